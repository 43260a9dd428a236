package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.ldap.Rdn;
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
		env.put(Context.SECURITY_PRINCIPAL, server.getUserDNPattern().replace("{0}", Rdn.escapeValue(username)));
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

	/** request attribute of the UserForm that the /User mapping fills */
	public static final String USER_FORM = "userForm";
	/** request attributes of the user page: the users, the groups, the user being edited */
	public static final String USER_LIST = "userList";
	public static final String USER_GROUP_LIST = "userGroupList";
	public static final String EDIT_USER = "editUser";

	/**
	 * The users and their groups: runs the operation that the UserForm's op names (list, add,
	 * edit, update, delete, addGroup, deleteGroup), then puts the users and the groups in the
	 * request. Refusals and database errors are saved as the request's errors and answer false;
	 * what was done is saved as the request's messages.
	 */
	public static boolean operateLogic(HttpServletRequest request) {
		UserForm form = (UserForm) request.getAttribute(USER_FORM);
		if (form == null)
			form = new UserForm();
		String op = trim(form.getOp());
		String username = trim(form.getUsername());
		String password = trim(form.getPassword());
		String groupname = trim(form.getGroupname());
		String timeZone = trim(form.getTimeZone());
		if (timeZone.length() == 0)
			timeZone = "UTC";
		// 0 local, 1 LDAP, 2 LDAP with the user's own DN pattern (the one type that UserDatabase keeps it for)
		byte authenticationBy = "1".equals(trim(form.getAuthenticationBy())) ? BY_LDAP
				: "2".equals(trim(form.getAuthenticationBy())) ? 2 : BY_LOCAL;
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		Connection connection = (Connection) request.getAttribute(CommonAction.CONNECTION);
		UserDatabase userDatabase = new UserDatabase();
		userDatabase.setDataSourceConnection(connection);
		UserGroupDao userGroupDao = new UserGroupDao();
		userGroupDao.setDataSourceConnection(connection);
		try {
			if (op.equals("add") || op.equals("update")) {
				if (username.length() == 0)
					errors.add("username", new ActionMessage("error.username.required"));
				else if (op.equals("add") && authenticationBy == BY_LOCAL && password.length() == 0)
					errors.add("password", new ActionMessage("error.password.required"));
				else if (groupname.length() == 0)
					errors.add("groupname", new ActionMessage("error.groupname.required"));
				else if (userGroupDao.getUserGroup(groupname) == null)
					errors.add("groupname", new ActionMessage("error.group.missing", groupname));
				else if (op.equals("add")) {
					userDatabase.addUser(username, password, groupname, timeZone, authenticationBy,
							trim(form.getUserDNPattern()), trim(form.getEmail()), trim(form.getFullName()));
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.user.added", username));
				} else {
					userDatabase.updateUser(username, password, groupname, timeZone, authenticationBy,
							trim(form.getUserDNPattern()), trim(form.getEmail()), trim(form.getFullName()));
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.user.updated", username));
				}
			} else if (op.equals("edit")) {
				User user = userDatabase.getUser(username);
				if (user == null)
					errors.add("username", new ActionMessage("error.user.missing", username));
				else
					request.setAttribute(EDIT_USER, user);
			} else if (op.equals("delete")) {
				if (username.length() == 0)
					errors.add("username", new ActionMessage("error.username.required"));
				else if (userDatabase.getUser(username) == null)
					errors.add("username", new ActionMessage("error.user.missing", username));
				else {
					userDatabase.deleteUser(username);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.user.deleted", username));
				}
			} else if (op.equals("addGroup")) {
				if (groupname.length() == 0)
					errors.add("groupname", new ActionMessage("error.groupname.required"));
				else {
					userGroupDao.createUserGroup(groupname);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.group.added", groupname));
				}
			} else if (op.equals("deleteGroup")) {
				if (groupname.length() == 0)
					errors.add("groupname", new ActionMessage("error.groupname.required"));
				else {
					userGroupDao.deleteGroup(groupname);
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.group.deleted", groupname));
				}
			}
		} catch (DigitollException e) {
			logger.error("User operation " + op + " on " + username + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, refusal(e));
		}
		try {
			request.setAttribute(USER_LIST, userDatabase.getAll());
			request.setAttribute(USER_GROUP_LIST, userGroupDao.getAll());
		} catch (DigitollException e) {
			logger.error("Listing the users failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, refusal(e));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * the message of a failed operation: a DAO's own refusal (no cause: "User x already exists.")
	 * as it stands, a database error under error.database
	 */
	static ActionMessage refusal(DigitollException e) {
		if (e.getCause() == null)
			return new ActionMessage(e.getMessage(), false);
		return new ActionMessage("error.database", e.getMessage());
	}

	private static String trim(String value) {
		return value == null ? "" : value.trim();
	}

	/** the text of a response line between its opening and closing tag: "<status>OK</status>" gives "OK" */
	public static String removeTag(String line, String openTag, String closeTag) {
		String text = line.trim();
		if (text.startsWith(openTag))
			text = text.substring(openTag.length());
		if (text.endsWith(closeTag))
			text = text.substring(0, text.length() - closeTag.length());
		return text;
	}
}
