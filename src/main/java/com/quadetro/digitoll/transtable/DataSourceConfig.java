/*
 * Holds the settings needed to reach one data source (an ID, a host address, a port, a database
 * name, a user name and a password) as a serializable bean. Its two constructors either leave
 * every field at its Java default or fill all six through the setters.
 */
package com.quadetro.digitoll.transtable;

import java.io.Serializable;

public class DataSourceConfig implements Serializable
{
	/**
	 * The fixed serial version lets serialized instances stay readable as long as the field layout
	 * is kept.
	 */
	private static final long serialVersionUID = 9046366297214273004L;
	
	/**
	 * Leaves both the ID and the port at 0 and all four strings null, so readers must handle unset
	 * values.
	 */
	public DataSourceConfig()
	{
		
	}
	
	/**
	 * Goes through each setter rather than assigning fields, so any check later added to a setter
	 * also applies here.
	 */
	public DataSourceConfig(long dataSourceID, String ip, int port, String databaseName, String userName, String password)
	{
		setDataSourceID(dataSourceID);
		setIp(ip);
		setPort(port);
		setDatabaseName(databaseName);
		setUserName(userName);
		setPassword(password);
	}
	
	private long dataSourceID;
	private String ip;
	private int port;
	private String databaseName;
	private String userName;
	private String password;
	
	public long getDataSourceID() {
		return dataSourceID;
	}
	public void setDataSourceID(long dataSourceID) {
		this.dataSourceID = dataSourceID;
	}
	public String getIp() {
		return ip;
	}
	public void setIp(String ip) {
		this.ip = ip;
	}
	public int getPort() {
		return port;
	}
	public void setPort(int port) {
		this.port = port;
	}
	public String getDatabaseName() {
		return databaseName;
	}
	public void setDatabaseName(String databaseName) {
		this.databaseName = databaseName;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}

}
