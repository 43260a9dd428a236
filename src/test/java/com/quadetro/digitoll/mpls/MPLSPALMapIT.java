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

/** The MPLS PAL map page over two maps that the collector would have stored: list, rename, delete, refusals. */
class MPLSPALMapIT {
	static final String DEVICE = "910001";
	static final String TIME = "2026-01-02 03:04";
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM mpls_pal_map WHERE device_id = " + DEVICE);
		sql("DELETE FROM device WHERE device_id = " + DEVICE);
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	static String value(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : "";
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

	// the form of one row: label 100 or 200, EXP 5, bottom of stack 1
	static String[] row(String label, String action, String name) {
		return new String[] { "mode", "save", "action", action, "ip", ",0.0.0.0,10.91.0.1", "label", ",0,0," + label,
				"exp", ",0,5", "type", ",0,1", "level", ",0,0", "peer", ",0.0.0.0,0.0.0.0,0.0.0.0", "modeRange", ",0,0",
				"time", ",,,,,,,2026-01-02,03,04", "descEnd", name, "descOp", "like", "descStart", "w1Pal" };
	}

	@Test
	void maps() throws Exception {
		sql("INSERT INTO device (device_id, device_ip, device_name) VALUES (" + DEVICE + ", '10.91.0.1', 'w1PalRouter')");
		sql("INSERT INTO mpls_pal_map (device_id, label, label_type, ip_prefix, rd_type, rd, name, allocated_time) VALUES ("
				+ DEVICE + ", " + (100 << 4 | 5 << 1 | 1) + ", 3, INET_ATON('10.1.0.0'), 2, (65000 << 16) | 7, 'w1PalOne', '" + TIME + "'), ("
				+ DEVICE + ", " + (200 << 4 | 5 << 1 | 1) + ", 4, INET_ATON('10.2.0.0'), 1, (INET_ATON('10.9.9.9') << 16) | 8, 'w1PalTwo', '" + TIME + "')");
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("MPLS PAL maps"));

		String page = post(admin, "MPLSPALMap.do", "descOp", "like", "descStart", "w1Pal");
		assertTrue(page.contains("found: 2") && page.contains("w1PalRouter") && page.contains("10.1.0.0") && page.contains("VPN")
				&& page.contains("65000:7") && page.contains("10.9.9.9:8") && page.contains(TIME) && page.contains("w1PalTwo"), page);

		assertTrue(post(admin, "MPLSPALMap.do", row("100", "update", "")).contains("Please enter a name for the MPLS PAL map."));
		assertTrue(post(admin, "MPLSPALMap.do", row("300", "update", "w1PalX")).contains("That MPLS PAL map does not exist."));
		assertTrue(post(admin, "MPLSPALMap.do", row("abc", "update", "w1PalX")).contains("The label, EXP and bottom-of-stack values must be whole numbers."));

		post(admin, "MPLSPALMap.do", row("100", "update", "w1Pal's"));
		assertEquals("w1Pal's", value("SELECT name FROM mpls_pal_map WHERE device_id = " + DEVICE + " AND label >> 4 = 100"));
		page = post(admin, "MPLSPALMap.do", row("100", "update", "w1PalUno"));
		assertTrue(page.contains("w1PalUno"), page);
		assertEquals("w1PalUno", value("SELECT name FROM mpls_pal_map WHERE device_id = " + DEVICE + " AND label >> 4 = 100"));

		post(admin, "MPLSPALMap.do", row("0", "updateAll", "w1Pal's All"));
		assertEquals("2", value("SELECT COUNT(*) FROM mpls_pal_map WHERE device_id = " + DEVICE + " AND name = 'w1Pal''s All'"));
		String[] all = row("0", "updateAll", "w1PalAll");
		page = post(admin, "MPLSPALMap.do", all);
		assertEquals("2", value("SELECT COUNT(*) FROM mpls_pal_map WHERE device_id = " + DEVICE + " AND name = 'w1PalAll'"));
		assertTrue(page.contains("found: 2") && !page.contains("w1PalUno"), page);

		page = post(admin, "MPLSPALMap.do", row("200", "delete", ""));
		assertTrue(page.contains("found: 1") && page.contains("10.1.0.0") && !page.contains("10.2.0.0"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM mpls_pal_map WHERE device_id = " + DEVICE));
	}
}
