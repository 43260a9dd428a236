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
		sql("DELETE FROM alert_def WHERE alert_name LIKE 'i13aAl%'");
		sql("DELETE FROM alert_category WHERE category_name LIKE 'i13aAl%'");
	}

	static String add(HttpClient admin, String name, String type, String category) throws Exception {
		return post(admin, "Alert.do", "action", "save", "operation", "add", "name", name, "subcategory", type, "category", category,
				"tableName", "flow_log", "alertSql", "SELECT COUNT(*) FROM flow_log", "queryMaxSize", "100", "cronUse", "*/5 * * * *");
	}

	@Test
	void alerts() throws Exception {
		HttpClient admin = login();
		sql("INSERT INTO alert_category (category_id, category_name) VALUES (9130, 'i13aAlCat')");
		assertTrue(add(admin, "i13aAlScan", "log", "9130").contains("Alert definition i13aAlScan added."));
		assertTrue(add(admin, "i13aAlFlood", "flow", "9130").contains("Alert definition i13aAlFlood added."));
		assertTrue(add(admin, "i13aAlOther", "log", "1").contains("i13aAlOther"));
		assertEquals("flow_log", value("SELECT table_name FROM alert_def WHERE alert_name = 'i13aAlScan'"));
		String page = post(admin, "Alert.do", "findType", "log", "findCategory", "9130");
		assertTrue(page.contains("i13aAlScan") && !page.contains("i13aAlFlood") && !page.contains("i13aAlOther"), page);
		assertTrue(add(admin, "i13aAlScan", "log", "9130").contains("another alert definition has that name"));
		assertTrue(add(admin, "i13aAlX", "log", "9999999").contains("Please choose an existing alert category."));
		// a refused add keeps what was entered; step=restore puts it back in the form
		assertTrue(add(admin, "", "log", "9130").contains("Please enter the alert definition&#39;s name."));
		assertTrue(post(admin, "Alert.do", "step", "restore").contains("value=\"flow_log\""));
		String id = value("SELECT alert_id FROM alert_def WHERE alert_name = 'i13aAlScan'");
		assertTrue(post(admin, "Alert.do", "operation", "edit", "alertID", id).contains("Edit alert definition " + id));
		assertTrue(post(admin, "Alert.do", "action", "save", "operation", "update", "alertID", id, "name", "i13aAlScan2", "subcategory", "flow",
				"category", "9130", "tableName", "flow_log2").contains("Alert definition i13aAlScan2 saved."));
		assertEquals("flow_log2", value("SELECT table_name FROM alert_def WHERE alert_id = " + id));
		page = post(admin, "Alert.do", "findType", "flow", "findCategory", "9130");
		assertTrue(page.contains("i13aAlScan2") && page.contains("i13aAlFlood"), page);
		assertTrue(post(admin, "Alert.do", "operation", "delete", "alertID", id).contains("Alert definition " + id + " deleted."));
		assertEquals("2", value("SELECT COUNT(*) FROM alert_def WHERE alert_name LIKE 'i13aAl%'"));
	}
}
