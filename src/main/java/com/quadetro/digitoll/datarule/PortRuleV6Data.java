package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

import java.sql.Connection;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The definitions of an IPv6 port rule (table port_rule_def_v6, addresses written out in full): the
 * logic that PortRuleDefAction runs for IPv6, and the changes that application.SessionValidator makes
 * to the built-in IPv6 port rules; as PortRuleData does for IPv4.
 */
public class PortRuleV6Data {
	private static Logger logger = LogManager.getLogger(PortRuleV6Data.class.getName());

	private static final String COLUMNS = "portrule_id, order_no, start_as, end_as, start_ip, end_ip, start_protocol, "
			+ "end_protocol, start_port, end_port, src_dest, opt, val, opt_opp, val_opp, itfgroup_id, start_tos_pre_id, end_tos_pre_id";

	public static boolean operateLogic(ServletRequest request) {
		return IPRuleDefLogic.operate(request, "port", (byte) 6, store(request));
	}

	/** deletes the definitions of port rule id up to order number lastOrderNo (empty: all of them) */
	public static boolean deleteAllPortRuleDefV6(ServletRequest request, int id, String lastOrderNo) {
		try {
			store(request).update("DELETE FROM port_rule_def_v6 WHERE portrule_id = ? AND order_no <= ?", id,
					lastOrderNo == null || lastOrderNo.equals("") ? Integer.MAX_VALUE : Integer.parseInt(lastOrderNo));
			return true;
		} catch (DigitollException | NumberFormatException e) {
			logger.fatal("Failed to delete the definitions of IPv6 port rule " + id, e);
			return false;
		}
	}

	/** adds a definition for each port of IPv6 port rule 1 at orderNo; how many were added, -1 when that fails */
	public static int addPortToPortRuleDefV6(ServletRequest request, int id, int orderNo, long startAS, long endAS, String startIP,
			String endIP, short startProtocol, short endProtocol, int startPort, int endPort, String srcDest, byte opt, int val,
			byte optOpp, int valOpp, int itfGroupID, byte startTosPreID, byte endTosPreID) {
		IPRuleDefLogic.V6Store store = store(request);
		try {
			int count = store.count("SELECT COUNT(*) FROM port_rule_def_v6 WHERE portrule_id = 1");
			store.update("UPDATE port_rule_def_v6 SET order_no = order_no + ? WHERE portrule_id = ? AND order_no >= ? "
					+ "ORDER BY order_no DESC", count, id, orderNo);
			store.update("SET @order_no = ?", orderNo - 1);
			store.update("INSERT INTO port_rule_def_v6 (" + COLUMNS + ") SELECT ?, @order_no := @order_no + 1, ?, ?, ?, ?, ?, ?, "
					+ "start_port, end_port, ?, ?, ?, ?, ?, ?, ?, ? FROM port_rule_def_v6 WHERE portrule_id = 1 ORDER BY order_no",
					id, startAS, endAS, startIP, endIP, startProtocol, endProtocol, srcDest, opt, val, optOpp, valOpp, itfGroupID,
					startTosPreID, endTosPreID);
			return count;
		} catch (DigitollException e) {
			logger.fatal("Failed to add the ports to IPv6 port rule " + id, e);
			return -1;
		}
	}

	/** adds one definition to IPv6 port rule id at orderNo, moving the later ones down */
	public static boolean addPortRuleDefV6(ServletRequest request, int id, int orderNo, long startAS, long endAS, String startIP,
			String endIP, short startProtocol, short endProtocol, int startPort, int endPort, String srcDest, byte opt, int val,
			byte optOpp, int valOpp, int itfGroupID, byte startTosPreID, byte endTosPreID) {
		IPRuleDefLogic.V6Store store = store(request);
		try {
			store.update("UPDATE port_rule_def_v6 SET order_no = order_no + 1 WHERE portrule_id = ? AND order_no >= ? "
					+ "ORDER BY order_no DESC", id, orderNo);
			store.update("INSERT INTO port_rule_def_v6 (" + COLUMNS + ") VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
					id, orderNo, startAS, endAS, startIP, endIP, startProtocol, endProtocol, startPort, endPort, srcDest, opt, val,
					optOpp, valOpp, itfGroupID, startTosPreID, endTosPreID);
			return true;
		} catch (DigitollException e) {
			logger.fatal("Failed to add the definition to IPv6 port rule " + id, e);
			return false;
		}
	}

	private static IPRuleDefLogic.V6Store store(ServletRequest request) {
		return new IPRuleDefLogic.V6Store((Connection) request.getAttribute(CommonAction.CONNECTION), "port_rule_def_v6", "portrule_id");
	}
}
