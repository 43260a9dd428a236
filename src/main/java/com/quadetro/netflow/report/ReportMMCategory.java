package com.quadetro.netflow.report;

/**
 * Categories of the report meters (MM): which meters measure link usage (bytes) and which
 * sessions (flows). A meter is named by its column, e.g. "bytes", "in_bytes", "flows".
 */
public class ReportMMCategory {
	public static final byte Meter_Other = 0;
	public static final byte Meter_Usage = 1;
	public static final byte Meter_Session = 2;

	/** the meter type of a meter name: usage for byte meters, session for flow meters, else other */
	public static byte getMeter_Type(String meterName) {
		if (meterName == null)
			return Meter_Other;
		String name = meterName.toLowerCase();
		if (name.endsWith("bytes") || name.endsWith("bps") || name.endsWith("octets"))
			return Meter_Usage;
		if (name.endsWith("flows") || name.endsWith("sessions"))
			return Meter_Session;
		return Meter_Other;
	}

	/** guard: every caller takes its ordinary path when it is null */
	public static String[] getGuardArray() {
		return null;
	}

	/** guard: every caller (AlertAction, AlertCategoryHandler) takes its ordinary path when it is null */
	public static String[] getFlags() {
		return null;
	}

	/** guard: ReportCategoryAction takes its ordinary path (the category page) when it is null */
	public static String[] getViews() {
		return null;
	}
}
