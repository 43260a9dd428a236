/*
 * Serializable holder for one report type: an order number, a type code and a display name. The
 * three-argument constructor copies each through its setter, the no-argument one leaves them 0 and
 * null, and no value is validated.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportType implements Serializable{
	


	private static final long serialVersionUID = 9046366297214278018L;
	
	
	

	private int orderNo;
	private String reportTypeCode;
	private String reportTypeName;

	
	
	public ReportType() {
		
	}
	
	
	/**
	 * orderNo is only stored; nothing in this class sorts or compares instances by it.
	 */
	public ReportType(int orderNo, String reportTypeCode, String reportTypeName) {	
		setOrderNo(orderNo);
		setReportTypeCode(reportTypeCode);
		setReportTypeName(reportTypeName);
	}




	
	public int getOrderNo() {
		return orderNo;
	}



	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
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

}
