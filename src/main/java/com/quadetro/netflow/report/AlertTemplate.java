package com.quadetro.netflow.report;

import java.io.Serializable;

public class AlertTemplate implements Serializable {

	private static final long serialVersionUID = 9046366297214279013L;
	private int reportID;
	private int categoryID;
	private String categoryName;
	private String title;
	private String owner;
	private long authID;
	private String authName;
	private String reportTypeCode;
	private String reportTypeName;
	private String description;
	private int chartType;
	private String structName;
	private String structTitle;
	private int alertLevelID;
	private String alertLevelName;
	private int alertCategoryID;
	private String alertCategoryName;
	private int alertEventNum;
	private String alertPeriodType;
	private int alertPeriodCount;

	/**
	 * default constructor
	 */
	public AlertTemplate() {
	}

	/**
	 * full constructor
	 */
	public AlertTemplate(int reportID, int categoryID, String categoryName,
	                     String title, String owner, long authID, String authName,
	                     String reportTypeCode, String reportTypeName,
	                     String description, int chartType, String structName,
	                     String structTitle, int alertLevelID,
	                     String alertLevelName, int alertCategoryID,
	                     String alertCategoryName, int alertEventNum,
	                     String alertPeriodType, int alertPeriodCount) {
		setReportID(reportID);
		setCategoryID(categoryID);
		setCategoryName(categoryName);
		setTitle(title);
		setOwner(owner);
		setAuthID(authID);
		setAuthName(authName);
		setReportTypeCode(reportTypeCode);
		setReportTypeName(reportTypeName);
		setDescription(description);
		setChartType(chartType);
		setStructName(structName);
		setStructTitle(structTitle);
		setAlertLevelID(alertLevelID);
		setAlertLevelName(alertLevelName);
		setAlertCategoryID(alertCategoryID);
		setAlertCategoryName(alertCategoryName);
		setAlertEventNum(alertEventNum);
		setAlertPeriodType(alertPeriodType);
		setAlertPeriodCount(alertPeriodCount);
	}

	// Property accessors

	/**
	 * @return the reportID
	 */
	public int getReportID() {
		return reportID;
	}

	/**
	 * @param reportID the reportID to set
	 */
	public void setReportID(int reportID) {
		this.reportID = reportID;
	}

	/**
	 * @return the categoryID
	 */
	public int getCategoryID() {
		return categoryID;
	}

	/**
	 * @param categoryID the categoryID to set
	 */
	public void setCategoryID(int categoryID) {
		this.categoryID = categoryID;
	}

	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @param title the title to set
	 */
	public void setTitle(String title) {
		this.title = title;
	}

	/**
	 * @return the owner
	 */
	public String getOwner() {
		return owner;
	}

	/**
	 * @param owner the owner to set
	 */
	public void setOwner(String owner) {
		this.owner = owner;
	}

	/**
	 * @return the authID
	 */
	public long getAuthID() {
		return authID;
	}

	/**
	 * @param authID the authID to set
	 */
	public void setAuthID(long authID) {
		this.authID = authID;
	}

	/**
	 * @return the authName
	 */
	public String getAuthName() {
		return authName;
	}

	/**
	 * @param authName the authName to set
	 */
	public void setAuthName(String authName) {
		this.authName = authName;
	}

	/**
	 * @return the reportTypeCode
	 */
	public String getReportTypeCode() {
		return reportTypeCode;
	}

	/**
	 * @param reportTypeCode the reportTypeCode to set
	 */
	public void setReportTypeCode(String reportTypeCode) {
		this.reportTypeCode = reportTypeCode;
	}

	/**
	 * @return the reportTypeName
	 */
	public String getReportTypeName() {
		return reportTypeName;
	}

	/**
	 * @param reportTypeName the reportTypeName to set
	 */
	public void setReportTypeName(String reportTypeName) {
		this.reportTypeName = reportTypeName;
	}

	/**
	 * @return the description
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * @return the chartType
	 */
	public int getChartType() {
		return chartType;
	}

	/**
	 * @param chartType the chartType to set
	 */
	public void setChartType(int chartType) {
		this.chartType = chartType;
	}

	/**
	 * @return the structName
	 */
	public String getStructName() {
		return structName;
	}

	/**
	 * @param structName the structName to set
	 */
	public void setStructName(String structName) {
		this.structName = structName;
	}

	/**
	 * @return the structTitle
	 */
	public String getStructTitle() {
		return structTitle;
	}

	/**
	 * @param structTitle the structTitle to set
	 */
	public void setStructTitle(String structTitle) {
		this.structTitle = structTitle;
	}

	/**
	 * @return the alertLevelID
	 */
	public int getAlertLevelID() {
		return alertLevelID;
	}

	/**
	 * @param alertLevelID the alertLevelID to set
	 */
	public void setAlertLevelID(int alertLevelID) {
		this.alertLevelID = alertLevelID;
	}

	/**
	 * @return the alertLevelName
	 */
	public String getAlertLevelName() {
		return alertLevelName;
	}

	/**
	 * @param alertLevelName the alertLevelName to set
	 */
	public void setAlertLevelName(String alertLevelName) {
		this.alertLevelName = alertLevelName;
	}

	/**
	 * @return the alertCategoryID
	 */
	public int getAlertCategoryID() {
		return alertCategoryID;
	}

	/**
	 * @param alertCategoryID the alertCategoryID to set
	 */
	public void setAlertCategoryID(int alertCategoryID) {
		this.alertCategoryID = alertCategoryID;
	}

	/**
	 * @return the alertCategoryName
	 */
	public String getAlertCategoryName() {
		return alertCategoryName;
	}

	/**
	 * @param alertCategoryName the alertCategoryName to set
	 */
	public void setAlertCategoryName(String alertCategoryName) {
		this.alertCategoryName = alertCategoryName;
	}

	/**
	 * @return the alertEventNum
	 */
	public int getAlertEventNum() {
		return alertEventNum;
	}

	/**
	 * @param alertEventNum the alertEventNum to set
	 */
	public void setAlertEventNum(int alertEventNum) {
		this.alertEventNum = alertEventNum;
	}

	/**
	 * @return the alertPeriodType
	 */
	public String getAlertPeriodType() {
		return alertPeriodType;
	}

	/**
	 * @param alertPeriodType the alertPeriodType to set
	 */
	public void setAlertPeriodType(String alertPeriodType) {
		this.alertPeriodType = alertPeriodType;
	}

	/**
	 * @return the alertPeriodCount
	 */
	public int getAlertPeriodCount() {
		return alertPeriodCount;
	}

	/**
	 * @param alertPeriodCount the alertPeriodCount to set
	 */
	public void setAlertPeriodCount(int alertPeriodCount) {
		this.alertPeriodCount = alertPeriodCount;
	}

}
