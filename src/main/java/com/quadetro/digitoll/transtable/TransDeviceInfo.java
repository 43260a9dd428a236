package com.quadetro.digitoll.transtable;

import java.io.Serializable;

/**
 * <p><b>Bean Instance for device info</b></p>
 */
public class TransDeviceInfo implements Serializable {
	/* beans */
	private long deviceID;	/* device id */
	private long mapDeviceID; /* mapped device id */
	private int tzDiffMinute;	/* time zone difference */
	private String dt;		/* date */
	private String tabDT;	/* table date */
	public String startDT;	/* start date time */
	public String endDT;	/* end date time */
	private String tabName;	/* table name */
	private long dataSourceID;	/* data source id */
	private String lastInsertDT;	/* last insert date time */
	private String lastInsert;	/* last insert */
	private String transDB;	/* trans db name */
	public String snapshotTime;	/* latest time for snapshot */
	
	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 9046366297214273008L;
	
	/* default constructor */
	public TransDeviceInfo() {
	}

	/**
	 * constructor.
	 * @param deviceID - device id
	 * @param mapDeviceID - mapped device id
	 * @param dt - date time
	 * @param tabDT - table date time
	 * @param tabName - table name
	 * @param dataSourceID - data source id
	 * @param lastInsertDT - last insert date and time
	 * @param lastInsert - last insert date
	 * @param transDB - trans db
	 * @param snapshotTime - the latest time for snapshot
	 */
	public TransDeviceInfo(long deviceID, long mapDeviceID, String dt, String tabDT, String tabName, long dataSourceID, String lastInsertDT, String lastInsert, String transDB, String snapshotTime) {
		/* device id */
		setDeviceID(deviceID);
		
		/* mapped device id */
		setMapDeviceID(mapDeviceID);
		
		/* time zone */
		setTzDiffMinute(0);
		
		/* date */
		setDt(dt);
		
		/* table date */
		setTabDT(tabDT);
		
		/* start date time */
		startDT = dt;
		endDT = dt;
		
		/* table name */
		setTabName(tabName);
		
		/* data source id */
		setDataSourceID(dataSourceID);
		
		/* last insert date time */
		setLastInsertDT(lastInsertDT);
		
		/* last insert date */
		setLastInsert(lastInsert);
		
		/* trans db */
		setTransDB(transDB);
		
		/* latest snapshot time */
		this.snapshotTime = snapshotTime;
	}
	/**
	 * @return Returns the deviceID.
	 */
	public long getDeviceID() {
		return this.deviceID;
	}
	/**
	 * @param deviceID The deviceID to set.
	 */
	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}
	/**
	 * @return Returns the mapDeviceID.
	 */
	public long getMapDeviceID() {
		return this.mapDeviceID;
	}
	/**
	 * @param mapDeviceID The mapDeviceID to set.
	 */
	public void setMapDeviceID(long mapDeviceID) {
		this.mapDeviceID = mapDeviceID;
	}
	/**
	 * @return Returns the tzDiffMinute.
	 */
	public int getTzDiffMinute() {
		return this.tzDiffMinute;
	}
	/**
	 * @param tzDiffMinute The tzDiffMinute to set.
	 */
	public void setTzDiffMinute(int tzDiffMinute) {
		this.tzDiffMinute = tzDiffMinute;
	}
	/**
	 * @return Returns the date.
	 */
	public String getDt() {
		return this.dt;
	}
	/**
	 * @param dt The date to set.
	 */
	public void setDt(String dt) {
		this.dt = dt;
	}
	/**
	 * @return Returns the tabDT.
	 */
	public String getTabDT() {
		return this.tabDT;
	}
	/**
	 * @param tabDT The tabDT to set.
	 */
	public void setTabDT(String tabDT) {
		this.tabDT = tabDT;
	}
	/**
	 * @return Returns the tabName.
	 */
	public String getTabName() {
		return this.tabName;
	}
	/**
	 * @param tabName The tabName to set.
	 */
	public void setTabName(String tabName) {
		this.tabName = tabName;
	}
	/**
	 * @return Returns the dataSourceID.
	 */
	public long getDataSourceID() {
		return this.dataSourceID;
	}
	/**
	 * @param dataSourceID The dataSourceID to set.
	 */
	public void setDataSourceID(long dataSourceID) {
		this.dataSourceID = dataSourceID;
	}
	/**
	 * @return Returns the lastInsertDT.
	 */
	public String getLastInsertDT() {
		return this.lastInsertDT;
	}
	/**
	 * @param lastInsertDT The lastInsertDT to set.
	 */
	public void setLastInsertDT(String lastInsertDT) {
		this.lastInsertDT = lastInsertDT;
	}
	/**
	 * @return Returns the lastInsert.
	 */
	public String getLastInsert() {
		return this.lastInsert;
	}
	/**
	 * @param lastInsert The lastInsert to set.
	 */
	public void setLastInsert(String lastInsert) {
		this.lastInsert = lastInsert;
	}
	/**
	 * @return Returns the transDB.
	 */
	public String getTransDB() {
		return this.transDB;
	}
	/**
	 * @param transDB The transDB to set.
	 */
	public void setTransDB(String transDB) {
		this.transDB = transDB;
	}
}
