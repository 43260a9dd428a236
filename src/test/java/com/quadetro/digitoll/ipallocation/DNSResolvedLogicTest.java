package com.quadetro.digitoll.ipallocation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.junit.jupiter.api.Test;

/** DNSResolvedLogic.check: the refusals of a range and its name, IPv4 and IPv6. */
class DNSResolvedLogicTest {
	static String refusal(boolean ipv6, String start, String end, String name) {
		ActionMessages errors = new ActionMessages();
		boolean ok = DNSResolvedLogic.check(errors, ipv6, start, end, name);
		assertEquals(ok, errors.isEmpty());
		return ok ? "" : ((ActionMessage) errors.get().next()).getKey();
	}

	@Test
	void check() {
		assertEquals("", refusal(false, "10.0.0.1", "10.0.0.9", "a.test"));
		assertEquals("error.dns.ip", refusal(false, "10.0.0.256", "10.0.0.9", "a.test"));
		assertEquals("error.dns.range", refusal(false, "10.0.0.9", "10.0.0.1", "a.test"));
		assertEquals("", refusal(true, "2001:db8::1", "2001:DB8:0:0::9", "a.test"));
		assertEquals("error.dns.ipv6", refusal(true, "2001:db8::1", "10.0.0.1", "a.test"));
		assertEquals("error.dns.range", refusal(true, "2001:db8::a", "2001:db8::9", "a.test"));
		assertEquals("error.dns.name", refusal(true, "2001:db8::1", "2001:db8::9", "o'brien"));
		assertFalse(DNSResolvedLogic.check(new ActionMessages(), false, "10.0.0.1", "10.0.0.1", ""));
		assertTrue(DNSResolvedLogic.check(new ActionMessages(), true, "::", "ffff:ffff:ffff:ffff:ffff:ffff:ffff:ffff", "all"));
	}
}
