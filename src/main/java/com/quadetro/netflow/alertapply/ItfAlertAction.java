package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.CommonAction;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessages;

public final class ItfAlertAction extends CommonAction {

	private static Logger logger = LogManager.getLogger(
			ItfAlertAction.class.getName());

	private static final String[] strings;

	static {
		String[] decoded = new String[93];
		int count = 0;
		String data = "Mn\u001co5nWMd*f\fKu*L:dDSi:z3\u0007el;|/^O\u0004Ad7z\nMf\u0010o6ofVo3\u000bMf\u001fb2kSbr1c\tmf\u001fb2kSkp\u000bCr1{+LIHt;|\u000bmn\u001co5nWMd*f\fku*L:dDSi:z3\npe3~7kTAI\u001a\fku*L:dDSi:z3\u0007el;|/EP\u0003Ia&\u0005wt?|/\u0003ia&\u0007Bo,y:xD\u0007El;|/^O\u0004Pr+k\u0005Wt?|/\u000eMt8O7oRPS;o)iH\tMf\u001fb2kSpo\bMf\u0010o6otK\tel;|/LRKm\u0003Ia&\bMp\u0018g7~EV\u0007El;|/EP\bMp\u0018g7~EV\tEl;|/LRKm\u0005Wt?|/\bMt8O7oRP\tEl;|/LRKm\u000bMn\u001co5nWMd*f\u0004Fa=e\rMf\u0017`?oXbi2z>x\tel;|/LRKm\u000bmn\u001co5nWMd*f\bVe.a)~i`\bmf\u0010o6ooT\u000bmf\u001fb2kSbr1c\u0003ia&\rMf\u0017`?oXbi2z>x\n`e-m\u001dcLPe,\u000bMf\u001fb2kSbr1c\u000bCr1{+LIHt;|\u0004Hi-z\bve.a)~i`";
		int dataLength = "Mn\u001co5nWMd*f\fKu*L:dDSi:z3\u0007el;|/^O\u0004Ad7z\nMf\u0010o6ofVo3\u000bMf\u001fb2kSbr1c\tmf\u001fb2kSkp\u000bCr1{+LIHt;|\u000bmn\u001co5nWMd*f\fku*L:dDSi:z3\npe3~7kTAI\u001a\fku*L:dDSi:z3\u0007el;|/EP\u0003Ia&\u0005wt?|/\u0003ia&\u0007Bo,y:xD\u0007El;|/^O\u0004Pr+k\u0005Wt?|/\u000eMt8O7oRPS;o)iH\tMf\u001fb2kSpo\bMf\u0010o6otK\tel;|/LRKm\u0003Ia&\bMp\u0018g7~EV\u0007El;|/EP\bMp\u0018g7~EV\tEl;|/LRKm\u0005Wt?|/\bMt8O7oRP\tEl;|/LRKm\u000bMn\u001co5nWMd*f\u0004Fa=e\rMf\u0017`?oXbi2z>x\tel;|/LRKm\u000bmn\u001co5nWMd*f\bVe.a)~i`\bmf\u0010o6ooT\u000bmf\u001fb2kSbr1c\u0003ia&\rMf\u0017`?oXbi2z>x\n`e-m\u001dcLPe,\u000bMf\u001fb2kSbr1c\u000bCr1{+LIHt;|\u0004Hi-z\bve.a)~i`".length();
		int chunkLength = 11;
		int position = -1;
		int key = 2;
		boolean secondBlock = false;
		int[] mask = { 38, 2, 92, 12, 89, 8, 34 };
		while (true) {
			// each chunk is prefixed by its length, the first one excepted
			position++;
			char[] chars = data.substring(position, position + chunkLength)
					.toCharArray();
			for (int index = 0; index < chars.length; index++) {
				chars[index] = (char) (chars[index]
						^ (key ^ mask[index % 7]));
			}
			decoded[count++] = new String(chars).intern();
			if ((position += chunkLength) < dataLength) {
				chunkLength = data.charAt(position);
				continue;
			}
			if (secondBlock) {
				break;
			}
			data = "Dv,o+q\u0005dg,o<\bev=r:mzs\t~u\fq!x@c|\u0004Rw$i\t^u\fq!x@c|\u0007V\u007f(o<VC\u0004T|=d\r~u\u0004s,|Kqz!i-k\nSv>~\u000ep_Cv?@~g+\\$|ACR.i!v]\r39u-9R[v?ihz\\B\u007f)=&vG\u0017q(=)iC[z(yhm\\\u0017g%xhp]Cv?{)zVD\u0007Df.~-j@\u0004Qa\"p\u0007v\u007f(o<VC\u0006Vp9t'w\u0004Ur.v\t^u\fq!x@xc\b^u\u0003|%||G\bEv=r:mzs\b^u\u0003|%||G\r~u\u0004s,|Kqz!i-k\u0007Qr$q=kV\nSv>~\u000ep_Cv?\t~u\fq!x@xc\b~u\u0003|%|gX\u0007v\u007f(o<M\\\ncv m$xGRZ\t\nCv m$xGRZ\t\b~u\u0003|%|gX\u0006Vp9t'w\b~u\u0003|%||G\b~c\u000bt$mVE\n^u\u0003|%|uE| \b^u\u0003|%|gX\n~u\u0003|%|uE| \u000b~u\fq!x@qa\"p\t^u\fq!x@xc\b~c\u000bt$mVE\u000bpa\"h8_Z[g(o\u000bpa\"h8_Z[g(o\n~u\u0003|%|uE| \fXf9_)wW@z)i \u0007V\u007f(o<M\\\t~u\fq!x@c|\nCv m$xGRZ\t\nsv>~\u000ep_Cv?";
			dataLength = "Dv,o+q\u0005dg,o<\bev=r:mzs\t~u\fq!x@c|\u0004Rw$i\t^u\fq!x@c|\u0007V\u007f(o<VC\u0004T|=d\r~u\u0004s,|Kqz!i-k\nSv>~\u000ep_Cv?@~g+\\$|ACR.i!v]\r39u-9R[v?ihz\\B\u007f)=&vG\u0017q(=)iC[z(yhm\\\u0017g%xhp]Cv?{)zVD\u0007Df.~-j@\u0004Qa\"p\u0007v\u007f(o<VC\u0006Vp9t'w\u0004Ur.v\t^u\fq!x@xc\b^u\u0003|%||G\bEv=r:mzs\b^u\u0003|%||G\r~u\u0004s,|Kqz!i-k\u0007Qr$q=kV\nSv>~\u000ep_Cv?\t~u\fq!x@xc\b~u\u0003|%|gX\u0007v\u007f(o<M\\\ncv m$xGRZ\t\nCv m$xGRZ\t\b~u\u0003|%|gX\u0006Vp9t'w\b~u\u0003|%||G\b~c\u000bt$mVE\n^u\u0003|%|uE| \b^u\u0003|%|gX\n~u\u0003|%|uE| \u000b~u\fq!x@qa\"p\t^u\fq!x@xc\b~c\u000bt$mVE\u000bpa\"h8_Z[g(o\u000bpa\"h8_Z[g(o\n~u\u0003|%|uE| \fXf9_)wW@z)i \u0007V\u007f(o<M\\\t~u\fq!x@c|\nCv m$xGRZ\t\nsv>~\u000ep_Cv?".length();
			chunkLength = 6;
			position = -1;
			key = 17;
			secondBlock = true;
		}
		strings = decoded;
	}

	public ItfAlertAction() {
		this.sessionPrefix = strings[30];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			ActionForm form, HttpServletRequest request,
			HttpServletResponse response) {

		ActionMessages errors = new ActionMessages();
		String[] state = AlertState.getValues();
		//Set next forward
		String nextForward = strings[58];

		String operation = request.getParameter(strings[76]);
		if (state != null && (operation == null || operation.equals(""))) {
			operation = strings[45];
		}

		String userType = request.getParameter(strings[59]);
		if (state != null && userType == null) {
			userType = "";
		}

		boolean isSaveOperation = operation.equals(strings[47]);
		if (state == null) {
			return mapping.findForward(strings[68]);
		}

		if (isSaveOperation && !userType.equals(strings[62])) {
			// store the request parameters in the session
			HttpSession session = request.getSession();
			session.setAttribute(sessionPrefix + strings[46],
					request.getParameter(strings[65]));
			session.setAttribute(sessionPrefix + strings[73],
					request.getParameter(strings[74]));
			session.setAttribute(sessionPrefix + strings[78],
					request.getParameter(strings[25]));

			String value = request.getParameter(strings[34]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[55], value);

			value = request.getParameter(strings[64]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[38], value);

			value = request.getParameter(strings[79]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[81], value);

			value = request.getParameter(strings[80]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[75], value);

			value = request.getParameter(strings[83]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[70], value);

			value = request.getParameter(strings[5]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[39], value);

			value = request.getParameter(strings[52]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[90], value);

			value = request.getParameter(strings[53]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[60], value);

			value = request.getParameter(strings[31]);
			if (value == null) {
				value = "";
			}
			session.setAttribute(sessionPrefix + strings[23], value);

			session.setAttribute(sessionPrefix + strings[72],
					request.getParameter(strings[17]));
			session.setAttribute(sessionPrefix + strings[36],
					request.getParameter(strings[32]));
			session.setAttribute(sessionPrefix + strings[11],
					request.getParameter(strings[88]));
			session.setAttribute(sessionPrefix + strings[42],
					request.getParameter(strings[69]));
			session.setAttribute(sessionPrefix + strings[85],
					request.getParameter(strings[44]));
			session.setAttribute(sessionPrefix + strings[48],
					request.getParameter(strings[19]));
			session.setAttribute(sessionPrefix + strings[15],
					request.getParameter(strings[24]));
			session.setAttribute(strings[20], strings[18]);
		}

		if (userType.equals(strings[33])) {
			// copy the stored session values into the request
			HttpSession session = request.getSession();

			String value = (String) session.getAttribute(sessionPrefix
					+ strings[49]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[37], value);

			value = (String) session.getAttribute(sessionPrefix + strings[10]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[91], value);

			value = (String) session.getAttribute(sessionPrefix + strings[84]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[27], value);

			value = (String) session.getAttribute(sessionPrefix + strings[67]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[41], value);

			value = (String) session.getAttribute(sessionPrefix + strings[77]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[66], value);

			value = (String) session.getAttribute(sessionPrefix + strings[87]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[4], value);

			value = (String) session.getAttribute(sessionPrefix + strings[71]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[22], value);

			value = (String) session.getAttribute(sessionPrefix + strings[6]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[63], value);

			value = (String) session.getAttribute(sessionPrefix + strings[82]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[43], value);

			value = (String) session.getAttribute(sessionPrefix + strings[50]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[21], value);

			value = (String) session.getAttribute(sessionPrefix + strings[12]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[26], value);

			value = (String) session.getAttribute(sessionPrefix + strings[35]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[28], value);

			value = (String) session.getAttribute(sessionPrefix + strings[2]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[89], value);

			value = (String) session.getAttribute(sessionPrefix + strings[8]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[0], value);

			value = (String) session.getAttribute(sessionPrefix + strings[9]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[1], value);

			value = (String) session.getAttribute(sessionPrefix + strings[92]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[56], value);

			value = (String) session.getAttribute(sessionPrefix + strings[86]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[7], value);

			value = (String) session.getAttribute(sessionPrefix + strings[14]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[29], value);

			value = (String) session.getAttribute(sessionPrefix + strings[40]);
			if (value == null) {
				value = "";
			}
			request.setAttribute(strings[13], value);
		}

		if (AlertApplier.operate(request)) {
			String accessType = (String) request.getAttribute(strings[61]);
			if (null == accessType) {
				accessType = "";
			}

			if (accessType.equals(strings[51])
					|| accessType.equals(strings[54])) {
				nextForward = strings[3];
			}
			request.setAttribute(strings[16], nextForward);

			if (!nextForward.equals(strings[30])) {
				closeConnection(request);
			}
			return mapping.findForward(nextForward);
		}

		logger.fatal(strings[57]);
		closeConnection(request);
		return mapping.findForward(strings[68]);
	}
}
