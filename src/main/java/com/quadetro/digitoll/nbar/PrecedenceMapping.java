/*
 * Holds one precedence value with its IDs and label, or the same value paired with a list of
 * Application objects.
 */
package com.quadetro.digitoll.nbar;

import java.util.ArrayList;

public class PrecedenceMapping
{
  public int mappingID;
  public long globalID;
  String label;
  public long ID;
  public int precedenceID;
  public ArrayList<Application> appObjList;
  
  PrecedenceMapping() {}
  
  PrecedenceMapping(long globalID, long ID, int mappingID, int precedenceID, String label)
  {
    this.globalID = globalID;
    this.ID = ID;
    this.mappingID = mappingID;
    this.precedenceID = precedenceID;
    this.label = label;
  }
  
  /**
   * Sets only precedenceID and the list, so IDs stay zero.
   */
  PrecedenceMapping(int precedenceID, ArrayList<Application> appObjList) {
    this.precedenceID = precedenceID;
    this.appObjList = appObjList;
  }
}
