package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.transtable.FlowTableInfo;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransTableDefault;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The IPv4 white lists: white IPv4 addresses (WhiteIPv4Action) and white talkers, pairs of a
 * source and a destination (WhiteIPv4TalkerAction), each for one report (report ID 0: every
 * report) and narrowed by its sub-dominant kind (port, application, protocol).
 * The request parameter "operation" says what to do: "add", "edit" (white IPv4 only) or "delete";
 * any other value only lists, filtered by the beginning of the (source) address, "filter".
 * An added or saved entry gets the traffic that it stands for: the average flows, packets and bytes
 * per interval, and the number of distinct ports and opposite addresses, taken from the flow rows
 * of the IPv4 flow tables that the catalog trans_table lists for the last [whitelist] history_days
 * days (default 7). A flow table has the columns time_slot, src_ipv4, dst_ipv4, protocol_id,
 * src_port, dst_port, app_id, flows, packets and bytes (table flow_ipv4_template of the schema).
 */
public class WhiteIPv4TrafficLogic {
	private static Logger logger = LogManager.getLogger(WhiteIPv4TrafficLogic.class.getName());

	/** request attribute holding the ArrayList of WhiteIPv4 */
	public static final String WHITE_IPV4_LIST = "whiteIPv4List";
	/** request attribute holding the ArrayList of WhiteIPv4Talker */
	public static final String WHITE_IPV4_TALKER_LIST = "whiteIPv4TalkerList";
	/** the meters of a white entry, in their order */
	public static final String[] METERS = { "flows", "packets", "bytes" };
	/** the columns that a flow table must have */
	public static final String[] FLOW_COLUMNS = { "time_slot", "src_ipv4", "dst_ipv4", "protocol_id", "src_port",
			"dst_port", "app_id", "flows", "packets", "bytes" };

	/**
	 * Carries out the requested operation on the white IPv4 addresses and lists them.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateIPv4(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		WhiteIPv4Repository repository = new WhiteIPv4Repository();
		repository.setDataSourceConnection(connection);
		String operation = parameter(request, "operation");
		String ipv4 = parameter(request, "ipv4");
		try {
			if (operation.equals("add") || operation.equals("edit") || operation.equals("delete")) {
				checkIPv4(errors, ipv4);
				int reportID = checkInt(errors, request, "reportID", 0, Integer.MAX_VALUE);
				if (operation.equals("delete")) {
					if (errors.isEmpty() && repository.getWhiteIPv4(ipv4, reportID) == null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.missing", ipv4));
					} else if (errors.isEmpty()) {
						repository.deleteWhiteIPv4(ipv4, reportID);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.whiteipv4.deleted", ipv4));
						logger.info("White IPv4 address deleted: " + ipv4 + " of report " + reportID);
					}
				} else {
					String sd = parameter(request, "sd");
					if (!sd.equals("src") && !sd.equals("dst") && !sd.equals("both"))
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.sd"));
					int subDominantID = checkInt(errors, request, "subDominantID", 0, 6);
					if (subDominantID != 0 && subDominantID != 1 && subDominantID != 4 && subDominantID != 6)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.subdominant"));
					int protocolID = subDominantID == 1 || subDominantID == 6 ? checkInt(errors, request, "protocolID", 0, 255) : 0;
					int port = subDominantID == 1 ? checkInt(errors, request, "port", 0, 65535) : 0;
					long applicationID = subDominantID == 4 ? checkInt(errors, request, "applicationID", 1, Integer.MAX_VALUE) : 0;
					if (errors.isEmpty()) {
						WhiteIPv4 whiteIP = new WhiteIPv4(IPv4.getIPv4Long(ipv4), ipv4, reportID, "",
								parameter(request, "description"), sd, subDominantID, protocolID, port, applicationID, 0, 0, 0, "");
						setTraffic(connection, whiteIP);
						if (operation.equals("add")) {
							repository.addWhiteIPv4(whiteIP);
							messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.whiteipv4.added", ipv4));
						} else {
							repository.updateWhiteIPv4(whiteIP);
							messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.whiteipv4.updated", ipv4));
						}
						logger.info("White IPv4 address " + operation + ": " + ipv4 + " of report " + reportID);
					}
				}
			}
		} catch (DigitollException e) {
			logger.error("White IPv4 " + operation + " of " + ipv4 + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.failed", e.getMessage()));
		}
		try {
			request.setAttribute(WHITE_IPV4_LIST, repository.getWhiteIPv4List(checkFilter(errors, request)));
		} catch (DigitollException e) {
			logger.error("Failed to list the white IPv4 addresses: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * Carries out the requested operation on the white talkers and lists them.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateIPv4Talker(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		WhiteIPv4Repository repository = new WhiteIPv4Repository();
		repository.setDataSourceConnection(connection);
		String operation = parameter(request, "operation");
		String srcIPv4 = parameter(request, "srcIPv4");
		String dstIPv4 = parameter(request, "dstIPv4");
		try {
			if (operation.equals("add") || operation.equals("delete")) {
				checkIPv4(errors, srcIPv4);
				checkIPv4(errors, dstIPv4);
				int reportID = checkInt(errors, request, "reportID", 0, Integer.MAX_VALUE);
				if (operation.equals("delete")) {
					if (errors.isEmpty() && repository.getWhiteIPv4Talker(srcIPv4, dstIPv4, reportID) == null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4talker.missing", srcIPv4, dstIPv4));
					} else if (errors.isEmpty()) {
						repository.deleteWhiteIPv4Talker(srcIPv4, dstIPv4, reportID);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.whiteipv4talker.deleted", srcIPv4, dstIPv4));
						logger.info("White talker deleted: " + srcIPv4 + " - " + dstIPv4 + " of report " + reportID);
					}
				} else {
					if (errors.isEmpty() && srcIPv4.equals(dstIPv4))
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4talker.same"));
					int subDominantID = checkInt(errors, request, "subDominantID", 0, 6);
					boolean byProtocol = subDominantID != 0 && subDominantID != 4;
					int protocolID = byProtocol ? checkInt(errors, request, "protocolID", 0, 255) : 0;
					int srcPort = subDominantID == 1 || subDominantID == 2 ? checkInt(errors, request, "srcPort", 0, 65535) : 0;
					int dstPort = subDominantID == 1 || subDominantID == 3 ? checkInt(errors, request, "dstPort", 0, 65535) : 0;
					int lowerPort = subDominantID == 5 ? checkInt(errors, request, "lowerPort", 0, 65535) : 0;
					long applicationID = subDominantID == 4 ? checkInt(errors, request, "applicationID", 1, Integer.MAX_VALUE) : 0;
					if (errors.isEmpty()) {
						WhiteIPv4Talker talker = new WhiteIPv4Talker(IPv4.getIPv4Long(srcIPv4), srcIPv4, IPv4.getIPv4Long(dstIPv4),
								dstIPv4, reportID, "", parameter(request, "description"), subDominantID, protocolID, srcPort, 0,
								dstPort, 0, lowerPort, applicationID, "");
						setTraffic(connection, talker);
						repository.addWhiteIPv4Talker(talker);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.whiteipv4talker.added", srcIPv4, dstIPv4));
						logger.info("White talker added: " + srcIPv4 + " - " + dstIPv4 + " of report " + reportID);
					}
				}
			}
		} catch (DigitollException e) {
			logger.error("White talker " + operation + " of " + srcIPv4 + " - " + dstIPv4 + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4talker.failed", e.getMessage()));
		}
		try {
			request.setAttribute(WHITE_IPV4_TALKER_LIST, repository.getWhiteIPv4TalkerList(checkFilter(errors, request)));
		} catch (DigitollException e) {
			logger.error("Failed to list the white talkers: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * Sets the traffic of a white IPv4 address: its meters as source and as destination, and, on its
	 * side ("dst": as destination, else as source), its distinct ports, opposite ports and opposite addresses.
	 */
	public static void setTraffic(Connection connection, WhiteIPv4 whiteIP) throws DigitollException {
		long[] src = flowFigures(connection, "src_ipv4 = " + whiteIP.ipv4 + condition(whiteIP, "src_port"),
				"src_port", "dst_port", "dst_ipv4");
		long[] dst = flowFigures(connection, "dst_ipv4 = " + whiteIP.ipv4 + condition(whiteIP, "dst_port"),
				"dst_port", "src_port", "src_ipv4");
		whiteIP.srcMetersMap = meters(src);
		whiteIP.dstMetersMap = meters(dst);
		long[] side = whiteIP.sd.equals("dst") ? dst : src;
		whiteIP.port_Num = (int) side[4];
		whiteIP.oppPort_Num = (int) side[5];
		whiteIP.oppIPv4_Num = (int) side[6];
	}

	/** Sets the traffic of a white talker: its meters and its distinct source and destination ports. */
	public static void setTraffic(Connection connection, WhiteIPv4Talker talker) throws DigitollException {
		long[] figures = flowFigures(connection, "src_ipv4 = " + talker.srcIPv4 + " AND dst_ipv4 = " + talker.dstIPv4
				+ condition(talker), "src_port", "dst_port", "dst_ipv4");
		talker.metersMap = meters(figures);
		talker.srcPort_Num = (int) figures[4];
		talker.dstPort_Num = (int) figures[5];
	}

	/** the flows that a white IPv4 address's sub-dominant kind admits; ownPort: the port column of its side */
	static String condition(WhiteIPv4 whiteIP, String ownPort) {
		switch (whiteIP.subDominantID) {
		case 1:
			return " AND protocol_id = " + whiteIP.protocolID + " AND " + ownPort + " = " + whiteIP.port;
		case 4:
			return " AND app_id = " + whiteIP.applicationID;
		case 6:
			return " AND protocol_id = " + whiteIP.protocolID;
		default:
			return "";
		}
	}

	/** the flows that a white talker's sub-dominant kind admits */
	static String condition(WhiteIPv4Talker talker) {
		String protocol = " AND protocol_id = " + talker.protocolID;
		switch (talker.subDominantID) {
		case 1:
			return protocol + " AND src_port = " + talker.srcPort + " AND dst_port = " + talker.dstPort;
		case 2:
			return protocol + " AND src_port = " + talker.srcPort;
		case 3:
			return protocol + " AND dst_port = " + talker.dstPort;
		case 4:
			return " AND app_id = " + talker.applicationID;
		case 5:
			return protocol + " AND LEAST(src_port, dst_port) = " + talker.lowerPort;
		case 6:
			return protocol;
		default:
			return "";
		}
	}

	/** average per interval of each meter: figures [1..3] over figures [0] intervals */
	static HashMap<String, Long> meters(long[] figures) {
		HashMap<String, Long> map = new HashMap<String, Long>(10);
		for (int i = 0; i < METERS.length; i++)
			map.put(METERS[i], figures[0] == 0 ? 0L : Math.round((double) figures[i + 1] / figures[0]));
		return map;
	}

	/**
	 * The figures of the flow rows that match the condition, over the IPv4 flow tables of the period:
	 * [0] intervals (distinct time slots), [1] flows, [2] packets, [3] bytes, [4] distinct values of
	 * ownPort, [5] of oppPort, [6] of oppIP.
	 */
	static long[] flowFigures(Connection connection, String where, String ownPort, String oppPort, String oppIP)
			throws DigitollException {
		long[] figures = new long[7];
		ArrayList<String> tables = flowTables(connection);
		if (tables.isEmpty())
			return figures;
		StringBuilder union = new StringBuilder();
		for (String table : tables) {
			if (union.length() > 0)
				union.append(" UNION ALL ");
			union.append("SELECT time_slot, " + ownPort + " AS own_port, " + oppPort + " AS opp_port, " + oppIP
					+ " AS opp_ip, flows, packets, bytes FROM `" + table + "` WHERE " + where);
		}
		String query = "SELECT COUNT(DISTINCT time_slot), IFNULL(SUM(flows), 0), IFNULL(SUM(packets), 0), "
				+ "IFNULL(SUM(bytes), 0), COUNT(DISTINCT own_port), COUNT(DISTINCT opp_port), COUNT(DISTINCT opp_ip) FROM ("
				+ union + ") f";
		try (PreparedStatement statement = connection.prepareStatement(query); ResultSet rs = statement.executeQuery()) {
			if (rs.next())
				for (int i = 0; i < figures.length; i++)
					figures[i] = rs.getLong(i + 1);
		} catch (SQLException e) {
			logger.fatal("Query failed: " + query + ": " + e.getMessage());
			throw new DigitollException("Failed to read the flow rows: " + e.getMessage(), e);
		}
		return figures;
	}

	/** the IPv4 flow tables of the catalog, of the last [whitelist] history_days days, that exist with the flow columns */
	static ArrayList<String> flowTables(Connection connection) throws DigitollException {
		int days = 7;
		try {
			days = Integer.parseInt(DigiToll_INILogic.getSetting("whitelist", "history_days", "7").trim());
		} catch (NumberFormatException e) {
			logger.warn("[whitelist] history_days is not a number; 7 days taken");
		}
		TransTableDefault catalog = new TransTableDefault();
		catalog.setDataSourceConnection(connection);
		ArrayList<String> tables = new ArrayList<String>();
		String query = "SELECT COUNT(*) FROM information_schema.columns WHERE table_schema = DATABASE() AND table_name = ? "
				+ "AND column_name IN ('" + String.join("', '", FLOW_COLUMNS) + "')";
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (FlowTableInfo info : catalog.getTransTableList("", "", "", LocalDate.now().minusDays(days).toString(), "")) {
				if (info.getIPVersion() != 4 || info.getStructID() >= TransStruct.aiTemplateStructID
						|| tables.contains(info.getTabName()))
					continue;
				statement.setString(1, info.getTabName());
				try (ResultSet rs = statement.executeQuery()) {
					if (rs.next() && rs.getInt(1) == FLOW_COLUMNS.length)
						tables.add(info.getTabName());
				}
			}
		} catch (SQLException e) {
			logger.fatal("Query failed: " + query + ": " + e.getMessage());
			throw new DigitollException("Failed to read the flow tables: " + e.getMessage(), e);
		}
		return tables;
	}

	private static void checkIPv4(ActionMessages errors, String ipv4) {
		String reason = IPv4.IPv4Validate(ipv4);
		if (reason.length() > 0)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.ipv4", reason));
	}

	/** the parameter's value, or -1 with an error when it is no int in [min, max] */
	private static int checkInt(ActionMessages errors, HttpServletRequest request, String name, int min, int max) {
		String value = parameter(request, name);
		String reason = IntValidator.intValidate(value, min, max);
		if (reason.length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.number", name, reason));
			return -1;
		}
		return Integer.parseInt(value);
	}

	/** the list filter: the beginning of a dotted address; anything else lists all, with an error */
	private static String checkFilter(ActionMessages errors, HttpServletRequest request) {
		String filter = parameter(request, "filter");
		if (!filter.matches("[0-9.]*")) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.whiteipv4.filter", filter));
			return "";
		}
		request.setAttribute("filter", filter);
		return filter;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
