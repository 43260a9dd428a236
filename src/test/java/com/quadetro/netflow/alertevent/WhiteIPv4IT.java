package com.quadetro.netflow.alertevent;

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

/**
 * The IPv4 white list and white talker pages: list, add, edit (white IPv4), delete and refusals, with the
 * traffic of each entry taken from the rows of a flow table that the test puts in the catalog trans_table.
 */
class WhiteIPv4IT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	static final String TABLE = "flow_ipv4_it12a", A = "198.51.100.10", B = "198.51.100.11", P = "203.0.113.1", Q = "203.0.113.2";
	static final String MINE = "(INET_ATON('" + A + "'), INET_ATON('" + B + "'))";

	@BeforeAll
	static void flows() throws Exception {
		clean();
		sql("CREATE TABLE " + TABLE + " LIKE flow_ipv4_template");
		sql("INSERT INTO trans_table (tab_name, struct_id, device_id, dt, ip_version) VALUES ('" + TABLE + "', 1, 0, CURDATE(), 4)");
		// time slot, source, destination, protocol, ports, flows, packets, bytes
		sql("INSERT INTO " + TABLE + " (time_slot, src_ipv4, dst_ipv4, protocol_id, src_port, dst_port, flows, packets, bytes) VALUES "
				+ "(CURDATE(), INET_ATON('" + A + "'), INET_ATON('" + P + "'), 6, 40000, 443, 2, 20, 2000), "
				+ "(CURDATE() + INTERVAL 1 MINUTE, INET_ATON('" + A + "'), INET_ATON('" + P + "'), 6, 40000, 443, 4, 40, 4000), "
				+ "(CURDATE(), INET_ATON('" + A + "'), INET_ATON('" + Q + "'), 6, 40001, 80, 2, 10, 1000), "
				+ "(CURDATE(), INET_ATON('" + P + "'), INET_ATON('" + A + "'), 6, 443, 40000, 1, 10, 9000), "
				+ "(CURDATE(), INET_ATON('" + B + "'), INET_ATON('" + P + "'), 17, 5000, 53, 3, 3, 300)");
	}

	@AfterAll
	static void clean() throws Exception {
		for (String t : new String[] { "white_ipv4", "white_ipv4_mm" })
			sql("DELETE FROM " + t + " WHERE ipv4 IN " + MINE);
		for (String t : new String[] { "white_ipv4_talker", "white_ipv4_talker_mm" })
			sql("DELETE FROM " + t + " WHERE src_ipv4 IN " + MINE);
		sql("DELETE FROM trans_table WHERE tab_name = '" + TABLE + "'");
		sql("DROP TABLE IF EXISTS " + TABLE);
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	/** the values of the first row of the query, separated by spaces, or "" */
	static String row(String query) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
			StringBuilder row = new StringBuilder();
			if (rs.next())
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					row.append(i == 1 ? "" : " ").append(rs.getString(i));
			return row.toString();
		}
	}

	static String white(String ip) throws Exception {
		return row("SELECT w.sd, w.sub_dominant_id, w.protocol_id, w.port, w.port_num, w.opp_port_num, w.opp_ipv4_num, "
				+ "(SELECT GROUP_CONCAT(CONCAT(sd, ':', meter_name, '=', meter_value) ORDER BY sd DESC, meter_name) FROM white_ipv4_mm m "
				+ "WHERE m.ipv4 = w.ipv4 AND m.report_id = w.report_id) FROM white_ipv4 w WHERE w.ipv4 = INET_ATON('" + ip + "') AND w.report_id = 0");
	}

	static String talker(String src, String dst) throws Exception {
		return row("SELECT t.sub_dominant_id, t.dst_port, t.src_port_num, t.dst_port_num, (SELECT GROUP_CONCAT(CONCAT(meter_name, '=', meter_value) "
				+ "ORDER BY meter_name) FROM white_ipv4_talker_mm m WHERE m.src_ipv4 = t.src_ipv4 AND m.dst_ipv4 = t.dst_ipv4) "
				+ "FROM white_ipv4_talker t WHERE t.src_ipv4 = INET_ATON('" + src + "') AND t.dst_ipv4 = INET_ATON('" + dst + "')");
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static String ip(HttpClient client, String operation, String ip, String sd, String kind, String protocol, String port) throws Exception {
		return post(client, "WhiteIPv4.do", "operation", operation, "ipv4", ip, "reportID", "0", "description", "test " + ip,
				"sd", sd, "subDominantID", kind, "protocolID", protocol, "port", port, "applicationID", "0");
	}

	static String pair(HttpClient client, String operation, String src, String dst, String kind, String dstPort) throws Exception {
		return post(client, "WhiteIPv4Talker.do", "operation", operation, "srcIPv4", src, "dstIPv4", dst, "reportID", "0",
				"description", "pair", "subDominantID", kind, "protocolID", "6", "srcPort", "0", "dstPort", dstPort);
	}

	@Test
	void whiteIPv4AndTalkers() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("IPv4 white list"));
		assertTrue(post(admin, "WhiteIPv4.do").contains("Add a white IPv4 address"));

		// host A as source: 2 intervals, 8 flows, 70 packets, 7000 bytes; as destination 1 interval, 9000 bytes
		assertTrue(ip(admin, "add", A, "src", "0", "0", "0").contains("The IPv4 address " + A + " was added to the white list."));
		assertEquals("src 0 0 0 2 2 2 src:bytes=3500,src:flows=4,src:packets=35,dst:bytes=9000,dst:flows=1,dst:packets=10", white(A));
		String page = ip(admin, "add", B, "dst", "6", "17", "0");
		assertTrue(page.contains("The IPv4 address " + B + " was added") && page.contains(A) && page.contains("3500/9000")
				&& page.contains("UDP"), page);
		assertEquals("dst 6 17 0 0 0 0 src:bytes=300,src:flows=3,src:packets=3,dst:bytes=0,dst:flows=0,dst:packets=0", white(B));

		assertTrue(ip(admin, "add", A, "both", "0", "0", "0").contains("White IPv4 address " + A + " is already in the white list of its report"));
		assertTrue(ip(admin, "add", "", "src", "0", "0", "0").contains("IPv4 address: No IPv4 address given"));
		assertTrue(ip(admin, "add", "198.51.100.12", "src", "1", "6", "70000").contains("port: Number 70000 is out of range [0, 65535]"));
		assertEquals("", white("198.51.100.12"));

		// A narrowed to TCP source port 40000: its two flow rows
		page = ip(admin, "edit", A, "src", "1", "6", "40000");
		assertTrue(page.contains("The white IPv4 address " + A + " was saved.") && page.contains("3000/9000") && page.contains("40000"), page);
		assertEquals("src 1 6 40000 1 1 1 src:bytes=3000,src:flows=3,src:packets=30,dst:bytes=9000,dst:flows=1,dst:packets=10", white(A));
		page = post(admin, "WhiteIPv4.do", "operation", "delete", "ipv4", B, "reportID", "0");
		assertTrue(page.contains("The IPv4 address " + B + " was deleted from the white list.") && !page.contains(B + "<"), page);
		assertEquals("", white(B));
		assertEquals("", row("SELECT * FROM white_ipv4_mm WHERE ipv4 = INET_ATON('" + B + "')"));

		// talkers: A to P on TCP destination port 443 (2 intervals), A to Q as a whole (1 interval)
		assertTrue(pair(admin, "add", A, P, "3", "443").contains("The talker " + A + " - " + P + " was added to the white list."));
		assertEquals("3 443 1 1 bytes=3000,flows=3,packets=30", talker(A, P));
		page = pair(admin, "add", A, Q, "0", "0");
		assertTrue(page.contains("The talker " + A + " - " + Q + " was added") && page.contains(P) && page.contains("443 443"), page);
		assertEquals("0 0 1 1 bytes=1000,flows=2,packets=10", talker(A, Q));
		assertTrue(pair(admin, "add", A, P, "0", "0").contains("White talker " + A + " - " + P + " is already in the white list of its report"));
		assertTrue(pair(admin, "add", A, A, "0", "0").contains("The source and the destination of a white talker must differ."));
		page = pair(admin, "delete", A, P, "", "");
		assertTrue(page.contains("The talker " + A + " - " + P + " was deleted from the white list.") && page.contains(Q), page);
		assertEquals("", talker(A, P));
		assertTrue(post(admin, "WhiteIPv4Talker.do", "filter", "198.51.100.").contains(Q));
	}
}
