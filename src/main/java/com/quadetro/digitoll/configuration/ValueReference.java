package com.quadetro.digitoll.configuration;

/**
 * One row of a value reference list: an id and the value that it stands for.
 */
public class ValueReference {
	private String id = "";
	private String value = "";

	public ValueReference(String _id, String _value) {
		id = _id;
		value = _value;
	}

	public String getId() {
		return id;
	}

	public String getValue() {
		return value;
	}
}
