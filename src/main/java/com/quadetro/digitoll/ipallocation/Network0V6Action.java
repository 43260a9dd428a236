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

public final class Network0V6Action extends CommonAction {
	
        private static final String keyStrings[];
                
		public Network0V6Action(){
			super();
			actionPath = keyStrings[16];
		}

		@Override
		public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
				HttpServletRequest request, HttpServletResponse response)
				{

			ActionMessages messages = new ActionMessages();
			String view = keyStrings[5];
			request.setAttribute(keyStrings[25], "");
			
			String action = request.getParameter(keyStrings[2]);
			if (action == null) {
				action = "";
			}
			String fim = keyStrings[23];
			if (action.equals(fim)) {
				
				byte[] fileData = null;
				FormFile file = ((UploadForm) form).getUploadFormFile();
				if (file != null) {
                    String contentType = file.getContentType();
                    if (!contentType.toLowerCase()
                            .equals(keyStrings[0]) && !file.getFileName()
                            .toLowerCase()
                            .endsWith(keyStrings[1])) {
                            logger.fatal(keyStrings[19]);
						messages.add(keyStrings[4], new ActionMessage(keyStrings[17]));
						saveErrors(request, messages);

                        closeConnection(request);
						return mapping.findForward(keyStrings[6]);
					}
				} else {
					logger.fatal(keyStrings[22]);
					messages.add(keyStrings[10], new ActionMessage(keyStrings[9]));
					saveErrors(request, messages);
                    closeConnection(request);
					return mapping.findForward(keyStrings[13]);
				}

				try {
					fileData = file.getFileData();
				} catch (IOException e) {
					logger.fatal(keyStrings[12], e);
					messages.add(keyStrings[10], new ActionMessage(keyStrings[14]));
					saveErrors(request, messages);
                    closeConnection(request);
					return mapping.findForward(keyStrings[13]);
				}
			
				if (NetworkLogic.operateLogic(request, fileData)) {					
					String destAction = (String) request.getAttribute(keyStrings[20]);
					if (destAction == null) {
						destAction = "";
					}
					if (destAction.equals(keyStrings[11])) {
						view = keyStrings[18];
					} else if (destAction.equals(keyStrings[7])){
						view = keyStrings[15];
						request.setAttribute(keyStrings[8], keyStrings[3]);
					}
					request.setAttribute(keyStrings[24], view);
					closeConnection(request);
					return mapping.findForward(view);
				} else {
					logger.fatal(keyStrings[21]);
					closeConnection(request);
					return mapping.findForward(keyStrings[13]);
				}
				
			} else {

                boolean isHandled = NetworkLogic.operateLogic(request, null);
                
                    if (!isHandled) {
                        logger.fatal(keyStrings[21]);
                        closeConnection(request);
                        return mapping.findForward(keyStrings[13]);
                    } else {
                        
                        String destAction = (String)request.getAttribute(keyStrings[20]);
                        if (destAction == null) {
                            destAction = "";
                        }
                        if (destAction.equals(keyStrings[11])) {
                              view =keyStrings[18];
                        } else if (destAction.equals(keyStrings[7])) {
                        view = keyStrings[15];
                        request.setAttribute(keyStrings[8], keyStrings[3]);
                        }
                        
                        request.setAttribute(keyStrings[24], view);
                        closeConnection(request);
                        return mapping.findForward(view);   
                    }
  
			}

	}
		
		// Decodes the packed key strings: each part is prefixed by its length and XOR-masked.
		static {
	        String[] decoded = new String[26];
	        int count = 0;
	        String packed = "I2[z\u001eucK\u0004\u00134Px\tR'F|PbyR9\u0003S2T\u000eH'OaPrVR%NHXzu\u0007N\"@mTec\u0007[6JbDdu\u0003\\3G\u0007\\3GH^d}\u0014X%QaC8~X#TaC}>S8Eg]s\u000eH'OaPrVR%NHXzu\u0004X3Jz-{6JbTr0I8\u0003|Twt\u001d#Kk\u0011c`Q8BjTr0t\u0007U8\u0011xuI L|Z6vT;F";
	        int packedLength = packed.length();
	        char partLength = '\b';
	        int offset = -1;
	        int key = 89;
	        boolean lastBlock = false;
	        while (true) {
	            offset++;
	            char[] chars = packed.substring(offset, offset + partLength).toCharArray();
	            for (int pos = 0; pos < chars.length; pos++) {
	                int mask;
	                switch (pos % 7) {
	                    case 0:
	                    mask = 100;
	                        break;
	                    case 1:
	                    mask = 14;
	                        break;
	                    case 2:
	                    mask = 122;
	                        break;
	                    case 3:
	                    mask = 87;
	                        break;
	                    case 4:
	                    mask = 104;
	                        break;
	                    case 5:
	                    mask = 79;
	                        break;
	                    default:
	                    mask = 73;
	                        break;
	                }
	                chars[pos] = (char) (chars[pos] ^ (key ^ mask));
	            }
	            decoded[count++] = new String(chars).intern();
	            if ((offset += partLength) < packedLength) {
	                partLength = packed.charAt(offset);
	                continue;
	            }
	            if (lastBlock) {
	                break;
	            }
	            // switch over to the second packed block
	            packed = "a\fpX~^O\u0016b\u001fk[y\u0002Db\u0019n[yG\u0004u\bxPmEFb\u0007t\u0018zWn_Y\ni\bmCd^A7;/\u0014b\u001fk[y\u0002Db\u0019n[yG\u0004i\u0002mWxZ\u0004b\tp@0S\u0005|\u0014~\\Fh\f}Qo\fcW\u001b/\u0014eI^p\u0002k_+JCk\b9]x\fDh\u00199U+oyQM\u007f]gI\u0006f\u000em]dB(N=o\u0002+BOs\u001avF`\fEw\bkU\u007fEEiMkQmYYb\t9[y\fLf\u0004uQo!I\u00029}[Z\u001c'\u0003|@|CXlM\u007f]gI\np\fj\u0014~\\Fh\f}Qo\u0006r\u001du[jH\u000ba\u0002kCj^NI\ftQ\bi\bmCd^A7";
	            packedLength = packed.length();
	            partLength = '\u0007';
	            offset = -1;
	            key = 99;
	            lastBlock = true;
	        }
	        keyStrings = decoded;
	        logger = LogManager.getLogger(Network0V6Action.class.getName());
        }
        
         private static Logger logger;
}
