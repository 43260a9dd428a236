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

public final class ActiveIntIP_Action extends CommonAction {

	private static Logger logger;

	public ActiveIntIP_Action() {
		super();
		actionKey = strings[9];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
        String[] configPath = DeviceAI.getCachedStrings();
        String successfulPath = strings[8];
        String detect = request.getParameter(strings[15]);
        if (configPath != null) {
            detect = detect == null ? "" : detect;
        }
        if (detect.equals(strings[16])) {
            FormFile file = ((UploadForm)form).getUploadFormFile();
            if (configPath != null && file != null) {
                String type = file.getContentType();
                if (type.toLowerCase().equals(strings[10]) || file.getFileName().toLowerCase().endsWith(strings[17])) {
                    try {
                        file.getFileData();
                    }
                    catch (IOException ioe) {
                        logger.fatal(strings[2], ioe);
                        errors.add(strings[7], new ActionMessage(strings[6]));
                        this.saveErrors(request, errors);
                        this.closeConnection(request);
                        return mapping.findForward(strings[11]);
                    }
                } else {
                    logger.fatal(strings[5]);
                    errors.add(strings[0], new ActionMessage(strings[1]));
                    this.saveErrors(request, errors);
                    this.closeConnection(request);
                    return mapping.findForward(strings[14]);
                }
            } else {
                if (configPath != null) {
                    logger.fatal(strings[13]);
                    errors.add(strings[7], new ActionMessage(strings[4]));
                    this.saveErrors(request, errors);
                    this.closeConnection(request);
                }
                return mapping.findForward(strings[11]);
            }
        }
        if (!RequestOperator.operate(request) | configPath == null) {
            if (configPath != null) {
                logger.fatal(strings[12]);
                this.closeConnection(request);
            }
            return mapping.findForward(strings[11]);
        }
        request.setAttribute(strings[3], successfulPath);
        this.closeConnection(request);
        return mapping.findForward(successfulPath);
    }

	private static final String[] strings;

	// Decodes the class's string table from two encoded blocks
	static {
		String[] decoded = new String[18];
		int count = 0;
		String data = "";
		int dataLength = "".length();
		char partLength = '\n';
		int pos = -1;
		outer: while (true) {
			int seed = 14;
			pos++;
			String part = data.substring(pos, pos + partLength);
			int mode = -1;
			while (true) {
				char[] chars = part.toCharArray();
				for (int k = 0; k < chars.length; k++) {
					int key;
					switch (k % 7) {
						case 0:
							key = 105;
							break;
						case 1:
							key = 41;
							break;
						case 2:
							key = 104;
							break;
						case 3:
							key = 73;
							break;
						case 4:
							key = 127;
							break;
						case 5:
							key = 19;
							break;
						default:
							key = 2;
							break;
					}
					chars[k] = (char)(chars[k] ^ (seed ^ key));
				}
				decoded[count++] = new String(chars).intern();
				pos += partLength;
				if (mode == 0) {
					if (pos >= dataLength) {
						break outer;
					}
					partLength = data.charAt(pos);
				} else {
					if (pos < dataLength) {
						partLength = data.charAt(pos);
						continue outer;
					}
					data = "";
					dataLength = "".length();
					partLength = '\u0004';
					pos = -1;
				}
				seed = 118;
				pos++;
				part = data.substring(pos, pos + partLength);
				mode = 0;
			}
		}
		strings = decoded;
        logger = LogManager.getLogger(ActiveIntIP_Action.class.getName());
	}
}
