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

/** The rule policy definition page (RulePolicyDefAction): list, add, edit, delete and refusals; and the ASN rule definition page. */
class RulePolicyDefIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		RulePolicyIT.clean();
	}

	/** the action classes are built once transtable.TransStruct compiles (IpRuleAction and ASNRuleDefAction use it) */
	static void assumeBuilt() {
		boolean built = true;
		try {
			Class.forName("com.quadetro.digitoll.datarule.RulePolicyDefAction");
			Class.forName("com.quadetro.digitoll.datarule.ASNRuleDefAction");
		} catch (ClassNotFoundException e) {
			built = false;
		}
		assumeTrue(built, "RulePolicyDefAction and ASNRuleDefAction wait for transtable.TransStruct");
	}

	/** the policy's definitions as "ipVersion/orderNo:ip,port,asn,tos ..." */
	static String rows(String policyID) throws Exception {
		StringBuilder out = new StringBuilder();
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(
				"SELECT * FROM rule_policy_def WHERE policy_id = " + policyID + " ORDER BY ip_version, order_no")) {
			while (rs.next())
				out.append(out.length() == 0 ? "" : " ").append(rs.getInt("ip_version")).append('/').append(rs.getInt("order_no")).append(':')
						.append(rs.getInt("iprule_id")).append(',').append(rs.getInt("portrule_id")).append(',')
						.append(rs.getInt("asnrule_id")).append(',').append(rs.getInt("tosrule_id"));
		}
		return out.toString();
	}

	static String def(HttpClient client, String policyID, String action, String ipVersion, String orderNo, String iprule) throws Exception {
		return ASNRuleIT.post(client, "RulePolicyDef.do", "policyID", policyID, "mode", "submit", "action", action,
				"ipVersion", "," + ipVersion + "," + ipVersion, "orderNo", ",0,0," + orderNo, "iprule", ",0," + iprule,
				"portrule", ",0,1", "asnrule", ",0,1", "tosrule", ",0,1");
	}

	@Test
	void listAddEditDelete() throws Exception {
		assumeBuilt();
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASNRuleIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		ASNRuleIT.post(admin, "RulePolicy.do", "operation", "add", "policyName", "itPol-D");
		String p = RulePolicyIT.row("itPol-D").split(" ")[0];
		String page = ASNRuleIT.post(admin, "RulePolicyDef.do", "policyID", p);
		assertTrue(page.contains("Rule policy itPol-D (" + p + "): definitions") && page.contains("1 All ToS;"), page);

		assertTrue(def(admin, p, "add", "4", "1,1", "2").contains("<td>2 Internal</td>"));
		page = def(admin, p, "add", "6", "1,1", "1");
		assertTrue(page.contains("<td>IPv4</td>") && page.contains("<td>IPv6</td>") && page.contains("Definitions: 2"), page);
		assertEquals("4/1:2,1,1,1 6/1:1,1,1,1", rows(p));

		assertTrue(def(admin, p, "add", "4", "1,1", "3").contains("The definition could not be added (is its order number already in use?)."));
		assertTrue(def(admin, p, "add", "5", "2,2", "3").contains("The IP version must be 4 or 6."));
		assertTrue(def(admin, p, "add", "4", "2,2", "0").contains("Please choose an IP rule."));

		page = def(admin, p, "edit", "4", "3,1", "3");
		assertTrue(page.contains("<td>3 External</td>"), page);
		assertEquals("4/3:3,1,1,1 6/1:1,1,1,1", rows(p));
		page = def(admin, p, "delete", "6", "1,1", "1");
		assertTrue(page.contains("Definitions: 1") && !page.contains("<td>IPv6</td>"), page);
		assertEquals("4/3:3,1,1,1", rows(p));
	}

	@Test
	void asnRuleDefinitions() throws Exception {
		assumeBuilt();
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASNRuleIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		ASNRuleIT.post(admin, "ASNRule.do", "operation", "add", "ipVersion", "4", "asnruleName", "itPol-ASN");
		String r = ASNRuleIT.row("asn_rule", "itPol-ASN").split(" ")[0];
		assertTrue(ASNRuleIT.post(admin, "ASNRuleDef.do", "asnruleID", r).contains("<h2>Rule itPol-ASN</h2>"));
		String page = ASNRuleIT.post(admin, "ASNRuleDef.do", "asnruleID", r, "defOperation", "add", "orderNo", "1", "startASNumber", "64512",
				"endASNumber", "64520", "startIP", "192.168.0.0", "endIP", "192.168.255.255", "srcDest", "dst");
		assertTrue(page.contains("ASN rule definition 1 added.") && page.contains("<td>192.168.0.0-192.168.255.255</td>"), page);
		page = ASNRuleIT.post(admin, "ASNRuleDef.do", "asnruleID", r, "defOperation", "add", "orderNo", "1", "startASNumber", "100", "endASNumber", "200");
		assertTrue(page.contains("<td>100-200</td>") && page.contains("<td>64512-64520</td>"), page);
		assertTrue(ASNRuleIT.post(admin, "ASNRuleDef.do", "asnruleID", r, "defOperation", "add", "orderNo", "3", "startASNumber", "9",
				"endASNumber", "1").contains("The first AS number must not be above the last."));
		page = ASNRuleIT.post(admin, "ASNRuleDef.do", "asnruleID", r, "defOperation", "delete", "orderNo", "1");
		assertTrue(page.contains("ASN rule definition 1 deleted.") && !page.contains("<td>100-200</td>"), page);
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(
				"SELECT order_no, start_as, start_ip, src_dest FROM asn_rule_def WHERE asnrule_id = " + r)) {
			assertTrue(rs.next());
			assertEquals("2 64512 3232235520 dst", rs.getInt(1) + " " + rs.getLong(2) + " " + rs.getLong(3) + " " + rs.getString(4));
		}
	}
}
