/*
 * Plain data holder for an IP range given as two long bounds, tagged with country and region code
 * strings.
 */
package com.quadetro.digitoll.ipallocation;

public class IpRange {
    public long startip;
    public long endip;
    public String countryCode;
    public String regionCode;

    /**
     * Leaves both bounds 0 and both codes null.
     */
    public IpRange() {
    }

    public IpRange(long startip, long endip, String countryCode, String regionCode) {
        this.startip = startip;
        this.endip = endip;
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }
}
