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

public class SessionValidator {
    
    private static final String[] strings;
    private static Logger logger;
    static {
        // Decodes the string table from two encoded blocks
        String[] decoded = new String[86];
        int count = 0;
        String temp = "_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HU{y\u0016\rm\b^|k\u0004\nx\u0015_\nY|k\u0000\u000fv\u0014CT[\u0012\u001aRME\u000bx\u0012_zp\u0017\u0011F\u000f^=\"E\u001d_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HTrk\u0003\u0007l\b^\u0003{N\\\u001d_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HHrh\u0006\u0007l\bN$||v\t\r}FNr?\t\u0001j\u0012\u001aiw\u0000Hk\u0003Jrm\u0011Hz\u0007Nxx\n\u001ap\u0003I\fY|k\u0000\u000fv\u0014CS~\b\r\u001f_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HYrq\u000b\rz\u0012Srq\bHrh&\u0007l\bN\u0007Uo{\u0000\u001a[\u001f\b^|k\u0004\nx\u0015_1hxo\n\u001amFY|k\u0000\u000fv\u0014C=V!Hv\u0014\u001anz\u0017\u001e|\u0014\u001aif\u0015\r9\u000fI=q\n\u001c9\u0007\u001asj\b\n|\u0014\b[qs&\u0007l\bN%||v\t\r}FNr?\u0006\u0007l\bN=k\r\r9\u0014_mp\u0017\u001c9\u0005[iz\u0002\u0007k\u000f_n\u0006T|r\u0000'i\u001d_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HTrk\u0003\u0007l\b^\u001f_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HT|r\u0000F|\u000bJif\u0005Uo{\u0000\u001a\b[y{\u0000\fP\"I\u0006[~k\f\u0007w\u001b_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HThr\u0007\rk$||v\t\r}FNr?\u0010\u0018}\u0007Nx?\u0011\u0000|FHxo\n\u001amFY|k\u0000\u000fv\u0014C\u0003\u000b-/\u0007Uo{\u0000\u001a[\u001f\u0004\u001aRME\u0003\u000b-/\u0006Om{\u0004\u001c|\u0016tr?\u0001\tm\u0007X|l\u0000Hz\tTsz\u0006\u001cp\tT\nY|k\u0000\u000fv\u0014CT[\u0004I|i\u0000\u0005\u000b=\"EY\u0006^xs\u0000\u001c|\nIxm\u0013\rk2Cmz\fY|k\u0000\u000fv\u0014CS~\b\r\tT|r\u0000>x\nOx\b^|k\u0004\nx\u0015_\u0016tr?\u0001\tm\u0007X|l\u0000Hz\tTsz\u0006\u001cp\tT\tT|r\u0000>x\nOx\b\\ts\u0011\rk2U\u0003{N\\\u0006U{y\u0016\rm\b^|k\u0004\nx\u0015_\u0006Om{\u0004\u001c|\n\\ts\u0011\rk Hrr\u0018_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`H[y{\bHrh&\u0007l\bN\bHrh&\u0007l\bN\u001b_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`H^xs\u0000\u001c|\u0005Uo{\u0000\u001a\nIxm\u0013\rk2Cmz\u001d_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`H^|k\u0004\nx\u0015_\tUmz\u0017\tm\u000fUs\u000bY|k\u0000\u000fv\u0014CBv\u0001\nY|k\u0000\u000fv\u0014CT[\u0012Hxo\n\u001am%[iz\u0002\u0007k\u001fvtl\u00111hxo\n\u001amFY|k\u0000\u000fv\u0014C=V!Hv\u0014\u001anz\u0017\u001e|\u0014\u001aif\u0015\r9\u000fI=q\n\u001c9\u0007\u001asj\b\n|\u0014\u0003[y{\u001b_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HOm{\u0004\u001c|\nYrq\u000b\rz\u0012Srq\u0006T|r\u0000'i\u0005\u001a\\Q!H\u001eUoxK\ti\u0007YuzK\u001bm\u0014OilK\tz\u0012SrqK-K4uO\u000bY|k\u0000\u000fv\u0014CBv\u00011hxo\n\u001amFY|k\u0000\u000fv\u0014C=V!Hv\u0014\u001anz\u0017\u001e|\u0014\u001aif\u0015\r9\u000fI=q\n\u001c9\u0007\u001asj\b\n|\u0014\nYrq\u000b\rz\u0012Srq$||v\t\r}FNr?\t\u0001j\u0012\u001aiw\u0000Hk\u0003Jrm\u0011Hz\u0007Nxx\n\u001ap\u0003I$||v\t\r}FNr?\u0001\ru\u0003Nx?\u0011\u0000|FHxo\n\u001amFY|k\u0000\u000fv\u0014C\u0006U{y\u0016\rm\u0006[~k\f\u0007w\u001f_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HYrq\u000b\rz\u0012Srq&||v\t\r}FNr?\u0002\rmFNuzE\u001a|\u0016UokE\u000bx\u0012_zp\u0017\u00119\b[pz\u0003[y{\fY|k\u0000\u000fv\u0014CS~\b\r\u000eY|k\u0000\u000fv\u0014CBv\u0001H$F\u001b_om\n\u001a7\u0014_mp\u0017\u001cz\u0007Nxx\n\u001a`HThr\u0007\rk\rY|k\u0000\u000fv\u0014CBq\u0004\u0005|\u0004Vtl\u0011\b\\ts\u0011\rk)J,||v\t\r}FNr?\u0002\rmFNuzE\u001a|\u0016UokE\u000bx\u0012_zp\u0017\u00119/~=}\u001cHw\u0007Wx!||v\t\r}FNr?\u0004\f}FNuzE\u001a|\u0016UokE\u000bx\u0012_zp\u0017\u0011";
        int offset = temp.length();
        char size = (char)27;
        int index = -1;
        outer:
        while (true) {
            int key = 49;
            index++;
            String part = temp.substring(index, index + size);
            boolean secondBlock = false;
            while (true) {
                char[] cTemp = part.toCharArray();
                for (int i = 0; i < cTemp.length; i++) {
                    int cKey;
                    switch (i % 7) {
                        case 0:
                            cKey = 11;
                            break;
                        case 1:
                            cKey = 44;
                            break;
                        case 2:
                            cKey = 46;
                            break;
                        case 3:
                            cKey = 84;
                            break;
                        case 4:
                            cKey = 89;
                            break;
                        case 5:
                            cKey = 40;
                            break;
                        default:
                            cKey = 87;
                            break;
                    }
                    cTemp[i] = (char)(cTemp[i] ^ (key ^ cKey));
                }
                decoded[count++] = new String(cTemp).intern();
                if ((index += size) < offset) {
                    size = temp.charAt(index);
                    if (!secondBlock) {
                        continue outer;
                    }
                } else if (secondBlock) {
                    break outer;
                } else {
                    temp = "Y{c\u001e\u001eZ`wD\u0006f\bVzuD\u0014b\u001b@fcD\u0006u\u001d\\}~D\"D;z@\bTvt\u000f\u0003_-F\tZbu\u0018\u0006b\u0000Z|";
                    offset = temp.length();
                    size = (char)4;
                    index = -1;
                }
                key = 62;
                index++;
                part = temp.substring(index, index + size);
                secondBlock = true;
            }
        }
        strings = decoded;
        logger = LogManager.getLogger(SessionValidator.class.getName());
    }

    public static boolean Logic(ServletRequest request) {
        ActionMessages am = new ActionMessages();
        
        String direction = "";
        String victim = "";
        String attack = "";
        String progress = "";
        String searchStr = "";
        String search = "";
        String sort = "";
        String category = "";
        String dataScope = strings[24];
        String radioValue = request.getParameter(strings[54]);

        if (null != radioValue && !"".equals(radioValue)){
            String[] fields = radioValue.split(",", 4);
            if(fields.length >= 4){
                int index = 0;
                direction = fields[index++].trim();
                victim = fields[index++].trim();
                attack = fields[index++].trim();
                progress = fields[index++].trim();
            }
        }

        searchStr = request.getParameter(strings[61]);
        if (null == searchStr){
            searchStr = "";
        }
        search = request.getParameter(strings[36]);
        if (null == search){
            search = "";
        }
        sort = request.getParameter(strings[35]);
        if (null == sort){
            sort = "";
        }
        String ft = request.getParameter(strings[20]);
        if (null == ft){
            ft = "";
        }
        String tt = request.getParameter(strings[25]);
        if (null == tt){
            tt = strings[54];
        }
        if ("".equals(tt)){
            tt = strings[54];
        }
        
        String hostServer = request.getParameter(strings[50]);
        if (hostServer == null){
            hostServer = strings[5];
        }
        if ("".equals(hostServer)){
            hostServer = strings[41];
        }
        
        category = request.getParameter(strings[69]);
        if (null == category){
            category = "0";
        }
        dataScope = request.getParameter(strings[10]);
        if (null == dataScope){
            dataScope = strings[27];
        }

        String operType = request.getParameter(strings[53]);
        if (null == operType){
            operType = strings[78];
        }
        
        String categoryName = request.getParameter(strings[70]);
        if (null == categoryName){
            categoryName = strings[82];
        }

        boolean irb;
        
        if(strings[31].equals(categoryName)){
            irb = IntValidator.longValidate(category, 0, 2147483647).equals("");
            if (!irb){
                am.add(strings[42], new ActionMessage(strings[0]));
                request.setAttribute(strings[63], am);
                return false;
            }
            irb = IntValidator.longValidate(dataScope, 0, 9999).equals("");
            if (!irb){
                am.add(strings[47], new ActionMessage(strings[6]));
                request.setAttribute(strings[63], am);
                return false;
            }
            
            irb = IntValidator.intValidate(victim, 0, 2147483647).equals("");
            if (!irb){
                am.add(strings[54], new ActionMessage(strings[22]));
                request.setAttribute(strings[63], am);
                return false;
            }
            
            irb = IntValidator.intValidate(attack, 0, 2147483647).equals("");
            if (!irb){
                am.add(strings[54], new ActionMessage(strings[22]));
                request.setAttribute(strings[63], am);
                return false;
            }
            
            irb = IntValidator.intValidate(progress, 0, 2147483647).equals("");
            if (!irb){
                am.add(strings[54], new ActionMessage(strings[22]));
                request.setAttribute(strings[63], am);
                return false;
            }
            
            if ((strings[58].equals(operType) || strings[28].equals(operType)) && "".equals(sort)){
                am.add(strings[8], new ActionMessage(strings[18]));
                request.setAttribute(strings[63], am);
                return false;
            }

            if(strings[73].equals(operType)){
                if (!addReportCategory(request, progress, sort)){
                    return false;
                }
                int categoryId = getCategoryID(request, sort);
                if (categoryId <= 0){
                    return false;
                }
                if ("".equals(ft)){
                    ft = "" + categoryId;
                }else{
                    ft = ft + "," + categoryId;
                }
                progress = "";
                sort = "";
            }else if (strings[44].equals(operType)){
                if (!updateReportCategory(request, progress, sort)){
                    return false;
                }
            }else if (strings[33].equals(operType)){
                if (deleteReportCategory(request, progress)) {
                    progress = "";
                    sort = "";
                }else{
                    return false;
                }
            }
        }

        String whereStr;
        try {
            whereStr = getWhereStr(request, ft, direction, victim, attack, searchStr, search, sort);
        } catch (Exception e) {
            // propagate the checked exception unchanged
            throw rethrow(e);
        }
        ArrayList<ReportCategory> collection;
        collection = getReportCategoryList(request, whereStr, tt, hostServer, category, dataScope);
        if (null == collection) {
            return false;
        }
        request.setAttribute(strings[56], collection);
        long allCount = 0L;
        allCount = getAllCount(request, whereStr);
        request.setAttribute(strings[14], allCount+"");
        // achieve criteria
        request.setAttribute(strings[79], direction);
        request.setAttribute(strings[45], victim);
        request.setAttribute(strings[40], attack);
        request.setAttribute(strings[55], progress);
        request.setAttribute(strings[16], searchStr);
        request.setAttribute(strings[39], search);
        request.setAttribute(strings[74], sort);
        request.setAttribute(strings[42], category);
        request.setAttribute(strings[48], dataScope);
        request.setAttribute(strings[84], ft);
        request.setAttribute(strings[11], tt);
        request.setAttribute(strings[19], hostServer);
        request.setAttribute(strings[85], operType);
        request.setAttribute(strings[21], categoryName);
    	return true;
    }
    
    public static int getCategoryID(ServletRequest request,String sPort){
    	 ActionMessages am = new ActionMessages();
    	 int categoryId = 0;
         try {
 			ServicePortDao servicePortDao = new ServicePortDao();
 			Connection connection = (Connection)request.getAttribute(strings[66]);
 			if (null == connection){
 	            logger.fatal(strings[38]);
 	            am.add(strings[1], new ActionMessage(strings[71]));
 	            request.setAttribute(strings[63], am);
 	            return -1;
 	        }
 			servicePortDao.setDataSourceConnection(connection);
 			categoryId = servicePortDao.getCategoryID(sPort);
 			
 		} catch (DigitollException e) {
 			 logger.fatal(strings[80], e);
             am.add(strings[37], new ActionMessage(strings[52]));
             request.setAttribute(strings[63], am);
             return -1;
 		}
         if (categoryId > 0){
             return categoryId;
         }
         am.add(strings[54], new ActionMessage(strings[4]));
         request.setAttribute(strings[63], am);
         return -1;
	}
    
    public static String getCategoryName(ServletRequest request,int id){
   	 ActionMessages am = new ActionMessages();
   	 String name = "";
       try {
			ServicePortDao servicePortDao = new ServicePortDao();
			Connection connection = (Connection)request.getAttribute(strings[66]);
			if (null == connection){
	            logger.fatal(strings[38]);
	            am.add(strings[1], new ActionMessage(strings[71]));
	            request.setAttribute(strings[63], am);
	            return null;
	        }
			servicePortDao.setDataSourceConnection(connection);
			name = servicePortDao.getName(id);
			
		} catch (DigitollException e) {
			 logger.fatal(strings[72], e);
            am.add(strings[37], new ActionMessage(strings[52]));
            request.setAttribute(strings[63], am);
            return "";
		}
       if (!name.equals("")){
           return name;
       }
       am.add(strings[30], new ActionMessage(strings[17]));
       request.setAttribute(strings[63], am);
       return "";
	}
    
    public static boolean addReportCategory(ServletRequest request,String cateId, String name){
 	 ActionMessages am = new ActionMessages();
 	 String serverId = (String)request.getAttribute(strings[34]);
     try {
			if (null == serverId || "".equals(serverId)){
				serverId = "0";
		    }

			int server_id = Integer.parseInt(serverId);
			int category_id = Integer.parseInt(cateId);
	 		ServicePortDao servicePortDao = new ServicePortDao();
	 		Connection connection = (Connection)request.getAttribute(strings[66]);
	        if (null == connection){
	            logger.fatal(strings[38]);
	            am.add(strings[1], new ActionMessage(strings[71]));
	            request.setAttribute(strings[63], am);
	            return false;
	        }
		servicePortDao.setDataSourceConnection(connection);
		servicePortDao.setServerType(server_id);
		servicePortDao.addReportCategory(category_id,name);
     } catch (DigitollException e) {
			 logger.fatal(strings[81], e);
         am.add(strings[37], new ActionMessage(strings[46]));
         request.setAttribute(strings[63], am);
         return false;
		} catch (NumberFormatException e) {
			
			 logger.fatal(strings[57], e);
         am.add(strings[54], new ActionMessage(strings[22]));
         request.setAttribute(strings[63], am);
         return false;
		}
     return true;
 }
    
    public static boolean updateReportCategory(ServletRequest request,String cateId, String name){
 	 ActionMessages am = new ActionMessages();
 	 String server_id =  (String)request.getAttribute(strings[51]);
     try {
 		if (null == server_id || "".equals(server_id)){
 			server_id = "0";
 	    }
 		int serverTypeId = Integer.parseInt(server_id);
 		int category_id = Integer.parseInt(cateId);
 		ServicePortDao servicePortDao = new ServicePortDao();
 		Connection connection = (Connection)request.getAttribute(strings[60]);
			
		if (null == connection){
		       logger.fatal(strings[29]);
		       am.add(strings[12], new ActionMessage(strings[9]));
		       request.setAttribute(strings[83], am);
		       return false;
		}
		servicePortDao.setDataSourceConnection(connection);
		servicePortDao.setServerType(serverTypeId);
		servicePortDao.updateReportCategory(category_id,name);
	 } catch (DigitollException e) {
			 logger.fatal(strings[23], e);
        am.add(strings[43], new ActionMessage(strings[59]));
        request.setAttribute(strings[63], am);
        return false;
		} catch (NumberFormatException e) {
			
			    logger.fatal(strings[13], e);
           am.add(strings[2], new ActionMessage(strings[76]));
           request.setAttribute(strings[63], am);
           return false;
		}
     return true;
 }
    public static boolean deleteReportCategory(ServletRequest request,String cateId){
 	 ActionMessages am = new ActionMessages();
 	 String serverId =  (String)request.getAttribute(strings[34]);
     try {
 		if (null == serverId || "".equals(serverId)){
 			serverId = "0";
 	    }
 		int server_id = Integer.parseInt(serverId);
 		int category_id = Integer.parseInt(cateId.trim());
 		ServicePortDao servicePortDao = new ServicePortDao();
 		Connection connection = (Connection)request.getAttribute(strings[66]);
	        if (null == connection){
	            logger.fatal(strings[38]);
	            am.add(strings[1], new ActionMessage(strings[71]));
	            request.setAttribute(strings[63], am);
	            return false;
	        }
		 servicePortDao.setDataSourceConnection(connection);
		 servicePortDao.setServerType(server_id);
		 servicePortDao.deleteReportCategory(category_id);
     } catch (DigitollException e) {
			 logger.fatal(strings[68], e);
         am.add(strings[37], new ActionMessage(strings[49]));
         request.setAttribute(strings[63], am);
         return false;
		} catch (NumberFormatException e) {
			
			logger.fatal(strings[65], e);
         am.add(strings[54], new ActionMessage(strings[22]));
         request.setAttribute(strings[63], am);
         return false;
		}
     return true;
 }

    
    
    /**
     * 
     * Routine free assembly statement conditions
     */
    public static String getWhereStr(ServletRequest request, String field, String host, String minSize, String maxSize,
    		String app, String api, String method) throws Exception {

    	String where = strings[32];
        String hostAdd = "";
        String dateAdd = "";
        String byteAdd = "";

        if (field.equals("") && host.equals("") && app.equals("")){
            return where;
        }
        where = "";

        if (!field.equals("")){
            String[] fieldArr = field.split(",");
            for (int i = 0; i < fieldArr.length; i++){
                if (hostAdd.equals("")) {
                    hostAdd = strings[75] + Integer.parseInt(fieldArr[i].trim());
                }
                else {
                    hostAdd = hostAdd + strings[3] + Integer.parseInt(fieldArr[i].trim());
                }
            }
            hostAdd = "" + hostAdd + "";
        }

        if (!host.equals("")){
            String dateStr = Routine.getOP(strings[64], host, minSize, maxSize);
            dateAdd = "" + dateStr + "";
        }

        if (!dateAdd.equals("")){
            where = dateAdd;
        }
        if (!app.equals("")){
        	
            String byteStr = Routine.getOP(strings[77], app, api, method);
            byteAdd = "" + byteStr + "";
        }
        if (!byteAdd.equals("")){
            if (where.equals("")){
                where = byteAdd;
            }else {
                where = where + strings[62] + byteAdd;
            }
        }
        if (!hostAdd.equals("")){
            if (where.equals("")){
                where = hostAdd;
            }else {
                where = hostAdd + strings[26] + where + "";
            }
        }
        return where;
    }


    /**
     *
     * 查询所有数据
     */
    public static ArrayList<ReportCategory> getReportCategoryList(ServletRequest request, String whereStr,
            String sort, String search, String ft, String tt){
    	ActionMessages am = new ActionMessages();
    	
    	ArrayList<ReportCategory> collection = null;
        try {
			ServicePortDao servicePortDao = new ServicePortDao();
			Connection connection = (Connection)request.getAttribute(strings[66]);
			if (null == connection){
	            logger.fatal(strings[38]);
	            am.add(strings[1], new ActionMessage(strings[71]));
	            request.setAttribute(strings[63], am);
	            return null;
	        }
			servicePortDao.setDataSourceConnection(connection);
			collection = servicePortDao.getAll(whereStr, sort, search, Long.parseLong(ft), Long.parseLong(tt));
		} catch (DigitollException e) {
			 logger.fatal(strings[7], e);
	            am.add(strings[37], new ActionMessage(strings[52]));
	            request.setAttribute(strings[63], am);
	            return null;
		}
    
        return collection;
    }

    public static ArrayList<ReportCategory> getReportCategoryList(ServletRequest request){
    	ActionMessages am = new ActionMessages();
    	
    	ArrayList<ReportCategory> collection = null;
        try {
			ServicePortDao servicePortDao = new ServicePortDao();
			Connection connection = (Connection)request.getAttribute(strings[66]);
			if (null == connection){
	            logger.fatal(strings[38]);
	            am.add(strings[1], new ActionMessage(strings[71]));
	            request.setAttribute(strings[63], am);
	            return null;
	        }
			servicePortDao.setDataSourceConnection(connection);
			collection = servicePortDao.getAll();
		} catch (DigitollException e) {
			 logger.fatal(strings[67], e);
	            am.add(strings[37], new ActionMessage(strings[52]));
	            request.setAttribute(strings[63], am);
	            return null;
		}
    
        return collection;
    }

    /**
     *
     * Query total number
     */
    public static long getAllCount(ServletRequest request, String whereStr){
    	ActionMessages am = new ActionMessages();
   	 long allCount = 0L;
       try {
			ServicePortDao servicePortDao = new ServicePortDao();
			Connection connection = (Connection)request.getAttribute(strings[66]);
			if (null == connection){
	            logger.fatal(strings[38]);
	            am.add(strings[1], new ActionMessage(strings[71]));
	            request.setAttribute(strings[63], am);
	            return 0;
	        }
			servicePortDao.setDataSourceConnection(connection);
			allCount = servicePortDao.getAllCount(whereStr);
			
		} catch (DigitollException e) {
			 logger.fatal(strings[15], e);
            am.add(strings[37], new ActionMessage(strings[52]));
            request.setAttribute(strings[63], am);
            return 0;
		}
        return allCount;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
