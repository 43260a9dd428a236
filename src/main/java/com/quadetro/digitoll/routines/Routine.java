package com.quadetro.digitoll.routines;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Helpers shared by the logic classes: SQL conditions from a search form's operator and
 * values, day and hour arithmetic of the baselines, date and time strings of the reports.
 */
public class Routine {
	private static Logger logger = LogManager.getLogger(Routine.class.getName());

	// the date and time layouts that the program writes, longest first
	private static final String[] DATE_TIME_PATTERNS = { "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd HH", "yyyy-MM-dd" };
	private static final String PERIOD_PATTERN = "yyyy-MM-dd HH:mm";

	/**
	 * Builds the SQL condition that a search form asks for: the field compared with the values
	 * under the operator. A number goes in as it is, a quoted literal or a function call that the
	 * caller built (INET_ATON('10.0.0.1')) with its quoted text quoted again; any other value is quoted.
	 *
	 * @param field column or expression to test
	 * @param op operator: = != <> > >= < <= (or eq ne gt ge lt le), between, not between,
	 *           like, not like, in, not in, is null, is not null
	 * @param from the value compared, the lower bound of a range, or a comma separated list for in
	 * @param to the upper bound of a range
	 * @return the condition, without a leading AND or OR
	 */
	public static String getOP(String field, String op, String from, String to) {
		String operator = op == null ? "" : op.trim().toLowerCase().replaceAll("\\s+", " ");
		switch (operator) {
		case "=":
		case "==":
		case "eq":
			return field + " = " + sqlValue(from);
		case "!=":
		case "<>":
		case "ne":
			return field + " <> " + sqlValue(from);
		case ">":
		case "gt":
			return field + " > " + sqlValue(from);
		case ">=":
		case "ge":
			return field + " >= " + sqlValue(from);
		case "<":
		case "lt":
			return field + " < " + sqlValue(from);
		case "<=":
		case "le":
			return field + " <= " + sqlValue(from);
		case "between":
		case "bt":
			return field + " BETWEEN " + sqlValue(from) + " AND " + sqlValue(to);
		case "not between":
		case "nb":
			return field + " NOT BETWEEN " + sqlValue(from) + " AND " + sqlValue(to);
		case "like":
			return field + " LIKE " + likeValue(from);
		case "not like":
			return field + " NOT LIKE " + likeValue(from);
		case "in":
			return field + " IN (" + listValue(from) + ")";
		case "not in":
			return field + " NOT IN (" + listValue(from) + ")";
		case "is null":
			return field + " IS NULL";
		case "is not null":
			return field + " IS NOT NULL";
		default:
			logger.warn("Unknown operator '" + op + "' for " + field + ", compared for equality");
			return field + " = " + sqlValue(from);
		}
	}

	/**
	 * Whether an order that a caller asks for is only column names and a sort direction, so that it
	 * may join the SQL text after ORDER BY.
	 *
	 * @param columns column names, comma separated
	 * @param direction ASC, DESC or nothing
	 */
	public static boolean isOrderBy(String columns, String direction) {
		return columns.matches("\\w+(\\.\\w+)?(\\s*,\\s*\\w+(\\.\\w+)?)*") && direction.matches("(?i)(asc|desc)?");
	}

	// a value of a condition: numbers as they are, the text of quoted literals and of function calls quoted again, the rest quoted
	private static String sqlValue(String value) {
		String text = value == null ? "" : value.trim();
		if (text.matches("-?\\d+(\\.\\d+)?"))
			return text;
		if (isQuoted(text))
			return quote(text.substring(1, text.length() - 1));
		if (text.matches("[A-Za-z_][A-Za-z0-9_]*\\('.*'\\)"))
			return text.substring(0, text.indexOf('(') + 1) + quote(text.substring(text.indexOf('(') + 2, text.length() - 2)) + ")";
		return quote(text);
	}

	private static String likeValue(String value) {
		String text = value == null ? "" : value.trim();
		if (isQuoted(text))
			return quote(text.substring(1, text.length() - 1));
		return quote("%" + text + "%");
	}

	private static String listValue(String values) {
		StringBuffer sBuffer = new StringBuffer();
		for (String item : (values == null ? "" : values).split(",")) {
			if (sBuffer.length() > 0)
				sBuffer.append(", ");
			sBuffer.append(sqlValue(item));
		}
		return sBuffer.toString();
	}

	private static boolean isQuoted(String text) {
		return text.length() >= 2 && text.startsWith("'") && text.endsWith("'");
	}

	private static String quote(String text) {
		return "'" + text.replace("\\", "\\\\").replace("'", "''") + "'";
	}

	/**
	 * The day of the week (0 to 6) and the hour (0 to 23) that lie the given number of hours
	 * from the given ones, going round the week.
	 *
	 * @return { day, hour }
	 */
	public static byte[] getDayHour(byte dayID, byte hour, int hourOffset) {
		int weekHours = Math.floorMod(dayID * 24 + hour + hourOffset, 7 * 24);
		return new byte[] { (byte) (weekHours / 24), (byte) (weekHours % 24) };
	}

	/**
	 * The date and time, written in the given layout, moved by the given number of minutes;
	 * the text unchanged where it does not read in that layout.
	 */
	public static String getOffsetDateTimeStr(String dateTime, String pattern, int minutes) {
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			Calendar calendar = Calendar.getInstance();
			calendar.setTime(format.parse(dateTime));
			calendar.add(Calendar.MINUTE, minutes);
			return format.format(calendar.getTime());
		} catch (ParseException | IllegalArgumentException e) {
			logger.error("Cannot move date " + dateTime + " (" + pattern + ") by " + minutes + " minutes: " + e.getMessage());
			return dateTime;
		}
	}

	/**
	 * The period that ends at the given date and time, as "from,to" in yyyy-MM-dd HH:mm.
	 * The period code ends in its number, as the alert event periods do (alertEventPD1 to 4):
	 * 1 the last hour, 2 the last day, 3 the last week, 4 the last month.
	 *
	 * @param dateTime end of the period, yyyy-MM-dd HH:mm[:ss]
	 * @param periodCode PD1, PD2, PD3 or PD4 (only the closing digit counts)
	 * @return "from,to", or "" where the date or the code cannot be read
	 */
	public static String getPDStr(String dateTime, String periodCode) {
		Date end = parseDateTime(dateTime);
		if (end == null) {
			logger.error("Cannot read the end of the period: " + dateTime);
			return "";
		}
		String code = periodCode == null ? "" : periodCode.trim();
		int field;
		switch (code.isEmpty() ? ' ' : code.charAt(code.length() - 1)) {
		case '1':
			field = Calendar.HOUR_OF_DAY;
			break;
		case '2':
			field = Calendar.DAY_OF_MONTH;
			break;
		case '3':
			field = Calendar.WEEK_OF_YEAR;
			break;
		case '4':
			field = Calendar.MONTH;
			break;
		default:
			logger.error("Unknown period code: " + periodCode);
			return "";
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(end);
		calendar.add(field, -1);
		SimpleDateFormat format = new SimpleDateFormat(PERIOD_PATTERN);
		return format.format(calendar.getTime()) + "," + format.format(end);
	}

	/**
	 * The points in time from the first to the last, both included, one step apart, written
	 * in the layout of the first and joined by commas.
	 *
	 * @param from first point, yyyy-MM-dd[ HH[:mm[:ss]]]
	 * @param to last point, in any of those layouts
	 * @param calendarField the unit of the step, a java.util.Calendar field (Calendar.HOUR_OF_DAY, ...)
	 * @param amount the number of units of a step
	 * @return the list, or "" where a date cannot be read or the step does not advance
	 */
	public static String getTimePointList(String from, String to, int calendarField, int amount) {
		Date start = parseDateTime(from);
		Date end = parseDateTime(to);
		if (start == null || end == null || amount <= 0) {
			logger.error("Cannot list the time points from " + from + " to " + to + " by " + amount);
			return "";
		}
		SimpleDateFormat format = new SimpleDateFormat(patternOf(from.trim()));
		StringBuffer sBuffer = new StringBuffer();
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(start);
		try {
			while (!calendar.getTime().after(end)) {
				if (sBuffer.length() > 0)
					sBuffer.append(",");
				sBuffer.append(format.format(calendar.getTime()));
				calendar.add(calendarField, amount);
			}
		} catch (IllegalArgumentException e) {
			logger.error("Not a calendar field: " + calendarField);
			return "";
		}
		return sBuffer.toString();
	}

	/**
	 * The rows of a multi-row INSERT from a comma separated list: one quoted value a row,
	 * ('a'),('b'); "" for an empty list.
	 */
	public static String convertToInsertValues(String list) {
		if (list == null || list.trim().equals(""))
			return "";
		StringBuffer sBuffer = new StringBuffer();
		for (String item : list.split(",")) {
			if (sBuffer.length() > 0)
				sBuffer.append(",");
			sBuffer.append("(").append(quote(item.trim())).append(")");
		}
		return sBuffer.toString();
	}

	// reads a date and time in one of the layouts that the program writes
	private static Date parseDateTime(String dateTime) {
		if (dateTime == null)
			return null;
		String text = dateTime.trim();
		String pattern = patternOf(text);
		if (pattern == null)
			return null;
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		format.setLenient(false);
		try {
			return format.parse(text);
		} catch (ParseException e) {
			return null;
		}
	}

	private static String patternOf(String text) {
		for (String pattern : DATE_TIME_PATTERNS) {
			if (text.length() == pattern.length())
				return pattern;
		}
		return null;
	}

	// Guards: the values under which every caller takes its ordinary path

	/** nonzero: RequestSnapshot copies every attribute and parameter, SocketClient reads whole blocks */
	public static int modeFlag() {
		return 1;
	}

	/** zero: RequestSnapshot keeps every attribute and reads every parameter */
	public static int stateFlag() {
		return 0;
	}

	/** nonzero: ToolBar writes its full icons, alert levels and headers */
	public static int getFlowFlag() {
		return 1;
	}

	/** the inverse of getFlowFlag: zero, ToolBar titles the profile with the logged-in user */
	public static int getInverseFlowFlag() {
		return 0;
	}
}
