/*
 * Serializable bean that pairs a username with an int account ID and an account name. The
 * three-argument constructor sets each value through its setter, while the no-argument constructor
 * leaves both strings null and the ID 0.
 */
package com.quadetro.digitoll.user;

import java.io.Serializable;

public class AccountInfo implements Serializable {
	/**
	 * Changing this value makes previously serialized AccountInfo objects fail to deserialize.
	 */
	private static final long serialVersionUID = 9046366297214270004L;

	private String username;
	private int accountID;
	private String accountName;

	public AccountInfo(){
	}
	public AccountInfo(final String username, final int accountID, final String accountName) {
		setUsername(username);
		setAccountID(accountID);
		setAccountName(accountName);
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(final String username) {
		this.username = username;
	}

	public int getAccountID() {
		return accountID;
	}
	public void setAccountID(final int accountID) {
		this.accountID = accountID;
	}

	public String getAccountName() {
		return accountName;
	}
	public void setAccountName(final String accountName) {
		this.accountName = accountName;
	}
}
