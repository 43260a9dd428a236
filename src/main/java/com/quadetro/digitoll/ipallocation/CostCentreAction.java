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
 * This class is the action class for the cost centre page
 * It extends the CommonAction class
 * 
 * 
 */
public final class CostCentreAction extends CommonAction {

    public CostCentreAction() {
        pageName = strings[3];
    }

    /**
     * This function runs the cost centre logic and forwards to the page chosen by the request attribute,
     * or to the failure page when the logic check fails
     * @param request The HTTPServletRequest
     * @return The forward to follow
     */
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        new ActionMessages();
        ControlFlag[] flags = IPv4.getControlFlags();
        
        String forwardPage=strings[4];
        boolean allowed = CostCentreService.Logic(request);

        if(flags != null){
            return mapping.findForward(strings[7]);
        }
        
        if(!allowed){
            logger.fatal(strings[0]);
            closeConnection(request);
            return mapping.findForward(strings[7]);
        }
        
         String accountName = (String)request.getAttribute(strings[2]);
         if(accountName==null){
            accountName="";
        }
         if(accountName.equals(strings[1])){
            forwardPage=strings[6];
         }
        request.setAttribute(strings[5],forwardPage);

        closeConnection(request);
        return mapping.findForward(forwardPage);
    }

    private static final String[] strings;

    // Decodes the length-prefixed string table of this class
    static {
        String[] decoded = new String[8];
        int count = 0;
        String encoded = "2D{U#\u0003\b\u0012\f}\u0010.\u0018\t\u0003\fq\u0005%\u001e\u001a\u0012Eq\u001b`\u001b\u001a\u0015\fl\u0010&\u0019\b\u0003H>\u001a2L\u001d\u0007Er\u0010$\u0006\u0014Mp\u0012%\u001f\u000b\u000f\\Y\u0007/\u0019\u000b6My\u0010\n\u0005Cm\u0001\u0003\t\u0015\u0012^{";
        int encodedLength = "2D{U#\u0003\b\u0012\f}\u0010.\u0018\t\u0003\fq\u0005%\u001e\u001a\u0012Eq\u001b`\u001b\u001a\u0015\fl\u0010&\u0019\b\u0003H>\u001a2L\u001d\u0007Er\u0010$\u0006\u0014Mp\u0012%\u001f\u000b\u000f\\Y\u0007/\u0019\u000b6My\u0010\n\u0005Cm\u0001\u0003\t\u0015\u0012^{".length();
        int segmentLength = 47;
        int pos = -1;
        int key = 60;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = encoded.substring(pos, pos + segmentLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 90;
                        break;
                    case 1:
                        mask = 16;
                        break;
                    case 2:
                        mask = 34;
                        break;
                    case 3:
                        mask = 73;
                        break;
                    case 4:
                        mask = 124;
                        break;
                    case 5:
                        mask = 80;
                        break;
                    default:
                        mask = 71;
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
            encoded = "^\u00126]nTC\u000bK\b'IjUTc\u00068[\u0006_\u0006;YnT\u0007K\u0006<R~UU";
            encodedLength = "^\u00126]nTC\u000bK\b'IjUTc\u00068[\u0006_\u0006;YnT\u0007K\u0006<R~UU".length();
            segmentLength = 7;
            pos = -1;
            key = 119;
            lastPart = true;
        }
        strings = decoded;
    }

    /**
     * The local logger reference
     */
    private static Logger logger=LogManager.getLogger(CostCentreAction.class.getName());
}
