package com.quadetro.digitoll.ipallocation;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The IPv6 networks: those allocated to an account and a cost centre (table network_v6, page
 * NetworkV6.do) and, when the action has set the request attribute "network0", the organisation's
 * top-level networks (table network0_v6, page Network0V6.do). As the request parameter
 * "operation" says, adds ("add"), saves ("edit") or deletes ("delete") the network given as
 * "network" (address/prefix length), or adds each line of an uploaded CSV file ("upload"), then
 * lists them. A network that overlaps one already there is refused. Addresses are kept in full
 * form, which compares as strings as the addresses do as numbers.
 */
public class NetworkLogic {
	private static Logger logger = LogManager.getLogger(NetworkLogic.class.getName());

	/** request attribute holding the ArrayList of NetworkV6ACN (network_v6) or Network0V6 (network0_v6) */
	public static final String NETWORK_LIST = NetworkLogic2.NETWORK_LIST;

	/**
	 * Carries out the requested operation, on csvData for an upload, and lists the networks.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(HttpServletRequest request, byte[] csvData) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = NetworkLogic2.parameter(request, "operation");
		boolean top = request.getAttribute(NetworkLogic2.NETWORK0) != null;
		String table = top ? "network0_v6" : "network_v6";
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String network = NetworkLogic2.parameter(request, "network");
		try {
			if (operation.equals("add")) {
				if (addNetwork(conn, table, network, NetworkLogic2.parameter(request, "accountID"),
						NetworkLogic2.parameter(request, "costCentreID"), errors, ""))
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.added", network));
			} else if (operation.equals("edit") || operation.equals("delete")) {
				String[] range = parseNetwork(network, errors, "");
				if (range != null && !exists(conn, table, range[0], range[2]))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.missing", network));
				else if (range != null && operation.equals("delete")) {
					NetworkLogic2.update(conn, "DELETE FROM " + table + " WHERE start_ipv6=?", range[0]);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.deleted", network));
				} else if (range != null && top) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.noedit"));
				} else if (range != null) {
					long[] ids = ids(NetworkLogic2.parameter(request, "accountID"), NetworkLogic2.parameter(request, "costCentreID"),
							NetworkLogic2.parameter(request, "riskFactor"), errors, "");
					if (ids != null) {
						NetworkLogic2.update(conn, "UPDATE network_v6 SET account_id=?, cost_centre_id=?, risk_factor=?, snapshot_time=NOW() WHERE start_ipv6=?",
								ids[0], ids[1], ids[2], range[0]);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.updated", network));
					}
				}
			} else if (operation.equals("upload")) {
				String[] lines = new String(csvData == null ? new byte[0] : csvData, StandardCharsets.UTF_8).split("\r?\n");
				int added = 0;
				for (int i = 0; i < lines.length; i++) {
					String line = lines[i].trim();
					if (line.length() == 0 || line.startsWith("#"))
						continue;
					String[] f = (line + ",,").split("\\s*,\\s*", -1);
					if (addNetwork(conn, table, f[0], f[1], f[2], errors, "Line " + (i + 1) + ": "))
						added++;
				}
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.uploaded", "" + added));
			}
			request.setAttribute(NETWORK_LIST, getNetworkList(conn, top));
		} catch (DigitollException e) {
			logger.error("IPv6 network " + operation + " of " + network + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.failed", e.getMessage()));
		}
		request.setAttribute(NetworkLogic2.ACTION, operation);
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * The cost centres of the IPv6 networks that the where clause picks, comma separated.
	 * @return null when they cannot be read
	 */
	public static String getCostCentreInStr(ServletRequest request, int costHigh, String whereClause) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		StringBuilder list = new StringBuilder();
		String sql = "SELECT DISTINCT cost_centre_id FROM network_v6 WHERE " + whereClause + " ORDER BY cost_centre_id";
		try (PreparedStatement statement = conn.prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				list.append(list.length() == 0 ? "" : ",").append(rs.getInt("cost_centre_id"));
		} catch (SQLException e) {
			logger.fatal("Failed to read the cost centres of the IPv6 networks: " + sql, e);
			return null;
		}
		return list.toString();
	}

	/**
	 * Parses "address/n" (a lone address is a /128).
	 * @return first and last address in full form and the prefix length, or null after adding the reason to errors
	 */
	static String[] parseNetwork(String network, ActionMessages errors, String where) {
		if (network.length() == 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.empty", where));
			return null;
		}
		int slash = network.indexOf('/');
		String address = slash < 0 ? network : network.substring(0, slash);
		String cidr = slash < 0 ? "128" : network.substring(slash + 1);
		String reason = IPv6.getValidatedIPv6Addr(address, true) == null ? "Invalid IPv6 address: " + address : "";
		if (reason.length() == 0)
			reason = IntValidator.intValidate(cidr, 0, 128);
		if (reason.length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.invalid", where + network, reason));
			return null;
		}
		int length = Integer.parseInt(cidr);
		return new String[] { IPv6.getValidatedIPv6Addr(IPv6.getIPv6Array(address, length, 0), true),
				IPv6.getValidatedIPv6Addr(IPv6.getIPv6Array(address, length, 1), true), cidr };
	}

	private static long[] ids(String account, String costCentre, String risk, ActionMessages errors, String where) {
		String reason = IntValidator.intValidate(account.length() == 0 ? "0" : account, 0, Integer.MAX_VALUE);
		if (reason.length() == 0)
			reason = IntValidator.intValidate(costCentre.length() == 0 ? "0" : costCentre, 0, Integer.MAX_VALUE);
		if (reason.length() == 0)
			reason = IntValidator.intValidate(risk.length() == 0 ? "0" : risk, 0, 100);
		if (reason.length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.id", where + reason));
			return null;
		}
		return new long[] { account.length() == 0 ? 0 : Long.parseLong(account),
				costCentre.length() == 0 ? 0 : Long.parseLong(costCentre), risk.length() == 0 ? 0 : Long.parseLong(risk) };
	}

	private static boolean addNetwork(Connection conn, String table, String network, String account, String costCentre,
			ActionMessages errors, String where) throws DigitollException {
		String[] range = parseNetwork(network, errors, where);
		long[] ids = range == null ? null : ids(account, costCentre, "", errors, where);
		if (ids == null)
			return false;
		String overlap = overlapping(conn, table, range[0], range[1]);
		if (overlap != null) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.overlap", where + network, overlap));
			return false;
		}
		long[] s = IPv6.getIPv6Array(range[0]), e = IPv6.getIPv6Array(range[1]);
		String cols = "start_ipv6, start_ip3, start_ip2, start_ip1, start_ip0, end_ipv6, end_ip3, end_ip2, end_ip1, end_ip0, cidr";
		if (table.equals("network0_v6"))
			NetworkLogic2.update(conn, "INSERT INTO network0_v6 (" + cols + ", snapshot_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
					range[0], s[3], s[2], s[1], s[0], range[1], e[3], e[2], e[1], e[0], range[2]);
		else
			NetworkLogic2.update(conn, "INSERT INTO network_v6 (" + cols + ", account_id, cost_centre_id, snapshot_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
					range[0], s[3], s[2], s[1], s[0], range[1], e[3], e[2], e[1], e[0], range[2], ids[0], ids[1]);
		logger.info("IPv6 network added to " + table + ": " + network);
		return true;
	}

	/** the first network of the table that shares an address with start..end, as "address/n", or null */
	private static String overlapping(Connection conn, String table, String start, String end) throws DigitollException {
		String sql = "SELECT start_ipv6, cidr FROM " + table + " WHERE start_ipv6<=? AND end_ipv6>=? ORDER BY start_ipv6 LIMIT 1";
		try (PreparedStatement statement = conn.prepareStatement(sql)) {
			statement.setString(1, end);
			statement.setString(2, start);
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next() ? IPv6.getValidatedIPv6Addr(rs.getString("start_ipv6"), false) + "/" + rs.getInt("cidr") : null;
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to look for overlapping IPv6 networks: " + e.getMessage(), e);
		}
	}

	private static boolean exists(Connection conn, String table, String start, String cidr) throws DigitollException {
		String sql = "SELECT 1 FROM " + table + " WHERE start_ipv6=? AND cidr=?";
		try (PreparedStatement statement = conn.prepareStatement(sql)) {
			statement.setString(1, start);
			statement.setString(2, cidr);
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next();
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to read the IPv6 network: " + e.getMessage(), e);
		}
	}

	private static ArrayList<Object> getNetworkList(Connection conn, boolean top) throws DigitollException {
		ArrayList<Object> list = new ArrayList<Object>();
		String sql = "SELECT * FROM " + (top ? "network0_v6" : "network_v6") + " ORDER BY start_ipv6";
		try (PreparedStatement statement = conn.prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				String start = IPv6.getValidatedIPv6Addr(rs.getString("start_ipv6"), false);
				String end = IPv6.getValidatedIPv6Addr(rs.getString("end_ipv6"), false);
				if (top)
					list.add(new Network0V6(start, rs.getLong("start_ip3"), rs.getLong("start_ip2"), rs.getLong("start_ip1"),
							rs.getLong("start_ip0"), end, rs.getLong("end_ip3"), rs.getLong("end_ip2"), rs.getLong("end_ip1"),
							rs.getLong("end_ip0"), rs.getShort("cidr"), rs.getString("auto_insert"), rs.getString("snapshot_time")));
				else
					list.add(new NetworkV6ACN(start, rs.getLong("start_ip3"), rs.getLong("start_ip2"), rs.getLong("start_ip1"),
							rs.getLong("start_ip0"), end, rs.getLong("end_ip3"), rs.getLong("end_ip2"), rs.getLong("end_ip1"),
							rs.getLong("end_ip0"), rs.getShort("cidr"), rs.getInt("account_id"), "", "", rs.getInt("cost_centre_id"),
							"", "", rs.getString("auto_insert"), false, rs.getInt("deleted_flag"), rs.getShort("risk_factor"),
							rs.getString("snapshot_time")));
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to list the IPv6 networks: " + e.getMessage(), e);
		}
		return list;
	}
}
