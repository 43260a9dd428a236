package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class RepositoryAction extends CommonAction {

    // Splits a packed blob into length-prefixed segments and decodes each one
    private static int decodeAll(String packed, int firstLength, int key, String[] out, int count) {
        int segmentLength = firstLength;
        int pos = 0;
        while (true) {
            out[count++] = decode(packed.substring(pos, pos + segmentLength), key);
            pos += segmentLength;
            if (pos >= packed.length()) {
                return count;
            }
            segmentLength = packed.charAt(pos);
            pos++;
        }
    }

	private static String decode(String encoded, int key)
	{
	      char[]decoded=new char[encoded.length()];
	      char[]chars=encoded.toCharArray();
	      for(int i=0;i<chars.length;i++)
	      {
	    	  switch (i%7) {
	    	  case 0:
	    		  decoded[i]=(char)(chars[i]^key^6);
	    		  break;
	    	  case 1:
	    		  decoded[i]=(char)(chars[i]^key^2);
	    		  break;
	    	  case 2:
	    		  decoded[i]=(char)(chars[i]^key^125);
	    		  break;
	    	  case 3:
	    		  decoded[i]=(char)(chars[i]^key^54);
	    		  break;
	    	  case 4:
	    		  decoded[i]=(char)(chars[i]^key^35);
	    		  break;
	    	  case 5:
	    		  decoded[i]=(char)(chars[i]^key^114);
	    		  break;
	    	  default:
	    		  decoded[i]=(char)(chars[i]^key^94);
	    		  break;
	    	  }
	      }
	      return new String(decoded).intern();
	}

	private static final String[] STRINGS;

	private static Logger logger = null;
	
    public RepositoryAction() {
        super();
        actionName = STRINGS[0];
    }

    @Override
    public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        String strForward = "";
        ActionMessages errors = new ActionMessages();

        strForward = STRINGS[1];
        String realPath = servlet.getServletConfig().getServletContext().getRealPath("");
        String contextPath = request.getContextPath();
        String servletPath = request.getServletPath();

        boolean bool = false;

        bool = RepositoryLogic.operateLogic(request, contextPath, realPath);

        if (bool) {
            request.setAttribute(STRINGS[4], strForward);
        } 
        else 
        {
            logger.fatal(STRINGS[3]);
            strForward = STRINGS[2];
        }

        closeConnection(request);
        return (mapping.findForward(strForward));
    }
    
	   
	// Unpacks the encoded constant strings, then sets up the logger
	static
	{
		String[] decoded = new String[5];
		int count = decodeAll("S`\n^W\u001c-nw\u0003", 10, 7, decoded, 0);
		decodeAll("\u000e\fe.=zV\u0007\u001b\u0018o!-{@&/\u001cv\"+`Q\u0012\u000b\u007fm7y@\u000f\u0018r$7g\u0005\u000f\u001c`8+lA]\u0016tm>hL\u0011\u001cb\u000b\u001b\u0016t:9{A3\u0018k(", 7, 123, decoded, count);
		STRINGS = decoded;
		logger = LogManager.getLogger(RepositoryAction.class.getName());
	}
}
