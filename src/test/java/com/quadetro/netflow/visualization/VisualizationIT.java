package com.quadetro.netflow.visualization;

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

/** The visualization page (VisualizationAction through VisualizationRequestFilter and SearchLogParser) on its own flow rows. */
class VisualizationIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM flow_ipv4_template WHERE time_slot BETWEEN '2001-03-01' AND '2001-03-02'");
		sql("DELETE FROM trans_struct_device WHERE device_id = 990017");
		sql("DELETE FROM ipv4_country WHERE start_ip = '198.51.17.0'");
		sql("DELETE FROM flow_ipv6_template WHERE time_slot BETWEEN '2001-03-01' AND '2001-03-02'");
		sql("DELETE FROM ipv6_country WHERE start_ip3 = 536939960 AND start_ip2 = 1507328");
		sql("DELETE FROM country_coordinate WHERE map_type = 'ITVIS'");
	}

	@Test
	void nodesSankeyAndCountries() throws Exception {
		// the device that exports the IPv4 flow records (structure 1), and its flows of 1 March 2001
		sql("INSERT INTO trans_struct_device (struct_id, device_id) VALUES (1, 990017), (2, 990017)");
		sql("INSERT INTO flow_ipv4_template (time_slot, src_ipv4, dst_ipv4, bytes) VALUES"
				+ " ('2001-03-01 10:00:00', INET_ATON('198.51.17.1'), INET_ATON('203.0.17.5'), 5000),"
				+ " ('2001-03-01 10:01:00', INET_ATON('198.51.17.1'), INET_ATON('203.0.17.5'), 1000),"
				+ " ('2001-03-01 10:02:00', INET_ATON('203.0.17.5'), INET_ATON('198.51.17.1'), 2048),"
				+ " ('2001-03-01 23:30:00', INET_ATON('198.51.17.9'), INET_ATON('203.0.17.5'), 99999)");
		sql("INSERT INTO ipv4_country (start_ip, end_ip, country_code) VALUES ('198.51.17.0', '198.51.17.255', 'NZ')");
		sql("INSERT INTO country_coordinate (map_type, map_id, country_code, center_x, center_y, latitude, longitude)"
				+ " VALUES ('ITVIS', 1, 'NZ', 900, 500, -41.2, 174.7)");
		HttpClient admin = login();

		String page = post(admin, "Visualization.do", "reportType", "ta", "TSID", "1", "fromTime", "2001-03-01 09:00",
				"toTime", "2001-03-01 12:00", "method", "show");
		// 198.51.17.1 sent 6000 and got 2048 bytes, 203.0.17.5 the other way round; the row after 12:00 is left out
		assertTrue(page.contains("<td>0</td><td>198.51.17.1</td><td>NZ</td><td>2048</td><td>6000</td>")
				&& page.contains("<td>1</td><td>203.0.17.5</td><td></td><td>6000</td><td>2048</td>") && !page.contains("198.51.17.9"), page);
		assertTrue(page.contains("<td>198.51.17.1</td><td>203.0.17.5</td><td>6</td>") && page.contains("<td>203.0.17.5</td><td>198.51.17.1</td><td>2</td>"), page);
		assertTrue(page.contains("<tr><td>198.51.17.1</td><td>NZ</td><td>8048</td><td>#1f77b4</td></tr>"), page); // its packed circle
		assertTrue(page.contains("<td>NZ</td><td>ITVIS 1</td><td>900.0</td><td>500.0</td><td>-41.2</td><td>174.7</td>"), page);

		// the IPv6 flow record structure reads flow_ipv6_template; 2001:db8:17::/48 is in JP
		sql("INSERT INTO flow_ipv6_template (time_slot, src_ipv6, dst_ipv6, bytes) VALUES ('2001-03-01 10:00:00', '2001:db8:17::1', '2001:db8:99::5', 3072),"
				+ " ('2001-03-01 10:05:00', '2001:DB8:17:0::1', '2001:db8:99::6', 1024)");
		sql("INSERT INTO ipv6_country (start_ip3, start_ip2, start_ip1, start_ip0, end_ip3, end_ip2, end_ip1, end_ip0, cidr, country_code)"
				+ " VALUES (536939960, 1507328, 0, 0, 536939960, 1572863, 4294967295, 4294967295, 48, 'JP')");
		page = post(admin, "Visualization.do", "reportType", "ta", "TSID", "2", "fromTime", "2001-03-01 09:00", "toTime", "2001-03-01 12:00",
				"method", "show");
		assertTrue(page.contains("<td>0</td><td>2001:db8:17::1</td><td>JP</td><td>0</td><td>4096</td>")
				&& page.contains("<td>2001:db8:99::5</td><td></td><td>3072</td><td>0</td>") && !page.contains("198.51.17.1"), page);
		assertTrue(page.contains("<td>2001:db8:17::1</td><td>2001:db8:99::6</td><td>1</td>"), page);

		assertTrue(post(admin, "Visualization.do", "reportType", "ta", "TSID", "", "method", "show")
				.contains("The visualization needs a stored flow structure (TSID)"));
		assertTrue(post(admin, "Visualization.do", "reportType", "ta", "TSID", "1", "fromTime", "2001-03-01 12:00",
				"toTime", "2001-03-01 09:00", "method", "show").contains("The period 2001-03-01 12:00 to 2001-03-01 09:00 is not a period"));
		assertEquals("4", value("SELECT COUNT(*) FROM flow_ipv4_template WHERE time_slot BETWEEN '2001-03-01' AND '2001-03-02'"));
	}
}
