package com.quadetro.digitoll.configuration;

import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device map page (DeviceMapRequestHandler.operate): add, list, search, edit, delete, port maps, refusals. */
class DeviceMapIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM device_map WHERE device_ip LIKE '10.27.1.%'");
	}

	static String add(HttpClient admin, String mapType, String key, String device, String peer, String mapped) throws Exception {
		return post(admin, "DeviceMap.do", "mapType", mapType, "processFlag", "1", "action", "add", "map_key", ",,," + key + ",",
				"device_ip", ",,," + device + ",", "peer_ip", ",,," + peer + ",", "mapped_ip", ",,," + mapped);
	}

	static String count(String where) throws Exception {
		return value("SELECT COUNT(*) FROM device_map WHERE device_ip LIKE '10.27.1.%' AND " + where);
	}

	@Test
	void deviceMaps() throws Exception {
		HttpClient admin = login();
		assertTrue(add(admin, "", "172.16.27.1", "10.27.1.1", "0.0.0.0", "192.168.27.1").contains("<td>172.16.27.1</td>"));
		add(admin, "", "172.16.27.2", "10.27.1.2", "0.0.0.0", "192.168.27.2");
		add(admin, "", "172.16.27.3", "10.27.1.3", "10.27.9.9", "192.168.27.3");
		assertEquals("3", count("map_key BETWEEN INET_ATON('172.16.27.1') AND INET_ATON('172.16.27.3')"));
		assertTrue(add(admin, "", "172.16.27.1", "10.27.1.1", "0.0.0.0", "192.168.27.9").contains("This device map already exists."));
		assertTrue(add(admin, "", "172.16.27.4", "10.27.1.300", "0.0.0.0", "192.168.27.4")
				.contains("The device address and its range must be IPv4 addresses."));
		assertEquals("3", count("1 = 1"));

		String page = post(admin, "DeviceMap.do", "processFlag", "1", "action", "list", "device_ip", "between,10.27.1.2,10.27.1.3,,");
		assertTrue(page.contains("Device maps found: 2") && page.contains("<td>192.168.27.2</td>") && page.contains("<td>10.27.9.9</td>")
				&& !page.contains("<td>172.16.27.1</td>"), page);

		page = post(admin, "DeviceMap.do", "processFlag", "1", "action", "edit", "map_key", ",,,172.16.27.22,172.16.27.2",
				"device_ip", ",,,10.27.1.2,10.27.1.2", "peer_ip", ",,,0.0.0.0,0.0.0.0", "mapped_ip", ",,,192.168.27.22");
		assertTrue(page.contains("<td>172.16.27.22</td>"), page);
		assertEquals("192.168.27.22", value("SELECT mapped_ip FROM device_map WHERE device_ip = '10.27.1.2' AND map_key = INET_ATON('172.16.27.22')"));

		post(admin, "DeviceMap.do", "processFlag", "1", "action", "delete", "map_key", ",,,172.16.27.3,172.16.27.3",
				"device_ip", ",,,10.27.1.3,10.27.1.3", "peer_ip", ",,,10.27.9.9,10.27.9.9");
		assertEquals("2", count("1 = 1"));

		// a port map: the key is a port
		assertTrue(add(admin, "port", "8080", "10.27.1.1", "0.0.0.0", "192.168.27.80").contains("<td>8080</td>"));
		assertTrue(add(admin, "port", "70000", "10.27.1.1", "0.0.0.0", "192.168.27.81")
				.contains("The mapped port and its range must be numbers from 0 to 65535."));
		page = post(admin, "DeviceMap.do", "mapType", "port", "processFlag", "1", "map_key", "between,1,65535,,", "device_ip", "=,10.27.1.1,,,");
		assertTrue(page.contains("Device maps found: 1") && page.contains("<td>192.168.27.80</td>"), page);
		assertEquals("3", count("1 = 1"));
	}
}
