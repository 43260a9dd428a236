/*
 * Serializable bean that holds one baseline entry identified by report ID, day, hour, sd and
 * itfIdx, plus averageMinutes, mergedHours and a map of BaselineMM values keyed by string. One
 * constructor copies these settings from a ReportBaseline, and another takes them as arguments.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Bean of Baseline
 **/

public class Baseline implements Serializable {

	private static final long serialVersionUID = 9046366297214210004L;
	private int reportID;
	private byte dayID;
	private String dayName;
	private byte hour;
	private String sd;
	public long itfIdx;
	private byte averageMinutes;
	private int mergedHours;
	/**
	 * Public and mutable, so callers can read or replace entries directly without a getter.
	 */
	public HashMap<String, BaselineMM> baselineMMmap;
	
	
	public Baseline() {
		super();
	}
	
	/**
	 * Leaves dayName null, and assigns the ReportBaseline's own map reference rather than a copy,
	 * so entries added through either object show up in both.
	 */
	public Baseline(int reportID,byte dayID,byte hour,String sd,long itfIdx,ReportBaseline reportBaseline) {
		 setReportID(reportID);
		 setDayID(dayID);
		 setHour(hour);
		 setSd(sd);
		 this.itfIdx = itfIdx;
		 setAverageMinutes(reportBaseline.averageMinutes);
		 setMergedHours(reportBaseline.mergedHours);
		    
		 baselineMMmap = reportBaseline.baselineMMmap;
	}
	
	/**
	 * Starts with a new empty map that no other object shares, unlike the ReportBaseline
	 * constructor.
	 */
	public Baseline(int reportID,byte dayID,String dayName,byte hour,String sd,long itfIdx,byte averageMinutes,int mergedHours) {
		 setReportID(reportID);
		 setDayID(dayID);
		 setDayName(dayName);
		 setHour(hour);
		 setSd(sd);
		 this.itfIdx = itfIdx;
		 setAverageMinutes(averageMinutes);
		 setMergedHours(mergedHours);
		    
		 baselineMMmap = new HashMap<String,BaselineMM>();
	}

	public int getReportID() {
		return reportID;
	}

	public void setReportID(int reportID) {
		this.reportID = reportID;
	}

	public byte getDayID() {
		return dayID;
	}

	public void setDayID(byte dayID) {
		this.dayID = dayID;
	}

	public String getDayName() {
		return dayName;
	}

	public void setDayName(String dayName) {
		this.dayName = dayName;
	}

	public byte getHour() {
		return hour;
	}

	public void setHour(byte hour) {
		this.hour = hour;
	}
	
	public String getSd() {
		return sd;
	}

	public void setSd(String sd) {
		this.sd = sd;
	}

	public byte getAverageMinutes() {
		return averageMinutes;
	}

	public void setAverageMinutes(byte averageMinutes) {
		this.averageMinutes = averageMinutes;
	}

	public int getMergedHours() {
		return mergedHours;
	}

	public void setMergedHours(int mergedHours) {
		this.mergedHours = mergedHours;
	}
}
