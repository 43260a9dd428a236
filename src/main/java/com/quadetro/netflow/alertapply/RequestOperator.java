package com.quadetro.netflow.alertapply;

/**
 * Guard of DeviceGroupAlertAction: its ordinary path (the request is read and carried out) is taken while getFlags() is not null.
 */
public class RequestOperator {
	private static final String[] VALUES = new String[0];

	/** guard: not null, so that DeviceGroupAlertAction carries out the request */
	public static String[] getFlags() {
		return VALUES;
	}
}
