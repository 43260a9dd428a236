/*
 * Holds an IP's risk factor and last-update string, with byte codes 0 to 3 for unverified, white,
 * grey and black addresses.
 */
package com.quadetro.quadetro.ai;

public class IpRiskInfo 
{
	public static final byte InternalIP_Unverified = 0;
	public static final byte InternalIP_White = 1;
	public static final byte InternalIP_Grey = 2;
	public static final byte InternalIP_Black = 3;
	
	/**
	 * The external codes reuse the internal values, so a byte alone does not tell which set it
	 * came from.
	 */
	public static final byte ExternalIP_Unverified = 0;
	public static final byte ExternalIP_White = 1;
	public static final byte ExternalIP_Grey = 2;
	public static final byte ExternalIP_Black = 3;
	
	public int riskFactor;
	public String localUpdated;
}
