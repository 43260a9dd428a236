/*
 * Plain holder of four public string fields, filled by the four-argument constructor or left null
 * by the no-argument one. Unlike the other beans in this package, it is not Serializable.
 */
package com.quadetro.digitoll.siteserver;

public class SyncLog {

	public String syncType;
	public String tableName;
	public String syncDateTime;	
	public String localUpdated;	
	
	public SyncLog() {	
	}
	
	public SyncLog(String syncType, String tableName, String syncDateTime, String localUpdated) {
		this.syncType = syncType;
		this.tableName = tableName;
		this.syncDateTime = syncDateTime;
		this.localUpdated = localUpdated;
	}
		
}
