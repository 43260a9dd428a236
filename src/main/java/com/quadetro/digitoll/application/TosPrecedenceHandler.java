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
        count = decode(decoded, count, "", 3, 87);
        count = decode(decoded, count, "", 30, 113);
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
            String[] strs = contxt.split("", 4);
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
                    readOnly = readOnly + "" + con_end;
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
            srvrType = "";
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
            srvrType = "";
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
            srvrType = "";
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
            String[] arr = IP1.split("");
            for (int i = 0; i < arr.length; i++) {
                if (ipStr.equals("")) {
                    ipStr = strings[88] + arr[i];
                } else {
                    ipStr = ipStr + strings[83] + arr[i];
                }
            }
            ipStr = "" + ipStr + "";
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
