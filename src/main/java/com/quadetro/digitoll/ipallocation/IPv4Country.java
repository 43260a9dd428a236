/*
 * Holds one address range as a serializable bean: start and end addresses kept both as text and as
 * long values, a CIDR prefix length, a registry, a country code and name, and an autoInsert
 * string. Each field is set through a plain setter and read through a plain getter, with no check
 * on range order or on agreement between the text and numeric forms.
 */
package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

public class IPv4Country implements Serializable {

    /**
     * Fixed serial version, so serialized instances stay readable after compatible class changes;
     * changing it makes old serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 9046366297214272005L;

    private String startIP;
    private String endIP;
    private short cidr;
    private String registry;
    private String countryCode;
    private String countryName;
    private String autoInsert;
    /**
     * A long can hold any unsigned 32-bit value, which an int cannot.
     */
    private long longStartIP;
    private long longEndIP;

    /**
     * Leaves the string fields null and the numeric fields zero until the setters run.
     */
    public IPv4Country() {

    }

    /**
     * Assigns each field through its setter, so the constructor and the setters share one
     * assignment path.
     */
    public IPv4Country(String startIP, String endIP, short cidr, String registry, String countryCode,
			String countryName, String autoInsert, long longStartIP, long longEndIP) {
		setStartIP(startIP);
		setEndIP(endIP);
		setCIDR(cidr);
		setRegistry(registry);
		setCountryCode(countryCode);
		setCountryName(countryName);
		setAutoInsert(autoInsert);
		setLongStartIP(longStartIP);
		setLongEndIP(longEndIP);
	}

	public String getStartIP() {
        return startIP;
    }

    public void setStartIP(String startRangeIP) {
        this.startIP = startRangeIP;
    }

    public String getEndIP() {
        return endIP;
    }

    public void setEndIP(String endRangeIP) {
        this.endIP = endRangeIP;
    }

    public short getCIDR() {
        return cidr;
    }

    public void setCIDR(short cidr) {
        this.cidr = cidr;
    }

    public String getRegistry() {
        return registry;
    }

    public void setRegistry(String registry) {
        this.registry = registry;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

	/**
	 * @param autoInsert the autoInsert to set
	 */
	public void setAutoInsert(String autoInsert) {
		this.autoInsert = autoInsert;
	}

	/**
	 * @return the autoInsert
	 */
	public String getAutoInsert() {
		return autoInsert;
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

}
