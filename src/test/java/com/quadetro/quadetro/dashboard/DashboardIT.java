package com.quadetro.quadetro.dashboard;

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

/** The dashboard and the AI events page over the test's own alert tickets and events (owner / user ITfb). */
class DashboardIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	static void rows() throws Exception {
		clean();
		sql("INSERT INTO alert_ticket (owner, alert_field, bl_entity, severity, categorization_id, status) VALUES "
				+ "('ITfb', 'srcIP', '10.99.0.1', 3, 100, 'Open'), ('ITfb', 'srcIP', '10.99.0.1', 3, 100, 'Closed'), "
				+ "('ITfb', 'srcIP', '10.99.0.2', 1, 100, 'Open'), ('ITfb', 'application', 'ITfbApp', 2, 0, 'Open')");
		sql("INSERT INTO alert_event (user_name, categorization_id, alert_field, src_ip, dst_ip, src_port, dst_port, protocol, flows) "
				+ "VALUES ('ITfb', 100, 'srcIP', '10.99.0.1', '10.99.1.1', 1234, 80, 6, 500), "
				+ "('ITfb', 100, 'srcIP', '10.99.0.1', '10.99.1.2', 1235, 443, 6, 300), ('ITfb', 0, 'dstPort', '10.99.0.3', '10.99.1.1', 5000, 53, 17, 40)");
	}

	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_ticket WHERE owner = 'ITfb'");
		sql("DELETE FROM alert_event WHERE user_name = 'ITfb'");
	}

	static void sql(String update) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	static String get(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder query = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			query.append(i == 0 ? "?" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path + query)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static HttpClient login() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		get(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		return admin;
	}

	@Test
	void dashboard() throws Exception {
		HttpClient admin = login();
		String page = get(admin, "Dashboard.do", "dashboardID", "1", "blEntity", "110.99.0.1");
		assertTrue(page.contains("<optgroup label=\"Source IP\"><option value=\"110.99.0.1\" selected>10.99.0.1</option>"
				+ "<option value=\"110.99.0.2\">10.99.0.2</option>"), page);
		assertTrue(page.contains("<optgroup label=\"Application\"><option value=\"8ITfbApp\">ITfbApp</option>"), page);
		assertTrue(page.contains("<tr><td>10.99.0.1</td><td>IP pair</td><td>3</td>\n    <td>2</td><td>srcIP</td></tr>"), page);
		assertTrue(page.contains("<td>ITfbApp</td><td></td><td>2</td>\n    <td>1</td><td>application</td>"), page);
		assertTrue(page.contains("dashboardType=1") && page.contains("11={title=Entity events}"), page);
		assertTrue(get(admin, "Dashboard.do", "period", "abc").contains("The dashboard could not be read: the period is malformed"));
	}

	@Test
	void aiEvents() throws Exception {
		HttpClient admin = login();
		String page = get(admin, "AI_Events.do", "columns", "src_ip,dst_port,flows", "sort", "flows asc", "filterField", "user_name",
				"filterValue", "ITfb");
		assertTrue(page.contains("<th title=\"Source IP\">Src IP</th>"), page);
		int a = page.indexOf("<td>10.99.0.3</td><td>53</td><td>40</td>"), b = page.indexOf("<td>10.99.0.1</td><td>443</td><td>300</td>"),
				c = page.indexOf("<td>10.99.0.1</td><td>80</td><td>500</td>");
		assertTrue(a > 0 && a < b && b < c, page);
		page = get(admin, "AI_Events.do", "columns", "src_ip,dst_port,flows", "filterField", "src_ip", "filterValue", "10.99.0.3");
		assertTrue(page.contains("<td>10.99.0.3</td>") && !page.contains("<td>10.99.0.1</td>"), page);
		page = get(admin, "AI_Events.do", "columns", "src_ip,bogus", "sort", "flows up");
		assertTrue(page.contains("There is no AI events column bogus.") && page.contains("The AI events cannot be sorted by flows up."), page);
	}
}
