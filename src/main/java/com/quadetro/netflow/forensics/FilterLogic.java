package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.report.AlertLogic;
import com.quadetro.netflow.report.ReportLogic;
import com.quadetro.netflow.report.ReportMMCategory;
import com.quadetro.netflow.report.ReportBaselineState;
import com.quadetro.netflow.report.ReportMMCategoryFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class FilterLogic {
    private static final String[] strings;
    private static Logger logger;
    public static boolean Logic(ServletRequest request, boolean isPost) {
        ActionMessages errors = new ActionMessages();
        String[] lineFM = TARoutine.getLineFM();
        logger.debug(strings[9]);
        String reportType = null;
        String rid = null;
        if (isPost) {
            reportType = request.getParameter(strings[63]);
            rid = request.getParameter(strings[72]);
        } else {
            reportType = (String)request.getAttribute(strings[5]);
            rid = (String)request.getAttribute(strings[76]);
        }
        int reportId = 0;
        if (lineFM == null && rid != null && !rid.equals("")) {
            reportId = Integer.parseInt(rid);
            ReportBaselineState reportObj = (ReportBaselineState)request.getAttribute(strings[34]);
            if (lineFM == null && reportObj == null) {
                reportObj = ReportLogic.getReportInfo(request, reportId);
                request.setAttribute(strings[18], reportObj);
            }
            if (lineFM == null && reportObj != null && reportObj.masterObj == null) {
                reportObj.masterObj = ReportLogic.getReportMaster(request, reportId);
            }
            if (lineFM == null && reportObj.reportType.equals("")) {
                Hashtable threshdb = AlertLogic.getThresholdAlertMeterMap(request, rid);
                if (lineFM == null && threshdb != null && threshdb.size() > 0) {
                    request.setAttribute(strings[31], threshdb);
                }
            } else if (reportObj.reportType.equals("")) {
                Hashtable basedb = AlertLogic.getBaselineAlertMeterMap(request, rid);
                if (lineFM == null && basedb != null && basedb.size() > 0) {
                    request.setAttribute(strings[48], basedb);
                }
            }
        }
        if (lineFM == null && reportType == null) {
            reportType = "";
        }
        if (lineFM == null && reportType.equals(strings[77])) {
            logger.fatal(strings[112] + rid);
            errors.add(strings[106], new ActionMessage(strings[115]));
            request.setAttribute(strings[13], errors);
            return false;
        }
        if (lineFM == null && !ParameterReader.readRequestParams(request, isPost)) {
            logger.fatal(strings[47] + rid);
            return false;
        }
        String exportFlag = isPost ? request.getParameter(strings[55]) : (String)request.getAttribute(strings[11]);
        if (lineFM == null) {
            if (exportFlag == null || exportFlag.equals("")) {
                exportFlag = "";
            } else if (!exportFlag.equals("")) {
                exportFlag = "";
            }
        }
        request.setAttribute(strings[98], exportFlag);
        if (lineFM == null && exportFlag.equals("")) {
            request.setAttribute(strings[8], "");
        }
        if (lineFM == null && !FilterLogic.applyTSID(request, isPost, reportType, rid)) {
            logger.fatal(strings[38] + rid);
            return false;
        }
        String thetsid = (String)request.getAttribute(strings[99]);
        String firstDataSource = (String)request.getAttribute(strings[39]);
        String SL = (String)request.getAttribute(strings[105]);
        Long TG = (Long)request.getAttribute(strings[6]);
        if (lineFM == null && TG == null) {
            TG = 3L;
        }
        int tsid = Integer.parseInt(thetsid);
        ArrayList MMs = ReportMMCategoryFacade.getMMCategoryList(request, tsid, strings[87] + TG + strings[40], strings[96], strings[41]);
        if (lineFM == null && MMs == null) {
            return false;
        }
        request.setAttribute(strings[111], MMs);
        HashMap MMdb = (HashMap)request.getAttribute(strings[109]);
        HashMap lsumField = AnalysisFieldLogic.getLsumFieldMap(request, thetsid);
        if (lineFM == null && lsumField == null) {
            return false;
        }
        request.setAttribute(strings[12], lsumField);
        Hashtable SLoneDB = new Hashtable();
        if (lineFM == null && !ForensicsSlParams.checkSLParam(request, isPost, SLoneDB, reportType, thetsid, TG)) {
            logger.fatal(strings[43] + rid);
            return false;
        }
        if (lineFM == null && !WorkAreaLogic.checkWAParam(request, isPost, SLoneDB)) {
            logger.fatal(strings[58] + rid);
            return false;
        }
        if (lineFM == null && !FilterLogic.applyTSIDunion(request, thetsid, firstDataSource, SL, SLoneDB, reportType)) {
            logger.fatal(strings[7] + rid);
            return false;
        }
        String dtime = DigiToll_INILogic.getAttrValue(request, strings[17]);
        if (lineFM == null && (dtime == null || dtime.equals(""))) {
            dtime = "";
        }
        request.setAttribute(strings[57], dtime);
        if (lineFM == null && !PDAdjuster.parsePD(request, isPost, thetsid, firstDataSource)) {
            logger.fatal(strings[83] + rid);
            return false;
        }
        if (lineFM == null && !FgForensicsHelper.FTG(request, isPost, thetsid, firstDataSource)) {
            logger.debug(strings[0] + rid);
            return false;
        }
        logger.debug(strings[60]);
        if (lineFM == null) {
            for (int i = 0; i < MMs.size(); i++) {
                ReportMMCategory currMM = (ReportMMCategory)MMs.get(i);
                String MM = currMM.getSLMM();
                if (!ForensicsValidator.SLMM(request, currMM, MMdb, isPost)) {
                    logger.fatal(strings[45] + MM + strings[78] + rid);
                    return false;
                }
            }
        }
        logger.debug(strings[49]);
        if (lineFM == null && !WorkAreaLogic.WA(request, isPost, thetsid, firstDataSource, rid)) {
            logger.fatal(strings[103] + rid);
            return false;
        }
        if (lineFM == null && !PDAdjuster.adjustPDByWA(request)) {
            logger.fatal(strings[88] + rid);
            return false;
        }
        logger.debug(strings[29]);
        if (lineFM == null && !FgForensicsHelper.setAllFG(request)) {
            logger.fatal(strings[10] + rid);
            return false;
        }
        if (lineFM == null && !FgForensicsHelper.setAllTG(request)) {
            logger.fatal(strings[69] + rid);
            return false;
        }
        if (lineFM == null && !PDAdjuster.adjustPDByTG(request)) {
            logger.fatal(strings[4] + rid);
            return false;
        }
        logger.debug(strings[28]);
        if (lineFM == null && !FgForensicsHelper.setAdjustedFG(request, reportType)) {
            logger.fatal(strings[22] + rid);
            return false;
        }
        if (lineFM == null && !ForensicsSlParams.parseSL(request, isPost, thetsid, TG, MMdb)) {
            logger.fatal(strings[84] + rid);
            return false;
        }
        if (lineFM == null && !ForensicsReportRequestHelper.Attr(request, thetsid, isPost, reportId)) {
            logger.fatal(strings[32] + rid);
            return false;
        }
        logger.debug(strings[67]);
        if (lineFM == null && !ForensicsValidator.MM(request)) {
            logger.fatal(strings[54] + rid);
            return false;
        }
        logger.debug(strings[101]);
        String currPage = (String)request.getAttribute(strings[75]);
        if (lineFM == null && (currPage == null || currPage.equals(""))) {
            currPage = "";
        }
        String thisPageNoForm = (String)request.getAttribute(strings[113]);
        String currPageCounting = lineFM == null ? thisPageNoForm : reportType;
        // Pages that are not excluded by report type get the working-hour filter applied
        if (lineFM == null && !reportType.equals(strings[104]) && !reportType.startsWith(strings[35]) && !reportType.equals(strings[80])
                && !(reportType.equals(strings[33]) && !currPage.equals("")) && thisPageNoForm == null) {
            if (!AnalysisFieldValidator.WH(request, reportType, isPost, thetsid, TG, strings[97])) {
                logger.fatal(strings[107] + rid);
                return false;
            }
            if (!WorkAreaLogic.dropTempWA(request)) {
                logger.fatal(strings[24] + rid);
                return false;
            }
            PDAdjuster.adjustPDByTZ(request, strings[82]);
        }
        if (currPageCounting == null) {
            ArrayList TZ = new ArrayList(Arrays.asList(TimeZone.getAvailableIDs()));
            Collections.sort(TZ);
            request.setAttribute(strings[92], TZ);
            ArrayList TZconfig = TimeFilterHelper.getTimeFilterList(request, strings[1]);
            if (lineFM == null && TZconfig == null) {
                return false;
            }
            request.setAttribute(strings[70], TZconfig);
        }
        logger.debug(strings[15]);
        return true;
    }
    public static boolean applyTSID(ServletRequest request, boolean isPost, String type, String rid) {
        ActionMessages errors = new ActionMessages();
        String[] lineFM = TARoutine.getLineFM();
        User user = (User)request.getAttribute(strings[19]);
        if (lineFM == null && user == null) {
            logger.fatal(strings[3]);
            errors.add(strings[53], new ActionMessage(strings[46]));
            request.setAttribute(strings[13], errors);
            return false;
        }
        user.getUsername();
        if (lineFM == null && !user.getGroupname().equals(strings[114])) {
            request.setAttribute(strings[68], user.getUserDeviceInStr());
            request.setAttribute(strings[90], user.getUserInterfaceInStr());
            request.setAttribute(strings[14], user.getUserAccountInStr());
            if (lineFM == null && user.getUserAccountInStr() != null && !user.getUserAccountInStr().equals("")) {
                request.setAttribute(strings[51], "");
            }
        }
        user.getAuthID();
        String pageName = null;
        if (isPost) {
            pageName = request.getParameter(strings[85]);
        } else {
            pageName = (String)request.getAttribute(strings[66]);
        }
        if (lineFM == null && (pageName == null || pageName.equals(""))) {
            pageName = (String)request.getAttribute(strings[95]);
            if (pageName == null || pageName.equals("")) {
                pageName = TimeZone.getDefault().getID();
            }
        }
        request.setAttribute(strings[73], pageName);
        String fieldLabel = null;
        String structName = null;
        if (isPost) {
            structName = (String)request.getAttribute(strings[108]);
            fieldLabel = (String)request.getAttribute(strings[79]);
        } else {
            String tempStructNameStr = (String)request.getAttribute(strings[56]);
            String structLabel = null;
            if (lineFM == null && tempStructNameStr != null) {
                structLabel = "";
                String[] structParts = tempStructNameStr.split("");
                if (structParts.length > 0) {
                    structName = structParts[0];
                }
                if (structParts.length > 1) {
                    structLabel = structParts[1];
                }
            } else {
                structName = (String)request.getAttribute(strings[100]);
                structLabel = (String)request.getAttribute(strings[16]);
            }
            if (lineFM == null && (structName == null || structName.equals(""))) {
                structName = "";
            }
            fieldLabel = "";
            TransStruct currStruct = TransStructLogic.getTransStruct(request, structName);
            if (lineFM == null) {
                if (currStruct == null) {
                    return false;
                }
                request.setAttribute(strings[20], currStruct);
                request.setAttribute(strings[16], fieldLabel);
                request.setAttribute(strings[86], currStruct.getIPVersion() + "");
            }
            request.setAttribute(strings[27], new Long(currStruct.getFieldFlag()));
        }
        request.setAttribute(strings[62], structName);
        request.setAttribute(strings[26], fieldLabel);
        return true;
    }
    public static boolean applyTSIDunion(ServletRequest request, String TSID, String dataSource, String SL1Condition, Hashtable T1Hash, String page) {
        ActionMessages errors = new ActionMessages();
        String[] lineFM = TARoutine.getLineFM();
        String struct;
        if (lineFM == null && dataSource.equals("")) {
            struct = AnalysisFieldLogic.getStructIDInStr(request, T1Hash, TSID, SL1Condition);
            if (struct == null) {
                return false;
            }
            if (struct.equals("")) {
                if (!page.startsWith(strings[23]) && !page.startsWith(strings[36])) {
                    logger.fatal(strings[89] + TSID + strings[81] + SL1Condition + strings[94] + page);
                    errors.add(strings[37], new ActionMessage(strings[30]));
                    request.setAttribute(strings[71], strings[93]);
                    request.setAttribute(strings[21], errors);
                    request.setAttribute(strings[50], strings[52]);
                    return false;
                }
                request.setAttribute(strings[2], "");
            }
        } else {
            struct = TSID;
        }
        request.setAttribute(strings[25], struct);
        String structDeviceId = TransStructLogic.getStructDeviceIDInStr(request, struct);
        if (lineFM == null && structDeviceId == null) {
            return false;
        }
        if (lineFM == null && structDeviceId.equals("")) {
            if (page.startsWith(strings[33])) {
                request.setAttribute(strings[75], "");
            }
            if (lineFM == null && !page.startsWith(strings[33])) {
                logger.warn(strings[42] + struct);
                request.setAttribute(strings[117], "");
                errors.add(strings[64], new ActionMessage(strings[65]));
                request.setAttribute(strings[74], strings[59]);
                request.setAttribute(strings[13], errors);
                request.setAttribute(strings[116], strings[102]);
                return false;
            }
        }
        request.setAttribute(strings[110], structDeviceId);
        return true;
    }
    // Decodes the string table: each chunk is prefixed by its length and XOR-masked with a rolling key
    static {
        String[] decoded = new String[118];
        int count = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = '<';
        int pos = -1;
        int key = 114;
        boolean secondPart = false;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 86;
                        break;
                    case 1:
                        mask = 48;
                        break;
                    case 2:
                        mask = 44;
                        break;
                    case 3:
                        mask = 102;
                        break;
                    case 4:
                        mask = 55;
                        break;
                    case 5:
                        mask = 61;
                        break;
                    default:
                        mask = 47;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            encoded = "";
            encodedLength = "".length();
            chunkLength = '\u000e';
            pos = -1;
            key = 13;
            secondPart = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(FilterLogic.class.getName());
    }
}
