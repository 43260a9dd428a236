package com.quadetro.digitoll.mpls;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class MPLSPALMapDao
{
	// MySQL Database connection
	private Connection connection;
	private static Logger logger = LogManager.getLogger(MPLSPALMapDao.class.getName());
	private Exception exception;
	private String errorMessage;
	private static final String[] strings;
	
	static
	{
		// Decode the string table: each encoded block holds chunks, every chunk after the first is prefixed by its length
		String[] decoded = new String[71];
		int count = 0;
		String[] blocks = { "", "" };
		char[] firstChunkLengths = { '\u00e4', '\t' };
		int[] keys = { 90, 127 };
		int[] xorTable = { 89, 4, 7, 25, 51, 22, 106 };
		
		for (int block = 0; block < blocks.length; block++)
		{
			String encoded = blocks[block];
			int chunkLength = firstChunkLengths[block];
			int key = keys[block];
			int position = 0;
			
			while (true)
			{
				char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
				for (int index = 0; index < chars.length; index++)
				{
					chars[index] = (char) (chars[index] ^ (key ^ xorTable[index % 7]));
				}
				decoded[count++] = new String(chars).intern();
				
				position += chunkLength;
				if (position >= encoded.length())
				{
					break;
				}
				chunkLength = encoded.charAt(position);
				position++;
			}
		}
		
		strings = decoded;
	}
	
	public void setDataSourceConnection(Connection conn)
	{
		this.connection = conn;
		return;
	}
	
	public MPLSPALMap getMPLSPALMap(String deviceIPAddr, int label, String conditionString) throws DigitollException
	{
		MPLSPALMap mplsPALMap = null;
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		ResultSet rset = null;
		exception = null;
		
		try
		{
			sqlStmt = strings[4] + deviceIPAddr + strings[45] + label + strings[62] + conditionString + "";

			pstmt = connection.prepareStatement(sqlStmt);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();
			if (rset.next())
			{
				long mplspalmapID = rset.getLong(strings[41]);
				String mplspalmapMPLSPALMapName = rset.getString(strings[27]);
				String mplspalmapMPLSPALMapAlias = rset.getString(strings[46]);
				String bin = ((label>>4) + "") + ((label&14) + "") + ((label&1) + "");
				String mplspalmapLabelBinary = bin;
				int mplspalmapIPPrefix = rset.getInt(strings[53]);
				String mplspalmapLabelBackedUp = rset.getString(strings[57]);
				long mplspalmapVRFID = rset.getLong(strings[8]);
				String mplspalmapVRFName = rset.getString(strings[17]);
				int mplspalmapVPNLabel = rset.getInt(strings[9]);
				String mplspalmapVPNLabelAlias = rset.getString(strings[21]);
				long mplspalmapRemoteVPNPEID = rset.getLong(strings[52]);
				String mplspalmapRemark = rset.getString(strings[25]);
				String mplspalmapRDType = rset.getString(strings[13]);
				
				mplsPALMap = new MPLSPALMap(mplspalmapID, deviceIPAddr, mplspalmapMPLSPALMapName, mplspalmapMPLSPALMapAlias, label, mplspalmapLabelBinary, mplspalmapIPPrefix, mplspalmapLabelBackedUp, mplspalmapVRFID, mplspalmapVRFName, mplspalmapVPNLabel, mplspalmapVPNLabelAlias, mplspalmapRemoteVPNPEID, mplspalmapRemark, mplspalmapRDType, conditionString);
			}
			
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[3] + sqlStmt);
			exception = sqle;
			errorMessage = strings[10];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return mplsPALMap;
	}

	public void updateMPLSPALMap(String deviceIPAddr, int label, String conditionString, String remark) throws DigitollException
	{
		if (getMPLSPALMap(deviceIPAddr, label, conditionString) == null)
		{
			throw new DigitollException(strings[11] + label + strings[24]);
		}
		
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		exception = null;
		
		try
		{
			sqlStmt = strings[39] + remark + strings[2] + deviceIPAddr + strings[40] + label + strings[49] + conditionString + "";
			pstmt = connection.prepareStatement(sqlStmt);
			
			// Execute SQL statement
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[35] + sqlStmt);
			exception = sqle;
			errorMessage = strings[58];
		}
		
		closeStatement(pstmt);
		
		// Check if anything goes wrong
		checkError();
	}
	
	public void updateAllMPLSPALMap(String remark, String conditionString) throws DigitollException
	{
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		exception = null;
		
		try
		{
			sqlStmt = strings[32] + conditionString + strings[16] + remark;
			pstmt = connection.prepareStatement(sqlStmt);
			
			// Execute SQL statement
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[31] + sqlStmt);
			exception = sqle;
			errorMessage = strings[44];
		}
		
		closeStatement(pstmt);
		
		// Check if anything goes wrong	
		checkError();		
	}

	public void deleteMPLSPALMap(String deviceIPAddr, int label, String conditionString) throws DigitollException
	{
		String sqlStmt = "";
		PreparedStatement pstmt = null; 
		ResultSet rset = null;
		exception = null;
		
		try
		{
			sqlStmt = strings[29] + deviceIPAddr + strings[43] + label + strings[7] + conditionString + "";

			pstmt = connection.prepareStatement(sqlStmt);
			
			// Execute SQL statement
			pstmt.executeUpdate();
			
			pstmt.close();
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[61] + sqlStmt);
			exception = sqle;
			errorMessage = strings[12];
		}
		
		closeStatement(pstmt);
		
		// Check if anything goes wrong
		checkError();									
	}
	
	public ArrayList getMPLSPALMapList(String deviceIPAddr, String conditionString, String orderBy, int fromPage, int pageSize) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		exception = null;
		MPLSPALMap mplsPALMap = null;
		ArrayList mplsPALMapList = new ArrayList();
		String sqlStmt = "";

		try
		{
			String offsetLimit = "";
			if (pageSize > 0)
			{
				offsetLimit = strings[51] + fromPage + strings[55] + pageSize;
			}
			sqlStmt = strings[60] + deviceIPAddr + strings[15] + conditionString + " " + orderBy + " " + offsetLimit;
			pstmt = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();
			while (rset.next())
			{
				long mplspalmapID = rset.getLong(strings[56]);
				String mplspalmapMPLSPALMapName = rset.getString(strings[18]);
				String mplspalmapMPLSPALMapAlias = rset.getString(strings[68]);
				String mplspalmapDeviceIPAddress = rset.getString(strings[47]);
				int mplspalmapLabel = rset.getInt(strings[63]);
				String bin = ((mplspalmapLabel>>4) + "") + ((mplspalmapLabel&14) + "") + ((mplspalmapLabel&1) + "");			
				String mplspalmapLabelBinary = bin;
				int mplspalmapIPPrefix = rset.getInt(strings[69]);
				String mplspalmapRDType = rset.getString(strings[19]);
				long mplspalmapVRFID = rset.getLong(strings[54]);
				String mplspalmapVRFName = rset.getString(strings[42]);
				int mplspalmapVPNLabel = rset.getInt(strings[28]);
				String mplspalmapVPNLabelAlias = rset.getString(strings[14]);
				long mplspalmapRemoteVPNPEID = rset.getLong(strings[48]);
				String mplspalmapRemark = rset.getString(strings[6]);
				String mplspalmapRDTypeName = rset.getString(strings[22]);
				String mplspalmapStatus = rset.getString(strings[67]);
				
				if (mplspalmapStatus.length() > 16)
				{
					mplspalmapStatus = mplspalmapStatus.substring(0, 16);
				}
				
				mplsPALMap = new MPLSPALMap(mplspalmapID, mplspalmapMPLSPALMapName, mplspalmapMPLSPALMapAlias, mplspalmapDeviceIPAddress, mplspalmapLabel, mplspalmapLabelBinary, mplspalmapIPPrefix, mplspalmapRDType, mplspalmapVRFID, mplspalmapVRFName, mplspalmapVPNLabel, mplspalmapVPNLabelAlias, mplspalmapRemoteVPNPEID, mplspalmapRemark, mplspalmapRDTypeName, mplspalmapStatus);
				
				// Add the object to the list
				mplsPALMapList.add(mplsPALMap);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[66] + sqlStmt);
			exception = sqle;
			errorMessage = strings[23];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return mplsPALMapList;
	}
		
	public int getAllCount(String deviceIPAddr) throws DigitollException
	{
		String sqlStmt = "";
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		int rows = 0;
		exception = null;
		
		try
		{
			
			sqlStmt = strings[0] + deviceIPAddr;
			
			pstmt = connection.prepareStatement(sqlStmt);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();
			if (rset.next())
			{
				rows = rset.getInt(strings[37]);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[38] + sqlStmt);
			exception = sqle;
			errorMessage = strings[50];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return rows;
	}
		
	public ArrayList getMPLSLabelTypeList(String conditionString, String sortField, String sortOrder) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		ArrayList labelList = new ArrayList();
		exception = null;
		MPLSLabelType label = null;
		String sqlStmt = "";
		
		try
		{
			sqlStmt = strings[65] + conditionString + strings[64] + sortField + " " + sortOrder;
			
			pstmt = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();		
			
			while (rset.next())
			{
				label = new MPLSLabelType(rset.getInt(strings[30]), rset.getString(strings[22]));
				labelList.add(label);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[59] + sqlStmt);
			exception = sqle;
			errorMessage = strings[26];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return labelList;
	}

	public ArrayList getMPLSRDTypeList(String conditionString, String sortField, String sortOrder) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet rset = null;
		ArrayList rdTypeList = new ArrayList();
		exception = null;
		MPLSRDType rdtype = null;
		String sqlStmt = "";
		
		try
		{
			sqlStmt = strings[1] + conditionString + strings[15] + sortField + " " + sortOrder;
			
			pstmt = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			
			// Execute SQL statement
			rset = pstmt.executeQuery();		
			
			while (rset.next())
			{
				rdtype = new MPLSRDType(rset.getInt(strings[33]), rset.getString(strings[22]));
				rdTypeList.add(rdtype);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(strings[36] + sqlStmt);
			exception = sqle;
			errorMessage = strings[70];
		}
		
		closeResultSet(rset);
		closeStatement(pstmt);
		
		checkError();
		
		return rdTypeList;
	}
	
	private void checkError() throws DigitollException
	{
		if (exception != null)
		{
			throw new DigitollException(errorMessage, exception);
		}
	}
	
	private void closeConnection(Connection conn)
	{
		try
		{
			if (conn != null)
			{
				conn.close();
			}
		}
		catch (SQLException sqle)
		{
			if (exception == null)
			{
				exception = sqle;
				errorMessage = strings[20];
			}
		}		
	}
	
	private void closeStatement(PreparedStatement pstmt)
	{
		try
		{
			if (pstmt != null)
			{
				pstmt.close();
			}
		}
		catch (SQLException sqle)
		{
			if (exception == null)
			{
				exception = sqle;
				errorMessage = strings[5];
			}
		}		
	}
	
	private void closeResultSet(ResultSet rset)
	{
		try
		{
			if (rset != null)
			{
				rset.close();
			}
		}
		catch (SQLException sqle)
		{
			if (exception == null)
			{
				exception = sqle;
				errorMessage = strings[34];
			}
		}		
	}
}
