package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.IPv6;
import com.quadetro.digitoll.ipallocation.TrafficFlow;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.InterfaceLogic;
import com.quadetro.netflow.report.AlertLevel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * 设备AI配置信息
 */
public class DeviceAI {
	//成员变量（日志对象）
	private static Logger logger;
	//静态常量（DeviceAI_MM模式）
	public static final byte None_DeviceMM=0;
	public static final byte All_DeviceMM=1;
	public static final byte Active_DeviceMM=2;
	//静态常量（setBy成员标识）
	public static final byte SET_ByEmpty=0;
	public static final byte SET_ByDefault=1;
	public static final byte SET_ByDatabase=2;
	//成员变量（主要表征DeviceAI）
	public byte setBy;
	public long deviceID;
	public int bsStructID;
	public String bsStructName;
	//静态常量（aiTrafficID）
	public static final byte BL_Disabled = 0;
	public static final byte BL_Device = 1;
	public static final byte BL_Itf = 2;
	public static final byte AI_Device = 3;
	public static final byte AI_Itf = 4;
	public static final byte BL_DevGroup = 5;
	public static final byte BL_ItfGroup = 6;
	//成员变量（DeviceAI基本信息）
	public byte aiTrafficID;
	//静态常量（alertMode）
	public static final byte Undefined_Alert = 0;
	public static final byte Collection_Alert=1;
	public static final byte Schedule_Alert=2;
	//成员变量（DeviceAI基本信息）
	public byte alertMode;
	//静态常量（alertBase）
	public static final byte AlertOnBaseline = 0;
	public static final byte AlertOnThreshold = 1;
	public static final byte AlertOnEither = 2;
	//成员变量（DeviceAI基本信息）
	public byte alertBase;
	public byte alertLevel;
	public byte eventLevel;
	public int alertInterval;
	public int applyBoundary;
	//成员变量（DeviceAI阈值）
	public int burstAccessAttempts;
	public int slowAccessAttempts;
	public short slowAttemptMinutes;
	public long burstExfiltration;
	public long slowExfiltration;
	public short slowExfiltrateMinutes;
	//成员变量（DeviceAI选项）
	public static long Default_aiOpt=0x107;
	public long aiOpt;
	//成员变量（DeviceAI详细信息）
	public int IntCIDR;
	public long[] IntNetmask;
	public int ExtCIDR;
	public long[] ExtNetmask;
	public String appliedItfs;
	public long[] appliedItfAR;
	public ArrayList definedByList;
	public String definedByWA;
	//成员变量（DeviceAI_MM详细信息）
	public Hashtable<String,DeviceAI_MM> aiDeviceMM_Map=null;
	//成员变量（trafficFlow列表）
	public ArrayList<TrafficFlow> trafficFlowList;
	//成员变量（其他）
	public String snapshotTime;
	//字符串表
	private static final String[] lookupStrings;

	//静态初始化：解码字符串表
	static {
		String[] decoded = new String[173];
		int count = 0;
		String data = "\u001c78r@\u000bX\u0005\u0002i\u0010vqN)\u0017E\bY\u000e\u0002u)WF\b\u0006O\u0004\u0015i\tc\u0006\u0010GF\u0006R#\u0002\nB\u0014Y\u0004\u0004Y\u0012=pY\u0000\u001fU\u0005r}\u0012\u0010\u001aY\u0017`\u0005\u001c78r@\u0001@\u0005\u001c78r@\u0014Y\u0004\u0004Y\u0012=pY\u0000\u001fU\u0005r}\u0012\u0014\u000fB\u0005`\u0004o?2s\u0014\u001c78r@`aQ\u001b\u0017D\u0019L\u007fY\u000fV\u000b@4\u0005\u001c78r@\u0002S\u0018\u0004o?2s\bU\u0018)\u0007P#$\n\u0006\u0010GF\u0006Q \u0002\u000eB\u000bO\u0004\u0015i\u0001pwS\u0003\u0018B\u0006\u0010GF\u0006P*\tS\u0003\u0002iQ#$\fB\bU\u0018\u0002u)WF\b\u0004\u007f?2d\u0001\u0001\tS\u0003\u0002iQ#$\fG'S\u0004\u0011\u0018\u0001cu_\u001e\u0013\u0018\u0013gfI\u0002\u0005\u0018\u0001p`U\u0019\u0018\u0018'_[~7:i-VGo71s\u0005\u001c78r@\u0006\u0010GF\u0006Q$\u0005\u001c78r@\u0006\u0010GF\u0006P \u0007\u001f\u0012@\u0004W!,\u0007\u001fD\u0015WP!w\u0006\u0010GF\u0006Q\"\t]\u001a\u0013D\u0014^{X\u0013\u001eS\u0004\u0011\u0018\u0001cu_\u001e\u0013\u0018\u0013gfI\u0002\u0005\u0018\u0001p`U\u0019\u0018\u0018%AFs$\u0004]\u0006\u0006i\tS\u0003\u0002iQ#$\fC\bH\u0015\u0006t\u0019gqO\r]\u001a\u0013D\u0014ZzH\u0013\u0004@\u0001\u007f\u0001\u0001\u000bX\u0005\u0002i\u0001pwS\u0003\u0018B\u000f\u001c78r@`a^\u0018\u0013B@.4\u001b\u0005\u001c78r@\tq\u0003\u001aB\tpuO\u0002\bU\u0018)\u0007P#$\r\u000bc\u0019\u0006F3zpY8\u0003[\r]\u0006\u0006Z\u0019Q{I\u0018\u0012W\u0012j\u000b]\u0006\u0006Z\tvpu\u0002\u0010E\u0000\nO\u0004\u0015i\u0013fvR\u0013\u0002\u0003X\u0005\u0002\u0005\u001c78r@\u000bO\u0004\u0015i\u0010vqN)\u0017E\bc\u0017\u0006F@.4\u001b\bu\u0018\u0002S\u0012}uP\bU\u0018)\u0007P#%\u000b\u0003X\u0005\u0002\tS\u0003\u0002iQ#$\rN\u0002\u0006V\u0001@\nX\u0005\u0002i\u0013fvR\u0013\u0002\u0006\u0010GF\u0006P!\u0006\u0010GF\u0006Q'\to?2s?zdJ@\tc\u0005\u001fR\u00053)\u001cG\nUX\u001fP?zzX\u0013\u000e\u0007\u001f\u0010\u0010\u0001\u0006#q\u0002\u000eB\bU\u0018\u0002u)WF\n\u0001@\u0003O\u0004\u0015\u000bX\u0005\u0002i\u000fa}[)\u0017E\by\u000e\u0002S\u0012}uP\u0016Y\u0004\u0004Y\u0012=pY\u0000\u001fU\u0005r}\u0012\u0006\u0017U\u000bv`O\u0005\u001c78r@\u000bc\u0005\u0003T\u000ev`\u001cKV\u0011\u0007X\u0005\u0002i\tgr\u0012\u001c78r@{{O\u0002)_\u0010e\"\u001cKV\u0011\r^\u0004\u0013W\u0003{YU\u0018\u0003B\u0005`\u000eUX\u0012S\u0016zwY)\u001fR@.4\u0007X\u0005\u0002i\tgr\u0003O\u0004\u0015\t]\u001a\u0013D\u0014QuO\u0013\tS\u0003\u0002iQ#$\f@\u0003X\u0005\u0002\u0007O\u0004\u0015i\tgr";
		int dataLength = data.length();
		int segmentLength = 5;
		int pos = -1;
		int key = 67;
		boolean lastBlock = false;
		while (true) {
			pos++;
			char[] chars = data.substring(pos, pos + segmentLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 127;
						break;
					case 1:
						mask = 53;
						break;
					case 2:
						mask = 53;
						break;
					case 3:
						mask = 117;
						break;
					case 4:
						mask = 35;
						break;
					case 5:
						mask = 80;
						break;
					default:
						mask = 87;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += segmentLength;
			if (pos < dataLength) {
				segmentLength = data.charAt(pos);
				continue;
			}
			if (lastBlock)
				break;
			//第二段编码数据
			data = "Xs|6\u0004'\"\u0017F]\u0011K;pE\u0012\u0015D\u0003\u0000\b\u0011\\mC\u0014g`J\u0007[\u0003TE\u00135d\n\u001dDW\u001cP\u001b5\u000eW^\u0006T\u0003\u0002B\u0015a\u0012Xs|6\u0004$$\nGQ\u0006{>4X\u000f\u0012U\u0013+{v7{$%\u001a\\W\u0006{!fWq{6v\u0005Xs|6\u0004\u0016\u001d@@\u001dVy4\u001dD[\u0011A69V_[\u001cQ#5\u000b\u0007[\u000b\u0006D\u001354\u0001Q\b\u001dJF1m\u0013\u0002N\u000b\u000b@Q-G8%\u0016F@\u000b\u0006T\u0003\u0002B\u0015e\u000b\u0019[f\u0000E16\u0011Q{6\u0004;{v \u0006T\u0003\u0002B\u0014`\b'BS\u0011O2$\u000b\u0006\u001cAF-M'\u0002N\u0006\u0001E\u0019\u001d@@\u001dVy4\u001dD[\u0011A69V]E\u001cW>4\u001d\\G\u001f\n\f]F\u0013H\u0015)\fWA\u0003\u000b@Q\b\u0011\\mC\u0014g`M\u0011X}`R\f35\u000e[Q\u0017{>4X\u000f\u0012\u0006'T^\u001dS$\t\u0017GF-\u0015g`I\u0005\u0006T\u0003\u0002B\u0014c\u0006T\u0003\u0002B\u0014a\u0006T\u0003\u0002B\u0015o\t\u0017GF-\u0015g`H\u0001\u0005Xs|6\u0004\u0001\u0004\u0001_\b\u0011\\mC\u0014g`K\u0014Xs|6\u0004>~\u0011Tm\u001bJ35\u0000\u0012{<\u0004\u007f\u0011Xs|6\u0004'\"\u0017F]\u0011K;pE\u0012\u0015\t\u0017GF-\u0015g`H\u0000\u0006T\u0003\u0002B\u0014f\u0001E\u0010Xs|6\u0004??\u000bFm\u001bTwmX\u0015\u0005Xs|6\u0004\u0007\u000b@Q-M#6\u0006'PK\u0006A$\b\u001e^]\u0005{6<\u0014\u00039aq\t\u0011Q_\u0002f.$\u001dA\n\u0019^W\u0000P\u001b5\u000eW^\u0011Xs|6\u0004'\"\u0017F]\u0011K;pE\u0012\u0015\fXs|6\u00046 \b\u0012\u000fR\u0003\u0011Xs|6\u000435\u000e[Q\u0017{>4X\u000f\u0012\u0000\u0010Xs|6\u00044?\r\\F\u0000]wmX\u0015\u000b'AG\u0010J2$X\u000f\u0012U\b7GF\u0010K\">\u001c\u0013\u0001KK\u000b\t\u001a\u001dUVVRl\u001fj\u0015_\b\u0001W\u0005Xs|6\u0004'\u0017@U\\E'1\u001bZW\\W#\"\rFA\\E4$\u0011]\\\\c\u001b\u001f:s~-i\u0012\u0003+su7\u000b'W\\\u0006M#)X\u000f\u0012U\b\u0011\\mC\u0014ga@\u0002\u0017\\\u00071\\P\u001dQ94\u0000\u000b\u001cAF-G8%\u0016F@\u000b\u0006T\u0003\u0002B\u0014b\u0013+{v7{$%\u001a\\W\u0006{!fWq{6v\b'_[\u001cQ#5\u000b\u0012Xs|6\u0004$%\u001a\\W\u0006{!fX\u000f\u0012U\u000b']E\u001cw>4\u001d|G\u001f\u001e\u0017@U\\E'1\u001bZW\\W#\"\rFA\\E4$\u0011]\\\\a\u0005\u00027`\t+{v7{> \u000e\u0004\u000b\u000b@Q-K%9\u001fmS\u0001\u0010Xs|6\u00048\"\u0011Um\u0013WwmX\u0015\u0010Xs|6\u000463\u001b]G\u001cPwmX\u0015\u0006T\u0003\u0002B\u0015g\u0006T\u0003\u0002B\u0015n\u001d1\\D\u0013H>4X_[\u001cQ#5\u000b\u0012[\u001c\u0004'1\nS_\u0017P2\"X\u0019\u001d@@\u001dVy4\u001dD[\u0011A69V]B\u0002W>4\u001d\\G\u001f\u0006T\u0003\u0002B\u0015b\b\u0011\\mC\u0014g`L\u0010Xs|6\u0004'5\u001d@m\u0013WwmX\u0015\u0005\u001e^]\u0005{\b\rVB0]#5\u000b\u0006T\u0003\u0002B\u0014o";
			dataLength = data.length();
			segmentLength = 19;
			pos = -1;
			key = 7;
			lastBlock = true;
		}
		lookupStrings = decoded;
		logger = LogManager.getLogger(DeviceAI.class.getName());
	}
	/*************************静态函数****************************************/
	//函数功能：返回long类型OptID中所有选中项组成的字符串，遍历ID
	public static String getStructIDinStr(long aiOpt,int aiTrafficID)
	{
		String str="";
		if((aiOpt&1)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[127]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[62]:"";
		}
		if((aiOpt&2)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[30]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[116]:"";
		}
		if((aiOpt&4)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[153]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[117]:"";
		}
		if((aiOpt&8)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[104]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[172]:"";
		}
		if((aiOpt&16)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[20]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[163]:"";
		}
		if((aiOpt&32)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[33]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[101]:"";
		}
		if((aiOpt&64)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[17]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[63]:"";
		}
		if((aiOpt&128)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[167]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[92]:"";
		}
		if((aiOpt&256)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[28]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[118]:"";
		}
		if((aiOpt&512)>0) {
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==AI_Itf)?lookupStrings[164]:"";
			str+=(aiTrafficID==BL_Disabled || aiTrafficID==BL_ItfGroup)?lookupStrings[4]:"";
		}
		if(str.equals(""))
			return str;
		else
			return str.substring(1);
	}
	/*****************************成员函数**************************************/
	//函数功能：判断Itf是否在appliedItfAR中
	public boolean isAppliedItf(long itfIdx){
		if(aiTrafficID>BL_Disabled && appliedItfAR!=null && appliedItfAR.length>0){
			for(int i=0;i<appliedItfAR.length;i++){
				if(appliedItfAR[i]==itfIdx)
					return true;
			}
			return false;
		}
		return false;
	}
	//函数功能：设置definedByList
	public void setDefinedByList(ServletRequest request){
		definedByList = (appliedItfs!=null && !appliedItfs.equals("")) ?
				InterfaceLogic.getInterfaceList(request,lookupStrings[80]+deviceID+lookupStrings[124]+appliedItfs+")",lookupStrings[66], lookupStrings[134],null) : new ArrayList<>();
	}
	//函数功能：设置definedByWA,接口部分仅针对BL_Itf和AI_Itf
	public void setDefinedByWA(){
		definedByWA = lookupStrings[139]+deviceID+lookupStrings[151];
		if(aiTrafficID==BL_Itf || aiTrafficID==AI_Itf){
			if(appliedItfAR==null || appliedItfAR.length<=0)
				return;
			for (int i=0;i<appliedItfAR.length;i++) {
				definedByWA+=lookupStrings[113]+deviceID+""+appliedItfAR[i]+lookupStrings[98];
			}
		}
	}
	//函数功能：将appliedItfs转化为由deviceID和接口ID组成的键字符串
	public String getItfKeyInStr(){
		String str="";
		if(appliedItfs==null || appliedItfs.equals("")){
			return "";
		}
		String[] arr = appliedItfs.split("");
		for (int i=0;i<arr.length;i++){
			str+=((str.equals(""))?"":"")+""+deviceID+""+arr[i]+"";
		}
		return str;
	}
	//函数功能：获取breachID记录中what entity部分WA地址
	public String getBreachEntityWA(int whatEntity,String bl_WA,String ipPortWA,int protocol,long summaryID,int breachSource){
		String breachWhatEntityWA="";
		if(breachSource==1) {
			String bridgeDiv=lookupStrings[7]+ bl_WA +lookupStrings[65];
			breachWhatEntityWA=bridgeDiv + lookupStrings[12] +deviceID+""+ summaryID + lookupStrings[122];
			if(whatEntity==10001 || whatEntity==10002 || whatEntity==10003 || whatEntity==10004)
				breachWhatEntityWA+=lookupStrings[138]+ipPortWA+lookupStrings[122];
			else if(whatEntity==10005 || whatEntity==10007)
				breachWhatEntityWA+=lookupStrings[129]+IPv4.getIPv4String(Long.parseLong(ipPortWA))+lookupStrings[122];
			else if(whatEntity==10013 || whatEntity==10015)
				breachWhatEntityWA+=lookupStrings[42]+IPv4.getIPv4String(Long.parseLong(ipPortWA))+lookupStrings[122];
			else if(whatEntity==10009 || whatEntity==10010)
				breachWhatEntityWA+=lookupStrings[161]+ipPortWA+lookupStrings[122];
			else if(whatEntity==10011 || whatEntity==10012)
				breachWhatEntityWA+=lookupStrings[169]+ipPortWA+lookupStrings[122];
			else if(whatEntity==10017 || whatEntity==10018)
				breachWhatEntityWA+=lookupStrings[141]+ipPortWA+lookupStrings[122];
			else if(whatEntity==10019)
				breachWhatEntityWA+=lookupStrings[162]+ipPortWA+lookupStrings[122];
			else if(whatEntity==10006 || whatEntity==10008)
				breachWhatEntityWA+=lookupStrings[78]+ipPortWA+lookupStrings[122];
			else if(whatEntity==10014 || whatEntity==10016)
				breachWhatEntityWA+=lookupStrings[156]+ipPortWA+lookupStrings[122];
			breachWhatEntityWA+=lookupStrings[125] +protocol + lookupStrings[122];
			return breachWhatEntityWA;
		}
		if(breachSource==0) {
			breachWhatEntityWA=lookupStrings[93]+bsStructID+lookupStrings[122];
			String whatEntityStr=BL_Entity.reverseSide(bl_WA);
			if(whatEntity==10001 || whatEntity==10002){
				int ipPortValue=Integer.parseInt(ipPortWA);
				breachWhatEntityWA+=lookupStrings[29]+bl_WA+lookupStrings[54]+(ipPortValue&0xFFFF)+""+(ipPortValue>>16)+lookupStrings[122]+
						lookupStrings[13]+whatEntityStr+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			}
			else if(whatEntity==10003 || whatEntity==10004){
				int ipPortValue=Integer.parseInt(ipPortWA);
				breachWhatEntityWA+=lookupStrings[43]+bl_WA+lookupStrings[147]+(ipPortValue&0xFFFF)+""+(ipPortValue>>16)+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			}
			else if(whatEntity==10005)
				breachWhatEntityWA+=lookupStrings[95]+bl_WA+lookupStrings[147]+IPv4.getIPv4String(Long.parseLong(ipPortWA))+lookupStrings[122]+
						lookupStrings[9]+whatEntityStr+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10007)
				breachWhatEntityWA+=lookupStrings[52]+bl_WA+lookupStrings[147]+IPv4.getIPv4String(Long.parseLong(ipPortWA))+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10013)
				breachWhatEntityWA+=lookupStrings[52]+bl_WA+lookupStrings[76]+IPv4.getIPv4String(Long.parseLong(ipPortWA))+""+IntCIDR+lookupStrings[122]+
						lookupStrings[9]+whatEntityStr+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10015)
				breachWhatEntityWA+=lookupStrings[52]+bl_WA+lookupStrings[142]+IPv4.getIPv4String(Long.parseLong(ipPortWA))+""+ExtCIDR+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10009 || whatEntity==10010)
				breachWhatEntityWA+=lookupStrings[145]+bl_WA+lookupStrings[147]+ipPortWA+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10011 || whatEntity==10012)
				breachWhatEntityWA+=lookupStrings[130]+bl_WA+lookupStrings[147]+ipPortWA+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10017 || whatEntity==10018)
				breachWhatEntityWA+=lookupStrings[120]+bl_WA+lookupStrings[147]+ipPortWA+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10019)
				breachWhatEntityWA+=lookupStrings[0]+bl_WA+lookupStrings[147]+ipPortWA+lookupStrings[122]+
						lookupStrings[9]+whatEntityStr+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10006)
				breachWhatEntityWA+=lookupStrings[27]+bl_WA+lookupStrings[147]+ipPortWA+lookupStrings[122]+
						lookupStrings[9]+whatEntityStr+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10008)
				breachWhatEntityWA+=lookupStrings[75]+bl_WA+lookupStrings[147]+ipPortWA+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10014)
				breachWhatEntityWA+=lookupStrings[75]+bl_WA+lookupStrings[142]+ipPortWA+""+IntCIDR+lookupStrings[122]+
						lookupStrings[9]+whatEntityStr+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			else if(whatEntity==10016)
				breachWhatEntityWA+=lookupStrings[75]+bl_WA+lookupStrings[142]+ipPortWA+""+ExtCIDR+lookupStrings[122]+
						lookupStrings[9]+bl_WA+lookupStrings[147]+deviceID+""+summaryID+lookupStrings[122];
			if(breachWhatEntityWA!=null && !breachWhatEntityWA.equals("")){
				if(protocol==6)
					return breachWhatEntityWA+lookupStrings[87];
				breachWhatEntityWA+=lookupStrings[137]+protocol+lookupStrings[122];
			}
		}
		return breachWhatEntityWA;
	}

	//函数功能：根据aiRecord生成arrayKey字符串（键）
	public String getWhereEntity(AiAlertRecord aiRecord){
		int whatEntity=aiRecord.aiStructID;
		String whereEntity=BL_Entity.reverseSide(aiRecord.sd);
		String arrayKey=(aiRecord.trafficFlow==6)?lookupStrings[133]:lookupStrings[170]+aiRecord.trafficFlow;
		if(whatEntity==10001 || whatEntity==10002 || whatEntity==10003 || whatEntity==10004){
			arrayKey+=lookupStrings[60]+lookupStrings[36]+((aiRecord.sd.equals(""))?lookupStrings[111]:lookupStrings[85])+""+""+aiRecord.bl_Entity;
			if(whatEntity==10001 || whatEntity==10002)
				return arrayKey+lookupStrings[70]+((whereEntity.equals(""))?lookupStrings[131]:lookupStrings[81])+""+aiRecord.itfIdx;
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		}
		if(whatEntity==10005 || whatEntity==10007){
			arrayKey+=lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[3]:lookupStrings[106])+""+aiRecord.bl_Entity;
			if(whatEntity==10005)
				return arrayKey+lookupStrings[70]+((whereEntity.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		}
		if(whatEntity==10013)
			return arrayKey+lookupStrings[121]+((aiRecord.sd.equals(""))?lookupStrings[50]:lookupStrings[61])+""+IntNetmask[0]+lookupStrings[108]+aiRecord.bl_Entity
					+lookupStrings[70]+((whereEntity.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		if(whatEntity==10015)
			return arrayKey+lookupStrings[8]+((aiRecord.sd.equals(""))?lookupStrings[50]:lookupStrings[61])+""+ExtNetmask[0]+lookupStrings[40]+aiRecord.bl_Entity
					+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		if(whatEntity==10009 || whatEntity==10010)
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[160]:lookupStrings[72])+""+aiRecord.bl_Entity
					+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		if(whatEntity==10011 || whatEntity==10012)
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[53]:lookupStrings[1])+""+aiRecord.bl_Entity
					+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		if(whatEntity==10017 || whatEntity==10018)
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[100]:lookupStrings[152])+lookupStrings[128]+aiRecord.bl_Entity+""
					+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		if(whatEntity==10019 || whatEntity==10020)
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[19]:lookupStrings[41])+""+aiRecord.bl_Entity
					+lookupStrings[70]+((whereEntity.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		if(whatEntity==10006 || whatEntity==10008){
			String entityPattern=(aiRecord.sd.equals(""))?
					lookupStrings[159].replace(lookupStrings[15],lookupStrings[71]) : lookupStrings[64].replace(lookupStrings[11],lookupStrings[51]);
			arrayKey+=lookupStrings[70]+entityPattern+lookupStrings[24]+aiRecord.bl_Entity+"";
			if(whatEntity==10006)
				return arrayKey+lookupStrings[70]+((whereEntity.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
			return arrayKey+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		}
		if(whatEntity==10014){
			String entityPattern=(aiRecord.sd.equals(""))?
					lookupStrings[154].replace(lookupStrings[11],lookupStrings[82]) : lookupStrings[94].replace(lookupStrings[11],lookupStrings[57]);
			entityPattern=entityPattern.replace(lookupStrings[103],IntCIDR+"");
			return arrayKey+lookupStrings[70]+entityPattern+lookupStrings[24]+aiRecord.bl_Entity+""
					+lookupStrings[70]+((whereEntity.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		}
		if(whatEntity==10016){
			String entityPattern=(aiRecord.sd.equals(""))?
					lookupStrings[94].replace(lookupStrings[11],lookupStrings[82]) : lookupStrings[94].replace(lookupStrings[11],lookupStrings[57]);
			entityPattern=entityPattern.replace(lookupStrings[23],ExtCIDR+"");
			return arrayKey+lookupStrings[70]+entityPattern+lookupStrings[24]+aiRecord.bl_Entity+""
					+lookupStrings[70]+((aiRecord.sd.equals(""))?lookupStrings[86]:lookupStrings[77])+""+aiRecord.itfIdx;
		}
		return arrayKey;
	}
	//函数功能：根据applyBoundary设置trafficFlowList
	public void setTrafficFlowList(){
		trafficFlowList = new ArrayList<>();
		if((applyBoundary&1)>0)
			trafficFlowList.add(new TrafficFlow(1,lookupStrings[150], lookupStrings[90]));
		if((applyBoundary&2)>0)
			trafficFlowList.add(new TrafficFlow(2,lookupStrings[143], lookupStrings[67]));
		if((applyBoundary&4)>0)
			trafficFlowList.add(new TrafficFlow(3,lookupStrings[55], lookupStrings[97]));
		if((applyBoundary&8)>0)
			trafficFlowList.add(new TrafficFlow(4,lookupStrings[73], lookupStrings[31]));
		if((applyBoundary&16)>0)
			trafficFlowList.add(new TrafficFlow(5,lookupStrings[44], lookupStrings[32]));
	}
	/*****************************构造函数***************************************/
	//构造函数1（成员赋空值，成员字符串赋空字符串""，数组创建新对象）
	public DeviceAI(){
		//成员变量（setBy）
		setBy=SET_ByEmpty;
		//成员变量（主要表征DeviceAI）
		this.deviceID=0;
		this.bsStructID=0;
		//成员变量（DeviceAI基本信息）
		this.aiTrafficID=0;
		this.alertMode=0;
		this.alertBase=0;
		this.alertLevel=AlertLevel.Alert_High;
		this.eventLevel=AlertLevel.Alert_Medium;
		this.alertInterval=5;
		this.applyBoundary=0;
		//成员变量（DeviceAI阈值）
		this.burstAccessAttempts = 5;
		this.slowAccessAttempts = 5;
		this.slowAttemptMinutes = 15;
		this.burstExfiltration = 1000000;
		this.slowExfiltration = 100000;
		this.slowExfiltrateMinutes = 60;
		//成员变量（DeviceAI选项）
		this.aiOpt=0;
		//成员变量（DeviceAI详细信息）
		this.IntCIDR=0;
		this.IntNetmask=new long[4];
		this.ExtCIDR=0;
		this.ExtNetmask=new long[4];
		this.appliedItfs="";
		this.appliedItfAR=null;
		this.definedByList=new ArrayList();
		//成员变量（DeviceAI_MM详细信息）
		this.aiDeviceMM_Map=new Hashtable<String,DeviceAI_MM>();
		//成员变量（trafficFlow列表）
		this.trafficFlowList=new ArrayList<TrafficFlow>();
		//成员变量（其他）
		this.snapshotTime=lookupStrings[88];
	}
	//构造函数2（按deviceID和bsStructID设置默认值）
	public DeviceAI(long deviceID,int bsStructID){
		super();
		//成员变量（setBy）
		setBy=SET_ByDefault;
		//成员变量（主要表征DeviceAI）
		this.deviceID=deviceID;
		this.bsStructID=bsStructID;
		//成员变量（DeviceAI基本信息）
		this.aiTrafficID=AI_Itf;
		this.alertMode=Collection_Alert;
		this.alertBase=AlertOnBaseline;
		this.alertLevel=AlertLevel.Alert_High;
		this.eventLevel=AlertLevel.Alert_Medium;
		this.alertInterval=5;
		this.applyBoundary=1+2+4+8+16;
		//成员变量（DeviceAI阈值）
		this.burstAccessAttempts = 5;
		this.slowAccessAttempts = 5;
		this.slowAttemptMinutes = 15;
		this.burstExfiltration = 1000000;
		this.slowExfiltration = 100000;
		this.slowExfiltrateMinutes = 60;
		//成员变量（DeviceAI选项）
		this.aiOpt=Default_aiOpt;
		//成员变量（DeviceAI详细信息）
		if(TransStruct.getIPversion(this.bsStructID)==4){
			this.IntCIDR=24;
			this.ExtCIDR=24;
		}
		else if(TransStruct.getIPversion(this.bsStructID)==6){
			this.IntCIDR=32;
			this.ExtCIDR=32;
		}
		this.setIntNetmask();
		this.setExtNetmask();
		this.appliedItfs="";
		this.appliedItfAR=null;
		this.definedByList=new ArrayList();
		//成员变量（DeviceAI_MM详细信息）
		this.aiDeviceMM_Map=new Hashtable<String,DeviceAI_MM>();
		//成员变量（trafficFlow列表）
		this.trafficFlowList=new ArrayList<>();
		//成员变量（其他）
		this.snapshotTime=lookupStrings[49];
	}

	//函数功能：根据CIDR设置Netmask
	public void setIntNetmask(){
		if(TransStruct.getIPversion(this.bsStructID)==4){
			if(this.IntNetmask==null)
				this.IntNetmask=new long[1];
			this.IntNetmask[0]=IPv4.getIPv4CIDRToMaskLong((byte)this.IntCIDR);
			return;
		}
		if(TransStruct.getIPversion(this.bsStructID)!=6)
			return;
		if(this.IntNetmask==null)
			this.IntNetmask=new long[4];
		this.IntNetmask=IPv6.getIPv6Netmask(this.IntCIDR);
	}
	//函数功能：根据CIDR设置Netmask
	public void setExtNetmask(){
		if(TransStruct.getIPversion(this.bsStructID)==4){
			if(this.ExtNetmask==null)
				this.ExtNetmask=new long[1];
			this.ExtNetmask[0]=IPv4.getIPv4CIDRToMaskLong((byte)this.ExtCIDR);
			return;
		}
		if(TransStruct.getIPversion(this.bsStructID)!=6)
			return;
		if(this.ExtNetmask==null)
			this.ExtNetmask=new long[4];
		this.ExtNetmask=IPv6.getIPv6Netmask(this.ExtCIDR);
	}
	//函数功能：当完成所有set之后，设置definedByList and trafficFlowList
	public boolean setExtraLists(ServletRequest request){
		setDefinedByList(request);
		if(this.definedByList==null) return false;
		setTrafficFlowList();
		if(this.trafficFlowList==null) return false;
		return true;
	}
	//函数功能：根据request参数更新DeviceAI
	public boolean updateByParams(ServletRequest request,int ipVersion,String deviceMMName){
		ActionMessages aiMessages = new ActionMessages();
		//设置DeviceAI基本信息
		String aiTrafficIdStr = request.getParameter(lookupStrings[102]);
			aiTrafficIdStr = (aiTrafficIdStr==null || aiTrafficIdStr.equals("")?"":aiTrafficIdStr);
		int aiTrafficIdInt = Byte.parseByte(aiTrafficIdStr);
		String alertModeStr = request.getParameter(lookupStrings[34]);
			alertModeStr = (alertModeStr==null || alertModeStr.equals("")?"":alertModeStr);
		byte alertModeByte = Byte.parseByte(alertModeStr);
		String alertBaseStr = request.getParameter(lookupStrings[83]);
			alertBaseStr = (alertBaseStr==null || alertBaseStr.equals("")?"":alertBaseStr);
		int alertBaseInt = Byte.parseByte(alertBaseStr);
		String alertLevelStr = request.getParameter(lookupStrings[136]);
			alertLevelStr = (alertLevelStr==null || alertLevelStr.equals("")?AlertLevel.Alert_High+"":alertLevelStr);
		int alertLevelInt = Byte.parseByte(alertLevelStr);
		String eventLevelStr = request.getParameter(lookupStrings[91]);
			eventLevelStr = (eventLevelStr==null || eventLevelStr.equals("")?AlertLevel.Alert_Medium+"":eventLevelStr);
		int eventLevelInt = Byte.parseByte(eventLevelStr);
		String alertIntStr = request.getParameter(lookupStrings[39]);
			alertIntStr = (alertIntStr==null || alertIntStr.equals("")?"":alertIntStr);
		int alertIntInt = Integer.parseInt(alertIntStr);
		String[] applyBoundaryStrArr={"","","","",""};
		for(int i=0;i<applyBoundaryStrArr.length;i++){
			applyBoundaryStrArr[i]=request.getParameter(lookupStrings[47]+i);
			applyBoundaryStrArr[i]=(applyBoundaryStrArr[i]==null || applyBoundaryStrArr[i].equals("")?"0":applyBoundaryStrArr[i]);
			applyBoundaryStrArr[i]=(applyBoundaryStrArr[i].equals(lookupStrings[14])?"1":applyBoundaryStrArr[i]);
		}
			Date myDate=new Date();
			SimpleDateFormat sdf = new SimpleDateFormat(lookupStrings[144]);
			String snapshotTmpStr = sdf.format(myDate);
			snapshotTmpStr=snapshotTmpStr.substring(0,19);

		//将aiTrafficIdInt,alertModeByte,alertBaseInt,alertLevelInt,eventLevelInt,alertIntInt,applyBoundaryStrArr赋值给相应成员变量
		this.aiTrafficID=(byte)aiTrafficIdInt;
		this.alertMode=alertModeByte;
		this.alertBase=(byte)alertBaseInt;
		this.alertLevel=(byte)alertLevelInt;
		this.eventLevel=(byte)eventLevelInt;
		this.alertInterval=alertIntInt;
		this.applyBoundary |= (Integer.parseInt(applyBoundaryStrArr[4])<<4);
		this.applyBoundary |= (Integer.parseInt(applyBoundaryStrArr[3])<<3);
		this.applyBoundary |= (Integer.parseInt(applyBoundaryStrArr[2])<<2);
		this.applyBoundary |= (Integer.parseInt(applyBoundaryStrArr[1])<<1);
		this.applyBoundary |= Integer.parseInt(applyBoundaryStrArr[0]);
		//设置DeviceAI规则
		this.appliedItfs = request.getParameter(lookupStrings[48]);
			this.appliedItfs = (this.appliedItfs==null?"":this.appliedItfs);
		this.setDefinedByList(request);
		String breachMinsStr = request.getParameter(lookupStrings[79]);
		if(breachMinsStr!=null && !breachMinsStr.equals("")){
			int breachMinsInt = Integer.parseInt(breachMinsStr);
		}
		if(aiTrafficIdInt!=AI_Device && aiTrafficIdInt!=AI_Itf)
			return true;
		//设置DeviceAI_MM规则
		this.aiDeviceMM_Map=new Hashtable<String,DeviceAI_MM>(10);
		String totalBytesSwitch;
		if (ipVersion==4){
			String rIntCIDR=request.getParameter(lookupStrings[22]);
				rIntCIDR=rIntCIDR==null || rIntCIDR.equals("")?lookupStrings[18]:rIntCIDR;
			String rExtCIDR=request.getParameter(lookupStrings[2]);
				rExtCIDR=rExtCIDR==null || rExtCIDR.equals("")?lookupStrings[68]:rExtCIDR;
			this.IntCIDR=Integer.parseInt(rIntCIDR);
			this.ExtCIDR=Integer.parseInt(rExtCIDR);
			totalBytesSwitch=request.getParameter(lookupStrings[110]);
		}else{
			String rIntCIDR=request.getParameter(lookupStrings[69]);
				rIntCIDR=rIntCIDR==null || rIntCIDR.equals("")?lookupStrings[107]:rIntCIDR;
			String rExtCIDR=request.getParameter(lookupStrings[99]);
				rExtCIDR=rExtCIDR==null || rExtCIDR.equals("")?lookupStrings[5]:rExtCIDR;
			this.IntCIDR=Integer.parseInt(rIntCIDR);
			this.ExtCIDR=Integer.parseInt(rExtCIDR);
			totalBytesSwitch=request.getParameter(lookupStrings[110]);
		}
			totalBytesSwitch=(totalBytesSwitch==null || totalBytesSwitch.equals("")?"0":totalBytesSwitch);
			totalBytesSwitch=(totalBytesSwitch.equals(lookupStrings[149])?"1":totalBytesSwitch);
		//totalBytesMM
		if (ipVersion==4){
			DeviceAI_MM totalBytesMM = getDeviceAI_MMbyParam(request,10001,"");	if(totalBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[45], totalBytesMM);
			totalBytesMM = getDeviceAI_MMbyParam(request,10001,"");				if(totalBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[25], totalBytesMM);}
		else{	DeviceAI_MM totalBytesMM = getDeviceAI_MMbyParam(request,10002,"");	if(totalBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[89], totalBytesMM);
			totalBytesMM = getDeviceAI_MMbyParam(request,10002,"");				if(totalBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[126], totalBytesMM);}
		//icmpBytesMM
		String icmpBytesSwitch = request.getParameter(lookupStrings[135]);
		icmpBytesSwitch = ((icmpBytesSwitch==null || icmpBytesSwitch.equals(""))?"0":icmpBytesSwitch);
		icmpBytesSwitch = (icmpBytesSwitch.equals(lookupStrings[149])?"1":icmpBytesSwitch);
		if (ipVersion==4){
			DeviceAI_MM icmpBytesMM = getDeviceAI_MMbyParam(request,10003,"");	if(icmpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[123], icmpBytesMM);
			icmpBytesMM = getDeviceAI_MMbyParam(request,10003,"");				if(icmpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[119], icmpBytesMM);}
		else{	DeviceAI_MM icmpBytesMM = getDeviceAI_MMbyParam(request,10004,"");	if(icmpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[168], icmpBytesMM);
			icmpBytesMM = getDeviceAI_MMbyParam(request,10004,"");				if(icmpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[21], icmpBytesMM);}
		//tcpBytesMM
		String tcpBytesSwitch = request.getParameter(lookupStrings[38]);
		tcpBytesSwitch = ((tcpBytesSwitch==null || tcpBytesSwitch.equals(""))?"0":tcpBytesSwitch);
		tcpBytesSwitch = (tcpBytesSwitch.equals(lookupStrings[149])?"1":tcpBytesSwitch);
		if (ipVersion==4){
			DeviceAI_MM tcpBytesMM = getDeviceAI_MMbyParam(request,10005,"");	if(tcpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[112], tcpBytesMM);
			tcpBytesMM = getDeviceAI_MMbyParam(request,10005,"");				if(tcpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[37], tcpBytesMM);}
		else{	DeviceAI_MM tcpBytesMM = getDeviceAI_MMbyParam(request,10006,"");	if(tcpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[16], tcpBytesMM);
			tcpBytesMM = getDeviceAI_MMbyParam(request,10006,"");				if(tcpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[84], tcpBytesMM);}
		//udpBytesMM
		String udpBytesSwitch = request.getParameter(lookupStrings[171]);
		udpBytesSwitch = ((udpBytesSwitch==null || udpBytesSwitch.equals(""))?"0":udpBytesSwitch);
		udpBytesSwitch = (udpBytesSwitch.equals(lookupStrings[149])?"1":udpBytesSwitch);
		if (ipVersion==4){
			DeviceAI_MM udpBytesMM = getDeviceAI_MMbyParam(request,10017,"");	if(udpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[56], udpBytesMM);
			udpBytesMM = getDeviceAI_MMbyParam(request,10017,"");				if(udpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[115], udpBytesMM);}
		else{	DeviceAI_MM udpBytesMM = getDeviceAI_MMbyParam(request,10018,"");	if(udpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[148], udpBytesMM);
			udpBytesMM = getDeviceAI_MMbyParam(request,10018,"");				if(udpBytesMM==null) return false;
			this.aiDeviceMM_Map.put(lookupStrings[58], udpBytesMM);}
		//设置aiOpt
		this.aiOpt=0;
		this.aiOpt |= (long)Integer.parseInt(totalBytesSwitch);
		this.aiOpt |= (long)(Integer.parseInt(icmpBytesSwitch)<<1);
		this.aiOpt |= (long)(Integer.parseInt(tcpBytesSwitch)<<2);
		this.aiOpt |= (long)(Integer.parseInt(udpBytesSwitch)<<8);
		return true;
	}
	//函数功能：根据request参数创建DeviceAI_MM
	public DeviceAI_MM getDeviceAI_MMbyParam(ServletRequest request,int directionProtocolID,String prefix){
		ActionMessages aiMessages = new ActionMessages();
		//创建DeviceAI_MM对象
		DeviceAI_MM deviceAI_MM = new DeviceAI_MM();
		//取得参数，并赋值到minutes成员变量；
		String slowMinute = request.getParameter(prefix+""+directionProtocolID+lookupStrings[155]);
		if(slowMinute==null){deviceAI_MM.minutes=6;}
		else{
			String slowMinuteError=IntValidator.intValidate(slowMinute,0,59);
			if(!slowMinuteError.equals("")){
				logger.fatal(lookupStrings[165]+prefix+""+directionProtocolID+lookupStrings[59]+slowMinute);
				aiMessages.add(lookupStrings[146],new ActionMessage(lookupStrings[96]));
				request.setAttribute(lookupStrings[35],aiMessages);
				return null;
			}
			deviceAI_MM.minutes = Integer.parseInt(slowMinute);
		}
		//取得参数，并赋值到ownSideNum成员变量；
		String ownSideNum = request.getParameter(prefix+""+directionProtocolID+lookupStrings[157]);
		if(ownSideNum!=null){
			if(!IntValidator.intValidate(ownSideNum,0,9999).equals("")){
				aiMessages.add(lookupStrings[26], new ActionMessage(lookupStrings[109]));
				request.setAttribute(lookupStrings[158], aiMessages);
				return null;
			}
			deviceAI_MM.ownSideNum = Integer.parseInt(ownSideNum);
		}
		//取得参数，并赋值到oppSideNum成员变量；
		String oppSideNum = request.getParameter(prefix+""+directionProtocolID+lookupStrings[46]);
		if(oppSideNum!=null){
			if(!IntValidator.intValidate(oppSideNum,0,9999).equals("")){
				aiMessages.add(lookupStrings[26], new ActionMessage(lookupStrings[166]));
				request.setAttribute(lookupStrings[158], aiMessages);
				return null;
			}
			deviceAI_MM.oppSideNum = Integer.parseInt(oppSideNum);
		}
		//取得参数，并赋值到flows成员变量；
		String flows = request.getParameter(prefix+""+directionProtocolID+lookupStrings[114]);
		if(!IntValidator.intValidate(flows,0,999999).equals("")){aiMessages.add(lookupStrings[26],new ActionMessage(lookupStrings[6]));request.setAttribute(lookupStrings[158],aiMessages);return null;}
		deviceAI_MM.flows = Integer.parseInt(flows);
		//取得参数，并赋值到packets成员变量；
		String packets = request.getParameter(prefix+""+directionProtocolID+lookupStrings[105]);
		if(!IntValidator.longValidate(packets,0L,99999999L).equals("")){aiMessages.add(lookupStrings[26],new ActionMessage(lookupStrings[74]));request.setAttribute(lookupStrings[158],aiMessages);return null;}
		deviceAI_MM.packets = Integer.parseInt(packets);
		//取得参数，并赋值到bytes成员变量；
		String bytes = request.getParameter(prefix+""+directionProtocolID+lookupStrings[132]);
		if(!IntValidator.longValidate(bytes,0L,9999999999L).equals("")){aiMessages.add(lookupStrings[26],new ActionMessage(lookupStrings[10]));request.setAttribute(lookupStrings[158],aiMessages);return null;}
		deviceAI_MM.bytes = Integer.parseInt(bytes);
		return deviceAI_MM;
	}

	// the decoded string table (never null once the class is loaded)
	public static String[] getCachedStrings() {
		return lookupStrings;
	}

	/** the class's decoded strings, as getCachedStrings gives them */
	public static String[] pullStrings() {
		return lookupStrings;
	}
}
