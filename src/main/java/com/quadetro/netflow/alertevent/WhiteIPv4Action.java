package com.quadetro.netflow.alertevent;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class WhiteIPv4Action extends CommonAction 
{
	
	private static Logger logger = LogManager.getLogger(WhiteIPv4Action.class.getName());
	
	public WhiteIPv4Action()
	{
		this.actionName = lookupStrings[4];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) 
	{
		ActionMessages messages = new ActionMessages();
		String forwardName = lookupStrings[2];
		
		if(WhiteIPv4TrafficLogic.operateIPv4(request)) {
  			// redirect after process
  			request.setAttribute(WhiteIPv4Action.lookupStrings[3], forwardName);
  			
  			this.closeConnection(request);
  			return mapping.findForward(forwardName);
		}
		
		logger.fatal(WhiteIPv4Action.lookupStrings[1]);
		this.closeConnection(request);

		return mapping.findForward(WhiteIPv4Action.lookupStrings[0]);
		
	}
	private static final String[] lookupStrings;
	
	// decode the packed lookup strings
	static {
		String[] decoded = new String[5];
		int count = 0;
		String packed = "\"pV\u0013gy1&\u0013yV\u000bw+\u001d\u0014g\u000b_}{16pK\u0016}et6tY\nan0d~M_tj=(t[\u00077d\\\u001cwx'";
		int packedLength = packed.length();
		int chunkLength = 7;
		int offset = -1;
		int key = 43;
		boolean secondPart = false;
		for (;;)
		{
			offset++;
			char[] chunk = packed.substring(offset, offset + chunkLength).toCharArray();
			for (int j = 0; j < chunk.length; j++)
			{
				int mask;
				switch (j % 7)
				{
					case 0: 
						mask = 111;
						break;
					case 1: 
						mask = 58;
						break;
					case 2: 
						mask = 20;
						break;
					case 3: 
						mask = 84;
						break;
					case 4: 
						mask = 57;
						break;
					case 5: 
						mask = 32;
						break;
					default: 
						mask = 127;
				}
				chunk[j] = (char) (chunk[j] ^ (key ^ mask));
			}
			decoded[count++] = new String(chunk).intern();
			if ((offset += chunkLength) < packedLength)
			{
				chunkLength = packed.charAt(offset);
				continue;
			}
			if (secondPart)
				break;
			// switch to the second packed block
			secondPart = true;
			packed = "0l_\u001aak\"\u0018b@\b\t!kD\u0019eP\u0016 7";
			packedLength = packed.length();
			chunkLength = 11;
			offset = -1;
			key = 57;
		}
		lookupStrings = decoded;
	}
}
