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
 * Data access object for alert definitions (table alert_def, with the name of each one's alert_category).
 */
public class AlertDefDao {
	private static Logger logger = LogManager.getLogger(AlertDefDao.class.getName());
	private static final String COLUMNS = "alert_name, alert_type, category_id, level_id, status, description, cron_use, cron_describe, "
			+ "log_param, table_name, alert_sql, query_maxsize, last_time, last_time_format, add_sql, add_last_time_column";
	private Connection connection;
	private Exception lastException;
	private String errorMessage;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * The alert definitions of a type and a category, by name.
	 * @param alertType the type, or "" for every type
	 * @param categoryID the category, or 0 for every category
	 */
	public ArrayList<AlertDef> getAlertDefs(String alertType, int categoryID) throws DigitollException {
		ArrayList<AlertDef> list = new ArrayList<AlertDef>();
		String sql = "SELECT d.*, c.category_name FROM alert_def d LEFT JOIN alert_category c ON c.category_id = d.category_id"
				+ " WHERE (? = '' OR d.alert_type = ?) AND (? = 0 OR d.category_id = ?) ORDER BY d.alert_name";
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			stmt.setString(1, alertType);
			stmt.setString(2, alertType);
			stmt.setInt(3, categoryID);
			stmt.setInt(4, categoryID);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next())
					list.add(read(rs));
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list alert definitions: " + sql, e);
			lastException = e;
			errorMessage = "Failed to list the alert definitions";
		}
		throwIfError();
		return list;
	}

	/** the alert definition of that ID, or null */
	public AlertDef getAlertDef(int alertID) throws DigitollException {
		return getOne("SELECT d.*, c.category_name FROM alert_def d LEFT JOIN alert_category c ON c.category_id = d.category_id WHERE d.alert_id = ?", alertID, null);
	}

	/** the alert definition of that name, or null */
	public AlertDef getAlertDef(String name) throws DigitollException {
		return getOne("SELECT d.*, c.category_name FROM alert_def d LEFT JOIN alert_category c ON c.category_id = d.category_id WHERE d.alert_name = ?", 0, name);
	}

	private AlertDef getOne(String sql, int id, String name) throws DigitollException {
		AlertDef def = null;
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			if (name == null)
				stmt.setInt(1, id);
			else
				stmt.setString(1, name);
			try (ResultSet rs = stmt.executeQuery()) {
				if (rs.next())
					def = read(rs);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read alert definition: " + sql, e);
			lastException = e;
			errorMessage = "Failed to read the alert definition";
		}
		throwIfError();
		return def;
	}

	/** adds an alert definition; fails when one of that name exists */
	public void addAlertDef(AlertDef def) throws DigitollException {
		if (getAlertDef(def.getName()) != null)
			throw new DigitollException("Alert definition " + def.getName() + " already exists.");
		update("INSERT INTO alert_def (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", def, false,
				"Failed to add the alert definition");
	}

	/** changes an alert definition; fails when it does not exist or another one has its name */
	public void updateAlertDef(AlertDef def) throws DigitollException {
		if (getAlertDef(def.getAlertID()) == null)
			throw new DigitollException("Alert definition " + def.getAlertID() + " does not exist.");
		AlertDef same = getAlertDef(def.getName());
		if (same != null && same.getAlertID() != def.getAlertID())
			throw new DigitollException("Alert definition " + def.getName() + " already exists.");
		update("UPDATE alert_def SET " + COLUMNS.replace(",", " = ?,") + " = ? WHERE alert_id = ?", def, true,
				"Failed to update the alert definition");
	}

	public void deleteAlertDef(int alertID) throws DigitollException {
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement("DELETE FROM alert_def WHERE alert_id = ?")) {
			stmt.setInt(1, alertID);
			if (stmt.executeUpdate() == 0)
				throw new DigitollException("Alert definition " + alertID + " does not exist.");
		} catch (SQLException e) {
			logger.fatal("Failed to delete alert definition " + alertID, e);
			lastException = e;
			errorMessage = "Failed to delete the alert definition";
		}
		throwIfError();
	}

	private void update(String sql, AlertDef def, boolean withID, String message) throws DigitollException {
		lastException = null;
		try (PreparedStatement stmt = connection.prepareStatement(sql)) {
			String[] texts = { def.getName(), def.getAlertType() };
			stmt.setString(1, texts[0]);
			stmt.setString(2, texts[1]);
			stmt.setInt(3, def.getCategoryID());
			stmt.setInt(4, def.getLevelID());
			String[] rest = { def.getStatus(), def.getDescription(), def.getCronUse(), def.getCronDescribe(), def.getLogParam(),
					def.getTableName(), def.getAlertSql() };
			for (int i = 0; i < rest.length; i++)
				stmt.setString(5 + i, rest[i]);
			stmt.setInt(12, def.getQueryMaxSize());
			stmt.setString(13, def.getLastTime());
			stmt.setString(14, def.getLastTimeFormat());
			stmt.setString(15, def.getAddSql());
			stmt.setString(16, def.getAddLastTimeColumn());
			if (withID)
				stmt.setInt(17, def.getAlertID());
			stmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(message + ": " + sql, e);
			lastException = e;
			errorMessage = message;
		}
		throwIfError();
	}

	private static AlertDef read(ResultSet rs) throws SQLException {
		AlertDef def = new AlertDef();
		def.setAlertID(rs.getInt("alert_id"));
		def.setName(rs.getString("alert_name"));
		def.setAlertType(rs.getString("alert_type"));
		def.setCategoryID(rs.getInt("category_id"));
		String categoryName = rs.getString("category_name");
		def.setCategoryName(categoryName == null ? "" : categoryName);
		def.setLevelID(rs.getInt("level_id"));
		def.setStatus(rs.getString("status"));
		def.setDescription(rs.getString("description"));
		def.setCronUse(rs.getString("cron_use"));
		def.setCronDescribe(rs.getString("cron_describe"));
		def.setLogParam(rs.getString("log_param"));
		def.setTableName(rs.getString("table_name"));
		def.setAlertSql(rs.getString("alert_sql"));
		def.setQueryMaxSize(rs.getInt("query_maxsize"));
		def.setLastTime(rs.getString("last_time"));
		def.setLastTimeFormat(rs.getString("last_time_format"));
		def.setAddSql(rs.getString("add_sql"));
		def.setAddLastTimeColumn(rs.getString("add_last_time_column"));
		return def;
	}

	private void throwIfError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}
