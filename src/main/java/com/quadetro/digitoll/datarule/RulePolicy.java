/*
 * Carries one rule policy as serializable data. It holds an ID, name, description, a
 * flowGranularity string, rollNumber, timeInterval, the down and up hour-entry and move-minute
 * values, and a snapshot time. The full constructor assigns every field except snapshotTime
 * through its setter. The no-argument constructor leaves ints at zero and strings null, and no
 * value is checked or derived.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class RulePolicy implements Serializable {
	
	/**
	 * Serialization version; changing it breaks reading back instances serialized under the
	 * current value.
	 */
	private static final long serialVersionUID = 9046366297214276010L;
	
	private int policyID;
	private String policyName;
	private String description;
	/**
	 * Stored as free text; no set of allowed values is enforced here.
	 */
	private String flowGranularity;
	private int rollNumber;
	/**
	 * No units or ranges are enforced for these ints; zero and negative values are kept as given.
	 */
	private int timeInterval;
	private int downHourEntry;
	private int downMoveMin;
	private int upHourEntry;
	private int upMoveMin;
	/**
	 * Public with no getter or setter; it is written only by the full constructor or directly by
	 * callers.
	 */
	public String snapshotTime;
	public RulePolicy() {
	}

	//ceate a RulePolicy object with the parameters
	public RulePolicy(int policyID, String policyName, String description, String flowGranularity, int rollNumber, int timeInterval,
			int downHourEntry, int downMoveMin,	int upHourEntry, int upMoveMin, String snapshotTime)
	{
			
		setPolicyID( policyID );
		setPolicyName( policyName );
		setDescription( description );
		setFlowGranularity( flowGranularity );
		setRollNumber( rollNumber );
		setTimeInterval( timeInterval );
		setDownHourEntry( downHourEntry );
		setDownMoveMin( downMoveMin );
		setUpHourEntry( upHourEntry );
		setUpMoveMin( upMoveMin );
		this.snapshotTime = snapshotTime;
	}

	public int getPolicyID() {
		return policyID;
	}

	public void setPolicyID(int policyID) {
		this.policyID = policyID;
	}

	public String getPolicyName() {
		return policyName;
	}

	public void setPolicyName(String policyName) {
		this.policyName = policyName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getFlowGranularity() {
		return flowGranularity;
	}

	public void setFlowGranularity(String flowGranularity) {
		this.flowGranularity = flowGranularity;
	}

	public int getRollNumber() {
		return rollNumber;
	}

	public void setRollNumber(int rollNumber) {
		this.rollNumber = rollNumber;
	}

	public int getTimeInterval() {
		return timeInterval;
	}

	public void setTimeInterval(int timeInterval) {
		this.timeInterval = timeInterval;
	}

	public int getDownHourEntry() {
		return downHourEntry;
	}

	public void setDownHourEntry(int downHourEntry) {
		this.downHourEntry = downHourEntry;
	}

	public int getDownMoveMin() {
		return downMoveMin;
	}

	public void setDownMoveMin(int downMoveMin) {
		this.downMoveMin = downMoveMin;
	}

	public int getUpHourEntry() {
		return upHourEntry;
	}

	public void setUpHourEntry(int upHourEntry) {
		this.upHourEntry = upHourEntry;
	}

	public int getUpMoveMin() {
		return upMoveMin;
	}

	public void setUpMoveMin(int upMoveMin) {
		this.upMoveMin = upMoveMin;
	}
}
