/*
 * Adds a country code to an IPv4 report record; the parent constructor sets all other fields, the
 * address text and the shared baseline map.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.ReportBaseline;

public class Ipv4CountryReport
  extends Ipv4ReportRecord
{
  public String countryCode;
  
  public Ipv4CountryReport(int reportID, byte dayID, byte hour, String sd, long itfIdx, long ipv4, byte trafficFlow, byte cs, String countryCode, ReportBaseline baseline)
  {
    super(reportID, dayID, hour, sd, itfIdx, ipv4, trafficFlow, cs, baseline);
    this.countryCode = countryCode;
  }
}
