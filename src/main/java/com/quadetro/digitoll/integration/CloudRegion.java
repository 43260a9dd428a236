package com.quadetro.digitoll.integration;

/** a region of a cloud provider, as the cloud_region table keeps it */
public class CloudRegion {

	public String regionCode;
	public String parentRegionCode;
	public String regionName;
	public String regionType;
	public String parentRegionType;
	public String regionNameStd;
	public String stateCode;
	public String countryCode;
	public String zipCode;
	public String geoRegionCode;
	public String voyagerRegionCode;
	public int activeStatus;
	public double latitude;
	public double longitude;
	public String postalRegionCodes;
	public String snapshotTime;

	public CloudRegion(String regionCode, String parentRegionCode, String regionName, String regionType,
			String parentRegionType, String regionNameStd, String stateCode, String countryCode, String zipCode,
			String geoRegionCode, String voyagerRegionCode, int activeStatus, double latitude, double longitude,
			String postalRegionCodes, String snapshotTime) {
		this.regionCode = regionCode;
		this.parentRegionCode = parentRegionCode;
		this.regionName = regionName;
		this.regionType = regionType;
		this.parentRegionType = parentRegionType;
		this.regionNameStd = regionNameStd;
		this.stateCode = stateCode;
		this.countryCode = countryCode;
		this.zipCode = zipCode;
		this.geoRegionCode = geoRegionCode;
		this.voyagerRegionCode = voyagerRegionCode;
		this.activeStatus = activeStatus;
		this.latitude = latitude;
		this.longitude = longitude;
		this.postalRegionCodes = postalRegionCodes;
		this.snapshotTime = snapshotTime;
	}
}
