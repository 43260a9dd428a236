/*
 * Holds one alert's attributes as plain mutable fields: its device group, struct, report type,
 * category, status, owner and authorisation, plus timing data from its runs. Values come in either
 * through the all-arguments constructor, which only hands each parameter to its setter, or through
 * the no-argument constructor followed by separate setter calls. Getters return each field as
 * stored, and no method validates anything, so nulls and any numbers are kept exactly as given.
 */
package com.quadetro.netflow.alertapply;

import java.io.Serializable;

public class DeviceGroupAlert implements Serializable {

	/**
	 * Keeping this fixed lets instances serialized earlier still be read after compatible edits to
	 * the class. Changing it makes Java serialization reject those older streams with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214273001L;
	private int devGroupID;
	private String devGroupName;
	private int structID;
	private String structName;
	private String structTitle;
	private int alertID;
	private String alertTitle;
	private String owner;
	/**
	 * This id alone is a long, so its constructor argument and setter take a long, while every
	 * other id is an int.
	 */
	private long authID;
	private String authName;
	private String reportTypeCode;
	private String reportTypeName;
	private String description;
	private int chartType;
	private int alertCategoryID;
	private String alertCategoryName;
	private String statusTypeCode;
	private String statusTypeName;
	private String timeZoneID;
	/**
	 * Both run-time values are kept as raw strings and never parsed here, so their format is
	 * whatever the caller supplies.
	 */
	private String lastRunDateTime;
	private String lastNRDT;
	private int averageRunSeconds;
	

	/**
	 * Leaves every String field null and every numeric field zero until the setters are called.
	 */
	public DeviceGroupAlert() { 
		
	}

	/**
	 * Arguments are matched by position only. Swapping two of the same type, such as structName
	 * and structTitle, still compiles but puts each value in the other's field.
	 */
	public DeviceGroupAlert (int devGroupID, 
			String devGroupName, 
			int structID, 
			String structName, 
			String structTitle,
			int alertID,
			String alertTitle,
			String owner,
			long authID,
			String authName,
			String reportTypeCode,
			String reportTypeName,
			String description,
			int chartType,
			int alertCategoryID,
			String alertCategoryName,
			String statusTypeCode,
			String statusTypeName,
			String timeZoneID,
			String lastRunDateTime,
			String lastNRDT, 
			int averageRunSeconds) {
		
		// The setters run in a different order from the parameters, which is harmless because each
		// setter writes only its own field.
		this.setDevGroupID(devGroupID);
		this.setDevGroupName(devGroupName);
		this.setStructID(structID);
		this.setAlertID(alertID);
		this.setAlertTitle(alertTitle);
		this.setOwner(owner);
		this.setAuthID(authID);
		this.setAuthName(authName);
		this.setReportTypeCode(reportTypeCode);
		this.setReportTypeName(reportTypeName);
		this.setDescription(description);
		this.setChartType(chartType);
		this.setStructName(structName);
		this.setStructTitle(structTitle);
		this.setAlertCategoryID(alertCategoryID);
		this.setAlertCategoryName(alertCategoryName);
		this.setStatusTypeCode(statusTypeCode);
		this.setStatusTypeName(statusTypeName);
		this.setTimeZoneID(timeZoneID);
		this.setLastRunDateTime(lastRunDateTime);
		this.setLastNRDT(lastNRDT);
		this.setAverageRunSeconds(averageRunSeconds);
	}

	public int getDevGroupID() {
		return devGroupID;
	}

	public void setDevGroupID(int devGroupID) {
		this.devGroupID = devGroupID;
	}

	public String getDevGroupName() {
		return devGroupName;
	}

	public void setDevGroupName(String devGroupName) {
		this.devGroupName = devGroupName;
	}

	public int getStructID() {
		return structID;
	}

	public void setStructID(int structID) {
		this.structID = structID;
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

	public int getAlertID() {
		return alertID;
	}

	public void setAlertID(int alertID) {
		this.alertID = alertID;
	}

	public String getAlertTitle() {
		return alertTitle;
	}

	public void setAlertTitle(String alertTitle) {
		this.alertTitle = alertTitle;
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

	/**
	 * Any int is accepted as the chart type, with no range check.
	 */
	public void setChartType(int chartType) {
		this.chartType = chartType;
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

	/**
	 * Negative or zero values are stored unchanged, since nothing here checks the range.
	 */
	public void setAverageRunSeconds(int averageRunSeconds) {
		this.averageRunSeconds = averageRunSeconds;
	}
}
