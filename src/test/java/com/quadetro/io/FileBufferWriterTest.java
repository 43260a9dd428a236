package com.quadetro.io;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** FileBufferWriter buffers what it is given, flushes a full buffer, writes the rest on close, and reports a file it cannot open. */
class FileBufferWriterTest {

	@Test
	void writesThroughTheBuffer(@TempDir Path dir) throws Exception {
		String line = "x".repeat(999) + "\n";
		Path file = dir.resolve("out.txt");
		FileBufferWriter writer = new FileBufferWriter();
		writer.init(file.toString());
		assertEquals(0, writer.getStatus());
		for (int i = 0; i < 1500; i++)
			writer.write(line);
		writer.close();
		assertEquals(1500 * 1000L, Files.size(file));
		assertEquals(line.repeat(1500), Files.readString(file));
	}

	@Test
	void reportsAFileItCannotOpen(@TempDir Path dir) {
		FileBufferWriter writer = new FileBufferWriter();
		writer.init(dir.resolve("no-such-folder/out.txt").toString());
		assertEquals(-1, writer.getStatus());
	}
}
