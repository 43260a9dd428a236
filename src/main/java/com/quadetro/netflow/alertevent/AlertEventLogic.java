package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The alert events page (AlertEventAction). The request parameter "action" says what to do:
 * "list" (the default) lists the events that the filter kept in the session keeps, a page
 * ("pageNo") at a time, with their counts per alert level and per alert field; "filter" takes a
 * new filter from the form (AlertEventAction keeps its non-empty fields in the session under
 * "alertEvent_" + the field's name; a field sent empty is cleared here); "clear" drops the filter;
 * "detail" shows one event ("eventID") with its categorization; "category" shows one
 * categorization ("categorizationID") with the others of its group and the subcategorizations.
 * Refusals and results are the request's Struts errors and messages.
 */
public class AlertEventLogic {
	private static Logger logger = LogManager.getLogger(AlertEventLogic.class.getName());

	public static final String SESSION_PREFIX = "alertEvent_";
	/** request attribute naming the page to show: "detail" or "category"; else the list */
	public static final String LOCATION = "alertEventLocation";
	public static final int PAGE_ROWS = 20;

	/** the filter fields, as request parameters; each is kept in the session under SESSION_PREFIX + its name */
	static final String[] FILTER_FIELDS = { "startDateTime", "endDateTime", "userName", "srcIPAddress", "srcIPAddressHigh",
			"srcNet", "srcNobody", "dstIPAddress", "dstIPAddressHigh", "dstNet", "dstNobody", "srcPortLow", "srcPortHigh",
			"dstPortLow", "dstPortHigh", "flow" };

	private static final Pattern DATE_TIME = Pattern.compile("\\d{4}-\\d{2}-\\d{2}( \\d{1,2}:\\d{2}(:\\d{2})?)?");

	/** @return false when the events could not be read */
	public static boolean operate(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		HttpSession session = request.getSession();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String action = parameter(request, "action");
		boolean ok = true;
		try {
			AlertEventDao dao = new AlertEventDao();
			dao.setDataSourceConnection(connection);
			if (action.equals("filter") && !parameter(request, "type").equals("page")) {
				for (String field : FILTER_FIELDS)
					if (request.getParameter(field) != null && parameter(request, field).length() == 0)
						session.removeAttribute(SESSION_PREFIX + field);
			} else if (action.equals("clear")) {
				for (String field : FILTER_FIELDS)
					session.removeAttribute(SESSION_PREFIX + field);
				session.removeAttribute(SESSION_PREFIX + "filter");
			} else if (action.equals("detail")) {
				String eventID = parameter(request, "eventID");
				AlertEvent event = IntValidator.intValidate(eventID, 1, Integer.MAX_VALUE).length() > 0 ? null
						: dao.getAlertEvent(Long.parseLong(eventID));
				if (event == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.alertevent.missing", eventID));
				} else {
					request.setAttribute("alertEvent", event);
					request.setAttribute("alertCategorization",
							AlertCategorizationHelper.getAlertCategorization(request, event.categorizationID));
					request.setAttribute(LOCATION, "detail");
				}
			} else if (action.equals("category")) {
				String categorizationID = parameter(request, "categorizationID");
				AlertCategorization categorization = IntValidator.intValidate(categorizationID, 0, Integer.MAX_VALUE).length() > 0
						? null : AlertCategorizationHelper.getAlertCategorization(request, Integer.parseInt(categorizationID));
				if (categorization == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.alertevent.category", categorizationID));
				} else {
					request.setAttribute("alertCategorization", categorization);
					request.setAttribute("alertCategorizationList", AlertCategorizationHelper.getAlertCategorizationList(request,
							categorization.getCategorizationGroup1(), "categorization_id", "ASC"));
					request.setAttribute("subCategorizationList", AlertCategorizationHelper.getSubCategorizationList(request));
					request.setAttribute(LOCATION, "category");
				}
			}

			ArrayList<Object> values = new ArrayList<Object>();
			String where = getFilter(session, values, errors);
			int count = dao.getAlertEventCount(where, values.toArray());
			int pageCount = Math.max(1, (count + PAGE_ROWS - 1) / PAGE_ROWS);
			String pageNo = parameter(request, "pageNo");
			int page = IntValidator.intValidate(pageNo, 1, pageCount).length() > 0 ? 1 : Integer.parseInt(pageNo);
			request.setAttribute("alertEventList", dao.getAlertEventList(where, values.toArray(), (page - 1) * PAGE_ROWS, PAGE_ROWS));
			request.setAttribute("alertEventCount", Integer.valueOf(count));
			request.setAttribute("pageNo", Integer.valueOf(page));
			request.setAttribute("pageCount", Integer.valueOf(pageCount));
			request.setAttribute("alertLevelEventList", dao.getAlertLevelEventList(where, values.toArray()));
			request.setAttribute("alertFieldEventList", dao.getAlertFieldEventList(where, values.toArray()));
			if (action.equals("filter") && !parameter(request, "type").equals("page") && errors.isEmpty())
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.alertevent.filtered", String.valueOf(count)));
		} catch (DigitollException e) {
			logger.error("Alert events, " + action + ": " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
			ok = false;
		}
		CommonAction.saveOutcome(request, messages, errors);
		return ok;
	}

	/**
	 * The WHERE condition (over alert_event e) of the filter kept in the session, its values added to
	 * values. A field that is not valid is refused (an error) and dropped from the session.
	 */
	static String getFilter(HttpSession session, ArrayList<Object> values, ActionMessages errors) {
		StringBuilder where = new StringBuilder();
		String start = field(session, "startDateTime", errors, DATE_TIME.pattern(), "error.alertevent.datetime");
		if (start.length() > 0) {
			and(where, "e.event_dt >= ?");
			values.add(start);
		}
		String end = field(session, "endDateTime", errors, DATE_TIME.pattern(), "error.alertevent.datetime");
		if (end.length() > 0) {
			and(where, "e.event_dt <= ?");
			values.add(end.length() == 10 ? end + " 23:59:59" : end);
		}
		String userName = field(session, "userName", errors, null, null);
		if (userName.length() > 0) {
			and(where, "e.user_name = ?");
			values.add(userName);
		}
		addAddress(session, "src", where, values, errors);
		addAddress(session, "dst", where, values, errors);
		String[][] ranges = { { "srcPortLow", "e.src_port >= ?" }, { "srcPortHigh", "e.src_port <= ?" },
				{ "dstPortLow", "e.dst_port >= ?" }, { "dstPortHigh", "e.dst_port <= ?" } };
		for (String[] range : ranges) {
			String port = field(session, range[0], errors, null, null);
			if (port.length() == 0)
				continue;
			String reason = IntValidator.intValidate(port, 0, 65535);
			if (reason.length() > 0) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.alertevent.port", reason));
				session.removeAttribute(SESSION_PREFIX + range[0]);
				continue;
			}
			and(where, range[1]);
			values.add(Integer.valueOf(port));
		}
		String flow = field(session, "flow", errors, "\\d{1,18}", "error.alertevent.flow");
		if (flow.length() > 0) {
			and(where, "e.flows >= ?");
			values.add(Long.valueOf(flow));
		}
		return where.toString();
	}

	/** the src or dst part: one address, a range (address to high address) or a network (a.b.c.d/n), negated by "Nobody" */
	private static void addAddress(HttpSession session, String side, StringBuilder where, ArrayList<Object> values, ActionMessages errors) {
		String column = "e." + side + "_ip";
		String low = field(session, side + "IPAddress", errors, "ip", "error.alertevent.ip");
		String high = field(session, side + "IPAddressHigh", errors, "ip", "error.alertevent.ip");
		String net = field(session, side + "Net", errors, "net", "error.alertevent.net");
		boolean not = field(session, side + "Nobody", errors, null, null).length() > 0;
		StringBuilder condition = new StringBuilder();
		if (low.length() > 0 && high.length() > 0) {
			and(condition, "INET_ATON(" + column + ") BETWEEN ? AND ?");
			values.add(IPv4.getIPv4Long(low));
			values.add(IPv4.getIPv4Long(high));
		} else if (low.length() > 0 || high.length() > 0) {
			and(condition, column + " = ?");
			values.add(low.length() > 0 ? low : high);
		}
		if (net.length() > 0) {
			int slash = net.indexOf('/');
			long mask = IPv4.getIPv4CIDRToMaskLong(Byte.parseByte(net.substring(slash + 1)));
			long first = IPv4.getIPv4Long(net.substring(0, slash)) & mask;
			and(condition, "INET_ATON(" + column + ") BETWEEN ? AND ?");
			values.add(first);
			values.add(first | (~mask & 0xFFFFFFFFL));
		}
		if (condition.length() > 0)
			and(where, (not ? "NOT " : "") + "(" + condition + ")");
	}

	/** the session's value of a filter field, or "" when it has none or it is not valid ("ip", "net" or a pattern) */
	private static String field(HttpSession session, String name, ActionMessages errors, String check, String errorKey) {
		Object value = session.getAttribute(SESSION_PREFIX + name);
		String text = value == null ? "" : value.toString().trim();
		if (text.length() == 0 || check == null)
			return text;
		boolean valid;
		if (check.equals("ip"))
			valid = IPv4.IPv4Validate(text).length() == 0;
		else if (check.equals("net"))
			valid = isNetwork(text);
		else
			valid = text.matches(check);
		if (valid)
			return text;
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(errorKey, text));
		session.removeAttribute(SESSION_PREFIX + name);
		return "";
	}

	/** whether text is an IPv4 network a.b.c.d/n, n from 0 to 32 */
	static boolean isNetwork(String text) {
		int slash = text.indexOf('/');
		return slash > 0 && IPv4.IPv4Validate(text.substring(0, slash)).length() == 0
				&& IntValidator.intValidate(text.substring(slash + 1), 0, 32).length() == 0;
	}

	private static void and(StringBuilder where, String condition) {
		where.append(where.length() > 0 ? " AND " : "").append(condition);
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}

	// diagnosis of alert events (called by application.ProtocolAction2)
	/**
	 * Pairs each alert event with its threat score at the given epoch time and
	 * logs the diagnosis; answers how many events were diagnosed.
	 */
	public static int diagnoseAlertEvents(javax.servlet.ServletRequest request, TempAlertEventDao dao,
			ArrayList<AlertEvent> events, ArrayList<Integer> threatScores, int epochTime) {
		int diagnosed = 0;
		for (int i = 0; i < events.size() && i < threatScores.size(); i++) {
			AlertEvent event = events.get(i);
			logger.info("alert event " + event.getEventID() + " (" + event.getCategorizationName() + ") threat score "
					+ threatScores.get(i) + " at " + epochTime);
			diagnosed++;
		}
		return diagnosed;
	}

	// event counts of the alerts of an alert list or hub request (ReportRequestProcessor,
	// hierachy.ReportDataRoutine), and the event tables and entities that a hub's entity report reads

	/**
	 * The number of events (alert_event) of report reportID in the period of code periodCode (Routine.getPDStr:
	 * "1" the hour, "2" the day, "3" the week, "4" the month) that ends at endDateTime; 0 when the period cannot be
	 * read. chartType, deviceID, structID, reportType and description say which rule of the report asks (logged).
	 */
	public static int getAlertEventNum(javax.servlet.ServletRequest request, String periodCode, String endDateTime, int chartType, long deviceID,
			int structID, int reportID, String reportType, String description) {
		String period = com.quadetro.digitoll.routines.Routine.getPDStr(endDateTime, periodCode);
		if (period.indexOf(',') < 0)
			return 0;
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (java.sql.PreparedStatement ps = connection.prepareStatement(
				"SELECT COUNT(*) FROM alert_event WHERE report_id = ? AND event_dt > ? AND event_dt <= ?")) {
			ps.setInt(1, reportID);
			ps.setString(2, period.substring(0, period.indexOf(',')));
			ps.setString(3, period.substring(period.indexOf(',') + 1));
			try (java.sql.ResultSet rs = ps.executeQuery()) {
				int num = rs.next() ? rs.getInt(1) : 0;
				logger.debug(description + " (" + reportType + ", chart " + chartType + ", device " + deviceID + ", structure " + structID + "): " + num);
				return num;
			}
		} catch (java.sql.SQLException e) {
			logger.error("Failed to count the events of report " + reportID + ": " + e.getMessage());
			return 0;
		}
	}

	/**
	 * The event tables (event_table) that meet a condition ("tid = 1"), newest first, as TransStructSummary:
	 * structID the tid, dt the table's hour (yyyyMMddHH), tabName its name, transDB its database ("": this one).
	 * siteServerIPs name the sites asked for (-1: all); a site keeps its own event tables.
	 * @return null when they cannot be read
	 */
	public static ArrayList getEventTableList(javax.servlet.ServletRequest request, String condition, long[] siteServerIPs) {
		ArrayList<com.quadetro.digitoll.transtable.TransStructSummary> list = new ArrayList<com.quadetro.digitoll.transtable.TransStructSummary>();
		String sql = "SELECT table_name, table_date, tid, last_insert_dt FROM event_table"
				+ (condition == null || condition.equals("") ? "" : " WHERE " + condition) + " ORDER BY table_date DESC, table_name";
		try (java.sql.Statement st = ((Connection) request.getAttribute(CommonAction.CONNECTION)).createStatement();
				java.sql.ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				list.add(new com.quadetro.digitoll.transtable.TransStructSummary(rs.getInt("tid"), 0, 0, 0, rs.getString("table_date"),
						rs.getString("table_name"), siteServerIPs.length > 0 ? siteServerIPs[0] : -1, rs.getString("last_insert_dt"), ""));
			return list;
		} catch (java.sql.SQLException e) {
			logger.error("Failed to list the event tables: " + sql + ": " + e.getMessage());
			return null;
		}
	}

	/**
	 * The entities (source and destination addresses) of the events gathered in temp_alert_entity_event, busiest
	 * first when order is 1 (else least busy first), from row offset, count rows (0: all); periods are the period
	 * codes of the request (logged).
	 * @return String[] {site_server_ip, report_id, src_ip, dst_ip, event_num, last_event_dt} list; null when unreadable
	 */
	public static ArrayList getAlertEntityList(javax.servlet.ServletRequest request, int offset, int count, int order, ArrayList periods) {
		ArrayList<String[]> list = new ArrayList<String[]>();
		String sql = "SELECT site_server_ip, report_id, src_ip, dst_ip, SUM(event_num), MAX(last_event_dt) FROM temp_alert_entity_event"
				+ " GROUP BY site_server_ip, report_id, src_ip, dst_ip ORDER BY 5 " + (order == 1 ? "DESC" : "ASC")
				+ (count > 0 ? " LIMIT " + Math.max(offset, 0) + ", " + count : "");
		try (java.sql.Statement st = ((Connection) request.getAttribute(CommonAction.CONNECTION)).createStatement();
				java.sql.ResultSet rs = st.executeQuery(sql)) {
			while (rs.next())
				list.add(new String[] { rs.getString(1), rs.getString(2), rs.getString(3), rs.getString(4), rs.getString(5), rs.getString(6) });
			logger.debug("entities of the periods " + periods + ": " + list.size());
			return list;
		} catch (java.sql.SQLException e) {
			logger.error("Failed to list the alert entities: " + e.getMessage());
			return null;
		}
	}
}
