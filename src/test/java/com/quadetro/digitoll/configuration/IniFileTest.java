package com.quadetro.digitoll.configuration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** IniFile's lookup: a keyword counts only inside its section; values lose comments; typed reads check the text. */
class IniFileTest {
	@Test
	void lookup(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("t.ini");
		Files.writeString(file, "port=1\n[First]\nPort = 8080  # web\nflag=TRUE\nempty\n[second]\nport=9090\nflag=no\n");
		IniFile ini = new IniFile(file.toString());
		assertEquals("8080", ini.getString("first", "PORT"));
		assertEquals(9090, ini.getInt("Second", "port"));
		assertTrue(ini.getBool("first", "flag"));
		assertEquals("", ini.getString("first", "empty"));
		assertEquals("Keyword other not found before the next section in [first]",
				assertThrows(Exception.class, () -> ini.getString("first", "other")).getMessage());
		assertEquals("Keyword port not found in section [third]",
				assertThrows(Exception.class, () -> ini.getString("third", "port")).getMessage());
		assertEquals("Not a boolean: no in section second, keyword flag",
				assertThrows(Exception.class, () -> ini.getBool("second", "flag")).getMessage());
		assertThrows(Exception.class, () -> new IniFile(dir.resolve("none.ini").toString()));
	}
}
