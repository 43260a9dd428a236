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

/**
 * Resolved DNS names, IPv4 and IPv6: reached as main.jsp does, through TransStructAction
 * (DNSResolvedStruct.do?structID=1 or 2), which sets the structID that DNSResolvedAction reads.
 */
class DNSResolvedIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM dns_resolved WHERE name LIKE '%.dns.test'");
		sql("DELETE FROM dns_resolved_v6 WHERE name LIKE '%.dns.test'");
	}

	/** the test's rows as "start-end name; ..." in address order */
	static String rows(String table, String start, String end) throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT * FROM " + table
				+ " WHERE name LIKE '%.dns.test' ORDER BY " + start)) {
			while (rs.next())
				b.append(rs.getString(start)).append('-').append(rs.getString(end)).append(' ').append(rs.getString("name")).append("; ");
		}
		return b.toString();
	}

	/** adds two ranges, refuses an overlap, a bad address and an empty name, edits one, deletes the other */
	void run(String page, String[] a, String[] b, String bad, String[] edited) throws Exception {
		HttpClient admin = NetworkIT.login();
		assertTrue(post(admin, "main.jsp").contains(page));
		assertTrue(post(admin, page).contains("Add a name"));
		assertTrue(post(admin, page, "dnsOperation", "add", "startIP", a[0], "endIP", a[1], "name", "a.dns.test")
				.contains("The DNS name a.dns.test was added for " + a[0] + " - " + a[1] + "."));
		String html = post(admin, page, "dnsOperation", "add", "startIP", b[0], "endIP", b[1], "name", "b.dns.test");
		assertTrue(html.contains("The DNS name b.dns.test was added") && html.contains("value=\"a.dns.test\""), html);
		assertTrue(post(admin, page, "dnsOperation", "add", "startIP", a[1], "endIP", b[0], "name", "c.dns.test").contains("overlaps"));
		assertTrue(post(admin, page, "dnsOperation", "add", "startIP", bad, "endIP", b[1], "name", "c.dns.test").contains("Invalid IPv"));
		assertTrue(post(admin, page, "dnsOperation", "add", "startIP", edited[0], "endIP", edited[1], "name", "")
				.contains("Please enter a DNS name (without quotes or backslashes)."));
		assertTrue(post(admin, page, "dnsOperation", "edit", "oldStartIP", b[0], "oldEndIP", b[1], "startIP", edited[0], "endIP", edited[1],
				"name", "b2.dns.test").contains("The DNS name b2.dns.test was saved for " + edited[0] + " - " + edited[1] + "."));
		assertTrue(post(admin, page, "dnsOperation", "delete", "startIP", a[0], "endIP", a[1])
				.contains("The DNS name of " + a[0] + " - " + a[1] + " was deleted."));
		assertTrue(post(admin, page, "dnsOperation", "delete", "startIP", a[0], "endIP", a[1])
				.contains("There is no DNS name for " + a[0] + " - " + a[1] + "."));
	}

	@Test
	void ipv4Names() throws Exception {
		run("DNSResolvedStruct.do?structID=1", new String[] { "203.0.113.1", "203.0.113.63" }, new String[] { "203.0.113.64", "203.0.113.127" },
				"203.0.113.300", new String[] { "203.0.113.64", "203.0.113.95" });
		assertEquals("203.0.113.64-203.0.113.95 b2.dns.test; ", rows("dns_resolved", "start_ip", "end_ip"));
	}

	@Test
	void ipv6Names() throws Exception {
		run("DNSResolvedStruct.do?structID=2", new String[] { "2001:db8:c8::1", "2001:db8:c8::ff" }, new String[] { "2001:db8:c8:1::", "2001:db8:c8:1::ffff" },
				"2001:db8:c8::g", new String[] { "2001:db8:c8:1::", "2001:db8:c8:1::fff" });
		assertEquals("2001:db8:c8:1::-2001:db8:c8:1::fff b2.dns.test; ", rows("dns_resolved_v6", "start_ipv6", "end_ipv6"));
	}
}
