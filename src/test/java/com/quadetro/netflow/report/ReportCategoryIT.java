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

/** The report category page: list, add, rename, delete, and its refusals. */
class ReportCategoryIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM report_master WHERE title LIKE 'w6RcIt%'");
		sql("DELETE FROM report_category WHERE category_name LIKE 'w6RcIt%'");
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

	@Test
	void categories() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Report categories"));
		String page = post(admin, "ReportCategory.do", "action", "save", "operation", "add", "category_id", ",0,0,0", "categoryName", "w6RcItOne");
		String one = value("SELECT category_id FROM report_category WHERE category_name = 'w6RcItOne'");
		assertTrue(!one.isEmpty() && page.contains("w6RcItOne"), page);
		post(admin, "ReportCategory.do", "action", "save", "operation", "add", "category_id", ",0,0,0", "categoryName", "w6RcItTwo");
		String two = value("SELECT category_id FROM report_category WHERE category_name = 'w6RcItTwo'");
		assertTrue(Integer.parseInt(two) > Integer.parseInt(one));
		page = post(admin, "ReportCategory.do");
		assertTrue(page.contains("w6RcItOne") && page.contains("w6RcItTwo") && page.contains("General"), page);
		assertTrue(post(admin, "ReportCategory.do", "action", "save", "operation", "add", "category_id", ",0,0,0", "categoryName", "w6RcItOne")
				.contains("a report category of that name already exists"));
		assertTrue(post(admin, "ReportCategory.do", "action", "save", "operation", "add", "category_id", ",0,0,0", "categoryName", "")
				.contains("Please enter the report category name."));
		assertTrue(post(admin, "ReportCategory.do", "action", "save", "operation", "update", "category_id", ",0,0,x", "categoryName", "w6RcItUno")
				.contains("Report category ID and filter bounds must be numbers."));
		page = post(admin, "ReportCategory.do", "action", "save", "operation", "update", "category_id", ",0,0," + one, "categoryName", "w6RcItUno");
		assertTrue(page.contains("w6RcItUno"), page);
		assertEquals("w6RcItUno", value("SELECT category_name FROM report_category WHERE category_id = " + one));
		page = post(admin, "ReportCategory.do", "nameOp", "like", "nameValue", "w6RcIt");
		assertTrue(page.contains("found: 2") && page.contains("w6RcItTwo") && !page.contains("General"), page);
		// one that a report belongs to stays; the other goes
		sql("INSERT INTO report_master (title, category_id) VALUES ('w6RcItReport', " + one + ")");
		assertTrue(post(admin, "ReportCategory.do", "action", "save", "operation", "delete", "category_id", ",0,0," + one)
				.contains("reports still belong to it"));
		page = post(admin, "ReportCategory.do", "action", "save", "operation", "delete", "category_id", ",0,0," + two);
		assertTrue(!page.contains("w6RcItTwo") && page.contains("w6RcItUno"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM report_category WHERE category_name LIKE 'w6RcIt%'"));
	}
}
