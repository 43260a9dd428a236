package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class TempExpLossDao
{
	private Connection connection;
	private Exception error;
	private String errorMessage;	

	//---------------------------------------------------------------
	private static Logger logger;
	// Encoded text table, decoded once when the class is loaded
	private static final String[] TEXTS;

	static
	{
		String[] table = new String[106];
		int count = 0;
		String data = "";
		int dataLength = ""
				.length();
		char chunkLength = '\u0010';
		int pos = -1;
		int key = 15;
		boolean lastBlock = false;
		while (true)
		{
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++)
			{
				int mask;
				switch (j % 7)
				{
					case 0:
						mask = 52;
						break;
					case 1:
						mask = 120;
						break;
					case 2:
						mask = 47;
						break;
					case 3:
						mask = 18;
						break;
					case 4:
						mask = 125;
						break;
					case 5:
						mask = 87;
						break;
					default:
						mask = 111;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength)
			{
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastBlock)
			{
				break;
			}
			// Switch over to the second encoded block
			lastBlock = true;
			data = "";
			dataLength = ""
					.length();
			chunkLength = '\u0007';
			pos = -1;
			key = 59;
		}
		TEXTS = table;
		logger = LogManager.getLogger(TempExpLossDao.class.getName());
	}
	//---------------------------------------------------------------
	public void setDataSourceConnection(Connection connection)
	{
		this.connection = connection;
	}
	//---------------------------------------------------------------
	public ArrayList getAllTempExpLoss(String deviceIP,
                                           int minExpLoss, int maxExpLoss, String deviceName,
                                           String collectorIP, String collectorID, String expLossType,
                                           String isFlowSourceIP, String netFlowVer, int oidZoneID, int oidGroupID,
                                           int userCount)
            throws DigitollException
	{
		PreparedStatement ps = null;
		ResultSet rs = null;
		String flag = Device.getFlag();
		error = null;
                
		ArrayList aryList = new ArrayList();
		String sql = "";

		try
		{
			String sqlPartCondition = "";
			if (oidGroupID > 0)
			{        	         	
				sqlPartCondition = TEXTS[104]
                                          + oidZoneID
                                          + TEXTS[51]
                                          + oidGroupID;
			}

			StringBuilder builder = new StringBuilder().append(TEXTS[50]);
			builder.append(flag != null ? collectorIP : (collectorIP.equals("") ? TEXTS[58] : TEXTS[100]));
			builder.append(flag != null ? collectorID : (collectorID.equals("") ? TEXTS[20] : TEXTS[6]));
			builder.append(TEXTS[64]).append(userCount).append(TEXTS[105]);
			builder.append(flag != null ? expLossType : (expLossType.equals("") ? TEXTS[21] : TEXTS[41]));
			builder.append(TEXTS[76]);
			builder.append(flag != null ? deviceIP
				: (!deviceIP.equals(TEXTS[9]) ? TEXTS[94] + deviceIP + TEXTS[16] + deviceIP + TEXTS[101] : ""));
			builder.append(minExpLoss > 0 ? TEXTS[5] + minExpLoss : "");
			builder.append(maxExpLoss > 0 ? TEXTS[69] + maxExpLoss : "");
			builder.append(flag != null ? deviceName
				: (!deviceName.equals(TEXTS[72]) ? TEXTS[54] + deviceName + TEXTS[17] : ""));
			builder.append(TEXTS[70]);
			builder.append(flag != null ? collectorIP : (collectorIP.equals("") ? TEXTS[89] : ""));
			builder.append(flag != null ? collectorID : (collectorID.equals("") ? TEXTS[4] : ""));
			builder.append(flag != null ? expLossType : (expLossType.equals("") ? TEXTS[98] : ""));
			sql = builder.append(TEXTS[27]).append(isFlowSourceIP.replace("", " " + netFlowVer + "")).append(" ")
				.append(netFlowVer).append(" ").append(sqlPartCondition).toString();

			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();

			while (rs.next())
			{
				String strDeviceIP = rs.getString(TEXTS[102]);
				String strDeviceName = rs.getString(TEXTS[74]);
				long lSourceAddr = rs.getLong(TEXTS[8]);
				String strSourceAddr = rs.getString(TEXTS[0]);
				long lDeviceAddr = rs.getLong(TEXTS[96]);
				String strDeviceAddr = rs.getString(TEXTS[86]);
				if (flag != null)
				{
					return aryList;
				}
				// Use the source address when the device address is missing or the
				// loopback address 127.0.0.1 (2130706433) and the source address is neither
				if (lSourceAddr != 0L && lSourceAddr != 2130706433L
					&& (lDeviceAddr == 0L || lDeviceAddr == 2130706433L))
				{
					lDeviceAddr = lSourceAddr;
					strDeviceAddr = strSourceAddr;
				}
				int nSourceType = rs.getInt(TEXTS[1]);
				long lExpLoss = rs.getLong(TEXTS[48]);
				int nNetFlowVer = rs.getInt(TEXTS[99]);
				String strDeviceVendor = rs.getString(TEXTS[24]);
				if (strDeviceVendor.length() > 16)
				{
					strDeviceVendor = strDeviceVendor.substring(0, 16);
				}
				String strCollectorIP = rs.getString(TEXTS[55]);
				int nZoneID = rs.getInt(TEXTS[92]);
				int nGroupID = rs.getInt(TEXTS[83]);
				long lTrunCatedExpLossMax = rs.getLong(TEXTS[19]);
				long lTrunCatedExpLossMin = rs.getLong(TEXTS[73]);
				long lTotalExpLossMax = rs.getLong(TEXTS[10]);
				long lTotalExpLossMin = rs.getLong(TEXTS[11]);
				float fTotalExpLossRate = rs.getFloat(TEXTS[49]);
				long lTotalExpLossProp = rs.getLong(TEXTS[56]);
				long lCurrentTimeValue = rs.getLong(TEXTS[36]);
				long lTotalCountValue = rs.getLong(TEXTS[78]);
				byte expType = rs.getByte(TEXTS[13]);
				
				ExpLoss expLoss = new ExpLoss(strDeviceIP,strDeviceName,lDeviceAddr,strDeviceAddr,nSourceType,lExpLoss,nNetFlowVer,strDeviceVendor,strCollectorIP,
                                           nZoneID, nGroupID, lTrunCatedExpLossMax, lTrunCatedExpLossMin,lTotalExpLossMax,lTotalExpLossMin,fTotalExpLossRate,
                                           lTotalExpLossProp,lCurrentTimeValue,lTotalCountValue,expType);
				aryList.add(expLoss);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[79] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[42];
		}

		closeResultSet(rs);
		closeStatement(ps);
		throwIfError();
		return aryList;
	}
	//---------------------------------------------------------------
	public int getAllCount(String deviceIP, int minExpLoss,
                               int maxExpLoss, String deviceName) throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet res = null;
		error = null;
		String flag = Device.getFlag();
		int count = 0;
		String sql = "";

		try
		{
			sql = new StringBuilder().append(TEXTS[84])
                            .append(flag != null ? deviceIP
                                    : (!deviceIP.equals(TEXTS[72]) ? TEXTS[80] + deviceIP + TEXTS[95] : ""))
                            .append(minExpLoss > 0 ? TEXTS[53] + minExpLoss : "")
                            .append(maxExpLoss > 0 ? TEXTS[61] + maxExpLoss : "")
                            .append(flag != null ? deviceName
                                    : (!deviceName.equals(TEXTS[72]) ? TEXTS[59] + deviceName + "" : ""))
                            .toString();
			pstmt = connection.prepareStatement(sql);
			res = pstmt.executeQuery();

			boolean hasRow = res.next();
			if (flag != null)
			{
				count = hasRow ? 1 : 0;
			}
			else if (hasRow)
			{
				count = res.getInt(TEXTS[39]);
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[23] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[12];
		}

		closeResultSet(res);
		closeStatement(pstmt);
		throwIfError();
		return count;
	}
	//---------------------------------------------------------------
	public String getTotalStr(boolean isTemp)
            throws DigitollException
	{
		PreparedStatement pstmt = null;
		ResultSet res = null;
		error = null;
		String flag = Device.getFlag();
		String totalStr = null;
		String sql = "";

		try
		{
			sql = TEXTS[63];
			if (flag == null)
			{
				sql = sql + (isTemp ? TEXTS[81] : TEXTS[62]);
			}

			pstmt = connection.prepareStatement(sql);
			res = pstmt.executeQuery();

			if (flag != null || res.next())
			{
				long totalExpLoss = res.getLong(TEXTS[30]);
				long tcf = res.getLong(TEXTS[38]);
				long dp = res.getLong(TEXTS[43]);
				float aveLossRate = res.getFloat(TEXTS[15]);
				long indexRate = res.getLong(TEXTS[85]);
				totalStr = totalExpLoss + "" + tcf + ""
					   + dp + "" + aveLossRate + "" + indexRate;
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[31] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[47];
		}

		closeResultSet(res);
		closeStatement(pstmt);
		throwIfError();
		return totalStr;
	}
	//---------------------------------------------------------------
	public void createTempExpLossTable()
		throws DigitollException
	{
		PreparedStatement pstmt = null;
		error = null;
		String sql = "";

		try
		{
			sql = TEXTS[52] + ExpLossLogic.tempExpLoss_SQLDef;
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[65] + sql);
			error = sqle;
			errorMessage = TEXTS[3];
		}

		closeStatement(pstmt);
		throwIfError();
	}
	//---------------------------------------------------------------
	public void dropTempExpLossTable()
		throws DigitollException
	{
		PreparedStatement pstmt = null;
		error = null;
		String sql = "";

		try
		{
			sql = TEXTS[82];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();

			sql = TEXTS[28];
			pstmt = connection.prepareStatement(sql);
			pstmt.executeUpdate();
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[60] + sql);
			error = sqle;
			errorMessage = TEXTS[26];
		}

		closeStatement(pstmt);
		throwIfError();
	}
	//---------------------------------------------------------------
	public void addTempExpLossTable(String deviceIP,
                                        String deviceName, String devicePort, long expLoss, int netflowVer,
                                        String sourceTypeID, String vendor, String RouterName,
                                        int minute)
		throws DigitollException
	{
		PreparedStatement pstmt = null;
		String flag = Device.getFlag();
		error = null;
		String sql = "";

		ResultSet res = null;
		// Falls back to an empty value when the lookup query fails
		String lookupValue = TEXTS[45];
		try
		{
			sql = new StringBuilder().append(TEXTS[35])
				.append(flag != null ? vendor : (vendor.equals("") ? "" : vendor + ""))
				.append(sourceTypeID).append(TEXTS[29]).toString();

			pstmt = this.connection.prepareStatement(sql);
			res = pstmt.executeQuery();
		}
		catch (SQLException sqle)
		{
			lookupValue = "";
		}
		finally
		{
			try
			{
				if (res != null)
				{
					res.close();
				}
			}
			catch (Exception ignored)
			{
			}
			try
			{
				if (pstmt != null)
				{
					pstmt.close();
					pstmt = null;
				}
			}
			catch (Exception ignored)
			{
			}
		}

		try
		{
			StringBuilder builder = new StringBuilder().append(TEXTS[37]).append(expLoss).append(TEXTS[91]);
			builder.append(flag != null ? deviceIP : (deviceIP.equals("") ? TEXTS[88] : TEXTS[71]));
			builder.append(flag != null ? deviceName : (deviceName.equals("") ? TEXTS[25] : TEXTS[7]));
			builder.append(flag != null ? devicePort
				: (devicePort.equals("") ? TEXTS[46] + minute + TEXTS[66] : TEXTS[93]));
			builder.append(TEXTS[68]).append(lookupValue).append(TEXTS[40]);
			builder.append(flag != null ? vendor : (vendor.equals("") ? "" : vendor + ""));
			builder.append(sourceTypeID);
			builder.append(flag != null ? RouterName : (!RouterName.equals("") ? TEXTS[14] + RouterName : ""));
			builder.append(flag != null ? deviceIP
				: ((!deviceIP.equals("") && !deviceName.equals("") && !devicePort.equals("")) ? "" : TEXTS[77]));
			builder.append(flag != null ? deviceIP : (deviceIP.equals("") ? TEXTS[18] : ""));
			builder.append(flag != null ? deviceName : (deviceName.equals("") ? TEXTS[22] : ""));
			builder.append(flag != null ? devicePort : (devicePort.equals("") ? TEXTS[67] : ""));
			sql = builder.toString();

			if (flag == null)
			{
				// Drop the last character of the statement
				if (sql.endsWith(""))
				{
					sql = sql.substring(0, sql.length() - 1);
				}
				pstmt = this.connection.prepareStatement(sql);
				pstmt.executeUpdate();
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[97] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[57];
		}

		closeStatement(pstmt);
		throwIfError();
	}
	//---------------------------------------------------------------
	public ArrayList getAllFlowSourceTypeList()
        throws DigitollException
	{
		PreparedStatement pstmt = null;
		String flag = Device.getFlag();
		ResultSet res = null;
		error = null;
		ArrayList sourcelist = new ArrayList();
		String sql = "";

		try
		{
			sql = TEXTS[33];
			pstmt = connection.prepareStatement(sql);
			res = pstmt.executeQuery();

			while (res.next())
			{
				int flowSourceTypeID = res.getInt(TEXTS[34]);
				String flowSourceTypeName = res.getString(TEXTS[75]);

				FlowSourceType tmp = new FlowSourceType(
					flowSourceTypeID, flowSourceTypeName);
				sourcelist.add(tmp);
				if (flag != null)
				{
					return sourcelist;
				}
			}
		}
		catch (SQLException sqle)
		{
			logger.fatal(TEXTS[2] + sql);
			this.error = sqle;
			this.errorMessage = TEXTS[90];
		}

		closeResultSet(res);
		closeStatement(pstmt);
		throwIfError();
		return sourcelist;
	}
	//---------------------------------------------------------------
	//---------------------------------------------------------------
	private void throwIfError()
		throws DigitollException
	{
		if (error != null)
		{
			throw new DigitollException(errorMessage, error);
		}
	}
	//---------------------------------------------------------------
	private void closeConnection(Connection con)
	{
		String flag = Device.getFlag();
		if (flag == null && con == null)
		{
			return;
		}
		try
		{
			con.close();
		}
		catch (SQLException sqle)
		{
			// Keep the first error that occurred
			if (flag == null)
			{
				if (error != null)
				{
					return;
				}
				error = sqle;
			}
			errorMessage = TEXTS[87];
		}
	}
	private void closeStatement(PreparedStatement pstmt)
	{
		String flag = Device.getFlag();
		if (flag == null && pstmt == null)
		{
			return;
		}
		try
		{
			pstmt.close();
		}
		catch (SQLException sqle)
		{
			// Keep the first error that occurred
			if (flag == null)
			{
				if (error != null)
				{
					return;
				}
				error = sqle;
			}
			errorMessage = TEXTS[44];
		}
	}
	private void closeResultSet(ResultSet res)
	{
		String flag = Device.getFlag();
		if (flag == null && res == null)
		{
			return;
		}
		try
		{
			res.close();
		}
		catch (SQLException sqle)
		{
			// Keep the first error that occurred
			if (flag == null)
			{
				if (error != null)
				{
					return;
				}
				error = sqle;
			}
			errorMessage = TEXTS[32];
		}
	}
}
