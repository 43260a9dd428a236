package com.quadetro.netflow.report;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

import javax.servlet.ServletRequest;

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

	// a chart written into a stream, as ChartImageBuilder sends it

	/**
	 * Writes the chart to the stream as a "png" (with encodeAlpha and the zlib compression 0-9)
	 * or "jpeg"/"jpg" image of the given height and width.
	 * @return false when it could not be written
	 */
	public static boolean saveChartToBuffer(ServletRequest request, JFreeChart chart, OutputStream os, String format,
			int height, int width, boolean encodeAlpha, int compression) {
		try {
			if (format != null && (format.equalsIgnoreCase("jpeg") || format.equalsIgnoreCase("jpg")))
				ChartUtilities.writeChartAsJPEG(os, chart, width, height);
			else
				ChartUtilities.writeChartAsPNG(os, chart, width, height, encodeAlpha, compression);
			return true;
		} catch (IOException e) {
			logger.fatal("Failed to write the chart image", e);
			return false;
		}
	}
}
