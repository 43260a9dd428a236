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

public final class ReportCategoryAction extends CommonAction {
	private final static String ACTION_NAME;
	private final static String FORWARD_ATTRIBUTE;
	private final static String SUCCESS_FORWARD;
	private final static String FAILURE_FORWARD;
	private final static String VALIDATION_FAILED_MESSAGE;

	private static Logger logger;

	// decodes the string table, read from two blocks with their own keys
	static {
		String[] d = new String[5];
		int i = 0;
		String s = "Co\u0000$\u0013\u001avp~\u0015,\u000e\u001cL\u000bwe\u0002<\u0000\u001cQ_k\u001d.\u0007b\u007f\u0013(\u0004\u001dF\u0007wk\u0019'\u0014\u001cP";
		int len = s.length();
		char c = 14;
		int j = -1;
		int key = 106;
		boolean lastBlock = false;
		while (true) {
			j++;
			char[] chars = s.substring(j, j + c).toCharArray();
			for (int k = 0, l = chars.length; k < l; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 123;
					break;
				case 1:
					mask = 96;
					break;
				case 2:
					mask = 26;
					break;
				case 3:
					mask = 33;
					break;
				case 4:
					mask = 11;
					break;
				case 5:
					mask = 4;
					break;
				default:
					mask = 95;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			d[i++] = new String(chars).intern();
			j += c;
			if (j < len) {
				c = s.charAt(j);
				continue;
			}
			if (lastBlock)
				break;
			lastBlock = true;
			s = "\u000b'Hl[R]:#LfNI\u000f bWsLT\u001c-+Wm\tT\u0018?7KfM\u0006\u0012+b^b@J\u0018=";
			len = s.length();
			c = 43;
			j = -1;
			key = 34;
		}
		ACTION_NAME = d[0];
		FORWARD_ATTRIBUTE = d[1];
		SUCCESS_FORWARD = d[2];
		FAILURE_FORWARD = d[3];
		VALIDATION_FAILED_MESSAGE = d[4];

		logger = LogManager.getLogger(ReportCategoryAction.class.getName());
	}

	public ReportCategoryAction() {
		actionName = ACTION_NAME;
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();

		String[] views = ReportMMCategory.getViews();
		String forward = SUCCESS_FORWARD;

		boolean sessionValidated = SessionValidator.Logic(req);
		if (views == null) {
			if (sessionValidated) {
				req.setAttribute(FORWARD_ATTRIBUTE, forward);
				closeConnection(req);
				return mapping.findForward(forward);
			} else {
				logger.fatal(VALIDATION_FAILED_MESSAGE);
			}
			closeConnection(req);
		}

		return mapping.findForward(FAILURE_FORWARD);
	}
}
