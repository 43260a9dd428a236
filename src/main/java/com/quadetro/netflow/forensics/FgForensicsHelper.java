package com.quadetro.netflow.forensics;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.datarule.TimeGranularityDao;

/**
 * The list of all time granularities ("allTG") of a forensics query. The field and time granularities
 * themselves (FTG, setAllFG, setAdjustedFG) are AlertOperation's; its own setAllTG
 * parses the time granularity codes as level numbers, which the schema's codes ('1m', '5m', ...) are not.
 */
public class FgForensicsHelper {
	private static Logger logger = LogManager.getLogger(FgForensicsHelper.class.getName());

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
}
