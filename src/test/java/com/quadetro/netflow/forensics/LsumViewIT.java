package com.quadetro.netflow.forensics;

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
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The forensics summary view: bytes, packets and flows of the flow rows per hour (or minute) of a period, and its refusals. */
class LsumViewIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static HttpClient login() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		return admin;
	}

	/** three flow rows of devices 990001 and 990002 on 2026-01-10: 10:05 port 80, 10:20 port 443, 11:10 port 53 */
	@BeforeAll
	static void rows() throws Exception {
		clean();
		sql("INSERT INTO flow_data (flow_time, device_id, src_ip, dst_ip, src_port, dst_port, protocol, bytes, packets) VALUES "
				+ "('2026-01-10 10:05:00', 990001, '10.9.0.1', '10.9.0.2', 40000, 80, 6, 1000, 10), "
				+ "('2026-01-10 10:20:00', 990001, '10.9.0.1', '10.9.0.3', 40001, 443, 6, 2000, 20), "
				+ "('2026-01-10 11:10:00', 990002, '10.9.0.4', '10.9.0.2', 40002, 53, 17, 300, 3)");
	}

	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM flow_data WHERE device_id BETWEEN 990000 AND 990099");
	}

	static String view(HttpClient client, String tg, String field, String rel, String value) throws Exception {
		return post(client, "LsumView.do", "fromTime", "2026-01-10 10:00", "toTime", "2026-01-10 12:00", "TG", tg,
				"waField", field, "waRel", rel, "waValue", value);
	}

	@Test
	void summary() throws Exception {
		HttpClient admin = login();
		String page = view(admin, "3", "device_id", ">=", "990000");
		assertTrue(page.contains("<td>2026-01-10 10:00</td><td>3000</td><td>30</td><td>2</td>")
				&& page.contains("<td>2026-01-10 11:00</td><td>300</td><td>3</td><td>1</td>")
				&& page.contains("<th>All</th><th>3300</th><th>33</th><th>3</th>"), page);
		page = view(admin, "1", "dst_port", "=", "80");
		assertTrue(page.contains("<td>2026-01-10 10:05</td><td>1000</td>") && !page.contains("10:20"), page);

		assertTrue(post(admin, "LsumView.do", "fromTime", "2026-01-10 12:00", "toTime", "2026-01-10 10:00")
				.contains("is not a period"));
		assertTrue(view(admin, "7", "", "", "").contains("The time granularity 7 is not one of"));
		assertTrue(view(admin, "3", "device_id", "~", "1").contains("is not a condition"));
		page = view(admin, "3", "no_such_field", "=", "1");
		assertTrue(page.contains("Database error: ") && page.contains("Unknown column &#39;no_such_field&#39;") && !page.contains("<th>All</th>"), page);
	}
}
