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

public final class DeviceAction extends CommonAction {
	private static Logger logger;
	
			    
	private static final String messages[];	
	
	static {				
		// Decodes the length-prefixed string table, first part with key 109, second part with key 46
		String[] decoded = new String[8];
		int count = 0;
		String packed = "C\u0016\n\u0011*y\n\tL\u0019\u0017\u0018-m\u000eF\u0012\u0004S\u001e\u0006\n\"a\u0012\u0015\u0014<nOJ\u0007\u0006\u000f>\u007f\u0006J\u0019C\u000f:m\u001aV\u0012\u0007]0yOC\u0016\n\u0011:o\u000bC\u0018\u0011\n>y\u000bk\u0016\u000e\u0018";
		int packedLength = packed.length();
		char partLength = '\u0007';
		int pos = -1;
		int key = 109;
		boolean secondPart = false;
		while (true) {
			pos++;
			char[] chars = packed.substring(pos, pos + partLength).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				int mask;
				switch (j % 7) {
					case 0:
						mask = 72;
						break;
					case 1:
						mask = 26;
						break;
					case 2:
						mask = 14;
						break;
					case 3:
						mask = 16;
						break;
					case 4:
						mask = 50;
						break;
					case 5:
						mask = 102;
						break;
					default:
						mask = 2;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += partLength) < packedLength) {
				partLength = packed.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			packed = "\u0002QVW\u007f-\t\u000fZT[n.M\u0005Q\u0007\u0015AC]y;_";
			packedLength = packed.length();
			partLength = '\u0006';
			pos = -1;
			key = 46;
			secondPart = true;
		}
		messages = decoded;
		logger = LogManager.getLogger(DeviceAction.class.getName());
	}
	
	public DeviceAction() {
		forwardName = messages[5];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();		
		String cached = Device.getCachedValue();
        String jspType = this.messages[7];
        
		boolean permitted = DeviceLogic.operateLogic(request);
		if (cached != null) {
			return mapping.findForward(this.messages[0]);
		}
		if (!permitted) {
			logger.fatal(this.messages[3]);
            closeConnection(request);
            return mapping.findForward(this.messages[0]);
		}

		String flag = (String) request.getAttribute(this.messages[2]);
		if (flag != null) {
			if (flag.equals(this.messages[6]))
				jspType = this.messages[1];
		}
		request.setAttribute(this.messages[4], jspType);		
		if (cached==null && !jspType.equals(this.messages[5]))
			closeConnection(request);
		
		return mapping.findForward(jspType);
	}	
}
