package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The device group page: list, add, edit, delete (not while devices belong), anomaly parameters, refusals. */
class DeviceGroupIT {
	static final String BASE = "http://localhost:" + System.getProperty("jetty.port", "8080") + "/";

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		sql("DELETE FROM device WHERE device_name = 'grpItDev'");
		sql("DELETE FROM report_master WHERE title LIKE 'grpIt%'");
		sql("DELETE FROM device_group WHERE dev_group_name LIKE 'grpIt%'");
		sql("DELETE FROM rule_policy WHERE policy_name LIKE 'grpIt%'");
	}

	static void sql(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	static String value(String sql) throws Exception {
		try (Connection c = DriverManager.getConnection("jdbc:mariadb://localhost:3306/security", "security", "security");
				Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			return rs.next() ? rs.getString(1) : "";
		}
	}

	static String post(HttpClient client, String path, String... pairs) throws Exception {
		StringBuilder form = new StringBuilder();
		for (int i = 0; i < pairs.length; i += 2)
			form.append(i == 0 ? "" : "&").append(pairs[i]).append('=').append(URLEncoder.encode(pairs[i + 1], StandardCharsets.UTF_8));
		return client.send(HttpRequest.newBuilder(URI.create(BASE + path))
				.header("Content-Type", "application/x-www-form-urlencoded")
				.POST(HttpRequest.BodyPublishers.ofString(form.toString())).build(), HttpResponse.BodyHandlers.ofString()).body();
	}

	/** a save of one operation on group id with name and policies p1..p3 */
	static String save(HttpClient admin, String operation, String id, String name, String p1, String p2, String p3) throws Exception {
		return post(admin, "DeviceGroup.do", "action", "save", "operation", operation, "dev_group_id", ",0,0," + id,
				"devGroupName", name, "policyFG1", ",0," + p1, "policyFG2", ",0," + p2, "policyFG3", ",0," + p3);
	}

	@Test
	void deviceGroups() throws Exception {
		HttpClient admin = HttpClient.newBuilder().cookieHandler(new CookieManager()).followRedirects(HttpClient.Redirect.NORMAL).build();
		assertTrue(post(admin, "User_Auth.do", "username", "admin", "password", "Security1", "authID", "0").contains("Device groups"));
		sql("INSERT INTO rule_policy (policy_name) VALUES ('grpItPolA'), ('grpItPolB')");
		String a = value("SELECT policy_id FROM rule_policy WHERE policy_name = 'grpItPolA'");
		String b = value("SELECT policy_id FROM rule_policy WHERE policy_name = 'grpItPolB'");
		assertTrue(post(admin, "DeviceGroup.do").contains("grpItPolA"), "rule policies offered");

		String added = save(admin, "add", "0", "grpItOne", a, b, a);
		assertTrue(added.contains("value=\"grpItOne\"") && added.contains("<td>grpItPolA</td>"), added);
		assertTrue(save(admin, "add", "0", "grpItTwo", b, b, b).contains("value=\"grpItTwo\""));
		String one = value("SELECT dev_group_id FROM device_group WHERE dev_group_name = 'grpItOne'");
		String two = value("SELECT dev_group_id FROM device_group WHERE dev_group_name = 'grpItTwo'");
		assertEquals(a + "," + b + "," + a, value("SELECT CONCAT_WS(',', policy_id_fg1, policy_id_fg2, policy_id_fg3) FROM device_group WHERE dev_group_id = " + one));

		// refusals: a duplicate, an empty name, no policy, the default group
		assertTrue(save(admin, "add", "0", "grpItOne", a, b, a).contains("a device group of that name already exists."));
		assertTrue(save(admin, "add", "0", "", a, b, a).contains("Please enter the name of the device group."));
		assertTrue(save(admin, "add", "0", "grpItThree", "0", b, a).contains("Please choose the rule policy of the first flow granularity."));
		assertTrue(save(admin, "delete", "1", "x", "0", "0", "0").contains("The default device group cannot be deleted."));
		assertEquals("2", value("SELECT COUNT(*) FROM device_group WHERE dev_group_name LIKE 'grpIt%'"));

		String edited = save(admin, "update", two, "grpItDos", a, a, b);
		assertTrue(edited.contains("value=\"grpItDos\"") && edited.contains("found: "), edited);
		assertEquals("grpItDos " + a + "," + a + "," + b, value("SELECT CONCAT(dev_group_name, ' ', policy_id_fg1, ',', policy_id_fg2, ',', policy_id_fg3) FROM device_group WHERE dev_group_id = " + two));
		String found = post(admin, "DeviceGroup.do", "nameOp", "like", "nameValue", "grpIt");
		assertTrue(found.contains("found: 2") && found.contains("grpItOne") && found.contains("grpItDos"), found);

		String anomaly = save(admin, "anomaly", one, "flow", "0", "0", "0");
		assertTrue(anomaly.contains("<td>deviceCondition</td><td>dev_group_id = " + one + "</td>") && anomaly.contains("<td>reportType</td><td>anomaly</td>"), anomaly);

		// a group with a member device stays; the other goes with its reports
		sql("INSERT INTO device (device_id, device_ip, device_name, dev_group_id) VALUES (3232300001, '192.168.250.1', 'grpItDev', " + one + ")");
		sql("INSERT INTO report_master (title, alert_associate_type, alert_associate_id) VALUES ('grpItRep', 1, '" + two + "')");
		assertTrue(save(admin, "delete", one, "x", "0", "0", "0").contains("devices still belong to it."));
		String deleted = save(admin, "delete", two, "x", "0", "0", "0");
		assertTrue(!deleted.contains("grpItDos") && deleted.contains("grpItOne"), deleted);
		assertEquals("1", value("SELECT COUNT(*) FROM device_group WHERE dev_group_name LIKE 'grpIt%'"));
		assertEquals("0", value("SELECT COUNT(*) FROM report_master WHERE title = 'grpItRep'"));
	}
}
