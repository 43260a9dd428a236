package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class WhiteIPv4TalkerAction
extends CommonAction {
  private static Logger logger = LogManager.getLogger(WhiteIPv4TalkerAction.class.getName());

  // Decodes the length-prefixed segments of two buffers, each buffer with its own key
  static {
    String[] tempStrings = new String[5];
    int stringIndex = 0;
    String stringBuffer = "_\bzZ:X:X\u0016'\u000e+\u0019\u001fc\u0005a\u000e0\b\u0016z\u0001gG0\u0016Sz\u0005u[,\u001d\u0017(\u000fa\u000e9\u0019\u001ad\u0005w\u000bn\u000faY>\n\u0017F\u0001~K\u0007n\u0001zB*\n\u0016";
    int stringBufferLength = stringBuffer.length();
    int d_strCurOffset = -1;
    int d_strSubLength = 45;
    int stringKey = 73;
    int stringMode = -1;
    while (true) {
      d_strCurOffset++;
      String tempString = stringBuffer.substring(d_strCurOffset, d_strCurOffset + d_strSubLength);
      char[] tempCharArray = tempString.toCharArray();
      int charArrayLength = tempCharArray.length;
      for (int charArrayIndex = 0; charArrayIndex < charArrayLength; charArrayIndex++) {
        int toBeReplaced = tempCharArray[charArrayIndex];
        switch (charArrayIndex % 7) {
          case 0:
            toBeReplaced ^= (stringKey ^ 65);
            break;
          case 1:
            toBeReplaced ^= (stringKey ^ 41);
            break;
          case 2:
            toBeReplaced ^= (stringKey ^ 90);
            break;
          case 3:
            toBeReplaced ^= (stringKey ^ 103);
            break;
          case 4:
            toBeReplaced ^= (stringKey ^ 22);
            break;
          case 5:
            toBeReplaced ^= (stringKey ^ 49);
            break;
          default:
            toBeReplaced ^= (stringKey ^ 58);
            break;
        }
        tempCharArray[charArrayIndex] = (char) toBeReplaced;
      }
      String theSTR = new String(tempCharArray).intern();
      tempStrings[stringIndex++] = theSTR;
      d_strCurOffset += d_strSubLength;
      if (d_strCurOffset < stringBufferLength) {
        d_strSubLength = stringBuffer.charAt(d_strCurOffset);
        continue;
      }
      if (stringMode == 0) {
        break;
      }
      stringBuffer = "o\u0001dY.\u001f\u0014\u000fk\u001cnN.%7j@S['\u0007\u0002n";
      stringBufferLength = stringBuffer.length();
      d_strSubLength = 7;
      d_strCurOffset = -1;
      stringKey = 93;
      stringMode = 0;
    }
    actionStrings = tempStrings;
  }

  public WhiteIPv4TalkerAction() {
    this.actionName = actionStrings[4];
  }

  @Override
  public ActionForward commonExecute(ActionMapping actionMapping, ActionForm actionForm, HttpServletRequest request, HttpServletResponse response) {
    ActionMessages errors = new ActionMessages();
    String funKey = actionStrings[3];
    if (WhiteIPv4TrafficLogic.operateIPv4Talker(request)) {
      request.setAttribute(actionStrings[1], funKey);
      closeConnection(request);
      return (actionMapping.findForward(funKey));
    } else {
      logger.fatal(actionStrings[0]);
      closeConnection(request);
    }
    return (actionMapping.findForward(actionStrings[2]));
  }

  private static final String[] actionStrings;

}
