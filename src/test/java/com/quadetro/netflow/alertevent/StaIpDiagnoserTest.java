package com.quadetro.netflow.alertevent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.HashMap;

import org.junit.jupiter.api.Test;

/** A static IP's diagnosis: the first single dominant (source port, destination port, application, lower port, protocol) names the categorization; one peer host makes it a host pair. */
class StaIpDiagnoserTest {

	static TicketDiagnostic traffic(int srcPorts, int dstPorts, int apps, int dstIPs) {
		TicketDiagnostic t = new TicketDiagnostic();
		t.srcIP = "10.1.2.3";
		t.srcIP_Num = 1;
		t.dstIP_Num = dstIPs;
		t.srcPort_Num = srcPorts;
		t.dstPort_Num = dstPorts;
		t.application_Num = apps;
		t.lowerPort_Num = 3;
		t.protocol_Num = 2;
		t.protocol = "TCP";
		return t;
	}

	static int diagnose(TicketDiagnostic t, HashMap<String, Integer> parms) {
		return StaIpDiagnoser.diagnoseStaIP(null, null, 1, "10.1.2.3", new TicketMeter(), "", 1000, parms, 1, 2, t);
	}

	@Test
	void categorizations() {
		HashMap<String, Integer> parms = new HashMap<String, Integer>();
		TicketDiagnostic t = traffic(1, 4, 2, 1);
		t.srcPort = "443";
		assertEquals(1, diagnose(t, parms));
		assertEquals(1221, t.categorizationID);
		assertEquals("2", t.diagnosticIDs);
		assertEquals(Integer.valueOf(2), parms.get("10.1.2.3_1_10.1.2.3_protocol=TCP;srcport=443"));

		t = traffic(5, 1, 2, 4);
		assertEquals(1, diagnose(t, parms));
		assertEquals(1230, t.categorizationID);
		assertEquals("3", t.diagnosticIDs);

		t = traffic(5, 4, 1, 4);
		diagnose(t, parms);
		assertEquals(1240, t.categorizationID);
		assertEquals("4", t.diagnosticIDs);

		t = traffic(5, 4, 2, 1);
		diagnose(t, parms);
		assertEquals(1291, t.categorizationID);
		assertEquals("0", t.diagnosticIDs);
	}

	@Test
	void nothingToDiagnose() {
		TicketDiagnostic t = traffic(1, 1, 1, 1);
		t.srcIP = "";
		assertEquals(0, diagnose(t, null));
		assertEquals(0, t.categorizationID);
		assertEquals(-1, diagnose(null, null));
	}
}
