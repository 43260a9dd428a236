package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class IpRuleAction {

    private static final String[] strings;
    private static Logger logger;

    static {
        final String[] t = new String[98];
        int i = 0;
        String s = "e\t2%jt\u001c\u0007\u0004$~\u0006=(Ji\n\u0001\b'#tt4\u001a/1\u0001d\u001e;>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.<'\u0019\u001b\u001e\u00121>to\u000b[\"$>sl\u001c[:!#re\u000b=<tu\u0015\u0010\u0014:-ke\u0006=(Ji\n\u0001\u000f1>to\u000b[\"$>sl\u001c[\"0\t=<tu\u0015\u0010\u0014=(\u0003\u0015\u001fE\u000b=<tu\u0015\u0010\u0014:-ke\u001c\u001d\u001c&r\f\u0019.t8i \u0018\u0011/nlho\rU*t\"sm\u001b\u00109\b'8gr\r'$#\u00151>to\u000b[\"$>sl\u001c[/58gb\u0018\u0006.\u0001d\b'#tt4\u001a/1\u00060)je\r\u0010\t2%jt\u001c\u0007\u0004$}\u000b0#Ip\u001c\u0007* %in\n7#hn\u001c\u0016?=#h\u000b0#Ip\u001c\u0007* %in\n2%jt\u001c\u0007\u00042}4\n7#hn\u001c\u0016?=#h\n')tv\u001c\u0007\u001f-<c\n2%jt\u001c\u0007\u00042|4\u0016\u001a#&d\u0018\u0001*6-ueY\u0016$:\"cc\r\u001c$:\n2%jt\u001c\u0007\u00042~4\u0005t\rHDY\u00151>to\u000b[\"$>sl\u001c[%;8`o\f\u001b/\b$-ae*\u001c11\u001f\u001d\u001c&r\f\u0019.t8i \u001d\u0010'18c:Y\u001b$ lg \u0017\u0000&6)t';>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.>9\u0004\u0016\rJ_40\u0018\u0007\rAE\u0005el; H\u00171>to\u000b[\"$>sl\u001c[(;\"he\u001a\u0001\";\"\t=<Pe\u000b\u0006\";\"\t2%jt\u001c\u0007\u0004$~\u0004t\u0003T \u00035(b\n2%jt\u001c\u0007\u00042~7\b$-ae*\u001c11\u0005t\rHDY\n2%jt\u001c\u0007\u00042}7\u001b\u0017#sl\u001dU%;8&l\u0010\u0006?t8neY<\u001bt>sl\u001c\u0006';>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.>9\u0004\u0016\rJ_40\u0018\u0007\rAE\u0003\u0015\u001fE\u00035(b';>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.>9\u0004\u0016\rJ_40\u0018\u0007\rAE\u00041(ot";
        int l = "e\t2%jt\u001c\u0007\u0004$~\u0006=(Ji\n\u0001\b'#tt4\u001a/1\u0001d\u001e;>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.<'\u0019\u001b\u001e\u00121>to\u000b[\"$>sl\u001c[:!#re\u000b=<tu\u0015\u0010\u0014:-ke\u0006=(Ji\n\u0001\u000f1>to\u000b[\"$>sl\u001c[\"0\t=<tu\u0015\u0010\u0014=(\u0003\u0015\u001fE\u000b=<tu\u0015\u0010\u0014:-ke\u001c\u001d\u001c&r\f\u0019.t8i \u0018\u0011/nlho\rU*t\"sm\u001b\u00109\b'8gr\r'$#\u00151>to\u000b[\"$>sl\u001c[/58gb\u0018\u0006.\u0001d\b'#tt4\u001a/1\u00060)je\r\u0010\t2%jt\u001c\u0007\u0004$}\u000b0#Ip\u001c\u0007* %in\n7#hn\u001c\u0016?=#h\u000b0#Ip\u001c\u0007* %in\n2%jt\u001c\u0007\u00042}4\n7#hn\u001c\u0016?=#h\n')tv\u001c\u0007\u001f-<c\n2%jt\u001c\u0007\u00042|4\u0016\u001a#&d\u0018\u0001*6-ueY\u0016$:\"cc\r\u001c$:\n2%jt\u001c\u0007\u00042~4\u0005t\rHDY\u00151>to\u000b[\"$>sl\u001c[%;8`o\f\u001b/\b$-ae*\u001c11\u001f\u001d\u001c&r\f\u0019.t8i \u001d\u0010'18c:Y\u001b$ lg \u0017\u0000&6)t';>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.>9\u0004\u0016\rJ_40\u0018\u0007\rAE\u0005el; H\u00171>to\u000b[\"$>sl\u001c[(;\"he\u001a\u0001\";\"\t=<Pe\u000b\u0006\";\"\t2%jt\u001c\u0007\u0004$~\u0004t\u0003T \u00035(b\n2%jt\u001c\u0007\u00042~7\b$-ae*\u001c11\u0005t\rHDY\n2%jt\u001c\u0007\u00042}7\u001b\u0017#sl\u001dU%;8&l\u0010\u0006?t8neY<\u001bt>sl\u001c\u0006';>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.>9\u0004\u0016\rJ_40\u0018\u0007\rAE\u0003\u0015\u001fE\u00035(b';>a.\u0018\u0005*7$c.\n\u00019!8u.\u0018\u0016?=#h.>9\u0004\u0016\rJ_40\u0018\u0007\rAE\u00041(ot".length();
        char c = (char)1;
        int position = -1;
        chunks: while (true) {
            int key = 110;
            position += 1;
            String s2 = s.substring(position, position + c);
            int startSeperator = -1;
            while (true) {
                char[] encrypted = s2.toCharArray();
                for (int j = 0; j < encrypted.length; j++) {
                    int secret;
                    switch (j % 7) {
                    case 0:
                        secret = 0x3a;
                        break;
                    case 1:
                        secret = 0x22;
                        break;
                    case 2:
                        secret = 104;
                        break;
                    case 3:
                        secret = 110;
                        break;
                    case 4:
                        secret = 23;
                        break;
                    case 5:
                        secret = 27;
                        break;
                    default:
                        secret = 0x25;
                        break;
                    }
                    encrypted[j] = (char)(encrypted[j] ^ (key ^ secret));
                }
                String accumulator = new String(encrypted).intern();
                switch (startSeperator) {
                case 0:
                    t[i++] = accumulator;
                    if ((position += c) < l) {
                        c = s.charAt(position);
                        break;
                    }
                    break chunks;
                default:
                    t[i++] = accumulator;
                    if ((position += c) < l) {
                        c = s.charAt(position);
                        continue chunks;
                    }
                    // first block done, switch to the second one
                    s = "{O\u001f\u0000q9IWTJ\u0019e}FLEJ\u0018}|\u0007qpJ\u001e`uB\u0016vOJ\btmFZA\u0019\t5zHVN\u000f\u000fapHV\u000b\\E\u0019\u000fgpWLI\u0005\u0002\n^I\u0006\u0018pkh^\u0012[\u0007KO\u0018\u0018VvK\n^I\u0006\u0018pkh^\u0011X\u0002\u0014\u0000\u0015]R\u0018\u0003g7NHR\u001f\u0000p7IWT\f\u0003`wC\u000bLR\u000b\u0002fJSJU\t\u0018\tQP\u0018\u0019y|xQD\u001d{O\u001f\u0000q9IWTJ\u001epxC\u0018T\u0002\t5Pw\u0018R\u001f\u0000p9n|\nKE\u0018\u001apksAP\u000f\u0019{O\u001f\u0000q9IWTJ\rq}\u0007LH\u000fL\\I\u0007JU\u0006\t\u0006\\E\u0006\ta|\n^I\u0006\u0018pkh^\u0010[\nQP8\u0019y|kQS\u001e\u0017]R\u0018\u0003g7NHR\u001f\u0000p7DWN\u0004\tvmNWN\u0013]R\u0018\u0003g7NHR\u001f\u0000p7RHD\u000b\u0018p\u0013]R\u0018\u0003g7NHR\u001f\u0000p7C]L\u000f\u0018p\u001f{O\u001f\u0000q9IWTJ\u001epxC\u0018T\u0002\t5Pw\u0018R\u001f\u0000p9IYM\u000f\u0014]R\u0018\u0003g7NHR\u001f\u0000p7EMI\u0006\u0018|w\u0001\b\u0006JU\u0006\t\\}\u0010]R\u0018\u0003g7NHR\u001f\u0000p7F\\D\u0015]R\u0018\u0003g7NHR\u001f\u0000p7TLA\u0018\u0018gvP\u000eQP\u0018\u0019y|xQDJ%[9\u000f\u001eWR\rBtiF[H\u000fBfmUMT\u0019BtzSQO\u0004BPKuwr\u0012]R\u0018\u0003g7NHR\u001f\u0000p7VMO\u001e\t\n^I\u0006\u0018pkh^\u0012X\u000b\\E\u0019\u000fgpWLI\u0005\u0002\bKT\u000b\u001eaKHO\u0004TI\u0019\u0018\u0007KO\u0018\u0018VvK\u000f]R\u0018\u0003g7NHR\u001f\u0000p7N\\\u0006YC\u001e\u0005zw\u0006YC\u001e\u0005zw'WR\rBtiF[H\u000fBfmUMT\u0019BtzSQO\u0004BRUhza&3X\\tka-)\u0011]R\u0018\u0003g7NHR\u001f\u0000p7IYM\u000f\bYL\u0006/zlIL\n^I\u0006\u0018pkh^\u0011[\u0004]D\u0003\u0018\t^I\u0006\u0018pkhH\u0011\bHA\r\tFp]]\u001dqpJ\u001e`uB\u0018T\u0005Lp}NL\u001aJ\u0002zm\u0007Y\u0000\u0004\u0019x{BJ\u0015]R\u0018\u0003g7NHR\u001f\u0000p7WYG\u000f\u001f|cB\u001c{O\u001f\u0000q9IWTJ\u000fzlIL\u0000\u001e\u0004p9nh\u0000\u0018\u0019y|T\u001c{O\u001f\u0000q9IWTJ\bpuBLEJ\u0018}|\u0007qpJ\u001e`uB\t^I\u0006\u0018pkhH\u0010";
                    l = "{O\u001f\u0000q9IWTJ\u0019e}FLEJ\u0018}|\u0007qpJ\u001e`uB\u0016vOJ\btmFZA\u0019\t5zHVN\u000f\u000fapHV\u000b\\E\u0019\u000fgpWLI\u0005\u0002\n^I\u0006\u0018pkh^\u0012[\u0007KO\u0018\u0018VvK\n^I\u0006\u0018pkh^\u0011X\u0002\u0014\u0000\u0015]R\u0018\u0003g7NHR\u001f\u0000p7IWT\f\u0003`wC\u000bLR\u000b\u0002fJSJU\t\u0018\tQP\u0018\u0019y|xQD\u001d{O\u001f\u0000q9IWTJ\u001epxC\u0018T\u0002\t5Pw\u0018R\u001f\u0000p9n|\nKE\u0018\u001apksAP\u000f\u0019{O\u001f\u0000q9IWTJ\rq}\u0007LH\u000fL\\I\u0007JU\u0006\t\u0006\\E\u0006\ta|\n^I\u0006\u0018pkh^\u0010[\nQP8\u0019y|kQS\u001e\u0017]R\u0018\u0003g7NHR\u001f\u0000p7DWN\u0004\tvmNWN\u0013]R\u0018\u0003g7NHR\u001f\u0000p7RHD\u000b\u0018p\u0013]R\u0018\u0003g7NHR\u001f\u0000p7C]L\u000f\u0018p\u001f{O\u001f\u0000q9IWTJ\u001epxC\u0018T\u0002\t5Pw\u0018R\u001f\u0000p9IYM\u000f\u0014]R\u0018\u0003g7NHR\u001f\u0000p7EMI\u0006\u0018|w\u0001\b\u0006JU\u0006\t\\}\u0010]R\u0018\u0003g7NHR\u001f\u0000p7F\\D\u0015]R\u0018\u0003g7NHR\u001f\u0000p7TLA\u0018\u0018gvP\u000eQP\u0018\u0019y|xQDJ%[9\u000f\u001eWR\rBtiF[H\u000fBfmUMT\u0019BtzSQO\u0004BPKuwr\u0012]R\u0018\u0003g7NHR\u001f\u0000p7VMO\u001e\t\n^I\u0006\u0018pkh^\u0012X\u000b\\E\u0019\u000fgpWLI\u0005\u0002\bKT\u000b\u001eaKHO\u0004TI\u0019\u0018\u0007KO\u0018\u0018VvK\u000f]R\u0018\u0003g7NHR\u001f\u0000p7N\\\u0006YC\u001e\u0005zw\u0006YC\u001e\u0005zw'WR\rBtiF[H\u000fBfmUMT\u0019BtzSQO\u0004BRUhza&3X\\tka-)\u0011]R\u0018\u0003g7NHR\u001f\u0000p7IYM\u000f\bYL\u0006/zlIL\n^I\u0006\u0018pkh^\u0011[\u0004]D\u0003\u0018\t^I\u0006\u0018pkhH\u0011\bHA\r\tFp]]\u001dqpJ\u001e`uB\u0018T\u0005Lp}NL\u001aJ\u0002zm\u0007Y\u0000\u0004\u0019x{BJ\u0015]R\u0018\u0003g7NHR\u001f\u0000p7WYG\u000f\u001f|cB\u001c{O\u001f\u0000q9IWTJ\u000fzlIL\u0000\u001e\u0004p9nh\u0000\u0018\u0019y|T\u001c{O\u001f\u0000q9IWTJ\bpuBLEJ\u0018}|\u0007qpJ\u001e`uB\t^I\u0006\u0018pkhH\u0010".length();
                    c = (char)28;
                    position = -1;
                    break;
                }
                key = 2;
                position += 1;
                s2 = s.substring(position, position + c);
                startSeperator = 0;
            }
        }
        strings = t;
        logger = LogManager.getLogger(IpRuleAction.class.getName());
    }

    public static boolean operateLogic(ServletRequest request) {
        ActionMessages errors       = new ActionMessages();
        String filterOp0            = "";
        String filterOf01           = "";
        String filterOf02           = "";
        String ruleId               = "";
        String filterOp1            = "";
        String filterOf11           = "";
        String filterOf12           = "";
        String filterOp2            = "";
        String filterOf21           = "";
        String filterOf22           = "";
        String startRow             = "";
        String pageSize             = strings[71];
        byte ipVersion              = 4;

        TransStruct transStruct = (TransStruct) request.getAttribute(strings[58]);
        if (transStruct != null && transStruct.getIPVersion() > 1) {
            ipVersion = transStruct.getIPVersion();
        }

        String testIpVersion = ipVersion + "";
        request.setAttribute(strings[36], testIpVersion);

        String filterStr = request.getParameter(strings[10]);
        if (filterStr != null && !filterStr.equals("")) {
            String[] filterArr = filterStr.split(",", 4);
            if (filterArr.length >= 4) {
                filterOp0       = filterArr[0].trim();
                filterOf01      = filterArr[1].trim();
                filterOf02      = filterArr[2].trim();
                ruleId          = filterArr[3].trim();
            }
        }

        filterOp1 = request.getParameter(strings[19]);
        if (filterOp1 == null) filterOp1 = "";

        filterOf11 = request.getParameter(strings[43]);
        if (filterOf11 == null) filterOf11 = "";

        filterOf12 = request.getParameter(strings[23]);
        if (filterOf12 == null) filterOf12 = "";

        filterOp2 = request.getParameter(strings[37]);
        if (filterOp2 == null) filterOp2 = "";

        filterOf21 = request.getParameter(strings[53]);
        if (filterOf21 == null) filterOf21 = "";

        filterOf22 = request.getParameter(strings[28]);
        if (filterOf22 == null) filterOf22 = "";

        String idList = request.getParameter(strings[8]);
        if (idList == null) idList = "";

        String sortCol = request.getParameter(strings[82]);
        if (sortCol == null) sortCol = strings[10];
        if (sortCol.equals("")) sortCol = strings[10];

        String sortMode = request.getParameter(strings[3]);
        if (sortMode == null) sortMode = strings[46];
        if (sortMode.equals("")) sortMode = strings[11];

        startRow = request.getParameter(strings[80]);
        if (startRow == null) startRow = "0";

        pageSize = request.getParameter(strings[92]);
        if (pageSize == null) pageSize = strings[4];

        String action = request.getParameter(strings[85]);
        if (action == null) action = strings[81];

        String doOperation = request.getParameter(strings[20]);
        if (doOperation == null) doOperation = strings[16];

        if (doOperation.equals(strings[0])) {
            int maxValue = Integer.MAX_VALUE;
            if (!IntValidator.intValidate(startRow, 0, maxValue).equals("")) {
                errors.add(strings[14], new ActionMessage(strings[74]));
                request.setAttribute(strings[76], errors);
                return false;
            }
            if (!IntValidator.intValidate(pageSize, 0, 9999).equals("")) {
                errors.add(strings[41], new ActionMessage(strings[94]));
                request.setAttribute(strings[76], errors);
                return false;
            }
            if (!IntValidator.intValidate(filterOf01, 0, maxValue).equals("")
                    || !IntValidator.intValidate(filterOf02, 0, maxValue).equals("")
                    || !IntValidator.intValidate(ruleId, 0, maxValue).equals("")) {
                errors.add(strings[10], new ActionMessage(strings[83]));
                request.setAttribute(strings[76], errors);
                return false;
            }
            int ruleNo = Integer.parseInt(ruleId);
            if (action.equals(strings[63]) && ruleNo <= 3) {
                errors.add(strings[10], new ActionMessage(strings[70]));
                request.setAttribute(strings[76], errors);
                return false;
            }
            if (action.equals(strings[47]) || action.equals(strings[90])) {
                if (filterOf12.equals("")) {
                    errors.add(strings[12], new ActionMessage(strings[87]));
                    request.setAttribute(strings[76], errors);
                    return false;
                }
                // quotes are not allowed in the rule fields
                if (filterOf12.indexOf('"') >= 0 || filterOf12.indexOf('\'') >= 0) {
                    errors.add(strings[7], new ActionMessage(strings[6]));
                    request.setAttribute(strings[76], errors);
                    return false;
                }
                if (filterOf22.indexOf('"') >= 0 || filterOf22.indexOf('\'') >= 0) {
                    errors.add(strings[52], new ActionMessage(strings[77]));
                    request.setAttribute(strings[76], errors);
                    return false;
                }
            }
            if (action.equals(strings[39])) {
                if (!addIPRule(request, ruleId, filterOf12, filterOf22, ipVersion)) {
                    return false;
                }
                int newRuleId = getIPRuleID(request, filterOf12, ipVersion);
                if (newRuleId <= 0) {
                    return false;
                }
                if (idList.equals("")) {
                    idList = "" + newRuleId;
                } else {
                    idList = idList + "," + newRuleId;
                }
                ruleId = "";
                filterOf12 = "";
                filterOf22 = "";
            } else if (action.equals(strings[49])) {
                if (!updateIPRule(request, ruleId, filterOf12, filterOf22, ipVersion)) {
                    return false;
                }
            } else if (action.equals(strings[18])) {
                if (!deleteIPRule(request, ruleId, ipVersion)) {
                    return false;
                }
                ruleId = "";
                filterOf12 = "";
                filterOf22 = "";
            }
        }

        String whereStr;
        try {
            whereStr = getWhereStr(idList, filterOp0, filterOf01, filterOf02, filterOp1, filterOf11, filterOf12,
                    filterOp2, filterOf21, filterOf22);
        } catch (Exception e) {
            // getWhereStr declares Exception; pass it on unchecked
            throw sneakyThrow(e);
        }
        ArrayList<IPRule> iPRuleList = getIPRuleList(request, whereStr, sortCol, sortMode, startRow, pageSize, ipVersion);
        if (iPRuleList == null) return false;
        request.setAttribute(strings[65], iPRuleList);
        int allCount = getAllCount(request, whereStr, ipVersion);
        request.setAttribute(strings[88], allCount + "");
        request.setAttribute(strings[97], filterOp0);
        request.setAttribute(strings[64], filterOf01);
        request.setAttribute(strings[26], filterOf02);
        request.setAttribute(strings[72], ruleId);
        request.setAttribute(strings[91], filterOp1);
        request.setAttribute(strings[89], filterOf11);
        request.setAttribute(strings[55], filterOf12);
        request.setAttribute(strings[1], filterOp2);
        request.setAttribute(strings[40], filterOf21);
        request.setAttribute(strings[78], filterOf22);
        request.setAttribute(strings[14], startRow);
        request.setAttribute(strings[31], pageSize);
        request.setAttribute(strings[2], idList);
        request.setAttribute(strings[54], sortCol);
        request.setAttribute(strings[17], sortMode);
        request.setAttribute(strings[84], action);
        request.setAttribute(strings[22], doOperation);
        return true;
    }

    public static int getIPRuleID(ServletRequest request, String filterof12, byte ipVersion) {
        ActionMessages errors = new ActionMessages();
        int intTPort = 0;

        try {
                IPRuleDao2 iPT = new IPRuleDao2();
                Connection con = (Connection) request.getAttribute(strings[21]);
                if (con == null) {
                        logger.fatal(strings[51]);
                        errors.add(strings[86], new ActionMessage(strings[35]));
                        request.setAttribute(strings[76], errors);
                        return -1;

                }
                iPT.setDataSourceConnection(con);
                intTPort = iPT.getIPRuleID(filterof12, ipVersion);
        } catch (DigitollException e) {
                String msg = strings[60];
                logger.fatal(msg, e);
                errors.add(strings[48], new ActionMessage(strings[15]));
                request.setAttribute(strings[76], errors);
                return -1;

        }
        if (intTPort > 0)
            return intTPort;

        errors.add(strings[10], new ActionMessage(strings[57]));
        request.setAttribute(strings[76], errors);
        return -1;
    }

    public static boolean addIPRule(ServletRequest request, String filterof02,
            String filterof12, String filterof13, byte ipVersion) {
        ActionMessages errors = new ActionMessages();

        String sValue = (String) request.getAttribute(strings[61]);
        if ((sValue == null) || sValue.equals(""))
            sValue = "0";
        try {
                int intTPort = Integer.parseInt(sValue);
                int intMTPort = Integer.parseInt(filterof02);
                IPRuleDao2 iPT = new IPRuleDao2();

                Connection con = (Connection) request.getAttribute(strings[21]);
                if (con == null) {
                        logger.fatal(strings[51]);
                        errors.add(strings[86], new ActionMessage(strings[35]));
                        request.setAttribute(strings[76], errors);
                        return false;

                }

                iPT.setDataSourceConnection(con);
                iPT.setServerType(intTPort);
                iPT.addIPRule(intMTPort, filterof12, filterof13, ipVersion);
                return true;
        } catch (DigitollException e) {
                String msg = strings[62];
                logger.fatal(msg, e);
                errors.add(strings[48], new ActionMessage(strings[73]));
                request.setAttribute(strings[76], errors);
                return false;

        } catch (NumberFormatException e) {
                String msg = strings[13];
                logger.fatal(msg, e);
                errors.add(strings[10], new ActionMessage(strings[83]));
                request.setAttribute(strings[76], errors);
                return false;

        }
    }

    public static boolean updateIPRule(ServletRequest request,
            String filterof02, String filterof12, String filterof13, byte ipVersion) {
        ActionMessages errors = new ActionMessages();

        String sValue = (String) request.getAttribute(strings[25]);
        if ((sValue == null) || sValue.equals(""))
            sValue = "0";
        try {
                int intTPort = Integer.parseInt(sValue);
                int intMTPort = Integer.parseInt(filterof02);
                IPRuleDao2 iPT = new IPRuleDao2();

                Connection con = (Connection) request.getAttribute(strings[24]);
                if (con == null) {
                        logger.fatal(strings[27]);
                        errors.add(strings[45], new ActionMessage(strings[66]));
                        request.setAttribute(strings[5], errors);
                        return false;

                }

                iPT.setDataSourceConnection(con);
                iPT.setServerType(intTPort);
                iPT.updateIPRule(intMTPort, filterof12, filterof13, ipVersion);
                return true;
        } catch (DigitollException e) {
                String msg = strings[50];
                logger.fatal(msg, e);
                errors.add(strings[33], new ActionMessage(strings[67]));
                request.setAttribute(strings[76], errors);
                return false;

        } catch (NumberFormatException e) {
                String msg = strings[93];
                logger.fatal(msg, e);
                errors.add(strings[59], new ActionMessage(strings[9]));
                request.setAttribute(strings[76], errors);
                return false;

        }
    }

    public static boolean deleteIPRule(ServletRequest request, String mTPort, byte ipVersion) {
        ActionMessages errors = new ActionMessages();

        String sValue = (String) request.getAttribute(strings[61]);
        if ((sValue == null) || sValue.equals(""))
            sValue = "0";
        try {
                int intTPort = Integer.parseInt(sValue);
                int intMTPort = Integer.parseInt(mTPort.trim());
                IPRuleDao2 iPT = new IPRuleDao2();

                Connection con = (Connection) request.getAttribute(strings[21]);
                if (con == null) {
                        logger.fatal(strings[51]);
                        errors.add(strings[86], new ActionMessage(strings[35]));
                        request.setAttribute(strings[76], errors);
                        return false;

                }

                iPT.setDataSourceConnection(con);
                iPT.setServerType(intTPort);
                iPT.deleteIPRule(intMTPort, ipVersion);
                return true;
        } catch (DigitollException e) {
                String msg = strings[96];
                logger.fatal(msg, e);
                errors.add(strings[48], new ActionMessage(strings[68]));
                request.setAttribute(strings[76], errors);
                return false;

        } catch (NumberFormatException e) {
                String msg = strings[32];
                logger.fatal(msg, e);
                errors.add(strings[10], new ActionMessage(strings[83]));
                request.setAttribute(strings[76], errors);
                return false;

        }
    }

    public static String getWhereStr(String idList, String filterOp0, String filterOf01, String filterOf02,
            String filterOp1, String filterOf11, String filterOf12, String filterOp2, String filterOf21,
            String filterOf22) throws Exception {

        String strWhere = strings[34];

        // nothing to filter on
        if (idList.equals("") && filterOp0.equals("") && filterOp1.equals("") && filterOp2.equals(""))
            return strWhere;

        strWhere = "";
        String idWhere = "";
        String opWhere0 = "";
        String opWhere1 = "";
        String opWhere2 = "";

        if (!idList.equals("")) {
                String[] tokens = idList.split(",");
                for (int x = 0; x < tokens.length; x++) {
                    if (idWhere.equals(""))
                        idWhere = strings[75] + Integer.parseInt(tokens[x].trim());
                    else
                        idWhere = idWhere + strings[56] + Integer.parseInt(tokens[x].trim());
                }
                idWhere = "" + idWhere + ")";
        }

        if (!filterOp0.equals("")) {
                String op = Routine.getOP(strings[10], filterOp0, filterOf01, filterOf02);
                opWhere0 = "" + op + "";
        }
        if (!opWhere0.equals(""))
                strWhere = opWhere0;

        if (!filterOp1.equals("")) {
                String op = Routine.getOP(strings[7], filterOp1, filterOf11, filterOf12);
                opWhere1 = "" + op + "";
        }
        if (!opWhere1.equals("")) {
                if (strWhere.equals(""))
                    strWhere = opWhere1;
                else
                    strWhere = strWhere + strings[29] + opWhere1;
        }

        if (!filterOp2.equals("")) {
                String op = Routine.getOP(strings[79], filterOp2, filterOf21, filterOf22);
                opWhere2 = "" + op + "";
        }
        if (!opWhere2.equals("")) {
                if (strWhere.equals(""))
                    strWhere = opWhere2;
                else
                    strWhere = strWhere + strings[42] + opWhere2;
        }

        if (!idWhere.equals("")) {
                if (strWhere.equals(""))
                    strWhere = idWhere;
                else
                    strWhere = idWhere + strings[38] + strWhere + "";
        }

        return strWhere;

    }

    public static ArrayList<IPRule> getIPRuleList(ServletRequest request,
            String filterof12, String filterof13, String NN, String RECNO,
            String TP, byte ipVersion) {
        ActionMessages errors = new ActionMessages();

        try {
                IPRuleDao2 iPRT = new IPRuleDao2();
                Connection con = (Connection) request.getAttribute(strings[21]);
                if (con == null) {
                        logger.fatal(strings[51]);
                        errors.add(strings[86], new ActionMessage(strings[35]));
                        request.setAttribute(strings[76], errors);
                        return null;

                }
                iPRT.setDataSourceConnection(con);

                return iPRT.getAll(filterof12, filterof13, NN, Integer
                                .parseInt(RECNO), Integer.parseInt(TP), ipVersion);

        } catch (DigitollException e) {
                String msg = strings[44];
                logger.fatal(msg, e);
                errors.add(strings[48], new ActionMessage(strings[15]));
                request.setAttribute(strings[76], errors);
                return null;
        }
    }

    public static int getAllCount(ServletRequest request, String filterStr, byte ipVersion) {
        ActionMessages errors = new ActionMessages();
        int intTPort = 0;

        try {
                IPRuleDao2 iPT = new IPRuleDao2();
                Connection con = (Connection) request.getAttribute(strings[21]);
                if (con == null) {
                        logger.fatal(strings[51]);
                        errors.add(strings[86], new ActionMessage(strings[35]));
                        request.setAttribute(strings[76], errors);
                        return 0;

                }
                iPT.setDataSourceConnection(con);
                intTPort = iPT.getAllCount(filterStr, ipVersion);
        } catch (DigitollException e) {
                String msg = strings[95];
                logger.fatal(msg, e);
                errors.add(strings[48], new ActionMessage(strings[15]));
                request.setAttribute(strings[76], errors);
                intTPort = 0;
        }

        return intTPort;
    }

    public static String getIPRuleName(ServletRequest request, String mTPort, byte ipVersion) {
        ActionMessages errors = new ActionMessages();
        int intMTPort = Integer.parseInt(mTPort);
        String sValue = "";
        try {
                IPRuleDao2 iPT = new IPRuleDao2();
                Connection con = (Connection) request.getAttribute(strings[21]);
                if (con == null) {
                        logger.fatal(strings[51]);
                        errors.add(strings[86], new ActionMessage(strings[35]));
                        request.setAttribute(strings[76], errors);
                        return "";
                }
                iPT.setDataSourceConnection(con);
                sValue = iPT.getIPRuleName(intMTPort, ipVersion);
        } catch (DigitollException e) {
                String msg = strings[69];
                logger.fatal(msg, e);
                errors.add(strings[48], new ActionMessage(strings[15]));
                request.setAttribute(strings[76], errors);
                return "";
        }
        if (sValue.equals("")) {
                errors.add(strings[7], new ActionMessage(strings[30]));
                request.setAttribute(strings[76], errors);
                return "";

        }

        return sValue;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
