/*
 * Adds account and cost-centre ids to an IPv6 report record; the parent constructor parses the
 * address text into four numeric parts and declares Exception, which this constructor passes on to
 * its callers.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.ReportBaseline;

public class Ipv6AccountReport
  extends Ipv6ReportRecord
{
  public int accountID;
  public int costcentreID;
  
  public Ipv6AccountReport(int reportID, byte dayID, byte hour, String sd, long itfIdx, String ipv6addr, byte trafficFlow, byte cs, int accountID, int costcentreID, ReportBaseline baseline)
    throws Exception
  {
    super(reportID, dayID, hour, sd, itfIdx, ipv6addr, trafficFlow, cs, baseline);
    this.accountID = accountID;
    this.costcentreID = costcentreID;
  }
}
