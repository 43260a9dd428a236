package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import java.awt.Color;
import java.io.File;
import java.io.IOException;
import javax.servlet.http.HttpServletRequest;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * The reports (table report_master). Only what the device, device zone and interface group
 * pages call so far: removing the reports associated with what they delete.
 */
public class ReportLogic {
	private static Logger logger = LogManager.getLogger(ReportLogic.class.getName());

	/**
	 * Removes the reports that meet a condition, e.g. the reports associated with a device group
	 * ("alert_associate_type = 1 AND alert_associate_id = 5").
	 * @param condition a WHERE condition over report_master
	 * @return false, with the request's Struts errors, when the reports could not be removed
	 */
	public static boolean removeReports(ServletRequest request, String condition) {
		ActionMessages errors = new ActionMessages();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (connection == null) {
			logger.fatal("No database connection");
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.connection"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		String sql = "DELETE FROM report_master WHERE " + condition;
		try (PreparedStatement pstmt = connection.prepareStatement(sql)) {
			int count = pstmt.executeUpdate();
			if (count > 0)
				logger.info("Reports removed: " + count + " (" + condition + ")");
		} catch (SQLException e) {
			logger.fatal("Failed to remove the reports: " + sql, e);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.remove"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		return true;
	}

	// deleting one report, and the users who may own reports

	/**
	 * Deletes a report with its parameters (report_def), its schedule (report_schedule) and, for an applied alert, its
	 * schedule (alert_schedule) and baselines (baseline_alert_rel, baseline_build_rel, baseline).
	 * @return false, with the request's Struts errors, when the report could not be deleted
	 */
	public static boolean deleteReport(ServletRequest request, String reportId) {
		int id;
		try {
			id = Integer.parseInt(reportId.trim());
		} catch (NumberFormatException e) {
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.id"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		return removeReports(request, "report_id = " + id) && removeRows(request, "report_def", id) && removeRows(request, "alert_schedule", id)
				&& removeRows(request, "baseline_alert_rel", id) && removeRows(request, "baseline_build_rel", id) && removeRows(request, "baseline", id)
				&& removeRows(request, "report_schedule", id);
	}

	private static boolean removeRows(ServletRequest request, String table, int reportId) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (PreparedStatement pstmt = connection.prepareStatement("DELETE FROM " + table + (table.equals("report_schedule") ? " WHERE task_id = ?" : " WHERE report_id = ?"))) {
			pstmt.setInt(1, reportId);
			pstmt.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to remove the rows of report " + reportId + " from " + table, e);
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.remove"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		return true;
	}

	/**
	 * The names of the users (table users) who meet a condition, e.g. "username = 'admin'".
	 * @return null, with the request's Struts errors, when they could not be read
	 */
	public static ArrayList<String> getOwnerList(ServletRequest request, String where, String orderBy, String sortOrder) {
		ActionMessages errors = new ActionMessages();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String sql = "SELECT username FROM users WHERE " + where + " ORDER BY " + orderBy + " " + sortOrder;
		ArrayList<String> owners = new ArrayList<String>();
		try (PreparedStatement pstmt = connection.prepareStatement(sql); ResultSet rs = pstmt.executeQuery()) {
			while (rs.next())
				owners.add(rs.getString("username"));
		} catch (SQLException e) {
			logger.fatal("Failed to list the report owners: " + sql, e);
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.owner"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return null;
		}
		return owners;
	}

	// an alert (report_master) or, for an ID that no alert has, the alert template (alert_template)
	// that the alert appliers copy

	/**
	 * The alert reportID from report_master, else the alert template reportID from alert_template.
	 * @return null, with the request's Struts errors, when it could not be read or there is none
	 */
	public static ReportMaster getReportMaster(ServletRequest request, int reportID) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String[] sqls = { "SELECT m.report_id, m.category_id, m.title, m.owner, m.description, '' AS report_type_code, '' AS struct_name, IFNULL(t.alert_level_id, 1) AS alert_level_id,"
				+ " m.category_id AS alert_category_id, IFNULL(t.alert_event_num, 1) AS alert_event_num, IFNULL(t.alert_period_type, 'minute') AS alert_period_type, IFNULL(t.alert_period_count, 1) AS alert_period_count, m.alert_associate_type,"
				+ " m.alert_associate_id, m.bl_field_flag FROM report_master m LEFT JOIN alert_template t ON t.report_id = m.alert_template_id WHERE m.report_id = ?",
				"SELECT report_id, category_id, title, owner, description, report_type_code, struct_name, alert_level_id, alert_category_id,"
				+ " alert_event_num, alert_period_type, alert_period_count, 0 AS alert_associate_type, '' AS alert_associate_id, 0 AS bl_field_flag"
				+ " FROM alert_template WHERE report_id = ?" };
		try {
			for (String sql : sqls)
				try (PreparedStatement pstmt = connection.prepareStatement(sql)) {
					pstmt.setInt(1, reportID);
					try (ResultSet rs = pstmt.executeQuery()) {
						if (!rs.next())
							continue;
						ReportMaster m = new ReportMaster();
						m.setReportID(rs.getInt("report_id"));
						m.setCategoryID(rs.getInt("category_id"));
						m.setTitle(rs.getString("title"));
						m.setOwner(rs.getString("owner"));
						m.setDescription(rs.getString("description"));
						m.setReportType(rs.getString("report_type_code"));
						m.setStructName(rs.getString("struct_name"));
						m.setAlertLevelID(rs.getInt("alert_level_id"));
						m.setAlertCategoryID(rs.getInt("alert_category_id"));
						m.setAlertEventNum(rs.getInt("alert_event_num"));
						m.setAlertPeriodType(rs.getString("alert_period_type"));
						m.setAlertPeriodCount(rs.getInt("alert_period_count"));
						m.alertAssociateType = rs.getByte("alert_associate_type");
						m.alertAssociateID = rs.getString("alert_associate_id");
						m.setBL_FieldFlag(rs.getLong("bl_field_flag"));
						m.setWADUAL("");
						return m;
					}
				}
		} catch (SQLException e) {
			logger.fatal("Failed to read the alert " + reportID, e);
		}
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.master", reportID + ""));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return null;
	}

	// the report button's list on the overview (and the report request page)

	/**
	 * The reports (table report_master) that meet a condition, e.g. "owner = 'admin'".
	 * @return null, with the request's Struts errors, when they could not be read
	 */
	public static ArrayList<ReportMaster> getReportMasterList(ServletRequest request, String where, String orderBy, String sortOrder) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String sql = "SELECT report_id, category_id, title, owner, description FROM report_master WHERE " + where
				+ " ORDER BY " + orderBy + " " + sortOrder;
		ArrayList<ReportMaster> reports = new ArrayList<ReportMaster>();
		try (PreparedStatement pstmt = connection.prepareStatement(sql); ResultSet rs = pstmt.executeQuery()) {
			while (rs.next()) {
				ReportMaster m = new ReportMaster();
				m.setReportID(rs.getInt("report_id"));
				m.setCategoryID(rs.getInt("category_id"));
				m.setTitle(rs.getString("title"));
				m.setOwner(rs.getString("owner"));
				m.setDescription(rs.getString("description"));
				reports.add(m);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the reports: " + sql, e);
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.report.list"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return null;
		}
		return reports;
	}

	/**
	 * The reports page (ReportAction): the reports of report_master in "reportList"; with "operate" run and
	 * a "reportID", the report is run on the flow rows of its parameter "table" (flow_ipv4_template when unset):
	 * the sum of its "meter" (bytes, packets or flows) by source IPv4 address, its top "TopN" (10) rows in
	 * "reportRows" and their bar chart, drawn by ReportChartBuilder into repository/charts/report_ID.png, in "chartURL".
	 * @return false, with the request's Struts errors, when the database or the chart file fails
	 */
	public static boolean Logic(HttpServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		ArrayList<ReportMaster> reports = new ArrayList<ReportMaster>();
		try (PreparedStatement ps = connection.prepareStatement("SELECT report_id, title, owner FROM report_master ORDER BY report_id");
				ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				ReportMaster report = new ReportMaster();
				report.setReportID(rs.getInt("report_id"));
				report.setTitle(rs.getString("title"));
				report.setOwner(rs.getString("owner"));
				reports.add(report);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the reports", e);
			return fail(request, "error.report.list");
		}
		request.setAttribute("reportList", reports);
		request.setAttribute("reportPageName", "list");
		String reportId = request.getParameter("reportID");
		if (!"run".equals(request.getParameter("operate")) || reportId == null)
			return true;
		int id;
		try {
			id = Integer.parseInt(reportId.trim());
		} catch (NumberFormatException e) {
			return fail(request, "error.report.id");
		}
		if (reports.stream().noneMatch(r -> r.getReportID() == id))
			return fail(request, "error.reportedit.notfound");
		ReportDefDao defDao = new ReportDefDao();
		defDao.setDataSourceConnection(connection);
		ArrayList<String[]> rows = new ArrayList<String[]>();
		String meter;
		try {
			String table = defDao.getParamVal(id, "table");
			meter = defDao.getParamVal(id, "meter");
			String topN = defDao.getParamVal(id, "TopN");
			table = table.equals("") ? "flow_ipv4_template" : table;
			meter = meter.equals("") ? "bytes" : meter;
			if (!table.matches("flow_\\w+") || !meter.matches("bytes|packets|flows") || !topN.matches("\\d*"))
				return fail(request, "error.report.params");
			String sql = "SELECT src_ipv4, SUM(" + meter + ") FROM " + table + " GROUP BY src_ipv4 ORDER BY 2 DESC, 1 LIMIT "
					+ (topN.equals("") ? "10" : topN);
			try (PreparedStatement ps = connection.prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					rows.add(new String[] { IPv4.getIPv4String(rs.getLong(1)), rs.getString(2) });
			}
		} catch (DigitollException | SQLException e) {
			logger.fatal("Failed to run report " + id, e);
			return fail(request, "error.report.run");
		}
		ReportChartBuilder rcb = new ReportChartBuilder();
		rcb.xDataArray = new String[rows.size() + 1][];
		rcb.xDataArray[0] = new String[] { "Source IP", meter };
		double max = 0;
		for (int i = 0; i < rows.size(); i++) {
			rcb.xDataArray[i + 1] = rows.get(i);
			max = Math.max(max, Double.parseDouble(rows.get(i)[1]));
		}
		rcb.xDataNameArray = rcb.xDataArray[0];
		rcb.xMaxArray = new double[] { 0, max > 0 ? max : 1 }; // no rows: the chart's "No data"
		rcb.xTableDataNum = rows.size() + 1;
		rcb.xTableColNum = 2;
		rcb.xColorArray = new Color[] { new Color(51, 102, 204), new Color(220, 57, 18), new Color(255, 153, 0), new Color(16, 150, 24) };
		rcb.xChartTitleStr = "report " + id;
		rcb.xDatasetBar = new DefaultCategoryDataset();
		rcb.buildDatasetBar();
		File folder = new File(request.getServletContext().getRealPath("/"), "repository/charts");
		File file = new File(folder, "report_" + id + ".png");
		try {
			folder.mkdirs();
			ChartExporter.saveChartAsFile(rcb.createBarChart(rcb.xDatasetBar), file, "png", 600, 400);
		} catch (IOException e) {
			logger.fatal("Failed to write the chart of report " + id, e);
			return fail(request, "error.report.chart");
		}
		request.setAttribute("reportID", id + "");
		request.setAttribute("reportRows", rows);
		request.setAttribute("chartURL", request.getContextPath() + "/repository/charts/" + file.getName());
		request.setAttribute("reportPageName", "run");
		return true;
	}

	private static boolean fail(ServletRequest request, String key) {
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return false;
	}

	// the report that the forensics filter runs for (FilterLogic)

	/** the report's state: its report_master (or alert_template) row and its type; null where there is no such report */
	public static ReportBaselineState getReportInfo(ServletRequest request, int reportID) {
		ReportMaster master = getReportMaster(request, reportID);
		if (master == null)
			return null;
		ReportBaselineState state = new ReportBaselineState();
		state.reportID = reportID;
		state.masterObj = master;
		state.reportType = master.getReportType() == null ? "" : master.getReportType();
		return state;
	}

	// the alert list of ReportRequestProcessor (the baseline build page): the listed reports of a site,
	// and deleting, suspending and resuming them. A site's own database connection, when the request holds one under
	// SITE_CONNECTION, is used instead of the request's.

	/** request attribute holding the connection to another site's database */
	public static final String SITE_CONNECTION = "siteConnection";

	private static Connection siteConnection(ServletRequest request) {
		Connection site = (Connection) request.getAttribute(SITE_CONNECTION);
		return site != null ? site : (Connection) request.getAttribute(CommonAction.CONNECTION);
	}

	/**
	 * The reports (report_master r) of the site siteServerIP (0: this one) that meet where (and addFilter when not
	 * empty), ordered by orderBy in sortOrder; offset and count ("" for all) page them.
	 * @return ReportMasterCN list; null, with the request's Struts errors, when they could not be read
	 */
	public static ArrayList<ReportMasterCN> getReportList(ServletRequest request, long siteServerIP, String where, String orderBy,
			String sortOrder, String addFilter, String offset, String count) {
		String sql = "SELECT r.report_id, r.category_id, r.title, r.owner, r.description, r.alert_associate_type, r.alert_associate_id"
				+ " FROM report_master r WHERE (" + (where == null || where.equals("") ? "1 = 1" : where) + ")"
				+ (addFilter == null || addFilter.equals("") ? "" : " AND (" + addFilter + ")") + " ORDER BY " + orderBy + " " + sortOrder
				+ (count != null && count.matches("\\d+") ? " LIMIT " + (offset != null && offset.matches("\\d+") ? offset + ", " : "") + count : "");
		ArrayList<ReportMasterCN> reports = new ArrayList<ReportMasterCN>();
		try (PreparedStatement ps = siteConnection(request).prepareStatement(sql); ResultSet rs = ps.executeQuery()) {
			while (rs.next()) {
				ReportMasterCN m = new ReportMasterCN();
				m.siteServerIP = siteServerIP;
				m.siteServerIPaddr = IPv4.getIPv4String(siteServerIP);
				m.setReportID(rs.getInt("report_id"));
				m.setCategoryID(rs.getInt("category_id"));
				m.setTitle(rs.getString("title"));
				m.setOwner(rs.getString("owner"));
				m.setDescription(rs.getString("description"));
				m.setReportType("");
				m.alertAssociateType = rs.getByte("alert_associate_type");
				m.alertAssociateID = rs.getString("alert_associate_id");
				reports.add(m);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to list the reports: " + sql, e);
			fail(request, "error.report.list");
			return null;
		}
		return reports;
	}

	/** whether the user may change a report: the admin group changes all, others their own */
	public static boolean mayChange(ReportMaster report, String username, String groupname) {
		return groupname.equals("admin") || username.equals(report.getOwner());
	}

	/**
	 * Deletes the listed reports that the user may change (mayChange), with their parameters; reports of
	 * another site are left to that site.
	 * @return false, with the request's Struts errors, when one could not be deleted
	 */
	public static boolean deleteAllReport(ServletRequest request, ArrayList list, String username, String groupname) {
		for (Object o : list) {
			ReportMasterCN report = (ReportMasterCN) o;
			if (report.siteServerIP == 0 && mayChange(report, username, groupname) && !deleteReport(request, report.getReportID() + ""))
				return false;
		}
		return true;
	}

	/**
	 * Suspends a report: its schedule (report_schedule, task type the report type of order number reportTypeNo:
	 * 1 report, 2 alert, 3 baseline) becomes inactive; a report without one gets an inactive schedule.
	 * @return false, with the request's Struts errors, when it could not be changed
	 */
	public static boolean suspendReport(ServletRequest request, String reportId, int reportTypeNo) {
		return setScheduleStatus(request, reportId, reportTypeNo, "inactive");
	}

	/** resumes a report: its schedule becomes active again (see suspendReport) */
	public static boolean resumeReport(ServletRequest request, String reportId, int reportTypeNo) {
		return setScheduleStatus(request, reportId, reportTypeNo, "active");
	}

	/** suspends the listed reports of this site that the user may change */
	public static boolean suspendAllReport(ServletRequest request, ArrayList list, String username, String groupname, int reportTypeNo) {
		for (Object o : list) {
			ReportMasterCN report = (ReportMasterCN) o;
			if (report.siteServerIP == 0 && mayChange(report, username, groupname) && !suspendReport(request, report.getReportID() + "", reportTypeNo))
				return false;
		}
		return true;
	}

	/** resumes the listed reports of this site that the user may change */
	public static boolean resumeAllReport(ServletRequest request, ArrayList list, String username, String groupname, int reportTypeNo) {
		for (Object o : list) {
			ReportMasterCN report = (ReportMasterCN) o;
			if (report.siteServerIP == 0 && mayChange(report, username, groupname) && !resumeReport(request, report.getReportID() + "", reportTypeNo))
				return false;
		}
		return true;
	}

	private static boolean setScheduleStatus(ServletRequest request, String reportId, int reportTypeNo, String status) {
		int id;
		try {
			id = Integer.parseInt(reportId.trim());
		} catch (NumberFormatException e) {
			return fail(request, "error.report.id");
		}
		Connection connection = siteConnection(request);
		String type = "SELECT report_type_code FROM report_type WHERE order_no = " + reportTypeNo;
		try (PreparedStatement update = connection.prepareStatement("UPDATE report_schedule SET status = ? WHERE task_id = ? AND task_type = (" + type + ")")) {
			update.setString(1, status);
			update.setInt(2, id);
			if (update.executeUpdate() == 0)
				try (PreparedStatement insert = connection.prepareStatement(
						"INSERT INTO report_schedule (task_id, task_type, status) SELECT ?, report_type_code, ? FROM report_type WHERE order_no = " + reportTypeNo)) {
					insert.setInt(1, id);
					insert.setString(2, status);
					insert.executeUpdate();
				}
			logger.info("Report " + id + " " + status);
			return true;
		} catch (SQLException e) {
			logger.fatal("Failed to set report " + id + " " + status, e);
			return fail(request, "error.report.status");
		}
	}
}
