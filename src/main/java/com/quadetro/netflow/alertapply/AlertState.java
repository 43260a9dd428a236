package com.quadetro.netflow.alertapply;

/**
 * Guard of ItfAlertAction: its ordinary path (the request is read and carried out) is taken while getValues() is not null.
 */
public class AlertState {
	private static final String[] VALUES = new String[0];

	/** guard: not null, so that ItfAlertAction carries out the request */
	public static String[] getValues() {
		return VALUES;
	}
}
