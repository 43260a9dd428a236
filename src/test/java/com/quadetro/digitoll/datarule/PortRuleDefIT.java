package com.quadetro.digitoll.datarule;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The port rule definitions page (IPv4 directly, IPv6 through PortRuleDefStruct.do?structID=2): the steps of IPRuleDefIT. */
class PortRuleDefIT {

	@BeforeAll
	@AfterAll
	static void clean() throws Exception {
		IPRuleDefIT.clean("port");
	}

	@Test
	void ipv4ThroughThePage() throws Exception {
		IPRuleDefIT.steps("port", "", IPRuleDefIT.page("PortRuleDef.do"), "10.0.0.1", "192.168.1.9", "10.0.0.256");
	}

	@Test
	void ipv6ThroughThePage() throws Exception {
		IPRuleDefIT.steps("port", "_v6", IPRuleDefIT.page("PortRuleDefStruct.do?structID=2"), "2001:0db8:0000:0000:0000:0000:0000:0001",
				"fe80:0000:0000:0000:0000:0000:0000:0009", "fe80::g");
	}
}
