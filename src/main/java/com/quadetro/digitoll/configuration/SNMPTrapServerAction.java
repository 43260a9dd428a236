package com.quadetro.digitoll.configuration;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class SNMPTrapServerAction extends CommonAction {
	private static final String strings[];
	static {
		String decoded[] = new String[8]; int i_ = 0;
		// two packed sources, each split into length-prefixed segments and decoded with its own key
		String sources[] = { "z%\u0003%~\u0004;R+\u001c7\u000b~+\u00129M\u0013.i/\u0002&\u0007o?\u00121z\u0005,\u0005}&\u0014 k\u0005}&\u0014 k\u0007z+\u0018>j\u0004:,O\u0004<\u0002?\u0002-}:Q!z\u0004)y8Q=o\u0013-}>\u0018=qV-y,\u0004!z\u0012\u007fs8Q4~\u001f3y.", "\u0010[c]4{A\u0013fk_\u0016lR" }; int firstLengths[] = { 11, 14 }; int keys[] = { 38, 89 };
		for (int p = 0; p < sources.length; p++) {
			String s = sources[p]; int nj = firstLengths[p]; int i = -1;
			do {
				i++;
				char q[] = s.substring(i, i + nj).toCharArray();
				for (int k = 0, m = keys[p]; k < q.length; k++) q[k] ^= m^(k%7==0?58: k%7==1?108: k%7==2?87: k%7==3?116: k%7==4?57: k%7==5?80: 121);
				decoded[i_++] = new String(q).intern();
				i += nj;
				if (i < s.length()) nj = s.charAt(i);
			} while (i < s.length());
		}
		strings = decoded;
		logger = LogManager.getLogger(SNMPTrapServerAction.class.getName());	}	
	
	
	private static Logger logger;
	public SNMPTrapServerAction(){
		actionName = strings[7];
	}
	@Override
	public ActionForward commonExecute(
				ActionMapping mapping,
				ActionForm form,
				HttpServletRequest request,
	            HttpServletResponse response	) {
			
			ActionMessages errors = new ActionMessages();
			String username = DigiToll_INILogic.getGuardValue();
			String to = strings[2];
			boolean operated = OperationLogic.operateLogic(request);
			if (username!=null){
			if (operated){						        			        				      				        
				String backRequest = (String) request.getAttribute(strings[1]);        			
		        if (username!=null) {
		        	if (backRequest!=null){ 
		        	if (backRequest.equals(strings[4])){
		        		closeConnection(request);	            		        		        				            		        				        				             	     	
						return mapping.findForward(strings[3]);
	        		}
	    			request.setAttribute(strings[0], to);
	        		closeConnection(request);
		        	}else{
        				request.setAttribute(strings[0], to);
       					closeConnection(request);
					}
		        }
				return mapping.findForward(to);             			     		        		     			           	        	 
			}
		logger.fatal(strings[6]);
		closeConnection(request);        	                
			}
		return mapping.findForward(strings[5]);	    
	}	

	
	
}
