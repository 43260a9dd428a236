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
    String packed = "";
    int packedLength = packed.length();
    char chunkLength = 'N';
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
          packed = "";
          packedLength = packed.length();
          chunkLength = '\u001a';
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
