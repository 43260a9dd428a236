package com.quadetro.digitoll.common;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;

/**
 * The base of every action: opens the request's database connection, keeps it as a
 * request attribute, sends a visitor who is not logged in to the login page, calls
 * commonExecute and closes the connection.
 */
public abstract class CommonAction extends Action {
	private static Logger logger = LogManager.getLogger(CommonAction.class.getName());

	/** request attribute that holds the request's database connection */
	public static final String CONNECTION = "connection";
	/** session attribute that holds the logged-in User */
	public static final String USER = "user";
	/** global forward to the login page */
	public static final String LOGIN = "login";
	/** the actionName of the login action, the one action that runs without a user */
	public static final String LOGIN_ACTION = "login";

	protected String actionName = "";
	protected String sessionPrefix = "";
	protected String keyPrefix = "";
	protected String prefix = "";
	protected String actionKey = "";
	protected String forwardName = "";
	protected String resourceName = "";
	protected String pageName = "";
	protected String actionPath = "";
	protected boolean logoutMode = false;
	protected boolean enabled = true;
	protected String errorKey = "";

	public abstract ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response);

	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		HttpSession session = request.getSession();
		if (session.getAttribute(USER) == null && !logoutMode && !LOGIN_ACTION.equals(actionName)) {
			return mapping.findForward(LOGIN);
		}
		request.setAttribute(CONNECTION, openConnection());
		request.setAttribute(USER, session.getAttribute(USER)); // the logged-in User, where the logic reads it from the request
		try {
			return commonExecute(mapping, form, request, response);
		} finally {
			closeConnection(request);
		}
	}

	/** opens a connection to the database that the settings name */
	public static Connection openConnection() throws SQLException {
		String url = DigiToll_INILogic.getSetting("database", "url", "jdbc:mariadb://localhost:3306/security");
		String user = DigiToll_INILogic.getSetting("database", "user", "security");
		String password = DigiToll_INILogic.getSetting("database", "password", "");
		return DriverManager.getConnection(url, user, password);
	}

	/** closes the request's connection, once */
	public static void closeConnection(HttpServletRequest request) {
		Connection connection = (Connection) request.getAttribute(CONNECTION);
		request.removeAttribute(CONNECTION);
		closeConnection(connection);
	}

	public static void closeConnection(Connection connection) {
		if (connection == null)
			return;
		try {
			connection.close();
		} catch (SQLException e) {
			logger.error("Failed to close the database connection: " + e.getMessage());
		}
	}

	/** keeps an operation's messages and errors in the request; true when there are no errors */
	public static boolean saveOutcome(HttpServletRequest request, ActionMessages messages, ActionMessages errors) {
		if (!messages.isEmpty())
			request.setAttribute(Globals.MESSAGE_KEY, messages);
		if (!errors.isEmpty())
			request.setAttribute(Globals.ERROR_KEY, errors);
		return errors.isEmpty();
	}

	/** removes the session attributes that this action keeps under its sessionPrefix */
	protected void removeSessionAttributes(HttpServletRequest request) {
		HttpSession session = request.getSession();
		ArrayList<String> names = new ArrayList<String>();
		for (Enumeration<String> e = session.getAttributeNames(); e.hasMoreElements();) {
			String name = e.nextElement();
			if (sessionPrefix.length() > 0 && name.startsWith(sessionPrefix))
				names.add(name);
		}
		for (String name : names)
			session.removeAttribute(name);
	}

	// the code of the action, as DashboardAction names it
	protected String actionCode = "";

	// the action's name in the debug log, as FilterAction and LsumViewAction name it
	protected String strDebugID = "";
}
