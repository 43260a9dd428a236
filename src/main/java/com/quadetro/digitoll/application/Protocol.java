/*
 * Serializable value object carrying a protocol's numeric ID, name, description and a snapshot
 * time string; the full constructor sets the first three through setters and assigns snapshotTime
 * directly, as that field is public with no accessor.
 */
package com.quadetro.digitoll.application;

import java.io.Serializable;

public class Protocol implements Serializable {

	/**
	 * Fixed version ID, so stored instances deserialize only while this value matches the class.
	 */
	private static final long serialVersionUID = 9046366297214271004L;
	
	public Protocol() {
	}
	
	public Protocol(int protocolID, String protocolName, String description, String snapshotTime) {
		setProtocolID(protocolID);
		setProtocolName(protocolName);
		setDescription(description);
		this.snapshotTime = snapshotTime;
	}

	public int getProtocolID(){
		return this.protocolID;
	}
	
	public void setProtocolID(int protocolID){
		this.protocolID = protocolID;
	}
	
	public String getProtocolName(){
		return this.protocolName;
	}
	
	public void setProtocolName(String protocolName){
		this.protocolName = protocolName;
	}

	public String getDescription(){
		return this.description;
	}
	
	public void setDescription(String description){
		this.description = description;
	}
	
	private int protocolID;
	private String protocolName;
	private String description;
	
	public String snapshotTime;
	
}
