package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.report.ReportMMCategory;

import java.io.Serializable;
import java.util.HashMap;

public class AlertTicket implements Serializable{
	private static final long serialVersionUID = 9046366297214278002L;
	public long siteServerIP;
public String siteServerIPaddr;
public int structID, bsStructID;
public long deviceID;
public String structName, structTitle, owner, reportTitle, reportTypeCode, reportTypeName, alertCategoryName;
public byte alertAssociateType;
public int reportID, alertCategoryID, ticketID, checkNumber, duration, minuteAge, kpi;
public String  uniTicketID, status, endDateTime, ticketPD, durationName, durationTip, resolvedAs, resolvedDateTime;
public String fromDateTime, toDateTime;
public String imageName, alertWA, sdWA;
public String generatedDateTime0, generatedDateTime, alertAssociateID, ticketWA;
public TicketMeter ticketMeter;
public byte severity;
public String severityName;
public TicketDiagnostic ticketDiagnostic;
	
	
	public AlertTicket(){
		siteServerIPaddr = strTable[45];
		siteServerIP = 0;
		siteServerIPaddr = strTable[27];
		this.deviceID = 0;
		this.bsStructID = 0;
		
		this.ticketMeter = new TicketMeter();
		this.ticketDiagnostic = new TicketDiagnostic();
		this.uniTicketID = "";
	}
	
	public AlertTicket(long siteServerIP, String siteServerIPaddr, int structID, String structName, 
			String structTitle, long deviceID, int bsStructID, int reportID, String reportTitle, String owner, 
			String reportTypeCode, String reportTypeName, int alertCategoryID, String alertCategoryName, 
			byte alertAssociateType, String alertAssociateID, int ticketID, String generatedDateTime0, 
			String generatedDateTime, String endDateTime, String alertWA, TicketMeter ticketMeter, 
			TicketDiagnostic ticketDiagnostic, String status, String fromDateTime, String toDateTime, 
			int minuteAge, int checkNumber, int kpi, byte severity, 
			String resolvedAs, String resolvedDateTime){
		this.siteServerIPaddr = strTable[27];
		this.siteServerIP = siteServerIP;
		this.siteServerIPaddr = siteServerIPaddr;
		this.structID = structID;
		this.structName = structName;
		this.structTitle = structTitle;
		this.deviceID = deviceID;
		this.bsStructID = bsStructID;
		this.reportID = reportID;
		this.reportTitle = reportTitle;
		this.owner = owner;
		this.reportTypeCode = reportTypeCode;
		this.reportTypeName = reportTypeName;
		this.alertCategoryID = alertCategoryID;
		this.alertCategoryName = alertCategoryName;
		this.alertAssociateType = alertAssociateType;
		this.alertAssociateID = alertAssociateID;
		this.ticketID = ticketID;	
		
		//date-times are cut to 19 characters
		this.generatedDateTime0 = generatedDateTime0;
		if (generatedDateTime.length()>19)
			this.generatedDateTime = generatedDateTime.substring(0, 19);
		else 
			this.generatedDateTime = generatedDateTime;		
		if (endDateTime.length()>19)
			this.endDateTime = endDateTime.substring(0, 19);
		else 
			this.endDateTime =endDateTime;
		
		this.uniTicketID = generatedDateTime0.replace("-", "").replace(":", "").replace(" ", "").substring(0, 8) + "-" + ticketID;
		this.minuteAge = minuteAge;
		this.alertWA = alertWA;	
		this.ticketMeter = ticketMeter;
		this.ticketDiagnostic = ticketDiagnostic;
		this.status = status;
		if (fromDateTime.length()>19)
			this.fromDateTime = fromDateTime.substring(0, 19);
		else
			this.fromDateTime =fromDateTime;
		if (toDateTime.length()>19)
			this.toDateTime = toDateTime.substring(0, 19);
		else 
			this.toDateTime = toDateTime;
		
		this.ticketPD = fromDateTime.replace("-", "").replace(":", "").replace(" ", "").substring(0, 12) + "-"+toDateTime.replace("-", "").replace(":", "").replace(" ", "").substring(0, 12);
		this.checkNumber = checkNumber;
		//duration grows with checkNumber
		duration = 1;
		durationName = strTable[5];
		durationTip = strTable[20];		
		if (checkNumber > 2){
			duration = 3;
			durationName = strTable[93];
			durationTip = strTable[84];
		}else
			if(checkNumber >1) {
				duration = 2;
				durationName = strTable[42];
				durationTip = strTable[8];
			}
				
		this.kpi = kpi;
		this.severity = severity;
		if (severity>=3){
			severityName = strTable[65];			
		}else
			if (severity>=2){
				severityName = strTable[44];				
			}else
				if (severity>=1){
					severityName = strTable[39];
				}else
					severityName = strTable[83];
		this.setImageName();
		this.resolvedAs = resolvedAs;
		this.resolvedDateTime = resolvedDateTime;
	}

	/**
	 * Picks the ticket image from the severity and the digits of categorizationID.
	 */
	public void setImageName(){
		TicketDiagnostic t = ticketDiagnostic;
		int kind = (t.categorizationID % 1000) / 100;
		int name = (t.categorizationID % 100) / 10;
		int name2 = t.categorizationID % 10;
		if (kind == 1){
			if (name == 1){	
				imageName = severity + strTable[1];
				return;	
			}
			imageName = severity + strTable[71];
			return;
		}
		if (kind == 2){
			if (name2 == 1){
				imageName = severity + strTable[86];
				return;	
			}
			imageName = severity + strTable[61];
			return;
		}
		if (kind == 3){
			if (name2 == 1){
				imageName = severity + strTable[86];
				return;	
			}
			imageName = severity + strTable[63];
			return;
		}
		if (kind == 4){
			if (name2 == 1){
				imageName = severity + strTable[86];
				return;	
			}
			if (name2 == 2){
				imageName = severity + strTable[32];
				return;	
			}
			if (name2 == 3){
				imageName = severity + strTable[0];
				return;	
			}
			imageName = severity + strTable[64];
			return;
		}
		imageName = severity + strTable[94];
	}
	
	/*
	 * 
	 * getDominant
	 * 
	 * 
	 */
	public String[] getDominant(){
		TicketDiagnostic t = ticketDiagnostic;
		int categorizationID = t.categorizationID % 1000;
		int kind = (t.categorizationID % 1000) / 100;
		int name = (t.categorizationID % 100) / 10;
		int name2 = t.categorizationID % 10;
		
		String[] result = new String[7];
		String typeName = "";
		if (TransStruct.getIPversion(structID) == 4)
			typeName = strTable[76];
		else
			if (TransStruct.getIPversion(structID) == 6)
				typeName = strTable[37];
		
		if (kind == 1){
			//srcIP+dstIP
			result[0] = strTable[24] + typeName + strTable[90];
			result[1] = t.srcIP + "" + t.dstIP;
			result[2] = t.srcIP + 
				((t.srcCountryCode != null && !t.srcCountryCode.equals("")) ? strTable[2] + t.srcCountryCode + "" : "") +
				strTable[60] + t.dstIP + 
				((t.dstCountryCode != null && !t.dstCountryCode.equals("")) ? strTable[2] + t.dstCountryCode + "" : "");
			result[6] = strTable[28] + t.srcIP + strTable[9]+ t.dstIP +"";
			return result;
		}
		if (kind == 2){
			result[0] = strTable[96] + typeName;
			result[1] = t.srcIP;
			result[2] = t.srcDomain;
			result[3] = t.srcCountryCode;
			result[4] = t.srcCountryName;
			result[5] = t.srcIP;
			result[6] = strTable[28] + t.srcIP + "";
			return result;
		}
		if (kind == 3){
			result[0] = strTable[53] + typeName;
			result[1] = t.dstIP;
			result[2] = t.dstDomain;
			result[3] = t.dstCountryCode;
			result[4] = t.dstCountryName;
			result[5] = t.dstIP;
			result[6] = strTable[13] + t.dstIP + "";
			return result;
			}
		if (kind != 4)
			return null;
		if (name == 2){			
			//srcPort + protocol
			result[0] = strTable[98];
			result[1] = t.srcPort + "" + t.protocol;
			result[2] = t.srcPort + "" + t.protocol;
			result[6] = strTable[97] + t.srcPort + strTable[30] + t.protocol+"";
			return result;
		}
		if (name == 3){
			//dstPort + protocol
			result[0] = strTable[74];
			result[1] = t.dstPort + "" + t.protocol;
			result[2] = t.dstPort + "" + t.protocol;
			result[6] = strTable[29] + t.dstPort + strTable[30] + t.protocol+"";
			return result;
		}
		if (name == 4){
			//application
			result[0] = strTable[18];
			result[1] = t.application;
			result[2] = t.application;
			result[6] = strTable[92] + t.application+"";
			return result;
		}
		if(name == 5){
			//lower port + protocol
			result[0] = strTable[40];
			result[1] = t.lowerPort + "" + t.protocol;
			result[2] = t.lowerPort + "" + t.protocol;
			result[6] = strTable[17] + t.lowerPort +  strTable[30] + t.protocol+"";
			return result;
		}	
		if(name == 6){
			//protocol
			result[0] = strTable[100];
			result[1] = t.protocol;
			result[2] = t.protocol;
			result[6] = strTable[33] + t.protocol+"";
			return result;
		}				
		return null;
		}
	
		/*
		 * 
		 * 
		 * getSubDominant
		 * 
		 * */
	public String[] getSubDominant(){
		TicketDiagnostic t = ticketDiagnostic;
		
		int categorizationID = t.categorizationID % 1000;
		int kind = (t.categorizationID % 1000) / 100;
		int name = (t.categorizationID % 100) / 10;
		int name2 = t.categorizationID % 10;
		
		String[] result = new String[7];
		String typeName = "";
		if (TransStruct.getIPversion(structID) == 4)
			typeName = strTable[7];
		else
			if (TransStruct.getIPversion(structID) == 6)
				typeName = strTable[87];
		
		if (kind == 4){
			if (name != 2 && name != 3 && name != 4 && name != 5 && name != 6)
				return null;
			//the sub-dominant of a port/protocol kind is chosen by the last digit
			if (name2 == 1){
				//srcIP+dstIP
				result[0] = strTable[88] + typeName + strTable[49];
				result[1] = t.srcIP + "" + t.dstIP;
				result[2] = t.srcIP + 
					((t.srcCountryCode != null && !t.srcCountryCode.equals("")) ? strTable[43] + t.srcCountryCode + "" : "") +
					strTable[46] + t.dstIP + 
					((t.dstCountryCode != null && !t.dstCountryCode.equals("")) ? strTable[2] + t.dstCountryCode + "" : "");
				result[6] = strTable[31] + t.srcIP + strTable[16]+ t.dstIP +"";
				return result;
			}
			if (name2 == 2){
				result[0] = strTable[82] + typeName;
				result[1] = t.srcIP;
				result[2] = t.srcDomain;
				result[3] = t.srcCountryCode;
				result[4] = t.srcCountryName;
				result[5] = t.srcIP;
				result[6] = strTable[28] + t.srcIP + "";
				return result;
			}
			if (name2 == 3){
				result[0] = strTable[3] + typeName;
				result[1] = t.dstIP;
				result[2] = t.dstDomain;
				result[3] = t.dstCountryCode;
				result[4] = t.dstCountryName;
				result[5] = t.dstIP;
				result[6] = strTable[19] + t.dstIP + "";
				return result;
			}
			return null;
		}
		if (kind != 1 && kind != 2 && kind != 3)
			return null;
		
		if (name == 2){			
			//srcPort + protocol
			result[0] = strTable[99];
			result[1] = t.srcPort + "" + t.protocol;
			result[2] = t.srcPort + "" + t.protocol;
			result[6] = strTable[48] + t.srcPort + strTable[69] + t.protocol+"";
			return result;
		}
	
		if (name == 3){
			//dstPort + protocol
			result[0] = strTable[55];
			result[1] = t.dstPort + "" + t.protocol;
			result[2] = t.dstPort + "" + t.protocol;
			result[6] = strTable[51] + t.dstPort + strTable[30] + t.protocol+"";
			return result;
		}
	
		if (name == 4){
			//application
			result[0] = strTable[78];
			result[1] = t.application;
			result[2] = t.application;
			result[6] = strTable[10] + t.application+"";
			return result;
		}
		
		if (name == 5){
			//lower port + protocol
			result[0] = strTable[21];
			result[1] = t.lowerPort + "" + t.protocol;
			result[2] = t.lowerPort + "" + t.protocol;
			result[6] = strTable[23] + t.lowerPort + strTable[30] + t.protocol+"";
			return result;
		}
		
		if (name == 6){
			//protocol
			result[0] = strTable[91];
			result[1] = t.protocol;
			result[2] = t.protocol;
			result[6] = strTable[67] + t.protocol+"";
			return result;
		}
			
		return null;
	}
	
	public double getDominantValue(HashMap<String, ReportMMCategory> hm){
		TicketDiagnostic t = ticketDiagnostic;
		String alertField=(ticketMeter.alertField.equals(strTable[89]))?strTable[12]:ticketMeter.alertField;
		
		ReportMMCategory mc = hm.get(alertField);
		if (mc==null)
			return 0;
		return (mc.getSumOpt()==0)?t.dominant_Average1:t.dominant_Sum1;
	}
	
	public String[] getCheckPeriodInfo(HashMap<String, ReportMMCategory> hm){
		String[] result = new String[]{"", "", "", ""}; 
		TicketDiagnostic t = ticketDiagnostic;
	
		String typeName = "";
		if (TransStruct.getIPversion(structID) == 4)
			typeName = strTable[76];
		else
			if (TransStruct.getIPversion(structID) == 6)
				typeName = strTable[37];
		
		String alertField;
		if (ticketMeter.alertField.equals(strTable[11]))
			alertField = strTable[77];
		else
			alertField = ticketMeter.alertField;
		//category key used for the summed value
		String alertField2 = alertField;
		if (alertField.equals(strTable[77]))
			alertField2 = strTable[25];
		else
			if (alertField.equals(strTable[72]))
				alertField2 = strTable[56];
				
		int kind = (t.categorizationID % 1000) / 100;
		int name = (t.categorizationID % 100) / 10;
		int name2 = t.categorizationID % 10;
		
		if (kind == 1){
			result[0] = (alertField.equals(strTable[77]) || alertField.equals(strTable[4]))?
					ReportMMCategory.getScaleValue(hm.get(alertField), t.dominant_Average1) + strTable[15]
					+ ReportMMCategory.getScaleHeader(hm.get(alertField), t.dominant_Average1) + strTable[80]
					:ReportMMCategory.getScaleValue(hm.get(alertField2), t.dominant_Sum1) + strTable[47]
					+ ReportMMCategory.getScaleHeader(hm.get(alertField2), t.dominant_Sum1);					
			result[1] = t.srcIP + strTable[35] + t.dstIP;	
			if (name == 1) {
				result[2] = strTable[103] + t.portTalker_Num;
				result[3] = "";
				return result;
			}
			if (name == 2){
				result[2] = strTable[38] + t.srcPort_Num;
				result[3] = strTable[22] + t.dstPort_Num;
				return result;
			}
			if (name == 3){
				result[2] = strTable[81] + t.srcPort_Num;
				result[3] = strTable[58] + t.dstPort_Num;
				return result;
			}	
			if (name == 4){
				result[2] = strTable[79] + t.application_Num;
				result[3] = strTable[81] + t.srcPort_Num + strTable[101] + t.dstPort_Num;
				return result;
				}
			if (name == 5){
				result[2] = strTable[14] + t.lowerPort_Num;
				result[3] = strTable[81] + t.srcPort_Num + strTable[73] + t.dstPort_Num;
				return result;
				}
			if (name == 6){	
				result[2] = strTable[95] + t.protocol_Num;
				result[3] = strTable[81] + t.srcPort_Num + strTable[73] + t.dstPort_Num;
				return result;
			}
			result[2] = strTable[81] + t.srcPort_Num + strTable[73] + t.dstPort_Num;
			result[3] = "";
					
			return result;
		}
		if (kind == 2){
			result[0] = (alertField.equals(strTable[77]) || alertField.equals(strTable[4]))?
					ReportMMCategory.getScaleValue(hm.get(alertField), t.dominant_Average1) + strTable[47]
					+ ReportMMCategory.getScaleHeader(hm.get(alertField), t.dominant_Average1) + strTable[66]
					:ReportMMCategory.getScaleValue(hm.get(alertField2), t.dominant_Sum1) + strTable[47]
					+ ReportMMCategory.getScaleHeader(hm.get(alertField2), t.dominant_Sum1);
			result[1] = t.srcIP + strTable[26];	
			if (name == 2) {
				result[2] = strTable[81] + t.srcPort_Num;
				result[3] = strTable[50] + t.dstIP_Num + 
				((t.dstIP_Num == 1 && t.dstIP != null && !t.dstIP.equals(""))? strTable[36] + t.dstIP + "" : "");
				return result;
			}
			if (name == 3){
				result[2] = strTable[81] + t.srcPort_Num;
				result[3] = strTable[57] + t.dstIP_Num + strTable[73] + t.dstPort_Num;
				return result;
				}
			if (name == 4){
				result[2] = strTable[68] + t.application_Num + strTable[75] + t.srcPort_Num;
				result[3] = strTable[57] + t.dstIP_Num + strTable[73] + t.dstPort_Num;
				return result;
				}
			if (name == 5){
				result[2] = strTable[62] + t.lowerPort_Num + strTable[6] + t.srcPort_Num;
				result[3] = strTable[57] + t.dstIP_Num + strTable[73] + t.dstPort_Num;
				return result;
				}
			if (name == 6){	
				result[2] = strTable[70] + t.protocol_Num + strTable[6] + t.srcPort_Num;
				result[3] = strTable[57] + t.dstIP_Num + strTable[73] + t.dstPort_Num;
				return result;
				}

			result[2] = strTable[81] + t.srcPort_Num;
			result[3] = strTable[57] + t.dstIP_Num + strTable[73] + t.dstPort_Num;
			return result;
		}
		if (kind == 3){
			result[0] = (alertField.equals(strTable[77]) || alertField.equals(strTable[4]))?
					ReportMMCategory.getScaleValue(hm.get(alertField), t.dominant_Average1) + strTable[47]
					+ ReportMMCategory.getScaleHeader(hm.get(alertField), t.dominant_Average1) + strTable[66]
					:ReportMMCategory.getScaleValue(hm.get(alertField2), t.dominant_Sum1) + strTable[47]
					+ ReportMMCategory.getScaleHeader(hm.get(alertField2), t.dominant_Sum1);
			result[1] = t.dstIP + strTable[85];	
			if (name == 2) {
				result[2] = strTable[34] + t.dstIP_Num + strTable[6] + t.srcPort_Num;
				result[3] = strTable[58] + t.dstPort_Num;
				return result;
			}
			if (name == 3){
				result[2] = strTable[41] + t.srcIP_Num + 
				((t.srcIP_Num == 1 && t.srcIP != null && !t.srcIP.equals(""))? strTable[102] + t.srcIP + "" : "");
				result[3] = strTable[58] + t.dstPort_Num;
				return result;
			}
			if (name == 4){
				result[2] = strTable[68] + t.application_Num + strTable[73] + t.dstPort_Num;
				result[3] = strTable[41] + t.srcIP_Num + strTable[6] + t.srcPort_Num;
				return result;
			}
			if (name == 5){
				result[2] = strTable[62] + t.lowerPort_Num + strTable[73] + t.dstPort_Num;
				result[3] = strTable[41] + t.srcIP_Num + strTable[6] + t.srcPort_Num;
				return result;
			}
			if (name == 6){	
				result[2] = strTable[70] + t.protocol_Num + strTable[73] + t.dstPort_Num;
				result[3] = strTable[41] + t.srcIP_Num + strTable[6] + t.srcPort_Num;
				return result;
				}
					
			result[2] = strTable[41] + t.srcIP_Num + strTable[6] + t.srcPort_Num;
			result[3] = strTable[58] + t.dstPort_Num;
			return result;
		}
		if (kind == 4){
			if (name == 2 || name == 3 || name == 4 || name == 5 || name == 6){
				result[0] = (alertField.equals(strTable[77]) || alertField.equals(strTable[4]))?
						ReportMMCategory.getScaleValue(hm.get(alertField), t.dominant_Average1) + strTable[47]
						+ ReportMMCategory.getScaleHeader(hm.get(alertField), t.dominant_Average1) + strTable[66]
						:ReportMMCategory.getScaleValue(hm.get(alertField2), t.dominant_Sum1) + strTable[47]
						+ ReportMMCategory.getScaleHeader(hm.get(alertField2), t.dominant_Sum1);
				if (name == 2)
					result[1] = t.srcPort + "" + t.protocol + strTable[59];
				else if (name == 3)
					result[1] = t.dstPort + "" + t.protocol + strTable[54];
				else if (name == 4)
					result[1] = t.application;
				else if (name == 5)
					result[1] = t.lowerPort + "" + t.protocol + strTable[52];
				else
					result[1] = t.protocol;
				result[2] = strTable[41] + t.srcIP_Num + 
				((t.srcIP_Num == 1 && t.srcIP != null && !t.srcIP.equals(""))? strTable[102] + t.srcIP + "" : "");
				result[3] = strTable[57] + t.dstIP_Num + 
				((t.dstIP_Num == 1 && t.dstIP != null && !t.dstIP.equals(""))? strTable[102] + t.dstIP + "" : "");
				return result;
			}
		}
		
		result[0] = "";
		result[1] = "";
		result[2] = strTable[41] + t.srcIP_Num + strTable[6] + t.srcPort_Num;
		result[3] = strTable[57] + t.dstIP_Num + strTable[73] + t.dstPort_Num;
		return result;
		}
	
	
	
	///////////////////////////////////////////////////////////
	//解密字串
	///////////////////////////////////////////////////////////
	static final private String[] strTable  = _getStringArray();
	private static String[] _getStringArray()
	{
		String[] strings = new String[104];
		int count = 0;
		String str = "\b\u0006J\u0004Q!'$\u0002\u000b\u0006K\u0019\u0011\b\u0006D\u001fW!76\u001aN\u0013W\rm'\u0018B\u0002w^\u0019\u0004\u0003G[A\u0011.>\u0018D\u0018Q^'2\u0005Q\u001fK\u001f7>\u0019KV\u0003'\u0006V\u0005\u0004\u001eJ\u0004Q\u0010{VV\u0019P\f 2VU\u0019W\n0mV\u0004\u001e&SB\u001f\u0015\u0004@\u0017F\u0016&3VL\u0018\u0005\n48VF\u001e@\u001d($VL\u0018\u0005\u001fc%\u0019R\u0007q\u0012V\u0002l.~\f6\u0006U\u001aL\u001d\"#\u001fJ\u0018\u0018\u0005\"\u0005D\u0011@\u00035\u0006V\u00063\u0005Q?uC\r\u001b\u0019R\u0013W^38\u0004Q\u0005\u001f^\u0001w\u0007q\u0012V\u0002l.~\n;\u0019R\u0013W.,%\u0002\u0018\u0014\u0013\u0019H\u001fK\u001f-#VD\u0006U\u0012*4\u0017Q\u001fJ\u0010\u00063\u0005Q?uC\u0015\u0015\u0004@\u0017F\u0016&3VL\u0018\u0005\u0011-2VF\u001e@\u001d($\u0004\u0003G[A\u0011.>\u0018D\u0018Q^/8\u0001@\u0004\u0005\u000e,%\u0002\u0005\u0017K\u001ac'\u0004J\u0002J\u001d,;\u0013\u0013\u0013V\u0002L\u0010\"#\u001fJ\u0018\u0005\u000e,%\u0002VL\u0005\n;\u0019R\u0013W.,%\u0002\u0018\t\u0013\u0019H\u001fK\u001f-#V\u00055\u000fQ\u0013V\tw^V\u0019P\f 2_\u0007gX\u0015X\u0015Ps\u0006$\u0004F?uC\b3\u0005Q&J\f7j\nq\u0006W\u0019Q\u0011 8\u001a\u0018\u0006$\u0004F?uC\r\b\u0006J\u0004Q!0%\u0015\u000b\u0006K\u0019\t'\u0004J\u0002J\u001d,;K\u0011\u0013\u0013V\u0002L\u0010\"#\u001fJ\u0018\u00057\u0013$L\u0005\u0003w[\u0005\u0003wL\u0005\u0004\u001e&S@\u000e\u0004\u0019P\u0004F\u001bc'\u0019W\u0002VDc\u0003\u001b\u0019R \u0013\u0019H\u001fK\u001f-#VI\u0019R\u001b1w\u0006J\u0004Q^\"9\u0012\u0005\u0006W\u001178\u0015J\u001a\f\u0004\u0019P\u0004F\u001bc\u001e&VL\u0005\u0006\u001a\u0013A\u001fP\u0013\u0002w^\u0006\u001a\u0013A\u001fP\u0013\u0007gX\u0015X\u0015Ps\u0003w[\u0005\u0001w\b$\u0004F&J\f7j\u0005w\u0006D\u001fW\u0011\u0013\u0013V\u0002L\u0010\"#\u001fJ\u0018\u00057\u0013$L\u0005\b3\u0005Q&J\f7j";
		int strLength = "\b\u0006J\u0004Q!'$\u0002\u000b\u0006K\u0019\u0011\b\u0006D\u001fW!76\u001aN\u0013W\rm'\u0018B\u0002w^\u0019\u0004\u0003G[A\u0011.>\u0018D\u0018Q^'2\u0005Q\u001fK\u001f7>\u0019KV\u0003'\u0006V\u0005\u0004\u001eJ\u0004Q\u0010{VV\u0019P\f 2VU\u0019W\n0mV\u0004\u001e&SB\u001f\u0015\u0004@\u0017F\u0016&3VL\u0018\u0005\n48VF\u001e@\u001d($VL\u0018\u0005\u001fc%\u0019R\u0007q\u0012V\u0002l.~\f6\u0006U\u001aL\u001d\"#\u001fJ\u0018\u0018\u0005\"\u0005D\u0011@\u00035\u0006V\u00063\u0005Q?uC\r\u001b\u0019R\u0013W^38\u0004Q\u0005\u001f^\u0001w\u0007q\u0012V\u0002l.~\n;\u0019R\u0013W.,%\u0002\u0018\u0014\u0013\u0019H\u001fK\u001f-#VD\u0006U\u0012*4\u0017Q\u001fJ\u0010\u00063\u0005Q?uC\u0015\u0015\u0004@\u0017F\u0016&3VL\u0018\u0005\u0011-2VF\u001e@\u001d($\u0004\u0003G[A\u0011.>\u0018D\u0018Q^/8\u0001@\u0004\u0005\u000e,%\u0002\u0005\u0017K\u001ac'\u0004J\u0002J\u001d,;\u0013\u0013\u0013V\u0002L\u0010\"#\u001fJ\u0018\u0005\u000e,%\u0002VL\u0005\n;\u0019R\u0013W.,%\u0002\u0018\t\u0013\u0019H\u001fK\u001f-#V\u00055\u000fQ\u0013V\tw^V\u0019P\f 2_\u0007gX\u0015X\u0015Ps\u0006$\u0004F?uC\b3\u0005Q&J\f7j\nq\u0006W\u0019Q\u0011 8\u001a\u0018\u0006$\u0004F?uC\r\b\u0006J\u0004Q!0%\u0015\u000b\u0006K\u0019\t'\u0004J\u0002J\u001d,;K\u0011\u0013\u0013V\u0002L\u0010\"#\u001fJ\u0018\u00057\u0013$L\u0005\u0003w[\u0005\u0003wL\u0005\u0004\u001e&S@\u000e\u0004\u0019P\u0004F\u001bc'\u0019W\u0002VDc\u0003\u001b\u0019R \u0013\u0019H\u001fK\u001f-#VI\u0019R\u001b1w\u0006J\u0004Q^\"9\u0012\u0005\u0006W\u001178\u0015J\u001a\f\u0004\u0019P\u0004F\u001bc\u001e&VL\u0005\u0006\u001a\u0013A\u001fP\u0013\u0002w^\u0006\u001a\u0013A\u001fP\u0013\u0007gX\u0015X\u0015Ps\u0003w[\u0005\u0001w\b$\u0004F&J\f7j\u0005w\u0006D\u001fW\u0011\u0013\u0013V\u0002L\u0010\"#\u001fJ\u0018\u00057\u0013$L\u0005\b3\u0005Q&J\f7j".length();
		char partLength = '\r';
		int key = 26;
		boolean lastPart = false;
		int pos = -1;
		while (true) {
			pos++;
			char[] ca = str.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < ca.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 77;
					break;
				case 1:
					mask = 108;
					break;
				case 2:
					mask = 63;
					break;
				case 3:
					mask = 108;
					break;
				case 4:
					mask = 63;
					break;
				case 5:
					mask = 100;
					break;
				default:
					mask = 89;
					break;
				}
				ca[j] = (char) (ca[j] ^ (key ^ mask));
			}
			strings[count++] = new String(ca).intern();
			//each part is preceded by its length
			if ((pos += partLength) < strLength) {
				partLength = str.charAt(pos);
				continue;
			}
			if (lastPart)
				return strings;
			//second packed string, decoded with another key
			str = "Jct$o&\fJ;w9lj\u0015.$u\"v\"\u0010\u001ek|.k7\u0017\u0004*l\"w-^\u0013Jc|.k7\u0017\u0004*l\"w-^\u001a$j?1*9>zf|,\u0013\u0003%y%lc\u001a\u000f8l\"v\"\n\u0003$vkh,\f\u001eky%|c\u000e\u0018$l${,\u0012\u0005\f'w<k\u0011..k?q-\u001f\u001e\"w%8\n.\u0019q8\u0013..k?q-\u001f\u001e\"w%83\u0011\u0018?kq8\u000eJck$m1\u001d\u000fkh$j7W\u0003Jf8\r58j(G+\u0011\u0019?6;v$\r&$o.jc\u000e\u00059l8\"c\r5/k?G+\u0011\u0019?6;v$\t5;w9lm\u000e\u0004,\u0004\"\"\u007f#\bJ*n.j\"\u0019\u000f\t\u001a9w?w \u0011\u0006v\u000e+;h'q \u001f\u001e\"w%ky^\nL;j$l,\u001d\u0005'%\u000b:9w?w \u0011\u00068\"k\t5;y\"jm\u000e\u0004,\u0003\f;k\u0015Fk|.k7\u0017\u0004*l\"w-^\u001a$j?ky^&.$u\"v\"\u0010\u001ek|.k7\u0017\u0004*l\"w-^\u001a$j?8\"\u0010\u000ekh9w7\u0011\t$t\u0010Fkk$m1\u001d\u000fkh$j7\rPk\u0004#\u001bn\u007f\u0003\b;k\u00189>zf|,\u0013\u0003%y%lc\u001f\u001a;t\"{\"\n\u0003$v\u000e+;h'q \u001f\u001e\"w%ky^\bJ*n.j\"\u0019\u000f\u000e9$m9{&^\u001a$j?ky^\u00149>zf|,\u0013\u0003%y%lc\r\u0005>j(}c\u0004$$v.)(9}*{+\u001b\u000ekq%87\u0016\u0018.}kw1^\u0007$j.8 \u0016\u000f(s88*\u0010J*89w4\u000eJc|.k7\u0017\u0004*l\"w-W\u000e5#w8l\u001c\u000e\u000b\"jeh-\u0019\u0004#\u001bn}\r9>zf|,\u0013\u0003%y%lc\u0005\u001f8y,}\u0005J;y\"j\u00159>zf|,\u0013\u0003%y%lc\u000e\u0018$l${,\u0012\f\u000b;h'q \u001f\u001e\"w%%\u0004&$v,\n5*t.j7P\u001a%\u007f\u000b:9w?w \u0011\u00068\"k\u0010.$u\"v\"\u0010\u001ekk$m1\u001d\u000fk\b\u00199{\u001bw1\nW!.$u\"v\"\u0010\u001ekk$m1\u001d\u000fkh$j7^\u000b%|kh1\u0011\u001e${$t%9>zf|,\u0013\u0003%y%lc\r\u0005>j(}c\u000e\u00059lky-\u001aJ;j$l,\u001d\u0005'\u0011.$u\"v\"\u0010\u001ekh9w7\u0011\t$t\u0015Fk|.k7\u0017\u0004*l\"w-^\u001a$j?ky^\u0003Jq8\u000e:$j?87\u001f\u0006 }9ky^";
			strLength = "Jct$o&\fJ;w9lj\u0015.$u\"v\"\u0010\u001ek|.k7\u0017\u0004*l\"w-^\u0013Jc|.k7\u0017\u0004*l\"w-^\u001a$j?1*9>zf|,\u0013\u0003%y%lc\u001a\u000f8l\"v\"\n\u0003$vkh,\f\u001eky%|c\u000e\u0018$l${,\u0012\u0005\f'w<k\u0011..k?q-\u001f\u001e\"w%8\n.\u0019q8\u0013..k?q-\u001f\u001e\"w%83\u0011\u0018?kq8\u000eJck$m1\u001d\u000fkh$j7W\u0003Jf8\r58j(G+\u0011\u0019?6;v$\r&$o.jc\u000e\u00059l8\"c\r5/k?G+\u0011\u0019?6;v$\t5;w9lm\u000e\u0004,\u0004\"\"\u007f#\bJ*n.j\"\u0019\u000f\t\u001a9w?w \u0011\u0006v\u000e+;h'q \u001f\u001e\"w%ky^\nL;j$l,\u001d\u0005'%\u000b:9w?w \u0011\u00068\"k\t5;y\"jm\u000e\u0004,\u0003\f;k\u0015Fk|.k7\u0017\u0004*l\"w-^\u001a$j?ky^&.$u\"v\"\u0010\u001ek|.k7\u0017\u0004*l\"w-^\u001a$j?8\"\u0010\u000ekh9w7\u0011\t$t\u0010Fkk$m1\u001d\u000fkh$j7\rPk\u0004#\u001bn\u007f\u0003\b;k\u00189>zf|,\u0013\u0003%y%lc\u001f\u001a;t\"{\"\n\u0003$v\u000e+;h'q \u001f\u001e\"w%ky^\bJ*n.j\"\u0019\u000f\u000e9$m9{&^\u001a$j?ky^\u00149>zf|,\u0013\u0003%y%lc\r\u0005>j(}c\u0004$$v.)(9}*{+\u001b\u000ekq%87\u0016\u0018.}kw1^\u0007$j.8 \u0016\u000f(s88*\u0010J*89w4\u000eJc|.k7\u0017\u0004*l\"w-W\u000e5#w8l\u001c\u000e\u000b\"jeh-\u0019\u0004#\u001bn}\r9>zf|,\u0013\u0003%y%lc\u0005\u001f8y,}\u0005J;y\"j\u00159>zf|,\u0013\u0003%y%lc\u000e\u0018$l${,\u0012\f\u000b;h'q \u001f\u001e\"w%%\u0004&$v,\n5*t.j7P\u001a%\u007f\u000b:9w?w \u0011\u00068\"k\u0010.$u\"v\"\u0010\u001ekk$m1\u001d\u000fk\b\u00199{\u001bw1\nW!.$u\"v\"\u0010\u001ekk$m1\u001d\u000fkh$j7^\u000b%|kh1\u0011\u001e${$t%9>zf|,\u0013\u0003%y%lc\r\u0005>j(}c\u000e\u00059lky-\u001aJ;j$l,\u001d\u0005'\u0011.$u\"v\"\u0010\u001ekh9w7\u0011\t$t\u0015Fk|.k7\u0017\u0004*l\"w-^\u001a$j?ky^\u0003Jq8\u000e:$j?87\u001f\u0006 }9ky^".length();
			partLength = '\r';
			pos = -1;
			key = 39;
			lastPart = true;
		}
	}
}
