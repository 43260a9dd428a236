package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The SNMP trap servers that alerts are sent to (table snmp_trap_server): lists them and, as the
 * request parameter "operation" says, adds ("add"), saves ("edit") or deletes ("delete") one,
 * identified by its order number. A server (address and port) is kept once. Versions 1 and 2
 * (v2c) need a community, version 3 a security name. Refusals and results are kept as the
 * request's Struts errors and messages; the parameter "backRequest" is passed on as the request
 * attribute of the same name, for the action to return to the page that sent the request.
 */
public class OperationLogic {
	private static Logger logger = LogManager.getLogger(OperationLogic.class.getName());

	/** request attribute holding the ArrayList of SNMPTrapServer, in order_no order */
	public static final String SNMP_TRAP_SERVER_LIST = "snmpTrapServerList";
	public static final String BACK_REQUEST = "backRequest";

	private static final String COLUMNS = "order_no, trap_server, trap_port, trap_version, trap_community, engine_id, "
			+ "security_name, security_level, auth_protocol, auth_pass_phrase, priv_protocol, priv_pass_phrase";

	/**
	 * Carries out the requested operation and lists the servers.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String orderNo = parameter(request, "orderNo");
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (request.getParameter(BACK_REQUEST) != null)
			request.setAttribute(BACK_REQUEST, parameter(request, BACK_REQUEST));
		try {
			String reason = IntValidator.intValidate(orderNo, 1, 9999);
			if (operation.equals("add") || operation.equals("edit")) {
				String trapServer = parameter(request, "trapServer");
				String trapPort = parameter(request, "trapPort");
				String trapVersion = parameter(request, "trapVersion");
				SNMPTrapServer server = new SNMPTrapServer(0, trapServer, 0, 0, parameter(request, "trapCommunity"),
						parameter(request, "engineID"), parameter(request, "securityName"), parameter(request, "securityLevel"),
						parameter(request, "authProtocol"), parameter(request, "authPassPhrase"),
						parameter(request, "privProtocol"), parameter(request, "privPassPhrase"), "");
				if (reason.length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.orderno", reason));
				if (trapServer.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.server"));
				if ((reason = IntValidator.intValidate(trapPort, 1, 65535)).length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.port", reason));
				if (!trapVersion.equals("1") && !trapVersion.equals("2") && !trapVersion.equals("3"))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.version"));
				else if (!trapVersion.equals("3") && server.getTrapCommunity().length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.community"));
				else if (trapVersion.equals("3") && server.getSecurityName().length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.securityname"));
				if (errors.isEmpty()) {
					server.setOrderNo(Integer.parseInt(orderNo));
					server.setTrapPort(Integer.parseInt(trapPort));
					server.setTrapVersion(Integer.parseInt(trapVersion));
					SNMPTrapServer old = getSNMPTrapServer(connection, server.getOrderNo());
					SNMPTrapServer same = getSNMPTrapServer(connection, trapServer, server.getTrapPort());
					if (operation.equals("add") && old != null)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.ordernoused", orderNo));
					else if (operation.equals("edit") && old == null)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.missing", orderNo));
					else if (same != null && same.getOrderNo() != server.getOrderNo())
						errors.add(ActionMessages.GLOBAL_MESSAGE,
								new ActionMessage("error.snmptrap.duplicate", trapServer + ":" + trapPort));
					else if (operation.equals("add")) {
						addSNMPTrapServer(connection, server);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.snmptrap.added", trapServer + ":" + trapPort));
						logger.info("SNMP trap server added: " + trapServer + ":" + trapPort);
					} else {
						updateSNMPTrapServer(connection, server);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.snmptrap.updated", trapServer + ":" + trapPort));
						logger.info("SNMP trap server saved: " + trapServer + ":" + trapPort);
					}
				}
			} else if (operation.equals("delete")) {
				SNMPTrapServer old = reason.length() > 0 ? null : getSNMPTrapServer(connection, Integer.parseInt(orderNo));
				if (old == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.missing", orderNo));
				} else {
					deleteSNMPTrapServer(connection, old.getOrderNo());
					messages.add(ActionMessages.GLOBAL_MESSAGE,
							new ActionMessage("message.snmptrap.deleted", old.getTrapServer() + ":" + old.getTrapPort()));
					logger.info("SNMP trap server deleted: " + old.getTrapServer() + ":" + old.getTrapPort());
				}
			}
		} catch (DigitollException e) {
			logger.error("SNMP trap server " + operation + " of " + orderNo + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.snmptrap.failed", e.getMessage()));
		}
		try {
			request.setAttribute(SNMP_TRAP_SERVER_LIST, getSNMPTrapServerList(connection));
		} catch (DigitollException e) {
			logger.error("Failed to list the SNMP trap servers: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	public static ArrayList<SNMPTrapServer> getSNMPTrapServerList(Connection connection) throws DigitollException {
		return select(connection, "SELECT " + COLUMNS + ", DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time "
				+ "FROM snmp_trap_server ORDER BY order_no", new Object[0]);
	}

	public static SNMPTrapServer getSNMPTrapServer(Connection connection, int orderNo) throws DigitollException {
		ArrayList<SNMPTrapServer> list = select(connection, "SELECT " + COLUMNS + ", snapshot_time FROM snmp_trap_server "
				+ "WHERE order_no = ?", new Object[] { orderNo });
		return list.isEmpty() ? null : list.get(0);
	}

	public static SNMPTrapServer getSNMPTrapServer(Connection connection, String trapServer, int trapPort) throws DigitollException {
		ArrayList<SNMPTrapServer> list = select(connection, "SELECT " + COLUMNS + ", snapshot_time FROM snmp_trap_server "
				+ "WHERE trap_server = ? AND trap_port = ?", new Object[] { trapServer, trapPort });
		return list.isEmpty() ? null : list.get(0);
	}

	public static void addSNMPTrapServer(Connection connection, SNMPTrapServer server) throws DigitollException {
		update(connection, "INSERT INTO snmp_trap_server (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				values(server, server.getOrderNo()));
	}

	public static void updateSNMPTrapServer(Connection connection, SNMPTrapServer server) throws DigitollException {
		update(connection, "UPDATE snmp_trap_server SET trap_server = ?, trap_port = ?, trap_version = ?, trap_community = ?, "
				+ "engine_id = ?, security_name = ?, security_level = ?, auth_protocol = ?, auth_pass_phrase = ?, "
				+ "priv_protocol = ?, priv_pass_phrase = ?, snapshot_time = NOW() WHERE order_no = ?", values(server, null));
	}

	public static void deleteSNMPTrapServer(Connection connection, int orderNo) throws DigitollException {
		update(connection, "DELETE FROM snmp_trap_server WHERE order_no = ?", new Object[] { orderNo });
	}

	/** the server's values in the order of COLUMNS, the order number first where given, else last */
	private static Object[] values(SNMPTrapServer s, Integer first) {
		Object[] fields = { s.getTrapServer(), s.getTrapPort(), s.getTrapVersion(), s.getTrapCommunity(), s.getEngineID(),
				s.getSecurityName(), s.getSecurityLevel(), s.getAuthProtocol(), s.getAuthPassPhrase(), s.getPrivProtocol(),
				s.getPrivPassPhrase() };
		Object[] result = new Object[fields.length + 1];
		System.arraycopy(fields, 0, result, first == null ? 0 : 1, fields.length);
		result[first == null ? fields.length : 0] = first == null ? s.getOrderNo() : first;
		return result;
	}

	private static ArrayList<SNMPTrapServer> select(Connection connection, String query, Object[] values) throws DigitollException {
		ArrayList<SNMPTrapServer> list = new ArrayList<SNMPTrapServer>();
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new SNMPTrapServer(rs.getInt("order_no"), rs.getString("trap_server"), rs.getInt("trap_port"),
							rs.getInt("trap_version"), rs.getString("trap_community"), rs.getString("engine_id"),
							rs.getString("security_name"), rs.getString("security_level"), rs.getString("auth_protocol"),
							rs.getString("auth_pass_phrase"), rs.getString("priv_protocol"), rs.getString("priv_pass_phrase"),
							rs.getString("snapshot_time")));
			}
		} catch (SQLException e) {
			logger.fatal("Query failed: " + query);
			throw new DigitollException("Failed to read the SNMP trap servers: " + e.getMessage(), e);
		}
		return list;
	}

	private static void update(Connection connection, String query, Object[] values) throws DigitollException {
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Update failed: " + query);
			throw new DigitollException("Failed to change the SNMP trap servers: " + e.getMessage(), e);
		}
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
