package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;

/**
 * The active internal IP page: the internal IPs seen in the traffic (table active_int_ip, as ActiveIntIP.refresh
 * keeps it), their applications (active_int_ip_app) and their peers (active_int_ip_pair).
 */
public class RequestOperator {
	private static Logger logger = LogManager.getLogger(RequestOperator.class.getName());

	private static final String METERS = "cs, account_id, costcentre_id, risk_factor, build_baseline, avg_own_port_num, "
			+ "avg_opp_ip_num, avg_packets, avg_bytes, avg_flows, max_own_port_num, max_opp_ip_num, max_packets, "
			+ "max_bytes, max_flows, IFNULL(DATE_FORMAT(queried, '%Y-%m-%d %H:%i:%s'), '') AS queried, "
			+ "IFNULL(DATE_FORMAT(generated, '%Y-%m-%d %H:%i:%s'), '') AS generated";

	private static ActiveIntIPSub read(ResultSet rs) throws SQLException {
		ActiveIntIPSub ip = new ActiveIntIPSub();
		ip.cs = rs.getByte("cs");
		ip.accountID = rs.getLong("account_id");
		ip.costcentreID = rs.getLong("costcentre_id");
		ip.riskFactor = rs.getFloat("risk_factor");
		ip.buildBaseline = rs.getByte("build_baseline");
		ip.avgOwnPort_Num = rs.getInt("avg_own_port_num");
		ip.avgOppIP_Num = rs.getInt("avg_opp_ip_num");
		ip.avgPackets = rs.getLong("avg_packets");
		ip.avgBytes = rs.getLong("avg_bytes");
		ip.avgFlows = rs.getInt("avg_flows");
		ip.maxOwnPort_Num = rs.getInt("max_own_port_num");
		ip.maxOppIP_Num = rs.getInt("max_opp_ip_num");
		ip.maxPackets = rs.getLong("max_packets");
		ip.maxBytes = rs.getLong("max_bytes");
		ip.maxFlows = rs.getInt("max_flows");
		ip.queried = rs.getString("queried");
		ip.generated = rs.getString("generated");
		return ip;
	}

	/**
	 * Lists the active internal IPs whose address starts with parameter search, riskiest first (attribute
	 * activeIntIPList); with parameter ip shows that IP with its applications and peers (attribute activeIntIP).
	 */
	public static boolean operate(ServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		ActionMessages errors = new ActionMessages();
		String search = request.getParameter("search");
		search = search == null ? "" : search.trim();
		request.setAttribute("search", search);
		ArrayList<ActiveIntIPSub> list = new ArrayList<ActiveIntIPSub>();
		try (PreparedStatement statement = connection.prepareStatement("SELECT int_ip, ip_version, " + METERS
				+ " FROM active_int_ip WHERE int_ip LIKE ? ORDER BY risk_factor DESC, int_ip")) {
			statement.setString(1, search + "%");
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next()) {
					ActiveIntIPSub ip = read(rs);
					ip.ipColKey = rs.getString("int_ip");
					ip.ipAddr = ip.ipColKey;
					ip.ipVersion = rs.getByte("ip_version");
					list.add(ip);
				}
			}
			request.setAttribute("activeIntIPList", list);
			String address = request.getParameter("ip");
			if (address == null || address.trim().equals(""))
				return true;
			address = address.trim();
			ActiveIntIPSub detail = null;
			for (ActiveIntIPSub ip : list)
				if (ip.ipAddr.equals(address))
					detail = ip;
			if (detail == null) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.activeintip.missing", address));
				request.setAttribute(Globals.ERROR_KEY, errors);
				return false;
			}
			try (PreparedStatement apps = connection.prepareStatement("SELECT sd, protocol, port, risk_factor, "
					+ "UNIX_TIMESTAMP(generated) * 1000 AS generated_time FROM active_int_ip_app WHERE int_ip = ? "
					+ "ORDER BY protocol, port")) {
				apps.setString(1, address);
				try (ResultSet rs = apps.executeQuery()) {
					while (rs.next()) {
						ActiveIntIP_AppSub app = new ActiveIntIP_AppSub();
						app.sd = rs.getString("sd");
						app.protocol = rs.getShort("protocol");
						app.port = rs.getInt("port");
						app.riskFactor = rs.getFloat("risk_factor");
						app.generatedTime = rs.getLong("generated_time");
						detail.appExtList.add(app);
						detail.appMap.put(app.sd + "" + app.protocol + "" + app.port, app);
					}
				}
			}
			try (PreparedStatement peers = connection.prepareStatement("SELECT src_ip, dst_ip, protocol, port, "
					+ METERS + " FROM active_int_ip_pair WHERE src_ip = ? OR dst_ip = ? ORDER BY risk_factor DESC")) {
				peers.setString(1, address);
				peers.setString(2, address);
				try (ResultSet rs = peers.executeQuery()) {
					while (rs.next()) {
						ThreatIP_PairSub pair = new ThreatIP_PairSub();
						pair.affectIPaddr = address;
						pair.threatIPaddr = address.equals(rs.getString("src_ip")) ? rs.getString("dst_ip") : rs.getString("src_ip");
						pair.affectObj = read(rs);
						pair.protocol = rs.getShort("protocol");
						pair.port = rs.getInt("port");
						pair.riskFactor = rs.getFloat("risk_factor");
						pair.occurs = pair.affectObj.avgFlows;
						pair.generated = pair.affectObj.generated;
						detail.pairList.add(pair);
					}
				}
			}
			request.setAttribute("activeIntIP", detail);
		} catch (SQLException e) {
			logger.fatal("Failed to read the active internal IPs: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.activeintip.read"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		return true;
	}
}
