package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.ControlToken;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class DashboardAction extends CommonAction
{
    private static Logger logger = LogManager.getLogger(DashboardAction.class.getName());
    private static final String[] STRINGS;

    static
    {
        String[] table = new String[8];
        int count = unpack("N0+\u001e/W\u0013\u0004K,#\u0004", 7, 86, table, 0);
        unpack("@?4\u0004 L\u0014\tB?.\u00007Q\u0010T:\tb?.\u00007Q\u0010T:\u000bB?.\u00007Q\u0010T:\u0014,\u001fr68H1_\u0002N<2\t'ZQE1(\u00041\u001e\u001fI*}\n0\u001e\u0003C?9\u000b@1/\u001f4L\u0015h?0\r", '\u0007', 77, table, count);
        STRINGS = table;
    }//static


    // Splits a length-prefixed packed string into chunks, decodes each one into table
    // starting at index and returns the next free index
    private static int unpack(String packed, int firstLength, int key, String[] table, int index)
    {
        int length = firstLength;
        int pos = 0;
        while (true)
        {
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            for (int k = 0; k < chars.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0: mask = 107; break;
                    case 1: mask = 19; break;
                    case 2: mask = 16; break;
                    case 3: mask = 37; break;
                    case 4: mask = 24; break;
                    case 5: mask = 115; break;
                    default: mask = 60; break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            table[index++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length())
                return index;
            length = packed.charAt(pos++);
        }
    }//unpack


    public DashboardAction()
    {
        actionCode = STRINGS[4];
    }//DashboardAction


    @Override
    public ActionForward commonExecute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)
    {
        ActionMessages errors = new ActionMessages();

        ControlToken[] tokens = DashboardLogic.getControlTokens();

        String dashboardID = request.getParameter(STRINGS[5]);
        if (tokens != null && dashboardID == null)
        {
            dashboardID = "";
        }

        String viewParam = request.getParameter(STRINGS[1]);
        if (tokens != null && (viewParam == null || viewParam.equals("")))
        {
            viewParam = STRINGS[0];
        }

        String fwdName = STRINGS[3] + dashboardID;

        boolean fLoad = DashboardLogic.operate(request, true);

        if (tokens != null)
        {
            if (fLoad)
            {
                request.setAttribute(STRINGS[7], fwdName);
                closeConnection(request);
                return (mapping.findForward(fwdName));
            }
            else
                logger.fatal(STRINGS[6]);
            closeConnection(request);
        }
        return (mapping.findForward(STRINGS[2]));
    }//commonExecute


} //DashboardAction
