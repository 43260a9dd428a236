package com.quadetro.netflow.visualization;

import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.netflow.forensics.FgForensicsHelper;
import com.quadetro.netflow.forensics.FilterLogic;
import com.quadetro.netflow.forensics.PDAdjuster;
import com.quadetro.netflow.forensics.WorkAreaLogic;
import com.quadetro.netflow.forensics.AnalysisFieldValidator;
import com.quadetro.netflow.report.ReportMMCategoryFacade;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class VisualizationRequestFilter {
	private static Logger log;
	private static final String[] strings;

	// Decodes the encoded string table: two blobs, each a run of length-prefixed segments
	static {
		String[] decoded = new String[65];
		int count = 0;
		for (int blob = 0; blob < 2; blob++) {
			String data = blob == 0 ? "" : "";
			int key = blob == 0 ? 83 : 84;
			int length = blob == 0 ? '\u001b' : 'D';
			int pos = 0;
			while (true) {
				char[] chars = data.substring(pos, pos + length).toCharArray();
				for (int i = 0; i < chars.length; i++) {
					int mask;
					switch (i % 7) {
						case 0:
							mask = 79;
							break;
						case 1:
							mask = 104;
							break;
						case 2:
							mask = 127;
							break;
						case 3:
							mask = 57;
							break;
						case 4:
							mask = 92;
							break;
						case 5:
							mask = 71;
							break;
						default:
							mask = 57;
							break;
					}
					chars[i] = (char) (chars[i] ^ (key ^ mask));
				}
				decoded[count++] = new String(chars).intern();
				pos += length;
				if (pos >= data.length()) {
					break;
				}
				length = data.charAt(pos);
				pos++;
			}
		}
		strings = decoded;
		log = LogManager.getLogger(VisualizationRequestFilter.class.getName());
	}

	public static boolean apply(ServletRequest request, boolean editMode) {

		ActionMessages ae = new ActionMessages();
		boolean gateSet = AccessGate.isAlternateFlow();
		String inUserID = null;
		String remoteAddr;

		if (!gateSet) {
			if (editMode) {
				inUserID = request.getParameter(strings[38]);
				remoteAddr = request.getParameter(strings[54]);
			}
			else {
				request.getAttribute(strings[14]);
				remoteAddr = (String) request.getAttribute(strings[25]);
			}
		}
		else {
			remoteAddr = (String) request.getAttribute(strings[25]);
		}

		if (!gateSet && inUserID == null) {
			inUserID = "";
		}

		if (inUserID.equals(strings[27])) {
			log.fatal(strings[26] + remoteAddr);
			ae.add(strings[45], new ActionMessage(strings[19]));
			request.setAttribute(strings[21], ae);
			return false;
		}

		String tsid;
		if (editMode) {
			tsid = request.getParameter(strings[31]);
		}
		else {
			tsid = (String) request.getAttribute(strings[47]);
		}

		if (tsid != null) {
			if (!tsid.equals("")) {
				tsid = "";
			}
		}
		else {
			tsid = "";
		}

		request.setAttribute(strings[48], tsid);

		if (tsid.equals("")) {
			request.setAttribute(strings[20], "");
		}

		if (!FilterLogic.applyTSID(request, editMode, inUserID, remoteAddr)) {
			log.fatal(strings[64] + remoteAddr);
			return false;
		}

		String inCat = (String) request.getAttribute(strings[1]);

		String datetime_array = (String) request.getAttribute(strings[52]);
		String inIncludeBoundary = (String) request.getAttribute(strings[42]);

		long inPD_PMin = 3L;
		Long tmpMD = (Long) request.getAttribute(strings[33]);

		if (tmpMD != null) {
			inPD_PMin = tmpMD;
		}

		int intcat = Integer.parseInt(inCat);
		ArrayList mmCategoryList = ReportMMCategoryFacade.getMMCategoryList(request,
				intcat,
				new StringBuilder().append(strings[36]).append(inPD_PMin).append(strings[44]).toString(),
				strings[10],
				strings[5]);

		if (mmCategoryList == null) {
			return false;
		}

		request.setAttribute(strings[6], mmCategoryList);

		// prepare LSUM fields
		HashMap lsumFields = AnalysisFieldLogic.getLsumFieldMap(request, inCat);

		if (lsumFields == null) {
			return false;
		}

		request.setAttribute(strings[58], lsumFields);

		Hashtable table = new Hashtable<>();

		boolean ret = SearchLogParser.checkSLParam(
				request, editMode, table, inUserID, inCat);
		if (!ret) {
			log.fatal(strings[60] + remoteAddr);
			return false;
		}

		ret = WorkAreaLogic.checkWAParam(request, editMode, table);
		if (!ret) {
			log.fatal(strings[17] + remoteAddr);
			return false;
		}

		ret = FilterLogic.applyTSIDunion(
				request, inCat, datetime_array, inIncludeBoundary, table, inUserID);
		if (!ret) {
			log.fatal(strings[43] + remoteAddr);
			return false;
		}

		// now parse PD
		ret = PDAdjuster.parsePD(request, editMode, inCat, datetime_array);
		if (!ret) {
			log.fatal(strings[13] + remoteAddr);
			return false;
		}

		ret = FgForensicsHelper.FTG(request,
				editMode,
				inCat,
				datetime_array);
		if (!ret) {
			log.debug(strings[63] + remoteAddr);
			return false;
		}

		// parse work area
		ret = WorkAreaLogic.WA(request, editMode, inCat, datetime_array, remoteAddr);
		if (!ret) {
			log.fatal(strings[4] + remoteAddr);
			return false;
		}

		// adjust PD by work area
		request.setAttribute(strings[22], "");
		ret = PDAdjuster.adjustPDByWA(request);
		if (!ret) {
			log.fatal(strings[34] + remoteAddr);
			return false;
		}

		log.debug(strings[49]);

		ret = FgForensicsHelper.setAllFG(request);
		if (!ret) {
			log.fatal(strings[50] + remoteAddr);
			return false;
		}

		ret = FgForensicsHelper.setAllTG(request);
		if (!ret) {
			log.fatal(strings[55] + remoteAddr);
			return false;
		}

		// readjust PD by TG
		ret = PDAdjuster.adjustPDByTG(request);
		if (!ret) {
			log.fatal(strings[53] + remoteAddr);
			return false;
		}

		log.debug(strings[0]);

		ret = FgForensicsHelper.setAdjustedFG(request, inUserID);
		if (!ret) {
			log.fatal(strings[18] + remoteAddr);
			return false;
		}

		String dataFile = (String) request.getAttribute(strings[51]);

		if (dataFile != null) {
			ret = SearchLogParser.parseSL(
					request, editMode, inCat, dataFile, inPD_PMin);
			if (!ret) {
				log.fatal(strings[59] + remoteAddr);
				return false;
			}

			ret = AttributeParser.parseATTR(
					request, editMode, inCat, dataFile, inUserID);
			if (!ret) {
				log.fatal(strings[35] + remoteAddr);
				return false;
			}

			String attributeResult = (String) request.getAttribute(strings[62]);
			if (attributeResult == null) {
				attributeResult = "";
			}

			String timezone = (String) request.getAttribute(strings[39]);

			boolean skipDefaults = inUserID.equals(strings[40])
					|| inUserID.startsWith(strings[30])
					|| inUserID.equals(strings[2])
					|| (inUserID.equals(strings[28]) && !attributeResult.equals(""));

			if (!skipDefaults && timezone == null) {
				double ratio = 1.0;
				String ratioParam = request.getParameter(strings[41]);
				if (ratioParam != null && !ratioParam.equals("")) {
					ratio = Double.parseDouble(ratioParam);
				}
				request.setAttribute(strings[11], ratio + "");

				double offset = 0.0;
				String offsetParam = request.getParameter(strings[56]);
				if (offsetParam != null && !offsetParam.equals("")) {
					offset = Double.parseDouble(offsetParam);
				}
				request.setAttribute(strings[8], offset + "");

				double threshold = 0.0;
				String thresholdParam = request.getParameter(strings[37]);
				if (thresholdParam != null && !thresholdParam.equals("")) {
					threshold = Double.parseDouble(thresholdParam);
				}
				request.setAttribute(strings[29], threshold + "");

				ret = AnalysisFieldValidator.WH(request, inUserID, editMode, inCat, inPD_PMin, strings[46]);
				if (!ret) {
					log.fatal(strings[32] + remoteAddr);
					return false;
				}

				ret = WorkAreaLogic.dropTempWA(request);
				if (!ret) {
					log.fatal(strings[9] + remoteAddr);
					return false;
				}

				PDAdjuster.adjustPDByTZ(request, strings[3]);
			}

			if (timezone == null) {
				ArrayList tz_array = new ArrayList<>(Arrays.asList(TimeZone.getAvailableIDs()));
				Collections.sort(tz_array);
				request.setAttribute(strings[16], tz_array);
				tz_array = TimeFilterHelper.getTimeFilterList(request, strings[24]);
				if (tz_array == null) {
					return false;
				}
				request.setAttribute(strings[12], tz_array);
			}

			log.debug(strings[61]);
			return true;
		}
		else {
			log.fatal(strings[23]);
			ae.add(strings[15], new ActionMessage(strings[7]));
			request.setAttribute(strings[57], ae);
			return false;
		}
	}
}
