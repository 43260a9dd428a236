package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.CommonAction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The AI events page: the alert events in the chosen columns ("columns", comma-separated; else the
 * default ones), ordered by "sort" ("field asc|desc,..."; else the newest first), filtered where
 * "filterField" names a column and "filterValue" what it contains.
 */
public class AI_EventsLogic {
	private static Logger logger = LogManager.getLogger(AI_EventsLogic.class.getName());

	public static boolean operate(HttpServletRequest request, boolean load) {
		ActionMessages errors = new ActionMessages();
		String selected = param(request, "columns");
		if (selected.equals("")) {
			for (AI_EventsColumn column : AI_EventsColumn.ColumnAttrList)
				if (column.defaultOpt == 1)
					selected += (selected.equals("") ? "" : ",") + column.field;
		}
		int display = Math.min(AI_EventsColumn.max_Columns, selected.split(",").length);
		String[] columns = AI_EventsColumn.getColumns(selected, display, "event_dt");
		String sort = param(request, "sort");
		int sortNum = sort.equals("") ? 1 : Math.min(AI_EventsColumn.max_SortColumns, sort.split(",").length);
		String[][] sorts = AI_EventsColumn.getSortColumns(sort.equals("") ? "event_dt desc" : sort, sortNum, "event_dt", "desc");
		String filterField = param(request, "filterField");
		String filterValue = param(request, "filterValue");

		ArrayList<AI_EventsColumn> shown = new ArrayList<AI_EventsColumn>();
		for (String field : columns) {
			if (!AI_EventsColumn.ColumnAttrMap.containsKey(field.trim()))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.aievents.column", field));
			else
				shown.add(AI_EventsColumn.ColumnAttrMap.get(field.trim()));
		}
		for (String[] s : sorts)
			if (!AI_EventsColumn.ColumnAttrMap.containsKey(s[0]) || !s[1].matches("(?i)asc|desc"))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.aievents.sort", s[0] + " " + s[1]));
		if (!filterField.equals("") && !AI_EventsColumn.ColumnAttrMap.containsKey(filterField))
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.aievents.column", filterField));
		request.setAttribute("aiEventColumns", shown);
		if (!errors.isEmpty()) {
			request.setAttribute(Globals.ERROR_KEY, errors);
			return true;
		}

		StringBuilder sql = new StringBuilder("SELECT ");
		for (int i = 0; i < shown.size(); i++)
			sql.append(i == 0 ? "" : ", ").append(shown.get(i).field);
		sql.append(" FROM alert_event");
		if (!filterField.equals(""))
			sql.append(" WHERE ").append(filterField).append(" LIKE CONCAT('%', ?, '%')");
		sql.append(" ORDER BY ").append(AI_EventsColumn.getSortByStr(sorts)).append(" LIMIT 500");
		ArrayList<String[]> list = new ArrayList<String[]>();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (PreparedStatement pst = connection.prepareStatement(sql.toString())) {
			if (!filterField.equals(""))
				pst.setString(1, filterValue);
			try (ResultSet rst = pst.executeQuery()) {
				while (rst.next()) {
					String[] row = new String[shown.size()];
					for (int i = 0; i < row.length; i++)
						row[i] = rst.getString(i + 1);
					list.add(row);
				}
			}
		} catch (SQLException e) {
			logger.fatal("AI events query failed: " + sql + ": " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		request.setAttribute("aiEventList", list);
		request.setAttribute("aiEventSort", AI_EventsColumn.getSortByStr(sorts));
		return true;
	}

	private static String param(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
