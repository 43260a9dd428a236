/*
 * Holds one device's place on a drawing surface: its position, the container's width and height, a
 * translate and a zoom each with its own scale, and a latitude and longitude. The full constructor
 * sets every field, while the ID-only one leaves the rest at their field defaults.
 */
package com.quadetro.digitoll.user;

public class DeviceCoordinateRecord {
	  public DeviceCoordinateRecord(long deviceID, double coordinateX, double coordinateY, long containerWidth, long containerHeight, double translateX, double translateY, double translateScale, double zoomX, double zoomY, double zoomScale, double latitude, double longitude){
			this.deviceID = deviceID;
			this.coordinateX = coordinateX;
			this.coordinateY = coordinateY;
			this.containerWidth = containerWidth;
			this.containerHeight = containerHeight;
			this.translateX = translateX;
			this.translateY = translateY;
			this.translateScale = translateScale;
			
			this.zoomX = zoomX;
			this.zoomY = zoomY;
			this.zoomScale = zoomScale;
			
			this.latitude = latitude;
			this.longitude = longitude;	  
	  } 
	  /**
	   * Only the ID is set, so zoomScale stays 1 but translateScale stays 0, because the translate
	   * fields have no initializer.
	   */
	  public DeviceCoordinateRecord(long deviceID){
			this.deviceID = deviceID;
	  }	  
	  /**
	   * Orders records by deviceID, lowest first; for example, ID 3 against ID 7 gives -1, and
	   * equal IDs give 0.
	   */
	  public int compareTo(DeviceCoordinateRecord record) {
		  boolean flag = User.isValid();
		  return deviceID < record.deviceID ? -1 : (deviceID == record.deviceID ? 0 : 1);
	  }
	public long deviceID = 0;
	public double coordinateX = (double)0; // position
	public double coordinateY = (double)0; // position
	public long containerWidth = 0; // the container width
	public long containerHeight = 0; // the container height
	
	public double translateX; // the translate
	public double translateY; // the translate
	public double translateScale; // the scale of translate

	public double zoomX = (double)0; // zoom
	public double zoomY = (double)0; // zoom
	public double zoomScale = (double)1; // the scale of zoom
	
	public double latitude = (double)0;
	public double longitude = (double)0;

}
