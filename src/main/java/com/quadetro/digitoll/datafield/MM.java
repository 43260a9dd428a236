/*
 * Serializable holder of settings prefixed mm, tg and others, mixing strings, bytes, an int and a
 * long flag. Each value is set through a setter, either directly or from the ten-argument
 * constructor, and is stored unchanged.
 */
package com.quadetro.digitoll.datafield;

import java.io.Serializable;

/**
 * <code>MM</code> - MM Model
 */
public class MM implements Serializable
{
	private static final long serialVersionUID = 9046366297214277006L;
	private String mmName;
	private String slmmXxx;
	/**
	 * Byte settings such as this one are not limited to 0 or 1 by this class.
	 */
	private byte mmChecked;
	private String tgSortBy;
	private String mmGroup;
	private int tgChartDataIdx;
	private byte isHidden;
	/**
	 * A long, so it can hold up to 64 bits, unlike the byte settings beside it.
	 */
	private long mmFieldFlag;
	private byte topPerOpt;
	private byte timePointNeeded;
	
	/**
	 * Default Constructor
	 */
	public MM()
	{
		
	}
	
	/**
	 * Constructor with all parameters
	 */
	public MM(String mmName, String slmmXxx, byte mmChecked, String tgSortBy, String mmGroup, int tgChartDataIdx, byte isHidden, long mmFieldFlag, byte topPerOpt, byte timePointNeeded)
	{
		this.setMmName(mmName);
		// Several accessors do not follow the casing of their field names. slmmXxx is reached
		// through getSLMMxxx and setSLMMxxx, and the tg fields through getTG and setTG names.
		// JavaBeans introspection therefore reports the properties as SLMMxxx, TGSortBy and
		// TGChartDataIdx.
		this.setSLMMxxx(slmmXxx);
		this.setMmChecked(mmChecked);
		this.setTGSortBy(tgSortBy);
		this.setMmGroup(mmGroup);
		this.setTGChartDataIdx(tgChartDataIdx);
		this.setIsHidden(isHidden);
		this.setMmFieldFlag(mmFieldFlag);
		this.setTopPerOpt(topPerOpt);
		this.setTimePointNeeded(timePointNeeded);
	}
	
	public String getMmName()
	{
		return mmName;
	}
	
	public void setMmName(String mmName)
	{
		this.mmName = mmName;
	}
	
	public String getSLMMxxx() 
	{
		return slmmXxx;
	}
	
	public void setSLMMxxx(String slmmXxx)
	{
		this.slmmXxx = slmmXxx;
	}
	
	public byte getMmChecked() 
	{
		return mmChecked;
	}
	
	public void setMmChecked(byte mmChecked)
	{
		this.mmChecked = mmChecked;
	}
	
	public String getTGSortBy()
	{
		return tgSortBy;
	}
	
	public void setTGSortBy(String tgSortBy)
	{
		this.tgSortBy = tgSortBy;
	}
	
	public String getMmGroup()
	{
		return mmGroup;
	}
	
	public void setMmGroup(String mmGroup) 
	{
		this.mmGroup = mmGroup;
	}
	
	public int getTGChartDataIdx() 
	{
		return tgChartDataIdx;
	}
	
	public void setTGChartDataIdx(int tgChartDataIdx)
	{
		this.tgChartDataIdx = tgChartDataIdx;
	}
	
	/**
	 * Because this byte getter carries an Is prefix, bean introspection sees a property named
	 * isHidden, not hidden.
	 */
	public byte getIsHidden() 
	{
		return isHidden;
	}
	
	public void setIsHidden(byte isHidden) 
	{
		this.isHidden = isHidden;
	}
	
	public long getMmFieldFlag() 
	{
		return mmFieldFlag;
	}
	
	public void setMmFieldFlag(long mmFieldFlag) 
	{
		this.mmFieldFlag = mmFieldFlag;
	}
	
	public byte getTopPerOpt()
	{
		return topPerOpt;
	}
	
	public void setTopPerOpt(byte topPerOpt)
	{
		this.topPerOpt = topPerOpt;
	}
	
	public byte getTimePointNeeded() 
	{
		return timePointNeeded;
	}

	public void setTimePointNeeded(byte timePointNeeded)
	{
		this.timePointNeeded = timePointNeeded;
	}
}
