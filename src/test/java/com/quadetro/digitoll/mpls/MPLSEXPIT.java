package com.quadetro.digitoll.mpls;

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

/** The MPLS EXP page: list, add, edit, delete, the text listing, and refusals. */
class MPLSEXPIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM mpls_exp WHERE exp_name LIKE 'IT-EXP%' OR exp_id IN (6, 7)");
		}
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	/** the row of the EXP value as "exp_bit exp_name description", or "" */
	static String row(int id) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM mpls_exp WHERE exp_id = " + id)) {
			return rs.next() ? rs.getString("exp_bit") + " " + rs.getString("exp_name") + " " + rs.getString("description") : "";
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

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("MPLS EXP values"));
		assertTrue(post(admin, "MPLSEXP.do").contains("Add an MPLS EXP value"));

		assertTrue(post(admin, "MPLSEXP.do", "operation", "add", "expID", "6", "expName", "IT-EXP-SIX", "description", "voice")
				.contains("MPLS EXP value 6 (IT-EXP-SIX) added."));
		String page = post(admin, "MPLSEXP.do", "operation", "add", "expID", "7", "expName", "IT-EXP-SEVEN");
		assertTrue(page.contains("MPLS EXP value 7 (IT-EXP-SEVEN) added.") && page.contains("IT-EXP-SIX") && page.contains("111"), page);
		assertEquals("110 IT-EXP-SIX voice", row(6));
		assertEquals("111 IT-EXP-SEVEN ", row(7));

		assertTrue(post(admin, "MPLSEXP.do", "operation", "add", "expID", "6", "expName", "IT-EXP-AGAIN").contains("MPLS EXP value 6 already exists."));
		assertTrue(post(admin, "MPLSEXP.do", "operation", "add", "expID", "5", "expName", "").contains("Please enter the MPLS EXP value&#39;s name."));
		assertTrue(post(admin, "MPLSEXP.do", "operation", "add", "expID", "8", "expName", "IT-EXP-X").contains("must be a number from 0 to 7"));
		assertTrue(post(admin, "MPLSEXP.do", "operation", "edit", "expID", "7", "expName", "IT-EXP-SIX")
				.contains("An MPLS EXP value named IT-EXP-SIX already exists."));

		assertTrue(post(admin, "MPLSEXP.do", "operation", "edit", "expID", "7", "expName", "IT-EXP-SEVEN-B", "description", "control")
				.contains("MPLS EXP value 7 (IT-EXP-SEVEN-B) saved."));
		assertEquals("111 IT-EXP-SEVEN-B control", row(7));
		assertTrue(post(admin, "MPLSEXP.do", "menu", "text").contains("7,111,IT-EXP-SEVEN-B,control\n"));
		page = post(admin, "MPLSEXP.do", "operation", "delete", "expID", "6");
		assertTrue(page.contains("MPLS EXP value 6 deleted.") && !page.contains("IT-EXP-SIX") && page.contains("IT-EXP-SEVEN-B"), page);
		assertEquals("", row(6));
	}
}
