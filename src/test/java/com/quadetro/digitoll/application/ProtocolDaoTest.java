package com.quadetro.digitoll.application;

import static org.junit.jupiter.api.Assertions.*;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** ProtocolDao against the shared database: its own protocols 240 and 241 only. */
class ProtocolDaoTest {

	@Test
	void addListCountUpdateDeleteAndRefusals() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security")) {
			c.createStatement().executeUpdate("DELETE FROM protocol WHERE protocol_id IN (240, 241)");
			ProtocolDao dao = new ProtocolDao();
			dao.setDataSourceConnection(c);
			dao.addProtocol(240, "daotest-a", "first");
			dao.addProtocol(241, "daotest-b", "second");
			DigitollException dup = assertThrows(DigitollException.class, () -> dao.addProtocol(240, "x", ""));
			assertEquals("Protocol 240 already exists", dup.getMessage());

			assertEquals("first", dao.getProtocol(240).getDescription());
			assertEquals(241, dao.getProtocolID("daotest-b"));
			String where = "protocol_id BETWEEN 240 AND 241";
			assertEquals(2, dao.getAllCount(where));
			ArrayList<Protocol> page = dao.getAll(where, "protocol_id", "DESC", 0, 1);
			assertEquals(1, page.size());
			assertEquals("daotest-b", page.get(0).getProtocolName());

			dao.updateProtocol(241, "daotest-c", "changed");
			assertEquals("changed", dao.getProtocol(241).getDescription());
			assertThrows(DigitollException.class, () -> dao.updateProtocol(242, "none", ""));
			assertEquals(4, dao.getTableColumnNum("security", "protocol"));

			dao.deleteProtocol(240);
			dao.deleteProtocol(241);
			assertNull(dao.getProtocol(240));
			assertEquals(0, dao.getAllCount(where));
		}
	}
}
