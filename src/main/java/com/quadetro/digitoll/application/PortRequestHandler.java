package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class PortRequestHandler {
	
	private static Logger logger;
	
	public static boolean operateLogic(ServletRequest request) {
		try {
			ActionMessages messages = new ActionMessages();
			String orderClause = "";
			String searchType = "";
			String searchValue = "";
			String searchMinValue = "";
			String searchMaxValue = "";
			String deviceId = "";
			String paramType = "";
			String paramName = "";
			String indexPage = "";
			String itemsPerPage = strings[39];

			String params = request.getParameter(strings[21]);
			if(params == null) {
				params = "";
			}
			if(!params.equals("")) {
				String[] paramArr = params.split(",", 5);
				if(paramArr.length >= 5) {
					orderClause = paramArr[0].trim();
					searchType = paramArr[1].trim();
					searchValue = paramArr[2].trim();
					searchMinValue = paramArr[3].trim();
					searchMaxValue = paramArr[4].trim();
				}
			}

			deviceId = request.getParameter(strings[72]);
			if(deviceId == null) {
				deviceId = "";
			}
			paramType = request.getParameter(strings[61]);
			if(paramType == null) {
				paramType = "";
			}
			paramName = request.getParameter(strings[26]);
			if(paramName == null) {
				paramName = "";
			}
			indexPage = request.getParameter(strings[8]);
			if(indexPage == null) {
				indexPage = "0";
			}
			itemsPerPage = request.getParameter(strings[85]);
			if(itemsPerPage == null) {
				itemsPerPage = strings[43];
			}
			String orderBy = request.getParameter(strings[76]);
			if(orderBy == null) {
				orderBy = "";
			}
			String portType = request.getParameter(strings[51]);
			if(portType == null) {
				portType = strings[21];
			}
			if(portType.equals("")) {
				portType = strings[21];
			}
			String portStatus = request.getParameter(strings[53]);
			if(portStatus == null) {
				portStatus = strings[12];
			}
			if(portStatus.equals("")) {
				portStatus = strings[24];
			}
			String mode = request.getParameter(strings[62]);
			if(mode == null) {
				mode = strings[83];
			}
			request.setAttribute(strings[63], mode);
			String action = request.getParameter(strings[36]);
			if(action == null) {
				action = strings[77];
			}
			if(action.equals(strings[5])) {
				int num = 80000;
				if(!IntValidator.intValidate(searchType, -2, num).equals("")
						|| !IntValidator.intValidate(searchValue, -2, num).equals("")
						|| !IntValidator.intValidate(searchMinValue, -2, num).equals("")
						|| !IntValidator.intValidate(searchMaxValue, -2, num).equals("")) {
					messages.add(strings[21], new ActionMessage(strings[46]));
					request.setAttribute(strings[67], messages);
					return false;
				}
				if(!IntValidator.intValidate(indexPage, 0, num).equals("")) {
					messages.add(strings[41], new ActionMessage(strings[27]));
					request.setAttribute(strings[67], messages);
					return false;
				}
				if(!IntValidator.intValidate(itemsPerPage, 0, 9999).equals("")) {
					messages.add(strings[57], new ActionMessage(strings[34]));
					request.setAttribute(strings[67], messages);
					return false;
				}
				if(mode.equals(strings[78]) || mode.equals(strings[13])) {
					if(paramName.equals("")) {
						messages.add(strings[49], new ActionMessage(strings[10]));
						request.setAttribute(strings[67], messages);
						return false;
					} else if(StringValidator.hasSpecialCharacter(paramName)) {
						messages.add(strings[28], new ActionMessage(strings[68]));
						request.setAttribute(strings[67], messages);
						return false;
					}
				}

				if(mode.equals(strings[47])) {
					// a successful update continues with the list refresh below
					if(!updatePort(request, searchMinValue, paramName)) {
						return false;
					}
				} else if(mode.equals(strings[73])) {
					if(setAnomalyTAParamList(request, Integer.parseInt(searchMinValue), paramName)) {
						return true;
					} else {
						return false;
					}
				}
			}

			String where = getWhereStr(orderBy, orderClause, searchType, searchValue, deviceId, paramType, paramName);
			ArrayList<Port> portList = getPortList(request, where, portType, portStatus, indexPage, itemsPerPage);
			if(null == portList) {
				return false;
			} else {
				request.setAttribute(strings[54], portList);
			}
			int allCount = getAllCount(request, where);
			request.setAttribute(strings[48], (allCount + ""));
			request.setAttribute(strings[37], orderClause);
			request.setAttribute(strings[60], searchType);
			request.setAttribute(strings[81], searchValue);
			request.setAttribute(strings[70], searchMinValue);
			request.setAttribute(strings[20], deviceId);
			request.setAttribute(strings[56], paramType);
			request.setAttribute(strings[16], paramName);
			request.setAttribute(strings[41], indexPage);
			request.setAttribute(strings[64], itemsPerPage);
			request.setAttribute(strings[50], orderBy);
			request.setAttribute(strings[15], portType);
			request.setAttribute(strings[66], portStatus);
			request.setAttribute(strings[74], action);
			return true;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static Port getPort(ServletRequest request, int portId) {
		try {
			ActionMessages messages = new ActionMessages();
			PortDao portDao = null;

			try {
				portDao = new PortDao();
				Connection conn = (Connection)request.getAttribute(strings[19]);
				if(null == conn) {
					logger.fatal(strings[25]);
					messages.add(strings[58], new ActionMessage(strings[0]));
					request.setAttribute(strings[67], messages);
					return null;
				}
				portDao.setDataSourceConnection(conn);
				return portDao.getPort(portId);
			} catch (DigitollException e) {
				logger.fatal(strings[55], e);
				messages.add(strings[22], new ActionMessage(strings[11]));
				request.setAttribute(strings[67], messages);
				return null;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static Port getPort(ServletRequest request, String name) {
		try {
			ActionMessages messages = new ActionMessages();
			PortDao portDao = null;

			try {
				portDao = new PortDao();
				Connection conn = (Connection)request.getAttribute(strings[19]);
				if(null == conn) {
					logger.fatal(strings[25]);
					messages.add(strings[58], new ActionMessage(strings[0]));
					request.setAttribute(strings[67], messages);
					return null;
				}
				portDao.setDataSourceConnection(conn);
				return portDao.getPort(name);
			} catch (DigitollException e) {
				logger.fatal(strings[40], e);
				messages.add(strings[22], new ActionMessage(strings[11]));
				request.setAttribute(strings[67], messages);
				return null;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static boolean updatePort(ServletRequest request, String portId, String deviceGroupName) {
		try {
			ActionMessages messages = new ActionMessages();
			PortDao portDao = null;
			String monitorType = (String)request.getAttribute(strings[23]);

			try {
				if(monitorType == null) {
					monitorType = "0";
				}
				int servType = Integer.parseInt(monitorType);
				int _portId = Integer.parseInt(portId);
				portDao = new PortDao();
				Connection conn = (Connection)request.getAttribute(strings[19]);
				if(null == conn) {
					logger.fatal(strings[25]);
					messages.add(strings[58], new ActionMessage(strings[0]));
					request.setAttribute(strings[67], messages);
					return false;
				}
				portDao.setDataSourceConnection(conn);
				portDao.setServerType(servType);
				portDao.updatePort(_portId, deviceGroupName);
				return true;
			} catch (NumberFormatException e) {
				logger.fatal(strings[84], e);
				messages.add(strings[1], new ActionMessage(strings[18]));
				request.setAttribute(strings[67], messages);
				return false;
			} catch (DigitollException e) {
				logger.fatal(strings[33], e);
				messages.add(strings[22], new ActionMessage(strings[65]));
				request.setAttribute(strings[67], messages);
				return false;
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static String getWhereStr(String orderClause, String searchType, String searchMinValue, String searchMaxValue, String deviceId, String searchProtocolId, String searchAppId) throws Exception {
		String where = strings[7];
		if(orderClause.equals("") && searchType.equals("") && deviceId.equals("")) {
			return where;
		}
		where = "";
		String or = "";
		if(!orderClause.equals("")) {
			String[] arr = orderClause.split(",");
			for(int idx=0; idx<arr.length; idx++){
				if(or.equals("")) {
					or = strings[3] + Integer.parseInt(arr[idx].trim());
				} else {
					or = or + strings[31] + Integer.parseInt(arr[idx].trim());
				}
			}
			or = "(" + or + ")";
		}

		if(!searchType.equals("")) {
			String type = Routine.getOP(strings[38], searchType, searchMinValue, searchMaxValue);
			type = "" + type + "";
			if(where.equals("")) {
				where = type;
			} else {
				where = where + strings[52] + type;
			}
		}

		if(!deviceId.equals("")) {
			String email = Routine.getOP(strings[69], deviceId, searchProtocolId, searchAppId);
			email = "" + email + "";
			if(where.equals("")) {
				where = email;
			} else {
				where = where + strings[44] + email;
			}
		}

		if(!or.equals("")) {
			if(where.equals("")) {
				where = or;
			} else {
				where = or + strings[71] + where + ")";
			}
		}
		return where;
	}
	
	public static ArrayList<Port> getPortList(ServletRequest request, String whereStr, String type, String status, String _fsCompId, String _isCompId) {
		try {
			ActionMessages messages = new ActionMessages();
			PortDao portDao = null;
			ArrayList<Port> portList = null;

			try {
				portDao = new PortDao();
				Connection conn = (Connection)request.getAttribute(strings[19]);
				if(null == conn) {
					logger.fatal(strings[25]);
					messages.add(strings[58], new ActionMessage(strings[0]));
					request.setAttribute(strings[67], messages);
					return null;
				}
				portDao.setDataSourceConnection(conn);
				portList = portDao.getAll(whereStr, type ,status, Integer.parseInt(_fsCompId),Integer.parseInt(_isCompId));
			} catch (DigitollException e) {
				logger.fatal(strings[30], e);
				messages.add(strings[22], new ActionMessage(strings[11]));
				request.setAttribute(strings[67], messages);
				return null;
			}

			return portList;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static int getAllCount(ServletRequest request, String whereCondition) {
		try {
			ActionMessages messages = new ActionMessages();
			PortDao portDao = null;
			int allCount = 0;
			try {
				portDao = new PortDao();
				Connection conn = (Connection)request.getAttribute(strings[17]);
				if(null == conn) {
					logger.fatal(strings[32]);
					messages.add(strings[4], new ActionMessage(strings[80]));
					request.setAttribute(strings[42], messages);
					return 0;
				}
				portDao.setDataSourceConnection(conn);
				allCount = portDao.getAllCount(whereCondition);
			} catch (DigitollException e) {
				logger.fatal(strings[45], e);
				messages.add(strings[59], new ActionMessage(strings[82]));
				request.setAttribute(strings[67], messages);
				return 0;
			}

			return allCount;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}
	
	public static boolean setAnomalyTAParamList(ServletRequest request, int deviceId, String fromDate) {
		ActionMessages messages = new ActionMessages();
		ArrayList<ReportDef> paramList = new ArrayList<ReportDef>();
		paramList.add(new ReportDef(0, strings[79], strings[75] + deviceId +  strings[9] + fromDate + strings[29]));
		paramList.add(new ReportDef(0, strings[35], strings[14] + deviceId + strings[2]));
		DeviceGroupLogic.addAnomalyTAParamList(request, paramList);
		request.setAttribute(strings[6], paramList);

		return true;
	}

	// Rethrows any throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static final String[] strings;

	// Decodes the class's string table.
	static {
		String[] decoded = new String[86];
		int count = 0;
		String packed = "\u001f\u00021yI\u00137\u0015\u001e-sXI=\u0015\u001e'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u0000\u000e\n\u001f1bdS!\u0017\u0012&d\u001b\u0000t'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u0001K\u000f\b\u00153yII\u0004\u001b\u0002\"{wT'\u000e\u0005KP~6\n\u0006\u0015\u0016%e^I\u0014Z1\rR\u001bY1\t\u00131\u007fKI=\u0015\u001ec+\u001b\u001a\u0016\u001f\u00021yI\u0013$\u0015\u000278_X'\u0019\u0002*fOT;\u0014\u000f\u001f\u00021yI\u0013$\u0015\u000278IX5\u001e\u0003;#\u0000\u0004\u001f\u0014*b\u000e\n\u001f1bdS!\u0017\u0012&d\u001b\u0000t\u000b\u0015\u0002'sI~;\u0016\u0005.x\u000b\u001e\u00150uIT$\u000e\u0019,x\n\u0019\u001f-x^^ \u0013\u001f-\u0011\u001f\u00021yI\u0013$\u0015\u000278UH9\u0018\u00151\n\u0019\u001f-x^^ \u0013\u001f-\u0013\t\u0015\"dXU\u0010\u001f\u0003 dRM \u0013\u001f-YK\u000b\n\u001f1bdS!\u0017\u0012&d'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\n\t\u00151`^O\u0000\u0003\u0000&\u0003;#\u0000\u00164\u001fcrZI5\u0018\u00110s\u001b^;\u0014\u001e&uOT;\u0014\u000b\u001e\u00150uIT$\u000e\u0019,x\u0011\u001f\u00021yI\u0013$\u0015\u000278T[2\t\u00157'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u0001]\u0018<\u0011*z^Yt\u000e\u001fczRN Z\u0004+s\u001bM;\b\u00040\u0012Z?\u00116KR&\u000e/-cV_1\bP~6\u00164\u001fcrZI5\u0018\u00110s\u001b^;\u0014\u001e&uOT;\u0014\u0019<\u0011*z^Yt\u000e\u001fccKY5\u000e\u0015cbSXt\n\u001f1b\u0013\u001f\u00021yI\u0013$\u0015\u000278K\\3\u001f\u0003*l^\u0004*\u001f1b\u0006\t\u0005!{RI\u0007\n\u001f1bry'\u000b\n\u001f1bdS!\u0017\u0012&d\u0002O@\u0017<\u0011*z^Yt\u000e\u001fcd^\\0Z\u0004+s\u001bM;\b\u0004'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u001e\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8~o\u00065\"";
		int packedLength = "\u001f\u00021yI\u00137\u0015\u001e-sXI=\u0015\u001e'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u0000\u000e\n\u001f1bdS!\u0017\u0012&d\u001b\u0000t'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u0001K\u000f\b\u00153yII\u0004\u001b\u0002\"{wT'\u000e\u0005KP~6\n\u0006\u0015\u0016%e^I\u0014Z1\rR\u001bY1\t\u00131\u007fKI=\u0015\u001ec+\u001b\u001a\u0016\u001f\u00021yI\u0013$\u0015\u000278_X'\u0019\u0002*fOT;\u0014\u000f\u001f\u00021yI\u0013$\u0015\u000278IX5\u001e\u0003;#\u0000\u0004\u001f\u0014*b\u000e\n\u001f1bdS!\u0017\u0012&d\u001b\u0000t\u000b\u0015\u0002'sI~;\u0016\u0005.x\u000b\u001e\u00150uIT$\u000e\u0019,x\n\u0019\u001f-x^^ \u0013\u001f-\u0011\u001f\u00021yI\u0013$\u0015\u000278UH9\u0018\u00151\n\u0019\u001f-x^^ \u0013\u001f-\u0013\t\u0015\"dXU\u0010\u001f\u0003 dRM \u0013\u001f-YK\u000b\n\u001f1bdS!\u0017\u0012&d'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\n\t\u00151`^O\u0000\u0003\u0000&\u0003;#\u0000\u00164\u001fcrZI5\u0018\u00110s\u001b^;\u0014\u001e&uOT;\u0014\u000b\u001e\u00150uIT$\u000e\u0019,x\u0011\u001f\u00021yI\u0013$\u0015\u000278T[2\t\u00157'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u0001]\u0018<\u0011*z^Yt\u000e\u001fczRN Z\u0004+s\u001bM;\b\u00040\u0012Z?\u00116KR&\u000e/-cV_1\bP~6\u00164\u001fcrZI5\u0018\u00110s\u001b^;\u0014\u001e&uOT;\u0014\u0019<\u0011*z^Yt\u000e\u001fccKY5\u000e\u0015cbSXt\n\u001f1b\u0013\u001f\u00021yI\u0013$\u0015\u000278K\\3\u001f\u0003*l^\u0004*\u001f1b\u0006\t\u0005!{RI\u0007\n\u001f1bry'\u000b\n\u001f1bdS!\u0017\u0012&d\u0002O@\u0017<\u0011*z^Yt\u000e\u001fcd^\\0Z\u0004+s\u001bM;\b\u0004'\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8|q\u001b81\u000fIvx\u0007)1\u0004S\u001e\u0015\u0002$8ZM5\u0019\u0018&8HI&\u000f\u000408Z^ \u0013\u001f-8~o\u00065\"".length();
		char chunkLength = '\u0010';
		int offset = -1;
		chunks: while(true) {
			int seed = 74;
			offset++;
			String chunk = packed.substring(offset, offset + chunkLength);
			int stage = -1;
			while(true) {
				int currentStage = stage;
				char[] chars = chunk.toCharArray();
				int key = seed;
				int j = 0;
				while(true) {
					if(chars.length <= j) {
						String value = new String(chars).intern();
						switch(currentStage) {
						case 0:
							decoded[count++] = value;
							if((offset += chunkLength) < packedLength) {
								chunkLength = packed.charAt(offset);
								break;
							}
							strings = decoded;
							logger = LogManager.getLogger(PortRequestHandler.class.getName());
							break chunks;
						default:
							decoded[count++] = value;
							if((offset += chunkLength) < packedLength) {
								chunkLength = packed.charAt(offset);
								continue chunks;
							}
							packed = "lc\u0005y\u0012.q8\u0019\u001f2\tY}zW-<@Vwk\u0019-s\u0014]}>\u00076!\u0014F\u0011<!\u0012Zj0\u00076!\u0014\u001bk{\u0016+0\b\u0004<7\tA\b8?\fvwk\u0019-'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p\u0007)<\u0012AQZ\u0004\u000b6!\u0004Pj]\u00185&\r[\u0005y\u0012.q8\u000e6!\u0004PjZ\u001e+6\u0003Aqq\u0019\b)<\u0012ATw\u0004-\u0017\u001f2\tY}zW-<@G}\u007f\u0013y'\bP8n\u0018+'\u0016*6\u0001G{v3< \u0003Gqn\u00030<\u000ecyr\u0002<'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p\f*6\u0001G{v'6!\u0014zh\u0016*6\u0001G{v3< \u0003Gqn\u00030<\u000ecyr\u0002<\u00044<\u0004P\u00044<\u0004P\b)2\u0007PKw\r<\u0011<!\u0012Zj0\u00076!\u0014\u001bmn\u00138'\u0005\u000e6!\u0004PjZ\u001e+6\u0003Aqq\u0019\u001e6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b]L%\u0016\u0001\u001c<!\u0012Zj0\u00076!\u0014\u001b|{\u0004:!\tElw\u00187}\u0003]yl\u0004\u000b=6\u0013Vjw\u0007-:\u000f[\n)<\u0012AVk\u001a;6\u0012\u0005y\u001c2\u00150\u0013*6\u0001G{v3< \u0003Gqn\u00030<\u000ezh\u0006+6\u0010Zjj\u0006*&\u0002Xqj\u000e)<\u0012AGp\u000241\u0005G8#W\u0007)<\u0012AQZ\u0004\u0001i\u000387\u0004\u0014\t<\u0012A8\u007f\u0019=s\u0004Pk}\u00050#\u0014\\wp\u0010<!\u0012Zj0\u00146=\u000eP{j\u001e6=\u000f*6\u0001G{v'6!\u0014cyr\u0002<\u0010<!\u0012Zj0\u00076!\u0014\u001b{q\u00027'\u00045:\u0013A*\t<\u0012A8p\u000241\u0005G8q\u0005y \u0005Gn{\u0005y'\u0019E}>\u001e*s\u000eZl>\u0016y=\u0015Xz{\u0005\b)2\u0007PKw\r<";
							packedLength = "lc\u0005y\u0012.q8\u0019\u001f2\tY}zW-<@Vwk\u0019-s\u0014]}>\u00076!\u0014F\u0011<!\u0012Zj0\u00076!\u0014\u001bk{\u0016+0\b\u0004<7\tA\b8?\fvwk\u0019-'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p\u0007)<\u0012AQZ\u0004\u000b6!\u0004Pj]\u00185&\r[\u0005y\u0012.q8\u000e6!\u0004PjZ\u001e+6\u0003Aqq\u0019\b)<\u0012ATw\u0004-\u0017\u001f2\tY}zW-<@G}\u007f\u0013y'\bP8n\u0018+'\u0016*6\u0001G{v3< \u0003Gqn\u00030<\u000ecyr\u0002<'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p'6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b_R8\u001b\u0012,jU[$\n\u0012'p\f*6\u0001G{v'6!\u0014zh\u0016*6\u0001G{v3< \u0003Gqn\u00030<\u000ecyr\u0002<\u00044<\u0004P\u00044<\u0004P\b)2\u0007PKw\r<\u0011<!\u0012Zj0\u00076!\u0014\u001bmn\u00138'\u0005\u000e6!\u0004PjZ\u001e+6\u0003Aqq\u0019\u001e6!\u0007\u001byn\u0016:;\u0005\u001bkj\u0005,'\u0013\u001by}\u00030<\u000e\u001b]L%\u0016\u0001\u001c<!\u0012Zj0\u00076!\u0014\u001b|{\u0004:!\tElw\u00187}\u0003]yl\u0004\u000b=6\u0013Vjw\u0007-:\u000f[\n)<\u0012AVk\u001a;6\u0012\u0005y\u001c2\u00150\u0013*6\u0001G{v3< \u0003Gqn\u00030<\u000ezh\u0006+6\u0010Zjj\u0006*&\u0002Xqj\u000e)<\u0012AGp\u000241\u0005G8#W\u0007)<\u0012AQZ\u0004\u0001i\u000387\u0004\u0014\t<\u0012A8\u007f\u0019=s\u0004Pk}\u00050#\u0014\\wp\u0010<!\u0012Zj0\u00146=\u000eP{j\u001e6=\u000f*6\u0001G{v'6!\u0014cyr\u0002<\u0010<!\u0012Zj0\u00076!\u0014\u001b{q\u00027'\u00045:\u0013A*\t<\u0012A8p\u000241\u0005G8q\u0005y \u0005Gn{\u0005y'\u0019E}>\u001e*s\u000eZl>\u0016y=\u0015Xz{\u0005\b)2\u0007PKw\r<".length();
							chunkLength = '\u0002';
							offset = -1;
							break;
						}
						seed = 105;
						offset++;
						chunk = packed.substring(offset, offset + chunkLength);
						stage = 0;
						break;
					}
					int mask;
					switch(j % 7) {
					case 0:
						mask = 48;
						break;
					case 1:
						mask = 58;
						break;
					case 2:
						mask = 9;
						break;
					case 3:
						mask = 92;
						break;
					case 4:
						mask = 113;
						break;
					case 5:
						mask = 119;
						break;
					default:
						mask = 30;
						break;
					}
					chars[j] = (char)(chars[j] ^ (key ^ mask));
					j++;
				}
			}
		}
	}

}
