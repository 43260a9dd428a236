package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The active application page: the list riskiest first, one application, the external side, add and delete, the CSV upload check. */
class ActiveAppIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		AiWeb.run("DELETE FROM active_int_app WHERE port BETWEEN 48000 AND 48999", "DELETE FROM active_ext_app WHERE port BETWEEN 48000 AND 48999");
	}

	@Test
	void listDetailUpload() throws Exception {
		AiWeb.run("INSERT INTO active_int_app (ip_version, traffic_flow, protocol, port, risk_factor, build_baseline, verified_as, is_sweeped, counter, generated) "
				+ "VALUES (4, 1, 6, 48443, 7.5, 1, 1, 0, 12, NOW()), (4, 2, 17, 48053, 2.5, 0, 2, 1, 3, NOW())",
				"INSERT INTO active_ext_app (ip_version, traffic_flow, protocol, port, risk_factor, counter) VALUES (4, 2, 6, 48080, 5, 1)");
		HttpClient admin = AiWeb.login();
		String page = AiWeb.post(admin, "ActiveApp.do", "port", "between,48000,48999,0");
		assertTrue(page.contains("2 active applications in active_int_app") && page.indexOf("48443") < page.indexOf("48053")
				&& page.contains("TCP") && page.contains("UDP") && page.contains("Not a service") && page.contains("Swept") && !page.contains("48080"), page);
		page = AiWeb.post(admin, "ActiveApp.do", "ipVersion", "=,4,4", "trafficFlow", "=,1,1", "protocol", "=,6,6", "port", "=,48443,48443,48443");
		assertTrue(page.contains("Active application TCP 48443") && page.contains("seen 12 times") && !page.contains("48053"), page);
		page = AiWeb.post(admin, "ActiveApp.do", "appTable", "active_ext_app", "port", "between,48000,48999,0");
		assertTrue(page.contains("1 active applications in active_ext_app") && page.contains("48080") && !page.contains("48443"), page);
		String[] app = {"callingPage", "activeApp", "action", "add", "ipVersion", ",4,4", "trafficFlow", ",2,2", "protocol", ",6,6", "port", ",0,0,48099",
				"riskFactor", ",0,10,6.5", "buildBaseline", ",0,1", "verifiedAs", ",0,1", "isSweeped", ",0,0"};
		assertTrue(AiWeb.post(admin, "ActiveApp.do", app).contains("48099"));
		assertEquals("6.5 1 1 0", AiWeb.row("SELECT CONCAT_WS(' ', risk_factor, build_baseline, verified_as, is_sweeped) FROM active_int_app WHERE port = 48099"));
		app[3] = "delete";
		assertTrue(!AiWeb.post(admin, "ActiveApp.do", app).contains("48099"));
		app[7] = ",9,9";
		assertTrue(AiWeb.post(admin, "ActiveApp.do", app).contains("The traffic flow must be 1 to 6."));
		page = AiWeb.upload(admin, "ActiveApp.do", "apps.csv", "text/csv", "4,1,6,48443\n");
		assertTrue(page.contains("48443") && page.contains("48053") && !page.contains("must be a CSV"), page);
		assertTrue(AiWeb.upload(admin, "ActiveApp.do", "apps.txt", "text/plain", "x").contains("The active application file must be a CSV file (.csv)."));
		assertEquals("2", AiWeb.row("SELECT COUNT(*) FROM active_int_app WHERE port BETWEEN 48000 AND 48999"));
	}
}
