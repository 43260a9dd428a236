package com.quadetro.netflow.forensics;

import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The forensics views (ForensicsView.do): the single view and the overview of saved report 2702 (structure 2702 on
 * 2026-01-12 10:00 to 12:00) and the multi view of two reports of that structure, on flow rows of its devices 270201
 * and 270202 (one outside the period, one of device 270203 outside the structure), and their refusals.
 */
class ForensicsViewIT {
	@BeforeAll
	static void rows() throws Exception {
		clean();
		sql("INSERT INTO trans_struct (struct_id, struct_name, ip_version) VALUES (2702, 'ForensicsViewIT flows', 4)");
		sql("INSERT INTO trans_struct_device (struct_id, flow_granularity, device_id) VALUES (2702, 1, 270201), (2702, 1, 270202)");
		sql("INSERT INTO analysis_field (struct_id, flow_granularity, analysis_field, order_no, analysis_title, select_field) VALUES "
				+ "(2702, '', 'src_ip', 1, 'Source IP', 'src_ip'), (2702, '', 'dst_ip', 2, 'Destination IP', 'dst_ip'), "
				+ "(2702, '', 'dst_port', 3, 'Destination port', 'dst_port'), (2702, 'flow_data', 'src_ip', 1, 'Source IP', 'src_ip')");
		sql("INSERT INTO field_rel (struct_id, analysis_field, rel_operator, val_number, from_table, id_field, name_string, where_string, order_by) "
				+ "VALUES (2702, 'src_ip', '=', 1, 'flow_data', 'src_ip', 'dst_ip', 'device_id IN (270201, 270202)', 'dst_ip')");
		sql("INSERT INTO mm_category (mm_category_id, struct_id, category_id, mm_name, mm_title, sl_expr) VALUES "
				+ "(270201, 2702, 1, 'bytes', 'Bytes', 'SUM(bytes)'), (270202, 2702, 2, 'packets', 'Packets', 'SUM(packets)')");
		sql("INSERT INTO report_def (report_id, param_name, param_val) VALUES (2702, 'tsid', '2702'), (2702, 'fromTime', '2026-01-12 10:00'), "
				+ "(2702, 'toTime', '2026-01-12 12:00'), (2702, 'SL', 'src_ip,dst_port'), (2702, 'SLfields', 'src_ip,dst_port'), "
				+ "(2702, 'SLmax', '2'), (2702, 'allowEntry', '2'), (2702, 'curFields', '')");
		sql("INSERT INTO flow_data (flow_time, device_id, src_ip, dst_ip, src_port, dst_port, protocol, bytes, packets) VALUES "
				+ "('2026-01-12 10:05:00', 270201, '10.27.2.1', '10.27.2.2', 40000, 80, 6, 1000, 10), "
				+ "('2026-01-12 10:20:00', 270201, '10.27.2.1', '10.27.2.3', 40001, 80, 6, 2000, 20), "
				+ "('2026-01-12 11:10:00', 270202, '10.27.2.4', '10.27.2.2', 40002, 53, 17, 300, 3), "
				+ "('2026-01-12 11:15:00', 270203, '10.27.2.5', '10.27.2.2', 40003, 80, 6, 9000, 90), "
				+ "('2026-01-12 13:10:00', 270202, '10.27.2.6', '10.27.2.2', 40004, 443, 6, 7000, 70)");
	}

	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM flow_data WHERE device_id BETWEEN 270200 AND 270299");
		sql("DELETE FROM report_def WHERE report_id = 2702");
		sql("DELETE FROM trans_struct_device WHERE struct_id = 2702");
		sql("DELETE FROM analysis_field WHERE struct_id = 2702");
		sql("DELETE FROM field_rel WHERE struct_id = 2702");
		sql("DELETE FROM mm_category WHERE struct_id = 2702");
		sql("DELETE FROM trans_struct WHERE struct_id = 2702");
	}

	static String multi(HttpClient client, String... more) throws Exception {
		String[] pairs = { "view", "multi", "reportType", "multi", "tsid", "2702", "fromTime", "2026-01-12 10:00", "toTime", "2026-01-12 12:00" };
		String[] all = java.util.Arrays.copyOf(pairs, pairs.length + more.length);
		System.arraycopy(more, 0, all, pairs.length, more.length);
		return post(client, "ForensicsView.do", all);
	}

	@Test
	void views() throws Exception {
		HttpClient admin = login();
		String flows = "<tr><td>10.27.2.1</td><td>80</td><td>3000</td><td>2</td></tr>";
		String page = post(admin, "ForensicsView.do", "view", "single", "mode", "ta", "rid", "2702");
		assertTrue(page.contains("Structure 2702 (devices 270201,270202)") && page.contains(flows)
				&& page.contains("<tr><td>10.27.2.4</td><td>53</td><td>300</td><td>1</td></tr>") && !page.contains("7000")
				&& !page.contains("9000") && page.contains("<li>10.27.2.1: 10.27.2.3</li>") && page.contains("Single view: view type"), page);

		page = post(admin, "ForensicsView.do", "view", "overview", "mode", "ta", "rid", "2702", "slTop", "src_ip,dst_port");
		assertTrue(page.contains(flows) && page.contains("Overview: select list src_ip,dst_port") && !page.contains("7000"), page);

		page = multi(admin, "layout", "src_ip|00000000|bytes|T|sum|D|0|00000000;dst_ip|00000000|packets|T|sum|D|0|00000000");
		assertTrue(page.contains("<td>1</td><td>src_ip</td><td>bytes</td><td>T</td>") && page.contains("<td>2</td><td>dst_ip</td><td>packets</td>")
				&& page.contains("<li>src_ip: Source IP addresses</li>") && page.contains("<li>10.27.2.4: 10.27.2.2</li>"), page);

		assertTrue(!multi(admin, "ATTR", "title=O'Neil hosts").contains("could not be read"));
		assertTrue(multi(admin, "dispMax", "11").contains("The report number 11 is not a number from 0 to 10."));
		assertTrue(multi(admin, "layout", "src_ip|00000000|bytes|T|sum|D|x|00000000").contains("The value of alertLevel is not a number"));
		assertTrue(post(admin, "ForensicsView.do", "view", "overview", "rid", "2799").contains("The report has no parameters."));
	}
}
