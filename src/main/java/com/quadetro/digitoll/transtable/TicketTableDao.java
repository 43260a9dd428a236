package com.quadetro.digitoll.transtable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class TicketTableDao {

	private Connection connection;
	private static Logger logger = LogManager.getLogger(TicketTableDao.class
			.getName());
	private Exception lastException;
	private String errorMessage;
	private static final String[] STRINGS;

	static {
		String[] decoded = new String[48];
		int count = decode(decoded, 0, "", '\u0015', 32);
		decode(decoded, count, "", '\u000f', 2);
		STRINGS = decoded;
	}

	// Decodes the length-prefixed chunks of data into target from index count on and returns the next free index
	private static int decode(String[] target, int count, String data, int firstLength, int key) {
		int length = firstLength;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + length).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 120;
					break;
				case 1:
					mask = 52;
					break;
				case 2:
					mask = 89;
					break;
				case 3:
					mask = 51;
					break;
				case 4:
					mask = 7;
					break;
				case 5:
					mask = 115;
					break;
				default:
					mask = 104;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			target[count++] = new String(chars).intern();
			pos += length;
			if (pos >= data.length()) {
				return count;
			}
			length = data.charAt(pos);
		}
	}

	public void setDataSourceConnection(Connection conn) {
		connection = conn;
	}

	public TransTableEntry getTicketTable(String transTbl) throws DigitollException {
		TransTableEntry transTableEntry=null;
		String getTicketTableStatement = STRINGS[31];
		PreparedStatement pstmt = null;
		ResultSet ticketTblTFResultSet = null;
		lastException = null;
		try {
			pstmt = connection.prepareStatement(getTicketTableStatement);
			pstmt.setString(1, transTbl);
			ticketTblTFResultSet = pstmt.executeQuery();
			int ticketTableId;
			if (ticketTblTFResultSet.next()) {
				ticketTableId = ticketTblTFResultSet.getInt(STRINGS[20]);
			  String fileName=ticketTblTFResultSet.getString(STRINGS[23]);
			  String fileType=ticketTblTFResultSet.getString(STRINGS[28]);
			  if(fileType.length()>19)
			  {
			  	  fileType=fileType.substring(0, 19);
			  }
			  long archivedDT = ticketTblTFResultSet.getLong(STRINGS[37]);
			  String fileStatus = ticketTblTFResultSet.getString(STRINGS[12]);
			  String txnDate =ticketTblTFResultSet.getString(STRINGS[21]);
			  if(txnDate.length() >19)
			  {
				  txnDate = txnDate.substring(0, 19);
			  }
			  String uniqueID   = ticketTblTFResultSet.getString(STRINGS[41]);
			  String agencyRef =ticketTblTFResultSet.getString(STRINGS[13]);
			  String checkList =ticketTblTFResultSet.getString(STRINGS[17]);
			  
			  transTableEntry = new TransTableEntry(ticketTableId, fileName, fileType, transTbl,
						archivedDT, fileStatus, txnDate, uniqueID, agencyRef, checkList);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[2] + getTicketTableStatement + STRINGS[11] + transTbl);
			lastException = e;
			errorMessage = STRINGS[1];

		}
		this.closeResultSet(ticketTblTFResultSet);
		this.closeStatement(pstmt);
		this.checkError();
		return transTableEntry;
	}


       public String getMaxInsertDT() throws DigitollException {
		ResultSet maxInserDTResultSet = null;
		PreparedStatement pstmt = null;
		String maxInsertDT = null;
		String maxDTStatement = STRINGS[22];
		lastException = null;
		try {
			pstmt = connection.prepareStatement(maxDTStatement);
			maxInserDTResultSet = pstmt.executeQuery();
			if (maxInserDTResultSet.next()) {
				maxInsertDT = maxInserDTResultSet.getString(STRINGS[33]);
			}

		} catch (SQLException e) {
		    logger.fatal(STRINGS[10] + maxDTStatement);
			lastException = e;
			errorMessage = STRINGS[34];
		}

		this.closeResultSet(maxInserDTResultSet);
		this.closeStatement(pstmt);
		this.checkError();
		return maxInsertDT;
	 }



	public String getMaxInsertDT(String startDate, String endDate) throws DigitollException {
		ResultSet maxInserDTResultSet = null;
		PreparedStatement pstmt = null;
		String maxInsertDT = null;
		String maxDTStatement = STRINGS[18] + startDate + STRINGS[38]
				+ endDate + "";
		lastException = null;
		try {
			pstmt = connection.prepareStatement(maxDTStatement);
			maxInserDTResultSet = pstmt.executeQuery();
			if (maxInserDTResultSet.next()) {
				maxInsertDT = maxInserDTResultSet.getString(STRINGS[12]);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[0] + maxDTStatement);
			lastException = e;
			errorMessage = STRINGS[32];
		}

		this.closeResultSet(maxInserDTResultSet);
		this.closeStatement(pstmt);
		this.checkError();
		return maxInsertDT;

	}

	public String getMinMaxLastInsertDT() throws DigitollException {
		ResultSet minMaxInserDTResultSet = null;
		PreparedStatement pstmt = null;
		String minMaxLastInsertDT = null;
		String minMaxInsertDTStatement = STRINGS[24];
		lastException = null;
		try {
			pstmt = connection.prepareStatement(minMaxInsertDTStatement);
			minMaxInserDTResultSet = pstmt.executeQuery();
			if (minMaxInserDTResultSet.next()) {
				minMaxLastInsertDT = minMaxInserDTResultSet.getString(STRINGS[43])
						+ "" + minMaxInserDTResultSet.getString(STRINGS[16]);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[36] + minMaxInsertDTStatement);
			lastException = e;
			errorMessage = STRINGS[4];
		}
		this.closeResultSet(minMaxInserDTResultSet);
		this.closeStatement(pstmt);
		this.checkError();
		return minMaxLastInsertDT;
	}

	public ArrayList getTicketTableList(String startDate, String endDate, String actTransType,
			HashMap<String, String> transTableMap) throws DigitollException {

		PreparedStatement pstmt = null;
		ResultSet ticketTableListResultSet = null;
		lastException = null;
		String ticketTableList = "";
		ArrayList<TransTableEntry> transTableList = new ArrayList<TransTableEntry>();
		String ticketTableIds = "";
		String archivedDTs = "";
		String actTransTypeIds = "";
		HashMap<Integer, Integer> ticketTableIdMapCount = new HashMap<Integer, Integer>();
		HashMap<Long, Integer> archivedDTMapCount = new HashMap<Long, Integer>();
		HashMap<Integer,Integer> actTransTypeMapCount = new HashMap<Integer,Integer>();
		try {
			ticketTableList = STRINGS[29] +
					endDate +
					STRINGS[25] +
					startDate +
					STRINGS[47]
					+actTransType +STRINGS[19];
			pstmt = connection.prepareStatement(ticketTableList,
					ResultSet.TYPE_FORWARD_ONLY,
					ResultSet.CONCUR_READ_ONLY);
			pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			ticketTableListResultSet = pstmt.executeQuery();


			while (ticketTableListResultSet.next()) {
				Integer entry = null;
				int ticketTableId1 = ticketTableListResultSet.getInt(STRINGS[26]);
				long archivedDTlong = ticketTableListResultSet.getLong(STRINGS[6]);
				int actTransTypeId = ticketTableListResultSet.getInt(STRINGS[40]);
				String fileName = ticketTableListResultSet.getString(STRINGS[14]);
				String fileType = ticketTableListResultSet.getString(STRINGS[15]);
				if (fileType.length() > 19) {
					fileType = fileType.substring(0, 19);
				}
				String transTable = ticketTableListResultSet.getString(STRINGS[39]);
				long archivedDT = ticketTableListResultSet.getLong(STRINGS[5]);
				String fileStatus = ticketTableListResultSet.getString(STRINGS[12]);
				String txnDate = ticketTableListResultSet.getString(STRINGS[9]);
				if (txnDate.length() > 19) {
					txnDate = txnDate.substring(0, 19);
				}
				String uniqueID = ticketTableListResultSet.getString(STRINGS[30]);
				String agencyRef = ticketTableListResultSet.getString(STRINGS[42]);
				String checkList = ticketTableListResultSet.getString(STRINGS[35]);
				TransTableEntry transTableEntry = new TransTableEntry(ticketTableId1, fileName, fileType,
						transTable, archivedDT, fileStatus, txnDate, uniqueID, agencyRef, checkList);

				transTableList.add(transTableEntry);

				if(transTableMap!=null)
				{
				entry = ticketTableIdMapCount.get(ticketTableId1);
				if (entry == null)
				{

					ticketTableIdMapCount.put(ticketTableId1, 1);
					ticketTableIds = ticketTableIds + (ticketTableIds.equals("") ? "" : "") + ticketTableId1;
				}
				else
				{
					ticketTableIdMapCount.put(ticketTableId1, (entry + 1));
				}

				entry = archivedDTMapCount.get(archivedDTlong);
				if (entry == null) {
					archivedDTMapCount.put(archivedDTlong, 1);
					archivedDTs = archivedDTs + (archivedDTs.equals("") ? "" : "") + archivedDTlong;
				}
				else {
					archivedDTMapCount.put(archivedDTlong, (entry + 1));
				}
				
				entry = actTransTypeMapCount.get(actTransTypeId);
				if(entry==null)
				{
					actTransTypeMapCount.put(actTransTypeId, 1);
					actTransTypeIds = actTransTypeIds + (actTransTypeIds.equals("") ? "" : "") + actTransTypeId;
				}
				 else 
				 {
				    actTransTypeMapCount.put(actTransTypeId,(entry+1));

				 }
				}
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[3] + ticketTableList);
			lastException = e;
			errorMessage = STRINGS[7];

		}
		this.closeResultSet(ticketTableListResultSet);
		this.closeStatement(pstmt);
		this.checkError();
		if(transTableMap != null)
		{
			transTableMap.put(STRINGS[44], ticketTableIds);
			transTableMap.put(STRINGS[27], archivedDTs);
			transTableMap.put(STRINGS[46], actTransTypeIds);
		}
		return transTableList;
		
	}

	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement pstmt) {
		if ((pstmt) != null)
			try {
				(pstmt).close();
			} catch (SQLException ex) {
				// an earlier error is kept
				if (this.lastException == null) {
					this.lastException = ex;
					errorMessage = STRINGS[45];
				}
			}
	}

	private void closeResultSet(ResultSet rset) {
		if (rset != null)
			try {
				rset.close();
			} catch (SQLException ex) {
				// an earlier error is kept
				if (this.lastException == null) {
					this.lastException = ex;
					errorMessage =STRINGS[8];
				}
			}
	}

}
