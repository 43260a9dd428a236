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
 * The definitions of an IPv6 ASN rule (table asn_rule_def_v6, addresses written out in full so
 * that they compare as the addresses do): the same page, parameters and rules as
 * ASNRuleDefIPv4Logic.
 */
public class ASNRuleDefIPv6Logic {
	private static Logger logger = LogManager.getLogger(ASNRuleDefIPv6Logic.class.getName());

	private static final String COLUMNS = "order_no, start_as, end_as, start_ip, end_ip, start_protocol, end_protocol, "
			+ "start_port, end_port, src_dest";

	public static boolean operateLogic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = ASNRuleDefIPv4Logic.parameter(request, "defOperation");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try {
			ASNRule rule = ASNRuleDefIPv4Logic.rule(request, (byte) 6, errors);
			if (rule != null && !operation.equals("")) {
				ASNRuleDefIPv4Logic.Input in = ASNRuleDefIPv4Logic.Input.read(request, (byte) 6, !operation.equals("delete"), errors);
				int id = rule.getAsnruleID();
				boolean exists = errors.isEmpty() && count(connection, id, in.orderNo) > 0;
				if (!errors.isEmpty()) {
					// refused
				} else if (operation.equals("add")) {
					if (exists)
						update(connection, "UPDATE asn_rule_def_v6 SET order_no = order_no + 1 WHERE asnrule_id = ? AND order_no >= ? "
								+ "ORDER BY order_no DESC", id, in.orderNo);
					update(connection, "INSERT INTO asn_rule_def_v6 (asnrule_id, " + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
							id, in.orderNo, in.startASNumber, in.endASNumber, in.startIP, in.endIP, in.startProtocol, in.endProtocol,
							in.startPort, in.endPort, in.srcDest);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnruledef.added", in.orderNo + ""));
				} else if (!exists) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.missing", in.orderNo + ""));
				} else if (operation.equals("edit")) {
					if (in.newOrderNo != in.orderNo && count(connection, id, in.newOrderNo) > 0) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnruledef.taken", in.newOrderNo + ""));
					} else {
						update(connection, "UPDATE asn_rule_def_v6 SET order_no = ?, start_as = ?, end_as = ?, start_ip = ?, end_ip = ?, "
								+ "start_protocol = ?, end_protocol = ?, start_port = ?, end_port = ?, src_dest = ? WHERE asnrule_id = ? "
								+ "AND order_no = ?", in.newOrderNo, in.startASNumber, in.endASNumber, in.startIP, in.endIP,
								in.startProtocol, in.endProtocol, in.startPort, in.endPort, in.srcDest, id, in.orderNo);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnruledef.updated", in.newOrderNo + ""));
					}
				} else if (operation.equals("delete")) {
					update(connection, "DELETE FROM asn_rule_def_v6 WHERE asnrule_id = ? AND order_no = ?", id, in.orderNo);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.asnruledef.deleted", in.orderNo + ""));
				}
			}
			if (rule != null)
				request.setAttribute(ASNRuleDefIPv4Logic.ASN_RULE_DEF_LIST, list(connection, rule.getAsnruleID()));
		} catch (DigitollException e) {
			logger.error("IPv6 ASN rule definition " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.asnrule.failed", e.getMessage()));
		}
		return CommonAction.saveOutcome((HttpServletRequest) request, messages, errors);
	}

	private static int count(Connection connection, int id, int orderNo) throws DigitollException {
		try (PreparedStatement statement = connection.prepareStatement(
				"SELECT COUNT(*) FROM asn_rule_def_v6 WHERE asnrule_id = ? AND order_no = ?")) {
			statement.setInt(1, id);
			statement.setInt(2, orderNo);
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to read the IPv6 ASN rule definition", e);
		}
	}

	private static ArrayList<ASNRuleDefN> list(Connection connection, int id) throws DigitollException {
		ArrayList<ASNRuleDefN> list = new ArrayList<ASNRuleDefN>();
		try (PreparedStatement statement = connection.prepareStatement("SELECT " + COLUMNS + ", snapshot_time FROM asn_rule_def_v6 "
				+ "WHERE asnrule_id = ? ORDER BY order_no")) {
			statement.setInt(1, id);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new ASNRuleDefN(id, rs.getInt("order_no"), rs.getLong("start_as"), rs.getLong("end_as"),
							rs.getString("start_ip"), rs.getString("end_ip"), rs.getShort("start_protocol"), "",
							rs.getShort("end_protocol"), "", rs.getInt("start_port"), rs.getInt("end_port"), rs.getString("src_dest"),
							(byte) 0, 0, (byte) 0, 0, 0, "", (byte) 0, "", (byte) 0, "", rs.getString("snapshot_time")));
			}
		} catch (SQLException e) {
			throw new DigitollException("Failed to list the IPv6 ASN rule definitions", e);
		}
		return list;
	}

	private static void update(Connection connection, String query, Object... values) throws DigitollException {
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Failed to change the IPv6 ASN rule definitions: " + query);
			throw new DigitollException("Failed to change the IPv6 ASN rule definitions", e);
		}
	}
}
