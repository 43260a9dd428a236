/*
 * Serializable holder that pairs each code in a report destination with a display name. File type
 * and destination each come as a code plus a name, and availability as an integer ID plus a name.
 * These sit alongside the report ID and a detail string, and the constructor sets all eight
 * through the setters.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportDestTN implements Serializable {
	/**
	 * Fixed so the stream identity of the class stays stable across recompiles.
	 */
	private static final long serialVersionUID = 9046366297214278010L;

	private int reportID;
	private String fileTypeCode;
	private String fileTypeName;
	private String destinationCode;
	private String destinationName;
	private int availableID;
	private String availableName;
	private String detail;
	
	
	/**
	 * Leaves both int fields at zero and every String null until the setters are called.
	 */
	public ReportDestTN() {
		
	}
	
	/**
	 * Each code is followed by its name, and both are Strings. Swapping a code with its name, or a
	 * destination with a file type, still compiles without notice.
	 */
	public ReportDestTN(int reportID, String fileTypeCode, String fileTypeName, String destinationCode, String destinationName, int availableID, String availableName, String detail) {
		setReportID(reportID);
		setFileTypeCode(fileTypeCode);
		setFileTypeName(fileTypeName);
		setDestinationCode(destinationCode);
		setDestinationName(destinationName);
		setAvailableID(availableID);
		setAvailableName(availableName);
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
	public String getFileTypeName() {
		return fileTypeName;
	}
	public void setFileTypeName(String fileTypeName) {
		this.fileTypeName = fileTypeName;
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
	public int getAvailableID() {
		return availableID;
	}
	public void setAvailableID(int availableID) {
		this.availableID = availableID;
	}
	public String getAvailableName() {
		return availableName;
	}
	public void setAvailableName(String availableName) {
		this.availableName = availableName;
	}
	public String getDetail() {
		return detail;
	}
	public void setDetail(String detail) {
		this.detail = detail;
	}

}
