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

public final class RulePolicyAction  extends CommonAction {

	private static Logger logger;
	
	public RulePolicyAction() {
		super(); 
		actionName = constants[2];
	}
	@Override
	public ActionForward commonExecute(ActionMapping mapping, 
			ActionForm form,
			HttpServletRequest request, 
			HttpServletResponse response)
	{
		ActionMessages errors = new ActionMessages();
		String forward = constants[3];
		int init = FlowSettings.getInitFlag();
		
		boolean operateLogic = PolicyResolver.operateLogic(request);
		
    	if (init == 0)	{ 		
		    if (operateLogic)	{
			    	request.setAttribute(
						 constants[4],
						 forward);
			    	
			    	closeConnection(request);
	
				return (mapping.findForward(forward));		
		    	}
		    	else {
		    		logger.fatal(constants[1]);
			    	closeConnection(request);
		    	}
		}
    	return (mapping.findForward(constants[0]));
	}

	private static final String[] constants;

	static {
		String[] decoded = new String[5];
		int count = decodeBlock("2)\u0011\t\u000bs?'\u0006=\u0014\u0000^q58!\u001b\u001c^n*1:\u0019\u0011\u0017n4t:\u001d\u0003\u000br?0h\u0017\u0017^g;=$\u001d\u0001\n&=\u0014\u0000.n6=+\u0001", 7, 48, decoded, 0);
		decodeBlock("\b\u00124)4]\u0006\u000b\u001d\b%=0\\\u00115\u0006:/", 7, 31, decoded, count);
		constants = decoded;
		logger = LogManager.getLogger(RulePolicyAction.class.getName());
	}

	// Decodes a block of XOR-encoded strings; each string after the first is preceded by its length
	private static int decodeBlock(String block, int firstLength, int key, String[] out, int index) {
		int length = firstLength;
		int pos = 0;
		while (true) {
			char[] chars = block.substring(pos, pos + length).toCharArray();
			for (int j = 0; j < chars.length; j++) {
				chars[j] = (char) (chars[j] ^ (key ^ keyFor(j)));
			}
			out[index++] = new String(chars).intern();
			pos += length;
			if (pos >= block.length()) {
				return index;
			}
			length = block.charAt(pos);
			pos++;
		}
	}

	private static int keyFor(int position) {
		switch (position % 7) {
		case 0:
			return 100;
		case 1:
			return 120;
		case 2:
			return 72;
		case 3:
			return 85;
		case 4:
			return 78;
		case 5:
			return 49;
		default:
			return 106;
		}
	}
}
