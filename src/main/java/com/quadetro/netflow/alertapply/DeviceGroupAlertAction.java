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
        int count = decodeBlock("3B\u0013\u007f\u007f)\u0001\u00058Y\u0004jC\b%N\u0010`C(%3\b\u0005N\u0010`C(%3\u0007\u0013B\u0013\u007f\u007f)\u0001\n\u0003Y\u0001aB\f\r\u0005J\r\n#Y\u0001aB\f\r\u0005J\r\b%N\u0010`C(%3\u0006\u0004N\u0001}R4\n\u0003Y\u0001aB\f\r\u0005J\r\u0005\u0018Y\u0004jC\u0004\u0014D\u0010v\n\u0003N\r\u007f]=\u0018\u0012b$\u000b$N\u0003`_8:\u0016G\u0015j\u0016\u0013N\u0016fR9+\u0005D\u0015\u007fp0\t\u0005_3jP.\u000f\u001f\u0007\u0011J\tcD.\t\u0007\u0011D\u0012xP.\b\u000b\u0004N\u0003`_8:\u0016G\u0015j\n#N\r\u007f]=\u0018\u0012b$\n#N\r\u007f]=\u0018\u0012b$\u000b$N\u0003`_8:\u0016G\u0015jK3N\u0016fR9+\u0005D\u0015\u007fp0\t\u0005_!lE5\u0003\u0019\u0011@{Y9L\u0016G\u0005}E|\u000f\u0018^\fk\u00112\u0003\u0003\u000b\u0002j\u0011=\u001c\u0007G\tjU|\u0018\u0018\u000b\u0014gT|\b\u0012]\tlT|\u000b\u0005D\u0015\u007fB\b\u0005N\u0010`C(%3\u00058Y\u0004jC\u0006\u0016H\u0014f^2", 7, 40, decoded, 0);
        decodeBlock("\u000e}-Cz32:u2\u000b;q<_`\u0007\u0005)x*U\u0004*u<[\u0007,},@@\u0016>\u0004$},D\u0004*u<[\n.}-Cz32:u2\n<q2@b\u0002'-]\u001b\u0004-p6D\u0010,q)Ym\u0006\u0014:{*@O\u000f6:`\u0006)w+Ya\r\u0004<f*U\n+|>Bz32:u2\n\u001cf>^}32:u2\u0004.f0]\u0007;a<Sk\u0010 \n.}-Cz32:u2\n\u000b|>Bz32:u2\n\u000b|>Bz32:u2\u0007\f},@@\u0016>\u0004-p6D\u0005'f;U|\n\u000e}-Cz32:u2\n+|>Bz32:u2", 10, 23, decoded, count);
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
