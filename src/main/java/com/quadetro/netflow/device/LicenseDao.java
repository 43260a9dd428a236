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
		String _tempString = "R\u0012;V\u0010P}0\u0004I &5\f29k>\u00173\nwud4\u001e8Iv:g.R3\u0006fug%\u001b.\u001d<\b\u00173\rM1c)\u0017\u000e\u0016<\u001ds\nq2\u0007/\nw\nk-\t'3\u0005{8k)\u00179(<2\u001d24n1\u001d*\fvuv2R9\f~0v8R)\u0001wun4\u00118\u0007q0\";\u001b1\f(u\r\u00168\u001f{6g\u0002\u001c(\u0004p0p*4<\u0000~0f}\u00062Ig%f<\u00068If=g}\u001e4\nw;a8R1\u0006s1\"/\u0017>\u0006`18}&4<\u0000~0f}\u00062I`0c9R)\u0001wun4\u00118\u0007q0\"6\u0017$It<n8\u0001gI\u0007\u00198\u0010M;w0\"4<\u0000~0f}\u00062Iv0n8\u00068If=g}\u001e4\nw;a8R;\u0000~0,\r\u00198\u0010M3k1\u0017\u0002\u0007s8g\nR\u0012;V\u0010P}0\u0004I)4<\u0000~0f}\u00062Ig%f<\u00068If=g}\u001e4\nw;a8R1\u0006s1\"/\u0017>\u0006`1,\u0004>\u0012(Vn!\u0018%W\u0016V}6\u001c=W\u0011K\u001b4u$S\r*8\u001c96v4v8[qIQ\u0000P\u00193\t,:|+}3\u000eId4n4\u0016\u0002\rs,q}4\u000f&_un4\u00118\u0007a0\"\n:\u0018;Wuk.-4\u0007d4n4\u0016}T2e\"\u001c<\u0019Iy0{\u0002\u0006$\u0019w\na2\u00168I/u(!\u0018%W\u0016V}\u00198\u0010M3k1\u0017\u0002\u0007s8g}4\u000f&_un4\u00118\u0007a0\"\n:\u0018;Wu\u000b\u001b3\u001dt\nl(\u001f?\f`\u001c4<\u0000~0f}\u00062I`0c9R)\u0001wun4\u00118\u0007q0qs%4<\u0000~0f}\u00062I`0c9R)\u0001wun4\u00118\u0007q0\"8\u001c9Iv4v8H}\b\u00173\rM1c)\u0017\u000e\u001b-\b~9m>-3\u001c\u007f7g/,!\u0018%W\u0016V}\u00173\rM1c)\u0017}/@\u001aO}\u001e4\nw;q8R\n!W\u0007G}\u001e-6{1\"`Rb\u0002^}\n\u001b.6{;t<\u001e4\r\u001e4<\u0000~0f}\u00062Iv0n8\u00068If=g}\u001e4\nw;a8H}\n\u0004<\u0005{1]9\u0013$\u001a\r\u00198\u0010M3k1\u0017\u0002\u0007s8g\u0001_\u000b!\u0018%W\u0016V}!\b$:\u0005$<\u0005{1\u0005[}(Au\u001f4<\u0000~0f}\u00062Iq9m.\u0017}\u001dz0\"/\u0017.\u001c~!\".\u0017)G\bR9\fd<a8\u0001\u000bR4\u0007f0p;\u0013>\fa$4<\u0000~0f}\u00062I`0c9R)\u0001wun4\u00118\u0007a0f}\u001c(\u0004p0pgR\n\u0004<\u0005{1]9\u0013$\u001a\"4<\u0000~0f}\u00062Iq:w3\u0006}\u001dz0\"1\u001b>\f|6g}\u00198\u0010ao\"\u001e4<\u0000~0f}\u00062Iq9m.\u0017}\u001dz0\".\u0006<\u001dw8g3\u0006sY!\u0018%W\u0016V}\u001esC>uF\u001c&\u0018-[\u0013Du\u001es\f|1]9\u0013)\f>uA\b \u0019(F\u0010*t[}(Aut<\u001e4\rM1c$\u0001}/@\u001aO}\u001e4\nw;q8R1I]\u0007F\u0018 }+Kuns\u001e-6{1\r\u00168\u001f{6g\u0002\u001c(\u0004p0p\t'3\u0005{8k)\u00179\r\u00198\u0010M!{-\u0017\u0002\n}1g\n\u0004<\u0005{1]9\u0013$\u001ag!\u0018%W\u0016V}1\u0012<\\\u0001*w[}(Aui8\u000b\u0002\u0007g8\"\u001b \u0012$29k>\u00173\u001awuU\u00157\u000f,2<q\u0002\u001b3\u001fs9k9R`I\"uC\u00136}\f|1]9\u0013)\f2k?}<\u0012>:|\"\u001c<\u0019Iy0{\u0002\u0006$\u0019w\na2\u00168I/u\f\u00148\bf p8-9\fa6\r\u00198\u0010M!{-\u0017\u0002\n}1g\u0086;\u0013:W\u0007V};\u0013=]un4\u00118\u0007a0\"u\u001e-6{1.}\u00198\u0010M!{-\u0017\u0002\n}1gqR6\fk\nv$\u000286|4o8^}\u001af4p)-9\bf0.}\u00173\rM1c)\u0017tID\u0014N\b7\u000eI:l;dKdE2rN\u00123\u0019N>u%\u0011\u001b>\f|6g}\u001e2\bv0fz^}']\u0002*t^}']\u0002*t[";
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
			_tempString = "'/\u0013m#un\u0015!Z`\"un\u0015&\u001f!*x-\u0004 \u0019df}!\u0000*Zs#r!\u0013*T\u0007Q`J/v?~\u000b\b \u000eg\u0019\u007f;\f,\u001fs''/\u0013m#un\u0015!Z`\"un\u0015&\u001f!*x-\u0004 \u0019df}!\u0000*Zs#r!\u0013*@!\"'/\u0013m#un\u0015!Ze#}+\u0015+Zu.tn\r'\u0019d(r+A(\u0013m#?\u0007A\u00023L\u000fEn$'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#1+\u000f*Ze'e+O\u001c'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#b`\u001e'/\u0013m#un\u0015!Zb)d \u0015n\u000ei#1\"\b-\u001fo%t=[n\u000b\u0015!\u000e`*N-\u000e;\u0014u&'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#18\u0000\"\u0013efu/\u0018=T\bA*\u001fw/r+\u0012'/!\u000e!'}\"\u000e9\u001fefe!A*\u001fm#e+A:\u0012df}'\u0002+\u0014b#1(\b\"\u001f/\f\u0007+\u001bu3c+>*\u001fr%\u0003AaZ\u0007Q`J/v?~!'/\u0013m#un\u0015!Zb)d \u0015n\u000ei#1\"\b-\u001fo%tn\n+\u0003rh\n\u0012:\u001bs2N*\u0000:\u001f''/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#18\u0000\"\u0013efu/\u0018=@!\f\u000f;\u0017^)w\u0011\u0007\"\u0015v5\u001d'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#btA\u000bA'\u0014u#c(\u0000-\u001fr\f\u000f;\u0017^)w\u0011\u0007\"\u0015v522\u000b6D\u0005En\"\u0001/O\u00129dHn;Rfe!\u0015/\u0016^%~;\u000f:ZG\u0014^\u0003A\"\u0013b#\u007f=\u0004n-I\u0003C\u000bA#'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014r#un\u000f;\u0017c#c`\u00055\u001c3@\n\u0004-\u0001;E\u0004\u0015'\u001fs\n\u0012:\u001bs2N*\u0000:\u001f\u000e\u0005/\u000e`\u0019b!\u0014<\u0019d\u0019x>\r\n+\u0003^2h>\u0004\u0011\u0014`+t\u001d'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#btA\u001d'/\u0013m#un\u0015!Ze#}+\u0015+Zu.tn\r'\u0019d(r+O24\u001e>@\u0012Tn\r'\u0019d(b+A\u001d?Uft \u0005\u0011\u001e`2tn\\n4N\u00119gA\u00192D\u0014Tn\r>%h\"1sA\u0001L\u0016/!Zm/r+\u000f-\u001f! x\"\u0004n\n`2ytA\n\b=%h(g/\r'\u001e%'/\u0013m#un\u0015!Zs#p*A:\u0012df}'\u0002+\u0014b#1%\u00047Zg/}+\u0012`MA\b(N\u000b1\"\b-\u001fo5tn6\u0006?S\u00031'\u0012\u0011\u0013o0p\"\b*Z<f!n \u0000>!#\u007f*>*\u001bu#1p\\n4N\u00119gA\u000f4Efz+\u0018\u0011\u000ex6t\u0011\u0002!\u001edf,n\u000e\b>\u001bm*~-> \u000fl$t<\u00055\u001c3@\n+%\u000b6D\u0012Tn'\u001c5Lf}'\u0002+\u0014r#1\u0019)\u000b(Dfz+\u0018\u0011\u001ch*t\u0011\u000f/\u0017df,n^\r\n+\u0003^2h>\u0004\u0011\u0014`+t\u001b/!Zm/r+\u000f-\u001f! x\"\u0004n\n`2yn\u0006'\fd(?#'/\u0013m#un\u0015!Ze#}+\u0015+Zu.tn\r'\u0019d(r+A(\u0013m#+nO2\u000b6D\u0005En\r`P-fU\u000f5\u000b>H\u0000Wf\r`\u001fo\"N*\u0000:\u001f-fR\u001b3\n;U\u00039gHn;Rfg/\r'\u001e^\"p7\u0012n<S\t\\n\r'\u0019d(b+A\"ZV\u000eT\u001c$n\u001d'/\u0013m#un\u0015!Zb)d \u0015n\u000ei#1\"\b-\u001fo%t=O";
			_tempLen = _tempString.length();
			_tempLenCheck = 0x26;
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
