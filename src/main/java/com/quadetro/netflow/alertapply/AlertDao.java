package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.report.ReportMaster;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The alerts applied to devices, device groups, interfaces and interface groups: each is a report_master row made
 * from an alert template, with alert_associate_type (DeviceGroup 1, Device 2, ItfGroup 3, Itf 4) and
 * alert_associate_id (the group or device ID; "deviceID:ifIndex" for an interface), run as alert_schedule says.
 */
public class AlertDao {
	private static Logger logger = LogManager.getLogger(AlertDao.class.getName());

	public static final int DeviceGroup = 1;
	public static final int Device = 2;
	public static final int ItfGroup = 3;
	public static final int Itf = 4;
	/** the alert template applied when the request names none (IPv4 flow records) */
	public static int DefaultAlertTemplateID = 3005;

	private static final String[] GUARD = new String[0];
	private static String[] flags = GUARD;

	private Connection connection;
	private Exception lastException;
	private String errorMessage;

	/** guard: not null, so that the alert appliers check the connection and fill in their defaults */
	public static String[] getMaxRowsLimitStr() {
		return GUARD;
	}

	/** guard: not null, so that AlertApplyAction reads and checks its parameters */
	public static String[] getGuard() {
		return GUARD;
	}

	/** guard: not null, so that AlertApplyService reads and checks its parameters */
	public static String[] getMenuArray() {
		return GUARD;
	}

	/** guard: not null, so that DeviceAlertAction reads its parameters */
	public static String[] getValues() {
		return GUARD;
	}

	/** guard: not null, so that ItfAlert keeps its values as given */
	public static String[] getCheckValues() {
		return GUARD;
	}

	/** guard: not null, so that DeviceAlert keeps the device's status */
	public static String[] getFlags() {
		return flags;
	}

	public static void setFlags(String[] value) {
		flags = value;
	}

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	private static final String ALERT_COLUMNS = ", r.report_id, r.title, r.owner, r.description, r.category_id, r.struct_id, s.struct_name, s.description AS struct_title";

	private static String alertJoin(int type, String id) {
		return " LEFT JOIN report_master r ON r.alert_associate_type = " + type + " AND r.alert_associate_id = " + id
				+ " LEFT JOIN trans_struct s ON s.struct_id = r.struct_id";
	}

	/** devices with the alerts applied to them that meet whereStr, ordered by orderField orderType, from row start, at most max rows */
	public ArrayList getDeviceAlertList(String whereStr, String orderField, String orderType, String groupBy, int start, int max, int[] counts)
			throws DigitollException {
		String from = " FROM device d LEFT JOIN device_group g ON g.dev_group_id = d.dev_group_id LEFT JOIN device_zone z ON z.dev_zone_id = d.dev_zone_id"
				+ alertJoin(Device, "d.device_id");
		ArrayList list = new ArrayList();
		try (ResultSet rs = query("SELECT d.device_id, d.device_ip, d.device_name, d.status, d.dev_group_id, g.dev_group_name, d.dev_zone_id, z.dev_zone_name"
				+ ALERT_COLUMNS + from, whereStr, orderField, orderType, start, max, counts)) {
			while (rs != null && rs.next())
				list.add(new DeviceAlert(rs.getLong("device_id"), rs.getString("device_ip"), rs.getString("device_name"), rs.getByte("status"),
						rs.getInt("dev_group_id"), rs.getString("dev_group_name"), rs.getInt("dev_zone_id"), rs.getString("dev_zone_name"),
						rs.getInt("struct_id"), rs.getString("struct_name"), rs.getString("struct_title"), rs.getInt("report_id"), rs.getString("title"),
						rs.getString("owner"), 0, "", "", "", rs.getString("description"), 0, rs.getInt("category_id"), "", "", "", "", "", "", 0));
		} catch (SQLException e) {
			fail(e, "Failed to list the alerts of the devices.");
		}
		checkError();
		return list;
	}

	/** device groups with the alerts applied to them */
	public ArrayList getDeviceGroupAlertList(String whereStr, String orderField, String orderType, String groupBy, int start, int max, int[] counts)
			throws DigitollException {
		ArrayList list = new ArrayList();
		try (ResultSet rs = query("SELECT g.dev_group_id, g.dev_group_name" + ALERT_COLUMNS + " FROM device_group g" + alertJoin(DeviceGroup, "g.dev_group_id"),
				whereStr, orderField, orderType, start, max, counts)) {
			while (rs != null && rs.next())
				list.add(new DeviceGroupAlert(rs.getInt("dev_group_id"), rs.getString("dev_group_name"), rs.getInt("struct_id"), rs.getString("struct_name"),
						rs.getString("struct_title"), rs.getInt("report_id"), rs.getString("title"), rs.getString("owner"), 0, "", "", "",
						rs.getString("description"), 0, rs.getInt("category_id"), "", "", "", "", "", "", 0));
		} catch (SQLException e) {
			fail(e, "Failed to list the alerts of the device groups.");
		}
		checkError();
		return list;
	}

	/** interfaces with the alerts applied to them */
	public ArrayList getItfAlertList(String whereStr, String orderField, String orderType, String groupBy, int start, int max, int[] counts)
			throws DigitollException {
		String from = " FROM interface i JOIN device d ON d.device_id = i.device_id LEFT JOIN interface_group g ON g.itf_group_id = i.itf_group_id"
				+ alertJoin(Itf, "CONCAT(i.device_id, ':', i.if_index)");
		ArrayList list = new ArrayList();
		try (ResultSet rs = query("SELECT d.device_id, d.device_ip, d.device_name, i.if_index, i.if_name, i.if_alias, i.description AS itf_desc,"
				+ " i.in_bandwidth, i.out_bandwidth, i.is_hide, i.itf_group_id, g.itf_group_name" + ALERT_COLUMNS + from, whereStr, orderField, orderType, start,
				max, counts)) {
			while (rs != null && rs.next())
				list.add(new ItfAlert(rs.getLong("device_id"), rs.getString("device_ip"), rs.getString("device_name"), rs.getLong("if_index"),
						rs.getString("if_name"), rs.getString("if_alias"), rs.getString("itf_desc"), rs.getLong("in_bandwidth"), rs.getLong("out_bandwidth"),
						rs.getByte("is_hide"), rs.getInt("itf_group_id"), rs.getString("itf_group_name"), rs.getInt("struct_id"), rs.getString("struct_name"),
						rs.getString("struct_title"), rs.getInt("report_id"), rs.getString("title"), rs.getString("owner"), 0, "", "", "",
						rs.getString("description"), 0, rs.getInt("category_id"), "", "", "", "", "", "", 0));
		} catch (SQLException e) {
			fail(e, "Failed to list the alerts of the interfaces.");
		}
		checkError();
		return list;
	}

	/** interface groups with the alerts applied to them */
	public ArrayList getItfGroupAlertList(String whereStr, String orderField, String orderType, String groupBy, int start, int max, int[] counts)
			throws DigitollException {
		ArrayList list = new ArrayList();
		try (ResultSet rs = query("SELECT g.itf_group_id, g.itf_group_name" + ALERT_COLUMNS + " FROM interface_group g" + alertJoin(ItfGroup, "g.itf_group_id"),
				whereStr, orderField, orderType, start, max, counts)) {
			while (rs != null && rs.next())
				list.add(new ItfGroupAlert(rs.getInt("itf_group_id"), rs.getString("itf_group_name"), rs.getInt("struct_id"), rs.getString("struct_name"),
						rs.getString("struct_title"), rs.getInt("report_id"), rs.getString("title"), rs.getString("owner"), 0, "", "", "",
						rs.getString("description"), 0, rs.getInt("category_id"), "", "", "", "", "", "", 0));
		} catch (SQLException e) {
			fail(e, "Failed to list the alerts of the interface groups.");
		}
		checkError();
		return list;
	}

	/** runs select with the condition, order and page; counts[0] gets the number of rows without the page */
	private ResultSet query(String select, String whereStr, String orderField, String orderType, int start, int max, int[] counts) throws SQLException {
		String where = whereStr == null || whereStr.trim().equals("") ? "" : " WHERE " + whereStr;
		String sql = "SELECT COUNT(*) FROM (" + select + where + ") AS a";
		try (PreparedStatement ps = connection.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			counts[0] = rs.next() ? rs.getInt(1) : 0;
		} catch (SQLException e) {
			logger.fatal("Failed to count the applied alerts: " + sql);
			throw e;
		}
		sql = select + where + (orderField == null || orderField.equals("") ? "" : " ORDER BY " + orderField + " " + orderType)
				+ (max > 0 ? " LIMIT " + start + ", " + max : "");
		try {
			return connection.prepareStatement(sql).executeQuery();
		} catch (SQLException e) {
			logger.fatal("Failed to list the applied alerts: " + sql);
			throw e;
		}
	}

	/**
	 * Adds the alert made from the alert template template and applied to associateID (of associateType).
	 * @return the new alert's ID
	 */
	public int addAlertMaster(ReportMaster template, int structID, int associateType, String associateID, String title, long blFieldFlag)
			throws DigitollException {
		String sql = "INSERT INTO report_master (category_id, title, owner, description, alert_associate_type, alert_associate_id, struct_id,"
				+ " bl_field_flag, alert_template_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)";
		int id = -1;
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			ps.setInt(1, template.getCategoryID());
			ps.setString(2, title);
			ps.setString(3, template.getOwner() == null ? "" : template.getOwner());
			ps.setString(4, template.getDescription() == null ? "" : template.getDescription());
			ps.setInt(5, associateType);
			ps.setString(6, associateID);
			ps.setInt(7, structID);
			ps.setLong(8, blFieldFlag);
			ps.setInt(9, template.getReportID());
			ps.executeUpdate();
			try (ResultSet rs = ps.getGeneratedKeys()) {
				if (rs.next())
					id = rs.getInt(1);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to add the alert: " + sql);
			fail(e, "Failed to add the alert.");
		}
		checkError();
		return id;
	}

	/** schedules the alert: it runs every period of its template from time on */
	public void addAlertDefs(ReportMaster alert, String time) throws DigitollException {
		String sql = "REPLACE INTO alert_schedule (report_id, period_type, period_count, next_run_date_time) VALUES (?, ?, ?, ?)";
		lastException = null;
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setInt(1, alert.getReportID());
			ps.setString(2, alert.getAlertPeriodType() == null || alert.getAlertPeriodType().equals("") ? "minute" : alert.getAlertPeriodType());
			ps.setInt(3, Math.max(alert.getAlertPeriodCount(), 1));
			ps.setString(4, time);
			ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to schedule the alert: " + sql);
			fail(e, "Failed to schedule the alert.");
		}
		checkError();
	}

	private void fail(Exception e, String message) {
		lastException = e;
		errorMessage = message;
	}

	private void checkError() throws DigitollException {
		if (lastException != null)
			throw new DigitollException(errorMessage, lastException);
	}
}
