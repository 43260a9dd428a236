package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.TreeSet;

import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.Globals;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * A user's own settings (table user_setting, one row a setting of a user and its
 * authentication server): lists them, saves changed values after checking them against
 * the setting's type, answers text requests about them, keeps the home page and the
 * device coordinates of the user's maps.
 */
public class User_INILogic {
	private static Logger logger = LogManager.getLogger(User_INILogic.class.getName());
	// request parameter that names the operation, and the operations of operateLogic
	public static final String MENU = "menu";
	public static final String LIST = "list";
	public static final String SAVE = "save";
	// request attribute with the user's settings (ArrayList<User_INI>)
	public static final String USER_INI_LIST = "userINIList";
	// request attribute with the text that the text view writes
	public static final String TEXT = "text";
	// text requests of outText
	public static final String GET_USER_INI = "getUserINI";
	public static final String GET_ATTR_VALUE = "getAttrValue";
	public static final String GET_TIME_ZONE_LIST = "getTimeZoneList";
	public static final String GET_DEVICE_COORDINATE = "getDeviceCoordinate";
	// setting types (user_setting.type)
	public static final String TYPE_INT = "int";
	public static final String TYPE_TIME_ZONE = "time_zone";
	public static final String TYPE_DATE_FORMAT = "date_format";
	public static final String HOME_PAGE = "home_page";

	/** lists the session user's settings or, for menu=save, saves the changed ones; false on a database failure */
	public static boolean operateLogic(HttpServletRequest request) {
		User user = (User) request.getSession().getAttribute(CommonAction.USER);
		ActionMessages errors = new ActionMessages();
		try {
			UserDataAccess dao = getDao(request);
			ArrayList<User_INI> list = getUserINIList(dao, user.getAuthID(), user.getUsername());
			if (SAVE.equals(request.getParameter(MENU))) {
				ArrayList<User_INI> changed = new ArrayList<User_INI>();
				for (User_INI ini : list) {
					String value = request.getParameter(ini.getAttrName());
					if (value == null || value.trim().equals(ini.getAttrValue()))
						continue;
					value = value.trim();
					String reason = ini.getIsEditable() == 0 ? "cannot be changed here" : checkValue(ini.getAttrType(), value);
					if (reason.length() > 0)
						errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.setting.invalid", ini.getAttrName(), reason));
					ini.setAttrValue(value);
					changed.add(ini);
				}
				if (errors.isEmpty()) {
					for (User_INI ini : changed)
						dao.updateUser_INI(user.getAuthID(), user.getUsername(), ini.getAttrName(), ini.getAttrValue());
					ActionMessages messages = new ActionMessages();
					messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.setting.saved", changed.size()));
					request.setAttribute(Globals.MESSAGE_KEY, messages);
					logger.info("Settings of " + user.getUsername() + " saved: " + changed.size() + " changed");
				} else {
					request.setAttribute(Globals.ERROR_KEY, errors);
				}
				list = getUserINIList(dao, user.getAuthID(), user.getUsername());
			}
			user.user_iniList = list;
			request.setAttribute(USER_INI_LIST, list);
			return true;
		} catch (DigitollException e) {
			logger.error("Settings of " + user.getUsername() + ": " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
	}

	/** "" when the value fits the setting's type, else the reason it does not */
	public static String checkValue(String type, String value) {
		if (value == null || value.length() == 0)
			return "No value given";
		if (TYPE_INT.equals(type))
			return IntValidator.intValidate(value, 1, 1000);
		if (TYPE_TIME_ZONE.equals(type))
			return ZoneId.getAvailableZoneIds().contains(value) ? "" : "Unknown time zone: " + value;
		if (TYPE_DATE_FORMAT.equals(type)) {
			try {
				new SimpleDateFormat(value);
			} catch (IllegalArgumentException e) {
				return "Not a date format: " + value;
			}
		}
		return "";
	}

	/** answers a text request about the session user's settings: getUserINI, getAttrValue (parameter name), getTimeZoneList */
	public static void outText(HttpServletRequest request, String cmd) {
		User user = (User) request.getSession().getAttribute(CommonAction.USER);
		StringBuilder text = new StringBuilder();
		try {
			if (GET_USER_INI.equals(cmd)) {
				appendINI(text, user.getUsername(), getUserINIList(getDao(request), user.getAuthID(), user.getUsername()));
			} else if (GET_ATTR_VALUE.equals(cmd)) {
				text.append(getDao(request).getAttrValue(user.getAuthID(), user.getUsername(), request.getParameter("name")));
			} else if (GET_TIME_ZONE_LIST.equals(cmd)) {
				for (String zone : new TreeSet<String>(ZoneId.getAvailableZoneIds()))
					text.append(zone).append('\n');
			} else {
				text.append("Error: unknown request ").append(cmd);
			}
		} catch (DigitollException e) {
			text.append("Error: ").append(e.getMessage());
		}
		request.setAttribute(TEXT, text.toString());
	}

	/** answers getDeviceCoordinate: the session user's coordinates of the devices that deviceName lists (IDs, comma separated) */
	public static void outText(HttpServletRequest request, String cmd, String deviceName) {
		User user = (User) request.getSession().getAttribute(CommonAction.USER);
		StringBuilder text = new StringBuilder();
		try {
			if (!GET_DEVICE_COORDINATE.equals(cmd))
				throw new DigitollException("unknown request " + cmd);
			checkIDs(deviceName);
			User_Device_Coordinate udc = getDao(request).getUser_Device_Coordinate(user.getUsername(), deviceName,
					parseLong(request, "mapID", -1), parseLong(request, "jsonMapID", -1));
			if (udc != null) {
				text.append("deviceIDs=").append(udc.deviceIDs).append('\n');
				text.append("coordinateXs=").append(udc.coordinateXs).append('\n');
				text.append("coordinateYs=").append(udc.coordinateYs).append('\n');
				text.append("container=").append(udc.containerWidth).append(',').append(udc.containerHeight).append('\n');
				text.append("translate=").append(udc.translateX).append(',').append(udc.translateY).append(',').append(udc.translateScale).append('\n');
				text.append("zoom=").append(udc.zoomX).append(',').append(udc.zoomY).append(',').append(udc.zoomScale).append('\n');
			}
		} catch (DigitollException | NumberFormatException e) {
			text.append("Error: ").append(e.getMessage());
		}
		request.setAttribute(TEXT, text.toString());
	}

	/** keeps the page that parameter homePage names as the session user's home page */
	public static void setHomePage(HttpServletRequest request) {
		User user = (User) request.getSession().getAttribute(CommonAction.USER);
		String homePage = request.getParameter("homePage");
		String text = "OK";
		try {
			if (homePage == null || homePage.trim().length() == 0)
				throw new DigitollException("no home page given");
			UserDataAccess dao = getDao(request);
			if (dao.getUser_INI(user.getAuthID(), user.getUsername(), HOME_PAGE) == null)
				dao.addUser_INI(user.getAuthID(), user.getUsername(), "text", HOME_PAGE, homePage.trim(), (byte) 1, "Home page");
			else
				dao.updateUser_INI(user.getAuthID(), user.getUsername(), HOME_PAGE, homePage.trim());
		} catch (DigitollException e) {
			text = "Error: " + e.getMessage();
		}
		request.setAttribute(TEXT, text);
	}

	/** the settings of the local user that the name and password identify, as INI text */
	public static void setUser_INI(HttpServletRequest request, String userName, String password) {
		StringBuilder text = new StringBuilder();
		try {
			UserDatabase userDatabase = new UserDatabase();
			userDatabase.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
			if (userDatabase.validateUser(userName, password) == null)
				text.append("Error: The user name or password is not correct.");
			else
				appendINI(text, userName, getUserINIList(getDao(request), 0, userName));
		} catch (DigitollException e) {
			text.append("Error: ").append(e.getMessage());
		}
		request.setAttribute(TEXT, text.toString());
	}

	/** keeps the device coordinates of the session user's map that the request's parameters give */
	public static void saveDeviceCoordinate(HttpServletRequest request) {
		User user = (User) request.getSession().getAttribute(CommonAction.USER);
		String text = "OK";
		try {
			String deviceIDs = request.getParameter("deviceIDs");
			checkIDs(deviceIDs);
			getDao(request).updateUserDeviceCoordinate(user.getUsername(), deviceIDs,
					request.getParameter("coordinateXs"), request.getParameter("coordinateYs"),
					deviceIDs.split(",").length, parseLong(request, "mapID", -1), parseLong(request, "jsonMapID", -1),
					parseLong(request, "containerWidth", 0), parseLong(request, "containerHeight", 0),
					parseDouble(request, "translateX", 0), parseDouble(request, "translateY", 0), parseDouble(request, "translateScale", 1),
					parseDouble(request, "zoomX", 0), parseDouble(request, "zoomY", 0), parseDouble(request, "zoomScale", 1));
		} catch (DigitollException | NumberFormatException e) {
			text = "Error: " + e.getMessage();
		}
		request.setAttribute(TEXT, text);
	}

	private static UserDataAccess getDao(HttpServletRequest request) {
		UserDataAccess dao = new UserDataAccess();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		return dao;
	}

	private static ArrayList<User_INI> getUserINIList(UserDataAccess dao, long authID, String username) throws DigitollException {
		return dao.getAll("", "AND auth_id = " + authID + " AND username = '" + username.replace("'", "''") + "'", "ORDER BY name");
	}

	private static void appendINI(StringBuilder text, String username, ArrayList<User_INI> list) {
		text.append('[').append(username).append("]\n");
		for (User_INI ini : list)
			text.append(ini.getAttrName()).append('=').append(ini.getAttrValue()).append('\n');
	}

	// device IDs go into the SQL as they are: only digits and commas pass
	private static void checkIDs(String deviceIDs) throws DigitollException {
		if (deviceIDs == null || !deviceIDs.matches("\\d+(,\\d+)*"))
			throw new DigitollException("device IDs must be numbers separated by commas: " + deviceIDs);
	}

	private static long parseLong(HttpServletRequest request, String name, long defaultValue) {
		String value = request.getParameter(name);
		return value == null || value.length() == 0 ? defaultValue : Long.parseLong(value.trim());
	}

	private static double parseDouble(HttpServletRequest request, String name, double defaultValue) {
		String value = request.getParameter(name);
		return value == null || value.length() == 0 ? defaultValue : Double.parseDouble(value.trim());
	}
}
