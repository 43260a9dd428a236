package com.quadetro.netflow.device;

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

/** The licence page: the keys held, and uploaded licence files that the check refuses. */
class LicenseIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	static int licences() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery("SELECT COUNT(*) FROM license")) {
			rs.next();
			return rs.getInt(1);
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

	static String upload(HttpClient client, String fileName, String content) throws Exception {
		String boundary = "----i11cLicenseBoundary";
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"licenseKey\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n" + content + "\r\n--" + boundary + "--\r\n";
		return client.send(HttpRequest.newBuilder(URI.create(BASE + "License.do?action=upload"))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void uploadedLicencesAreRefused() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Licences"));
		int before = licences();
		String page = post(admin, "License.do");
		assertTrue(page.contains("Load a licence file"), page);
		page = upload(admin, "i11c-site.key", "KEY=ALERT;DEVICES=65535;END=2099-12-31;SIGNATURE=00");
		assertTrue(page.contains("The licence file i11c-site.key could not be verified; it was not loaded."), page);
		page = upload(admin, "i11c-other.key", "KEY=REPORT;DEVICES=10");
		assertTrue(page.contains("The licence file i11c-other.key could not be verified; it was not loaded."), page);
		assertTrue(upload(admin, "i11c-site.txt", "KEY=ALERT").contains("A licence file must be a key file (.key)."));
		assertEquals(before, licences());
	}
}
