package com.quadetro.netflow.report;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportParams {
    private static Logger logger;
    private static final String[] strings;

    public static String getParamVal(ServletRequest request, String reportId_, String paramName) {
        int reportId = 0;
        ActionMessages errors = new ActionMessages();
        String[] string = ReportMMCategory.getFlags();
        String paramVal = "";
        try {
            reportId = Integer.parseInt(reportId_);
            ReportDefDao defDao = new ReportDefDao();
            Connection conn = (Connection)request.getAttribute(strings[22]);
            // a non-null flag array ends the lookup early
            if (string != null) {
                return paramVal;
            }
            if (conn == null) {
                conn = (Connection)request.getAttribute(strings[41]);
                if (conn == null) {
                    logger.fatal(strings[39]);
                    errors.add(strings[24], new ActionMessage(strings[18]));
                    request.setAttribute(strings[6], errors);
                    return "";
                }
            }
            defDao.setDataSourceConnection(conn);
            paramVal = defDao.getParamVal(reportId, paramName);
        }
        catch (DigitollException e) {
            logger.fatal(strings[40], e);
            errors.add(strings[2], new ActionMessage(strings[0]));
            request.setAttribute(strings[20], errors);
            return "";
        }
        catch (NumberFormatException ne) {
            logger.fatal(strings[9], ne);
            errors.add(strings[7], new ActionMessage(strings[26]));
            request.setAttribute(strings[20], errors);
            return "";
        }
        return paramVal;
    }

    public static ArrayList getReportDefList(ServletRequest request, String reportId_, String paramName) {
        int reportId = 0;
        ArrayList list = null;
        ActionMessages errors = new ActionMessages();
        String[] string = ReportMMCategory.getFlags();
        try {
            reportId = Integer.parseInt(reportId_);
            ReportDefDao defDao = new ReportDefDao();
            Connection conn = (Connection)request.getAttribute(strings[33]);
            // a non-null flag array skips setting the connection
            if (string == null) {
                if (conn == null) {
                    conn = (Connection)request.getAttribute(strings[21]);
                    if (conn == null) {
                        logger.fatal(strings[10]);
                        errors.add(strings[23], new ActionMessage(strings[14]));
                        request.setAttribute(strings[20], errors);
                        return null;
                    }
                }
                defDao.setDataSourceConnection(conn);
            }
            list = defDao.getReportDefList(reportId, paramName);
        }
        catch (DigitollException e) {
            logger.fatal(strings[27], e);
            errors.add(strings[19], new ActionMessage(strings[1]));
            request.setAttribute(strings[20], errors);
            return null;
        }
        catch (NumberFormatException ne) {
            logger.fatal(strings[35], ne);
            errors.add(strings[3], new ActionMessage(strings[17]));
            request.setAttribute(strings[20], errors);
            return null;
        }
        return list;
    }

    public static boolean setTAParamListByDB(ServletRequest request, String reportId_) {
        int reportId = 0;
        ArrayList list = null;
        ActionMessages errors = new ActionMessages();
        String[] string = ReportMMCategory.getFlags();
        try {
            reportId = Integer.parseInt(reportId_);
            ReportDefDao defDao = new ReportDefDao();
            Connection conn = (Connection)request.getAttribute(strings[33]);
            if (string == null) {
                if (conn == null) {
                    conn = (Connection)request.getAttribute(strings[21]);
                    if (conn == null) {
                        logger.fatal(strings[10]);
                        errors.add(strings[23], new ActionMessage(strings[14]));
                        request.setAttribute(strings[20], errors);
                        return false;
                    }
                }
                defDao.setDataSourceConnection(conn);
            }
            list = defDao.getReportDefList(reportId);
        }
        catch (DigitollException e) {
            logger.fatal(strings[28], e);
            errors.add(strings[19], new ActionMessage(strings[1]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        catch (NumberFormatException ne) {
            logger.fatal(strings[36], ne);
            errors.add(strings[3], new ActionMessage(strings[17]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        request.setAttribute(strings[11], list);
        return true;
    }

    public static boolean setPeriodTAParamList(ServletRequest request, String reportId_, String paramName) {
        int reportId = 0;
        ArrayList list = null;
        ActionMessages errors = new ActionMessages();
        String[] string = ReportMMCategory.getFlags();
        try {
            reportId = Integer.parseInt(reportId_);
            ReportDefDao defDao = new ReportDefDao();
            Connection conn = (Connection)request.getAttribute(strings[33]);
            if (string == null) {
                if (conn == null) {
                    conn = (Connection)request.getAttribute(strings[21]);
                    if (conn == null) {
                        logger.fatal(strings[10]);
                        errors.add(strings[23], new ActionMessage(strings[14]));
                        request.setAttribute(strings[20], errors);
                        return false;
                    }
                }
                defDao.setDataSourceConnection(conn);
            }
            list = defDao.getPeriodTAParamList(reportId, paramName);
        }
        catch (DigitollException e) {
            logger.fatal(strings[4], e);
            errors.add(strings[19], new ActionMessage(strings[1]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        catch (NumberFormatException ne) {
            logger.fatal(strings[8], ne);
            errors.add(strings[3], new ActionMessage(strings[17]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        request.setAttribute(strings[11], list);
        return true;
    }

    public static boolean setRequestParamByDB(ServletRequest request, String reportId_) {
        int reportId = 0;
        ArrayList list = null;
        ActionMessages errors = new ActionMessages();
        String[] string = ReportMMCategory.getFlags();
        try {
            reportId = Integer.parseInt(reportId_);
            ReportDefDao defDao = new ReportDefDao();
            Connection conn = (Connection)request.getAttribute(strings[33]);
            if (string == null) {
                if (conn == null) {
                    conn = (Connection)request.getAttribute(strings[21]);
                    if (conn == null) {
                        logger.fatal(strings[10]);
                        errors.add(strings[23], new ActionMessage(strings[14]));
                        request.setAttribute(strings[20], errors);
                        return false;
                    }
                }
                defDao.setDataSourceConnection(conn);
            }
            list = defDao.getReportDefList(reportId);
        }
        catch (DigitollException e) {
            logger.fatal(strings[34], e);
            errors.add(strings[19], new ActionMessage(strings[1]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        catch (NumberFormatException ne) {
            logger.fatal(strings[13], ne);
            errors.add(strings[3], new ActionMessage(strings[17]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        if (string == null && list == null) {
            logger.fatal(strings[5]);
            errors.add(strings[19], new ActionMessage(strings[30]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        if (string != null || list.size() > 0) {
            // with the flag array set, the copy loop starts past the end
            int index = string != null ? list.size() : 0;
            while (index < list.size()) {
                String paramName = ((ReportDef)list.get(index)).getParamName();
                String paramVal = ((ReportDef)list.get(index)).getParamVal();
                request.setAttribute(strings[15] + paramName, paramVal);
                ++index;
                if (string != null) {
                    return true;
                }
            }
            request.setAttribute(strings[38], list);
            return true;
        }
        logger.fatal(strings[29]);
        errors.add(strings[19], new ActionMessage(strings[37]));
        request.setAttribute(strings[20], errors);
        return false;
    }

    public static boolean setReportDefParam(ServletRequest request, ArrayList<ReportDef> reportDefList) {
        int reportIndex;
        String[] string = ReportMMCategory.getFlags();
        if (reportDefList != null) {
            reportIndex = 0;
            while (reportIndex < reportDefList.size()) {
                String paramName = reportDefList.get(reportIndex).getParamName();
                String paramVal = reportDefList.get(reportIndex).getParamVal();
                request.setAttribute(strings[32] + paramName, paramVal);
                ++reportIndex;
                if (string != null) {
                    return true;
                }
            }
            return true;
        }
        return false;
    }

    public static void addTzIfNotExist(ServletRequest request, int reportId, ArrayList list) {
        int i;
        ReportDef def;
        String tz;
        String[] string = ReportMMCategory.getFlags();
        String curTZ = (String)request.getAttribute(strings[31]);
        if (string == null && (curTZ == null || curTZ.equals(""))) {
            tz = TimeZone.getDefault().getID();
            curTZ = tz;
        }
        for (i = 0; i < list.size(); ++i) {
            def = (ReportDef)list.get(i);
            tz = def.getParamName();
            String value = null;
            value = def.getParamVal();
            if (string != null) break;
            if (tz.equals(strings[16])) {
                if (value == null || value.equals("")) {
                    def.setParamVal(curTZ);
                }
                return;
            }
        }
        def = new ReportDef(reportId, strings[25], curTZ);
        list.add(def);
    }

    public static boolean updateUserXXXInStr(ServletRequest request, String templateId, String userXXXArrayStr, String fieldsStr) {
        String[] string = ReportMMCategory.getFlags();
        ActionMessages errors = new ActionMessages();
        try {
            ReportDefDao defDao = new ReportDefDao();
            Connection conn = (Connection)request.getAttribute(strings[33]);
            if (string != null) {
                return true;
            }
            if (conn == null) {
                conn = (Connection)request.getAttribute(strings[21]);
                if (conn == null) {
                    logger.fatal(strings[10]);
                    errors.add(strings[23], new ActionMessage(strings[14]));
                    request.setAttribute(strings[20], errors);
                    return false;
                }
            }
            defDao.setDataSourceConnection(conn);
            defDao.updateUserXXXInStr(templateId, userXXXArrayStr, fieldsStr);
        }
        catch (DigitollException e) {
            logger.fatal(strings[12], e);
            errors.add(strings[19], new ActionMessage(strings[1]));
            request.setAttribute(strings[20], errors);
            return false;
        }
        return true;
    }

    static {
        // Decodes the masked string table: each chunk is XORed with a segment key and a position-dependent value.
        String[] table = new String[42];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        char chunkLength = '\u0019';
        int pos = -1;
        decode: while (true) {
            int key = 126;
            pos++;
            String chunk = packed.substring(pos, pos + chunkLength);
            int segment = -1;
            while (true) {
                int currentSegment = segment;
                char[] chars = chunk.toCharArray();
                int charCount = chars.length;
                int currentKey = key;
                int index = 0;
                while (true) {
                    if (charCount <= index) {
                        String value = new String(chars).intern();
                        switch (currentSegment) {
                            case 0:
                                table[count++] = value;
                                if ((pos += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(pos);
                                    break;
                                }
                                strings = table;
                                logger = LogManager.getLogger(ReportParams.class.getName());
                                break decode;
                            default:
                                table[count++] = value;
                                if ((pos += chunkLength) < packedLength) {
                                    chunkLength = packed.charAt(pos);
                                    continue decode;
                                }
                                packed = "";
                                packedLength = "".length();
                                chunkLength = ',';
                                pos = -1;
                                break;
                        }
                        key = 53;
                        pos++;
                        chunk = packed.substring(pos, pos + chunkLength);
                        segment = 0;
                        break;
                    }
                    int mask;
                    switch (index % 7) {
                        case 0:
                            mask = 15;
                            break;
                        case 1:
                            mask = 9;
                            break;
                        case 2:
                            mask = 56;
                            break;
                        case 3:
                            mask = 102;
                            break;
                        case 4:
                            mask = 4;
                            break;
                        case 5:
                            mask = 92;
                            break;
                        default:
                            mask = 82;
                            break;
                    }
                    chars[index] = (char) (chars[index] ^ (currentKey ^ mask));
                    index++;
                }
            }
        }
    }
}
