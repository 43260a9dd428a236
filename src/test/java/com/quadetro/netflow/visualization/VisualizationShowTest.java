package com.quadetro.netflow.visualization;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.digitoll.common.CommonAction;

import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The visualisation computed from flow rows: nodes with their bytes and order, countries, Sankey links. */
class VisualizationShowTest {
	static Connection db;

	@BeforeAll
	static void rows() throws Exception {
		db = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
		clean();
		try (Statement s = db.createStatement()) {
			s.executeUpdate("INSERT INTO flow_ipv4_template (time_slot, src_ipv4, dst_ipv4, bytes) VALUES"
					+ " ('2001-01-01 10:00:00', INET_ATON('198.51.100.1'), INET_ATON('203.0.113.5'), 3000),"
					+ " ('2001-01-01 10:05:00', INET_ATON('198.51.100.1'), INET_ATON('203.0.113.6'), 1000),"
					+ " ('2001-01-01 10:10:00', INET_ATON('203.0.113.5'), INET_ATON('198.51.100.1'), 500),"
					+ " ('2001-01-02 10:00:00', INET_ATON('198.51.100.9'), INET_ATON('203.0.113.5'), 99999)");
			s.executeUpdate("INSERT INTO ipv4_country (start_ip, end_ip, country_code) VALUES ('198.51.100.0', '198.51.100.255', 'AU')");
			s.executeUpdate("INSERT INTO country_coordinate (map_type, map_id, country_code, center_x, center_y, latitude, longitude)"
					+ " VALUES ('ITHV', 1, 'AU', 700, 400, -25.3, 133.8)");
		}
	}

	@AfterAll
	static void clean() throws Exception {
		try (Statement s = db.createStatement()) {
			s.executeUpdate("DELETE FROM flow_ipv4_template WHERE time_slot BETWEEN '2001-01-01' AND '2001-01-03'");
			s.executeUpdate("DELETE FROM ipv4_country WHERE start_ip = '198.51.100.0'");
			s.executeUpdate("DELETE FROM country_coordinate WHERE map_type = 'ITHV'");
		}
	}

	static ServletRequest request(String... params) {
		Map<String, Object> attributes = new HashMap<>();
		attributes.put(CommonAction.CONNECTION, db);
		Map<String, String> parameters = new HashMap<>();
		for (int i = 0; i < params.length; i += 2)
			parameters.put(params[i], params[i + 1]);
		return (ServletRequest) Proxy.newProxyInstance(ServletRequest.class.getClassLoader(), new Class<?>[] { ServletRequest.class },
				(proxy, method, args) -> {
					switch (method.getName()) {
					case "getParameter": return parameters.get(args[0]);
					case "getAttribute": return attributes.get(args[0]);
					case "setAttribute": attributes.put((String) args[0], args[1]); return null;
					default: return null;
					}
				});
	}

	@Test
	void nodesCountriesAndLinksOfThePeriod() {
		ServletRequest request = request("fromTime", "2001-01-01 00:00:00", "toTime", "2001-01-01 23:59:59");
		assertTrue(VisualizationShow.prepareData(request, true));
		List<VisualNode> nodes = (List<VisualNode>) request.getAttribute("visualNodeList");
		assertEquals(3, nodes.size());
		assertEquals("198.51.100.1 4000 500 AU", nodes.get(0).nodeKey + " " + nodes.get(0).getOutData() + " " + nodes.get(0).getInData()
				+ " " + nodes.get(0).extraKey);
		assertEquals("203.0.113.5 203.0.113.6", nodes.get(1).nodeKey + " " + nodes.get(2).nodeKey);
		List<SankeyNode> sankey = (List<SankeyNode>) request.getAttribute("sankeyNodeList");
		assertEquals("{1=3, 2=1}", sankey.get(0).targetNodeMap.toString());
		assertEquals("{0=3}", sankey.get(1).sourceNodeMap.toString());
		List<Country_Coordinate> countries = (List<Country_Coordinate>) request.getAttribute("countryCoordinateList");
		assertTrue(countries.stream().anyMatch(c -> c.mapType.equals("ITHV") && c.centerX == 700 && c.latitude == -25.3));
	}

	@Test
	void sortedByInBytesSmallestFirst() {
		ServletRequest request = request("fromTime", "2001-01-01 00:00:00", "toTime", "2001-01-01 23:59:59", "sortData", "in",
				"sortDir", "asc");
		assertTrue(VisualizationShow.prepareData(request, true));
		List<VisualNode> nodes = (List<VisualNode>) request.getAttribute("visualNodeList");
		assertEquals("198.51.100.1 203.0.113.6 203.0.113.5", nodes.get(0).nodeKey + " " + nodes.get(1).nodeKey + " " + nodes.get(2).nodeKey);
	}

	@Test
	void aMissingPeriodIsRefused() {
		ServletRequest request = request("fromTime", "2001-01-01 00:00:00");
		assertFalse(VisualizationShow.prepareData(request, true));
		assertNotNull(request.getAttribute("org.apache.struts.action.ERROR"));
	}
}
