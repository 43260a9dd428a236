package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Map;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.NamedMap;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.device.DevInterface;
import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;
import com.quadetro.netflow.report.ReportBaselineState;

/**
 * The AI settings of a device (tables device_ai and device_ai_mm) and the baselines that its AI reports
 * build (table device_ai_baseline).
 */
public class DeviceAI_Logic {
	private static Logger logger = LogManager.getLogger(DeviceAI_Logic.class.getName());

	/** request attributes that editAI_Logic sets */
	public static final String DEVICE_AI = "deviceAI";
	public static final String STATUS = "deviceAIStatus";
	public static final String TARGET = "deviceAITarget";

	/**
	 * The AI settings of a device and base structure as saved, or the defaults when none are saved.
	 * @return the settings, or null when the query failed
	 */
	public static DeviceAI getDeviceAI(ServletRequest request, long deviceID, int bsStructID) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		DeviceAI ai = new DeviceAI(deviceID, bsStructID);
		String query = "SELECT ai_traffic_id, alert_mode, alert_base, alert_level, event_level, alert_interval, "
				+ "apply_boundary, ai_opt, int_cidr, ext_cidr, applied_itfs, "
				+ "DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time FROM device_ai "
				+ "WHERE device_id = ? AND bs_struct_id = ?";
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			statement.setLong(1, deviceID);
			statement.setInt(2, bsStructID);
			try (ResultSet rs = statement.executeQuery()) {
				if (rs.next()) {
					ai.setBy = DeviceAI.SET_ByDatabase;
					ai.aiTrafficID = rs.getByte("ai_traffic_id");
					ai.alertMode = rs.getByte("alert_mode");
					ai.alertBase = rs.getByte("alert_base");
					ai.alertLevel = rs.getByte("alert_level");
					ai.eventLevel = rs.getByte("event_level");
					ai.alertInterval = rs.getInt("alert_interval");
					ai.applyBoundary = rs.getInt("apply_boundary");
					ai.aiOpt = rs.getLong("ai_opt");
					ai.IntCIDR = rs.getInt("int_cidr");
					ai.ExtCIDR = rs.getInt("ext_cidr");
					ai.appliedItfs = rs.getString("applied_itfs");
					ai.snapshotTime = rs.getString("snapshot_time");
					ai.setIntNetmask();
					ai.setExtNetmask();
				}
			}
			query = "SELECT ai_struct_id, side, minutes, own_side_num, opp_side_num, flows, packets, bytes, "
					+ "DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time FROM device_ai_mm "
					+ "WHERE device_id = ? AND bs_struct_id = ? ORDER BY ai_struct_id, side";
			try (PreparedStatement mmStatement = connection.prepareStatement(query)) {
				mmStatement.setLong(1, deviceID);
				mmStatement.setInt(2, bsStructID);
				try (ResultSet rs = mmStatement.executeQuery()) {
					while (rs.next()) {
						DeviceAI_MM mm = new DeviceAI_MM();
						mm.deviceID = deviceID;
						mm.bsStructID = bsStructID;
						mm.aiStructID = rs.getInt("ai_struct_id");
						mm.side = rs.getString("side");
						mm.minutes = rs.getInt("minutes");
						mm.ownSideNum = rs.getInt("own_side_num");
						mm.oppSideNum = rs.getInt("opp_side_num");
						mm.flows = rs.getInt("flows");
						mm.packets = rs.getLong("packets");
						mm.bytes = rs.getLong("bytes");
						mm.snapshotTime = rs.getString("snapshot_time");
						ai.aiDeviceMM_Map.put(mm.side + "_" + mm.aiStructID, mm);
					}
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the AI settings of device " + deviceID + ": " + e.getMessage());
			return null;
		}
		ai.setExtraLists(request);
		return ai;
	}

	/**
	 * Saves the AI settings of a device and its meters (the keys of aiDeviceMM_Map are "in_structID" and
	 * "out_structID").
	 */
	public static boolean saveDeviceAI(ServletRequest request, DeviceAI ai) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (PreparedStatement statement = connection.prepareStatement("REPLACE INTO device_ai (device_id, "
				+ "bs_struct_id, ai_traffic_id, alert_mode, alert_base, alert_level, event_level, alert_interval, "
				+ "apply_boundary, ai_opt, int_cidr, ext_cidr, applied_itfs) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
				PreparedStatement delete = connection.prepareStatement(
						"DELETE FROM device_ai_mm WHERE device_id = ? AND bs_struct_id = ?");
				PreparedStatement insert = connection.prepareStatement("INSERT INTO device_ai_mm (device_id, "
						+ "bs_struct_id, ai_struct_id, side, minutes, own_side_num, opp_side_num, flows, packets, bytes) "
						+ "VALUES (?,?,?,?,?,?,?,?,?,?)")) {
			statement.setLong(1, ai.deviceID);
			statement.setInt(2, ai.bsStructID);
			statement.setInt(3, ai.aiTrafficID);
			statement.setInt(4, ai.alertMode);
			statement.setInt(5, ai.alertBase);
			statement.setInt(6, ai.alertLevel);
			statement.setInt(7, ai.eventLevel);
			statement.setInt(8, ai.alertInterval);
			statement.setInt(9, ai.applyBoundary);
			statement.setLong(10, ai.aiOpt);
			statement.setInt(11, ai.IntCIDR);
			statement.setInt(12, ai.ExtCIDR);
			statement.setString(13, ai.appliedItfs == null ? "" : ai.appliedItfs);
			statement.executeUpdate();
			delete.setLong(1, ai.deviceID);
			delete.setInt(2, ai.bsStructID);
			delete.executeUpdate();
			for (Map.Entry<String, DeviceAI_MM> entry : ai.aiDeviceMM_Map.entrySet()) {
				String[] sideStruct = entry.getKey().split("_");
				DeviceAI_MM mm = entry.getValue();
				insert.setLong(1, ai.deviceID);
				insert.setInt(2, ai.bsStructID);
				insert.setInt(3, Integer.parseInt(sideStruct[1]));
				insert.setString(4, sideStruct[0]);
				insert.setInt(5, mm.minutes);
				insert.setInt(6, mm.ownSideNum);
				insert.setInt(7, mm.oppSideNum);
				insert.setInt(8, mm.flows);
				insert.setLong(9, mm.packets);
				insert.setLong(10, mm.bytes);
				insert.executeUpdate();
			}
		} catch (SQLException e) {
			logger.fatal("Failed to save the AI settings of device " + ai.deviceID + ": " + e.getMessage());
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.deviceai.save"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		return true;
	}

	/**
	 * The device AI page: shows the settings of device deviceID and base structure bsStructID, and with
	 * operation=save updates them from the parameters and saves them. Sets DEVICE_AI, STATUS ("shown",
	 * "updated" or "inserted") and TARGET (the query string of the page that shows them).
	 * @return false when the device is missing or a parameter was refused (the messages are in the request)
	 */
	public static boolean editAI_Logic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		long deviceID;
		int bsStructID;
		try {
			deviceID = Long.parseLong(request.getParameter("deviceID"));
			bsStructID = Integer.parseInt(request.getParameter("bsStructID"));
		} catch (NumberFormatException e) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.deviceai.device"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		DeviceAI ai = getDeviceAI(request, deviceID, bsStructID);
		if (ai == null)
			return false;
		request.setAttribute(DEVICE_AI, ai);
		request.setAttribute(TARGET, "deviceID=" + deviceID + "&bsStructID=" + bsStructID);
		request.setAttribute(STATUS, "shown");
		if (!"save".equals(request.getParameter("operation")))
			return true;
		boolean inserted = ai.setBy != DeviceAI.SET_ByDatabase;
		ai.applyBoundary = 0;
		try {
			if (!ai.updateByParams(request, TransStruct.getIPversion(bsStructID), ""))
				return false;
		} catch (NumberFormatException e) {
			logger.fatal("Invalid device AI parameter: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.deviceai.param"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		ai.setIntNetmask();
		ai.setExtNetmask();
		ai.setTrafficFlowList();
		if (!saveDeviceAI(request, ai))
			return false;
		request.setAttribute(STATUS, inserted ? "inserted" : "updated");
		return true;
	}

	/** the key under which a baseline of the given ends is kept, as ReportBaselineState keeps it */
	public static String getBaselineKey(byte aiTrafficID, String[] headTailArr) throws Exception {
		if (headTailArr.length <= 2)
			return headTailArr[0];
		String key = headTailArr[0] + "" + headTailArr[1] + "" + headTailArr[2];
		if (aiTrafficID == DeviceAI.AI_Itf && headTailArr.length > 3)
			key += "" + DevInterface.getItfIdxByKey(headTailArr[3]);
		return key;
	}

	/**
	 * The baselines that a report's AI structure built for one weekday and hour, by baseline key.
	 * @return the map, or null when the query failed
	 */
	public static NamedMap<String, ReportBaseline> getBaselineMap(ServletRequest request, ReportBaselineState state,
			byte dayID, byte hour) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		NamedMap<String, ReportBaseline> map = new NamedMap<String, ReportBaseline>();
		String query = "SELECT bl_key, average_minutes, merged_hours, meter, meter_average, meter_min, meter_max, "
				+ "meter_std_dev FROM device_ai_baseline WHERE report_id = ? AND device_id = ? AND bs_struct_id = ? "
				+ "AND ai_struct_id = ? AND day_id = ? AND hour = ?";
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			statement.setInt(1, state.reportID);
			statement.setLong(2, state.deviceAIobj.deviceID);
			statement.setInt(3, state.deviceAIobj.bsStructID);
			statement.setInt(4, state.aiStructID);
			statement.setByte(5, dayID);
			statement.setByte(6, hour);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next()) {
					ReportBaseline baseline = map.get(rs.getString("bl_key"));
					if (baseline == null) {
						baseline = new ReportBaseline(rs.getByte("average_minutes"), rs.getInt("merged_hours"));
						map.put(rs.getString("bl_key"), baseline);
					}
					baseline.baselineMMmap.put(rs.getString("meter"), new BaselineMM(rs.getLong("meter_average"),
							rs.getLong("meter_min"), rs.getLong("meter_max"), rs.getLong("meter_std_dev")));
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the AI baselines of report " + state.reportID + ": " + e.getMessage());
			return null;
		}
		return map;
	}

	/** saves the baseline of the given ends for one weekday and hour, one row a meter */
	public static boolean updateBaseline(ServletRequest request, int reportID, long deviceID, int bsStructID,
			int aiStructID, byte aiTrafficID, byte dayID, byte hour, String[] headTailArr, ReportBaseline baseline) throws Exception {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String key = getBaselineKey(aiTrafficID, headTailArr);
		try (PreparedStatement statement = connection.prepareStatement("REPLACE INTO device_ai_baseline (report_id, "
				+ "device_id, bs_struct_id, ai_struct_id, ai_traffic_id, day_id, hour, bl_key, average_minutes, "
				+ "merged_hours, meter, meter_average, meter_min, meter_max, meter_std_dev) "
				+ "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)")) {
			for (Map.Entry<String, BaselineMM> entry : baseline.baselineMMmap.entrySet()) {
				BaselineMM mm = entry.getValue();
				statement.setInt(1, reportID);
				statement.setLong(2, deviceID);
				statement.setInt(3, bsStructID);
				statement.setInt(4, aiStructID);
				statement.setByte(5, aiTrafficID);
				statement.setByte(6, dayID);
				statement.setByte(7, hour);
				statement.setString(8, key);
				statement.setByte(9, baseline.averageMinutes);
				statement.setInt(10, baseline.mergedHours);
				statement.setString(11, entry.getKey());
				statement.setLong(12, mm.meterAverage);
				statement.setLong(13, mm.meterMin);
				statement.setLong(14, mm.meterMax);
				statement.setLong(15, mm.meterStdDev);
				statement.executeUpdate();
			}
		} catch (SQLException e) {
			logger.fatal("Failed to save the AI baseline " + key + " of report " + reportID + ": " + e.getMessage());
			return false;
		}
		return true;
	}
}
