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

/** The plug-in configuration page: list, edit, save two values, refusals of bad values. */
class PluginConfigIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String MINE = "plugin_id IN (1990, 4990)";

	@BeforeAll
	static void rows() throws Exception {
		sql("DELETE FROM plugin_config WHERE " + MINE);
		sql("INSERT INTO plugin_config (plugin_id, property, value) VALUES (1990, 'PluginName', 'LogReader'),"
				+ " (1990, 'Behaviour', 'Reader'), (1990, 'Category', 'it'), (1990, 'Status', '1'),"
				+ " (1990, 'LogDirectory', '/it/in'), (1990, 'FilePattern', '*.log'), (1990, 'ScanInterval', '60'),"
				+ " (4990, 'PluginName', 'FileMover'), (4990, 'Behaviour', 'Mover'), (4990, 'Category', 'it'), (4990, 'Status', '0'),"
				+ " (4990, 'SourceDirectory', '/it/src'), (4990, 'TargetDirectory', '/it/dst'), (4990, 'DeleteAfterMove', 'no')");
	}

	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM plugin_config WHERE " + MINE);
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	static String value(int id, String property) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(
				"SELECT value FROM plugin_config WHERE plugin_id = " + id + " AND property = '" + property + "'")) {
			return rs.next() ? rs.getString(1) : null;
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

	static String saveReader(HttpClient client, String directory, String interval) throws Exception {
		return post(client, "PluginConfig.do", "operation", "save", "pluginID", "1990", "LogDirectory", directory,
				"FilePattern", "*.log", "ScanInterval", interval, "Status", "1");
	}

	@Test
	void showEditSave() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Plug-in configuration"));
		String page = post(admin, "PluginConfig.do");
		assertTrue(page.contains("<td>1990</td>") && page.contains("<td>4990</td>") && page.contains("FileMover"), page);

		page = post(admin, "PluginConfig.do", "operation", "edit", "pluginID", "1990");
		assertTrue(page.contains("Plug-in 1990 (LogReader)") && page.contains("Scan interval") && page.contains("value=\"/it/in\""), page);

		page = saveReader(admin, "/it/logs", "120");
		assertTrue(page.contains("Plug-in LogReader (1990) saved.") && page.contains("value=\"/it/logs\""), page);
		assertEquals("/it/logs", value(1990, "LogDirectory"));
		assertEquals("120", value(1990, "ScanInterval"));

		assertTrue(saveReader(admin, "", "x").contains("Log directory: please enter a value."));
		assertTrue(saveReader(admin, "/it/other", "soon").contains("Scan interval: must be a whole number."));
		assertEquals("/it/logs", value(1990, "LogDirectory"));
		page = post(admin, "PluginConfig.do", "operation", "save", "pluginID", "4990", "SourceDirectory", "/it/a",
				"TargetDirectory", "/it/b", "DeleteAfterMove", "nah", "Status", "0");
		assertTrue(page.contains("Delete after move: must be one of yes,no."), page);
		assertEquals("/it/src", value(4990, "SourceDirectory"));
		assertTrue(post(admin, "PluginConfig.do", "operation", "edit", "pluginID", "7").contains("Plug-in 7 does not exist."));
	}
}
