package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.Slot;
import com.quadetro.netflow.report.ReportMaster;

import java.util.HashMap;

import javax.servlet.ServletRequest;

/**
 * Static IP technical diagnostics report.
 */
public class StaIpDiagnoser
{
	private static final String[] diagnosticStrings;
	static
	{
		final int n = 15;
		final String[] aStr = new String[n];
		int strIdx = 0;
		// two packed sources; each entry is a length char followed by its encoded chars
		String obf = "F\u0001A\f\u0012\u00125\u00045Pn\u0007\u000b*\u0006a\u0001,\u0001G\u0001C\u0001,\tH\u00066\u001c,\\}\u0007_\u0001@\u0001,\u0001E\t\u0003\u0010*\u001c3P`\u001f_\t\u0003\u0010*\u001c3P`\u001f_\u0006H\u0012*\u001a(\u000e";
		int obfLength = "F\u0001A\f\u0012\u00125\u00045Pn\u0007\u000b*\u0006a\u0001,\u0001G\u0001C\u0001,\tH\u00066\u001c,\\}\u0007_\u0001@\u0001,\u0001E\t\u0003\u0010*\u001c3P`\u001f_\t\u0003\u0010*\u001c3P`\u001f_\u0006H\u0012*\u001a(\u000e".length();
		char lnth = '\u0001';	//length of the current string
		int iiStrIdx = -1;		//points to the current char of the packed source
		int obfusKey = 28;		//key of the current source
		boolean secondSource = false;
		while (true)
		{
			iiStrIdx++;
			char[] cArray = obf.substring(iiStrIdx, iiStrIdx + lnth).toCharArray();
			for (int ii = 0; cArray.length > ii; ii++)
			{
				cArray[ii] = (char)(cArray[ii] ^ (obfusKey ^ obfusMask(ii % 7)));
			}
			aStr[strIdx++] = new String(cArray).intern();
			if ((iiStrIdx += lnth) < obfLength)
			{
				lnth = obf.charAt(iiStrIdx);
				continue;
			}
			if (secondSource)
			{
				break;
			}
			obf = "|%\u0003?\u0018hI3k";
			obfLength = "|%\u0003?\u0018hI3k".length();
			lnth = '\t';
			iiStrIdx = -1;
			obfusKey = 40;
			secondSource = true;
		}
		diagnosticStrings = aStr;
	}
	
	private static int obfusMask(int position)
	{
		switch (position)
		{
			case 0: return 111;
			case 1: return 126;
			case 2: return  89;
			case 3: return 116;
			case 4: return  64;
			case 5: return  47;
			default: return 19;
		}
	}
	
	public static int diagnoseStaIP(ServletRequest request, ReportMaster reporttool, int tenantId,
			String srcip, TicketMeter ticketMeter, String token, int categoryBase, HashMap<String, Integer> parmMap,
			int staIPFilterID, int staIPTriggerID, TicketDiagnostic diagnosticData)
    {
    	String diagnosisID = srcip;
    	int verdict = 0;
    	Object[] slots = TicketMeter.getSlots();
    	
    	int testStaIPSlotVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId, diagnosisID, "",
    			ticketMeter, token, staIPFilterID, parmMap,
    			1, 102, diagnosticData, true, true, true);
    	if (slots == null && 0 > testStaIPSlotVerdict) return -1;
    	// the first verdict stands unless the detailed checks below run
    	verdict = testStaIPSlotVerdict;
    	
    	if (slots == null 
    			&& 0 < testStaIPSlotVerdict)
    	{
    		int testVerdict;
    		String prefix;
    		String diagnosisIDPrefix;
    		
    		diagnosisIDPrefix = diagnosisID + diagnosticStrings[3] + tenantId + diagnosticStrings[9]
    				+ diagnosticData.srcIP + diagnosticStrings[06];
    		prefix = "";
    		testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
    				diagnosisIDPrefix, prefix, ticketMeter, token, staIPTriggerID, parmMap,
    				2, 152, diagnosticData, false, true, false);
    		if (slots == null && 0 > testVerdict) return -1;

    		if (slots == null)
    		{
    			testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
    					diagnosisIDPrefix, "", ticketMeter, token, staIPTriggerID, parmMap,
    					2, 122, diagnosticData, true, true, true);
    		}
    		if (slots == null && 0 > testVerdict) return -1;
    		
    		if (slots == null)
    		{
	    		if (0 < testVerdict)
	    		{
	    			prefix = diagnosticStrings[12] + diagnosticData.protocol
	    					+ diagnosticStrings[14] + diagnosticData.srcPort;
	    			testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    					diagnosisIDPrefix, prefix, ticketMeter, token, staIPTriggerID, parmMap,
	    					2, 103, diagnosticData, false, false, true);
	    			if (slots == null && 0 > testVerdict) return -1;
	    			else if (2 == testVerdict) diagnosticData.categorizationID = 221 + categoryBase;
	    			else if (slots != null)
	    			{
	    				diagnosticData.categorizationID = 220 + categoryBase;
	    			}
	    			else
	    				diagnosticData.categorizationID = 220 + categoryBase;
	    			diagnosticData.diagnosticIDs = diagnosticStrings[01];
	    			verdict = 1;
	    		}
	    		else
	    		{
	    			testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    					diagnosisIDPrefix, "", ticketMeter, token, staIPTriggerID, parmMap,
	    					2, 132, diagnosticData, true, true, true);
	    			if (slots == null && 0 > testVerdict) return -1;

	    			if (slots == null)
	    			{
	    				if (0 < testVerdict)
	    				{
	    					prefix = diagnosticStrings[11] + diagnosticData.protocol
	    							+ diagnosticStrings[07] + diagnosticData.dstPort;
	    					testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    							diagnosisIDPrefix, prefix, ticketMeter, token, staIPTriggerID, parmMap,
	    							2, 103, diagnosticData, false, false, true);
	    					if (slots == null && 0 > testVerdict) return -1;

	    					if (2 == testVerdict) diagnosticData.categorizationID = 231 + categoryBase;
	    	    			else if (slots != null)
	    	    			{
	    	    				diagnosticData.categorizationID = 230 + categoryBase;
	    	    			}
	    	    			else
	    	    				diagnosticData.categorizationID = 230 + categoryBase;
	    					diagnosticData.diagnosticIDs = diagnosticStrings[8];
	    					verdict = 1;
	    				}
	    				else
	    				{
	    					testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    							diagnosisIDPrefix, "", ticketMeter, token, staIPTriggerID, parmMap,
	    							2, 142, diagnosticData, true, true, true);
	    					if (slots == null && 0 > testVerdict) return -1;

	    					if (slots == null)
	    					{
	    						if (0 < testVerdict)
	    						{
	    							prefix = diagnosticStrings[2] + diagnosticData.application;
	    							testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    									diagnosisIDPrefix, prefix, ticketMeter, token, staIPTriggerID, parmMap,
	    									2, 103, diagnosticData, false, false, true);
	    							if (slots == null && 0 > testVerdict) return -1;

	    							if (2 == testVerdict) diagnosticData.categorizationID = 241 + categoryBase;
	    			    			else if (slots != null)
	    			    			{
	    			    				diagnosticData.categorizationID = 240 + categoryBase;
	    			    			}
	    			    			else
	    			    				diagnosticData.categorizationID = 240 + categoryBase;
	    							diagnosticData.diagnosticIDs = diagnosticStrings[04];
	    							verdict = 1;
	    						}
	    						else
	    						{
	    							testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    									diagnosisIDPrefix, "", ticketMeter, token, staIPTriggerID, parmMap,
	    									2, 143, diagnosticData, true, true, true);
	    							if (slots == null && 0 > testVerdict) return -1;
	    
	    							if (slots == null)
	    							{
	    								if (0 < testVerdict)
	    								{
	    									prefix = diagnosticStrings[11] + diagnosticData.protocol
	    											+ diagnosticStrings[13] + diagnosticData.lowerPort;
	    									testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    											diagnosisIDPrefix, prefix, ticketMeter, token, staIPTriggerID, parmMap,
	    											2, 103, diagnosticData, false, false, true);
	    									if (slots == null && 0 > testVerdict) return -1;

	    									if (2 == testVerdict) diagnosticData.categorizationID = 251 + categoryBase;
	    					    			else if (slots != null)
	    					    			{
	    					    				diagnosticData.categorizationID = 250 + categoryBase;
	    					    			}
	    					    			else
	    					    				diagnosticData.categorizationID = 250 + categoryBase;
	    									diagnosticData.diagnosticIDs = diagnosticStrings[00];
	    									verdict = 1;
	    								}
	    								else
	    								{
	    									testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
	    											diagnosisIDPrefix, "", ticketMeter, token, staIPTriggerID, parmMap,
	    											2, 144, diagnosticData, true, true, true);
	    									if (slots == null && 0 > testVerdict) return -1;

	    									if (slots == null)
	    									{
		    									if (0 < testVerdict)
		    									{
		    										prefix = diagnosticStrings[11] + diagnosticData.protocol;
		    										testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
		    												diagnosisIDPrefix, prefix, ticketMeter, token, staIPTriggerID, parmMap,
		    												2, 103, diagnosticData, false, false, true);
		    										if (slots == null && 0 > testVerdict) return -1;

		    										if (2 == testVerdict) diagnosticData.categorizationID = 261 + categoryBase;
		    						    			else if (slots != null)
		    						    			{
		    						    				diagnosticData.categorizationID = 260 + categoryBase;
		    						    			}
		    						    			else
		    						    				diagnosticData.categorizationID = 260 + categoryBase;
		    										diagnosticData.diagnosticIDs = diagnosticStrings[10];
		    										verdict = 1;
		    									}
		    									else
		    									{
			    									testVerdict = DiagnosticReporter.runDiagnosticReport(request, reporttool, tenantId,
			    											diagnosisIDPrefix, "", ticketMeter, token, staIPTriggerID, parmMap,
			    											2, 103, diagnosticData, false, false, true);
			    									if (slots == null && 0 > testVerdict) return -1;
			    									
			    									if (2 == testVerdict) diagnosticData.categorizationID = 291 + categoryBase;
			    					    			else if (slots != null)
			    					    			{
			    					    				diagnosticData.categorizationID = 290 + categoryBase;
			    					    			}
			    					    			else
			    					    				diagnosticData.categorizationID = 290 + categoryBase;
			    									diagnosticData.diagnosticIDs = diagnosticStrings[05];
			    									verdict = 1;
		    									}
	    									}
	    								}
	    							}
	    						}
	    					}
	    				}
	    			}
	    		}
    		}
    	}

    	return verdict;
    }
}
