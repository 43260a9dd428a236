package com.quadetro.netflow.visualization;

public class Country_Coordinate
{
	public String mapType;					// 지도 종류
	public int mapID;						// mapID
	public String countryCode;				// 국가 코드
	public String regionCode;				// 지역 코드
	
	public double centerX;					// 중심 좌표 x
	public double centerY;					// 중심 좌표 y
	public int radius;					// 반경
	public int containerWidth;				// 표시 영역 너비
	public int containerHeight;			// 표시 영역 높이
	public double translateX;				// 이동 좌표 x
	public double translateY;				// 이동 좌표 y
	public double translateScale;			// 확대/축소 비율
	public double latitude;
	public double longitude;
	public String snapshotTime;
	
	public Country_Coordinate(String mapType, int mapID, String countryCode, String regionCode,
		double centerX, double centerY, int radius, int containerWidth, int containerHeight,
		double translateX, double translateY, double translateScale, double latitude, double longitude,
		String snapshotTime)
	{
		this.mapType = mapType;
		this.mapID = mapID;
		this.countryCode = countryCode;
		this.regionCode = regionCode;
		
		this.centerX = centerX;
		this.centerY = centerY;
		this.radius = radius;
		this.containerWidth = containerWidth;
		this.containerHeight = containerHeight;
		this.translateX = translateX;
		this.translateY = translateY;
		this.translateScale = translateScale;
		this.latitude = latitude;
		this.longitude = longitude;
		this.snapshotTime = snapshotTime;
	}	// public Country_Coordinate(String mapType, int mapID, String countryCode, String regionCode, double centerX, double centerY, int radius, int containerWidth, int containerHeight, double translateX, double translateY, double translateScale, double latitude, double longitude, String snapshotTime)
};
