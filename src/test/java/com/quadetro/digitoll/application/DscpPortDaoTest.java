package com.quadetro.digitoll.application;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.DigitollException;

/** DSPHBDao, DSPHBClassDao and PortDao against the database: add, duplicate refused, read, update, list, delete. */
class DscpPortDaoTest {
	Connection c;

	@BeforeEach
	@AfterEach
	void clean() throws Exception {
		if (c == null)
			c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
		try (Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM dsphb WHERE phb_id IN (61, 62)");
			s.executeUpdate("DELETE FROM dsphb_class WHERE class_id IN (9061, 9062)");
			s.executeUpdate("DELETE FROM port WHERE port_number IN (59061, 59062)");
			s.executeUpdate("DELETE FROM port_v6 WHERE port_number IN (59061, 59062)");
		}
	}

	@Test
	void dsphb() throws Exception {
		DSPHBDao dao = new DSPHBDao();
		dao.setDataSourceConnection(c);
		dao.addDSPHB(61, "111101", "TEST61");
		dao.addDSPHB(62, "111110", "TEST62");
		assertEquals("DSCP PHB 61 already exists.", assertThrows(DigitollException.class, () -> dao.addDSPHB(61, "111101", "X")).getMessage());
		dao.updateDSPHB(62, "TEST62B", "second");
		assertEquals("TEST62B second 111110", dao.getDSPHB(62).getPHBName() + " " + dao.getDSPHB(62).getDescription() + " " + dao.getDSPHB(62).getPHBBit());
		assertEquals(61, dao.getPHBID("TEST61"));
		assertEquals("TEST61", dao.getPHBName(61));
		assertEquals(46, dao.getDSPHB("EF").getPHBID());
		assertEquals(2, dao.getAll("phb_id > 60", "phb_id", "DESC").size());
		assertEquals("TEST62B", dao.getAll("phb_id > 60", "phb_id", "DESC").get(0).getPHBName());
		dao.deleteDSPHB(61);
		assertNull(dao.getDSPHB(61));
		assertTrue(dao.getAll().size() >= 7);
	}

	@Test
	void dsphbClass() throws Exception {
		DSPHBClassDao dao = new DSPHBClassDao();
		dao.setDataSourceConnection(c);
		dao.addDSPHBClass(9061, "T61", "Test class 61");
		dao.addDSPHBClass(9062, "T62", "Test class 62");
		assertEquals("DSCP/PHB class 9061 already exists.", assertThrows(DigitollException.class, () -> dao.addDSPHBClass(9061, "X", "")).getMessage());
		dao.updateDSPHBClass(9062, "T62B", "Test class 62 B");
		assertEquals("T62B Test class 62 B", dao.getDSPHBClass(9062).getClassName() + " " + dao.getDSPHBClass(9062).getClassDescription());
		assertEquals(9061, dao.getPHBClassID("T61"));
		assertEquals("Test class 61", dao.getPHBClassName(9061));
		assertEquals("EF 46", dao.getDSPHBClass(4).getGroup() + " " + dao.getDSPHBClass(4).getAddress());
		assertEquals("T62B", dao.getAll("class_id > 9060", "class_id", "DESC").get(0).getClassName());
		dao.deleteDSPHBClass(9061);
		assertNull(dao.getDSPHBClass(9061));
		assertEquals("DSCP/PHB class 9061 does not exist.", assertThrows(DigitollException.class, () -> dao.updateDSPHBClass(9061, "X", "")).getMessage());
	}

	@Test
	void port() throws Exception {
		PortDao dao = new PortDao();
		dao.setDataSourceConnection(c);
		dao.addPort(59061, "TEST-A", (byte) 1);
		dao.addPort(59062, "TEST-B", (byte) 0);
		assertEquals("Port 59061 already exists.", assertThrows(DigitollException.class, () -> dao.addPort(59061, "X", (byte) 0)).getMessage());
		dao.updatePort(59062, "TEST-C");
		assertEquals("TEST-C 59062 - TEST-C", dao.getPort(59062).getDescription() + " " + dao.getPort(59062).getPortLabel());
		assertEquals(59061, dao.getPortNumber("TEST-A"));
		assertEquals("TEST-A", dao.getPortDescription(59061));
		assertEquals(59061, dao.getPort("59061 - TEST-A").getPortNumber());
		assertEquals(2, dao.getAllCount("port_number > 59060"));
		assertEquals("TEST-C", dao.getAll("port_number > 59060", "port_number", "DESC", 0, 1).get(0).getDescription());
		dao.deletePort(59061);
		assertNull(dao.getPort(59061));
		assertEquals("Port 59061 does not exist.", assertThrows(DigitollException.class, () -> dao.updatePort(59061, "X")).getMessage());
	}
}
