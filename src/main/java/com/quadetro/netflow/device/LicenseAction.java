package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.CommonAction;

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

public final class LicenseAction extends CommonAction {
    private static final String[] strings;
    
    private static Logger logger;
	
	public LicenseAction(){
		enabled = true;
		errorKey = strings[3];
	}
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response){
		ActionMessages messages = new ActionMessages();
		String host = Device.getCachedValue();
		String showLicensePage = strings[5];
		byte[] byteCode = null;
		String fileName = "";
		String curName = null;
		String action = request.getParameter(strings[11]);
		if ((host == null) && (action == null)) {
			action = "";
		}
		if (action.equals(strings[10])) {
			FormFile licenseKey = ((LicenseUploadForm)form).getLicenseKey();
			if (host != null) {
				return mapping.findForward(strings[0]);
			}
			if (licenseKey != null) {
				fileName = licenseKey.getFileName();
				licenseKey.getContentType();
				if (!fileName.endsWith(strings[1])) {
					logger.fatal(strings[7]);
					messages.add(strings[3], new ActionMessage(strings[12]));
					saveErrors(request, messages);
      				closeConnection(request);
					return mapping.findForward(strings[6]);
				}
				try {
					byteCode = licenseKey.getFileData();
				}
				catch (IOException ioe) {
					logger.fatal(strings[14], ioe);
					messages.add(strings[3], new ActionMessage(strings[2]));
					saveErrors(request, messages);
					closeConnection(request);
					return mapping.findForward(strings[0]);
				}
			}
			else {
				logger.fatal(strings[8]);
				messages.add(strings[3], new ActionMessage(strings[13]));
				saveErrors(request, messages);
      			closeConnection(request);
				return mapping.findForward(strings[0]);
            }
		}
		boolean loaded = DeviceLicenseLogic.Logic(request, byteCode, fileName);
		if (host == null) {
			if (loaded) {
				curName = showLicensePage;
			}
			else {
				logger.fatal(strings[4]);
				closeConnection(request);
			}
		}
		if (curName != null) {
			request.setAttribute(strings[9], showLicensePage);
			closeConnection(request);
			return mapping.findForward(showLicensePage);
		}
		return mapping.findForward(strings[0]);
    }
	
	// Decodes the obfuscated string table in two blocks
	static {
		String[] decoded = new String[15];
		int count = 0;
		String encoded = "";
		int length = encoded.length();
		char chunkLength = '\f';
		int index = -1;
		int seed = 68;
		boolean secondBlock = false;
		while (true) {
			index++;
			char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int key;
				switch (k % 7) {
					case 0:
						key = 106;
						break;
					case 1:
						key = 3;
						break;
					case 2:
						key = 5;
						break;
					case 3:
						key = 5;
						break;
					case 4:
						key = 126;
						break;
					case 5:
						key = 121;
						break;
					default:
						key = 75;
						break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += chunkLength) < length) {
				chunkLength = encoded.charAt(index);
				continue;
			}
			if (secondBlock) {
				break;
			}
			encoded = "";
			length = encoded.length();
			chunkLength = '\u0016';
			index = -1;
			seed = 64;
			secondBlock = true;
		}
		strings = decoded;
		logger = LogManager.getLogger(LicenseAction.class.getName());
	}
}
