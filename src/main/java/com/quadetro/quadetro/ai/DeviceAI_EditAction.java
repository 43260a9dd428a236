package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.CommonAction;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class DeviceAI_EditAction extends CommonAction {

	private static Logger logger;

	public DeviceAI_EditAction() {
		super();
		actionKey = strings[12];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		new ActionMessages();
        String[] changeActivate = DeviceAI.getCachedStrings();
        String error = strings[1];
        boolean edited = DeviceAI_Logic.editAI_Logic(request);
        if (changeActivate == null) {
            return mapping.findForward(strings[8]);
        }
        if (!edited) {
            logger.fatal(strings[13]);
            this.closeConnection(request);
            return mapping.findForward(strings[8]);
        }
        this.closeConnection(request);
        String tmp = request.getParameter(strings[6]);
        if (tmp == null) {
            tmp = "";
        }
        String status = (String)request.getAttribute(strings[5]);
        if (status == null) {
            status = "";
        }
        if ((status.equals(strings[9]) || status.equals(strings[11])) && tmp.equals(strings[7])) {
            String target = (String)request.getAttribute(strings[4]);
            try {
                response.sendRedirect(strings[10] + target + strings[2]);
            }
            catch (IOException ee) {}
            return mapping.findForward(strings[0]);
        }
        request.setAttribute(strings[3], error);
        return mapping.findForward(error);
    }

	private static final String[] strings;

	// Decodes the class's string table from two encoded blocks
	static {
		String[] decoded = new String[14];
		int count = 0;
		String data = "\\kPp\u0005\u000fZZ\u0007]{Wz\u0012\u0019J\u0000\fJkBp\u0014\u000fxg^U~\u0012\u000eJkBp\u0014\u000fxgZUk\u0010\u000fM\u000eJkBp\u0014\u000fxg]@x\u0003\u001fJ\u0004@kLm";
		int dataLength = "\\kPp\u0005\u000fZZ\u0007]{Wz\u0012\u0019J\u0000\fJkBp\u0014\u000fxg^U~\u0012\u000eJkBp\u0014\u000fxgZUk\u0010\u000fM\u000eJkBp\u0014\u000fxg]@x\u0003\u001fJ\u0004@kLm".length();
		char partLength = '\b';
		int pos = -1;
		outer: while (true) {
			int seed = 13;
			pos++;
			String part = data.substring(pos, pos + partLength);
			int mode = -1;
			while (true) {
				char[] chars = part.toCharArray();
				for (int k = 0; k < chars.length; k++) {
					int key;
					switch (k % 7) {
						case 0:
							key = 35;
							break;
						case 1:
							key = 3;
							break;
						case 2:
							key = 57;
							break;
						case 3:
							key = 20;
							break;
						case 4:
							key = 122;
							break;
						case 5:
							key = 103;
							break;
						default:
							key = 52;
							break;
					}
					chars[k] = (char)(chars[k] ^ (seed ^ key));
				}
				decoded[count++] = new String(chars).intern();
				pos += partLength;
				if (mode == 0) {
					if (pos >= dataLength) {
						break outer;
					}
					partLength = data.charAt(pos);
				} else {
					if (pos < dataLength) {
						partLength = data.charAt(pos);
						continue outer;
					}
					data = "AzGr\u0007TsAi\u001e\u0004@\u0007GbLd\u001f\u0013A\u0011vw^l\b\u0013d{Mma\u0002\u0002\u000bV}\u0017\b[|[`\u0019\u0002@V\rvw^l\b\u0013d{Mma\u0002\u00022fzM%\u000f\u0013S[qM%*?\u0005Aw\\q\u0002\u0018BA2Kj\u001e\u001aA\u0012|GqK\u0014@\u0012a@j\u001c\u0018\u0005]`\bv\n\u0000@V";
					dataLength = "AzGr\u0007TsAi\u001e\u0004@\u0007GbLd\u001f\u0013A\u0011vw^l\b\u0013d{Mma\u0002\u0002\u000bV}\u0017\b[|[`\u0019\u0002@V\rvw^l\b\u0013d{Mma\u0002\u00022fzM%\u000f\u0013S[qM%*?\u0005Aw\\q\u0002\u0018BA2Kj\u001e\u001aA\u0012|GqK\u0014@\u0012a@j\u001c\u0018\u0005]`\bv\n\u0000@V".length();
					partLength = '\u0004';
					pos = -1;
				}
				seed = 17;
				pos++;
				part = data.substring(pos, pos + partLength);
				mode = 0;
			}
		}
		strings = decoded;
        logger = LogManager.getLogger(DeviceAI_EditAction.class.getName());
	}
}
