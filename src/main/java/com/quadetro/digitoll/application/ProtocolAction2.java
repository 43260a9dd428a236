package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.alertevent.AlertEvent;
import com.quadetro.netflow.alertevent.AlertEventLogic;
import com.quadetro.netflow.alertevent.TempAlertEventDao;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ChartExporter;
import com.quadetro.netflow.report.ReportDef;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;
import org.jfree.chart.ChartFactory;
import org.jfree.chart.JFreeChart;
import org.jfree.chart.axis.CategoryLabelPositions;
import org.jfree.chart.plot.CategoryPlot;
import org.jfree.chart.plot.PlotOrientation;
import org.jfree.chart.renderer.category.BarRenderer3D;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.category.DefaultCategoryDataset;

public class ProtocolAction2 {

	public static boolean Logic(ServletRequest request) {

		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			String idSearchOp = "";
			String idSearchValue1 = "";
			String idSearchValue2 = "";
			String targetProtocolID = "";
			String whereStr;

			// fetch request parameters, the first four are parsed from the json string
			String jsonString = request.getParameter(STRINGS[120]);
			if (jsonString != null && jsonString.equals("") == false) {
				String[] parameterArray = jsonString.split(",", 4);
				if (parameterArray.length >= 4) {
					idSearchOp = parameterArray[0].trim();
					idSearchValue1 = parameterArray[1].trim();
					idSearchValue2 = parameterArray[2].trim();
					targetProtocolID = parameterArray[3].trim();
				}
			}

			String nameSearchOp = request.getParameter(STRINGS[110]);
			if (nameSearchOp == null)
				nameSearchOp = "";
			String nameSearchMode = request.getParameter(STRINGS[156]);
			if (nameSearchMode == null)
				nameSearchMode = "";
			String protocolName = request.getParameter(STRINGS[46]);
			if (protocolName == null)
				protocolName = "";
			String descriptionSearchOp = request.getParameter(STRINGS[49]);
			if (descriptionSearchOp == null)
				descriptionSearchOp = "";
			String descriptionSearchMode = request.getParameter(STRINGS[103]);
			if (descriptionSearchMode == null)
				descriptionSearchMode = "";
			String protocolDescription = request.getParameter(STRINGS[0]);
			if (protocolDescription == null)
				protocolDescription = "";

			String pagerIndex = request.getParameter(STRINGS[76]);
			if (pagerIndex == null)
				pagerIndex = "0";
			String maxRowString = request.getParameter(STRINGS[78]);
			if (maxRowString == null || maxRowString.equals(""))
				maxRowString = STRINGS[126];
			String protocolIDList = request.getParameter(STRINGS[166]);
			if (protocolIDList == null)
				protocolIDList = "";
			String orderColumn = request.getParameter(STRINGS[89]);
			if (orderColumn == null || orderColumn.equals(""))
				orderColumn = STRINGS[91];
			String order = request.getParameter(STRINGS[116]);
			if (order == null || order.equals(""))
				order = STRINGS[73];
			String operation = request.getParameter(STRINGS[102]);
			if (operation == null || operation.equals(""))
				operation = STRINGS[83];
			request.setAttribute(STRINGS[114], operation);

			String requestType = request.getParameter(STRINGS[129]);
			if (requestType == null || requestType.equals(""))
				requestType = STRINGS[74];

			if (requestType.equals(STRINGS[94])) {
				// validate the paging values and the search values
				int startIpInt = Integer.MAX_VALUE;
				if (IntValidator.intValidate(pagerIndex, 0, startIpInt).equals("") == false) {
					messages.add(STRINGS[22], new ActionMessage(STRINGS[155]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}

				if (IntValidator.intValidate(maxRowString, 0, 9999).equals("") == false) {
					messages.add(STRINGS[96], new ActionMessage(STRINGS[137]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}

				if (IntValidator.intValidate(idSearchValue1, -2, startIpInt).equals("") == false
						|| IntValidator.intValidate(idSearchValue2, -2, startIpInt).equals("") == false
						|| IntValidator.intValidate(targetProtocolID, -2, startIpInt).equals("") == false) {
					messages.add(STRINGS[91], new ActionMessage(STRINGS[50]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}

				if (operation.equals(STRINGS[81]) || operation.equals(STRINGS[3])) {
					if (protocolName.equals("")) {
						messages.add(STRINGS[143], new ActionMessage(STRINGS[1]));
						request.setAttribute(STRINGS[164], messages);
						return false;
					}
					if (StringValidator.hasSpecialCharacter(protocolName) == true) {
						messages.add(STRINGS[17], new ActionMessage(STRINGS[41]));
						request.setAttribute(STRINGS[164], messages);
						return false;
					}
					if (StringValidator.hasSpecialCharacter(protocolDescription) == true) {
						messages.add(STRINGS[135], new ActionMessage(STRINGS[31]));
						request.setAttribute(STRINGS[164], messages);
						return false;
					}
				}

				if (operation.equals(STRINGS[38])) {
					if (addProtocol(request, targetProtocolID, protocolName, protocolDescription) == false) {
						return false;
					}
					// remember the added protocol id for the where string
					if (protocolIDList.equals(""))
						protocolIDList = "" + targetProtocolID;
					else
						protocolIDList = protocolIDList + "," + targetProtocolID;
					targetProtocolID = "";
					protocolName = "";
					protocolDescription = "";
				}

				if (operation.equals(STRINGS[25])) {
					if (updateProtocol(request, targetProtocolID, protocolName, protocolDescription) == false) {
						return false;
					}
				}

				if (operation.equals(STRINGS[43])) {
					if (deleteProtocol(request, targetProtocolID) == false) {
						return false;
					}
					targetProtocolID = "";
					protocolName = "";
					protocolDescription = "";
				} else if (operation.equals(STRINGS[86])) {
					if (setAnomalyTAParamList(request, Integer.parseInt(targetProtocolID), protocolName)) {
						return true;
					} else {
						return false;
					}
				}
			}

			// add the where condition to the where string
			try {
				whereStr = getWhereStr(protocolIDList, idSearchOp, idSearchValue1, idSearchValue2, nameSearchOp,
						nameSearchMode, protocolName, descriptionSearchOp, descriptionSearchMode, protocolDescription);
			} catch (Exception e) {
				throw sneakyThrow(e);
			}

			// get protocol array list and all records count
			int allCount = 0;
			ArrayList<Protocol> protocolList;
			protocolList = getProtocolList(request, whereStr, orderColumn, order, pagerIndex, maxRowString);
			if (protocolList == null) {
				return false;
			}
			request.setAttribute(STRINGS[28], protocolList);
			allCount = getAllCount(request, whereStr);
			request.setAttribute(STRINGS[6], allCount + "");

			// keep record status in request for refresh
			request.setAttribute(STRINGS[33], idSearchOp);
			request.setAttribute(STRINGS[34], idSearchValue1);
			request.setAttribute(STRINGS[123], idSearchValue2);
			request.setAttribute(STRINGS[117], targetProtocolID);
			request.setAttribute(STRINGS[115], nameSearchOp);
			request.setAttribute(STRINGS[60], nameSearchMode);
			request.setAttribute(STRINGS[42], protocolName);
			request.setAttribute(STRINGS[39], descriptionSearchOp);
			request.setAttribute(STRINGS[99], descriptionSearchMode);
			request.setAttribute(STRINGS[146], protocolDescription);
			request.setAttribute(STRINGS[22], pagerIndex);
			request.setAttribute(STRINGS[20], maxRowString);
			request.setAttribute(STRINGS[40], protocolIDList);
			request.setAttribute(STRINGS[77], orderColumn);
			request.setAttribute(STRINGS[62], order);
			request.setAttribute(STRINGS[47], requestType);
		}
		return true;
	}

	public static boolean addProtocol(ServletRequest request, String protocolID, String protocolName,
			String protocolDescription) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			String serverTypeStr;
			int serverType = 0;
			serverTypeStr = (String) request.getAttribute(STRINGS[90]);
			try {
				if (serverTypeStr == null)
					serverTypeStr = "0";
				serverType = Integer.parseInt(serverTypeStr);

				int protocolId = Integer.parseInt(protocolID);
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}
				protocolDao.setServerType(serverType);
				protocolDao.addProtocol(protocolId, protocolName, protocolDescription);
			} catch (DigitollException ne) {
				logger.fatal(STRINGS[61], ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[9]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			} catch (NumberFormatException ne) {
				logger.fatal(STRINGS[4], ne);
				messages.add(STRINGS[91], new ActionMessage(STRINGS[50]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			}
		}
		return true;
	}

	public static boolean updateProtocol(ServletRequest request, String protocolID, String protocolName,
			String protocolDescription) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			String serverTypeStr;
			int serverType = 0;
			serverTypeStr = (String) request.getAttribute(STRINGS[92]);
			try {
				if (serverTypeStr == null)
					serverTypeStr = "0";
				serverType = Integer.parseInt(serverTypeStr);

				int protocolId = Integer.parseInt(protocolID);
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}
				protocolDao.setServerType(serverType);
				protocolDao.updateProtocol(protocolId, protocolName, protocolDescription);
			} catch (NumberFormatException ne) {
				logger.fatal(STRINGS[75], ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[50]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			} catch (DigitollException ne) {
				logger.fatal(STRINGS[15], ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[132]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			}
		}
		return true;
	}

	public static boolean deleteProtocol(ServletRequest request, String protocolID) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			String serverTypeStr;
			int serverType = 0;
			serverTypeStr = (String) request.getAttribute(STRINGS[92]);
			try {
				if (serverTypeStr == null)
					serverTypeStr = "0";
				serverType = Integer.parseInt(serverTypeStr);

				int protocolId = Integer.parseInt(protocolID.trim());
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}
				protocolDao.setServerType(serverType);
				protocolDao.deleteProtocol(protocolId);
			} catch (NumberFormatException ne) {
				logger.fatal(STRINGS[109], ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[50]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			} catch (DigitollException ne) {
				logger.fatal(STRINGS[106], ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			}
		}
		return true;
	}

	public static String getWhereStr(String protocolIDList, String idSearchOp, String idSearchValue1,
			String idSearchValue2, String nameSearchOp, String nameSearchMode, String protocolName,
			String descriptionSearchOp, String descriptionSearchMode, String protocolDescription) throws Exception {
		String whereStr = STRINGS[85];

		if (debugMode == false) {
			// no condition at all
			if (protocolIDList.equals("") && idSearchOp.equals("") && nameSearchOp.equals("")
					&& descriptionSearchOp.equals("")) {
				return whereStr;
			}
			whereStr = "";
			String idListStr = "";

			// protocol id list
			if (protocolIDList.equals("") == false) {
				String[] protocolIDArray = protocolIDList.split(",");
				for (int i = 0; i < protocolIDArray.length; i++) {
					if (idListStr.equals(""))
						idListStr = STRINGS[58] + Integer.parseInt(protocolIDArray[i].trim());
					else
						idListStr = idListStr + STRINGS[111] + Integer.parseInt(protocolIDArray[i].trim());
				}
				idListStr = "(" + idListStr + ")";
			}
			// id condition
			if (idSearchOp.equals("") == false) {
				String opStr = Routine.getOP(STRINGS[128], idSearchOp, idSearchValue1, idSearchValue2);
				String conditionStr = "(" + opStr + ")";
				if (whereStr.equals(""))
					whereStr = conditionStr;
				else
					whereStr = whereStr + STRINGS[98] + conditionStr;
			}
			// name condition
			if (nameSearchOp.equals("") == false) {
				String opStr = Routine.getOP(STRINGS[18], nameSearchOp, nameSearchMode, protocolName);
				String conditionStr = "(" + opStr + ")";
				if (whereStr.equals(""))
					whereStr = conditionStr;
				else
					whereStr = whereStr + STRINGS[13] + conditionStr;
			}
			// description condition
			if (descriptionSearchOp.equals("") == false) {
				String opStr = Routine.getOP(STRINGS[10], descriptionSearchOp, descriptionSearchMode,
						protocolDescription);
				String conditionStr = "(" + opStr + ")";
				if (whereStr.equals(""))
					whereStr = conditionStr;
				else
					whereStr = whereStr + STRINGS[13] + conditionStr;
			}

			if (idListStr.equals("") == false) {
				if (whereStr.equals(""))
					whereStr = idListStr;
				else
					whereStr = idListStr + STRINGS[147] + whereStr + ")";
			}
		}
		return whereStr;
	}

	public static ArrayList<Protocol> getProtocolList(ServletRequest request, String whereStr, String orderColumn,
			String order, String pagerIndex, String maxRowString) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			ArrayList<Protocol> protocolList = null;
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return null;
				}
				protocolList = protocolDao.getAll(whereStr, orderColumn, order, Integer.parseInt(pagerIndex),
						Integer.parseInt(maxRowString));
			} catch (DigitollException ne) {
				String errMsg = STRINGS[104] + ne.getMessage();
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return null;
			}
			return protocolList;
		} else {
			return null;
		}
	}

	public static ArrayList<Protocol> getProtocolList(ServletRequest request, HashMap<Integer, Protocol> alertProtocolMap) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			ArrayList<Protocol> protocolList = null;
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return null;
				}
				protocolList = protocolDao.getAll(alertProtocolMap);
			} catch (DigitollException ne) {
				String errMsg = STRINGS[154];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return null;
			}
			return protocolList;
		} else {
			return null;
		}
	}

	public static int getAllCount(ServletRequest request, String whereStr) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			int allCount = 0;
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return 0;
				}
				allCount = protocolDao.getAllCount(whereStr);
			} catch (DigitollException ne) {
				String errMsg = STRINGS[72];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return 0;
			}
			return allCount;
		} else {
			return 0;
		}
	}

	public static int getProtocolIDByName(ServletRequest request, String whereStr) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			int protocolID = -9;
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return -9;
				}
				protocolID = protocolDao.getProtocolID(whereStr);
			} catch (DigitollException ne) {
				String errMsg = STRINGS[27];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return -9;
			}
			return protocolID;
		} else {
			return -9;
		}
	}

	public static Protocol getProtocol(ServletRequest request, int protocolID) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			Protocol protocol = null;
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return null;
				}
				protocol = protocolDao.getProtocol(protocolID);
			} catch (DigitollException ne) {
				String errMsg = STRINGS[165];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return null;
			}
			return protocol;
		} else {
			return null;
		}
	}

	public static boolean setAnomalyTAParamList(ServletRequest request, int protocolID, String comment) {
		ActionMessages messages = new ActionMessages();
		ArrayList<ReportDef> reportDefList = new ArrayList<ReportDef>();
		ReportDef reportDef = null;
		reportDef = new ReportDef(0, STRINGS[2], STRINGS[138] + comment + STRINGS[32]);
		reportDefList.add(reportDef);
		reportDef = new ReportDef(0, STRINGS[125], STRINGS[30] + protocolID + STRINGS[19]);
		reportDefList.add(reportDef);

		DeviceGroupLogic.addAnomalyTAParamList(request, reportDefList);

		request.setAttribute(STRINGS[169], reportDefList);

		return true;
	}

	public static boolean inserttest(ServletRequest request) {
		boolean resultStatus = false;
		if (debugMode == false) {
			ActionMessages messages = new ActionMessages();
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}
				protocolDao.inserttest();
				resultStatus = true;
			} catch (DigitollException ne) {
				String errMsg = STRINGS[37];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			}
		}

		return resultStatus;
	}

	public static boolean createDBtest(ServletRequest request) {
		boolean resultStatus = false;
		if (debugMode == false) {
			ActionMessages messages = new ActionMessages();
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}
				protocolDao.createDBtest();
				resultStatus = true;
			} catch (DigitollException ne) {
				String errMsg = STRINGS[35];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[36]));
				request.setAttribute(STRINGS[164], messages);
				return false;
			}
		}

		return resultStatus;
	}

	public static int getTableColumnNum(ServletRequest request, String tableSmallName,String dbName) {
		ActionMessages messages = new ActionMessages();
		if (debugMode == false) {
			int columnNum = 0;
			try {
				ProtocolDao protocolDao = new ProtocolDao();
				Connection connection = (Connection) request.getAttribute(STRINGS[162]);
				if (connection != null) {
					protocolDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[108]);
					messages.add(STRINGS[82], new ActionMessage(STRINGS[152]));
					request.setAttribute(STRINGS[141], messages);
					return -1;
				}
				columnNum = protocolDao.getTableColumnNum(tableSmallName, dbName);
			} catch (DigitollException ne) {
				String errMsg = STRINGS[163];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[112], new ActionMessage(STRINGS[51]));
				request.setAttribute(STRINGS[164], messages);
				return -1;
			}
			return columnNum;
		} else {
			return -1;
		}
	}

	public static void testChartImage(HttpServletRequest request) {
		JFreeChart chart = createBarChart(createChartDataset());
		File testFile = null;
		try {
			testFile = new File(STRINGS[21] + request.getSession().getId() + STRINGS[101]);
			String expFilePath = testFile.getCanonicalPath();
			logger.fatal(STRINGS[153] + expFilePath);
		} catch (Exception e) {
			return;
		}
		try {
			if (chart != null && testFile != null) {
				ChartExporter.saveChartAsFile(chart, testFile, STRINGS[148], 400, 200);
			}
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	public static void removeChartImageFile(HttpServletRequest request) {
		String expFilePath = "";
		try {
			File apacheImageFile = new File(STRINGS[24] + request.getSession().getId() + STRINGS[168]);
			expFilePath = apacheImageFile.getCanonicalPath();
			logger.fatal(STRINGS[8] + expFilePath);
			apacheImageFile.delete();
		} catch (Exception e) {
			return;
		}
	}

	private static JFreeChart createBarChart(CategoryDataset dataset) {
		JFreeChart chart = ChartFactory.createBarChart3D(STRINGS[88], STRINGS[100], STRINGS[149], dataset,
				PlotOrientation.VERTICAL, true, true, false);

		CategoryPlot plot = chart.getCategoryPlot();
		plot.setDomainGridlinesVisible(true);
		plot.getDomainAxis().setCategoryLabelPositions(CategoryLabelPositions.createUpRotationLabelPositions(Math.PI / 8.0));
		BarRenderer3D renderer = (BarRenderer3D) plot.getRenderer();
		renderer.setDrawBarOutline(false);

		return chart;
	}

	private static CategoryDataset createChartDataset() {
		DefaultCategoryDataset dataset = new DefaultCategoryDataset();
		dataset.addValue(10.0, STRINGS[16], STRINGS[87]);
		dataset.addValue(4.0, STRINGS[66], STRINGS[48]);
		dataset.addValue(15.0, STRINGS[66], STRINGS[144]);
		dataset.addValue(14.0, STRINGS[66], STRINGS[151]);
		dataset.addValue(-5.0, STRINGS[11], STRINGS[57]);
		dataset.addValue(-7.0, STRINGS[136], STRINGS[167]);
		dataset.addValue(14.0, STRINGS[136], STRINGS[95]);
		dataset.addValue(-3.0, STRINGS[136], STRINGS[14]);
		dataset.addValue(6.0, STRINGS[105], STRINGS[57]);
		dataset.addValue(17.0, STRINGS[118], STRINGS[167]);
		dataset.addValue(-12.0, STRINGS[118], STRINGS[95]);
		dataset.addValue(7.0, STRINGS[118], STRINGS[14]);
		dataset.addValue(7.0, STRINGS[59], STRINGS[57]);
		dataset.addValue(15.0, STRINGS[140], STRINGS[167]);
		dataset.addValue(11.0, STRINGS[140], STRINGS[95]);
		dataset.addValue(0.0, STRINGS[140], STRINGS[14]);
		dataset.addValue(-8.0, STRINGS[64], STRINGS[57]);
		dataset.addValue(-6.0, STRINGS[69], STRINGS[167]);
		dataset.addValue(10.0, STRINGS[69], STRINGS[95]);
		dataset.addValue(-9.0, STRINGS[69], STRINGS[14]);
		dataset.addValue(9.0, STRINGS[26], STRINGS[57]);
		dataset.addValue(8.0, STRINGS[45], STRINGS[167]);
		dataset.addValue(0.0, STRINGS[45], STRINGS[95]);
		dataset.addValue(6.0, STRINGS[45], STRINGS[14]);
		dataset.addValue(-10.0, STRINGS[160], STRINGS[57]);
		dataset.addValue(9.0, STRINGS[70], STRINGS[167]);
		dataset.addValue(7.0, STRINGS[70], STRINGS[95]);
		dataset.addValue(7.0, STRINGS[70], STRINGS[14]);
		dataset.addValue(11.0, STRINGS[161], STRINGS[57]);
		dataset.addValue(13.0, STRINGS[93], STRINGS[167]);
		dataset.addValue(9.0, STRINGS[93], STRINGS[95]);
		dataset.addValue(9.0, STRINGS[93], STRINGS[14]);
		dataset.addValue(-3.0, STRINGS[130], STRINGS[57]);
		dataset.addValue(7.0, STRINGS[134], STRINGS[167]);
		dataset.addValue(11.0, STRINGS[134], STRINGS[95]);
		dataset.addValue(-10.0, STRINGS[134], STRINGS[14]);
		return dataset;
	}

	public static void javatest(int[] intValue) {
		intValue[0]++;
		try {
			File initFile = new File("");
			logger.fatal(STRINGS[65] + initFile.getCanonicalPath());
		} catch (IOException e) {
			logger.fatal(STRINGS[122], e);
		}
	}

	public static void logActionMessages(ServletRequest request, String leftStr) {
		logger.fatal(STRINGS[127]);

		if (debugMode == false) {
			ActionMessages messages = (ActionMessages) request.getAttribute(STRINGS[164]);

			Iterator properties = messages.properties();
			while (properties.hasNext()) {
				String property = (String) properties.next();

				logger.fatal(leftStr + STRINGS[150] + property);

				Iterator messageIter = messages.get(property);
				while (messageIter.hasNext()) {
					ActionMessage actionMessage = (ActionMessage) messageIter.next();

					logger.fatal(leftStr + STRINGS[54] + actionMessage.getKey());

					String[] messageValueArray = (String[]) actionMessage.getValues();
					if (messageValueArray != null) {
						for (int i = 0; i < messageValueArray.length; i++) {
							logger.fatal(leftStr + STRINGS[12] + messageValueArray[i]);
						}
					}
				}
			}
		}
	}

	public static void logActionErrors(ServletRequest request, String leftStr) {
		logger.fatal(STRINGS[71]);

		if (debugMode == false) {
			ActionMessages messages = (ActionMessages) request.getAttribute(STRINGS[164]);

			Iterator properties = messages.properties();
			while (properties.hasNext()) {
				String property = (String) properties.next();

				logger.fatal(leftStr + STRINGS[84] + property);

				Iterator messageIter = messages.get(property);
				while (messageIter.hasNext()) {
					ActionMessage actionMessage = (ActionMessage) messageIter.next();

					logger.fatal(leftStr + STRINGS[7] + actionMessage.getKey());

					String[] messageValueArray = (String[]) actionMessage.getValues();
					if (messageValueArray != null) {
						for (int i = 0; i < messageValueArray.length; i++) {
							logger.fatal(leftStr + STRINGS[113] + messageValueArray[i]);
						}
					}
				}
			}
		}
	}

	public static boolean testAlertEvents(ServletRequest request) {
		boolean testStatus = false;
		if (debugMode == false) {
			ActionMessages messages = new ActionMessages();
			try {
				TempAlertEventDao tempAlertEventDao = new TempAlertEventDao();

				Connection connection = (Connection) request.getAttribute(STRINGS[145]);
				if (connection != null) {
					tempAlertEventDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(STRINGS[80]);
					messages.add(STRINGS[56], new ActionMessage(STRINGS[121]));
					request.setAttribute(STRINGS[164], messages);
					return false;
				}

				AlertEvent curAlertEvent = getAlertEvent126();
				ArrayList<AlertEvent> alertEventArrList = new ArrayList<AlertEvent>();
				alertEventArrList.add(curAlertEvent);
				ArrayList<Integer> threatScoreArrayList = new ArrayList<Integer>();
				int threatScore = 126;
				threatScoreArrayList.add(new Integer(threatScore));
				int curEpochTime = 365;
				AlertEventLogic.diagnoseAlertEvents(request, tempAlertEventDao, alertEventArrList, threatScoreArrayList,
						curEpochTime);
				testStatus = true;
			} catch (Exception ne) {
				String errMsg = STRINGS[124];
				logger.fatal(errMsg, ne);
				messages.add(STRINGS[5], new ActionMessage(STRINGS[52]));
				request.setAttribute(STRINGS[164], messages);
				testStatus = false;
			}
		}

		return testStatus;
	}

	public static AlertEvent getAlertEvent01() {
		AlertEvent alertEvent;
		alertEvent = new AlertEvent(1, 2130706689L, 0, 5187, (byte) 2, STRINGS[23], "", 543L, "", (byte) 0, (byte) 0,
				(short) 0, (short) 0, (byte) 0, "", STRINGS[55], 1, STRINGS[159], 3, 0.7902F, STRINGS[29], 1,
				STRINGS[44], 862017116180749L, 15);

		return alertEvent;
	}

	public static AlertEvent getAlertEvent02() {
		AlertEvent alertEvent;
		alertEvent = new AlertEvent(1, 2130706689L, 0, 5187, (byte) 2, STRINGS[23], "", 543L, "", (byte) 0, (byte) 0,
				(short) 0, (short) 0, (byte) 0, "", STRINGS[158], 1, STRINGS[159], 3, 0.58578F, STRINGS[107], 1,
				STRINGS[157], 862017116180749L, 15);

		return alertEvent;
	}

	public static AlertEvent getAlertEvent14() {
		AlertEvent alertEvent;
		alertEvent = new AlertEvent(1, 2130706689L, 0, 5187, (byte) 2, STRINGS[133], "", 543L, "", (byte) 0, (byte) 0,
				(short) 0, (short) 0, (byte) 0, "", STRINGS[63], 1, STRINGS[142], 3, 0.56593F, STRINGS[53], 1,
				STRINGS[131], 862017116180749L, 15);

		return alertEvent;
	}

	public static AlertEvent getAlertEvent126() {
		AlertEvent alertEvent;
		alertEvent = new AlertEvent(1, 2130706689L, 0, 5187, (byte) 2, STRINGS[23], "", 543L, "", (byte) 0, (byte) 0,
				(short) 0, (short) 0, (byte) 0, "", STRINGS[119], 1, STRINGS[159], 3, 0.58243F, STRINGS[79], 1,
				STRINGS[68], 862017116180749L, 15);

		return alertEvent;
	}

	public static void main(String[] args) {
		String timePointListString = Routine.getTimePointList(STRINGS[97], STRINGS[67], 2, 1);
		String srcString = Routine.convertToInsertValues(timePointListString);

		System.out.println(srcString);
	}

	public static void setDebugMode(boolean debugMode) {
		ProtocolAction2.debugMode = debugMode;
	}

	public static boolean isDebugMode() {
		return debugMode;
	}

	public static boolean checkNotDebugMode() {
		return !isDebugMode();
	}

	// rethrows the given exception unchanged without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static boolean debugMode;
	private static Logger logger;
	private static final String[] STRINGS;

	// decode the string table
	static {
		String[] decodedStrings = new String[170];
		int count = 0;
		String encoded = "tGY\u001b\u0014fHhqS\u001c\u0018wNtA_\u0000\u0015\u0019aGD\u0000\t+WvZB\u0000\u0018jK*[W\u0002\u001e+BiEB\u0016\rtGY\u001b\u0014fHha_\u001b\u0017`\u0004aQ_\u001b&P]SO\u000bwHpZU\u0000\u0017%N`\u0015B\u0000[dC`\u0015_\u001c[kHp\u0015WO\u0015pJfPD\btGY\u001b\u0014fHh\beYZ,\u0014pIp\u0006$^S\u0016A%\u0019VP[\u0000\rlIc\u0015B\u0007\u001e%DlTD\u001b[lJeRSO\u0012aGD\u0000\t+WvZB\u0000\u0018jK*TR\u000b\u000b`PE\f\tlWp\\Y\u0001\bWPD\u0006\u001ev\u00077\b$CW\u0003\u000e`\u001d$\u0005$tx+[\nGTB\n\u001cjU}\u0015\u0002\u001dBT_\u0003\u001ea\u0007pZ\u0016\u001a\u000baFpP\u0016\u001b\u0013`\u0007tGY\u001b\u0014fHh\bWPD\u0006\u001ev\u00075\ftGY\u001b\u0014fHh{W\u0002\u001e\rtGY\u001b\u0014fHhjX\u000e\u0016`\u0001-\u0006iTN=\u0014r\u000bg]W\u001d\u000fZSaFB0\ntTQ\n\tLI`PN\u00035\u000f\u0004\u000bg]W\u001d\u000fZSaFB0\u0004aQ_\u001b\tWPD\u0006\u001ev\u00075\u0004\u001eBT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[uUkAY\f\u0014i\u0007mQ\ftGY\u001b\u0014fHhy_\u001c\u000f\b5\u0005\f^N?\u00174\u000f,ED\u0000\u000fjDkYi\u0006\u001f%\u001a$\"aGD\u0000\t+WvZB\u0000\u0018jK*QS\u001c\u0018wNtA_\u0000\u0015+TtPU\u0006\u001ai\b$TX\u0000\u0016dK}\nmQe\n\u001awDlzF\u000emQe\n\u001awDlcW\u0003\u000e`\u0016\u001fBT_\u0003\u001ea\u0007pZ\u0016\f\t`FpP\u0016\u001b\u0013`\u0007pPE\u001b[qFfYS\u0017aGD\u0000\t+WvZB\u0000\u0018jK*QW\u001b\u001agFwP\u001dBT_\u0003\u001ea\u0007pZ\u0016\u001d\u000ek\u0007p]SO\u0012kTaGBO\u000f`Tp\u0003eQR\u0013`PE\f\tlWp\\Y\u0001(`FvV^ \u000b\u000etGY\u001b\u0014fHh|R#\u0012vS\u001baGD\u0000\t+WvZB\u0000\u0018jK*[W\u0002\u001e+TtPU\u0006\u001ai\ftGY\u001b\u0014fHh{W\u0002\u001e\u0006`PZ\n\u000f`\n6\u0005\u0004[V5\u0012)\u0005\u0007\tWPD\u0006\u001ev\u00075\u0007\ftGY\u001b\u0014fHh{W\u0002\u001e\u000bvPG\u001a\u001evSPLF\n\nGTB\n\u001cjU}\u0015\u0004\u0013`PE\f\tlWp\\Y\u0001(`FvV^ \u000b\u0011aGD\u0000\t+WvZB\u0000\u0018jK*\\R\u0017aGD\u0000\t+WvZB\u0000\u0018jK*QW\u001b\u001agFwP\u0014aGD\u0000\t+WvZB\u0000\u0018jK*TZ\n\tq\b5\u0005\f]K?\u00174\u0006$^S\u0016A%\nFLB\n\b%\u00166\u0005\u0013\ngZX\u0001\u001efSmZX\nGTB\n\u001cjU}\u0015\u0007\u000etGY\u001b\u0014fHhj_\u000b[8\u0007\bWPD\u0006\u001ev\u00073\u000ejT[\n(`FvV^\"\u0014aB\u001aBT_\u0003\u001ea\u0007pZ\u0016\u000e\u001fa\u0007p]SO\u000bwHpZU\u0000\u0017\u0005kGR\n\t\fTTU\u0004\u001eqT$\u0004\u0002_^\bWPD\u0006\u001ev\u0007=\u0013SZD\u0004\u0012k@$Q_\u001d\u001efSkGOU[\bWPD\u0006\u001ev\u00076\u00136\u0005\u0004[V5\u0011)\u0005\u0007OK5\u001d4\u0005\f_K\n6\u0005\u0004[V5\u0012)\u0005\u0007\tWPD\u0006\u001ev\u00075\u0005\tWPD\u0006\u001ev\u00075\u0001\u000eEVB\u0006\u0014k\u0007aGD\u0000\tv\u001d\u001dBT_\u0003\u001ea\u0007pZ\u0016\f\u0014pIp\u0015B\u0007\u001e%WvZB\u0000\u0018jKw\u0003Efu\u0004r\\S\u0018)P]SO\u000bwHpZU\u0000\u0017%N`\u0015B\u0000[pW`TB\n[lT$[Y\u001b[d\u0007j@[\r\u001ew\ntTQ\n\tLI`PN\u000bkGR\n\tFHh@[\u0001\u0006iTN=\u0014r\b5\u0005\f]N?\u00174\u0016JZ\u0016\u000b\u001aqFfTE\n[fHj[S\f\u000flHj\u0003eQR\ngZX\u0001\u001efSmZX\u0004h\\E\u001b\u000b$ED\u0000\u000b`UpL\fO\u00035\b\u0007\u0007e[Y\u0002\u001ai^\nGTB\n\u001cjU}\u0015\u0007\u000eTGY\u001b\u0014fHh\u0015U\u0007\u001awS\u000bkGR\n\tFHh@[\u0001\nwPD\u0019\u001ews}ES\u000btGY\u001b\u0014fHhj_\u000b\nwPD\u0019\u001ews}ES\tWPD\u0006\u001ev\u00075\u0003\u0007kES\u001d\u001aqB\nGTB\n\u001cjU}\u0015\u0005\u0006iTN=\u0014r\u00136\u0005\u0004[V5\u0016)\u0005\u0007OK5\u001d4\u0005\f_K\u0005$tx+[\u0015`PE\f\tlWp\\Y\u0001(`FvV^\"\u0014aB\bGTB\n\u001cjU}\u0004*EX\b\tkES\u001d\u001aqNk[\u0015`PE\f\tlWp\\Y\u0001(`FvV^\"\u0014aB\u001eBT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[uUkAY\f\u0014iT>\u0015\bWPD\u0006\u001ev\u00071\u001dBT_\u0003\u001ea\u0007pZ\u0016\u000b\u001eiBpP\u0016\u001b\u0013`\u0007tGY\u001b\u0014fHh\b5\u0005\f]K?\u00174\u0016JZ\u0016\u000b\u001aqFfTE\n[fHj[S\f\u000flHj)P]SO\u000bwHpZU\u0000\u0017%N`\u0015B\u0000[aBhPB\n[lT$[Y\u001b[d\u0007j@[\r\u001ew\fjT[\n(`FvV^ \u000b\u0012$zdO\u000bwHpZU\u0000\u0017ZN`\u0015\u000bO\btGY\u001b\u0014fHh\b$CW\u0003\u000e`\u001d$\tkES\u001d\u001aqNk[\fjT[\n(`FvV^ \u000b\u0005kGR\n\t\ntGY\u001b\u0014fHh|r\bWPD\u0006\u001ev\u00072\nFLB\n\b%\u00167\u0005\u0013\tgZX\u000b\u0012qNk[\u0019aGD\u0000\t+CeAW\r\u001avB*VY\u0001\u0015`Dp\\Y\u0001$BT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[rHv^_\u0001\u001c%CmGS\f\u000fjU}\u000emQe\n\u001awDlcW\u0003\u000e`\u0015(BT_\u0003\u001ea\u0007pZ\u0016\u000b\u0012d@jZE\n[qOa\u0015B\n\bq\u0007eYS\u001d\u000f%BrPX\u001b\b\btGY\u001b\u0014fHh\u00035\u0005\u0006\u0010EVB\u0006\u0014k\u0007iPE\u001c\u001abBw\u000f\u000btGY\u001b\u0014fHhj_\u000b\u000bvPG\u001a\u001evSPLF\n\tWPD\u0006\u001ev\u00075\u0002\n6\u0005\u0004[V5\u0012)\u0005\u0004\u0015aGD\u0000\t+WvZB\u0000\u0018jK*@F\u000b\u001aqB\u00035\u000f\u0005\tWPD\u0006\u001ev\u00075\r\u0013tGY\u001b\u0014fHhqS\u001c\u0018wNtA_\u0000\u0015\bWPD\u0006\u001ev\u00070\u0015aGD\u0000\t+WvZB\u0000\u0018jK*XW\u0017\tjP\tTGY\u001b\u0014fHh\u0015\u0000\bWPD\u0006\u001ev\u0007<\u001ekGQA\u001auFg]SA\bqUqAEA\u001afSmZXA>WuKg\btGY\u001b\u0014fHh\ftGY\u001b\u0014fHh{W\u0002\u001e\nGTB\n\u001cjU}\u0015\u0005\ngZX\u0001\u001efSmZX\u0013tGY\u001b\u0014fHhqS\u001c\u0018wNtA_\u0000\u0015\u0005$zdOS\u0003t[Q\u0005RTZ\u001a\u001e\u000b$ED\u0000\u000b`UpL\fO\nGTB\n\u001cjU}\u0015\u0002\u0019aGD\u0000\t+CeAW\r\u001avB*VY\u0001\u0015`Dp\\Y\u0001\u0011PPE\u001b[fOeGBO\u0012hFcP\u0016\"BT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[dKaGBO\u000bwHpZU\u0000\u0017v\u0014aGD\u0000\t+WvZB\u0000\u0018jK*EW\b\u001ew\u000ejT[\n(`FvV^\"\u0014aB\n6\u0005\u0004[V5\u0012)\u0005\u0007\fTTU\u0004\u001eqT$\u0004\u0003_^\btGY\u001b\u0014fHh\tWPD\u0006\u001ev\u00075\u0006\tWPD\u0006\u001ev\u00075\u0000\ngZX\u0001\u001efSmZX\u001bBT_\u0003\u001ea\u0007pZ\u0016\f\u0014pIp\u0015B\u0007\u001e%DkYC\u0002\u0015v\u001ekGQA\u001auFg]SA\bqUqAEA\u001afSmZXA>WuKg\u001bBT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[uUkAY\f\u0014i\u000etGY\u001b\u0014fHh|R#\u0012vS\nGTB\n\u001cjU}\u0015\u0004\u0004*EX\b";
		int encodedLength = "tGY\u001b\u0014fHhqS\u001c\u0018wNtA_\u0000\u0015\u0019aGD\u0000\t+WvZB\u0000\u0018jK*[W\u0002\u001e+BiEB\u0016\rtGY\u001b\u0014fHha_\u001b\u0017`\u0004aQ_\u001b&P]SO\u000bwHpZU\u0000\u0017%N`\u0015B\u0000[dC`\u0015_\u001c[kHp\u0015WO\u0015pJfPD\btGY\u001b\u0014fHh\beYZ,\u0014pIp\u0006$^S\u0016A%\u0019VP[\u0000\rlIc\u0015B\u0007\u001e%DlTD\u001b[lJeRSO\u0012aGD\u0000\t+WvZB\u0000\u0018jK*TR\u000b\u000b`PE\f\tlWp\\Y\u0001\bWPD\u0006\u001ev\u00077\b$CW\u0003\u000e`\u001d$\u0005$tx+[\nGTB\n\u001cjU}\u0015\u0002\u001dBT_\u0003\u001ea\u0007pZ\u0016\u001a\u000baFpP\u0016\u001b\u0013`\u0007tGY\u001b\u0014fHh\bWPD\u0006\u001ev\u00075\ftGY\u001b\u0014fHh{W\u0002\u001e\rtGY\u001b\u0014fHhjX\u000e\u0016`\u0001-\u0006iTN=\u0014r\u000bg]W\u001d\u000fZSaFB0\ntTQ\n\tLI`PN\u00035\u000f\u0004\u000bg]W\u001d\u000fZSaFB0\u0004aQ_\u001b\tWPD\u0006\u001ev\u00075\u0004\u001eBT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[uUkAY\f\u0014i\u0007mQ\ftGY\u001b\u0014fHhy_\u001c\u000f\b5\u0005\f^N?\u00174\u000f,ED\u0000\u000fjDkYi\u0006\u001f%\u001a$\"aGD\u0000\t+WvZB\u0000\u0018jK*QS\u001c\u0018wNtA_\u0000\u0015+TtPU\u0006\u001ai\b$TX\u0000\u0016dK}\nmQe\n\u001awDlzF\u000emQe\n\u001awDlcW\u0003\u000e`\u0016\u001fBT_\u0003\u001ea\u0007pZ\u0016\f\t`FpP\u0016\u001b\u0013`\u0007pPE\u001b[qFfYS\u0017aGD\u0000\t+WvZB\u0000\u0018jK*QW\u001b\u001agFwP\u001dBT_\u0003\u001ea\u0007pZ\u0016\u001d\u000ek\u0007p]SO\u0012kTaGBO\u000f`Tp\u0003eQR\u0013`PE\f\tlWp\\Y\u0001(`FvV^ \u000b\u000etGY\u001b\u0014fHh|R#\u0012vS\u001baGD\u0000\t+WvZB\u0000\u0018jK*[W\u0002\u001e+TtPU\u0006\u001ai\ftGY\u001b\u0014fHh{W\u0002\u001e\u0006`PZ\n\u000f`\n6\u0005\u0004[V5\u0012)\u0005\u0007\tWPD\u0006\u001ev\u00075\u0007\ftGY\u001b\u0014fHh{W\u0002\u001e\u000bvPG\u001a\u001evSPLF\n\nGTB\n\u001cjU}\u0015\u0004\u0013`PE\f\tlWp\\Y\u0001(`FvV^ \u000b\u0011aGD\u0000\t+WvZB\u0000\u0018jK*\\R\u0017aGD\u0000\t+WvZB\u0000\u0018jK*QW\u001b\u001agFwP\u0014aGD\u0000\t+WvZB\u0000\u0018jK*TZ\n\tq\b5\u0005\f]K?\u00174\u0006$^S\u0016A%\nFLB\n\b%\u00166\u0005\u0013\ngZX\u0001\u001efSmZX\nGTB\n\u001cjU}\u0015\u0007\u000etGY\u001b\u0014fHhj_\u000b[8\u0007\bWPD\u0006\u001ev\u00073\u000ejT[\n(`FvV^\"\u0014aB\u001aBT_\u0003\u001ea\u0007pZ\u0016\u000e\u001fa\u0007p]SO\u000bwHpZU\u0000\u0017\u0005kGR\n\t\fTTU\u0004\u001eqT$\u0004\u0002_^\bWPD\u0006\u001ev\u0007=\u0013SZD\u0004\u0012k@$Q_\u001d\u001efSkGOU[\bWPD\u0006\u001ev\u00076\u00136\u0005\u0004[V5\u0011)\u0005\u0007OK5\u001d4\u0005\f_K\n6\u0005\u0004[V5\u0012)\u0005\u0007\tWPD\u0006\u001ev\u00075\u0005\tWPD\u0006\u001ev\u00075\u0001\u000eEVB\u0006\u0014k\u0007aGD\u0000\tv\u001d\u001dBT_\u0003\u001ea\u0007pZ\u0016\f\u0014pIp\u0015B\u0007\u001e%WvZB\u0000\u0018jKw\u0003Efu\u0004r\\S\u0018)P]SO\u000bwHpZU\u0000\u0017%N`\u0015B\u0000[pW`TB\n[lT$[Y\u001b[d\u0007j@[\r\u001ew\ntTQ\n\tLI`PN\u000bkGR\n\tFHh@[\u0001\u0006iTN=\u0014r\b5\u0005\f]N?\u00174\u0016JZ\u0016\u000b\u001aqFfTE\n[fHj[S\f\u000flHj\u0003eQR\ngZX\u0001\u001efSmZX\u0004h\\E\u001b\u000b$ED\u0000\u000b`UpL\fO\u00035\b\u0007\u0007e[Y\u0002\u001ai^\nGTB\n\u001cjU}\u0015\u0007\u000eTGY\u001b\u0014fHh\u0015U\u0007\u001awS\u000bkGR\n\tFHh@[\u0001\nwPD\u0019\u001ews}ES\u000btGY\u001b\u0014fHhj_\u000b\nwPD\u0019\u001ews}ES\tWPD\u0006\u001ev\u00075\u0003\u0007kES\u001d\u001aqB\nGTB\n\u001cjU}\u0015\u0005\u0006iTN=\u0014r\u00136\u0005\u0004[V5\u0016)\u0005\u0007OK5\u001d4\u0005\f_K\u0005$tx+[\u0015`PE\f\tlWp\\Y\u0001(`FvV^\"\u0014aB\bGTB\n\u001cjU}\u0004*EX\b\tkES\u001d\u001aqNk[\u0015`PE\f\tlWp\\Y\u0001(`FvV^\"\u0014aB\u001eBT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[uUkAY\f\u0014iT>\u0015\bWPD\u0006\u001ev\u00071\u001dBT_\u0003\u001ea\u0007pZ\u0016\u000b\u001eiBpP\u0016\u001b\u0013`\u0007tGY\u001b\u0014fHh\b5\u0005\f]K?\u00174\u0016JZ\u0016\u000b\u001aqFfTE\n[fHj[S\f\u000flHj)P]SO\u000bwHpZU\u0000\u0017%N`\u0015B\u0000[aBhPB\n[lT$[Y\u001b[d\u0007j@[\r\u001ew\fjT[\n(`FvV^ \u000b\u0012$zdO\u000bwHpZU\u0000\u0017ZN`\u0015\u000bO\btGY\u001b\u0014fHh\b$CW\u0003\u000e`\u001d$\tkES\u001d\u001aqNk[\fjT[\n(`FvV^ \u000b\u0005kGR\n\t\ntGY\u001b\u0014fHh|r\bWPD\u0006\u001ev\u00072\nFLB\n\b%\u00167\u0005\u0013\tgZX\u000b\u0012qNk[\u0019aGD\u0000\t+CeAW\r\u001avB*VY\u0001\u0015`Dp\\Y\u0001$BT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[rHv^_\u0001\u001c%CmGS\f\u000fjU}\u000emQe\n\u001awDlcW\u0003\u000e`\u0015(BT_\u0003\u001ea\u0007pZ\u0016\u000b\u0012d@jZE\n[qOa\u0015B\n\bq\u0007eYS\u001d\u000f%BrPX\u001b\b\btGY\u001b\u0014fHh\u00035\u0005\u0006\u0010EVB\u0006\u0014k\u0007iPE\u001c\u001abBw\u000f\u000btGY\u001b\u0014fHhj_\u000b\u000bvPG\u001a\u001evSPLF\n\tWPD\u0006\u001ev\u00075\u0002\n6\u0005\u0004[V5\u0012)\u0005\u0004\u0015aGD\u0000\t+WvZB\u0000\u0018jK*@F\u000b\u001aqB\u00035\u000f\u0005\tWPD\u0006\u001ev\u00075\r\u0013tGY\u001b\u0014fHhqS\u001c\u0018wNtA_\u0000\u0015\bWPD\u0006\u001ev\u00070\u0015aGD\u0000\t+WvZB\u0000\u0018jK*XW\u0017\tjP\tTGY\u001b\u0014fHh\u0015\u0000\bWPD\u0006\u001ev\u0007<\u001ekGQA\u001auFg]SA\bqUqAEA\u001afSmZXA>WuKg\btGY\u001b\u0014fHh\ftGY\u001b\u0014fHh{W\u0002\u001e\nGTB\n\u001cjU}\u0015\u0005\ngZX\u0001\u001efSmZX\u0013tGY\u001b\u0014fHhqS\u001c\u0018wNtA_\u0000\u0015\u0005$zdOS\u0003t[Q\u0005RTZ\u001a\u001e\u000b$ED\u0000\u000b`UpL\fO\nGTB\n\u001cjU}\u0015\u0002\u0019aGD\u0000\t+CeAW\r\u001avB*VY\u0001\u0015`Dp\\Y\u0001\u0011PPE\u001b[fOeGBO\u0012hFcP\u0016\"BT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[dKaGBO\u000bwHpZU\u0000\u0017v\u0014aGD\u0000\t+WvZB\u0000\u0018jK*EW\b\u001ew\u000ejT[\n(`FvV^\"\u0014aB\n6\u0005\u0004[V5\u0012)\u0005\u0007\fTTU\u0004\u001eqT$\u0004\u0003_^\btGY\u001b\u0014fHh\tWPD\u0006\u001ev\u00075\u0006\tWPD\u0006\u001ev\u00075\u0000\ngZX\u0001\u001efSmZX\u001bBT_\u0003\u001ea\u0007pZ\u0016\f\u0014pIp\u0015B\u0007\u001e%DkYC\u0002\u0015v\u001ekGQA\u001auFg]SA\bqUqAEA\u001afSmZXA>WuKg\u001bBT_\u0003\u001ea\u0007pZ\u0016\u001d\u001edC$A^\n[uUkAY\f\u0014i\u000etGY\u001b\u0014fHh|R#\u0012vS\nGTB\n\u001cjU}\u0015\u0004\u0004*EX\b".length();
		setDebugMode(false);
		int partLength = 19;
		int position = -1;
		int seed = 122;
		boolean lastBlock = false;
		while (true) {
			position++;
			char[] chars = encoded.substring(position, position + partLength).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 126;
					break;
				case 1:
					mask = 79;
					break;
				case 2:
					mask = 76;
					break;
				case 3:
					mask = 21;
					break;
				case 4:
					mask = 1;
					break;
				case 5:
					mask = 127;
					break;
				default:
					mask = 93;
					break;
				}
				chars[i] = (char) (chars[i] ^ (seed ^ mask));
			}
			decodedStrings[count++] = new String(chars).intern();
			position += partLength;
			if (position < encodedLength) {
				partLength = encoded.charAt(position);
				continue;
			}
			if (lastBlock)
				break;
			// continue with the second block
			encoded = "_ac8 SdjN\\43^prf\u007f!";
			encodedLength = "_ac8 SdjN\\43^prf\u007f!".length();
			partLength = 18;
			position = -1;
			seed = 64;
			lastBlock = true;
		}
		STRINGS = decodedStrings;
		logger = LogManager.getLogger(ProtocolAction2.class.getName());
	}

	// guards: the ordinary path of TosPrecedenceHandler
	public static boolean checkDebugMode() {
		return true;
	}

	public static boolean checkBypassMode() {
		return false;
	}
}
