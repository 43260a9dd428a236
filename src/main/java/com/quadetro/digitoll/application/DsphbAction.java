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
		String data = "";
		int dataLength = "".length();
		char partLength = '\u000f';
		int pos = -1;
		while (true)
		{
			pos++;
			decoded[count++] = decode(data.substring(pos, pos + partLength), 91);
			if ((pos += partLength) >= dataLength) { break; }
			partLength = data.charAt(pos);
		}

		data = "";
		dataLength = "".length();
		partLength = '\u0007';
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
			arrParamId		= searchParam.split("", 4);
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
					else { searchSipList = searchSipList + "" + searchSip; }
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
		if (accessResult && ((deviceGroupId == null) || (deviceGroupId.equals(""))))	{ deviceGroupId = ""; }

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
		if (accessResult && ((deviceGroupId == null) || (deviceGroupId.equals(""))))	{ deviceGroupId = ""; }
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
		if (!accessResult && ((deviceGroupId == null) || (deviceGroupId.equals(""))))	{ deviceGroupId = ""; }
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
			String []sip = searchApplicationId.split("");
			for(int i = 0; i < sip.length; i++)
			{
				if(temp.equals(""))	temp = lookupStrings[58] + sip[i];
				else 				temp = temp + lookupStrings[2] + sip[i];
			}
			temp = "" + temp + "";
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
			whereStr = whereStr.equals("") ? temp : temp + lookupStrings[26] + whereStr + "";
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
