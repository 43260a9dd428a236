/*
 * Serializable bean pairing an integer area ID with an area name. The two-argument constructor
 * fills both through the setters, and neither setter checks its value.
 */
package com.quadetro.digitoll.siteserver;

import java.io.Serializable;

public class Area implements Serializable {

   private static final long serialVersionUID = 9046366297214273001L;

   private int areaID;
   private String areaName;
   
   /**
    * Leaves the ID at 0 and the name null until the setters are called.
    */
   public Area() {}

   /**
    * Constructor
    *
    * @param areaID int Area ID
    * @param areaName String Area Name
    */
   public Area(int areaID, String areaName) {

      setAreaID(areaID);
      setAreaName(areaName);

   }

   public int getAreaID() {
      return areaID;
   }
   public void setAreaID(int areaID) {
      this.areaID = areaID;
   }
   public String getAreaName() {
      return areaName;
   }
   public void setAreaName(String areaName) {
      this.areaName = areaName;
   }
}
