package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * Data access object for alert templates (table alert_template), with the names of each one's alert level,
 * alert category and flow structure (trans_struct).
 */
public class AlertTemplateDao {
	private static Logger logger = LogManager.getLogger(AlertTemplateDao.class.getName());
	private static final String SELECT = "SELECT t.*, l.level_name, c.category_name, s.struct_title FROM alert_template t"
			+ " LEFT JOIN alert_level l ON l.level_id = t.alert_level_id LEFT JOIN alert_category c ON c.category_id = t.alert_category_id"
			+ " LEFT JOIN trans_struct s ON s.struct_name = t.struct_name";
	private Connection connection;
	private Exception lastException;
	private String errorMessage;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/** every alert template, by title */
	public ArrayList<AlertTemplate> getAll() throws DigitollException {
		ArrayList<AlertTemplate> list = new ArrayList<AlertTemplate>();
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement(SELECT + " ORDER BY t.title");
				ResultSet rs = stmt.executeQuery()) {
			while (rs.next())
				list.add(read(rs));
		} catch (SQLException e) {
			logger.fatal("Failed to list alert templates", e);
			lastException = e;
			errorMessage = "Failed to list the alert templates";
		}
		throwIfError();
		return list;
	}

	/** the alert template of that ID, or null */
	public AlertTemplate getAlertTemplate(int reportID) throws DigitollException {
		AlertTemplate template = null;
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement(SELECT + " WHERE t.report_id = ?")) {
			stmt.setInt(1, reportID);
			try (ResultSet rs = stmt.executeQuery()) {
				if (rs.next())
					template = read(rs);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read alert template " + reportID, e);
			lastException = e;
			errorMessage = "Failed to read the alert template";
		}
		throwIfError();
		return template;
	}

	/** whether a flow structure (trans_struct) of that name exists */
	public boolean structExists(String structName) throws DigitollException {
		boolean found = false;
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement("SELECT 1 FROM trans_struct WHERE struct_name = ?")) {
			stmt.setString(1, structName);
			try (ResultSet rs = stmt.executeQuery()) {
				found = rs.next();
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read flow structure " + structName, e);
			lastException = e;
			errorMessage = "Failed to read the flow structures";
		}
		throwIfError();
		return found;
	}

	/** adds the template; its title must be new */
	public void addAlertTemplate(AlertTemplate t) throws DigitollException {
		update("INSERT INTO alert_template (category_id, title, owner, auth_id, report_type_code, description, chart_type, struct_name,"
				+ " alert_level_id, alert_category_id, alert_event_num, alert_period_type, alert_period_count, report_id)"
				+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NULL)", t, false);
	}

	/** changes every field of the template but its owner; fails when it does not exist or the title is taken */
	public void updateAlertTemplate(AlertTemplate t) throws DigitollException {
		update("UPDATE alert_template SET category_id = ?, title = ?, auth_id = ?, report_type_code = ?, description = ?,"
				+ " chart_type = ?, struct_name = ?, alert_level_id = ?, alert_category_id = ?, alert_event_num = ?, alert_period_type = ?,"
				+ " alert_period_count = ? WHERE report_id = ?", t, true);
	}

	/** deletes the template; fails when it does not exist */
	public void deleteAlertTemplate(int reportID) throws DigitollException {
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement("DELETE FROM alert_template WHERE report_id = ?")) {
			stmt.setInt(1, reportID);
			if (stmt.executeUpdate() == 0) {
				lastException = new SQLException("no alert template " + reportID);
				errorMessage = "No such alert template";
			}
		} catch (SQLException e) {
			logger.fatal("Failed to delete alert template " + reportID, e);
			lastException = e;
			errorMessage = "Failed to delete the alert template";
		}
		throwIfError();
	}

	private void update(String sql, AlertTemplate t, boolean isUpdate) throws DigitollException {
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			int i = 1;
			stmt.setInt(i++, t.getCategoryID());
			stmt.setString(i++, t.getTitle());
			if (!isUpdate)
				stmt.setString(i++, t.getOwner());
			stmt.setLong(i++, t.getAuthID());
			stmt.setString(i++, t.getReportTypeCode());
			stmt.setString(i++, t.getDescription());
			stmt.setInt(i++, t.getChartType());
			stmt.setString(i++, t.getStructName());
			stmt.setInt(i++, t.getAlertLevelID());
			stmt.setInt(i++, t.getAlertCategoryID());
			stmt.setInt(i++, t.getAlertEventNum());
			stmt.setString(i++, t.getAlertPeriodType());
			stmt.setInt(i++, t.getAlertPeriodCount());
			if (isUpdate)
				stmt.setInt(i++, t.getReportID());
			if (stmt.executeUpdate() == 0) {
				lastException = new SQLException("no alert template " + t.getReportID());
				errorMessage = "No such alert template";
			}
		} catch (SQLException e) {
			logger.fatal("Failed to store alert template " + t.getTitle(), e);
			lastException = e;
			errorMessage = "Failed to store the alert template";
		}
		throwIfError();
	}

	private AlertTemplate read(ResultSet rs) throws SQLException {
		AlertTemplate t = new AlertTemplate();
		t.setReportID(rs.getInt("report_id"));
		t.setCategoryID(rs.getInt("category_id"));
		t.setTitle(rs.getString("title"));
		t.setOwner(rs.getString("owner"));
		t.setAuthID(rs.getLong("auth_id"));
		t.setReportTypeCode(rs.getString("report_type_code"));
		t.setDescription(rs.getString("description"));
		t.setChartType(rs.getInt("chart_type"));
		t.setStructName(rs.getString("struct_name"));
		t.setStructTitle(rs.getString("struct_title"));
		t.setAlertLevelID(rs.getInt("alert_level_id"));
		t.setAlertLevelName(rs.getString("level_name"));
		t.setAlertCategoryID(rs.getInt("alert_category_id"));
		t.setAlertCategoryName(rs.getString("category_name"));
		t.setAlertEventNum(rs.getInt("alert_event_num"));
		t.setAlertPeriodType(rs.getString("alert_period_type"));
		t.setAlertPeriodCount(rs.getInt("alert_period_count"));
		return t;
	}

	private void throwIfError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}
