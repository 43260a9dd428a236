/*
 * Records one translation table entry as a serializable bean: a struct ID, a date, a table date
 * and name, a data source ID, last-insert values, a target database, and a from/to pair. Alongside
 * the private fields it exposes startDT and endDT as public fields with no accessors, so callers
 * read and write them directly.
 */
package com.quadetro.digitoll.transtable;

import java.io.Serializable;

public class TransTableEntry implements Serializable
{
	private static final long serialVersionUID = 9046366297214273010L;
	/**
	 * startDT and endDT sit outside the getter/setter pattern and are serialized with the other
	 * fields.
	 */
	public String startDT;
	public String endDT;
	
	/**
	 * Leaves every string null, including startDT and endDT, and both numeric fields zero.
	 */
	public TransTableEntry()
	{
		
	}
	
	/**
	 * fromDT and toDT come from their own arguments, while startDT and endDT are both derived from
	 * dt.
	 */
	public TransTableEntry(int structID, 
			String dt, 
			String tabDT, 
			String tabName, 
			long dataSourceID, 
			String lastInsertDT, 
			String lastInsert, 
			String transDB, 
			String fromDT, 
			String toDT)
	{
		
		setStructID(structID);
		setDt(dt);
		setTabDT(tabDT);
		// Both ends start equal to dt, giving a single-point range. For example, passing dt "a"
		// gives startDT "a" and endDT "a" until a caller widens them.
		startDT = dt;
		endDT = dt;
		setTabName(tabName);
		setDataSourceID(dataSourceID);
		setLastInsertDT(lastInsertDT);
		setLastInsert(lastInsert);
		setTransDB(transDB);
		setFromDT(fromDT);
		setToDT(toDT);
		
	}
	
	private int structID;
	private String dt;
	private String tabDT;
	private String tabName;
	private long dataSourceID;
	private String lastInsertDT;
	private String lastInsert;
	private String transDB;
	private String fromDT;
	private String toDT;
	public int getStructID() {
		return structID;
	}
	public void setStructID(int structID) {
		this.structID = structID;
	}
	public String getDt() {
		return dt;
	}
	public void setDt(String dt) {
		this.dt = dt;
	}
	public String getTabDT() {
		return tabDT;
	}
	public void setTabDT(String tabDT) {
		this.tabDT = tabDT;
	}
	public String getTabName() {
		return tabName;
	}
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	public long getDataSourceID() {
		return dataSourceID;
	}
	public void setDataSourceID(long dataSourceID) {
		this.dataSourceID = dataSourceID;
	}
	public String getLastInsertDT() {
		return lastInsertDT;
	}
	public void setLastInsertDT(String lastInsertDT) {
		this.lastInsertDT = lastInsertDT;
	}
	public String getLastInsert() {
		return lastInsert;
	}
	public void setLastInsert(String lastInsert) {
		this.lastInsert = lastInsert;
	}
	public String getTransDB() {
		return transDB;
	}
	public void setTransDB(String transDB) {
		this.transDB = transDB;
	}
	public String getFromDT() {
		return fromDT;
	}
	public void setFromDT(String fromDT) {
		this.fromDT = fromDT;
	}
	public String getToDT() {
		return toDT;
	}
	public void setToDT(String toDT) {
		this.toDT = toDT;
	}

}
