package com.quadetro.digitoll.transtable;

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

/** The translation-table structure page: list, add, edit, delete, a structure's flow tables, and refusals. */
class TransStructIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String A = "it-struct-a", B = "it-struct-b";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM trans_struct WHERE struct_id IN (9201, 9202, 9203) OR struct_name IN ('" + A + "', '" + B + "')",
				"DELETE FROM trans_table WHERE struct_id IN (9201, 9202)");
	}

	static void sql(String... statements) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			for (String statement : statements)
				s.executeUpdate(statement);
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** the row of the structure as "struct_name ip_version protocol field_flag is_enabled", or "" */
	static String row(int structID) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM trans_struct WHERE struct_id = " + structID)) {
			return rs.next() ? rs.getString("struct_name") + " " + rs.getInt("ip_version") + " " + rs.getInt("protocol") + " "
					+ rs.getLong("field_flag") + " " + rs.getInt("is_enabled") : "";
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

	static String struct(HttpClient client, String operation, String id, String name, String ipVersion, String protocol,
			String fieldFlag) throws Exception {
		return post(client, "TransStruct.do", "operation", operation, "structID", id, "structName", name, "structTitle",
				name + " title", "ipVersion", ipVersion, "protocol", protocol, "fieldFlag", fieldFlag, "meterFlag", "0",
				"isEnabled", "1", "optGroupID", "0");
	}

	@Test
	void listAddEditDeleteTables() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Translation-table structures"));
		String page = post(admin, "TransStruct.do");
		assertTrue(page.contains("Add a structure") && page.contains("IPv4 Flow Record") && page.contains("AI Template"), page);

		assertTrue(struct(admin, "add", "9201", A, "4", "6", "3").contains("Structure " + A + " added."));
		page = struct(admin, "add", "9202", B, "6", "0", "0");
		assertTrue(page.contains("Structure " + B + " added.") && page.contains(A), page);
		assertEquals(A + " 4 6 3 1", row(9201));
		assertEquals(B + " 6 0 0 1", row(9202));

		assertTrue(struct(admin, "add", "9203", A, "4", "0", "0").contains("A structure named " + A + " already exists."));
		assertTrue(struct(admin, "add", "9203", "", "4", "0", "0").contains("Please enter the structure"));
		assertTrue(struct(admin, "add", "9201", "it-struct-c", "4", "0", "0").contains("Structure ID 9201 is already in use."));
		assertTrue(struct(admin, "add", "5", "it-struct-c", "4", "0", "0").contains("must be a whole number from 73 to 9999"));
		assertTrue(struct(admin, "add", "9203", "it-struct-c", "5", "0", "0").contains("The IP version must be 4 or 6"));
		assertEquals("", row(9203));
		assertTrue(post(admin, "TransStruct.do", "operation", "delete", "structID", "1").contains("Structure IPv4 Flow Record is predefined"));
		assertTrue(post(admin, "TransStruct.do", "structID", "9209").contains("Structure 9209 does not exist."));

		assertTrue(struct(admin, "edit", "9202", B, "6", "17", "1024").contains("Structure " + B + " saved."));
		assertEquals(B + " 6 17 1024 1", row(9202));

		// the flow tables of structure 9201: a daily table and a yearly one
		sql("INSERT INTO trans_table (tab_name, struct_id, device_id, flow_granularity, dt, last_insert_dt) VALUES "
				+ "('t9201_d1_20260301', 9201, 1, 1, '2026-03-01', '2026-03-01 23:55:00'), "
				+ "('t9201_d1_2025', 9201, 1, 3, '2025-01-01', '2025-12-31 23:50:00')");
		page = post(admin, "TransStruct.do", "structID", "9201");
		assertTrue(page.contains("Flow tables of structure 9201 (" + A + ")") && page.contains("t9201_d1_20260301"), page);
		assertTrue(page.contains("Data reaches: 2026-03-02 00:00:00; last inserts (first,last): 2025-12-31 23:50:00,2026-03-01 23:55:00"), page);
		assertTrue(page.contains("2025-01-01 00:00:00</td><td>2026-01-01 00:00:00"), page);

		page = post(admin, "TransStruct.do", "operation", "delete", "structID", "9201");
		assertTrue(page.contains("Structure " + A + " deleted.") && !page.contains("value=\"" + A + "\"") && page.contains(B), page);
		assertEquals("", row(9201));
	}
}
