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

/** IPv6 ranges by country (IPv6Country.do): add, refuse, edit, look up, anomaly parameters, delete; in 2001:db8:f0::/44 */
class IPv6CountryIT {
	static final String Z = "::";
	static final String NONE = "," + Z + "," + Z + "," + Z + "," + Z;

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM ipv6_country WHERE start_ip LIKE '2001:0db8:00f%'");
	}

	static String rows() throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(
				"SELECT * FROM ipv6_country WHERE start_ip LIKE '2001:0db8:00f%' ORDER BY start_ip")) {
			while (rs.next())
				b.append(rs.getString("start_ip")).append(' ').append(rs.getString("cidr")).append(' ')
						.append(rs.getString("country_code")).append(' ').append(rs.getString("region_id")).append("; ");
		}
		return b.toString();
	}

	static String op(HttpClient admin, String operation, String check, String ipStart, String ipEnd, String ipLen, String country,
			String region) throws Exception {
		return post(admin, "IPv6Country.do", "operation", operation, "check", check, "ipStart", ipStart, "ipEnd", ipEnd, "ipLen", ipLen,
				"country", country, "region", region, "startPos", "0", "rowNum", "100");
	}

	@Test
	void rangesByCountry() throws Exception {
		HttpClient admin = NetworkIT.login();
		assertTrue(post(admin, "main.jsp").contains("IPv6Country.do"));
		assertTrue(post(admin, "IPv6Country.do").contains("JP=Japan"));
		String html = op(admin, "add", "1", "," + Z + "," + Z + ",2001:db8:f1::," + Z, NONE, ",0,48", ",,JP", ",,T13");
		assertTrue(html.contains("2001:0db8:00f1:ffff:ffff:ffff:ffff:ffff") && html.contains("Japan"), html);
		html = op(admin, "add", "1", "," + Z + "," + Z + ",2001:db8:f2::," + Z, NONE, ",0,48", ",,NZ", ",,AUK");
		assertTrue(html.contains("2001:0db8:00f2:0000") && html.contains("New Zealand"), html);
		assertTrue(op(admin, "add", "1", "," + Z + "," + Z + ",2001:db8:f1::," + Z, NONE, ",0,48", ",,NZ", ",,")
				.contains("The range 2001:db8:f1:: - :: exists already."));
		assertTrue(op(admin, "add", "1", "," + Z + "," + Z + ",2001:db8:f1::g," + Z, NONE, ",0,48", ",,NZ", ",,")
				.contains("Not a valid IPv6 address: 2001:db8:f1::g"));
		assertEquals("2001:0db8:00f1:0000:0000:0000:0000:0000 48 JP T13; 2001:0db8:00f2:0000:0000:0000:0000:0000 48 NZ AUK; ", rows());
		op(admin, "update", "1", "," + Z + "," + Z + ",2001:db8:f3::,2001:db8:f2::", "," + Z + "," + Z + "," + Z + ",2001:db8:f2:ffff:ffff:ffff:ffff:ffff",
				",0,48", ",,US", ",,CA");
		assertTrue(op(admin, "update", "1", "," + Z + "," + Z + ",2001:db8:f4::,2001:db8:f9::", "," + Z + "," + Z + "," + Z
				+ ",2001:db8:f9:ffff:ffff:ffff:ffff:ffff", ",0,48", ",,US", ",,CA").contains("does not exist"));
		assertEquals("2001:0db8:00f1:0000:0000:0000:0000:0000 48 JP T13; 2001:0db8:00f3:0000:0000:0000:0000:0000 48 US CA; ", rows());
		html = op(admin, "list", "0", "between,2001:db8:f0::,2001:db8:ff::," + Z + "," + Z, NONE, ",0,128", "=,US,", ",,");
		assertTrue(html.contains("2001:0db8:00f3:0000") && !html.contains("2001:0db8:00f1:0000"), html);
		assertTrue(op(admin, "anomaly", "1", NONE, NONE, ",0,128", ",,JP", ",,").contains("src_country=&#39;JP&#39;"));
		op(admin, "delete", "1", "," + Z + "," + Z + ",2001:db8:f1::," + Z, "," + Z + "," + Z + ",2001:db8:f1:ffff:ffff:ffff:ffff:ffff," + Z, ",0,0", ",,", ",,");
		assertEquals("2001:0db8:00f3:0000:0000:0000:0000:0000 48 US CA; ", rows());
		op(admin, "updateAll", "0", "between,2001:db8:f0::,2001:db8:ff::," + Z + "," + Z, NONE, ",0,128", "=,US,US", ",,Hawke's Bay");
		assertEquals("2001:0db8:00f3:0000:0000:0000:0000:0000 48 US Hawke's Bay; ", rows());
	}
}
