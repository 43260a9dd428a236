package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.ipallocation.IPv6;
import com.quadetro.digitoll.ipallocation.TrafficFlow;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DevInterface;
import com.quadetro.netflow.device.Device;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.device.InterfaceLogic;

import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AI_Traffic 
{
	private static Logger logger;
	
	public long siteServerIP = 0;
	public String siteServerIPaddr = AI_Traffic.decodedStrings[5];
	
	public int trafficID;
	public String trafficName;
	public byte definedBy;
	public byte definedByOpt;
	public int applyBoundary; // Bitmap
	public long aiOpt;
		 
	public int IntCIDR4;
	public long IntNetmaskv4;
	public int IntCIDR6;
	public long IntNetmaskv6[]={};
			
	public int ExtCIDR4;
	public long ExtNetmaskv4;
	public int ExtCIDR6;
	public long ExtNetmaskv6[]={};
			
	public byte status;
	
	public String db;
	public String localUpdated;
	public String snapshotTime;
	
	public String definedByWA;
	
	public Hashtable<String,AI_TrafficMM> aiTrafficMM_Map = null;
	
	public String deviceIDadded="";
	public String itfKeyAdded="";
	
	public ArrayList definedByList;
	
	public ArrayList<TrafficFlow> trafficFlowList;
	
	// Struct POS
	public static final int IntApp_POS=1;
	public static final int ExtApp_POS=2;
	public static final int IntEndIP_POS=4;
	public static final int ExtEndIP_POS=8;
	public static final int OriginalAS_POS=16;
	public static final int PeerAS_POS=32;
	public static final int IntSubnet_POS=64;
	public static final int ExtSubnet_POS=128;
	public static final int Country_POS=256;
	public static final int IntAccount_POS=512;
	public static final int ExtAccount_POS=1024;
	
	public static final Hashtable<Integer,Integer> aiStructPOS_MAP;
	
	public AI_Traffic()
	{
		trafficID=0;
		trafficName="";
		definedBy=(byte)0xff;
		definedByOpt=(byte)0xff;
		applyBoundary=0xffffffff;
		aiOpt=0xffffffffffffffffL;
		
		IntCIDR4=0xffffffff;
		IntNetmaskv4=0L;
		IntCIDR6=0xffffffff;
				
		ExtCIDR4=0xffffffff;
		ExtNetmaskv4=0L;
		ExtCIDR6=0xffffffff;
				
		status=0;
		db="";
		localUpdated=null;
		snapshotTime=null;
		
		definedByWA = null;
	}
	
	public void setDefinedByWA(ServletRequest request)
	{
		DeviceAI.getCachedStrings();

		String ret = "";
		if(definedBy == 2)
		{
			definedByList=DeviceLogic.getDeviceList(request, AI_Traffic.decodedStrings[17] + trafficID);
			if(definedByList!=null && definedByList.size() > 0)
			{
				for(int i = 0; i <  definedByList.size(); i++)
				{
					Device device = (Device)definedByList.get(i);
					ret = ret + (ret.equals("")?AI_Traffic.decodedStrings[57]:"") + AI_Traffic.decodedStrings[29] + device.getDeviceID() + AI_Traffic.decodedStrings[20];
				}
			}
		}
		else
		{
			definedByList=InterfaceLogic.getInterfaceList(request, AI_Traffic.decodedStrings[21] + trafficID, AI_Traffic.decodedStrings[4], AI_Traffic.decodedStrings[69], null);
			if(definedByList!=null && definedByList.size() > 0)
			{
				for(int i = 0; i < definedByList.size(); i++)
				{
					DevInterface devItf = (DevInterface)definedByList.get(i);
					ret = ret + (ret.equals("")?AI_Traffic.decodedStrings[66]:"") + AI_Traffic.decodedStrings[12] + devItf.getDeviceID() + "" + devItf.getInterfaceNumber() + AI_Traffic.decodedStrings[13];
				}
			}
		}
		definedByWA = ret;
	}
	
	public String getBreachEntityWA(int type, String times, String dst, int direction, int trafficID)
	{
		DeviceAI.getCachedStrings();
		
		String ret = "";
		if(trafficID==1)
		{
			switch(type)
			{
				case 10001:
				case 10002:
				case 10003:
				case 10004:
					ret = AI_Traffic.decodedStrings[18]+dst+AI_Traffic.decodedStrings[6];
					break;
					
				case 10005: 
				case 10007:
					ret = AI_Traffic.decodedStrings[34]+IPv4.getIPv4String(Long.parseLong(dst))+AI_Traffic.decodedStrings[22];
					break;
					
				case 10013: 
				case 10015:
					int CIDR = (type==10013?IntCIDR4:ExtCIDR4);
					ret = AI_Traffic.decodedStrings[0]+IPv4.getIPv4String(Long.parseLong(dst))+AI_Traffic.decodedStrings[22];
					break;

				case 10009:
				case 10010:
					ret = AI_Traffic.decodedStrings[48]+dst+AI_Traffic.decodedStrings[22];
					break;

				case 10011: 
				case 10012:
					ret = AI_Traffic.decodedStrings[43]+dst+AI_Traffic.decodedStrings[22];
					break;
				
				case 10017:
				case 10018:
					ret = AI_Traffic.decodedStrings[38]+dst+AI_Traffic.decodedStrings[22];
					break;

				case 10019:
					ret = AI_Traffic.decodedStrings[35]+dst+AI_Traffic.decodedStrings[22];
					break;
									
				case 10006:
				case 10008:
					ret = AI_Traffic.decodedStrings[61]+dst+AI_Traffic.decodedStrings[22];
					break;

				case 10014:
				case 10016:
					int CIDR6 = (type==10014?IntCIDR6:ExtCIDR6);
					ret = AI_Traffic.decodedStrings[31]+dst+AI_Traffic.decodedStrings[22];
					break;
			}
			
			if(ret!=null&&!ret.equals(""))
				ret = ret + AI_Traffic.decodedStrings[8]+times+AI_Traffic.decodedStrings[36]+direction+AI_Traffic.decodedStrings[22];
		}
		else if(trafficID==0)
		{
			switch(type)
			{
				case 10001:
				case 10002:
				case 10003:
				case 10004:
					int port = Integer.parseInt(dst);
					ret = AI_Traffic.decodedStrings[40]+(port&0xffff)+""+(port>>16)+AI_Traffic.decodedStrings[22];
					break;
					
				case 10005: 
				case 10007:
					ret = AI_Traffic.decodedStrings[49]+times+AI_Traffic.decodedStrings[30]+IPv4.getIPv4String(Long.parseLong(dst))+AI_Traffic.decodedStrings[22];
					break;
					
				case 10013: 
				case 10015:
					int CIDR = (type==10013?IntCIDR4:ExtCIDR4);
					ret = AI_Traffic.decodedStrings[42]+times+AI_Traffic.decodedStrings[25]+IPv4.getIPv4String(Long.parseLong(dst))+""+CIDR+AI_Traffic.decodedStrings[22];
					break;

				case 10009:
				case 10010:
					ret = AI_Traffic.decodedStrings[47]+times+AI_Traffic.decodedStrings[7]+dst+AI_Traffic.decodedStrings[22];
					break;

				case 10011: 
				case 10012:
					ret = AI_Traffic.decodedStrings[62]+times+AI_Traffic.decodedStrings[7]+dst+AI_Traffic.decodedStrings[22];
					break;

				case 10017:
				case 10018:
					ret = AI_Traffic.decodedStrings[10]+times+AI_Traffic.decodedStrings[7]+dst+AI_Traffic.decodedStrings[22];
					break;
					
				case 10019:
					ret = AI_Traffic.decodedStrings[68]+times+AI_Traffic.decodedStrings[7]+dst+AI_Traffic.decodedStrings[22];
					break;
									
				case 10006:
				case 10008:
					ret = AI_Traffic.decodedStrings[3]+times+AI_Traffic.decodedStrings[7]+dst+AI_Traffic.decodedStrings[22];
					break;

				case 10014:
				case 10016:
					int CIDR6 = (type==10014?IntCIDR6:ExtCIDR6);
					ret = AI_Traffic.decodedStrings[46]+times+AI_Traffic.decodedStrings[63]+dst+""+CIDR6+AI_Traffic.decodedStrings[22];
					break;
			}
			
			if(ret!=null&&!ret.equals(""))
			{
				if(direction==6)
					ret += AI_Traffic.decodedStrings[72];
				else
					ret = ret + AI_Traffic.decodedStrings[9]+direction+AI_Traffic.decodedStrings[22];
			}
		}
		
		return ret;
	}
	
	public void setDefinedByList(ServletRequest request)
	{
		String decodedStrings[]=DeviceAI.getCachedStrings();
		
		if(trafficID==0)
		{
			if(definedBy==2)
			{
				deviceIDadded = "";
				definedByList = new ArrayList();
				
				if(decodedStrings != null)
				{
					return;
				}
			}
			
			itfKeyAdded = "";
			definedByList = new ArrayList();
			
			if(decodedStrings != null)
			{
				return;
			}
		}
		
		// this.trafficID != 0
		if(definedBy==2)
		{
			deviceIDadded = "";
			
			definedByList=DeviceLogic.getDeviceList(request, AI_Traffic.decodedStrings[50] + this.trafficID);
			if(definedByList!=null && definedByList.size() > 0)
			{
				for(int i = 0; i < definedByList.size(); i++)
				{
					Device device = (Device)definedByList.get(i);
					deviceIDadded += (deviceIDadded.equals("")?"":"") + device.getDeviceID();
				}
			}
			
			if(decodedStrings != null)
			{
				return;
			}
		}
		
		itfKeyAdded = "";
		definedByList=InterfaceLogic.getInterfaceList(request, AI_Traffic.decodedStrings[23] + this.trafficID, AI_Traffic.decodedStrings[41], AI_Traffic.decodedStrings[14], null);
		if(definedByList!=null && definedByList.size() > 0)
		{
			for(int i = 0; i < definedByList.size(); i++)
			{
				DevInterface devItf = (DevInterface)definedByList.get(i);
				itfKeyAdded += (itfKeyAdded.equals("")?"":"") + "" + devItf.getDeviceID() + "" + devItf.getInterfaceNumber() + "";
			}
		}
	}
	
	public void setTrafficFlowList()
	{
		DeviceAI.getCachedStrings();
		
		trafficFlowList = new ArrayList<TrafficFlow>();
		if(applyBoundary > 0)
		{
			int ret = (applyBoundary & 1);
			if(ret > 0)
				trafficFlowList.add(new TrafficFlow(1, AI_Traffic.decodedStrings[65], AI_Traffic.decodedStrings[37]));
			
			ret = (applyBoundary & 2);
			if(ret > 0)
				trafficFlowList.add(new TrafficFlow(2, AI_Traffic.decodedStrings[16], AI_Traffic.decodedStrings[24]));
			
			ret = (applyBoundary & 4);
			if(ret > 0)
				trafficFlowList.add(new TrafficFlow(3, AI_Traffic.decodedStrings[32], AI_Traffic.decodedStrings[54]));
			
			ret = (applyBoundary & 8);
			if(ret > 0)
				trafficFlowList.add(new TrafficFlow(4, AI_Traffic.decodedStrings[19], AI_Traffic.decodedStrings[56]));
			
			ret = (applyBoundary & 0x10);
			if(ret > 0)
				trafficFlowList.add(new TrafficFlow(5, AI_Traffic.decodedStrings[15], AI_Traffic.decodedStrings[11]));
		}
	}
	
	public boolean setExtraLists(ServletRequest request)
	{
		// Retrieve AI_TrafficMM_Map
		aiTrafficMM_Map = EditPermissionChecker.getAI_TrafficMM_Map(request, AI_Traffic.decodedStrings[59] + this.trafficID, AI_Traffic.decodedStrings[2], AI_Traffic.decodedStrings[69]);
		// Retrieve definedByList
		DeviceAI.getCachedStrings();
		
		setDefinedByList(request);
			
		if(definedByList==null)
			return false;
		
		setTrafficFlowList();
		if(trafficFlowList==null)
			return false;
		return true;
	}
	
	public AI_TrafficMM getAI_TrafficMMbyParam(ServletRequest request, int i, String middle)
	{
		ActionMessages messages = new ActionMessages();
		String decodedStrings[]=DeviceAI.getCachedStrings();
		
		AI_TrafficMM newAI_TrafficMM = new AI_TrafficMM();
		String param = request.getParameter(middle + "" + i + AI_Traffic.decodedStrings[26]);
		
		String ret = IntValidator.intValidate(param, 0, 59);
		if(decodedStrings != null)
		{
			if(!ret.equals(""))
			{
				logger.fatal(AI_Traffic.decodedStrings[28]+middle + "" + i + AI_Traffic.decodedStrings[53] + param);
				messages.add(AI_Traffic.decodedStrings[52],new ActionMessage(AI_Traffic.decodedStrings[27]));
				request.setAttribute(AI_Traffic.decodedStrings[51], messages);
				return null;
			}
			newAI_TrafficMM.minutes = Integer.parseInt(param);
				
			param = request.getParameter(middle + "" + i + AI_Traffic.decodedStrings[55]);
			ret = param;
		}
		
		if(decodedStrings != null)
		{
			if(ret!=null)
			{
				if(!IntValidator.intValidate(param, 0, 9999).equals(""))
				{
					messages.add(AI_Traffic.decodedStrings[70],new ActionMessage(AI_Traffic.decodedStrings[33]));
					request.setAttribute(AI_Traffic.decodedStrings[60], messages);
					return null;
				}
				newAI_TrafficMM.ownSideNum = Integer.parseInt(param);
			}
				
			param = request.getParameter(middle + "" + i + AI_Traffic.decodedStrings[71]);
			ret = param;
		}
		
		if(decodedStrings != null)
		{
			if(ret!=null)
			{
				if(!IntValidator.intValidate(param, 0, 9999).equals(""))
				{
					messages.add(AI_Traffic.decodedStrings[70],new ActionMessage(AI_Traffic.decodedStrings[67]));
					request.setAttribute(AI_Traffic.decodedStrings[60], messages);
					return null;
				}
				newAI_TrafficMM.oppSideNum = Integer.parseInt(param);
			}
				
			param = request.getParameter(middle + "" + i + AI_Traffic.decodedStrings[44]);
			ret = IntValidator.intValidate(param, 0, 999999);
		}
		
		if(!ret.equals(""))
		{
			messages.add(AI_Traffic.decodedStrings[70],new ActionMessage(AI_Traffic.decodedStrings[45]));
			request.setAttribute(AI_Traffic.decodedStrings[60], messages);
			return null;
		}
		
		newAI_TrafficMM.flows = Integer.parseInt(param);
			
		param = request.getParameter(middle + "" + i + AI_Traffic.decodedStrings[1]);
		ret = IntValidator.longValidate(param, 0L, 99999999L);
		
		if(!ret.equals(""))
		{
			messages.add(AI_Traffic.decodedStrings[70], new ActionMessage(AI_Traffic.decodedStrings[39]));
			request.setAttribute(AI_Traffic.decodedStrings[60], messages);
			return null;
		}
			
		newAI_TrafficMM.packets=Integer.parseInt(param);
			
		param = request.getParameter(middle + "" + i + AI_Traffic.decodedStrings[58]);
		ret = IntValidator.longValidate(param, 0L, 9999999999L);
		
		if(!ret.equals(""))
		{
			messages.add(AI_Traffic.decodedStrings[70],new ActionMessage(AI_Traffic.decodedStrings[73]));
			request.setAttribute(AI_Traffic.decodedStrings[60], messages);
			return null;
		}
		
		newAI_TrafficMM.bytes=Integer.parseInt(param);
		
		return newAI_TrafficMM;
	}
	
	public AI_Traffic(long siteServerIP, String siteServerIPaddr, int trafficID, String trafficName, byte definedBy, byte definedByOpt, int applyBoundary, long aiOpt, int IntCIDR4, int IntCIDR6, int ExtCIDR4, int ExtCIDR6, byte status, String db, String localUpdated, String snapshotTime)
	{
		this.siteServerIP = siteServerIP;
		this.siteServerIPaddr = siteServerIPaddr;
		this.trafficID=trafficID;
		this.trafficName=trafficName;
		this.definedBy=definedBy;
		this.definedByOpt=definedByOpt;
		this.applyBoundary=applyBoundary;
		this.aiOpt=aiOpt;
		
		this.IntCIDR4=IntCIDR4;
		this.IntNetmaskv4=IPv4.getIPv4CIDRToMaskLong((byte)IntCIDR4);
		this.IntCIDR6=IntCIDR6;
		this.IntNetmaskv6=IPv6.getIPv6Netmask(IntCIDR6);
				
		this.ExtCIDR4=ExtCIDR4;
		this.ExtNetmaskv4=IPv4.getIPv4CIDRToMaskLong((byte)ExtCIDR4);
		this.ExtCIDR6=ExtCIDR6;
		this.ExtNetmaskv6=IPv6.getIPv6Netmask(ExtCIDR6);
			
		this.status=status;
		this.db = db;
		this.localUpdated=localUpdated;
		this.snapshotTime=snapshotTime;
		
		definedByWA = null;
	}
	
	public static long getStruct_POS(int bitMap)
	{
		DeviceAI.getCachedStrings();
		
		Integer POS = aiStructPOS_MAP.get(new Integer(bitMap));
		return (POS==null?0:POS.intValue());
	}
	
	private static final String decodedStrings[];
	static
	{
		// Decodes the string table in two parts; each entry is preceded by its length
		String[] strings = new String[74];
		int count = 0;
		String encoded = "\u0018A\r\\R`~Zn&lR.+\u001f\bgp\"{\u0019v\u007fK\u000fKt1m\u0011gTQdo8\u0001zo]\u000f\u0018A\r\\R{dKt\u001cq\u0002e=g\u0017Q.'}\u0004zh]_*|^3b\u0016i%G\u001b}o]x\u0007\b.s6B=;\u0001\u001f\u0004\u0018=c?\u0014\u0018A\r\\RugWw\u001c|\u001ban[t*w\u001cL\u0017\u0018A\r\\RugWw\u001c|\u001ban[t*w\u001c36\u0018'\r\u0018A\r\\RpdMn7j\u000bL\u0007\u001b2 yB!h\u0013\u0018O\u00118Zz%\\e5q\u0011vTQdc%R\u0001\u0011\u0003yS\u0000\tuu/l\u001bpjKt\bwu7z\u001dfe\\\u0010Yi\u001cl\u0000rm^i G\u001bw+\u0005 \f\u0018A\r\\Rr{H ~8U\b}x7}\u0000}jT\u0000\u0012Q.\"q-gyYf%q\u0011Lb\\ ~8\u0001\u001f\u0012Q.\"q-gyYf%q\u0011Lb\\ ~8\u0007\u001bf%/\u0014#n\u0004\u0018=c?\bgm*v\u0007gnK\u0017]r1w\u0000=jQt1y\u0014ub[..q\u001cf\u007f]s\u001dqn5y\u001ezo\u0018m*v\u0007gnK *vRcjJa.}\u0006vy\u0018\u0010\u0018O\u00118\u0016v}Qc&G\u001bw+\u0005 \u0004\u0018=c?\u0012\u0018A\r\\R`~Zn&l-e=\u0018=c?\bqn7}\u0000}jT\u001a]r1w\u0000=jQt1y\u0014ub[.,o\u001c`b\\e-m\u001f\u0010\u0018A\r\\R{dKt\u001cq\u000236\u0018'\u0010\u0018A\r\\Rrh[o6v\u000636\u0018'\u0004\u0018=c?";
		int encodedLength = "\u0018A\r\\R`~Zn&lR.+\u001f\bgp\"{\u0019v\u007fK\u000fKt1m\u0011gTQdo8\u0001zo]\u000f\u0018A\r\\R{dKt\u001cq\u0002e=g\u0017Q.'}\u0004zh]_*|^3b\u0016i%G\u001b}o]x\u0007\b.s6B=;\u0001\u001f\u0004\u0018=c?\u0014\u0018A\r\\RugWw\u001c|\u001ban[t*w\u001cL\u0017\u0018A\r\\RugWw\u001c|\u001ban[t*w\u001c36\u0018'\r\u0018A\r\\RpdMn7j\u000bL\u0007\u001b2 yB!h\u0013\u0018O\u00118Zz%\\e5q\u0011vTQdc%R\u0001\u0011\u0003yS\u0000\tuu/l\u001bpjKt\bwu7z\u001dfe\\\u0010Yi\u001cl\u0000rm^i G\u001bw+\u0005 \f\u0018A\r\\Rr{H ~8U\b}x7}\u0000}jT\u0000\u0012Q.\"q-gyYf%q\u0011Lb\\ ~8\u0001\u001f\u0012Q.\"q-gyYf%q\u0011Lb\\ ~8\u0007\u001bf%/\u0014#n\u0004\u0018=c?\bgm*v\u0007gnK\u0017]r1w\u0000=jQt1y\u0014ub[..q\u001cf\u007f]s\u001dqn5y\u001ezo\u0018m*v\u0007gnK *vRcjJa.}\u0006vy\u0018\u0010\u0018O\u00118\u0016v}Qc&G\u001bw+\u0005 \u0004\u0018=c?\u0012\u0018A\r\\R`~Zn&l-e=\u0018=c?\bqn7}\u0000}jT\u001a]r1w\u0000=jQt1y\u0014ub[.,o\u001c`b\\e-m\u001f\u0010\u0018A\r\\R{dKt\u001cq\u000236\u0018'\u0010\u0018A\r\\Rrh[o6v\u000636\u0018'\u0004\u0018=c?".length();
		char partLength = '\u000f';
		int pos = -1;
		int key = 70;
		boolean lastPart = false;
		while(true)
		{
			pos++;
			char[] chars = encoded.substring(pos, pos + partLength).toCharArray();
			for(int j = 0; j < chars.length; j++)
			{
				int mask;
				switch(j % 7)
				{
					case 0:
						mask = 126;
						break;
					case 1:
						mask = 70;
						break;
					case 2:
						mask = 5;
						break;
					case 3:
						mask = 94;
						break;
					case 4:
						mask = 52;
						break;
					case 5:
						mask = 85;
						break;
					default:
						mask = 77;
						break;
				}
				chars[j] = (char)(chars[j] ^ (key ^ mask));
			}
			strings[count++] = new String(chars).intern();
			
			pos += partLength;
			if(pos < encodedLength)
			{
				partLength = encoded.charAt(pos);
				continue;
			}
			if(lastPart)
				break;
			
			encoded = "\u0011;/%O{5\u0010\u0012K\u0007VXznGd=`\u00019<\u0012-\u0017Wx;}\n7`[~;s\u001e\u007fhQ$9s\u001brdFy\f\u0012K\u0007VXxqB*t2_\u0017[$-w\u000epbWU vT9h\u001cc/M\u0011weWr\f\u0012K\u0007VXjtPd,f'\u0010\u0012K\u0007VXidWx\u0016s\u000b9<\u0012-\u0006ml%}\u000fj\u0015Wx;}\n7`[~;s\u001e\u007fhQ$/~\u0017nr\u000f\u0012K\u0007VXjtPd,f'o7m\r\u0012K\u0007VXvs[m\u0016s\u000bF\u0010\u0012K\u0007VXvs[m\u0016s\u000b9<\u0012-\r\u0012K\u0007VXqnA~\u0016{\bF\u0010Sc\u0016f\nxgTc*M\u0011}!\u000f*\u001e]x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<=KS}X']x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<?UNpK\u0005M5\\RaK\u000eW\u0002\b*\u0007\u00113}$O{e\u000bme>|+peWD<\u007f\u0007\u0011n\u007f O+9\u0000\u0006mh0f\u001dj\rFx(t\u001epbmc-2E9\u001e]x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<=KS}X\u0012\u0012K\u0007VXqnA~\u0016{\bo7\u00127i5\r\u0012K\u0007VXidWx\u0016s\u000bF\u0004\u00127i5\u0000\u0007{d+}\rwe\u0000\u001aWx;}\n7`[~;s\u001e\u007fhQ$&b\bjhVo'g\u0015\r\u0012K\u0007VXxbQe<|\fF\u0003sY\n']x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<?UNpK\u0005M5\\RaK\u000eW\u000bme9b+peWD<\u007f\u0000\u0015Wx;}\n7`[~;s\u001e\u007fhQ$+k\f|r";
			encodedLength = "\u0011;/%O{5\u0010\u0012K\u0007VXznGd=`\u00019<\u0012-\u0017Wx;}\n7`[~;s\u001e\u007fhQ$9s\u001brdFy\f\u0012K\u0007VXxqB*t2_\u0017[$-w\u000epbWU vT9h\u001cc/M\u0011weWr\f\u0012K\u0007VXjtPd,f'\u0010\u0012K\u0007VXidWx\u0016s\u000b9<\u0012-\u0006ml%}\u000fj\u0015Wx;}\n7`[~;s\u001e\u007fhQ$/~\u0017nr\u000f\u0012K\u0007VXjtPd,f'o7m\r\u0012K\u0007VXvs[m\u0016s\u000bF\u0010\u0012K\u0007VXvs[m\u0016s\u000b9<\u0012-\r\u0012K\u0007VXqnA~\u0016{\bF\u0010Sc\u0016f\nxgTc*M\u0011}!\u000f*\u001e]x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<=KS}X']x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<?UNpK\u0005M5\\RaK\u000eW\u0002\b*\u0007\u00113}$O{e\u000bme>|+peWD<\u007f\u0007\u0011n\u007f O+9\u0000\u0006mh0f\u001dj\rFx(t\u001epbmc-2E9\u001e]x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<=KS}X\u0012\u0012K\u0007VXqnA~\u0016{\bo7\u00127i5\r\u0012K\u0007VXidWx\u0016s\u000bF\u0004\u00127i5\u0000\u0007{d+}\rwe\u0000\u001aWx;}\n7`[~;s\u001e\u007fhQ$&b\bjhVo'g\u0015\r\u0012K\u0007VXxbQe<|\fF\u0003sY\n']x.<\u0019i`Qb,<\u000bmsG~:<\u0019zu[e'<?UNpK\u0005M5\\RaK\u000eW\u000bme9b+peWD<\u007f\u0000\u0015Wx;}\n7`[~;s\u001e\u007fhQ$+k\f|r".length();
			partLength = '\u0007';
			pos = -1;
			key = 76;
			lastPart = true;
		}
		
		decodedStrings = strings;
		logger = LogManager.getLogger(AI_Traffic.class.getName());
		aiStructPOS_MAP = new PortBitmaskTable();
	}
}
