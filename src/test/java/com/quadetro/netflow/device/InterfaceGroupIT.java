package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The interface group page: list, add, edit, delete (not while interfaces belong, not the default group), refusals. */
class InterfaceGroupIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceGroupIT.sql("DELETE FROM interface WHERE if_name = 'x2ItItf'");
		DeviceGroupIT.sql("DELETE FROM interface_group WHERE itf_group_name LIKE 'x2It%'");
	}

	static String save(HttpClient admin, String action, String id, String name) throws Exception {
		return DeviceGroupIT.post(admin, "InterfaceGroup.do", "mode", "save", "action", action, "query", ",0,0," + id, "itfGroupName", name);
	}

	static String id(String name) throws Exception {
		return DeviceGroupIT.value("SELECT itf_group_id FROM interface_group WHERE itf_group_name = '" + name + "'");
	}

	@Test
	void interfaceGroups() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(DeviceGroupIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Interface groups"));

		String added = save(admin, "add", "0", "x2ItOne");
		assertTrue(added.contains("value=\"x2ItOne\"") && added.contains("found: 1"), added);
		assertTrue(save(admin, "add", "0", "x2ItTwo").contains("value=\"x2ItTwo\""));
		String one = id("x2ItOne"), two = id("x2ItTwo");
		String all = DeviceGroupIT.post(admin, "InterfaceGroup.do");
		assertTrue(all.contains("value=\"Default\"") && all.contains("value=\"x2ItOne\"") && all.contains("value=\"x2ItTwo\""), all);

		// refusals: a duplicate, an empty name, the default group
		assertTrue(save(admin, "add", "0", "x2ItOne").contains("an interface group of that name already exists."));
		assertTrue(save(admin, "add", "0", "").contains("Please enter the name of the interface group."));
		assertTrue(save(admin, "delete", "1", "x").contains("The default interface group cannot be deleted."));
		assertEquals("2", DeviceGroupIT.value("SELECT COUNT(*) FROM interface_group WHERE itf_group_name LIKE 'x2It%'"));

		assertTrue(save(admin, "update", two, "x2ItDos").contains("value=\"x2ItDos\""));
		assertEquals("x2ItDos", DeviceGroupIT.value("SELECT itf_group_name FROM interface_group WHERE itf_group_id = " + two));

		// a group with a member interface stays; the other goes
		DeviceGroupIT.sql("INSERT INTO interface (device_id, if_index, if_name, itf_group_id) VALUES (3232300002, 1, 'x2ItItf', " + one + ")");
		assertTrue(save(admin, "delete", one, "x").contains("interfaces still belong to it."));
		String deleted = save(admin, "delete", two, "x");
		assertTrue(!deleted.contains("x2ItDos") && deleted.contains("value=\"x2ItOne\""), deleted);
		assertEquals("x2ItOne", DeviceGroupIT.value("SELECT GROUP_CONCAT(itf_group_name) FROM interface_group WHERE itf_group_name LIKE 'x2It%'"));
	}
}
