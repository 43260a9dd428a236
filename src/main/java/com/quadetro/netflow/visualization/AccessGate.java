package com.quadetro.netflow.visualization;

/**
 * Guards of the visualization code.
 */
public final class AccessGate {

	/**
	 * Guard: the gate is open, so Coordinate checks its inputs and reads every device and node.
	 */
	public static boolean c() {
		return true;
	}
}
