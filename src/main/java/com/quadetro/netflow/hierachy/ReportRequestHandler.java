package com.quadetro.netflow.hierachy;

import com.quadetro.digitoll.common.DigitollException;

import java.io.File;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The site server's side of a hierarchy request: a subclass reads its own parameters, builds its
 * temporary data, exports it into data files under the site's data directory and drops its temporary
 * tables; handle runs these steps and answers the names of the files that the hub then downloads.
 */
public abstract class ReportRequestHandler {
	private static Logger logger = LogManager.getLogger(ReportRequestHandler.class.getName());

	/** the linkage under which the temporary tables of hierarchy requests are recorded */
	public static String linkageKey = "hierarchy";

	/** the request id of the hub: the data files' name prefix */
	public String startDate = "";
	/** the directory that the data files are written to */
	public String endDate = System.getProperty("java.io.tmpdir");
	/** the hub's (requesting site's) address */
	public long ipAddressLong = 0;
	public int count = 0;
	public int startIndex = 0;
	public String reportName, reportType, reportTitle, reportOwner, reportStatus, reportFormat, reportSource,
			reportTarget, reportScope, reportNote;

	/** Guard: null, so that the handlers check their results and write their files. */
	public static DigitollException[] getGuards() {
		return null;
	}

	public abstract boolean getExtendParameters(ServletRequest request);

	public abstract boolean buildTempData(ServletRequest request);

	/** @return the names of the written data files, comma separated, or null */
	public abstract String exportSiteData(ServletRequest request);

	public abstract boolean dropTempTable(ServletRequest request);

	/**
	 * Reads the common parameters (requestID, siteServerIP, count, startIndex and the report's
	 * name, type, title, owner, status, format, source, target, scope and note) and runs the steps.
	 * @return the data file names, or null when a step failed (it left its message in the request)
	 */
	public String handle(ServletRequest request, String dataDir) {
		startDate = param(request, "requestID").replaceAll("[^A-Za-z0-9_-]", "");
		endDate = dataDir;
		String ip = param(request, "siteServerIP");
		ipAddressLong = ip.equals("") ? 0 : Long.parseLong(ip);
		String number = param(request, "count");
		count = number.equals("") ? 0 : Integer.parseInt(number);
		number = param(request, "startIndex");
		startIndex = number.equals("") ? 0 : Integer.parseInt(number);
		reportName = param(request, "reportName");
		reportType = param(request, "reportType");
		reportTitle = param(request, "reportTitle");
		reportOwner = param(request, "reportOwner");
		reportStatus = param(request, "reportStatus");
		reportFormat = param(request, "reportFormat");
		reportSource = param(request, "reportSource");
		reportTarget = param(request, "reportTarget");
		reportScope = param(request, "reportScope");
		reportNote = param(request, "reportNote");
		if (startDate.equals("") || !new File(endDate).isDirectory()) {
			logger.fatal("Site request without request id or data directory: " + startDate + ", " + endDate);
			return null;
		}
		if (!getExtendParameters(request) || !buildTempData(request)) {
			dropTempTable(request);
			return null;
		}
		String files = exportSiteData(request);
		return dropTempTable(request) ? files : null;
	}

	private static String param(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
