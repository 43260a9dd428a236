package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import static com.quadetro.netflow.report.AlertCategoryLevelIT.BASE;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.value;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The baseline chart (BaselineChartAction, ChartImageBuilder): an alert's Monday slots drawn as a PNG, and the refusals. */
class BaselineChartIT {
	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM baseline WHERE report_id IN (990011, 990012)");
		sql("DELETE FROM baseline_mm WHERE report_id IN (990011, 990012)");
	}

	/** the chart of alert id's Monday average bytes, with the pixels in the first series colour (TARoutine's palette) counted */
	static int seriesPixels(HttpClient admin, String id) throws Exception {
		HttpResponse<byte[]> r = admin.send(HttpRequest.newBuilder(URI.create(BASE + "BaselineChart.do?reportID=" + id
				+ "&sd=&itfIdx=-1&dayID=1&metric=bytes_avg&key=avg")).build(), HttpResponse.BodyHandlers.ofByteArray());
		assertEquals("image/png", r.headers().firstValue("Content-Type").orElse(""));
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(r.body()));
		assertEquals(130, image.getWidth());
		int n = 0;
		for (int x = 0; x < image.getWidth(); x++)
			for (int y = 0; y < image.getHeight(); y++)
				n += (image.getRGB(x, y) & 0xFFFFFF) == 0x3366CC ? 1 : 0;
		return n;
	}

	@Test
	void chart() throws Exception {
		sql("INSERT INTO baseline (report_id, day_id, hour, sd, merged_hours) VALUES (990011, 1, 9, '', 3), (990011, 1, 10, '', 3)");
		sql("INSERT INTO baseline_mm (report_id, day_id, hour, sd, meter_name, meter_average, meter_min, meter_max, meter_std_dev)"
				+ " VALUES (990011, 1, 9, '', 'bytes', 4500, 1200, 9900, 300), (990011, 1, 10, '', 'bytes', 7000, 2000, 9000, 500)");
		HttpClient admin = login();
		assertTrue(post(admin, "Baseline.do").contains("action=\"BaselineChart.do\""));
		// the line and points of the slots' averages; an alert without slots has an empty plot
		assertTrue(seriesPixels(admin, "990011") > 50);
		assertEquals(0, seriesPixels(admin, "990012"));

		assertTrue(post(admin, "BaselineChart.do", "reportID", "x").contains("The alert ID of the baseline chart must be a whole number from 1."));
		assertTrue(post(admin, "BaselineChart.do", "reportID", "990011", "dayID", "9")
				.contains("The weekday of the baseline chart must be a whole number from 0 (Sunday) to 6."));
		assertEquals("2", value("SELECT COUNT(*) FROM baseline_mm WHERE report_id = 990011"));
	}
}
