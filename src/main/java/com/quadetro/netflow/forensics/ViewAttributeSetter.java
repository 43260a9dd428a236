package com.quadetro.netflow.forensics;

import com.quadetro.digitoll.datafield.AnalysisField;
import com.quadetro.digitoll.datafield.AnalysisFieldLogic;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.consolidatedrpt.ReportParamParser;
import com.quadetro.netflow.overview.OverviewLogic;
import com.quadetro.netflow.report.ReportMMCategory;
import com.quadetro.netflow.visualization.AttributeParser;
import com.quadetro.netflow.visualization.SearchLogParser;

import java.util.HashMap;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ViewAttributeSetter {
	private static Logger logger;
	
	public static boolean setVisualizationAttr(ServletRequest request,
			boolean isGet) {
		ActionMessages msgs = new ActionMessages();
		boolean result = false;
		String collectorId = null, primaryId = null;

		if (isGet) {
			collectorId = request.getParameter(strTable[67]);
			primaryId = request.getParameter(strTable[14]);
		} else {
			// the collector attribute is read but not used here
			request.getAttribute(strTable[94]);
			primaryId = (String) request.getAttribute(strTable[45]);
		}

		if (collectorId == null) {
			collectorId = "";
		}
		
		String after = collectorId;

		if (after.equals(strTable[44]))
		{
			logger.fatal(strTable[50] + primaryId);
			msgs.add(strTable[92], new ActionMessage(strTable[95]));
			request.setAttribute(strTable[37], msgs);
			return false;
		}

		result = FilterLogic.applyTSID(request, isGet, collectorId, primaryId);
		if (!result) {
			logger.fatal(strTable[9] + primaryId);
			return result;
		}

		String tsid = (String) request.getAttribute(strTable[2]);
		String unionTable = (String) request
				.getAttribute(strTable[46]);
		String startEndTSIDs = (String) request.getAttribute(strTable[36]);
		long defaultGranularity = 3;
		Long granularity = (Long) request
				.getAttribute(strTable[69]);

		if (granularity != null) {
			defaultGranularity = granularity.longValue();
		}

		int collectorIdInt = Integer.parseInt(tsid);
		HashMap<String, Byte> lsumFieldTypeMap = null;
		lsumFieldTypeMap = AnalysisFieldLogic.getLsumFieldMap(request, tsid);
		if (lsumFieldTypeMap == null) {
			return false;
		}
		request.setAttribute(strTable[83], lsumFieldTypeMap);

		Hashtable<String, Integer> directionMask = new Hashtable<String, Integer>();
		result = SearchLogParser.checkSLParam(request, isGet, directionMask,
				collectorId, tsid);

		if (!result) {
			logger.fatal(strTable[5] + primaryId);
			return false;
		}

		result = WorkAreaLogic.checkWAParam(request, isGet, directionMask);

		if (!result) {
			logger.fatal(strTable[78] + primaryId);
			return false;
		}

		String search = (String) request.getAttribute(strTable[58]);
		if (search == null || search.equals("")) {
			search = "";
		}
		if (search.equals("")) {
			result = FilterLogic.applyTSIDunion(request, tsid,
					unionTable, startEndTSIDs, directionMask, collectorId);
			if (result == false) {
				logger.fatal(strTable[57] + primaryId);
				return result;
			}
		}
		String tempWA = "";
		request.setAttribute(strTable[63], tempWA);

		result = WorkAreaLogic.WA(request, isGet, tsid, unionTable, primaryId);
		if (result == false) {
			logger.fatal(strTable[72] + primaryId);
			return result;
		}
		request.setAttribute(strTable[76], "");

		result = SearchLogParser.parseSL(request, isGet, tsid, tempWA,
				defaultGranularity);
		if (result == false) {
			logger.fatal(strTable[64] + primaryId);
			return result;
		}

		result = AttributeParser
				.parseATTR(request, isGet, tsid, tempWA, collectorId);
		if (result == false) {
			logger.fatal(strTable[90] + primaryId);
			return result;
		}

		result = WorkAreaLogic.dropTempWA(request);
		if (result == false) {
			logger.fatal(strTable[47]);
			return result;
		}

		return true;

	}

	public static boolean setSingleViewAttr(ServletRequest request,
			String dualityID, boolean isGet) {
		ActionMessages msgs = new ActionMessages();
		boolean result = false;
		String urlParamStr = (String) request.getAttribute(strTable[75]);
		if (urlParamStr == null || urlParamStr.equals("")) {
			urlParamStr = "";
		}
		String collectorId = null, MMId = null;

		if (isGet) {
			collectorId = request.getParameter(strTable[67]);
			MMId = request.getParameter(strTable[14]);
		} else {
			collectorId = (String) request.getAttribute(strTable[94]);
			MMId = (String) request.getAttribute(strTable[45]);
		}

		int primaryType = 0;
		if (MMId != null && !MMId.equals("")) {
			primaryType = Integer.parseInt(MMId);
		}

		if (collectorId == null) {
			collectorId = "";
		}

		String after = collectorId;

		if (after.equals(strTable[44])) {
			logger.fatal(strTable[40] + MMId);
			msgs.add(strTable[92], new ActionMessage(strTable[95]));
			request.setAttribute(strTable[37], msgs);
			return false;
		}

		if (dualityID.equals("") || dualityID.equals("")) {
			OverviewLogic
					.parseUrlParams(request, isGet, urlParamStr, collectorId, MMId);
			// later steps read request attributes instead of parameters
			isGet = false;
		}

		result = ParameterReader.readRequestParams(request, isGet);
		if (result == false) {
			logger.fatal(strTable[0]);
			return result;
		}

		result = FilterLogic.applyTSID(request, isGet, collectorId, MMId);
		if (result == false) {
			logger.fatal(strTable[17] + MMId);
			return result;
		}
		String tsid = (String) request.getAttribute(strTable[2]);
		String unionTable = (String) request
				.getAttribute(strTable[46]);
		String startEndTSIDs = (String) request.getAttribute(strTable[36]);
		long defaultGranularity = 3;
		Long granularity = (Long) request
				.getAttribute(strTable[87]);

		if (granularity != null) {
			defaultGranularity = granularity.longValue();
		}

		HashMap<String, Byte> lsumFieldTypeMap = null;
		lsumFieldTypeMap = AnalysisFieldLogic.getLsumFieldMap(request, tsid);
		if (lsumFieldTypeMap == null) {
			return false;
		}
		request.setAttribute(strTable[83], lsumFieldTypeMap);

		Hashtable<String, Integer> directionMask = new Hashtable<String, Integer>();
		result = ForensicsSlParams.checkSLParam(request, isGet, directionMask,
				strTable[28], tsid, defaultGranularity);
		if (!result) {
			logger.fatal(strTable[68]);
			return result;
		}

		result = WorkAreaLogic.checkWAParam(request, isGet, directionMask);

		if (!result) {
			logger.fatal(strTable[10]);
			return false;
		}

		String search = "";
		search = (String) request.getAttribute(strTable[58]);
		if (search == null || search.equals("")) {
			search = "";
		}
		if (search.equals("")) {
			result = FilterLogic.applyTSIDunion(request, tsid,
					unionTable, startEndTSIDs, directionMask, collectorId);
			if (result == false) {
				logger.fatal(strTable[81] + MMId);
				return result;
			}
		}
		String tempWA = "";
		request.setAttribute(strTable[63], tempWA);

		HashMap<String, ReportMMCategory> urlParams = (HashMap<String, ReportMMCategory>) request
				.getAttribute(strTable[38]);

		ReportMMCategory mmCategory = urlParams.get(strTable[33]);

		result = ForensicsValidator.SLMM(request, mmCategory,
				urlParams, isGet);

		if (result == false) {
			logger.fatal(strTable[55]);
			return result;
		}

		result = WorkAreaLogic.WA(request, isGet, tsid, unionTable, MMId);
		if (result == false) {
			logger.fatal(strTable[15]);
			return result;
		}

		result = WorkAreaLogic.dropTempWA(request);
		if (result == false) {
			logger.fatal(strTable[7]);
			return result;
		}

		// *******Single View Page*******

		String type = null;
		if (!dualityID.equals("") && !dualityID.equals("")) {
			type = getIsDuality(request, isGet, tsid);
			if (type == null) {
				return false;
			}
			request.setAttribute(strTable[12],
					type);
		} else {
			type = "";
			request.setAttribute(strTable[12],
					type);
		}

		if (!type.equals("")) {
			request.setAttribute(strTable[76],
					"");
		}

		String topPer = null;
		if (type.equals("")) {
			request.setAttribute(strTable[20], "");
			request.setAttribute(strTable[21], "");
		} else {
			topPer = (String) request
					.getAttribute(strTable[73]);
			if (topPer == null) {
				topPer = "";
			}

			if (topPer.equals("")) {
				String curType = (String) request
						.getAttribute(strTable[4]);
				if (curType == null) {
					curType = "";
				}

				String MMidstr = (String) request.getAttribute(strTable[86]);
				if (MMidstr == null) {
					MMidstr = "";
				}

				if (!curType.equals("") && type.equals("")) {
					request.setAttribute(strTable[73], "");
				} else if (curType.equals("") && type.equals("")
						&& !MMidstr.equals("")) {
					request.setAttribute(strTable[73], "");
				}
			}
		}

		topPer = getTopPer(request, isGet, tsid);

		if (topPer == null) {
			return false;
		}
		request.setAttribute(strTable[96],
				topPer);

		return true;
	}

	public static String getTopPer(ServletRequest request, boolean isGet,
			String tsid) {
		ActionMessages msgs = new ActionMessages();
		HashMap<String, ReportMMCategory> urlParams = (HashMap<String, ReportMMCategory>) request
				.getAttribute(strTable[25]);
		
		String maxNumStr = (String) request.getAttribute(strTable[85]);
		if (maxNumStr == null || maxNumStr.equals("")) {
			logger.fatal(strTable[93]);
			msgs.add(strTable[85], new ActionMessage(
					strTable[51]));
			request.setAttribute(strTable[37], msgs);
			return null;
		}
		int maxNum = Integer.parseInt(maxNumStr);

		String MMopt = ((ReportMMCategory) urlParams
				.get(strTable[88])).MMopt;
		MMopt = (MMopt == null || MMopt.equals("")) ? "0" : MMopt;
		int MMNum = Integer.parseInt(MMopt);

		String PrecisionId = "0";
		String p1 = "";
		String p = strTable[80];

		String URLPrecise = "";

			if (isGet) {
				URLPrecise = (String) request
						.getParameter(strTable[31]);
			} else {
				URLPrecise = (String) request
						.getAttribute(strTable[71]);
			}

			if (URLPrecise != null && !URLPrecise.equals("")) {
				String PrecisePattern = ",";
				String dr[] = URLPrecise.split(PrecisePattern);

				int PreciseLength = dr.length;

				if (PreciseLength > 0) {
					PrecisionId = dr[0];
				}

				String aa = "";
				if (PreciseLength > 1) {
					aa = dr[1];
				}

				String aaa = "";
				if (PreciseLength > 2) {
					aaa = dr[2];
				}
			}
			int PreciseId = Integer.parseInt(PrecisionId);
			if (PreciseId > (maxNum - MMNum - 1)) {
				if (maxNum - MMNum - 1 > 0) {
					PrecisionId = (maxNum - MMNum - 1) + "";
				} else {
					PrecisionId = "0";
				}

			}		

		

		return PrecisionId;
	}

	public static String getIsDuality(ServletRequest request, boolean isGet,
			String tsid) {
		ActionMessages msgs = new ActionMessages();
		String type = "";

		String primarytype = (String) request
				.getAttribute(strTable[65]);
		if (primarytype == null) {
			logger.fatal(strTable[18]);
			msgs.add(strTable[85], new ActionMessage(
					strTable[8]));
			request.setAttribute(strTable[30], msgs);
			return null;
		}
		if (primarytype.equals("")) {

			String CompoundMMType = (String) request
					.getAttribute(strTable[56]);
			if (CompoundMMType == null) {
				CompoundMMType = "";
			}
			String cn22 = (String) request
					.getAttribute(strTable[19]);
			if (cn22 == null) {
				cn22 = "";
			}
			String fid = (String) request
					.getAttribute(strTable[32]);
			if (fid == null) {
				logger.fatal(strTable[3]);
				msgs.add(strTable[63], new ActionMessage(
						strTable[29]));
				request.setAttribute(strTable[37], msgs);
				return null;
			}

			String filedname = null;
			if (isGet) {
				filedname = request
						.getParameter(strTable[74]);
			} else {
				filedname = (String) request
						.getAttribute(strTable[61]);
			}
			if (filedname == null) {
				logger.fatal(strTable[84]);
				msgs.add(strTable[54], new ActionMessage(
						strTable[27]));
				request.setAttribute(strTable[37], msgs);
				return null;
			}

			AnalysisField field = AnalysisFieldLogic.getAnalysisField(request,
					tsid, fid, filedname);

			if (field != null) {
				byte isDuality = field.getIsDuality();
				byte multiCol = field.getMultiColQuery();
				request.setAttribute(strTable[60],
						multiCol + "");

				if (isDuality == 1) {
					type = "";
					if (filedname.startsWith(strTable[35])) {
						request.setAttribute(strTable[42],
								"");
					}
				} else if (isDuality == 0 && multiCol == 0 && CompoundMMType.equals("")) {
					type = "";
					if (cn22.startsWith(strTable[66])) {
						request.setAttribute(strTable[41],
								"");
					}
				} else if (isDuality == 3) {
					type = "";
				}
			}
		} else {
			primarytype = (String) request
					.getAttribute(strTable[6]);
			if (primarytype != null && primarytype.equals(strTable[1])) {
				int tsid_nid = Integer.parseInt(tsid);
				int structure_type = TransStruct.getStructType(tsid_nid);
				if (structure_type == 1) {
					type = "";
				}
			}
		}

		return type;
	}

	public static boolean setMultiviewAttr(ServletRequest request, boolean isGet) {
		ActionMessages msgs = new ActionMessages();
		String collectorId = null, primaryId = null;
		boolean result = false;
		String tsid = null;

		if (isGet) {
			collectorId = request.getParameter(strTable[89]);
			primaryId = request.getParameter(strTable[11]);
		} else {
			collectorId = (String) request.getAttribute(strTable[70]);
			primaryId = (String) request.getAttribute(strTable[82]);
		}
		
		if (collectorId == null) {
			collectorId = "";
		}
		String after = collectorId;
		
		if (after.equals(strTable[62])) {
			logger.fatal(strTable[43] + primaryId);
			msgs.add(strTable[16], new ActionMessage(
					strTable[34]));
			request.setAttribute(strTable[37], msgs);
			return false;
		}

		result = FilterLogic
				.applyTSID(request, isGet, collectorId, primaryId);
		if (!result) {
			logger.fatal(strTable[22] + primaryId);
			return false;
		}

		tsid = (String) request.getAttribute(strTable[91]);
		String unionTable = (String) request
				.getAttribute(strTable[23]);
		String startEndTSIDs = (String) request
				.getAttribute(strTable[77]);

		HashMap<String, Byte> lsumFieldTypeMap = null;
		lsumFieldTypeMap = AnalysisFieldLogic.getLsumFieldMap(request, tsid);
		if (lsumFieldTypeMap == null) {
			return false;
		}
		request.setAttribute(strTable[24], lsumFieldTypeMap);

		Hashtable<String, Integer> directionMask = new Hashtable<String, Integer>();
		result = WorkAreaLogic.checkWAParam(request, isGet, directionMask);
		if (result == false) {
			logger.fatal(strTable[26]);
			return false;
		}

		result = ReportParamParser.parseParameters(request, isGet, tsid, null,
				directionMask);
		if (result == false) {
			logger.fatal(strTable[48]);
			return result;
		}

		int dirSize = directionMask.size();
		if (dirSize > 0) {
			String search = (String) request
					.getAttribute(strTable[59]);
			if (search == null || search.equals("")) {
				search = "";
			}
			if (search.equals("")) {
				result = FilterLogic.applyTSIDunion(request, tsid,
						unionTable, startEndTSIDs, directionMask, collectorId);
				if (result == false) {
					logger.fatal(strTable[13] + primaryId);
					return false;
				}
			}

		}

		request.setAttribute(strTable[63], "");

		result = WorkAreaLogic.WA(request, isGet, tsid, unionTable, primaryId);
		if (result == false) {
			logger.fatal(strTable[53]);
			return result;
		}

		String tempWA = (String) request
				.getAttribute(strTable[63]);
		if (tempWA == null) {
			logger.fatal(strTable[52]);
			msgs.add(strTable[63], new ActionMessage(
					strTable[39]));
			request.setAttribute(strTable[37], msgs);
			return false;
		}

		result = ReportParamParser.parseParameters(request, isGet, tsid,
				tempWA, null);
		if (result == false) {
			logger.fatal(strTable[49]);
			return result;
		}

		result = WorkAreaLogic.dropTempWA(request);
		if (result == false) {
			logger.fatal(strTable[79]);
			return result;
		}
		return true;
	}

	static {
		String[] arrayStr = new String[97], bb = arrayStr;

		String b1 = "&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0002\u0012\nv-m\u0016P\u0003\u0003wdq\u0014\u0001\u0002\u000ea0#\u0001\u0011\u0005\n\u007f!w\u0014\u0002\u0004Kt%j\u001d\u0015\u0013\u0002\u0011\u001e\u0004\u0004\u0004\u0002v#&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u001e\u0018Kt-f\u001d\u0014W\u000c`+v\u0001\u0007\u0013\u0002\u0019F=s\u00149&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0013\u001f\u000eq/j\u001f\u0017W\u001fz!#\u0002\u0015\u001b\u000eq0#\u001d\u0019\u0004\u001f2\"b\u0018\u001c\u0012\u000f2\"l\u0003P\u000b\u0000\u0005\u0002\u007f%q\u0008$\u000e\u001bw2&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0014\u0005\u0004b4j\u001f\u0017W\u001fz!#\u0006\u001f\u0005\u00002%q\u0014\u0011W\rs-o\u0014\u0014\u001b\u0015\u0005\u0019}6-\u0017\u001f\u0005\u000e|7j\u0012\u0003Y\u001b`-n\u0010\u0002\u000e\u001fk4f7&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0011\u0007\u001b~=j\u001f\u0017W\u001fz!#\u0002\u0004\u0005\u001eq0v\u0003\u0015W\rs-o\u0014\u0014W\r}6#1&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0002\u0012\nv-m\u0016P\u0003\u0003wdt\u001e\u0002\u001cKs6f\u0010P\u0011\n{(f\u0015\u0003\u0002\u001e\u000f\u0008\u0006\u001e\u000ee\u0010z\u0001\u00157&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u001a\u0018\u0002|-m\u0016P\u0003\u0003wdp\u0005\u0002\u0002\u0008f1q\u0014\u0003W\rs-o\u0014\u0014W\r}6#\u0003\u0002\u001e\u000f2&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0012\u0002\u0002~ j\u001f\u0017W\u001fz!#\u0006\u001f\u0005\u00002%q\u0014\u0011W\rs-o\u0014\u0014\n\u0002\u0012\u001b}6w%\u0009\u0007\u000e7&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0011\u0007\u001b~=j\u001f\u0017W\u001fz!#\u0002\u0004\u0005\u001eq0v\u0003\u0015W\rs-o\u0014\u0014W\r}6#$&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u001e\u0018Kb6j\u001c\u0011\u0005\u001220z\u0001\u0015\u0009\u0014\u001e\u0018b(b\u00082\u000e\u000e\u0004\u0018\u001bB!q5\u0019\u0004\np(f\u0015\u000c\u0014\u0002\n~\u0000j\u0002\u0011\u0015\u0007w 7&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0011\u0007\u001b~=j\u001f\u0017W\u001fz!#\u0002\u0004\u0005\u001eq0v\u0003\u0015W\rs-o\u0014\u0014W\r}6#\n\u0014\u0016\u001fs\u0017l\u0004\u0002\u0014\u000e\u000c\u001c\u0004\u001e\u007f\u0002j\u0014\u001c\u0013&s4\r\u001d\u001a(s0f\u0016\u001f\u0005\u0012_%s1&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0002\u0012\nv-m\u0016P\u0003\u0003wdt\u001e\u0002\u001cKs6f\u0010P\u0011\n{(f\u0015\u0019\u0015\u0005\u0019}6-\u0017\u001f\u0005\u000e|7j\u0012\u0003Y\r{!o\u0015\u001e\u0016\u0006w\u0009\u0016\u0018\u0019w*p\u0018\u0013\u0004\u001a\u0015\u0005\u0019}6-\u0017\u001f\u0005\u000e|7j\u0012\u0003Y\r{!o\u0015\u0017\u0005\u0004g4\u001e\u001f\u0005\u000c<%s\u0010\u0013\u001f\u000e<7w\u0003\u0005\u0003\u0018<%`\u0005\u0019\u0018\u0005<\u0001Q#?%\u0007\u0000\u0005\u000eq-p\u0014\u000260\u0005\u0012\u000e\u001fw7\u001a\u0015\u0005\u0019}6-\u0017\u001f\u0005\u000e|7j\u0012\u0003Y\u0019w4l\u0003\u0004\u0003\u0012b!\u0004\u0003\u0005\u0008M\u0002#;\u001e\u001f\u0005\u000c<%s\u0010\u0013\u001f\u000e<7w\u0003\u0005\u0003\u0018<%`\u0005\u0019\u0018\u0005<\u0001Q#?%\r\u001d\u001a(s0f\u0016\u001f\u0005\u0012_%s\u0016\u0015\u0005\u0019}6-\u0017\u001f\u0005\u000e|7j\u0012\u0003Y\u001fw)s\u0006\u00115&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0004\u001f\u000e26f\u0001\u001f\u0005\u001f20z\u0001\u0015W\u0002adg\u0018\u0003\u0016\u0009~!gQ\u0016\u0018\u00192\r\u0014\u001e\u0018b(b\u00082\u000e;}6w\u0007\u0014\u0002\n~\u0017q\u00125&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0004\u001f\u000e26f\u0001\u001f\u0005\u001f20z\u0001\u0015W\u0002adg\u0018\u0003\u0016\u0009~!gQ\u0016\u0018\u00192\u0008\u0014\u001e\u0018s&o\u0014\u0014\u0003\u0002\u001e\u000f\n\u0014\u0016\u001fs\u0017l\u0004\u0002\u0014\u000e2&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0014\u0005\u0004b4j\u001f\u0017W\u001fz!#\u0006\u001f\u0005\u00002%q\u0014\u0011W\rs-o\u0014\u00149&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0002\u0012\nv-m\u0016P\u0003\u0003wdq\u0014\u0000\u0018\u0019fds\u0010\u0002\u0016\u0006w0f\u0003\u0003W\rs-o\u0014\u0014J&\u001e\u000ee\u0005w\u0005\u0002\u001e\u0009g0f\"\u0015\u0003\u001fw69Q\u0002\u0012\nv-m\u0016P\u0003\u0003wdq\u0014\u0000\u0018\u0019fds\u0010\u0002\u0016\u0006w0f\u0003\u0003W\u0004tdw\u0019\u0015W\u001c}6hQ\u0011\u0005\u000esde\u0010\u0019\u001b\u000ev";
		int b2 = b1.length();
		char b3 = ':';
		int b4 = -1;
		int b5 = 0;
		int c1, c2, c3, c4;
		String b6 = "";
		char[] c6;

		outer: while (true) {
			// Set c1 sebagai kunci XOR untuk bagian pertama
			c1 = 85;
			// Tambahkan nilai b4 agar dapat membaca b1 secara sequential
			b4++;

			// Ambil substring b1, mulai dari b4 sejumlah b3 karakter
			// (karakter-karakter acak)
			b6 = b1.substring(b4, b4 + (int) b3);

			// Set c2 untuk mengubah operasi yang digunakan sesuai dengan
			// iterasinya
			c2 = -1;

			while (true) {
				// Process for decoding.
				c6 = b6.toCharArray();
				c4 = c6.length;

				for (c3 = 0; c3 < c4; c3++) {
					switch (c3 % 7) {
					case 0:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 37));
						break;

					case 1:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 34));
						break;

					case 2:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 62));
						break;

					case 3:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 71));
						break;

					case 4:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 17));
						break;

					case 5:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 86));
						break;

					default:
						c6[c3] = (char) ((c6[c3]) ^ (c1 ^ 36));
						break;
					}
				}

				// Masukkan b6 yang sudah di-decode (c6) ke array bb sebagai
				// String
				bb[b5++] = (new String(c6)).intern();

				// Increment rentang b4 untuk memilih substring b1
				b4 += b3;

				switch (c2) {
				case 0:
					if (b4 < b2) {
						// Jika b4 masih belum mencapai akhir dari b1, ganti b3
						// dengan char selanjutnya
						b3 = b1.charAt(b4);
						break;
					}
					break outer;
				default:
					if (b4 < b2) {
						b3 = b1.charAt(b4);
						continue outer;
					}
					// Lanjut ke bagian kedua dengan kunci yang berbeda
					b1 = "'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0005\u001e\u000f37g\u0000\u001e\u0004\u001e31{\u0000\u0014V\u0003`ef\u0019\u0002\u0017\u0008\u007f fP\u0017\u0019\u00183\u0015\u0014\u0004\u0018|7,\u0016\u001e\u0004\u000f}6k\u0013\u0002X\u0019\u007f(c\u0008+'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u001f\u0019Jg o\u0000\u001e\u0004\u000ba<\"\u0007\u001e\u0004\u00013$p\u0015\u00102'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0013\u0003\u0003\u007f!k\u001e\u0016V\u001e{ \"\u0007\u001e\u0004\u00013$p\u0015\u0010V\u000cr,n\u0015\u0015\u0009\u0017\u001f\u000f\u007f!L\u0011\u001c\u0013.'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0012\u001e\u000fp.k\u001e\u0016V\u001e{ \"\u001d\u0014\u0002\u000faed\u0011\u0018\u001a\u000fw\u000e\u0012\u0019\u0007c*w\u001e\u0015;'G<r\u00157'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u001b\u0019\u0003},l\u0017Q\u0002\u0002veq\u0004\u0003\u0003\u0009g0p\u0015\u0002V\u000cr,n\u0015\u0015V\u000c|7\"\u0006\u0002\u0013\u000ba&j\u0006\u0002\u0013\u000ba&j\u0008\u001c\u0003\u0006g,A\u001f\u001d\u0009\u0017\u001f\u000f\u007f!L\u0011\u001c\u0013\u0008\u0015\u001f\u0019r'n\u0015\u0015\u0006\u0005\u0013\u0007c\u0012C8'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0003\u0013\u000bw,l\u0017Q\u0002\u0002veq\u0015\u001d\u0013\u0009gen\u0019\u0002\u0002Ju$k\u001c\u0014\u0012Ju*pP\u000b\u0001\u0004\u0003~$p\u0009%\u000f\u001av\u0004\u0001\u0019\u0018g\n\u0003\u0013\u001a|7v$\u0008\u0006\u000f4'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0012\u001e\u000fp.k\u001e\u0016V\u001e{ \"\u0003\u0014\u001a\u000fp1\"\u001c\u0018\u0005\u001e3#c\u0019\u001d\u0013\u000e\u0002%1\n\u0003\u0013\u001a|7v$\u0008\u0006\u000f\u0007\u0001\u0004\u000fp,q\u00157'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0013\u0003\u0003\u007f!k\u001e\u0016V\u001e{ \"\u0007\u001e\u0004\u00013$p\u0015\u0010V\u000cr,n\u0015\u0015V\u000c|7\"\u0006\u0005\u0019\u001aC p\u0009\u0017\u001f\u000f\u007f!L\u0011\u001c\u0013\u0009\u0004\u0004\u0006C$p\u0011\u001c\u0005\u0008\u0015\u0003\u000b\u007f\u0013k\u0015\u0006\u0002\":6'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0003\u0013\u000bw,l\u0017Q\u0002\u0002veu\u001f\u0003\u001dJr7g\u0011Q\u0010\u000bz)g\u0014Q\u0010\u0005ae2'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0015\u0004\u0005c5k\u001e\u0016V\u001e{ \"\u0007\u001e\u0004\u00013$p\u0015\u0010V\u000cr,n\u0015\u0015\u00007'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u001b\u0019\u0003},l\u0017Q\u0002\u0002veq\u0004\u0003\u0003\u0009g0p\u0015\u0002V\u000cr,n\u0015\u0015V\u000c|7\"\u0003\u0003\u001f\u000e\u000c\u001d\u0005\u001f~\u0003k\u0015\u001d\u0012'r5\"'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u001f\u0019Ju,g\u001c\u0015V\u0004r(g\u0005\":\u0007r=\u0004<;\u0003w\u0002%1\u0005\u0013\u000f\u001ev6\n\u0003\u0013\u001a|7v$\u0008\u0006\u000f?'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u0003\u0013\u000bw,l\u0017Q\u0002\u0002vef\u0019\u0002\u0006\u0006r<\"\u0011\u0005\u0002\u0018z'w\u0004\u0014\u0005Ju$k\u001c\u0014\u0012Ju*pP\u0004\u0005\u0005\u0003w\n\u0003\u0013\u001a|7v$\u0008\u0006\u000f+'\u001f\u000fd\u0004v\u0004\u0003\u001f\u0008f1g#\u0014\u0002\u001ev78P\u001f\u0019J` n\u0015\u0012\u0002J\u007f,q\u0004Q\u001b\u000bk,o\u0005\u001c\n\u0003\u0013\u001a|7v$\u0008\u0006\u000f\u001a\u0014\u0004\u0018|7,\u0016\u001e\u0004\u000f}6k\u0013\u0002X\u0018v5m\u0002\u0005\u0002\u0013c \u0006\u0005\u0019\u001aC p";
					b2 = b1.length();
					b3 = 53;
					b4 = -1;
					break;
				}

				c1 = 84;
				b4++;
				b6 = b1.substring(b4, b4 + (int) b3);
				c2 = 0;
			}
		}

		// Simpan tabel string hasil decode
		strTable = bb;

		// Terakhir, masukkan nama kelas ke logger yang digunakan
		logger = LogManager.getLogger(ViewAttributeSetter.class.getName());
	}
	
	private static final String strTable[];

}
