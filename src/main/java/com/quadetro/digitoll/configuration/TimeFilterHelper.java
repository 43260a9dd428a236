package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The time filters (table time_filter) for the pages that offer them as a choice.
 */
public class TimeFilterHelper {
	private static Logger logger = LogManager.getLogger(TimeFilterHelper.class.getName());

	/**
	 * The time filters that meet the condition (an SQL clause after "FROM time_filter", such as
	 * "WHERE name LIKE 'work%'", or ""), by name.
	 * @return the ArrayList of TimeFilter, or null when they cannot be read
	 */
	public static ArrayList getTimeFilterList(ServletRequest request, String condition) {
		TimeFilterDao dao = new TimeFilterDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			return dao.getAll(condition);
		} catch (DigitollException e) {
			logger.fatal("Failed to list the time filters: " + e.getMessage());
			return null;
		}
	}
}
