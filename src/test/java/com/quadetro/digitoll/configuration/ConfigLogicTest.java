package com.quadetro.digitoll.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

/** The rules a plug-in property value is saved under. */
class ConfigLogicTest {
	static PluginProperty property(String values, String meter, int maxLength, int allowEmpty) {
		return new PluginProperty("LogReader", "Reader", 1, "Label", "Prop", "", values, meter, 1, 10, maxLength, allowEmpty);
	}

	@Test
	void rules() {
		assertEquals("error.plugin.empty", ConfigLogic.checkValue(property("", "", 10, 0), ""));
		assertNull(ConfigLogic.checkValue(property("", "", 10, 1), ""));
		assertEquals("error.plugin.length", ConfigLogic.checkValue(property("", "", 3, 0), "abcd"));
		assertNull(ConfigLogic.checkValue(property("", "", 0, 0), "no length limit"));
		assertEquals("error.plugin.value", ConfigLogic.checkValue(property("yes,no", "", 3, 0), "nah"));
		assertNull(ConfigLogic.checkValue(property("yes,no", "", 3, 0), "yes"));
		assertEquals("error.plugin.number", ConfigLogic.checkValue(property("", "seconds", 6, 0), "-5"));
		assertNull(ConfigLogic.checkValue(property("", "seconds", 6, 0), "120"));
	}
}
