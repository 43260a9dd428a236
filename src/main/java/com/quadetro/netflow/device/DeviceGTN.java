package com.quadetro.netflow.device;

import java.util.ArrayList;

public class DeviceGTN extends Device {
	private static final long serialVersionUID = 9046366297214273004L;
	private String devGroupName;
	private String devZoneName;
	private String statusName;
	private String siteServerName;
	private static final String[] strings;

	// decodes the HTML fragments used by getDropdown_HtmlStr
	static {
		String[] decoded = new String[23];
		int count = 0;
		String data = "/t$T<VC|.;\u001a\u0000\u0011/4;P/C^f+kH)ST\u007ffi\t3(.H-REv?\r-\u001a'Ht\u001e^c/\"K&\u000f\u000b/t$T<VC|.;\u001a\u0010/4;P!^_3-*H=T\f1y\u000e-\u0015$J-\r\u001e|+?M'_\u000f\t1{?M<]T.y\t1{?M<]T.y\u00021e\u00021e\u000e/(.H-RE35*I-\f\u0013\t3(.H-REv?\u00011\t/t$T<X^}e\t/t8A$TRge\u0013/4;P!^_3-*H=T\f1:'Hj\u0003r7'\u00021e";
		int dataLength = "/t$T<VC|.;\u001a\u0000\u0011/4;P/C^f+kH)ST\u007ffi\t3(.H-REv?\r-\u001a'Ht\u001e^c/\"K&\u000f\u000b/t$T<VC|.;\u001a\u0010/4;P!^_3-*H=T\f1y\u000e-\u0015$J-\r\u001e|+?M'_\u000f\t1{?M<]T.y\t1{?M<]T.y\u00021e\u00021e\u000e/(.H-RE35*I-\f\u0013\t3(.H-REv?\u00011\t/t$T<X^}e\t/t8A$TRge\u0013/4;P!^_3-*H=T\f1:'Hj\u0003r7'\u00021e".length();
		char partLength = '\u000b';
		int pos = -1;
		int key = 23;
		boolean secondBlock = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 4;
						break;
					case 1:
						mask = 76;
						break;
					case 2:
						mask = 92;
						break;
					case 3:
						mask = 51;
						break;
					case 4:
						mask = 95;
						break;
					case 5:
						mask = 38;
						break;
					default:
						mask = 38;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += partLength) < dataLength) {
				partLength = data.charAt(pos);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "\t\u0012\u001dv\u0007xy\u0015\u000b\fn\u001br*\u0017\u000e\t\u000e\bn\u000btc\u0015\u0013\fo\u000b*5\u0001\u000b";
			dataLength = "\t\u0012\u001dv\u0007xy\u0015\u000b\fn\u001br*\u0017\u000e\t\u000e\bn\u000btc\u0015\u0013\fo\u000b*5\u0001\u000b".length();
			partLength = '\u000f';
			pos = -1;
			key = 49;
			secondBlock = true;
		}
		strings = decoded;
	}

	public DeviceGTN() {
		super();
	}			
	
	public DeviceGTN(long deviceID, String deviceIP, String deviceName, String deviceAlias, byte isEdgeDevice, String snmpCommunity, String snmpVersion, 
			int devGroupID, String devGroupName, int devZoneID, String devZoneName, String lastInsertDT1, String lastInsertDT2, String lastInsertDT3, 
			byte snmpQueried, byte snmpMaxTry, int samplingRate, int intfNum, String lastPoll, byte status, String statusName, long siteServerIP, 
			String siteServerIPaddr, String siteServerName, byte mplsLabelPos1, String deviceCategory, String devNameOID, String devAliasOID, String itfCountOID, 
			String latitudeOID, String longitudeOID, String ipAdEntIfIndexOID, String itfNameOID, String itfTypeOID, String itfBandwidthOID, 
			String itfHighSpeedOID, String itfStatusOID, String itfDescOID, String itfAliasOID, String itfFlowEnableOID, 
			byte deduplicateBy, byte rptDeduplicateBy, int snmpAgentPort, String localEngineID, String securityName, String securityLevel,	String authProtocol, 
			String authPassPhrase, String privProtocol, String privPassPhrase, int flowCap, int flowCapBy, byte flowCapTos, long collectorID, int pluginPort, 
			byte procTrendData, byte procExportLoss, byte performAppMapping, byte tagExternalBG,  byte tagCountry, byte tagASN,
		    byte detectThreatIP, byte tuneThreatData, long mapDeviceID, String mapDeviceIP, int mapRatio,
		    String timeZoneID, double latitude, double longitude, String snapshotTime) {	
		super();

		setDeviceID(deviceID);
		setDeviceIP(deviceIP);
		setDeviceName(deviceName);
		setDeviceAlias(deviceAlias);
		
		this.isEdgeDevice = isEdgeDevice;
		setSnmpCommunity(snmpCommunity);
		setSnmpVersion(snmpVersion);
		setDevGroupID(devGroupID);
		setDevGroupName(devGroupName);
		setDevZoneID(devZoneID);
		setDevZoneName(devZoneName);
		setLastInsertDT1(lastInsertDT1);
		setLastInsertDT2(lastInsertDT2);
		setLastInsertDT3(lastInsertDT3);
		setSnmpQueried(snmpQueried);
		setSnmpMaxTry(snmpMaxTry);
		setSamplingRate(samplingRate);
		setIntfNum(intfNum);
		setLastPoll(lastPoll);
		setStatus(status);
		setStatusName(statusName);
		setSiteServerIP(siteServerIP);
		setSiteServerIPaddr(siteServerIPaddr);
		setSiteServerName(siteServerName);
	    setMPLSLabelPos1(mplsLabelPos1);
		setDeviceCategory(deviceCategory);
		setDevNameOID(devNameOID);
		setDevAliasOID(devAliasOID);
		setItfCountOID(itfCountOID);
		setLatitudeOID(latitudeOID);
		setLongitudeOID(longitudeOID);
		setIpAdEntIfIndexOID(ipAdEntIfIndexOID);	
		setItfNameOID(itfNameOID);
		setItfTypeOID(itfTypeOID);
		setItfBandwidthOID(itfBandwidthOID);
		setItfHighSpeedOID(itfHighSpeedOID);
		setItfStatusOID(itfStatusOID);	
		setItfDescOID(itfDescOID);
		setItfAliasOID(itfAliasOID);
		setItfFlowEnableOID(itfFlowEnableOID);
		setDeduplicateBy(deduplicateBy);
		setRptDeduplicateBy(rptDeduplicateBy);
		setSNMPAgentPort(snmpAgentPort);		
		setLocalEngineID(localEngineID);
		setSecurityName(securityName);
		setSecurityLevel(securityLevel);
		setAuthProtocol(authProtocol);
		setAuthPassPhrase(authPassPhrase);
		setPrivProtocol(privProtocol);
		setPrivPassPhrase(privPassPhrase);
		setFlowCap(flowCap);
		setFlowCapBy(flowCapBy);
		setFlowCapTos(flowCapTos);
		setCollectorID(collectorID);
		setPluginPort(pluginPort);
		
		this.procTrendData = procTrendData;
	    this.procExportLoss = procExportLoss;

		this.performAppMapping = performAppMapping;
	    this.tagExternalBG = tagExternalBG;
		this.tagCountry = tagCountry;
		this.tagASN = tagASN;
		this.detectThreatIP = detectThreatIP;
		this.tuneThreatData = tuneThreatData;
		
		this.mapDeviceID = mapDeviceID;
		this.mapDeviceIP = mapDeviceIP;
		this.mapRatio = mapRatio;
		this.timeZoneID = timeZoneID;
		this.tzDiffMinute = 0;

		this.latitude = latitude;
		this.longitude = longitude; 
		this.coordinateX = 0; 
		this.coordinateY = 0; 
	    this.deviceIPName = getDeviceIPName(deviceID, deviceIP, deviceName, deviceAlias);
		this.snapshotTime = snapshotTime;
	}		

	public String getDevGroupName() {
		return devGroupName;
	}

	public void setDevGroupName(String devGroupName) {
		this.devGroupName = devGroupName;
	}

	public String getDevZoneName() {
		return devZoneName;
	}

	public void setDevZoneName(String devZoneName) {
		this.devZoneName = devZoneName;
	}

	public String getStatusName() {
		return statusName;
	}

	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}
	
	public String getSiteServerName() {
		return siteServerName;
	}
		
	public void setSiteServerName(String siteServerName) {
		this.siteServerName = siteServerName;
	}

	public static String getDropdown_HtmlStr(ArrayList<DeviceGTN> devList, String defaultDevIP, String ID, boolean includeAllEntry) {
		String buf = Device.getCachedValue();		
		StringBuffer sb = new StringBuffer();
		int prevDevGroupID = 0;
		
		if (buf == null) {
			if (includeAllEntry == true) {
				sb.append(strings[21] + escapeHtml(ID) + strings[9] + escapeHtml(defaultDevIP) + strings[11]);
				sb.append(strings[17] + ((defaultDevIP.equals(strings[18])) ? strings[3] : "") + strings[4]);
			}
			else {
				sb.append(strings[12] + escapeHtml(ID) + strings[8] + escapeHtml(defaultDevIP) + strings[10]);
				sb.append(strings[6] + ((defaultDevIP.equals(strings[1])) ? strings[13] : "") + strings[7]);
			}
		}
		else {
			sb.append(strings[6] + escapeHtml(defaultDevIP) + strings[7]);
		}
		
		for (int i=0; i<devList.size(); i++) {
			DeviceGTN device = (DeviceGTN) devList.get(i);
			int devGroupID = device.getDevGroupID();
			
			if (buf != null) {
				prevDevGroupID = devGroupID;
				break;
			}
			
			if (devGroupID != prevDevGroupID) {
				// close the previous group before opening the next one
				if (prevDevGroupID > 0) {
					sb.append(strings[5]);	
				}

				sb.append(strings[2] + escapeHtml(device.getDevGroupName()) + strings[19]);
				prevDevGroupID = device.getDevGroupID();
			}	
			sb.append(strings[20] + escapeHtml(device.getDeviceIP()) + strings[14] 
		              + ((device.getDeviceIP().equals(defaultDevIP)) ? strings[13] : "") + strings[22] + escapeHtml(device.getDeviceIPName()) + strings[15]);	
		}
		if (prevDevGroupID > 0) {
			sb.append(strings[0]); 
		}
		
		sb.append(strings[16]);
		
		return sb.toString();
	}

	private static String escapeHtml(String value) {
		String text = String.valueOf(value);
		StringBuilder out = new StringBuilder(text.length());
		for (char c : text.toCharArray()) {
			switch (c) {
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
}
