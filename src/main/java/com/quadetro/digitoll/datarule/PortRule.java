/*
 * Holds one port rule's summary: its ID, name, description and a snapshot time, set through the
 * four-argument constructor or setters, with getRuleID and getRuleName answering the RuleSummary
 * contract from the port-specific fields.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

/**
 * The Class of Summary Information for Port Rule
 *
 */
public class PortRule implements Serializable, RuleSummary {

	private static final long serialVersionUID = 9046366297214276004L;

	/**
	 * Port Rule ID
	 */
	private int portruleID;
	
	/**
	 * Public and without accessors; only the four-argument constructor assigns it, so a
	 * default-constructed rule leaves it null.
	 */
	public String snapshotTime;
	
	/**
	 * Port Rule Name
	 */
	private String portruleName;
	
	
	/**
	 * Descriptions
	 */
	private String description;
	
	/**
	 * Constructor
	 */
	public PortRule(){
		
	}

	/**
	 * Construction method
	 * @param portruleID
	 * @param portruleName
	 * @param description
	 * @param snapshotTime
	 */
	public PortRule(final int portruleID, final String portruleName, 
			final String description, String snapshotTime){
		super();
		setPortruleID(portruleID);
		setPortruleName(portruleName);
		setDescription(description);
		this.snapshotTime = snapshotTime;
	}
	
	/**
	 * Returns the same ID as getPortruleID, so both views of a rule always agree.
	 */
	@Override
	public int getRuleID(){
		return portruleID;
	}

	public int getPortruleID() {
		return portruleID;
	}

	public void setPortruleID(int portruleID) {
		this.portruleID = portruleID;
	}
	
	@Override
	public String getRuleName() {
		return portruleName;
	}

	public String getPortruleName() {
		return portruleName;
	}

	public void setPortruleName(String portruleName) {
		this.portruleName = portruleName;
	}


	@Override
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
