package com.quadetro.netflow.alertapply;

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

public final class DeviceGroupAlertAction extends CommonAction
{

    public DeviceGroupAlertAction()
    {
    	prefix = keys[34];
    }

    @Override
	public ActionForward commonExecute(ActionMapping actionmapping, ActionForm actionform, HttpServletRequest httpservletrequest, HttpServletResponse httpservletresponse)
    {
        ActionMessages actionmessages = new ActionMessages();
        // when the guard is null the request is not processed
        boolean flag = RequestOperator.getFlags() != null;
        String s = keys[40];
        String s1 = httpservletrequest.getParameter(keys[35]);
        if(flag && (s1 == null || s1.equals("")))
            s1 = keys[29];
        String s2 = httpservletrequest.getParameter(keys[39]);
        if(flag && s2 == null)
            s2 = "";
        boolean operationMatches = s1.equals(keys[8]);
        if(flag)
        {
            if(operationMatches && !s2.equals(keys[27]))
            {
                HttpSession httpsession = httpservletrequest.getSession();
                String s4 = httpservletrequest.getParameter(keys[3]);
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[7]).toString(), s4);
                String s10 = httpservletrequest.getParameter(keys[12]);
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[18]).toString(), s10);
                String s16 = httpservletrequest.getParameter(keys[41]);
                if(s16 == null)
                    s16 = "";
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[47]).toString(), s16);
                s16 = httpservletrequest.getParameter(keys[26]);
                if(s16 == null)
                    s16 = "";
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[13]).toString(), s16);
                s16 = httpservletrequest.getParameter(keys[37]);
                if(s16 == null)
                    s16 = "";
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[43]).toString(), s16);
                s16 = httpservletrequest.getParameter(keys[9]);
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[38]).toString(), s16);
                String s22 = httpservletrequest.getParameter(keys[10]);
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[23]).toString(), s22);
                String s28 = httpservletrequest.getParameter(keys[28]);
                httpsession.setAttribute((new StringBuilder()).append(prefix).append(keys[44]).toString(), s28);
                httpsession.setAttribute(keys[14], keys[36]);
            }
            if(s2.equals(keys[30]))
            {
                HttpSession httpsession1 = httpservletrequest.getSession();
                String s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[2]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[22], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[19]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[32], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[25]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[31], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[20]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[17], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[42]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[48], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[6]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[5], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[1]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[46], s5);
                s5 = (String)httpsession1.getAttribute((new StringBuilder()).append(prefix).append(keys[0]).toString());
                if(s5 == null)
                    s5 = "";
                httpservletrequest.setAttribute(keys[4], s5);
            }
            boolean flag2 = AlertApplyService.operate(httpservletrequest);
            if(flag2)
            {
                s1 = (String)httpservletrequest.getAttribute(keys[24]);
                if(s1 == null)
                    s1 = "";
                if(s1.equals(keys[33]) || s1.equals(keys[11]))
                    s = keys[45];
                httpservletrequest.setAttribute(keys[16], s);
                if(!s.equals(keys[34]))
                    closeConnection(httpservletrequest);
                return actionmapping.findForward(s);
            }
            logger.fatal(keys[21]);
            closeConnection(httpservletrequest);
        }
        return actionmapping.findForward(keys[15]);
    }

    private static Logger logger;
    private static final String keys[];

    static
    {
        keys = decodeKeys();
        logger = LogManager.getLogger((com.quadetro.netflow.alertapply.DeviceGroupAlertAction.class).getName());
    }

    private static String[] decodeKeys()
    {
        String[] decoded = new String[49];
        int count = decodeBlock("", 10, 40, decoded, 0);
        decodeBlock("", 17, 23, decoded, count);
        return decoded;
    }

    // A block is a run of chunks, each preceded by its length char; the first chunk's length is passed in.
    private static int decodeBlock(String block, int firstLength, int seed, String[] decoded, int count)
    {
        int length = firstLength;
        int pos = 0;
        while(true)
        {
            char[] chars = block.substring(pos, pos + length).toCharArray();
            for(int j = 0; j < chars.length; j++)
                chars[j] = (char)(chars[j] ^ (seed ^ keyByte(j % 7)));
            decoded[count++] = new String(chars).intern();
            pos += length;
            if(pos >= block.length())
                return count;
            length = block.charAt(pos);
            pos++;
        }
    }

    private static int keyByte(int index)
    {
        switch(index)
        {
        case 0:
            return 95;
        case 1:
            return 3;
        case 2:
            return 72;
        case 3:
            return 39;
        case 4:
            return 25;
        case 5:
            return 116;
        default:
            return 68;
        }
    }

}
