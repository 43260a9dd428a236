/*
 * Serializable holder for an alert category's numeric ID, name and snapshot-time string; the name
 * field is reached through getName/setName, and snapshotTime is a public field.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class AlertCategory implements Serializable{
	private static final long serialVersionUID = 9046366297214278001L;
	private int categoryID;
	private String categoryName;
	//数据采集时间
	public String snapshotTime;
	
	public AlertCategory() {
		super();
	}
	/**
	 * Sets ID and name through their setters but assigns snapshotTime directly, since it has no
	 * setter.
	 */
	public AlertCategory(int categoryID, String categoryName,String snapshotTime) {
		super();
		this.setCategoryID(categoryID);
		this.setName(categoryName);
		this.snapshotTime = snapshotTime;
	}
	
	public int getCategoryID() {
		return categoryID;
	}
	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}
	public String getName() {
		return categoryName;
	}
	public void setName(String name) {
		this.categoryName = name;
	}
}
