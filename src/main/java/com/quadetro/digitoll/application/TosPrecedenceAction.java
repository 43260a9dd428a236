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
 * Struts action for the TOS precedence pages.
 */
public final class TosPrecedenceAction extends CommonAction {

    /**
     * Various log/msg
     */
    private static final String[] strings;

// Decrypt string table
    static {
        String[] decrypted = new String[8];
        int decrypted_index = 0;

        String encrypted_string = "Q\u0014r\u0003K%E*v\u000eB@^$SA\u0004u\u0005@5S\u0002\u000ea\u0005\\7BK\u000e\u007f@\\3PW\u0012t\u0004\u000e9D\u0002\u0007p\tB3R\rv\u000eb0\\3UG\u0005t\u000eM3\u0007D\u0000x\f[$S\u0007C\u000f~\rO:O\u000bD\u000ec\u0017O$Rl\u0000|\u0005\u0007C\u000f~\rO:O";
        int string_length
                = encrypted_string.length();
        int chunk_length = 7;
        int string_index = -1;
        int base_key = 59;
        boolean second_table = false;

        while (true) {
            string_index++;
            String chunk = encrypted_string.substring(string_index, string_index + chunk_length);

            char[] chars = chunk.toCharArray();

            for (int i = 0, n = chars.length; i < n; i++) {
                int xor_key;

                switch (i % 7) {
                    case 0: {
                        xor_key = 25;
                        break;
                    }
                    case 1: {
                        xor_key = 90;
                        break;
                    }
                    case 2: {
                        xor_key = 42;
                        break;
                    }
                    case 3: {
                        xor_key = 91;
                        break;
                    }
                    case 4: {
                        xor_key = 21;
                        break;
                    }
                    case 5: {
                        xor_key = 109;
                        break;
                    }
                    default: {
                        xor_key = 13;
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
            encrypted_string = "&z\u001fy$I4&d";
            string_length = encrypted_string.length();
            chunk_length = 9;
            string_index = -1;
            base_key = 80;
        }

        strings = decrypted;
    }

    private static Logger logger
            = LogManager.getLogger(TosPrecedenceAction.class.getName());

    /**
     * Sets the action name.
     */
  public TosPrecedenceAction() {
      actionName =
              strings[2];
  }

  /**
   * Main task of TosPrecedenceAction.
   *
   * @param mapping  The ActionMapping used to select this instance
   * @param form     The ActionForm bean for this request (if any)
   * @param request  The HTTP request we are processing
   * @param response The HTTP response we are creating
   * @return ActionForward instance describing where and how control should be
   * forwarded
   */
  @Override
  public ActionForward commonExecute(ActionMapping mapping,
                                        ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();

    boolean debugEnabled = AccessCheck.isDebugMode();

    String forward_to = strings[0];

    boolean logicResult = TosPrecedenceHandler.Logic(request);

    if (!debugEnabled) {
      if (logicResult) {

        String operation = (String) request.getAttribute(strings[7]);
          if (!debugEnabled && operation == null) {
              operation = "";
          }

        if (operation.equals(strings[6])) {
          forward_to
                  = strings[4];
        }

        // the forwarding flag
        request.setAttribute(strings[5],
                forward_to);

        this.closeConnection(request);

        return mapping.findForward(forward_to);
      }

        logger.fatal(strings[1]);

      this.closeConnection(request);
    }

    return mapping.findForward(strings[3]);
  } // end of commonExecute
}
