package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.user.User;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class ReportEditAction extends CommonAction {
	private final static String[] STRINGS;

	private static Logger log;

	// decodes the string table, read from two blocks with their own keys
	static {
		String[] d = new String[27];
		int i = 0;
		String s = "V\u0015 4f<5\u000bA\u0005/2w*\u0016D\u0012\":\u0004P\u0013&%\u0004I\t0#\u000eU\u0012&!j 3V! #j (\u000eW\u000538q;\u0003A\t7\u0007b(#\u0006U\u000116n<\bD\u0004'\u0007b='H\u0007C\u0001*;v=#\u0006A\u0005/2w*\u001eq\b&wq*6J\u00127wf+/Q@12r:#V\u0014c1b&*@\u0004\u0003D\u0004'\nW\u000538q;\u0003A\t7";
		int len = s.length();
		char c = 7;
		int j = -1;
		int key = 126;
		boolean lastBlock = false;
		while (true) {
			j++;
			char[] chars = s.substring(j, j + c).toCharArray();
			for (int k = 0, l = chars.length; k < l; k++) {
				int mask;
				switch (k % 7) {
				case 0:
					mask = 91;
					break;
				case 1:
					mask = 30;
					break;
				case 2:
					mask = 61;
					break;
				case 3:
					mask = 41;
					break;
				case 4:
					mask = 125;
					break;
				case 5:
					mask = 49;
					break;
				default:
					mask = 56;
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
			s = "$mQL\u000e5gQZ\u0013Ya#kUe\u0000JA\f5gQZ\u0013Ya#kUz\u0011\b4aIP\u0005XH\"\u00062rET\u0015H\u0007!mSB\u0000_@\u0004\"fHA\b7pDC\bBQ4\t7cFP(C@\"z\u000b2rET\u0015Ht&p@X\u00115gQZ\u0013Ya#kUs\u000e_S&pE\u0015\u0015gQZ\u0013Ya#kU\u001b\u0005B\u001b&aU\\\u000eC\u0019\b5gQZ\u0013Ym\u0003\u00042qDG";
			len = s.length();
			c = 4;
			j = -1;
			key = 28;
		}
		STRINGS = d;

		log = LogManager.getLogger(ReportEditAction.class.getName());
	}

	public ReportEditAction() {
		actionName = STRINGS[12];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest req, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();

		String[] views = ReportMMCategory.getViews();
		String forward = STRINGS[0];

		HttpSession session = req.getSession();
		User user = (User) session.getAttribute(STRINGS[26]);
		req.setAttribute(STRINGS[2], user);

		String id = req.getParameter(STRINGS[25]);
		if (views == null) {
			if (id == null)
				id = "";
		}
		boolean clearSession = id.equals("");
		boolean requestValidated = clearSession;
		if (views == null) {
			if (clearSession)
				removeSessionAttributes(req);
			requestValidated = RequestValidator.Logic(req);
		}
		if (!requestValidated) {
			log.fatal(STRINGS[10]);
			return mapping.findForward(STRINGS[8]);
		}
		forward = STRINGS[12];

		String c = (String) req.getAttribute(STRINGS[15]);
		if (views == null) {
			if (c == null)
				c = "";
		}
		boolean compareResult = c.equals(STRINGS[9]);

		// only these actions go on to choose the page to show
		String previousAction = c;
		boolean showPage = true;
		if (views == null) {
			if (compareResult) {
				forward = STRINGS[3];
				showPage = false;
			} else if (c.equals(STRINGS[11]) || c.equals(STRINGS[17]) || c.equals(STRINGS[7])
					|| c.equals(STRINGS[22]) || c.equals(STRINGS[1]) || c.equals(STRINGS[13])) {
				previousAction = (String) req.getAttribute(STRINGS[4]);
			} else {
				showPage = false;
			}
		} else if (compareResult) {
			previousAction = (String) req.getAttribute(STRINGS[4]);
		}

		if (showPage) {
			String ps = previousAction;
			if (views == null) {
				if (ps == null)
					ps = "";
			}

			int pageIndex = 0;
			String tempOff = (String) req.getAttribute(STRINGS[21]);
			String page = tempOff;
			if (views == null) {
				if (tempOff != null && !tempOff.equals(""))
					pageIndex = Integer.parseInt(tempOff);
				page = (String) session.getAttribute(STRINGS[5]);

				if (id.equals("") || page == null || page.equals("")) {
					page = STRINGS[24] + ps + "";
					session.setAttribute(STRINGS[14], page);
				}
			} else {
				page = id;
				session.setAttribute(STRINGS[14], page);
			}
			req.setAttribute(STRINGS[14], page);
			forward = (String) session.getAttribute(STRINGS[23]);
			if (views != null)
				return mapping.findForward(forward);

			if (forward == null) {
				if (ps.equals(""))
					forward = STRINGS[19];
				else if (ps.equals("") && (pageIndex == 300 || pageIndex == 320))
					forward = STRINGS[6];
				else if (ps.equals("") && pageIndex == 330)
					forward = STRINGS[16];
				else
					forward = STRINGS[20];
			}
		}

		req.setAttribute(STRINGS[18], forward);
		return mapping.findForward(forward);
	}
}
