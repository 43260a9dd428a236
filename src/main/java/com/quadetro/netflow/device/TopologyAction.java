package com.quadetro.netflow.device;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * Struts Action class
 * 
 */
public final class TopologyAction extends CommonAction {

	private static Logger logger = LogManager.getLogger(TopologyAction.class.getName());
	private static final String[] strings;
	// the strings are kept encoded and decoded once when the class loads
	static {
		String[] decoded = new String[5];
		int count = 0;
		String encoded = "|\u001b@N\u0017RsQTSN\u000eQp\b\u001a_U[_q\b\u0006U@\u001f\u0007[\u0001SB\u001eNg\b\\\u001b@N\u0017RsQ";
		int encodedLength = encoded.length();
		int chunkLength = 26;
		int seed = 101;
		int pos = -1;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 77;
					break;
				case 1:
					mask = 17;
					break;
				case 2:
					mask = 85;
					break;
				case 3:
					mask = 68;
					break;
				case 4:
					mask = 30;
					break;
				case 5:
					mask = 88;
					break;
				default:
					mask = 113;
					break;
				}
				chars[k] = (char) (chars[k] ^ (seed ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			pos += chunkLength;
			if (pos < encodedLength) {
				chunkLength = encoded.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			encoded = "&}1%f'\u0019\u000b&s*>r'\u0018\u000e}5,";
			encodedLength = encoded.length();
			chunkLength = 7;
			seed = 13;
			pos = -1;
			secondPart = true;
		}
		strings = decoded;
	}

	public TopologyAction() {
		actionName = strings[2];
	}

	/**
	 * This is the main action called from the Struts framework.
	 * 
	 * @param mapping
	 *            The ActionMapping used to select this instance.
	 * @param form
	 *            The optional ActionForm bean for this request.
	 * @param request
	 *            The HTTP Request we are processing.
	 * @param response
	 *            The HTTP Response we are processing.
	 * @return the forward to go to
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		String deviceValue;
		String menu;

		ActionMessages errors = new ActionMessages();

		deviceValue = Device.getCachedValue();

		menu = strings[1];

		boolean result = InterfaceLogic.topologyLogic(request);

		// Forward control to the specified success URI
		if (deviceValue == null) {
			if (result) {
				request.setAttribute(strings[4], menu);
				closeConnection(request);
				return mapping.findForward(menu);
			}
			logger.fatal(strings[0]);
			closeConnection(request);
		}

		return mapping.findForward(strings[3]);
	}
}
