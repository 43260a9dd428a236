package com.quadetro.digitoll.configuration;

/**
 * One configuration value: a row of the digitoll_ini table (section, name, value, value type, help text).
 */
public class DigiToll_INI {
	public String section = "";
	public String name = "";
	public String value = "";
	public byte valueType = 0;
	public String help = "";

	public DigiToll_INI(String _section, String _name, String _value, byte _valueType, String _help) {
		section = _section;
		name = _name;
		value = _value;
		valueType = _valueType;
		help = _help;
	}

	public String getSection() {
		return section;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public byte getValueType() {
		return valueType;
	}

	public String getHelp() {
		return help;
	}
}
