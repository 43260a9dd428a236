package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class BaselineBuildAction extends CommonAction
{

    private static final String[] strings;

    // Decodes the string table: two blobs of length-prefixed chunks, each char XORed with the blob key and a 7-entry mask
    static
    {
        int[] mask = {5, 74, 66, 59, 89, 33, 115};
        String[] decoded = new String[63];
        int count = 0;
        String data = "";
        int length = data.length();
        char chunkLength = '\t';
        int key = 35;
        int pos = -1;
        boolean secondBlob = false;
        while(true)
        {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for(int i = 0; i < chars.length; i++)
                chars[i] = (char)(chars[i] ^ (key ^ mask[i % 7]));
            decoded[count++] = new String(chars).intern();
            if((pos += chunkLength) < length)
            {
                chunkLength = data.charAt(pos);
                continue;
            }
            if(secondBlob)
                break;
            secondBlob = true;
            data = "";
            length = data.length();
            chunkLength = '\u0006';
            key = 106;
            pos = -1;
        }
        strings = decoded;
    }

    public BaselineBuildAction()
    {
        sessionPrefix = strings[22];
    }

    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        ActionMessages errors = new ActionMessages();
        String navigation = strings[13];
        String selectedMU[] = ReportMMCategory.getFlags();
        String opt = request.getParameter(strings[34]);
        String selectedReportType[] = selectedMU;
        String action = opt;
        if(selectedReportType == null)
        {
            if(opt == null)
                opt = strings[1];
            action = request.getParameter(strings[24]);
            if(action == null)
                action = "";
        }
        boolean isValidSession = opt.equals(strings[15]);
        if(selectedReportType == null)
        {
            if(isValidSession && !action.equals(strings[43]))
            {
                HttpSession session = request.getSession();
                String reportName = request.getParameter(strings[11]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[55]).toString(), reportName);
                String selectGroupedByColumn = request.getParameter(strings[54]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[21]).toString(), selectGroupedByColumn);
                String selectMUName = request.getParameter(strings[5]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[19]).toString(), selectMUName);
                String devicefld = request.getParameter(strings[40]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[42]).toString(), devicefld);
                String units = request.getParameter(strings[9]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[26]).toString(), units);
                String alarmLevelFLD = request.getParameter(strings[59]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[44]).toString(), alarmLevelFLD);
                String alarmNoFLD = request.getParameter(strings[33]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[39]).toString(), alarmNoFLD);
                String actionFLD = request.getParameter(strings[57]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[51]).toString(), actionFLD);
                String alert_uids = request.getParameter(strings[25]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[61]).toString(), alert_uids);
                String baseline_meters = request.getParameter(strings[2]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[23]).toString(), baseline_meters);
                String averaged = request.getParameter(strings[37]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[45]).toString(), averaged);
                String maxValue = request.getParameter(strings[46]);
                session.setAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[47]).toString(), maxValue);
                session.setAttribute(strings[6], strings[28]);
            }
            isValidSession = action.equals(strings[10]);
        }
        if(selectedReportType == null)
        {
            if(isValidSession)
            {
                HttpSession session = request.getSession();
                String reportName = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[0]).toString());
                if(reportName == null)
                    reportName = "";
                request.setAttribute(strings[36], reportName);
                String selectGroupedByColumn = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[27]).toString());
                if(selectGroupedByColumn == null)
                    selectGroupedByColumn = "";
                request.setAttribute(strings[48], selectGroupedByColumn);
                String selectMUName = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[60]).toString());
                if(selectMUName == null)
                    selectMUName = "";
                request.setAttribute(strings[56], selectMUName);
                String devicefld = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[7]).toString());
                if(devicefld == null)
                    devicefld = "";
                request.setAttribute(strings[12], devicefld);
                String units = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[20]).toString());
                if(units == null)
                    units = "";
                request.setAttribute(strings[16], units);
                String alarmLevelFLD = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[8]).toString());
                if(alarmLevelFLD == null)
                    alarmLevelFLD = "";
                request.setAttribute(strings[35], alarmLevelFLD);
                String alarmNoFLD = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[49]).toString());
                if(alarmNoFLD == null)
                    alarmNoFLD = "";
                request.setAttribute(strings[52], alarmNoFLD);
                String actionFLD = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[14]).toString());
                if(actionFLD == null)
                    actionFLD = "";
                request.setAttribute(strings[3], actionFLD);
                String alert_uids = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[4]).toString());
                if(alert_uids == null)
                    alert_uids = "";
                request.setAttribute(strings[30], alert_uids);
                String baseline_meters = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[29]).toString());
                if(baseline_meters == null)
                    baseline_meters = "";
                request.setAttribute(strings[53], baseline_meters);
                String averaged = (String)session.getAttribute((new StringBuilder(String.valueOf(sessionPrefix))).append(strings[58]).toString());
                if(averaged == null)
                    averaged = "";
                request.setAttribute(strings[50], averaged);
            }
            isValidSession = ReportRequestProcessor.Logic(request);
        }
        if(selectedReportType == null)
        {
            if(isValidSession)
            {
                String forward = (String)request.getAttribute(strings[31]);
                if(forward == null)
                    forward = "";
                if(forward.equals(strings[41]))
                    navigation = strings[17];
                else if(forward.equals(strings[32]))
                    navigation = strings[17];
                request.setAttribute(strings[18], navigation);
                return mapping.findForward(navigation);
            }
            logger.fatal(strings[38]);
            closeConnection(request);
        }
        return mapping.findForward(strings[62]);
    }

    private static Logger logger = LogManager.getLogger(com.quadetro.netflow.report.BaselineBuildAction.class.getName());

}
