package com.quadetro.digitoll.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The ASN rule page, IPv4 and IPv6: list, add, edit, delete and refusals. */
class ASNRuleIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM asn_rule_def WHERE asnrule_id IN (SELECT asnrule_id FROM asn_rule WHERE asnrule_name LIKE 'itASN-%')");
			s.executeUpdate("DELETE FROM asn_rule WHERE asnrule_name LIKE 'itASN-%'");
			s.executeUpdate("DELETE FROM asn_rule_v6 WHERE asnrule_name LIKE 'itASN-%'");
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** "id description" of the named rule in the table, or "" */
	static String row(String table, String name) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM " + table + " WHERE asnrule_name = '" + name + "'")) {
			return rs.next() ? rs.getInt("asnrule_id") + " " + rs.getString("description") : "";
		}
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static String rule(HttpClient client, String ipVersion, String operation, String id, String name, String description) throws Exception {
		return post(client, "ASNRule.do", "ipVersion", ipVersion, "operation", operation, "asnruleID", id, "asnruleName", name,
				"description", description);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("ASN rules"));
		assertTrue(post(admin, "ASNRule.do").contains("ASN rules (IPv4)"));

		assertTrue(rule(admin, "4", "add", "", "itASN-A", "first").contains("ASN rule itASN-A added."));
		String page = rule(admin, "4", "add", "", "itASN-B", "second");
		assertTrue(page.contains("ASN rule itASN-B added.") && page.contains("value=\"itASN-A\"") && page.contains("value=\"itASN-B\""), page);
		page = rule(admin, "6", "add", "", "itASN-C", "third");
		assertTrue(page.contains("ASN rules (IPv6)") && page.contains("value=\"itASN-C\"") && !page.contains("value=\"itASN-A\""), page);
		String a = row("asn_rule", "itASN-A").split(" ")[0], b = row("asn_rule", "itASN-B").split(" ")[0];
		assertEquals(a + " first", row("asn_rule", "itASN-A"));
		assertTrue(row("asn_rule_v6", "itASN-C").endsWith(" third"));
		String v6 = row("asn_rule_v6", "itASN-C").split(" ")[0];
		assertTrue(page.contains("ASNRuleDefStruct.do?structID=2&amp;asnruleID=" + v6 + "\">Definitions"), page); // its IPv6 definitions
		page = post(admin, "ASNRuleDefStruct.do?structID=2", "asnruleID", v6);
		assertTrue(page.contains("ASN rule definitions (IPv6)") && page.contains("<h2>Rule itASN-C</h2>"), page);
		assertEquals("", row("asn_rule_v6", "itASN-A"));

		assertTrue(rule(admin, "4", "add", "", "itASN-A", "again").contains("ASN rule itASN-A already exists."));
		assertTrue(rule(admin, "4", "add", "", "", "none").contains("Please enter the ASN rule&#39;s name."));
		assertTrue(rule(admin, "4", "edit", b, "itASN-A", "clash").contains("ASN rule itASN-A already exists."));

		assertTrue(rule(admin, "4", "edit", b, "itASN-B2", "renamed").contains("ASN rule itASN-B2 saved."));
		assertEquals(b + " renamed", row("asn_rule", "itASN-B2"));

		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO asn_rule_def (asnrule_id, order_no) VALUES (" + a + ", 1)");
		}
		assertTrue(rule(admin, "4", "delete", a, "", "").contains("ASN rule " + a + " still has definitions."));
		assertEquals(a + " first", row("asn_rule", "itASN-A"));

		page = rule(admin, "4", "delete", b, "", "");
		assertTrue(page.contains("ASN rule itASN-B2 deleted.") && !page.contains("value=\"itASN-B2\""), page);
		assertEquals("", row("asn_rule", "itASN-B2"));
	}
}
