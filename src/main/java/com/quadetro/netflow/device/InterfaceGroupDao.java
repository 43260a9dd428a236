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

/**
 * Interface groups (table interface_group); an interface's group is interface.itf_group_id.
 */
public class InterfaceGroupDao {

	private Connection con = null;
	private int serverType = 0;
	private static Logger logger = LogManager.getLogger(InterfaceGroupDao.class.getName());
	private Exception lastException = null;
	private String errorMessage = null;

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	public void setDataSourceConnection(Connection con) {
		this.con = con;
	}

	public void addInterfaceGroup(int itfGroupID, String itfGroupName) throws DigitollException {
		if (getInterfaceGroup(itfGroupName) != null) {
			throw new DigitollException("Interface group " + itfGroupName + " already exists");
		}
		update("INSERT INTO interface_group (itf_group_name) VALUES (?)", itfGroupName, 0, "Failed to add the interface group");
	}

	public void updateInterfaceGroup(int itfGroupID, String itfGroupName) throws DigitollException {
		if (getInterfaceGroup(itfGroupID) == null) {
			throw new DigitollException("Interface group " + itfGroupID + " does not exist");
		}
		InterfaceGroup other = getInterfaceGroup(itfGroupName);
		if (other != null && other.getItfGroupID() != itfGroupID) {
			throw new DigitollException("Interface group " + itfGroupName + " already exists");
		}
		update("UPDATE interface_group SET itf_group_name = ? WHERE itf_group_id = ?", itfGroupName, itfGroupID,
			"Failed to update the interface group");
	}

	/** Deletes the group; a group that still has interfaces is refused. */
	public void deleteInterfaceGroup(int itfGroupID) throws DigitollException {
		if (getAllCount("itf_group_id = " + itfGroupID, "interface") > 0) {
			throw new DigitollException("Interface group " + itfGroupID + " still has interfaces");
		}
		update("DELETE FROM interface_group WHERE itf_group_id = ?", null, itfGroupID, "Failed to delete the interface group");
	}

	public InterfaceGroup getInterfaceGroup(int itfGroupID) throws DigitollException {
		ArrayList<InterfaceGroup> list = getInterfaceGroupList(null, null, "itf_group_id = " + itfGroupID, "", "itf_group_id", 0, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	public InterfaceGroup getInterfaceGroup(String itfGroupName) throws DigitollException {
		ArrayList<InterfaceGroup> list = getInterfaceGroupList(null, null,
			"itf_group_name = '" + itfGroupName.replace("'", "''") + "'", "", "itf_group_id", 0, 1);
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * Get a page of the interface groups that match the condition.
	 *
	 * @param groupTable filled with the listed groups by name (may be null)
	 * @param allTable filled with the listed groups by ID (may be null)
	 * @param condition SQL condition
	 * @param rows page size; all rows when not a positive number
	 * @param orderName column to sort by
	 * @param orderSeq 0 ascending, otherwise descending
	 * @param pageID page number, from 1
	 */
	public ArrayList<InterfaceGroup> getInterfaceGroupList(Hashtable groupTable, Hashtable allTable, String condition, String rows,
		String orderName, int orderSeq, int pageID) throws DigitollException {
		ArrayList<InterfaceGroup> list = new ArrayList<InterfaceGroup>();
		int num = 0;
		try {
			num = Integer.parseInt(rows);
		} catch (NumberFormatException e) {
			num = 0;
		}
		if (orderName == null || !orderName.matches("itf_group_id|itf_group_name"))
			orderName = "itf_group_id";
		String sql = "SELECT itf_group_id, itf_group_name FROM interface_group WHERE " + condition + " ORDER BY " + orderName
			+ (orderSeq == 0 ? " ASC" : " DESC");
		if (num > 0)
			sql = sql + " LIMIT " + (Math.max(pageID, 1) - 1) * num + ", " + num;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		lastException = null;
		try {
			pstmt = con.prepareStatement(sql);
			rs = pstmt.executeQuery();
			while (rs.next()) {
				InterfaceGroup group = new InterfaceGroup(rs.getInt("itf_group_id"), rs.getString("itf_group_name"));
				list.add(group);
				if (groupTable != null)
					groupTable.put(group.getItfGroupName(), group);
				if (allTable != null)
					allTable.put(group.getItfGroupID(), group);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the interface groups: " + sql);
			lastException = e;
			errorMessage = "Failed to list the interface groups";
		}
		close(rs, pstmt);
		checkError();
		return list;
	}

	public int getAllCount(String condition) throws DigitollException {
		return getAllCount(condition, "interface_group");
	}

	private int getAllCount(String condition, String table) throws DigitollException {
		String sql = "SELECT COUNT(*) FROM " + table + " WHERE " + condition;
		PreparedStatement pstmt = null;
		ResultSet rs = null;
		int count = 0;
		lastException = null;
		try {
			pstmt = con.prepareStatement(sql);
			rs = pstmt.executeQuery();
			if (rs.next())
				count = rs.getInt(1);
		} catch (SQLException e) {
			logger.fatal("Failed to count: " + sql);
			lastException = e;
			errorMessage = "Failed to count the interface groups";
		}
		close(rs, pstmt);
		checkError();
		return count;
	}

	private void update(String sql, String name, int id, String message) throws DigitollException {
		PreparedStatement pstmt = null;
		lastException = null;
		try {
			pstmt = con.prepareStatement(sql);
			int index = 1;
			if (name != null)
				pstmt.setString(index++, name);
			if (id > 0)
				pstmt.setInt(index, id);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(message + ": " + sql + " (server type " + serverType + ")");
			lastException = e;
			errorMessage = message;
		}
		close(null, pstmt);
		checkError();
	}

	private void close(ResultSet rs, PreparedStatement pstmt) {
		try {
			if (rs != null)
				rs.close();
			if (pstmt != null)
				pstmt.close();
		} catch (SQLException e) {
			logger.error("Failed to close the statement", e);
		}
	}

	private void checkError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}
