package com.quadetro.digitoll.siteserver;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AreaLogic {
	private static Logger logger = null;
	public static boolean operateLogic(ServletRequest request) {

		ActionMessages ACMM = new ActionMessages();

		String param_filter = ""; String param_mode = ""; String param_numeric = ""; String param_cmdstr	 = "";
		int area_id = 0;

		String param_bak	= "";
		String param_bak2	= "";

		String p_filter	=request.getParameter(stringTable[13]);
		if(p_filter != null){
			if(!p_filter.equals("")){
				String[] strprm = p_filter.split(",", 4);
				if(strprm.length >= 4){
					param_filter 	= strprm[0].trim();
					param_mode 		= strprm[1].trim();
					param_numeric 	= strprm[2].trim();
					param_cmdstr 	= strprm[3].trim();
				}
				param_bak	=request.getParameter(stringTable[21]);
			}else{
				param_bak	=request.getParameter(stringTable[21]);
			}
		}else{
			param_bak	=request.getParameter(stringTable[21]);
		}

		if(param_bak == null) { param_bak = ""; }
		param_bak2 	= request.getParameter(stringTable[22]);
		if(param_bak2 == null) { param_bak2 = ""; }


		String q_cond_wftxt	=request.getParameter(stringTable[93]);
		if(q_cond_wftxt == null){ q_cond_wftxt = ""; }
		String q_cond_type	=request.getParameter(stringTable[73]);
		if(!(q_cond_type != null && !q_cond_type.equals(""))){ q_cond_type = "0"; }
		String q_cond_cond	=request.getParameter(stringTable[19]);
		if(!(q_cond_cond != null && !q_cond_cond.equals(""))){ q_cond_cond = stringTable[110]; }
		String q_cond_val	=request.getParameter(stringTable[62]);
		if(q_cond_val == null){ q_cond_val = ""; }

		String q_all_count	=request.getParameter(stringTable[41]);
		if(!(q_all_count != null && !q_all_count.equals(""))){ q_all_count = stringTable[23]; }
		String q_cur_view	=request.getParameter(stringTable[116]);
		if(!(q_cur_view != null && !q_cur_view.equals(""))){ q_cur_view = stringTable[4]; }

		String operation	=request.getParameter(stringTable[115]);
		if(!(operation != null && !operation.equals(""))){ operation = stringTable[20]; }
		request.setAttribute(stringTable[35], operation);

		String action = request.getParameter(stringTable[46]);
		if(action == null) { action = ""; }
		// validate the numeric inputs, then run the requested area operation
		if(action.equals(stringTable[60])){
			if(!IntValidator.intValidate(q_cond_type, 0, 65535).equals("")){
				ACMM.add(stringTable[57], new ActionMessage(stringTable[15]));
				request.setAttribute(stringTable[91], ACMM);
				return false;
			}

			if(!IntValidator.intValidate(q_cond_cond, 0, 9999).equals("")){
				ACMM.add(stringTable[76], new ActionMessage(stringTable[72]));
				request.setAttribute(stringTable[91], ACMM);
				return false;
			}

			if(!IntValidator.intValidate(param_mode, 0, 65535).equals("")
			   || !IntValidator.intValidate(param_numeric, 0, 65535).equals("")
			   || !IntValidator.intValidate(param_cmdstr, 0, 65535).equals("")){
				ACMM.add(stringTable[23], new ActionMessage(stringTable[79]));
				request.setAttribute(stringTable[91], ACMM);
				return false;
			}

			area_id = Integer.parseInt(param_cmdstr);

			if(operation.equals(stringTable[49]) ||
			   operation.equals(stringTable[1])){
				if(q_cond_wftxt.equals("")){
					ACMM.add(stringTable[90], new ActionMessage(stringTable[67]));
					request.setAttribute(stringTable[91], ACMM);
					return false;
				}

				if(StringValidator.hasSpecialCharacter(param_bak2) == true
				   || StringValidator.hasSpecialCharacter(q_cond_wftxt) == true)
				{
					ACMM.add(stringTable[27], new ActionMessage(stringTable[10]));
					request.setAttribute(stringTable[91], ACMM);
					return false;
				}
			}

			if(operation.equals(stringTable[75])){
				boolean flag = addArea(request, area_id, q_cond_wftxt);
				if(!flag) return false;

				area_id = getAreaID(request, q_cond_wftxt);

				if(area_id <= 0){
					return false;
				}

				if(q_cond_val.equals("")){
					q_cond_val = "" + area_id;
				}else{
					q_cond_val = q_cond_val + "," + area_id;
				}

				param_cmdstr 	= "";
				q_cond_wftxt 	= "";
			}else if(operation.equals(stringTable[81])){
				boolean flag = updateArea(request, area_id, q_cond_wftxt);
				if(!flag) return false;
			}else if(operation.equals(stringTable[58])){
				if(area_id == 1){
					ACMM.add(stringTable[23], new ActionMessage(stringTable[36]));
					request.setAttribute(stringTable[91], ACMM);
					return false;
				}

				boolean flag = deleteArea(request, area_id);
				if(!flag) return false;

				param_cmdstr 	= "";
				q_cond_wftxt 	= "";
			}else if(operation.equals(stringTable[112])){
				boolean flag = setAnomalyTAParamList(request, area_id, q_cond_wftxt);

				return flag;
			}

		}
		String strWhere = getWhereStr(q_cond_val, param_filter, param_mode, param_numeric, param_bak, param_bak2, q_cond_wftxt);

		ArrayList areaList = getAreaList(request, strWhere, q_all_count, q_cur_view, q_cond_type, q_cond_cond);
		if(areaList == null) return false;

		request.setAttribute(stringTable[100], areaList);

		int all_count = getAllCount(request, strWhere);

		request.setAttribute(stringTable[61], all_count + "");


		request.setAttribute(stringTable[68], param_filter);
		request.setAttribute(stringTable[37], param_mode);
		request.setAttribute(stringTable[42], param_numeric);
		request.setAttribute(stringTable[104], param_cmdstr);

		request.setAttribute(stringTable[94], param_bak);
		request.setAttribute(stringTable[107], param_bak2);

		request.setAttribute(stringTable[69], q_cond_wftxt);

		request.setAttribute(stringTable[57], q_cond_type);
		request.setAttribute(stringTable[8], q_cond_cond);
		request.setAttribute(stringTable[113], q_cond_val);
		request.setAttribute(stringTable[53], q_all_count);

		request.setAttribute(stringTable[28], q_cur_view);
		request.setAttribute(stringTable[35], operation);
		request.setAttribute(stringTable[74], action);

		return true;
	}

	public static int getAreaID(ServletRequest request, String area_name){
		ActionMessages ACMM = new ActionMessages();

		int area_id = 0;

		try{
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[82]);

			if( conn == null){
				logger.fatal(stringTable[2]);
				ACMM.add(stringTable[12], new ActionMessage(stringTable[77]));
				request.setAttribute(stringTable[91], ACMM);
				return(-1);
			}

			areaDao.setDataSourceConnection(conn);
			area_id = areaDao.getAreaID(area_name);
		}catch(DigitollException e){
			logger.fatal(stringTable[56], e);
			ACMM.add(stringTable[102], new ActionMessage(stringTable[106]));
			request.setAttribute(stringTable[91], ACMM);
			return(-1);
		}

		if(area_id > 0){
			return(area_id);
		}else{
			ACMM.add(stringTable[23], new ActionMessage(stringTable[59]));
			request.setAttribute(stringTable[91], ACMM);
			return(-1);
		}
	}

	/**
	 * Adds an area.
	 * @param request
	 * @param area_id
	 * @param area_name
	 * @return boolean
	 */
	public static boolean addArea(ServletRequest request, int area_id, String area_name){

		ActionMessages ACMM = new ActionMessages();
		try{
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[82]);

			if( conn == null){
				logger.fatal(stringTable[2]);
				ACMM.add(stringTable[12], new ActionMessage(stringTable[77]));
				request.setAttribute(stringTable[91], ACMM);
				return(false);
			}

			areaDao.setDataSourceConnection(conn);
			areaDao.addArea(area_id, area_name);

		}catch(DigitollException e){
			logger.fatal(stringTable[108], e);			
						
			if ((e.getMessage().indexOf(stringTable[101]) >= 0)) {
			ACMM.add(stringTable[102], new ActionMessage(stringTable[38]));
			}else {
			ACMM.add(stringTable[102], new ActionMessage(stringTable[106]));
			}
			request.setAttribute(stringTable[91], ACMM);
			return(false);
		}

		return(true);

	}

	/**
	 * Updates an area.
	 * @param request
	 * @param area_id
	 * @param area_name
	 * @return boolean
	 */
	public static boolean updateArea(ServletRequest request, int area_id, String area_name){

		ActionMessages ACMM = new ActionMessages();

		try{
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[82]);

			if( conn == null){
				logger.fatal(stringTable[2]);
				ACMM.add(stringTable[12], new ActionMessage(stringTable[77]));
				request.setAttribute(stringTable[91], ACMM);
				return(false);
			}

			areaDao.setDataSourceConnection(conn);
			areaDao.updateArea(area_id, area_name);

		}catch(DigitollException e){
			logger.fatal(stringTable[111], e);
			ACMM.add(stringTable[102], new ActionMessage(stringTable[106]));
			request.setAttribute(stringTable[91], ACMM);
			return(false);
		}

		return(true);

	}

	/**
	 * Deletes an area.
	 * @param request
	 * @param area_id
	 * @return boolean
	 */
	public static boolean deleteArea(ServletRequest request, int area_id){

		ActionMessages ACMM = new ActionMessages();
		try{
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[82]);

			if( conn == null){
				logger.fatal(stringTable[2]);
				ACMM.add(stringTable[12], new ActionMessage(stringTable[77]));
				request.setAttribute(stringTable[91], ACMM);
				return(false);
			}

			areaDao.setDataSourceConnection(conn);
			areaDao.deleteArea(area_id);

		}catch(DigitollException e){
			logger.fatal(stringTable[97], e);
			
			if ((e.getMessage().indexOf(stringTable[109]) >= 0)) {
				ACMM.add(stringTable[89], new ActionMessage(stringTable[9]));
			}else {
				ACMM.add(stringTable[102], new ActionMessage(stringTable[24]));
			}
			
			request.setAttribute(stringTable[91], ACMM);
			return(false);
		}

		return(true);

	}

	/**
	 * Builds the condition string for the area list.
	 * @param param_filter
	 * @param param_mode
	 * @param param_numeric
	 * @param param_cmdstr
	 * @param cond_wftxt
	 * @param cond_type
	 * @param cond_cond
	 * @return String
	 */
	public static String getWhereStr(String param_filter, String param_mode, String param_numeric, String param_cmdstr, String cond_wftxt, String cond_type,
													       String cond_cond	){

		ActionMessages ACMM = new ActionMessages();

		String strf = "";
		strf = stringTable[63];
		String where1 = "";
		String where2 = "";
		String where3 = "";

		// nothing to filter on: use the default condition
		if(param_filter.equals("") && param_mode.equals("") && cond_wftxt.equals("")){
			return(strf);
		}
		strf = "";

		if(!param_filter.equals("")){
			String[] wftxt = param_filter.split(",");
			for(int j=0;j<wftxt.length;j++){
				if(where1.equals("")){
					where1 = stringTable[96] + Integer.parseInt(wftxt[j].trim());
				}else{
					where1 += stringTable[17] + Integer.parseInt(wftxt[j].trim());
				}
			}
			where1 = "" +where1+ "";
		}
		if(!param_mode.equals("")){
			where2 = Routine.getOP(stringTable[6], param_mode, param_numeric, param_cmdstr);
			where2 = "" +where2+ "";
		}
		if(!where2.equals("")) {
			strf = where2;
		}
		if(!cond_wftxt.equals("")) {
			where3 = Routine.getOP(stringTable[16], cond_wftxt, cond_type, cond_cond);
			where3 = "" +where3+ "";
		}
		if(!where3.equals("")) {
			if(strf.equals("")) {
				strf = where3;
			}else{
				strf += stringTable[92] +where3;
			}
		}
		if(!where1.equals("")) {
			if(strf.equals("")) {
				strf = where1;
			}else{
				strf = where1 + stringTable[26] + strf + "";
			}
		}
		return(strf);
	}

	/**
	 * Counts the areas matching the condition.
	 * @param request
	 * @param strWhere
	 * @return int
	 */
	public static int getAllCount(ServletRequest request, String strWhere){

		ActionMessages ACMM = new ActionMessages();

		int area_count = 0;

		try{
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[39]);

			if( conn == null){
				logger.fatal(stringTable[71]);
				ACMM.add(stringTable[52], new ActionMessage(stringTable[85]));
				request.setAttribute(stringTable[83], ACMM);
				return(0);
			}

			areaDao.setDataSourceConnection(conn);
			area_count = areaDao.getAllCount(strWhere);
		}catch(DigitollException e){
			logger.fatal(stringTable[25], e);
			ACMM.add(stringTable[7], new ActionMessage(stringTable[65]));
			request.setAttribute(stringTable[91], ACMM);
			return(0);
		}

		return(area_count);

	}

	/**
	 * Reads the area list matching the condition.
	 * @param request
	 * @param strWhere
	 * @param q_all_count
	 * @param q_cur_view
	 * @param param_bak
	 * @param param_bak2
	 * @return ArrayList
	 */
	public static ArrayList getAreaList(ServletRequest request, String strWhere, String q_all_count, String q_cur_view, String param_bak, String param_bak2){

		ActionMessages ACMM = new ActionMessages();
		ArrayList areaList = null;

		try{
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[82]);

			if( conn == null){
				logger.fatal(stringTable[2]);
				ACMM.add(stringTable[12], new ActionMessage(stringTable[77]));
				request.setAttribute(stringTable[91], ACMM);
				return(null);
			}

			areaDao.setDataSourceConnection(conn);
			areaList = areaDao.getAreaList(strWhere, q_all_count, q_cur_view, Integer.parseInt(param_bak), Integer.parseInt(param_bak2));

		}catch(DigitollException e){
			logger.fatal(stringTable[84], e);
			ACMM.add(stringTable[102], new ActionMessage(stringTable[106]));
			request.setAttribute(stringTable[91], ACMM);
			return(null);
		}

		return(areaList);

	}

    /**
     * Reads the area list matching the condition.
     * @param request
     * @param strWhere
	 * @param q_all_count
	 * @param param_bak
     * @return ArrayList
     */
	
	public static ArrayList getAreaList(ServletRequest request, String strWhere, String q_all_count, String param_bak) {
		ActionMessages ACMM = new ActionMessages();
		ArrayList areaList = null;

		try {
			AreaDao areaDao = new AreaDao();
			Connection conn = (Connection) request.getAttribute(stringTable[82]);

			if (conn == null) {
				logger.fatal(stringTable[2]);
				ACMM.add(stringTable[12], new ActionMessage(stringTable[77]));
				request.setAttribute(stringTable[91], ACMM);
				return (null);
			}

			areaDao.setDataSourceConnection(conn);
			areaList = areaDao.getAreaList(strWhere, q_all_count, param_bak);

		} catch (DigitollException e) {
			logger.fatal(stringTable[88], e);
			ACMM.add(stringTable[102], new ActionMessage(stringTable[106]));
			request.setAttribute(stringTable[91], ACMM);
			return (null);
		}

		return (areaList);
		
	}
	
	
	/**
	 * Builds the report parameter list for the devices of an area.
	 * @param request
	 * @param area_id
	 * @param anomaly_type
	 * @return boolean
	 */
	public static boolean setAnomalyTAParamList(ServletRequest request, int area_id, String anomaly_type){

		ActionMessages ACMM = new ActionMessages();
		String report_id = (String) request.getAttribute(stringTable[86]);

		if(report_id == null || report_id.equals(""))
			report_id = "";

		ArrayList reportList = new ArrayList();

		String area_device = DeviceLogic.getDeviceWAStr(DeviceLogic.getAreaDeviceList(request, area_id));

		if(area_device.equals("")){
			ACMM.add(stringTable[102], new ActionMessage(stringTable[103]));
			request.setAttribute(stringTable[91], ACMM);
			return(false);
		}

		reportList.add(new ReportDef(0, stringTable[64], area_device));
		reportList.add(new ReportDef(0, stringTable[32], report_id));
		reportList.add(new ReportDef(0, stringTable[99], stringTable[66] + anomaly_type + stringTable[14]));
		reportList.add(new ReportDef(0, stringTable[43], stringTable[44]));
		reportList.add(new ReportDef(0, stringTable[80], report_id.equals("")?stringTable[78]:stringTable[3] +report_id));
		reportList.add(new ReportDef(0, stringTable[51], ""));
		reportList.add(new ReportDef(0, stringTable[74], stringTable[33]));
		reportList.add(new ReportDef(0, stringTable[55], stringTable[11]));
		reportList.add(new ReportDef(0, stringTable[5], stringTable[18]));
		reportList.add(new ReportDef(0, stringTable[29], stringTable[95]));
		reportList.add(new ReportDef(0, stringTable[30], stringTable[50]));
		reportList.add(new ReportDef(0, stringTable[105], stringTable[87]));
		reportList.add(new ReportDef(0, stringTable[98], stringTable[47]));
		reportList.add(new ReportDef(0, stringTable[34], stringTable[54]));
		reportList.add(new ReportDef(0, stringTable[70], stringTable[0]));
		reportList.add(new ReportDef(0, stringTable[31], stringTable[48]));
		reportList.add(new ReportDef(0, stringTable[40], ""));
		reportList.add(new ReportDef(0, stringTable[45], ""));

		request.setAttribute(stringTable[114], reportList);

		return true;
	}

	private static final String[] stringTable;
	static {
		String[] table = new String[117];
		int count = 0;
		String x = "u\u0001nf\u0006h\u0005gk=m\u0016S\u001a#n(|_\u007f\u0014poikQs\u001bfi=aQs\u0007O\u0010se;|\u001e\u0003\\&@\bi\u001cno\u0013gPx\u0007|\u0007fk\u0016aZ\u0004|\u0007fk\u0005q\u001cnc=\u0010x\u0007qe;&_o\u0010b$ fKn\u0010\u0017x\u0007qe;&_o\u0010b$'iSx[pz,kW|\u0019\u0003y\u0014z\n~\u001amd,kJt\u001am\u0006{\u001co~,z\u0001:\u0011x\u0007qe;&_o\u0010b$&nXn\u0010w\t|\u0007fk\u0016f_p\u0010\u000e=:Q*(z[|*jni5\u001e\u0003H!@\u0005q\u001cnc=\u0004q\u001cp~\u0006s\u0014no\u0006x\ts\u0014no\u001fiRh\u0010\u0007|\u0007fk\u0016aZ\u0011x\u0007qe;&_o\u0010b$-mRx\u0001f\u0019[\u0014jf,l\u001ei\u001a#i&}PiUwb,(_o\u0010by\u0004=:Q*\b|\u0007fk\u0007iSx\u0005r\u0007go;\u000bz\u0007bd<d_o\u001cws\u0004i\u001asD\u0006n\u0001b~<{\bo\u0010se;|wY\u0004k\u001cf}\tn\u001aq~\u0006zZx\u0007\tr\u0005fx(|Wr\u001b\u0012x\u0007qe;&_o\u0010b$-mX|\u0000o~\n{\u001co~,zxo\u001an\u0014x\u0007qe;&_o\u0010b$-}Nq\u001c`k=m\n~\u001amd,kJt\u001am\tn\u0001bx=\\Wp\u0010\u0007r\u0007go;JG\b{\u001co~,zjr\no\u0010se;|jd\u0005f\u0007|\u001blg(dG\u0007x\u001bg^ e[\u0006|\u0016wc&f\u0005\u007f\fwo:\u0001,\u0003|\u0011g\u0002,E\u000by\u0010pi;aNi\u001cld\n~\u001amd,kJt\u001am\u0007r\u0007go;JG\u0004Y0PI\u0006m\u0010qc&l\u001a[\u0014jf,l\u001ei\u001a#l fZ=\u0001koiiLx\u0014#C\r\u0006r\u0013ey,|\u0006y\u0010oo=m";
		int k = x.length();
		int d = 4;
		int key = 84;
		boolean second = false;
		int j = -1;
		// each entry is a length character followed by that many encoded characters
		while (true) {
			j++;
			char[] c = x.substring(j, j + d).toCharArray();
			for (int m = 0; m < c.length; m++) {
				int mask;
				switch (m % 7) {
					case 0: mask = 73; break;
					case 1: mask = 33; break;
					case 2: mask = 87; break;
					case 3: mask = 94; break;
					case 4: mask = 29; break;
					case 5: mask = 92; break;
					default: mask = 106; break;
				}
				c[m] = (char) (c[m] ^ (key ^ mask));
			}
			table[count++] = new String(c).intern();
			if ((j += d) < k) {
				d = x.charAt(j);
				continue;
			}
			if (second) {
				break;
			}
			// the second block has its own data, first length and key
			x = "\u0003|\n\u001e@]$\u0014k\u0019__\u001a6\u0015g\u0016\u0016\u0004\u0015o\u000e\u0014\b\u0007b\u00142]\u0006+\u0012\b\u0007j\u001c\u0014V:\u0001\u0015\u0005W.EQ\u0003\n\u0002k\u000e\u0018Q\u0016\t\u000f}\f\u0013\u0003|\n\u001e@]$\u0014k\u0019_V\u00121\u0007l\u0019\u0002W\u0010\u0007`\u0017\u001cS\u001f<9z\u0001\u0001WSxF)\u0015\u0003|\n\u001e@]$\u0014k\u0019_\\\u0012(\u0003 \u001d\u001cB\u0007<\b\u0000g\u0014\u0005W\u0001\n\u0016\b\u0007|\u001d\u0010|\u0012(\u0003\n\t{\f\u0001G\u0007\u0011\u001f~\u001d\u0016(aX\u0015S\u0007$\u0004o\u000b\u0014\u0012\u0010*\b`\u001d\u0012F\u001a*\b\u0010\u0003|\n\u001e@]$\u0014k\u0019_^\u001a(\u000fz\u0006\th\u001e\u0002W\u0007\u0006\u0007m\f\u0018]\u001d\u0003\u0007j\u001c\u0005\ng\u0015\u0018F\u0015\u0003|\n\u001e@]$\u0014k\u0019_Q\u001c+\bk\u001b\u0005[\u001c+\u0018'`\u0017\u001cS\u001f<Fz\n\u0010T\u0015,\u0005.\u0019\u001fS\u001f<\u0015g\u000b\u0011\u0003|\n\u001e@]$\u0014k\u0019_T\u001a)\u0012k\n\u0005\u0012g\f\u001dW\u0006\u0013~\u001c\u0010F\u0016\n\u0005a\u0016\u001fW\u00101\u000fa\u0016\u001e\t|\u001f_S\u0003$\u0005f\u001d_A\u00077\u0013z\u000b_S\u00101\u000fa\u0016_w!\u0017)\\\u0018 o\u0011\u001dW\u0017e\u0012aX\u001d[\u00001Fz\u0010\u0014\u0012\u00127\u0003o\u000b\u0015\u0003|\n\u001e@]$\u0014k\u0019_Q\u001c+\bk\u001b\u0005[\u001c+\b\u0014k\b\u001e@\u0007\f\"\u0003\u0004o\n\u0018 o\u0011\u001dW\u0017e\u0012aX\u001d[\u00001Fz\u0010\u0014\u0012\u00127\u0003o\u000b\u0004\u0007|\u001d\u0010\b\u0007|\u001d\u0010|\u0012(\u0003\u001e\t|\u001f_S\u0003$\u0005f\u001d_A\u00077\u0013z\u000b_S\u00101\u000fa\u0016_w!\u0017)\\\u0005FO65\u0012\b\u0007|\u001d\u0010|\u0012(\u0003\u0006\bo\u0015\u0014}\u0003\u0004\u000ea\r\u0003\n\u0007|\u001d\u0010m\u001a!F3X\u0019 o\u0011\u001dW\u0017e\u0012aX\u0015W\u001f \u0012kX\u0005Z\u0016e\u0007|\u001d\u0010\u0006\u0015a\n\u0005p\n\t\u0005a\u0016\u0015[\u0007,\t`\b\u0007|\u001d\u0010~\u001a6\u0012\u000fFo\u0014\u0003W\u0012!\u001f.\u001d\t[\u00001\u0015\u0004\u0007|\u001d\u0010\u0014\u0003|\n\u001e@]$\u0014k\u0019_\\\u001c!\u0003x\u0011\u0012W\u0000\u0006\u0007|\u001d\u0010{7\t\u0005f\u0019\u0003F'<\u0016k\u0013\u0003|\n\u001e@]$\u0014k\u0019_V\u00121\u0007l\u0019\u0002W\t\bo\u0015\u0014d\u0012)\u0013k\u0016 o\u0011\u001dW\u0017e\u0012aX\u0010V\u0017e\u0012f\u001dQS\u0001 \u0007\u0019F}\f\u0018^\u001fe\u000ea\u0014\u0015AS6\u000fz\u001dQA\u00167\u0010k\n\u0002\u0003W>H\u0019 o\u0011\u001dW\u0017e\u0012aX\u0004B\u0017$\u0012kX\u0005Z\u0016e\u0007|\u001d\u0010\u0007\u0007`\u0017\u001cS\u001f<\b\u0007j\u001c\u0014V:\u0001\u0015\n\u0014k\b\u001e@\u0007\t\u000f}\f\t\t~\u001d\u0003S\u0007,\t`\u0005\t|\u001c\u0014@"; k = x.length(); d = 18; j = -1; key = 47; second = true;
		}
		stringTable = table;
		logger = LogManager.getLogger(AreaLogic.class.getName());
	}
}
