package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The topology page: the links that the interfaces' far ends (link_device_id, link_itf_idx) make between devices. */
class TopologyIT {
	static final String IDS = "181602561, 181602562, 181602563";

	@BeforeAll
	static void rows() throws Exception {
		clean();
		DeviceIT.sql("INSERT INTO device (device_id, device_ip, device_name) VALUES (181602561, '10.211.9.1', 'dev-t1'), "
				+ "(181602562, '10.211.9.2', 'dev-t2'), (181602563, '10.211.9.3', 'dev-t3')");
		DeviceIT.sql("INSERT INTO interface (device_id, if_index, if_name, in_bandwidth, out_bandwidth, link_device_id, link_itf_idx) VALUES "
				+ "(181602561, 1, 't1-a', 1000, 1000, 181602562, 7), (181602562, 7, 't2-x', 2000, 600, 0, 0), "
				+ "(181602562, 8, 't2-y', 100, 100, 181602563, 3), (181602563, 3, 't3-c', 0, 0, 0, 0)");
	}

	@AfterAll
	static void clean() throws Exception {
		DeviceIT.sql("DELETE FROM interface WHERE device_id IN (" + IDS + ")");
		DeviceIT.sql("DELETE FROM device WHERE device_id IN (" + IDS + ")");
	}

	@Test
	void links() throws Exception {
		HttpClient admin = DeviceIT.login();
		// the link t1-a to t2-x takes the "from" side (its out bandwidth 1000 below the far end's in bandwidth 2000);
		// t2-y to t3-c, whose far end has no in bandwidth, the "from" side too
		String page = DeviceIT.post(admin, "Topology.do", "deviceIP", "10.211.9.2");
		assertTrue(page.contains("<td>10.211.9.1 dev-t1</td>\n    <td>1 t1-a</td>\n    <td>10.211.9.2 dev-t2</td>\n    <td>7 t2-x</td>\n"
				+ "    <td>t1-a</td>\n    <td>1000</td>\n    <td>#808080</td>"), page);
		assertTrue(page.contains("<td>10.211.9.2 dev-t2</td>\n    <td>8 t2-y</td>\n    <td>10.211.9.3 dev-t3</td>\n    <td>3 t3-c</td>\n"
				+ "    <td>t2-y</td>\n    <td>100</td>"), page);
		assertTrue(page.contains("<li>dev-t3 (10.211.9.3)</li>"), page);
		// limited to device 10.211.9.1: only its link
		page = DeviceIT.post(admin, "Topology.do", "deviceIP", "10.211.9.1");
		assertTrue(page.contains("<td>1 t1-a</td>") && !page.contains("<td>8 t2-y</td>"), page);
	}

	/** Save on an interface row of the device page sends the row's boxes as the page filled them: the link stays */
	@Test
	void saveKeepsLink() throws Exception {
		HttpClient admin = DeviceIT.login();
		String page = DeviceIT.post(admin, "Device.do", "operation", "interfaces", "deviceIP", "10.211.9.2");
		assertTrue(page.contains("<input form=\"itf7\" type=\"text\" name=\"linkDeviceIP\" value=\"\"/>"), page); // no link: empty
		page = DeviceIT.post(admin, "Device.do", "operation", "interfaces", "deviceIP", "10.211.9.1");
		List<String> row = new ArrayList<String>(List.of("operation", "editInterface", "deviceIP", "10.211.9.1", "ifIndex", "1"));
		Matcher m = Pattern.compile("<input form=\"itf1\" type=\"text\" name=\"(\\w+)\"[^>]*value=\"([^\"]*)\"").matcher(page);
		while (m.find())
			row.addAll(List.of(m.group(1), m.group(2)));
		assertTrue(row.contains("linkDeviceIP") && row.contains("10.211.9.2"), page);
		assertTrue(DeviceIT.post(admin, "Device.do", row.toArray(new String[0])).contains("Interface 1 saved."));
		assertEquals("t1-a 181602562 7", DeviceIT.rows("SELECT if_name, link_device_id, link_itf_idx FROM interface WHERE device_id = 181602561"));
		assertTrue(DeviceIT.post(admin, "Topology.do", "deviceIP", "10.211.9.1").contains("<td>1 t1-a</td>\n    <td>10.211.9.2 dev-t2</td>\n    <td>7 t2-x</td>"));
	}
}
