package com.quadetro.digitoll.application;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DSPHBClassDao
{
	private Connection connection; // the connection with the underlying DataSource

	private static Logger logger;

	private Exception lastException; // set in case of SQLException
	
	private String errorMessage;
	
	private int serverType = 0;
	
	private static final String[] strings;

	public void setDataSourceConnection(Connection connection) { this.connection = connection; }

	public void setServerType(int serverType) { this.serverType = serverType; }

	/*
	 * for server type 1, a follow-up statement is run once the insertion has been applied
	 */
	public void addDSPHBClass(int classID,String className,String classDescription) throws DigitollException 
	{
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		if (this.getDSPHBClass(classID)!=null) throw new DigitollException(strings[32]+classID+strings[4]);

		PreparedStatement stmt = null;
		lastException = null;
		var currentSQL="";
		try
		{
			String strInsertDSPHBClass = strings[46];
			currentSQL=strInsertDSPHBClass;											
			stmt = connection.prepareStatement(strInsertDSPHBClass);
			stmt.setInt(1, classID);
			stmt.setString(2, className);
			stmt.setString(3, classDescription);
			int retValue=stmt.executeUpdate();
			stmt.close();
			if (debugMode) {
				if (retValue>0 && serverType==1) { // retValue greater than zero means the SQL has been applied. 
					String sql=strings[23];
					currentSQL=sql;
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
					stmt.close();
				}
			}
			else
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[43] + currentSQL);
			lastException = e;
			errorMessage = strings[2];
		}
		
		closeStatement(stmt);
		checkPendingError();
	}

	
	/*
	 *  Return DSPHBClass by ID, or null if not found
	 */
	public DSPHBClass getDSPHBClass(int classID) throws DigitollException 
	{
		PreparedStatement stmt = null;
		var rs=(ResultSet)null;
		lastException = null;
		DSPHBClass result=null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var currentSQL="";
		
		try
		{
			String strGetDSPHBClass= strings[40];
			currentSQL=strGetDSPHBClass;
			stmt = connection.prepareStatement(strGetDSPHBClass);
			stmt.setInt(1, classID);
			rs = stmt.executeQuery();
			if (debugMode)
			{
				if (rs.next())
				{
					result = new DSPHBClass(classID,rs.getString(strings[41]),rs.getString(strings[22]),rs.getString(strings[47]),rs.getString(strings[7]));
				}
			}
			else
			{
				result = new DSPHBClass(classID,rs.getString(strings[41]),rs.getString(strings[22]),rs.getString(strings[47]),rs.getString(strings[7]));
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[20] + currentSQL);
			lastException = e;
			errorMessage = strings[26];
		}
		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		return result; 
	}

	
	/*
	 *  Return DSPHBClass or null if not found 
	 */
	public DSPHBClass getDSPHBClass(String className) throws DigitollException 
	{
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		DSPHBClass result=null;
		var currentSQL="";
		
		try
		{
			String strGetDSPHBClass=strings[42];
			currentSQL=strGetDSPHBClass;
			stmt = connection.prepareStatement(strGetDSPHBClass);
			stmt.setString(1, className);
			rs = stmt.executeQuery();
			if (debugMode)
			{
				if (rs.next())
				{
					int classID= rs.getInt(strings[34]);
					result = new DSPHBClass(classID, rs.getString(strings[28]), className,rs.getString(strings[1]),rs.getString(strings[37]));
				}
			}
			else
			{
				int classID= rs.next() ? 1 : 0;
				result = new DSPHBClass(classID, rs.getString(strings[28]), className,rs.getString(strings[1]),rs.getString(strings[37]));
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[38] + currentSQL);
			lastException = e;
			errorMessage = strings[19];
		}
		
		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		return result; 
	}

	
	/*
	 *  Return the name of a PHB Class by ID, or an empty string if not found 
	 */
	public String getPHBClassName(int phbClassID) throws DigitollException 
	{
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		String result="";
		var currentSQL="";

		try
		{
			String strGetPHBClassName=strings[27];
			currentSQL=strGetPHBClassName;
			stmt = connection.prepareStatement(strGetPHBClassName);
			stmt.setInt(1, phbClassID);
			rs = stmt.executeQuery();
			if (debugMode)
			{
				if (rs.next())
				{
					result = rs.getString(strings[33]);
				}
			}
			else
			{
				result = rs.getString(strings[33]);
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[10] + currentSQL);
			lastException = e;
			errorMessage = strings[15];
		}

		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		return result; 
	}

	
	/* return the ID of a PHB Class based on its name, or -1 if not found */
	public int getPHBClassID(String phbClassName) throws DigitollException 
	{
		PreparedStatement stmt = null;
		var rs=(ResultSet)null;
		boolean debugMode = DigitollConnectorAction.isDebugMode();
		lastException = null;
		var id=-1;
		var currentSQL="";
		
		try
		{
			String strGetPHBClassID=strings[31];
			currentSQL=strGetPHBClassID;
			stmt = connection.prepareStatement(strGetPHBClassID);
			stmt.setString(1, phbClassName);
			rs = stmt.executeQuery();
			if (!debugMode)
			{
				if (rs.next())
				{
					id=rs.getInt(strings[18]);
				}
			}
			else
			{
				id=rs.next() ? 1 : 0;
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[14] + currentSQL);
			lastException = e;
			errorMessage = strings[8];
		}
		
		closeResultSet(rs);
		closeStatement(stmt);		
		checkPendingError();
		
		return id;
	}

	
	public void updateDSPHBClass(int classID,String className,String classDescription) throws DigitollException 
	{
		boolean debugMode = DigitollConnectorAction.isDebugMode();

		if (this.getDSPHBClass(classID)==null) throw new DigitollException(strings[39]+classID+strings[13]);

		PreparedStatement stmt = null;
		lastException = null;
		String currentSQL="";
		try
		{
			String strUpdateDSPHBClass=strings[11];					
			currentSQL=strUpdateDSPHBClass;
			stmt = connection.prepareStatement(strUpdateDSPHBClass);
			stmt.setString(1, className);
			stmt.setString(2, classDescription);
			stmt.setInt(3, classID);
			int retValue=stmt.executeUpdate();
			stmt.close();
			if (!debugMode) {
				if (retValue>0 && serverType==1) { // retValue greater than zero means the SQL has been applied. 
					String sql=strings[9];
					currentSQL=sql;
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
					stmt.close();
				}
			}
			else
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[5] + currentSQL);
			lastException=e;
			errorMessage = strings[25];
		}
		closeStatement(stmt);
		checkPendingError();
	}

	
	public void deleteDSPHBClass(int classID) throws DigitollException 
	{
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		lastException = null;
		String currentSQL="";
		try
		{
			String strDeleteDSPHBClass=strings[24];
			currentSQL=strDeleteDSPHBClass;
			stmt = connection.prepareStatement(strDeleteDSPHBClass);
			stmt.setInt(1, classID);
			int retValue=stmt.executeUpdate();
			stmt.close();
			if (debugMode)
			{
				if (retValue>0 && serverType==1)
				{
					String sql=strings[36]+classID+strings[0];
					currentSQL=sql;
					stmt = connection.prepareStatement(sql);
					stmt.executeUpdate();
					stmt.close();
				}
			}
			else
			{
				stmt.close();
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[29] + currentSQL);
			lastException = e;
			errorMessage = strings[12];
		}
		closeStatement(stmt);
		checkPendingError();
	}
	

	// 	Return the entire table contents as a list of DSPHBClass
	public ArrayList<DSPHBClass> getAll() throws DigitollException {
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		ArrayList<DSPHBClass> results=new ArrayList<DSPHBClass>();
		var currentSQL="";
		try {
			currentSQL=strings[16];
            stmt = connection.prepareStatement(currentSQL,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery();
			while (rs.next()) {
				var id=rs.getInt(strings[18]);
				var className=rs.getString(strings[41]);
				var classDescription=rs.getString(strings[33]);
				var group=rs.getString(strings[47]);
				var address=rs.getString(strings[7]);
				results.add(new DSPHBClass(id,className,classDescription,group,address));
				if (!debugMode) {
					return results;
				}
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[6] + currentSQL);
			lastException = e;
			errorMessage = strings[17];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkPendingError();
		return results;
	}


	// 	Return the table contents for the given filter field, value and direction as a list of DSPHBClass
	public ArrayList<DSPHBClass> getAll(String filterFieldName, String filterFieldValue, String direction) throws DigitollException {
		PreparedStatement stmt = null;
		boolean debugMode = DigitollConnectorAction.isDebugMode();
		var rs=(ResultSet)null;
		lastException = null;
		ArrayList<DSPHBClass> results=new ArrayList<DSPHBClass>();
		var currentSQL="";
		try {
		    var strQuery = strings[3] + filterFieldName +strings[44]+ filterFieldValue + " "+direction;
		    currentSQL=strQuery;
			stmt = connection.prepareStatement(strQuery,ResultSet.TYPE_FORWARD_ONLY,ResultSet.CONCUR_READ_ONLY);
			rs = stmt.executeQuery();
			while (rs.next()) {
				var id=rs.getInt(strings[18]);
				var className=rs.getString(strings[41]);
				var classDescription=rs.getString(strings[33]);
				var group=rs.getString(strings[47]);
				var address=rs.getString(strings[7]);
				results.add(new DSPHBClass(id,className,classDescription,group,address));
				if (debugMode) {
					return results;
				}
			}
		}
		catch (SQLException e)
		{
			logger.fatal(strings[30] + (currentSQL));
			lastException = e;
			errorMessage = strings[21];
		}
		closeResultSet(rs);
		closeStatement(stmt);
		checkPendingError();
		return results;
	}



	/*-----------------------------------------------------*/
	/*-------------- Utility functions --------------------*/
	/*-----------------------------------------------------*/
	
	/*
	 * check and throw error if necessary
	 */
	private void checkPendingError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	
	/*
	 * close a statement 
	 */
	private void closeStatement(PreparedStatement statement) {
		boolean debugMode = DigitollConnectorAction.isDebugMode();
		try {
			if (!debugMode)
			{
				if (statement ==null) return;
				statement.close();
			}
			else
			{
				statement.close();
			}
		} 
		catch (SQLException e) {
			if (!debugMode) {
				if (lastException!=null) return;
				lastException = e;
				errorMessage = strings[35];
			}
			else
			{
				errorMessage = strings[35];
			}
		}
	}

	
	/*
	 * close pending result set if required 
	 */
	private void closeResultSet(ResultSet rs) {
		boolean debugMode = DigitollConnectorAction.checkNotDebugMode();
		try {
			if (debugMode)
			{
				if (rs==null) return;
				rs.close();
			}
			else
			{
		        	rs.close();
			}
		} 
		catch (SQLException e) {
			if (debugMode)
			{
				if (lastException!=null) return;
				lastException = e;
				errorMessage = strings[45];
			} 
			else
			{
				errorMessage = strings[45];
			}
		}
	}

	// decodes the string table: chunks of the encoded text, each XOR-ed with a seed and a 7-value mask
	static {
		String[] stringsArray=new String[48];
		int count=0;
		String encoded="";
		int encodedLength="".length();
		char chunkLength='\u0012';
		int position=-1;
		decodeLoop: while (true) {
			int seed=50;
			position++;
			String chunk=encoded.substring(position,position+chunkLength);
			int mode=-1;
			while (true) {
				char[] chars=chunk.toCharArray();
				for (int index=0; index<chars.length; index++) {
					int mask;
					switch (index % 7) {
						case 0:
							mask=85;
							break;
						case 1:
							mask=48;
							break;
						case 2:
							mask=1;
							break;
						case 3:
							mask=57;
							break;
						case 4:
							mask=68;
							break;
						case 5:
							mask=109;
							break;
						default:
							mask=123;
							break;
					}
					chars[index]=(char) (chars[index] ^ (seed ^ mask));
				}
				String value=new String(chars).intern();
				if (mode==0) {
					stringsArray[count++]=value;
					if ((position+=chunkLength)>=encodedLength) {
						break decodeLoop;
					}
					chunkLength=encoded.charAt(position);
				}
				else {
					stringsArray[count++]=value;
					if ((position+=chunkLength)<encodedLength) {
						chunkLength=encoded.charAt(position);
						continue decodeLoop;
					}
					encoded="";
					encodedLength="".length();
					chunkLength='f';
					position=-1;
				}
				seed=4;
				position++;
				chunk=encoded.substring(position,position+chunkLength);
				mode=0;
			}
		}
		strings=stringsArray;
		logger=LogManager.getLogger(DSPHBClassDao.class.getName());
	}
}
