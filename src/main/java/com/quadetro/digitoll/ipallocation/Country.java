package com.quadetro.digitoll.ipallocation;

import java.io.Serializable;

/**
 * A row of the country table: a country's two-letter code, its name and when it was last updated.
 */
public class Country implements Serializable {

	private static final long serialVersionUID = 9046366297214272007L;

	private String countryCode;
	private String countryName;
	private String lastUpdated;

	public Country() {
	}

	public Country(String countryCode, String countryName, String lastUpdated) {
		setCountryCode(countryCode);
		setCountryName(countryName);
		setLastUpdated(lastUpdated);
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

	public String getLastUpdated() {
		return lastUpdated;
	}

	public void setLastUpdated(String lastUpdated) {
		this.lastUpdated = lastUpdated;
	}
}
