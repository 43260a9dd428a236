package com.quadetro.netflow.report;

import com.quadetro.netflow.alertevent.AlertEvent;

import java.io.Serializable;

public class BaselineAlertRel implements Serializable
{ 
    private static final long serialVersionUID = 9046366297214210004L;
	
    private int reportID;
	private String alertField;
	public int alertMeterID;
	private String relOP;
	private long threshold;
	private int percentage;
	private String baselineField;
	private int alertLevelID;
	private String alertLevelName;
	private int alertEventNum;
	private String lastAlertEventDT;
	private static final String []alertFieldNames;

	// Decodes the field names from one encoded block
	static{
		String tmp_string="yD?`\u0001Ib\u0003yU/";
		int index=0, seg_len=tmp_string.length();
		
		int offset_num=-1, seg_size=7, i=0;
		char[] tmp_char_array;
		String[] ret_strs= new String[2];
		int[] key_array= new int[]{95,115,10,93,50,107,71};

		while (true)
		{
			offset_num++;
			tmp_char_array= tmp_string.substring(offset_num, offset_num + seg_size).toCharArray();
			for (i=0; i < tmp_char_array.length; i++)
				tmp_char_array[i]= (char) ( tmp_char_array[i] ^ ((int)'V' ^ key_array[i%7]) );
			ret_strs[index++] = (new String(tmp_char_array)).intern();

			if( (offset_num=offset_num+seg_size) >= seg_len)
				break;
			seg_size= tmp_string.charAt(offset_num);
		}
		alertFieldNames= ret_strs;
	}
	

	
	public BaselineAlertRel()
	{
		
	}
	
	
	public BaselineAlertRel(int reportID, String alertField,
			int alertMeterID, String relOP, long threshold,
			int percentage, String baselineField, int alertLevelID,
			String alertLevelName, int alertEventNum,
			String lastAlertEventDT)
	{
		
		setReportID(reportID);
		setAlertField(alertField);
		this.alertMeterID=alertMeterID;
		setRelOP(relOP);
		setThreshold(threshold);
		setPercentage(percentage);
		setBaselineField(baselineField);
		setAlertLevelID(alertLevelID);
		setAlertLevelName(alertLevelName);
		setAlertEventNum(alertEventNum);
		setLastAlertEventDT(lastAlertEventDT);
	}
	
	public long getAdjustedThreshold(long volumn,long usage, long session)
	{
		double adjust = 0;
		int meter_type = ReportMMCategory.getMeter_Type(alertField);
		if(meter_type == ReportMMCategory.Meter_Session && session > 0){
			adjust = Math.log(session/AlertEvent.BaseRefFlows);
		}else if(meter_type == ReportMMCategory.Meter_Usage && usage > 0){
			adjust = Math.log(usage/AlertEvent.BaseRefBytes);
		}else if( alertField.equals(alertFieldNames[0]) 
				|| alertField.equals(alertFieldNames[1])) 
			if( volumn > 0){
				adjust = Math.log(volumn/AlertEvent.BaseRefPackets);
			}
		if(adjust > 0)
				adjust++;
		else
			adjust = 1;		
		long at = (long) (this.threshold *adjust );			
		return at;
	}
	
	public int getReportID()
	{
		return reportID;
	}
	public void setReportID(int reportID)
	{
		this.reportID = reportID;
	}
	public String getAlertField()
	{
		return alertField;
	}
	public void setAlertField(String alertField)
	{
		this.alertField = alertField;
	}
	public String getRelOP()
	{
		return relOP;
	}
	public void setRelOP(String relOP)
	{
		this.relOP = relOP;
	}
	public long getThreshold()
	{
		return threshold;
	}
	public void setThreshold(long threshold)
	{
		this.threshold = threshold;
	}
	public int getPercentage()
	{
		return percentage;
	}
	public void setPercentage(int percentage)
	{
		this.percentage = percentage;
	}
	public String getBaselineField()
	{
		return baselineField;
	}
	public void setBaselineField(String baselineField)
	{
		this.baselineField = baselineField;
	}
	public int getAlertLevelID()
	{
		return alertLevelID;
	}
	public void setAlertLevelID(int alertLevelID)
	{
		this.alertLevelID = alertLevelID;
	}
	public String getAlertLevelName()
	{
		return alertLevelName;
	}
	public void setAlertLevelName(String alertLevelName)
	{
		this.alertLevelName = alertLevelName;
	}
	public int getAlertEventNum()
	{
		return alertEventNum;
	}
	public void setAlertEventNum(int alertEventNum)
	{
		this.alertEventNum = alertEventNum;
	}
	public String getLastAlertEventDT()
	{
		return lastAlertEventDT;
	}
	public void setLastAlertEventDT(String lastAlertEventDT)
	{
		this.lastAlertEventDT = lastAlertEventDT;
	}


}
