package com.quadetro.digitoll.datarule;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The ASN rule definitions: IPv4 through the logic with a request of its own, IPv6 through the page
 * (ASNRuleDefStruct.do?structID=2, which sets the translation structure whose IP version the page follows)
 * with the steps of IPRuleDefIT.
 */
class ASNRuleDefLogicIT {
	static Connection connection;
	static int v4, v6;

	@BeforeAll
	static void setUp() throws Exception {
		clean();
		connection = ASNRuleIT.db();
		try (Statement s = connection.createStatement()) {
			s.executeUpdate("INSERT INTO asn_rule (asnrule_name) VALUES ('itDef-4')");
			s.executeUpdate("INSERT INTO asn_rule_v6 (asnrule_name) VALUES ('itDef-6')");
		}
		v4 = Integer.parseInt(ASNRuleIT.row("asn_rule", "itDef-4").split(" ")[0]);
		v6 = Integer.parseInt(ASNRuleIT.row("asn_rule_v6", "itDef-6").split(" ")[0]);
	}

	@AfterAll
	static void clean() throws Exception {
		IPRuleDefIT.clean("asn");
		try (Connection c = ASNRuleIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM asn_rule_def WHERE asnrule_id IN (SELECT asnrule_id FROM asn_rule WHERE asnrule_name = 'itDef-4')");
			s.executeUpdate("DELETE FROM asn_rule_def_v6 WHERE asnrule_id IN (SELECT asnrule_id FROM asn_rule_v6 WHERE asnrule_name = 'itDef-6')");
			s.executeUpdate("DELETE FROM asn_rule WHERE asnrule_name = 'itDef-4'");
			s.executeUpdate("DELETE FROM asn_rule_v6 WHERE asnrule_name = 'itDef-6'");
		}
	}

	/** a request with these parameters and the connection; the attributes it gets are kept in attributes */
	static HttpServletRequest request(Map<String, Object> attributes, String... pairs) {
		Map<String, String> parameters = new HashMap<String, String>();
		for (int i = 0; i < pairs.length; i += 2)
			parameters.put(pairs[i], pairs[i + 1]);
		attributes.put("connection", connection);
		return (HttpServletRequest) Proxy.newProxyInstance(ASNRuleDefLogicIT.class.getClassLoader(), new Class<?>[] { HttpServletRequest.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getParameter": return parameters.get(args[0]);
					case "getAttribute": return attributes.get(args[0]);
					case "setAttribute": attributes.put((String) args[0], args[1]); return null;
					default: return null;
					}
				});
	}

	/** runs the logic; "ok" or the keys of its errors, then the list as "order:startAS-endAS:startIP" */
	static String run(boolean v4Logic, String... pairs) {
		Map<String, Object> attributes = new HashMap<String, Object>();
		HttpServletRequest request = request(attributes, pairs);
		boolean ok = v4Logic ? ASNRuleDefIPv4Logic.operateLogic(request) : ASNRuleDefIPv6Logic.operateLogic(request);
		StringBuilder out = new StringBuilder(ok ? "ok" : "");
		ActionMessages errors = (ActionMessages) attributes.get(Globals.ERROR_KEY);
		if (errors != null)
			for (Iterator<?> i = errors.get(); i.hasNext();)
				out.append(((ActionMessage) i.next()).getKey());
		@SuppressWarnings("unchecked")
		ArrayList<ASNRuleDefN> list = (ArrayList<ASNRuleDefN>) attributes.get("asnRuleDefList");
		if (list != null)
			for (ASNRuleDefN d : list)
				out.append(" ").append(d.getOrderNo()).append(':').append(d.getStartASNumber()).append('-').append(d.getEndASNumber())
						.append(':').append(d.getStartIPStr());
		return out.toString();
	}

	static String[] def(String rule, String operation, String orderNo, String startAS, String endAS, String startIP) {
		return new String[] { "asnruleID", rule, "defOperation", operation, "orderNo", orderNo, "startASNumber", startAS,
				"endASNumber", endAS, "startIP", startIP, "startPort", "80", "endPort", "443", "srcDest", "src" };
	}

	@Test
	void ipv4AddEditDeleteAndRefusals() throws Exception {
		String r = v4 + "";
		assertEquals("ok 1:100-200:10.0.0.0", run(true, def(r, "add", "1", "100", "200", "10.0.0.0")));
		// a taken order number moves the later definitions down
		assertEquals("ok 1:300-400:0.0.0.0 2:100-200:10.0.0.0", run(true, def(r, "add", "1", "300", "400", "")));
		assertEquals("error.asnruledef.asrange 1:300-400:0.0.0.0 2:100-200:10.0.0.0", run(true, def(r, "add", "3", "500", "400", "")));
		assertEquals("error.asnruledef.asnumber", run(true, def(r, "add", "3", "", "400", "")).split(" ")[0]);
		assertEquals("error.asnruledef.address", run(true, def(r, "add", "3", "1", "2", "10.0.0.256")).split(" ")[0]);
		assertEquals("ok 1:300-400:0.0.0.0 5:101-201:10.0.0.1",
				run(true, "asnruleID", r, "defOperation", "edit", "orderNo", "2", "newOrderNo", "5", "startASNumber", "101", "endASNumber", "201",
						"startIP", "10.0.0.1"));
		assertEquals("ok 5:101-201:10.0.0.1", run(true, "asnruleID", r, "defOperation", "delete", "orderNo", "1"));
		assertEquals("error.asnruledef.missing 5:101-201:10.0.0.1", run(true, "asnruleID", r, "defOperation", "delete", "orderNo", "1"));
		try (Statement s = connection.createStatement();
				ResultSet rs = s.executeQuery("SELECT start_port, end_port, src_dest, start_ip FROM asn_rule_def WHERE asnrule_id = " + r)) {
			assertTrue(rs.next());
			assertEquals("0 65535  167772161", rs.getInt(1) + " " + rs.getInt(2) + " " + rs.getString(3) + " " + rs.getLong(4));
			assertFalse(rs.next());
		}
	}

	@Test
	void ipv6ThroughThePage() throws Exception {
		IPRuleDefIT.steps("asn", "_v6", IPRuleDefIT.page("ASNRuleDefStruct.do?structID=2"), "2001:0db8:0000:0000:0000:0000:0000:0001",
				"fe80:0000:0000:0000:0000:0000:0000:0009", "2001:db8::g");
	}
}
