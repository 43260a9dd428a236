package com.quadetro.digitoll.nbar;

import java.io.Serializable;

/**
 * A recognised application (table application): its name, the NBAR classification engine and
 * selector that make up its application code (engine ID in the top 8 bits), and the mappings
 * (IPv4, IPv6, ASN, precedence and port) that the flow collector recognises it by.
 */
public class Application implements Serializable {
	private static final long serialVersionUID = 1L;
	private long appID;
	private String appName = "";
	private int engineID = 6;
	private int selectorID;
	private String description = "";
	private String mapping = "";

	public long getAppID() {
		return appID;
	}

	public void setAppID(long appID) {
		this.appID = appID;
	}

	public String getAppName() {
		return appName;
	}

	public void setAppName(String appName) {
		this.appName = appName;
	}

	public int getEngineID() {
		return engineID;
	}

	public void setEngineID(int engineID) {
		this.engineID = engineID;
	}

	public String getEngineName() {
		return AppClass.getAppClassName(engineID);
	}

	public int getSelectorID() {
		return selectorID;
	}

	public void setSelectorID(int selectorID) {
		this.selectorID = selectorID;
	}

	/** the NBAR application code: engine ID in the top 8 bits, selector ID in the lower 24 */
	public long getAppCode() {
		return ((long) engineID << 24) | (selectorID & 0xFFFFFFL);
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/** the mappings as text, as the list shows them */
	public String getMapping() {
		return mapping;
	}

	public void setMapping(String mapping) {
		this.mapping = mapping;
	}
}
