package com.quadetro.digitoll.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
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

/** The info requests of GetInfo.do: user settings, device coordinates, alerts and the dashboard widgets (rows of ITfb2). */
class GetInfoIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	static void rows() throws Exception {
		clean();
		sql("INSERT INTO alert_ticket (owner, alert_field, bl_entity, severity, categorization_id, status, report_title) VALUES "
				+ "('admin', 'srcIP', '10.98.0.1', 3, 100, 'Open', 'ITfb report'), ('ITfb2', 'srcIP', '10.98.0.2', 1, 100, 'Open', 'ITfb other')");
		sql("INSERT INTO alert_event (user_name, categorization_id, src_ip, dst_ip, dst_port, flows, breach_ratio) VALUES "
				+ "('ITfb2', 100, '10.98.0.1', '10.98.1.1', 80, 7001, 2.5), ('ITfb2', 100, '10.98.0.1', '10.98.1.2', 443, 7002, 1.5), "
				+ "('ITfb2', 200, '10.98.0.3', '10.98.1.1', 53, 7003, 1.1)");
	}

	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_ticket WHERE report_title LIKE 'ITfb %'");
		sql("DELETE FROM alert_event WHERE user_name = 'ITfb2'");
		sql("DELETE FROM user_device_coordinate WHERE map_id = 99901");
		sql("DELETE FROM user_setting WHERE username = 'admin' AND name = 'home_page'");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static String get(HttpClient client, String... pairs) throws Exception {
		StringBuilder query = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			query.append(i == 0 ? "?" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + "GetInfo.do" + query)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static String widget(HttpClient client, String widgetCat, String... more) throws Exception {
		String[] pairs = { "cmd", "getDashboardData", "refreshInterval", "30", "widgetType", "2", "widgetCat", widgetCat };
		String[] all = java.util.Arrays.copyOf(pairs, pairs.length + more.length);
		System.arraycopy(more, 0, all, pairs.length, more.length);
		return get(client, all);
	}

	@Test
	void settings() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		admin.send(HttpRequest.newBuilder(URI.create(BASE + "User_Auth.do?username=admin&password=Security1&authID=0")).build(),
				HttpResponse.BodyHandlers.ofString());
		assertTrue(get(admin, "cmd", "getUserINI").contains("[admin]\ncan_configure=1\n"));
		assertEquals("OK", get(admin, "cmd", "setHomePage", "homePage", "Dashboard.do").trim());
		assertEquals("Dashboard.do", get(admin, "cmd", "getAttrValue", "name", "home_page").trim());
		assertTrue(get(admin, "cmd", "setUser_INI", "username", "admin", "password", "Security1").contains("home_page=Dashboard.do"));
		assertTrue(get(admin, "cmd", "setUser_INI", "username", "admin", "password", "bad").contains("The user name or password is not correct."));
		assertEquals("OK", get(admin, "cmd", "saveDeviceCoordinate", "deviceIDs", "11,12", "coordinateXs", "1,2", "coordinateYs", "3,4",
				"mapID", "99901").trim());
		assertTrue(get(admin, "cmd", "getDeviceCoordinate", "deviceName", "11,12", "mapID", "99901")
				.startsWith("deviceIDs=11,12\ncoordinateXs=1,2\ncoordinateYs=3,4\n"));
		assertTrue(get(admin, "cmd", "getMyAlertInfo").contains("\tHigh\tITfb report\n"));
		assertEquals("Error: bogus", get(admin, "cmd", "bogus").trim());
	}

	@Test
	void widgets() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		admin.send(HttpRequest.newBuilder(URI.create(BASE + "User_Auth.do?username=admin&password=Security1&authID=0")).build(),
				HttpResponse.BodyHandlers.ofString());
		String page = widget(admin, "11", "sort", "severity asc", "maxRowCount", "500");
		int low = page.indexOf("{\"entity\":\"10.98.0.2\",\"events\":\"1\",\"severity\":\"1\"}");
		assertTrue(low > 0 && low < page.indexOf("{\"entity\":\"10.98.0.1\",\"events\":\"1\",\"severity\":\"3\"}"), page);
		assertTrue(widget(admin, "14").contains("{\"entity\":\"10.98.0.1\",\"flows\":\"14003\"}"));
		page = widget(admin, "13", "maxRowCount", "2");
		assertTrue(page.contains("\"entitySessionByFlows\":[{\"entity\":\"10.98.0.3 > 10.98.1.1\",\"Flows\":\"7003\"},"
				+ "{\"entity\":\"10.98.0.1 > 10.98.1.2\",\"Flows\":\"7002\"}]"), page);
		page = widget(admin, "2");
		assertTrue(page.contains("category=\\\"IP pair\\\"") && !page.contains("Source host"), page);
		java.util.regex.Matcher chart = java.util.regex.Pattern.compile("/([^_/]+)_(\\d+)_2\\.png\"").matcher(page);
		assertTrue(chart.find(), page);
		File file = new File(new File(System.getProperty("java.io.tmpdir"), "charts"), chart.group(1) + "_" + chart.group(2) + "_2.png");
		assertTrue(file.isFile());
		get(admin, "cmd", "removeChartImageFiles", "dt", chart.group(2));
		assertTrue(!file.exists());
		assertTrue(widget(admin, "16").contains("Error: Malformed widget category (0 to 15): 16"));
		assertTrue(widget(admin, "1", "period", "-3").contains("Error: The period is malformed."));
		assertTrue(get(admin, "cmd", "getDashboardData", "widgetType", "2").contains("Error: No refresh interval: null"));
	}
}
