package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class AppCategoryAction extends CommonAction {

	private static Logger logger;

	private static final String strings[];

	// Decodes the packed string table, which is stored in two parts.
	static {
		String[] decoded = new String[8];
		int count = 0;
		String packed = "\u00199V^V\u0017C\u0007\u00199V^V\u0017C\u0007\u000b\"ZPR\bI\t\u0017'\\AV\u000fS\u0017909'I_^\u0018[\f>V]\u0017\u0018[\f2^\\E\u0002\u001a\u0017'\\AV\u000fS\u00179\u0019AR\u001dO\u000b2]\u0013X\t\u001a\u001e6P_R\u001f";
		int packedLength = "\u00199V^V\u0017C\u0007\u00199V^V\u0017C\u0007\u000b\"ZPR\bI\t\u0017'\\AV\u000fS\u0017909'I_^\u0018[\f>V]\u0017\u0018[\f2^\\E\u0002\u001a\u0017'\\AV\u000fS\u00179\u0019AR\u001dO\u000b2]\u0013X\t\u001a\u001e6P_R\u001f".length();
		char chunkLength = '\u0007';
		int pos = -1;
		int seed = 77;
		boolean lastPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int key;
				switch (index % 7) {
				case 0:
					key = 53;
					break;
				case 1:
					key = 26;
					break;
				case 2:
					key = 116;
					break;
				case 3:
					key = 126;
					break;
				case 4:
					key = 122;
					break;
				case 5:
					key = 54;
					break;
				default:
					key = 119;
					break;
				}
				chars[index] = (char) (chars[index] ^ (seed ^ key));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (lastPart) {
				break;
			}
			packed = "iO<3!~)AA#!\u000bNP>\u0007!x(hO<=\u0007iA'(5~(";
			packedLength = "iO<3!~)AA#!\u000bNP>\u0007!x(hO<=\u0007iA'(5~(".length();
			chunkLength = '\u000b';
			pos = -1;
			seed = 58;
			lastPart = true;
		}
		strings = decoded;
		logger = LogManager.getLogger(AppCategoryAction.class.getName());
	}

	public AppCategoryAction() {
		actionName = strings[6];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		int[] guard = AccessGuard.getCache();
		String forward = strings[2];
		boolean isPosted = AppCategoryHandler.operate(request);
		if (guard != null) {

			if (isPosted) {
				String exportSelect = (String) request
						.getAttribute(strings[3]);
				exportSelect = exportSelect == null ? "" : exportSelect;
				if (exportSelect.equals(strings[1])) {
					forward = strings[0];
				}
				request.setAttribute(strings[5], forward);
				closeConnection(request);
				return mapping.findForward(forward);
			}
			logger.fatal(strings[4]);
			closeConnection(request);
		}
		return mapping.findForward(strings[7]);

	}
}
