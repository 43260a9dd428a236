/*
 * Records one policy line as a serializable bean. It holds a policy ID, an IP version byte and an
 * order number, followed by ID/name pairs that reference an IP rule, a port rule, an ASN rule and
 * a TOS rule, plus a snapshot time string. The parameterized constructor sets every field through
 * its setter except snapshotTime, which is a public field assigned directly and has no accessor.
 */
package com.quadetro.digitoll.datarule;

import java.io.Serializable;

public class RulePolicyDefN implements Serializable{

	private static final long serialVersionUID = 9046366297214276011L;
	
	private int policyID;
	/**
	 * Held as a byte, so callers must narrow any int to the range -128..127 before passing it in.
	 */
	private byte ipVersion;
	private int orderNo;
	private int ipruleID;
	private String ipruleName;
	private int portruleID;
	private String portruleName;
	private int asnruleID;
	private String asnruleName;
	private int tosruleID;
	private String tosruleName;
	/**
	 * Public and without a getter or setter, so callers read and write it directly and no setter
	 * logic ever runs for it.
	 */
	public String snapshotTime;

	// default constructor
	public RulePolicyDefN() {
	}
	
	// parameterized constructor
	public RulePolicyDefN(int policyID, byte ipVersion, int orderNo, int ipruleID,
			String ipruleName, int portruleID,
			String portruleName, int asnruleID, String asnruleName,
			int tosruleID, String tosruleName, String snapshotTime) {
		setPolicyID(policyID);
		setIPVersion(ipVersion);
		setOrderNo(orderNo);
		setIpruleID(ipruleID);
		setIpruleName(ipruleName);
		setPortruleID(portruleID);
		setPortruleName(portruleName);
		setAsnruleID(asnruleID);
		setAsnruleName(asnruleName);
		setTosruleID(tosruleID);
		setTosruleName(tosruleName);
		this.snapshotTime = snapshotTime;
	}
	
	// getters and setters
	public int getPolicyID() {
		return policyID;
	}

	public void setPolicyID(int policyID) {
		this.policyID = policyID;
	}

	/**
	 * The getter name uses upper-case IP. By the JavaBeans naming rule, tools that derive property
	 * names from getters therefore see IPVersion rather than ipVersion.
	 */
	public byte getIPVersion() {
		return ipVersion;
	}

	public void setIPVersion(byte ipVersion) {
		this.ipVersion = ipVersion;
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

	public String getIpruleName() {
		return ipruleName;
	}

	public void setIpruleName(String ipruleName) {
		this.ipruleName = ipruleName;
	}

	public int getPortruleID() {
		return portruleID;
	}

	public void setPortruleID(int portruleID) {
		this.portruleID = portruleID;
	}

	public String getPortruleName() {
		return portruleName;
	}

	public void setPortruleName(String portruleName) {
		this.portruleName = portruleName;
	}

	public int getAsnruleID() {
		return asnruleID;
	}

	public void setAsnruleID(int asnruleID) {
		this.asnruleID = asnruleID;
	}

	public String getAsnruleName() {
		return asnruleName;
	}

	public void setAsnruleName(String asnruleName) {
		this.asnruleName = asnruleName;
	}

	public int getTosruleID() {
		return tosruleID;
	}

	public void setTosruleID(int tosruleID) {
		this.tosruleID = tosruleID;
	}

	public String getTosruleName() {
		return tosruleName;
	}

	public void setTosruleName(String tosruleName) {
		this.tosruleName = tosruleName;
	}

}
