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
        String packed = "\u0014\u00054w\b\f^\u0014\u0007)j\u000eRM\u0003\u0016+kTFM\u0005\u0016$y\tG\u001b\u0014\u00054w\b\f^\u0014\u0007)j\u000eRM\u0003\u0016+kTFM\u0005\u0016$y\tG'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]U#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0016}\bKC\u0015#\u0007H\u001bPM\u001c;/k\u000e\u0018\f\u0017\u0016/t\u001fF\f\u0005\u0018ft\u0013QXQ\u0003.}ZRI\u0003\u001e)|ZRM\u0003\u0016+}\u000eG^\u0002W)~ZVD\u0014W4}\nM^\u0005I#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0014}\u000bWI\u0002\u0003\u0016y\bCA3\u000e\u0002Z@\u0002X\u0019\u0012fj\u001fRC\u0003\u0003fh\u001bPM\u001c\u00122}\bQ\f\u0012\u00183t\u001e\u0002B\u001e\u0003fz\u001f\u0002^\u0014\u0016\"\u001e\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6?p~>%'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]@#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0016}\bKC\u0015#\u0007H\u001bPM\u001c;/k\u000e\u0018\f\u0005\u001f#8\bG\\\u001e\u0005283f\f\u0018\u0004fv\u0015V\f\u0010W(m\u0017@I\u00037#\u00126w\bV|\u0010\u0005'u\t\fK\u0014\u0003\u0016y\bCA'\u0016*\"ZVD\u0014W4}\nM^\u0005W\u000f\\ZK_Q\u0019)lZC\f\u001f\u0002+z\u001fP$#\u00126w\bV|\u0010\u0005'u\t\u0018\f\u001f\u0018f|\u001bVM\u0013\u00165}ZAC\u001f\u0019#{\u000eKC\u001f\r\u0003\u00126w\bVh\u0014\u0011\nq\tVE#\u00126w\bV|\u0010\u0005'u\t\fY\u0001\u0013'l\u001fw_\u0014\u0005\u001e@\"kB\"\u00034\"ZDM\u0018\u001b#|ZVCQ\u00026|\u001bVIQ\u0003.}ZW_\u0014\u0005fh\u001bPM\u001c\u00122}\bQ?#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0014}\u000bWI\u0002\u0003\u0016y\bCA3\u000e\u0002Z@\u0002X\u0019\u0012fj\u001fRC\u0003\u0003fQ>\u0002E\u0002W(w\u000e\u0002MQ\u00193u\u0018G^\u0017\u0014\u00054w\b\f^\u0014\u0007)j\u000e\fO\u001e\u0019(}\u0019VE\u001e\u0019\u0000\u0002%-\u000f\u0014\u00054w\b\f^\u0014\u0007)j\u000e\fE\u0015\u0017\u0014\u00054w\b\f^\u0014\u0007)j\u000e\fO\u001e\u0019(}\u0019VE\u001e\u0019'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]\u001e\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6?p~>%";
        int packedLength = "\u0014\u00054w\b\f^\u0014\u0007)j\u000eRM\u0003\u0016+kTFM\u0005\u0016$y\tG\u001b\u0014\u00054w\b\f^\u0014\u0007)j\u000eRM\u0003\u0016+kTFM\u0005\u0016$y\tG'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]U#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0016}\bKC\u0015#\u0007H\u001bPM\u001c;/k\u000e\u0018\f\u0017\u0016/t\u001fF\f\u0005\u0018ft\u0013QXQ\u0003.}ZRI\u0003\u001e)|ZRM\u0003\u0016+}\u000eG^\u0002W)~ZVD\u0014W4}\nM^\u0005I#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0014}\u000bWI\u0002\u0003\u0016y\bCA3\u000e\u0002Z@\u0002X\u0019\u0012fj\u001fRC\u0003\u0003fh\u001bPM\u001c\u00122}\bQ\f\u0012\u00183t\u001e\u0002B\u001e\u0003fz\u001f\u0002^\u0014\u0016\"\u001e\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6?p~>%'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]@#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0016}\bKC\u0015#\u0007H\u001bPM\u001c;/k\u000e\u0018\f\u0005\u001f#8\bG\\\u001e\u0005283f\f\u0018\u0004fv\u0015V\f\u0010W(m\u0017@I\u00037#\u00126w\bV|\u0010\u0005'u\t\fK\u0014\u0003\u0016y\bCA'\u0016*\"ZVD\u0014W4}\nM^\u0005W\u000f\\ZK_Q\u0019)lZC\f\u001f\u0002+z\u001fP$#\u00126w\bV|\u0010\u0005'u\t\u0018\f\u001f\u0018f|\u001bVM\u0013\u00165}ZAC\u001f\u0019#{\u000eKC\u001f\r\u0003\u00126w\bVh\u0014\u0011\nq\tVE#\u00126w\bV|\u0010\u0005'u\t\fY\u0001\u0013'l\u001fw_\u0014\u0005\u001e@\"kB\"\u00034\"ZDM\u0018\u001b#|ZVCQ\u00026|\u001bVIQ\u0003.}ZW_\u0014\u0005fh\u001bPM\u001c\u00122}\bQ?#\u00126w\bV|\u0010\u0005'u\t\f_\u0014\u0003\u0014}\u000bWI\u0002\u0003\u0016y\bCA3\u000e\u0002Z@\u0002X\u0019\u0012fj\u001fRC\u0003\u0003fQ>\u0002E\u0002W(w\u000e\u0002MQ\u00193u\u0018G^\u0017\u0014\u00054w\b\f^\u0014\u0007)j\u000e\fO\u001e\u0019(}\u0019VE\u001e\u0019\u0000\u0002%-\u000f\u0014\u00054w\b\f^\u0014\u0007)j\u000e\fE\u0015\u0017\u0014\u00054w\b\f^\u0014\u0007)j\u000e\fO\u001e\u0019(}\u0019VE\u001e\u0019'\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6=nc36\nG7g\u007f\"6\u0001]\u001e\u001e\u0005!6\u001bRM\u0012\u001f#6\tV^\u0004\u000356\u001bAX\u0018\u0018(6?p~>%".length();
        char chunkLength = '\u001b';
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
                                packed = "YSc=T\n\u0013SSc\nYSc=T\n\u0013SSc'UNj}P\u0019\u0006YTh}B\u001d\u0015OH~}P\n\u0013SSc}v%(x}A\f|,4i}J\u0016'UNj}P\u0019\u0006YTh}B\u001d\u0015OH~}P\n\u0013SSc}v%(x}A\f|,4i}J\u0016\u0002nf\u000f_N\u007f<CG\u0015_Lb!EG\u000e^ChY}<C\u001d7[Nl>BG\u0000_H_6A\u0006\u0015Nxh5}\u0000\u0014N\u0006-5P\u0000\u000b_X-'^I\u000bSOysE\u0001\u0002\u001aNh#^\u001b\u0013\u001aLl!P\u0004\u0002NY\u007f EhY}<C\u001d7[Nl>BG\u0014_HY\u0012a\b\u0015[QA:B\u001d%CxOi\u0011\u000f\u0006SPh7\u0011\u001d\b\u001aPd EI\u0013RY-!T\u0019\bHH-#P\u001b\u0006WYy6C\u001a>hY}<C\u001d7[Nl>BG\u0014_H_6@\u001c\u0002IH]2C\b\nxEI\u0011\u000bI\u0013RY-!T\u0019\bHH-;P\u001aGTS-#P\u001b\u0006WYy6C\u001a\u001b_N\u007f<CG\u0015_Lb!E\u0019\u0006H]` \u001f\r\u0006N]o2B\f\u0002nf\u0000\nYSc=T\n\u0013SScFhY}<C\u001d7[Nl>BG\u0014_H_6@\u001c\u0002IH]2C\b\nxEI\u0011\u000bI\u0001[Ua6UI\u0013U\u001c\u007f6P\rGNThsC\f\u0017UNysA\b\u0015[Qh'T\u001b\u0014<hY}<C\u001d7[Nl>BG\u0000_H_6A\u0006\u0015Nxh5}\u0000\u0014N\u0006-'Y\fGHY}<C\u001dGsx-:BI\tUH-2\u0011\u0007\u0012W^h!>hY}<C\u001d7[Nl>BG\u0014_HY\u0012a\b\u0015[QA:B\u001d%CxOi\u0011\u001d\u000f_\u001c\u007f6A\u0006\u0015N\u001cD\u0017\u0011\u0000\u0014\u001aRb'\u0011\bGTI`1T\u001b\u0018_N\u007f<CG\u0015_Lb!E\u0019\u0006H]` \u001f\f\nJHt\rHY}<C\u001d#_ZA:B\u001d0hY}<C\u001d7[Nl>BG\u0000_H]2C\b\nl]ai\u0011\u0007\b\u001aXl'P\u000b\u0006IY-0^\u0007\t__y:^\u0007=hY}<C\u001d7[Nl>BG\u0000_H]2C\b\nl]ai\u0011\u000f\u0006SPh7\u0011\u001d\b\u001aNh2UI\u0013RY-!T\u0019\bHH-#P\u001b\u0006WYy6C\nYSc=T\n\u0013SSc";
                                packedLength = "YSc=T\n\u0013SSc\nYSc=T\n\u0013SSc'UNj}P\u0019\u0006YTh}B\u001d\u0015OH~}P\n\u0013SSc}v%(x}A\f|,4i}J\u0016'UNj}P\u0019\u0006YTh}B\u001d\u0015OH~}P\n\u0013SSc}v%(x}A\f|,4i}J\u0016\u0002nf\u000f_N\u007f<CG\u0015_Lb!EG\u000e^ChY}<C\u001d7[Nl>BG\u0000_H_6A\u0006\u0015Nxh5}\u0000\u0014N\u0006-5P\u0000\u000b_X-'^I\u000bSOysE\u0001\u0002\u001aNh#^\u001b\u0013\u001aLl!P\u0004\u0002NY\u007f EhY}<C\u001d7[Nl>BG\u0014_HY\u0012a\b\u0015[QA:B\u001d%CxOi\u0011\u000f\u0006SPh7\u0011\u001d\b\u001aPd EI\u0013RY-!T\u0019\bHH-#P\u001b\u0006WYy6C\u001a>hY}<C\u001d7[Nl>BG\u0014_H_6@\u001c\u0002IH]2C\b\nxEI\u0011\u000bI\u0013RY-!T\u0019\bHH-;P\u001aGTS-#P\u001b\u0006WYy6C\u001a\u001b_N\u007f<CG\u0015_Lb!E\u0019\u0006H]` \u001f\r\u0006N]o2B\f\u0002nf\u0000\nYSc=T\n\u0013SScFhY}<C\u001d7[Nl>BG\u0014_H_6@\u001c\u0002IH]2C\b\nxEI\u0011\u000bI\u0001[Ua6UI\u0013U\u001c\u007f6P\rGNThsC\f\u0017UNysA\b\u0015[Qh'T\u001b\u0014<hY}<C\u001d7[Nl>BG\u0000_H_6A\u0006\u0015Nxh5}\u0000\u0014N\u0006-'Y\fGHY}<C\u001dGsx-:BI\tUH-2\u0011\u0007\u0012W^h!>hY}<C\u001d7[Nl>BG\u0014_HY\u0012a\b\u0015[QA:B\u001d%CxOi\u0011\u001d\u000f_\u001c\u007f6A\u0006\u0015N\u001cD\u0017\u0011\u0000\u0014\u001aRb'\u0011\bGTI`1T\u001b\u0018_N\u007f<CG\u0015_Lb!E\u0019\u0006H]` \u001f\f\nJHt\rHY}<C\u001d#_ZA:B\u001d0hY}<C\u001d7[Nl>BG\u0000_H]2C\b\nl]ai\u0011\u0007\b\u001aXl'P\u000b\u0006IY-0^\u0007\t__y:^\u0007=hY}<C\u001d7[Nl>BG\u0000_H]2C\b\nl]ai\u0011\u000f\u0006SPh7\u0011\u001d\b\u001aNh2UI\u0013RY-!T\u0019\bHH-#P\u001b\u0006WYy6C\nYSc=T\n\u0013SSc".length();
                                chunkLength = '\n';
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
