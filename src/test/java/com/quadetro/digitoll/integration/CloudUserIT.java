package com.quadetro.digitoll.integration;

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

/** The cloud integration page: cloud users, partners, servers and APIs (list, add, edit, delete), a region lookup, refusals. */
class CloudUserIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String CLEAN[] = { "DELETE FROM cloud_user WHERE user_id IN (9901, 9902)",
			"DELETE FROM integrate_partner WHERE system_name LIKE 'it-partner-%'",
			"DELETE FROM integrate_server WHERE domain LIKE 'it-%.security.test'",
			"DELETE FROM integrate_api WHERE partner_name = 'it-partner-a'" };

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		for (String update : CLEAN)
			try (Connection c = db(); Statement s = c.createStatement()) {
				s.executeUpdate(update);
			}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** the first row of the query, its columns joined by spaces, or "" */
	static String row(String query) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
			if (!rs.next())
				return "";
			StringBuilder b = new StringBuilder();
			for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
				b.append(i == 1 ? "" : " ").append(rs.getString(i));
			return b.toString();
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

	static String user(HttpClient c, String op, String id, String account, String name, String pass, String groups) throws Exception {
		return post(c, "CloudUser.do", "section", "user", "operation", op, "userID", id, "cloudProvider", "aws", "cloudAccount", account,
				"userName", name, "userPass", pass, "userGroups", groups, "accessKeyID", "AKIA" + id, "secretAccessKey", "secret" + id);
	}

	static String api(HttpClient c, String op, String name, String context, String token) throws Exception {
		return post(c, "CloudUser.do", "section", "api", "submit", "yes", "operation", op, "partnerName", "it-partner-a",
				"apiName", name, "apiDesc", "desc " + name, "apiContext", context, "authMethod", "token", "token", token);
	}

	@Test
	void usersPartnersServersApis() throws Exception {
		HttpClient c = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		post(c, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		assertTrue(post(c, "CloudUser.do").contains("Cloud users and integration"));

		// cloud users
		assertTrue(user(c, "add", "9901", "111", "it-alice", "pw1", "ops").contains("Cloud user 9901 added."));
		String page = user(c, "add", "9902", "111", "it-bob", "pw2", "dev");
		assertTrue(page.contains("Cloud user 9902 added.") && page.contains("it-alice") && page.contains("it-bob"), page);
		assertTrue(user(c, "add", "9903", "111", "it-alice", "x", "").contains("A cloud user it-alice of aws account 111 already exists."));
		assertTrue(user(c, "add", "9903", "111", "", "x", "").contains("Please enter the cloud provider and the user name."));
		assertEquals("", row("SELECT user_id FROM cloud_user WHERE user_id = 9903"));
		assertTrue(user(c, "edit", "9901", "222", "it-alice", "****", "admins").contains("Cloud user 9901 saved."));
		assertEquals("222 pw1 admins", row("SELECT cloud_account, user_pass, user_groups FROM cloud_user WHERE user_id = 9901"));
		assertTrue(user(c, "delete", "9902", "", "", "", "").contains("Cloud user 9902 deleted."));
		assertEquals("", row("SELECT user_id FROM cloud_user WHERE user_id = 9902"));

		// region lookup
		assertTrue(post(c, "CloudUser.do", "section", "region", "regionCode", "eu-west-1").contains("Region eu-west-1 (aws): Europe (Ireland), country IE"));
		assertTrue(post(c, "CloudUser.do", "section", "region", "regionCode", "nowhere-1").contains("No such cloud region."));

		// partners
		for (String p : new String[] { "it-partner-a", "it-partner-b" })
			assertTrue(post(c, "CloudUser.do", "section", "partner", "operation", "add", "systemName", p, "primaryIP", "10.9.0.1",
					"tenantID", "tenant-" + p).contains("Integration partner " + p + " added."));
		assertTrue(post(c, "CloudUser.do", "section", "partner", "operation", "add", "systemName", "").contains("Please enter the partner&#39;s system name."));
		assertTrue(post(c, "CloudUser.do", "section", "partner", "operation", "edit", "systemName", "it-partner-a", "primaryIP", "10.9.0.2",
				"contactName", "Carol", "tenantID", "****").contains("Integration partner it-partner-a saved."));
		assertEquals("10.9.0.2 Carol tenant-it-partner-a", row("SELECT primary_ip, contact_name, tenant_id FROM integrate_partner WHERE system_name = 'it-partner-a'"));
		assertTrue(post(c, "CloudUser.do", "section", "partner", "operation", "delete", "systemName", "it-partner-b").contains("Integration partner it-partner-b deleted."));
		assertEquals("", row("SELECT system_name FROM integrate_partner WHERE system_name = 'it-partner-b'"));
		post(c, "CloudUser.do", "section", "partner", "operation", "add", "systemName", "it-partner-O'Neil");
		assertTrue(post(c, "CloudUser.do", "section", "partner", "operation", "delete", "systemName", "it-partner-O'Neil").contains("Integration partner it-partner-O&#39;Neil deleted."));

		// servers
		for (int i = 1; i <= 2; i++)
			assertTrue(post(c, "CloudUser.do", "section", "server", "operation", "add", "sharedServerId", "990" + i, "name", "srv" + i,
					"domain", "it-" + i + ".security.test", "hostname", "h" + i, "port", "443", "timeout", "30")
					.contains("Integration server it-" + i + ".security.test added."));
		assertTrue(post(c, "CloudUser.do", "section", "server", "operation", "add", "sharedServerId", "9903", "domain", "it-3.security.test",
				"port", "https", "timeout", "30").contains("Server ID, port and timeout must be numbers."));
		assertTrue(post(c, "CloudUser.do", "section", "server", "operation", "edit", "sharedServerId", "9901", "name", "srv1",
				"domain", "it-1.security.test", "hostname", "h1b", "port", "8443", "timeout", "60", "keystoreUrl", "")
				.contains("Integration server it-1.security.test saved."));
		assertEquals("h1b 8443 60", row("SELECT hostname, port, timeout FROM integrate_server WHERE domain = 'it-1.security.test'"));
		assertTrue(post(c, "CloudUser.do", "section", "server", "operation", "delete", "domain", "it-2.security.test")
				.contains("Integration server it-2.security.test deleted."));
		assertEquals("", row("SELECT domain FROM integrate_server WHERE domain = 'it-2.security.test'"));

		// APIs
		assertTrue(api(c, "add", "graph", "https://graph/{tenantID}", "t1").contains("Integration API it-partner-a/graph added."));
		page = api(c, "add", "mail", "https://mail/{token}", "t2");
		assertTrue(page.contains("Integration API it-partner-a/mail added.") && page.contains("https://graph/{tenantID}"), page);
		assertTrue(api(c, "add", "mail", "https://mail", "t2").contains("This API of this partner already exists."));
		assertTrue(api(c, "add", "other", "", "t3").contains("An API with token authentication needs an API context."));
		assertTrue(api(c, "edit", "graph", "https://graph2/{tenantID}", "t9").contains("Integration API it-partner-a/graph saved."));
		assertEquals("https://graph2/{tenantID} t9", row("SELECT api_context, token FROM integrate_api WHERE partner_name = 'it-partner-a' AND api_name = 'graph'"));
		assertTrue(api(c, "delete", "mail", "", "").contains("Integration API it-partner-a/mail deleted."));
		assertEquals("", row("SELECT api_name FROM integrate_api WHERE api_name = 'mail' AND partner_name = 'it-partner-a'"));
		api(c, "add", "O'Neil", "https://oneil", "t4");
		assertTrue(api(c, "delete", "O'Neil", "", "").contains("Integration API it-partner-a/O&#39;Neil deleted."));
	}
}
