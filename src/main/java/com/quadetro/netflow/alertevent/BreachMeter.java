package com.quadetro.netflow.alertevent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class BreachMeter {
	
	private static Logger log;
	
	public String meterName;
	public int alertMeterID;
	public long meterValue;
	public float breachRatio;
	public long maxValue;
	public long avgValue;
	public long stdValue;
	public long threshold;
	public int alertLevelID;
	
	public String mainBreachTcpFlag;

	public BreachMeter(String meterName, int alertMeterID, long meterValue, 
			float breachRatio, long maxValue, long avgValue, long stdValue, long threshold, int alertLevelID) {
		super();
		this.meterName = meterName;
		this.alertMeterID = alertMeterID;
		this.meterValue = meterValue;
		this.breachRatio = breachRatio;
		this.maxValue = maxValue;
		this.avgValue = avgValue;
		this.stdValue = stdValue;
		this.threshold = threshold;
		this.alertLevelID = alertLevelID;
	
		this.mainBreachTcpFlag = "";
		if(meterName.startsWith(strings[8]))
			this.mainBreachTcpFlag = meterName;
	}
	
	public static void addSortedBreachMeter(ArrayList<BreachMeter> breachList, 
			BreachMeter meter, String protocol) {
		String mainTcpFlag = "";
		boolean isInserted = false;
		if(breachList == null) {
			breachList = new ArrayList<BreachMeter>();
		}
		
		for(int i=0;i<breachList.size();i++) {
			BreachMeter breachMeter = breachList.get(i);
			// remember the first matching meter name as the main tcp flag
			if(mainTcpFlag.equals("")) {
				if(breachMeter.meterName.startsWith(strings[6])) {
					mainTcpFlag = breachMeter.meterName;
				}
			}
			// descending breach ratio for one protocol, ascending for the others
			if(protocol.equals(strings[9])) {
				if(meter.breachRatio >= breachMeter.breachRatio) {
					breachList.add(i, meter);
					isInserted = true;
					break;
				}
			} else if(meter.breachRatio <= breachMeter.breachRatio) {
				breachList.add(i, meter);
				isInserted = true;
				break;
			}
		}
		
		if(!isInserted)
			breachList.add(meter);
		
		if(mainTcpFlag.equals("")) {
			if(meter.meterName.startsWith(strings[8]))
				mainTcpFlag = meter.meterName;
		}
		
		if(!mainTcpFlag.equals(""))
			breachList.get(0).mainBreachTcpFlag = mainTcpFlag;
		return;
	}
	
	public static String getMeterValues(String meterSrcIP, long srcIP, String meterDstIP, long dstIP,
			HashMap<String, Integer> alertGroupMap, long[] meterValues, HashMap<String, Long> meterDetails) {
		String result = meterSrcIP + " " + srcIP + "" + meterDstIP + " " + dstIP;

		meterDetails.put( meterSrcIP , new Long(srcIP));
		meterDetails.put( meterDstIP , new Long(dstIP));

		if(meterValues[0] > 0) {
			long avg = meterValues[1] / meterValues[0];
			result += strings[4] + avg;
			meterDetails.put( strings[10] , new Long(avg) );
		} else
			meterDetails.put( strings[11] , new Long(0) );
		String subMeters[] = new String[meterValues.length];
		for (Map.Entry<String, Integer> theEntry : alertGroupMap.entrySet()) {
			String subMeterName = (String)theEntry.getKey();
			int subMeterID = ((Integer)theEntry.getValue()).intValue();
			subMeters[subMeterID] = subMeterName;
			meterDetails.put( subMeterName , new Long(meterValues[subMeterID]) );
		}
		for(int i=0; i< meterValues.length; i++) {
			if(meterValues[i] > 0) {
				// check if longer than 512
				String mInfo = "" + subMeters[i] + " " + meterValues[i];
				if(result.length() + mInfo.length() + 1 >= 512) {
					break;
				}
				result += "" + subMeters[i] + " " + meterValues[i];
			}
		}

		return result;		
	}
	

	public static String getBreachMeterStr(ArrayList<BreachMeter> list){
		if(list == null) 
			return "";
		if (list.size() <= 0){
			return "";
		}
		String strResult = "";
		for (int i = 0; i < list.size(); i++){
			BreachMeter bm = (BreachMeter)list.get(i);
			if((i > 0) && (bm.breachRatio < 2)){
				break;
			}
			String strA = bm.meterName + " ";
			strA += String.format(strings[0], new Long(bm.meterValue)) + " ";
			strA += String.format(strings[1], new Float(bm.breachRatio)) + strings[3];
			strA += String.format(strings[7], new Long(bm.maxValue)) + strings[5];
			strA += String.format(strings[7], new Long(bm.avgValue)) + strings[2];
			strA += String.format(strings[7], new Long(bm.stdValue)) + " ";
			strA += String.format(strings[7], new Long(bm.threshold));
			if(strResult.length() + strA.length() + 1 >= 512){
				// stop before the result reaches 512 characters
				break;
			}
			strResult += (i == 0 ? "" :"; ") + strA;
		}
		return strResult;
	}
	
	private static final String strings[];
	// decodes the string table
	static {
		String[] s = new String[12];
		int i = 0;
		String P = "\n>\u0005W\u007f>o\u001a\u0005\u000f)d:\\\u0005\u000f7q&\\\u0006\u0003zq(\u001bD\u0005\u000f;f9\\";
		int L = P.length();
		int chunkLen = 2;
		int p = -1;
		
		outer:
		while (true) {
			int key = 22;
			p++;
			String fragment = P.substring(p, p+chunkLen);
			int q = -1;
			while (true) {
				char[] ca = fragment.toCharArray();
				for(int j=ca.length, k=0; j>k; k++)
					ca[k] = (char)(ca[k] ^ (key ^ cipher(k%7)));
				String decrypted = new String(ca);
				decrypted = decrypted.intern();
				switch(q) {
				case 0:
					s[i++] = decrypted;
					p += chunkLen;
					if (p < L) {
						chunkLen = P.charAt(p);
						break;
					}
					strings = s;
					log = LogManager.getLogger(BreachMeter.class.getName());
					break outer;
				default:
					s[i++] = decrypted;
					p += chunkLen;
					if (p < L) {
						chunkLen = P.charAt(p);
						continue outer;
					}
					P = "+I\u0010q\u0002zN\u0004+I\u0010q\u0001i\u0003>\\\u0007\u0003>\\\u0007";
					L = P.length();
					chunkLen = 4;
					p = -1;
					break;
				}
				key = 102;
				p++;
				fragment = P.substring(p, p+chunkLen);
				q = 0;
			}
		}
	}

	private static int cipher(int arg) {
		switch(arg) {
			case 0: return 57;
			case 1: return 76;
			case 2: return 6;
			case 3: return 72;
			case 4: return 106;
			case 5: return 114;
			default: return 69;
		}
	}
}
