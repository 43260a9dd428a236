/*
 * Holds one port range with its IDs, a source/destination value and a label, or the same range
 * paired with a list of Application objects.
 */
package com.quadetro.digitoll.nbar;

import java.util.ArrayList;

public class PortMapping
{
  public int mappingID;
  public long globalID;
  String label;
  public long ID;
  public String srcDst;
  public int startPort;
  public int endPort;
  public ArrayList<Application> appObjList;
  
  PortMapping() {}
  
  PortMapping(long globalID, long ID, int mappingID, String srcDst, int startPort, int endPort, String label)
  {
    this.globalID = globalID;
    this.ID = ID;
    this.mappingID = mappingID;
    this.srcDst = srcDst;
    this.startPort = startPort;
    this.endPort = endPort;
    this.label = label;
  }
  
  /**
   * Sets only the range and list, so IDs stay zero and label null.
   */
  PortMapping(int startPort, int endPort, ArrayList<Application> appObjList) {
    this.startPort = startPort;
    this.endPort = endPort;
    this.appObjList = appObjList;
  }
}
