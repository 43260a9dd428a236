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

public final class MPLSEXPAction extends CommonAction
{	
	private static Logger log = LogManager.getLogger(MPLSEXPAction.class.getName());	
	private final MplsExpManager logic = new MplsExpManager();
	
	public MPLSEXPAction() {
		this.actionName = strings[7];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionMessages messages = new ActionMessages();
		int[] cache = MPLSMap.getCache();
		String forward = strings[6];
		boolean allowed = logic.Logic(request);
		
		if (cache == null) {
			if (allowed) {
				String mode = (String) request.getAttribute(strings[0]);
				
				if (cache == null) {
					if (mode == null) {
						mode = "";
					}
				}
				
				boolean matches = mode.equals(strings[4]);
				if (cache == null) {
					if (matches) {
						forward = strings[5];
					}
					
					request.setAttribute(strings[1], forward);			
					closeConnection(request);
				}
				
				return mapping.findForward(forward);
			}
			
			log.fatal(strings[3]);
			closeConnection(request);
		}
		
		return mapping.findForward(strings[2]);
	}
	
	private static final String[] strings;
	
	// Decodes the string table: each part is XOR-ed with a running key and a 7-byte mask
	static {
		String[] decoded = new String[8];
		int count = 0;
		String s = "MUR3\u000bF_N1@[XnQQ#\u0007FQU*T[Y$m`p\u0015\u0001ldp\u0010S6D[]TYS(\u0001[YFEO#E\tSR\u0010Z'HEYD";
		int length = s.length();
		char partLength = '\u0004';
		int index = -1;
		
		outer:
		while (true) {
			int key = 72;
			index++;
			String part = s.substring(index, index + partLength);
			int mode = -1;
			
			while (true) {
				char[] chars = part.toCharArray();
				for ( int l = 0; l < chars.length; l++ ) {
					int mask;
					switch (l % 7) {
						case 0:
							mask = 'h';
							break;
						case 1:
							mask = 'x';
							break;
						case 2:
							mask = 't';
							break;
						case 3:
							mask = '\u000e';
							break;
						case 4:
							mask = 'i';
							break;
						case 5:
							mask = 'a';
							break;
						default:
							mask = 't';
							break;
					}
					chars[l] = (char) (chars[l] ^ (key ^ mask));
				}
				
				String value = new String(chars).intern();
				decoded[count++] = value;
				index += partLength;
				
				if (mode == 0) {
					if (index < length) {
						partLength = s.charAt(index);
					} else {
						break outer;
					}
				} else {
					if (index < length) {
						partLength = s.charAt(index);
						continue outer;
					}
					s = ":;*\\\u0004:;*\\\u0007=+1K*4!\u0007\u0003\u000e\u001e{\n\u001f\u0002";
					length = s.length();
					partLength = '\u0004';
					index = -1;
				}
				
				key = 38;
				index++;
				part = s.substring(index, index + partLength);
				mode = 0;
			}
		}
		
		strings = decoded;
	}

}
