package com.quadetro.digitoll.transtable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class AitkTableDao
{
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorKey;
	private static final String[] strings;
	
	// Decodes the packed string table: each chunk is XOR-masked with a pass key and a position-dependent mask.
	static {
		final String[] decoded = new String[50];
		int stringsIndex = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\n';
		int offset = -1;
		outer:
		while (true) {
			int key = 21;
			offset++;
			String chunk = packed.substring(offset, offset + chunkLength);
			int pass = -1;
			while (true) {
				final char[] chars = chunk.toCharArray();
				for (int index = 0; index < chars.length; index++) {
					final int mask;
					switch (index % 7) {
						case 0: {
							mask = 78;
							break;
						}
						case 1: {
							mask = 61;
							break;
						}
						case 2: {
							mask = 103;
							break;
						}
						case 3: {
							mask = 40;
							break;
						}
						case 4: {
							mask = 35;
							break;
						}
						case 5: {
							mask = 81;
							break;
						}
						default: {
							mask = 9;
							break;
						}
					}
					chars[index] = (char)(chars[index] ^ (key ^ mask));
				}
				final String value = new String(chars).intern();
				switch (pass) {
					case 0: {
						decoded[stringsIndex++] = value;
						if ((offset += chunkLength) < packedLength) {
							chunkLength = packed.charAt(offset);
							break;
						}
						strings = decoded;
						logger = LogManager.getLogger(AitkTableDao.class.getName());
						break outer;
					}
					default: {
						decoded[stringsIndex++] = value;
						if ((offset += chunkLength) < packedLength) {
							chunkLength = packed.charAt(offset);
							continue outer;
						}
						packed = "";
						packedLength = "".length();
						chunkLength = '\n';
						offset = -1;
						break;
					}
				}
				key = 13;
				offset++;
				chunk = packed.substring(offset, offset + chunkLength);
				pass = 0;
			}
		}
	}
	
	public void setDataSourceConnection(final Connection con) {
		this.connection = con;
	}
	
	public TransAIInfo getAITK_Table(final String trafficID) throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		this.lastException = null;
		TransAIInfo tInfo = null;
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		String querySql = "";
		try {
			querySql = AitkTableDao.strings[20];
			pstmt = this.connection.prepareStatement(querySql);
			pstmt.setString(1, trafficID);
			rs = pstmt.executeQuery();
			final boolean availFlag = rs.next();
			if (commonHandles == null || availFlag) {
				int id = availFlag ? 1 : 0;
				if (commonHandles != null) {
					id = rs.getInt(AitkTableDao.strings[46]);
				}
				final int idx = rs.getInt(AitkTableDao.strings[8]);
				final int report_id = rs.getInt(AitkTableDao.strings[0]);
				final String tollLaneDt = rs.getString(AitkTableDao.strings[30]);
				String tollgate_dt = rs.getString(AitkTableDao.strings[36]);
				if (commonHandles != null && tollgate_dt.length() > 19) {
					tollgate_dt = tollgate_dt.substring(0, 19);
				}
				final long station_no = rs.getLong(AitkTableDao.strings[34]);
				final String toll_dt = rs.getString(AitkTableDao.strings[22]);
				String end_dt = rs.getString(AitkTableDao.strings[17]);
				String extra_info = end_dt;
				if (commonHandles != null) {
					if (end_dt.length() > 19) {
						end_dt = end_dt.substring(0, 19);
					}
					extra_info = rs.getString(AitkTableDao.strings[24]);
				}
				final String db_dt = rs.getString(AitkTableDao.strings[3]);
				final String error_info = rs.getString(AitkTableDao.strings[29]);
				tInfo = new TransAIInfo(id, idx, report_id, tollLaneDt, tollgate_dt, trafficID, station_no, toll_dt, end_dt, extra_info, db_dt, error_info);
			}
		}
		catch (SQLException ex) {
			AitkTableDao.logger.fatal(AitkTableDao.strings[32] + querySql + AitkTableDao.strings[5] + trafficID);
			this.lastException = ex;
			this.errorKey = AitkTableDao.strings[21];
		}
		this.closeResultSet(rs);
		this.closeStatement(pstmt);
		this.throwPendingError();
		return tInfo;
	}
	
	public String getMaxInsertDT() throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		this.lastException = null;
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		String ret = null;
		String querySql = "";
		try {
			querySql = AitkTableDao.strings[14];
			pstmt = this.connection.prepareStatement(querySql);
			rs = pstmt.executeQuery();
			if (commonHandles == null || rs.next()) {
				ret = rs.getString(AitkTableDao.strings[39]);
			}
		}
		catch (SQLException ex) {
			AitkTableDao.logger.fatal(AitkTableDao.strings[33] + querySql);
			this.lastException = ex;
			this.errorKey = AitkTableDao.strings[4];
		}
		this.closeResultSet(rs);
		this.closeStatement(pstmt);
		this.throwPendingError();
		return ret;
	}
	
	public String getMaxInsertDT(final String deviceIDsql, final String destID) throws DigitollException {
		PreparedStatement pstmt = null;
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		this.lastException = null;
		String ret = null;
		String querySql = "";
		try {
			querySql = AitkTableDao.strings[43] + deviceIDsql + AitkTableDao.strings[16] + destID + "";
			pstmt = this.connection.prepareStatement(querySql);
			rs = pstmt.executeQuery();
			if (commonHandles == null || rs.next()) {
				ret = rs.getString(AitkTableDao.strings[22]);
			}
		}
		catch (SQLException ex) {
			AitkTableDao.logger.fatal(AitkTableDao.strings[18] + querySql);
			this.lastException = ex;
			this.errorKey = AitkTableDao.strings[38];
		}
		this.closeResultSet(rs);
		this.closeStatement(pstmt);
		this.throwPendingError();
		return ret;
	}
	
	public String getMinMaxLastInsertDT() throws DigitollException {
		PreparedStatement pstmt = null;
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		this.lastException = null;
		String result = null;
		String querySql = "";
		try {
			querySql = AitkTableDao.strings[45];
			pstmt = this.connection.prepareStatement(querySql);
			rs = pstmt.executeQuery();
			if (commonHandles == null || rs.next()) {
				final String minDT = rs.getString(AitkTableDao.strings[49]);
				final String maxDT = rs.getString(AitkTableDao.strings[26]);
				result = minDT + "" + maxDT;
			}
		}
		catch (SQLException ex) {
			AitkTableDao.logger.fatal(AitkTableDao.strings[25] + querySql);
			this.lastException = ex;
			this.errorKey = AitkTableDao.strings[42];
		}
		this.closeResultSet(rs);
		this.closeStatement(pstmt);
		this.throwPendingError();
		return result;
	}
	
	public ArrayList<TransAIInfo> getAITK_TableList(final String startDT, final String offsetDate, final String destID) throws DigitollException {
		PreparedStatement pstmt = null;
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		this.lastException = null;
		final ArrayList<TransAIInfo> ret = new ArrayList<TransAIInfo>();
		String querySql = "";
		try {
			querySql = AitkTableDao.strings[1] + startDT + AitkTableDao.strings[10] + offsetDate + AitkTableDao.strings[40] + startDT + AitkTableDao.strings[6] + offsetDate + AitkTableDao.strings[41] + destID + AitkTableDao.strings[19];
			AitkTableDao.logger.fatal(AitkTableDao.strings[13] + querySql);
			pstmt = this.connection.prepareStatement(querySql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = pstmt.executeQuery();
			do {
				if (!rs.next()) {
					break;
				}
				final int idx = rs.getInt(AitkTableDao.strings[23]);
				final int report_id = rs.getInt(AitkTableDao.strings[27]);
				final int segment_no = rs.getInt(AitkTableDao.strings[48]);
				final String tollLaneDt = rs.getString(AitkTableDao.strings[15]);
				String tollgate_dt = rs.getString(AitkTableDao.strings[31]);
				if (commonHandles == null) {
					return ret;
				}
				if (tollgate_dt.length() > 19) {
					tollgate_dt = tollgate_dt.substring(0, 19);
				}
				final String error_dt = rs.getString(AitkTableDao.strings[28]);
				final long end_dt = rs.getLong(AitkTableDao.strings[47]);
				final String station_no = rs.getString(AitkTableDao.strings[22]);
				String db_dt = rs.getString(AitkTableDao.strings[37]);
				String extra_info = db_dt;
				if (commonHandles != null) {
					if (db_dt.length() > 19) {
						db_dt = db_dt.substring(0, 19);
					}
					extra_info = rs.getString(AitkTableDao.strings[7]);
				}
				final String error_info = rs.getString(AitkTableDao.strings[9]);
				final String cncs_stat = rs.getString(AitkTableDao.strings[11]);
				ret.add(new TransAIInfo(idx, report_id, segment_no, tollLaneDt, tollgate_dt, error_dt, end_dt, station_no, db_dt, extra_info, error_info, cncs_stat));
			} while (commonHandles != null);
		}
		catch (SQLException ex) {
			AitkTableDao.logger.fatal(AitkTableDao.strings[35] + querySql);
			this.lastException = ex;
			this.errorKey = AitkTableDao.strings[2];
		}
		this.closeResultSet(rs);
		this.closeStatement(pstmt);
		this.throwPendingError();
		return ret;
	}
	
	private void throwPendingError() throws DigitollException {
		if (this.lastException != null) {
			throw new DigitollException(this.errorKey, this.lastException);
		}
	}
	
	private void closeStatement(final PreparedStatement pstmt) {
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		if (commonHandles != null && pstmt == null) {
			return;
		}
		try {
			pstmt.close();
		}
		catch (SQLException ex) {
			if (commonHandles != null) {
				// an earlier error takes precedence
				if (this.lastException != null) {
					return;
				}
				this.lastException = ex;
			}
			this.errorKey = AitkTableDao.strings[12];
		}
	}
	
	private void closeResultSet(final ResultSet rs) {
		final DigitollException[] commonHandles = TransStruct.getCommonHandles();
		if (commonHandles != null && rs == null) {
			return;
		}
		try {
			rs.close();
		}
		catch (SQLException ex) {
			if (commonHandles != null) {
				// an earlier error takes precedence
				if (this.lastException != null) {
					return;
				}
				this.lastException = ex;
			}
			this.errorKey = AitkTableDao.strings[44];
		}
	}
}
