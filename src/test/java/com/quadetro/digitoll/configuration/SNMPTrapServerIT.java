package com.quadetro.digitoll.configuration;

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

/** The SNMP trap server page: list, add, edit, delete and refusals. */
class SNMPTrapServerIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String A = "snmp-a.security.test", B = "snmp-b.security.test";
	static final String MINE = "DELETE FROM snmp_trap_server WHERE order_no IN (9101, 9102, 9103) OR trap_server IN ('" + A + "', '" + B + "')";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** the row of the order number as "trap_server trap_port trap_version trap_community security_name", or "" */
	static String row(int orderNo) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM snmp_trap_server WHERE order_no = " + orderNo)) {
			return rs.next() ? rs.getString("trap_server") + " " + rs.getInt("trap_port") + " " + rs.getInt("trap_version") + " "
					+ rs.getString("trap_community") + " " + rs.getString("security_name") : "";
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

	static String server(HttpClient client, String operation, String orderNo, String address, String port, String version,
			String community, String securityName) throws Exception {
		return post(client, "SNMPTrapServer.do", "operation", operation, "orderNo", orderNo, "trapServer", address,
				"trapPort", port, "trapVersion", version, "trapCommunity", community, "securityName", securityName);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("SNMP trap servers"));
		assertTrue(post(admin, "SNMPTrapServer.do").contains("Add an SNMP trap server"));

		assertTrue(server(admin, "add", "9101", A, "162", "2", "public", "").contains("SNMP trap server " + A + ":162 added."));
		String page = server(admin, "add", "9102", B, "1162", "3", "", "trapuser");
		assertTrue(page.contains("SNMP trap server " + B + ":1162 added.") && page.contains(A) && page.contains(B), page);
		assertEquals(A + " 162 2 public ", row(9101));
		assertEquals(B + " 1162 3  trapuser", row(9102));

		assertTrue(server(admin, "add", "9103", A, "162", "1", "private", "").contains("SNMP trap server " + A + ":162 already exists."));
		assertTrue(server(admin, "add", "9103", "", "162", "2", "public", "").contains("Please enter the trap server&#39;s address."));
		assertTrue(server(admin, "add", "9103", "snmp-c.security.test", "162", "2", "", "")
				.contains("Please enter the community of an SNMP version 1 or 2 trap server."));
		assertTrue(server(admin, "add", "9101", "snmp-c.security.test", "162", "2", "public", "").contains("Order number 9101 is already in use."));
		assertEquals("", row(9103));

		assertTrue(server(admin, "edit", "9102", B, "2162", "2", "secret", "").contains("SNMP trap server " + B + ":2162 saved."));
		assertEquals(B + " 2162 2 secret ", row(9102));
		page = server(admin, "delete", "9101", "", "", "", "", "");
		assertTrue(page.contains("SNMP trap server " + A + ":162 deleted.") && !page.contains("value=\"" + A + "\""), page);
		assertEquals("", row(9101));
		assertTrue(page.contains("value=\"" + B + "\""), page);
	}
}
