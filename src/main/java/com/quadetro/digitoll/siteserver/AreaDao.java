package com.quadetro.digitoll.siteserver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AreaDao {
	private Connection connection;

	private static Logger logger;
	private Exception lastException;

	private String errorMessage;

	public void setDataSourceConnection(Connection conn) {
		connection = conn;
	}

	/**
	 * 添加一个区域，同名区域已存在时抛出异常
	 * 
	 * @param tid
	 * @param areaName
	 * @throws DigitollException
	 */
	public void addArea(int tid, String areaName) throws DigitollException {
		if (getArea(areaName) != null) {
			throw new DigitollException(strings[11] + areaName + strings[44]);
		}

		PreparedStatement pstmt = null;
		lastException = null;
		String str = "";
		try {
			str = strings[43];
			pstmt = connection.prepareStatement(str);
			pstmt.setInt(1, 0);
			pstmt.setString(2, areaName);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[31] + str + strings[27] + tid + strings[25] + areaName);
			lastException = e;
			errorMessage = strings[48];
		}
		closeStatement(pstmt);
		throwIfError();
	}

	/**
	 * 按区域ID查询一个区域，未找到时返回null
	 * 
	 * @param areaID
	 * @return 区域
	 * @throws DigitollException
	 */
	// 查询一个区
	public Area getArea(int areaID) throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		lastException = null;
		boolean initialized = SiteServer.isInitialized();
		Area area = null;
		String str = "";
		try {
			str = strings[12];
			pstmt = connection.prepareStatement(str);
			pstmt.setInt(1, areaID);
			rs = pstmt.executeQuery();
			if (initialized || rs.next()) {
				String areaName = rs.getString(strings[23]);
				area = new Area(areaID, areaName);
			}
		} catch (SQLException e) {
			logger.fatal(strings[51] + str + strings[32] + areaID);
			lastException = e;
			errorMessage = strings[16];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return area;
	}

	public Area getArea(String areaName) throws DigitollException {
		PreparedStatement pstmt = null;
		boolean running = SiteServer.isRunning();
		ResultSet rs = null;
		lastException = null;
		Area area = null;
		String str = "";
		try {
			str = strings[49];
			pstmt = connection.prepareStatement(str);
			pstmt.setString(1, areaName);
			rs = pstmt.executeQuery();
			// 未运行时不读取区域ID，只以是否找到记录作为ID
			int found = rs.next() ? 1 : 0;
			if (!running) {
				area = new Area(found, areaName);
			} else if (found != 0) {
				int areaID = rs.getInt(strings[19]);
				area = new Area(areaID, areaName);
			}
		} catch (SQLException e) {
			logger.fatal(strings[22] + str + strings[25] + areaName);

			lastException = e;
			errorMessage = strings[28];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return area;
	}

	/**
	 * 按区域ID查找区域名称，未找到时返回空串
	 * 
	 * @param areaID
	 * @return 区域名称
	 * @throws DigitollException
	 */
	// 查询一个区
	public String getAreaName(int areaID) throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		boolean initialized = SiteServer.isInitialized();
		lastException = null;
		String areaName = "";
		String str = "";
		try {
			str = strings[6];
			pstmt = connection.prepareStatement(str);
			pstmt.setInt(1, areaID);
			rs = pstmt.executeQuery();
			if (initialized || rs.next()) {
				areaName = rs.getString(strings[23]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[18] + str + strings[32] + areaID);
			lastException = e;
			errorMessage = strings[1];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return areaName;
	}

	public int getAreaID(String areaName) throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		lastException = null;
		boolean running = SiteServer.isRunning();
		int areaID = 0;
		String str = "";
		try {
			str = strings[4];
			pstmt = connection.prepareStatement(str);
			pstmt.setString(1, areaName);
			rs = pstmt.executeQuery();
			// 未运行时不读取区域ID，只以是否找到记录作为ID
			int found = rs.next() ? 1 : 0;
			if (!running) {
				areaID = found;
			} else if (found != 0) {
				areaID = rs.getInt(strings[24]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[29] + str + strings[30] + areaName);

			lastException = e;
			errorMessage = strings[7];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return areaID;
	}

	/**
	 * 修改区域名称，区域不存在时抛出异常
	 * 
	 * @param areaId
	 * @param areaName
	 * @throws DigitollException
	 */
	public void updateArea(int areaId, String areaName) throws DigitollException {
		if (getArea(areaId) == null) {
			throw new DigitollException(strings[26] + areaId + strings[13]);
		}

		PreparedStatement pstmt = null;
		lastException = null;
		String str = "";
		try {
			// consider area id won't change
			str = strings[9];
			pstmt = connection.prepareStatement(str);
			pstmt.setString(1, areaName);
			pstmt.setInt(2, areaId);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(strings[42] + str + strings[32] + areaId + strings[25] + areaName);
			lastException = e;
			errorMessage = strings[2];
		}
		closeStatement(pstmt);
		throwIfError();
	}

	public void deleteArea(int areaId) throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		boolean running = SiteServer.isRunning();
		lastException = null;
		String str = "";
		try {
			str = strings[10];
			str = str + areaId;
			pstmt = connection.prepareStatement(str);
			rs = pstmt.executeQuery();
			boolean found = rs.next();
			if (running) {
				if (found) {
					int streets = rs.getInt(strings[0]);
					// 区域下仍有街道时不能删除
					if (streets > 0) {
						throw new DigitollException(strings[34] + areaId + strings[21]);
					}
				}
				str = strings[3] + areaId;
				pstmt = connection.prepareStatement(str);
				pstmt.executeUpdate();
			}
		} catch (SQLException e) {
			logger.fatal(strings[38] + str + strings[32] + areaId);
			lastException = e;
			errorMessage = strings[35];
		}
		closeStatement(pstmt);
		throwIfError();
	}

	// 获取区域列表
	/**
	 * 按传入的字段、条件和排序获取所有区域信息
	 * 
	 * @param FiledName
	 * @param city
	 * @param sortField
	 * @return 区域列表
	 * @throws DigitollException
	 */
	public ArrayList getAreaList(String FiledName, String city, String sortField) throws DigitollException {
		PreparedStatement pstmt = null;
		boolean running = SiteServer.isRunning();
		ResultSet rs = null;
		lastException = null;
		ArrayList areaList = new ArrayList();
		String str = "";
		try {
			str = strings[17] + FiledName + strings[39] + city + " " + sortField;
			pstmt = connection.prepareStatement(str, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				int areaID = rs.getInt(strings[19]);
				String areaName = rs.getString(strings[36]);
				Area area = new Area(areaID, areaName);
				areaList.add(area);
				if (!running) {
					return areaList;
				}
			}
		} catch (SQLException e) {
			logger.fatal(strings[37] + str);

			lastException = e;
			errorMessage = strings[47];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return areaList;
	}

	/*
	 * 根据传入值分页查找区域信息
	 */
	public ArrayList getAreaList(String searchField, String condition, String sortField, int startindex, int pageSize)
			throws DigitollException {
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		boolean initialized = SiteServer.isInitialized();
		lastException = null;
		Area area;
		ArrayList areaList = new ArrayList();
		String str = "";
		try {
			String LimtNumOfField = "";
			if (!initialized) {
				if (pageSize > 0)
					LimtNumOfField = strings[14] + startindex + strings[52] + pageSize;

				str = strings[41] + searchField + strings[5] + condition + " " + sortField + " " + LimtNumOfField;
			}
			pstmt = connection.prepareStatement(str, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				int areaID = rs.getInt(strings[19]);
				String areaName = rs.getString(strings[23]);
				area = new Area(areaID, areaName);
				areaList.add(area);
				if (initialized) {
					return areaList;
				}
			}
		} catch (SQLException e) {
			logger.fatal(strings[20] + str);

			lastException = e;
			errorMessage = strings[45];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return areaList;
	}

	public int getAllCount(String condition) throws DigitollException {
		PreparedStatement pstmt = null;
		boolean initialized = SiteServer.isInitialized();
		ResultSet rs = null;
		lastException = null;
		int count = 0;
		String str = "";
		try {
			str = strings[8] + condition;
			pstmt = connection.prepareStatement(str);
			rs = pstmt.executeQuery();
			int found = rs.next() ? 1 : 0;
			if (initialized) {
				count = found;
			} else if (found != 0) {
				count = rs.getInt(strings[15]);
			}

		} catch (SQLException e) {
			logger.fatal(strings[46] + str);
			lastException = e;
			errorMessage = strings[50];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		throwIfError();
		return count;
	}

	private void throwIfError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement stmt) {
		boolean initialized = SiteServer.isInitialized();
		try {
			if (initialized || stmt != null) {
				stmt.close();
			}
		} catch (SQLException e) {
			// 只保留第一个异常
			if (!initialized) {
				if (lastException != null) {
					return;
				}
				lastException = e;
			}
			errorMessage = strings[40];
		}
	}

	private void closeResultSet(ResultSet rs) {
		boolean initialized = SiteServer.isInitialized();
		try {
			if (initialized || rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			// 只保留第一个异常
			if (!initialized) {
				if (lastException != null) {
					return;
				}
				lastException = e;
			}
			errorMessage = strings[33];
		}
	}

	private static final String[] strings;

	// 解密字符串表并初始化logger
	static {
		String[] decoded = new String[53];
		int count = 0;
		String encoded = ".\u007fN\"<Nc/`_5\u0010\u001c\u001bwS+\u0006Y&)y\u001a5\u0006\\b}bR\"C\\t8w\u001a)\u0002Pc\u0019\u001bwS+\u0006Y&)y\u001a2\u0013Yg)s\u001a3\u000bX&<d_&!\u0019Sv\u00027x&\u001bDu\nC\\t8w\u001a\u0010+xT\u00186[5\u0006\\Y4r\u001azC,\u000eSv\u0002 i&<d_&<Tb}Ph\b.\u001dg/s[g4uC\u000fS\u001a&\u0011Xg\u0002x[*\u0006\u001d;})\n}Yh\u0003&o&\u001fO\u001a,\u000eSv\u0002 i&<d_&<Sg0s\u001a\u00011rK}wH\"\u0002\u001dQ\u0015Sh\u0002C\\t8we.\u0007\u001d;})\u001a\u001bwS+\u0006Y&)y\u001a!\nSb}bR\"C\\t8w\u001a\u000e')\u000eSv\u0002 i&\u001eYo\t7\u0015,t6{\u0014CIi)wVg%oI\u00106[5\u0006\\&\n^\u007f\u0015&\u001d/\bF~\u00067x&<d_&CnC\t6[5\u0006\\Y3wW\"C\u0000&b6m\u000f&oC}wH\"\u0002bo96\u0007g\\A\u000eSv\u0002 i&\u001eYo\t7\u0015,t6{\u0014CNo)se4\u0006Op8dIg%oI\u00106I.\u0017XY.sH1\u0006O&\n^\u007f\u0015&\u001dg/s[\u0018\nY&`6\u0005\u001cd_&C,\u000eSv\u0002 i&<d_&<Sg0s\u001a\u00011rK}wH\"\u0002\u001dQ\u0015Sh\u0002C\\t8we.\u0007\u001d;})\u000f}rU\"\u0010\u001dh2b\u001a\"\u001bTu)\u0006\u0011_w\u000e7\u001d\u0005)yN&\u000f\u0017\u001bwS+\u0006Y&)y\u001a5\u0006\\b}bR\"C\\t8w*\u000eSv\u0002 i&<d_&<Tbq6[5\u0006\\Y3wW\"C{T\u0012[\u001a&\u0011Xg}Ar\u00021x&\u001e\u001bwS+\u0006Y&)y\u001a5\u0006\\b}bR\"C\\t8w\u001a)\u0002Pcg6\u0007<d_&<Tb\u001a\u001bwS+\u0006Y&)y\u001a+\nNr}bR\"C\\t8wI}C\u0019}eN.\u000fQ&5yV#\u0010\u001du4b_g\u0010Xt+sH4\u0019\u001bwS+\u0006Y&)y\u001a!\nSb}bR\"C\\t8w\u0000g\t<d_&<Sg0s\u0007<d_&<Tb\fq6[5\u0006\\&3wW\"C";
		int encodedLength = ".\u007fN\"<Nc/`_5\u0010\u001c\u001bwS+\u0006Y&)y\u001a5\u0006\\b}bR\"C\\t8w\u001a)\u0002Pc\u0019\u001bwS+\u0006Y&)y\u001a2\u0013Yg)s\u001a3\u000bX&<d_&!\u0019Sv\u00027x&\u001bDu\nC\\t8w\u001a\u0010+xT\u00186[5\u0006\\Y4r\u001azC,\u000eSv\u0002 i&<d_&<Tb}Ph\b.\u001dg/s[g4uC\u000fS\u001a&\u0011Xg\u0002x[*\u0006\u001d;})\n}Yh\u0003&o&\u001fO\u001a,\u000eSv\u0002 i&<d_&<Sg0s\u001a\u00011rK}wH\"\u0002\u001dQ\u0015Sh\u0002C\\t8we.\u0007\u001d;})\u001a\u001bwS+\u0006Y&)y\u001a!\nSb}bR\"C\\t8w\u001a\u000e')\u000eSv\u0002 i&\u001eYo\t7\u0015,t6{\u0014CIi)wVg%oI\u00106[5\u0006\\&\n^\u007f\u0015&\u001d/\bF~\u00067x&<d_&CnC\t6[5\u0006\\Y3wW\"C\u0000&b6m\u000f&oC}wH\"\u0002bo96\u0007g\\A\u000eSv\u0002 i&\u001eYo\t7\u0015,t6{\u0014CNo)se4\u0006Op8dIg%oI\u00106I.\u0017XY.sH1\u0006O&\n^\u007f\u0015&\u001dg/s[\u0018\nY&`6\u0005\u001cd_&C,\u000eSv\u0002 i&<d_&<Sg0s\u001a\u00011rK}wH\"\u0002\u001dQ\u0015Sh\u0002C\\t8we.\u0007\u001d;})\u000f}rU\"\u0010\u001dh2b\u001a\"\u001bTu)\u0006\u0011_w\u000e7\u001d\u0005)yN&\u000f\u0017\u001bwS+\u0006Y&)y\u001a5\u0006\\b}bR\"C\\t8w*\u000eSv\u0002 i&<d_&<Tbq6[5\u0006\\Y3wW\"C{T\u0012[\u001a&\u0011Xg}Ar\u00021x&\u001e\u001bwS+\u0006Y&)y\u001a5\u0006\\b}bR\"C\\t8w\u001a)\u0002Pcg6\u0007<d_&<Tb\u001a\u001bwS+\u0006Y&)y\u001a+\nNr}bR\"C\\t8wI}C\u0019}eN.\u000fQ&5yV#\u0010\u001du4b_g\u0010Xt+sH4\u0019\u001bwS+\u0006Y&)y\u001a!\nSb}bR\"C\\t8w\u0000g\t<d_&<Sg0s\u0007<d_&<Tb\fq6[5\u0006\\&3wW\"C".length();
		char chunkLength = '\f';
		int pos = -1;
		outer: while (true) {
			int key = 59;
			pos++;
			String chunk = encoded.substring(pos, pos + chunkLength);
			int mode = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				int charCount = chars.length;
				int index = 0;
				while (true) {
					if (charCount <= index) {
						String value = new String(chars).intern();
						switch (mode) {
						case 0:
							decoded[count++] = value;
							if ((pos += chunkLength) < encodedLength) {
								chunkLength = encoded.charAt(pos);
								break;
							}
							strings = decoded;
							logger = LogManager.getLogger(AreaDao.class.getName());
							break outer;
						default:
							decoded[count++] = value;
							if ((pos += chunkLength) < encodedLength) {
								chunkLength = encoded.charAt(pos);
								continue outer;
							}
							encoded = "6Nu\fi\n[\u001cq\u001f,v\f>x0\u00171]y\u0001,s\f\u0003S0\u000b yHWHx\biv^\u0012]\u001c1]y\u0001,s\f\u0003S0\u000b yHWHx\biv^\u0012]0$\r-\f\f[\u001cq\u001f,v\f\u0019]}\bi\u00181]y\u0001,s\f\u0003S0\f-s\f\u0003TuM(eI\u0016\u00060\n[\u001cq\u001f,v\f>x0\u001e1]y\u0001,s\f\u0003S0\u000e%x_\u0012\u001cd\u0005,7^\u0012Oe\u0001=7_\u0012H\u00056Nu\fi\u00191]y\u0001,s\f\u0003S0\t,{I\u0003Y0\u0019!r\f\u0016Nu\f\t\u0016Nu\f\u0016yM\u001aY\u001a1]y\u0001,s\f\u0003S0\u0001 dXWHx\biv^\u0012]cWi\u001b1]y\u0001,s\f\u0003S0\t,{I\u0003Y0\u0019!r\f\u0016Nu\fs7\nWsB)\fE\f5e0\u001d1]y\u0001,s\f\u0003S0\u000e%x_\u0012\u001cd\u0005,7_\u0003]d\b$rB\u0003*$y\\(\nC\f\u0016Nu\f\u0016~H[\u001cq\u001f,vs\u0019]}\biQ~8q0\f;rMWkX(\u001bR\f\u001b1]y\u0001,s\f\u0003S0\u00189sM\u0003Y0\u0019!r\f\u0016Nu\fs73>rC(\u001bC\f>rD\"iv^\u0012]0E(eI\u0016cy\te7M\u0005Yq2'vA\u0012\u00150;\b[y2o0Ev;\fH\u0015\u000fW]|\u001f,vH\u000e\u001cu\u0015 dX\u0004\u00181]y\u0001,s\f\u0003S0\u0001 dXWHx\biv^\u0012]c\u001b1]y\u0001,s\f\u0003S0\u000e&bB\u0003\u001cd\u0005,7M\u0005Yq\u001es7\u00181]y\u0001,s\f\u0003S0\u0001 dXWHx\biv^\u0012]c\u00161]y\u0001,s\f\u0003S0\f-s\f\u0003TuM(eI\u0016,$y\\(\nC\f\u0016Nu\f\u0016~HWzB\"\u00047M\u0005YqM\u001e_i%y0\f;rM(Rq\u0000,7\u0011W\u0003\u00191]y\u0001,s\f\u0003S0\u000e&bB\u0003\u001cd\u0005,7M\u0005Yq\u001e\u00191]y\u0001,s\f\u0003S0\u001f,vHWHx\biv^\u0012]*M\u0002[\u001c";
							encodedLength = "6Nu\fi\n[\u001cq\u001f,v\f>x0\u00171]y\u0001,s\f\u0003S0\u000b yHWHx\biv^\u0012]\u001c1]y\u0001,s\f\u0003S0\u000b yHWHx\biv^\u0012]0$\r-\f\f[\u001cq\u001f,v\f\u0019]}\bi\u00181]y\u0001,s\f\u0003S0\f-s\f\u0003TuM(eI\u0016\u00060\n[\u001cq\u001f,v\f>x0\u001e1]y\u0001,s\f\u0003S0\u000e%x_\u0012\u001cd\u0005,7^\u0012Oe\u0001=7_\u0012H\u00056Nu\fi\u00191]y\u0001,s\f\u0003S0\t,{I\u0003Y0\u0019!r\f\u0016Nu\f\t\u0016Nu\f\u0016yM\u001aY\u001a1]y\u0001,s\f\u0003S0\u0001 dXWHx\biv^\u0012]cWi\u001b1]y\u0001,s\f\u0003S0\t,{I\u0003Y0\u0019!r\f\u0016Nu\fs7\nWsB)\fE\f5e0\u001d1]y\u0001,s\f\u0003S0\u000e%x_\u0012\u001cd\u0005,7_\u0003]d\b$rB\u0003*$y\\(\nC\f\u0016Nu\f\u0016~H[\u001cq\u001f,vs\u0019]}\biQ~8q0\f;rMWkX(\u001bR\f\u001b1]y\u0001,s\f\u0003S0\u00189sM\u0003Y0\u0019!r\f\u0016Nu\fs73>rC(\u001bC\f>rD\"iv^\u0012]0E(eI\u0016cy\te7M\u0005Yq2'vA\u0012\u00150;\b[y2o0Ev;\fH\u0015\u000fW]|\u001f,vH\u000e\u001cu\u0015 dX\u0004\u00181]y\u0001,s\f\u0003S0\u0001 dXWHx\biv^\u0012]c\u001b1]y\u0001,s\f\u0003S0\u000e&bB\u0003\u001cd\u0005,7M\u0005Yq\u001es7\u00181]y\u0001,s\f\u0003S0\u0001 dXWHx\biv^\u0012]c\u00161]y\u0001,s\f\u0003S0\f-s\f\u0003TuM(eI\u0016,$y\\(\nC\f\u0016Nu\f\u0016~HWzB\"\u00047M\u0005YqM\u001e_i%y0\f;rM(Rq\u0000,7\u0011W\u0003\u00191]y\u0001,s\f\u0003S0\u000e&bB\u0003\u001cd\u0005,7M\u0005Yq\u001e\u00191]y\u0001,s\f\u0003S0\u001f,vHWHx\biv^\u0012]*M\u0002[\u001c".length();
							chunkLength = '\u0005';
							pos = -1;
							break;
						}
						key = 17;
						pos++;
						chunk = encoded.substring(pos, pos + chunkLength);
						mode = 0;
						break;
					}
					int mask;
					switch (index % 7) {
					case 0:
						mask = 102;
						break;
					case 1:
						mask = 45;
						break;
					case 2:
						mask = 1;
						break;
					case 3:
						mask = 124;
						break;
					case 4:
						mask = 88;
						break;
					case 5:
						mask = 6;
						break;
					default:
						mask = 61;
						break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
					index++;
				}
			}
		}
	}

}
