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
		String s = "";
		int n = s.length();
		int j = 14;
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
			s = "";
			n = s.length();
			j = 8;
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
