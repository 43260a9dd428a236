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
			String group[]					= routineId.split(",", 4 );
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
			limit								= "0";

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
					categoryIDList				= categoryIDList+","+addCategoryID;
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
				serverType = "0";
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
				serverTypes = "0";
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
				serverTypes = "0";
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

			String separate2[]=categoryIDList.split(",");
			for(int i=0;i<separate2.length;i++){

				fl=join1.equals("");
				if(fl){
					join1 = strings[11]+Integer.parseInt(separate2[i].trim());
				}
				else{
					join1 = join1+strings[54]+Integer.parseInt(separate2[i].trim());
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
				whereStr=join1+strings[95]+whereStr+")";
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

		String encryptedStrings = "*/Ygm\u0005t}\u0000\".\u0016U`D#= fyn\u0017\"|7hua\u0001$(=hu\u0017~}\u0016(.zfk\u007f\u0007&(1`t}\u001di5:rhj\u001et}\u0003i=$fxg\u0001i/ un{\u0017i=7sr`\ni\u0019\u0006UT]\u0018~}\u0016(.zfk\u007f\u0007&(1`t}\u001di2!jyj\u0016.]n\r+90'o`D 9 'og\u0001g=$wwf\u0007&(=hu/\u0007&(1`t}\u001dg>-'un\t\"\nx`\n)97sr`\n\bi`\u0013\u00043!io\u0003Z\\'\u000exn\u0010\";;ubP\r#|i'\u000exn\u0010\";;ubP\r#|i'\u0007t}\u0000\".\u0016~&]n\r+90'o`D&80'og\u0001g=$wwf\u0007&(=hu/\u0007&(1`t}\u001d\u000bxn\u0010\";;ubP\r#\u0006un\t\"\u0013$\u000bz\u007f\u0014\u0004= b|`\u0016>\u001c~}\u0016(.zfk\u007f\u0007&(1`t}\u001di?;iuj\u000735;i\nhj\u001619&Sb\u007f\u0001\u001a~}\u0016(.zfk\u007f\u0007&(1`t}\u001di85szm\u000549\u0007t}\u0000\".\u0016~\u001et}\u0003i=$fxg\u0001i/ un{\u0017i=7sr`\ni\u0019\u0006UT]\u0001<)]n\r+90'o`D#98bojD341'z\u007f\u0014+57fof\u000b)|7foj\u0003(.-\u000bxn\u0010\";;ubP\r#\u0006zl\u0010.3:6Z\u007f\u0014+57fof\u000b)|7foj\u0003(.-'RKD(.tt~}\u0012\".tsb\u007f\u0001g5''u`\u0010g=tinb\u0006\".\u0006\u007fj\b\"(1\n}f\b39&Ai`\t\u001et}\u0003i=$fxg\u0001i/ un{\u0017i=7sr`\ni\u0019\u0006UT]6Z\u007f\u0014+57fof\u000b)|7foj\u0003(.-'RKD(.tt~}\u0012\".tsb\u007f\u0001g5''u`\u0010g=tinb\u0006\".&]n\r+90'o`D 9 'og\u0001g=$wwf\u0007&(=hu/\u0007&(1`t}\u001d\u0006zl\u0010.3:\bi`\u0013\u00043!io\u000f;n\b595cb/\u0001?5'sh\u000exn\u0010\";;ubP\r#|i'\u001et}\u0003i=$fxg\u0001i/ un{\u0017i=7sr`\ni\u0019\u0006UT]\u000f_z\u0014+57fojD\"2 ub\u0006ti\u000249 \tt\u007f\u00015= nta\u000fz\u007f\u0014\u0004= b|`\u0016>\u0010=to\u0003zk\u0000\u0019z\u007f\u0014+57fof\u000b)/ttof\b+|6bw`\n \fxn\u0010\";;ubA\u0005*9\u0005*/Ygm\tun\t\"\n5knj\tt\u007f\u00015= nta\u000f_z\u0014+57fojD\"2 ub\u0016U`D#= fyn\u0017\"|7hua\u0001$(=hu\b}f\b39&St6Z\u007f\u0014+57fof\u000b)|7foj\u0003(.-'RKD(.tt~}\u0012\".tsb\u007f\u0001g5''u`\u0010g=tinb\u0006\".";
		int encryptedStringsLength = encryptedStrings.length();

		char strLength		= 5;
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
				encryptedStrings		= "rc\u00126\u001eqx\u0006l8!c}b\u0004l*%pk~\u0012l82vwe\u000fl\u001c\u0003PQX\u0006xc\r6<#\u0012>E3b:0v{m\u000e0 \u000ekz*\\b\b\u007ff\r\u00016$lj\u001e{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l70o{$\u00122<2k\u007ff\u0000\u000b}k\u0015'>>pgU\b&\u001eqx\u0006l8!c}b\u0004l*%pk~\u0012l82vwe\u000fl\u001c\u0003PQX\u001eqx\u0006l8!c}b\u0004l*%pk~\u0012l82vwe\u000fl\u001c\u0003PQX\r}k\u0015'>>pgU\u000f#44\u001b{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l=$rrc\u0002#-4)Xk\b.<5\"jeA7)5cjoA614\"\u007fz\u0011.02cjc\u000e,y2cjo\u0006-+(\n}e\u000f,<2vwe\u000f*Xk\b.<5\"jeA!6$lj*\u0015*<qcnz\r+:0vwe\u000fb:0v{m\u000e004q\u001c{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l70o{$\u0004/)%{\u001a{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l+>u}e\u0014,-\u0015>K/\u0006y0lqg\u0000. \u000evgz\u0004bdq%\b\u007fn\u0005'=\u0018Fm\u000f>n\u000e'*qlq~A'!8qj\u0018{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l67dmo\u0015\u0006ql\u00071<%\u001c{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l:>lpo\u000260>l\u0006pk\f'\u0016!\u0018{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l,!f\u007f~\u0004\tpk\f'\u000f0nko\bxc\r6<#Mn\n}k\u0015'>>pgC%\u0006kz\u0005#-4\u0006kz\u0005#-4\u001a{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l=0v\u007fh\u00001<)Xk\b.<5\"jeA.0\"v>~\t'y0rnf\b!8%kqdA!8%gye\u0013+<\"\t}e\u000f&0%kqd\u0004mk\u0017'\u0001.\u0005>K/\u0006y\ble\u0016\u00016$lj\nmo\u00134<#Vgz\u0004\u001eqx\u0006l8!c}b\u0004l*%pk~\u0012l82vwe\u000fl\u001c\u0003PQX\u0005qx\u0005'+\u0018{x\u0013-+\u007fcnz\u0002#-4eqx\u0018l?8njo\u0013\nlo\u0011-+%Nwy\u0015\u001eqx\u0006l8!c}b\u0004l*%pk~\u0012l82vwe\u000fl\u001c\u0003PQX\u001eqx\u0006l8!c}b\u0004l*%pk~\u0012l82vwe\u000fl\u001c\u0003PQX\u0005>E3bq\b\u007fn\u0005'=\u0018Fm\u0007\u007fd\u000e/8={\u0000\f}k\u0015'>>pgD\u0000/<\u0003_Y\"\u0003\u007fn\u0005";
				encryptedStringsLength	= encryptedStrings.length();
				strLength				= 4;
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
