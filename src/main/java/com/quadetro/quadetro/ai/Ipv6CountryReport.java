/*
 * Adds a country code to an IPv6 report record, passing on the Exception the parent constructor
 * declares while parsing the address text.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.ReportBaseline;

public class Ipv6CountryReport
  extends Ipv6ReportRecord
{
  public String countryCode;
  
  public Ipv6CountryReport(int reportID, byte dayID, byte hour, String sd, long itfIdx, String ipv6addr, byte trafficFlow, byte cs, String countryCode, ReportBaseline baseline)
    throws Exception
  {
    super(reportID, dayID, hour, sd, itfIdx, ipv6addr, trafficFlow, cs, baseline);
    this.countryCode = countryCode;
  }
}
