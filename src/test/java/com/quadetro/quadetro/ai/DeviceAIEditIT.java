package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device AI page: defaults shown, settings saved (inserted, then updated) with their meters, bad minutes refused. */
class DeviceAIEditIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		AiWeb.run("DELETE FROM device_ai WHERE device_id = 900001", "DELETE FROM device_ai_mm WHERE device_id = 900001");
	}

	static String save(HttpClient client, String interval, String minutes) throws Exception {
		ArrayList<String> p = new ArrayList<String>(Arrays.asList("operation", "save", "next", "show", "deviceID", "900001", "bsStructID", "1",
				"aiTrafficID", "3", "alertMode", "1", "alertBase", "0", "alertInterval", interval, "applyBoundary0", "on", "applyBoundary2", "on",
				"intCIDR4", "16", "extCIDR4", "20", "totalBytes", "on", "tcpBytes", "on"));
		for (String s : new String[] { "10001", "10003", "10005", "10017" })
			p.addAll(Arrays.asList(s + "_minutes", minutes, s + "_flows", "40", s + "_packets", "500", s + "_bytes", "70000"));
		return AiWeb.post(client, "DeviceAI_Edit.do", p.toArray(new String[0]));
	}

	@Test
	void showSaveRefuse() throws Exception {
		HttpClient admin = AiWeb.login();
		String page = AiWeb.post(admin, "DeviceAI_Edit.do", "deviceID", "900001", "bsStructID", "1");
		assertTrue(page.contains("Device 900001, base structure 1: shown"), page);
		page = save(admin, "10", "7");
		assertTrue(page.contains("Device 900001, base structure 1: shown, AI traffic 3") && page.contains("in_10005"), page);
		assertEquals("3 10 5 16 20 5", AiWeb.row("SELECT CONCAT_WS(' ', ai_traffic_id, alert_interval, apply_boundary, int_cidr, ext_cidr, ai_opt) FROM device_ai WHERE device_id = 900001"));
		assertEquals("8", AiWeb.row("SELECT COUNT(*) FROM device_ai_mm WHERE device_id = 900001 AND minutes = 7 AND bytes = 70000"));
		save(admin, "15", "9");
		assertEquals("15", AiWeb.row("SELECT alert_interval FROM device_ai WHERE device_id = 900001"));
		assertTrue(save(admin, "20", "75").contains("The minutes of a device AI meter must be a number from 0 to 59."));
		assertEquals("15", AiWeb.row("SELECT alert_interval FROM device_ai WHERE device_id = 900001"));
		assertTrue(AiWeb.post(admin, "DeviceAI_Edit.do", "deviceID", "x").contains("Give the device and base structure"));
	}
}
