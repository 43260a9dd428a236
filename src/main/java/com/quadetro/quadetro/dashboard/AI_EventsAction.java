package com.quadetro.quadetro.dashboard;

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
 * AI Events page.
 */
public final class AI_EventsAction extends CommonAction {
	private static Logger log;

	static {
		String[] str = new String[8];
		int i = 0;
		String val = "F5~h\u0018P\u0007\u0001\u0011\u001ft<r$,kBE\"rj\u0019QBC;bh\t\u0002\fO 7f\b\u0002\u0010E5s\rD5dl\u000fM\u0003R0C}\u001dG";
		int sl = val.length();
		int chunkMaxLen = 7;
		int key = 20;
		// the strings are kept in two encoded blocks with different keys
		boolean secondBlock = false;
		int chunkOrder = -1;
		while(true) {
			chunkOrder = chunkOrder + 1;
			char[] trunk = val.substring(chunkOrder, chunkOrder+chunkMaxLen).toCharArray();
			int j = trunk.length;
			for(int k=0;j>k;k++){
				char chr = trunk[k];
				int m = k%7;
				chr = (char) (chr^(key^(m==0?52:m==1?64:m==2?3:m==3?16:m==4?121:m==5?54:118)));
				trunk[k]=chr;
			}
			String tmp = new String(trunk).intern();
			str[i++]=tmp;
			chunkOrder=chunkOrder+chunkMaxLen;
			if(chunkOrder<sl) {
				chunkMaxLen=val.charAt(chunkOrder);
			}
			else if(!secondBlock) {
				secondBlock = true;
				val = "q\u0013VB0}5`2\\F:\u000bt\tWA>b4\\\u0007HS\u0007a\u0013FU:c#\tS/zs)u>f\u0015";
				sl = val.length();
				chunkMaxLen = 12;
				key = 38;
				chunkOrder = -1;
			}
			else break;
		}
		strings = str;
		log = LogManager.getLogger(AI_EventsAction.class.getName());
	}

	public AI_EventsAction() {
		super();
		pageName = strings[7];
	}
	
	/**
	 * Process the specified HTTP request, and create the corresponding HTTP
	 * response (or forward to another web component that will create it).
	 * Return an <code>ActionForward</code> instance describing where and how
	 * control should be forwarded.
	 *
	 * @param mapping The ActionMapping used to select this instance
	 * @param form The ActionForm bean for this request (if any)
	 * @param request The HTTP request we are processing
	 * @param response The HTTP response we are creating
	 */
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		// Extract attributes we will need
	        ActionMessages messages = new ActionMessages();
	        
	        DigitollException[] es = DashboardLogic.getExceptions();
	        String customerType = request.getParameter(strings[4]);
	        if(customerType == null || customerType.equals("")) {
	            customerType = "";
	        }
	        String dashboardType = request.getParameter(strings[3]);
	        if(dashboardType == null || dashboardType.equals("")) {
	            dashboardType = strings[1];
	        }
	        String forward = strings[6];

		boolean flag = AI_EventsLogic.operate(request,true);
		if(es != null){
			if(flag){
				request.setAttribute(strings[5],forward);
    				closeConnection(request);
				return (mapping.findForward(forward));
			}
			log.fatal(strings[2]);
    			closeConnection(request);
		}
	        return (mapping.findForward(strings[0]));
	}
	private static final String[] strings; 
 }
