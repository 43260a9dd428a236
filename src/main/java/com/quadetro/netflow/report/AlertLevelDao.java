package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The alert levels (table alert_level) as the report lookups list them.
 */
public class AlertLevelDao {
	private static Logger logger = LogManager.getLogger(AlertLevelDao.class.getName());
	private Connection connection;
	private Exception lastException;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/** all alert levels, by level ID */
	public ArrayList getAll() throws DigitollException {
		ArrayList list = new ArrayList();
		String sql = "SELECT level_id, level_name FROM alert_level ORDER BY level_id";
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			while (rs.next())
				list.add(new AlertLevel(rs.getInt("level_id"), rs.getString("level_name")));
		} catch (SQLException e) {
			logger.fatal("Failed to list the alert levels: " + sql);
			lastException = e;
		}
		if (lastException != null)
			throw new DigitollException("Failed to list the alert levels.", lastException);
		return list;
	}
}
