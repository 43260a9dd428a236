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
 * The IPv4 networks: those allocated to an account and a cost centre (table network, page
 * Network.do) and, when the action has set the request attribute "network0", the organisation's
 * top-level networks (table network0, page Network0.do). As the request parameter "operation"
 * says, adds ("add"), saves ("edit") or deletes ("delete") the network given as "network"
 * (address/prefix length), or adds each line of an uploaded CSV file ("upload"), then lists them.
 * A network that overlaps one already there is refused.
 */
public class NetworkLogic2 {
	private static Logger logger = LogManager.getLogger(NetworkLogic2.class.getName());

	/** request attribute holding the ArrayList of NetworkACN (network) or Network0 (network0) */
	public static final String NETWORK_LIST = "networkList";
	/** request attribute that the actions read: the operation carried out */
	public static final String ACTION = "action";
	/** request attribute set by the actions of the top-level networks */
	public static final String NETWORK0 = "network0";

	/**
	 * Carries out the requested operation, on csvData for an upload, and lists the networks.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(HttpServletRequest request, byte[] csvData) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		boolean top = request.getAttribute(NETWORK0) != null;
		String table = top ? "network0" : "network";
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String network = parameter(request, "network");
		try {
			if (operation.equals("add")) {
				if (addNetwork(conn, table, network, parameter(request, "accountID"), parameter(request, "costCentreID"),
						parameter(request, "multiTenancy"), errors, ""))
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.added", network));
			} else if (operation.equals("edit") || operation.equals("delete")) {
				long[] range = parseNetwork(network, errors, "");
				if (range != null && !exists(conn, table, range[0], range[2]))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.missing", network));
				else if (range != null && operation.equals("delete")) {
					update(conn, "DELETE FROM " + table + " WHERE long_start_ip=?", range[0]);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.deleted", network));
				} else if (range != null && top) {
					update(conn, "UPDATE network0 SET is_multi_tenancy=?, snapshot_time=NOW() WHERE long_start_ip=?",
							flag(parameter(request, "multiTenancy")), range[0]);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.updated", network));
				} else if (range != null) {
					long[] ids = ids(parameter(request, "accountID"), parameter(request, "costCentreID"),
							parameter(request, "riskFactor"), errors, "");
					if (ids != null) {
						update(conn, "UPDATE network SET account_id=?, cost_centre_id=?, risk_factor=?, snapshot_time=NOW() WHERE long_start_ip=?",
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
					if (addNetwork(conn, table, f[0], f[1], top ? "" : f[2], top ? f[1] : "", errors, "Line " + (i + 1) + ": "))
						added++;
				}
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.network.uploaded", "" + added));
			}
			request.setAttribute(NETWORK_LIST, top ? getNetwork0List(conn) : getNetworkList(conn));
		} catch (DigitollException e) {
			logger.error("Network " + operation + " of " + network + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.failed", e.getMessage()));
		}
		request.setAttribute(ACTION, operation);
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * The cost centres of the networks that the where clause picks, comma separated.
	 * @return null when they cannot be read
	 */
	public static String getCostCentreInStr(ServletRequest request, int costHigh, String whereClause) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		StringBuilder list = new StringBuilder();
		String sql = "SELECT DISTINCT cost_centre_id FROM network WHERE " + whereClause + " ORDER BY cost_centre_id";
		try (PreparedStatement statement = conn.prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				list.append(list.length() == 0 ? "" : ",").append(rs.getInt("cost_centre_id"));
		} catch (SQLException e) {
			logger.fatal("Failed to read the cost centres of the networks: " + sql, e);
			return null;
		}
		return list.toString();
	}

	/**
	 * Parses "a.b.c.d/n" (a lone address is a /32).
	 * @return first address, last address and prefix length, or null after adding the reason to errors
	 */
	static long[] parseNetwork(String network, ActionMessages errors, String where) {
		if (network.length() == 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.empty", where));
			return null;
		}
		int slash = network.indexOf('/');
		String address = slash < 0 ? network : network.substring(0, slash);
		String cidr = slash < 0 ? "32" : network.substring(slash + 1);
		String reason = IPv4.IPv4Validate(address);
		if (reason.length() == 0)
			reason = IntValidator.intValidate(cidr, 0, 32);
		if (reason.length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.invalid", where + network, reason));
			return null;
		}
		long mask = IPv4.getIPv4CIDRToMaskLong(Byte.parseByte(cidr));
		long start = IPv4.getIPv4Long(address) & mask;
		return new long[] { start, start | (~mask & 0xFFFFFFFFL), Long.parseLong(cidr) };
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

	private static long flag(String value) {
		return value.equals("1") || value.equalsIgnoreCase("y") || value.equalsIgnoreCase("true") ? 1 : 0;
	}

	private static boolean addNetwork(Connection conn, String table, String network, String account, String costCentre,
			String multiTenancy, ActionMessages errors, String where) throws DigitollException {
		long[] range = parseNetwork(network, errors, where);
		long[] ids = range == null ? null : ids(account, costCentre, "", errors, where);
		if (ids == null)
			return false;
		String overlap = overlapping(conn, table, range[0], range[1]);
		if (overlap != null) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.network.overlap", where + network, overlap));
			return false;
		}
		long mask = IPv4.getIPv4CIDRToMaskLong((byte) range[2]);
		String cols = "long_start_ip, long_end_ip, start_ip, end_ip, cidr, net_mask, long_net_mask, ";
		if (table.equals("network0"))
			update(conn, "INSERT INTO network0 (" + cols + "is_multi_tenancy, snapshot_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, NOW())",
					range[0], range[1], IPv4.getIPv4String(range[0]), IPv4.getIPv4String(range[1]), range[2], IPv4.getIPv4String(mask), mask, flag(multiTenancy));
		else
			update(conn, "INSERT INTO network (" + cols + "account_id, cost_centre_id, snapshot_time) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())",
					range[0], range[1], IPv4.getIPv4String(range[0]), IPv4.getIPv4String(range[1]), range[2], IPv4.getIPv4String(mask), mask, ids[0], ids[1]);
		logger.info("Network added to " + table + ": " + network);
		return true;
	}

	/** the first network of the table that shares an address with start..end, as "a.b.c.d/n", or null */
	private static String overlapping(Connection conn, String table, long start, long end) throws DigitollException {
		String sql = "SELECT start_ip, cidr FROM " + table + " WHERE long_start_ip<=? AND long_end_ip>=? ORDER BY long_start_ip LIMIT 1";
		try (PreparedStatement statement = conn.prepareStatement(sql)) {
			statement.setLong(1, end);
			statement.setLong(2, start);
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next() ? rs.getString("start_ip") + "/" + rs.getInt("cidr") : null;
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to look for overlapping networks: " + e.getMessage(), e);
		}
	}

	private static boolean exists(Connection conn, String table, long start, long cidr) throws DigitollException {
		String sql = "SELECT 1 FROM " + table + " WHERE long_start_ip=? AND cidr=?";
		try (PreparedStatement statement = conn.prepareStatement(sql)) {
			statement.setLong(1, start);
			statement.setLong(2, cidr);
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next();
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to read the network: " + e.getMessage(), e);
		}
	}

	/** runs an update whose parameters are longs or strings */
	static void update(Connection conn, String sql, Object... values) throws DigitollException {
		try (PreparedStatement statement = conn.prepareStatement(sql)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to update the networks: " + sql);
			throw new DigitollException("Failed to update the networks: " + e.getMessage(), e);
		}
	}

	private static ArrayList<NetworkACN> getNetworkList(Connection conn) throws DigitollException {
		ArrayList<NetworkACN> list = new ArrayList<NetworkACN>();
		String sql = "SELECT * FROM network ORDER BY long_start_ip";
		try (PreparedStatement statement = conn.prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				list.add(new NetworkACN(rs.getLong("device_id"), "", "", rs.getLong("itf_idx"), "", "", "",
						rs.getString("start_ip"), rs.getString("end_ip"), rs.getInt("account_id"), "", "",
						rs.getInt("cost_centre_id"), "", "", rs.getShort("cidr"), rs.getString("net_mask"),
						rs.getLong("long_net_mask"), rs.getString("auto_insert"), rs.getLong("long_start_ip"),
						rs.getLong("long_end_ip"), false, rs.getInt("deleted_flag"), rs.getShort("risk_factor"),
						rs.getString("snapshot_time")));
		} catch (SQLException e) {
			throw new DigitollException("Failed to list the networks: " + e.getMessage(), e);
		}
		return list;
	}

	private static ArrayList<Network0> getNetwork0List(Connection conn) throws DigitollException {
		ArrayList<Network0> list = new ArrayList<Network0>();
		String sql = "SELECT * FROM network0 ORDER BY long_start_ip";
		try (PreparedStatement statement = conn.prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				list.add(new Network0(rs.getString("start_ip"), rs.getString("end_ip"), rs.getShort("cidr"),
						rs.getString("net_mask"), rs.getLong("long_net_mask"), rs.getByte("is_multi_tenancy"),
						rs.getString("auto_insert"), rs.getLong("long_start_ip"), rs.getLong("long_end_ip"),
						rs.getString("snapshot_time")));
		} catch (SQLException e) {
			throw new DigitollException("Failed to list the networks: " + e.getMessage(), e);
		}
		return list;
	}

	static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
