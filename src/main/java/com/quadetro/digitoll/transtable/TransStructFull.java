package com.quadetro.digitoll.transtable;

import java.io.Serializable;

/**
 * <p><b>Bean Instance for full struct info</b></p>
 */
public class TransStructFull implements Serializable {
	/* beans */
	private int structID;	/* struct id */
	private int bsStructID;	/* bs struct id */
	private long deviceID;	/* device id */
	private long mapDeviceID; /* mapped device id */
	private int tzDiffMinute;	/* time zone difference */
	private String flowGranularity;	/* flow granularity */
	private String dt;		/* date */
	private String tabDT;	/* table date */
	public String startDT;	/* start date time */
	public String endDT;	/* end date time */
	private String tabName;	/* table name */
	private long dataSourceID;	/* data source id */
	private String lastInsertDT;	/* last insert date time */
	private String lastInsert;	/* last insert */
	private int status;	/* status flag */
	private byte IPVersion;		/* ip version */
	private long fieldFlag;	/* fields flag */
	public int fieldNum;	/* field num */
	private String transDB;	/* trans db name */
	public String snapshotTime;	/* latest time for snapshot */
	
	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 9046366297214273008L;
	
	/* default constructor */
	public TransStructFull() {
	}

	/**
	 * constructor.
	 * @param structID - struct id
	 * @param bsStructID - bs struct id
	 * @param deviceID - device id
	 * @param mapDeviceID - mapped device id
	 * @param flowGranularity - struct granularity
	 * @param dt - date time
	 * @param tabDT - table date time
	 * @param tabName - table name
	 * @param dataSourceID - data source id
	 * @param lastInsertDT - last insert date and time
	 * @param lastInsert - last insert date
	 * @param status - status flag
	 * @param IPVersion - IP version
	 * @param fieldFlag - field flag
	 * @param fieldNum - field num
	 * @param transDB - trans db
	 * @param snapshotTime - the latest time for snapshot
	 */
	public TransStructFull(
		int structID,
		int bsStructID,
		long deviceID, 
		long mapDeviceID, 
		String flowGranularity,
		String dt,
		String tabDT,
		String tabName,
		long dataSourceID, 
		String lastInsertDT, 
		String lastInsert, 
		int status, 
		byte IPVersion, 
		long fieldFlag, 
		int fieldNum, 
		String transDB, 
		String snapshotTime) {
		/* struct id */
		setStructID(structID);
		
		/* bs struct id */
		setBS_StructID(bsStructID);
		
		/* device id */
		setDeviceID(deviceID);
		
		/* mapped device id */
		setMapDeviceID(mapDeviceID);
		
		/* time zone */
		setTzDiffMinute(0);
		
		/* struct granularity */
		setFlowGranularity(flowGranularity);
		
		/* date */
		setDt(dt);
		
		/* table date */
		setTabDT(tabDT);
		
		/* start date time */
		this.startDT = dt;
		this.endDT = dt;
		
		/* table name */
		setTabName(tabName);
		
		/* data source id */
		setDataSourceID(dataSourceID);
		
		/* last insert date time */
		setLastInsertDT(lastInsertDT);
		
		/* last insert date */
		setLastInsert(lastInsert);
		
		/* status flag */
		setStatus(status);

		/* ip version */
		setIPVersion( IPVersion);
		
		/* field flag */
		setFieldFlag(fieldFlag);
		
		/* the max field num */
		this.fieldNum = fieldNum;
		
		/* trans db */
		setTransDB(transDB);
		
		/* latest snapshot time */
		this.snapshotTime = snapshotTime;
	}
	
	/**
	 * @return Returns the structID.
	 */
	public int getStructID() {
		return this.structID;
	}
	/**
	 * @param structID The structID to set.
	 */
	public void setStructID(int structID) {
		this.structID = structID;
	}
	/**
	 * @return Returns the bsStructID.
	 */
	public int getBS_StructID() {
		return this.bsStructID;
	}
	/**
	 * @param bsStructID The bsStructID to set.
	 */
	public void setBS_StructID(int bsStructID) {
		this.bsStructID = bsStructID;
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
	 * @return Returns the flowGranularity.
	 */
	public String getFlowGranularity() {
		return this.flowGranularity;
	}
	/**
	 * @param flowGranularity The flowGranularity to set.
	 */
	public void setFlowGranularity(String flowGranularity) {
		this.flowGranularity = flowGranularity;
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
	 * @return Returns the status.
	 */
	public int getStatus() {
		return this.status;
	}
	/**
	 * @param status The status to set.
	 */
	public void setStatus(int status) {
		this.status = status;
	}
	
	/**
	 * @return Returns the IPVersion.
	 */
	public byte getIPVersion() {
		return this.IPVersion;
	}
	/**
	 * @param IPVersion The IPVersion to set.
	 */
	public void setIPVersion(byte IPVersion) {
		this.IPVersion = IPVersion;
	}
	/**
	 * @return Returns the fieldFlag.
	 */
	public long getFieldFlag() {
		return this.fieldFlag;
	}
	/**
	 * @param fieldFlag The fieldFlag to set.
	 */
	public void setFieldFlag(long fieldFlag) {
		this.fieldFlag = fieldFlag;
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
