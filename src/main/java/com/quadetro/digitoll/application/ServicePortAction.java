package com.quadetro.digitoll.application;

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
 * Struts action for the service port pages.
 */
public final class ServicePortAction extends CommonAction {

    /**
     * Various log/msg
     */
    private static final String[] strings;

// Decrypt string table
    static {
        String[] decrypted = new String[8];
        int decrypted_index = 0;

        String encrypted_string = "/`cg\\\u001b\u0012\t!~ix\\\u0003\u0002!`\u0007/`cg\\\u001b\u0012\u000b\u001dk~|T\u0014\u000e\u001ea~~(\u001dk~|T\u0014\u000en~cxIW\u0004>k~kI\u001e\u0004 .~o[\u0002\u0018+j,eOW\r/g`oY\u0007(oefH\u0005\u000e\u000b(a~}\\\u0005\u000f\u0000oao";
        int string_length
                = encrypted_string.length();
        int chunk_length = 7;
        int string_index = -1;
        int base_key = 121;
        boolean second_table = false;

        while (true) {
            string_index++;
            String chunk = encrypted_string.substring(string_index, string_index + chunk_length);

            char[] chars = chunk.toCharArray();

            for (int i = 0, n = chars.length; i < n; i++) {
                int xor_key;

                switch (i % 7) {
                    case 0: {
                        xor_key = 55;
                        break;
                    }
                    case 1: {
                        xor_key = 119;
                        break;
                    }
                    case 2: {
                        xor_key = 117;
                        break;
                    }
                    case 3: {
                        xor_key = 115;
                        break;
                    }
                    case 4: {
                        xor_key = 68;
                        break;
                    }
                    case 5: {
                        xor_key = 14;
                        break;
                    }
                    default: {
                        xor_key = 18;
                    }
                }

                chars[i] = (char) (chars[i] ^ (base_key ^ xor_key));
            }

            String interned_string = new String(chars).intern();

            decrypted[decrypted_index++] = interned_string;

            string_index += chunk_length;
            if (string_index < string_length) {
                // the length of the next chunk precedes it
                chunk_length = encrypted_string.charAt(string_index);
                continue;
            }

            if (second_table) {
                break;
            }

            // continue with the second encrypted table
            second_table = true;
            encrypted_string = ",j~xI\u0015\t";
            string_length = encrypted_string.length();
            chunk_length = 7;
            string_index = -1;
            base_key = 104;
        }

        strings = decrypted;
    }

    private static Logger logger
            = LogManager.getLogger(ServicePortAction.class.getName());

    /**
     * Sets the action name.
     */
    public ServicePortAction() {
        actionName =
                strings[3];
    }

    /**
     * Main task of ServicePortAction.
     *
     * @param mapping  The ActionMapping used to select this instance
     * @param form     The ActionForm bean for this request (if any)
     * @param request  The HTTP request we are processing
     * @param response The HTTP response we are creating
     * @return ActionForward instance describing where and how control should be
     * forwarded
     *
     */
    @Override
    public ActionForward commonExecute(
            ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {

        ActionMessages errors = new ActionMessages();

        boolean notDebugMode = AccessCheck.checkNotDebugMode();

        String forward_to = strings[7];

        boolean logicResult = SessionValidator.operateLogic(request);

        if (notDebugMode) {
            if (logicResult) {

                String operation = (String) request.getAttribute(strings[1]);
                if (notDebugMode && operation == null) {
                    operation = "";
                }

                if (operation.equals(strings[2])) {
                  forward_to = strings[0];
                }

                // the forwarding flag
                request.setAttribute(
                        strings[6],
                        forward_to);

                this.closeConnection(request);

                return mapping.findForward(forward_to);
            }

            logger.fatal(strings[4]);

            this.closeConnection(request);
        }

        return mapping.findForward(strings[5]);
    }
}
