package com.quadetro.netflow.hierachy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.digitoll.siteserver.SiteServer;

import java.io.File;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.Test;

/** The hub's fetchers against this program as the site server (SiteData.do, SiteDataFile.do). */
class SiteDataIT {
	static final File SITE_DIR = new File("target/site-data");

	static SiteServer site(int port) {
		SiteServer site = new SiteServer();
		site.setSiteServerIPaddr("127.0.0.1");
		site.setFEProtocol("http");
		site.setFEPort(port);
		site.setFEContext("/");
		site.setAreaID(1);
		return site;
	}

	static final int PORT = Integer.parseInt(System.getProperty("jetty.port", "8080"));

	@Test
	void downloadsAndCleansTheFilesOfARequest() throws Exception {
		SITE_DIR.mkdirs();
		Files.writeString(new File(SITE_DIR, "ITHV1_ticket.out").toPath(), "site_server_ip,ticket_id\n1,2\n");
		Files.writeString(new File(SITE_DIR, "ITHV1_alert.out").toPath(), "x\n");
		File hub = Files.createTempDirectory("hub").toFile();
		SiteDataFetcher fetcher = new SiteDataFetcher("ITHV1", hub.getPath(), site(PORT), "protocol=ticket");
		String path = DataFileFetcher.downloadFile(site(PORT), "ITHV1_ticket.out", hub.getPath(), fetcher);
		assertEquals("site_server_ip,ticket_id\n1,2\n", Files.readString(new File(path).toPath()));
		assertNull(DataFileFetcher.downloadFile(site(PORT), "ITHV1_none.out", hub.getPath(), fetcher));
		assertTrue(DataFileFetcher.req_cleanFiles(site(PORT), "ITHV1", fetcher));
		assertFalse(new File(SITE_DIR, "ITHV1_ticket.out").exists());
		assertFalse(new File(SITE_DIR, "ITHV1_alert.out").exists());
	}

	@Test
	void aRefusedOrUnreachableSiteSetsTheFetcherStatus() throws Exception {
		String hub = Files.createTempDirectory("hub").toString();
		SiteDataFetcher refused = new SiteDataFetcher("ITHV2", hub, site(PORT), "protocol=unknown");
		refused.run();
		assertEquals(-2, refused.getStatus());
		assertNull(DataFileFetcher.req_querySiteData(site(PORT), "requestID=../x&protocol=ticket", refused));
		SiteDataFetcher down = new SiteDataFetcher("ITHV3", hub, site(1), "protocol=ticket");
		down.run();
		assertEquals(-9, down.getStatus());
	}

	@Test
	void aTemporaryTableOfTheSiteIsBuiltExportedAndFetched() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security"); Statement st = c.createStatement()) {
			st.executeUpdate("DELETE FROM report_master WHERE report_id IN (990171, 990172)");
			st.executeUpdate("INSERT INTO report_master (report_id, title) VALUES (990171, 'ITHV one'), (990172, 'ITHV two')");
			String hub = Files.createTempDirectory("hub").toString();
			String protocol = "protocol=table&tableName=ithv_tmp&tableParam=" + URLEncoder.encode(
					"AS SELECT report_id, title FROM report_master WHERE report_id IN (990171, 990172) ORDER BY report_id", StandardCharsets.UTF_8);
			SiteDataFetcher fetcher = new SiteDataFetcher("ITHV4", hub, site(PORT), protocol);
			fetcher.run();
			assertEquals(2, fetcher.getStatus());
			assertEquals("report_id,title\n990171,ITHV one\n990172,ITHV two\n", Files.readString(new File(fetcher.fpDataFileNames[0]).toPath()));
			assertFalse(new File(SITE_DIR, "ITHV4_table.out").exists());
			try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM temp_linkage WHERE linkage_key = 'hierarchy' AND table_name = 'ithv_tmp'")) {
				rs.next();
				assertEquals(1, rs.getInt(1));
			}
			SiteDataFetcher refused = new SiteDataFetcher("ITHV5", hub, site(PORT), "protocol=table&tableName=ithv_tmp&tableParam=");
			refused.run();
			assertEquals(-2, refused.getStatus());
			st.executeUpdate("DELETE FROM report_master WHERE report_id IN (990171, 990172)");
			st.executeUpdate("DELETE FROM temp_linkage WHERE table_name = 'ithv_tmp'");
		}
	}

	@Test
	void theAlertsOfAReportRequestAreExportedWithTheirEventsAndParameters() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security"); Statement st = c.createStatement()) {
			st.executeUpdate("DELETE FROM report_master WHERE report_id IN (990191, 990192)");
			st.executeUpdate("DELETE FROM report_def WHERE report_id = 990191");
			st.executeUpdate("DELETE FROM alert_event WHERE report_id = 990191");
			for (String table : new String[] { "alert_mm_rel", "baseline_alert_rel", "report_dest" })
				st.executeUpdate("DELETE FROM " + table + " WHERE report_id = 990191");
			st.executeUpdate("INSERT INTO report_master (report_id, title) VALUES (990191, 'ITRD one'), (990192, 'ITRD two')");
			st.executeUpdate("INSERT INTO report_def (report_id, param_name, param_val) VALUES (990191, 'table', 'flow_ipv4_template')");
			st.executeUpdate("INSERT INTO alert_event (report_id, event_dt) VALUES (990191, '2026-01-01 10:00:00'), (990191, '2026-01-02 10:00:00')");
			try {
				String hub = Files.createTempDirectory("hub").toString();
				String protocol = "protocol=report&reportMode=def&reportFilter=2026-01-01%2023:59:59&alertFilter="
						+ URLEncoder.encode("r.report_id BETWEEN 990191 AND 990192", StandardCharsets.UTF_8);
				SiteDataFetcher fetcher = new SiteDataFetcher("ITRD1", hub, site(PORT), protocol);
				fetcher.run();
				assertEquals(2, fetcher.getStatus());
				String alerts = Files.readString(new File(fetcher.fpDataFileNames[0]).toPath());
				assertTrue(alerts.startsWith("temp_alert_id,site_server_ip,source,alert_filter,report_id,title,alert_event_num"), alerts);
				assertTrue(alerts.contains(",0,,r.report_id BETWEEN 990191 AND 990192,0,,0,"), alerts);
				assertTrue(alerts.contains(",0,,,990191,ITRD one,1,") && alerts.contains(",0,,,990192,ITRD two,0,"), alerts);
				assertEquals("site_ip,report_id,param_name,param_val\n0,990191,table,flow_ipv4_template\n",
						Files.readString(new File(fetcher.fpDataFileNames[1]).toPath()));
				try (ResultSet rs = st.executeQuery("SELECT COUNT(*) FROM temp_alert WHERE report_id IN (990191, 990192)")) {
					rs.next();
					assertEquals(0, rs.getInt(1)); // the request's temp_alert was a temporary table
				}
				st.executeUpdate("INSERT INTO alert_mm_rel (report_id, alert_field, rel_op, alert_level_id) VALUES (990191, 'bytes', '>', 1)");
				st.executeUpdate("INSERT INTO baseline_alert_rel (report_id, alert_field, rel_op) VALUES (990191, 'flows', '>')");
				st.executeUpdate("INSERT INTO report_dest (report_id, destination_code, file_type_code) VALUES (990191, 'repository', 'PDF')");
				SiteDataFetcher full = new SiteDataFetcher("ITRD3", hub, site(PORT), protocol.replace("=def", "=full") + "&typeOne=1&filterChars=12");
				full.run();
				assertEquals(2, full.getStatus());
				assertEquals(6, full.fpDataFileNames.length);
				assertEquals("0,990191,repository,PDF,", Files.readString(new File(full.fpDataFileNames[2]).toPath()).split("\n")[1]);
				assertTrue(Files.readString(new File(full.fpDataFileNames[3]).toPath()).contains("990191,bytes,0,>,"));
				assertTrue(Files.readString(new File(full.fpDataFileNames[4]).toPath()).contains("990191,flows,>,"));
				assertEquals("site_server_ip,report_id,alert_type,alert_field,rel_op,period_code,event_num\n0,990191,1,bytes,>,2,1\n",
						Files.readString(new File(full.fpDataFileNames[5]).toPath()));
				SiteDataFetcher refused = new SiteDataFetcher("ITRD2", hub, site(PORT), "protocol=report&reportMode=def&alertFilter="
						+ URLEncoder.encode("r.report_id =", StandardCharsets.UTF_8));
				refused.run();
				assertEquals(-2, refused.getStatus());
			} finally {
				st.executeUpdate("DELETE FROM report_master WHERE report_id IN (990191, 990192)");
				st.executeUpdate("DELETE FROM report_def WHERE report_id = 990191");
				st.executeUpdate("DELETE FROM alert_event WHERE report_id = 990191");
				for (String table : new String[] { "alert_mm_rel", "baseline_alert_rel", "report_dest" })
					st.executeUpdate("DELETE FROM " + table + " WHERE report_id = 990191");
			}
		}
	}

	@Test
	void theTicketsOfAHubRequestAreThoseOfItsKeywordStartDateAndCount() throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security"); Statement st = c.createStatement()) {
			st.executeUpdate("DELETE FROM alert_ticket WHERE ticket_id BETWEEN 25051 AND 25054");
			st.executeUpdate("INSERT INTO alert_ticket (ticket_id, struct_id, struct_name, report_title, owner, alert_field, severity, generated_dt, end_dt)"
					+ " VALUES (25051, 1, 'IPv4', 'ITTK25 match', 'admin', 'bytes', 2, '2026-03-02 10:00:00', '2026-03-02 11:00:00'),"
					+ " (25052, 1, 'IPv4', 'ITTK25 early', 'admin', 'bytes', 2, '2026-02-01 10:00:00', '2026-02-01 11:00:00'),"
					+ " (25053, 1, 'IPv4', 'ITTK other', 'admin', 'bytes', 2, '2026-03-03 10:00:00', '2026-03-03 11:00:00'),"
					+ " (25054, 2, 'IPv6', 'ITTK25 second table', 'admin', 'bytes', 2, '2026-03-03 10:00:00', '2026-03-03 11:00:00')");
			try {
				String hub = Files.createTempDirectory("hub").toString();
				// no sortField; count 1: the first ticket table of the catalog, that of structure 1
				SiteDataFetcher fetcher = new SiteDataFetcher("ITTK1", hub, site(PORT), "protocol=ticket&searchKeyword=ITTK25&startDate=2026-03-01&count=1");
				fetcher.run();
				assertEquals(2, fetcher.getStatus());
				assertEquals("site_server_ip,ticket_id,struct_name,report_title,owner,categorization_id,alert_field,severity,status,generated_dt,end_dt\n"
						+ "2130706433,25051,IPv4,ITTK25 match,admin,0,bytes,2,Open,2026-03-02 10:00:00,2026-03-02 11:00:00\n",
						Files.readString(new File(fetcher.fpDataFileNames[0]).toPath()));
				assertTrue(Files.readString(new File(fetcher.fpDataFileNames[1]).toPath()).startsWith("site_server_ip,ticket_id,"));
			} finally {
				st.executeUpdate("DELETE FROM alert_ticket WHERE ticket_id BETWEEN 25051 AND 25054");
			}
		}
	}
}
