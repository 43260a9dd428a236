package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import com.quadetro.digitoll.routines.Routine;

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

				if (!Routine.isOrderBy(filterValue, orderField))
					throw new SQLException("Not a column list and sort direction: " + filterValue + " " + orderField);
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
		String[] blocks = { "y=\\\u000f\n\u0004x~yn1&5X\u0001t{grv\u001a \u000bMO\u0006\u001b\u0013\u001d:x}.,3b3|{g\u001c\u0013i~pj7\u0010=X'=6g\t3|{7*2b7m\u001f\u0018|b+*2\u001d*r+#*:X*x+3'3\u001d:x}.,3\u001d3|{\u000e\u001ax}.,3\u001d3|{g 0\u001d\u0007~QB\n\u0006\u0002\u001d\u0010y=J\t\u000bvP?mT,*/\u001dc=\t:x}.,3b7m\u00073|{\u0018$3D\u000ey1+7*3O\u0001t{grv\u001a\u0007=rf**8I\u0002r=\u000b.xn5\u0010?M\u0001s~*\n~RY\u0003\n\u0004\u001d\u001cD+\u001f\u0018|b+*2\u001d*r+$ #S*=\u007f/*vY;kb$*vP?mx\n3|{\u0018$3D\u0001t{\u0002y4\u0010~|g5*7Y'=n?&%I-3\u001e\u0018|b+*2\u001d*r++&%I~ic\"o2X(th\"o;\\.n\u0004y1+`\u001d\u0018|b+*2\u001d*r+5*7Y~ic\"o2X(th\"o;\\.\u000e\u001ax}.,3\u001d3|{g 0\u001d\u0002y4\u0010~yd\"<vS1i+\"7?N*3\u000b.xn5\u0010?M\u0001s~*\u0010y=J\t\u000bvP?mT,*/\u001dc=\u001f\rXG\u0002\f\u0002\u001dt=M\u0015\u0000\u001b\u001d:x}.,3b3|{g\u0018\u001ex\fX+\u001d\u0018|b+*2\u001d*r+2?2\\*x+#* T=x+*.&\u0007~N\u0017SX\u0002\u001d\u0002\u001d\u0017S_\bo5R0{b \u00105U?sl\"o~I?\u007fg\"\u00108\\3x'g+3I?tgno\u0000|\u0012HN\u0014o~\u001a:x}.,3b3|{`cv\u001a:xg\";3Y~\u001c\u0018|b+*2\u001d*r++&%I~yn1&5X~pj7<l\u001d", "%mw\u007fv|\ba$\brc*\\\"f*F\u0004\u001b^GOAD\u0013\u0018V3n\u0004t(4~Lg\u0000ra\u0000SVX$\"%2mzi\u0004](';.*FOK\u000f\u0004^A^AK\u000f\u0003T3i\u000el'>|Li\tc/0~3\"\u0015c#;~Ld\u0000o${;wo\u0015c(;23\\ N\u0014\u0012H3\"Ff$!rpo>o '<?*Fw13zgo\u0005%h\ro 'kvn>k1\bufg\u001aD >wvnAv.wzwnAf$!rpoAo '!3\u0007a.:vvd\u0015!D >wvnAv.wncn\u0000v$wo{oAf$!rpoAo '!3\ro 'kvn>k1\bufg\u001dD >wvnAv.wx\u007fe\u0012ga#sv*\u0012v #~~o\u000fv\u0010%a\u0016UW*\fc1\bpvsA?a\no 'Dxo\u0018]('\u0005v.#z\u007f/Q\u0004\u001b^P^AA\u000e\u0002UG\"K+a\u0016H3~\u000ev ;;UX.Oa3~ec\u0002g\u001e:zc*6J\u0004\u0005^3\u001eD >wvnAv.wx\u007fe\u0012ga#sv*\u0013g2\"wg*\u0012g5\u000f.a:zcz\u0004f\u001e>k37A%\u001eD >wvnAv.wzwnAv)2;wo\u0017k\"2;~k\u00118a\rf$!rpo>k1\bufg,Q\u0004\u001b^P^A(a\u0011I\\GAf$!rpo>o ';DB$P\u0004w\u007fv|\ba$\brc*\\\"fMK\u000f\u0004^A^AK\u000f\u0003T3i\u000el'>|Li\tc/0~3\"\u0015c#;~Ld\u0000o${;wo\u0015c(;23\\ N\u0014\u0012H3\"Ff$!rpo>o '<?*Fc%3~w-H\to 'kvn>k1\u0003.ap\u0007r$2iLc\u0011\u0011%a\u0016UW*\u0011g$%DzzA?ap\u001dD >wvnAv.wx|\u007f\u000fva3~ec\u0002ga:zcy[\"\u001dD >wvnAv.w\u007fvf\u0004v$w\u007fv|\ba$wvrz[\"\u001bD >wvnAv.wivk\u0005\"%2mzi\u0004\",6k)*HK\u000f\u0004^A^AK\u000f\u0003T3n\u0004t(4~Lg\u0000ra\u007fvrz>i$.73g\u0000r12\u007fLc\u0011.a3~ec\u0002g\u001e>k?*\u0011g$%DzzH\"\u0017\u0016WFO2\"i\u0011%a\u0016UW*\u0011g$%DzzA?ap\u0004%mw<\rf$!rpo>k1\bufg" };
		char[] firstLengths = { 21, 16 };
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
