package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceGroup;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.device.AccessCheck;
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
		String firstOp = "0";
		String firstValue = "0";
		String firstExtra = "0";
		String firstParam = request.getParameter(strings[86]);
		if (firstParam != null && !firstParam.equals("")) {
			String[] parts = firstParam.split(",", 4);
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
			String[] parts = chartParam.split(",", 3);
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
			String[] parts = transParam.split(",", 3);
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
			order = "0";
		else if(order.equals("")){
			order = "0";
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
		usedLicenseNum = AccessCheck.getLicenseKeyNum(request, strings[23]);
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
				String[] strArray = strVal.split(",");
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
		String packed = "s\fLU@?%B\bS\nUQv\u001e>J\u0017B\u0017S_h~*K\u0000SD{ ;K\u001c\u000f^o=)B\u0017\u0000\u0005H\u0017EUh\nD\r@Bn\u0006*K\u0010D\u0000\u000bD\rDSq5/n\u0011D]\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\u0006F\u0006UYu>Mf\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEUX\u007fp&B\u0011DBip$AEUX\u007fp?U\u0004OC:$*E\tD\u0010y?>K\u0001\u0001^u$kE\u0000\u0001B\u007f1/\u0019B\u0017S_h~*K\u0000SD{ ;K\u001c\u000fD\u007f=;K\u0004UU\u0004K\fRD\u0003f6b\u0006F\u0006UYu>\nD\r@Bn\u0016\"B\tE\nC\u0000Wwh?>W,e\nA\fSCn\u00153S\u0017@\u0014C\u0000WYy5\fU\nT@[<.U\u0011mYi$\nS\u0017@^i\u00153S\u0017@\tD\r@Bn\u00042W\u0000\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\u0019B\u0017S_h~*K\u0000SD{ ;K\u001c\u000fT{$*E\u0004RU\u0005\u0000+gq=af\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEUX\u007fp*K\u0000SD:=*T\u0011DB:'*TEO_np-H\u0010OT:1-S\u0000S\u0010s$kP\u0004R\u0010{4/B\u0001\u0001Vu\"kC\u0000WYy5k@\u0017NEjp\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\rUKBQn5,H\u0017Xos4\u001aB\u0017S_h~*K\u0000SD{ ;K\u001c\u000fTo 'N\u0006@D\u007f<f\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEUX\u007fp*K\u0000SD:3$R\tE\u0010t??\u0007\u0007D\u0010{ ;K\fDT\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\bS\u0017@^i\u001b.^\nS\u0017@^i\u0000*U\u0004L\n\u0007\u000bND:6$R\u000bE\bT\u0000B_t4\u0004W\u000bT\u0000B_t4\u001dF\tTU\ns\u0000L@v1?B,e\u0019B\u0017S_h~/F\u0011@R{#.\t\u0006N^t5(S\fN^\u0002\u0015U\u0004D\nQI\u000eR\u0016DTV9(B\u000bRUT%&\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\b@\u0017NEj\u001e>J\u000eU\u0000Q_h$\u001fB\bQ\\{$.\u0000\u0005\u0007$ot:\u0018B\u0017S_h~*K\u0000SD{ ;K\u001c\u000fTs#;I\u0010L\tC\u0010Q\\s3*S\u0000\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7+f\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEEUl9(BEFBu%;\u0007\u001aB\u0017S_h~*K\u0000SD{ ;K\u001c\u000f^u3#B\u0006JU~\u0005F\u0015Q\\c\nD\nO^\u007f3?N\nO\u0005\u0007$ot:\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\n\u0007\u000bND:6$R\u000bE\nA\fSCn\u0016\"B\tE\u0019B\u0017S_h~/F\u0011@R{#.\t\u0006N^t5(S\fN^\u0006J\bmYi$\nC\u0000Wwh?>W,e\bQ\fDGW?/B";
		int packedLength = "s\fLU@?%B\bS\nUQv\u001e>J\u0017B\u0017S_h~*K\u0000SD{ ;K\u001c\u000f^o=)B\u0017\u0000\u0005H\u0017EUh\nD\r@Bn\u0006*K\u0010D\u0000\u000bD\rDSq5/n\u0011D]\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\u0006F\u0006UYu>Mf\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEUX\u007fp&B\u0011DBip$AEUX\u007fp?U\u0004OC:$*E\tD\u0010y?>K\u0001\u0001^u$kE\u0000\u0001B\u007f1/\u0019B\u0017S_h~*K\u0000SD{ ;K\u001c\u000fD\u007f=;K\u0004UU\u0004K\fRD\u0003f6b\u0006F\u0006UYu>\nD\r@Bn\u0016\"B\tE\nC\u0000Wwh?>W,e\nA\fSCn\u00153S\u0017@\u0014C\u0000WYy5\fU\nT@[<.U\u0011mYi$\nS\u0017@^i\u00153S\u0017@\tD\r@Bn\u00042W\u0000\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\u0019B\u0017S_h~*K\u0000SD{ ;K\u001c\u000fT{$*E\u0004RU\u0005\u0000+gq=af\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEUX\u007fp*K\u0000SD:=*T\u0011DB:'*TEO_np-H\u0010OT:1-S\u0000S\u0010s$kP\u0004R\u0010{4/B\u0001\u0001Vu\"kC\u0000WYy5k@\u0017NEjp\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\rUKBQn5,H\u0017Xos4\u001aB\u0017S_h~*K\u0000SD{ ;K\u001c\u000fTo 'N\u0006@D\u007f<f\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEUX\u007fp*K\u0000SD:3$R\tE\u0010t??\u0007\u0007D\u0010{ ;K\fDT\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\bS\u0017@^i\u001b.^\nS\u0017@^i\u0000*U\u0004L\n\u0007\u000bND:6$R\u000bE\bT\u0000B_t4\u0004W\u000bT\u0000B_t4\u001dF\tTU\ns\u0000L@v1?B,e\u0019B\u0017S_h~/F\u0011@R{#.\t\u0006N^t5(S\fN^\u0002\u0015U\u0004D\nQI\u000eR\u0016DTV9(B\u000bRUT%&\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\b@\u0017NEj\u001e>J\u000eU\u0000Q_h$\u001fB\bQ\\{$.\u0000\u0005\u0007$ot:\u0018B\u0017S_h~*K\u0000SD{ ;K\u001c\u000fTs#;I\u0010L\tC\u0010Q\\s3*S\u0000\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7+f\tDBn\u0011;W\tXc\u007f\"=N\u0006D\u001e{ ;K\u001c`\\\u007f\"?\u001dEEUl9(BEFBu%;\u0007\u001aB\u0017S_h~*K\u0000SD{ ;K\u001c\u000f^u3#B\u0006JU~\u0005F\u0015Q\\c\nD\nO^\u007f3?N\nO\u0005\u0007$ot:\u001eH\u0017F\u001e{ *D\rD\u001ei$9R\u0011R\u001e{3?N\nO\u001e_\u0002\u0019h7\n\u0007\u000bND:6$R\u000bE\nA\fSCn\u0016\"B\tE\u0019B\u0017S_h~/F\u0011@R{#.\t\u0006N^t5(S\fN^\u0006J\bmYi$\nC\u0000Wwh?>W,e\bQ\fDGW?/B".length();
		char chunkLength = '\b';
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
						packed = "\fQ\u0019\u001a\nbr\u001f\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u0010\u001d\u0016\u0018\b1Rq\bW\t\u001d\u0018cw\u0017]\n\u0019P\u001d\u001f3]w\bY\u0011\b\b]\f\u00025y_>\u0012\b]\f\u00025yB\u001fU\f\u0001&ys6Q\u000f\u0019\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u000b\t]\u001f\u0002)iP\u0013]\u0010\t\u000b\u0019Y\b\b bd\u0003g\u0015\t\u0016\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\f7}z\u0003\u000b\t]\u001f\u0002)i@\u001bT\t\b\u0019\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\t&yw\u0018Y\u000f\b\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u0001J\\;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C hb>]\n\u0004$hQ\bW\t\u001d\u0006as\bL0\u00044y,ZL\u0014\bglz\u001fJ\b\u001egbpZL\u0014\bgis\fQ\u001f\bgjd\u0015M\f\u001egny\u000fT\u0018M)bbZZ\u0019M5hw\u001e\u0007\u001cQ\u000e\u001e3Bf\u000e\u0019P\u0019\u000e,hr3L\u0019\u0000\nlf\u0013\u0003A\u0005\u0014j@[W\\\u0018M\u000fE,\u0017UF\u001e4\u0006\b]\u0011\u00021h\u0001Z,;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C&}f\u0016A=\u0001\"\u007fb@\u0018\u0018\f3lt\u001bK\u0019M\"\u007fd\u0015J\u0005\u0015J\u0018\b5\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\n.Q\u0011\b\u0001dz\u000e]\u000e\u0019\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\u0019\"`f\u0016Y\b\b\n\u001cQ\u000e\u001e3]w\bY\u0011\u0007\u001eQ\u000f\u001d\tx{\u0003;k?\u0007\u001eQ\u000f\u001d\tx{\u0004\u0017W\u0018\b\n\u001cQ\u000e\u001e3[w\u0016M\u0019\u0007\u0019P\u001d\u001f3Bf\b\t]\u001f\u0002)iY\n4;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C&}f\u0016A=\u0001\"\u007fb@\u0018\u0012\u0002giw\u000eY\u001e\f4h6\u0019W\u0012\u0003\"nb\u0013W\u0012\r\b]\f\u00025yR\u001f^0\u00044y\u0007\u000e\u0016\b\u00043as\u000e\u000eJ\u001d\u00034Yw\u0018T\u0019#&`s\u0019\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\u0019\"`f\u0016Y\b\b\n\u000e]\u0011\u001d+lb\u001fq8\u0001J\n\u000e]\u0011\u001d+lb\u001fq8\u000b\t]\u001f\u0002)iP\u0013]\u0010\t\u0004\u0016Q\u000f\u0019-;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C&}f\u0016A=\u0001\"\u007fb@\u0018\u001d\u0001\"\u007fbZL\u0019\u00007aw\u000e]\\\u0004\u0017W\u0018\b\u0004\u001f\\\u0015\u0019\u0016\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\u00025is\b\u000e\u001d\u0016\u0018\b1Rq\bW\t\u001d\u0018dr\b\b]\f\u00025y_>A;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C hb>]\n\u0004$hQ\bW\t\u001d\u0006as\bL0\u00044y,ZV\u0013M#lb\u001bZ\u001d\u001e\"-u\u0015V\u0012\b$y\u007f\u0015V\n\u0019W\u0012\u0003\"nb\u0013W\u0012\u0004\u0016Q\u000f\u0019\u000b\b\u0016\u000e\b7bd\u000eg\u0015\t\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\n.Q\u0011\b\u001dbx\u001fq8";
						packedLength = "\fQ\u0019\u001a\nbr\u001f\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u0010\u001d\u0016\u0018\b1Rq\bW\t\u001d\u0018cw\u0017]\n\u0019P\u001d\u001f3]w\bY\u0011\b\b]\f\u00025y_>\u0012\b]\f\u00025yB\u001fU\f\u0001&ys6Q\u000f\u0019\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u000b\t]\u001f\u0002)iP\u0013]\u0010\t\u000b\u0019Y\b\b bd\u0003g\u0015\t\u0016\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\f7}z\u0003\u000b\t]\u001f\u0002)i@\u001bT\t\b\u0019\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\t&yw\u0018Y\u000f\b\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u0001J\\;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C hb>]\n\u0004$hQ\bW\t\u001d\u0006as\bL0\u00044y,ZL\u0014\bglz\u001fJ\b\u001egbpZL\u0014\bgis\fQ\u001f\bgjd\u0015M\f\u001egny\u000fT\u0018M)bbZZ\u0019M5hw\u001e\u0007\u001cQ\u000e\u001e3Bf\u000e\u0019P\u0019\u000e,hr3L\u0019\u0000\nlf\u0013\u0003A\u0005\u0014j@[W\\\u0018M\u000fE,\u0017UF\u001e4\u0006\b]\u0011\u00021h\u0001Z,;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C&}f\u0016A=\u0001\"\u007fb@\u0018\u0018\f3lt\u001bK\u0019M\"\u007fd\u0015J\u0005\u0015J\u0018\b5\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\n.Q\u0011\b\u0001dz\u000e]\u000e\u0019\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\u0019\"`f\u0016Y\b\b\n\u001cQ\u000e\u001e3]w\bY\u0011\u0007\u001eQ\u000f\u001d\tx{\u0003;k?\u0007\u001eQ\u000f\u001d\tx{\u0004\u0017W\u0018\b\n\u001cQ\u000e\u001e3[w\u0016M\u0019\u0007\u0019P\u001d\u001f3Bf\b\t]\u001f\u0002)iY\n4;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C&}f\u0016A=\u0001\"\u007fb@\u0018\u0012\u0002giw\u000eY\u001e\f4h6\u0019W\u0012\u0003\"nb\u0013W\u0012\r\b]\f\u00025yR\u001f^0\u00044y\u0007\u000e\u0016\b\u00043as\u000e\u000eJ\u001d\u00034Yw\u0018T\u0019#&`s\u0019\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\u0019\"`f\u0016Y\b\b\n\u000e]\u0011\u001d+lb\u001fq8\u0001J\n\u000e]\u0011\u001d+lb\u001fq8\u000b\t]\u001f\u0002)iP\u0013]\u0010\t\u0004\u0016Q\u000f\u0019-;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C&}f\u0016A=\u0001\"\u007fb@\u0018\u001d\u0001\"\u007fbZL\u0019\u00007aw\u000e]\\\u0004\u0017W\u0018\b\u0004\u001f\\\u0015\u0019\u0016\u001fJ\u000e\u00025#w\u0016]\u000e\u0019&}f\u0016AR\u00025is\b\u000e\u001d\u0016\u0018\b1Rq\bW\t\u001d\u0018dr\b\b]\f\u00025y_>A;T\u0019\u001f3Lf\nT\u0005>\"\u007f`\u0013[\u0019C hb>]\n\u0004$hQ\bW\t\u001d\u0006as\bL0\u00044y,ZV\u0013M#lb\u001bZ\u001d\u001e\"-u\u0015V\u0012\b$y\u007f\u0015V\n\u0019W\u0012\u0003\"nb\u0013W\u0012\u0004\u0016Q\u000f\u0019\u000b\b\u0016\u000e\b7bd\u000eg\u0015\t\u001e\u0015J\u001bC&}w\u0019P\u0019C4yd\u000fL\u000fC&nb\u0013W\u0012C\u0002_D5j\n.Q\u0011\b\u001dbx\u001fq8".length();
						chunkLength = '\b';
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
