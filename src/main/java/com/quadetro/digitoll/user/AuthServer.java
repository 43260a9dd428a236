/*
 * Holds a numeric ID and a name as a mutable bean, filled in by the two-argument constructor or by
 * the setters.
 */
package com.quadetro.digitoll.user;

public class AuthServer {
	private long authID;
	private String authName;

	/**
	 * This constructor leaves authID at 0 and authName null until the setters are called.
	 */
	public AuthServer() {		
	}
	
	public AuthServer(long authID, String authName) {
		setAuthID(authID);
		setAuthName(authName);
	}

	public long getAuthID() {
		return authID;
	}

	public void setAuthID(long authID) {
		this.authID = authID;
	}

	public String getAuthName() {
		return authName;
	}

	public void setAuthName(String authName) {
		this.authName = authName;
	}
}
