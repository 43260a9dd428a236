package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.ControlFlag;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * This class is the action class for the account page
 * It extends the CommonAction class
 * 
 * 
 */
public final class AccountAction extends CommonAction {

    public AccountAction() {
        pageName = strings[0];
    }

    /**
     * This function runs the account logic and forwards to the page chosen by the request attribute,
     * or to the failure page when the logic check fails
     * @param request The HTTPServletRequest
     * @return The forward to follow
     */
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        new ActionMessages();
        ControlFlag[] flags = IPv4.getControlFlags();
        
        String forwardPage=strings[1];
        boolean allowed = AccountAllocator.Logic(request);

        if(flags != null){
            return mapping.findForward(strings[7]);
        }

        if(!allowed){
            logger.fatal(strings[2]);
            closeConnection(request);
            return mapping.findForward(strings[7]);
        }
        
        String databaseName = (String)request.getAttribute(strings[4]);
        if(databaseName==null){
            databaseName="";
        }
        if(databaseName.equals(strings[3])){
            forwardPage=strings[5];
        }
        request.setAttribute(strings[6],forwardPage);

        closeConnection(request);
        return mapping.findForward(forwardPage);
    }
    
    private static final String[] strings;

    // Decodes the length-prefixed string table of this class
    static {
        String[] decoded = new String[8];
        int count = 0;
        String encoded = "g60i\u00199\u0004\u0007u 0e\t$\u0003+R=6&\r4\u0013i =rL8\u0000c'2r\u00058\u001e&\"2uL%\u0015`  c\bw\u001ftu5g\u0005;\u0015b\u0006t4=a\t$";
        int encodedLength = "g60i\u00199\u0004\u0007u 0e\t$\u0003+R=6&\r4\u0013i =rL8\u0000c'2r\u00058\u001e&\"2uL%\u0015`  c\bw\u001ftu5g\u0005;\u0015b\u0006t4=a\t$".length();
        int segmentLength = 7;
        int pos = -1;
        int key = 40;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 46;
                        break;
                    case 1:
                        mask = 125;
                        break;
                    case 2:
                        mask = 123;
                        break;
                    case 3:
                        mask = 46;
                        break;
                    case 4:
                        mask = 68;
                        break;
                    case 5:
                        mask = 127;
                        break;
                    default:
                        mask = 88;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += segmentLength;
            if (pos < encodedLength) {
                segmentLength = encoded.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            encoded = "]\u0017&F1\u00102d\u0006\u0006Q\u0006F\u0006\u000fS;\u0016\u000bR\b\u0013C?\u0017&z\u0006\fQ\u0007R\u0006\bX+\u0017'";
            encodedLength = "]\u0017&F1\u00102d\u0006\u0006Q\u0006F\u0006\u000fS;\u0016\u000bR\b\u0013C?\u0017&z\u0006\fQ\u0007R\u0006\bX+\u0017'".length();
            segmentLength = 11;
            pos = -1;
            key = 26;
            lastPart = true;
        }
        strings = decoded;
    }

    /**
     * The local logger reference
     */
    private static Logger logger=LogManager.getLogger(AccountAction.class.getName());
}
