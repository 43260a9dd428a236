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

/** The baselines page (BaselineAction, BaselineCleanLogic): list, an alert's hourly slots, clean, and a refusal. */
class BaselineIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM baseline WHERE report_id IN (990001, 990002)");
		sql("DELETE FROM baseline_mm WHERE report_id IN (990001, 990002)");
	}

	static int count(String table, int id) throws Exception {
		return Integer.parseInt(value("SELECT COUNT(*) FROM " + table + " WHERE report_id = " + id));
	}

	@Test
	void baselines() throws Exception {
		sql("INSERT INTO baseline (report_id, day_id, hour, sd, merged_hours) VALUES (990001, 1, 9, '', 3), (990001, 1, 10, '', 4),"
				+ " (990002, 3, 0, 'ITentity', 2)");
		sql("INSERT INTO baseline_mm (report_id, day_id, hour, sd, meter_name, meter_average, meter_min, meter_max, meter_std_dev)"
				+ " VALUES (990001, 1, 9, '', 'bytes', 4500, 1200, 9900, 300), (990001, 1, 10, '', 'bytes', 5100, 1300, 8800, 250)");
		HttpClient admin = login();
		String page = post(admin, "Baseline.do");
		assertTrue(page.contains("<td>990001</td>") && page.contains("<td>7</td>") && page.contains("ITentity"), page);

		page = post(admin, "Baseline.do", "reportID", "990001", "sd", "");
		assertTrue(page.contains("Hourly slots of alert 990001") && page.contains("Monday") && page.contains("bytes: 4500/1200/9900/300"), page);

		page = post(admin, "Baseline.do", "operation", "clean", "reportID", "x1");
		assertTrue(page.contains("The alert ID must be a whole number from 1."), page);
		assertEquals(2, count("baseline", 990001));

		page = post(admin, "Baseline.do", "operation", "clean", "reportID", "990001", "sd", "");
		assertTrue(page.contains("The baseline of alert 990001 was cleaned.") && !page.contains("<td>990001</td>") && page.contains("ITentity"), page);
		assertEquals(0, count("baseline", 990001));
		assertEquals(0, count("baseline_mm", 990001));
		assertEquals(1, count("baseline", 990002));
	}
}
