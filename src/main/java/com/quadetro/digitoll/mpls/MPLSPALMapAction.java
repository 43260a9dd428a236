package com.quadetro.digitoll.mpls;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class MPLSPALMapAction extends CommonAction {

	private static Logger logger;

	private static final String strings[];

	// Decodes the packed string table, which is stored in two parts.
	static {
		String[] decoded = new String[8];
		int count = 0;
		String packed = "\u0016\u000eXzv.\u001e>\u0000Gh\u0007\u0003\u0014Inr/\t(=1f^7\f;<AGlg|\u0015\u0000\u0004Xlc5\u0015\u001eAXhq)\t\u0015\u0005\nbe|\u001c\u0011\bFhs\u0004\u0004\u0004Ry\u0004\u001d\u0004Dx";
		int packedLength = "\u0016\u000eXzv.\u001e>\u0000Gh\u0007\u0003\u0014Inr/\t(=1f^7\f;<AGlg|\u0015\u0000\u0004Xlc5\u0015\u001eAXhq)\t\u0015\u0005\nbe|\u001c\u0011\bFhs\u0004\u0004\u0004Ry\u0004\u001d\u0004Dx".length();
		char chunkLength = '\u000b';
		int pos = -1;
		int seed = 11;
		boolean lastPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int index = 0; index < chars.length; index++) {
				int key;
				switch (index % 7) {
				case 0:
					key = 123;
					break;
				case 1:
					key = 106;
					break;
				case 2:
					key = 33;
					break;
				case 3:
					key = 6;
					break;
				case 4:
					key = 28;
					break;
				case 5:
					key = 87;
					break;
				default:
					key = 113;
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
			packed = "J\\\u001f=>rC\u0004XX\u000e%\nam:\u0002\u001bAja\\\u0006";
			packedLength = "J\\\u001f=>rC\u0004XX\u000e%\nam:\u0002\u001bAja\\\u0006".length();
			chunkLength = '\u0007';
			pos = -1;
			seed = 87;
			lastPart = true;
		}
		strings = decoded;
		logger = LogManager.getLogger(MPLSPALMapAction.class.getName());
	}

	public MPLSPALMapAction() {
		actionName = strings[7];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		int[] guard = MPLSMap.getCache();
		String forward = strings[1];
		boolean isPosted = MPLSPALMapHandler.operateLogic(request);
		if (guard == null) {
			if (isPosted) {
				String exportSelect = (String) request
						.getAttribute(strings[4]);
				exportSelect = exportSelect == null ? "" : exportSelect;
				if (exportSelect.equals(strings[3])) {
					forward = strings[6];
				}
				request.setAttribute(strings[0], forward);
				closeConnection(request);
				return mapping.findForward(forward);
			}
			logger.fatal(strings[2]);
			closeConnection(request);
		}

		return mapping.findForward(strings[5]);

	}
}
