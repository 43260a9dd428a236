package com.quadetro.digitoll.ipallocation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The WHERE clause that IPv4CountryService builds from the look-up fields and the list of ranges just added. */
class IPv4CountryServiceTest {
	@Test
	void whereClause() {
		assertEquals("1=1", IPv4CountryService.getWhereStr("", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""));
		assertEquals("start_long BETWEEN INET_ATON('10.0.0.0') AND INET_ATON('10.0.0.255') AND country_code = 'AU'",
				IPv4CountryService.getWhereStr("", "", "between", "10.0.0.0", "10.0.0.255", "", "", "", "", "", "", "=", "AU", "", "", "", "",
						"", "", ""));
		assertEquals("((start_ip='1.0.0.0' AND end_ip='1.0.0.255') OR (start_ip='2.0.0.0' AND end_ip='2.0.0.255')) AND cidr = 24",
				IPv4CountryService.getWhereStr("1.0.0.0,2.0.0.0", "1.0.0.255,2.0.0.255", "", "", "", "", "", "", "=", "24", "", "", "", "", "",
						"", "", "", "", ""));
	}
}
