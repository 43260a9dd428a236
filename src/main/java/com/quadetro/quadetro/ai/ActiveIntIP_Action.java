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
		String data = "\bU\u0001i\u0010mm\u0004O\u0003i\u0002i~\u0012S\u0015i\u0010~x\u000eH\bi6QC%f*\u0018<X_4f!\u0002\u0016\u0002U\u0014(\u00033m\u0004S\u000f1\u0014tb\u0013N\u0016i\u0005d|\u0002$&D\u0012.\u0007x,\u000eI\u0012\"\u0003sm\u000b\u0007/\u0017Qh|\u000bH\u0007#Qhb\u0015B\u0007#\u0010\u007f`\u0002\u000f\u0006D\u0012.\u0007xE\tS/\u0017!|k\u0002\u0018\u0002U\u0014(\u00033m\u0004S\u000f1\u0014tb\u0013N\u0016i\u001frj\u000eK\u00031&D\u0012.\u0007x,\u000eI\u0012\"\u0003sm\u000b\u0007/\u0017Qh|\u000bH\u0007#Qoi\u0001R\u0015\"\u0015',\tH\u0012g\u0010=O4qF!\u0018qi\u001c\u0002U\u0014(\u00033m\u0004S\u000f1\u0014tb\u0013N\u0016i\u0004s~\u0002F\u0002&\u0013qi'\bU\u0001i\u0010mm\u0004O\u0003i\u0002i~\u0012S\u0015i\u0010~x\u000eH\bi6QC%f*\u0018<X_4f!\u0002\u0007\u0014R\u0005$\u0014n\u007f";
		int dataLength = "\bU\u0001i\u0010mm\u0004O\u0003i\u0002i~\u0012S\u0015i\u0010~x\u000eH\bi6QC%f*\u0018<X_4f!\u0002\u0016\u0002U\u0014(\u00033m\u0004S\u000f1\u0014tb\u0013N\u0016i\u0005d|\u0002$&D\u0012.\u0007x,\u000eI\u0012\"\u0003sm\u000b\u0007/\u0017Qh|\u000bH\u0007#Qhb\u0015B\u0007#\u0010\u007f`\u0002\u000f\u0006D\u0012.\u0007xE\tS/\u0017!|k\u0002\u0018\u0002U\u0014(\u00033m\u0004S\u000f1\u0014tb\u0013N\u0016i\u001frj\u000eK\u00031&D\u0012.\u0007x,\u000eI\u0012\"\u0003sm\u000b\u0007/\u0017Qh|\u000bH\u0007#Qoi\u0001R\u0015\"\u0015',\tH\u0012g\u0010=O4qF!\u0018qi\u001c\u0002U\u0014(\u00033m\u0004S\u000f1\u0014tb\u0013N\u0016i\u0004s~\u0002F\u0002&\u0013qi'\bU\u0001i\u0010mm\u0004O\u0003i\u0002i~\u0012S\u0015i\u0010~x\u000eH\bi6QC%f*\u0018<X_4f!\u0002\u0007\u0014R\u0005$\u0014n\u007f".length();
		char partLength = '\'';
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
					data = "^<jV\u007f\u0000=q+Wo\bk:fK&\u0006\u0007i\u0007y>wS|\u0017\u0011\u001e^<jV\u007f\u0000Tv1jZ{\u000b\u0015s\u007fWo)\u0015\u0015x:>Yh\f\u0018z;*^<jV\u007f\u0000Tv1jZ{\u000b\u0015s\u007fWo)\u0010\u0004s0\u007f[)\u0017\u0011y*mZm_Tq0>Y`\t\u0011\u0007y>wS|\u0017\u0011\tp/{Mh\u0011\u001dp1\u0006j/rPh\u0001\u00041<mI";
					dataLength = "^<jV\u007f\u0000=q+Wo\bk:fK&\u0006\u0007i\u0007y>wS|\u0017\u0011\u001e^<jV\u007f\u0000Tv1jZ{\u000b\u0015s\u007fWo)\u0015\u0015x:>Yh\f\u0018z;*^<jV\u007f\u0000Tv1jZ{\u000b\u0015s\u007fWo)\u0010\u0004s0\u007f[)\u0017\u0011y*mZm_Tq0>Y`\t\u0011\u0007y>wS|\u0017\u0011\tp/{Mh\u0011\u001dp1\u0006j/rPh\u0001\u00041<mI".length();
					partLength = '\u000b';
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
