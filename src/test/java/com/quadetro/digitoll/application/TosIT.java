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

/** The ToS page: list, add, edit, delete, and refusals. */
class TosIT {
	static final String MINE = "DELETE FROM tos WHERE tos_id IN (231, 232, 233)";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	/** the row as "tos_bit tos_name", or "" */
	static String row(int id) throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM tos WHERE tos_id = " + id)) {
			return rs.next() ? rs.getString("tos_bit") + " " + rs.getString("tos_name") : "";
		}
	}

	static String op(HttpClient client, String operation, int id, String name) throws Exception {
		return ASN2IT.post(client, "Tos.do", "requestType", "operate", "operation", operation, "condition", ",0,0," + id, "tosName", name);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASN2IT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		String page = ASN2IT.post(admin, "Tos.do");
		assertTrue(page.contains("Add a ToS value") && page.contains("Minimize delay"), page);

		assertTrue(op(admin, "add", 231, "IT ToS one").contains("IT ToS one"));
		page = op(admin, "add", 232, "IT ToS two");
		assertTrue(page.contains("IT ToS two") && page.contains("11101000") && !page.contains("IT ToS one"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "Tos.do");
		assertTrue(page.contains("IT ToS one") && page.contains("IT ToS two"), page);
		assertEquals("11100111 IT ToS one", row(231));
		assertEquals("11101000 IT ToS two", row(232));

		assertTrue(op(admin, "add", 231, "IT ToS again").contains("The ToS value could not be added (is it already in use?)."));
		assertTrue(op(admin, "add", 233, "").contains("Please enter the ToS name."));
		assertTrue(op(admin, "add", 300, "IT ToS big").contains("The ToS values of the condition must be numbers from 0 to 255."));
		assertEquals("", row(233));

		assertTrue(op(admin, "edit", 231, "IT ToS one B").contains("IT ToS one B"));
		assertEquals("11100111 IT ToS one B", row(231));
		page = ASN2IT.post(admin, "Tos.do", "nameSearchOp", "=", "nameSearchValue", "'IT ToS one B'");
		assertTrue(page.contains("IT ToS one B") && !page.contains("Minimize delay"), page);
		page = ASN2IT.post(admin, "Tos.do", "nameSearchOp", "=", "nameSearchValue", "'IT ToS's'"); // the quoted text is quoted again
		assertTrue(!page.contains("could not be read") && !page.contains("IT ToS one B"), page);
		op(admin, "delete", 232, "");
		page = ASN2IT.post(admin, "Tos.do");
		assertTrue(!page.contains("IT ToS two") && page.contains("IT ToS one B"), page);
		assertEquals("", row(232));
	}
}
