package com.quadetro.netflow.device;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

/** The device label that the pages show, and the side of a link that names it. */
class DeviceTest {
	@Test
	void deviceIPName() {
		assertEquals("r1 (10.0.0.1) - core", Device.getDeviceIPName(167772161L, "10.0.0.1", " r1 ", "core"));
		assertEquals("r1 (10.0.0.1)", Device.getDeviceIPName(167772161L, "10.0.0.1", "r1", " "));
		// IDs that are not IPv4 values (0.0.0.x, 255.x.x.x) show no IP
		assertEquals("r1", Device.getDeviceIPName(5L, "0.0.0.5", "r1", null));
	}

	@Test
	void linkSide() {
		TopologyLink link = new TopologyLink();
		link.fromItfName = "a";
		link.fromItfOutBandwidth = 1000;
		link.toItfName = "b";
		link.toItfInBandwidth = 500;
		link.toItfOutBandwidth = 300;
		link.setLink();
		assertEquals("b 300 #808080", link.linkName + " " + link.linkBandwidth + " " + link.linkColor);
		link.toItfInBandwidth = 2000;
		link.setLink();
		assertEquals("a 1000", link.linkName + " " + link.linkBandwidth);
		assertEquals("b a 1", TopologyLink.getReverseLink(link).fromItfName + " " + TopologyLink.getReverseLink(link).toItfName + " "
				+ TopologyLink.getReverseLink(link).isReverse);
	}
}
