/*
 * Carries one user's device layout: a map from device ID to Coordinate, the same IDs and positions
 * held again as string fields, and the container size, translate and zoom settings.
 */
package com.quadetro.digitoll.user;

import com.quadetro.netflow.visualization.Coordinate;

import java.util.HashMap;

public class User_Device_Coordinate {
	public long udc_ID = 0;
	public String username = null;
	public HashMap<Long, Coordinate> dcMap = new HashMap<Long, Coordinate>();
	public String deviceIDs = "";
	public String coordinateXs = "";
	public String coordinateYs = "";
	
	public int deviceNum = 0;
	public int mapID = -1;
	public int jsonMapID = -1;
	
	public int containerWidth = 0;
	public int containerHeight = 0;
	
	public double translateX = (double)0;
	public double translateY = (double)0;
	/**
	 * Both scale factors start at 1 rather than 0.
	 */
	public double translateScale = (double)1;
	
	public double zoomX = (double)0;
	public double zoomY = (double)0;
	public double zoomScale = (double)1;
}
