package com.quadetro.digitoll.mac;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Hashtable;

import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.common.CommonAction;

/** MacOUIAction's main on src/test/resources/manuf-sample.txt: rows loaded into mac_oui, longest prefix found. */
class MacOUIActionTest {
	static final String FILE = "src/test/resources/manuf-sample.txt";

	static String run(String mac) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			MacOUIAction.main(new String[] { FILE, mac });
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	void parsesLinesAndPicksTheLongestPrefix() {
		assertNull(MacOUIAction.parseLine("# comment"));
		assertNull(MacOUIAction.parseLine("zz:00:0C\tBad"));
		MacOUI wide = MacOUIAction.parseLine("00:1B:C5\tIEEERegi\tIEEE Registration Authority");
		MacOUI narrow = MacOUIAction.parseLine("00:1B:C5:00:00:00/36\tConverg\tConverging Systems Inc.");
		assertEquals("00:1B:C5:00:0", narrow.getOUIText());
		assertEquals(36, narrow.getCIDR());
		Hashtable<String, MacOUI> table = new Hashtable<>();
		table.put(wide.getOUIText(), wide);
		table.put(narrow.getOUIText(), narrow);
		assertEquals("Converg", MacOUIAction.lookup(table, MacOUIAction.parseMac("00:1b:c5:00:00:2a")).getName());
		assertEquals("IEEERegi", MacOUIAction.lookup(table, MacOUIAction.parseMac("001B.C599.0001")).getName());
		assertNull(MacOUIAction.lookup(table, MacOUIAction.parseMac("11-22-33-44-55-66")));
		assertEquals(-1, MacOUIAction.parseMac("11:22:33"));
	}

	@Test
	void loadsTheFileAndLooksMacsUp() throws Exception {
		assertTrue(run("00:1b:c5:00:00:2a").contains("Loaded 6 MAC OUI records from " + FILE));
		assertTrue(run("00:1b:c5:00:00:2a").contains("MAC 00:1b:c5:00:00:2a: 00:1B:C5:00:0/36 Converg (Converging Systems Inc.)"));
		assertTrue(run("3cd9.2b01.0203").contains("3C:D9:2B/24 HewlettP (Hewlett Packard)"));
		assertTrue(run("11:22:33:44:55:66").contains("no vendor found"));
		assertTrue(run("11:22:33").contains("Not a MAC address: 11:22:33"));
		try (Connection connection = CommonAction.openConnection();
				ResultSet rs = connection.createStatement().executeQuery(
						"SELECT name FROM mac_oui WHERE oui_text = '00:1B:C5:00:1' AND cidr = 36")) {
			assertTrue(rs.next());
			assertEquals("OpenRBSo", rs.getString(1));
		}
	}
}
