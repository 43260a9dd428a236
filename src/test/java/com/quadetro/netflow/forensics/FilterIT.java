package com.quadetro.netflow.forensics;

import static com.quadetro.netflow.forensics.LsumViewIT.login;
import static com.quadetro.netflow.forensics.LsumViewIT.post;
import static com.quadetro.netflow.forensics.LsumViewIT.sql;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The forensics filter: the flow rows of a structure's devices grouped by the chosen fields, its CSV export and its refusals. */
class FilterIT {
	/** structure 9901 with devices 990201 and 990202, its fields and meters; flow rows on 2026-01-12, one of device 990203 outside it */
	@BeforeAll
	static void rows() throws Exception {
		clean();
		sql("INSERT INTO trans_struct (struct_id, struct_name, ip_version) VALUES (9901, 'FilterIT flows', 4)");
		sql("INSERT INTO trans_struct_device (struct_id, flow_granularity, device_id) VALUES (9901, 1, 990201), (9901, 1, 990202)");
		sql("INSERT INTO analysis_field (struct_id, flow_granularity, analysis_field, order_no, analysis_title, select_field) VALUES "
				+ "(9901, '', 'src_ip', 1, 'Source IP', 'src_ip'), (9901, '', 'dst_port', 2, 'Destination port', 'dst_port')");
		sql("INSERT INTO analysis_field (struct_id, flow_granularity, analysis_field, order_no, analysis_title, select_field) VALUES "
				+ "(9901, 'flow_data', 'src_ip', 1, 'Source IP', 'src_ip')");
		sql("INSERT INTO field_rel (struct_id, analysis_field, rel_operator, val_number, from_table, id_field, name_string, where_string, order_by) "
				+ "VALUES (9901, 'src_ip', '=', 1, 'flow_data', 'src_ip', 'dst_ip', 'device_id = 990201', 'dst_ip')");
		sql("INSERT INTO mm_category (mm_category_id, struct_id, category_id, mm_name, mm_title, sl_expr) VALUES "
				+ "(990201, 9901, 1, 'bytes', 'Bytes', 'SUM(bytes)'), (990202, 9901, 2, 'packets', 'Packets', 'SUM(packets)')");
		sql("INSERT INTO flow_data (flow_time, device_id, src_ip, dst_ip, src_port, dst_port, protocol, bytes, packets) VALUES "
				+ "('2026-01-12 10:05:00', 990201, '10.9.2.1', '10.9.2.2', 40000, 80, 6, 1000, 10), "
				+ "('2026-01-12 10:20:00', 990201, '10.9.2.1', '10.9.2.3', 40001, 80, 6, 2000, 20), "
				+ "('2026-01-12 11:10:00', 990202, '10.9.2.4', '10.9.2.2', 40002, 53, 17, 300, 3), "
				+ "('2026-01-12 11:15:00', 990203, '10.9.2.5', '10.9.2.2', 40003, 80, 6, 9000, 90)");
		sql("INSERT INTO trans_struct_device (struct_id, flow_granularity, device_id) VALUES (1, 1, 992501), (2, 1, 992502)");
		sql("INSERT INTO flow_data (flow_time, device_id, src_ip, dst_ip, src_port, dst_port, protocol, bytes, packets) VALUES "
				+ "('2026-01-13 10:05:00', 992501, '10.25.1.1', '10.25.1.2', 40000, 80, 6, 1000, 10), "
				+ "('2026-01-13 10:20:00', 992501, '10.25.1.1', '10.25.1.3', 40001, 443, 6, 2000, 20), "
				+ "('2026-01-13 11:10:00', 992501, '10.25.1.4', '10.25.1.2', 40002, 53, 17, 300, 3), "
				+ "('2026-01-13 10:30:00', 992502, '2001:db8::25', '2001:db8::26', 40003, 80, 6, 700, 7)");
	}

	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM flow_data WHERE device_id BETWEEN 990200 AND 990299");
		sql("DELETE FROM trans_struct_device WHERE struct_id = 9901");
		sql("DELETE FROM analysis_field WHERE struct_id = 9901");
		sql("DELETE FROM field_rel WHERE struct_id = 9901");
		sql("DELETE FROM mm_category WHERE struct_id = 9901");
		sql("DELETE FROM trans_struct WHERE struct_id = 9901");
		sql("DELETE FROM flow_data WHERE device_id IN (992501, 992502)");
		sql("DELETE FROM trans_struct_device WHERE device_id IN (992501, 992502)");
	}

	static String filter(HttpClient client, String operation, String... more) throws Exception {
		String[] pairs = { "pattern", "filter", "operation", operation, "tsid", "9901", "fromTime", "2026-01-12 10:00", "toTime",
				"2026-01-12 12:00", "SLfields", "src_ip,dst_port", "sortBy", "bytes", "sortOrder", "desc" };
		String[] all = java.util.Arrays.copyOf(pairs, pairs.length + more.length);
		System.arraycopy(more, 0, all, pairs.length, more.length);
		return post(client, "Filter.do", all);
	}

	@Test
	void filter() throws Exception {
		HttpClient admin = login();
		String page = filter(admin, "run");
		assertTrue(page.contains("<tr><th>Source IP</th><th>Destination port</th><th>bytes</th><th>flows</th></tr>")
				&& page.contains("<tr><td>10.9.2.1</td><td>80</td><td>3000</td><td>2</td></tr>")
				&& page.contains("<tr><td>10.9.2.4</td><td>53</td><td>300</td><td>1</td></tr>")
				&& !page.contains("10.9.2.5") && page.contains("(2 in all)") && page.contains("<li>10.9.2.1: 10.9.2.3</li>"), page);
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				ResultSet rs = c.createStatement().executeQuery("SELECT SUM(bytes) FROM flow_data WHERE device_id IN (990201, 990202)")) {
			rs.next();
			assertEquals(3300, rs.getLong(1));
		}
		page = filter(admin, "run", "waField", "protocol", "waRel", "=", "waValue", "6", "MM_packets", "1");
		assertTrue(page.contains("<tr><td>10.9.2.1</td><td>80</td><td>30</td><td>2</td></tr>") && !page.contains("10.9.2.4"), page);
		assertEquals("Source IP,Destination port,packets,flows\n10.9.2.1,80,30,2\n", filter(admin, "csv").trim() + "\n");
		page = filter(admin, "run", "fieldOperator", "=", "supNodeIDs", "10.9.2.3");
		assertTrue(page.contains("(1 in all)") && page.contains("<li>10.9.2.1: 10.9.2.3</li>") && !page.contains("10.9.2.2</li>"), page);

		assertTrue(post(admin, "Filter.do", "pattern", "filter", "operation", "run", "tsid", "9901", "fromTime", "2026-01-12 13:00", "toTime",
				"2026-01-12 12:00").contains("is not a period"));
		assertTrue(filter(admin, "run", "fieldOperator", "~").contains("The relations of the field could not be read."));
		assertTrue(post(admin, "Filter.do", "pattern", "filter", "operation", "run", "tsid", "424242").contains("Structure 424242 does not exist."));
	}

	/** the form as it comes (tsid 1, display by src_ip, where field src_ip) on the seeded IPv4 and IPv6 flow records */
	@Test
	void seededStructures() throws Exception {
		HttpClient admin = login();
		String[] form = { "pattern", "filter", "operation", "run", "tsid", "1", "fromTime", "2026-01-13 10:00", "toTime", "2026-01-13 12:00",
				"TG", "3", "SLfields", "src_ip", "SLmax", "5", "waField", "", "waRel", "=", "waValue", "", "fieldName", "src_ip",
				"fieldOperator", "", "offset", "0", "limit", "10", "sortBy", "bytes", "sortOrder", "desc", "topN", "10" };
		String page = post(admin, "Filter.do", form);
		assertTrue(page.contains("<tr><th>Source IP</th><th>bytes</th><th>flows</th></tr>")
				&& page.contains("<tr><td>10.25.1.1</td><td>3000</td><td>2</td></tr>") && page.contains("<tr><td>10.25.1.4</td><td>300</td><td>1</td></tr>")
				&& !page.contains("2001:db8::25</td>") && page.contains("<li>10.25.1.1: 10.25.1.2</li>") && !page.contains("<li>2001:db8::25"), page);
		form[5] = "2";
		page = post(admin, "Filter.do", form);
		assertTrue(page.contains("<tr><td>2001:db8::25</td><td>700</td><td>1</td></tr>") && !page.contains("<td>10.25.1.1</td>"), page);
	}
}
