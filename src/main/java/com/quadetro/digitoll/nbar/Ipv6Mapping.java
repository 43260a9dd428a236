/*
 * Holds one IPv6 range, with each end split over four long fields numbered 3 to 0, plus its IDs, a
 * source/destination value and a label, or the same range paired with a list of Application
 * objects.
 */
package com.quadetro.digitoll.nbar;

import java.util.ArrayList;

public class Ipv6Mapping
{
  public int mappingID;
  public long globalID;
  String label;
  public long ID;
  public String srcDst;
  public long startIP3;
  public long startIP2;
  public long startIP1;
  public long startIP0;
  public long endIP3;
  public long endIP2;
  public long endIP1;
  public long endIP0;
  public ArrayList<Application> appObjList;
  
  Ipv6Mapping() {}
  
  /**
   * Fills IDs, direction, all eight range parts and label, leaving appObjList null.
   */
  Ipv6Mapping(long globalID, long ID, int mappingID, String srcDst, long startIP3, long startIP2, long startIP1, long startIP0, long endIP3, long endIP2, long endIP1, long endIP0, String label) { this.globalID = globalID;
    this.ID = ID;
    this.mappingID = mappingID;
    this.srcDst = srcDst;
    this.startIP3 = startIP3;
    this.startIP2 = startIP2;
    this.startIP1 = startIP1;
    this.startIP0 = startIP0;
    this.endIP3 = endIP3;
    this.endIP2 = endIP2;
    this.endIP1 = endIP1;
    this.endIP0 = endIP0;
    this.label = label;
  }
  
  /**
   * Sets only the eight range parts and the list, so IDs stay zero and label null.
   */
  Ipv6Mapping(long startIP3, long startIP2, long startIP1, long startIP0, long endIP3, long endIP2, long endIP1, long endIP0, ArrayList<Application> appObjList)
  {
    this.startIP3 = startIP3;
    this.startIP2 = startIP2;
    this.startIP1 = startIP1;
    this.startIP0 = startIP0;
    this.endIP3 = endIP3;
    this.endIP2 = endIP2;
    this.endIP1 = endIP1;
    this.endIP0 = endIP0;
    this.appObjList = appObjList;
  }
}
