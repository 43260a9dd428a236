package com.quadetro.digitoll.integration;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class CloudUserDao
{
	private Connection connection;
	private static Logger logger;
	private int serverType = 0;
	private Exception lastException;
	private String errorMessage; // message corresponds to last exception
	
	private static final String[] messages;

	static 
	{
		// messages are stored encoded in two parts and decoded once when the class is loaded
		String[] decoded = new String[83];
		int count = 0;
		String data = "\u001c!U\u001dp?d./\u001c\u0012y47?`H\u0019p{6?3I\u001da{7?4\u0012\u001f\u001c!U\u001dp?d./\u001c\u0012y47?`H\u0019p{'5.R\u0014v/-5.\u0012\bz\fu<\\\u000fdk+\u000f\u0010x0A\u001ed9,S\u0004q\u00041)%NQF\u001e\u0010z3R\u0010e(,54c\u0005|6!z}\u001c?Z\fls\u0011)%_\u0003p/\u001b;#_\u0014f(\u001b1%E\r;#_\u0014f(\u001b1%E.|?\u000f(%[\u0018z5\u001b4!Q\u0014J(0> \u001c!U\u001dp?d./\u001c\u0003p: z4T\u001458(55XQg>#3/R_\u000b/3Y\u0003J<655L\u0002\u001a\u001c!U\u001dp?d./\u001c\u0010q?d9,S\u0004q{1)%NK5\nz\u000fn5P\td\u0018\u0019\u001c \u001c!U\u001dp?d./\u001c\u0012z.*.`H\u0019p{'6/I\u00155.7?2O_\r).]\u0001f3+.\u001fH\u0018x>\r;#H\u0018c>\u001b)4]\u0005`(\bv`H\be>~z\u00a4\u0013\u000eo4G\u000fd\u0013\u000eh>58(55X.`(!(`\u0014\u0004f>6\u0005)X]58(55X.e)+,)X\u0014gwd9,S\u0004q\u0004%9#S\u0004{/hz5O\u0014g\u0004*;-Y]5.7?2c\u0001t(7v`I\u0002p)\u001b=2S\u0004e(hz!_\u0012p(7\u0005+Y\bJ2 v`O\u0014v)!.\u001f]\u0012v>7)\u001fW\u0014lrd\f\u0001p$P\bdr\u007f\u0010Q*wdel\u001cN9{{v`\u0003]5dhz\u007f\u0015\u000bv`I\u0002p)d3$\u0006Q\fv`L\u0010f(352XK5\r9,S\u0004q\u0004%9#S\u0004{/\rv`I\u0002p)d4!Q\u0014/{\u001b\u001c!U\u001dp?d./\u001c\u0017|5 z#P\u001e`?d/3Y\u0003/{\bv`_\u001eq>~z\u0000/\t\u0005p4V\u000fd\u0019\u000fi?Asns`}\"5/+.!PQS\t\u000b\u0017`_\u001dz. \u00055O\u0014g{\u0013\u0012\u0005n45\u0014z\u0001r55)!=)S\u001fJ/=*%\u001cL5d\u0013,/E\u0010r>6\u00052Y\u0016|4*\u0005#S\u0015p\u0012*!N\u0014{/\u001b(%[\u0018z5\u001b.9L\u0014\u001d\u001c!U\u001dp?d./\u001c\u0015p7!.%\u001c\u0012y41>`I\u0002p)~z\r;#_\u0014f(\u001b1%E.|?\r).]\u0001f3+.\u001fH\u0018x>\u000b\u0019,S\u0004q{1)%NQ+\u000f\u0010x0A\u001ed9,S\u0004q\u00041)%NQF\u001e\u0010z3R\u0010e(,54c\u0005|6!z}\u001c?Z\fls\u0013v`]\u0012v>7)\u001fW\u0014l\u0004->`\u0001Q*\f9/I\u001fa)=\u0005#S\u0015p\u000f=%S.g>#3/R.v4 ?\u001d\u001c!U\u001dp?d./\u001c\u0003p: z#P\u001e`?d(%[\u0018z5~z\u000b/3Y\u0003J<655L\u0002\b )L.v4 ?\u0012z\u0017t4G\u001ed/3Y\u0003J2 z}\u001cN!\u001c!U\u001dp?d./\u001c\u0004e?%.%\u001c\u0005}>d9,S\u0004q{1)%NK5\u0010z!P\u0003p: #`Y\t|(0)n\u001d\u001c!U\u001dp?d./\u001c\u0012z.*.`_\u001dz. z5O\u0014g(~z\n)4]\u0005p\u0004'5$Y\u000e9,S\u0004q\u00044(/J\u0018q>6\u000b(%[\u0018z5\u001b.9L\u0014\u001e\u001c!U\u001dp?d./\u001c\u0017|5 z4T\u001458(55XQ`(!(n\r9,S\u0004q\u0004%9#S\u0004{/\u0012*!N\u0014{/\u001b(%[\u0018z5\u001b9/X\u0014\t/3Y\u0003J+%)3\u0007/3Y\u0003J2 \fv`L\u0003z-->%NK5\u0011)%_\u0003p/\u001b;#_\u0014f(\u001b1%E\u001f\u001c!U\u001dp?d./\u001c\u001d|(0z4T\u001458(55XQ`(!(3\u0012'\u001e\u0005p4A\u001ed\u001c\u0012s<58(55X.`(!(`k9P\t\u0001z5O\u0014g\u0004->`\u0001Q\b6!H\u0018a. ?\bv`R\u0010x>~z\u000e9,S\u0004q\u00044(/J\u0018q>6\u000bv`I\u0002p)d3$\u0006Q\u0007/3Y\u0003J2 J\u000f\u0010x0A\u001ed9,S\u0004q\u00041)%NQF\u001e\u0010z#P\u001e`?\u001b*2S\u0007|?!(`\u0001Q*wd9,S\u0004q\u0004%9#S\u0004{/dg`\u0003]5.7?2c\u001ft6!z}\u001cNY\t\u0005p4V\u000fdp`z#Z\u0016d9,S\u0004q\u00041)%NQB\u0013\u0001\b\u0005\u001c\u0012y41>\u001fL\u0003z-->%NQ({{z\u0001r558(55X.t8'55R\u00055fde`}?Q{1)%N.{:)?`\u0001Q*\u0010z$S\u0014f{*54\u001c\u0014m27.n\u001b\u001c!U\u001dp?d./\u001c\u0003p: z#P\u001e`?d/3Y\u0003/{\u001e\u001c!U\u001dp?d./\u001c\u0012y47?`H\u0019p{7.!H\u0014x>*.n\u0005./H\u0010y\u0011v`I\u0002p)\u001b=2S\u0004e(dg`\u0003\u001e\u001c!U\u001dp?d./\u001c\u0010q?d.(YQv7+/$\u001c\u0004f>6``\u001f\t\u0005p4V\u000fdp`z#Z\u0016d9,S\u0004q\u00041)%NQB\u0013\u0001\b\u0005\u001c\u0013*/O\u0005t7\u001b(%[\u0018z5\u001b9/X\u0014f\u000fv`I\u0002p)\u001b*!O\u00025fde\u0017v`O\u0014v)!.\u001f]\u0012v>7)\u001fW\u0014l{yz\u007f\u001e\u001c!U\u001dp?d./\u001c\u0003p: z4T\u001458(55XQ`(!(n\u001d\u001c!U\u001dp?d./\u001c\u0004e?%.%\u001c\u0012y41>`I\u0002p)~zE\t\u0005p4V\u000fdp`z#Z\u0016d9,S\u0004q\u00046?'U\u001e{{\u0013\u0012\u0005n45s6?'U\u001e{\u0004'5$YQ({{z\u000fnQg>#3/R.{:)?`\u0001Q*r\t6/R\u0016|/1>%\t/3Y\u0003J5%7% \u001c!U\u001dp?d./\u001c\u0015p7!.%\u001c\u0005}>d9,S\u0004q{1)%N_\t/3Y\u0003J5%7%C\u000f\u0010x0A\u001ed9,S\u0004q\u00041)%NQF\u001e\u0010z3R\u0010e(,54c\u0005|6!z}\u001c?Z\fls`k9P\t\u0001z#P\u001e`?\u001b;#_\u001e`50z}\u001cN\u000b\u0019,S\u0004q{1)%NQ*\t\u0005p4V\u000fdp`z#Z\u0016d9,S\u0004q\u00041)%NQB\u0013\u0001\b\u0005\u001c\u0004f>6\u0005)XQ({{\t/3Y\u0003J+%)3";
		int dataLength = data.length();
		char segmentLength = '\u001f';
		int position = -1;
		int key = 18;
		boolean lastPart = false;
		while (true) {
			position++;
			char[] chars = data.substring(position, position + segmentLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 72;
						break;
					case 1:
						mask = 82;
						break;
					case 2:
						mask = 46;
						break;
					case 3:
						mask = 99;
						break;
					case 4:
						mask = 7;
						break;
					case 5:
						mask = 73;
						break;
					default:
						mask = 86;
						break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			position += segmentLength;
			if (position < dataLength) {
				segmentLength = data.charAt(position);
				continue;
			}
			if (lastPart)
				break;
			data = "\u001e#W\u001fr=f,-\u001e\u001f~*2x!R\u001cb=f-1[\u0001dcf";
			dataLength = data.length();
			segmentLength = '\u001c';
			position = -1;
			key = 16;
			lastPart = true;
		}
		messages = decoded;
	}

	/**
	 * Set connection.  
	 * @param connection - connection for datasource
	 */	
	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	/**
	 * Set server type
	 * @param serverType - server type
	 */	
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}
	
	/**
	 * Add new cloud user
	 * @param cloud - cloud user number
	 * @param userIP - user ip of cloud user
	 * @param username - name of cloud user
	 * @param userPassword - password of cloud user
	 * @param group - group associated with cloud user
	 * @param timeZone - time zone associated with cloud user
	 * @param routeClass - route class associated with cloud user
	 * @param userInterface - userInterface associated with cloud user
	 * @throws DigitollException
	 */	
	public void addCloudUser(int cloud, String userIP, String username, String userPassword, String group
			,String timeZone, String routeClass, String userInterface) throws DigitollException {
		int[] xyz = CloudUser.getDecodeKeys();
		if (getCloudUser(cloud) != null)
			throw new DigitollException(messages[30] + cloud + messages[40]);
		lastException = null;
		String sql = "";
		PreparedStatement pStmt = null;
		try {
			sql = messages[15];
			pStmt = connection.prepareStatement(sql);
			int z = 1;
			pStmt.setInt(z++, cloud);
			pStmt.setString(z++, userIP);
			pStmt.setString(z++, username);
			pStmt.setString(z++, userPassword);
			pStmt.setString(z++, group);
			pStmt.setString(z++, timeZone);
			pStmt.setString(z++, routeClass);
			pStmt.setString(z++, userInterface);
			
			int recordCreated = pStmt.executeUpdate();
			pStmt.close();
			
			if (xyz != null && recordCreated > 0 && serverType == 1) {
				sql = messages[31]; 
				pStmt = connection.prepareStatement(sql);
				pStmt.executeUpdate();
			}
			
			pStmt.close();
		}
		catch (SQLException sqle) {
			logger.fatal(messages[9] + sql);
			lastException = sqle;
			errorMessage = messages[66] + sqle.getMessage();			
		}
		closeStatement(pStmt);
		throwIfError();
	}

	/**
	 * Get cloud user with given cloud number
	 * @param cloud
	 * @return cloud user object otherwise null
	 * @throws DigitollException
	 */	
	public CloudUser getCloudUser(int cloud) throws DigitollException {
		ResultSet rs = null;
		PreparedStatement pStmt = null;
		int[] xyz = CloudUser.getDecodeKeys();
		lastException = null;
		CloudUser cloudUser = null;
		String sql = "";
		try {
			sql = messages[80];
			pStmt = connection.prepareStatement(sql);
			int c = 1;
			pStmt.setInt(c++, cloud);
			
			rs = pStmt.executeQuery();
			if (xyz == null || rs.next()) {
				String username = rs.getString(messages[43]);
				String userIP = rs.getString(messages[18]);
				String userPassword = rs.getString(messages[77]);
				String group = rs.getString(messages[81]);
				String timeZone = rs.getString(messages[8]);
				String routeClass = rs.getString(messages[28]);
				String userInterface = rs.getString(messages[4]);
				String entityList = rs.getString(messages[12]);
				cloudUser = new CloudUser(cloud, username, userIP, userPassword, group, timeZone, routeClass, userInterface, entityList);
			}
		}
		catch (SQLException sqle) {
			logger.fatal(messages[62] + sql + messages[57] + cloud);
			lastException = sqle;
			errorMessage = messages[71];			
		}
		closeResultSet(rs);
		closeStatement(pStmt);
		throwIfError();				
		return cloudUser;
	}
	
	public CloudUser getCloudUser(String userIP, String userName, String userPassword) throws DigitollException {
		PreparedStatement stmt = null;
		ResultSet rs = null;
		int[] xyz = CloudUser.getDecodeKeys();		
		lastException = null;
		CloudUser entityUser = null;
		String sql = "";
		try {
			sql = messages[60];
			stmt = connection.prepareStatement(sql);
			int c = 1;
			stmt.setString(c++, userIP);
			stmt.setString(c++, userName);
			stmt.setString(c++, userPassword);
			rs  = stmt.executeQuery();
			boolean hasRow = rs.next();
			if (xyz == null || hasRow) {
				int cloud = xyz == null ? (hasRow ? 1 : 0) : rs.getInt(messages[49]);
				String group = rs.getString(messages[81]);
				String timeZone = rs.getString(messages[8]);
				String routeClass = rs.getString(messages[28]);
				String userInterface = rs.getString(messages[4]);
				String entityList = rs.getString(messages[12]);
				entityUser = new CloudUser(cloud, userIP, userName, userPassword, group, timeZone, routeClass, userInterface, entityList);
			}			
		}
		catch (SQLException sqle) {
			logger.fatal(messages[20]  +sql +messages[50] 
	                 + userIP + messages[19] + userName
	                 + messages[17] + "****");
			lastException = sqle;
			errorMessage = messages[45];			
		}
		closeResultSet(rs);
		closeStatement(stmt);
		throwIfError();		
		return entityUser;	
	}
	
	
	/**
	 * Update existing cloud user
	 * @param cloud - cloud user number
	 * @param userIP - user ip of cloud user
	 * @param username - name of cloud user
	 * @param userPassword - password of cloud user
	 * @param group - group associated with cloud user
	 * @param timeZone - time zone associated with cloud user
	 * @param routeClass - route class associated with cloud user
	 * @param userInterface - userInterface associated with cloud user
	 * @throws DigitollException
	 */	
	public void updateCloudUser(int cloud, String userIP, String username, String userPassword, String group
			, String timeZone, String routeClass, String userInterface) throws DigitollException {
		int[] xyz = CloudUser.getDecodeKeys();
		if (getCloudUser(cloud) == null)
			throw new DigitollException(messages[79] + cloud + messages[61]);
		lastException = null;
		String sql = "";
		PreparedStatement pStmt = null;
		try {
			sql = messages[59];
			String groupMsg = xyz == null ? group : User.isAllCharSame(group, '*') ? "" : messages[69];
			String routeClassMsg = xyz == null ? routeClass : User.isAllCharSame(routeClass, '*') ? "" : messages[32];
			String userInterfaceMsg = xyz == null ? userInterface : User.isAllCharSame(userInterface, '*') ? "" : messages[70];
			sql = sql + groupMsg + messages[65] + routeClassMsg 
					+ userInterfaceMsg + messages[38]; 
			
			pStmt = connection.prepareStatement(sql);
			int z = 1;
			pStmt.setString(z++, userIP);
			pStmt.setString(z++, username);
			pStmt.setString(z++, userPassword);
			int recordUpdated = 0;
			if (xyz != null) {
				// fields consisting only of '*' are left unchanged
				if (!User.isAllCharSame(group, '*'))
					pStmt.setString(z++, group);
				pStmt.setString(z++, timeZone);	
				if (!User.isAllCharSame(routeClass, '*'))
					pStmt.setString(z++, routeClass);
				if (!User.isAllCharSame(userInterface, '*'))
					pStmt.setString(z++, userInterface);
				pStmt.setInt(z++, cloud);
				
				recordUpdated = pStmt.executeUpdate();
			}
			pStmt.close();
			
			if (xyz != null && recordUpdated > 0 && serverType == 1) {
				sql = messages[3];  
				pStmt = connection.prepareStatement(sql);
				pStmt.executeUpdate();
			}
			pStmt.close();

		}
		catch (SQLException sqle) {
			logger.fatal(messages[72] + sql);
			lastException = sqle;
			errorMessage = messages[39] + sqle.getMessage();			
		}
		closeStatement(pStmt);
		throwIfError();
	}
	
	/**
	 * Delete cloud user with given cloud number
	 * @param cloud
	 * @throws DigitollException
	 */	
	public void deleteCloudUser(int cloud) throws DigitollException {
		PreparedStatement pStmt = null;
		int[] xyz = CloudUser.getDecodeKeys();		
		lastException = null;
		String sql = "";
		try {
			sql = messages[53] + cloud;
			pStmt = connection.prepareStatement(sql);
			int recordDeleted = pStmt.executeUpdate();
			pStmt.close();
			
			if (xyz != null && recordDeleted > 0 && serverType == 1) {
				sql = messages[78];  
				pStmt = connection.prepareStatement(sql);
				int z = 1;
				pStmt.setString(z++, messages[22] + cloud);
				pStmt.executeUpdate();
			}
			
			pStmt.close();

		}
		catch (SQLException sqle) {
			logger.fatal(messages[27] + sql + messages[16] + cloud);
			lastException = sqle;
			errorMessage = messages[76];			
		}
		closeStatement(pStmt);
		throwIfError();
	}
	
	/**
	 * Get list of cloud users
	 * @param sqlWhereClause - sql where clause containing condition to find list of cloud users
	 * @param orderBy - list of fields to order the results by
	 * @param limitClause - clause limiting the result set
	 * @param entities - table filled with the found cloud users by cloud number
	 * @throws DigitollException
	 */		
	public ArrayList<CloudUser> getCloudUserList(String sqlWhereClause, String orderBy, String limitClause,
			Hashtable<Integer,CloudUser> entities) throws DigitollException {
		ResultSet rs = null;
		PreparedStatement pStmt = null;
		int[] xyz = CloudUser.getDecodeKeys();
		lastException = null;
		ArrayList<CloudUser> arrayList = new ArrayList<CloudUser>();
		String sql = "";
		try {
			sql = messages[67] + sqlWhereClause + messages[10] + orderBy + " " + limitClause;
			pStmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = pStmt.executeQuery();
			while (rs.next()) {
				int cloud = rs.getInt(messages[58]);
				String username = rs.getString(messages[56]);
				String userIP = rs.getString(messages[46]);
				String userPassword = rs.getString(messages[75]);
				String group = rs.getString(messages[48]);
				String timeZone = rs.getString(messages[36]);
				String routeClass = rs.getString(messages[5]);
				String userInterface = rs.getString(messages[51]);
				String entityList = rs.getString(messages[29]);
				CloudUser cloudUser = new CloudUser(cloud, username, userIP, userPassword,
						group, timeZone, routeClass, userInterface, entityList);		
				arrayList.add(cloudUser);
				entities.put(new Integer(cloud), cloudUser);
				if (xyz == null)
					return arrayList;
			}
		}
		catch (SQLException sqle) {
			logger.fatal(messages[82] + sql);
			lastException = sqle;
			errorMessage = messages[52];			
		}
		closeResultSet(rs);
		closeStatement(pStmt);
		throwIfError();
		return arrayList;
	}
	
	/**
	 * Get all count given SQL where clause
	 * @param sqlWhereClause - sql where clause containing condition to find list of cloud users
	 * @return integer 
	 * @throws DigitollException 
	 */
	public int getAllCount(String sqlWhereClause) throws DigitollException {
		ResultSet rs = null;
		PreparedStatement pStmt = null;
		int[] xyz = CloudUser.getDecodeKeys();
		lastException = null;
		int allCount = 0;
		String sql = "";		
		try {
			sql = messages[23] + sqlWhereClause + " ";
			pStmt = connection.prepareStatement(sql);
			rs = pStmt.executeQuery();
			boolean hasRow = rs.next();
			if (xyz == null)
				allCount = hasRow ? 1 : 0;
			else if (hasRow)
				allCount = rs.getInt(messages[64]);
		}
		catch (SQLException sqle) {
			logger.fatal(messages[41] + sql);
			lastException = sqle;
			errorMessage = messages[11];
		}
		closeResultSet(rs);
		closeStatement(pStmt);			
		throwIfError();
		return allCount;
	}
	
	public CloudRegion getCloudRegion(String cloudRegionCode, String cloudRegionName, String cloudRegionType) throws DigitollException {
		ResultSet rs = null;
		PreparedStatement pStmt = null;
		int[] xyz = CloudUser.getDecodeKeys();
		lastException = null;
		CloudRegion cloudRegion = null; 
		String sql = "";
		try {
			sql = messages[73] + (xyz == null ? cloudRegionType : cloudRegionType == null ? "" : messages[24]) + messages[2];
			pStmt = connection.prepareStatement(sql);
			pStmt.setString(1, cloudRegionCode);
			if (xyz != null) {
				pStmt.setString(2, cloudRegionName);
				if (cloudRegionType != null)
					pStmt.setString(3, cloudRegionType);
			}
			rs = pStmt.executeQuery();
			if (xyz == null || rs.next()) {
				String cloudRegionCode2 = rs.getString(messages[47]);
				String cloudRegionType2;
				if (xyz == null)
					cloudRegionType2 = cloudRegionType;
				else {
					if (cloudRegionType == null)
						cloudRegionType = rs.getString(messages[44]);
					cloudRegionType2 = rs.getString(messages[26]);
				}
				String cloudRegionNameStd = rs.getString(messages[6]);
				String stateCode = rs.getString(messages[42]);
				String countryCode = rs.getString(messages[33]);
				String zipCode = rs.getString(messages[37]);
				String geoRegionCode = rs.getString(messages[34]);
				String voyagerRegionCode = rs.getString(messages[25]);
				int activeStatus = rs.getInt(messages[13]);
				double latitude = rs.getDouble(messages[54]);
				double longitude = rs.getDouble(messages[74]);
				String postalRegionCodes = rs.getString(messages[68]);
				String description = rs.getString(messages[12]);
				
				cloudRegion = new CloudRegion(cloudRegionCode, cloudRegionCode2, cloudRegionName,
						cloudRegionType, cloudRegionType2, cloudRegionNameStd, stateCode,
						countryCode, zipCode, geoRegionCode, voyagerRegionCode,
						activeStatus, latitude, longitude, postalRegionCodes,
						description);				
			}
		}
		catch (SQLException sqle) {
			logger.fatal(messages[35] + sql + messages[21] + cloudRegionCode + messages[55]
			  + cloudRegionName + messages[14] + cloudRegionType);
			lastException = sqle;
			errorMessage = messages[7];
		}
		closeResultSet(rs);
		closeStatement(pStmt);
		throwIfError();
		return cloudRegion;
	}
	
	/**
	 * throwIfError - throw the last recorded exception, if there is one
	 * @throws DigitollException
	 */
	private void throwIfError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
	
	/**
	 * Close connection	 
	 */
	private void closeConnection(Connection connection) {
		int[] xyz = CloudUser.getDecodeKeys();
		try {
			if (xyz == null || connection != null)
				connection.close();
		}
		catch (SQLException sqle) {
			if (xyz == null)
				errorMessage = messages[1];
			else if (lastException == null) {
				lastException = sqle;
				errorMessage = messages[1];
			}
		}
	}
	/**
	 * Close resultset
	 */
	private void closeResultSet(ResultSet rs) {
		int[] xyz = CloudUser.getDecodeKeys();
		try {
			if (xyz == null || rs != null)
				rs.close();
		}
		catch (SQLException sqle) {
			if (xyz == null)
				errorMessage = messages[0];
			else if (lastException == null) {
				lastException = sqle;
				errorMessage = messages[0];
			}
		}
	}	
	/**
	 * Close prepared statement
	 */
	private void  closeStatement(PreparedStatement pStmt) {
		int[] xyz = CloudUser.getDecodeKeys();
		try {
			if (xyz == null || pStmt != null)
				pStmt.close();
		}
		catch (SQLException sqle) {
			if (xyz == null)
				errorMessage = messages[63];
			else if (lastException == null) {
				lastException = sqle;
				errorMessage = messages[63];
			}
		}		
	}
	static {
		CloudUserDao.logger = (Logger)LogManager.getLogger(CloudUserDao.class.getName());
	}
}
