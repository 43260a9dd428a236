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

public final class IPv6CountryAction extends CommonAction
{
	private static Logger logger;
	private static final String[] strings;

    // Decodes the embedded strings, which are stored in two encoded parts
    static {
        String[] decoded = new String[8];
        int count = 0;
        String data = "^S|<giXv]c.\u0007YRa&gwE\u0007KIm(chO0lTkkOKJ\u000e\u001cm$suHJE.$v~NYHg$h;KYO.9c}IKYjkii\u001c^]g'c\u007f\u0007YRa&gwE";
        int dataLength = "^S|<giXv]c.\u0007YRa&gwE\u0007KIm(chO0lTkkOKJ\u000e\u001cm$suHJE.$v~NYHg$h;KYO.9c}IKYjkii\u001c^]g'c\u007f\u0007YRa&gwE".length();
        char chunkLength = '\u000b';
        int position = -1;
        int key = 98;
        boolean secondPart = false;
        while (true) {
            position++;
            char[] chars = data.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 90;
                        break;
                    case 1:
                        mask = 94;
                        break;
                    case 2:
                        mask = 108;
                        break;
                    case 3:
                        mask = 41;
                        break;
                    case 4:
                        mask = 100;
                        break;
                    case 5:
                        mask = 121;
                        break;
                    default:
                        mask = 94;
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
            data = "nuR\u0000^Vlnk\u0007gd^\u001eJP`\u000bHUAD|MpoqE\u000b";
            dataLength = "nuR\u0000^Vlnk\u0007gd^\u001eJP`\u000bHUAD|MpoqE\u000b".length();
            chunkLength = '\t';
            position = -1;
            key = 91;
            secondPart = true;
        }
        strings = decoded;
        logger = LogManager.getLogger(IPv6CountryAction.class.getName());
    }

    public IPv6CountryAction()
    {
        actionName = strings[7];
    }

    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
    {
        ActionMessages messages = new ActionMessages();

        String successStatus = strings[2];
        if (IPv6CountryAllocator.operateLogic(request))
        {
            String status = request.getAttribute(strings[5])==null? "" : (String)request.getAttribute(strings[5]);
            if (status.equals(strings[4]))
            {
                successStatus = strings[1];
            }
            request.setAttribute(strings[0], successStatus);
            closeConnection(request);

            return mapping.findForward(successStatus);
        } else
        {
            logger.fatal(strings[3]);
            closeConnection(request);
            return mapping.findForward(strings[6]);
        }
    }

}
