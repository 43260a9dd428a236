package com.quadetro.netflow.forensics;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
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
import com.quadetro.digitoll.datafield.VisualMenuDataAccess;

/**
 * The summary view (lsum) of the flow rows: over the period and the work area's conditions of
 * the request, the bytes, packets and flows of flow_data in each step of the time granularity
 * ("lsumList", rows of period, bytes, packets, flows) and in all ("lsumTotal").
 */
public class LsumViewLogic {
	private static Logger logger = LogManager.getLogger(LsumViewLogic.class.getName());

	/** the period format of each time granularity code: 1 minute, 2 five minutes, 3 hour, 4 day */
	private static final String[] STEPS = { "", "%Y-%m-%d %H:%i", "", "%Y-%m-%d %H:00", "%Y-%m-%d" };

	public static boolean Logic(ServletRequest request, boolean isPost) {
		String tsid = request.getParameter("tsid") == null ? "0" : request.getParameter("tsid");
		if (!PDAdjuster.parsePD(request, isPost, tsid, "") || !AlertOperation.FTG(request, isPost, tsid, "")
				|| !WorkAreaLogic.checkWAParam(request, isPost, new Hashtable()) || !WorkAreaLogic.WA(request, isPost, tsid, "", ""))
			return false;
		Long tg = (Long) request.getAttribute("TG");
		int step = tg == null ? 3 : tg.intValue();
		if (!PDAdjuster.adjustPDByTG(request) || !AnalysisFieldValidator.WH(request, "lsum", isPost, tsid, step, "lsumWhere")
				|| !WorkAreaLogic.dropTempWA(request))
			return false;
		String period = step == 2 ? "CONCAT(DATE_FORMAT(flow_time, '%Y-%m-%d %H:'), LPAD(MINUTE(flow_time) DIV 5 * 5, 2, '0'))"
				: "DATE_FORMAT(flow_time, '" + STEPS[step] + "')";
		String sql = "SELECT " + period + " AS period, SUM(bytes), SUM(packets), COUNT(*) FROM flow_data WHERE "
				+ request.getAttribute("lsumWhere") + " GROUP BY period WITH ROLLUP";
		ArrayList<String[]> lsumList = new ArrayList<String[]>();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (Statement statement = connection.createStatement(); ResultSet rs = statement.executeQuery(sql)) {
			while (rs.next()) {
				String[] row = { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4) };
				if (row[0] == null)
					request.setAttribute("lsumTotal", row);
				else
					lsumList.add(row);
			}
		} catch (SQLException e) {
			logger.fatal("Summary view failed: " + sql + ": " + e.getMessage());
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		if (request.getAttribute("lsumTotal") == null)
			request.setAttribute("lsumTotal", new String[] { "", "0", "0", "0" });
		request.setAttribute("lsumList", lsumList);
		return true;
	}

	/** the visual menus of the template {@code templateName} for structure {@code tsid}: "visualMenuList", "visualPopupMenuList" */
	public static boolean getTemplateMenuLists(ServletRequest request, String tsid, String templateName) {
		VisualMenuDataAccess dao = new VisualMenuDataAccess();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			request.setAttribute("visualMenuList", dao.getVisualMenuList(Integer.parseInt(tsid), templateName));
			request.setAttribute("visualPopupMenuList", dao.getVisualPopupMenuList(Integer.parseInt(tsid), templateName));
			return true;
		} catch (DigitollException | NumberFormatException e) {
			logger.fatal("Menus of template " + templateName + " not read: " + e.getMessage());
			return false;
		}
	}
}
