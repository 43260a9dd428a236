package com.quadetro.netflow.alertevent;

import java.io.Serializable;

/**
 * What the diagnosis of an alert ticket found about its traffic: the categorization that it
 * settled on (categorizationID: hundreds = category, tens = sub-category, units = host), the
 * diagnostics that led there, the dominant talkers, ports, protocol and application by name,
 * how many distinct of each the traffic had, and the dominant meter's average and sum.
 * The names are compared with the white lists' names (WhiteIPv4, WhiteIPv4Talker).
 */
public class TicketDiagnostic implements Serializable {

	private static final long serialVersionUID = 9046366297214278203L;

	public int categorizationID;
	public String diagnosticIDs = "";

	public String srcIP = "";
	public String dstIP = "";
	public String srcDomain = "";
	public String dstDomain = "";
	public String srcCountryCode = "";
	public String dstCountryCode = "";
	public String srcCountryName = "";
	public String dstCountryName = "";

	public String protocol = "";
	public String srcPort = "";
	public String dstPort = "";
	public String lowerPort = "";
	public String application = "";

	public int srcIP_Num;
	public int dstIP_Num;
	public int srcPort_Num;
	public int dstPort_Num;
	public int lowerPort_Num;
	public int protocol_Num;
	public int application_Num;
	public int portTalker_Num;

	public long dominant_Average1;
	public long dominant_Sum1;

	public TicketDiagnostic() {
	}
}
