package com.quadetro.digitoll.nbar;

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

/** The recognised application pages: list, add, edit, delete, with their mappings and refusals. */
class ApplicationIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		for (String t : new String[] { "app_ipv4_mapping", "app_ipv6_mapping", "app_asn_mapping", "app_tos_mapping", "app_port_mapping" })
			sql("DELETE FROM " + t + " WHERE app_id IN (SELECT app_id FROM application WHERE app_name LIKE 'it9a%')");
		sql("DELETE FROM application WHERE app_name LIKE 'it9a%'");
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	static String value(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : "";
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

	static String save(HttpClient client, String id, String name, String ipv4, String ipv6, String asn, String tos, String port) throws Exception {
		return post(client, "AppEdit.do", "operation", "save", "id", id, "appName", name, "description", "IT " + name,
				"engineID", "6", "selectorID", "9" + id, "ipv4SrcDst0", "dst", "ipv4Mapping0", ipv4, "ipv6SrcDst0", "",
				"ipv6Mapping0", ipv6, "asSrcDst0", "src", "asMapping0", asn, "tosMapping0", tos, "portSrcDst0", "dst", "portMapping0", port);
	}

	@Test
	void applicationsAndMappings() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Recognised applications"));
		assertTrue(post(admin, "AppEdit.do").contains("Engine ID"));

		// two new applications with mappings of every kind
		String page = save(admin, "0", "it9a-one", "10.91.0.0/24, 10.92.0.1", "2001:db8:91::/64", "64512-64515", "5,7", "8443,9000-9010");
		assertTrue(page.contains("Application it9a-one saved."), page);
		assertTrue(save(admin, "0", "it9a-two", "10.93.0.1-10.93.0.9", "", "", "", "").contains("Application it9a-two saved."));
		String one = value("SELECT app_id FROM application WHERE app_name = 'it9a-one'");
		String two = value("SELECT app_id FROM application WHERE app_name = 'it9a-two'");
		assertEquals("2", value("SELECT COUNT(*) FROM app_ipv4_mapping WHERE app_id = " + one + " AND src_dst = 'dst'"));
		assertEquals("173735936 173736191", value("SELECT CONCAT(start_ip, ' ', end_ip) FROM app_ipv4_mapping WHERE app_id = " + one + " ORDER BY start_ip LIMIT 1"));
		assertEquals("2001:db8:91::", value("SELECT INET6_NTOA(UNHEX(CONCAT(LPAD(HEX(start_ip3),8,'0'),LPAD(HEX(start_ip2),8,'0'),LPAD(HEX(start_ip1),8,'0'),LPAD(HEX(start_ip0),8,'0')))) FROM app_ipv6_mapping WHERE app_id = " + one));
		assertEquals("src 64512 64515", value("SELECT CONCAT(src_dst, ' ', start_asn, ' ', end_asn) FROM app_asn_mapping WHERE app_id = " + one));
		assertEquals("5,7", value("SELECT GROUP_CONCAT(precedence_id ORDER BY precedence_id) FROM app_tos_mapping WHERE app_id = " + one));
		assertEquals("9000-9010", value("SELECT CONCAT(start_port, '-', end_port) FROM app_port_mapping WHERE app_id = " + one + " AND start_port = 9000"));
		page = post(admin, "Application.do");
		assertTrue(page.contains("IPv4 dst 10.91.0.0-10.91.0.255,10.92.0.1; IPv6 2001:db8:91::-2001:db8:91::ffff:ffff:ffff:ffff; ASN src 64512-64515; Precedence 5,7; Port dst 8443,9000-9010"), page);
		assertTrue(page.contains("it9a-two") && page.contains("IPv4 dst 10.93.0.1-10.93.0.9"), page);
		assertTrue(post(admin, "Application.do", "menu", "text").contains("it9a-two (USER-Defined/9"));
		assertTrue(post(admin, "AppEdit.do", "id", one).contains("value=\"8443,9000-9010\""));

		// refusals: duplicate name, empty name, bad range, no mapping, overlap with another application
		assertTrue(save(admin, "0", "it9a-one", "10.94.0.1", "", "", "", "").contains("Application it9a-one already exists."));
		assertTrue(save(admin, "0", "", "10.94.0.1", "", "", "", "").contains("Please enter the application name, without special characters."));
		assertTrue(save(admin, "0", "it9a-three", "10.94.0.9-10.94.0.1", "", "", "", "").contains("IPv4 mapping not valid: 10.94.0.9-10.94.0.1"));
		assertTrue(save(admin, "0", "it9a-three", "", "", "", "9", "").contains("Precedence mapping not valid: 9"));
		assertTrue(save(admin, "0", "it9a-three", "", "", "", "", "").contains("Please give at least one mapping"));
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
		assertEquals("0", value("SELECT (SELECT COUNT(*) FROM app_ipv4_mapping WHERE app_id = " + one + ") + (SELECT COUNT(*) FROM app_port_mapping WHERE app_id = " + one + ")"));
		assertTrue(post(admin, "Application.do", "action", "delete", "id", one).contains("There is no application " + one + "."));
	}
}
