/*
 * Serializable pair of an id and a value string for a field and for its group, filled through the
 * setters or the four-argument constructor with no checks.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * <code>FieldVal</code> - FieldVal Model
 */
public class FieldVal implements Serializable
{
	private static final long serialVersionUID = 9046366297214277005L;

	/**
	 * Field ID
	 */
	private String fieldID;
	
	/**
	 * Field Value String
	 */
	private String fieldValString;
	
	/**
	 * Group ID
	 */
	private String groupID;
	
	/**
	 * Group Value String
	 */
	private String groupValString;
	
	/**
	 * Default Constructor
	 */
	public FieldVal()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public FieldVal(String fieldID, String fieldValString, String groupID, String groupValString)
	{
		// The field pair is set first, then the group pair. All four arguments are strings in the
		// order fieldID, fieldValString, groupID, groupValString, so the compiler does not catch a
		// swapped argument.
		this.setFieldID(fieldID);
		this.setFieldValString(fieldValString);
		
		this.setGroupID(groupID);
		this.setGroupValString(groupValString);
	}
	
	public String getFieldID()
	{
		return fieldID;
	}
	
	public void setFieldID(String fieldID)
	{
		this.fieldID = fieldID;
	}
	
	public String getFieldValString()
	{
		return fieldValString;
	}
	
	public void setFieldValString(String fieldValString)
	{
		this.fieldValString = fieldValString;
	}
	
	public String getGroupID()
	{
		return groupID;
	}
	
	public void setGroupID(String groupID)
	{
		this.groupID = groupID;
	}
	
	public String getGroupValString()
	{
		return groupValString;
	}
	
	public void setGroupValString(String groupValString)
	{
		this.groupValString = groupValString;
	}
}
