/*
 * Holds one network interface of a device as a serializable bean: identifiers, the device it
 * belongs to, inbound and outbound bandwidth and threshold values, display and flow flags, a
 * group, and the device and interface it links to. The full constructor passes every argument
 * through its setter, so any check later added to a setter also covers construction. The
 * no-argument constructor leaves numbers at zero and strings at null. No field is validated or
 * derived from another.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class DeviceInterface implements Serializable {

	/**
	 * Fixed stream version; changing it makes instances serialized under the current value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214273005L;
	private int intID;
	private String interfaceNumName;
	private long deviceID;
	private long interfaceNumber;
	/**
	 * The two bandwidth and two threshold fields accept any long, zero and negative included, and
	 * nothing here relates a threshold to its bandwidth.
	 */
	private long inBandwidth;
	private long inThreshold;
	private long outBandwidth;
	private long outThreshold;
	private String description;
	/**
	 * The three flags are plain bytes, not booleans, so any value from -128 to 127 is stored as
	 * given.
	 */
	private byte status;
	private byte isHide;
	private byte flowEnabled;
	private int itfGroupID;
	/**
	 * Set independently of deviceID and interfaceNumber; this class never builds it from them or
	 * keeps them in step.
	 */
	private String devIDItfIdx;
	/**
	 * Zero after the no-argument constructor, since nothing assigns a default.
	 */
	private long linkDeviceID;
	private long linkItfIdx;

	public DeviceInterface() {
		super();
	}

	public DeviceInterface(int intID, String interfaceNumName, long deviceID,
			long interfaceNumber, long inBandwidth, long inThreshold,
			long outBandwidth, long outThreshold, String description,
			byte status, byte isHide, byte flowEnabled, int itfGroupID,
			String devIDItfIdx, long linkDeviceID, long linkItfIdx) {
		super();
		setIntID(intID);
		setInterfaceNumName(interfaceNumName);
		setDeviceID(deviceID);
		setInterfaceNumber(interfaceNumber);
		setInBandwidth(inBandwidth);
		setInThreshold(inThreshold);
		setOutBandwidth(outBandwidth);
		setOutThreshold(outThreshold);
		setDescription(description);
		setStatus(status);
		setIsHide(isHide);
		setFlowEnabled(flowEnabled);
		setItfGroupID(itfGroupID);
		setDevIDItfIdx(devIDItfIdx);
		setLinkDeviceID(linkDeviceID);
		setLinkItfIdx(linkItfIdx);
	}

	public int getIntID() {
		return intID;
	}

	public void setIntID(int intID) {
		this.intID = intID;
	}

	public String getInterfaceNumName() {
		return interfaceNumName;
	}

	public void setInterfaceNumName(String interfaceNumName) {
		this.interfaceNumName = interfaceNumName;
	}

	public long getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}

	public long getInterfaceNumber() {
		return interfaceNumber;
	}

	public void setInterfaceNumber(long interfaceNumber) {
		this.interfaceNumber = interfaceNumber;
	}

	public long getInBandwidth() {
		return inBandwidth;
	}

	public void setInBandwidth(long inBandwidth) {
		this.inBandwidth = inBandwidth;
	}

	public long getInThreshold() {
		return inThreshold;
	}

	public void setInThreshold(long inThreshold) {
		this.inThreshold = inThreshold;
	}

	public long getOutBandwidth() {
		return outBandwidth;
	}

	public void setOutBandwidth(long outBandwidth) {
		this.outBandwidth = outBandwidth;
	}

	public long getOutThreshold() {
		return outThreshold;
	}

	public void setOutThreshold(long outThreshold) {
		this.outThreshold = outThreshold;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public byte getStatus() {
		return status;
	}

	public void setStatus(byte status) {
		this.status = status;
	}

	public byte getIsHide() {
		return isHide;
	}

	public void setIsHide(byte isHide) {
		this.isHide = isHide;
	}

	public byte getFlowEnabled() {
		return flowEnabled;
	}

	public void setFlowEnabled(byte flowEnabled) {
		this.flowEnabled = flowEnabled;
	}

	public int getItfGroupID() {
		return itfGroupID;
	}

	public void setItfGroupID(int itfGroupID) {
		this.itfGroupID = itfGroupID;
	}

	public String getDevIDItfIdx() {
		return devIDItfIdx;
	}

	public void setDevIDItfIdx(String devIDItfIdx) {
		this.devIDItfIdx = devIDItfIdx;
	}

	public long getLinkDeviceID() {
		return linkDeviceID;
	}

	public void setLinkDeviceID(long linkDeviceID) {
		this.linkDeviceID = linkDeviceID;
	}

	public long getLinkItfIdx() {
		return linkItfIdx;
	}

	public void setLinkItfIdx(long linkItfIdx) {
		this.linkItfIdx = linkItfIdx;
	}
}
