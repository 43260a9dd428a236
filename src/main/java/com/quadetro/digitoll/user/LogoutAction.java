package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

/**
 * Logs the current user out of the system
 */
public final class LogoutAction extends CommonAction {
    private static Logger logger;
    private static final String[] lookupStrings;

    // Decodes the lookup strings and creates the logger
    static {
        String[] decoded = new String[9];
        int count = 0;
        String data = "+#\u0000x\u0017\u0017c'9\u0002x\u0005\u0013p1%\u0014x\u0017\u0004v->\tx7$V\r\u001e)\t;\"Q\u0017\u0010 \u0013'+#\u0000x\u0017\u0017c'9\u0002x\u0005\u0013p1%\u0014x\u0017\u0004v->\tx1+M\u0006\u0010+\t;\"Q\u0017\u0010 \u0013\u0006d7\u00159\u001bG\u0011\u0011\"\u0002$V\u000bm#6\u00022V\bw0kG\u00041\"\u0002$";
        int dataLength = "+#\u0000x\u0017\u0017c'9\u0002x\u0005\u0013p1%\u0014x\u0017\u0004v->\tx7$V\r\u001e)\t;\"Q\u0017\u0010 \u0013'+#\u0000x\u0017\u0017c'9\u0002x\u0005\u0013p1%\u0014x\u0017\u0004v->\tx1+M\u0006\u0010+\t;\"Q\u0017\u0010 \u0013\u0006d7\u00159\u001bG\u0011\u0011\"\u0002$V\u000bm#6\u00022V\bw0kG\u00041\"\u0002$"
                .length();
        char chunkLength = '\'';
        int index = -1;
        outer: while (true) {
            int key = 116;
            index++;
            String chunk = data.substring(index, index + chunkLength);
            int stage = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int pos = 0; pos < chars.length; pos++) {
                    int mask;
                    switch (pos % 7) {
                        case 0:
                            mask = 48;
                            break;
                        case 1:
                            mask = 37;
                            break;
                        case 2:
                            mask = 19;
                            break;
                        case 3:
                            mask = 34;
                            break;
                        case 4:
                            mask = 2;
                            break;
                        case 5:
                            mask = 19;
                            break;
                        default:
                            mask = 118;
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
                        data = "!2\u0012#\u0005\u0002g\u000e?\"\u00023\u0001\u0016q|+\u001e'\u000f\u0004`\u0006>(\u0016/\u0015\u0005\u0004'4\u00142";
                        dataLength = "!2\u0012#\u0005\u0002g\u000e?\"\u00023\u0001\u0016q|+\u001e'\u000f\u0004`\u0006>(\u0016/\u0015\u0005\u0004'4\u00142".length();
                        chunkLength = '\u0007';
                        index = -1;
                        break;
                }
                key = 98;
                index++;
                chunk = data.substring(index, index + chunkLength);
                stage = 0;
            }
        }
        lookupStrings = decoded;
        logger = LogManager.getLogger(LogoutAction.class.getName());
    }

    public LogoutAction() {
        logoutMode = true;
        actionName = LogoutAction.lookupStrings[7];
    }

    // The logout to the DigiTOLL
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages messages = new ActionMessages(); // The message collection for logout actions
        boolean invalid = User.isInvalid();
        HttpSession session = request.getSession();
        User user = (User)session.getAttribute(LogoutAction.lookupStrings[8]);
        
        if (!invalid) {
            if (user != null) {
                logger.info(LogoutAction.lookupStrings[3] + user.getUsername() + LogoutAction.lookupStrings[2] + user.getUserIP());
                // Remove the user from the session
                session.removeAttribute(LogoutAction.lookupStrings[4]);
            }

            // Set the authentication server attributes on the request
            DigiToll_INILogic.setAuthServerAttr(request);

            // Close the connection
            closeConnection(request);

            // Add the logout message
            messages.add(LogoutAction.lookupStrings[1], new ActionMessage(LogoutAction.lookupStrings[6]));

            // Store the messages in the request
            request.setAttribute(LogoutAction.lookupStrings[0], messages);

            // Add the user into the request
            request.setAttribute(LogoutAction.lookupStrings[4], user);
        }
        
        // Go to the next page
        return(mapping.findForward(LogoutAction.lookupStrings[5]));
    }
}
