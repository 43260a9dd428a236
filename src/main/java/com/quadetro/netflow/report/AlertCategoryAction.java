package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AlertCategoryAction extends CommonAction {

	private static Logger logger;
	private static final String[] messages;
	static {
		String[] decoded = new String[5];
		int count = 0;
		String packed = "8VCEjN\u0005\u0018NCPq\u001c\u001fYUVRl\u000f\u0012\u0010UH\u0017l\u000b\u0000\fICS>\u0001\u0014Y\\G^r\u000b\u0002\u0007\u001f[O[k\u001c\u0003\u0007\nOET{\u001d\u0015\r8VCEj-\u0007\r_AXl\u0017";
		int packedLength = packed.length();
		char chunkLength = '\u002a';
		int index = -1;
		int key = 35;
		boolean lastPart = false;
		// Decodes the packed strings chunk by chunk; a length character
		// precedes each further chunk.
		while (true) {
			index++;
			char[] chars = packed.substring(index, index + chunkLength)
					.toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
				case 0:
					mask = 90;
					break;
				case 1:
					mask = 25;
					break;
				case 2:
					mask = 5;
					break;
				case 3:
					mask = 20;
					break;
				case 4:
					mask = 61;
					break;
				case 5:
					mask = 77;
					break;
				default:
					mask = 69;
					break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += chunkLength) < packedLength) {
				chunkLength = packed.charAt(index);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "I\u0003\u0002\u0016)JTa\r\u001d\u0004";
			packedLength = packed.length();
			chunkLength = '\u000b';
			index = -1;
			key = 117;
			lastPart = true;
		}
		messages = decoded;
		logger = LogManager.getLogger(AlertCategoryAction.class.getName());
	}

	public AlertCategoryAction() {
		this.actionKey = messages[3];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();

		String[] guard = ReportMMCategory.getGuardArray();
		String forword = messages[2];
		boolean logicResult = AlertCategoryHandler.Logic(request);
		if (guard == null) {
			if (logicResult) {
				request.setAttribute(messages[4], forword);
				closeConnection(request);
				return mapping.findForward(forword);
			}
			logger.fatal(messages[0]);
			closeConnection(request);
		}
		return mapping.findForward(messages[1]);
	}
}
