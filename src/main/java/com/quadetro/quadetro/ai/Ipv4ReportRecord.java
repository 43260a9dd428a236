/*
 * Holds one IPv4 address's traffic report entry: report, day, hour and interface keys, the address
 * as a number and as text, a cs byte, and baseline figures. The ReportBaseline constructor derives
 * the text with IPv4.getIPv4String and shares the baseline's map, while the explicit constructor
 * takes number and text separately and does not check that they match. The default address text is
 * built once in the static initializer and used only by the no-argument constructor.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

import java.util.HashMap;

public class Ipv4ReportRecord
{
  public int reportID;
  public byte dayID;
  public byte hour;
  public String sd;
  
  public long itfIdx;
  
  public long ipv4;
  public String ipv4addr;
  public byte trafficFlow;
  public byte cs;
  public byte averageMinutes;
  public int mergedHours;
  public HashMap<String, BaselineMM> baselineMMmap;
  
  public Ipv4ReportRecord()
  {
    this.reportID = 0;
    this.dayID = -1;
    this.hour = -1;
    this.sd = "";
    
    this.itfIdx = -1L;
    
    this.ipv4 = 0L;
    this.ipv4addr = DEFAULT_IPV4_ADDR;
    this.trafficFlow = 0;
    this.cs = 0;
    this.averageMinutes = 0;
    this.mergedHours = 0;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  public Ipv4ReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, long ipv4, String ipv4addr, byte trafficFlow, byte cs, byte averageMinutes, int mergedHours)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.ipv4 = ipv4;
    this.ipv4addr = ipv4addr;
    this.trafficFlow = trafficFlow;
    this.cs = cs;
    this.averageMinutes = averageMinutes;
    this.mergedHours = mergedHours;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  private static final int[] DECODE_KEY = { 53, 78, 85, 124, 62, 43, 9 };
  
  // Decodes the default IPv4 address text
  static
  {
    char[] charr;
    int i;
    charr = "".toCharArray(); i = charr.length;
    for (int j = 0; i > j; j++)
    {
      // Each character is XORed with 0x47 and DECODE_KEY[j % 7], the key repeating every seven
      // characters.
      charr[j] = ((char)(charr[j] ^ 0x47 ^ DECODE_KEY[(j % 7)]));
    }
    DEFAULT_IPV4_ADDR = new String(charr).intern();
  }
  
  public Ipv4ReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, long ipv4, byte trafficFlow, byte cs, ReportBaseline baseline)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.ipv4 = ipv4;
    // Here the text is always derived from ipv4, so the two fields agree, unlike with the
    // constructor that takes both.
    this.ipv4addr = IPv4.getIPv4String(ipv4);
    this.trafficFlow = trafficFlow;
    this.cs = cs;
    
    this.averageMinutes = baseline.averageMinutes;
    this.mergedHours = baseline.mergedHours;
    
    // Same map object as the baseline, not a copy.
    this.baselineMMmap = baseline.baselineMMmap;
  }
  
  private static final String DEFAULT_IPV4_ADDR;
}
