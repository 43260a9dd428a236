package com.quadetro.netflow.forensics;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.CommonAction;

/**
 * Routines shared by the traffic analysis (TA) pages: temporary tables on the request's
 * connection, chart colours, meter values with unit suffixes and textarea parameters.
 */
public class TARoutine {
	private static Logger logger = LogManager.getLogger(TARoutine.class.getName());

	/** chart colours as "red,green,blue,alpha", in the order the series take them */
	private static final int[][] PALETTE = { { 51, 102, 204 }, { 220, 57, 18 }, { 255, 153, 0 }, { 16, 150, 24 },
			{ 153, 0, 153 }, { 0, 153, 198 }, { 221, 68, 119 }, { 102, 170, 0 }, { 184, 46, 46 }, { 49, 99, 149 },
			{ 153, 68, 153 }, { 34, 170, 153 } };

	private static final String[] SCALES = { "K", "M", "G", "T", "P" };

	/** guard: null, every caller takes its ordinary path */
	public static String[] getFlags() {
		return null;
	}

	/** guard: null, FilterLogic takes its ordinary path */
	public static String[] getLineFM() {
		return null;
	}

	/** guard: null, FilterAction and LsumViewAction take their ordinary path */
	public static String[] getErrorKeys() {
		return null;
	}

	/** guard: null, FlowDataQuery takes its ordinary path */
	public static String[] getState() {
		return null;
	}

	/** creates the temporary table {@code tableName} with the column definition {@code sqlDef} on the request's connection */
	public static boolean createTempTATable(ServletRequest request, String tableName, String sqlDef) {
		// a bare column list ("id INT, ...", as the DAOs' temp*_SQLDef give it) goes in parentheses
		String def = sqlDef.trim().matches("(?is)(\\(|AS\\b|LIKE\\b|SELECT\\b).*") ? sqlDef : "(" + sqlDef + ")";
		return execute(request, "CREATE TEMPORARY TABLE IF NOT EXISTS " + tableName + " " + def);
	}

	/** drops the temporary table {@code tableName} of the request's connection */
	public static boolean dropTempTATable(ServletRequest request, String tableName) {
		return execute(request, "DROP TEMPORARY TABLE IF EXISTS " + tableName);
	}

	private static boolean execute(ServletRequest request, String sql) {
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		if (connection == null) {
			logger.error("No database connection for: " + sql);
			return false;
		}
		try (Statement statement = connection.createStatement()) {
			statement.executeUpdate(sql);
			return true;
		} catch (SQLException e) {
			logger.error("SQL failed: " + sql + ": " + e.getMessage());
			return false;
		}
	}

	/** {@code count} chart colours ("r,g,b,a"), the palette repeated and darkened on each round; the whole palette when count is 0 */
	public static ArrayList getColorAL(ServletRequest request, int count) {
		ArrayList colors = new ArrayList();
		int n = count > 0 ? count : PALETTE.length;
		for (int i = 0; i < n; i++) {
			int[] c = PALETTE[i % PALETTE.length];
			int shade = i / PALETTE.length;
			colors.add((c[0] >> shade) + "," + (c[1] >> shade) + "," + (c[2] >> shade) + ",255");
		}
		return colors;
	}

	/** the note under a TA chart that explains the unit suffixes of the meter values */
	public static String getTAShowMMScaleNotes(ServletRequest request) {
		StringBuilder notes = new StringBuilder();
		long factor = 1;
		for (String scale : SCALES) {
			factor *= 1000;
			notes.append(notes.length() > 0 ? ", " : "").append(scale).append(" = ").append(factor);
		}
		return notes.toString();
	}

	/** a meter value such as "10", "1.5K" or "2M" as a number; decimal: 1000 per step, else 1024 */
	public static long getLongMM(String value, boolean decimal) {
		if (value == null || value.trim().equals(""))
			return 0;
		String v = value.trim().toUpperCase();
		long factor = 1;
		for (String scale : SCALES) {
			factor *= decimal ? 1000 : 1024;
			if (v.endsWith(scale))
				return Math.round(Double.parseDouble(v.substring(0, v.length() - 1).trim()) * factor);
		}
		return Math.round(Double.parseDouble(v));
	}

	/** the non-empty lines of the textarea parameter {@code name}, each trimmed; empty when the parameter is absent */
	public static ArrayList getTextAreaParam(ServletRequest request, String name) {
		ArrayList lines = new ArrayList();
		String text = request.getParameter(name);
		if (text == null)
			return lines;
		for (String line : text.split("\\r?\\n")) {
			if (!line.trim().equals(""))
				lines.add(line.trim());
		}
		return lines;
	}
}
