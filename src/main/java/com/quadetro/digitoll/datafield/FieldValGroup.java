/*
 * Serializable pair of a group id and a group name, set one at a time or together, with no
 * validation.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * <code>FieldValGroup</code> - FieldValGroup Model
 */
public class FieldValGroup implements Serializable
{
	private static final long serialVersionUID = 9046366297214277006L;

	/**
	 * Group ID
	 */
	private String groupID;
	
	/**
	 * Group Name
	 */
	private String groupName;
	
	/**
	 * Default Constructor
	 */
	public FieldValGroup()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public FieldValGroup(String groupID, String groupName)
	{
		// Both arguments are strings, so passing the name and the id in the wrong order still
		// compiles.
		this.setGroupID(groupID);
		this.setGroupName(groupName);
	}

	public String getGroupID() 
	{
		return groupID;
	}

	public void setGroupID(String groupID)
	{
		this.groupID = groupID;
	}

	public String getGroupName() 
	{
		return groupName;
	}

	public void setGroupName(String groupName) 
	{
		this.groupName = groupName;
	}
}
