package com.quadetro.netflow.alertapply;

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

/** The alerts applied to devices: list, apply (refused: no licensed keys), remove, and a refused row count. */
class DeviceAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_schedule WHERE report_id BETWEEN 915100 AND 915199");
		sql("DELETE FROM report_master WHERE report_id BETWEEN 915100 AND 915199 OR (alert_associate_type = 2 AND alert_associate_id LIKE '9151%')");
		sql("DELETE FROM device WHERE device_id BETWEEN 915100 AND 915199");
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO device (device_id, device_ip, device_name) VALUES (915101, '10.151.0.1', 'i15dDevA'), (915102, '10.151.0.2', 'i15dDevB')");
		sql("INSERT INTO report_master (report_id, title, alert_associate_type, alert_associate_id, struct_id, alert_template_id)"
				+ " VALUES (915101, 'i15dApplied', 2, '915101', 1, 3005)");
		sql("INSERT INTO alert_schedule (report_id) VALUES (915101)");
		String page = post(admin, "DeviceAlert.do", "name", "like", "value1", "i15dDev");
		assertTrue(page.contains("i15dDevA") && page.contains("i15dDevB") && page.contains("i15dApplied"), page);
		// no licensed NFA keys: applying is refused and nothing is added
		page = post(admin, "DeviceAlert.do", "action", "apply", "reportID", "3005", "checkedItem", "915101,1\n915102,1");
		assertTrue(page.contains("Applying the alert to 2 more items was refused: each applied alert takes a licensed NFA key, 0 are held"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 2 AND alert_associate_id LIKE '9151%'"));
		assertTrue(post(admin, "DeviceAlert.do", "max", "x").contains("The row count must be a number from 0 to 9999."));
		page = post(admin, "DeviceAlert.do", "action", "remove", "alertID", "915101", "name", "like", "value1", "i15dDev");
		assertTrue(page.contains("i15dDevA") && !page.contains("i15dApplied"), page);
		assertEquals("0", value("SELECT COUNT(*) FROM report_master WHERE report_id = 915101"));
		assertEquals("0", value("SELECT COUNT(*) FROM alert_schedule WHERE report_id = 915101"));
	}
}
