package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Copies a site's alert tickets into the temporary ticket table (AlertTicketLogic.tempTicket_SQLDef)
 * that a hierarchy request exports to the hub.
 */
public class AlertTicketWriter {
	private static Logger logger = LogManager.getLogger(AlertTicketWriter.class.getName());

	/** the temporary ticket table of a hierarchy request */
	public static final String TEMP_TABLE = "temp_ticket";

	private Connection connection;
	private SQLException lastException;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Copies the tickets of sensor (transformation structure) sensorID from dbName.tableName, generated
	 * in [fromDT, toDT] (either may be empty) and whose report title holds keyword, from row startIndex on.
	 * @return the number of tickets copied
	 */
	public int addTempTicketTable(long siteServerIP, int sensorID, String dbName, String tableName, String fromDT,
			String toDT, int startIndex, String keyword) throws DigitollException {
		String table = (dbName == null || dbName.equals("") ? "" : "`" + dbName + "`.") + "`" + tableName + "`";
		String sql = "INSERT IGNORE INTO " + TEMP_TABLE + " (site_server_ip, ticket_id, struct_name, report_title, owner,"
				+ " categorization_id, alert_field, severity, status, generated_dt, end_dt)"
				+ " SELECT ?, ticket_id, struct_name, report_title, owner, categorization_id, alert_field, severity, status,"
				+ " generated_dt, end_dt FROM " + table + " WHERE (struct_id = ? OR ? = 0)"
				+ " AND (? = '' OR generated_dt >= ?) AND (? = '' OR generated_dt <= ?)"
				+ " AND report_title LIKE CONCAT('%', ?, '%') ORDER BY ticket_id LIMIT ?, 18446744073709551615";
		lastException = null;
		try (PreparedStatement pst = connection.prepareStatement(sql)) {
			String from = fromDT == null ? "" : fromDT, to = toDT == null ? "" : toDT;
			pst.setLong(1, siteServerIP);
			pst.setInt(2, sensorID);
			pst.setInt(3, sensorID);
			pst.setString(4, from);
			pst.setString(5, from);
			pst.setString(6, to);
			pst.setString(7, to);
			pst.setString(8, keyword == null ? "" : keyword);
			pst.setInt(9, Math.max(0, startIndex));
			return pst.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to copy the tickets of " + table + ": " + sql);
			lastException = e;
			throw new DigitollException("Failed to copy the alert tickets of " + tableName + ".", lastException);
		}
	}
}
