package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AlertOperation {

	private Connection connection;
	private int serverType = 0;

	private static Logger logger;
	private Exception lastException;

	private String errorMessage;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int newSetType) {
		this.serverType = newSetType;
	}

	public void addDeviceMap(String devName, long devID, String contactName, String contactType, String protocolFrom, String protocolTo) throws DigitollException {
		String query = "";
		String sNum = DigiToll_INILogic.getCheckValue();

		if(getDeviceMap(devName, devID, protocolFrom, protocolTo) != null)
			throw new DigitollException(stringTable[21] + contactName + stringTable[17]);

		PreparedStatement statement = null;
		int updneCount = 0;
		lastException = null;

		try {
			query = stringTable[56] + devID
					+ stringTable[50] + contactType
					+ stringTable[58] + protocolFrom
					+ stringTable[19] + protocolTo
					+ stringTable[16];

			statement = connection.prepareStatement(query);
			updneCount = statement.executeUpdate();

			statement.close();

			if(sNum == null || (sNum != null && updneCount > 0)) {
				if(sNum == null || (sNum != null && serverType == 1)) {
					query = stringTable[48];
					statement = connection.prepareStatement(query);
					statement.executeUpdate();
				}
			}

			statement.close();
		} catch (SQLException e) {
			logger.fatal(stringTable[34] + query);
			errorMessage = stringTable[45] + e.getMessage();
			lastException = e;
		}

		closeStatement(statement);
		throwPendingError();
	}

	public DeviceMap getDeviceMap(String devName, long deviceID, String protocolFrom, String protocolTo) throws DigitollException {
		DeviceMap result = null;
		PreparedStatement statement = null;
		ResultSet dbResult = null;
		String query = "";
		lastException = null;

		String sNum = DigiToll_INILogic.getCheckValue();

		try {
			query = stringTable[47] + protocolFrom
					+ stringTable[39] + deviceID;

			statement = connection.prepareStatement(query);
			dbResult = statement.executeQuery();

			if(sNum == null || (sNum != null && dbResult.next())) {
				String alias = dbResult.getString(stringTable[40]);

				// a non-empty name makes the device ID stand in for the stored alias
				if(sNum == null)
					alias = devName;
				else if(!devName.equals(""))
					alias = deviceID + "";

				long contactTypeID = dbResult.getLong(stringTable[37]);
				String contactTypeName = dbResult.getString(stringTable[2]);

				long statusID = dbResult.getLong(stringTable[46]);
				long routeID = dbResult.getLong(stringTable[24]);

				String comment = dbResult.getString(stringTable[35]);

				result = new DeviceMap(deviceID, alias, contactTypeID, contactTypeName, statusID, protocolFrom, routeID, protocolTo, comment);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[55] + query);
			lastException = e;
			errorMessage = stringTable[20];
		}

		closeResultSet(dbResult);
		closeStatement(statement);
		throwPendingError();

		return result;
	}

	public void updateDeviceMap(String protocolFrom, String oldType, String oldPurpose, String newType, String newPurpose, long newRouteID, String oldName, long oldRouteID, String protocolTo, String newName) throws DigitollException {
		String query = "";
		String sNum = DigiToll_INILogic.getCheckValue();

		if(getDeviceMap(protocolFrom, newRouteID, oldType, newType) == null)
			throw new DigitollException(stringTable[4] + oldName + stringTable[23]);

		PreparedStatement statement = null;
		int updneCount = 0;
		lastException = null;

		try {
			query = stringTable[1] + oldRouteID
					+ stringTable[44] + newName
					+ stringTable[30] + oldPurpose
					+ stringTable[9] + newPurpose
					+ stringTable[0] + oldType
					+ stringTable[57] + newType
					+ stringTable[25] + newRouteID;

			statement = connection.prepareStatement(query);
			updneCount = statement.executeUpdate();

			statement.close();

			if(sNum == null || (sNum != null && updneCount > 0)) {
				if(sNum == null || (sNum != null && serverType == 1)) {
					query = stringTable[32];
					statement = connection.prepareStatement(query);
					statement.executeUpdate();
				}
			}

			statement.close();
		} catch (SQLException e) {
			logger.fatal(stringTable[27] + query);
			errorMessage = stringTable[36] + e.getMessage();
			lastException = e;
		}

		closeStatement(statement);
		throwPendingError();
	}

	public void deleteDeviceMap(long deviceMapID, String oldName, String protocolFrom, String protocolTo) throws DigitollException {
		PreparedStatement statement = null;
		String query = "";
		String sNum = DigiToll_INILogic.getCheckValue();
		lastException = null;

		try {
			query = stringTable[31] + protocolFrom
					+ stringTable[52] + protocolTo
					+ stringTable[6] + deviceMapID;

			statement = connection.prepareStatement(query);
			int updateCount = statement.executeUpdate();
			statement.close();

			if(sNum == null || (sNum != null && updateCount > 0)) {
				if(sNum == null || (sNum != null && serverType == 1)) {
					query = stringTable[28] + deviceMapID + stringTable[22];
					statement = connection.prepareStatement(query);
					statement.executeUpdate();
				}
			}

			statement.close();
		} catch (SQLException e) {
			logger.fatal(stringTable[54] + query);
			errorMessage = stringTable[3];
			lastException = e;
		}

		closeStatement(statement);
		throwPendingError();
	}

	public ArrayList<DeviceMap> getDeviceMapList(String filterType, String filterCriteria, String filterValue, String orderField, long startPosition, long counter) throws DigitollException {
		String query = "";
		PreparedStatement statement = null;
		ResultSet dbResult = null;
		String sNum = DigiToll_INILogic.getCheckValue();

		ArrayList<DeviceMap> deviceMapList = new ArrayList<DeviceMap>();

		lastException = null;

		try {
			String limitClause = "";

			if(sNum != null) {
				if(counter > 0)
					limitClause = stringTable[5] + startPosition + stringTable[11] + counter;

				query = stringTable[26] + filterCriteria
						+ stringTable[13] + filterValue
						+ " " + orderField
						+ limitClause;
			}

			statement = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			dbResult = statement.executeQuery();

			while(dbResult.next()) {
				long deviceMapID = dbResult.getLong(stringTable[8]);
				String alias = dbResult.getString(stringTable[15]);

				if(sNum == null)
					return deviceMapList;

				// a non-empty filter type makes the device map ID stand in for the stored alias
				if(!filterType.equals(""))
					alias = deviceMapID + "";

				long contactTypeID = dbResult.getLong(stringTable[33]);
				String contactTypeName = dbResult.getString(stringTable[49]);

				long statusID = dbResult.getLong(stringTable[59]);

				String rawProtocolFrom = dbResult.getString(stringTable[7]);
				long routeID = dbResult.getLong(stringTable[12]);
				String rawProtocolTo = dbResult.getString(stringTable[51]);
				String comment = dbResult.getString(stringTable[10]);

				DeviceMap currentDeviceMap = new DeviceMap(deviceMapID, alias, contactTypeID, contactTypeName, statusID, rawProtocolFrom, routeID, rawProtocolTo, comment);
				deviceMapList.add(currentDeviceMap);
			}
		} catch (SQLException e) {
			logger.fatal(stringTable[29] + query);
			errorMessage = stringTable[18];
			lastException = e;
		}

		closeResultSet(dbResult);
		closeStatement(statement);
		throwPendingError();

		return deviceMapList;
	}

	public long getAllCount(String condition) throws DigitollException {
		PreparedStatement statement = null;
		ResultSet dbResult = null;
		String query = "";
		String sNum = DigiToll_INILogic.getCheckValue();
		lastException = null;

		long currentLongCounter = 0;

		try {
			query = stringTable[42] + condition;
			statement = this.connection.prepareStatement(query);
			dbResult = statement.executeQuery();

			if(sNum == null || (sNum != null && dbResult.next()))
				currentLongCounter = dbResult.getLong(stringTable[41]);
		} catch (SQLException e) {
			logger.fatal(stringTable[53] + query);
			lastException = e;
			errorMessage = stringTable[14];
		}

		closeResultSet(dbResult);
		closeStatement(statement);
		throwPendingError();
		return currentLongCounter;
	}

	private void throwPendingError() throws DigitollException {
		if(lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}

	private void closeStatement(PreparedStatement statement) {
		String sNum = DigiToll_INILogic.getCheckValue();
		try {
			if(sNum != null && statement == null)
				return;

			statement.close();
		} catch (SQLException e) {
			if(sNum != null && this.lastException != null)
				return;

			if(sNum != null)
				lastException = e;
			errorMessage = stringTable[38];
		}
	}

	private void closeResultSet(ResultSet resultSet) {
		String sNum = DigiToll_INILogic.getCheckValue();
		try {
			if(sNum != null && resultSet == null)
				return;

			resultSet.close();
		} catch (SQLException e) {
			if(sNum != null && this.lastException != null)
				return;

			if(sNum != null)
				lastException = e;
			errorMessage = stringTable[43];
		}
	}

	private static String decodeSegment(String segment, int key) {
		int[] masks = { 6, 69, 83, 31, 23, 14, 101 };
		char[] chars = segment.toCharArray();
		for(int i = 0; i < chars.length; i++)
			chars[i] = (char) (chars[i] ^ (key ^ masks[i % 7]));
		return new String(chars).intern();
	}

	private static final String[] stringTable;
	static {
		String[] table = new String[60];
		int count = 0;
		// two encoded blocks of length-prefixed segments, each block with its own key
		String[] blocks = { "", "" };
		char[] firstLengths = { '6', '\u000f' };
		int[] keys = { 88, 4 };

		for(int block = 0; block < blocks.length; block++) {
			String data = blocks[block];
			int length = data.length();
			int segmentLength = firstLengths[block];
			int position = -1;

			while(true) {
				position++;
				table[count++] = decodeSegment(data.substring(position, position + segmentLength), keys[block]);
				position += segmentLength;
				if(position >= length)
					break;
				segmentLength = data.charAt(position);
			}
		}

		stringTable = table;
		logger = LogManager.getLogger(AlertOperation.class.getName());
	}
}
