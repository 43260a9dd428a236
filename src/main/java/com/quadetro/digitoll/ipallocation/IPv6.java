package com.quadetro.digitoll.ipallocation;

import java.math.BigInteger;

/**
 * Conversions of IPv6 addresses. The tables keep an address in four unsigned 32-bit parts,
 * ip3 (the highest 32 bits) to ip0 (the lowest); the arrays here hold them the same way:
 * element 3 is the highest part and element 0 the lowest.
 * An invalid address or array gives null, never an exception.
 */
public class IPv6
{
	private static final String HEX_DIGITS = "0123456789abcdef";
	private static final BigInteger MAX_ADDRESS = BigInteger.ONE.shiftLeft(128).subtract(BigInteger.ONE);

	/**
	 * @return the four 32-bit parts of an address (element 3 highest), or null when it is not valid
	 */
	public static long[] getIPv6Array(String ipv6Addr)
	{
		int[] groups = parse(ipv6Addr);
		return groups == null ? null : toArray(groups);
	}

	/**
	 * The first (which == 0) or last (otherwise) address of the network of the given prefix length
	 * that holds ipv6Addr.
	 * @return its four 32-bit parts, or null when the address or the prefix length is not valid
	 */
	public static long[] getIPv6Array(String ipv6Addr, int prefixLength, int which)
	{
		long[] address = getIPv6Array(ipv6Addr);
		if( address == null || prefixLength < 0 || prefixLength > 128 )
			return null;

		long[] mask = getIPv6Netmask(prefixLength);
		long[] result = new long[4];
		for( int i = 0; i < 4; i++ )
		{
			if( which == 0 )
				result[i] = address[i] & mask[i];
			else
				result[i] = (address[i] | ~mask[i]) & 0xFFFFFFFFL;
		}
		return result;
	}

	/**
	 * Validates an address and writes it out again: in full when full is true (eight groups of four
	 * lowercase hex digits, so that two such strings compare as their addresses do), else in the
	 * short form of RFC 5952 ("2001:db8::1").
	 * @return the address so written, or null when it is not valid
	 */
	public static String getValidatedIPv6Addr(String ipv6Addr, boolean full)
	{
		int[] groups = parse(ipv6Addr);
		return groups == null ? null : format(groups, full);
	}

	/**
	 * Writes out the address of four 32-bit parts (element 3 highest), in full or in short form as
	 * getValidatedIPv6Addr(String, boolean) does.
	 * @return the address, or null when the array is not four values of 0 to 0xFFFFFFFF
	 */
	public static String getValidatedIPv6Addr(long[] ipv6Array, boolean full)
	{
		if( !isValidArray(ipv6Array) )
			return null;

		int[] groups = new int[8];
		for( int i = 0; i < 4; i++ )
		{
			long part = ipv6Array[3 - i];
			groups[2 * i] = (int) (part >> 16);
			groups[2 * i + 1] = (int) (part & 0xFFFF);
		}
		return format(groups, full);
	}

	/**
	 * @return the address count places above the given one, or null when that passes the last
	 * address or the array is not valid
	 */
	public static long[] addIPv6Array(long[] ipv6Array, long count)
	{
		if( !isValidArray(ipv6Array) )
			return null;
		return fromBigInteger(toBigInteger(ipv6Array).add(BigInteger.valueOf(count)));
	}

	/**
	 * @return the address count places below the given one, or null when that passes the first
	 * address or the array is not valid
	 */
	public static long[] subIPv6Array(long[] ipv6Array, long count)
	{
		if( !isValidArray(ipv6Array) )
			return null;
		return fromBigInteger(toBigInteger(ipv6Array).subtract(BigInteger.valueOf(count)));
	}

	/**
	 * The netmask of a prefix length as four 32-bit parts (element 3 highest): 64 gives
	 * ffff:ffff:ffff:ffff::. A length below 0 counts as 0 and one above 128 as 128.
	 */
	public static long[] getIPv6Netmask(int cidr)
	{
		int bits = Math.max(0, Math.min(128, cidr));
		long[] mask = new long[4];
		for( int i = 3; i >= 0; i-- )
		{
			int partBits = Math.min(32, bits);
			mask[i] = partBits == 0 ? 0L : (0xFFFFFFFFL << (32 - partBits)) & 0xFFFFFFFFL;
			bits -= partBits;
		}
		return mask;
	}

	/**
	 * Parses an address written with hex groups, "::" for a run of zero groups, and optionally a
	 * dotted IPv4 address as its last 32 bits.
	 * @return the eight 16-bit groups, or null when the text is not an address
	 */
	private static int[] parse(String ipv6Addr)
	{
		if( ipv6Addr == null || ipv6Addr.isEmpty() )
			return null;

		int gap = ipv6Addr.indexOf("::");
		if( gap >= 0 && ipv6Addr.indexOf("::", gap + 1) >= 0 )
			return null;

		int[] head = gap < 0 ? parseGroups(ipv6Addr) : parseGroups(ipv6Addr.substring(0, gap));
		int[] tail = gap < 0 ? new int[0] : parseGroups(ipv6Addr.substring(gap + 2));
		if( head == null || tail == null )
			return null;
		// an embedded IPv4 address may only end the address
		if( gap >= 0 && ipv6Addr.substring(0, gap).indexOf('.') >= 0 )
			return null;

		int count = head.length + tail.length;
		if( gap < 0 ? count != 8 : count > 7 )
			return null;

		int[] groups = new int[8];
		System.arraycopy(head, 0, groups, 0, head.length);
		System.arraycopy(tail, 0, groups, 8 - tail.length, tail.length);
		return groups;
	}

	/**
	 * Parses colon-separated hex groups; a dotted IPv4 address as the last item gives two groups.
	 * @return the groups ("" gives none), or null when an item is not valid
	 */
	private static int[] parseGroups(String text)
	{
		if( text.isEmpty() )
			return new int[0];

		String[] items = text.split(":", -1);
		String last = items[items.length - 1];
		boolean embedded = last.indexOf('.') >= 0;
		int[] groups = new int[items.length + (embedded ? 1 : 0)];
		for( int i = 0; i < items.length; i++ )
		{
			if( embedded && i == items.length - 1 )
			{
				if( !IPv4.IPv4Validate(last).equals("") )
					return null;
				long ipv4 = IPv4.getIPv4Long(last);
				groups[i] = (int) (ipv4 >> 16);
				groups[i + 1] = (int) (ipv4 & 0xFFFF);
				continue;
			}
			String item = items[i];
			if( item.isEmpty() || item.length() > 4 )
				return null;
			int value = 0;
			for( int j = 0; j < item.length(); j++ )
			{
				char c = item.charAt(j);
				int digit = HEX_DIGITS.indexOf(Character.toLowerCase(c));
				if( c > 'z' || digit < 0 )
					return null;
				value = (value << 4) | digit;
			}
			groups[i] = value;
		}
		return groups;
	}

	private static String format(int[] groups, boolean full)
	{
		StringBuilder text = new StringBuilder();
		if( full )
		{
			for( int i = 0; i < 8; i++ )
			{
				if( i > 0 )
					text.append(':');
				text.append(String.format("%04x", groups[i]));
			}
			return text.toString();
		}

		// the longest run of two or more zero groups (the first of equal runs) becomes "::"
		int bestStart = -1;
		int bestLength = 1;
		for( int i = 0; i < 8; )
		{
			if( groups[i] != 0 )
			{
				i++;
				continue;
			}
			int start = i;
			while( i < 8 && groups[i] == 0 )
				i++;
			if( i - start > bestLength )
			{
				bestStart = start;
				bestLength = i - start;
			}
		}

		for( int i = 0; i < 8; i++ )
		{
			if( i == bestStart )
			{
				text.append("::");
				i += bestLength - 1;
				continue;
			}
			if( text.length() > 0 && text.charAt(text.length() - 1) != ':' )
				text.append(':');
			text.append(Integer.toHexString(groups[i]));
		}
		return text.toString();
	}

	private static long[] toArray(int[] groups)
	{
		long[] array = new long[4];
		for( int i = 0; i < 4; i++ )
			array[3 - i] = ((long) groups[2 * i] << 16) | groups[2 * i + 1];
		return array;
	}

	private static boolean isValidArray(long[] ipv6Array)
	{
		if( ipv6Array == null || ipv6Array.length != 4 )
			return false;
		for( long part : ipv6Array )
		{
			if( part < 0 || part > 0xFFFFFFFFL )
				return false;
		}
		return true;
	}

	private static BigInteger toBigInteger(long[] ipv6Array)
	{
		BigInteger value = BigInteger.ZERO;
		for( int i = 3; i >= 0; i-- )
			value = value.shiftLeft(32).or(BigInteger.valueOf(ipv6Array[i]));
		return value;
	}

	private static long[] fromBigInteger(BigInteger value)
	{
		if( value.signum() < 0 || value.compareTo(MAX_ADDRESS) > 0 )
			return null;
		long[] array = new long[4];
		for( int i = 0; i < 4; i++ )
			array[i] = value.shiftRight(32 * i).longValue() & 0xFFFFFFFFL;
		return array;
	}
}
