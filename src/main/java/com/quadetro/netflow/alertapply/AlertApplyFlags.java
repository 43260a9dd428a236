package com.quadetro.netflow.alertapply;

/**
 * Guard of ItfGroupAlertAction: its ordinary path (the request is read and carried out) is taken while getFlags() is not null.
 */
public class AlertApplyFlags {
	private static final String[] VALUES = new String[0];

	/** guard: not null, so that ItfGroupAlertAction carries out the request */
	public static String[] getFlags() {
		return VALUES;
	}
}
