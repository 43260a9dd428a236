package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * The temporary device tables of a forensics query on the request's connection: temp_device1
 * holds the devices of the structure, temp_device2 the devices of the chosen list, temp_device3
 * the devices with the time zone their flows are read in.
 */
public class TempDeviceLogic {
	private static Logger logger = LogManager.getLogger(TempDeviceLogic.class.getName());

	private Connection con = null;
	private Exception lastException = null;
	private String errorMessage = null;

	public void setDataSourceConnection(Connection con) {
		this.con = con;
	}

	private int update(String sql, String error) throws DigitollException {
		lastException = null;
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			return ps.executeUpdate();
		} catch (SQLException e) {
			logger.fatal(error + ": " + sql);
			lastException = e;
			errorMessage = error;
			throw new DigitollException(errorMessage, lastException);
		}
	}

	public void dropTempDeviceTable(int n) throws DigitollException {
		update("DROP TEMPORARY TABLE IF EXISTS temp_device" + n, "Failed to drop temp_device" + n);
	}

	public void createTempDeviceTable(int n) throws DigitollException {
		update("CREATE TEMPORARY TABLE temp_device" + n + " (device_id BIGINT NOT NULL PRIMARY KEY, struct_id INT NOT NULL DEFAULT 0, "
				+ "time_zone VARCHAR(64) NOT NULL DEFAULT '')", "Failed to create temp_device" + n);
	}

	/** the structure's devices (trans_struct_device) of the structures {@code structIds} (all where ""), of the site servers {@code serverIds} (all where "") */
	public int addTempDeviceTable(String structId, String flowTables, String structIds, String serverIds) throws DigitollException {
		return update("INSERT IGNORE INTO temp_device1 (device_id, struct_id) SELECT t.device_id, t.struct_id FROM trans_struct_device t"
				+ " JOIN device d ON d.device_id = t.device_id WHERE t.struct_id IN (" + (structIds.equals("") ? structId : structIds) + ")"
				+ (serverIds.equals("") ? "" : " AND d.site_server_ip IN (" + serverIds + ")"), "Failed to fill temp_device1");
	}

	/** the devices of the comma-separated list */
	public int addTempDeviceTable2(String deviceIds) throws DigitollException {
		return update("INSERT IGNORE INTO temp_device2 (device_id) SELECT device_id FROM device WHERE device_id IN (" + deviceIds + ")",
				"Failed to fill temp_device2");
	}

	/** the devices of the comma-separated list with the time zone {@code timeZone} */
	public int addTempDeviceTable3(String deviceIds, String timeZone) throws DigitollException {
		return update("INSERT IGNORE INTO temp_device3 (device_id, time_zone) SELECT device_id, '" + timeZone.replace("'", "''")
				+ "' FROM device WHERE device_id IN (" + deviceIds + ")", "Failed to fill temp_device3");
	}

	/** the values of {@code field} in {@code table} where {@code where} holds, ordered by {@code orderBy}, joined by {@code separator} */
	public String getDeviceInStr(String table, String field, String where, String orderBy, String separator) throws DigitollException {
		String sql = "SELECT " + field + " FROM " + table + (where.equals("") ? "" : " WHERE " + where)
				+ (orderBy.equals("") ? "" : " ORDER BY " + orderBy);
		StringBuilder values = new StringBuilder();
		lastException = null;
		try (PreparedStatement ps = con.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			while (rs.next())
				values.append(values.length() > 0 ? separator : "").append(rs.getString(1));
		} catch (SQLException e) {
			logger.fatal("Failed to read the devices: " + sql);
			lastException = e;
			errorMessage = "Failed to read the devices";
			throw new DigitollException(errorMessage, lastException);
		}
		return values.toString();
	}

	/**
	 * The devices of the list (of structure structId) that have no flow row in flow_data between
	 * startTime and endTime that {@code trafficFilter} and {@code delayedFilter} (SQL conditions,
	 * "" for none) select: their flows are delayed. {@code option} "all" lists every device of the list.
	 */
	public ArrayList getDelayedStructDevices(String structId, String startTime, String endTime, String deviceIds,
			String trafficFilter, String delayedFilter, String option) throws DigitollException {
		String flows = "SELECT 1 FROM flow_data f WHERE f.device_id = d.device_id AND f.flow_time >= ? AND f.flow_time < ?"
				+ (trafficFilter.equals("") ? "" : " AND " + trafficFilter) + (delayedFilter.equals("") ? "" : " AND " + delayedFilter);
		String sql = "SELECT d.device_id FROM device d WHERE d.device_id IN (" + deviceIds + ")"
				+ (option.equals("all") ? "" : " AND NOT EXISTS (" + flows + ")") + " ORDER BY d.device_id";
		ArrayList devices = new ArrayList();
		lastException = null;
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			if (!option.equals("all")) {
				ps.setString(1, startTime);
				ps.setString(2, endTime);
			}
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					devices.add(rs.getString(1));
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the delayed devices of " + structId + ": " + sql);
			lastException = e;
			errorMessage = "Failed to read the delayed devices";
			throw new DigitollException(errorMessage, lastException);
		}
		return devices;
	}
}
