package com.quadetro.dataservice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * ThreatDataService wraps the SQL statements that read threat levels
 * and threat types from a data source connection.
 */
public class ThreatDataService {

	private Connection		connection;
	private static Logger	logger = LogManager.getLogger(ThreatDataService.class.getName());

	private Exception lastException;
	private String errorMessage;

	public static final byte Detect_NeitherIP = 0;
	public static final byte Detect_InternalIP = 1;
	public static final byte Detect_ExternalIP = 2;
	public static final byte Detect_SourceIP = 3;
	public static final byte Detect_DestinationIP = 4;
	public static final byte Detect_BothIP = 5;
	
	public void setDataSourceConnection(Connection connection)
	{
		this.connection = connection;
	}
	/**
	 * The getThreatLevel() method fetches a threat level object from the data source
	 * @param threatID The threat ID of the threat level object.
	 * @return the fetched threat level object, if any.
	 * @throws DigitollException
	 */
	public ThreatLevel getThreatLevel(int threatID) throws DigitollException
	{
		ThreatLevel threatLevel = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String sqlquery = "";
		lastException = null;
		
		try 
		{
			sqlquery = strings[3];
			stmt = connection.prepareStatement(sqlquery);
			stmt.setInt(1, threatID);
			rs = stmt.executeQuery();
			if (rs.next()) {
				String levelName = rs.getString(strings[13]);
				int numberInST = rs.getInt(strings[2]);
				String threatLevelKey = rs.getString(strings[0]);
				threatLevel = new ThreatLevel(threatID, levelName, numberInST,threatLevelKey);
			}
			
		} 
		catch (SQLException sqle) 
		{
			logger.fatal(strings[6] + sqlquery + strings[8] + threatID);
			lastException = sqle;
			errorMessage = strings[23];
		}
		
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();
		return threatLevel;
	}
	/**
	 * Returns a threat type object for the given user Key parameter.
	 * 
	 * @param userKey The user key of the threat type we are fetching.
	 * @return The fetched threat type object, if any.
	 * @throws DigitollException
	 */
	public ThreatType getThreatType(String userKey) throws DigitollException
	{
		ThreatType threatType = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		String sqlquery = "";
		lastException = null;
		try {
			sqlquery = strings[18];
			stmt = connection.prepareStatement(sqlquery);
			stmt.setString(1, userKey);
			rs = stmt.executeQuery();
			if (rs.next()) {
				int keyID = rs.getInt(strings[14]);
				int userKeyint = rs.getInt(strings[4]);
				String fulldey = rs.getString(strings[19]);
				String description = rs.getString(strings[22]);
				String recomendation = rs.getString(strings[15]);
				threatType = new ThreatType(keyID, userKeyint,fulldey,description,recomendation);
			}
		} catch (SQLException sqle) {
			logger.fatal(strings[24] + sqlquery +strings[10] + userKey);
			lastException = sqle;
			errorMessage = strings[1];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();
		return threatType;
	}
	public ArrayList<ThreatType> getThreatTypeList(String orderBy, String ascOrDesc,String maxRows) throws DigitollException
	{
		ArrayList<ThreatType> threatList = new ArrayList<ThreatType>();
		PreparedStatement stmt = null;
		ResultSet rs = null;
		String sqlquery = "";
		lastException = null;
		
		try {
			sqlquery = strings[17] + orderBy + strings[5] + ascOrDesc + " " + maxRows;
			stmt = connection.prepareStatement(sqlquery,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery();
			while (rs.next()) {
				int keyID = rs.getInt(strings[21]);
				int userKeyint = rs.getInt(strings[16]);
				String fulldey = rs.getString(strings[11]);
				String description = rs.getString(strings[20]);
				String recomendation = rs.getString(strings[15]);
				ThreatType threatType =  new ThreatType(keyID, userKeyint,fulldey,description,recomendation);
				threatList.add(threatType);
			}
		} catch (SQLException sqle) {
			logger.fatal(strings[12] + sqlquery);
			lastException = sqle;
			errorMessage = strings[7];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkError();
		return threatList;
	}
	/**
	 * Throws the recorded SQL error, if any, wrapped in a DigitollException.
	 * @throws DigitollException
	 */
	private void checkError() throws DigitollException
	{
		if (lastException != null) 
		{
			throw new DigitollException(errorMessage, lastException);
		}
	}
	
	/**
	 * We try to cleanly close off the statements
	 * @param stmt - This is the threat statement 
	 */
	private void closeStatement(java.sql.PreparedStatement stmt)
	{
		try 
		{
			if (stmt == null) 
			{
				return;
			}
			stmt.close();
		} 
		catch (SQLException e) 
		{
			if (lastException == null) 
			{
				lastException = e;
				errorMessage = strings[9];
			}
		}
		
	}

	/**
	 * We close off the result set in a clean as possible manner
	 * @param rs - This is our ResultSet object.
	 */
	private void closeResultSet(ResultSet rs)
	{
		try {
			if (rs == null) {
				return;
			}
			rs.close();
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[25];
			}
		}
	}

	private static final String[] strings;

	// Decodes the encoded string table: chunks are XOR-masked, with a different key for each of the two parts.
	static {
		String[] decoded = new String[26];
		int count = 0;
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\f';
		int position = -1;
		int key = 101;
		boolean secondPart = false;
		while (true) {
			position++;
			String chunk = encoded.substring(position, position + chunkLength);
			char[] chars = chunk.toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 22;
						break;
					case 1:
						mask = 63;
						break;
					case 2:
						mask = 78;
						break;
					case 3:
						mask = 41;
						break;
					case 4:
						mask = 8;
						break;
					case 5:
						mask = 12;
						break;
					default:
						mask = 6;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < encodedLength) {
				chunkLength = encoded.charAt(position);
				continue;
			}
			if (secondPart) {
				break;
			}
			encoded = "";
			encodedLength = "".length();
			chunkLength = '\u0015';
			position = -1;
			key = 125;
			secondPart = true;
		}
		strings = decoded;
	}
}
