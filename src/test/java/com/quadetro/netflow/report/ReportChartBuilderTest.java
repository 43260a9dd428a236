package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

import javax.imageio.ImageIO;

import org.jfree.chart.JFreeChart;
import org.jfree.data.category.DefaultCategoryDataset;
import org.jfree.data.xy.OHLCDataset;
import org.junit.jupiter.api.Test;

import pages.cysight.applet.forensics.TruncatedCategoryAxis;

/** The report charts drawn from rows: a bar chart of a top-N table and a baseline (OHLC) chart, written as PNG. */
class ReportChartBuilderTest {

	static BufferedImage png(JFreeChart chart, int width, int height) throws Exception {
		ByteArrayOutputStream os = new ByteArrayOutputStream();
		assertTrue(ChartExporter.saveChartToBuffer(null, chart, os, "png", height, width, false, 9));
		return ImageIO.read(new ByteArrayInputStream(os.toByteArray()));
	}

	@Test
	void barChartOfRows() throws Exception {
		ReportChartBuilder rcb = new ReportChartBuilder();
		rcb.xDataArray = new String[][] { { "Source IP", "bytes" }, { "10.0.0.1", "3000" }, { "10.0.0.2", "2000" }, { "Others", "500" } };
		rcb.xDataNameArray = rcb.xDataArray[0];
		rcb.xTableDataNum = 4;
		rcb.xTableColNum = 2;
		rcb.xColorArray = new Color[] { Color.RED, Color.BLUE };
		rcb.xMaxArray = new double[] { 0, 3000 };
		rcb.xDatasetBar = new DefaultCategoryDataset();
		rcb.buildDatasetBar();
		assertEquals(3, rcb.xDatasetBar.getColumnCount());
		assertEquals(3000.0, rcb.xDatasetBar.getValue(0, 0).doubleValue());
		JFreeChart chart = rcb.createBarChart(rcb.xDatasetBar);
		assertTrue(chart.getTitle().getText().startsWith("bytes"));
		BufferedImage image = png(chart, 400, 300);
		assertEquals(400, image.getWidth());
		assertEquals(300, image.getHeight());
		assertEquals("#ff0000", rcb.getNoColor(1));
		assertEquals("#0000ff", rcb.getNoColor(2));
	}

	@Test
	void baselineChartOfSlots() throws Exception {
		ArrayList<Baseline> slots = new ArrayList<Baseline>();
		for (byte hour = 0; hour < 24; hour++) {
			Baseline b = new Baseline(1, (byte) 1, "Monday", hour, "ITsd", -1L, (byte) 5, 1);
			b.baselineMMmap.put("bytes", new BaselineMM(1000 + hour, 500, 2000 + hour, 100));
			slots.add(b);
		}
		ReportChartBuilder3 rcb = new ReportChartBuilder3();
		ArrayList<String> colors = new ArrayList<String>();
		colors.add("255,0,0,255");
		colors.add("0,0,255,255");
		rcb.setColorArray(colors);
		assertTrue(rcb.setUpperValueBound(slots.get(23), "bytes", "OHLC") && rcb.setLowerValueBound(slots.get(0), "bytes", "OHLC"));
		assertEquals("K", rcb.xScalePrefix);
		OHLCDataset ohlc = rcb.createOHLCDataset(slots, "", "bytes");
		assertEquals(24, ohlc.getItemCount(0));
		assertEquals(2.023, ohlc.getHighValue(0, 23));
		assertEquals(0.9, ohlc.getOpenValue(0, 0));
		JFreeChart chart = rcb.createOHLCChart(ohlc, rcb.createXYDataset(slots, "", "bytes_avg"), Color.WHITE);
		assertEquals(110, png(chart, 110, 300).getWidth());
	}

	@Test
	void longCategoriesAreCut() {
		assertEquals("10.0.0.1", TruncatedCategoryAxis.truncate("10.0.0.1"));
		assertEquals("abcdefghijklmnopqrstuv..", TruncatedCategoryAxis.truncate("abcdefghijklmnopqrstuvwxyz"));
	}
}
