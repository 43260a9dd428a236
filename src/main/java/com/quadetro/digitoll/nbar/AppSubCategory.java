package com.quadetro.digitoll.nbar;

import java.io.Serializable;

/**
 * filename: AppSubCategory.java
 * Structure of an application sub group
 */
public class AppSubCategory implements Serializable {

	private static final long serialVersionUID = 9046366297214276002L;
	
	public static final int AppSubCategory_NBAR = 255;
	
	/**
	 * Application sub group ID
	 */
	private int subCategoryID;
	
	/**
	 * Application sub group name
	 */
	private String subCategoryName;
	/**
	 * snapshot info
	 */
	public String snapshotTime;
	
	public AppSubCategory() {}
	
	public AppSubCategory(int ID, String name, String snapshot) {
		setSubCategoryID(ID);
		setSubCategoryName(name);
		snapshotTime = snapshot;
	}

	public int getSubCategoryID()
	{
		return subCategoryID;
	}
	
	public void setSubCategoryID(int ID)
	{
		subCategoryID = ID;
	}
	
	public String getSubCategoryName()
	{
		return subCategoryName;
	}
	
	public void setSubCategoryName(String name)
	{
		subCategoryName = name;
	}
}
