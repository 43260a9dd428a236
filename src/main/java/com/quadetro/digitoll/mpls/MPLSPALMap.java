package com.quadetro.digitoll.mpls;

import java.io.Serializable;

public class MPLSPALMap implements Serializable {
	private static final long serialVersionUID = 9046366297214273003L;
	private long deviceID;
	private String deviceIPAddr;
	private String deviceName;
	private String deviceAlias;
	private int label;
	private String labelStr;
	private int labelType;
	private String labelTypeName;
	private long IPPrefix;
	private String IPPrefixAddr;
	private int RDType;
	private String RDTypeName;
	private long RD;
	private String RDStr;
	private String name;
	private String allocatedDT;

	private static final String strings[];

	// Decodes the packed string table.
	static {
		String[] decoded = new String[3];
		int count = 0;
		String packed = "\t*[M=\b\u001d\u0007\t*[M=\b\u001d\u0000";
		int packedLength = "\t*[M=\b\u001d\u0007\t*[M=\b\u001d\u0000".length();
		char chunkLength = '\u0007';
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int key;
				switch (index % 7) {
				case 0:
					key = 109;
					break;
				case 1:
					key = 80;
					break;
				case 2:
					key = 63;
					break;
				case 3:
					key = 55;
					break;
				case 4:
					key = 89;
					break;
				case 5:
					key = 114;
					break;
				default:
					key = 121;
					break;
				}
				chars[index] = (char) (chars[index] ^ (84 ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) >= packedLength) {
				break;
			}
			chunkLength = packed.charAt(pos);
		}
		strings = decoded;
	}

	public MPLSPALMap() {
		deviceID = 0L;
		deviceIPAddr = strings[1];
		deviceName = "";
		deviceAlias = "";
		label = 0;
		labelStr = "";
		labelType = 0;
		labelTypeName = "";
		IPPrefix = 0L;
		IPPrefixAddr = strings[0];
		RDType = 0;
		RDTypeName = "";
		RD = 0L;
		RDStr = "";
		name = "";
		allocatedDT = strings[2];
	}

	public MPLSPALMap(long deviceID, String deviceIPAddr, String deviceName,
			String deviceAlias, int label, String labelStr, int labelType,
			String labelTypeName, long IPPrefix, String IPPrefixAddr,
			int RDType, String RDTypeName, long RD, String RDStr, String name,
			String allocatedDT) {
		setDeviceID(deviceID);
		setDeviceIPAddr(deviceIPAddr);
		setDeviceName(deviceName);
		setDeviceAlias(deviceAlias);
		setLabel(label);
		setLabelStr(labelStr);
		setLabelType(labelType);
		setLabelTypeName(labelTypeName);
		setIPPrefix(IPPrefix);
		setIPPrefixAddr(IPPrefixAddr);
		setRDType(RDType);
		setRDTypeName(RDTypeName);
		setRD(RD);
		setRDStr(RDStr);
		setName(name);
		setAllocatedDT(allocatedDT);
	}

	public long getDeviceID() {
		return deviceID;
	}

	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}

	public String getDeviceIPAddr() {
		return deviceIPAddr;
	}

	public void setDeviceIPAddr(String deviceIPAddr) {
		this.deviceIPAddr = deviceIPAddr;
	}

	public String getDeviceName() {
		return deviceName;
	}

	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public String getDeviceAlias() {
		return deviceAlias;
	}

	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
	}

	public int getLabel() {
		return label;
	}

	public void setLabel(int label) {
		this.label = label;
	}

	public String getLabelStr() {
		return labelStr;
	}

	public void setLabelStr(String labelStr) {
		this.labelStr = labelStr;
	}

	public int getLabelType() {
		return labelType;
	}

	public void setLabelType(int labelType) {
		this.labelType = labelType;
	}

	public String getLabelTypeName() {
		return labelTypeName;
	}

	public void setLabelTypeName(String labelTypeName) {
		this.labelTypeName = labelTypeName;
	}

	public long getIPPrefix() {
		return IPPrefix;
	}

	public void setIPPrefix(long IPPrefix) {
		this.IPPrefix = IPPrefix;
	}

	public String getIPPrefixAddr() {
		return IPPrefixAddr;
	}

	public void setIPPrefixAddr(String IPPrefixAddr) {
		this.IPPrefixAddr = IPPrefixAddr;
	}

	public int getRDType() {
		return RDType;
	}

	public void setRDType(int RDType) {
		this.RDType = RDType;
	}

	public String getRDTypeName() {
		return RDTypeName;
	}

	public void setRDTypeName(String RDTypeName) {
		this.RDTypeName = RDTypeName;
	}

	public long getRD() {
		return RD;
	}

	public void setRD(long RD) {
		this.RD = RD;
	}

	public String getRDStr() {
		return RDStr;
	}

	public void setRDStr(String RDStr) {
		this.RDStr = RDStr;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAllocatedDT() {
		return allocatedDT;
	}

	public void setAllocatedDT(String allocatedDT) {
		this.allocatedDT = allocatedDT;
	}

}
