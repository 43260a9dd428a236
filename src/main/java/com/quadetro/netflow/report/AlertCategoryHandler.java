package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertCategoryHandler {
    private static Logger log;
    private static final String[] strings;

    static {
        // decodes the string table
        String[] decoded = new String[84];
        int count = 0;
        String data = "{7)O\u0015f6r )T\u0004)#{\"4R\u001ef3{)>T\u0002\b\u007f!?E\u0003\u0001\u0013m0_)>R\u0013h4\u007f1>G\b:.>\f\u001f\u0000\b:wm )V\u0002:wj<+EG!$>+4TG)wp06B\u0002:\u0005>\u0004\u0015dG\u0003\u007f!?\nx,7T\u0002:\u0011l*6\u0017{7)O\u0015f6r )T\u0004)#{\"4R\u001ef6z!#X$2L\u0002,wj*{L\u000e;#>13EG);{7/\u0000\u0004)#{\"4R\u000e-$\f}$/E\u0000'%g\u000b:M\u0002\u001eq7<\u000e\u000686}->\u000e\u0014<%k1(\u000e\u0006+#w*5\u000e\"\u001a\u0005Q\u0017\nm )V\u0002:\u0003g5> X$2L\u0002,wj*{G\u0002<wj->\u0000\u0006$2l1{C\u0006<2y*)Y\tp$6E1);k \f}$/E\u0000'%g\u000b:M\u00020_)>R\u0013h4\u007f1>G\b:.>\f\u001f\u0000\b:wm )V\u0002:wj<+EG!$>+4TG)wp06B\u0002:\u000b}$/E\u0000'%g\u001a2D\bl*,c\b=9j\u001eq7<\u000e\u000686}->\u000e\u0014<%k1(\u000e\u0006+#w*5\u000e\"\u001a\u0005Q\u0017\u0005q7?E\u0015\f}$/E\u0000'%g\u000b:M\u0002\u0006z 7E\u0013-\u001a{7)O\u0015f6r )T\u0004)#{\"4R\u001ef9k(9E\u0015\u0005q7?E\u0015\u0007q7?E\u0015\n.\u001a{7)O\u0015f6r )T\u0004)#{\"4R\u001ef9k(9E\u0015\r}$/E\u0000'%g\u001a5A\n-\u001c{7)O\u0015f6r )T\u0004)#{\"4R\u001ef%q28O\u0012&#\u0006k5?A\u0013-\tp$6E1);k \tq5>R\u0006<>q+0_)>R\u0013h4\u007f1>G\b:.>\f\u001f\u0000\b:wm )V\u0002:wj<+EG!$>+4TG)wp06B\u0002:+X$2L\u0002,wj*{G\u0002<wj->\u0000\u0006$2l1{C\u0006<2y*)YG\u0001\u0013>'\"\u0000\t):{\u0011\u007f)>R\u0013\u000b6j <O\u00151\u001bw6/\n}*5N\u0002+#w*5\bz$/A\u0005)${\u000b}$/E\u0000'%g\u001a2D\tq5>R\u0006<>q+\nm )V\u0002:\u0003g5>\u0003\u007f!?\u001c{7)O\u0015f6r )T\u0004)#{\"4R\u001ef3\u007f1:B\u0006;2\n}*5N\u0002+#w*5\bl*,c\b=9j\u0003/uk\n}$/E\u0000'%g\f\u001f$X$2L\u0002,wj*{C\b=9je/H\u0002h6r )TG+6j <O\u0015!2m\u000e}$/E\u0000'%g\u001a2DGuw\u0016P*{D\u0006<6|$(EG+8p+>C\u0013!8p\u001e{7)O\u0015f6r )T\u0004)#{\"4R\u001ef4q+5E\u0004<>q+\u0006p$6E(8#X$2L\u0002,wj*{L\u000e;#>13EG);{7/\u0000\u0004)#{\"4R\u000e-$";
        int dataLength = "{7)O\u0015f6r )T\u0004)#{\"4R\u001ef3{)>T\u0002\b\u007f!?E\u0003\u0001\u0013m0_)>R\u0013h4\u007f1>G\b:.>\f\u001f\u0000\b:wm )V\u0002:wj<+EG!$>+4TG)wp06B\u0002:\u0005>\u0004\u0015dG\u0003\u007f!?\nx,7T\u0002:\u0011l*6\u0017{7)O\u0015f6r )T\u0004)#{\"4R\u001ef6z!#X$2L\u0002,wj*{L\u000e;#>13EG);{7/\u0000\u0004)#{\"4R\u000e-$\f}$/E\u0000'%g\u000b:M\u0002\u001eq7<\u000e\u000686}->\u000e\u0014<%k1(\u000e\u0006+#w*5\u000e\"\u001a\u0005Q\u0017\nm )V\u0002:\u0003g5> X$2L\u0002,wj*{G\u0002<wj->\u0000\u0006$2l1{C\u0006<2y*)Y\tp$6E1);k \f}$/E\u0000'%g\u000b:M\u00020_)>R\u0013h4\u007f1>G\b:.>\f\u001f\u0000\b:wm )V\u0002:wj<+EG!$>+4TG)wp06B\u0002:\u000b}$/E\u0000'%g\u001a2D\bl*,c\b=9j\u001eq7<\u000e\u000686}->\u000e\u0014<%k1(\u000e\u0006+#w*5\u000e\"\u001a\u0005Q\u0017\u0005q7?E\u0015\f}$/E\u0000'%g\u000b:M\u0002\u0006z 7E\u0013-\u001a{7)O\u0015f6r )T\u0004)#{\"4R\u001ef9k(9E\u0015\u0005q7?E\u0015\u0007q7?E\u0015\n.\u001a{7)O\u0015f6r )T\u0004)#{\"4R\u001ef9k(9E\u0015\r}$/E\u0000'%g\u001a5A\n-\u001c{7)O\u0015f6r )T\u0004)#{\"4R\u001ef%q28O\u0012&#\u0006k5?A\u0013-\tp$6E1);k \tq5>R\u0006<>q+0_)>R\u0013h4\u007f1>G\b:.>\f\u001f\u0000\b:wm )V\u0002:wj<+EG!$>+4TG)wp06B\u0002:+X$2L\u0002,wj*{G\u0002<wj->\u0000\u0006$2l1{C\u0006<2y*)YG\u0001\u0013>'\"\u0000\t):{\u0011\u007f)>R\u0013\u000b6j <O\u00151\u001bw6/\n}*5N\u0002+#w*5\bz$/A\u0005)${\u000b}$/E\u0000'%g\u001a2D\tq5>R\u0006<>q+\nm )V\u0002:\u0003g5>\u0003\u007f!?\u001c{7)O\u0015f6r )T\u0004)#{\"4R\u001ef3\u007f1:B\u0006;2\n}*5N\u0002+#w*5\bl*,c\b=9j\u0003/uk\n}$/E\u0000'%g\f\u001f$X$2L\u0002,wj*{C\b=9je/H\u0002h6r )TG+6j <O\u0015!2m\u000e}$/E\u0000'%g\u001a2DGuw\u0016P*{D\u0006<6|$(EG+8p+>C\u0013!8p\u001e{7)O\u0015f6r )T\u0004)#{\"4R\u001ef4q+5E\u0004<>q+\u0006p$6E(8#X$2L\u0002,wj*{L\u000e;#>13EG);{7/\u0000\u0004)#{\"4R\u000e-$".length();
        char chunkLength = '\u001a';
        int pos = -1;
        boolean secondPart = false;
        while (true) {
            int key = secondPart ? 60 : 50;
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 44;
                        break;
                    case 1:
                        mask = 119;
                        break;
                    case 2:
                        mask = 105;
                        break;
                    case 3:
                        mask = 18;
                        break;
                    case 4:
                        mask = 85;
                        break;
                    case 5:
                        mask = 122;
                        break;
                    default:
                        mask = 101;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "q'9m\u000637d\u0006~*8K&6\bt*!O\u000b'*u#V*<B\f\"yd$u[\u0019\"8d.uZ\u0001#yq'0\\\u001df:q?0I\u00064 \u0006q(!G\u0006(\u00040\u0004\u0007\u000e\u001au9'A\u001bh8|.'Z\n'-u,:\\\u0010h6v-&K\u001d\u0006q(!G\u0006(\bq/1K\r\u000f\u001dc\u0006\u007f-3]\f2#V*<B\f\"yd$uJ\f*<d.uZ\u0001#yq'0\\\u001df:q?0I\u00064 \u0004|\"&Z\u0006e;1O\u001d#\ns$;@\f%-y$;\u001cu9'A\u001bh8|.'Z\n'-u,:\\\u0010h7\u007f?3A\u001c(=\u001au9'A\u001bh8|.'Z\n'-u,:\\\u0010h7e&7K\u001b\u001eu9'A\u001bh8|.'Z\n'-u,:\\\u0010h7q&0\u0000\f+)d2\u0007\u007f91K\u001b\u0004 \u001cu9'A\u001bh8|.'Z\n'-u,:\\\u0010h=q?4L\b5<\u0004c*#K\bb$\"m\u000637d\ns$;@\f%-y$;\u0004|\"&Z V*<B\f\"yd$uO\r\"yd#0\u000e\b*<b?uM\b2<w$'W\u0006\u007f-3]\f2\u0016^$uJ\b28r*&KI%6~%0M\u001d/6~\u0006v\"9Z\f4\u0003Q\u0018\u0016\u0005!kh\u000eX\bv\"9Z\f4\r\u007f\u001eu9'A\u001bh8|.'Z\n'-u,:\\\u0010h:\u007f%;K\n20\u007f%\u00120\u0004\u0007\u000e\n'-u,:\\\u0010\u00190tkh\u000e\bv\"9Z\f4\u0016`\u0003!{e";
            dataLength = "q'9m\u000637d\u0006~*8K&6\bt*!O\u000b'*u#V*<B\f\"yd$u[\u0019\"8d.uZ\u0001#yq'0\\\u001df:q?0I\u00064 \u0006q(!G\u0006(\u00040\u0004\u0007\u000e\u001au9'A\u001bh8|.'Z\n'-u,:\\\u0010h6v-&K\u001d\u0006q(!G\u0006(\bq/1K\r\u000f\u001dc\u0006\u007f-3]\f2#V*<B\f\"yd$uJ\f*<d.uZ\u0001#yq'0\\\u001df:q?0I\u00064 \u0004|\"&Z\u0006e;1O\u001d#\ns$;@\f%-y$;\u001cu9'A\u001bh8|.'Z\n'-u,:\\\u0010h7\u007f?3A\u001c(=\u001au9'A\u001bh8|.'Z\n'-u,:\\\u0010h7e&7K\u001b\u001eu9'A\u001bh8|.'Z\n'-u,:\\\u0010h7q&0\u0000\f+)d2\u0007\u007f91K\u001b\u0004 \u001cu9'A\u001bh8|.'Z\n'-u,:\\\u0010h=q?4L\b5<\u0004c*#K\bb$\"m\u000637d\ns$;@\f%-y$;\u0004|\"&Z V*<B\f\"yd$uO\r\"yd#0\u000e\b*<b?uM\b2<w$'W\u0006\u007f-3]\f2\u0016^$uJ\b28r*&KI%6~%0M\u001d/6~\u0006v\"9Z\f4\u0003Q\u0018\u0016\u0005!kh\u000eX\bv\"9Z\f4\r\u007f\u001eu9'A\u001bh8|.'Z\n'-u,:\\\u0010h:\u007f%;K\n20\u007f%\u00120\u0004\u0007\u000e\n'-u,:\\\u0010\u00190tkh\u000e\bv\"9Z\f4\u0016`\u0003!{e".length();
            chunkLength = '\b';
            pos = -1;
            secondPart = true;
        }
        strings = decoded;
        log = LogManager.getLogger(AlertCategoryHandler.class.getName());
    }

    public static boolean Logic(ServletRequest request){
        try {
            ActionMessages errors = new ActionMessages();
            String type ="";
            String name ="";
            String[] value = ReportMMCategory.getFlags();
            String ip = "";
            String strSeverity = "";
            String find_type = "";
            String find_name = "";
            String strCategoryName = "";
            String strNumStart = "";
            String strNumEnd = strings[83];

            String param = request.getParameter(strings[76]);
            String find_severity;
            String iSortCol;
            String sSortDir;
            String action;
            String strProtocol;
            if (value != null) {
                // parameters are taken as they come, without defaults
                find_severity = param;
                iSortCol = param;
                sSortDir = request.getParameter(strings[22]);
                strNumStart = request.getParameter(strings[59]);
                strNumEnd = request.getParameter(strings[16]);
                action = request.getParameter(strings[36]);
                strProtocol = request.getParameter(strings[57]);
            }
            else
            {
                if (param != null && !param.equals(""))
                {
                    String params [] = param.split(",", 4);
                    if (params.length >= 4){
                        type = params[0].trim();
                        name = params[1].trim();
                        ip = params[2].trim();
                        strSeverity = params[3].trim();
                    }

                    boolean rtn = name.equals("");
                    if (rtn)
                    {
                        name = "";
                    }
                    rtn = ip.equals("");
                    if (rtn)
                    {
                        ip = "";
                    }
                    rtn =  strSeverity.equals("");
                    if (rtn)
                    {
                        strSeverity = "";
                    }
                }

                find_type = request.getParameter(strings[51]);
                if (find_type == null) {
                    find_type = "";
                }

                find_name = request.getParameter(strings[12]);
                if (find_name == null) {
                    find_name = "";
                }

                strCategoryName = request.getParameter(strings[13]);
                if (strCategoryName == null) {
                    strCategoryName = "";
                }

                find_severity = request.getParameter(strings[58]);
                if (find_severity == null) {
                    find_severity = "";
                }

                iSortCol = request.getParameter(strings[23]);
                if (iSortCol == null || iSortCol.equals("")) {
                    iSortCol = strings[15];
                }

                sSortDir = request.getParameter(strings[22]);
                if (sSortDir == null || sSortDir.equals("")) {
                    sSortDir = strings[77];
                }

                strNumStart = request.getParameter(strings[59]);
                if (strNumStart == null || strNumStart.equals("")) {
                    strNumStart = "0";
                }

                strNumEnd = request.getParameter(strings[16]);
                if (strNumEnd == null || strNumEnd.equals("")) {
                    strNumEnd = strings[42];
                }

                action = request.getParameter(strings[36]);
                if (action == null || action.equals("")) {
                    action = strings[72];
                }

                strProtocol = request.getParameter(strings[57]);
                if (strProtocol == null || strProtocol.equals("")) {
                    strProtocol = strings[61];
                }

                if (strProtocol.equals(strings[69]))
                {
                    int iMaxInput = Integer.MAX_VALUE;
                    if (!com.quadetro.digitoll.validation.IntValidator.intValidate(strNumStart, 0, iMaxInput).equals("")) {
                        errors.add(strings[74], new ActionMessage(strings[56]));
                        request.setAttribute(strings[17], errors);
                        return false;
                    }
                    if (!com.quadetro.digitoll.validation.IntValidator.intValidate(strNumEnd, 0, 9999).equals("")) {
                        errors.add(strings[41], new ActionMessage(strings[26]));
                        request.setAttribute(strings[9], errors);
                        return false;
                    }
                    if (!com.quadetro.digitoll.validation.IntValidator.intValidate(name, 0, iMaxInput).equals("")
                            || !com.quadetro.digitoll.validation.IntValidator.intValidate(ip, 0, iMaxInput).equals("")
                            || !com.quadetro.digitoll.validation.IntValidator.intValidate(strSeverity, 0, iMaxInput).equals("")) {
                        errors.add(strings[15], new ActionMessage(strings[65]));
                        request.setAttribute(strings[9], errors);
                        return false;
                    }
                    if ((action.equals(strings[4]) || action.equals(strings[62])) && strCategoryName.equals("")) {
                        errors.add(strings[19], new ActionMessage(strings[66]));
                        request.setAttribute(strings[9], errors);
                        return false;
                    }
                    if (action.equals(strings[38]))
                    {
                        if (addAlertCategory(request, strSeverity, strCategoryName) == false) {
                            return false;
                        }
                        int categoryID = getCategoryIDByName(request, strCategoryName);
                        if (categoryID <= 0) {
                            return false;
                        }
                        if (find_severity.equals("")) {
                            find_severity = "" + categoryID;
                        } else {
                            find_severity = find_severity + "," + categoryID;
                        }
                        strSeverity = "";
                        strCategoryName = "";
                    }
                    else if (action.equals(strings[27]))
                    {
                        if (!updateAlertCategory(request, strSeverity, strCategoryName)) {
                            return false;
                        }
                    }
                    else if (action.equals(strings[20]))
                    {
                        if (!deleteAlertCategory(request, strSeverity)) {
                            return false;
                        }
                        strSeverity = "";
                        strCategoryName = "";
                    }
                }
            }

            String where_str;
            if (value != null) {
                where_str = getWhereStr(strProtocol, strings[69], name, ip, find_type, find_name, strCategoryName);
            } else {
                where_str = getWhereStr(find_severity, type, name, ip, find_type, find_name, strCategoryName);
            }

            ArrayList<AlertCategory> rvs = getAlertCategoryList(request, where_str, iSortCol, sSortDir, strNumStart, strNumEnd);
            if (value == null)
            {
                if (rvs == null)
                {
                    return false;
                }
                request.setAttribute(strings[32], rvs);
            }

            long allcontent = getAllCount(request, where_str);
            request.setAttribute(strings[50], allcontent + "");
            request.setAttribute(strings[82], type);
            request.setAttribute(strings[5], name);
            request.setAttribute(strings[79], ip);
            request.setAttribute(strings[43], strSeverity);
            request.setAttribute(strings[48], find_type);
            request.setAttribute(strings[28], find_name);
            request.setAttribute(strings[8], strCategoryName);
            request.setAttribute(strings[74], strNumStart);
            request.setAttribute(strings[70], strNumEnd);
            request.setAttribute(strings[1], find_severity);
            request.setAttribute(strings[67], iSortCol);
            request.setAttribute(strings[18], sSortDir);
            request.setAttribute(strings[29], action);
            request.setAttribute(strings[54], strProtocol);

            return true;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }


    /**
     * 描述:	按名称 获取 ID
     */
    public static int getCategoryIDByName(ServletRequest request,String FIndCategory)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();
        int iRtn = 0;

        try {
            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value == null) {
                if (con == null) {
                    log.fatal(strings[75]);
                    errors.add(strings[71], new ActionMessage(strings[47]));
                    request.setAttribute(strings[9], errors);
                    return -1;
                }
                sd.setDataSourceConnection(con);

                iRtn = sd.getCategoryID(FIndCategory);
            }
        }
        catch (DigitollException de)
        {
            log.fatal(strings[31], de);
            errors.add(strings[52], new ActionMessage(strings[68]));
            request.setAttribute(strings[9], errors);
            return -1;
        }

        if (value != null || iRtn > 0) {
            return iRtn;
        }
        errors.add(strings[15], new ActionMessage(strings[64]));
        request.setAttribute(strings[9], errors);
        return -1;
    }
    /**
     * 描述:	获取 告警设置信息
     */
    public static AlertCategory getAlertCategory(ServletRequest request,int severity)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();
        AlertCategory rtn = null;

        try {
            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value == null) {
                if (con == null) {
                    log.fatal(strings[75]);
                    errors.add(strings[71], new ActionMessage(strings[47]));
                    request.setAttribute(strings[9], errors);
                    return null;
                }
                sd.setDataSourceConnection(con);
            }

            rtn = sd.getAlertCategory(severity);
        }catch (DigitollException de)
        {
            log.fatal(strings[11], de);
            errors.add(strings[52], new ActionMessage(strings[68]));
            request.setAttribute(strings[9], errors);
        }

        return rtn;
    }

    /**
     * 描述:	添加 告警设置信息
     */
    public static boolean addAlertCategory(ServletRequest request,String strSeverity,String strCategoryName)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();
        int serverType = 0;
        int severity = 0;

        try {
            String strServType = (String) request.getAttribute(strings[10]);
            if (value == null && (strServType == null || strServType.equals(""))) {
                strServType = "0";
            }
            serverType = Integer.parseInt(strServType);
            severity = Integer.parseInt(strSeverity);

            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value != null) {
                return true;
            }
            if (con == null) {
                log.fatal(strings[75]);
                errors.add(strings[71], new ActionMessage(strings[47]));
                request.setAttribute(strings[9], errors);
                return false;
            }
            sd.setDataSourceConnection(con);
            sd.setServerType(serverType);

            sd.addAlertCategory(severity, strCategoryName);
            return true;
        }catch (NumberFormatException nfe)
        {
            log.fatal(strings[30], nfe);
            errors.add(strings[52], new ActionMessage(strings[24]));
            request.setAttribute(strings[9], errors);
            return false;
        }
        catch (DigitollException de)
        {
            log.fatal(strings[73], de);
            errors.add(strings[52], new ActionMessage(strings[6]));
            request.setAttribute(strings[9], errors);
            return false;
        }
    }
    /**
     * 描述:	修改 告警设置信息
     */
    public static boolean updateAlertCategory(ServletRequest request,String strSeverity,String strCategoryName)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();

        int serverType = 0;
        int severity = 0;

        try {
            String strServType = (String) request.getAttribute(strings[10]);
            if (value == null && (strServType == null || strServType.equals(""))) {
                strServType = "0";
            }
            serverType = Integer.parseInt(strServType);
            severity = Integer.parseInt(strSeverity);

            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value != null) {
                return true;
            }
            if (con == null) {
                log.fatal(strings[75]);
                errors.add(strings[71], new ActionMessage(strings[47]));
                request.setAttribute(strings[9], errors);
                return false;
            }
            sd.setDataSourceConnection(con);
            sd.setServerType(serverType);

            sd.updateAlertCategory(severity, strCategoryName);
            return true;
        }catch (NumberFormatException nfe)
        {
            log.fatal(strings[14], nfe);
            errors.add(strings[52], new ActionMessage(strings[24]));
            request.setAttribute(strings[9], errors);
            return false;
        }
        catch (DigitollException de)
        {
            log.fatal(strings[53], de);
            errors.add(strings[52], new ActionMessage(strings[68]));
            request.setAttribute(strings[9], errors);
            return false;
        }
    }
    /**
     * 描述:	删除 告警设置信息
     */
    public static boolean deleteAlertCategory(ServletRequest request,String strSeverity)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();


        int serverType = 0;
        int severity = 0;
        try {
            String strServType = (String) request.getAttribute(strings[37]);
            if (value == null && (strServType == null || strServType.equals(""))) {
                strServType = "0";
            }
            serverType = Integer.parseInt(strServType);
            severity = Integer.parseInt(strSeverity.trim());

            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value != null) {
                return true;
            }
            if (con == null) {
                log.fatal(strings[75]);
                errors.add(strings[71], new ActionMessage(strings[47]));
                request.setAttribute(strings[9], errors);
                return false;
            }
            sd.setDataSourceConnection(con);
            sd.setServerType(serverType);

            sd.deleteAlertCategory(severity);
            return true;
        }catch (NumberFormatException nfe)
        {
            log.fatal(strings[2], nfe);
            errors.add(strings[52], new ActionMessage(strings[21]));
            request.setAttribute(strings[9], errors);
            return false;
        }
        catch (DigitollException de)
        {
            log.fatal(strings[60], de);
            errors.add(strings[52], new ActionMessage(strings[0]));
            request.setAttribute(strings[9], errors);
            return false;
        }
    }

    /**
     * 描述:	Get Where_Str
     */
    public static String getWhereStr(String find_Severity,String find_Severity_lvl1,String find_Severity_lvl2,String find_Severity_lvl3,String find_Severity_lvl4,String find_Category_lvl1,String find_Category_lvl2) throws Exception
    {
        String[] value = ReportMMCategory.getFlags();
        String where_str = strings[78];
        if (value != null) {
            // the filters are only dereferenced; the default clause is kept
            find_Severity.equals("");
            find_Severity_lvl4.equals("");
            return where_str;
        }
        if (find_Severity.equals("") && find_Severity_lvl1.equals("") && find_Severity_lvl4.equals("")) {
            return where_str;
        }
        where_str = "";
        String severity_lvl1_str = "";
        String severity_lvl2_str = "";
        String find_Category_lvl1_str = "";
        if (!find_Severity.equals("")) {
            String[] splits = find_Severity.split(",");
            for (int i = 0; i < splits.length; i++) {
                if (severity_lvl1_str.equals("")) {
                    severity_lvl1_str = strings[45] + Integer.parseInt(splits[i].trim());
                } else {
                    severity_lvl1_str = severity_lvl1_str + strings[81] + Integer.parseInt(splits[i].trim());
                }
            }
            severity_lvl1_str = "" + severity_lvl1_str + "";
        }
        if (!find_Severity_lvl1.equals("")) {
            severity_lvl2_str = "" + Routine.getOP(strings[35], find_Severity_lvl1, find_Severity_lvl2, find_Severity_lvl3) + "";
        }
        if (!severity_lvl2_str.equals("")) {
            where_str = severity_lvl2_str;
        }
        if (!find_Severity_lvl4.equals("")) {
            find_Category_lvl1_str = "" + Routine.getOP(strings[25], find_Severity_lvl4, find_Category_lvl1, find_Category_lvl2) + "";
        }
        if (!find_Category_lvl1_str.equals("")) {
            if (where_str.equals("")) {
                where_str = find_Category_lvl1_str;
            } else {
                where_str = where_str + strings[3] + find_Category_lvl1_str;
            }
        }
        if (!severity_lvl1_str.equals("")) {
            if (where_str.equals("")) {
                where_str = severity_lvl1_str;
            } else {
                where_str = severity_lvl1_str + strings[55] + where_str + "";
            }
        }
        return where_str;
    }

    /**
     * 描述：获取告警设置信息列表
     */
    public static ArrayList<AlertCategory> getAlertCategoryList(ServletRequest request,  String where_str, String sort_col, String sort_dir, String id_start, String id_end)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();
        ArrayList<AlertCategory> rtn = null;

        try {
            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[63]);
            if (value == null) {
                if (con == null) {
                    log.fatal(strings[46]);
                    errors.add(strings[40], new ActionMessage(strings[80]));
                    request.setAttribute(strings[9], errors);
                    return null;
                }
                sd.setDataSourceConnection(con);
            }

            long id1 = Long.parseLong(id_start);
            long id2 = Long.parseLong(id_end);

            rtn = sd.getAll(where_str, sort_col, sort_dir, id1, id2);
        }
        catch (DigitollException de)
        {
            log.fatal(strings[7], de);
            errors.add(strings[34], new ActionMessage(strings[39]));
            request.setAttribute(strings[9], errors);
            return null;
        }

        return rtn;
    }

    /**
     * 描述：获取告警设置信息列表
     */
    public static ArrayList<AlertCategory> getAlertCategoryList(ServletRequest request)
    {
        ArrayList<AlertCategory> rtn = null;
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();

        try {
            AlertCategoryDao sd = new AlertCategoryDao();

            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value == null) {
                if (con == null) {
                    log.fatal(strings[75]);
                    errors.add(strings[71], new ActionMessage(strings[47]));
                    request.setAttribute(strings[9], errors);
                    return null;
                }
                sd.setDataSourceConnection(con);
            }

            rtn = sd.getAll();

        }
        catch (DigitollException de)
        {
            log.fatal(strings[49], de);
            errors.add(strings[52], new ActionMessage(strings[68]));
            request.setAttribute(strings[9], errors);
            return null;
        }

        return rtn;
    }
    /**
     * 描述：获取记录的总条数
     */
    public static long getAllCount(ServletRequest request, String where_str)
    {
        ActionMessages errors = new ActionMessages();
        String[] value = ReportMMCategory.getFlags();
        long rtn = 0;

        try {
            AlertCategoryDao sd = new AlertCategoryDao();
            Connection con = (Connection) request.getAttribute(strings[33]);
            if (value != null) {
                return rtn;
            }
            if (con == null) {
                log.fatal(strings[75]);
                errors.add(strings[71], new ActionMessage(strings[47]));
                request.setAttribute(strings[9], errors);
                return 0;
            }
            sd.setDataSourceConnection(con);

            rtn = sd.getAllCount(where_str);
        }
        catch (DigitollException de)
        {
            log.fatal(strings[44], de);
            errors.add(strings[52], new ActionMessage(strings[68]));
            request.setAttribute(strings[9], errors);
            return 0;
        }

        return rtn;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable
                                                                               throwable) throws T {
        throw (T) throwable;
    }
}
