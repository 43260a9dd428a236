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

	// issue 12 (i12b): a meter's category as AlertTicket reads it, and the scaling of its values

	/** 0 when the meter's values are averaged over an interval (bps, pps, fps), 1 when summed (bytes, flows) */
	private int sumOpt = 0;

	public ReportMMCategory() {
	}

	public ReportMMCategory(int sumOpt) {
		this.sumOpt = sumOpt;
	}

	public int getSumOpt() {
		return sumOpt;
	}

	private static final String[] SCALE = { "", "K", "M", "G", "T", "P" };

	private static int getScale(double value) {
		int scale = 0;
		while (Math.abs(value) >= 1000 && scale < SCALE.length - 1) {
			value /= 1000;
			scale++;
		}
		return scale;
	}

	/** the value in the unit that getScaleHeader names: 1234567 gives "1.23" (of M) */
	public static String getScaleValue(ReportMMCategory category, double value) {
		int scale = getScale(value);
		return scale == 0 ? String.valueOf(Math.round(value)) : String.format("%.2f", value / Math.pow(1000, scale));
	}

	/** the unit prefix of the value as getScaleValue writes it: "", "K", "M", "G", "T" or "P" */
	public static String getScaleHeader(ReportMMCategory category, double value) {
		return SCALE[getScale(value)];
	}

	/** guard: ReportCategoryAction takes its ordinary path (the category page) when it is null */
	public static String[] getViews() {
		return null;
	}

	// issue 15 (al): the meter's name (its column, e.g. "bytes"), as the alert appliers read it
	private String name = "";

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	/** guard: ReportRequestHandler takes its ordinary path (the template list) when it is null */
	public static String[] getPageIds() {
		return null;
	}

	// issue 16 (fa): a meter's options on the forensics pages, as ForensicsValidator reads them from the request

	/** the period option chosen for the meter ("" when none, else its number) */
	public String MMopt = "";
	/** the period option as a number of seconds that the chart scales by */
	public long MMoptx = 1;
	/** 1 where the statistic is shown: sum, percent, average, minimum, maximum, standard deviation, active time, extension, maximum percent */
	public int MMsum = 0;
	public int MMpct = 0;
	public int MMave = 0;
	public int MMmin = 0;
	public int MMmax = 0;
	public int MMstd = 0;
	public int MMact = 0;
	public int MMext = 0;
	public int MMmaxPct = 0;
	/** 1 where the meter is checked (shown at all) */
	public int MMchk = 0;

	/** the meter's column in the select list of a forensics query: its name, e.g. "bytes" */
	public String getSLMM() {
		return name;
	}

	// issue 14 (rp): whether the report charts add a meter's values up

	/** 1 when the meter's values are added up over rows and time (bytes, flows), 0 when averaged (bps): its sum option */
	public byte getAddupOpt() {
		return (byte) sumOpt;
	}

	/** guard: the baseline charts (ReportChartBuilder3) take their ordinary path when it is null */
	public static String[] getControlFlags() {
		return null;
	}

	/** guard: ChartImageBuilder takes its ordinary path (the chart drawn and sent) when it is null */
	public static String[] getCategories() {
		return null;
	}
}
