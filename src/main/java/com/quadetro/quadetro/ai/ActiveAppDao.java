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
			fieldValue = fieldValue.replace(",", " " + firstSortField + ","); 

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
				str = str + ((str.equals("")) ? "" : ",") + r;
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
					dmlSql = strings[49] + tblName + "')";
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
					dmlSql = strings[97] + tblName + "')";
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

					dmlSql = strings[49] + tblName + "')";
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
		String data = "\u001bk\bB3=\u0005HS\u0012pr,\u0018TJm+3\rKJ\"b|,\u0003Wg#w~*\u0007XW8xg*\u001e\u0007nh\tWG\nL\t\u001bYmA[\n>~\u0018\u0011\u001by\u0003R3&\u000fVH\u0012u|+\t\u001b\u0005m\u00a8h}\u0001SP\u001bLRH\u0012`v=\u001fRW#:3?\u001eTL\"u|#@\u001bH\"dgcLT[.ca<Lzkmu|:\u0002O]?:39\tIQ+\u007fv+3ZKa6Z\t\"nt\u0001>W\u000e8~g\u000bYA\u0002-o\u0010*s}*\u001eZL(r?oK\u001ea`3~bI_\u0018h^)j\u0005\u0001\u001d>8#\u007f\\\u001c\u0011a64~U\f\b`&\"b\\\n\u0018}&)\u007f\\\u0001\b}8#\u007f\\\u001c\u0011mW@o\u000b^V(dr;\t_\u0018\u000bD\\\u0002L\t\\]#sa.\u0018^\\\u001f}Y$zv+LOWmdv.\b\u001bL%s3?\t^Jmf|=\u0018H\u0002m\u0014\u001by\u0003R3;\u001eZ^+\u007fp\u0010\nWW:6.oKh}\u0001SP\u001bLxw\u0018XGgF\u0012\u0018\fE3.\u001cKg.yf!\u0018\u0017\u0018\u0004P]\u001a w\u0010\nD\\\u001a<d{\u0002XP\u000e8\u0013H\"dgf@\u001b\u001fj?3\u000e?\u001bH\"dg<L}j\u0002[3\u000eYM$zw\u0010\u000eZK(zz!\t*}Y$zv+LOWmdv.\b\u001bL%s3-\rH]!\u007f}*LZH=zz,\rOQ\"x`uL\fOJ,pu&\u000fd^!yd5}Y$zv+LOWmdv.\b\u001bL%s3?\u0003IL>6|)LOP(6r,\u0018RN(6r?\u001cWQ.wg&\u0003UKw6\f\u001by\u0003R3?\u0003ILm+3\u0007nh\tWG\nL\"}Y$zv+LOWmdv.\b\u001bL%s3?\t^Jmf|=\u0018\u001bU,f)o\u0010\u001by\u0003R3?\u001eTL\"u|#L\u0006\u0018\bKJ\"b|,\u0003W\u0017\u0017\u0018!yp.\u0000dM=rr;\t_\u0018p6]\u0000;\u0013\u0011\u001e\u0017\u0018!yp.\u0000dM=rr;\t_\u0018p6]\u0000;\u0013\u0011mA[\n>~\u0018\u001d}Y$zv+LOWmdv.\b\u001bL%s3?\t^Jmf|=\u0018H }Y$zv+LOWmdv.\b\u001bL%s3?\t^Jmf|=\u0018\u001bU,f)}Y$zv+LOWmcc+\rO]mb{*LZ[9\u007fe*LZH=zz,\rOQ\"x)o\u001e}Y$zv+LOWmdv.\b\u001bL%s3\u0006/vhmu|+\t\u0001\u0018\u0004KW?b\"}Y$zv+LOWmdv.\b\u001bL%s3?\t^Jmf|=\u0018\u001bU,f)o\u0000\u001d}Y$zv+LOWmdv.\b\u001bL%s3?\t^Jmf|=\u0018H-\u007fj\u0002F3\u001b)vh\u0002DR\u001d5\u001bl\fT_\nLr~mSK\u0006?okmb~?3Z[9\u007fe*3ZH=\u0006T[.ca<\u000bIQ>}L)\rXL\"d\frv\u001eSA\u001bLrv\u0019Y36\u0017\u0018\u0003YDgE\u0017\u0018\u0003YDgE\u0012\u0018\u0002X3\u000b9kt\u0004UR\u001b)\u001bs\bO3\u001a<\u007fy\u0019S3=\u0005HS\u0012pr,\u0018TJm+3(}Y$zv+LOWmcc+\rO]mb{*LZ[9\u007fe*LZH=zz,\rOQ\"x`5h}\u0001SP\u001bLRH\u0012`v=\u001fRW#:3;\u001eZ^+\u007fp\u0010\nWW::3?\u001eTL\"u|#@\u001bH\"dgo*iw\u00006(}Y$zv+LOWmdv.\b\u001bL%s3-\rH]!\u007f}*LZH=zz,\rOQ\"x`\u001e}Y$zv+LOWmu\u007f \u001f^\u00189~vo\u001e^K8zgo\u001f^L)}Y$zv+LOWmu|:\u0002O\u00189~vo\rXL$`vo\rKH!\u007fp.\u0018RW#e)o\u0001\r*}Y$zv+LOWmcc+\rO]mb{*LZ[9\u007fe*LZH=zz,\rOQ\"x`uL(}Y$zv+LOWmdv.\b\u001bL%s3.\u000fOQ;s3.\u001cKT$ur;\u0005TV>,3+\u0017\u0018!yp.\u0000dM=rr;\t_\u0018p6]\u0000;\u0013\u0011mA[\n>~\u0018$fL9\tIK$y}oQ\u001b5}Y$zv+LOWmdv.\b\u001bL%s3?\u0003IL>6|)LOP(6r,\u0018RN(6r?\u001cWQ.wg&\u0003UKw6\"h}\u0001SP\u001bLxw\u0018XGgF\u0012\u0018\fE3.\u001cKg.yf!\u0018\u001b~\u001fY^o$}Y$zv+LOWmww+LOP(6r,\u0018RN(6r?\u001cWQ.wg&\u0003U\u000f\u0017\u0018$eL<\u001b^]=swoQ\u001b\u0017\u001by\u0003R3-\u0019RT)Iq.\u001f^T$xvoQ\u001b\tCrv\u001eSA\u001bLrv\u0019Y3,\u0003U^$qL,\u0004ZV*s3g\b^L,\u007f\u007fcLOY/zv\u0010\u0002ZU(?3\u0019-wm\bE3gKXP,xt*\b\u001c\u0014m1\u000bM]?\u007fu&\t_g,e'}Y$zv+LOWmcc+\rO]mb{*LZ[9\u007fe*LZH=zz,\rOQ\"x*}Y$zv+LOWmdv.\b\u001bL%s3-\rH]!\u007f}*LZH=zz,\rOQ\"x`uL\u001ah}\u0001SP\u001bL\u007fq\u001eBZ\u0001/o\u0018=ya;L}j\u0002[3\u000bM]?\u007fu&\t_g,e\nRH\u0012`v=\u001fRW#\u0005\u001bk\bB3\u02a4h}\u0001SP\u001bLZ\u0016$fL9\tIK$y}cLZ\u00169dr)\nR[\u0012p\u007f \u001b\u0017\u0018\u0004P]\u001a w\u0010\bZGg\r\u0015L?wu)\u0005Xg+z|8@\u001b\u001f\u0004x4cL\u001cw8b4cL\u001cq#bv=\u0002ZTj:3h)CL(d}.\u0000\u001c\u0014m1^:\u0000OQ.w`;K\u0017\u0018j_}`#NLj??oK\u001c\u0011mW@o\u0018IY+pz,3]T\"aL!\rV]a6ra\u001cIW9yp \u0000\u0017\u0018\u0004P]\u001a w\u0010=8c=\u0003OW.y\u007f\u0010\u0002ZU(:3hK\u0012\u0018\fE3?\u001eTL\"u|#3UY s?o\r\u0015H\"dgcLr~\u0003C_\u0003DR\u0016>~|=\u0018dV,{vcL\u001c\u001fd6R\u001cLKW?bL!\rV]a6ra\u001eRK&Iu.\u000fOW?:3.BYM$zw\u0010\u000eZK(zz!\t\u0017\u0018,8e*\u001eR^$sw\u0010\rH\u0014mw=&\u001fdK:sv?\t_\u0014mw=,\u0003NV9sacLr~\u0003C_\u0003D\u007fy\u0019SL\t#iu\fB;.B\\]#sa.\u0018^\\a64j5\u0016\u001d ;6+L\u001epw3zuIH\u001fd:3h\\\u000b\b};#\u007fA\u000b\bm&#u\\\u000b\u0002}&4fLzkmqv!\tIY9swcLr~\u0003C_\u0003D\u007fy\u0019SL\t#iu\fB;.BWW.w\u007f\u0010\u0019K\\,bv+@\u001b\u001fhO>j\u0001\u0016\u001d)66\u0007V\u001eQw3`hE\u0017\u0018j&#\u007f\\\u0016\b};#\u007fL\u000b\bw&#u\\\u000b\u001fd6R\u001cLWW.w\u007f\u0010\u0019K\\,bv+L}j\u0002[3;\u0001Kg,ug&\u001a^g,fco\r\u001bt\bPGo&tq\u00036c=\u0003OW.y\u007fo\u001c\u001bw\u00036ca\u001cIW9yp \u0000dQ)6.o\r\u0015H?yg \u000fTTmZV\t8\u001br\u0002_]o\u001cTJ9Iz!\nT\u0018$6\\\u0001LR\u0016=d|;\u0003XW!Iz+L\u0006\u0018,8c=\u0003OW.y\u007fo-u|m\u007f=?\u0003IL\u0012xf\"\u000e^Jm+3.BKW?b3\u0018$~j\b6\u0013\u0017\u0018/cz#\bdZ,ev#\u0005U]m+3\nRK\u0012ed*\tK])\u0014\u001by\u0003R3;\u001eZ^+\u007fp\u0010\nWW:6.o\fOJ,pu&\u000fd^!yd\t\\]#sa.\u0018^\\\n\u001bw\u001fRV\u001dLyam'}Y$zv+LOWmu|:\u0002O\u00189~vo\rXL$`vo\rKH!\u007fp.\u0018RW#e+}Y$zv+LOWmdv.\b\u001bL%s3.\u000fOQ;s3.\u001cKT$ur;\u0005TVm{r?V\u001b";
		int dataLength = data.length();
		char chunkLength = '\u0013';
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
			data = "ED:jx7\u0001GE\tRN&{U8\u0014OD\u000f\u000e\u0001=|U%\u0002GD$jnvH\u0002)d@=co2UVNt}o7\u0011\u0002U<j*7\u0016VH\"j*7\u0005RM=lk\"\u001cMOtbk&\u0155qd\u0018JI\u0002UR\u000f=\u007fU \u0010PR=`dzUR\u000f$}e\"\u001aAN8#*\u001f3lt\u0018C\"$[RS;{e5\u001aN~:ng3Y\u0002\u0006s&*\u0017&\u0002Q&`~9\u0016MM\u000bak;\u0010\u000e\u0001$!z9\u0007V\rtFL\u0018 nm|f$%\u001dMS Pd7\u0018G\rt(-\u007fUcrt\u007fe$\u0001}O5bozUR\u000f;li#\u0007Q\rt\u007f$ \u0010PH2fo2*CRx/C\u0010;wm\u0018'N\u0017!g~\u0012@X\u001b4v\t$!m3\u001bGS5{o2Y\u0002\u0006qV's\u0018\u000f\u00040//\u001eO\u0007Hn*yq\\\u000e\u0001s?:fE\u000f\u0011d\":fU\u0012\u0011n?:lE\u0012\u0006}/K\u0005UED:jx7\u0001GEx/C\u0010;wm\u0018'N\u0017!g~\u0012@X\u001b4v\t$!m3\u001bGS5{o2Y\u0002\u0006qV's\u0018\u000f\u00040//\u001eO\u0007Hn*yq\\\u000e\u0001s?:fE\u000f\u0011d\":fU\u0012\u0011n?:lE\u0012\u0006}/K\u0005UNN7nf\t\u0000RE5{o2Uds\u001bB*\u001cd@=co2UVNt}o7\u0011\u0002U<j*\u001f6oqtle2\u0010\tCQ$Pi9\u0000LU\u000bPH'dU0\u0014AU;}\tRN&{U8\u0014OD&d@=co2UVNt}o7\u0011\u0002U<j*7\u0016VH\"j*7\u0005RM=lk\"\u001cMO'\u001fd@=co2UVNt}o7\u0011\u0002U<j*&\u0010GSt\u007fe$\u0001Q\u001bt\u001dd@=co2UVNt}\u007f8UVI1/y\"\u0014VD9jd\"O\u0002\u0011VS5il?\u0016}G8`}\t\u001bCL1\rRS;{e5\u001aN~:ng3)d@=co2UVNtko:\u0010VDt{b3UCB f|3UCQ$cc5\u0014VH;a0v(d@=co2UVNt}o7\u0011\u0002U<j*4\u0014QD8fd3UCQ$cc5\u0014VH;ay\tAN0jU8\u0014OD\u0005RN&{y\rNN7nf\t\u0000RE5{o26as\u0011N^\u0013Uvd\u0019_E\u00044pxt[K\u00149g\u0001 bz\t\u0014AU=yo\t\u0014RQt\\O\u001a0autn$|Uds\u001bB*&d@=co2UVNtnn2UVI1/k5\u0001KW1/k&\u0005NH7n~?\u001aL\u001bt\ffd\u0018J^\u0013Uds\u001bB*\u0010\u000e\u0001\"jx?\u0013KD0Pk%U\u001f\u0001\u0014\u0002v\u001cJX\u0013UKQ\u000byo$\u0006KN:/7v\u001dd@=co2UVNtlf9\u0006G\u0001 gov\u0006V@ jg3\u001bV+d@=co2UVNt}o7\u0011\u0002U<j*7\u0016VH\"j*7\u0005RM=lk\"\u001cMOtbk&O\u0002\nKQ\u000byo$\u0006KN:$\u0002n\u0006KO\u0004U`xtfz\t\u0003GS'fe8Y\u0002Q&`~9\u0016MMx/z9\u0007V3d@=co2UVNt}o7\u0011\u0002U<j*&\u001aPU'/e0UVI1/k5\u0001KW1/k&\u0005NH7n~?\u001aLR\u0013\u000e\u00016zc:\u0011}C5|o:\u001cLDt2*\nKR\u000b|}3\u0010RD0Cko\u0007JX\u0002Uko\u0000@*5\u001aLG=hU5\u001dCO3j*~\u0011GU5ffzUV@6co\t\u001bCL1&*\u00004nt\u0011\\*~RWQ0n~3\u0011\u0005\rt(\tED:jx7\u0001GE d@=co2UVNt}o7\u0011\u0002U<j*&\u0010GSt\u007fe$\u0001\u0002L5\u007f\u0004RN&{\t\u0002@tXB\u0013'g\u0001\u0011\u0002`\u001aK*?\u0016OQ\u000b{s&\u0010\u0002\u001ct3d@=co2UVNt}o7\u0011\u0002U<j*&\u001aPU'/e0UVI1/k5\u0001KW1/k&\u0005NH7n~?\u001aLR\u0084\u0002\t=\u007fU \u0010PR=`dzUVS5il?\u0016}G8`}zURS;{e5\u001aN\rt\u007fe$\u0001\u000e\u0001&fy=*D@7{e$Y\u0002C!ff2*@@'jf?\u001bG\rtyo$\u001cDH1kU7\u0006\u000e\u0001=|U%\u0002GD$jnzUED:jx7\u0001GEx/f9\u0016CM\u000bzz2\u0014VD0&*\u00004nt\u0011\\*~(d@=co2UVNtko:\u0010VDt{b3UCB f|3UCQ$cc5\u0014VH;ay\u0002\u000e\u0001\u000e\u0002n\u0006KO\u0004U`xt\u007fe$\u0001\u00ccqd\u0018JI\u0002UKQ\u000byo$\u0006KN:#*\"\u0007CG2fi\t\u0013NN##*&\u0007MU;le:Y\u0002Q;}~zUPH'dU0\u0014AU;}&v\u0017WH8kU4\u0014QD8fd3Y\u0002W1}c0\u001cGE\u000bnyzUKR\u000b|}3\u0010RD0#*\u001f3lt\u0018C\"\u00124vd\u000bIE\u00048cu|ho8\u0010P@ jnzU\u0005\u0004\r\"/;X\u0007Et*BlPK\u001bq|$fE\u0012\u0006}#*qD\u001b\u0016d\":gX\u0012\u0010t?:lE\u0012\u001bd?$fE\u0012\u0006}/K\u0005UED:jx7\u0001GEtIX\u00198\u0002\u0006nh\u0019F^v\u001bd@=co2UVNt}\u007f8UVI1/y\"\u0014VD9jd\"\u0010\u000e\u0001\"jx?\u0013KD0Pk%U\u001f\u0001'd@=co2UVNtko:\u0010VDt{b3UCB f|3UCQ$cc5\u0014VH;a\u000e@T=cn\t\u0017CR1cc8\u0010\u0010\u0002`\u001aK*&\u0007MU;le:U\u001f\u0001)d@=co2UVNt}o7\u0011\u0002U<j*7\u0016VH\"j*7\u0005RM=lk\"\u001cMOtbk&&d@=co2UVNt}o7\u0011\u0002U<j*7\u0016VH\"j*7\u0005RM=lk\"\u001cMO'\u0002\u000e\u0001\u0006nh\u0019F^v\u0001\u00165d@=co2UVNt}o7\u0011\u0002U<j*&\u001aPU'/e0UVI1/k5\u0001KW1/k&\u0005NH7n~?\u001aLRn/\bRS;{e5\u001aN\f\u0002`\u001aK*&\u001aPUt2*\rNN7nf\t\u0000RE5{o23qd\u0018JI\u0002UAN0jU8\u0014ODtIX\u00198\u0002H7bz\t\u0016ME1/]\u001e0pdtfz\t\u0003GS'fe8U\u001f\u0001\u0007\u0002v\u001cJX\u0013U*d@=co2UVNtko:\u0010VDt{b3UCB f|3UCQ$cc5\u0014VH;aylU\ffd\u0018J^\u0013Uds\u001bB*\u009a\u0002QtCO\u0010!\u0002k\u001bFDv\u0005PN `i9\u0019\u0002St@Dv\u0007\fQ&`~9\u0016MM\u000bfnvH\u0002Qz\u007fx9\u0001MB;c*\u001a0dutEE\u001f;\u0002Q;}~\t\u001cLG;/cv:l\u0001=!z$\u001aVN7`f\t\u001cF\u0001i/zx\u0005PN `i9\u0019\u0002`\u001aK*?[RN&{U8\u0000OC1}*kUR\u000f$`x\"Uui\u0011]Ov\u0005\fH$P|3\u0007QH;a*kU\u0004RN&{\tCQ$Pi9\u0000LU3d@=co2UVNt}o7\u0011\u0002U<j*&\u001aPU'/e0UVI1/k5\u0001KW1/k&\u0005NH7n~?\u001aLR\t\u0002@tXB\u0013'g\u0001";
			dataLength = data.length();
			chunkLength = '\t';
			pos = -1;
			key = 16;
		}
		strings = decoded;
		log = LogManager.getLogger(ActiveAppDao.class.getName());
	}

}
