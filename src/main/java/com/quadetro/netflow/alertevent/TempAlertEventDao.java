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
}
