package com.quadetro.digitoll.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The rule policy page: list, add, edit, delete, what a policy resolves to, and refusals. */
class RulePolicyIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM rule_policy_def WHERE policy_id IN (SELECT policy_id FROM rule_policy WHERE policy_name LIKE 'itPol-%')");
			s.executeUpdate("DELETE FROM rule_policy WHERE policy_name LIKE 'itPol-%'");
			s.executeUpdate("DELETE FROM asn_rule_def WHERE asnrule_id IN (SELECT asnrule_id FROM asn_rule WHERE asnrule_name = 'itPol-ASN')");
			s.executeUpdate("DELETE FROM asn_rule WHERE asnrule_name = 'itPol-ASN'");
		}
	}

	/** "policy_id description flow_granularity roll_number up_move_min" of the named policy, or "" */
	static String row(String name) throws Exception {
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM rule_policy WHERE policy_name = '" + name + "'")) {
			return rs.next() ? rs.getInt("policy_id") + " " + rs.getString("description") + " " + rs.getString("flow_granularity") + " "
					+ rs.getInt("roll_number") + " " + rs.getInt("up_move_min") : "";
		}
	}

	static String policy(HttpClient client, String operation, String id, String name, String description, String rollNumber)
			throws Exception {
		return ASNRuleIT.post(client, "RulePolicy.do", "operation", operation, "policyID", id, "policyName", name,
				"description", description, "flowGranularity", "1m", "rollNumber", rollNumber, "upMoveMin", "5");
	}

	@Test
	void listAddEditDeleteResolve() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(ASNRuleIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Rule policies"));

		assertTrue(policy(admin, "add", "", "itPol-A", "first", "3").contains("Rule policy itPol-A added."));
		String page = policy(admin, "add", "", "itPol-B", "second", "4");
		assertTrue(page.contains("Rule policy itPol-B added.") && page.contains("value=\"itPol-A\"") && page.contains("value=\"itPol-B\""), page);
		String a = row("itPol-A").split(" ")[0], b = row("itPol-B").split(" ")[0];
		assertEquals(a + " first 1m 3 5", row("itPol-A"));

		assertTrue(policy(admin, "add", "", "itPol-A", "again", "1").contains("Rule policy itPol-A already exists."));
		assertTrue(policy(admin, "add", "", "", "none", "1").contains("Please enter the rule policy&#39;s name."));
		assertTrue(policy(admin, "add", "", "itPol-C", "bad", "x").contains("rollNumber: "));
		assertEquals("", row("itPol-C"));

		assertTrue(policy(admin, "edit", b, "itPol-B2", "renamed", "7").contains("Rule policy itPol-B2 saved."));
		assertEquals(b + " renamed 1m 7 5", row("itPol-B2"));

		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO asn_rule (asnrule_name) VALUES ('itPol-ASN')");
			s.executeUpdate("INSERT INTO rule_policy_def (policy_id, ip_version, order_no, portrule_id, asnrule_id, tosrule_id) SELECT "
					+ a + ", 4, 1, 0, asnrule_id, 1 FROM asn_rule WHERE asnrule_name = 'itPol-ASN'");
			s.executeUpdate("INSERT INTO rule_policy_def (policy_id, ip_version, order_no, tosrule_id) VALUES (" + a + ", 6, 2, 1)");
		}
		page = policy(admin, "resolve", a, "", "", "");
		assertTrue(page.contains("Rule policy itPol-A resolves to") && page.contains("itPol-ASN</td>")
				&& page.contains("<td>IPv4</td>") && page.contains("<td>IPv6</td>") && page.contains("1 All ToS</td>"), page);

		page = policy(admin, "delete", a, "", "", "");
		assertTrue(page.contains("Rule policy itPol-A deleted.") && !page.contains("value=\"itPol-A\""), page);
		assertEquals("", row("itPol-A"));
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM rule_policy_def WHERE policy_id = " + a)) {
			rs.next();
			assertEquals(0, rs.getInt(1));
		}
		assertTrue(policy(admin, "resolve", a, "", "", "").contains("Rule policy " + a + " does not exist."));
	}
}
