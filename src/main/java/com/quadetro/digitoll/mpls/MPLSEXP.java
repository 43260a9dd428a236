/*
 * Serializable value object for one EXP record, holding a byte id, a bit string, a name and a
 * description behind getters and setters, plus a public snapshot time. The full constructor fills
 * the four private fields through their setters.
 */
package com.quadetro.digitoll.mpls;

import java.io.Serializable;

public class MPLSEXP implements Serializable
{
	private static final long serialVersionUID = 9046366297214271008L;
	
	private byte expId;
	private String expBit;
	private String expName;
	private String description;
	
	/**
	 * Public with no accessor, so only the five-argument constructor or direct field access sets
	 * it.
	 */
	public String snapshotTime;	

	public MPLSEXP()
	{
	}
	
	public MPLSEXP(byte id, String bit, String name, String description, String snapshotTime)
	{
		setExpID(id);
		setExpBit(bit);
		setExpName(name);
		setDescription(description);
		
		this.snapshotTime = snapshotTime;
	}
	
	public byte getExpID()
	{
		return expId;
	}

	public void setExpID(byte id)
	{
		this.expId = id;
	}

	public String getExpBit()
	{
		return expBit;
	}

	public void setExpBit(String bit)
	{
		this.expBit = bit;
	}

	public String getExpName()
	{
		return expName;
	}

	public void setExpName(String name)
	{
		this.expName = name;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
