/*
 * Serializable pair of a priority number and its display name, set either by the two-argument
 * constructor through the setters or left at 0 and null by the no-argument one; neither value is
 * checked.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportPriority implements Serializable{
	


	private static final long serialVersionUID = 9046366297214278016L;

	

	private int priorityNumber;
	private String priorityName;
	
	
	
	public ReportPriority() {
		
	}

	
	
	/**
	 * Accepts any number, including negatives, and a null name.
	 */
	public ReportPriority(int priorityNumber, String priorityName) {	
		setPriorityNumber(priorityNumber);
		setPriorityName(priorityName);
	}



	public int getPriorityNumber() {
		return priorityNumber;
	}



	public void setPriorityNumber(int priorityNumber) {
		this.priorityNumber = priorityNumber;
	}



	public String getPriorityName() {
		return priorityName;
	}



	public void setPriorityName(String priorityName) {
		this.priorityName = priorityName;
	}

}
