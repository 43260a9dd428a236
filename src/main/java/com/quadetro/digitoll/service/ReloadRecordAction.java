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
 * ReloadRecord action.
 * 
 */
public final class ReloadRecordAction extends CommonAction
{

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request,
			HttpServletResponse response)
	{
		ActionMessages messages = new ActionMessages();

		DigitollException[] commons = Service.getCommonArray();
		
		boolean success = ReloadRecordLogic.Logic(request);
		if(commons != null)
		if (success)
		{
			request.setAttribute(labels[1], labels[0]);
			this.closeConnection(request);
			return mapping.findForward(labels[0]);
		}
		else
		{
			logger.fatal(labels[2]);
			this.closeConnection(request);
		}

		return mapping.findForward(labels[4]);
	}

	private static Logger logger;
	
	private static final String[] labels;
	
	// decodes the label table
	static {
	    String[] decoded = new String[5];
	    int count = 0;
	    String packed = "\u000b\u0000kpbF{\u000b\u001e\u001azdfGl6\u0014ev)*\u0010d|fQ(\n\u0010k|uQ(\u0017\u0005mafAa\u0017\u001b(abS}\u000b\u0010l3hG(\u001e\u0014a\u007fbQ";
	    int packedLength = packed.length();
	    char chunkLength = '\u0007';
	    int pos = -1;
	    outer: while (true) {
	        int key = 32;
	        pos++;
	        String chunk = packed.substring(pos, pos + chunkLength);
	        int stage = -1;
	        while (true) {
	            char[] chars = chunk.toCharArray();
	            for (int j = 0; j < chars.length; j++) {
	                int mask;
	                switch (j % 7) {
	                    case 0:
	                        mask = 88;
	                        break;
	                    case 1:
	                        mask = 85;
	                        break;
	                    case 2:
	                        mask = 40;
	                        break;
	                    case 3:
	                        mask = 51;
	                        break;
	                    case 4:
	                        mask = 39;
	                        break;
	                    case 5:
	                        mask = 21;
	                        break;
	                    default:
	                        mask = 40;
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
	                    logger = LogManager.getLogger(ReloadRecordAction.class.getName());
	                    break outer;
	                default:
	                    decoded[count++] = value;
	                    if ((pos += chunkLength) < packedLength) {
	                        chunkLength = packed.charAt(pos);
	                        continue outer;
	                    }
	                    packed = ">$PHRen)\"SUW\u0007* UKFsY";
	                    packedLength = ">$PHRen)\"SUW\u0007* UKFsY".length();
	                    chunkLength = '\f';
	                    pos = -1;
	                    break;
	            }
	            key = 20;
	            pos++;
	            chunk = packed.substring(pos, pos + chunkLength);
	            stage = 0;
	        }
	    }
	}
	
	{
		actionName = labels[3];
	}
}
