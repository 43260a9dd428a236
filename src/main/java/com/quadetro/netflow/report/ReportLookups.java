package com.quadetro.netflow.report;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.ServletRequest;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class ReportLookups {
	private static Logger logger = null;

	private static final String strings[];

	// Decodes the string table: each block holds length-prefixed chunks XORed with a per-block key.
	static {
		String[] strs = new String[51];
		int count = 0;
		String s = "\u0012\u000fFC8.\u0012\u001e\u0015DC**\u0001\b\tRC8=\u0007\u0014\u0012OC\u001e\u0012<?<m2\u0014\u001b .<f(\n\u001e\u0012O\u0003<=\u0007\u0014\u0012O\n\u001e\u0012O\u0003<=\u0007\u0014\u0012O+;\u001cH\u0001<:S\t\u0012\u0001\u00010-\u0007]\tI\by,\u0016\r\u0012S\u0019y:\u0016\u000e\tH\u00038*\u001a\u0012\u0013\u0001\u0019 .\u0016\u000e';\u001cH\u0001<:S\t\u0012\u0001\u001f<?\u0017]\tI\by,\u0016\r\u0012S\u0019y.\u0001\u0014\u0012S\u0004-'S\u0013\u001cL\b\u001f;\u001cH\u0001<:S\t\u0012\u0001\u00010-\u0007]\tI\by?\u001f\u0018\u000fUM5;\u0005\u0018\u0011R\u0017\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0012\u0011\u0018S\u00195;\u0005\u0018\u0011$;\u001cH\u0001<:S\t\u0012\u0001\u00010-\u0007]\tI\by,\u0016\r\u0012S\u0019y8\u001a\u0011\u0018\u0001\u0019 .\u0016\u000e\f\u0019\u0018R\u0019\u0006*\n\r\u0018~\u0004='\u0012\u000fFC8.\u0012\u001e\u0015DC**\u0001\b\tRC8=\u0007\u0014\u0012OC\u001e\u0012<?<m2\u0014\u001b .<f('\u0012\u000fFC8.\u0012\u001e\u0015DC**\u0001\b\tRC8=\u0007\u0014\u0012OC\u001e\u0012<?<m2\u0014\u001b .<f(\u0017\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0000\t\u001cU\u0018**\n\r\u0018\u0015\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0015\u0014\u0011D\u0019 .\u0016\u0017\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0000\t\u001cU\u0018*0\u0012\u0010\u0018\u0017\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0003\u0018\u000fH\u0002=*\n\r\u0018\u00163\u0012\u0001\t8*\u0012\u001f\u001cR\by=\u001c\u0013\u0013D\u000e-7\u001c\u0013\u001f;\u001cH\u0001<:S\t\u0012\u0001\u00010-\u0007]\tI\by,\u0016\r\u0012S\u0019y*\n\r\u0018R'\u0012\u000fFC8.\u0012\u001e\u0015DC**\u0001\b\tRC8=\u0007\u0014\u0012OC\u001e\u0012<?<m2\u0014\u001b .<f(\u0015\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0000\u001e\u0015D\t,2\u0016\u000f\u0019\u0018R\u0019\r'\u0003\u0018;H\u0001-;\u0001\u000e\u0017\u0018\u000fS\u0002+p\u001f\u0012\u0012J\u0018)p\u0010\u0012\u0013O\b:*\u001a\u0012\u0013'\u0012\u000fFC8.\u0012\u001e\u0015DC**\u0001\b\tRC8=\u0007\u0014\u0012OC\u001e\u0012<?<m2\u0014\u001b .<f(+;\u001cH\u0001<:S\t\u0012\u0001\u00010-\u0007]\tI\by,\u0016\r\u0012S\u0019y:\u0016\u000e\tH\u00038*\u001a\u0012\u0013\u0001\u0019 .\u0016\u000e);\u001cH\u0001<:S\t\u0012\u0001\f=4\u0006\u000e\t\u0001\u00191;S\u001c\u0011D\u001f-~\u0000\u001e\u0015D\t,2\u0016]\tH\u0000<-\u0003<.b'\u0012\u000fFC8.\u0012\u001e\u0015DC**\u0001\b\tRC8=\u0007\u0014\u0012OC\u001e\u0012<?<m2\u0014\u001b .<f(";
		int n = s.length();
		int j = 39;
		int i = -1;
		int key = 110;
		boolean lastBlock = false;
		for (;;) {
			char[] ca = s.substring(++i, i + j).toCharArray();
			for (int i2 = 0; i2 < ca.length; ++i2) {
				int mask;
				switch (i2 % 7) {
				case 0: mask = 19; break;
				case 1: mask = 19; break;
				case 2: mask = 79; break;
				case 3: mask = 3; break;
				case 4: mask = 55; break;
				case 5: mask = 48; break;
				default: mask = 29; break;
				}
				ca[i2] = (char) (ca[i2] ^ (key ^ mask));
			}
			strs[count++] = (new String(ca)).intern();
			if ((i += j) < n) {
				j = s.charAt(i);
				continue;
			}
			if (lastBlock) break;
			s = "'0l=\u0014O --u'\u0016O('1j&\u001f\u0011)\u0011&'m&9\u001552'A;\u0002Ap|b.*\u0004#w>\u0003\u0005l6-> \u0003\u0000(b6v7F\u0013)2-l&F\u00128#6k!F\u001552'><\u0007\f)\u000f&'m&2\u0018<'\u0004w>\u0012\u0004>1\u0017'0l=\u0014O --u'\u0016O>'2q \u0012\u001552''-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017'-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017\u001e-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|#3\u001e\r\u0010\u001e-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|#3\u001e\r\u0010'-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017\u0015'0l=\u0014O --u'\u0016O<0+q \u000f\u00155&\u0004#w>\u0003\u0005l6->>\u000f\u00128b6v7F\u0013)2-l&F\u0011)0+q6F\u001552'm\u0005sb#rW\f&'m&9\u001552'A;\u0002'-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017'-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017\u0015'0l=\u0014O --u'\u0016O('1j&\u001f\u0011)$\u0004#w>\u0003\u0005l6->>\u000f\u00128b6v7F\u0013)2-l&F\u0011>+-l;\u0012\b)1&\u0004#w>\u0003\u0005l6->>\u000f\u00128b6v7F\u0013)2-l&F\u00128#6k!F\u001552'm\u0017'0l=\u0014O --u'\u0016O/-,p7\u0005\u0015%-,\u0016\f->6\u0007\u0015- #m7F\u0002#,,{1\u0012\b#,'-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017\u0019'0l=\u0014O --u'\u0016O<0+q \u000f\u00155,#s7'-0y|\u0007\u0011-!*{|\u0015\u0015>76m|\u0007\u00028+-p|!-\u0003\u0000\u0003R\r+$\u001f\u0011\u0003Y\u0017\u0003\u0003\u0011]";
			n = s.length();
			j = 21;
			i = -1;
			key = 81;
			lastBlock = true;
		}
		strings = strs;
		logger = LogManager.getLogger(com.quadetro.netflow.report.ReportLookups.class.getName());
	}

	public static ArrayList getReportTypeList(ServletRequest request, String filterColumn, String filterValue, String orderParam) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportTypeList = null;
		ReportTypeDao reportTypeDao = new ReportTypeDao();
		if(groupstrs==null){

		Connection connection = (Connection) request.getAttribute(strings[1]);
			

				if (connection != null) {
					reportTypeDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[15]);
					msgerror.add(strings[35], new ActionMessage(strings[20]));
					request.setAttribute(strings[34], msgerror);
					return null;
				}
		}
				try {
					return reportTypeDao.getReportTypeList(filterColumn, filterValue, orderParam);
					
				} catch (DigitollException e) {
				
					logger.fatal(strings[16], e);
					msgerror.add(strings[17], new ActionMessage(strings[30]));
					request.setAttribute(strings[33], msgerror);
					return null;
			}
	
		
	}
	
	public static ArrayList getReportPeriodTypeList(ServletRequest request) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportPeriodTypeList=null;
		ReportPeriodTypeDao reportPeriodTypeDao= new ReportPeriodTypeDao() ;
		if(groupstrs==null){
		Connection connection = (Connection) request.getAttribute(strings[2]);
			
				if (connection != null) {
					reportPeriodTypeDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[46]);
					msgerror.add(strings[41], new ActionMessage(strings[45]));
					request.setAttribute(strings[33], msgerror);
					return null;
				}
		}
				try {
					
					 reportPeriodTypeList=reportPeriodTypeDao.getAll();
				} catch (DigitollException e) {
				
					logger.fatal(strings[37], e);
					msgerror.add(strings[9], new ActionMessage(strings[14]));
					request.setAttribute(strings[33], msgerror);
					return null;
			
			
				}
			
			return reportPeriodTypeList;
	}
	
	public static ArrayList getReportDestTypeList(ServletRequest request, boolean includeFilters) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportDestTypeList = null;
		HashMap destTypeFilters = new HashMap();

		try {
				
			ReportDestTypeDao reportDestTypeDao = new ReportDestTypeDao();
			Connection connection = (Connection) request.getAttribute(strings[2]);
					if(groupstrs==null){
					if (connection != null) {
						reportDestTypeDao.setDataSourceConnection(connection);
					} else {
						logger.fatal(strings[46]);
						msgerror.add(strings[41], new ActionMessage(strings[45]));
						request.setAttribute(strings[33], msgerror);
						return null;
					}
					}
					if (includeFilters)
						reportDestTypeList = reportDestTypeDao.getReportDestTypeList(strings[38], strings[39],strings[50], destTypeFilters);
					else
						reportDestTypeList = reportDestTypeDao.getReportDestTypeList(strings[27], strings[8], strings[24], destTypeFilters);
				
			} 
			catch (DigitollException e) {
				
				logger.fatal(strings[3], e);
				msgerror.add(strings[10], new ActionMessage(strings[42]));
				request.setAttribute(strings[33], msgerror);
				return null;
			}
			
			request.setAttribute(strings[19], destTypeFilters);
			
		
		return reportDestTypeList;
	}
	
	public static ArrayList getReportDestTypeList(ServletRequest request, String filterColumn, String filterValue, String orderParam) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportDestTypeList = null;
		HashMap destTypeFilters = new HashMap();

		try {
				ReportDestTypeDao reportDestTypeDao = new ReportDestTypeDao();
				Connection connection = (Connection) request.getAttribute(strings[2]);
				if(groupstrs==null){
					if (connection != null) {
						reportDestTypeDao.setDataSourceConnection(connection);
					} else {
						logger.fatal(strings[46]);
						msgerror.add(strings[41], new ActionMessage(strings[45]));
						request.setAttribute(strings[33], msgerror);
						return null;
					}
				}
				reportDestTypeList = reportDestTypeDao.getReportDestTypeList(filterColumn, filterValue, orderParam, destTypeFilters);
				
			
			} catch (DigitollException e) {
				
				logger.fatal(strings[22], e);
				msgerror.add(strings[0], new ActionMessage(strings[26]));
				request.setAttribute(strings[33], msgerror);
				return null;
			}
			
			request.setAttribute(strings[29], destTypeFilters);
			
		
		return reportDestTypeList;
	}
	
	public static ArrayList getReportFileTypeList(ServletRequest request, String filterColumn, String filterValue, String orderParam) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportFileTypeList = null;
		 ReportFileTypeDao fileTypeDao = new ReportFileTypeDao();
		if(groupstrs==null){
			Connection connection = (Connection) request.getAttribute(strings[2]);
				if (connection != null) {
					fileTypeDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[46]);
					msgerror.add(strings[41], new ActionMessage(strings[45]));
					request.setAttribute(strings[33], msgerror);
					return null;
				}
		}
		try {
				reportFileTypeList = fileTypeDao.getReportFileTypeList(filterColumn, filterValue, orderParam);
				
			} catch (DigitollException e) {
				
				logger.fatal(strings[7], e);
				msgerror.add(strings[25], new ActionMessage(strings[12]));
				request.setAttribute(strings[33], msgerror);
				return null;
			}
			return reportFileTypeList ;
	}
	
	public static ArrayList getReportPriorityList(ServletRequest request) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportPriorityList =null;
		 ReportPriorityDao reportPriorityDao= new ReportPriorityDao();
		if (groupstrs==null){
			Connection connection = (Connection) request.getAttribute(strings[2]);
				if (connection != null) {
					reportPriorityDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[46]);
					msgerror.add(strings[41], new ActionMessage(strings[45]));
					request.setAttribute(strings[33], msgerror);
					return null;
				}
				
		}try {
			reportPriorityList =	reportPriorityDao.getAll();
			} catch (DigitollException e) {
				
				logger.fatal(strings[43], e);
				msgerror.add(strings[32], new ActionMessage(strings[36]));
				request.setAttribute(strings[33], msgerror);
				return null;
			}
				return reportPriorityList;
	}
	
	public static String getPriorityName(ServletRequest request, int priorityID) {
		String priorityName = "";

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		if(groupstrs==null){
		Connection connection = (Connection) request.getAttribute(strings[2]);
			ReportPriorityDao reportPriorityDao = new ReportPriorityDao();
				if (connection != null) {
					reportPriorityDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[46]);
					msgerror.add(strings[41], new ActionMessage(strings[45]));
					request.setAttribute(strings[33], msgerror);
					return "";
				}
				try {
				priorityName = reportPriorityDao.getPriorityName(priorityID);
				}catch(DigitollException e){
					logger.fatal(strings[4], e);
					msgerror.add(strings[47], new ActionMessage(strings[48]));
					request.setAttribute(strings[33], msgerror);
					return null;
				}
				}
		return priorityName;
	}
	
	public static ArrayList getReportStatusTypeList(ServletRequest request) {

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ArrayList reportStatusTypeList = null;
		  ReportStatusTypeDao reportStatusTypeDao =	new ReportStatusTypeDao() ;
		  if(groupstrs==null){
		Connection connection = (Connection) request.getAttribute(strings[2]);
					if (connection != null) {
						reportStatusTypeDao.setDataSourceConnection(connection);
					} else {
						logger.fatal(strings[46]);
						msgerror.add(strings[41], new ActionMessage(strings[45]));
						request.setAttribute(strings[33], msgerror);
						return null;
					}
				}
		try {
				reportStatusTypeList= reportStatusTypeDao.getAll();
			} catch (DigitollException e) {
				
				logger.fatal(strings[44], e);
				msgerror.add(strings[40], new ActionMessage(strings[11]));
				request.setAttribute(strings[33], msgerror);
				return null;
			}
			return  reportStatusTypeList;
	}
	
	public static String getReportStatusTypeName(ServletRequest request, String statusTypeID) {
		String statusTypeName = "";

		ActionMessages msgerror = new ActionMessages();
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		if (groupstrs==null){
		 ReportStatusTypeDao reportStatusTypeDao = new  ReportStatusTypeDao();
		Connection connection = (Connection) request.getAttribute(strings[2]);
			
				if (connection != null) {
					reportStatusTypeDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[46]);
					msgerror.add(strings[41], new ActionMessage(strings[45]));
					request.setAttribute(strings[33], msgerror);
					return "";
				}
			
				try {
				statusTypeName = reportStatusTypeDao.getStatusTypeName(statusTypeID);
				}catch(DigitollException e){
					logger.fatal(strings[28], e);
					msgerror.add(strings[31], new ActionMessage(strings[13]));
					request.setAttribute(strings[33], msgerror);
					return null;
				}
		}
		return statusTypeName;
	}
	
	public static boolean AlertScheduleTimeAdjust(ServletRequest request) {
		String[] groupstrs = null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ActionMessages msgerror = new ActionMessages();
		if(groupstrs==null){
		Connection connection = (Connection) request.getAttribute(strings[2]);
			AlertScheduleDao alertScheduleDao = new AlertScheduleDao();
				if (connection != null) {
					alertScheduleDao.setDataSourceConnection(connection);
				} else {
					logger.fatal(strings[46]);
					msgerror.add(strings[41], new ActionMessage(strings[45]));
					request.setAttribute(strings[33], msgerror);
					return false;
				}
				
				try {
					alertScheduleDao.adjustAlertScheduleTime();
			} catch (DigitollException e) {
				
				logger.fatal(strings[23], e);
				msgerror.add(strings[49], new ActionMessage(strings[18]));
				request.setAttribute(strings[33], msgerror);
				return false;
			}
			
			return true;
		}return true;
	}
	
	public static ArrayList getAlertLevelList(ServletRequest request) {
		String [] groupstrs=null;
		 groupstrs=ReportMMCategory.getGroupStrings();
		ActionMessages msgerror = new ActionMessages();
		ArrayList alertLevelList =null;
	
		AlertLevelDao alertLevelDao=	new AlertLevelDao();
		if(groupstrs==null){
			Connection connection = (Connection) request.getAttribute(strings[2]);
					if (connection != null) {
						alertLevelDao.setDataSourceConnection(connection);
					} else {
						logger.fatal(strings[46]);
						msgerror.add(strings[41], new ActionMessage(strings[45]));
						request.setAttribute(strings[33], msgerror);
						return null;
					}
		}
		try {
		 alertLevelList= alertLevelDao.getAll();
		} catch (DigitollException e) {
			
			logger.fatal(strings[5], e);
			msgerror.add(strings[21], new ActionMessage(strings[6]));
			request.setAttribute(strings[33], msgerror);
			return null;
		}
				
		return alertLevelList;
	}
}
