package com.quadetro.digitoll.siteserver;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/** AreaAction class */
public final class AreaAction extends CommonAction {

   /** Logger */
   private static Logger logger;

   private static final String[] strings;

   // the string table is stored encoded and decoded once at class load
   static {
      String[] decoded = new String[8];
      int count = 0;
      String source = "`?L\u0002\u0017m? @#F\u000eVn6d#B\u001b\u001fn(!#F\t\u0003r#eqL\u001dVg'h=F\u000b\u0007`?L\u0002\u0017m?\tn!F\u001d\u0017u/n?";
      int sourceLength = "`?L\u0002\u0017m? @#F\u000eVn6d#B\u001b\u001fn(!#F\t\u0003r#eqL\u001dVg'h=F\u000b\u0007`?L\u0002\u0017m?\tn!F\u001d\u0017u/n?".length();
      char chunkLength = '\u0007';
      int pos = -1;
      int seed = 123;
      boolean secondSource = false;
      while (true) {
         pos++;
         char[] chars = source.substring(pos, pos + chunkLength).toCharArray();
         for (int k = 0; k < chars.length; k++) {
            int mask;
            switch (k % 7) {
               case 0:
                  mask = 122;
                  break;
               case 1:
                  mask = 42;
                  break;
               case 2:
                  mask = 88;
                  break;
               case 3:
                  mask = 20;
                  break;
               case 4:
                  mask = 13;
                  break;
               case 5:
                  mask = 122;
                  break;
               default:
                  mask = 61;
                  break;
            }
            chars[k] = (char) (chars[k] ^ (seed ^ mask));
         }
         decoded[count++] = new String(chars).intern();
         if ((pos += chunkLength) < sourceLength) {
            chunkLength = source.charAt(pos);
            continue;
         }
         if (secondSource) {
            break;
         }
         source = "%s\u0017[D%b\u00070g\u001dTT$t\u000b0i\u0006O@$u\u0018g\u0019]\u00047t\u0011Y";
         sourceLength = "%s\u0017[D%b\u00070g\u001dTT$t\u000b0i\u0006O@$u\u0018g\u0019]\u00047t\u0011Y".length();
         chunkLength = '\u0007';
         pos = -1;
         seed = 44;
         secondSource = true;
      }
      strings = decoded;
      logger = LogManager.getLogger(AreaAction.class.getName());
   }

   /**
    * Constructor
    */
   public AreaAction() {

      actionName = strings[7];

   }

   /**
    * Performs an action
    *
    * @param mapping ActionMapping The used ActionMapping instance
    * @param form ActionForm The optional ActionForm bean for this request
    * @param request HttpServletRequest The HTTP request we are processing
    * @param response HttpServletResponse The HTTP response we are creating
    *
    * @return ActionForward The returned ActionForward instance
    */
   @Override
   public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {

      boolean notInitialized = SiteServer.isNotInitialized();
      String forward = strings[4];

      boolean success = AreaLogic.operateLogic(request);
      if (notInitialized) {
         if (success) {
            String operation = ((String) request.getAttribute(strings[3]));
            if (operation == null) operation = "";
            if (operation.equals(strings[0])) {
               forward = strings[2];
            }

            request.setAttribute(strings[6], forward);

            closeConnection(request);
            return mapping.findForward(forward);
         }
         else {
            logger.fatal(strings[1]);
            closeConnection(request);
         }
      }

      return mapping.findForward(strings[5]);
   }
}
