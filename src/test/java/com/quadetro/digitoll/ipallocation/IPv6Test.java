package com.quadetro.digitoll.ipallocation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IPv6Test
{
	private static final long F = 0xFFFFFFFFL;

	@Test
	void parsesToPartsHighestLast()
	{
		assertArrayEquals(new long[] { 1, 0, 0, 0x20010db8L }, IPv6.getIPv6Array("2001:DB8::1"));
		assertArrayEquals(new long[4], IPv6.getIPv6Array("::"));
		assertArrayEquals(new long[] { F, F, F, F }, IPv6.getIPv6Array("ffff:ffff:ffff:ffff:ffff:ffff:ffff:ffff"));
		assertArrayEquals(new long[] { 0xC0A80001L, 0xFFFF, 0, 0 }, IPv6.getIPv6Array("::ffff:192.168.0.1"));
		for( String bad : new String[] { null, "", "1:2:3:4:5:6:7", "1::2::3", "12345::", "g::1", "1:2:3:4:5:6:7:8:9",
				"1.2.3.4::", ":1::", "1:2:3:4:5:6:7:8::", "::1:", "::256.0.0.1", " ::1" } )
		{
			assertNull(IPv6.getIPv6Array(bad), "" + bad);
			assertNull(IPv6.getValidatedIPv6Addr(bad, true), "" + bad);
		}
	}

	@Test
	void writesFullAndShortForms()
	{
		assertEquals("2001:0db8:0000:0000:0000:0000:0000:0001", IPv6.getValidatedIPv6Addr("2001:DB8:0:0:0:0:0:1", true));
		assertEquals("2001:db8::1", IPv6.getValidatedIPv6Addr("2001:0db8:0000:0000:0000:0000:0000:0001", false));
		assertEquals("1:0:0:2::3", IPv6.getValidatedIPv6Addr("1:0:0:2:0:0:0:3", false));
		assertEquals("::1:0:0:1:0:0", IPv6.getValidatedIPv6Addr("0:0:1:0:0:1:0:0", false));
		assertEquals("1:0:2:3:4:5:6:7", IPv6.getValidatedIPv6Addr("1:0:2:3:4:5:6:7", false));
		assertEquals("::", IPv6.getValidatedIPv6Addr(new long[4], false));
		assertEquals("2001:db8::1", IPv6.getValidatedIPv6Addr(new long[] { 1, 0, 0, 0x20010db8L }, false));
		// full forms compare as their addresses do
		assertTrue(IPv6.getValidatedIPv6Addr("9::", true).compareTo(IPv6.getValidatedIPv6Addr("10::", true)) < 0);
		assertNull(IPv6.getValidatedIPv6Addr(new long[3], true));
		assertNull(IPv6.getValidatedIPv6Addr(new long[] { -1, 0, 0, 0 }, true));
		assertNull(IPv6.getValidatedIPv6Addr(new long[] { F + 1, 0, 0, 0 }, false));
	}

	@Test
	void networkBoundsAndMasks()
	{
		assertArrayEquals(new long[] { 0, 0, 0, 0x20010db8L }, IPv6.getIPv6Array("2001:db8::1234", 32, 0));
		assertArrayEquals(new long[] { F, F, F, 0x20010db8L }, IPv6.getIPv6Array("2001:db8::1234", 32, 1));
		assertArrayEquals(new long[] { 0x1234, 0, 0, 0x20010db8L }, IPv6.getIPv6Array("2001:db8::1234", 128, 1));
		assertArrayEquals(new long[] { F, F, F, F }, IPv6.getIPv6Array("2001:db8::", 0, 1));
		assertNull(IPv6.getIPv6Array("2001:db8::", 129, 0));
		assertNull(IPv6.getIPv6Array("x", 64, 0));
		assertArrayEquals(new long[] { 0, 0, F, F }, IPv6.getIPv6Netmask(64));
		assertArrayEquals(new long[] { 0, 0, 0x80000000L, F }, IPv6.getIPv6Netmask(33));
		assertArrayEquals(new long[4], IPv6.getIPv6Netmask(-1));
		assertArrayEquals(new long[] { F, F, F, F }, IPv6.getIPv6Netmask(200));
	}

	@Test
	void addAndSubtractCarryAndStopAtEnds()
	{
		assertArrayEquals(new long[] { 0, 1, 0, 0 }, IPv6.addIPv6Array(new long[] { F, 0, 0, 0 }, 1L));
		assertArrayEquals(new long[] { F, 0, 0, 0 }, IPv6.subIPv6Array(new long[] { 0, 1, 0, 0 }, 1L));
		assertNull(IPv6.subIPv6Array(new long[4], 1L));
		assertNull(IPv6.addIPv6Array(new long[] { F, F, F, F }, 1L));
		assertNull(IPv6.addIPv6Array(null, 1L));
	}
}
