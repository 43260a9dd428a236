package com.quadetro.digitoll.ipallocation;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class IPv4Test
{
	@Test
	void convertsBothWays()
	{
		assertEquals(3232235521L, IPv4.getIPv4Long("192.168.0.1"));
		assertEquals(0L, IPv4.getIPv4Long("0.0.0.0"));
		assertEquals(4294967295L, IPv4.getIPv4Long("255.255.255.255"));
		assertEquals(167772161L, new IPv4("10.0.0.1").ip);
		assertEquals("192.168.0.1", IPv4.getIPv4String(3232235521L));
		assertEquals("0.0.0.0", IPv4.getIPv4String(0L));
		assertEquals("255.255.255.255", IPv4.getIPv4String(4294967295L));
	}

	@Test
	void validatesDottedForm()
	{
		assertEquals("", IPv4.IPv4Validate("1.2.3.4"));
		assertEquals("", IPv4.IPv4Validate("010.0.0.1"));
		for( String bad : new String[] { null, "", "256.1.1.1", "1.2.3", "1.2.3.4.5", "1..2.3", "a.b.c.d",
				" 1.2.3.4", "1.2.3.4/24", "-1.2.3.4", "0001.2.3.4", "1.2.3.4." } )
		{
			assertNotEquals("", IPv4.IPv4Validate(bad), "" + bad);
			assertThrows(NumberFormatException.class, () -> IPv4.getIPv4Long(bad), "" + bad);
		}
		assertThrows(NumberFormatException.class, () -> new IPv4("x"));
	}

	@Test
	void cidrToMask()
	{
		assertEquals(4294967040L, IPv4.getIPv4CIDRToMaskLong((byte) 24));
		assertEquals(4278190080L, IPv4.getIPv4CIDRToMaskLong((byte) 8));
		assertEquals(4294967295L, IPv4.getIPv4CIDRToMaskLong((byte) 32));
		assertEquals(0L, IPv4.getIPv4CIDRToMaskLong((byte) 0));
		assertEquals(0L, IPv4.getIPv4CIDRToMaskLong((byte) -1));
		assertEquals(4294967295L, IPv4.getIPv4CIDRToMaskLong((byte) 40));
	}

	@Test
	void listsMatchOnlyWhenEqualInOrder()
	{
		assertTrue(IPv4.isIPv4sMatch(new long[] { 1, 2 }, new long[] { 1, 2 }));
		assertTrue(IPv4.isIPv4sMatch(null, null));
		assertFalse(IPv4.isIPv4sMatch(new long[] { 1, 2 }, new long[] { 2, 1 }));
		assertFalse(IPv4.isIPv4sMatch(new long[] { 1 }, new long[] { 1, 2 }));
		assertFalse(IPv4.isIPv4sMatch(new long[0], null));
	}
}
