package com.quadetro.netflow.forensics;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The display attributes of a forensics result: the column it is sorted by ("sortBy"), the order
 * ("sortOrder", asc or desc) and the number of rows ("topN", 1 to 10000, 10 by default).
 */
public class ForensicsReportRequestHelper {
	private static Logger logger = LogManager.getLogger(ForensicsReportRequestHelper.class.getName());

	public static boolean Attr(ServletRequest request, String tsid, boolean isPost, int reportId) {
		String sortBy = read(request, isPost, "sortBy", "bytes");
		String sortOrder = read(request, isPost, "sortOrder", "desc");
		String topN = read(request, isPost, "topN", "10");
		if (!sortBy.matches("\\w+") || !(sortOrder.equalsIgnoreCase("asc") || sortOrder.equalsIgnoreCase("desc")))
			return InputValidator.Validate(request, "sortBy", "", "", "", "error.forensics.sort");
		if (!InputValidator.Validate(request, "topN", "1", "10000", topN, ""))
			return false;
		logger.debug("Report " + reportId + " of " + tsid + ": " + sortBy + " " + sortOrder + ", top " + topN);
		request.setAttribute("sortBy", sortBy);
		request.setAttribute("sortOrder", sortOrder.toLowerCase());
		request.setAttribute("topN", Integer.valueOf(topN.trim()));
		return true;
	}

	private static String read(ServletRequest request, boolean isPost, String name, String byDefault) {
		Object value = isPost ? request.getParameter(name) : request.getAttribute(name);
		return value == null || value.toString().trim().equals("") ? byDefault : value.toString().trim();
	}
}
