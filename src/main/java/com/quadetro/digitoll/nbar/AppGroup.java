/*
 * Serializable holder for one application group: an integer ID and a name, kept private behind
 * getters and setters, plus a public snapshot-time string.
 */
package com.quadetro.digitoll.nbar;

import java.io.Serializable;

/**
 * filename: AppGroup.java
 * Structure of an application group
 */
public class AppGroup implements Serializable {

	private static final long serialVersionUID = 9046366297214276002L;
	
	public static final int AppGroup_NBAR = 511;
	
	/**
	 * Application group code
	 */
	private int groupID;
	
	/**
	 * Application group name
	 */
	private String groupName;
	/**
	 * snapshot info
	 */
	public String snapshotTime;
	
	public AppGroup() {}
	
	/**
	 * Sets ID and name through the setters but assigns the snapshot directly; the no-argument
	 * constructor leaves ID zero and both strings null.
	 */
	public AppGroup(int ID, String name, String snapshot) {
		setGroupID(ID);
		setGroupName(name);
		snapshotTime = snapshot;
	}

	public int getGroupID()
	{
		return groupID;
	}
	
	public void setGroupID(int ID)
	{
		groupID = ID;
	}
	
	public String getGroupName()
	{
		return groupName;
	}
	
	public void setGroupName(String name)
	{
		groupName = name;
	}
}
