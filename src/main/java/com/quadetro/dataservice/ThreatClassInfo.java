/*
 * Holds one threat category and class pairing, with IDs, names and a snapshot time, as a mutable
 * record whose fields callers set directly.
 */
package com.quadetro.dataservice;

public class ThreatClassInfo {
  public static int QuadeTro_Tag     = 0x62;
  public static int KySight_Tag     = 0x63;
  public int categoryID;
  public String   categoryName;
  public int      classID;
  public String   className;
  public String   snapshotTime;

  /**
   * IDs start at -1 and names at null, while snapshotTime is left unassigned and so stays null.
   */
  public ThreatClassInfo() {
    this.categoryID = -1;    this.categoryName = null;
    this.classID = -1;       this.className = null;
  }

  public ThreatClassInfo(int categoryID, String categoryName, int classID, String className, String snapshotTime) {
    this.categoryID     = categoryID;   this.categoryName   = categoryName;
    this.classID        = classID;      this.className      = className;
    this.snapshotTime   = snapshotTime;
  }

}
