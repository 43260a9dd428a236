package pages.cysight.applet.forensics;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formatting shared by the traffic analysis (TA) charts and tables: number symbols, the date format
 * of a time axis, meter values and the names of the charted data.
 */
public class TAShowUtility {

	/** the symbols every number of the charts and reports is written with ('.' and ',') */
	public static final DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);

	private static final String[] SCALE = { "", " K", " M", " G", " T", " P" };

	/**
	 * The date format of a time axis for a time granularity (0 seconds, 1 minutes, 2 hours, 3 days,
	 * 4 and more months); dateTimeFmt when the granularity is none of them.
	 */
	public static String getDateAxisFmt(int timeGranularity, String dateTimeFmt) {
		switch (timeGranularity) {
		case 0:
			return "HH:mm:ss";
		case 1:
			return "HH:mm";
		case 2:
			return "MM-dd HH:mm";
		case 3:
			return "yyyy-MM-dd";
		default:
			return timeGranularity > 3 ? "yyyy-MM" : dateTimeFmt;
		}
	}

	/**
	 * A meter's value as a chart label shows it: with mmOpt 0 plainly with two decimals, else scaled
	 * by thousands with its unit prefix (1234567 gives "1.23 M").
	 */
	public static String getDblFormatData(double value, long mmOpt) {
		if (mmOpt == 0)
			return new DecimalFormat("#,##0.00", dfs).format(value);
		int scale = 0;
		while (Math.abs(value) >= 1000 && scale < SCALE.length - 1) {
			value /= 1000;
			scale++;
		}
		return new DecimalFormat(scale == 0 ? "#,##0" : "#,##0.00", dfs).format(value) + SCALE[scale];
	}

	/** the meter of a column name, without the unit that a table head adds ("bytes (M)" gives "bytes") */
	public static String getMeterName(String mmNameStr) {
		int unit = mmNameStr.indexOf('(');
		return (unit < 0 ? mmNameStr : mmNameStr.substring(0, unit)).trim();
	}

	/**
	 * The name of the charted data as its axis and title show it: underscores as spaces, "(%)" when a
	 * time or stacked area chart shows percentages, and the time unit of a per-time value.
	 */
	public static String getAdjustedChartDataName(String cDataStr, String chartTypeStr, int tgNumber,
			String tgField, int tgFieldAbbr, boolean timeChartPercent, boolean stackedAreaChartPercent) {
		String name = cDataStr.trim().replace('_', ' ');
		String type = chartTypeStr.toLowerCase();
		if ((timeChartPercent && type.startsWith("time")) || (stackedAreaChartPercent && type.startsWith("stackedarea")))
			return name + " (%)";
		if (tgFieldAbbr == 1 && tgField.length() > 0)
			return name + " / " + (tgNumber > 1 ? tgNumber + " " : "") + tgField;
		return name;
	}
}
