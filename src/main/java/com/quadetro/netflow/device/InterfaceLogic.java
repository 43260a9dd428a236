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
import com.quadetro.digitoll.ipallocation.IPv4;

/**
 * The interfaces of the devices (table interface, joined with device for the device's names).
 */
public class InterfaceLogic {
	private static Logger logger = LogManager.getLogger(InterfaceLogic.class.getName());

	private static final String COLUMNS = "i.int_id, i.device_id, d.device_ip, d.device_name, d.device_alias, i.if_index, "
			+ "i.if_name, i.if_alias, i.in_bandwidth, i.out_bandwidth, i.description, i.status, i.flow_enabled, i.link_device_id, i.link_itf_idx, "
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
				itf.setLinkDeviceID(rs.getLong("link_device_id"));
				itf.setLinkItfIdx(rs.getLong("link_itf_idx"));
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

	// ---- the interface look-ups of the other callers and the topology page ----

	/** request attributes of the topology page (TopologyAction) */
	public static final String DEVICE_LINK_LIST = "deviceLinkList";
	/** request attribute that holds a plain text answer (text.jsp) */
	public static final String TEXT = "text";

	/** the first interface that the condition picks, or null where there is none or it cannot be read */
	public static DevInterface getDevInterface(ServletRequest request, String where) {
		ArrayList list = getInterfaceList(request, where, null, null, "1");
		return list == null || list.isEmpty() ? null : (DevInterface) list.get(0);
	}

	/**
	 * The topology: one DeviceLink for each interface whose far end (link_device_id, link_itf_idx) names a
	 * device, with the devices and interfaces of both ends, in request attribute deviceLinkList; the
	 * devices in deviceList. A request parameter deviceIP limits it to the links from or to that device.
	 * @return false when the rows cannot be read
	 */
	public static boolean topologyLogic(ServletRequest request) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String deviceIP = request.getParameter("deviceIP");
		boolean limited = deviceIP != null && IPv4.IPv4Validate(deviceIP.trim()).equals("");
		String sql = "SELECT fd.device_id AS from_device_id, fd.device_ip AS from_device_ip, fd.device_name AS from_device_name, "
				+ "fd.device_alias AS from_device_alias, fd.device_category AS from_device_category, fd.status AS from_status, "
				+ "fd.dev_group_id AS from_dev_group_id, fi.if_index AS from_if_index, fi.if_name AS from_if_name, "
				+ "fi.if_alias AS from_if_alias, fi.description AS from_description, fi.itf_type AS from_itf_type, "
				+ "fi.in_bandwidth AS from_in_bandwidth, fi.out_bandwidth AS from_out_bandwidth, "
				+ "td.device_id AS to_device_id, td.device_ip AS to_device_ip, td.device_name AS to_device_name, "
				+ "td.device_alias AS to_device_alias, td.device_category AS to_device_category, td.status AS to_status, "
				+ "td.dev_group_id AS to_dev_group_id, fi.link_itf_idx AS to_if_index, IFNULL(ti.if_name, '') AS to_if_name, "
				+ "IFNULL(ti.if_alias, '') AS to_if_alias, IFNULL(ti.description, '') AS to_description, IFNULL(ti.itf_type, 0) AS to_itf_type, "
				+ "IFNULL(ti.in_bandwidth, 0) AS to_in_bandwidth, IFNULL(ti.out_bandwidth, 0) AS to_out_bandwidth "
				+ "FROM interface fi JOIN device fd ON fd.device_id = fi.device_id "
				+ "JOIN device td ON td.device_id = fi.link_device_id "
				+ "LEFT JOIN interface ti ON ti.device_id = fi.link_device_id AND ti.if_index = fi.link_itf_idx "
				+ "WHERE fi.link_device_id > 0" + (limited ? " AND (fd.device_id = ? OR td.device_id = ?)" : "")
				+ " ORDER BY fd.device_id, fi.if_index";
		ArrayList<DeviceLink> linkList = new ArrayList<DeviceLink>();
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			if (limited) {
				pstmt.setLong(1, IPv4.getIPv4Long(deviceIP.trim()));
				pstmt.setLong(2, IPv4.getIPv4Long(deviceIP.trim()));
			}
			try (ResultSet rs = pstmt.executeQuery()) {
				while (rs.next()) {
					TopologyLink link = new TopologyLink();
					link.fromItfName = rs.getString("from_if_name");
					link.fromItfAlias = rs.getString("from_if_alias");
					link.fromItfDesc = rs.getString("from_description");
					link.fromItfType = rs.getInt("from_itf_type");
					link.fromItfInBandwidth = rs.getLong("from_in_bandwidth");
					link.fromItfOutBandwidth = rs.getLong("from_out_bandwidth");
					link.toItfName = rs.getString("to_if_name");
					link.toItfAlias = rs.getString("to_if_alias");
					link.toItfDesc = rs.getString("to_description");
					link.toItfType = rs.getInt("to_itf_type");
					link.toItfInBandwidth = rs.getLong("to_in_bandwidth");
					link.toItfOutBandwidth = rs.getLong("to_out_bandwidth");
					link.setLink();
					linkList.add(new DeviceLink(rs.getLong("from_device_id"), rs.getString("from_device_ip"),
							rs.getString("from_device_name"), rs.getString("from_device_alias"), rs.getString("from_device_category"),
							0, 0, rs.getInt("from_status"), rs.getInt("from_dev_group_id"), "", "", "", "",
							rs.getLong("from_if_index"), link.fromItfName, link.fromItfAlias, link.fromItfDesc,
							rs.getLong("to_device_id"), rs.getString("to_device_ip"), rs.getString("to_device_name"),
							rs.getString("to_device_alias"), rs.getString("to_device_category"), 0, 0, rs.getInt("to_status"),
							rs.getInt("to_dev_group_id"), "", "", "", "", rs.getLong("to_if_index"), link.toItfName,
							link.toItfAlias, link.toItfDesc, link.linkName, link.linkAlias, link.linkDesc, link.linkType,
							link.linkTypeName, link.linkColor, link.linkBandwidth));
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the topology: " + sql + ": " + e.getMessage());
			return false;
		}
		ArrayList deviceList = DeviceLogic.getDeviceList(request, "");
		if (deviceList == null)
			return false;
		request.setAttribute(DEVICE_LINK_LIST, linkList);
		request.setAttribute(DeviceLogic.DEVICE_LIST, deviceList);
		return true;
	}

	/**
	 * The keys device_id_if_index of the interfaces that the condition (on interface i and device d) picks,
	 * each quoted, separated by commas: '3232235777_1','3232235777_2'; null on failure.
	 */
	public static String getDevIDItfIdxInStr(ServletRequest request, String where) {
		return DeviceLogic.getInStr(request, "SELECT CONCAT('''', i.device_id, '_', i.if_index, '''') FROM interface i "
				+ "JOIN device d ON d.device_id = i.device_id" + DeviceLogic.whereOf(where) + " ORDER BY i.device_id, i.if_index");
	}

	/** the interface groups of the interfaces that the condition (on interface i and device d) picks; null on failure */
	public static String getInterfaceGroupInStr(ServletRequest request, String where) {
		return DeviceLogic.getInStr(request, "SELECT DISTINCT i.itf_group_id FROM interface i JOIN device d ON d.device_id = i.device_id"
				+ DeviceLogic.whereOf(where) + " ORDER BY i.itf_group_id");
	}

	/**
	 * The devices at the far end of the interfaces of the devices listed (IDs separated by commas) that are
	 * not among them: each preceded by a comma, to be appended to the list ("" for none); null on failure.
	 */
	public static String getNetworkCloudIDInStr(ServletRequest request, String deviceInStr) {
		if (deviceInStr == null || !deviceInStr.matches("[0-9]+(,[0-9]+)*"))
			return "";
		String ids = DeviceLogic.getInStr(request, "SELECT DISTINCT link_device_id FROM interface WHERE device_id IN ("
				+ deviceInStr + ") AND link_device_id > 0 AND link_device_id NOT IN (" + deviceInStr + ") ORDER BY link_device_id");
		return ids == null ? null : ids.equals("") ? "" : "," + ids;
	}

	/**
	 * The interfaces of the device of that name (all devices for "" or "all") as text, one line an interface:
	 * device IP, interface index, name, description, tab-separated; in request attribute text.
	 */
	public static void outItfListText(ServletRequest request, String deviceName) {
		String where = deviceName == null || deviceName.equals("") || deviceName.equalsIgnoreCase("all") ? ""
				: "d.device_name = '" + deviceName.replace("\\", "\\\\").replace("'", "''") + "'";
		ArrayList list = getInterfaceList(request, where, null, null, null);
		StringBuilder sb = new StringBuilder();
		if (list != null) {
			for (Object o : list) {
				DevInterface itf = (DevInterface) o;
				sb.append(itf.getDeviceIP()).append('\t').append(itf.getInterfaceNumber()).append('\t')
						.append(itf.getInterfaceName()).append('\t').append(itf.getDescription()).append('\n');
			}
		}
		request.setAttribute(TEXT, sb.toString());
	}
}
