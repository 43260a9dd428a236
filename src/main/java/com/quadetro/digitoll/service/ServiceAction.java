package com.quadetro.digitoll.service;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.common.DigitollException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * Service action.
 * 
 */
public final class ServiceAction extends CommonAction
{

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
	{
		ActionMessages messages = new ActionMessages();

		DigitollException[] commons = Service.getCommonArray();
		
		String forward = labels[4];
		
		boolean success = EditHelper.operateLogic(request);

		if (commons != null)
		if (success)
		{
			
			String action = (String) request.getAttribute(labels[6]);
			if(commons != null)
			if (action == null) action = "";
			if(commons != null)
			if (action.equals(labels[2]))
			{
				forward = labels[1];
			}
			else 
			if(commons != null)
			if (action.equals(labels[7]))
			{
				forward = labels[1];
			}

			request.setAttribute(labels[5], forward);

			this.closeConnection(request);
			return mapping.findForward(forward);
		}
		else
		{
			logger.fatal(labels[3]);
			this.closeConnection(request);
		}
		
		return mapping.findForward(labels[8]);
	}

	private static Logger logger;
	
	private static final String[] labels;
	
	// decodes the label table
	static {
	    String[] decoded = new String[9];
	    int count = 0;
	    String packed = "_\u0003Q\u001e\u00028 \u0004I\u0002J\u001c\u0003B\u0003T#\u007f\u0003Q\u001e\u00028 \f\tS\r\u0019:1E\tMH\u0019>#Y\u0015F\fK47\f\u0000B\u0001\u0007>!";
	    int packedLength = packed.length();
	    char chunkLength = '\u0007';
	    int pos = -1;
	    outer: while (true) {
	        int key = 15;
	        pos++;
	        String chunk = packed.substring(pos, pos + chunkLength);
	        int stage = -1;
	        while (true) {
	            char[] chars = chunk.toCharArray();
	            for (int j = 0; j < chars.length; j++) {
	                int mask;
	                switch (j % 7) {
	                    case 0:
	                        mask = 35;
	                        break;
	                    case 1:
	                        mask = 105;
	                        break;
	                    case 2:
	                        mask = 44;
	                        break;
	                    case 3:
	                        mask = 103;
	                        break;
	                    case 4:
	                        mask = 100;
	                        break;
	                    case 5:
	                        mask = 84;
	                        break;
	                    default:
	                        mask = 74;
	                        break;
	                }
	                chars[j] = (char) (chars[j] ^ (key ^ mask));
	            }
	            String value = new String(chars).intern();
	            switch (stage) {
	                case 0:
	                    decoded[count++] = value;
	                    if ((pos += chunkLength) < packedLength) {
	                        chunkLength = packed.charAt(pos);
	                        break;
	                    }
	                    labels = decoded;
	                    logger = LogManager.getLogger(ServiceAction.class.getName());
	                    break outer;
	                default:
	                    decoded[count++] = value;
	                    if ((pos += chunkLength) < packedLength) {
	                        chunkLength = packed.charAt(pos);
	                        continue outer;
	                    }
	                    packed = "w;h#&\u0000\u001e\u000bb!y7\"\u0001\tJ/f%\u0006e-\u007f),\u001d\u0004a*b4\u0007b/b,6\u0001\b";
	                    packedLength = "w;h#&\u0000\u001e\u000bb!y7\"\u0001\tJ/f%\u0006e-\u007f),\u001d\u0004a*b4\u0007b/b,6\u0001\b".length();
	                    chunkLength = '\u0007';
	                    pos = -1;
	                    break;
	            }
	            key = 39;
	            pos++;
	            chunk = packed.substring(pos, pos + chunkLength);
	            stage = 0;
	        }
	    }
	}
	
	{
		actionName = labels[0];
	}
}
