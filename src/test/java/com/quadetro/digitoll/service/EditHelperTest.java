package com.quadetro.digitoll.service;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The rules behind a service edit: IPv4 ranges, and which changes the collector has to hear of. */
class EditHelperTest {

	static Service service(String alias, String account, String ranges) {
		Service service = new Service(1, "", alias, 0, account, "", "", (byte) 0, 0, 1, (byte) 1, "no", "");
		assertEquals("", EditHelper.setIPv4Allocations(service, ranges));
		return service;
	}

	@Test
	void ranges() {
		Service s = service("a", "b", " 10.0.0.1-10.0.0.9 , 10.1.0.5,, ");
		assertEquals("10.0.0.1-10.0.0.9,10.1.0.5", s.IPv4Allocations);
		assertArrayEquals(new long[] { 0x0A000001L, 0x0A010005L }, s.startIPs);
		assertArrayEquals(new long[] { 0x0A000009L, 0x0A010005L }, s.endIPs);
		assertEquals("10.0.0.9-10.0.0.1", EditHelper.setIPv4Allocations(s, "10.0.0.1,10.0.0.9-10.0.0.1"));
		assertEquals("10.0.0", EditHelper.setIPv4Allocations(s, "10.0.0"));
	}

	@Test
	void changesTheCollectorHears() {
		Service stored = service("a", "b", "10.0.0.1-10.0.0.9");
		assertEquals(0, service("a", "b", "10.0.0.1-10.0.0.9").validateAgainst(stored));
		assertEquals(1010, service("x", "b", "10.0.0.1-10.0.0.9").validateAgainst(stored));
		assertEquals(2002, service("a", "x", "10.0.0.1-10.0.0.9").validateAgainst(stored));
		assertEquals(4007, service("a", "b", "10.0.0.1-10.0.0.8").validateAgainst(stored));
		assertEquals("IPv4 allocations", EditHelper.getServiceError(4007).getErrorMessage());
		assertEquals("service", EditHelper.getServiceError(1).getErrorMessage());
	}
}
