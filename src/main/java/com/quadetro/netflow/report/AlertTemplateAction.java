package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AlertTemplateAction extends CommonAction {

	private static final String[] stringTable;

	private static Logger logger;
	private final AlertTemplateLogic operator = new AlertTemplateLogic();
	
	public AlertTemplateAction() {
		super();
		sessionPrefix = stringTable[30];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();
		String forwardName = stringTable[5];
		String dataS = request.getParameter(stringTable[1]);
		if (dataS == null || dataS.equals("")) {
			dataS = stringTable[0];
		}
		String tgMask = request.getParameter(stringTable[45]);

		if (tgMask == null || tgMask.equals("")) {
			tgMask = "";
		}
		if (dataS.equals(stringTable[38])) {
			if (!tgMask.equals(stringTable[36])) {
				HttpSession session = request.getSession();
				String tmp = request.getParameter(stringTable[41]);
				session.setAttribute(sessionPrefix + stringTable[39], tmp);
				tmp = request.getParameter(stringTable[47]);
				session.setAttribute(sessionPrefix + stringTable[2], tmp);
				tmp = request.getParameter(stringTable[19]);
				session.setAttribute(sessionPrefix + stringTable[9], tmp);
				tmp = request.getParameter(stringTable[20]);
				session.setAttribute(sessionPrefix + stringTable[12], tmp);
				tmp = request.getParameter(stringTable[51]);
				session.setAttribute(sessionPrefix + stringTable[26], tmp);
				tmp = request.getParameter(stringTable[4]);
				session.setAttribute(sessionPrefix + stringTable[43], tmp);
				tmp = request.getParameter(stringTable[49]);
				session.setAttribute(sessionPrefix + stringTable[6], tmp);
				tmp = request.getParameter(stringTable[56]);
				session.setAttribute(sessionPrefix + stringTable[35], tmp);
				tmp = request.getParameter(stringTable[34]);
				session.setAttribute(sessionPrefix + stringTable[8], tmp);
				tmp = request.getParameter(stringTable[15]);
				session.setAttribute(sessionPrefix + stringTable[27], tmp);
				session.setAttribute(stringTable[22], stringTable[23]);
			}
		}
		if (tgMask.equals(stringTable[46])) {
			HttpSession session = request.getSession();
			String value = (String) session.getAttribute(sessionPrefix
					+ stringTable[48]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[17], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[29]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[50], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[25]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[16], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[28]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[18], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[55]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[44], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[40]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[32], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[10]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[7], value);

			value = (String) session.getAttribute(stringTable[52]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[54], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[21]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[37], value);

			value = (String) session.getAttribute(sessionPrefix + stringTable[3]);
			if (value == null)
				value = "";
			request.setAttribute(stringTable[24], value);

		}
		if (operator.operate(request)) {
			String succ = (String) request.getAttribute(stringTable[13]);
			if (succ == null)
				succ = "";

			if (succ.equals(stringTable[11]))
				forwardName = stringTable[14];
			else if (succ.equals(stringTable[42]))
				forwardName = stringTable[14];

			request.setAttribute(stringTable[53], forwardName);

			if (!forwardName.equals(stringTable[30])) {
				closeConnection(request);
			}
		} else {
			logger.fatal(stringTable[31]);
			closeConnection(request);
			return mapping.findForward(stringTable[33]);
		}

		return mapping.findForward(forwardName);
	}

	static {
		// strings are kept XOR-masked in two packed blocks of length-prefixed chunks
		String[] table = new String[57];
		int count = unpack("G>+\u0017\u0006J4,\n7>\u000bO2+\u0000*9-_>7\r\u0010J;=\u0011,\u00008Y>7\u0007\u001b?(E#\u000fJ;=\u0011,\u0013<_2?\f*)\u0014o\u0007X\";\u0000=#.\rJ;=\u0011,\u0015+N9,--=\rJ;=\u0011,\u0015+N9,--=\u0010J;=\u0011,\u00008Y>7\u0007\u001b?(E#\tH?9\u0011,\u0004$[2\rJ;=\u0011,\u0015+N9,--=\u0004N31\u0017\nX#*\u0016;$\u0013J:=\tD'=\u00119$4D9\u0004N31\u0017\u000eY2(\f*$\tR'= 748\tH?9\u0011,\u0004$[2\u0005_>,\u000f=\nX#*\u0016;$\u0013J:=\tH?9\u0011,\u0004$[2\nX#*\u0016;$\u0013J:=\u000fJ;=\u0011,\u00008Y>7\u0007\f)-N\u0013J;=\u0011,\u00048F'4\u0002,5sX6.\u0006<\u0004_%-\u0006\u0010J;=\u0011,\u00008Y>7\u0007\u001b?(E#\tH?9\u0011,\u0004$[2\fJ;=\u0011,\u001c8]24*\u001c\u000eY2(\f*$\tR'= 748", 4, 70, table, 0);
		unpack("\u0015ng[vi^\u0007wp\u000b\u0002\u007ffMgt`\u0012sz@\u000e\u0007vp\\aIu\u000bjyOax>*'vp\\a=d\u0003weBtiuFueKg|d\u000fu{\u000egxv\u0013ipJ5rbF|tGyxt\u000f\u0007vp\\a^q\u0012\u007frAgdY\"\u0007\u0000{|B`ou\u0010\u0007vp\\aMu\u0014szJVre\bn\u000f\u0007vp\\aMu\u0014szJAd`\u0003\u0007\u0014\u007ffZzou\u000f\u0007vp\\aMu\u0014szJAd`\u0003\u0004\u0015{cK\u0005\u0012saBp\u000f\u0007vp\\a^q\u0012\u007frAgdY\"\u0005\u0012saBp\u0003\b\u007fb\u000f\u0007vp\\a^q\u0012\u007frAgdY\"\f\u0007vp\\aQu\u0010\u007fygQ\u0004\u0015np^\u0007\u0014\u007ffZzou\u000b\u0002\u007ffMgt`\u0012sz@\u0005\u0012saBp\r\u0007vp\\aXf\u0003ta``p\u000b\u0002\u007ffMgt`\u0012sz@\f\u0007vp\\aQu\u0010\u007fygQ\u0013\u0007vp\\aIu\u000bjyOax>\u0015{cKq\u000b\u0000ugYtot({xK\u0005\u0015{cKq\f\u0007vp\\aQu\u0010\u007fygQ\u000f\u0007vp\\aMu\u0014szJAd`\u0003", 10, 11, table, count);
		stringTable = table;
		logger = LogManager.getLogger(AlertTemplateAction.class.getName());
	}

	private static int unpack(String packed, int firstLength, int key, String[] table, int start) {
		int count = start;
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = packed.substring(pos, pos + length).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char) (chars[i] ^ (key ^ mask(i % 7)));
			}
			table[count++] = new String(chars).intern();
			pos += length;
			if (pos >= packed.length())
				return count;
			length = packed.charAt(pos);
			pos++;
		}
	}

	private static int mask(int index) {
		switch (index) {
		case 0:
			return 109;
		case 1:
			return 17;
		case 2:
			return 30;
		case 3:
			return 37;
		case 4:
			return 30;
		case 5:
			return 22;
		default:
			return 27;
		}
	}
}
