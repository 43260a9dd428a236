package com.quadetro.dataservice;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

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
			if (!Routine.isOrderBy(orderBy, ascOrDesc) || !maxRows.matches("(?i)(limit \\d+)?"))
				throw new SQLException("Not a column list, sort direction and row limit: " + orderBy + " " + ascOrDesc + " " + maxRows);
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
		String encoded = "\u00004J<\u001e\u0001\f\u0007\u0005_%\u0000\f\u001f5;B \b\rC\u00075\u000b>\b\b\u0007S.C)M\u001d\u000b\u0001?J8M\u001d\u001a\u0003?\u0005\u0012\u0000?])\u001f\u0000\u0017\n\u0005_$\u001f\f\u0010\u001b5G(c \u001fg\t.=C\u001f?])\u00016\n\u0017v\u000b \b\u001f\u0006\u001f\u0005E-\u0000\fOS)N:\b\u001b\n\u0007#t8\u0005\u001b\u0006\u00002D \tEC\u00004J<\u001e\u0001\f\u0007\u0005_%\u0000\fC5\bd\u0001M\u001d\u000b\u0001?J82\u0005\u0006\u0005?Gl:!&!\u001f\u000b \b\u001f\u0006\u001f\u0005B(MTCL\u0007\u0007#[)2\u0000\u0007\u0001S!5;B \b\rC\u00075\u000b>\b\b\u0007S.C)M\u001d\u000b\u0001?J8M\u0005\u0006\u0005?GvM 5;B \b\rC\u00075\u000b \u0004\u001a\u0017S.C)M\u001d\u000b\u0001?J8M\u001d\u001a\u0003?Xb\nS6N:\b\u0005C:\u001e\u000b\u001c5;B \b\rC\u00075\u000b/\u0001\u0006\u0010\u0016zJl\u001e\u001d\u0002\u0007?F)\u0003\u001dM\u000bS.R<\bI\r\u00127Nl\r\u0010;_)\n\u0006\u0011\n\u0005E-\u0000\f!5;B \b\rC\u00075\u000b \u0004\u001a\u0017S.C)M\u001d\u000b\u0001?J8M\u001d\u001a\u0003?XvM";
		int encodedLength = "\u00004J<\u001e\u0001\f\u0007\u0005_%\u0000\f\u001f5;B \b\rC\u00075\u000b>\b\b\u0007S.C)M\u001d\u000b\u0001?J8M\u001d\u001a\u0003?\u0005\u0012\u0000?])\u001f\u0000\u0017\n\u0005_$\u001f\f\u0010\u001b5G(c \u001fg\t.=C\u001f?])\u00016\n\u0017v\u000b \b\u001f\u0006\u001f\u0005E-\u0000\fOS)N:\b\u001b\n\u0007#t8\u0005\u001b\u0006\u00002D \tEC\u00004J<\u001e\u0001\f\u0007\u0005_%\u0000\fC5\bd\u0001M\u001d\u000b\u0001?J82\u0005\u0006\u0005?Gl:!&!\u001f\u000b \b\u001f\u0006\u001f\u0005B(MTCL\u0007\u0007#[)2\u0000\u0007\u0001S!5;B \b\rC\u00075\u000b>\b\b\u0007S.C)M\u001d\u000b\u0001?J8M\u0005\u0006\u0005?GvM 5;B \b\rC\u00075\u000b \u0004\u001a\u0017S.C)M\u001d\u000b\u0001?J8M\u001d\u001a\u0003?Xb\nS6N:\b\u0005C:\u001e\u000b\u001c5;B \b\rC\u00075\u000b/\u0001\u0006\u0010\u0016zJl\u001e\u001d\u0002\u0007?F)\u0003\u001dM\u000bS.R<\bI\r\u00127Nl\r\u0010;_)\n\u0006\u0011\n\u0005E-\u0000\f!5;B \b\rC\u00075\u000b \u0004\u001a\u0017S.C)M\u001d\u000b\u0001?J8M\u001d\u001a\u0003?XvM".length();
		char chunkLength = '\r';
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
			encoded = "\u0007'E1\u0019.\u0015\n/V\u000b\b#G1\u0012\u001e\t\u0012\u001dZ0\r\u0018,R$\u0006\u0019\u0014\u001f\u001dG=\u0018\u0014\u0007\u001f;C1*\u0018\u001f_8\u0007\u007f\u00116%[\b#G1\u0012\u001e\t\u0012\u001dZ0YQ\u000f\u00122V\u000b\u001c\u0015WK!R \u0010\u0016\u0014\u0019;l:\u0014\u001c\u001eGbG-\u0005\u0014$\u0005#^1YQ\b\u0005#C'\u001d\u001e\u000f46Z9\u0010Q=9\r~t\u0001\u0019\t\u000e#G\u000b\u0001\b\u000b\u000eb|\u000614)K\u0000jti8\u0007\u007f\u00116%[\b#G1\u0012\u001e\t\u0012\u001dZ0YQ\u000f\u00122V\u000b\u001c\u0015WK!R \u0010\u0016\u0014\u0019;l:\u0014\u001c\u001eGbG-\u0005\u0014$\u0005#^1YQ\b\u0005#C'\u001d\u001e\u000f46Z9\u0010Q=9\r~t\u0001\u0019\t\u000e#G\u000b\u0001\b\u000b\u000ebd\u001c0#>K6J$\u0010.\u0015\n/VtHQD\r\b#G1\u0012\u001e\t\u0012\u001d]5\u0018\u0014\t\u001f;C1*\u001f\u001a\u0006'\u000b\b#G1\u0012\u001e\t\u0012\u001dZ0\t\u001f;C1*\u001f\u001a\u0006' -#Z8\u0010\u0015[\u001f-\u0013&\u0010\u0010\u001fK6[1U\u0005\u0013\u0019'R U\u001d\u001e\u001d'_z -#Z8\u0010\u0015[\u001f-\u0013&\u0010\u0010\u001fK6[1U\u0005\u0013\u0019'R U\u0005\u0002\u001b'\tt\u001d-#Z8\u0010\u0015[\u001f-\u00137\u0019\u001e\b\u000ebRt\u0007\u0014\b\u001e.Gt\u0006\u0014\u000fE";
			encodedLength = "\u0007'E1\u0019.\u0015\n/V\u000b\b#G1\u0012\u001e\t\u0012\u001dZ0\r\u0018,R$\u0006\u0019\u0014\u001f\u001dG=\u0018\u0014\u0007\u001f;C1*\u0018\u001f_8\u0007\u007f\u00116%[\b#G1\u0012\u001e\t\u0012\u001dZ0YQ\u000f\u00122V\u000b\u001c\u0015WK!R \u0010\u0016\u0014\u0019;l:\u0014\u001c\u001eGbG-\u0005\u0014$\u0005#^1YQ\b\u0005#C'\u001d\u001e\u000f46Z9\u0010Q=9\r~t\u0001\u0019\t\u000e#G\u000b\u0001\b\u000b\u000eb|\u000614)K\u0000jti8\u0007\u007f\u00116%[\b#G1\u0012\u001e\t\u0012\u001dZ0YQ\u000f\u00122V\u000b\u001c\u0015WK!R \u0010\u0016\u0014\u0019;l:\u0014\u001c\u001eGbG-\u0005\u0014$\u0005#^1YQ\b\u0005#C'\u001d\u001e\u000f46Z9\u0010Q=9\r~t\u0001\u0019\t\u000e#G\u000b\u0001\b\u000b\u000ebd\u001c0#>K6J$\u0010.\u0015\n/VtHQD\r\b#G1\u0012\u001e\t\u0012\u001d]5\u0018\u0014\t\u001f;C1*\u001f\u001a\u0006'\u000b\b#G1\u0012\u001e\t\u0012\u001dZ0\t\u001f;C1*\u001f\u001a\u0006' -#Z8\u0010\u0015[\u001f-\u0013&\u0010\u0010\u001fK6[1U\u0005\u0013\u0019'R U\u001d\u001e\u001d'_z -#Z8\u0010\u0015[\u001f-\u0013&\u0010\u0010\u001fK6[1U\u0005\u0013\u0019'R U\u0005\u0002\u001b'\tt\u001d-#Z8\u0010\u0015[\u001f-\u00137\u0019\u001e\b\u000ebRt\u0007\u0014\b\u001e.Gt\u0006\u0014\u000fE".length();
			chunkLength = '\n';
			position = -1;
			key = 125;
			secondPart = true;
		}
		strings = decoded;
	}
}
