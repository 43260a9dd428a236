package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class LDAPServerAction extends CommonAction {
	
	private static Logger logger;

	public LDAPServerAction() {
		actionName = strings[3];
	}
		
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();
		boolean isUserValid = User.isValid();

		boolean isOperationSuccessful = LDAPServerLogic.operateLogic(request);

		if (isUserValid) {
			if (isOperationSuccessful) {
				request.setAttribute(strings[4], strings[1]);
				closeConnection(request);
				return(mapping.findForward(strings[1]));
			}

			logger.fatal(strings[0]);
			closeConnection(request);
		}
		return(mapping.findForward(strings[2]));
	}

	private static final String[] strings;
	// decodes the string table used by this class
	static {
		String[] decoded = new String[5];
		int count = 0;
		String encoded = "ZNs[>i\u001cd|Wy>u\tsxS\u007fwu\u00176xWmki\u001cr*]y>|\u0018\u007ffWo\u0007e\u007fQh{i\n\u0007pk[gkh\u001c";
		int length = encoded.length();
		char chunkLength = '\'';
		int index = -1;
		int key = 100;
		boolean secondPart = false;
		while (true) {
			index++;
			char[] chars = encoded.substring(index, index + chunkLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0: mask = 114; break;
					case 1: mask = 110; break;
					case 2: mask = 86; break;
					case 3: mask = 111; break;
					case 4: mask = 122; break;
					case 5: mask = 126; break;
					default: mask = 29; break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			index += chunkLength;
			if (index < length) {
				chunkLength = encoded.charAt(index);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			encoded = "\r\u0019$\f:\b|\u0017\u00187\u000b\u0007\u00127\u000b\b\u001fj/\u001c(\u0019";
			length = encoded.length();
			chunkLength = '\n';
			index = -1;
			key = 19;
		}
		strings = decoded;
		logger=LogManager.getLogger(LDAPServerAction.class.getName());
	}
}
