package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device zone page (device.AlertOperation): list, add, update, delete, anomaly parameters; a duplicate, an empty name, the default zone and a zone in use are refused. */
class DeviceZoneIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceIT.sql("DELETE FROM device WHERE device_id = 181602305");
		DeviceIT.sql("DELETE FROM device_zone WHERE dev_zone_name LIKE 'dev-%'");
	}

	static String id(String name) throws Exception {
		return DeviceIT.rows("SELECT dev_zone_id FROM device_zone WHERE dev_zone_name = '" + name + "'");
	}

	/** a save of one operation on zone id with name */
	static String save(HttpClient admin, String operation, String id, String name) throws Exception {
		return DeviceIT.post(admin, "DeviceZone.do", "action", "save", "operation", operation, "devZoneID", ",0,0," + id, "devZoneName", name);
	}

	@Test
	void zones() throws Exception {
		HttpClient admin = DeviceIT.login();
		DeviceIT.sql("INSERT IGNORE INTO device_zone (dev_zone_id, dev_zone_name) VALUES (1, 'dev-default')");
		assertTrue(DeviceIT.post(admin, "DeviceZone.do").contains("Add a device zone"));
		assertTrue(save(admin, "add", "0", "dev-zone-north").contains("value=\"dev-zone-north\""));
		String page = save(admin, "add", "0", "dev-zone-south");
		assertTrue(page.contains("value=\"dev-zone-south\""), page);
		assertEquals("dev-zone-north|dev-zone-south", DeviceIT.rows("SELECT dev_zone_name FROM device_zone WHERE dev_zone_name LIKE 'dev-zone-%' ORDER BY 1"));

		String refused = "The device zones could not be read or saved.";
		assertTrue(save(admin, "add", "0", "dev-zone-north").contains(refused));
		assertTrue(save(admin, "add", "0", "").contains("Please enter the device zone name."));

		String south = id("dev-zone-south");
		assertTrue(save(admin, "update", south, "dev-zone-west").contains("value=\"dev-zone-west\""));
		assertEquals(south, id("dev-zone-west"));
		assertTrue(save(admin, "update", south, "dev-zone-north").contains(refused));
		assertTrue(save(admin, "anomaly", south, "dev-zone-west").contains("dev_zone_id = " + south));

		// the default zone 1 and a zone that a device is in are not deleted
		assertTrue(save(admin, "delete", "1", "").contains("The default device zone cannot be deleted."));
		String north = id("dev-zone-north");
		assertTrue(DeviceIT.post(admin, "Device.do", "operation", "add", "deviceIP", "10.211.8.1", "deviceName", "dev-z", "devZoneID", north)
				.contains("Device 10.211.8.1 added."));
		assertTrue(save(admin, "delete", north, "dev-zone-north").contains(refused));
		assertEquals(north, id("dev-zone-north"));
		DeviceIT.sql("DELETE FROM device WHERE device_id = 181602305");
		assertTrue(save(admin, "delete", north, "dev-zone-north").contains("dev-zone-west"));
		save(admin, "delete", south, "dev-zone-west");
		assertEquals("", DeviceIT.rows("SELECT dev_zone_name FROM device_zone WHERE dev_zone_name LIKE 'dev-zone-%'"));
	}
}
