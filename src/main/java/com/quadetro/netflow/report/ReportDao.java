package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The temporary copy of a report's destinations (temp_report_dest) that a hierarchy request exports.
 */
public class ReportDao {
	private static Logger logger = LogManager.getLogger(ReportDao.class.getName());

	/** the columns of temp_report_dest */
	public static final String tempReportDest_SQLDef = "(site_server_ip BIGINT NOT NULL, report_id INT NOT NULL,"
			+ " destination_code VARCHAR(64) NOT NULL, file_type_code VARCHAR(16) NOT NULL DEFAULT '', detail VARCHAR(255),"
			+ " PRIMARY KEY (site_server_ip, report_id, destination_code, file_type_code))";
	/** the rows of temp_report_dest, as exported */
	public static final String tempReportDest_SQLSel = "SELECT site_server_ip, report_id, destination_code, file_type_code,"
			+ " detail FROM temp_report_dest";

	private Connection connection;
	private SQLException lastException;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/** copies the destinations of report reportID into temp_report_dest under the site's address */
	public void addTempReportDest(long siteServerIP, int reportID) throws DigitollException {
		String sql = "INSERT IGNORE INTO temp_report_dest (site_server_ip, report_id, destination_code, file_type_code, detail)"
				+ " SELECT ?, report_id, destination_code, file_type_code, detail FROM report_dest WHERE report_id = ?";
		lastException = null;
		try (PreparedStatement pst = connection.prepareStatement(sql)) {
			pst.setLong(1, siteServerIP);
			pst.setInt(2, reportID);
			pst.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to copy the destinations of report " + reportID + ": " + sql);
			lastException = e;
			throw new DigitollException("Failed to copy the destinations of report " + reportID + ".", lastException);
		}
	}
}
