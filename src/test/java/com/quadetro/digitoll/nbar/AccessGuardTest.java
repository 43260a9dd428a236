package com.quadetro.digitoll.nbar;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import org.junit.jupiter.api.Test;

class AccessGuardTest {

	static AppMapping mapping(String ipv4, String ipv6, String asn, String tos, String port) {
		AppMapping m = new AppMapping();
		m.IPv4Mapping = ipv4;
		m.IPv6Mapping = ipv6;
		m.ASMapping = asn;
		m.TosMapping = tos;
		m.PortMapping = port;
		return m;
	}

	@Test
	void parsesEachKind() {
		AppMapping m = mapping("10.0.0.0/8, 1.2.3.4-1.2.3.9", "2001:db8::/126", "65000", "0,7", "80-81");
		assertEquals("", AccessGuard.parseMapping(m));
		assertArrayEquals(new long[] { 0x0A000000L, 0x01020304L }, m.startIPs);
		assertArrayEquals(new long[] { 0x0AFFFFFFL, 0x01020309L }, m.endIPs);
		assertEquals("2001:0db8:0000:0000:0000:0000:0000:0003", m.endIPv6Addrs[0]);
		assertArrayEquals(new long[] { 65000 }, m.endASNs);
		assertArrayEquals(new int[] { 0, 7 }, m.precedenceIDs);
		assertArrayEquals(new int[] { 81 }, m.endPorts);
		assertEquals("IPv4 10.0.0.0/8, 1.2.3.4-1.2.3.9; IPv6 2001:db8::/126; ASN 65000; Precedence 0,7; Port 80-81", AccessGuard.getMappingText(m));
	}

	@Test
	void refusesWhatIsNotARange() {
		assertEquals("01.2.3.9-1.2.3.4", AccessGuard.parseMapping(mapping("1.2.3.9-1.2.3.4", "", "", "", "")));
		assertEquals("010.0.0.0/33", AccessGuard.parseMapping(mapping("10.0.0.0/33", "", "", "", "")));
		assertEquals("1fe80::x", AccessGuard.parseMapping(mapping("", "fe80::x", "", "", "")));
		assertEquals("2-1", AccessGuard.parseMapping(mapping("", "", "-1", "", "")));
		assertEquals("38", AccessGuard.parseMapping(mapping("", "", "", "8", "")));
		assertEquals("465536", AccessGuard.parseMapping(mapping("", "", "", "", "65536")));
		assertEquals("410-9", AccessGuard.parseMapping(mapping("", "", "", "", "10-9")));
	}

	@Test
	void cacheIsThereAndEngineNamesFollow() {
		assertNotNull(AccessGuard.getCache());
		assertEquals("USER-Defined", AppClass.getAppClassName(6));
		assertEquals("PANA-L7-PEN", AppClass.getAppClassName(20));
		assertEquals("5", AppClass.getAppClassName(5));
	}
}
