package com.quadetro.netflow.report;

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

public final class ReportAction extends CommonAction {
	private static Logger logger;
	private static final String[] strings;

	// Decodes the packed string table: chunks are XOR-masked with a per-block key and a 7-step mask.
	static {
		String[] decoded = new String[69];
		int count = 0;
		String packed = "4p\u0010@w%\u00123a\u0005$l\u0010@w\b7e\u0016WP\b\u0014)\n)q\u001cbf\u0013#&c\u0014\r&q\u0005Zl\u0013\u001a=e\u0005[l\u000f\u00074q\u0012Qf\u0012\u0000\r4p\u0010@w%\u00123a\u0005[n\u0004\u0007(t\u0014@b\u0015\u0016\t!m\u0003Aw2\u001a j\u00044e\u0007W\r4p\u0010@w%\u00123a\u0005[n\u0004\u000b\"j\u0015vb\u0015\u00163m\u001cW\u0007\"j\u0015vb\u0015\u0016\u0005(s\u001fWq\u00044p\u0014B\u0007(t\u0014@b\u0015\u0016\t!m\u0003Aw2\u001a j\n)q\u001cbf\u0013#&c\u0014\b$e\u0005Wd\u000e\u0001>\t4p\u0010@w%\u00123a\r&q\u0005Zl\u0013\u001a=e\u0005[l\u000f\u000e5a\u0001]q\u0015#&c\u0014|b\f\u0016\n)q\u001cbf\u0013#&c\u0014\t4p\u0010@w%\u00123a\b!m\u001dWS\u0000\u0007/\u00053m\u0005^f\r4p\u0010@w%\u00123a\u0005[n\u0004\u0004+m\u0002F\u000b\"j\u0015vb\u0015\u00163m\u001cW\u0007(t\u0014@b\u0015\u0016\u000b5a\u0001]q\u0015 &r\u0014V\b!m\u001dWS\u0000\u0007/\u0001v\u00035q\u001f\u00075a\u0002Fl\u0013\u0016";
		int packedLength = packed.length();
		char chunkLength = '\t';
		int position = -1;

		chunks:
		while (true) {
			int key = 55;
			position++;
			String chunk = packed.substring(position, position + chunkLength);
			int part = -1;

			while (true) {
				char[] chars = chunk.toCharArray();
				for (int index = 0; index < chars.length; index++) {
					int mask;
					switch (index % 7) {
						case 0:
							mask = 112;
							break;
						case 1:
							mask = 51;
							break;
						case 2:
							mask = 70;
							break;
						case 3:
							mask = 5;
							break;
						case 4:
							mask = 52;
							break;
						case 5:
							mask = 86;
							break;
						default:
							mask = 68;
							break;
					}
					chars[index] = (char) (chars[index] ^ (key ^ mask));
				}
				String value = new String(chars).intern();

				if (part == 0) {
					decoded[count++] = value;
					if ((position += chunkLength) >= packedLength) {
						break chunks;
					}
					chunkLength = packed.charAt(position);
				} else {
					decoded[count++] = value;
					if ((position += chunkLength) < packedLength) {
						chunkLength = packed.charAt(position);
						continue chunks;
					}
					// switch to the second packed block
					packed = "\tH(zI#,\u0013\u000b\u000fG8[O8;\u001e@1z\u0007\fH5s[>;\u0005\u0005^2z\\\b\tH(zI#,\u0013\u0007\u0005Y9mO8;\u0006\u0018L/jB8\t\f@.lZ\u001f7\rG\r\u0019]=mZ\b?\u001eL(vC)\t\u0019]=mZ\b?\u001eL\u0007\u0018L,p\\8p\u0005\u0005^2z\\\u0005\u001e@(sK\u0005\u001e@(sK\u0019>A9?\\).\u0005[(?\\)/\u001fL/k\u000e*?\u0003E9{\u0007\u000fG8[O8;\u0006\u0004F\u000f~X)\b\f@0zz5.\u000f\r\u000b\\(wA>7\u0010H(vA\"\b\tH(zI#,\u0013\u000b\fF.hO>:$H1z\t\f@.lZ\u001f7\rG\u0005\u0005^2z\\\n\u0004\\1OK>\u000e\u000bN9\u0005\u001e@(sK\b\f@0z~-*\u0002\b\f@0zz5.\u000f\b\f@0zz5.\u000f\u000b\u000fG8[O8;\u001e@1z\u0007\u000fG8[O8;\b\f@0z~-*\u0002\r\u000b\\(wA>7\u0010H(vA\"\u0007\u000fG8[O8;\b\f@0zz5.\u000f";
					packedLength = packed.length();
					chunkLength = '\b';
					position = -1;
				}

				key = 26;
				position++;
				chunk = packed.substring(position, position + chunkLength);
				part = 0;
			}
		}

		strings = decoded;
		logger = LogManager.getLogger(ReportAction.class.getName());
	}

	public ReportAction() {
		sessionPrefix = strings[45];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
		ActionMessages errors = new ActionMessages();

		String forword = ReportAction.strings[5];
		boolean isLogined;
		String step = request.getParameter(ReportAction.strings[14]);


		if ( (step == null) || (step.equals(""))) {
			step = ReportAction.strings[27];
		}
		String pageSign = request.getParameter(ReportAction.strings[2]);

		if ( (pageSign == null) || (pageSign.equals(""))) {
			pageSign = "";
		}
		isLogined = step.equals(ReportAction.strings[9]);

		if (isLogined && (!pageSign.equals(ReportAction.strings[51]))) {
			HttpSession session = request.getSession();
			String startDate = request.getParameter(ReportAction.strings[23]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[0], startDate);

			startDate = request.getParameter(ReportAction.strings[64]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[67], startDate);

			String filePath = request.getParameter(ReportAction.strings[24]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[65], filePath);

			String operate = request.getParameter(ReportAction.strings[7]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[29], operate);

			String title = request.getParameter(ReportAction.strings[47]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[25], title);

			startDate = request.getParameter(ReportAction.strings[13]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[46], startDate);

			String strCategory = request.getParameter(ReportAction.strings[54]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[39], strCategory);

			String fileType = request.getParameter(ReportAction.strings[61]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[52], fileType);

			String startDatetime = request.getParameter(ReportAction.strings[43]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[10], startDatetime);

			String endDatetime = request.getParameter(ReportAction.strings[28]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[11], endDatetime);

			String firstSign = request.getParameter(ReportAction.strings[56]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[42], firstSign);

			String macNumPerpage = request.getParameter(ReportAction.strings[3]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[22], macNumPerpage);

			String authorization = request.getParameter(ReportAction.strings[53]);
			session.setAttribute(this.sessionPrefix + ReportAction.strings[66], authorization);

			session.setAttribute(ReportAction.strings[30], ReportAction.strings[32]);
		}
		isLogined = ReportAction.strings[34].equals(pageSign);

		if (isLogined) {
			HttpSession session = request.getSession();
			String date = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[44]);

			if (date == null) {
				date = "";
			}
			request.setAttribute(ReportAction.strings[19], date);

			String date2 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[12]);

			if (date2 == null) {
				date2 = "";
			}
			request.setAttribute(ReportAction.strings[50], date2);

			String date3 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[31]);

			if (date3 == null) {
				date3 = "";
			}
			request.setAttribute(ReportAction.strings[60], date3);

			String date4 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[15]);

			if (date4 == null) {
				date4 = "";
			}
			request.setAttribute(ReportAction.strings[40], date4);

			String date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[48]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[59], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[38]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[57], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[18]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[35], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[62]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[68], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[6]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[26], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[36]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[63], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[16]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[8], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[17]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[58], date5);

			date5 = (String) session.getAttribute(this.sessionPrefix + ReportAction.strings[4]);

			if (date5 == null) {
				date5 = "";
			}
			request.setAttribute(ReportAction.strings[20], date5);
		}

		isLogined = ReportLogic.Logic(request);

		if (isLogined) {
			String reportPageName = (String) request.getAttribute(ReportAction.strings[21]);


			if (reportPageName == null) {
				reportPageName = "";
			}
			if (reportPageName.equals(ReportAction.strings[33]) || reportPageName.equals(ReportAction.strings[1])) {
				forword = ReportAction.strings[41];
			}

			request.setAttribute(ReportAction.strings[55], forword);
			return mapping.findForward(forword);
		}

		logger.fatal(ReportAction.strings[49]);
		this.closeConnection(request);

		forword = ReportAction.strings[37];
		return mapping.findForward(forword);
	}
}
