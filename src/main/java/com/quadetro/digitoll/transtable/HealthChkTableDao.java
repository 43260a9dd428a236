package com.quadetro.digitoll.transtable;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.netflow.forensics.PDAdjuster;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HealthChkTableDao {
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;
	private static final String[] STRINGS;

	// decode the string table (two parts, each with its own key)
	static {
		String[] table = new String[104];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		int chunkLength = '\u0007';
		int key = 46;
		boolean lastPart = false;
		int position = -1;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 90;
					break;
				case 1:
					mask = 81;
					break;
				case 2:
					mask = 54;
					break;
				case 3:
					mask = 90;
					break;
				case 4:
					mask = 14;
					break;
				case 5:
					mask = 29;
					break;
				default:
					mask = 65;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (lastPart) break;
			data = "";
			dataLength = data.length();
			chunkLength = '\u0017';
			position = -1;
			key = 4;
			lastPart = true;
		}
		STRINGS = table;
		logger = LogManager.getLogger(HealthChkTableDao.class.getName());
	}
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	public TransDeviceInfo getHealthChkTable(long deviceID,String dataSourceID) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		lastException = null;
		TransDeviceInfo info = null;		
		String sql = "";
		
		try {			
			sql = STRINGS[1];
			psmt = connection.prepareStatement(sql);
			psmt.setLong(1, deviceID);
			psmt.setString(2, dataSourceID);
			
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) {
				long deviceID_FG = rs.getLong(STRINGS[96]);
				String startDT_FG = rs.getString(STRINGS[31]);
				String endDT_FG = startDT_FG;
				if (handles != null) {
					if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
					endDT_FG = rs.getString(STRINGS[73]);
				}
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				String modified = md5DataSourceID_FW;
				if (handles != null) {
					if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
					modified = rs.getString(STRINGS[62]);
				}
				String detail = rs.getString(STRINGS[56]);

				info = new TransDeviceInfo(deviceID, deviceID_FG, dataSourceID, startDT_FG, endDT_FG, flowCount_FG, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
			}
			
		} catch (SQLException e) {
			logger.fatal(STRINGS[28] + sql);
			lastException = e;
			errorMessage = STRINGS[66];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return info;
	}

	public TransDeviceInfo getHealthChkTable(String md5DataSourceID_FG) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		lastException = null;
		TransDeviceInfo info = null;
		String sql = "";
		
		try {
			sql = STRINGS[54];
			psmt = connection.prepareStatement(sql);
			psmt.setString(1, md5DataSourceID_FG);
			
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) {
				long deviceID = rs.getLong(STRINGS[60]);
				long deviceID_FG = rs.getLong(STRINGS[96]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[31]);
				if (handles != null && startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				String modified = md5DataSourceID_FW;
				if (handles != null) {
					if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
					modified = rs.getString(STRINGS[62]);
				}
				String detail = rs.getString(STRINGS[56]);
				
				info = new TransDeviceInfo(deviceID, deviceID_FG, dataSourceID, startDT_FG, md5DataSourceID_FG, flowCount_FG, md5DataSourceID, md5DataSourceID_FW, modified, detail);
			}
			
		} catch (SQLException e) {
			logger.fatal(STRINGS[19] + sql + STRINGS[14] + md5DataSourceID_FG);
			lastException = e;
			errorMessage = STRINGS[9];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return info;
	}

	public String getMaxDT(String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		lastException = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		String dt = null;
		String sql = "";
		
		try {
			sql = STRINGS[83] + tableName1 + STRINGS[92] + tableName2 + "";

			psmt = connection.prepareStatement(sql);
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) dt = rs.getString(STRINGS[101]);
		} catch (SQLException e) {
			logger.fatal(STRINGS[44] + sql);
			lastException = e;
			errorMessage = STRINGS[26];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}

	public String getMaxDT(long deviceID,String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		String sql = "";

		if (handles == null) {
			if (tableName1.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		} else {
			if (tableName1.length() > 6) 
				tableName1 = tableName1.substring(0, 6);
			if (tableName2.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		}

		sql = STRINGS[32] + tableName1 + STRINGS[49] + tableName2 + "";

		try {
			psmt = connection.prepareStatement(sql);
			psmt.setLong(1, deviceID);
			
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) dt = rs.getString(STRINGS[46]);
		} catch (SQLException e) {
			logger.fatal(STRINGS[5] + sql);
			lastException = e;
			errorMessage = STRINGS[71];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}
	
	public String getMaxInsertDT(String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		ArrayList<String> dateList = new ArrayList<String>();
		String sql = "";
		
		try {
			String where = "";
			if (handles == null) {
				sql = tableName1;
			} else {
				if(tableName1 != null && !tableName1.equals("")) {
					where += STRINGS[102] + tableName1 + "";
				}
				sql = STRINGS[90] + where;
			}
			
			psmt = connection.prepareStatement(sql);
			rs = psmt.executeQuery();
			int adjust = 0;
			while (rs.next()) {
				String insertDT = rs.getString(STRINGS[95]);
				String timezone = insertDT;
				if (handles != null) {
					if (insertDT.length() > 19) insertDT = insertDT.substring(0, 19);
					timezone = rs.getString(STRINGS[50]);
				}
				int offsetMinute = PDAdjuster.getTzDiffMinute(tableName2, timezone);
				if (handles == null) {
					adjust = offsetMinute;
				} else if (offsetMinute != 0) {
					insertDT = Routine.getOffsetDateTimeStr(insertDT, STRINGS[55], -offsetMinute);
					adjust = 1;
				}
				insertDT = insertDT.replace("", "").replace(" ", "").replace("", "");
				if (handles == null) break;
				if (insertDT.length() > 12) insertDT = insertDT.substring(0, 12);
				dateList.add(insertDT);
			}
			
			int count = adjust;
			if (handles != null) {
				if (adjust != 0) { // Asc sorting
					Collections.sort(dateList);
				}
				count = dateList.size();
			}
			
			if (count > 0) {
				dt = dateList.get(dateList.size()-1);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[39] + sql);
			lastException = e;
			errorMessage = STRINGS[93];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}

	public String getMaxInsertDT(long deviceID,String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		String sql = "";
		
		if (handles == null) {
			if (tableName1.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		} else {
			if (tableName1.length() > 6) 
				tableName1 = tableName1.substring(0, 6);
			if (tableName2.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		}
		
		sql = STRINGS[61] + tableName1 + STRINGS[18] + tableName2 + "";
		
		try {
			psmt = connection.prepareStatement(sql);
			psmt.setLong(1, deviceID);
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) dt = rs.getString(STRINGS[70]);
		} catch (SQLException e) {
			logger.fatal(STRINGS[29] + sql);
			lastException = e;
			errorMessage = STRINGS[100];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}
	
	public String getMinMaxLastInsertDT() throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		String sql = "";

		try {
			sql = STRINGS[42];
			psmt = connection.prepareStatement(sql);
			rs = psmt.executeQuery();

			if (handles == null || rs.next()) {
				String minDT = rs.getString(STRINGS[8]);
				String maxDT = rs.getString(STRINGS[64]);
				dt = minDT + "" + maxDT;
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[47] + sql);
			lastException = e;
			errorMessage = STRINGS[34];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}
	
	public ArrayList<TransDeviceInfo> getHealthChkTableList(String startDT, String endDT) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		ArrayList<TransDeviceInfo> list = new ArrayList<TransDeviceInfo>();
		String sql = "";
		
		try {
			sql = STRINGS[16] + startDT + STRINGS[57] + endDT;
			psmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			psmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = psmt.executeQuery();

			while (rs.next()) {
				long deviceID = rs.getLong(STRINGS[60]);
				long deviceID_FG = rs.getLong(STRINGS[96]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[31]);
				if (handles == null) return list;
				if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
				String endDT_FG = rs.getString(STRINGS[73]);
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
				String modified = rs.getString(STRINGS[62]);
				String detail = rs.getString(STRINGS[56]);
				
				TransDeviceInfo info = new TransDeviceInfo(deviceID, deviceID_FG, dataSourceID, startDT_FG, endDT_FG, flowCount_FG, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
					
				list.add(info);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[99] + sql);
			lastException = e;
			errorMessage = STRINGS[24];
		}
				
		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return list;
	}

	public ArrayList<TransDeviceInfo> getHealthChkTableList(String startDT, String endDT,int deviceID_FG,int deviceID_FW,String TableName,String EndDT_FG,String StartDT) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		ArrayList<TransDeviceInfo> list = new ArrayList<TransDeviceInfo>();
		String startDT_Table = FlowTableInfo.StartDT_FG3;
		String endDT_Table = FlowTableInfo.EndDT_FG3;
		
		try {
			String where = STRINGS[80];

			if (handles == null) {
				if(!startDT.equals(""))
					where = where + STRINGS[6] + TableName + STRINGS[84];
			} else {
				if(!startDT.equals(""))
					where = where + STRINGS[21] + startDT + "";
				if(!endDT.equals(STRINGS[85]))
					where = where + STRINGS[88] + endDT + STRINGS[84];
				if(deviceID_FG > 0)
					where = where + STRINGS[4] + deviceID_FG;
				if(deviceID_FW > 0)
					where = where + STRINGS[41] + deviceID_FW;
				if(!TableName.equals(STRINGS[85]))
					where = where + STRINGS[6] + TableName + STRINGS[84];
			}
			String condition = where;
			if (handles != null)
				condition = where.equals("") ? "" : where + STRINGS[68];
			sql = STRINGS[76] + startDT_Table + STRINGS[87] + endDT_Table + STRINGS[15] + condition
					+ STRINGS[82] + startDT_Table + STRINGS[12] + EndDT_FG + STRINGS[13] + startDT_Table + STRINGS[59] + StartDT
					+ STRINGS[38] + endDT_Table + STRINGS[12] + EndDT_FG + STRINGS[13] + endDT_Table + STRINGS[59] + StartDT
					+ STRINGS[98];

			psmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			psmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = psmt.executeQuery();

			while (rs.next()) {
				rs.getLong(STRINGS[60]);
				long deviceID = rs.getLong(STRINGS[96]);
				int tzDiffMinute = rs.getInt(STRINGS[81]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[31]);
				if (handles == null) return list;
				if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
				String endDT_FG = rs.getString(STRINGS[73]);
				String infoStartDT = rs.getString(STRINGS[2]);
				String infoEndDT = rs.getString(STRINGS[30]);
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
				String modified = rs.getString(STRINGS[62]);
				String detail = rs.getString(STRINGS[56]);
        
				TransDeviceInfo info = new TransDeviceInfo(deviceID, deviceID, dataSourceID, startDT_FG, endDT_FG, flowCount_FG, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
				info.setTzDiffMinute(tzDiffMinute);
				info.startDT = infoStartDT;
				info.endDT = infoEndDT;
				
				list.add(info);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[53] + sql);
			lastException = e;
			errorMessage = STRINGS[69];
		}
				
		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return list;
	}

	public HashMap<Long, ArrayList<TransDeviceInfo>> getHealthChkTableMap(String startDT, String endDT,int deviceID_FG,int deviceID_FW,String TableName,String EndDT_FG,String StartDT) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		lastException = null;
		String sql = "";
		HashMap<Long, ArrayList<TransDeviceInfo>> map = new HashMap<Long, ArrayList<TransDeviceInfo>>();
		ArrayList<TransDeviceInfo> list = new ArrayList<TransDeviceInfo>();
		String startDT_Table = FlowTableInfo.StartDT_FG3;
		String endDT_Table = FlowTableInfo.EndDT_FG3;
		
		try {
			String where = STRINGS[94];

			if (handles == null) {
				if(!startDT.equals(""))
					where = where + STRINGS[27] + TableName + STRINGS[52];
			} else {
				if(!startDT.equals(""))
					where = where + STRINGS[17] + startDT + "";
				if(!endDT.equals(STRINGS[97]))
					where = where + STRINGS[25] + endDT + STRINGS[78] + endDT + STRINGS[79];
				if(deviceID_FG > 0)
					where = where + STRINGS[75] + deviceID_FG;
				if(deviceID_FW > 0)
					where = where + STRINGS[37] + deviceID_FW;
				if(!TableName.equals(STRINGS[85]))
					where = where + STRINGS[27] + TableName + STRINGS[52];
			}
			String condition = where;
			if (handles != null)
				condition = where.equals("") ? "" : where + STRINGS[10];
			sql = STRINGS[77] + startDT_Table + STRINGS[74] + endDT_Table + STRINGS[58] + condition
					+ STRINGS[89] + startDT_Table + STRINGS[103] + EndDT_FG + STRINGS[65] + startDT_Table + STRINGS[51] + StartDT
					+ STRINGS[40] + endDT_Table + STRINGS[12] + EndDT_FG + STRINGS[13] + endDT_Table + STRINGS[59] + StartDT
					+ STRINGS[23];

			psmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			psmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = psmt.executeQuery();

			// rows with the same group key are collected into one list
			long checkDeviceID = -1;
			while (rs.next()) {
				rs.getLong(STRINGS[86]);
				long deviceID = rs.getLong(STRINGS[48]);
				int tzDiffMinute = rs.getInt(STRINGS[35]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[22]);
				String infoStartDT = startDT_FG;
				if (handles != null) {
					if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
					infoStartDT = rs.getString(STRINGS[36]);
				}
				String infoEndDT = rs.getString(STRINGS[43]);
				String endDT_FG = rs.getString(STRINGS[0]);
				long groupID = rs.getLong(STRINGS[72]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[33]);
				String modified = md5DataSourceID_FW;
				if (handles != null) {
					if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
					modified = rs.getString(STRINGS[11]);
				}
				String detail = rs.getString(STRINGS[7]);

				if (groupID != checkDeviceID) {
					if (handles == null || checkDeviceID != -1)
						map.put(new Long(checkDeviceID), list);
					list = new ArrayList<TransDeviceInfo>();
					checkDeviceID = groupID;
				}

				TransDeviceInfo info = new TransDeviceInfo(deviceID, deviceID, dataSourceID, startDT_FG, endDT_FG, groupID, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
				info.setTzDiffMinute(tzDiffMinute);
				info.startDT = infoStartDT;
				info.endDT = infoEndDT;
				list.add(info);
				if (handles == null) break;
			}
			if (checkDeviceID != -1)
				map.put(new Long(checkDeviceID), list);
    		
		} catch (SQLException e) {
			logger.fatal(STRINGS[91] + sql);
			lastException = e;
			errorMessage = STRINGS[45];
		}
				
		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return map;
	}
	
	/**
	 * 丟出錯誤:函數必須有拋出錯誤的設定
	 */
	private void throwIfError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	/*** 關閉連線資源 ***/
	
	private void closeStatement(PreparedStatement stat) {
		DigitollException[] handles = TransStruct.getCommonHandles();
		try {
			if (handles == null || (stat != null))  stat.close();
		} catch (SQLException e) {
			if (handles != null) {
				if (lastException != null)
					return;
				lastException = e;
			}
			errorMessage = STRINGS[67];
		}
	}

	private void closeResultSet(ResultSet res) {
		DigitollException[] handles = TransStruct.getCommonHandles();
		try {
			if (handles == null || (res != null)) res.close();
		} catch (SQLException e) {
			if (handles != null) {
				if (lastException != null)
					return;
				lastException = e;
			}
			errorMessage = STRINGS[63];
		}
	}
}
