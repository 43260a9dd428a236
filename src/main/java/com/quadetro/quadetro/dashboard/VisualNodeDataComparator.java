package com.quadetro.quadetro.dashboard;

import java.util.ArrayList;

/**
 * The columns of the AI events page (AI_EventsColumn.ColumnAttrList), in their order: the columns of
 * alert_event; those with defaultOpt 1 are shown when the page names none.
 */
final class VisualNodeDataComparator extends ArrayList<AI_EventsColumn> {
	VisualNodeDataComparator() {
		add(new AI_EventsColumn("event_id", "ID", "Event ID", "center", "right", 60, "desc", (byte) 0));
		add(new AI_EventsColumn("event_dt", "Time", "Event time", "center", "left", 140, "desc", (byte) 1));
		add(new AI_EventsColumn("alert_field", "Field", "Alert field", "center", "left", 100, "asc", (byte) 1));
		add(new AI_EventsColumn("user_name", "User", "User name", "center", "left", 100, "asc", (byte) 0));
		add(new AI_EventsColumn("src_ip", "Src IP", "Source IP", "center", "left", 120, "asc", (byte) 1));
		add(new AI_EventsColumn("dst_ip", "Dst IP", "Destination IP", "center", "left", 120, "asc", (byte) 1));
		add(new AI_EventsColumn("src_port", "Src port", "Source port", "center", "right", 60, "asc", (byte) 0));
		add(new AI_EventsColumn("dst_port", "Dst port", "Destination port", "center", "right", 60, "asc", (byte) 1));
		add(new AI_EventsColumn("protocol", "Proto", "Protocol", "center", "right", 50, "asc", (byte) 1));
		add(new AI_EventsColumn("flows", "Flows", "Flows", "center", "right", 80, "desc", (byte) 1));
		add(new AI_EventsColumn("breach_ratio", "Ratio", "Breach ratio", "center", "right", 60, "desc", (byte) 0));
		add(new AI_EventsColumn("categorization_id", "Cat", "Categorization", "center", "right", 50, "asc", (byte) 0));
		add(new AI_EventsColumn("alert_level_id", "Level", "Alert level", "center", "right", 50, "desc", (byte) 0));
		add(new AI_EventsColumn("ticket_id", "Ticket", "Ticket ID", "center", "right", 60, "desc", (byte) 0));
		add(new AI_EventsColumn("report_id", "Report", "Report ID", "center", "right", 60, "asc", (byte) 0));
	}
}
