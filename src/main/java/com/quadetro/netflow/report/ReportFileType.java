/*
 * Serializable entry pairing a file type code with its display name and an integer orderNo, each
 * set through the setters by the three-argument constructor.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportFileType implements Serializable {
	/**
	 * Fixed so the serialized form keeps one identity across recompiles.
	 */
	private static final long serialVersionUID = 9046366297214278012L;

	private int orderNo;
	private String fileTypeCode;
	private String fileTypeName;
	

	/**
	 * Leaves orderNo zero and both strings null until set.
	 */
	public ReportFileType() {
		
	}
	
	public ReportFileType(int orderNo, String fileTypeCode, String fileTypeName) {
		setOrderNo(orderNo);
		setFileTypeCode(fileTypeCode);
		setFileTypeName(fileTypeName);
	}
	

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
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
	
}
