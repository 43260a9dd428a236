package com.quadetro.digitoll.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.http.HttpClient;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The service port page: list, add, edit, delete, and refusals. */
class ServicePortIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM service_port WHERE port_number IN (58001, 58002, 58003)");
			s.executeUpdate("DELETE FROM service_port_v6 WHERE port_number IN (58001, 58002, 58003)");
		}
	}

	/** the row as "port_label", or "" */
	static String row(String table, int port) throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT port_label FROM " + table + " WHERE port_number = " + port)) {
			return rs.next() ? rs.getString(1) : "";
		}
	}

	static String op(HttpClient client, String operation, int port, String description) throws Exception {
		return ASN2IT.post(client, "ServicePort.do", "requestType", "operate", "operation", operation, "pageNumber", "0",
				"port_number", ",0,0," + port, "description", description);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASN2IT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		String page = ASN2IT.post(admin, "ServicePort.do");
		assertTrue(page.contains("Add a service port") && page.contains("443 - HTTPS"), page);

		assertTrue(op(admin, "add", 58001, "IT web one").contains("58001 - IT web one"));
		page = op(admin, "add", 58002, "IT web two");
		assertTrue(page.contains("58002 - IT web two") && !page.contains("IT web one"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "ServicePort.do");
		assertTrue(page.contains("58001 - IT web one") && page.contains("58002 - IT web two"), page);
		assertEquals("58001 - IT web one", row("service_port", 58001));
		assertEquals("58002 - IT web two", row("service_port_v6", 58002));

		assertTrue(op(admin, "add", 58001, "IT web again").contains("The service port could not be saved (is the port number already in use?)."));
		assertTrue(op(admin, "add", 58003, "").contains("Please enter the service port description."));
		assertTrue(op(admin, "add", 90000, "IT web big").contains("The port numbers of the condition must be numbers from 0 to 80000."));
		assertEquals("", row("service_port", 58003));

		assertTrue(op(admin, "edit", 58001, "IT web one B").contains("58001 - IT web one B"));
		assertEquals("58001 - IT web one B", row("service_port", 58001));
		assertEquals("58001 - IT web one B", row("service_port_v6", 58001));
		op(admin, "delete", 58002, "");
		page = ASN2IT.post(admin, "ServicePort.do");
		assertTrue(!page.contains("IT web two") && page.contains("IT web one B"), page);
		assertEquals("", row("service_port", 58002));
	}
}
