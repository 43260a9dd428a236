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
 * Struts action for the TOS (Type of Service) pages.
 */

public final class TosAction extends CommonAction {

    /**
     * Various log/msg
     */
    private static final String[] strings;

// Decrypt string table
    static {
        String[] decrypted = new String[8];
        int decrypted_index = 0;

        String encrypted_string = "L]J\u0007~SPD\"A\u001d\u0007y\\VE6_\u0001\twB\\Z6G\u0011w\\\u0007kGZK2@\u000b\u0007y\\VE6_\u0001\u001fL]j\b8C\u001djSMA8]XjW_]$V\u001c8]K\b1R\u0011tW]";
        int string_length
                = encrypted_string.length();
        int chunk_length = 3;
        int string_index = -1;
        int base_key = 67;
        boolean second_table = false;

        while (true) {
            string_index++;
            String chunk = encrypted_string.substring(string_index, string_index + chunk_length);

            char[] chars = chunk.toCharArray();

            for (int i = 0, n = chars.length; i < n; i++) {
                int xor_key;

                switch (i % 7) {
                    case 0: {
                        xor_key = 91;
                        break;
                    }
                    case 1: {
                        xor_key = 113;
                        break;
                    }
                    case 2: {
                        xor_key = 122;
                        break;
                    }
                    case 3: {
                        xor_key = 107;
                        break;
                    }
                    case 4: {
                        xor_key = 20;
                        break;
                    }
                    case 5: {
                        xor_key = 112;
                        break;
                    }
                    default: {
                        xor_key = 59;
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
            encrypted_string = "dGQE,[\u0006LINW";
            string_length = encrypted_string.length();
            chunk_length = 11;
            string_index = -1;
            base_key = 89;
        }

        strings = decrypted;
    }

    private static Logger logger
            = LogManager.getLogger(TosAction.class.getName());

  /**
   * Sets the action name.
   */
  public TosAction() {
      actionName =
              strings[0];
  }

  /**
   * Main task of TosAction.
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
  public ActionForward commonExecute(ActionMapping mapping,
                                        ActionForm form,
                                        HttpServletRequest request,
                                        HttpServletResponse response) {

    ActionMessages errors = new ActionMessages();

    boolean notDebugMode = AccessCheck.checkNotDebugMode();

    String forward_to = strings[4];

    boolean logicResult = TosActions.Logic(request);

    if (notDebugMode) {
      if (logicResult) {

        String operation = (String) request.getAttribute(strings[3]);
          if (notDebugMode && operation == null) {
              operation = "";
          }

        if (operation.equals(strings[2])) {
          forward_to
                  = strings[5];
        }

        // the forwarding flag
        request.setAttribute(strings[7],
                forward_to);

        this.closeConnection(request);

        return mapping.findForward(forward_to);
      }

      logger.fatal(strings[6]);

      this.closeConnection(request);
    }

    return mapping.findForward(strings[1]);
  } // end of commonExecute
}
