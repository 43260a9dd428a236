/*
 * Holds a policy ID, an IP version byte, an order number and four rule IDs (ipruleID, portruleID,
 * asnruleID, tosruleID), plus a snapshot time. The full constructor stores each value through its
 * setter unchanged. Nothing here checks that the IDs are positive or refer to any rule.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class RulePolicyDef implements Serializable {
		
	private static final long serialVersionUID = 9046366297214276011L;

	private int policyID;
	/**
	 * The field name starts with a capital, and getIPVersion and setIPVersion match it; the byte
	 * is stored as given.
	 */
	private byte IPVersion;
	private int orderNo;
	private int ipruleID;
	private int portruleID;
	private int asnruleID;
	private int tosruleID;

	/**
	 * Public and set only by the full constructor; the no-argument constructor leaves it null and
	 * every int and the byte at zero.
	 */
	public String snapshotTime;
	public RulePolicyDef() {
		
	}

	public RulePolicyDef(int policyID, byte IPVersion, int orderNo, int ipruleID, int portruleID, int asnruleID, int tosruleID, String snapshotTime) {

		setPolicyID(policyID);
		setIPVersion(IPVersion);
		setOrderNo(orderNo);
		setIpruleID(ipruleID);
		setPortruleID(portruleID);
		setAsnruleID(asnruleID);
		setTosruleID(tosruleID);
		this.snapshotTime = snapshotTime;
	}

	public int getPolicyID() {
		return policyID;
	}

	public void setPolicyID(int policyID) {
		this.policyID = policyID;
	}

	public byte getIPVersion() {
		return IPVersion;
	}

	public void setIPVersion(byte IPVersion) {
		this.IPVersion = IPVersion;
	}

	public int getOrderNo() {
		return orderNo;
	}

	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	public int getIpruleID() {
		return ipruleID;
	}

	public void setIpruleID(int ipruleID) {
		this.ipruleID = ipruleID;
	}

	public int getPortruleID() {
		return portruleID;
	}

	public void setPortruleID(int portruleID) {
		this.portruleID = portruleID;
	}

	public int getAsnruleID() {
		return asnruleID;
	}

	public void setAsnruleID(int asnruleID) {
		this.asnruleID = asnruleID;
	}

	public int getTosruleID() {
		return tosruleID;
	}

	public void setTosruleID(int tosruleID) {
		this.tosruleID = tosruleID;
	}	
}
