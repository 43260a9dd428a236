package com.quadetro.digitoll.datafield;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The analysis fields of a structure (tsid: a structure's number or name) and what hangs on them
 * (field groups, duals, relations and their values, drill-down and visual menus), read with the
 * request's connection. Each answers null, with error.datafield.read in the request, where the
 * database refuses.
 */
public class AnalysisFieldLogic {
	private static Logger logger = LogManager.getLogger(AnalysisFieldLogic.class.getName());

	private static Connection connection(ServletRequest request) {
		return (Connection) request.getAttribute(CommonAction.CONNECTION);
	}

	private static void fail(ServletRequest request, String what, Exception e) {
		logger.fatal(what + ": " + e.getMessage());
		ActionMessages errors = new ActionMessages();
		errors.add(Globals.ERROR_KEY, new ActionMessage("error.datafield.read", what));
		request.setAttribute(Globals.ERROR_KEY, errors);
	}

	/** the structure's number: tsid itself where it is a number, else the number of the structure of that name (0 where none) */
	private static int structCode(ServletRequest request, String tsid) throws SQLException {
		if (tsid == null || tsid.trim().equals(""))
			return 0;
		if (tsid.trim().matches("-?\\d+"))
			return Integer.parseInt(tsid.trim());
		try (PreparedStatement statement = connection(request).prepareStatement("SELECT struct_id FROM trans_struct WHERE struct_name = ?")) {
			statement.setString(1, tsid.trim());
			try (ResultSet rs = statement.executeQuery()) {
				return rs.next() ? rs.getInt(1) : 0;
			}
		}
	}

	private static AnalysisFieldDao fieldDao(ServletRequest request) {
		AnalysisFieldDao dao = new AnalysisFieldDao();
		dao.setDataSourceConnection(connection(request));
		return dao;
	}

	/** a field of the display-by list in the name that IP version {@code ipVersion} gives it: src_ip is src_ipv6 for 6 */
	public static String convertDisplayByField(String field, int ipVersion) {
		if (field == null)
			return null;
		if (ipVersion == 6 && field.endsWith("ip"))
			return field + "v6";
		if (ipVersion == 4 && field.endsWith("ipv6"))
			return field.substring(0, field.length() - 2);
		return field;
	}

	/** each field of the comma-separated display-by list converted as convertDisplayByField does */
	public static String convertDisplayBy(String displayBy, byte ipVersion) {
		if (displayBy == null)
			return null;
		StringBuilder converted = new StringBuilder();
		for (String field : displayBy.split(",", -1))
			converted.append(converted.length() > 0 || displayBy.startsWith(",") ? "," : "").append(convertDisplayByField(field, ipVersion));
		return converted.toString();
	}

	public static AnalysisField getAnalysisField(ServletRequest request, String tsid, String granularity, String field) {
		try {
			return fieldDao(request).getAnalysisField(structCode(request, tsid), granularity, field);
		} catch (DigitollException | SQLException e) {
			fail(request, "analysis field " + field, e);
			return null;
		}
	}

	public static AnalysisFieldG getAnalysisFieldG(ServletRequest request, String tsid, String granularity, String field) {
		try {
			return fieldDao(request).getAnalysisFieldG(structCode(request, tsid), granularity, field);
		} catch (DigitollException | SQLException e) {
			fail(request, "analysis field " + field, e);
			return null;
		}
	}

	/** the fields of the structure from {@code startId} on, with the flags of {@code filter}, ordered and limited as given */
	public static ArrayList getAnalysisFieldGList(ServletRequest request, String tsid, String granularity, long startId,
			String fields, String orderBy, String limit) {
		try {
			return fieldDao(request).getAnalysisFieldGList(structCode(request, tsid), granularity, startId, fields, orderBy, limit);
		} catch (DigitollException | SQLException e) {
			fail(request, "analysis fields of " + tsid, e);
			return null;
		}
	}

	/** the fields of the select list (SL): each of the comma-separated {@code fields}, in their order, that the structure has */
	public static ArrayList getSLObjList(ServletRequest request, String tsid, String granularity, long filter, String fields,
			String maxEntry, String sl) {
		ArrayList list = new ArrayList();
		for (String field : fields.split(",")) {
			if (field.trim().equals(""))
				continue;
			AnalysisFieldG af = getAnalysisFieldG(request, tsid, granularity, field.trim());
			if (request.getAttribute(Globals.ERROR_KEY) != null && af == null)
				return null;
			if (af != null)
				list.add(af);
		}
		return list;
	}

	/** each lsum field of the structure with its type */
	public static HashMap getLsumFieldMap(ServletRequest request, String tsid) {
		try {
			return fieldDao(request).getLsumFieldMap(structCode(request, tsid));
		} catch (DigitollException | SQLException e) {
			fail(request, "lsum fields of " + tsid, e);
			return null;
		}
	}

	/** the structures, as a comma-separated list, whose rows the condition {@code condition} of structure tsid reaches */
	public static String getStructIDInStr(ServletRequest request, Hashtable fields, String tsid, String condition) {
		try {
			return fieldDao(request).getStructIDInStr(tsid, condition);
		} catch (DigitollException e) {
			fail(request, "structures of " + tsid, e);
			return null;
		}
	}

	public static DDMenu getDDMenu(ServletRequest request, String tsid, String json, String table) {
		DDMenuDao dao = new DDMenuDao();
		dao.setDataSourceConnection(connection(request));
		try {
			return dao.getDDMenu(structCode(request, tsid), json, table);
		} catch (DigitollException | SQLException e) {
			fail(request, "drill-down menu " + json, e);
			return null;
		}
	}

	public static ArrayList getDDMenuList(ServletRequest request, String tsid, String json, long flags, String table) {
		DDMenuDao dao = new DDMenuDao();
		dao.setDataSourceConnection(connection(request));
		try {
			return dao.getDDMenuList(structCode(request, tsid), json, flags, table);
		} catch (DigitollException | SQLException e) {
			fail(request, "drill-down menus of " + tsid, e);
			return null;
		}
	}

	public static ArrayList getFieldDualList(ServletRequest request, byte duality, String code) {
		FieldDualDao dao = new FieldDualDao();
		dao.setDataSourceConnection(connection(request));
		try {
			return dao.getFieldDualList(duality, code);
		} catch (DigitollException e) {
			fail(request, "field duals " + code, e);
			return null;
		}
	}

	public static VisualMenu getVisualMenu(ServletRequest request, String tsid, String path, String component) {
		VisualMenuDataAccess dao = new VisualMenuDataAccess();
		dao.setDataSourceConnection(connection(request));
		try {
			return dao.getVisualMenu(structCode(request, tsid), path, component);
		} catch (DigitollException | SQLException e) {
			fail(request, "visual menu " + component, e);
			return null;
		}
	}

	public static ArrayList getGraphTypeList(ServletRequest request, String path) {
		VisualMenuDataAccess dao = new VisualMenuDataAccess();
		dao.setDataSourceConnection(connection(request));
		try {
			return dao.getGraphTypeList(path);
		} catch (DigitollException e) {
			fail(request, "graph types " + path, e);
			return null;
		}
	}

	private static final String REL_COLUMNS = "group_field, group_label, analysis_field, order_no, rel_operator, description, val_number, "
			+ "from_table, id_field, name_string, where_string, order_by, group_table, group_id_field, group_name_field, "
			+ "group_where_string, group_order_by, value_format";

	/** the relations (field_rel) of field {@code field} of structure tsid, by order_no; {@code operator} "" takes all */
	private static ArrayList<FieldRel> readFieldRels(ServletRequest request, String tsid, String field, String operator) throws SQLException {
		ArrayList<FieldRel> list = new ArrayList<FieldRel>();
		String sql = "SELECT " + REL_COLUMNS + " FROM field_rel WHERE struct_id = ? AND analysis_field = ?"
				+ (operator.equals("") ? "" : " AND rel_operator = ?") + " ORDER BY order_no";
		try (PreparedStatement statement = connection(request).prepareStatement(sql)) {
			statement.setInt(1, structCode(request, tsid));
			statement.setString(2, field);
			if (!operator.equals(""))
				statement.setString(3, operator);
			try (ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new FieldRel(rs.getString(1), rs.getString(2), rs.getString(3), rs.getInt(4), rs.getString(5),
							rs.getString(6), rs.getInt(7), rs.getString(8), rs.getString(9), rs.getString(10), rs.getString(11),
							rs.getString(12), rs.getString(13), rs.getString(14), rs.getString(15), rs.getString(16),
							rs.getString(17), rs.getString(18)));
			}
		}
		return list;
	}

	public static ArrayList getFieldRelList(ServletRequest request, String tsid, String field) {
		try {
			return readFieldRels(request, tsid, field, "");
		} catch (SQLException e) {
			fail(request, "relations of " + field, e);
			return null;
		}
	}

	public static FieldRel getFieldRel(ServletRequest request, String tsid, String field, String operator) {
		try {
			ArrayList<FieldRel> list = readFieldRels(request, tsid, field, operator);
			return list.isEmpty() ? null : list.get(0);
		} catch (SQLException e) {
			fail(request, "relation " + field + " " + operator, e);
			return null;
		}
	}

	private static String and(String where, String condition) {
		if (condition == null || condition.trim().equals(""))
			return where;
		return where == null || where.trim().equals("") ? condition : "(" + where + ") AND (" + condition + ")";
	}

	/** the value groups of the relation: group_id_field and group_name_field of group_table */
	public static ArrayList getFieldValueGroupList(ServletRequest request, String tsid, String field, String operator, String condition) {
		try {
			FieldRel rel = getFieldRel(request, tsid, field, operator);
			ArrayList list = new ArrayList();
			if (rel == null || rel.getGroupTable() == null || rel.getGroupTable().equals(""))
				return rel == null && request.getAttribute(Globals.ERROR_KEY) != null ? null : list;
			String where = and(rel.getGroupWhereString(), condition);
			String sql = "SELECT " + rel.getGroupIDField() + ", " + rel.getGroupNameField() + " FROM " + rel.getGroupTable()
					+ (where == null || where.equals("") ? "" : " WHERE " + where)
					+ (rel.getGroupOrderBy() == null || rel.getGroupOrderBy().equals("") ? "" : " ORDER BY " + rel.getGroupOrderBy());
			try (PreparedStatement statement = connection(request).prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new FieldValGroup(rs.getString(1), rs.getString(2)));
			}
			return list;
		} catch (SQLException e) {
			fail(request, "value groups of " + field, e);
			return null;
		}
	}

	private static String valueSql(FieldRel rel, String select, String valueCondition, String condition) {
		String where = and(and(rel.getWhereString(), valueCondition), condition);
		return "SELECT " + select + " FROM " + rel.getFromTable() + (where == null || where.equals("") ? "" : " WHERE " + where);
	}

	/** the values of the relation (id_field, name_string of from_table), {@code limit} of them (0: all) from {@code offset} */
	public static ArrayList getFieldValueList(ServletRequest request, String tsid, String field, String operator,
			String valueCondition, String condition, int offset, int limit) {
		try {
			FieldRel rel = getFieldRel(request, tsid, field, operator);
			ArrayList list = new ArrayList();
			if (rel == null)
				return request.getAttribute(Globals.ERROR_KEY) != null ? null : list;
			String sql = valueSql(rel, rel.getIDField() + ", " + rel.getNameString(), valueCondition, condition)
					+ (rel.getOrderBy() == null || rel.getOrderBy().equals("") ? "" : " ORDER BY " + rel.getOrderBy())
					+ (limit > 0 ? " LIMIT " + offset + ", " + limit : offset > 0 ? " LIMIT " + offset + ", " + Long.MAX_VALUE : "");
			try (PreparedStatement statement = connection(request).prepareStatement(sql); ResultSet rs = statement.executeQuery()) {
				while (rs.next())
					list.add(new FieldVal(rs.getString(1), rs.getString(2), "", ""));
			}
			return list;
		} catch (SQLException e) {
			fail(request, "values of " + field, e);
			return null;
		}
	}

	/** how many values getFieldValueList finds without its limit */
	public static long getFieldValueCount(ServletRequest request, String tsid, String field, String operator,
			String valueCondition, String condition) {
		try {
			FieldRel rel = getFieldRel(request, tsid, field, operator);
			if (rel == null)
				return 0;
			try (PreparedStatement statement = connection(request).prepareStatement(valueSql(rel, "COUNT(*)", valueCondition, condition));
					ResultSet rs = statement.executeQuery()) {
				return rs.next() ? rs.getLong(1) : 0;
			}
		} catch (SQLException e) {
			fail(request, "values of " + field, e);
			return 0;
		}
	}
}
