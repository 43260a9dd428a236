package com.quadetro.digitoll.application;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The protocol page's where string: no condition, the ids just added, and id/name conditions. */
class ProtocolAction2Test {
	@Test
	void whereStr() throws Exception {
		assertEquals("1=1", ProtocolAction2.getWhereStr("", "", "", "", "", "", "", "", "", ""));
		assertEquals("(protocol_id = 241 OR protocol_id = 242)", ProtocolAction2.getWhereStr("241,242", "", "", "", "", "", "", "", "", ""));
		assertEquals("(protocol_id BETWEEN 1 AND 20) AND (protocol_name = 'TCP')",
				ProtocolAction2.getWhereStr("", "between", "1", "20", "=", "TCP", "", "", "", ""));
		assertEquals("(protocol_id = 7) OR ((protocol_id > 5))", ProtocolAction2.getWhereStr("7", ">", "5", "", "", "", "", "", "", ""));
	}
}
