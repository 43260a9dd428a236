package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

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

/**
 * The definitions of an IPv6 IP rule (request parameter "ipruleID"; table ip_rule_def_v6, addresses
 * written out in full so that they compare as the addresses do); IPv4 is datarule.PortInfoDao. Lists
 * them and, as the parameter "defOperation" says (not "operation", which TransStructLogic acts on), adds ("add"), saves ("edit", moving it to "newOrderNo")
 * or deletes ("delete") the one at "orderNo", with the parameters and checks of ASNRuleDefIPv4Logic.Input
 * (AS, address, protocol and port ranges, side). Adding at a taken order number moves the later ones
 * down; saving to a taken one is refused. The same flow serves the port rule definitions (PortRuleData,
 * PortRuleV6Data) through a Store of their own.
 */
public class IPRuleDefLogic {
	private static Logger logger = LogManager.getLogger(IPRuleDefLogic.class.getName());

	/** the definitions of one rule kind and IP version, as the flow needs them */
	interface Store {
		boolean exists(int id, int orderNo) throws DigitollException;
		void add(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException;
		void update(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException;
		void delete(int id, int orderNo) throws DigitollException;
		ArrayList<? extends RuleDetail> list(int id) throws DigitollException;
	}

	public static boolean operateLogic(ServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		return operate(request, "ip", (byte) 6, new V6Store(connection, "ip_rule_def_v6", "iprule_id"));
	}

	/**
	 * The flow of a definitions page: kind "ip" or "port" names the parameter (kind + "ruleID"), the
	 * request attributes (kind + "Rule", kind + "RuleList", kind + "RuleDefList") and the messages
	 * (kind + "ruledef").
	 */
	static boolean operate(ServletRequest request, String kind, byte ipVersion, Store store) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = ASNRuleDefIPv4Logic.parameter(request, "defOperation");
		String keys = kind + "ruledef";
		try {
			int id = rule(request, kind, ipVersion, errors);
			if (id > 0 && !operation.equals("")) {
				ASNRuleDefIPv4Logic.Input in = ASNRuleDefIPv4Logic.Input.read(request, ipVersion, !operation.equals("delete"), errors);
				boolean exists = errors.isEmpty() && store.exists(id, in.orderNo);
				if (!errors.isEmpty()) {
					// refused
				} else if (operation.equals("add")) {
					store.add(id, in);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message." + keys + ".added", in.orderNo + ""));
				} else if (!exists) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error." + keys + ".missing", in.orderNo + ""));
				} else if (operation.equals("edit")) {
					if (in.newOrderNo != in.orderNo && store.exists(id, in.newOrderNo)) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.taken", in.newOrderNo + ""));
					} else {
						store.update(id, in);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message." + keys + ".updated", in.newOrderNo + ""));
					}
				} else if (operation.equals("delete")) {
					store.delete(id, in.orderNo);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message." + keys + ".deleted", in.orderNo + ""));
				}
			}
			if (id > 0)
				request.setAttribute(kind + "RuleDefList", store.list(id));
		} catch (DigitollException e) {
			logger.error("IPv" + ipVersion + " " + kind + " rule definition " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error." + keys + ".failed", e.getMessage()));
		}
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	/** the ID of the rule that the request names (kept as kind + "Rule"), with the rules to choose from; 0 when none */
	private static int rule(ServletRequest request, String kind, byte ipVersion, ActionMessages errors) throws DigitollException {
		ArrayList<?> rules = kind.equals("ip") ? IpRuleAction.getIPRuleList(request, "1 = 1", "iprule_name", "ASC", "0", "0", ipVersion)
				: PortRuleDao2.getPortRuleList(request, "1 = 1", "portrule_name", "ASC", "0", "0", ipVersion);
		if (rules == null)
			throw new DigitollException("Failed to list the " + kind + " rules");
		request.setAttribute(kind + "RuleList", rules);
		String ruleID = ASNRuleDefIPv4Logic.parameter(request, kind + "ruleID");
		if (ruleID.equals(""))
			return 0;
		for (Object rule : rules) {
			int id = rule instanceof IPRule ? ((IPRule) rule).getRuleID() : ((PortRule) rule).getRuleID();
			if ((id + "").equals(ruleID)) {
				request.setAttribute(kind + "Rule", rule);
				return id;
			}
		}
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error." + kind + "ruledef.rule", ruleID));
		return 0;
	}

	/** the IPv6 definitions of a rule kind, in table (ip_rule_def_v6 or port_rule_def_v6) under its ID column */
	static class V6Store implements Store {
		private static final String COLUMNS = "order_no, start_as, end_as, start_ip, end_ip, start_protocol, end_protocol, "
				+ "start_port, end_port, src_dest";
		private final Connection connection;
		private final String table, idColumn;

		V6Store(Connection connection, String table, String idColumn) {
			this.connection = connection;
			this.table = table;
			this.idColumn = idColumn;
		}

		@Override
		public boolean exists(int id, int orderNo) throws DigitollException {
			try (PreparedStatement statement = connection.prepareStatement(
					"SELECT COUNT(*) FROM " + table + " WHERE " + idColumn + " = ? AND order_no = ?")) {
				statement.setInt(1, id);
				statement.setInt(2, orderNo);
				try (ResultSet rs = statement.executeQuery()) {
					return rs.next() && rs.getInt(1) > 0;
				}
			} catch (SQLException e) {
				throw new DigitollException("Failed to read the definition of " + table, e);
			}
		}

		@Override
		public void add(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException {
			if (exists(id, in.orderNo))
				update("UPDATE " + table + " SET order_no = order_no + 1 WHERE " + idColumn + " = ? AND order_no >= ? "
						+ "ORDER BY order_no DESC", id, in.orderNo);
			update("INSERT INTO " + table + " (" + idColumn + ", " + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", id,
					in.orderNo, in.startASNumber, in.endASNumber, in.startIP, in.endIP, in.startProtocol, in.endProtocol, in.startPort,
					in.endPort, in.srcDest);
		}

		@Override
		public void update(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException {
			update("UPDATE " + table + " SET order_no = ?, start_as = ?, end_as = ?, start_ip = ?, end_ip = ?, start_protocol = ?, "
					+ "end_protocol = ?, start_port = ?, end_port = ?, src_dest = ? WHERE " + idColumn + " = ? AND order_no = ?",
					in.newOrderNo, in.startASNumber, in.endASNumber, in.startIP, in.endIP, in.startProtocol, in.endProtocol,
					in.startPort, in.endPort, in.srcDest, id, in.orderNo);
		}

		@Override
		public void delete(int id, int orderNo) throws DigitollException {
			update("DELETE FROM " + table + " WHERE " + idColumn + " = ? AND order_no = ?", id, orderNo);
		}

		@Override
		public ArrayList<IPRuleDefN> list(int id) throws DigitollException {
			ArrayList<IPRuleDefN> list = new ArrayList<IPRuleDefN>();
			try (PreparedStatement statement = connection.prepareStatement("SELECT " + COLUMNS + ", snapshot_time FROM " + table
					+ " WHERE " + idColumn + " = ? ORDER BY order_no")) {
				statement.setInt(1, id);
				try (ResultSet rs = statement.executeQuery()) {
					while (rs.next())
						list.add(new IPRuleDefN(id, rs.getInt("order_no"), rs.getLong("start_as"), rs.getLong("end_as"),
								rs.getString("start_ip"), rs.getString("end_ip"), rs.getShort("start_protocol"), "",
								rs.getShort("end_protocol"), "", rs.getInt("start_port"), rs.getInt("end_port"), rs.getString("src_dest"),
								(byte) 0, "0", (byte) 0, "0", 0, "", (byte) 0, "", (byte) 0, "", rs.getString("snapshot_time")));
				}
			} catch (SQLException e) {
				throw new DigitollException("Failed to list the definitions of " + table, e);
			}
			return list;
		}

		int count(String query) throws DigitollException {
			try (PreparedStatement statement = connection.prepareStatement(query); ResultSet rs = statement.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			} catch (SQLException e) {
				throw new DigitollException("Failed to count the definitions of " + table, e);
			}
		}

		void update(String query, Object... values) throws DigitollException {
			try (PreparedStatement statement = connection.prepareStatement(query)) {
				for (int i = 0; i < values.length; i++)
					statement.setObject(i + 1, values[i]);
				statement.executeUpdate();
			} catch (SQLException e) {
				logger.fatal("Failed to change the definitions of " + table + ": " + query);
				throw new DigitollException("Failed to change the definitions of " + table, e);
			}
		}
	}
}
