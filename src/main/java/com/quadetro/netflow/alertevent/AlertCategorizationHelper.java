package com.quadetro.netflow.alertevent;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

import com.quadetro.digitoll.common.DigitollException;

public class AlertCategorizationHelper
{

	private static Logger logger;
	private static final String[] strings;

	public AlertCategorizationHelper()
	{
	}

	public static AlertCategorization getAlertCategorization(ServletRequest request, int acID)
	{
		ActionMessages msgs = new ActionMessages();
		DigitollException[] slots = TicketMeter.getSlots();

		String conn_attr = strings[13];
		try
		{
			AlertCategorizationDao dao = new AlertCategorizationDao();
			Connection conn = (Connection)request.getAttribute(conn_attr);
			if(slots == null)
			{
				if(conn == null)
				{
					String ie = strings[17];
					logger.fatal(ie);
					msgs.add(strings[5], new ActionMessage(strings[16]));
					request.setAttribute(strings[12], msgs);
					return null;
				}

				dao.setDataSourceConnection(conn);
			}
			return dao.getAlertCategorization(acID);
		}
		catch(DigitollException de)
		{
			String ec = strings[15];
			logger.fatal(ec, de);
			msgs.add(strings[6], new ActionMessage(strings[3]));
			request.setAttribute(strings[12], msgs);
		}
		return null;
	}

	public static ArrayList getAlertCategorizationList(ServletRequest request, String status, String parentID, String categoryID)
	{
		ActionMessages msgs = new ActionMessages();
		DigitollException[] slots = TicketMeter.getSlots();

		String conn_attr = strings[13];
		try
		{
			AlertCategorizationDao dao = new AlertCategorizationDao();
			Connection conn = (Connection)request.getAttribute(conn_attr);
			if(slots == null)
			{
				if(conn == null)
				{
					String ie = strings[17];
					logger.fatal(ie);
					msgs.add(strings[5], new ActionMessage(strings[16]));
					request.setAttribute(strings[12], msgs);
					return null;
				}

				dao.setDataSourceConnection(conn);
			}
			return dao.getAlertCategorizationList(status, parentID, categoryID);
		}
		catch(DigitollException de)
		{
			String ec = strings[10];
			logger.fatal(ec, de);
			msgs.add(strings[6], new ActionMessage(strings[3]));
			request.setAttribute(strings[12], msgs);
		}
		return null;
	}

	public static HashMap<Integer, AlertCategorization> getAlertCategorizationMap(ServletRequest request)
	{
		ActionMessages msgs = new ActionMessages();
		DigitollException[] slots = TicketMeter.getSlots();

		String conn_attr = strings[7];
		try
		{
			AlertCategorizationDao dao = new AlertCategorizationDao();
			Connection conn = (Connection)request.getAttribute(conn_attr);
			if(slots == null)
			{
				if(conn == null)
				{
					String ie = strings[14];
					logger.fatal(ie);
					msgs.add(strings[19], new ActionMessage(strings[9]));
					request.setAttribute(strings[18], msgs);
					return null;
				}

				dao.setDataSourceConnection(conn);
			}
			return dao.getAlertCategorizationMap();
		}
		catch(DigitollException de)
		{
			String ec = strings[11];
			logger.fatal(ec, de);
			msgs.add(strings[0], new ActionMessage(strings[1]));
			request.setAttribute(strings[12], msgs);
		}
		return null;
	}

	public static ArrayList<SubCategorization> getSubCategorizationList(ServletRequest request)
	{
		ActionMessages msgs = new ActionMessages();
		DigitollException[] slots = TicketMeter.getSlots();

		String conn_attr = strings[13];
		try
		{
			AlertCategorizationDao dao = new AlertCategorizationDao();
			Connection conn = (Connection)request.getAttribute(conn_attr);
			if(slots == null)
			{
				if(conn == null)
				{
					String ie = strings[17];
					logger.fatal(ie);
					msgs.add(strings[5], new ActionMessage(strings[16]));
					request.setAttribute(strings[12], msgs);
					return null;
				}

				dao.setDataSourceConnection(conn);
			}
			return dao.getSubCategorizationList();
		}
		catch(DigitollException de)
		{
			String ec = strings[2];
			logger.fatal(ec, de);
			msgs.add(strings[8], new ActionMessage(strings[4]));
			request.setAttribute(strings[12], msgs);
		}
		return null;
	}

	static 
	{
		// Decodes the packed string table: each chunk is prefixed by its length
		// and XOR-ed with a per-block key and a 7-step mask.
		String as[] = new String[20];
		int j = 0;
		String s = "Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10\u001f^i\u0004\u001a\u0019\n&W~\u0004\u0001\u000eR\"UoX\u0016\nP\"\\t\u0004\u001c\u0011E3Rt\u0018,}z\u001f\u0019\u000e@gOtV\u0007\u000eE#\u001bo\u001e\u0010KE+^i\u0002U\u0018Q%Xz\u0002\u0010\fK5Ra\u0017\u0001\u0002K)H5\u001f^i\u0004\u001a\u0019\n&W~\u0004\u0001\u000eR\"UoX\u0016\nP\"\\t\u0004\u001c\u0011E3Rt\u0018\u001f^i\u0004\u001a\u0019\n&W~\u0004\u0001\u000eR\"UoX\u0016\nP\"\\t\u0004\u001c\u0011E3Rt\u0018'Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10'Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10\nXt\u0018\u001b\u000eG3Rt\u0018'Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10\u0019^i\u0004\u001a\u0019\n#Zo\u0017\u0017\nW\"\u0015x\u0019\u001b\u0005A$Or\u0019\u001b";
		int k = "Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10\u001f^i\u0004\u001a\u0019\n&W~\u0004\u0001\u000eR\"UoX\u0016\nP\"\\t\u0004\u001c\u0011E3Rt\u0018,}z\u001f\u0019\u000e@gOtV\u0007\u000eE#\u001bo\u001e\u0010KE+^i\u0002U\u0018Q%Xz\u0002\u0010\fK5Ra\u0017\u0001\u0002K)H5\u001f^i\u0004\u001a\u0019\n&W~\u0004\u0001\u000eR\"UoX\u0016\nP\"\\t\u0004\u001c\u0011E3Rt\u0018\u001f^i\u0004\u001a\u0019\n&W~\u0004\u0001\u000eR\"UoX\u0016\nP\"\\t\u0004\u001c\u0011E3Rt\u0018'Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10'Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10\nXt\u0018\u001b\u000eG3Rt\u0018'Ti\u0011[\nT&Xs\u0013[\u0018P5No\u0005[\nG3Rt\u0018[,h\byZ:*&a\u0014hZ10\u0019^i\u0004\u001a\u0019\n#Zo\u0017\u0017\nW\"\u0015x\u0019\u001b\u0005A$Or\u0019\u001b".length();
		char c = '\'';
		int l = -1;
		int key = 11;
		boolean secondBlock = false;
		while(true)
		{
			l++;
			char ac[] = s.substring(l, l + c).toCharArray();
			for(int j1 = 0; j1 < ac.length; j1++)
			{
				int mask;
				switch(j1 % 7)
				{
					case 0:
						mask = 48;
						break;
					case 1:
						mask = 16;
						break;
					case 2:
						mask = 125;
						break;
					case 3:
						mask = 126;
						break;
					case 4:
						mask = 96;
						break;
					case 5:
						mask = 47;
						break;
					default:
						mask = 76;
						break;
				}
				ac[j1] = (char)(ac[j1] ^ (key ^ mask));
			}
			as[j++] = new String(ac).intern();
			l += c;
			if(l < k)
			{
				c = s.charAt(l);
				continue;
			}
			if(secondBlock)
			{
				break;
			}
			s = "AF#%2|[sHj;2y\u001f'S\",wy\u0017bU>i4y\u000fb@%;>b\u001asN%'$6,AF#%2|[sHj;2y\u001f'S\",wy\u0017bU>i4y\u000fb@%;>b\u001asN%'wu\u001aw\t\u001ehU-g6h\u001adO/g$l\trS9g6{\u000fnH$g\u0012J)Hu\ndH$'2{\u000fnH$5IHj-6l\u001aeF9,w{\u0014iI/*#q\u0014i\u0007,&%8\u000foBj(;}\ts\u0007)(#}\u001chU#36l\u0012hI9g(AF#%2|[sHj;2y\u001f'S\",wy\u0017bU>i4y\u000fb@%;>b\u001asN%'y\u0019bU8&%6\u001ffS++6k\u001e)D%'9}\u0018sN%'5IHj-6l\u001aeF9,w{\u0014iI/*#q\u0014i\u0007,&%8\u000foBj(;}\ts\u0007)(#}\u001chU#36l\u0012hI9g\u001ehU-g6h\u001adO/g$l\trS9g6{\u000fnH$g\u0012J)Hu'hU-g6h\u001adO/g$l\trS9g6{\u000fnH$g\u0010T4Ef\u0006\u0016\u001a](Tf\r\f";
			k = "AF#%2|[sHj;2y\u001f'S\",wy\u0017bU>i4y\u000fb@%;>b\u001asN%'$6,AF#%2|[sHj;2y\u001f'S\",wy\u0017bU>i4y\u000fb@%;>b\u001asN%'wu\u001aw\t\u001ehU-g6h\u001adO/g$l\trS9g6{\u000fnH$g\u0012J)Hu\ndH$'2{\u000fnH$5IHj-6l\u001aeF9,w{\u0014iI/*#q\u0014i\u0007,&%8\u000foBj(;}\ts\u0007)(#}\u001chU#36l\u0012hI9g(AF#%2|[sHj;2y\u001f'S\",wy\u0017bU>i4y\u000fb@%;>b\u001asN%'y\u0019bU8&%6\u001ffS++6k\u001e)D%'9}\u0018sN%'5IHj-6l\u001aeF9,w{\u0014iI/*#q\u0014i\u0007,&%8\u000foBj(;}\ts\u0007)(#}\u001chU#36l\u0012hI9g\u001ehU-g6h\u001adO/g$l\trS9g6{\u000fnH$g\u0012J)Hu'hU-g6h\u001adO/g$l\trS9g6{\u000fnH$g\u0010T4Ef\u0006\u0016\u001a](Tf\r\f".length();
			c = '\u0029';
			l = -1;
			key = 55;
			secondBlock = true;
		}
		strings = as;
		logger = LogManager.getLogger(AlertCategorizationHelper.class.getName());
	}
}
