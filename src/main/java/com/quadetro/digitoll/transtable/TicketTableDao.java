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
		int count = decode(decoded, 0, "\u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u0007?)+`YzI -*`YgN>-xv\u001cgP6-64\u001drS6;b4 \u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u0007'!;\u007f\u001cg\u0007'):x\u001c=!\u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u0007'!;\u007f\u001cg\u0007'):x\u001c)\u0007\"\u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u0007'!;\u007f\u001cg\u0007'):x\u001c`\u001dsD\u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u00075!*g\r3F=,xx\u0018`Ss!6g\u001caSs<1y\u001c`\u0007<.x`\u0011v\u0007'!;\u007f\u001cg\u0007'):x\u001c`\t\u000b9f\u001a{N%-<K\u001dg\u000b9f\u001a{N%-<K\u001dg!\u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u0007'!;\u007f\u001cg\u0007'):x\u001c`\t\u001f\u001eu\u0010\u007fB7h,{YpK<;=4\r{Bs:=g\f\u007fSs;=`W\b,l\u0017LC2<=%\u001eu\u0010\u007fB7h,{YaB2,x`\u0011v\u0007?)+`YzI -*`YgN>-b4\tt4\rrE?-b4\u000b>}\u0015vx <9`\f`\n9s\u001c}D*\u0017*q\u001f\t>}\u0015vx=)5q\t>}\u0015vx'1(q\u000e4u\ngx:&+q\u000bgx7<\n;|\u001cpL\f$1g\rJ\u000bQ5Vd\u0007h\u0015U!;N=;=f\rLC'axU*3A:$=K\ngF'=+4?Ah\u001eh,}\u001axB'\u0017,u\u001b\u007fBs\u001f\u0010Q+V\u0007'06K\u001drS6hf)Y,\u001aq46Ac\u0016\u001axV 3S:+3q\rLS2*4q&zC", '\u0033', 32);
		decode(decoded, count, "\u000e_8Z`\u00055\u000eW9]`.\u0003\u001e\b\u000eN5na\u0010\u001e\u001f8)s\u0017tF%J7w\u0003\u0019l\u001f\u0019\u001fD/na\u0005CZw\b\u0011h\u0010\u0012%_5B`\u0003\u001e%R/\u0011C#%7\u0016/Xf\u001a\u000f\u000ei/Pg\u001d\u000f\t\u001c_7TZ\u001f\u000b\u0017S\\)s\u0017tF%J7\u007f\u0015\u0019l\u001f\u0019\u001fD/na\u0005CZw\b\u0011c\u0018\u0018\tB\u0004Xk\u0002\u000f\bB\u0004Uq]J7w\u0003\u0019l\u001f\u0019\u001fD/na\u0005CZw\b\u0011i\u0010\u0019\u000ei2_v\u0014\u0018\u000ei?E%785{{El\u0012\u0001\u001fB\u0004Ed\u0013\u0006\u001f\u0013]\u0016\u001a\u007fAQ\u001e\u0002X\u0004Ud\u0005\u000fZ\bf\u0011\"\u000f\u000e_8Z`\u00055\u000eW9]`.\u0003\u001e\u000b\u001bD8Yl\u0007\u000f\u001er\u000fB\t\u001c_7TZ\u0005\u0013\nS\u00b9)s\u0017tF%J\u000e_8Z`\u00055\u000eW9]`.\u0003\u001e\u001a{Pw\u0012\u0002\u0013@>UZ\u0015\u001eV\u0016:Rq.\u001e\bW5BZ\u0005\u0013\nS\u0004Xa]J\u001c_7TZ\u001f\u000b\u0017Sw\u0011c\u0018\u0006\u001fi/Hu\u0014FZB)Pk\u00025\u000eW9]`]J\u001c_7TZ\u0002\u001e\u001bB.B)Q\u001e\u0002X\u0004Ud\u0005\u000fV\u0016._l\u0000\u001f\u001fi2U)Q\u000b\u001dS5R|.\u0018\u001fPw\u0011f\u0019\u000f\u0019]\u0004]l\u0002\u001eZp\t~HQ\u001e\u0013U0Tq.\u001e\u001bT7T%&\"?d\u001e\u0011q\t\u0004%R:E`QVG\u0016|\t\u000fX2@p\u00145\u0013R\u009b)s\u0017tF%J\u000e_8Z`\u00055\u000eW9]`.\u0003\u001e\u001a{Wl\u001d\u000f%X:\\`]J\u001c_7TZ\u0005\u0013\nSw\u0011d\u0003\t\u0012_-Ta.\u000e\u000e\u001a{Wl\u001d\u000f%E/Pq\u0004\u0019V\u0016/Ik.\u000e\u001bB>\u001d%\u0004\u0004\u0013G.TZ\u0018\u000eV\u0016:V`\u001f\t\u0003i)Tc]J\u0019^>Rn.\u0006\u0013E/\u0011C#%7\u0016/Xf\u001a\u000f\u000ei/Pg\u001d\u000fZa\u0013tW4J\u000eD:_v.\u001e\u001bT7T%LJE2<W2]`\u0015J\u000eY{C`\u0010\u000eZB3T%\u001d\u000b\tB{Xk\u0002\u000f\bB{El\u001c\u000fZT>Er\u0014\u000f\u0014\u0016?Pq\u0014\u0019T\r\u0017W#nl\u001f\u0019\u001fD/na\u00059<W2]`\u0015J\u000eY{C`\u0010\u000eZB3T%\u001d\u000b\tB{Xk\u0002\u000f\bB{El\u001c\u000fZY=\u0011q\u0019\u000fZB2Rn\u0014\u001eZB:Si\u0014\u0019T\n\u0019^>Rn.\u0006\u0013E/0<W2]`\u0015J\u000eY{C`\u0010\u000eZB3T%\u0017\u0003\bE/\u0011d\u001f\u000eZZ:BqQ\u0003\u0014E>CqQ\u001e\u0013[>B?Q\u000b\u001bD8Yl\u0007\u000f\u001ei?E\u0012Zw\u0015u%\u0005\u0012\u0014i?Pq\u0014JF\u000b{\u000e\u000b\u000eD:_v.\u001e\u001bT7T\u0011\u001bU/nq\u0003\u000b\u0014E\u0004E|\u0001\u000f%_?\t\u000fX2@p\u00145\u0013R\n\u001bQ>_f\b5\bS=\u000f\u001c_)Bq.\u0003\u0014E>Cq.\u000e\u000e\u000e\u000e_8Z`\u0005>\u001bT7TL\u0015\u0019\u001e<W2]`\u0015J\u000eY{Ri\u001e\u0019\u001f\u0016/Y`Q\u0019\u000eW/Th\u0014\u0004\u000e\u0018\u000f\u001bU/ew\u0010\u0004\tb\"A`8\u000e\t\u001c]\u0016\u001a\u007fAQ\u000b\u0019B\u0004Ew\u0010\u0004\ti/Hu\u00145\u0013R{xKQB", '\u000f', 2);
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
		String maxDTStatement = STRINGS[18] + STRINGS[38];
		lastException = null;
		try {
			pstmt = connection.prepareStatement(maxDTStatement);
			pstmt.setString(1, startDate);
			pstmt.setString(2, endDate);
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
						+ "," + minMaxInserDTResultSet.getString(STRINGS[16]);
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
					ticketTableIds = ticketTableIds + (ticketTableIds.equals("") ? "" : ",") + ticketTableId1;
				}
				else
				{
					ticketTableIdMapCount.put(ticketTableId1, (entry + 1));
				}

				entry = archivedDTMapCount.get(archivedDTlong);
				if (entry == null) {
					archivedDTMapCount.put(archivedDTlong, 1);
					archivedDTs = archivedDTs + (archivedDTs.equals("") ? "" : ",") + archivedDTlong;
				}
				else {
					archivedDTMapCount.put(archivedDTlong, (entry + 1));
				}
				
				entry = actTransTypeMapCount.get(actTransTypeId);
				if(entry==null)
				{
					actTransTypeMapCount.put(actTransTypeId, 1);
					actTransTypeIds = actTransTypeIds + (actTransTypeIds.equals("") ? "" : ",") + actTransTypeId;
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
