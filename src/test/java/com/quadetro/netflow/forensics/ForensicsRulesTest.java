package com.quadetro.netflow.forensics;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

import com.quadetro.digitoll.datafield.AnalysisField;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;

/** The value rules of the forensics pages: meter values with unit suffixes, IP-version field names, port values. */
class ForensicsRulesTest {
	@Test
	void meterValues() {
		assertEquals(1500, TARoutine.getLongMM("1.5K", true));
		assertEquals(2097152, TARoutine.getLongMM("2m", false));
		assertEquals(42, TARoutine.getLongMM(" 42 ", true));
		assertEquals(0, TARoutine.getLongMM("", true));
	}

	@Test
	void displayByIpVersion() {
		assertEquals("src_ipv6,dst_port", AnalysisFieldLogic.convertDisplayBy("src_ip,dst_port", (byte) 6));
		assertEquals("src_ip", AnalysisFieldLogic.convertDisplayByField("src_ipv6", 4));
		assertEquals("protocol", AnalysisFieldLogic.convertDisplayByField("protocol", 6));
	}

	@Test
	void portValues() throws Exception {
		String tcp80 = AnalysisField.getPortFieldValue("80/tcp");
		assertEquals((6 << 20 | 80) + "", tcp80);
		assertEquals("80/tcp", AnalysisField.getPortDisplayValue(tcp80));
		assertEquals("53/udp", AnalysisField.getPortDisplayValue(17 << 20 | 53));
		assertEquals("", AnalysisField.getPortFieldValue("80/xyz"));
		assertEquals("70000", AnalysisField.getPortFieldValue("others"));
		assertEquals("others", AnalysisField.getPortDisplayValue(70000));
	}
}
