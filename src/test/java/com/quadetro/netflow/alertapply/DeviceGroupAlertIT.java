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

/** The alerts applied to device groups: list, apply (refused: no licensed keys), remove, and a refused first row. */
class DeviceGroupAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_schedule WHERE report_id BETWEEN 915200 AND 915299");
		sql("DELETE FROM report_master WHERE report_id BETWEEN 915200 AND 915299 OR (alert_associate_type = 1 AND alert_associate_id LIKE '9152%')");
		sql("DELETE FROM device_group WHERE dev_group_id BETWEEN 915200 AND 915299");
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO device_group (dev_group_id, dev_group_name) VALUES (915201, 'i15gGrpA'), (915202, 'i15gGrpB')");
		sql("INSERT INTO report_master (report_id, title, alert_associate_type, alert_associate_id, struct_id, alert_template_id)"
				+ " VALUES (915201, 'i15gApplied', 1, '915201', 1, 3005)");
		sql("INSERT INTO alert_schedule (report_id) VALUES (915201)");
		String page = post(admin, "DeviceGroupAlert.do", "secondField", "like", "secondOp", "i15gGrp");
		assertTrue(page.contains("i15gGrpA") && page.contains("i15gGrpB") && page.contains("i15gApplied"), page);
		// no licensed NFA keys: applying is refused and nothing is added
		page = post(admin, "DeviceGroupAlert.do", "action", "apply", "templateID", "3005", "checkedItem", "915201,1\n915202,1");
		assertTrue(page.contains("Applying the alert to 2 more items was refused: each applied alert takes a licensed NFA key, 0 are held"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 1 AND alert_associate_id LIKE '9152%'"));
		assertTrue(post(admin, "DeviceGroupAlert.do", "order", "x").contains("The first row must be a number of 0 or more."));
		page = post(admin, "DeviceGroupAlert.do", "action", "remove", "reportID", "915201", "secondField", "like", "secondOp", "i15gGrp");
		assertTrue(page.contains("i15gGrpA") && !page.contains("i15gApplied"), page);
		assertEquals("0", value("SELECT COUNT(*) FROM report_master WHERE report_id = 915201"));
		assertEquals("0", value("SELECT COUNT(*) FROM alert_schedule WHERE report_id = 915201"));
	}
}
