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
 * The flow-exporting devices (table device).
 */
public class DeviceLogic {
	private static Logger logger = LogManager.getLogger(DeviceLogic.class.getName());

	private static final String COLUMNS = "device_id, device_ip, device_name, device_alias, dev_group_id, dev_zone_id, "
			+ "sampling_rate, status, site_server_ip, DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time";

	/**
	 * The devices that a WHERE condition picks (all of them for an empty one), in device_id order.
	 * @param where - an SQL condition on the columns of table device, or "" / null
	 * @return the list of Device, or null when the query failed
	 */
	public static ArrayList getDeviceList(ServletRequest request, String where) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String query = "SELECT " + COLUMNS + " FROM device"
				+ (where == null || where.trim().equals("") ? "" : " WHERE " + where) + " ORDER BY device_id";
		ArrayList<Device> list = new ArrayList<Device>();
		try (PreparedStatement statement = connection.prepareStatement(query);
				ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				Device device = new Device();
				device.setDeviceID(rs.getLong("device_id"));
				device.setDeviceIP(rs.getString("device_ip"));
				device.setDeviceName(rs.getString("device_name"));
				device.setDeviceAlias(rs.getString("device_alias"));
				device.setDevGroupID(rs.getInt("dev_group_id"));
				device.setDevZoneID(rs.getInt("dev_zone_id"));
				device.setSamplingRate(rs.getInt("sampling_rate"));
				device.setStatus(rs.getByte("status"));
				device.setSiteServerIP(rs.getLong("site_server_ip"));
				device.snapshotTime = rs.getString("snapshot_time");
				list.add(device);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the devices: " + query + ": " + e.getMessage());
			return null;
		}
		return list;
	}
}
