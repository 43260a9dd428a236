package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.forensics.AnalysisFieldValidator;
import com.quadetro.netflow.forensics.FgForensicsHelper;
import com.quadetro.netflow.forensics.FilterLogic;
import com.quadetro.netflow.forensics.ForensicsReportRequestHelper;
import com.quadetro.netflow.forensics.ForensicsSlParams;
import com.quadetro.netflow.forensics.ForensicsValidator;
import com.quadetro.netflow.forensics.InputValidator;
import com.quadetro.netflow.forensics.LsumViewLogic;
import com.quadetro.netflow.forensics.OutBufferBuilder;
import com.quadetro.netflow.forensics.PDAdjuster;
import com.quadetro.netflow.forensics.ParameterReader;
import com.quadetro.netflow.forensics.TARoutine;
import com.quadetro.netflow.forensics.TempTableBuilder;
import com.quadetro.netflow.forensics.TransTableImporter;
import com.quadetro.netflow.forensics.WorkAreaLogic;
import com.quadetro.netflow.report.ReportMMCategory;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportBuilder {

    private static Logger logger;
    private static final String[] stringTable;

    // Decodes the packed string table: two passes, each chunk prefixed by its length
    static {
        final String[] stringTable0 = new String[144];
        int index0 = 0;
        String strVal0 = "";
        int offset0 = "".length();
        char key0 = (char) 4;
        int pos = -1;
        char secretKey0 = (char) 37;
        boolean secondPass = false;
        while (true) {
            pos++;
            char[] tempData0 = strVal0.substring(pos, pos + key0).toCharArray();
            for (int i = 0; i < tempData0.length; i++) {
                char secretKeySegment0;
                switch (i % 7) {
                    case 3:
                        secretKeySegment0 = (char) 25;
                        break;
                    case 1:
                        secretKeySegment0 = (char) 19;
                        break;
                    case 0:
                        secretKeySegment0 = (char) 9;
                        break;
                    case 2:
                        secretKeySegment0 = (char) 6;
                        break;
                    case 4:
                        secretKeySegment0 = (char) 67;
                        break;
                    case 5:
                        secretKeySegment0 = (char) 48;
                        break;
                    default:
                        secretKeySegment0 = 0x7f;
                }
                tempData0[i] = (char) (tempData0[i] ^ (secretKey0 ^ secretKeySegment0));
            }
            stringTable0[index0++] = new String(tempData0).intern();
            pos += key0;
            if (pos < offset0) {
                key0 = strVal0.charAt(pos);
                continue;
            }
            if (secondPass) {
                break;
            }
            strVal0 = "";
            offset0 = "".length();
            key0 = (char) 3;
            pos = -1;
            secretKey0 = (char) 12;
            secondPass = true;
        }
        stringTable = stringTable0;

        logger = LogManager.getLogger(ReportBuilder.class.getName());
    }

    public static boolean apply(ServletRequest servletRequest, boolean isServlet) {
        ActionMessages actionMessages = new ActionMessages();
        String[] cachedStrings = DeviceAI.getCachedStrings();
        Date startDate = new Date();
        String templateName = (String) servletRequest.getAttribute(stringTable[29]);
        if (cachedStrings != null) {
            templateName = ((templateName != null) && (!templateName.equals(""))) ? templateName : ("");
        }
        User user = (User) servletRequest.getAttribute(stringTable[56]);
        if (cachedStrings != null && user == null) {
            logger.fatal(stringTable[5]);
            actionMessages.add(stringTable[47], new ActionMessage(stringTable[88]));
            servletRequest.setAttribute(stringTable[31], actionMessages);
            return false;
        }
        user.getUsername();
        user.getGroupname();
        user.getAuthID();
        String userDevices = user.getUserDeviceInStr();
        String reportIdParam = servletRequest.getParameter(stringTable[44]);
        if (cachedStrings != null) {
            reportIdParam = ((reportIdParam != null) && (!reportIdParam.equals(""))) ? reportIdParam : ("");
        }
        String deviceNamesParam = servletRequest.getParameter(stringTable[103]);
        if (cachedStrings != null) {
            deviceNamesParam = ((deviceNamesParam != null) && (!deviceNamesParam.equals(""))) ? deviceNamesParam : ("");
        }
        int mid = reportIdParam.equals("") ? 1 : 0;
        if (cachedStrings != null) {
            if (!reportIdParam.equals("") && !reportIdParam.equals(deviceNamesParam)) {
                boolean bIsRequestParamResetSucessed = ReportParams.setRequestParamByDB(servletRequest, reportIdParam);
                if (!bIsRequestParamResetSucessed) {
                    logger.fatal(stringTable[41] + reportIdParam);
                    return false;
                }
                isServlet = false;
            }
            servletRequest.setAttribute(stringTable[36], reportIdParam);
            mid = Integer.parseInt(reportIdParam);
        }

        String tsid;
        if (isServlet) {
            tsid = servletRequest.getParameter(stringTable[142]);
            servletRequest.getParameter(stringTable[98]);
        } else {
            tsid = (String) servletRequest.getAttribute(stringTable[80]);
            servletRequest.getAttribute(stringTable[133]);
            reportIdParam = (String) servletRequest.getAttribute(stringTable[91]);
        }
        if (cachedStrings != null) {
            tsid = ((tsid != null) && (!tsid.equals(""))) ? tsid : (stringTable[78]);
        }
        servletRequest.setAttribute(stringTable[8], tsid);
        servletRequest.setAttribute(stringTable[140], "");
        // without cached strings the cast below fails
        Object timeSensitiveValue = servletRequest;
        if (cachedStrings != null) {
            if (!FilterLogic.applyTSID(servletRequest, isServlet, tsid, reportIdParam)) {
                logger.fatal(stringTable[49] + reportIdParam);
                return false;
            }
            timeSensitiveValue = servletRequest.getAttribute(stringTable[111]);
        }
        String timeSensitiveFieldName = (String) timeSensitiveValue;
        String analysisAttribute = (String) servletRequest.getAttribute(stringTable[128]);
        servletRequest.getAttribute(stringTable[95]);
        long lRequestPPID = 3L;
        Long requestPPID = (Long) servletRequest.getAttribute(stringTable[117]);
        if (requestPPID != null) {
            lRequestPPID = requestPPID;
        }
        int timeSensitiveFieldId = Integer.parseInt(timeSensitiveFieldName);
        ArrayList mmCategoryList = ReportMMCategoryFacade.getMMCategoryList(servletRequest, timeSensitiveFieldId,
                stringTable[84] + lRequestPPID + stringTable[65], stringTable[74], stringTable[143]);
        if (mmCategoryList != null) {
            HashMap RAMap = AnalysisFieldLogic.getLsumFieldMap(servletRequest, timeSensitiveFieldName);
            if (RAMap == null) {
                return false;
            }
            servletRequest.setAttribute(stringTable[37], RAMap);
            boolean bIsSVResetSucessed = PDAdjuster.parsePD(servletRequest, isServlet, timeSensitiveFieldName, analysisAttribute);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[99] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = FgForensicsHelper.FTG(servletRequest, isServlet, timeSensitiveFieldName, analysisAttribute);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[136] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = WorkAreaLogic.WA(servletRequest, isServlet, timeSensitiveFieldName, analysisAttribute, reportIdParam);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[50] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = PDAdjuster.adjustPDByWA(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[83] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = FgForensicsHelper.setAllFG(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[79] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = FgForensicsHelper.setAllTG(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[54]);
                return false;
            }
            bIsSVResetSucessed = PDAdjuster.adjustPDByTG(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[125] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = FgForensicsHelper.setAdjustedFG(servletRequest, tsid);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[1] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = ParameterReader.readRequestParams(servletRequest, isServlet);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[127] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = ForensicsSlParams.parseSL(servletRequest, isServlet, timeSensitiveFieldName, lRequestPPID, null);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[113] + reportIdParam);
                return false;
            }
            bIsSVResetSucessed = setDropdownList(servletRequest, isServlet, templateName, userDevices);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[137] + reportIdParam);
                return false;
            }
            String analysisFieldUpperBoundThreshold = (String) servletRequest.getAttribute(stringTable[18]);
            if (analysisFieldUpperBoundThreshold == null) {
                logger.fatal(stringTable[24] + reportIdParam);
                actionMessages.add(stringTable[48], new ActionMessage(stringTable[4]));
                servletRequest.setAttribute(stringTable[72], actionMessages);
                return false;
            }
            String analysisFieldLowerBoundThreshold = (String) servletRequest.getAttribute(stringTable[32]);
            if (analysisFieldLowerBoundThreshold == null) {
                logger.fatal(stringTable[104] + reportIdParam);
                actionMessages.add(stringTable[102], new ActionMessage(stringTable[57]));
                servletRequest.setAttribute(stringTable[72], actionMessages);
                return false;
            }
            servletRequest.getAttribute(stringTable[109]);
            String visitBufferParameter = isServlet
                    ? servletRequest.getParameter(stringTable[81])
                    : (String) servletRequest.getAttribute(stringTable[20]);
            visitBufferParameter = ((visitBufferParameter != null) && (!visitBufferParameter.equals(""))) ? visitBufferParameter : ("");
            servletRequest.setAttribute(stringTable[34], visitBufferParameter);
            bIsSVResetSucessed = TransTableImporter.getTransTableList(servletRequest, isServlet, timeSensitiveFieldName,
                    analysisAttribute, analysisFieldUpperBoundThreshold);
            if (bIsSVResetSucessed) {
                long lRPID = 0L;
                Long lRequestRPID = (Long) servletRequest.getAttribute(stringTable[10]);
                if (lRequestRPID != null) {
                    lRPID = lRequestRPID;
                }
                lRequestPPID = lRPID;
                servletRequest.setAttribute(stringTable[3], new Long(lRequestPPID));
                mmCategoryList = ReportMMCategoryFacade.getMMCategoryList(servletRequest, timeSensitiveFieldId,
                        stringTable[105] + lRPID + stringTable[118], stringTable[14], stringTable[96]);
                if (mmCategoryList == null) {
                    logger.fatal(stringTable[60] + reportIdParam);
                    return false;
                }
                servletRequest.setAttribute(stringTable[73], mmCategoryList);
                HashMap reportOptionsMap = (HashMap) servletRequest.getAttribute(stringTable[92]);
                for (int i = 0; i < mmCategoryList.size(); i++) {
                    ReportMMCategory currentReportMMCategory = (ReportMMCategory) mmCategoryList.get(i);
                    String tempSLMM = currentReportMMCategory.getSLMM();
                    bIsSVResetSucessed = ForensicsValidator.SLMM(servletRequest, currentReportMMCategory, reportOptionsMap, isServlet);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[16] + tempSLMM + stringTable[38] + reportIdParam);
                        return false;
                    }
                }
                bIsSVResetSucessed = ForensicsReportRequestHelper.Attr(servletRequest, timeSensitiveFieldName, isServlet, mid);
                if (!bIsSVResetSucessed) {
                    logger.fatal(stringTable[19] + reportIdParam);
                    return false;
                }
                servletRequest.setAttribute(stringTable[85], "");
                servletRequest.setAttribute(stringTable[67], "");
                bIsSVResetSucessed = ForensicsValidator.MM(servletRequest);
                if (!bIsSVResetSucessed) {
                    logger.fatal(stringTable[75] + reportIdParam);
                    return false;
                }
                String secondaryFilter = (String) servletRequest.getAttribute(stringTable[13]);
                secondaryFilter = ((secondaryFilter != null) && (!secondaryFilter.equals(""))) ? secondaryFilter : ("");
                String displayMode = (String) servletRequest.getAttribute(stringTable[25]);
                boolean isPresetTsid = tsid.equals(stringTable[138])
                        || tsid.startsWith(stringTable[70])
                        || tsid.equals(stringTable[51])
                        || (tsid.equals(stringTable[107]) && !secondaryFilter.equals(""));
                if (!isPresetTsid && displayMode == null) {
                    bIsSVResetSucessed = com.quadetro.netflow.forensics.AccessCheck.WH(servletRequest, tsid, isServlet, timeSensitiveFieldName,
                            lRequestPPID, stringTable[15]);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[17] + reportIdParam);
                        return false;
                    }
                    bIsSVResetSucessed = WorkAreaLogic.dropTempWA(servletRequest);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[115] + reportIdParam);
                        return false;
                    }
                    PDAdjuster.adjustPDByTZ(servletRequest, stringTable[101]);
                }
                TempTableBuilder tempTableBuilder = new TempTableBuilder();
                if (!tempTableBuilder.buildData(servletRequest, timeSensitiveFieldName, analysisFieldUpperBoundThreshold,
                        analysisFieldLowerBoundThreshold, isServlet)) {
                    logger.fatal(stringTable[135] + reportIdParam);
                    boolean dropTempTablesResult = dropTempTables(servletRequest);
                    if (!dropTempTablesResult) {
                        logger.fatal(stringTable[63] + reportIdParam);
                        return false;
                    }
                    return false;
                }
                PDAdjuster.adjustPDByTZ(servletRequest, stringTable[101]);
                if (displayMode == null) {
                    ArrayList timezoneList = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));
                    Collections.sort(timezoneList);
                    servletRequest.setAttribute(stringTable[23], timezoneList);
                    ArrayList timeFilterList = TimeFilterHelper.getTimeFilterList(servletRequest, stringTable[30]);
                    if (timeFilterList == null) {
                        return false;
                    }
                    servletRequest.setAttribute(stringTable[12], timeFilterList);
                    bIsSVResetSucessed = dropTempTables(servletRequest);
                } else {
                    bIsSVResetSucessed = WorkAreaLogic.dropTempWA(servletRequest);
                    if (!bIsSVResetSucessed) {
                        logger.fatal(stringTable[26] + reportIdParam);
                        boolean dropTempTablesResult = dropTempTables(servletRequest);
                        if (!dropTempTablesResult) {
                            logger.fatal(stringTable[129] + reportIdParam);
                            return false;
                        }
                        return false;
                    }
                    bIsSVResetSucessed = dropTempTables(servletRequest);
                }
                if (bIsSVResetSucessed) {
                    new ArrayList<>();
                    String colorSchemeString = (String) servletRequest.getAttribute(stringTable[45]);
                    colorSchemeString = ((colorSchemeString != null) && (!colorSchemeString.equals(""))) ? colorSchemeString : ("");
                    ArrayList colorArrayList;
                    if (!colorSchemeString.equals("")) {
                        colorArrayList = TARoutine.getColorAL(servletRequest, 0);
                    } else {
                        String lRequestPIDString = (String) servletRequest.getAttribute(stringTable[0]);
                        lRequestPIDString = ((lRequestPIDString != null) && (!lRequestPIDString.equals(""))) ? lRequestPIDString : ("");
                        int numberOfPeerGroupID = Integer.parseInt(lRequestPIDString) + 1;
                        colorArrayList = TARoutine.getColorAL(servletRequest, numberOfPeerGroupID * 2);
                    }
                    if (colorArrayList == null) {
                        logger.fatal(stringTable[121] + reportIdParam);
                        return false;
                    }
                    servletRequest.setAttribute(stringTable[139], colorArrayList);
                    String taShowMMScaleNotes = TARoutine.getTAShowMMScaleNotes(servletRequest);
                    servletRequest.setAttribute(stringTable[9], taShowMMScaleNotes);
                    String outBufferParam = servletRequest.getParameter(stringTable[77]);
                    outBufferParam = ((outBufferParam != null) && (!outBufferParam.equals(""))) ? outBufferParam : ("");
                    if (outBufferParam.equals("")) {
                        bIsSVResetSucessed = OutBufferBuilder.buildOutBuffer(servletRequest, outBufferParam);
                        if (!bIsSVResetSucessed) {
                            logger.fatal(stringTable[119] + reportIdParam);
                            return false;
                        }
                    } else if (displayMode == null) {
                        String reportTypeIdString = (String) servletRequest.getAttribute(stringTable[68]);
                        reportTypeIdString = ((reportTypeIdString != null) && (!reportTypeIdString.equals(""))) ? reportTypeIdString : ("");
                        String menuTemplateName = (String) servletRequest.getAttribute(stringTable[48]);
                        if (menuTemplateName.equals("")) {
                            menuTemplateName = "";
                        }
                        String menuOrderBase = stringTable[40];
                        if (!templateName.equals("")) {
                            menuOrderBase = menuOrderBase + stringTable[58];
                        }
                        if (!reportTypeIdString.equals("")) {
                            menuOrderBase = menuOrderBase + stringTable[112];
                        }
                        ArrayList ddMenuList = AnalysisFieldLogic.getDDMenuList(servletRequest, timeSensitiveFieldName,
                                menuTemplateName, lRequestPPID, menuOrderBase);
                        if (ddMenuList == null) {
                            logger.fatal(stringTable[33] + reportIdParam);
                            return false;
                        }
                        servletRequest.setAttribute(stringTable[42], ddMenuList);
                        if (!LsumViewLogic.getTemplateMenuLists(servletRequest, timeSensitiveFieldName, menuTemplateName)) {
                            return false;
                        }
                        String TFPLookBackHours = (String) servletRequest.getAttribute(stringTable[97]);
                        ArrayList transStructDeviceList = TransStructLogic.getTransStructDeviceList(servletRequest,
                                stringTable[55] + TFPLookBackHours + "", stringTable[100], stringTable[96], 3);
                        servletRequest.setAttribute(stringTable[62], transStructDeviceList);
                    }
                    long lFinishTime = (new Date().getTime() - startDate.getTime() + 500L) / 1000L;
                    if (lFinishTime < 1L) {
                        lFinishTime = 1L;
                    }
                    servletRequest.setAttribute(stringTable[66], new Long(lFinishTime));
                    String reportFilter = DigiToll_INILogic.getAttrValue(servletRequest, stringTable[134]);
                    if (reportFilter != null && !reportFilter.equals("")) {
                        servletRequest.setAttribute(stringTable[90], reportFilter);
                        return true;
                    }
                    logger.fatal(stringTable[69]);
                    actionMessages.add(stringTable[90], new ActionMessage(stringTable[61]));
                    servletRequest.setAttribute(stringTable[72], actionMessages);
                    return false;
                }
                logger.fatal(stringTable[129] + reportIdParam);
                return false;
            }
            logger.debug(stringTable[94] + reportIdParam);
            bIsSVResetSucessed = dropTempTables(servletRequest);
            if (!bIsSVResetSucessed) {
                logger.fatal(stringTable[28] + reportIdParam);
                return false;
            }
            return false;
        }
        logger.fatal(stringTable[86] + reportIdParam);
        return false;
    }

    public static boolean parseATTR(ServletRequest servletRequest, boolean isServlet, String attrValue) {
        String reportParam0 = "";
        String[] cachedStrings = DeviceAI.getCachedStrings();
        String reportParam1 = "";
        String reportParam2 = stringTable[11];
        String reportParam3 = stringTable[130];
        String reportParam4 = "";
        String reportParam5 = stringTable[52];
        String reportParam6 = (String) servletRequest.getAttribute(stringTable[124]);
        if (cachedStrings != null && (reportParam6 == null || reportParam6.equals(""))) {
            reportParam6 = "";
        }
        String reportParam7 = "";
        String reportParam8 = "";
        String requestParam = (String) servletRequest.getAttribute(stringTable[27]);
        if (cachedStrings != null && (requestParam == null || requestParam.equals(""))) {
            requestParam = "";
        }
        String reportParam10 = "";
        String reportParam12 = "";
        String reportParam13 = "";
        String reportParam14 = (String) servletRequest.getAttribute(stringTable[39]);
        if (cachedStrings != null && (reportParam14 == null || reportParam14.equals(""))) {
            reportParam14 = "";
        }
        String reportParam15 = (String) servletRequest.getAttribute(stringTable[53]);
        if (cachedStrings != null && (reportParam15 == null || reportParam15.equals(""))) {
            reportParam15 = "";
        }
        String reportParam16 = (String) servletRequest.getAttribute(stringTable[108]);
        if (cachedStrings != null && (reportParam16 == null || reportParam16.equals(""))) {
            reportParam16 = "";
        }
        String reportParam17 = (String) servletRequest.getAttribute(stringTable[82]);
        if (cachedStrings != null && (reportParam17 == null || reportParam17.equals(""))) {
            reportParam17 = "";
        }
        String reportParam19 = (String) servletRequest.getAttribute(stringTable[76]);
        if (cachedStrings != null && (reportParam19 == null || reportParam19.equals(""))) {
            reportParam19 = "";
        }
        String reportParam20 = (String) servletRequest.getAttribute(stringTable[43]);
        if (cachedStrings != null && (reportParam20 == null || reportParam20.equals(""))) {
            reportParam20 = "";
        }
        String paramString = isServlet
                ? servletRequest.getParameter(stringTable[122])
                : (String) servletRequest.getAttribute(stringTable[120]);
        if (cachedStrings != null) {
            if (paramString != null) {
                String[] parts = paramString.split("");
                reportParam0 = parts[0];
                reportParam1 = parts[1];
                reportParam2 = parts[2];
                reportParam3 = parts[3];
                if (!InputValidator.Validate(servletRequest, stringTable[35], "", "", reportParam3, "")) {
                    return false;
                }
                reportParam4 = parts[4];
                reportParam5 = parts[5];
                // the optional entries 6, 17, 19 and 20 are only taken over when empty
                if (parts.length > 6 && parts[6] != null && parts[6].equals("")) {
                    reportParam6 = parts[6];
                }
                if (!InputValidator.Validate(servletRequest, stringTable[89], "", "", reportParam6, "")) {
                    return false;
                }
                reportParam7 = parts[7];
                reportParam8 = parts[8];
                if (parts.length > 10) {
                    reportParam10 = parts[10];
                }
                if (parts.length > 12) {
                    reportParam12 = parts[12];
                }
                if (parts.length > 13) {
                    reportParam13 = parts[13];
                }
                if (parts.length > 14) {
                    reportParam14 = parts[14];
                }
                if (parts.length > 15) {
                    reportParam15 = parts[15];
                }
                if (parts.length > 16) {
                    reportParam16 = parts[16];
                }
                if (parts.length > 17 && parts[17] != null && parts[17].equals("")) {
                    reportParam17 = parts[17];
                }
                if (parts.length > 19 && parts[19] != null && parts[19].equals("")) {
                    reportParam19 = parts[19];
                }
                if (parts.length > 20 && parts[20] != null && parts[20].equals("")) {
                    reportParam20 = parts[20];
                }
            }
            servletRequest.setAttribute(stringTable[21], reportParam0);
            servletRequest.setAttribute(stringTable[7], reportParam1);
            servletRequest.setAttribute(stringTable[141], reportParam2);
            servletRequest.setAttribute(stringTable[0], reportParam3);
            servletRequest.setAttribute(stringTable[106], reportParam7);
            servletRequest.setAttribute(stringTable[6], reportParam4);
            servletRequest.setAttribute(stringTable[110], reportParam5);
            servletRequest.setAttribute(stringTable[59], reportParam8);
            servletRequest.setAttribute(stringTable[85], reportParam6);
            servletRequest.setAttribute(stringTable[132], requestParam);
            servletRequest.setAttribute(stringTable[93], reportParam10);
            servletRequest.setAttribute(stringTable[64], reportParam12);
            servletRequest.setAttribute(stringTable[131], reportParam13);
            servletRequest.setAttribute(stringTable[2], reportParam14);
            servletRequest.setAttribute(stringTable[22], reportParam15);
            servletRequest.setAttribute(stringTable[71], reportParam16);
            servletRequest.setAttribute(stringTable[116], reportParam17);
            servletRequest.setAttribute(stringTable[126], reportParam19);
            servletRequest.setAttribute(stringTable[87], reportParam20);
            servletRequest.setAttribute(stringTable[123], "");
        }
        return (true);
    }

    public static boolean setDropdownList(ServletRequest request, boolean isServlet,
                                          String templateName, String userDevices) {
        return true;
    }

    public static boolean dropTempTables(ServletRequest servletRequest) {
        String[] cachedStrings = DeviceAI.getCachedStrings();
        boolean dropTempDeviceTableResult = TransTableImporter.dropTempDeviceTable(servletRequest);
        if (cachedStrings != null) {
            if (!dropTempDeviceTableResult) {
                logger.fatal(stringTable[46]);
                return false;
            }
            dropTempDeviceTableResult = TempTableBuilder.dropTempTA(servletRequest);
        }
        if (cachedStrings != null) {
            if (!dropTempDeviceTableResult) {
                logger.fatal(stringTable[114]);
                return false;
            }
            dropTempDeviceTableResult = true;
        }
        return dropTempDeviceTableResult;
    }

}
