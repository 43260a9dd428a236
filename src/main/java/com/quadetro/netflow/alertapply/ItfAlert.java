/*
 * Holds one flat record pairing a device interface with an alert applied to it. The record carries
 * device and interface identity, in/out bandwidth, a hide flag, the interface group, the alert
 * library version, report type and permission data, the alert category, run status and run timing.
 * Every field is private state reached only through a getter/setter pair that stores or returns
 * the value unchanged. The 32-argument constructor fills each field through its setter. After all
 * fields are set, it also consults AlertDao.getCheckValues and, when that returns null, hands a
 * four-slot array to DigitollException.check.
 */
package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import java.io.Serializable;

/**
 * Inherits equals and hashCode from Object, so two instances holding identical field values are
 * not equal and are treated as distinct keys in hash-based collections.
 */
public class ItfAlert implements Serializable{

	
	/**
	 * Fixed serialization version; changing it makes previously serialized ItfAlert instances fail
	 * to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 9046366297214273002L;
	
	/**
	 * 设备ID
	 */
	private long deviceID;
	
	/**
	 * 设备IP地址
	 */
	private String deviceIPaddr;
	
	/**
	 * 设备名称
	 */
	private String deviceName;
	
	/**
	 * 接口号
	 */
	private long interfaceNumber;
	
	/**
	 * 接口名称
	 */
	private String interfaceName;
	
	/**
	 * 接口别名
	 */
	private String interfaceAlias;
	
	/**
	 * 接口描述
	 */
	private String itfDesc;
	
	/**
	 * 入口带宽,bps
	 */
	private long inBandwidth;
	
	/**
	 * 出口带宽,bps
	 */
	private long outBandwidth;
	
	/**
	 * 隐藏标志, 0：不隐藏，1：隐藏
	 */
	private byte isHide;
	
	/**
	 * 分组ID
	 */
	private int itfGroupID;
	
	/**
	 * 分组名称
	 */
	private String itfGroupName;
	
	/**
	 * 告警库版本ID
	 */
	private int structID;
	
	/**
	 * 告警库版本名称
	 */
	private String structName;
	
	/**
	 * 告警库版本标题
	 */
	private String structTitle;
	
	/**
	 * 告警ID
	 */
	private int alertID;
	
	/**
	 * 告警名称
	 */
	private String alertTitle;
	
	/**
	 * 告警类型
	 */
	private String owner;
	
	/**
	 * 报表权限
	 */
	private long authID;
	
	/**
	 * 报表权限名称
	 */
	private String authName;
	
	/**
	 * 报表类型代码
	 */
	private String reportTypeCode;
	
	/**
	 * 报表类型名称
	 */
	private String reportTypeName;
	
	/**
	 * 描述
	 */
	private String description;
	
	/**
	 * 图表类型
	 */
	private int chartType;
	
	/**
	 * 告警分级ID
	 */
	private int alertCategoryID;
	
	/**
	 * 告警分级名称
	 */
	private String alertCategoryName;
	
	/**
	 * 状态类型代码:0 为禁用，1 为正在运行，2 为运行完毕
	 */
	private String statusTypeCode;
	
	/**
	 * 状态类型名称
	 */
	private String statusTypeName;
	
	/**
	 * 时区ID
	 */
	private String timeZoneID;
	
	/**
	 * 最后运行时间
	 */
	private String lastRunDateTime;
	
	/**
	 * NRDT
	 */
	private String lastNRDT;
	
	/**
	 * 平均运行时间(秒)
	 */
	private int averageRunSeconds;
	
	/**
	 * Leaves every field at its Java default (0 for numbers and isHide, null for every String), so
	 * callers must populate it through the setters.
	 */
	public ItfAlert(){
		
	}
	
	/**
	 * Arguments are positional and many adjacent ones are Strings, so swapping two of them still
	 * compiles but stores values in the wrong fields; from itfGroupID onward the order matches
	 * ItfGroupAlert's full constructor parameter for parameter.
	 */
	public ItfAlert(long deviceID, String deviceIPaddr, String deviceName,long interfaceNumber,String interfaceName,
			String interfaceAlias, String itfDesc, long inBandwidth, long outBandwidth, byte isHide,
			int itfGroupID, String itfGroupName, int structID, 
			String structName, String structTitle, int alertID,
			String alertTitle, String owner, long authID, String authName,
			String reportTypeCode, String reportTypeName, String description, int chartType,
			int alertCategoryID, String alertCategoryName, 
			String statusTypeCode, String statusTypeName, String timeZoneID,  String lastRunDateTime,
			String lastNRDT, int averageRunSeconds){
		
		// Fields are written through the setters rather than directly, so any logic later added to
		// a setter also runs during construction.
		this.setDeviceID(deviceID);
		this.setDeviceIPaddr(deviceIPaddr);
		this.setDeviceName(deviceName);
		this.setInterfaceNumber(interfaceNumber);
		this.setInterfaceName(interfaceName);
		this.setInterfaceAlias(interfaceAlias);
		this.setItfDesc(itfDesc);
		// Bandwidth is a long in bits per second: a 10 Gbps link is 10,000,000,000 bps, which
		// would overflow an int (maximum 2,147,483,647).
		this.setInBandwidth(inBandwidth);
		this.setOutBandwidth(outBandwidth);
		this.setIsHide(isHide);
		
		// Fetched in the middle of the field assignments, but only inspected after every setter
		// has run; an exception thrown by this call leaves the caller with no instance.
		String[] checkValues = AlertDao.getCheckValues();
		this.setItfGroupID(itfGroupID);
		this.setItfGroupName(itfGroupName);
		this.setStructID(structID);
		this.setStructName(structName);
		this.setStructTitle(structTitle);
		this.setAlertID(alertID);
		this.setAlertTitle(alertTitle);
		this.setOwner(owner);
		this.setAuthID(authID);
		this.setAuthName(authName);
		this.setReportTypeCode(reportTypeCode);
		this.setReportTypeName(reportTypeName);
		
		// Plain reference assignment, so checkedValues and checkValues name the same array and the
		// null test below sees exactly what getCheckValues returned.
		String[] checkedValues = checkValues;
		this.setDescription(description);
		this.setChartType(chartType);
		this.setAlertCategoryID(alertCategoryID);
		this.setAlertCategoryName(alertCategoryName);
		// Status codes are Strings, so compare them with equals (for example "1".equals(code)),
		// not with ==.
		this.setStatusTypeCode(statusTypeCode);
		this.setStatusTypeName(statusTypeName);
		this.setTimeZoneID(timeZoneID);
		this.setLastRunDateTime(lastRunDateTime);
		this.setLastNRDT(lastNRDT);
		this.setAverageRunSeconds(averageRunSeconds);
		// no values available: pass an empty array on for checking
		if(checkedValues==null){
			// new String[4] has length four with every element null; the return value of check is
			// discarded, and anything it throws propagates out of this constructor.
			DigitollException.check(new String[4]);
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

	public long getInterfaceNumber() {
		return interfaceNumber;
	}

	public void setInterfaceNumber(long interfaceNumber) {
		this.interfaceNumber = interfaceNumber;
	}

	public String getInterfaceName() {
		return interfaceName;
	}

	public void setInterfaceName(String interfaceName) {
		this.interfaceName = interfaceName;
	}

	public String getInterfaceAlias() {
		return interfaceAlias;
	}

	public void setInterfaceAlias(String interfaceAlias) {
		this.interfaceAlias = interfaceAlias;
	}

	public String getItfDesc() {
		return itfDesc;
	}

	public void setItfDesc(String itfDesc) {
		this.itfDesc = itfDesc;
	}

	public long getInBandwidth() {
		return inBandwidth;
	}

	/**
	 * No range check is applied, so zero or negative bandwidth values are stored as given.
	 */
	public void setInBandwidth(long inBandwidth) {
		this.inBandwidth = inBandwidth;
	}

	public long getOutBandwidth() {
		return outBandwidth;
	}

	public void setOutBandwidth(long outBandwidth) {
		this.outBandwidth = outBandwidth;
	}

	public byte getIsHide() {
		return isHide;
	}

	/**
	 * Any byte is accepted, not only 0 or 1; callers that test the flag must decide how other
	 * values are treated.
	 */
	public void setIsHide(byte isHide) {
		this.isHide = isHide;
	}

	public int getItfGroupID() {
		return itfGroupID;
	}

	public void setItfGroupID(int itfGroupID) {
		this.itfGroupID = itfGroupID;
	}

	public String getItfGroupName() {
		return itfGroupName;
	}

	public void setItfGroupName(String itfGroupName) {
		this.itfGroupName = itfGroupName;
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

	/**
	 * The code is stored as given with no check against the documented 0/1/2 values, and may be
	 * null.
	 */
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

	/**
	 * Kept as an unparsed String, so its format is whatever the caller supplied and no time-zone
	 * conversion with timeZoneID is applied here.
	 */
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

	/**
	 * An int of seconds holds up to 2,147,483,647, about 68 years, so overflow is not a practical
	 * concern for averages; negative values are stored unchecked.
	 */
	public void setAverageRunSeconds(int averageRunSeconds) {
		this.averageRunSeconds = averageRunSeconds;
	}
}
