/*
 * Holds one named parameter value for a report, keyed by an integer report ID. The three-argument
 * constructor assigns every field through the setters, while the no-argument one leaves the ID
 * zero and both strings null.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportDef implements Serializable {
	/**
	 * Fixed so the serialized form does not depend on a hash computed from the class shape.
	 */
	private static final long serialVersionUID = 9046366297214278008L;

	private int reportID;
	private String paramName;
	private String paramVal;
	
	
	public ReportDef() {
		
	}
	
	public ReportDef(int reportID, String paramName, String paramVal) {
		setReportID(reportID);
		setParamName(paramName);
		setParamVal(paramVal);
	}
	
	
	public int getReportID() {
		return reportID;
	}
	public void setReportID(int reportID) {
		this.reportID = reportID;
	}
	public String getParamName() {
		return paramName;
	}
	public void setParamName(String paramName) {
		this.paramName = paramName;
	}
	public String getParamVal() {
		return paramVal;
	}
	public void setParamVal(String paramVal) {
		this.paramVal = paramVal;
	}
	
}
