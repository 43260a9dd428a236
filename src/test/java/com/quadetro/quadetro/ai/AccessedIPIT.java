package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The accessed external IP page: a CSV upload, the list riskiest first, one IP with its internal IPs, refusals. */
class AccessedIPIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		AiWeb.run("DELETE FROM accessed_ip WHERE accessed_ip LIKE '203.0.113.%'", "DELETE FROM accessed_ip_pair WHERE accessed_ip LIKE '203.0.113.%'");
	}

	@Test
	void uploadListDetail() throws Exception {
		HttpClient admin = AiWeb.login();
		String page = AiWeb.upload(admin, "AccessedIP.do", "it.csv", "text/csv", "203.0.113.7,8.5,3,12\n203.0.113.9,2,1\n");
		assertTrue(page.contains("2 accessed IPs loaded."), page);
		assertEquals("8.5 3 12", AiWeb.row("SELECT CONCAT_WS(' ', risk_factor, verified_as, threat_type_ids) FROM accessed_ip WHERE accessed_ip = '203.0.113.7'"));
		AiWeb.run("INSERT INTO accessed_ip_pair (accessed_ip, int_ip, protocol, port, risk_factor, occurs, generated) VALUES "
				+ "('203.0.113.7', '10.9.9.1', 6, 443, 4.5, 17, NOW()), ('203.0.113.7', '10.9.9.2', 17, 53, 1.5, 3, NOW())");

		page = AiWeb.post(admin, "AccessedIP.do", "search", "203.0.113.");
		assertTrue(page.indexOf("203.0.113.7") < page.indexOf("203.0.113.9") && page.contains("Black") && page.contains("White"), page);
		page = AiWeb.post(admin, "AccessedIP.do", "ip", "203.0.113.7");
		assertTrue(page.contains("Accessed IP 203.0.113.7") && page.contains("10.9.9.1") && page.contains("10.9.9.2") && page.contains("443"), page);

		assertTrue(AiWeb.upload(admin, "AccessedIP.do", "it.txt", "text/plain", "203.0.113.8,1,1").contains("The accessed IP file must be a CSV file (.csv)."));
		assertTrue(AiWeb.upload(admin, "AccessedIP.do", "it.csv", "text/csv", "203.0.113.8,1,1\n203.0.113.300,1,1\n")
				.contains("Line 2 of the accessed IP file is not address,risk factor"));
		assertEquals("", AiWeb.row("SELECT accessed_ip FROM accessed_ip WHERE accessed_ip = '203.0.113.8'"));
		assertTrue(AiWeb.post(admin, "AccessedIP.do", "ip", "203.0.113.99").contains("No accessed IP 203.0.113.99."));
	}
}
