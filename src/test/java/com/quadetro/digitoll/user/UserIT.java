package com.quadetro.digitoll.user;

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
import org.junit.jupiter.api.Test;

/** The users and their groups (User.do): list, add, edit, update, delete, addGroup, deleteGroup and their refusals. */
class UserIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String TAG = "uit" + System.currentTimeMillis() % 1000000;
	static final String GROUP = TAG + "_grp", U1 = TAG + "_a", U2 = TAG + "_b";
	final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** the users row's columns, "|"-joined, or "" when there is none */
	static String row(String username) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT groupname, password, time_zone, email, full_name FROM users WHERE username = '" + username + "'")) {
			return rs.next() ? rs.getString(1) + "|" + rs.getString(2) + "|" + rs.getString(3) + "|" + rs.getString(4) + "|" + rs.getString(5) : "";
		}
	}

	static int count(String sql) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@AfterAll
	static void removeRows() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			for (String t : new String[] { "users", "user_setting", "user_site" })
				s.executeUpdate("DELETE FROM " + t + " WHERE username LIKE '" + TAG + "%'");
			s.executeUpdate("DELETE FROM user_group WHERE groupname = '" + GROUP + "'");
		}
	}

	String post(String path, String form) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	String user(String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return post("User.do", form.toString());
	}

	@Test
	void usersAndGroups() throws Exception {
		assertTrue(post("User_Auth.do", "username=admin&password=Security1&authID=0").contains("Logged in as admin"));
		String page = user("op", "list");
		assertTrue(page.contains("<td>admin</td>") && page.contains("Administrator"), page);

		assertTrue(user("op", "addGroup", "groupname", GROUP).contains("Group " + GROUP + " added."));
		assertTrue(user("op", "addGroup", "groupname", GROUP).contains("Group " + GROUP + " already exists."));
		assertEquals(1, count("SELECT COUNT(*) FROM user_group WHERE groupname = '" + GROUP + "'"));

		assertTrue(user("op", "add", "username", U1, "password", "pw1", "groupname", GROUP, "email", "a@x.test").contains("User " + U1 + " added."));
		page = user("op", "add", "username", U2, "password", "pw2", "groupname", GROUP, "timeZone", "Asia/Tokyo", "fullName", "Bee");
		assertTrue(page.contains("User " + U2 + " added.") && page.contains("<td>" + U1 + "</td>") && page.contains("<td>Bee</td>"), page);
		assertEquals(GROUP + "|pw1|UTC|a@x.test|", row(U1));
		assertEquals(GROUP + "|pw2|Asia/Tokyo||Bee", row(U2));
		assertEquals(6, count("SELECT COUNT(*) FROM user_setting WHERE username = '" + U1 + "'"));

		// refusals: duplicate, empty name, missing group; nothing changes
		assertTrue(user("op", "add", "username", U1, "password", "other", "groupname", GROUP).contains("User " + U1 + " already exists."));
		assertTrue(user("op", "add", "username", " ", "password", "pw", "groupname", GROUP).contains("Please enter a user name."));
		assertTrue(user("op", "add", "username", TAG + "_c", "password", "pw", "groupname", TAG + "_none").contains("Group " + TAG + "_none does not exist."));
		assertEquals(GROUP + "|pw1|UTC|a@x.test|", row(U1));
		assertEquals(0, count("SELECT COUNT(*) FROM users WHERE username = '" + TAG + "_c'"));

		page = user("op", "edit", "username", U2);
		assertTrue(page.contains("Edit user " + U2) && page.contains("value=\"Asia/Tokyo\""), page);
		assertTrue(user("op", "update", "username", U2, "password", "", "groupname", GROUP, "timeZone", "UTC",
				"email", "b@x.test", "fullName", "Bee Two").contains("User " + U2 + " updated."));
		assertEquals(GROUP + "|pw2|UTC|b@x.test|Bee Two", row(U2));

		page = user("op", "delete", "username", U1);
		assertTrue(page.contains("User " + U1 + " deleted.") && !page.contains("<td>" + U1 + "</td>") && page.contains("<td>" + U2 + "</td>"), page);
		assertEquals("", row(U1));
		assertEquals(0, count("SELECT COUNT(*) FROM user_setting WHERE username = '" + U1 + "'"));
		assertTrue(user("op", "delete", "username", U1).contains("User " + U1 + " does not exist."));

		user("op", "delete", "username", U2);
		assertTrue(user("op", "deleteGroup", "groupname", GROUP).contains("Group " + GROUP + " deleted."));
		assertEquals(0, count("SELECT COUNT(*) FROM user_group WHERE groupname = '" + GROUP + "'"));
	}
}
