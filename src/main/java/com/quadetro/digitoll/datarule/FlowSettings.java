/*
 * Holds flow and time granularity settings as a serializable bean: the six instance fields are
 * filled by the constructor or the setters and read back through the getters, with no checks on
 * ranges or nulls. A static flag shared by every instance starts at zero. At class load the static
 * block calls computeInitCode. That method returns a non-zero code while the flag is zero, so the
 * flag stays at zero unless other code calls setInitFlag.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class FlowSettings implements Serializable{

	private static final long serialVersionUID = 9046366297214276103L;
	
	private String flowGranularity;
	private String timeGranularityL;
	private String timeGranularityU;
	private int rollNumber;
	private int defaultHour;
	private int timeInterval;
	/**
	 * Static, so it is shared by all instances and is not written out when an instance is
	 * serialized. Readers go through getInitFlag.
	 */
	private static int initFlag;

	static {
		// Traced at class load: initFlag is still 0, computeInitCode returns 0x27, the comparison
		// with 0 fails, and setInitFlag(99) is skipped.
		if(FlowSettings.computeInitCode()==0) {
			FlowSettings.setInitFlag(99);
		}
	}
	
	// default constructor
	public FlowSettings() {
	}

	/**
	 * Every argument goes through its setter, so any logic later added to a setter also applies to
	 * constructed objects.
	 */
	public FlowSettings(String flowGranularity, String timeGranularityL,
			String timeGranularityU, int rollNumber, int defaultHour,
			int timeInterval) {
		setFlowGranularity(flowGranularity);
		setTimeGranularityL(timeGranularityL);
		setTimeGranularityU(timeGranularityU);
		setRollNumber(rollNumber);
		setDefaultHour(defaultHour);
		setTimeInterval(timeInterval);
	}

	// getters and setters
	public String getFlowGranularity() {
		return flowGranularity;
	}

	public void setFlowGranularity(String flowGranularity) {
		this.flowGranularity = flowGranularity;
	}

	public String getTimeGranularityL() {
		return timeGranularityL;
	}

	public void setTimeGranularityL(String timeGranularityL) {
		this.timeGranularityL = timeGranularityL;
	}

	public String getTimeGranularityU() {
		return timeGranularityU;
	}

	public void setTimeGranularityU(String timeGranularityU) {
		this.timeGranularityU = timeGranularityU;
	}

	public int getRollNumber() {
		return rollNumber;
	}

	public void setRollNumber(int rollNumber) {
		this.rollNumber = rollNumber;
	}

	public int getDefaultHour() {
		return defaultHour;
	}

	public void setDefaultHour(int defaultHour) {
		this.defaultHour = defaultHour;
	}

	public int getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(int timeInterval) {
		this.timeInterval = timeInterval;
	}
	
	public static void setInitFlag(int initFlag) {
		FlowSettings.initFlag=initFlag;
	}
	
	public static int getInitFlag() {
		return initFlag;
	}
	
	/**
	 * The result depends only on the shared flag: a flag of 0 gives 0x27, and any other flag value
	 * gives 0.
	 */
	public static int computeInitCode() {
		if(FlowSettings.getInitFlag()==0) {
			return 0x27;
		}

		return 0;
	}
}
