/*
 * Serializable pair of an int id and a name, filled by the two-argument constructor through its
 * setters or field by field after the empty constructor.
 */
package com.quadetro.digitoll.mpls;

import java.io.Serializable;

public class MPLSLabelType implements Serializable {

	private static final long serialVersionUID = 9046366297214273001L;

	private int id;
	private String name;
	
	public MPLSLabelType()
	{
	}
	
	public MPLSLabelType(int id, String name)
	{
		setID(id);
		setName(name);
	}
	
	public int getID()
	{
		return id;
	}
	
	public void setID(int id)
	{
		this.id = id;
	}
	
	public String getName()
	{
		return name;
	}
	
	public void setName(String name)
	{
		this.name = name;
	}
}
