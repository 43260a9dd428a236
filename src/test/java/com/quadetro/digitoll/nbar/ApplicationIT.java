package com.quadetro.digitoll.nbar;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.value;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The recognised application pages: list, add, edit, delete, with their mappings (AppMappingHelper) and refusals. */
class ApplicationIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		for (String t : new String[] { "app_ipv4_mapping", "app_ipv6_mapping", "app_asn_mapping", "app_tos_mapping", "app_protocol_mapping", "app_port_mapping" })
			sql("DELETE FROM " + t + " WHERE app_id IN (SELECT app_id FROM application WHERE app_name LIKE 'it9a%')");
		sql("DELETE FROM application WHERE app_name LIKE 'it9a%'");
	}

	static String save(HttpClient client, String id, String name, String ipv4, String ipv6, String asn, String tos, String port, String... protocol) throws Exception {
		return post(client, "AppEdit.do", "operation", "save", "id", id, "appName", name, "description", "IT " + name,
				"engineID", "6", "selectorID", "9" + id, "ipv4SrcDst0", "dst", "ipv4Mapping0", ipv4, "ipv6SrcDst0", "",
				"ipv6Mapping0", ipv6, "asSrcDst0", "src", "asMapping0", asn, "tosMapping0", tos, "portSrcDst0", "dst", "portMapping0", port, "protocolMapping0", protocol.length > 0 ? protocol[0] : "");
	}

	@Test
	void applicationsAndMappings() throws Exception {
		HttpClient admin = login();
		assertTrue(post(admin, "AppEdit.do").contains("Engine ID"));

		// two new applications with mappings of every kind
		String page = save(admin, "0", "it9a-one", "10.91.0.0/24, 10.92.0.1", "2001:db8:91::/64", "1.10", "6,7", "8443,9000-9010", "6,17");
		assertTrue(page.contains("Application it9a-one saved."), page);
		assertTrue(save(admin, "0", "it9a-two", "10.93.0.1-10.93.0.9", "", "", "", "").contains("Application it9a-two saved."));
		String one = value("SELECT app_id FROM application WHERE app_name = 'it9a-one'");
		String two = value("SELECT app_id FROM application WHERE app_name = 'it9a-two'");
		assertEquals("2", value("SELECT COUNT(*) FROM app_ipv4_mapping WHERE app_id = " + one + " AND src_dst = 'dst'"));
		assertEquals("173735936 173736191", value("SELECT CONCAT(start_ip, ' ', end_ip) FROM app_ipv4_mapping WHERE app_id = " + one + " ORDER BY start_ip LIMIT 1"));
		assertEquals("2001:db8:91::", value("SELECT INET6_NTOA(UNHEX(CONCAT(LPAD(HEX(start_ip3),8,'0'),LPAD(HEX(start_ip2),8,'0'),LPAD(HEX(start_ip1),8,'0'),LPAD(HEX(start_ip0),8,'0')))) FROM app_ipv6_mapping WHERE app_id = " + one));
		assertEquals("src 65546 65546", value("SELECT CONCAT(src_dst, ' ', start_asn, ' ', end_asn) FROM app_asn_mapping WHERE app_id = " + one));
		assertEquals("6,7", value("SELECT GROUP_CONCAT(precedence_id ORDER BY precedence_id) FROM app_tos_mapping WHERE app_id = " + one));
		assertEquals("6,17", value("SELECT GROUP_CONCAT(protocol ORDER BY protocol) FROM app_protocol_mapping WHERE app_id = " + one));
		assertEquals("9000-9010", value("SELECT CONCAT(start_port, '-', end_port) FROM app_port_mapping WHERE app_id = " + one + " AND start_port = 9000"));
		page = post(admin, "Application.do");
		assertTrue(page.contains("dst:10.91.0.0-10.91.0.255,10.92.0.1;2001:db8:91::-2001:db8:91::ffff:ffff:ffff:ffff;src:65546;internetwork control,network control;tcp,udp;dst:8443,9000-9010"), page);
		assertTrue(page.contains("it9a-two") && page.contains("dst:10.93.0.1-10.93.0.9"), page);
		assertTrue(post(admin, "Application.do", "menu", "text").contains("it9a-two (USER-Defined/9"));
		page = post(admin, "AppEdit.do", "id", one);
		assertTrue(page.contains("value=\"8443,9000-9010\"") && page.contains("value=\"6,17\""), page);

		// refusals: duplicate name, empty name, bad range, unknown precedence or protocol, no mapping, overlap with another application
		assertTrue(save(admin, "0", "it9a-one", "10.94.0.1", "", "", "", "").contains("Application it9a-one already exists."));
		assertTrue(save(admin, "0", "", "10.94.0.1", "", "", "", "").contains("Please enter the application name, without special characters."));
		assertTrue(save(admin, "0", "it9a-three", "10.94.0.9-10.94.0.1", "", "", "", "").contains("Row 1: IPv4 mapping not valid: 10.94.0.9-10.94.0.1"));
		assertTrue(save(admin, "0", "it9a-three", "", "", "", "9", "", "6").contains("A precedence (9) or protocol (6) of the mapping is not known."));
		assertTrue(save(admin, "0", "it9a-three", "", "", "", "", "", "255").contains("A precedence () or protocol (255) of the mapping is not known."));
		assertTrue(save(admin, "0", "it9a-three", "", "", "", "", "").contains("Row 1: please give at least one mapping"));
		page = save(admin, "0", "it9a-three", "10.93.0.5", "", "", "", "");
		assertTrue(page.contains("overlaps a range of another application (range / application): 10.93.0.5-10.93.0.5 / " + two + " it9a-two"), page);
		assertEquals("2", value("SELECT COUNT(*) FROM application WHERE app_name LIKE 'it9a%'"));

		// edit: new mappings replace the old ones; back to the list afterwards
		page = post(admin, "AppEdit.do", "operation", "save", "next", "list", "id", two, "appName", "it9a-two", "engineID", "13",
				"selectorID", "77", "portMapping0", "25", "ipv4Mapping0", "10.93.0.1");
		assertTrue(page.contains("Application it9a-two saved.") && page.contains("Recognised applications</h1>"), page);
		assertEquals("13 77 Port 25", value("SELECT CONCAT(engine_id, ' ', selector_id, ' Port ', start_port) FROM application a JOIN app_port_mapping p USING (app_id) WHERE app_id = " + two));
		assertEquals("1", value("SELECT COUNT(*) FROM app_ipv4_mapping WHERE app_id = " + two));
		assertEquals(String.valueOf((13L << 24) | 77), value("SELECT app_code FROM app_port_mapping WHERE app_id = " + two));

		// delete
		assertTrue(post(admin, "Application.do", "action", "delete", "id", one).contains("Application it9a-one deleted."));
		assertEquals("0", value("SELECT COUNT(*) FROM application WHERE app_id = " + one));
		assertEquals("0", value("SELECT (SELECT COUNT(*) FROM app_ipv4_mapping WHERE app_id = " + one + ") + (SELECT COUNT(*) FROM app_port_mapping WHERE app_id = " + one + ") + (SELECT COUNT(*) FROM app_protocol_mapping WHERE app_id = " + one + ")"));
		assertTrue(post(admin, "Application.do", "action", "delete", "id", one).contains("There is no application " + one + "."));
	}
}
