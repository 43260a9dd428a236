/*
 * Holds one alert report's description, its latest run details and its event counts as a plain
 * serializable value object. Callers either use the no-argument constructor and fill fields
 * through setters, or pass almost every value at once to the full constructor, which forwards each
 * one to its matching setter. No method validates, copies or converts anything. Strings, including
 * the date-time and time zone values, are stored exactly as given, and each getter returns the
 * stored reference or number.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;

public class AlertInstanceEvent implements Serializable {
	/**
	 * Java serialization compares this value with the one recorded in a stream. Keeping it fixed
	 * lets previously serialized instances still load after compatible field changes, while
	 * changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214278002L;

	/**
	 * No field has an initializer, so numeric fields stay 0 and object references stay null until
	 * they are set.
	 */
	private int reportID;
	private String title;
	private String owner;
	private long authID;
	private String authName;
	private String reportTypeCode;
	private String reportTypeName;
	private String description;
	private int chartType;
	private String structName;
	private String structTitle;
	private int chartPoints;
	private int alertCategoryID;
	private String alertCategoryName;
	private String statusTypeCode;
	private String statusTypeName;
	private String timeZoneID;
	/**
	 * Run times are kept as text; nothing here parses them or checks their format against
	 * timeZoneID.
	 */
	private String lastRunDateTime;
	private String lastNRDT;
	private int averageRunSeconds;
	private int alertLevelID;
	private String alertLevelName;
	private String alertField;
	private int alertFieldNum;
	/**
	 * The severity counters are independent fields; nothing here ties eventNum to eventHigh,
	 * eventMedium or eventLow, so any relation between them is up to the code that fills them.
	 */
	private long eventHigh;
	private long eventMedium;
	private long eventLow;
	private long eventNum;

	/**
	 * Leaves every field at its Java default, for callers that fill the object one setter at a
	 * time.
	 */
	public AlertInstanceEvent() {

	}

	/**
	 * Forwards each argument to its setter rather than assigning the field directly, so any rule
	 * later added to a setter also applies to objects built here. Arguments must follow the
	 * parameter order exactly, because many neighbouring parameters share a type and a swapped
	 * pair still compiles.
	 */
	public AlertInstanceEvent(int reportID, String title, String owner,
			long authID, String authName, String reportTypeCode,
			String reportTypeName, String description, int chartType,
			String structName, String structTitle, int chartPoints,
			int alertCategoryID, String alertCategoryName,
			String statusTypeCode, String statusTypeName, String timeZoneID,
			String lastRunDateTime, String lastNRDT, int averageRunSeconds,
			String alertField, int alertFieldNum, long eventHigh,
			long eventMedium, long eventLow, long eventNum) {
		setReportID(reportID);
		setTitle(title);
		setOwner(owner);
		setAuthID(authID);
		setAuthName(authName);
		setReportTypeCode(reportTypeCode);
		setReportTypeName(reportTypeName);
		setDescription(description);
		setChartType(chartType);
		setStructName(structName);
		setStructTitle(structTitle);
		setChartPoints(chartPoints);
		setAlertCategoryID(alertCategoryID);
		setAlertCategoryName(alertCategoryName);
		setStatusTypeCode(statusTypeCode);
		setStatusTypeName(statusTypeName);
		setTimeZoneID(timeZoneID);
		setLastRunDateTime(lastRunDateTime);
		setLastNRDT(lastNRDT);
		setAverageRunSeconds(averageRunSeconds);
		setAlertLevelID(alertLevelID);
		setAlertLevelName(alertLevelName);
		setAlertField(alertField);
		setAlertFieldNum(alertFieldNum);
		// The four counts are stored as long, so totals above Integer.MAX_VALUE, such as
		// 3000000000, pass through without overflow.
		setEventHigh(eventHigh);
		setEventMedium(eventMedium);
		setEventLow(eventLow);
		setEventNum(eventNum);

	}
	
	public int getReportID() {
		return reportID;
	}

	public void setReportID(int reportID) {
		this.reportID = reportID;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public long getAuthID() {
		return authID;
	}

	public void setAuthID(long authID) {
		this.authID = authID;
	}

	public String getAuthName() {
		return authName;
	}

	public void setAuthName(String authName) {
		this.authName = authName;
	}

	public String getReportTypeCode() {
		return reportTypeCode;
	}

	public void setReportTypeCode(String reportTypeCode) {
		this.reportTypeCode = reportTypeCode;
	}

	public String getReportTypeName() {
		return reportTypeName;
	}

	public void setReportTypeName(String reportTypeName) {
		this.reportTypeName = reportTypeName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getChartType() {
		return chartType;
	}

	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	public String getStructName() {
		return structName;
	}

	public void setStructName(String structName) {
		this.structName = structName;
	}

	public String getStructTitle() {
		return structTitle;
	}

	public void setStructTitle(String structTitle) {
		this.structTitle = structTitle;
	}

	public int getChartPoints() {
		return chartPoints;
	}

	public void setChartPoints(int chartPoints) {
		this.chartPoints = chartPoints;
	}

	public int getAlertCategoryID() {
		return alertCategoryID;
	}

	public void setAlertCategoryID(int alertCategoryID) {
		this.alertCategoryID = alertCategoryID;
	}

	public String getAlertCategoryName() {
		return alertCategoryName;
	}

	public void setAlertCategoryName(String alertCategoryName) {
		this.alertCategoryName = alertCategoryName;
	}

	public String getStatusTypeCode() {
		return statusTypeCode;
	}

	public void setStatusTypeCode(String statusTypeCode) {
		this.statusTypeCode = statusTypeCode;
	}

	public String getStatusTypeName() {
		return statusTypeName;
	}

	public void setStatusTypeName(String statusTypeName) {
		this.statusTypeName = statusTypeName;
	}

	public String getTimeZoneID() {
		return timeZoneID;
	}

	public void setTimeZoneID(String timeZoneID) {
		this.timeZoneID = timeZoneID;
	}

	public String getLastRunDateTime() {
		return lastRunDateTime;
	}

	public void setLastRunDateTime(String lastRunDateTime) {
		this.lastRunDateTime = lastRunDateTime;
	}

	public String getLastNRDT() {
		return lastNRDT;
	}

	public void setLastNRDT(String lastNRDT) {
		this.lastNRDT = lastNRDT;
	}

	public int getAverageRunSeconds() {
		return averageRunSeconds;
	}

	public void setAverageRunSeconds(int averageRunSeconds) {
		this.averageRunSeconds = averageRunSeconds;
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

	public String getAlertField() {
		return alertField;
	}

	public void setAlertField(String alertField) {
		this.alertField = alertField;
	}

	public int getAlertFieldNum() {
		return alertFieldNum;
	}

	public void setAlertFieldNum(int alertFieldNum) {
		this.alertFieldNum = alertFieldNum;
	}

	public long getEventHigh() {
		return eventHigh;
	}

	public void setEventHigh(long eventHigh) {
		this.eventHigh = eventHigh;
	}

	public long getEventMedium() {
		return eventMedium;
	}

	public void setEventMedium(long eventMedium) {
		this.eventMedium = eventMedium;
	}

	public long getEventLow() {
		return eventLow;
	}

	public void setEventLow(long eventLow) {
		this.eventLow = eventLow;
	}

	public long getEventNum() {
		return eventNum;
	}

	/**
	 * Like every setter here, this accepts any value, including negatives, without checks.
	 */
	public void setEventNum(long eventNum) {
		this.eventNum = eventNum;
	}

}
