/*
 * Fills itself in the constructor with twenty fixed entries. Because it extends Hashtable, each
 * lookup is synchronized, and get returns null for any code outside the table.
 */
package com.quadetro.quadetro.ai;

import java.util.Hashtable;

/**
 * Maps the codes 10001 to 10020 to bit values, two codes per bit.
 */
final class PortBitmaskTable extends Hashtable<Integer, Integer>
{
    PortBitmaskTable() 
    {
        // Code 10001 + 2k maps to 2 to the power k, so 10009 gives 16, because (10009 - 10001) / 2
        // = 4 and 2 to the power 4 is 16.
        this.put(new Integer(10001), new Integer(1));
        this.put(new Integer(10002), new Integer(1));
        this.put(new Integer(10003), new Integer(2));
        this.put(new Integer(10004), new Integer(2));
        this.put(new Integer(10005), new Integer(4));
        this.put(new Integer(10006), new Integer(4));
        this.put(new Integer(10007), new Integer(8));
        this.put(new Integer(10008), new Integer(8));
        this.put(new Integer(10009), new Integer(16));
        this.put(new Integer(10010), new Integer(16));
        this.put(new Integer(10011), new Integer(32));
        this.put(new Integer(10012), new Integer(32));
        this.put(new Integer(10013), new Integer(64));
        this.put(new Integer(10014), new Integer(64));
        this.put(new Integer(10015), new Integer(128));
        this.put(new Integer(10016), new Integer(128));
        this.put(new Integer(10017), new Integer(256));
        this.put(new Integer(10018), new Integer(256));
        // The last pair maps to 512, so every value fits in ten bits, and all of them together
        // make 1023.
        this.put(new Integer(10019), new Integer(512));
        this.put(new Integer(10020), new Integer(512));
    }
}
