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

/** The alerts applied to interface groups: list (0 licensed keys, no Apply), apply posted to two interface groups, a refused row count, remove. */
class ItfGroupAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		DeviceAlertIT.clean(3, "9154");
		sql("DELETE FROM interface_group WHERE itf_group_id BETWEEN 915400 AND 915499");
		sql("ALTER TABLE interface_group AUTO_INCREMENT = 1"); // the group pages refuse ids as high as these
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO interface_group (itf_group_id, itf_group_name) VALUES (915401, 'igaGrpA'), (915402, 'igaGrpB')");
		String page = post(admin, "ItfGroupAlert.do", "secondField", "like", "secondOp", "igaGrp");
		assertTrue(page.contains("igaGrpA") && page.contains("igaGrpB") && page.contains("licensed NFA keys: 0"), page);
		assertFalse(page.contains("value=\"apply\""), page);
		page = post(admin, "ItfGroupAlert.do", "action", "apply", "templateID", DeviceAlertIT.template(3), "checkedItem", "915401,1\n915402,1", "secondField", "like", "secondOp", "igaGrp");
		assertTrue(page.contains("IPv4 Flow Record igaGrpA") && page.contains("Alerts applied (listed): 2"), page);
		assertEquals("2", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 3 AND alert_associate_id IN ('915401', '915402')"
				+ " AND alert_template_id = 24003 AND struct_id = 1"));
		assertEquals("2", rows("alert_schedule", 3, "9154"));
		assertTrue(Integer.parseInt(rows("baseline_alert_rel", 3, "9154")) > 0 && Integer.parseInt(rows("baseline", 3, "9154")) > 0);
		DeviceAlertIT.fromTemplate(3, "9154");
		assertTrue(post(admin, "ItfGroupAlert.do", "dispNum", "x").contains("The row count must be a number from 0 to 9999."));
		String id = value("SELECT report_id FROM report_master WHERE alert_associate_type = 3 AND alert_associate_id = '915401'");
		page = post(admin, "ItfGroupAlert.do", "action", "remove", "reportID", id, "secondField", "like", "secondOp", "igaGrp");
		assertTrue(page.contains("igaGrpA") && !page.contains("IPv4 Flow Record igaGrpA"), page);
		for (String table : new String[] { "report_master", "alert_schedule", "baseline_alert_rel", "baseline" })
			assertEquals("0", value("SELECT COUNT(*) FROM " + table + " WHERE report_id = " + id), table);
		assertEquals("1", rows("report_master", 3, "9154"));
	}
}
