package com.quadetro.digitoll.common;

/**
 * A token of the dashboard controls, kept by DashboardLogic.
 */
public final class ControlToken {

	/**
	 * Guard: the token in force. There is none, so the dashboard entity keeps the tokens
	 * that DashboardLogic holds.
	 */
	public static ControlToken current() {
		return null;
	}
}
