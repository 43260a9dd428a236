package com.quadetro.netflow.alertevent;

import java.sql.Connection;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Data access for the temporary alert event tables that a diagnosis of alert
 * events works on.
 */
public class TempAlertEventDao {
	private static Logger logger = LogManager.getLogger(TempAlertEventDao.class.getName());

	private Connection connection;

	/**
	 * Sets the connection that the following statements run on.
	 */
	public void setDataSourceConnection(Connection aDataSourceConnection) {
		connection = aDataSourceConnection;
		logger.debug("temp alert event connection set");
	}

	public Connection getDataSourceConnection() {
		return connection;
	}

	// the temporary event counts and entity events of an alert list or hub request

	/** the columns of temp_alert_event: a rule's event count in a period */
	public static final String tempAlertEvent_SQLDef = "(site_server_ip BIGINT NOT NULL, report_id INT NOT NULL, alert_type INT NOT NULL,"
			+ " alert_field VARCHAR(64) NOT NULL, rel_op VARCHAR(8) NOT NULL, period_code VARCHAR(16) NOT NULL, event_num INT NOT NULL)";
	/** the columns of temp_alert_entity_event: the events of an entity (source and destination) in an event table */
	public static final String tempAlertEntityEvent_SQLDef = "(site_server_ip BIGINT NOT NULL, table_name VARCHAR(64) NOT NULL,"
			+ " report_id INT NOT NULL, src_ip VARCHAR(45) NOT NULL, dst_ip VARCHAR(45) NOT NULL, event_num INT NOT NULL, last_event_dt DATETIME NULL)";
	/** the rows of temp_alert_event, as exported */
	public static final String tempAlertEvent_SQLSel = "SELECT site_server_ip, report_id, alert_type, alert_field, rel_op, period_code, event_num"
			+ " FROM temp_alert_event ORDER BY site_server_ip, report_id, alert_type, alert_field, period_code";

	/** records a rule's event count in a period */
	public void addTempAlertEvent(long siteServerIP, int reportID, int alertType, String alertField, String relOP, String periodCode, int eventNum)
			throws com.quadetro.digitoll.common.DigitollException {
		String sql = "INSERT INTO temp_alert_event (site_server_ip, report_id, alert_type, alert_field, rel_op, period_code, event_num) VALUES (?, ?, ?, ?, ?, ?, ?)";
		try (java.sql.PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setLong(1, siteServerIP);
			ps.setInt(2, reportID);
			ps.setInt(3, alertType);
			ps.setString(4, alertField);
			ps.setString(5, relOP);
			ps.setString(6, periodCode);
			ps.setInt(7, eventNum);
			ps.executeUpdate();
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to add the temporary alert event: " + sql);
			throw new com.quadetro.digitoll.common.DigitollException("Failed to add the temporary alert event.", e);
		}
	}

	/**
	 * Gathers the entity events of an event table (of database database, "" for this one) that meet condition and
	 * the further condition addSQL, up to toDateTime, counted by report and entity.
	 */
	public void addTempAlertEntityEvent(long siteServerIP, String tableName, String database, String condition, String toDateTime, String addSQL)
			throws com.quadetro.digitoll.common.DigitollException {
		String sql = "INSERT INTO temp_alert_entity_event (site_server_ip, table_name, report_id, src_ip, dst_ip, event_num, last_event_dt)"
				+ " SELECT ?, ?, report_id, src_ip, dst_ip, COUNT(*), MAX(event_dt) FROM " + (database.equals("") ? "" : database + ".") + tableName
				+ " WHERE event_dt <= ?" + (condition == null || condition.equals("") ? "" : " AND " + condition) + (addSQL == null ? "" : addSQL)
				+ " GROUP BY report_id, src_ip, dst_ip";
		try (java.sql.PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setLong(1, siteServerIP);
			ps.setString(2, tableName);
			ps.setString(3, toDateTime);
			ps.executeUpdate();
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to add the temporary entity events: " + sql);
			throw new com.quadetro.digitoll.common.DigitollException("Failed to add the temporary entity events.", e);
		}
	}
}
