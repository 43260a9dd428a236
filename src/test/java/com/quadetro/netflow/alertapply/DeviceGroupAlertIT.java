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

/** The alerts applied to device groups: list (0 licensed keys, no Apply), apply posted to two device groups, a refused first row, remove. */
class DeviceGroupAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceAlertIT.clean(1, "9152");
		sql("DELETE FROM device_group WHERE dev_group_id BETWEEN 915200 AND 915299");
		sql("ALTER TABLE device_group AUTO_INCREMENT = 1"); // the group pages refuse ids as high as these
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO device_group (dev_group_id, dev_group_name) VALUES (915201, 'dgaGrpA'), (915202, 'dgaGrpB')");
		String page = post(admin, "DeviceGroupAlert.do", "secondField", "like", "secondOp", "dgaGrp");
		assertTrue(page.contains("dgaGrpA") && page.contains("dgaGrpB") && page.contains("licensed NFA keys: 0"), page);
		assertFalse(page.contains("value=\"apply\""), page);
		page = post(admin, "DeviceGroupAlert.do", "action", "apply", "templateID", DeviceAlertIT.template(1), "checkedItem", "915201,1\n915202,1", "secondField", "like", "secondOp", "dgaGrp");
		assertTrue(page.contains("IPv4 Flow Record dgaGrpA") && page.contains("Alerts applied (listed): 2"), page);
		assertEquals("2", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 1 AND alert_associate_id IN ('915201', '915202')"
				+ " AND alert_template_id = 24001 AND struct_id = 1"));
		assertEquals("2", rows("alert_schedule", 1, "9152"));
		assertTrue(Integer.parseInt(rows("baseline_alert_rel", 1, "9152")) > 0 && Integer.parseInt(rows("baseline", 1, "9152")) > 0);
		DeviceAlertIT.fromTemplate(1, "9152");
		assertTrue(post(admin, "DeviceGroupAlert.do", "order", "x").contains("The first row must be a number of 0 or more."));
		String id = value("SELECT report_id FROM report_master WHERE alert_associate_type = 1 AND alert_associate_id = '915201'");
		page = post(admin, "DeviceGroupAlert.do", "action", "remove", "reportID", id, "secondField", "like", "secondOp", "dgaGrp");
		assertTrue(page.contains("dgaGrpA") && !page.contains("IPv4 Flow Record dgaGrpA"), page);
		for (String table : new String[] { "report_master", "alert_schedule", "baseline_alert_rel", "baseline" })
			assertEquals("0", value("SELECT COUNT(*) FROM " + table + " WHERE report_id = " + id), table);
		assertEquals("1", rows("report_master", 1, "9152"));
	}
}
