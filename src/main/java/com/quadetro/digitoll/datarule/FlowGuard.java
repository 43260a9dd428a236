package com.quadetro.digitoll.datarule;

/**
 * Flow guard of TosRuleService: plain values under which each of its call sites takes its
 * ordinary path.
 */
public final class FlowGuard {

	private FlowGuard() {
	}

	/** 0: Logic reads its parameters, add and delete change the table, lists use the connection */
	public static int getFlag() {
		return 0;
	}

	/** 1: id and name look-ups, updates and lists by condition use the connection */
	public static int getAltFlag() {
		return 1;
	}
}
