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

/**
 * ASNRule Action class
 */
public final class ASNRuleAction extends CommonAction {

	private static Logger logger;
	/**
	 * Constructor
	 */
	public ASNRuleAction(){
		super();
		this.actionName = strings[1];
	}//End ASNRuleAction
	
	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		
		new ActionMessages();
		int bypass = ExecutionFlags.bypassFlag();
		String target = strings[2];
		boolean ret = ASNRuleLogic.operateLogic(request);
		if (bypass == 0) {
			if (ret) {
				request.setAttribute(strings[0], target);
				closeConnection(request);
				return mapping.findForward(target);
			}//End if
						
			logger.fatal(strings[4]);
			closeConnection(request);
		}//End if
		target = strings[3];
		return (mapping.findForward(target));
	}//End commonExecute

    private static final String strings[];
	static {
		// Decodes the string table
		String[] decoded = new String[5];
		int count = 0;
		String source = "}=,`LiwU33r\u0007z!0EXwv\u0007h'=tHh`";
		int sourceLength = "}=,`LiwU33r\u0007z!0EXwv\u0007h'=tHh`".length();
		char segmentLength = '\u000b';
		int offset = -1;
		outer: while (true) {
			int seed = 20;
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
								logger = LogManager.getLogger(ASNRuleAction.class.getName());
								break outer;
							default:
								decoded[count++] = value;
								if ((offset += segmentLength) < sourceLength) {
									segmentLength = source.charAt(offset);
									continue outer;
								}
								source = "`.*fEtk$G\u001c\r*Bsbco,zUtor&,d\u0010tk`:0oT&ato%kYjkb";
								sourceLength = "`.*fEtk$G\u001c\r*Bsbco,zUtor&,d\u0010tk`:0oT&ato%kYjkb".length();
								segmentLength = '\u0007';
								offset = -1;
								break;
						}
						seed = 9;
						offset++;
						segment = source.substring(offset, offset + segmentLength);
						mode = 0;
						break;
					}
					int key;
					switch (index % 7) {
						case 0:
							key = 15;
							break;
						case 1:
							key = 70;
							break;
						case 2:
							key = 74;
							break;
						case 3:
							key = 3;
							break;
						case 4:
							key = 57;
							break;
						case 5:
							key = 15;
							break;
						default:
							key = 7;
							break;
					}
					chars[index] = (char) (chars[index] ^ (currentSeed ^ key));
					index++;
				}
			}
		}
	}
	
}
