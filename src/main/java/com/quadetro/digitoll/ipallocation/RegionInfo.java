package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * Class for region info
 * (1) country code
 * (2) region code
 * (3) region ISO code
 * (4) region name (for presentation)
 * (5) region key and key name
 */
public class RegionInfo implements Serializable {

    public String countryCode;
    public String regionCode;
    public String regionISO;

    public String regionName;
    public String regionKey;
    public String regionKeyName;

    public RegionInfo() {
    }

    public RegionInfo(String country, String code, String codeISO,
                  String name, String regionKey, String regionKeyName) {
        this.countryCode = country;
        this.regionCode = code;
        this.regionISO = codeISO;

        this.regionName = name;
        this.regionKey = regionKey;
        this.regionKeyName = regionKeyName;
    }
}
