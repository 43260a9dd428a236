package com.quadetro.digitoll.transtable;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.netflow.forensics.PDAdjuster;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HealthChkTableDao {
	private Connection connection;
	private static Logger logger;
	private Exception lastException;
	private String errorMessage;
	private static final String[] STRINGS;

	// decode the string table (two parts, each with its own key)
	static {
		String[] table = new String[104];
		int count = 0;
		String data = "\u0000\u001ez+NR\u0002\u0011=':T1cgO^_^&o~O\u001c\u001ay\u0018T[0\u0017\u0017s+TR\r\u0018\u001a8#hv=1_|\u0011VZ\f\u0011 q\u0010\u0000\u000eOK_Y:d\u0013\u000b\u0000_%T\u001f\b\u0007\u000by\u0006Tl\u000b\u0000\u000e\u0010\u001el\u0015\u007f@\u0000\u0001\r{\u0011\u007fZ\u000b\u0015T>V0\u0000^\u000e\u0004 |\u0011VZ\f\u0011 q\u0010\u0000\u000eO\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO\u0011T>V0\u0000G\u000e\u0016 v\u0015MVOI_?\r\u0007\u0011y\u0004S[\u0000\u0000 l\u001dMV\u0006\u0019\u0016v+DG%2\u001eq\u0018EWO\u0000\u00108\u0006ER\u000bT\u000bp\u0011\u0000[\n\u0015\u0013l\u001c\u0000P\u0007\u0011\u001csTTR\r\u0018\u001a\u0005T>V0\u0000\b\u0000\ry\u001aSl\u000b\u0016\u0004TC8S\u0006S_Y:d\u0013\u000bT\u0019w\u0006\u0000G\u000e\u0016\u0013}T T>KTE]\u000b+\u001blTfa 9_p\u0011A_\u001b\u001c {\u001cKl\u001b\u0015\u001dt\u0011+':T1cgO^_^&o~O\u001c\u001ay\u0018T[0\u0017\u0017s+TR\r\u0018\u001a8#hv=1_|\u0000\u0000\rRT\fT>V0\u0000W\u001bTA%T\u0007\"S_Y:d\u0013+5+]+f|=9>L\\DGCTX=-\u0005^H]_$I\u0000\u0014\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO\u000e\u0018\u001ek\u0000\u007fZ\u0001\u0007\u001aj\u0000\u007fW\u001b\fT>V0\u0000W\u001bTA%T\u0007\u0006\u0000\u001ez+DG*SV1Toa+1-86y\u0013\u000b\u0015\u000by+S\\\u001a\u0006\u001c}+IWCT\u001b}\u0002IP\n+\u0016|X\u0000W\u001b&2\u001eq\u0018EWO\u0000\u00108\u0018I@\u001bT\u000bp\u0011\u0000[\n\u0015\u0013l\u001c\u0000P\u0007\u0011\u001csTTR\r\u0018\u001ak\rT>V0\u0000\u001b\u000b\u0000_$I\u0000\u001472\u001eq\u0018EWO\u0000\u00108\u0006ER\u000bT\u000bp\u0011\u0000_\u000e\u0007\u000b8\u0010AG\nT\u0010~TT[\nT\u0017}\u0015LG\u0007T\u001cp\u0011CXO\u0000\u001ez\u0018E@\u0011T>V0\u0000G\u000e\u0016 v\u0015MVOI_?\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO\u0006\u0011\u0011|+DG\u0006\u0000\u001ez+DGc':T1cgO9>@\\DGFT>KTMR\u0017+\u001blTfa 9_p\u0011A_\u001b\u001c {\u001cKl\u001b\u0015\u001dt\u0011\u0000d'1-]TDV\u0019\u001d\u001c}+IWOI_'Ta}+T;Y el);-U5t\u001b\u000b\u0000S8S\u0005jJ\u0019X1T\u001e\u000eOS\u000b\u0018\u001ek\u0000\u007fZ\u0001\u0007\u001aj\u0000C2\u001eq\u0018EWO\u0000\u00108\u0006ER\u000bT\u000bp\u0011\u0000U\u0006\u0006\flTA]\u000bT\u0013y\u0007T\u0013\u0006\u001a\f}\u0006T\u0013\u0000\u0012_l\u001cE\u0013\u0007\u0011\u001et\u0000H\u0013\f\u001c\u001a{\u001f\u0000G\u000e\u0016\u0013}\u0007\u000e\u0000\u0005G\u0010IU\t+\u0012q\u001aUG\n\b\u0007\u000by\u0006Tl\u000b\u0000\u0011T>V0\u0000W\n\u0002\u0016{\u0011\u007fZ\u000bTB8\u0007SV8;r\u0013G\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO\u0007SV8;r\u0013G\u0011T>V0\u0000W\n\u0002\u0016{\u0011\u007fZ\u000bTB8S':T1cgO96V\\LR\u001c\u0000 q\u001aSV\u001d\u0000V85s\u0013\u0002\u001d\u0011G\u0010T\u001fO9>@\\LR\u001c\u0000 q\u001aSV\u001d\u0000V85s\u0013\u0002\u0015\u0007G\u0010T\u0013)&0UTHV\u000e\u0018\u000bp+C[\u0004+\u000by\u0016LV\u0006\u0011\u0011|+DG\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO32\u001eq\u0018EWO\u0000\u00108\u0019ACO\u0000\u0017}THV\u000e\u0018\u000bpTC[\n\u0017\u00148\u0000AQ\u0003\u0011\f8\u001bF\u0013\u001b\u001c\u001a8\u0004EA\u0006\u001b\u001b\u0006\u0019\u001e`+DG\u000e2\u001eq\u0018EWO\u0005\n}\u0006Y\tO\r\u0019\u001eh+DV\u0019\u001d\u001c}+IW\"S_Y:d\u0013+5+]+f|=9>L\\DGCTX=-\u0005^H]_$I\u0000\u0014\b\u0000\u0016u\u0011Z\\\u0001\u0011\u0005TA%T\u0007";
		int dataLength = data.length();
		int chunkLength = '\b';
		int key = 46;
		boolean lastPart = false;
		int position = -1;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int mask;
				switch (index % 7) {
				case 0:
					mask = 90;
					break;
				case 1:
					mask = 81;
					break;
				case 2:
					mask = 54;
					break;
				case 3:
					mask = 90;
					break;
				case 4:
					mask = 14;
					break;
				case 5:
					mask = 29;
					break;
				default:
					mask = 65;
					break;
				}
				chars[index] = (char) (chars[index] ^ (key ^ mask));
			}
			table[count++] = new String(chars).intern();
			position += chunkLength;
			if (position < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (lastPart) break;
			data = "y\u000e\u00184[2o}e/ W,s#e1\r\u0010~\u001bIMetut\fETe60S2~q\u001a==Y\u0001~x'20\u0012\tB\\\u0017\u001buF?hF+?8W~79z\u0013',K''T\bs1V~BQ\u007f38\b-y\r-;S.yq**\nF7g|\u000b~\u0014|\u001a*}1~i\u000f~ ~\u0014a~ow!\u00011F~LK\n\u0013uZ;ku16\nQ6aF1?7^;\u0005~k\u000f~-\t:0D7i|\u001a71s\r\u0010~\u001bIMe\u0013\u0014jvfx6*\n[0y|7*|\u0012\u001fY9(?-m7dj ,!m:~9\u0003\f\u001a\u007f~b|$2!Z\u0001iq.\u0001!S<f|e\t\u001dw\fO9!;#[=oF,:u\u000f~59\u0004\u0010\u0011\u0012\u001aKM\u0000\u0001\u0013}\fGX\u0011v1Fr*>`\u0007p_y#9{cu\u0015\b*'S0yF!<\u001e\u00184[2o}e*:\u0012=fv6;uF6o97;&G2~96;!\u000634J\u0001nm\u0006yus\u0010N93\u00184[2o}e*:\u0012,ox!~!Z;*q ?9F6*z-;6Y~~x'20\u00121l9160\u0012:oo,=0\u001d\u00184[2o}e*:\u0012=fv6;uF6o96*4F;g|+*\u0005~\u0014|\u001a*4\u00184[2o}e*:\u00122cj1~!Z;*q ?9F6*z-;6Y~~x'20A~e\u007fe*=W~z|77:V\r34J\u0001cw6;'F\u0001nm@\u00184[2o}e*:\u0012,ox!~!Z;*u$-!\u0012:km ~:T~~q ~1W(cz y&\u00126ox)*=\u0012=b|&5uF?hu -\u000e:4F?Uj*+'Q;Up!\b*4P\u0001dx(;\u000e~\u0014a~ym$,!m:~5e\u0015~\u0014|\u001a*t$.\nV;|p&;\n[:*$e\n\r\u0010~\u001bIMety\u0012\n\r\u0010~\u001bIMety\u0012\u0010yu}\f*m$<\nV**%x~r\u0002y|\f~\u0002z\u001bX\\eou\u000f~;\u000e*/m:c\u007f#\u00018[0\u007fm \u0002v}>\r\u0010~\u001bIMe\u0013\u0014jvnml~\u0014a~nme\u0018\u0007}\u0013*q ?9F6Uz-5\nF?hu ~\u0002z\u001bX\\e*4P\u0001dx(;u\fc*&\u0001y\u0000\t:0D7i|\u001a71\u000e~\u0014a~ym$,!m:~5e\f~\u0014|\u001a*}1~i\u000f~-\u0002v}\u00bc\r\u0010~\u001bIMe6{^?ym\u001a7;A;xmi~=\u001c*ct $:\\;*_\u0017\u0011\u0018\u00126ox)*=m=br\u001a*4P2o9-~\u0002z\u001bX\\e6{^?ym\u001a7;A;xmecu\u001a\rOU\u0000\u001d\u0001\u0012\u0013KAm3{^?ym\u001a7;A;xml~\u0013`\u0011G9-;4^*bF&6>m*k{);u_~]Q\u0000\f\u0010\u00123$m$<\n\\?g|ecuZp~x'\u0001;S3o9\u0004\u0010\u0011\u00123$m,30H1d|ecuZp~p(;/]0o0\u000e\u00184[2o}e/ W,s#e\u0012~\u0014|\u001a*m$<\n\\?g|ebh\u0012a9\u00184[2o}e*:\u0012,ox!~!Z;*u$-!\u00127dj ,!\u00121l9160\u00126ox)*=\u0012=b|&5uF?hu -\f~\u0002z\u001bX\\eou\u000f~;\u000b24A*Up+-0@*\r34B\u0001n|376W\u0001c}\u0000\u001ay|\u001b~EK\u0001\u001b\u0007\u0012\u001cS9!;#[=oF,:y\u0012:~\u000e\u00184[2o}e/ W,s#eB\u00184[2o}e*:\u0012,ox!~!Z;*u$-!\u00127dj ,!\u00121l9160\u0012:oo,=0\u0015-*q ?9F6*z-;6Y~~x'20A\u0002:!\u0013~\u0014|\u001a*qk*4P\u0001dx(;u\u000f~-\u0004~i\u0012y";
			dataLength = data.length();
			chunkLength = '\u0001';
			position = -1;
			key = 4;
			lastPart = true;
		}
		STRINGS = table;
		logger = LogManager.getLogger(HealthChkTableDao.class.getName());
	}
	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}
	
	public TransDeviceInfo getHealthChkTable(long deviceID,String dataSourceID) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		lastException = null;
		TransDeviceInfo info = null;		
		String sql = "";
		
		try {			
			sql = STRINGS[1];
			psmt = connection.prepareStatement(sql);
			psmt.setLong(1, deviceID);
			psmt.setString(2, dataSourceID);
			
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) {
				long deviceID_FG = rs.getLong(STRINGS[96]);
				String startDT_FG = rs.getString(STRINGS[31]);
				String endDT_FG = startDT_FG;
				if (handles != null) {
					if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
					endDT_FG = rs.getString(STRINGS[73]);
				}
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				String modified = md5DataSourceID_FW;
				if (handles != null) {
					if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
					modified = rs.getString(STRINGS[62]);
				}
				String detail = rs.getString(STRINGS[56]);

				info = new TransDeviceInfo(deviceID, deviceID_FG, dataSourceID, startDT_FG, endDT_FG, flowCount_FG, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
			}
			
		} catch (SQLException e) {
			logger.fatal(STRINGS[28] + sql);
			lastException = e;
			errorMessage = STRINGS[66];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return info;
	}

	public TransDeviceInfo getHealthChkTable(String md5DataSourceID_FG) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		lastException = null;
		TransDeviceInfo info = null;
		String sql = "";
		
		try {
			sql = STRINGS[54];
			psmt = connection.prepareStatement(sql);
			psmt.setString(1, md5DataSourceID_FG);
			
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) {
				long deviceID = rs.getLong(STRINGS[60]);
				long deviceID_FG = rs.getLong(STRINGS[96]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[31]);
				if (handles != null && startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				String modified = md5DataSourceID_FW;
				if (handles != null) {
					if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
					modified = rs.getString(STRINGS[62]);
				}
				String detail = rs.getString(STRINGS[56]);
				
				info = new TransDeviceInfo(deviceID, deviceID_FG, dataSourceID, startDT_FG, md5DataSourceID_FG, flowCount_FG, md5DataSourceID, md5DataSourceID_FW, modified, detail);
			}
			
		} catch (SQLException e) {
			logger.fatal(STRINGS[19] + sql + STRINGS[14] + md5DataSourceID_FG);
			lastException = e;
			errorMessage = STRINGS[9];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return info;
	}

	public String getMaxDT(String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		lastException = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		String dt = null;
		String sql = "";
		
		try {
			sql = STRINGS[83] + STRINGS[92];

			psmt = connection.prepareStatement(sql);
			psmt.setString(1, tableName1);
			psmt.setString(2, tableName2);
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) dt = rs.getString(STRINGS[101]);
		} catch (SQLException e) {
			logger.fatal(STRINGS[44] + sql);
			lastException = e;
			errorMessage = STRINGS[26];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}

	public String getMaxDT(long deviceID,String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		String sql = "";

		if (handles == null) {
			if (tableName1.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		} else {
			if (tableName1.length() > 6) 
				tableName1 = tableName1.substring(0, 6);
			if (tableName2.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		}

		sql = STRINGS[32] + tableName1 + STRINGS[49] + tableName2 + "'";

		try {
			psmt = connection.prepareStatement(sql);
			psmt.setLong(1, deviceID);
			
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) dt = rs.getString(STRINGS[46]);
		} catch (SQLException e) {
			logger.fatal(STRINGS[5] + sql);
			lastException = e;
			errorMessage = STRINGS[71];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}
	
	public String getMaxInsertDT(String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		ArrayList<String> dateList = new ArrayList<String>();
		String sql = "";
		
		try {
			String where = "";
			if (handles == null) {
				sql = tableName1;
			} else {
				if(tableName1 != null && !tableName1.equals("")) {
					where += STRINGS[102] + tableName1 + "'";
				}
				sql = STRINGS[90] + where;
			}
			
			psmt = connection.prepareStatement(sql);
			rs = psmt.executeQuery();
			int adjust = 0;
			while (rs.next()) {
				String insertDT = rs.getString(STRINGS[95]);
				String timezone = insertDT;
				if (handles != null) {
					if (insertDT.length() > 19) insertDT = insertDT.substring(0, 19);
					timezone = rs.getString(STRINGS[50]);
				}
				int offsetMinute = PDAdjuster.getTzDiffMinute(tableName2, timezone);
				if (handles == null) {
					adjust = offsetMinute;
				} else if (offsetMinute != 0) {
					insertDT = Routine.getOffsetDateTimeStr(insertDT, STRINGS[55], -offsetMinute);
					adjust = 1;
				}
				insertDT = insertDT.replace("-", "").replace(" ", "").replace(":", "");
				if (handles == null) break;
				if (insertDT.length() > 12) insertDT = insertDT.substring(0, 12);
				dateList.add(insertDT);
			}
			
			int count = adjust;
			if (handles != null) {
				if (adjust != 0) { // Asc sorting
					Collections.sort(dateList);
				}
				count = dateList.size();
			}
			
			if (count > 0) {
				dt = dateList.get(dateList.size()-1);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[39] + sql);
			lastException = e;
			errorMessage = STRINGS[93];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}

	public String getMaxInsertDT(long deviceID,String tableName1,String tableName2) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		String sql = "";
		
		if (handles == null) {
			if (tableName1.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		} else {
			if (tableName1.length() > 6) 
				tableName1 = tableName1.substring(0, 6);
			if (tableName2.length() > 6) 
				tableName2 = tableName2.substring(0, 6);
		}
		
		sql = STRINGS[61] + tableName1 + STRINGS[18] + tableName2 + "'";
		
		try {
			psmt = connection.prepareStatement(sql);
			psmt.setLong(1, deviceID);
			rs = psmt.executeQuery();
			if (handles == null || rs.next()) dt = rs.getString(STRINGS[70]);
		} catch (SQLException e) {
			logger.fatal(STRINGS[29] + sql);
			lastException = e;
			errorMessage = STRINGS[100];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}
	
	public String getMinMaxLastInsertDT() throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String dt = null;
		String sql = "";

		try {
			sql = STRINGS[42];
			psmt = connection.prepareStatement(sql);
			rs = psmt.executeQuery();

			if (handles == null || rs.next()) {
				String minDT = rs.getString(STRINGS[8]);
				String maxDT = rs.getString(STRINGS[64]);
				dt = minDT + "," + maxDT;
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[47] + sql);
			lastException = e;
			errorMessage = STRINGS[34];
		}

		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return dt;
	}
	
	public ArrayList<TransDeviceInfo> getHealthChkTableList(String startDT, String endDT) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		ArrayList<TransDeviceInfo> list = new ArrayList<TransDeviceInfo>();
		String sql = "";
		
		try {
			sql = STRINGS[16] + startDT + STRINGS[57] + endDT;
			psmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			psmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = psmt.executeQuery();

			while (rs.next()) {
				long deviceID = rs.getLong(STRINGS[60]);
				long deviceID_FG = rs.getLong(STRINGS[96]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[31]);
				if (handles == null) return list;
				if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
				String endDT_FG = rs.getString(STRINGS[73]);
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
				String modified = rs.getString(STRINGS[62]);
				String detail = rs.getString(STRINGS[56]);
				
				TransDeviceInfo info = new TransDeviceInfo(deviceID, deviceID_FG, dataSourceID, startDT_FG, endDT_FG, flowCount_FG, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
					
				list.add(info);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[99] + sql);
			lastException = e;
			errorMessage = STRINGS[24];
		}
				
		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return list;
	}

	public ArrayList<TransDeviceInfo> getHealthChkTableList(String startDT, String endDT,int deviceID_FG,int deviceID_FW,String TableName,String EndDT_FG,String StartDT) throws DigitollException {
		PreparedStatement psmt = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		ResultSet rs = null;
		lastException = null;
		String sql = "";
		ArrayList<TransDeviceInfo> list = new ArrayList<TransDeviceInfo>();
		String startDT_Table = FlowTableInfo.StartDT_FG3;
		String endDT_Table = FlowTableInfo.EndDT_FG3;
		
		try {
			String where = STRINGS[80];

			if (handles == null) {
				if(!startDT.equals(""))
					where = where + STRINGS[6] + TableName + STRINGS[84];
			} else {
				if(!startDT.equals(""))
					where = where + STRINGS[21] + startDT + "'";
				if(!endDT.equals(STRINGS[85]))
					where = where + STRINGS[88] + endDT + STRINGS[84];
				if(deviceID_FG > 0)
					where = where + STRINGS[4] + deviceID_FG;
				if(deviceID_FW > 0)
					where = where + STRINGS[41] + deviceID_FW;
				if(!TableName.equals(STRINGS[85]))
					where = where + STRINGS[6] + TableName + STRINGS[84];
			}
			String condition = where;
			if (handles != null)
				condition = where.equals("") ? "" : where + STRINGS[68];
			sql = STRINGS[76] + startDT_Table + STRINGS[87] + endDT_Table + STRINGS[15] + condition
					+ STRINGS[82] + startDT_Table + STRINGS[12] + EndDT_FG + STRINGS[13] + startDT_Table + STRINGS[59] + StartDT
					+ STRINGS[38] + endDT_Table + STRINGS[12] + EndDT_FG + STRINGS[13] + endDT_Table + STRINGS[59] + StartDT
					+ STRINGS[98];

			psmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			psmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = psmt.executeQuery();

			while (rs.next()) {
				rs.getLong(STRINGS[60]);
				long deviceID = rs.getLong(STRINGS[96]);
				int tzDiffMinute = rs.getInt(STRINGS[81]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[31]);
				if (handles == null) return list;
				if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
				String endDT_FG = rs.getString(STRINGS[73]);
				String infoStartDT = rs.getString(STRINGS[2]);
				String infoEndDT = rs.getString(STRINGS[30]);
				long flowCount_FG = rs.getLong(STRINGS[3]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[95]);
				if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
				String modified = rs.getString(STRINGS[62]);
				String detail = rs.getString(STRINGS[56]);
        
				TransDeviceInfo info = new TransDeviceInfo(deviceID, deviceID, dataSourceID, startDT_FG, endDT_FG, flowCount_FG, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
				info.setTzDiffMinute(tzDiffMinute);
				info.startDT = infoStartDT;
				info.endDT = infoEndDT;
				
				list.add(info);
			}
		} catch (SQLException e) {
			logger.fatal(STRINGS[53] + sql);
			lastException = e;
			errorMessage = STRINGS[69];
		}
				
		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return list;
	}

	public HashMap<Long, ArrayList<TransDeviceInfo>> getHealthChkTableMap(String startDT, String endDT,int deviceID_FG,int deviceID_FW,String TableName,String EndDT_FG,String StartDT) throws DigitollException {
		PreparedStatement psmt = null;
		ResultSet rs = null;
		DigitollException[] handles = TransStruct.getCommonHandles();
		lastException = null;
		String sql = "";
		HashMap<Long, ArrayList<TransDeviceInfo>> map = new HashMap<Long, ArrayList<TransDeviceInfo>>();
		ArrayList<TransDeviceInfo> list = new ArrayList<TransDeviceInfo>();
		String startDT_Table = FlowTableInfo.StartDT_FG3;
		String endDT_Table = FlowTableInfo.EndDT_FG3;
		
		try {
			String where = STRINGS[94];

			if (handles == null) {
				if(!startDT.equals(""))
					where = where + STRINGS[27] + TableName + STRINGS[52];
			} else {
				if(!startDT.equals(""))
					where = where + STRINGS[17] + startDT + "'";
				if(!endDT.equals(STRINGS[97]))
					where = where + STRINGS[25] + endDT + STRINGS[78] + endDT + STRINGS[79];
				if(deviceID_FG > 0)
					where = where + STRINGS[75] + deviceID_FG;
				if(deviceID_FW > 0)
					where = where + STRINGS[37] + deviceID_FW;
				if(!TableName.equals(STRINGS[85]))
					where = where + STRINGS[27] + TableName + STRINGS[52];
			}
			String condition = where;
			if (handles != null)
				condition = where.equals("") ? "" : where + STRINGS[10];
			sql = STRINGS[77] + startDT_Table + STRINGS[74] + endDT_Table + STRINGS[58] + condition
					+ STRINGS[89] + startDT_Table + STRINGS[103] + EndDT_FG + STRINGS[65] + startDT_Table + STRINGS[51] + StartDT
					+ STRINGS[40] + endDT_Table + STRINGS[12] + EndDT_FG + STRINGS[13] + endDT_Table + STRINGS[59] + StartDT
					+ STRINGS[23];

			psmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			psmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
			rs = psmt.executeQuery();

			// rows with the same group key are collected into one list
			long checkDeviceID = -1;
			while (rs.next()) {
				rs.getLong(STRINGS[86]);
				long deviceID = rs.getLong(STRINGS[48]);
				int tzDiffMinute = rs.getInt(STRINGS[35]);
				String dataSourceID = rs.getString(STRINGS[101]);
				String startDT_FG = rs.getString(STRINGS[22]);
				String infoStartDT = startDT_FG;
				if (handles != null) {
					if (startDT_FG.length() > 19) startDT_FG = startDT_FG.substring(0, 19);
					infoStartDT = rs.getString(STRINGS[36]);
				}
				String infoEndDT = rs.getString(STRINGS[43]);
				String endDT_FG = rs.getString(STRINGS[0]);
				long groupID = rs.getLong(STRINGS[72]);
				String md5DataSourceID_FG = rs.getString(STRINGS[20]);
				String md5DataSourceID_FW = rs.getString(STRINGS[33]);
				String modified = md5DataSourceID_FW;
				if (handles != null) {
					if (md5DataSourceID_FW.length() > 19) md5DataSourceID_FW = md5DataSourceID_FW.substring(0, 19);
					modified = rs.getString(STRINGS[11]);
				}
				String detail = rs.getString(STRINGS[7]);

				if (groupID != checkDeviceID) {
					if (handles == null || checkDeviceID != -1)
						map.put(new Long(checkDeviceID), list);
					list = new ArrayList<TransDeviceInfo>();
					checkDeviceID = groupID;
				}

				TransDeviceInfo info = new TransDeviceInfo(deviceID, deviceID, dataSourceID, startDT_FG, endDT_FG, groupID, md5DataSourceID_FG, md5DataSourceID_FW, modified, detail);
				info.setTzDiffMinute(tzDiffMinute);
				info.startDT = infoStartDT;
				info.endDT = infoEndDT;
				list.add(info);
				if (handles == null) break;
			}
			if (checkDeviceID != -1)
				map.put(new Long(checkDeviceID), list);
    		
		} catch (SQLException e) {
			logger.fatal(STRINGS[91] + sql);
			lastException = e;
			errorMessage = STRINGS[45];
		}
				
		closeResultSet(rs);
		closeStatement(psmt);
		this.throwIfError();

		return map;
	}
	
	/**
	 * 丟出錯誤:函數必須有拋出錯誤的設定
	 */
	private void throwIfError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	/*** 關閉連線資源 ***/
	
	private void closeStatement(PreparedStatement stat) {
		DigitollException[] handles = TransStruct.getCommonHandles();
		try {
			if (handles == null || (stat != null))  stat.close();
		} catch (SQLException e) {
			if (handles != null) {
				if (lastException != null)
					return;
				lastException = e;
			}
			errorMessage = STRINGS[67];
		}
	}

	private void closeResultSet(ResultSet res) {
		DigitollException[] handles = TransStruct.getCommonHandles();
		try {
			if (handles == null || (res != null)) res.close();
		} catch (SQLException e) {
			if (handles != null) {
				if (lastException != null)
					return;
				lastException = e;
			}
			errorMessage = STRINGS[63];
		}
	}
}
