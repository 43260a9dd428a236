/*
 * Serializable record tying a destination, by code and name, and a file type, by code and name, to
 * a schedule ID, along with a free-text detail. Unlike the report-keyed holders, it carries no
 * report ID.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportDestinationTN implements Serializable {
	/**
	 * Fixed so the serialization identity does not change on recompile. It must stay the same for
	 * stored or transmitted instances to read back.
	 */
	private static final long serialVersionUID = 9046366297214278010L;

	private int scheduleID;
	private String destinationCode;
	private String destinationName;
	private String fileTypeCode;
	private String fileTypeName;
	private String detail;
	
	
	public ReportDestinationTN() {
		
	}
	
	/**
	 * Destination arguments come before file type arguments, the reverse of the ReportDestTN
	 * constructor, so check positions when moving values between the two.
	 */
	public ReportDestinationTN(int scheduleID, String destinationCode, String destinationName, String fileTypeCode, String fileTypeName, String detail) {
		setScheduleID(scheduleID);
		setDestinationCode(destinationCode);
		setDestinationName(destinationName);
		setFileTypeCode(fileTypeCode);
		setFileTypeName(fileTypeName);
		setDetail(detail);
	}
	
	
	public int getScheduleID() {
		return scheduleID;
	}
	public void setScheduleID(int scheduleID) {
		this.scheduleID = scheduleID;
	}
	public String getDestinationCode() {
		return destinationCode;
	}
	public void setDestinationCode(String destinationCode) {
		this.destinationCode = destinationCode;
	}
	public String getDestinationName() {
		return destinationName;
	}
	public void setDestinationName(String destinationName) {
		this.destinationName = destinationName;
	}
	public String getFileTypeCode() {
		return fileTypeCode;
	}
	public void setFileTypeCode(String fileTypeCode) {
		this.fileTypeCode = fileTypeCode;
	}
	public String getFileTypeName() {
		return fileTypeName;
	}
	public void setFileTypeName(String fileTypeName) {
		this.fileTypeName = fileTypeName;
	}

	public String getDetail() {
		return detail;
	}

	public void setDetail(String detail) {
		this.detail = detail;
	}
	
	
}
