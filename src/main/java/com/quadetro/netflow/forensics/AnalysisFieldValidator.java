package com.quadetro.netflow.forensics;

import java.sql.Timestamp;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The WHERE clause (WH) of a forensics query over the flow rows: the period ("PDfrom", "PDto")
 * on flow_time and the work area's conditions ("WAwhere").
 */
public class AnalysisFieldValidator {
	private static Logger logger = LogManager.getLogger(AnalysisFieldValidator.class.getName());

	/** puts the WHERE clause under the attribute {@code whereName}; false when the period is missing */
	public static boolean WH(ServletRequest request, String reportType, boolean isPost, String tsid, long tg, String whereName) {
		Date from = (Date) request.getAttribute("PDfrom");
		Date to = (Date) request.getAttribute("PDto");
		if (from == null || to == null) {
			logger.fatal("No period for the query of " + tsid + " (" + reportType + ")");
			return false;
		}
		String where = "flow_time >= '" + new Timestamp(from.getTime()) + "' AND flow_time < '" + new Timestamp(to.getTime()) + "'";
		String wa = (String) request.getAttribute("WAwhere");
		if (wa != null && !wa.equals(""))
			where += " AND " + wa;
		request.setAttribute(whereName, where);
		return true;
	}
}
