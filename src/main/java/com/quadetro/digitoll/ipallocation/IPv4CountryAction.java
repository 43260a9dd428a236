package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class IPv4CountryAction extends CommonAction {

    private static Logger logger;
    private static final String[] strings;

    // Decodes the embedded strings, which are stored in two encoded parts
    static {
        String[] decoded = new String[9];
        int count = 0;
        String data = "e\u001c\u0005\t?\u0017\u0015\u0007n\u0018\u001f\u0016+\u0002\u0015\u0007p\b\u000f\u0006/\u0016\u0003\u000bJ-\u001aQ\t\n\u0005m\t\u001e\u001c\tl\r\t\u0017+\u0011\u0019l\u00130W\u0015\tE\u00035\u00067]\u000f\n?\u000b\u0004q\u0004L\n:\u0000\u0002b\t\u0005\n$E\u0007b\u000eL\u0017/\u0003\u0005p\u0018\bE%\u0017Pe\u001c\u0005\t/\u0001";
        int dataLength = "e\u001c\u0005\t?\u0017\u0015\u0007n\u0018\u001f\u0016+\u0002\u0015\u0007p\b\u000f\u0006/\u0016\u0003\u000bJ-\u001aQ\t\n\u0005m\t\u001e\u001c\tl\r\t\u0017+\u0011\u0019l\u00130W\u0015\tE\u00035\u00067]\u000f\n?\u000b\u0004q\u0004L\n:\u0000\u0002b\t\u0005\n$E\u0007b\u000eL\u0017/\u0003\u0005p\u0018\bE%\u0017Pe\u001c\u0005\t/\u0001".length();
        char chunkLength = '\u0007';
        int position = -1;
        int key = 31;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 28;
                        break;
                    case 1:
                        mask = 98;
                        break;
                    case 2:
                        mask = 115;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 85;
                        break;
                    case 5:
                        mask = 122;
                        break;
                    default:
                        mask = 111;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < dataLength) {
                chunkLength = data.charAt(position);
                continue;
            }
            if (secondPart) {
                break;
            }
            data = "8IYRqSS\u00078IYRqSS\u000b?HDHqMN\u0017F[Z";
            dataLength = "8IYRqSS\u00078IYRqSS\u000b?HDHqMN\u0017F[Z".length();
            chunkLength = '\u0007';
            position = -1;
            key = 69;
            secondPart = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(IPv4CountryAction.class.getName());
    }

    public IPv4CountryAction()
    {
        actionName = strings[3];
    }
    
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
    {
        ActionMessages messages = new ActionMessages();
        
        String successStatus = strings[2];
        request.setAttribute(strings[1], "");
        if (IPv4CountryService.operateLogic(request))
        {
            String status = request.getAttribute(strings[4])==null? "" : (String)request.getAttribute(strings[4]);
            if (status.equals(strings[7]))
            {
                successStatus = strings[6];
            }
            request.setAttribute(strings[8], successStatus);
            closeConnection(request);

            return mapping.findForward(successStatus);
        } else
        {
            logger.fatal(strings[5]);
            closeConnection(request);
            return mapping.findForward(strings[0]);
        }
    }

}
