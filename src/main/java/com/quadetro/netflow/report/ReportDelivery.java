/*
 * Carries one report delivery record: report id, destination code, available id, detail text and
 * file type codes, all public fields set together by the constructor.
 */
package com.quadetro.netflow.report;

public class ReportDelivery
{
	public int    reportID; 
	public String destinationCode;
	public int    availableID;
	public String detail;
	public String fileTypeCodes;
	
	public ReportDelivery(int reportID_, String destinationCode_, int availableID_, String detail_, String fileTypeCodes_)
	{
		reportID        = reportID_;
		destinationCode = destinationCode_;
		availableID     = availableID_;
		detail          = detail_;
		fileTypeCodes   = fileTypeCodes_;
	}
}
