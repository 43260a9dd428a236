package com.quadetro.netflow.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The reports page (ReportAction, ReportLogic.Logic): list, run a report on flow rows, its rows and chart image. */
class ReportIT {
	static String id, none;

	@BeforeAll
	static void setUp() throws Exception {
		clean();
		ReportCategoryIT.sql("CREATE TABLE IF NOT EXISTS flow_itrp LIKE flow_ipv4_template");
		ReportCategoryIT.sql("INSERT INTO flow_itrp (time_slot, src_ipv4, dst_ipv4, bytes, packets, flows) VALUES "
				+ "(NOW(), 167772161, 167772200, 3000, 3, 1), (NOW(), 167772161, 167772201, 2000, 2, 1), "
				+ "(NOW(), 167772162, 167772200, 4000, 4, 1), (NOW(), 167772163, 167772200, 100, 1, 1)");
		ReportCategoryIT.sql("CREATE TABLE IF NOT EXISTS flow_itrp0 LIKE flow_ipv4_template");
		ReportCategoryIT.sql("INSERT INTO report_master (title, owner) VALUES ('ITRepRun', 'admin'), ('ITRepBad', 'admin'), ('ITRepNone', 'admin')");
		id = ReportCategoryIT.value("SELECT report_id FROM report_master WHERE title = 'ITRepRun'");
		String bad = ReportCategoryIT.value("SELECT report_id FROM report_master WHERE title = 'ITRepBad'");
		none = ReportCategoryIT.value("SELECT report_id FROM report_master WHERE title = 'ITRepNone'");
		ReportCategoryIT.sql("INSERT INTO report_def (report_id, param_name, param_val) VALUES (" + id + ", 'table', 'flow_itrp'), ("
				+ id + ", 'TopN', '2'), (" + bad + ", 'TopN', 'x'), (" + none + ", 'table', 'flow_itrp0')");
	}

	@AfterAll
	static void clean() throws Exception {
		if (id != null)
			Files.deleteIfExists(Paths.get("src/main/webapp/repository/charts/report_" + id + ".png"));
		if (none != null)
			Files.deleteIfExists(Paths.get("src/main/webapp/repository/charts/report_" + none + ".png"));
		ReportCategoryIT.sql("DELETE d FROM report_def d JOIN report_master r ON r.report_id = d.report_id WHERE r.title LIKE 'ITRep%'");
		ReportCategoryIT.sql("DELETE FROM report_master WHERE title LIKE 'ITRep%'");
		ReportCategoryIT.sql("DROP TABLE IF EXISTS flow_itrp");
		ReportCategoryIT.sql("DROP TABLE IF EXISTS flow_itrp0");
	}

	@Test
	void listAndRun() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		ReportCategoryIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0");
		String page = ReportCategoryIT.post(admin, "Report.do");
		assertTrue(page.contains("ITRepRun") && page.contains("ITRepBad") && !page.contains("Result of report"), page);

		page = ReportCategoryIT.post(admin, "Report.do", "operate", "run", "reportID", id);
		assertTrue(page.contains("<td>10.0.0.1</td><td>5000</td>") && page.contains("<td>10.0.0.2</td><td>4000</td>")
				&& !page.contains("10.0.0.3"), page); // the top 2 sources by bytes
		assertTrue(page.contains("repository/charts/report_" + id + ".png"), page);
		HttpResponse<byte[]> image = admin.send(HttpRequest.newBuilder(URI.create(ReportCategoryIT.BASE + "repository/charts/report_" + id + ".png")).build(),
				HttpResponse.BodyHandlers.ofByteArray());
		assertEquals(200, image.statusCode());
		assertEquals("PNG", new String(image.body(), 1, 3));

		String bad = ReportCategoryIT.value("SELECT report_id FROM report_master WHERE title = 'ITRepBad'");
		assertTrue(ReportCategoryIT.post(admin, "Report.do", "operate", "run", "reportID", bad).contains("parameters are not valid"));
		assertTrue(ReportCategoryIT.post(admin, "Report.do", "operate", "run", "reportID", "x").contains("The report ID must be a number."));

		page = ReportCategoryIT.post(admin, "Report.do", "operate", "run", "reportID", none); // no flow rows: the empty result
		assertTrue(page.contains("Result of report " + none) && !page.contains("<td>10.0.0") && page.contains("report_" + none + ".png"), page);
		assertTrue(ReportCategoryIT.post(admin, "Report.do", "operate", "run", "reportID", "2599999").contains("No such report."));
		assertTrue(!Files.exists(Paths.get("src/main/webapp/repository/charts/report_2599999.png")));
	}
}
