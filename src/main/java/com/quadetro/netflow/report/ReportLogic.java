package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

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
}
