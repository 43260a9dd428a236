package com.quadetro.netflow.alertapply;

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

/** The alerts applied to devices: list (0 licensed keys, no Apply), apply posted to two devices, a refused row count, remove. */
class DeviceAlertIT {
	/** the rows of table that belong to the alerts of associate type applied to the items whose ID starts with prefix */
	static String rows(String table, int type, String prefix) throws Exception {
		return value("SELECT COUNT(*) FROM " + table + " WHERE report_id IN (SELECT report_id FROM report_master WHERE alert_associate_type = "
				+ type + " AND alert_associate_id LIKE '" + prefix + "%')");
	}

	/** removes the alerts of associate type applied to the items whose ID starts with prefix, with their schedules and baselines */
	static void clean(int type, String prefix) throws Exception {
		for (String table : new String[] { "alert_schedule", "baseline_alert_rel", "baseline" })
			sql("DELETE FROM " + table + " WHERE report_id IN (SELECT report_id FROM report_master WHERE alert_associate_type = " + type
					+ " AND alert_associate_id LIKE '" + prefix + "%')");
		sql("DELETE FROM report_master WHERE alert_associate_type = " + type + " AND alert_associate_id LIKE '" + prefix + "%'");
		sql("DELETE FROM alert_template WHERE report_id = " + (24000 + type));
	}

	/** the test's own IPv4 alert template (ID 24000 + type): level 3 after 7 events, every 3 hours */
	static String template(int type) throws Exception {
		sql("INSERT INTO alert_template (report_id, title, struct_name, alert_level_id, alert_event_num, alert_period_type, alert_period_count)"
				+ " VALUES (" + (24000 + type) + ", 'tplTpl" + type + "', 'IPv4 Flow Record', 3, 7, 'hour', 3)");
		return 24000 + type + "";
	}

	/** the alerts applied from template(type) are scheduled every 3 hours and raise level 3 after 7 events */
	static void fromTemplate(int type, String prefix) throws Exception {
		String alerts = " WHERE report_id IN (SELECT report_id FROM report_master WHERE alert_associate_type = " + type
				+ " AND alert_associate_id LIKE '" + prefix + "%' AND alert_template_id = " + (24000 + type) + ")";
		assertEquals("hour 3", value("SELECT GROUP_CONCAT(DISTINCT period_type, ' ', period_count) FROM alert_schedule" + alerts));
		assertEquals("3 High 7", value("SELECT GROUP_CONCAT(DISTINCT alert_level_id, ' ', alert_level_name, ' ', alert_event_num) FROM baseline_alert_rel" + alerts));
	}

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		clean(2, "9151");
		sql("DELETE FROM device WHERE device_id BETWEEN 915100 AND 915199");
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO device (device_id, device_ip, device_name) VALUES (915101, '10.151.0.1', 'dalDevA'), (915102, '10.151.0.2', 'dalDevB')");
		String page = post(admin, "DeviceAlert.do", "name", "like", "value1", "dalDev");
		assertTrue(page.contains("dalDevA") && page.contains("dalDevB") && page.contains("licensed NFA keys: 0"), page);
		assertFalse(page.contains("value=\"apply\""), page);
		page = post(admin, "DeviceAlert.do", "action", "apply", "reportID", template(2), "checkedItem", "915101,1\n915102,1", "name", "like", "value1", "dalDev");
		assertTrue(page.contains("IPv4 Flow Record 915101 dalDevA") && page.contains("Alerts applied (listed): 2"), page);
		assertEquals("2", rows("report_master", 2, "9151"));
		assertEquals("2", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 2 AND alert_associate_id IN ('915101', '915102')"
				+ " AND alert_template_id = 24002 AND struct_id = 1"));
		assertEquals("2", rows("alert_schedule", 2, "9151"));
		assertTrue(Integer.parseInt(rows("baseline_alert_rel", 2, "9151")) > 0 && Integer.parseInt(rows("baseline", 2, "9151")) > 0);
		fromTemplate(2, "9151");
		assertTrue(post(admin, "DeviceAlert.do", "max", "x").contains("The row count must be a number from 0 to 9999."));
		assertTrue(post(admin, "DeviceAlert.do", "templateID", "1", "max", "x").contains("The filter of the applied alerts must be given as numbers."));
		String id = value("SELECT report_id FROM report_master WHERE alert_associate_type = 2 AND alert_associate_id = '915101'");
		page = post(admin, "DeviceAlert.do", "action", "remove", "alertID", id, "name", "like", "value1", "dalDev");
		assertTrue(page.contains("dalDevA") && !page.contains("915101 dalDevA"), page);
		for (String table : new String[] { "report_master", "alert_schedule", "baseline_alert_rel", "baseline" })
			assertEquals("0", value("SELECT COUNT(*) FROM " + table + " WHERE report_id = " + id), table);
		assertEquals("1", rows("report_master", 2, "9151"));
	}
}
