package com.quadetro.digitoll.user;

import java.sql.Connection;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The LDAP servers that logins may use: lists them and, as the request parameter "operation"
 * says, adds ("add"), saves ("edit") or deletes ("delete") one, identified by its domain name.
 * Refusals and results are kept as the request's Struts errors and messages. A save with an
 * empty trust store password keeps the one stored.
 */
public class LDAPServerLogic {
	private static Logger logger = LogManager.getLogger(LDAPServerLogic.class.getName());

	/** request attribute holding the ArrayList of LDAPServer, in order_no order */
	public static final String LDAP_SERVER_LIST = "ldapServerList";

	/**
	 * Carries out the requested operation and lists the servers.
	 * @return false when the operation was refused or failed
	 */
	public static boolean operateLogic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String domain = parameter(request, "domainName");
		LdapServerDao dao = new LdapServerDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		try {
			if (operation.equals("add") || operation.equals("edit")) {
				String orderNo = parameter(request, "orderNo");
				String protocol = parameter(request, "protocol");
				String port = parameter(request, "port");
				String userDNPattern = parameter(request, "userDNPattern");
				int allowSelfSigned = parameter(request, "allowSelfSignedCert").equals("1") ? 1 : 0;
				String sslTrustStore = parameter(request, "sslTrustStore");
				String sslTrustStorePassword = parameter(request, "sslTrustStorePassword");
				String reason;
				if (domain.length() == 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.domain"));
				if ((reason = IntValidator.intValidate(orderNo, 1, 9999)).length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.orderno", reason));
				if (!protocol.equals("ldap") && !protocol.equals("ldaps"))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.protocol"));
				if ((reason = IntValidator.intValidate(port, 1, 65535)).length() > 0)
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.port", reason));
				if (!userDNPattern.contains("{0}"))
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.pattern", "{0}"));
				if (errors.isEmpty() && operation.equals("add")) {
					// the DAO's parameters take, by position, the columns protocol, user_dn_pattern,
					// ssl_trust_store and ssl_trust_store_password
					dao.addLDAPServer(Integer.parseInt(orderNo), domain, protocol, Integer.parseInt(port), userDNPattern,
							allowSelfSigned, sslTrustStore, sslTrustStorePassword, new CertificateStatus());
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ldapserver.added", domain));
					logger.info("LDAP server added: " + domain);
				} else if (errors.isEmpty()) {
					LDAPServer old = dao.getLDAPServer(domain);
					if (old == null) {
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.missing", domain));
					} else {
						if (sslTrustStorePassword.length() == 0)
							sslTrustStorePassword = old.getSSLTrustStorePassword();
						// by position: protocol, user_dn_pattern, port, ssl_trust_store, allow_self_signed_cert,
						// ssl_trust_store_password, snapshot_time ("" leaves it alone)
						dao.updateLDAPServer(domain, Integer.parseInt(orderNo), protocol, userDNPattern, Integer.parseInt(port),
								sslTrustStore, allowSelfSigned, sslTrustStorePassword, "",
								old.csObj != null ? old.csObj : new CertificateStatus());
						messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ldapserver.updated", domain));
						logger.info("LDAP server saved: " + domain);
					}
				}
			} else if (operation.equals("delete")) {
				if (domain.length() == 0) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.domain"));
				} else if (dao.getLDAPServer(domain) == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.missing", domain));
				} else {
					dao.deleteLDAPServer(domain);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.ldapserver.deleted", domain));
					logger.info("LDAP server deleted: " + domain);
				}
			}
		} catch (DigitollException e) {
			logger.error("LDAP server " + operation + " of " + domain + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.ldapserver.failed", e.getMessage()));
		}
		try {
			request.setAttribute(LDAP_SERVER_LIST, dao.getLDAPServerList("order_no", "asc", "", 0, 0));
		} catch (DigitollException e) {
			logger.error("Failed to list the LDAP servers: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
