package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceGroup;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.device.DeviceLicenseLogic;
import com.quadetro.netflow.forensics.TARoutine;
import com.quadetro.netflow.report.AlertLogic;
import com.quadetro.netflow.report.BaselineLogic;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportParams;
import com.quadetro.netflow.report.ReportLogic;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportMaster;
import com.quadetro.netflow.report.ReportRequestHandler;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertApplyService {
	
	private static Logger logger;
	
	public static boolean operate(ServletRequest request) {
		
		ActionMessages messages = new ActionMessages();
		
		String[] menuAry = AlertDao.getMenuArray();
		String action = request.getParameter(strings[14]);
		if (menuAry != null) {
			if (action == null || action.equals(""))
				action = strings[103];
		}
		request.setAttribute(strings[9], action);

		String viewMode = request.getParameter(strings[59]);
		if (menuAry != null) {
			if (viewMode == null || viewMode.equals(""))
				viewMode = strings[112];
		}
		request.setAttribute(strings[60], viewMode);

		String templateIDStr = request.getParameter(strings[99]);
		if (menuAry != null) {
			if (templateIDStr == null || templateIDStr.equals(""))
				templateIDStr = AlertDao.DefaultAlertTemplateID + "";
		}
		boolean validTemplateID = IntValidator.intValidate(templateIDStr, 0, Integer.MAX_VALUE).equals("");
		if (menuAry != null) {
			if (!validTemplateID) {
				messages.add(strings[25], new ActionMessage(strings[11]));
				request.setAttribute(strings[21], messages);
				return false;
			}
		}
	
		int templateID = Integer.parseInt(templateIDStr);	
		ReportMaster reportMaster = ReportLogic.getReportMaster(request, templateID);

		if (menuAry != null) {
			if (reportMaster == null) {
				messages.add(strings[72], new ActionMessage(strings[85]));
				request.setAttribute(strings[114], messages);
				return false;
			}
		
			request.setAttribute(strings[101], templateIDStr);
			request.setAttribute(strings[20], reportMaster.getChartType() + "");
		}

		// first filter: one parameter holding four parts
		String firstField = "";
		String firstOp = "";
		String firstValue = "";
		String firstExtra = "";
		String firstParam = request.getParameter(strings[86]);
		if (firstParam != null && !firstParam.equals("")) {
			String[] parts = firstParam.split("", 4);
			if (parts.length >= 4) {
				firstField = parts[0].trim();
				firstOp = parts[1].trim();
				firstValue = parts[2].trim();
				firstExtra = parts[3].trim();
			}
		}

		String secondField = request.getParameter(strings[67]);
		if (secondField == null)
			secondField = "";

		String secondOp = request.getParameter(strings[33]);
		if (secondOp == null)
			secondOp = "";

		String secondValue = request.getParameter(strings[70]);
		if (secondValue == null)
			secondValue = "";

		String chartField = "";
		String chartOp = "";
		String chartValue = "";
		String chartParam = request.getParameter(strings[63]);
		if (chartParam != null && !chartParam.equals("")) {
			String[] parts = chartParam.split("", 3);
			if (parts.length >= 3) {
				chartField = parts[0].trim();
				chartOp = parts[1].trim();
				chartValue = parts[2].trim();
				if (chartOp.equals(""))
					chartOp = "";
				if (chartValue.equals(""))
					chartValue = "";
			}
		}
		int chartType = reportMaster.getChartType();
		if (chartType > 0) {
			chartField = strings[26];
			chartOp = reportMaster.getChartType() + "";
			chartValue = reportMaster.getChartType() + "";
		}

		String transKey = "";
		String transTableName = "";
		String transExtra = "";
		String transParam = request.getParameter(strings[31]);
		if (transParam != null && !transParam.equals("")) {
			String[] parts = transParam.split("", 3);
			if (parts.length >= 3) {
				transKey = parts[0].trim();
				transTableName = parts[1].trim();
				transExtra = parts[2].trim();
			}
		}
		String selectedTransTable;
		if (!transKey.equals(""))
			selectedTransTable = transTableName;
		else
			selectedTransTable = "";

		String reportIDStr = request.getParameter(strings[64]);
		if (reportIDStr == null)
			reportIDStr = "";
		else if (reportIDStr.equals("")) {
			reportIDStr = "";
		}

		String mode = request.getParameter(strings[90]);
		if (mode == null)
			mode = strings[13];
		else if(mode.equals("")){
			mode = strings[13];
		}

		String devGroupID = request.getParameter(strings[58]);
		if (devGroupID == null)
			devGroupID = strings[100];
		else if(devGroupID.equals("")){
			devGroupID = strings[100];
		}

		String order = request.getParameter(strings[81]);
		if (order == null)
			order = "";
		else if(order.equals("")){
			order = "";
		}

		String dispNum = request.getParameter(strings[87]);
		if (dispNum == null)
			dispNum = strings[37];
		else if(dispNum.equals("")){
			dispNum = strings[37];
		}
		
		HashMap<String, Integer> checkedItemMap = getCheckedItemMap(request);
		request.setAttribute(strings[76], checkedItemMap);
		
		if (menuAry != null && viewMode.equals(strings[12])) {
			if (IntValidator.intValidate(order, 0, 65535).equals("") == false) {
				messages.add(strings[4], new ActionMessage(strings[107]));
				request.setAttribute(strings[114], messages);
				return false;
			}

			if (IntValidator.intValidate(dispNum, 0, 9999).equals("") == false) {
				messages.add(strings[83], new ActionMessage(strings[45]));
				request.setAttribute(strings[114], messages);
				return false;
			}

			if (IntValidator.intValidate(firstOp, 0, 65535).equals("") == false
					|| IntValidator.intValidate(firstValue, 0, 65535).equals("") == false
					|| IntValidator.intValidate(firstExtra, 0, 65535).equals("") == false) {
				messages.add(strings[13], new ActionMessage(strings[2]));
				request.setAttribute(strings[114], messages);
				return false;
			}

			if (action.equals(strings[106]) || action.equals(strings[38])) {
				ArrayList reportDefList = ReportParams.getReportDefList(request, reportIDStr, strings[84]);
				if (reportDefList == null)
					return false;
				reportDefList.add(new ReportDef(Integer.parseInt(reportIDStr), strings[35], strings[73]));

				String timeZoneID = (String) request.getAttribute(strings[115]);
				if (timeZoneID == null || timeZoneID.equals(""))
					timeZoneID = TimeZone.getDefault().getID();
				reportDefList.add(new ReportDef(Integer.parseInt(reportIDStr), strings[0], timeZoneID));
				request.setAttribute(strings[95], reportDefList);
				request.setAttribute(strings[109], reportIDStr);
				return true;
			}
			else if (action.startsWith(strings[50])) {
				if (!(checkedItemMap != null && checkedItemMap.size() > 0)) {
					messages.add(strings[82], new ActionMessage(strings[49]));
					request.setAttribute(strings[114], messages);
					return false;
				}
				if (!applyAlert(request, checkedItemMap, templateID))
					return false;
				request.setAttribute(strings[40], null);
			}
			else if (action.equals(strings[78])) {
				boolean deleteFlag = ReportLogic.deleteReport(request, reportIDStr);
				if (!deleteFlag)
					return false;
				request.setAttribute(strings[40], null);
			}
		}

		ArrayList deviceGroupAlertList = getDeviceGroupAlertList(request, getWhereStr(firstField, firstOp, firstValue, secondField, secondOp, secondValue, chartField, chartOp, chartValue), selectedTransTable, mode, devGroupID, order, dispNum);
		if (deviceGroupAlertList == null)
			return false;
		request.setAttribute(strings[18], deviceGroupAlertList);
		int groupNum = deviceGroupAlertList.size();
		request.setAttribute(strings[41], groupNum + "");

		ArrayList reportTemplateList = ReportRequestHandler.getTemplateList(request, strings[3], strings[96], strings[88]);
		if (reportTemplateList == null)
			return false;
	
		request.setAttribute(strings[65], reportTemplateList);
		request.setAttribute(strings[55], firstField);
		request.setAttribute(strings[75], firstOp);
		request.setAttribute(strings[91], firstValue);
		request.setAttribute(strings[17], firstExtra);
		request.setAttribute(strings[102], secondField);
		request.setAttribute(strings[93], secondOp);
		request.setAttribute(strings[34], secondValue);
		request.setAttribute(strings[15], chartField);
		request.setAttribute(strings[92], chartOp);
		request.setAttribute(strings[5], chartValue);
		request.setAttribute(strings[30], transKey);
		request.setAttribute(strings[97], transTableName);
		request.setAttribute(strings[19], transExtra);
		request.setAttribute(strings[4], order);
		request.setAttribute(strings[89], dispNum);
		request.setAttribute(strings[105], mode);
		request.setAttribute(strings[16], devGroupID);
		request.setAttribute(strings[60], viewMode);
	
		int usedLicenseNum = 0;
		usedLicenseNum = DeviceLicenseLogic.getLicenseKeyNum(request, strings[23]);
		request.setAttribute(strings[39], usedLicenseNum + "");

		return true;
	}

	public static String getWhereStr(String firstField, String firstOp, String firstValue, String secondField, String secondOp, String secondValue, String chartField, String chartOp, String chartValue) {
		String[] menuAry = AlertDao.getMenuArray();
		String whereStr = strings[6];
	
		if (menuAry != null) {
			if (firstField.equals("") && secondField.equals("") && chartField.equals(""))
				return whereStr;
			whereStr = "";
		}
	
		if (firstField.equals("") == false) {
			String condStr = Routine.getOP(strings[108], firstField, firstOp, firstValue);
			condStr = "" + condStr + "";
			if (whereStr.equals(""))
				whereStr = condStr;
			else
				whereStr += strings[52] + condStr;
		}
	
		if (secondField.equals("") == false) {
			String condStr = Routine.getOP(strings[62], secondField, secondOp, secondValue);
			condStr = "" + condStr + "";
			if (whereStr.equals(""))
				whereStr = condStr;
			else
				whereStr += strings[44] + condStr;
		}
	
		if (chartField.equals("") == false) {
			String condStr = Routine.getOP(strings[113], chartField, chartOp, chartValue);
			condStr = "" + condStr + "";
			if (whereStr.equals(""))
				whereStr = condStr;
			else
				whereStr += strings[44] + condStr;
		}
		return whereStr;
	}

	public static ArrayList getDeviceGroupAlertList(ServletRequest request, String whereStr, String transTableName, String mode, String devGroupID, String order, String dispn) {
		ActionMessages messages = new ActionMessages();
		String[] menuAry = AlertDao.getMenuArray();
		ArrayList DevGroupAlertList = null;
		int totalRecordNum[] = { 0 };
		try {
			AlertDao alertDao = new AlertDao();
			Connection conn = (Connection) request.getAttribute(strings[111]);
		
			if (menuAry != null) {
				if (conn == null) {
					logger.fatal(strings[110]);
					messages.add(strings[66], new ActionMessage(strings[56]));
					request.setAttribute(strings[114], messages);
					return null;
				} else {
					alertDao.setDataSourceConnection(conn);
				}
			}
		
			DevGroupAlertList = alertDao.getDeviceGroupAlertList(whereStr, transTableName, mode, devGroupID, Integer.parseInt(order), Integer.parseInt(dispn), totalRecordNum);
		} catch (DigitollException e) {
		
			String fatalInfo = strings[74];
			logger.fatal(fatalInfo, e);
			messages.add(strings[61], new ActionMessage(strings[22]));
			request.setAttribute(strings[114], messages);
			return null;
		}
		request.setAttribute(strings[1], totalRecordNum[0] + "");
		return DevGroupAlertList;
	}

	public static boolean applyAlert(ServletRequest request, HashMap<String, Integer> checkedMap, int templateID) {
		ActionMessages messages = new ActionMessages();
		String[] menuAry = AlertDao.getMenuArray();
		boolean flg = false;		
		int transTableID = 0;
		int deviceGroupID = AlertDao.DeviceGroup;
		try {

			Date todayDate = new Date();
			SimpleDateFormat format = new SimpleDateFormat(strings[77]);
			String todayDateStr = format.format(todayDate);
		
			AlertDao acu = new AlertDao();
			Connection conn = (Connection) request.getAttribute(strings[51]);	
			if (menuAry != null) {
				if (conn == null) {
					logger.fatal(strings[94]);
					messages.add(strings[29], new ActionMessage(strings[36]));
					request.setAttribute(strings[114], messages);
					return false;
				} else {
					acu.setDataSourceConnection(conn);
				}
			}
		
			Iterator iterator = checkedMap.keySet().iterator();
			while (iterator.hasNext()) {
	
				String strVal = (String) iterator.next();
				String[] strArray = strVal.split("");
				if (strArray.length < 2)
					continue;	
				String routerIP = strArray[0].trim();
				transTableID = Integer.parseInt(strArray[1].trim());
				TransStruct transTableTo= TransStructLogic.getTransStruct(request, transTableID + "");
	
				transTableTo.getIPVersion();
		
				ArrayList mmList = ReportMMCategoryFacade.getMMCategoryList(request, transTableID, strings[6], strings[68], strings[88]);
				if (menuAry != null) {
					if (mmList == null) {
						logger.fatal(strings[10]);
						return false;					
					}	
					request.setAttribute(strings[57], mmList);
				}			
				long bl_FieldFlag = ReportMMCategoryFacade.getBL_FieldFlag(request, transTableID);
		
				ReportMaster reportMaster = ReportLogic.getReportMaster(request, templateID);
				if (menuAry != null) {
					if (reportMaster == null) {
						logger.fatal(strings[104] + templateID + strings[54]);
						messages.add(strings[72], new ActionMessage(strings[98]));
						request.setAttribute(strings[114], messages);
						return false;
					}
				}
				reportMaster.getCategoryID();
				DeviceGroup deviceGroup = DeviceGroupLogic.getDeviceGroup(request, routerIP);
				if (menuAry == null)
					return false;
				if (deviceGroup == null) {
					logger.fatal(strings[48] + routerIP + strings[32]);
					return false;
				}
		
				String alertMasterName = transTableTo.getStructName() + strings[79] + deviceGroup.getDevGroupName() + "";
				int alertMasterMasterID = acu.addAlertMaster(reportMaster, transTableID, deviceGroupID, routerIP, alertMasterName, bl_FieldFlag);

				ReportMaster alertMasterMaster = ReportLogic.getReportMaster(request, alertMasterMasterID);
				if (menuAry != null) {
					if (alertMasterMaster == null) {
						logger.fatal(strings[24] + routerIP + " " + deviceGroup.getDevGroupName());
						messages.add(strings[72], new ActionMessage(strings[98]));
						request.setAttribute(strings[114], messages);
						return false;
					}
				}
				
				// baselines are only set up for alert masters without a report type
				if (alertMasterMaster.getReportType().equals("")) {
					int ruleID = alertMasterMaster.getReportID();	
					String wadual = alertMasterMaster.getWADUAL();
					if (menuAry != null)
						wadual = wadual.equals("") ? "" : "";
					if (menuAry != null) {
						if (BaselineLogic.addBaseline(request, ruleID, wadual) == false) {
							return false;
						}
					
						if ((BaselineLogic.addBaselineAlertRel(request, alertMasterMaster.getReportID(), mmList, 1)) == false) {
							return false;
						}
					}
				
					ArrayList baselineBuildRelList = AlertLogic.getBaselineBuildRelList(request, templateID + "");
					if (menuAry != null) {
						if (baselineBuildRelList != null && baselineBuildRelList.size() > 0) {
							boolean ret = BaselineLogic.addBaselineBuildRel(request, alertMasterMaster.getReportID(), baselineBuildRelList);
							if (ret == false) {
								return false;
							}
						}
					}
				}
	
				acu.addAlertDefs(alertMasterMaster, todayDateStr);
				if (menuAry == null)
					break;
			}
		} catch (DigitollException e) {
		
			String fatalInfo = strings[80];
			logger.fatal(fatalInfo, e);
		
			if (e.getMessage().toLowerCase().indexOf(strings[46]) >= 0) {			
				messages.add(strings[8], new ActionMessage(strings[27]));			
			} else {		
				messages.add(strings[47], new ActionMessage(strings[71]));
			}
			request.setAttribute(strings[114], messages);		
			return false;
	
		} catch (Exception e) {
			String fatalInfo = strings[28];
			logger.fatal(fatalInfo, e);
			messages.add(strings[53], new ActionMessage(strings[69]));
			request.setAttribute(strings[114], messages);
			return false;
		}
	
		flg = true;
		return flg;
	}

	public static HashMap<String, Integer> getCheckedItemMap(ServletRequest request) {
		ArrayList indexList = TARoutine.getTextAreaParam(request, strings[7]);
		String[] menuAry = AlertDao.getMenuArray();
		ArrayList reportTemplateList = TARoutine.getTextAreaParam(request, strings[42]);
		if (indexList == null) {
			if (menuAry == null || reportTemplateList == null)
				return null;
		}
	
		HashMap<String, Integer> checkedItemMap = new HashMap<>();
	
		if (reportTemplateList != null) {
			if (reportTemplateList.size() > 0) {
				for (int i = 0; i < reportTemplateList.size(); i++) {
					String hashKey = (String) reportTemplateList.get(i);	
					checkedItemMap.put(hashKey, new Integer(1));
				}			
			}
		}
		if (indexList == null)
			return checkedItemMap;
		for (int i = 0; i < indexList.size(); i++) {
			String hashKey = (String) indexList.get(i);	
			checkedItemMap.put(hashKey, new Integer(1));
		}			
	
		return checkedItemMap;
	}
	
	private static final String[] strings;

	// Decodes the string table and sets up the logger.
	static {
		String[] decoded = new String[116];
		int count = 0;
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0002';
		int pos = -1;
		outer: while (true) {
			int key = 54;
			pos++;
			String chunk = packed.substring(pos, pos + chunkLength);
			int stage = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int k = 0; k < chars.length; k++) {
					int mask;
					switch (k % 7) {
						case 0:
							mask = 17;
							break;
						case 1:
							mask = 83;
							break;
						case 2:
							mask = 23;
							break;
						case 3:
							mask = 6;
							break;
						case 4:
							mask = 44;
							break;
						case 5:
							mask = 102;
							break;
						default:
							mask = 125;
							break;
					}
					chars[k] = (char) (chars[k] ^ (key ^ mask));
				}
				String value = new String(chars).intern();
				switch (stage) {
					case 0:
						decoded[count++] = value;
						if ((pos += chunkLength) < packedLength) {
							chunkLength = packed.charAt(pos);
							break;
						}
						strings = decoded;
						logger = LogManager.getLogger(AlertApplyService.class.getName());
						break outer;
					default:
						decoded[count++] = value;
						if ((pos += chunkLength) < packedLength) {
							chunkLength = packed.charAt(pos);
							continue outer;
						}
						packed = "";
						packedLength = "".length();
						chunkLength = '\u001e';
						pos = -1;
						break;
				}
				key = 107;
				pos++;
				chunk = packed.substring(pos, pos + chunkLength);
				stage = 0;
			}
		}
	}

}
