package com.quadetro.netflow.alertevent;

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

/** The alert tickets page: list, filter, detail (diagnostic and breached meters), close and refusals. */
class AlertTicketIT {
	static final String MINE = " IN (SELECT ticket_id FROM alert_ticket WHERE owner = 'evt-owner')";
	static int a, b;

	@BeforeAll
	static void insert() throws Exception {
		clean();
		try (Connection c = AlertEventIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("INSERT INTO alert_ticket (report_id, report_title, owner, categorization_id, alert_field, severity, check_number, "
					+ "generated_dt, end_dt, from_dt, to_dt) VALUES "
					+ "(7, 'evt report A', 'evt-owner', 220, 'flows', 3, 3, '2031-02-03 10:00:00', '2031-02-03 10:05:00', '2031-02-03 09:55:00', '2031-02-03 10:00:00'),"
					+ "(8, 'evt report B', 'evt-owner', 300, 'bytes', 1, 1, '2031-02-03 11:00:00', '2031-02-03 11:05:00', '2031-02-03 10:55:00', '2031-02-03 11:00:00')");
			a = id(s, "evt report A");
			b = id(s, "evt report B");
			s.executeUpdate("INSERT INTO alert_ticket_diagnostic (ticket_id, categorization_id, src_ip, dst_ip, src_port, dst_port, protocol, "
					+ "src_ip_num, dst_ip_num, src_port_num, dst_port_num, dominant_sum1) VALUES "
					+ "(" + a + ", 220, '198.51.100.5', '203.0.113.20', '40000', '443', '6', 1, 12, 1, 30, 5000),"
					+ "(" + b + ", 300, '192.0.2.8', '203.0.113.21', '5353', '53', '17', 4, 1, 9, 1, 800)");
			s.executeUpdate("INSERT INTO alert_ticket_breach (ticket_id, meter_name, meter_value, breach_ratio, max_value, avg_value, std_value, threshold) VALUES "
					+ "(" + a + ", 'flows', 5000, 4.5, 1200, 800, 100, 1100), (" + a + ", 'tcp_syn', 3000, 6.0, 500, 400, 50, 500)");
		}
	}

	static int id(Statement s, String title) throws Exception {
		try (ResultSet rs = s.executeQuery("SELECT ticket_id FROM alert_ticket WHERE report_title = '" + title + "'")) {
			rs.next();
			return rs.getInt(1);
		}
	}

	@AfterAll
	static void clean() throws Exception {
		try (Connection c = AlertEventIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM alert_ticket_breach WHERE ticket_id" + MINE);
			s.executeUpdate("DELETE FROM alert_ticket_diagnostic WHERE ticket_id" + MINE);
			s.executeUpdate("DELETE FROM alert_ticket WHERE owner = 'evt-owner'");
		}
	}

	static String row(int ticketID) throws Exception {
		try (Connection c = AlertEventIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT status, resolved_as FROM alert_ticket WHERE ticket_id = " + ticketID)) {
			return rs.next() ? rs.getString(1) + " " + rs.getString(2) : "";
		}
	}

	@Test
	void listFilterDetailClose() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(AlertEventIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Alert tickets"));
		String page = AlertEventIT.post(admin, "AlertTicket.do", "action", "filter", "owner", "evt-owner", "severitySort", "asc");
		assertTrue(page.contains("2 alert tickets match the filter.") && page.contains("evt report A") && page.contains("evt report B"), page);
		assertTrue(page.indexOf("evt report B") < page.indexOf("evt report A"), page);
		page = AlertEventIT.post(admin, "AlertTicket.do", "action", "filter", "srcIP", "198.51.100.5");
		assertTrue(page.contains("1 alert tickets match the filter.") && page.contains("evt report A") && !page.contains("evt report B"), page);

		page = AlertEventIT.post(admin, "AlertTicket.do", "action", "detail", "ticketID", String.valueOf(a));
		assertTrue(page.contains("<h1>Alert ticket</h1>") && page.contains("High") && page.contains("Long")
				&& page.contains("Source host by source port") && page.contains("Dominant source : 198.51.100.5") && page.contains("(20310203-" + a + ")"), page);
		assertTrue(page.contains("tcp_syn 3000 x6.0 max 500 avg 400 std 50 500; flows 5000 x4.5") && page.indexOf("tcp_syn") < page.indexOf("<td>flows</td>"), page);

		assertTrue(AlertEventIT.post(admin, "AlertTicket.do", "action", "close", "ticketID", String.valueOf(a), "resolvedAs", "")
				.contains("Please say how the ticket was resolved."));
		assertEquals("Open ", row(a));
		page = AlertEventIT.post(admin, "AlertTicket.do", "action", "close", "ticketID", String.valueOf(a), "resolvedAs", "false positive");
		assertTrue(page.contains("Alert ticket " + a + " closed.") && page.contains("Closed false positive"), page);
		assertEquals("Closed false positive", row(a));
		assertEquals("Open ", row(b));
		assertTrue(AlertEventIT.post(admin, "AlertTicket.do", "action", "close", "ticketID", String.valueOf(a), "resolvedAs", "again")
				.contains("Alert ticket " + a + " is already closed."));
		assertTrue(AlertEventIT.post(admin, "AlertTicket.do", "action", "detail", "ticketID", "0").contains("Alert ticket 0 does not exist."));
		page = AlertEventIT.post(admin, "AlertTicket.do", "action", "filter", "srcIP", "", "status", "Open");
		assertTrue(page.contains("evt report B") && !page.contains("evt report A"), page);
	}
}
