/*
 * Holds one baseline rule for a report as a serializable bean: the report ID, a baseline field, a
 * relational-operator string, a percentage and exceptional-hour data, all stored as given with no
 * validation.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class BaselineBuildRel implements Serializable {

	/**
	 * Kept fixed so that serialized instances still deserialize after compatible changes to the
	 * class.
	 */
	private static final long serialVersionUID = 9046366297214210002L;

	private int reportID;

	private String baselineField;

	/**
	 * Public, and set by neither constructor nor any setter, so it stays 0 unless a caller assigns
	 * it directly.
	 */
	public int alertMeterID; //meter ID

	private String relOP;

	private int percentage;

	private int exceptionalHours;

	private String lastExceptionalHR;

	public BaselineBuildRel() {
		
	}

	/**
	 * Passes each argument through its setter, so any logic later added to a setter also applies
	 * here.
	 */
	public BaselineBuildRel(int reportID, String baselineField, String relOP,
			int percentage, int exceptionalHours, String lastExceptionalHR) {
		
		this.setReportID(reportID);
		this.setBaselineField(baselineField);
		this.setRelOP(relOP);
		this.setPercentage(percentage);
		this.setExceptionalHours(exceptionalHours);
		this.setLastExceptionalHR(lastExceptionalHR);
	}

	public int getReportID() {
		return reportID;
	}

	public void setReportID(int reportID) {
		this.reportID = reportID;
	}

	public String getBaselineField() {
		return baselineField;
	}

	public void setBaselineField(String baselineField) {
		this.baselineField = baselineField;
	}

	public String getRelOP() {
		return relOP;
	}

	public void setRelOP(String relOP) {
		this.relOP = relOP;
	}

	public int getPercentage() {
		return percentage;
	}

	public void setPercentage(int percentage) {
		this.percentage = percentage;
	}

	public int getExceptionalHours() {
		return exceptionalHours;
	}

	public void setExceptionalHours(int exceptionalHours) {
		this.exceptionalHours = exceptionalHours;
	}

	public String getLastExceptionalHR() {
		return lastExceptionalHR;
	}

	public void setLastExceptionalHR(String lastExceptionalHR) {
		this.lastExceptionalHR = lastExceptionalHR;
	}
}
