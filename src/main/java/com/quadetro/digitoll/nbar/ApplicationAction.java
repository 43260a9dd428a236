package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class ApplicationAction
  extends CommonAction
{
  private static final String[] strings;

  // Decodes the string table and sets up the logger.
  static
  {
    String[] decoded = new String[8];
    int decodedIndex = 0;
    String encoded = "aY\u0001E\u0004xY\u0017D\u0004xY\u0017D\u000bmL\u001f\\\u0000\u001e7xU\u0000^";
    int encodedLength = "aY\u0001E\u0004xY\u0017D\u0004xY\u0017D\u000bmL\u001f\\\u0000\u001e7xU\u0000^"
      .length();
    char chunkLength = '\u0004';
    int offset = -1;
    decodeLoop:
    while (true)
    {
      int key = 69;
      offset++;
      String chunk = encoded.substring(offset, offset + chunkLength);
      int pass = -1;
      while (true)
      {
        int currentPass = pass;
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        int mask = key;
        int charIndex = 0;
        while (true)
        {
          if (charCount <= charIndex)
          {
            String value = new String(chars).intern();
            switch (currentPass)
            {
            case 0:
              decoded[(decodedIndex++)] = value;
              if ((offset += chunkLength) < encodedLength)
              {
                chunkLength = encoded.charAt(offset);
                break;
              }
              strings = decoded;
              log = LogManager.getLogger(ApplicationAction.class.getName());
              break decodeLoop;
            default:
              decoded[(decodedIndex++)] = value;
              if ((offset += chunkLength) < encodedLength)
              {
                chunkLength = encoded.charAt(offset);
                continue decodeLoop;
              }
              encoded = " \u0019W\rBEx\b\u0017H\u001f'\u0007\u0006U\u0016JT}2\u001fJ\u0014\u0003Xl#\u0004D\u000eJXrf\u0004@\u001cVDy\"VJ\b\u0003Q}/\u001a@\u001e\u0007 \u0017L\u0016VEy\u00075\u0003F\u0019FDo";
              encodedLength = " \u0019W\rBEx\b\u0017H\u001f'\u0007\u0006U\u0016JT}2\u001fJ\u0014\u0003Xl#\u0004D\u000eJXrf\u0004@\u001cVDy\"VJ\b\u0003Q}/\u001a@\u001e\u0007 \u0017L\u0016VEy\u00075\u0003F\u0019FDo"
                .length();
              chunkLength = '\u000b';
              offset = -1;
              break;
            }
            key = 15;
            offset++;
            chunk = encoded.substring(offset, offset + chunkLength);
            pass = 0;
            break;
          }
          int salt;
          switch (charIndex % 7)
          {
          case 0:
            salt = 73;
            break;
          case 1:
            salt = 121;
            break;
          case 2:
            salt = 42;
            break;
          case 3:
            salt = 117;
            break;
          case 4:
            salt = 44;
            break;
          case 5:
            salt = 56;
            break;
          default:
            salt = 19;
            break;
          }
          chars[charIndex] = ((char)(chars[charIndex] ^ (mask ^ salt)));
          charIndex++;
        }
      }
    }
  }
  
  private static Logger log;
  public ApplicationAction() { this.actionName = strings[3]; }
  
  @Override
  public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
    ActionMessages errors = new ActionMessages();
    ActionForward forward = null;
    
    String command = strings[7];
    
    if (AccessGuard.operateLogic(request)) {
      String menu = (String)request.getAttribute(strings[0]);
      if (menu == null) { menu = ""; }
      if (menu.equals(strings[1])) {
        command = strings[2]; }
      request.setAttribute(strings[4], command);
      
      closeConnection(request);
      forward = mapping.findForward(command);
    }
    else {
      log.fatal(strings[5]);
      closeConnection(request);
      forward = mapping.findForward(strings[6]);
    }
    
    return forward;
  }
}
