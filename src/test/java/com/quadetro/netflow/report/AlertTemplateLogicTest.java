package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The checks of an alert template's fields. */
class AlertTemplateLogicTest {
	static AlertTemplate template(String title, String periodType) {
		AlertTemplate t = new AlertTemplate();
		t.setTitle(title);
		t.setAlertPeriodType(periodType);
		return t;
	}

	@Test
	void checkAlertTemplate() {
		assertEquals("", AlertTemplateLogic.checkAlertTemplate(template("t", "hour"), "", "1", "3", false));
		assertEquals("error.alertTemplate.number", AlertTemplateLogic.checkAlertTemplate(template("t", "hour"), "x", "1", "3", true));
		assertEquals("error.alertTemplate.title.empty", AlertTemplateLogic.checkAlertTemplate(template("", "hour"), "", "1", "3", false));
		assertEquals("error.alertTemplate.eventNum", AlertTemplateLogic.checkAlertTemplate(template("t", "hour"), "", "0", "3", false));
		assertEquals("error.alertTemplate.periodCount", AlertTemplateLogic.checkAlertTemplate(template("t", "hour"), "", "1", "", false));
		assertEquals("error.alertTemplate.periodType", AlertTemplateLogic.checkAlertTemplate(template("t", "week"), "", "1", "3", false));
	}
}
