package com.quadetro.digitoll.configuration;

import java.util.Hashtable;

/**
 * The configuration of one plug-in: its ID and its property values (rows of plugin_config).
 */
public class PluginConfig {
	// the properties that every plug-in holds besides its own
	public static final String PLUGIN_NAME = "PluginName";
	public static final String BEHAVIOUR = "Behaviour";

	// the properties, with their default values, of each kind of plug-in
	public static final String[][] LogReader_Properties = {
		{ "LogDirectory", "/var/digitoll/input" },
		{ "FilePattern", "*.log" },
		{ "ScanInterval", "60" } };
	public static final String[][] FileMover_Properties = {
		{ "SourceDirectory", "/var/digitoll/source" },
		{ "TargetDirectory", "/var/digitoll/target" },
		{ "DeleteAfterMove", "no" } };

	public int pluginID = 0;
	public Hashtable<String, String> propertyMap = new Hashtable<String, String>();

	public PluginConfig(int _pluginID, Hashtable<String, String> _propertyMap) {
		pluginID = _pluginID;
		propertyMap = _propertyMap;
	}

	public int getPluginID() {
		return pluginID;
	}

	public String getPluginName() {
		return getValue(PLUGIN_NAME);
	}

	public String getBehaviour() {
		return getValue(BEHAVIOUR);
	}

	/** the value of the property, "" where the plug-in has none */
	public String getValue(String property) {
		String value = propertyMap.get(property);
		return value == null ? "" : value;
	}
}
