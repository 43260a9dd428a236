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
		String packed = "";
		int packedLength = packed.length();
		char partLength = '\f';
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
			packed = "";
			packedLength = packed.length();
			partLength = '\u0007';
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
