/*
 * A serializable holder for one license key's details: the key type, the data source address, the
 * start and end dates, the tier, licensed and flow counts, a key file name, a feature description,
 * device, interface and IP allocation counts, and a validity flag. Every constructor argument goes
 * through the matching setter, and each getter returns the stored field unchanged. Nothing here
 * parses, validates or relates the values to each other, so callers must check ranges and
 * consistency themselves.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class License implements Serializable {
	/**
	 * This fixed identifier ties serialized instances to this class shape; changing it makes
	 * previously serialized licenses fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214273009L;
	private String keyTypeCode;
	private String keyTypeName;
	private String dataSourceIPStr;
	/**
	 * The dates are kept as text; no code here parses them, checks that the start precedes the
	 * end, or ties them to validDays.
	 */
	private String startYMD;
	private String endYMD;
	private int validDays;
	/**
	 * The tier and the counts below are held as strings, so any arithmetic or comparison needs
	 * parsing by the caller, which must handle malformed or null text.
	 */
	private String tierStr;
	private String licensedNumStr;
	private String numOfFlowsStr;
	private String keyFileName;
	private String featureDesc;
	private int deviceNumber;
	private int intfNumber;
	private int IPallocNumber;
	/**
	 * A byte rather than a boolean, and no values are given a meaning here; a license built with
	 * the no-arg constructor holds 0.
	 */
	private byte isValid;
	
	/**
	 * Leaves every String null and every number 0, so readers of a default instance must handle
	 * null strings.
	 */
	public License() {
	}	
	public License(String keyTypeCode, String keyTypeName, String dataSourceIPStr, String startYMD, String endYMD,
			int validDays, String tierStr, String licensedNumStr, String numOfFlowsStr ,String keyFileName, String featureDesc,
			int deviceNumber, int intfNumber, int IPallocNumber, byte isValid) {
		// Assignments go through the setters in parameter order; since the class is not final, a
		// subclass overriding a setter changes what construction stores.
		this.setKeyTypeCode(keyTypeCode);
		this.setKeyTypeName(keyTypeName);
		this.setDataSourceIPStr(dataSourceIPStr);
		this.setStartYMD(startYMD);
		this.setEndYMD(endYMD);
		this.setValidDays(validDays);
		this.setTierStr(tierStr);
		this.setLicensedNumStr(licensedNumStr);
		this.setNumOfFlowsStr(numOfFlowsStr);
		this.setKeyFileName(keyFileName);
		this.setFeatureDesc(featureDesc);
		this.setDeviceNumber(deviceNumber);
		this.setIntfNumber(intfNumber);
		this.setIPallocNumber(IPallocNumber);
		this.setIsValid(isValid);
	}
	public String getKeyTypeCode() {
		return this.keyTypeCode;
	}
	public void setKeyTypeCode(String keyTypeCode) {
		this.keyTypeCode = keyTypeCode;
	}
	public String getKeyTypeName() {
		return this.keyTypeName;
	}
	public void setKeyTypeName(String keyTypeName) {
		this.keyTypeName = keyTypeName;
	}
	public String getDataSourceIPStr() {
		return this.dataSourceIPStr;
	}
	public void setDataSourceIPStr(String dataSourceIPStr) {
		this.dataSourceIPStr = dataSourceIPStr;
	}
	public String getStartYMD() {
		return this.startYMD;
	}
	public void setStartYMD(String startYMD) {
		this.startYMD = startYMD;
	}
	public String getEndYMD() {
		return this.endYMD;
	}
	public void setEndYMD(String endYMD) {
		this.endYMD = endYMD;
	}
	public int getValidDays() {
		return this.validDays;
	}
	public void setValidDays(int validDays) {
		this.validDays = validDays;
	}
	public String getTierStr() {
		return this.tierStr;
	}
	public void setTierStr(String tierStr) {
		this.tierStr = tierStr;
	}
	public String getLicensedNumStr() {
		return this.licensedNumStr;
	}
	public void setLicensedNumStr(String licensedNumStr) {
		this.licensedNumStr = licensedNumStr;
	}
	public String getNumOfFlowsStr() {
		return this.numOfFlowsStr;
	}
	public void setNumOfFlowsStr(String numOfFlowsStr) {
		this.numOfFlowsStr = numOfFlowsStr;
	}
	public String getKeyFileName() {
		return this.keyFileName;
	}
	public void setKeyFileName(String keyFileName) {
		this.keyFileName = keyFileName;
	}
	public String getFeatureDesc() {
		return this.featureDesc;
	}
	public void setFeatureDesc(String featureDesc) {
		this.featureDesc = featureDesc;
	}
	public int getDeviceNumber() {
		return this.deviceNumber;
	}
	public void setDeviceNumber(int deviceNumber) {
		this.deviceNumber = deviceNumber;
	}
	public int getIntfNumber() {
		return this.intfNumber;
	}
	public void setIntfNumber(int intfNumber) {
		this.intfNumber = intfNumber;
	}
	public int getIPallocNumber() {
		return this.IPallocNumber;
	}
	public void setIPallocNumber(int IPallocNumber) {
		this.IPallocNumber = IPallocNumber;
	}
	public byte getIsValid() {
		return this.isValid;
	}
	public void setIsValid(byte isValid) {
		this.isValid = isValid;
	}
}
