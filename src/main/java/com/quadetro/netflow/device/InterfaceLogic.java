package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.CommonAction;

/**
 * The interfaces of the devices (table interface, joined with device for the device's names).
 */
public class InterfaceLogic {
	private static Logger logger = LogManager.getLogger(InterfaceLogic.class.getName());

	private static final String COLUMNS = "i.int_id, i.device_id, d.device_ip, d.device_name, d.device_alias, i.if_index, "
			+ "i.if_name, i.if_alias, i.in_bandwidth, i.out_bandwidth, i.description, i.status, i.flow_enabled, "
			+ "DATE_FORMAT(i.snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time";

	/**
	 * The interfaces that a WHERE condition picks (all of them for an empty one).
	 * @param where - an SQL condition on the columns of interface (alias i) and device (alias d), or "" / null
	 * @param orderBy - the columns to sort by, or "" / null for device and interface order
	 * @param sortOrder - ASC or DESC, or "" / null
	 * @param limit - the most rows to give, or null for all
	 * @return the list of DevInterface, or null when the query failed
	 */
	public static ArrayList getInterfaceList(ServletRequest request, String where, String orderBy, String sortOrder,
			String limit) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String query = "SELECT " + COLUMNS + " FROM interface i JOIN device d ON d.device_id = i.device_id"
				+ (empty(where) ? "" : " WHERE " + where)
				+ " ORDER BY " + (empty(orderBy) ? "i.device_id, i.if_index" : orderBy)
				+ (empty(sortOrder) ? "" : " " + sortOrder)
				+ (empty(limit) ? "" : " LIMIT " + limit);
		ArrayList<DevInterface> list = new ArrayList<DevInterface>();
		try (PreparedStatement statement = connection.prepareStatement(query);
				ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				DevInterface itf = new DevInterface();
				itf.setIntID(rs.getInt("int_id"));
				itf.setDeviceID(rs.getLong("device_id"));
				itf.setDeviceIP(rs.getString("device_ip"));
				itf.setDeviceName(rs.getString("device_name"));
				itf.setDeviceAlias(rs.getString("device_alias"));
				itf.setInterfaceNumber(rs.getLong("if_index"));
				itf.setInterfaceName(rs.getString("if_name"));
				itf.setInterfaceAlias(rs.getString("if_alias"));
				itf.setInBandwidth(rs.getLong("in_bandwidth"));
				itf.setOutBandwidth(rs.getLong("out_bandwidth"));
				itf.setDescription(rs.getString("description"));
				itf.setStatus(rs.getByte("status"));
				itf.setFlowEnabled(rs.getByte("flow_enabled"));
				itf.snapshotTime = rs.getString("snapshot_time");
				list.add(itf);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the interfaces: " + query + ": " + e.getMessage());
			return null;
		}
		return list;
	}

	private static boolean empty(String value) {
		return value == null || value.trim().equals("");
	}
}
