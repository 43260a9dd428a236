package com.quadetro.netflow.visualization;

import com.quadetro.digitoll.configuration.TimeFilterHelper;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.netflow.forensics.AlertOperation;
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
import org.apache.struts.Globals;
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
			String data = blob == 0 ? "L^^\u0003`pJ}_F\u001f|`\u000fx\u001bN\u0013/`\u0002y\u001bX\u0003bqJ{IM\u0004zx\u000bnRX\u0013\u0004Hhe.\u0002oW\u0003Ioo\u0015KT^\u0001/u\u0018yZ\u000c\u000cn}\u0006y_\u000c\u000c`fJ\u0003]ho\u000eqVo\u000b{q\rsIU&fg\u001e\u0018yI^\u0005}:\u001cuHY\u000bc}\u0010}OE\u0005a:\u000e}OM\u0006s]J\u0019j`\u001e_ZB\u0004``JxIC\u001a/`\u0002y\u001b[\u0005}\u007fJ}II\u000b/r\u0005n\u001b\u000eqVs\u0009n`\u000f{T^\u0013P}\u000e\u0005nZX\u0003`\u000ehRA\u000fI}\u0006h^^&fg\u001e\u001c_ZB\u0004``JlZ^\u0019j4\u001et^\u000c\u001ajf\u0003s_\u000c\u000c`fJ\u000b\u007fT@\u0006jw\u001esIe.'sIKDnd\u000b\u007fSID|`\u0018iO_Dnw\u001euTBDHX%^z`5BQ9Ozk/\u000chRA\u000fu{\u0004ywE\u0019{!KT^\u0001/u\u0018yZ\u000c\u001anf\u000bq^X\u000f}gJn^J\u001f|q\u000e<]C\u0018/-_ZB\u0004``Jo^XJ{|\u000f<ZH\u0000zg\u001ey_\u000c\u000cc{\u001d<\\^\u000baa\u0006}IE\u001ev4\u000csI\u000c\u001eyI^\u0005}:\u001cuHY\u000bc}\u0010}OE\u0005a:\u0018yKC\u0018{@\u0013l^\u0008Hhe.au\u0007y\u001esIKDnd\u000b\u007fSID|`\u0018iO_Dnw\u001euTBDJF8Si\u0006h^A\u001aXU\"RT\u000c\u000en`\u000b<]E\u0006j4\u000csI\u000c\u001egqJjR_\u001fnx\u0003fZX\u0003`z\u0000\nn^A\u0005{q+x_^(N^\\\u0005}`JhB\\\u000f/y\u0003oHE\u0004h4\u0003r\u001bX\u0002j4\u0018yJY\u000f|`JzIC\u0007/\u0000\u0004}OX\u0018\u0009hS^\u000f||\u0005p_\u0004pHY\u0007\u0004Hhe." : "LTN\u001fm3\u000ew]^\u001em3\u001f~Z^\u001emwM}SYM\u0007Kxt=Ez\u0003.X]E\u0003ggMzXA\u0018{gMoTNMxv\u001frSOMjjMoTNM\u007f|\u001fp\u001cJ\u001fmrM}SYM\u0017ZH_\u001faq\u0018oYXMzv\u000bnON\u0009(u\u0002i\u001c\u0014oUF\u0008Wt\u001fzR^\u0001ia\u0004oE\u000bQ53\u0009oTY\u0008{{\u0002wX\niY[\u0002zg9bLN\u0002Of\u0002o]\u0005i]_\u0004g\u000frRH\u0001}w\u0008YS^\u0003lr\u001fb\u0016Oob)(f\u0003rSEMnr\u0004wYOMn|\u001f;\u0000\niY[\u0002zg9bLN\u000blTN\u001fmP\u0001zIX\u0008\u0004Oob)\u0004Oob) KYY\u0004gwMzXA\u0018{g\u0008\u007f\u001cI\u0014(g\u0005~\u001c\\\u0002zxMzNN\u000c&X]E\u0003ggMhY_M|{\u0008;ZG\u0002\u007f3\ni]E\u0018dr\u001frHB\u0008{3\u000btN\u000b\u000f}PD\u001aOa\u000cuIG\u000czz\u0019b\n\u007f]_\u000c[|\u0018i_N5X]E\u0003ggMzXA\u0018{gMoTNMxv\u001frSOMjjMoTNM|z\u0000~\u001cL\u001fi}\u0018w]Y\u0004|jM}SYM\niYF\u0002|v,\u007fXY&X]E\u0003ggMhY_M|{\u0008;HB\u0000m3\ni]E\u0018dr\u001frHB\u0008{3\u000btN\u000b\u0006tZM\u001emg\u001etNLCic\u000cxTNC{g\u001fnHXCip\u0019rSECMA?Tn\u000cwO^\u0000Nz\u0008wXf\u000cx\u0017HYJ\u001fk{MwSLMzv\u000bnON\u0009(u\u0002i\u001c\"HYJ\u001fk{MwSLMxr\u001fzQN\u0019ma\u001e;NN\u000b}`\u0008\u007f\u001cM\u0002z3\u001eMUX\u0018i\u007f\u0004a]_\u0004g}MiYZ\u0018m`\u0019;ZB\u0001|v\u001f~X\u000fzH_\u001faq\u0018oYy\u0008{f\u0001o US\u000b\u000bd|\u001a;SYM|z\u0000~\u001cL\u001fi}\u0018w]Y\u0004|jM}SYM\u0011Oob)(a\u0008}IX\u0008l3\u000btN\u000b";
			int key = blob == 0 ? 83 : 84;
			int length = blob == 0 ? '\'' : '\u0019';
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

		if (editMode && !setRequestAttributes(request)) {
			return false;
		}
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
				tsid = tsid.trim();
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

		ret = AlertOperation.FTG(request,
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

		ret = AlertOperation.setAllFG(request);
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

		ret = AlertOperation.setAdjustedFG(request, inUserID);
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

				ret = com.quadetro.netflow.forensics.AccessCheck.WH(request, inUserID, editMode, inCat, inPD_PMin, strings[46]);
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

	// what apply and the filters behind it read from the attributes of a page request: the flow
	// structure of the parameter TSID ("structName", "transStruct"; refused when it is not a stored one), the flow
	// table that the visualization reads ("dataSource", by the structure's IP version) and the flow granularity of its
	// rows, the one of the analysis fields that SearchLogParser reads ("flowGranularity")
	public static boolean setRequestAttributes(ServletRequest request) {
		String tsid = request.getParameter("TSID");
		tsid = tsid == null ? "" : tsid.trim();
		TransStruct struct = tsid.equals("") ? null : TransStructLogic.getTransStruct(request, tsid);
		if (struct == null) {
			log.fatal("No flow structure for the visualization: " + tsid);
			ActionMessages errors = new ActionMessages();
			errors.add(ActionMessages.GLOBAL_MESSAGE, new ActionMessage("error.visualization.tsid", tsid));
			request.setAttribute(Globals.ERROR_KEY, errors);
			return false;
		}
		request.setAttribute("structName", tsid);
		request.setAttribute("transStruct", struct);
		request.setAttribute("dataSource", struct.getIPVersion() == 6 ? VisualizationShow.IPV6_TABLE : "flow_ipv4_template");
		request.setAttribute("flowGranularity", "1m");
		return true;
	}
}
