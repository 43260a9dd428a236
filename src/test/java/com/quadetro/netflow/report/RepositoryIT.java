package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.Test;

/** The report repository page: list, sort, open a folder and a file, delete, and its refusals. */
class RepositoryIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final Path DIR = Paths.get("src/main/webapp/repository/w6RepIt");

	static HttpResponse<String> send(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString());
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		return send(client, path, pairs).body();
	}

	@Test
	void repository() throws Exception {
		Files.createDirectories(DIR.resolve("w6RepItSub"));
		Files.writeString(DIR.resolve("w6RepItA.csv"), "a,b\n1,2\n");
		Files.writeString(DIR.resolve("w6RepItB.html"), "<p>w6 report B, a longer one</p>");
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Report repository"));
		assertTrue(post(admin, "Repository.do").contains("w6RepIt"));
		String page = post(admin, "Repository.do", "operation", "open", "name", "w6RepIt");
		assertTrue(page.contains("Files found: 3") && page.contains("w6RepItA.csv") && page.contains(">csv<"), page);
		// folders first, then by size descending: B before A
		page = post(admin, "Repository.do", "dir", "w6RepIt", "sortBy", "size", "sortOrder", "desc");
		assertTrue(page.indexOf("w6RepItB.html") < page.indexOf("w6RepItA.csv") && page.indexOf("w6RepItSub") > page.indexOf("w6RepItA.csv"), page);
		page = post(admin, "Repository.do", "dir", "w6RepIt", "operation", "open", "name", "w6RepItA.csv");
		assertTrue(page.contains("/repository/w6RepIt/w6RepItA.csv"), page);
		assertEquals("a,b\n1,2\n", send(admin, "repository/w6RepIt/w6RepItA.csv").body().replace("\r", ""));
		assertTrue(post(admin, "Repository.do", "dir", "w6RepIt", "operation", "delete", "name", "")
				.contains("Please choose a report file."));
		assertTrue(post(admin, "Repository.do", "dir", "w6RepIt", "operation", "delete", "name", "../w6RepIt")
				.contains("Not a name inside the report repository: ../w6RepIt"));
		assertTrue(post(admin, "Repository.do", "dir", "w6RepIt", "operation", "delete", "name", "w6RepItNone.pdf")
				.contains("No such report file or folder: w6RepItNone.pdf"));
		page = post(admin, "Repository.do", "dir", "w6RepIt", "operation", "delete", "name", "w6RepItA.csv");
		assertTrue(page.contains("Report file w6RepItA.csv deleted.") && page.contains("Files found: 2"), page);
		assertFalse(Files.exists(DIR.resolve("w6RepItA.csv")));
		assertTrue(Files.exists(DIR.resolve("w6RepItB.html")));
		page = post(admin, "Repository.do", "operation", "delete", "name", "w6RepIt");
		assertTrue(page.contains("Report file w6RepIt deleted.") && !page.contains("w6RepItB"), page);
		assertFalse(Files.exists(DIR));
	}
}
