package com.quadetro.netflow.forensics;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datafield.FieldGroup;
import com.quadetro.digitoll.datafield.FieldGroupDao;
import com.quadetro.digitoll.datarule.TimeGranularityDao;

/**
 * The field group (FG) and time granularity (TG) of a forensics query: read from the request,
 * checked, and the lists of all field groups ("allFG") and time granularities ("allTG") for the page.
 */
public class FgForensicsHelper {
	private static Logger logger = LogManager.getLogger(FgForensicsHelper.class.getName());

	/** reads "FG" and "TG" (parameters when isPost, else attributes); TG is a number from 1 to 4, refused otherwise */
	public static boolean FTG(ServletRequest request, boolean isPost, String tsid, String dataSource) {
		String fg = isPost ? request.getParameter("FG") : (String) request.getAttribute("FG");
		String tg = isPost ? request.getParameter("TG") : null;
		request.setAttribute("FG", fg == null ? "" : fg.trim());
		if (tg == null || tg.trim().equals(""))
			return true;
		if (!tg.trim().matches("[1-4]")) {
			logger.error("Invalid time granularity of " + tsid + ": " + tg);
			ActionMessages errors = new ActionMessages();
			errors.add("TG", new ActionMessage("error.forensics.tg", tg));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		request.setAttribute("TG", Long.valueOf(tg.trim()));
		return true;
	}

	/** every field group, as "allFG" */
	public static boolean setAllFG(ServletRequest request) {
		FieldGroupDao dao = new FieldGroupDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			request.setAttribute("allFG", dao.getAll());
			return true;
		} catch (DigitollException e) {
			logger.fatal("Field groups not read: " + e.getMessage());
			return false;
		}
	}

	/** every time granularity, as "allTG" */
	public static boolean setAllTG(ServletRequest request) {
		TimeGranularityDao dao = new TimeGranularityDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			request.setAttribute("allTG", dao.getAll());
			return true;
		} catch (DigitollException e) {
			logger.fatal("Time granularities not read: " + e.getMessage());
			return false;
		}
	}

	/** a field group that is not one of "allFG" becomes the first of them */
	public static boolean setAdjustedFG(ServletRequest request, String reportType) {
		String fg = (String) request.getAttribute("FG");
		ArrayList groups = (ArrayList) request.getAttribute("allFG");
		if (groups == null)
			return false;
		for (Object group : groups) {
			if (String.valueOf(((FieldGroup) group).getFieldGroupID()).equals(fg))
				return true;
		}
		request.setAttribute("FG", groups.isEmpty() ? "" : String.valueOf(((FieldGroup) groups.get(0)).getFieldGroupID()));
		return true;
	}
}
