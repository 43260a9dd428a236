package com.quadetro.digitoll.ipallocation;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.apache.struts.action.ActionMessages;
import org.junit.jupiter.api.Test;

/** How a network "address/prefix length" becomes its first and last address, and what is refused. */
class NetworkLogicTest {
	@Test
	void ipv4NetworkIsMaskedToItsRange() {
		ActionMessages errors = new ActionMessages();
		assertArrayEquals(new long[] { IPv4.getIPv4Long("10.1.0.0"), IPv4.getIPv4Long("10.1.255.255"), 16 },
				NetworkLogic2.parseNetwork("10.1.2.3/16", errors, ""));
		assertArrayEquals(new long[] { IPv4.getIPv4Long("10.1.2.3"), IPv4.getIPv4Long("10.1.2.3"), 32 },
				NetworkLogic2.parseNetwork("10.1.2.3", errors, ""));
		assertEquals(0, errors.size());
		assertNull(NetworkLogic2.parseNetwork("10.1.2.3/33", errors, ""));
		assertNull(NetworkLogic2.parseNetwork("10.1.2/8", errors, ""));
		assertNull(NetworkLogic2.parseNetwork("", errors, ""));
		assertEquals(3, errors.size());
	}

	@Test
	void ipv6NetworkIsMaskedToItsRangeInFullForm() {
		ActionMessages errors = new ActionMessages();
		assertArrayEquals(new String[] { "2001:0db8:0001:0000:0000:0000:0000:0000", "2001:0db8:0001:00ff:ffff:ffff:ffff:ffff", "56" },
				NetworkLogic.parseNetwork("2001:db8:1::5/56", errors, ""));
		assertEquals(0, errors.size());
		assertNull(NetworkLogic.parseNetwork("2001:db8::/129", errors, ""));
		assertNull(NetworkLogic.parseNetwork("2001:db8:::1/64", errors, ""));
		assertEquals(2, errors.size());
	}
}
