package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class RulePolicyDefAction extends CommonAction {
	private static Logger logger =LogManager.getLogger(RulePolicyDefAction.class.getName());	
	private static final String[] strings;

	// decode the string table: two blocks of length-prefixed chunks, each with its own key
	static {
		String[] decoded = new String[5];
		int decodedIndex=0;
		
		String string1 = "uP\u0015%7IQ\u000b`J\u000413HFHD\u001b#\rtP\u001a#\u0002UNoF\u000f\u00027\\";
		int stringLen=string1.length();
		int sl2 = 7;
		int ka3 = 0x15;
		boolean secondBlock = false;
		
		int i=-1;
		while(true) {
			i++;
			char []ca = string1.substring(i,i+sl2).toCharArray();
			
			for(int i2=0;i2<ca.length;i2++) {
				int mask;
				switch(i2%7) {
				case 0: mask = 19; break;
				case 1: mask = 48; break;
				case 2: mask = 99; break;
				case 3: mask = 83; break;
				case 4: mask = 71; break;
				case 5: mask = 47; break;
				default: mask = 55; break;
				}
				ca[i2]=(char)(ca[i2]^(ka3^mask));
			}
			
			decoded[decodedIndex++] = new String(ca).intern();
			
			if((i+=sl2)<stringLen) {
				sl2 = string1.charAt(i);
			}else if(!secondBlock) {
				string1 = "eA\u001a/\"MB2QU\u001f&wOHoI\u0010:w[BeI\u001d*#VHm\u0000\u001c32MFwI\u001c-wMBeU\u0000&3\u001fHq\u0000\u0015\">SBg";
				stringLen = string1.length();
				sl2 = 7;
				ka3 = 0x10;
				secondBlock = true;
				i = -1;
			}else {
				break;
			}
		}
		strings = decoded;
	}

	public RulePolicyDefAction(){
		actionName=strings[2];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		new ActionMessages();		
		int initFlag = FlowSettings.getInitFlag();
		String forward = strings[0];
		boolean operateLogic = RulePolicyDefLogic.operateLogic(request);

		if(initFlag==0) {
			if(operateLogic) {
				request.setAttribute(strings[1], forward);
				closeConnection(request);		

				return mapping.findForward(forward);
			}
		
			logger.fatal(strings[4]);			
			closeConnection(request);		
		}
		
		return mapping.findForward(strings[3]);	
	}

}
