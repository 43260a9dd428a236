package com.quadetro.netflow.report;

import java.io.File;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.jfree.chart.ChartUtilities;
import org.jfree.chart.JFreeChart;

/**
 * Writes charts out as images.
 */
public class ChartExporter {
	private static Logger logger = LogManager.getLogger(ChartExporter.class.getName());

	/**
	 * Saves the chart to the file as an image of the given format ("png" or
	 * "jpeg"/"jpg") and size.
	 */
	public static void saveChartAsFile(JFreeChart chart, File file, String format, int width, int height)
			throws IOException {
		if (format != null && (format.equalsIgnoreCase("jpeg") || format.equalsIgnoreCase("jpg"))) {
			ChartUtilities.saveChartAsJPEG(file, chart, width, height);
		} else {
			ChartUtilities.saveChartAsPNG(file, chart, width, height);
		}
		logger.debug("chart saved to " + file.getPath());
	}
}
