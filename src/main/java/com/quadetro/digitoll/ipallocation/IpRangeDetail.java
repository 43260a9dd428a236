/*
 * Data holder for an IP range kept two ways, as four long parts per bound and as one string per
 * bound, plus country and region codes. The constructor copies all twelve values as given, and
 * nothing checks that the parts match the strings.
 */
package com.quadetro.digitoll.ipallocation;

public class IpRangeDetail {
    public long startIP3;
    public long startIP2;
    public long startIP1;
    public long startIP0;
    public long endIP3;
    public long endIP2;
    public long endIP1;
    public long endIP0;
    public String startIP;
    public String endIP;
    public String countryCode;
    public String regionCode;

    /**
     * Leaves every numeric part 0 and every string null, so callers set the public fields
     * directly.
     */
    public IpRangeDetail() {
    }

    public IpRangeDetail(long startIP3, long startIP2, long startIP1, long startIP0, long endIP3, long endIP2, long endIP1, long endIP0, String startIP, String endIP, String countryCode, String regionCode) {
        this.startIP3 = startIP3;
        this.startIP2 = startIP2;
        this.startIP1 = startIP1;
        this.startIP0 = startIP0;
        this.endIP3 = endIP3;
        this.endIP2 = endIP2;
        this.endIP1 = endIP1;
        this.endIP0 = endIP0;
        this.startIP = startIP;
        this.endIP = endIP;
        this.countryCode = countryCode;
        this.regionCode = regionCode;
    }
}
