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
		String packed = ":A-OS4s)\\-TR/\bm>xu\u0010<q\b4oy\t<:A\u0006Vi0}9D\u0017\u001da\fY\tmRYBd\"f\b6|b\u0001C\b}0\u0015\t\u001c\u001dI\u001bQS </GRQ_7h{\\\u001aX\u0016\u0005U{\\\u0013_Z!o\u0007=Z\u001dPi h/\u001dI\u001bQS </GROS%x{\\\u001aX\u0016(}(\\RTX7y)\\RRPdh3MR|\u007fdh:J\u001eXE\u000b{N\u001dO\u00160}9D\u0017\u001d\fw\b;sb\u0001N\ri>\u001d\t\b/Z\u0013SE\u001bx9\f:A-NB6i8\\-TR\u0007=Z\u001dPi h\fw\b;sb\u0001N\ri>\u001d\t\u0005/G-YB&\u001dI\u001bQS </GR^Z+o>\b\u0006USd]\u0012\b\u0006\\T(y{[\u0006\\B!q>F\u0006\u000f\u001aaRIW&p>\b\u001eTE0&{<\bm>xu\u0010<\u0016i*\u0015Z%o/w\u001bSE!n/w\u0016I\u001fd]\b\b\u001e\\E0C2F\u0001XD0C?\\R{d\u000bQ{I\u001bI]\u001bh:J\u001eX\u0002?\\\u0015r\b3srd}2w\u0000XF+n/w\u001bY\u0016y<\u000b7I\u0001Ii-r(M\u0000I\u000e\u001dI\u001bQS <*]\u0017OO~<\u001a{g ys\u0016<\u0019qRYBh<:A-NB6i8\\-TR+\bm>xu\u0010<q\b4oy\t<:A\u0006Vi0}9D\u0017\u001da\fY\tmRIW&C5I\u001fX\u0016y<d\u001b\u001dI\u001bQS </GROS%x{\\\u001aX\u0016\u0005U{\\\u0013_Z!\u000e7I\u0001Ii-r(M\u0000Ii h\r:A-ID%z=A\u0011b_ \b/Z\u0013SE\u001bx9";
		int packedLength = ":A-OS4s)\\-TR/\bm>xu\u0010<q\b4oy\t<:A\u0006Vi0}9D\u0017\u001da\fY\tmRYBd\"f\b6|b\u0001C\b}0\u0015\t\u001c\u001dI\u001bQS </GRQ_7h{\\\u001aX\u0016\u0005U{\\\u0013_Z!o\u0007=Z\u001dPi h/\u001dI\u001bQS </GROS%x{\\\u001aX\u0016(}(\\RTX7y)\\RRPdh3MR|\u007fdh:J\u001eXE\u000b{N\u001dO\u00160}9D\u0017\u001d\fw\b;sb\u0001N\ri>\u001d\t\b/Z\u0013SE\u001bx9\f:A-NB6i8\\-TR\u0007=Z\u001dPi h\fw\b;sb\u0001N\ri>\u001d\t\u0005/G-YB&\u001dI\u001bQS </GR^Z+o>\b\u0006USd]\u0012\b\u0006\\T(y{[\u0006\\B!q>F\u0006\u000f\u001aaRIW&p>\b\u001eTE0&{<\bm>xu\u0010<\u0016i*\u0015Z%o/w\u001bSE!n/w\u0016I\u001fd]\b\b\u001e\\E0C2F\u0001XD0C?\\R{d\u000bQ{I\u001bI]\u001bh:J\u001eX\u0002?\\\u0015r\b3srd}2w\u0000XF+n/w\u001bY\u0016y<\u000b7I\u0001Ii-r(M\u0000I\u000e\u001dI\u001bQS <*]\u0017OO~<\u001a{g ys\u0016<\u0019qRYBh<:A-NB6i8\\-TR+\bm>xu\u0010<q\b4oy\t<:A\u0006Vi0}9D\u0017\u001da\fY\tmRIW&C5I\u001fX\u0016y<d\u001b\u001dI\u001bQS </GROS%x{\\\u001aX\u0016\u0005U{\\\u0013_Z!\u000e7I\u0001Ii-r(M\u0000Ii h\r:A-ID%z=A\u0011b_ \b/Z\u0013SE\u001bx9".length();
		char chunkLength = '\f';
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
						packed = "\u0005Q\u0003IK8$2E\u000fWWf$\u0006.Q\u0012zJ(\f\"Y5VZ.q D5LJ\b7Q\bz@=i&\u00057_5AZ\u0002'D\u00067Q\bzJ(\u000e\u0005Q\u0003IK8$2E\u000fWWf$\u000e\u0005Q\u0003IK8$2E\u000fWWf$\u000e'Q\u001eDq/k6B\t@q5`\u000e\u0005Q\u0003IK8$2E\u000fWWf$\u00067Q\bzJ(\u000b/Q\u0019Qq5j0U\u0018Q>\u0005Q\u0003IK8$7_JWK=`cD\u0002@\u000e0e0DJL@/a1DJJH|p+UJdg|p\"R\u0006@]|k%\u0010\u001eMK|`&F\u0003FK/\u000e/Q\u0019Qq5j0U\u0018Qq8p\u001act+|\u0007|E\rtJAZ|8~\u0010.dz\u0019[\u0002t.\r\u0011\u001act+|\u0007|E\rtJDG\u0003v&@\u0005WZ\u0003m'\u0010W\u0005\u00119\u0005Q\u0003IK8$7_JWK=`cD\u0002@\u000e:m1C\u001e\u0005O2`c\\\u000bVZ|m-C\u000fWZ|k%\u0010\u001eMK|E\n\u0010\u001eDL0a0U\u0010u&`m\b$\u000eq2\rB=w7o\u0003K]9v7o\u000eQ\u0007|E\u0010\u0010\u0006D]([*^\u0019@\\(['DJc|\u0013IcQ\u0003QE\u0003p\"R\u0006@\u000e\u000bL\u0006b/\u0005O5[7B\u000bCH5g\u001cY\u000e\u0005g\u0012$k#\u0005Q\u0003IK8$7_JFB3w&\u0010\u001eMK|E\n\u0010\u001eDL0acB\u000fV[0pS\u0010u&`m\b$\u000ey$\rB=w7o\u0003K]9v7o\u000eQ\u0007|E\u0010\u0010\u0007L@\u0003`7\u001cJho\u0004,/Q\u0019Qq5j0U\u0018Qq8pj\u0010+v\u000e1e;o\u000eQ\u000e\u001aV\f}JDG(o\u001cD\u000bGB9\r\"Y5Q\\=b%Y\tzG8\u000e'Q\u001eDq/k6B\t@q5`\f\"Y5WK,k1D5LJ\u0006.Y\u0004zJ(";
						packedLength = "\u0005Q\u0003IK8$2E\u000fWWf$\u0006.Q\u0012zJ(\f\"Y5VZ.q D5LJ\b7Q\bz@=i&\u00057_5AZ\u0002'D\u00067Q\bzJ(\u000e\u0005Q\u0003IK8$2E\u000fWWf$\u000e\u0005Q\u0003IK8$2E\u000fWWf$\u000e'Q\u001eDq/k6B\t@q5`\u000e\u0005Q\u0003IK8$2E\u000fWWf$\u00067Q\bzJ(\u000b/Q\u0019Qq5j0U\u0018Q>\u0005Q\u0003IK8$7_JWK=`cD\u0002@\u000e0e0DJL@/a1DJJH|p+UJdg|p\"R\u0006@]|k%\u0010\u001eMK|`&F\u0003FK/\u000e/Q\u0019Qq5j0U\u0018Qq8p\u001act+|\u0007|E\rtJAZ|8~\u0010.dz\u0019[\u0002t.\r\u0011\u001act+|\u0007|E\rtJDG\u0003v&@\u0005WZ\u0003m'\u0010W\u0005\u00119\u0005Q\u0003IK8$7_JWK=`cD\u0002@\u000e:m1C\u001e\u0005O2`c\\\u000bVZ|m-C\u000fWZ|k%\u0010\u001eMK|E\n\u0010\u001eDL0a0U\u0010u&`m\b$\u000eq2\rB=w7o\u0003K]9v7o\u000eQ\u0007|E\u0010\u0010\u0006D]([*^\u0019@\\(['DJc|\u0013IcQ\u0003QE\u0003p\"R\u0006@\u000e\u000bL\u0006b/\u0005O5[7B\u000bCH5g\u001cY\u000e\u0005g\u0012$k#\u0005Q\u0003IK8$7_JFB3w&\u0010\u001eMK|E\n\u0010\u001eDL0acB\u000fV[0pS\u0010u&`m\b$\u000ey$\rB=w7o\u0003K]9v7o\u000eQ\u0007|E\u0010\u0010\u0007L@\u0003`7\u001cJho\u0004,/Q\u0019Qq5j0U\u0018Qq8pj\u0010+v\u000e1e;o\u000eQ\u000e\u001aV\f}JDG(o\u001cD\u000bGB9\r\"Y5Q\\=b%Y\tzG8\u000e'Q\u001eDq/k6B\t@q5`\f\"Y5WK,k1D5LJ\u0006.Y\u0004zJ(".length();
						chunkLength = '\u000e';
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
				result = minDT + "," + maxDT;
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
			querySql = AitkTableDao.strings[1] + AitkTableDao.strings[10] + AitkTableDao.strings[40] + AitkTableDao.strings[6] + AitkTableDao.strings[41] + AitkTableDao.strings[19];
			AitkTableDao.logger.fatal(AitkTableDao.strings[13] + querySql);
			pstmt = this.connection.prepareStatement(querySql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			pstmt.setString(1, startDT);
			pstmt.setString(2, offsetDate);
			pstmt.setString(3, startDT);
			pstmt.setString(4, offsetDate);
			pstmt.setString(5, destID);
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
