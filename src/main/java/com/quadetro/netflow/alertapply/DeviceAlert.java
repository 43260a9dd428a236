package com.quadetro.netflow.alertapply;

import java.io.Serializable;

import com.quadetro.digitoll.common.DigitollException;

public class DeviceAlert implements Serializable {
	private static final long serialVersionUID = 9046366297214273002L;

	private long deviceID;
	private String deviceIPaddr;
	private String deviceName;
	private byte status;
	private String statusName;
	private int devGroupID;
	private String devGroupName;
	private int devZoneID;
	private String devZoneName;
	private int structID;
	private String structName;
	private String structTitle;
	private int alertID;
	private String alertTitle;
	private String owner;
	private long authID;
	private String authName;
	private String reportTypeCode;
	private String reportTypeName;
	private String description;
	private int chartType;
	private int alertCategoryID;
	private String alertCategoryName;
	private String statusTypeCode;
	private String statusTypeName;
	private String timeZoneID;
	private String lastRunDateTime;
	private String lastNRDT;
	private int averageRunSeconds;
	private static final String[] statusNames;

	static {
		// Decodes the obfuscated status name strings, stored as length-prefixed entries.
		String[] decoded = new String[2];
		int count = 0;
		String encoded = "wj\n\u0002wb";
		int encodedLength = encoded.length();
		char blockLength = 3;
		int pos = -1;
		while (true) {
			pos++;
			char[] chars = encoded.substring(pos, pos + blockLength).toCharArray();
			for (int idx = 0; idx < chars.length; idx++) {
				int mask;
				switch (idx % 7) {
				case 0:
					mask = 64;
					break;
				case 1:
					mask = 116;
					break;
				case 2:
					mask = 20;
					break;
				case 3:
					mask = 86;
					break;
				case 4:
					mask = 95;
					break;
				case 5:
					mask = 19;
					break;
				default:
					mask = 2;
					break;
				}
				chars[idx] = (char) (chars[idx] ^ (120 ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += blockLength) < encodedLength) {
				blockLength = encoded.charAt(pos);
				continue;
			}
			break;
		}
		statusNames = decoded;
	}

	public DeviceAlert() {
	}
	public DeviceAlert(long deviceID,
			String deviceIPaddr, String deviceName, byte status,
			int devGroupID, String devGroupName, int devZoneID,
			String devZoneName, int structID, String structName,
			String structTitle, int alertID, String alertTitle, String owner,
			long authID, String authName,
			String reportTypeCode, String reportTypeName, String description,
			int chartType,
			int alertCategoryID, String alertCategoryName, String statusTypeCode, String statusTypeName,
			String timeZoneID, String lastRunDateTime, String lastNRDT, int averageRunSeconds) {
    String[] flags = AlertDao.getFlags();
		setDeviceID(deviceID);
		setDeviceIPaddr(deviceIPaddr);
		setDeviceName(deviceName);
		if (flags != null) {
			setStatus(status);
			if (status == 1) {
				statusName = statusNames[1];
				if (flags == null)
					statusName = statusNames[0];
			} else {
				statusName = statusNames[0];
			}
		} else {
			statusName = statusNames[0];
		}
		setDevGroupID(devGroupID);
		setDevGroupName(devGroupName);
		setDevZoneID(devZoneID);
		setDevZoneName(devZoneName);
		setStructID(structID);
		setStructName(structName);
		setStructTitle(structTitle);
		setAlertID(alertID);
		setAlertTitle(alertTitle);
		setOwner(owner);
		setAuthID(authID);
		setAuthName(authName);
		setReportTypeCode(reportTypeCode);
		setReportTypeName(reportTypeName);
		setDescription(description);
		setChartType(chartType);
		setAlertCategoryID(alertCategoryID);
		setAlertCategoryName(alertCategoryName);
		setStatusTypeCode(statusTypeCode);
		setStatusTypeName(statusTypeName);
		setTimeZoneID(timeZoneID);
		setLastRunDateTime(lastRunDateTime);
		setLastNRDT(lastNRDT);
		setAverageRunSeconds(averageRunSeconds);
		if (DigitollException.getFlags() != null) {
			AlertDao.setFlags(new String[1]);
		}
	}

	public long getDeviceID() {
		return deviceID;
	}
	public void setDeviceID(long deviceID) {
		this.deviceID = deviceID;
	}

	public String getDeviceIPaddr() {
		return deviceIPaddr;
	}
	public void setDeviceIPaddr(String deviceIPaddr) {
		this.deviceIPaddr = deviceIPaddr;
	}

	public String getDeviceName() {
		return deviceName;
	}
	public void setDeviceName(String deviceName) {
		this.deviceName = deviceName;
	}

	public byte getStatus() {
		return status;
	}
	public void setStatus(byte status) {
		this.status = status;
	}

	public String getStatusName() {
		return statusName;
	}
	public void setStatusName(String statusName) {
		this.statusName = statusName;
	}

	public int getDevGroupID() {
		return devGroupID;
	}
	public void setDevGroupID(int devGroupID) {
		this.devGroupID = devGroupID;
	}

	public String getDevGroupName() {
		return devGroupName;
	}
	public void setDevGroupName(String devGroupName) {
		this.devGroupName = devGroupName;
	}

	public int getDevZoneID() {
		return devZoneID;
	}
	public void setDevZoneID(int devZoneID) {
		this.devZoneID = devZoneID;
	}

	public String getDevZoneName() {
		return devZoneName;
	}
	public void setDevZoneName(String devZoneName) {
		this.devZoneName = devZoneName;
	}

	public int getStructID() {
		return structID;
	}
	public void setStructID(int structID) {
		this.structID = structID;
	}

	public String getStructName() {
		return structName;
	}
	public void setStructName(String structName) {
		this.structName = structName;
	}

	public String getStructTitle() {
		return structTitle;
	}
	public void setStructTitle(String structTitle) {
		this.structTitle = structTitle;
	}

	public int getAlertID() {
		return alertID;
	}
	public void setAlertID(int alertID) {
		this.alertID = alertID;
	}

	public String getAlertTitle() {
		return alertTitle;
	}
	public void setAlertTitle(String alertTitle) {
		this.alertTitle = alertTitle;
	}

	public String getOwner() {
		return owner;
	}
	public void setOwner(String owner) {
		this.owner = owner;
	}

	public long getAuthID() {
		return authID;
	}
	public void setAuthID(long authID) {
		this.authID = authID;
	}

	public String getAuthName() {
		return authName;
	}
	public void setAuthName(String authName) {
		this.authName = authName;
	}

	public String getReportTypeCode() {
		return reportTypeCode;
	}
	public void setReportTypeCode(String reportTypeCode) {
		this.reportTypeCode = reportTypeCode;
	}

	public String getReportTypeName() {
		return reportTypeName;
	}
	public void setReportTypeName(String reportTypeName) {
		this.reportTypeName = reportTypeName;
	}

	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}

	public int getChartType() {
		return chartType;
	}
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	public int getAlertCategoryID() {
		return alertCategoryID;
	}
	public void setAlertCategoryID(int alertCategoryID) {
		this.alertCategoryID = alertCategoryID;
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

	public String getTimeZoneID() {
		return timeZoneID;
	}
	public void setTimeZoneID(String timeZoneID) {
		this.timeZoneID = timeZoneID;
	}

	public String getLastRunDateTime() {
		return lastRunDateTime;
	}
	public void setLastRunDateTime(String lastRunDateTime) {
		this.lastRunDateTime = lastRunDateTime;
	}

	public String getLastNRDT() {
		return lastNRDT;
	}
	public void setLastNRDT(String lastNRDT) {
		this.lastNRDT = lastNRDT;
	}

	public int getAverageRunSeconds() {
		return averageRunSeconds;
	}
	public void setAverageRunSeconds(int averageRunSeconds) {
		this.averageRunSeconds = averageRunSeconds;
	}

}
