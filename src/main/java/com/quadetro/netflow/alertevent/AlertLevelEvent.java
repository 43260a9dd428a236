/*
 * Carries one alert level's event count at a given time as a serializable value object. It is
 * filled either through the four-argument constructor, which forwards each value to its setter, or
 * through setters after the no-argument constructor.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;

public class AlertLevelEvent implements Serializable {
	private static final long serialVersionUID = 9046366297214278002L;

	private int alertLevelID;
	private String alertLevelName;
	/**
	 * Kept as text exactly as supplied; nothing here parses or validates it.
	 */
	private String eventDateTime;
	private long eventNum;

	public AlertLevelEvent() {

	}

	public AlertLevelEvent(int alertLevelID, String alertLevelName,
			String eventDateTime, long eventNum) {
		setAlertLevelID(alertLevelID);
		setAlertLevelName(alertLevelName);
		setEventDateTime(eventDateTime);
		setEventNum(eventNum);
	}

	public int getAlertLevelID() {
		return alertLevelID;
	}

	public void setAlertLevelID(int alertLevelID) {
		this.alertLevelID = alertLevelID;
	}

	public String getAlertLevelName() {
		return alertLevelName;
	}

	public void setAlertLevelName(String alertLevelName) {
		this.alertLevelName = alertLevelName;
	}

	public String getEventDateTime() {
		return eventDateTime;
	}

	public void setEventDateTime(String eventDateTime) {
		this.eventDateTime = eventDateTime;
	}

	public long getEventNum() {
		return eventNum;
	}

	public void setEventNum(long eventNum) {
		this.eventNum = eventNum;
	}

}
