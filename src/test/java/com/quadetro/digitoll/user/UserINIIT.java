package com.quadetro.digitoll.user;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** User_INI.do: the administrator's own settings shown, saved, refused, and its text requests. */
class UserINIIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	String post(String path, String form) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static String value(String name) throws Exception {
		try (Connection c = db(); PreparedStatement ps = c.prepareStatement(
				"SELECT value FROM user_setting WHERE auth_id = 0 AND username = 'admin' AND name = ?")) {
			ps.setString(1, name);
			ResultSet rs = ps.executeQuery();
			return rs.next() ? rs.getString(1) : null;
		}
	}

	@AfterEach
	void restore() throws Exception {
		try (Connection c = db()) {
			c.createStatement().executeUpdate("UPDATE user_setting SET value = CASE name WHEN 'rows_per_page' THEN '20'"
					+ " ELSE 'UTC' END WHERE auth_id = 0 AND username = 'admin' AND name IN ('rows_per_page', 'report_time_zone')");
		}
	}

	@Test
	void showSaveRefuseAndText() throws Exception {
		assertTrue(post("User_Auth.do", "username=admin&password=Security1&authID=0").contains("User_INI.do"));
		String page = post("User_INI.do", "");
		assertTrue(page.contains("Rows per page") && page.contains("name=\"rows_per_page\" value=\"20\""), page);
		assertTrue(page.contains("<td>can_configure</td>") && !page.contains("name=\"can_configure\""), page);

		page = post("User_INI.do", "menu=save&rows_per_page=50&report_time_zone=Europe/Berlin&language=en");
		assertTrue(page.contains("Settings saved: 2 changed."), page);
		assertTrue(page.contains("value=\"50\"") && page.contains("value=\"Europe/Berlin\""), page);
		assertEquals("50", value("rows_per_page"));
		assertEquals("Europe/Berlin", value("report_time_zone"));

		page = post("User_INI.do", "menu=save&rows_per_page=abc&date_format=yyyy-MM-dd&can_configure=0");
		assertTrue(page.contains("Setting rows_per_page refused: Not an integer: abc"), page);
		assertTrue(page.contains("Setting can_configure refused: cannot be changed here"), page);
		assertEquals("50", value("rows_per_page"));
		assertEquals("yyyy-MM-dd HH:mm:ss", value("date_format"));
		assertEquals("1", value("can_configure"));

		assertTrue(post("User_INI.do", "menu=getUserINI").contains("[admin]\ncan_configure=1\n"));
		assertEquals("50", post("User_INI.do", "menu=getAttrValue&name=rows_per_page").trim());
		assertTrue(post("User_INI.do", "menu=getTimeZoneList").contains("\nEurope/Berlin\n"));
		assertEquals("", post("User_INI.do", "menu=setSession&x=1").trim());
	}
}
