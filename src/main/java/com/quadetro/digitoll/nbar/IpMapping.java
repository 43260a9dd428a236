/*
 * Holds one IP range with its IDs, a source/destination value and a label, or the same range
 * paired with a list of Application objects.
 */
package com.quadetro.digitoll.nbar;

import java.util.ArrayList;

public class IpMapping
{
  public int mappingID;
  public long globalID;
  String label;
  public long ID;
  public String srcDst;
  public long startIP;
  public long endIP;
  public ArrayList<Application> appObjList;
  
  IpMapping() {}
  
  IpMapping(long globalID, long ID, int mappingID, String srcDst, long startIP, long endIP, String label)
  {
    this.globalID = globalID;
    this.ID = ID;
    this.mappingID = mappingID;
    this.srcDst = srcDst;
    this.startIP = startIP;
    this.endIP = endIP;
    this.label = label;
  }
  
  /**
   * Sets only the range and list, so IDs stay zero and label null.
   */
  IpMapping(long startIP, long endIP, ArrayList<Application> appObjList) {
    this.startIP = startIP;
    this.endIP = endIP;
    this.appObjList = appObjList;
  }
}
