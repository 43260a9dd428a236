package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * Reads the alert events raised (table alert_event) with their categorization (alert_categorization)
 * and level (alert_level). A filter is a WHERE condition over the columns of alert_event (alias e)
 * with its ? values.
 */
public class AlertEventDao {
	private static Logger logger = LogManager.getLogger(AlertEventDao.class.getName());

	private static final String SELECT = "SELECT e.event_id, DATE_FORMAT(e.event_dt, '%Y-%m-%d %H:%i:%s') AS event_dt, "
			+ "e.alert_type, e.ticket_id, e.report_id, e.categorization_id, "
			+ "COALESCE(c.categorization_name, '') AS categorization_name, e.alert_level_id, "
			+ "COALESCE(l.level_name, '') AS alert_level_name, e.alert_field, e.user_name, e.src_ip, e.dst_ip, "
			+ "e.src_port, e.dst_port, e.protocol, e.flows, e.breach_ratio, e.breach_meters FROM alert_event e "
			+ "LEFT JOIN alert_categorization c ON c.categorization_id = e.categorization_id "
			+ "LEFT JOIN alert_level l ON l.level_id = e.alert_level_id";

	private Connection connection;
	private Exception lastException;
	private String errorMessage;

	public AlertEventDao() {
		super();
	}

	public void setDataSourceConnection(Connection aDataSourceConnection) {
		connection = aDataSourceConnection;
	}

	/** the events that the filter keeps, newest first, rows of them from offset */
	public ArrayList<AlertEvent> getAlertEventList(String where, Object[] values, int offset, int rows) throws DigitollException {
		ArrayList<AlertEvent> list = new ArrayList<AlertEvent>();
		String query = SELECT + (where.length() > 0 ? " WHERE " + where : "")
				+ " ORDER BY e.event_dt DESC, e.event_id DESC LIMIT " + offset + ", " + rows;
		lastException = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = prepare(query, values);
			rs = stmt.executeQuery();
			while (rs.next())
				list.add(getAlertEvent(rs));
		} catch (SQLException thrown) {
			logger.fatal("Failed to read the alert events: " + query);
			lastException = thrown;
			errorMessage = "Failed to read the alert events.";
		}
		close(rs, stmt);
		checkError();
		return list;
	}

	/** the event of the id, or null */
	public AlertEvent getAlertEvent(long eventID) throws DigitollException {
		ArrayList<AlertEvent> list = getAlertEventList("e.event_id = ?", new Object[] { eventID }, 0, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	/** how many events the filter keeps */
	public int getAlertEventCount(String where, Object[] values) throws DigitollException {
		String query = "SELECT COUNT(*) FROM alert_event e" + (where.length() > 0 ? " WHERE " + where : "");
		int count = 0;
		lastException = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = prepare(query, values);
			rs = stmt.executeQuery();
			if (rs.next())
				count = rs.getInt(1);
		} catch (SQLException thrown) {
			logger.fatal("Failed to count the alert events: " + query);
			lastException = thrown;
			errorMessage = "Failed to count the alert events.";
		}
		close(rs, stmt);
		checkError();
		return count;
	}

	/** per alert level: its name, its latest event and how many events the filter keeps */
	public ArrayList<AlertLevelEvent> getAlertLevelEventList(String where, Object[] values) throws DigitollException {
		String query = "SELECT e.alert_level_id, COALESCE(l.level_name, '') AS alert_level_name, "
				+ "DATE_FORMAT(MAX(e.event_dt), '%Y-%m-%d %H:%i:%s') AS event_dt, COUNT(*) AS event_num FROM alert_event e "
				+ "LEFT JOIN alert_level l ON l.level_id = e.alert_level_id" + (where.length() > 0 ? " WHERE " + where : "")
				+ " GROUP BY e.alert_level_id, l.level_name ORDER BY e.alert_level_id DESC";
		ArrayList<AlertLevelEvent> list = new ArrayList<AlertLevelEvent>();
		lastException = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = prepare(query, values);
			rs = stmt.executeQuery();
			while (rs.next())
				list.add(new AlertLevelEvent(rs.getInt("alert_level_id"), rs.getString("alert_level_name"),
						rs.getString("event_dt"), rs.getLong("event_num")));
		} catch (SQLException thrown) {
			logger.fatal("Failed to count the alert events by level: " + query);
			lastException = thrown;
			errorMessage = "Failed to count the alert events by level.";
		}
		close(rs, stmt);
		checkError();
		return list;
	}

	/** per alert field and level: how many events the filter keeps */
	public ArrayList<AlertFieldEvent> getAlertFieldEventList(String where, Object[] values) throws DigitollException {
		String query = "SELECT e.alert_field, e.alert_level_id, COALESCE(l.level_name, '') AS alert_level_name, "
				+ "COUNT(*) AS event_num FROM alert_event e LEFT JOIN alert_level l ON l.level_id = e.alert_level_id"
				+ (where.length() > 0 ? " WHERE " + where : "")
				+ " GROUP BY e.alert_field, e.alert_level_id, l.level_name ORDER BY e.alert_field, e.alert_level_id DESC";
		ArrayList<AlertFieldEvent> list = new ArrayList<AlertFieldEvent>();
		lastException = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			stmt = prepare(query, values);
			rs = stmt.executeQuery();
			while (rs.next())
				list.add(new AlertFieldEvent(rs.getString("alert_field"), rs.getInt("alert_level_id"),
						rs.getString("alert_level_name"), rs.getLong("event_num")));
		} catch (SQLException thrown) {
			logger.fatal("Failed to count the alert events by field: " + query);
			lastException = thrown;
			errorMessage = "Failed to count the alert events by field.";
		}
		close(rs, stmt);
		checkError();
		return list;
	}

	private AlertEvent getAlertEvent(ResultSet rs) throws SQLException {
		AlertEvent event = new AlertEvent();
		event.eventID = rs.getLong("event_id");
		event.eventDateTime = rs.getString("event_dt");
		event.alertType = rs.getInt("alert_type");
		event.ticketID = rs.getInt("ticket_id");
		event.reportID = rs.getInt("report_id");
		event.categorizationID = rs.getInt("categorization_id");
		event.categorizationName = rs.getString("categorization_name");
		event.alertLevelID = rs.getInt("alert_level_id");
		event.alertLevelName = rs.getString("alert_level_name");
		event.alertField = rs.getString("alert_field");
		event.userName = rs.getString("user_name");
		event.srcIP = rs.getString("src_ip");
		event.dstIP = rs.getString("dst_ip");
		event.srcPort = rs.getInt("src_port");
		event.dstPort = rs.getInt("dst_port");
		event.protocol = rs.getShort("protocol");
		event.flows = rs.getLong("flows");
		event.breachRatio = rs.getFloat("breach_ratio");
		event.breachMeterStr = rs.getString("breach_meters");
		return event;
	}

	private PreparedStatement prepare(String query, Object[] values) throws SQLException {
		PreparedStatement stmt = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
		for (int i = 0; i < values.length; i++)
			stmt.setObject(i + 1, values[i]);
		return stmt;
	}

	private void close(ResultSet rs, PreparedStatement stmt) {
		try {
			if (rs != null)
				rs.close();
			if (stmt != null)
				stmt.close();
		} catch (SQLException thrown) {
			if (lastException == null) {
				lastException = thrown;
				errorMessage = "Failed to close the statement.";
			}
		}
	}

	private void checkError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}
