package com.quadetro.digitoll.ipallocation;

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

/** The IPv4 and IPv6 network pages: list, add, edit, delete, upload, and their refusals. */
class NetworkIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String V4 = "network WHERE start_ip LIKE '198.51.100.%'";
	static final String V6 = "network_v6 WHERE start_ipv6 LIKE '2001:0db8:008b:%'";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM " + V4);
		sql("DELETE FROM " + V6);
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	/** the test's rows as "start-end/cidr account cost risk; ..." in address order */
	static String rows(String from, String start, String end) throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM " + from + " ORDER BY " + (start.equals("start_ip") ? "long_start_ip" : start))) {
			while (rs.next())
				b.append(rs.getString(start)).append('-').append(rs.getString(end)).append('/').append(rs.getInt("cidr")).append(' ')
						.append(rs.getInt("account_id")).append(' ').append(rs.getInt("cost_centre_id")).append(' ')
						.append(rs.getInt("risk_factor")).append("; ");
		}
		return b.toString();
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	/** posts a file as the multipart field of an upload form */
	static String upload(HttpClient client, String path, String field, String fileName, String type, String content) throws Exception {
		String boundary = "----netNetworkBoundary";
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"operation\"\r\n\r\nupload\r\n"
				+ "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field + "\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: " + type + "\r\n\r\n" + content + "\r\n--" + boundary + "--\r\n";
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path + "?operation=upload"))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static HttpClient login() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("IPv4 networks"));
		return admin;
	}

	@Test
	void ipv4Networks() throws Exception {
		HttpClient admin = login();
		assertTrue(post(admin, "Network.do").contains("Add a network"));
		assertTrue(post(admin, "Network.do", "operation", "add", "network", "198.51.100.0/26", "accountID", "7", "costCentreID", "3")
				.contains("Network 198.51.100.0/26 added."));
		String page = post(admin, "Network.do", "operation", "add", "network", "198.51.100.70/26", "accountID", "8", "costCentreID", "4");
		assertTrue(page.contains("Network 198.51.100.70/26 added.") && page.contains("198.51.100.127"), page);
		assertTrue(post(admin, "Network.do", "operation", "add", "network", "198.51.100.0/24")
				.contains("Network 198.51.100.0/24 overlaps network 198.51.100.0/26."));
		assertTrue(post(admin, "Network.do", "operation", "add", "network", "198.51.100.300/24")
				.contains("Network 198.51.100.300/24: Invalid IPv4 address: 198.51.100.300."));
		assertTrue(post(admin, "Network.do", "operation", "edit", "network", "198.51.100.64/26", "accountID", "9", "costCentreID", "5", "riskFactor", "40")
				.contains("Network 198.51.100.64/26 saved."));
		assertEquals("198.51.100.0-198.51.100.63/26 7 3 0; 198.51.100.64-198.51.100.127/26 9 5 40; ", rows(V4, "start_ip", "end_ip"));

		page = upload(admin, "Network.do", "networkCSV", "nets.csv", "text/csv", "# network,account,cost centre\n198.51.100.128/26,1,2\n198.51.100.192/27,1,2\nnot-a-network,1,2\n");
		assertTrue(page.contains("2 networks added from the file.") && page.contains("Network Line 4: not-a-network: Invalid IPv4 address: not-a-network."), page);
		assertTrue(upload(admin, "Network.do", "networkCSV", "nets.txt", "text/plain", "198.51.100.224/27")
				.contains("The network file must be a CSV file (.csv)."));
		page = post(admin, "Network.do", "operation", "delete", "network", "198.51.100.0/26");
		assertTrue(page.contains("Network 198.51.100.0/26 deleted."), page);
		assertTrue(post(admin, "Network.do", "operation", "delete", "network", "198.51.100.0/26").contains("Network 198.51.100.0/26 does not exist."));
		assertEquals("198.51.100.64-198.51.100.127/26 9 5 40; 198.51.100.128-198.51.100.191/26 1 2 0; 198.51.100.192-198.51.100.223/27 1 2 0; ",
				rows(V4, "start_ip", "end_ip"));
	}

	@Test
	void ipv6Networks() throws Exception {
		HttpClient admin = login();
		assertTrue(post(admin, "NetworkV6.do").contains("IPv6 networks"));
		assertTrue(post(admin, "NetworkV6.do", "operation", "add", "network", "2001:db8:8b::/48", "accountID", "7", "costCentreID", "3")
				.contains("Network 2001:db8:8b::/48 added."));
		String page = post(admin, "NetworkV6.do", "operation", "add", "network", "2001:db8:8b:1::5/64", "accountID", "8");
		assertTrue(page.contains("Network 2001:db8:8b:1::5/64 overlaps network 2001:db8:8b::/48."), page);
		assertTrue(post(admin, "NetworkV6.do", "operation", "add", "network", "").contains("Please enter a network (address/prefix length)."));
		assertTrue(post(admin, "NetworkV6.do", "operation", "edit", "network", "2001:db8:8b::/48", "accountID", "9", "costCentreID", "5", "riskFactor", "10")
				.contains("Network 2001:db8:8b::/48 saved."));
		page = upload(admin, "NetworkV6.do", "networkCSV", "nets6.csv", "text/csv", "2001:db8:8b:1:1::/80,2,2\n");
		assertTrue(page.contains("Network Line 1: 2001:db8:8b:1:1::/80 overlaps network 2001:db8:8b::/48."), page);
		sql("DELETE FROM " + V6);
		assertTrue(post(admin, "NetworkV6.do", "operation", "add", "network", "2001:db8:8b::/64").contains("added."));
		page = upload(admin, "NetworkV6.do", "networkCSV", "nets6.csv", "text/csv", "2001:db8:8b:1::/64,2,2\n2001:db8:8b:2::/63,3,3\n");
		assertTrue(page.contains("2 networks added from the file.") && page.contains("2001:db8:8b:2::"), page);
		assertTrue(post(admin, "NetworkV6.do", "operation", "delete", "network", "2001:db8:8b::/64").contains("Network 2001:db8:8b::/64 deleted."));
		assertEquals("2001:0db8:008b:0001:0000:0000:0000:0000-2001:0db8:008b:0001:ffff:ffff:ffff:ffff/64 2 2 0; "
				+ "2001:0db8:008b:0002:0000:0000:0000:0000-2001:0db8:008b:0003:ffff:ffff:ffff:ffff/63 3 3 0; ", rows(V6, "start_ipv6", "end_ipv6"));
	}
}
