package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The report definition page (ReportEditAction, RequestValidator): reports (add, update, copy, delete) and their parameters. */
class ReportEditIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		ReportCategoryIT.sql("DELETE s FROM report_schedule s JOIN report_master r ON r.report_id = s.task_id WHERE r.title LIKE 'ITRep%'");
		ReportCategoryIT.sql("DELETE d FROM report_def d JOIN report_master r ON r.report_id = d.report_id WHERE r.title LIKE 'ITRep%'");
		ReportCategoryIT.sql("DELETE FROM report_master WHERE title LIKE 'ITRep%'");
	}

	static String row(String sql) throws Exception {
		return ReportCategoryIT.value(sql);
	}

	static String id(String title) throws Exception {
		return row("SELECT CONCAT(report_id, ' ', owner) FROM report_master WHERE title = '" + title + "'").split(" ")[0];
	}

	static String edit(HttpClient client, String... pairs) throws Exception {
		return ReportCategoryIT.post(client, "ReportEdit.do", pairs);
	}

	@Test
	void reportsAndParameters() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ReportCategoryIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		assertTrue(edit(admin).contains("Add a report"));

		assertTrue(edit(admin, "action", "add", "title", "ITRep1", "categoryID", "1", "description", "one").contains("Done: add"));
		String page = edit(admin, "action", "add", "title", "ITRep2", "categoryID", "1", "description", "two");
		assertTrue(page.contains("ITRep1") && page.contains("ITRep2"), page);
		String one = id("ITRep1"), two = id("ITRep2");
		assertEquals(one + " admin", row("SELECT CONCAT(report_id, ' ', owner) FROM report_master WHERE title = 'ITRep1'"));
		assertTrue(edit(admin, "action", "add", "title", "ITRep1", "categoryID", "1").contains("A report of that title already exists."));
		assertTrue(edit(admin, "action", "add", "title", "", "categoryID", "1").contains("Please enter the report title."));

		assertTrue(edit(admin, "action", "update", "reportID", two, "title", "ITRep2b", "categoryID", "1", "description", "bis").contains("Done: update"));
		assertEquals("ITRep2b bis", row("SELECT CONCAT(title, ' ', description) FROM report_master WHERE report_id = " + two));
		assertTrue(edit(admin, "action", "add", "reportID", two, "title", "ITRep2b", "categoryID", "1").contains("A report of that title already exists."));
		assertEquals("1", row("SELECT COUNT(*) FROM report_master WHERE title = 'ITRep2b'"));

		edit(admin, "action", "addParam", "reportID", one, "paramName", "TimeZone", "paramVal", "UTC");
		edit(admin, "action", "addParam", "reportID", two, "paramName", "user's filter", "paramVal", "x");
		assertEquals("x", row("SELECT param_val FROM report_def WHERE report_id = " + two + " AND param_name = 'user''s filter'"));
		page = edit(admin, "action", "addParam", "reportID", one, "paramName", "TopN", "paramVal", "10");
		assertTrue(page.contains("TimeZone") && page.contains("TopN"), page);
		assertTrue(edit(admin, "action", "addParam", "reportID", one, "paramName", "TopN", "paramVal", "5")
				.contains("already has the parameter TopN"));
		assertTrue(edit(admin, "action", "addParam", "reportID", one, "paramName", "").contains("Please enter the parameter name."));
		edit(admin, "action", "updateParam", "reportID", one, "paramName", "TopN", "paramVal", "20");
		assertEquals("TopN 20", row("SELECT CONCAT(param_name, ' ', param_val) FROM report_def WHERE report_id = " + one + " AND param_name = 'TopN'"));
		edit(admin, "action", "deleteParam", "reportID", one, "paramName", "TimeZone");
		assertEquals("", row("SELECT CONCAT(param_name, ' ', param_val) FROM report_def WHERE report_id = " + one + " AND param_name = 'TimeZone'"));

		page = edit(admin, "action", "copy", "reportID", one, "title", "ITRep3", "categoryID", "1", "description", "three");
		String three = id("ITRep3");
		assertTrue(page.contains("Done: copy") && page.contains("Parameters of report " + three + ": ITRep3"), page);
		assertEquals("admin TopN 20", row("SELECT CONCAT(r.owner, ' ', GROUP_CONCAT(d.param_name, ' ', d.param_val)) FROM report_master r"
				+ " JOIN report_def d ON d.report_id = r.report_id WHERE r.report_id = " + three));
		assertTrue(edit(admin, "action", "copy", "reportID", one, "title", "ITRep1", "categoryID", "1").contains("A report of that title already exists."));
		assertEquals("1", row("SELECT COUNT(*) FROM report_master WHERE title = 'ITRep1'"));

		ReportCategoryIT.sql("INSERT INTO report_schedule (task_id, task_type) VALUES (" + one + ", 'report')");
		assertTrue(edit(admin, "action", "delete", "reportID", one).contains("Done: delete"));
		assertEquals("", row("SELECT task_type FROM report_schedule WHERE task_id = " + one));
		assertEquals("", row("SELECT CONCAT(title, ' ', owner) FROM report_master WHERE report_id = " + one));
		assertEquals("", row("SELECT CONCAT(param_name, ' ', param_val) FROM report_def WHERE report_id = " + one));
	}
}
