package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.value;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The alert templates page: add, list, edit, delete, and its refusals. */
class AlertTemplateIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM alert_template WHERE title LIKE 'w5At%'");
	}

	static String add(HttpClient admin, String title, String level, String events, String period) throws Exception {
		return post(admin, "AlertTemplate.do", "action", "save", "operation", "add", "title", title, "structName", "IPv4 Flow Record",
				"alertLevelID", level, "alertCategoryID", "1", "alertEventNum", events, "alertPeriodType", period, "alertPeriodCount", "5");
	}

	@Test
	void alertTemplates() throws Exception {
		HttpClient admin = login();
		assertTrue(add(admin, "w5AtScan", "3", "10", "minute").contains("Alert template w5AtScan added."));
		assertTrue(add(admin, "w5AtFlood", "4", "100", "hour").contains("Alert template w5AtFlood added."));
		assertEquals("10 minute 5 admin", value("SELECT CONCAT_WS(' ', alert_event_num, alert_period_type, alert_period_count, owner)"
				+ " FROM alert_template WHERE title = 'w5AtScan'"));
		String page = post(admin, "AlertTemplate.do");
		assertTrue(page.contains("w5AtScan") && page.contains("w5AtFlood") && page.contains("Extreme") && page.contains("IPv4 Flow Record alert"), page);
		assertTrue(add(admin, "w5AtScan", "3", "10", "minute").contains("another alert template has that title"));
		assertTrue(add(admin, "w5AtX", "3", "0", "minute").contains("The number of events must be a number of 1 or more."));
		assertTrue(add(admin, "w5AtX", "3", "1", "week").contains("The period must be minute, hour or day."));
		assertTrue(add(admin, "w5AtX", "9999999", "1", "day").contains("Please choose an existing alert level."));
		// a refused add keeps what was entered; step=restore puts it back in the form
		assertTrue(add(admin, "", "3", "77", "day").contains("Please enter the alert template&#39;s title."));
		assertTrue(post(admin, "AlertTemplate.do", "step", "restore").contains("value=\"77\""));
		String id = value("SELECT report_id FROM alert_template WHERE title = 'w5AtScan'");
		assertTrue(post(admin, "AlertTemplate.do", "operation", "edit", "reportID", id).contains("Edit alert template " + id));
		assertTrue(post(admin, "AlertTemplate.do", "action", "save", "operation", "update", "reportID", id, "title", "w5AtScan2",
				"alertLevelID", "2", "alertCategoryID", "1", "alertEventNum", "20", "alertPeriodType", "day", "alertPeriodCount", "1")
				.contains("Alert template w5AtScan2 saved."));
		assertEquals("20 day 2", value("SELECT CONCAT_WS(' ', alert_event_num, alert_period_type, alert_level_id) FROM alert_template WHERE report_id = " + id));
		assertTrue(post(admin, "AlertTemplate.do", "operation", "delete", "reportID", id).contains("Alert template " + id + " deleted."));
		assertTrue(post(admin, "AlertTemplate.do", "operation", "delete", "reportID", id).contains("Alert template " + id + " does not exist."));
		assertEquals("1", value("SELECT COUNT(*) FROM alert_template WHERE title LIKE 'w5At%'"));
	}
}
