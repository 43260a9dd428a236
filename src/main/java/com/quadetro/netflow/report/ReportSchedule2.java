/*
 * Serializable holder for a schedule id, type and detail text, filled either by the full
 * constructor or by the empty constructor followed by the setters.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportSchedule2 implements Serializable {

	/**
	 * Explicit version id that Java serialization compares against the stream's id.
	 */
	private static final long serialVersionUID = 9046366297214278009L;

	private int scheduleID;
	private String type;
	private String detail;
	
	/**
	 * Leaves scheduleID at 0 and type and detail at null until the setters run.
	 */
	public ReportSchedule2(){
	}
	
	public ReportSchedule2(int scheduleID_, String type_, String detail_){
		setScheduleID(scheduleID_);
		setType(type_);
		setDetail(detail_);
	}

	public int getScheduleID() { return scheduleID; }
	public void setScheduleID(int scheduleID) { this.scheduleID = scheduleID; }

	public String getType() { return type; }
	public void setType(String type) { this.type = type; }

	public String getDetail() { return detail; }
	public void setDetail(String detail) { this.detail = detail; }

}
