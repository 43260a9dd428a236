package com.quadetro.netflow.consolidatedrpt;

import java.io.File;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The shown consolidated report: its chart image files are kept in the folder "charts" under the
 * temporary folder, named after the session and the time stamp of the page that made them
 * ("sessionID_stamp..."); removeChartImageFiles deletes those of one page when it is left.
 */
public class ConsolidatedShow {
	private static Logger logger = LogManager.getLogger(ConsolidatedShow.class.getName());

	/** the folder of the chart image files */
	public static final File CHART_FOLDER = new File(System.getProperty("java.io.tmpdir"), "charts");

	/** guard: the checks of ConsolidatedRptFilter are always made */
	public static boolean skipChecks() {
		return false;
	}

	/** deletes this session's chart image files of the page stamped strDt; returns how many */
	public static int removeChartImageFiles(HttpServletRequest request, String strDt) {
		String prefix = request.getSession().getId() + "_" + strDt;
		File[] files = CHART_FOLDER.listFiles();
		int removed = 0;
		for (int i = 0; files != null && i < files.length; i++) {
			if (files[i].getName().startsWith(prefix) && files[i].delete()) {
				logger.debug("Removed the chart image " + files[i].getPath());
				removed++;
			}
		}
		return removed;
	}
}
