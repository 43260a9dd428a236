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

/** The ToS precedence page: list, add, edit, delete, and refusals. */
class TosPrecedenceIT {
	static final String MINE = "DELETE FROM tos_precedence WHERE precedence_id IN (2, 3, 4)";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	/** the row as "precedence_bit precedence_name/description", or "" */
	static String row(int id) throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM tos_precedence WHERE precedence_id = " + id)) {
			return rs.next() ? rs.getString("precedence_bit") + " " + rs.getString("precedence_name") + "/" + rs.getString("description") : "";
		}
	}

	static String op(HttpClient client, String operation, int id, String name, String description) throws Exception {
		return ASN2IT.post(client, "TosPrecedence.do", "requestType", "operate", "operation", operation,
				"precedence_id", ",0,0," + id, "precedenceName", name, "description", description);
	}

	@Test
	void listAddEditDelete() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASN2IT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		String page = ASN2IT.post(admin, "TosPrecedence.do");
		assertTrue(page.contains("Add a ToS precedence value") && page.contains("Network control"), page);

		assertTrue(op(admin, "add", 2, "IT prec two", "first").contains("IT prec two"));
		page = op(admin, "add", 3, "IT prec three", "second");
		assertTrue(page.contains("IT prec three") && page.contains("011") && !page.contains("IT prec two"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "TosPrecedence.do");
		assertTrue(page.contains("IT prec two") && page.contains("IT prec three"), page);
		assertEquals("010 IT prec two/first", row(2));
		assertEquals("011 IT prec three/second", row(3));

		assertTrue(op(admin, "add", 2, "IT prec again", "").contains("The ToS precedence could not be added (is it already in use?)."));
		assertTrue(op(admin, "add", 4, "", "").contains("Please enter the precedence name."));
		assertTrue(op(admin, "add", 9, "IT prec big", "").contains("The precedence values of the condition must be numbers from 0 to 7."));
		assertEquals("", row(4));

		assertTrue(op(admin, "edit", 2, "IT prec two B", "changed").contains("IT prec two B"));
		assertEquals("010 IT prec two B/changed", row(2));
		op(admin, "delete", 3, "", "");
		page = ASN2IT.post(admin, "TosPrecedence.do");
		assertTrue(!page.contains("IT prec three") && page.contains("IT prec two B"), page);
		assertEquals("", row(3));
	}
}
