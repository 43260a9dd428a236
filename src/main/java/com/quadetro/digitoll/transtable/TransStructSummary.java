package com.quadetro.digitoll.transtable;

import java.io.Serializable;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * <p><b>Bean Instance for struct summary</b></p>
 */
public class TransStructSummary implements Serializable {
	/* beans */
	public int structID;	/* struct id */
	public long deviceID;	/* device id */
	public long mapDeviceID; /* mapped device id */
	public int bsStructID;	/* bs struct id */
	private String dt;		/* date */
	private String tabDT;	/* table date */
	public String startDT;	/* start date time */
	public String endDT;	/* end date time */
	private String tabName;	/* the summary tab name */
	private long dataSourceID;	/* data source id */
	private String lastInsertDT;	/* last insert date time */
	private String lastInsert;	/* last insert */
	private byte IPVersion;		/* ip version */
	private long fieldFlag;	/* fields flag */
	private String transDB;	/* trans db name */
	
	/**
	 * DB date stamp.
	 */
	public static SimpleDateFormat DB_datefmt; /* db date format */
	
	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 9046366297214273010L;
	
	static {
		/* db date format, pattern stored encoded */
		char[] chars = "".toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 7) {
				case 0:
					mask = 106;
					break;
				case 1:
					mask = 127;
					break;
				case 2:
					mask = 50;
					break;
				case 3:
					mask = 65;
					break;
				case 4:
					mask = 13;
					break;
				case 5:
					mask = 119;
					break;
				default:
					mask = 36;
					break;
			}
			chars[index] = (char) (chars[index] ^ (25 ^ mask));
		}
		DB_datefmt = new SimpleDateFormat(new String(chars).intern());
	}
	
	/* default constructor */
	public TransStructSummary() {
	}

	/**
	 * constructor.
	 * @param structID - struct id
	 * @param deviceID - device id
	 * @param mapDeviceID - mapped device id
	 * @param bsStructID - bs struct id
	 * @param dt - date time
	 * @param tabName - table name
	 * @param dataSourceID - data source id
	 * @param lastInsertDT - last insert date and time
	 * @param transDB - trans db name
	 */
	public TransStructSummary(int structID, long deviceID, long mapDeviceID, int bsStructID, String dt, String tabName, long dataSourceID, String lastInsertDT, String transDB) {
		/* struct id */
		setStructID(structID);
		
		/* device id */
		this.deviceID = deviceID;
		
		/* mapped device id */
		this.mapDeviceID = mapDeviceID;
		
		/* bs struct id */
		this.bsStructID = bsStructID;
		
		/* date */
		setDt(dt);
		
		/* table name */
		setTabName(tabName);
		
		/* data source id */
		setDataSourceID(dataSourceID);
		
		/* last insert date time */
		setLastInsertDT(lastInsertDT);
		
		/* trans db name */
		setTransDB(transDB);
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
	
	/**
	 * shift a DB date stamp by a number of days.
	 * @param dateStamp - date stamp
	 * @param dNum - number of days to add
	 * @return DB format date stamp
	 */
	public static String getDB_DateStamp(String dateStamp, int dNum) {
		ParsePosition parsePosition = new ParsePosition(0);
		Date date = DB_datefmt.parse(dateStamp, parsePosition);
		date.setTime(date.getTime() + ((long)dNum) * 24 * 3600 * 1000);
		return DB_datefmt.format(date);
	}
}
