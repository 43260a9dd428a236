package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** ReportFilter (web.xml, /repository/*): the report files only to logged-in users allowed to see them. */
class ReportFilterIT {
	static final Path DIR = Paths.get("src/main/webapp/repository");

	@BeforeAll
	static void setUp() throws Exception {
		clean();
		ReportCategoryIT.sql("INSERT INTO users (username, password, groupname) VALUES ('ITrepuser', 'ITpass1', 'user'), ('ITrep', 'ITpass1', 'user')");
		Files.createDirectories(DIR.resolve("ITfilter"));
		Files.createDirectories(DIR.resolve("public"));
		Files.createDirectories(DIR.resolve("Local/itrepuser"));
		Files.writeString(DIR.resolve("Local/itrepuser/ITown.txt"), "IT own report");
		Files.writeString(DIR.resolve("ITfilter/ITsecret.txt"), "IT secret report");
		Files.writeString(DIR.resolve("public/ITopen.txt"), "IT open report");
	}

	@AfterAll
	static void clean() throws Exception {
		ReportCategoryIT.sql("DELETE FROM users WHERE username IN ('ITrepuser', 'ITrep')");
		Files.deleteIfExists(DIR.resolve("ITfilter/ITsecret.txt"));
		Files.deleteIfExists(DIR.resolve("ITfilter"));
		Files.deleteIfExists(DIR.resolve("public/ITopen.txt"));
		Files.deleteIfExists(DIR.resolve("Local/itrepuser/ITown.txt"));
		Files.deleteIfExists(DIR.resolve("Local/itrepuser"));
	}

	static HttpResponse<String> get(HttpClient client, String path) throws Exception {
		return client.send(HttpRequest.newBuilder(URI.create(ReportCategoryIT.BASE + path)).build(), HttpResponse.BodyHandlers.ofString());
	}

	static HttpClient login(String user, String password) throws Exception {
		HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
		ReportCategoryIT.post(client, "User_Auth.do", "username", user, "password", password, "authID", "0");
		return client;
	}

	@Test
	void reportFiles() throws Exception {
		HttpResponse<String> r = get(HttpClient.newBuilder().cookieHandler(new CookieManager()).build(), "repository/ITfilter/ITsecret.txt");
		assertEquals(302, r.statusCode());
		assertTrue(r.headers().firstValue("Location").orElse("").endsWith("/login.jsp"));
		assertEquals("IT open report", get(HttpClient.newHttpClient(), "repository/public/ITopen.txt").body());

		assertEquals("IT secret report", get(login("admin", "Security1"), "repository/ITfilter/ITsecret.txt").body());
		r = get(login("ITrepuser", "ITpass1"), "repository/ITfilter/ITsecret.txt");
		assertEquals(302, r.statusCode());
		assertTrue(r.headers().firstValue("Location").orElse("").endsWith("/main.jsp"));

		assertEquals("IT own report", get(login("ITrepuser", "ITpass1"), "repository/Local/itrepuser/ITown.txt").body());
		r = get(login("ITrep", "ITpass1"), "repository/Local/itrepuser/ITown.txt");
		assertEquals(302, r.statusCode());
		assertTrue(r.headers().firstValue("Location").orElse("").endsWith("/main.jsp"));
	}
}
