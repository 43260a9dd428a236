package com.quadetro.netflow.report;

import com.quadetro.digitoll.common.CommonAction;
import com.quadetro.digitoll.validation.IntValidator;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public final class BaselineChartAction extends CommonAction {

	private static Logger logger;

	public BaselineChartAction() {
		this.actionKey = strings[18];
	}

	@Override
	public ActionForward commonExecute(ActionMapping mapping,
			ActionForm form,
			HttpServletRequest request,
			HttpServletResponse response) {

		ActionMessages errors = new ActionMessages();
		String errorReportName = strings[6];
		String strReportID = request.getParameter(strings[21]);
		// the parameters are only validated when no flags are returned
		String[] flags = ReportMMCategory.getFlags();
		int reportID = IntValidator.intValidate(
				strReportID, 1, Integer.MAX_VALUE).equals("") ? 1 : 0;
		if (flags == null) {
			if (reportID == 0) {
				errors.add(strings[20], new ActionMessage(strings[10]));
				request.setAttribute(strings[17], errors);
				closeConnection(request);
				return mapping.findForward(strings[5]);
			}
			reportID = Integer.parseInt(strReportID);
		}
		String strDayID = request.getParameter(strings[4]);
		if (flags == null && strDayID == null) {
			strDayID = "";
		}
		int dayID = strDayID.equals("") ? 1 : 0;
		if (flags == null) {
			if (dayID == 0) {
				if (!IntValidator.intValidate(strDayID, 0, 6).equals("")) {
					errors.add(strings[12], new ActionMessage(strings[15]));
					request.setAttribute(strings[23], errors);
					closeConnection(request);
					return mapping.findForward(strings[3]);
				}
			}
			dayID = dayID == 0 ? Integer.parseInt(strDayID) : -1;
		}
		String chartLabel = request.getParameter(strings[22]);
		String dayName = chartLabel;
		if (flags == null) {
			if (chartLabel == null) {
				chartLabel = "";
			}
			dayName = request.getParameter(strings[14]);
		}
		String type = dayName;
		if (flags == null) {
			if (dayName == null || dayName.equals("")) {
				dayName = strings[2];
			}
			if (dayName.startsWith(strings[11])) {
				dayName = dayName.substring(3);
			}
			type = request.getParameter(strings[19]);
			if (type == null || type.equals("")) {
				type = strings[1];
			}
		}
		// only checked for a valid number, the value is not used
		String strPerspective = request.getParameter(strings[25]);
		if (flags == null) {
			if (strPerspective != null && !strPerspective.equals("")) {
				Integer.parseInt(strPerspective);
			}
		} else {
			strPerspective.equals("");
		}
		// only checked for a valid number, the value is not used
		String strBinDuration = request.getParameter(strings[0]);
		if (flags == null) {
			if (strBinDuration != null && !strBinDuration.equals("")) {
				Long.parseLong(strBinDuration);
			}
		} else {
			strBinDuration.equals("");
		}
		String categoryID = request.getParameter(strings[16]);
		String sortDirection = categoryID;
		if (flags == null) {
			if (categoryID != null && !categoryID.equals("")) {
				Integer.parseInt(categoryID);
			}
			sortDirection = request.getParameter(strings[26]);
			if (sortDirection == null) {
				sortDirection = "";
			}
		}
		int sortKey = 0;
		String strSortKey = request.getParameter(strings[9]);
		if (flags == null) {
			if (strSortKey != null && !strSortKey.equals("")) {
				sortKey = Integer.parseInt(strSortKey);
			}
		} else {
			sortKey = strSortKey.equals("") ? 1 : 0;
		}
		long serverID = -1;
		String strServerID = request.getParameter(strings[7]);
		if (flags == null) {
			if (strServerID != null && !strServerID.equals("")) {
				serverID = Long.parseLong(strServerID);
			}
		} else {
			serverID = Long.parseLong(strServerID);
		}
		Baseline maxROI = BaselineCleanLogic.getMaxBaseline(
				request, reportID, sortDirection,
				sortKey, serverID);
		Baseline maxRest = BaselineCleanLogic.getMinBaseline(
				request, reportID, sortDirection,
				sortKey, serverID);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		boolean chartImageCreated = ChartImageBuilder.buildChartImage(
				request, out, reportID, sortDirection,
				sortKey, serverID, dayID, strings[8],
				dayID, chartLabel, dayName, type,
				maxRest, maxROI);
		if (flags == null) {
			if (chartImageCreated) {
				request.setAttribute(strings[24], errorReportName);
				closeConnection(request);
				writeChart(response, out);
				return mapping.findForward(errorReportName);
			}
			logger.fatal(strings[13]);
			closeConnection(request);
		}
		return mapping.findForward(strings[3]);

	}

	private static final String[] strings;

	// Decodes the string table
	static {
		String[] strArray = new String[27];
		int strArrayIndex = 0;
		String string = "xPl\u0005\u0000AfnPm/\u0004nPo$\u0000\u0007|Xk-\u0000Ab\u0005~X{\b1\u0007|Xk-\u0000Ab\u0005yQc3\u0001\bi\\p7\u0010AN^\u0000\u0006sMd\b\u0011K\u001c\u007fKp.\u0007\u001de{Jg-\u001c]byQc3\u0001\u001du\u007fIm3\u0001Zc\u0003wT8'uKeo\u0014CfyQgo\u0006GuoMqo\u0014PssVlo2\u007fHXxN\u001e8vTIxE\u0004!\\Xk-\u0010W'nV\"%\u0007Rp:Mj$UQfi\\n(\u001bV'yQc3\u0001";
		int length = "xPl\u0005\u0000AfnPm/\u0004nPo$\u0000\u0007|Xk-\u0000Ab\u0005~X{\b1\u0007|Xk-\u0000Ab\u0005yQc3\u0001\bi\\p7\u0010AN^\u0000\u0006sMd\b\u0011K\u001c\u007fKp.\u0007\u001de{Jg-\u001c]byQc3\u0001\u001du\u007fIm3\u0001Zc\u0003wT8'uKeo\u0014CfyQgo\u0006GuoMqo\u0014PssVlo2\u007fHXxN\u001e8vTIxE\u0004!\\Xk-\u0010W'nV\"%\u0007Rp:Mj$UQfi\\n(\u001bV'yQc3\u0001".length();
		char partLength = '\u000b';
		int offset = -1;
		string_slice: for (;;) {
			int mask = 127;
			offset++;
			String string_part = string.substring(offset,
				offset + partLength);
			int part = -1;
			string_part_slice: for (;;) {
				char[] string_part_char_array = string_part.toCharArray();
				for (int i = 0; i < string_part_char_array.length; i++) {
					int key;
					switch (i % 7) {
					case 0:
						key = 101;
						break;
					case 1:
						key = 70;
						break;
					case 2:
						key = 125;
						break;
					case 3:
						key = 62;
						break;
					case 4:
						key = 10;
						break;
					case 5:
						key = 76;
						break;
					default:
						key = 120;
						break;
					}
					string_part_char_array[i] = (char) (string_part_char_array[i] ^ (mask ^ key));
				}
				String string_part_replaced = new String(string_part_char_array).intern();
				switch (part) {
				case 0:
					strArray[strArrayIndex++] = string_part_replaced;
					if ((offset += partLength) < length) {
						partLength = string.charAt(offset);
						break;
					}
					break string_slice;
				default:
					strArray[strArrayIndex++] = string_part_replaced;
					if ((offset += partLength) < length) {
						partLength = string.charAt(offset);
						continue string_slice;
					}
					string = ":\u00170\u00174\u0000;eLV.0\u0001,fW\u0016)2\u001a(xJV(0\u000b\n2\u0013=oY\u0017>(;\r\u001e>\u0000.$_\b-2\u001a,$M\f>$\u0006:$_\u001b88\u001d'${*\u001e\u001e \r3\u0013:oR\u0011\"41!kL\f\t2\u001a(xJ,5!\u0017'>\u0000.$_\b-2\u001a,$M\f>$\u0006:$_\u001b88\u001d'$y4\u0003\u00133\u0005Us=\u001f\u00023\u000eO\b#\u00179eL\f\u0005\u0015\u0006<\u0017=xW\u001b\u001e>\u0000.$_\b-2\u001a,$M\f>$\u0006:$_\u001b88\u001d'${*\u001e\u001e \u00077\u001d;}_\n(\u000b!\u0017;yN\u001d/%\u001b?o\u0002\"\u0016";
					length = ":\u00170\u00174\u0000;eLV.0\u0001,fW\u0016)2\u001a(xJV(0\u000b\n2\u0013=oY\u0017>(;\r\u001e>\u0000.$_\b-2\u001a,$M\f>$\u0006:$_\u001b88\u001d'${*\u001e\u001e \r3\u0013:oR\u0011\"41!kL\f\t2\u001a(xJ,5!\u0017'>\u0000.$_\b-2\u001a,$M\f>$\u0006:$_\u001b88\u001d'$y4\u0003\u00133\u0005Us=\u001f\u00023\u000eO\b#\u00179eL\f\u0005\u0015\u0006<\u0017=xW\u001b\u001e>\u0000.$_\b-2\u001a,$M\f>$\u0006:$_\u001b88\u001d'${*\u001e\u001e \u00077\u001d;}_\n(\u000b!\u0017;yN\u001d/%\u001b?o\u0002\"\u0016".length();
					partLength = '\u0003';
					offset = -1;
					break;
				}
				mask = 52;
				offset++;
				string_part = string.substring(offset, offset + partLength);
				part = 0;
				continue string_part_slice;
			}
		}
		strings = strArray;
		logger = LogManager.getLogger(BaselineChartAction.class.getName());
	}

	// the chart image built into out is the answer to the request
	private static void writeChart(HttpServletResponse response, ByteArrayOutputStream out) {
		response.setContentType("image/png");
		response.setContentLength(out.size());
		try {
			out.writeTo(response.getOutputStream());
		} catch (IOException e) {
			logger.fatal("Failed to send the baseline chart", e);
		}
	}

}
