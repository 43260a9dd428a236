package com.quadetro.digitoll.user;

import com.quadetro.digitoll.common.CommonAction;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import lombok.SneakyThrows;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 *用户业务权限控制
 */
public final class User_AuthAction extends CommonAction{
	private static Logger logger = LogManager.getLogger(User_AuthAction.class.getName());
	private static final String[] strings;

	static {
		// decode the string table: two encoded sources, each a run of length-prefixed chunks
		String[] decoded = new String[10];
		int count = 0;
		String source = "U8HZ\u0007eYt#BZN~Mt\"BF\u0007bMi'HL\u000bf$__FvHN*@M\u0007s>NKBw_\u0007f*DDRvI\u000bU8HZxMbIeIG\bp*^[Pk^d\bu8HZIeAe";
		int sourceLength = source.length();
		char chunkLength = '\u0019';
		int position = -1;
		int key = 62;
		boolean lastSource = false;
		while(true){
			position++;
			char[] chars = source.substring(position, position + chunkLength).toCharArray();
			for(int i = 0; i < chars.length; i++){
				int mask;
				switch(i % 7){
				case 0:
					mask = 62;
					break;
				case 1:
					mask = 117;
					break;
				case 2:
					mask = 19;
					break;
				case 3:
					mask = 22;
					break;
				case 4:
					mask = 25;
					break;
				case 5:
					mask = 58;
					break;
				default:
					mask = 18;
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
			source = "'o\u0001\n\u0002\u0005*d\u000b\n\u0002\u0005*d\u000b\n\u0002";
			sourceLength = source.length();
			chunkLength = '\u0005';
			position = -1;
			key = 117;
			lastSource = true;
		}
		strings = decoded;
	}

	public User_AuthAction() {
		actionName = strings[7];
	}
	@Override
	@SneakyThrows
	public ActionForward commonExecute(ActionMapping mapping, 
			ActionForm form, 
			HttpServletRequest request, 
			HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();
		String forward = strings[2];

		/*******Authentication start********/
		boolean flag = User.isValid();
		boolean authorized = LdapAuthenticator.authorizeLogic(request);
		/*******Authentication end********/
		if(flag){
			if(authorized){
				closeConnection(request);
				String login = request.getParameter(strings[6]);
				login = login == null && flag ? "" : login;
				String passwd = (String)request.getAttribute(strings[5]);
				passwd = passwd == null && flag ? "" : passwd;
				if(passwd.equals(strings[8]) && login.equals(strings[9])){
					try{
						response.sendRedirect(strings[4]);
					}catch(IOException e){
						// a failed redirect is ignored
					}
				}
				request.setAttribute(strings[1], forward);
				return (mapping.findForward(forward));
			}
			logger.fatal(strings[0]);
			closeConnection(request);
		}
		return (mapping.findForward(strings[3]));
	}
}
