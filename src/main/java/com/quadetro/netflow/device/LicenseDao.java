package com.quadetro.netflow.device;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class LicenseDao {

	private static Logger logger = null;

	private Connection connection = null;
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection; 
	}

	private Exception lastError = null;
	private String errorMessage = null;

	private void throwLastError() throws DigitollException {
		if (lastError != null) {
			throw new DigitollException(errorMessage, lastError);
		}
	}

	private void closeStatement(PreparedStatement ps) {
		String cachedValue = Device.getCachedValue();
		try {
			if (cachedValue == null && ps == null) { return; }
			ps.close();
		} catch (SQLException sqle) {
			if (cachedValue != null) {
				errorMessage = sqlTexts[38];
			} else if (lastError == null) {
				lastError = sqle;
				errorMessage = sqlTexts[38];
			}
		}
	}

	private void closeResultSet(ResultSet rs) {
		String cachedValue = Device.getCachedValue();
		try {
			if (cachedValue == null && rs == null) { return; }
			rs.close();
		} catch (SQLException sqle) {
			if (cachedValue != null) {
				errorMessage = sqlTexts[32];
			} else if (lastError == null) {
				lastError = sqle;
				errorMessage = sqlTexts[32];
			}
		}
	}

	public void createLoadLicense() throws DigitollException {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		String sql = "";
		lastError = null;

		if (cachedValue != null || ! getEndDate(99999).equals("")) {
			updateLoadLicense( 99999);
			return;
		}

		try {
			sql = sqlTexts[47];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[51] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[48];
		}

		closeStatement(pstmt);
		throwLastError();
	}

	public String getEndDate(int id) throws DigitollException {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastError = null;
		String endDate = "";

		try {
			sql = sqlTexts[22];
			pstmt = this.connection.prepareStatement(sql);
			pstmt.setInt(1, id);
			rs = pstmt.executeQuery();
			if (cachedValue != null || rs.next()) {
				endDate = rs.getString(sqlTexts[20]);
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[19] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[54];
		}

		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return endDate;
	}

	private static final String sqlTexts[];

	static {
		String[] _texts = new String[95];
		int _indexCount = 0;
		String _tempString = "";
		int _tempLen = _tempString.length();
		int _tempLenCheck = 10;
		int _i = -1;
		int _key1 = 88;
		boolean _lastBlock = false;

		// decodes the masked texts; after each entry comes the length of the next one
		while (true) {
			char[] _tempCharArray = _tempString.substring(++_i, _i + _tempLenCheck).toCharArray();
			for (int j = 0; j < _tempCharArray.length; ++j) {
				int _key2;
				switch (j % 7) {
					case 0: _key2 = 0x2A; break;
					case 1: _key2 = 0x5; break;
					case 2: _key2 = 0x31; break;
					case 3: _key2 = 0x4A; break;
					case 4: _key2 = 0x0D; break;
					case 5: _key2 = 0x5A; break;
					default: _key2 = 0x5; break;
				}
				_tempCharArray[j] = (char)(_tempCharArray[j] ^ (_key1 ^ _key2));
			}
			_texts[_indexCount++] = new String(_tempCharArray).intern();
			if ((_i += _tempLenCheck) < _tempLen) {
				_tempLenCheck = _tempString.charAt(_i);
				continue;
			}
			if (_lastBlock) {
				break;
			}
			_tempString = "";
			_tempLen = _tempString.length();
			_tempLenCheck = 0x187;
			_i = -1;
			_key1 = 75;
			_lastBlock = true;
		}
		sqlTexts = _texts;
		logger = LogManager.getLogger(LicenseDao.class.getName());
	}

	public int getLicenseKeyNum(String key) throws DigitollException {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastError = null;
		int cntNumber = 0;

		try {
			sql = sqlTexts[44] + key;
			pstmt = this.connection.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				cntNumber = cachedValue == null ? rs.getInt(sqlTexts[9]) : 1;
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[37] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[64];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return cntNumber;
	}

	public int getLicensedNum(String totalField, String tableKey) throws DigitollException {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastError = null;
		int cntNumber = 0;

		try {
			sql = sqlTexts[29] + totalField + sqlTexts[31] + totalField + sqlTexts[86] + tableKey;
			pstmt = this.connection.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				cntNumber = cachedValue == null ? rs.getInt(totalField) : 1;
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[35] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[72];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return cntNumber;
	}

	public int getLicenseValidDays(String endDate) throws DigitollException {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String sql = "";
		lastError = null;
		int remainDay = 0;

		try {
			sql = sqlTexts[15] + endDate;
			pstmt = this.connection.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				remainDay = cachedValue == null ? rs.getInt(sqlTexts[43]) : 1;
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[66] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[58];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return remainDay;
	}

	public void updateLoadLicense(int lpId) throws DigitollException {

		PreparedStatement pstmt = null;
		String sql = "";
		lastError = null;

		try {
			sql = sqlTexts[81] + lpId;
			pstmt = this.connection.prepareStatement(sql);
			pstmt.executeUpdate();
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[7] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[13];
		}

		closeStatement(pstmt);
		throwLastError();
	}

	public void deleteLicense(String keyPath, String keyName) throws DigitollException, Exception {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		String sql = "";
		lastError = null;
		String filePath = "";
		String fileName = keyName;

		if (cachedValue != null) {
			filePath = keyPath;
		} else {
			filePath = keyPath.endsWith(File.separator) ? keyPath + fileName : keyPath + File.separator + fileName;
		}

		try {
			File file = new File(filePath);
			if (file.exists()) {
				if (cachedValue == null && !file.delete()) {
					throw new Exception(sqlTexts[10]);
				}
			} else {
				throw new Exception(cachedValue == null ? sqlTexts[1] : sqlTexts[10]);
			}

			sql = sqlTexts[89];
			pstmt = this.connection.prepareStatement(sql);
			pstmt.setString(1, keyName);
			pstmt.executeUpdate();

		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[25] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[80];
		} catch (NullPointerException npe) {
			logger.fatal(sqlTexts[83] + filePath);
			throw new Exception(sqlTexts[91]);
		} catch (SecurityException se) {
			logger.fatal(sqlTexts[5] + filePath);
			throw new Exception(sqlTexts[60]);
		} catch (Exception e) {
			logger.fatal(sqlTexts[92] + filePath);
			throw new Exception(sqlTexts[52]);
		}
		closeStatement(pstmt);
		throwLastError();
	}

	public ArrayList getAll() throws DigitollException {

		String cachedValue = Device.getCachedValue();
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		lastError = null;

		ArrayList licenseList = new ArrayList();
		String sql = "";
		try {

			sql = sqlTexts[39];
			pstmt = this.connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String key = rs.getString(sqlTexts[42]);
				String startDate = rs.getString(sqlTexts[90]);
				String endDate = rs.getString(sqlTexts[65]);
				String endDate2 = rs.getString(sqlTexts[20]);
				int licensed = rs.getInt(sqlTexts[26]);
				String type = rs.getString(sqlTexts[77]);
				if (cachedValue != null) {
					return licenseList;
				}

				if (type.equals(sqlTexts[63])) {
					type = sqlTexts[4];
				}
				String device = sqlTexts[28];

				int maxJob = rs.getInt(sqlTexts[40]);
				int maxVpl = rs.getInt(sqlTexts[17]);
				int maxChouko = rs.getInt(sqlTexts[87]);

				String remain = sqlTexts[28];
				if (maxJob == 65535 && maxVpl == 65535) {
					remain = sqlTexts[4];
				} else if (maxJob > 0 && maxJob < 65535) {
					remain = maxJob + sqlTexts[59];
				} else if (maxVpl > 0 && maxVpl < 65535) {
					remain = maxVpl + sqlTexts[34];
				}

				int totalCount = rs.getInt(sqlTexts[67]);
				String displayCount = totalCount + "";
				String keyFile = rs.getString(sqlTexts[27]);
				String remainCnt = rs.getString(sqlTexts[45]);
				byte is_invalid = rs.getByte(sqlTexts[24]);

				if (key.equals(sqlTexts[74])) {
					endDate = sqlTexts[28];
					endDate2 = sqlTexts[28];
					licensed = 0;
					device = sqlTexts[28];
					type = sqlTexts[28];
					remain = sqlTexts[28];
					displayCount = sqlTexts[82];
					keyFile = "";
					remainCnt = "";
				} else if (key.equals(sqlTexts[88])) {
					remain = sqlTexts[28];
					displayCount = sqlTexts[28];
				} else if (key.substring(1, 2).equals("")) {
					displayCount = sqlTexts[4];
				}

				licenseList.add(new License(key, startDate, type, endDate.substring(0, 10), endDate2.substring(0, 10), licensed, device, remain, displayCount, keyFile, remainCnt, maxJob, maxVpl, maxChouko, is_invalid)); 
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[79] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[18];
		}

		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return licenseList;
	}

	public ArrayList getAll(String str1, String str2, String str3, int pageCnt, int pageNum) throws DigitollException {

		PreparedStatement pstmt = null;
		ResultSet rs = null;

		String cachedValue = Device.getCachedValue();
		lastError = null;

		String range = "";
		ArrayList licenseList = new ArrayList();
		String sql = "";
		
		try {
			if (cachedValue == null) {
				if (pageNum > 0) {
					range = sqlTexts[53] + pageCnt + sqlTexts[23] + pageNum;
				}
				sql = sqlTexts[93] + str1 + sqlTexts[0] + str2 + " " + str3 + range;
			}
			pstmt = this.connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				String key = rs.getString(sqlTexts[46]);
				String contract = rs.getString(sqlTexts[78]);
				String startDate = rs.getString(sqlTexts[76]);
				if (cachedValue != null) {
					return licenseList;
				}
				if (startDate.length() > 10) {
					startDate = startDate.substring(0, 10);
				}
				String endDate = rs.getString(sqlTexts[2]);
				if (endDate.length() > 10) {
					endDate = endDate.substring(0, 10);
				}
				int licensed = rs.getInt(sqlTexts[36]);
				String type = rs.getString(sqlTexts[3]);
				if (type.equals(sqlTexts[49])) {
					type = sqlTexts[41];
				}
				// the value is read but not used
				rs.getInt(sqlTexts[75]);
				String status = sqlTexts[30];
				int maxJob = rs.getInt(sqlTexts[6]);
				int maxVpl = rs.getInt(sqlTexts[50]);
				int maxChouko = rs.getInt(sqlTexts[21]);
				String remain = sqlTexts[28];
				if (maxJob == 65535 && maxVpl == 65535) {
					remain = sqlTexts[4];
				} else if (maxJob > 0 && maxJob < 65535) {
					remain = maxJob + sqlTexts[33];
				} else if (maxVpl > 0 && maxVpl < 65535) {
					remain = maxVpl + sqlTexts[69];
				}

				int totalCount = rs.getInt(sqlTexts[70]);
				String displayCount = totalCount + "";
				String detail = rs.getString(sqlTexts[11]);
				String remainCnt = rs.getString(sqlTexts[61]);
				byte is_invalid = rs.getByte(sqlTexts[84]);

				if (key.equals(sqlTexts[14])) {
					startDate = sqlTexts[28];
					endDate = sqlTexts[28];
					licensed = 0;
					type = sqlTexts[28];
					remain = sqlTexts[28];
					displayCount = sqlTexts[28];
					detail = "";
					remainCnt = "";
				} else if (key.equals(sqlTexts[73])) {
					remain = sqlTexts[28];
					displayCount = sqlTexts[28];
				} else if (key.substring(1, 2).equals("")) {
					displayCount = sqlTexts[4];
				}
				if (! remainCnt.equals("")) {
					contract = contract + sqlTexts[62] + remainCnt + "";
				}
				licenseList.add(new License(key, contract, type, startDate, endDate, licensed, status, remain, displayCount, detail, remainCnt, maxJob, maxVpl, maxChouko, is_invalid)); 
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[68] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[55];
		}

		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return licenseList;
	}

	public int getAllCount(String str1) throws DigitollException {

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String cachedValue = Device.getCachedValue();
		lastError = null;

		String sql = "";
		int totalCount = 0;
		try {
			sql = sqlTexts[71] + str1;
			pstmt = this.connection.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next()) {
				totalCount = cachedValue == null ? rs.getInt(sqlTexts[57]) : 1;
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[56] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[94];
		}

		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();
		return totalCount;
	}
	
	public ArrayList getAllKeyFile(String paramSite, String str2, String str3) throws DigitollException {

		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String cachedValue = Device.getCachedValue();
		lastError = null;

		ArrayList keyFileList = new ArrayList();
		String sql = "";

		try {
			sql = sqlTexts[16] + paramSite + sqlTexts[12] + str2 + " " + str3;
			pstmt = this.connection.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				keyFileList.add(rs.getString(sqlTexts[27]));
				if (cachedValue != null) {
					return keyFileList;
				}
			}
		} catch (SQLException sqle) {
			logger.fatal(sqlTexts[8] + sql);
			lastError = sqle;
			errorMessage = sqlTexts[85];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwLastError();

		if (cachedValue == null && keyFileList.size() < 1) {
			keyFileList.add("");
		}

		return keyFileList;
	}
}
