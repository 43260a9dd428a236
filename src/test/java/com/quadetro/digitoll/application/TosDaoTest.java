package com.quadetro.digitoll.application;

import static org.junit.jupiter.api.Assertions.*;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** TosDao against the shared database: its own ToS values 240 and 241 only. */
class TosDaoTest {

	@Test
	void addListUpdateDeleteAndRefusals() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security")) {
			c.createStatement().executeUpdate("DELETE FROM tos WHERE tos_id IN (240, 241)");
			TosDao dao = new TosDao();
			dao.setDataSourceConnection(c);
			dao.setServerType(1);
			dao.addTos(240, "daotest-a");
			dao.addTos(241, "daotest-b");
			DigitollException dup = assertThrows(DigitollException.class, () -> dao.addTos(240, "again"));
			assertEquals("ToS value 240 already exists", dup.getMessage());

			Tos tos = dao.getTos(240);
			assertEquals("11110000", tos.getTosBit());
			assertEquals("daotest-a", tos.getTosName());
			assertNull(dao.getTos(242));
			assertEquals(241, dao.getTosID("daotest-b"));

			dao.updateTos(241, "daotest-c");
			assertEquals("daotest-c", dao.getTosName(241));
			assertThrows(DigitollException.class, () -> dao.updateTos(242, "none"));

			ArrayList<Tos> list = dao.getAll("tos_id >= 240 AND tos_id <= 241", "tos_id", "DESC");
			assertEquals(2, list.size());
			assertEquals(241, list.get(0).getTosID());

			dao.deleteTos(240);
			dao.deleteTos(241);
			assertNull(dao.getTos(241));
			ResultSet rs = c.createStatement().executeQuery(
					"SELECT COUNT(*) FROM config_change WHERE table_name = 'tos' AND detail = 'deleted 241'");
			rs.next();
			assertTrue(rs.getInt(1) > 0);
		}
	}
}
