package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The AI view of a saved report: the flow tables of its structure's devices in its period, the devices without flow rows, refusals. */
class AIViewIT {
	/** the report_def rows of report id: structure 9181, the period, the flow filters empty */
	static String report(int id, String from, String to) {
		StringBuilder rows = new StringBuilder();
		String[][] params = { { "tsid", "9181" }, { "fromTime", from }, { "toTime", to }, { "srcIPv4Filter", "" }, { "dstIPv4Filter", "" },
				{ "srcIPv6Filter", "" }, { "dstIPv6Filter", "" }, { "srcPortFilter", "" }, { "dstPortFilter", "" }, { "protoFilter", "" },
				{ "appFilter", "" }, { "nrtFilter", "" }, { "fsFilter", "" }, { "SLmax", "5" }, { "curFields", "" } };
		for (String[] p : params)
			rows.append(rows.length() == 0 ? "" : ", ").append("(" + id + ", '" + p[0] + "', '" + p[1].replace("'", "''") + "')");
		return "INSERT INTO report_def (report_id, param_name, param_val) VALUES " + rows;
	}

	/**
	 * structure 9181 with devices 918001 (three flow rows on 2026-01-12) and 918002 (none), its fields and meters, the flow
	 * tables of both on 2026-01-12 and of 918001 on 2026-01-14 in the catalog; reports 9181-9183
	 */
	@BeforeAll
	static void rows() throws Exception {
		clean();
		AiWeb.run("INSERT INTO trans_struct (struct_id, struct_name, struct_title, ip_version) VALUES (9181, 'AIViewIT flows', 'AIViewIT flows', 4)",
				"INSERT INTO device (device_id, device_ip, device_name) VALUES (918001, '10.18.0.1', 'aiview1'), (918002, '10.18.0.2', 'aiview2')",
				"INSERT INTO trans_struct_device (struct_id, device_id) VALUES (9181, 918001), (9181, 918002)",
				"INSERT INTO analysis_field (struct_id, flow_granularity, analysis_field, order_no, analysis_title, select_field) VALUES "
						+ "(9181, '', 'src_ip', 1, 'Source IP', 'src_ip'), (9181, '', 'dst_port', 2, 'Destination port', 'dst_port')",
				"INSERT INTO mm_category (mm_category_id, struct_id, category_id, mm_name, mm_title, sl_expr) VALUES "
						+ "(918101, 9181, 1, 'bytes', 'Bytes', 'SUM(bytes)'), (918102, 9181, 2, 'packets', 'Packets', 'SUM(packets)')",
				"INSERT INTO flow_data (flow_time, device_id, src_ip, dst_ip, src_port, dst_port, protocol, bytes, packets) VALUES "
						+ "('2026-01-12 10:05:00', 918001, '10.18.1.1', '10.18.1.2', 40000, 80, 6, 1000, 10), "
						+ "('2026-01-12 10:40:00', 918001, '10.18.1.1', '10.18.1.3', 40001, 443, 6, 2000, 20), "
						+ "('2026-01-12 13:00:00', 918001, '10.18.1.4', '10.18.1.2', 40002, 53, 17, 300, 3)",
				"INSERT INTO trans_table (tab_name, struct_id, device_id, dt, last_insert_dt) VALUES "
						+ "('aiview_918001_20260112', 9181, 918001, '2026-01-12', '2026-01-12 13:00:00'), "
						+ "('aiview_918002_20260112', 9181, 918002, '2026-01-12', '2026-01-12 09:00:00'), "
						+ "('aiview_918001_20260114', 9181, 918001, '2026-01-14', '2026-01-14 08:00:00')",
				report(9181, "2026-01-12 00:00", "2026-01-12 12:00"), report(9182, "2026-01-14 00:00", "2026-01-14 12:00"),
				report(9183, "2026-01-13 00:00", "2026-01-13 12:00"));
	}

	@AfterAll
	static void clean() throws Exception {
		AiWeb.run("DELETE FROM flow_data WHERE device_id IN (918001, 918002)", "DELETE FROM report_def WHERE report_id BETWEEN 9181 AND 9189",
				"DELETE FROM trans_table WHERE tab_name LIKE 'aiview\\_9180%'",
				"DELETE FROM trans_struct_device WHERE struct_id = 9181", "DELETE FROM analysis_field WHERE struct_id = 9181",
				"DELETE FROM mm_category WHERE struct_id = 9181", "DELETE FROM trans_struct WHERE struct_id = 9181",
				"DELETE FROM device WHERE device_id IN (918001, 918002)");
	}

	static String view(HttpClient client, String reportID) throws Exception {
		return AiWeb.post(client, "AI_View.do", "reportID", reportID, "view", "page");
	}

	@Test
	void view() throws Exception {
		HttpClient admin = AiWeb.login();
		String page = view(admin, "9181");
		assertTrue(page.contains("Report 9181, structure 9181, from 2026-01-12 00:00 to 2026-01-12 12:00,\n  devices 918001,918002")
				&& page.contains("<tr><td>aiview_918001_20260112</td><td>918001</td><td>2026-01-12</td><td>2026-01-12 13:00:00</td></tr>")
				&& page.contains("<tr><td>aiview_918002_20260112</td><td>918002</td>") && !page.contains("aiview_918001_20260114")
				&& page.contains("Devices without flow rows in the period:\n  918002 </p>") && page.contains("Meters: bytes packets"), page);
		assertEquals("2", AiWeb.row("SELECT COUNT(*) FROM flow_data WHERE device_id = 918001 AND flow_time < '2026-01-12 12:00'"));
		page = view(admin, "9182");
		assertTrue(page.contains("<tr><td>aiview_918001_20260114</td>") && !page.contains("aiview_918002_20260112")
				&& page.contains("Devices without flow rows in the period:\n  918001 918002 </p>"), page);

		assertTrue(view(admin, "9183").contains("No flow table of the structure holds the chosen period."));
		assertTrue(view(admin, "9189").contains("The report has no parameters."));
		assertEquals("15", AiWeb.row("SELECT COUNT(*) FROM report_def WHERE report_id = 9181"));
	}
}
