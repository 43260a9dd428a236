package com.quadetro.netflow.consolidatedrpt;

import com.quadetro.digitoll.datafield.AnalysisField;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.datafield.DDMenu;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.forensics.ForensicsSlParams;
import com.quadetro.netflow.forensics.InputValidator;
import com.quadetro.netflow.report.ReportMMCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportParamParser {

	public static boolean parseParameters(ServletRequest request,
			boolean ShowHeader,
			String ViewName,
			String strWhere,
			Hashtable<String, Integer> allIndividuals)
	{
		ActionMessages actionMessages = new ActionMessages();
		ActionErrors actionErrors = new ActionErrors();
		TransStruct pFile = (TransStruct)request.getAttribute(strings[11]);
		if (pFile == null) {
			logger.fatal(strings[7]);
			actionMessages.add(strings[183], new ActionMessage(strings[181]));
			request.setAttribute(strings[153], actionMessages);
			return false;
		}

		byte IPVersion = pFile.getIPVersion();
		String nIPVer = (String)request.getAttribute(strings[187]);
		if (nIPVer == null || nIPVer.equals(""))
			nIPVer = "";
		ArrayList<ReportMMCategory> rptCategories = (ArrayList<ReportMMCategory>)request.getAttribute(strings[115]);
		HashMap<String, ReportMMCategory> AllMMCats = (HashMap<String, ReportMMCategory>)request.getAttribute(strings[50]);
		HashMap<String, Integer> AMMCollect = (HashMap<String, Integer>)request.getAttribute(strings[85]); if (AMMCollect == null) return false;
		String ips = ShowHeader ? request.getParameter(strings[72]) : (String)request.getAttribute(strings[214]);
		if (ips == null)
			ips = "";
		String dispMax = request.getParameter(strings[46]);
		if (dispMax == null || dispMax.equals(""))
			dispMax = "0";
		if (!IntValidator.intValidate(dispMax, 0, 10).equals(""))
		{
			logger.fatal(strings[94] + dispMax);
			actionErrors.add(strings[9], new ActionMessage(strings[160], dispMax));
			request.setAttribute(strings[188], actionErrors);
			return false;
		}

		int dMax = Integer.parseInt(dispMax);

		String strDispOthers = request.getParameter(strings[131]);
		String strLayout = ShowHeader ? request.getParameter(strings[43]) : (String)request.getAttribute(strings[165]);
		String strDisplays = "";

		String strbDrill = (String)request.getAttribute(strings[16]);
		if (strbDrill == null || strbDrill.equals(""))
			strbDrill = "";
		int oMaxCorr = 0;
		String sDrillReportID = request.getParameter(strings[195]);
		if (sDrillReportID == null)
			sDrillReportID = "";
		String strDrillDisp = sDrillReportID;
		String ReportFreePct = "";

		String sDrillReportDst = (String)request.getAttribute(strings[190]);
		if (sDrillReportDst == null || sDrillReportDst.equals(""))
			sDrillReportDst = "";
		String sReportName = (String)request.getAttribute(strings[200]);
		if (sReportName == null)
			sReportName = "";
		String sReportBy = (String)request.getAttribute(strings[39]);
		if (sReportBy == null || sDrillReportDst.equals(""))
		{
			sReportBy = "";
			request.setAttribute(strings[53], "");
			request.setAttribute(strings[229], "");
		}
		String sRptByOrder = "";
		if (sReportBy.equals(""))
			sRptByOrder = "";

		String strReportTop = request.getParameter(strings[58]);

		String strDisplayNetFlowOnlyOption = null;
		if (sReportBy.equals(""))
			strDisplayNetFlowOnlyOption = request.getParameter(strings[0]);
		ArrayList<DDMenu> lstMainMenu = new ArrayList<>();
		ArrayList<String> NestedOrderList = new ArrayList<>();
		int allFields = 0;

		if (strLayout != null && !strLayout.equals(""))
		{
			String aReports[] = strLayout.split(";");
			for (int i = 0; i < aReports.length; i++)
			{
				if (dMax == i)
				{
					if (ips.equals(strings[32]))
						continue;
					if (ips.equals(strings[117]))
						allFields++;
				}

				String strThisReport = aReports[i];
				String ALayoutStr[] = strThisReport.split("\\|");
				if (ALayoutStr.length < 8)
					continue;

				if (dMax == i && strDispOthers != null && !strDispOthers.equals("") && strWhere != null)
				{
					strDispOthers = applyNewParam(request, ALayoutStr, strDispOthers);
					if (strDispOthers != null)
					{
						strThisReport = strDispOthers;
						ALayoutStr = strDispOthers.split("\\|");
					}
				}
				String sParam = ALayoutStr[0];

				if (sParam == null || sParam.equals(""))
				{
					logger.fatal(strings[212] + i + strings[76]);
					actionErrors.add(strings[104], new ActionMessage(strings[118], i + 1));
					request.setAttribute(strings[188], actionErrors);
					return false;
				}
				if (ips.startsWith(strings[222]) || ips.startsWith(strings[228]) || ips.startsWith(strings[152]) || ips.startsWith(""))
				{
					sParam = AnalysisFieldLogic.convertDisplayBy(sParam, IPVersion);
					ALayoutStr[0] = sParam;
					strThisReport = String.join("|", ALayoutStr);
				}
				strDisplays += (strDisplays.equals("") ? "" : ";") + strThisReport;

				request.setAttribute(strings[166] + allFields, sParam);

				if (allIndividuals != null)
				{
					long flag = 0;
					String [] flds = sParam.split(",");
					for (int k = 0; k < flds.length; k++)
					{
						String strfield = flds[k].trim();
						AnalysisField pAField = AnalysisFieldLogic.getAnalysisField(request, ViewName, "", strfield);
						if (pAField != null)
						{
							allIndividuals.put(strfield, 1);
							ForensicsSlParams.setAllowIPver(request, strfield);
							flag |= pAField.getFieldFlag();
						}
					}
					ForensicsSlParams.setRptFieldFlag(request, flag);

					request.setAttribute(strings[226] + allFields, flag);
				}

				DDMenu MM = null;
				int Limit;
				if (strWhere != null)
				{
					MM = AnalysisFieldLogic.getDDMenu(request, ViewName, strWhere, sParam);
					if (MM == null)
					{
						if (ips.startsWith(strings[41]))
							continue;
						return false;
					}
					if (MM.getIsDuality() != 1)
					{
						if (MM.getIsDuality() == 2)
							sRptByOrder = "";
						else if (!sRptByOrder.equals(""))
							sRptByOrder = "";
					}
				}
				Limit = sParam.indexOf(strings[234]);

				String maximums;
				if (Limit < 0 && sParam.indexOf(strings[15]) < 0)
				{
					maximums = ",";
				}
				else
				{
					Limit = sParam.indexOf("");
					if (Limit < 0 && sParam.indexOf(strings[75]) < 0 && sParam.indexOf(strings[70]) < 0)
						request.setAttribute(strings[25], "");
					maximums = ",";
				}
				String maxes[] = sParam.split(maximums);

				String sMaxNum = "";
				if (maxes.length > 1 && ALayoutStr.length > 9)
					sMaxNum = ALayoutStr[9];
				request.setAttribute(strings[106] + allFields, sMaxNum);
				int nMax = sMaxNum.equals("") ? 0 : Integer.parseInt(sMaxNum);
				if (nMax > 0)
					request.setAttribute(strings[175], "");

				boolean bBadField = false;
				for (int j = 0; j < maxes.length; j++)
				{
					if (strWhere != null)
					{
						if (AnalysisFieldLogic.getAnalysisField(request, ViewName, strWhere, maxes[j]) == null)
						{
							bBadField = true;
							request.setAttribute(strings[22], "");
							break;
						}
					}
					if (AMMCollect.get(maxes[j]) == null)
					{
						if (!AnalysisField.isTimeField(maxes[j]) && !maxes[j].equals(strings[134]))
							request.setAttribute(strings[207], "");
					}
				}
				request.setAttribute(strings[57] + allFields, "");

				String sMaxType = "";
				if (!sMaxNum.equals("") && ALayoutStr.length > 10)
					sMaxType = ALayoutStr[10];
				request.setAttribute(strings[125] + allFields, sMaxType);

				if (!bBadField && strWhere == null && !sDrillReportDst.equals(""))
				{
					if (sParam.indexOf(strings[73]) >= 0)
						request.setAttribute(strings[164], "");
					else if (sParam.indexOf(strings[201]) >= 0)
						request.setAttribute(strings[164], "");
					else if (sParam.indexOf(strings[83]) >= 0)
						request.setAttribute(strings[164], "");
				}
				if (bBadField || strWhere == null)
					continue;

				String AMM = ALayoutStr[1];
				if (AMM == null || AMM.equals("") || AMM.length() < 8)
				{
					logger.fatal(strings[44] + i + "" + AMM + strings[150]);
					actionErrors.add(strings[5], new ActionMessage(strings[209], i + 1));
					request.setAttribute(strings[188], actionErrors);
					return false;
				}

				String Timespan = AMM.substring(0, 1);
				String ChayOn = AMM.substring(1, 2);
				String OpTs = AMM.substring(2, 3);
				if (MM.getIsDuality() == 1 || (sReportBy.equals("") && MM.getIsDuality() < 2))
				{
					if (strDisplayNetFlowOnlyOption != null && sReportBy.equals("") && MM.getIsDuality() < 2
							&& Timespan.equals("") && ChayOn.equals("") && OpTs.equals(""))
						OpTs = "";
					if (Timespan.equals("") && ChayOn.equals("") && (OpTs.equals("") || !sMaxNum.equals("")))
					{
						Timespan = ChayOn = OpTs = "";
					}
				}
				else
				{
					Timespan = ChayOn = "";
					if (MM.getIsDuality() > 1 || MM.getReverseAttr() != 1 || !sMaxNum.equals(""))
						OpTs = "";
				}
				request.setAttribute(strings[199] + allFields, Timespan);
				request.setAttribute(strings[21] + allFields, ChayOn);
				request.setAttribute(strings[69] + allFields, OpTs);

				String sDualOpt = "";
				if (sParam.startsWith(strings[145]))
					sDualOpt = "";
				else if (OpTs.equals("") && MM.getIsDuality() == 0 && sReportBy.equals("") && sReportName.startsWith(strings[184]))
					sDualOpt = "";
				request.setAttribute(strings[36] + allFields, sDualOpt);

				String sRevOpt = AMM.substring(3, 4);
				if (sReportName.startsWith(strings[184]) && MM.getIsDuality() == 0)
					sRevOpt = "";
				else if (!sReportBy.equals("") || MM.getIsDuality() != 1)
					sRevOpt = "";
				request.setAttribute(strings[146] + allFields, sRevOpt);

				AMM.substring(4, 5);
				request.setAttribute(strings[215] + allFields, strbDrill);
				String RDisp = AMM.substring(5, 6);
				if (sDrillReportID.equals(""))
				{
					if (RDisp.equals(""))
						strDrillDisp = "";
				}
				else
					RDisp = strDrillDisp;
				request.setAttribute(strings[77] + allFields, RDisp);

				String sTimeOpt = "";
				if (maxes.length > 2 && nMax == 2 && RDisp.equals("") && OpTs.equals(""))
				{
					if (sParam.startsWith(strings[14]) || sParam.startsWith(strings[136]))
						sTimeOpt = "";
					else if (sParam.startsWith(strings[128]) || sParam.startsWith(strings[116]))
						sTimeOpt = "";
					else if (sParam.startsWith(strings[151]) || sParam.startsWith(strings[161]))
						sTimeOpt = "";
				}
				request.setAttribute(strings[6] + allFields, sTimeOpt);

				String sTopN = AMM.substring(6, 7);
				if (strReportTop != null)
					sTopN = strReportTop;
				if (!sReportBy.equals("") && sParam.indexOf(strings[174]) >= 0 && sParam.indexOf(strings[219]) >= 0)
					sTopN = "";
				request.setAttribute(strings[81] + allFields, sTopN);

				String sNetFlowOnly = AMM.substring(7, 8);
				if (OpTs.equals(""))
					sNetFlowOnly = "";
				else if (sReportBy.equals("") && strDisplayNetFlowOnlyOption != null)
					sNetFlowOnly = strDisplayNetFlowOnlyOption;
				else if (!sReportBy.equals("") && sParam.indexOf(strings[174]) >= 0 && sParam.indexOf(strings[219]) >= 0)
					sNetFlowOnly = "";
				request.setAttribute(strings[230] + allFields, sNetFlowOnly);

				String ammChar8 = AMM.length() > 8 ? AMM.substring(8, 9) : "";
				if (OpTs.equals(""))
					ammChar8 = "";
				request.setAttribute(strings[162] + allFields, ammChar8);

				String ammChar9 = AMM.length() > 9 ? AMM.substring(9, 10) : "";
				if (OpTs.equals(""))
					ammChar9 = "";
				else if (!sReportBy.equals("") && sParam.indexOf(strings[174]) >= 0 && sParam.indexOf(strings[219]) >= 0)
					ammChar9 = "";
				request.setAttribute(strings[102] + allFields, ammChar9);

				String rptNameOption = ALayoutStr[2];
				if (rptNameOption == null || rptNameOption.equals(""))
					rptNameOption = rptCategories.get(0).getName();

				ReportMMCategory rptMC = AllMMCats.get(rptNameOption);
				if (rptMC == null)
				{
					logger.fatal(strings[167] + rptNameOption + strings[178]);
					actionErrors.add(strings[82], new ActionMessage(strings[33], rptNameOption));
					request.setAttribute(strings[188], actionErrors);
					return false;
				}
				request.setAttribute(strings[37] + allFields, rptNameOption);
				if (rptNameOption.equals(strings[111]))
					request.setAttribute(strings[231], "");
				request.setAttribute(strings[163] + allFields, "");

				String MorP = ALayoutStr[3];
				if (MorP == null || MorP.equals(""))
					MorP = strings[65];
				if (sMaxNum.equals(""))
				{
					int nDual;
					if (MM.getIsDuality() == 1)
						nDual = 1;
					else if (!sReportBy.equals(""))
						nDual = 0;
					else
						nDual = MM.getIsDuality() < 2 ? 1 : 0;
					if (maxes.length + nDual < 2)
						MorP = MorP.replace(strings[66], strings[176]);
					else if (MorP.equals(strings[78]) && !sParam.equals(strings[98]) && !sParam.equals(strings[197]))
						MorP = strings[185];
				}
				else if (!MorP.startsWith(strings[169]) && !MorP.equals(strings[213]))
					MorP = strings[89];
				request.setAttribute(strings[67] + allFields, MorP);
				if (MorP.equals(strings[87]) || MorP.equals(strings[80]) || MorP.equals(strings[2]))
				{
					request.setAttribute(strings[132] + allFields, "");
					ReportFreePct = "";
				}
				if (MorP.equals(strings[2]))
					request.setAttribute(strings[127] + allFields, "");

				String ammChar10 = AMM.length() > 10 ? AMM.substring(10, 11) : "";
				if (sMaxNum.equals("") && MorP.startsWith(strings[169]))
					ammChar10 = "";
				request.setAttribute(strings[91] + allFields, ammChar10);

				String ammChar11 = "";
				if (sMaxNum.equals("") && MorP.startsWith(strings[169]) && AMM.length() > 11)
					ammChar11 = AMM.substring(11, 12);
				request.setAttribute(strings[93] + allFields, ammChar11);

				String ammChar12 = (String)request.getAttribute(strings[233]);
				if (ammChar12 == null || ammChar12.equals(""))
					ammChar12 = "";
				if (MorP.equals(strings[87]) && AMM.length() > 12)
					ammChar12 = AMM.substring(12, 13);
				request.setAttribute(strings[54] + allFields, ammChar12);

				String ammChar13 = (String)request.getAttribute(strings[47]);
				if (ammChar13 == null || ammChar13.equals(""))
					ammChar13 = "";
				if ((MorP.equals(strings[87]) || MorP.equals(strings[59])) && AMM.length() > 13)
					ammChar13 = AMM.substring(13, 14);
				request.setAttribute(strings[210] + allFields, ammChar13);

				String sAggOpt = ALayoutStr[4];
				if (sAggOpt == null || sAggOpt.equals(""))
				{
					if (rptMC.getSumOpt() == 1)
						sAggOpt = strings[168];
					else if (rptMC.getAveOpt() == 1)
						sAggOpt = strings[26];
				}
				if (sAggOpt.equals(strings[1]))
				{
					if (rptMC.getSumOpt() == 0 && rptMC.getAveOpt() == 1)
						sAggOpt = strings[48];
				}
				else if (sAggOpt.equals(strings[4]))
				{
					if (rptMC.getPctOpt() == 0)
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				else if (sAggOpt.equals(strings[107]))
				{
					if (rptMC.getMaxPct() == 0)
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				else if (sAggOpt.equals(strings[42]))
				{
					if (rptMC.getActOpt() == 0)
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				else if (sAggOpt.equals(strings[3]))
				{
					if (rptMC.getExtOpt() == 0)
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				if (!sMaxNum.equals("") && !sAggOpt.equals(strings[1]) && sAggOpt.equals(strings[48]))
				{
					if (rptMC.getSumOpt() == 1)
						sAggOpt = strings[1];
					else if (rptMC.getAveOpt() == 1)
						sAggOpt = strings[48];
				}
				request.setAttribute(strings[108] + allFields, sAggOpt);

				String sLayoutOpt5 = ALayoutStr[5];
				if (sLayoutOpt5 == null || sLayoutOpt5.equals(""))
					sLayoutOpt5 = strings[135];
				request.setAttribute(strings[100] + allFields, sLayoutOpt5);

				String sSerivAlert = ALayoutStr[6];
				if (sSerivAlert == null || sSerivAlert.equals(""))
					sSerivAlert = "0";
				if (!InputValidator.Validate(request, strings[218], "", "", sSerivAlert, ""))
					return false;
				int SerivAlert = Integer.parseInt(sSerivAlert);
				if (sMaxNum.equals(""))
				{
					if (oMaxCorr < SerivAlert)
						oMaxCorr = SerivAlert;
				}
				request.setAttribute(strings[61] + allFields, sSerivAlert);

				String sLayoutOpt11 = sSerivAlert;
				if (nMax > 0 && ALayoutStr.length > 11)
					sLayoutOpt11 = ALayoutStr[11];
				if (!InputValidator.Validate(request, strings[114], "", "", sLayoutOpt11, ""))
					return false;
				request.setAttribute(strings[182] + allFields, sLayoutOpt11);

				String sIPVer = nIPVer;
				if (sParam.equals(strings[105]) || sParam.equals(strings[184]))
					sIPVer = "";
				request.setAttribute(strings[180] + allFields, sIPVer);
				if (sIPVer.equals("") && rptNameOption.equals(strings[170])
						&& (sAggOpt.equals(strings[142]) || sAggOpt.equals(strings[18]) || sAggOpt.equals(strings[68])))
				{
					if (sParam.equals(strings[62]))
					{
						request.setAttribute(strings[138] + allFields, strings[79]);
						request.setAttribute(strings[225] + allFields, strings[191]);
					}
					else
					{
						request.setAttribute(strings[172] + allFields, strings[208]);
						request.setAttribute(strings[51] + allFields, strings[173]);
					}
					if (sAggOpt.equals(strings[142]))
						request.setAttribute(strings[177] + allFields, strings[140]);
					else if (sAggOpt.equals(strings[18]))
						request.setAttribute(strings[156] + allFields, strings[52]);
					else
						request.setAttribute(strings[156] + allFields, strings[122]);
				}

				String sStatOpts = ALayoutStr[7];
				if (sStatOpts == null || sStatOpts.equals("") || sStatOpts.length() < 8)
				{
					logger.fatal(strings[95] + i + "" + sStatOpts + strings[149]);
					actionErrors.add(strings[224], new ActionMessage(strings[171], i + 1));
					request.setAttribute(strings[188], actionErrors);
					return false;
				}

				String sSumFlag = sStatOpts.substring(0, 1);
				if (rptMC.getSumOpt() == 1)
				{
					if (sAggOpt.equals(strings[1]))
						sSumFlag = "";
				}
				else
				{
					sSumFlag = "";
					if (sAggOpt.equals(strings[1]))
						sAggOpt = strings[48];
				}
				request.setAttribute(strings[103] + allFields, sSumFlag);

				String sPctFlag = sStatOpts.substring(1, 2);
				if (sMaxNum.equals("") && rptMC.getPctOpt() == 1)
				{
					if (sAggOpt.equals(strings[142]))
						sPctFlag = "";
				}
				else
				{
					sPctFlag = "";
					if (sAggOpt.equals(strings[142]))
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				request.setAttribute(strings[74] + allFields, sPctFlag);

				String sAveFlag = sStatOpts.substring(2, 3);
				if (rptMC.getAveOpt() == 1)
				{
					if (sAggOpt.equals(strings[48]))
						sAveFlag = "";
				}
				else
				{
					sAveFlag = "";
					sAggOpt = "";
				}
				request.setAttribute(strings[126] + allFields, sAveFlag);

				String sMinFlag = sStatOpts.substring(3, 4);
				if (sMaxNum.equals(""))
				{
					if (rptMC.getMinOpt() != 1)
					{
						sMinFlag = "";
						sAggOpt = "";
					}
					else if (sAggOpt.equals(strings[10]))
						sMinFlag = "";
				}
				else
				{
					sMinFlag = "";
					sAggOpt = "";
				}
				request.setAttribute(strings[109] + allFields, sMinFlag);

				String sMaxFlag = sStatOpts.substring(4, 5);
				if (sMaxNum.equals(""))
				{
					if (rptMC.getMaxOpt() != 1)
					{
						sMaxFlag = "";
						sAggOpt = "";
					}
					else if (sAggOpt.equals(strings[55]))
						sMaxFlag = "";
				}
				else
				{
					sMaxFlag = "";
					sAggOpt = "";
				}
				request.setAttribute(strings[23] + allFields, sMaxFlag);

				String sStdFlag = sStatOpts.substring(5, 6);
				if (sMaxNum.equals(""))
				{
					if (rptMC.getStdOpt() != 1)
					{
						sStdFlag = "";
						sAggOpt = "";
					}
					else if (sAggOpt.equals(strings[202]))
						sStdFlag = "";
				}
				else
				{
					sStdFlag = "";
					sAggOpt = "";
				}
				request.setAttribute(strings[13] + allFields, sStdFlag);

				String sActFlag = sStatOpts.substring(6, 7);
				if (sMaxNum.equals("") && rptMC.getActOpt() == 1)
				{
					if (sAggOpt.equals(strings[232]))
						sActFlag = "";
				}
				else
				{
					sActFlag = "";
					if (sAggOpt.equals(strings[232]))
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				request.setAttribute(strings[110] + allFields, sActFlag);

				String sExtFlag = sStatOpts.substring(7, 8);
				if (sMaxNum.equals("") && rptMC.getExtOpt() == 1)
				{
					if (sAggOpt.equals(strings[68]))
						sExtFlag = "";
				}
				else
				{
					sExtFlag = "";
					if (sAggOpt.equals(strings[68]))
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				request.setAttribute(strings[99] + allFields, sExtFlag);

				String sMaxPctFlag = sStatOpts.length() > 9 ? sStatOpts.substring(9, 10) : "";
				if (sMaxNum.equals("") && rptMC.getMaxPct() == 1)
				{
					if (sAggOpt.equals(strings[18]))
						sMaxPctFlag = "";
				}
				else
				{
					sMaxPctFlag = "";
					if (sAggOpt.equals(strings[18]))
					{
						if (rptMC.getSumOpt() == 1)
							sAggOpt = strings[1];
						else if (rptMC.getAveOpt() == 1)
							sAggOpt = strings[48];
					}
				}
				request.setAttribute(strings[144] + allFields, sMaxPctFlag);

				if (!sMaxNum.equals("") || (sAveFlag.equals("") && rptMC.getAddupOpt() == 0) || sMinFlag.equals("")
						|| sMaxFlag.equals("") || sMaxPctFlag.equals("") || sStdFlag.equals("")
						|| sActFlag.equals("") || sExtFlag.equals(""))
				{
					request.setAttribute(strings[132] + allFields, "");
					ReportFreePct = "";
				}

				String sStatChar8 = "";
				if (sStatOpts.length() > 8)
					sStatChar8 = sStatOpts.substring(8, 9);
				request.setAttribute(strings[63] + allFields, sStatChar8);

				String sLayoutOpt8 = strings[206];
				if (ALayoutStr.length > 8 && sMaxNum.equals(""))
					sLayoutOpt8 = ALayoutStr[8];
				request.setAttribute(strings[38] + allFields, sLayoutOpt8);

				if ((rptMC.getSumOpt() == 0 && sAveFlag.equals("")) || sMinFlag.equals("") || sMaxFlag.equals("")
						|| sMaxPctFlag.equals("") || sStdFlag.equals("") || sActFlag.equals("") || sExtFlag.equals(""))
				{
					request.setAttribute(strings[132] + allFields, "");
					ReportFreePct = "";
				}

				String sOthers = strings[8];
				if (sParam.indexOf(strings[92]) < 0 && sParam.indexOf(strings[184]) < 0 && sParam.indexOf(strings[112]) < 0)
				{
					int nPos = sParam.indexOf(strings[60]);
					if (nPos < 0)
					{
						String sOthersAttr = (String)request.getAttribute(strings[29]);
						if (sOthersAttr == null || sOthersAttr.equals(""))
							sOthersAttr = "";
						String sRCap = (String)request.getAttribute(strings[129]);
						if (sRCap == null || sRCap.equals(""))
							sRCap = "";
						sOthers = sOthersAttr + sRCap;
						nPos = ALayoutStr.length;
					}
					if (nPos > 12)
						sOthers = ALayoutStr[12];
				}
				if (sOthers.length() > 0)
					request.setAttribute(strings[34] + allFields, sOthers.substring(0, 1));
				if (sOthers.length() > 1)
					request.setAttribute(strings[86] + allFields, sOthers.substring(1, 2));

				// reject a display-by/category pair that is already in use
				if (ips.equals(strings[123]) || ips.startsWith(strings[203]) || ips.equals(strings[88]))
				{
					for (int m = 0; m < lstMainMenu.size(); m++)
					{
						if (m >= NestedOrderList.size())
							break;
						DDMenu ordMM = lstMainMenu.get(m);
						String ordVal = NestedOrderList.get(m);

						if (sParam.equals(ordMM.getDisplayBy()) && rptNameOption.equals(ordVal))
						{
							logger.fatal(strings[141] + i + strings[56] + m + strings[113]);
							actionErrors.add(strings[211], new ActionMessage(strings[101], m + 1, i + 1));
							request.setAttribute(strings[188], actionErrors);
							return false;
						}
					}
				}

				lstMainMenu.add(MM);
				NestedOrderList.add(rptNameOption);
				allFields++;
			}
		}

		if (ips.equals(strings[84]))
		{
			request.setAttribute(strings[154] + dispMax, strings[133]);
			request.setAttribute(strings[64] + dispMax, "");
			if (sReportBy.equals(""))
			{
				request.setAttribute(strings[27] + dispMax, "");
				request.setAttribute(strings[223] + dispMax, "");
				request.setAttribute(strings[217] + dispMax, "");
			}
			else
			{
				request.setAttribute(strings[27] + dispMax, "");
				request.setAttribute(strings[223] + dispMax, "");
				request.setAttribute(strings[217] + dispMax, "");
			}
			request.setAttribute(strings[35] + dispMax, "");
			request.setAttribute(strings[30] + dispMax, "");
			request.setAttribute(strings[127] + dispMax, "");
			request.setAttribute(strings[24] + dispMax, "");
			request.setAttribute(strings[148] + dispMax, "");
			request.setAttribute(strings[119] + dispMax, "");
			request.setAttribute(strings[49] + dispMax, "");
			request.setAttribute(strings[96] + dispMax, strings[121]);
			request.setAttribute(strings[179] + dispMax, strings[157]);
			request.setAttribute(strings[71] + dispMax, strings[1]);
			request.setAttribute(strings[90] + dispMax, strings[20]);
			request.setAttribute(strings[12] + dispMax, "");
			request.setAttribute(strings[40] + dispMax, "");
			request.setAttribute(strings[147] + dispMax, "");
			request.setAttribute(strings[97] + dispMax, "");
			request.setAttribute(strings[137] + dispMax, "");
			request.setAttribute(strings[130] + dispMax, "");
			request.setAttribute(strings[204] + dispMax, "");
			request.setAttribute(strings[19] + dispMax, "");
			request.setAttribute(strings[155] + dispMax, "");
			request.setAttribute(strings[124] + dispMax, strings[206]);
			request.setAttribute(strings[120] + dispMax, "");
			request.setAttribute(strings[159] + dispMax, "");
			request.setAttribute(strings[196] + dispMax, "");
			request.setAttribute(strings[143] + dispMax, "");
			request.setAttribute(strings[193] + dispMax, "");
			request.setAttribute(strings[132] + dispMax, "");

			if (allFields == 0)
				allFields++;
			else if (allFields <= Integer.parseInt(dispMax))
				allFields++;
		}

		if ((ips.equals(strings[123]) || ips.startsWith(strings[203]) || ips.equals(strings[192]))
				&& allFields <= 0 && strWhere != null)
		{
			logger.fatal(strings[220]);
			actionMessages.add(strings[186], new ActionMessage(strings[221]));
			request.setAttribute(strings[188], actionMessages);
			return false;
		}
		request.setAttribute(strings[194], allFields + "");
		request.setAttribute(strings[139], lstMainMenu);

		if (!ips.equals(strings[123]) && !ips.startsWith(strings[203]) && !ips.equals(strings[41]))
			return true;
		if (strWhere == null)
			return true;

		request.setAttribute(strings[189], oMaxCorr + "");
		if (strDrillDisp.equals(""))
			strDrillDisp = "";
		request.setAttribute(strings[227], strDrillDisp);
		request.setAttribute(strings[216], sRptByOrder);
		request.setAttribute(strings[28], ReportFreePct);
		request.setAttribute(strings[198], strDisplays);
		return true;
	}


	// Rebuilds a layout entry from ViewName, keeping ALayoutStr[0]; returns null when ViewName has fewer than 8 parts.
	public static String applyNewParam(
			ServletRequest request, String[] ALayoutStr,
			String ViewName)
	{
		String sReportBy = ALayoutStr[0];
		String[] sViewNm = ViewName.split("\\|");
		if (sViewNm.length < 8)
			return null;

		sReportBy = sReportBy + "|" + sViewNm[1];
		sReportBy = sReportBy + "|" + sViewNm[2];
		sReportBy = sReportBy + "|" + sViewNm[3];
		sReportBy = sReportBy + "|" + sViewNm[4];
		sReportBy = sReportBy + "|" + sViewNm[5];
		sReportBy = sReportBy + "|" + sViewNm[6];
		sReportBy = sReportBy + "|" + sViewNm[7];

		if (sViewNm.length > 8)
			sReportBy = sReportBy + "|" + sViewNm[8];
		else
			sReportBy += strings[158];

		if (sViewNm.length > 9)
			sReportBy = sReportBy + "|" + sViewNm[9];
		else
			sReportBy += strings[31];

		if (sViewNm.length > 10)
			sReportBy = sReportBy + "|" + sViewNm[10];
		else
			sReportBy += strings[205];

		if (sViewNm.length > 11)
			sReportBy = sReportBy + "|" + sViewNm[11];
		else
			sReportBy += strings[45];

		if (sViewNm.length > 12)
			sReportBy = sReportBy + "|" + sViewNm[12];
		else
			sReportBy += strings[17];

		return sReportBy;
	}

	private static final String[] strings;
	private static Logger logger;

	// Decodes the string table: two encoded blocks of length-prefixed entries.
	static
	{
		String[] decoded = new String[235];
		int count = 0;
		String keyStr = "\f\u001a\u007fM~t6-\u0011gR\u0003\u0011\nf\u000223\u0003\u0007\u0007\u007f\u0003\u0012\u001c\u007f\u0006\u000e\u001erDgo\t\u0010\u000f_B\u007f~\u000e\u0012\u000b30\u001a{D`o\u0011\u0003\rjFBz3\u0011\u001ay\u00112u.B\u0019gDe;2\u0016\r~Hfn3\u0007_bE2o)\u0007_yNcn$\u0011\u000b\u0002RO\u0007\u0006\u0016x[_z9\u0003\u000f\u0016e\u000b\u0016\rjEaH5\u0010\nh_\u0005\u0010\u000fX^\u007f\u0005\u0010\u000fX_v\u0004\n\u0010~Y\u0001M\u0005\u0006\rbG~\u0003\u001eO;\u0006\u000f\u001es[qo\u0005\u0010\u000fNSf\u0001&\t\u0010\u000fHCsi5-\u0011\b\u0000\u001eom{~-\u0006\u0005\u0010\u000fFJj\u000b\u0010\u000fOY{w-&\u0016x[\n\u000f\ng_{](\u0007\u0013o\u0003\u0003\tn\n\u0010\u000f_B\u007f~2\u0012\u001ee\r\u0010\u001a{D`o\u0007\u0010\u001an{qo\t\r\u000bcN`h\u000e\u0012\u000b\b\u0010\u000fYNdT1\u0016\u0002\u001e;\u0004\n\u0016oN\u001b\u0007\ryD`5\"\r\u0011xD~r%\u0003\u000bnO<x \u0016\u001alD`b\b\u0010\u000fD_z~3\u0011\t\u0010\u000fO^sw\u000e\u0012\u000b\t\u0010\u000fO^sw\u000e\u0012\u000b\n\u0010\u000fHJf~&\r\rr\u0007\u0010\u000fD[f#\r\b\u0010\u001a{D`o\u0003\u001b\u0005\u0010\u000f[Hf\u0002-)\u0003\u0003\u001c\u007f\u0006\u000e\u001erDgo\u001a0\u001a{D`o\u0011\u0003\rjFBz3\u0011\u001ay\u00112i$\u0012\u0010y_2\u0002\u001eO\u0007\u0006\u0016x[_z9\t\u0003\u0012fhzz3SL\u0003\u0003\tn\r\u0010\u000fENf}-\r\bDE~b\r\u000f\u0012HJf~&\r\rrfsk\u000e\u0010\u000f^E{o\u0005\u0011\u000bGJp~-\bG_dM2v \u001a\r\u0010\u001a{D`o\u0003\u001b0yOwi\u0007\u0010\u000fD[f*s\u0003\u000f\u001es\u0010B\rn[wz5\u0011_yNbt3\u0016_\u000b\u0010\u000fFJj](\u0007\u0013oX\t\u0010\u001a{D`o\u0015\r\u000f\u0001 \u0007\u001e\u0010\u007fCwi2\f\u0010\u000fJGwi5.\u001a}N~\u0005\u0011\rhBb\u0007\u0010\u000fX_soy\b\u0010\u000fFJjU4\u000f\u0001/\u0001/\u000b\u0010\u000fHCsi56\u0006{N\u0003\u0007\u0007\u007f\u0006\u0010\u000fD[Fh\u0004\u0006\u001e\u007fN\b\u0010\u000fJLuT1\u0016\u0003\u000b\u000fx\u0002\u000b\u000f\u0005\u0010\u000f[Hf\u0004\u0016\u0016fN\u0018B\u0017jX2u.B\u001bbXbw \u001bRiR2}(\u0007\u0013o\u000b\u0010\u000fOY{w-&\u0016x[\u0001 \u0003\u0011\rh\u00022+\u0006\u0010\u000f_DbU\u0006\u000e\u001erDgo\u0002\u0003\f\u0003\f\u001a|\f\u000e\f~FTr$\u000e\u001bFJb\u000b\u0010\u000fYN\u007fz(\f\u001bnY\u00012\u0002$-\u00016\t\u0010\u000fXD`o\u000e\u0012\u000b\u0007\u0010\u000fD[f*q\u0004\u0016\u0016fN\u0007\u0010\u000fD[f*p+0\u001a{D`o\u0011\u0003\rjFBz3\u0011\u001ay\u00112\u007f(\u0011\u000fgJk;/\u0017\u0012iN`;3\u0007\u0019~Xw\u007f{B\u001a0\u001a{D`o\u0011\u0003\rjFBz3\u0011\u001ay\u00112i$\u0012\u0010y_2\n\u0010\u000fHJf~&\r\rr\u0005\u0010\u000fFB|\u0004\u0016\u0016fN\u0005\u0010\u000fNSf\t\u0010\u000fXD`o\u000e\u0012\u000b\u001c\u0007\ryD`5\"\r\u0011xD~r%\u0003\u000bnO<\u007f4\u0012\u0013bHso$\u0006\u0010\u000fD[f\"\u0005\u0010\u000fX^\u007f\u0006\u000e\u001erDgo\b\u0012\rd_}x.\u000e\b\u0010\u000fFJjU4\u000f\u0006\u000f\u001es[qo\b\u0010\u000fJLuT1\u0016\u0005\u0010\u000fFB|\u0005\u0010\u000fJHf\b\u0011\u001axX{t/\u0011\u0004\u0006\u001e\u007fN\u0000\r\u0003\u0013nYfW$\u0014\u001agfsc\u000e\u000f\u0012HJf~&\r\rrg{h5\u0002\u0006\u001b\u0003\u0003\u001bo";
		int keyLength = keyStr.length();
		char bytesReq = '\u000b';
		int readOffset = -1;
		int key = 88;
		boolean secondBlock = false;
		while (true)
		{
			readOffset++;
			char [] caArray = keyStr.substring(readOffset, readOffset + bytesReq).toCharArray();
			for (int loopOffset = 0; loopOffset < caArray.length; loopOffset++)
			{
				char decryptChar = caArray[loopOffset];
				int toYOR;
				switch (loopOffset % 7)
				{
				case 0: toYOR = 58; break;
				case 1: toYOR = 39; break;
				case 2: toYOR = 83; break;
				case 3: toYOR = 115; break;
				case 4: toYOR = 74; break;
				case 5: toYOR = 67; break;
				default: toYOR = 25;
				}
				caArray[loopOffset] = (char) (decryptChar ^ (key ^ toYOR));
			}
			decoded[count++] = new String(caArray).intern();
			if ((readOffset += bytesReq) < keyLength)
			{
				bytesReq = keyStr.charAt(readOffset);
				continue;
			}
			if (secondBlock)
				break;
			keyStr = "{q\u00058\u001cI^qm\u00048\u0002\u000eY\u007fw\u00123@\u0003Tms\u001b6\u0017%D\u0006ls#8\u001e)\bls8#\u0006\u0002Om\u0005|z\u00032\u001d\u0003{{\u0003\u0002]Q\u0007ls8'\u001a_q\tls:6\u00163Dnf\u0005ls6!\u000b\nls98\"\u0002Z{m\u0013\u0003zb\u000e\flf\u001a6\u0007\tY{q46\u001e\u0005ls$#\n\nzj\u0004'!\u0013U{q\u0004\u000bls98(\u0015X{S\u0014#\u0005mq\u0014>\u001e\u0006qw\u001f2\u001c\u0014\u0001Z\u0002vk\u0005ls:6\u0016\tls\"9\u0007\u0013nl`\nzg:2\u0000\u0012qwp\u0003\u0001;\u001aLf\u00078\u001c\u0013m\u007fq\u0016:>\u0006Omf\u0005mN\u0015Xnl\u0005#N\u0003n`\u0003\u0007ls>\u00078\u0002O\bls:6\u00167^j\u0004zv\u0016;\bls%2\u0018(Mj\u0005ls6!\u000b\tls#>\u0003\u0002rnw >k\u0016$N\n\\re\u0018%\u0003\u0002Y>p\u00036\u001a\u000eNjj\u0014w\u0001\u0017Iwl\u0019$\u001d>k\u0016$N\u0006\u001dsb\u001b1\u0001\u0015P{gW:\u000b\u0013Xl#\u0018'\u001a\u000eRp\u0005sl\u0019#\u0006\u0002XQ\u001eqq\u0010y\u000f\u0017\\}k\u0012y\u001d\u0013Okw\u0004y\u000f\u0004Iwl\u0019y+5oQQ\u000bls3>\u001d\u0017Q\u007fz5.\bls:6\u00167^j\tls\"9\u0007\u0013|yd\u0001\\\u0002b3\u000bls%2\u0003\u0006Tpg\u0012%\u001a{q\u00058\u001cI^qm\u00048\u0002\u000eY\u007fw\u00123@\u0003Tms:6\u0016\u0002sn\u0006ls8'\u001a_\rls46\u001a\u0002Zqq\u000e\u0004\u000b\u0013\tzq\u001e;\u00023Dnf\u0006rb\u000e8\u001b\u0013\u000bls3>\u001d\u0017Q\u007fz5.\"Lf\u00078\u001c\u0013m\u007fq\u0016:>\u0006Omf\u0005mN\nXjf\u0005w\r\u0006I{d\u0018%\u0017G\u0003mv\u001a\u0001J\u0005xo\u0018 \u001d\u001a{q\u00058\u001cI^qm\u00048\u0002\u000eY\u007fw\u00123@\u0014I\u007fw8'\u001a\tls\"9\u0007\u0013ymw\u000bZf\u0004#\u0007\t\\jj\u00189\u0003mq\u0014\u0006vb\u0004\u001a\u000f\u001f\u0001N\tls\"9\u0007\u0013m}w\n>m\u0018#N\u0001Rkm\u0013\u000bls4?\u000f\u0015IJz\u00072\u0007ls>\u00078\u0002O\u0017{q\u00058\u001cI^qm\u00048\u0002\u000eY\u007fw\u00123@\u0003\\jb\u000fls6;\u000b\u0015IRf\u00012\u0002*\\f'qq\u0010y\u000f\u0017\\}k\u0012y\u001d\u0013Okw\u0004y\u000f\u0004Iwl\u0019y)+r\\B;\b#\"nMB0\u0012\u0004zv\u0016;\u0001R'qq\u0010y\u000f\u0017\\}k\u0012y\u001d\u0013Okw\u0004y\u000f\u0004Iwl\u0019y)+r\\B;\b#\"nMB0\u0012\u000fmw\u0005\"\r\u0013tNu\u0012%\u001d\u000eRp\u001eqq\u0010y\u000f\u0017\\}k\u0012y\u001d\u0013Okw\u0004y\u000f\u0004Iwl\u0019y+5oQQ\rsb\u000f\u0016\u0002\u0002OjO\u0012!\u000b\u000b\u000ezq\u001e;\u00025Xnl\u0005#*\u0014I\u0006Ml\u0002%\r\u0002\u0002XQ\tls:6\u00163Dnf\u000blf\u00078\u001c\u0013~qv\u0019#\rzq\u001e;\u00025Xnl\u0005#'#\fls6;\u000b\u0015IRf\u00012\u0002\u0004zb\u00032\bzj\u0004'\u0002\u0006Dm\nls#>\u0003\u0002Nnb\u0019\nlf\u00078\u001c\u0013s\u007fn\u0012\u0004nl\u0005#\u0003mw\u0013\u0003]Q3\u0005ls64\u001a\u0002b3\u0001.\u000bkm\u00148\u0002\u000bX}w\u00123\u0003zp\u0003\u001b{q\u00058\u001cI^qm\u00048\u0002\u000eY\u007fw\u00123@\nXjf\u0005\u0018\u001e\u0013\u0007ls8'\u001aV\u000e\u0006rb\u000e8\u001b\u0013\u001aLf\u00078\u001c\u0013m\u007fq\u0016:>\u0006Omf\u0005mN\u0015Xnl\u0005#N\u0002JO\u0003ws\u0004\u0007ls3%\u0007\u000bQ\rlf\u00078\u001c\u0013\u007fgL\u00053\u000b\u0015\u0006ls8':\u0014\n\u007fo\u0012%\u001a+Xhf\u001b\u0003zp\u0003*Lf\u00078\u001c\u0013m\u007fq\u0016:>\u0006Omf\u0005mN\tR>q\u0012'\u0001\u0015I>j\u0019w\u001a\u000fX>o\u0016.\u0001\u0012I\u001b{q\u00058\u001cI^qm\u00048\u0002\u000eY\u007fw\u00123@\tRLf\u00078\u001c\u0013\u0002]Q\tls4?\u000f\u0015IQm\u0006rb\u000e8\u001b\u0013\u000els\"9\u0007\u0013nl`;6\f\u0002Q\u000bls1>\u000b\u000bYXo\u00160\tzq\u001e;\u0002#Tms\u0002QU\flf\u00078\u001c\u0013\u007fgM\u0016:\u000b\rls92\u001a\u0001Qqt89\u0002\u001e\u000bvb\u0004\u0004\u000b\u0014Nwl\u0019$\u0003\u007f`\u0003\t\u007fn\u001a\u0014\u0006\u0006O/1\u00012";
			keyLength = keyStr.length();
			bytesReq = '\u001c';
			readOffset = -1;
			key = 36;
			secondBlock = true;
		}
		strings = decoded;
		logger = LogManager.getLogger(ReportParamParser.class.getName());
	}
}
