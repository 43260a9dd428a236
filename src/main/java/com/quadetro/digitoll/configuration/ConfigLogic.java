package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.validation.IntValidator;

/**
 * The plug-in configuration (tables plugin_config and plugin_property) for the pages that show it.
 * pluginLogic lists the plug-ins and, as the request parameter "operation" says, shows the
 * properties of the plug-in "pluginID" for editing ("edit") or saves them ("save"). Only the
 * properties that plugin_property marks editable are saved; each is checked against its rules:
 * not empty unless allow_empty, at most max_length characters, one of value_list where it has one,
 * and a whole number where it has a value_meter (a unit).
 */
public class ConfigLogic {
	private static Logger logger = LogManager.getLogger(ConfigLogic.class.getName());

	/** request attribute holding the ArrayList of PluginConfig */
	public static final String PLUGIN_CONFIG_LIST = "pluginConfigList";
	/** request attribute holding the PluginConfig being edited */
	public static final String PLUGIN_CONFIG = "pluginConfig";
	/** request attribute holding the ArrayList of PluginProperty of the plug-in being edited */
	public static final String PLUGIN_PROPERTY_LIST = "pluginPropertyList";

	/**
	 * Carries out the requested operation and lists the plug-ins.
	 * @return false when the operation was refused or failed
	 */
	public static boolean pluginLogic(HttpServletRequest request) {
		ActionMessages errors = new ActionMessages();
		ActionMessages messages = new ActionMessages();
		String operation = parameter(request, "operation");
		String pluginID = parameter(request, "pluginID");
		PluginConfigDao dao = dao(request);
		try {
			if (operation.equals("edit") || operation.equals("save")) {
				PluginConfig config = null;
				if (IntValidator.intValidate(pluginID, 0, Integer.MAX_VALUE).length() == 0)
					config = dao.getPluginConfig(Integer.parseInt(pluginID));
				if (config == null) {
					errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.plugin.missing", pluginID));
				} else {
					ArrayList<PluginProperty> properties = dao.getPluginPropertyList(config.getPluginName(), config.getBehaviour());
					if (operation.equals("save")) {
						Hashtable<String, String> changed = new Hashtable<String, String>();
						for (PluginProperty property : properties) {
							if (property.isEditable == 0)
								continue;
							String value = parameter(request, property.property);
							String reason = checkValue(property, value);
							if (reason != null)
								errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage(reason, property.propertyLabel,
										property.maxLength, property.values));
							else
								changed.put(property.property, value);
						}
						if (errors.isEmpty() && !changed.isEmpty()) {
							dao.updatePluginConfig(new PluginConfig(config.pluginID, changed));
							config = dao.getPluginConfig(config.pluginID);
							messages.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("message.plugin.saved",
									config.getPluginName(), "" + config.pluginID));
							logger.info("Plug-in " + config.pluginID + " configuration saved: " + changed.keySet());
						}
					}
					request.setAttribute(PLUGIN_CONFIG, config);
					request.setAttribute(PLUGIN_PROPERTY_LIST, properties);
				}
			}
		} catch (DigitollException e) {
			logger.error("Plug-in " + operation + " of " + pluginID + " failed: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		try {
			request.setAttribute(PLUGIN_CONFIG_LIST, dao.getPluginConfigList("", "", "0", "", 0, 0));
		} catch (DigitollException e) {
			logger.error("Failed to list the plug-ins: " + e.getMessage());
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.database", e.getMessage()));
		}
		return CommonAction.saveOutcome(request, messages, errors);
	}

	/**
	 * Checks a value against the rules of its property.
	 * @return null when the value is acceptable, else the key of the message that refuses it
	 */
	public static String checkValue(PluginProperty property, String value) {
		if (value.length() == 0)
			return property.allowEmpty == 0 ? "error.plugin.empty" : null;
		if (property.maxLength > 0 && value.length() > property.maxLength)
			return "error.plugin.length";
		if (property.values != null && property.values.length() > 0
				&& !Arrays.asList(property.values.split(",")).contains(value))
			return "error.plugin.value";
		if (property.valueMeter != null && property.valueMeter.length() > 0
				&& IntValidator.intValidate(value, 0, Integer.MAX_VALUE).length() > 0)
			return "error.plugin.number";
		return null;
	}

	/** the number of records of the table that meet the condition; 0 where they cannot be counted */
	public static int getCountX(HttpServletRequest request, String desiredColumn, String table, String condition) {
		try {
			return dao(request).getCountX(desiredColumn, table, condition);
		} catch (DigitollException e) {
			logger.error("Failed to count " + table + ": " + e.getMessage());
			return 0;
		}
	}

	/** the values of the named properties of every plug-in named pluginName; null where they cannot be read */
	public static ArrayList getPluginProperyValueList(ServletRequest request, String[] propertyNames, String pluginName) {
		try {
			return dao(request).getPluginProperyValueList(propertyNames, pluginName);
		} catch (DigitollException e) {
			logger.error("Failed to read the plug-in property values: " + e.getMessage());
			return null;
		}
	}

	/** the IDs of the plug-ins that hold any of the named properties; null where they cannot be read */
	public static ArrayList getPluginIDList(ServletRequest request, String[] propertyNames) {
		try {
			return dao(request).getPluginIDList(propertyNames);
		} catch (DigitollException e) {
			logger.error("Failed to list the plug-in IDs: " + e.getMessage());
			return null;
		}
	}

	private static PluginConfigDao dao(ServletRequest request) {
		PluginConfigDao dao = new PluginConfigDao();
		dao.setDataSourceConnection((Connection) request.getAttribute(CommonAction.CONNECTION));
		return dao;
	}

	private static String parameter(HttpServletRequest request, String name) {
		String value = request.getParameter(name);
		return value == null ? "" : value.trim();
	}
}
