package com.quadetro.digitoll.routines;

import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.user.User;
import com.quadetro.netflow.report.AlertLevel;

import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ToolBar {

	private static Logger logger;
	private static final String[] strings;

	// Decodes the packed string table.
	static {
		String[] decoded = new String[267];
		int count = 0;
		String packed = "";
		int packedLength = ""
				.length();
		char chunkLength = '\u0010';
		int pos = -1;
		boolean secondPart = false;
		while (true) {
			int key = secondPart ? 127 : 54;
			pos++;
			char[] chars = packed.substring(pos, pos + chunkLength).toCharArray();
			for (int k = 0; k < chars.length; k++) {
				int mask;
				switch (k % 7) {
					case 0:
						mask = 77;
						break;
					case 1:
						mask = 109;
						break;
					case 2:
						mask = 95;
						break;
					case 3:
						mask = 14;
						break;
					case 4:
						mask = 8;
						break;
					case 5:
						mask = 55;
						break;
					default:
						mask = 116;
						break;
				}
				chars[k] = (char) (chars[k] ^ (key ^ mask));
			}
			decoded[count++] = new String(chars).intern();
			if ((pos += chunkLength) < packedLength) {
				chunkLength = packed.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			packed = "";
			packedLength = ""
					.length();
			chunkLength = '\'';
			pos = -1;
		}
		strings = decoded;
		logger = LogManager.getLogger(ToolBar.class.getName());
	}

	public static String getIconHtmlStr(String iconStr, int menuID, int buttonID, String pageName) {
		int cyT = Routine.getFlowFlag();

		StringBuffer sBuffer = new StringBuffer();

		if (cyT == 0) {
			if (iconStr.equals(ToolBar.strings[139])) {
				sBuffer.append(ToolBar.strings[137]);
				sBuffer.append(ToolBar.strings[166]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[49]);
				sBuffer.append(ToolBar.strings[258]);
				if (iconStr.equals(ToolBar.strings[77])) {
					sBuffer.append(ToolBar.strings[28]);
					sBuffer.append(ToolBar.strings[212]);
					sBuffer.append(ToolBar.strings[219]);
					sBuffer.append(ToolBar.strings[256]);
				}
			}
			return sBuffer.toString();
		}

		if (iconStr.equals(ToolBar.strings[139])) {
			return sBuffer.toString();
		}
		// This icon is only shown for menus 5 to 8.
		if (iconStr.equals(ToolBar.strings[11]) && (menuID < 5 || menuID > 8)) {
			return sBuffer.toString();
		}

		if (iconStr.equals(ToolBar.strings[12])) {
			sBuffer.append(ToolBar.strings[120]);
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[221])
					|| pageName.equals(ToolBar.strings[126]) || pageName.equals(ToolBar.strings[106])
					|| pageName.equals(ToolBar.strings[25]) || pageName.startsWith(ToolBar.strings[7])) {
				sBuffer.append(ToolBar.strings[205]);
			}
			sBuffer.append(ToolBar.strings[144]);
			sBuffer.append(ToolBar.strings[204]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[14])) {
			sBuffer.append(ToolBar.strings[245]);
			if (pageName.equals(ToolBar.strings[147])) {
				sBuffer.append(ToolBar.strings[101]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[238]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[178])) {
			sBuffer.append(ToolBar.strings[61]);
			if (pageName.equals(ToolBar.strings[240])) {
				sBuffer.append(ToolBar.strings[133]);
			} else if (pageName.equals(ToolBar.strings[11])) {
				sBuffer.append(ToolBar.strings[81]);
			} else if (pageName.startsWith(ToolBar.strings[79]) || pageName.startsWith(ToolBar.strings[171])) {
				sBuffer.append(ToolBar.strings[169]);
			} else if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[206]);
			} else if (pageName.equals(ToolBar.strings[52]) || pageName.equals(ToolBar.strings[131])
					|| pageName.equals(ToolBar.strings[202])) {
				sBuffer.append(ToolBar.strings[208]);
			} else if (pageName.equals(ToolBar.strings[233]) || pageName.equals(ToolBar.strings[56])) {
				sBuffer.append(ToolBar.strings[75]);
			} else if (pageName.equals(ToolBar.strings[38]) || pageName.equals(ToolBar.strings[58])) {
				sBuffer.append(ToolBar.strings[254]);
			} else if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[91]);
			} else if (pageName.equals(ToolBar.strings[117])) {
				sBuffer.append(ToolBar.strings[57]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[138]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[43])) {
			sBuffer.append(ToolBar.strings[65]);
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[128]);
			} else if (pageName.equals(ToolBar.strings[52]) || pageName.equals(ToolBar.strings[18])
					|| pageName.equals(ToolBar.strings[130]) || pageName.equals(ToolBar.strings[36])
					|| pageName.equals(ToolBar.strings[182])) {
				sBuffer.append(ToolBar.strings[265]);
			} else if (pageName.equals(ToolBar.strings[233]) || pageName.equals(ToolBar.strings[56])) {
				sBuffer.append(ToolBar.strings[72]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[41]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[125])) {
			sBuffer.append(ToolBar.strings[107]);
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[33]);
			} else if (pageName.equals(ToolBar.strings[52]) || pageName.equals(ToolBar.strings[18])
					|| pageName.equals(ToolBar.strings[130]) || pageName.equals(ToolBar.strings[36])
					|| pageName.equals(ToolBar.strings[182])) {
				sBuffer.append(ToolBar.strings[207]);
			} else if (pageName.equals(ToolBar.strings[233]) || pageName.equals(ToolBar.strings[56])) {
				sBuffer.append(ToolBar.strings[159]);
			}
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[175]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[4]) || iconStr.equals(ToolBar.strings[151])) {
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[53]);
				sBuffer.append(ToolBar.strings[261]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[24]);
				sBuffer.append(ToolBar.strings[258]);
			} else if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[137]);
				sBuffer.append(ToolBar.strings[166]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[49]);
				sBuffer.append(ToolBar.strings[258]);
			}
		} else if (iconStr.equals(ToolBar.strings[77])) {
			if (pageName.equals(ToolBar.strings[201]) || pageName.equals(ToolBar.strings[90])) {
				sBuffer.append(ToolBar.strings[262]);
				sBuffer.append(ToolBar.strings[47]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[167]);
				sBuffer.append(ToolBar.strings[258]);
			} else if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[124]);
				sBuffer.append(ToolBar.strings[162]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[27]);
				sBuffer.append(ToolBar.strings[258]);
			}
		} else if (iconStr.equals(ToolBar.strings[143])) {
			if (pageName.equals(ToolBar.strings[25])) {
				sBuffer.append(ToolBar.strings[242]);
				sBuffer.append(ToolBar.strings[155]);
				sBuffer.append(ToolBar.strings[21]);
				sBuffer.append(ToolBar.strings[108]);
				sBuffer.append(ToolBar.strings[258]);
			}
		} else if (iconStr.equals(ToolBar.strings[23])) {
			String pageParam = "";
			if (pageName.equals(ToolBar.strings[198])) {
				pageParam = ToolBar.strings[222];
			} else if (pageName.equals(ToolBar.strings[25])) {
				pageParam = ToolBar.strings[70];
			}
			sBuffer.append(ToolBar.strings[140]);
			sBuffer.append(ToolBar.strings[176] + pageParam + ToolBar.strings[160]);
			sBuffer.append(ToolBar.strings[21]);
			sBuffer.append(ToolBar.strings[29]);
			sBuffer.append(ToolBar.strings[258]);
		} else if (iconStr.equals(ToolBar.strings[229])) {
			sBuffer.append(ToolBar.strings[170]);
			sBuffer.append(ToolBar.strings[103]);
			sBuffer.append(ToolBar.strings[226]);
			sBuffer.append(ToolBar.strings[112]);
		} else if (iconStr.equals(ToolBar.strings[168])) {
			sBuffer.append(ToolBar.strings[28]);
			sBuffer.append(ToolBar.strings[212]);
			sBuffer.append(ToolBar.strings[219]);
			sBuffer.append(ToolBar.strings[256]);
		}

		return sBuffer.toString();
	}

	public static String getAlertInfoHtmlStr(ServletRequest request, int menuID, int buttonID) {
		StringBuffer sBuffer = new StringBuffer();

		int cyT = Routine.getFlowFlag();
		sBuffer.append(ToolBar.strings[114]);

		int iAlertLevelID = 0;
		String sAlertLevel = (String) request.getAttribute(ToolBar.strings[64]);
		Object alertObj = sAlertLevel;
		if (cyT != 0) {
			if (sAlertLevel != null) {
				if (!sAlertLevel.equals("")) {
					iAlertLevelID = Integer.parseInt(sAlertLevel);
				}
			}
			alertObj = request.getAttribute(ToolBar.strings[184]);
		}

		ArrayList alertDB = (ArrayList) alertObj;
		if (cyT != 0) {
			if (alertDB != null) {
				for (int k = 0; k < alertDB.size(); k++) {
					String[] alertStr = (String[]) alertDB.get(k);
					sBuffer.append(ToolBar.strings[244]);
					String alertLevel = "";
					if (k == 0) {
						alertLevel = ToolBar.strings[121];
					} else if (k == 1) {
						alertLevel = ToolBar.strings[149];
					} else if (k == 2) {
						alertLevel = ToolBar.strings[88];
					} else if (k == 3) {
						alertLevel = ToolBar.strings[188];
					}

					sBuffer.append(ToolBar.strings[177]);
					if (k == iAlertLevelID) {
						sBuffer.append(ToolBar.strings[78]);
					}

					sBuffer.append(ToolBar.strings[95]);
					sBuffer.append(ToolBar.strings[60]);
					sBuffer.append(ToolBar.strings[225] + alertStr[0] + ToolBar.strings[59]);
					sBuffer.append(ToolBar.strings[135]);
					sBuffer.append(ToolBar.strings[87] + k + ToolBar.strings[134] + AlertLevel.Alert_Low + alertLevel + ToolBar.strings[220] + alertStr[1] + ToolBar.strings[34]);
					sBuffer.append(ToolBar.strings[1] + k + ToolBar.strings[54] + AlertLevel.Alert_Medium + alertLevel + ToolBar.strings[150] + alertStr[2] + ToolBar.strings[55]);
					sBuffer.append(ToolBar.strings[82] + k + ToolBar.strings[100] + AlertLevel.Alert_High + alertLevel + ToolBar.strings[152] + alertStr[3] + ToolBar.strings[55]);
					sBuffer.append(ToolBar.strings[255]);
				} /* for */
			} /* if (alertDB != null) */

			sBuffer.append(ToolBar.strings[174]);
		}

		return sBuffer.toString();
	}

	public static String getinitDhtmlgoodies_HtmlStr(String type0, String type1, String id2, String x4, String c5, String v6) {
		String func;

		StringBuffer sBuffer = new StringBuffer();
		int cyT = Routine.getFlowFlag();

		if (cyT != 0) {
			if (type0.equals("")) {
				if (type1.equals("")) {
					sBuffer.append(ToolBar.strings[200]);
				} else if (type1.equals("")) {
					if (id2.equals("")) {
						if (c5.equals("")) {
							sBuffer.append(ToolBar.strings[89]);
						} else {
							sBuffer.append(ToolBar.strings[26]);
						}
					} else if (c5.equals("")) {
						sBuffer.append(ToolBar.strings[115]);
					} else {
						sBuffer.append(ToolBar.strings[19]);
					}
				} else if (c5.equals("")) {
					if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[191]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[115]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[230]);
					} else {
						sBuffer.append(ToolBar.strings[259]);
					}
				} else {
					if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[216]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[19]);
					} else if (id2.equals("") && x4.equals("")) {
						sBuffer.append(ToolBar.strings[228]);
					} else {
						sBuffer.append(ToolBar.strings[192]);
					}
				}
			}

			func = sBuffer.toString();
		} else {
			func = type0;
		}
		return func;
	}

	public static String getHeader1_HtmlStr(ServletRequest request, String toolboxTitle, int menuID, int buttonID, String pageName) {
		StringBuffer sBuffer = new StringBuffer();

		int cyT = Routine.getFlowFlag();
		String statusStr = (String) request.getAttribute(ToolBar.strings[22]);
		String sClassUserOpt = statusStr;
		if (cyT != 0) {
			if (statusStr == null) {
				statusStr = "";
			}
			sClassUserOpt = ToolBar.strings[13];
			if (statusStr.equals(ToolBar.strings[266])) {
				sClassUserOpt = ToolBar.strings[231];
			}
		}

		String statusUserName = statusStr;
		if (cyT != 0) {
			statusUserName = (String) request.getAttribute(ToolBar.strings[161]);
			statusUserName = (String) request.getAttribute(ToolBar.strings[104]);
		}

		String statusInfo = (String) request.getAttribute(ToolBar.strings[102]);
		sBuffer.append(ToolBar.strings[127]);
		sBuffer.append(ToolBar.strings[39] + statusUserName + " " + statusInfo + ToolBar.strings[193] + sClassUserOpt + ToolBar.strings[30]);
		sBuffer.append(ToolBar.strings[92]);
		sBuffer.append(ToolBar.strings[6]);
		sBuffer.append(ToolBar.strings[247]);
		sBuffer.append(ToolBar.strings[209]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[109]);
		sBuffer.append(ToolBar.strings[264]);
		sBuffer.append(ToolBar.strings[258]);

		int iConT = toolboxTitle.equals("") ? 1 : 0;
		if (cyT != 0) {
			if (toolboxTitle.equals("") && !pageName.equals(ToolBar.strings[50])) {
				sBuffer.append(ToolBar.strings[5]);
				sBuffer.append(ToolBar.strings[164]);
				sBuffer.append(ToolBar.strings[240]);
				sBuffer.append(ToolBar.strings[20]);
				sBuffer.append(ToolBar.strings[196]);
				sBuffer.append(ToolBar.strings[172]);
				sBuffer.append(ToolBar.strings[122]);
				sBuffer.append(ToolBar.strings[234]);
			}
			sBuffer.append(ToolBar.strings[74]);
			sBuffer.append(ToolBar.strings[68]);
			sBuffer.append(ToolBar.strings[203]);
			sBuffer.append(ToolBar.strings[257]);
			sBuffer.append(ToolBar.strings[234]);
			sBuffer.append(ToolBar.strings[42]);
			sBuffer.append(ToolBar.strings[44]);
			sBuffer.append(ToolBar.strings[46]);
			sBuffer.append(ToolBar.strings[3]);
			sBuffer.append(ToolBar.strings[234]);
			sBuffer.append(ToolBar.strings[35]);
			sBuffer.append(ToolBar.strings[179]);
			sBuffer.append(ToolBar.strings[258]);
			sBuffer.append(ToolBar.strings[92]);
			sBuffer.append(ToolBar.strings[260]);
			iConT = 5;
		}

		String strs[] = new String[iConT];
		strs[0] = ToolBar.strings[84];
		strs[1] = "";
		strs[2] = "";
		strs[3] = "";
		strs[4] = "";
		String[] proStr = strs;

		int iAlertLevelID = 0;
		String alertLevel = (String) request.getAttribute(ToolBar.strings[31]);
		if (alertLevel != null) {
			if (!alertLevel.equals("")) {
				iAlertLevelID = Integer.parseInt(alertLevel);
			}
		}

		ArrayList alertDB = (ArrayList) request.getAttribute(ToolBar.strings[239]);
		if ((alertDB != null) && (alertDB.size() > iAlertLevelID)) {
			proStr = (String[]) alertDB.get(iAlertLevelID);
		}

		String alertLevelStr = "";
		if (iAlertLevelID == 0) {
			alertLevelStr = ToolBar.strings[96];
		} else if (iAlertLevelID == 1) {
			alertLevelStr = ToolBar.strings[141];
		} else if (iAlertLevelID == 2) {
			alertLevelStr = ToolBar.strings[45];
		} else if (iAlertLevelID == 3) {
			alertLevelStr = ToolBar.strings[145];
		}

		sBuffer.append(ToolBar.strings[118]);
		sBuffer.append(ToolBar.strings[10]);
		sBuffer.append(ToolBar.strings[62]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[181] + AlertLevel.Alert_Low + ToolBar.strings[185] + proStr[1] + ToolBar.strings[214]);
		sBuffer.append(ToolBar.strings[71] + AlertLevel.Alert_Medium + ToolBar.strings[63] + proStr[2] + ToolBar.strings[241]);
		sBuffer.append(ToolBar.strings[93] + AlertLevel.Alert_High + ToolBar.strings[63] + proStr[3] + ToolBar.strings[241]);
		sBuffer.append(ToolBar.strings[76]);
		sBuffer.append(ToolBar.strings[123]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[92]);

		String userControlType = "";
		String userID = "";
		User userInfo = (User) request.getAttribute(ToolBar.strings[213]);
		if (userInfo == null) {
			userControlType = ToolBar.strings[154];
			userID = ToolBar.strings[246];
		} else {
			String authName = userInfo.getAuthName();
			authName = authName.equals("") ? "" : (userInfo.getAuthName() + "");
			userControlType = authName + userInfo.getUsername();
			userID = userInfo.getUsername();
		}

		sBuffer.append(ToolBar.strings[85]);
		sBuffer.append(ToolBar.strings[218]);
		sBuffer.append(ToolBar.strings[73]);
		sBuffer.append(userID + "\n");
		sBuffer.append(ToolBar.strings[197]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[92]);

		return sBuffer.toString();
	}

	public static String getHeader2_HtmlStr(ServletRequest request, String pageNature, int menuID, int buttonID, String pageName) {
		return getHeader2_HtmlStr(request, pageNature, menuID, buttonID, pageName, "", "");
	}

	public static String getHeader2_HtmlStr(ServletRequest request, String pageNature, int menuID, int buttonID, String pageName, String extraHtml1, String extraHtml2) {
		StringBuffer sBuffer = new StringBuffer();

		int cyT = Routine.getFlowFlag();
		String reminderOrderFlag = (String) request.getAttribute(ToolBar.strings[251]);
		String orderSchoolID = reminderOrderFlag;
		if (cyT != 0) {
			if (reminderOrderFlag == null) {
				reminderOrderFlag = "";
			}
			orderSchoolID = (String) request.getAttribute(ToolBar.strings[110]);
			if (orderSchoolID == null) {
				orderSchoolID = "";
			}
		}

		int iAlertLevelID = 1;
		String iAlertLevelStr = (String) request.getAttribute(ToolBar.strings[189]);
		if (cyT != 0) {
			if (iAlertLevelStr != null) {
				if (!iAlertLevelStr.equals("")) {
					iAlertLevelID = Integer.parseInt(iAlertLevelStr);
				}
			}

			sBuffer.append(ToolBar.strings[94]);
			sBuffer.append(ToolBar.strings[248]);
			sBuffer.append(ToolBar.strings[16]);
			sBuffer.append(ToolBar.strings[249]);
		}

		String selectedTitle = "";
		ArrayList toolboxPage = (ArrayList) request.getAttribute(ToolBar.strings[210]);
		ArrayList structDB = (ArrayList) request.getAttribute(ToolBar.strings[0]);
		if (cyT == 0) {
			int editFlag = toolboxPage.size();
			if (structDB.size() > 0) {
				editFlag = ((TransStruct) structDB.get(0)).getStructID();
			}
			if (editFlag != 0) {
				sBuffer.append(ToolBar.strings[235]);
			}
			if ((toolboxPage.size() > 0) && (((TransStruct) toolboxPage.get(0)).getStructID() == 0)) {
				sBuffer.append(ToolBar.strings[8]);
			}
			sBuffer.append(ToolBar.strings[224]);
			request.setAttribute(ToolBar.strings[148], selectedTitle);

			reminderOrderFlag.equals(ToolBar.strings[15]);
			if (menuID != 0) {
				sBuffer.append(ToolBar.strings[86]);
				sBuffer.append(ToolBar.strings[51]);
				sBuffer.append(ToolBar.strings[227]);
			}
			sBuffer.append(ToolBar.strings[67]);
			sBuffer.append(ToolBar.strings[211]);
			sBuffer.append(ToolBar.strings[258]);
		} else {
			if (toolboxPage != null) {
				sBuffer.append(ToolBar.strings[113] + menuID + ToolBar.strings[223]);

				if ((structDB != null) && (structDB.size() > 0)) {
					int editFlag = 0;
					for (int i4 = 0; i4 < structDB.size(); i4++) {
						TransStruct tmpStruct = (TransStruct) structDB.get(i4);
						int iToolNodeID = tmpStruct.getStructID();
						if ((iToolNodeID > 0) && (editFlag == 0)) {
							sBuffer.append(ToolBar.strings[187]);
							editFlag = 1;
						}
						sBuffer.append(ToolBar.strings[263] + iToolNodeID + ToolBar.strings[80] + ((iToolNodeID == menuID) ? ToolBar.strings[195] : "") + ToolBar.strings[190] + tmpStruct.getStructTitle() + ToolBar.strings[129]);
						if (iToolNodeID == menuID) {
							selectedTitle = tmpStruct.getStructTitle();
						}
					}
					if (editFlag != 0) {
						sBuffer.append(ToolBar.strings[235]);
					}
				}

				String iAlertLevelStr2 = ""; // previous option group
				for (int i4 = 0; i4 < toolboxPage.size(); i4++) {
					TransStruct tmpStruct = (TransStruct) toolboxPage.get(i4);
					int toolboxNodeID = tmpStruct.getStructID();
					if (toolboxNodeID > 0) {
						String optGroup = tmpStruct.getOptGroup();
						if (!optGroup.equals(iAlertLevelStr2)) {
							if (!iAlertLevelStr2.equals("")) {
								sBuffer.append(ToolBar.strings[8]);
							}
							sBuffer.append(ToolBar.strings[40] + optGroup + ToolBar.strings[194]);
						}

						String isToolOpened = "";
						if (tmpStruct.getIsEnabled() == 0) {
							isToolOpened = ToolBar.strings[180];
						} else if (((toolboxNodeID == 5) || (toolboxNodeID == 6)) && pageName.equals(ToolBar.strings[199])) {
							isToolOpened = ToolBar.strings[180];
						}

						sBuffer.append(ToolBar.strings[97] + toolboxNodeID + ToolBar.strings[105] + isToolOpened + ToolBar.strings[146] + tmpStruct.getStructTitle() + ToolBar.strings[252]);

						if (toolboxNodeID == menuID) {
							selectedTitle = tmpStruct.getStructTitle();
						}
						iAlertLevelStr2 = optGroup;
					}
				}
				if (!iAlertLevelStr2.equals("")) {
					sBuffer.append(ToolBar.strings[8]);
				}

				sBuffer.append(ToolBar.strings[224]);
				request.setAttribute(ToolBar.strings[148], selectedTitle);
			}

			if (reminderOrderFlag.equals(ToolBar.strings[15]) || reminderOrderFlag.equals(ToolBar.strings[142])
					|| reminderOrderFlag.equals(ToolBar.strings[37]) || reminderOrderFlag.equals(ToolBar.strings[132])) {
				sBuffer.append(ToolBar.strings[119]);
				sBuffer.append(ToolBar.strings[158] + ((buttonID == 1) ? ToolBar.strings[69] : "") + ToolBar.strings[237]);
				sBuffer.append(ToolBar.strings[2]);
			}
			sBuffer.append(ToolBar.strings[92]);

			String buttonStyle = "";
			if ((menuID == 5) || (menuID == 6)) {
				buttonStyle = ToolBar.strings[183];
			}

			sBuffer.append(ToolBar.strings[186]);
			sBuffer.append(extraHtml1);
			sBuffer.append(ToolBar.strings[92]);
			sBuffer.append(ToolBar.strings[99]);
			sBuffer.append(extraHtml2);
			sBuffer.append(ToolBar.strings[92]);
			sBuffer.append(ToolBar.strings[98]);

			if (orderSchoolID.equals("")) {
				sBuffer.append(ToolBar.strings[86]);
				sBuffer.append(ToolBar.strings[51]);
				sBuffer.append(ToolBar.strings[227]);
			} else {
				sBuffer.append(ToolBar.strings[67]);
				sBuffer.append(ToolBar.strings[211]);
				sBuffer.append(ToolBar.strings[258]);
			}
		}

		if (iAlertLevelID == 0) {
			sBuffer.append(ToolBar.strings[250]);
			sBuffer.append(ToolBar.strings[48]);
			sBuffer.append(ToolBar.strings[258]);
		} else {
			sBuffer.append(ToolBar.strings[215]);
			sBuffer.append(ToolBar.strings[156]);
			sBuffer.append(ToolBar.strings[258]);
		}

		sBuffer.append(ToolBar.strings[236]);
		sBuffer.append(ToolBar.strings[32]);
		sBuffer.append(ToolBar.strings[153]);
		sBuffer.append(ToolBar.strings[217]);
		sBuffer.append(ToolBar.strings[258]);
		sBuffer.append(ToolBar.strings[92]);
		sBuffer.append(ToolBar.strings[92]);

		return sBuffer.toString();
	}

	public static String getLeftBar_HtmlStr(ServletRequest request, String sUrl, String sUrl1, String pageName) {
		StringBuffer sBuffer = new StringBuffer();

		sBuffer.append(ToolBar.strings[83]);
		sBuffer.append(ToolBar.strings[232]);
		return sBuffer.toString();
	}

	public static String getUserProfileHtmlStr(ServletRequest request, int menuID, int buttonID) {
		StringBuffer sBuffer = new StringBuffer();

		String toolboxTitle = "";
		String titleArray = "";

		int cyT = Routine.getInverseFlowFlag();

		User user = (User) request.getAttribute(ToolBar.strings[9]);
		if ((cyT == 0) && (user == null)) {
			toolboxTitle = ToolBar.strings[246];
			titleArray = ToolBar.strings[246];
		} else {
			String authName = user.getAuthName();
			if (cyT == 0) {
				authName = authName.equals("") ? "" : (user.getAuthName() + "");
			}
			toolboxTitle = authName + user.getUsername();
			titleArray = user.getUsername();
		}

		sBuffer.append(ToolBar.strings[253]);
		sBuffer.append(ToolBar.strings[17]);
		sBuffer.append(ToolBar.strings[163] + toolboxTitle + ToolBar.strings[59]);
		sBuffer.append(ToolBar.strings[92]);

		sBuffer.append(ToolBar.strings[173]);
		sBuffer.append(ToolBar.strings[243] + menuID + "" + buttonID + ToolBar.strings[136]);
		sBuffer.append(ToolBar.strings[66]);
		sBuffer.append(ToolBar.strings[92]);

		sBuffer.append(ToolBar.strings[173]);
		sBuffer.append(ToolBar.strings[111] + menuID + "" + buttonID + ToolBar.strings[136]);
		sBuffer.append(ToolBar.strings[157]);
		sBuffer.append(ToolBar.strings[92]);

		sBuffer.append(ToolBar.strings[173]);
		sBuffer.append(ToolBar.strings[165]);
		sBuffer.append(ToolBar.strings[116]);
		sBuffer.append(ToolBar.strings[92]);
		sBuffer.append(ToolBar.strings[92]);

		return sBuffer.toString();
	}
}
