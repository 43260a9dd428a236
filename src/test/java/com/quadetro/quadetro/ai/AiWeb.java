package com.quadetro.quadetro.ai;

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

/** What the AI pages' integration tests share: the database, a logged-in client, form posts and uploads. */
class AiWeb {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void run(String... sqls) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			for (String sql : sqls)
				s.executeUpdate(sql);
		}
	}

	/** the first column of the first row, or "" */
	static String row(String sql) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : "";
		}
	}

	static HttpClient login() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		return admin;
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path)).header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	/** posts operation=upload and the file to path as multipart form data */
	static String upload(HttpClient client, String path, String fileName, String type, String content) throws Exception {
		String b = "----aiweb";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"operation\"\r\n\r\nupload\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadFormFile\"; filename=\"" + fileName + "\"\r\nContent-Type: " + type
				+ "\r\n\r\n" + content + "\r\n--" + b + "--\r\n";
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path)).header("Content-Type", "multipart/form-data; boundary=" + b)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}
}
