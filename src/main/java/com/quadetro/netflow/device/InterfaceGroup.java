package com.quadetro.netflow.device;

/**
 * An interface group (table interface_group): interfaces are members through interface.itf_group_id.
 */
public class InterfaceGroup {
	private int itfGroupID;
	private String itfGroupName;

	public InterfaceGroup(int itfGroupID, String itfGroupName) {
		this.itfGroupID = itfGroupID;
		this.itfGroupName = itfGroupName;
	}

	public int getItfGroupID() {
		return itfGroupID;
	}

	public String getItfGroupName() {
		return itfGroupName;
	}
}
