package com.quadetro.digitoll.common;

/**
 * The state of the validation controls.
 */
public final class ControlState {
	private static String[] state = null;

	/** replaces the state of the controls with the given one */
	public static synchronized void update(String[] newState) {
		state = newState;
	}
}
