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

/*
 * This is the handler for TOS precedence list.
 */
public class TosPrecedenceHandler {

    private static Logger log;

    private static final String[] strings;

    static {
        String[] decoded = new String[93];
        int count = 0;
        count = decode(decoded, count, "sO\u001e\nQs3@FG@[s3\u000fBn8MF@Q\\\u007f8qMEYW\u0019Wn/AQ\nPSh<LBWQ\u001c\u007f2@MAWFu2@\u0011sr2CBHM\u0012h5\\FW\\]p9\u000b@y,[FW@fe-K\u0005\u0012]\u0013j\u0003\u0005]n9KQ\nBn8MF@Q\\\u007f8\u001cWn/AQ\n@]o-\\FGQVy3MF\nPSh<LBWQ\u0003Sx9\u0012Sr2CBHMf]\rOQEY~u.Z\nAy/XFV`Kl8\rBn8MF@Q\\\u007f8qJ@\f\\}0KpAU@\u007f5aS#t}4BF@\u0014Fs}[S@UFy}ZKA\u0014fs\u000e\u000eSVQQy9KMGQ\u000bVy.MQMDFu2@\u000bBn8MF@Q\\\u007f8\u0013\u000f\\}0KpAU@\u007f5xBHAW\bV})OAEGW\u0003Sx9\u0007]l8\\BPQ\nQs3@FG@[s3\u0010Bn8MF@Q\\\u007f8gGh]Ah\u000bfs-\u000ePAFDy/]\u0005\u0012]\u0013j\u0003\u0005\u0012]\u0013j\u0003\u000bBn8MF@Q\\\u007f8\u0013\nAy/XFV`Kl8\fBn8MF@Q\\\u007f8gg\nBn8MF@Q\\\u007f8\u0007Sr2CBHM\u0017Wn/AQ\n@]o-\\FGQVy3MF\nSWh\u0004Du8Y\u0003\u0003!l\n[x\u000eKBVWZS-\u000fVy.MpAU@\u007f5xBHAW t}4BF@\u0014Fs}IFP\u0014Ft8\u000ewKg\u0012l/K@APWr>K\u000e[x\u000eKBVWZJ<BVA\u0006\nBn8MF@Q\\\u007f8\u0016Wn/AQ\n@]o-\\FGQVy3MF\n]V\rBn8MF@Q\\\u007f8qJ@\t]l8\\BP]]r\u0006Vy1KWA,ft8\u000ewKg\u0012l/K@APWr>K\u0003P[\u0012x8BFPQ\u0012u.\u000eMK@\u0012}}@VIVWn\u0005]n9KQ\u000eBn8MF@Q\\\u007f8`BIQ\u0016|s}JBPUP}.K\u0003G[\\r8MWM[\\\u000b]n9KQg[^i0@\bV})OAEGW Wn/AQ\n@]o-\\FGQVy3MF\nZSq8\u0000PTQQu<B\u0006\u0014r<CF\u0019 Wn/AQ\n@]o-\\FGQVy3MF\nZSq8\u0000PTQQu<B\bV})OAEGW\u0003sO\u001e\t]l8\\BP]]r\fVy.MpAU@\u007f5aS\u0000\f\\}0KpAU@\u007f5aS#t}4BF@\u0014Fs}JFHQFy}ZKA\u0014fs\u000e\u000eSVQQy9KMGQ\u000f\\}0KpAU@\u007f5xBHAW\u001eWn/AQ\n@]o-\\FGQVy3MF\nZSq8\u0000FIDFe t}4BF@\u0014Fs}OG@\u0014Ft8\u000ewKg\u0012l/K@APWr>K\u000bVy.MQMDFu2@\bV})OAEGW\u0004Wx4Z)ft8\u000ewKg\u0012l/K@APWr>K\u0003P[\u0012}9J\u0003MG\u0012r2Z\u0003E\u0014\\i0LFV\u0004^u.Z\fVy.MpAU@\u007f5aS\u001aWn/AQ\n@]o-\\FGQVy3MF\nZGq?KQ\u000e[x\u000eKBVWZJ<BVA\u0005\u001e]n:\u0000BTUQt8\u0000PPFGh.\u0000BG@[s3\u0000fvf}N\u0000\u000bVy.MQMDFu2@,ft8\u000ewKg\u0012l/K@APWr>K\u0003P[\u0012i-JBPQ\u0012u.\u000eMK@\u0012}}@VIVWn\u0016|s}JBPUP}.K\u0003G[\\r8MWM[\\\u000fVy.MpAU@\u007f5xBHAW\u0019Wn/AQ\nPSh<LBWQ\u001c\u007f2@MAWFu2@\u0010Bn8MF@Q\\\u007f8gGh]Ah\u000eBn8MF@Q\\\u007f8`BIQ\u000b@y,[FW@fe-K\u001eWn/AQ\n@]o-\\FGQVy3MF\nZSq8\u0000FIDFe\u000b]n9KQg[^i0@\u0004\u0012S\u000f\u000e\u000eBn8MF@Q\\\u007f8`BIQ\u0011Fs.~QAWWx8@@Ax[o)\u000eBn8MF@Q\\\u007f8`BIQ\u0004Wx4Z\u0010Bn8MF@Q\\\u007f8qJ@\u0014\u000f<\u0017Wn/AQ\n@]o-\\FGQVy3MF\nUVx\"t}4BF@\u0014Fs}\\FEP\u0012h5K\u0003p[a<-\\FGQVy3MFW", 3, 87);
        count = decode(decoded, count, "{H\u001c&drswR\u001e&vv`aN\b&daf}U\u0015&@P@[h\u001aqH\tgw,f{I\u000bz`awp_\u0015k`,|aW\u0019mw", 30, 113);
        strings = decoded;
        log = LogManager.getLogger(TosPrecedenceHandler.class.getName());
    }

    /*
     * Decodes length-prefixed segments of the given data into the target array.
     */
    private static int decode(String[] target, int count, String data, int firstLength, int key) {
        int length = firstLength;
        int pos = 0;
        while (true) {
            char[] chars = data.substring(pos, pos + length).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ (key ^ mask(j)));
            }
            target[count++] = new String(chars).intern();
            pos += length;
            if (pos >= data.length()) {
                return count;
            }
            length = data.charAt(pos);
            pos++;
        }
    }

    private static int mask(int index) {
        switch (index % 7) {
            case 0:
                return 101;
            case 1:
                return 75;
            case 2:
                return 10;
            case 3:
                return 121;
            case 4:
                return 116;
            case 5:
                return 115;
            default:
                return 99;
        }
    }

    /*
     * This is the logic of handling Tos precedence list.
     *
     * @param request, the request.
     *
     * @return boolean, the value to indicate success or failure.
     */
    public static boolean Logic(ServletRequest request) {
        ActionMessages errors = new ActionMessages();
        String con = "";
        String con_field = "";
        String con_start = "";
        String con_end = "";
        boolean debugMode = ProtocolAction2.checkDebugMode();
        String byteVal = "";
        String ip_version = "";
        String tabVal = "";
        String descVal = "";
        String filter = "";
        String tosDesc = "";
        String contxt = request.getParameter(strings[13]);
        if (!debugMode) {
            String where;
            try {
                where = getWhereStr(contxt, strings[21], con_field, con_start, byteVal, ip_version, tabVal,
                        descVal, filter, tosDesc);
            } catch (Exception e) {
                throw rethrow(e);
            }
            getTosPrecedenceList(request, where, contxt, contxt);
            return true;
        }
        if (contxt == null) {
            contxt = "";
        }
        if (!contxt.equals("")) {
            String[] strs = contxt.split(",", 4);
            if (strs.length >= 4) {
                con = strs[0].trim();
                con_field = strs[1].trim();
                con_start = strs[2].trim();
                con_end = strs[3].trim();
            }
        }
        byteVal = request.getParameter(strings[58]);
        if (byteVal == null) {
            byteVal = "";
        }
        ip_version = request.getParameter(strings[18]);
        if (ip_version == null) {
            ip_version = "";
        }
        tabVal = request.getParameter(strings[79]);
        if (tabVal == null) {
            tabVal = "";
        }
        descVal = request.getParameter(strings[56]);
        if (descVal == null) {
            descVal = "";
        }
        filter = request.getParameter(strings[36]);
        if (filter == null) {
            filter = "";
        }
        tosDesc = request.getParameter(strings[63]);
        if (tosDesc == null) {
            tosDesc = "";
        }
        String readOnly = request.getParameter(strings[23]);
        if (readOnly == null) {
            readOnly = "";
        }
        String orders = request.getParameter(strings[82]);
        if (orders == null) {
            orders = strings[13];
        }
        if (orders.equals("")) {
            orders = strings[13];
        }
        String sort = request.getParameter(strings[7]);
        if (sort == null) {
            sort = strings[0];
        }
        if (sort.equals("")) {
            sort = strings[54];
        }
        String action = request.getParameter(strings[42]);
        if (action == null) {
            action = strings[67];
        }
        request.setAttribute(strings[55], action);
        String mode = request.getParameter(strings[80]);
        if (mode == null) {
            mode = strings[33];
        }
        if (mode.equals(strings[21])) {
            /*
             * Check if the values are numbers between 0-7.
             */
            if (!IntValidator.intValidate(con_field, 0, 7).equals("")
                    || !IntValidator.intValidate(con_start, 0, 7).equals("")
                    || !IntValidator.intValidate(con_end, 0, 7).equals("")) {
                errors.add(strings[13], new ActionMessage(strings[40]));
                request.setAttribute(strings[91], errors);
                return false;
            }
            if (action.equals(strings[20]) || action.equals(strings[87])) {
                if (tabVal.equals("")) {
                    errors.add(strings[46], new ActionMessage(strings[61]));
                    request.setAttribute(strings[91], errors);
                    return false;
                }
                if (StringValidator.hasSpecialCharacter(tabVal)) {
                    errors.add(strings[84], new ActionMessage(strings[50]));
                    request.setAttribute(strings[91], errors);
                    return false;
                }
            }
            if (action.equals(strings[10]) || action.equals(strings[65])) {
                if (tabVal.equals("")) {
                    errors.add(strings[84], new ActionMessage(strings[81]));
                    request.setAttribute(strings[91], errors);
                    return false;
                }
            }
            /*
             * Check text boxes contain special characters.
             */
            if (StringValidator.hasSpecialCharacter(ip_version) || StringValidator.hasSpecialCharacter(tabVal)) {
                errors.add(strings[84], new ActionMessage(strings[52]));
                request.setAttribute(strings[91], errors);
                return false;
            }
            if (action.equals(strings[10])) {
                if (!addTosPrecedence(request, con_end, tabVal, tosDesc)) {
                    return false;
                }
                if (readOnly.equals("")) {
                    readOnly = "" + con_end;
                } else {
                    readOnly = readOnly + "," + con_end;
                }
                con_end = "";
                tabVal = "";
                tosDesc = "";
            } else if (action.equals(strings[65])) {
                if (!updateTosPrecedence(request, con_end, tabVal, tosDesc)) {
                    return false;
                }
            } else if (action.equals(strings[43])) {
                if (!deleteTosPrecedence(request, con_end)) {
                    return false;
                }
                con_end = "";
                tabVal = "";
                tosDesc = "";
            } else if (action.equals(strings[31])) {
                return setAnomalyTAParamList(request, Integer.parseInt(con_end), tabVal);
            }
        }
        /*
         * Query Tos precedence list.
         */
        String where;
        try {
            where = getWhereStr(readOnly, con, con_field, con_start, byteVal, ip_version, tabVal, descVal, filter,
                    tosDesc);
        } catch (Exception e) {
            throw rethrow(e);
        }
        ArrayList<TosPrecedence> queryResult = getTosPrecedenceList(request, where, orders, sort);
        if (queryResult == null) {
            return false;
        }

        request.setAttribute(strings[85], queryResult);
        request.setAttribute(strings[35], con);
        request.setAttribute(strings[70], con_field);
        request.setAttribute(strings[38], con_start);
        request.setAttribute(strings[29], con_end);
        request.setAttribute(strings[14], byteVal);
        request.setAttribute(strings[60], ip_version);
        request.setAttribute(strings[86], tabVal);
        request.setAttribute(strings[68], descVal);
        request.setAttribute(strings[76], filter);
        request.setAttribute(strings[73], tosDesc);
        request.setAttribute(strings[78], readOnly);
        request.setAttribute(strings[48], orders);
        request.setAttribute(strings[45], sort);
        request.setAttribute(strings[5], mode);
        return true;
    }

    /*
     * This is add Tos precedence list.
     *
     * @param request, ServletRequest.
     *
     * @param byteTag, Tos Byte value.
     *
     * @param tabTag, Tos Table bit value.
     *
     * @param tosDesc, Tos description.
     *
     * @return boolean, add success or fail.
     */
    public static boolean addTosPrecedence(ServletRequest request,
                                           String byteTag, String tabTag, String tosDesc) {

        ActionMessages errors = new ActionMessages();
        boolean bypass = ProtocolAction2.checkBypassMode();

        String srvrType = (String)request.getAttribute(strings[12]);
        if (!bypass && (srvrType == null || srvrType.equals(""))) {
            srvrType = "0";
        }

        try {
            int stype = Integer.parseInt(srvrType);
            byte tos_byte = Byte.parseByte(byteTag);

            TosPrecedenceDao dd = new TosPrecedenceDao();

            Connection cnx = (Connection)request.getAttribute(strings[1]);

            if (bypass) {
                return true;
            }
            if (cnx == null) {

                log.fatal(strings[75]);

                errors.add(strings[19], new ActionMessage(strings[3]));
                request.setAttribute(strings[71], errors);
                return false;
            }
            dd.setDataSourceConnection(cnx);

            dd.setServerType(stype);

            dd.addTosPrecedence(tos_byte, tabTag, tosDesc);
        } catch (NumberFormatException e) {
            log.fatal(strings[66], e);

            errors.add(strings[39],new ActionMessage(strings[92]));
            request.setAttribute(strings[91], errors);
            return false;
        } catch (DigitollException e) {
            log.fatal(strings[62], e);

            errors.add(strings[64], new ActionMessage(strings[89]));
            request.setAttribute(strings[91], errors);
            return false;
        }
        return true;
    }

    /*
     * This is update Tos precedence list.
     *
     * @param request, ServletRequest.
     *
     * @param byteTag, Tos Byte value.
     *
     * @param tabTag, Tos Table bit value.
     *
     * @param tosDesc, Tos description.
     *
     * @return boolean, update success or fail.
     */
    public static boolean updateTosPrecedence(ServletRequest request,
                                              String byteTag, String tabTag, String tosDesc) {

        ActionMessages errors = new ActionMessages();
        boolean bypass = ProtocolAction2.checkBypassMode();

        String srvrType = (String)request.getAttribute(strings[28]);
        if (!bypass && (srvrType == null || srvrType.equals(""))) {
            srvrType = "0";
        }

        try {
            int stype = Integer.parseInt(srvrType);
            byte tos_byte = Byte.parseByte(byteTag);

            TosPrecedenceDao dd = new TosPrecedenceDao();

            Connection cnx = (Connection)request.getAttribute(strings[22]);

            if (bypass) {
                return true;
            }
            if (cnx == null) {

                log.fatal(strings[47]);

                errors.add(strings[49], new ActionMessage(strings[77]));
                request.setAttribute(strings[91], errors);
                return false;
            }
            dd.setDataSourceConnection(cnx);

            dd.setServerType(stype);

            dd.updateTosPrecedence(tos_byte, tabTag, tosDesc);
        } catch (NumberFormatException e) {
            log.fatal(strings[74], e);

            errors.add(strings[30],new ActionMessage(strings[40]));
            request.setAttribute(strings[91], errors);
            return false;
        } catch (DigitollException e) {
            log.fatal(strings[15], e);

            errors.add(strings[53], new ActionMessage(strings[9]));
            request.setAttribute(strings[91], errors);
            return false;
        }
        return true;
    }

    /*
     * This is delete Tos precedence list.
     *
     * @param request, ServletRequest.
     *
     * @param byteTag, Tos Byte value.
     *
     * @return boolean, delete success or fail.
     */
    public static boolean deleteTosPrecedence(ServletRequest request,
                                              String byteTag) {

        ActionMessages errors = new ActionMessages();
        boolean bypass = ProtocolAction2.checkBypassMode();

        String srvrType = (String)request.getAttribute(strings[28]);
        if (!bypass && (srvrType == null || srvrType.equals(""))) {
            srvrType = "0";
        }

        try {
            int stype = Integer.parseInt(srvrType);
            byte tos_byte = Byte.parseByte(byteTag.trim());

            TosPrecedenceDao dd = new TosPrecedenceDao();

            Connection cnx = (Connection)request.getAttribute(strings[22]);

            if (bypass) {
                return true;
            }
            if (cnx == null) {

                log.fatal(strings[47]);

                errors.add(strings[49], new ActionMessage(strings[77]));
                request.setAttribute(strings[91], errors);
                return false;
            }
            dd.setDataSourceConnection(cnx);

            dd.setServerType(stype);

            dd.deleteTosPrecedence(tos_byte);
        } catch (NumberFormatException e) {
            log.fatal(strings[44], e);

            errors.add(strings[8],new ActionMessage(strings[69]));
            request.setAttribute(strings[91], errors);
            return false;
        } catch (DigitollException e) {
            log.fatal(strings[59], e);

            errors.add(strings[53], new ActionMessage(strings[9]));
            request.setAttribute(strings[91], errors);
            return false;
        }
        return true;
    }

    /*
     * This is getting where string for querying Tos precedence.
     *
     * @return String, composed query string.
     */
    public static String getWhereStr(String IP1, String IP2, String IP3,
                                     String IP4, String byte_, String ipver, String tab_,
                                     String desc_, String intvl, String format)
            throws Exception {
        boolean debugMode = ProtocolAction2.checkDebugMode();
        String where = strings[34];
        boolean noIp = IP1.equals("");
        if (!debugMode) {
            return where;
        }

        if (noIp && IP2.equals("") && byte_.equals("") && desc_.equals("")) {
            return where;
        }
        where = "";
        String ipStr = "";
        if (!noIp) {
            String[] arr = IP1.split(",");
            for (int i = 0; i < arr.length; i++) {
                if (ipStr.equals("")) {
                    ipStr = strings[88] + Integer.parseInt(arr[i].trim());
                } else {
                    ipStr = ipStr + strings[83] + Integer.parseInt(arr[i].trim());
                }
            }
            ipStr = "(" + ipStr + ")";
        }
        if (!IP2.equals("")) {
            String or = Routine.getOP(strings[41], IP2, IP3, IP4);
            String tmp = "" + or + "";
            if (where.equals("")) {
                where = tmp;
            } else {
                where = where + strings[6] + tmp;
            }
        }
        if (!byte_.equals("")) {
            String or = Routine.getOP(strings[2], byte_, ipver, tab_);
            String tmp = "" + or + "";
            if (where.equals("")) {
                where = tmp;
            } else {
                where = where + strings[25] + tmp;
            }
        }
        if (!desc_.equals("")) {
            String or = Routine.getOP(strings[16], desc_, intvl, format);
            String tmp = "" + or + "";
            if (where.equals("")) {
                where = tmp;
            } else {
                where = where + strings[25] + tmp;
            }
        }
        if (!ipStr.equals("")) {
            if (where.equals("")) {
                where = ipStr;
            } else {
                where = ipStr + strings[26] + where + "";
            }
        }
        return where;
    }

    /*
     * This is get Tos precedence list.
     *
     * @param request, ServletRequest.
     *
     * @param where, where string.
     *
     * @param order, order string.
     *
     * @return ArrayList<TosPrecedence>, Tos precedence list.
     */
    public static ArrayList<TosPrecedence>  getTosPrecedenceList(
            ServletRequest request, String where, String order, String field) {
        ActionMessages errors = new ActionMessages();
        boolean bypass = ProtocolAction2.checkBypassMode();
        ArrayList<TosPrecedence> list = null;

        try {
            TosPrecedenceDao dd = new TosPrecedenceDao();

            Connection cnx = (Connection)request.getAttribute(strings[22]);

            if (!bypass) {
                if (cnx == null) {

                    log.fatal(strings[47]);

                    errors.add(strings[49], new ActionMessage(strings[77]));
                    request.setAttribute(strings[91], errors);
                    return null;
                }
                dd.setDataSourceConnection(cnx);
            }

            list = dd.getAll(where, order, field);
        } catch (DigitollException e) {
            log.fatal(strings[90], e);

            errors.add(strings[53], new ActionMessage(strings[9]));
            request.setAttribute(strings[91], errors);
            return null;
        }

        return list;
    }

    /*
     * This is get Tos precedence.
     *
     * @param request, ServletRequest.
     *
     * @param id, Tos precedence id.
     *
     * @return TosPrecedence, TosPrecedence object.
     */
    public static TosPrecedence getTosPrecedence(ServletRequest request, byte id) {
        ActionMessages errors = new ActionMessages();
        boolean debugMode = ProtocolAction2.checkDebugMode();
        TosPrecedence dd = null;

        try{
            TosPrecedenceDao dc = new TosPrecedenceDao();

            Connection cnx = (Connection)request.getAttribute(strings[22]);

            if (debugMode) {
                if (cnx == null) {

                    log.fatal(strings[47]);

                    errors.add(strings[49], new ActionMessage(strings[77]));
                    request.setAttribute(strings[91], errors);
                    return null;
                }
                dc.setDataSourceConnection(cnx);
            }

            dd = dc.getTosPrecedence(id);
        } catch (DigitollException e) {
            log.fatal(strings[37], e);

            errors.add(strings[53], new ActionMessage(strings[32]));
            request.setAttribute(strings[91], errors);
            return null;
        }
        return dd;
    }

    public static boolean setAnomalyTAParamList(ServletRequest request,
                                                int byte_, String tab_)
    {
        ActionMessages errors = new ActionMessages();

        String anomaly_threshold_params =
                strings[27] + byte_ + strings[51] + tab_ + strings[57];

        String top_server_params =
                strings[17] + byte_ + strings[72];

        ArrayList<ReportDef> list = new ArrayList<ReportDef>();
        list.add(new ReportDef(0, strings[4], anomaly_threshold_params));
        list.add(new ReportDef(0, strings[24], top_server_params));

        DeviceGroupLogic.addAnomalyTAParamList(request, list);

        request.setAttribute(strings[11], list);

        return true;
    }

    /*
     * Rethrows the given exception without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
