package com.quadetro.netflow.forensics;

import java.util.TimeZone;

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
}
