package com.quadetro.netflow.device;

import java.io.Serializable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Device implements Serializable {

	private static Logger logger;
	
    private static final long serialVersionUID = 9046366297214273003L;

    private long deviceID;
    private String deviceIP;    
    private String deviceName;
    private String deviceAlias; 
    
    public byte isEdgeDevice;
    
    private String snmpCommunity;
    private String snmpVersion;
    private int devGroupID;
    private int devZoneID;
    
    /**Anomaly Type*/    
    public String anomalyType="";
    
    private String lastInsertDT1;
    private String lastInsertDT2;
    private String lastInsertDT3;
    private byte snmpQueried;
    private byte snmpMaxTry;
    private int samplingRate;
    private int intfNum;
    private String lastPoll;
    private byte status;
    private long siteServerIP;
    private String siteServerIPaddr;
    private byte MPLSLabelPos1;
    private String deviceCategory;
    
    private String devNameOID;
    private String devAliasOID;
    
    private String itfCountOID;
    
    private String latitudeOID;
    private String longitudeOID;
    
    private String ipAdEntIfIndexOID;
    
    private String itfNameOID;
    private String itfTypeOID;
    private String itfBandwidthOID;
    private String itfHighSpeedOID;
    private String itfStatusOID;
    private String itfDescOID;
    private String itfAliasOID;
	private String itfFlowEnableOID;
    
    private byte deduplicateBy;
    private byte rptDeduplicateBy;
    
    private int snmpAgentPort;    
    private String localEngineID;
    private String securityName;
    private String securityLevel;
    private String authProtocol;
    private String authPassPhrase;
    private String privProtocol;
    private String privPassPhrase;
    
    private int flowCap;
    private int flowCapBy;
    private byte flowCapTos;
   
	
    private long collectorID;
    private int pluginPort;    
    public byte procTrendData;
    public byte procExportLoss;
    public byte performAppMapping;
    public byte tagExternalBG;
    public byte tagCountry;
    public byte tagASN;
    public byte detectThreatIP;
    
    public byte tuneThreatData;  
    
    public long mapDeviceID;
    public String mapDeviceIP;
    public int mapRatio;    
    public String timeZoneID;
    public int tzDiffMinute;
    public double latitude;
    public double longitude;
    public double coordinateX;
    public double coordinateY;
    
    public int deviceNo;
    public String deviceIPName;
    
    
    public static final String EntityBaseline;
    public static final String DeviceBaseline;
   

    public String localUpdated;
    public String syncUpdated;
    public String snapshotTime;
    
    // Switch value read by getDeviceIPName and DeviceAction; reset to null during class initialization
    private static String cachedValue;
	public static void setCachedValue(String value){cachedValue = value;}
	public static String getCachedValue(){return cachedValue;}
	
	
    public Device() {
    }

    public Device(long deviceID, String deviceIP, String deviceName,
            String deviceAlias, byte isEdgeDevice, String snmpCommunity, String snmpVersion,
            int devGroupID, int devZoneID, String lastInsertDT1, String lastInsertDT2,
            String lastInsertDT3, byte snmpQueried, byte snmpMaxTry, 
            int samplingRate, int intfNum,
            String lastPoll, byte status, long siteServerIP, String siteServerIPaddr, byte MPLSLabelPos1,
            String deviceCategory, String devNameOID, 
            String devAliasOID, String itfCountOID,
            String latitudeOID, String longitudeOID, String ipAdEntIfIndexOID,
            String itfNameOID, String itfTypeOID, String itfBandwidthOID,
            String itfHighSpeedOID, String itfStatusOID, String itfDescOID, String itfAliasOID,
            String itfFlowEnableOID, byte deduplicateBy, byte rptDeduplicateBy,
            int snmpAgentPort, String localEngineID, String securityName, String securityLevel,
            String authProtocol, String authPassPhrase, String privProtocol, String privPassPhrase,
            int flowCap, int flowCapBy,
            byte flowCapTos, long collectorID, int pluginPort, byte procTrendData,
            byte procExportLoss, byte performAppMapping, byte tagExternalBG, 
            byte tagCountry, byte tagASN, byte detectThreatIP, byte tuneThreatData, long mapDeviceID, String mapDeviceIP,
            int mapRatio, String timeZoneID, double latitude, double longitude,  String snapshotTime) {
        super();
        
        setDeviceID(deviceID);
        setDeviceIP(deviceIP);        
        setDeviceName(deviceName);
        setDeviceAlias(deviceAlias);
        this.isEdgeDevice = isEdgeDevice;
        
        setSnmpCommunity(snmpCommunity);
        setSnmpVersion(snmpVersion);
        setDevGroupID(devGroupID);
        setDevZoneID(devZoneID);
        setLastInsertDT1(lastInsertDT1);
        setLastInsertDT2(lastInsertDT2);
        setLastInsertDT3(lastInsertDT3);
        setSnmpQueried(snmpQueried);
        setSnmpMaxTry(snmpMaxTry);
        setSamplingRate(samplingRate);
        setIntfNum(intfNum);
        setLastPoll(lastPoll);
        setStatus(status);
        setSiteServerIP(siteServerIP);
        setSiteServerIPaddr(siteServerIPaddr);
        setMPLSLabelPos1(MPLSLabelPos1);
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

    public long getDeviceID() {
        return deviceID;
    }

    public void setDeviceID(long deviceID) {
        this.deviceID = deviceID;
    }

    public String getDeviceIP() {
        return deviceIP;
    }

    public void setDeviceIP(String deviceIP) {
        this.deviceIP = deviceIP;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public String getSnmpCommunity() {
        return snmpCommunity;
    }

    public void setSnmpCommunity(String snmpCommunity) {
        this.snmpCommunity = snmpCommunity;
    }

    public String getSnmpVersion() {
        return snmpVersion;
    }

    public void setSnmpVersion(String snmpVersion) {
        this.snmpVersion = snmpVersion;
    }

    public int getDevGroupID() {
        return devGroupID;
    }

    public void setDevGroupID(int devGroupID) {
        this.devGroupID = devGroupID;
    }

    public int getDevZoneID() {
        return devZoneID;
    }

    public void setDevZoneID(int devZoneID) {
        this.devZoneID = devZoneID;
    }

    public String getLastInsertDT1() {
        return lastInsertDT1;
    }

    public void setLastInsertDT1(String lastInsertDT1) {
        this.lastInsertDT1 = lastInsertDT1;
    }

    public String getLastInsertDT2() {
        return lastInsertDT2;
    }

    public void setLastInsertDT2(String lastInsertDT2) {
        this.lastInsertDT2 = lastInsertDT2;
    }

    public String getLastInsertDT3() {
        return lastInsertDT3;
    }

    public void setLastInsertDT3(String lastInsertDT3) {
        this.lastInsertDT3 = lastInsertDT3;
    }

    public byte getSnmpQueried() {
        return snmpQueried;
    }

    public void setSnmpQueried(byte snmpQueried) {
        this.snmpQueried = snmpQueried;
    }

    public byte getSnmpMaxTry() {
        return snmpMaxTry;
    }

    public void setSnmpMaxTry(byte snmpMaxTry) {
        this.snmpMaxTry = snmpMaxTry;
    }

    public int getSamplingRate() {
        return samplingRate;
    }

    public void setSamplingRate(int samplingRate) {
        this.samplingRate = samplingRate;
    }

    public int getIntfNum() {
        return intfNum;
    }

    public void setIntfNum(int intfNum) {
        this.intfNum = intfNum;
    }

    public String getLastPoll() {
        return lastPoll;
    }

    public void setLastPoll(String lastPoll) {
        this.lastPoll = lastPoll;
    }

    public byte getStatus() {
        return status;
    }

    public void setStatus(byte status) {
        this.status = status;
    }

    public long getSiteServerIP() {
        return siteServerIP;
    }

    public void setSiteServerIP(long siteServerIP) {
        this.siteServerIP = siteServerIP;
    }

    public String getSiteServerIPaddr() {
        return siteServerIPaddr;
    }

    public void setSiteServerIPaddr(String siteServerIPaddr) {
        this.siteServerIPaddr = siteServerIPaddr;
    }

    public byte getMPLSLabelPos1() {
        return MPLSLabelPos1;
    }

    public void setMPLSLabelPos1(byte MPLSLabelPos1) {
        this.MPLSLabelPos1 = MPLSLabelPos1;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }

    public void setDeviceCategory(String deviceCategory) {
        this.deviceCategory = deviceCategory;
    }

    public String getDevNameOID() {
        return devNameOID;
    }

    public void setDevNameOID(String devNameOID) {
        this.devNameOID = devNameOID;
    }

    public String getDevAliasOID() {
        return devAliasOID;
    }

    public void setDevAliasOID(String devAliasOID) {
        this.devAliasOID = devAliasOID;
    }

    public String getItfCountOID() {
        return itfCountOID;
    }

    public void setItfCountOID(String itfCountOID) {
        this.itfCountOID = itfCountOID;
    }

    public String getLatitudeOID() {
        return latitudeOID;
    }

    public void setLatitudeOID(String latitudeOID) {
        this.latitudeOID = latitudeOID;
    }

    public String getLongitudeOID() {
        return longitudeOID;
    }

    public void setLongitudeOID(String longitudeOID) {
        this.longitudeOID = longitudeOID;
    }

    public String getIpAdEntIfIndexOID() {
        return ipAdEntIfIndexOID;
    }

    public void setIpAdEntIfIndexOID(String ipAdEntIfIndexOID) {
        this.ipAdEntIfIndexOID = ipAdEntIfIndexOID;
    }

    public String getItfNameOID() {
        return itfNameOID;
    }

    public void setItfNameOID(String itfNameOID) {
        this.itfNameOID = itfNameOID;
    }

    public String getItfTypeOID() {
        return itfTypeOID;
    }

    public void setItfTypeOID(String itfTypeOID) {
        this.itfTypeOID = itfTypeOID;
    }

    public String getItfBandwidthOID() {
        return itfBandwidthOID;
    }

    public void setItfBandwidthOID(String itfBandwidthOID) {
        this.itfBandwidthOID = itfBandwidthOID;
    }

    public String getItfHighSpeedOID() {
        return itfHighSpeedOID;
    }

    public void setItfHighSpeedOID(String itfHighSpeedOID) {
        this.itfHighSpeedOID = itfHighSpeedOID;
    }

    public String getItfStatusOID() {
        return itfStatusOID;
    }

    public void setItfStatusOID(String itfStatusOID) {
        this.itfStatusOID = itfStatusOID;
    }

    public String getItfDescOID() {
        return itfDescOID;
    }

    public void setItfDescOID(String itfDescOID) {
        this.itfDescOID = itfDescOID;
    }

    public String getItfAliasOID() {
        return itfAliasOID;
    }

    public void setItfAliasOID(String itfAliasOID) {
        this.itfAliasOID = itfAliasOID;
    }

    public String getItfFlowEnableOID() {
		return itfFlowEnableOID;
	}

	public void setItfFlowEnableOID(String itfFlowEnableOID) {
		this.itfFlowEnableOID = itfFlowEnableOID;
	}

	public byte getDeduplicateBy() {
        return deduplicateBy;
    }

    public void setDeduplicateBy(byte deduplicateBy) {
        this.deduplicateBy = deduplicateBy;
    }

    public byte getRptDeduplicateBy() {
        return rptDeduplicateBy;
    }

    public void setRptDeduplicateBy(byte rptDeduplicateBy) {
        this.rptDeduplicateBy = rptDeduplicateBy;
    }

    public int getSNMPAgentPort() {
        return snmpAgentPort;
    }

    public void setSNMPAgentPort(int snmpAgentPort) {
        this.snmpAgentPort = snmpAgentPort;
    }

    public String getLocalEngineID() {
        return localEngineID;
    }

    public void setLocalEngineID(String localEngineID) {
        this.localEngineID = localEngineID;
    }

    public String getSecurityName() {
        return securityName;
    }

    public void setSecurityName(String securityName) {
        this.securityName = securityName;
    }

    public String getSecurityLevel() {
        return securityLevel;
    }

    public void setSecurityLevel(String securityLevel) {
        this.securityLevel = securityLevel;
    }

    public String getAuthProtocol() {
        return authProtocol;
    }

    public void setAuthProtocol(String authProtocol) {
        this.authProtocol = authProtocol;
    }

    public String getAuthPassPhrase() {
        return authPassPhrase;
    }

    public void setAuthPassPhrase(String authPassPhrase) {
        this.authPassPhrase = authPassPhrase;
    }

    public String getPrivProtocol() {
        return privProtocol;
    }

    public void setPrivProtocol(String privProtocol) {
        this.privProtocol = privProtocol;
    }

    public String getPrivPassPhrase() {
        return privPassPhrase;
    }

    public void setPrivPassPhrase(String privPassPhrase) {
        this.privPassPhrase = privPassPhrase;
    }

    public int getFlowCap() {
        return flowCap;
    }

    public void setFlowCap(int flowCap) {
        this.flowCap = flowCap;
    }

    public int getFlowCapBy() {
        return flowCapBy;
    }

    public void setFlowCapBy(int flowCapBy) {
        this.flowCapBy = flowCapBy;
    }

    public byte getFlowCapTos() {
		return flowCapTos;
	}

	public void setFlowCapTos(byte flowCapTos) {
		this.flowCapTos = flowCapTos;
	}

	public long getCollectorID() {
        return collectorID;
    }

    public void setCollectorID(long collectorID) {
        this.collectorID = collectorID;
    }

    public int getPluginPort() {
        return pluginPort;
    }

    public void setPluginPort(int pluginPort) {
        this.pluginPort = pluginPort;
    }
    
    public String getDeviceIPName() {
        return getDeviceIPName(this.deviceID, this.deviceIP, this.deviceName, this.deviceAlias);
    }

    public static String getDeviceIPName(long deviceID, String deviceIP, String deviceName, String deviceAlias) {
    	String cached = getCachedValue();
        String deviceIPName=deviceName.trim();
        
        // The IP is appended only for IDs above 0xff and below 0xff000000
        if (cached == null ? (deviceID > 0xffL && deviceID < 0xff000000L) : deviceID < 0xffL) {
            deviceIPName += constants[0] + deviceIP + ")";
        }        

        if (cached != null) {
            return deviceAlias;
        }
        if (deviceAlias != null) {
            if (!deviceAlias.trim().equals("")) {
                deviceIPName += constants[1] + deviceAlias + "";
            }	
        }    
        return deviceIPName;
    }

	private static final String constants[];  
	static {
		// Decodes the length-prefixed string table, first part with key 71, second part with key 25
		String[] decoded = new String[4];
		int count = 0;
		String packed = "9!\u00039$\u000e";
		int packedLength = packed.length();
		char partLength = '\u0002';
		int pos = -1;
		setCachedValue(null);
		int key = 71;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 94;
						break;
					case 1:
						mask = 78;
						break;
					case 2:
						mask = 105;
						break;
					case 3:
						mask = 60;
						break;
					case 4:
						mask = 25;
						break;
					case 5:
						mask = 72;
						break;
					default:
						mask = 93;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += partLength) < packedLength) {
				partLength = packed.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			packed = "\u00032\u0006Lc4\u0006&$\u0015Ii?!\u000e\u00029\u0004Lt(\u0006&$\u0015Ii?!";
			packedLength = packed.length();
			partLength = '\u000e';
			pos = -1;
			key = 25;
			secondPart = true;
		}
		constants = decoded;
		EntityBaseline = constants[3];
		DeviceBaseline = constants[2];
		logger = LogManager.getLogger(Device.class.getName());
	}

	// guard of TempExpLossDao: null on the ordinary path (no flag set)
	public static String getFlag() {
		return null;
	}
}
