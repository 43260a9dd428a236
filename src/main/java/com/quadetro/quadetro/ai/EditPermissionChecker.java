package com.quadetro.quadetro.ai;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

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
}
