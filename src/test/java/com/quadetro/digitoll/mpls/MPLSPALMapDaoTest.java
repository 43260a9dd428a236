package com.quadetro.digitoll.mpls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.DigitollException;

/**
 * MPLSPALMapDao against the database (the PAL page's handler waits for DeviceGroupLogic): the PAL
 * maps of a device listed with their types, prefix and RD, counted, renamed, deleted; the label and RD type lists.
 */
class MPLSPALMapDaoTest {
	Connection c;

	@BeforeEach
	@AfterEach
	void clean() throws Exception {
		if (c == null)
			c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
		try (Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM mpls_pal_map WHERE device_id = 990101");
			s.executeUpdate("DELETE FROM device WHERE device_id = 990101");
		}
	}

	@Test
	void listRenameDelete() throws Exception {
		try (Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO device (device_id, device_ip, device_name, device_alias) VALUES (990101, '192.0.2.101', 'IT-PE1', 'pe1')");
			// label 1000, EXP 5, bottom of stack: 1000 << 4 | 5 << 1 | 1 = 16011; RD 65000:7 (type 0), RD 10.0.0.1:9 (type 1)
			s.executeUpdate("INSERT INTO mpls_pal_map (device_id, label, label_type, ip_prefix, rd_type, rd, name, allocated_time) VALUES "
					+ "(990101, 16011, 3, INET_ATON('10.1.0.0'), 0, (65000 << 32) | 7, 'IT-PAL-A', '2024-05-01 10:30:00'), "
					+ "(990101, 32001, 5, INET_ATON('10.2.0.0'), 1, (INET_ATON('10.0.0.1') << 16) | 9, 'IT-PAL-B', '2024-05-01 11:00:00')");
		}
		MPLSPALMapDao dao = new MPLSPALMapDao();
		dao.setDataSourceConnection(c);
		String mine = "p.device_id = 990101";
		ArrayList list = dao.getMPLSPALMapList(mine, "p.label", "ASC", 0, 10);
		assertEquals(2, list.size());
		MPLSPALMap a = (MPLSPALMap) list.get(0);
		assertEquals("990101 192.0.2.101 IT-PE1 pe1 16011 1000101 3 VPN 10.1.0.0 0 AS2:number 65000:7 IT-PAL-A 2024-05-01 10:30",
				a.getDeviceID() + " " + a.getDeviceIPAddr() + " " + a.getDeviceName() + " " + a.getDeviceAlias() + " " + a.getLabel() + " "
						+ a.getLabelStr() + " " + a.getLabelType() + " " + a.getLabelTypeName() + " " + a.getIPPrefixAddr() + " "
						+ a.getRDType() + " " + a.getRDTypeName() + " " + a.getRDStr() + " " + a.getName() + " " + a.getAllocatedDT());
		assertEquals("10.0.0.1:9", ((MPLSPALMap) list.get(1)).getRDStr());
		assertEquals(2, dao.getAllCount(mine));
		assertEquals("IT-PE1", dao.getMPLSPALMap("192.0.2.101", 16011, "2024-05-01 10:30").getDeviceName());

		dao.updateMPLSPALMap("192.0.2.101", 16011, "2024-05-01 10:30", "IT-PAL-A2");
		assertEquals("IT-PAL-A2", dao.getMPLSPALMap("192.0.2.101", 16011, "2024-05-01 10:30").getName());
		assertEquals("MPLS PAL map of label 16012 does not exist.",
				assertThrows(DigitollException.class, () -> dao.updateMPLSPALMap("192.0.2.101", 16012, "2024-05-01 10:30", "X")).getMessage());
		dao.updateAllMPLSPALMap(mine + " AND p.label > 20000", "IT-PAL-ALL");
		assertEquals("IT-PAL-ALL", ((MPLSPALMap) dao.getMPLSPALMapList(mine, "p.label", "DESC", 0, 0).get(0)).getName());
		dao.deleteMPLSPALMap("192.0.2.101", 16011, "2024-05-01 10:30");
		assertNull(dao.getMPLSPALMap("192.0.2.101", 16011, "2024-05-01 10:30"));
		assertEquals(1, dao.getAllCount(mine));

		assertEquals("VPN", ((MPLSLabelType) dao.getMPLSLabelTypeList("label_type = 3", "label_type", "ASC").get(0)).getName());
		assertEquals(3, dao.getMPLSRDTypeList("1=1", "rd_type", "ASC").size());
	}
}
