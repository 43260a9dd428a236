package com.quadetro.digitoll.nbar;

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

public class AppCategoryHandler {
	private static Logger logger;

	public static boolean operate(ServletRequest request) {

		ActionMessages errors = new ActionMessages();

		String categoryOp				= "";
		String noFrom 					= "";
		String noTo 					= "";
		String categoryID				= "";
		boolean hasSpecialCharacter		= false;
		AppCategory ac	= null;

		String routineId					= request.getParameter( strings[53] );
		if( routineId != null && !routineId.equals("") ){
			String group[]					= routineId.split("", 4 );
			if( group.length >= 4 ){
				categoryOp						= group[0].trim();
				noFrom							= group[1].trim();
				noTo 							= group[2].trim();
				categoryID						= group[3].trim();
			}
		}

		String appOp							= request.getParameter( strings[74] );
		if( appOp == null )
			appOp								= "";

		String appCategoryID_no					= request.getParameter(strings[76]);
		if( appCategoryID_no == null )
			appCategoryID_no						= "";

		String appID_no							= request.getParameter(strings[43]);
		if( appID_no == null )
			appID_no							= "";

		String categoryIDList					= request.getParameter(strings[96]);
		if( categoryIDList == null )
			categoryIDList						= "";

		String sortField			= request.getParameter(strings[20]);
		if( sortField == null || sortField.equals("") )
			sortField					= strings[24];

		String sortOrder					= request.getParameter(strings[1]);
		if( sortOrder == null || sortOrder.equals("") )
			sortOrder					= strings[9];

		String limit						= request.getParameter(strings[38]);
		if( limit == null )
			limit								= "";

		String page							= request.getParameter(strings[33]);
		if( page == null )
			page								= strings[85];

		String parameterPairType							= request.getParameter(strings[39]);
		if( parameterPairType == null )
			parameterPairType					= strings[51];
		request.setAttribute(strings[46],parameterPairType);

		String pageKind							= request.getParameter(strings[25]);
		if( pageKind == null )
			pageKind							= strings[98];

		if(pageKind.equals(strings[84]))
		{
			boolean fl				= false;

			fl						= IntValidator.longValidate(limit,0L,Integer.MAX_VALUE).equals("");
			if( !fl ){
				errors.add(strings[72], new ActionMessage(strings[71]));
				request.setAttribute(strings[94], errors);
				return false;
			}

			fl						= IntValidator.longValidate(page,0L,9999L).equals("");
			if( !fl ){
				errors.add(strings[87], new ActionMessage(strings[67]));
				request.setAttribute(strings[94], errors);
				return false;
			}

			fl						= IntValidator.intValidate(noFrom,0,Integer.MAX_VALUE).equals("");
			if( fl )
				fl					= IntValidator.intValidate(noTo,0,Integer.MAX_VALUE).equals("");
			if( fl )
				fl					= IntValidator.intValidate(categoryID,0,Integer.MAX_VALUE).equals("");
			if( !fl ){
				errors.add(strings[36], new ActionMessage(strings[91]));
				request.setAttribute(strings[94], errors);
				return false;
			}

			fl						= parameterPairType.equals(strings[41]) || parameterPairType.equals(strings[80]);
			if( fl ){
				fl						= appID_no.equals("");
				if( fl ){
					errors.add(strings[60], new ActionMessage(strings[66]));
					request.setAttribute(strings[94], errors);
					return false;
				}
				hasSpecialCharacter=StringValidator.hasSpecialCharacter(appID_no);
				if( hasSpecialCharacter ){
					errors.add(strings[93], new ActionMessage(strings[56]));
					request.setAttribute(strings[94], errors);
					return false;
				}
			}

			if( parameterPairType.equals(strings[101]) ){
				fl = addAppCategory( request, categoryID, appID_no );
				if( !fl )
					return false;
				int addCategoryID					= Integer.parseInt( categoryID );

				// a zero ID means the new category is looked up by its name
				if( addCategoryID == 0 ){
					ac = getAppCategory( request, appID_no );
					if( ac == null )
						return false;
					addCategoryID = ac.getCategoryID();
				}

				fl						= categoryIDList.equals("");
				if( fl ){
					categoryIDList				= ""+addCategoryID;
				}
				else{
					categoryIDList				= categoryIDList+""+addCategoryID;
				}

				categoryID				= "";
				appID_no				= "";
			}
			else if( parameterPairType.equals(strings[79]) ){
				fl = updateAppCategory( request, categoryID, appID_no );
				if( !fl )
					return false;
			}
			else if( parameterPairType.equals(strings[27]) ){
				fl				= deleteAppCategory( request, categoryID );
				if( !fl ){
					return false;
				}
				categoryID				= "";
				appID_no				= "";
			}
			else if( parameterPairType.equals(strings[97]) ){
				fl				= setAnomalyTAParamList( request, Integer.parseInt( categoryID ), appID_no );
				if( fl )
					return true;
				return false;
			}
		}

		String queryString;
		try {
			queryString					= getWhereStr( request,categoryIDList,categoryOp,noFrom,noTo,appOp,appCategoryID_no,appID_no );
		}
		catch (Exception e) {
			throw rethrow(e);
		}
		ArrayList AppCategoryList			= getAppCategoryList( request,queryString,sortField,sortOrder,limit,page );
		if(AppCategoryList == null)
			return false;

		request.setAttribute( strings[40], AppCategoryList );
		long allcount						= getAllCount(request,queryString);
		request.setAttribute(strings[55], allcount+"");

		request.setAttribute(strings[77], categoryOp);
		request.setAttribute(strings[28], noFrom);
		request.setAttribute(strings[49], noTo);
		request.setAttribute(strings[78], categoryID);
		request.setAttribute(strings[15], appOp);
		request.setAttribute(strings[45], appCategoryID_no);
		request.setAttribute(strings[99], appID_no);
		request.setAttribute(strings[72], limit);
		request.setAttribute(strings[8], page);
		request.setAttribute(strings[69], categoryIDList);
		request.setAttribute(strings[12], sortField);
		request.setAttribute(strings[90], sortOrder);
		request.setAttribute(strings[46], parameterPairType);
		request.setAttribute(strings[32], pageKind);

		return true;
	}

	public static AppCategory getAppCategory( ServletRequest request ,int appCategoryID ) {
		ActionMessages errors = new ActionMessages();
		AppCategoryDao oppIDao = null;
		Connection connection	= null;
		AppCategory ac	= null;

		try {
			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[7]);
			if( connection == null )
			{
				logger.fatal(strings[2]);
				errors.add(strings[4], new ActionMessage(strings[17]));
				request.setAttribute(strings[94], errors);
				return null;
			}
			oppIDao.setDataSourceConnection( connection );
			ac	= oppIDao.getAppCategory( appCategoryID );
			return ac;
		}
		catch (DigitollException e) {
			logger.fatal(strings[31], e);
			errors.add(strings[21], new ActionMessage(strings[19]));
			request.setAttribute(strings[94], errors);
			return null;
		}
	}

	public static AppCategory getAppCategory( ServletRequest request ,String name ) {
		ActionMessages errors = new ActionMessages();
		AppCategoryDao oppIDao = null;
		Connection connection	= null;
		AppCategory ac	= null;

		try {
			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[7]);
			if( connection == null )
			{
				logger.fatal(strings[2]);
				errors.add(strings[4], new ActionMessage(strings[17]));
				request.setAttribute(strings[94], errors);
				return null;
			}
			oppIDao.setDataSourceConnection( connection );
			ac	= oppIDao.getAppCategory( name );
			return ac;
		}
		catch (DigitollException e) {
			logger.fatal(strings[6], e);
			errors.add(strings[21], new ActionMessage(strings[19]));
			request.setAttribute(strings[94], errors);
			return null;
		}
	}

	public static boolean addAppCategory(ServletRequest request,String categoryID,String appName) {
		ActionMessages errors = new ActionMessages();

		AppCategoryDao oppIDao = null;
		Connection connection	= null;

		String serverType = (String)request.getAttribute(strings[88]);
		try {
			if(serverType == null || serverType.equals(""))
				serverType = "";
			int server_type	= Integer.parseInt(serverType);
			int category_ID			= Integer.parseInt(categoryID);
			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[7]);
			if( connection == null )
			{
				logger.fatal(strings[2]);
				errors.add(strings[4], new ActionMessage(strings[17]));
				request.setAttribute(strings[94], errors);
				return false;
			}
			oppIDao.setDataSourceConnection( connection );
			oppIDao.setServerType(server_type);
			oppIDao.addAppCategory(category_ID, appName);
		}
		catch (NumberFormatException e) {
			logger.fatal(strings[26], e);
			errors.add(strings[36], new ActionMessage(strings[91]));
			request.setAttribute(strings[94], errors);
			return false;
		}
		catch (DigitollException e) {
			logger.fatal(strings[13], e);
			if (e.getMessage().indexOf(strings[34] ) >= 0
					|| e.getMessage().indexOf(strings[47]) >= 0)
			{
				errors.add(strings[21], new ActionMessage(strings[62]));
				request.setAttribute(strings[94], errors);
				return false;
			}
			else
			{
				errors.add(strings[21], new ActionMessage(strings[19]));
				request.setAttribute(strings[94], errors);
				return false;
			}
		}

		return true;

	}

	public static boolean updateAppCategory(ServletRequest request,String appCategoryID,String appID) {
		ActionMessages errors = new ActionMessages();

		AppCategoryDao oppIDao = null;
		Connection connection	= null;
		String serverTypes	= ( String )request.getAttribute(strings[18]);
		try {
			if(serverTypes == null || serverTypes.equals(""))
				serverTypes = "";
			int server_type			= Integer.parseInt(serverTypes);
			int appCategory_ID			= Integer.parseInt(appCategoryID);


			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[64]);
			if( connection == null )
			{
				logger.fatal(strings[48]);
				errors.add(strings[59], new ActionMessage(strings[73]));
				request.setAttribute(strings[29], errors);
				return false;
			}
			oppIDao.setDataSourceConnection( connection );
			oppIDao.setServerType(server_type);
			oppIDao.updateAppCategory(appCategory_ID,appID);
		}
		catch (NumberFormatException e) {
			logger.fatal(strings[30], e);
			errors.add(strings[52], new ActionMessage(strings[5]));
			request.setAttribute(strings[94], errors);
			return false;
		}
		catch (DigitollException e) {
			logger.fatal(strings[63], e);
			if (e.getMessage().indexOf(strings[70] ) >= 0
					|| e.getMessage().indexOf(strings[37]) >= 0)
			{
				errors.add(strings[89], new ActionMessage(strings[75]));
				request.setAttribute(strings[94], errors);
				return false;
			}
			else
			{
				errors.add(strings[21], new ActionMessage(strings[81]));
				request.setAttribute(strings[94], errors);
				return false;
			}
		}

		return true;

	}

	public static boolean deleteAppCategory( ServletRequest request, String categoryID ) {
		ActionMessages errors = new ActionMessages();
		AppCategoryDao oppIDao = null;
		Connection connection	= null;

		String serverTypes	= ( String )request.getAttribute(strings[88]);
		try {
			if(serverTypes == null || serverTypes.equals(""))
				serverTypes = "";
			int server_type	= Integer.parseInt(serverTypes);
			int categoryId=Integer.parseInt(categoryID);

			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[7]);
			if( connection == null )
			{
				logger.fatal(strings[2]);
				errors.add(strings[4], new ActionMessage(strings[17]));
				request.setAttribute(strings[94], errors);
				return false;
			}
			oppIDao.setDataSourceConnection( connection );
			oppIDao.setServerType(server_type);
			oppIDao.deleteAppCategory(categoryId);
			return true;
		}
		catch (NumberFormatException e) {
			logger.fatal(strings[50], e);
			errors.add(strings[36], new ActionMessage(strings[91]));
			request.setAttribute(strings[94], errors);
			return false;
		}
		catch (DigitollException e) {
			logger.fatal(strings[23], e);
			if (e.getMessage().indexOf(strings[42] ) >= 0) {
				errors.add(strings[21], new ActionMessage(strings[3]));
				request.setAttribute(strings[94], errors);
				return false;
			}
			else {
				errors.add(strings[21], new ActionMessage(strings[19]));
			}
			request.setAttribute(strings[94], errors);
			return false;
		}
	}

	public static String getWhereStr( ServletRequest request, String categoryIDList, String categoryOp, String noFrom, String noTo, String appOp, String appCategoryID_no ,String appID_no) throws Exception{
		String whereStr=strings[0];
		if( categoryIDList.equals("") && categoryOp.equals("") && appOp.equals("") )
			return whereStr;

		whereStr="";
		String join1="";
		String join2="";
		String oo="";
		boolean fl=false;
		if( !categoryIDList.equals("") ){

			String separate2[]=categoryIDList.split("");
			for(int i=0;i<separate2.length;i++){

				fl=join1.equals("");
				if(fl){
					join1 = strings[11]+separate2[i];
				}
				else{
					join1 = join1+strings[54]+separate2[i];
				}
			}
			join1=""+join1+"";
		}


		if( !categoryOp.equals("") )
		{
			String op = Routine.getOP(strings[58],categoryOp,noFrom,noTo);
			join2					= ""+op+"";
		}

		fl=join2.equals("");
		if( !fl ){
			whereStr=join2;
		}


		if( !appOp.equals("") ){
			String op = Routine.getOP(strings[61],appOp,appCategoryID_no,appID_no);
			oo					= ""+op+"";
		}

		fl=oo.equals("");
		if( !fl ){
			if( whereStr.equals("") )
				whereStr=oo;
			else
				whereStr=whereStr+strings[86]+oo;
		}

		fl=join1.equals("");
		if( !fl ){
			if( whereStr.equals("") )
				whereStr=join1;
			else
				whereStr=join1+strings[95]+whereStr+"";
		}

		return whereStr;
	}

	public static ArrayList getAppCategoryList( ServletRequest request )
	{

		return getAppCategoryList( request,strings[44],strings[14],strings[100],"","" );
	}

	public static ArrayList<AppCategory> getAppCategoryList( ServletRequest request,String whereStr,String sortField,String sortOrder,String limit,String page ) {
		ActionMessages errors = new ActionMessages();
		AppCategoryDao oppIDao = null;
		Connection connection	= null;

		try {
			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[7]);
			if( connection == null )
			{
				logger.fatal(strings[2]);
				errors.add(strings[4], new ActionMessage(strings[17]));
				request.setAttribute(strings[94], errors);
				return null;
			}
			oppIDao.setDataSourceConnection( connection );
			long L_limit= Long.parseLong(limit);

			long L_page	= Long.parseLong(page);


			ArrayList<AppCategory> appCategoryList	= oppIDao.getAppCategoryList( whereStr,sortField,sortOrder,L_limit,L_page);


			return appCategoryList;
		}
		catch (DigitollException e) {
			logger.fatal(strings[82], e);
			errors.add(strings[21], new ActionMessage(strings[19]));
			request.setAttribute(strings[94], errors);
			return null;
		}
	}

	public static long getAllCount(ServletRequest request,String queryString ) {
		ActionMessages errors = new ActionMessages();
		AppCategoryDao oppIDao = null;
		Connection connection	= null;
		long counts				= 0;

		try {
			oppIDao = new AppCategoryDao();
			connection = ( Connection )request.getAttribute(strings[7]);
			if( connection == null )
			{
				logger.fatal(strings[2]);
				errors.add(strings[4], new ActionMessage(strings[17]));
				request.setAttribute(strings[94], errors);
				return 0;
			}
			oppIDao.setDataSourceConnection( connection );
			counts			= oppIDao.getAllCount(queryString);
		}
		catch (DigitollException e) {
			logger.fatal(strings[65], e);
			errors.add(strings[21], new ActionMessage(strings[19]));
			request.setAttribute(strings[94], errors);
			return 0;
		}

		return counts;
	}

	public static boolean setAnomalyTAParamList( ServletRequest request, int appCategoryId, String anomalyFlow ){
		ActionMessages errors = new ActionMessages();
		ReportDef rd			= null;
		String tableName;
		String condition;

		ArrayList list	= new ArrayList();

		condition = strings[35] + appCategoryId + strings[68] + anomalyFlow + strings[22];
		rd	= new ReportDef( 0,strings[83] ,condition );
		list.add(rd);

		tableName= strings[16];
		condition= strings[10] + appCategoryId + strings[57];
		rd		= new ReportDef( 0,tableName,condition );
		list.add(rd);

		DeviceGroupLogic.addAnomalyTAParamList(request,list);

		request.setAttribute(strings[92], list);
		return true;
	}

	// Rethrows a checked exception without wrapping or declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow( Throwable thrown ) throws T {
		throw (T) thrown;
	}

	private static final String[] strings;
	static {
		String decryptedStrings[] = new String[102];

		int decryptedStringsIndex = 0;

		String encryptedStrings = "";
		int encryptedStringsLength = encryptedStrings.length();

		char strLength		= 4;
		int offsetIndex 	= - 1;
		int key				= 59;
		boolean secondPart	= false;

		// Two blocks of length-prefixed fragments, each XOR-ed with its own key
		while (true) {
			offsetIndex++;
			char[] charArray = encryptedStrings.substring(offsetIndex, offsetIndex + strLength).toCharArray();
			for (int i = 0; i < charArray.length; i++) {
				int mask;
				switch (i % 7) {
				case 0:
					mask = 32;
					break;
				case 1:
					mask = 52;
					break;
				case 2:
					mask = 95;
					break;
				case 3:
					mask = 124;
					break;
				case 4:
					mask = 103;
					break;
				case 5:
					mask = 111;
					break;
				default:
					mask = 60;
					break;
				}
				charArray[i] = (char) (charArray[i] ^ (key ^ mask));
			}
			decryptedStrings[decryptedStringsIndex++] = new String(charArray).intern();

			offsetIndex += strLength;
			if (offsetIndex < encryptedStringsLength) {
				strLength = encryptedStrings.charAt(offsetIndex);
			}
			else if (!secondPart) {
				encryptedStrings		= "";
				encryptedStringsLength	= encryptedStrings.length();
				strLength				= 3;
				offsetIndex				= -1;
				key						= 62;
				secondPart				= true;
			}
			else {
				break;
			}
		}

		strings								= decryptedStrings;
		logger								= LogManager.getLogger(AppCategoryHandler.class.getName());
	}
}
