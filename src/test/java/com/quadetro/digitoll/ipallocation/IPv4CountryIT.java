package com.quadetro.digitoll.ipallocation;

import static com.quadetro.digitoll.ipallocation.NetworkIT.db;
import static com.quadetro.digitoll.ipallocation.NetworkIT.post;
import static com.quadetro.digitoll.ipallocation.NetworkIT.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** IPv4 ranges by country (IPv4Country.do): add, refuse, edit, look up, anomaly parameters, delete; in 192.0.2.0/24 */
class IPv4CountryIT {
	static final String Z = "0.0.0.0";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM ipv4_country WHERE start_ip LIKE '192.0.2.%'");
	}

	static String rows() throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(
				"SELECT * FROM ipv4_country WHERE start_ip LIKE '192.0.2.%' ORDER BY start_long")) {
			while (rs.next())
				b.append(rs.getString("start_ip")).append('-').append(rs.getString("end_ip")).append(' ').append(rs.getString("cidr"))
						.append(' ').append(rs.getString("country_code")).append(' ').append(rs.getString("region_id")).append("; ");
		}
		return b.toString();
	}

	static String op(HttpClient admin, String operation, String check, String ipStart, String ipEnd, String ipLen, String country,
			String region) throws Exception {
		return post(admin, "IPv4Country.do", "operation", operation, "check", check, "ipStart", ipStart, "ipEnd", ipEnd, "ipLen", ipLen,
				"country", country, "region", region, "startPos", "0", "rowNum", "100");
	}

	@Test
	void rangesByCountry() throws Exception {
		HttpClient admin = NetworkIT.login();
		assertTrue(post(admin, "main.jsp").contains("IPv4Country.do"));
		assertTrue(post(admin, "IPv4Country.do").contains("JP=Japan"));
		String html = op(admin, "add", "1", "," + Z + "," + Z + ",192.0.2.0," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,26", ",,JP", ",,T13");
		assertTrue(html.contains("192.0.2.63") && html.contains("Japan"), html);
		html = op(admin, "add", "1", "," + Z + "," + Z + ",192.0.2.64," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,26", ",,NZ", ",,AUK");
		assertTrue(html.contains("192.0.2.127") && html.contains("New Zealand"), html);
		assertTrue(op(admin, "add", "1", "," + Z + "," + Z + ",192.0.2.32," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,27", ",,JP", ",,")
				.contains("The range 192.0.2.32-192.0.2.63 overlaps the range 192.0.2.0-192.0.2.63."));
		assertTrue(op(admin, "add", "1", "," + Z + "," + Z + ",192.0.2.300," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,27", ",,JP", ",,")
				.contains("The start address is not a valid IPv4 address."));
		assertEquals("192.0.2.0-192.0.2.63 26 JP T13; 192.0.2.64-192.0.2.127 26 NZ AUK; ", rows());
		op(admin, "update", "1", "," + Z + "," + Z + ",192.0.2.128,192.0.2.64", "," + Z + "," + Z + "," + Z + ",192.0.2.127", ",0,26", ",,US", ",,CA");
		assertEquals("192.0.2.0-192.0.2.63 26 JP T13; 192.0.2.128-192.0.2.191 26 US CA; ", rows());
		html = op(admin, "list", "0", "between,192.0.2.0,192.0.2.255," + Z + "," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,32", "=,US,", ",,");
		assertTrue(html.contains("192.0.2.191") && !html.contains("192.0.2.63<"), html);
		assertTrue(op(admin, "anomaly", "1", "," + Z + "," + Z + "," + Z + "," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,32", ",,JP", ",,")
				.contains("src_country=&#39;JP&#39;"));
		op(admin, "delete", "1", "," + Z + "," + Z + ",192.0.2.0," + Z, "," + Z + "," + Z + ",192.0.2.63," + Z, ",0,0", ",,", ",,");
		assertEquals("192.0.2.128-192.0.2.191 26 US CA; ", rows());
		op(admin, "updateAll", "0", "between,192.0.2.0,192.0.2.255," + Z + "," + Z, "," + Z + "," + Z + "," + Z + "," + Z, ",0,32", "=,US,US", ",,Hawke's Bay");
		assertEquals("192.0.2.128-192.0.2.191 26 US Hawke's Bay; ", rows());
	}
}
