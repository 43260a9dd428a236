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

/** The alerts applied to interface groups: list, apply (refused: no licensed keys), remove, and a refused row count. */
class ItfGroupAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_schedule WHERE report_id BETWEEN 915400 AND 915499");
		sql("DELETE FROM report_master WHERE report_id BETWEEN 915400 AND 915499 OR (alert_associate_type = 3 AND alert_associate_id LIKE '9154%')");
		sql("DELETE FROM interface_group WHERE itf_group_id BETWEEN 915400 AND 915499");
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO interface_group (itf_group_id, itf_group_name) VALUES (915401, 'i15jGrpA'), (915402, 'i15jGrpB')");
		sql("INSERT INTO report_master (report_id, title, alert_associate_type, alert_associate_id, struct_id, alert_template_id)"
				+ " VALUES (915401, 'i15jApplied', 3, '915401', 1, 3005)");
		sql("INSERT INTO alert_schedule (report_id) VALUES (915401)");
		String page = post(admin, "ItfGroupAlert.do", "secondField", "like", "secondOp", "i15jGrp");
		assertTrue(page.contains("i15jGrpA") && page.contains("i15jGrpB") && page.contains("i15jApplied"), page);
		// no licensed NFA keys: applying is refused and nothing is added
		page = post(admin, "ItfGroupAlert.do", "action", "apply", "templateID", "3005", "checkedItem", "915401,1\n915402,1");
		assertTrue(page.contains("Applying the alert to 2 more items was refused: each applied alert takes a licensed NFA key, 0 are held"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 3 AND alert_associate_id LIKE '9154%'"));
		assertTrue(post(admin, "ItfGroupAlert.do", "dispNum", "x").contains("The row count must be a number from 0 to 9999."));
		page = post(admin, "ItfGroupAlert.do", "action", "remove", "reportID", "915401", "secondField", "like", "secondOp", "i15jGrp");
		assertTrue(page.contains("i15jGrpA") && !page.contains("i15jApplied"), page);
		assertEquals("0", value("SELECT COUNT(*) FROM report_master WHERE report_id = 915401"));
		assertEquals("0", value("SELECT COUNT(*) FROM alert_schedule WHERE report_id = 915401"));
	}
}
