package com.quadetro.netflow.alertapply;

import static com.quadetro.netflow.alertapply.DeviceAlertIT.rows;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.value;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The alerts applied to interfaces: list (0 licensed keys, no Apply), apply posted to two interfaces, a refused IP filter, remove. */
class ItfAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceAlertIT.clean(4, "9153");
		sql("DELETE FROM interface WHERE device_id BETWEEN 915300 AND 915399");
		sql("DELETE FROM device WHERE device_id BETWEEN 915300 AND 915399");
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO device (device_id, device_ip, device_name) VALUES (915301, '10.153.0.1', 'ialDev')");
		sql("INSERT INTO interface (device_id, if_index, if_name) VALUES (915301, 1, 'ialEthA'), (915301, 2, 'ialEthB')");
		String page = post(admin, "ItfAlert.do", "ifNameOp", "like", "ifNameFrom", "ialEth");
		assertTrue(page.contains("ialEthA") && page.contains("ialEthB") && page.contains("licensed NFA keys: 0"), page);
		assertFalse(page.contains("value=\"apply\""), page);
		page = post(admin, "ItfAlert.do", "action", "apply", "templateID", DeviceAlertIT.template(4), "checkedItem", "915301:1,1\n915301:2,1", "ifNameOp", "like", "ifNameFrom", "ialEth");
		assertTrue(page.contains("IPv4 Flow Record 10.153.0.1:1 ialEthA") && page.contains("Alerts applied (listed): 2"), page);
		assertEquals("2", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 4 AND alert_associate_id IN ('915301:1', '915301:2')"
				+ " AND alert_template_id = 24004 AND struct_id = 1"));
		assertEquals("2", rows("alert_schedule", 4, "9153"));
		assertTrue(Integer.parseInt(rows("baseline_alert_rel", 4, "9153")) > 0 && Integer.parseInt(rows("baseline", 4, "9153")) > 0);
		DeviceAlertIT.fromTemplate(4, "9153");
		assertTrue(post(admin, "ItfAlert.do", "ipFilter", "between,10.153.0.1,10.153.0.300").contains("The IP filter must hold valid IPv4 addresses."));
		String id = value("SELECT report_id FROM report_master WHERE alert_associate_type = 4 AND alert_associate_id = '915301:1'");
		page = post(admin, "ItfAlert.do", "action", "remove", "reportID", id, "ifNameOp", "like", "ifNameFrom", "ialEth");
		assertTrue(page.contains("ialEthA") && !page.contains("IPv4 Flow Record 10.153.0.1:1 ialEthA"), page);
		for (String table : new String[] { "report_master", "alert_schedule", "baseline_alert_rel", "baseline" })
			assertEquals("0", value("SELECT COUNT(*) FROM " + table + " WHERE report_id = " + id), table);
		assertEquals("1", rows("report_master", 4, "9153"));
	}
}
