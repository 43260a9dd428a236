package com.quadetro.digitoll.nbar;

import com.quadetro.digitoll.common.CommonAction;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class AppEditAction extends CommonAction {
	private static Logger logger = LogManager.getLogger(AppEditAction.class.getName());
	
	public AppEditAction()
	{
		actionName = strings[8];
	}

	/*
	 * Execute according to different operations
	 * 
	 * @see com.quadetro.digitoll.common.CommonAction#commonExecute(org.apache.struts.action.ActionMapping,
	 * org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest,
	 * javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping,  ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		
	    ActionMessages errors = new ActionMessages(); // Initialize error message
	    String forward = strings[9];
	    
	    if (AccessGuard.editLogic(request))
	    {				
			closeConnection(request);
			
			// Obtain operation type
			String theOpt = request.getParameter(strings[2]);
			if (theOpt == null)
				theOpt = "";
			String returnTo = (String) request.getAttribute(strings[5]);
			if (returnTo == null)
				returnTo = "";
			
			// redirect back when requested for this operation type
			if (returnTo.equals(strings[6]) && theOpt.equals(strings[11]))
			{
				returnTo = (String) request.getAttribute(strings[0]);
				String backURL = strings[4];
				String backPageID = (String) request.getAttribute(backURL);
				/* Redirect to intended location page */
				try {
					response.sendRedirect(strings[3] + returnTo + strings[13] + backPageID + strings[1]);
				} catch (IOException e) {}
			}
			
			request.setAttribute(strings[10], forward);
			return mapping.findForward(forward);
	    } else {
	    	// Does not have model rights
	    	logger.fatal(strings[7]);
	    	closeConnection(request);
	    }
	    
		return mapping.findForward(strings[12]);
	}
	
	
	private static final String strings[];
	
	static 
	{
	    strings = new String[14]; 
	    int count = decode(strings, 0, "mZJf\u0000\u0004nZ\\g\u0014AOT\u007f3dCtVK}tcM?RA}/:\u0002i[\toOAa;sKoQ\u0004s^Rv", 4, 96);
	    decode(strings, count, "Q_Do#tSdF[mjrVy[\u0014q/qGcJP#%e\u0012vN]o/s\u0007q_DF.~F\u0007cZW`/dA\u000bv@Ft+eV^NYf\u0004|FGw\u0007vN]o?eW\u00076\\Uu/s\u000f", 34, 112);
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
		            case 0: key = 96; break;
		            case 1: key = 95; break;
		            case 2: key = 68; break;
		            case 3: key = 115; break;
					case 4: key = 58; break;
	               	case 5: key = 103; break;
		            default: key = 66; break;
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
