package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.CommonAction;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class User_INIAction extends CommonAction{
	private static Logger logger = LogManager.getLogger(User_INIAction.class.getName());
	private static final String[] strings;

	static {
		// decode the string table: two encoded sources, each a run of length-prefixed chunks
		String[] decoded = new String[13];
		int count = 0;
		String source = "\u001b9rD\u0013Wm\u0007\n)/cc?{Q\u0007\u0004^\u0007=?tU)mP\f)/cw8jQ\u0018+{C)\u0004#/yC\u000f)/cb%sF\u0014%yS\u0000wP:\u0007(+~Z9lF\u000b(%eA-lG\u0000+zS";
		int sourceLength = source.length();
		char chunkLength = '\b';
		int position = -1;
		int key = 48;
		boolean lastSource = false;
		while(true){
			position++;
			char[] chars = source.substring(position, position + chunkLength).toCharArray();
			for(int i = 0; i < chars.length; i++){
				int mask;
				switch(i % 7){
				case 0:
					mask = 126;
					break;
				case 1:
					mask = 122;
					break;
				case 2:
					mask = 39;
					break;
				case 3:
					mask = 6;
					break;
				case 4:
					mask = 124;
					break;
				case 5:
					mask = 46;
					break;
				default:
					mask = 19;
					break;
				}
				chars[i] = (char) (chars[i] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			position += chunkLength;
			if(position < sourceLength){
				chunkLength = source.charAt(position);
				continue;
			}
			if(lastSource)
				break;
			source = "!4tY\n&4x~2vK<>b\u000484bX$\u00130eA2a\u0018!>,]%j[0\"\u007f\r#m]u$\u007fH%%K0%xD9bK{\u000498\u007fY";
			sourceLength = source.length();
			chunkLength = '\u0004';
			position = -1;
			key = 43;
			lastSource = true;
		}
		strings = decoded;
	}

	public User_INIAction() {
		actionName = strings[0];
	}
	@Override
	public ActionForward commonExecute(ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request, 
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		String forward = strings[2];

		/*******Authentication start********/
		boolean flag = User.isInvalid();
		/*******Authentication end********/

		/*******Operation start********/
		String menuSelected = request.getParameter(strings[10]);
		menuSelected = menuSelected == null && !flag ? strings[12] : menuSelected;
		boolean success = menuSelected.equals(strings[1]);
		if(flag)
			return (mapping.findForward(strings[6]));
		if(success || menuSelected.equals(strings[3]) ||
				menuSelected.equals(strings[5])){
		    forward = strings[8];
			User_INILogic.outText(request, menuSelected);
			success = true;
		}else if(menuSelected.equals(strings[9])){
			forward = null;
			setSessionAttr(request);
			success = true;
		}else
			success = User_INILogic.operateLogic(request);
		/*******Operation end********/

		if(!success)
			logger.fatal(strings[11]);
		else{
			request.setAttribute(strings[7], forward);		
			closeConnection(request);
			return (mapping.findForward(forward));
		}
		closeConnection(request);
		return (mapping.findForward(strings[6]));
	}
	
	public static void setSessionAttr(HttpServletRequest request){
		HttpSession session = request.getSession();
		/*******Authentication start********/
		boolean flag = User.isInvalid();
		/*******Authentication end********/
		Enumeration attributes = request.getParameterNames();
		while(attributes.hasMoreElements()){
			String key = (String) attributes.nextElement();
			String value = request.getParameter(key);
			if(!key.equals(strings[4]) && (session.getAttribute(key) == null || session.getAttribute(key) instanceof String))
				session.setAttribute(key, value);
			if(flag)
				break;
		}
	}
}
