package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The AI traffic pages: AI_Traffic.do lists and shows, AiPageRedirect.do adds, updates, deletes and refuses. */
class AITrafficIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		AiWeb.run("DELETE m FROM ai_traffic_mm m JOIN ai_traffic t ON t.traffic_id = m.traffic_id WHERE t.traffic_name LIKE 'ITAI%'",
				"DELETE FROM ai_traffic WHERE traffic_name LIKE 'ITAI%'");
	}

	static String row(String sql) throws Exception {
		return AiWeb.row(sql);
	}

	static String edit(HttpClient client, String operation, String id, String name, String minutes) throws Exception {
		return AiWeb.post(client, "AiPageRedirect.do", "operation", operation, "next", "show", "trafficID", id,
				"trafficName", name, "definedBy", "1", "status", "1", "applyBoundary0", "on", "applyBoundary2", "on",
				"intCIDR4", "24", "intCIDR6", "64", "extCIDR4", "16", "extCIDR6", "48", "structID", "10001",
				"in_10001_minutes", minutes, "in_10001_ownSideNum", "3", "in_10001_oppSideNum", "4",
				"in_10001_flows", "100", "in_10001_packets", "2000", "in_10001_bytes", "300000");
	}

	@Test
	void aiTraffics() throws Exception {
		HttpClient admin = AiWeb.login();
		String page = edit(admin, "add", "", "ITAI1", "5");
		String id = row("SELECT traffic_id FROM ai_traffic WHERE traffic_name = 'ITAI1'");
		assertTrue(page.contains("AI traffic ITAI1") && page.contains("300000") && page.contains("Inbound; Internal;"), page);
		edit(admin, "add", "", "ITAI2", "7");
		assertEquals("5", row("SELECT GROUP_CONCAT(apply_boundary, '/', ext_cidr4) FROM ai_traffic WHERE traffic_id = " + id).split("/")[0]);
		assertEquals("in 5 3 4 100 2000 300000", row("SELECT CONCAT_WS(' ', side, minutes, own_side_num, opp_side_num, flows, packets, bytes) FROM ai_traffic_mm WHERE traffic_id = " + id));

		page = AiWeb.post(admin, "AI_Traffic.do");
		assertTrue(page.contains("ITAI1") && page.contains("ITAI2"), page);

		assertTrue(edit(admin, "add", "", "ITAI1", "5").contains("An AI traffic of that name already exists."));
		assertTrue(edit(admin, "add", "", "", "5").contains("Enter the name of the AI traffic."));
		assertTrue(edit(admin, "add", "", "ITAI3", "75").contains("The minutes of an AI traffic meter must be a number from 0 to 59."));
		assertEquals("", row("SELECT traffic_id FROM ai_traffic WHERE traffic_name = 'ITAI3'"));

		page = edit(admin, "update", id, "ITAI1B", "9");
		assertTrue(page.contains("AI traffic ITAI1B"), page);
		assertEquals("ITAI1B 9", row("SELECT CONCAT(t.traffic_name, ' ', m.minutes) FROM ai_traffic t JOIN ai_traffic_mm m USING (traffic_id) WHERE traffic_id = " + id));
		page = AiWeb.post(admin, "AiPageRedirect.do", "operation", "delete", "trafficID", id);
		assertTrue(page.contains("AI traffic deleted.") && !page.contains("ITAI1B") && page.contains("ITAI2"), page);
		assertEquals("", row("SELECT traffic_id FROM ai_traffic WHERE traffic_id = " + id));
	}
}
