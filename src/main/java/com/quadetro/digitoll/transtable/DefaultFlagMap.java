/*
 * Maps the twenty integer keys 10001 to 10020 to fixed 64-bit flag values, all inserted once by
 * the package-private constructor. Because the class extends Hashtable, its lookups are
 * synchronized and it rejects null keys and values.
 */
package com.quadetro.digitoll.transtable;

import java.util.Hashtable;

/**
 *默认标志位
 *
 */
final class DefaultFlagMap extends Hashtable<Integer,Long> {
	DefaultFlagMap()
	{
		
		// Keys 10001 to 10004 share one value in which only bit 1 is set.
		put(new Integer(10001), new Long(0x0002l));
		put(new Integer(10002), new Long(0x0002l));
		put(new Integer(10003), new Long(0x0002l));
		put(new Integer(10004), new Long(0x0002l));
		
		// Keys 10005 to 10008 share this value with keys 10013 to 10016 below, so a change to one
		// group's value does not carry over to the other.
		put(new Integer(10005), new Long(0x0000401040000002l));
		put(new Integer(10006), new Long(0x0000401040000002l));
		put(new Integer(10007), new Long(0x0000401040000002l));
		put(new Integer(10008), new Long(0x0000401040000002l));
		put(new Integer(10009), new Long(0x0000400040000000l));
		put(new Integer(10010), new Long(0x0000400040000000l));
		
		put(new Integer(10011), new Long(0x0000001000000000l));
		put(new Integer(10012), new Long(0x0000001000000000l));
		put(new Integer(10013), new Long(0x0000401040000002l));
		put(new Integer(10014), new Long(0x0000401040000002l));
		put(new Integer(10015), new Long(0x0000401040000002l));
		put(new Integer(10016), new Long(0x0000401040000002l));
		put(new Integer(10017), new Long(0x0000000040000000l));
		put(new Integer(10018), new Long(0x0000000040000000l));
		// Keys 10019 and 10020 map to zero, so get returns 0 for them, while any key outside 10001
		// to 10020 returns null.
		put(new Integer(10019), new Long(0x0000000000000000l));
		put(new Integer(10020), new Long(0x0000000000000000l));
		

	}
}
