package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The field rules of an alert definition. */
class AlertLogicTest {
	static AlertDef named(String name) {
		AlertDef def = new AlertDef();
		def.setName(name);
		return def;
	}

	@Test
	void checks() {
		assertEquals("", AlertLogic.checkAlertDef(named("a"), "", "1", "", false));
		assertEquals("", AlertLogic.checkAlertDef(named("a"), "3", "1", "10", true));
		assertEquals("error.alert.number", AlertLogic.checkAlertDef(named("a"), "x", "1", "", true));
		assertEquals("error.alert.name.empty", AlertLogic.checkAlertDef(named(""), "", "1", "", false));
		assertEquals("error.alert.category", AlertLogic.checkAlertDef(named("a"), "", "", "", false));
		assertEquals("error.alert.category", AlertLogic.checkAlertDef(named("a"), "", "0", "", false));
		assertEquals("error.alert.maxsize", AlertLogic.checkAlertDef(named("a"), "", "1", "-1", false));
	}
}
