package com.quadetro.digitoll.ipallocation;

import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

/**
 * The resolved DNS names of IPv4 ranges (DNSResolvedDao, table dns_resolved): as the request
 * parameter "operation" says, adds ("add": startIP, endIP, name), saves ("edit": oldStartIP,
 * oldEndIP and the new startIP, endIP, name) or deletes ("delete": startIP, endIP) one, or adds
 * the lines "startIP,endIP,name" of an uploaded CSV file ("upload"); then lists them all.
 * A range that overlaps a stored one is refused with the DAO's own message.
 */
public class DNSResolvedLogic {
	private static Logger logger = LogManager.getLogger(DNSResolvedLogic.class.getName());

	/** request attribute holding the ArrayList of DNSResolved, in address order */
	public static final String DNS_RESOLVED_LIST = "dnsResolvedList";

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
		String operation = parameter(request, "operation");
		DNSResolvedDao dao = new DNSResolvedDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
		try {
			if (ipv6) {
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.version"));
			} else if (operation.equals("add") || operation.equals("edit")) {
				String startIP = parameter(request, "startIP");
				String endIP = parameter(request, "endIP");
				String name = parameter(request, "name");
				if (check(errors, startIP, endIP, name)) {
					if (operation.equals("add")) {
						dao.addDNSResolved(startIP, endIP, name, now, (byte) 1, false);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.added", startIP, endIP, name));
					} else {
						dao.updateDNSResolved(parameter(request, "oldStartIP"), parameter(request, "oldEndIP"), startIP, endIP, name, now, (byte) 1);
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.updated", startIP, endIP, name));
					}
					logger.info("DNS name " + operation + ": " + startIP + "-" + endIP + " " + name);
				}
			} else if (operation.equals("delete")) {
				String startIP = parameter(request, "startIP");
				String endIP = parameter(request, "endIP");
				if (dao.getDNSResolved(startIP, endIP) == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.missing", startIP, endIP));
				} else {
					dao.deleteDNSResolved(startIP, endIP);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.deleted", startIP, endIP));
					logger.info("DNS name deleted: " + startIP + "-" + endIP);
				}
			} else if (operation.equals("upload") && data != null) {
				int added = 0;
				for (String line : new String(data, StandardCharsets.UTF_8).split("\r?\n")) {
					String[] fields = line.split(",", 3);
					if (line.trim().length() == 0 || fields.length < 3)
						continue;
					if (check(errors, fields[0].trim(), fields[1].trim(), fields[2].trim())) {
						try {
							dao.addDNSResolved(fields[0].trim(), fields[1].trim(), fields[2].trim(), now, (byte) 1, false);
							added++;
						} catch (DigitollException e) {
							errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.failed", e.getMessage()));
						}
					}
				}
				messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.dns.uploaded", added));
			}
		} catch (DigitollException e) {
			logger.error("DNS name " + operation + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.failed", e.getMessage()));
		}
		try {
			request.setAttribute(DNS_RESOLVED_LIST, dao.getAll());
		} catch (DigitollException e) {
			logger.error("Failed to list the DNS names: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/** Adds the refusals of a range and its name to errors; true when there are none. */
	static boolean check(ActionMessages errors, String startIP, String endIP, String name) {
		int before = errors.size();
		String reason = IPv4.IPv4Validate(startIP);
		if (reason.length() == 0)
			reason = IPv4.IPv4Validate(endIP);
		if (reason.length() > 0)
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.ip", reason));
		else if (IPv4.getIPv4Long(startIP) > IPv4.getIPv4Long(endIP))
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.range", startIP, endIP));
		if (name.length() == 0 || name.contains("'") || name.contains("\\"))
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.dns.name"));
		return errors.size() == before;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
