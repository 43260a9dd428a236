/*
 * Holds one named time filter: an id, a weekdays string, an hour range stored as bytes, and a
 * public snapshot time. It is Serializable with a fixed serialVersionUID.
 */
package com.quadetro.digitoll.configuration;

import java.io.Serializable;

public class TimeFilter implements Serializable{

	/**
	 * Fixed, so instances serialized earlier still deserialize after recompiling as long as the
	 * field layout stays compatible.
	 */
	private static final long serialVersionUID = 9046366297214272002L;
	private int id;	
	private String name;
	private String weekdays;
	/**
	 * A byte holds -128 to 127, and nothing here checks that hourFrom is at most hourTo.
	 */
	private byte hourFrom;
	private byte hourTo;
	public String snapshotTime;
	
	public TimeFilter(){}
	
	public TimeFilter(int id, String name, String weekdays, byte hourFrom, byte hourTo, String snapshotTime){
		setId(id);     	
		setName(name);
		setWeekdays(weekdays);	
		setHourFrom(hourFrom);
		setHourTo(hourTo);
		this.snapshotTime = snapshotTime;
	}
	
	public int getId() {
		return id;
	}
	public void setId(int id) {
		this.id = id;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public String getWeekdays() {
		return weekdays;
	}
	public void setWeekdays(String weekdays) {
		this.weekdays = weekdays;
	}
	public byte getHourFrom() {
		return hourFrom;
	}
	public void setHourFrom(byte hourFrom) {
		this.hourFrom = hourFrom;
	}
	public byte getHourTo() {
		return hourTo;
	}
	public void setHourTo(byte hourTo) {
		this.hourTo = hourTo;
	}

}
