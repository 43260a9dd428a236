package com.quadetro.digitoll.routines;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;

import collector.CollectorStandIn;

/** SocketClient's main sends a command typed on its input to the collector stand-in and prints the answer. */
class SocketClientIT {

	@Test
	void mainSendsACommandAndReadsTheAnswer() throws Exception {
		int port = 9931;
		String input = "localhost\n" + port + "\n2000\nsend CMD 32 0 0 1\nread\nclose\nquit\n";
		InputStream in = System.in;
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		try (CollectorStandIn collector = CollectorStandIn.start(port)) {
			System.setIn(new ByteArrayInputStream(input.getBytes(StandardCharsets.UTF_8)) {
				@Override
				public synchronized int available() {
					return 0;
				}

				@Override
				public synchronized int read(byte[] b, int off, int len) {
					// hand out one line at a time, after a pause, so that the answer arrives before "read"
					try { Thread.sleep(150); } catch (InterruptedException e) { }
					int n = 0;
					while (n < len) {
						int c = read();
						if (c < 0) break;
						b[off + n++] = (byte) c;
						if (c == '\n') break;
					}
					return n == 0 ? -1 : n;
				}
			});
			System.setOut(new PrintStream(printed, true, StandardCharsets.UTF_8));
			SocketClient.main(new String[0]);
			assertEquals("CMD 32 0 0 1", collector.received().get(0));
		} finally {
			System.setIn(in);
			System.setOut(out);
		}
		String text = printed.toString(StandardCharsets.UTF_8);
		assertTrue(text.contains("Sending: CMD 32 0 0 1"), text);
		assertTrue(text.contains("OK 32"), text);
		assertTrue(text.endsWith("Bye." + System.lineSeparator()), text);
	}
}
