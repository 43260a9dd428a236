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

	/** the map of that id (of that file when mapFile is not empty) */
	public SVG_Map getSVG_Map(long mapID, String mapFile) throws DigitollException {
		if (mapFile == null || mapFile.equals(""))
			return getOne("SELECT " + COLUMNS + " FROM svg_map WHERE map_id = ? AND ? = ''", mapID, "");
		return getOne("SELECT " + COLUMNS + " FROM svg_map WHERE map_id = ? AND map_file = ?", mapID, mapFile);
	}

	/** the map of that name that the user owns */
	public SVG_Map getSVG_Map(String userID, String mapName) throws DigitollException {
		return getOne("SELECT " + COLUMNS + " FROM svg_map WHERE user_id = ? AND map_name = ?", userID, mapName);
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

	public void addSVG_Map(long mapID, String mapName, String userID, String year, String mapFile, String mapDivision,
			long xZoom, long yZoom, long scale, String fileFolderPath) throws DigitollException {
		if (getSVG_Map(userID, mapName) != null)
			throw new DigitollException("The SVG map " + mapName + " already exists.");
		update("INSERT INTO svg_map (map_name, user_id, group_name, map_file, geo_object, translate_x, translate_y, scale, file_folder_path, server_type, snapshot_time) "
				+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, NOW())", mapName, userID, year, mapFile, mapDivision, xZoom, yZoom, scale, fileFolderPath, serverType);
	}

	public void updateSVG_Map(long mapID, String mapName, String year, String mapFile, String mapDivision,
			long xZoom, long yZoom, long scale, String fileFolderPath) throws DigitollException {
		update("UPDATE svg_map SET map_name = ?, group_name = ?, map_file = ?, geo_object = ?, translate_x = ?, translate_y = ?, scale = ?, "
				+ "file_folder_path = ?, server_type = ?, snapshot_time = NOW() WHERE map_id = ?",
				mapName, year, mapFile, mapDivision, xZoom, yZoom, scale, fileFolderPath, serverType, mapID);
	}

	public void deleteSVG_Map(String userID, long mapID, String mapFile, int serverType) throws DigitollException {
		update("DELETE FROM country_coordinate WHERE map_id = ?", mapID);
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

	/** the user's maps (of that name when mapName is not empty), each also put in m by its id */
	public ArrayList getSVG_MapList(String userID, String mapName, String where, String orderBy, HashMap<String, SVG_Map> m)
			throws DigitollException {
		String w = where(userID, where);
		if (mapName != null && !mapName.equals(""))
			w += " AND map_name = '" + mapName.replace("'", "''") + "'";
		return list("SELECT " + COLUMNS + " FROM svg_map WHERE " + w + " ORDER BY " + orderBy, m);
	}

	/** a page of the user's maps: from row start, at most count rows (all when count is 0) */
	public ArrayList getSVG_MapList(String userID, String mapName, String where, String orderBy, int start, int count)
			throws DigitollException {
		String w = where(userID, where);
		if (mapName != null && !mapName.equals(""))
			w += " AND map_name = '" + mapName.replace("'", "''") + "'";
		return list("SELECT " + COLUMNS + " FROM svg_map WHERE " + w + " ORDER BY " + orderBy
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
