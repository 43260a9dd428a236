package com.quadetro.digitoll.transtable;

/**
 * <p><b>Bean Instance for ai info</b></p>
 */
public class TransAIInfo {
	/* beans */
	private int aiTrafficID;	/* ai traffic id */
	private int aiStructID;		/* ai struct id */
	private int aiReportID;		/* ai report id */
	private String dt;		/* date */
	private String tabDT;	/* table date */
	public String startDT;	/* start date time */
	public String endDT;	/* end date time */
	private String tabName;	/* the ai tab name */
	private long dataSourceID;	/* data source id */
	private String lastInsertDT;	/* last insert date time */
	private String lastInsert;	/* last insert */
	private String transDB;	/* trans db name */
	private String fromDT;	/* date from */
	private String toDT;	/* date to */
	
	/**
	 * serial version UID.
	 */
	private static final long serialVersionUID = 9046366297214273011L;
	
	public TransAIInfo() {
		aiTrafficID = -1;
		aiStructID = -1;
		aiReportID = -1;
		dt = null;
		tabDT = null;
		startDT = null;
		endDT = null;
		tabName = null;
		dataSourceID = -1;
		lastInsertDT = null;
		lastInsert = null;
		transDB = null;
		fromDT = null;
		toDT = null;
	}
	/**
	 * constructor.
	 * @param aiTrafficID - ai traffic id
	 * @param aiStructID - ai struct id
	 * @param aiReportID - report id
	 * @param dt - date time
	 * @param tabDT - table date
	 * @param tabName - table name
	 * @param dataSourceID - data source id
	 * @param lastInsertDT - last insert date and time
	 * @param lastInsert - last insert
	 * @param transDB - trans db name
	 * @param fromDT - date from
	 * @param toDT - date to
	 */
	public TransAIInfo(int aiTrafficID, int aiStructID, int aiReportID, String dt, String tabDT, String tabName, long dataSourceID, String lastInsertDT, String lastInsert, String transDB, String fromDT, String toDT) {
		/* ai traffic id */
		setAITrafficID(aiTrafficID);
		
		/* ai struct id */
		setAIStructID(aiStructID);
		
		/* ai report id */
		setAIReportID(aiReportID);
		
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

		/* trans db name */
		setTransDB(transDB);
		
		/* date from */
		setFromDT(fromDT);
		
		/* date to */
		setToDT(toDT);
	}
	/**
	 * @return Returns the aiTrafficID.
	 */
	public int getAITrafficID() {
		return this.aiTrafficID;
	}
	/**
	 * @param aiTrafficID The aiTrafficID to set.
	 */
	public void setAITrafficID(int aiTrafficID) {
		this.aiTrafficID = aiTrafficID;
	}
	
	/**
	 * @return Returns the aiStructID.
	 */
	public int getAIStructID() {
		return this.aiStructID;
	}
	/**
	 * @param aiStructID The aiStructID to set.
	 */
	public void setAIStructID(int aiStructID) {
		this.aiStructID = aiStructID;
	}
	
	/**
	 * @return Returns the aiReportID.
	 */
	public int getAIReportID() {
		return this.aiReportID;
	}
	/**
	 * @param aiReportID The aiReportID to set.
	 */
	public void setAIReportID(int aiReportID) {
		this.aiReportID = aiReportID;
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
