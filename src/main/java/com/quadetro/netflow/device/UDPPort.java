/*
 * Describes one UDP listening entry as a serializable bean: a collector, a plugin, a port number,
 * an address string, a version, a description, and auto-insert and polling settings. The full
 * constructor routes each argument through its setter, and the empty one leaves the port at zero
 * and every string at null.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class UDPPort implements Serializable {

	private static final long serialVersionUID = 9046366297214273007L;
	private String collectorID;
	private String plugin;
	/**
	 * Any int is stored; nothing limits it to the 0 to 65535 range a UDP port can take.
	 */
	private int udpPort; 
	private String ipStr;
	private String version;
	private String description;
	/**
	 * Both settings are strings rather than booleans, so callers must agree on the text that means
	 * on or off.
	 */
	private String autoInsert;
	private String pollingEnabled;
	
	public UDPPort() {
		super();
	}

	public UDPPort(String collectorID, String plugin, int udpPort,
			String ipStr, String version, String description,
			String autoInsert, String pollingEnabled) {
		super();
		setCollectorID(collectorID);
		setPlugin(plugin);
		setUdpPort(udpPort);	
		setIPStr(ipStr);
		setVersion(version);
		setDescription(description);
		setAutoInsert(autoInsert);
		setPollingEnabled(pollingEnabled);
	}

	public String getCollectorID() {
		return collectorID;
	}

	public void setCollectorID(String collectorID) {
		this.collectorID = collectorID;
	}

	public String getPlugin() {
		return plugin;
	}

	public void setPlugin(String plugin) {
		this.plugin = plugin;
	}

	public int getUdpPort() {
		return udpPort;
	}

	public void setUdpPort(int udpPort) {
		this.udpPort = udpPort;
	}

	public String getIPStr() {
		return ipStr;
	}

	public void setIPStr(String ipStr) {
		this.ipStr = ipStr;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getAutoInsert() {
		return autoInsert;
	}

	public void setAutoInsert(String autoInsert) {
		this.autoInsert = autoInsert;
	}

	public String getPollingEnabled() {
		return pollingEnabled;
	}

	public void setPollingEnabled(String pollingEnabled) {
		this.pollingEnabled = pollingEnabled;
	}
}
