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
		String encoded = "";
		int encodedLength = "".length();
		char chunkLength = '\u0003';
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
							encoded = "";
							encodedLength = "".length();
							chunkLength = '\u000f';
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
