package com.quadetro.digitoll.transtable;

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
 * Trans Flow Table Struct Action.
 */
public final class TransStructAction extends CommonAction {
	/**
	 * log4j2 logger.
	 */
	private static Logger logger;
	
	/* process needed strings, stored encoded */
	private static final String[] strings;
	
	static {
		/* two encoded blocks, each made of length-prefixed chunks */
		String[] decoded = new String[12];
		int count = 0;
		String packed = "P{yLZ-\\Wu\t_bJEL\u0018YY|\u000bP}nW_\u0019TxsqE\u0007PsuLK\u0019U\bEfnU]\u001fyr\bEfnU]\u001fyr\u000bB`}NM8DDg\u007fT";
		int packedLength = packed.length();
		char chunkLength = '\t';
		int position = -1;
		int key = 21;
		while (true) {
			position++;
			decoded[count++] = decode(packed.substring(position, position + chunkLength), key);
			position += chunkLength;
			if (position < packedLength) {
				chunkLength = packed.charAt(position);
				continue;
			}
			if (key == 124) {
				break;
			}
			/* switch to the second block */
			packed = "\u000b\t\u0014'$Q--\u000e\u0016=\b,\u000f\u0007<4v\u0010\u001b\u0007,\u000e\u0016*2q*1\u000b\u0013\u0010i#p81\b\u0019(#k61V\u0001(5n<\u007f\b\u0001;\"a-*\t\u0010i8r<-\u001a\u0001 8ly9\u001a\u001c%2fw\u00079\u001a\u001c%\"p<";
			packedLength = packed.length();
			chunkLength = '\u000b';
			position = -1;
			key = 124;
		}
		strings = decoded;
		logger = LogManager.getLogger(TransStructAction.class.getName());
	}
	
	/* decode one chunk with the given key */
	private static String decode(String chunk, int key) {
		char[] chars = chunk.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 7) {
				case 0:
					mask = 35;
					break;
				case 1:
					mask = 7;
					break;
				case 2:
					mask = 9;
					break;
				case 3:
					mask = 53;
					break;
				case 4:
					mask = 43;
					break;
				case 5:
					mask = 126;
					break;
				default:
					mask = 37;
					break;
			}
			chars[index] = (char) (chars[index] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}
	
	public TransStructAction() {
		actionName = strings[7];
	}
	
	/**
	 * @see com.quadetro.digitoll.common.CommonAction#commonExecute(org.apache.struts.action.ActionMapping, org.apache.struts.action.ActionForm, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse)
	 */
	@Override
	public ActionForward commonExecute(ActionMapping actionMapping, 
									   ActionForm actionForm, 
									   HttpServletRequest request, 
									   HttpServletResponse response) {
		/* reserved */
		ActionMessages actionMessages = new ActionMessages();
		/* default value */
		String forwardPage = strings[9];
		TransStruct transStruct = null;
		DigitollException[] commonHandles = TransStruct.getCommonHandles();
		
		/* struct id from the request parameter, else from the request attribute */
		String structID = request.getParameter(strings[5]);
		if (commonHandles != null) {
			if (structID == null || structID.equals("")) {
				structID = (String) request.getAttribute(strings[4]);
				if (structID == null) {
					structID = "";
				}
			}
		}
		
		/* attribute */
		request.setAttribute(strings[8], structID);
		
		/* getting transStruct instance */
		transStruct = TransStructLogic.getTransStruct(request, structID);
		do {
			if (commonHandles == null)
				break;
			if (transStruct == null) {
				/* not exist, error */
				closeConnection(request);
				return actionMapping.findForward(strings[3]);
			}
			
			request.setAttribute(strings[6], transStruct);
			request.setAttribute(strings[1], transStruct.getIPVersion() + "");
			request.setAttribute(strings[0], new Long(transStruct.getFieldFlag()));
		
			break;
		} while(false);
		
		/* processing the logic */
		boolean logicResult = TransStructLogic.operateLogic(request);
		do {
			if (commonHandles == null)
				break;
			if (logicResult) {
				/* processing logic successfully */
				request.setAttribute(strings[2], forwardPage);
				closeConnection(request);
				return actionMapping.findForward(forwardPage);
			}
			logger.fatal(strings[10]);
			closeConnection(request);
		} while(false);
		return actionMapping.findForward(strings[11]);
	}
}
