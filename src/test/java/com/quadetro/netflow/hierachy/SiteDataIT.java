package com.quadetro.netflow.hierachy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.quadetro.digitoll.siteserver.SiteServer;

import java.io.File;
import java.nio.file.Files;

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
}
