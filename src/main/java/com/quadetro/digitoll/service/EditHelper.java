package com.quadetro.digitoll.service;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.CommandRoutines;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * The logic behind the service pages: the services (table service: a cost centre's account and
 * the IPv4 ranges that the flow collector counts for it), and the reload commands that tell the
 * collector about a change. Each command that the collector carries out is recorded in
 * reload_record, which the reload record page lists.
 */
public class EditHelper {

	private static Logger logger = LogManager.getLogger(EditHelper.class.getName());

	/** what a difference found by Service.validateAgainst means */
	private static final ServiceError[] SERVICE_ERRORS = {
			new ServiceError(1010, "cost centre alias", "message.service.changed"),
			new ServiceError(2002, "account name", "message.service.changed"),
			new ServiceError(2008, "account alias", "message.service.changed"),
			new ServiceError(3004, "devices", "message.service.changed"),
			new ServiceError(4007, "IPv4 allocations", "message.service.changed"),
			new ServiceError(5004, "IPv4 exclusions", "message.service.changed") };

	private static final String COLUMNS = "cost_centre_id, cost_centre_detail, cost_centre_alias, account_id, account_name,"
			+ " account_alias, bill_date, quota_type, quota, quota_scale, active, auto_insert, ipv4_allocations, snapshot_time";

	/**
	 * The service list page. Parameter action: none lists the services (serviceList); new and
	 * edit put the service to edit (service) in the request for the edit page; delete deletes
	 * the service (parameter id) and reloads the collector's rules; reload sends the reload
	 * command for the cache numbered by parameter cache. The request attribute action keeps it.
	 *
	 * @return false where the action was refused or failed; its errors are in the request
	 */
	public static boolean operateLogic(ServletRequest request) {
		ActionMessages messages = new ActionMessages();
		ActionMessages errors = new ActionMessages();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String action = parameter(request, "action");
		request.setAttribute("action", action);
		boolean success = true;
		try {
			if (action.equals("new")) {
				Service service = new Service();
				service.setCostCentre_Alias("");
				service.setCostCentre_Detail("");
				service.setAccountName("");
				service.setAccountAlias("");
				service.setBillDate("");
				service.setQuotaScale(1);
				service.setCostCentreActive((byte) 1);
				service.setAutoInsert("no");
				request.setAttribute("service", service);
				return true;
			}
			if (action.equals("edit")) {
				Service service = getService(conn, parameter(request, "id"));
				if (service == null) {
					errors.add("id", new ActionMessage("error.service.missing", parameter(request, "id")));
					save(request, messages, errors);
					return false;
				}
				request.setAttribute("service", service);
				return true;
			}
			if (action.equals("delete")) {
				Service service = getService(conn, parameter(request, "id"));
				if (service == null) {
					errors.add("id", new ActionMessage("error.service.missing", parameter(request, "id")));
					success = false;
				} else {
					try (PreparedStatement pstmt = conn.prepareStatement("DELETE FROM service WHERE cost_centre_id = ?")) {
						pstmt.setLong(1, service.getCostCentreID());
						pstmt.executeUpdate();
					}
					messages.add("service", new ActionMessage("message.service.deleted", service.getCostCentre_Alias()));
					success = sendReload(request, CommandRoutines.CACHE_RealTimeRule, messages);
				}
			} else if (action.equals("reload")) {
				String cache = parameter(request, "cache");
				if (!IntValidator.intValidate(cache, 0, 23).equals("")) {
					errors.add("cache", new ActionMessage("error.service.cache", cache));
					success = false;
				} else {
					success = sendReload(request, Integer.parseInt(cache), messages);
				}
			}
			String saved = parameter(request, "saved");
			if (!saved.equals("")) {
				Service service = getService(conn, saved);
				if (service != null)
					messages.add("service", new ActionMessage("message.service.saved", service.getCostCentre_Alias()));
			}
			request.setAttribute("serviceList", getServiceList(conn));
		} catch (SQLException e) {
			logger.fatal("Service action " + action + " failed", e);
			errors.add("service", new ActionMessage("error.service.database", e.getMessage()));
			success = false;
		}
		return save(request, messages, errors) && success;
	}

	/**
	 * The service edit page. Parameter operation save stores the service that the form holds
	 * (parameter id 0 adds one) and, where the collector's part of it changed, sends the
	 * collector the reload command; without it the page shows the service (parameter id). The
	 * request attributes service, operation (show or save) and id tell the page and the action.
	 *
	 * @return false where the service was refused or could not be stored
	 */
	public static boolean editLogic(ServletRequest request) {
		ActionMessages messages = new ActionMessages();
		ActionMessages errors = new ActionMessages();
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String id = parameter(request, "id");
		if (id.equals(""))
			id = "0";
		String operation = parameter(request, "operation");
		request.setAttribute("operation", operation.equals("save") ? "save" : "show");
		request.setAttribute("id", id);
		try {
			Service stored = id.equals("0") ? null : getService(conn, id);
			if (!id.equals("0") && stored == null) {
				errors.add("id", new ActionMessage("error.service.missing", id));
				return save(request, messages, errors);
			}
			if (!operation.equals("save")) {
				request.setAttribute("service", stored);
				return true;
			}
			Service service = readService(request, errors);
			request.setAttribute("service", service);
			if (!errors.isEmpty())
				return save(request, messages, errors);
			long otherID = findAlias(conn, service.getCostCentre_Alias());
			if (otherID > 0 && otherID != service.getCostCentreID()) {
				errors.add("costCentreAlias", new ActionMessage("error.service.duplicate", service.getCostCentre_Alias()));
				return save(request, messages, errors);
			}
			storeService(conn, service);
			request.setAttribute("id", service.getCostCentreID() + "");
			messages.add("service", new ActionMessage("message.service.saved", service.getCostCentre_Alias()));

			// the collector counts flows by alias, account and addresses: reload it where those changed
			int code = stored == null ? 1010 : service.validateAgainst(stored);
			if (code != 0) {
				ServiceError change = getServiceError(code);
				messages.add("service", new ActionMessage(change.getActionMessageKey(), change.getErrorMessage()));
				sendReload(request, CommandRoutines.CACHE_RealTimeRule, messages);
			}
		} catch (SQLException e) {
			logger.fatal("Failed to save service " + id, e);
			errors.add("service", new ActionMessage("error.service.database", e.getMessage()));
		}
		return save(request, messages, errors);
	}

	/** the service error that stands for the code of Service.validateAgainst */
	public static ServiceError getServiceError(int code) {
		for (ServiceError error : SERVICE_ERRORS)
			if (error.getErrorCode() == code)
				return error;
		return new ServiceError(code, "service", "message.service.changed");
	}

	/**
	 * Parses IPv4 allocations, "start-end" ranges (or single addresses) separated by commas, into
	 * the service's address arrays.
	 *
	 * @return "" where they are all valid, else the range that is not
	 */
	public static String setIPv4Allocations(Service service, String allocations) {
		ArrayList<String> ranges = new ArrayList<String>();
		for (String range : allocations.split(","))
			if (!range.trim().equals(""))
				ranges.add(range.trim());
		service.IPv4Allocations = String.join(",", ranges);
		service.startIPaddrs = new String[ranges.size()];
		service.endIPaddrs = new String[ranges.size()];
		service.startIPs = new long[ranges.size()];
		service.endIPs = new long[ranges.size()];
		for (int i = 0; i < ranges.size(); i++) {
			String[] ends = ranges.get(i).split("-", 2);
			String start = ends[0].trim();
			String end = ends.length > 1 ? ends[1].trim() : start;
			if (!IPv4.IPv4Validate(start).equals("") || !IPv4.IPv4Validate(end).equals("")
					|| IPv4.getIPv4Long(start) > IPv4.getIPv4Long(end))
				return ranges.get(i);
			service.startIPaddrs[i] = start;
			service.endIPaddrs[i] = end;
			service.startIPs[i] = IPv4.getIPv4Long(start);
			service.endIPs[i] = IPv4.getIPv4Long(end);
		}
		return "";
	}

	// the service that the edit form holds; errors added for each wrong field
	private static Service readService(ServletRequest request, ActionMessages errors) {
		Service service = new Service();
		service.setCostCentreID(Long.parseLong(parameter(request, "id").equals("") ? "0" : parameter(request, "id")));
		service.setCostCentre_Alias(parameter(request, "costCentreAlias"));
		service.setCostCentre_Detail(parameter(request, "costCentreDetail"));
		service.setAccountName(parameter(request, "accountName"));
		service.setAccountAlias(parameter(request, "accountAlias"));
		service.setBillDate(parameter(request, "billDate"));
		service.setAutoInsert(parameter(request, "autoInsert").equals("yes") ? "yes" : "no");
		service.setCostCentreActive(parameter(request, "active").equals("1") ? (byte) 1 : (byte) 0);
		if (service.getCostCentre_Alias().equals("") || StringValidator.hasSpecialCharacter(service.getCostCentre_Alias()))
			errors.add("costCentreAlias", new ActionMessage("error.service.alias"));
		if (service.getAccountName().equals("") || StringValidator.hasSpecialCharacter(service.getAccountName()))
			errors.add("accountName", new ActionMessage("error.service.account"));
		String quota = parameter(request, "quota");
		String quotaType = parameter(request, "quotaType");
		String quotaScale = parameter(request, "quotaScale");
		if (!IntValidator.longValidate(quota, 0, Long.MAX_VALUE).equals("")
				|| !IntValidator.intValidate(quotaType, 0, 127).equals("")
				|| !IntValidator.longValidate(quotaScale, 1, Long.MAX_VALUE).equals(""))
			errors.add("quota", new ActionMessage("error.service.quota"));
		else {
			service.setQuota(Long.parseLong(quota));
			service.setQuotaType(Byte.parseByte(quotaType));
			service.setQuotaScale(Long.parseLong(quotaScale));
		}
		String wrong = setIPv4Allocations(service, parameter(request, "ipv4Allocations"));
		if (!wrong.equals(""))
			errors.add("ipv4Allocations", new ActionMessage("error.service.ipv4", wrong));
		return service;
	}

	// sends command 32 (reload caches) for one cache and records it when the collector carried it out
	private static boolean sendReload(ServletRequest request, int cache, ActionMessages messages) throws SQLException {
		int mask = 1 << cache;
		byte param1 = (byte) ((mask >> 16) & 0xff);
		byte param2 = (byte) ((mask >> 8) & 0xff);
		byte param3 = (byte) (mask & 0xff);
		if (!CommandRoutines.sendUdpCommand(request, (byte) 32, param1, param2, param3, 2, 2000L))
			return false;
		String host = DigiToll_INILogic.getSetting("collector", "host", "127.0.0.1");
		String port = DigiToll_INILogic.getSetting("collector", "port", "9901");
		String content = "CMD 32 " + (param1 & 0xff) + " " + (param2 & 0xff) + " " + (param3 & 0xff);
		Connection conn = (Connection) request.getAttribute(CommonAction.CONNECTION);
		try (PreparedStatement pstmt = conn.prepareStatement("INSERT INTO reload_record (site_server_ip, site_server_ipaddr,"
				+ " collector_id, collector_ipaddr, udp_port, plugin_id, request_time, reload_time, reload_content, snapshot_time)"
				+ " VALUES (INET_ATON(?), ?, 0, ?, ?, 0, NOW(), NOW(), ?, NOW())")) {
			pstmt.setString(1, "127.0.0.1");
			pstmt.setString(2, "127.0.0.1");
			pstmt.setString(3, host);
			pstmt.setInt(4, Integer.parseInt(port.trim()));
			pstmt.setString(5, content);
			pstmt.executeUpdate();
		}
		messages.add("service", new ActionMessage("message.service.reloaded", content));
		return true;
	}

	private static ArrayList<Service> getServiceList(Connection conn) throws SQLException {
		ArrayList<Service> list = new ArrayList<Service>();
		try (PreparedStatement pstmt = conn.prepareStatement("SELECT " + COLUMNS + " FROM service ORDER BY cost_centre_alias");
				ResultSet rs = pstmt.executeQuery()) {
			while (rs.next())
				list.add(readRow(rs));
		}
		return list;
	}

	private static Service getService(Connection conn, String id) throws SQLException {
		if (!IntValidator.longValidate(id, 1, Long.MAX_VALUE).equals(""))
			return null;
		try (PreparedStatement pstmt = conn.prepareStatement("SELECT " + COLUMNS + " FROM service WHERE cost_centre_id = ?")) {
			pstmt.setLong(1, Long.parseLong(id));
			try (ResultSet rs = pstmt.executeQuery()) {
				return rs.next() ? readRow(rs) : null;
			}
		}
	}

	private static long findAlias(Connection conn, String alias) throws SQLException {
		try (PreparedStatement pstmt = conn.prepareStatement("SELECT cost_centre_id FROM service WHERE cost_centre_alias = ?")) {
			pstmt.setString(1, alias);
			try (ResultSet rs = pstmt.executeQuery()) {
				return rs.next() ? rs.getLong(1) : 0L;
			}
		}
	}

	private static void storeService(Connection conn, Service service) throws SQLException {
		boolean add = service.getCostCentreID() == 0;
		String sql = add
				? "INSERT INTO service (cost_centre_detail, cost_centre_alias, account_name, account_alias, bill_date, quota_type,"
						+ " quota, quota_scale, active, auto_insert, ipv4_allocations) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)"
				: "UPDATE service SET cost_centre_detail = ?, cost_centre_alias = ?, account_name = ?, account_alias = ?,"
						+ " bill_date = ?, quota_type = ?, quota = ?, quota_scale = ?, active = ?, auto_insert = ?,"
						+ " ipv4_allocations = ? WHERE cost_centre_id = ?";
		try (PreparedStatement pstmt = conn.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS)) {
			pstmt.setString(1, service.getCostCentre_Detail());
			pstmt.setString(2, service.getCostCentre_Alias());
			pstmt.setString(3, service.getAccountName());
			pstmt.setString(4, service.getAccountAlias());
			pstmt.setString(5, service.getBillDate());
			pstmt.setByte(6, service.getQuotaType());
			pstmt.setLong(7, service.getQuota());
			pstmt.setLong(8, service.getQuotaScale());
			pstmt.setByte(9, service.getCostCentreActive());
			pstmt.setString(10, service.getAutoInsert());
			pstmt.setString(11, service.IPv4Allocations);
			if (!add)
				pstmt.setLong(12, service.getCostCentreID());
			pstmt.executeUpdate();
			if (add) {
				try (ResultSet keys = pstmt.getGeneratedKeys()) {
					if (keys.next())
						service.setCostCentreID(keys.getLong(1));
				}
			}
		}
	}

	private static Service readRow(ResultSet rs) throws SQLException {
		Service service = new Service(rs.getLong("cost_centre_id"), rs.getString("cost_centre_detail"),
				rs.getString("cost_centre_alias"), rs.getLong("account_id"), rs.getString("account_name"),
				rs.getString("account_alias"), rs.getString("bill_date"), rs.getByte("quota_type"), rs.getLong("quota"),
				rs.getLong("quota_scale"), rs.getByte("active"), rs.getString("auto_insert"), rs.getString("snapshot_time"));
		setIPv4Allocations(service, rs.getString("ipv4_allocations"));
		return service;
	}

	private static boolean save(ServletRequest request, ActionMessages messages, ActionMessages errors) {
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		if (!errors.isEmpty()) {
			ActionMessages earlier = (ActionMessages) request.getAttribute(Globals.ERROR_KEY);
			if (earlier != null)
				errors.add(earlier);
			request.setAttribute(Globals.ERROR_KEY, errors);
		}
		return errors.isEmpty() && request.getAttribute(Globals.ERROR_KEY) == null;
	}

	private static String parameter(ServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
