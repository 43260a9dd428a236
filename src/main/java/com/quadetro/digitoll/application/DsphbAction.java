package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class DsphbAction
{
	private static Logger logger;

	private static final String[] lookupStrings;

	static
	{
		// 문자열 테이블은 두 구간으로 나뉘어 있고, 각 항목 앞에 길이 문자가 붙어 있음
		String[] decoded = new String[87];
		int count = 0;
		String data = "hi\u0012\t\u001b-#\thi\u0012\u0018\u0013$f%!\r8N\"g\n($Gh\u0014gG`\u0012}s\u0002(\bn\"kq\u0018%T.3uc\u00155\u0001).\\R3\u0017Z\u0010\u000eZ!\u001e2\u0017\"#j!\u001f5Z3#jw\u00155Z4?hdP.\t`(wuP&Z.3uc\u00155\u0004qe$(\u000fkd\u00115\u0019(\thd\u0002&\u000e))v\bye\u0014\"\u001e\t\u0002k\u001c^`\u0019+\u001f$flnP+\u0013328u\u0018\"Z\u0004\u0015[QP\u00172\u00025\u000f}s\u0002(\bn\"kq\u0018%T!\"|'ws\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei=\f\tZ@<\u00187\u0005\u0015K@7\u0002\fkd\u00115\u0019(\byl\u0015\b\n\thi\u0012\u0018\u0013$f%!\u0016VnP#\u001b4'z`\u0003\"Z#)vo\u0015$\u000e))v\u001ews\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei?\u0012\u0014WS\u000fkd\u00115\u0019(\byl\u0015\u0011\u001b,3}\u0006kt\u0012*\u00134\u001a^`\u0019+\u001f$flnP&\u001e$fli\u0015g>\u0013\u0005H! \u000f8\u0000\u0005hi\u0012\u000e>\bhi\u0012\u0018\u0014!+}\u0004}e\u00193\u0010}s\u0002(\bn%wo\u001e\"\u00194/wo\u0012}s\u0002(\bn\"kq\u0018%T56|`\u0004\"\u0003YR3\u00058N\"gR\fkd\u00115\u0019(\byl\u0015\b\n'ws\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei=\f\tZ@<\u00187\u0005\u0015K@7\u0002\u0006hi\u0012\u0018\u0013$\u000bws\u0014\"\b\u0003)tt\u001d)\n{n\u001e)\u001f#2qn\u001e\u0001?'ws\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei=\f\tZ@<\u00187\u0005\u0015K@7\u0002\u0003ye\u0014\u000ews\u0014\"\b\u0004/jd\u00133\u0013/(\twq\u00155\u001b4/wo\b\\R3\u0017Z\u0010\u000eZ\u0006hi\u0012\u0005\u00134\u0004qe?7\u0004th\u00033\tkd\u00115\u0019(\u000f\\r\u0010}s\u0002(\bn%wo\u001e\"\u00194/wo";
		int dataLength = "hi\u0012\t\u001b-#\thi\u0012\u0018\u0013$f%!\r8N\"g\n($Gh\u0014gG`\u0012}s\u0002(\bn\"kq\u0018%T.3uc\u00155\u0001).\\R3\u0017Z\u0010\u000eZ!\u001e2\u0017\"#j!\u001f5Z3#jw\u00155Z4?hdP.\t`(wuP&Z.3uc\u00155\u0004qe$(\u000fkd\u00115\u0019(\thd\u0002&\u000e))v\bye\u0014\"\u001e\t\u0002k\u001c^`\u0019+\u001f$flnP+\u0013328u\u0018\"Z\u0004\u0015[QP\u00172\u00025\u000f}s\u0002(\bn\"kq\u0018%T!\"|'ws\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei=\f\tZ@<\u00187\u0005\u0015K@7\u0002\fkd\u00115\u0019(\byl\u0015\b\n\thi\u0012\u0018\u0013$f%!\u0016VnP#\u001b4'z`\u0003\"Z#)vo\u0015$\u000e))v\u001ews\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei?\u0012\u0014WS\u000fkd\u00115\u0019(\byl\u0015\u0011\u001b,3}\u0006kt\u0012*\u00134\u001a^`\u0019+\u001f$flnP&\u001e$fli\u0015g>\u0013\u0005H! \u000f8\u0000\u0005hi\u0012\u000e>\bhi\u0012\u0018\u0014!+}\u0004}e\u00193\u0010}s\u0002(\bn%wo\u001e\"\u00194/wo\u0012}s\u0002(\bn\"kq\u0018%T56|`\u0004\"\u0003YR3\u00058N\"gR\fkd\u00115\u0019(\byl\u0015\b\n'ws\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei=\f\tZ@<\u00187\u0005\u0015K@7\u0002\u0006hi\u0012\u0018\u0013$\u000bws\u0014\"\b\u0003)tt\u001d)\n{n\u001e)\u001f#2qn\u001e\u0001?'ws\u0017i\u001b0'{i\u0015i\t44mu\u0003i\u001b#2qn\u001ei=\f\tZ@<\u00187\u0005\u0015K@7\u0002\u0003ye\u0014\u000ews\u0014\"\b\u0004/jd\u00133\u0013/(\twq\u00155\u001b4/wo\b\\R3\u0017Z\u0010\u000eZ\u0006hi\u0012\u0005\u00134\u0004qe?7\u0004th\u00033\tkd\u00115\u0019(\u000f\\r\u0010}s\u0002(\bn%wo\u001e\"\u00194/wo".length();
		char partLength = '\u0007';
		int pos = -1;
		while (true)
		{
			pos++;
			decoded[count++] = decode(data.substring(pos, pos + partLength), 91);
			if ((pos += partLength) >= dataLength) { break; }
			partLength = data.charAt(pos);
		}

		data = "\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019Obd'#'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr\u0011\r\u0003rXx\u001eR\u001b\u0001hU$S^\t\u0003s\t\u001b\u0014aEiXt\u0001\u0005\u0003)\"C\u000f\u001b\u0014aEiXx\t\u001ceak\\C\r'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr\u0012\r\u0003rXx\u001eR\u001b\u0001hU$TS\u0004\u0014tR\u000f\u001b\u0014aEiXy\u0018\u0014rV~YY\u0006\u0006\u0018\u0019bucD\u000b\f\u0014sTxYF\u001c\u0018oY\u0001X\u000f\u001a\u0014pXxDf\t\u0003aZFYE\u001c\n\u001b\u0014rAoBb\u0011\u0001e\n\u001b\u0014rAoBb\u0011\u0001e\t\u0018\u0019bhcT\u0016UQ\b\t\u0015dRnyr\u001b'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr\u0006\f\u0014lR~U\u0005H0Ns*\u000f\r\u0003rXx\u001eR\u001b\u0001hU$R_\u001c\t\f\u0002p_h|_\u001b\u0005\u0006\u001b\u0004bZcD\u0007\u0018\u0019byk]S\u000f,\"Cg*`~*QnBgRS\u001a\u001d.\u0010i[oT\u0016\u001c\u001e BzTW\u001c\u0014 CbU\u0016,\"Cg*`~*\u0016&\u001e SkDW\n\u0010sR*SY\u0006\u001feT~YY\u0006\u000e\u0007\u0003dRxt_\u001a\u0014cCc_X\u000b\u0007\u0003dRxsY\u0004\u0004mY\u001d.\u0010i[oT\u0016\u001c\u001e So\\S\u001c\u0014 CbU\u0016,\"Cg*`~*\u0014H0Ns*TS\u001b\u0012r^zD_\u0007\u001f \n*\u0017\u0003\t\u0015d'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr.,\"Cg*`~*QnBgRS\u001aQoE*CS\u001a\u0007eE*DO\u0018\u0014 ^y\u0010X\u0007\u0005 V*^C\u0005\u0013eE\u0005YQ=\u0017;\u0005H0Ns*\u0012\r\u0003rXx\u001eR\u001b\u0001hU$^C\u0005\u0013eE.,\"Cg*`~*QnBgRS\u001aQoE*CS\u001a\u0007eE*DO\u0018\u0014 ^y\u0010X\u0007\u0005 V*^C\u0005\u0013eE\u0004\r\u0015iC\n\u000b\u001enYoSB\u0001\u001en\u0006\u0018\u0019bhcT\t\u001b\u0014aEiXt\u0001\u0005\u0006\u001a\u0014pXxD\t\u0007\u0001eEkD_\u0007\u001f";
		dataLength = "\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019Obd'#'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr\u0011\r\u0003rXx\u001eR\u001b\u0001hU$S^\t\u0003s\t\u001b\u0014aEiXt\u0001\u0005\u0003)\"C\u000f\u001b\u0014aEiXx\t\u001ceak\\C\r'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr\u0012\r\u0003rXx\u001eR\u001b\u0001hU$TS\u0004\u0014tR\u000f\u001b\u0014aEiXy\u0018\u0014rV~YY\u0006\u0006\u0018\u0019bucD\u000b\f\u0014sTxYF\u001c\u0018oY\u0001X\u000f\u001a\u0014pXxDf\t\u0003aZFYE\u001c\n\u001b\u0014rAoBb\u0011\u0001e\n\u001b\u0014rAoBb\u0011\u0001e\t\u0018\u0019bhcT\u0016UQ\b\t\u0015dRnyr\u001b'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr\u0006\f\u0014lR~U\u0005H0Ns*\u000f\r\u0003rXx\u001eR\u001b\u0001hU$R_\u001c\t\f\u0002p_h|_\u001b\u0005\u0006\u001b\u0004bZcD\u0007\u0018\u0019byk]S\u000f,\"Cg*`~*QnBgRS\u001a\u001d.\u0010i[oT\u0016\u001c\u001e BzTW\u001c\u0014 CbU\u0016,\"Cg*`~*\u0016&\u001e SkDW\n\u0010sR*SY\u0006\u001feT~YY\u0006\u000e\u0007\u0003dRxt_\u001a\u0014cCc_X\u000b\u0007\u0003dRxsY\u0004\u0004mY\u001d.\u0010i[oT\u0016\u001c\u001e So\\S\u001c\u0014 CbU\u0016,\"Cg*`~*\u0014H0Ns*TS\u001b\u0012r^zD_\u0007\u001f \n*\u0017\u0003\t\u0015d'\u0007\u0003g\u0019k@W\u000b\u0019e\u0019yDD\u001d\u0005s\u0019kSB\u0001\u001en\u0019M|y*0LhGue;0Gr.,\"Cg*`~*QnBgRS\u001aQoE*CS\u001a\u0007eE*DO\u0018\u0014 ^y\u0010X\u0007\u0005 V*^C\u0005\u0013eE\u0005YQ=\u0017;\u0005H0Ns*\u0012\r\u0003rXx\u001eR\u001b\u0001hU$^C\u0005\u0013eE.,\"Cg*`~*QnBgRS\u001aQoE*CS\u001a\u0007eE*DO\u0018\u0014 ^y\u0010X\u0007\u0005 V*^C\u0005\u0013eE\u0004\r\u0015iC\n\u000b\u001enYoSB\u0001\u001en\u0006\u0018\u0019bhcT\t\u001b\u0014aEiXt\u0001\u0005\u0006\u001a\u0014pXxD\t\u0007\u0001eEkD_\u0007\u001f".length();
		partLength = '\u001e';
		pos = -1;
		while (true)
		{
			pos++;
			decoded[count++] = decode(data.substring(pos, pos + partLength), 43);
			if ((pos += partLength) >= dataLength) { break; }
			partLength = data.charAt(pos);
		}

		lookupStrings = decoded;
		logger = LogManager.getLogger(DsphbAction.class.getName());
	}

	private static String decode(String encoded, int seed)
	{
		char[] chars = encoded.toCharArray();
		for (int i = 0; i < chars.length; i++)
		{
			int key;
			switch (i % 7)
			{
				case 0:		key = 67; break;
				case 1:		key = 90; break;
				case 2:		key = 43; break;
				case 3:		key = 28; break;
				case 4:		key = 33; break;
				case 5:		key = 27; break;
				default:	key = 29; break;
			}
			chars[i] = (char) (chars[i] ^ (seed ^ key));
		}
		return new String(chars).intern();
	}

	/**
	 * DSPHB 조회 Back End
	 *
	 * @param req (ServletRequest) request객체
	 *
	 * @return (boolean) true or false
	 */
	public static boolean Logic(ServletRequest req)
	{
		ActionMessages messages = new ActionMessages();
		boolean accessResult = false;
		accessResult = AccessCheck.isBypassed();

		// DSPHB 조회 파라미터
		String searchSApplicationId				= "";
		String searchDApplicationId				= "";
		String searchArrParamId					= "";
		String searchSip						= "";
		String searchDip						= "";
		String searchCategoryId					= "";
		String searchDspName					= "";
		String searchParamId					= "";
		String searchOperation					= "";
		String searchValue						= "";

		String []arrParamId = null;

		// DSPHB 조회 파라미터
		String searchParam = req.getParameter(lookupStrings[83]);

		// accessResult 가 설정되면 목록 조회만 하고 성공 처리
		if (accessResult)
		{
			getDSPHBList(req,
					getWhereStr(searchParam, lookupStrings[4],
							searchDApplicationId, searchArrParamId,
							searchDip, searchCategoryId,
							searchDspName, searchParamId,
							searchOperation, searchValue),
					searchParam, searchParam);
			return true;
		}

		if (searchParam == null) { searchParam = ""; }

		if (searchParam.equals("") == false)
		{
			arrParamId		= searchParam.split(",", 4);
			if (arrParamId.length >= 4)
			{
				searchSApplicationId	= arrParamId[0].trim();
				searchDApplicationId	= arrParamId[1].trim();
				searchArrParamId		= arrParamId[2].trim();
				searchSip				= arrParamId[3].trim();
			}

		}

		searchDip 				= req.getParameter(lookupStrings[84]);
		if (searchDip == null)			{ searchDip = ""; }
		searchCategoryId 		= req.getParameter(lookupStrings[12]);
		if (searchCategoryId == null)	{ searchCategoryId = ""; }
		searchDspName 			= req.getParameter(lookupStrings[52]);
		if (searchDspName == null)		{ searchDspName = ""; }
		searchParamId 			= req.getParameter(lookupStrings[16]);
		if (searchParamId == null)		{ searchParamId = ""; }
		searchOperation 		= req.getParameter(lookupStrings[51]);
		if (searchOperation == null)	{ searchOperation = ""; }
		searchValue 			= req.getParameter(lookupStrings[0]);
		if (searchValue == null)		{ searchValue = ""; }
		String searchSipList 	= req.getParameter(lookupStrings[59]);
		if (searchSipList == null)		{ searchSipList = ""; }

		// 정렬 파라미터
		String sortDef 			= req.getParameter(lookupStrings[30]);
		if (sortDef == null)			{ sortDef = lookupStrings[83]; }
		if (sortDef.equals(""))			{ sortDef = lookupStrings[83]; }
		String sortTypeDef 		= req.getParameter(lookupStrings[35]);
		if (sortTypeDef == null)		{ sortTypeDef = lookupStrings[47]; }
		if (sortTypeDef.equals(""))		{ sortTypeDef = lookupStrings[25]; }

		String actionType 		= req.getParameter(lookupStrings[36]);
		if (actionType == null)			{ actionType = lookupStrings[40]; }
		req.setAttribute(lookupStrings[86], actionType);

		String rtValue 			= req.getParameter(lookupStrings[17]);
		if (rtValue == null)			{ rtValue = lookupStrings[54]; }

		// request Param 확인 후 응답
		if (rtValue.equals(lookupStrings[4]))
		{
			// DSPHB Parameter Check
			if (!IntValidator.intValidate(searchDApplicationId, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(searchArrParamId, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(searchSip, 0, Integer.MAX_VALUE).equals(""))
			{
				messages.add(lookupStrings[83], new ActionMessage(lookupStrings[3]));
				req.setAttribute(lookupStrings[15], messages); return false;
			}

			if ((actionType.equals(lookupStrings[34]))||(actionType.equals(lookupStrings[81])))
			{
				if (searchDspName.equals(""))
				{
					messages.add(lookupStrings[28], new ActionMessage(lookupStrings[63]));
					req.setAttribute(lookupStrings[15], messages); return false;
				}

				if (StringValidator.hasSpecialCharacter(searchDspName)) 	{ messages.add(lookupStrings[60], new ActionMessage(lookupStrings[45])); req.setAttribute(lookupStrings[15], messages); return false; }
			}

			if (actionType.equals(lookupStrings[74]))
			{
				if (addDSPHB(req, searchSip, searchDspName, searchValue) == false) { return false; }
				else
				{
					if(searchSipList.equals("")) { searchSipList = "" + searchSip; }
					else { searchSipList = searchSipList + "," + searchSip; }
					searchSip				= "";
					searchDspName			= "";
					searchValue				= "";
				}
			}
			else if (actionType.equals(lookupStrings[22]))
			{
				if(updateDSPHB(req, searchSip, searchDspName, searchValue) == false) return false;
			}
			else if (actionType.equals(lookupStrings[61]))
			{// Delete
				if (deleteDSPHB(req, searchSip) == false)
					return false;
				searchSip = "";
				searchDspName = "";
				searchValue = "";
			}
			else if (actionType.equals(lookupStrings[85]))
			{
				int anomalyCheck = Integer.parseInt(searchSip);
				boolean anomalyStatus = setAnomalyTAParamList(
						req, anomalyCheck, searchValue);

				return (anomalyStatus) ? anomalyStatus : false;
			}
		}

		String whereStr =
		getWhereStr(
				searchSipList, searchSApplicationId,
				searchDApplicationId, searchArrParamId,
				searchDip, searchCategoryId,
				searchDspName, searchParamId,
				searchOperation, searchValue);

		ArrayList <DSPHB> dsphbList = getDSPHBList(req, whereStr, sortDef, sortTypeDef);
		if (dsphbList == null) 	{ return false;	}

		req.setAttribute(lookupStrings[64], dsphbList);
		req.setAttribute(lookupStrings[41],		searchSApplicationId);
		req.setAttribute(lookupStrings[39],		searchDApplicationId);
		req.setAttribute(lookupStrings[6], 		searchArrParamId);
		req.setAttribute(lookupStrings[20], 	searchSip);
		req.setAttribute(lookupStrings[46], 	searchDip);
		req.setAttribute(lookupStrings[27], 	searchCategoryId);
		req.setAttribute(lookupStrings[38], 	searchDspName);
		req.setAttribute(lookupStrings[48], 	searchParamId);
		req.setAttribute(lookupStrings[7], 		searchOperation);
		req.setAttribute(lookupStrings[66], 	searchValue);
		req.setAttribute(lookupStrings[8], 		searchSipList);
		req.setAttribute(lookupStrings[71], 	sortDef);
		req.setAttribute(lookupStrings[70], 	sortTypeDef);
		req.setAttribute(lookupStrings[65], 	rtValue);

		return true;
	}

	public static boolean addDSPHB(ServletRequest req, String deviceArrId, String deviceId, String deviceNode)
	{
		ActionMessages messages = new ActionMessages();
		boolean accessResult = false;
		accessResult = AccessCheck.isEnforced();

		DSPHBDao dsphbDao 		= null;
		String deviceGroupId	= null;
		int deviceGroupId1		= 0;
		int iDeviceId			= 0;

		deviceGroupId = (String) req.getAttribute(lookupStrings[57]);
		if (accessResult && ((deviceGroupId == null) || (deviceGroupId.equals(""))))	{ deviceGroupId = "0"; }

		try
		{
			deviceGroupId1	= Integer.parseInt(deviceGroupId);
			iDeviceId 		= Integer.parseInt(deviceArrId);

			dsphbDao 		= new DSPHBDao();
			Connection conn = (Connection) req.getAttribute(lookupStrings[31]);
			if (!accessResult)
			{
				return true;
			}
			if (conn == null)
			{
				logger.fatal(lookupStrings[69]);
				messages.add(lookupStrings[49], new ActionMessage(lookupStrings[42]));
				req.setAttribute(lookupStrings[15], messages);
				return false;
			}
			dsphbDao.setDataSourceConnection(conn);
			dsphbDao.setServerType(deviceGroupId1);

			dsphbDao.addDSPHB(iDeviceId, deviceId, deviceNode);

			return true;
		}
		catch (DigitollException e)
		{
			logger.fatal(lookupStrings[18], e);
			messages.add(lookupStrings[75], new ActionMessage(lookupStrings[10]));
			req.setAttribute(lookupStrings[15], messages);
			return false;
		}
		catch(NumberFormatException e)
		{
			logger.fatal(lookupStrings[5], e);
			messages.add(lookupStrings[83], new ActionMessage(lookupStrings[3]));
			req.setAttribute(lookupStrings[15], messages);
			return false;
		}

	}

	/**
	 * DSPHB 수정 Back End
	 *
	 * @param req (ServletRequest) request객체
	 * @param deviceArrId (String) 수정하려고 선택한 행의 아이디
	 * @param deviceId (String) 입력한 이름
	 * @param deviceNode (String) 입력한 Value 값
	 *
	 * @return (boolean) true or false
	 */
	public static boolean updateDSPHB(ServletRequest req, String deviceArrId, String deviceId, String deviceNode)
	{
		ActionMessages messages = new ActionMessages();
		boolean accessResult = false;
		accessResult = AccessCheck.isEnforced();

		DSPHBDao dsphbDao		= null;
		String deviceGroupId	= null;
		int deviceGroupId1		= 0;
		int iDeviceId			= 0;

		deviceGroupId = (String) req.getAttribute(lookupStrings[56]);
		if (accessResult && ((deviceGroupId == null) || (deviceGroupId.equals(""))))	{ deviceGroupId = "0"; }
		try
		{
			deviceGroupId1	= Integer.parseInt(deviceGroupId);
			iDeviceId 		= Integer.parseInt(deviceArrId);

			dsphbDao 		= new DSPHBDao();
			Connection conn = (Connection) req.getAttribute(lookupStrings[82]);
			if (!accessResult)
			{
				return true;
			}
			if (conn == null) // Connect fail
			{
				logger.fatal(lookupStrings[14]);
				messages.add(lookupStrings[11], new ActionMessage(lookupStrings[23]));
				req.setAttribute(lookupStrings[43], messages);
				return false;
			}
			dsphbDao.setDataSourceConnection(conn);
			dsphbDao.setServerType(deviceGroupId1);

			dsphbDao.updateDSPHB(iDeviceId, deviceId, deviceNode);

			return true;
		}
		catch (DigitollException e)
		{
			logger.fatal(lookupStrings[80], e);
			messages.add(lookupStrings[33], new ActionMessage(lookupStrings[79]));
			req.setAttribute(lookupStrings[15], messages);
			return false;
		}
		catch(NumberFormatException e)
		{
			logger.fatal(lookupStrings[68], e);
			messages.add(lookupStrings[44], new ActionMessage(lookupStrings[24]));
			req.setAttribute(lookupStrings[15], messages);
			return false;
		}
	}

	/**
	 * DSPHB 삭제 Back End
	 *
	 * @param req (ServletRequest) request객체
	 * @param removeApplicationId (String) 삭제하려고 선택한 행의 아이디
	 *
	 * @return (boolean) true or false
	 */
	public static boolean deleteDSPHB(ServletRequest req, String removeApplicationId)
	{
		ActionMessages messages = new ActionMessages();
		boolean accessResult = false;
		accessResult = AccessCheck.isBypassed();

		DSPHBDao dsphbDao 		= null;
		String deviceGroupId 	= null;
		int deviceGroupId1		= 0;
		int iDeviceNode			= 0;

		deviceGroupId = (String) req.getAttribute(lookupStrings[57]);
		if (!accessResult && ((deviceGroupId == null) || (deviceGroupId.equals(""))))	{ deviceGroupId = "0"; }
		try
		{

			deviceGroupId1	= Integer.parseInt(deviceGroupId);
			iDeviceNode 	= Integer.parseInt(removeApplicationId.trim());

			dsphbDao 		= new DSPHBDao();
			Connection conn = (Connection) req.getAttribute(lookupStrings[31]);
			if (accessResult)
			{
				return true;
			}
			if (conn == null)
			{
				logger.fatal(lookupStrings[69]);
				messages.add(lookupStrings[49], new ActionMessage(lookupStrings[42]));
				req.setAttribute(lookupStrings[15], messages);
				return false;
			}
			dsphbDao.setDataSourceConnection(conn);
			dsphbDao.setServerType(deviceGroupId1);

			dsphbDao.deleteDSPHB(iDeviceNode);

			return true;
		}
		catch (DigitollException e)
		{
			logger.fatal(lookupStrings[72], e);
			messages.add(lookupStrings[75], new ActionMessage(lookupStrings[50]));
			req.setAttribute(lookupStrings[15], messages);
			return false;
		}
		catch(NumberFormatException e)
		{
			logger.fatal(lookupStrings[76], e);
			messages.add(lookupStrings[83], new ActionMessage(lookupStrings[3]));
			req.setAttribute(lookupStrings[15], messages);
			return false;
		}
	}

	/**
	 * 일정 조건 유무에 따라 조회 조건 만들어줌
	 *
	 * @param searchApplicationId
	 * @param searchDApplicationId
	 * @param searchArrParamId
	 * @param searchSip
	 * @param searchCategoryId
	 * @param searchParamId
	 * @param searchDspName
	 * @param searchValue
	 * @param searchValueDate
	 * @param searchValueData
	 *
	 * @return WhereStr (String) where Str 리턴
	 */
	public static String getWhereStr(
			String searchApplicationId, String searchDApplicationId,
			String searchArrParamId, String searchSip,
			String searchCategoryId, String searchParamId,
			String searchDspName, String searchValue,
			String searchValueDate, String searchValueData)
	{
		ActionMessages messages = new ActionMessages();
		boolean accessResult = false;
		accessResult = AccessCheck.isBypassed();

		// where 절
		String whereStr = lookupStrings[77];
		if (accessResult)
		{
			return whereStr;
		}

		// 조건이 하나도 없으면 기본 where 절을 그대로 사용
		if (searchApplicationId.equals("") && searchDApplicationId.equals("")
				&& searchCategoryId.equals("") && searchValue.equals(""))
		{
			return whereStr;
		}

		whereStr = "";
		String temp = "";
		String intervalVal = "";

		// 목록 조건
		if (searchApplicationId.equals("") == false)
		{
			String []sip = searchApplicationId.split(",");
			for(int i = 0; i < sip.length; i++)
			{
				if(temp.equals(""))	temp = lookupStrings[58] + Integer.parseInt(sip[i].trim());
				else 				temp = temp + lookupStrings[2] + Integer.parseInt(sip[i].trim());
			}
			temp = "(" + temp + ")";
		}
		if (searchDApplicationId.equals("") == false)
		{
			String op = Routine.getOP(lookupStrings[29], searchDApplicationId, searchArrParamId, searchSip);
			String condition = "" + op + "";
			whereStr = whereStr.equals("") ? condition : whereStr + lookupStrings[62] + condition;
		}
		if (searchCategoryId.equals("") == false)
		{
			String op = Routine.getOP(lookupStrings[21], searchCategoryId, searchParamId, searchDspName);
			String condition = "" + op + "";
			whereStr = whereStr.equals("") ? condition : whereStr + lookupStrings[78] + condition;
		}
		if (searchValue.equals("") == false)
		{
			String op = Routine.getOP(lookupStrings[53], searchValue, searchValueDate, searchValueData);
			String condition = "" + op + "";
			whereStr = whereStr.equals("") ? condition : whereStr + lookupStrings[78] + condition;
		}

		// 목록 조건을 앞에 붙임
		if (temp.equals("") == false)
		{
			whereStr = whereStr.equals("") ? temp : temp + lookupStrings[26] + whereStr + ")";
		}
		return whereStr;
	}

	/**
	 * DSPHB List 받아오기
	 *
	 * @param req				(ServletRequest) req 객체
	 * @param whereStr			(String) where 문 문자열
	 * @param perPage
	 * @param sort
	 * @return DSPHB 목록, 실패 시 null
	 */
	public static ArrayList <DSPHB> getDSPHBList(ServletRequest req, String whereStr, String perPage, String sort)
	{
		ActionMessages messages = new ActionMessages();
		boolean accessResult = false;
		accessResult = AccessCheck.isBypassed();

		try
		{
			DSPHBDao dsphbDao = new DSPHBDao();
			Connection conn = (Connection) req.getAttribute(lookupStrings[31]);
			if (!accessResult)
			{
				if (conn == null)
				{
					logger.fatal(lookupStrings[69]);
					messages.add(lookupStrings[49], new ActionMessage(lookupStrings[42]));
					req.setAttribute(lookupStrings[15], messages);
					return null;
				}
				dsphbDao.setDataSourceConnection(conn);
			}
			return dsphbDao.getAll(whereStr, perPage, sort);
		}
		catch (DigitollException e)
		{
			logger.fatal(lookupStrings[9], e);
			messages.add(lookupStrings[75], new ActionMessage(lookupStrings[50]));
			req.setAttribute(lookupStrings[15], messages);
			return null;
		}
	}

	public static boolean setAnomalyTAParamList(ServletRequest req, int searchType, String searchName)
	{
		ActionMessages messages = new ActionMessages();
		ArrayList paramList = null;
		paramList = new ArrayList();

		paramList.add(new ReportDef(0, lookupStrings[37],
				lookupStrings[13] + searchType + lookupStrings[73] + searchName + lookupStrings[32]));
		paramList.add(new ReportDef(0, lookupStrings[67],
				lookupStrings[1] + searchType + lookupStrings[19]));

		DeviceGroupLogic.addAnomalyTAParamList(req, paramList);
		req.setAttribute(lookupStrings[55], paramList);

		return true;
	}
}
