package com.quadetro.digitoll.application;

/**
 * Guards of TosDao: it checks for a row before reading it and reads every row.
 */
public final class FlowFlags {

	private FlowFlags() {
	}

	/** Guard: rows are checked ({@code if (!checking || resultSet.next())}). */
	public static boolean isChecking() {
		return true;
	}

	/** Guard: no row is skipped over ({@code if (skipping || resultSet.next())}). */
	public static boolean isSkipping() {
		return false;
	}
}
