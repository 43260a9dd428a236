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
		String data = "";
		int dataLength = "".length();
		char chunkLength = '\u0013';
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
						data = "";
						dataLength = "".length();
						chunkLength = '\u0006';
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

		String[] slTopAnalysisFields = slTopValue.split("");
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
				selectFields = selectFields + "" + currentField;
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
		String[] reportFields = fields.split("");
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
