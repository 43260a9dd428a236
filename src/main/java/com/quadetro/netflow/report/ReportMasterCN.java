/*
 * Extends ReportMaster with display names, schedule and run-time strings, a time zone, four
 * numbered alert event count/descriptor pairs, an average run time and an alert associate name.
 * The full constructor passes every argument through a setter, many of them inherited, and then
 * fills the inherited associateid_arr from the associate fields. It chooses how to fill it by
 * whether ReportMMCategory.getFlags() returns null and whether the report type is "B".
 * getAlertEventNum turns a period type and a descriptor suffix into a scaled count, using the same
 * null test on the flags to pick its rules. The other members are plain accessors with no checks.
 */
package com.quadetro.netflow.report;

public class ReportMasterCN extends ReportMaster {
	
	/**
	 * Fixed stream identifier; changing it stops earlier serialized instances from deserializing.
	 */
	static final long serialVersionUID = 9046366297214278014L;

	
	/**
	 * Display names kept beside the IDs and codes handled by the inherited setters; nothing here
	 * checks that a name matches its ID.
	 */
	String categoryName;
	String authName;
	String reportTypeName;
	String periodTypeName;
	int periodCount2;
	String onceStartDateTime2;
	String alertLevelName;
	String alertCategoryName;
	
	/**
	 * Schedule and run-time values are held as raw strings; this class never parses or checks
	 * their format, so callers must agree on it.
	 */
	String statusTypeCode;
	String statusTypeName;
	String frequencyTypeCode;
	String frequencyTypeName;
	String frequencyValue;
	String scheduleStartDate;
	String scheduleStartDate2;
	String lastRunDateTime;
	String nextRunDateTime;
	String lastNRDT;
	String lastDueNRDT;
	
	/**
	 * Time zone identifier stored as a plain string with no validation or conversion here.
	 */
	String timeZoneID;	
	
	String mmCategoryName;
	
	/**
	 * Four count/descriptor pairs; getAlertEventNum reads only the counts, picking one by the last
	 * character of its descriptor argument.
	 */
	int alertEventNum1;
	String alertEventPD1;
	int alertEventNum2;
	String alertEventPD2;
	int alertEventNum3;
	String alertEventPD3;
	int alertEventNum4;
	String alertEventPD4;
	
	/**
	 * Stored unchecked, so zero or negative values pass through unchanged.
	 */
	int averageRunSeconds;
	
	String alertAssociateName;
	
	
	/**
	 * Leaves every field declared here at its Java default and skips the associateid_arr
	 * derivation that the full constructor performs.
	 */
	public ReportMasterCN() {
		
	}
	

	/**
	 * Many adjacent parameters share a type (String, int, byte), so a call that swaps two of them
	 * still compiles; the order must match exactly. reportType must be non-null because it is
	 * compared to "B". On the paths that use them, alertAssociateID and the values from
	 * getAlertAssociateFields must parse as longs, or NumberFormatException escapes the
	 * constructor.
	 */
	public ReportMasterCN(long siteServerIP, String siteServerIPaddr,  int reportID, int categoryID, String categoryName, String title, String owner,
			long authID, String authName, String reportType, String reportTypeName, String sendIfEmpty, String periodType, String periodTypeName, int periodCount, String onceStartDateTime, String onceEndDateTime,  
			String description, String updatedDateTime, 
			int chartType, String structName, String structTitle, int optGroupID, String optGroup, byte allowIPver, long rptFieldFlag, long blFieldFlag, 
			int chartPoints, String timeTrendChart,  
			int alertLevelID, String alertLevelName, int alertCategoryID, String alertCategoryName, int alertEventNum, String alertPeriodType, int alertPeriodCount, int alertActInterval, 
			String statusTypeCode, String statusTypeName, String frequencyTypeCode, String frequencyTypeName, String frequencyValue, String scheduleStartDate, String scheduleStartDate2, 
			String lastRunDateTime, String nextRunDateTime, String lastNRDT, String lastDueNRDT, String timeZoneID,
			String flowGranularity, int mmCategoryID, String mmCategoryName, String addTALink, String waitForDelayed, byte baselineMinuteNumber, String alertIfExceptionalHR, String lastBuildHR, 
			int alertEventNum1, String alertEventPD1, int alertEventNum2, String alertEventPD2, int alertEventNum3, String alertEventPD3, int alertEventNum4, String alertEventPD4, 
			byte sharedLevel, int averageRunSeconds, int alertTemplateID, 
			byte alertAssociateType, String alertAssociateName, String alertAssociateID, 
			int triggerTemplateID, int triggerTopX, String triggerField, byte triggerMode, String triggerPeriodType, int triggerPeriodCount, String triggerReportStart, String triggerReportEnd ) {
		
		super();	
		
		// Read once, before any field is set; whether it is null picks the associate-ID path
		// below.
		String[] str_arr1 = ReportMMCategory.getFlags();	
		
		// The server address fields are assigned directly rather than through setters.
		this.siteServerIP = siteServerIP;
		this.siteServerIPaddr = siteServerIPaddr;

		setReportID( reportID);
		setCategoryID(categoryID);
		setCategoryName(categoryName);
		setTitle( title );
		setOwner( owner );
		setAuthID( authID );
		setAuthName( authName );
		setReportType( reportType );
		setReportTypeName(reportTypeName);
		setSendIfEmpty(sendIfEmpty);
		setPeriodType(periodType);		
		setPeriodTypeName(periodTypeName);
		setPeriodCount(periodCount);
		setOnceStartDateTime(onceStartDateTime);
		setOnceEndDateTime(onceEndDateTime);
		
		setDescription( description );
		setUpdatedDateTime( updatedDateTime );
		setChartType( chartType );
		setStructName(structName);		
		setStructTitle(structTitle);
		setOptGroupID(optGroupID);
		setOptGroup(optGroup);
		setAllowIPver(allowIPver);
		setRptFieldFlag(rptFieldFlag);
		setBL_FieldFlag(blFieldFlag);
		
		setChartPoints(chartPoints);
		setTimeTrendChart(timeTrendChart);
		
		setAlertLevelID( alertLevelID );
		setAlertLevelName( alertLevelName );
		setAlertCategoryID( alertCategoryID );
		setAlertCategoryName( alertCategoryName );
		setAlertEventNum( alertEventNum );
		setAlertPeriodType( alertPeriodType );
		setAlertPeriodCount( alertPeriodCount );
		setAlertActInterval( alertActInterval );
		
		setStatusTypeCode( statusTypeCode );
		setStatusTypeName( statusTypeName );
		setFrequencyTypeCode( frequencyTypeCode );
		setFrequencyTypeName( frequencyTypeName );
		setFrequencyValue( frequencyValue );
		setScheduleStartDate( scheduleStartDate );
		setScheduleStartDate2( scheduleStartDate2 );
		setLastRunDateTime( lastRunDateTime );
		setNextRunDateTime( nextRunDateTime );
		setLastNRDT( lastNRDT );
		setLastDueNRDT( lastDueNRDT );
		
		setTimeZoneID( timeZoneID );
		setFlowGranularity( flowGranularity );
		setMMCategoryID( mmCategoryID );
		setMMCategoryName( mmCategoryName );
		setAddTALink( addTALink );
		setWaitForDelayed( waitForDelayed );
		
		setBaselineMinuteNumber(baselineMinuteNumber);
		setAlertIfExceptionalHR(alertIfExceptionalHR);		
		setLastBuildHR(lastBuildHR);
		
		setAlertEventNum1( alertEventNum1 );
		setAlertEventPD1( alertEventPD1 );
		setAlertEventNum2( alertEventNum2 );
		setAlertEventPD2( alertEventPD2 );
		setAlertEventNum3( alertEventNum3 );
		setAlertEventPD3( alertEventPD3 );
		setAlertEventNum4( alertEventNum4 );
		setAlertEventPD4( alertEventPD4 );
		
		setSharedLevel( sharedLevel );
		setAverageRunSeconds( averageRunSeconds );
		
		setAlertTemplateID(alertTemplateID);
		
		setAlertAssociateType( alertAssociateType );
		setAlertAssociateName( alertAssociateName );
		setAlertAssociateID( alertAssociateID );
		
		setTriggerTemplateID(triggerTemplateID);
		setTriggerTopX(triggerTopX);
		setTriggerField(triggerField);
		setTriggerMode(triggerMode);
		setTriggerPeriodType(triggerPeriodType);
		setTriggerPeriodCount(triggerPeriodCount);
		setTriggerReportStart(triggerReportStart);
		setTriggerReportEnd( triggerReportEnd );
		
		// Fresh two-slot array; a slot that no path below writes stays 0, for example for a
		// non-baseline report when the flags are null, or for associate type 5.
		associateid_arr = new long[2];
		
		// Calls equals on reportType, so a null reportType throws NullPointerException here, after
		// all the setters have already run.
		boolean isBaseline = reportType.equals( "B" );
	
		if( str_arr1 == null ){
			if( isBaseline ){
				// Types 1, 2 and 3 carry a single numeric ID, parsed into slot 0; slot 1 stays 0.
				if( this.alertAssociateType == 1 || this.alertAssociateType == 2 || this.alertAssociateType == 3 ){
					associateid_arr[0] = Long.parseLong(this.alertAssociateID);
				}
				else if( this.alertAssociateType == 4 || this.alertAssociateType == 6 ){				
					String[] associateFields = getAlertAssociateFields(); 
					associateid_arr[0] = Long.parseLong(associateFields[0]);
					associateid_arr[1] = Long.parseLong(associateFields[1]);
				}
			}
		}
		else {
			// With non-null flags, both slots come from getAlertAssociateFields whatever the
			// report or associate type, and alertAssociateID must still parse as a long.
			associateid_arr[0] = Long.parseLong(this.alertAssociateID);
			String[] associateFields = getAlertAssociateFields(); 
			associateid_arr[0] = Long.parseLong(associateFields[0]);
			associateid_arr[1] = Long.parseLong(associateFields[1]);
		}
		
		

	}
	
	
	

	public String getCategoryName() {
		return categoryName;
	}


	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}


	public String getAuthName() {
		return authName;
	}


	public void setAuthName(String authName) {
		this.authName = authName;
	}


	public String getReportTypeName() {
		return reportTypeName;
	}


	public void setReportTypeName(String reportTypeName) {
		this.reportTypeName = reportTypeName;
	}




	public String getPeriodTypeName() {
		return periodTypeName;
	}


	public void setPeriodTypeName(String periodTypeName) {
		this.periodTypeName = periodTypeName;
	}

	


	


	public String getAlertLevelName() {
		return alertLevelName;
	}


	public void setAlertLevelName(String alertLevelName) {
		this.alertLevelName = alertLevelName;
	}


	public String getAlertCategoryName() {
		return alertCategoryName;
	}


	public void setAlertCategoryName(String alertCategoryName) {
		this.alertCategoryName = alertCategoryName;
	}


	
	
	public String getStatusTypeCode() {
		return statusTypeCode;
	}


	public void setStatusTypeCode(String statusTypeCode) {
		this.statusTypeCode = statusTypeCode;
	}


	public String getStatusTypeName() {
		return statusTypeName;
	}


	public void setStatusTypeName(String statusTypeName) {
		this.statusTypeName = statusTypeName;
	}


	public String getFrequencyTypeCode() {
		return frequencyTypeCode;
	}


	public void setFrequencyTypeCode(String frequencyTypeCode) {
		this.frequencyTypeCode = frequencyTypeCode;
	}


	public String getFrequencyTypeName() {
		return frequencyTypeName;
	}


	public void setFrequencyTypeName(String frequencyTypeName) {
		this.frequencyTypeName = frequencyTypeName;
	}


	public String getFrequencyValue() {
		return frequencyValue;
	}


	public void setFrequencyValue(String frequencyValue) {
		this.frequencyValue = frequencyValue;
	}


	public String getScheduleStartDate() {
		return scheduleStartDate;
	}


	public void setScheduleStartDate(String scheduleStartDate) {
		this.scheduleStartDate = scheduleStartDate;
	}


	public String getScheduleStartDate2() {
		return scheduleStartDate2;
	}


	public void setScheduleStartDate2(String scheduleStartDate2) {
		this.scheduleStartDate2 = scheduleStartDate2;
	}


	public String getLastRunDateTime() {
		return lastRunDateTime;
	}


	public void setLastRunDateTime(String lastRunDateTime) {
		this.lastRunDateTime = lastRunDateTime;
	}


	public String getNextRunDateTime() {
		return nextRunDateTime;
	}


	public void setNextRunDateTime(String nextRunDateTime) {
		this.nextRunDateTime = nextRunDateTime;
	}


	public String getLastNRDT() {
		return lastNRDT;
	}


	public void setLastNRDT(String lastNRDT) {
		this.lastNRDT = lastNRDT;
	}


	public String getLastDueNRDT() {
		return lastDueNRDT;
	}


	public void setLastDueNRDT(String lastDueNRDT) {
		this.lastDueNRDT = lastDueNRDT;
	}
	
	

	public String getTimeZoneID() {
		return timeZoneID;
	}


	public void setTimeZoneID(String timeZoneID) {
		this.timeZoneID = timeZoneID;
	}


	public String getMMCategoryName() {
		return mmCategoryName;
	}


	public void setMMCategoryName(String mmCategoryName) {
		this.mmCategoryName = mmCategoryName;
	}

	


	/**
	 * Read by getAlertEventNum for descriptors ending in "1".
	 */
	public int getAlertEventNum1() {
		return alertEventNum1;
	}


	public void setAlertEventNum1(int alertEventNum1) {
		this.alertEventNum1 = alertEventNum1;
	}


	/**
	 * Stored only; getAlertEventNum takes its descriptor as an argument and does not read this
	 * field.
	 */
	public String getAlertEventPD1() {
		return alertEventPD1;
	}


	public void setAlertEventPD1(String alertEventPD1) {
		this.alertEventPD1 = alertEventPD1;
	}


	public int getAlertEventNum2() {
		return alertEventNum2;
	}


	public void setAlertEventNum2(int alertEventNum2) {
		this.alertEventNum2 = alertEventNum2;
	}


	public String getAlertEventPD2() {
		return alertEventPD2;
	}


	public void setAlertEventPD2(String alertEventPD2) {
		this.alertEventPD2 = alertEventPD2;
	}


	public int getAlertEventNum3() {
		return alertEventNum3;
	}


	public void setAlertEventNum3(int alertEventNum3) {
		this.alertEventNum3 = alertEventNum3;
	}


	public String getAlertEventPD3() {
		return alertEventPD3;
	}


	public void setAlertEventPD3(String alertEventPD3) {
		this.alertEventPD3 = alertEventPD3;
	}


	public int getAlertEventNum4() {
		return alertEventNum4;
	}


	public void setAlertEventNum4(int alertEventNum4) {
		this.alertEventNum4 = alertEventNum4;
	}


	public String getAlertEventPD4() {
		return alertEventPD4;
	}


	public void setAlertEventPD4(String alertEventPD4) {
		this.alertEventPD4 = alertEventPD4;
	}


	
	
	
	public int getAverageRunSeconds() {
		return averageRunSeconds;
	}


	public void setAverageRunSeconds(int averageRunSeconds) {
		this.averageRunSeconds = averageRunSeconds;
	}

	
	
	

	public String getAlertAssociateName() {
		return alertAssociateName;
	}


	public void setAlertAssociateName(String alertAssociateName) {
		this.alertAssociateName = alertAssociateName;
	}

	

	/**
	 * Picks one of the four stored counts by the last character of alertEventPD and multiplies it
	 * by a factor set by alertPeriodType; a suffix other than 1 to 4 gives 0. Example with null
	 * flags: alertPeriodType 2, a descriptor ending in "3" and alertEventNum3 = 5 give 5 * 10000 =
	 * 50000. A null alertEventPD throws NullPointerException on either branch.
	 */
	public long getAlertEventNum( int alertPeriodType, String alertEventPD ){
		long alertEventNum_l = 0;
		// The factor stays 1 for any period type other than 2 or 3.
		long factor_l = 1;
		String[] str_arr1 = ReportMMCategory.getFlags();
		if( str_arr1 == null ){
			if( alertPeriodType == 2 ){
				factor_l = 10000;
			}
			else if( alertPeriodType == 3 ){
				factor_l = 100000000;
			}
			// Only the final character is tested, so descriptors ending in "11" and "21" both
			// match this case.
			if( alertEventPD.endsWith("1") ){
				// The int count is widened to long before multiplying, so 30 * 100000000 =
				// 3000000000 is kept instead of wrapping as int arithmetic would.
				alertEventNum_l = alertEventNum1 * factor_l;
			}
			else if( alertEventPD.endsWith("2") ){
				alertEventNum_l = alertEventNum2 * factor_l;
			}
			else if( alertEventPD.endsWith("3") ){
				alertEventNum_l = alertEventNum3 * factor_l;
			}
			else if( alertEventPD.endsWith("4") ){
				alertEventNum_l = alertEventNum4 * factor_l;
			}
		}
		else {
			// With non-null flags the stored counts are not read. A descriptor ending in "1" gives
			// 100000000 for period type 2 and 1 for any other type; any other suffix gives 0.
			if( alertPeriodType == 2 ){
				factor_l = 100000000;
			}
			if( alertEventPD.endsWith("1") ){
				alertEventNum_l = factor_l;
			}
		}
		
		return alertEventNum_l;
		
	}

}
