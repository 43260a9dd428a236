package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.NamedMap;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The alerts' hourly baselines (baseline, baseline_mm): lists them, cleans (deletes) them, reads them for the
 * baseline charts and the alert runs, and writes what a run measured.
 * A baseline is kept by alert (report_id), weekday (day_id 0 Sunday .. 6 Saturday), hour, entity key sd
 * ("" = the whole alert) and interface itf_idx (-1 = none).
 */
public class BaselineCleanLogic {
	private static Logger logger = LogManager.getLogger(BaselineCleanLogic.class.getName());

	private static final String SELECT = "SELECT b.report_id, b.day_id, b.hour, b.sd, b.itf_idx, b.average_minutes, b.merged_hours,"
			+ " m.meter_name, m.meter_average, m.meter_min, m.meter_max, m.meter_std_dev FROM baseline b LEFT JOIN baseline_mm m"
			+ " ON m.report_id = b.report_id AND m.day_id = b.day_id AND m.hour = b.hour AND m.sd = b.sd AND m.itf_idx = b.itf_idx";

	static Connection getConnection(ServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (connection == null)
			error(request, "No database connection", null, "error.baseline.connection");
		return connection;
	}

	static boolean error(ServletRequest request, String log, Exception e, String key) {
		logger.fatal(log, e);
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return false;
	}

	/**
	 * The baselines page (BaselineAction): operation "clean" deletes the baseline of alert reportID (of entity key sd
	 * when given); then lists the baselines by alert and entity (baselineList) and, when reportID is given, that
	 * alert's hourly slots with their meters (baselineSlots). Puts the operation done in baselineAction.
	 */
	public static boolean Logic(ServletRequest request) {
		Connection connection = getConnection(request);
		if (connection == null)
			return false;
		String operation = request.getParameter("operation");
		String reportID = request.getParameter("reportID");
		String sd = request.getParameter("sd");
		operation = operation == null ? "" : operation;
		reportID = reportID == null ? "" : reportID.trim();
		request.setAttribute("reportID", reportID);
		if ((operation.equals("clean") || !reportID.equals("")) && !IntValidator.intValidate(reportID, 1, Integer.MAX_VALUE).equals(""))
			return error(request, "Invalid alert ID: " + reportID, null, "error.baseline.reportid");
		if (operation.equals("clean")) {
			String where = " WHERE report_id = " + reportID + (sd == null || sd.equals("") ? "" : " AND sd = ?");
			try {
				int slots = delete(connection, "DELETE FROM baseline_mm" + where, sd) + delete(connection, "DELETE FROM baseline" + where, sd);
				logger.info("Baseline of alert " + reportID + " cleaned: " + slots + " rows");
			} catch (SQLException e) {
				return error(request, "Failed to clean the baseline of alert " + reportID, e, "error.baseline.clean");
			}
			ActionMessages messages = new ActionMessages();
			messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.baseline.cleaned", reportID));
			request.setAttribute(Globals.MESSAGE_KEY, messages);
			request.setAttribute("baselineAction", operation);
		}
		String sql = "SELECT b.report_id, b.sd, b.itf_idx, SUM(b.merged_hours) AS merged_hours"
				+ " FROM baseline b GROUP BY b.report_id, b.sd, b.itf_idx ORDER BY b.report_id, b.sd";
		ArrayList list = new ArrayList();
		try (PreparedStatement ps = connection.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			while (rs.next())
				list.add(new Baseline(rs.getInt("report_id"), (byte) -1, "", (byte) -1, rs.getString("sd"),
						rs.getLong("itf_idx"), (byte) 0, rs.getInt("merged_hours")));
		} catch (SQLException e) {
			return error(request, "Failed to list the baselines: " + sql, e, "error.baseline.list");
		}
		request.setAttribute("baselineList", list);
		if (!reportID.equals("")) {
			ArrayList slots = getBaselineList(request, Integer.parseInt(reportID), sd == null ? "" : sd, -1, 0, "", "", "", "", "");
			if (slots == null)
				return false;
			request.setAttribute("baselineSlots", slots);
		}
		return true;
	}

	private static int delete(Connection connection, String sql, String sd) throws SQLException {
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			if (sql.endsWith("?"))
				ps.setString(1, sd);
			return ps.executeUpdate();
		}
	}

	/** deletes the baselines of the alerts (ReportMaster) in list */
	public static boolean cleanAllBaseline(ServletRequest request, ArrayList list) {
		Connection connection = getConnection(request);
		if (connection == null)
			return false;
		try {
			for (Object o : list) {
				int id = ((ReportMaster) o).getReportID();
				delete(connection, "DELETE FROM baseline_mm WHERE report_id = " + id, null);
				delete(connection, "DELETE FROM baseline WHERE report_id = " + id, null);
			}
		} catch (SQLException e) {
			return error(request, "Failed to clean the baselines", e, "error.baseline.clean");
		}
		return true;
	}

	/**
	 * The hourly slots of alert rptID for entity key sd (null: every entity) (and interface itfIdx when it is not negative), with their meters.
	 * @param serverIP the site server the alert runs on (0 or less: this one), for the log
	 * @param condition a condition over the slots (b.day_id, b.hour, ...), "" for all
	 * @param orderField the slot column to order by ("" for day and hour), orderType ASC or DESC
	 * @param meterName only this meter's values ("" for all)
	 * @param limit the largest number of slots ("" for all)
	 * @return Baseline list, or null with the request's errors
	 */
	public static ArrayList getBaselineList(ServletRequest request, int rptID, String sd, int itfIdx, long serverIP, String condition,
			String orderField, String orderType, String meterName, String limit) {
		Connection connection = getConnection(request);
		if (connection == null)
			return null;
		String sql = SELECT + " WHERE b.report_id = ?" + (sd == null ? "" : " AND b.sd = ?") + (itfIdx >= 0 ? " AND b.itf_idx = " + itfIdx : "")
				+ (condition.equals("") ? "" : " AND " + condition) + (meterName.equals("") ? "" : " AND m.meter_name = ?")
				+ " ORDER BY " + (orderField.equals("") ? "b.day_id, b.hour" : orderField + " " + orderType) + ", b.sd, b.itf_idx";
		LinkedHashMap<String, Baseline> slots = new LinkedHashMap<String, Baseline>();
		HashMap weekdays = getWeekdayNameMap(request);
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			int p = 1;
			ps.setInt(p++, rptID);
			if (sd != null)
				ps.setString(p++, sd);
			if (!meterName.equals(""))
				ps.setString(p, meterName);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					String key = rs.getByte("day_id") + "/" + rs.getByte("hour") + "/" + rs.getString("sd") + "/" + rs.getLong("itf_idx");
					Baseline b = slots.get(key);
					if (b == null) {
						if (!limit.equals("") && slots.size() >= Integer.parseInt(limit))
							break;
						b = new Baseline(rptID, rs.getByte("day_id"), (String) weekdays.get(Integer.valueOf(rs.getByte("day_id"))), rs.getByte("hour"),
								rs.getString("sd"), rs.getLong("itf_idx"), rs.getByte("average_minutes"), rs.getInt("merged_hours"));
						slots.put(key, b);
					}
					if (rs.getString("meter_name") != null)
						b.baselineMMmap.put(rs.getString("meter_name"), new BaselineMM(rs.getLong("meter_average"), rs.getLong("meter_min"),
								rs.getLong("meter_max"), rs.getLong("meter_std_dev")));
				}
			}
		} catch (SQLException e) {
			error(request, "Failed to read the baseline of alert " + rptID + " (server " + serverIP + "): " + sql, e, "error.baseline.list");
			return null;
		}
		return new ArrayList(slots.values());
	}

	/**
	 * The baselines of the alert that state runs at weekday dayID and hour, by entity key (ReportBaselineState's map).
	 * @return null, with the request's errors, when they could not be read
	 */
	public static NamedMap<String, ReportBaseline> getBaselineMap(ServletRequest request, ReportBaselineState state, byte dayID, byte hour) {
		ArrayList slots = getBaselineList(request, state.reportID, null, -1, 0, "b.day_id = " + dayID + " AND b.hour = " + hour, "", "", "", "");
		if (slots == null)
			return null;
		NamedMap<String, ReportBaseline> map = new NamedMap<String, ReportBaseline>();
		for (Object o : slots)
			map.put(((Baseline) o).getSd(), new ReportBaseline((Baseline) o));
		return map;
	}

	/** the largest average, minimum, maximum and deviation of each meter over the week of alert rptID (entity sd) */
	public static Baseline getMaxBaseline(ServletRequest request, int rptID, String sd, int itfIdx, long serverIP) {
		return getBound(request, "MAX", rptID, sd, itfIdx, serverIP);
	}

	/** the smallest average, minimum, maximum and deviation of each meter over the week of alert rptID (entity sd) */
	public static Baseline getMinBaseline(ServletRequest request, int rptID, String sd, int itfIdx, long serverIP) {
		return getBound(request, "MIN", rptID, sd, itfIdx, serverIP);
	}

	private static Baseline getBound(ServletRequest request, String fn, int rptID, String sd, int itfIdx, long serverIP) {
		Connection connection = getConnection(request);
		if (connection == null)
			return null;
		String sql = "SELECT meter_name, " + fn + "(meter_average), " + fn + "(meter_min), " + fn + "(meter_max), " + fn + "(meter_std_dev)"
				+ " FROM baseline_mm WHERE report_id = ? AND sd = ?" + (itfIdx >= 0 ? " AND itf_idx = " + itfIdx : "") + " GROUP BY meter_name";
		Baseline b = new Baseline(rptID, (byte) -1, "", (byte) -1, sd, itfIdx, (byte) 0, 0);
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setInt(1, rptID);
			ps.setString(2, sd == null ? "" : sd);
			try (ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					b.baselineMMmap.put(rs.getString(1), new BaselineMM(rs.getLong(2), rs.getLong(3), rs.getLong(4), rs.getLong(5)));
			}
		} catch (SQLException e) {
			error(request, "Failed to read the baseline bounds of alert " + rptID + " (server " + serverIP + "): " + sql, e, "error.baseline.list");
			return null;
		}
		return b;
	}

	/** weekday names by day ID (0 Sunday .. 6 Saturday) in the request's language */
	public static HashMap getWeekdayNameMap(ServletRequest request) {
		String[] names = DateFormatSymbols.getInstance(request.getLocale()).getWeekdays();
		HashMap map = new HashMap();
		for (int day = 0; day < 7; day++)
			map.put(Integer.valueOf(day), names[day + 1]);
		return map;
	}

	/**
	 * Writes a baseline slot with its meters (what an alert run measured for that weekday and hour).
	 * deviceID, bsStructID, aiStructID and aiTrafficID name the AI traffic structure the run read (0 for flows).
	 */
	public static boolean updateBaseline(ServletRequest request, Baseline b, long deviceID, int bsStructID, int aiStructID, byte aiTrafficID) {
		Connection connection = getConnection(request);
		if (connection == null)
			return false;
		String sql = "INSERT INTO baseline (report_id, day_id, hour, sd, itf_idx, average_minutes, merged_hours) VALUES (?, ?, ?, ?, ?, ?, ?)"
				+ " ON DUPLICATE KEY UPDATE average_minutes = VALUES(average_minutes), merged_hours = VALUES(merged_hours)";
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			ps.setInt(1, b.getReportID());
			ps.setByte(2, b.getDayID());
			ps.setByte(3, b.getHour());
			ps.setString(4, b.getSd());
			ps.setLong(5, b.itfIdx);
			ps.setByte(6, b.getAverageMinutes());
			ps.setInt(7, b.getMergedHours());
			ps.executeUpdate();
			sql = "REPLACE INTO baseline_mm (report_id, day_id, hour, sd, itf_idx, meter_name, meter_average, meter_min, meter_max, meter_std_dev)"
					+ " VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";
			try (PreparedStatement mm = connection.prepareStatement(sql)) {
				for (String meter : b.baselineMMmap.keySet()) {
					BaselineMM v = b.baselineMMmap.get(meter);
					mm.setInt(1, b.getReportID());
					mm.setByte(2, b.getDayID());
					mm.setByte(3, b.getHour());
					mm.setString(4, b.getSd());
					mm.setLong(5, b.itfIdx);
					mm.setString(6, meter);
					mm.setLong(7, v.meterAverage);
					mm.setLong(8, v.meterMin);
					mm.setLong(9, v.meterMax);
					mm.setLong(10, v.meterStdDev);
					mm.addBatch();
				}
				mm.executeBatch();
			}
		} catch (SQLException e) {
			return error(request, "Failed to write the baseline of alert " + b.getReportID() + " (device " + deviceID + ", structure " + bsStructID
					+ "/" + aiStructID + "/" + aiTrafficID + "): " + sql, e, "error.baseline.update");
		}
		return true;
	}
}
