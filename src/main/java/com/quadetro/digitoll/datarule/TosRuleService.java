package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class TosRuleService {

	private static Logger log = LogManager.getLogger (TosRuleService.class.getName());

	private static final String[] STRINGS;

	// 解出字串表：每段資料由長度字元分隔，兩段各用不同的 key。
	static {
		String[] strings = new String[72];
		int count = 0;
		String data = "\u0017\bk69\nEG8xmT~OG8\u001e`I?zmS*RGvdmVn\u0006\\>s(ceu\b$cdR*OL\u0006BM:s|R\u000eCZ$yz\u0019nG\\7tiDo\u001a`I?zmS*RGvwlS*R@36\\XY\u0006Z#zm\u0014CZ$yz\u0019~I[$cdR$BM:s|R\u001eIZ18iGkE@38{CxS\\%8iT~OG88MeXiz\u000bRG%d}[ooL\u0019f\u001d`I?zmS*RGvcxSkRMvb`R*rG\u00056zBfC\rBM%uz^zRA9xGG\u0011\u0006g\u00046|XyT]:sW^n\u0006\u0015v\nUG$bKXfSE8\nRG%d}[oyA2\u000bBM%uz^zRA9x\u0006OL\u001a\u007f{C\u001eIZ18iGkE@38{CxS\\%8iT~OG88MeXiz\fRG%d}[oyF7{m\nUG$bKXfSE8\tRG%d}[ool\u0006OL\u001a\u007f{C\u0006GK\"\u007fgY\u0015CZ$yz\u0019~I[$cdR$KA%eaYm\u001c`I?zmS*RGvzaD~\u0006\\>s(ceu\b$cdRy\u000eCZ$yz\u0019nG\\7tiDo\u0015CZ$yz\u0019~I[$cdR$D]?z|^d\u0014CZ$yz\u0019~I[$cdR$SX2w|R\u000fRG%d}[ohI;sNEeK\u0005\u0006i\u0018R(\u000bRG%d}[ohI;s'IZ18iGkE@38{CxS\\%8iT~OG88O{Edi\u001aIErYui\u0011S\u0011CZ$yz\u0019~I[$cdR$GL2\u0016hGvriCkDI%s(TeHF3u|^eH'IZ18iGkE@38{CxS\\%8iT~OG88O{Edi\u001aIErYui\u0011S\u000bBM%uz^zRA9x\rRG%d}[oyA265\u0017";
		int length = data.length();
		char size = '\u0005';
		int pos = -1;
		int key = 45;
		boolean secondPart = false;
		while (true) {
			pos++;
			strings[count++] = decode(data.substring(pos, pos + size), key);
			pos += size;
			if (pos < length) {
				size = data.charAt(pos);
				continue;
			}
			if (secondPart) {
				break;
			}
			secondPart = true;
			data = "?7^\u0011\u000b)\u000b('O\u001f\u00104\u00108+S\u0012\u001c\n#U\u0010\u00079@8-\u001c\u0010\u000b.\u0014l6T\u0019B\t\u000f\u001fbN\t\u000e8\u0013\u0005l\u0003r8B\u000b8-O.\u00171\u0005\u0000+O\b\f8-O\u000e\u00171\u0005\u0013,]\u0011\u0007\u0004)&U\b\b?-N\b/2\u0004)\n/-R\u0012\u0007>\u0014%-R\n8-O\u000e\u00171\u0005\u0013+X'#0[R\u0003-\u0001/*YR\u0011)\u001296OR\u0003>\u0014%-RR%\u0011/\u000e\u0003p#/\u00183\u001f\u0003{9\u0004)&U\b\u0003-1_\u0005l\rn\\J\u0015)0N\u0013\u0010s\u0014#1N\t\u000e8N!+O\u000f\u000b3\u0007\u0003-&X\r('O\u001f\u00104\u00108+S\u001262\u0016\u0002-\u001c\u0018\u0003)\u0001.#O\u0019B>\u000f\",Y\u001f\u00164\u000f\"\r8-O\u000e\u00171\u0005\u0002#Q\u001962\u0001} \n#U\u0010\u00079@8-\u001c\u000e\u0007<\u0004l6T\u0019B\t\u000f\u001fbN\t\u000e8@\"#Q\u0019\u0006('P\u0019\u00168'#0[R\u0003-\u0001/*YR\u0011)\u001296OR\u0003>\u0014%-RR%\u0011/\u000e\u0003p#/\u00183\u001f\u0003{9\u0010)0N\u0013\u0010s\u0014#1N\t\u000e8N%&\u0006-!H\u0015\r3\b?-N\b/2\u0004)\r8-O\u000e\u00171\u0005\u0002#Q\u0019--\r8-O\u000e\u00171\u0005\u0005&z\u000e\r0\n8-O\u000e\u00171\u0005\u0013+X\u0003-1_\u000b8-O\u000e\u00171\u0005\u0005&h\u0013\u0012)0N\u0013\u0010s\u0014#1N\t\u000e8N +O\b\u000f('O\u001f\u00104\u00108+S\u0012$/\u000f!\f8-O\u000e\u00171\u0005\u0013,]\u0011\u0007\u0006?7^\u0011\u000b)\u001d\n#U\u0010\u00079@8-\u001c\u0018\u00071\u00058'\u001c\b\n8@\u0018-o\\\u0010(\f)";
			length = data.length();
			size = '\u0006';
			pos = -1;
			key = 71;
		}
		STRINGS = strings;
	}

	private static String decode(String piece, int key) {
		char[] chars = piece.toCharArray();
		for (int index = 0; index < chars.length; index++) {
			int mask;
			switch (index % 7) {
				case 0:
					mask = 11;
					break;
				case 1:
					mask = 5;
					break;
				case 2:
					mask = 123;
					break;
				case 3:
					mask = 59;
					break;
				case 4:
					mask = 37;
					break;
				case 5:
					mask = 26;
					break;
				default:
					mask = 39;
					break;
			}
			chars[index] = (char) (chars[index] ^ (key ^ mask));
		}
		return new String(chars).intern();
	}

	//Logic:用來做TosRule的新增、更新、刪除與查詢。
	public static boolean Logic(ServletRequest request){

		ActionMessages messages = new ActionMessages();
		int flag = FlowGuard.getFlag();
		String firstOp = "";
		String firstFrom = "";
		String firstTo = "";
		String tosRuleId = "";
		String secondOp = "";
		String secondFrom = "";
		String secondTo = "";
		String tosRuleName = "";
		String thirdOp = "";
		String thirdFrom = "";
		String thirdTo = "";
		String tosRuleValue = "";

		String execution = request.getParameter(STRINGS[45]);
		if(flag==0){
			if(execution==null) execution =("");
			if(!execution.equals("")){
				String [] tos_content = execution.split(",",4);
				if(tos_content.length>=4){
					firstOp = tos_content[0].trim();
					firstFrom = tos_content[1].trim();
					firstTo = tos_content[2].trim();
					tosRuleId = tos_content[3].trim();
				}
			}
			execution = request.getParameter(STRINGS[17]);
		}
		if(flag==0){
			if(execution==null) execution =("");
			if(!execution.equals("")){
				String [] source_content = execution.split(",",4);
				if(source_content.length>=4){
					secondOp = source_content[0].trim();
					secondFrom = source_content[1].trim();
					secondTo = source_content[2].trim();
					tosRuleName = source_content[3].trim();
				}
			}
			execution = request.getParameter(STRINGS[34]);
		}
		if(flag==0){
			if(execution==null) execution =("");
			if(!execution.equals("")){
				String [] third_content = execution.split(",",4);
				if(third_content.length>=4){
					thirdOp = third_content[0].trim();
					thirdFrom = third_content[1].trim();
					thirdTo = third_content[2].trim();
					tosRuleValue = third_content[3].trim();
				}
			}
			execution = request.getParameter(STRINGS[20]);
		}

		String anchorTosRule = execution;
		if(flag==0){
			if(anchorTosRule==null) anchorTosRule = "";
			execution = request.getParameter(STRINGS[18]);
		}
		String page = execution;
		if(flag==0){
			if(page==null) page = STRINGS[45];
			if(page.equals("")) page = STRINGS[45];
			execution = request.getParameter(STRINGS[61]);
		}
		String string_row = execution;
		if(flag==0){
			if(string_row==null) string_row = STRINGS[65];
			if(string_row.equals("")) string_row = STRINGS[48];
			execution = request.getParameter(STRINGS[21]);
		}
		String action = execution;
		if(flag==0){
			if(action==null) action = "";
			execution = request.getParameter(STRINGS[36]);
		}
		String submit = execution;
		if(flag==0){
			if(submit==null) submit = "";
		}

		boolean isSubmit = submit.equals(STRINGS[55]);
		if (flag!=0 || isSubmit){
			int maxValue = isSubmit ? 1 : 0;
			if(flag==0){
				maxValue = Integer.MAX_VALUE;
			}
			// 指定的動作需要 ID 至少為 1。
			int minId = 0;
			if (action.equals(STRINGS[42])){
				minId = 1;
			} else if (flag==0 && action.equals(STRINGS[3])){
				minId = 1;
			}
			boolean valid = IntValidator.intValidate(firstFrom, 0, maxValue).equals("");
			if(flag!=0){
				return valid;
			}
			if (!valid
					|| !IntValidator.intValidate(firstTo, 0, maxValue).equals("")
					|| !IntValidator.intValidate(tosRuleId, minId, maxValue).equals("")){
				messages.add(STRINGS[45], new ActionMessage(STRINGS[59]));
				request.setAttribute(STRINGS[7], messages);
				return false;
			}
			int id = Integer.parseInt(tosRuleId);
			if (action.equals(STRINGS[57]) && id <= 3){
				messages.add(STRINGS[45], new ActionMessage(STRINGS[25]));
				request.setAttribute(STRINGS[7], messages);
				return false;
			}
			if (action.equals(STRINGS[51])){ // 新增
				if (!TosRuleAdd(request, tosRuleId, tosRuleName, tosRuleValue)){
					return false;
				}
				int serID = getTosRuleIDByTosRuleName(request, tosRuleName);
				if (serID <= 0) {
					return false;
				}
				if (anchorTosRule.equals("")) {
					anchorTosRule = "" + serID;
				} else {
					anchorTosRule = anchorTosRule + "," + serID;
				}
				tosRuleId = "";
				tosRuleName = "";
				tosRuleValue = "";
			}
			else if (action.equals(STRINGS[47])) { // 更新
				if(!TosRuleUpdate(request, tosRuleId, tosRuleName, tosRuleValue)) {
					return false;
				}
			}
			else if (action.equals(STRINGS[57])) { // 刪除
				if(!TosRuleDelete(request, tosRuleId)){
					return false;
				}
				tosRuleId = "";
				tosRuleName = "";
				tosRuleValue = "";
			}
		}
		ArrayList tosRuleList = getTosRuleList(request, anchorTosRule, firstOp, firstFrom, firstTo, secondOp,
											  secondFrom, secondTo, thirdOp, thirdFrom, thirdTo, page, string_row);
		if(flag==0)
		{
			if (tosRuleList == null) {
				return false;
			}
			request.setAttribute(STRINGS[40], tosRuleList);
			request.setAttribute(STRINGS[8], firstOp);
			request.setAttribute(STRINGS[63], firstFrom);
			request.setAttribute(STRINGS[66], firstTo);
			request.setAttribute(STRINGS[19], tosRuleId);
			request.setAttribute(STRINGS[62], secondOp);
			request.setAttribute(STRINGS[27], secondFrom);
			request.setAttribute(STRINGS[54], secondTo);
			request.setAttribute(STRINGS[29], tosRuleName);
			request.setAttribute(STRINGS[10], thirdOp);
			request.setAttribute(STRINGS[68], thirdFrom);
			request.setAttribute(STRINGS[52], thirdTo);
			request.setAttribute(STRINGS[14], tosRuleValue);
			request.setAttribute(STRINGS[15], anchorTosRule);
			request.setAttribute(STRINGS[12], page);
			request.setAttribute(STRINGS[43], string_row);
			request.setAttribute(STRINGS[60], action);
			request.setAttribute(STRINGS[70], submit);
		}
		return true;
	}

	
	public static int getTosRuleIDByTosRuleName(ServletRequest request, String tosRuleName) {
		// 用來回傳 TosRule ID。
		ActionMessages messages = new ActionMessages();
		int flag = FlowGuard.getAltFlag();
		int serID = 0; // 用來儲存TosRule ID，預設值為 0。

		try {
			TosRuleDao tosruledao = new TosRuleDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[1]);
			if (flag != 0) {
				if (conn != null) {
					tosruledao.setDataSourceConnection(conn);
					// 取得 TosRule的資料庫編號 ID value, 將其編號回傳回去。
					serID = tosruledao.getTosRuleID(tosRuleName);
				} else {
					log.fatal(STRINGS[32]);
					messages.add(STRINGS[30], new ActionMessage(STRINGS[24]));
					request.setAttribute(STRINGS[7], messages);
					return -1;
				}
			}
		} catch (DigitollException e){
			log.fatal(STRINGS[2], e);
			messages.add(STRINGS[58], new ActionMessage(STRINGS[67]));
			request.setAttribute(STRINGS[7], messages);
			return -1;
		}
		if (flag == 0) {
			return serID;
		}
		// 用來防呆如果 serID 小於等於0 會出現訊息並且回傳 -1。
		if (serID <=0) {
			messages.add(STRINGS[41], new ActionMessage(STRINGS[22]));
			request.setAttribute(STRINGS[7], messages);
			return -1;
		} else return serID;
	}

	
	public static boolean TosRuleAdd(ServletRequest request, String tosRuleId, String tosRuleName, String tosRuleValue) {
		int permissionID = 0 ;
		ActionMessages messages = new ActionMessages();
		boolean result = false;
		int flag = FlowGuard.getFlag();
		permissionID = Integer.parseInt(tosRuleId);
		try {
			TosRuleDao tosruleDao = new TosRuleDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[1]);
			if (flag != 0) {
				return true;
			}
			if (conn != null) {
				tosruleDao.setDataSourceConnection(conn);
				tosruleDao.createTosRule(permissionID, tosRuleName, tosRuleValue);
			} else {
				log.fatal(STRINGS[32]);
				messages.add(STRINGS[30], new ActionMessage(STRINGS[24]));
				request.setAttribute(STRINGS[7], messages);
				return false;
			}
			result = true;
		} catch (DigitollException e) {
			log.fatal(STRINGS[5], e);
			result = false;
			messages.add(STRINGS[58], new ActionMessage(STRINGS[31]));
			request.setAttribute(STRINGS[7], messages);
		}
		return result;
	}
	
	public static boolean TosRuleUpdate(ServletRequest request,String tosRuleId,String tosRuleName,String tosRuleValue){
		ActionMessages messages = new ActionMessages();
		boolean result = false;
		int flag = FlowGuard.getAltFlag();
		int permissionID = Integer.parseInt(tosRuleId);
		try{
			TosRuleDao tosruledao = new TosRuleDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[44]);
			if(flag == 0){
				return true;
			}
			if(conn !=null){
				tosruledao.setDataSourceConnection(conn);
				tosruledao.updateTosRule(permissionID, tosRuleName, tosRuleValue);
			}else{
				log.fatal(STRINGS[53]);
				messages.add(STRINGS[46], new ActionMessage(STRINGS[4]));
				request.setAttribute(STRINGS[16], messages);
				return false;
			}
			result = true;
		}catch(DigitollException e){
			log.fatal(STRINGS[9],e);
			result =false;
			messages.add(STRINGS[33],new ActionMessage(STRINGS[26]));
			request.setAttribute(STRINGS[7],messages);
		}
		return result;
	}
	
	public static boolean TosRuleDelete(ServletRequest request,String identity){
		ActionMessages messages = new ActionMessages();
		boolean result =false;
		int flag = FlowGuard.getFlag();
		int permissionID = Integer.parseInt(identity.trim());
		try{
			TosRuleDao tosruledao = new TosRuleDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[1]);
			if(flag != 0){
				return true;
			}
			if(conn !=null){
				tosruledao.setDataSourceConnection(conn);
				tosruledao.deleteTosRule(permissionID);
			}else{
				log.fatal(STRINGS[32]);
				messages.add(STRINGS[30], new ActionMessage(STRINGS[24]));
				request.setAttribute(STRINGS[7],messages);
				return false;
			}
			result = true;
		}catch (DigitollException e){
			log.fatal(STRINGS[71],e);
			result =false;
			messages.add(STRINGS[58],new ActionMessage(STRINGS[6]));
			request.setAttribute(STRINGS[7], messages);
		}
		return result;
	}
	
	public static ArrayList getTosRuleList(ServletRequest request, String anchorTosRule, String firstOp, String firstFrom,
			String firstTo, String secondOp, String secondFrom, String secondTo, String thirdOp,
								   String thirdFrom, String thirdTo, String page, String string_row) {

		ActionMessages messages = new ActionMessages();
		int flag = FlowGuard.getFlag();
		String searchSql = STRINGS[0];
	
		if (flag != 0) {
			searchSql = anchorTosRule + STRINGS[49] + anchorTosRule + "";
		}
		else if (!(anchorTosRule.equals("") && firstOp.equals("") && secondOp.equals("") && thirdOp.equals(""))) {
			searchSql = "";
			String idSql = "";
			String firstSql = "";
			String secondSql = "";
			String thirdSql = "";
			if(!(anchorTosRule.equals(""))) {
				String [] allPermission = anchorTosRule.split(",");
				for(int i = 0; i < allPermission.length; i++) {
					if(idSql.equals("")){
						idSql = STRINGS[35] + Integer.parseInt(allPermission[i].trim());
					}
					else {
						idSql = idSql + STRINGS[11] + Integer.parseInt(allPermission[i].trim());
					}
				}
				idSql = "(" + idSql + ")";
			}
			if(!(firstOp.equals(""))) {
				String op = Routine.getOP(STRINGS[64], firstOp, firstFrom, firstTo);
				firstSql = "(" + op + ")";
			}
			if(!(firstSql.equals(""))) {
				searchSql = firstSql;
			}
			if(!(secondOp.equals(""))) {
				String op = Routine.getOP(STRINGS[69], secondOp, secondFrom, secondTo);
				secondSql = "(" + op + ")";
			}
			if(!(secondSql.equals(""))) {
				if(searchSql.equals("")) {
					searchSql = secondSql;
				} else {
					searchSql = searchSql + STRINGS[39] + secondSql;
				}
			}
			if(!(thirdOp.equals(""))) {
				String op = Routine.getOP(STRINGS[37], thirdOp, thirdFrom, thirdTo);
				thirdSql = "(" + op + ")";
			}
			if(!(thirdSql.equals(""))) {
				if(searchSql.equals("")) {
					searchSql = thirdSql;
				} else {
					searchSql = searchSql + STRINGS[28] + thirdSql;
				}
			}
			if(!(idSql.equals(""))) {
				if(searchSql.equals("")) {
					searchSql = idSql;
				} else {
					searchSql = idSql + STRINGS[49] + searchSql + ")";
				}
			}
		}

		try{
			TosRuleDao tosruledao = new TosRuleDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[1]);
			if(flag == 0){
				if(conn !=null){
					tosruledao.setDataSourceConnection(conn);
				}else{
					log.fatal(STRINGS[32]);
					messages.add(STRINGS[30], new ActionMessage(STRINGS[24]));
					request.setAttribute(STRINGS[7], messages);
					return null;
				}
			}
			return tosruledao.getAll(searchSql, page, string_row);
		} catch (DigitollException e) {
			log.fatal(STRINGS[23], e);
            messages.add(STRINGS[58], new ActionMessage(STRINGS[67]));
            request.setAttribute(STRINGS[7], messages);
			return null;
		}
	}
	
	public static ArrayList getTosRuleList(ServletRequest request,String TosRuleID, String page,String string_row){
		ActionMessages messages = new ActionMessages();
		int flag = FlowGuard.getAltFlag();
		try{
			TosRuleDao tosruledao = new TosRuleDao();
			Connection conn = (Connection)request.getAttribute(STRINGS[1]);
			if(flag != 0){
				if(conn !=null){
					tosruledao.setDataSourceConnection(conn);
				}else{
					log.fatal(STRINGS[32]);
					messages.add(STRINGS[30], new ActionMessage(STRINGS[24]));
					request.setAttribute(STRINGS[7],messages);
					return null;
				}
			}
			return tosruledao.getAll(TosRuleID, page, string_row);
		}catch (DigitollException e){
			log.fatal(STRINGS[38],e);
			messages.add(STRINGS[58],new ActionMessage(STRINGS[67]));
			request.setAttribute(STRINGS[7], messages);
			return null;
		}
	}
	
	public static String getTosRuleName(ServletRequest request, String serID) {
		// 用來取得 TosRule name。
		ActionMessages messages = new ActionMessages();
		int flag = FlowGuard.getAltFlag();
		int Id = Integer.parseInt(serID);
		String TosRulename = ""; // 用來儲存由serID取得之TosRule name，初始值為空。
		try {
			TosRuleDao tosruledao = new TosRuleDao();
			Connection conn = (Connection) request.getAttribute(STRINGS[1]);
			if (flag != 0) {
				if (conn != null) {
					tosruledao.setDataSourceConnection(conn);
					TosRulename = tosruledao.getTosRuleName(Id);
				} else {
					log.fatal(STRINGS[32]);
					messages.add(STRINGS[30], new ActionMessage(STRINGS[24]));
					request.setAttribute(STRINGS[7], messages);
					return "";
				}
			}
		} catch (DigitollException e){
			log.fatal(STRINGS[56], e);
			messages.add(STRINGS[58], new ActionMessage(STRINGS[67]));
			request.setAttribute(STRINGS[7], messages);
			return "";
		}
		if (flag == 0) {
			return TosRulename;
		}
		// 用來防呆如果查不到名稱會出現訊息並且回傳值為空 "" 字串。
		if (!TosRulename.equals("")) {
			return TosRulename;
		}
		messages.add(STRINGS[13], new ActionMessage(STRINGS[50]));
		request.setAttribute(STRINGS[7], messages);
		return "";
	}
	
}
