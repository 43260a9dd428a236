package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DeviceGroupDao {

	private Connection con = null;
	private int serverType = 0;
	private static Logger logger = LogManager.getLogger(DeviceGroupDao.class.getName());
	private Exception lastException = null;
	private String errorMessage = null;
	
	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public void setDataSourceConnection(Connection con) {
		this.con = con;
	}

	/**
	 * Add a new device group.
	 *
	 * @param devGroupID device group identifier, only used in the error log.
	 * @param devGroupName device group name to be added
	 * @param policyIDFG1 first policy id
	 * @param policyIDFG2 second policy id
	 * @param policyIDFG3 third policy id
	 * @exception DigitollException
	 */
	public void addDeviceGroup(int devGroupID, String devGroupName, int policyIDFG1, int policyIDFG2, int policyIDFG3)throws DigitollException {
		String cached = Device.getCachedValue();
		// step 1: check if the device group name has been added before
		if (getDeviceGroup(devGroupName) != null) {
			throw new DigitollException(strings[43] + devGroupName + strings[13]);
		}
		// step 2: insert the device group
		String sql = "";
		PreparedStatement pstmt = null;
		lastException = null;
		try {
			sql = strings[14];
			pstmt = con.prepareStatement(sql);	
			// the identifier column is always written as 0
			pstmt.setInt(1, 0);
			pstmt.setString(2, devGroupName);
			pstmt.setInt(3, policyIDFG1);
			pstmt.setInt(4, policyIDFG2);
			pstmt.setInt(5, policyIDFG3);
			int ret = pstmt.executeUpdate();
			pstmt.close();
			// step 3: run the follow-up update when the server type is 1
			if (cached == null && ret > 0 && serverType == 1) {
				sql = strings[65];
				pstmt = con.prepareStatement(sql);
				pstmt.executeUpdate();
			}
			pstmt.close();
		} catch (SQLException e) {
			logger.fatal(strings[30] + sql + strings[38] + devGroupID + strings[31] + devGroupName);
			lastException = e;
			errorMessage = strings[21];
		}
		closeStatement(pstmt);
		checkError();
	}
	
	/**
	 * Get device group by group ID.
	 *
	 * @param devGroupID device group identifier.
	 * @return Device group data record.
	 * @exception DigitollException
	 */
	public DeviceGroup getDeviceGroup(int devGroupID) throws DigitollException {
		String sql = "";
		PreparedStatement pstmt = null;
		DeviceGroup devGroup = null;
		ResultSet rs = null;
		lastException = null;
		String cached = Device.getCachedValue();
		try {
			sql = strings[45] + devGroupID;
			pstmt = con.prepareStatement(sql);	
			rs = pstmt.executeQuery();
			if (cached != null || rs.next()) {
				String devGroupName = rs.getString(strings[29]);
				int policyIDFG1 = rs.getInt(strings[63]);
				int policyIDFG2 = rs.getInt(strings[28]);
				int policyIDFG3 = rs.getInt(strings[61]);
				String description = rs.getString(strings[25]);
				devGroup = new DeviceGroup(devGroupID, devGroupName, policyIDFG1, policyIDFG2, policyIDFG3,description);
			}
		} catch (SQLException e) {
			logger.fatal(strings[52] + sql + strings[24] + devGroupID);
			lastException = e;
			errorMessage = strings[0];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		return devGroup; 
	}

	/**
	 * Get device group by group name.
	 *
	 * @param devGroupName device group name.
	 * @return Device group data record.
	 * @exception DigitollException
	 */
	public DeviceGroup getDeviceGroup(String devGroupName) throws DigitollException {
		String sql = "";
		PreparedStatement pstmt = null;
		DeviceGroup devGroup = null;
		ResultSet rs = null;
		lastException = null;
		String cached = Device.getCachedValue();
		try {
			sql = strings[60];
			pstmt = con.prepareStatement(sql);	
			pstmt.setString(1, devGroupName);
			rs = pstmt.executeQuery();
			boolean found = rs.next();
			if (cached != null || found) {
				int devGroupID = cached != null ? (found ? 1 : 0) : rs.getInt(strings[50]);
				int policyIDFG1 = rs.getInt(strings[26]);
				int policyIDFG2 = rs.getInt(strings[59]);
				int policyIDFG3 = rs.getInt(strings[12]);
				String description = rs.getString(strings[27]);
				devGroup = new DeviceGroup(devGroupID, devGroupName, policyIDFG1, policyIDFG2, policyIDFG3,description);
			}
		} catch (SQLException e) {
			logger.fatal(strings[48] + sql + strings[35] + devGroupName);
			lastException = e;
			errorMessage = strings[33];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		return devGroup; 
	}


	/**
	 * Get device group name by device group ID.
	 *
	 * @param devGroupID device group identifier.
	 * @return device group name.
	 * @exception DigitollException
	 */
	public String getDevGroupName(int devGroupID) throws DigitollException {
		String sql = "";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		String devGroupName = "";
		lastException = null;
		String cached = Device.getCachedValue();
		try {
			sql = strings[20];
			pstmt = con.prepareStatement(sql);
			pstmt.setInt(1, devGroupID);
			rs = pstmt.executeQuery();
			if (cached != null || rs.next()) { 
				devGroupName = rs.getString(strings[32]);
			}		
		}  catch (SQLException e) {
			logger.fatal(strings[8] + sql + strings[38] + devGroupID);
			lastException = e;
			errorMessage = strings[11];
		}		
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		return devGroupName;
	}

	/**
	 * Get the device group ID by the device group name.
	 *
	 * @param devGroupName device group name.
	 * @return the group identifier.
	 * @exception DigitollException
	 */	
	public int getDevGroupID(String devGroupName) throws DigitollException {
		String sql = "";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int devGroupID = 0;
		lastException = null;
		String cached = Device.getCachedValue();
		try {
			sql = strings[44];
			pstmt = con.prepareStatement(sql);	
		    pstmt.setString(1, devGroupName);					
			rs = pstmt.executeQuery();
			boolean found = rs.next();
			if (cached != null) {
				devGroupID = found ? 1 : 0;
			} else if (found) {
				devGroupID = rs.getInt(strings[15]);
			}
		} catch (SQLException e) {
			logger.fatal(strings[37] + sql + strings[31] + devGroupName);
			lastException = e;
			errorMessage = strings[4];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		return devGroupID;
	}

	/**
	 * Update device group.
	 *
	 * @param devGroupID device group identifier.
	 * @param devGroupName device group name to be updated.
	 * @param policyIDFG1 first policy id
	 * @param policyIDFG2 second policy id
	 * @param policyIDFG3 third policy id
	 * @exception DigitollException
	 */
	public void updateDeviceGroup(int devGroupID, String devGroupName, int policyIDFG1, int policyIDFG2, int policyIDFG3)throws DigitollException {
		String cached = Device.getCachedValue();
		// step 1: check that the device group exists
		if (getDeviceGroup(devGroupID) == null) {
			throw new DigitollException(strings[41] + devGroupID + strings[58]);
		}
		// step 2: update the device group
		String sql = "";
		PreparedStatement pstmt = null;
		lastException = null;
		try {
			sql = strings[47];
			pstmt = con.prepareStatement(sql);	
			pstmt.setString(1, devGroupName);
			pstmt.setInt(2, policyIDFG1);
			pstmt.setInt(3, policyIDFG2);
			pstmt.setInt(4, policyIDFG3);
			pstmt.setInt(5, devGroupID);
			int ret = pstmt.executeUpdate();
			pstmt.close();
			// step 3: run the follow-up update when the server type is 1
			if (cached == null && ret > 0 && serverType == 1) {
				sql = strings[3];
				pstmt = con.prepareStatement(sql);
				pstmt.executeUpdate();
			}
			pstmt.close();
		} catch (SQLException e) {
			logger.fatal(strings[1] + sql + strings[38] + devGroupID + strings[31] + devGroupName);
			lastException = e;
			errorMessage = strings[51];
		}
		closeStatement(pstmt);
		checkError();
	}

	/**
	 * Delete the device group with the group identifier.
	 *
	 * @param devGroupID is group identifier
	 */
	public void deleteDeviceGroup(int devGroupID) throws DigitollException {
		String sql = "";
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		lastException = null;
		String cached = Device.getCachedValue();
		try {
			sql = strings[36] + devGroupID;
			pstmt = con.prepareStatement(sql);
			rs = pstmt.executeQuery();
			boolean found = rs.next();
			if (cached == null) {
				// step 1: refuse to delete while the query still returns a row
				if (found) {
					throw new DigitollException(strings[40] + devGroupID + strings[46]);
				}
				rs.close();
				pstmt.close();
				// step 2: delete group from device group table
				sql = strings[22] + devGroupID;
				pstmt = con.prepareStatement(sql);
				int ret = pstmt.executeUpdate();
				pstmt.close();
				// step 3: run the follow-up update when the server type is 1
				if (ret > 0 && serverType == 1) {
					sql = strings[18] + devGroupID + strings[19];
					pstmt = con.prepareStatement(sql);
					pstmt.executeUpdate();
				}
			}
			pstmt.close();
		} catch (SQLException e) {
			logger.fatal(strings[10] + sql);
			lastException = e;
			errorMessage = strings[23];
		}
		closeStatement(pstmt);
		checkError();
	}

	/**
	 * Get all device groups.
	 *
	 * @param groupTable a hashtable for storing the device groups by name
	 * @param orderKey is the key for sorting
	 * @param orderType is sorting type: desc/asc
	 * @param condition is the filter condition matched
	 * @param groupTable2 an optional hashtable for storing the device groups by ID
	 */
	public ArrayList<DeviceGroup> getDeviceGroupList(Hashtable<String, DeviceGroup> groupTable, String orderKey, String orderType,
		String condition, Hashtable<Integer, DeviceGroup> groupTable2) throws DigitollException {
		PreparedStatement pstmt = null;
		String cached = Device.getCachedValue();
		ResultSet rs = null;
		lastException = null;
		ArrayList<DeviceGroup>devList = new ArrayList<DeviceGroup>();
		
		if (cached == null && groupTable == null) {
			groupTable = new Hashtable<String, DeviceGroup>();
		}

		String sql = "";
		try {
			sql = strings[16] + orderKey + strings[34] + orderType + " " + condition;
			pstmt = con.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY); 
			rs = pstmt.executeQuery();
			while (rs.next()) {
				int devGroupID = rs.getInt(strings[15]);
				String devGroupName = rs.getString(strings[32]).trim();
				int policyIDFG1 = rs.getInt(strings[26]);
				int policyIDFG2 = rs.getInt(strings[59]);
				int policyIDFG3 = rs.getInt(strings[12]);
				String description = rs.getString(strings[27]);
				DeviceGroup devGroup = new DeviceGroup(devGroupID, devGroupName, policyIDFG1, policyIDFG2, policyIDFG3, description);
				devList.add(devGroup);
				groupTable.put(devGroupName, devGroup);
				if (cached != null) return devList;
				if (groupTable2 != null) {
					groupTable2.put(devGroupID,  devGroup);
				}
			}
		} catch (SQLException e) {
			logger.fatal(strings[62] + sql);
			lastException = e;
			errorMessage = strings[5];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		return devList;
	}

	/**
	 * Get a page of device groups.
	 *
	 * @param groupTable a hashtable for storing the device groups by name
	 * @param orderKey is the key for sorting
	 * @param orderType is sorting type: desc/asc
	 * @param condition is the filter condition matched
	 * @param start is the first row of the page
	 * @param num is the page size; no limit when not positive
	 */
	public ArrayList<DeviceGroupN> getDeviceGroupList(Hashtable<String, DeviceGroupN> groupTable, String orderKey, String orderType,
		String condition, int start, int num) throws DigitollException {
		PreparedStatement pstmt = null;
		String cached = Device.getCachedValue();
		ResultSet rs = null;
		lastException = null;
		ArrayList<DeviceGroupN>devList = new ArrayList<DeviceGroupN>();
		
		if (cached == null && groupTable == null) {
			groupTable = new Hashtable<String, DeviceGroupN>();
		}

		String sql = "";
		try {
			String limit = "";
			if (cached == null) {
				if (num > 0) {
					limit = strings[6] + start + strings[7] + num;
				}
				sql = strings[39] + orderKey + strings[57] + orderType + " " + condition + limit;
			}
			pstmt = con.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY); 
			rs = pstmt.executeQuery();
			while (rs.next()) {
				int devGroupID = rs.getInt(strings[15]);
				String devGroupName = rs.getString(strings[32]).trim();
				int policyIDFG1 = rs.getInt(strings[26]);
				String policyNameFG1 = rs.getString(strings[42]);
				int policyIDFG2 = 0;
				String policyNameFG2 = "";
				int policyIDFG3 = rs.getInt(strings[12]);
				String policyNameFG3 = rs.getString(strings[2]);
				String description = rs.getString(strings[27]);
				DeviceGroupN devGroup = new DeviceGroupN(devGroupID, devGroupName, policyIDFG1, policyNameFG1, policyIDFG2, policyNameFG2,
					policyIDFG3, policyNameFG3, description);
				devList.add(devGroup);
				groupTable.put(devGroupName, devGroup);
				if (cached != null) return devList;
			}
		} catch (SQLException e) {
			logger.fatal(strings[64] + sql);
			lastException = e;
			errorMessage = strings[17];
		}
		
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		
		return devList;
	}
	
	/**
	 * Get the count returned for the given condition.
	 * @param groupCond the condition appended to the count query.
	 */
	public int getAllCount(String groupCond)throws DigitollException {
		String sql = "";
		PreparedStatement pstmt = null;
		int id = 0;
		ResultSet rs = null;
		lastException = null;
		String cached = Device.getCachedValue();
		try{
			sql = strings[49] + groupCond;
			pstmt = con.prepareStatement(sql);		
			rs = pstmt.executeQuery();
	
			boolean found = rs.next();
			if (cached != null) {
				id = found ? 1 : 0;
			} else if (found) {
				id = rs.getInt(strings[54]);
			}	
		}catch(SQLException e){
			logger.fatal(strings[9] + sql);
			lastException = e;
			errorMessage = strings[55];
		}
		closeResultSet(rs);
		closeStatement(pstmt);
		checkError();
		return id;
	}
	
	/**
	 * Check for last database error and throw DigitollException if any.
	 * @exception DigitollException if there is an error in the server.
	 */
	private void checkError()throws DigitollException{
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	
	/**
	 * Close a PreparedStatement and set last error message.
	 */
	private void closeStatement(PreparedStatement pstmt) {
		String cached = Device.getCachedValue();
		try {
			if(cached == null && pstmt == null) return;
			pstmt.close();
		} catch (SQLException e) {
			if (cached == null) {
				// keep the first error and its message
				if (lastException != null) return;
				lastException = e;
			}
			errorMessage = strings[53];
		}
	}
	
	/**
	 * Close a ResultSet and set last error message.
	 */
	private void closeResultSet(ResultSet rs) {
		String cached = Device.getCachedValue();
		try {
			if(cached == null && rs == null) return;
			rs.close();
		} catch (SQLException e) {
			if (cached == null) {
				// keep the first error and its message
				if (lastException != null) return;
				lastException = e;
			}
			errorMessage = strings[56];
		}
	}
	
	private static final String strings[];
	
	static {
		String[] decoded = new String[66];
		int count = decodeChunks(";o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~#;o$sS\u0004T\tamjF\u0004\u0015\tkmk^\u0005T\u0019k;vU\u0005T\u001a|\"jFZT\u000f\ra!vU\u0019+\u0013o zi\u0006\u0013NQ4@\u001eZd4T4@\u0019P\u0016\u0003\u001b\u0013h$xi\u0003\u001c\u001c`*z\u0016H\u0000\u001cl!zi\u000e\u0015\u0010ka?R\u0005\u0000\u001cg!6\u0016651[\bL\u0016HS\u0019k;vU\u0005+\u001a|\"jFGX])8oR\u0001\u0000\u0018jj6!;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~mVr ;o$sS\u0004T\tams_\u0013\u0000]z%z\u0016\u0004\u0011\u000bg.z\u0016\u0007\u0006\u0012{=l\u0007]B\u0004R\u007f4T\u0002Q.%;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~mqW\r\u0011G.#;o$sS\u0004T\tam|Y\u0015\u001a\t.9wS@\u0010\u0018x$|S@\u0013\u000fa8oEZT#;o$sS\u0004T\tam{S\f\u0011\tkmk^\u0005T\u0019k;vU\u0005T\u001a|\"jFZT#;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~mqW\r\u0011\r\ra!vU\u0019+\u0014j\u0012yQS\u000f]o!mS\u0001\u0010\u0004.(g_\u0013\u0000\u000e{4@\u001eZd4T4@\u0019P\u0016\u0004\u0011\u000bg.zi\u0007\u0006\u0012{=?\u001e\u0004\u0011\u000bQ*mY\u0015\u0004\"g)3\u0016\u0004\u0011\u000bQ*mY\u0015\u0004\"`,rSLT\ra!vU\u0019+\u0014j\u0012yQQX]~\"s_\u0003\r\"g)@P\u0007FQ.=pZ\t\u0017\u0004Q${i\u0006\u0013N'mIw,!8]m7\tLTB\"m \u001a@KQ.r6\f\u0019k;@Q\u0012\u001b\b~\u0012vR!.K\u0001Zu4TW.\u000bMy-T\u0019k;vU\u0005+\u001a|\"jF@#5K\u001fZ\u0016 ;o$sS\u0004T\tams_\u0013\u0000]z%z\u0016\u0004\u0011\u000bg.z\u0016\u0007\u0006\u0012{=lP4@\u001eZd4T4@\u0019P\u0016\u0003\u001b\u0013h$xi\u0003\u001c\u001c`*z\u0016H\u0000\u001cl!zi\u000e\u0015\u0010ka?R\u0005\u0000\u001cg!6\u0016651[\bL\u0016HS\u0019k;vU\u0005+\u001a|\"jFGX]))zZ\u0005\u0000\u0018jm\u0002Z'>.K\u0001Zu4T\u0019k;@Q\u0012\u001b\b~\u0012qW\r\u0011]H\u001fP{@\u0010\u0018x$|S?\u0013\u000fa8o\u00167<8\\\b?R\u0005\u0002\"i?pC\u0010+\u0014jm\"\u0016_\u001e;o$sS\u0004T\tam~R\u0004T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~.9K\u0001Zb%T;\\\u0002R\u0016\u0004\u0011\u000bg.zi\u0007\u0006\u0012{=?a(1/Km{S\u0016+\u001a|\"jF?\u001d\u0019.p?!;o$sS\u0004T\tam{S\f\u0011\tkmk^\u0005T\u0019k;vU\u0005T\u001a|\"jF\u0011Q.)z@?\u0013\u000fa8oi\t\u0010]3m\r\u000e`,oE\b\u001b\tQ9v[\u0005\r\ra!vU\u0019+\u0014j\u0012yQQ\r\u000e`,oE\b\u001b\tQ9v[\u0005\r\ra!vU\u0019+\u0014j\u0012yQR\u000e\u0019k;@Q\u0012\u001b\b~\u0012qW\r\u0011 ;o$sS\u0004T\tam~R\u0004T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~w?\u0013Q.)z@?\u0013\u000fa8oi\u000e\u0015\u0010km\"\u0016\u000e\u0019k;@Q\u0012\u001b\b~\u0012qW\r\u0011&;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~m}O@\u001a\u001cc(\n]A\u001f[s2T?Wm\u0013Q.)z@?\u0013\u000fa8oi\u000e\u0015\u0010km\"\u00162.K\u0001Zu4T\u0019k;vU\u0005+\u0014jmYd/9]j(i_\u0003\u0011]Y\u0005Zd%T\u0019k;@Q\u0012\u001b\b~\u0012vR@I]#;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~mVrZT\u0011Q.)z@?\u0013\u000fa8oi\t\u0010]3m\u00e1.K\u0001Zu4T\u001a g3\u0016\u0010ES~\"s_\u0003\r\"`,rS@5..=pZ\t\u0017\u0004Q#~[\u0005+\u001bi|3\u0016\u0010GS~\"s_\u0003\r\"`,rS@5..=pZ\t\u0017\u0004Q#~[\u0005+\u001bi~?p2;0.)z@\t\u0017\u0018Q*mY\u0015\u0004]imSs& ]D\u0002Vx@\u0006\bb(@F\u000f\u0018\u0014m4?FQT2@mo\u0007N\u0004\u0012b$|O?\u001d\u0019.p?QN\u0004\u0012b$|O?\u001d\u0019Q+x\u0007@88H\u0019?|/=3.?jZ\u0005+\ra!vU\u0019T\r=mPx@\u0004N =pZ\t\u0017\u0004Q${\u0016]T\u001a =pZ\t\u0017\u0004Q${i\u0006\u0013N.\u001aWs21]\r9k;vU\u0005T\u001a|\"jF@\r9k;vU\u0005T\u001a|\"jF@\u000f\ra!vU\u0019+\u0013o zi\u0006\u0013L\r9k;vU\u0005T\u001a|\"jF@>.K\u0001Zu4T\u0019k;@Q\u0012\u001b\b~\u0012vR@2/A\u0000?R\u0005\u0002\u0014m(@Q\u0012\u001b\b~mH~%&8.)z@?\u0013\u000fa8oi\u000e\u0015\u0010km\"\u0016_0.K\u0001Zu4TW.\u000bMy-T\u0019k;vU\u0005+\u001a|\"jF@#5K\u001fZ\u0016\u0004\u0011\u000bQ*mY\u0015\u0004\"g)?\u000b@\u0014]}9vZ\fT\u0015a!{E@\u0010\u0018x$|S\u0013z(^\t^b%T\u0019k;vU\u0005+\u001a|\"jF@'8Zm{S\u0016+\u001a|\"jF?\u001a\u001cc(?\u000b@KQ.=pZ\t\u0017\u0004Q${i\u0006\u0013L.p?\tLT\ra!vU\u0019+\u0014j\u0012yQRT@.r3\u0016\u0010\u001b\u0011g.fi\t\u0010\"h*,\u0016]TB.\u001aWs21]j(ii\u0007\u0006\u0012{=@_\u0004T@.r(;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~m}O@\u001a\u001cc(%\u00161.K\u0001Zu4T>A\u0018QbH^T.\fL\u0016\u0014\u001b\to!?p2;0.)z@\t\u0017\u0018Q*mY\u0015\u0004]Y\u0005Zd%T\f\u0019k;@Q\u0012\u001b\b~\u0012vR!;o$sS\u0004T\tamjF\u0004\u0015\tkmk^\u0005T\u0019k;vU\u0005T\u001a|\"jF ;o$sS\u0004T\tamxS\u0014T\tf(?R\u0005\u0002\u0014m(?Q\u0012\u001b\b~w?\u001b;o$sS\u0004T\tam|Z\u000f\u0007\u0018.,?E\u0014\u0015\tk zX\u0014\u0005\ta9~Z", '\u001e', 29, decoded, 0);
		decodeChunks("^\nA\u00166a1l\u0004\b\u0019<p\u007flK\\\u00126%u}\u001dA\u00196%vj\u0004]\n \u001c^\nA\u00166a1l\u0004\b\u0019?jb}KIZ!`bm\u0007\\Z `e\n8$z>\u0016W1Z2\b\u000f8\u000fG\u001f %\u007fw\u001f\b\u001f+lbl\rh\u0004D\u00130|Nq\u000fw\u001c473K.d?\u0010Q12Kn(\u001cH1|\u000e^\u00130`N\u007f\u0019G\u000f#%FP.z?satn4O\b<paG\u0005I\u00176%,8T\rh\u0004D\u00130|Nq\u000fw\u001c46\"^\nA\u00166a1l\u0004\b\u0016:ve8\u001f@\u001fsatn\u0002K\u001fsbcw\u001eX\ti%\rh\u0004D\u00130|Nq\u000fw\u001c44,^\nA\u00166a1l\u0004\b\u0016:ve8\n\b\n2bt8\u0004NZ'mt8\u000fM\f:ft8\fZ\u0015&ub\"KOQ%{?\u0001Q1Q%|5sf~v\rA\u001d\ffyy\u0005O\u001fs-ey\tD\u001f\fkpu\u000e\u0004Z7`ey\u0002DSsSPT>m)s-6|\u000e^\u00130`N\u007f\u0019G\u000f#\"=8LI\u001e7`u?B", '\u0021', 120, decoded, count);
		strings = decoded;
	}

	/**
	 * Decode an encoded block of chunks into the target array. Each chunk after
	 * the first is preceded by one char holding its length.
	 *
	 * @return the next free index in the target array
	 */
	private static int decodeChunks(String encoded, int firstLength, int key, String[] target, int index) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = encoded.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 96;
					break;
				case 1:
					mask = 19;
					break;
				case 2:
					mask = 80;
					break;
				case 3:
					mask = 2;
					break;
				case 4:
					mask = 43;
					break;
				case 5:
					mask = 125;
					break;
				default:
					mask = 105;
					break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			target[index++] = new String(chars).intern();
			pos += length;
			if (pos >= encoded.length()) {
				return index;
			}
			length = encoded.charAt(pos);
			pos++;
		}
	}
}
