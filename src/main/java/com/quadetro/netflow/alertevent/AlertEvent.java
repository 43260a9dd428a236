package com.quadetro.netflow.alertevent;

import java.util.HashMap;

/**
 * Alert events. The reference volumes below are the scale at which a baseline threshold is taken
 * as it stands: alert thresholds grow with the logarithm of the measured volume over them.
 */
public class AlertEvent {
	/** reference volume of flows per interval */
	public static long BaseRefFlows = 1000L;
	/** reference volume of bytes per interval */
	public static long BaseRefBytes = 1000000L;
	/** reference volume of packets per interval */
	public static long BaseRefPackets = 10000L;

	// an alert event as the baseline engine raises it and as table alert_event keeps it

	/** the event's row id in alert_event */
	public long eventID;
	/** entity type code of the alert (TicketMeter's 10001 to 10020) */
	public int alertType;
	public long eventTimestamp;
	public int ticketID;
	public int reportID;
	public byte entityType;
	public String appliedItfs = "";
	public String devKey = "";
	public long asnNum;
	public String alertSrcKey = "";
	public byte timerIdx;
	public byte eventBreach;
	public short severity;
	public short protocol;
	public byte tcpFlags;
	public String breachStr = "";
	public String breachMeterStr = "";
	public int mainMeterID;
	public String alertField = "";
	public int alertLevelID;
	public float breachRatio;
	public String eventTime = "";
	public int eventNum;
	public String eventDate = "";
	public long destMMID;
	public int alertActInterval;

	/** what the event pages show beside the raised values */
	public String eventDateTime = "";
	public int categorizationID;
	public String categorizationName = "";
	public String alertLevelName = "";
	public String userName = "";
	public String srcIP = "";
	public String dstIP = "";
	public int srcPort;
	public int dstPort;
	public long flows;

	public AlertEvent() {
	}

	public AlertEvent(int alertType, long eventTimestamp, int ticketID, int reportID, byte entityType,
			String appliedItfs, String devKey, long asnNum, String alertSrcKey, byte timerIdx, byte eventBreach,
			short severity, short protocol, byte tcpFlags, String breachStr, String breachMeterStr, int mainMeterID,
			String alertField, int alertLevelID, float breachRatio, String eventTime, int eventNum, String eventDate,
			long destMMID, int alertActInterval) {
		this.alertType = alertType;
		this.eventTimestamp = eventTimestamp;
		this.ticketID = ticketID;
		this.reportID = reportID;
		this.entityType = entityType;
		this.appliedItfs = appliedItfs;
		this.devKey = devKey;
		this.asnNum = asnNum;
		this.alertSrcKey = alertSrcKey;
		this.timerIdx = timerIdx;
		this.eventBreach = eventBreach;
		this.severity = severity;
		this.protocol = protocol;
		this.tcpFlags = tcpFlags;
		this.breachStr = breachStr;
		this.breachMeterStr = breachMeterStr;
		this.mainMeterID = mainMeterID;
		this.alertField = alertField;
		this.alertLevelID = alertLevelID;
		this.breachRatio = breachRatio;
		this.eventTime = eventTime;
		this.eventNum = eventNum;
		this.eventDate = eventDate;
		this.destMMID = destMMID;
		this.alertActInterval = alertActInterval;
	}

	public long getEventID() { return eventID; }
	public String getEventDateTime() { return eventDateTime; }
	public int getTicketID() { return ticketID; }
	public int getReportID() { return reportID; }
	public int getCategorizationID() { return categorizationID; }
	public String getCategorizationName() { return categorizationName; }
	public int getAlertLevelID() { return alertLevelID; }
	public String getAlertLevelName() { return alertLevelName; }
	public String getAlertField() { return alertField; }
	public String getUserName() { return userName; }
	public String getSrcIP() { return srcIP; }
	public String getDstIP() { return dstIP; }
	public int getSrcPort() { return srcPort; }
	public int getDstPort() { return dstPort; }
	public short getProtocol() { return protocol; }
	public long getFlows() { return flows; }
	public float getBreachRatio() { return breachRatio; }
	public String getBreachMeterStr() { return breachMeterStr; }

	/** the columns that every table of alert events holds: with their types (opening the list), and by name */
	private static final String[] COMMON_FIELDS = { "event_dt DATETIME", "alert_type INT", "ticket_id INT", "report_id INT",
			"categorization_id INT", "alert_level_id INT", "alert_field VARCHAR(64)", "src_ip VARCHAR(45)", "dst_ip VARCHAR(45)",
			"src_port INT", "dst_port INT", "protocol SMALLINT", "flows BIGINT" };

	public static String getCommonFieldsDef() {
		return "(" + String.join(", ", COMMON_FIELDS);
	}

	public static String getCommonFieldsStr() {
		StringBuilder names = new StringBuilder();
		for (String field : COMMON_FIELDS)
			names.append(names.length() == 0 ? "" : ", ").append(field.substring(0, field.indexOf(' ')));
		return names.toString();
	}

	// what ReportBaselineState records of a baseline breach: the entity's account, cost centre,
	// country, ASN and threat types, the peer's ASN, the breached meters, the IP and port counts, the average totals
	// and the event's own totals
	public long entityAccountID;
	public long entityCostCentreID;
	public String entityCountryCode = "";
	public long entityASN;
	public long peerASN;
	public String entityThreatTypeIDs = "";
	public HashMap<String, Long> meterValueMap;
	public String mainBreachMeter = "";
	public long mainBreachValue;
	public String mainBreachTcpFlag = "";
	public long oppIP_Num;
	public long ownIP_Num;
	public int ownPort_Num;
	public long avgTotalPackets;
	public long avgTotalBytes;
	public long avgTotalFlows;
	public long eventPackets;
	public long eventBytes;
	public long eventFlows;
}
