/*
 * Extends the IPv4 report record with account and cost-centre ids, passing every other value, the
 * baseline included, to the parent constructor, which also derives the address text from the
 * number.
 */
package com.quadetro.quadetro.ai;

import com.quadetro.netflow.report.ReportBaseline;

public class Ipv4AccountReport
  extends Ipv4ReportRecord
{
  public int accountID;
  public int costcentreID;
  
  public Ipv4AccountReport(int reportID, byte dayID, byte hour, String sd, long itfIdx, long ipv4, byte trafficFlow, byte cs, int accountID, int costcentreID, ReportBaseline baseline)
  {
    super(reportID, dayID, hour, sd, itfIdx, ipv4, trafficFlow, cs, baseline);
    this.accountID = accountID;
    this.costcentreID = costcentreID;
  }
}
