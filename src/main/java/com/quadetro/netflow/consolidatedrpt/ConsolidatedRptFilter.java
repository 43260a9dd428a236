package com.quadetro.netflow.consolidatedrpt;

import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.netflow.forensics.AccessCheck;
import com.quadetro.netflow.forensics.FgForensicsHelper;
import com.quadetro.netflow.forensics.FilterLogic;
import com.quadetro.netflow.forensics.PDAdjuster;
import com.quadetro.netflow.forensics.WorkAreaLogic;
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

public class ConsolidatedRptFilter {
    private static Logger logger;
    private static final String[] STRINGS;

    public ConsolidatedRptFilter() {
    }

    public static boolean apply(ServletRequest request, boolean fromParameters) {
        ActionMessages messages = new ActionMessages();
        boolean skipChecks = ConsolidatedShow.skipChecks();
        String mode;
        String context;
        if (fromParameters) {
            mode = request.getParameter(STRINGS[56]);
            context = request.getParameter(STRINGS[2]);
        } else {
            mode = (String) request.getAttribute(STRINGS[59]);
            context = (String) request.getAttribute(STRINGS[20]);
        }

        if (!skipChecks && mode == null) {
            mode = "";
        }

        boolean useParameters = mode.equals(STRINGS[48]);
        if (!skipChecks) {
            if (useParameters) {
                logger.fatal(STRINGS[55] + context);
                messages.add(STRINGS[16], new ActionMessage(STRINGS[8]));
                request.setAttribute(STRINGS[32], messages);
                return false;
            }
            useParameters = fromParameters;
        }

        String filterValue = useParameters ? request.getParameter(STRINGS[25])
                : (String) request.getAttribute(STRINGS[36]);
        if (!skipChecks) {
            // Any supplied value is cleared here
            filterValue = "";
        }

        request.setAttribute(STRINGS[67], filterValue);
        boolean ok = filterValue.equals("");
        if (!skipChecks) {
            if (ok) {
                request.setAttribute(STRINGS[34], "");
            }
            ok = FilterLogic.applyTSID(request, fromParameters, mode, context);
        }

        if (!ok) {
            logger.fatal(STRINGS[9] + context);
            return false;
        }

        String tsid = (String) request.getAttribute(STRINGS[10]);
        String firstAttribute = (String) request.getAttribute(STRINGS[38]);
        String secondAttribute = (String) request.getAttribute(STRINGS[6]);
        long granularity = 3L;
        Long granularityAttribute = (Long) request.getAttribute(STRINGS[40]);
        if (!skipChecks) {
            if (granularityAttribute != null) {
                granularity = granularityAttribute;
            }
        } else {
            granularity = granularityAttribute;
        }

        int tsidNumber = Integer.parseInt(tsid);
        ArrayList mmCategoryList = ReportMMCategoryFacade.getMMCategoryList(request, tsidNumber,
                STRINGS[65] + granularity + STRINGS[53], STRINGS[14], STRINGS[26]);
        if (!skipChecks) {
            if (mmCategoryList == null) {
                return false;
            }
            request.setAttribute(STRINGS[58], mmCategoryList);
        }

        HashMap lsumFieldMap = AnalysisFieldLogic.getLsumFieldMap(request, tsid);
        if (!skipChecks) {
            if (lsumFieldMap == null) {
                return false;
            }
            request.setAttribute(STRINGS[52], lsumFieldMap);
        }

        Hashtable workAreaParams = new Hashtable<>();
        int result = WorkAreaLogic.checkWAParam(request, fromParameters, workAreaParams) ? 1 : 0;
        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[54] + context);
                return false;
            }
            result = ReportParamParser.parseParameters(request, fromParameters, tsid, null, workAreaParams) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[29] + context);
                return false;
            }
            logger.debug(STRINGS[7]);
            result = workAreaParams.size();
        }

        if (!skipChecks) {
            if (result > 0) {
                result = FilterLogic.applyTSIDunion(request, tsid, firstAttribute, secondAttribute, workAreaParams,
                        mode) ? 1 : 0;
                if (result == 0) {
                    logger.fatal(STRINGS[66] + context);
                    return false;
                }
                result = PDAdjuster.parsePD(request, fromParameters, tsid, firstAttribute) ? 1 : 0;
            } else {
                result = PDAdjuster.parsePD(request, fromParameters, tsid, firstAttribute) ? 1 : 0;
            }
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[27] + context);
                return false;
            }
            result = com.quadetro.netflow.forensics.AlertOperation.FTG(request, fromParameters, tsid, firstAttribute) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.debug(STRINGS[23] + context);
                return false;
            }
            logger.debug(STRINGS[31]);
            logger.debug(STRINGS[0]);
            result = WorkAreaLogic.WA(request, fromParameters, tsid, firstAttribute, context) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[46] + context);
                return false;
            }
            result = PDAdjuster.adjustPDByWA(request) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[41] + context);
                return false;
            }
            logger.debug(STRINGS[45]);
            result = com.quadetro.netflow.forensics.AlertOperation.setAllFG(request) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[12] + context);
                return false;
            }
            result = FgForensicsHelper.setAllTG(request) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[43] + context);
                return false;
            }
            result = PDAdjuster.adjustPDByTG(request) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[64] + context);
                return false;
            }
            logger.debug(STRINGS[3]);
            result = com.quadetro.netflow.forensics.AlertOperation.setAdjustedFG(request, mode) ? 1 : 0;
        }

        if (!skipChecks) {
            if (result == 0) {
                logger.fatal(STRINGS[30] + context);
                return false;
            }
            result = AlertOperation.parseATTR(request, fromParameters, tsid) ? 1 : 0;
        }

        if (result == 0) {
            logger.fatal(STRINGS[60] + context);
            return false;
        }

        String attrList = (String) request.getAttribute(STRINGS[33]);
        if (!skipChecks) {
            if (attrList != null) {
                if (!ReportParamParser.parseParameters(request, fromParameters, tsid, attrList, null)) {
                    logger.fatal(STRINGS[44] + context);
                    return false;
                }

                logger.debug(STRINGS[4]);
                String selection = (String) request.getAttribute(STRINGS[19]);
                if (selection == null) {
                    selection = "";
                }

                String currentValue = (String) request.getAttribute(STRINGS[49]);
                if (!mode.equals(STRINGS[17]) && !mode.startsWith(STRINGS[42]) && !mode.equals(STRINGS[35])) {
                    // The menu setup is skipped for this mode when nothing is selected
                    boolean skipMenu = mode.equals(STRINGS[13]) && selection.equals("");
                    if (!skipMenu && currentValue == null) {
                        String firstOption = (String) request.getAttribute(STRINGS[21]);
                        if (firstOption == null) {
                            firstOption = "";
                        }

                        String secondOption = (String) request.getAttribute(STRINGS[37]);
                        if (secondOption == null) {
                            secondOption = "";
                        }

                        boolean valid = AccessCheck.WH(request, mode, fromParameters, tsid, granularity,
                                STRINGS[5]);
                        if (!valid) {
                            logger.fatal(STRINGS[57] + context);
                            return false;
                        }

                        String menuFlags = STRINGS[1];
                        if (!firstOption.equals("")) {
                            menuFlags = menuFlags + STRINGS[24];
                        }

                        if (!secondOption.equals("")) {
                            menuFlags = menuFlags + STRINGS[51];
                        }

                        ArrayList ddMenuList = AnalysisFieldLogic.getDDMenuList(request, tsid, attrList, granularity,
                                menuFlags);
                        request.setAttribute(STRINGS[39], ddMenuList);
                        if (!WorkAreaLogic.dropTempWA(request)) {
                            logger.fatal(STRINGS[22] + context);
                            return false;
                        }

                        PDAdjuster.adjustPDByTZ(request, STRINGS[63]);
                    }
                }

                if (currentValue == null) {
                    ArrayList list = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));
                    Collections.sort(list);
                    request.setAttribute(STRINGS[61], list);
                    list = TimeFilterHelper.getTimeFilterList(request, STRINGS[15]);
                    if (list == null) {
                        return false;
                    }
                    request.setAttribute(STRINGS[47], list);
                }

                logger.debug(STRINGS[50]);
                return true;
            }

            logger.fatal(STRINGS[28]);
            messages.add(STRINGS[18], new ActionMessage(STRINGS[11]));
            request.setAttribute(STRINGS[62], messages);
        }

        return false;
    }

    static {
        String[] strings = new String[68];
        int count = 0;
        // The table is stored as two segments of length-prefixed chunks, each decoded with its own key
        String encoded = "Jd7~=ab{e/b!q'~!'nrq*\u007f!1~?`b}s$y'i#hh1n\u0004wd+b\nhd(x&`\u0003~e70Jd7~=ab{e/b!q'~!'nrq*\u007f!$s8p1nd!74i-m!\"e3k7v`7~&|.Hd5x qbj`7v?`6\u007fs67 `#~!#e=hbni 73q6hh'b&`bvh6c\u000bmi e7F.{t6r\u0002IM\u0016Hd5x qbj`7v?`6\u007fs67 `#~\u001d\u007fs7x +!uo6x>l&{u s|w'jn7c\u0006|2\u007f\u0011NR\fSrw'|t6r6%$use\u0004nr,s\u0017\u007fs7x +!uo6x>l&{u s|a#n`&Y`+y=qbid17&m':g)x%%%h`+b>d0su,r!%$use\u0004{u1e\u000ewl\u001at3q'}n7n\rl&\u0000'us\"93u#yi 9!q0ou693f6sn+9\u0015I\rX@\tH\u001f@\u0011I@\u0002R\u0002n`'us\"93u#yi 9!q0ou693f6sn+9\u0015I\rX@\tH\u001f@\u0011I@\u0002R\u000f{u1e;g7nd\u0017r!p.n\nhd(x&`\u0003~e7\u0005h`1~=\u001eY`+y=qb~s*grq*\u007f!2x nb{s vrc-h! Tneq>j5:n77&l/\u007f!\"e3k7v`7~&|b|n77\u0001H\u0004NR\fS\u0003[R\u0006\u001cY`+y=qbj`7d7%6rdeg7w+ueeq=wb-Tnev&q0sc0c7%.sr174j0:u-rrf-tr*{;a#nd!7 `2us1\u001eHd5x qbj`7v?`6\u007fs67 `$or src-h!-Y`+y=qbid17&m':`!}'v6\u007feeq>j5:f7v<p.{s,c+%$use \\m*`rd,~!1~?`b}s$y'i#hh1~7vbhd$s\u001eus\"93u#yi 9!q0ou693f6sn+9\u0017W\u0010US\u0004[U\u0011E";
        int length = encoded.length();
        char chunkLength = '\'';
        int key = 96;
        boolean lastSegment = false;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 122;
                        break;
                    case 1:
                        mask = 97;
                        break;
                    case 2:
                        mask = 37;
                        break;
                    case 3:
                        mask = 119;
                        break;
                    case 4:
                        mask = 50;
                        break;
                    case 5:
                        mask = 101;
                        break;
                    default:
                        mask = 34;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            if ((pos += chunkLength) < length) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (lastSegment) {
                break;
            }
            encoded = "^B\u001cC,t?o\u0002y}\u0004^B\u001cC\u0006ew3t'a\nnp!f\u0011z'xr0\nnu\u0018b,`\u001ecb!\u0007ZU\nW\u000f|<.Ip;i-arku?r1ar~y0'2p c~1' lr~y0'5z a14u'trl~''\u0004fb j&Ip;i-aryt!'6}7*e<j'55xp;r.t ce<b154ecu\u001bKe!u+w'~tuk+f&*c0a7f7n13h05 Zt'n-qrku?r1a7n17~ba:o1\"h0~rkc0f\u0015]~'lbt opua#|>ouua-gr\u000e~x8b\u0004|>~t'K+f&\u0000\u000e~y<t\u0012t5o_:A-g?$I~;t-y;np!b&5 oa:u65 o` b1arlx9s'g7n\u0001E\ffb j\u0004|7fu\u0018f2\u0000!]~'lbt opuw#g3gt!b0frxt3r1p6*w:ub(Xt%h0ar~h%bbx;yb<i%5;d1!o'5 o` b1arlc:jb\nxt%h0a\u0006sa0\u0019]y0u'51fp t'5 ow t'qrl~''\u000eg|\u0016f6p5ec,K+f&\nxt%h0a\u0006sa0\u0017Ke!u+w'~t&'0p4\u007fb0cbs=x1\f~x8b8z<o]<t6\u001eec2)#e3iy0)1a \u007fe&)#v&c~;)\u0007G\u0000EC\u0003_E\u00165Ip;i-arku?r1ar~y0'2p c~1' lr~y0'6|?o12u#{'fp'n6lrl~''\u0014~x8b\u001dr k\u007f k#g;~hu;\u007f5\u0016^B\u001cCb`<c~;'$t;ft1'$z *\u0004^B\u001cC";
            length = encoded.length();
            chunkLength = '\b';
            key = 112;
            lastSegment = true;
            pos = -1;
        }
        STRINGS = strings;
        logger = LogManager.getLogger(ConsolidatedRptFilter.class.getName());
    }
}
