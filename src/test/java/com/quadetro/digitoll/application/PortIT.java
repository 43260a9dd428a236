package com.quadetro.digitoll.application;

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

/** The port page (PortRequestHandler): list with search and paging, edit, report parameters, refusals. */
class PortIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM port WHERE port_number BETWEEN 27001 AND 27009");
	}

	@Test
	void listSearchEditReport() throws Exception {
		sql("INSERT INTO port (port_number, description, port_label) VALUES (27001, 'IT one', '27001 - IT one'),"
				+ " (27002, 'IT two', '27002 - IT two'), (27003, 'Other', '27003 - Other')");
		HttpClient admin = login();
		String page = post(admin, "Port.do");
		assertTrue(page.contains("<td>27001</td>") && page.contains("<td>27003</td>") && page.contains("<td>443</td>"), page);

		page = post(admin, "Port.do", "submit", "1", "port_number", "between,27001,27002,0,0");
		assertTrue(page.contains("Ports: 2") && page.contains("<td>27002</td>") && !page.contains("<td>27003</td>"), page);
		page = post(admin, "Port.do", "submit", "1", "port_number", ",0,0,0,0", "searchDescriptionOp", "like", "searchDescriptionValue", "IT", "orderDirection", "DESC", "pageSize", "1");
		assertTrue(page.contains("Ports: 2") && page.contains("<td>27002</td>") && !page.contains("<td>27001</td>"), page);

		post(admin, "Port.do", "submit", "1", "mode", "edit", "port_number", ",0,0,27002,0", "description", "IT two B");
		assertEquals("27002 - IT two B", value("SELECT port_label FROM port WHERE port_number = 27002"));
		page = post(admin, "Port.do", "submit", "1", "mode", "report", "port_number", ",0,0,27001,0", "description", "IT one");
		assertTrue(page.contains("port_number = 27001 AND description = &#39;IT one&#39;") && page.contains("anomaly"), page);

		assertTrue(post(admin, "Port.do", "submit", "1", "port_number", "between,x,2,0,0").contains("The port search must hold numbers"));
		assertTrue(post(admin, "Port.do", "submit", "1", "mode", "edit", "port_number", ",0,0,27002,0", "description", "")
				.contains("Please enter the port&#39;s description."));
		assertTrue(post(admin, "Port.do", "submit", "1", "mode", "edit", "port_number", ",0,0,27009,0", "description", "x")
				.contains("The port could not be saved"));
	}
}
