package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.transtable.TransStruct;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

/**
 * 
 * Action of inquiry all ip rules definition
 *
 * 
 */
public final class IPRuleDefAction extends CommonAction {

	private static final int[] MASKS = {13, 87, 125, 90, 98, 115, 73};

	private static final String[] strings = initStrings();
	
	private static Logger log = LogManager.getLogger(IPRuleDefAction.class.getName());
	
	
	public IPRuleDefAction(){
		super();
		this.resourceName = strings[6];
	}
	
	@Override
	public  ActionForward commonExecute(ActionMapping mapping,
            ActionForm form,
            HttpServletRequest request,
            HttpServletResponse response) {
		new ActionMessages();
		int status = MMCategoryQuery.operateStatus();
		int ipVersion = 4;
		String forwardKey = strings[0];
		String failForwardKey = strings[4];
		TransStruct transStruct = (TransStruct)request.getAttribute(strings[1]);
	
		if(status == 0 || transStruct != null){
			ipVersion = transStruct.getIPVersion();
		}

		String ipVer = ipVersion + "";
		
		request.setAttribute(strings[3], ipVer);
		
		boolean result;
		
		if(status != 0){
			if(ipVersion == 4){
				result = PortInfoDao.operateLogic(request);
				
				if(status == 0){				
					result =  IPRuleDefLogic.operateLogic(request);				
				}
			} else {
				result =  IPRuleDefLogic.operateLogic(request);
			}
		} else {
			result = ipVersion != 0;
		}
		
		if(status != 0){
			
			if (result) {
				request.setAttribute(strings[5], forwardKey);
				closeConnection(request);
				return mapping.findForward(forwardKey);
			} else {
				log.fatal(strings[2]);
				
				closeConnection(request);
			}
		}
		

		return mapping.findForward(failForwardKey);
	}

	private static String[] initStrings() {
		String[] table = new String[7];
		int count = decodeChunks("\u0010LpWinT\u000b\u0017KrZ\u007fNS\u0011Lp@.*i3FyqBC]vResN\u0017P|Z,rW\u0006Kr@erICKvRynB\u0007\u0019|F,{F\nUvP\t\nIEQ~nN\fW", '\u0007', 110, table, 0);
		decodeChunks("B\u001f=\u001f>(\u0005\u000bB\u0011&\u0004*(\u0004j\u001f9\u0016\tM\u000e\u0006\u0006'?$A\u0018", '\u0007', 41, table, count);
		return table;
	}

	/**
	 * Decodes the length-prefixed, XOR-masked chunks of a packed string into the table.
	 * Returns the next free index of the table.
	 */
	private static int decodeChunks(String packed, int firstLength, int key, String[] table, int count) {
		int pos = 0;
		int len = firstLength;
		while (true) {
			char[] chars = packed.substring(pos, pos + len).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				chars[i] = (char) (chars[i] ^ (key ^ MASKS[i % 7]));
			}
			table[count++] = new String(chars).intern();
			pos += len;
			if (pos >= packed.length()) {
				return count;
			}
			len = packed.charAt(pos);
			pos++;
		}
	}
}
