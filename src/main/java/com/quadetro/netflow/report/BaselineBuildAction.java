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
        String data = "U\u0000\u0015}<k<R\f\u0013\u0004J\u0000\u0012l\u000eR\f\fh\u0016c$C/\bt\u000eg\"\u000eE\b\u0015}\u001dm\"_/\bt\u000eg\"\u000bI\u001e\u000f}\bD9J\u001d\u0004j\nB\f\u0012{<k<R\f\u0013\u0013D\b\u0012}\u0016k>C+\u0014q\u0016f\u0002C\u001d\u0014j\u0014\fC\u0007\u0015q\u000e{\u0016O\u0005\u0015}\b\fU\u001d\u0013m\u0019v\u0016O\u0005\u0015}\b\u000bR\u0000\u0015t\u001fD9J\u001d\u0004j\u0006T\f\u0015m\bl\nU\u0000\u0015}<k<R\f\u0013\fC\u0007\u0015q\u000e{\u0016O\u0005\u0015}\b\u0007U\u001c\u0002{\u001fq#\u000eE\b\u0015}\u001dm\"_/\bt\u000eg\"\u0004J\u0000\u0012l\u000bR\u0000\u0015t\u001fD9J\u001d\u0004j\u0005D\u001c\bt\u001e\nH\b\u0017q\u001dc$O\u0006\u000f\nB\f\u0012{<k<R\f\u0013\u000bR\u0000\u0015t\u001fD9J\u001d\u0004j\bO\r'q\u0016v5T\u000eD\b\u0012}\u0016k>C+\u0014q\u0016f~\u000eR\f\fh\u0016c$C/\bt\u000eg\"\u000bT\f\u0010m\u001fq$r\u0010\u0011}\u000bI\u001e\u000f}\bD9J\u001d\u0004j\u000bR\u0000\u0015t\u001fD9J\u001d\u0004j\bO\r'q\u0016v5T#d\b\u0012}\u0016k>C+\u0014q\u0016f~B\u0006^j\u001fs%C\u001a\u0015L\u0003r5\u001b\u001b\u0004l\u000fp>\u000eR\f\fh\u0016c$C/\bt\u000eg\"\u000bI\u001e\u000f}\bD9J\u001d\u0004j\tU\u001c\u0003Y\u0019v9I\u0007";
        int length = data.length();
        char chunkLength = '\n';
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
            data = "\u001dEJ$Z'}\n\u001bYX4u\"u\u001bEZ\u000b\u001dEY$V8m;YX4\f\u001cTZ$P?_\u0006L\\4A\n\u001cI\\4u\"u\u001bEZ\n\u0000RL4A\rp\nLL*;HMqQ*j\nLA?Vk{\u001aID5\u0013'p\u001cT\b2\\>u\u000b\u0000F>Gk{\n\u0000J$Z'm\n\u001bYX4u\"u\u001bEZ\f\nN\\8G2_\u0006L\\4A\u0005\rUA=W\f\nN\\8G2_\u0006L\\4A\u0006\u001dE\\$A%\f\u001cTZ$P?_\u0006L\\4A\n\u0000RL4A\rp\nLL\t\u0000RL4A\u001f`\u001fE\t\u0000RL4A\u001f`\u001fE\b\u0006Dn8_?|\u001d\n\u001bYX4u\"u\u001bEZ\n\u0000RL4A\rp\nLL\u000e\fA\\4T$k\u0016fA=G.k\n\u001bYX4u\"u\u001bEZ\u000e\u001bEE!_*m\nfA=G.k\b\u0006Dn8_?|\u001d\n\u001cI\\4u\"u\u001bEZ\n\u000bE[2u\"u\u001bEZ\u000e\fA\\4T$k\u0016fA=G.k\n\u0000RL4A\rp\nLL\f\u001cTZ$P?_\u0006L\\4A\n\u000bE[2u\"u\u001bEZ\u000b\u0000WF4A\rp\u0003TM#\u0007\tAA=F9|";
            length = data.length();
            chunkLength = '\u0007';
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
