/*
 * Serializable entry pairing a destination code with its display name and an integer orderNo, each
 * assigned through the setters by the three-argument constructor.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportDestType implements Serializable {
	private static final long serialVersionUID = 9046366297214278011L;

	private int orderNo;
	private String destinationCode;
	private String destinationName;
	
	
	public ReportDestType() {
		
	}
	
	/**
	 * Assigns through the setters, so any check later added to a setter also applies here.
	 */
	public ReportDestType(int orderNo, String destinationCode, String destinationName) {
		setOrderNo(orderNo);
		setDestinationCode(destinationCode);
		setDestinationName(destinationName);
	}
	
	
	public int getOrderNo() {
		return orderNo;
	}
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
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

}
