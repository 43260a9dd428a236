package com.quadetro.digitoll.transtable;

import java.io.Serializable;

/**
 * <p><b>Bean Instance for struct device info</b></p>
 */
public class TransStructDevice implements Serializable {
	/* beans */
	private int structID;	/* struct id */
	private String structName;	/* struct name */
	private String structTitle;	/* struct title */
	private String flowGranularity;	/* struct granularity */
	private long deviceID;	/* device id */
	private String deviceIP;	/* device IP */
	private String deviceName;	/* device name */
	private String deviceAlias;	/* device alias */
	private String lastInsertDT;	/* last insert date time */
	private String lastInsert;	/* last insert */
	public String snapshotTime;	/* latest time for snapshot */

	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 9046366297254273008L;

	/* default constructor */
	public TransStructDevice() {
	}

	/**
	 * constructor.
	 * @param structID - struct id
	 * @param flowGranularity - flow granularity
	 * @param deviceID - device id
	 * @param deviceIP - device IP
	 * @param lastInsertDT - last insert date and time
	 * @param lastInsert - last insert date
	 * @param snapshotTime - the latest time for snapshot
	 */
	public TransStructDevice(int structID, String flowGranularity, long deviceID, String deviceIP, String lastInsertDT, String lastInsert, String snapshotTime) {
		/* struct id */
		setStructID(structID);
		
		/* struct granularity */
		setFlowGranularity(flowGranularity);
		
		/* device id */
		setDeviceID(deviceID);
		
		/* device IP */
		setDeviceIP(deviceIP);
		
		/* last insert date time */
		setLastInsertDT(lastInsertDT);
		
		/* last insert date */
		setLastInsert(lastInsert);
		
		/* latest snapshot time */
		this.snapshotTime = snapshotTime;
	}

	/**
	 * constructor.
	 * @param structID - struct id
	 * @param structName - struct name
	 * @param flowGranularity - flow granularity
	 * @param deviceIP - device IP
	 * @param deviceName - device name
	 * @param deviceAlias - device alias
	 * @param lastInsertDT - last insert date and time
	 * @param lastInsert - last insert date
	 */
	public TransStructDevice(int structID, String structName, String flowGranularity, String deviceIP, String deviceName, String deviceAlias, String lastInsertDT, String lastInsert) {
		/* struct id */
		setStructID(structID);
		
		/* struct name */
		setStructName(structName);
		
		/* struct granularity */
		setFlowGranularity(flowGranularity);
		
		/* device IP */
		setDeviceIP(deviceIP);
		
		/* device name */
		setDeviceName(deviceName);
		
		/* device alias */
		setDeviceAlias(deviceAlias);
		
		/* last insert date time */
		setLastInsertDT(lastInsertDT);
		
		/* last insert date */
		setLastInsert(lastInsert);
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
	 * @return Returns the structName.
	 */
	public String getStructName() {
		return this.structName;
	}
	/**
	 * @param structName The structName to set.
	 */
	public void setStructName(String structName) {
		this.structName = structName;
	}
	/**
	 * @return Returns the structTitle.
	 */
	public String getStructTitle() {
		return this.structTitle;
	}
	/**
	 * @param structTitle The structTitle to set.
	 */
	public void setStructTitle(String structTitle) {
		this.structTitle = structTitle;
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
	 * @return Returns the deviceIP.
	 */
	public String getDeviceIP() {
		return this.deviceIP;
	}
	/**
	 * @param deviceIP The deviceIP to set.
	 */
	public void setDeviceIP(String deviceIP) {
		this.deviceIP = deviceIP;
	}
	/**
	 * @return Returns the deviceName.
	 */
	public String getDeviceName() {
		return this.deviceName;
	}
	/**
	 * @param deviceName The deviceName to set.
	 */
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}
	/**
	 * @return Returns the deviceAlias.
	 */
	public String getDeviceAlias() {
		return this.deviceAlias;
	}
	/**
	 * @param deviceAlias The deviceAlias to set.
	 */
	public void setDeviceAlias(String deviceAlias) {
		this.deviceAlias = deviceAlias;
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
}
