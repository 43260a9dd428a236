/*
 * Holds one device group's integer ID and name, three policy ID and name pairs suffixed FG1 to
 * FG3, and a snapshot time string, as a serializable JavaBean. Values enter through the all-field
 * constructor or the setters and leave through the getters. The exception is snapshotTime, a
 * public field that is read and written directly.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class DeviceGroupN implements Serializable {

	/**
	 * The fixed serial ID keeps older streams readable after compatible field changes; default
	 * serialization gives any field missing from an older stream its zero or null value.
	 */
	private static final long serialVersionUID = 9046366297214273002L;
	private int devGroupID;
	private String devGroupName;
	private int policyIDFG1;
	private String policyNameFG1;
	private int policyIDFG2;
	private String policyNameFG2;
	private int policyIDFG3;
	private String policyNameFG3;
	/**
	 * It is public and has no getter or setter, so bean introspection does not list it as a
	 * property; code must use the field itself.
	 */
	public String snapshotTime;

	/**
	 * Leaves the ints at 0 and the strings null until they are set.
	 */
	public DeviceGroupN() {}

	public DeviceGroupN(
		int devGroupID,
		String devGroupName,
		int policyIDFG1,
		String policyNameFG1,
		int policyIDFG2,
		String policyNameFG2,
		int policyIDFG3,
		String policyNameFG3,
		String snapshotTime) {
		setDevGroupID(devGroupID);
		setDevGroupName(devGroupName);
		setPolicyIDFG1(policyIDFG1);
		setPolicyNameFG1(policyNameFG1);
		setPolicyIDFG2(policyIDFG2);
		setPolicyNameFG2(policyNameFG2);
		setPolicyIDFG3(policyIDFG3);
		setPolicyNameFG3(policyNameFG3);
		this.snapshotTime = snapshotTime;
	}

	public int getDevGroupID() {
		return devGroupID;
	}
	public void setDevGroupID(int devGroupID) {
		this.devGroupID = devGroupID;
	}

	public String getDevGroupName() {
		return devGroupName;
	}
	public void setDevGroupName(String devGroupName) {
		this.devGroupName = devGroupName;
	}

	public int getPolicyIDFG1() {
		return policyIDFG1;
	}
	public void setPolicyIDFG1(int policyIDFG1) {
		this.policyIDFG1 = policyIDFG1;
	}

	public String getPolicyNameFG1() {
		return policyNameFG1;
	}
	public void setPolicyNameFG1(String policyNameFG1) {
		this.policyNameFG1 = policyNameFG1;
	}

	public int getPolicyIDFG2() {
		return policyIDFG2;
	}
	public void setPolicyIDFG2(int policyIDFG2) {
		this.policyIDFG2 = policyIDFG2;
	}

	public String getPolicyNameFG2() {
		return policyNameFG2;
	}
	public void setPolicyNameFG2(String policyNameFG2) {
		this.policyNameFG2 = policyNameFG2;
	}

	public int getPolicyIDFG3() {
		return policyIDFG3;
	}
	public void setPolicyIDFG3(int policyIDFG3) {
		this.policyIDFG3 = policyIDFG3;
	}

	public String getPolicyNameFG3() {
		return policyNameFG3;
	}
	public void setPolicyNameFG3(String policyNameFG3) {
		this.policyNameFG3 = policyNameFG3;
	}
}
