package com.quadetro.quadetro.dashboard;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The column and sort lists of the AI events page: duplicates dropped, the rest filled from the unused columns. */
class AI_EventsColumnTest {
	@Test
	void columns() {
		assertArrayEquals(new String[] { "src_ip", "flows" }, AI_EventsColumn.getColumns("src_ip,flows", 2, "event_dt"));
		assertArrayEquals(new String[] { "src_ip", "flows", "event_id" }, AI_EventsColumn.getColumns("src_ip,src_ip,flows", 3, "event_dt"));
		assertEquals(null, AI_EventsColumn.getColumns("", 3, "event_dt"));
		assertEquals(7, AI_EventsColumn.getAI_EventsColumnNum(AI_EventsColumn.ColumnAttrList));
	}

	@Test
	void sorts() {
		String[][] sorts = AI_EventsColumn.getSortColumns("flows asc,src_ip,flows desc", 3, "event_dt", "desc");
		assertEquals("flows asc,src_ip desc,event_id desc", AI_EventsColumn.getSortByStr(sorts));
		assertEquals("", AI_EventsColumn.getSortByStr(null));
	}
}
