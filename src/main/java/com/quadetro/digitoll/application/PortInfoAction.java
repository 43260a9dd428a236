package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class PortInfoAction extends CommonAction {
    public PortInfoAction() {
        actionName = strings[4];
    }

    @Override
    public ActionForward commonExecute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response)  {
        boolean notDebugMode = ProtocolAction2.checkNotDebugMode();
        String forward = strings[1];
        boolean logicResult = PortInfoAction2.operateLogic(request);
        if (notDebugMode) {
            if (logicResult) {
                String attribute = (String) request.getAttribute(strings[5]);
                if (notDebugMode) {
                    if (attribute == null) {
                        attribute = "";
                    }
                }
                if (attribute.equals(strings[0])) {
                    forward = strings[7];
                }
                request.setAttribute(strings[3], forward);
                closeConnection(request);
                return mapping.findForward(forward);
            } else {
                logger.fatal(strings[2]);
                closeConnection(request);
            }
        }
        return mapping.findForward(strings[6]);
    }

    private static Logger logger;
   
    private static final String[] strings;
    static {
        
     // String decryption initialization code, the strings are stored in two parts
						String[] strs = new String[8];
						int strsIndex = 0;
						String o = "\u000e\u001fNp\u0007\u0018\u000eDgDOZ#;\u0014UphRO\u0004:DpHSGYUHtDNH\u001f\u001ekkFUJK\u001dFmMYM\u000b\r\u0014Us@NM%\u001aJa\b;\u0014UphRO\u0004\n\n\u0018SmNRd\u0004\u001fB\u0007\r\u001aNhTNL";
						int length = "\u000e\u001fNp\u0007\u0018\u000eDgDOZ#;\u0014UphRO\u0004:DpHSGYUHtDNH\u001f\u001ekkFUJK\u001dFmMYM\u000b\r\u0014Us@NM%\u001aJa\b;\u0014UphRO\u0004\n\n\u0018SmNRd\u0004\u001fB\u0007\r\u001aNhTNL".length();
						char count = '\u0004';
						int keyBase = 7;
						boolean secondPart = false;
						int j = -1;
						while (true) {
						    j++;
						    char[] items = o.substring(j, j + count).toCharArray();
						    for (int k = 0; k < items.length; k++) {
						        int keys;
						        switch (k % 7) {
						        case 0: 
						            keys = 108;
						            break;
						        case 1: 
						            keys = 124;
						            break;
						        case 2: 
						            keys = 32;
						            break;
						        case 3: 
						            keys = 3;
						            break;
						        case 4: 
						            keys = 38;
						            break;
						        case 5: 
						            keys = 59;
						            break;
						        default: 
						            keys = 46;
						            break;
						        }
						        items[k] = ((char)(items[k] ^ (keyBase ^ keys)));
						    }
						    strs[(strsIndex++)] = new String(items).intern();
						    // each chunk is followed by the length of the next one
						    if ((j += count) < length) {
						        count = o.charAt(j);
						        continue;
						    }
						    if (secondPart)
						        break;
						    o = "(9hV";
						    length = "(9hV".length();
						    count = '\u0004';
						    keyBase = 33;
						    secondPart = true;
						    j = -1;
						}
						strings = strs;
        
						logger = LogManager.getLogger(PortInfoAction.class.getName());

    }

}
