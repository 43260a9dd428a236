package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.junit.jupiter.api.Test;

/**
 * The report lookups from their seed rows, a report's parameters copied into the request (ReportParams), the refusal
 * of a report without parameters and of a request without a connection.
 */
class ReportLookupsTest {
	static String codes(ArrayList list, String getter) throws Exception {
		StringBuilder s = new StringBuilder();
		for (Object o : list)
			s.append(o.getClass().getMethod(getter).invoke(o)).append(' ');
		return s.toString().trim();
	}

	@Test
	void lookupsAndParams() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement st = c.createStatement()) {
			Map<String, Object> attrs = new HashMap<>();
			attrs.put("connection", c);
			ServletRequest req = ReportMMCategoryFacadeTest.request(attrs);
			assertEquals("minute hour day week month year", codes(ReportLookups.getReportPeriodTypeList(req), "getPeriodTypeCode"));
			assertEquals("repository email folder", codes(ReportLookups.getReportDestTypeList(req, false), "getDestinationCode"));
			assertNotNull(((HashMap) attrs.get("destTypeFilters")).get("email"));
			assertEquals("PDF CSV PNG HTML", codes(ReportLookups.getReportFileTypeList(req, "order_no", ">", "0"), "getFileTypeCode"));
			assertEquals("CSV", codes(ReportLookups.getReportFileTypeList(req, "file_type_code", "=", "CSV"), "getFileTypeCode"));
			assertEquals("High Normal Low", codes(ReportLookups.getReportPriorityList(req), "getPriorityName"));
			assertEquals("Normal", ReportLookups.getPriorityName(req, 2));
			assertEquals("active inactive", codes(ReportLookups.getReportStatusTypeList(req), "getStatusTypeCode"));
			assertEquals("Inactive", ReportLookups.getReportStatusTypeName(req, "inactive"));
			assertEquals("report alert baseline", codes(ReportLookups.getReportTypeList(req, "order_no", ">", "0"), "getReportTypeCode"));
			assertEquals("alert", codes(ReportLookups.getReportTypeList(req, "report_type_code", "=", "alert"), "getReportTypeCode"));

			st.executeUpdate("DELETE FROM report_def WHERE report_id IN (990141, 990142)");
			st.executeUpdate("INSERT INTO report_def (report_id, param_name, param_val) VALUES (990141, 'TZ', 'UTC'), (990141, 'table', 'flow_lk')");
			try {
				assertTrue(ReportParams.setRequestParamByDB(req, "990141"));
				assertEquals("UTC", attrs.get("TZ"));
				assertEquals("flow_lk", attrs.get("table"));
				assertEquals(2, ((ArrayList) attrs.get("reportDefList")).size());
				assertFalse(ReportParams.setRequestParamByDB(req, "990142"));
				assertNotNull(attrs.get("org.apache.struts.action.ERROR"));
			} finally {
				st.executeUpdate("DELETE FROM report_def WHERE report_id = 990141");
			}
		}
		Map<String, Object> none = new HashMap<>();
		assertNull(ReportLookups.getReportPeriodTypeList(ReportMMCategoryFacadeTest.request(none)));
		assertNotNull(none.get("org.apache.struts.action.ERROR"));
	}
}
