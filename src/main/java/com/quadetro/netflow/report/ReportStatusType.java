/*
 * Serializable holder for one status type: an order number with its code and display name. The
 * three-argument constructor sets each value through its setter, the no-argument one leaves them 0
 * and null, and nothing validates them.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportStatusType implements Serializable{
	


	private static final long serialVersionUID = 9046366297214278017L;
	
	

	private int orderNo;
	private String statusTypeCode;
	private String statusTypeName;

	
	
	
	
	public ReportStatusType() {

		
	}
	
	
	
	/**
	 * Duplicate order numbers or codes are not detected here; each instance stands alone.
	 */
	public ReportStatusType(int orderNo, String statusTypeCode, String statusTypeName) {	
		setOrderNo(orderNo);
		setStatusTypeCode(statusTypeCode);
		setStatusTypeName(statusTypeName);
	}



	

	
	public int getOrderNo() {
		return orderNo;
	}



	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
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

}
