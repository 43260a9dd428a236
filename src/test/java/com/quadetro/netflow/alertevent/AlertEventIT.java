package com.quadetro.netflow.alertevent;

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

/** The alert events page: list, filter, detail (of an event and of a categorization) and refusals. */
class AlertEventIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String MINE = "DELETE FROM alert_event WHERE user_name LIKE 'evt-%'";

	@BeforeAll
	static void insert() throws Exception {
		clean();
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO alert_event (event_dt, categorization_id, alert_level_id, alert_field, user_name, src_ip, dst_ip, "
					+ "src_port, dst_port, protocol, flows, breach_ratio, breach_meters) VALUES "
					+ "('2031-01-02 10:00:00', 200, 3, 'flows', 'evt-alice', '198.51.100.1', '203.0.113.9', 40000, 443, 6, 5000, 4.5, 'flows 5000'),"
					+ "('2031-01-02 11:00:00', 300, 1, 'bytes', 'evt-alice', '198.51.100.2', '203.0.113.9', 40001, 80, 6, 70, 2.1, 'bytes 900000'),"
					+ "('2031-01-02 12:00:00', 460, 2, 'flows', 'evt-bob', '192.0.2.77', '203.0.113.10', 5353, 53, 17, 900, 3.0, 'flows 900')");
		}
	}

	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static long id(String srcIP) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT event_id FROM alert_event WHERE user_name LIKE 'evt-%' AND src_ip = '" + srcIP + "'")) {
			rs.next();
			return rs.getLong(1);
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
	void listFilterDetail() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Alert events"));
		String page = post(admin, "AlertEvent.do", "action", "filter", "startDateTime", "2031-01-02", "endDateTime", "2031-01-02");
		assertTrue(page.contains("3 alert events match the filter.") && page.contains("198.51.100.1") && page.contains("192.0.2.77"), page);

		page = post(admin, "AlertEvent.do", "action", "filter", "userName", "evt-alice");
		assertTrue(page.contains("2 alert events match the filter.") && page.contains("198.51.100.2") && !page.contains("192.0.2.77"), page);
		assertTrue(page.contains("<td>High</td><td>2031-01-02 10:00:00</td>") && page.contains("<td>Low</td><td>2031-01-02 11:00:00</td>"), page);
		assertTrue(page.contains("Source host") && page.contains("Destination host"), page);

		page = post(admin, "AlertEvent.do", "action", "filter", "userName", "", "srcNet", "198.51.100.0/30", "srcNobody", "on");
		assertTrue(page.contains("1 alert events match the filter.") && page.contains("192.0.2.77") && !page.contains("198.51.100.1<"), page);
		page = post(admin, "AlertEvent.do", "action", "filter", "srcNet", "", "srcNobody", "", "dstPortLow", "80", "dstPortHigh", "443", "flow", "60");
		assertTrue(page.contains("2 alert events match the filter.") && !page.contains("192.0.2.77"), page);
		page = post(admin, "AlertEvent.do", "action", "filter", "type", "page", "pageNo", "1");
		assertTrue(!page.contains("match the filter") && page.contains("198.51.100.1") && page.contains("198.51.100.2"), page);

		long first = id("198.51.100.1");
		page = post(admin, "AlertEvent.do", "action", "detail", "eventID", String.valueOf(first));
		assertTrue(page.contains("<h1>Alert event</h1>") && page.contains("flows 5000") && page.contains("Source host")
				&& page.contains("Anomalies"), page);
		page = post(admin, "AlertEvent.do", "action", "category", "categorizationID", "300");
		assertTrue(page.contains("Destination host by destination port") && page.contains("Application"), page);
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM alert_event WHERE user_name = 'evt-alice' AND flows >= 60")) {
			rs.next();
			assertEquals(2, rs.getInt(1));
		}

		assertTrue(post(admin, "AlertEvent.do", "action", "filter", "srcIPAddress", "300.1.1.1")
				.contains("Please enter a valid IPv4 address, not 300.1.1.1."));
		assertTrue(post(admin, "AlertEvent.do", "action", "detail", "eventID", "x1").contains("Alert event x1 does not exist."));
		page = post(admin, "AlertEvent.do", "action", "clear");
		assertTrue(page.contains("198.51.100.1") && page.contains("192.0.2.77"), page);
	}
}
