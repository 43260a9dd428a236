package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class IPRule implements Serializable, RuleSummary {
	
	private static final long serialVersionUID = 9046366297214276001L;
	
	/**
	 * IP rule ID 
	 */
	private int ipruleID;
	/**
	 * IP rule name 
	 */
	private String ipruleName;
	/**
	 * description 
	 */
	private String description;
	
	/**
	 * Snapshot time
	 */
	public String snapshotTime;
	
	
	/**
	 * Constructor
	 */
	public IPRule(){
		
	}
	
	/**
	 * Constructor
	 * @param ipruleID IP rule ID 
	 * @param ipruleName IP rule name 
	 * @param description description 
	 * @param snapshotTime Snapshot time
	 */
	public IPRule(int ipruleID, String ipruleName, String description, String snapshotTime) {
		setIpruleID(ipruleID);
		setIpruleName(ipruleName);
		
		setDescription(description);
		
		this.snapshotTime = snapshotTime;
	}

	/**
	 * Get ID of the rule
	 */
	@Override
	public int getRuleID() {
		return ipruleID;
	}
	/**
	 * Get IP rule ID 
	 * @return IP rule ID 
	 */
	public int getIpruleID() {
		return ipruleID;
	}

	/**
	 * Set IP rule ID 
	 * @param ipruleID IP rule ID 
	 */
	public void setIpruleID(int ipruleID) {
		this.ipruleID = ipruleID;
	}

	/**
	 * Get name of the rule
	 */
	@Override
	public String getRuleName() {
		return ipruleName;
	}
	/**
	 * Get IP rule name 
	 * @return IP rule name 
	 */
	public String getIpruleName() {
		return ipruleName;
	}

	/**
	 * Set IP rule name 
	 * @param ipruleName IP rule name 
	 */
	public void setIpruleName(String ipruleName) {
		this.ipruleName = ipruleName;
	}

	/**
	 * Get description of the rule
	 */
	@Override
	public String getDescription() {
		return description;
	}
	
	/**
	 * Set description 
	 * @param description description 
	 */
	public void setDescription(String description) {
		this.description = description;
	}

}
