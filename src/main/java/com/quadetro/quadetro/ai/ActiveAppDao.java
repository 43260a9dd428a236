package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.application.CodeEntry;
import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ActiveAppDao {

	private Connection connection;

	private int serverType = 0;
	private static Logger log;

	private Exception lastException;
	private String errorMessage;

	public void setServerType (int serverType)
	{
		this.serverType = serverType;
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public int executeSQL(String dmlSql) throws DigitollException {
		PreparedStatement ps = null;
		int ret = 0;

		lastException = null;

		try {
			ps = connection.prepareStatement(dmlSql);
			ret = ps.executeUpdate();
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[110];
			log.fatal(strings[77] + dmlSql);
		}

		closeStatement(ps);

		throwPendingError();

		return ret;
	}
	
	public String getProtoPortInStr(String fieldName, String fieldValue) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		String str = "";
		
		lastException = null;
		String dmlSql = "";
		boolean isFound;	

		try {
			dmlSql = strings[10] + fieldName + strings[125] + fieldValue;
	        ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	        ps.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
	        rs = ps.executeQuery();
	        
			isFound = rs.next();
			
			if (isFound)
			{				
				int r = rs.getInt(strings[72]);
				if (r > 0) {
					str = rs.getString(strings[83]);
				}
			}			
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[94];
			log.fatal(strings[14] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return str;
	}

	public long getActiveAppCount(String fieldName, String fieldValue) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		String dmlSql = "";

		long rc = 0;
		boolean isFound;			

		try {
			dmlSql = strings[45] + fieldName + strings[132] + fieldValue;
			ps = connection.prepareStatement(dmlSql);
			rs = ps.executeQuery();

			isFound = rs.next();

			if (isFound)
			{
				rc = rs.getLong(strings[130]);
			}			
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[64];
			log.fatal(strings[39] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return rc;
	}

	public ArrayList<ActiveAppSub> getActiveAppList(
			String fromWhat,
			String fieldName, String fieldValue, 
			String firstSortField,
			long rIdx, int maxRecs) throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;

		ArrayList<ActiveAppSub> list = new ArrayList<ActiveAppSub>();

		String limitStr = "";
		
		String dmlSql = "";

		if (maxRecs > 0) {
			limitStr = strings[118] + rIdx + strings[106] + maxRecs;
		}

		try {
			fieldValue = fieldValue.replace("", " " + firstSortField + ""); 

			dmlSql = strings[30];

			ps = connection.prepareStatement(dmlSql);
			ps.executeUpdate();
			ps.close();

			dmlSql = strings[85] + fromWhat + strings[101] + fieldName + strings[63] + fieldValue + " " + firstSortField + " " + limitStr;
			ps = connection.prepareStatement(dmlSql);
			ps.executeUpdate();
			ps.close();

			dmlSql = strings[57] + fieldName + strings[63] + fieldValue + " " + firstSortField;
	        ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	        rs = ps.executeQuery();
	        	        
			while (rs.next())
			{

				ActiveAppSub obj = new ActiveAppSub();
				obj.ipVersion = rs.getByte(strings[92]);
				obj.trafficFlow = rs.getByte(strings[13]);
				obj.trafficFlowName = rs.getString(strings[78]);
				obj.protocol = rs.getShort(strings[19]);
				obj.protocolName = rs.getString(strings[79]);
				obj.port = rs.getInt(strings[26]);
				obj.portName = rs.getString(strings[74]);

				if (obj.protocol == 1) {
					CodeEntry code = getICMP_Code(obj.ipVersion+"", obj.port >> 8,
							obj.port & 0x0000FFFF);
					if (code != null) {
						obj.portName = code.codeName;
					}
				}
				obj.riskFactor = rs.getFloat(strings[73]);

				obj.buildBaseline = rs.getByte(strings[11]);
				obj.verifiedAs = rs.getByte(strings[54]);
				obj.isSweeped = rs.getByte(strings[59]);
				obj.counter = rs.getLong(strings[2]);
				obj.generated = rs.getString(strings[62]);
				obj.localUpdated = rs.getString(strings[84]);					
				rs.getString(strings[66]);

				list.add(obj);

			}
			
		}catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[75];
			log.fatal(strings[42] + dmlSql);
		} catch (Exception ex) {
			lastException = ex;
			errorMessage = strings[116];
			log.fatal(strings[42] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return list;

	}

	public Hashtable<String, ActiveApp> getActiveAppMap(String fromWhat,
			String whereStr) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		String dmlSql = "";

		Hashtable<String, ActiveApp> map = new Hashtable<String, ActiveApp>();

		String key;

		try {

			dmlSql = strings[108] + fromWhat
					+ strings[4] + whereStr + strings[28];
			ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

			rs = ps.executeQuery();
			while (rs.next())
			{
				ActiveApp obj = new ActiveApp();
				
				obj.ipVersion = rs.getByte(strings[55]);
				obj.trafficFlow = rs.getByte(strings[61]);
				obj.protocol = rs.getShort(strings[121]);
				obj.port = rs.getInt(strings[100]);
				obj.riskFactor = rs.getFloat(strings[32]);
				obj.buildBaseline = rs.getByte(strings[113]);
				obj.verifiedAs = rs.getByte(strings[50]);		
				obj.isSweeped = rs.getByte(strings[96]);

				obj.generatedTime = ActiveIntIP.datefmtFull.parse(rs.getString(strings[98])).getTime();

				obj.status = 2;

				rs.getString(strings[7]);
				key = obj.ipVersion + "" + obj.trafficFlow + "" + ((obj.protocol << 16) | obj.port);

				if (map.get(key) == null) {
					map.put(key, obj);
				}

			}
			
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[115];
			log.fatal(strings[91] + dmlSql);
		} catch (Exception ex) {
			lastException = ex;
			errorMessage = strings[69];
			log.fatal(strings[65] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return map;

	}

	public String getProtocol_PortInStr(String fieldName, String fieldValue) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		lastException = null;
		String dmlSql = "";
		String str = "";
		int r = 0;
		
		try {
			dmlSql = strings[53] + fieldName + strings[125] + fieldValue + strings[107];
	        ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	        rs = ps.executeQuery();
	        
	        while(rs.next())
	        {
				r = rs.getInt(strings[129]);
				str = str + ((str.equals("")) ? "" : "") + r;
	        }
	        			
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[131];
			log.fatal(strings[120] + dmlSql);
		} catch (Exception ex) {
			lastException = ex;
			errorMessage = strings[103];
			log.fatal(strings[44] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return str;
	}

	
	public Hashtable<String, Byte> getBaselineApp_Map(String fromWhat,
			String whereStr) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;

		lastException = null;
		String dmlSql = "";

		Hashtable<String, Byte> map = new Hashtable<String, Byte>();

		byte ipVersion;
		byte trafficFlow;
		short protocol;
		int port;
		String key;

		try {

			dmlSql = strings[36] + fromWhat
					+ strings[125] + whereStr + strings[48];
			ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			while (rs.next() )
			{
				ipVersion = rs.getByte(strings[92]);
				trafficFlow = rs.getByte(strings[13]);
				protocol = rs.getShort(strings[19]);
				port = rs.getInt(strings[26]);
				key = ipVersion + "" + trafficFlow + ""
						+ ((protocol << 16) | port);

				if (map.get(key) == null) {
					map.put(key, new Byte((byte) 1));
				}

			}
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[81];
			log.fatal(strings[12] + dmlSql);
		} catch (Exception ex) {
			lastException = ex;
			errorMessage = strings[37];
			log.fatal(strings[52] +dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return map;

	}

	public int addActiveApp(String tblName, byte ipVersion, byte trafficFlow,
			short protocol, int port, float riskFactor, int buildBaseline,
			int verifiedAs, int isSweeped) throws DigitollException {
		PreparedStatement ps = null;
		int rc = 0;
		
		lastException = null;
		String dmlSql = "";

		try {
			dmlSql = strings[33] + tblName + strings[104] + ipVersion
					+ strings[106] + trafficFlow + strings[106] + protocol
					+ strings[106] + port + strings[106] + riskFactor
					+ strings[106] + buildBaseline + strings[106] + verifiedAs
					+ strings[106] + isSweeped + strings[34] + riskFactor
					+ strings[95] + buildBaseline + strings[111] + verifiedAs + strings[68] + isSweeped
					+ strings[20];
			ps = connection.prepareStatement(dmlSql);
			rc = ps.executeUpdate();
			ps.close();		

			if (rc > 0) {
				if (serverType == 1) {
					dmlSql = strings[49] + tblName + "";
					ps = connection.prepareStatement(dmlSql);
					ps.executeUpdate();
					ps.close();
				}
			}
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[46];
			log.fatal(strings[86] + dmlSql);
		}

		closeStatement(ps);

		throwPendingError();

		return rc;

	}

	public int updateActiveApp(String tblName, byte ipVersion, byte trafficFlow,
			short protocol, int port, float riskFactor, int buildBaseline,
			int verifiedAs, int isSweeped) throws DigitollException {
		PreparedStatement ps = null;
		int rc = 0;

		lastException = null;
		String dmlSql = "";

		try {
			dmlSql = strings[16] + tblName + strings[0] + riskFactor
					+ strings[58] + buildBaseline + strings[88] + verifiedAs
					+ strings[47] + isSweeped + strings[43] + ipVersion
					+ strings[60] + trafficFlow + strings[114] + protocol
					+ strings[122] + port;
			ps = connection.prepareStatement(dmlSql);
			rc = ps.executeUpdate();
			ps.close();

			if (rc > 0) {

				if (serverType == 1) {
					dmlSql = strings[97] + tblName + "";
					ps = connection.prepareStatement(dmlSql);
					ps.executeUpdate();
					ps.close();
				}
			}
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[51];
			log.fatal(strings[24] + dmlSql);
		}

		closeStatement(ps);

		throwPendingError();

		return rc;

	}

	public int updateActiveApps(String tblName, String whereStr, String setStr)
			throws DigitollException {
		PreparedStatement ps = null;
		int rc = 0;

		lastException = null;
		String dmlSql = "";

		try {
			dmlSql = strings[3] + tblName + strings[56] + setStr + strings[21] + whereStr;
			ps = connection.prepareStatement(dmlSql);
			rc = ps.executeUpdate();
			ps.close();

			if (rc > 0) {

				if (serverType == 1) {

					dmlSql = strings[49] + tblName + "";
					ps = connection.prepareStatement(dmlSql);
					ps.executeUpdate();
					ps.close();
				}
			}
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[35];
			log.fatal(strings[41] + dmlSql);
		}

		closeStatement(ps);

		throwPendingError();

		return rc;

	}

	public void deleteActiveApp(String tblName, byte ipVersion,
			byte trafficFlow, int protocol, int port) throws DigitollException {
		PreparedStatement ps = null;

		lastException = null;
		String dmlSql = "";

		try {
			dmlSql = strings[127] + tblName + strings[89] + ipVersion
					+ strings[9] + trafficFlow + strings[18] + protocol
					+ strings[15] + port;
			ps = connection.prepareStatement(dmlSql);
			ps.executeUpdate();
			
			ps.close();
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[112];
			log.fatal(strings[80] + dmlSql);
		}

		closeStatement(ps);

		throwPendingError();

	}

	public void deleteAllActiveApp(String tblName, String whereStr)
			throws DigitollException {
		PreparedStatement ps = null;

		lastException = null;
		String dmlSql = "";

		try {
			dmlSql = strings[87] + tblName + strings[125] + whereStr;
			ps = connection.prepareStatement(dmlSql);
			ps.executeUpdate();
			ps.close();
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[105];
			log.fatal(strings[126] + dmlSql);
		}

		closeStatement(ps);

		throwPendingError();

	}

	public ArrayList<NamedPortRecord> getPeerPortList(String portTableName,
			String firstSortField, String secondSortField,
			long rIdx, int maxRecs) throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		
		lastException = null;

		ArrayList<NamedPortRecord> list = new ArrayList<NamedPortRecord>();

		String limitStr = "";
		String dmlSql = "";
		
		if (maxRecs > 0) {
			limitStr = strings[109] + rIdx + strings[117] + maxRecs;
		}

		try {						
			dmlSql = strings[70] + portTableName
					+ strings[128] + firstSortField + " " + secondSortField + " " + limitStr;
	        ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	        rs = ps.executeQuery();
	        			

			while (rs.next()) {
				NamedPortRecord obj = new NamedPortRecord();
				obj.ipVersion = rs.getByte(strings[92]);
				obj.protocol = rs.getShort(strings[19]);
				obj.protocolName = rs.getString(strings[1]);
				obj.port = rs.getInt(strings[26]);
				obj.portName = rs.getString(strings[67]);
				obj.occurs = rs.getLong(strings[31]);
				obj.verifiedAs = rs.getByte(strings[54]);
				obj.generated = rs.getString(strings[62]);
				obj.localUpdated = rs.getString(strings[123]);				
				obj.isLoaded = 1;

				rs.getString(strings[66]);

				list.add(obj);
			}
			
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[29];
			log.fatal(strings[76] + dmlSql);
		} catch (Exception ex) {
			lastException = ex;
			errorMessage = strings[22];
			log.fatal(strings[8] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return list;
	}

	public Hashtable<String, PortAccessRecord> getPeerPortMap(String portTableName)
			throws DigitollException {

		PreparedStatement ps = null;
		ResultSet rs = null;
		
		lastException = null;

		Hashtable<String, PortAccessRecord> list = new Hashtable<String, PortAccessRecord>();
		String key;
		String dmlSql = "";
		
		try {						
			dmlSql = strings[6] + portTableName
					+ strings[93];

	        ps = connection.prepareStatement(dmlSql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
	        rs = ps.executeQuery();
	        			

			while (rs.next()) {
				PortAccessRecord obj = new PortAccessRecord();
				obj.ipVersion = rs.getByte(strings[92]);
				obj.protocol = rs.getShort(strings[19]);
				obj.port = rs.getInt(strings[26]);
				obj.occurs = rs.getLong(strings[2]);
				obj.verifiedAs = rs.getByte(strings[54]);

				obj.generatedTime = ActiveIntIP.datefmtFull.parse(rs.getString(strings[62])).getTime();
				obj.isLoaded = 1;

				rs.getString(strings[66]);

				key = obj.ipVersion + "" + obj.protocol + "" + obj.port;

				if (list.get(key) == null) {
					list.put(key, obj);
				}
				
			}
			
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[99];
			log.fatal(strings[27] + dmlSql);
		} catch (Exception ex) {
			lastException = ex;
			errorMessage = strings[23];
			log.fatal(strings[17] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return list;

	}

	public CodeEntry getICMP_Code(String ipVersion, int type, int code)
			throws DigitollException {
		
		PreparedStatement ps = null;
		ResultSet rs = null;
		
		lastException = null;
		String dmlSql = "";

		CodeEntry obj = null;		
		String codeName;

		try {

			if (ipVersion != null && ipVersion.equals("")) {
				ipVersion = strings[40];
			} else {
				ipVersion = strings[119];
			}

			dmlSql = strings[124] + ipVersion
					+ strings[102] + type + strings[5] + code;
	        ps = connection.prepareStatement(dmlSql);
	        rs = ps.executeQuery();
	        
	        if(rs.next())
	        {
				codeName = rs.getString(strings[82]);
				obj = new CodeEntry(type, code, codeName);
	        }
						
		} catch (SQLException ex) {
			lastException = ex;
			errorMessage = strings[71];
			log.fatal(strings[25] + dmlSql);
		}

		closeResultSet(rs);
		closeStatement(ps);

		throwPendingError();

		return obj;

	}

	private void throwPendingError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}

	private void closeStatement(PreparedStatement pStmt) {

		try {
			if (pStmt != null) {
				pStmt.close();
			}

		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[90];
			}
		}

	}

	private void closeResultSet(ResultSet rs) {

		try {
			if (rs != null) {
				rs.close();
			}
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = strings[38];
			}
		}

	}

	private static final String[] strings;

	static 
	{
		// Decodes the string table: two runs of length-prefixed chunks, each run XOR-masked with its own key.
		String[] decoded = new String[133];
		int count = 0;
		String data = "";
		int dataLength = data.length();
		char chunkLength = '%';
		int pos = -1;
		int key = 9;
		boolean lastRun = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 50;
					break;
				case 1:
					mask = 49;
					break;
				case 2:
					mask = 68;
					break;
				case 3:
					mask = 31;
					break;
				case 4:
					mask = 26;
					break;
				case 5:
					mask = 70;
					break;
				default:
					mask = 101;
					break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < dataLength) {
				chunkLength = data.charAt(pos);
				continue;
			}
			if (lastRun) {
				break;
			}
			lastRun = true;
			data = "";
			dataLength = data.length();
			chunkLength = '=';
			pos = -1;
			key = 16;
		}
		strings = decoded;
		log = LogManager.getLogger(ActiveAppDao.class.getName());
	}

}
