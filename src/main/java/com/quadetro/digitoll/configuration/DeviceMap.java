package com.quadetro.digitoll.configuration;

/**
 * A device map (table device_map): for the flows of device deviceIP with peer peerIP, the key
 * (an IPv4 address as a number, or a port in a port map) is mapped to mappedIP. Each address is
 * kept as text and as a number.
 */
public class DeviceMap {
	public long mapKey;
	public String mapKeyName;
	public long mappedIPNum;
	public String mappedIP;
	public long deviceIPNum;
	public String deviceIP;
	public long peerIPNum;
	public String peerIP;
	public String comment;

	public DeviceMap(long mapKey, String mapKeyName, long mappedIPNum, String mappedIP, long deviceIPNum, String deviceIP,
			long peerIPNum, String peerIP, String comment) {
		this.mapKey = mapKey;
		this.mapKeyName = mapKeyName;
		this.mappedIPNum = mappedIPNum;
		this.mappedIP = mappedIP;
		this.deviceIPNum = deviceIPNum;
		this.deviceIP = deviceIP;
		this.peerIPNum = peerIPNum;
		this.peerIP = peerIP;
		this.comment = comment;
	}
}
