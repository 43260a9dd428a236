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

	// a meter's category as AlertTicket reads it, and the scaling of its values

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

	// the meter's name (its column, e.g. "bytes"), as the alert appliers read it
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

	// a meter's options on the forensics pages, as ForensicsValidator reads them from the request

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

	/** guard: null, so that ReportLookups checks and uses the request's connection */
	public static String[] getGroupStrings() {
		return null;
	}

	// which statistics the meter offers (1) on the consolidated report and overview, and its field flag
	public int aveOpt = 1;
	public int pctOpt = 1;
	public int maxPct = 0;
	public int actOpt = 0;
	public int extOpt = 0;
	public int maxOpt = 1;
	public int minOpt = 1;
	public int stdOpt = 0;
	public int multiviewOpt = 1;
	public int scaleOpt = 1;
	/** the work-area bits the meter needs (a bit of WA) */
	public long fieldFlag = 1;
	/** the formats (letters, e.g. "GT" for graph and table) the meter is offered in */
	public String fgOpts = "GT";

	public int getAveOpt() {
		return aveOpt;
	}

	public int getPctOpt() {
		return pctOpt;
	}

	public int getMaxPct() {
		return maxPct;
	}

	public int getActOpt() {
		return actOpt;
	}

	public int getExtOpt() {
		return extOpt;
	}

	public int getMaxOpt() {
		return maxOpt;
	}

	public int getMinOpt() {
		return minOpt;
	}

	public int getStdOpt() {
		return stdOpt;
	}

	public long getFieldFlag() {
		return fieldFlag;
	}

	public int getMultiviewOpt() {
		return multiviewOpt;
	}

	/** 1 when the meter is offered in the format (its letter in fgOpts) */
	public int getFGopt(String format) {
		return format != null && !format.equals("") && fgOpts.indexOf(format) >= 0 ? 1 : 0;
	}

	public int getScaleOpt() {
		return scaleOpt;
	}

	/** guard: ReportMMCategoryDao reads its rows the ordinary way (advancing the cursor, every row) when it is null */
	public static String[] getControlFlags() {
		return null;
	}

	/** the meter's id and the texts of its row (title, unit, description, ...) as ReportMMCategoryDao reads them */
	public int id = 0;
	public String[] texts = {};

	/** a meter category row as ReportMMCategoryDao reads it: id, name, eight texts, then its options */
	public ReportMMCategory(int id, String name, String text1, String text2, String text3, String text4, String text5,
			String text6, String text7, String text8, byte sumOpt, byte pctOpt, byte aveOpt, long fieldFlag,
			byte multiviewOpt, String fgOpts, byte minOpt, byte maxOpt, byte stdOpt, byte actOpt, byte extOpt,
			byte maxPct, byte scaleOpt, byte opt1, byte opt2, byte opt3, byte opt4, byte opt5, byte opt6, byte opt7) {
		this.id = id;
		this.name = name == null ? "" : name.trim();
		this.texts = new String[] { text1, text2, text3, text4, text5, text6, text7, text8 };
		this.sumOpt = sumOpt;
		this.pctOpt = pctOpt;
		this.aveOpt = aveOpt;
		this.fieldFlag = fieldFlag;
		this.multiviewOpt = multiviewOpt;
		this.fgOpts = fgOpts == null ? "" : fgOpts;
		this.minOpt = minOpt;
		this.maxOpt = maxOpt;
		this.stdOpt = stdOpt;
		this.actOpt = actOpt;
		this.extOpt = extOpt;
		this.maxPct = maxPct;
		this.scaleOpt = scaleOpt;
	}

	// whether the report charts add a meter's values up

	/** 1 when the meter's values are added up over rows and time (bytes, flows), 0 when averaged (bps): its sum option */
	public byte getAddupOpt() {
		return (byte) sumOpt;
	}

	/** guard: ChartImageBuilder takes its ordinary path (the chart drawn and sent) when it is null */
	public static String[] getCategories() {
		return null;
	}

	// the meter's column in the AI ticket tables (AlertOperation)

	/** the meter's column in the AI ticket tables: its name */
	public String getTempField() {
		return name;
	}

	/** the SQL definition of that column: a counter, none for a meter without a name */
	public String getTempFieldDef() {
		return name.trim().equals("") ? "" : "BIGINT UNSIGNED NOT NULL DEFAULT 0";
	}
}
