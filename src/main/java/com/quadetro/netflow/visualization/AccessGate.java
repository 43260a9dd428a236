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

	/**
	 * Guard: the gate is closed; VisualizationAction, VisualNode and VisualNodeDataComparator take their
	 * ordinary path while it is not.
	 */
	public static boolean b() {
		return false;
	}

	/**
	 * Guard: SearchLogParser.parseSL checks and defaults its inputs while this is true.
	 */
	public static boolean isEnabled() {
		return true;
	}

	/**
	 * Guard: SearchLogParser.checkSLParam walks every report field while this is false.
	 */
	public static boolean isActive() {
		return false;
	}

	/**
	 * Guard: VisualizationRequestFilter reads the user and address from the request while this is false.
	 */
	public static boolean isAlternateFlow() {
		return false;
	}
}
