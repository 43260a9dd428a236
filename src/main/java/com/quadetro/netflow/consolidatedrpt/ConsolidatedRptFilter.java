package com.quadetro.netflow.consolidatedrpt;

import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.netflow.forensics.AnalysisFieldValidator;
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
            result = FgForensicsHelper.FTG(request, fromParameters, tsid, firstAttribute) ? 1 : 0;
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
            result = FgForensicsHelper.setAllFG(request) ? 1 : 0;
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
            result = FgForensicsHelper.setAdjustedFG(request, mode) ? 1 : 0;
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

                        boolean valid = AnalysisFieldValidator.WH(request, mode, fromParameters, tsid, granularity,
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
        String encoded = "";
        int length = encoded.length();
        char chunkLength = '"';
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
            encoded = "";
            length = encoded.length();
            chunkLength = 'P';
            key = 112;
            lastSegment = true;
            pos = -1;
        }
        STRINGS = strings;
        logger = LogManager.getLogger(ConsolidatedRptFilter.class.getName());
    }
}
