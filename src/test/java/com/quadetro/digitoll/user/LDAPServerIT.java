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
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.unboundid.ldap.listener.InMemoryDirectoryServer;

import ldap.LdapStandIn;

/** The LDAP server page: list, add, edit, delete, refusals, and a login through an added server. */
class LDAPServerIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final int PORT = 3390;
	static final String A = "127.0.0.1", B = "ldap-b.security.test";
	static final String PATTERN = "uid={0},ou=people," + LdapStandIn.BASE_DN;
	static InMemoryDirectoryServer directory;

	@BeforeAll
	static void start() throws Exception {
		directory = LdapStandIn.start(PORT, "stubs/ldap/users.ldif");
		sql("DELETE FROM ldap_server WHERE domain_name IN ('" + A + "', '" + B + "', 'o''neil.security.test')");
	}

	@AfterAll
	static void stop() throws Exception {
		sql("DELETE FROM ldap_server WHERE domain_name IN ('" + A + "', '" + B + "', 'o''neil.security.test')");
		directory.shutDown(true);
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	/** the row of the domain as "order_no protocol port user_dn_pattern", or "" */
	static String row(String domain) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM ldap_server WHERE domain_name = '" + domain + "'")) {
			return rs.next() ? rs.getInt("order_no") + " " + rs.getString("protocol") + " " + rs.getInt("port") + " "
					+ rs.getString("user_dn_pattern") : "";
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

	static String server(HttpClient client, String operation, String orderNo, String domain, String protocol, String port) throws Exception {
		return post(client, "LDAPServer.do", "operation", operation, "orderNo", orderNo, "domainName", domain,
				"protocol", protocol, "port", port, "userDNPattern", PATTERN);
	}

	static HttpClient client() {
		return HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
	}

	@Test
	void listAddEditDeleteAndLogin() throws Exception {
		HttpClient admin = client();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("LDAP servers"));
		assertTrue(post(admin, "LDAPServer.do").contains("Add an LDAP server"));

		assertTrue(server(admin, "add", "5", A, "ldap", "" + PORT).contains("LDAP server " + A + " added."));
		String page = server(admin, "add", "6", B, "ldaps", "636");
		assertTrue(page.contains("LDAP server " + B + " added.") && page.contains(A) && page.contains(B), page);
		assertEquals("5 ldap 3390 " + PATTERN, row(A));
		assertEquals("6 ldaps 636 " + PATTERN, row(B));

		assertTrue(server(admin, "add", "7", A, "ldap", "389").contains("LDAP server " + A + " already exists."));
		assertTrue(server(admin, "add", "7", "", "ldap", "389").contains("Please enter the LDAP server&#39;s domain name."));
		assertTrue(server(admin, "add", "7", "x.security.test", "ldap", "70000").contains("Port: Number 70000 is out of range [1, 65535]"));
		assertEquals("", row("x.security.test"));
		assertEquals("5 ldap 3390 " + PATTERN, row(A));

		assertTrue(server(admin, "edit", "8", B, "ldap", "1389").contains("LDAP server " + B + " saved."));
		assertEquals("8 ldap 1389 " + PATTERN, row(B));
		page = server(admin, "delete", "", B, "", "");
		assertTrue(page.contains("LDAP server " + B + " deleted.") && !page.contains(B + "\""), page);
		assertEquals("", row(B));
		assertTrue(server(admin, "add", "9", "o'neil.security.test", "ldap", "389").contains("added."));
		assertTrue(server(admin, "delete", "", "o'neil.security.test", "", "").contains("LDAP server o&#39;neil.security.test deleted."));
		assertEquals("", row("o''neil.security.test"));

		HttpClient user = client();
		assertTrue(post(user, "User_Auth.do", "username", "ldapuser", "password", "wrong", "authID", "5")
				.contains("The user name or password is not correct."));
		assertTrue(post(user, "User_Auth.do", "username", "ldapuser", "password", "ldappass", "authID", "5")
				.contains("Logged in as ldapuser"));
	}
}
