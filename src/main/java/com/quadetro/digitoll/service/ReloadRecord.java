/*
 * A serializable holder for one reload request. It carries the site server and collector
 * identities, a UDP port, a plugin number, request and reload times, the reload content, and a
 * snapshot time. Each setter stores its value unchanged, with no checks, so the numeric and text
 * forms of an address are kept independently.
 */
package com.quadetro.digitoll.service;

import java.io.Serializable;

public class ReloadRecord implements Serializable
{
	private static final long serialVersionUID = 9046366297514272019L;

	/**
	 * Kept beside the text form at the next line; setting one never updates the other, so callers
	 * must keep both consistent themselves.
	 */
	private long siteServerIP;
	private String siteServerIPaddr;
	private long collectorID;
	private String collectorIPaddr;
	private int udpPort;
	private int pluginID;
	/**
	 * Times are plain strings here; nothing parses or checks their format.
	 */
	private String requestTime;
	private String reloadTime;
	private String reloadContent;

	/**
	 * Public with no accessor, so it is read and written directly or filled by the full
	 * constructor.
	 */
	public String snapshotTime;
	

	/**
	 * Leaves numbers at 0 and strings null until setters are called.
	 */
	public ReloadRecord()
	{
	}


	public ReloadRecord( long siteServerIP,  String siteServerIPaddr,  long collectorID, 
			 String collectorIPaddr,  int udpPort, int pluginID, 
			 String requestTime,  String reloadTime, String reloadContent, String snapshotTime)
	{
		// Values pass through the setters, except snapshotTime at the end, which has no setter and
		// is assigned directly.
		setSiteServerIP(siteServerIP);
		setSiteServerIPaddr(siteServerIPaddr);
		setCollectorID(collectorID);
		setCollectorIPaddr(collectorIPaddr);
		setUDPPort(udpPort);
		setPluginID(pluginID);
		setRequestTime(requestTime);
		setReloadTime(reloadTime);
		setReloadContent(reloadContent);
		this.snapshotTime = snapshotTime;
	}


	public long getSiteServerIP()
	{
		return siteServerIP;
	}


	public void setSiteServerIP(long siteServerIP)
	{
		this.siteServerIP = siteServerIP;
	}


	public String getSiteServerIPaddr()
	{
		return siteServerIPaddr;
	}


	public void setSiteServerIPaddr(String siteServerIPaddr)
	{
		this.siteServerIPaddr = siteServerIPaddr;
	}


	public long getCollectorID()
	{
		return collectorID;
	}


	public void setCollectorID(long collectorID)
	{
		this.collectorID = collectorID;
	}


	public String getCollectorIPaddr()
	{
		return collectorIPaddr;
	}


	public void setCollectorIPaddr(String collectorIPaddr)
	{
		this.collectorIPaddr = collectorIPaddr;
	}


	public int getUDPPort()
	{
		return udpPort;
	}


	public void setUDPPort(int udpPort)
	{
		this.udpPort = udpPort;
	}


	public int getPluginID()
	{
		return pluginID;
	}


	public void setPluginID(int pluginID)
	{
		this.pluginID = pluginID;
	}


	public String getRequestTime()
	{
		return requestTime;
	}


	public void setRequestTime(String requestTime)
	{
		this.requestTime = requestTime;
	}


	public String getReloadTime()
	{
		return reloadTime;
	}


	public void setReloadTime(String reloadTime)
	{
		this.reloadTime = reloadTime;
	}


	public String getReloadContent()
	{
		return reloadContent;
	}


	public void setReloadContent(String reloadContent)
	{
		this.reloadContent = reloadContent;
	}

}
