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

public class AppSubCategoryAction extends CommonAction {
	private static Logger logger = LogManager.getLogger(AppSubCategoryAction.class.getName());
	
	public AppSubCategoryAction()
	{
		actionName = strings[1];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		String opt, forward;
	    ActionMessages errors = new ActionMessages();

	    forward = strings[6];
	    // Default forward, replaced below when the request attribute matches
	    opt = forward;

	    // Model mandate check
	    if (AppSubCategoryOperations.operate(request))
	    {			
			opt = (String) request.getAttribute(strings[4]);
			if (opt == null)
				opt = "";
			if (opt.equals(strings[5]))
				forward = strings[7];
			request.setAttribute(strings[2], forward);
			
			closeConnection(request);
			return mapping.findForward(forward);
	    } else {
	    	// Does not have model rights
	    	logger.fatal(strings[3]);
	    	closeConnection(request);
	    }
	    return mapping.findForward(strings[0]);
	}

	
	private final static String strings[];
	
	static 
	{
	    strings = new String[8]; 
	    int count = decode(strings, 0, "M\u000fU+Xf\u001c\u000ej\u001eL\u0014Xv:J\u001aY Bf\u0000\u000bM\u0001N0Lf\u001de\u000fQ\"4j\u001eL+Dw\u0018_\u0007S)\rg\fIC_&Yq\u001eD\u001cEgBd\u001cY\u000fH.BzYY\u000bZ2^q\u001d\u000b\u0001NgKu\u0010G\u000bX", 7, 41);
	    decode(strings, count, "w-j\u0006\u007fS#w3\u0007y3`\u0019\u007fK3\u0007k(l\u0017{T9\u0007y3`\u0019\u007fK3", 9, 26);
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
		            case 0: key = 2; break;
		            case 1: key = 71; break;
		            case 2: key = 21; break;
		            case 3: key = 110; break;
					case 4: key = 4; break;
	               	case 5: key = 61; break;
		            default: key = 80; break;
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
