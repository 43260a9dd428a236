package com.quadetro.digitoll.service;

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
import java.util.List;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import collector.CollectorStandIn;

/** The service pages: list, add, edit, delete, reload, the commands the collector stand-in receives and their record. */
class ServiceIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static CollectorStandIn collector;
	static String firstRecord;

	@BeforeAll
	static void start() throws Exception {
		clean();
		firstRecord = value("SELECT COALESCE(MAX(record_id), 0) FROM reload_record");
		collector = CollectorStandIn.start(CollectorStandIn.PORT);
	}

	@AfterAll
	static void stop() throws Exception {
		collector.close();
		clean();
		sql("DELETE FROM reload_record WHERE record_id > " + firstRecord + " AND collector_ipaddr = 'localhost'");
	}

	static void clean() throws Exception {
		sql("DELETE FROM service WHERE cost_centre_alias LIKE 'it5%'");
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

	static String save(HttpClient client, String id, String alias, String quota, String ranges) throws Exception {
		return post(client, "ServiceEdit.do", "operation", "save", "id", id, "costCentreAlias", alias, "costCentreDetail", "IT",
				"accountName", "acc-" + alias, "accountAlias", "", "billDate", "2026-12-01", "quota", quota, "quotaType", "1",
				"quotaScale", "1", "active", "1", "ipv4Allocations", ranges);
	}

	String lastCommand() {
		List<String> received = collector.received();
		return received.isEmpty() ? "" : received.get(received.size() - 1);
	}

	@Test
	void servicesAndReloads() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Services"));
		assertTrue(post(admin, "Service.do", "action", "new").contains("Cost centre alias"));

		// two new services: each stored and announced to the collector
		String page = save(admin, "0", "it5a", "1000", "10.55.0.1-10.55.0.255");
		assertTrue(page.contains("Service it5a saved.") && page.contains("The flow collector carried out: CMD 32 0 0 1"), page);
		assertEquals("CMD 32 0 0 1", lastCommand());
		save(admin, "0", "it5b", "2000", "10.56.0.1");
		String a = value("SELECT cost_centre_id FROM service WHERE cost_centre_alias = 'it5a'");
		assertEquals("acc-it5b 2000 10.56.0.1", value("SELECT CONCAT(account_name, ' ', quota, ' ', ipv4_allocations) FROM service WHERE cost_centre_alias = 'it5b'"));
		assertEquals(2, collector.received().size());
		page = post(admin, "Service.do");
		assertTrue(page.contains("it5a") && page.contains("it5b"), page);

		// refusals: duplicate alias, empty alias, bad range; nothing sent
		assertTrue(save(admin, "0", "it5a", "1", "").contains("Service it5a already exists."));
		assertTrue(save(admin, "0", "", "1", "").contains("Please enter the cost centre alias, without special characters."));
		assertTrue(save(admin, "0", "it5c", "1", "10.0.0.9-10.0.0.1").contains("Not an IPv4 range: 10.0.0.9-10.0.0.1"));
		assertEquals(2, collector.received().size());

		// edits: the quota alone stays with the console, new addresses go to the collector
		assertTrue(!save(admin, a, "it5a", "1500", "10.55.0.1-10.55.0.255").contains("carried out"));
		assertEquals("1500", value("SELECT quota FROM service WHERE cost_centre_id = " + a));
		assertEquals(2, collector.received().size());
		assertTrue(save(admin, a, "it5a", "1500", "10.55.0.1-10.55.1.255").contains("changed: IPv4 allocations"));
		assertEquals(3, collector.received().size());

		// reload of one cache, a refused cache number, delete
		assertTrue(post(admin, "Service.do", "action", "reload", "cache", "16").contains("The flow collector carried out: CMD 32 1 0 0"));
		assertEquals("CMD 32 1 0 0", lastCommand());
		assertTrue(post(admin, "Service.do", "action", "reload", "cache", "99").contains("The cache number must be a whole number from 0 to 23, not 99."));
		assertTrue(post(admin, "Service.do", "action", "delete", "id", a).contains("Service it5a deleted."));
		assertEquals("", value("SELECT cost_centre_id FROM service WHERE cost_centre_id = " + a));
		assertEquals(5, collector.received().size());
		assertEquals("5", value("SELECT COUNT(*) FROM reload_record WHERE record_id > " + firstRecord + " AND collector_ipaddr = 'localhost'"));
	}
}
