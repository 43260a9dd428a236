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

public class DSPHBClassController {
	private static Logger logger = LogManager.getLogger(DSPHBClassController.class.getName());

	private static final String[] strings;
	static {
		// Two encoded blocks of length-prefixed parts; the first part length of each block is given here.
		String[] decoded = new String[86];
		int stringIdx = 0;
		String s = "5_A\u000e\u0004`%#][\u0003\u0015\" #^\u001d\u0000\u0012*\u00165_A\u000e\u0004`%#][\u0003\u0015\" #^\u001d\u0002\u001e/3#\n#H_\u0004\u0015:$4dw\u000fpbaA\u0015\" #^l\b\u0012n|p\u00105_A\u000e\u0004`\"?C]\u0004\u0015:(?C\u0016\u001eB\u0013\u0005\u0017: 2L@\u0004V-.>CV\u0002\u0002'.>\n3AR\u0012\u0005\u0011/1@V#\u0016LZ\r\u0013*a$B\u0013\u0005\u0013\"$$H\u0013\u0015\u001e+a\u0014~p1Y\u001e\t\u0012\rP\r\u0017=2\t>L^\u0004 /-%H'?_TO\u0017> 3EVO\u0005:3%Y@O\u0017-59B]O1\u0002\u000e\u0012l\u007f>;\u000b\u0012\u0003lt$\u00155_A\u000e\u0004`%#][\u0003\u0015\" #^\u001d\u000f\u0017#$\t3AR\u0012\u0005\u0000 =H\u000e4^C\t\u0014\r-1^@-\u001f=5\u00069Iu\u0013\u0019#\u0005pbaA^\r4H@\u0002\u0004'1$D\\\u000f9>\u0000\u0001a\u0005pl}%V\u0006>L^\u00049>\b1IW\u0004\u0012\u0007\u0005#\t>L^\u0004 /-%H\r4H@\u0002\u0004'1$D\\\u000f9>\u000b?_W\u0004\u0004\r.<X^\u000f\u00031IW\u00175_A\u000e\u0004`%#][\u0003\u0015\" #^\u001d\u0005\u0013\"$$H\u0003\u0011~p'?_TO\u0017> 3EVO\u0005:3%Y@O\u0017-59B]O1\u0002\u000e\u0012l\u007f>;\u000b\u0012\u0003lt$\u00105_A\u000e\u0004`\"?C]\u0004\u0015:(?C\u00113AR\u0012\u0005\u0011%5^P\u0013\u001f>59B]\b1IW\u0004\u0012\u0007\u0005#'?_TO\u0017> 3EVO\u0005:3%Y@O\u0017-59B]O1\u0002\u000e\u0012l\u007f>;\u000b\u0012\u0003lt$\u0005a\r\u000eAG\u0005pl}%V\r4H@\u0002\u0004'1$D\\\u000f9>\u00175_A\u000e\u0004`%#][\u0003\u0015\" #^\u001d\u0014\u0006* $H\u0001`\u00031IW\n3B]\u000f\u0013-59B]\u0006#XQ\f\u001f:\u00045IZ\u0015\u0016\u001eB\u0013\u0005\u0017: 2L@\u0004V-.>CV\u0002\u0002'.>\u000b3AR\u0012\u0005\u0011(4\r\u000eA";
		int len = s.length();
		char partLength = '\u0014';
		int blockKey = 5;
		boolean secondBlock = false;
		int pos = -1;
		while(true) {
			pos++;
			char[] part = s.substring(pos, pos + partLength).toCharArray();
			for( int i = 0; i < part.length; i++ ) {
				int mask;
				switch( i % 7 ) {
					case 0:
						mask = 85;
						break;
					case 1:
						mask = 40;
						break;
					case 2:
						mask = 54;
						break;
					case 3:
						mask = 100;
						break;
					case 4:
						mask = 115;
						break;
					case 5:
						mask = 75;
						break;
					default:
						mask = 68;
						break;
				}
				part[i] = (char) (part[i] ^ (blockKey ^ mask));
			}
			decoded[stringIdx++] = new String(part).intern();
			pos += partLength;
			if( pos < len ) {
				partLength = s.charAt(pos);
				continue;
			}
			if( secondBlock ) {
				break;
			}
			s = "Z&1jlE\u0004R*.{\tQ38}yTFQ-\u000eQ19jjdFL&>{qOA#x\"4c}D\u000fJ,}cqS[\u001e75j8d|}\u0013r_Pb\u000f]/<|kE\\4z\u0010\u001e_7pg|c>cyS\\\u001e-(bzE]\u001e,//kE]H&//lY_[c4|8N@Jc</vUB\\&/\u0003\u007f\u0010\u001e\tQ38}yTFQ-\u000ez\u0010\u001e_7pg|c>cyS\\\nM&/y}R{G38\u0001\u0019\u0010Z&.ljI_J*2aNACK&\u0006L&-`jT'Q1:!yPN]+8!kT]K7.!yC[W,3!_l`|\u0002\u0011PUe|m\u0002\u001aJ\u001eQ1:!yPN]+8!kT]K7.!yC[W,3!]r}q\u0011\u0004['4{'Q1:!yPN]+8!kT]K7.!yC[W,3!_l`|\u0002\u0011PUe|m\u0002\u001aJ\u0015]/<|k\u007fK[0>}qP[W,3/%\u0000\b\bW'\u000ejyRLV\t]/<|knNS&\u0017[1/`j\u000eKM35m{LNM0samMM[1\b]/<|k\u007fFZ\u0006P\"0jWP\u001az\u0010\u001e_7pg|c>cyS\\\u001e'8|{RFN74`v\u0004W'\u0012\u007f\u0006M6?bqT x\"4c}D\u000fJ,}n|D\u000fJ+8/\\slnl\rGZ\u0000LR\".|4z\u0010\u001e_7pg|c>cyS\\\u001e-(bzE]\u001e,//kE]H&//lY_[c4|8N@Jc</vUB\\&/'Q1:!yPN]+8!kT]K7.!yC[W,3!_l`|\u0002\u0011PUe|m\u0002\u001aJ4z\u0010\u001e_7pg|c>cyS\\\u001e-(bzE]\u001e,//kE]H&//lY_[c4|8N@Jc</vUB\\&/\nM&/y}R{G38\n],3a}C[W,3\u000eQ19jjdFL&>{qOA\u000fL&-`jT\u007f_1<bTI\\J\u001eQ1:!yPN]+8!kT]K7.!yC[W,3!]r}q\u0011\u0004W'\t`\u0010]/<|kdJM /fhTFQ-#x\"4c}D\u000fJ,}zhDNJ&}{pE\u000fz\u0010\u001e_7pg|c>cyS\\\b]/<|k\u007fFZ\u000b]/<|k\u007fFZc`/\u0010]/<|kdJM /fhTFQ-\u0017[1/`j\u000eKM35m{LNM0samMM[1\u000bQ19jjc@R60a";
			len = s.length();
			partLength = '\u0006';
			blockKey = 107;
			secondBlock = true;
			pos = -1;
		}
		strings = decoded;
	}

	public static boolean Logic(ServletRequest request) {

		ActionMessages errors = new ActionMessages();

		boolean isDebug = AccessCheck.isActive();
		
		String perpage = "";
		String first = "";
		String second = "";
		String selected_id = "";
		String strWhere = "";
		String search_field = "";
		String search_opr = "";
		String search_key = "";
		String strWhere_id = "";
		String strWhere_class_name = "";
		String strWhere_deleted_yn = "";
		String strWhere_deleted_user = "";
		String strWhere_deleted_date = "";
		String sort = "";
		String order = "";
		
		String action = request.getParameter(strings[61]);  if( isDebug ){if( action == null ){action = "";}}
		
		if(isDebug)if(!action.equals("")) { 
			String str_arry[] = action.split(",", 4);
			if(isDebug)if(str_arry.length >= 4){
				perpage = str_arry[0].trim();
				first = str_arry[1].trim();
				second = str_arry[2].trim();
				selected_id = str_arry[3].trim();
			}
		}
		strWhere = request.getParameter(strings[19]);  if( isDebug ){if( strWhere == null ){strWhere = "";}}
		search_field = request.getParameter(strings[21]);  if( isDebug ){if( search_field == null ){search_field = "";}} 
		search_opr = request.getParameter(strings[62]);  if( isDebug ){if( search_opr == null ){search_opr = "";}}
		search_key = request.getParameter(strings[54]);  if( isDebug ){if( search_key == null ){search_key = "";}} 
		strWhere_id = request.getParameter(strings[34]);  if( isDebug ){if( strWhere_id == null ){strWhere_id = "";}}
		strWhere_class_name = request.getParameter(strings[83]);  if( isDebug ){if( strWhere_class_name == null ){strWhere_class_name = "";}}
		strWhere_deleted_yn = request.getParameter(strings[20]);  if( isDebug ){if( strWhere_deleted_yn == null ){strWhere_deleted_yn = "";}}
		strWhere_deleted_user = request.getParameter(strings[85]);  if( isDebug ){if( strWhere_deleted_user == null ){strWhere_deleted_user = strings[81];}}
		if(isDebug)if(strWhere_deleted_user.equals("")) strWhere_deleted_user = strings[81]; 

		strWhere_deleted_date = request.getParameter(strings[75]); if( isDebug ){if( strWhere_deleted_date == null ){strWhere_deleted_date = strings[49];}}
		if(isDebug)if(strWhere_deleted_date.equals("")) strWhere_deleted_date = strings[26];  
		sort = request.getParameter(strings[50]);  if( isDebug ){if( sort == null ){sort = strings[44];}}
		request.setAttribute(strings[45],sort); 
		
		order = request.getParameter(strings[39]);  if( isDebug ){if( order == null ){order = strings[36];}}
		
		if(order.equals(strings[17]))
		{	
			if(!IntValidator.intValidate(first, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(second, 0, Integer.MAX_VALUE).equals("")
					|| !IntValidator.intValidate(selected_id, 0, Integer.MAX_VALUE).equals(""))
			{
				errors.add(strings[81], new ActionMessage(strings[63]));
				request.setAttribute(strings[57], errors);
				return false;
			}
			
			if(sort.equals(strings[24]) || sort.equals(strings[40]))
			{
				if(search_opr.equals(""))
				{
					errors.add(strings[59], new ActionMessage(strings[10]));
					request.setAttribute(strings[77], errors);
					return false;
				}
				
				if(StringValidator.hasSpecialCharacter(search_field) || StringValidator.hasSpecialCharacter(search_opr))
				{
					errors.add(strings[9], new ActionMessage(strings[1]));
					request.setAttribute(strings[77], errors);
					return false;
				}
			}
			
			if(sort.equals(strings[37]))
			{	
				boolean addDSPHBClass = addDSPHBClass(request, selected_id, search_opr, strWhere_class_name);
				
				if(!addDSPHBClass)
				{
					return false;
				}
				
				if(strWhere_deleted_yn.equals(""))
				{
					strWhere_deleted_yn = "" + selected_id;
				}
				else
					strWhere_deleted_yn = strWhere_deleted_yn + "," + selected_id; 
				
				selected_id = "";
				search_opr = "";
				strWhere_class_name = "";
			}
			else if(sort.equals(strings[58]))
			{
				boolean flag = updateDSPHBClass(request, selected_id, search_opr, strWhere_class_name);
				
				if(!flag)
				{
					return false;
				}
			}
			else if(sort.equals(strings[43]))
			{	
				boolean flag = deleteDSPHBClass(request, selected_id);
				
				if(!flag)
				{
					return false;
				}
				
				selected_id = "";
				search_opr = "";
				strWhere_class_name = "";
			}
			else if(sort.equals(strings[55]))
			{
				boolean flag = setAnomalyTAParamList(request, Integer.parseInt(selected_id), strWhere_class_name);
				
				if(flag)
				{
					return true;
				}
				else
				{
					return false;
				}
			}
		}
		
		String strWhere_add;
		try {
			strWhere_add = getWhereStr(strWhere_deleted_yn, perpage, first, second, strWhere, search_field, search_opr, search_key, strWhere_id, strWhere_class_name);
		}
		catch(Exception e)
		{
			throw DSPHBClassController.<RuntimeException>sneakyThrow(e);
		}
			
		ArrayList<DSPHBClass> arrylst_DSPHBClass = getDSPHBClassList(request, strWhere_add, strWhere_deleted_user, strWhere_deleted_date);
		
		if(arrylst_DSPHBClass == null)
		{
			return false;
		}
		
		request.setAttribute(strings[12],arrylst_DSPHBClass);
		request.setAttribute(strings[67],perpage);
		request.setAttribute(strings[13],first);
		request.setAttribute(strings[78],second);
		request.setAttribute(strings[2],selected_id);
		request.setAttribute(strings[65],strWhere);
		request.setAttribute(strings[8],search_field);
		request.setAttribute(strings[11],search_opr);
		request.setAttribute(strings[15],search_key);
		request.setAttribute(strings[22],strWhere_id);
		request.setAttribute(strings[79],strWhere_class_name);
		request.setAttribute(strings[30],strWhere_deleted_yn);
		request.setAttribute(strings[23],strWhere_deleted_user);
		request.setAttribute(strings[46],strWhere_deleted_date);
		request.setAttribute(strings[68],order);
		
		return true;
	}
	
		
	public static boolean addDSPHBClass(ServletRequest request, String id, String class_name, String detail_details) 
	{
		ActionMessages errors = new ActionMessages();

		boolean isDebug = AccessCheck.isActive();
		
		String serverTypeString = (String) request.getAttribute(strings[52]);
		if(isDebug)if(serverTypeString == null || serverTypeString.equals("")) serverTypeString = "0";
		
		int server_type = -1;
		int id_int = -1;
		
		try {
			server_type = Integer.parseInt(serverTypeString);
		}
		catch(NumberFormatException e)
		{
			logger.fatal(strings[70], e);
			errors.add(strings[81], new ActionMessage(strings[84]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		
		try {	
			id_int = Integer.parseInt(id);
			
			DSPHBClassDao dSPHBClassDao = new DSPHBClassDao();
			
			Connection con = (Connection)request.getAttribute(strings[74]);
			if(!isDebug) return true;
			if(con != null)
			{
				dSPHBClassDao.setDataSourceConnection(con);
				dSPHBClassDao.setServerType(server_type);
			}
			else
			{
				logger.fatal(strings[41]);
				errors.add(strings[56], new ActionMessage(strings[4]));
				request.setAttribute(strings[77], errors);
				return false;
			}
			
			dSPHBClassDao.addDSPHBClass(id_int, class_name, detail_details);
		}
		catch(DigitollException e)	
		{
			logger.fatal(strings[69], e);
			errors.add(strings[31], new ActionMessage(strings[0]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		catch(NumberFormatException e)
		{
			logger.fatal(strings[70], e);
			errors.add(strings[81], new ActionMessage(strings[84]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		
		return true;
	}
	
	public static boolean updateDSPHBClass(ServletRequest request, String id, String class_name, String detail_details) 
	{
		ActionMessages errors = new ActionMessages();
		
		boolean isDebug = AccessCheck.isActive();
		
		String serverTypeString = (String) request.getAttribute(strings[73]);
		if(isDebug)if(serverTypeString == null || serverTypeString.equals("")) serverTypeString = "0";
		
		int server_type = -1;
		int id_int = -1;
		
		try {
			server_type = Integer.parseInt(serverTypeString);
		}
		catch(NumberFormatException e)
		{
			logger.fatal(strings[48], e);
			errors.add(strings[81], new ActionMessage(strings[84]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		
		try {	
			id_int = Integer.parseInt(id);
			
			DSPHBClassDao dSPHBClassDao = new DSPHBClassDao();
			
			Connection con = (Connection)request.getAttribute(strings[38]);
			if(!isDebug) return true;
			if(con != null)
			{
				dSPHBClassDao.setDataSourceConnection(con);
				dSPHBClassDao.setServerType(server_type);
			}
			else
			{
				logger.fatal(strings[5]);
				errors.add(strings[27], new ActionMessage(strings[28]));
				request.setAttribute(strings[77], errors);
				return false;
			}
			
			dSPHBClassDao.updateDSPHBClass(id_int, class_name, detail_details);
		}
		catch(DigitollException e)
		{
			logger.fatal(strings[80], e);
			errors.add(strings[71], new ActionMessage(strings[35]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		catch(NumberFormatException e)
		{
			logger.fatal(strings[48], e);
			errors.add(strings[81], new ActionMessage(strings[84]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		
		return true;
	}

	public static boolean deleteDSPHBClass(ServletRequest request, String id)
	{
		ActionMessages errors = new ActionMessages();
		
		boolean isDebug = AccessCheck.isInactive();
		
		String serverTypeString = (String) request.getAttribute(strings[73]);
		if(!isDebug)if(serverTypeString == null || serverTypeString.equals("")) serverTypeString = "0";
		
		int server_type = -1;
		int id_int = -1;
		
		try {
			server_type = Integer.parseInt(serverTypeString);
		}
		catch(NumberFormatException e)
		{
			logger.fatal(strings[72], e);
			errors.add(strings[81], new ActionMessage(strings[84]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		

		try {	
			id_int = Integer.parseInt(id.trim());
			
			DSPHBClassDao dSPHBClassDao = new DSPHBClassDao();
			
			Connection con = (Connection)request.getAttribute(strings[38]);
			if(isDebug) return true;
			if(con != null)
			{
				dSPHBClassDao.setDataSourceConnection(con);
				dSPHBClassDao.setServerType(server_type);
			}
			else
			{
				logger.fatal(strings[5]);
				errors.add(strings[27], new ActionMessage(strings[28]));
				request.setAttribute(strings[77], errors);
				return false;
			}
			
			dSPHBClassDao.deleteDSPHBClass(id_int);
		}
		catch(DigitollException e)
		{
			logger.fatal(strings[7], e);
			errors.add(strings[71], new ActionMessage(strings[25]));
			request.setAttribute(strings[77], errors);  
			return false;
		}
		catch(NumberFormatException e)
		{
			logger.fatal(strings[72], e);
			errors.add(strings[81], new ActionMessage(strings[84]));
			request.setAttribute(strings[77], errors); 
			return false;
		}
		
		return true;
	}
	
	public static String getWhereStr(String strWhere, String strWhere_id, String strWhere_class_name, String strWhere_deleted_yn, String strWhere_deleted_user, String strWhere_deleted_date, String search_field, String search_opr, String search_key, String strWhere_detail_details) throws Exception
	{
		boolean isDebug = AccessCheck.isActive();
		
		String strWhere_return = strings[32];
		
		if(!isDebug) return strWhere_return;
		
		if(strWhere.equals("") && strWhere_id.equals("") && strWhere_deleted_user.equals("") && search_opr.equals(""))
		{
			return strWhere_return;
		}
		
		strWhere_return = "";
		String strWhere_ids = "";
		
		if(!strWhere.equals(""))
		{
			String cms_arry[] = strWhere.split(",");
			for(int i = 0; i < cms_arry.length; i++)
			{
				if(strWhere_ids.equals("")) {strWhere_ids = strings[42] + Integer.parseInt(cms_arry[i].trim());}
				else {strWhere_ids = strWhere_ids + strings[3] + Integer.parseInt(cms_arry[i].trim());}
			}
			strWhere_ids = "(" + strWhere_ids + ")";
		}

		if(!strWhere_id.equals(""))
		{
			String op = "" + Routine.getOP(strings[64], strWhere_id, strWhere_class_name, strWhere_deleted_yn) + "";
			
			if(strWhere_return.equals("")) strWhere_return = op;
			else strWhere_return = strWhere_return + strings[33] + op;
		}

		if(!strWhere_deleted_user.equals(""))
		{
			String op = "" + Routine.getOP(strings[6], strWhere_deleted_user, strWhere_deleted_date, search_field) + "";
			
			if(strWhere_return.equals("")) strWhere_return = op;
			else strWhere_return = strWhere_return + strings[18] + op;
		}

		if(!search_opr.equals(""))
		{
			String op = "" + Routine.getOP(strings[29], search_opr, search_key, strWhere_detail_details) + "";
			
			if(strWhere_return.equals("")) strWhere_return = op;
			else strWhere_return = strWhere_return + strings[18] + op;
		}
		
		if(!strWhere_ids.equals(""))
		{
			if(strWhere_return.equals("")) strWhere_return = strWhere_ids;
			else strWhere_return = strWhere_ids + strings[14] + strWhere_return + ")";
		}
		
		return strWhere_return;
	}
	
	public static ArrayList<DSPHBClass> getDSPHBClassList(ServletRequest request, String strWhere, String first, String second) 
	{
		ActionMessages errors = new ActionMessages();
		
		boolean isDebug = AccessCheck.isInactive();
		
		ArrayList<DSPHBClass> arrylst_DSPHBClass = null;
		
		try {
			DSPHBClassDao dSPHBClassDao = new DSPHBClassDao();
			
			Connection con = (Connection)request.getAttribute(strings[38]);
			if(!isDebug)if(con != null)
			{
				dSPHBClassDao.setDataSourceConnection(con);
			}
			else
			{
				logger.fatal(strings[5]);
				errors.add(strings[27], new ActionMessage(strings[28]));
				request.setAttribute(strings[77], errors);  
				return null;
			}
			
			arrylst_DSPHBClass = dSPHBClassDao.getAll(strWhere, first, second);
		}
		catch(DigitollException e)
		{
			logger.fatal(strings[47], e);
			errors.add(strings[71], new ActionMessage(strings[25]));
			request.setAttribute(strings[77], errors);  
			return null;
		}
		
		return arrylst_DSPHBClass;
	}
	
	public static boolean setAnomalyTAParamList(ServletRequest request, int id, String detail_details)
	{
		ActionMessages errors = new ActionMessages();
		
		ArrayList<ReportDef> arrylst_reportDef = new ArrayList<ReportDef>();
		
		arrylst_reportDef.add(new ReportDef(0, strings[66], strings[60] + detail_details + strings[53]));
		
		arrylst_reportDef.add(new ReportDef(0, strings[51], strings[82] + id + strings[16]));	
		
		DeviceGroupLogic.addAnomalyTAParamList(request, arrylst_reportDef);
		
		request.setAttribute(strings[76], arrylst_reportDef);
		
		return true;
	}
	
	// Rethrows a checked exception without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
