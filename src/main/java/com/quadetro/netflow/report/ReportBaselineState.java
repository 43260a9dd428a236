package com.quadetro.netflow.report;

import com.quadetro.quadetro.ai.AiAlertRecord;
import com.quadetro.quadetro.ai.DeviceAI;
import com.quadetro.quadetro.ai.DeviceAI_Logic;
import com.quadetro.quadetro.ai.DeviceAI_MM;
import com.quadetro.dataservice.ThreatLevel;
import com.quadetro.digitoll.common.NamedMap;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.alertevent.AlertEvent;
import com.quadetro.netflow.alertevent.BreachMeter;
import com.quadetro.netflow.device.DevInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReportBaselineState
{
	private static Logger logger = LogManager.getLogger(ReportBaselineState.class.getName());
	
	public static final int REMOVE_HOUR = 3;
	
	public String	key;

	public int						reportID;
	public ReportMaster  			masterObj;
	
	public int						aiStructID;
	public DeviceAI					deviceAIobj;
	
	public String	devKeyInStr;
	public String	itfKeyInStr;
	public String	reportType;
	public String	updatedDateTime;
	
	public long		addedAlertEventNum;
	
	// Report formation
	public ArrayList<ReportDef>			rptDefList = null;
	public ArrayList<String>			rfcList = null;
	public ArrayList<ReportDelivery>	rptDeliveryList = null;
	
	// Alert Associates
	public ArrayList<AlertMMRel>	alertMMRelList = null;
	
	// Baseline profile parameters
	public HashMap<String, Long>	alertFieldMap = null;
	public ArrayList<BaselineAlertRel>	blAlertRelList = null;
	public ArrayList<BaselineBuildRel>	blBuildRelList = null;

	// Baseline maps keyed by (dayID << 8 | hour)
	public HashMap<Integer, NamedMap<String, ReportBaseline>>	blHourMap = null;
	
	public HashMap<String, Long>	breach_EntityMap = null;

	public HashMap<String, AiAlertRecord>	entity_TicketMap = null;
	
	public static int	MatchBaselineHours = 1;
	
	private static final String[]	lookupStrings;
	
	static
	{
		String[] table = new String[25];
		int count = decodeStrings(table, 0, "RGL\u0003@GL\u0002bu\bRVL\u0006!*wU\u0001\u001f\u0007@V\\\b(7j\u0007YY\\\u000f8'|\u0001\u001f\u0005RNK\u0006>(vVV\u000f('9DX\u001f\u0011( vBS\u001f\u0017%&9RVL\u0006!*wU\u0017]\u0011(\"zX\u0017P\u0005m\u0001\f\u0000\u0001\u0006\u0001\u001f\u0003QYF\r\u001c\u0017^\u000f(1m\u0010CF\u0013(c\t\u001c\u0017K\n.(|D\u0017\u0001\u001f\u0004\u0010VKC\u0007UO\\\u000f8'|", 39);
		decodeStrings(table, count, "X_T\u0001\u0007\u0001\u0007\u0003J_T(nNN\u00170?!\\@\u0007\t0:e\b[O\u001eu9`[JK\u0012;>!GI\u0007\u000f=>!ICB\t!", 63);
		lookupStrings = table;
	}
	
	// Each encoded entry is prefixed by its length, except the first one which is 3 characters long
	private static int decodeStrings(String[] table, int count, String encoded, int key)
	{
		int len = 3;
		int pos = 0;
		while( true )
		{
			char[] chars = encoded.substring(pos, pos + len).toCharArray();
			for(int k=0; k<chars.length; k++)
				chars[k] = (char) (chars[k] ^ (key ^ maskAt(k % 7)));
			
			table[count++] = new String(chars).intern();
			
			pos += len;
			if( pos >= encoded.length() )
				return count;
			
			len = encoded.charAt(pos);
			pos++;
		}
	}
	
	private static int maskAt(int idx)
	{
		switch( idx )
		{
		case 0:
			return 23;
		case 1:
			return 16;
		case 2:
			return 24;
		case 3:
			return 68;
		case 4:
			return 106;
		case 5:
			return 100;
		default:
			return 62;
		}
	}
	
	public ArrayList<ReportDelivery> getSubDeliveryList(String deliveryMode, String destinationCodes)
	{
		ArrayList<ReportDelivery>	subList = new ArrayList<ReportDelivery>();
		if( rptDeliveryList == null || deliveryMode == null || destinationCodes == null )
			return subList;
		
		for(int r=0; r<rptDeliveryList.size(); r++)
		{
			ReportDelivery	delivery = rptDeliveryList.get(r);
			if( deliveryMode.equals(lookupStrings[6]) )
			{
				if( destinationCodes.indexOf(delivery.destinationCode) >= 0 )
					subList.add(delivery);
			}
			else
			if( deliveryMode.equals(lookupStrings[19]) )
			{
				if( destinationCodes.indexOf(delivery.destinationCode) < 0 )
					subList.add(delivery);
			}
		}
		
		return subList;
	}
	
	public ReportBaselineState()
	{
		this.reportID = 0;
		this.masterObj = null;
		
		this.aiStructID = 0;
		this.deviceAIobj = new DeviceAI(0, 0);
		
		this.reportType = null;
		this.updatedDateTime = null;
		
		this.addedAlertEventNum = 0;

		// Report formation
		this.rptDefList = null;
		this.rptDeliveryList = null;
		this.rfcList = null;
		
		// Alert Associates
		this.alertMMRelList = null;
		
		// Baseline profile parameters
		this.alertFieldMap = null;
		this.blAlertRelList = null;
		this.blBuildRelList = null;

		this.blHourMap = null;
		
		this.breach_EntityMap = null;
		this.entity_TicketMap = null;
	}
	
	public void removeBaselineMaps()
	{
		Date rmvDate = new Date();		
		ArrayList<Integer> rmvHourList = new ArrayList<Integer>();
		
		blHourMap.forEach( (bHour, map) ->
		{
			// Maps not accessed within REMOVE_HOUR hours are dropped
			if( map.lastAccessed.getTime() < (rmvDate.getTime() - ReportBaselineState.REMOVE_HOUR * 3600 * 1000) )
			{
				rmvHourList.add(bHour);				
			}
		});		
		
		for(int r=0; r<rmvHourList.size(); r++)
		{
			Integer aHour = rmvHourList.get(r);
			blHourMap.remove(aHour);
		}
	}
	
	public void putBaselineMap(byte dayID, byte hour, NamedMap<String, ReportBaseline> aBlMap)
	{
		synchronized(blHourMap)
		{
			blHourMap.put(new Integer(dayID<<8 | hour), aBlMap);
		}
	}
	
	public void removeBaselineMap(byte dayID, byte hour)
	{
		synchronized(blHourMap)
		{
			blHourMap.remove(new Integer(dayID<<8 | hour));
		}
	}
	
	public NamedMap<String, ReportBaseline> getBaselineMap(byte dayID, byte hour)
	{
		NamedMap<String, ReportBaseline>	bl_Map = null;		
		synchronized(blHourMap)
		{
			bl_Map = blHourMap.get(new Integer(dayID<<8 | hour));
		}
		
		return bl_Map;
	}

	public NamedMap<String, ReportBaseline> getBaselineMap
		(ServletRequest request, byte dayID, byte hour)
	{
		NamedMap<String, ReportBaseline>	bl_Map = null;
		
		if( aiStructID == 10000 )
			return new NamedMap<String, ReportBaseline>();
		
		int								bsStruct = TransStruct.getStructType(aiStructID);
		if( bsStruct == 0 )
			return BaselineCleanLogic.getBaselineMap(request, this, dayID, hour);

		bsStruct = TransStruct.getStructType(aiStructID);
		if( bsStruct == 1 )
		{
			bl_Map = DeviceAI_Logic.getBaselineMap(request, this, dayID, hour);
		}
		
		return bl_Map;
	}

	public ReportBaseline getBaselineSimple
		(byte dayID, byte hour, String alertKey)
	{
		NamedMap<String, ReportBaseline>	bl_Map = getBaselineMap(dayID, hour);
		if( bl_Map == null )
			return null;
				
		ReportBaseline	baseline = bl_Map.get(alertKey);
		
		if( baseline == null )
			baseline = new ReportBaseline();
		
		return baseline;
	}	
	
	public ReportBaseline getBaselineSimple
	(ServletRequest request, byte dayID, byte hour, String alertKey)
	{	
		NamedMap<String, ReportBaseline>	bl_Map = null;
		
		String blFullKey = lookupStrings[2] + this.reportID +
			lookupStrings[4] + this.reportType +
			lookupStrings[21] + this.masterObj.alertAssociateType +
			lookupStrings[13] + this.deviceAIobj.aiTrafficID +
			lookupStrings[17] + dayID +
			lookupStrings[22] + hour +
			lookupStrings[7] + alertKey + 
			"";
		
		try 
		{
			bl_Map = getBaselineMap(dayID, hour);
			
			if( bl_Map == null )
			{
				bl_Map = getBaselineMap(request, dayID, hour);
				if( bl_Map == null )
					return null;
				
				putBaselineMap(dayID, hour, bl_Map);
			}
			
			ReportBaseline	baseline = bl_Map.get(alertKey);
			if( baseline == null )
				baseline = new ReportBaseline();
			
			return baseline;
		}
		catch(Exception e)
		{
			logger.fatal(lookupStrings[24], e);	
		}

		return null;
	}
	
	public boolean updateBaseline
		(ServletRequest request, byte dayID, byte hour, String[] headTailArr, ReportBaseline baseline)
			throws Exception
	{
		int		bsStruct = TransStruct.getStructType(aiStructID);
		if( bsStruct == 0 )
		{
			long				entityAID = -1;
			
			if( reportType.equals("") )
			{
				int eType = masterObj.alertAssociateType;
				if( eType == 4 )
				{
					entityAID = masterObj.associateid_arr[1];
				}
			}
			
			Baseline	cleanBaseline = new Baseline(reportID, dayID, hour, headTailArr[0], entityAID, baseline);			
			
			boolean	flag = BaselineCleanLogic.updateBaseline(request, cleanBaseline, deviceAIobj.deviceID, deviceAIobj.bsStructID, 
					aiStructID, deviceAIobj.aiTrafficID);
			if( !flag )
				return false;
			
			NamedMap<String, ReportBaseline>	bl_Map = getBaselineMap(dayID, hour);
			if( bl_Map == null )
			{
				bl_Map = new NamedMap<String, ReportBaseline>();
				putBaselineMap(dayID, hour, bl_Map);
			}
			
			bl_Map.put(headTailArr[0], baseline);
			return true;
		}
		else
		if( bsStruct == 1 )
		{
			boolean	blOK = DeviceAI_Logic.updateBaseline(request,
					this.reportID, deviceAIobj.deviceID, deviceAIobj.bsStructID, 
					aiStructID, deviceAIobj.aiTrafficID, dayID, hour, 
					headTailArr, baseline);
			if( !blOK )
				return false;
			
			if( headTailArr.length>2 )
			{
				NamedMap<String, ReportBaseline>	bl_Map = getBaselineMap(dayID, hour);
				
				if( bl_Map == null )
				{
					bl_Map = new NamedMap<String, ReportBaseline>();
					putBaselineMap(dayID, hour, bl_Map);					
				}
				
				String	srcIP = headTailArr[0], dstIP = headTailArr[1], port = headTailArr[2];				
				String	blBaseKey = srcIP + "" + dstIP + "" + port;
				if( deviceAIobj.aiTrafficID == 4 )
				{
					if( headTailArr.length > 3 )
					{
						String	dstName = headTailArr[3];
						long	dstIdx = DevInterface.getItfIdxByKey(dstName);
						blBaseKey += "" + dstIdx;
					}
					
					bl_Map.put(blBaseKey, baseline);
				}
				else
				{
					bl_Map.put(blBaseKey, baseline);
				}
			}
		}		
		
		return true;
	}

	public ArrayList<AlertEvent>	matchBaselineAlertRel
	(int alertType, long eventTimestamp, int ticketID, 
			String	reDate, String	reTime, 
			byte	dayID, byte hour, 
			String[] headTailArr, long logTimestamp, short severity, short protocol, byte tcpFlags, 
			String countryCode, long ownIP_Num, long oppIP_Num,
			HashMap<String, Integer> meterValueMap, long[] eventMeterValues, DeviceAI deviceAIobj, DeviceAI_MM mmObj, long destMMID,
			long	avgTotalPackets, long avgTotalBytes, long avgTotalFlows)
	{	
		if( meterValueMap == null || meterValueMap.size() == 0 )
			return null;
			
		if( headTailArr == null || headTailArr.length < 11 )
			return null;

		String	devKey = headTailArr[0], itfKey = headTailArr[1];
		
		int		timerIdx;
		long	asnNum;
		try
		{
			timerIdx = Integer.parseInt(headTailArr[2]);
			asnNum = Long.parseLong(headTailArr[3]);
		}
		catch(Exception e)
		{
			logger.fatal(lookupStrings[9] + headTailArr.toString() + lookupStrings[15] +
					alertType + lookupStrings[18] + eventTimestamp + lookupStrings[16] + ticketID, e);
			
			return null;
		}
		
		if( alertType == 10005 || alertType == 10007 )
		{
			if( Long.parseLong(itfKey) == 0xFFFFFFFFL )
				return null;
			
			if( Long.parseLong(itfKey) == 0 )
				return null;
		}
		else
		if( alertType == 10006 || alertType == 10008 )
		{
			if( itfKey.toLowerCase().equals(lookupStrings[14]) )
				return null;
		}
		
		String	ownIPField = headTailArr[4];
		String	oppIPField = headTailArr[5];
		String	accountIDStr = headTailArr[6];
		String	costCentreStr = headTailArr[7];
		String	entityCountry = headTailArr[8];
		String	entityASNStr = headTailArr[9];
		String	peerASNStr = headTailArr[10];
		
		String	blHeadCode;
		if( deviceAIobj.aiTrafficID == 3 )
			blHeadCode = String.join("", headTailArr[0], headTailArr[1], headTailArr[2]);
		else
			blHeadCode = String.join("", headTailArr[0], headTailArr[1], headTailArr[2], headTailArr[3]);
		
		byte	aloLevel = AlertLevel.Alert_Any;
		if( Math.abs(tcpFlags) >= ThreatLevel.High_Threshold )
			aloLevel = AlertLevel.Alert_High;
		else
		if( Math.abs(tcpFlags) >= ThreatLevel.Medium_Threshold )
			aloLevel = AlertLevel.Alert_Medium;
		else
		if( Math.abs(tcpFlags) > ThreatLevel.Low_Threshold )
			aloLevel = AlertLevel.Alert_Low;
		
		int		gradeValue = 0;		
		byte	entityType = deviceAIobj.aiTrafficID;
		
		ReportBaseline	threatCountryBaseline;
		if( alertType == 10007 || alertType == 10008 )
		{
			threatCountryBaseline = mmObj.bl_SimpleObj;
			entityType = 4;
			
			if( aloLevel < deviceAIobj.eventLevel )
				return new ArrayList<AlertEvent>();
		}
		else
		{
			threatCountryBaseline = getBaselineSimple(dayID, hour, blHeadCode);
		}
		
		if( threatCountryBaseline == null )
			return null;
		
		// Fall back to the previous hours while the baseline has no merged hours
		if( threatCountryBaseline.mergedHours <= 0 && MatchBaselineHours > 0 )
		{
			gradeValue ++;
			byte [] dHours = Routine.getDayHour(dayID, hour, -1);								
			threatCountryBaseline = getBaselineSimple(dHours[0], dHours[1], blHeadCode);
			if( threatCountryBaseline == null )
				return null;
			
			if( threatCountryBaseline.mergedHours <= 0 && MatchBaselineHours > 1 )
			{
				gradeValue ++;
				dHours = Routine.getDayHour(dayID, hour, -2);
				threatCountryBaseline = getBaselineSimple(dHours[0], dHours[1], blHeadCode);
				if( threatCountryBaseline == null )
					return null;
				
				if( threatCountryBaseline.mergedHours <= 0 && MatchBaselineHours > 2 )
				{
					gradeValue ++;
					dHours = Routine.getDayHour(dayID, hour, -3);
					threatCountryBaseline = getBaselineSimple(dHours[0], dHours[1], blHeadCode);
					if( threatCountryBaseline == null )
						return null;							
				}
			}
		}
		
		if( threatCountryBaseline == null )
			return null;
		
		if( threatCountryBaseline.mergedHours <= 0 )
		{
			if( mmObj == null )
				return null;
			
			threatCountryBaseline = mmObj.bl_SimpleObj;
		}
		
		ArrayList<AlertEvent>	alertEventList = new ArrayList<AlertEvent>();
		
		int		breachAloLevel = 0;
		String	lastField = "";
		boolean	lastBreached = false;
		ArrayList<BreachMeter>	breachMeterList = new ArrayList<BreachMeter>();
		for(int d=0; d<blAlertRelList.size(); d++)
		{
			BaselineAlertRel	alertRel = blAlertRelList.get(d);
			String	relOP = alertRel.getRelOP();
			
			if( alertRel.getAlertLevelID() < masterObj.alertLevelID )
				continue;
			
			if( relOP.equals(lookupStrings[10]) )
				continue;
			
			String	alertField = alertRel.getAlertField();
			if( alertField.equals(lookupStrings[11]) )
				continue;
			
			// A field already breached by the previous relation is skipped
			if( alertField.equals(lastField) )
			{
				if( lastBreached )
					continue;
			}
			else
			{
				lastBreached = false;
			}
			
			String	meterKey = alertField;
			if( alertField.equals(lookupStrings[0]) )
				meterKey = lookupStrings[8];
			else
			if( alertField.equals(lookupStrings[20]) )
				meterKey = lookupStrings[5];
			
			long	meterValue;
			if( meterKey.equals(ownIPField) )
				meterValue = ownIP_Num;
			else
			if( meterKey.equals(oppIPField) )
				meterValue = oppIP_Num;
			else
			{
				Integer	meterIdx = meterValueMap.get(meterKey);
				if( meterIdx == null )
					continue;
				
				if( meterIdx >= eventMeterValues.length )
					continue;
				
				meterValue = eventMeterValues[meterIdx];
				if( alertField.equals(lookupStrings[23]) )
					meterValue = meterValue * 8L / 60L;
				else
				if( alertField.equals(lookupStrings[1]) )
					meterValue /= 60L;
			}
			
			long	adjustedThreshold = alertRel.getAdjustedThreshold(avgTotalPackets, avgTotalBytes, avgTotalFlows);
			int		percentage = alertRel.getPercentage();
			String	baselineField = alertRel.getBaselineField();
			int		alertLevelID = alertRel.getAlertLevelID();
			double[]	valuePairs = threatCountryBaseline.getCriteriaValue(alertField, percentage, 
					baselineField, avgTotalPackets, avgTotalBytes, avgTotalFlows);
			
			if( valuePairs[0] < 1 || valuePairs[1] < 1 )
				continue;
			
			boolean	overThreshold = false;
			double	matchThreshold;
			if( alertType == 10007 || alertType == 10008 )
			{
				if( devKey.equals("") )
					matchThreshold = valuePairs[1];
				else
					matchThreshold = valuePairs[0];
				
				adjustedThreshold = (long) valuePairs[1];
			}
			else
			if( valuePairs[0] >= adjustedThreshold )
			{
				matchThreshold = valuePairs[0];
				overThreshold = true;
			}
			else
			{
				matchThreshold = adjustedThreshold;
			}
			
			if( meterValue > matchThreshold )
			{
				float	ratio;
				if( overThreshold )
				{
					if( valuePairs[1] + valuePairs[4] * 3.0 > 0.0 )
						ratio = (float) (meterValue / (valuePairs[1] + valuePairs[4] * 3.0));
					else
						ratio = meterValue / 10L;
				}
				else
				if( adjustedThreshold > 0 )
					ratio = meterValue / adjustedThreshold;
				else
					ratio = meterValue / 5L;
				
				BreachMeter bMeter = new BreachMeter(alertField, alertRel.alertMeterID, meterValue,
						ratio, (long) valuePairs[3], (long) valuePairs[1], (long) valuePairs[4], adjustedThreshold, alertLevelID );
				BreachMeter.addSortedBreachMeter(breachMeterList, bMeter, lookupStrings[12]);
				lastBreached = true;
				
				if( alertLevelID > breachAloLevel )
					breachAloLevel = alertLevelID;
			}
			
			lastField = alertField;
		}
		
		if( breachMeterList.size() <= 0 )
			return alertEventList;

		int		mainMeterID = breachMeterList.get(0).alertMeterID;
		String	mainBreachMeter = breachMeterList.get(0).meterName;
		long	mainBreachValue = breachMeterList.get(0).meterValue;
		int		eventAloLevel = breachMeterList.get(0).alertLevelID;
		String	mainBreachTcpFlag = breachMeterList.get(0).mainBreachTcpFlag;
		float	breachRatio = breachMeterList.get(0).breachRatio;
		String	breachMeterStr = BreachMeter.getBreachMeterStr(breachMeterList);
		
		HashMap<String, Long>	eventMeterValueMap = new HashMap<String, Long>(15);
		String	breachStr = BreachMeter.getMeterValues(
				ownIPField, ownIP_Num, oppIPField, oppIP_Num, meterValueMap, eventMeterValues, eventMeterValueMap);
		
		String	alertSrcKey = itfKey;
		if( alertType == 10005 || alertType == 10007 || alertType == 10013 || alertType == 10015 )
		{
			alertSrcKey = IPv4.getIPv4String(Long.parseLong(itfKey));
		}
		
		if( alertType == 10013 || alertType == 10014 )
		{
			alertSrcKey += "" + deviceAIobj.IntCIDR;
		}
		else
		if( alertType == 10015 || alertType == 10016 )
		{
			alertSrcKey += "" + deviceAIobj.ExtCIDR;
		}
		
		if( eventAloLevel < aloLevel )
			eventAloLevel = aloLevel;
		
		AlertEvent	alertEvent = new AlertEvent(alertType, eventTimestamp, ticketID, reportID, 
				entityType, deviceAIobj.appliedItfs, 
				devKey, asnNum, alertSrcKey, (byte) timerIdx, threatCountryBaseline.eventBreach, 
				severity, protocol, tcpFlags, breachStr, breachMeterStr, mainMeterID, lookupStrings[3], eventAloLevel, breachRatio, 
				reTime, 1, reDate, destMMID, masterObj.getAlertActInterval());
		
		alertEvent.entityAccountID = Long.parseLong(accountIDStr);
		alertEvent.entityCostCentreID = Long.parseLong(costCentreStr);
		alertEvent.entityCountryCode = entityCountry;
		alertEvent.entityASN = Long.parseLong(entityASNStr);
		alertEvent.peerASN = Long.parseLong(peerASNStr);
		
		alertEvent.entityThreatTypeIDs = ( countryCode == null ? "" : countryCode );
		alertEvent.meterValueMap = eventMeterValueMap;
		
		alertEvent.mainBreachMeter = mainBreachMeter;
		alertEvent.mainBreachValue = mainBreachValue;
		alertEvent.mainBreachTcpFlag = mainBreachTcpFlag;
		alertEvent.oppIP_Num = oppIP_Num;
		
		if( alertType == 10005 || alertType == 10006 || alertType == 10007 || alertType == 10008 )
		{
			alertEvent.ownIP_Num = 1L;
			alertEvent.ownPort_Num = (int) ownIP_Num;
		}
		else
		{
			alertEvent.ownIP_Num = ownIP_Num;
			if( alertType == 10001 || alertType == 10002 )
				alertEvent.ownPort_Num = 1;
			else
				alertEvent.ownPort_Num = 0;
		}
		
		alertEvent.avgTotalPackets = avgTotalPackets;
		alertEvent.avgTotalBytes = avgTotalBytes;
		alertEvent.avgTotalFlows = avgTotalFlows;
		
		alertEvent.eventPackets = eventMeterValues[0];
		alertEvent.eventBytes = eventMeterValues[1];
		alertEvent.eventFlows = eventMeterValues[2];
		
		alertEventList.add(alertEvent);
		return alertEventList;
	}
}
