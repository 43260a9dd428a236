package com.quadetro.digitoll.transtable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

/**
 * The default flow tables: the catalog trans_table lists each flow table (tab_name) that the
 * collector writes for a structure and device, with the day (dt) that names it and the time of its
 * last insert. Here a table stands for its day; TransTableRange takes the whole time that a table
 * covers instead. A transDB / compareDB names the database that holds the catalog (null or "":
 * the connection's own); table prefixes and patterns are SQL LIKE patterns of tab_name.
 */
public class TransTableDefault implements TransDTProvider {
	private static Logger logger = LogManager.getLogger(TransTableDefault.class.getName());

	private Connection connection;
	private Exception lastException;

	public void setDataSourceConnection(Connection dataSourceConn) {
		this.connection = dataSourceConn;
	}

	public Exception getLastException() {
		return lastException;
	}

	/** the SQL expression of the time at which a catalog row's table starts */
	protected String startExpr() {
		return "CAST(dt AS DATETIME)";
	}

	/** the SQL expression of the time of a catalog row's table: its day here */
	protected String endExpr() {
		return "CAST(dt AS DATETIME)";
	}

	public String getMaxDT(String transDB, String fromDT, String toDT) throws DigitollException {
		return getMaxDT(transDB, "%", fromDT, toDT, "");
	}

	public String getMaxDT(String transDB, String transTablePattern, String fromDT, String toDT) throws DigitollException {
		return getMaxDT(transDB, transTablePattern, fromDT, toDT, "");
	}

	/** the latest time, among the tables of the prefix that lie in [fromDT, toDT], that a table reaches */
	public String getMaxDT(String transDB, String transTablePrefix, String fromDT, String toDT, String condition)
			throws DigitollException {
		return value(transDB, "MAX(" + endExpr() + ")", transTablePrefix, fromDT, toDT, condition);
	}

	/** the latest last insert of the prefix's tables of day DT ("" / null: of any day) */
	public String getMaxInsertDT(String compareDB, String tablePrefix, String DT) throws DigitollException {
		return value(compareDB, "MAX(last_insert_dt)", tablePrefix, DT, DT, "");
	}

	public String getMaxInsertDT(String compareDB, int iTransType, String tablePrefix, String fromDT, String toDT,
			String condition) throws DigitollException {
		return getMaxInsertDT(compareDB, iTransType, tablePrefix, fromDT, toDT, condition, "MAX");
	}

	/**
	 * The latest (maxOrMin "MAX") or earliest ("MIN") last insert of the prefix's tables in [fromDT, toDT].
	 * @param iTransType - TransStruct.TS_FlowData or TS_AITSData: only the tables of such structures; else all
	 */
	public String getMaxInsertDT(String compareDB, int iTransType, String tablePrefix, String fromDT, String toDT,
			String condition, String maxOrMin) throws DigitollException {
		String type = iTransType == TransStruct.TS_FlowData ? "struct_id < " + TransStruct.aiTemplateStructID
				: iTransType == TransStruct.TS_AITSData ? "struct_id > " + TransStruct.aiTemplateStructID : "";
		String where = empty(condition) ? type : type.equals("") ? condition : type + " AND (" + condition + ")";
		return value(compareDB, ("MIN".equalsIgnoreCase(maxOrMin) ? "MIN" : "MAX") + "(last_insert_dt)", tablePrefix,
				fromDT, toDT, where);
	}

	/** "earliest,latest" last insert of the prefix's tables of day DT ("" / null: of any day); "" for none */
	public String getMinMaxLastInsertDT(String compareDB, String tablePrefix, String DT) throws DigitollException {
		String min = value(compareDB, "MIN(last_insert_dt)", tablePrefix, DT, DT, "");
		return min.equals("") ? "" : min + "," + value(compareDB, "MAX(last_insert_dt)", tablePrefix, DT, DT, "");
	}

	/**
	 * The catalog rows of the prefix's tables of day strDate ("": any) and granularity strFlag ("": any).
	 * @param tableLastInsertDate - [0] gets the latest last insert among them, in ms (0 for none)
	 */
	public ArrayList<FlowTableInfo> getTransTableList(String tableName, String strDate, String strFlag,
			long[] tableLastInsertDate) throws DigitollException {
		ArrayList<FlowTableInfo> list = getTransTableList(tableName, strDate, strFlag, strDate, strDate);
		if (tableLastInsertDate != null && tableLastInsertDate.length > 0) {
			tableLastInsertDate[0] = 0L;
			for (FlowTableInfo info : list)
				if (info.getLastInsertDT() != null)
					tableLastInsertDate[0] = Math.max(tableLastInsertDate[0], Timestamp.valueOf(info.getLastInsertDT()).getTime());
		}
		return list;
	}

	/** the catalog rows of the prefix's tables of granularity strFlag ("": any) in [fromDT, toDT] ("": open) */
	public ArrayList<FlowTableInfo> getTransTableList(String tableName, String strDate, String strFlag, String fromDT,
			String toDT) throws DigitollException {
		String query = "SELECT struct_id, bs_struct_id, device_id, map_device_id, flow_granularity, "
				+ "DATE_FORMAT(dt, '%Y-%m-%d') AS dt, tab_dt, tab_name, data_source_id, "
				+ "DATE_FORMAT(last_insert_dt, '%Y-%m-%d %H:%i:%s') AS last_insert_dt, last_insert, status, ip_version, "
				+ "field_flag, field_num, trans_db, DATE_FORMAT(snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time, "
				+ "DATE_FORMAT(" + startExpr() + ", '%Y-%m-%d %H:%i:%s') AS start_dt, "
				+ "DATE_FORMAT(" + endExpr() + ", '%Y-%m-%d %H:%i:%s') AS end_dt FROM trans_table"
				+ where(tableName, fromDT, toDT, empty(strFlag) ? "" : "flow_granularity = " + Integer.parseInt(strFlag.trim()))
				+ " ORDER BY struct_id, device_id, dt";
		ArrayList<FlowTableInfo> list = new ArrayList<FlowTableInfo>();
		try (PreparedStatement statement = prepare(query, tableName, fromDT, toDT); ResultSet rs = statement.executeQuery()) {
			while (rs.next()) {
				FlowTableInfo info = new FlowTableInfo(rs.getInt("struct_id"), rs.getInt("bs_struct_id"), rs.getLong("device_id"),
						rs.getLong("map_device_id"), rs.getString("flow_granularity"), rs.getString("dt"), rs.getString("tab_dt"),
						rs.getString("tab_name"), rs.getLong("data_source_id"), rs.getString("last_insert_dt"),
						rs.getString("last_insert"), rs.getInt("status"), rs.getByte("ip_version"), rs.getLong("field_flag"),
						rs.getInt("field_num"), rs.getString("trans_db"), rs.getString("snapshot_time"));
				info.startDT = rs.getString("start_dt");
				info.endDT = rs.getString("end_dt");
				list.add(info);
			}
		} catch (SQLException | RuntimeException e) {
			throw failure(query, e);
		}
		return list;
	}

	/** one value of the catalog, as text ("" for none) */
	private String value(String db, String select, String prefix, String fromDT, String toDT, String condition)
			throws DigitollException {
		String query = "SELECT DATE_FORMAT(" + select + ", '%Y-%m-%d %H:%i:%s') AS value FROM "
				+ (empty(db) ? "" : "`" + db.replace("`", "") + "`.") + "trans_table" + where(prefix, fromDT, toDT, condition);
		try (PreparedStatement statement = prepare(query, prefix, fromDT, toDT); ResultSet rs = statement.executeQuery()) {
			String value = rs.next() ? rs.getString("value") : null;
			return value == null ? "" : value;
		} catch (SQLException | RuntimeException e) {
			throw failure(query, e);
		}
	}

	/** the WHERE clause: a table of the prefix whose time meets [fromDT, toDT] (a bound "" / null: open) */
	private String where(String prefix, String fromDT, String toDT, String condition) {
		return " WHERE tab_name LIKE ?" + (empty(fromDT) ? "" : " AND " + endExpr() + " >= ?")
				+ (empty(toDT) ? "" : " AND " + startExpr() + " <= ?") + (empty(condition) ? "" : " AND (" + condition + ")");
	}

	private PreparedStatement prepare(String query, String prefix, String fromDT, String toDT) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(query);
		int index = 1;
		statement.setString(index++, empty(prefix) ? "%" : prefix.endsWith("%") ? prefix : prefix + "%");
		if (!empty(fromDT))
			statement.setString(index++, fromDT.trim().length() == 10 ? fromDT.trim() + " 00:00:00" : fromDT.trim());
		if (!empty(toDT))
			statement.setString(index++, toDT.trim().length() == 10 ? toDT.trim() + " 23:59:59" : toDT.trim());
		return statement;
	}

	private DigitollException failure(String query, Exception e) {
		lastException = e;
		logger.fatal("Query failed: " + query + ": " + e.getMessage());
		return new DigitollException("Failed to read the flow tables: " + e.getMessage(), e);
	}

	private static boolean empty(String value) {
		return value == null || value.trim().equals("");
	}

	/**
	 * The flow tables of structure structId for the devices deviceIDsInStr (IDs separated by commas, "": all) whose
	 * time meets [startTime, endTime], of the tab_name prefix tableName ("": any) and the SQL condition on the catalog
	 * deviceRangeInStr ("": none), by tab_name. ipFilter and trafficFilter are the flow filters that the tables are
	 * then read with (logged only).
	 * @param tableDevices - gets each table's device (tab_name to device_id)
	 * @param tableLastInsertDate - [0] gets the latest last insert among them, in ms (0 for none)
	 */
	public java.util.HashMap<String, FlowTableInfo> getTransTableMap(String structId, String startTime, String tableName,
			String endTime, String deviceIDsInStr, String ipFilter, String trafficFilter, String deviceRangeInStr,
			java.util.Hashtable tableDevices, long[] tableLastInsertDate) throws DigitollException {
		java.util.HashMap<String, FlowTableInfo> map = new java.util.LinkedHashMap<String, FlowTableInfo>();
		for (FlowTableInfo info : getTransTableList(structId, startTime, tableName, endTime, deviceIDsInStr, ipFilter,
				trafficFilter, deviceRangeInStr, tableDevices, tableLastInsertDate))
			map.put(info.getTabName(), info);
		return map;
	}

	/** the tables that getTransTableMap gives, as a list in the catalog's order */
	public ArrayList<FlowTableInfo> getTransTableList(String structId, String startTime, String tableName, String endTime,
			String deviceIDsInStr, String ipFilter, String trafficFilter, String deviceRangeInStr,
			java.util.Hashtable tableDevices, long[] tableLastInsertDate) throws DigitollException {
		String condition = "struct_id = " + Integer.parseInt(structId.trim());
		if (!empty(deviceIDsInStr))
			condition += " AND device_id IN (" + deviceIDsInStr.trim() + ")";
		if (!empty(deviceRangeInStr))
			condition += " AND (" + deviceRangeInStr + ")";
		logger.debug("Flow tables of " + structId + " with " + condition + "; flows read with " + ipFilter + " / " + trafficFilter);
		java.util.HashSet<String> names = new java.util.HashSet<String>();
		String query = "SELECT tab_name FROM trans_table" + where(tableName, startTime, endTime, condition);
		try (PreparedStatement statement = prepare(query, tableName, startTime, endTime); ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				names.add(rs.getString("tab_name"));
		} catch (SQLException | RuntimeException e) {
			throw failure(query, e);
		}
		ArrayList<FlowTableInfo> list = new ArrayList<FlowTableInfo>();
		for (FlowTableInfo info : getTransTableList(tableName, "", "", startTime, endTime))
			if (names.contains(info.getTabName()))
				list.add(info);
		if (tableLastInsertDate != null && tableLastInsertDate.length > 0)
			tableLastInsertDate[0] = 0L;
		for (FlowTableInfo info : list) {
			if (tableDevices != null)
				tableDevices.put(info.getTabName(), Long.valueOf(info.getDeviceID()));
			if (tableLastInsertDate != null && tableLastInsertDate.length > 0 && info.getLastInsertDT() != null)
				tableLastInsertDate[0] = Math.max(tableLastInsertDate[0], Timestamp.valueOf(info.getLastInsertDT()).getTime());
		}
		return list;
	}
}
