package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class ASNRule implements Serializable, RuleSummary {
	private static final long serialVersionUID = 9046366297214276007L;

	/**
	 * ASN rule ID 
	 */
	private int asnruleID;
	/**
	 * ASN rule name 
	 */
	private String asnruleName;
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
	public ASNRule(){
		
	}
	
	/**
	 * Constructor
	 * @param asnruleID ASN rule ID 
	 * @param asnruleName ASN rule name 
	 * @param description description 
	 * @param snapshotTime Snapshot time
	 */
	public ASNRule(int asnruleID, String asnruleName, String description, String snapshotTime) {
		setAsnruleID(asnruleID);
		setAsnruleName(asnruleName);
		
		setDescription(description);
		
		this.snapshotTime = snapshotTime;
	}

	/**
	 * Get ID of the rule
	 */
	@Override
	public int getRuleID() {
		return asnruleID;
	}
	/**
	 * Get ASN rule ID 
	 * @return ASN rule ID 
	 */
	public int getAsnruleID() {
		return asnruleID;
	}

	/**
	 * Set ASN rule ID 
	 * @param asnruleID ASN rule ID 
	 */
	public void setAsnruleID(int asnruleID) {
		this.asnruleID = asnruleID;
	}

	/**
	 * Get name of the rule
	 */
	@Override
	public String getRuleName() {
		return asnruleName;
	}
	/**
	 * Get ASN rule name 
	 * @return ASN rule name 
	 */
	public String getAsnruleName() {
		return asnruleName;
	}

	/**
	 * Set ASN rule name 
	 * @param asnruleName ASN rule name 
	 */
	public void setAsnruleName(String asnruleName) {
		this.asnruleName = asnruleName;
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
