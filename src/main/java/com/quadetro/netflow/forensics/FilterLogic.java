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
        if (lineFM == null && firstDataSource == null) {
            firstDataSource = "flow_data";
            request.setAttribute(strings[39], firstDataSource);
        }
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
        FilterLogic.setSLBounds(request, isPost);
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
        if (lineFM == null && !AlertOperation.FTG(request, isPost, thetsid, firstDataSource)) {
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
        if (lineFM == null && !AlertOperation.setAllFG(request)) {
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
        if (lineFM == null && !AlertOperation.setAdjustedFG(request, reportType)) {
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
            if (!AccessCheck.WH(request, reportType, isPost, thetsid, TG, "") || !AnalysisFieldValidator.WH(request, reportType, isPost, thetsid, TG, strings[97])) {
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
        User user = (User)((javax.servlet.http.HttpServletRequest)request).getSession().getAttribute(strings[19]);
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
        if (isPost && request.getAttribute(strings[20]) != null) {
            structName = (String)request.getAttribute(strings[108]);
            fieldLabel = (String)request.getAttribute(strings[79]);
        } else {
            String tempStructNameStr = (String)request.getAttribute(strings[56]);
            String structLabel = null;
            if (lineFM == null && tempStructNameStr != null) {
                structLabel = "";
                String[] structParts = tempStructNameStr.split(",");
                if (structParts.length > 0) {
                    structName = structParts[0];
                }
                if (structParts.length > 1) {
                    structLabel = structParts[1];
                }
            } else {
                structName = isPost ? request.getParameter(strings[100]) : (String)request.getAttribute(strings[100]);
                structLabel = (String)request.getAttribute(strings[16]);
            }
            if (lineFM == null && (structName == null || structName.equals(""))) {
                structName = "1";
            }
            fieldLabel = "flow_data";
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
        String encoded = "b+2` =\u0011K%7w\u007fo/A#:}+(}P*;4#&8H&~s7 (Tb?z!o)M/;4\"=<J72u7&)]b8u,#8@b8{7o/A21f1o\tB-,q+<4G1\u000bW6,a&;\u0018I2*m\u0014b+2` =\u0011K%7w\u007fo3Kb+g =Lb+2` =\u0011K%7w\u007fo<@(+g1&3Cb*| o-A07{!o)Kb*| o)M/;4\"=<J72u7&)]b8u,#8@b8{7o/A21f1o\nV'.{7;\t]2;\u0002p\u00056b+2` =\u0011K%7w\u007fo7K+0}+(}P*;46;/Q!*a7*.\u0004$?})*9\u0004$1fe=8T-,`e\nA:.{7;\u001bM.;\u0012b+2` =\u0011K%7w\u007fo.P#,`8b+2` =\u0011K%7w\u007fo/A#:}+(}P*;4#&8H&~s7 (T1~r$&1A&~r*=}V'.{7;}\u0006A:.{7;\fH1+y\u0003&8H&\u0013u5\u001eK09:$?<G*;:6;/Q6-:$,)M-0:\u0000\u001d\u000fk\u0010\fQ1;f\u0004,>K70`6\u0011b+2` =\u0011K%7w\u007fo9K,;\u000bW6,a&;\u0011E ;x\u0005@67y \tV'.{7;\u0012F(\u0004Q1;f\u000bP0?z6\u001c)V7=`\u001eK09:$?<G*;:6;/Q6-:$,)M-0:\u0000\u001d\u000fk\u00109b+2` =\u0011K%7w\u007fo<@(+g1&3Cb*| o;M'2pe(/K7.4#.4H':4# /\u00040;d*=)\u0004\bK4;f3&8S6b+2` =\u0011K%7w\u007fo9V-.d,!:\u000466qe82V)~u7*<\u0004$?})*9\u0004$1fe=8T-,`e\tW6,a&;\u0014`1\n@#*u\u0016 (V!;\u000fW6,a&;\u001bM'2p\u0003#<C!b+2` =\u0011K%7w\u007fo;M'2pe(/K7.4$+7Q1*q!\u001eb+2` =\u0011K%7w\u007fo*K054$=8Eb?d5#4A&\u0018A0,{7a;K0;z6&>Wl0{6;/Q!*\u000fP*,q6'2H&\u0013q1*/W>b+2` =\u0011K%7w\u007fo/A#:}+(}P*;4!&.T.?me.)P07v0;8Wb8u,#8@b8{7o/A21f1o\u0004T#9q\tV'.{7;\u0012F(\u0006R+-a$#\u0006R+-a$#\u0004P17p6b+2` =\u0011K%7w\u007fo<T22m,!:\u000466qe<)V7=`0=8\u0004$?})*9\u0004$1fe=8T-,`e\n@#*u\u0016 (V!;\u0001\r\u0003E1=!b+2` =\u0011K%7w\u007fo.A4;f$#}W6,a&;(V'-.e7b+2` =\u0011K%7w\u007fo/A#:}+(}P*;46*1A!*4)&.Pb8u,#8@b8{7o/A21f1o\u0000\u0013b+2` =\u0011K%7w\u007fo0A6;fe\u0014A0,{7a;K0;z6&>Wl+g =>b+2` =\u0011K%7w\u007fo/A#:}+(}P*;47*,Q'-`e?<V#3q1*/Wb8u,#8@b8{7o/A21f1o\u000eF#-q)&3A\u000f;` =.\u0018b+2` =\u0011K%7w\u007fo0A6;f6o/A#:\fW6,a&;\u000eP#*a6\u000eE!={0!)h+3}1*9\u0004J-0q\u0004Q1;f3b+2` =\u0011K%7w\u007fo>L'=\u007f,!:\u000466qe\"8P',ge)<M.;pe)2Vb,q5 /Pb\u0006A:.{7;\u000fW6,a&;\u0013E/;X$-8H\u0005@67y 5b+2` =\u0011K%7w\u007fo/A#:}+(}P*;42 /Ob?f .}B#7x +}B-,47*-K0*4";
        int encodedLength = "b+2` =\u0011K%7w\u007fo/A#:}+(}P*;4#&8H&~s7 (Tb?z!o)M/;4\"=<J72u7&)]b8u,#8@b8{7o/A21f1o\tB-,q+<4G1\u000bW6,a&;\u0018I2*m\u0014b+2` =\u0011K%7w\u007fo3Kb+g =Lb+2` =\u0011K%7w\u007fo<@(+g1&3Cb*| o-A07{!o)Kb*| o)M/;4\"=<J72u7&)]b8u,#8@b8{7o/A21f1o\nV'.{7;\t]2;\u0002p\u00056b+2` =\u0011K%7w\u007fo7K+0}+(}P*;46;/Q!*a7*.\u0004$?})*9\u0004$1fe=8T-,`e\nA:.{7;\u001bM.;\u0012b+2` =\u0011K%7w\u007fo.P#,`8b+2` =\u0011K%7w\u007fo/A#:}+(}P*;4#&8H&~s7 (T1~r$&1A&~r*=}V'.{7;}\u0006A:.{7;\fH1+y\u0003&8H&\u0013u5\u001eK09:$?<G*;:6;/Q6-:$,)M-0:\u0000\u001d\u000fk\u0010\fQ1;f\u0004,>K70`6\u0011b+2` =\u0011K%7w\u007fo9K,;\u000bW6,a&;\u0011E ;x\u0005@67y \tV'.{7;\u0012F(\u0004Q1;f\u000bP0?z6\u001c)V7=`\u001eK09:$?<G*;:6;/Q6-:$,)M-0:\u0000\u001d\u000fk\u00109b+2` =\u0011K%7w\u007fo<@(+g1&3Cb*| o;M'2pe(/K7.4#.4H':4# /\u00040;d*=)\u0004\bK4;f3&8S6b+2` =\u0011K%7w\u007fo9V-.d,!:\u000466qe82V)~u7*<\u0004$?})*9\u0004$1fe=8T-,`e\tW6,a&;\u0014`1\n@#*u\u0016 (V!;\u000fW6,a&;\u001bM'2p\u0003#<C!b+2` =\u0011K%7w\u007fo;M'2pe(/K7.4$+7Q1*q!\u001eb+2` =\u0011K%7w\u007fo*K054$=8Eb?d5#4A&\u0018A0,{7a;K0;z6&>Wl0{6;/Q!*\u000fP*,q6'2H&\u0013q1*/W>b+2` =\u0011K%7w\u007fo/A#:}+(}P*;4!&.T.?me.)P07v0;8Wb8u,#8@b8{7o/A21f1o\u0004T#9q\tV'.{7;\u0012F(\u0006R+-a$#\u0006R+-a$#\u0004P17p6b+2` =\u0011K%7w\u007fo<T22m,!:\u000466qe<)V7=`0=8\u0004$?})*9\u0004$1fe=8T-,`e\n@#*u\u0016 (V!;\u0001\r\u0003E1=!b+2` =\u0011K%7w\u007fo.A4;f$#}W6,a&;(V'-.e7b+2` =\u0011K%7w\u007fo/A#:}+(}P*;46*1A!*4)&.Pb8u,#8@b8{7o/A21f1o\u0000\u0013b+2` =\u0011K%7w\u007fo0A6;fe\u0014A0,{7a;K0;z6&>Wl+g =>b+2` =\u0011K%7w\u007fo/A#:}+(}P*;47*,Q'-`e?<V#3q1*/Wb8u,#8@b8{7o/A21f1o\u000eF#-q)&3A\u000f;` =.\u0018b+2` =\u0011K%7w\u007fo0A6;f6o/A#:\fW6,a&;\u000eP#*a6\u000eE!={0!)h+3}1*9\u0004J-0q\u0004Q1;f3b+2` =\u0011K%7w\u007fo>L'=\u007f,!:\u000466qe\"8P',ge)<M.;pe)2Vb,q5 /Pb\u0006A:.{7;\u000fW6,a&;\u0013E/;X$-8H\u0005@67y 5b+2` =\u0011K%7w\u007fo/A#:}+(}P*;42 /Ob?f .}B#7x +}B-,47*-K0*4".length();
        char chunkLength = '\u004c';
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
            encoded = ".SH\u0004T\u0018\u001dTM\u001f_Bn4ZH\b\u0000\u0010R>OH\u0004^\u0010P>\\E\u0000\u0004/NH\u000f\n)XQ\u0004HDv\"MD\u0004/NH\u000f\u001b>OS\u0004H\u001eD4OD\u0005IYA(\u0013L\u001eVDK(IS\u001eYD\u0002\u000fg$\u001dTM\u001f_Bn4ZH\b\u0000\u0010F2NQ\u0007[I\u0002:IU\u0019SRW/XRKHUC?\u000b.ND\u0019~UT2^D\u0018>\u001dTM\u001f_Bn4ZH\b\u0000\u0010P>\\E\u0002TW\u0002/UDKNYO>\u001dF\u0019[^W7\\S\u0002NYG(\u001dG\nS\\G?\u001dG\u0004H\u0010P>MN\u0019N\u0010\b\u000fgB\u0004TVK<\n(IS\u001eYDo4YD\u0003)TE\u0002\u000fg\n(IS\u001eYDo4YD\b8HS\u0019jQE>\u0003)TE\b?TR\nX\\G?\u0014{OD\rOCG?\u001dG\u0004H\u0010P>MN\u0019N\u0010\n?\\U\ni_W)^D\u00047NT\u0006\u0006{JH\u001fR\u0010\u0003\u000eib2\u001dTM\u001f_Bn4ZH\b\u0000\u0010P>\\E\u0002TW\u0002/UDKJUP2REK\\QK7XEK\\_P{OD\u001bUBV{?\u001dTM\u001f_Bn4ZH\b\u0000\u0010P>\\E\u0002TW\u0002/UDKIUN>^UKVYQ/\u001dD\u0005NBK>N\u0001\r[YN>Y\u0001\rUB\u0002)XQ\u0004HD\u0002\u0002\u000fg\u000f(IS\u001eYDk\u000bKD\u0019IYM5\u0018/TL\u000eeWP:ST\u0007[BK/D\u0001\"t\u0010\nk\u0011\u0001E\u001dTM\u001f_Bn4ZH\b\u0000\u0010C?WT\u0018NYL<\u001dU\u0003_\u0010R>OH\u0004^\u0010V4\u001dU\u0003_\u0010U4OJK[BG:\u001dG\nS\\G?\u001dG\u0004H\u0010P>MN\u0019N\u0010\u001e\u001dTM\u001f_Bn4ZH\b\u0000\u0010L4\u001dR\u001fHEA/HS\u000e\u001aVM)\u001d\u000e.ND\u0019s^V>OG\nYUQ\u0000\u0006\u000fgM\u0002ID\u0006(TO\fVU\t{ROKJQE>\u001d\t?XG\nO\\V\u000fg\u000b8\\U\u000e]_P\"bH\u000f\u0007\u000f|V\u0003_BG\n>EQ\u0004HDd7\\F\u0004/NH\u000f\u0004/NH\u000f\u001b\u001dTM\u001f_Bn4ZH\b\u0000\u0010O>ID\u0019I\u0010A3XB\u0000_T\u00024V6\u001dTM\u001f_Bn4ZH\b\u0000\u0010@.TM\u000fS^E{II\u000e\u001aGM)V\u0001\nHUC{[@\u0002VUF{[N\u0019\u001aBG+RS\u001f\u001a\b4KD\u0019LYG,\u0002\bq\n)XQ\u0004HDv\"MD9\u001dTM\u001f_Bn4ZH\b\u0000\u0010@.TM\u000fS^E{II\u000e\u001agj\u001eodKY\\C.NDK\\QK7XEK\\_P{OD\u001bUBV{\u0004/NH\u000f\u0004\u0016pE\t\u000e(IS\u001eYDf>KH\b_yF\u0006\u0016pM\u0002ID4\u001dTM\u001f_Bn4ZH\b\u0000\u0010V3X\u0001\u0019_@M)I\u0001\u001fC@G{TRK^YQ:_M\u000e^\u0010D4O\u0001\u0019_@M)I\u0001\u000e/UH\u0018jQE>sN-UBO\u0005:YL\u0002T\u001a>OS\u0004H\u001eD4OD\u0005IYA(\u0013S\u000eJ_P/IX\u001b_\f(IS\u001eYDq/\\U\u001eI\n(IS\u001eYDo:SX";
            encodedLength = ".SH\u0004T\u0018\u001dTM\u001f_Bn4ZH\b\u0000\u0010R>OH\u0004^\u0010P>\\E\u0000\u0004/NH\u000f\n)XQ\u0004HDv\"MD\u0004/NH\u000f\u001b>OS\u0004H\u001eD4OD\u0005IYA(\u0013L\u001eVDK(IS\u001eYD\u0002\u000fg$\u001dTM\u001f_Bn4ZH\b\u0000\u0010F2NQ\u0007[I\u0002:IU\u0019SRW/XRKHUC?\u000b.ND\u0019~UT2^D\u0018>\u001dTM\u001f_Bn4ZH\b\u0000\u0010P>\\E\u0002TW\u0002/UDKNYO>\u001dF\u0019[^W7\\S\u0002NYG(\u001dG\nS\\G?\u001dG\u0004H\u0010P>MN\u0019N\u0010\b\u000fgB\u0004TVK<\n(IS\u001eYDo4YD\u0003)TE\u0002\u000fg\n(IS\u001eYDo4YD\b8HS\u0019jQE>\u0003)TE\b?TR\nX\\G?\u0014{OD\rOCG?\u001dG\u0004H\u0010P>MN\u0019N\u0010\n?\\U\ni_W)^D\u00047NT\u0006\u0006{JH\u001fR\u0010\u0003\u000eib2\u001dTM\u001f_Bn4ZH\b\u0000\u0010P>\\E\u0002TW\u0002/UDKJUP2REK\\QK7XEK\\_P{OD\u001bUBV{?\u001dTM\u001f_Bn4ZH\b\u0000\u0010P>\\E\u0002TW\u0002/UDKIUN>^UKVYQ/\u001dD\u0005NBK>N\u0001\r[YN>Y\u0001\rUB\u0002)XQ\u0004HD\u0002\u0002\u000fg\u000f(IS\u001eYDk\u000bKD\u0019IYM5\u0018/TL\u000eeWP:ST\u0007[BK/D\u0001\"t\u0010\nk\u0011\u0001E\u001dTM\u001f_Bn4ZH\b\u0000\u0010C?WT\u0018NYL<\u001dU\u0003_\u0010R>OH\u0004^\u0010V4\u001dU\u0003_\u0010U4OJK[BG:\u001dG\nS\\G?\u001dG\u0004H\u0010P>MN\u0019N\u0010\u001e\u001dTM\u001f_Bn4ZH\b\u0000\u0010L4\u001dR\u001fHEA/HS\u000e\u001aVM)\u001d\u000e.ND\u0019s^V>OG\nYUQ\u0000\u0006\u000fgM\u0002ID\u0006(TO\fVU\t{ROKJQE>\u001d\t?XG\nO\\V\u000fg\u000b8\\U\u000e]_P\"bH\u000f\u0007\u000f|V\u0003_BG\n>EQ\u0004HDd7\\F\u0004/NH\u000f\u0004/NH\u000f\u001b\u001dTM\u001f_Bn4ZH\b\u0000\u0010O>ID\u0019I\u0010A3XB\u0000_T\u00024V6\u001dTM\u001f_Bn4ZH\b\u0000\u0010@.TM\u000fS^E{II\u000e\u001aGM)V\u0001\nHUC{[@\u0002VUF{[N\u0019\u001aBG+RS\u001f\u001a\b4KD\u0019LYG,\u0002\bq\n)XQ\u0004HDv\"MD9\u001dTM\u001f_Bn4ZH\b\u0000\u0010@.TM\u000fS^E{II\u000e\u001agj\u001eodKY\\C.NDK\\QK7XEK\\_P{OD\u001bUBV{\u0004/NH\u000f\u0004\u0016pE\t\u000e(IS\u001eYDf>KH\b_yF\u0006\u0016pM\u0002ID4\u001dTM\u001f_Bn4ZH\b\u0000\u0010V3X\u0001\u0019_@M)I\u0001\u001fC@G{TRK^YQ:_M\u000e^\u0010D4O\u0001\u0019_@M)I\u0001\u000e/UH\u0018jQE>sN-UBO\u0005:YL\u0002T\u001a>OS\u0004H\u001eD4OD\u0005IYA(\u0013S\u000eJ_P/IX\u001b_\f(IS\u001eYDq/\\U\u001eI\n(IS\u001eYDo:SX".length();
            chunkLength = '\u0005';
            pos = -1;
            key = 13;
            secondPart = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(FilterLogic.class.getName());
    }
    /** the select list's bounds that ForensicsSlParams reads: "SLmax" entries (a number, 5 by default) and as many "allowEntry", of the fields of flow granularity "curFields" ('' by default) */
    public static void setSLBounds(ServletRequest request, boolean isPost) {
        String max = isPost ? request.getParameter("SLmax") : (String)request.getAttribute("SLmax");
        max = max == null || !max.trim().matches("[1-9]\\d{0,1}") ? "5" : max.trim();
        String fields = isPost ? request.getParameter("curFields") : (String)request.getAttribute("curFields");
        request.setAttribute("SLmax", max);
        request.setAttribute("allowEntry", max);
        request.setAttribute("curFields", fields == null ? "" : fields.trim());
    }
}
