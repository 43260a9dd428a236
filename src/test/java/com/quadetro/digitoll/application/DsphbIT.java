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

/** The DSCP PHB and DSCP/PHB class pages: list, add, edit, delete, and refusals. */
class DsphbIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM dsphb WHERE phb_id IN (61, 62, 63)");
			s.executeUpdate("DELETE FROM dsphb_class WHERE class_id IN (91, 92, 93)");
		}
	}

	static String row(String sql) throws Exception {
		try (Connection c = ASN2IT.db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) + " " + rs.getString(2) + " " + rs.getString(3) : "";
		}
	}

	static String phb(int id) throws Exception {
		return row("SELECT phb_bit, phb_name, description FROM dsphb WHERE phb_id = " + id);
	}

	static String cls(int id) throws Exception {
		return row("SELECT class_name, class_description, class_id FROM dsphb_class WHERE class_id = " + id);
	}

	static String phbOp(HttpClient client, String operation, int id, String bit, String name) throws Exception {
		return ASN2IT.post(client, "Dsphb.do", "submit", "1", "operation", operation, "phb_id", ",0,0," + id, "phbBit", bit, "phbName", name);
	}

	static String clsOp(HttpClient client, String operation, int id, String name, String description) throws Exception {
		return ASN2IT.post(client, "DSPHBClass.do", "submit", "1", "operation", operation, "idSearch", ",0,0," + id, "className", name, "classDescription", description);
	}

	static HttpClient login() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ASN2IT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		return admin;
	}

	@Test
	void phbs() throws Exception {
		HttpClient admin = login();
		String page = ASN2IT.post(admin, "Dsphb.do");
		assertTrue(page.contains("Add a DSCP PHB") && page.contains("AF41"), page);

		assertTrue(phbOp(admin, "add", 61, "111101", "ITPHB1").contains("ITPHB1"));
		page = phbOp(admin, "add", 62, "111110", "ITPHB2");
		assertTrue(page.contains("ITPHB2") && !page.contains("ITPHB1") && !page.contains("AF41"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "Dsphb.do");
		assertTrue(page.contains("ITPHB1") && page.contains("ITPHB2"), page);
		assertEquals("111101 ITPHB1 ", phb(61));
		assertEquals("111110 ITPHB2 ", phb(62));

		assertTrue(phbOp(admin, "add", 61, "111101", "ITPHBX").contains("Could not add the DSCP PHB (is the number already used?)."));
		assertTrue(phbOp(admin, "add", 63, "", "ITPHB3").contains("Enter the DSCP PHB bits (or, when editing, its name)."));
		assertEquals("", phb(63));

		assertTrue(phbOp(admin, "edit", 61, "ITPHB1B", "ITdesc").contains("ITPHB1B"));
		assertEquals("111101 ITPHB1B ITdesc", phb(61));
		phbOp(admin, "delete", 62, "", "");
		page = ASN2IT.post(admin, "Dsphb.do");
		assertTrue(!page.contains("ITPHB2") && page.contains("ITPHB1B"), page);
		assertEquals("", phb(62));
	}

	@Test
	void classes() throws Exception {
		HttpClient admin = login();
		String page = ASN2IT.post(admin, "DSPHBClass.do");
		assertTrue(page.contains("Add a DSCP/PHB class") && page.contains("Expedited Forwarding"), page);

		assertTrue(clsOp(admin, "add", 91, "ITCLS1", "ITone").contains("ITCLS1"));
		page = clsOp(admin, "add", 92, "ITCLS2", "ITtwo");
		assertTrue(page.contains("ITCLS2") && !page.contains("ITCLS1") && !page.contains("Expedited Forwarding"), page); // the list shows what was just added
		page = ASN2IT.post(admin, "DSPHBClass.do");
		assertTrue(page.contains("ITCLS1") && page.contains("ITCLS2") && page.contains("Expedited Forwarding"), page);
		assertEquals("ITCLS1 ITone 91", cls(91));
		assertEquals("ITCLS2 ITtwo 92", cls(92));

		assertTrue(clsOp(admin, "add", 93, "ITCLS1", "dup").contains("Could not add the DSCP/PHB class (is the number or name already used?)."));
		assertTrue(clsOp(admin, "add", 93, "", "ITthree").contains("Enter the DSCP/PHB class name."));
		assertEquals("", cls(93));

		assertTrue(clsOp(admin, "edit", 91, "ITCLS1B", "ITonebis").contains("ITCLS1B"));
		assertEquals("ITCLS1B ITonebis 91", cls(91));
		clsOp(admin, "delete", 92, "", "");
		page = ASN2IT.post(admin, "DSPHBClass.do");
		assertTrue(!page.contains("ITCLS2") && page.contains("ITCLS1B"), page);
		assertEquals("", cls(92));
	}
}
