package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;

import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The definitions of an IPv4 port rule (table port_rule_def through PortRuleDao): the logic that
 * PortRuleDefAction runs for IPv4 (parameter "portruleID"; the page, parameters and checks of
 * IPRuleDefLogic), and the changes that application.SessionValidator makes to the built-in port rules.
 */
public class PortRuleData {
	private static Logger logger = LogManager.getLogger(PortRuleData.class.getName());

	public static boolean operateLogic(ServletRequest request) {
		final PortRuleDao dao = dao(request);
		return IPRuleDefLogic.operate(request, "port", (byte) 4, new IPRuleDefLogic.Store() {
			@Override
			public boolean exists(int id, int orderNo) throws DigitollException {
				return dao.getPortRuleDef(id, orderNo) != null;
			}

			@Override
			public void add(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException {
				dao.addPortRuleDef(id, in.orderNo, in.startASNumber, in.endASNumber, IPv4.getIPv4Long(in.startIP),
						IPv4.getIPv4Long(in.endIP), (short) in.startProtocol, (short) in.endProtocol, in.startPort, in.endPort,
						in.srcDest, (byte) 0, 0, (byte) 0, 0, 0, (byte) 0, (byte) 0);
			}

			@Override
			public void update(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException {
				dao.updatePortRuleDef(id, in.orderNo, in.newOrderNo, in.startASNumber, in.endASNumber, IPv4.getIPv4Long(in.startIP),
						IPv4.getIPv4Long(in.endIP), (short) in.startProtocol, (short) in.endProtocol, in.startPort, in.endPort,
						in.srcDest, (byte) 0, 0, (byte) 0, 0, 0, (byte) 0, (byte) 0);
			}

			@Override
			public void delete(int id, int orderNo) throws DigitollException {
				dao.deletePortRuleDef(id, orderNo);
			}

			@Override
			public ArrayList<PortRuleDefN> list(int id) throws DigitollException {
				return dao.getAll(id + "", "1 = 1", "ORDER BY d.order_no", 0, 0);
			}
		});
	}

	/** writes the port rule definitions to the rule file in folder path; false when that fails */
	public static boolean changePortRuleFile(ServletRequest request, String path, String range) {
		try {
			dao(request).changePortRuleFile(path, "");
			logger.info("Port rule file written to " + path + " (range " + range + ")");
			return true;
		} catch (DigitollException | IOException e) {
			logger.fatal("Failed to write the port rule file to " + path, e);
			return false;
		}
	}

	/** deletes the definitions of port rule id up to order number lastOrderNo (empty: all of them) */
	public static boolean deleteAllPortRuleDef(ServletRequest request, int id, String lastOrderNo) {
		try {
			dao(request).deletePortRuleDef(id, lastOrderNo == null || lastOrderNo.equals("") ? Integer.MAX_VALUE + "" : lastOrderNo);
			return true;
		} catch (DigitollException e) {
			logger.fatal("Failed to delete the definitions of port rule " + id, e);
			return false;
		}
	}

	/** adds a definition for each port of port rule 1 at orderNo; how many were added, -1 when that fails */
	public static int addPortToPortRuleDef(ServletRequest request, int id, int orderNo, long startAS, long endAS, long startIP,
			long endIP, short startProtocol, short endProtocol, int startPort, int endPort, String srcDest, byte opt, int val,
			byte optOpp, int valOpp, int itfGroupID, byte startTosPreID, byte endTosPreID) {
		try {
			return dao(request).addPortToPortRuleDef(id, orderNo, startAS, endAS, startIP, endIP, startProtocol, endProtocol,
					startPort, endPort, srcDest, opt, val, optOpp, valOpp, itfGroupID, startTosPreID, endTosPreID);
		} catch (DigitollException e) {
			logger.fatal("Failed to add the ports to port rule " + id, e);
			return -1;
		}
	}

	/** adds one definition to port rule id at orderNo, moving the later ones down */
	public static boolean addPortRuleDef(ServletRequest request, int id, int orderNo, long startAS, long endAS, long startIP,
			long endIP, short startProtocol, short endProtocol, int startPort, int endPort, String srcDest, byte opt, int val,
			byte optOpp, int valOpp, int itfGroupID, byte startTosPreID, byte endTosPreID) {
		try {
			dao(request).addPortRuleDef(id, orderNo, startAS, endAS, startIP, endIP, startProtocol, endProtocol, startPort,
					endPort, srcDest, opt, val, optOpp, valOpp, itfGroupID, startTosPreID, endTosPreID);
			return true;
		} catch (DigitollException e) {
			logger.fatal("Failed to add the definition to port rule " + id, e);
			return false;
		}
	}

	private static PortRuleDao dao(ServletRequest request) {
		PortRuleDao dao = new PortRuleDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		String serverType = (String) request.getAttribute("serverType");
		dao.setServerType(serverType == null || serverType.equals("") ? 0 : Integer.parseInt(serverType));
		return dao;
	}
}
