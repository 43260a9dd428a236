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
		String str = ",}\u001b4W\u001e\u001d.j\u0018<#=Q\u0007O\b\u0016q:S\u001dT6\u0003j/DHo\u001f4Q\u001e\u001d\u000eT8\u0006\\<O\tV\"\u001db)T\u001cAwL#dT!v\u00044Q\u000f\u001d!v\u0003>#=Q\u0007O\b\u0016q:S\u001dT6\u0003j/DH\u00101\u001dl,b\u000fJ6\u001fv7\\\u001aQ#\b/{[\u0004W .d)\\\u0006M;\u0010q2I\u0011g9\u0010n>\u0014Hn\u0016=V\u001enH\u0010h]#d\u0014#.Y>\u001df?\u001d\u001cWw\u0003f:YHL?\u0014#=Q\u0007Ow\u0016q:S\u001dT6\u0003j/D\u0010\u000eT8\u0006\\<O\tV\"\u001db)T\u001cA%.Y>\u001df?\u001d\u001cWw\u001dj(IHL?\u0014#=Q\u0007Ow\u0016q:S\u001dT6\u0003j/T\rK\u0010HY;\u0003f:Y\u0011\u00182\tj(I\u001b\u0016\bD\u00189\u0010n>\u0007H%.Y>\u001df?\u001d\u001cWw\u0003f:YHL?\u0014#=Q\u0007Ow\u0016q:S\u001dT6\u0003j/DR\u0018M;}\u001b4@\u000f\u001d\u000eT8\u0006\\<O\tV\"\u001db)T\u001cA\b\u001fb6XH~\u0005>N{[\u0004W .d)\\\u0006M;\u0010q2I\u0011\u0018\u00009F\txH^;\u001et\u0004Z\u001aY9\u0004o:O\u0001L.Q>{\u0002'.Y>\u001df?\u001d\u001cWw\u001dj(IHL?\u0014#=Q\u0007Ow\u0016q:S\u001dT6\u0003j/T\rKmQ\u0011.T8\u0006#<O\tV\"\u001db)T\u001cAw$.Y>\u001df?\u001d\u001cWw\u0010g?\u001d\u001cP2Qe7R\u001f\u00180\u0003b5H\u0004Y%\u0018w\"\u0007HP=h\u00130W\u001e\u001d\u000eT8\u0006\\<O\tV\"\u001db)T\u001cAw\"F\u000f\u001d\u000eT8\u0006\\<O\tV\"\u001db)T\u001cA\b\u001fb6XH\u0005wN#\fu-j\u0012Qe7R\u001fg0\u0003b5H\u0004Y%\u0018w\"\u001dU\u0018h\u0011.T8\u0006#<O\tV\"\u001db)T\u001cAw\u0010H\\8\u0014p{S\u0007Lw\u0014{2N\u001c\u0016^;}\u001b4@\u000f\u001d\u000eT8\u0006\\<O\tV\"\u001db)T\u001cA{Qe7R\u001fg0\u0003b5H\u0004Y%\u0018w\"b\u0006Y:\u0014#\u001do'uw\u0017o4J7_%\u0010m.Q\tJ>\u0005z{r:|\u0012##\u0019dH^;\u001et\u0004Z\u001aY9\u0004o:O\u0001L.\u0010\u000eT8\u0006\\<O\tV\"\u001db)T\u001cA%.Y>\u001df?\u001d\u001cWw\u0015f7X\u001c]w\u0005k>\u001d\u000eT8\u0006#<O\tV\"\u001db)T\u001cA";
		int limit = str.length();
		int chunkLength = '\u0037';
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
			str = "\u0014HaM<|M_\u001afO&g\fJ\u0001sXi+%~\tnM6oML\u0007'T#o\fL\r'U;nM^\u0004hVsl\u001fY\u0006rM2y\u0004L\u0011*~\tnM6oML\u0007'S6j\t\u0018\u001coDsm\u0001W\u001f'F!j\u0003M\u0004fS:\u007f\u0014\u0018\u0006fL61M\"~\tnM6oML\u0007'@7oML\u0000b\u00015g\u0002OH`S2e\u0018T\tuH'r\u001a\u0018'Ue\u0016YMz1'G?d\u001ag\u000fu@=~\u0001Y\u001anU*'~\tnM6oML\u0007'T#o\fL\r'U;nM^\u0004hVsl\u001fY\u0006rM2y\u0004L\u0011=\u0001Mk-Kd\u0010_M^\u0004hV\fl\u001fY\u0006rM2y\u0004L\u0011XO2f\b\u0018.Un\u001e+\u000bT\u0007p~4y\fV\u001dk@!b\u0019AHPi\u0016Y(\u0018\u000ekN$T\nJ\tiT?j\u001fQ\u001c~\u0001n+R\u001e~\tnM6oML\u0007'B?d\u001e]HsI6+\u001f]\u001brM'+\u001e]\u001cKk-Kd\u0010_M^\u0004hV\fl\u001fY\u0006rM2y\u0004L\u0011+\u00015g\u0002O7`S2e\u0018T\tuH'r2V\tjDsM?w%'G?d\u001ag\u000fu@=~\u0001Y\u001anU*+:p-Uds\u0015^\u0004hV\fl\u001fY\u0006rM2y\u0004L\u0011XO2f\b(~\tnM6oML\u0007'S6j\t\u0018\u001coDsm\u0001W\u001f'F!j\u0003M\u0004fS:\u007f\u0014\u0018\u0006fL6\u0014\u0014HaM<|M_\u001afO&g\fJ\u0001sXi+'~\tnM6oML\u0007'M:x\u0019\u0018\u001coDsm\u0001W\u001f'F!j\u0003M\u0004fS:\u007f\u0004]\u001b=\u0001%~\tnM6oML\u0007'M:x\u0019\u0018\u001coDsm\u0001W\u001f'F!j\u0003M\u0004fS:\u007f\u0004]\u001b\u0015^\u0004hV\fl\u001fY\u0006rM2y\u0004L\u0011XO2f\b'~\tnM6oML\u0007'E6g\bL\r'U;nM^\u0004hVsl\u001fY\u0006rM2y\u0004L\u0011=\u0001\u001d~\tnM6oML\u0007'B?d\u001e]HsI6+\u001eL\tsD>n\u0003L";
			limit = str.length();
			chunkLength = '\u0014';
			offset = -1;
			key = 21;
		}
		sqlStrings = strings;
	}
}
