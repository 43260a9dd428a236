package com.quadetro.digitoll.integration;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class CloudUserAction extends CommonAction {

	private static Logger logger =LogManager.getLogger(CloudUserAction.class.getName());
	private static final String[] strings;

	// decode the string table: two blocks of length-prefixed chunks, each with its own key
	static {
		String[] decoded = new String[5];
		int decodedIndex=0;
		
		String string1 = "z\u0007\u000eu\"F\u0015|\u0019&Z\u0007\u000eu\"3\u0013j\u000e\u0013 )c\u0003k\n\u0015i)}Fk\u000e\u0007u5v\u00029\u0004\u0013  r\u000fu\u000e\u0005\u0007j\u001e\u0002c#`\u0015\u0007\u007f\n\bl3a\u0003";
		int stringLen=string1.length();
		int sl2 = 9;
		int ka3 = 0x71;
		boolean secondBlock = false;
		
		int i=-1;
		while(true) {
			i++;
			char []ca = string1.substring(i,i+sl2).toCharArray();
			
			for(int i2=0;i2<ca.length;i2++) {
				int mask;
				switch(i2%7) {
				case 0: mask = 104; break;
				case 1: mask = 26; break;
				case 2: mask = 16; break;
				case 3: mask = 113; break;
				case 4: mask = 55; break;
				case 5: mask = 98; break;
				default: mask = 23; break;
				}
				ca[i2]=(char)(ca[i2]^(ka3^mask));
			}
			
			decoded[decodedIndex++] = new String(ca).intern();	
			
			if((i+=sl2)<stringLen) {
				sl2 = string1.charAt(i);
			}else if(!secondBlock) {
				string1 = "Y\"5Q\u0001G$q,*C";
				stringLen = string1.length();
				sl2 = 11;
				ka3 = 0x57;
				secondBlock = true;
				i = -1;
			}else {
				break;
			}
			
		}
		strings = decoded;
	}

	public CloudUserAction(){
		actionName=strings[0];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		new ActionMessages();	
		int[] ka = CloudUser.getDecodeKeys();
		String forward = strings[2];
		boolean operateLogic = CloudUserService.operateLogic(request);
		
		if(ka!=null) {
			if(operateLogic) {
				request.setAttribute(strings[4], forward);
				closeConnection(request);

				return mapping.findForward(forward);
			}
		
			logger.fatal(strings[1]);			
			closeConnection(request);		
		}
		
		return mapping.findForward(strings[3]);			
	}

}
