package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The UDP port page: list with the kinds of flow source, add two ports, refusals, filter, edit, delete. */
class UDPPortIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceIT.sql("DELETE FROM plugin_config WHERE plugin_id IN (SELECT plugin_id FROM (SELECT plugin_id FROM udp_port_view WHERE vm_name LIKE 'w3%') AS t)");
	}

	static String ports() throws Exception {
		return DeviceIT.rows("SELECT CONCAT(plugin, ' ', udp_port, ' ', description, ' ', vm_name) FROM udp_port_view WHERE vm_name LIKE 'w3%' ORDER BY udp_port");
	}

	static String add(HttpClient admin, String type, String port, String address, String name) throws Exception {
		return DeviceIT.post(admin, "UDPPort.do", "mode", "apply", "action", "add", "target", ",,local,", "type", ",," + type,
				"udp_port", ",0,0," + port + ",0", "address", ",0.0.0.0,0.0.0.0," + address, "name", name, "extension", ",,flow");
	}

	@Test
	void udpPorts() throws Exception {
		HttpClient admin = DeviceIT.login();
		String page = DeviceIT.post(admin, "UDPPort.do");
		assertTrue(page.contains("Add a UDP port") && page.contains("Router") && page.contains("Firewall"), page);

		assertTrue(add(admin, "syslog", "31514", "10.9.0.1", "w3sys").contains("<td>31514</td>"));
		assertTrue(add(admin, "ipfix", "31515", "10.9.0.2", "w3ipx").contains("<td>31515</td>"));
		assertEquals("syslog 31514 10.9.0.1 w3sys|ipfix 31515 10.9.0.2 w3ipx", ports());

		assertTrue(add(admin, "syslog", "31514", "10.9.0.1", "w3dup").contains("The UDP port could not be added"));
		assertTrue(add(admin, "syslog", "abc", "10.9.0.1", "w3bad").contains("The UDP ports must be whole numbers from 0 to 65535."));
		assertTrue(add(admin, "syslog", "31516", "10.9.0.300", "w3bad").contains("The addresses must be IPv4 addresses."));
		assertTrue(add(admin, "syslog", "31516", "10.9.0.3", "w3;x").contains("The name must not hold special characters."));
		assertTrue(add(admin, "netflow", "31516", "10.9.0.3", "w3nf").contains("A netflow or sflow UDP port needs a licensed collector."));
		assertEquals("syslog 31514 10.9.0.1 w3sys|ipfix 31515 10.9.0.2 w3ipx", ports());

		page = DeviceIT.post(admin, "UDPPort.do", "udp_port", "between,31515,31515,0,0");
		assertTrue(page.contains("<td>31515</td>") && !page.contains("<td>31514</td>"), page);

		page = DeviceIT.post(admin, "UDPPort.do", "mode", "apply", "action", "update", "target", ",,local,local", "type", ",,syslog",
				"udp_port", ",0,0,31524,31514", "address", ",0.0.0.0,0.0.0.0,10.9.0.11", "name", "w3sys2", "extension", ",,flow");
		assertTrue(page.contains("<td>31524</td>"), page);
		assertEquals("ipfix 31515 10.9.0.2 w3ipx|syslog 31524 10.9.0.11 w3sys2", ports());

		page = DeviceIT.post(admin, "UDPPort.do", "mode", "apply", "action", "delete", "target", ",,local,local", "type", ",,ipfix",
				"udp_port", ",0,0,31515,31515");
		assertTrue(!page.contains("<td>31515</td>") && page.contains("<td>31524</td>"), page);
		assertEquals("syslog 31524 10.9.0.11 w3sys2", ports());

		DeviceIT.post(admin, "UDPPort.do", "mode", "apply", "action", "add", "target", ",,local,", "type", ",,syslog",
				"udp_port", ",0,0,31517,0", "address", ",0.0.0.0,0.0.0.0,10.9.0.4", "option", ",,O'Neil's rack", "name", "w3loc", "extension", ",,flow");
		assertEquals("31517 O'Neil's rack", DeviceIT.rows("SELECT CONCAT(udp_port, ' ', location) FROM udp_port_view WHERE vm_name = 'w3loc'"));
	}
}
