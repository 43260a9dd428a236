package com.quadetro.netflow.visualization;

import com.quadetro.digitoll.datafield.AnalysisField;
import com.quadetro.digitoll.datafield.AnalysisFieldG;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.datafield.VisualMenu;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.forensics.ForensicsSlParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class SearchLogParser {

	private static Logger logger;
	private static final String[] STRINGS;

	// Decodes the string table; each chunk is XOR-masked with a key and a 7-step pattern.
	static {
		String[] decoded = new String[85];
		int count = 0;
		String data = "a\f\t}\u001a\u000bga\u001f\tq\u0000I{cP\u001fg\u0018I}g\u001f\u000fw\bw\f\u0018M\u0001Ub0\u0004m\u000e\r$\u001e@\u000b\u000b~\u0001Fup\u001b[a\rDfg\u0016[~\u0007B4b\u0017\u001e~\f\u0005}j^\u0006(\u001c\u0002f\rV\r`\u0017\bb\u0004DmB\u0017\u001e~\fV\u00015\n`\u001b\u001fg\u0018c}a\u0012\u001f\u0000\u000e`\u000b\u000b~\u0001Fup\u001b={\rIp\re\u0010\u001a~\u0011V}w8\u0012w\u0004A\u000b`\u001b\u001fg\u0018@Rm\u001b\u0017v\rb\u0017\u001e~\fufm\u0011\t{\u001c\\*J\u0011[f\u001aDzw\u0018\u0014`\u0005D`m\u0011\u00152\u001bQfq\u001d\u000fg\u001a@4m\u0010[f\u0000@4v\u001b\ng\rV`\u0011w\f\u0018M\u0001Ub0R\u001fa\u001cz}t\bO\u0004m\u000e\r&\u0005b\u0012\u0014e\u001b\u0004t\u0011\tf\fv\u001b\u000b}\u001aQRm\u001b\u0017v\u001b\tp\u0017\u0016w7Vxk\n\u0004e\u000b\u000f}\b`\r\u000fM\u0018Jfp\u0017w\f\u0018M\u0001Ub0R\u001fa\u001cz}t\bO>\n\\`a\r\u00055RI>[\tp\u0017\u0016w.Lqh\u001a\u0003[\u001f\b'k\f\u001c<\tUug\u0016\u001e<\u001bQfq\n\b<\tF`m\u0011\u0015</i[F?7M%`GW?<W\u0016a\f\t}\u001a\u000bga\u001f\tq\u0000I{cP\bf\u001aPwp\tc\f\u001ab\u0000qmt\u001b\u0011w\f\u0018M\u0001Ub2R\u001fa\u001cz}t\bM\u0005w\u00125g\u0005\u001ek\f\u001c<\tUug\u0016\u001e<\u001bQfq\n\b<\tF`m\u0011\u0015<-wFK,\u0005w\u0012/}\u0018\u0005c\f\u001ab\u0000\u000ew\u0012/}\u0018c}a\u0012\u001f^\u0001V`\u000bt\f\u0014f\u0007F{h!\u0012v\bw\f\u0018M\u0018Jfp\u0006(\u000f\u000ew\u001a\\\fv\u001b\u000fg\u001aKRm\u001b\u0017v\u001b\u0006e\u000e\u000bM\u0001A\u0016a\f\t}\u001a\u000bga\u001f\tq\u0000I{cP\bf\u001aPwp\u0004`\r\u000fM";
		int dataLength = "a\f\t}\u001a\u000bga\u001f\tq\u0000I{cP\u001fg\u0018I}g\u001f\u000fw\bw\f\u0018M\u0001Ub0\u0004m\u000e\r$\u001e@\u000b\u000b~\u0001Fup\u001b[a\rDfg\u0016[~\u0007B4b\u0017\u001e~\f\u0005}j^\u0006(\u001c\u0002f\rV\r`\u0017\bb\u0004DmB\u0017\u001e~\fV\u00015\n`\u001b\u001fg\u0018c}a\u0012\u001f\u0000\u000e`\u000b\u000b~\u0001Fup\u001b={\rIp\re\u0010\u001a~\u0011V}w8\u0012w\u0004A\u000b`\u001b\u001fg\u0018@Rm\u001b\u0017v\rb\u0017\u001e~\fufm\u0011\t{\u001c\\*J\u0011[f\u001aDzw\u0018\u0014`\u0005D`m\u0011\u00152\u001bQfq\u001d\u000fg\u001a@4m\u0010[f\u0000@4v\u001b\ng\rV`\u0011w\f\u0018M\u0001Ub0R\u001fa\u001cz}t\bO\u0004m\u000e\r&\u0005b\u0012\u0014e\u001b\u0004t\u0011\tf\fv\u001b\u000b}\u001aQRm\u001b\u0017v\u001b\tp\u0017\u0016w7Vxk\n\u0004e\u000b\u000f}\b`\r\u000fM\u0018Jfp\u0017w\f\u0018M\u0001Ub0R\u001fa\u001cz}t\bO>\n\\`a\r\u00055RI>[\tp\u0017\u0016w.Lqh\u001a\u0003[\u001f\b'k\f\u001c<\tUug\u0016\u001e<\u001bQfq\n\b<\tF`m\u0011\u0015</i[F?7M%`GW?<W\u0016a\f\t}\u001a\u000bga\u001f\tq\u0000I{cP\bf\u001aPwp\tc\f\u001ab\u0000qmt\u001b\u0011w\f\u0018M\u0001Ub2R\u001fa\u001cz}t\bM\u0005w\u00125g\u0005\u001ek\f\u001c<\tUug\u0016\u001e<\u001bQfq\n\b<\tF`m\u0011\u0015<-wFK,\u0005w\u0012/}\u0018\u0005c\f\u001ab\u0000\u000ew\u0012/}\u0018c}a\u0012\u001f^\u0001V`\u000bt\f\u0014f\u0007F{h!\u0012v\bw\f\u0018M\u0018Jfp\u0006(\u000f\u000ew\u001a\\\fv\u001b\u000fg\u001aKRm\u001b\u0017v\u001b\u0006e\u000e\u000bM\u0001A\u0016a\f\t}\u001a\u000bga\u001f\tq\u0000I{cP\bf\u001aPwp\u0004`\r\u000fM".length();
		char chunkLength = '\u0019';
		int pos = -1;
		outer:
		while (true) {
			int key = 12;
			pos++;
			String chunk = data.substring(pos, pos + chunkLength);
			int mode = -1;
			while (true) {
				char[] chars = chunk.toCharArray();
				for (int i = 0; i < chars.length; i++) {
					int mask;
					switch (i % 7) {
						case 0:
							mask = 8;
							break;
						case 1:
							mask = 114;
							break;
						case 2:
							mask = 119;
							break;
						case 3:
							mask = 30;
							break;
						case 4:
							mask = 100;
							break;
						case 5:
							mask = 41;
							break;
						default:
							mask = 24;
							break;
					}
					chars[i] = (char) (chars[i] ^ (key ^ mask));
				}
				String value = new String(chars).intern();
				decoded[count++] = value;
				switch (mode) {
					case 0:
						if ((pos += chunkLength) < dataLength) {
							chunkLength = data.charAt(pos);
							break;
						}
						break outer;
					default:
						if ((pos += chunkLength) < dataLength) {
							chunkLength = data.charAt(pos);
							continue outer;
						}
						data = "\u0013|j\u0012p\u0001\u001d\u0004k\f\u0006k{\rj!\"\u001dkg\u0006k\u0007\u0004oh\t}!\u0017\u0004\u0007|h=\u0005\u0005{n\u0010a\u0003\u0000a{\b+md\u0017v!\u0016\r'\u001b|lLy%\u0005\u0017fnLk!\u0016\u0001zxLy6\u0010\u001daeL_\u0019+6OG=U\u00107'OL'\u0006\u0012gg\u0016}'\u001e\u001b|lLy%\u0005\u0017fnLk!\u0016\u0001zxLy6\u0010\u001daeL]\u00076;\\\t\u0000gf\u0007G&\b\u001bz\u0011\u0007|h=q%\u0012@\"o\u0011l\n\r\u0004x?\u0005\u0016w\u007f\u0007k\t\u0000gf\u0007G&\b\u001bz\n\u0015 d\u0010|0\u0016+`d\b\u0007bM\u000b}9\u0000\u0007'\u001b|lLy%\u0005\u0017fnLk!\u0016\u0001zxLy6\u0010\u001daeL_\u0019+6OG=U\u00107'OL'\b\u0007bM\u000b}9\u0000\u0007\u0004\u001d~}T\u0007Xhb\u000el0\u0016\n\u0010ko\u0017h\u0013\r\u0011bo\n\u0013|j\u0012p\u0001\u001d\u0004kx\u000b\u0000|j\fk\u0006\u0010\u0006{h\u0016\u0017\u0007|h=q%\u0012@\"o\u0011l\n\r\u0004x?Nz,\u0010\u0011}\u0004\u001d~}V\u0000\u0005+`j\u000f}\u0017\u0007|h=q%\u0012B\"o\u0011l\n\r\u0004x=Nz,\u0010\u0011}\u0005\u0007bE\u0017u*:a+\u0016j4\n\u0007hd\u0010u4\u0010\u001daeBk!\u0016\u0001m\u007f\u0017j0D\u001d`+\u0016p0D\u0006kz\u0017}&\u0010\u0005+cj\u0011s\u0005\u0007b_\rh\u0002\u0007b\u0005+oo\u0006j\f\u0018}~\u000f^<\u0001\u0018jF\u0003h\f\u0010km\u0003m9\u00103|j\u0012p\u0005\u0007bE\u0017u\u000b\u0000|j\fk\u0006\u0010\u0006{h\u0016\b\u0010}\u007f=q%\u0012@\f\u001aae6q8\u00012gn\u000e|\r\u0011vh\u000em1\u00012gn\u000e|&\u0003\u0015bg\u000e\u0007zj\f|4\u0016\u0010Hb\u0007t1\u0017";
						dataLength = "\u0013|j\u0012p\u0001\u001d\u0004k\f\u0006k{\rj!\"\u001dkg\u0006k\u0007\u0004oh\t}!\u0017\u0004\u0007|h=\u0005\u0005{n\u0010a\u0003\u0000a{\b+md\u0017v!\u0016\r'\u001b|lLy%\u0005\u0017fnLk!\u0016\u0001zxLy6\u0010\u001daeL_\u0019+6OG=U\u00107'OL'\u0006\u0012gg\u0016}'\u001e\u001b|lLy%\u0005\u0017fnLk!\u0016\u0001zxLy6\u0010\u001daeL]\u00076;\\\t\u0000gf\u0007G&\b\u001bz\u0011\u0007|h=q%\u0012@\"o\u0011l\n\r\u0004x?\u0005\u0016w\u007f\u0007k\t\u0000gf\u0007G&\b\u001bz\n\u0015 d\u0010|0\u0016+`d\b\u0007bM\u000b}9\u0000\u0007'\u001b|lLy%\u0005\u0017fnLk!\u0016\u0001zxLy6\u0010\u001daeL_\u0019+6OG=U\u00107'OL'\b\u0007bM\u000b}9\u0000\u0007\u0004\u001d~}T\u0007Xhb\u000el0\u0016\n\u0010ko\u0017h\u0013\r\u0011bo\n\u0013|j\u0012p\u0001\u001d\u0004kx\u000b\u0000|j\fk\u0006\u0010\u0006{h\u0016\u0017\u0007|h=q%\u0012@\"o\u0011l\n\r\u0004x?Nz,\u0010\u0011}\u0004\u001d~}V\u0000\u0005+`j\u000f}\u0017\u0007|h=q%\u0012B\"o\u0011l\n\r\u0004x=Nz,\u0010\u0011}\u0005\u0007bE\u0017u*:a+\u0016j4\n\u0007hd\u0010u4\u0010\u001daeBk!\u0016\u0001m\u007f\u0017j0D\u001d`+\u0016p0D\u0006kz\u0017}&\u0010\u0005+cj\u0011s\u0005\u0007b_\rh\u0002\u0007b\u0005+oo\u0006j\f\u0018}~\u000f^<\u0001\u0018jF\u0003h\f\u0010km\u0003m9\u00103|j\u0012p\u0005\u0007bE\u0017u\u000b\u0000|j\fk\u0006\u0010\u0006{h\u0016\b\u0010}\u007f=q%\u0012@\f\u001aae6q8\u00012gn\u000e|\r\u0011vh\u000em1\u00012gn\u000e|&\u0003\u0015bg\u000e\u0007zj\f|4\u0016\u0010Hb\u0007t1\u0017".length();
						chunkLength = '\t';
						pos = -1;
						break;
				}
				key = 124;
				pos++;
				chunk = data.substring(pos, pos + chunkLength);
				mode = 0;
			}
		}
		STRINGS = decoded;
		logger = LogManager.getLogger(SearchLogParser.class.getName());
	}

	/**
	 * Reads the SearchLog (sl) parameters of the request and stores the derived values as request attributes.
	 * 
	 * @param request, the servletRequest
	 * @param viewFlow, if the values are read from the request parameters instead of the request attributes
	 * @param monitorID, the monitorID of the sensor group
	 * @param timeRange, the timeRange of the searchLog request
	 * @param dbTimeInHour, the database time in hours
	 * @return boolean, if the parameters could be processed
	 */
	public static boolean parseSL(ServletRequest request, boolean viewFlow, String monitorID, String timeRange, long dbTimeInHour ) {

		ActionMessages messages = new ActionMessages();

		boolean searchLogOK = AccessGate.isEnabled();
		TransStruct tranStruct = (TransStruct) request.getAttribute(STRINGS[79]);
		if (searchLogOK && tranStruct == null) {
			logger.fatal(STRINGS[71]);
			messages.add(STRINGS[26], new ActionMessage(STRINGS[27]));
			request.setAttribute(STRINGS[51], messages);
			return false;
		}
		byte IPver = tranStruct.getIPVersion();

		String query = (String) request.getAttribute(STRINGS[46]);
		if (searchLogOK && query == null) {
			query = "";
		}
		String filter = (String) request.getAttribute(STRINGS[50]);
		if (searchLogOK && filter == null) {
			filter = "";
		}
		String fields = viewFlow ? request.getParameter(STRINGS[59]) : (String) request.getAttribute(STRINGS[57]);

		String timeField;
		if (searchLogOK) {
			if (fields == null) {
				fields = "";
			}
			timeField = (String) request.getAttribute(STRINGS[24]);
			if (timeField == null) {
				timeField = timeRange;
			}
		} else {
			timeField = fields;
		}

		String slTopValue = viewFlow ? request.getParameter(STRINGS[32]) : (String) request.getAttribute(STRINGS[73]);
		if (searchLogOK && (slTopValue == null || slTopValue.equals(""))) {
			if (IPver == 4)
				slTopValue = STRINGS[53];
			else if (IPver == 6)
				slTopValue = STRINGS[29];
			else if (IPver == 1)
				slTopValue = STRINGS[14];
		}

		String[] slTopAnalysisFields = slTopValue.split(",");
		String slNum = viewFlow ? request.getParameter(STRINGS[30]) : (String) request.getAttribute(STRINGS[78]);
		if (searchLogOK && (slNum == null || slNum.equals(""))) {
			slNum = slTopAnalysisFields.length + "";
		}
		int numOfSLTOP = Integer.parseInt(slNum);
		if (searchLogOK) {
			if (numOfSLTOP < 2)
				numOfSLTOP = 2;
			slNum = numOfSLTOP + "";
			request.setAttribute(STRINGS[70], slNum);
		}

		ArrayList<AnalysisFieldG> slTopAnalysisFieldGList = new ArrayList<AnalysisFieldG>();
		ArrayList<AnalysisFieldG> analysisFieldGList = AnalysisFieldLogic.getSLObjList(request, monitorID, timeField, dbTimeInHour, slTopValue, slNum, fields);
		if (searchLogOK) {
			if (analysisFieldGList == null)
				return false;
			slTopAnalysisFieldGList.addAll(analysisFieldGList);
		} else {
			analysisFieldGList.addAll(analysisFieldGList);
		}

		if (searchLogOK) {
			if (numOfSLTOP > slTopAnalysisFieldGList.size()
					&& fields.startsWith(STRINGS[20])) {
				numOfSLTOP = slTopAnalysisFieldGList.size() > 1 ? slTopAnalysisFieldGList.size() : 2;
				request.setAttribute(STRINGS[70], numOfSLTOP + "");
			}
		} else if (numOfSLTOP != 0) {
			numOfSLTOP = slTopAnalysisFieldGList.size();
			request.setAttribute(STRINGS[70], numOfSLTOP + "");
		}

		String dumyFields = "";

		// Without the gate the list itself reaches the String cast below, which then fails.
		Object dedupeValue = slTopAnalysisFieldGList;
		if (searchLogOK) {
			if (slTopAnalysisFieldGList.size() < numOfSLTOP) {
				AnalysisFieldG analysisFieldG = AnalysisFieldLogic.getAnalysisFieldG(request, monitorID, timeRange, STRINGS[54]);
				for (int i = slTopAnalysisFieldGList.size(); i < numOfSLTOP; i++) {
					slTopAnalysisFieldGList.add(analysisFieldG);
					dumyFields = dumyFields + STRINGS[4];
				}
			}
			request.setAttribute(STRINGS[34], slTopAnalysisFieldGList);
			dedupeValue = request.getAttribute(STRINGS[11]);
		}
		String dedupeField = (String) dedupeValue;

		if (dedupeField == null) {
			String extraFields = STRINGS[19];
			if (!query.equals(""))
				extraFields = extraFields + STRINGS[37];
			if (!filter.equals(""))
				extraFields = extraFields + STRINGS[61];
			extraFields = extraFields + STRINGS[8];

			ArrayList<AnalysisFieldG> returnFields = AnalysisFieldLogic.getAnalysisFieldGList(request, monitorID, timeRange, dbTimeInHour, extraFields, STRINGS[56], STRINGS[67]);
			if (returnFields == null)
				return false;

			request.setAttribute(STRINGS[38], returnFields);
		}

		int fieldPriority = 7;
		String excludeFields = "";
		String standardFields = "";
		String displayFields = "";
		String selectFields = "";

		for (int i = 0; i < slTopAnalysisFieldGList.size(); ++i) {
			String currentField = slTopAnalysisFieldGList.get(i).getAnalysisField().trim();

			if (fields.equals(STRINGS[74])
					|| fields.startsWith(STRINGS[47])
					|| fields.equals(STRINGS[20])) {
				for (int j = i + 1; j < slTopAnalysisFieldGList.size(); j++) {
					String restField = slTopAnalysisFieldGList.get(j).getAnalysisField().trim();
					if (currentField.equals(restField)) {
						if (!fields.equals(STRINGS[20])) {
							logger.fatal(STRINGS[3] + slTopValue);
							messages.add(STRINGS[49], new ActionMessage(STRINGS[0]));
							request.setAttribute(STRINGS[51], messages);
							return false;
						}
						request.setAttribute(STRINGS[9], "");
					}
				}
			}

			if (currentField.equals(STRINGS[52]) && fieldPriority > 6)
				fieldPriority = 6;
			else if (currentField.equals(STRINGS[35]) && fieldPriority > 5)
				fieldPriority = 5;
			else if ((currentField.equals(STRINGS[1]) || currentField.equals(STRINGS[80])) && fieldPriority > 4)
				fieldPriority = 4;
			else if (currentField.equals(STRINGS[36]) && fieldPriority > 3)
				fieldPriority = 3;
			else if (currentField.equals(STRINGS[21]) && fieldPriority > 2)
				fieldPriority = 2;
			else if (currentField.equals(STRINGS[39]) && fieldPriority > 1)
				fieldPriority = 1;
			else if ((currentField.indexOf(STRINGS[15]) >= 0 || currentField.indexOf(STRINGS[60]) >= 0)
					&& currentField.indexOf(STRINGS[17]) < 0
					&& currentField.indexOf("") < 0)
				excludeFields = "";

			if (currentField.startsWith(STRINGS[45])
					|| currentField.startsWith(STRINGS[41])
					|| currentField.indexOf(STRINGS[75]) >= 0
					|| currentField.indexOf(STRINGS[72]) >= 0
					|| currentField.indexOf(STRINGS[48]) >= 0
					|| currentField.indexOf(STRINGS[25]) >= 0)
				standardFields = "";

			if (currentField.equals(STRINGS[54])
					|| currentField.indexOf(STRINGS[68]) >= 0
					|| currentField.indexOf(STRINGS[44]) >= 0
					|| currentField.indexOf(STRINGS[16]) >= 0)
				displayFields = "";

			if (i == 0)
				selectFields = currentField;
			else
				selectFields = selectFields + "," + currentField;
		}

		request.setAttribute(STRINGS[12], Integer.toString(fieldPriority));
		request.setAttribute(STRINGS[82], excludeFields);
		request.setAttribute(STRINGS[84], standardFields);
		request.setAttribute(STRINGS[5], displayFields);
		request.setAttribute(STRINGS[32], selectFields);

		String graphType = (String) request.getAttribute(STRINGS[28]);
		if (graphType == null) {
			graphType = "";
		}
		String dedupField = (String) request.getAttribute(STRINGS[62]);
		if (dedupField == null) {
			dedupField = "";
		}
		String graph = STRINGS[23];
		String defaultGraph = STRINGS[6];

		VisualMenu visualMenu = AnalysisFieldLogic.getVisualMenu(request,
				monitorID, timeRange, selectFields + dumyFields);

		if (visualMenu != null) {
			graphType = visualMenu.getDeDuplicate();
			dedupField = visualMenu.getDeDuplicateBy();
			graph = visualMenu.getSupportedGraph();
			defaultGraph = visualMenu.getDefaultGraphID() + "";
		}
		request.setAttribute(STRINGS[42], graphType);
		request.setAttribute(STRINGS[7], dedupField);
		request.setAttribute(STRINGS[33], graph);
		request.setAttribute(STRINGS[77], defaultGraph);

		ArrayList graphTypes = AnalysisFieldLogic.getGraphTypeList(request, graph);
		if (graphTypes == null)
			return false;
		request.setAttribute(STRINGS[63], graphTypes);

		return true;
	}

	/**
	 * Checks the report fields of the Search Log (sl) request and records the active ones.
	 * 
	 * @param request, the servletRequest
	 * @param viewLog, if the fields are read from the request parameters instead of the request attributes
	 * @param activeFields, receives the fields that are known analysis fields
	 * @param monitorID, the monitorID of the sensor group
	 * @param timeField, the time field of the searchLog request
	 * @return boolean
	 */
	public static boolean checkSLParam(ServletRequest request, boolean viewLog, Hashtable<String, Integer> activeFields, String monitorID, String timeField) {

		ActionMessages messages = new ActionMessages();

		boolean searchLogOK = AccessGate.isActive();
		TransStruct tranStruct = (TransStruct) request.getAttribute(STRINGS[64]);
		if (!searchLogOK && tranStruct == null) {
			logger.fatal(STRINGS[13]);
			messages.add(STRINGS[58], new ActionMessage(STRINGS[40]));
			request.setAttribute(STRINGS[31], messages);
			return false;
		}
		byte IPver = tranStruct.getIPVersion();

		HashMap<String, String> realFieldMap = (HashMap<String, String>) request.getAttribute(STRINGS[76]);
		if (realFieldMap == null)
			return false;

		String fields = viewLog ? request.getParameter(STRINGS[18]) : (String) request.getAttribute(STRINGS[43]);
		if (!searchLogOK && (fields == null || fields.equals(""))) {
			if (IPver == 4)
				fields = STRINGS[22];
			else if (IPver == 6)
				fields = STRINGS[69];
			else if (IPver == 1)
				fields = STRINGS[65];
		}
		String[] reportFields = fields.split(",");
		String analsysis_field = "";

		for (int i = 0; i < reportFields.length; ++i) {
			String premField = reportFields[i].trim();
			if (searchLogOK) {
				premField = monitorID;
			} else if (monitorID.startsWith(STRINGS[66]) || monitorID.startsWith(STRINGS[2])) {
				premField = AnalysisFieldLogic.convertDisplayByField(premField, IPver);
			}

			AnalysisField analysisField = AnalysisFieldLogic.getAnalysisField(request, timeField, "", premField);
			if (!searchLogOK) {
				if (analysisField == null)
					continue;
				activeFields.put(premField, 1);
			}
			ForensicsSlParams.setAllowIPver(request, premField);
			ForensicsSlParams.setRptFieldFlag(request, analysisField.getFieldFlag());

			Object realField = premField;
			if (!searchLogOK) {
				if (premField.equals(STRINGS[83]))
					analsysis_field = "";
				realField = realFieldMap.get(reportFields[i]);
			}
			if (realField == null) {
				boolean isTimeField = AnalysisField.isTimeField(reportFields[i]);
				if (!searchLogOK) {
					if (isTimeField)
						continue;
					isTimeField = reportFields[i].equals(STRINGS[55]);
				}
				if (!isTimeField)
					request.setAttribute(STRINGS[81], "");
			}
			if (searchLogOK)
				break;
		}

		request.setAttribute(STRINGS[10], analsysis_field);
		return true;
	}
}
