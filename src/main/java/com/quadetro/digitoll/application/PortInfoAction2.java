package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class PortInfoAction2 {

	/**
	 ******************************************************************************
	 * 행위 내용 : 포트 정보 조회 로직 구현
	 * @param request 
	 * @return true: 성공, false: 실패<br>
	 ******************************************************************************
	 */
	public static boolean operateLogic(ServletRequest request) {
        ActionMessages errors = new ActionMessages();
        String searchPortNo = "";
        boolean bDebug = AccessCheck.isDebugMode();
        //--------------------[검색-부품조건]
        String searchTypeCode = "";
        String searchPortName = "";
        String searchPortFlag = "";
        String searchPortOption = "";
        String portParams = request.getParameter(strings[150]);
        if (!bDebug && portParams == null) portParams = "";
        String[] portParamNamesArr = portParams.split(",", 5);
        if (portParamNamesArr.length >= 5) {
        	searchPortNo = portParamNamesArr[0].trim();
        	searchTypeCode = portParamNamesArr[1].trim();
        	searchPortName = portParamNamesArr[2].trim();
        	searchPortFlag = portParamNamesArr[3].trim();
        	searchPortOption = portParamNamesArr[4].trim();
        }
        
        
        //--------------------[검색-서버조건]
        String searchServerType = "";
        String searchServerCode = "";
        String searchServerName = "";
        String searchServerDesc = "";
        String portStypeParams = request.getParameter(strings[104]);
        if (!bDebug && portStypeParams == null) portStypeParams = "";
        String[] portStypeParamNamesArr = portStypeParams.split(",", 4);
        if (portStypeParamNamesArr.length >= 4) {
        	searchServerType = portStypeParamNamesArr[0].trim();
        	searchServerCode = portStypeParamNamesArr[1].trim();
        	searchServerName = portStypeParamNamesArr[2].trim();
        	searchServerDesc = portStypeParamNamesArr[3].trim();
        }
        //--------------------[검색 - 포트]
        String searchPortType = request.getParameter(strings[0]);//포트타입
        if (!bDebug && searchPortType == null) searchPortType = "";
        String searchPortDirection = request.getParameter(strings[111]);//포트방향
        if (!bDebug && searchPortDirection == null) searchPortDirection = "";
        String searchPortSpeedType = request.getParameter(strings[59]);//포트속도
        if (!bDebug && searchPortSpeedType == null) searchPortSpeedType = "";
        String searchPortSrcIpParamNames = request.getParameter(strings[72]); // 출발지IP
        if (!bDebug && searchPortSrcIpParamNames == null) searchPortSrcIpParamNames = "";
        String searchPortDstIpParamNames = request.getParameter(strings[56]); // 목적지IP
        if (!bDebug && searchPortDstIpParamNames == null) searchPortDstIpParamNames = "";
        String searchPortSrcMacParamNames = request.getParameter(strings[120]); // 출발지맥
        if (!bDebug && searchPortSrcMacParamNames == null) searchPortSrcMacParamNames = "";
        String searchPortDstMacParamNames = request.getParameter(strings[15]); // 목적지맥
        if (!bDebug && searchPortDstMacParamNames == null) searchPortDstMacParamNames = "";
        String searchPortSrcPortParamNames = request.getParameter(strings[138]); // 출발지포트
        if (!bDebug && searchPortSrcPortParamNames == null) searchPortSrcPortParamNames = "";
        String searchPortDstPortParamNames = request.getParameter(strings[151]); // 목적지포트
        if (!bDebug && searchPortDstPortParamNames == null) searchPortDstPortParamNames = "";
        String searchPortProtocolParamNames = request.getParameter(strings[45]); // 프로토콜
        if (!bDebug && searchPortProtocolParamNames == null) searchPortProtocolParamNames = "";
        String searchPortTcpFlags = request.getParameter(strings[53]); // tcp플래스
        if (!bDebug && searchPortTcpFlags == null) searchPortTcpFlags = "";
        String searchPortInfinityDate = request.getParameter(strings[5]); // 한계굣값
        if (!bDebug && searchPortInfinityDate == null) searchPortInfinityDate = "";
        String searchPortFabId = request.getParameter(strings[132]); // 패브릭아이디
        if (!bDebug && searchPortFabId == null) searchPortFabId = "";
        String searchPortFabPortNo = request.getParameter(strings[144]);// 패브릭포트넘버
        if (!bDebug && searchPortFabPortNo == null) searchPortFabPortNo = "";
        String searchPortConnSlotParamNames = request.getParameter(strings[164]); // 슬롯
        if (!bDebug && searchPortConnSlotParamNames == null) searchPortConnSlotParamNames = "";
        String searchPortConnPortParamNames = request.getParameter(strings[92]); // 포트
        if (!bDebug && searchPortConnPortParamNames == null) searchPortConnPortParamNames = "";
        String searchPortBandwidth = request.getParameter(strings[148]); // 포트대역폭
        if (!bDebug && searchPortBandwidth == null) searchPortBandwidth = "";
        String searchPortOtherIdParamNames = request.getParameter(strings[97]); // 기타아이디1
        if (!bDebug && searchPortOtherIdParamNames == null) searchPortOtherIdParamNames = "";
        String searchPortOtherDate = request.getParameter(strings[37]); // 기타넘버2
        if (!bDebug && searchPortOtherDate == null) searchPortOtherDate = "";
        String searchPortOtherParamNames = request.getParameter(strings[114]); // 기타아이피
        if (!bDebug && searchPortOtherParamNames == null) searchPortOtherParamNames = "";
        String searchPortOtherValue = request.getParameter(strings[63]); // 기타아이피(value)
        if (!bDebug && searchPortOtherValue == null) searchPortOtherValue = "";
        String searchPortVlanStart = "";
        String searchPortVlanEnd = "";
        String searchPortVlanNtos = "";
        String searchPortUseFlag = "";
        String searchPortVlanId = request.getParameter(strings[42]); //Vlan아이디
        if (!bDebug && searchPortVlanId == null) searchPortVlanId = "";
        String[] searchPortVlanIdArr = searchPortVlanId.split(",", 5);
        if (searchPortVlanIdArr.length >= 5) {
        	searchPortVlanStart = searchPortVlanIdArr[0].trim();
        	searchPortVlanEnd = searchPortVlanIdArr[1].trim();
        	searchPortVlanNtos = searchPortVlanIdArr[2].trim();
        	searchPortUseFlag = searchPortVlanIdArr[3].trim();
        	searchPortVlanIdArr[4].trim();
        }
        
        String searchPortProvdate = request.getParameter(strings[94]); // 프로비전날자
        if (!bDebug && searchPortProvdate == null) searchPortProvdate = "";
        String searchPortProvUser = request.getParameter(strings[95]); // 프로비전사용자
        if (!bDebug && searchPortProvUser == null) searchPortProvUser = "";
        String searchPortDesc = request.getParameter(strings[60]);
        if (!bDebug && searchPortDesc == null) searchPortDesc = "";
        
        String sortType = strings[160];
        String sortTypeParam = request.getParameter(strings[156]);
        if (!bDebug && sortTypeParam == null) sortTypeParam = "0";
        
        sortType = request.getParameter(strings[64]);
        if (!bDebug && sortType == null) sortType = strings[70];
        
        String searchServerVer = request.getParameter(strings[93]);
        if (!bDebug && searchServerVer == null) searchServerVer = "";
        
        String server_name = request.getParameter(strings[74]);
        if (!bDebug && server_name == null) server_name = "";
        
        String pageNo = request.getParameter(strings[20]);
        if (!bDebug && (pageNo == null || pageNo.equals(""))) pageNo = strings[44];
        
        String searchSiteName = request.getParameter(strings[157]);
        if (!bDebug && (searchSiteName == null || searchSiteName.equals(""))) searchSiteName = strings[145];
        
        String actionMode = request.getParameter(strings[88]);
        if (!bDebug && (actionMode == null || actionMode.equals(""))) actionMode = strings[117];
        request.setAttribute(strings[34], actionMode);
        
        String palnumber = request.getParameter(strings[54]);
        if (!bDebug && (palnumber == null || palnumber.equals(""))) palnumber = strings[100];
        
        // 입력값 검증 후 포트 정보 추가/수정
        if (palnumber.equals(strings[35])) {
        	if (!IntValidator.intValidate(searchTypeCode, 0, 65535).equals("")
        			|| !IntValidator.intValidate(searchPortName, 0, 65535).equals("")
        			|| !IntValidator.intValidate(searchPortFlag, 0, 65535).equals("")
        			|| !IntValidator.intValidate(searchPortOption, 0, 65535).equals("")) {
        		errors.add(strings[152], new ActionMessage(strings[126]));
        		request.setAttribute(strings[25], errors);
        		return false;
        	}
        	if (!IntValidator.intValidate(sortTypeParam, 0, 1000).equals("")) {
        		errors.add(strings[9], new ActionMessage(strings[127]));
        		request.setAttribute(strings[50], errors);
        		return false;
        	}
        	if (!IntValidator.intValidate(sortType, 0, 9999).equals("")) {
        		errors.add(strings[21], new ActionMessage(strings[19]));
        		request.setAttribute(strings[50], errors);
        		return false;
        	}
        	if (actionMode.equals(strings[98]) || actionMode.equals(strings[24])) {
        		if (searchPortSpeedType.equals("")) {
        			errors.add(strings[85], new ActionMessage(strings[49]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortSpeedType)) {
        			errors.add(strings[161], new ActionMessage(strings[52]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortSrcMacParamNames)) {
        			errors.add(strings[118], new ActionMessage(strings[79]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortDstPortParamNames)) {
        			errors.add(strings[6], new ActionMessage(strings[107]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortInfinityDate)) {
        			errors.add(strings[96], new ActionMessage(strings[121]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortConnSlotParamNames)) {
        			errors.add(strings[80], new ActionMessage(strings[137]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortOtherIdParamNames)) {
        			errors.add(strings[77], new ActionMessage(strings[133]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortOtherValue)) {
        			errors.add(strings[46], new ActionMessage(strings[61]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (StringValidator.hasSpecialCharacter(searchPortDesc)) {
        			errors.add(strings[10], new ActionMessage(strings[48]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        		if (!IntValidator.intValidate(searchPortVlanEnd, 1, 10).equals("")
        				|| !IntValidator.intValidate(searchPortVlanNtos, 1, 10).equals("")) {
        			errors.add(strings[140], new ActionMessage(strings[84]));
        			request.setAttribute(strings[50], errors);
        			return false;
        		}
        	}
        	if (actionMode.equals(strings[47])) {
        		if (!addPortInfo(request, searchServerDesc, searchPortFlag, searchPortSpeedType, searchPortSrcMacParamNames
        				, searchPortDstPortParamNames, searchPortInfinityDate, searchPortConnSlotParamNames, searchPortOtherIdParamNames
        				, searchPortOtherValue, searchPortDesc, searchPortUseFlag)) return false;
        		searchServerVer = searchServerVer + (searchServerVer.equals("") ? "" : ",") + searchServerDesc;
        		server_name = server_name + (server_name.equals("") ? "" : ",") + searchPortFlag;
        		searchServerDesc = "";
        		searchPortFlag = "";
        		searchPortSpeedType = "";
        		searchPortSrcMacParamNames = "";
        		searchPortDstPortParamNames = "";
        		searchPortInfinityDate = "";
        		searchPortConnSlotParamNames = "";
        		searchPortOtherIdParamNames = "";
        		searchPortOtherValue = "";
        		searchPortDesc = "";
        		searchPortUseFlag = "";
        	} else if (actionMode.equals(strings[103])) {
        		if (!updatePortInfo(request, searchServerDesc, searchPortOption, searchServerName, searchPortFlag
        				, searchPortSpeedType, searchPortSrcMacParamNames, searchPortDstPortParamNames, searchPortInfinityDate
        				, searchPortConnSlotParamNames, searchPortOtherIdParamNames, searchPortOtherValue, searchPortDesc
        				, searchPortUseFlag)) return false;
        	} else if (actionMode.equals("delete")) {
        		if (!deletePortInfo(request, searchServerDesc, searchPortFlag)) return false;
        	}
        }
        // where 조건 생성
        String where;
        try {
        	where = getWhereStr(searchServerVer, server_name
        			, searchServerType, searchServerCode, searchServerName, searchPortNo
        			, searchTypeCode, searchPortName, searchPortType, searchPortDirection
        			, searchPortSpeedType, searchPortSrcIpParamNames, searchPortDstIpParamNames, searchPortSrcMacParamNames
        			, searchPortDstMacParamNames, searchPortSrcPortParamNames, searchPortDstPortParamNames, searchPortProtocolParamNames
        			, searchPortTcpFlags, searchPortInfinityDate, searchPortFabId, searchPortFabPortNo, searchPortConnSlotParamNames
        			, searchPortConnPortParamNames, searchPortBandwidth, searchPortOtherIdParamNames, searchPortOtherDate, searchPortOtherParamNames
        			, searchPortOtherValue, searchPortProvdate, searchPortProvUser, searchPortDesc
        			, searchPortVlanStart, searchPortVlanEnd, searchPortVlanNtos);
        } catch (Exception e) {
        	throw rethrowUnchecked(e);
        }
        // Port 정보 리스트 요청 
        ArrayList<PortInfo> pvlist = getPortInfoList(request, where, pageNo, searchSiteName, sortTypeParam, sortType);
        if (!bDebug) {
        	if (pvlist == null) return false;
        	request.setAttribute(strings[38], pvlist);
        }
        // Port 정보 리스트 카운트 요청
        int allCount = getAllCount(request, where);
        request.setAttribute(strings[18], (allCount+"")); // allCount
        request.setAttribute(strings[4], searchPortNo);
        request.setAttribute(strings[55], searchTypeCode);
        request.setAttribute(strings[122], searchPortName);
        request.setAttribute(strings[11], searchPortFlag);
        
        request.setAttribute(strings[69], searchServerType);
        request.setAttribute(strings[136], searchServerCode);
        request.setAttribute(strings[128], searchServerName);
        
        request.setAttribute(strings[32], searchPortType);
        request.setAttribute(strings[33], searchPortDirection);
        request.setAttribute(strings[78], searchPortSpeedType);
        request.setAttribute(strings[162], searchPortSrcIpParamNames);
        request.setAttribute(strings[76], searchPortDstIpParamNames);
        request.setAttribute(strings[1], searchPortSrcMacParamNames);
        request.setAttribute(strings[62], searchPortDstMacParamNames);
        request.setAttribute(strings[65], searchPortSrcPortParamNames);
        request.setAttribute(strings[12], searchPortDstPortParamNames);
        request.setAttribute(strings[123], searchPortProtocolParamNames);
        request.setAttribute(strings[130], searchPortTcpFlags);
        request.setAttribute(strings[27], searchPortInfinityDate);
        request.setAttribute(strings[163], searchPortFabId);
        request.setAttribute(strings[146], searchPortFabPortNo);
        request.setAttribute(strings[67], searchPortConnSlotParamNames);
        request.setAttribute(strings[71], searchPortConnPortParamNames);
        request.setAttribute(strings[3], searchPortBandwidth);
        request.setAttribute(strings[158], searchPortOtherIdParamNames);
        request.setAttribute(strings[17], searchPortOtherDate);
        request.setAttribute(strings[8], searchPortOtherParamNames);
        request.setAttribute(strings[57], searchPortOtherValue);
        request.setAttribute(strings[75], searchPortVlanStart);
        request.setAttribute(strings[165], searchPortVlanEnd);
        request.setAttribute(strings[139], searchPortVlanNtos);
        request.setAttribute(strings[116], searchPortUseFlag);
        request.setAttribute(strings[86], searchPortProvdate);
        request.setAttribute(strings[41], searchPortProvUser);
        
        request.setAttribute(strings[154], searchPortDesc);
        request.setAttribute(strings[9], sortTypeParam);

        request.setAttribute(strings[26], sortType);
        request.setAttribute(strings[135], searchServerVer);
        request.setAttribute(strings[39], server_name);
        request.setAttribute(strings[30], pageNo);
        request.setAttribute(strings[124], searchSiteName);
        request.setAttribute(strings[159], palnumber);
				       
     
        return true;
     }
	
	/**
	 ******************************************************************************
	 * 행위 내용 : 포트정보 조회
	 * @param request
	 * @param port_id
	 * @param server_type
	 * @return PortInfo
	 ******************************************************************************
	 */
	public static PortInfo getPortInfo(ServletRequest request, int port_id, short server_type) {
		ActionMessages errors = new ActionMessages();
        boolean bDebug = AccessCheck.isDebugMode();
		PortInfo pi = null;
		try {
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[31]);
			if (!bDebug)
			{
				if (conn == null)
	            {
	            	logger.fatal(strings[112]);
		            errors.add(strings[110],new ActionMessage(strings[66]));
		            request.setAttribute(strings[50],errors);
		            return pi;
	            }
				dao.setDataSourceConnection(conn);
			}
            pi = dao.getPortInfo(port_id, server_type);
		} catch (DigitollException e) {
			logger.fatal(strings[166],e);
            errors.add(strings[142],new ActionMessage(strings[16]));
            request.setAttribute(strings[50],errors);
            return null;
		}
		return pi;
	}
	
	/**
	 ******************************************************************************
	 * 행위 내용 : 포트정보 조회
	 * @param request
	 * @param value
	 * @return PortInfo
	 ******************************************************************************
	 */
	public static PortInfo getPortInfo(ServletRequest request, String value) {
		ActionMessages errors = new ActionMessages();
        boolean bDebug = AccessCheck.isDebugMode();
		PortInfo pi = null;
		try {
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[131]);
			if (!bDebug)
			{
				if (conn == null)
	            {
	            	logger.fatal(strings[115]);
		            errors.add(strings[106],new ActionMessage(strings[125]));
		            request.setAttribute(strings[50],errors);
		            return pi;
	            }
				dao.setDataSourceConnection(conn);
			}
            pi = dao.getPortInfo(value);
		} catch (DigitollException e) {
			logger.fatal(strings[83],e);
            errors.add(strings[129],new ActionMessage(strings[134]));
            request.setAttribute(strings[50],errors);
            return null;
		}
		return pi;
	}
	
	/**
	 ******************************************************************************
	 * 행위 내용 : 포트정보 생성
	 * @param request
	 * @param server_type
	 * @param server_code
	 * @param port_no
	 * @param port_type_code
	 * @param port_name
	 * @param port_desc
	 * @param server_name
	 * @param ne_extern_name
	 * @param category_id
	 * @param ne_intern_name
	 * @param use_flag
	 * @return true: 성공, false: 실패<br>
	 ******************************************************************************
	 */
	public static boolean addPortInfo(ServletRequest request, String server_type, String server_code, String port_no, String port_type_code, String port_name, String port_desc, String server_name, String ne_extern_name, String category_id, String ne_intern_name, String use_flag) {
		ActionMessages errors = new ActionMessages();
            boolean bDebug = AccessCheck.isDebugMode();
		String sServerVer = (String) request.getAttribute(strings[91]);
		if (!bDebug  && sServerVer == null) sServerVer = "0";
		try {
			int iServerVer =  Integer.parseInt(sServerVer); 
			short _server_type = Short.parseShort(server_type);
			int _server_code = Integer.parseInt(server_code);
			short _use_flag = Short.parseShort(use_flag);
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[131]);
			if (bDebug) return true;
			if (conn == null)
            {
            	logger.fatal(strings[115]);
	            errors.add(strings[106],new ActionMessage(strings[125]));
	            request.setAttribute(strings[50],errors);
	            return false;
            }
			dao.setDataSourceConnection(conn);
			dao.setServerType(iServerVer);
			dao.addPortInfo(_server_type, _server_code, port_no, port_type_code, port_name, port_desc, server_name, ne_extern_name, category_id, ne_intern_name, _use_flag);
		} catch (DigitollException e) {
            logger.fatal(strings[82],e);
            errors.add(strings[129],new ActionMessage(strings[147]));
            request.setAttribute(strings[50],errors);
            return false;
		} catch (NumberFormatException e1){
			logger.fatal(strings[51],e1);
			errors.add(strings[119],new ActionMessage(strings[89]));
            request.setAttribute(strings[50],errors);
            return false;
	    }
		return true;
	}
	
	/**
	 ******************************************************************************
	 * 행위 내용 : 포트 정보를 업데이트한다.
	 * @param request
	 * @param server_type
	 * @param server_code
	 * @param port_type_id
	 * @param port_id
	 * @param port_no
	 * @param port_type_code
	 * @param port_name
	 * @param port_desc
	 * @param server_name
	 * @param ne_extern_name
	 * @param category_id
	 * @param ne_intern_name
	 * @param use_flag
	 * @return true: 성공, false: 실패<br>
	 ******************************************************************************
	 */
	public static boolean updatePortInfo(ServletRequest request, String server_type, String server_code, String port_type_id, String port_id, String port_no, String port_type_code, String port_name, String port_desc, String server_name, String ne_extern_name, String category_id, String ne_intern_name, String use_flag) {
		ActionMessages errors = new ActionMessages();
            boolean bDebug = AccessCheck.checkNotDebugMode();
		String sServerVer = (String) request.getAttribute(strings[113]);
		if (bDebug  && sServerVer == null) sServerVer = "0";
		try {
			int iServerVer =  Integer.parseInt(sServerVer); 
			short _server_type = Short.parseShort(server_type);
			int _server_code = Integer.parseInt(server_code);
			short _port_type_id = Short.parseShort(port_type_id);
			int _port_id = Integer.parseInt(port_id);
			short _use_flag = Short.parseShort(use_flag);
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[131]);
			if (!bDebug) return true;
			if (conn == null)
            {
            	logger.fatal(strings[115]);
	            errors.add(strings[106],new ActionMessage(strings[125]));
	            request.setAttribute(strings[50],errors);
	            return false;
            }
			dao.setDataSourceConnection(conn);
			dao.setServerType(iServerVer);
			dao.updatePortInfo(_server_type, _server_code, _port_type_id, _port_id, port_no, port_type_code, port_name, port_desc, server_name, ne_extern_name, category_id, ne_intern_name, _use_flag);
		} catch (DigitollException e) {
            logger.fatal(strings[155],e);
            errors.add(strings[129],new ActionMessage(strings[58]));
            request.setAttribute(strings[50],errors);
            return false;
		} catch (NumberFormatException e1){
			logger.fatal(strings[153],e1);
			errors.add(strings[101],new ActionMessage(strings[89]));
            request.setAttribute(strings[50],errors);
            return false;
	    }
		return true;
	}
	
	/**
	 ******************************************************************************
	 * 행위 내용 : 포트정보 삭제
	 * @param request
	 * @param server_type
	 * @param port_id
	 * @return true: 성공, false: 실패<br>
	 ******************************************************************************
	 */
	public static boolean deletePortInfo(ServletRequest request, String server_type, String port_id) {
		ActionMessages errors = new ActionMessages();
        boolean bDebug = AccessCheck.isDebugMode();
		String sServerVer = (String) request.getAttribute(strings[91]);
		if (!bDebug && sServerVer == null) sServerVer = "0";
		try {
			int iServerVer =  Integer.parseInt(sServerVer); 
			short _server_type = Short.parseShort(server_type);
			
			int _port_id = Integer.parseInt(port_id.trim());
			
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[131]);
			if (bDebug) return true;
			if (conn == null)
            {
            	logger.fatal(strings[115]);
		        errors.add(strings[106],new ActionMessage(strings[125]));
		        request.setAttribute(strings[50],errors);
		        return false;
	        }
			dao.setDataSourceConnection(conn);
			dao.setServerType(iServerVer);
			dao.deletePortInfo(_port_id, _server_type);
		} catch (DigitollException e) {
            logger.fatal(strings[23],e);
            errors.add(strings[129],new ActionMessage(strings[141]));
            request.setAttribute(strings[50],errors);
            return false;
		} catch (NumberFormatException e1){
			logger.fatal(strings[22],e1);
			errors.add(strings[152],new ActionMessage(strings[89]));
            request.setAttribute(strings[50],errors);
            return false;
	    }
		return true;
	}
	
	/**
	 ******************************************************************************
	 * 행위 내용 : where 문 생성
	 * @param searchServerVer
	 * @param server_name
	 * @param searchServerType
	 * @param searchServerCode
	 * @param searchServerName
	 * @param searchPortNo
	 * @param searchTypeCode
	 * @param searchPortName
	 * @param searchPortType
	 * @param searchPortDirection
	 * @param searchPortSpeedType
	 * @param searchPortSrcIpParamNames
	 * @param searchPortDstIpParamNames
	 * @param searchPortSrcMacParamNames
	 * @param searchPortDstMacParamNames
	 * @param searchPortSrcPortParamNames
	 * @param searchPortDstPortParamNames
	 * @param searchPortProtocolParamNames
	 * @param searchPortTcpFlags
	 * @param searchPortInfinityDate
	 * @param searchPortFabId
	 * @param searchPortFabPortNo
	 * @param searchPortConnSlotParamNames
	 * @param searchPortConnPortParamNames
	 * @param searchPortBandwidth
	 * @param searchPortOtherIdParamNames
	 * @param searchPortOtherDate
	 * @param searchPortOtherParamNames
	 * @param searchPortOtherValue
	 * @param searchPortProvdate
	 * @param searchPortProvUser
	 * @param searchPortDesc
	 * @param searchPortVlanStart
	 * @param searchPortVlanEnd
	 * @param searchPortVlanNtos
	 * @return query where clause
	 * @throws Exception
	 ******************************************************************************
	 */
	public static String getWhereStr(String searchServerVer, String server_name, String searchServerType, String searchServerCode, String searchServerName, String searchPortNo, String searchTypeCode, String searchPortName, String searchPortType, String searchPortDirection, String searchPortSpeedType, String searchPortSrcIpParamNames, String searchPortDstIpParamNames, String searchPortSrcMacParamNames, String searchPortDstMacParamNames, String searchPortSrcPortParamNames, String searchPortDstPortParamNames, String searchPortProtocolParamNames, String searchPortTcpFlags, String searchPortInfinityDate, String searchPortFabId, String searchPortFabPortNo, String searchPortConnSlotParamNames, String searchPortConnPortParamNames, String searchPortBandwidth, String searchPortOtherIdParamNames, String searchPortOtherDate, String searchPortOtherParamNames, String searchPortOtherValue, String searchPortProvdate, String searchPortProvUser, String searchPortDesc, String searchPortVlanStart, String searchPortVlanEnd, String searchPortVlanNtos) throws Exception{
        boolean bDebug = AccessCheck.checkNotDebugMode();
        String where = strings[43];
        if (!bDebug) return where;
        // 검색 조건이 하나도 없으면 기본 조건 반환
        if (searchServerVer.equals("") && server_name.equals("") && searchServerType.equals("")
        		&& searchPortNo.equals("") && searchPortType.equals("") && searchPortSrcIpParamNames.equals("")
        		&& searchPortDstMacParamNames.equals("") && searchPortProtocolParamNames.equals("")
        		&& searchPortFabId.equals("") && searchPortConnPortParamNames.equals("")
        		&& searchPortOtherDate.equals("") && searchPortProvdate.equals("")
        		&& searchPortVlanStart.equals("")) return where;
        where = "";
        String tempWhere = "";
        if (!searchServerVer.equals("") || !server_name.equals("")) {
        	String[] searchServerVerArr = searchServerVer.split(",");
        	String[] serverNameArr = server_name.split(",");
            for (int j = 0; j < searchServerVerArr.length; j++) {
            	if (j >= serverNameArr.length)
            		break;
                tempWhere = tempWhere + (tempWhere.equals("") ? "" : strings[40]) + strings[108] + Integer.parseInt(serverNameArr[j].trim()) + strings[102] + Integer.parseInt(searchServerVerArr[j].trim()) + ")"; 
            }
            tempWhere = "(" + tempWhere + ")";
        }
        if(!searchServerType.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[13], searchServerType, searchServerCode, searchServerName) + "";
        	where = where + (where.equals("") ? "" : strings[14]) + sClause;
        }
        if(!searchPortNo.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[90], searchPortNo, searchTypeCode, searchPortName) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        // port info
        if(!searchPortType.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[73], searchPortType, searchPortDirection, searchPortSpeedType) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortSrcIpParamNames.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[99], searchPortSrcIpParamNames, searchPortDstIpParamNames, searchPortSrcMacParamNames) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortDstMacParamNames.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[28], searchPortDstMacParamNames, searchPortSrcPortParamNames, searchPortDstPortParamNames) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortProtocolParamNames.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[87], searchPortProtocolParamNames, searchPortTcpFlags, searchPortInfinityDate) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortFabId.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[68], searchPortFabId, searchPortFabPortNo, searchPortConnSlotParamNames) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortConnPortParamNames.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[2], searchPortConnPortParamNames, searchPortBandwidth, searchPortOtherIdParamNames) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortOtherDate.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[109], searchPortOtherDate, searchPortOtherParamNames, searchPortOtherValue) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortProvdate.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[36], searchPortProvdate, searchPortProvUser, searchPortDesc) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if(!searchPortVlanStart.equals(""))
        {
        	String sClause = "" + Routine.getOP(strings[7], searchPortVlanStart, searchPortVlanEnd, searchPortVlanNtos) + "";
        	where = where + (where.equals("") ? "" : strings[105]) + sClause;
        }
        if (tempWhere.equals("")) return where;
        if (where.equals("")) return tempWhere;
        return tempWhere + strings[29] + where + ")";
    }
	
	/**
	 ******************************************************************************
	 * 행위 내용 : Port 정보 리스트 조회
	 * @param request
	 * @param where
	 * @param pageNo
	 * @param sortFiled
	 * @param sortType
	 * @param listSize
	 * @return ArrayList<PortInfo>
	 ******************************************************************************
	 */
	public static ArrayList<PortInfo> getPortInfoList(ServletRequest request, String where, String pageNo, String sortFiled, String sortType, String listSize) {
		ArrayList<PortInfo> portInfoList = null;
		ActionMessages errors = new ActionMessages();
		boolean bDebug = AccessCheck.checkNotDebugMode();
		try {
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[131]);
			if (bDebug)
			{
				if (conn == null)
	            {
	            	logger.fatal(strings[115]);
		            errors.add(strings[106],new ActionMessage(strings[125]));
		            request.setAttribute(strings[50],errors);
		            return portInfoList;
	            }
				dao.setDataSourceConnection(conn);
			}
			portInfoList = dao.getPortInfoList(where, pageNo, sortFiled, Integer.parseInt(sortType), Integer.parseInt(listSize));
		} catch (DigitollException e) {
			logger.fatal(strings[143],e);
            errors.add(strings[129],new ActionMessage(strings[149]));
            request.setAttribute(strings[50],errors);
            return portInfoList;
		}
		return portInfoList;
	}
	
	/**
	 ******************************************************************************
	 * 행위 내용 : Port 정보 전체 카운트
	 * @param request
	 * @param where
	 * @return
	 ******************************************************************************
	 */
	public static int getAllCount(ServletRequest request, String where) {
		ActionMessages errors = new ActionMessages();
        boolean bDebug = AccessCheck.isDebugMode();
		int allCount = 0;
		try {
			PortInfoDao dao = new PortInfoDao();
			Connection conn = (Connection)request.getAttribute(strings[131]);
			if (bDebug) return allCount; // debug mode
			if (!bDebug  && conn == null)
            {
            	logger.fatal(strings[115]);
	            errors.add(strings[106],new ActionMessage(strings[125]));
	            request.setAttribute(strings[50],errors);
	            return 0;
            }
			dao.setDataSourceConnection(conn);
			allCount = dao.getAllCount(where);
		} catch (DigitollException e) {
			logger.fatal(strings[81],e);
            errors.add(strings[129],new ActionMessage(strings[134]));
            request.setAttribute(strings[50],errors);
            return 0;
		}
		return allCount;
	}
	
	// 검사 예외를 throws 선언 없이 그대로 다시 던진다
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static final String[] strings;
	private static Logger logger;
   static {
	 String[] string = new String[167];
	 int stringCounter = 0;
	  String stringExpression = "\u0019m\\%ze\\\u0002gO#Wlb\u000f\u000b\u000emN4kd\u007f\u001eaR9\u0016\u001azX!pbz\u0019W\\#mll\u0001WK2zy`\u0018\u0018\u0019m\\%zeF\u0007x\\4m^j\u0018~T4|[n\u0006}X\f\u0019m\\%ze_\u0005zI\u0018i\u000f\u000b|I6zf@\bbX4mdy\u000f'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\u000b\u0018aN<Fkn\t|R%\u001b\u0019m\\%zeA\u000fpI\u0016myn\tck2zy`\u0018^\\;lh\u0006\u0005n[$|y'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\n\u001agO#Wxb\bmO\f\u000b|I6zfY\u000fkI8k\u000b\u001azR#vn`\u0006WT3\u0005JIs\u00139\u0012\u0019m\\%zeN\u001e|\\4r[j\t|R%\u0013\u000fzO8k#\u007f\u0005zI>wk`DzX6}\u0016\u0019m\\%zeA\u000fpI\u0016myn\tck2zy`\u0018\b\u000bdQ\u0014vxa\u001e\u0017\u000fzO8k#\u007f\u0005zI>wk`Dx\\0|~f\u0010m\u000b\u0005zY2kN`\u0006}P9'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012*:gO#9da\fgO:xyf\u0005f\u001d#v-k\u000fdX#|-f\u0019(S8m-nJfH:{h}%,iT;|i/\u001eg\u001d3|aj\u001em\u001d#qh/\u001agO#9da\fgO:xyf\u0005f\u0004\u000flT#\u001e\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy\\_]%Z\b\u001aiZ2Jdu\u000f\u000f\u000b|I6zf@\bbX4mdy\u000f\r\u000b|I6zfP\u001cm^#v\u007f\u0005JGow1\u000b\u0005zY2kN`\u0006}P9\n\tgS9|n{\u0003gS\u000f\u0019m\\%ze\\\u0002gO#Wlb\u000f\u0014\u0019m\\%ze\\\u0002gO#Wlb\u000f^\\;lh\n\u000bkI>vcB\u0005lX\u0001[\b\tgP:|c{\u0019\u0016\u0019m\\%zeA\u000fpI\u0016myn\tck2zy`\u0018\f\u001agO#Pci\u0005DT$m\u000e\u001agO#Wxb\bmO\u001bp~{\u0004JGow\u0013\u0019m\\%zeL\u0005eP2wy|<iQ\"|\n\u0018aN<Il}\u000beN\u0005[(\u0000w(\u000b\u001agO#Fcz\u0007jX%\u0015\u0019m\\%zeN\u001e|\\4rBm\u0000m^#p{j'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\u0003\u000blY\u0017\u000fzO8k#\u007f\u0005zI>wk`DkR:tha\u001e{\u0018\u000fzO8k#\u007f\u0005zI>wk`D{U8kya\u000beX\u001e\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy\\_]%Z':gO#9da\fgO:xyf\u0005f\u001d#v-n\u000el\u001d>j-a\u0005|\u001d69cz\u0007jX%\u001e\u000fzO8k#\u007f\u0005zI>wk`D{U8kya\u000beXyzen\u0018{\u0017\u0019m\\%zeN\u001e|\\4rBm\u0000m^#p{j%x\u0006\tgP:py\u0010\u0019m\\%ze_\u0005zI\u0001xaz\u000f9\u0013\u0019m\\%zeK\u000f{^%p}{\u0003gS\u0018i\u0010\u0004mE#Xy{\u000bkV\u0001|n{\u0005z\u0015\u000fzO8k#\u007f\u0005zI>wk`D}M3xyj\t\u0019`R%mCn\u0007m\b\tgP:|c{\u0019\u0019\u000fzO8k#\u007f\u0005zI>wk`DfX/m{j\t|R%\u0012\u0019m\\%zeN\u001e|\\4r[j\t|R%\u0010\u0004mE#Xy{\u000bkV\u0001|n{\u0005z\b\u001aiZ2Jdu\u000f\u0014\u0019m\\%zeN\u001e|\\4r[j\t|R%V}\u0010\u000fzO8k#l\u0005fS2zyf\u0005f\r\u0003eM6zy\\\u000fzK>zh\u000e\u0003eM6zyP\u0019mO!pnj\u0010\u0019m\\%ze_\u0018gI8zbc%x\u0002_8\u0013\u0019m\\%zeF\u0007x\\4m^j\u0018~T4|\u0011\u0019m\\%zeK\u000f{^%p}{\u0003gS\n\u0019`R%mRa\u000beX\u000e\u001agO#Wxb\bmO\u001bp~{\b\u0018aN<_\u007f`\u0007\u0013\u0019m\\%zeK\u000f{^%p}{\u0003gS\u0018i'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\t\u0019`R%mCn\u0007m\u001a\u000fzO8k#\u007f\u0005zI>wk`DlX$z\u007ff\u001a|T8w'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012$,iT;|i/\u001eg\u001d4vxa\u001e(I?|-\u007f\u0005zIwpci\u0005zP6md`\u0004\",iT;|i/\u001eg\u001d6}i/\u001e`Xwib}\u001e(T9\u007fb}\u0007iI>vc#,iT;|i/\u001eg\u001d%|lkJ|U29}`\u0018|\u001d>wk`\u0018e\\#pba";
	  int stringLen = "\u0019m\\%ze\\\u0002gO#Wlb\u000f\u000b\u000emN4kd\u007f\u001eaR9\u0016\u001azX!pbz\u0019W\\#mll\u0001WK2zy`\u0018\u0018\u0019m\\%zeF\u0007x\\4m^j\u0018~T4|[n\u0006}X\f\u0019m\\%ze_\u0005zI\u0018i\u000f\u000b|I6zf@\bbX4mdy\u000f'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\u000b\u0018aN<Fkn\t|R%\u001b\u0019m\\%zeA\u000fpI\u0016myn\tck2zy`\u0018^\\;lh\u0006\u0005n[$|y'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\n\u001agO#Wxb\bmO\f\u000b|I6zfY\u000fkI8k\u000b\u001azR#vn`\u0006WT3\u0005JIs\u00139\u0012\u0019m\\%zeN\u001e|\\4r[j\t|R%\u0013\u000fzO8k#\u007f\u0005zI>wk`DzX6}\u0016\u0019m\\%zeA\u000fpI\u0016myn\tck2zy`\u0018\b\u000bdQ\u0014vxa\u001e\u0017\u000fzO8k#\u007f\u0005zI>wk`Dx\\0|~f\u0010m\u000b\u0005zY2kN`\u0006}P9'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012*:gO#9da\fgO:xyf\u0005f\u001d#v-k\u000fdX#|-f\u0019(S8m-nJfH:{h}%,iT;|i/\u001eg\u001d3|aj\u001em\u001d#qh/\u001agO#9da\fgO:xyf\u0005f\u0004\u000flT#\u001e\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy\\_]%Z\b\u001aiZ2Jdu\u000f\u000f\u000b|I6zf@\bbX4mdy\u000f\r\u000b|I6zfP\u001cm^#v\u007f\u0005JGow1\u000b\u0005zY2kN`\u0006}P9\n\tgS9|n{\u0003gS\u000f\u0019m\\%ze\\\u0002gO#Wlb\u000f\u0014\u0019m\\%ze\\\u0002gO#Wlb\u000f^\\;lh\n\u000bkI>vcB\u0005lX\u0001[\b\tgP:|c{\u0019\u0016\u0019m\\%zeA\u000fpI\u0016myn\tck2zy`\u0018\f\u001agO#Pci\u0005DT$m\u000e\u001agO#Wxb\bmO\u001bp~{\u0004JGow\u0013\u0019m\\%zeL\u0005eP2wy|<iQ\"|\n\u0018aN<Il}\u000beN\u0005[(\u0000w(\u000b\u001agO#Fcz\u0007jX%\u0015\u0019m\\%zeN\u001e|\\4rBm\u0000m^#p{j'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\u0003\u000blY\u0017\u000fzO8k#\u007f\u0005zI>wk`DkR:tha\u001e{\u0018\u000fzO8k#\u007f\u0005zI>wk`D{U8kya\u000beX\u001e\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy\\_]%Z':gO#9da\fgO:xyf\u0005f\u001d#v-n\u000el\u001d>j-a\u0005|\u001d69cz\u0007jX%\u001e\u000fzO8k#\u007f\u0005zI>wk`D{U8kya\u000beXyzen\u0018{\u0017\u0019m\\%zeN\u001e|\\4rBm\u0000m^#p{j%x\u0006\tgP:py\u0010\u0019m\\%ze_\u0005zI\u0001xaz\u000f9\u0013\u0019m\\%zeK\u000f{^%p}{\u0003gS\u0018i\u0010\u0004mE#Xy{\u000bkV\u0001|n{\u0005z\u0015\u000fzO8k#\u007f\u0005zI>wk`D}M3xyj\t\u0019`R%mCn\u0007m\b\tgP:|c{\u0019\u0019\u000fzO8k#\u007f\u0005zI>wk`DfX/m{j\t|R%\u0012\u0019m\\%zeN\u001e|\\4r[j\t|R%\u0010\u0004mE#Xy{\u000bkV\u0001|n{\u0005z\b\u001aiZ2Jdu\u000f\u0014\u0019m\\%zeN\u001e|\\4r[j\t|R%V}\u0010\u000fzO8k#l\u0005fS2zyf\u0005f\r\u0003eM6zy\\\u000fzK>zh\u000e\u0003eM6zyP\u0019mO!pnj\u0010\u0019m\\%ze_\u0018gI8zbc%x\u0002_8\u0013\u0019m\\%zeF\u0007x\\4m^j\u0018~T4|\u0011\u0019m\\%zeK\u000f{^%p}{\u0003gS\n\u0019`R%mRa\u000beX\u000e\u001agO#Wxb\bmO\u001bp~{\b\u0018aN<_\u007f`\u0007\u0013\u0019m\\%zeK\u000f{^%p}{\u0003gS\u0018i'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012\t\u0019`R%mCn\u0007m\u001a\u000fzO8k#\u007f\u0005zI>wk`DlX$z\u007ff\u001a|T8w'\u0005zZyx}n\t`Xyjy}\u001f|Nyxn{\u0003gSy^A@(Iq\bTH\\9Iz\u0012$,iT;|i/\u001eg\u001d4vxa\u001e(I?|-\u007f\u0005zIwpci\u0005zP6md`\u0004\",iT;|i/\u001eg\u001d6}i/\u001e`Xwib}\u001e(T9\u007fb}\u0007iI>vc#,iT;|i/\u001eg\u001d%|lkJ|U29}`\u0018|\u001d>wk`\u0018e\\#pba".length();
	  char delimeter = 15;
	  int key = 5;
	  int keyBefore = -1;
	  int bufPointer = -1;
	  decode: while (true) {
		  bufPointer = bufPointer + 1;
		 String strBuf = stringExpression.substring(bufPointer, bufPointer + delimeter);
		 char sb[] = strBuf.toCharArray();
		 int bufLen = sb.length;
		 // 각 문자를 블록 키와 순환 마스크로 XOR 복호화
		 for (int charCounter = 0; charCounter < bufLen; charCounter++) {
			 int mask;
			 switch (charCounter % 7) {
			 case 0:
				 mask = 111;
				 break;
			 case 1:
				 mask = 13;
				 break;
			 case 2:
				 mask = 56;
				 break;
			 case 3:
				 mask = 82;
				 break;
			 case 4:
				 mask = 28;
				 break;
			 case 5:
				 mask = 8;
				 break;
			 default:
				 mask = 10;
				 break;
			 }
			 sb[charCounter] = (char) (sb[charCounter] ^ (key ^ mask));
		 }
	    String strAfter = new String(sb).intern();
	    switch (keyBefore) {
	      case 0:	      
	    	  string[stringCounter] = strAfter;
	    	  stringCounter = stringCounter + 1;
	      	bufPointer = bufPointer + delimeter;
	      	if (bufPointer < stringLen) {
	      		delimeter = stringExpression.charAt(bufPointer);
	      		break;
	      	}
	      	break decode;
	    default:
	    	 string[stringCounter] = strAfter;
	      	stringCounter = stringCounter + 1;
	    	bufPointer = bufPointer + delimeter;
	      	if (bufPointer < stringLen) {
	      		delimeter = stringExpression.charAt(bufPointer);
	      		continue decode;
	      	}
		      stringExpression = ";N{\f_\u0017K1N}\nC_TpN`\u0010F'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u000e-Yh\u0011NQx1Qd\u0006CMH\u0010?H}\u0002NRd1^c\u0006NMR(Y\n?_}\nBWv1Xl\u0015;N{\f_\u0017K1N}\nC_TpR|\u000eO\\I\u000b.S{\u0017rWN3^l\u0011\n-Y{\u0015HKo'Ll\u0013-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000H\f.Nf\u0017BZT2p`\u0010Y\u000e-Yh\u0011NQx1Qd\u0006CMH\u0010-Yh\u0011NQx1Qd\u0006CMH\u0011L'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0014.Nl\u0015DVN-}}\u0017LZP\bYj\u0017BK\u0003?Xm\u000b:Yz\u0000_PK*Uf\r\u0001n'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0013~}G'\rII1Hf\u0000BUd7X)^\r\u0004;X`\u0017\u000e.Nf\u0017BZT2lh\u0011LTH\u0005~}G'\r'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u001b;N{\f_\u0017K1N}\nC_Tp]}\u0017LZP(Yj\u0017BK\u000fvLf\u0011YfU+Qk\u0006_\u0019\u0006~\u00120Yq\u0017rXO*]j\brO^=Hf\u0011'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0011-Yh\u0011NQh6S{\u0017cXV;sy\u0016\u0010S)\u0007LMZ<]z\u0006\rZT0Rl\u0000YPT0\n-Y{\u0015HKo'Ll\u0018-Yh\u0011NQu;D}\"YMZ=W_\u0006NMT,sy\u0016\u0010S)\u0007LMZ<]z\u0006\rZT0Rl\u0000YPT0\n,Uz\bkXX*S{\u00042Uz\u0017'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u000b:Yz\u0000_PK*Uf\r\u0018;N{\f_\u0017K1N}\nC_TpSk\tHZO7Jl\u0010-Yh\u0011NQk1N}5LUN;\u000e\u0015-Yh\u0011NQz*Hh\u0000FvY4Yj\u0017DO^\u000e1Nm\u0006_}R,Yj\u0017DVU\u0010;N{\f_\u0017X1Rg\u0006NMR1R\u0012;N{\f_\u0017K1N}\nC_TpWl\u001a\u0015;N{\f_\u0017K1N}\nC_TpSo\u0005^\\O\u0014-Yh\u0011NQk,S}\fNVW\b]e\u0016H\u000b'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0017-Yh\u0011NQz*Hh\u0000FvY4Yj\u0017DO^\u0011L\n=Sg\rHZO7Sg\u0013-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000H\u001d;N{\f_\u0017K1N}\nC_TpL{\u0006[PT+O\u007f\u0006NMT,\u0014;N{\f_\u0017K1N}\nC_Tp_f\u0016CM\f.Nf\u0017BZT2p`\u0010Y\u0014-Yh\u0011NQk,S}\fNVW\b]e\u0016H\b\u0015;N{\f_\u0017K1N}\nC_TpUd\u0013LZO\u0014-Yh\u0011NQz*Hh\u0000Fo^=Hf\u0011bI\t,Uz\b{XW+Y'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0015;N{\f_\u0017K1N}\nC_TpXl\u000fHM^'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&#\u0018]`\u000fH]\u001b*S)\u000fDJO~Ha\u0006\rIT,H)\nC_T,Qh\u0017DVU\u0015-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000HvK\u0003\u001foJ\u0015-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000HvK\u0012;N{\f_\u0017K1N}\nC_Tp]m\u0007\u0018-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000HoZ2Il\u0013;N{\f_\u0017K1N}\nC_TpP`\u0010Y\n.S{\u0017}XI?Qz\f?H}\u0002NRm;_}\f_'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&*\u000eS{\u0017\rPU8S{\u000eLMR1R)\u0017B\u0019N.Xh\u0017H\u0019R-\u001cg\fY\u0019Z~R|\u000eO\\I\b=Sd\u000eHWO-%\u0018]`\u000fH]\u001b*S)\u0016]]Z*Y)\u0017E\\\u001b.S{\u0017\rPU8S{\u000eLMR1R\u00061Zo\u0010HM\u000e1Nm\u0006_}R,Yj\u0017DVU\u0014.Nl\u0015DVN-}}\u0017LZP\bYj\u0017BK\u0006=Sd\u000eDM\u0002k\f'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0011-Yh\u0011NQ\u007f;Oj\u0011DIO7Sg\u0013-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000H\r7Qy\u0002NMh;N\u007f\nN\\\u0006,Uz\byV#\u0018]`\u000fH]\u001b*S)\u0011HX_~Ha\u0006\rIT,H)\nC_T,Qh\u0017DVU";
		      stringLen = ";N{\f_\u0017K1N}\nC_TpN`\u0010F'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u000e-Yh\u0011NQx1Qd\u0006CMH\u0010?H}\u0002NRd1^c\u0006NMR(Y\n?_}\nBWv1Xl\u0015;N{\f_\u0017K1N}\nC_TpR|\u000eO\\I\u000b.S{\u0017rWN3^l\u0011\n-Y{\u0015HKo'Ll\u0013-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000H\f.Nf\u0017BZT2p`\u0010Y\u000e-Yh\u0011NQx1Qd\u0006CMH\u0010-Yh\u0011NQx1Qd\u0006CMH\u0011L'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0014.Nl\u0015DVN-}}\u0017LZP\bYj\u0017BK\u0003?Xm\u000b:Yz\u0000_PK*Uf\r\u0001n'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0013~}G'\rII1Hf\u0000BUd7X)^\r\u0004;X`\u0017\u000e.Nf\u0017BZT2lh\u0011LTH\u0005~}G'\r'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u001b;N{\f_\u0017K1N}\nC_Tp]}\u0017LZP(Yj\u0017BK\u000fvLf\u0011YfU+Qk\u0006_\u0019\u0006~\u00120Yq\u0017rXO*]j\brO^=Hf\u0011'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0011-Yh\u0011NQh6S{\u0017cXV;sy\u0016\u0010S)\u0007LMZ<]z\u0006\rZT0Rl\u0000YPT0\n-Y{\u0015HKo'Ll\u0018-Yh\u0011NQu;D}\"YMZ=W_\u0006NMT,sy\u0016\u0010S)\u0007LMZ<]z\u0006\rZT0Rl\u0000YPT0\n,Uz\bkXX*S{\u00042Uz\u0017'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u000b:Yz\u0000_PK*Uf\r\u0018;N{\f_\u0017K1N}\nC_TpSk\tHZO7Jl\u0010-Yh\u0011NQk1N}5LUN;\u000e\u0015-Yh\u0011NQz*Hh\u0000FvY4Yj\u0017DO^\u000e1Nm\u0006_}R,Yj\u0017DVU\u0010;N{\f_\u0017X1Rg\u0006NMR1R\u0012;N{\f_\u0017K1N}\nC_TpWl\u001a\u0015;N{\f_\u0017K1N}\nC_TpSo\u0005^\\O\u0014-Yh\u0011NQk,S}\fNVW\b]e\u0016H\u000b'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0017-Yh\u0011NQz*Hh\u0000FvY4Yj\u0017DO^\u0011L\n=Sg\rHZO7Sg\u0013-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000H\u001d;N{\f_\u0017K1N}\nC_TpL{\u0006[PT+O\u007f\u0006NMT,\u0014;N{\f_\u0017K1N}\nC_Tp_f\u0016CM\f.Nf\u0017BZT2p`\u0010Y\u0014-Yh\u0011NQk,S}\fNVW\b]e\u0016H\b\u0015;N{\f_\u0017K1N}\nC_TpUd\u0013LZO\u0014-Yh\u0011NQz*Hh\u0000Fo^=Hf\u0011bI\t,Uz\b{XW+Y'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0015;N{\f_\u0017K1N}\nC_TpXl\u000fHM^'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&#\u0018]`\u000fH]\u001b*S)\u000fDJO~Ha\u0006\rIT,H)\nC_T,Qh\u0017DVU\u0015-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000HvK\u0003\u001foJ\u0015-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000HvK\u0012;N{\f_\u0017K1N}\nC_Tp]m\u0007\u0018-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000HoZ2Il\u0013;N{\f_\u0017K1N}\nC_TpP`\u0010Y\n.S{\u0017}XI?Qz\f?H}\u0002NRm;_}\f_'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&*\u000eS{\u0017\rPU8S{\u000eLMR1R)\u0017B\u0019N.Xh\u0017H\u0019R-\u001cg\fY\u0019Z~R|\u000eO\\I\b=Sd\u000eHWO-%\u0018]`\u000fH]\u001b*S)\u0016]]Z*Y)\u0017E\\\u001b.S{\u0017\rPU8S{\u000eLMR1R\u00061Zo\u0010HM\u000e1Nm\u0006_}R,Yj\u0017DVU\u0014.Nl\u0015DVN-}}\u0017LZP\bYj\u0017BK\u0006=Sd\u000eDM\u0002k\f'1NnMLIZ=TlM^MI+HzMLZO7SgMjut\u001c}E<`|h\r}N&\u0011-Yh\u0011NQ\u007f;Oj\u0011DIO7Sg\u0013-Yh\u0011NQr3Lh\u0000Yj^,J`\u0000H\r7Qy\u0002NMh;N\u007f\nN\\\u0006,Uz\byV#\u0018]`\u000fH]\u001b*S)\u0011HX_~Ha\u0006\rIT,H)\nC_T,Qh\u0017DVU".length();
		      delimeter = 19;
		      bufPointer = -1;
		      break;
	    }
	    key = 49;
	    keyBefore = 0;
	  }
	  strings = string;
	  logger = LogManager.getLogger(PortInfoAction2.class.getName());
	}
}
