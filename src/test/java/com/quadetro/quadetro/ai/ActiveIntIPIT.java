package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The active internal IP page: the list riskiest first, one IP with its applications and peers, refusals. */
class ActiveIntIPIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		AiWeb.run("DELETE FROM active_int_ip WHERE int_ip LIKE '10.99.%'", "DELETE FROM active_int_ip_app WHERE int_ip LIKE '10.99.%'",
				"DELETE FROM active_int_ip_pair WHERE src_ip LIKE '10.99.%'");
	}

	@Test
	void listDetail() throws Exception {
		AiWeb.run("INSERT INTO active_int_ip (int_ip, cs, risk_factor, build_baseline, avg_flows, avg_bytes, max_bytes, queried) VALUES "
				+ "('10.99.0.1', 1, 6.5, 1, 40, 123456, 999999, NOW()), ('10.99.0.2', 2, 2.5, 0, 5, 700, 900, NOW())",
				"INSERT INTO active_int_ip_app (int_ip, sd, protocol, port, risk_factor) VALUES ('10.99.0.1', '', 6, 8443, 3), ('10.99.0.1', 'd', 17, 5353, 1)",
				"INSERT INTO active_int_ip_pair (src_ip, dst_ip, protocol, port, cs, risk_factor, avg_flows, avg_bytes) VALUES "
				+ "('10.99.0.1', '198.51.100.4', 6, 8443, 1, 4, 12, 3400), ('10.99.0.2', '10.99.0.1', 17, 5353, 2, 1, 2, 80)");
		HttpClient admin = AiWeb.login();
		String page = AiWeb.post(admin, "ActiveIntIP.do", "search", "10.99.");
		assertTrue(page.indexOf("10.99.0.1") < page.indexOf("10.99.0.2") && page.contains("Source IP as server") && page.contains("123456"), page);
		page = AiWeb.post(admin, "ActiveIntIP.do", "ip", "10.99.0.1");
		assertTrue(page.contains("Active internal IP 10.99.0.1") && page.contains("8443") && page.contains("5353")
				&& page.contains("198.51.100.4") && page.contains("3400"), page);
		assertTrue(AiWeb.post(admin, "ActiveIntIP.do", "ip", "10.99.0.9").contains("No active internal IP 10.99.0.9."));
		assertTrue(AiWeb.upload(admin, "ActiveIntIP.do", "it.txt", "text/plain", "x").contains("The active internal IP file must be a CSV file (.csv)."));
	}
}
