package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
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
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The logic behind the recognised application pages: the applications (table application), whose
 * mappings AppMappingHelper reads, parses, stores and prints (row 0 of the form), and the cache
 * that the category page and the engine names rest on.
 */
public class AccessGuard {

	private static Logger logger = LogManager.getLogger(AccessGuard.class.getName());

	private static final int[] CACHE = new int[0];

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
					if (!AppMappingHelper.deleteAppXXX(request, app.getAppID()))
						return false;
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
				AppMapping[] mappings = AppMappingHelper.getAppMappings(request, app.getAppID(), 1);
				if (mappings == null)
					return false;
				AppMappingHelper.parseTosMappings(request, mappings);
				AppMappingHelper.parseProtocolMappings(request, mappings);
				app.setMapping(AppMappingHelper.getMappingStr(request, mappings));
				text.append(app.getAppName()).append(" (").append(app.getEngineName()).append('/')
						.append(app.getSelectorID()).append("): ").append(app.getMapping()).append('\n');
			}
			request.setAttribute("applicationList", list);
			request.setAttribute("text", text.toString());
		} catch (SQLException e) {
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
				AppMapping[] mappings = stored == null ? new AppMapping[] { new AppMapping() } : AppMappingHelper.getAppMappings(request, stored.getAppID(), 1);
				request.setAttribute("application", stored == null ? new Application() : stored);
				request.setAttribute("appMapping", mappings == null ? new AppMapping() : mappings[0]);
				return mappings != null;
			}
			Application app = new Application();
			app.setAppID(Long.parseLong(id));
			app.setAppName(parameter(request, "appName"));
			app.setDescription(parameter(request, "description"));
			AppMapping[] mappings = AppMappingHelper.getAppMappings(request, 1, -1, "save");
			request.setAttribute("application", app);
			request.setAttribute("appMapping", mappings == null ? new AppMapping() : mappings[0]);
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
			if (!errors.isEmpty())
				return CommonAction.saveOutcome(request, messages, errors);
			if (mappings == null || AppMappingHelper.parseIPv4Mappings(request, mappings) < 0
					|| AppMappingHelper.parseIPv6Mappings(request, mappings) < 0 || AppMappingHelper.parseASMappings(request, mappings) < 0
					|| AppMappingHelper.parseTosMappings(request, mappings) < 0 || AppMappingHelper.parseProtocolMappings(request, mappings) < 0
					|| AppMappingHelper.parsePortMappings(request, mappings) < 0) {
				// the helper refuses a precedence or protocol that has no row without a message of its own
				if (request.getAttribute(Globals.ERROR_KEY) == null)
					errors.add("mapping", new ActionMessage("error.application.mapping", mappings[0].TosMapping, mappings[0].ProtocolMapping));
				CommonAction.saveOutcome(request, messages, errors);
				return false;
			}
			long other = findName(conn, app.getAppName());
			if (other > 0 && other != app.getAppID()) {
				errors.add("appName", new ActionMessage("error.application.duplicate", app.getAppName()));
				return CommonAction.saveOutcome(request, messages, errors);
			}
			AppMappingDao dao = new AppMappingDao();
			dao.setDataSourceConnection(conn);
			String overlap = findOverlap(dao, mappings[0], app.getAppID());
			if (!overlap.equals("")) {
				errors.add("mapping", new ActionMessage("error.application.overlap", overlap));
				return CommonAction.saveOutcome(request, messages, errors);
			}
			storeApplication(conn, app);
			long appID = app.getAppID(), code = app.getAppCode();
			if (!AppMappingHelper.deleteAppXXX(request, appID) || !AppMappingHelper.addAppIPv4(request, appID, code, mappings)
					|| !AppMappingHelper.addAppIPv6(request, appID, code, mappings) || !AppMappingHelper.addAppAS(request, appID, code, mappings)
					|| !AppMappingHelper.addAppTos(request, appID, code, mappings) || !AppMappingHelper.addAppProtocol(request, appID, code, mappings)
					|| !AppMappingHelper.addAppPort(request, appID, code, mappings))
				return false;
			request.setAttribute("id", app.getAppID() + "");
			messages.add("application", new ActionMessage("message.application.saved", app.getAppName()));
		} catch (SQLException | DigitollException e) {
			logger.fatal("Failed to save application " + id, e);
			errors.add("application", new ActionMessage("error.application.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	// the first address range of another application that one of the mappings overlaps, or ""
	private static String findOverlap(AppMappingDao dao, AppMapping mapping, long appID) throws DigitollException {
		for (int i = 0; mapping.startIPs != null && i < mapping.startIPs.length; i++) {
			String other = dao.getAppIPv4Overlap(mapping.startIPs[i], mapping.endIPs[i], appID + "");
			if (!other.equals(""))
				return IPv4.getIPv4String(mapping.startIPs[i]) + "-" + IPv4.getIPv4String(mapping.endIPs[i]) + " / " + other;
		}
		for (int i = 0; mapping.startIPv6Addrs != null && i < mapping.startIPv6Addrs.length; i++) {
			String other = dao.getAppIPv6Overlap(mapping.startIPv6Addrs[i], mapping.endIPv6Addrs[i], appID + "");
			if (!other.equals(""))
				return mapping.startIPv6Addrs[i] + "-" + mapping.endIPv6Addrs[i] + " / " + other;
		}
		return "";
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
