package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.report.ReportMMCategory;

/** The AI ticket tables of an alert, against the DB: made once under a legacy ticket ID, then found again; the tickets read back. */
public class AlertOperationTest {
	static final String DROP = "DROP TABLE IF EXISTS aitk_tk20260112918, aitk_tk20260112918_pd, aitk_tk20260112918_ip, aitk_tf_bytesp918";

	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/security", "security", "security");
	}

	@AfterEach
	void clean() throws Exception {
		try (Connection c = db(); Statement st = c.createStatement()) {
			st.executeUpdate(DROP);
			st.executeUpdate("DELETE FROM ai_ticket_table WHERE alert_name_id = 918");
			st.executeUpdate("DELETE FROM ai_ticket_field WHERE ai_report_id = 918");
		}
	}

	@Test
	public void ticketTablesOnceThenFound() throws Exception {
		TransStruct.setCommonHandles(new DigitollException[5]);
		try (Connection c = db(); Statement st = c.createStatement()) {
			clean();
			st.executeUpdate("INSERT INTO ai_ticket_field VALUES (1, 918001, 1, 918, 'p918', 'bytes')");
			AlertOperation op = new AlertOperation();
			op.setDataSourceConnection(c);
			ArrayList<ReportMMCategory> meters = new ArrayList<ReportMMCategory>();
			meters.add(new ReportMMCategory());
			meters.get(0).setName("bytes");
			meters.add(new ReportMMCategory());

			// a new alert: the legacy ID from the device key's day, its tables with the meters' columns, its catalog row
			assertEquals("tk20260112", op.getAI_TicketDB(1, 918001L, 1, "2026011299", "918", meters, 918));
			assertEquals("2026-01-12 tk20260112", row(st, "SELECT CONCAT_WS(' ', table_date, legacy_ticket_id) FROM ai_ticket_table WHERE alert_name_id = 918"));
			assertEquals("bigint(20) unsigned", row(st, "SELECT column_type FROM information_schema.columns WHERE table_schema = DATABASE() "
					+ "AND table_name = 'aitk_tk20260112918_pd' AND column_name = 'bytes'"));
			assertEquals("int(10) unsigned", row(st, "SELECT column_type FROM information_schema.columns WHERE table_schema = DATABASE() "
					+ "AND table_name = 'aitk_tk20260112918_ip' AND column_name = 'src_ip'"));
			assertEquals("1", row(st, "SELECT COUNT(*) FROM information_schema.tables WHERE table_schema = DATABASE() AND table_name = 'aitk_tf_bytesp918'"));
			// the same alert of another device's day keeps its legacy ID and adds no catalog row
			assertEquals("tk20260112", op.getAI_TicketDB(1, 918002L, 1, "2026021399", "918", meters, 918));
			assertEquals("1", row(st, "SELECT COUNT(*) FROM ai_ticket_table WHERE alert_name_id = 918"));

			st.executeUpdate("INSERT INTO aitk_tk20260112918 (ai_report_id, sd, bl_entity, alert_field, rel_op, generated_dt, from_dt, to_dt, event_num, severity) VALUES "
					+ "(918, '10.18.1.1', 'src_ip', 'bytes', '>', '2026-01-12 11:00:00', '2026-01-12 10:00:00', '2026-01-12 11:00:00', 2, 3), "
					+ "(918, '10.18.1.4', 'src_ip', 'bytes', '>', '2026-01-14 11:00:00', '2026-01-14 10:00:00', '2026-01-14 11:00:00', 1, 1)");
			ArrayList<AiAlertRecord> tickets = op.getAI_TicketList(1, 918001L, 1, 0, "tk20260112", "918", "2026-01-12 00:00:00",
					"2026-01-13 00:00:00", "+00:00");
			assertEquals(1, tickets.size());
			assertEquals("10.18.1.1 Open 2 3 202601121000202601121100", tickets.get(0).sd + " " + tickets.get(0).status + " "
					+ tickets.get(0).eventNum + " " + tickets.get(0).severity + " " + tickets.get(0).ticketPD);
		}
	}

	static String row(Statement st, String sql) throws Exception {
		try (java.sql.ResultSet rs = st.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : "";
		}
	}
}
