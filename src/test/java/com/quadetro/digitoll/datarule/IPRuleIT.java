package com.quadetro.digitoll.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assumptions.assumeTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The IP rule page: list, add, edit, delete and refusals. IpRuleAction (the logic) needs
 * transtable.TransStruct; until that is in the build the test is skipped.
 */
class IPRuleIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = PortRuleIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM ip_rule WHERE iprule_name LIKE 'it-ip-%'");
			s.executeUpdate("DELETE FROM ip_rule_v6 WHERE iprule_name LIKE 'it-ip-%'");
		}
	}

	/** "id description" of the IPv4 rule of that name, or "" */
	static String row(String name) throws Exception {
		try (Connection c = PortRuleIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM ip_rule WHERE iprule_name = '" + name + "'")) {
			return rs.next() ? rs.getInt("iprule_id") + " " + rs.getString("description") : "";
		}
	}

	static String rule(HttpClient client, String action, String id, String name, String description) throws Exception {
		return PortRuleIT.post(client, "IPRule.do", "doOperation", "1", "action", action, "iprule_id", ",0,0," + id,
				"filterOf12", name, "filterOf22", description);
	}

	@Test
	void listAddEditDelete() throws Exception {
		boolean built;
		try {
			Class.forName("com.quadetro.digitoll.datarule.IpRuleAction");
			built = true;
		} catch (ClassNotFoundException e) {
			built = false;
		}
		assumeTrue(built, "IpRuleAction waits for transtable.TransStruct");
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(PortRuleIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("IP rules"));
		String page = PortRuleIT.post(admin, "IPRule.do");
		assertTrue(page.contains("Add an IP rule") && page.contains("value=\"Internal\""), page);

		assertTrue(rule(admin, "add", "0", "it-ip-a", "lan").contains("value=\"it-ip-a\""));
		assertTrue(rule(admin, "add", "0", "it-ip-b", "dmz").contains("value=\"it-ip-b\""));
		String a = row("it-ip-a").split(" ")[0], b = row("it-ip-b").split(" ")[0];
		assertEquals(a + " lan", row("it-ip-a"));
		assertEquals(b + " dmz", row("it-ip-b"));

		assertTrue(rule(admin, "add", "0", "it-ip-a", "again").contains("The IP rule could not be added: its name is already in use."));
		assertTrue(rule(admin, "add", "0", "", "none").contains("Please enter an IP rule name."));
		assertTrue(rule(admin, "delete", "2", "", "").contains("IP rules 1 to 3 are built in and cannot be deleted."));

		assertTrue(rule(admin, "edit", a, "it-ip-a2", "office").contains("value=\"it-ip-a2\""));
		assertEquals(a + " office", row("it-ip-a2"));
		page = rule(admin, "delete", b, "", "");
		assertTrue(!page.contains("it-ip-b") && page.contains("it-ip-a2"), page);
		assertEquals("", row("it-ip-b"));

		// IPv6: the structure's page lists and changes ip_rule_v6, and its forms keep the structure
		assertTrue(PortRuleIT.post(admin, "main.jsp").contains("<a href=\"IPRuleStruct.do?structID=2\">IPv6 IP rules</a>"));
		page = PortRuleIT.post(admin, "IPRuleStruct.do?structID=2");
		assertTrue(page.contains("IP rules (IPv6)") && page.contains("action=\"IPRuleStruct.do?structID=2\""), page);
		page = PortRuleIT.post(admin, "IPRuleStruct.do?structID=2", "doOperation", "1", "action", "add", "iprule_id", ",0,0,0",
				"filterOf12", "it-ip-v6", "filterOf22", "six");
		assertTrue(page.contains("IP rules (IPv6)") && page.contains("value=\"it-ip-v6\"") && !page.contains("it-ip-a2"), page);
		assertEquals("", row("it-ip-v6"));
		try (Connection c = PortRuleIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT description FROM ip_rule_v6 WHERE iprule_name = 'it-ip-v6'")) {
			assertTrue(rs.next() && rs.getString(1).equals("six"));
		}
	}
}
