package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.CommonAction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The logic behind the devices. For now only what the area pages use: the devices of an area
 * (those of the site servers that belong to it) and the list of their IDs that a report takes.
 */
public class DeviceLogic {

	private static Logger logger = LogManager.getLogger(DeviceLogic.class.getName());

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
