package com.quadetro.digitoll.transtable;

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
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The translation-table structures (table trans_struct, option groups in trans_struct_opt_group):
 * the record layouts that flow data is translated into. Lists them and, as the request parameter
 * "operation" says, adds ("add"), saves ("edit") or deletes ("delete") one, identified by its
 * structID. The predefined structures (IDs below TransStruct.structNumber, and the AI structures
 * from TransStruct.aiTemplateStructID on) may be edited but not deleted; new ones take the IDs
 * between. For a selected structure it also shows its flow tables: their time range
 * (TransTableRange) and the default tables' last insert (TransTableDefault).
 */
public class TransStructLogic {
	private static Logger logger = LogManager.getLogger(TransStructLogic.class.getName());

	/** request attribute holding the ArrayList of TransStruct, in struct_id order */
	public static final String TRANS_STRUCT_LIST = "transStructList";
	/** request attribute holding the ArrayList of FlowTableInfo of the selected structure */
	public static final String TRANS_TABLE_LIST = "transTableList";
	/** request attributes holding the time range and the last insert of the selected structure's tables */
	public static final String TRANS_TABLE_RANGE = "transTableRange";
	public static final String TRANS_TABLE_LAST_INSERT = "transTableLastInsert";

	private static final String COLUMNS = "s.struct_id, s.struct_name, s.description, s.included_by, s.field_rel_ver, "
			+ "s.ip_version, s.least_field_num, s.pen, s.field_flag, s.meter_flag, s.flag_op, s.protocol, s.struct_title, "
			+ "s.is_enabled, s.opt_group_id, g.opt_group, g.opt_group_desc, s.alert_template_id, s.default_icon, "
			+ "s.ref_struct_id, DATE_FORMAT(s.snapshot_time, '%Y-%m-%d %H:%i:%s') AS snapshot_time";
	private static final String FROM = " FROM trans_struct s LEFT JOIN trans_struct_opt_group g ON g.opt_group_id = s.opt_group_id";

	/**
	 * The structure that the request is about: for "add" the one that the request's parameters
	 * describe; else the stored one of the given ID, a blank one for an empty ID, null when the ID is
	 * malformed or unknown (with an error saved in the request).
	 */
	public static TransStruct getTransStruct(ServletRequest request, String structID) {
		if (parameter(request, "operation").equals("add"))
			return fromRequest(request, structID);
		if (structID == null || structID.trim().equals(""))
			return new TransStruct();
		ActionMessages errors = new ActionMessages();
		TransStruct struct = null;
		if (IntValidator.intValidate(structID.trim(), Integer.MIN_VALUE, Integer.MAX_VALUE).length() > 0) {
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.missing", structID));
		} else {
			try {
				struct = getTransStruct(connection(request), Integer.parseInt(structID.trim()));
				if (struct == null)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.missing", structID));
			} catch (DigitollException e) {
				logger.error("Failed to read the structure " + structID + ": " + e.getMessage());
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
			}
		}
		if (struct == null) {
			request.setAttribute(TRANS_STRUCT_LIST, getTransStructList(request, 0, "", "", "", null, null));
			saveOutcome(request, new ActionMessages(), errors);
		}
		return struct;
	}

	/**
	 * Carries out the requested operation and lists the structures.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		TransStruct struct = (TransStruct) request.getAttribute("transStruct");
		Connection connection = connection(request);
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				TransStruct given = fromRequest(request, parameter(request, "structID"));
				String reason = validate(request, operation.equals("add"));
				if (reason.length() > 0) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(reason, parameter(request, "structID")));
				} else {
					TransStruct same = getTransStruct(connection, given.getStructName());
					if (operation.equals("add") && getTransStruct(connection, given.getStructID()) != null)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.idused", given.getStructID() + ""));
					else if (same != null && same.getStructID() != given.getStructID())
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.duplicate", given.getStructName()));
					else if (operation.equals("add")) {
						addTransStruct(connection, given);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.transstruct.added", given.getStructName()));
						logger.info("Translation-table structure added: " + given.getStructID() + " " + given.getStructName());
					} else {
						updateTransStruct(connection, given);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.transstruct.updated", given.getStructName()));
						logger.info("Translation-table structure saved: " + given.getStructID() + " " + given.getStructName());
					}
				}
				request.setAttribute("transStruct", given);
			} else if (operation.equals("delete")) {
				if (struct == null || struct.getStructName().equals("")) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.missing", parameter(request, "structID")));
				} else if (isPredefined(struct.getStructID())) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.predefined", struct.getStructName()));
				} else {
					deleteTransStruct(connection, struct.getStructID());
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.transstruct.deleted", struct.getStructName()));
					logger.info("Translation-table structure deleted: " + struct.getStructID() + " " + struct.getStructName());
					request.setAttribute("transStruct", new TransStruct());
				}
			} else if (struct != null && !struct.getStructName().equals("")) {
				showTables(request, connection, struct);
			}
		} catch (DigitollException e) {
			logger.error("Translation-table structure " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.failed", e.getMessage()));
		}
		ArrayList<TransStruct> list = getTransStructList(request, 0, "", "", "", null, null);
		if (list == null)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.transstruct.failed", "list"));
		request.setAttribute(TRANS_STRUCT_LIST, list);
		return saveOutcome(request, messages, errors);
	}

	/**
	 * What is wrong with the structure that the request's parameters describe: the message key, or "".
	 * @param adding - a new structure: its ID must lie between the predefined ones
	 */
	public static String validate(ServletRequest request, boolean adding) {
		String structID = parameter(request, "structID");
		if (IntValidator.intValidate(structID, Integer.MIN_VALUE, Integer.MAX_VALUE).length() > 0)
			return "error.transstruct.id";
		if (adding && isPredefined(Integer.parseInt(structID)))
			return "error.transstruct.id";
		if (parameter(request, "structName").equals(""))
			return "error.transstruct.name";
		String ipVersion = parameter(request, "ipVersion");
		if (!ipVersion.equals("4") && !ipVersion.equals("6") && !ipVersion.equals("1"))
			return "error.transstruct.ipversion";
		if (IntValidator.longValidate(number(request, "fieldFlag"), 0L, Long.MAX_VALUE).length() > 0
				|| IntValidator.longValidate(number(request, "meterFlag"), 0L, Long.MAX_VALUE).length() > 0)
			return "error.transstruct.flag";
		if (IntValidator.intValidate(number(request, "protocol"), 0, 255).length() > 0)
			return "error.transstruct.protocol";
		return "";
	}

	/** a predefined structure: a flow record template or an AI structure */
	public static boolean isPredefined(int structID) {
		return structID < TransStruct.structNumber || structID >= TransStruct.aiTemplateStructID;
	}

	/**
	 * The structures that a WHERE condition picks.
	 * @param enabledOnly - 1: only the enabled ones
	 * @param where - an SQL condition on trans_struct (alias s), or "" / null
	 * @param orderBy - the columns to sort by, or "" / null for struct_id
	 * @param sortOrder - ASC or DESC, or "" / null
	 * @param offset - the first row to give (from 0), or null
	 * @param count - the most rows to give, or null for all
	 * @return the list, or null when the query failed
	 */
	public static ArrayList<TransStruct> getTransStructList(ServletRequest request, int enabledOnly, String where,
			String orderBy, String sortOrder, String offset, String count) {
		String condition = empty(where) ? "" : "(" + where + ")";
		if (enabledOnly == 1)
			condition = condition + (condition.equals("") ? "" : " AND ") + "s.is_enabled = 1";
		String query = "SELECT " + COLUMNS + FROM + (condition.equals("") ? "" : " WHERE " + condition)
				+ " ORDER BY " + (empty(orderBy) ? "s.struct_id" : orderBy) + (empty(sortOrder) ? "" : " " + sortOrder)
				+ (empty(count) ? "" : " LIMIT " + (empty(offset) ? "" : offset + ", ") + count);
		try {
			return select(connection(request), query, new Object[0]);
		} catch (DigitollException e) {
			logger.error("Failed to list the structures: " + e.getMessage());
			return null;
		}
	}

	/**
	 * The devices that send the structures' flow data (table trans_struct_device), with their names.
	 * @param where - an SQL condition on trans_struct_device (alias t), trans_struct (s) and device (d), or ""
	 * @param orderBy - the columns to sort by, or "" / null
	 * @param sortOrder - ASC or DESC, or "" / null
	 * @param ipVersions - 1: IPv4 structures, 2: IPv6 structures, 3: both
	 * @return the list of TransStructDevice, or null when the query failed
	 */
	public static ArrayList<TransStructDevice> getTransStructDeviceList(ServletRequest request, String where,
			String orderBy, String sortOrder, int ipVersions) {
		String versions = ipVersions == 1 ? "4" : ipVersions == 2 ? "6" : "4, 6";
		String query = "SELECT t.struct_id, s.struct_name, t.flow_granularity, d.device_ip, d.device_name, d.device_alias, "
				+ "DATE_FORMAT(t.last_insert_dt, '%Y-%m-%d %H:%i:%s') AS last_insert_dt, t.last_insert "
				+ "FROM trans_struct_device t JOIN trans_struct s ON s.struct_id = t.struct_id "
				+ "JOIN device d ON d.device_id = t.device_id WHERE s.ip_version IN (" + versions + ")"
				+ (empty(where) ? "" : " AND (" + where + ")")
				+ " ORDER BY " + (empty(orderBy) ? "t.struct_id, t.device_id" : orderBy) + (empty(sortOrder) ? "" : " " + sortOrder);
		ArrayList<TransStructDevice> list = new ArrayList<TransStructDevice>();
		try (PreparedStatement statement = connection(request).prepareStatement(query);
				ResultSet rs = statement.executeQuery()) {
			while (rs.next())
				list.add(new TransStructDevice(rs.getInt("struct_id"), rs.getString("struct_name"),
						rs.getString("flow_granularity"), rs.getString("device_ip"), rs.getString("device_name"),
						rs.getString("device_alias"), rs.getString("last_insert_dt"), rs.getString("last_insert")));
		} catch (SQLException e) {
			logger.fatal("Failed to list the structure devices: " + query + ": " + e.getMessage());
			return null;
		}
		return list;
	}

	/**
	 * The IDs, comma separated, of the structures whose flow tables (table trans_table) have the given
	 * value in the given column (e.g. tab_name).
	 * @return the IDs ("" for none), or null when the query failed
	 */
	public static String getStructIDInStr(ServletRequest request, String column, String value) {
		return inStr(request, "SELECT DISTINCT struct_id AS id FROM trans_table WHERE " + column + " = ? ORDER BY struct_id", value);
	}

	/**
	 * The IDs, comma separated, of the devices that send the flow data of the given structures
	 * (comma-separated structure IDs).
	 * @return the IDs ("" for none), or null when the IDs are malformed or the query failed
	 */
	public static String getStructDeviceIDInStr(ServletRequest request, String structIDs) {
		if (structIDs == null || !structIDs.matches("\\s*-?\\d+\\s*(,\\s*-?\\d+\\s*)*"))
			return null;
		return inStr(request, "SELECT DISTINCT device_id AS id FROM trans_struct_device WHERE struct_id IN ("
				+ structIDs + ") ORDER BY device_id", null);
	}

	/** puts the selected structure's flow tables, the time they reach and their last inserts in the request */
	private static void showTables(ServletRequest request, Connection connection, TransStruct struct) throws DigitollException {
		String prefix = "t" + struct.getStructID() + "\\_";
		TransTableRange range = new TransTableRange();
		range.setDataSourceConnection(connection);
		request.setAttribute(TRANS_TABLE_LIST, range.getTransTableList(prefix, "", "", "", ""));
		request.setAttribute(TRANS_TABLE_RANGE, range.getMaxDT(null, prefix, "", ""));
		TransTableDefault defaults = new TransTableDefault();
		defaults.setDataSourceConnection(connection);
		request.setAttribute(TRANS_TABLE_LAST_INSERT, defaults.getMinMaxLastInsertDT(null, prefix, ""));
	}

	private static String inStr(ServletRequest request, String query, String value) {
		StringBuilder ids = new StringBuilder();
		try (PreparedStatement statement = connection(request).prepareStatement(query)) {
			if (value != null)
				statement.setString(1, value);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					ids.append(ids.length() == 0 ? "" : ",").append(rs.getString("id"));
			}
		} catch (SQLException e) {
			logger.fatal("Query failed: " + query + ": " + e.getMessage());
			return null;
		}
		return ids.toString();
	}

	public static TransStruct getTransStruct(Connection connection, int structID) throws DigitollException {
		ArrayList<TransStruct> list = select(connection, "SELECT " + COLUMNS + FROM + " WHERE s.struct_id = ?", new Object[] { structID });
		return list.isEmpty() ? null : list.get(0);
	}

	public static TransStruct getTransStruct(Connection connection, String structName) throws DigitollException {
		ArrayList<TransStruct> list = select(connection, "SELECT " + COLUMNS + FROM + " WHERE s.struct_name = ?", new Object[] { structName });
		return list.isEmpty() ? null : list.get(0);
	}

	public static void addTransStruct(Connection connection, TransStruct s) throws DigitollException {
		update(connection, "INSERT INTO trans_struct (struct_name, description, included_by, field_rel_ver, ip_version, "
				+ "least_field_num, pen, field_flag, meter_flag, flag_op, protocol, struct_title, is_enabled, opt_group_id, "
				+ "alert_template_id, default_icon, ref_struct_id, struct_id) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
				values(s));
	}

	public static void updateTransStruct(Connection connection, TransStruct s) throws DigitollException {
		update(connection, "UPDATE trans_struct SET struct_name = ?, description = ?, included_by = ?, field_rel_ver = ?, "
				+ "ip_version = ?, least_field_num = ?, pen = ?, field_flag = ?, meter_flag = ?, flag_op = ?, protocol = ?, "
				+ "struct_title = ?, is_enabled = ?, opt_group_id = ?, alert_template_id = ?, default_icon = ?, "
				+ "ref_struct_id = ?, snapshot_time = NOW() WHERE struct_id = ?", values(s));
	}

	public static void deleteTransStruct(Connection connection, int structID) throws DigitollException {
		update(connection, "DELETE FROM trans_struct_device WHERE struct_id = ?", new Object[] { structID });
		update(connection, "DELETE FROM trans_struct WHERE struct_id = ?", new Object[] { structID });
	}

	/** the structure that the request's parameters describe; numbers that do not parse are 0 */
	private static TransStruct fromRequest(ServletRequest request, String structID) {
		TransStruct s = new TransStruct();
		s.setStructID(toInt(structID));
		s.setStructName(parameter(request, "structName"));
		s.setDescription(parameter(request, "description"));
		s.setIncludedBy(parameter(request, "includedBy"));
		s.setFieldRelVer(parameter(request, "fieldRelVer").equals("") ? 1 : toInt(parameter(request, "fieldRelVer")));
		s.setIPVersion((byte) toInt(parameter(request, "ipVersion")));
		s.setLeastFieldNum(toInt(parameter(request, "leastFieldNum")));
		s.setPEN(toLong(parameter(request, "pen")));
		s.setFieldFlag(toLong(parameter(request, "fieldFlag")));
		s.setMeterFlag(toLong(parameter(request, "meterFlag")));
		s.setFlagOp((byte) toInt(parameter(request, "flagOp")));
		s.setProtocol(toInt(parameter(request, "protocol")));
		s.setStructTitle(parameter(request, "structTitle"));
		s.setIsEnabled((byte) (parameter(request, "isEnabled").equals("0") ? 0 : 1));
		s.setOptGroupID(toInt(parameter(request, "optGroupID")));
		s.setAlertTemplateID(toInt(parameter(request, "alertTemplateID")));
		s.setDefaultIcon(parameter(request, "defaultIcon"));
		s.setRefStructID(parameter(request, "refStructID").equals("") ? -9 : toInt(parameter(request, "refStructID")));
		return s;
	}

	/** the structure's values in the order of the INSERT and UPDATE statements, its ID last */
	private static Object[] values(TransStruct s) {
		return new Object[] { s.getStructName(), s.getDescription(), s.getIncludedBy(), s.getFieldRelVer(), s.getIPVersion(),
				s.getLeastFieldNum(), s.getPEN(), s.getFieldFlag(), s.getMeterFlag(), s.getFlagOp(), s.getProtocol(),
				s.getStructTitle(), s.getIsEnabled(), s.getOptGroupID(), s.getAlertTemplateID(), s.getDefaultIcon(),
				s.getRefStructID(), s.getStructID() };
	}

	private static ArrayList<TransStruct> select(Connection connection, String query, Object[] values) throws DigitollException {
		ArrayList<TransStruct> list = new ArrayList<TransStruct>();
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new TransStruct(rs.getInt("struct_id"), rs.getString("struct_name"), rs.getString("description"),
							rs.getString("included_by"), rs.getInt("field_rel_ver"), rs.getByte("ip_version"),
							rs.getInt("least_field_num"), rs.getLong("pen"), rs.getLong("field_flag"), rs.getLong("meter_flag"),
							rs.getByte("flag_op"), rs.getInt("protocol"), rs.getString("struct_title"), rs.getByte("is_enabled"),
							rs.getInt("opt_group_id"), nonNull(rs.getString("opt_group")), nonNull(rs.getString("opt_group_desc")),
							rs.getInt("alert_template_id"), rs.getString("default_icon"), rs.getInt("ref_struct_id"),
							rs.getString("snapshot_time")));
			}
		} catch (SQLException e) {
			logger.fatal("Query failed: " + query);
			throw new DigitollException("Failed to read the translation-table structures: " + e.getMessage(), e);
		}
		return list;
	}

	private static void update(Connection connection, String query, Object[] values) throws DigitollException {
		try (PreparedStatement statement = connection.prepareStatement(query)) {
			for (int i = 0; i < values.length; i++)
				statement.setObject(i + 1, values[i]);
			statement.executeUpdate();
		} catch (SQLException e) {
			logger.fatal("Update failed: " + query);
			throw new DigitollException("Failed to change the translation-table structures: " + e.getMessage(), e);
		}
	}

	private static boolean saveOutcome(ServletRequest request, ActionMessages messages, ActionMessages errors) {
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		if (!errors.isEmpty())
			request.setAttribute(Globals.ERROR_KEY, errors);
		return errors.isEmpty();
	}

	private static Connection connection(ServletRequest request) {
		return (Connection) request.getAttribute(CommonAction.CONNECTION);
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}

	/** a number parameter; empty counts as 0 */
	private static String number(ServletRequest request, String name) {
		String value = parameter(request, name);
		return value.equals("") ? "0" : value;
	}

	private static int toInt(String value) {
		try {
			return Integer.parseInt(value.trim());
		} catch (RuntimeException e) {
			return 0;
		}
	}

	private static long toLong(String value) {
		try {
			return Long.parseLong(value.trim());
		} catch (RuntimeException e) {
			return 0L;
		}
	}

	private static String nonNull(String value) {
		return value == null ? "" : value;
	}

	private static boolean empty(String value) {
		return value == null || value.trim().equals("");
	}
}
