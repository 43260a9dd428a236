package com.quadetro.digitoll.user;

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

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import ldap.LdapStandIn;

/** Logging in (locally and through LDAP), its refusals, and logging out, through the running program. */
class LoginIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static InMemoryDirectoryServer directory;
	final HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager())
			.followRedirects(HttpClient.Redirect.NORMAL).build();

	@BeforeAll
	static void startDirectory() throws Exception {
		directory = LdapStandIn.start(LdapStandIn.PORT, "stubs/ldap/users.ldif");
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM ldap_server WHERE order_no = 1 OR domain_name = 'localhost'");
			s.executeUpdate("INSERT INTO ldap_server (order_no, domain_name, protocol, port, user_dn_pattern) VALUES"
					+ " (1, 'localhost', 'ldap', " + LdapStandIn.PORT + ", 'uid={0},ou=people," + LdapStandIn.BASE_DN + "')");
		}
	}

	@AfterAll
	static void stopDirectory() {
		directory.shutDown(true);
	}

	String get(String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	String login(String username, String password, int authID) throws Exception {
		String form = "username=" + URLEncoder.encode(username, StandardCharsets.UTF_8) + "&password="
				+ URLEncoder.encode(password, StandardCharsets.UTF_8) + "&authID=" + authID;
		return client.send(HttpRequest.newBuilder(URI.create(BASE + "User_Auth.do"))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void localLoginRefusalsAndLogout() throws Exception {
		String page = get("");
		assertTrue(page.contains("name=\"username\"") && page.contains("localhost"), page);
		assertTrue(login("admin", "wrong", 0).contains("The user name or password is not correct."));
		assertTrue(login("", "Security1", 0).contains("Please enter a user name."));
		assertTrue(get("main.jsp").contains("name=\"username\""), "main page before login");
		assertTrue(login("admin", "Security1", 0).contains("Logged in as admin"));
		assertTrue(get("Logout.do").contains("You have logged out."));
		assertTrue(get("main.jsp").contains("name=\"username\""), "main page after logout");
	}

	@Test
	void ldapLogin() throws Exception {
		assertTrue(login("ldapuser", "wrong", 1).contains("The user name or password is not correct."));
		assertTrue(login("ldapuser", "ldappass", 1).contains("Logged in as ldapuser"));
	}
}
