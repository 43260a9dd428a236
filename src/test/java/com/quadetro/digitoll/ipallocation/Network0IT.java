package com.quadetro.digitoll.ipallocation;

import static com.quadetro.digitoll.ipallocation.NetworkIT.login;
import static com.quadetro.digitoll.ipallocation.NetworkIT.post;
import static com.quadetro.digitoll.ipallocation.NetworkIT.sql;
import static com.quadetro.digitoll.ipallocation.NetworkIT.upload;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The top-level networks, IPv4 and IPv6, uploaded from a file, listed, edited and deleted. */
class Network0IT {
	static final String V4 = "network0 WHERE start_ip LIKE '198.51.100.%'";
	static final String V6 = "network0_v6 WHERE (start_ipv6 LIKE '2001:0db8:008b:%' OR start_ipv6 LIKE '2001:0db8:008c:%')";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM " + V4);
		sql("DELETE FROM " + V6);
	}

	/** the test's rows as "start-end/cidr [multi-tenancy]; ..." in address order */
	static String rows(String from, String start, String end, boolean v4) throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = NetworkIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM " + from + " ORDER BY " + (v4 ? "long_start_ip" : start))) {
			while (rs.next())
				b.append(rs.getString(start)).append('-').append(rs.getString(end)).append('/').append(rs.getInt("cidr"))
						.append(v4 ? " " + rs.getInt("is_multi_tenancy") : "").append("; ");
		}
		return b.toString();
	}

	@Test
	void ipv4TopLevelNetworks() throws Exception {
		HttpClient admin = login();
		assertTrue(post(admin, "Network0.do").contains("Top-level IPv4 networks"));
		String page = upload(admin, "Network0.do", "uploadFormFile", "top.csv", "text/csv",
				"# network,multi-tenancy\n198.51.100.0/25,1\n198.51.100.128/26,0\n198.51.100.130/30,1\n");
		assertTrue(page.contains("2 networks added from the file.")
				&& page.contains("Network Line 4: 198.51.100.130/30 overlaps network 198.51.100.128/26.")
				&& page.contains("198.51.100.127"), page);
		assertTrue(upload(admin, "Network0.do", "uploadFormFile", "top.txt", "text/plain", "198.51.100.192/26")
				.contains("The network file must be a CSV file (.csv)."));
		assertTrue(post(admin, "Network0.do", "operation", "add", "network", "198.51.100.192/26", "multiTenancy", "1")
				.contains("Network 198.51.100.192/26 added."));
		assertTrue(post(admin, "Network0.do", "operation", "edit", "network", "198.51.100.0/25").contains("Network 198.51.100.0/25 saved."));
		assertTrue(post(admin, "Network0.do", "operation", "delete", "network", "198.51.100.128/26").contains("Network 198.51.100.128/26 deleted."));
		assertTrue(post(admin, "Network0.do", "operation", "add", "network", "").contains("Please enter a network (address/prefix length)."));
		assertEquals("198.51.100.0-198.51.100.127/25 0; 198.51.100.192-198.51.100.255/26 1; ", rows(V4, "start_ip", "end_ip", true));
	}

	@Test
	void ipv6TopLevelNetworks() throws Exception {
		HttpClient admin = login();
		assertTrue(post(admin, "Network0V6.do").contains("Top-level IPv6 networks"));
		String page = upload(admin, "Network0V6.do", "uploadFormFile", "top6.csv", "text/csv",
				"2001:db8:8b::/48\n2001:db8:8b:ff00::/56\n2001:db8:8c::1/48\n");
		assertTrue(page.contains("2 networks added from the file.")
				&& page.contains("Network Line 2: 2001:db8:8b:ff00::/56 overlaps network 2001:db8:8b::/48."), page);
		assertTrue(post(admin, "Network0V6.do", "operation", "delete", "network", "2001:db8:8c::1/48").contains("Network 2001:db8:8c::1/48 deleted."));
		assertTrue(post(admin, "Network0V6.do", "operation", "delete", "network", "2001:db8:8c::/48").contains("Network 2001:db8:8c::/48 does not exist."));
		assertTrue(post(admin, "Network0V6.do", "operation", "add", "network", "2001:db8:8b:1::/64").contains("overlaps network 2001:db8:8b::/48."));
		assertTrue(post(admin, "Network0V6.do", "operation", "delete", "network", "2001:db8:8b::/48").contains("Network 2001:db8:8b::/48 deleted."));
		assertTrue(post(admin, "Network0V6.do", "operation", "add", "network", "2001:db8:8b:1::/64").contains("Network 2001:db8:8b:1::/64 added."));
		assertEquals("2001:0db8:008b:0001:0000:0000:0000:0000-2001:0db8:008b:0001:ffff:ffff:ffff:ffff/64; ", rows(V6, "start_ipv6", "end_ipv6", false));
	}
}
