package com.quadetro.netflow.report;

import java.io.Serializable;

/**
 * An alert definition (table alert_def): an SQL query over a table that a schedule runs, of a type
 * (its sub-category) in an alert category, with the level of the alerts that it raises.
 */
public class AlertDef implements Serializable {
	private static final long serialVersionUID = 9046366297214279101L;
	private int alertID;
	private String name = "";
	private String alertType = "";
	private int categoryID;
	private String categoryName = "";
	private int levelID = 1;
	private String status = "";
	private String description = "";
	private String cronUse = "";
	private String cronDescribe = "";
	private String logParam = "";
	private String tableName = "";
	private String alertSql = "";
	private int queryMaxSize;
	private String lastTime = "";
	private String lastTimeFormat = "";
	private String addSql = "";
	private String addLastTimeColumn = "";

	public int getAlertID() { return alertID; }
	public void setAlertID(int alertID) { this.alertID = alertID; }
	public String getName() { return name; }
	public void setName(String name) { this.name = name; }
	public String getAlertType() { return alertType; }
	public void setAlertType(String alertType) { this.alertType = alertType; }
	public int getCategoryID() { return categoryID; }
	public void setCategoryID(int categoryID) { this.categoryID = categoryID; }
	public String getCategoryName() { return categoryName; }
	public void setCategoryName(String categoryName) { this.categoryName = categoryName; }
	public int getLevelID() { return levelID; }
	public void setLevelID(int levelID) { this.levelID = levelID; }
	public String getStatus() { return status; }
	public void setStatus(String status) { this.status = status; }
	public String getDescription() { return description; }
	public void setDescription(String description) { this.description = description; }
	public String getCronUse() { return cronUse; }
	public void setCronUse(String cronUse) { this.cronUse = cronUse; }
	public String getCronDescribe() { return cronDescribe; }
	public void setCronDescribe(String cronDescribe) { this.cronDescribe = cronDescribe; }
	public String getLogParam() { return logParam; }
	public void setLogParam(String logParam) { this.logParam = logParam; }
	public String getTableName() { return tableName; }
	public void setTableName(String tableName) { this.tableName = tableName; }
	public String getAlertSql() { return alertSql; }
	public void setAlertSql(String alertSql) { this.alertSql = alertSql; }
	public int getQueryMaxSize() { return queryMaxSize; }
	public void setQueryMaxSize(int queryMaxSize) { this.queryMaxSize = queryMaxSize; }
	public String getLastTime() { return lastTime; }
	public void setLastTime(String lastTime) { this.lastTime = lastTime; }
	public String getLastTimeFormat() { return lastTimeFormat; }
	public void setLastTimeFormat(String lastTimeFormat) { this.lastTimeFormat = lastTimeFormat; }
	public String getAddSql() { return addSql; }
	public void setAddSql(String addSql) { this.addSql = addSql; }
	public String getAddLastTimeColumn() { return addLastTimeColumn; }
	public void setAddLastTimeColumn(String addLastTimeColumn) { this.addLastTimeColumn = addLastTimeColumn; }
}
