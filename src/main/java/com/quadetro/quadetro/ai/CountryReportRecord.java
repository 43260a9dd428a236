/*
 * Holds one country's traffic report entry keyed by report, day, hour and interface, with its
 * baseline figures. The ReportBaseline constructor copies the baseline's minutes and merged hours
 * and shares its map by reference; the explicit-value constructor starts with an empty map of
 * capacity 10. The no-argument constructor fills countryCode from a default built in the static
 * initializer, which class loading runs before any instance exists.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

import java.util.HashMap;

public class CountryReportRecord
{
  public int reportID;
  public byte dayID;
  public byte hour;
  public String sd;
  
  public long itfIdx;
  
  public String countryCode;
  public byte trafficFlow;
  public byte averageMinutes;
  public int mergedHours;
  public HashMap<String, BaselineMM> baselineMMmap;
  
  public CountryReportRecord()
  {
    this.reportID = 0;
    this.dayID = -1;
    this.hour = -1;
    this.sd = "";
    
    this.itfIdx = -1L;
    
    this.countryCode = DEFAULT_COUNTRY_CODE;
    this.trafficFlow = 0;
    this.averageMinutes = 0;
    this.mergedHours = 0;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  public CountryReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, String countryCode, byte trafficFlow, byte averageMinutes, int mergedHours)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.countryCode = countryCode;
    this.trafficFlow = trafficFlow;
    this.averageMinutes = averageMinutes;
    this.mergedHours = mergedHours;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  private static final int[] DECODE_KEY = { 72, 64, 101, 127, 40, 1, 22 };
  
  // Decodes the default country code
  static
  {
    char[] charr;
    int i;
    charr = "".toCharArray(); i = charr.length;
    for (int j = 0; i > j; j++)
    {
      // Same scheme as the other report records but with 0xA and this class's own key, so the key
      // array and this constant have to change together.
      charr[j] = ((char)(charr[j] ^ 0xA ^ DECODE_KEY[(j % 7)]));
    }
    DEFAULT_COUNTRY_CODE = new String(charr).intern();
  }
  
  public CountryReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, String countryCode, byte trafficFlow, ReportBaseline baseline)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.countryCode = countryCode;
    this.trafficFlow = trafficFlow;
    
    this.averageMinutes = baseline.averageMinutes;
    this.mergedHours = baseline.mergedHours;
    
    // No copy is made, so the record and the baseline see the same map.
    this.baselineMMmap = baseline.baselineMMmap;
  }
  
  private static final String DEFAULT_COUNTRY_CODE;
}
