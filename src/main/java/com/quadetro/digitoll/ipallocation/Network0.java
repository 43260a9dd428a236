/*
 * Holds one network range as a serializable value object: its start and end addresses both as
 * strings and as long values, the CIDR prefix length, the netmask as a string and a long, a
 * multi-tenancy flag byte, an auto-insert string and a snapshot time. Objects are built either
 * empty and then filled by setters, or all at once by the full constructor.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class Network0 implements Serializable {

    /**
     * Leaves numeric fields at zero and string fields null until setters are called.
     */
    public Network0() {
    }

    /**
     * Stores the values as given, without checking the string and long forms of each address or
     * mask against each other.
     */
    public Network0(String startIP, String endIP, short CIDR, String netMask, long longNetMask, byte isMultiTenancy, String autoInsert, long longStartIP, long longEndIP, String snapshotTime) {
        setLongStartIP(longStartIP);
        setLongEndIP(longEndIP);
        setStartIP(startIP);
        setEndIP(endIP);
        setCIDR(CIDR);
        setNetMask(netMask);
        setLongNetMask(longNetMask);
        setIsMultiTenancy(isMultiTenancy);
        setAutoInsert(autoInsert);
        // snapshotTime has no setter, so it is assigned directly.
        this.snapshotTime = snapshotTime;
    }

    public long getLongStartIP() {
        return longStartIP;
    }

    public void setLongStartIP(long longStartIP) {
        this.longStartIP = longStartIP;
    }

    public long getLongEndIP() {
        return longEndIP;
    }

    public void setLongEndIP(long longEndIP) {
        this.longEndIP = longEndIP;
    }

    public String getStartIP() {
        return startIP;
    }

    public void setStartIP(String startIP) {
        this.startIP = startIP;
    }

    public String getEndIP() {
        return endIP;
    }

    public void setEndIP(String endIP) {
        this.endIP = endIP;
    }

    public short getCIDR() {
        return cidr;
    }

    public void setCIDR(short cidr) {
        this.cidr = cidr;
    }

    public String getNetMask() {
        return netMask;
    }

    public void setNetMask(String netMask) {
        this.netMask = netMask;
    }

    public long getLongNetMask() {
        return longNetMask;
    }

    public void setLongNetMask(long longNetMask) {
        this.longNetMask = longNetMask;
    }

    public byte getIsMultiTenancy() {
        return isMultiTenancy;
    }

    public void setIsMultiTenancy(byte isMultiTenancy) {
        this.isMultiTenancy = isMultiTenancy;
    }

    public String getAutoInsert() {
        return autoInsert;
    }

    public void setAutoInsert(String autoInsert) {
        this.autoInsert = autoInsert;
    }

    private long longStartIP;
    private long longEndIP;
    private String startIP;
    private String endIP;
    private short cidr;
    private String netMask;
    private long longNetMask;
    private byte isMultiTenancy;
    private String autoInsert;
    /**
     * Public and without accessors, unlike the other fields, so callers read and write it
     * directly.
     */
    public String snapshotTime;
    /**
     * Fixed serialization version id; changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 9046366297214272005L;
}
