/*
 * A serializable value holder that pairs an int error code with a message and an action message
 * key, filled either through the three-argument constructor or the setters.
 */
package com.quadetro.digitoll.service;

import java.io.Serializable;

public class ServiceError implements Serializable
{
	private static final long	serialVersionUID	= 9046366297514272003L;

	private int errorCode;
	private String errorMessage;
	private String actionMessageKey;

	/**
	 * Leaves the error code at 0 and both strings null until the setters run.
	 */
	public ServiceError() {
	}

	/**
	 * Assigns each argument through its setter rather than directly.
	 */
	public ServiceError(int errorCode, String errorMessage,
			String actionMessagekey) {
		setErrorCode(errorCode);
		setErrorMessage(errorMessage);
		setActionMessageKey(actionMessagekey);
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public String getActionMessageKey() {
		return actionMessageKey;
	}

	public void setActionMessageKey(String actionMessageKey) {
		this.actionMessageKey = actionMessageKey;
	}
}
