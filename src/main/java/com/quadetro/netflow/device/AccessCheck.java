package com.quadetro.netflow.device;

import com.quadetro.digitoll.configuration.ConfigLogic;
import com.quadetro.digitoll.configuration.ConfigurationDao;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.CommandRoutines;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AccessCheck
{
	private static Logger logger;
	private static final String[] stringTable;
	public static boolean Logic (ServletRequest request,
			byte[] file,
			String filename)
	{
		ActionMessages messages = new ActionMessages();
		Date date = new Date();
		String nowTime  = new SimpleDateFormat(stringTable[35]).format(date).substring(0,10);
		String orgID	= "";
        String startDate		= nowTime;
        String endDate			= nowTime;
        String filterDates      = nowTime;
        String peerOrgID        = "";
        String peerStartDate    = nowTime;
        String peerEndDate      = nowTime;
        String peerFilterDates  = nowTime;
        String nodeID			= "";
        String nodeAddress		= "";
        String groupID			= "";
        String flowMonitorID	= "";
        String search       	= "";
        String licenseName   	= "";
        String licenseCount     = "";
        String offset		= "";
        String limit		= stringTable[80];
        String Cancel       = stringTable[111];
        String orgParam							= request.getParameter(stringTable[21]);
        if(orgParam!=null){
            String  tokenTmp[] = orgParam.split("," ,4);
            if (tokenTmp.length >= 4) {
                orgID     = tokenTmp[0].trim();
                startDate = tokenTmp[1].trim();
                endDate   = tokenTmp[2].trim();
                filterDates   = tokenTmp[3].trim();
            }
        }
        String peerOrgParam						= request.getParameter(stringTable[3]);
        if(peerOrgParam!=null){
            String  tokenTmp[] = peerOrgParam.split("," ,4);
            if (tokenTmp.length >= 4) {
                peerOrgID     = tokenTmp[0].trim();
                peerStartDate = tokenTmp[1].trim();
                peerEndDate   = tokenTmp[2].trim();
                peerFilterDates   = tokenTmp[3].trim();
            }
        }
        String nodeParam						= request.getParameter(stringTable[15]);
        if(nodeParam!=null){
            String  tokenTmp[] = nodeParam.split("," ,4);
            if (tokenTmp.length >= 4) {
                nodeID     = tokenTmp[0].trim();
                nodeAddress = tokenTmp[1].trim();
                groupID   	= tokenTmp[2].trim();
                flowMonitorID	= tokenTmp[3].trim();
            }
        }
        if(nodeAddress==null){
        	nodeAddress="";
        }
        if(groupID==null){
        	groupID="";
        }
        if(flowMonitorID==null){
        	flowMonitorID="";
        }
        String licenseParam						= request.getParameter(stringTable[53]);
        if(licenseParam!=null){
            String  tokenTmp[] = licenseParam.split("," ,4);
            if (tokenTmp.length >= 3) {
                search			= tokenTmp[0].trim();
                licenseName		= tokenTmp[1].trim();
                licenseCount	= tokenTmp[2].trim();
            }else{
            	messages.add(stringTable[48],
	                    new ActionMessage(stringTable[102]));
	            request.setAttribute(stringTable[91], messages);
            	return false;
            }
        }
        String keyIds		= request.getParameter(stringTable[1]);
        if(keyIds==null)
        	keyIds="";
        String order		= request.getParameter(stringTable[42]);
        if(order==null || order.equals(""))
        	order = stringTable[34];
        String sort			= request.getParameter(stringTable[74]);
        if(sort==null || sort.equals(""))
        	sort = stringTable[23];
        offset			= request.getParameter(stringTable[97]);
        if(offset==null)
        	offset = "0";
        limit			= request.getParameter(stringTable[76]);
        if(limit==null)
        	limit = stringTable[88];
        String actionType		= request.getParameter(stringTable[98]);
        if(actionType==null)
        	actionType = stringTable[118];
        String actionParam     = request.getParameter(stringTable[51]);
        if(actionParam==null)
        	actionParam = stringTable[115];
        if(actionParam.equals(stringTable[103])){
        	if(!IntValidator.intValidate(offset,0,65535).equals("")){
        		messages.add(stringTable[14],
        				new ActionMessage(stringTable[38]));
        		request.setAttribute(stringTable[91], messages);
        		return false;
        	}
        	if(!IntValidator.intValidate(limit,0,9999).equals("")){
        		messages.add(stringTable[116],
        				new ActionMessage(stringTable[77]));
        		request.setAttribute(stringTable[91], messages);
        		return false;
        	}
        	if( actionType.equals(Cancel))
        	{
        		if(IntValidator.intValidate(nodeAddress,-65535,65535).equals("")
        				&&IntValidator.intValidate(groupID,-65535,65535).equals("")){
        		}else{
        			messages.add(stringTable[34],
        					new ActionMessage(stringTable[22]));
        			request.setAttribute(stringTable[91], messages);
        			return false;
        		}
        	}
        	if( (actionType.equals(stringTable[72]))){
        		if(file==null){
        			messages.add(stringTable[31],
        					new ActionMessage(stringTable[4]));
        			request.setAttribute(stringTable[91], messages);
        			return false;
        		}
        		String path=DigiToll_INILogic.getAttrValue(request,stringTable[57]);
        		if(path.equals("")){
        			return false;
        		}
        		if(!path.endsWith(File.separator)){
        			path = path + File.separator;
        		}
        		if(!loadFile(request,file,filename,path)){
        			return false;
        		}
        		actionType=Cancel;
        	}
        	else if( (actionType.equals(stringTable[7]))||
        			(actionType.equals(stringTable[89])&&(!licenseCount.equals("")))){
        		if(actionType.equals(stringTable[59])){
        			String path=DigiToll_INILogic.getAttrValue(request,stringTable[47]);
        			if(path.equals("")){
        				return false;
        			}
        			if(!LicenseDelete(request,path,licenseCount)){
        				return false;
        			}
        		}else{
        			actionType=Cancel;
        		}
        		if(!CommandRoutines.sendUdpCommand(request,(byte)0x1f,(byte)0x00,(byte)0x00,(byte)0x00,5,300L)){
        			return false;
        		}
        	}
        }
        String whereClause = getWhereStr(keyIds,orgID,startDate,endDate,peerOrgID,peerStartDate,peerEndDate,nodeID,nodeAddress,groupID,search,licenseName,licenseCount);
        ArrayList licenseList = getLicenseList(request, whereClause,order,sort,offset,limit);
        if(licenseList == null)
        {
            return false;
        }
        request.setAttribute(stringTable[55],
                             licenseList);
        int nAllCount = getAllCount(request, whereClause);
        request.setAttribute(stringTable[78],
                             String.valueOf(nAllCount));
        ArrayList KeyFileList = getKeyFileList(request, stringTable[17], stringTable[53], stringTable[112]);
        if(KeyFileList == null)
        {
            return false;
        }
        request.setAttribute(stringTable[94],
                             KeyFileList);
        request.setAttribute(stringTable[24], orgID);
        request.setAttribute(stringTable[69], startDate);
        request.setAttribute(stringTable[82], endDate);
        request.setAttribute(stringTable[84], filterDates);
        request.setAttribute(stringTable[62], peerOrgID);
        request.setAttribute(stringTable[65], peerStartDate);
        request.setAttribute(stringTable[66], peerEndDate);
        request.setAttribute(stringTable[110], peerFilterDates);
        request.setAttribute(stringTable[8], nodeID);
        request.setAttribute(stringTable[11], nodeAddress);
        request.setAttribute(stringTable[58], groupID);
        request.setAttribute(stringTable[60], flowMonitorID);
        request.setAttribute(stringTable[54], search);
        request.setAttribute(stringTable[25], licenseName);
        request.setAttribute(stringTable[108], licenseCount);

        String ChangePassWrodType = CustomerIdResolver.getCustomerID(request);
        if(ChangePassWrodType == null)
        	ChangePassWrodType = "";
        request.setAttribute(stringTable[20], ChangePassWrodType);
        request.setAttribute(stringTable[109], keyIds);
        request.setAttribute(stringTable[81], order);
        request.setAttribute(stringTable[85], sort);
        request.setAttribute(stringTable[14], offset);
        request.setAttribute(stringTable[0], limit);
        request.setAttribute(stringTable[73], actionType);
        request.setAttribute(stringTable[40], actionParam);

        int nKeyNum = 0;
        int nAllKeyNum = nKeyNum + ConfigLogic.getCountX((HttpServletRequest)request,stringTable[63],stringTable[37],stringTable[36])
        		+ ConfigLogic.getCountX((HttpServletRequest)request,stringTable[75],stringTable[56],stringTable[28]);
        request.setAttribute(stringTable[46],
                new Integer(nAllKeyNum));
        return true; 
    }
    public static ArrayList getCappedFlowList(ServletRequest request)
    {
        ActionMessages messages = new ActionMessages();
        int nLicensedNum = getLicensedNum(request, stringTable[113], stringTable[107]);
        String strWhere = stringTable[17];
        if(nLicensedNum != 1980)
        {
            strWhere = stringTable[87] + nLicensedNum;
        }
        ArrayList CappedFlowList = getCappedFlowList(request, strWhere);
        if(CappedFlowList == null)
        {
            return null;
        }
        if(nLicensedNum == 1980)
        {
            CappedFlowList.add(0, new Long(0));
        }
        return CappedFlowList ;
    }

	public static String getWhereStr(String whereOp,
										String condition,
										String orgID,
										String startDate,
										String endDate,
										String peerOrgID,
										String nodeID,
										String nodeAddress,
										String groupID,
										String flowMonitor,
										String peerStartDate,
										String peerEndDate,
										String filterDate){
        ActionMessages messages = new ActionMessages();
        String nullString		= "";
        String where = stringTable[95];
        // nothing to filter on: keep the default clause
        if(whereOp.equals(nullString) && condition.equals(nullString) && endDate.equals(nullString)
        		&& nodeAddress.equals(nullString) && peerStartDate.equals(nullString)) {
        	return where;
        }
        where = nullString;
        String KeyId=nullString;
        String KeyIPVal=nullString;
        String KeyIPType=nullString;
        String KeyDate=nullString;
        String KeyLicense=nullString;
        if(!whereOp.equals(nullString)) {
            String linename[]=whereOp.split(",");
            for(int i=0;i<linename.length;i++) {
                if(KeyId.equals(nullString))
                	KeyId=stringTable[10]+linename[i];
                else KeyId+=stringTable[12]+linename[i];
            }
            KeyId="("+KeyId+")";
        }
        
        if(!condition.equals(nullString)) {
        	String conditionOp=Routine.getOP(stringTable[18],condition,orgID,startDate);
        	KeyIPVal+=nullString+conditionOp+nullString;
        }
        if(!KeyIPVal.equals(nullString)){
            if(where.equals(nullString)){
                where = KeyIPVal;
            }else{
                where = where+stringTable[70]+KeyIPVal;
            }
        }
        if(!endDate.equals(nullString)) 
        {
        	String peerOrgIDOp=Routine.getOP(stringTable[32],endDate,peerOrgID,nodeID);
        	KeyIPType+=nullString+peerOrgIDOp+nullString;
        }
        if(!KeyIPType.equals(nullString)){
            if(where.equals(nullString)){
                where = KeyIPType;
            }else{
                where = where+stringTable[44]+KeyIPType;
            }
        }
        if(!nodeAddress.equals(nullString)) 
        {
        	String nodeIDOp=Routine.getOP(stringTable[105],nodeAddress,groupID,flowMonitor);
        	KeyDate+=nullString+nodeIDOp+nullString;        	
        }
        if(!KeyDate.equals(nullString)){
            if(where.equals(nullString)){
                where = KeyDate;
            }else{
                where = where+stringTable[44]+KeyDate;
            }
        }
        if(!peerStartDate.equals(nullString)) 
        {
        	String licenseOp=Routine.getOP(stringTable[101],peerStartDate,peerEndDate,filterDate);
        	KeyLicense+=nullString+licenseOp+nullString;
        }
        if(!KeyLicense.equals(nullString)){
            if(where.equals(nullString)){
                where = KeyLicense;
            }else{
                where = where+stringTable[44]+KeyLicense;
            }
        }
        if(!KeyId.equals(nullString)){
        	if(where.equals(nullString)){
        		return KeyId;
            }
            where = KeyId+stringTable[100]+where+"";
        }
        return where;
    }
	
    public static ArrayList getLicenseList(ServletRequest request, String where, String order,
                                          String Sort,String offset,String limit ){
        ActionMessages messages = new ActionMessages();
		try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return null;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
			return obj.getAll( where , order, Sort,Integer.parseInt(offset),Integer.parseInt(limit));
		} catch (DigitollException e) {
            logger.fatal(stringTable[45],e);
            messages.add(stringTable[48],
                         new ActionMessage(stringTable[6]));
            request.setAttribute(stringTable[91],
                                 messages);
            return null;
		}
	}

    public static int getAllCount(ServletRequest request,String where){
        ActionMessages messages = new ActionMessages();

		try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[52]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return 0;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
			return obj.getAllCount( where  );
		} catch (DigitollException e) {
            logger.fatal(stringTable[114],e);
            messages.add(stringTable[16],
                         new ActionMessage(stringTable[41]));
            request.setAttribute(stringTable[91],
                                 messages);
            return 0;
		}
	}

    public static ArrayList getKeyFileList(ServletRequest request, String where, String order, String Sort){
        ActionMessages messages = new ActionMessages();
		try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return null;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
			return obj.getAllKeyFile(  where, order, Sort );
		} catch (DigitollException e) {
            logger.fatal(stringTable[2],e);
            messages.add(stringTable[99],
                         new ActionMessage(stringTable[86]));
            request.setAttribute(stringTable[91],
                                 messages);
            return null;
		}
	}
    public static boolean loadFile(ServletRequest request, byte[] file, String filename,
            String filepath){
	    File licenseFile = new File(filepath+filename);
    	ActionMessages messages = new ActionMessages();
	    try
	    {
	        if (licenseFile.exists())
	        {
	            if (!licenseFile.delete())
	            {
	                messages.add(stringTable[27],
	                        new ActionMessage(stringTable[68]));
	                    request.setAttribute(stringTable[91],
	                                         messages);
	                    return false;
	            }
	        }
	        FileOutputStream fileOutputStream;
	        PrintStream  fileSysOutput;
			fileOutputStream = new FileOutputStream(licenseFile);
			fileSysOutput = new PrintStream(fileOutputStream);
			fileSysOutput.write(file, 0, file.length);
			fileSysOutput.close();
		} catch (IOException e1) {
            logger.fatal(stringTable[64],e1);
            messages.add(stringTable[83],
                         new ActionMessage(stringTable[117]));
            request.setAttribute(stringTable[91],
                                 messages);
            return false;

		}
        try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return false;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
        	obj.createLoadLicense();
		} catch (DigitollException e) {
            logger.fatal(stringTable[104],e);
            messages.add(stringTable[48],
                         new ActionMessage(stringTable[6]));
            request.setAttribute(stringTable[91],
                                 messages);
            return false;
		}
		return true;
	}
    public static boolean LicenseDelete(ServletRequest request, String authorization,
            String KeyID){
    	ActionMessages messages = new ActionMessages();
        try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return false;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
        	obj.deleteLicense(authorization, KeyID);
		} catch (DigitollException e) {
            logger.fatal(stringTable[106],e);
            messages.add(stringTable[48],
                         new ActionMessage(stringTable[6]));
            request.setAttribute(stringTable[91],
                                 messages);
            return false;
		} catch (Exception e) {
           logger.fatal(stringTable[71],e);
           messages.add(stringTable[48],
                        new ActionMessage(stringTable[30]));
           request.setAttribute(stringTable[91],
                                messages);
           return false;
			
		}
		return true;
    }

    public static int getLicenseKeyNum(ServletRequest request, String where){
        ActionMessages messages = new ActionMessages();
        int listNum=0;
		try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return 0;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
			listNum = obj.getLicenseKeyNum(where);
		} catch (DigitollException e) {
            logger.fatal(stringTable[50],e);
            messages.add(stringTable[48],
                         new ActionMessage(stringTable[6]));
            request.setAttribute(stringTable[91],
                                 messages);
            return 0;
		} catch (Exception e) {
           logger.fatal(stringTable[43],e);
           messages.add(stringTable[48],
                        new ActionMessage(stringTable[33]));
           request.setAttribute(stringTable[91],
                                messages);
           return 0;
			
		}
		return listNum;
	}

    public static int getLicensedNum(ServletRequest request, String order, String Sort){
        ActionMessages messages = new ActionMessages();

        int nlistNum=0;
		try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return 0;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
			nlistNum = obj.getLicensedNum( order, Sort );
		} catch (DigitollException e) {
            logger.fatal(stringTable[19],e);
            messages.add(stringTable[48],
                         new ActionMessage(stringTable[6]));
            request.setAttribute(stringTable[91],
                                 messages);
            return 0;
		}
		return nlistNum;
	}

    public static int getLicenseValidDays(ServletRequest request, String where){
        ActionMessages messages = new ActionMessages();
        int listNum=0;
		try {
			LicenseDao obj = new LicenseDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[90]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[92]);
	            messages.add(stringTable[96],
	                         new ActionMessage(stringTable[61]));
	            request.setAttribute(stringTable[91],
	                                 messages);
	            return 0;
	        }
	        else
	        {
	            obj.setDataSourceConnection(conn);
	        }
			listNum = obj.getLicenseValidDays(where );
		} catch (DigitollException e) {
            logger.fatal(stringTable[67],e);
            messages.add(stringTable[48],
                         new ActionMessage(stringTable[6]));
            request.setAttribute(stringTable[91],
                                 messages);
            return 0;
		} catch (Exception e) {
           logger.fatal(stringTable[93],e);
           messages.add(stringTable[48],
                        new ActionMessage(stringTable[30]));
           request.setAttribute(stringTable[91],
                                messages);
           return 0;
			
		}
		return listNum;
	}
    public static ArrayList<Long> getCappedFlowList(ServletRequest request, String where)
    {
        ActionMessages messages = new ActionMessages();
        try {
	        ConfigurationDao cobj = new ConfigurationDao();
	        Connection conn = (Connection)request.getAttribute(stringTable[5]);
	        if(conn == null)
	        {
	            logger.fatal(stringTable[26]);
	            messages.add(stringTable[9],
	                         new ActionMessage(stringTable[49]));
	            request.setAttribute(stringTable[39],
	                                 messages);
	            return null;
	        }
	        else
	        {
	            cobj.setDataSourceConnection(conn);
	        }
        	return cobj.getCappedFlowList( where );
        } catch (DigitollException e) {
            logger.fatal(stringTable[13],e);
            messages.add(stringTable[29],
                         new ActionMessage(stringTable[79]));
            request.setAttribute(stringTable[91],
                                 messages);
            return null;
        }
    }
	static {
        // decode the string table from its two encoded blocks
        String[] table = new String[119];
        int count = 0;
        String data = "}\u00105@\u0004\u0006z\u001c!`\u0014@&W\u00181E\u0015W\u001ae\u0016x[\u0015R^1\r0LP_Sr\u001c6J\u0015\u0013Qt\u0000xO\u0019__bCx\u0007a\u001c=[?A]\u0014}\u0010;L\u001e@_?\u001c*[\u001fA\u0014\u007f\u0016>@\u001cV\nr\u00166G\u0015PNx\u00166\u0016}\u0010;L\u001e@_?\u001c*[\u001fA\u0014u\u0018,H\u0012RIt\u0006c\u001c4F\u0011W\u0006\u007f\u0016<L9w'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\b}\t\u0007@\u0014\u0013\u00071\u000b\u007f\u0016<L1W^c\u001c+Z\f16\n\t\u001cCex\u001dx\u0014P#W\u00181E\u0015W\u001ae\u0016xE\u0019@N1\r0LPP[a\t=MPW_g\u0010;L\u0003\t\u001a\u0006~\u001f>Z\u0015G\u0004\u007f\u0016<L'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u000ex\n\u0007@\u001eE[}\u0010<\tM\u0013\n\nb\r9[\u0004l^p\r=$W\u00181E\u0015W\u001ae\u0016x[\u0015R^1\r0LP_Sr\u001c6Z\u0015W\u001a\u007f\f5K\u0015A\u00001\nr\f+]\u001f^_c0\u001c\u0003~\u000b?\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^]O|\u001b=[\u0003P*\u001b\u0005~\u000b?`4\u000b}\u0010;L\u001e@__\u00185L\u0016_\u0016xM\u0011G[s\u0018+LPPU\u007f\u0017=J\u0004ZU\u007f'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u0005 Ye\tA'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^U[x\u0015=M\u0004w\u00104L\bt\u0017<v\u0014RNt\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^U[x\u0015=M\rz\u001c!v\u0004JJt&;F\u0014V\u0013h\u0000!P]~w<\u001d<\t8{\u0000|\u0014bZ\u0003\u000ex\n\u0007@\u001eE[}\u0010<\tM\u0013\n\u0007}\u0010;L\u001e@_\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^\\\\w\n=]\u001e~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00075ah^+\u000bp\u001a,@\u001f]jp\u000b9D\u0016}\u0010;L\u001e@_?\u001c*[\u001fA\u0014u\u0018,H\u0012RIt\u0005~\u000b<L\u0002\"W\u00181E\u0015W\u001ae\u0016xJ\u001fFTeY,A\u0015\u0013Vx\u001a=G\u0013V\u001az\u001c!ZJ\u0013\u000518\u0016mP\u001dW\u00181E\u0015W\u001ae\u0016x[\u0015R^1\r0LP_Sr\u001c6J\u0015@\u00001\tp\u00154b\u0015Jtd\u0014\u000b}\u0010;L\u001e@_A\u0018,A'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u0019t\u000b*F\u0002\u001d^p\r9K\u0011@_?\u001a7G\u001eVYe\u00107G\"W\u00181E\u0015W\u001ae\u0016xJ\u001fFTeY,A\u0015\u0013Vx\u001a=G\u0013V\u001az\u001c!ZJ\u0013\u000bp\u001a,@\u001f]jp\u000b9D\u0016_\u0016xM\u0011G[s\u0018+LPPU\u007f\u0017=J\u0004ZU\u007f\rz\u001c!v\u0016ZVt&6H\u001dV\u0006b\u001c9[\u0013[\u000b}\u0010;L\u001e@_]\u0010+]\bz\u001c!v\u0004JJt\u000b}\u0010;L\u001e@_A\u0018,A\u0007v\u000b7\\\u0000z~\u0006u\u001c4L\u0004V";
        int dataLength = "}\u00105@\u0004\u0006z\u001c!`\u0014@&W\u00181E\u0015W\u001ae\u0016x[\u0015R^1\r0LP_Sr\u001c6J\u0015\u0013Qt\u0000xO\u0019__bCx\u0007a\u001c=[?A]\u0014}\u0010;L\u001e@_?\u001c*[\u001fA\u0014\u007f\u0016>@\u001cV\nr\u00166G\u0015PNx\u00166\u0016}\u0010;L\u001e@_?\u001c*[\u001fA\u0014u\u0018,H\u0012RIt\u0006c\u001c4F\u0011W\u0006\u007f\u0016<L9w'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\b}\t\u0007@\u0014\u0013\u00071\u000b\u007f\u0016<L1W^c\u001c+Z\f16\n\t\u001cCex\u001dx\u0014P#W\u00181E\u0015W\u001ae\u0016xE\u0019@N1\r0LPP[a\t=MPW_g\u0010;L\u0003\t\u001a\u0006~\u001f>Z\u0015G\u0004\u007f\u0016<L'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u000ex\n\u0007@\u001eE[}\u0010<\tM\u0013\n\nb\r9[\u0004l^p\r=$W\u00181E\u0015W\u001ae\u0016x[\u0015R^1\r0LP_Sr\u001c6Z\u0015W\u001a\u007f\f5K\u0015A\u00001\nr\f+]\u001f^_c0\u001c\u0003~\u000b?\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^]O|\u001b=[\u0003P*\u001b\u0005~\u000b?`4\u000b}\u0010;L\u001e@__\u00185L\u0016_\u0016xM\u0011G[s\u0018+LPPU\u007f\u0017=J\u0004ZU\u007f'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u0005 Ye\tA'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^U[x\u0015=M\u0004w\u00104L\bt\u0017<v\u0014RNt\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^U[x\u0015=M\rz\u001c!v\u0004JJt&;F\u0014V\u0013h\u0000!P]~w<\u001d<\t8{\u0000|\u0014bZ\u0003\u000ex\n\u0007@\u001eE[}\u0010<\tM\u0013\n\u0007}\u0010;L\u001e@_\u0019t\u000b*F\u0002\u001dVx\u001a=G\u0003VYy\u001c;B^\\\\w\n=]\u001e~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00075ah^+\u000bp\u001a,@\u001f]jp\u000b9D\u0016}\u0010;L\u001e@_?\u001c*[\u001fA\u0014u\u0018,H\u0012RIt\u0005~\u000b<L\u0002\"W\u00181E\u0015W\u001ae\u0016xJ\u001fFTeY,A\u0015\u0013Vx\u001a=G\u0013V\u001az\u001c!ZJ\u0013\u000518\u0016mP\u001dW\u00181E\u0015W\u001ae\u0016x[\u0015R^1\r0LP_Sr\u001c6J\u0015@\u00001\tp\u00154b\u0015Jtd\u0014\u000b}\u0010;L\u001e@_A\u0018,A'~\u000b?\u0007\u0011C[r\u0011=\u0007\u0003GHd\r+\u0007\u0011PNx\u00166\u00077\u007fuS8\u0014v=viB8\u001fl\u0019t\u000b*F\u0002\u001d^p\r9K\u0011@_?\u001a7G\u001eVYe\u00107G\"W\u00181E\u0015W\u001ae\u0016xJ\u001fFTeY,A\u0015\u0013Vx\u001a=G\u0013V\u001az\u001c!ZJ\u0013\u000bp\u001a,@\u001f]jp\u000b9D\u0016_\u0016xM\u0011G[s\u0018+LPPU\u007f\u0017=J\u0004ZU\u007f\rz\u001c!v\u0016ZVt&6H\u001dV\u0006b\u001c9[\u0013[\u000b}\u0010;L\u001e@_]\u0010+]\bz\u001c!v\u0004JJt\u000b}\u0010;L\u001e@_A\u0018,A\u0007v\u000b7\\\u0000z~\u0006u\u001c4L\u0004V".length();
        char partLength = '\u0005';
        int pos = -1;
        int blockKey = 71;
        boolean lastBlock = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + partLength).toCharArray();
            for (int i = 0; i < chars.length; i++) {
                int key;
                switch (i % 7) {
                    case 0:
                        key = 86;
                        break;
                    case 1:
                        key = 62;
                        break;
                    case 2:
                        key = 31;
                        break;
                    case 3:
                        key = 110;
                        break;
                    case 4:
                        key = 55;
                        break;
                    case 5:
                        key = 116;
                        break;
                    default:
                        key = 125;
                        break;
                }
                chars[i] = (char) (chars[i] ^ (blockKey ^ key));
            }
            table[count++] = new String(chars).intern();
            pos += partLength;
            if (pos < dataLength) {
                partLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "\\>\u001cu\u0016w\u007fS&\u001cp\u0012\\\u0019_ \u0001m)6u[&\u0012`:kt\u00141\u001cl5}rN;\u001cl\tJ7\u0016p\u0014jvs\u0016\u0005V\",k?\"|3\u001an>|1N=Su)qe_r\u0007j>8}S1\u0016l8}1\\;\u001fga8\rJ7\u0016p\blpH&7c/}\u000bJ7\u0016p\u001evu~3\u0007g'|3\u001an>|1N=Sp>yu\u001a&\u001bg{txY7\u001da>8g[>\u001af{|pC!I\"\u0017_ \u0001m)6}S1\u0016l(}rR7\u0010iu~xV7\tI&\u0012p/\\pN7\u0005\u001a\u0013=F{\u001e|3\u001an>|1N=Sf>ttN7Sv3}1V;\u0010g5{t\u0000r\u0006O\"\u001fm:|\n[1\u0007k4vEC\"\u0016\u0004I=\u0001v\rQ7\n]/aa_\r\u0010m?}\u0005V;\u001ek/\u0018_ \u0001m)6}S1\u0016l(}rR7\u0010iutxW;\u0007\b[>\u001fA4m\u007fN\u0019_ \u0001m)6}S1\u0016l(}rR7\u0010iu{pJ\"\u0016f\u0002\bb\u0005U \u0017g)\u0007_<\u0017F:lt'U \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001cT^x\u0013?]\u0016]Bi\u00134G\u000b\\;\u001fv>jU[&\u0016q\u0004I=\u0001v\u0016V;\u0010g5kt\u00147\u0001p4j?^3\u0007c9yb_\u0011{\u001c7\"?}gS1\u0016]2|1\u0006oS\u0002\bb\u0006^7\u001fg/}\nY=\u001dl>{eS=\u001d\u001eU \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001eJCu\u0000\u0016t=Sf:lpX3\u0000g{{~T<\u0016a/q~T'|3\u001an>|1N=Sp>yu\u001a&\u001bg{txY7\u001da>8g[>\u001af{|pC!I\"\u000bQ7\nD2ttv;\u0000v\u000eS!,k5npV;\u0017\"f8!'U \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001cT^x\u0013?]\u0016]Bi\u00134G\u0006U4\u0015q>l\n[1\u0007k4vEC\"\u0016'U \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001cT^x\u0013?]\u0016]Bi\u00134G\u0005\u001a\u0013=F{\rQ7\n]/aa_\r\u001dc6}\u0018_ \u0001m)6}S1\u0016l(}rR7\u0010iuhpH3\u001e\u0005Y:\u0016a0'|3\u001an>|1N=Sc?|1N:\u0016\"7qr_<\u0010g{t~[6Sp>{~H6I\"\r^7\u0005k8}NT'\u001e`>j\u001e|3\u001an>|1N=Sf>ttN7Sv3}1V;\u0010g5{t\u0000r\u0006\u001d\u0014?M\f?\fV;\u0010g5kty=\u0006l/\u0006Q7\nK?k\u000fJ7\u0016p\u001dq}N7\u0001F:ltI\u0004V;\u0000v\u0003{\u00010\fT'\u001e]4~N\\>\u001cu(\u001e|3\u001an>|1N=Sa4m\u007fNr\u0007j>8}S1\u0016l8}b\u0000r\u0004L;\u0016u\u0005V;\u001ek/\u0012V;\u0010g5kt\u00147\u0001p4j?H7\u0012f\u0004V;\u0000v";
            dataLength = "\\>\u001cu\u0016w\u007fS&\u001cp\u0012\\\u0019_ \u0001m)6u[&\u0012`:kt\u00141\u001cl5}rN;\u001cl\tJ7\u0016p\u0014jvs\u0016\u0005V\",k?\"|3\u001an>|1N=Su)qe_r\u0007j>8}S1\u0016l8}1\\;\u001fga8\rJ7\u0016p\blpH&7c/}\u000bJ7\u0016p\u001evu~3\u0007g'|3\u001an>|1N=Sp>yu\u001a&\u001bg{txY7\u001da>8g[>\u001af{|pC!I\"\u0017_ \u0001m)6}S1\u0016l(}rR7\u0010iu~xV7\tI&\u0012p/\\pN7\u0005\u001a\u0013=F{\u001e|3\u001an>|1N=Sf>ttN7Sv3}1V;\u0010g5{t\u0000r\u0006O\"\u001fm:|\n[1\u0007k4vEC\"\u0016\u0004I=\u0001v\rQ7\n]/aa_\r\u0010m?}\u0005V;\u001ek/\u0018_ \u0001m)6}S1\u0016l(}rR7\u0010iutxW;\u0007\b[>\u001fA4m\u007fN\u0019_ \u0001m)6}S1\u0016l(}rR7\u0010iu{pJ\"\u0016f\u0002\bb\u0005U \u0017g)\u0007_<\u0017F:lt'U \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001cT^x\u0013?]\u0016]Bi\u00134G\u000b\\;\u001fv>jU[&\u0016q\u0004I=\u0001v\u0016V;\u0010g5kt\u00147\u0001p4j?^3\u0007c9yb_\u0011{\u001c7\"?}gS1\u0016]2|1\u0006oS\u0002\bb\u0006^7\u001fg/}\nY=\u001dl>{eS=\u001d\u001eU \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001eJCu\u0000\u0016t=Sf:lpX3\u0000g{{~T<\u0016a/q~T'|3\u001an>|1N=Sp>yu\u001a&\u001bg{txY7\u001da>8g[>\u001af{|pC!I\"\u000bQ7\nD2ttv;\u0000v\u000eS!,k5npV;\u0017\"f8!'U \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001cT^x\u0013?]\u0016]Bi\u00134G\u0006U4\u0015q>l\n[1\u0007k4vEC\"\u0016'U \u0014,:hpY:\u0016,(lcO&\u0000,:{eS=\u001d,\u001cT^x\u0013?]\u0016]Bi\u00134G\u0005\u001a\u0013=F{\rQ7\n]/aa_\r\u001dc6}\u0018_ \u0001m)6}S1\u0016l(}rR7\u0010iuhpH3\u001e\u0005Y:\u0016a0'|3\u001an>|1N=Sc?|1N:\u0016\"7qr_<\u0010g{t~[6Sp>{~H6I\"\r^7\u0005k8}NT'\u001e`>j\u001e|3\u001an>|1N=Sf>ttN7Sv3}1V;\u0010g5{t\u0000r\u0006\u001d\u0014?M\f?\fV;\u0010g5kty=\u0006l/\u0006Q7\nK?k\u000fJ7\u0016p\u001dq}N7\u0001F:ltI\u0004V;\u0000v\u0003{\u00010\fT'\u001e]4~N\\>\u001cu(\u001e|3\u001an>|1N=Sa4m\u007fNr\u0007j>8}S1\u0016l8}b\u0000r\u0004L;\u0016u\u0005V;\u001ek/\u0012V;\u0010g5kt\u00147\u0001p4j?H7\u0012f\u0004V;\u0000v".length();
            partLength = '\r';
            pos = -1;
            blockKey = 108;
            lastBlock = true;
        }
        stringTable = table;

        logger = LogManager.getLogger(AccessCheck.class.getName());
    }
}
