/*
 * Records a TOS rule as a serializable bean: a numeric ID, a name and a free-text description. It
 * can be built empty or from all three values. The three-argument constructor stores each value
 * through its setter, so null or empty strings pass through unchanged.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class TosRule implements Serializable{

	/**
	 * Changing this value breaks deserialization of TosRule instances written under the old value.
	 */
	private static final long serialVersionUID = 9046366297214276007L;
	
	private int tosruleID;
	private String tosruleName;
	private String description;
	
	public TosRule(){
	}
	
	public TosRule(int tosruleID, String tosruleName, String description){
		setTosruleID(tosruleID);
		setTosruleName(tosruleName);
		setDescription(description);
	}

	public int getTosruleID() {
		return tosruleID;
	}

	public void setTosruleID(int tosruleID) {
		this.tosruleID = tosruleID;
	}

	public String getTosruleName() {
		return tosruleName;
	}

	public void setTosruleName(String tosruleName) {
		this.tosruleName = tosruleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
}
