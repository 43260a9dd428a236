package com.quadetro.digitoll.siteserver;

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

/** The area and site server pages: list, add, edit, delete, search, and their refusals. */
class SiteServerIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM site_server WHERE site_server_ipaddr LIKE '127.0.55.%'");
		sql("DELETE FROM area WHERE area_name LIKE 'It5%'");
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

	static String area(HttpClient client, String operation, String areaID, String name) throws Exception {
		return post(client, "Area.do", "action", "save", "operation", operation, "filter", ",0,0," + areaID, "areaName", name);
	}

	static String server(HttpClient client, String operation, String ip, String name, String areaID) throws Exception {
		return post(client, "SiteServer.do", "operation", operation, "siteServerIPaddr", ip, "siteServerName", name, "dbPort", "3306",
				"dbName", "security", "dbUser", "security", "dbPassword", "security", "feProtocol", "http", "fePort", "8080",
				"timeZoneID", "UTC", "areaID", areaID);
	}

	@Test
	void areasAndSiteServers() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Areas"));

		// areas: add two, refuse a duplicate, an empty and a special name, rename, search, delete
		assertTrue(area(admin, "add", "0", "It5North").contains("It5North"));
		area(admin, "add", "0", "It5South");
		String north = value("SELECT area_id FROM area WHERE area_name = 'It5North'");
		String south = value("SELECT area_id FROM area WHERE area_name = 'It5South'");
		assertTrue(!north.equals("") && !south.equals(""));
		assertTrue(area(admin, "add", "0", "It5North").contains("This area already exists."));
		assertTrue(area(admin, "add", "0", "").contains("Please enter the area name."));
		assertTrue(area(admin, "add", "0", "It5;x").contains("The area name must not hold special characters."));
		area(admin, "update", north, "It5NorthEast");
		assertEquals("It5NorthEast", value("SELECT area_name FROM area WHERE area_id = " + north));
		String found = post(admin, "Area.do", "nameOp", "like", "nameValue", "It5");
		assertTrue(found.contains("Areas found: 2") && found.contains("It5NorthEast") && found.contains("It5South"), found);
		assertTrue(area(admin, "delete", "1", "Default").contains("The default area cannot be deleted."));

		// site servers: add two in the areas, refuse a duplicate and a bad address, edit, test, delete
		assertTrue(server(admin, "add", "127.0.55.1", "It5SiteA", north).contains("Site server 127.0.55.1 added."));
		String page = server(admin, "add", "127.0.55.2", "It5SiteB", south);
		assertTrue(page.contains("Site server 127.0.55.2 added.") && page.contains("It5SiteA") && page.contains("It5SiteB"), page);
		assertEquals("It5SiteA " + north, value("SELECT CONCAT(site_server_name, ' ', area_id) FROM site_server WHERE site_server_ipaddr = '127.0.55.1'"));
		assertTrue(server(admin, "add", "127.0.55.1", "It5SiteC", north).contains("Site server 127.0.55.1 already exists."));
		assertTrue(server(admin, "add", "127.0.55.300", "It5SiteC", north).contains("Not an IPv4 address: 127.0.55.300"));
		assertTrue(server(admin, "update", "127.0.55.2", "It5SiteB2", north).contains("Site server 127.0.55.2 saved."));
		assertEquals("It5SiteB2 " + north, value("SELECT CONCAT(site_server_name, ' ', area_id) FROM site_server WHERE site_server_ipaddr = '127.0.55.2'"));
		assertTrue(post(admin, "SiteServer.do", "operation", "test", "siteServerIPaddr", "127.0.0.1").contains("Site server 127.0.0.1: database reachable"));

		// an area that holds site servers stays; an empty one goes
		assertTrue(area(admin, "delete", north, "It5NorthEast").contains("The area still holds site servers."));
		area(admin, "delete", south, "It5South");
		assertEquals("", value("SELECT area_id FROM area WHERE area_id = " + south));
		assertTrue(server(admin, "delete", "127.0.55.1", "", "").contains("Site server 127.0.55.1 deleted."));
		assertTrue(server(admin, "delete", "127.0.55.1", "", "").contains("Site server 127.0.55.1 does not exist."));
		assertEquals("0", value("SELECT COUNT(*) FROM site_server WHERE site_server_ipaddr = '127.0.55.1'"));
	}
}
