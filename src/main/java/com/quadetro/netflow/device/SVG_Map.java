/*
 * A serializable record with public fields describing an SVG map and one geographic object on it,
 * including its tooltip, scale and translation offsets, key fields and a snapshot time. It is
 * built with either of two constructors and has no methods that check or derive values.
 */
package com.quadetro.netflow.device;

import java.io.Serializable;

public class SVG_Map implements Serializable {
	private static final long serialVersionUID = 9046366297214279001L;
	public long mapID;
	public String mapName;
	public String mapFile;
	public String groupName;
	public String geoObject;
	public String geoType;
	public String geoID;
	public String geoTooltip;
	public long scale;
	public long translateX;
	public long translateY;
	public String geoFromKey;
	public String geoDownKey1;
	public String geoDownKey2;
	public String snapshotTime;
	
	/**
	 * Sets the names, group, object and tooltip to empty strings and the numbers to 0, but leaves
	 * geoType, geoID, geoFromKey, both down keys and snapshotTime null, so readers must handle
	 * both empty and null.
	 */
	public SVG_Map() {
		mapID	= 0;
		mapName	= "";
		mapFile	= "";
		groupName		= "";
		geoObject		= "";
		geoTooltip		= "";
		scale 			= 0;
		translateX 		= 0;
		translateY 		= 0;
	}
	
	/**
	 * Stores every argument as given, nulls included, with no checks on scale or offsets.
	 */
	public SVG_Map(long mapID, String mapName, String mapFile, String groupName,
		String geoObject, String geoType, String geoID, String geoTooltip, long scale,
		long translateX, long translateY, String geoFromKey, String geoDownKey1, String geoDownKey2,
		String snapshotTime) {
		this.mapID = mapID;
		this.mapName = mapName;
		this.mapFile = mapFile;
		this.groupName = groupName;
		this.geoObject = geoObject;
		this.geoType = geoType;
		this.geoID = geoID;
		this.geoTooltip = geoTooltip;
		this.scale = scale;
		this.translateX = translateX;
		this.translateY = translateY;
		this.geoFromKey = geoFromKey;
		this.geoDownKey1 = geoDownKey1;
		this.geoDownKey2 = geoDownKey2;
		this.snapshotTime = snapshotTime;
	}
}
