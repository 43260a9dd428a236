package com.quadetro.netflow.report;

import com.quadetro.netflow.alertevent.AlertEvent;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class ReportBaseline
{
	public byte    averageMinutes;
	public int     mergedHours;
	
	public byte    eventBreach;
	
	// baselines keyed by meter name
	public HashMap<String, BaselineMM> baselineMMmap;

	private static final String[] NAMES;
	static
	{
		// meter names, stored encoded: each packed string is a run of chunks,
		// every chunk after the first is preceded by a char holding its length
		String[] decoded = new String[12];
		int count = 0;
		String[] packed = { "\u0016fs\u0006\b{y\u007fX_\u0004$|i\u007f\u0007\u000bn~pX];\u0003\u0016ne\u0004$b|c", "/[J\u0004\u0000FPQ\u0007/JZT|y\u001f\u0004\u0000JOX\u0007>]\\Mxj\t\u0003/[J" };
		int[] firstLengths = { 3, 3 };
		int[] keys = { 64, 100 };
		int[] mask = { 59, 79, 93, 91, 125, 105, 8 };
		for (int pass = 0; pass < packed.length; pass++)
		{
			String source = packed[pass];
			int chunkLength = firstLengths[pass];
			int index = -1;
			while (true)
			{
				index++;
				char[] chars = source.substring(index, index + chunkLength).toCharArray();
				for (int j = 0; j < chars.length; j++)
					chars[j] = (char) (chars[j] ^ (keys[pass] ^ mask[j % 7]));
				decoded[count++] = new String(chars).intern();
				index += chunkLength;
				if (index >= source.length())
					break;
				chunkLength = source.charAt(index);
			}
		}
		NAMES = decoded;
	}

	public ReportBaseline()
	{
		averageMinutes = 0;
		mergedHours    = 0;
		eventBreach    = 0;

		baselineMMmap = new HashMap<String, BaselineMM> (10);
	}
	public ReportBaseline (Baseline bi)
	{
		averageMinutes = bi.getAverageMinutes();
		mergedHours    = bi.getMergedHours();
		eventBreach    = (byte)0;

		baselineMMmap = new HashMap<String, BaselineMM> (10);
		baselineMMmap.putAll(bi.baselineMMmap);
	}
	public ReportBaseline (ReportBaseline mbi)
	{
		averageMinutes = mbi.averageMinutes;
		mergedHours    = mbi.mergedHours;
		eventBreach    = (byte)0;

		baselineMMmap = new HashMap<String, BaselineMM> (10);
		baselineMMmap.putAll(mbi.baselineMMmap);
	}
	public ReportBaseline (byte averageMinutes_, int mergedHours_)
	{
		averageMinutes = averageMinutes_;
		mergedHours    = mergedHours_;
		eventBreach    = (byte)0;

		baselineMMmap = new HashMap<String, BaselineMM> (10);
	}
	
	public ReportBaseline (byte averageMinutes_, int mergedHours_, byte eventBreach_)
	{
		averageMinutes = averageMinutes_;
		mergedHours    = mergedHours_;
		eventBreach    = eventBreach_;

		baselineMMmap = new HashMap<String, BaselineMM> (10);
	}
	
	// returns the average, min, max or stdDev baseline value selected by the name's suffix
	public long getBaselineValue(String sName)
	{
		long returnValue = 0;
	    int  index  = sName.lastIndexOf("_");
	    String key = sName;
	    if (index > 0)
	    	key = sName.substring(0, index); //strip key suffix
  		BaselineMM bmm = baselineMMmap.get(key);

	    if (bmm != null)
	    {
	    	if (sName.endsWith(NAMES[9]))
	    		returnValue = bmm.meterAverage;
	    	else  if (sName.endsWith(NAMES[7]))
	    		returnValue = bmm.meterMin;
	    	else  if (sName.endsWith(NAMES[5]))
	    		returnValue = bmm.meterMax;
	    	else  if (sName.endsWith(NAMES[2]))
	    		returnValue = bmm.meterStdDev;
	    }

		return returnValue;
	}
	
	public double[] getCriteriaValue(String  sName, int percentThreshold, String sOptionCriteria)
	{	return getCriteriaValue (sName, percentThreshold, sOptionCriteria, 0,0,0); }

	//return[0] - threshold value derived from the baseline
	//return[1] -> average, [2] -> min, [3] -> max, [4] -> stdDev
	//percentThreshold: % of base value that user specify
	
	public double[] getCriteriaValue(String  sName, int percentThreshold, String sOptionCriteria, long packets, long bytes, long flows)
	{
		double result[] = {0,0,0,0,0};
		
		BaselineMM bmm = baselineMMmap.get(sName);
		if (bmm == null)
			return result;

		//no baseline, no threshold either
		if (bmm.meterAverage < 1)
			return result;
		
		double factor = 0;
		if (eventBreach == (byte)1)
		{
			int m_type = ReportMMCategory.getMeter_Type(sName);
			if ((m_type == ReportMMCategory.Meter_Session) && (AlertEvent.BaseRefFlows > 0))//session
				factor = Math.log(flows/AlertEvent.BaseRefFlows);
			else  if ((m_type == ReportMMCategory.Meter_Usage) && (AlertEvent.BaseRefBytes > 0))//linkUsage
				factor = Math.log(bytes/AlertEvent.BaseRefBytes);
			else  if ((sName.equals(NAMES[8]) || sName.equals(NAMES[11])) && (AlertEvent.BaseRefPackets >0))
				factor = Math.log(packets/AlertEvent.BaseRefPackets);
			
			if (factor > 0)
				factor = 1 + factor;
			else  factor = 1;
		}
		else factor = 1;
		
		// threshold according to the selected option
		if (sOptionCriteria.endsWith(NAMES[10]))
			result[0] = (bmm.meterAverage) * factor * (100 + percentThreshold)/100.0;
		else if (sOptionCriteria.endsWith(NAMES[0]))
			result[0] = (bmm.meterMin) * factor * (100 + percentThreshold)/100.0;
		else if (sOptionCriteria.endsWith(NAMES[4]))
			result[0] = (bmm.meterMax) * factor * (100 + percentThreshold)/100.0;
		else if (sOptionCriteria.endsWith(NAMES[1]))  //average plus a percentage of stdDev
			result[0] = (((bmm.meterStdDev * percentThreshold)/100 + bmm.meterAverage) * factor);
		
		//raw baseline values in [1]-[4], since [0] is reserved for the threshold
		result[1] = (bmm.meterAverage);
		result[2] = (bmm.meterMin);
		result[3] = (bmm.meterMax);
		result[4] = (bmm.meterStdDev);
		
		return result;
	}
	
	// scaling metrics to new scale
	public void scaleDeviceMM (long packet_max, long byte_max, long flow_max)
	{
		byte mTypeU = ReportMMCategory.Meter_Usage;
		byte mTypeS = ReportMMCategory.Meter_Session;
		
		double logScaleUsage   = Math.log(byte_max/AlertEvent.BaseRefBytes);
		if (logScaleUsage < 1) logScaleUsage = 1;
		double logScaleSession = Math.log(flow_max/AlertEvent.BaseRefFlows);
		if (logScaleSession < 1) logScaleSession = 1;
		double logScalePPS     = Math.log(packet_max/AlertEvent.BaseRefPackets);
		if (logScalePPS < 1) logScalePPS = 1;
		
		Set e = baselineMMmap.entrySet();
		Iterator it = e.iterator();
		
		while (it.hasNext())
		{
			Map.Entry m = (Map.Entry) it.next();
			String key = (String)m.getKey();
			BaselineMM bmm  = (BaselineMM) m.getValue();
			
			if (ReportMMCategory.getMeter_Type(key) == mTypeU)
			{
				bmm.meterAverage = (long)(bmm.meterAverage * logScaleUsage);
				bmm.meterMin = (long)(bmm.meterMin * logScaleUsage);
				bmm.meterMax = (long)(bmm.meterMax * logScaleUsage);
				bmm.meterStdDev = (long)(bmm.meterStdDev * logScaleUsage);
			}
			else  if (ReportMMCategory.getMeter_Type(key) == mTypeS)
			{
				bmm.meterAverage = (long)(bmm.meterAverage * logScaleSession);
				bmm.meterMin = (long)(bmm.meterMin * logScaleSession);
				bmm.meterMax = (long)(bmm.meterMax * logScaleSession);
				bmm.meterStdDev = (long)(bmm.meterStdDev * logScaleSession);
			}
			else if (key.equals(NAMES[3]) || key.equals(NAMES[6]))
			{
				bmm.meterAverage = (long)(bmm.meterAverage * logScalePPS);
				bmm.meterMin = (long)(bmm.meterMin * logScalePPS);
				bmm.meterMax = (long)(bmm.meterMax * logScalePPS);
				bmm.meterStdDev = (long)(bmm.meterStdDev * logScalePPS);
			}
		}
	}
	
	public static int Max_Weight_Hour = 13;
	public int getWeight_Hour()
	{	if (mergedHours < Max_Weight_Hour)  return mergedHours; else  return Max_Weight_Hour; }
}
