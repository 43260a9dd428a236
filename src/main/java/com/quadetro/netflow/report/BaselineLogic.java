package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sets up the baseline of an alert that is applied to a device, device group, interface or
 * interface group (alertapply): its hourly slots (baseline), the alerts raised on its meters
 * (baseline_alert_rel) and how it is built (baseline_build_rel, copied from the alert template).
 */
public class BaselineLogic {
	private static Logger logger = LogManager.getLogger(BaselineLogic.class.getName());

	/** percentage over the meter's baseline average at which an applied alert is raised */
	public static final int DEFAULT_PERCENTAGE = 100;

	/**
	 * Adds the 168 hourly slots (7 weekdays by 24 hours) of the alert's baseline for the entity key sd
	 * ("" for the whole alert); the slots are empty until the alert's runs fill them.
	 */
	public static boolean addBaseline(ServletRequest request, int reportID, String sd) {
		Connection connection = BaselineCleanLogic.getConnection(request);
		if (connection == null)
			return false;
		String sql = "INSERT IGNORE INTO baseline (report_id, day_id, hour, sd) VALUES (?, ?, ?, ?)";
		try (PreparedStatement ps = connection.prepareStatement(sql)) {
			for (int day = 0; day < 7; day++)
				for (int hour = 0; hour < 24; hour++) {
					ps.setInt(1, reportID);
					ps.setInt(2, day);
					ps.setInt(3, hour);
					ps.setString(4, sd == null ? "" : sd);
					ps.addBatch();
				}
			ps.executeBatch();
		} catch (SQLException e) {
			return BaselineCleanLogic.error(request, "Failed to add the baseline of alert " + reportID + ": " + sql, e, "error.baseline.add");
		}
		return true;
	}

	/**
	 * Adds an alert relation for each meter of mmList (ReportMMCategory): raised, at the alert's level after its number
	 * of events (ReportLogic.getReportMaster: those of its template), when the meter passes DEFAULT_PERCENTAGE % over its baseline average.
	 * @param associateType what the alert is applied to (1 device group, 2 device, 3 interface group, 4 interface)
	 */
	public static boolean addBaselineAlertRel(ServletRequest request, int reportID, ArrayList mmList, int associateType) {
		Connection connection = BaselineCleanLogic.getConnection(request);
		if (connection == null)
			return false;
		ReportMaster alert = ReportLogic.getReportMaster(request, reportID);
		int levelID = alert.getAlertLevelID();
		String sql = "SELECT level_name FROM alert_level WHERE level_id = " + levelID;
		try (PreparedStatement ps = connection.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			String levelName = rs.next() ? rs.getString(1) : "";
			sql = "INSERT IGNORE INTO baseline_alert_rel (report_id, alert_field, rel_op, alert_event_num, threshold, percentage,"
					+ " alert_suffix, alert_level_id, alert_level_name) VALUES (?, ?, '>', " + alert.getAlertEventNum() + ", 0, ?, ?, ?, ?)";
			try (PreparedStatement insert = connection.prepareStatement(sql)) {
				for (Object o : mmList) {
					String meter = ((ReportMMCategory) o).getName();
					insert.setInt(1, reportID);
					insert.setString(2, meter);
					insert.setInt(3, DEFAULT_PERCENTAGE);
					insert.setString(4, meter + "_avg");
					insert.setInt(5, levelID);
					insert.setString(6, levelName);
					insert.addBatch();
				}
				insert.executeBatch();
			}
		} catch (SQLException e) {
			return BaselineCleanLogic.error(request, "Failed to add the baseline alerts of alert " + reportID + " (associate type " + associateType + "): " + sql, e,
					"error.baseline.alertrel");
		}
		logger.info("Baseline alerts of alert " + reportID + " (associate type " + associateType + "): " + mmList.size() + " meters");
		return true;
	}

	/** copies the alert template's baseline build relations (BaselineBuildRel) to the alert reportID */
	public static boolean addBaselineBuildRel(ServletRequest request, int reportID, ArrayList buildRelList) {
		Connection connection = BaselineCleanLogic.getConnection(request);
		if (connection == null)
			return false;
		BaselineBuildRelDao dao = new BaselineBuildRelDao();
		dao.setDataSourceConnection(connection);
		try {
			for (Object o : buildRelList) {
				BaselineBuildRel rel = (BaselineBuildRel) o;
				dao.addBaselineBuildRel(reportID, rel.getBaselineField(), rel.getRelOP(), rel.getPercentage(), rel.getExceptionalHours(),
						rel.getLastExceptionalHR());
			}
		} catch (DigitollException e) {
			return BaselineCleanLogic.error(request, "Failed to add the baseline build relations of alert " + reportID, e, "error.baseline.buildrel");
		}
		return true;
	}
}
