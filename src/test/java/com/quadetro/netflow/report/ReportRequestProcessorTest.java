package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.digitoll.user.User;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.junit.jupiter.api.Test;

/**
 * The alert list of the baseline build (ReportRequestProcessor.Logic): the filters' condition, the list with its event
 * counts and parameters, the build parameters of a report, suspending one, deleting all of one's own, the refusals;
 * rows 990181-990182.
 */
class ReportRequestProcessorTest {
	static ServletRequest request(Map<String, Object> attrs, Map<String, String> params) {
		return (ServletRequest) Proxy.newProxyInstance(ServletRequest.class.getClassLoader(), new Class[] { ServletRequest.class },
				(p, m, a) -> switch (m.getName()) {
				case "getAttribute" -> attrs.get(a[0]);
				case "setAttribute" -> attrs.put((String) a[0], a[1]);
				case "removeAttribute" -> attrs.remove(a[0]);
				case "getParameter" -> params.get(a[0]);
				default -> null;
				});
	}

	@Test
	void filtersGiveTheCondition() {
		assertEquals("1 = 1", AlertLogic.getWhereStr("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
		assertEquals("(r.report_id BETWEEN 5 AND 9 AND r.title LIKE '%base%' AND r.owner = 'ann') OR r.report_id = 7",
				AlertLogic.getWhereStr("7", "between", "5", "9", "", "", "base", "", "", "", "", "", "", "", "", "", "=", "ann", "", "", "", "", ""));
		assertEquals("2026-12-11 03:00:00", AlertLogic.getBLBMaxInsertDateTime("2026-12-11 03:42:10"));
	}

	@Test
	void listsBuildsSuspendsAndRefuses() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement st = c.createStatement()) {
			st.executeUpdate("DELETE FROM report_master WHERE report_id IN (990181, 990182)");
			st.executeUpdate("DELETE FROM alert_event WHERE report_id = 990181");
			st.executeUpdate("DELETE FROM report_def WHERE report_id = 990181");
			st.executeUpdate("DELETE FROM report_schedule WHERE task_id = 990181");
			st.executeUpdate("INSERT INTO report_master (report_id, title, owner) VALUES (990181, 'RRP base', 'admin'), (990182, 'RRP other', 'ann')");
			st.executeUpdate("INSERT INTO alert_event (report_id, event_dt) VALUES (990181, '2026-01-01 10:00:00'), (990181, '2026-01-01 11:00:00')");
			st.executeUpdate("INSERT INTO report_def (report_id, param_name, param_val) VALUES (990181, 'table', 'flow_ipv4_template')");
			try {
				User admin = new User();
				admin.setUsername("admin");
				admin.setGroupname("admin");
				Map<String, Object> attrs = new HashMap<>(Map.of("connection", c, "user", admin));
				Map<String, String> params = new HashMap<>(Map.of("titleFilter", "RRP", "orderField", "r.title", "orderType", "DESC"));
				assertTrue(ReportRequestProcessor.Logic(request(attrs, params)));
				ArrayList alerts = (ArrayList) attrs.get("alertList");
				assertEquals("2", attrs.get("alertNum"));
				ReportMasterCN first = (ReportMasterCN) alerts.get(0);
				assertEquals("RRP other", first.getTitle());
				ReportMasterCN base = (ReportMasterCN) alerts.get(1);
				assertEquals(2, base.getAlertEventNum());
				assertEquals("active", base.getStatusTypeCode());
				assertEquals("flow_ipv4_template", ((ReportDef) ((ArrayList) ((Hashtable) attrs.get("reportDefMap")).get("0990181")).get(0)).getParamVal());

				attrs.remove("alertList");
				params.putAll(Map.of("requestType", "submit", "subAction", "build", "idFilter", "=,990181,0,990181", "structFilter", ",-1,-1",
						"categoryFilter", ",0,0"));
				assertTrue(ReportRequestProcessor.Logic(request(attrs, params)));
				ArrayList defs = (ArrayList) attrs.get("reportDefList");
				assertEquals("table matchMode TAPeriodFrom baselineField TAPeriodType TAPeriodCount baselineMinute TimeZone",
						defs.stream().map(d -> ((ReportDef) d).getParamName()).reduce((a, b) -> a + " " + b).get());

				params.put("subAction", "suspend");
				assertTrue(ReportRequestProcessor.Logic(request(attrs, params)));
				try (ResultSet rs = st.executeQuery("SELECT status, task_type FROM report_schedule WHERE task_id = 990181")) {
					assertTrue(rs.next());
					assertEquals("inactive alert", rs.getString(1) + " " + rs.getString(2));
				}
				assertEquals("inactive", ((ReportMasterCN) ((ArrayList) attrs.get("alertList")).get(0)).getStatusTypeCode());

				User ann = new User();
				ann.setUsername("ann");
				ann.setGroupname("users");
				attrs.put("user", ann);
				Map<String, String> all = new HashMap<>(Map.of("titleFilter", "RRP", "subAction", "deleteAll"));
				assertTrue(ReportRequestProcessor.Logic(request(attrs, all)));
				try (ResultSet rs = st.executeQuery("SELECT GROUP_CONCAT(report_id) FROM report_master WHERE report_id IN (990181, 990182)")) {
					rs.next();
					assertEquals("990181", rs.getString(1)); // ann deletes only her own report
				}
				attrs.put("user", admin);
				params.put("idFilter", "=,12,0,12");
				params.put("subAction", "delete");
				assertFalse(ReportRequestProcessor.Logic(request(attrs, params)));
				assertNotNull(attrs.get("org.apache.struts.action.ERROR"));
				params.put("orderField", "r.no_such_column");
				params.put("requestType", "list");
				assertFalse(ReportRequestProcessor.Logic(request(attrs, params)));
			} finally {
				st.executeUpdate("DELETE FROM report_master WHERE report_id IN (990181, 990182)");
				st.executeUpdate("DELETE FROM alert_event WHERE report_id = 990181");
				st.executeUpdate("DELETE FROM report_def WHERE report_id = 990181");
				st.executeUpdate("DELETE FROM report_schedule WHERE task_id = 990181");
			}
		}
	}
}
