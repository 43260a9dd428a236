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
 * ASNRuleDef Action class
 */
public final class ASNRuleDefAction extends CommonAction {

	private static Logger logger;
	/**
	 * Constructor
	 */
	public ASNRuleDefAction(){
		super();
		this.actionName = strings[6];
	}//End ASNRuleDefAction
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
	
		String strBT = null, target = strings[5];
		new ActionMessages();
		int enabled = ExecutionFlags.enabledFlag();
		byte ipVersionBT = 4;
		TransStruct transStruct = (TransStruct) request.getAttribute(strings[2]);
		if (enabled != 0) {
			if (transStruct != null) {
				ipVersionBT = transStruct.getIPVersion();
			}//End if
		} else {
			ipVersionBT = transStruct.getIPVersion();
		}
		
		int ipVersion = ipVersionBT;
		//Re-set to request
		strBT = ipVersion + "";
		request.setAttribute(strings[0], strBT);
		
		boolean ret = false;
		if (enabled != 0) {
			//If IPv4
			if (ipVersion == 4) {
				
				//Execute IPv4 operation logic
				ret = ASNRuleDefIPv4Logic.operateLogic(request);
			}//End if
			else{
				ret = ASNRuleDefIPv6Logic.operateLogic(request);
			}
			if (ret) {
				
				request.setAttribute(strings[1], target);
				closeConnection(request);
				return mapping.findForward(target);
			}//End if
			
			logger.fatal(strings[3]);
			closeConnection(request);
		}//End if
		
		target = strings[4];
		
		return (mapping.findForward(target));
	}//End commonExecute

    private static final String strings[];
	static {
		// Decodes the string table
		String[] decoded = new String[7];
		int count = 0;
		String source = "xSu Wm,~M\u000bwLQ2Dl!_BN \u000beQB+VM1cV@1/PpmeWk)t\u0003G Cw+xWJ*K>*aFQ$Qw*\u007f\u0003Q Ck6tG\u0003*W>#pJO A";
		int sourceLength = "xSu Wm,~M\u000bwLQ2Dl!_BN \u000beQB+VM1cV@1/PpmeWk)t\u0003G Cw+xWJ*K>*aFQ$Qw*\u007f\u0003Q Ck6tG\u0003*W>#pJO A".length();
		char segmentLength = '\t';
		int offset = -1;
		outer: while (true) {
			int seed = 82;
			offset++;
			String segment = source.substring(offset, offset + segmentLength);
			int mode = -1;
			while (true) {
				int currentMode = mode;
				char[] chars = segment.toCharArray();
				int charCount = chars.length;
				int currentSeed = seed;
				int index = 0;
				while (true) {
					if (charCount <= index) {
						String value = new String(chars).intern();
						switch (currentMode) {
							case 0:
								decoded[count++] = value;
								if ((offset += segmentLength) < sourceLength) {
									segmentLength = source.charAt(offset);
									break;
								}
								strings = decoded;
								logger = LogManager.getLogger(ASNRuleDefAction.class.getName());
								break outer;
							default:
								decoded[count++] = value;
								if ((offset += segmentLength) < sourceLength) {
									segmentLength = source.charAt(offset);
									continue outer;
								}
								source = "Dqy\u001ac_\u0013\u0007Qes\u0015s^\u0005\nCc~$cA\u0013fuv";
								sourceLength = "Dqy\u001ac_\u0013\u0007Qes\u0015s^\u0005\nCc~$cA\u0013fuv".length();
								segmentLength = '\u0007';
								offset = -1;
								break;
						}
						seed = 97;
						offset++;
						segment = source.substring(offset, offset + segmentLength);
						mode = 0;
						break;
					}
					int key;
					switch (index % 7) {
						case 0:
							key = 67;
							break;
						case 1:
							key = 113;
							break;
						case 2:
							key = 113;
							break;
						case 3:
							key = 23;
							break;
						case 4:
							key = 119;
							break;
						case 5:
							key = 76;
							break;
						default:
							key = 23;
							break;
					}
					chars[index] = (char) (chars[index] ^ (currentSeed ^ key));
					index++;
				}
			}
		}
	}
	
}
