package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public class AppGroupAction extends CommonAction {
	private static Logger logger = LogManager.getLogger(AppGroupAction.class.getName());
	
	public AppGroupAction()
	{
		actionName = strings[7];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping,  ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		String opt, forward, recall;
	    ActionMessages errors = new ActionMessages();

	    recall = strings[6];
	    // Default forward, replaced below when the request attribute matches
	    opt = recall;

	    // Model mandate check
	    if (AlertOperation.operate(request))
	    {
			forward = (String) request.getAttribute(strings[0]);
			if (forward == null)
				forward = "";
			if (forward.equals(strings[3]))
				opt = strings[2];
			request.setAttribute(strings[1], opt);
			
			closeConnection(request);
			return mapping.findForward(opt);
	    } else {
	    	logger.fatal(strings[5]);
	    	closeConnection(request);
	    }
	    return mapping.findForward(strings[4]);
	}

	
	private static final String strings[];
	
	static 
	{
	    strings = new String[8]; 
	    int count = decode(strings, 0, "\u001f5\u0000qR^a\u001f+\u000b\u0016*\u0017tRXl>$\bf\u0007\u0011+\nnRFq", 9, 87);
	    decode(strings, count, "^dE!\u001d\t>\u0007YkC \t\u0017\"-~zZ \u0015\u0006&KcE\"\\\u00025P\u007fZl\u0013\u0015\"Mk^%\u0013\u000bgMoL9\u000f\u0000#\u001feXl\u001a\u0004.SoN\u0007L\u007fI/\u0019\u00164\b~zZ\u000b\u000e\n2O", 7, 24);
	}
	
	/*
	 * Decodes consecutive chunks of the input into the table; every chunk after
	 * the first is preceded by a char holding its length
	 */
	private static int decode(String out[], int count, String in, int firstLength, int seed)
	{
	    int length = in.length();
	    int chunk = firstLength;
	    int pos = 0;
	    for (;;)
	    {
		    char chars[] = in.substring(pos, pos + chunk).toCharArray();
		    for (int j = 0; j < chars.length; j++)
		    {
			    int key;
				switch (j % 7) 
				{
		            case 0: key = 39; break;
		            case 1: key = 18; break;
		            case 2: key = 50; break;
		            case 3: key = 84; break;
					case 4: key = 100; break;
	               	case 5: key = 125; break;
		            default: key = 95; break;
				}
				chars[j] = (char) (chars[j] ^ (seed ^ key));
		    }
		    out[count++] = new String(chars).intern();
		    pos += chunk;
		    if (pos >= length)
		    	return count;
		    chunk = in.charAt(pos);
		    pos++;
	    }
	}

}
