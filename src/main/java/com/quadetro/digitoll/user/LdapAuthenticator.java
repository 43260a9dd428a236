package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;

/**
 * The login logic: checks a user's name and password against the local user table or,
 * where the login names an LDAP server, by binding to that server over JNDI.
 */
public class LdapAuthenticator {
	private static Logger logger = LogManager.getLogger(LdapAuthenticator.class.getName());
	// how the user was authenticated (User.authenticationBy)
	public static final byte BY_LOCAL = 0;
	public static final byte BY_LDAP = 1;
	// the group of an LDAP user that has no local account
	public static final String LDAP_GROUP = "ldap";

	/**
	 * Logs in the user that the login form names: on success the User is kept in the
	 * session; on failure the reason is saved as the request's errors.
	 */
	public static boolean authorizeLogic(HttpServletRequest request) {
		String username = request.getParameter("username");
		String password = request.getParameter("password");
		long authID = parseAuthID(request.getParameter("authID"));
		request.setAttribute("password", password);
		ActionMessages errors = new ActionMessages();
		User user = null;
		try {
			UserDatabase userDatabase = new UserDatabase();
			userDatabase.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
			if (authID == 0) {
				user = userDatabase.validateUser(username, password);
			} else {
				LdapServerDao ldapServerDao = new LdapServerDao();
				ldapServerDao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
				LDAPServer server = ldapServerDao.getLDAPServer((int) authID);
				if (server != null && isAuthenticatedLDAPUser(request, server, username, password, request.getRemoteAddr())) {
					user = userDatabase.getUser(username);
					if (user == null) {
						user = new User();
						user.setUsername(username);
						user.setGroupname(LDAP_GROUP);
					}
					user.setAuthenticationBy(BY_LDAP);
					user.setAuthName(server.getDomainName());
				}
			}
		} catch (DigitollException e) {
			logger.error("Login of " + username + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		if (user == null) {
			if (errors.isEmpty())
				errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.login.invalid"));
			request.setAttribute(Globals.ERROR_KEY, errors);
			DigiToll_INILogic.setAuthServerAttr(request);
			return false;
		}
		user.setAuthID(authID);
		user.setUserIP(request.getRemoteAddr());
		request.getSession().setAttribute(CommonAction.USER, user);
		logger.info("User logged in: " + username + " from " + request.getRemoteAddr());
		return true;
	}

	/** binds to the LDAP server as the user whose DN the server's pattern gives */
	public static boolean isAuthenticatedLDAPUser(ServletRequest request, LDAPServer server,
			String username, String password, String remoteAddr) {
		if (username == null || username.length() == 0 || password == null || password.length() == 0)
			return false;
		Hashtable<String, String> env = new Hashtable<String, String>();
		env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
		env.put(Context.PROVIDER_URL, server.getProtocol() + "://" + server.getDomainName() + ":" + server.getPort());
		env.put(Context.SECURITY_AUTHENTICATION, "simple");
		env.put(Context.SECURITY_PRINCIPAL, server.getUserDNPattern().replace("{0}", username));
		env.put(Context.SECURITY_CREDENTIALS, password);
		env.put("com.sun.jndi.ldap.connect.timeout", "5000");
		try {
			DirContext context = new InitialDirContext(env);
			context.close();
			return true;
		} catch (NamingException e) {
			logger.info("LDAP login of " + username + " from " + remoteAddr + " at " + server.getDomainName() + " refused: " + e.getMessage());
			return false;
		}
	}

	private static long parseAuthID(String authID) {
		try {
			return authID == null || authID.length() == 0 ? 0 : Long.parseLong(authID.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
