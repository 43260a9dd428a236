package com.quadetro.digitoll.ipallocation;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The resolved DNS names of address ranges: IPv4 (DNSResolvedDao, table dns_resolved) or IPv6
 * (DNSResolvedV6Store, table dns_resolved_v6). As the request parameter "dnsOperation" says, adds
 * ("add": startIP, endIP, name), saves ("edit": oldStartIP, oldEndIP and the new startIP, endIP,
 * name) or deletes ("delete": startIP, endIP) one, or adds the lines "startIP,endIP,name" of an
 * uploaded CSV file ("upload"); then lists them all. A range that overlaps a stored one is refused
 * with the DAO's own message.
 */
public class DNSResolvedLogic {
	private static Logger logger = LogManager.getLogger(DNSResolvedLogic.class.getName());

	/** request attribute holding the ArrayList of DNSResolved, in address order */
	public static final String DNS_RESOLVED_LIST = "dnsResolvedList";
	/** request parameter naming the operation (not "operation": TransStructAction, which leads here, reads that) */
	public static final String OPERATION = "dnsOperation";

	private final boolean ipv6;

	public DNSResolvedLogic(boolean ipv6) {
		this.ipv6 = ipv6;
	}

	/**
	 * Carries out the requested operation and lists the names.
	 * @param data the uploaded file of an "upload", else null
	 * @return false when the operation was refused or failed
	 */
	public boolean operateLogic(HttpServletRequest request, byte[] data) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, OPERATION);
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				String startIP = parameter(request, "startIP");
				String endIP = parameter(request, "endIP");
				String name = parameter(request, "name");
				if (check(errors, ipv6, startIP, endIP, name)) {
					if (operation.equals("add")) {
						add(connection, startIP, endIP, name, now);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.added", startIP, endIP, name));
					} else if (check(errors, ipv6, parameter(request, "oldStartIP"), parameter(request, "oldEndIP"), "-")) {
						update(connection, parameter(request, "oldStartIP"), parameter(request, "oldEndIP"), startIP, endIP, name, now);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.updated", startIP, endIP, name));
					}
					logger.info("DNS name " + operation + ": " + startIP + "-" + endIP + " " + name);
				}
			} else if (operation.equals("delete")) {
				String startIP = parameter(request, "startIP");
				String endIP = parameter(request, "endIP");
				if (!check(new ActionMessages(), ipv6, startIP, endIP, "-") || get(connection, startIP, endIP) == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.missing", startIP, endIP));
				} else {
					delete(connection, startIP, endIP);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.deleted", startIP, endIP));
					logger.info("DNS name deleted: " + startIP + "-" + endIP);
				}
			} else if (operation.equals("upload") && data != null) {
				int added = 0;
				for (String line : new String(data, StandardCharsets.UTF_8).split("\r?\n")) {
					String[] fields = line.split(",", 3);
					if (line.trim().length() == 0 || fields.length < 3)
						continue;
					if (check(errors, ipv6, fields[0].trim(), fields[1].trim(), fields[2].trim())) {
						try {
							add(connection, fields[0].trim(), fields[1].trim(), fields[2].trim(), now);
							added++;
						} catch (DigitollException e) {
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.failed", e.getMessage()));
						}
					}
				}
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.uploaded", added));
				request.setAttribute("dnsResolvedPage", "uploaded");
			}
		} catch (DigitollException e) {
			logger.error("DNS name " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.failed", e.getMessage()));
		}
		try {
			request.setAttribute(DNS_RESOLVED_LIST, getAll(connection));
		} catch (DigitollException e) {
			logger.error("Failed to list the DNS names: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	private void add(Connection connection, String startIP, String endIP, String name, String now) throws DigitollException {
		if (ipv6)
			v6Store(connection).addDNSResolvedV6(startIP, endIP, name, now, (byte) 1, false);
		else
			v4Dao(connection).addDNSResolved(startIP, endIP, name, now, (byte) 1, false);
	}

	private void update(Connection connection, String oldStartIP, String oldEndIP, String startIP, String endIP, String name, String now)
			throws DigitollException {
		if (ipv6)
			v6Store(connection).updateDNSResolvedV6(oldStartIP, oldEndIP, startIP, endIP, name, now, (byte) 1);
		else
			v4Dao(connection).updateDNSResolved(oldStartIP, oldEndIP, startIP, endIP, name, now, (byte) 1);
	}

	private DNSResolved get(Connection connection, String startIP, String endIP) throws DigitollException {
		return ipv6 ? v6Store(connection).getDNSResolvedV6(startIP, endIP) : v4Dao(connection).getDNSResolved(startIP, endIP);
	}

	private void delete(Connection connection, String startIP, String endIP) throws DigitollException {
		if (ipv6)
			v6Store(connection).deleteDNSResolvedV6(startIP, endIP);
		else
			v4Dao(connection).deleteDNSResolved(startIP, endIP);
	}

	private ArrayList getAll(Connection connection) throws DigitollException {
		return ipv6 ? v6Store(connection).getAll() : v4Dao(connection).getAll();
	}

	private static DNSResolvedDao v4Dao(Connection connection) {
		DNSResolvedDao dao = new DNSResolvedDao();
		dao.setDataSourceConnection(connection);
		return dao;
	}

	private static DNSResolvedV6Store v6Store(Connection connection) {
		DNSResolvedV6Store store = new DNSResolvedV6Store();
		store.setDataSourceConnection(connection);
		return store;
	}

	/** Adds the refusals of a range and its name to errors; true when there are none. */
	static boolean check(ActionMessages errors, boolean ipv6, String startIP, String endIP, String name) {
		int before = errors.size();
		if (ipv6) {
			String start = IPv6.getValidatedIPv6Addr(startIP, true);
			String end = IPv6.getValidatedIPv6Addr(endIP, true);
			if (start == null || end == null)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.ipv6", start == null ? startIP : endIP));
			else if (start.compareTo(end) > 0)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.range", startIP, endIP));
		} else {
			String reason = IPv4.IPv4Validate(startIP);
			if (reason.length() == 0)
				reason = IPv4.IPv4Validate(endIP);
			if (reason.length() > 0)
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.ip", reason));
			else if (IPv4.getIPv4Long(startIP) > IPv4.getIPv4Long(endIP))
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.range", startIP, endIP));
		}
		if (name.length() == 0 || name.contains("'") || name.contains("\\"))
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.name"));
		return errors.size() == before;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
