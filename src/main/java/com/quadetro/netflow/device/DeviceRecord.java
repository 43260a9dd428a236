/*
 * Carries one device as a serializable bean: a numeric ID, the IP text and a name for it, and
 * group and zone numbers. The five-argument constructor sets each field through its setter, and
 * the empty one leaves the ID and numbers at zero and the strings at null.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class DeviceRecord implements Serializable {

	private static final long serialVersionUID = 9046366297214273003L;
	private long deviceID;
	/**
	 * Kept as unparsed text; no address format is checked, and null is accepted.
	 */
	private String deviceIP;
	private String deviceIPName;
	private int devGroupID;
	private int devZoneID;


	public DeviceRecord() {
		super();
	}

	public DeviceRecord(long deviceID, String deviceIP, String deviceIPName,
			int devGroupID, int devZoneID) {
		super();
		setDeviceID(deviceID);
		setDeviceIP(deviceIP);
		setDeviceIPName(deviceIPName);
		setDevGroupID(devGroupID);
		setDevZoneID(devZoneID);
	}

	public long getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}

	public String getDeviceIP() {
		return deviceIP;
	}

	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}

	public String getDeviceIPName() {
		return deviceIPName;
	}

	public void setDeviceIPName(String deviceIPName) {
		this.deviceIPName = deviceIPName;
	}

	public int getDevGroupID() {
		return devGroupID;
	}

	public void setDevGroupID(int devGroupID) {
		this.devGroupID = devGroupID;
	}

	public int getDevZoneID() {
		return devZoneID;
	}

	public void setDevZoneID(int devZoneID) {
		this.devZoneID = devZoneID;
	}
}
