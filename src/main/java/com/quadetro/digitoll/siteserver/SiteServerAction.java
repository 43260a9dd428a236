package com.quadetro.digitoll.siteserver;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/** SiteServerAction class */
public final class SiteServerAction extends CommonAction {

	/** Logger */
	private static Logger logger;

	private static final String[] strings;

	// the string table is stored encoded and decoded once at class load
	static {
		String[] decoded = new String[8];
		int count = 0;
		String source = "q^T>\u0014q\u0001q@\u000bxAC;\u0014w\fPO\\)\nmGE)&`\u001ahKC'MGE)Uv\rlXT>Uj\u0018{\\P8\u001cj\u0006>\\T*\u0000v\rz\u000e^>Uc\twBT(";
		int sourceLength = "q^T>\u0014q\u0001q@\u000bxAC;\u0014w\fPO\\)\nmGE)&`\u001ahKC'MGE)Uv\rlXT>Uj\u0018{\\P8\u001cj\u0006>\\T*\u0000v\rz\u000e^>Uc\twBT(".length();
		char chunkLength = '\t';
		int pos = -1;
		int seed = 82;
		boolean secondSource = false;
		while (true) {
			pos++;
			char[] chars = source.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 76;
						break;
					case 1:
						mask = 124;
						break;
					case 2:
						mask = 99;
						break;
					case 3:
						mask = 30;
						break;
					case 4:
						mask = 39;
						break;
					case 5:
						mask = 87;
						break;
					default:
						mask = 58;
						break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < sourceLength) {
				chunkLength = source.charAt(pos);
				continue;
			}
			if (secondSource) {
				break;
			}
			source = "#\u0014\u0003{[,V\u00076\u0000\ttK-@\u00041\u0010\u0019c\u00041\u0010\u0012c";
			sourceLength = "#\u0014\u0003{[,V\u00076\u0000\ttK-@\u00041\u0010\u0019c\u00041\u0010\u0012c".length();
			chunkLength = '\u0007';
			pos = -1;
			seed = 9;
			secondSource = true;
		}
		strings = decoded;
		logger = LogManager.getLogger(SiteServerAction.class.getName());
	}

	/**
	 * Constructor
	 */
	public SiteServerAction() {

		actionName = strings[2];
	}

	/**
	 * Performs an action
	 *
	 * @param mapping ActionMapping The used ActionMapping instance
	 * @param form ActionForm The optional ActionForm bean for this request
	 * @param request HttpServletRequest The HTTP request we are processing
	 *
	 * @param response HttpServletResponse The HTTP response we are creating
	 * @return ActionForward The returned ActionForward instance
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionMessages messages = new ActionMessages();
		boolean initialized = SiteServer.isInitialized();
		String forward = strings[5];

		boolean success = SiteServerLogic.operateLogic(request);
		if (!initialized) {
			if (success) {
				String operation = ((String)request.getAttribute(strings[0]));
				if (operation == null) operation = "";
				if (operation.equals(strings[6])) {
					forward = strings[7];					
				}

				request.setAttribute(strings[1], forward);

				closeConnection(request);
				return mapping.findForward(forward);
			}
			else {
				logger.fatal(strings[3]);
				closeConnection(request);
			}
		}

		return mapping.findForward(strings[4]);
	}
}
