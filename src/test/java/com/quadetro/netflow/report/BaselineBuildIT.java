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

/** The baseline build page (BaselineBuildAction, ReportRequestProcessor): list, build parameters, the saved list, delete; rows 990141-990142. */
class BaselineBuildIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM report_master WHERE report_id IN (990141, 990142)");
		sql("DELETE FROM report_def WHERE report_id IN (990141, 990142)");
		sql("DELETE FROM alert_event WHERE report_id IN (990141, 990142)");
	}

	@Test
	void listBuildReturnDelete() throws Exception {
		sql("INSERT INTO report_master (report_id, title, owner) VALUES (990141, 'ITBlbFlows', 'admin'), (990142, 'ITBlbOther', 'admin')");
		sql("INSERT INTO report_def (report_id, param_name, param_val) VALUES (990141, 'table', 'flow_ipv4_template')");
		sql("INSERT INTO alert_event (report_id, event_dt) VALUES (990141, '2026-01-01 10:00:00'), (990141, '2026-01-01 11:00:00')");
		HttpClient admin = login();
		String page = post(admin, "BaselineBuild.do", "requestType", "list", "titleFilter", "ITBlb", "orderField", "r.report_id", "orderType", "ASC");
		assertTrue(page.contains("<tr><td>990141</td><td>ITBlbFlows</td><td>admin</td><td>2</td>") && page.contains("<td>990142</td>"), page);

		String one = "=,990141,0,990141";
		page = post(admin, "BaselineBuild.do", "requestType", "submit", "subAction", "build", "idFilter", one, "structFilter", ",-1,-1",
				"categoryFilter", ",0,0");
		assertTrue(page.contains("<td>990141</td><td>table</td><td>flow_ipv4_template</td>") && page.contains("<td>baselineField</td><td>bytes</td>"), page);

		// the list comes back with the filter it was last shown with
		page = post(admin, "BaselineBuild.do", "requestType", "return");
		assertTrue(page.contains("<td>990141</td>") && page.contains("<td>990142</td>") && page.split("<tr><td>").length == 3, page);

		post(admin, "BaselineBuild.do", "requestType", "submit", "subAction", "delete", "idFilter", "=,990142,0,990142", "structFilter", ",-1,-1",
				"categoryFilter", ",0,0");
		assertEquals("990141", value("SELECT GROUP_CONCAT(report_id) FROM report_master WHERE report_id IN (990141, 990142)"));
		assertTrue(post(admin, "BaselineBuild.do", "requestType", "submit", "subAction", "delete", "idFilter", "=,12,0,12", "structFilter", ",-1,-1",
				"categoryFilter", ",0,0").contains("The reports numbered 1 to 4999 are built in and cannot be deleted."));
	}
}
