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

public final class IPRuleAction extends CommonAction {

	private static final int[] MASKS = {34, 58, 92, 84, 9, 46, 100};

	private static final String[] strings = initStrings();

	private static Logger log = LogManager.getLogger(IPRuleAction.class.getName());
	
	
	
	public IPRuleAction(){
		super();
		this.resourceName = strings[4];
	}
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			            ActionForm form,
			            HttpServletRequest request,
			            HttpServletResponse response) {

		new ActionMessages();
		
		boolean b_1 = MMCategoryQuery.checkStatus() == 0;
		boolean b_2 = b_1;
		
		String forwardKey = strings[0];
		String failForwardKey = strings[1];
		boolean result = IpRuleAction.operateLogic(request);
		
		if(b_2){
			if(result){
				request.setAttribute(strings[2], forwardKey);
				closeConnection(request);
				return mapping.findForward(forwardKey);
			} else {
				log.fatal(strings[3]);
				closeConnection(request);
			}
		}
		
		return mapping.findForward(failForwardKey);
	}

	private static String[] initStrings() {
		String[] table = new String[5];
		int count = decodeChunks("MS#+pA\u000b\u0007XG)$`@\u001d\u000bXI2?t@\u001cpG--", '\u0007', 28, table, 0);
		decodeChunks("PQG\u001dGy:9n\u0017\n@t+pn\tO@p9lr\u0002\u000b\u0012z-9g\u0006\u0006^p;\u0006pq5\u001a^p", '\u0023', 59, table, count);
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
