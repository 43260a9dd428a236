package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.transtable.TicketTableDao;
import com.quadetro.digitoll.transtable.TransTableEntry;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.user.User;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The alert tickets (table alert_ticket, with alert_ticket_diagnostic and alert_ticket_breach).
 * operate serves AlertTicketAction: the request parameter "action" is "list" (the default) or
 * "filter" (the filter that AlertTicketAction keeps in the session under "alertTicket_" + field;
 * a field sent empty is cleared here; a "...Sort" field of "asc" or "desc" orders the list),
 * "detail" (one ticket, "ticketID", with its diagnostic and breached meters) or "close" (closes an
 * open ticket as "resolvedAs" says). The other members serve the site hierarchy and the info page.
 */
public class AlertTicketLogic {
	private static Logger logger = LogManager.getLogger(AlertTicketLogic.class.getName());

	public static final String SESSION_PREFIX = "alertTicket_";
	/** request attribute naming the page to show: "detail" or "closed"; else the list */
	public static final String LOCATION = "alertTicketLocation";

	/** the columns of a temporary table of tickets gathered from the sites of a hierarchy */
	public static final String tempTicket_SQLDef = "(site_server_ip BIGINT NOT NULL, ticket_id INT NOT NULL, "
			+ "struct_name VARCHAR(64), report_title VARCHAR(128), owner VARCHAR(64), categorization_id INT, "
			+ "alert_field VARCHAR(64), severity TINYINT, status VARCHAR(16), generated_dt DATETIME, end_dt DATETIME, "
			+ "PRIMARY KEY (site_server_ip, ticket_id))";
	/** the select of a site's tickets into that table */
	public static final String tempTicket_SQLSel = "SELECT site_server_ip, ticket_id, struct_name, report_title, owner, "
			+ "categorization_id, alert_field, severity, status, generated_dt, end_dt FROM " + AlertTicketWriter.TEMP_TABLE;

	/** filter field: its WHERE condition (t = alert_ticket, d = alert_ticket_diagnostic) */
	static final String[][] FILTERS = { { "reportTitle", "t.report_title LIKE CONCAT('%', ?, '%')" },
			{ "categorizationID", "t.categorization_id = ?" }, { "srcIP", "d.src_ip = ?" }, { "dstIP", "d.dst_ip = ?" },
			{ "srcPort", "d.src_port = ?" }, { "dstPort", "d.dst_port = ?" }, { "owner", "t.owner = ?" },
			{ "structName", "t.struct_name = ?" }, { "alertField", "t.alert_field = ?" }, { "fromDateTime", "t.generated_dt >= ?" },
			{ "toDateTime", "t.generated_dt <= ?" }, { "protocol", "d.protocol = ?" }, { "status", "t.status = ?" } };
	/** sort field: its column */
	static final String[][] SORTS = { { "ownerSort", "t.owner" }, { "alertFieldSort", "t.alert_field" },
			{ "categorizationSort", "t.categorization_id" }, { "generatedSort", "t.generated_dt" }, { "severitySort", "t.severity" },
			{ "statusSort", "t.status" }, { "dstPortSort", "d.dst_port" }, { "srcPortSort", "d.src_port" },
			{ "structSort", "t.struct_name" }, { "srcIPSort", "d.src_ip" }, { "protocolSort", "d.protocol" } };

	private static final String SELECT = "SELECT t.*, DATE_FORMAT(t.generated_dt, '%Y-%m-%d %H:%i:%s') AS generated, "
			+ "DATE_FORMAT(t.end_dt, '%Y-%m-%d %H:%i:%s') AS ended, DATE_FORMAT(t.from_dt, '%Y-%m-%d %H:%i:%s') AS from_time, "
			+ "DATE_FORMAT(t.to_dt, '%Y-%m-%d %H:%i:%s') AS to_time, TIMESTAMPDIFF(MINUTE, t.generated_dt, NOW()) AS minute_age, "
			+ "COALESCE(c.categorization_name, '') AS categorization_name, d.categorization_id AS diag_categorization_id, "
			+ "d.diagnostic_ids, d.src_ip, d.dst_ip, d.src_port, d.dst_port, d.lower_port, d.protocol, d.application, "
			+ "d.src_country_code, d.dst_country_code, d.src_ip_num, d.dst_ip_num, d.src_port_num, d.dst_port_num, "
			+ "d.dominant_average1, d.dominant_sum1 FROM alert_ticket t "
			+ "LEFT JOIN alert_ticket_diagnostic d ON d.ticket_id = t.ticket_id "
			+ "LEFT JOIN alert_categorization c ON c.categorization_id = t.categorization_id";

	/** @return false when the tickets could not be read */
	public static boolean operate(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		HttpSession session = request.getSession();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String action = parameter(request, "action");
		boolean ok = true;
		try {
			if (action.equals("filter") && !parameter(request, "type").equals("page")) {
				for (String[] field : FILTERS)
					if (request.getParameter(field[0]) != null && parameter(request, field[0]).length() == 0)
						session.removeAttribute(SESSION_PREFIX + field[0]);
				for (String[] field : SORTS)
					if (request.getParameter(field[0]) != null && parameter(request, field[0]).length() == 0)
						session.removeAttribute(SESSION_PREFIX + field[0]);
			} else if (action.equals("detail") || action.equals("close")) {
				String ticketID = parameter(request, "ticketID");
				AlertTicket ticket = IntValidator.intValidate(ticketID, 1, Integer.MAX_VALUE).length() > 0 ? null
						: getAlertTicket(connection, Integer.parseInt(ticketID));
				String resolvedAs = parameter(request, "resolvedAs");
				if (ticket == null)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.alertticket.missing", ticketID));
				else if (action.equals("close") && ticket.status.equals("Closed"))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.alertticket.closed", ticketID));
				else if (action.equals("close") && resolvedAs.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.alertticket.resolvedas"));
				else if (action.equals("close")) {
					update(connection, "UPDATE alert_ticket SET status = 'Closed', resolved_as = ?, "
							+ "resolved_dt = DATE_FORMAT(NOW(), '%Y-%m-%d %H:%i:%s') WHERE ticket_id = ?",
							new Object[] { resolvedAs, ticket.ticketID });
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.alertticket.closed", ticketID));
					logger.info("Alert ticket " + ticketID + " closed: " + resolvedAs);
					ticket = getAlertTicket(connection, ticket.ticketID);
				}
				if (ticket != null) {
					ArrayList<BreachMeter> breachList = getBreachMeterList(connection, ticket);
					request.setAttribute("alertTicket", ticket);
					request.setAttribute("ticketDiagnostic", ticket.ticketDiagnostic);
					request.setAttribute("ticketDominant", ticket.getDominant());
					request.setAttribute("breachMeterList", breachList);
					request.setAttribute("breachMeterStr", BreachMeter.getBreachMeterStr(breachList));
					request.setAttribute(LOCATION, action.equals("close") && errors.isEmpty() ? "closed" : "detail");
				}
			}
			ArrayList<Object> values = new ArrayList<Object>();
			StringBuilder where = new StringBuilder();
			for (String[] field : FILTERS) {
				Object value = session.getAttribute(SESSION_PREFIX + field[0]);
				if (value == null || value.toString().trim().length() == 0)
					continue;
				where.append(where.length() == 0 ? " WHERE " : " AND ").append(field[1]);
				values.add(value.toString().trim());
			}
			StringBuilder order = new StringBuilder();
			for (String[] field : SORTS) {
				Object value = session.getAttribute(SESSION_PREFIX + field[0]);
				if (value == null || !(value.equals("asc") || value.equals("desc")))
					continue;
				order.append(order.length() == 0 ? " ORDER BY " : ", ").append(field[1]).append(' ').append(value);
			}
			order.append(order.length() == 0 ? " ORDER BY " : ", ").append("t.ticket_id DESC");
			ArrayList<AlertTicket> list = getAlertTicketList(connection, where + order.toString() + " LIMIT 500", values.toArray());
			request.setAttribute("alertTicketList", list);
			if (action.equals("filter") && !parameter(request, "type").equals("page"))
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.alertticket.filtered", String.valueOf(list.size())));
		} catch (DigitollException e) {
			logger.error("Alert tickets, " + action + ": " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
			ok = false;
		}
		CommonAction.saveOutcome(request, messages, errors);
		return ok;
	}

	public static AlertTicket getAlertTicket(Connection connection, int ticketID) throws DigitollException {
		ArrayList<AlertTicket> list = getAlertTicketList(connection, " WHERE t.ticket_id = ?", new Object[] { ticketID });
		return list.isEmpty() ? null : list.get(0);
	}

	public static ArrayList<AlertTicket> getAlertTicketList(Connection connection, String whereOrder, Object[] values)
			throws DigitollException {
		ArrayList<AlertTicket> list = new ArrayList<AlertTicket>();
		String query = SELECT + whereOrder;
		try (PreparedStatement stmt = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				stmt.setObject(i + 1, values[i]);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next())
					list.add(getAlertTicket(rs));
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the alert tickets: " + query);
			throw new DigitollException("Failed to read the alert tickets.", e);
		}
		return list;
	}

	private static AlertTicket getAlertTicket(ResultSet rs) throws SQLException {
		TicketMeter meter = new TicketMeter(String.valueOf(rs.getLong("device_id")), -1L, rs.getString("bl_entity"), (byte) 0,
				(byte) 0, rs.getString("alert_field"), 0, "", rs.getInt("alert_level_id"), rs.getInt("event_num"));
		TicketDiagnostic d = new TicketDiagnostic();
		d.categorizationID = rs.getObject("diag_categorization_id") == null ? rs.getInt("categorization_id")
				: rs.getInt("diag_categorization_id");
		d.diagnosticIDs = text(rs, "diagnostic_ids");
		d.srcIP = text(rs, "src_ip");
		d.dstIP = text(rs, "dst_ip");
		d.srcPort = text(rs, "src_port");
		d.dstPort = text(rs, "dst_port");
		d.lowerPort = text(rs, "lower_port");
		d.protocol = text(rs, "protocol");
		d.application = text(rs, "application");
		d.srcCountryCode = text(rs, "src_country_code");
		d.dstCountryCode = text(rs, "dst_country_code");
		d.srcIP_Num = rs.getInt("src_ip_num");
		d.dstIP_Num = rs.getInt("dst_ip_num");
		d.srcPort_Num = rs.getInt("src_port_num");
		d.dstPort_Num = rs.getInt("dst_port_num");
		d.dominant_Average1 = rs.getDouble("dominant_average1");
		d.dominant_Sum1 = rs.getDouble("dominant_sum1");
		long siteServerIP = rs.getLong("site_server_ip");
		return new AlertTicket(siteServerIP, IPv4.getIPv4String(siteServerIP), rs.getInt("struct_id"), rs.getString("struct_name"),
				rs.getString("struct_name"), rs.getLong("device_id"), 0, rs.getInt("report_id"), rs.getString("report_title"),
				rs.getString("owner"), "", "", rs.getInt("categorization_id"), rs.getString("categorization_name"), (byte) 0, "",
				rs.getInt("ticket_id"), rs.getString("generated"), rs.getString("generated"), rs.getString("ended"), "", meter, d,
				rs.getString("status"), rs.getString("from_time"), rs.getString("to_time"), rs.getInt("minute_age"),
				rs.getInt("check_number"), rs.getInt("kpi"), rs.getByte("severity"), rs.getString("resolved_as"),
				rs.getString("resolved_dt"));
	}

	/** the ticket's breached meters, sorted as BreachMeter.addSortedBreachMeter does for the ticket's protocol */
	public static ArrayList<BreachMeter> getBreachMeterList(Connection connection, AlertTicket ticket) throws DigitollException {
		ArrayList<BreachMeter> list = new ArrayList<BreachMeter>();
		String query = "SELECT meter_name, alert_meter_id, meter_value, breach_ratio, max_value, avg_value, std_value, threshold, "
				+ "alert_level_id FROM alert_ticket_breach WHERE ticket_id = ? ORDER BY meter_name";
		try (PreparedStatement stmt = connection.prepareStatement(query)) {
			stmt.setInt(1, ticket.ticketID);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next())
					BreachMeter.addSortedBreachMeter(list, new BreachMeter(rs.getString("meter_name"), rs.getInt("alert_meter_id"),
							rs.getLong("meter_value"), rs.getFloat("breach_ratio"), rs.getLong("max_value"), rs.getLong("avg_value"),
							rs.getLong("std_value"), rs.getLong("threshold"), rs.getInt("alert_level_id")),
							ticket.ticketDiagnostic.protocol);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the breached meters: " + query);
			throw new DigitollException("Failed to read the breached meters.", e);
		}
		return list;
	}

	/**
	 * The ticket tables of the catalog ticket_table (TicketTableDao; structID the structure whose tickets the table holds,
	 * tabName the table, transDB its database, "": this one) of every date, by ticket_table_id; condition " LIMIT n" keeps
	 * the types (act_trans_type_id) of the first n. A site keeps only its own ticket tables: siteServerIPs pick none out.
	 * @return null when they cannot be read
	 */
	public static ArrayList<TransTableEntry> getTicketTableList(ServletRequest request, String condition, long[] siteServerIPs) {
		TicketTableDao dao = new TicketTableDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getTicketTableList("", "9999-12-31 23:59:59", "SELECT act_trans_type_id FROM (SELECT act_trans_type_id FROM ticket_table"
					+ " ORDER BY ticket_table_id" + condition + ") t", null);
		} catch (DigitollException e) {
			logger.error("Failed to list the ticket tables (" + condition + "): " + e.getMessage());
			return null;
		}
	}

	/** ticket alertNo of the site (the table number tabNo is that of getTicketTableList, from 1), or null */
	public static AlertTicket getAlertTicket(ServletRequest request, long siteServerIP, int tabNo, long alertNo, int remoteIP,
			String remoteIPStr) {
		try {
			AlertTicket ticket = getAlertTicket((Connection) request.getAttribute(CommonAction.CONNECTION), (int) alertNo);
			if (ticket != null && ticket.siteServerIP != 0 && ticket.siteServerIP != siteServerIP)
				return null;
			return ticket;
		} catch (DigitollException e) {
			logger.error("Failed to read alert ticket " + alertNo + " for " + remoteIPStr + ": " + e.getMessage());
			return null;
		}
	}

	/** the ticket's alert as lines of text */
	public static String getAlertInfo(ServletRequest request, AlertTicket ticket, String ipAddress, String timezone) {
		return "Ticket: " + ticket.ticketID + "\nSite: " + ipAddress + "\nReport: " + ticket.reportTitle + "\nCategorization: "
				+ ticket.alertCategoryName + "\nSeverity: " + ticket.severityName + "\nStatus: " + ticket.status + "\nGenerated: "
				+ ticket.generatedDateTime + (timezone == null ? "" : " " + timezone) + "\nPeriod: " + ticket.fromDateTime + " - "
				+ ticket.toDateTime;
	}

	/** the ticket's diagnostic (dominant traffic) and breached meters as lines of text */
	public static String getDiagnosticInfo(ServletRequest request, AlertTicket ticket, int remotePort, int portFieldValue) {
		String[] dominant = ticket.getDominant();
		String text = dominant == null ? "" : dominant[0] + ": " + dominant[1];
		try {
			text += "\nBreached: "
					+ BreachMeter.getBreachMeterStr(getBreachMeterList((Connection) request.getAttribute(CommonAction.CONNECTION), ticket));
		} catch (DigitollException e) {
			logger.error("Failed to read the breached meters of ticket " + ticket.ticketID + ": " + e.getMessage());
		}
		return text;
	}

	/** the open tickets of the logged-in user's reports, as request attribute "text", one a line */
	public static void outMyAlertInfoText(ServletRequest request) {
		StringBuilder text = new StringBuilder();
		Object user = request instanceof HttpServletRequest ? ((HttpServletRequest) request).getSession().getAttribute(CommonAction.USER) : null;
		String owner = user instanceof User ? ((User) user).getUsername() : "";
		try {
			for (AlertTicket ticket : getAlertTicketList((Connection) request.getAttribute(CommonAction.CONNECTION),
					" WHERE t.status = 'Open' AND t.owner = ? ORDER BY t.ticket_id DESC", new Object[] { owner }))
				text.append(ticket.ticketID).append('\t').append(ticket.generatedDateTime).append('\t').append(ticket.severityName)
						.append('\t').append(ticket.reportTitle).append('\n');
		} catch (DigitollException e) {
			logger.error("Failed to read the open alert tickets of " + owner + ": " + e.getMessage());
		}
		request.setAttribute("text", text.toString());
	}

	private static void update(Connection connection, String query, Object[] values) throws DigitollException {
		try (PreparedStatement stmt = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				stmt.setObject(i + 1, values[i]);
			stmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to update the alert tickets: " + query);
			throw new DigitollException("Failed to update the alert tickets.", e);
		}
	}

	private static String text(ResultSet rs, String column) throws SQLException {
		String value = rs.getString(column);
		return value == null ? "" : value;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
