package com.quadetro.digitoll.mpls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The MPLS label map page: list, add, edit, delete, a CSV file uploaded, the export, and refusals. */
class MPLSMapIT {
	static final String MINE = "DELETE FROM mpls_map WHERE vrf_label BETWEEN 1047000 AND 1047099";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = MPLSEXPIT.db(); Statement s = c.createStatement()) {
			s.executeUpdate(MINE);
		}
	}

	/** the row of the VRF label as "customer_name label_name", or "" */
	static String row(long label) throws Exception {
		try (Connection c = MPLSEXPIT.db(); Statement s = c.createStatement();
				ResultSet rs = s.executeQuery("SELECT * FROM mpls_map WHERE vrf_label = " + label)) {
			return rs.next() ? rs.getString("customer_name") + " " + rs.getString("label_name") : "";
		}
	}

	static String upload(HttpClient client, String fileName, String type, String content) throws Exception {
		String b = "----mplsmapit";
		String body = "--" + b + "\r\nContent-Disposition: form-data; name=\"operation\"\r\n\r\nupload\r\n--" + b
				+ "\r\nContent-Disposition: form-data; name=\"uploadFormFile\"; filename=\"" + fileName + "\"\r\nContent-Type: " + type
				+ "\r\n\r\n" + content + "\r\n--" + b + "--\r\n";
		return client.send(HttpRequest.newBuilder(URI.create(MPLSEXPIT.BASE + "MPLSMap.do"))
				.header("Content-Type", "multipart/form-data; boundary=" + b)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void listAddEditDeleteUpload() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(MPLSEXPIT.post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("MPLS label maps"));
		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do").contains("Add an MPLS label map"));

		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "add", "vrfLabel", "1047001", "customerName", "IT-ACME")
				.contains("MPLS map of VRF label 1047001 (IT-ACME) added."));
		String page = MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "add", "vrfLabel", "1047002", "customerName", "IT-BETA");
		assertTrue(page.contains("MPLS map of VRF label 1047002 (IT-BETA) added.") && page.contains("IT-ACME_1047001"), page);
		assertEquals("IT-ACME IT-ACME_1047001", row(1047001));
		assertEquals("IT-BETA IT-BETA_1047002", row(1047002));

		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "add", "vrfLabel", "1047001", "customerName", "IT-AGAIN")
				.contains("MPLS map of VRF label 1047001 already exists."));
		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "add", "vrfLabel", "1047003", "customerName", "")
				.contains("Please enter the customer name."));
		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "add", "vrfLabel", "2000000", "customerName", "IT-X")
				.contains("The VRF label must be a number from 0 to 1048575"));
		assertEquals("", row(1047003));

		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "edit", "oldVrfLabel", "1047001", "vrfLabel", "1047003", "customerName", "IT-ACME-B")
				.contains("MPLS map of VRF label 1047003 (IT-ACME-B) saved."));
		assertEquals("", row(1047001));
		assertEquals("IT-ACME-B IT-ACME-B_1047003", row(1047003));
		page = MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "delete", "vrfLabel", "1047002");
		assertTrue(page.contains("MPLS map of VRF label 1047002 deleted.") && !page.contains("IT-BETA") && page.contains("IT-ACME-B"), page);
		assertEquals("", row(1047002));

		page = upload(admin, "maps.csv", "text/csv", "# VRF label,customer name\n1047010,IT-UP-ONE\n1047011,IT-UP-TWO\n1047003,IT-ACME-C\n");
		assertTrue(page.contains("3 MPLS maps uploaded.") && page.contains("IT-UP-ONE") && page.contains("IT-UP-TWO"), page);
		assertEquals("IT-UP-ONE IT-UP-ONE_1047010", row(1047010));
		assertEquals("IT-UP-TWO IT-UP-TWO_1047011", row(1047011));
		assertEquals("IT-ACME-C IT-ACME-C_1047003", row(1047003));
		assertTrue(upload(admin, "bad.csv", "text/csv", "1047012,IT-BAD\nnot a label\n").contains("The MPLS map file is refused: line 2 is not"));
		assertEquals("", row(1047012));
		assertTrue(upload(admin, "maps.pdf", "application/pdf", "x").contains("The MPLS map file must be a CSV file (.csv)."));
		assertTrue(MPLSEXPIT.post(admin, "MPLSMap.do", "operation", "export").contains("1047011,IT-UP-TWO\n"));
	}
}
