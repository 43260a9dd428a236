package com.quadetro.digitoll.application;

import java.io.Serializable;

public class DSPHB implements Serializable{

	private static final long serialVersionUID = 9046366297214271008L;

	private int phbId;
	private String phbBit;
	private String phbName;
	private String description;
	public String snapshotTime;
	
	public DSPHB(){
		
	}
	public DSPHB(int phbId,String phbBit,String phbName,String description,String snapshotTime){
		this.setPHBID(phbId);
		this.setPHBBit(phbBit);
		this.setPHBName(phbName);
		this.setDescription(description);
		this.snapshotTime = snapshotTime;
	}
	
	/**
	 * @return the phbId
	 */
	public int getPHBID() {
		return phbId;
	}
	/**
	 * @param phbId the phbId to set
	 */
	public void setPHBID(int phbId) {
		this.phbId = phbId;
	}
	/**
	 * @return the phbBit
	 */
	public String getPHBBit() {
		return phbBit;
	}
	/**
	 * @param phbBit the phbBit to set
	 */
	public void setPHBBit(String phbBit) {
		this.phbBit = phbBit;
	}
	/**
	 * @return the phbName
	 */
	public String getPHBName() {
		return phbName;
	}
	/**
	 * @param phbName the phbName to set
	 */
	public void setPHBName(String phbName) {
		this.phbName = phbName;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
}
