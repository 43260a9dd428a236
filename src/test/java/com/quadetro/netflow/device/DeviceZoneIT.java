package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device zone page: list, add, edit, delete, as text; a duplicate, an empty name and a zone in use are refused. */
class DeviceZoneIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceIT.sql("DELETE FROM device WHERE device_id = 181602305");
		DeviceIT.sql("DELETE FROM device_zone WHERE dev_zone_name LIKE 'i11a-zone-%'");
	}

	static String id(String name) throws Exception {
		return DeviceIT.rows("SELECT dev_zone_id FROM device_zone WHERE dev_zone_name = '" + name + "'");
	}

	@Test
	void zones() throws Exception {
		HttpClient admin = DeviceIT.login();
		assertTrue(DeviceIT.post(admin, "DeviceZone.do").contains("Add a device zone"));
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "add", "devZoneName", "i11a-zone-north").contains("Device zone i11a-zone-north added."));
		String page = DeviceIT.post(admin, "DeviceZone.do", "operation", "add", "devZoneName", "i11a-zone-south");
		assertTrue(page.contains("Device zone i11a-zone-south added.") && page.contains("i11a-zone-north"), page);
		assertEquals("i11a-zone-north|i11a-zone-south", DeviceIT.rows("SELECT dev_zone_name FROM device_zone WHERE dev_zone_name LIKE 'i11a-zone-%' ORDER BY 1"));

		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "add", "devZoneName", "i11a-zone-north")
				.contains("Device zone i11a-zone-north already exists"));
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "add", "devZoneName", " ").contains("Please enter the device zone name."));

		String south = id("i11a-zone-south");
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "edit", "devZoneID", south, "devZoneName", "i11a-zone-west")
				.contains("Device zone i11a-zone-west saved."));
		assertEquals(south, id("i11a-zone-west"));
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "edit", "devZoneID", south, "devZoneName", "i11a-zone-north")
				.contains("Device zone i11a-zone-north already exists."));
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "text").contains(south + "\ti11a-zone-west\n"));

		// a zone that a device is in is not deleted
		String north = id("i11a-zone-north");
		assertTrue(DeviceIT.post(admin, "Device.do", "operation", "add", "deviceIP", "10.211.8.1", "deviceName", "i11a-z", "devZoneID", north)
				.contains("Device 10.211.8.1 added."));
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "delete", "devZoneID", north)
				.contains("Device zone " + north + " is still the zone of devices"));
		assertEquals(north, id("i11a-zone-north"));
		DeviceIT.sql("DELETE FROM device WHERE device_id = 181602305");
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "delete", "devZoneID", north).contains("Device zone " + north + " deleted."));
		assertTrue(DeviceIT.post(admin, "DeviceZone.do", "operation", "delete", "devZoneID", south).contains("Device zone " + south + " deleted."));
		assertEquals("", DeviceIT.rows("SELECT dev_zone_name FROM device_zone WHERE dev_zone_name LIKE 'i11a-zone-%'"));
	}
}
