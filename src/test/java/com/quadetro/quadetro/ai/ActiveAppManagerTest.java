package com.quadetro.quadetro.ai;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The WHERE clause of the active application list: no filter, the op,from,to filters, and the field lists before them. */
class ActiveAppManagerTest {
	private static String where(String fields, String ops, String from, String to, String protocolOp, String portOp) {
		return ActiveAppManager.getWhereStr(fields, ops, from, to, "", "", "", "", "", "", protocolOp, "6", "6", portOp, "80", "443", "", "0", "10",
				"", "", "", "", "", "", "", "", "", "", "", "", "", "", "");
	}

	@Test
	void whereClause() {
		assertEquals("1 = 1", where("", "", "", "", "", ""));
		String filtered = where("", "", "", "", "=", "between");
		assertEquals("1 = 1 AND a.protocol = 6 AND a.port BETWEEN 80 AND 443", filtered);
		assertEquals("a.counter BETWEEN 1 AND 9 AND a.risk_factor BETWEEN 2 AND 5 AND " + filtered,
				where("a.counter,a.risk_factor", "BETWEEN,BETWEEN", "1,2", "9,5", "=", "between"));
	}
}
