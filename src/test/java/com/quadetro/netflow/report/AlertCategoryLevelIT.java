package com.quadetro.netflow.report;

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

/** The alert category and alert level pages: list, add, rename, delete, and their refusals. */
public class AlertCategoryLevelIT {
	public static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_def WHERE alert_name LIKE 'alrIt%'");
		sql("DELETE FROM alert_category WHERE category_name LIKE 'alrIt%'");
		sql("DELETE FROM alert_level WHERE level_name LIKE 'alrIt%'");
	}

	public static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	public static String value(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : "";
		}
	}

	public static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	public static HttpClient login() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Alert categories"));
		return admin;
	}

	@Test
	void categories() throws Exception {
		HttpClient admin = login();
		String page = post(admin, "AlertCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "alrItOne");
		String one = value("SELECT category_id FROM alert_category WHERE category_name = 'alrItOne'");
		assertTrue(!one.isEmpty() && page.contains("alrItOne"), page);
		post(admin, "AlertCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "alrItTwo");
		String two = value("SELECT category_id FROM alert_category WHERE category_name = 'alrItTwo'");
		assertEquals(Integer.parseInt(one) + 1, Integer.parseInt(two));
		page = post(admin, "AlertCategory.do");
		assertTrue(page.contains("alrItOne") && page.contains("alrItTwo") && page.contains("General"), page);
		assertTrue(post(admin, "AlertCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "alrItOne")
				.contains("an alert category of that name or ID already exists"));
		assertTrue(post(admin, "AlertCategory.do", "action", "save", "operation", "add", "filter", ",0,0,0", "categoryName", "")
				.contains("Please enter the alert category name."));
		assertTrue(post(admin, "AlertCategory.do", "action", "save", "operation", "update", "filter", ",0,0,x", "categoryName", "alrItUno")
				.contains("Alert category ID and filter bounds must be numbers."));
		page = post(admin, "AlertCategory.do", "action", "save", "operation", "update", "filter", ",0,0," + one, "categoryName", "alrItUno");
		assertTrue(page.contains("alrItUno"), page);
		assertEquals("alrItUno", value("SELECT category_name FROM alert_category WHERE category_id = " + one));
		page = post(admin, "AlertCategory.do", "nameOp", "like", "nameValue", "alrIt");
		assertTrue(page.contains("found: 2") && page.contains("alrItTwo") && !page.contains("General"), page);
		// one that an alert definition belongs to stays; the other goes
		sql("INSERT INTO alert_def (alert_name, category_id) VALUES ('alrItAlert', " + one + ")");
		assertTrue(post(admin, "AlertCategory.do", "action", "save", "operation", "delete", "filter", ",0,0," + one)
				.contains("alert definitions still belong to it"));
		page = post(admin, "AlertCategory.do", "action", "save", "operation", "delete", "filter", ",0,0," + two);
		assertTrue(!page.contains("alrItTwo") && page.contains("alrItUno"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM alert_category WHERE category_name LIKE 'alrIt%'"));
	}

	@Test
	void levels() throws Exception {
		HttpClient admin = login();
		String page = post(admin, "AlertLevel.do", "action", "save", "operation", "add", "level_id", ",0,0,0", "level_name", ",,,alrItOne");
		String one = value("SELECT level_id FROM alert_level WHERE level_name = 'alrItOne'");
		assertTrue(!one.isEmpty() && page.contains("alrItOne"), page);
		post(admin, "AlertLevel.do", "action", "save", "operation", "add", "level_id", ",0,0,0", "level_name", ",,,alrItTwo");
		String two = value("SELECT level_id FROM alert_level WHERE level_name = 'alrItTwo'");
		page = post(admin, "AlertLevel.do");
		assertTrue(page.contains("alrItOne") && page.contains("alrItTwo") && page.contains("Extreme"), page);
		assertTrue(post(admin, "AlertLevel.do", "action", "save", "operation", "add", "level_id", ",0,0,0", "level_name", ",,,alrItOne")
				.contains("an alert level of that name already exists"));
		assertTrue(post(admin, "AlertLevel.do", "action", "save", "operation", "add", "level_id", ",0,0,0", "level_name", ",,,")
				.contains("its name is empty"));
		assertTrue(post(admin, "AlertLevel.do", "action", "save", "operation", "update", "level_id", ",0,0,x", "level_name", ",,,alrItUno")
				.contains("Alert level ID and filter bounds must be numbers."));
		post(admin, "AlertLevel.do", "action", "save", "operation", "update", "level_id", ",0,0," + one, "level_name", ",,,alrItUno");
		assertEquals("alrItUno", value("SELECT level_name FROM alert_level WHERE level_id = " + one));
		page = post(admin, "AlertLevel.do", "level_name", "like,alrIt,,");
		assertTrue(page.contains("alrItUno") && page.contains("alrItTwo") && !page.contains("Extreme"), page);
		sql("INSERT INTO alert_def (alert_name, level_id) VALUES ('alrItLevelAlert', " + one + ")");
		assertTrue(post(admin, "AlertLevel.do", "action", "save", "operation", "delete", "level_id", ",0,0," + one)
				.contains("alert definitions still use it"));
		page = post(admin, "AlertLevel.do", "action", "save", "operation", "delete", "level_id", ",0,0," + two);
		assertTrue(!page.contains("alrItTwo") && page.contains("alrItUno"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM alert_level WHERE level_name LIKE 'alrIt%'"));
	}
}
