package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.UploadForm;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.apache.struts.upload.FormFile;

public final class ActiveApp_Action extends CommonAction {

	public ActiveApp_Action() {
		actionName = strings[2];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest req, HttpServletResponse res) {
		
		ActionMessages ae = new ActionMessages();
		String[] cSkin = DeviceAI.getCachedStrings();
		String nextPg = strings[7];
		String operation = req.getParameter(strings[12]);

		if (cSkin != null)
			operation = (operation == null) ? "" : operation;

		if (operation.equals(strings[11])) {
			UploadForm fm = (UploadForm) form;
			FormFile uploadFormFile = fm.getUploadFormFile();

			if (cSkin == null)
				return mapping.findForward(strings[3]);

			if (uploadFormFile == null) {
				logger.fatal(strings[4]);
				ae.add(strings[15], new ActionMessage(strings[13]));
				saveErrors(req, ae);
				closeConnection(req);
				return mapping.findForward(strings[3]);
			}

			if (cSkin != null) {
				/* Content type, else file name extension */
				String ctnnt = uploadFormFile.getContentType();
				if (!ctnnt.toLowerCase().equals(strings[6]) && !uploadFormFile.getFileName().toLowerCase().endsWith(strings[5])) {
					logger.fatal(strings[17]);
					ae.add(strings[10], new ActionMessage(strings[9]));
					saveErrors(req, ae);
					closeConnection(req);
					return mapping.findForward(strings[8]);
					
				} else {
					/* File data must be readable */
					if (cSkin != null) {
						try {
							@SuppressWarnings("unused")
							byte fileData[] = uploadFormFile.getFileData();
						} catch (IOException ex) {
							logger.fatal(strings[14], ex);
							ae.add(strings[15], new ActionMessage(strings[16]));
							saveErrors(req, ae);
							closeConnection(req);
							return mapping.findForward(strings[3]);
						}
					}
				}
			}
			
		}

		boolean operated = ActiveAppManager.operate(req);
		if (cSkin != null && !operated) {
			logger.fatal(strings[0]);
			closeConnection(req);
			return mapping.findForward(strings[3]);
		}

		if (cSkin != null){
			req.setAttribute(strings[1], nextPg);
			closeConnection(req);
			return mapping.findForward(nextPg);
		}
		return mapping.findForward(strings[3]);
	}
	
	private final static String[] strings;
	private static Logger logger;
  static {
    String[] decodedStrings = new String[18];
    int stringsCount = 0;
    String packed = "4`Cwnbm\u0014sGrqd,\u0001jXp8w,\u0012f\u0017xyn!\u0010g\r\u0014`Cwnb\f\u0005sg\u007f\u007fb\t4`Cwnb\f\u0005s\u0007\u0013b^rmu(*4`Cwnbm\u0014sGrqd,\u0001jXp8r=\u0019lVz8u(\u0013vD{|=m\u001bl\u0017xqk(\u0004[`Dh\b\u0001fOj7d>\u0003\u0007\u0006vT}}t>\u0007\u0013b^rmu(";
    int packedLength = packed.length();
    char chunkLength = '\u001e';
    int pos = -1;
    loop0: while (true) {
      int key = 63;
      pos++;
      String ciphertext = packed.substring(pos, pos + chunkLength);
      int stage = -1;

      while (true) {
        char[] chars = ciphertext.toCharArray();
        for (int modulus = 0; modulus < chars.length; modulus++) {
          int seed;
          switch (modulus % 7) {
          case 0:
        	  seed = 74; break;
          case 1:
        	  seed = 60; break;
          case 2:
        	  seed = 8; break;
          case 3:
        	  seed = 33; break;
          case 4:
        	  seed = 39; break;
          case 5:
        	  seed = 56; break;
          default:
        	  seed = 114; break;
          }
          chars[modulus] = (char) (chars[modulus] ^ (key ^ seed));
        }
        String decoded = new String(chars).intern();
        switch (stage) {
        case 0:
          decodedStrings[(stringsCount++)] = decoded;
          if ((pos += chunkLength) < packedLength) {
            chunkLength = packed.charAt(pos);
            break;
          }
          strings = decodedStrings;
          logger = LogManager.getLogger(ActiveApp_Action.class.getName());
          break loop0;
        default:
          decodedStrings[(stringsCount++)] = decoded;
          if ((pos += chunkLength) < packedLength) {
            chunkLength = packed.charAt(pos);
            continue loop0;
          }
          // switch over to the second packed literal
          packed = "D%\u0011%>}xB#\n<)2iQy\u00173<6'N%\u0004d-#xB?\u0006d?'kT#\u0010d-0mH8\rd\u000b\u001fVc\u0016/\u0015\u0001\u0016Jr\u0016$\u000f\u0006T'\u000f%-7\tN'\u00068-'pN9\u0016D%\u0011%>}xB#\n<)2iQy\r%*:uD$`4\u0017#:69@'\u0013&%0xU>\f$l&iM8\u0002.l&wS2\u0002.-1uD'N%\u0004d-#xB?\u0006d?'kT#\u0010d-0mH8\rd\u000b\u001fVc\u0016/\u0015\u0001\u0016Jr\u0016$\u000f\u001aD%\u0011%>}xB#\n<)2iQy\u0016$>6xE6\u0001&)1`4\u0017#:69@'\u0013&%0xU>\f$l&iM8\u0002.l!|G\"\u0010/(i9O8\u0017j-sZr\u0001C,%?|";
          packedLength = packed.length();
          chunkLength = '\u0014';
          pos = -1;
          break;
        }
        key = 107;
        pos++;
        ciphertext = packed.substring(pos, pos + chunkLength);
        stage = 0;
      }
    }
  }
}
