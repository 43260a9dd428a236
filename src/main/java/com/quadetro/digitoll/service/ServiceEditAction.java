package com.quadetro.digitoll.service;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class ServiceEditAction extends CommonAction {

	private static Logger logger					= null;

	private final static String[] lookupStrings;

	// Decodes the packed string table: two blocks of length-prefixed parts, each XOR-masked
	static {
		String[] decoded = new String[12];
		int count = 0;
		String packed = "sD5|\u0003t\u001asZ\u000boQ\"x\u000bc\u0016YP9z\u0002uP\u0011OQ\"x\u000bc\u00162P?1\u0011a\u0005yPm\u0004p]#z\u000bz[\"y\u0003r\u0017RU=k";
		int packedLength = packed.length();
		int partLength = 9;
		int offset = -1;
		int seed = 22;
		boolean secondBlock = false;
		while (true) {
			offset++;
			char[] chars = packed.substring(offset, offset + partLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
					case 0:
						mask = 10;
						break;
					case 1:
						mask = 34;
						break;
					case 2:
						mask = 70;
						break;
					case 3:
						mask = 24;
						break;
					case 4:
						mask = 116;
						break;
					case 5:
						mask = 22;
						break;
					default:
						mask = 101;
						break;
				}
				chars[i] = (char) (chars[i] ^ (seed ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			offset += partLength;
			if (offset < packedLength) {
				partLength = packed.charAt(offset);
				continue;
			}
			if (secondBlock)
				break;
			packed = "\u0004tN=p\u0007aN\"y\fi\r\u0007tZ(v\u001ch\u001b\u001eTJ9c\u0010x\r'J/|\r;\u001abI>f\u001c\u007fHh]ks\u0018r\u0004bK\u0004iJ3a";
			packedLength = packed.length();
			partLength = '\u0000';
			offset = -1;
			seed = 13;
			secondBlock = true;
		}
		lookupStrings = decoded;
		logger = LogManager.getLogger(ServiceEditAction.class.getName());
	}

	public ServiceEditAction() {
		actionName = lookupStrings[1];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();

		DigitollException[] m;
		m = Service.getCommonArray();
		String f = lookupStrings[9];
		boolean success = EditHelper.editLogic(request);
		if (m != null) {
			if (success) {
				closeConnection(request);
				String r = request.getParameter(lookupStrings[11]);
				if(r == null)
					r = "";
				String target = (String) request.getAttribute(lookupStrings[0]);
				if (target == null)
					target = "";
				if (target.equals(lookupStrings[7]) && r.equals(lookupStrings[4])) {
					String id = (String) request.getAttribute(lookupStrings[2]);
					try {
						response.sendRedirect(lookupStrings[3] + id + lookupStrings[6]);
					} catch (IOException e) {
					}
				}
				request.setAttribute(lookupStrings[5], f);
				return (mapping.findForward(f));
			}
			logger.fatal(lookupStrings[10]);
			closeConnection(request);
		}
		return (mapping.findForward(lookupStrings[8]));
	}
}
