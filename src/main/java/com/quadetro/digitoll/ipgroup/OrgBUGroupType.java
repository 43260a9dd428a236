/*
 * A serializable pair of a group type ID and name, plus a class-wide initialized flag. The static
 * block sets the flag when the class is first initialized. Because the setter is public, any
 * caller can clear the flag again, after which needsInitialization reports true.
 */
package com.quadetro.digitoll.ipgroup;

import java.io.Serializable;

public class OrgBUGroupType implements Serializable
{
	private static final long serialVersionUID = 9046366297214272101L;
	private int orgBUGroupTypeID;
	private String orgBUGroupTypeName;	
    /**
     * Static, so it is shared by all instances and is not written when an instance is serialized.
     */
    private static boolean initialized;

//******************************************************************************	
	static {
		// initialized starts as false by default, so this test passes and the flag is true once
		// class initialization finishes.
		if ( needsInitialization() )
		{
			setInitialized( true );
		}
	}
//******************************************************************************	
	public OrgBUGroupType()
	{
	}
//******************************************************************************	
	public OrgBUGroupType(
		int orgBUGroupTypeID_,
		String orgBUGroupTypeName_
	)
	{
		this.setOrgBUGroupTypeID(orgBUGroupTypeID_);
		this.setOrgBUGroupTypeName(orgBUGroupTypeName_);
	}
//******************************************************************************
	public int getOrgBUGroupTypeID()
	{
		return orgBUGroupTypeID;
	}
	
	public void setOrgBUGroupTypeID(int orgBUGroupTypeID)
	{
		this.orgBUGroupTypeID = orgBUGroupTypeID;
	}
//******************************************************************************
	public String getOrgBUGroupTypeName()
	{
		return orgBUGroupTypeName;
	}
	
	public void setOrgBUGroupTypeName(String o)
	{
		this.orgBUGroupTypeName = o;
	}
//******************************************************************************
    public static void setInitialized( boolean initialized_ )
    {
        initialized = initialized_;
    }
//******************************************************************************
    public static boolean isInitialized()
    {
        return initialized;
    }
//******************************************************************************
    public static boolean needsInitialization()
    {
        return !isInitialized();
    }
//******************************************************************************
	
}
