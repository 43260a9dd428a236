package com.quadetro.netflow.alertevent;

import java.io.Serializable;

/**
 * The diagnostic of an alert ticket: its categorization (see AlertTicket.setImageName for its
 * digits), the dominant and sub-dominant traffic (addresses, ports, protocol, application, with
 * their domains and countries), how many of each the ticket's traffic held, and the dominant
 * meter's average and sum. It holds only the members that its callers use.
 */
public class TicketDiagnostic implements Serializable {
	private static final long serialVersionUID = 9046366297214278010L;

	public int categorizationID = 0;
	public String diagnosticIDs = "";

	public String srcIP = "";
	public String dstIP = "";
	public String srcPort = "";
	public String dstPort = "";
	public String lowerPort = "";
	public String protocol = "";
	public String application = "";
	public String srcDomain = "";
	public String dstDomain = "";
	public String srcCountryCode = "";
	public String dstCountryCode = "";
	public String srcCountryName = "";
	public String dstCountryName = "";

	public int srcIP_Num = 0;
	public int dstIP_Num = 0;
	public int srcPort_Num = 0;
	public int dstPort_Num = 0;
	public int lowerPort_Num = 0;
	public int protocol_Num = 0;
	public int application_Num = 0;
	public int portTalker_Num = 0;

	public double dominant_Average1 = 0;
	public double dominant_Sum1 = 0;

	public TicketDiagnostic() {
	}
}
