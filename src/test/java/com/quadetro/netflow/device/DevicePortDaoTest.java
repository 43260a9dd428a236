package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.sql.Connection;
import java.util.ArrayList;

import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.DigitollException;

/** The UDP-port plug-ins that DevicePortDao keeps in plugin_config: add, read, list, update, refuse a port in use, delete. */
class DevicePortDaoTest {
	static final String C = "dev-collector";

	@Test
	void udpPorts() throws Exception {
		try (Connection c = DeviceIT.db()) {
			DevicePortDao dao = new DevicePortDao();
			dao.setDataSourceConnection(c);
			try {
				dao.addPluginByUDPPort(C, "syslog", 39514, "syslog in", "rack 1", "vm1", "vg1", "log");
				dao.addPluginByUDPPort(C, "netflow", 39555, "netflow in", "rack 2", "vm2", "vg2", "nf");
				assertThrows(DigitollException.class, () -> dao.addPluginByUDPPort(C, "syslog", 39514, "", "", "", "", ""));
				UDPPort port = dao.getUDPPort(C, 39514);
				assertEquals("syslog 39514 log syslog in", port.getPlugin() + " " + port.getUdpPort() + " " + port.getIPStr() + " " + port.getVersion());
				ArrayList list = dao.getUDPPortList("AND collector = '" + C + "'", "udp_port", "ASC");
				assertEquals(2, list.size());
				assertEquals("netflow", ((UDPPort) list.get(1)).getPlugin());
				dao.updateUDPPort(C, C, "syslog", 39514, 39515, "syslog moved", "rack 3", "vm1", "vg1", "log");
				assertEquals("syslog moved", dao.getUDPPort(C, 39515).getVersion());
				assertTrue(dao.getEnabledCollectorIDList().contains(C));
			} finally {
				for (int p : new int[] { 39514, 39515, 39555 }) {
					String plugin = p == 39555 ? "netflow" : "syslog";
					if (dao.getDeviceIDByPort(C, p) > 0)
						dao.deleteUDPPort(C, plugin, p);
				}
			}
			assertEquals(-1, dao.getDeviceIDByPlugin(C, "convert"));
			assertEquals(0, dao.getUDPPortList("AND collector = '" + C + "'", "udp_port", "ASC").size());
		}
	}
}
