package com.quadetro.netflow.device;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.visualization.Country_Coordinate;

/**
 * The SVG maps that users upload (table svg_map, one row a map: its name, file, owner, division,
 * zoom and scale) and the country coordinates placed on them (table country_coordinate).
 */
public class SvgMapDao {
	private static Logger logger = LogManager.getLogger(SvgMapDao.class.getName());

	private static final String COLUMNS = "map_id, map_name, map_file, group_name, geo_object, geo_type, geo_id, geo_tooltip, "
			+ "scale, translate_x, translate_y, geo_from_key, geo_down_key1, geo_down_key2, snapshot_time";

	private Connection connection = null;
	private Exception lastException = null;
	private String errorMessage = null;
	private int serverType = 0;

	public void setDataSourceConnection(Connection connection) {
		this.connection = connection;
	}

	public void setServerType(int serverType) {
		this.serverType = serverType;
	}

	private void checkError() throws DigitollException {
		if (lastException != null) {
			throw new DigitollException(errorMessage, lastException);
		}
	}

	private void fail(SQLException e, String message, String sql) {
		logger.fatal(message + ": " + sql);
		lastException = e;
		errorMessage = message + ".";
	}

	private void close(ResultSet rs, PreparedStatement ps) {
		try {
			if (rs != null)
				rs.close();
			if (ps != null)
				ps.close();
		} catch (SQLException e) {
			if (lastException == null) {
				lastException = e;
				errorMessage = "Failed to close the statement.";
			}
		}
	}

	private static SVG_Map read(ResultSet rs) throws SQLException {
		return new SVG_Map(rs.getLong("map_id"), rs.getString("map_name"), rs.getString("map_file"), rs.getString("group_name"),
				rs.getString("geo_object"), rs.getString("geo_type"), rs.getString("geo_id"), rs.getString("geo_tooltip"),
				rs.getLong("scale"), rs.getLong("translate_x"), rs.getLong("translate_y"), rs.getString("geo_from_key"),
				rs.getString("geo_down_key1"), rs.getString("geo_down_key2"), rs.getString("snapshot_time"));
	}

	private SVG_Map getOne(String sql, Object first, Object second) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		SVG_Map map = null;
		lastException = null;
		try {
			ps = connection.prepareStatement(sql);
			ps.setObject(1, first);
			ps.setObject(2, second);
			rs = ps.executeQuery();
			if (rs.next())
				map = read(rs);
		} catch (SQLException e) {
			fail(e, "Failed to read the SVG map", sql);
		}
		close(rs, ps);
		checkError();
		return map;
	}

	/** the user's map of that id */
	public SVG_Map getSVG_Map(long mapID, String userID) throws DigitollException {
		return getOne("SELECT " + COLUMNS + " FROM svg_map WHERE map_id = ? AND user_id = ?", mapID, userID);
	}

	/** the user's map of that name */
	public SVG_Map getSVG_Map(String mapName, String userID) throws DigitollException {
		return getOne("SELECT " + COLUMNS + " FROM svg_map WHERE map_name = ? AND user_id = ?", mapName, userID);
	}

	private void update(String sql, Object... values) throws DigitollException {
		PreparedStatement ps = null;
		lastException = null;
		try {
			ps = connection.prepareStatement(sql);
			for (int i = 0; i < values.length; i++)
				ps.setObject(i + 1, values[i]);
			ps.executeUpdate();
		} catch (SQLException e) {
			fail(e, "Failed to save the SVG map", sql);
		}
		close(null, ps);
		checkError();
	}

	/** adds a map (its id is given by the table) under its name, file, description, group and division */
	public void addSVG_Map(long mapID, String mapName, String mapFile, String description, String groupName, String geoObject,
			long translateX, long translateY, long scale, String userID) throws DigitollException {
		if (getSVG_Map(mapName, userID) != null)
			throw new DigitollException("The SVG map " + mapName + " already exists.");
		update("INSERT INTO svg_map (map_name, map_file, geo_tooltip, group_name, geo_object, translate_x, translate_y, scale, user_id, server_type, snapshot_time) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())", mapName, mapFile, description, groupName, geoObject, translateX, translateY, scale, userID, serverType);
	}

	/** saves a map's name, description, group, division, translation and scale */
	public void updateSVG_Map(long mapID, String mapName, String description, String groupName, String geoObject,
			long translateX, long translateY, long scale, String userID) throws DigitollException {
		update("UPDATE svg_map SET map_name = ?, geo_tooltip = ?, group_name = ?, geo_object = ?, translate_x = ?, translate_y = ?, scale = ?, "
				+ "server_type = ?, snapshot_time = NOW() WHERE map_id = ? AND user_id = ?",
				mapName, description, groupName, geoObject, translateX, translateY, scale, serverType, mapID, userID);
	}

	/** deletes a map of the user and the coordinates placed on it */
	public void deleteSVG_Map(String checked, long mapID, String userID, int serverType) throws DigitollException {
		update("DELETE FROM country_coordinate WHERE map_id IN (SELECT map_id FROM svg_map WHERE map_id = ? AND user_id = ?)", mapID, userID);
		update("DELETE FROM svg_map WHERE map_id = ? AND user_id = ?", mapID, userID);
	}

	private static String where(String userID, String where) {
		String w = "user_id = '" + userID.replace("'", "''") + "'";
		return where == null || where.trim().equals("") ? w : w + " AND (" + where + ")";
	}

	private ArrayList list(String sql, HashMap<String, SVG_Map> m) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList list = new ArrayList();
		lastException = null;
		try {
			ps = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
			rs = ps.executeQuery();
			while (rs.next()) {
				SVG_Map map = read(rs);
				list.add(map);
				if (m != null)
					m.put(map.mapID + "", map);
			}
		} catch (SQLException e) {
			fail(e, "Failed to read the SVG maps", sql);
		}
		close(rs, ps);
		checkError();
		return list;
	}

	/** the user's maps that meet the condition, each also put in m by its id */
	public ArrayList getSVG_MapList(String userID, String where, String sortColumn, String sortOrder, HashMap<String, SVG_Map> m)
			throws DigitollException {
		return list("SELECT " + COLUMNS + " FROM svg_map WHERE " + where(userID, where) + " ORDER BY " + sortColumn + " " + sortOrder, m);
	}

	/** a page of the user's maps that meet the condition: from row start, at most count rows (all when count is 0) */
	public ArrayList getSVG_MapList(String userID, String where, String sortColumn, String sortOrder, int start, int count)
			throws DigitollException {
		return list("SELECT " + COLUMNS + " FROM svg_map WHERE " + where(userID, where) + " ORDER BY " + sortColumn + " " + sortOrder
				+ (count > 0 ? " LIMIT " + start + ", " + count : ""), null);
	}

	public int getAllCount(String userID, String where) throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		int count = 0;
		String sql = "SELECT COUNT(*) AS total_count FROM svg_map WHERE " + where(userID, where);
		lastException = null;
		try {
			ps = connection.prepareStatement(sql);
			rs = ps.executeQuery();
			if (rs.next())
				count = rs.getInt("total_count");
		} catch (SQLException e) {
			fail(e, "Failed to count the SVG maps", sql);
		}
		close(rs, ps);
		checkError();
		return count;
	}

	/** the coordinates placed on a map (mapID), of one map type, each also put in m by its country and region */
	public ArrayList<Country_Coordinate> getCountry_CoordinateList(String mapID, String mapType, String serverName, HashMap m)
			throws DigitollException {
		PreparedStatement ps = null;
		ResultSet rs = null;
		ArrayList<Country_Coordinate> list = new ArrayList<Country_Coordinate>();
		String sql = "SELECT * FROM country_coordinate WHERE map_id = ? AND map_type = ? ORDER BY country_code, region_code";
		lastException = null;
		try {
			ps = connection.prepareStatement(sql);
			ps.setString(1, mapID);
			ps.setString(2, mapType);
			rs = ps.executeQuery();
			while (rs.next()) {
				Country_Coordinate c = new Country_Coordinate(rs.getString("map_type"), rs.getInt("map_id"), rs.getString("country_code"),
						rs.getString("region_code"), rs.getDouble("center_x"), rs.getDouble("center_y"), rs.getInt("radius"),
						rs.getInt("container_width"), rs.getInt("container_height"), rs.getDouble("translate_x"),
						rs.getDouble("translate_y"), rs.getDouble("translate_scale"), rs.getDouble("latitude"),
						rs.getDouble("longitude"), rs.getString("snapshot_time"));
				list.add(c);
				if (m != null)
					m.put(c.countryCode + c.regionCode, c);
			}
		} catch (SQLException e) {
			fail(e, "Failed to read the country coordinates", sql);
		}
		close(rs, ps);
		checkError();
		return list;
	}
}
