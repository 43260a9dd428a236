package com.quadetro.netflow.alertevent;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;

import org.junit.jupiter.api.Test;

/** An event's threat ids ("group_category#bookmark"), the default site address, the category dropdown. */
class EventGroupTest {

	@Test
	void threatIDs() {
		assertArrayEquals(new int[] {900120000, 7}, EventGroup.getThreatIDs("900120000_7#page2"));
		assertArrayEquals(new int[] {900230000, 12}, EventGroup.getThreatIDs("900230000_12"));
		assertArrayEquals(new int[] {0, 0}, EventGroup.getThreatIDs("900230000"));
		assertArrayEquals(new int[] {0, 0}, EventGroup.getThreatIDs(""));
		assertArrayEquals(new int[] {0, 0}, EventGroup.getThreatIDs(null));
	}

	@Test
	void defaultsAndDropdowns() throws Exception {
		java.lang.reflect.Field addr = AlertInstance.class.getDeclaredField("defaultAddr");
		addr.setAccessible(true);
		assertEquals("0.0.0.0", addr.get(null));
		ArrayList<EventCategory> categories = new ArrayList<EventCategory>();
		categories.add(new EventCategory(2, "Reconnaissance", 21, "Port scan", (byte) 0, "#1f77b4"));
		categories.add(new EventCategory(2, "Reconnaissance", 22, "Hidden", (byte) 1, "#1f77b4"));
		categories.add(new EventCategory(3, "Anomalies", 31, "Volume", (byte) 0, "#ff7f0e"));
		String html = EventCategory.getDropdown_HtmlStr(categories, 31, "categoryID", true);
		assertEquals(true, html.startsWith("<select name=\"categoryID\""));
		assertEquals(true, html.contains("<optgroup label=\"Reconnaissance\"><option value=\"21\">Port scan</option></optgroup>"));
		assertEquals(true, html.contains("<option value=\"31\" selected>Volume</option>"));
		assertEquals(false, html.contains("Hidden"));
		assertEquals("#808080", new EventCategory().displayColor);
		assertEquals("Anomalies", EventWidget.getWidgetName(EventWidget.Widget_Anomalies));
	}
}
