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

/** The alerts applied to interfaces: list, apply (refused: no licensed keys), remove, and a refused IP filter. */
class ItfAlertIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_schedule WHERE report_id BETWEEN 915300 AND 915399");
		sql("DELETE FROM report_master WHERE report_id BETWEEN 915300 AND 915399 OR (alert_associate_type = 4 AND alert_associate_id LIKE '9153%')");
		sql("DELETE FROM interface WHERE device_id BETWEEN 915300 AND 915399");
		sql("DELETE FROM device WHERE device_id BETWEEN 915300 AND 915399");
	}

	@Test
	void listApplyRemove() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO device (device_id, device_ip, device_name) VALUES (915301, '10.153.0.1', 'i15iDev')");
		sql("INSERT INTO interface (device_id, if_index, if_name) VALUES (915301, 1, 'i15iEthA'), (915301, 2, 'i15iEthB')");
		sql("INSERT INTO report_master (report_id, title, alert_associate_type, alert_associate_id, struct_id, alert_template_id)"
				+ " VALUES (915301, 'i15iApplied', 4, '915301:1', 1, 3005)");
		sql("INSERT INTO alert_schedule (report_id) VALUES (915301)");
		String page = post(admin, "ItfAlert.do", "ifNameOp", "like", "ifNameFrom", "i15iEth");
		assertTrue(page.contains("i15iEthA") && page.contains("i15iEthB") && page.contains("i15iApplied"), page);
		// no licensed NFA keys: applying is refused and nothing is added
		page = post(admin, "ItfAlert.do", "action", "apply", "templateID", "3005", "checkedItem", "915301:1,1\n915301:2,1");
		assertTrue(page.contains("Applying the alert to 2 more items was refused: each applied alert takes a licensed NFA key, 0 are held"), page);
		assertEquals("1", value("SELECT COUNT(*) FROM report_master WHERE alert_associate_type = 4 AND alert_associate_id LIKE '9153%'"));
		assertTrue(post(admin, "ItfAlert.do", "ipFilter", "between,10.153.0.1,10.153.0.300").contains("The IP filter must hold valid IPv4 addresses."));
		page = post(admin, "ItfAlert.do", "action", "remove", "reportID", "915301", "ifNameOp", "like", "ifNameFrom", "i15iEth");
		assertTrue(page.contains("i15iEthA") && !page.contains("i15iApplied"), page);
		assertEquals("0", value("SELECT COUNT(*) FROM report_master WHERE report_id = 915301"));
		assertEquals("0", value("SELECT COUNT(*) FROM alert_schedule WHERE report_id = 915301"));
	}
}
