/*
 * Serializable JavaBean holding a device zone's integer ID and name plus a snapshot time string;
 * the ID and name go through setters and getters, while snapshotTime is a public field set
 * directly.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class DeviceZone implements Serializable {

	private static final long serialVersionUID = 9046366297214273001L;
	private int devZoneID;
	private String devZoneName;
	public String snapshotTime;

	public DeviceZone() {}

	public DeviceZone(int devZoneID, String devZoneName, String snapshotTime) {
		setDevZoneID(devZoneID);
		setDevZoneName(devZoneName);
		this.snapshotTime = snapshotTime;
	}

	public int getDevZoneID() {
		return devZoneID;
	}
	public void setDevZoneID(int devZoneID) {
		this.devZoneID = devZoneID;
	}

	public String getDevZoneName() {
		return devZoneName;
	}
	public void setDevZoneName(String devZoneName) {
		this.devZoneName = devZoneName;
	}
}
