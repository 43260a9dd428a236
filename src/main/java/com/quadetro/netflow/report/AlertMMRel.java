package com.quadetro.netflow.report;

import java.io.Serializable;

public class AlertMMRel implements Serializable {
	// Fields

	private static final long serialVersionUID = 9046366297214210004L;
	private int reportID;
	private String alertField;
	public int alertMeterID;
	private String relOP;
	private long value;
	private long valueScale;
	private int alertLevelID;
	private String alertLevelName;
	private int alertEventNum;
	private String lastAlertEventDT;

	// Constructors

	/** default constructor */
	public AlertMMRel() {
	}

	/** full constructor */
	public AlertMMRel(int reportID, String alertField, int alertMeterID,
			String relOP, long value, long valueScale, int alertLevelID,
			String alertLevelName, int alertEventNum, String lastAlertEventDT) {
		this.setReportID(reportID);
		this.setAlertField(alertField);
		this.alertMeterID = alertMeterID;
		this.setRelOP(relOP);
		this.setValue(value);
		this.setValueScale(valueScale);
		this.setAlertLevelID(alertLevelID);
		this.setAlertLevelName(alertLevelName);
		this.setAlertEventNum(alertEventNum);
		this.setLastAlertEventDT(lastAlertEventDT);
	}

	// Property accessors

	/**
	 * @return the reportID
	 */
	public int getReportID() {
		return reportID;
	}

	/**
	 * @param reportID the reportID to set
	 */
	public void setReportID(int reportID) {
		this.reportID = reportID;
	}

	/**
	 * @return the alertField
	 */
	public String getAlertField() {
		return alertField;
	}

	/**
	 * @param alertField the alertField to set
	 */
	public void setAlertField(String alertField) {
		this.alertField = alertField;
	}

	/**
	 * @return the relOP
	 */
	public String getRelOP() {
		return relOP;
	}

	/**
	 * @param relOP the relOP to set
	 */
	public void setRelOP(String relOP) {
		this.relOP = relOP;
	}

	/**
	 * @return the value
	 */
	public long getValue() {
		return value;
	}

	/**
	 * @param value the value to set
	 */
	public void setValue(long value) {
		this.value = value;
	}

	/**
	 * @return the valueScale
	 */
	public long getValueScale() {
		return valueScale;
	}

	/**
	 * @param valueScale the valueScale to set
	 */
	public void setValueScale(long valueScale) {
		this.valueScale = valueScale;
	}

	/**
	 * @return the alertLevelID
	 */
	public int getAlertLevelID() {
		return alertLevelID;
	}

	/**
	 * @param alertLevelID the alertLevelID to set
	 */
	public void setAlertLevelID(int alertLevelID) {
		this.alertLevelID = alertLevelID;
	}

	/**
	 * @return the alertLevelName
	 */
	public String getAlertLevelName() {
		return alertLevelName;
	}

	/**
	 * @param alertLevelName the alertLevelName to set
	 */
	public void setAlertLevelName(String alertLevelName) {
		this.alertLevelName = alertLevelName;
	}

	/**
	 * @return the alertEventNum
	 */
	public int getAlertEventNum() {
		return alertEventNum;
	}

	/**
	 * @param alertEventNum the alertEventNum to set
	 */
	public void setAlertEventNum(int alertEventNum) {
		this.alertEventNum = alertEventNum;
	}

	/**
	 * @return the lastAlertEventDT
	 */
	public String getLastAlertEventDT() {
		return lastAlertEventDT;
	}

	/**
	 * @param lastAlertEventDT the lastAlertEventDT to set
	 */
	public void setLastAlertEventDT(String lastAlertEventDT) {
		this.lastAlertEventDT = lastAlertEventDT;
	}
}
