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

/** The alert definitions page: add, list by type and category, edit, delete, and its refusals. */
class AlertIT {
	@BeforeAll
	@AfterAll
	static void cleanAlerts() throws Exception {
		sql("DELETE FROM alert_def WHERE alert_name LIKE 'alrAl%'");
		sql("DELETE FROM alert_category WHERE category_name LIKE 'alrAl%'");
	}

	static String add(HttpClient admin, String name, String type, String category) throws Exception {
		return post(admin, "Alert.do", "action", "save", "operation", "add", "name", name, "subcategory", type, "category", category,
				"tableName", "flow_log", "alertSql", "SELECT COUNT(*) FROM flow_log", "queryMaxSize", "100", "cronUse", "*/5 * * * *");
	}

	@Test
	void alerts() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO alert_category (category_id, category_name) VALUES (9130, 'alrAlCat')");
		assertTrue(add(admin, "alrAlScan", "log", "9130").contains("Alert definition alrAlScan added."));
		assertTrue(add(admin, "alrAlFlood", "flow", "9130").contains("Alert definition alrAlFlood added."));
		assertTrue(add(admin, "alrAlOther", "log", "1").contains("alrAlOther"));
		assertEquals("flow_log", value("SELECT table_name FROM alert_def WHERE alert_name = 'alrAlScan'"));
		String page = post(admin, "Alert.do", "findType", "log", "findCategory", "9130");
		assertTrue(page.contains("alrAlScan") && !page.contains("alrAlFlood") && !page.contains("alrAlOther"), page);
		assertTrue(add(admin, "alrAlScan", "log", "9130").contains("another alert definition has that name"));
		assertTrue(add(admin, "alrAlX", "log", "9999999").contains("Please choose an existing alert category."));
		// a refused add keeps what was entered; step=restore puts it back in the form
		assertTrue(add(admin, "", "log", "9130").contains("Please enter the alert definition&#39;s name."));
		assertTrue(post(admin, "Alert.do", "step", "restore").contains("value=\"flow_log\""));
		String id = value("SELECT alert_id FROM alert_def WHERE alert_name = 'alrAlScan'");
		assertTrue(post(admin, "Alert.do", "operation", "edit", "alertID", id).contains("Edit alert definition " + id));
		assertTrue(post(admin, "Alert.do", "action", "save", "operation", "update", "alertID", id, "name", "alrAlScan2", "subcategory", "flow",
				"category", "9130", "tableName", "flow_log2").contains("Alert definition alrAlScan2 saved."));
		assertEquals("flow_log2", value("SELECT table_name FROM alert_def WHERE alert_id = " + id));
		page = post(admin, "Alert.do", "findType", "flow", "findCategory", "9130");
		assertTrue(page.contains("alrAlScan2") && page.contains("alrAlFlood"), page);
		assertTrue(post(admin, "Alert.do", "operation", "delete", "alertID", id).contains("Alert definition " + id + " deleted."));
		assertEquals("2", value("SELECT COUNT(*) FROM alert_def WHERE alert_name LIKE 'alrAl%'"));
	}
}
