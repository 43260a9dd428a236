package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.ControlToken;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.consolidatedrpt.ConsolidatedShow;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * The dashboard: a user's dashboard and widget settings (user_dashboard_def, user_widget_def; the
 * rows of username '' are the defaults), the blacklisted entities and alert counts of the dashboard
 * page, and the widgets of the info page, computed over the alert tickets and events of a period.
 */
public class DashboardLogic {
	private static Logger logger = LogManager.getLogger(DashboardLogic.class.getName());
	private static final String DATE_FORMAT = "yyyy-MM-dd HH:mm";
	private static final String[][] METRICS = { { "sessions", "COUNT(*)" }, { "flows", "SUM(flows)" },
			{ "ratio", "MAX(breach_ratio)" } };

	private static ControlToken[] controlTokens = new ControlToken[0];
	private static final DigitollException[] exceptions = new DigitollException[0];

	/** guard: the dashboard's control tokens; held, so the callers take their ordinary path */
	public static ControlToken[] getControlTokens() {
		return controlTokens;
	}

	public static void setControlTokens(ControlToken[] tokens) {
		controlTokens = tokens;
	}

	/** guard: the exceptions kept by the dashboard; held, so the callers take their ordinary path */
	public static DigitollException[] getExceptions() {
		return exceptions;
	}

	/** the dashboard page: settings, blacklisted entities, alert counts, event groups and top entities */
	public static boolean operate(HttpServletRequest request, boolean load) {
		ActionMessages errors = new ActionMessages();
		User user = (User) request.getSession().getAttribute(CommonAction.USER);
		String dashboardID = request.getParameter("dashboardID");
		int id = dashboardID == null || !dashboardID.matches("\\d{1,4}") ? 1 : Integer.parseInt(dashboardID);
		RequestOperator operator = new RequestOperator();
		operator.setDataSourceConnection(connection(request));
		try {
			if (!setPeriodAttr(request, request.getParameter("startDate"), request.getParameter("endDate"),
					request.getParameter("period")))
				throw new DigitollException("the period is malformed");
			HashMap<String, String> defMap = getDashboardDefMap(request, user.getUsername(), id);
			request.setAttribute("dashboardDefMap", defMap);
			request.setAttribute("widgetDefMap", getWidgetDefMap(request, user.getUsername(), id));
			if (load) {
				operator.createTempBL_EntityTable();
				operator.addTempBL_EntityTable();
			}
			ArrayList<StructBL_Entity> entities = operator.getStructBL_EntityList();
			String blEntity = request.getParameter("blEntity");
			request.setAttribute("blEntityList", entities);
			request.setAttribute("blEntityDropdown",
					StructBL_Entity.getDropdown_HtmlStr(entities, blEntity == null ? "" : blEntity, "blEntity"));
			String[] alertInfo = { "0", "0", "0", "0", "0" };
			alertInfo[0] = String.valueOf(operator.getAllEventCount(true));
			operator.setMyAlertInfoItem(alertInfo);
			operator.XsetMyAlertInfoItem(alertInfo, 4, "", "", "");
			request.setAttribute("alertInfoItem", alertInfo);
			request.setAttribute("eventGroupMap", operator.getEventGroupMap("", true));
			request.setAttribute("dashboardEntityList", getDashboardEntityList(request, maxRows(defMap.get("maxRowCount"))));
			return true;
		} catch (DigitollException e) {
			logger.error("The dashboard could not be read: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dashboard", e.getMessage()));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
	}

	/** the settings of a user's dashboard, over the defaults (username ''); null where they cannot be read */
	public static HashMap getDashboardDefMap(HttpServletRequest request, String username, int dashboardID) {
		HashMap<String, String> map = new HashMap<String, String>();
		for (String[] row : query(request, "SELECT param_name, param_val FROM user_dashboard_def WHERE dashboard_id = ? "
				+ "AND (username = '' OR username = ?) ORDER BY username", dashboardID, username)) {
			if (row == null)
				return null;
			map.put(row[0], row[1]);
		}
		return map;
	}

	/** the settings of each widget of a user's dashboard (widget id: name to value), over the defaults */
	public static HashMap getWidgetDefMap(HttpServletRequest request, String username, int dashboardID) {
		HashMap<Integer, HashMap<String, String>> map = new HashMap<Integer, HashMap<String, String>>();
		for (String[] row : query(request, "SELECT widget_id, param_name, param_val FROM user_widget_def WHERE dashboard_id = ? "
				+ "AND (username = '' OR username = ?) ORDER BY username", dashboardID, username)) {
			if (row == null)
				return null;
			Integer widgetID = Integer.valueOf(row[0]);
			if (!map.containsKey(widgetID))
				map.put(widgetID, new HashMap<String, String>());
			map.get(widgetID).put(row[1], row[2]);
		}
		return map;
	}

	/** the period of the widgets ("startDate", "endDate"): the given dates, else the last period hours (24) */
	public static boolean setPeriodAttr(HttpServletRequest request, String startDate, String endDate, String period) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_FORMAT);
		format.setLenient(false);
		try {
			if (startDate != null && !startDate.equals("") && endDate != null && !endDate.equals("")) {
				if (format.parse(startDate).after(format.parse(endDate)))
					return false;
			} else {
				long hours = period == null || period.equals("") ? 24 : Long.parseLong(period);
				if (hours <= 0)
					return false;
				long now = System.currentTimeMillis() + 60000L;
				endDate = format.format(new Date(now));
				startDate = format.format(new Date(now - hours * 3600000L));
			}
		} catch (Exception e) {
			logger.error("Malformed dashboard period: " + startDate + " - " + endDate + " / " + period);
			return false;
		}
		request.setAttribute("startDate", startDate);
		request.setAttribute("endDate", endDate);
		return true;
	}

	/** the alert tickets of the period by severity, as JSON */
	public static String getWidgetOverallEvent_Jason(HttpServletRequest request, byte deviceType, int interval, String filter,
			HashMap widgetMap, String updtRefreshInterval, int dashboardType, String sortColumn, int topGraphType,
			int topTrafficTable, String sortDirection, String sortLabel, String maxRowCount, boolean json) {
		int[] counts = new int[4];
		for (String[] row : query(request, "SELECT severity, COUNT(*) FROM alert_ticket WHERE generated_dt BETWEEN ? AND ? "
				+ "GROUP BY severity", request.getAttribute("startDate"), request.getAttribute("endDate"))) {
			if (row == null)
				return null;
			int severity = Math.max(0, Math.min(3, Integer.parseInt(row[0])));
			counts[severity] += Integer.parseInt(row[1]);
		}
		return "{\"refresh\":" + interval + ",\"total\":" + (counts[0] + counts[1] + counts[2] + counts[3]) + ",\"high\":"
				+ counts[3] + ",\"medium\":" + counts[2] + ",\"low\":" + counts[1] + "}";
	}

	/** the blacklisted entities with the most alert tickets in the period, as JSON */
	public static String getWidgetEntityEvent_Jason(HttpServletRequest request, int interval, String filter, HashMap widgetMap,
			String updtRefreshInterval, int dashboardType, String sortColumn, int topGraphType, int topTrafficTable,
			String sortDirection, String sortLabel, String maxRowCount, boolean json) {
		String order = "severity".equals(sortColumn) ? "MAX(severity)" : "entity".equals(sortColumn) ? "bl_entity" : "COUNT(*)";
		return toJson(query(request, "SELECT bl_entity, COUNT(*), MAX(severity) FROM alert_ticket WHERE bl_entity <> '' "
				+ "AND generated_dt BETWEEN ? AND ? GROUP BY bl_entity ORDER BY " + order + direction(sortDirection)
				+ " LIMIT " + maxRows(maxRowCount), request.getAttribute("startDate"), request.getAttribute("endDate")),
				new String[] { "entity", "events", "severity" });
	}

	/** the alert events of the period per hour and categorization as XML, and their chart image */
	public static String getWidgetCategoryEventTG_XML(HttpServletRequest request, int interval, String category, String widgetCat,
			HashMap widgetMap, String updtRefreshInterval, int dashboardType, String sortColumn, int topGraphType,
			int topTrafficTable, String sortDirection, String sortLabel, String maxRowCount) {
		ArrayList<String[]> rows = query(request, "SELECT DATE_FORMAT(e.event_dt, '%Y-%m-%d %H:00'), "
				+ "COALESCE(c.categorization_name, ''), COUNT(*) FROM alert_event e LEFT JOIN alert_categorization c "
				+ "ON c.categorization_id = e.categorization_id WHERE e.event_dt BETWEEN ? AND ? "
				+ "AND (? = '' OR c.categorization_name = ?) GROUP BY 1, 2 ORDER BY 1, 2",
				request.getAttribute("startDate"), request.getAttribute("endDate"), category, category);
		if (rows.contains(null))
			return null;
		StringBuilder xml = new StringBuilder("<graph widget=\"" + widgetCat + "\" refresh=\"" + interval + "\">");
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		for (String[] row : rows) {
			xml.append("<set time=\"").append(row[0]).append("\" category=\"").append(xmlText(row[1]))
					.append("\" value=\"").append(row[2]).append("\"/>");
			dataset.addValue(Double.parseDouble(row[2]), row[1], row[0]);
		}
		String fileName = request.getSession().getId() + "_" + System.currentTimeMillis() + "_" + widgetCat + ".png";
		try {
			ConsolidatedShow.CHART_FOLDER.mkdirs();
			ChartUtilities.saveChartAsPNG(new File(ConsolidatedShow.CHART_FOLDER, fileName), ChartFactory.createBarChart(
					category, "time", "events", dataset, PlotOrientation.VERTICAL, true, false, false), 600, 300);
		} catch (Exception e) {
			logger.error("The chart image " + fileName + " could not be written: " + e.getMessage());
			return null;
		}
		ArrayList<String> chartUrlList = new ArrayList<String>();
		chartUrlList.add(fileName);
		request.setAttribute("chartUrlStrList", chartUrlList);
		request.setAttribute("imgFolder", ConsolidatedShow.CHART_FOLDER.getPath());
		return xml.append("</graph>").toString();
	}

	/** the source addresses of the period's alert events by the metric (flows), as JSON */
	public static String getWidgetEntityUsage_Jason(HttpServletRequest request, int interval, String metric, int widgetCat,
			HashMap widgetMap, String updtRefreshInterval, int dashboardType, String sortColumn, int topGraphType,
			int topTrafficTable, String sortDirection, String sortLabel, String maxRowCount, boolean json) {
		return getWidgetEntitySession_Jason(request, interval, metric, widgetCat, metric, widgetMap, updtRefreshInterval,
				dashboardType, sortColumn, topGraphType, topTrafficTable, sortDirection, sortLabel, maxRowCount, json);
	}

	/** the source and destination pairs of the period's alert events by the metric (sessions, flows, ratio), as JSON */
	public static String getWidgetEntitySession_Jason(HttpServletRequest request, int interval, String metric, int widgetCat,
			String label, HashMap widgetMap, String updtRefreshInterval, int dashboardType, String sortColumn,
			int topGraphType, int topTrafficTable, String sortDirection, String sortLabel, String maxRowCount, boolean json) {
		String expression = null;
		for (String[] known : METRICS)
			if (known[0].equals(metric))
				expression = known[1];
		if (expression == null)
			return null;
		String pair = widgetCat == 14 ? "src_ip" : "CONCAT(src_ip, ' > ', dst_ip)";
		return toJson(query(request, "SELECT " + pair + ", " + expression + " FROM alert_event WHERE event_dt BETWEEN ? AND ? "
				+ "GROUP BY 1 ORDER BY 2" + direction(sortDirection) + " LIMIT " + maxRows(maxRowCount),
				request.getAttribute("startDate"), request.getAttribute("endDate")), new String[] { "entity", label });
	}

	/** puts the computed widgets in the request as one JSON text */
	public static void outDashboardData(HttpServletRequest request, String overallEvent, String entityEvent, String imgFolder,
			ArrayList chartUrlList, String categoryEventTG, String entityUsage, String entitySession,
			String entitySessionByBps, String entitySessionByPps, String graphDateFormat) {
		StringBuilder text = new StringBuilder("{\"period\":\"").append(jsonText(graphDateFormat)).append('"');
		String[] names = { "overallEvent", "entityEvent", "entityUsage", "entitySession", "entitySessionByFlows",
				"entitySessionByRatio" };
		String[] values = { overallEvent, entityEvent, entityUsage, entitySession, entitySessionByBps, entitySessionByPps };
		for (int i = 0; i < names.length; i++)
			if (values[i] != null)
				text.append(",\"").append(names[i]).append("\":").append(values[i]);
		if (categoryEventTG != null)
			text.append(",\"categoryEventTG\":\"").append(jsonText(categoryEventTG)).append("\",\"charts\":\"")
					.append(jsonText(imgFolder + File.separator + chartUrlList.get(0))).append('"');
		request.setAttribute("text", text.append('}').toString());
	}

	/** the blacklisted entities of the period's alert tickets, their categorization and events */
	private static ArrayList<DashboardEntity> getDashboardEntityList(HttpServletRequest request, int maxRows)
			throws DigitollException {
		ArrayList<DashboardEntity> list = new ArrayList<DashboardEntity>();
		for (String[] row : query(request, "SELECT t.bl_entity, t.categorization_id, COALESCE(c.categorization_name, ''), "
				+ "MAX(t.severity), COUNT(*), MAX(t.alert_field) FROM alert_ticket t LEFT JOIN alert_categorization c "
				+ "ON c.categorization_id = t.categorization_id WHERE t.bl_entity <> '' AND t.generated_dt BETWEEN ? AND ? "
				+ "GROUP BY t.bl_entity, t.categorization_id, c.categorization_name ORDER BY COUNT(*) DESC LIMIT " + maxRows,
				request.getAttribute("startDate"), request.getAttribute("endDate"))) {
			if (row == null)
				throw new DigitollException("the dashboard entities could not be read");
			DashboardEntity entity = new DashboardEntity();
			entity.blEntity = row[0];
			entity.entityName = row[0];
			entity.categoryID = Integer.parseInt(row[1]);
			entity.categoryName = row[2];
			entity.threatSeverity = Byte.parseByte(row[3]);
			entity.entityDesc = row[4];
			entity.groupName = row[5];
			list.add(entity);
		}
		return list;
	}

	/** the rows of a query as strings; a null row where it failed */
	private static ArrayList<String[]> query(HttpServletRequest request, String sql, Object... values) {
		ArrayList<String[]> rows = new ArrayList<String[]>();
		try (PreparedStatement pst = connection(request).prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				pst.setObject(i + 1, values[i]);
			try (ResultSet rst = pst.executeQuery()) {
				int columns = rst.getMetaData().getColumnCount();
				while (rst.next()) {
					String[] row = new String[columns];
					for (int i = 0; i < columns; i++)
						row[i] = rst.getString(i + 1) == null ? "" : rst.getString(i + 1);
					rows.add(row);
				}
			}
		} catch (SQLException e) {
			logger.fatal("Dashboard query failed: " + sql + ": " + e.getMessage());
			rows.add(null);
		}
		return rows;
	}

	private static String toJson(ArrayList<String[]> rows, String[] names) {
		StringBuilder json = new StringBuilder("[");
		for (String[] row : rows) {
			if (row == null)
				return null;
			json.append(json.length() > 1 ? ",{" : "{");
			for (int i = 0; i < names.length; i++)
				json.append(i > 0 ? ",\"" : "\"").append(names[i]).append("\":\"").append(jsonText(row[i])).append('"');
			json.append('}');
		}
		return json.append(']').toString();
	}

	private static Connection connection(HttpServletRequest request) {
		return (Connection) request.getAttribute(CommonAction.CONNECTION);
	}

	private static int maxRows(String maxRowCount) {
		return maxRowCount != null && maxRowCount.matches("\\d{1,4}") ? Math.max(1, Integer.parseInt(maxRowCount)) : 10;
	}

	private static String direction(String sortDirection) {
		return "asc".equalsIgnoreCase(sortDirection) ? " ASC" : " DESC";
	}

	private static String jsonText(String s) {
		return s.replace("\\", "\\\\").replace("\"", "\\\"");
	}

	private static String xmlText(String s) {
		return s.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
	}
}
