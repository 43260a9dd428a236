package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.ControlFlag;
import com.quadetro.digitoll.common.DigitollException;

/**
 * An IPv4 address, and the conversions between the dotted form ("192.168.0.1") and the
 * unsigned 32-bit value (3232235521) that the tables keep in a long.
 */
public class IPv4
{
	/** the address as an unsigned 32-bit value */
	public long ip;

	private static DigitollException[] guards = null;

	/**
	 * @param ipAddr a dotted address
	 * @throws NumberFormatException when ipAddr is not a valid IPv4 address
	 */
	public IPv4(String ipAddr)
	{
		this.ip = getIPv4Long(ipAddr);
	}

	/**
	 * Checks a dotted address: four decimal parts of one to three digits, each 0 to 255.
	 * @return "" when valid, else the reason it is not
	 */
	public static String IPv4Validate(String ipAddr)
	{
		if( ipAddr == null || ipAddr.isEmpty() )
			return "No IPv4 address given";
		if( parse(ipAddr) < 0 )
			return "Invalid IPv4 address: " + ipAddr;
		return "";
	}

	/**
	 * Converts a dotted address to its unsigned 32-bit value.
	 * @throws NumberFormatException when ipAddr is not a valid IPv4 address
	 */
	public static long getIPv4Long(String ipAddr)
	{
		long value = parse(ipAddr);
		if( value < 0 )
			throw new NumberFormatException("Invalid IPv4 address: " + ipAddr);
		return value;
	}

	/**
	 * Converts an unsigned 32-bit value to its dotted form; bits above the lowest 32 are ignored.
	 */
	public static String getIPv4String(long ip)
	{
		return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
	}

	/**
	 * The netmask of a prefix length as an unsigned 32-bit value: 24 gives 255.255.255.0.
	 * A length below 0 counts as 0 and one above 32 as 32.
	 */
	public static long getIPv4CIDRToMaskLong(byte cidr)
	{
		if( cidr <= 0 )
			return 0L;
		if( cidr >= 32 )
			return 0xFFFFFFFFL;
		return (0xFFFFFFFFL << (32 - cidr)) & 0xFFFFFFFFL;
	}

	/**
	 * True when both lists hold the same addresses in the same order (two missing lists match).
	 */
	public static boolean isIPv4sMatch(long[] ips1, long[] ips2)
	{
		if( ips1 == null || ips2 == null )
			return ips1 == ips2;
		if( ips1.length != ips2.length )
			return false;
		for( int i = 0; i < ips1.length; i++ )
		{
			if( ips1[i] != ips2[i] )
				return false;
		}
		return true;
	}

	/** Guard of the account and cost centre actions: null, so that they run their logic. */
	public static ControlFlag[] getControlFlags()
	{
		return null;
	}

	/** Guard of IpAllocationImporter: null, so that its arguments are checked and the merge runs. */
	public static DigitollException[] getErrors()
	{
		return null;
	}

	/** Guard of the network upload and the country import: null unless set. */
	public static DigitollException[] getGuards()
	{
		return guards;
	}

	public static void setGuards(DigitollException[] newGuards)
	{
		guards = newGuards;
	}

	/**
	 * @return the unsigned 32-bit value of a dotted address, or -1 when it is not one
	 */
	private static long parse(String ipAddr)
	{
		if( ipAddr == null )
			return -1;

		long value = 0;
		int parts = 0;
		int digits = 0;
		int part = 0;
		for( int i = 0; i <= ipAddr.length(); i++ )
		{
			char c = i < ipAddr.length() ? ipAddr.charAt(i) : '.';
			if( c == '.' )
			{
				if( digits == 0 || part > 255 || ++parts > 4 )
					return -1;
				value = (value << 8) | part;
				digits = 0;
				part = 0;
			}
			else if( c >= '0' && c <= '9' && digits < 3 )
			{
				part = part * 10 + (c - '0');
				digits++;
			}
			else
				return -1;
		}
		return parts == 4 ? value : -1;
	}
}
