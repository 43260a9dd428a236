package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.CommonAction;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AiPageRedirectAction extends CommonAction {

    private static Logger logger;

    private static final String[] lookupStrings;

    static {
        String[] lookupStrings0 = new String[14];
        int lookupIndex = decodeStrings(">)\u001b\u001e\u001em2\u000f*0+\r\u000bn0\":,\u000b\u000b|#8\u000e\n\u0010 +\u0018i0-0\u001cQ\u000egi\u0007-8\u0016\u0013\u001fz3\u00078,\u001c\u001c\u000f{%\b9<\u001b\u0016\u0018m5?\u000e\n0/\u001e\rm\u0004.=\u0016\r\u000fk\"", '\u0007', 111, lookupStrings0, 0);
        decodeStrings("\u000f~d\u007fY_:dvn\u007fJL;gk\u0005~iONZ\r~d\u007fY_:dvn{JY9\u0004leD\\5KeN\u000b\u007f\u0015\"k\u007fJMX5a?nD^R8\"qb_\u000b\\9\"~iONZp\"j}OJJ9f?bY\u000bZ9nzyNO\u0004qhS_", '\u0000', 59, lookupStrings0, lookupIndex);
        lookupStrings = lookupStrings0;
        logger = LogManager.getLogger(AiPageRedirectAction.class.getName());
    }

    /**
     * Decodes the length-prefixed, XOR-masked entries of {@code data} into {@code out},
     * starting at {@code lookupIndex}; returns the next free index.
     */
    private static int decodeStrings(String data, int count, int key, String[] out, int lookupIndex) {
        int lookupKey = -1;
        while (true) {
            lookupKey++;
            char[] targetBuf = data.substring(lookupKey, lookupKey + count).toCharArray();
            for (int targetKey = 0; targetKey < targetBuf.length; targetKey++) {
                int mask;
                switch (targetKey % 7) {
                    case 0:
                        mask = 36;
                        break;
                    case 1:
                        mask = 54;
                        break;
                    case 2:
                        mask = 16;
                        break;
                    case 3:
                        mask = 16;
                        break;
                    case 4:
                        mask = 5;
                        break;
                    case 5:
                        mask = 103;
                        break;
                    default:
                        mask = 57;
                        break;
                }
                targetBuf[targetKey] = (char) (targetBuf[targetKey] ^ (key ^ mask));
            }
            out[lookupIndex++] = new String(targetBuf).intern();
            if ((lookupKey += count) >= data.length()) {
                return lookupIndex;
            }
            count = data.charAt(lookupKey);
        }
    }


    public AiPageRedirectAction() {
        
        actionKey=lookupStrings[6];
    }
    
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, 
                                        HttpServletRequest request, HttpServletResponse response) 
    {
        ActionMessages errs = new ActionMessages();
        String[] cache = DeviceAI.getCachedStrings();
        
        String returnString =  lookupStrings[4];

        boolean resultOK;
        do {
            resultOK = EditPermissionChecker.editLogic(request);
            if (cache == null) {
                returnString = lookupStrings[3];
                break;
            }
            if (!resultOK) {
                logger.fatal(lookupStrings[12]);
                closeConnection(request);
                returnString = lookupStrings[3];
                break;
            }

            closeConnection(request);
            String toParam = request.getParameter(lookupStrings[13]);
            if (null == toParam) {
                toParam = "";
            }

            String pageName = (String)request.getAttribute( lookupStrings[1]);
            if (null == pageName) {
                pageName = "";
            }
            if ((pageName.equals(lookupStrings[9]) || pageName.equals(lookupStrings[0]))
                    && toParam.equals(lookupStrings[11])) {
                String target = (String)request.getAttribute( lookupStrings[8]);
                try {
                    response.sendRedirect(lookupStrings[2] + target + lookupStrings[7]);
                } catch (IOException e) {
                    // a failed redirect is ignored
                }
                returnString = lookupStrings[5];
                break;
            }

            request.setAttribute( lookupStrings[10], returnString);
            break;
        } while (true);

        return mapping.findForward(returnString);
    }
}
