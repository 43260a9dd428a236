/*
 * Serializable bean for one per-user setting: an attribute type, name and value with a
 * description, an editable flag byte and a long ID, each read and written through a plain getter
 * and setter. The no-argument constructor leaves every field at its default. The full constructor
 * passes each value through its setter, so any logic later added to a setter also runs at
 * construction.
 */
package com.quadetro.digitoll.user;

import java.io.Serializable;

public class User_INI implements Serializable{
	/**
	 * Fixed serialization version; changing it makes earlier serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = 9046366297214211001L;
	public User_INI(){}
	public User_INI(long authID, String username, String attrType, String attrName, String attrValue, byte isEditable, String description){
		this.setAuthID(authID);
		this.setUsername(username);
		this.setAttrType(attrType);
		this.setAttrName(attrName);
		this.setAttrValue(attrValue);
		this.setIsEditable(isEditable);
		this.setDescription(description);
	}

	public long getAuthID() {
		return authID;
	}


	public void setAuthID(long authID) {
		this.authID = authID;
	}


	public String getUsername() {
		return username;
	}


	public void setUsername(String username) {
		this.username = username;
	}


	public String getAttrType() {
		return attrType;
	}


	public void setAttrType(String attrType) {
		this.attrType = attrType;
	}


	public String getAttrName() {
		return attrName;
	}


	public void setAttrName(String attrName) {
		this.attrName = attrName;
	}


	public String getAttrValue() {
		return attrValue;
	}


	public void setAttrValue(String attrValue) {
		this.attrValue = attrValue;
	}


	public byte getIsEditable() {
		return isEditable;
	}


	public void setIsEditable(byte isEditable) {
		this.isEditable = isEditable;
	}


	public String getDescription() {
		return description;
	}


	public void setDescription(String description) {
		this.description = description;
	}


	private long authID;
	private String username;
	private String attrType;
	private String attrName;
	private String attrValue;
	private byte isEditable;
	private String description;
}
