package com.quadetro.digitoll.mpls;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The filter of the MPLS PAL map list: device address range, label, EXP and name. */
class MPLSPALMapHandlerTest {

	static String where(String ipOp, String labelOp, String expOp, String descOp) throws Exception {
		return MPLSPALMapHandler.getWhereStr(ipOp, "10.0.0.1", "10.0.0.9", labelOp, "100", "200", expOp, "5", "", "", "", "",
				"", "", "", "", "", "", "", "", "", "", "", "", descOp, "w1", "", "", "", "");
	}

	@Test
	void filters() throws Exception {
		assertEquals("1 = 1", where("", "", "", ""));
		assertEquals("INET_ATON(d.device_ip) BETWEEN INET_ATON('10.0.0.1') AND INET_ATON('10.0.0.9')", where("bt", "", "", ""));
		assertEquals("(p.label >> 4) BETWEEN 100 AND 200 AND ((p.label >> 1) & 7) = 5 AND p.name LIKE '%w1%'", where("", "bt", "=", "like"));
	}
}
