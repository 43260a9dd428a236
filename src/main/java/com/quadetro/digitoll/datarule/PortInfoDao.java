package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

/**
 * The definitions of an IPv4 IP rule (table ip_rule_def through IPRuleDao), the logic that
 * IPRuleDefAction runs for IPv4: the page, parameters and checks of IPRuleDefLogic.
 */
public class PortInfoDao {

	public static boolean operateLogic(ServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		final IPRuleDao dao = new IPRuleDao();
		dao.setDataSourceConnection(connection);
		String serverType = (String) request.getAttribute("serverType");
		dao.setServerType(serverType == null || serverType.equals("") ? 0 : Integer.parseInt(serverType));
		return IPRuleDefLogic.operate(request, "ip", (byte) 4, new IPRuleDefLogic.Store() {
			@Override
			public boolean exists(int id, int orderNo) throws DigitollException {
				return dao.getIPRuleDef(id, orderNo) != null;
			}

			@Override
			public void add(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException {
				dao.addIPRuleDef(id, in.orderNo, in.startASNumber, in.endASNumber, IPv4.getIPv4Long(in.startIP),
						IPv4.getIPv4Long(in.endIP), (short) in.startProtocol, (short) in.endProtocol, in.startPort, in.endPort,
						in.srcDest, (byte) 0, 0, (byte) 0, 0, 0, (byte) 0, (byte) 0);
			}

			@Override
			public void update(int id, ASNRuleDefIPv4Logic.Input in) throws DigitollException {
				dao.updateIPRuleDef(id, in.orderNo, in.newOrderNo, in.startASNumber, in.endASNumber, IPv4.getIPv4Long(in.startIP),
						IPv4.getIPv4Long(in.endIP), (short) in.startProtocol, (short) in.endProtocol, in.startPort, in.endPort,
						in.srcDest, (byte) 0, 0, (byte) 0, 0, 0, (byte) 0, (byte) 0);
			}

			@Override
			public void delete(int id, int orderNo) throws DigitollException {
				dao.deleteIPRuleDef(id, orderNo);
			}

			@Override
			public ArrayList<IPRuleDefN> list(int id) throws DigitollException {
				return dao.getAll(id + "", "1 = 1", "ORDER BY d.order_no", 0, 0);
			}
		});
	}
}
