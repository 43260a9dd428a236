/*
 * Serializable data holder for one report schedule: start and end dates, frequency, execution
 * minute, hour, day, month and year, last and next run times, status, the linked task and a time
 * zone ID. Every value is stored exactly as given, with no parsing or range checks, and all dates
 * and times stay Strings. The full constructor sends each argument through its setter, so any
 * logic later added to a setter also runs on construction.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

public class ReportSchedule implements Serializable {
    /**
     * Leaves the numeric fields at zero and the String fields at null until setters fill them.
     */
    public ReportSchedule() {
        
    }
    
    /**
     * The byte and short parameters need explicit casts from int values at the call site, for
     * example (byte) 30, because Java does not narrow int arguments in method calls.
     */
    public ReportSchedule(int scheduleID, String scheduleStartDate,
            String scheduleEndDate, String frequencyType, String frequencyValue, byte executionMinute,
            byte executionHour, byte executionDay, byte executionMonth, short executionYear, String lastRunDateTime,
            String nextRunDateTime, String status, int taskID, String taskType, byte taskPriority, 
            String executeMissedSchedules, String taskDef, String rptTrigger, String timeZoneID) {
        // Each setter writes only its own field, so the order of these calls does not matter.
        setScheduleID(scheduleID);
        setScheduleStartDate(scheduleStartDate);
        setScheduleEndDate(scheduleEndDate);
        setFrequencyType(frequencyType);
        setFrequencyValue(frequencyValue);
        setExecutionMinute(executionMinute);
        setExecutionHour(executionHour);
        setExecutionDay(executionDay);
        setExecutionMonth(executionMonth);
        setExecutionYear(executionYear);
        setLastRunDateTime(lastRunDateTime);
        setNextRunDateTime(nextRunDateTime);
        setStatus(status);
        setTaskID(taskID);
        setTaskType(taskType);
        setTaskPriority(taskPriority);
        setExecuteMissedSchedules(executeMissedSchedules);
        setTaskDef(taskDef);
        setRptTrigger(rptTrigger);
        setTimeZoneID(timeZoneID);
        
    }
    
    
    public int getScheduleID() {
        return scheduleID;
    }

    
    public void setScheduleID(int scheduleID) {
        this.scheduleID = scheduleID;
    }

    
    public String getScheduleStartDate() {
        return scheduleStartDate;
    }

    
    public void setScheduleStartDate(String scheduleStartDate) {
        this.scheduleStartDate = scheduleStartDate;
    }

    
    public String getScheduleEndDate() {
        return scheduleEndDate;
    }

    
    public void setScheduleEndDate(String scheduleEndDate) {
        this.scheduleEndDate = scheduleEndDate;
    }

    
    public String getFrequencyType() {
        return frequencyType;
    }

    
    public void setFrequencyType(String frequencyType) {
        this.frequencyType = frequencyType;
    }

    
    public String getFrequencyValue() {
        return frequencyValue;
    }

    
    public void setFrequencyValue(String frequencyValue) {
        this.frequencyValue = frequencyValue;
    }

    
    /**
     * Widens the stored byte to int, while the other execution getters return byte; the sign is
     * kept, so a minute set as (byte) 200 comes back as -56.
     */
    public int getExecutionMinute() {
        return executionMinute;
    }

    /**
     * Stores the byte as is; nothing limits it to a clock range such as 0 to 59.
     */
    public void setExecutionMinute(byte executionMinute) {
        this.executionMinute = executionMinute;
    }

    
    public byte getExecutionHour() {
        return executionHour;
    }

    
    public void setExecutionHour(byte executionHour) {
        this.executionHour = executionHour;
    }

    
    public byte getExecutionDay() {
        return executionDay;
    }

    
    public void setExecutionDay(byte executionDay) {
        this.executionDay = executionDay;
    }

    
    public byte getExecutionMonth() {
        return executionMonth;
    }

    
    public void setExecutionMonth(byte executionMonth) {
        this.executionMonth = executionMonth;
    }

    
    /**
     * A short holds -32768 to 32767, so any four-digit year fits without loss.
     */
    public short getExecutionYear() {
        return executionYear;
    }

    
    public void setExecutionYear(short executionYear) {
        this.executionYear = executionYear;
    }

    
    public String getLastRunDateTime() {
        return lastRunDateTime;
    }

    
    public void setLastRunDateTime(String lastRunDateTime) {
        this.lastRunDateTime = lastRunDateTime;
    }

    
    public String getNextRunDateTime() {
        return nextRunDateTime;
    }

    
    public void setNextRunDateTime(String nextRunDateTime) {
        this.nextRunDateTime = nextRunDateTime;
    }

    
    public String getStatus() {
        return status;
    }

    
    public void setStatus(String status) {
        this.status = status;
    }

    
    public int getTaskID() {
        return taskID;
    }

    
    public void setTaskID(int taskID) {
        this.taskID = taskID;
    }

    
    public String getTaskType() {
        return taskType;
    }

    
    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    
    public byte getTaskPriority() {
        return taskPriority;
    }

    
    public void setTaskPriority(byte taskPriority) {
        this.taskPriority = taskPriority;
    }

    
    public String getExecuteMissedSchedules() {
        return executeMissedSchedules;
    }

    
    public void setExecuteMissedSchedules(String executeMissedSchedules) {
        this.executeMissedSchedules = executeMissedSchedules;
    }

    
    public String getTaskDef() {
        return taskDef;
    }

    
    public void setTaskDef(String taskDef) {
        this.taskDef = taskDef;
    }

    public String getRptTrigger() {
        return rptTrigger;
    }

    public void setRptTrigger(String rptTrigger) {
        this.rptTrigger = rptTrigger;
    }

    public String getTimeZoneID() {
        return timeZoneID;
    }

    public void setTimeZoneID(String timeZoneID) {
        this.timeZoneID = timeZoneID;
    }

    /**
     * Declaration order here has no effect on construction, since the constructor sets each field
     * by name through its setter.
     */
    private int scheduleID;
    private String scheduleStartDate;
    private String scheduleEndDate;
    private String frequencyType;
    private String frequencyValue;
    /**
     * Signed bytes hold -128 to 127, enough for minute, hour, day and month numbers.
     */
    private byte executionMinute;
    private byte executionHour;
    private byte executionDay;
    private byte executionMonth;
    private short executionYear;
    private String lastRunDateTime;
    private String nextRunDateTime;
    private String status;
    private int taskID;
    private String taskType;
    private byte taskPriority;
    private String executeMissedSchedules;
    private String taskDef;
    private String rptTrigger;
    private String timeZoneID;

    /**
     * A fixed UID keeps serialized instances readable while the fields stay compatible; changing
     * it makes streams written before the change fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 9046366297214278019L;
}
