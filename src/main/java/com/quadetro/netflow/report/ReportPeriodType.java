/*
 * Serializable value holder for one report period type: an order number, a code, a display name, a
 * frequency name and an execution time split into minute, hour, day, month and year. The full
 * constructor copies each argument through its setter. The no-argument constructor leaves strings
 * null and numbers 0. No member checks ranges or nulls.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportPeriodType implements Serializable{
	


	/**
	 * Changing this value makes earlier serialized forms fail to deserialize.
	 */
	private static final long serialVersionUID = 9046366297214278015L;
	
	private int orderNo;
	private String periodTypeCode;
	private String periodTypeName;
	private String frequencyName;
	
	/**
	 * Minute, hour, day and month fit in a signed byte (-128 to 127) and the year in a short (up
	 * to 32767). Callers passing int values must cast, and nothing rejects out-of-range input such
	 * as minute 75.
	 */
	private byte executionMinute;
	private byte executionHour;
	private byte executionDay;
	private byte executionMonth;
	private short executionYear;
	
	public ReportPeriodType(){
		
	}
	
	

	/**
	 * Stores values through the public setters, so a subclass that overrides a setter changes what
	 * this constructor keeps.
	 */
	public ReportPeriodType(int orderNo, String periodTypeCode, String periodTypeName, String frequencyName,
			byte executionMinute, byte executionHour, byte executionDay, byte executionMonth, short executionYear) {
		super();
		setOrderNo(orderNo);
		setPeriodTypeCode(periodTypeCode);
		setPeriodTypeName(periodTypeName);
		setFrequencyName(frequencyName);
		setExecutionMinute(executionMinute);
		setExecutionHour(executionHour);
		setExecutionDay(executionDay);
		setExecutionMonth(executionMonth);
		setExecutionYear(executionYear);
	}



	public int getOrderNo() {
		return orderNo;
	}



	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}



	public String getPeriodTypeCode() {
		return periodTypeCode;
	}



	public void setPeriodTypeCode(String periodTypeCode) {
		this.periodTypeCode = periodTypeCode;
	}



	public String getPeriodTypeName() {
		return periodTypeName;
	}



	public void setPeriodTypeName(String periodTypeName) {
		this.periodTypeName = periodTypeName;
	}



	public String getFrequencyName() {
		return frequencyName;
	}



	public void setFrequencyName(String frequencyName) {
		this.frequencyName = frequencyName;
	}



	

	
	public byte getExecutionMinute() {
		return executionMinute;
	}



	public void setExecutionMinute(byte executionMinute) {
		this.executionMinute = executionMinute;
	}



	public byte getExecutionHour() {
		return executionHour;
	}



	public void setExecutionHour(byte executionHour) {
		this.executionHour = executionHour;
	}



	public byte getExecutionDay() {
		return executionDay;
	}



	public void setExecutionDay(byte executionDay) {
		this.executionDay = executionDay;
	}



	public byte getExecutionMonth() {
		return executionMonth;
	}



	public void setExecutionMonth(byte executionMonth) {
		this.executionMonth = executionMonth;
	}



	public short getExecutionYear() {
		return executionYear;
	}



	public void setExecutionYear(short executionYear) {
		this.executionYear = executionYear;
	}

}
