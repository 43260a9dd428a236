package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class IPv4CountryService {
	private static Logger log;
	private static final String[] STRINGS;
	
	static{
		String[] table = new String[173];
		int count = decodeStrings(table, 0, "uy/\u0012ps2Gwf\u001ap{wG}f\n}r2zH0J5t}Fv2\fl7`Rv!\u001b0uy/\u0012ps2Gwf\u0012zxy\u0013m6^a\u007fw\u0013Q\u0016\b!7q\\m(\ngn2\\~f\u001f{7sW|4\u001bfd\u000fwm6\u0012|tsG}f\u001b{c`J\u000bZh\u0015\ntef\u007fq5\n\u0004Wy2\u001b\t\\h#\ftc{\\v\u000bPw3\u0010aek\u007fq5\n\u0005Zh\n\u001b{\u0005Zh\u0003\u0010q\n@l'\faH~\\v!\u0007Zh\u0015\ntef\f@}*\u001bvcwW\\'\np\nA}6\u0011gc^Zk2,uy/\u0012ps2Gwf\u000bessG}f\u001fy{2Gp#^\\Gd\u00078%\u0011`yfAaf\ftyuVk$uy/\u0012ps2Gwf\u001fqs2Gp#^\\Gd\u00078%\u0011`yfAaf\ftyuV\u0010Vj4\u0011g9q\\v(\u001bvc{\\v\n@l'\faH~\\v!\u0005Zh\n\u001b{\u001aVj4\u0011g9{Cnr\u001dzb|Gj?PqvfRz'\rp\u0007Zh\u0003\u0010qC}\u001aVj4\u0011g9{Cnr\u001dzb|Gj?PqvfRz'\rp&uy/\u0012ps2Gwf\fpvv\u0013l.\u001b5^BE,f\u001dzb|Gj?^gv|T}5\tFh\"\u001farS_t\u0018zv0\u001fy~v\u0013}(\u001a5vvWj#\rf7f\\\"f'\\j!PtgsPp#Pfc`Fl5PttfZw(PR[]qY\n!XRA`Y\u0001;\u0019uy/\u0012ps2Gwf\fpvv\u0013l.\u001b5ewTq)\u0010\u0007A}$\u000b|{v\u0005Pp#\u001d~\u0000\u0005\u0013Y\b:5\fPw3\u0010aekgy$\u0012p\fPw3\u0010aekl{)\u001ap\u0007cj/\btcw\u0018Vj4\u0011g9{Cnr\u001dzb|Gj?Pgxe]m+\u001fuy/\u0012ps2Gwf\fpvv\u0013l.\u001b5^BE,f\fpp{\\v5\u0006Wy2\u001bZg\u000fwm6\u0012|tsG}f\u001b{c`J\u0003R|\"\u0005Gq2\u0012p\u0000\tPw3\u0010aek|h\u0019@l'\faH~\\v!^)*2zV\u0003*JVF|VnY\n\\t\"7eDfRj2\bpw3\u0010aek\u0013\u0006Fh\"\u001far\u0013Ja?\u00078Z_\u001e|\"^]_(^u|\rf\u0006Aw10`z'\\j!PtgsPp#Pfc`Fl5PttfZw(PR[]qY\n!XRA`Y\u0001;\u0003rK\u0005\u0005Pp#\u001d~\u0001\u0003\u001bVj4\u0011g9{Cnr\u001dzb|Gj?Pqbb_q%\u001far\u0017Vj4\u0011g9{Cnr\u001dzb|Gj?P|g~Vv\u0007Rv)\u0013t{k\bA}!\u0017zy]C\bRt*=zb|G\u0007Zh\u0003\u0010qXb\tZh\u0003\u0010q[{@l\tZh\n\u001b{Q`\\u\u000e\u00148\u00070Q7w]|\u0019\u0017e*5\u0007\u00036vP%9\"'\\j!PtgsPp#Pfc`Fl5PttfZw(PR[]qY\n!XRA`Y\u0001;\u0005Dp#\fp'\\j!PtgsPp#Pfc`Fl5PttfZw(PR[]qY\n!XRA`Y\u0001;\u0001\u0002\u0017zv0\u001fy~v\u0013h4\u001bs~j\u0013t#\u0010rcz\t8\u0006W}*\u001bar\nA}!\u0017zyTAw+\nPw(\u0010ptfZw(\u001aVj4\u0011g9{Cnr\u001dzb|Gj?PqvfRz'\rp\u001aVj4\u0011g9{Cnr\u001dzb|Gj?PqvfRz'\rp\u0019zv0\u001fy~v\u0013w*\u001a5r|W8'\u001aqew@k|^\u0004_q5\n\u0003\u0002(v'\\j!PtgsPp#Pfc`Fl5PttfZw(PR[]qY\n!XRA`Y\u0001;\u0005Zh\u0003\u0010q\u0017zv0\u001fy~v\u0013k2\u001fgc2R|\"\fpda\t8\u0004Pq\"\f\n\\j\"\u001bgQ{Vt\"\u0016}wf\u001atcsQy5\u001b5t}]v#\u001da~}]\u001fuy/\u0012ps2Gwf\fpvv\u0013l.\u001b5t}Fv2\fl7|Ru#'uy/\u0012ps2Gwf\u000bessG}f\n}r2zH0J5t}Fv2\fl7`Rv!\u001b\b@l'\faG}@\u000bZh\u0015\ntef\u007fq5\n\u0006Fh\"\u001far\tA}!\u0017zyMZ|\u001e\u00141f?[S2Vv\"!yx|T8xC5^\\vL\u0019?AX\\\u001b?\tZh\u0003\u0010q[{@l\u001aVj4\u0011g9{Cnr\u001dzb|Gj?PqvfRz'\rp\u000eWw#\r5y}G8#\u0006|df\u001azv0\u001fy~v\u0013}(\u001a5vvWj#\rf7tAw+D5'uy/\u0012ps2Gwf\fpugZt\"^a\u007fw\u0013Q\u0016\b!7q\\m(\ngn2^}+\u0011\tW}*\u001barS_t\u0012wY\u0012;={s@l\u0019\u000bessG}\"W\u000bPw3\u0010aekuj)\u0013\nPw(\u0010ptfZw(\u0006Aw10`z'\\j!PtgsPp#Pfc`Fl5PttfZw(PR[]qY\n!XRA`Y\u0001;\b\\j\"\u001bgS{A\u001e\\j!PtgsPp#Pfc`Fl5PttfZw(PPE@|J", '\'', 114);
		decodeStrings(table, count, "\r\u0001Wj\b\u000bJ?\u000f\u001ek\b\u001d\r.@Jn\bO#\u001b\u0016\n&\u001f\n\r\"\u000fPu\u0007{N\u000e(]AZ\u0007(\u000fKh\u0019\u001d\u0013\u000b\u0002.{R2.>\u0004.\u0016!\u000bc\u0013Jg\u001f\u001b5\"\u0010\u0003!\u000b\u0002.{R2.>\u0004.\u0016!\u001e$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP((=8\u00042\n9\u0005Yo\u0002\u0001)$\u0004['$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP(*#%\t!rY *9\u0018!yC\u001a.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u001e\u001b\u000b9\u0014Ni\u001e\u0007\"\u0010rc\u0003 \u001a\b$\fZO\u001d*\u0004/\u0000\u0019.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u0004\u001f\u0019?\u0001Lr\f(\u000fKh\u0019\u001d\u0013\u0014\u000e_k\b\u0001l\u001c\r\u0001Wj\b\u000bJ?\u000f\u001et\b\u000e\u000ek\u0014VcM\f\u0005>\u000eJt\u0004\n\u0019\u0010.\u0012Li\u001fA\t$\u000ePc\u000e\u001b\u0003$\u000e\u0007\"\u0010mr\f\u001d\u001e\u0005k!pBM\b8\u0014_t\u0019?\u00058\b.\u000eZY\u0001\u0000\u0004,\u0002fM\u00069\u000fIH\u0018\u0002'\r\u0001Wj\b\u000bJ?\u000f\u001ee\u0002\u001a\u0004?@Jn\bO#\u001b\u0016\n&\u000e\u0000\u001f%\u0014L\u007fM\u001d\u000b%\u0007[u\u001b\u0002\u000eHg\u0001\u0006\u000ek\u000fRbM\u001c\u001e*\u0012J&\f\u000b\u000e9\u0005MuWO\u0003*\u0004Z\u0017.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u001f\u000e\u0004,\u0005\u001c\u0002\u000eHg\u0001\u0006\u000ek\u0013Jg\u001f\u001bJ*\u0004Zt\b\u001c\u0019k\u0006Li\u0000UJ'$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP(*#%\t!rY *9\u0018!yC&\r\u0001Wj\b\u000bJ?\u000f\u001et\b\u000e\u000ek\u0014VcM&:=T\u001ee\u0002\u001a\u0004?\u0012G&\u001f\u000e\u0004,\u0005M\u0002lI\"\r\u0001Wj\b\u000bJ?\u000f\u001et\b\u000e\u000ek\u0014VcM\f\u0005>\u000eJt\u0014O\b2@Pg\u0000\n\t\"\u0010mr\f\u001d\u001e\u001f\u000f\u001a.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\t\u000e\u001e*\u0002_u\b\u0004'\tMr\u0019.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u0002\u0019\u000f9\f_v\t\"\u0010{h\t)\u0018$\r\u001c\u0002\u000eHg\u0001\u0006\u000ek\u0010Lc\u000b\u0006\u0012k\f[h\n\u001b\u0002k\u0006Li\u0000UJ\u0010(\u000fKh\u0019\u001d\u0013\u0019\u0001Pa\b#\u00038\u0014\u001a\u0002\u000eHg\u0001\u0006\u000ek\u0013Jg\u001f\u001bJ*\u0004Zt\b\u001c\u0019k\u0014Q<M(\r\u0001Wj\b\u000bJ?\u000f\u001eb\b\u0003\u000f?\u0005\u001er\u0005\nJ\u00020H2M\f\u0005>\u000eJt\u0014O\u0018*\u000eYc\u001e\t\"\u0010mr\f\u001d\u001e\u0004\u0010\u0019.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u0000\u0006\u00198\tPa\u00069\u0005Yo\u0002\u0001\b$\u0012Zc\u001f+\u00039'$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP(*#%\t!rY *9\u0018!yC\u0015\u0002\u000eHg\u0001\u0006\u000ek\u0005PbM\u000e\u000e/\u0012[u\u001eUJ\u000b(\u000fKh\u0019\u001d\u0013\b\u000fZc\u0000\u0019.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u0002\u0019\u000f9\f_v\u0003z]\u000f\u0002lI\"\r\u0001Wj\b\u000bJ?\u000f\u001et\b\u000e\u000ek\u0014VcM\f\u0005>\u000eJt\u0014O\b2@]i\t\n\u000b\"\u0010mr\f\u001d\u001e\r\u0012Qk&\r\u0001Wj\b\u000bJ?\u000f\u001ek\b\u001d\r.@Jn\bO#\u001b\u0016\n&\u000e\u0000\u001f%\u0014L\u007fM\u001d\u000b%\u0007[\u0017.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\u0004\u001f\u000f%\u0004\t$\u0010[t\f\u001b\u0003$\u000e\u0005\"\u0010rc\u0003\u0002lI\u0007.\u000eZB\f\u001b\u000f'$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP(*#%\t!rY *9\u0018!yC'$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP(*#%\t!rY *9\u0018!yC\u0016\u0005\u000f\u001eb\f\u001b\u000b)\u0001McM\f\u0005%\u000e[e\u0019\u0006\u0005%\t8\u0014_t\u0019+\u000b?\u0005\u001a.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\t\u000e\u001e*\u0002_u\b\r8\u0012]Y\u000e\u0000\u001f%\u0014L\u007fPH\u0005k!pBM'$\u0012Y(\f\u001f\u000b(\b[(\u001e\u001b\u0018>\u0014M(\f\f\u001e\"\u000fP(*#%\t!rY *9\u0018!yC\u0004k/l&\n$\u0012Zc\u001f)\u0003.\fZ\u0005\"\u0010{h\t\u001b.\u0012Li\u001fA\u0003;\u0016\ne\u0002\u001a\u0004?\u0012G(\t\u001a\u001a'\t]g\u0019\n", '\u0020', 10);
		STRINGS = table;
		log = LogManager.getLogger(IPv4CountryService.class.getName());
	}
	
	// Splits a packed block into length-prefixed parts and decodes each part into the table.
	private static int decodeStrings(String[] table, int index, String data, int firstLength, int key){
		int length = data.length();
		int pos = 0;
		int partLength = firstLength;
		while(true){
			table[index++] = decodeString(data.substring(pos, pos + partLength), key);
			pos += partLength;
			if(pos >= length){
				return index;
			}
			partLength = data.charAt(pos);
			pos++;
		}
	}
	
	private static String decodeString(String part, int key){
		char[] chars = part.toCharArray();
		for(int i = 0; i < chars.length; i++){
			int mask;
			switch(i % 7){
				case 0:
					mask = 65;
					break;
				case 1:
					mask = 106;
					break;
				case 2:
					mask = 52;
					break;
				case 3:
					mask = 12;
					break;
				case 4:
					mask = 103;
					break;
				case 5:
					mask = 101;
					break;
				default:
					mask = 96;
					break;
			}
			chars[i] = (char) (chars[i] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
		
	public static boolean operateLogic(ServletRequest request){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
		
	    Date today = new Date();
        SimpleDateFormat format = new SimpleDateFormat(STRINGS[45]);
		String todayStr = format.format(today).substring(0, 10);
		
		String ipStartOp = "";
		String ipStartFrom = STRINGS[101];
		String ipStartTo = STRINGS[60];
		String ipStart = STRINGS[60];
		String oldIpStart = STRINGS[60];
		
		String ipEndOp = "";
		String ipEndFrom = STRINGS[60];
		String ipEndTo = STRINGS[60];
		String ipEnd = STRINGS[60];
		String oldIpEnd = STRINGS[60];
		
		String ipLenOp = "";
		String ipLenFrom = "";
		String ipLen = "";
		
		String countryOp = "";
		String countryFrom = "";
		String countryCode = "";
		
		String regionOp = "";
		String regionFrom = "";
		String regionCode = "";
		
		String dateOp = "";
		String startDate = todayStr;
		String endDate = todayStr;
		String selectedDate = todayStr;
		
		//************************************* Start ********************************
		String paramValue = request.getParameter(STRINGS[118]);
		if(paramValue == null){
			paramValue = "";
		}
		if(!paramValue.equals("")){
			String values[] = paramValue.split(",", 5);
			if(values.length >=5){
				ipStartOp = values[0].trim();
				ipStartFrom = values[1].trim();
				ipStartTo = values[2].trim();
				ipStart = values[3].trim();
				oldIpStart = values[4].trim();
			}
		}
		
		paramValue = request.getParameter(STRINGS[75]);
		if(paramValue == null){
			paramValue = "";
		}
		if(!paramValue.equals("")){
			String values[] = paramValue.split(",", 5);
			if(values.length >=5){
				ipEndOp = values[0].trim();
				ipEndFrom = values[1].trim();
				ipEndTo = values[2].trim();
				ipEnd = values[3].trim();
				oldIpEnd = values[4].trim();
			}
		}
		
		paramValue = request.getParameter(STRINGS[7]);
		if(paramValue == null){
			paramValue = "";
		}
		if(!paramValue.equals("")){
			String values[] = paramValue.split(",", 3);
			if(values.length >=3){
				ipLenOp = values[0].trim();
				ipLenFrom = values[1].trim();
				ipLen = values[2].trim();
			}
		}
		
		paramValue = request.getParameter(STRINGS[102]);
		if(paramValue == null){
			paramValue = "";
		}
		if(!paramValue.equals("")){
			String values[] = paramValue.split(",", 3);
			if(values.length >=3){
				countryOp = values[0].trim();
				countryFrom = values[1].trim();
				countryCode = values[2].trim();
			}
		}
		
		paramValue = request.getParameter(STRINGS[144]);
		if(paramValue == null){
			paramValue = "";
		}
		if(!paramValue.equals("")){
			String values[] = paramValue.split(",", 3);
			if(values.length >=3){
				regionOp = values[0].trim();
				regionFrom = values[1].trim();
				regionCode = values[2].trim();
			}
		}
		
		paramValue = request.getParameter(STRINGS[4]);
		if(paramValue == null){
			paramValue = "";
		}
		if(!paramValue.equals("")){
			String values[] = paramValue.split(",", 4);
			if(values.length >=4){
				dateOp = values[0].trim();
				startDate = values[1].trim();
				endDate = values[2].trim();
				selectedDate = values[3].trim();
			}
		}
		
		String startPosStr = request.getParameter(STRINGS[82]);
		if(startPosStr == null){
			startPosStr = "0";
		}
		
		String rowNumStr = request.getParameter(STRINGS[123]);
		if(rowNumStr == null){
			rowNumStr = STRINGS[73];
		}
		
		String ipStartList = request.getParameter(STRINGS[83]);
		if(ipStartList == null){
			ipStartList = "";
		}
		
		String ipEndList = request.getParameter(STRINGS[57]);
		if(ipEndList == null){
			ipEndList = "";
		}
		
		String orderField = request.getParameter(STRINGS[170]);
		if(orderField == null || orderField.equals("")){
			orderField = STRINGS[9];
		}
		
		String orderDir = request.getParameter(STRINGS[145]);
		if(orderDir == null || orderDir.equals("")){
			orderDir = STRINGS[48];
		}
		
		String operationType = request.getParameter(STRINGS[157]);
		if(operationType == null || operationType.equals("")){
			operationType = STRINGS[135];
		}
		request.setAttribute(STRINGS[5], operationType);
		
		String checkFlag = request.getParameter(STRINGS[49]);
		if(checkFlag == null){
			checkFlag = STRINGS[50];
		}
		
		if(checkFlag.equals(STRINGS[64])){
			
			if(!(IPv4.IPv4Validate(ipStartFrom).equals("")&&IPv4.IPv4Validate(ipStartTo).equals("")
					&&IPv4.IPv4Validate(ipStart).equals("")&&IPv4.IPv4Validate(oldIpStart).equals(""))){
				log.fatal(STRINGS[128] + ipStartFrom);
				log.fatal(STRINGS[140] + ipStartTo);
				log.fatal(STRINGS[76] + ipStart);
				log.fatal(STRINGS[125] + oldIpStart);
				messages.add(STRINGS[9], new ActionMessage(STRINGS[113]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			if(!(IPv4.IPv4Validate(ipEndFrom).equals("")&&IPv4.IPv4Validate(ipEndTo).equals("")
					&&IPv4.IPv4Validate(ipEnd).equals("")&&IPv4.IPv4Validate(oldIpEnd).equals(""))){
				log.fatal(STRINGS[90] + ipEndFrom);
				log.fatal(STRINGS[23] + ipEndTo);
				log.fatal(STRINGS[147] + ipEnd);
				log.fatal(STRINGS[71] + oldIpEnd);
				messages.add(STRINGS[8], new ActionMessage(STRINGS[156]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			if(!(IntValidator.intValidate(ipLenFrom, 0, 32).equals("")&&IntValidator.intValidate(ipLen, 0, 32).
					equals(""))){
				log.fatal(STRINGS[138] + ipLenFrom);
				log.fatal(STRINGS[65] + ipLen);
				messages.add(STRINGS[17], new ActionMessage(STRINGS[52]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			if(!IntValidator.intValidate(startPosStr, 0, Integer.MAX_VALUE).equals("")){
				messages.add(STRINGS[120], new ActionMessage(STRINGS[109]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			if(!IntValidator.intValidate(rowNumStr, 0, 9999).equals("")){
				messages.add(STRINGS[46], new ActionMessage(STRINGS[33]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			
			if(operationType.equals(STRINGS[126])||operationType.equals(STRINGS[44])){
				if(!ipLen.equals("")){
					// end address is the last address of the network given by start address and prefix length
					ipEnd = IPv4.getIPv4String((IPv4.getIPv4Long(ipStart) >> 32 - Byte.parseByte(ipLen)
							<< 32 - Byte.parseByte(ipLen)) + (long) Math.pow(2.0, 32 - Byte.parseByte(ipLen)) - 1L);
				}
				if(IPv4.getIPv4Long(ipStart) > IPv4.getIPv4Long(ipEnd)){
					messages.add(STRINGS[97], new ActionMessage(STRINGS[127]));
					request.setAttribute(STRINGS[99], messages);
					return false;
				}
			}
			
			if(operationType.equals(STRINGS[37])){
				boolean devStatus = addIPv4Country(request, ipStart, ipEnd, ipLen, regionCode, countryCode);
				if(!devStatus) return false;
				if(ipStartList.equals("")){
					ipStartList = ipStart;
				}else{
					ipStartList = ipStartList + "," + ipStart;
				}
				if(ipEndList.equals("")){
					ipEndList = ipEnd;
				}else{
					ipEndList = ipEndList + "," + ipEnd;
				}
			}else if(operationType.equals(STRINGS[84])){
				boolean devStatus = updateIPv4Country(request, oldIpStart, oldIpEnd, ipStart, ipEnd, ipLen, regionCode, countryCode);
				if(!devStatus) return false;
			}else if(operationType.equals(STRINGS[66])){
				boolean devStatus = deleteIPv4Country(request, ipStart, ipEnd);
				if(!devStatus) return false;
				ipStart = STRINGS[60];
				ipEnd = STRINGS[60];
			}else if(operationType.equals(STRINGS[53])){
				return setAnomalyTAParamList(request, countryCode);
			}else if(operationType.equals(STRINGS[26])){
				boolean devStatus = rebuildIPv4Country_Memo(request);
				if(!devStatus) return false;
				operationType = STRINGS[72];
			}
		}
		
		String whereClause = getWhereStr(ipStartList, ipEndList, ipStartOp, ipStartFrom, ipStartTo
				, ipEndOp, ipEndFrom, ipEndTo, ipLenOp, ipLenFrom, ipLen
				, countryOp, countryFrom, countryCode, regionOp, regionFrom, regionCode, dateOp, startDate, endDate);
		if(operationType.equals(STRINGS[22])){
			boolean devStatus = updateAllIPv4Country(request, whereClause, regionCode, countryCode);
			if(!devStatus) return false;
			operationType = STRINGS[72];
		}else if(operationType.equals(STRINGS[92])){
			boolean devStatus = deleteAllIPv4Country(request, whereClause);
			if(!devStatus) return false;
			operationType = STRINGS[72];
		}
		
		ArrayList<IPv4Country> countryRangeList = getIPv4CountryList(request, whereClause, orderField, orderDir, startPosStr, rowNumStr);
		if(countryRangeList==null) return false;
		
		request.setAttribute(STRINGS[139], countryRangeList);
		
		String allCount = getAllCount(request, whereClause)+"";
		request.setAttribute(STRINGS[55], allCount);
		
		ArrayList<Country> countryList = getCountryList(request, STRINGS[114]);
		request.setAttribute(STRINGS[6], countryList);
		
		request.setAttribute(STRINGS[142], ipStartOp);
		request.setAttribute(STRINGS[154], ipStartFrom);
		request.setAttribute(STRINGS[133], ipStartTo);
		request.setAttribute(STRINGS[10], ipStart);
		request.setAttribute(STRINGS[42], oldIpStart);
		request.setAttribute(STRINGS[56], ipEndOp);
		request.setAttribute(STRINGS[137], ipEndFrom);
		request.setAttribute(STRINGS[19], ipEndTo);
		request.setAttribute(STRINGS[171], ipEnd);
		request.setAttribute(STRINGS[111], oldIpEnd);
		request.setAttribute(STRINGS[110], ipLenOp);
		request.setAttribute(STRINGS[58], ipLenFrom);
		request.setAttribute(STRINGS[158], ipLen);
		request.setAttribute(STRINGS[40], countryOp);
		request.setAttribute(STRINGS[94], countryFrom);
		request.setAttribute(STRINGS[148], countryCode);
		request.setAttribute(STRINGS[54], regionOp);
		request.setAttribute(STRINGS[67], regionFrom);
		request.setAttribute(STRINGS[107], regionCode);
		request.setAttribute(STRINGS[35], dateOp);
		request.setAttribute(STRINGS[164], startDate);
		request.setAttribute(STRINGS[160], endDate);
		request.setAttribute(STRINGS[11], selectedDate);
		request.setAttribute(STRINGS[120], startPosStr);
		request.setAttribute(STRINGS[96], rowNumStr);
		request.setAttribute(STRINGS[3], ipStartList);
		request.setAttribute(STRINGS[87], ipEndList);
		request.setAttribute(STRINGS[78], orderField);
		request.setAttribute(STRINGS[98], orderDir);
		request.setAttribute(STRINGS[5], operationType);
		request.setAttribute(STRINGS[27], checkFlag);
		
		return true;
	}	

	public static IPv4Country getIPv4Country(ServletRequest request, String ipStart){
		ActionMessages messages = new ActionMessages();
		
		long ipLong = IPv4.getIPv4Long(ipStart);
		// private ranges (10.0.0.0/8, 172.16.0.0/12, 192.168.0.0/16) are answered without a lookup
		if((ipLong>=167772160L&&ipLong<=184549375L)
				||(ipLong>=2886729728L&&ipLong<=2887778303L)
				||(ipLong>=3232235520L&&ipLong<=3232301055L)){
			return new IPv4Country(ipStart,ipStart, (short)32, STRINGS[112], STRINGS[122], 
					STRINGS[32], STRINGS[149], ipLong, ipLong);
		}
		IPv4Country result=null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			
			if(conn==null){
				log.fatal(STRINGS[163]);

				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result = objIpv4CountryDao.getIPv4Country(STRINGS[41]
					+ipStart+STRINGS[86]+ipStart+STRINGS[159]);
		}catch(DigitollException ex){
			log.fatal(STRINGS[1], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			result = null;
		}
		return result;
	}
	
	
	public static boolean addIPv4Country(ServletRequest request
			, String ipStart, String ipEnd, String ipLen, String rgnCode, String ctrCode
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
		ActionErrors errors = new ActionErrors();
		
	    boolean resultBool= true;
	    String result="";
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);

				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.addIPv4Country(ipStart, ipEnd
					, Short.parseShort(ipLen), rgnCode, ctrCode);
			
		}catch(DigitollException ex){
			if(ex.getMessage().indexOf(STRINGS[2]) >= 0){
        		errors.add(STRINGS[108], new ActionMessage(STRINGS[51], ipStart, ipEnd));
        		request.setAttribute(STRINGS[99], errors);
        		return false;
			}
			log.fatal(STRINGS[14], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		
		if(!result.equals("")){
    		errors.add(STRINGS[61], new ActionMessage(STRINGS[150], ipStart+"-"
    				+ipEnd, result));
    		request.setAttribute(STRINGS[99], errors);
    		resultBool=false;
		}
		
		return resultBool;
	}
	
	public static boolean mergeIPv4Country(ServletRequest request
			, String ipStart, String ipEnd, String ipLen, String rgnCode, String ctrCode
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
		ActionErrors errors = new ActionErrors();
		
	    boolean resultBool= true;
	    String result="";
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);

				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.mergeIPv4Country(ipStart, ipEnd
					, Short.parseShort(ipLen), rgnCode, ctrCode);
			
		}catch(DigitollException ex){
			if(ex.getMessage().indexOf(STRINGS[36]) >= 0){
        		errors.add(STRINGS[61], new ActionMessage(STRINGS[172], ipStart, ipEnd));
        		request.setAttribute(STRINGS[99], errors);
        		return false;
			}
			log.fatal(STRINGS[155], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		
		if(!result.equals("")){
    		errors.add(STRINGS[61], new ActionMessage(STRINGS[136], ipStart+"-"
    				+ipEnd, result));
    		request.setAttribute(STRINGS[99], errors);
    		resultBool=false;
		}
		
		return resultBool;
	}
	
	
	public static boolean updateIPv4Country(ServletRequest request
			, String ipOldStart, String ipOldEnd
			, String ipStart, String ipEnd, String ipLen, String rgnCode, String ctrCode
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
		ActionErrors errors = new ActionErrors();
		
	    boolean resultBool= true;
	    String result="";
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.updateIPv4Country(ipOldStart, ipOldEnd
					, ipStart, ipEnd, Short.parseShort(ipLen), rgnCode, ctrCode);
			
		}catch(DigitollException ex){
			if(ex.getMessage().indexOf(STRINGS[36]) >= 0){
        		errors.add(STRINGS[61], new ActionMessage(STRINGS[172], ipStart, ipEnd));
        		request.setAttribute(STRINGS[99], errors);
        		return false;
			}
			if(ex.getMessage().indexOf(STRINGS[89]) >= 0){
        		errors.add(STRINGS[61], new ActionMessage(STRINGS[143], ipOldStart, ipOldEnd));
        		request.setAttribute(STRINGS[99], errors);
        		return false;
			}
			log.fatal(STRINGS[81], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		
		if(!result.equals("")){
    		errors.add(STRINGS[61], new ActionMessage(STRINGS[136], ipStart+"-"
    				+ipEnd, result));
    		request.setAttribute(STRINGS[99], errors);
    		resultBool=false;
		}
		
		return resultBool;
	}
	
	public static boolean updateAllIPv4Country(ServletRequest request
			, String IPv4CountryWhere, String rgnCode, String ctrCode
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
		ActionErrors errors = new ActionErrors();
		
	    
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[68]);
			if(conn==null){
				log.fatal(STRINGS[79]);
				messages.add(STRINGS[74], new ActionMessage(STRINGS[117]));
				request.setAttribute(STRINGS[106], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			objIpv4CountryDao.updateAllIPv4Country(IPv4CountryWhere, rgnCode, ctrCode);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[13], ex);
			messages.add(STRINGS[162], new ActionMessage(STRINGS[20]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		return true;
	}
	
	public static boolean deleteIPv4Country(ServletRequest request
			, String ipStart, String ipEnd
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			objIpv4CountryDao.deleteIPv4Country(ipStart, ipEnd);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[0], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		return true;
	}
	
	public static boolean deleteAllIPv4Country(ServletRequest request
			, String IPv4CountryWhere
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			objIpv4CountryDao.deleteAllIPv4Country(IPv4CountryWhere);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[141], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		return true;
	}
	
	public static String getWhereStr(
			   String ipStartList
			 , String ipEndList
			 , String ipStartOp
			 , String ipStartFrom
			 , String ipStartTo
			 , String ipEndOp
			 , String ipEndFrom
			 , String ipEndTo
			 , String ipLenOp
			 , String ipLenFrom
			 , String ipLenTo
			 , String countryOp
			 , String countryFrom
			 , String countryTo
			 , String regionOp
			 , String regionFrom
			 , String regionTo
			 , String dateOp
			 , String dateFrom
			 , String dateTo
			   ){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    String where = STRINGS[151];
		
		// without any filter the default clause is returned
		if(ipStartList.equals("")&&ipEndList.equals("")&&ipStartOp.equals("")&&ipEndOp.equals("")
				&&ipLenOp.equals("")&&countryOp.equals("")&&regionOp.equals("")&&dateOp.equals("")){
			return where;
		}
		where = "";
		String rangeWhere = "";
		
		//************************************* Start ********************************
		if(!ipStartList.equals("")){
			String ipStarts[] = ipStartList.split(",");
			String ipEnds[] = ipEndList.split(",");
			int tooLoop = ipStarts.length;
			if(tooLoop > ipEnds.length){
				tooLoop = ipEnds.length;
			}
			for(int i=0; i<tooLoop;i++){
				String rangePart = STRINGS[104]+ipStarts[i].replace("\\", "\\\\").replace("'", "''")+STRINGS[59]+ipEnds[i].replace("\\", "\\\\").replace("'", "''")+STRINGS[131];
				if(rangeWhere.equals("")){
					rangeWhere = rangePart;
				}else{
					rangeWhere = rangeWhere+STRINGS[169]+rangePart;
				}
			}
			rangeWhere = "("+rangeWhere+")";
		}
		
		String ipStartPart = "";
		if(!ipStartOp.equals("")){
			String op = Routine.getOP(STRINGS[16], ipStartOp, STRINGS[103]+ipStartFrom+STRINGS[152]
					, STRINGS[105]+ipStartTo+STRINGS[159]);
			ipStartPart = "" + op + "";
		}
		if(!ipStartPart.equals("")){
			if(where.equals("")){
				where = ipStartPart;
			}else{
				where = where+STRINGS[29]+ipStartPart;
			}
		}
		
		String ipEndPart = "";
		if(!ipEndOp.equals("")){
			String op = Routine.getOP(STRINGS[121], ipEndOp, STRINGS[105]+ipEndFrom+STRINGS[159]
					, STRINGS[105]+ipEndTo+STRINGS[159]);
			ipEndPart = "" + op + "";
		}
		if(!ipEndPart.equals("")){
			if(where.equals("")){
				where = ipEndPart;
			}else{
				where = where+STRINGS[119]+ipEndPart;
			}
		}
		
		String ipLenPart = "";
		if(!ipLenOp.equals("")){
			String op = Routine.getOP(STRINGS[77], ipLenOp, ipLenFrom, ipLenTo);
			ipLenPart = "" + op + "";
		}
		if(!ipLenPart.equals("")){
			if(where.equals("")){
				where = ipLenPart;
			}else{
				where = where+STRINGS[119]+ipLenPart;
			}
		}
		
		String countryPart = "";
		if(!countryOp.equals("")){
			String op = Routine.getOP(STRINGS[31], countryOp, countryFrom, countryTo);
			countryPart = "" + op + "";
		}
		if(!countryPart.equals("")){
			if(where.equals("")){
				where = countryPart;
			}else{
				where = where+STRINGS[119]+countryPart;
			}
		}
		
		String regionPart = "";
		if(!regionOp.equals("")){
			String op = Routine.getOP(STRINGS[85], regionOp, regionFrom, regionTo);
			regionPart = "" + op + "";
		}
		if(!regionPart.equals("")){
			if(where.equals("")){
				where = regionPart;
			}else{
				where = where+STRINGS[119]+regionPart;
			}
		}
		
		String datePart = "";
		if(!dateOp.equals("")){
			String op = Routine.getOP(STRINGS[93], dateOp, dateFrom, dateTo);
			datePart = "" + op + "";
		}
		if(!datePart.equals("")){
			if(where.equals("")){
				where = datePart;
			}else{
				where = where+STRINGS[119]+datePart;
			}
		}
		
		if(!rangeWhere.equals("")){
			if(where.equals("")){
				where = rangeWhere;
			}else{
				where = rangeWhere+STRINGS[167]+where+"";
			}
		}
		
		return where;
	}
	
	public static ArrayList<IPv4Country> getIPv4CountryList(ServletRequest request
			, String IPv4CountryWhere, String orderBy, String startNum
			){
		return getIPv4CountryList(request, STRINGS[161], IPv4CountryWhere, orderBy, startNum);
	}
	
	public static ArrayList<IPv4Country> getIPv4CountryList(ServletRequest request
			, String allRecField, String IPv4CountryWhere, String orderBy, String startNum
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    ArrayList<IPv4Country> IPv4CountryList = null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			IPv4CountryList = objIpv4CountryDao.getIPv4CountryList(allRecField, IPv4CountryWhere, orderBy, startNum);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[21], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			IPv4CountryList = null;
		}
		return IPv4CountryList;
	}
	
	public static ArrayList<IPv4Country> getIPv4CountryList(ServletRequest request
			, String IPv4CountryWhere, String orderBy, String orderDir, String startNumStr, String recNumStr
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    ArrayList<IPv4Country> IPv4CountryList = null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();

			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			IPv4CountryList = objIpv4CountryDao.getIPv4CountryList(IPv4CountryWhere, orderBy, orderDir
					, Integer.parseInt(startNumStr), Integer.parseInt(recNumStr));
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[130], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			IPv4CountryList = null;
		}
		return IPv4CountryList;
	}
	
	public static int getAllCount(ServletRequest request
			, String IPv4CountryWhere
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    int result = 0;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return 0;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.getAllCount( IPv4CountryWhere);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[124], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			result=0;
		}
		
		return result;
	}
	
	public static ArrayList<Country> getCountryList(ServletRequest request
			, String countryKey
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    ArrayList<Country> CountryList = null;
	    Hashtable<String,Country> countryTbl = new Hashtable<String,Country>();
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			CountryList = objIpv4CountryDao.getCountryList(countryKey, countryTbl);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[116], ex);
			messages.add(STRINGS[168], new ActionMessage(STRINGS[70]));
			request.setAttribute(STRINGS[99], messages);
			return null;
		}
		request.setAttribute(STRINGS[30], countryTbl);
		return CountryList;
	}
	
	public static String getCountryName(ServletRequest request
			, String country_code
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    String result = "";
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.getCountryName(country_code);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[80], ex);
			messages.add(STRINGS[168], new ActionMessage(STRINGS[70]));
			request.setAttribute(STRINGS[99], messages);
			result=null;
		}
		return result;
	}
	
	public static Country getCountryByCode(ServletRequest request
			, String country_code
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    Country result = null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.getCountryByCode(country_code);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[153], ex);
			messages.add(STRINGS[146], new ActionMessage(STRINGS[134]));
			request.setAttribute(STRINGS[99], messages);
			result=null;
		}
		return result;
	}
	
	public static Country getCountryByName(ServletRequest request
			, String country_name
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    Country result = null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.getCountryByName(country_name);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[132], ex);
			messages.add(STRINGS[168], new ActionMessage(STRINGS[70]));
			request.setAttribute(STRINGS[99], messages);
			result=null;
		}
		return result;
	}
	
	public static RegionInfo getRegionByName(ServletRequest request
			, String country_id, String region_name
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    RegionInfo result = null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			result=objIpv4CountryDao.getRegionByName(country_id, region_name);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[25], ex);
			messages.add(STRINGS[47], new ActionMessage(STRINGS[18]));
			request.setAttribute(STRINGS[99], messages);
			result=null;
		}
		return result;
	}
	
	public static boolean setAnomalyTAParamList(ServletRequest request, String countryCode){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
		ArrayList<ReportDef> paramList = new ArrayList<ReportDef>();	
		String countryName = getCountryName(request, countryCode);
		
		paramList.add(new ReportDef(0, STRINGS[38]
				, STRINGS[43] + countryName + STRINGS[39]));
		paramList.add(new ReportDef(0, STRINGS[62], STRINGS[166]
				+ countryCode + STRINGS[115]));
		DeviceGroupLogic.addAnomalyTAParamList(request, paramList);
		request.setAttribute(STRINGS[12], paramList);
		return true;
	}
	
	public static boolean rebuildIPv4Country_Memo(ServletRequest request){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
    
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			objIpv4CountryDao.rebuildIPv4Country_Memo();
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[91], ex);
			messages.add(STRINGS[161], new ActionMessage(STRINGS[88]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		return true;
	}
	
	public static boolean mergeIPv4Region(ServletRequest request
			, String ctrCode, String regionCode
			){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
    
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return false;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			objIpv4CountryDao.mergeIPv4Region(ctrCode, regionCode);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[100], ex);
			messages.add(STRINGS[129], new ActionMessage(STRINGS[69]));
			request.setAttribute(STRINGS[99], messages);
			return false;
		}
		return true;
	}
	
	public static ArrayList<IpRange> getIPv4RegionList(ServletRequest request
			, String countryId, String regionId, String orderBy, String lastDate){
		//****************************** variable ***********************************
		ActionMessages messages = new ActionMessages();
	    ArrayList<IpRange> regionList = null;
		try{
			IPv4CountryDao objIpv4CountryDao = new IPv4CountryDao();
			
			Connection conn = (Connection) request.getAttribute(STRINGS[95]);
			if(conn==null){
				log.fatal(STRINGS[163]);
				messages.add(STRINGS[24], new ActionMessage(STRINGS[15]));
				request.setAttribute(STRINGS[99], messages);
				return null;
			}
			objIpv4CountryDao.setDataSourceConnection(conn);
			regionList = objIpv4CountryDao.getIPv4RegionList(countryId, regionId, orderBy, lastDate);
			
		}catch(DigitollException ex){
			log.fatal(STRINGS[34], ex);
			messages.add(STRINGS[63], new ActionMessage(STRINGS[165]));
			request.setAttribute(STRINGS[99], messages);
			regionList = null;
		}
		return regionList;
	}
	
}
