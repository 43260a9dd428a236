package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Records the temporary tables that a linkage (a hierarchy request) made, in temp_linkage, so that
 * they can be found and dropped later.
 */
public class LinkageDevice
{
	private static Logger logger = LogManager.getLogger(LinkageDevice.class.getName());

	private Connection connection;
	private SQLException lastException;

	public void setDataSourceConnection(Connection connection)
	{
		this.connection = connection;
	}

	public void addTempLinkage(String linkageKey, String tableName) throws DigitollException
	{
		String sql = "REPLACE INTO temp_linkage (linkage_key, table_name) VALUES (?, ?)";
		lastException = null;
		try (PreparedStatement pst = connection.prepareStatement(sql))
		{
			pst.setString(1, linkageKey);
			pst.setString(2, tableName);
			pst.executeUpdate();
		}
		catch (SQLException e)
		{
			logger.fatal("Failed to record the temporary table " + tableName + ": " + sql);
			lastException = e;
			throw new DigitollException("Failed to record the temporary table " + tableName + ".", lastException);
		}
	}
}
