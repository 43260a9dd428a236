package com.quadetro.digitoll.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The reload record page: list with filters, refused filters, delete of the records a filter selects. */
class ReloadRecordIT {
	static final String MINE = "reload_content LIKE 'it5 reload%'";

	@BeforeAll
	static void insert() throws Exception {
		clean();
		ServiceIT.sql("INSERT INTO reload_record (site_server_ip, site_server_ipaddr, collector_id, collector_ipaddr, udp_port, plugin_id,"
				+ " reload_content) VALUES (INET_ATON('127.0.0.1'), '127.0.0.1', 7, '10.55.0.7', 2055, 1000, 'it5 reload A'),"
				+ " (INET_ATON('127.0.0.1'), '127.0.0.1', 8, '10.55.0.8', 9995, 4000, 'it5 reload B')");
	}

	@AfterAll
	static void clean() throws Exception {
		ServiceIT.sql("DELETE FROM reload_record WHERE " + MINE);
	}

	@Test
	void listFilterDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ServiceIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");

		String page = ServiceIT.post(admin, "ReloadRecord.do", "reload_content", "like,it5 reload");
		assertTrue(page.contains("Records: 2") && page.contains("it5 reload A") && page.contains("10.55.0.8") && page.contains("9995"), page);
		page = ServiceIT.post(admin, "ReloadRecord.do", "reload_content", "like,it5 reload", "udp_port", "=,2055");
		assertTrue(page.contains("Records: 1") && page.contains("it5 reload A") && !page.contains("it5 reload B"), page);

		assertTrue(ServiceIT.post(admin, "ReloadRecord.do", "searchMode", "search", "offset", "x").contains("The first row must be a whole number of 0 or more."));
		assertTrue(ServiceIT.post(admin, "ReloadRecord.do", "searchMode", "search", "limit", "10000").contains("The number of rows must be a whole number from 0 to 9999."));

		page = ServiceIT.post(admin, "ReloadRecord.do", "action", "delete", "reload_content", "=,it5 reload A");
		assertTrue(page.contains("Records: 0"), page);
		assertEquals("it5 reload B", ServiceIT.value("SELECT GROUP_CONCAT(reload_content) FROM reload_record WHERE " + MINE));
	}
}
