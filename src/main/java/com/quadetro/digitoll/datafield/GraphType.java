/*
 * Serializable description of one graph type: an int id, a name, an icon name and two byte-sized
 * allow settings, all stored exactly as passed in.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * <code>GraphType</code> - GraphType Model
 */
public class GraphType implements Serializable
{
	/**
	 * Shares its number with VisualMenu, which has no effect because serialization compares this
	 * value only within the same class.
	 */
	private static final long serialVersionUID = 9046366297214277101L;

	private int graphID;
	private String graphName;
	private String iconName;
	/**
	 * Kept as a byte rather than a boolean, so this class accepts any value from -128 to 127; any
	 * meaning of the value is left to callers.
	 */
	private byte allowDirection;
	private byte allowScaleLink;
	
	/**
	 * Default Constructor
	 */
	public GraphType()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public GraphType(int graphID, String graphName, String iconName, byte allowDirection, byte allowScaleLink)
	{
		this.setGraphID(graphID);
		this.setGraphName(graphName);
		this.setIconName(iconName);
		this.setAllowDirection(allowDirection);
		this.setAllowScaleLink(allowScaleLink);
	}
	
	public int getGraphID() 
	{
		return graphID;
	}
	
	public void setGraphID(int graphID) 
	{
		this.graphID = graphID;
	}
	
	public String getGraphName()
	{
		return graphName;
	}
	 
	public void setGraphName(String graphName)
	{
		this.graphName = graphName;
	}

	public String getIconName() 
	{
		return iconName;
	}
	
	public void setIconName(String iconName) 
	{
		this.iconName = iconName;
	}
	
	public byte getAllowDirection() 
	{
		return allowDirection;
	}
	
	public void setAllowDirection(byte allowDirection) 
	{
		this.allowDirection = allowDirection;
	}
	
	public byte getAllowScaleLink() 
	{
		return allowScaleLink;
	}
	
	public void setAllowScaleLink(byte allowScaleLink) 
	{
		this.allowScaleLink = allowScaleLink;
	}
}
