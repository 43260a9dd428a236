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

public class TosActions
{
	private static Logger logger = LogManager.getLogger(TosActions.class.getName());

	// Encoded string table, decoded once when the class is loaded
	private static final String[] STRINGS;

	static
	{
		String[] strings = new String[81];
		int count = 0;
		count = decodeSegment("`\td\u000f$8jL\u00077\u000ee/d@\b!\b1%d@\u0007O\b+\u0006$ r\nM\t*\u0005 /\u007fG\t*\u0007Z\t7%$!n\u000bA\u0014 \u000e7\u000fdB\u0013)\u0005\tZ\t7-, \u007fK\u0014\u0006Z\t74,(\u0006J\u0003(\u000e1)'z\u000e!K\u0011#X\u000e\u0010%\u00070)+Z\td\u000f  nZ\u0003d\u00026leA\u0012d\ne\"~C\u0004!\u0019\u0007Z\t7',?\u007f\u0003o5\u0007\u0004K\u0002-\u001f\u000bA\u0014 \u000e7\u000fdB\u0013)\u0005\u0003Z\t7\nG\u0002\u0017\u000e$>hF)4\u000eG\u0002\u0017\u000e$>hF0%\u00070)9\tZ\t74,(+\u0013F\tZ\t7\"!\u0000b]\u0012\fK\u00146\u00047b\u007fA\u0015j\u0002!\u0004B\u000f7\u001f\tM\t*\u000f,8bA\b\u0003o5\u0007\u0014K\u00146\u00047b\u007fA\u0015j\u0005$!n\u0000\u0003)\u001b15\bZ\t74+-fK\u0003O\u0002 \u000eG\u0002\u0017\u000e$>hF0%\u00070):\u000f@\u0007)\u000e\u0016)j\\\u0005,=$ ~K\u000b\\\u00035\u001e ?\u007fz\u001f4\u000e\u0005\u000e'\n/e\u0001\u0007\u0003O\u0002 \nM\t*\u0005 /\u007fG\t*\tA\u0016!\u0019$8bA\b\u0004X\u000f!\u001c\nM\t*\u0005 /\u007fG\t*\u001dh\u0007-\u0007 (+Z\td\u0019 -o\u000e\u0012,\u000ee\u0018d}F2\n)9n]\u0004z\t\u0017K\nM\t*\u0005 /\u007fG\t*\u0019K\u00146\u00047boO\u0012%\t$?n\u0000\u0005+\u0005+)hZ\u000f+\u0005\u0005A\u0014 \u000e7\u0007A\u0016!\u0019$8n\u0016K\u00146\u00047b\u007fA\u0015j\u0005$!n\u0000\u00154\u000e&%jB\u0010K\u00146\u00047b\u007fA\u0015j\u001e5(jZ\u0003\u0004K\u0002-\u001f\u001bh\u0007-\u0007 (+Z\td\n!(+Z\u000e!K\u0011#X\u000e\u0010%\u00070)\u0012O\b+\u0006$ rz'\u0014\n7-fb\u000f7\u001f\u0002\u000eN\u0003Z\t7$z\u000e!K\u0011#X\u000e\u0010%\u00070)+Z\td\n!(+G\u0015d\u0005*8+OF*\u001e(.n\\\u0010K\u00146\u00047b\u007fA\u0015j\u000f  nZ\u0003\bZ\t7?,8gK\b\u000e\u0007*\u0004(-gW\n]\u00036\u001d >_W\u0016!\tZ\t74,(+\u0013F'z\u000e!K\u0011#X\u000e\u0010%\u00070)+Z\td\u001e5(jZ\u0003d\u00026leA\u0012d\ne\"~C\u0004!\u0019\u0010K\u00146\u00047b\u007fA\u0015j\u00050!iK\u0014\u001eh\u0007-\u0007 (+Z\td\u000f  nZ\u0003d\u001f-)+z\t\u0017K3-g[\u0003\u0019K\u00146\u00047boO\u0012%\t$?n\u0000\u0005+\u0005+)hZ\u000f+\u0005\u0005A\u0014 \u000e7\f@\u0007)\u000e\u0016)j\\\u0005,$5\tZ\t7\"!\u0000b]\u0012\u0003\u001f[u\u001eh\u0007-\u0007 (+Z\td\u001e5(jZ\u0003d\u001f-)+z\t\u0017K3-g[\u0003\u0007Z\t7%$!n\n]\u00036\u001d >_W\u0016!\u0007Z\t7%$!n\u0005Z\t7\"\u0001\u0005\u000e'\n/e\u0007Z\t7%$!n\u000eK\u00146\u00047b\u007fA\u0015j\u0007,?\u007f\u000f@\u0007)\u000e\u0016)j\\\u0005,=$ ~K\u000b\\\u00035\u001e ?\u007fz\u001f4\u000e\u0006Z\t74,(\u0016`\td\u000f$8jL\u00077\u000ee/d@\b!\b1%d@\tA\u0016!\u0019$8bA\b\f@\u0007)\u000e\u0016)j\\\u0005,$5\rK\u00146\u00047b\u007fA\u0015j\n!(\u001eA\u0014#E$<jM\u000e!E68y[\u00127E$/\u007fG\t*E\u0000\u001eYa4\u001eA\u0014#E$<jM\u000e!E68y[\u00127E$/\u007fG\t*E\u0000\u001eYa4\u0005\u000e)\u0016Km", '\u0016', 53, strings, count);
		count = decodeSegment("G`_\u0002xj18Fi\u00021%", '\r', 124, strings, count);
		STRINGS = strings;
	}

	// Each chunk is preceded by a length character; the first chunk length is given
	private static int decodeSegment(String data, int firstLength, int key, String[] out, int count)
	{
		int length = data.length();
		int chunkLength = firstLength;
		int pos = -1;

		while(true)
		{
			pos++;
			char[] chars = data.substring(pos, pos + chunkLength).toCharArray();

			for(int j = 0; j < chars.length; j++)
			{
				int mask;
				switch(j % 7)
				{
					case 0:
						mask = 27;
						break;
					case 1:
						mask = 83;
						break;
					case 2:
						mask = 113;
						break;
					case 3:
						mask = 94;
						break;
					case 4:
						mask = 112;
						break;
					case 5:
						mask = 121;
						break;
					default:
						mask = 62;
						break;
				}
				chars[j] = (char) (chars[j] ^ (key ^ mask));
			}

			out[count++] = new String(chars).intern();

			if((pos += chunkLength) >= length)
				return count;

			chunkLength = data.charAt(pos);
		}
	}

	public static boolean Logic(ServletRequest request)
	{
		try
		{
			ActionMessages messages = new ActionMessages();

			boolean isDebug = ProtocolAction2.isDebugMode();

			String serverIp    = "";
			String port        = "";
			String tosId       = "";
			String tosServerId = "";
			String row         = "";
			String col         = "";
			String tosName     = "";

			String requstAction = request.getParameter(STRINGS[20]);

			if(isDebug)
			{
				getTosList(request, getWhereStr(requstAction, STRINGS[40], "", "", "", "", ""), requstAction, requstAction);
				return true;
			}

			if(requstAction == null)
				requstAction = "";

			if(!requstAction.equals(""))
			{
				String[] strs = requstAction.split(",", 4);
				if(strs.length >= 4)
				{
					serverIp    = strs[0].trim();
					port        = strs[1].trim();
					tosId       = strs[2].trim();
					tosServerId = strs[3].trim();
				}
			}

			row = request.getParameter(STRINGS[75]);

			if(row == null)
				row = "";

			col = request.getParameter(STRINGS[26]);

			if(col == null)
				col = "";

			tosName = request.getParameter(STRINGS[68]);

			if(tosName == null)
				tosName = "";

			String filter = request.getParameter(STRINGS[17]);

			if(filter == null)
				filter = "";

			String searchField = request.getParameter(STRINGS[12]);

			if(searchField == null)
				searchField = STRINGS[6];

			if(searchField.equals(""))
				searchField = STRINGS[6];

			String searchKey = request.getParameter(STRINGS[39]);

			if(searchKey == null)
				searchKey = STRINGS[21];

			if(searchKey.equals(""))
				searchKey = STRINGS[10];

			String tosOption = request.getParameter(STRINGS[74]);

			if(tosOption == null)
				tosOption = STRINGS[19];

			request.setAttribute(STRINGS[32], tosOption);

			String orderField = request.getParameter(STRINGS[71]);

			if(orderField == null)
				orderField = STRINGS[33];

			if(orderField.equals(STRINGS[40]))
			{
				int iR = 255;

				if(!IntValidator.intValidate(port, 0, iR).equals("")
						|| !IntValidator.intValidate(tosId, 0, iR).equals("")
						|| !IntValidator.intValidate(tosServerId, 0, iR).equals(""))
				{
					messages.add(STRINGS[6], new ActionMessage(STRINGS[18]));

					request.setAttribute(STRINGS[77], messages);
					return false;
				}

				if(tosOption.equals(STRINGS[30]) || tosOption.equals(STRINGS[11]))
				{
					if(tosName.equals(""))
					{
						messages.add(STRINGS[3], new ActionMessage(STRINGS[22]));

						request.setAttribute(STRINGS[78], messages);
						return false;
					}
					else if(StringValidator.hasSpecialCharacter(tosName))
					{
						messages.add(STRINGS[63], new ActionMessage(STRINGS[41]));

						request.setAttribute(STRINGS[78], messages);
						return false;
					}
				}

				if(tosOption.equals(STRINGS[24]))
				{
					if(addTos(request, tosServerId, tosName))
					{
						if(filter.equals(""))
							filter = "" + tosServerId;
						else
							filter = filter + "," + tosServerId;

						tosServerId = "";
						tosName     = "";
					}
					else
					{
						return false;
					}
				}

				if(tosOption.equals(STRINGS[43]))
				{
					if(updateTos(request, tosServerId, tosName) == false)
						return false;
				}

				if(tosOption.equals(STRINGS[7]))
				{
					if(deleteTos(request, tosServerId))
					{
						tosServerId = "";
						tosName     = "";
					}
					else
					{
						return false;
					}
				}
				else if(tosOption.equals(STRINGS[1]))
				{
					if(setAnomalyTAParamList(request, Integer.parseInt(tosServerId), tosName))
					{
						return true;
					}
					else
					{
						return false;
					}
				}
			}

			String whereSql = getWhereStr(filter, serverIp, port, tosId, row, col, tosName);

			ArrayList<Tos> tosList = getTosList(request, whereSql, searchField, searchKey);

			if(tosList == null)
				return false;

			request.setAttribute(STRINGS[9], tosList);

			request.setAttribute(STRINGS[14], serverIp);
			request.setAttribute(STRINGS[25], port);
			request.setAttribute(STRINGS[15], tosId);
			request.setAttribute(STRINGS[66], tosServerId);
			request.setAttribute(STRINGS[59], row);
			request.setAttribute(STRINGS[70], col);
			request.setAttribute(STRINGS[65], tosName);
			request.setAttribute(STRINGS[60], filter);
			request.setAttribute(STRINGS[4], searchField);
			request.setAttribute(STRINGS[58], searchKey);
			request.setAttribute(STRINGS[27], orderField);

			return true;
		}
		catch(Throwable t)
		{
			throw sneakyThrow(t);
		}
	}

	public static boolean addTos(ServletRequest request, String tosServerId, String tosName)
	{
		ActionMessages messages = new ActionMessages();
		boolean isDebug = ProtocolAction2.checkNotDebugMode();
		String tosServerType = (String)request.getAttribute(STRINGS[52]);

		if(isDebug && (tosServerType == null || tosServerType.equals("")))
			tosServerType = "0";

		try
		{
			int serverType = Integer.parseInt(tosServerType);

			int _tosServerId = Integer.parseInt(tosServerId);

			TosDao tosDao = new TosDao();

			Connection conn = (Connection)request.getAttribute(STRINGS[34]);

			if(!isDebug)
				return true;

			if(conn != null)
			{
				tosDao.setDataSourceConnection(conn);
			}
			else
			{
				logger.fatal(STRINGS[73]);

				messages.add(STRINGS[2], new ActionMessage(STRINGS[57]));

				request.setAttribute(STRINGS[78], messages);
				return false;
			}

			tosDao.setServerType(serverType);

			tosDao.addTos(_tosServerId, tosName);
		}
		catch(NumberFormatException e)
		{
			logger.fatal(STRINGS[48], e);

			messages.add(STRINGS[6], new ActionMessage(STRINGS[55]));

			request.setAttribute(STRINGS[78], messages);
			return false;
		}
		catch(DigitollException e)
		{
			logger.fatal(STRINGS[44], e);

			messages.add(STRINGS[13], new ActionMessage(STRINGS[76]));

			request.setAttribute(STRINGS[78], messages);
			return false;
		}

		return true;
	}

	public static boolean updateTos(ServletRequest request, String tosServerId, String tosName)
	{
		ActionMessages messages = new ActionMessages();

		boolean isDebug = ProtocolAction2.checkNotDebugMode();

		String tosServerType = (String)request.getAttribute(STRINGS[64]);

		if(isDebug && (tosServerType == null || tosServerType.equals("")))
			tosServerType = "0";

		try
		{
			int serverType = Integer.parseInt(tosServerType);

			int _tosServerId = Integer.parseInt(tosServerId);

			TosDao tosDao = new TosDao();

			Connection conn = (Connection)request.getAttribute(STRINGS[37]);

			if(!isDebug)
				return true;

			if(conn != null)
			{
				tosDao.setDataSourceConnection(conn);
			}
			else
			{
				logger.fatal(STRINGS[0]);

				messages.add(STRINGS[31], new ActionMessage(STRINGS[38]));

				request.setAttribute(STRINGS[78], messages);
				return false;
			}

			tosDao.setServerType(serverType);

			tosDao.updateTos(_tosServerId, tosName);
		}
		catch(NumberFormatException e)
		{
			logger.fatal(STRINGS[54], e);

			messages.add(STRINGS[6], new ActionMessage(STRINGS[55]));

			request.setAttribute(STRINGS[78], messages);
			return false;
		}
		catch(DigitollException e)
		{
			logger.fatal(STRINGS[62], e);

			messages.add(STRINGS[47], new ActionMessage(STRINGS[42]));

			request.setAttribute(STRINGS[78], messages);
			return false;
		}

		return true;
	}

	public static boolean deleteTos(ServletRequest request, String tosId)
	{
		ActionMessages messages = new ActionMessages();

		boolean isDebug = ProtocolAction2.isDebugMode();

		String tosServerType = (String)request.getAttribute(STRINGS[64]);

		if(!isDebug && (tosServerType == null || tosServerType.equals("")))
			tosServerType = "0";

		try
		{
			int serverType = Integer.parseInt(tosServerType);

			int _tosId = Integer.parseInt(tosId.trim());

			TosDao tosDao = new TosDao();

			Connection conn = (Connection)request.getAttribute(STRINGS[37]);

			if(isDebug)
				return true;

			if(conn != null)
			{
				tosDao.setDataSourceConnection(conn);
			}
			else
			{
				logger.fatal(STRINGS[0]);

				messages.add(STRINGS[31], new ActionMessage(STRINGS[38]));

				request.setAttribute(STRINGS[78], messages);
				return false;
			}

			tosDao.setServerType(serverType);

			tosDao.deleteTos(_tosId);
		}
		catch(NumberFormatException e)
		{
			logger.fatal(STRINGS[8], e);

			messages.add(STRINGS[6], new ActionMessage(STRINGS[55]));

			request.setAttribute(STRINGS[78], messages);
			return false;
		}
		catch(DigitollException e)
		{
			logger.fatal(STRINGS[56], e);

			messages.add(STRINGS[47], new ActionMessage(STRINGS[49]));

			request.setAttribute(STRINGS[78], messages);
			return false;
		}

		return true;
	}

	public static String getWhereStr(String filter, String serverIp, String port, String tosId, String tosServerId, String row, String col) throws Exception
	{
		boolean isDebug = ProtocolAction2.isDebugMode();

		String whereSql = STRINGS[61];

		boolean filterEmpty = filter.equals("");

		if(isDebug)
			return whereSql;

		if(filterEmpty && serverIp.equals("") && tosServerId.equals(""))
			return whereSql;

		whereSql = "";

		String filterStr = "";

		if(!filterEmpty)
		{
			String[] qrys = filter.split(",");

			for(int i = 0; i < qrys.length; i++)
			{
				if(filterStr.equals(""))
					filterStr = STRINGS[53] + Integer.parseInt(qrys[i].trim());
				else
					filterStr = filterStr + STRINGS[80] + Integer.parseInt(qrys[i].trim());
			}

			filterStr = "(" + filterStr + ")";
		}

		if(!serverIp.equals(""))
		{
			String whereStr = Routine.getOP(STRINGS[72], serverIp, port, tosId);
			whereStr = "(" + whereStr + ")";

			if(whereSql.equals(""))
				whereSql = whereStr;
			else
				whereSql = whereSql + STRINGS[67] + whereStr;
		}

		if(!tosServerId.equals(""))
		{
			String whereStr = Routine.getOP(STRINGS[23], tosServerId, row, col);
			whereStr = "(" + whereStr + ")";

			if(whereSql.equals(""))
				whereSql = whereStr;
			else
				whereSql = whereSql + STRINGS[28] + whereStr;
		}

		if(filterStr.equals(""))
			return whereSql;

		if(whereSql.equals(""))
			return filterStr;

		return filterStr + STRINGS[79] + whereSql + ")";
	}

	public static ArrayList<Tos> getTosList(ServletRequest request, String whereSql, String searchField, String searchKey)
	{
		ActionMessages messages = new ActionMessages();

		boolean isDebug = ProtocolAction2.checkNotDebugMode();

		ArrayList<Tos> tosList = null;

		try
		{
			TosDao tosDao = new TosDao();

			Connection conn = (Connection)request.getAttribute(STRINGS[37]);

			if(isDebug)
			{
				if(conn != null)
				{
					tosDao.setDataSourceConnection(conn);
				}
				else
				{
					logger.fatal(STRINGS[0]);

					messages.add(STRINGS[31], new ActionMessage(STRINGS[38]));

					request.setAttribute(STRINGS[78], messages);
					return null;
				}
			}

			tosList = tosDao.getAll(whereSql, searchField, searchKey);
		}
		catch(DigitollException e)
		{
			logger.fatal(STRINGS[35], e);

			messages.add(STRINGS[47], new ActionMessage(STRINGS[69]));

			request.setAttribute(STRINGS[78], messages);
			return null;
		}

		return tosList;
	}

	public static boolean setAnomalyTAParamList(ServletRequest request, int serverType, String tosId)
	{
		ActionMessages messages = new ActionMessages();
		ArrayList anomaly_ta_param_list = new ArrayList();

		String ta_action_key   = STRINGS[5];
		String ta_action_value = STRINGS[16] + serverType + STRINGS[46] + tosId + STRINGS[29];

		ReportDef reportDef = new ReportDef(0, ta_action_key, ta_action_value);
		anomaly_ta_param_list.add(reportDef);

		ta_action_key = STRINGS[50];
		ta_action_value = STRINGS[36] + serverType + STRINGS[51];

		reportDef = new ReportDef(0, ta_action_key, ta_action_value);
		anomaly_ta_param_list.add(reportDef);

		DeviceGroupLogic.addAnomalyTAParamList(request, anomaly_ta_param_list);

		request.setAttribute(STRINGS[45], anomaly_ta_param_list);

		return true;
	}

	// Rethrows a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
