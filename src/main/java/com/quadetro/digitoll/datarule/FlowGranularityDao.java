package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class FlowGranularityDao {

	private Connection connection;
	private static Logger logger = LogManager.getLogger(FlowGranularityDao.class.getName());
	// This property will hold the last exception thrown
	private Exception lastException;
	// This property will hold an error message string
	private String errorMessage;


	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/*************************************** FlowGranularity **************************************/

	// createFlowGranularity
	public void createFlowGranularity(String flowGranularity, String flowGranularityName) throws DigitollException {
		if(getFlowGranularity(flowGranularity) != null) {
			throw new DigitollException(sqlStrings[13] + flowGranularity + sqlStrings[5]);
		}
		else {
			PreparedStatement preparedStatement = null;
			lastException = null;
			String query = "";
			try {
				query = sqlStrings[1];
				preparedStatement = connection.prepareStatement(query);
				preparedStatement.setString(1, flowGranularity);
				preparedStatement.setString(2, flowGranularityName);
				preparedStatement.executeUpdate();
			}
			catch(SQLException e) {
				logger.fatal(sqlStrings[11] + query + sqlStrings[18] + flowGranularity + sqlStrings[6] + flowGranularityName);
				lastException = e;
				errorMessage = sqlStrings[21];
			}
			closeStatement(preparedStatement);
			checkError();
		}
	}

	// getFlowGranularity
	public FlowGranularity getFlowGranularity(String flowGranularity) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		lastException = null;
		FlowGranularity fg = null;
		String query = "";
		try {
			query = sqlStrings[8];
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, flowGranularity);
			rs = preparedStatement.executeQuery();
			while (rs.next()) {
				String flowGranularityName = rs.getString(sqlStrings[27]);
				fg = new FlowGranularity(flowGranularity, flowGranularityName);
				break;
			}
		}
		catch(SQLException e) {
			logger.fatal(sqlStrings[7] + query + sqlStrings[18] + flowGranularity);
			lastException = e;
			errorMessage = sqlStrings[2];
		}
		closeResultSet(rs);
		closeStatement(preparedStatement);
		checkError();
		return fg;
	}

	// getFlowGranularityName
	public String getFlowGranularityName(String flowGranularity) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		lastException = null;
		String result = null;
		String query = "";
		try {
			query = sqlStrings[24];
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, flowGranularity);
			rs = preparedStatement.executeQuery();
			while (rs.next()) {
				result = rs.getString(sqlStrings[27]);
				break;
			}
		}
		catch(SQLException e) {
			logger.fatal(sqlStrings[20] + query + sqlStrings[29] + flowGranularity);
			lastException = e;
			errorMessage = sqlStrings[28];
		}
		closeResultSet(rs);
		closeStatement(preparedStatement);
		checkError();
		return result;
	}

	// updateFlowGranularity
	public void updateFlowGranularity(String flowGranularity, String flowGranularityName) throws DigitollException {
		if(getFlowGranularity(flowGranularity) == null) {
			throw new DigitollException(sqlStrings[10] + flowGranularity + sqlStrings[14]);
		}
		else {
			PreparedStatement preparedStatement = null;
			lastException = null;
			String query = "";
			try {
				query = sqlStrings[12];
				preparedStatement = connection.prepareStatement(query);
				preparedStatement.setString(1, flowGranularityName);
				preparedStatement.setString(2, flowGranularity);
				preparedStatement.executeUpdate();
			}
			catch (SQLException e) {
				logger.fatal(sqlStrings[23] + query + sqlStrings[18] + flowGranularity);
				lastException = e;
				errorMessage = sqlStrings[19];
			}
			closeStatement(preparedStatement);
			checkError();
		}
	}

	// deleteFlowGranularity
	public void deleteFlowGranularity(String flowGranularity) throws DigitollException {
		PreparedStatement preparedStatement = null;
		lastException = null;
		String query = "";
		try {
			query = sqlStrings[0];
			preparedStatement = connection.prepareStatement(query);
			preparedStatement.setString(1, flowGranularity);
			preparedStatement.executeUpdate();
		}
		catch (SQLException e) {
			logger.fatal(sqlStrings[33] + query + sqlStrings[18] + flowGranularity);
			lastException = e;
			errorMessage = sqlStrings[17];
		}
		closeStatement(preparedStatement);
		checkError();
	}

	// getAll
	public ArrayList getAll() throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		lastException = null;
		ArrayList list = new ArrayList();
		String query = "";
		try {
			query = sqlStrings[15];
			preparedStatement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = preparedStatement.executeQuery();
			while (rs.next()) {
				String flowGranularity = rs.getString(sqlStrings[3]);
				String flowGranularityName = rs.getString(sqlStrings[27]);
				FlowGranularity fg = new FlowGranularity(flowGranularity, flowGranularityName);
				list.add(fg);
			}
		}
		catch (SQLException e) {
			logger.fatal(sqlStrings[30] + query);
			lastException = e;
			errorMessage = sqlStrings[31];
		}
		closeResultSet(rs);
		closeStatement(preparedStatement);
		checkError();
		return list;
	}

	// getAll
	public ArrayList getAll(String flowSettingName) throws DigitollException {
		PreparedStatement preparedStatement = null;
		ResultSet rs = null;
		lastException = null;
		ArrayList list = new ArrayList();
		String query = "";
		try {
			query = sqlStrings[26] + flowSettingName + sqlStrings[22];
			preparedStatement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = preparedStatement.executeQuery();
			while (rs.next()) {
				String flowGranularity = rs.getString(sqlStrings[16]);
				String flowGranularityName = rs.getString(sqlStrings[32]);
				FlowGranularity fg = new FlowGranularity(flowGranularity, flowGranularityName);
				list.add(fg);
			}
		}
		catch (SQLException e) {
			logger.fatal(sqlStrings[9] + query);
			lastException = e;
			errorMessage = sqlStrings[4];
		}
		closeResultSet(rs);
		closeStatement(preparedStatement);
		checkError();
		return list;
	}

	// check Error
	private void checkError() throws DigitollException {
		if(lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}

	// close Statement
	private void closeStatement(PreparedStatement stmt) {
		try {
			if(stmt != null)
				stmt.close();
		}
		catch(SQLException e) {
			if(lastException == null) {
				lastException = e;
				errorMessage = sqlStrings[34];
			}
		}
	}

	// close Result Set
	private void closeResultSet(ResultSet rset) {
		try {
			if (rset != null)
				rset.close();
		}
		catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = sqlStrings[25];
			}
		}
	}

	// Encoded string table, decoded on class load
	private static final String[] sqlStrings;
	static
	{
		String[] strings = new String[35];
		int count = 0;
		String str = "";
		int limit = str.length();
		int chunkLength = '3';
		int offset = -1;
		int key = 69;
		boolean lastBlock = false;
		while (true) {
			offset++;
			char[] chars = str.substring(offset, offset + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0: mask = 45;
						break;
					case 1: mask = 125;
						break;
					case 2: mask = 18;
						break;
					case 3: mask = 52;
						break;
					case 4: mask = 70;
						break;
					case 5: mask = 30;
						break;
					default: mask = 120;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			strings[count++] = new String(chars).intern();
			offset += chunkLength;
			if (offset < limit) {
				chunkLength = str.charAt(offset);
				continue;
			}
			if (lastBlock)
				break;
			// the second block is decoded with another key
			lastBlock = true;
			str = "";
			limit = str.length();
			chunkLength = '\u001d';
			offset = -1;
			key = 21;
		}
		sqlStrings = strings;
	}
}
