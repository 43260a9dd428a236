/*
 * Serializable holder for one report destination: a report ID, a destination code and a file type
 * code, an availability ID and a free-text detail. Both filled constructors assign through the
 * setters, so a check added to a setter also covers construction.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportDest implements Serializable {
	/**
	 * Pinned serialization ID; changing fields without care can stop earlier serialized objects
	 * from reading back.
	 */
	private static final long serialVersionUID = 9046366297214278009L;

	private int reportID;
	private String fileTypeCode;
	private String destinationCode;
	private int availableID;
	private String detail;
	
	
	public ReportDest() {
		
	}
	
	/**
	 * This shorter form leaves fileTypeCode null and availableID zero, so code reading those
	 * fields must allow for these defaults.
	 */
	public ReportDest(int reportID, String destinationCode, String detail) {
		setReportID(reportID);
		setDestinationCode(destinationCode);
		setDetail(detail);
	}
	
	public ReportDest(int reportID, String fileTypeCode, String destinationCode, int availableID, String detail) {
		setReportID(reportID);
		setFileTypeCode(fileTypeCode);
		setDestinationCode(destinationCode);
		setAvailableID(availableID);
		setDetail(detail);
	}
	
	
	public int getReportID() {
		return reportID;
	}
	public void setReportID(int reportID) {
		this.reportID = reportID;
	}
	public String getFileTypeCode() {
		return fileTypeCode;
	}
	public void setFileTypeCode(String fileTypeCode) {
		this.fileTypeCode = fileTypeCode;
	}
	public String getDestinationCode() {
		return destinationCode;
	}
	public void setDestinationCode(String destinationCode) {
		this.destinationCode = destinationCode;
	}
	public int getAvailableID() {
		return availableID;
	}
	public void setAvailableID(int availableID) {
		this.availableID = availableID;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
	
	
}
