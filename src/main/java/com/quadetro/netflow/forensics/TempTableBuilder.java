package com.quadetro.netflow.forensics;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The temporary TA table (temp_ta) of a report: the flow rows of flow_data that the WHERE clause
 * "TAwhere" selects, where given only those whose bytes lie between the lower and upper bounds.
 */
public class TempTableBuilder {
	private static Logger logger = LogManager.getLogger(TempTableBuilder.class.getName());

	public boolean buildData(ServletRequest request, String tsid, String upperBound, String lowerBound, boolean isPost) {
		String where = (String) request.getAttribute("TAwhere");
		String filter = where == null || where.equals("") ? "1 = 1" : where;
		if (lowerBound != null && lowerBound.matches("\\d+"))
			filter += " AND bytes >= " + lowerBound;
		if (upperBound != null && upperBound.matches("\\d+"))
			filter += " AND bytes <= " + upperBound;
		logger.debug("TA table of " + tsid + ": " + filter);
		return TARoutine.dropTempTATable(request, "temp_ta")
				&& TARoutine.createTempTATable(request, "temp_ta", "AS SELECT * FROM flow_data WHERE " + filter);
	}

	public static boolean dropTempTA(ServletRequest request) {
		return TARoutine.dropTempTATable(request, "temp_ta");
	}
}
