package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The alert definitions page (AlertAction): lists the alert definitions of a type and a category,
 * adds, changes and deletes them.
 */
public class AlertLogic {
	private static Logger logger = LogManager.getLogger(AlertLogic.class.getName());

	/**
	 * Carries out the request's operation (add, update, delete; edit and new only show the form),
	 * then lists the alert definitions of type findType and category findCategory (0 or none: all).
	 * Puts alertList, alertCategoryList, alert (the one that edit names), operation and the filters
	 * in the request; messages and errors under Struts' keys.
	 * @return false when the request could not be carried out
	 */
	public static boolean Logic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = param(request, "operation");
		String findType = param(request, "findType");
		String findCategory = param(request, "findCategory");
		request.setAttribute("operation", operation);
		request.setAttribute("findType", findType);
		request.setAttribute("findCategory", findCategory);

		Connection con = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (con == null) {
			logger.fatal("No database connection");
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.connection"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		AlertDefDao dao = new AlertDefDao();
		dao.setDataSourceConnection(con);
		AlertCategoryDao categories = new AlertCategoryDao();
		categories.setDataSourceConnection(con);
		try {
			if (operation.equals("add") || operation.equals("update")) {
				AlertDef def = readAlertDef(request);
				String error = checkAlertDef(def, param(request, "alertID"), param(request, "category"), param(request, "queryMaxSize"),
						operation.equals("update"));
				if (error.equals("") && categories.getAlertCategory(def.getCategoryID()) == null)
					error = "error.alert.category";
				if (!error.equals("")) {
					errors.add(Globals.ERROR_KEY, new ActionMessage(error));
				} else {
					try {
						if (operation.equals("add"))
							dao.addAlertDef(def);
						else
							dao.updateAlertDef(def);
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.alert." + operation, def.getName()));
					} catch (DigitollException e) {
						logger.fatal("Alert definition " + def.getName() + " not saved", e);
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.duplicate", def.getName()));
					}
				}
			} else if (operation.equals("delete") || operation.equals("edit")) {
				String alertID = param(request, "alertID");
				if (!IntValidator.intValidate(alertID, 1, Integer.MAX_VALUE).equals("")) {
					errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.number"));
				} else if (operation.equals("edit")) {
					AlertDef def = dao.getAlertDef(Integer.parseInt(alertID));
					if (def == null)
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.missing", alertID));
					request.setAttribute("alert", def);
				} else {
					try {
						dao.deleteAlertDef(Integer.parseInt(alertID));
						messages.add(Globals.MESSAGE_KEY, new ActionMessage("message.alert.delete", alertID));
					} catch (DigitollException e) {
						errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.missing", alertID));
					}
				}
			}
			int categoryID = IntValidator.intValidate(findCategory, 1, Integer.MAX_VALUE).equals("") ? Integer.parseInt(findCategory) : 0;
			request.setAttribute("alertList", dao.getAlertDefs(findType, categoryID));
			request.setAttribute("alertCategoryList", categories.getAll());
		} catch (DigitollException e) {
			logger.fatal("Failed to read or store alert definitions", e);
			errors.add(Globals.ERROR_KEY, new ActionMessage("error.alert.database"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		if (!errors.isEmpty())
			request.setAttribute(Globals.ERROR_KEY, errors);
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		return true;
	}

	/**
	 * Checks an alert definition's fields.
	 * @return "" when they are fine, else the key of the message that says what is wrong
	 */
	public static String checkAlertDef(AlertDef def, String alertID, String category, String queryMaxSize, boolean update) {
		if (update && !IntValidator.intValidate(alertID, 1, Integer.MAX_VALUE).equals(""))
			return "error.alert.number";
		if (def.getName().equals(""))
			return "error.alert.name.empty";
		if (!IntValidator.intValidate(category, 1, Integer.MAX_VALUE).equals(""))
			return "error.alert.category";
		if (!queryMaxSize.equals("") && !IntValidator.intValidate(queryMaxSize, 0, Integer.MAX_VALUE).equals(""))
			return "error.alert.maxsize";
		return "";
	}

	/** the alert definition that the request's fields give; numbers that are not numbers are left 0 */
	static AlertDef readAlertDef(ServletRequest request) {
		AlertDef def = new AlertDef();
		def.setAlertID(number(param(request, "alertID")));
		def.setName(param(request, "name").trim());
		def.setAlertType(param(request, "subcategory").trim());
		def.setCategoryID(number(param(request, "category")));
		int level = number(param(request, "level"));
		def.setLevelID(level > 0 ? level : 1);
		def.setStatus(param(request, "status"));
		def.setDescription(param(request, "description"));
		def.setCronUse(param(request, "cronUse"));
		def.setCronDescribe(param(request, "cronDescribe"));
		def.setLogParam(param(request, "logParam"));
		def.setTableName(param(request, "tableName"));
		def.setAlertSql(param(request, "alertSql"));
		def.setQueryMaxSize(number(param(request, "queryMaxSize")));
		def.setLastTime(param(request, "lastTime"));
		def.setLastTimeFormat(param(request, "lastTimeFormat"));
		def.setAddSql(param(request, "addSql"));
		def.setAddLastTimeColumn(param(request, "addLastTimeColumn"));
		return def;
	}

	private static int number(String value) {
		return IntValidator.intValidate(value, 0, Integer.MAX_VALUE).equals("") ? Integer.parseInt(value) : 0;
	}

	private static String param(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value;
	}

	// the baseline build rules of alert templates, which the alert appliers copy to the alerts they make

	/**
	 * The baseline build rules (BaselineBuildRel) of the alerts or alert templates in reportIDs ("3005" or "3005,3805").
	 * @return null, with the request's Struts errors, when they could not be read
	 */
	public static java.util.ArrayList getBaselineBuildRelList(ServletRequest request, String reportIDs) {
		BaselineBuildRelDao dao = new BaselineBuildRelDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getAll("", "", "report_id IN (" + reportIDs + ") ORDER BY report_id, baseline_field");
		} catch (DigitollException e) {
			logger.fatal("Failed to read the baseline build rules of " + reportIDs, e);
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.baseline.buildrel"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return null;
		}
	}

	// the meters that a report's alerts watch (FilterLogic)

	/** the meters of the report's threshold alerts (alert_mm_rel, as AlertMMRelDao reads them) with their alert levels; null where they cannot be read */
	public static java.util.Hashtable<String, Integer> getThresholdAlertMeterMap(ServletRequest request, String reportID) {
		AlertMMRelDao dao = new AlertMMRelDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getAlertMeterMap(Integer.parseInt(reportID));
		} catch (DigitollException | NumberFormatException e) {
			logger.fatal("Alert meters of report " + reportID + " not read: " + e.getMessage());
			return null;
		}
	}

	/** the meters (alert_field) of the report's baseline alerts with the number of their rules; null where they cannot be read */
	public static java.util.Hashtable<String, Integer> getBaselineAlertMeterMap(ServletRequest request, String reportID) {
		java.util.Hashtable<String, Integer> meters = new java.util.Hashtable<String, Integer>();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (java.sql.PreparedStatement ps = connection.prepareStatement(
				"SELECT alert_field, COUNT(*) FROM baseline_alert_rel WHERE report_id = ? GROUP BY alert_field")) {
			ps.setInt(1, Integer.parseInt(reportID));
			try (java.sql.ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					meters.put(rs.getString(1), rs.getInt(2));
			}
			return meters;
		} catch (java.sql.SQLException | NumberFormatException e) {
			logger.fatal("Baseline meters of report " + reportID + " not read: " + e.getMessage());
			return null;
		}
	}

	// the alert list of a request (ReportRequestProcessor) and of a hub's report request
	// (hierachy.ReportDataRoutine). The request is recorded in the temporary table temp_alert as a row with
	// report_id 0 whose alert_filter is a condition over report_master r; the alerts meeting it are listed with
	// their event counts (alert_event), their parameters (temp_report_def) and their alert rules.

	/** the columns of the temporary temp_alert (those of the table temp_alert of the schema) */
	public static final String tempAlert_SQLDef = "(temp_alert_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY, site_server_ip BIGINT NOT NULL DEFAULT 0,"
			+ " source VARCHAR(64) NOT NULL DEFAULT '', alert_filter VARCHAR(2048) NOT NULL DEFAULT '', report_id INT NOT NULL DEFAULT 0,"
			+ " title VARCHAR(255) NOT NULL DEFAULT '', alert_event_num INT NOT NULL DEFAULT 0, last_run_date_time VARCHAR(19) NOT NULL DEFAULT '',"
			+ " snapshot_time TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP)";
	/** the rows of temp_alert, as exported */
	public static final String tempAlert_SQLSel = "SELECT temp_alert_id, site_server_ip, source, alert_filter, report_id, title,"
			+ " alert_event_num, last_run_date_time FROM temp_alert ORDER BY temp_alert_id";

	/**
	 * The condition over report_master r that the alert list's filters give. Each filter is an operator with its
	 * values (Routine.getOP: "=", "between", "like", ...; no operator: no condition): the report ID (op1, from1, to1),
	 * the description (like), the associated entity, the title (like), the structure (op5..), the associated type
	 * (op6..), the category (op7..), the owner (op8..) and the alert template (op9..); extra is added as it is.
	 * The selected report (selectedID) is always listed. "1 = 1" when there is no filter.
	 */
	public static String getWhereStr(String selectedID, String op1, String from1, String to1, String description, String associateID,
			String title, String op5, String from5, String to5, String op6, String from6, String to6, String op7, String from7,
			String to7, String op8, String from8, String to8, String op9, String from9, String to9, String extra) {
		java.util.ArrayList<String> conditions = new java.util.ArrayList<String>();
		String[][] filters = { { "r.report_id", op1, from1, to1 }, { "r.description", "like", description, "" },
				{ "r.alert_associate_id", "=", associateID, "" }, { "r.title", "like", title, "" }, { "r.struct_id", op5, from5, to5 },
				{ "r.alert_associate_type", op6, from6, to6 }, { "r.category_id", op7, from7, to7 }, { "r.owner", op8, from8, to8 },
				{ "r.alert_template_id", op9, from9, to9 } };
		for (String[] f : filters) {
			if (f[1] == null || f[1].trim().equals("") || ((f[3] == null || f[3].equals("")) && (f[2] == null || f[2].equals(""))))
				continue;
			String condition = com.quadetro.digitoll.routines.Routine.getOP(f[0], f[1], f[2] == null ? "" : f[2], f[3] == null ? "" : f[3]);
			if (!condition.equals(""))
				conditions.add(condition);
		}
		if (extra != null && !extra.trim().equals(""))
			conditions.add("(" + extra + ")");
		String where = conditions.isEmpty() ? "1 = 1" : String.join(" AND ", conditions);
		if (selectedID != null && selectedID.matches("\\d+") && !conditions.isEmpty())
			where = "(" + where + ") OR r.report_id = " + selectedID;
		return where;
	}

	/** the start of the last whole hour of a date time ("2026-12-11 03:42:10" gives "2026-12-11 03:00:00"): the hours a baseline is built of */
	public static String getBLBMaxInsertDateTime(String dateTime) {
		if (dateTime == null || !dateTime.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}.*"))
			return dateTime;
		return dateTime.substring(0, 13) + ":00:00";
	}

	/**
	 * Records an alert list request in temp_alert: the site it asks for (siteServerIP, 0 for this one), its source,
	 * its condition over report_master r (where, and extra when not empty) and the time its events count up to.
	 * @return false, with the request's Struts errors, when the row is not written
	 */
	public static boolean addTempAlert(ServletRequest request, long siteServerIP, String where, String orderField, String orderType,
			String extra, String lastInsertDateTime, String source) {
		String filter = where == null ? "" : where;
		if (extra != null && !extra.trim().equals(""))
			filter = filter.equals("") ? extra : "(" + filter + ") AND (" + extra + ")";
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (java.sql.PreparedStatement ps = connection.prepareStatement(
				"INSERT INTO temp_alert (site_server_ip, source, alert_filter, last_run_date_time) VALUES (?, ?, ?, ?)")) {
			ps.setLong(1, siteServerIP > 0 ? siteServerIP : 0);
			ps.setString(2, source == null ? "" : source);
			ps.setString(3, filter);
			ps.setString(4, lastInsertDateTime == null ? "" : lastInsertDateTime);
			ps.executeUpdate();
			return true;
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to record the alert list request: " + e.getMessage());
			return alertListError(request, "error.alertlist.database");
		}
	}

	/**
	 * The alerts (report_master r) that the last request recorded in temp_alert asks for, ordered by orderField in
	 * orderType, each with the request's site, its schedule status (report_schedule of task type alert; active when none)
	 * and its last run. All alerts when no request is recorded or its condition is empty.
	 * @return ReportMasterCN list; null, with the request's Struts errors, when it cannot be read
	 */
	public static java.util.ArrayList getAlertList(ServletRequest request, String orderField, String orderType) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		java.util.ArrayList<ReportMasterCN> list = new java.util.ArrayList<ReportMasterCN>();
		long site = 0;
		String filter = "";
		String lastRun = "";
		try (java.sql.Statement st = connection.createStatement()) {
			try (java.sql.ResultSet rs = st.executeQuery(
					"SELECT site_server_ip, alert_filter, last_run_date_time FROM temp_alert WHERE report_id = 0 ORDER BY temp_alert_id DESC LIMIT 1")) {
				if (rs.next()) {
					site = rs.getLong(1);
					filter = rs.getString(2);
					lastRun = rs.getString(3);
				}
			}
			String sql = "SELECT r.report_id, r.category_id, r.title, r.owner, r.description, r.alert_associate_type, r.alert_associate_id,"
					+ " r.bl_field_flag, r.alert_template_id, COALESCE(s.status, 'active') AS status FROM report_master r"
					+ " LEFT JOIN report_schedule s ON s.task_id = r.report_id AND s.task_type = 'alert'"
					+ (filter.trim().equals("") ? "" : " WHERE " + filter) + " ORDER BY " + orderField + " " + orderType;
			try (java.sql.ResultSet rs = st.executeQuery(sql)) {
				while (rs.next()) {
					ReportMasterCN alert = new ReportMasterCN();
					alert.siteServerIP = site;
					alert.siteServerIPaddr = com.quadetro.digitoll.ipallocation.IPv4.getIPv4String(site);
					alert.setReportID(rs.getInt("report_id"));
					alert.setCategoryID(rs.getInt("category_id"));
					alert.setTitle(rs.getString("title"));
					alert.setOwner(rs.getString("owner"));
					alert.setDescription(rs.getString("description"));
					alert.setReportType("");
					alert.alertAssociateType = rs.getByte("alert_associate_type");
					alert.alertAssociateID = rs.getString("alert_associate_id");
					alert.setBL_FieldFlag(rs.getLong("bl_field_flag"));
					alert.setStatusTypeCode(rs.getString("status"));
					alert.setLastRunDateTime(lastRun);
					list.add(alert);
				}
			}
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to list the alerts (" + filter + "): " + e.getMessage());
			{ alertListError(request, "error.alertlist.database"); return null; }
		}
		return list;
	}

	/**
	 * Sets each alert's event count: its alert_event rows up to reportFilter (a date time; all when it is not one).
	 * alertFilter is the request's condition over the alerts, which the list already meets.
	 */
	public static void setAlertEventNums(ServletRequest request, java.util.ArrayList alertList, String alertFilter, String reportFilter) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		boolean upTo = reportFilter != null && reportFilter.matches("\\d{4}-\\d{2}-\\d{2}( \\d{2}:\\d{2}(:\\d{2})?)?");
		String sql = "SELECT COUNT(*) FROM alert_event WHERE report_id = ?" + (upTo ? " AND event_dt <= ?" : "");
		try (java.sql.PreparedStatement ps = connection.prepareStatement(sql)) {
			for (Object o : alertList) {
				ReportMasterCN alert = (ReportMasterCN) o;
				ps.setInt(1, alert.getReportID());
				if (upTo)
					ps.setString(2, reportFilter);
				try (java.sql.ResultSet rs = ps.executeQuery()) {
					alert.setAlertEventNum(rs.next() ? rs.getInt(1) : 0);
				}
			}
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to count the events of the alerts (" + alertFilter + "): " + e.getMessage());
		}
	}

	/**
	 * The alerts reordered for a request of several alert types: by their event count, ascending when adjust is
	 * "asc", else descending (the busiest first), so that a row limit keeps the busiest; only the alert types asked
	 * for (typeOne..typeThree: 1 report, 2 alert, 3 baseline; an alert that has baseline rules is a baseline, one
	 * with threshold rules an alert, else a report) are kept.
	 */
	public static java.util.ArrayList getAdjustedAlertList(ServletRequest request, java.util.ArrayList alertList, int typeOne, int typeTwo,
			int typeThree, String adjust) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		java.util.ArrayList<ReportMasterCN> list = new java.util.ArrayList<ReportMasterCN>();
		try (java.sql.PreparedStatement ps = connection.prepareStatement("SELECT (SELECT COUNT(*) FROM baseline_alert_rel WHERE report_id = ?),"
				+ " (SELECT COUNT(*) FROM alert_mm_rel WHERE report_id = ?)")) {
			for (Object o : alertList) {
				ReportMasterCN alert = (ReportMasterCN) o;
				ps.setInt(1, alert.getReportID());
				ps.setInt(2, alert.getReportID());
				int type = 1;
				try (java.sql.ResultSet rs = ps.executeQuery()) {
					if (rs.next())
						type = rs.getInt(1) > 0 ? 3 : rs.getInt(2) > 0 ? 2 : 1;
				}
				if ((type == 1 && typeOne > 0) || (type == 2 && typeTwo > 0) || (type == 3 && typeThree > 0))
					list.add(alert);
			}
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to read the alert types: " + e.getMessage());
			{ alertListError(request, "error.alertlist.database"); return null; }
		}
		java.util.Comparator<ReportMasterCN> byEvents = java.util.Comparator.comparingInt(ReportMasterCN::getAlertEventNum);
		list.sort("asc".equalsIgnoreCase(adjust) ? byEvents : byEvents.reversed());
		return list;
	}

	/** as getAdjustedAlertList, and for a period "last..." (toParam) only the alerts that had events are kept */
	public static java.util.ArrayList getAdjustedAlertList(ServletRequest request, java.util.ArrayList alertList, int typeOne, int typeTwo,
			int typeThree, String toParam, String adjust) {
		java.util.ArrayList list = getAdjustedAlertList(request, alertList, typeOne, typeTwo, typeThree, adjust);
		if (list != null && toParam != null && toParam.startsWith("last"))
			list.removeIf(o -> ((ReportMasterCN) o).getAlertEventNum() == 0);
		return list;
	}

	/** the threshold rules (alert_mm_rel) of a report, with a further condition (" AND alert_level_id = 2"); null when they cannot be read */
	public static java.util.ArrayList getAlertMMRelList(ServletRequest request, String reportID, String addWhere) {
		java.util.ArrayList<AlertMMRel> list = new java.util.ArrayList<AlertMMRel>();
		String sql = "SELECT * FROM alert_mm_rel WHERE report_id = ?" + (addWhere == null ? "" : addWhere) + " ORDER BY alert_field, rel_op";
		try (java.sql.PreparedStatement ps = ((Connection) request.getAttribute(CommonAction.CONNECTION)).prepareStatement(sql)) {
			ps.setInt(1, Integer.parseInt(reportID.trim()));
			try (java.sql.ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					list.add(new AlertMMRel(rs.getInt("report_id"), rs.getString("alert_field"), rs.getInt("alert_meter_id"), rs.getString("rel_op"),
							rs.getLong("value"), rs.getLong("value_scale"), rs.getInt("alert_level_id"), rs.getString("alert_level_name"),
							rs.getInt("alert_event_num"), rs.getString("last_alert_event_dt")));
			}
			return list;
		} catch (java.sql.SQLException | NumberFormatException e) {
			logger.fatal("Threshold rules of report " + reportID + " not read: " + e.getMessage());
			return null;
		}
	}

	/** the baseline rules (baseline_alert_rel) of a report, with a further condition; null when they cannot be read */
	public static java.util.ArrayList getBaselineAlertRelList(ServletRequest request, String reportID, String addWhere) {
		java.util.ArrayList<BaselineAlertRel> list = new java.util.ArrayList<BaselineAlertRel>();
		String sql = "SELECT * FROM baseline_alert_rel WHERE report_id = ?" + (addWhere == null ? "" : addWhere) + " ORDER BY alert_field, rel_op";
		try (java.sql.PreparedStatement ps = ((Connection) request.getAttribute(CommonAction.CONNECTION)).prepareStatement(sql)) {
			ps.setInt(1, Integer.parseInt(reportID.trim()));
			try (java.sql.ResultSet rs = ps.executeQuery()) {
				while (rs.next())
					list.add(new BaselineAlertRel(rs.getInt("report_id"), rs.getString("alert_field"), 0, rs.getString("rel_op"),
							rs.getLong("threshold"), rs.getInt("percentage"), rs.getString("alert_suffix"), rs.getInt("alert_level_id"),
							rs.getString("alert_level_name"), rs.getInt("alert_event_num"), rs.getString("alert_date")));
			}
			return list;
		} catch (java.sql.SQLException | NumberFormatException e) {
			logger.fatal("Baseline rules of report " + reportID + " not read: " + e.getMessage());
			return null;
		}
	}

	/**
	 * The parameters of the listed alerts by site and report ("siteIP" + "reportID"), read with select (a SELECT of
	 * site_ip, report_id, param_name, param_val such as ReportDefDao.tempReportDef_SQLSel), a condition over its rows
	 * ("" for all) and their order ("": by site, report and parameter name).
	 * @return null, with the request's Struts errors, when they cannot be read
	 */
	public static java.util.Hashtable getReportDefMap(ServletRequest request, String select, String where, String orderBy, String sortOrder) {
		java.util.Hashtable<String, java.util.ArrayList<ReportDef>> map = new java.util.Hashtable<String, java.util.ArrayList<ReportDef>>();
		String sql = "SELECT d.site_ip, d.report_id, d.param_name, d.param_val FROM (" + select + ") d"
				+ (where == null || where.equals("") ? "" : " WHERE " + where) + " ORDER BY "
				+ (orderBy == null || orderBy.equals("") ? "d.site_ip, d.report_id, d.param_name" : orderBy + " " + sortOrder);
		try (java.sql.Statement st = ((Connection) request.getAttribute(CommonAction.CONNECTION)).createStatement();
				java.sql.ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				map.computeIfAbsent(rs.getLong(1) + "" + rs.getInt(2), k -> new java.util.ArrayList<ReportDef>())
						.add(new ReportDef(rs.getInt(2), rs.getString(3), rs.getString(4)));
		} catch (java.sql.SQLException e) {
			logger.fatal("Failed to read the parameters of the alerts: " + sql + ": " + e.getMessage());
			alertListError(request, "error.alertlist.database");
			return null;
		}
		return map;
	}

	private static boolean alertListError(ServletRequest request, String key) {
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return false;
	}
}
