package com.quadetro.netflow.alertevent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The white list rules: which diagnosed traffic a white entry covers, the sides' figures, the flow conditions. */
class WhiteIPv4Test {

	static TicketDiagnostic traffic(String protocol, String srcPort, String dstPort) {
		TicketDiagnostic t = new TicketDiagnostic();
		t.protocol = protocol;
		t.srcPort = srcPort;
		t.dstPort = dstPort;
		return t;
	}

	static WhiteIPv4 white(int reportID, String sd, int subDominantID) {
		WhiteIPv4 w = new WhiteIPv4(1L, "0.0.0.1", reportID, "", "", sd, subDominantID, 6, 443, 0, 1, 2, 3, "");
		w.protocolName = "TCP";
		w.portName = "443";
		return w;
	}

	@Test
	void whiteIPv4CoversItsReportSideAndPort() {
		WhiteIPv4 w = white(5, "src", 1);
		assertEquals("Port", w.subDominantName);
		w.asSD = "src";
		assertTrue(w.isWhiteTraffic(5, traffic("TCP", "443", "50000")));
		assertFalse(w.isWhiteTraffic(6, traffic("TCP", "443", "50000")));
		assertFalse(w.isWhiteTraffic(5, traffic("TCP", "50000", "443")));
		w.asSD = "dst";
		assertFalse(w.isWhiteTraffic(5, traffic("TCP", "443", "50000")));

		WhiteIPv4 both = white(0, "both", 1);
		assertTrue(both.isWhiteTraffic(9, traffic("TCP", "50000", "443")));
		assertFalse(both.isWhiteTraffic(9, traffic("UDP", "50000", "443")));
		assertEquals("Protocol", white(0, "both", 6).subDominantName);
		assertTrue(white(0, "both", 6).isWhiteTraffic(9, traffic("TCP", "1", "2")));
	}

	@Test
	void sidesGiveTheFigures() {
		WhiteIPv4 w = white(0, "src", 0);
		w.asSD = "src";
		assertEquals(1, w.getSrcIP_Num());
		assertEquals(3, w.getDstIP_Num());
		assertEquals(1, w.getSrcPort_Num());
		assertEquals(2, w.getDstPort_Num());
		w.asSD = "dst";
		assertEquals(3, w.getSrcIP_Num());
		assertEquals(1, w.getDstIP_Num());
		assertEquals(2, w.getSrcPort_Num());
		assertEquals(1, w.getDstPort_Num());
	}

	@Test
	void talkerCoversItsKind() {
		WhiteIPv4Talker t = new WhiteIPv4Talker(1L, "0.0.0.1", 2L, "0.0.0.2", 0, "", "", 3, 6, 0, 1, 443, 1, 0, 0, "");
		t.protocolName = "TCP";
		t.dstPortName = "443";
		assertEquals("Destination port", t.subDominantName);
		assertTrue(t.isWhiteTraffic(7, traffic("TCP", "50000", "443")));
		assertFalse(t.isWhiteTraffic(7, traffic("TCP", "443", "50000")));
		assertEquals(" AND protocol_id = 6 AND dst_port = 443", WhiteIPv4TrafficLogic.condition(t));
		assertEquals(" AND protocol_id = 6 AND dst_port = 443", WhiteIPv4TrafficLogic.condition(white(0, "dst", 1), "dst_port"));
		assertEquals("", WhiteIPv4TrafficLogic.condition(white(0, "dst", 0), "dst_port"));
		assertEquals(Long.valueOf(3), WhiteIPv4TrafficLogic.meters(new long[] { 2, 6, 9, 1000, 0, 0, 0 }).get("flows"));
		assertEquals(Long.valueOf(0), WhiteIPv4TrafficLogic.meters(new long[7]).get("bytes"));
	}
}
