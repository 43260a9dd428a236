/*
 * Holds one asn traffic report entry: report, day, hour and interface keys, the asn with its
 * country code, and the baseline it is measured against. Baseline data comes either from a
 * ReportBaseline, whose map is shared by reference, or from explicit minutes and merged hours with
 * a fresh empty map. The no-argument constructor takes its country code from the static default
 * that the class sets up when it loads.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.BaselineMM;
import com.quadetro.netflow.report.ReportBaseline;

import java.util.HashMap;

public class AsnReportRecord
{
  public int reportID;
  public byte dayID;
  public byte hour;
  public String sd;
  
  public long itfIdx;
  
  public long asn;
  public byte trafficFlow;
  public String countryCode;
  public byte averageMinutes;
  public int mergedHours;
  public HashMap<String, BaselineMM> baselineMMmap;
  
  public AsnReportRecord()
  {
    this.reportID = 0;
    this.dayID = -1;
    this.hour = -1;
    this.sd = "";
    
    this.itfIdx = -1L;
    
    this.asn = 0L;
    this.trafficFlow = 0;
    this.countryCode = DEFAULT_COUNTRY_CODE;
    this.averageMinutes = 0;
    this.mergedHours = 0;
    
    // Capacity 10 is only the starting size; the map grows as entries are added.
    this.baselineMMmap = new HashMap(10);
  }
  
  public AsnReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, long asn, byte trafficFlow, String countryCode, byte averageMinutes, int mergedHours)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.asn = asn;
    this.trafficFlow = trafficFlow;
    this.countryCode = countryCode;
    this.averageMinutes = averageMinutes;
    this.mergedHours = mergedHours;
    
    this.baselineMMmap = new HashMap(10);
  }
  
  private static final int[] DECODE_KEY = { 66, 117, 41, 15, 67, 73, 54 };
  
  // Decodes the default country code
  static
  {
    char[] charr;
    int i;
    charr = "".toCharArray(); i = charr.length;
    for (int j = 0; i > j; j++)
    {
      // Each character is XORed with 0x5B and the key entry at j % 7, so the seven-entry key
      // repeats for text longer than seven characters.
      charr[j] = ((char)(charr[j] ^ 0x5B ^ DECODE_KEY[(j % 7)]));
    }
    DEFAULT_COUNTRY_CODE = new String(charr).intern();
  }
  
  public AsnReportRecord(int reportID, byte dayID, byte hour, String sd, long itfIdx, long asn, byte trafficFlow, String countryCode, ReportBaseline baseline)
  {
    this.reportID = reportID;
    this.dayID = dayID;
    this.hour = hour;
    this.sd = sd;
    
    this.itfIdx = itfIdx;
    
    this.asn = asn;
    this.trafficFlow = trafficFlow;
    this.countryCode = countryCode;
    
    this.averageMinutes = baseline.averageMinutes;
    this.mergedHours = baseline.mergedHours;
    
    // Shared by reference with the baseline, so changes made through either object show in both.
    this.baselineMMmap = baseline.baselineMMmap;
  }
  
  private static final String DEFAULT_COUNTRY_CODE;
}
