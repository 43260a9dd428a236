/*
 * Holds one report definition as a serializable bean: its site server, scheduling, chart, alert,
 * ticket and trigger settings. The long constructor stores the site server values directly and
 * passes every other argument through its setter, then, for reports whose type is the empty
 * string, parses alertAssociateID into associateid_arr according to alertAssociateType. Static
 * helpers read the same type and ID pair to produce a field array, a device id, an interface
 * index, a structure id or a bit code, each falling back to a fixed value when the type does not
 * match or the text does not parse. A static initializer fills lookupStrings when the class loads,
 * before either constructor reads it.
 */
package com.quadetro.netflow.report;

import java.io.Serializable;

/**
 * 本类用于保存Report维护的信息。
 */
public class ReportMaster implements Serializable{
	private static final long serialVersionUID = 9046366297214278013L;
	public static final int
		AI_TemplateID = 2000,
		PreDefined_ReportID = 5000
		;
	/**
	 * The Applied_* codes are what every type test in this class compares alertAssociateType
	 * against; DeviceZone is grouped with the single-field types in getAlertAssociateFields but
	 * gets no parsing in the constructor and a zero from getAI_TrafficID.
	 */
	public static final byte //與alertAssociateType的值相同
		Applied_DeviceGroup = 1,
		Applied_Device = 2,
		Applied_InterfaceGroup = 3,
		Applied_Interface = 4,
		Applied_DeviceZone = 5,
		Applied_AITraffic = 6
		;


	/**
	 * Stays 0 when the no-argument constructor is used; only the full constructor assigns it.
	 */
	public long siteServerIP = 0;
	public String siteServerIPaddr;
	int reportID;
	int categoryID;
	/** 報表主題 */
	String title;
	/** 該報表的創建人 */
	String owner;
	long authID;
	String reportType;
	/** 是否空報表亦寄出 */
	String sendIfEmpty;
	/** 報表產生週期單位 */
	String periodType;
	/** 報表產生週期數量 */
	int periodCount;
	String onceStartDateTime;
	String onceEndDateTime;
	/** 說明用文字 */
	String description;
	/** 最後異動時間 */
	String updatedDateTime;
	/** 報表呈現圖標類型 */
	int chartType;
	String structName;
	String structTitle;
	int optGroupID;
	String optGroup;
	byte allowIPver;
	long rptFieldFlag;
	long BL_FieldFlag;
	int chartPoints;
	String timeTrendChart;
	int alertLevelID;
	int alertCategoryID;
	int alertEventNum;
	/** Alert產生週期單位 */
	String alertPeriodType;
	/** Alert產生週期數量 */
	int alertPeriodCount;
	/** alert產生時間間距 */
	int alertActInterval;
	String flowGranularity;
	int mmCategoryID;
	String addTALink;
	String waitForDelayed;
	byte baselineMinuteNumber;
	String alertIfExceptionalHR;
	String lastBuildHR;
	/** report共享狀態 */
	byte sharedLevel;
	int alertTemplateID;
	public byte alertAssociateType;
	public String alertAssociateID;
	/**
	 * Both constructors allocate it with length 2; slot 0 receives the first numeric part of
	 * alertAssociateID and slot 1 the second, and slots the constructor does not parse stay 0.
	 */
	public long[] associateid_arr;
	String WADUAL;
	String ticketID;
	String tktGeneratedDateTime;
	String tktUpdatedDateTime;
	// for Trigger only
	int triggerTemplateID;
	int triggerTopX;
	String triggerField;
	byte triggerMode;
	String triggerPeriodType;
	int triggerPeriodCount;
	String triggerReportStart;
	String triggerReportEnd;

	/**
	 * The address comes from the second entry of lookupStrings, which the static initializer has
	 * already filled, because class initialization finishes before any constructor runs.
	 */
	public ReportMaster(){
		this.siteServerIPaddr = lookupStrings[1];
		associateid_arr = new long[2];
	}

	/**
	 * Arguments are stored in declaration order; the associate parsing at the end depends on
	 * reportType, alertAssociateType and alertAssociateID already being set by their setters
	 * above.
	 */
	public ReportMaster(long siteServerIP, String siteServerIPaddr
			,int reportID, int categoryID, String title, String owner, long authID
			,String reportType, String sendIfEmpty ,String periodType, int periodCount ,String onceStartDateTime ,String onceEndDateTime
			,String desc ,String updatedDateTime ,int chartType ,String structName ,String structTitle
			,int optGroupID  ,String optGroup ,byte allowIPver ,long rptFieldFlag ,long BL_FieldFlag ,int chartPoints
			,String timeTrendChart
			,int alertLevelID ,int alertCategoryID ,int alertEventNum ,String alertPeriodType ,int alertPeriodCount
			,int alertActInterval ,String flowGranularity ,int mmCategoryID ,String addTALink ,String waitForDelayed
			,byte baselineMinuteNumber ,String alertIfExceptionalHR ,String lastBuildHR ,byte sharedLevel ,int alertTemplateID
			,byte alertAssociateType ,String alertAssociateID
			,String WADUAL ,String ticketID ,String tktGeneratedDateTime ,String tktUpdatedDateTime
			,int triggerTemplateID ,int triggerTopX ,String triggerField ,byte triggerMode
			,String triggerPeriodType ,int triggerPeriodCount ,String triggerReportStart ,String triggerReportEnd){
		this.siteServerIPaddr = lookupStrings[0];
		this.siteServerIP = siteServerIP;
		this.siteServerIPaddr = siteServerIPaddr;
		setReportID(reportID);
		setCategoryID(categoryID);
		setTitle(title);
		setOwner(owner);
		setAuthID(authID);
		setReportType(reportType);
		setSendIfEmpty(sendIfEmpty);
		setPeriodType(periodType);
		setPeriodCount(periodCount);
		setOnceStartDateTime(onceStartDateTime);
		setOnceEndDateTime(onceEndDateTime);
		setDescription(desc);
		setUpdatedDateTime(updatedDateTime);
		setChartType(chartType);
		setStructName(structName);
		setStructTitle(structTitle);
		setOptGroupID(optGroupID);
		setOptGroup(optGroup);
		setAllowIPver(allowIPver);
		setRptFieldFlag(rptFieldFlag);
		setBL_FieldFlag(BL_FieldFlag);
		setChartPoints(chartPoints);
		setTimeTrendChart(timeTrendChart);
		setAlertLevelID(alertLevelID);
		setAlertCategoryID(alertCategoryID);
		setAlertEventNum(alertEventNum);
		setAlertPeriodType(alertPeriodType);
		setAlertPeriodCount(alertPeriodCount);
		setAlertActInterval(alertActInterval);
		setMMCategoryID(mmCategoryID);
		setFlowGranularity(flowGranularity);
		setAddTALink(addTALink);
		setWaitForDelayed(waitForDelayed);
		setBaselineMinuteNumber(baselineMinuteNumber);
		setAlertIfExceptionalHR(alertIfExceptionalHR);
		setLastBuildHR(lastBuildHR);
		setSharedLevel(sharedLevel);
		setAlertTemplateID(alertTemplateID);
		setAlertAssociateType(alertAssociateType);
		setAlertAssociateID(alertAssociateID);
		setWADUAL(WADUAL);
		setTicketID(ticketID);
		setTktGeneratedDateTime(tktGeneratedDateTime);
		setTktUpdatedDateTime(tktUpdatedDateTime);
		setTriggerTemplateID(triggerTemplateID);
		setTriggerTopX(triggerTopX);
		setTriggerField(triggerField);
		setTriggerMode(triggerMode);
		setTriggerPeriodType(triggerPeriodType);
		setTriggerPeriodCount(triggerPeriodCount);
		setTriggerReportStart(triggerReportStart);
		setTriggerReportEnd(triggerReportEnd);
		// A fresh array is allocated here so that the parsing below always writes into two zeroed
		// slots.
		this.associateid_arr = new long[2];
		// reportType must not be null, since equals is called on it; when it is non-empty, or when
		// the type is DeviceZone or unknown, no parsing happens and both slots remain 0.
		if(this.reportType.equals("")
				&& (this.alertAssociateType==ReportMaster.Applied_Device || this.alertAssociateType==ReportMaster.Applied_DeviceGroup || this.alertAssociateType==ReportMaster.Applied_InterfaceGroup)){
			// The whole ID is parsed as one long, so a non-numeric ID throws NumberFormatException
			// out of the constructor, unlike the static getters, which swallow parse errors.
			this.associateid_arr[0] = Long.parseLong(this.alertAssociateID);
		}else if (this.reportType.equals("") && this.alertAssociateType == ReportMaster.Applied_Interface){
			// These two-part types need at least two fields from getAlertAssociateFields; fewer
			// fields make fds[1] throw ArrayIndexOutOfBoundsException.
			String[] fds = this.getAlertAssociateFields();
			this.associateid_arr[0] = Long.parseLong(fds[0]);
			this.associateid_arr[1] = Long.parseLong(fds[1]);
		}else if (this.reportType.equals("") && this.alertAssociateType == ReportMaster.Applied_AITraffic){
			String[] fds = this.getAlertAssociateFields();
			this.associateid_arr[0] = Long.parseLong(fds[0]);
			this.associateid_arr[1] = Long.parseLong(fds[1]);
		}

	}

	public int getReportID(){return this.reportID;}
	public void setReportID(int value){this.reportID = value;}
	public int getCategoryID(){return this.categoryID;}
	public void setCategoryID(int value){this.categoryID = value;}
	public String getTitle(){return this.title;}
	public void setTitle(String value){this.title = value;}
	public String getOwner(){return this.owner;}
	public void setOwner(String value){this.owner = value;}
	public long getAuthID(){return this.authID;}
	public void setAuthID(long value){this.authID = value;}
	public String getReportType(){return this.reportType;}
	public void setReportType(String value){this.reportType = value;}
	public String getSendIfEmpty(){return this.sendIfEmpty;}
	public void setSendIfEmpty(String value){this.sendIfEmpty = value;}
	public String getPeriodType(){return this.periodType;}
	public void setPeriodType(String value){this.periodType = value;}
	public int getPeriodCount(){return this.periodCount;}
	public void setPeriodCount(int value){this.periodCount = value;}
	public String getOnceStartDateTime(){return this.onceStartDateTime;}
	public void setOnceStartDateTime(String value){this.onceStartDateTime = value;}
	public String getOnceEndDateTime(){return this.onceEndDateTime;}
	public void setOnceEndDateTime(String value){this.onceEndDateTime = value;}
	public String getDescription(){return this.description;}
	public void setDescription(String value){this.description = value;}
	public String getUpdatedDateTime(){return this.updatedDateTime;}
	public void setUpdatedDateTime(String value){this.updatedDateTime = value;}
	public int getChartType(){return this.chartType;}
	public void setChartType(int value){this.chartType = value;}
	public String getStructName(){return this.structName;}
	public void setStructName(String value){this.structName = value;}
	public String getStructTitle(){return this.structTitle;}
	public void setStructTitle(String value){this.structTitle = value;}
	public int getOptGroupID(){return this.optGroupID;}
	public void setOptGroupID(int value){this.optGroupID = value;}
	public String getOptGroup(){return this.optGroup;}
	public void setOptGroup(String value){this.optGroup = value;}
	public byte getAllowIPver(){return this.allowIPver;}
	public void setAllowIPver(byte value){this.allowIPver = value;}
	public long getRptFieldFlag(){return this.rptFieldFlag;}
	public void setRptFieldFlag(long value){rptFieldFlag = value;}
	public long getBL_FieldFlag(){return this.BL_FieldFlag;}
	public void setBL_FieldFlag(long value){BL_FieldFlag = value;}
	public int getChartPoints(){return this.chartPoints;}
	public void setChartPoints(int value){chartPoints = value;}
	public String getTimeTrendChart(){return this.timeTrendChart;}
	public void setTimeTrendChart(String value){timeTrendChart = value;}
	public int getAlertLevelID(){return this.alertLevelID;}
	public void setAlertLevelID(int value){alertLevelID = value;}
	public int getAlertCategoryID(){return this.alertCategoryID;}
	public void setAlertCategoryID(int value){alertCategoryID = value;}
	public int getAlertEventNum(){return this.alertEventNum;}
	public void setAlertEventNum(int value){alertEventNum = value;}
	public String getAlertPeriodType(){return this.alertPeriodType;}
	public void setAlertPeriodType(String value){alertPeriodType = value;}
	public int getAlertPeriodCount(){return this.alertPeriodCount;}
	public void setAlertPeriodCount(int value){alertPeriodCount = value;}
	public int getAlertActInterval(){return this.alertActInterval;}
	public void setAlertActInterval(int value){alertActInterval = value;}
	public String getFlowGranularity(){return this.flowGranularity;}
	public void setFlowGranularity(String value){flowGranularity = value;}
	public int getMMCategoryID(){return this.mmCategoryID;}
	public void setMMCategoryID(int value){mmCategoryID = value;}
	public String getAddTALink(){return this.addTALink;}
	public void setAddTALink(String value){addTALink = value;}
	public String getWaitForDelayed(){return this.waitForDelayed;}
	public void setWaitForDelayed(String value){waitForDelayed = value;}
	public byte getBaselineMinuteNumber(){return this.baselineMinuteNumber;}
	public void setBaselineMinuteNumber(byte value){baselineMinuteNumber = value;}
	public String getAlertIfExceptionalHR(){return this.alertIfExceptionalHR;}
	public void setAlertIfExceptionalHR(String value){alertIfExceptionalHR = value;}
	public String getLastBuildHR(){return this.lastBuildHR;}
	public void setLastBuildHR(String value){lastBuildHR = value;}
	public byte getSharedLevel(){return this.sharedLevel;}
	public void setSharedLevel(byte value){sharedLevel = value;}
	public int getAlertTemplateID(){return this.alertTemplateID;}
	public void setAlertTemplateID(int value){alertTemplateID = value;}
	public byte getAlertAssociateType(){return this.alertAssociateType;}
	public void setAlertAssociateType(byte value){alertAssociateType = value;}
	public String getAlertAssociateID(){return this.alertAssociateID;}
	public void setAlertAssociateID(String value){alertAssociateID = value;}
	public String getWADUAL(){return this.WADUAL;}
	public void setWADUAL(String value){WADUAL = value;}
	public String getTicketID(){return this.ticketID;}
	public void setTicketID(String value){ticketID = value;}
	public String getTktGeneratedDateTime(){return this.tktGeneratedDateTime;}
	public void setTktGeneratedDateTime(String value){tktGeneratedDateTime = value;}
	public String getTktUpdatedDateTime(){return this.tktUpdatedDateTime;}
	public void setTktUpdatedDateTime(String value){tktUpdatedDateTime = value;}
	public int getTriggerTemplateID(){return this.triggerTemplateID;}
	public void setTriggerTemplateID(int value){this.triggerTemplateID = value;}
	public int getTriggerTopX(){return this.triggerTopX;}
	public void setTriggerTopX(int value){this.triggerTopX = value;}
	public String getTriggerField(){return this.triggerField;}
	public void setTriggerField(String value){this.triggerField = value;}
	public byte getTriggerMode(){return this.triggerMode;}
	public void setTriggerMode(byte value){this.triggerMode = value;}
	public String getTriggerPeriodType(){return this.triggerPeriodType;}
	public void setTriggerPeriodType(String value){this.triggerPeriodType = value;}
	public int getTriggerPeriodCount(){return this.triggerPeriodCount;}
	public void setTriggerPeriodCount(int value){this.triggerPeriodCount = value;}
	public String getTriggerReportStart(){return this.triggerReportStart;}
	public void setTriggerReportStart(String value){this.triggerReportStart = value;}
	public String getTriggerReportEnd(){return this.triggerReportEnd;}
	public void setTriggerReportEnd(String value){this.triggerReportEnd = value;}

	/** 由alertAssociateType及alertAssociateID分隔 */
	public String[] getAlertAssociateFields(){
		// Delegates with this object's own type and ID so instance and static callers get the same
		// result.
		return getAlertAssociateFields(this.alertAssociateType, this.alertAssociateID);
	}
	/**
	 * 由alertAssociateType及alertAssociateID分隔
	 */
	public static String[] getAlertAssociateFields(byte alertAssociateType, String alertAssociateID){
		String[] r;

		// For the four single-part types the ID is returned unsplit as the only element, so
		// callers reading index 0 get the raw ID text.
		if(alertAssociateType==ReportMaster.Applied_DeviceGroup || alertAssociateType==ReportMaster.Applied_DeviceZone
				|| alertAssociateType==ReportMaster.Applied_Device || alertAssociateType==ReportMaster.Applied_InterfaceGroup){
			r = new String[1];
			r[0] = alertAssociateID;
		}else if(alertAssociateType==ReportMaster.Applied_Interface || alertAssociateType==ReportMaster.Applied_AITraffic){
			// Interface and AITraffic IDs carry two parts; callers read element 0 as the device id
			// and element 1 as the interface index or structure id.
			r = alertAssociateID.split("");
		}else{
			// Any other type yields a one-element array holding the empty string, so length checks
			// in the getters below still see length 1.
			r = new String[1];
			r[0] = "";
		}
		return r;
	}

	/**
	 * Each instance getter forwards this object's current type and ID, so changing either via
	 * setters changes what these return.
	 */
	public long getDeviceID(){ return getDeviceID(this.alertAssociateType, this.alertAssociateID); }
	/** -1代表不可用 */
	public long getItfIdx() throws Exception { return getItfIdx(this.alertAssociateType, this.alertAssociateID); }
	public int get_bsStructID() { return get_bsStructID(this.alertAssociateType, this.alertAssociateID); }
	public byte getAI_TrafficID(){ return getAI_TrafficID(this.alertAssociateType); }

	/**
	 * Only Device, Interface and AITraffic carry a device id; group, zone and unknown types return
	 * 0.
	 */
	public static long getDeviceID(byte alertAssociateType, String alertAssociateID){
		long r = 0;
		if(alertAssociateType==ReportMaster.Applied_Device || alertAssociateType==ReportMaster.Applied_Interface
				|| alertAssociateType==ReportMaster.Applied_AITraffic){
			String[] f = getAlertAssociateFields(alertAssociateType, alertAssociateID);
			// A parse failure is caught and leaves r at 0, so 0 means both "not applicable" and
			// "unparsable".
			if(f.length > 0){ try{ r = Long.parseLong(f[0]); }catch(Exception e){} }
		}
		return r;
	}

	/** -1代表不可用 */
	public static long getItfIdx(byte alertAssociateType, String alertAssociateID) throws Exception {
		// Starts at -1 so that non-interface types and unparsable second fields both report
		// unavailable.
		long r = -1;
		if(alertAssociateType==ReportMaster.Applied_Interface){
			String[] f = getAlertAssociateFields(alertAssociateType, alertAssociateID);
			// Reads the second field only when at least two exist, avoiding an index error on
			// short IDs.
			if(f.length > 1){ try{ r = Long.parseLong(f[1]); }catch(Exception e){} }
		}
		return r;
	}

	/** 0代表不可用 */
	public static int get_bsStructID(byte alertAssociateType, String alertAssociateID) {
		// Only AITraffic carries a structure id in its second field; every other case, and any
		// parse failure, returns 0.
		int r = 0;
		if(alertAssociateType==ReportMaster.Applied_AITraffic){
			String[] f = getAlertAssociateFields(alertAssociateType, alertAssociateID);
			if(f.length > 1){ try{ r = Integer.parseInt(f[1]); }catch(Exception e){} }
		}
		return r;
	}
	/**
	 * Bit 0 marks device types, bit 1 interface types and bit 2 group types: Device gives 1,
	 * Interface 2, DeviceGroup 5, InterfaceGroup 6, and AITraffic sets both low bits for 3;
	 * DeviceZone and unknown types give 0.
	 */
	public static byte getAI_TrafficID(byte alertAssociateType){
		byte r = 0;
		if(alertAssociateType==ReportMaster.Applied_Interface) r = 0b000010;
		else if(alertAssociateType==ReportMaster.Applied_InterfaceGroup) r = 0b000110;
		else if(alertAssociateType==ReportMaster.Applied_Device) r = 0b000001;
		else if(alertAssociateType==ReportMaster.Applied_DeviceGroup) r = 0b000101;
		else if(alertAssociateType==ReportMaster.Applied_AITraffic) r = 0b000011;
		return r;
	}

	/**
	 * Filled once by the static block below; index 0 is read by the full constructor and index 1
	 * by the no-argument constructor.
	 */
	private static final String[] lookupStrings;
	// 解碼本類使用的字串
	static {
		// The result array has exactly two slots, so the packed text must hold exactly two chunks
		// or the store at index++ overflows.
		String[] r = new String[2];
		int index=0;
		String packed = "{gXZ>xMdd\t{gXZ>xMdd";
		int length = packed.length();
		// The first chunk's length is fixed here; every later chunk's length is the character
		// stored right after the previous chunk.
		int chunkLength = 9;
		// Starting at -1 lets the offset++ at the top of the loop land on 0 the first time and
		// step over each length character afterwards.
		int offset = -1;
		while(true){
			offset++;
			char[] value = packed.substring(offset, offset + chunkLength).toCharArray();
			int valueLength = value.length;
			for(int i=0; i<valueLength; i++){
				int key;
				// The key cycles with period 7 over each chunk's positions, restarting at 0 for
				// every chunk.
				switch(i % 7){
					case 0: key = 3; break;
					case 1: key = 28; break;
					case 2: key = 38; break;
					case 3: key = 61; break;
					case 4: key = 71; break;
					case 5: key = 31; break;
					default: key = 52; break;
				}
				// Each character is XORed with 73 XOR key, so applying the same step twice gives
				// back the input.
				value[i] = (char)(value[i] ^ (73 ^ key));
			}
			// Interning makes equal decoded strings share one instance.
			r[index++] = new String(value).intern();
			// Worked through: the first chunk covers 0 to 8, offset becomes 9, the character there
			// sets the next length to 9, offset++ moves to 10, the second chunk covers 10 to 18,
			// and offset then reaches 19, which equals the length, so the loop ends.
			if((offset += chunkLength) < length){
				chunkLength = packed.charAt(offset);
				continue;
			}
			break;
		}

		lookupStrings = r;
	}
}
