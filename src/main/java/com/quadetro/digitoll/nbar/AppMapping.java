/*
 * Serializable holder of application mapping criteria: address, AS number, precedence, protocol
 * and port settings, kept entirely in public fields with no methods.
 */
package com.quadetro.digitoll.nbar;

import java.io.Serializable;

/**
 * filename: AppMapping.java
 * Data structure of application mapping settings
 */
public class AppMapping implements Serializable {
	/**
	 * Every plain String field starts empty, while every array field, including the String arrays,
	 * starts null until assigned.
	 */
	public String IPv4SrcDst = "";
	public String IPv4Mapping = "";
	public long[] startIPs;
	public long[] endIPs;

	public String IPv6SrcDst = "";
	public String IPv6Mapping = "";
	public String[] startIPv6Addrs;
	public long [][] startIPv6;
	public String[] endIPv6Addrs;
	public long [][] endIPv6;
	
	public String ASSrcDst = "";
	public String ASMapping = "";
	public long[] startASNs;
	public long[] endASNs;
	
	public String TosMapping = "";
	public int[] precedenceIDs;
	public String precedenceNameStr = "";
	
	public String ProtocolMapping = "";
	public int[] protocolIDs;
	public String protocolNameStr = "";
	
	public String PortSrcDst = "";
	public String PortMapping = "";
	public int[] startPorts;
	public int[] endPorts;
}
