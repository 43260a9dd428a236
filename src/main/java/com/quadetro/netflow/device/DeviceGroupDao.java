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
		int count = decodeChunks("", '8', 29, decoded, 0);
		decodeChunks("", '\u0019', 120, decoded, count);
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
