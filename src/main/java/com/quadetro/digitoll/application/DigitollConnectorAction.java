package com.quadetro.digitoll.application;

/**
 * The debug-mode guard that DSPHBClassDao tests. Nothing sets it: it answers the ordinary path,
 * no debug mode, so result rows are read, statements closed and changes recorded.
 */
public class DigitollConnectorAction {

	public static boolean isDebugMode() {
		return false;
	}

	public static boolean checkNotDebugMode() {
		return !isDebugMode();
	}
}
