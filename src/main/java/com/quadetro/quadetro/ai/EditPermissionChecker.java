package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;

/**
 * Reads and edits the AI traffic settings.
 */
public class EditPermissionChecker {
	private static Logger logger = LogManager.getLogger(EditPermissionChecker.class.getName());

	/**
	 * The per-structure meters of AI traffic (table ai_traffic_mm) that a WHERE condition picks, keyed by
	 * "structID_side".
	 * @param where - an SQL condition on the columns of ai_traffic_mm, or "" / null
	 * @param orderBy - the columns to sort by, or "" / null
	 * @param sortOrder - ASC or DESC, or "" / null
	 * @return the map, or null when the query failed
	 */
	public static Hashtable<String, AI_TrafficMM> getAI_TrafficMM_Map(ServletRequest request, String where,
			String orderBy, String sortOrder) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String query = "SELECT traffic_id, struct_id, side, minutes, own_side_num, opp_side_num, flows, packets, bytes, "
				+ "DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time FROM ai_traffic_mm"
				+ (empty(where) ? "" : " WHERE " + where)
				+ (empty(orderBy) ? "" : " ORDER BY " + orderBy + (empty(sortOrder) ? "" : " " + sortOrder));
		Hashtable<String, AI_TrafficMM> map = new Hashtable<String, AI_TrafficMM>();
		try (PreparedStatement statement = connection.prepareStatement(query);
				ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				AI_TrafficMM mm = new AI_TrafficMM(rs.getInt("traffic_id"), rs.getInt("struct_id"), rs.getString("side"),
						rs.getInt("minutes"), rs.getInt("own_side_num"), rs.getInt("opp_side_num"), rs.getInt("flows"),
						rs.getLong("packets"), rs.getLong("bytes"), rs.getString("snapshot_time"));
				map.put(mm.structID + "_" + mm.side, mm);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the AI traffic meters: " + query + ": " + e.getMessage());
			return null;
		}
		return map;
	}

	private static boolean empty(String value) {
		return value == null || value.trim().equals("");
	}

	private static final String TRAFFIC_COLUMNS = "site_server_ip, traffic_id, traffic_name, defined_by, defined_by_opt, "
			+ "apply_boundary, ai_opt, int_cidr4, int_cidr6, ext_cidr4, ext_cidr6, status, db, "
			+ "DATE_FORMAT(local_updated, '%Y-%m-%d %H:%i:%s') AS local_updated, "
			+ "DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time";

	/** the AI traffics (table ai_traffic) that a WHERE condition picks, by traffic id; null when the query failed */
	public static ArrayList<AI_Traffic> getAI_TrafficList(ServletRequest request, String where) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String query = "SELECT " + TRAFFIC_COLUMNS + " FROM ai_traffic" + (empty(where) ? "" : " WHERE " + where)
				+ " ORDER BY traffic_id";
		ArrayList<AI_Traffic> list = new ArrayList<AI_Traffic>();
		try (PreparedStatement statement = connection.prepareStatement(query);
				ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				list.add(new AI_Traffic(rs.getLong("site_server_ip"), "", rs.getInt("traffic_id"),
						rs.getString("traffic_name"), rs.getByte("defined_by"), rs.getByte("defined_by_opt"),
						rs.getInt("apply_boundary"), rs.getLong("ai_opt"), rs.getInt("int_cidr4"), rs.getInt("int_cidr6"),
						rs.getInt("ext_cidr4"), rs.getInt("ext_cidr6"), rs.getByte("status"), rs.getString("db"),
						rs.getString("local_updated"), rs.getString("snapshot_time")));
				list.get(list.size() - 1).setTrafficFlowList();
			}
		} catch (SQLException e) {
			logger.fatal("Failed to read the AI traffics: " + query + ": " + e.getMessage());
			return null;
		}
		return list;
	}

	/**
	 * The AI traffic page: the list of AI traffics (attribute aiTrafficList) and, with parameter trafficID, that
	 * traffic with its meters, devices or interfaces and traffic flows (attribute aiTraffic).
	 */
	public static boolean operate(ServletRequest request) {
		ArrayList<AI_Traffic> list = getAI_TrafficList(request, "");
		if (list == null)
			return false;
		request.setAttribute("aiTrafficList", list);
		String trafficID = request.getParameter("trafficID");
		if (empty(trafficID))
			return true;
		for (AI_Traffic traffic : list) {
			if (String.valueOf(traffic.trafficID).equals(trafficID.trim())) {
				traffic.setDefinedByWA(request);
				if (!traffic.setExtraLists(request) || traffic.aiTrafficMM_Map == null)
					return false;
				request.setAttribute("aiTraffic", traffic);
			}
		}
		return true;
	}

	private static boolean refuse(ServletRequest request, String key) {
		ActionMessages errors = new ActionMessages();
		errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(key));
		request.setAttribute(Globals.ERROR_KEY, errors);
		return false;
	}

	private static int intParam(ServletRequest request, String name, int defaultValue) {
		String value = request.getParameter(name);
		return empty(value) ? defaultValue : Integer.parseInt(value.trim());
	}

	/**
	 * Adds (operation=add), updates (operation=update) or deletes (operation=delete) an AI traffic and its meters:
	 * for each parameter structID and side in/out, the meter parameters in_STRUCT_minutes, ..._bytes. Sets the
	 * attributes aiTrafficStatus (added, updated or deleted) and aiTrafficTarget (the query string of its page).
	 * @return false when a parameter is refused (its message is in the request) or the database failed
	 */
	public static boolean editLogic(ServletRequest request) {
		String operation = request.getParameter("operation");
		if (empty(operation))
			return operate(request);
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		AI_Traffic traffic = new AI_Traffic();
		String name = request.getParameter("trafficName");
		try {
			traffic.trafficID = intParam(request, "trafficID", 0);
			if (operation.equals("delete")) {
				try (PreparedStatement mm = connection.prepareStatement("DELETE FROM ai_traffic_mm WHERE traffic_id = ?");
						PreparedStatement delete = connection.prepareStatement("DELETE FROM ai_traffic WHERE traffic_id = ?")) {
					mm.setInt(1, traffic.trafficID);
					mm.executeUpdate();
					delete.setInt(1, traffic.trafficID);
					if (delete.executeUpdate() == 0)
						return refuse(request, "error.aitraffic.missing");
				} catch (SQLException e) {
					logger.fatal("Failed to delete the AI traffic " + traffic.trafficID + ": " + e.getMessage());
					return refuse(request, "error.aitraffic.save");
				}
				request.setAttribute("aiTrafficStatus", "deleted");
				request.setAttribute("aiTrafficTarget", "");
				return operate(request);
			}
			if (empty(name))
				return refuse(request, "error.aitraffic.name");
			traffic.trafficName = name.trim();
			traffic.definedBy = (byte) intParam(request, "definedBy", 1);
			traffic.applyBoundary = 0;
			for (int i = 0; i < 5; i++)
				traffic.applyBoundary |= (request.getParameter("applyBoundary" + i) != null ? 1 : 0) << i;
			traffic.IntCIDR4 = intParam(request, "intCIDR4", 24);
			traffic.IntCIDR6 = intParam(request, "intCIDR6", 64);
			traffic.ExtCIDR4 = intParam(request, "extCIDR4", 24);
			traffic.ExtCIDR6 = intParam(request, "extCIDR6", 64);
			traffic.status = (byte) intParam(request, "status", 1);
		} catch (NumberFormatException e) {
			return refuse(request, "error.aitraffic.number");
		}
		Hashtable<String, AI_TrafficMM> meters = new Hashtable<String, AI_TrafficMM>();
		String[] structIDs = request.getParameterValues("structID");
		for (int s = 0; structIDs != null && s < structIDs.length; s++) {
			for (String side : new String[] { "in", "out" }) {
				if (request.getParameter(side + "_" + structIDs[s].trim() + "_minutes") == null)
					continue;
				AI_TrafficMM mm = traffic.getAI_TrafficMMbyParam(request, Integer.parseInt(structIDs[s].trim()), side + "_");
				if (mm == null)
					return false;
				mm.structID = Integer.parseInt(structIDs[s].trim());
				mm.side = side;
				meters.put(mm.structID + "_" + side, mm);
			}
		}
		boolean adding = operation.equals("add");
		String sql = adding
				? "INSERT INTO ai_traffic (traffic_name, defined_by, apply_boundary, int_cidr4, int_cidr6, ext_cidr4, "
						+ "ext_cidr6, status, local_updated) VALUES (?,?,?,?,?,?,?,?,NOW())"
				: "UPDATE ai_traffic SET traffic_name = ?, defined_by = ?, apply_boundary = ?, int_cidr4 = ?, "
						+ "int_cidr6 = ?, ext_cidr4 = ?, ext_cidr6 = ?, status = ?, local_updated = NOW() WHERE traffic_id = ?";
		try (PreparedStatement duplicate = connection.prepareStatement(
				"SELECT COUNT(*) FROM ai_traffic WHERE traffic_name = ? AND traffic_id <> ?")) {
			duplicate.setString(1, traffic.trafficName);
			duplicate.setInt(2, traffic.trafficID);
			try (ResultSet rs = duplicate.executeQuery()) {
				if (rs.next() && rs.getInt(1) > 0)
					return refuse(request, "error.aitraffic.duplicate");
			}
			try (PreparedStatement statement = connection.prepareStatement(sql, PreparedStatement.RETURN_GENERATED_KEYS)) {
				statement.setString(1, traffic.trafficName);
				statement.setInt(2, traffic.definedBy);
				statement.setInt(3, traffic.applyBoundary);
				statement.setInt(4, traffic.IntCIDR4);
				statement.setInt(5, traffic.IntCIDR6);
				statement.setInt(6, traffic.ExtCIDR4);
				statement.setInt(7, traffic.ExtCIDR6);
				statement.setInt(8, traffic.status);
				if (!adding)
					statement.setInt(9, traffic.trafficID);
				if (statement.executeUpdate() == 0)
					return refuse(request, "error.aitraffic.missing");
				if (adding) {
					try (ResultSet keys = statement.getGeneratedKeys()) {
						keys.next();
						traffic.trafficID = keys.getInt(1);
					}
				}
			}
			try (PreparedStatement delete = connection.prepareStatement("DELETE FROM ai_traffic_mm WHERE traffic_id = ?");
					PreparedStatement insert = connection.prepareStatement("INSERT INTO ai_traffic_mm (traffic_id, struct_id, "
							+ "side, minutes, own_side_num, opp_side_num, flows, packets, bytes) VALUES (?,?,?,?,?,?,?,?,?)")) {
				delete.setInt(1, traffic.trafficID);
				delete.executeUpdate();
				for (Map.Entry<String, AI_TrafficMM> entry : meters.entrySet()) {
					AI_TrafficMM mm = entry.getValue();
					insert.setInt(1, traffic.trafficID);
					insert.setInt(2, mm.structID);
					insert.setString(3, mm.side);
					insert.setInt(4, mm.minutes);
					insert.setInt(5, mm.ownSideNum);
					insert.setInt(6, mm.oppSideNum);
					insert.setInt(7, mm.flows);
					insert.setLong(8, mm.packets);
					insert.setLong(9, mm.bytes);
					insert.executeUpdate();
				}
			}
		} catch (SQLException e) {
			logger.fatal("Failed to save the AI traffic " + traffic.trafficName + ": " + e.getMessage());
			return refuse(request, "error.aitraffic.save");
		}
		request.setAttribute("aiTrafficStatus", adding ? "added" : "updated");
		request.setAttribute("aiTrafficTarget", "trafficID=" + traffic.trafficID);
		return operate(request);
	}
}
