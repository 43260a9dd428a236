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

public final class AlertLevelAction extends CommonAction {
	private static Logger logger;
	private static final String[] messages;
	static {
		String[] decoded = new String[5];
		int count = 0;
		String packed = " \u001f\u0010\u0012'iN\n\u0012\u0006\u0016\u00036VX%\u000f\u001f\u000b5\u0005\u0001\u0006#hY\u001d\u000b\u001e\u0014";
		int packedLength = packed.length();
		char chunkLength = '\u0007';
		int index = -1;
		int key = 4;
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
					mask = 87;
					break;
				case 1:
					mask = 110;
					break;
				case 2:
					mask = 119;
					break;
				case 3:
					mask = 117;
					break;
				case 4:
					mask = 70;
					break;
				case 5:
					mask = 30;
					break;
				default:
					mask = 57;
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
			packed = "hVG@j5\u0005'O[K^kg\fkAK@?(\u0010kEOXv(\u000e.EKJj4\u0005j\u0017A^?!\u0001g[KH";
			packedLength = packed.length();
			chunkLength = '\u0007';
			index = -1;
			key = 89;
			lastPart = true;
		}
		messages = decoded;
		logger = LogManager.getLogger(AlertLevelAction.class.getName());
	}

	public AlertLevelAction() {
		this.actionKey = messages[1];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		String[] guard = ReportMMCategory.getGuardArray();
		String forwardTo = messages[0];

		boolean logicResult = AlertLevelLogic.Logic(request);
		if (guard == null) {
			if (logicResult) {
				request.setAttribute(messages[2], forwardTo);
				closeConnection(request);
				return mapping.findForward(forwardTo);
			}
			logger.fatal(messages[4]);
			closeConnection(request);
		}
		return mapping.findForward(messages[3]);
	}
}
