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
            String  tokenTmp[] = orgParam.split("" ,4);
            if (tokenTmp.length >= 4) {
                orgID     = tokenTmp[0].trim();
                startDate = tokenTmp[1].trim();
                endDate   = tokenTmp[2].trim();
                filterDates   = tokenTmp[3].trim();
            }
        }
        String peerOrgParam						= request.getParameter(stringTable[3]);
        if(peerOrgParam!=null){
            String  tokenTmp[] = peerOrgParam.split("" ,4);
            if (tokenTmp.length >= 4) {
                peerOrgID     = tokenTmp[0].trim();
                peerStartDate = tokenTmp[1].trim();
                peerEndDate   = tokenTmp[2].trim();
                peerFilterDates   = tokenTmp[3].trim();
            }
        }
        String nodeParam						= request.getParameter(stringTable[15]);
        if(nodeParam!=null){
            String  tokenTmp[] = nodeParam.split("" ,4);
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
            String  tokenTmp[] = licenseParam.split("" ,4);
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
        	offset = "";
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
        int nAllKeyNum = nKeyNum + ConfigLogic.getCountX(request,stringTable[63],stringTable[37],stringTable[36])
        		+ ConfigLogic.getCountX(request,stringTable[75],stringTable[56],stringTable[28]);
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
            String linename[]=whereOp.split(nullString);
            for(int i=0;i<linename.length;i++) {
                if(KeyId.equals(nullString))
                	KeyId=stringTable[10]+linename[i];
                else KeyId+=stringTable[12]+linename[i];
            }
            KeyId=nullString+KeyId+nullString;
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
        String data = "";
        int dataLength = "".length();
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
            data = "";
            dataLength = "".length();
            partLength = '\u001b';
            pos = -1;
            blockKey = 108;
            lastBlock = true;
        }
        stringTable = table;

        logger = LogManager.getLogger(AccessCheck.class.getName());
    }
}
