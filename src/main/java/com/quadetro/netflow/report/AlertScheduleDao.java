package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * When the alerts run (table alert_schedule), the alert templates they are made from (alert_template),
 * and the temporary alerts of a site server's alert request (temp_alert).
 */
public class AlertScheduleDao {
	private static Logger logger = LogManager.getLogger(AlertScheduleDao.class.getName());
	private Connection connection;
	private Exception lastException;
	private String errorMessage;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/** alerts whose next run time passed while nothing ran them are set to run now */
	public void adjustAlertScheduleTime() throws DigitollException {
		update("UPDATE alert_schedule SET next_run_date_time = NOW() WHERE next_run_date_time < NOW()",
				"Failed to adjust the alert schedule times.");
	}

	/**
	 * The alert templates that meet whereStr (a condition over alert_template t, alert_level l, alert_category c,
	 * trans_struct s and the owner's users row u, e.g. "report_type_code = 'X' AND username = 'admin'"; "" for all), ordered by orderField in orderType (ASC or DESC; "" for the title).
	 * @return ReportMasterCN list
	 */
	public ArrayList getTemplateList(String whereStr, String orderField, String orderType) throws DigitollException {
		ArrayList list = new ArrayList();
		String sql = "SELECT t.*, l.level_name, c.category_name FROM alert_template t"
				+ " LEFT JOIN alert_level l ON l.level_id = t.alert_level_id LEFT JOIN alert_category c ON c.category_id = t.alert_category_id"
				+ " LEFT JOIN trans_struct s ON s.struct_name = t.struct_name LEFT JOIN users u ON u.username = t.owner"
				+ (whereStr == null || whereStr.trim().equals("") ? "" : " WHERE " + whereStr)
				+ " ORDER BY " + (orderField == null || orderField.equals("") ? "t.title" : orderField + " " + orderType);
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				ReportMasterCN t = new ReportMasterCN();
				t.setReportID(rs.getInt("report_id"));
				t.setCategoryID(rs.getInt("category_id"));
				t.setTitle(rs.getString("title"));
				t.setOwner(rs.getString("owner"));
				t.setAuthID(rs.getLong("auth_id"));
				t.setReportType(rs.getString("report_type_code"));
				t.setDescription(rs.getString("description"));
				t.setChartType(rs.getInt("chart_type"));
				t.setStructName(rs.getString("struct_name"));
				t.setAlertLevelID(rs.getInt("alert_level_id"));
				t.setAlertLevelName(rs.getString("level_name"));
				t.setAlertCategoryID(rs.getInt("alert_category_id"));
				t.setAlertCategoryName(rs.getString("category_name"));
				t.setAlertEventNum(rs.getInt("alert_event_num"));
				t.setAlertPeriodType(rs.getString("alert_period_type"));
				t.setAlertPeriodCount(rs.getInt("alert_period_count"));
				list.add(t);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the alert templates: " + sql);
			lastException = e;
			errorMessage = "Failed to list the alert templates.";
		}
		checkError();
		return list;
	}

	/**
	 * Records a site server's alert request.
	 * @return the temporary alert's ID
	 */
	public int addTempAlert(long siteServerIP, String source, String alertFilter) throws DigitollException {
		String sql = "INSERT INTO temp_alert (site_server_ip, source, alert_filter) VALUES (?, ?, ?)";
		int id = -1;
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			ps.setLong(1, siteServerIP);
			ps.setString(2, source == null ? "" : source);
			ps.setString(3, alertFilter == null ? "" : alertFilter);
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys()) {
				if (rs.next())
					id = rs.getInt(1);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to add the temporary alert: " + sql);
			lastException = e;
			errorMessage = "Failed to add the temporary alert.";
		}
		checkError();
		return id;
	}

	/** records an alert that the request reported: its ID, title, event count and last run */
	public void updateTempAlert(ReportMasterCN alert) throws DigitollException {
		String sql = "INSERT INTO temp_alert (site_server_ip, report_id, title, alert_event_num, last_run_date_time) VALUES (?, ?, ?, ?, ?)";
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setLong(1, alert.siteServerIP);
			ps.setInt(2, alert.getReportID());
			ps.setString(3, alert.getTitle() == null ? "" : alert.getTitle());
			ps.setInt(4, alert.getAlertEventNum());
			ps.setString(5, alert.getLastRunDateTime() == null ? "" : alert.getLastRunDateTime());
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to record the temporary alert: " + sql);
			lastException = e;
			errorMessage = "Failed to record the temporary alert.";
		}
		checkError();
	}

	private void update(String sql, String message) throws DigitollException {
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(message + " " + sql);
			lastException = e;
			errorMessage = message;
		}
		checkError();
	}

	private void checkError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}
