package com.quadetro.digitoll.ipallocation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * IpCountryImport imports src/test/resources/ipcountry_FR_sample.txt (replacing the ranges of FR, merging adjacent ones), and
 * IpAllocationImporter merges the IPv4 ranges of FR into region W2EU; against the local database.
 */
class IpCountryImportTest {
	static Connection db() throws Exception {
		return DriverManager.getConnection("jdbc:mariadb://127.0.0.1:3306/security", "security", "security");
	}

	static String query(String sql) throws Exception {
		StringBuilder b = new StringBuilder();
		try (Connection c = db(); Statement s = c.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			while (rs.next()) {
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					b.append(i > 1 ? " " : "").append(rs.getString(i));
				b.append("; ");
			}
		}
		return b.toString();
	}

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		try (Connection c = db(); Statement s = c.createStatement()) {
			s.executeUpdate("DELETE FROM ipv4_country WHERE country_code = 'FR'");
			s.executeUpdate("DELETE FROM ipv6_country WHERE country_code = 'FR'");
			s.executeUpdate("CREATE TABLE IF NOT EXISTS ipv4_region (region_name VARCHAR(64) NOT NULL, start_long BIGINT NOT NULL, end_long BIGINT NOT NULL, "
					+ "country_code VARCHAR(8) NOT NULL, region_code VARCHAR(32) NOT NULL DEFAULT '', last_updated TIMESTAMP NOT NULL DEFAULT CURRENT_TIMESTAMP, "
					+ "PRIMARY KEY (region_name, start_long))");
			s.executeUpdate("DELETE FROM ipv4_region WHERE region_name = 'W2EU'");
		}
	}

	@Test
	void importsCountryFileThenMergesRegion() throws Exception {
		String file = new File("src/test/resources/ipcountry_FR_sample.txt").getAbsolutePath();
		IpCountryImport.main(new String[] { "127.0.0.1", "security", "security", file });
		assertEquals("198.18.0.0 198.18.0.255 IDF; 198.18.4.0 198.18.4.255 PAC; ",
				query("SELECT start_ip, end_ip, region_id FROM ipv4_country WHERE country_code = 'FR' ORDER BY start_long"));
		assertEquals("2001:0db8:00e0:0000:0000:0000:0000:0000 2001:0db8:00e0:ffff:ffff:ffff:ffff:ffff 48 IDF; ",
				query("SELECT start_ip, end_ip, cidr, region_id FROM ipv6_country WHERE country_code = 'FR'"));
		// a second import replaces the ranges instead of adding to them
		IpCountryImport.main(new String[] { "127.0.0.1", "security", "security", file });
		assertEquals("2; ", query("SELECT COUNT(*) FROM ipv4_country WHERE country_code = 'FR'"));

		IpAllocationImporter.main(new String[] { "security", "security", "security", "FR", "W2EU" });
		assertEquals("3323068416 3323068671 FR IDF; 3323069440 3323069695 FR PAC; ",
				query("SELECT start_long, end_long, country_code, region_code FROM ipv4_region WHERE region_name = 'W2EU' ORDER BY start_long"));
	}
}
