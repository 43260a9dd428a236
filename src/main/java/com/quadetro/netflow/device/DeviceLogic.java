package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.validation.IntValidator;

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

	// ---- the device page (DeviceAction) and the device look-ups of the other callers ----

	/** request attributes of the device page */
	public static final String DEVICE_LIST = "deviceList";
	public static final String DEVICE = "device";
	public static final String INTERFACE_LIST = "interfaceList";
	public static final String DEVICE_ZONE_LIST = "deviceZoneList";
	/** request attribute that DeviceAction reads: "interface" shows the interfaces of one device */
	public static final String VIEW = "view";
	public static final String VIEW_INTERFACE = "interface";

	/**
	 * Carries out the operation that the request parameter "operation" names and lists the devices:
	 * "add", "edit", "delete" a device (identified by its IPv4 address, whose value is its device_id);
	 * "interfaces" shows one device's interfaces, "addInterface", "editInterface", "deleteInterface"
	 * change them (identified by device and interface index). Refusals and results are kept as the
	 * request's Struts errors and messages.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String operation = parameter(request, "operation");
		String deviceIP = parameter(request, "deviceIP");
		String reason;
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				String deviceName = parameter(request, "deviceName");
				String deviceAlias = parameter(request, "deviceAlias");
				String devGroupID = parameter(request, "devGroupID", "0");
				String devZoneID = parameter(request, "devZoneID", "0");
				String samplingRate = parameter(request, "samplingRate", "1");
				String status = parameter(request, "status", "1");
				if ((reason = IPv4.IPv4Validate(deviceIP)).length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.ip", reason));
				if (deviceName.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.name"));
				if ((reason = IntValidator.intValidate(samplingRate, 1, 65535)).length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.samplingrate", reason));
				if (!IntValidator.intValidate(devGroupID, 0, Integer.MAX_VALUE).equals("")
						|| !IntValidator.intValidate(devZoneID, 0, Integer.MAX_VALUE).equals("")
						|| !IntValidator.intValidate(status, 0, 1).equals(""))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.number"));
				if (errors.isEmpty()) {
					long deviceID = IPv4.getIPv4Long(deviceIP);
					Device old = getDevice(request, deviceID + "");
					if (operation.equals("add") && old != null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.duplicate", deviceIP));
					} else if (operation.equals("edit") && old == null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.missing", deviceIP));
					} else {
						String sql = operation.equals("add")
								? "INSERT INTO device (device_name, device_alias, dev_group_id, dev_zone_id, sampling_rate, status, device_ip, device_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?)"
								: "UPDATE device SET device_name = ?, device_alias = ?, dev_group_id = ?, dev_zone_id = ?, sampling_rate = ?, status = ?, device_ip = ?, snapshot_time = NOW() WHERE device_id = ?";
						try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
							pstmt.setString(1, deviceName);
							pstmt.setString(2, deviceAlias);
							pstmt.setInt(3, Integer.parseInt(devGroupID));
							pstmt.setInt(4, Integer.parseInt(devZoneID));
							pstmt.setInt(5, Integer.parseInt(samplingRate));
							pstmt.setInt(6, Integer.parseInt(status));
							pstmt.setString(7, deviceIP);
							pstmt.setLong(8, deviceID);
							pstmt.executeUpdate();
						}
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
								operation.equals("add") ? "message.device.added" : "message.device.updated", deviceIP));
						logger.info("Device " + operation + ": " + deviceIP + " " + deviceName);
					}
				}
			} else if (operation.equals("delete")) {
				Device device = deviceOf(request, deviceIP, errors);
				if (device != null) {
					try (PreparedStatement pstmt = conn.prepareStatement("DELETE FROM interface WHERE device_id = ?")) {
						pstmt.setLong(1, device.getDeviceID());
						pstmt.executeUpdate();
					}
					try (PreparedStatement pstmt = conn.prepareStatement("DELETE FROM device WHERE device_id = ?")) {
						pstmt.setLong(1, device.getDeviceID());
						pstmt.executeUpdate();
					}
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.device.deleted", deviceIP));
					logger.info("Device deleted: " + deviceIP);
				}
			} else if (operation.equals("interfaces") || operation.equals("addInterface")
					|| operation.equals("editInterface") || operation.equals("deleteInterface")) {
				Device device = deviceOf(request, deviceIP, errors);
				if (device != null) {
					if (!operation.equals("interfaces"))
						operateInterface(request, conn, operation, device, errors, messages);
					request.setAttribute(DEVICE, device);
					ArrayList interfaceList = InterfaceLogic.getInterfaceList(request, "i.device_id = " + device.getDeviceID(), null, null, null);
					if (interfaceList == null)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", "interfaces"));
					else
						request.setAttribute(INTERFACE_LIST, interfaceList);
					request.setAttribute(VIEW, VIEW_INTERFACE);
				}
			}
		} catch (SQLException e) {
			logger.error("Device operation " + operation + " of " + deviceIP + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		ArrayList deviceList = getDeviceList(request, "");
		if (deviceList == null)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", "devices"));
		else
			request.setAttribute(DEVICE_LIST, deviceList);
		ArrayList zoneList = AlertOperation.getDeviceZoneList(request, new Hashtable(), "1 = 1", "dev_zone_name", "ASC");
		if (zoneList != null)
			request.setAttribute(DEVICE_ZONE_LIST, zoneList);
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	/** adds, saves or deletes an interface of the device, as the request's parameters give it */
	private static void operateInterface(ServletRequest request, Connection conn, String operation, Device device,
			ActionMessages errors, ActionMessages messages) throws SQLException {
		String ifIndex = parameter(request, "ifIndex");
		String reason;
		if ((reason = IntValidator.longValidate(ifIndex, 0, 4294967295L)).length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.interface.index", reason));
			return;
		}
		long index = Long.parseLong(ifIndex);
		boolean exists = InterfaceLogic.getDevInterface(request,
				"i.device_id = " + device.getDeviceID() + " AND i.if_index = " + index) != null;
		if (operation.equals("deleteInterface")) {
			if (!exists) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.interface.missing", ifIndex));
				return;
			}
			try (PreparedStatement pstmt = conn.prepareStatement("DELETE FROM interface WHERE device_id = ? AND if_index = ?")) {
				pstmt.setLong(1, device.getDeviceID());
				pstmt.setLong(2, index);
				pstmt.executeUpdate();
			}
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.interface.deleted", ifIndex));
			return;
		}
		String ifName = parameter(request, "ifName");
		String inBandwidth = parameter(request, "inBandwidth", "0");
		String outBandwidth = parameter(request, "outBandwidth", "0");
		String linkDeviceIP = parameter(request, "linkDeviceIP");
		String linkItfIdx = parameter(request, "linkItfIdx", "0");
		if (ifName.length() == 0)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.interface.name"));
		if (!IntValidator.longValidate(inBandwidth, 0, Long.MAX_VALUE).equals("")
				|| !IntValidator.longValidate(outBandwidth, 0, Long.MAX_VALUE).equals("")
				|| !IntValidator.longValidate(linkItfIdx, 0, 4294967295L).equals(""))
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.interface.number"));
		if (linkDeviceIP.length() > 0 && (reason = IPv4.IPv4Validate(linkDeviceIP)).length() > 0)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.ip", reason));
		if (operation.equals("addInterface") && exists)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.interface.duplicate", ifIndex));
		if (operation.equals("editInterface") && !exists)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.interface.missing", ifIndex));
		if (!errors.isEmpty())
			return;
		String sql = operation.equals("addInterface")
				? "INSERT INTO interface (if_name, if_alias, description, in_bandwidth, out_bandwidth, link_device_id, link_itf_idx, device_id, if_index) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)"
				: "UPDATE interface SET if_name = ?, if_alias = ?, description = ?, in_bandwidth = ?, out_bandwidth = ?, link_device_id = ?, link_itf_idx = ?, snapshot_time = NOW() WHERE device_id = ? AND if_index = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, ifName);
			pstmt.setString(2, parameter(request, "ifAlias"));
			pstmt.setString(3, parameter(request, "description"));
			pstmt.setLong(4, Long.parseLong(inBandwidth));
			pstmt.setLong(5, Long.parseLong(outBandwidth));
			pstmt.setLong(6, linkDeviceIP.length() > 0 ? IPv4.getIPv4Long(linkDeviceIP) : 0);
			pstmt.setLong(7, Long.parseLong(linkItfIdx));
			pstmt.setLong(8, device.getDeviceID());
			pstmt.setLong(9, index);
			pstmt.executeUpdate();
		}
		messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(
				operation.equals("addInterface") ? "message.interface.added" : "message.interface.updated", ifIndex));
	}

	/** the device of an IPv4 address, or null with the reason added to errors */
	private static Device deviceOf(ServletRequest request, String deviceIP, ActionMessages errors) {
		String reason = IPv4.IPv4Validate(deviceIP);
		if (reason.length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.ip", reason));
			return null;
		}
		Device device = getDevice(request, IPv4.getIPv4Long(deviceIP) + "");
		if (device == null)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.device.missing", deviceIP));
		return device;
	}

	/** the device with the ID, or null where there is none or it cannot be read */
	public static Device getDevice(ServletRequest request, String deviceID) {
		try {
			ArrayList list = getDeviceList(request, "device_id = " + Long.parseLong(deviceID.trim()));
			return list == null || list.isEmpty() ? null : (Device) list.get(0);
		} catch (NumberFormatException e) {
			logger.error("Not a device ID: " + deviceID);
			return null;
		}
	}

	/** the areas of the site servers of the devices that the condition picks, separated by commas; null on failure */
	public static String getAreaInStr(ServletRequest request, String where) {
		return getInStr(request, "SELECT DISTINCT area_id FROM site_server WHERE site_server_ip IN (SELECT site_server_ip FROM device"
				+ whereOf(where) + ") ORDER BY area_id");
	}

	/** the site servers (their numeric IPs) of the devices that the condition picks; null on failure */
	public static String getSiteServerInStr(ServletRequest request, String where) {
		return getInStr(request, "SELECT DISTINCT site_server_ip FROM device" + whereOf(where) + " ORDER BY site_server_ip");
	}

	/** the IDs of the devices that the condition picks, separated by commas; null on failure */
	public static String getDeviceInStr(ServletRequest request, String where) {
		return getInStr(request, "SELECT device_id FROM device" + whereOf(where) + " ORDER BY device_id");
	}

	/** the IDs of the devices of the device groups that the condition (on table device) picks; null on failure */
	public static String getDeviceGroupInStr(ServletRequest request, String where) {
		return getInStr(request, "SELECT device_id FROM device" + whereOf(where) + " ORDER BY dev_group_id, device_id");
	}

	/**
	 * The latest flow insert time of the devices that the condition picks.
	 * @param column - last_insert_dt1 (the default for ""), last_insert_dt2 or last_insert_dt3
	 * @param format - a DATE_FORMAT pattern, '%Y-%m-%d %H:%i:%s' for ""
	 * @return the time, or null where no device has one or it cannot be read
	 */
	public static String getMaxLastInsertDateTime(ServletRequest request, String where, String column, String format) {
		if (column == null || !column.matches("last_insert_dt[123]"))
			column = "last_insert_dt1";
		if (format == null || format.equals(""))
			format = "%Y-%m-%d %H:%i:%s";
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String sql = "SELECT DATE_FORMAT(MAX(" + column + "), ?) AS last_insert FROM device" + whereOf(where);
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, format);
			try (ResultSet rs = pstmt.executeQuery()) {
				return rs.next() ? rs.getString("last_insert") : null;
			}
		} catch (SQLException e) {
			logger.error("Failed to read the last insert time: " + sql + ": " + e.getMessage());
			return null;
		}
	}

	/** the first column of the query's rows, separated by commas ("" for none); null when the query failed */
	static String getInStr(ServletRequest request, String sql) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		StringBuilder sb = new StringBuilder();
		try (PreparedStatement pstmt = conn.prepareStatement(sql); ResultSet rs = pstmt.executeQuery()) {
			while (rs.next()) {
				if (sb.length() > 0)
					sb.append(",");
				sb.append(rs.getString(1));
			}
		} catch (SQLException e) {
			logger.error("Failed to read " + sql + ": " + e.getMessage());
			return null;
		}
		return sb.toString();
	}

	static String whereOf(String where) {
		return where == null || where.trim().equals("") ? "" : " WHERE " + where;
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}

	private static String parameter(ServletRequest request, String name, String defaultValue) {
		String value = parameter(request, name);
		return value.equals("") ? defaultValue : value;
	}
}
