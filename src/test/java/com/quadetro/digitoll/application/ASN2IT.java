package com.quadetro.digitoll.application;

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

/** The ASN page: list, add, edit, delete, a CSV file uploaded, the export, and refusals. */
class ASN2IT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String MINE = "DELETE FROM asn2 WHERE asn BETWEEN 4200014700 AND 4200014799 OR asn IN (64901, 64902, 64903)";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** the row of the ASN as "asdotformat as_name auto_insert disabled", or "" */
	static String row(long asn) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM asn2 WHERE asn = " + asn)) {
			return rs.next() ? rs.getString("asdotformat") + " " + rs.getString("as_name") + " " + rs.getInt("auto_insert") + " "
					+ rs.getInt("disabled") : "";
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

	static String upload(HttpClient client, String fileName, String type, String content) throws Exception {
		String b = "----asn2it";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"operation\"\r\n\r\nupload\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadFormFile\"; filename=\"" + fileName + "\"\r\nContent-Type: " + type
				+ "\r\n\r\n" + content + "\r\n--" + b + "--\r\n";
		return client.send(HttpRequest.newBuilder(URI.create(BASE + "ASN2.do")).header("Content-Type", "multipart/form-data; boundary=" + b)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void listAddEditDeleteUpload() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Autonomous-system numbers"));
		assertTrue(post(admin, "ASN2.do").contains("Add an ASN"));

		assertTrue(post(admin, "ASN2.do", "operation", "add", "asn", "64901", "asName", "IT-ONE").contains("ASN 64901 (IT-ONE) added."));
		String page = post(admin, "ASN2.do", "operation", "add", "asn", "64087.9100", "asName", "IT-TWO", "autoInsert", "1");
		assertTrue(page.contains("ASN 4200014732 (IT-TWO) added.") && page.contains("IT-ONE") && page.contains("64087.9100"), page);
		assertEquals("64901 IT-ONE 0 0", row(64901));
		assertEquals("64087.9100 IT-TWO 1 0", row(4200014732L));

		assertTrue(post(admin, "ASN2.do", "operation", "add", "asn", "64901", "asName", "IT-AGAIN").contains("ASN 64901 already exists."));
		assertTrue(post(admin, "ASN2.do", "operation", "add", "asn", "64902", "asName", "").contains("Please enter the AS name."));
		assertTrue(post(admin, "ASN2.do", "operation", "add", "asn", "abc", "asName", "X").contains("The ASN must be a number from 1 to 4294967295"));
		assertEquals("", row(64902));

		assertTrue(post(admin, "ASN2.do", "operation", "edit", "oldAsn", "64901", "asn", "64902", "asName", "IT-ONE-B", "disabled", "1")
				.contains("ASN 64902 (IT-ONE-B) saved."));
		assertEquals("", row(64901));
		assertEquals("64902 IT-ONE-B 0 1", row(64902));
		page = post(admin, "ASN2.do", "operation", "delete", "oldAsn", "4200014732");
		assertTrue(page.contains("ASN 4200014732 (IT-TWO) deleted.") && !page.contains("value=\"IT-TWO\"") && page.contains("IT-ONE-B"), page);
		assertEquals("", row(4200014732L));

		page = upload(admin, "asns.csv", "text/csv", "# ASN,AS name\n4200014733,IT-UP-ONE\n64087.9102,IT-UP-TWO\n64902,IT-ONE-C\n");
		assertTrue(page.contains("3 ASNs uploaded.") && page.contains("IT-UP-ONE") && page.contains("IT-UP-TWO"), page);
		assertEquals("64087.9101 IT-UP-ONE 0 0", row(4200014733L));
		assertEquals("64087.9102 IT-UP-TWO 0 0", row(4200014734L));
		assertEquals("64902 IT-ONE-C 0 0", row(64902));
		assertTrue(upload(admin, "bad.csv", "text/csv", "4200014735,IT-BAD\nnot an asn\n").contains("The ASN file is refused: line 2 is not"));
		assertEquals("", row(4200014735L));
		assertTrue(upload(admin, "asns.pdf", "application/pdf", "x").contains("The ASN file must be a CSV file (.csv)."));
		assertTrue(post(admin, "ASN2.do", "operation", "export").contains("4200014734,IT-UP-TWO\n"));
	}
}
