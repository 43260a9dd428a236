package com.quadetro.digitoll.transtable;

import java.io.Serializable;

public class FlowTableInfo implements Serializable
{
	private static final long serialVersionUID = 9046366297214273008L;
	
	public static String StartDT_FG1;
	public static String EndDT_FG1;
	public static String StartDT_FG2;
	public static String EndDT_FG2;
	public static String StartDT_FG3;
	public static String EndDT_FG3;
	
	static
	{
		String[] decoded = new String[6];
		int count = 0;
		count = decodeChunks("1qYd*&0RqY\u0010F\u0003\u00107dC}GkdY\u0010C~V\u0007\u0016$qF\u00103b\u001d7qX\u00141qYd*&0RqY\u0010F\u0003\u00107dC}Gk\u00141qYd*&0RqY\u0010F\u0003\u00107dC}Gk", '\u0026', 99, decoded, count);
		decodeChunks("\u0015U}@\u000e\u0002\u0014vU}4b'4\u0013@gYcO@}4gZr#2\u0000Ub4\u0017F-\u0019Zz\\\u0014\u0015U}@\u000e\u0002\u0014vU}4b'4\u0013@gYcO%\u0015U}@\u000e\u0002\u0014vU}4b'4\u0013@gYcO@}4gZr#2\u0000Ub4\u0017F$\u0017M", '\'', 71, decoded, count);
		StartDT_FG1 = decoded[4];
		EndDT_FG1 = decoded[5];
		StartDT_FG2 = decoded[2];
		EndDT_FG2 = decoded[3];
		StartDT_FG3 = decoded[1];
		EndDT_FG3 = decoded[0];
	}
	
	// 按长度前缀拆分数据并逐字符异或解码，结果依次写入out，返回新的写入位置
	private static int decodeChunks(String data, int chunkLength, int key, String[] out, int count)
	{
		int pos = 0;
		while (true)
		{
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
			for (int i = 0; i < chars.length; i++)
			{
				chars[i] = (char) (chars[i] ^ (key ^ mixValue(i % 7)));
			}
			out[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos >= data.length())
			{
				return count;
			}
			chunkLength = data.charAt(pos);
			pos++;
		}
	}
	
	private static int mixValue(int index)
	{
		switch (index)
		{
			case 0:
				return 17;
			case 1:
				return 83;
			case 2:
				return 105;
			case 3:
				return 83;
			case 4:
				return 97;
			case 5:
				return 33;
			default:
				return 39;
		}
	}
	
	
	public FlowTableInfo()
	{
		
	}
	
	public FlowTableInfo(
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
			byte ipVersion, 
			long fieldFlag, 
			int fieldNum, 
			String transDB, 
			String snapshotTime)
	{
		
		setStructID(structID);
		setBS_StructID(bsStructID);
		setDeviceID(deviceID);
		setMapDeviceID(mapDeviceID);
		setTzDiffMinute(0);
		setFlowGranularity(flowGranularity);
		setDt(dt);
		setTabDT(tabDT);
		startDT = dt;
		endDT = dt;
		setTabName(tabName);
		setDataSourceID(dataSourceID);
		setLastInsertDT(lastInsertDT);
		setLastInsert(lastInsert);
		setStatus(status);
		setIPVersion(ipVersion);
		setFieldFlag(fieldFlag);
		this.fieldNum = fieldNum;
		setTransDB(transDB);
		this.snapshotTime = snapshotTime;
		
	}


	
	private int structID;
	private int bsStructID;
	private long deviceID;
	private long mapDeviceID;
	private int tzDiffMinute;
	private String flowGranularity;
	private String dt;
	private String tabDT;
	public String startDT;
	public String endDT;
	private String tabName;
	private long dataSourceID;
	private String lastInsertDT;
	private String lastInsert;
	private int status;
	private byte ipVersion;
	private long fieldFlag;
	public int fieldNum;
	private String transDB;
	public String snapshotTime;
	public int getStructID() {
		return structID;
	}
	public void setStructID(int structID) {
		this.structID = structID;
	}
	public int getBS_StructID() 
	{
		return bsStructID;
	}
	public void setBS_StructID(int bsStructID) 
	{
		this.bsStructID = bsStructID;
	}
	public long getDeviceID() {
		return deviceID;
	}
	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}
	public long getMapDeviceID() {
		return mapDeviceID;
	}
	public void setMapDeviceID(long mapDeviceID) {
		this.mapDeviceID = mapDeviceID;
	}
	public int getTzDiffMinute() {
		return tzDiffMinute;
	}
	public void setTzDiffMinute(int tzDiffMinute) {
		this.tzDiffMinute = tzDiffMinute;
	}
	
	public String getFlowGranularity() {
		return flowGranularity;
	}
	public void setFlowGranularity(String value) {
		this.flowGranularity = value;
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
	public int getStatus() {
		return status;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public byte getIPVersion() {
		return ipVersion;
	}
	public void setIPVersion(byte ipVersion) {
		this.ipVersion = ipVersion;
	}
	public long getFieldFlag() {
		return fieldFlag;
	}
	public void setFieldFlag(long fieldFlag) {
		this.fieldFlag = fieldFlag;
	}
	public String getTransDB() {
		return transDB;
	}
	public void setTransDB(String transDB) {
		this.transDB = transDB;
	}

}
