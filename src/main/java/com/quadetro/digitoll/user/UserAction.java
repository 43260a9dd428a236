package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * Runs the user logic and forwards to the resulting page
 */
public final class UserAction extends CommonAction {
    private static Logger logger;
    private static final String[] lookupStrings;

    // Decodes the lookup strings and creates the logger
    static {
        String[] decoded = new String[5];
        int count = 0;
        String data = "|C\u0003j\u000bo_\u0014o%\u001e\u0004GQ\u000b}\u0011\\C\u0003jd\u0000\u000fnY\u00058\"\r\teU\u0002";
        int dataLength = "|C\u0003j\u000bo_\u0014o%\u001e\u0004GQ\u000b}\u0011\\C\u0003jd\u0000\u000fnY\u00058\"\r\teU\u0002"
                .length();
        char chunkLength = '\u0004';
        int index = -1;
        outer: while (true) {
            int key = 89;
            index++;
            String chunk = data.substring(index, index + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int pos = 0; pos < chars.length; pos++) {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 80;
                            break;
                        case 1:
                            mask = 105;
                            break;
                        case 2:
                            mask = 63;
                            break;
                        case 3:
                            mask = 65;
                            break;
                        case 4:
                            mask = 29;
                            break;
                        case 5:
                            mask = 53;
                            break;
                        default:
                            mask = 57;
                            break;
                    }
                    chars[pos] = (char) (chars[pos] ^ (key ^ mask));
                }
                String value = new String(chars).intern();
                switch (stage) {
                    case 0:
                        decoded[count++] = value;
                        if ((index += chunkLength) < dataLength) {
                            chunkLength = data.charAt(index);
                            break;
                        }
                        break outer;
                    default:
                        decoded[count++] = value;
                        if ((index += chunkLength) < dataLength) {
                            chunkLength = data.charAt(index);
                            continue outer;
                        }
                        // Continue with the second block of data
                        data = "\u001a%e\u001bA\u007fs\u0007\u000f1o\u0014Q~e";
                        dataLength = "\u001a%e\u001bA\u007fs\u0007\u000f1o\u0014Q~e".length();
                        chunkLength = '\u0007';
                        index = -1;
                        break;
                }
                key = 57;
                index++;
                chunk = data.substring(index, index + chunkLength);
                stage = 0;
            }
        }
        lookupStrings = decoded;
        logger = LogManager.getLogger(UserAction.class.getName());
    }
    
    public UserAction() {
        actionName = UserAction.lookupStrings[0];
    }
    
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages messages = new ActionMessages();
        boolean valid = User.isValid();
        String forwardName = UserAction.lookupStrings[3]; // The forward used on success
        boolean succeeded = LdapAuthenticator.operateLogic(request);
        
        if (valid) {
            if (succeeded) {
                // Store the forward name in the request
                request.setAttribute(UserAction.lookupStrings[1], forwardName);
                // Close the connection in an unified way
                closeConnection(request);
                return(mapping.findForward(forwardName));
            }
            // Log that the logic failed
            logger.fatal(UserAction.lookupStrings[2]);
            // Close the connection in an unified way
            closeConnection(request);
        }
        
        // Fall back to the default forward
        return(mapping.findForward(UserAction.lookupStrings[4]));
    }
}
