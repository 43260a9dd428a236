package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.datafield.AnalysisField;
import com.quadetro.digitoll.datafield.AnalysisFieldG;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.datafield.TransField;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.report.ReportMMCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ForensicsSlParams {
    private static Logger logger;

    private static final String[] strings;

    public static boolean parseSL(ServletRequest request, boolean fromForensics, String identifier, long filter, HashMap<String, ReportMMCategory> mmMap)
    {
        ActionMessages msgs = new ActionMessages();

        String[] temp = TARoutine.getFlags();

        String lastsl = (String) request.getAttribute(strings[86]);
        String prevsl;
        if (temp == null) {
            if (lastsl == null)
                lastsl = "";
            prevsl = (String) request.getAttribute(strings[59]);
            if (prevsl == null)
                prevsl = "";
        } else {
            prevsl = lastsl;
        }

        String sl = fromForensics ? request.getParameter(strings[63]) : (String) request.getAttribute(strings[96]);
        String curValue;
        if (temp == null) {
            if (sl == null)
                sl = "";
            curValue = (String) request.getAttribute(strings[8]);
            if (curValue == null) {
                logger.fatal(strings[39]);
                msgs.add(strings[8], new ActionMessage(strings[35]));
                request.setAttribute(strings[56], msgs);

                return false;
            }
        } else {
            curValue = sl;
        }
        int slMaxEntry = Integer.parseInt(curValue);

        String curfields = (String) request.getAttribute(strings[31]);
        String SLfields;
        if (temp == null) {
            if (curfields == null) {
                logger.fatal(strings[20]);
                msgs.add(strings[65], new ActionMessage(strings[19]));
                request.setAttribute(strings[56], msgs);

                return false;
            }
            SLfields = (String) request.getAttribute(strings[15]);
            if (SLfields == null)
                SLfields = curfields;
        } else {
            SLfields = curfields;
        }

        String value = fromForensics ? request.getParameter(strings[9]) : (String) request.getAttribute(strings[33]);
        if (temp == null && (value == null || value.equals("")))
            value = strings[36];

        ArrayList list = new ArrayList();
        ArrayList list2 = AnalysisFieldLogic.getSLObjList(request, identifier, SLfields, filter, value, curValue, sl);
        ArrayList target = list2;
        if (temp == null) {
            if (list2 == null)
                return false;
            target = list;
        }
        target.addAll(list2);

        // entries are padded while "filled" stays below "wanted"
        int filled = slMaxEntry;
        int wanted = list.size();
        if (temp == null) {
            if (slMaxEntry > list.size() && (sl.startsWith(strings[76]) || sl.startsWith(strings[38]) || sl.startsWith(strings[5]))) {
                int newSlMaxEntry = slMaxEntry;
                slMaxEntry = list.size();

                request.setAttribute(strings[8], slMaxEntry + "");
                if (newSlMaxEntry - slMaxEntry > 0 && mmMap != null) {
                    ReportMMCategory mm = mmMap.get(strings[2]);
                    if (mm != null) {
                        int t = Integer.parseInt(mm.MMopt);
                        if (t > 0) {
                            t = t - (newSlMaxEntry - slMaxEntry);
                            if (t > 0) {
                                mm.MMopt = t + "";
                            } else {
                                mm.MMopt = "";
                                mm.MMsum = 0;
                                mm.MMpct = 0;
                                mm.MMave = 0;
                                mm.MMmin = 0;
                                mm.MMmax = 0;
                                mm.MMstd = 0;
                                mm.MMact = 0;
                                mm.MMext = 0;
                                mm.MMmaxPct = 0;
                                mm.MMchk = 0;
                            }
                        }
                    }
                } else {
                    request.setAttribute(strings[28], new Integer(newSlMaxEntry - slMaxEntry));
                }
            }
            filled = list.size();
            wanted = slMaxEntry;
        }

        if (filled < wanted) {
            AnalysisFieldG af = AnalysisFieldLogic.getAnalysisFieldG(request, identifier, curfields, strings[36]);
            for (int j = list.size(); j < slMaxEntry; j++)
                list.add(af);
        }
        request.setAttribute(strings[82], list);

        String db = (String) request.getAttribute(strings[62]);
        if (temp != null || db == null) {
            if (temp == null) {
                db = strings[24];
                if (!lastsl.equals(""))
                    db = db + strings[29];
                if (!prevsl.equals(""))
                    db = db + strings[32];
                if (curValue.equals(""))
                    db = db + strings[58];
                else
                    db = db + strings[91];
            } else {
                if (lastsl.equals(""))
                    db = db + strings[58];
                db = db + strings[91];
            }

            ArrayList afgObjs = AnalysisFieldLogic.getAnalysisFieldGList(request, identifier, curfields, filter, db, strings[52], strings[98]);
            if (afgObjs == null)
                return false;

            request.setAttribute(strings[14], afgObjs);
        }

        int SLoptions = 7;
        String tmp1 = "";
        String tmp2 = "";
        String tmp3 = "";
        String SLFields = "";
        for (int index = 0; index < list.size(); index++) {
            AnalysisFieldG afg = (AnalysisFieldG) list.get(index);
            String fieldStr = afg.getAnalysisField();
            boolean blnr = sl.equals(strings[55]);
            if (temp != null)
                return blnr;

            if (blnr || sl.startsWith(strings[38]) || sl.equals(strings[76])) {
                for (int j = index + 1; j < list.size(); j++) {
                    String s = ((AnalysisFieldG) list.get(j)).getAnalysisField().trim();
                    if (fieldStr.equals(s)) {
                        if (!sl.equals(strings[76])) {
                            logger.fatal(strings[83] + value);
                            msgs.add(strings[73], new ActionMessage(strings[21]));
                            request.setAttribute(strings[56], msgs);
                            return false;
                        }

                        request.setAttribute(strings[94], "");
                    }
                }
            }

            if (fieldStr.equals(strings[40]) && SLoptions > 6)
                SLoptions = 6;
            else if (fieldStr.equals(strings[16]) && SLoptions > 5)
                SLoptions = 5;
            else if ((fieldStr.equals(strings[87]) || fieldStr.equals(strings[81])) && SLoptions > 4)
                SLoptions = 4;
            else if (fieldStr.equals(strings[22]) && SLoptions > 3)
                SLoptions = 3;
            else if (fieldStr.equals(strings[34]) && SLoptions > 2)
                SLoptions = 2;
            else if (fieldStr.equals(strings[30]) && SLoptions > 1)
                SLoptions = 1;
            else if (fieldStr.indexOf(strings[71]) >= 0 || fieldStr.indexOf(strings[42]) >= 0) {
                if (fieldStr.indexOf("") < 0 && fieldStr.indexOf(strings[92]) < 0 && fieldStr.indexOf(strings[53]) < 0)
                    tmp1 = "";
            }

            if (fieldStr.startsWith(strings[68]) || fieldStr.startsWith(strings[27]) || fieldStr.indexOf(strings[90]) >= 0
                    || fieldStr.indexOf(strings[93]) >= 0 || fieldStr.indexOf(strings[77]) >= 0 || fieldStr.indexOf(strings[45]) >= 0
                    || fieldStr.indexOf(strings[11]) >= 0 || fieldStr.indexOf(strings[51]) >= 0)
                tmp2 = "";

            if (index == 0) {
                SLFields = fieldStr;
            } else {
                SLFields = SLFields + "," + fieldStr;
            }
        }
        request.setAttribute(strings[46], Integer.toString(SLoptions));

        request.setAttribute(strings[26], tmp1);
        request.setAttribute(strings[64], tmp2);
        request.setAttribute(strings[60], tmp3);
        request.setAttribute(strings[9], SLFields);
        return true;
    }

    public static boolean checkSLParam(ServletRequest request, boolean isOfflineSl, Hashtable<String, Integer> inSlField, String inSlAttr, String inIdentifier, long inFilter)
    {

        ActionMessages msgs = new ActionMessages();

        String[] temp = TARoutine.getFlags();

        Object ojb = request.getAttribute(strings[23]);
        if (temp == null) {
            if (ojb == null) {
                logger.fatal(strings[50]);
                msgs.add(strings[67], new ActionMessage(strings[3]));
                request.setAttribute(strings[88], msgs);

                return false;
            }
        }
        TransStruct ts = (TransStruct) ojb;
        byte linkVer = ts.getIPVersion();

        ojb = request.getAttribute(strings[10]);
        String AllowEntry = (String) ojb;
        if (temp == null) {
            if (ojb == null) {
                logger.fatal(strings[6]);
                msgs.add(strings[8], new ActionMessage(strings[78]));
                request.setAttribute(strings[56], msgs);

                return false;
            }
            ojb = request.getAttribute(strings[4]);
        }

        HashMap asfMap = (HashMap) ojb;
        if (asfMap == null)
            return false;

        String slAttr;
        if (isOfflineSl) {
            slAttr = request.getParameter(strings[95]);
        } else {
            slAttr = (String) request.getAttribute(strings[1]);
        }
        if (temp == null && (slAttr == null || slAttr.equals("")))
            slAttr = strings[36];

        boolean blnr = AllowEntry.equals("");
        if (temp == null) {
            if (blnr && (slAttr.startsWith(strings[0]) || slAttr.startsWith(strings[18]) || slAttr.startsWith(strings[70])))
                request.setAttribute(strings[75], "");
            request.setAttribute(strings[57], "");
        }

        String[] params = slAttr.split(",");
        int count = params.length;
        int i = count;
        if (temp == null) {
            if (count > Integer.parseInt(AllowEntry)) {
                count = Integer.parseInt(AllowEntry);
            }
            i = 0;
        }

        while (i < count) {
            String op = params[i].trim();
            if (temp == null) {
                if (inSlAttr.startsWith(strings[49]) || inSlAttr.startsWith(strings[47]))
                    op = AnalysisFieldLogic.convertDisplayByField(op, linkVer);
            } else {
                op = inSlAttr;
            }

            AnalysisField af = AnalysisFieldLogic.getAnalysisField(request, inIdentifier, "", op);

            if (temp == null) {
                if (af != null && (af.getFieldFlag() & inFilter) == af.getFieldFlag()) {

                    inSlField.put(op, 1);

                    setAllowIPver(request, op);
                    setRptFieldFlag(request, af.getFieldFlag());

                    ojb = asfMap.get(op);
                    if (ojb == null && !AnalysisField.isTimeField(op) && !op.equals(strings[61]))
                        request.setAttribute(strings[84], "");

                    if (AnalysisField.isTimeField(op) || op.equals(strings[12]))
                        request.setAttribute(strings[44], "");

                    if (op.startsWith(strings[74]))
                        request.setAttribute(strings[85], new Integer(1));
                }
                i++;
            }
            if (temp != null)
                break;
        }

        return true;
    }


    public static boolean isMMField(ServletRequest request, String fieldName)
    {

        String[] temp = TARoutine.getFlags();

        String key = fieldName;
        Object ojb = fieldName;
        if (temp == null) {
            if (fieldName.equals(strings[25]))
                key = strings[66];
            ojb = request.getAttribute(strings[89]);
        }

        HashMap mmMap = (HashMap) ojb;
        Object mmc = mmMap;
        if (temp == null) {
            if (mmMap == null)
                return false;
            mmc = mmMap.get(key);
        }
        if (mmc != null)
            return true;
        return false;
    }

    public static boolean isExternalField(String field)
    {
        String[] temp = TARoutine.getFlags();

        boolean blnr = field.equals(strings[97]);
        if (temp == null) {
            if (!blnr) {
                blnr = field.equals(strings[41]);
                if (temp == null) {
                    if (!blnr) {
                        blnr = field.equals(strings[48]);
                        if (temp == null) {
                            if (!blnr) {
                                blnr = field.equals(strings[80]);
                                if (temp == null) {
                                    if (!blnr) {
                                        blnr = field.equals(strings[37]);
                                        if (temp == null) {
                                            if (!blnr) {
                                                blnr = field.equals(strings[7]);
                                                if (temp == null) {
                                                    if (!blnr) {
                                                        blnr = field.equals(strings[17]);
                                                        if (temp == null) {
                                                            if (!blnr) {
                                                                blnr = field.equals(strings[72]);
                                                                if (temp != null) {
                                                                    return blnr;
                                                                }
                                                                if (!blnr) {
                                                                    return false;
                                                                }
                                                            }
                                                            blnr = true;
                                                        }
                                                    }
                                                }
                                            }
                                            blnr = true;
                                            return true;
                                        }
                                    }
                                    blnr = true;
                                    return true;
                                }
                            }
                            blnr = true;
                            return true;
                        }
                    }
                    blnr = true;
                    return true;
                }
            }
            blnr = true;
        }

        return blnr;
    }

    public static void setAllowIPver(ServletRequest request, String field)
    {
        int IPversion = 0;
        String[] temp = TARoutine.getFlags();

        Integer attr = (Integer) request.getAttribute(strings[79]);
        if (temp == null) {
            if (attr != null)
                IPversion = attr;
        } else {
            IPversion = attr;
        }

        if (IPversion == 0) {
            if (TransField.TransFieldEx_MAP.get(field) != null) {
                request.setAttribute(strings[69], new Integer(1));
                if (temp == null)
                    return;
            }

            int pos = field.indexOf(strings[99]);
            if (temp == null) {
                if (pos >= 0) {
                    request.setAttribute(strings[69], new Integer(4));
                    return;
                }
                pos = field.indexOf(strings[13]);
            }

            if (pos >= 0)
                request.setAttribute(strings[69], new Integer(6));
        }
    }

    public static void setRptFieldFlag(ServletRequest request, long filter)
    {
        String[] temp = TARoutine.getFlags();
        long reportFlag = 0L;

        Long attr = (Long) request.getAttribute(strings[54]);
        if (temp == null) {
            if (attr != null)
                reportFlag = attr;
            request.setAttribute(strings[43], new Long(reportFlag | filter));
        }
    }

    static {
        // Decodes the string table: length-prefixed chunks in two segments, each XOR-masked with its own key
        String sgmnt = "\u0019\"n\u00029\u001c\u0005\f<bcK\u0016\u000f\"\u007f{J}{\u0005\"hzK:~\u0019~~`J&~\u001e\f\u0006#xy~:x\u00064@uH\u0006\b?y`W>),?\u007fqV t\t#^xh2o\u000b=~.\u0018=rJ1axW$x\u000ephzL!dJ3baV'\f\u000f(yKK!~58bgL\u00059\u001c`u@\b9\u001ck}]?y\u0019\n\u000b<a{O\u0016s\u001e\"t\u000351~\t\u000e5{}[6B\u00034\u0002\u001cf\u0007\u000b6jXQ i\f9\u001ck}]?y\u0019\u0000\u007fqN\b\u001a\"b`W0r\u0006\f\u000f(yK\\ i58bgL\u0003\u000e#y\u0018\u000f\"\u007f{J}{\u0005\"hzK:~\u0019~~x^:x\u00064~$,?\u007fqV t\t#^xh2o\u000b=~.\u0018=rJ3xfJ6s\u001epk}]?y\u0019\u001b\u000f\"\u007f{J}{\u0005\"hzK:~\u0019~~x\\&m\u00069nuL6\u0006\u0019\"nKQ#\u000b\u001e\"lzK\u0000i\u0018%n`\r\u0019\"nKQ#1\u000e#yKQ#\u0005\b)yqK\u00069\u001cyyHb\u0004\u000e#yK\b9\u001c}u\\7x\u000e\tF#\u007fwg#r\u0018$\t\f<bcg't\u00075\t\t%\u007fRQ6q\u000e#\tF4~`g#r\u0018$\b9\u001ck}]?y\u0019\u0006\u000e#yKQ#\u0015\u000f\"\u007f{J}{\u0005\"hzK:~\u0019~~xU2e\u0006\u0019\"nKQ#\u000f\u000f(yKK!~53baV'o\u0013\u0004\u00181c\u007f ,?\u007fqV t\t#^xh2o\u000b=~.\u0018=rJ\u0003A4U2e\u0003=xy\t\u000e5{}[6B\u00034\u000f\u000f(yK\\ i53baV'o\u0013\u000358d\f\u0018 yRQ6q\u000e\u0016au_\u00069\u001cy}U6\u000451~z\t9\u001cbdL:r\u0004#\b\u0005&hfN:x\u001d\u000b\u000f(yKK!~51~z\t\f?\u007fqV t\t#";

        String[] ds = new String[100];
        int count = 0;

        int len = sgmnt.length();
        int sz = 3;
        int i = -1;
        int key = 66;
        boolean lastSegment = false;
        while (true) {
            i++;
            char[] chars = sgmnt.substring(i, i + sz).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                case 0:
                    mask = 40;
                    break;
                case 1:
                    mask = 18;
                    break;
                case 2:
                    mask = 79;
                    break;
                case 3:
                    mask = 86;
                    break;
                case 4:
                    mask = 122;
                    break;
                case 5:
                    mask = 17;
                    break;
                default:
                    mask = 95;
                    break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            ds[count++] = new String(chars).intern();

            i += sz;
            if (i < len) {
                sz = sgmnt.charAt(i);
                continue;
            }
            if (lastSegment)
                break;

            sgmnt = "^M\r\u0003$R\u0006{Q,\n\u001a@\u001dyO\f\\jO\u00008Q\u000b\u0014?B\u001bmP\u001a\bGA\u0010\u0013$U\u001da\ny\f\u0010\u0014.D\u001dGL\u0010\u0002n\u0016\fjR\u000b #D\u0003|d\u0013\u0007-\b|K\f\u0012#O\fl\u001ewP\u0018H+Q\u000e{J\u001aH9U\u001dmV\fH+B\u001bqM\u0011H\u000fs=Wp\u0005Kn\f\u0003>\t4R\r\t>N\fwN\u0006hP\u001a\u0010\u0019m\u0006Kn\u000b\u000b:\u0012\u0005~N\u0010\u00119\u0004Kn\u001b\u0004\u0006Kn\u0012\t.D\u0006Kn\u000b\u000b:\u0013\bKn\u0019\u000f/M\u000bk\u0007Uo\u001d\u001f>D\u001c\u0004lQ\u0016\u0002\u0004kP\u001c9\nyN\u0013\t=h?nG\r\u0004hG\u001a\u0014\u0003GN\u0010\f}Z\u000b9.R\u001bGW\f\u00038\u0002Kn\u0005hG\u001a\u0014\u0015\rKn\u001b\u000f8D\flK\u0010\b+M\u0003lM\u000f\u0005GR\u0010\u0014>\u0017}P\r\t8\u000f\twP\u001a\b9H\fk\f\f\n/O\u001bj[\tQr\t\u00038R\u0006wL\u000b}Z\u000b9.R\u001bGC\f\b\b|Q\u000b9:N\u001dl\u0006Kn\u0013\u000f9U.^M\r\u0003$R\u0006{Q,\n\u001a@\u001dyO\f\\j@O~K\u001a\n.\u0001\u0006k\u0002\f\u0003&D\flG\u001bF>V\u0006{GEF\u000bKn\u0011\t>h\u0001TQ\n\u000b\u0006Kn\u000f\u0003/S\u0006tC\f\u0012\u0019m\bkP\u001c9:N\u001dl\u001ewP\u0018H+Q\u000e{J\u001aH9U\u001dmV\fH+B\u001bqM\u0011H\u000fs=Wp\u0004Uo\u001b\u0004\u0003GK\u000f\n4F\u001a\u0010#B\nGK\u001b\u0002n\u0014\u0004GL\u001a\u0012\bKn\r\u0003:D\u000el\u0002Kn\u0006Kn\u0012\t.D\f}Z\u000b99S\fGW\f\u00038\tTk2/\u001e\u0001^(\u0012\u0002n\u0016";
            len = sgmnt.length();
            sz = 31;
            i = -1;
            key = 48;
            lastSegment = true;
        }

        strings = ds;

        logger = LogManager.getLogger(ForensicsSlParams.class.getName());
    }
}
