package com.quadetro.netflow.forensics;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datafield.WaTableDao;

/**
 * The work area (WA) of a forensics query: the conditions on fields of the flow rows that the
 * user adds ("waField", "waRel", "waValue", one each per condition), kept for the query in the
 * temporary WA table and as the SQL condition "WAwhere".
 */
public class WorkAreaLogic {
	private static Logger logger = LogManager.getLogger(WorkAreaLogic.class.getName());

	private static final String RELATIONS = "= != < > <= >= like";

	/** reads and checks the conditions into "WAlist" and {@code fields} (field name to its number); refuses a malformed one */
	public static boolean checkWAParam(ServletRequest request, boolean isPost, Hashtable fields) {
		String[] names = isPost ? request.getParameterValues("waField") : (String[]) request.getAttribute("waField");
		String[] rels = isPost ? request.getParameterValues("waRel") : (String[]) request.getAttribute("waRel");
		String[] values = isPost ? request.getParameterValues("waValue") : (String[]) request.getAttribute("waValue");
		ArrayList conditions = new ArrayList();
		for (int i = 0; names != null && i < names.length; i++) {
			if (names[i].trim().equals(""))
				continue;
			String rel = rels != null && i < rels.length ? rels[i].trim() : "=";
			String value = values != null && i < values.length ? values[i].trim() : "";
			if (!names[i].trim().matches("\\w+") || !(" " + RELATIONS + " ").contains(" " + rel + " ") || value.equals("")) {
				logger.error("Invalid condition: " + names[i] + " " + rel + " " + value);
				ActionMessages errors = new ActionMessages();
				errors.add("waField", new ActionMessage("error.forensics.wa", names[i] + " " + rel + " " + value));
				request.setAttribute(Globals.ERROR_KEY, errors);
				return false;
			}
			conditions.add(new String[] { names[i].trim(), rel, value });
			fields.put(names[i].trim(), Integer.valueOf(conditions.size()));
		}
		request.setAttribute("WAlist", conditions);
		return true;
	}

	/** keeps the conditions of "WAlist" in the temporary WA table and joins them into "WAwhere" */
	public static boolean WA(ServletRequest request, boolean isPost, String tsid, String dataSource, String rid) {
		ArrayList conditions = (ArrayList) request.getAttribute("WAlist");
		WaTableDao dao = new WaTableDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		StringBuilder where = new StringBuilder();
		try {
			dao.createWATable();
			for (int i = 0; conditions != null && i < conditions.size(); i++) {
				String[] c = (String[]) conditions.get(i);
				dao.addWA(c[0], c[0], c[1], c[2], "", "", tsid, c[0], rid == null ? "" : rid, 1, 0);
				where.append(where.length() > 0 ? " AND " : "").append(c[0]).append(' ').append(c[1]).append(" '")
						.append(c[2].replace("\\", "\\\\").replace("'", "''")).append('\'');
			}
		} catch (DigitollException e) {
			logger.fatal("Work area of " + tsid + " not kept: " + e.getMessage());
			return false;
		}
		request.setAttribute("WAwhere", where.toString());
		return true;
	}

	/** drops the temporary WA table */
	public static boolean dropTempWA(ServletRequest request) {
		WaTableDao dao = new WaTableDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			dao.dropWATable();
			return true;
		} catch (DigitollException e) {
			logger.fatal("Work area table not dropped: " + e.getMessage());
			return false;
		}
	}
}
