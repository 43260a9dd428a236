package com.quadetro.digitoll.ipallocation;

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

public final class Network0Action extends CommonAction {

    private static Logger logger;
    private final static String[] STRINGS;
    
    
	// Decodes the string table: two blocks of length-prefixed entries, each XOR-masked
	// with a block key and a repeating 7-step pattern.
	static {
		String[] values = new String[26];
		int index = 0;
		String encoded = "\u007fgZjf9&ee[Cn1\u0005\u0003ksR+^\u007fS%r-\fevR`c}\u000eocAju6@l~Z`'4\u0013*yYq'<@ID`%a4\fo\u0004os_q\u0004os_q\u0016oeDjus\u000eocAju6NxrWaa4\fo\u001cDx\u0016kb)\u0017ee]%a4\fo7Adt}\u0015z{Ydc8\u0004\u000blxDrf/\u0004Dv[`#DrBrh/\u000b*xF`u<\u0014cxX%u8\u0006\u007fdSa'2\u0012*qWlk8\u0004\u0014oeDjus\u000eocAju6NdxBft+\u0007lv_ir/\u0005\bdrBrh/\u000b:\u0014oeDjus\u000eocAju6NdxPlk8";
		int length = "\u007fgZjf9&ee[Cn1\u0005\u0003ksR+^\u007fS%r-\fevR`c}\u000eocAju6@l~Z`'4\u0013*yYq'<@ID`%a4\fo\u0004os_q\u0004os_q\u0016oeDjus\u000eocAju6NxrWaa4\fo\u001cDx\u0016kb)\u0017ee]%a4\fo7Adt}\u0015z{Ydc8\u0004\u000blxDrf/\u0004Dv[`#DrBrh/\u000b*xF`u<\u0014cxX%u8\u0006\u007fdSa'2\u0012*qWlk8\u0004\u0014oeDjus\u000eocAju6NdxBft+\u0007lv_ir/\u0005\bdrBrh/\u000b:\u0014oeDjus\u000eocAju6NdxPlk8".length();
		int offs = -1;
		char p = 14;
		
		char key = 17;
		int func_number = -1;
		
		offs++;
		String segment = encoded.substring(offs, (p + offs)); 
		
		decoding: while (true) { 
			char[] ch = segment.toCharArray();
			int pos = ch.length;
			for (int i=0; pos > i; i++) {
				char dif1;
				switch ((i % 7)) {
					case 0: dif1 = 27; break;
					case 1: dif1 = 6; break;
					case 2: dif1 = 39; break;
					case 3: dif1 = 20; break;
					case 4: dif1 = 22; break;
					case 5: dif1 = 76; break;
					default: dif1 = 113;
				}
				ch[i] = (char) (ch[i] ^ (key ^ dif1));
			}
			String decoded = (new String(ch)).intern();
			values[index++] = decoded;
			offs += p;
			if (offs < length) {
				p = encoded.charAt(offs);
			} else {
				switch (func_number) {
					case 0:
						break decoding;
					default:
						encoded = "jrSBi.\f\u000e~f[kg8'ddZBo0\u0004\u0004%uDr\u0006~f[kg8\b\u007fsOp)?\u0012}\u0007xcTgc/\u0012\u0007mw^hs.\u0004\u0003es@\u0006juCmi2\tdfRvg(\bdx\u0007xcTgc/\u0012\besCsi.\n;(Mw^hc8A\u007fy\u0017vc=\u0005+b_a&)\u0011gyV`c8AesCsi.\n+p^hc";
						length = "jrSBi.\f\u000e~f[kg8'ddZBo0\u0004\u0004%uDr\u0006~f[kg8\b\u007fsOp)?\u0012}\u0007xcTgc/\u0012\u0007mw^hs.\u0004\u0003es@\u0006juCmi2\tdfRvg(\bdx\u0007xcTgc/\u0012\besCsi.\n;(Mw^hc8A\u007fy\u0017vc=\u0005+b_a&)\u0011gyV`c8AesCsi.\n+p^hc".length();
						offs = -1;
						p = 7;
						key = 16;
						func_number = 0;
						break;
				}
			}
			offs++;
			segment = encoded.substring(offs, (p + offs)); 
		}
		STRINGS = values;
		logger = LogManager.getLogger(Network0Action.class.getName());
	}

    
    public Network0Action() {
        actionName = STRINGS[24];
    }

    
    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        ActionMessages errors = new ActionMessages();

        String forward = STRINGS[18];

        request.setAttribute(STRINGS[11], "");

        String 操作 = request.getParameter(STRINGS[22]);
        if (null == 操作) {
            操作 = "";
        }

        byte[] data = null;

        if (操作.equals(STRINGS[16])) {
            FormFile file = ((UploadForm) form).getUploadFormFile();
            if (null != file) {
                String contentType = file.getContentType();
                boolean bool = contentType.toLowerCase().equals(STRINGS[17]);
                if (!bool) {
                    bool = file.getFileName().toLowerCase().endsWith(STRINGS[15]);
                    if (!bool) {
                        logger.fatal(STRINGS[2]);
                        errors.add(STRINGS[0], new ActionMessage(STRINGS[9]));
                        saveErrors(request, errors);
                        closeConnection(request);
                        return mapping.findForward(STRINGS[10]);
                    }
                }
                try {
                    data = file.getFileData();
                } catch (IOException e) {
                    logger.fatal(STRINGS[25], e);
                    errors.add(STRINGS[14], new ActionMessage(STRINGS[5]));
                    saveErrors(request, errors);
                    closeConnection(request);
                    return mapping.findForward(STRINGS[19]);
                }
            } else {
                logger.fatal(STRINGS[6]);
                errors.add(STRINGS[14], new ActionMessage(STRINGS[12]));
                saveErrors(request, errors);
                closeConnection(request);
                return mapping.findForward(STRINGS[19]);
            }
        }

        boolean flag = NetworkLogic2.operateLogic(request, data);
        if (flag) {
            String sidebarOp = (String)request.getAttribute(STRINGS[21]);
            if (sidebarOp == null) {
                sidebarOp = "";
            }
            if (sidebarOp.equals(STRINGS[4])) {
                forward = STRINGS[3];
            } else if (sidebarOp.equals(STRINGS[1])) {
                forward = STRINGS[23];
                request.setAttribute(STRINGS[13], STRINGS[20]);
            }
            request.setAttribute(STRINGS[7], forward);
        } else {
            logger.fatal(STRINGS[8]);
            forward = STRINGS[19];
        }

        closeConnection(request);
        return mapping.findForward(forward);
    }
}
