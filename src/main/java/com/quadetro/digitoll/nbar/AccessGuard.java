package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.IPv6;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The logic behind the recognised application pages: the applications (table application) and
 * their mappings (app_ipv4_mapping, app_ipv6_mapping, app_asn_mapping, app_tos_mapping,
 * app_port_mapping through AppMappingDao), and the cache that the category page and the engine
 * names rest on.
 */
public class AccessGuard {

	private static Logger logger = LogManager.getLogger(AccessGuard.class.getName());

	private static final int[] CACHE = new int[0];

	/** the kinds of mapping, as the edit form's parameters and the messages name them */
	private static final String[] KINDS = { "IPv4", "IPv6", "ASN", "Precedence", "Port" };

	/** the cache that AppCategoryAction and AppClass test: always there */
	public static int[] getCache() {
		return CACHE;
	}

	/**
	 * The application list page. Parameter action delete deletes the application (parameter id)
	 * with its mappings; parameter saved names the application just saved; parameter menu text
	 * asks for the list as plain text (request attribute text). Request attributes: menu,
	 * applicationList.
	 *
	 * @return false where the action was refused or failed; its errors are in the request
	 */
	public static boolean operateLogic(HttpServletRequest request) {
		ActionMessages messages = new ActionMessages();
		ActionMessages errors = new ActionMessages();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String action = parameter(request, "action");
		request.setAttribute("menu", parameter(request, "menu"));
		try {
			if (action.equals("delete")) {
				Application app = getApplication(conn, parameter(request, "id"));
				if (app == null)
					errors.add("id", new ActionMessage("error.application.missing", parameter(request, "id")));
				else {
					AppMappingDao dao = new AppMappingDao();
					dao.setDataSourceConnection(conn);
					dao.deleteAppXXX(app.getAppID());
					try (PreparedStatement ps = conn.prepareStatement("DELETE FROM application WHERE app_id = ?")) {
						ps.setLong(1, app.getAppID());
						ps.executeUpdate();
					}
					messages.add("application", new ActionMessage("message.application.deleted", app.getAppName()));
				}
			}
			String saved = parameter(request, "saved");
			if (!saved.equals("")) {
				Application app = getApplication(conn, saved);
				if (app != null)
					messages.add("application", new ActionMessage("message.application.saved", app.getAppName()));
			}
			ArrayList<Application> list = new ArrayList<Application>();
			StringBuilder text = new StringBuilder();
			try (Statement st = conn.createStatement();
					ResultSet rs = st.executeQuery("SELECT app_id FROM application ORDER BY app_name")) {
				while (rs.next())
					list.add(getApplication(conn, rs.getString("app_id")));
			}
			for (Application app : list) {
				app.setMapping(getMappingText(readMapping(conn, app.getAppID())));
				text.append(app.getAppName()).append(" (").append(app.getEngineName()).append('/')
						.append(app.getSelectorID()).append("): ").append(app.getMapping()).append('\n');
			}
			request.setAttribute("applicationList", list);
			request.setAttribute("text", text.toString());
		} catch (SQLException | DigitollException e) {
			logger.fatal("Application action " + action + " failed", e);
			errors.add("application", new ActionMessage("error.application.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * The application edit page. Parameter operation save stores the application that the form
	 * holds (parameter id 0 or none adds one) with its mappings; without it the page shows the
	 * application (parameter id). Request attributes: application, appMapping, operation (save or
	 * show), id, menu.
	 *
	 * @return false where the application was refused or could not be stored
	 */
	public static boolean editLogic(HttpServletRequest request) {
		ActionMessages messages = new ActionMessages();
		ActionMessages errors = new ActionMessages();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String id = parameter(request, "id");
		if (id.equals(""))
			id = "0";
		String operation = parameter(request, "operation");
		request.setAttribute("operation", operation.equals("save") ? "save" : "show");
		request.setAttribute("id", id);
		request.setAttribute("menu", parameter(request, "menu"));
		try {
			Application stored = id.equals("0") ? null : getApplication(conn, id);
			if (!id.equals("0") && stored == null) {
				errors.add("id", new ActionMessage("error.application.missing", id));
				return CommonAction.saveOutcome(request, messages, errors);
			}
			if (!operation.equals("save")) {
				request.setAttribute("application", stored == null ? new Application() : stored);
				request.setAttribute("appMapping", stored == null ? new AppMapping() : readMapping(conn, stored.getAppID()));
				return true;
			}
			Application app = new Application();
			app.setAppID(Long.parseLong(id));
			app.setAppName(parameter(request, "appName"));
			app.setDescription(parameter(request, "description"));
			AppMapping mapping = readMapping(request);
			request.setAttribute("application", app);
			request.setAttribute("appMapping", mapping);
			if (app.getAppName().equals("") || StringValidator.hasSpecialCharacter(app.getAppName()))
				errors.add("appName", new ActionMessage("error.application.name"));
			String engine = parameter(request, "engineID");
			String selector = parameter(request, "selectorID");
			if (!IntValidator.intValidate(engine, 0, 255).equals("") || !IntValidator.intValidate(selector, 0, 0xFFFFFF).equals(""))
				errors.add("engineID", new ActionMessage("error.application.code"));
			else {
				app.setEngineID(Integer.parseInt(engine));
				app.setSelectorID(Integer.parseInt(selector));
			}
			String wrong = parseMapping(mapping);
			if (!wrong.equals("")) {
				int kind = wrong.charAt(0) - '0';
				errors.add("mapping", new ActionMessage("error.application.mapping", KINDS[kind], wrong.substring(1)));
			} else if (mapping.startIPs.length + mapping.startIPv6Addrs.length + mapping.startASNs.length
					+ mapping.precedenceIDs.length + mapping.startPorts.length == 0)
				errors.add("mapping", new ActionMessage("error.application.nomapping"));
			if (!errors.isEmpty())
				return CommonAction.saveOutcome(request, messages, errors);
			long other = findName(conn, app.getAppName());
			if (other > 0 && other != app.getAppID()) {
				errors.add("appName", new ActionMessage("error.application.duplicate", app.getAppName()));
				return CommonAction.saveOutcome(request, messages, errors);
			}
			AppMappingDao dao = new AppMappingDao();
			dao.setDataSourceConnection(conn);
			String overlap = findOverlap(dao, mapping, app.getAppID());
			if (!overlap.equals("")) {
				errors.add("mapping", new ActionMessage("error.application.overlap", overlap));
				return CommonAction.saveOutcome(request, messages, errors);
			}
			storeApplication(conn, app);
			dao.deleteAppXXX(app.getAppID());
			storeMapping(dao, app, mapping);
			request.setAttribute("id", app.getAppID() + "");
			messages.add("application", new ActionMessage("message.application.saved", app.getAppName()));
		} catch (SQLException | DigitollException e) {
			logger.fatal("Failed to save application " + id, e);
			errors.add("application", new ActionMessage("error.application.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * Parses the mapping texts (items separated by commas) into the mapping's arrays: IPv4 and
	 * IPv6 items are an address, address/prefix length or start-end; ASN and port items a number
	 * or start-end; precedence items a number 0 to 7.
	 *
	 * @return "" where all are valid, else the index of the kind (in KINDS) followed by the item
	 *         that is not
	 */
	public static String parseMapping(AppMapping mapping) {
		String[] items = items(mapping.IPv4Mapping);
		mapping.startIPs = new long[items.length];
		mapping.endIPs = new long[items.length];
		for (int i = 0; i < items.length; i++) {
			String[] ends = items[i].split("[-/]", 2);
			String start = ends[0].trim();
			String end = ends.length > 1 ? ends[1].trim() : start;
			if (!IPv4.IPv4Validate(start).equals(""))
				return "0" + items[i];
			mapping.startIPs[i] = IPv4.getIPv4Long(start);
			if (items[i].contains("/")) {
				if (!IntValidator.intValidate(end, 0, 32).equals(""))
					return "0" + items[i];
				long size = 1L << (32 - Integer.parseInt(end));
				mapping.startIPs[i] = mapping.startIPs[i] / size * size;
				mapping.endIPs[i] = mapping.startIPs[i] + size - 1;
			} else {
				if (!IPv4.IPv4Validate(end).equals("") || IPv4.getIPv4Long(end) < mapping.startIPs[i])
					return "0" + items[i];
				mapping.endIPs[i] = IPv4.getIPv4Long(end);
			}
		}
		items = items(mapping.IPv6Mapping);
		mapping.startIPv6Addrs = new String[items.length];
		mapping.endIPv6Addrs = new String[items.length];
		mapping.startIPv6 = new long[items.length][];
		mapping.endIPv6 = new long[items.length][];
		for (int i = 0; i < items.length; i++) {
			String[] ends = items[i].split("[-/]", 2);
			String start = ends[0].trim();
			String end = ends.length > 1 ? ends[1].trim() : start;
			if (items[i].contains("/")) {
				if (!IntValidator.intValidate(end, 0, 128).equals(""))
					return "1" + items[i];
				mapping.startIPv6[i] = IPv6.getIPv6Array(start, Integer.parseInt(end), 0);
				mapping.endIPv6[i] = IPv6.getIPv6Array(start, Integer.parseInt(end), 1);
			} else {
				mapping.startIPv6[i] = IPv6.getIPv6Array(start);
				mapping.endIPv6[i] = IPv6.getIPv6Array(end);
			}
			if (mapping.startIPv6[i] == null || mapping.endIPv6[i] == null)
				return "1" + items[i];
			mapping.startIPv6Addrs[i] = IPv6.getValidatedIPv6Addr(mapping.startIPv6[i], true);
			mapping.endIPv6Addrs[i] = IPv6.getValidatedIPv6Addr(mapping.endIPv6[i], true);
			if (mapping.startIPv6Addrs[i].compareTo(mapping.endIPv6Addrs[i]) > 0)
				return "1" + items[i];
		}
		items = items(mapping.ASMapping);
		mapping.startASNs = new long[items.length];
		mapping.endASNs = new long[items.length];
		for (int i = 0; i < items.length; i++) {
			long[] range = range(items[i], 4294967295L);
			if (range == null)
				return "2" + items[i];
			mapping.startASNs[i] = range[0];
			mapping.endASNs[i] = range[1];
		}
		items = items(mapping.TosMapping);
		mapping.precedenceIDs = new int[items.length];
		for (int i = 0; i < items.length; i++) {
			if (!IntValidator.intValidate(items[i], 0, 7).equals(""))
				return "3" + items[i];
			mapping.precedenceIDs[i] = Integer.parseInt(items[i]);
		}
		items = items(mapping.PortMapping);
		mapping.startPorts = new int[items.length];
		mapping.endPorts = new int[items.length];
		for (int i = 0; i < items.length; i++) {
			long[] range = range(items[i], 65535L);
			if (range == null)
				return "4" + items[i];
			mapping.startPorts[i] = (int) range[0];
			mapping.endPorts[i] = (int) range[1];
		}
		return "";
	}

	/** the mappings as one line of text: each kind that has items, with its direction */
	public static String getMappingText(AppMapping mapping) {
		StringBuilder text = new StringBuilder();
		String[] srcDst = { mapping.IPv4SrcDst, mapping.IPv6SrcDst, mapping.ASSrcDst, "", mapping.PortSrcDst };
		String[] values = { mapping.IPv4Mapping, mapping.IPv6Mapping, mapping.ASMapping, mapping.TosMapping, mapping.PortMapping };
		for (int k = 0; k < KINDS.length; k++) {
			if (values[k].equals(""))
				continue;
			text.append(text.length() == 0 ? "" : "; ").append(KINDS[k]);
			if (!srcDst[k].equals(""))
				text.append(' ').append(srcDst[k]);
			text.append(' ').append(values[k]);
		}
		return text.toString();
	}

	// the items of a comma-separated text, trimmed, empty ones left out
	private static String[] items(String text) {
		ArrayList<String> items = new ArrayList<String>();
		for (String item : text.split(","))
			if (!item.trim().equals(""))
				items.add(item.trim());
		return items.toArray(new String[0]);
	}

	// a number or start-end within 0 to max, or null
	private static long[] range(String item, long max) {
		String[] ends = item.split("-", 2);
		String start = ends[0].trim();
		String end = ends.length > 1 ? ends[1].trim() : start;
		if (!IntValidator.longValidate(start, 0, max).equals("") || !IntValidator.longValidate(end, 0, max).equals(""))
			return null;
		long[] range = { Long.parseLong(start), Long.parseLong(end) };
		return range[0] > range[1] ? null : range;
	}

	// the direction of a mapping as the form gives it: src, dst or "" for both
	private static String srcDst(HttpServletRequest request, String name) {
		String value = parameter(request, name);
		return value.equals("src") || value.equals("dst") ? value : "";
	}

	// the mapping texts of the edit form (row 0)
	private static AppMapping readMapping(HttpServletRequest request) {
		AppMapping mapping = new AppMapping();
		mapping.IPv4SrcDst = srcDst(request, "ipv4SrcDst0");
		mapping.IPv4Mapping = parameter(request, "ipv4Mapping0");
		mapping.IPv6SrcDst = srcDst(request, "ipv6SrcDst0");
		mapping.IPv6Mapping = parameter(request, "ipv6Mapping0");
		mapping.ASSrcDst = srcDst(request, "asSrcDst0");
		mapping.ASMapping = parameter(request, "asMapping0");
		mapping.TosMapping = parameter(request, "tosMapping0");
		mapping.PortSrcDst = srcDst(request, "portSrcDst0");
		mapping.PortMapping = parameter(request, "portMapping0");
		return mapping;
	}

	// the stored mappings of an application (row 0)
	private static AppMapping readMapping(Connection conn, long appID) throws DigitollException {
		AppMappingDao dao = new AppMappingDao();
		dao.setDataSourceConnection(conn);
		AppMapping mapping = new AppMapping();
		String[] got = dao.getIPv4Mapping(appID, 0);
		mapping.IPv4SrcDst = got[0] == null ? "" : got[0];
		mapping.IPv4Mapping = got[1] == null ? "" : got[1];
		got = dao.getIPv6Mapping(appID, 0);
		mapping.IPv6SrcDst = got[0] == null ? "" : got[0];
		mapping.IPv6Mapping = got[1] == null ? "" : got[1];
		got = dao.getASMapping(appID, 0);
		mapping.ASSrcDst = got[0] == null ? "" : got[0];
		mapping.ASMapping = got[1] == null ? "" : got[1];
		mapping.TosMapping = dao.getTosMapping(appID, 0);
		got = dao.getPortMapping(appID, 0);
		mapping.PortSrcDst = got[0] == null ? "" : got[0];
		mapping.PortMapping = got[1] == null ? "" : got[1];
		return mapping;
	}

	// the first address range of another application that one of the mapping's overlaps, or ""
	private static String findOverlap(AppMappingDao dao, AppMapping mapping, long appID) throws DigitollException {
		for (int i = 0; i < mapping.startIPs.length; i++) {
			String other = dao.getAppIPv4Overlap(mapping.startIPs[i], mapping.endIPs[i], appID + "");
			if (!other.equals(""))
				return IPv4.getIPv4String(mapping.startIPs[i]) + "-" + IPv4.getIPv4String(mapping.endIPs[i]) + " / " + other;
		}
		for (int i = 0; i < mapping.startIPv6Addrs.length; i++) {
			String other = dao.getAppIPv6Overlap(mapping.startIPv6Addrs[i], mapping.endIPv6Addrs[i], appID + "");
			if (!other.equals(""))
				return IPv6.getValidatedIPv6Addr(mapping.startIPv6[i], false) + "-"
						+ IPv6.getValidatedIPv6Addr(mapping.endIPv6[i], false) + " / " + other;
		}
		return "";
	}

	private static void storeMapping(AppMappingDao dao, Application app, AppMapping mapping) throws DigitollException {
		long id = app.getAppID();
		long code = app.getAppCode();
		for (int i = 0; i < mapping.startIPs.length; i++)
			dao.addAppIPv4(id, code, 0, mapping.IPv4SrcDst, mapping.startIPs[i], mapping.endIPs[i]);
		for (int i = 0; i < mapping.startIPv6Addrs.length; i++)
			dao.addAppIPv6(id, code, 0, mapping.IPv6SrcDst, mapping.startIPv6Addrs[i], mapping.endIPv6Addrs[i]);
		for (int i = 0; i < mapping.startASNs.length; i++)
			dao.addAppAS(id, code, 0, mapping.ASSrcDst, mapping.startASNs[i], mapping.endASNs[i]);
		for (int i = 0; i < mapping.precedenceIDs.length; i++)
			dao.addAppTos(id, code, 0, mapping.precedenceIDs[i]);
		for (int i = 0; i < mapping.startPorts.length; i++)
			dao.addAppPort(id, code, 0, mapping.PortSrcDst, mapping.startPorts[i], mapping.endPorts[i]);
	}

	private static Application getApplication(Connection conn, String id) throws SQLException {
		if (!IntValidator.longValidate(id, 1, Long.MAX_VALUE).equals(""))
			return null;
		try (PreparedStatement ps = conn.prepareStatement(
				"SELECT app_id, app_name, engine_id, selector_id, description FROM application WHERE app_id = ?")) {
			ps.setLong(1, Long.parseLong(id));
			try (ResultSet rs = ps.executeQuery()) {
				if (!rs.next())
					return null;
				Application app = new Application();
				app.setAppID(rs.getLong("app_id"));
				app.setAppName(rs.getString("app_name"));
				app.setEngineID(rs.getInt("engine_id"));
				app.setSelectorID(rs.getInt("selector_id"));
				app.setDescription(rs.getString("description"));
				return app;
			}
		}
	}

	private static long findName(Connection conn, String name) throws SQLException {
		try (PreparedStatement ps = conn.prepareStatement("SELECT app_id FROM application WHERE app_name = ?")) {
			ps.setString(1, name);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getLong(1) : 0;
			}
		}
	}

	private static void storeApplication(Connection conn, Application app) throws SQLException {
		if (app.getAppID() == 0) {
			try (PreparedStatement ps = conn.prepareStatement(
					"INSERT INTO application (app_name, engine_id, selector_id, description) VALUES (?, ?, ?, ?)",
					Statement.RETURN_GENERATED_KEYS)) {
				ps.setString(1, app.getAppName());
				ps.setInt(2, app.getEngineID());
				ps.setInt(3, app.getSelectorID());
				ps.setString(4, app.getDescription());
				ps.executeUpdate();
				try (ResultSet rs = ps.getGeneratedKeys()) {
					if (rs.next())
						app.setAppID(rs.getLong(1));
				}
			}
			return;
		}
		try (PreparedStatement ps = conn.prepareStatement(
				"UPDATE application SET app_name = ?, engine_id = ?, selector_id = ?, description = ? WHERE app_id = ?")) {
			ps.setString(1, app.getAppName());
			ps.setInt(2, app.getEngineID());
			ps.setInt(3, app.getSelectorID());
			ps.setString(4, app.getDescription());
			ps.setLong(5, app.getAppID());
			ps.executeUpdate();
		}
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
