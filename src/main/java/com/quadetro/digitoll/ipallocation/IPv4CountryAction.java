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
        String data = "";
        int dataLength = "".length();
        char chunkLength = '\f';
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
            data = "";
            dataLength = "".length();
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
