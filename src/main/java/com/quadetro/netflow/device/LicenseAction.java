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
		boolean loaded = AccessCheck.Logic(request, byteCode, fileName);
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
		String encoded = "H&(-OOj\u0004\u0000,$8\u0012B.\"$TNj\u0000\"33UO!\\\" %\u0007B.\"$TNj%z/$aVTlK)\"$\u001aMnI\"a\"UHcJg/.N\u001dmKg-.[YjJi\u0007]2\"\"_N|\u0007H&(-OOj-z/$aOMcA&%$^\u001dcG$$/YX/H.-$\u001aT|\u000e).5\u001a\\/\u0000,$8\u001a[fB\"o";
		int length = encoded.length();
		char chunkLength = '\u0007';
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
			encoded = "d,e)WZnD  eXPgOc2$M\u0019~Z/*$Z\\o\u0004\u000bL,72_Kod\"( \u0006_3)*_]\u0006K 1,QW\u0017F*& PJn\u0004&77QK%O;1 PJbE-\u0014F*& PJn\u0004&77QK%D,#,R\\)l\",)[]+^,e7[Xo\n7- \u001eL{F,$![]+F*& PZn\n%,)[\u0017";
			length = encoded.length();
			chunkLength = '\u001d';
			index = -1;
			seed = 64;
			secondBlock = true;
		}
		strings = decoded;
		logger = LogManager.getLogger(LicenseAction.class.getName());
	}
}
