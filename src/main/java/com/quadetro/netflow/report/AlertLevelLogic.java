package com.quadetro.netflow.report;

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

public class AlertLevelLogic {
	private static Logger logger = null;
	public AlertLevelLogic() {		
	}
	public static boolean Logic(ServletRequest request)
	{
		ActionMessages messages = new ActionMessages();
					
		String LevelName = "";
		String sLevelLowEU = "";
		String sLevelLowEV = "";
		String sLevelLowEW = "";
		String sLevelHigh = "";
		String sLevelHighHT = "";
		String sLevelHighHU = "";
		String sLevelHighHV = "";
		String levelIDs = "";
		String sortField = "";
		String sortOrder = "";
		String action = "";
		String operate = "";
		ArrayList list = null;
		
		String groups = request.getParameter(constants[42]);
		if(groups == null)
			groups = "";
		if(!groups.equals(""))
		{
			String arGroup[] = groups.split(",", 4);
			if(arGroup.length >= 4)
			{
				LevelName = arGroup[0].trim();
				sLevelLowEU = arGroup[1].trim();
				sLevelLowEV = arGroup[2].trim();
				sLevelLowEW = arGroup[3].trim();				
			}
		}				
		
		groups = request.getParameter(constants[29]);
		if(groups == null)
			groups = "";
		if(!groups.equals(""))
		{
			String arGroup[] = groups.split(",", 4);
			if(arGroup.length >= 4)
			{
				sLevelHigh = arGroup[0].trim();
				sLevelHighHT = arGroup[1].trim();
				sLevelHighHU = arGroup[2].trim();
				sLevelHighHV = arGroup[3].trim();				
			}
		}					
		
		levelIDs  = request.getParameter(constants[13]);
		if(levelIDs == null || !levelIDs.matches("[0-9,]*"))
			levelIDs = "";
		sortField  = request.getParameter(constants[25]);
		if(sortField == null || sortField.equals(""))
			sortField = constants[42];
		sortOrder  = request.getParameter(constants[33]);
		if(sortOrder == null)
			sortOrder = constants[58];
		if(sortOrder.equals(""))
			sortOrder = constants[1];
		action   = request.getParameter(constants[11]);
		if(action == null)
			action = "";
		operate = request.getParameter(constants[54]);
		if(operate == null)
			operate = "";
		if(operate.equals(constants[12]))
		{

			boolean bValidate = true;
			String error = "" ;
			
			error = IntValidator.intValidate(sLevelLowEU, 0, Integer.MAX_VALUE);
			if (!error.equals(""))
			{
				bValidate = false;
			}
			
			if (bValidate)
			{
				error = IntValidator.intValidate(sLevelLowEV, 0, Integer.MAX_VALUE);
				if (!error.equals(""))
				{
					bValidate = false;
				}
			}
			
			if (bValidate)
			{
				error = IntValidator.intValidate(sLevelLowEW, 0, Integer.MAX_VALUE);
				if (!error.equals(""))
				{
					bValidate = false;
				}
			}
			
			if (!bValidate) {
				messages.add(constants[42], new ActionMessage(constants[15]));
				request.setAttribute(constants[56], messages);
				return false;
			}
			
			if (action.equals(constants[28]))
			{
				if(!AlertLevelAdd(request, sLevelLowEW, sLevelHighHV))
					return false;					
				
				int upNode = getLevelIDByName(request, sLevelHighHV);
				if (upNode <= 0) {
					return false;
				}
				
				if (levelIDs.equals(""))
					levelIDs += "" + upNode;
				else
					levelIDs += "," + "" + upNode;
				
				sLevelLowEW = "";
				sLevelHighHV = "";
			}
			if (action.equals(constants[21]))
			{
				if(!AlertLevelUpdate(request, sLevelLowEW, sLevelHighHV))				
					return false;				
			}
			if (action.equals(constants[55]))
			{
				if(!AlertLevelDelete(request, sLevelLowEW))				
					return false;
		     	sLevelLowEW = "";
		    	sLevelHighHV = "";				
			}
		}
			
		
		String sWhere = getWhereStr(levelIDs, LevelName, sLevelLowEU, sLevelLowEV, sLevelHigh, sLevelHighHT, sLevelHighHU);
					
		list = getAlertLevelList(request, sWhere, sortField, sortOrder);
		if(list == null)
			return false;
		
		request.setAttribute(constants[8], list);
		request.setAttribute(constants[41], LevelName);	
		request.setAttribute(constants[27], sLevelLowEU);	
		request.setAttribute(constants[57], sLevelLowEV);	
		request.setAttribute(constants[17], sLevelLowEW);	
		request.setAttribute(constants[24], sLevelHigh);	
		request.setAttribute(constants[51], sLevelHighHT);	
		request.setAttribute(constants[10], sLevelHighHU);	
		request.setAttribute(constants[2], sLevelHighHV);	
		request.setAttribute(constants[46], levelIDs);
		request.setAttribute(constants[26], sortField);
		request.setAttribute(constants[36], sortOrder);
		request.setAttribute(constants[9], action);
		request.setAttribute(constants[19], operate);	
		return true;
	}

	
	public static int getLevelIDByName(ServletRequest request, String levelName) {
		ActionMessages messages = new ActionMessages();
		int levelID = 0;
		try{
			AlertOperation aop = new AlertOperation();
			Connection conn = ((Connection)(request.getAttribute(constants[49])));
			if(conn == null)
			{
				logger.fatal(constants[35]);
				messages.add(constants[39], new ActionMessage(constants[32]));
				request.setAttribute(constants[56], messages);
				return -1; 
			}
			aop.setDataSourceConnection(conn);
			levelID = aop.getLevelID(levelName);
			
			if (levelID > 0) {
				return levelID;
			}
			else {
				messages.add(constants[23], new ActionMessage(constants[14]));
				request.setAttribute(constants[56], messages);
				return -1;
			}
		}
		catch(DigitollException e)
		{
			logger.fatal(constants[53], e);
			messages.add(constants[38], new ActionMessage(constants[18]));
			request.setAttribute(constants[56], messages);
			return -1; 
		}
	}
	public static boolean AlertLevelAdd(ServletRequest request, String sLowBand, String LevelName)
	{
		ActionMessages messages = new ActionMessages();
		int llowBand = Integer.parseInt(sLowBand);
		try{
			AlertOperation aop = new AlertOperation();
			Connection conn = ((Connection)(request.getAttribute(constants[49])));
			if(conn == null)
			{
				logger.fatal(constants[35]);
				messages.add(constants[39], new ActionMessage(constants[32]));
				request.setAttribute(constants[56], messages);
				return false; 
			}
			aop.setDataSourceConnection(conn);
			aop.createAlertLevel(llowBand, LevelName);
			return true;
		}
		catch(DigitollException e)
		{
			logger.fatal(constants[40], e);
			messages.add(constants[38], new ActionMessage(constants[50]));
			request.setAttribute(constants[56], messages);
			return false; 
		}
	}
	public static boolean AlertLevelUpdate(ServletRequest request, String sLowBand, String LevelName)
	{
		ActionMessages messages = new ActionMessages();
		
		int llowBand = Integer.parseInt(sLowBand);
		try{
			AlertOperation aop = new AlertOperation();
			Connection conn = ((Connection)(request.getAttribute(constants[7])));
			if(conn == null)
			{
				logger.fatal(constants[22]);
				messages.add(constants[44], new ActionMessage(constants[45]));
				request.setAttribute(constants[43], messages);
				return false; 
			}
			aop.setDataSourceConnection(conn);
			aop.updateAlertLevel(llowBand, LevelName);
			return true;
		}
		catch(DigitollException e)
		{
			logger.fatal(constants[47], e);
			messages.add(constants[3], new ActionMessage(constants[52]));
			request.setAttribute(constants[56], messages);
			return false; 
		}
		
	}
	
	public static boolean AlertLevelDelete(ServletRequest request, String sLowBand)
	{
		ActionMessages messages = new ActionMessages();
		
		int llowBand = Integer.parseInt((sLowBand.trim()));
		try{
			AlertOperation aop = new AlertOperation();
			Connection conn = ((Connection)(request.getAttribute(constants[49])));
			if(conn == null)
			{
				logger.fatal(constants[35]);
				messages.add(constants[39], new ActionMessage(constants[32]));
				request.setAttribute(constants[56], messages);
				return false; 
			}
			aop.setDataSourceConnection(conn);
			aop.deleteAlertLevel(llowBand);
			return true;
		}
		catch(DigitollException e)
		{
			logger.fatal(constants[48], e);
			messages.add(constants[38], new ActionMessage(constants[30]));
			request.setAttribute(constants[56], messages);
			return false; 
		}
	}
	
	public static String getWhereStr(String levelIDs, String LevelName,String sLevelLowEU, String sLevelLowEV, String sLevelLow, String sLevelLowEW, String sLevelHigh)
	{
		String sWhereStr = constants[37];
		
		// nothing to filter on: keep the default condition
		if(levelIDs.equals("") && LevelName.equals("") && sLevelLow.equals(""))
			return sWhereStr;
		
		sWhereStr = "";
		String arg0 = "";
		String arg1 = "";
		
		if(!levelIDs.equals(""))
		{
			String arr[];			
			
			arr = levelIDs.split(",");

			for(int i = 0; i < arr.length; i ++){
				arg1 = arg1 + (arg1.equals("") ? "" : constants[31]) + constants[20] + arr[i];
			}
			arg1 = "" + arg1 + "";		
		}
		
		
		if(!LevelName.equals(""))
		{		
			String op = Routine.getOP(constants[34], LevelName, sLevelLowEU, sLevelLowEV);
			sWhereStr = sWhereStr + (sWhereStr.equals("") ? "" : constants[16]) + "" + op+"";
		}
		
		if(!sLevelLow.equals(""))
		{			
			arg0 = Routine.getOP(constants[4], sLevelLow, sLevelLowEW, sLevelHigh);
			sWhereStr = sWhereStr + (sWhereStr.equals("") ? "" : constants[0]) + "" + arg0+"";
		}
		
		if(!arg1.equals(""))
		{			
			if(sWhereStr.equals("") ){
				sWhereStr = arg1;
			}
			else{
				sWhereStr = arg1 + constants[5] + sWhereStr + "";
			}		
			return sWhereStr;
		}
		return sWhereStr;
	}
	
	public static ArrayList getAlertLevelList(ServletRequest request, String whereStr, String sortField, String sortOrder) {	
		ActionMessages messages = new ActionMessages();
		ArrayList ln = null;
		try{
			AlertOperation aop = new AlertOperation();
			Connection conn = ((Connection)(request.getAttribute(constants[49])));
			if(conn == null)
			{
				logger.fatal(constants[35]);
				messages.add(constants[39], new ActionMessage(constants[32]));
				request.setAttribute(constants[56], messages);
				return null; 
			}
			aop.setDataSourceConnection(conn);
		
			ln = aop.getAlertLevelList(whereStr, sortField, sortOrder);
				
			return ln;
		}
		
		catch(DigitollException e)
		{
			logger.fatal(constants[6], e);
			messages.add(constants[38], new ActionMessage(constants[18]));
			request.setAttribute(constants[56], messages);
			return null; 
		}
	}	

    private static final String[] constants;
    // decodes the string table: a first segment with key 45, then a second one with key 30
    static{
        String[] descryptedStrings = new String[59];
        int index = 0;
        {
            String encryptedStr = "\u001dY[Id\u0003|KV\tQ}ch(5\u0016P}\bYyal&\u001a\u0004X\nQ}ch($\u0019\\up\u0004\u001dWG-\u001f{y|a!\u001fWIw5a-\b\u0003\u001dl}hd\u001a\u001bXja-(\u001e\u0001Xtf\n^w{c!\u0018\u0003Tw{\u000e\\tp\u007f07\u0012K}yA-\b\u0003\tRhp\u007f%\u000f\u001eRv\u0006Syxh\u0010\u0014\tRhp\u007f%\u000f\u001eRv\u0004Nych\b\\|qh 23N\u0019Xjgb6U\u0016Q}gy(\u001e\u0001Xt;c+\u000f\u0011Rm{i\u0017Xjgb6U\u0016Q}gy(\u001e\u0001Xt;c1\u0016\u0015Xj\u0005\u001dY[Id\u0007Q}ch(23\u0019Xjgb6U\u0016Q}gy(\u001e\u0001Xt;i%\u000f\u0016_yfh\u0006\\{ad+\u0015\u000bQ}ch($\u001eY8(-\u0006Hhql0\u001e\u0016sw5i%\u000f\u0016_yfhd\u0018\u0018Svpn0\u0012\u0018S\nQ}ch($\u0019\\up\u0006Syxh\u000b\u000b\u0007Rjqh69\u000e\u0007Rjqh69\u000e\u0006T|S\u007f+\u0016\u0003\\|q\nQ}ch($\u0019\\up";
            int charArrayLen = "\u001dY[Id\u0003|KV\tQ}ch(5\u0016P}\bYyal&\u001a\u0004X\nQ}ch($\u0019\\up\u0004\u001dWG-\u001f{y|a!\u001fWIw5a-\b\u0003\u001dl}hd\u001a\u001bXja-(\u001e\u0001Xtf\n^w{c!\u0018\u0003Tw{\u000e\\tp\u007f07\u0012K}yA-\b\u0003\tRhp\u007f%\u000f\u001eRv\u0006Syxh\u0010\u0014\tRhp\u007f%\u000f\u001eRv\u0004Nych\b\\|qh 23N\u0019Xjgb6U\u0016Q}gy(\u001e\u0001Xt;c+\u000f\u0011Rm{i\u0017Xjgb6U\u0016Q}gy(\u001e\u0001Xt;c1\u0016\u0015Xj\u0005\u001dY[Id\u0007Q}ch(23\u0019Xjgb6U\u0016Q}gy(\u001e\u0001Xt;i%\u000f\u0016_yfh\u0006\\{ad+\u0015\u000bQ}ch($\u001eY8(-\u0006Hhql0\u001e\u0016sw5i%\u000f\u0016_yfhd\u0018\u0018Svpn0\u0012\u0018S\nQ}ch($\u0019\\up\u0006Syxh\u000b\u000b\u0007Rjqh69\u000e\u0007Rjqh69\u000e\u0006T|S\u007f+\u0016\u0003\\|q\nQ}ch($\u0019\\up".length();
            int keyInt1 = 90;
            char xorChar = '\u0005';
            int beginIndex = -1;
        
            out:
            while ( true) {
                int stringKey = 45;
                beginIndex = beginIndex + 1;
                String tempEncryptedStr = encryptedStr.substring(beginIndex , beginIndex + xorChar);
                int segment = -1;
                while (true) {
          
                    char[] xorCharArray = tempEncryptedStr.toCharArray();
                    int xorCharACLen = xorCharArray.length;
                    for (int i = 0; i < xorCharACLen; i++){
                        switch (i % 7) {
                            case 0: keyInt1 = 16;    break;
                            case 1: keyInt1 = 53;    break;
                            case 2: keyInt1 = 56;   break;
                            case 3: keyInt1 = 32;  break;
                            case 4: keyInt1 = 105;   break;
                            case 5: keyInt1 = 86;    break;
                            default: keyInt1 = 90;    break;
                        }
                        xorCharArray[i] ^= stringKey ^ keyInt1 ;
                    }
                    String newDecryStr = new String(xorCharArray).intern();
                    switch (segment) {
                        case 0: {
                            descryptedStrings[ index++ ] = newDecryStr;
                            if ((beginIndex += xorChar) >= charArrayLen)
                                break out;
                            xorChar = encryptedStr.charAt(beginIndex);
                            break;
                        }
                        default: {
                            descryptedStrings[ index++ ] = newDecryStr;
                            if ((beginIndex += xorChar) < charArrayLen) {
                                xorChar = encryptedStr.charAt(beginIndex);
                                continue out;
                            }
                            encryptedStr = "kYTQ\u0005f%bNTJ\u001b-2kG\bZ\u0012$!zN\u0004.dt\u001e\u001bkYTQ\u0005f%bNTJ\u001b-2kG\b]\u0018&*kHRW\u0018&\u0005aYB[\u0005\bbNP[\u001b\u0017-j\u0016@D\u0006Z\u0016<%lJU[W++`EC]\u0003!+`\u0005aYB[\u0005\u0001?\bjJR_\u0015)7k\nmDHP\u0012+0gDH\u001dHJOR\u0012,dzD\u0006_\u0013,dzCC\u001e\u0016$!|_\u0006R\u0012>!b\u0004gOiN\bbNP[\u001b\u0017-j\u001eaYA\u0010\u00168%mCC\u0010\u0004<6{_U\u0010\u0016+0gDH\u00102\u001a\u0016Ay\nmDHP\u0012+0gDH\u001bkYTQ\u0005f%bNTJ\u001b-2kG\b]\u0018&*kHRW\u0018&\boOB[\u0013\u0001\u0000} HJOR\u0012,dzD\u0006K\u0007,%zN\u0006J\u001f-doGCL\u0003h(k]CR HJOR\u0012,dzD\u0006Z\u0012$!zN\u0006J\u001f-doGCL\u0003h(k]CR\nmDHP\u0012+0gDH\u0014kYTQ\u0005f%bNTJ\u001b-2kG\b_\u0013,\b`JK[1:+c\u0017kYTQ\u0005f%bNTJ\u001b-2kG\bK\u0007,%zN(HJOR\u0012,dzD\u0006Y\u0012<dzCC\u001e\u0016$!|_\u0006R\u0012>!b\u000bozW*=.EGS\u0012\u0006oHRW\u0018&\u0006jNJ[\u0003-\u001eaYA\u0010\u00168%mCC\u0010\u0004<6{_U\u0010\u0016+0gDH\u00102\u001a\u0016Ay\u0004gOrQ\u0003Oxe";
                            charArrayLen = "kYTQ\u0005f%bNTJ\u001b-2kG\bZ\u0012$!zN\u0004.dt\u001e\u001bkYTQ\u0005f%bNTJ\u001b-2kG\b]\u0018&*kHRW\u0018&\u0005aYB[\u0005\bbNP[\u001b\u0017-j\u0016@D\u0006Z\u0016<%lJU[W++`EC]\u0003!+`\u0005aYB[\u0005\u0001?\bjJR_\u0015)7k\nmDHP\u0012+0gDH\u001dHJOR\u0012,dzD\u0006_\u0013,dzCC\u001e\u0016$!|_\u0006R\u0012>!b\u0004gOiN\bbNP[\u001b\u0017-j\u001eaYA\u0010\u00168%mCC\u0010\u0004<6{_U\u0010\u0016+0gDH\u00102\u001a\u0016Ay\nmDHP\u0012+0gDH\u001bkYTQ\u0005f%bNTJ\u001b-2kG\b]\u0018&*kHRW\u0018&\boOB[\u0013\u0001\u0000} HJOR\u0012,dzD\u0006K\u0007,%zN\u0006J\u001f-doGCL\u0003h(k]CR HJOR\u0012,dzD\u0006Z\u0012$!zN\u0006J\u001f-doGCL\u0003h(k]CR\nmDHP\u0012+0gDH\u0014kYTQ\u0005f%bNTJ\u001b-2kG\b_\u0013,\b`JK[1:+c\u0017kYTQ\u0005f%bNTJ\u001b-2kG\bK\u0007,%zN(HJOR\u0012,dzD\u0006Y\u0012<dzCC\u001e\u0016$!|_\u0006R\u0012>!b\u000bozW*=.EGS\u0012\u0006oHRW\u0018&\u0006jNJ[\u0003-\u001eaYA\u0010\u00168%mCC\u0010\u0004<6{_U\u0010\u0016+0gDH\u00102\u001a\u0016Ay\u0004gOrQ\u0003Oxe".length();
                            xorChar = '\u0017';
                            beginIndex = -1;
                            break;
                        }
                    }
                    stringKey = 30;
                    beginIndex = beginIndex + 1;
                    tempEncryptedStr = encryptedStr.substring(beginIndex , beginIndex + xorChar);
                    segment = 0;
                }
            }
        }
        constants = descryptedStrings;
        logger = LogManager.getLogger(AlertLevelLogic.class .getName());
    }
}
