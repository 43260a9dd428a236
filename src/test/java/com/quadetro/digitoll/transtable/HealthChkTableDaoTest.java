package com.quadetro.digitoll.transtable;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.forensics.PDAdjuster;

/** The last insert time of the health check tables, moved into the viewer's time zone, against the DB. */
public class HealthChkTableDaoTest {

	@Test
	public void tzDiffMinute() {
		assertEquals(480, PDAdjuster.getTzDiffMinute("UTC", "Asia/Taipei"));
		assertEquals(-480, PDAdjuster.getTzDiffMinute("Asia/Taipei", "UTC"));
		assertEquals(0, PDAdjuster.getTzDiffMinute("UTC", "No/Such_Zone"));
		assertEquals(0, PDAdjuster.getTzDiffMinute("", "UTC"));
	}

	@Test
	public void maxInsertDTInViewerZone() throws Exception {
		TransStruct.setCommonHandles(new DigitollException[5]);
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/security", "security", "security");
				Statement st = c.createStatement()) {
			st.executeUpdate("DELETE FROM health_chk_table WHERE tab_name = 'y5hc_test'");
			st.executeUpdate("INSERT INTO health_chk_table (device_id, dt, tab_name, last_insert, timezone) VALUES "
					+ "(1, '2026-12-01', 'y5hc_test', '2026-12-01 10:00:00', 'UTC'), "
					+ "(1, '2026-12-01', 'y5hc_test', '2026-12-01 09:00:00', 'UTC'), "
					+ "(2, '2026-12-01', 'y5hc_test', '2026-12-01 15:00:00', 'Asia/Taipei')");
			HealthChkTableDao dao = new HealthChkTableDao();
			dao.setDataSourceConnection(c);
			// 15:00 in Taipei is 07:00 UTC, so 10:00 UTC is the last insert seen from UTC
			assertEquals("202612011000", dao.getMaxInsertDT("y5hc_test", "UTC"));
			// seen from Taipei: 10:00 UTC is 18:00
			assertEquals("202612011800", dao.getMaxInsertDT("y5hc_test", "Asia/Taipei"));
			st.executeUpdate("DELETE FROM health_chk_table WHERE tab_name = 'y5hc_test'");
		}
	}
}
