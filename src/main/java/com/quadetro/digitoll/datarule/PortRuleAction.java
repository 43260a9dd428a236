package com.quadetro.digitoll.datarule;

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
 * 
 *         Purpose:Action of inquiry all port rules information
 *
 */
public final class PortRuleAction extends CommonAction {

	private static Logger log = LogManager.getLogger(PortRuleAction.class.getName());
	
	
	public PortRuleAction() {
		super();
		this.resourceName = strings[4];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		new ActionMessages();
		boolean b_1 = MMCategoryQuery.checkStatus() == 0;
		String forwardKey = strings[3];
		String failForwardKey = strings[0];
		boolean result = PortRuleDao2.operateLogic(request);
		if (b_1) {
			if (result) {
				request.setAttribute(strings[2], forwardKey);
				
				closeConnection(request);
				return mapping.findForward(forwardKey);
			} else {
				log.fatal(strings[1]);
				
				closeConnection(request);
			}
		}

		return mapping.findForward(failForwardKey);
	}
	
	
	private static final int[] MASKS = {93, 23, 86, 40, 109, 105, 1};

	private static final String[] strings = initStrings();

	private static String[] initStrings() {
		String[] strings = new String[5];
		int count = decodeChunks(",a(S\u000f\fs%\u001ao3KZ\fc&eaP\n\u001bd+t(P\u0014^d/f4L\u001f\u001a6%raY\u001b\u0017z/d\u000b,o3H\u001b\fr\u0004a,Z", '\u0007', 23, strings, 0);
		decodeChunks("e)~\u0000CQ9\bf3o\u0017tW&s", '\u0007', 75, strings, count);
		return strings;
	}

	/**
	 * Decodes the length-prefixed, XOR-masked chunks of a packed string into the table.
	 * Returns the next free index of the table.
	 */
	private static int decodeChunks(String packed, int firstLength, int key, String[] table, int count) {
		int pos = 0;
		int len = firstLength;
		while (true) {
			char[] chars = packed.substring(pos, pos + len).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char) (chars[i] ^ (key ^ MASKS[i % 7]));
			}
			table[count++] = new String(chars).intern();
			pos += len;
			if (pos >= packed.length()) {
				return count;
			}
			len = packed.charAt(pos);
			pos++;
		}
	}
}
