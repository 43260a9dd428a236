/*
 * Holds one IPv6 address's traffic report entry with report, day, hour and interface keys, the
 * address as text and as four long parts ip3 to ip0, a cs byte, and baseline figures. The
 * ReportBaseline constructor parses the text with IPv6.getIPv6Array to fill the parts and shares
 * the baseline's map; the explicit constructor takes text and parts separately without checking
 * them against each other. The no-argument constructor uses a default text built in the static
 * initializer.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.ipallocation.IPv6;
import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

import java.util.HashMap;

public class Ipv6ReportRecord
{
  public int reportID;
  public byte dayID;
  public byte hour;
  public String sd;
  public long itfIdx;
  public long ip3;
  public long ip2;
  public long ip1;
  public long ip0;
  public String ipv6addr;
  public byte trafficFlow;
  public byte cs;
  public byte averageMinutes;
  public int mergedHours;
  public HashMap<String, BaselineMM> baselineMMmap;
  
  public Ipv6ReportRecord()
  {
    this.reportID = 0;
    this.dayID = -1;
    this.hour = -1;
    this.sd = "";
    
    this.itfIdx = -1L;
    
    this.ip3 = 0L;
    this.ip2 = 0L;
    this.ip1 = 0L;
    this.ip0 = 0L;
    this.ipv6addr = DEFAULT_IPV6_ADDR;
    this.trafficFlow = 0;
    this.cs = 0;
    this.averageMinutes = 0;
    this.mergedHours = 0;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  public Ipv6ReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, long ip3, long ip2, long ip1, long ip0, String ipv6addr, byte trafficFlow, byte cs, byte averageMinutes, int mergedHours)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.ip3 = ip3;
    this.ip2 = ip2;
    this.ip1 = ip1;
    this.ip0 = ip0;
    this.ipv6addr = ipv6addr;
    this.trafficFlow = trafficFlow;
    this.cs = cs;
    this.averageMinutes = averageMinutes;
    this.mergedHours = mergedHours;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  private static final int[] DECODE_KEY = { 96, 73, 48, 46, 34, 25, 103 };
  
  // Decodes the default IPv6 address text
  static
  {
    char[] charr;
    int i;
    charr = "".toCharArray(); i = charr.length;
    for (int j = 0; i > j; j++)
    {
      // Each character is XORed with 0x14 and the key entry at j % 7.
      charr[j] = ((char)(charr[j] ^ 0x14 ^ DECODE_KEY[(j % 7)]));
    }
    DEFAULT_IPV6_ADDR = new String(charr).intern();
  }
  
  public Ipv6ReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, String ipv6addr, byte trafficFlow, byte cs, ReportBaseline baseline) throws Exception
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.ipv6addr = ipv6addr;
    // Element n goes to field ipn, so ip0 is element 0; an array with fewer than four elements
    // makes the next line throw ArrayIndexOutOfBoundsException.
    long[] ipv6Array = IPv6.getIPv6Array(ipv6addr);
    this.ip3 = ipv6Array[3];this.ip2 = ipv6Array[2];this.ip1 = ipv6Array[1];this.ip0 = ipv6Array[0];
    this.trafficFlow = trafficFlow;
    this.cs = cs;
    
    this.averageMinutes = baseline.averageMinutes;
    this.mergedHours = baseline.mergedHours;
    
    // Shared by reference, not copied, so the baseline sees any change made here.
    this.baselineMMmap = baseline.baselineMMmap;
  }
  
  private static final String DEFAULT_IPV6_ADDR;
}
