package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AI_TrafficAction extends CommonAction 
{
	private static Logger logger;

	private static final String mStrs[];

	static {
		// Decodes the message strings used for forwards, attributes and log output.
		String[] decoded = new String[6];
		int count = 0;
		String data = "Jn\u000fG\u0000e-Bd\u000bT\u0006f\njN\u0004a\u0013b-Mn8\u0007Xr8V\u0004p8\u0007Mf2Y\u0014q.";
		int dataLength = data.length();
		char segmentLength = '\r';
		int key = 107;
		int index = -1;
		boolean lastPart = false;
		while (true) {
			index++;
			char[] chars = data.substring(index, index + segmentLength).toCharArray();
			for (int pos = 0; pos < chars.length; pos++) {
				int mask;
				switch (pos % 7) {
					case 0:
						mask = 64;
						break;
					case 1:
						mask = 108;
						break;
					case 2:
						mask = 48;
						break;
					case 3:
						mask = 94;
						break;
					case 4:
						mask = 10;
						break;
					case 5:
						mask = 104;
						break;
					default:
						mask = 32;
						break;
				}
				chars[pos] = (char) (chars[pos] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((index += segmentLength) < dataLength) {
				segmentLength = data.charAt(index);
				continue;
			}
			if (lastPart) {
				break;
			}
			data = "uQd^\f}2Rq'\n\u000e}3Q87B\u0011k:9uQd^\f}2Rq'\n\u000e}3Q8\"K\u0017p1P\"d^\u0016ytuQd^\f}2Rq'Y^\u007f;At \n\u0010s \u0014z!\n\fy5P";
			dataLength = data.length();
			segmentLength = '\u0015';
			index = -1;
			key = 116;
			lastPart = true;
		}
		mStrs = decoded;
		logger = LogManager.getLogger(AI_TrafficAction.class.getName());
	}


	public AI_TrafficAction() 
	{
		actionKey=mStrs[1];

	}

	@Override
	public ActionForward commonExecute (ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)   {

		ActionMessages errors = new ActionMessages();
		String[] interfaces=DeviceAI.getCachedStrings();
		String flowName=mStrs[2];
		
	    boolean isAdminUpdated=EditPermissionChecker.operate(request);
		
	    if(interfaces!=null)
		{
	    	if(isAdminUpdated)
	    	{
	    		logger.fatal(mStrs[4]);
	    		flowName=mStrs[2];
	    		request.setAttribute(mStrs[0], flowName);
	    		closeConnection(request);
	    		return mapping.findForward(flowName);
	    	}
		    	else
		    	{
		    		logger.fatal(mStrs[5]);
		    		closeConnection(request);
		    	}
		}
	    flowName=mStrs[3];
		
		return mapping.findForward(flowName);	
	}


}
