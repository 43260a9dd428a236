package com.quadetro.digitoll.siteserver;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;

import java.sql.Connection;
import java.sql.DriverManager;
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

/**
 * The site servers of a hierarchy (table site_server): list, add, edit, delete, and the
 * connection to a site server's own database that the reports and overviews query.
 */
public class SiteServerLogic {

	private static Logger logger = LogManager.getLogger(SiteServerLogic.class.getName());

	private static final String COLUMNS = "s.site_server_ip, s.site_server_ipaddr, s.site_server_name, s.db_port, s.db_name,"
			+ " s.db_user, s.db_password, s.fe_protocol, s.fe_port, s.fe_context, s.time_zone_id, s.area_id,"
			+ " COALESCE(a.area_name, '') AS area_name, s.key_edition_id, s.last_update_dt, s.status";

	/**
	 * Runs the operation that the request names (parameter operation: add, update, delete, test;
	 * none lists), then lists the site servers (siteServerList) and the areas (areaList).
	 *
	 * @return false where the operation was refused or failed; its errors are in the request
	 */
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages messages = new ActionMessages();
		ActionMessages errors = new ActionMessages();
		String operation = parameter(request, "operation");
		request.setAttribute("operation", operation);

		boolean success = true;
		if (operation.equals("add") || operation.equals("update")) {
			SiteServer server = readSiteServer(request, errors);
			if (server != null)
				success = saveSiteServer(request, server, operation.equals("add"), messages, errors);
			else
				success = false;
		} else if (operation.equals("delete")) {
			success = deleteSiteServer(request, parameter(request, "siteServerIPaddr"), messages, errors);
		} else if (operation.equals("test")) {
			String ipAddr = parameter(request, "siteServerIPaddr");
			Connection conn = getSiteDB_Connection(request, ipAddr);
			request.setAttribute("text", "Site server " + ipAddr + ": database "
					+ (conn == null ? "not reachable" : "reachable"));
			CommonAction.closeConnection(conn);
			return true;
		}
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		if (!errors.isEmpty())
			request.setAttribute(Globals.ERROR_KEY, errors);

		ArrayList siteServerList = getSiteServerList(request, "1 = 1", "s.site_server_ip", "ASC");
		ArrayList areaList = AreaLogic.getAreaList(request, "1 = 1", "area_id", "ASC");
		if (siteServerList == null || areaList == null)
			return false;
		request.setAttribute("siteServerList", siteServerList);
		request.setAttribute("areaList", areaList);
		return success;
	}

	// the site server that the form describes; null, with errors added, where a field is wrong
	private static SiteServer readSiteServer(ServletRequest request, ActionMessages errors) {
		String ipAddr = parameter(request, "siteServerIPaddr");
		String name = parameter(request, "siteServerName");
		if (!IPv4.IPv4Validate(ipAddr).equals(""))
			errors.add("siteServerIPaddr", new ActionMessage("error.siteserver.ip", ipAddr));
		if (name.equals("") || StringValidator.hasSpecialCharacter(name))
			errors.add("siteServerName", new ActionMessage("error.siteserver.name"));
		String dbPort = parameter(request, "dbPort");
		String fePort = parameter(request, "fePort");
		if (!IntValidator.intValidate(dbPort, 1, 65535).equals("") || !IntValidator.intValidate(fePort, 1, 65535).equals(""))
			errors.add("dbPort", new ActionMessage("error.siteserver.port"));
		String areaID = parameter(request, "areaID");
		if (!IntValidator.intValidate(areaID, 1, Integer.MAX_VALUE).equals(""))
			errors.add("areaID", new ActionMessage("error.siteserver.area"));
		if (!errors.isEmpty())
			return null;
		SiteServer server = new SiteServer();
		server.setSiteServerIP(IPv4.getIPv4Long(ipAddr));
		server.setSiteServerIPaddr(ipAddr);
		server.setSiteServerName(name);
		server.setDBPort(Integer.parseInt(dbPort));
		server.setDBName(parameter(request, "dbName"));
		server.setDBUser(parameter(request, "dbUser"));
		server.setDBPassword(parameter(request, "dbPassword"));
		server.setFEProtocol(parameter(request, "feProtocol").equals("") ? "http" : parameter(request, "feProtocol"));
		server.setFEPort(Integer.parseInt(fePort));
		server.setFEContext(parameter(request, "feContext"));
		server.setTimeZoneID(parameter(request, "timeZoneID"));
		server.setAreaID(Integer.parseInt(areaID));
		return server;
	}

	private static boolean saveSiteServer(ServletRequest request, SiteServer server, boolean add, ActionMessages messages,
			ActionMessages errors) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try {
			SiteServer stored = getSiteServer(conn, server.getSiteServerIPaddr());
			if (add && stored != null) {
				errors.add("siteServerIPaddr", new ActionMessage("error.siteserver.duplicate", server.getSiteServerIPaddr()));
				return false;
			}
			if (!add && stored == null) {
				errors.add("siteServerIPaddr", new ActionMessage("error.siteserver.missing", server.getSiteServerIPaddr()));
				return false;
			}
			// an empty password on edit keeps the stored one
			if (!add && server.getDBPassword().equals(""))
				server.setDBPassword(stored.getDBPassword());
			String sql = add
					? "INSERT INTO site_server (site_server_name, db_port, db_name, db_user, db_password, fe_protocol, fe_port,"
							+ " fe_context, time_zone_id, area_id, site_server_ip, site_server_ipaddr) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
					: "UPDATE site_server SET site_server_name = ?, db_port = ?, db_name = ?, db_user = ?, db_password = ?,"
							+ " fe_protocol = ?, fe_port = ?, fe_context = ?, time_zone_id = ?, area_id = ?, last_update_dt = NOW()"
							+ " WHERE site_server_ip = ? AND site_server_ipaddr = ?";
			try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
				pstmt.setString(1, server.getSiteServerName());
				pstmt.setInt(2, server.getDBPort());
				pstmt.setString(3, server.getDBName());
				pstmt.setString(4, server.getDBUser());
				pstmt.setString(5, server.getDBPassword());
				pstmt.setString(6, server.getFEProtocol());
				pstmt.setInt(7, server.getFEPort());
				pstmt.setString(8, server.getFEContext());
				pstmt.setString(9, server.getTimeZoneID());
				pstmt.setInt(10, server.getAreaID());
				pstmt.setLong(11, server.getSiteServerIP());
				pstmt.setString(12, server.getSiteServerIPaddr());
				pstmt.executeUpdate();
			}
		} catch (SQLException e) {
			logger.fatal("Failed to save site server " + server.getSiteServerIPaddr(), e);
			errors.add("siteServer", new ActionMessage("error.siteserver.database", e.getMessage()));
			return false;
		}
		messages.add("siteServer", new ActionMessage(add ? "message.siteserver.added" : "message.siteserver.updated",
				server.getSiteServerIPaddr()));
		return true;
	}

	private static boolean deleteSiteServer(ServletRequest request, String ipAddr, ActionMessages messages, ActionMessages errors) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (PreparedStatement pstmt = conn.prepareStatement("DELETE FROM site_server WHERE site_server_ipaddr = ?")) {
			pstmt.setString(1, ipAddr);
			if (pstmt.executeUpdate() == 0) {
				errors.add("siteServerIPaddr", new ActionMessage("error.siteserver.missing", ipAddr));
				return false;
			}
		} catch (SQLException e) {
			logger.fatal("Failed to delete site server " + ipAddr, e);
			errors.add("siteServer", new ActionMessage("error.siteserver.database", e.getMessage()));
			return false;
		}
		messages.add("siteServer", new ActionMessage("message.siteserver.deleted", ipAddr));
		return true;
	}

	/**
	 * The site servers that meet the condition, in the order asked for.
	 *
	 * @return null, with an error in the request, where they cannot be read
	 */
	public static ArrayList getSiteServerList(ServletRequest request, String condition, String orderBy, String order) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		ArrayList<SiteServer> siteServerList = new ArrayList<SiteServer>();
		String sql = "SELECT " + COLUMNS + " FROM site_server s LEFT JOIN area a ON a.area_id = s.area_id WHERE "
				+ condition + " ORDER BY " + orderBy + " " + order;
		try {
			if (conn == null)
				throw new DigitollException("No database connection");
			try (PreparedStatement pstmt = conn.prepareStatement(sql); ResultSet rs = pstmt.executeQuery()) {
				while (rs.next())
					siteServerList.add(readRow(rs));
			}
		} catch (SQLException | DigitollException e) {
			logger.fatal("Failed to list the site servers: " + sql, e);
			addError(request, new ActionMessage("error.siteserver.database", e.getMessage()));
			return null;
		}
		return siteServerList;
	}

	/** the site server IPs (as numbers) that meet the condition, separated by commas; null where they cannot be read */
	public static String getSiteServerIPinStr(ServletRequest request, String condition) {
		ArrayList list = getSiteServerList(request, condition, "s.site_server_ip", "ASC");
		if (list == null)
			return null;
		StringBuffer sBuffer = new StringBuffer();
		for (Object server : list) {
			if (sBuffer.length() > 0)
				sBuffer.append(",");
			sBuffer.append(((SiteServer) server).getSiteServerIP());
		}
		return sBuffer.toString();
	}

	/** a connection to the database of the site server with this address; null, with an error in the request, where there is none */
	public static Connection getSiteDB_Connection(ServletRequest request, String siteServerIPaddr) {
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try {
			SiteServer server = getSiteServer(conn, siteServerIPaddr == null ? "" : siteServerIPaddr.trim());
			if (server == null) {
				addError(request, new ActionMessage("error.siteserver.missing", siteServerIPaddr));
				return null;
			}
			return getSiteDB_Connection(request, server);
		} catch (SQLException e) {
			logger.fatal("Failed to find site server " + siteServerIPaddr, e);
			addError(request, new ActionMessage("error.siteserver.database", e.getMessage()));
			return null;
		}
	}

	/** a connection to the site server's database; null, with an error in the request, where it cannot be opened */
	public static Connection getSiteDB_Connection(ServletRequest request, SiteServer server) {
		String url = "jdbc:mariadb://" + server.getSiteServerIPaddr() + ":" + server.getDBPort() + "/" + server.getDBName();
		try {
			DriverManager.setLoginTimeout(5);
			return DriverManager.getConnection(url, server.getDBUser(), server.getDBPassword());
		} catch (SQLException e) {
			logger.error("Failed to connect to the database of site server " + server.getSiteServerIPaddr() + ": " + e.getMessage());
			addError(request, new ActionMessage("error.siteserver.connect", server.getSiteServerIPaddr(), e.getMessage()));
			return null;
		}
	}

	private static SiteServer getSiteServer(Connection conn, String ipAddr) throws SQLException {
		String sql = "SELECT " + COLUMNS + " FROM site_server s LEFT JOIN area a ON a.area_id = s.area_id WHERE s.site_server_ipaddr = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql)) {
			pstmt.setString(1, ipAddr);
			try (ResultSet rs = pstmt.executeQuery()) {
				return rs.next() ? readRow(rs) : null;
			}
		}
	}

	private static SiteServer readRow(ResultSet rs) throws SQLException {
		String lastUpdateDT = rs.getString("last_update_dt");
		return new SiteServer(rs.getLong("site_server_ip"), rs.getString("site_server_ipaddr"), rs.getString("site_server_name"),
				rs.getInt("db_port"), rs.getString("db_name"), rs.getString("db_user"), rs.getString("db_password"),
				rs.getString("fe_protocol"), rs.getInt("fe_port"), rs.getString("fe_context"), rs.getString("time_zone_id"),
				rs.getInt("area_id"), rs.getString("area_name"), rs.getByte("key_edition_id"), "",
				lastUpdateDT == null ? "" : lastUpdateDT, rs.getByte("status"));
	}

	private static void addError(ServletRequest request, ActionMessage message) {
		ActionMessages errors = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
		if (errors == null)
			errors = new ActionMessages();
		errors.add("siteServer", message);
		request.setAttribute(Globals.ERROR_KEY, errors);
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
