package com.quadetro.netflow.alertevent;

import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.netflow.report.ReportMaster;

/**
 * One step of a ticket's diagnosis (StaIpDiagnoser): answers, from the figures of the ticket's
 * diagnosed traffic, whether the step's report finds what it looks for.
 * Report codes: 102 the host's traffic, 152 its sub-dominant traffic, 122 one dominant source port,
 * 132 one dominant destination port, 142 one dominant application, 143 one dominant lower port,
 * 144 one dominant protocol, 103 the dominant traffic under the step's prefix (2 when it goes to one
 * host only, a host pair; 1 otherwise).
 * Answers -1 when there is nothing to diagnose (no diagnosis id or no diagnostic), 0 when the report
 * finds nothing, 1 (or 2) when it does.
 */
public class DiagnosticReporter {
	private static Logger logger = LogManager.getLogger(DiagnosticReporter.class.getName());

	public static int runDiagnosticReport(ServletRequest request, ReportMaster reporttool, int tenantId,
			String diagnosisID, String prefix, TicketMeter ticketMeter, String token, int filterID,
			HashMap<String, Integer> parmMap, int level, int reportCode, TicketDiagnostic diagnosticData,
			boolean countOnly, boolean keepFilter, boolean lastStep) {
		if (diagnosisID == null || diagnosisID.equals("") || diagnosticData == null) {
			return -1;
		}
		int verdict;
		switch (reportCode) {
			case 102:
				verdict = diagnosticData.srcIP.equals("") || (diagnosticData.srcIP_Num <= 0 && diagnosticData.dominant_Sum1 <= 0) ? 0 : 1;
				break;
			case 152:
				verdict = diagnosticData.dstIP_Num > 0 ? 1 : 0;
				break;
			case 122:
				verdict = diagnosticData.srcPort_Num == 1 ? 1 : 0;
				break;
			case 132:
				verdict = diagnosticData.dstPort_Num == 1 ? 1 : 0;
				break;
			case 142:
				verdict = diagnosticData.application_Num == 1 ? 1 : 0;
				break;
			case 143:
				verdict = diagnosticData.lowerPort_Num == 1 ? 1 : 0;
				break;
			case 144:
				verdict = diagnosticData.protocol_Num == 1 ? 1 : 0;
				break;
			case 103:
				verdict = diagnosticData.dstIP_Num == 1 ? 2 : 1;
				break;
			default:
				verdict = 0;
				break;
		}
		if (parmMap != null) {
			parmMap.put(diagnosisID + prefix, verdict);
		}
		logger.debug("diagnosis " + diagnosisID + prefix + " level " + level + " report " + reportCode + " filter " + filterID + ": " + verdict);
		return verdict;
	}
}
