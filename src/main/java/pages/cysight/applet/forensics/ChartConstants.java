package pages.cysight.applet.forensics;

/**
 * Limits shared by the traffic analysis charts.
 */
public class ChartConstants {

	/** the most categories a bar, pie or stacked bar chart draws; the rest are left to the table */
	public static int maxBarChartPoints = 30;
}
