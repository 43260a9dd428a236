/*
 * Holds one flat, serializable record linking a device and interface to an address range, an
 * account, a cost centre, a mask and a few flags. The record is built in one of two ways: the full
 * constructor fills every field at once, or the no-argument constructor creates an empty object
 * that is then filled field by field through the setters. Apart from the constructor's calls to
 * its own setters, the members do not depend on one another.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class NetworkACN implements Serializable{
	
	/**
	 * Keeps the serialized form stable across recompiles; changing this value makes previously
	 * serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214272006L;
  
 /**
  * Leaves every numeric field at 0, every string field null and lastSibling false until the
  * setters are called.
  */
 public NetworkACN() {
  }
  /**
   * accountID and CostCentre_ID arrive as int and are widened to long by their setters, so an
   * account id of 42 is stored as 42L; every other argument keeps its declared type.
   */
  public NetworkACN(long deviceID, java.lang.String deviceIPaddr,
		  java.lang.String deviceName, long itfIdx, java.lang.String itfName,
		  java.lang.String itfAlias, java.lang.String itfDesc, java.lang.String startIP,
		  java.lang.String endIP, int accountID, java.lang.String accountName, 
		  java.lang.String accountAlias, int CostCentre_ID, java.lang.String CostCentre_Detail, 
		  java.lang.String CostCentre_Alias, short CIDR, java.lang.String netMask, 
		  long longNetMask, java.lang.String autoInsert, long longStartIP,long longEndIP,
		  boolean lastSibling, int deletedFlag, short riskFactor, String snapshotTime) {
	  // Each value goes through its public, overridable setter, so a subclass that overrides a
	  // setter has that override run before its own fields are initialised.
	  setDeviceID(deviceID);
	  setDeviceIPaddr(deviceIPaddr);
	  setDeviceName(deviceName);
	  setItfIdx(itfIdx);
	  setItfName(itfName);
	  setItfAlias(itfAlias);
	  setItfDesc(itfDesc);
	  // The string addresses and their numeric forms (longStartIP, longEndIP) are stored exactly
	  // as passed, with no check that the two forms agree or that start is at most end.
	  setStartIP(startIP);
	  setEndIP(endIP);
	  setAccountID(accountID);
	  setAccountName(accountName);
	  setAccountAlias(accountAlias);
	  setCostCentreID(CostCentre_ID);
	  setCostCentre_Detail(CostCentre_Detail);
	  setCostCentre_Alias(CostCentre_Alias);
	  // CIDR, netMask and longNetMask are likewise stored separately, so nothing keeps, for
	  // example, a CIDR of 24 consistent with a given mask string.
	  setCIDR(CIDR);
	  setNetMask(netMask);
	  setLongNetMask(longNetMask);
	  setAutoInsert(autoInsert);
	  setLongStartIP(longStartIP);
	  setLongEndIP(longEndIP);
	  setLastSibling(lastSibling);
	  setDeletedFlag(deletedFlag);
	  setRiskFactor(riskFactor);
	  // Assigned directly because snapshotTime has no setter.
	  this.snapshotTime = snapshotTime;
	  }
  
  private long deviceID;
  private java.lang.String deviceIPaddr;
  private java.lang.String deviceName;
  private long itfIdx;
  private java.lang.String itfName;
  private java.lang.String itfAlias;
  private java.lang.String itfDesc;
  private java.lang.String startIP;
  private java.lang.String endIP;
  /**
   * Declared long although the full constructor only supplies int values; setAccountID still
   * accepts the whole long range.
   */
  private long accountID;
  private java.lang.String accountName;
  private java.lang.String accountAlias;
  /**
   * Exposed through getCostCentreID and setCostCentreID, so the accessor names do not match this
   * field name.
   */
  private long CostCentre_ID;
  private java.lang.String CostCentre_Detail;
  private java.lang.String CostCentre_Alias;
  private short CIDR;
  private java.lang.String netMask;
  private long longNetMask;
  private java.lang.String autoInsert; 
  private long longStartIP;
  private long longEndIP;
  private boolean lastSibling;
  private int deletedFlag;
  private short riskFactor;
  /**
   * Public and without accessors, so callers read and write it directly, and no JavaBeans getter
   * exposes it.
   */
  public String snapshotTime;

public long getDeviceID() {
	return deviceID;
}

public void setDeviceID(long deviceID) {
	this.deviceID = deviceID;
}

public java.lang.String getDeviceIPaddr() {
	return deviceIPaddr;
}

public void setDeviceIPaddr(java.lang.String deviceIPaddr) {
	this.deviceIPaddr = deviceIPaddr;
}

public java.lang.String getDeviceName() {
	return deviceName;
}

public void setDeviceName(java.lang.String deviceName) {
	this.deviceName = deviceName;
}

public long getItfIdx() {
	return itfIdx;
}

public void setItfIdx(long itfIdx) {
	this.itfIdx = itfIdx;
}

public java.lang.String getItfName() {
	return itfName;
}

public void setItfName(java.lang.String itfName) {
	this.itfName = itfName;
}

public java.lang.String getItfAlias() {
	return itfAlias;
}

public void setItfAlias(java.lang.String itfAlias) {
	this.itfAlias = itfAlias;
}

public java.lang.String getItfDesc() {
	return itfDesc;
}

public void setItfDesc(java.lang.String itfDesc) {
	this.itfDesc = itfDesc;
}

public java.lang.String getStartIP() {
	return startIP;
}

public void setStartIP(java.lang.String startIP) {
	this.startIP = startIP;
}

public java.lang.String getEndIP() {
	return endIP;
}

public void setEndIP(java.lang.String endIP) {
	this.endIP = endIP;
}

public long getAccountID() {
	return accountID;
}

public void setAccountID(long accountID) {
	this.accountID = accountID;
}

public java.lang.String getAccountName() {
	return accountName;
}

public void setAccountName(java.lang.String accountName) {
	this.accountName = accountName;
}

public java.lang.String getAccountAlias() {
	return accountAlias;
}

public void setAccountAlias(java.lang.String accountAlias) {
	this.accountAlias = accountAlias;
}

public long getCostCentreID() {
	return CostCentre_ID;
}

public void setCostCentreID(long CostCentre_ID) {
	this.CostCentre_ID = CostCentre_ID;
}

public java.lang.String getCostCentre_Detail() {
	return CostCentre_Detail;
}

public void setCostCentre_Detail(java.lang.String CostCentre_Detail) {
	this.CostCentre_Detail = CostCentre_Detail;
}

public java.lang.String getCostCentre_Alias() {
	return CostCentre_Alias;
}

public void setCostCentre_Alias(java.lang.String CostCentre_Alias) {
	this.CostCentre_Alias = CostCentre_Alias;
}

public java.lang.String getNetMask() {
	return netMask;
}

public void setNetMask(java.lang.String netMask) {
	this.netMask = netMask;
}

public long getLongNetMask() {
	return longNetMask;
}

public void setLongNetMask(long longNetMask) {
	this.longNetMask = longNetMask;
}

public short getCIDR() {
	return CIDR;
}

public void setCIDR(short CIDR) {
	this.CIDR = CIDR;
}

public java.lang.String getAutoInsert() {
	return autoInsert;
}

public void setAutoInsert(java.lang.String autoInsert) {
	this.autoInsert = autoInsert;
}

public long getLongStartIP() {
	return longStartIP;
}

public void setLongStartIP(long longStartIP) {
	this.longStartIP = longStartIP;
}

public long getLongEndIP() {
	return longEndIP;
}

public void setLongEndIP(long longEndIP) {
	this.longEndIP = longEndIP;
}

public boolean getLastSibling() {
	return lastSibling;
}

public void setLastSibling(boolean lastSibling) {
	this.lastSibling = lastSibling;
}

public int getDeletedFlag() {
	return deletedFlag;
}

public void setDeletedFlag(int deletedFlag) {
	this.deletedFlag = deletedFlag;
}

public short getRiskFactor() {
	return riskFactor;
}

public void setRiskFactor(short riskFactor) {
	this.riskFactor = riskFactor;
}
}
