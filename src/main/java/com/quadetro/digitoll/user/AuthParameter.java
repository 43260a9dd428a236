/*
 * Serializable bean that binds one named parameter and its string value to a username, a long auth
 * ID and an int struct ID. The full constructor assigns every field through the setters, so any
 * check later added to a setter also runs at construction.
 */
package com.quadetro.digitoll.user;

import java.io.Serializable;

public class AuthParameter implements Serializable {
	/**
	 * Changing this value makes previously serialized AuthParameter objects fail to deserialize.
	 */
	private static final long serialVersionUID = 9046366297214278008L;

	/**
	 * A long, unlike the int structID, so storing it in an int would truncate large IDs.
	 */
	private long authID;
	private String username;
	private int structID;
	private String paramName;
	private String paramVal;

	public AuthParameter() {
	}
	public AuthParameter(final long authID, final String username,
			final int structID, final String paramName, final String paramVal) {
		setAuthID(authID);
		setUsername(username);
		setStructID(structID);
		setParamName(paramName);
		setParamVal(paramVal);
	}

	public long getAuthID() {
		return authID;
	}
	public void setAuthID(final long authID) {
		this.authID = authID;
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(final String username) {
		this.username = username;
	}

	public int getStructID() {
		return structID;
	}
	public void setStructID(final int structID) {
		this.structID = structID;
	}

	public String getParamName() {
		return paramName;
	}
	public void setParamName(final String paramName) {
		this.paramName = paramName;
	}

	public String getParamVal() {
		return paramVal;
	}
	public void setParamVal(final String paramVal) {
		this.paramVal = paramVal;
	}

}
