package com.quadetro.netflow.forensics;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Adjusts the period (PD) of a query to the time zones it is seen from.
 */
public class PDAdjuster {
	private static Logger logger = LogManager.getLogger(PDAdjuster.class.getName());

	/**
	 * Minutes by which the time zone {@code zone} is ahead of the time zone {@code baseZone} now
	 * (a time read in {@code zone} minus this many minutes is the same time in {@code baseZone}).
	 *
	 * @param baseZone time zone id the time is shown in (e.g. "Asia/Taipei", "GMT+08:00")
	 * @param zone time zone id the time was recorded in
	 * @return the difference in minutes, 0 where either zone is empty or unknown
	 */
	public static int getTzDiffMinute(String baseZone, String zone) {
		if (baseZone == null || zone == null || baseZone.trim().equals("") || zone.trim().equals(""))
			return 0;
		TimeZone base = TimeZone.getTimeZone(baseZone.trim());
		TimeZone other = TimeZone.getTimeZone(zone.trim());
		// TimeZone answers GMT for ids it does not know
		if ((base.getID().equals("GMT") && !baseZone.trim().equals("GMT")) || (other.getID().equals("GMT") && !zone.trim().equals("GMT"))) {
			logger.error("Unknown time zone: " + baseZone + " or " + zone);
			return 0;
		}
		long now = System.currentTimeMillis();
		return (other.getOffset(now) - base.getOffset(now)) / 60000;
	}

	// the period (PD) of a forensics query, kept in the request as "PDfrom" and "PDto" (Date)

	/** minutes of each time granularity (TG) code: 1 minute, 2 five minutes, 3 hour, 4 day */
	private static final long[] TG_MINUTES = { 1, 1, 5, 60, 1440 };

	/**
	 * Reads the period from "fromTime" and "toTime" (parameters when isPost, else attributes), as
	 * yyyy-MM-dd HH:mm; an empty "fromTime" means the last 24 hours. A malformed or reversed period
	 * is refused with error.forensics.period.
	 */
	public static boolean parsePD(ServletRequest request, boolean isPost, String tsid, String dataSource) {
		String from = isPost ? request.getParameter("fromTime") : (String) request.getAttribute("fromTime");
		String to = isPost ? request.getParameter("toTime") : (String) request.getAttribute("toTime");
		Date now = new Date();
		try {
			SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
			format.setLenient(false);
			Date fromDate = from == null || from.trim().equals("") ? new Date(now.getTime() - 86400000L) : format.parse(from.trim());
			Date toDate = to == null || to.trim().equals("") ? now : format.parse(to.trim());
			if (!fromDate.before(toDate))
				throw new ParseException(from + " - " + to, 0);
			request.setAttribute("PDfrom", fromDate);
			request.setAttribute("PDto", toDate);
			// and its parts, as AlertOperation reads them ("fromYear" ... "toHour")
			String[] parts = { "Year", "yyyy", "Month", "MM", "Day", "dd", "Hour", "HH" };
			for (int i = 0; i < parts.length; i += 2) {
				request.setAttribute("from" + parts[i], new SimpleDateFormat(parts[i + 1]).format(fromDate));
				request.setAttribute("to" + parts[i], new SimpleDateFormat(parts[i + 1]).format(toDate));
			}
			return true;
		} catch (ParseException e) {
			logger.error("Invalid period of " + tsid + ": " + e.getMessage());
			ActionMessages errors = new ActionMessages();
			errors.add("fromTime", new ActionMessage("error.forensics.period", from, to));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
	}

	/** narrows the period to the work area's own period ("WAfrom", "WAto") where it has one */
	public static boolean adjustPDByWA(ServletRequest request) {
		Date from = (Date) request.getAttribute("PDfrom");
		Date to = (Date) request.getAttribute("PDto");
		Date waFrom = (Date) request.getAttribute("WAfrom");
		Date waTo = (Date) request.getAttribute("WAto");
		if (from == null || to == null)
			return false;
		if (waFrom != null && waFrom.after(from))
			request.setAttribute("PDfrom", waFrom);
		if (waTo != null && waTo.before(to))
			request.setAttribute("PDto", waTo);
		return true;
	}

	/** widens the period to whole steps of the time granularity ("TG"): the start down, the end up */
	public static boolean adjustPDByTG(ServletRequest request) {
		Date from = (Date) request.getAttribute("PDfrom");
		Date to = (Date) request.getAttribute("PDto");
		Long tg = (Long) request.getAttribute("TG");
		if (from == null || to == null)
			return false;
		long step = TG_MINUTES[tg == null || tg < 1 || tg >= TG_MINUTES.length ? 1 : tg.intValue()] * 60000L;
		long offset = TimeZone.getDefault().getOffset(from.getTime());
		request.setAttribute("PDfrom", new Date((from.getTime() + offset) / step * step - offset));
		request.setAttribute("PDto", new Date(((to.getTime() + offset + step - 1) / step) * step - offset));
		return true;
	}

	/** moves the period from the user's time zone (attribute "TZ") to the time zone {@code baseZone} of the flow rows */
	public static void adjustPDByTZ(ServletRequest request, String baseZone) {
		String zone = (String) request.getAttribute("TZ");
		Date from = (Date) request.getAttribute("PDfrom");
		Date to = (Date) request.getAttribute("PDto");
		int minutes = getTzDiffMinute(baseZone, zone);
		if (from == null || to == null || minutes == 0)
			return;
		request.setAttribute("PDfrom", new Date(from.getTime() - minutes * 60000L));
		request.setAttribute("PDto", new Date(to.getTime() - minutes * 60000L));
	}
}
