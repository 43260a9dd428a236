package com.quadetro.netflow.device;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class DevicePortDao {
	private Connection connection = null;
	private static Logger logger;

	private Exception lastException;
	private String errorMessage;

	private static final String[] STRINGS;

	static {
		String[] strings = new String[191];
		int count = decodeStrings(strings, 0, "", '\f', 73);
		decodeStrings(strings, count, "", '\u000b', 41);
		STRINGS = strings;
		logger = LogManager.getLogger(DevicePortDao.class.getName());
	}

	// Decodes length-prefixed, XOR-masked chunks of data into target from index start; returns the next free index
	private static int decodeStrings(String[] target, int start, String data,
			int firstLength, int seed) {
		int count = start;
		int chunkLength = firstLength;
		int position = -1;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength)
					.toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 127;
					break;
				case 1:
					mask = 91;
					break;
				case 2:
					mask = 70;
					break;
				case 3:
					mask = 126;
					break;
				case 4:
					mask = 62;
					break;
				case 5:
					mask = 48;
					break;
				default:
					mask = 109;
					break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ mask));
			}
			target[count++] = new String(chars).intern();
			position += chunkLength;
			if (position >= data.length())
				return count;
			chunkLength = data.charAt(position);
		}
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void addPluginByUDPPort(String p_deviceName, String p_plugin,
			int p_udpPort, String p_deviceDescription, String p_deviceLocation,
			String p_vmName, String p_volumeGroupName, String p_fileType)
			throws DigitollException {

		String sqlCmd = "";
		int processDeviceId = -1;
		int convertDeviceId = -1;

		processDeviceId = getDeviceIDByPort(p_deviceName, p_udpPort);
		if (processDeviceId > 0)
			throw new DigitollException(STRINGS[176]
					+ p_udpPort + STRINGS[145]);
		processDeviceId = getAvailableDeviceID(p_plugin);
		if (processDeviceId < 0)
			throw new DigitollException(STRINGS[43]);

		PreparedStatement stmt = null;
		lastException = null;

		try {
			sqlCmd = STRINGS[109] + processDeviceId
					+ STRINGS[30] + p_deviceName
					+ STRINGS[174];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[75] + p_fileType
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[139] + p_vmName
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[172] + p_udpPort
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[113] + p_deviceDescription
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[166] + p_deviceLocation
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[8] + processDeviceId
					+ STRINGS[48] + p_volumeGroupName
					+ STRINGS[37];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			if (p_plugin.equals(STRINGS[51])
					|| p_plugin.equals(STRINGS[167])) {

				sqlCmd = STRINGS[8] + processDeviceId
						+ STRINGS[96] + p_plugin
						+ STRINGS[37];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			} else if (p_plugin.equals(STRINGS[138])) {
				
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[175];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[185];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[92] + processDeviceId
							+ STRINGS[122];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[106];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[90];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[31] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[10];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[34] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
			
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[116];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[128] + p_vmName
							+ STRINGS[190];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[73] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[33];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[186];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[21];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[133];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[82];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[68];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[141];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + (processDeviceId + 3000)
							+ STRINGS[28] + p_fileType
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
				
			} else if (p_plugin.equals(STRINGS[93])) {
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[147];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[110];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[177] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[104];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[56];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[123] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[66];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
					sqlCmd = STRINGS[8] + processDeviceId
							+ STRINGS[11] + processDeviceId
							+ STRINGS[117];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
	
				
			} else
				throw new DigitollException(STRINGS[105]
						+ p_plugin + STRINGS[0]);

			if (!p_deviceName.equals(STRINGS[130])) {
				convertDeviceId = getDeviceIDByPlugin(p_deviceName,
						STRINGS[189]);

				if (convertDeviceId < 0) {
					convertDeviceId = getAvailableDeviceID(STRINGS[189]);

					if (convertDeviceId < 0)
						throw new DigitollException(STRINGS[136]);

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[60] + p_deviceName
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[19];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[64] + convertDeviceId
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + convertDeviceId
							+ STRINGS[85];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}

				int fileMoverDeviceId = getFileMoverDeviceID(p_deviceName);

				if (fileMoverDeviceId < 0) {
					fileMoverDeviceId = getAvailableDeviceID(STRINGS[58]);

					if (fileMoverDeviceId < 0)
						throw new DigitollException(STRINGS[160]);

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[115];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[45];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[140] + p_deviceName
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[114];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[98];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[100];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[151];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[120] + p_deviceName
							+ STRINGS[37];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[178];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[153];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[20];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[150];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[69];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[97];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[110];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[76];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[56];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();

					sqlCmd = STRINGS[8] + fileMoverDeviceId
							+ STRINGS[49];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}
				sqlCmd = STRINGS[126] + p_deviceName
						+ STRINGS[148] + 101 + STRINGS[134]
						+ 102 + STRINGS[156] + 103 + STRINGS[156]
						+ 104 + "";
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			}
			
		} catch (SQLException e) {
			logger.fatal(STRINGS[154] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[187];
		}
		closeStatement(stmt);
		checkError();
	}

	public UDPPort getUDPPort(String p_deviceName, int p_udpPort)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		UDPPort udpPort = null;


		lastException = null;
		try {
			sqlCmd = STRINGS[131]
					+ p_udpPort + STRINGS[103]
					+ p_deviceName + "" ;
			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();
			if (results.next()) {
				String plugin = results.getString(STRINGS[67]);
				String vmName = results.getString(STRINGS[165]);
				String volumeGroupName = results.getString(STRINGS[170]);
				String fileType = results.getString(STRINGS[54]);
				String description = results.getString(STRINGS[23]);
				String location = results.getString(STRINGS[158]);
				
				udpPort = new UDPPort(p_deviceName, plugin, p_udpPort, fileType,
						description, vmName, volumeGroupName, location);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[180] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[32];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return udpPort;
	}

	public int getDeviceIDByPort(String p_deviceName, int p_udpPort)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		int deviceId = -1;

		lastException = null;
		try {
			sqlCmd = STRINGS[35]
					+ p_udpPort + STRINGS[15]
					+ p_deviceName + "";
			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();
			if (results.next()) {
				deviceId = results.getInt(STRINGS[57]);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[161] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[29];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public int getDeviceIDByPlugin(String p_deviceName, String p_plugin)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		int deviceId = -1;

		lastException = null;
		try {
			sqlCmd = STRINGS[132]
					+ p_plugin + STRINGS[169]
					+ p_deviceName + "";
			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();

			if (results.next()) {
				deviceId = results.getInt(STRINGS[164]);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[108] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[88];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public int getFileMoverDeviceID(String p_deviceName)
			throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		int deviceId = -1;

	
		lastException = null;
		try {
			sqlCmd = STRINGS[12]
					+ p_deviceName + "";

			sqlCmd = STRINGS[137] + p_deviceName + "";

			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();
			if (results.next()) {
				deviceId = results.getInt(STRINGS[57]);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[27] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[155];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public int getAvailableDeviceID(String plugin)
			throws DigitollException {

		int deviceId = -1;
		int baseNumber = 0;
		PreparedStatement stmt = null;
		ResultSet results = null;

		String sqlCmd = "";

		lastException = null;
		try {
			sqlCmd = STRINGS[173]
					+ plugin + "" ;

			
			stmt = connection.prepareStatement(sqlCmd);
			if (plugin.equals(STRINGS[138]))
				baseNumber = 3000;
			else if (plugin.equals(STRINGS[95]))
				baseNumber = 7000;
			else if (plugin.equals(STRINGS[5]))
				baseNumber = 10000;
			else if (plugin.equals(STRINGS[121]))
				baseNumber = 9000;
			else if (plugin.equals(STRINGS[168]))
				baseNumber = 2000;
			else if (plugin.equals(STRINGS[46]))
				baseNumber = 8000;
			else if (plugin.equals(STRINGS[189]))
				baseNumber = 11000;
			else if (plugin.equals(STRINGS[74]))
				baseNumber = 21000;
			else
				return deviceId;

			for (int i = 1; i <= 999; i++) {
				baseNumber += 1;
				stmt.setInt(1, baseNumber);
				results = stmt.executeQuery();
				if (!results.next()) {
					deviceId = baseNumber;
					break;
				}
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[81] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[146];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return deviceId;
	}

	public void updateUDPPort(String p_deviceName,
			String deviceNameNew, String p_plugin, int p_udpPort,
			int udpPortNew, String p_deviceDescription, String p_Location,
			String p_vmName, String p_volumeGroupName, String p_fileType)
			throws DigitollException {

		String sqlCmd = "";
		int convertDeviceId = -1;
		int processDeviceId = -1;

		processDeviceId = getDeviceIDByPort(p_deviceName, p_udpPort);
		if (processDeviceId < 0)
			throw new DigitollException(STRINGS[72]
					+ udpPortNew + STRINGS[86]);
		if (!p_deviceName.equals(deviceNameNew) || p_udpPort != udpPortNew) {
			int existingDeviceId = getDeviceIDByPort(deviceNameNew, udpPortNew);
			if (existingDeviceId > 0)
				throw new DigitollException(STRINGS[72]
						+ udpPortNew + STRINGS[162]);
		}
		PreparedStatement stmt = null;
		lastException = null;
		try {
			sqlCmd = STRINGS[111]
					+ deviceNameNew + STRINGS[143]
					+ processDeviceId + STRINGS[18];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();
			
			sqlCmd = STRINGS[53] + udpPortNew
					+ STRINGS[181] + processDeviceId
					+ STRINGS[63];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53] + p_deviceDescription
					+ STRINGS[181] + processDeviceId
					+ STRINGS[107];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53] + p_Location
					+ STRINGS[181] + processDeviceId
					+ STRINGS[16];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53] + p_vmName
					+ STRINGS[181] + processDeviceId
					+ STRINGS[124];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			sqlCmd = STRINGS[53] + p_volumeGroupName
					+ STRINGS[181] + processDeviceId
					+ STRINGS[125];
			sqlCmd = STRINGS[53] + p_fileType
					+ STRINGS[181] + processDeviceId
					+ STRINGS[188];
			stmt = connection.prepareStatement(sqlCmd);
			stmt.executeUpdate();

			if (p_plugin.equals(STRINGS[138]) || p_plugin.equals(STRINGS[84])) {
					sqlCmd = STRINGS[53] + p_fileType
							+ STRINGS[181] + (processDeviceId + 3000)
							+ STRINGS[152];
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
			}

			convertDeviceId = getDeviceIDByPlugin(deviceNameNew,
					STRINGS[189]);

			if (convertDeviceId < 0) {
				convertDeviceId = getAvailableDeviceID(STRINGS[189]);
				if (convertDeviceId < 0) {
					throw new DigitollException(STRINGS[71]);
				}

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[60] + deviceNameNew
						+ STRINGS[37];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[114];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[70] + convertDeviceId
						+ STRINGS[37];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();

				sqlCmd = STRINGS[8] + convertDeviceId
						+ STRINGS[99];
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			}

			if (!deviceNameNew.equals(STRINGS[130])) {
				sqlCmd = STRINGS[179]
						+ deviceNameNew + STRINGS[101]
						+ 101 + STRINGS[156] + 102 + STRINGS[156]
						+ 103 + STRINGS[156] + 104 + "";
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[182] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[50];
		}
		closeStatement(stmt);

		checkError();
	}

	public void deleteUDPPort(String p_deviceName, String p_plugin, int p_udpPort)
			throws DigitollException {
		PreparedStatement stmt = null;
		String sqlCmd = "";
		int processDeviceId = -1;
		int convertDeviceId = -1;
		int collectorDeviceId = -1;

		lastException = null;
		try {
			processDeviceId = getDeviceIDByPort(p_deviceName, p_udpPort);
			sqlCmd = STRINGS[102]
					+ processDeviceId;

			stmt = connection.prepareStatement(sqlCmd);

			stmt.executeUpdate();

			if (p_plugin.equals(STRINGS[127])) {
				sqlCmd = STRINGS[77]
						+ (processDeviceId + 3000);
				stmt = connection.prepareStatement(sqlCmd);
				stmt.executeUpdate();
			}

			if (!p_deviceName.equals(STRINGS[149])) {
				collectorDeviceId = getDeviceIDByPlugin(p_deviceName,
						STRINGS[119]);

				if (collectorDeviceId > 0) {
					sqlCmd = STRINGS[112]
							+ collectorDeviceId;
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}

				convertDeviceId = getFileMoverDeviceID(p_deviceName);
				if (convertDeviceId > 0) {
					sqlCmd = STRINGS[112] + convertDeviceId;
					stmt = connection.prepareStatement(sqlCmd);
					stmt.executeUpdate();
				}
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[14] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[144];
		}

		closeStatement(stmt);
		checkError();
	}

	public ArrayList getUDPPortList(String field, String criteria, String value)
			throws DigitollException {
		UDPPort udpPort = null;
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		ArrayList udpPortList = new ArrayList();

		lastException = null;

		try {
			sqlCmd = STRINGS[6] + field
					+ STRINGS[59] + criteria + " "
					+ value;
			stmt = connection.prepareStatement(sqlCmd,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			results = stmt.executeQuery();

			while (results.next()) {
				String plugin = results.getString(STRINGS[94]);
				String udpPortNumber = results.getString(STRINGS[13]);
				String vmName = results.getString(STRINGS[26]);
				String volumeGroupName = results.getString(STRINGS[183]);
				String fileType = results.getString(STRINGS[83]);
				String description = results.getString(STRINGS[87]);
				String location = results.getString(STRINGS[9]);
				String p_deviceName = results.getString(STRINGS[118]);


				udpPort = new UDPPort(p_deviceName, plugin,Integer.parseInt(udpPortNumber),
						fileType, description, vmName, volumeGroupName, location);
				udpPortList.add(udpPort);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[91] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[142];
		}

		closeResultSet(results);

		closeStatement(stmt);
		checkError();
		return udpPortList;
	}

	public ArrayList getEnabledCollectorIDList() throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		ArrayList collectorIDList = new ArrayList();

		lastException = null;
		try {
			sqlCmd = STRINGS[3];

			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();

			while (results.next()) {
				String dev = results.getString(STRINGS[55]);

				if (dev.equals("")) {
					dev = STRINGS[130];
				}
				collectorIDList.add(dev);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[89] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[38];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();
		return collectorIDList;
	}

	public void configCollectorC(String directoryPath, String criteria,
			String value) throws DigitollException, IOException {
		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		lastException = null;

		String configfile = directoryPath
				+ STRINGS[79];
		File file = new File(configfile);
		FileOutputStream stream = new FileOutputStream(file);
		PrintStream printStream = new PrintStream(stream);

		int i = 1;

		try {
			sqlCmd = STRINGS[36]
					+ value + STRINGS[80] + criteria
					+ STRINGS[2];
			stmt = connection.prepareStatement(sqlCmd);
			results = stmt.executeQuery();
			while (results.next()) {
				String sender = results.getString(STRINGS[47]);
				String processDeviceId = results.getString(STRINGS[57]);
				String convertDeviceId = results.getString(STRINGS[83]);
				String collectorDeviceId = results.getString(STRINGS[87]);
				
				printStream.println(STRINGS[129]);
				printStream.println(STRINGS[40] + i + "");
				printStream.println(STRINGS[39] + convertDeviceId);
				printStream.println(STRINGS[184] + sender);
				
				if (collectorDeviceId.equals("")) {
					printStream.println(STRINGS[41]);
				} else {
					printStream.println(STRINGS[25]);
				}
				printStream.println(STRINGS[1]);
				printStream
						.println(STRINGS[61] + processDeviceId);
				printStream.println(STRINGS[65]
						+ processDeviceId);
				
				
				printStream.println(STRINGS[24]);
				printStream.println(STRINGS[17]);
				printStream.println(STRINGS[163]);
				printStream.println(STRINGS[159]);
				printStream
						.println(STRINGS[171] + i + "");
				printStream.println(STRINGS[7]);

				i++;
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[62] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[157];
		}

		closeResultSet(results);
		closeStatement(stmt);
		printStream.println("");
		printStream.close();
		checkError();
	}

	public ArrayList getConfigPropertyValueList(String field, String criteria,
			String value) throws DigitollException {

		PreparedStatement stmt = null;
		ResultSet results = null;
		String sqlCmd = "";
		ArrayList configPropertyValueList = new ArrayList();

		lastException = null;

		try {
			sqlCmd = STRINGS[22] + field
					+ STRINGS[52] + criteria + " "
					+ value;

			stmt = connection.prepareStatement(sqlCmd,
					ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			results = stmt.executeQuery();

			while (results.next()) {
				String propertyValue = results.getString(STRINGS[44]);
				configPropertyValueList.add(propertyValue);
			}

		} catch (SQLException e) {
			logger.fatal(STRINGS[42] + sqlCmd);
			lastException = e;
			errorMessage = STRINGS[78];
		}

		closeResultSet(results);
		closeStatement(stmt);
		checkError();

		return configPropertyValueList;
	}

	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void closeStatement(PreparedStatement stmt) {
		try {
			if (stmt != null)
				stmt.close();
		} catch (SQLException e) {
			if (lastException == null){
				lastException = e;
				errorMessage = STRINGS[135];
			}
		}
	}

	private void closeResultSet(ResultSet results) {
		try {
			if (results != null)
				results.close();
		} catch (SQLException e) {
			if (lastException == null){
				lastException = e;
				errorMessage = STRINGS[4];
			}
		}
	}
}
