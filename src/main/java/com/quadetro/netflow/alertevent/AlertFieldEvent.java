/*
 * Serializable bean that holds one event count for an alert field at one alert level: the field
 * string, the level ID and name, and a long event count. Both constructors only store values, and
 * the four-argument one routes each value through its setter.
 */
package com.quadetro.netflow.alertevent;

import java.io.Serializable;

public class AlertFieldEvent implements Serializable{
    private static final long serialVersionUID = 9046366297214278002L;

    private String alertField;
    private int alertLevelID;
    private String alertLevelName;
    /**
     * Kept as a long, so counts above the int range still fit; the no-arg constructor leaves it at
     * 0.
     */
    private long eventNum;

    public AlertFieldEvent() {
    }

    public AlertFieldEvent(String alertField, int alertLevelID, String alertLevelName, long eventNum) {

        this.setAlertField(alertField);
        this.setAlertLevelID(alertLevelID);
        this.setAlertLevelName(alertLevelName);
        this.setEventNum(eventNum);
    }

   public String getAlertField()   {  return alertField;   }
   public void setAlertField(String alertField)  {  this.alertField=alertField;  } 
   
   public int  getAlertLevelID() {  return   alertLevelID;  }
   public void setAlertLevelID(int alertLevelID)  {  this.alertLevelID=alertLevelID;  }

   public String getAlertLevelName() { return alertLevelName; }
   public void setAlertLevelName(String alertLevelName) { this.alertLevelName=alertLevelName; }

   public long getEventNum()      { return eventNum;  }
   public void setEventNum(long eventNum) { this.eventNum=eventNum;  } 

}
