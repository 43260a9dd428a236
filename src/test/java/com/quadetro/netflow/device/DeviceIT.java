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

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device page: devices and their interfaces, list, add, edit, delete, refusals. */
class DeviceIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";
	/** the test's own devices: 10.211.7.1 and 10.211.7.2 */
	static final String A = "10.211.7.1", B = "10.211.7.2", IDS = "181602049, 181602050";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM interface WHERE device_id IN (" + IDS + ")");
		sql("DELETE FROM device WHERE device_id IN (" + IDS + ")");
	}

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
	}

	static void sql(String update) throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate(update);
		}
	}

	/** the query's rows, columns separated by spaces, rows by "|" */
	static String rows(String query) throws Exception {
		StringBuilder sb = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					sb.append(i == 1 ? (sb.length() > 0 ? "|" : "") : " ").append(rs.getString(i));
			}
		}
		return sb.toString();
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	static HttpClient login() throws Exception {
		HttpClient client = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		post(client, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		return client;
	}

	@Test
	void devicesAndInterfaces() throws Exception {
		HttpClient admin = login();
		assertTrue(post(admin, "Device.do").contains("Add a device"));
		assertTrue(post(admin, "Device.do", "operation", "add", "deviceIP", A, "deviceName", "dev-r1", "deviceAlias", "core")
				.contains("Device " + A + " added."));
		String page = post(admin, "Device.do", "operation", "add", "deviceIP", B, "deviceName", "dev-r2", "samplingRate", "100");
		assertTrue(page.contains("Device " + B + " added.") && page.contains("dev-r1") && page.contains("dev-r2"), page);
		assertEquals("181602049 10.211.7.1 dev-r1 core 1|181602050 10.211.7.2 dev-r2  100",
				rows("SELECT device_id, device_ip, device_name, device_alias, sampling_rate FROM device WHERE device_id IN (" + IDS + ") ORDER BY 1"));

		assertTrue(post(admin, "Device.do", "operation", "add", "deviceIP", B, "deviceName", "again").contains("Device " + B + " already exists."));
		assertTrue(post(admin, "Device.do", "operation", "add", "deviceIP", "10.211.7.3", "deviceName", "").contains("Please enter the device name."));
		assertTrue(post(admin, "Device.do", "operation", "add", "deviceIP", "10.211.7.300", "deviceName", "x").contains("The device IP address is not valid"));
		assertEquals("", rows("SELECT device_id FROM device WHERE device_ip IN ('10.211.7.3', '10.211.7.300')"));

		assertTrue(post(admin, "Device.do", "operation", "edit", "deviceIP", B, "deviceName", "dev-r2b", "samplingRate", "10", "status", "0")
				.contains("Device " + B + " saved."));
		assertEquals("dev-r2b 10 0", rows("SELECT device_name, sampling_rate, status FROM device WHERE device_id = 181602050"));

		page = post(admin, "Device.do", "operation", "addInterface", "deviceIP", A, "ifIndex", "1", "ifName", "ge-1",
				"inBandwidth", "1000", "outBandwidth", "1000", "linkDeviceIP", B, "linkItfIdx", "7");
		assertTrue(page.contains("Interfaces of dev-r1 (10.211.7.1) - core") && page.contains("Interface 1 added."), page);
		assertTrue(post(admin, "Device.do", "operation", "addInterface", "deviceIP", A, "ifIndex", "2", "ifName", "ge-2")
				.contains("Interface 2 added."));
		assertTrue(post(admin, "Device.do", "operation", "addInterface", "deviceIP", B, "ifIndex", "7", "ifName", "xe-7",
				"inBandwidth", "2000", "outBandwidth", "500").contains("Interface 7 added."));
		assertTrue(post(admin, "Device.do", "operation", "addInterface", "deviceIP", B, "ifIndex", "7", "ifName", "xe-7")
				.contains("The device already has interface 7."));
		page = post(admin, "Device.do", "operation", "editInterface", "deviceIP", B, "ifIndex", "7", "ifName", "xe-7b",
				"description", "uplink", "inBandwidth", "2000", "outBandwidth", "600");
		assertTrue(page.contains("Interface 7 saved.") && page.contains("xe-7b"), page);
		assertEquals("181602049 1 ge-1 181602050 7|181602049 2 ge-2 0 0|181602050 7 xe-7b 0 0",
				rows("SELECT device_id, if_index, if_name, link_device_id, link_itf_idx FROM interface WHERE device_id IN (" + IDS + ") ORDER BY 1, 2"));

		assertTrue(post(admin, "Device.do", "operation", "deleteInterface", "deviceIP", A, "ifIndex", "2").contains("Interface 2 deleted."));
		assertEquals("", rows("SELECT if_index FROM interface WHERE device_id = 181602049 AND if_index = 2"));
		page = post(admin, "Device.do", "operation", "delete", "deviceIP", B);
		assertTrue(page.contains("Device " + B + " and its interfaces deleted.") && !page.contains("dev-r2b"), page);
		assertEquals("", rows("SELECT device_id FROM interface WHERE device_id = 181602050 UNION SELECT device_id FROM device WHERE device_id = 181602050"));
	}
}
