/*
 * Serializable bean describing one device seen by a user: its long ID, IP text and name, plus the
 * int ID and name of its device group. The six-argument constructor routes each value through its
 * setter. The no-argument constructor leaves every string null and both IDs 0.
 */
package com.quadetro.digitoll.user;

import java.io.Serializable;

public class DeviceInfo implements Serializable {
	/**
	 * Holds the same number as AccountInfo's serialVersionUID. Java checks it per class, so the
	 * two do not clash, but changing it breaks reading older serialized DeviceInfo objects.
	 */
	private static final long serialVersionUID = 9046366297214270004L;

	private String username;
	private long deviceID;
	/**
	 * Kept as plain text; the setter stores whatever string it is given without parsing or
	 * validating an address.
	 */
	private String deviceIP;
	private String deviceName;
	private int devGroupID;
	private String devGroupName;

	public DeviceInfo() {
	}
	public DeviceInfo(final String username, final long deviceID,
			final String deviceIP, final String deviceName,
			final int devGroupID, final String devGroupName) {
		setUsername(username);
		setDeviceID(deviceID);
		setDeviceIP(deviceIP);
		setDeviceName(deviceName);
		setDevGroupID(devGroupID);
		setDevGroupName(devGroupName);
	}

	public String getUsername() {
		return username;
	}
	public void setUsername(final String username) {
		this.username = username;
	}

	public long getDeviceID() {
		return deviceID;
	}
	public void setDeviceID(final long deviceID) {
		this.deviceID = deviceID;
	}

	public String getDeviceIP() {
		return deviceIP;
	}
	public void setDeviceIP(final String deviceIP) {
		this.deviceIP = deviceIP;
	}

	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(final String deviceName) {
		this.deviceName = deviceName;
	}

	public int getDevGroupID() {
		return devGroupID;
	}
	public void setDevGroupID(final int devGroupID) {
		this.devGroupID = devGroupID;
	}

	public String getDevGroupName() {
		return devGroupName;
	}
	public void setDevGroupName(final String devGroupName) {
		this.devGroupName = devGroupName;
	}

}
