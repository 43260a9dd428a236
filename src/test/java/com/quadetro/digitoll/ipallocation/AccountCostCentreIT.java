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

import org.junit.jupiter.api.Test;

/** Accounts and cost centres with their IPv4 ranges, through /Account.do and /CostCentre.do. */
class AccountCostCentreIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	static String query(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			StringBuilder out = new StringBuilder();
			while (rs.next())
				out.append(out.length() == 0 ? "" : ";").append(rs.getString(1));
			return out.toString();
		}
	}

	String post(String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	void job(String page, String table, String kind) throws Exception {
		String a = "it-" + table + "-a", b = "it-" + table + "-b";
		for (String name : new String[] { a, b, a + "2" })
			post(page, "operation", "delete", "id", query("SELECT group_id FROM " + table + " WHERE group_name = '" + name + "'") + "");
		assertTrue(post(page, "operation", "add", "name", a, "password", "pa").contains(kind + " " + a + " added."));
		assertTrue(post(page, "operation", "add", "name", b, "password", "pb").contains(kind + " " + b + " added."));
		assertTrue(post(page, "operation", "add", "name", a).contains(kind + " " + a + " already exists."));
		assertTrue(post(page, "operation", "add", "name", "").contains(kind + ": please enter a name."));
		String idA = query("SELECT group_id FROM " + table + " WHERE group_name = '" + a + "'");
		String idB = query("SELECT group_id FROM " + table + " WHERE group_name = '" + b + "'");
		assertEquals("pa", query("SELECT password FROM " + table + " WHERE group_id = " + idA));

		assertTrue(post(page, "operation", "addRange", "id", idA, "startIP", "10.77.0.0", "endIP", "10.77.0.255").contains("Range 10.77.0.0 - 10.77.0.255 allocated to " + a + "."));
		assertTrue(post(page, "operation", "addRange", "id", idA, "startIP", "10.77.1.0", "endIP", "10.77.1.9").contains("10.77.1.9"));
		assertTrue(post(page, "operation", "addRange", "id", idB, "startIP", "10.77.0.9", "endIP", "10.77.0.20").contains("The range 10.77.0.9 - 10.77.0.20 overlaps a range of " + a + "."));
		assertTrue(post(page, "operation", "addRange", "id", idB, "startIP", "10.77.2.x", "endIP", "10.77.2.9").contains("Invalid IPv4 address: 10.77.2.x"));
		assertEquals("10.77.0.0-10.77.0.255;10.77.1.0-10.77.1.9", query("SELECT CONCAT(start_ip, '-', end_ip) FROM " + table + "_ipv4 WHERE group_id = " + idA + " ORDER BY long_start_ip"));
		String list = post(page);
		assertTrue(list.contains("<td>" + a + "</td>\n    <td>2</td>") && list.contains("<td>" + b + "</td>\n    <td>0</td>"), list);

		assertTrue(post(page, "operation", "edit", "id", idA, "name", a + "2", "password", "").contains(kind + " " + a + "2 saved."));
		assertTrue(post(page, "operation", "edit", "id", idB, "name", a + "2", "password", "x").contains(kind + " " + a + "2 already exists."));
		assertEquals(a + "2 pa", query("SELECT CONCAT(group_name, ' ', password) FROM " + table + " WHERE group_id = " + idA));
		assertTrue(post(page, "operation", "deleteRange", "id", idA, "startIP", "10.77.1.0", "endIP", "10.77.1.9").contains("freed from " + a + "2."));
		assertEquals("1", query("SELECT COUNT(*) FROM " + table + "_ipv4 WHERE group_id = " + idA));

		assertTrue(post(page, "operation", "delete", "id", idA).contains(kind + " " + a + "2 deleted."));
		assertTrue(post(page, "operation", "delete", "id", idB).contains(kind + " " + b + " deleted."));
		assertEquals("0 0", query("SELECT CONCAT((SELECT COUNT(*) FROM " + table + " WHERE group_id IN (" + idA + ", " + idB + ")), ' ', "
				+ "(SELECT COUNT(*) FROM " + table + "_ipv4 WHERE group_id IN (" + idA + ", " + idB + ")))"));
	}

	@Test
	void accountsAndCostCentresWithTheirRanges() throws Exception {
		post("User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		job("Account.do", "account", "Account");
		assertTrue(post("Account.do").contains("Group type: Account"));
		job("CostCentre.do", "cost_centre", "Cost centre");
		assertTrue(post("CostCentre.do").contains("Group type: Cost centre"));
	}
}
