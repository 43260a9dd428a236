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

/** The protocol page: list, add, edit, delete, and refusals. */
class ProtocolIT {
	static final String MINE = "DELETE FROM protocol WHERE protocol_id IN (241, 242, 243)";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	/** the row as "protocol_name / description", or "" */
	static String row(int id) throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM protocol WHERE protocol_id = " + id)) {
			return rs.next() ? rs.getString("protocol_name") + " / " + rs.getString("description") : "";
		}
	}

	static String op(HttpClient client, String operation, int id, String name, String description) throws Exception {
		return ASN2IT.post(client, "Protocol.do", "requestType", "operate", "pagerIndex", "0", "operation", operation,
				"condition", ",0,0," + id, "protocolName", name, "protocolDescription", description);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASN2IT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		String page = ASN2IT.post(admin, "Protocol.do"); // no page index: the first page
		assertTrue(page.contains("Add a protocol") && page.contains("Transmission Control"), page);

		assertTrue(op(admin, "add", 241, "IT-P1", "IT protocol one").contains("IT protocol one"));
		page = op(admin, "add", 242, "IT-P2", "IT protocol two");
		assertTrue(page.contains("IT protocol two") && !page.contains("IT protocol one"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "Protocol.do", "pagerIndex", "0");
		assertTrue(page.contains("IT protocol one") && page.contains("IT protocol two"), page);
		assertEquals("IT-P1 / IT protocol one", row(241));
		assertEquals("IT-P2 / IT protocol two", row(242));

		assertTrue(op(admin, "add", 241, "IT-AGAIN", "").contains("The protocol could not be added (is its id already in use?)."));
		assertTrue(op(admin, "add", 243, "", "x").contains("Please enter the protocol name."));
		assertEquals("", row(243));

		assertTrue(op(admin, "edit", 241, "IT-P1B", "IT protocol one B").contains("IT protocol one B"));
		assertEquals("IT-P1B / IT protocol one B", row(241));
		op(admin, "delete", 242, "", "");
		page = ASN2IT.post(admin, "Protocol.do", "pagerIndex", "0");
		assertTrue(!page.contains("IT protocol two") && page.contains("IT protocol one B"), page);
		assertEquals("", row(242));
	}
}
