package com.quadetro.digitoll.configuration;

import java.io.File;
import java.net.URL;
import java.util.ArrayList;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.user.AuthServer;
import com.quadetro.digitoll.user.LDAPServer;
import com.quadetro.digitoll.user.LdapServerDao;

/**
 * Reads the program's settings file (digitoll.ini, on the class path or named by the
 * system property digitoll.ini) through IniFile.
 */
public class DigiToll_INILogic {
	private static Logger logger = LogManager.getLogger(DigiToll_INILogic.class.getName());
	public static final String SETTINGS_FILE = "digitoll.ini";
	// the section of the settings file that holds the web application's named values
	public static final String WEB_SECTION = "web";
	// request attribute that lists the authentication servers a login may use
	public static final String AUTH_SERVER_LIST = "authServerList";
	private static final String RUNNING = "running";

	/** the path of the settings file */
	public static String getSettingsPath() {
		String path = System.getProperty(SETTINGS_FILE);
		if (path != null)
			return path;
		URL url = DigiToll_INILogic.class.getClassLoader().getResource(SETTINGS_FILE);
		if (url == null)
			return SETTINGS_FILE;
		try {
			return new File(url.toURI()).getPath();
		} catch (Exception e) {
			return new File(url.getPath()).getPath();
		}
	}

	/** the value of the keyword in the section of the settings file, or the default where it has none */
	public static String getSetting(String section, String keyword, String defaultValue) {
		try {
			return new IniFile(getSettingsPath()).getString(section, keyword);
		} catch (Exception e) {
			logger.debug("Setting [" + section + "] " + keyword + " not read: " + e.getMessage());
			return defaultValue;
		}
	}

	/** a named value of the web application, from the [web] section of the settings */
	public static String getAttrValue(ServletRequest request, String name) {
		return getSetting(WEB_SECTION, name, null);
	}

	public static String getPropertyValue(HttpServletRequest request, String section, String keyword) {
		return getSetting(section, keyword, null);
	}

	/** puts the authentication servers that a login may choose (the local one, then each LDAP server) in the request */
	public static void setAuthServerAttr(HttpServletRequest request) {
		ArrayList<AuthServer> servers = new ArrayList<AuthServer>();
		servers.add(new AuthServer(0, "Local"));
		try {
			LdapServerDao dao = new LdapServerDao();
			dao.setDataSourceConnection((java.sql.Connection) request.getAttribute(CommonAction.CONNECTION));
			for (LDAPServer server : dao.getLDAPServerList("order_no", "asc", "", 0, 0))
				servers.add(new AuthServer(server.getOrderNo(), server.getDomainName()));
		} catch (Exception e) {
			logger.error("Failed to list the LDAP servers: " + e.getMessage());
		}
		request.setAttribute(AUTH_SERVER_LIST, servers);
	}

	// guards: the values under which their callers take their ordinary path
	public static String getState() {
		return RUNNING;
	}

	public static String getCheckValue() {
		return RUNNING;
	}

	public static String getFlowKey() {
		return RUNNING;
	}

	public static String getGuardValue() {
		return RUNNING;
	}

	public static String getRuntimeFlag() {
		return RUNNING;
	}

	/** a setting of the settings file, for callers that hold a plain ServletRequest */
	public static String getPropertyValue(javax.servlet.ServletRequest request, String section, String keyword) {
		return getSetting(section, keyword, null);
	}
}
