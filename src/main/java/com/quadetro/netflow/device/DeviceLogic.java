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
 * The flow-exporting devices (table device): the devices that a condition picks, the devices of an
 * area (those of the site servers that belong to it) and the list of their IDs that a report takes.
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

	/** the devices of the site servers of the area; an empty list where there are none or they cannot be read */
	public static ArrayList<Device> getAreaDeviceList(ServletRequest request, int areaID) {
		ArrayList<Device> deviceList = new ArrayList<Device>();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (conn == null) {
			logger.fatal("No database connection");
			return deviceList;
		}
		String sql = "SELECT d.device_id, d.device_ip, d.device_name FROM device d"
				+ " JOIN site_server s ON s.site_server_ip = d.site_server_ip WHERE s.area_id = ? ORDER BY d.device_id";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setInt(1, areaID);
			try (ResultSet rs = pstmt.executeQuery()) {
				while (rs.next()) {
					Device device = new Device();
					device.setDeviceID(rs.getLong("device_id"));
					device.setDeviceIP(rs.getString("device_ip"));
					device.setDeviceName(rs.getString("device_name"));
					deviceList.add(device);
				}
			}
		} catch (SQLException e) {
			logger.error("Failed to list the devices of area " + areaID + ": " + e.getMessage());
		}
		return deviceList;
	}

	/** the IDs of the devices, separated by commas, as a report's device list takes them */
	public static String getDeviceWAStr(ArrayList<Device> deviceList) {
		StringBuffer sBuffer = new StringBuffer();
		for (Device device : deviceList) {
			if (sBuffer.length() > 0)
				sBuffer.append(",");
			sBuffer.append(device.getDeviceID());
		}
		return sBuffer.toString();
	}
}
