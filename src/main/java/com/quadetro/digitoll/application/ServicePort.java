/*
 * Serializable value object describing a service port by number, description and port name, plus a
 * snapshot time string; the full constructor sets the first three through setters and assigns the
 * public snapshotTime field directly.
 */
package com.quadetro.digitoll.application;

import java.io.Serializable;

public class ServicePort implements Serializable {

	/**
	 * Explicit version ID checked on deserialization; it is one above the value used by Protocol.
	 */
	private static final long serialVersionUID = 9046366297214271005L;
	
	public ServicePort() {
	}

	public ServicePort(int portNumber, String description, String portNumName, String snapshotTime) {
		setPortNumber(portNumber);
		setDescription(description);
		setPortNumName(portNumName);
		this.snapshotTime = snapshotTime;
	}
	public int getPortNumber(){
		return this.portNumber;
	}
	public void setPortNumber(int portNumber){
		this.portNumber = portNumber;
	}
	public String getDescription(){
		return this.description;
	}
	public void setDescription(String description){
		this.description = description;
	}
	public String getPortNumName(){
		return this.portNumName;
	}
	public void setPortNumName(String portNumName){
		this.portNumName = portNumName;
	}
	
	private int portNumber;
	private String description;
	private String portNumName;
	
	public String snapshotTime;
	
}
