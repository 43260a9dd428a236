/*
 * Holds one ASN range with its IDs, a source/destination value and a label, or the same range
 * paired with a list of Application objects.
 */
package com.quadetro.digitoll.nbar;

import java.util.ArrayList;

public class AsnMapping
{
  public int mappingID;
  public long globalID;
  String label;
  public long ID;
  public String srcDst;
  public long startASN;
  public long endASN;
  public ArrayList<Application> appObjList;
  
  AsnMapping() {}
  
  AsnMapping(long globalID, long ID, int mappingID, String srcDst, long startASN, long endASN, String label)
  {
    this.globalID = globalID;
    this.ID = ID;
    this.mappingID = mappingID;
    this.srcDst = srcDst;
    this.startASN = startASN;
    this.endASN = endASN;
    this.label = label;
  }
  
  /**
   * Sets only the range and list, so IDs stay zero and label null.
   */
  AsnMapping(long startASN, long endASN, ArrayList<Application> appObjList) {
    this.startASN = startASN;
    this.endASN = endASN;
    this.appObjList = appObjList;
  }
}
