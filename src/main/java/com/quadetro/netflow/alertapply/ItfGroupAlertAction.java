package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class ItfGroupAlertAction extends CommonAction
{
  private static Logger logger;
  private static final String[] keys;
  
  public ItfGroupAlertAction()
  {
    // session attribute names of this action are built on this prefix
    sessionPrefix = keys[4];
  }
  
  @Override
  public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
  {
    ActionMessages errors = new ActionMessages();
    String[] flags = AlertApplyFlags.getFlags();

    String tempStr = keys[23];
    
    String act = request.getParameter(keys[36]);
    String or_act = act;
    if ((flags != null) && 
      ((act == null) || (act.equals("")))) {
      or_act = keys[18];
      act = or_act;
    }
    String or_exec_flag = request.getParameter(keys[22]);
    String exec_flag = or_exec_flag;
    if ((flags != null) && (
    
      (exec_flag == null) || (exec_flag.equals(""))))
      exec_flag = "";
    boolean para_flag = act.equals(keys[38]);
    if ((flags != null) && (para_flag) && (!exec_flag.equals(keys[21]))) {
      HttpSession session = request.getSession();
      
      String para_value = 
        request.getParameter(keys[10]);
      session.setAttribute(sessionPrefix + keys[41], para_value);
      
      para_value = 
        request.getParameter(keys[24]);
      session.setAttribute(sessionPrefix + keys[37], para_value);
      
      String index = request.getParameter(keys[8]);
      if (flags != null)
      {
        if (index == null) {
          index = "";
        }
        session.setAttribute(sessionPrefix + keys[26], index);
        
        index = request.getParameter(keys[25]);
      }
      if (flags != null)
      {
        if (index == null) {
          index = "";
        }
        session.setAttribute(sessionPrefix + keys[31], index);
        
        index = request.getParameter(keys[34]);
      }
      if (flags != null)
      {
        if (index == null) {
          index = "";
        }
        session.setAttribute(sessionPrefix + keys[32], index);
        
        index = request.getParameter(keys[35]);
      }
      session.setAttribute(sessionPrefix + keys[27], index);
      
      String next_url = request.getParameter(keys[44]);
      session.setAttribute(sessionPrefix + keys[40], next_url);
      
      String in_next_url = request.getParameter(keys[19]);
      session.setAttribute(sessionPrefix + keys[48], in_next_url);
      
      session.setAttribute(keys[16], keys[42]);
    }
    if (flags != null) {
      para_flag = exec_flag.equals(keys[5]);
    }
    if ((flags != null) && (para_flag)) {
      HttpSession session = request.getSession();
      
      String last_mod_date = (String)session.getAttribute(sessionPrefix + keys[43]);
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[1], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[17]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[45], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[14]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[13], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[11]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[9], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[28]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[30], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[2]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[20], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[15]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
        request.setAttribute(keys[29], last_mod_date);
        
        last_mod_date = (String)session
          .getAttribute(sessionPrefix + keys[33]);
      }
      if (flags != null)
      {
        if (last_mod_date == null) {
          last_mod_date = "";
        }
      }
      request.setAttribute(keys[6], last_mod_date);
    }
    if (flags != null) {
      para_flag = AlertApplyHandler.operate(request);
      if (para_flag) {
        String poorly_flag = (String)request.getAttribute(keys[3]);
        if (poorly_flag == null) { poorly_flag = "";
        }
        if ((poorly_flag.equals(keys[12])) || (poorly_flag.equals(keys[7]))) {
          tempStr = keys[46];
        }
        
        request.setAttribute(keys[39], tempStr);
        
        para_flag = tempStr.equals(keys[4]);
        
        if (!para_flag) { closeConnection(request); }
        
        return mapping.findForward(tempStr);
      }
      logger.fatal(keys[0]);
      closeConnection(request);
    }
    return mapping.findForward(keys[47]);
  }
  
  // Decodes the string table of this action and sets up the logger.
  static
  {
    String[] decoded = new String[49];
    int count = 0;
    String packed = "Qv\u001c\u0003{%|hC\u0016!{>H{v\u0013+gp)lj\u001fdh&ljvZ'f?e|\"\u0014+}jk}\"\u001b4y&`}fZ0fj}pgZ-g>ljd\u001b'ljnjm\u000f4z\bjg\n+{>@\\\nLp\u001b*z\u001ahjc\u0017\u0006ya\u000e-f$\rqv\u001c\u0003{%|hC\u0016!{>\u0004zc\u0019/\u0007|k\t4G?d\u0004{m\n=\n~k\b7}\u001ahjc\u0017\u000bkg\u0019+g._yn\u000f!\bjg\n+{>@\\\u000bKg\u0019+g._yn\u000f!\u0004}f\u00130\n~k\b7}\u001ahjc\u0017\n^k\b7}\u001ahjc\u0017\u0005Wp\u001e!{\u0013qv\u001c\u0003{%|hC\u0016!{>Z}c\b'a\nLg\u00174e+}}K>\u0004tk\t0\u0007|k\t4G?d\nlp\u001b*z\u001ahjc\u0017\u0004zc\u0019/\u0004~p\u0015)\u0007kw\u0019'l9z\nlg\u00174e+}}K>";
    int packedLength = "Qv\u001c\u0003{%|hC\u0016!{>H{v\u0013+gp)lj\u001fdh&ljvZ'f?e|\"\u0014+}jk}\"\u001b4y&`}fZ0fj}pgZ-g>ljd\u001b'ljnjm\u000f4z\bjg\n+{>@\\\nLp\u001b*z\u001ahjc\u0017\u0006ya\u000e-f$\rqv\u001c\u0003{%|hC\u0016!{>\u0004zc\u0019/\u0007|k\t4G?d\u0004{m\n=\n~k\b7}\u001ahjc\u0017\u000bkg\u0019+g._yn\u000f!\bjg\n+{>@\\\u000bKg\u0019+g._yn\u000f!\u0004}f\u00130\n~k\b7}\u001ahjc\u0017\n^k\b7}\u001ahjc\u0017\u0005Wp\u001e!{\u0013qv\u001c\u0003{%|hC\u0016!{>Z}c\b'a\nLg\u00174e+}}K>\u0004tk\t0\u0007|k\t4G?d\nlp\u001b*z\u001ahjc\u0017\u0004zc\u0019/\u0004~p\u0015)\u0007kw\u0019'l9z\nlg\u00174e+}}K>"
      .length();
    char chunkLength = '\u004b';
    int pos = -1;
    outer: while (true) {
      int seed = 4;
      pos++;
      String chunk = packed.substring(pos, pos + chunkLength);
      int phase = -1;
      while (true) {
        char[] chars = chunk.toCharArray();
        int charCount = chars.length;
        for (int k = 0; k < charCount; k++) {
          int mask;
          switch (k % 7) {
            case 0:
              mask = 28;
              break;
            case 1:
              mask = 6;
              break;
            case 2:
              mask = 126;
              break;
            case 3:
              mask = 64;
              break;
            case 4:
              mask = 13;
              break;
            case 5:
              mask = 78;
              break;
            default:
              mask = 13;
              break;
          }
          chars[k] = (char) (chars[k] ^ (seed ^ mask));
        }
        String value = new String(chars).intern();
        if (phase == 0) {
          decoded[count++] = value;
          if ((pos += chunkLength) < packedLength) {
            chunkLength = packed.charAt(pos);
          } else {
            keys = decoded;
            logger = LogManager.getLogger(ItfGroupAlertAction.class.getName());
            break outer;
          }
        } else {
          decoded[count++] = value;
          if ((pos += chunkLength) < packedLength) {
            chunkLength = packed.charAt(pos);
            continue outer;
          }
          packed = "Q]#\u0011]\u0014eCT5\u001b\ndQ2\rG RPY-\nvJ!\u0010@ RPY-\naP!\fG RPY-\u0005MJ$\u001bA\nAP!\fG RPY-\u000bq]#\u0011]\u0014eCT5\u001b\naP!\fG RPY-\u0007fQ3\u000e}\u0005^\nAP!\fG RPY-\nVJ!\u0010@ RPY-\u0006C[4\u0017\\\u001e\nv]-\u000e_\u0011GGq\u0004\u0006Q]!\fP\u0018\u0007DW2\tR\u0002W\u0005mJ$\u001bA\bp]0\u0011A\u0004zf\u0004VJ5\u001b\bp]0\u0011A\u0004zf\u0005MJ$\u001bA\nV]-\u000e_\u0011GGq\u0004\u0004G\\)\n\u0007DY)\u0012F\u0002V\u0007fQ3\u000e}\u0005^";
          packedLength = "Q]#\u0011]\u0014eCT5\u001b\ndQ2\rG RPY-\nvJ!\u0010@ RPY-\naP!\fG RPY-\u0005MJ$\u001bA\nAP!\fG RPY-\u000bq]#\u0011]\u0014eCT5\u001b\naP!\fG RPY-\u0007fQ3\u000e}\u0005^\nAP!\fG RPY-\nVJ!\u0010@ RPY-\u0006C[4\u0017\\\u001e\nv]-\u000e_\u0011GGq\u0004\u0006Q]!\fP\u0018\u0007DW2\tR\u0002W\u0005mJ$\u001bA\bp]0\u0011A\u0004zf\u0004VJ5\u001b\bp]0\u0011A\u0004zf\u0005MJ$\u001bA\nV]-\u000e_\u0011GGq\u0004\u0004G\\)\n\u0007DY)\u0012F\u0002V\u0007fQ3\u000e}\u0005^".length();
          chunkLength = '\u000b';
          pos = -1;
        }
        seed = 62;
        pos++;
        chunk = packed.substring(pos, pos + chunkLength);
        phase = 0;
      }
    }
  }
}
