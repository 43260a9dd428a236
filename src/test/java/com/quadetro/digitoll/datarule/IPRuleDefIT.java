package com.quadetro.digitoll.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.function.Predicate;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The IP rule definitions page (IPv4 directly; IPv6 through IPRuleDefStruct.do?structID=2, which sets the
 * translation structure whose IP version the page follows): add, edit, delete and refusals; the same
 * steps serve PortRuleDefIT and ASNRuleDefLogicIT.
 */
class IPRuleDefIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		clean("ip");
	}

	static void clean(String kind) throws Exception {
		try (Connection c = PortRuleIT.db(); Statement s = c.createStatement()) {
			for (String v : new String[] { "", "_v6" }) {
				s.executeUpdate("DELETE FROM " + kind + "_rule_def" + v + " WHERE " + kind + "rule_id IN (SELECT " + kind + "rule_id FROM "
						+ kind + "_rule" + v + " WHERE " + kind + "rule_name = 'it-" + kind + "def')");
				s.executeUpdate("DELETE FROM " + kind + "_rule" + v + " WHERE " + kind + "rule_name = 'it-" + kind + "def'");
			}
		}
	}

	/** a new rule 'it-<kind>def' in the table of IP version v ("" or "_v6"): its ID */
	static String newRule(String kind, String v) throws Exception {
		try (Connection c = PortRuleIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO " + kind + "_rule" + v + " (" + kind + "rule_name) VALUES ('it-" + kind + "def')");
			try (ResultSet rs = s.executeQuery("SELECT " + kind + "rule_id FROM " + kind + "_rule" + v + " WHERE " + kind + "rule_name = 'it-" + kind + "def'")) {
				rs.next();
				return rs.getString(1);
			}
		}
	}

	/** the rule's definitions as "order:startIP-endIP:startPort-endPort:srcDest;" */
	static String rows(String kind, String v, String id) throws Exception {
		String ip = v.equals("") ? "INET_NTOA(start_ip), '-', INET_NTOA(end_ip)" : "start_ip, '-', end_ip";
		StringBuilder out = new StringBuilder();
		try (Connection c = PortRuleIT.db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT CONCAT(order_no, ':', "
				+ ip + ", ':', start_port, '-', end_port, ':', src_dest) FROM " + kind + "_rule_def" + v + " WHERE " + kind + "rule_id = " + id + " ORDER BY order_no")) {
			while (rs.next())
				out.append(rs.getString(1)).append(';');
		}
		return out.toString();
	}

	/** add, add before, edit, refusals, delete through send (parameters -> page or messages), with addresses a1, a2 */
	static void steps(String kind, String v, Predicate<String[]> check, String a1, String a2, String bad) throws Exception {
		String id = newRule(kind, v), Kind = kind.equals("ip") ? "IP" : kind.equals("asn") ? "ASN" : "Port";
		String p = kind + "ruleID";
		assertTrue(check.test(new String[] { "it-" + kind + "def", p, id, "defOperation", "" }));
		assertTrue(check.test(new String[] { Kind + " rule definition 1 added.", p, id, "defOperation", "add", "orderNo", "1", "startASNumber", "0",
				"endASNumber", "100", "startIP", a1, "endIP", a1, "startPort", "80", "endPort", "443", "srcDest", "src" }));
		assertTrue(check.test(new String[] { Kind + " rule definition 1 added.", p, id, "defOperation", "add", "orderNo", "1", "startASNumber", "5",
				"endASNumber", "6", "startIP", a2, "endIP", a2, "startPort", "53", "endPort", "53", "srcDest", "dst" }));
		assertEquals("1:" + a2 + "-" + a2 + ":53-53:dst;2:" + a1 + "-" + a1 + ":80-443:src;", rows(kind, v, id));
		assertTrue(check.test(new String[] { Kind + " rule definition 5 saved.", p, id, "defOperation", "edit", "orderNo", "2", "newOrderNo", "5",
				"startASNumber", "0", "endASNumber", "100", "startIP", a1, "endIP", a1, "startPort", "22", "endPort", "22", "srcDest", "" }));
		assertTrue(check.test(new String[] { "Order number 1 is already in use.", p, id, "defOperation", "edit", "orderNo", "5", "newOrderNo", "1",
				"startASNumber", "0", "endASNumber", "1" }));
		assertTrue(check.test(new String[] { "Invalid address: " + bad, p, id, "defOperation", "add", "orderNo", "3", "startASNumber", "0",
				"endASNumber", "1", "startIP", bad }));
		assertTrue(check.test(new String[] { Kind + " rule definition 7 does not exist.", p, id, "defOperation", "delete", "orderNo", "7" }));
		assertEquals("1:" + a2 + "-" + a2 + ":53-53:dst;5:" + a1 + "-" + a1 + ":22-22:;", rows(kind, v, id));
		assertTrue(check.test(new String[] { Kind + " rule definition 1 deleted.", p, id, "defOperation", "delete", "orderNo", "1" }));
		assertEquals("5:" + a1 + "-" + a1 + ":22-22:;", rows(kind, v, id));
	}

	/** checks through the page: the page shows the expected text (first element) */
	static Predicate<String[]> page(String path) throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(PortRuleIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains(path));
		return pairs -> {
			try {
				String page = PortRuleIT.post(admin, path, java.util.Arrays.copyOfRange(pairs, 1, pairs.length));
				return page.contains(pairs[0]) || fail(page);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		};
	}

	private static boolean fail(String page) {
		System.out.println(page);
		return false;
	}

	@Test
	void ipv4ThroughThePage() throws Exception {
		steps("ip", "", page("IPRuleDef.do"), "10.0.0.1", "192.168.1.9", "300.1.1.1");
	}

	@Test
	void ipv6ThroughThePage() throws Exception {
		steps("ip", "_v6", page("IPRuleDefStruct.do?structID=2"), "2001:0db8:0000:0000:0000:0000:0000:0001",
				"fe80:0000:0000:0000:0000:0000:0000:0009", "2001:::1");
	}
}
