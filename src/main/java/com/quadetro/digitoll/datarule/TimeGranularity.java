/*
 * Pairs a time granularity code string with its display name in a serializable bean. The
 * two-argument constructor routes both values through the setters. Neither constructor validates
 * its input.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class TimeGranularity implements Serializable{

	private static final long serialVersionUID = 9046366297214276102L;

	private String timeGranularity;
	private String timeGranularityName;
	
	public TimeGranularity() {
	}

	/**
	 * Stores both values exactly as given, including null or empty strings.
	 */
	public TimeGranularity(String timeGranularity, String timeGranularityName) {
		setTimeGranularity(timeGranularity);
		setTimeGranularityName(timeGranularityName);
	}
	
	public String getTimeGranularity() {
		return timeGranularity;
	}

	public void setTimeGranularity(String timeGranularity) {
		this.timeGranularity = timeGranularity;
	}

	public String getTimeGranularityName() {
		return timeGranularityName;
	}

	public void setTimeGranularityName(String timeGranularityName) {
		this.timeGranularityName = timeGranularityName;
	}
	
}
