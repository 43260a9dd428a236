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

/** The port information page: list, add, edit, delete, and refusals. */
class PortInfoIT {
	static final String MINE = "DELETE FROM port_info WHERE port_number IN (47101, 47102, 47103)";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	/** the row as "port_proto_name|description|risk_factor", or "" */
	static String row(int proto, int port) throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM port_info WHERE protocol_id = " + proto + " AND port_number = " + port)) {
			return rs.next() ? rs.getString("port_proto_name") + "|" + rs.getString("description") + "|" + rs.getString("risk_factor") : "";
		}
	}

	static String op(HttpClient client, String mode, int proto, int port, String name, String desc, int risk) throws Exception {
		return ASN2IT.post(client, "PortInfo.do", "commit", "1", "actionMode", mode,
				"portParams", ",0,0," + port + "," + port, "protocolParams", ",," + proto + "," + proto,
				"shortName", name, "description", desc, "riskParams", ",1,1," + risk + ",");
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASN2IT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		String page = ASN2IT.post(admin, "PortInfo.do");
		assertTrue(page.contains("Add port information") && page.contains("22/tcp ssh"), page);

		assertTrue(op(admin, "add", 6, 47101, "itone", "IT port one", 3).contains("47101/tcp itone"));
		page = op(admin, "add", 17, 47102, "ittwo", "IT port two", 4);
		assertTrue(page.contains("47102/udp ittwo") && !page.contains("22/tcp ssh"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "PortInfo.do");
		assertTrue(page.contains("47101/tcp itone") && page.contains("47102/udp ittwo"), page);
		assertEquals("47101/tcp itone|IT port one|3", row(6, 47101));
		assertEquals("47102/udp ittwo|IT port two|4", row(17, 47102));

		assertTrue(op(admin, "add", 6, 47101, "itagain", "", 3).contains("The port information could not be added (does it already exist?)."));
		assertTrue(op(admin, "add", 6, 47103, "", "IT port three", 3).contains("Please enter the short name of the port."));
		assertTrue(op(admin, "add", 6, 47103, "it'three", "", 3).contains("The short name must not hold a quote."));
		assertEquals("", row(6, 47103));

		assertTrue(op(admin, "edit", 6, 47101, "itoneb", "IT port one B", 5).contains("47101/tcp itoneb"));
		assertEquals("47101/tcp itoneb|IT port one B|5", row(6, 47101));
		op(admin, "delete", 17, 47102, "", "", 1);
		page = ASN2IT.post(admin, "PortInfo.do");
		assertTrue(!page.contains("47102/udp ittwo") && page.contains("47101/tcp itoneb"), page);
		assertEquals("", row(17, 47102));
	}
}
