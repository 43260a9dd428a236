package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public final class ProtocolAction extends CommonAction {
    public ProtocolAction() {
        actionName = strings[4];
    }

    @Override
    public ActionForward commonExecute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
        boolean notDebugMode = ProtocolAction2.checkNotDebugMode();
        String forward = strings[1];
        boolean logicResult = ProtocolAction2.Logic(request);
        if (notDebugMode) {
            if (logicResult) {
                String attribute = (String) request.getAttribute(strings[0]);
                if (notDebugMode) {
                    if (attribute == null) {
                        attribute = "";
                    }
                }
                if (attribute.equals(strings[5])) {
                    forward = strings[2];
                }
                request.setAttribute(strings[6], forward);
                closeConnection(request);
                return mapping.findForward(forward);
            } else {
                logger.fatal(strings[7]);
                closeConnection(request);
            }
        }
        return mapping.findForward(strings[3]);
    }
    
    private static Logger logger;
    private static final String[] strings;
    static {
        
     // String decryption initialization code, the strings are stored in two parts
						String[] strs = new String[8];
						int strsIndex = 0;
						String o = "H\u001b\u001c\\#\\{H\u0005\u0007T\u001e\u001aM'[a\u0007F\u0005\u0016C#Dk\u0007A\n\u0010B7Zw\bw\u0019\u0016Z-K}K\u0007F\u0005\u0016C#Dk\u000bA\u0004\u000bY#Zvi\n\u0014K";
						int length = "H\u001b\u001c\\#\\{H\u0005\u0007T\u001e\u001aM'[a\u0007F\u0005\u0016C#Dk\u0007A\n\u0010B7Zw\bw\u0019\u0016Z-K}K\u0007F\u0005\u0016C#Dk\u000bA\u0004\u000bY#Zvi\n\u0014K".length();
						char count = '\t';
						int keyBase = 49;
						boolean secondPart = false;
						int j = -1;
						while (true) {
						    j++;
						    char[] items = o.substring(j, j + count).toCharArray();
						    for (int k = 0; k < items.length; k++) {
						        int keys;
						        switch (k % 7) {
						        case 0: 
						            keys = 22;
						            break;
						        case 1: 
						            keys = 90;
						            break;
						        case 2: 
						            keys = 72;
						            break;
						        case 3: 
						            keys = 31;
						            break;
						        case 4: 
						            keys = 115;
						            break;
						        case 5: 
						            keys = 25;
						            break;
						        default: 
						            keys = 35;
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
						    o = "\u0011\u007fp<K-\u001b--p8A<\u00155dp&\u0004<\u0011'xl-@n\u001b3-y)M\"\u0011%";
						    length = "\u0011\u007fp<K-\u001b--p8A<\u00155dp&\u0004<\u0011'xl-@n\u001b3-y)M\"\u0011%".length();
						    count = '\u0024';
						    keyBase = 87;
						    secondPart = true;
						    j = -1;
						}
						strings = strs;
                logger = LogManager.getLogger(ProtocolAction.class.getName());
    }

}
