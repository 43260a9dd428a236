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

/** The port rule page: list, add, edit, delete of IPv4 and IPv6 rules, and refusals. */
class PortRuleIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM port_rule WHERE portrule_name LIKE 'it-port-%'");
			s.executeUpdate("DELETE FROM port_rule_v6 WHERE portrule_name LIKE 'it-port-%'");
			s.executeUpdate("DELETE FROM rule_policy_def WHERE policy_id = 9701");
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** "id description" of the rule of that name in the table, or "" */
	static String row(String table, String name) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM " + table + " WHERE portrule_name = '" + name + "'")) {
			return rs.next() ? rs.getInt("portrule_id") + " " + rs.getString("description") : "";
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

	static String rule(HttpClient client, String type, String operation, String id, String name, String description) throws Exception {
		return post(client, "PortRule.do", "ruleType", type, "operation", operation, "portruleID", id, "portruleName", name,
				"description", description);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Port rules"));
		assertTrue(post(admin, "PortRule.do").contains("Add a port rule"));

		assertTrue(rule(admin, "4", "add", "", "it-port-a", "web ports").contains("Port rule it-port-a added."));
		String page = rule(admin, "4", "add", "", "it-port-b", "mail ports");
		assertTrue(page.contains("Port rule it-port-b added.") && page.contains("value=\"it-port-a\"") && page.contains("All ports"), page);
		assertTrue(rule(admin, "6", "add", "", "it-port-a", "v6 web").contains("Port rule it-port-a added."));
		String a = row("port_rule", "it-port-a").split(" ")[0], b = row("port_rule", "it-port-b").split(" ")[0];
		assertEquals(a + " web ports", row("port_rule", "it-port-a"));
		assertEquals(b + " mail ports", row("port_rule", "it-port-b"));
		assertTrue(row("port_rule_v6", "it-port-a").endsWith(" v6 web"));

		assertTrue(rule(admin, "4", "add", "", "it-port-a", "again").contains("Port rule it-port-a already exists."));
		assertTrue(rule(admin, "4", "add", "", "", "none").contains("Please enter a port rule name."));
		assertTrue(rule(admin, "4", "edit", b, "it-port-a", "clash").contains("Port rule it-port-a already exists."));

		assertTrue(rule(admin, "4", "edit", b, "it-port-b2", "smtp").contains("Port rule it-port-b2 saved."));
		assertEquals(b + " smtp", row("port_rule", "it-port-b2"));

		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO rule_policy_def (policy_id, ip_version, order_no, portrule_id) VALUES (9701, 4, 1, " + a + ")");
		}
		assertTrue(rule(admin, "4", "delete", a, "", "").contains("Port rule " + a + " is used by a rule policy."));
		assertEquals(a + " web ports", row("port_rule", "it-port-a"));
		page = rule(admin, "4", "delete", b, "", "");
		assertTrue(page.contains("Port rule it-port-b2 deleted.") && !page.contains("it-port-b2\""), page);
		assertEquals("", row("port_rule", "it-port-b2"));
		assertTrue(row("port_rule_v6", "it-port-a").endsWith(" v6 web"));
	}
}
