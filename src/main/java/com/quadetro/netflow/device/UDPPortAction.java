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

public final class UDPPortAction extends CommonAction {
	private static Logger logger;

	private static final String[] strings;
	static {
		strings = init();
		logger = LogManager.getLogger(UDPPortAction.class.getName());
	}

	private static String[] init() {
		String[] arrs = new String[5];
		int index = decode("TV\u001f\u0011]8gM]\b(Qju`[\u0003$Vp3uZ\nag\u000eC!B\u00003Fjc`U\naQ+}o]\u001baP/3rZ\u00006\\\u000bg]\u001d6S8wOS\u0002$\u0007rG\f\"W9`\u0007gS\u0006-G8v", '\u0036', 49, arrs, 0);
		decode("b@\t'k\u000eQ", '\u0007', 7, arrs, index);
		return arrs;
	}

	// Splits a blob of length-prefixed pieces and unmasks each piece with the seed and a 7-step key.
	private static int decode(String str, int length, int seed, String[] arrs, int index) {
		int off = -1;
		while (true) {
			off++;
			char[] arr = str.substring(off, off + length).toCharArray();
			for (int i = 0, n = arr.length; i < n; i++) {
				int key;
				switch (i % 7) {
				case 0:
					key = 48;
					break;
				case 1:
					key = 3;
					break;
				case 2:
					key = 94;
					break;
				case 3:
					key = 112;
					break;
				case 4:
					key = 3;
					break;
				case 5:
					key = 123;
					break;
				default:
					key = 34;
				}
				arr[i] = (char) (arr[i] ^ (seed ^ key));
			}
			arrs[index++] = new String(arr).intern();

			off += length;
			if (off >= str.length()) {
				return index;
			}
			length = str.charAt(off);
		}
	}

	public UDPPortAction() {
		actionName = strings[4];
	}

	@Override
	public ActionForward commonExecute(ActionMapping actionmapping,
			ActionForm actionform, HttpServletRequest httpservletrequest,
			HttpServletResponse httpservletresponse) {
		ActionMessages messages = new ActionMessages();
		String s1 = Device.getCachedValue();
		String s = strings[2];
		boolean flag = UdpPortLogic.operateLogic(httpservletrequest);
		if (s1 == null) {
			if (flag) {
				httpservletrequest.setAttribute(strings[1], s);
				closeConnection(httpservletrequest);
				return actionmapping.findForward(s);
			}
			logger.fatal(strings[0]);
			closeConnection(httpservletrequest);
		}
		return actionmapping.findForward(strings[3]);
	}
}
