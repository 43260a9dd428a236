package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.BASE;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.login;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.post;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.sql;
import static com.quadetro.netflow.report.AlertCategoryLevelIT.value;

import java.io.File;
import java.net.BindException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;

import org.junit.jupiter.api.Test;

import collector.CollectorStandIn;

/**
 * The licence page (AccessCheck.Logic): the licences listed, an uploaded .key file stored in the licensePath folder with
 * the LOAD record for the product's licence loader but no key made, and a key file deleted with its rows.
 */
class LicenseIT {
	static final File KEY_FILE = new File("target", "i881-site.key");

	static int count(String where) throws Exception {
		return Integer.parseInt(value("SELECT COUNT(*) FROM license WHERE " + where));
	}

	static String upload(HttpClient client, String fileName, String content) throws Exception {
		String boundary = "----i881LicenseBoundary";
		String body = "--" + boundary + "\r\nContent-Disposition: form-data; name=\"licenseKey\"; filename=\"" + fileName
				+ "\"\r\nContent-Type: application/octet-stream\r\n\r\n" + content + "\r\n--" + boundary + "--\r\n";
		return client.send(HttpRequest.newBuilder(URI.create(BASE + "License.do?action=upload&actionParam=check&actionType=upload"))
				.header("Content-Type", "multipart/form-data; boundary=" + boundary)
				.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	@Test
	void listUploadDelete() throws Exception {
		HttpClient admin = login();
		boolean loadRowBefore = count("lp_id = 99999") > 0;
		CollectorStandIn collector = null;
		try {
			try {
				collector = CollectorStandIn.start(CollectorStandIn.PORT);
			} catch (BindException e) {
				// another test's collector stand-in answers on the port
			}
			sql("INSERT INTO license (lp_id, key_type_code, key_type_name, start_date, end_date, key_file_name)"
					+ " VALUES (881001, 'I881', 'i881 listed row', NOW(), NOW() - INTERVAL 1 DAY, 'i881-site.key')");
			String page = post(admin, "License.do", "keyIds", "881001");
			assertTrue(page.contains("i881 listed row") && page.contains("Load a licence file"), page);

			page = upload(admin, "i881-site.key", "KEY=NFA;DEVICES=65535;END=2099-12-31");
			assertTrue(page.contains("Licence loaded"), page);
			assertEquals("KEY=NFA;DEVICES=65535;END=2099-12-31", Files.readString(KEY_FILE.toPath()));
			assertEquals(1, count("lp_id = 99999 AND key_type_code = 'LOAD'"));
			// the file is only stored: no key of any type is made from it, the NFA count stays 0
			assertEquals(0, count("is_invalid = 0 AND end_date >= NOW() AND key_type_code = 'NFA'"));
			assertEquals(0, count("key_type_code NOT IN ('LOAD', 'I881') AND key_file_name = 'i881-site.key'"));
			assertTrue(upload(admin, "i881-site.txt", "KEY=NFA").contains("A licence file must be a key file (.key)."));

			page = post(admin, "License.do", "actionParam", "check", "actionType", "delete", "key_file_name", ",,i881-site.key");
			assertFalse(page.contains("did not answer"), page);
			assertFalse(page.contains("i881 listed row"), page);
			assertFalse(KEY_FILE.exists());
			assertEquals(0, count("lp_id = 881001"));
		} finally {
			if (collector != null)
				collector.close();
			KEY_FILE.delete();
			sql("DELETE FROM license WHERE lp_id BETWEEN 881000 AND 881099" + (loadRowBefore ? "" : " OR lp_id = 99999"));
		}
	}
}
