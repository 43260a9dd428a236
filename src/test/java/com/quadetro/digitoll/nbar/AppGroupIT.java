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

/** The application sub-category and group pages: list, add, rename, delete, and their refusals. */
class AppGroupIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM application WHERE app_name = 'apgItApp'");
		sql("DELETE FROM app_sub_category WHERE sub_category_name LIKE 'apgIt%'");
		sql("DELETE FROM app_group WHERE group_name LIKE 'apgIt%'");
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

	/** one page (AppSubCategory: sub_category, subCategory; AppGroup: group, group) through every operation */
	static void page(HttpClient admin, String page, String table, String param, String what) throws Exception {
		String column = table.substring(table.indexOf('_') + 1);
		assertTrue(post(admin, page + ".do", "action", "save", "operation", "add", param + "ID", "0", param + "Name", "apgItOne")
				.contains("Application " + what + " apgItOne added."));
		String listed = post(admin, page + ".do", "action", "save", "operation", "add", param + "ID", "0", param + "Name", "apgItTwo");
		assertTrue(listed.contains("apgItOne") && listed.contains("apgItTwo"), listed);
		String one = value("SELECT " + column + "_id FROM " + table + " WHERE " + column + "_name = 'apgItOne'");
		String two = value("SELECT " + column + "_id FROM " + table + " WHERE " + column + "_name = 'apgItTwo'");
		assertTrue(!one.equals("") && !two.equals(""));
		assertTrue(post(admin, page + ".do", "action", "save", "operation", "add", param + "ID", "0", param + "Name", "apgItOne")
				.contains("Application " + what + " apgItOne already exists."));
		assertTrue(post(admin, page + ".do", "action", "save", "operation", "add", param + "ID", "0", param + "Name", "")
				.contains("Please enter a " + what + " name."));
		assertTrue(post(admin, page + ".do", "action", "save", "operation", "update", param + "ID", one, param + "Name", "apgItUno")
				.contains("Application " + what + " " + one + " renamed to apgItUno."));
		assertEquals("apgItUno", value("SELECT " + column + "_name FROM " + table + " WHERE " + column + "_id = " + one));
		String found = post(admin, page + ".do", "nameValue", "apgIt");
		assertTrue(found.contains("found: 2") && found.contains("apgItUno") && found.contains("apgItTwo"), found);

		// one that an application belongs to stays; the other goes
		sql("UPDATE application SET " + column + "_id = " + one + " WHERE app_name = 'apgItApp'");
		assertTrue(post(admin, page + ".do", "action", "save", "operation", "delete", param + "ID", one)
				.contains("Cannot delete application " + what + " " + one + ": applications still belong to it."));
		assertTrue(post(admin, page + ".do", "action", "save", "operation", "delete", param + "ID", two)
				.contains("Application " + what + " " + two + " deleted."));
		assertEquals("1", value("SELECT COUNT(*) FROM " + table + " WHERE " + column + "_name LIKE 'apgIt%'"));
	}

	@Test
	void subCategoriesAndGroups() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Application groups"));
		sql("INSERT INTO application (app_name) VALUES ('apgItApp')");
		page(admin, "AppSubCategory", "app_sub_category", "subCategory", "sub-category");
		page(admin, "AppGroup", "app_group", "group", "group");
	}
}
