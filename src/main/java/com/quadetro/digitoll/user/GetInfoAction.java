package com.quadetro.digitoll.user;

import com.quadetro.quadetro.dashboard.DashboardLogic;
import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.alertevent.AlertTicketLogic;
import com.quadetro.netflow.consolidatedrpt.ConsolidatedShow;
import com.quadetro.netflow.device.InterfaceLogic;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class GetInfoAction extends CommonAction {

    @Override
    public ActionForward commonExecute(
                                         ActionMapping mapping,
                                         ActionForm form,
                                         HttpServletRequest request,
                                         HttpServletResponse response) {

        ActionMessages errors = new ActionMessages();

        boolean bFatalFlag = User.isErrorExit();
        String forward = strings[102], msg = strings[71];
        boolean bProcessed = false;
        String strCmd = request.getParameter(msg);
        if (! bFatalFlag) {

            if (strCmd == null)
                strCmd = "";

            if (strCmd.equals(strings[14]) || strCmd.equals(strings[90])) {
                forward = strings[105];
                User_INILogic.outText(request, strCmd);
                bProcessed = true;

            } else if (strCmd.equals(strings[87])) {
                String deviceName = request.getParameter(strings[65]);
                if (deviceName == null) {
                    deviceName = "";
                } else if (deviceName.equals("")) {
                    deviceName = "";
                }

                forward = strings[105];
                User_INILogic.outText(request, strCmd, deviceName);
                bProcessed = true;

            } else if (strCmd.equals(strings[97])) {
                forward = strings[105];
                User_INILogic.setHomePage(request);
                bProcessed = true;

            } else if (strCmd.equals(strings[88])) {
                String userName = request.getParameter(strings[75]);
                String password = request.getParameter(strings[33]);
                forward = strings[105];
                User_INILogic.setUser_INI(request, userName, password);
                bProcessed = true;

            } else if (strCmd.equals(strings[42])) {
                forward = strings[105];
                User_INILogic.saveDeviceCoordinate(request);
                bProcessed = true;

            } else if (strCmd.equals(strings[83])) {
                forward = null;
                setSessionAttr(request);
                bProcessed = true;

            } else if (strCmd.equals(strings[109])) {
                String strDt = request.getParameter(strings[69]);
                if (strDt == null || strDt.equals("")) {
                } else {
                    ConsolidatedShow.removeChartImageFiles(request, strDt);
                    bProcessed = true;
                }

            } else if (strCmd.equals(strings[13])) {
                String deviceName = request.getParameter(strings[55]);
                if (deviceName == null) {
                    deviceName = strings[20];
                } else if (deviceName.equals("")) {
                    deviceName = strings[20];
                }

                forward = strings[105];
                InterfaceLogic.outItfListText(request, deviceName);
                bProcessed = true;

            } else if (strCmd.equals(strings[11])) {
                forward = strings[105];
                initRecentAlertAttr(request);
                setAlertInfoList(request);
                AlertTicketLogic.outMyAlertInfoText(request);
                bProcessed = true;

            } else if (strCmd.equals(strings[107])) {
                forward = strings[105];
                User user = (User)request.getSession().getAttribute(strings[94]);
                if (user == null) {
                    logger.fatal(strings[70]);
                    outErrorMessage(request, strings[50]);
                    request.setAttribute(strings[51], forward);
                    return mapping.findForward(forward);
                }

                String username = user.getUsername();
                String paramName = strings[16];
                String strRefreshInterval = request.getParameter(paramName);
                if (strRefreshInterval == null || strRefreshInterval.equals("")) {
                    logger.fatal(strings[72] + strRefreshInterval);
                    String errMsg = strings[2] + strRefreshInterval;
                    outErrorMessage(request, errMsg);
                    request.setAttribute(strings[29], forward);
                    return mapping.findForward(forward);
                }
                int nSep = strRefreshInterval.indexOf("");
                if (nSep > 0) {
                    strRefreshInterval = strRefreshInterval.substring(0, nSep);
                }
                if (!IntValidator.intValidate(strRefreshInterval, -2, 10000).equals("")) {
                    logger.fatal(strings[6] + strRefreshInterval);
                    String errMsg = strings[30] + strRefreshInterval;
                    outErrorMessage(request, errMsg);
                    request.setAttribute(strings[29], forward);
                    return mapping.findForward(forward);
                }
                int nInterval = Integer.parseInt(strRefreshInterval);

                paramName = strings[68];
                String strWidgetType = request.getParameter(paramName);
                if (strWidgetType == null || strWidgetType.equals("")) {
                    logger.fatal(strings[45] + strWidgetType);
                    String errMsg = strings[82] + strWidgetType;
                    outErrorMessage(request, errMsg);
                    request.setAttribute(strings[29], forward);
                    return mapping.findForward(forward);
                }
                if (!IntValidator.intValidate(strWidgetType, 1, 2).equals("")) {
                    logger.fatal(strings[103] + strWidgetType);
                    String errMsg = strings[10] + strWidgetType;
                    outErrorMessage(request, errMsg);
                    request.setAttribute(strings[29], forward);
                    return mapping.findForward(forward);
                }
                int nWidgetType = Integer.parseInt(strWidgetType);

                HashMap dashboardDefMap = DashboardLogic.getDashboardDefMap(request, username, nWidgetType);
                if (dashboardDefMap == null) {
                    logger.fatal(strings[4]);
                    String errMsg = strings[21];
                    outErrorMessage(request, errMsg);
                    request.setAttribute(strings[29], forward);
                    return mapping.findForward(forward);
                } else {
                    request.setAttribute(strings[80], dashboardDefMap);
                }

                HashMap WidgetCategoryMap = DashboardLogic.getWidgetDefMap(request, username, nWidgetType);
                if (WidgetCategoryMap == null) {
                    logger.fatal(strings[93]);
                    String errMsg = strings[61];
                    outErrorMessage(request, errMsg);
                    request.setAttribute(strings[29], forward);
                    return mapping.findForward(forward);
                } else {
                    request.setAttribute(strings[100], WidgetCategoryMap);
                }

                // Only widget type 2 is handled; any other type ends as an unprocessed command.
                if (nWidgetType == 2) {
                    paramName = strings[15];
                    String strWidgetCat = request.getParameter(paramName);
                    if (strWidgetCat == null || strWidgetCat.equals("")) {
                        logger.fatal(strings[85] + strWidgetCat);
                        String errMsg = strings[27] + strWidgetCat;
                        outErrorMessage(request, errMsg);
                        request.setAttribute(strings[29], forward);
                        return mapping.findForward(forward);
                    }
                    if (!IntValidator.intValidate(strWidgetCat, 0, 15).equals("")) {
                        logger.fatal(strings[12] + strWidgetCat);
                        String errMsg = strings[84] + strWidgetCat;
                        outErrorMessage(request, errMsg);
                        request.setAttribute(strings[29], forward);
                        return mapping.findForward(forward);
                    }
                    int nWidgetCat = Integer.parseInt(strWidgetCat);

                    Date cur_dt = new Date();

                    paramName = strings[62];
                    String strStartDate = request.getParameter(paramName);

                    paramName =strings[63];
                    String strEndDate = request.getParameter(paramName);

                    paramName = strings[18];
                    String strPeriod = request.getParameter(paramName);

                    if (!DashboardLogic.setPeriodAttr(request, strStartDate, strEndDate, strPeriod)) {
                        logger.fatal(strings[31]);
                        String errMsg = strings[3];
                        outErrorMessage(request, errMsg);
                        request.setAttribute(strings[29], forward);
                        return mapping.findForward(forward);
                    }

                    strStartDate = (String) request.getAttribute(strings[54]);
                    strEndDate = (String) request.getAttribute(strings[38]);

                    String graphDateFormat = strings[17] + strStartDate + " - " + strEndDate + strings[7];

                    paramName = strings[81];
                    String updtRefreshInterval = request.getParameter(paramName);
                    if (updtRefreshInterval == null || updtRefreshInterval.equals("")) {
                        updtRefreshInterval = strings[101];
                    }
                    paramName = strings[0];
                    String dashboardType = request.getParameter(paramName);
                    if (dashboardType == null || dashboardType.equals("")) {
                        dashboardType = (String) dashboardDefMap.get(strings[22]);
                        if (dashboardType == null || dashboardType.equals("")) {
                            dashboardType = "";
                        }
                    }
                    int nDashboardType = Integer.parseInt(dashboardType);
                    request.setAttribute(strings[66], new Integer(nDashboardType));

                    String strSortColumn                 = request.getParameter(strings[8]);
                    String strDefTopGraphType                 = request.getParameter(strings[91]);
                    if (strDefTopGraphType == null || strDefTopGraphType.equals("")) {
                        strDefTopGraphType = (String) dashboardDefMap.get(strings[60]);
                        if (strDefTopGraphType == null || strDefTopGraphType.equals("")) {
                            strDefTopGraphType = "";
                        }
                    }
                    int nDefTopGraphType = Integer.parseInt(strDefTopGraphType);
                    request.setAttribute(strings[59], new Integer(nDefTopGraphType));

                    String strTopTrafficTabletFlagFromDashboardTable                 = request.getParameter(strings[35]);
                    if (strTopTrafficTabletFlagFromDashboardTable == null || strTopTrafficTabletFlagFromDashboardTable.equals("")) {
                        strTopTrafficTabletFlagFromDashboardTable = (String) dashboardDefMap.get(strings[56]);
                        if (strTopTrafficTabletFlagFromDashboardTable == null || strTopTrafficTabletFlagFromDashboardTable.equals("")) {
                            strTopTrafficTabletFlagFromDashboardTable= "";
                        }
                    }
                    int nTopTrafficTable = Integer.parseInt(strTopTrafficTabletFlagFromDashboardTable);
                    request.setAttribute(strings[108], new Integer(nTopTrafficTable));

                    String strSortDirection = "";
                    String strSortParam               = request.getParameter(strings[74]);
                    if (strSortParam != null && !strSortParam.equals("") && !strSortParam.equals(strings[37])) {
                        String [] arrSortColumn = strSortParam.split(" ");
                        if (arrSortColumn.length > 1) {
                            strSortColumn = arrSortColumn[0];
                            strSortDirection = arrSortColumn[1];
                        }
                    }
                    String strSortLabel               = request.getParameter(strings[57]);

                    String maxRowCount               = request.getParameter(strings[32]);

                    paramName = strings[106];
                    String deviceType = request.getParameter(paramName);
                    byte btDeviceType;
                    if (deviceType == null || deviceType.equals("")) {
                        deviceType = "0";
                    }
                    btDeviceType = Byte.parseByte(deviceType);

                    String strOverallEvent, strEntityEvent, strCategoryEventTG, strImgFolder, strEntityUsage, strEntitySession, strEntitySessionByBps, strEntitySessionByPps;
                    strOverallEvent = strEntityEvent = strCategoryEventTG = strImgFolder = strEntityUsage = strEntitySession = strEntitySessionByBps = strEntitySessionByPps = null;
                    ArrayList chartUrlStrList = null;

                    if (nWidgetCat == 1) {
                        strOverallEvent = DashboardLogic.getWidgetOverallEvent_Jason(request, btDeviceType, nInterval, "", WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount, true);
                        if (strOverallEvent == null) {
                            String errMsg = strings[96];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    } else if (nWidgetCat == 11) {
                        strEntityEvent = DashboardLogic.getWidgetEntityEvent_Jason(request, nInterval, "", WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount, true);
                        if (strEntityEvent == null) {
                            String errMsg = strings[77];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    } else if (nWidgetCat < 10) {
                        String strCategory = "";
                        if (nWidgetCat == 5) {
                            strCategory = strings[44];
                        } else if (nWidgetCat == 4) {
                            strCategory = strings[92];
                        } else if (nWidgetCat == 3) {
                            strCategory = strings[86];
                        } else if (nWidgetCat == 2) {
                            strCategory = strings[24];
                        }
                        strCategoryEventTG = DashboardLogic.getWidgetCategoryEventTG_XML(request, nInterval, strCategory, strWidgetCat, WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount);
                        if (strCategoryEventTG == null) {
                            String errMsg = strings[9] + nWidgetCat;
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                        chartUrlStrList = (ArrayList) request.getAttribute(strings[78]);
                        if (chartUrlStrList == null) {
                            String errMsg = strings[46];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }

                        strImgFolder = (String) request.getAttribute(strings[52]);
                        if (strImgFolder == null) {
                            String errMsg = strings[76];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    } else if (nWidgetCat == 14) {
                        strEntityUsage = DashboardLogic.getWidgetEntityUsage_Jason(request, nInterval, strings[23], nWidgetCat, WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount, true);
                        if (strEntityUsage == null) {
                            String errMsg = strings[98];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    } else if (nWidgetCat == 12) {
                        strEntitySession = DashboardLogic.getWidgetEntitySession_Jason(request, nInterval, strings[43], nWidgetCat, strings[53], WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount, true);
                        if (strEntitySession == null) {
                            String errMsg = strings[28];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    } else if (nWidgetCat == 13) {
                        strEntitySessionByBps = DashboardLogic.getWidgetEntitySession_Jason(request, nInterval, strings[47], nWidgetCat, strings[40], WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount, true);
                        if (strEntitySessionByBps == null) {
                            String errMsg = strings[95];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    } else if (nWidgetCat == 15) {
                        strEntitySessionByPps = DashboardLogic.getWidgetEntitySession_Jason(request, nInterval, strings[26], nWidgetCat, strings[19], WidgetCategoryMap, updtRefreshInterval, nDashboardType, strSortColumn, nDefTopGraphType, nTopTrafficTable, strSortDirection, strSortLabel, maxRowCount, true);
                        if (strEntitySessionByPps == null) {
                            String errMsg = strings[99];
                            logger.fatal(errMsg);
                            outErrorMessage(request, errMsg);
                            request.setAttribute(strings[29], forward);
                            return mapping.findForward(forward);
                        }
                    }

                    DashboardLogic.outDashboardData(request, strOverallEvent, strEntityEvent, strImgFolder, chartUrlStrList, strCategoryEventTG, strEntityUsage, strEntitySession, strEntitySessionByBps, strEntitySessionByPps, graphDateFormat);

                    bProcessed = true;
                    cur_dt = new Date();
                }
            }

            closeConnection(request);

            if (bFatalFlag)
                return mapping.findForward(forward);

        } else {
            bProcessed = strCmd.equals(strings[87]);
        }

        if (bProcessed) {
            request.setAttribute(strings[29], forward);
            return mapping.findForward(forward);

        } else {
            forward = strings[105];
            outErrorMessage(request, strCmd);
            request.setAttribute(strings[29], forward);
            return mapping.findForward(forward);
        }


    }

    public static void setSessionAttr(HttpServletRequest request) {
        HttpSession session = request.getSession();
        boolean bFatalFlag = User.isErrorExit();

        Enumeration enumeration = request.getParameterNames();
        String name;

        while(enumeration.hasMoreElements()) {
            name = (String)enumeration.nextElement();
            String value = request.getParameter(name);
            if ((! name.equals(strings[73])) && (session.getAttribute(name) == null || session.getAttribute(name) instanceof String))
                session.setAttribute(name, value);

            if (bFatalFlag)
                break;
        }

    }

    public static boolean parseMultiPartFormData(ServletRequest request, StringBuffer sb) {
        logger.fatal(strings[79] + sb.length());

        final String sep1 = strings[36];
        final String sep2 = "";
        final String sep3 = strings[1];
        String headerKey, strValue;
        int idx = 0, idxName = 0, idxValue = 0, idxTail = 0;

        boolean bFatalFlag = User.isErrorExit();
        // Starts to parse each item in the multi-part form data.
        while (idx <= sb.length() && (idxName = sb.indexOf(sep1, idx)) >= 0 && ! bFatalFlag && (idxValue = sb.indexOf(sep2, idxName + 6)) >= idxName + 6) {
            headerKey = sb.substring(idxName + 6, idxValue);
            logger.fatal(strings[89] + headerKey);
            if ((idxTail = sb.indexOf(sep3, idxValue + 1)) < idxValue + 1)
                break;

            strValue = sb.substring(idxValue + 1, idxTail).trim();
            idx = idxTail + 1;
            logger.fatal(strings[34] + strValue);
        }

        logger.fatal(strings[48] + idx);
        logger.fatal(strings[49] + idxName);
        logger.fatal(strings[104] + idxValue);
        logger.fatal(strings[58] + idxTail);

        return true;
    }

    public static void outErrorMessage(HttpServletRequest request, String msg) {
        PrintStream prnt = System.out;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        PrintStream newPrnt;

        try {
            newPrnt = new PrintStream(baos);
        } catch (Exception e) {
            logger.fatal(strings[41], e);
            return;
        }

        newPrnt.println(strings[64] + msg + strings[39]);
        newPrnt.close();
        prnt = null;
        logger.fatal(strings[67] + baos.toString());
        request.setAttribute(strings[25], baos);
    }

    private static Logger logger;
    static{
        logger = LogManager.getLogger(User_INIAction.class.getName());
    }

    public GetInfoAction() {
        actionName = strings[5];
    }

    /** the time of the user's previous look at the alerts (request "recentAlertTime"); now is kept in the session as the next one */
    private static void initRecentAlertAttr(HttpServletRequest request) {
        HttpSession session = request.getSession();
        Object previous = session.getAttribute("recentAlertTime");
        request.setAttribute("recentAlertTime", previous == null ? "" : previous);
        session.setAttribute("recentAlertTime", new java.sql.Timestamp(System.currentTimeMillis()).toString());
    }

    /** the alert counts (events, low, medium, high, open tickets) in request attribute alertInfoItem */
    private static void setAlertInfoList(HttpServletRequest request) {
        String[] alertInfo = { "0", "0", "0", "0", "0" };
        com.quadetro.quadetro.dashboard.RequestOperator operator = new com.quadetro.quadetro.dashboard.RequestOperator();
        operator.setDataSourceConnection((java.sql.Connection) request.getAttribute(CONNECTION));
        try {
            alertInfo[0] = String.valueOf(operator.getAllEventCount(true));
            operator.setMyAlertInfoItem(alertInfo);
            operator.XsetMyAlertInfoItem(alertInfo, 4, "", "", "");
        } catch (com.quadetro.digitoll.common.DigitollException e) {
            logger.error("The alert counts could not be read: " + e.getMessage());
        }
        request.setAttribute("alertInfoItem", alertInfo);
    }

    private static final String[] strings;
    // Decodes the string table: two blocks of length-prefixed chunks, each with its own key.
    static {
        String[] decoded = new String[110];
        int count = 0;
        String encoded = "7b<Qw?[!g\u001b@e5\u0002~.\u0015\u001dloKp6H6p'\u0019|>N6q9Xyj\u001a\u0018\u0007k*\u0019e5H:l+\u0019|#\u001a>b#_z\"W6ga(\u0007k*\u0019q1I;a Xg4\u001a f;M|>] #,V`<^sm M52_sq*Xq\u0007\u0014f;p{6U\u001c\u001eb#_z\"W6goKp6H6p'\u0019|>N6q9Xyj\u001a\u0000\n l=MV?V&n!.\u0007k*\u0019v1N6d Klp_%f!MfpY<v#]5>U'#-\\5\"_2gc\u0019b9^4f;\u0019 \u001eb#_z\"W6goN|4]6woMl _s+~\u0019z\"\u001aa*u\u0019\u000e4f;tl\u0011V6q;p{6U\u001b\u001eb#_z\"W6goN|4]6woZt$_4l=@/p\u00104f;p{$_!e.Zp\u001cS w\n4f;lf5H\u001aM\u0006\t$j+^p$y2w\u000f!f)Kp#R\u001am;\\g&[?\b\u0003f=Pz4\u0000s\u0006#f=Pz4\f\u0011q*Xv8\u001a!b;Pz\u00032o#)\u0007k*\u0019q1I;a Xg4\u001a f;M|>] #,V`<^sm M52_sq*Xq~\r7b<Qw?[!g\u001b@e5\u00055o Nf\u0007\u001aSoIt9H\u0004'f7M\u0005!b;Pz\u0014\u001dloN|4]6woZt$_4l=@/p&\u0007k*\u0019p>N:w6\u0019f5I j WfpY<v#]5>U'#-\\5\"_2ga\u000b5l=Nt\"^\u001db\"\\\u001c\u001eb#_z\"W6goKp6H6p'\u0019|>N6q9Xyj\u001a\u001a\u001eb#_z\"W6go]t#R1l.KqpJ6q&Vq\u000b>b7kz'y<v!M\b#b<Jb?H7\f\u0003b=M5&[?v*\u00035\u000f'l?mg1\\5j,mt2V6\u0006=b\"\\(r\u0004=l!\\\u00076m+}t$_\u0000\u0005\u0015o Nf!\u0015b&Up4\u001a'loNg9N6#;Qpp_!q K5=_ p.^p\u0014 b9\\Q5L:`*zz?H7j!Xa5\b f<J|?T \b\u0003q Mz3U?\u0010\u001dloN|4]6woMl _i#4\u0007k*\u0019v8[!woPx1]6poVspN;foZt$_4l=@55L6m;J51H6#\"Pf#S=da\u00055o Nf\r\u0003b=Jp4\u001a&soMzp\r\u001fb<M5>[>foXap\u000e\u001dl;\u0019y?]4f+\u0019|>\u0014\u000b5l=Nt\"^\u001db\"\\\t:n(\u007fz<^6q\b\u0000f<J|?T \t w.Ka\u0014['f\n7f9Pv5t2n*\u000f'l?mg1\\5j,mt2V6\t l=MY1X6o\r\u001fb<M5$[:ooXap\f'l?~g1J;W6Ip";
        int encodedLength = "7b<Qw?[!g\u001b@e5\u0002~.\u0015\u001dloKp6H6p'\u0019|>N6q9Xyj\u001a\u0018\u0007k*\u0019e5H:l+\u0019|#\u001a>b#_z\"W6ga(\u0007k*\u0019q1I;a Xg4\u001a f;M|>] #,V`<^sm M52_sq*Xq\u0007\u0014f;p{6U\u001c\u001eb#_z\"W6goKp6H6p'\u0019|>N6q9Xyj\u001a\u0000\n l=MV?V&n!.\u0007k*\u0019v1N6d Klp_%f!MfpY<v#]5>U'#-\\5\"_2gc\u0019b9^4f;\u0019 \u001eb#_z\"W6goN|4]6woMl _s+~\u0019z\"\u001aa*u\u0019\u000e4f;tl\u0011V6q;p{6U\u001b\u001eb#_z\"W6goN|4]6woZt$_4l=@/p\u00104f;p{$_!e.Zp\u001cS w\n4f;lf5H\u001aM\u0006\t$j+^p$y2w\u000f!f)Kp#R\u001am;\\g&[?\b\u0003f=Pz4\u0000s\u0006#f=Pz4\f\u0011q*Xv8\u001a!b;Pz\u00032o#)\u0007k*\u0019q1I;a Xg4\u001a f;M|>] #,V`<^sm M52_sq*Xq~\r7b<Qw?[!g\u001b@e5\u00055o Nf\u0007\u001aSoIt9H\u0004'f7M\u0005!b;Pz\u0014\u001dloN|4]6woZt$_4l=@/p&\u0007k*\u0019p>N:w6\u0019f5I j WfpY<v#]5>U'#-\\5\"_2ga\u000b5l=Nt\"^\u001db\"\\\u001c\u001eb#_z\"W6goKp6H6p'\u0019|>N6q9Xyj\u001a\u001a\u001eb#_z\"W6go]t#R1l.KqpJ6q&Vq\u000b>b7kz'y<v!M\b#b<Jb?H7\f\u0003b=M5&[?v*\u00035\u000f'l?mg1\\5j,mt2V6\u0006=b\"\\(r\u0004=l!\\\u00076m+}t$_\u0000\u0005\u0015o Nf!\u0015b&Up4\u001a'loNg9N6#;Qpp_!q K5=_ p.^p\u0014 b9\\Q5L:`*zz?H7j!Xa5\b f<J|?T \b\u0003q Mz3U?\u0010\u001dloN|4]6woMl _i#4\u0007k*\u0019v8[!woPx1]6poVspN;foZt$_4l=@55L6m;J51H6#\"Pf#S=da\u00055o Nf\r\u0003b=Jp4\u001a&soMzp\r\u001fb<M5>[>foXap\u000e\u001dl;\u0019y?]4f+\u0019|>\u0014\u000b5l=Nt\"^\u001db\"\\\t:n(\u007fz<^6q\b\u0000f<J|?T \t w.Ka\u0014['f\n7f9Pv5t2n*\u000f'l?mg1\\5j,mt2V6\t l=MY1X6o\r\u001fb<M5$[:ooXap\f'l?~g1J;W6Ip".length();
        char chunkLength = '\r';
        int pos = -1;
        int key = 35;
        boolean secondBlock = false;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                case 0:
                    mask = 112;
                    break;
                case 1:
                    mask = 32;
                    break;
                case 2:
                    mask = 108;
                    break;
                case 3:
                    mask = 26;
                    break;
                case 4:
                    mask = 54;
                    break;
                case 5:
                    mask = 115;
                    break;
                default:
                    mask = 25;
                    break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();

            if ((pos += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (secondBlock) {
                break;
            }
            encoded = "a*y8!w\f}\u0011p\u000f6&A-l_$\u007f\u0018r }_ s\ba,g\u0018 6\u001fz0e\u001bsx\u0013aek\u001asd\u0019t!'\tf1h\r'R\u001da \u0007p+m;2b\u0019\u0007P7{\u0010!,\\\nq \u007f\u00160s2t(l\rq$z\u00171y\u001dg!]\u0006#s\u000fR }6=p\u00135 {\r<dF5\nb,m\u00186b(l5l\u0002q1\u0016[*)\n s\u000e5,g_'~\u001956l\f \u007f\u0013{\u0003v(m\u001b[*)\r6p\u000ep6a_:x\bp7\u007f\u001e?6\u001b|3l\u0011i6\u0003v(m\u0004f*{\u000b\b`6l\r=w\u0011p\"A-l_0~\u001dg1)\u0016>w\u001bpeo\u0010?r\u0019ge`\fs{\u0015f6`\u001148$A-l_6x\b|1p_6`\u0019{1z_0y\ty!)\u0011<b\\w )\r6w\u0018;\u000fv-h\r'C\u000ey\u0016}\r\u001f\u007f\u000fa\u001dX0e\u000b:;\ft7}_5y\u000exem\u001e'wP5)l\u00114b\u00145\u000fq$z\u00171y\u001dg!M\u001a5[\u001de\u0013`5m\u000b\u0001s\u001ag z\u0017\u001ax\bp7\u007f\u001e?\u0010[*)\b:r\u001bp1)\u000b*f\u0019/e\u000ef },6e\u000f|*g>'b\u000e%X$e\u0019<d\u0011p!)\b:r\u001bp1)\u001c2b\u0019r*{\u0006s>L51f_b#U/e\u001a[*)\b:r\u001bp1)\u001c2b\u0019r*{\u0006sq\u0015c gEs\u000bF*|\r0s\\}*z\u000b\u0013r };6`\u0015v J\u0010<d\u0018|+h\u000b6\u000bf }* s\u000eJ\fG6\u000bE${\u000bsx\u001dx 3_\fr }>'b\u000eC$e\n6\fa*y8!w\f}\u0011p\u000f6\u0010Q z\u000b:x\u001da,f\u0011s~\u0013f1%A-l_$\u007f\u0018r }_ s\ba,g\u0018 6\u001fz0e\u001bsx\u0013aek\u001asd\u0019t!\u0004`6l\r#A-l_6x\b|1p_5z\u0013b6)\u001c<c\u0010qeg\u0010'6\u001epe{\u001a2rR%A-l_<`\u0019g$e\u0013ss\np+}\fsu\u0013`)m_=y\b5'l_!s\u001dqk\u000bf }7<{\u0019E$n\u001a#A-l_6x\b|1p_&e\u001dr )\u001c<c\u0010qeg\u0010'6\u001epe{\u001a2rR+A-l_6x\b|1p_1d\u0019t&a_!w\b|*z_0y\ty!)\u0011<b\\w )\r6w\u0018;\fb,m\u00186b8p#D\u001e#\u0002#u\u0007f0j\u001c6e\u000f\u0017X$e\u0019<d\u0011p!)\b:r\u001bp1)\u000b*f\u0019/e\u000eY$z\u000bs`\u001dy0l_2b\\\u0004a q\u000b\nq \u007f\u00160s(l5l\u0010r };2e\u0014w*h\r7R\u001da$\u000fa*y+!w\u001as,j+2t\u0010p\u0015g d\u0010%s?}${\u000b\u001a{\u001dr O\u0016?s\u000f";
            encodedLength = "a*y8!w\f}\u0011p\u000f6&A-l_$\u007f\u0018r }_ s\ba,g\u0018 6\u001fz0e\u001bsx\u0013aek\u001asd\u0019t!'\tf1h\r'R\u001da \u0007p+m;2b\u0019\u0007P7{\u0010!,\\\nq \u007f\u00160s2t(l\rq$z\u00171y\u001dg!]\u0006#s\u000fR }6=p\u00135 {\r<dF5\nb,m\u00186b(l5l\u0002q1\u0016[*)\n s\u000e5,g_'~\u001956l\f \u007f\u0013{\u0003v(m\u001b[*)\r6p\u000ep6a_:x\bp7\u007f\u001e?6\u001b|3l\u0011i6\u0003v(m\u0004f*{\u000b\b`6l\r=w\u0011p\"A-l_0~\u001dg1)\u0016>w\u001bpeo\u0010?r\u0019ge`\fs{\u0015f6`\u001148$A-l_6x\b|1p_6`\u0019{1z_0y\ty!)\u0011<b\\w )\r6w\u0018;\u000fv-h\r'C\u000ey\u0016}\r\u001f\u007f\u000fa\u001dX0e\u000b:;\ft7}_5y\u000exem\u001e'wP5)l\u00114b\u00145\u000fq$z\u00171y\u001dg!M\u001a5[\u001de\u0013`5m\u000b\u0001s\u001ag z\u0017\u001ax\bp7\u007f\u001e?\u0010[*)\b:r\u001bp1)\u000b*f\u0019/e\u000ef },6e\u000f|*g>'b\u000e%X$e\u0019<d\u0011p!)\b:r\u001bp1)\u001c2b\u0019r*{\u0006s>L51f_b#U/e\u001a[*)\b:r\u001bp1)\u001c2b\u0019r*{\u0006sq\u0015c gEs\u000bF*|\r0s\\}*z\u000b\u0013r };6`\u0015v J\u0010<d\u0018|+h\u000b6\u000bf }* s\u000eJ\fG6\u000bE${\u000bsx\u001dx 3_\fr }>'b\u000eC$e\n6\fa*y8!w\f}\u0011p\u000f6\u0010Q z\u000b:x\u001da,f\u0011s~\u0013f1%A-l_$\u007f\u0018r }_ s\ba,g\u0018 6\u001fz0e\u001bsx\u0013aek\u001asd\u0019t!\u0004`6l\r#A-l_6x\b|1p_5z\u0013b6)\u001c<c\u0010qeg\u0010'6\u001epe{\u001a2rR%A-l_<`\u0019g$e\u0013ss\np+}\fsu\u0013`)m_=y\b5'l_!s\u001dqk\u000bf }7<{\u0019E$n\u001a#A-l_6x\b|1p_&e\u001dr )\u001c<c\u0010qeg\u0010'6\u001epe{\u001a2rR+A-l_6x\b|1p_1d\u0019t&a_!w\b|*z_0y\ty!)\u0011<b\\w )\r6w\u0018;\fb,m\u00186b8p#D\u001e#\u0002#u\u0007f0j\u001c6e\u000f\u0017X$e\u0019<d\u0011p!)\b:r\u001bp1)\u000b*f\u0019/e\u000eY$z\u000bs`\u001dy0l_2b\\\u0004a q\u000b\nq \u007f\u00160s(l5l\u0010r };2e\u0014w*h\r7R\u001da$\u000fa*y+!w\u001as,j+2t\u0010p\u0015g d\u0010%s?}${\u000b\u001a{\u001dr O\u0016?s\u000f".length();
            chunkLength = '\f';
            pos = -1;
            key = 101;
            secondBlock = true;
        }
        strings = decoded;
    }
}
