package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.transtable.TransStruct;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class PortRuleDefAction extends CommonAction {

	private static Logger logger;
	
	public PortRuleDefAction() {
		super(); 
		actionName = constants[5]; 
	}
	@Override
	public ActionForward commonExecute(ActionMapping mapping, 
			ActionForm form,
			HttpServletRequest request, 
			HttpServletResponse response)
	{
		
		//Extract attributes we will need
	    ActionMessages errors = new ActionMessages();
	      
	    String forward = constants[2];
	    byte ipVersion = 4;
	    int init = FlowSettings.computeInitCode(); 
	    TransStruct taxpoint = (TransStruct) request.getAttribute(constants[6]);
	    if (init != 0) {
		    if (taxpoint != null) {
		    		ipVersion = taxpoint.getIPVersion();
		    	}
	    }
	    else {
	    		ipVersion = taxpoint.getIPVersion();
	    }

	    
		String currentPageID = ipVersion + "";
		request.setAttribute(constants[1], currentPageID);
		
		boolean operateLogic = false;

	    if (init != 0) {
	    	//get the operation first
		    if (ipVersion == 4	)	{
		    		operateLogic = PortRuleData.operateLogic(request);	    		    	
		    	}
	    	    else {
	    	    		operateLogic = PortRuleV6Data.operateLogic(request);
	    	    }
		}
	    
	    	if (init != 0) {
		    	if (operateLogic)	{
			    	request.setAttribute(
						 constants[0],
						 forward);
			    	
			    	closeConnection(request);
			    	
				return (mapping.findForward(forward));		
		    	}
		    	else
		    	{
		    		logger.fatal(constants[3]);
			    	closeConnection(request);
		    	}
		    }
	    	return (mapping.findForward(constants[4]));	
	}

	private static final String[] constants;

	static {
		String[] decoded = new String[7];
		int count = decodeBlock("EW.\u0013\u00042\u001amY1\u0001\tJH\n\u0001\u00173\u0017LV\u0007PM?\u0007\u00003\r0sW.\u0010E2\u000bO]|\u0000\u0000&\u0017MQ(\r\n.^LH9\u0016\u00044\u0017LV|\u0016\u0000&\u000bP]8D\n2^EY5\b\u0000$", 11, 114, decoded, 0);
		decodeBlock("\u0002\u001erOWu\\\u000b\u0014\u0010iWprU\u0001;~E\u000b\u0010\rzMQTM\u0016\nxW", 7, 53, decoded, count);
		constants = decoded;
		logger = LogManager.getLogger(PortRuleDefAction.class.getName());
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
			return 81;
		case 1:
			return 74;
		case 2:
			return 46;
		case 3:
			return 22;
		case 4:
			return 23;
		case 5:
			return 50;
		default:
			return 12;
		}
	}
}
