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
				String[] paramArr = params.split("", 5);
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
				indexPage = "";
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
					monitorType = "";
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
			String[] arr = orderClause.split("");
			for(int idx=0; idx<arr.length; idx++){
				if(or.equals("")) {
					or = strings[3] + arr[idx];
				} else {
					or = or + strings[31] + arr[idx];
				}
			}
			or = "" + or + "";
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
				where = or + strings[71] + where + "";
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
		String packed = "";
		int packedLength = "".length();
		char chunkLength = '\u0019';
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
							packed = "";
							packedLength = "".length();
							chunkLength = '.';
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
