package com.quadetro.netflow.alertevent;

/**
 * Alert events. The reference volumes below are the scale at which a baseline threshold is taken
 * as it stands: alert thresholds grow with the logarithm of the measured volume over them.
 */
public class AlertEvent {
	/** reference volume of flows per interval */
	public static long BaseRefFlows = 1000L;
	/** reference volume of bytes per interval */
	public static long BaseRefBytes = 1000000L;
	/** reference volume of packets per interval */
	public static long BaseRefPackets = 10000L;
}
