/*
 * Holds one protoPort traffic report entry for a report, day, hour and interface, with its
 * baseline figures. The ReportBaseline constructor takes the baseline's minutes and merged hours
 * and shares its map by reference; the explicit-value constructor and the no-argument one each
 * start with their own empty map of initial capacity 10.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

import java.util.HashMap;

public class ProtoPortReportRecord
{
  public int reportID;
  public byte dayID;
  public byte hour;
  public String sd;
  
  public long itfIdx;
  
  public int protoPort;
  public byte trafficFlow;
  public byte averageMinutes;
  public int mergedHours;
  public HashMap<String, BaselineMM> baselineMMmap;
  
  public ProtoPortReportRecord()
  {
    this.reportID = 0;
    this.dayID = -1;
    // -1 for dayID, hour and itfIdx keeps a blank record distinct from one with day, hour or
    // interface 0.
    this.hour = -1;
    this.sd = "";
    
    this.itfIdx = -1L;
    
    this.protoPort = 0;
    this.trafficFlow = 0;
    this.averageMinutes = 0;
    this.mergedHours = 0;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  public ProtoPortReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, int protoPort, byte trafficFlow, ReportBaseline baseline)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.protoPort = protoPort;
    this.trafficFlow = trafficFlow;
    
    this.averageMinutes = baseline.averageMinutes;
    this.mergedHours = baseline.mergedHours;
    
    // Not a copy: edits to this map also change the baseline's.
    this.baselineMMmap = baseline.baselineMMmap;
  }
  
  public ProtoPortReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, int protoPort, byte trafficFlow, byte averageMinutes, int mergedHours)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.protoPort = protoPort;
    this.trafficFlow = trafficFlow;
    this.averageMinutes = averageMinutes;
    this.mergedHours = mergedHours;
    
    this.baselineMMmap = new HashMap(10);
  }
}
