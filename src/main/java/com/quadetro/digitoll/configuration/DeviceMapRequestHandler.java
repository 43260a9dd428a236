package com.quadetro.digitoll.configuration;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;

import java.sql.Connection;
import java.util.ArrayList;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class DeviceMapRequestHandler
{

    public DeviceMapRequestHandler()
    {
    }

    public static boolean operate(ServletRequest request)
    {
        try
        {
            ActionMessages messages = new ActionMessages();
            String _processType = (String)request.getAttribute(strings[64]);

            // Each search parameter packs several fields into one value
            String searchMac = "";
            String searchIpl = strings[68];
            String searchIph = strings[47];
            String searchXPortl = strings[47];
            String searchXPorth = strings[47];
            String searchParam = request.getParameter(strings[36]);
            if(searchParam != null && !searchParam.equals(""))
            {
                String fields[] = searchParam.split(",", 5);
                if(fields.length >= 5)
                {
                    searchMac = fields[0].trim();
                    searchIpl = fields[1].trim();
                    searchIph = fields[2].trim();
                    searchXPortl = fields[3].trim();
                    searchXPorth = fields[4].trim();
                }
                if(searchIpl == null || searchIpl.equals(""))
                    searchIpl = strings[65];
                if(searchIph == null || searchIph.equals(""))
                    searchIph = strings[34];
                if(searchXPortl == null || searchXPortl.equals(""))
                    searchXPortl = strings[34];
                if(searchXPorth == null || searchXPorth.equals(""))
                    searchXPorth = strings[34];
            }

            String searchMac2 = "";
            String searchIpl2 = strings[34];
            String searchIph2 = strings[34];
            String searchXPortl2 = strings[34];
            String searchXPorth2 = strings[34];
            searchParam = request.getParameter(strings[102]);
            if(searchParam != null && !searchParam.equals(""))
            {
                String fields[] = searchParam.split(",", 5);
                if(fields.length >= 5)
                {
                    searchMac2 = fields[0].trim();
                    searchIpl2 = fields[1].trim();
                    searchIph2 = fields[2].trim();
                    searchXPortl2 = fields[3].trim();
                    searchXPorth2 = fields[4].trim();
                }
                if(searchIpl2 == null || searchIpl2.equals(""))
                    searchIpl2 = strings[34];
                if(searchIph2 == null || searchIph2.equals(""))
                    searchIph2 = strings[34];
                if(searchXPortl2 == null || searchXPortl2.equals(""))
                    searchXPortl2 = strings[34];
                if(searchXPorth2 == null || searchXPorth2.equals(""))
                    searchXPorth2 = strings[34];
            }

            long rangeLow = 0L;
            String searchStartDate = "";
            String searchStartTime = "0";
            String searchEndDate = "0";
            String searchEndTime = "0";
            String searchDuration = "0";
            if(_processType.equals(""))
            {
                searchStartTime = strings[34];
                searchEndDate = strings[34];
                searchEndTime = strings[34];
                searchDuration = strings[34];
            }
            searchParam = request.getParameter(strings[16]);
            if(searchParam != null && !searchParam.equals(""))
            {
                String fields[] = searchParam.split(",", 5);
                if(fields.length >= 5)
                {
                    searchStartDate = fields[0].trim();
                    searchStartTime = fields[1].trim();
                    searchEndDate = fields[2].trim();
                    searchEndTime = fields[3].trim();
                    searchDuration = fields[4].trim();
                }
                if(_processType.equals(""))
                {
                    if(searchStartTime == null || searchStartTime.equals(""))
                        searchStartTime = strings[34];
                    if(searchEndDate == null || searchEndDate.equals(""))
                        searchEndDate = strings[34];
                    if(searchEndTime == null || searchEndTime.equals(""))
                        searchEndTime = strings[34];
                    if(searchDuration == null || searchDuration.equals(""))
                        searchDuration = strings[34];
                } else
                {
                    if(searchStartTime == null || searchStartTime.equals(""))
                        searchStartTime = "0";
                    if(searchEndDate == null || searchEndDate.equals(""))
                        searchEndDate = "0";
                    if(searchEndTime == null || searchEndTime.equals(""))
                        searchEndTime = "0";
                    if(searchDuration == null || searchDuration.equals(""))
                        searchDuration = "0";
                }
            }

            String searchMac3 = "";
            String searchIpl3 = strings[34];
            String searchIph3 = strings[34];
            String searchXPortl3 = strings[34];
            searchParam = request.getParameter(strings[31]);
            if(searchParam != null && !searchParam.equals(""))
            {
                String fields[] = searchParam.split(",", 4);
                if(fields.length >= 4)
                {
                    searchMac3 = fields[0].trim();
                    searchIpl3 = fields[1].trim();
                    searchIph3 = fields[2].trim();
                    searchXPortl3 = fields[3].trim();
                }
                if(searchIpl3 == null || searchIpl3.equals(""))
                    searchIpl3 = strings[34];
                if(searchIph3 == null || searchIph3.equals(""))
                    searchIph3 = strings[34];
                if(searchXPortl3 == null || searchXPortl3.equals(""))
                    searchXPortl3 = strings[34];
            }

            String searchIp = request.getParameter(strings[92]);
            if(searchIp == null)
                searchIp = "";
            String searchDeviceMapId = request.getParameter(strings[22]);
            if(searchDeviceMapId == null)
                searchDeviceMapId = "";
            String searchUserId = request.getParameter(strings[87]);
            if(searchUserId == null)
                searchUserId = "";
            String orderBy = request.getParameter(strings[25]);
            if(orderBy == null || orderBy.equals(""))
                orderBy = strings[84];
            String orderDir = request.getParameter(strings[46]);
            if(orderDir == null || orderDir.equals(""))
                orderDir = strings[4];
            String offset = request.getParameter(strings[73]);
            if(offset == null || offset.equals(""))
                offset = "0";
            String limit = request.getParameter(strings[57]);
            if(limit == null || limit.equals(""))
                limit = strings[90];
            String action = request.getParameter(strings[7]);
            if(action == null || action.equals(""))
                action = strings[55];
            String processFlag = request.getParameter(strings[74]);
            if(processFlag == null || processFlag.equals(""))
                processFlag = strings[24];

            if(processFlag.equals(strings[5]))
            {
                if(!IntValidator.longValidate(offset, 0L, Integer.MAX_VALUE).equals(""))
                {
                    messages.add(strings[13], new ActionMessage(strings[109]));
                    request.setAttribute(strings[8], messages);
                    return false;
                }
                if(!IntValidator.longValidate(limit, 0L, 9999L).equals(""))
                {
                    messages.add(strings[93], new ActionMessage(strings[85]));
                    request.setAttribute(strings[8], messages);
                    return false;
                }
                long rangeHigh;
                if(_processType.equals(""))
                {
                    if(!IPv4.IPv4Validate(searchStartTime).equals("") || !IPv4.IPv4Validate(searchEndDate).equals("") || !IPv4.IPv4Validate(searchEndTime).equals("") || !IPv4.IPv4Validate(searchDuration).equals(""))
                    {
                        messages.add(strings[49], new ActionMessage(strings[38]));
                        request.setAttribute(strings[8], messages);
                        return false;
                    }
                    rangeLow = IPv4.getIPv4Long(searchEndTime);
                    rangeHigh = IPv4.getIPv4Long(searchDuration);
                } else
                {
                    if(!IntValidator.intValidate(searchStartTime, 0, 65535).equals("") || !IntValidator.intValidate(searchEndDate, 0, 65535).equals("") || !IntValidator.intValidate(searchEndTime, 0, 65535).equals("") || !IntValidator.intValidate(searchDuration, 0, 65535).equals(""))
                    {
                        messages.add(strings[49], new ActionMessage(strings[104]));
                        request.setAttribute(strings[8], messages);
                        return false;
                    }
                    rangeLow = Integer.parseInt(searchEndTime);
                    rangeHigh = Integer.parseInt(searchDuration);
                }
                if(!IPv4.IPv4Validate(searchIpl).equals("") || !IPv4.IPv4Validate(searchIph).equals("") || !IPv4.IPv4Validate(searchXPortl).equals("") || !IPv4.IPv4Validate(searchXPorth).equals(""))
                {
                    messages.add(strings[49], new ActionMessage(strings[2]));
                    request.setAttribute(strings[8], messages);
                    return false;
                }
                if(!IPv4.IPv4Validate(searchIpl2).equals("") || !IPv4.IPv4Validate(searchIph2).equals("") || !IPv4.IPv4Validate(searchXPortl2).equals("") || !IPv4.IPv4Validate(searchXPorth2).equals(""))
                {
                    messages.add(strings[49], new ActionMessage(strings[96]));
                    request.setAttribute(strings[8], messages);
                    return false;
                }
                if(!IPv4.IPv4Validate(searchIpl3).equals("") || !IPv4.IPv4Validate(searchIph3).equals("") || !IPv4.IPv4Validate(searchXPortl3).equals(""))
                {
                    messages.add(strings[49], new ActionMessage(strings[76]));
                    request.setAttribute(strings[8], messages);
                    return false;
                }
                if(action.equals(strings[88]))
                {
                    if(!addDeviceMap(request, _processType, rangeLow, searchEndTime, searchXPortl3, searchXPortl, searchXPortl2))
                        return false;
                    if(searchIp.equals(""))
                        searchIp = "" + searchXPortl;
                    else
                        searchIp = searchIp + "," + searchXPortl;
                    if(searchDeviceMapId.equals(""))
                        searchDeviceMapId = "" + searchXPortl2;
                    else
                        searchDeviceMapId = searchDeviceMapId + "," + searchXPortl2;
                    if(searchUserId.equals(""))
                        searchUserId = "" + rangeLow;
                    else
                        searchUserId = searchUserId + "," + rangeLow;
                    if(_processType.equals(""))
                        searchEndTime = strings[34];
                    else
                        searchEndTime = "";
                    searchXPortl3 = strings[34];
                    searchXPortl = strings[47];
                } else
                if(action.equals(strings[61]))
                {
                    if(!updateDeviceMap(request, _processType, searchXPorth, searchXPortl, searchXPorth2, searchXPortl2, rangeHigh, searchDuration, rangeLow, searchEndTime, searchXPortl3))
                        return false;
                } else
                if(action.equals(strings[100]))
                {
                    if(!deleteDeviceMap(request, rangeLow, searchEndTime, searchXPortl, searchXPortl2))
                        return false;
                    if(_processType.equals(""))
                        searchEndTime = strings[34];
                    else
                        searchEndTime = "";
                    searchXPortl3 = strings[34];
                    searchXPortl = strings[47];
                    searchXPortl2 = strings[34];
                }
            }

            String whereStr = getWhereStr(request, _processType, searchIp, searchDeviceMapId, searchUserId, searchMac, searchIpl, searchIph, searchMac2, searchIpl2, searchIph2, searchStartDate, searchStartTime, searchEndDate, searchMac3, searchIpl3, searchIph3);
            ArrayList<DeviceMap> devicemaplist = getDeviceMapList(request, _processType, whereStr, orderBy, orderDir, offset, limit);
            if(devicemaplist == null)
                return false;
            request.setAttribute(strings[14], devicemaplist);
            long allcount = getAllCount(request, whereStr);
            request.setAttribute(strings[89], allcount + "");
            request.setAttribute(strings[86], searchStartDate);
            request.setAttribute(strings[27], searchStartTime);
            request.setAttribute(strings[62], searchEndDate);
            request.setAttribute(strings[21], searchEndTime);
            request.setAttribute(strings[106], searchDuration);
            request.setAttribute(strings[26], searchMac);
            request.setAttribute(strings[103], searchIpl);
            request.setAttribute(strings[59], searchIph);
            request.setAttribute(strings[1], searchXPortl);
            request.setAttribute(strings[97], searchXPorth);
            request.setAttribute(strings[39], searchMac2);
            request.setAttribute(strings[48], searchIpl2);
            request.setAttribute(strings[69], searchIph2);
            request.setAttribute(strings[78], searchXPortl2);
            request.setAttribute(strings[43], searchXPorth2);
            request.setAttribute(strings[63], searchMac3);
            request.setAttribute(strings[56], searchIpl3);
            request.setAttribute(strings[107], searchIph3);
            request.setAttribute(strings[52], searchXPortl3);
            request.setAttribute(strings[13], offset);
            request.setAttribute(strings[67], limit);
            request.setAttribute(strings[75], searchIp);
            request.setAttribute(strings[110], searchDeviceMapId);
            request.setAttribute(strings[58], searchUserId);
            request.setAttribute(strings[44], orderBy);
            request.setAttribute(strings[80], orderDir);
            request.setAttribute(strings[23], action);
            request.setAttribute(strings[9], processFlag);
            return true;
        }
        catch(Throwable thrown)
        {
            // checked exceptions pass through unchanged
            throw rethrow(thrown);
        }
    }

    public static DeviceMap getDeviceMap(ServletRequest request, String _processType, long _deviceMapId, String Iph, String Xport)
    {
        ActionMessages messages = new ActionMessages();
        try
        {
            DeviceMapDao devicemapdao = new DeviceMapDao();
            Connection conn = (Connection)request.getAttribute(strings[60]);
            if(conn == null)
            {
                logger.fatal(strings[40]);
                messages.add(strings[51], new ActionMessage(strings[72]));
                request.setAttribute(strings[8], messages);
                return null;
            }
            devicemapdao.setDataSourceConnection(conn);
            return devicemapdao.getDeviceMap(_processType, _deviceMapId, Iph, Xport);
        }
        catch(DigitollException de)
        {
            logger.fatal(strings[33], de);
            messages.add(strings[49], new ActionMessage(strings[94]));
            request.setAttribute(strings[8], messages);
            return null;
        }
    }

    public static boolean addDeviceMap(ServletRequest request, String _processType, long equipHealthTotal, String userId, String issue, String severity, String title)
    {
        ActionMessages messages = new ActionMessages();
        String strId = (String)request.getAttribute(strings[0]);
        if(strId == null || strId.equals(""))
            strId = "0";
        try
        {
            int serverId = Integer.parseInt(strId);
            DeviceMapDao devicemapdao = new DeviceMapDao();
            Connection conn = (Connection)request.getAttribute(strings[60]);
            if(conn == null)
            {
                logger.fatal(strings[40]);
                messages.add(strings[51], new ActionMessage(strings[72]));
                request.setAttribute(strings[8], messages);
                return false;
            }
            devicemapdao.setDataSourceConnection(conn);
            devicemapdao.setServerType(serverId);
            devicemapdao.addDeviceMap(_processType, equipHealthTotal, userId, issue, severity, title);
            return true;
        }
        catch(DigitollException de)
        {
            logger.fatal(strings[32], de);
            if(de.getMessage().indexOf(strings[11]) >= 0)
            {
                messages.add(strings[49], new ActionMessage(strings[12]));
                request.setAttribute(strings[8], messages);
                return false;
            }
            messages.add(strings[49], new ActionMessage(strings[94]));
            request.setAttribute(strings[8], messages);
            return false;
        }
        catch(NumberFormatException e)
        {
            logger.fatal(strings[83], e);
            messages.add(strings[0], new ActionMessage(strings[70]));
            request.setAttribute(strings[8], messages);
            return false;
        }
    }

    public static boolean updateDeviceMap(ServletRequest request, String _processType, String userId, String issue, String severity, String title, long addTime, String addDate, long nextTime, 
            String nextDate, String totalTime)
    {
        ActionMessages messages = new ActionMessages();
        String strId = (String)request.getAttribute(strings[0]);
        if(strId == null || strId.equals(""))
            strId = "0";
        try
        {
            int serverId = Integer.parseInt(strId);
            DeviceMapDao devicemapdao = new DeviceMapDao();
            Connection conn = (Connection)request.getAttribute(strings[60]);
            if(conn == null)
            {
                logger.fatal(strings[40]);
                messages.add(strings[51], new ActionMessage(strings[72]));
                request.setAttribute(strings[8], messages);
                return false;
            }
            devicemapdao.setDataSourceConnection(conn);
            devicemapdao.setServerType(serverId);
            devicemapdao.updateDeviceMap(_processType, userId, issue, severity, title, addTime, addDate, nextTime, nextDate, totalTime);
            return true;
        }
        catch(DigitollException de)
        {
            logger.fatal(strings[77], de);
            messages.add(strings[49], new ActionMessage(strings[94]));
            request.setAttribute(strings[8], messages);
            return false;
        }
        catch(NumberFormatException e)
        {
            logger.fatal(strings[37], e);
            messages.add(strings[0], new ActionMessage(strings[70]));
            request.setAttribute(strings[8], messages);
            return false;
        }
    }

    public static boolean deleteDeviceMap(ServletRequest request, long Ipl, String Iph, String Xport, String Yport)
    {
        ActionMessages messages = new ActionMessages();
        String strId = (String)request.getAttribute(strings[17]);
        if(strId == null || strId.equals(""))
            strId = "0";
        try
        {
            int serverId = Integer.parseInt(strId);
            DeviceMapDao devicemapdao = new DeviceMapDao();
            Connection conn = (Connection)request.getAttribute(strings[42]);
            if(conn == null)
            {
                logger.fatal(strings[50]);
                messages.add(strings[111], new ActionMessage(strings[101]));
                request.setAttribute(strings[30], messages);
                return false;
            }
            devicemapdao.setDataSourceConnection(conn);
            devicemapdao.setServerType(serverId);
            devicemapdao.deleteDeviceMap(Ipl, Iph, Xport, Yport);
            return true;
        }
        catch(DigitollException de)
        {
            logger.fatal(strings[99], de);
            messages.add(strings[35], new ActionMessage(strings[18]));
            request.setAttribute(strings[8], messages);
            return false;
        }
        catch(NumberFormatException e)
        {
            logger.fatal(strings[79], e);
            messages.add(strings[0], new ActionMessage(strings[105]));
            request.setAttribute(strings[8], messages);
            return false;
        }
    }

    public static String getWhereStr(ServletRequest request, String _processType, String searchIp, String searchDeviceMapId, String searchUserId, String searchMac, String searchIpl, String searchIph, String searchMac2, String searchIpl2, String searchIph2, String searchStartDate, 
            String searchStartTime, String searchEndDate, String searchMac3, String searchIpl3, String searchIph3)
        throws Exception
    {
        String whereStr = strings[28];
        if(searchIp.equals("") && searchDeviceMapId.equals("") && searchUserId.equals("") && searchMac.equals("") && searchMac2.equals("") && searchStartDate.equals("") && searchMac3.equals(""))
            return whereStr;
        whereStr = "";
        // Condition built from the parallel ip / device map id / user id lists
        String listWhere = "";
        if(!searchIp.equals("") && !searchDeviceMapId.equals("") && !searchUserId.equals(""))
        {
            String ips[] = searchIp.split(",");
            String deviceMapIds[] = searchDeviceMapId.split(",");
            String userIds[] = searchUserId.split(",");
            for(int i = 0; i < ips.length && i < deviceMapIds.length && i < userIds.length; i++)
            {
                if(listWhere.equals(""))
                    listWhere = strings[81] + ips[i].replace("\\", "\\\\").replace("'", "''") + strings[29] + deviceMapIds[i].replace("\\", "\\\\").replace("'", "''") + strings[45] + Long.parseLong(userIds[i].trim());
                else
                    listWhere = listWhere + strings[98] + ips[i].replace("\\", "\\\\").replace("'", "''") + strings[6] + deviceMapIds[i].replace("\\", "\\\\").replace("'", "''") + strings[108] + Long.parseLong(userIds[i].trim()) + "";
            }
            listWhere = "" + listWhere + "";
        }
        if(!searchMac.equals(""))
        {
            String op = Routine.getOP(strings[3], searchMac, strings[91] + searchIpl + strings[10], strings[41] + searchIph + strings[82]);
            String condition = "" + op + "";
            if(whereStr.equals(""))
                whereStr = condition;
            else
                whereStr = whereStr + strings[53] + condition;
        }
        if(!searchMac2.equals(""))
        {
            String op = Routine.getOP(strings[66], searchMac2, strings[41] + searchIpl2 + strings[82], strings[41] + searchIph2 + strings[82]);
            String condition = "" + op + "";
            if(whereStr.equals(""))
                whereStr = condition;
            else
                whereStr = whereStr + strings[71] + condition;
        }
        if(!searchStartDate.equals(""))
        {
            String op;
            if(_processType.equals(""))
                op = Routine.getOP(strings[20], searchStartDate, strings[41] + searchStartTime + strings[82], strings[41] + searchEndDate + strings[82]);
            else
                op = Routine.getOP(strings[16], searchStartDate, searchStartTime, searchEndDate);
            String condition = "" + op + "";
            if(whereStr.equals(""))
                whereStr = condition;
            else
                whereStr = whereStr + strings[71] + condition;
        }
        if(!searchMac3.equals(""))
        {
            String op = Routine.getOP(strings[15], searchMac3, strings[41] + searchIpl3 + strings[82], strings[41] + searchIph3 + strings[82]);
            String condition = "" + op + "";
            if(whereStr.equals(""))
                whereStr = condition;
            else
                whereStr = whereStr + strings[71] + condition;
        }
        if(!listWhere.equals(""))
        {
            if(whereStr.equals(""))
                whereStr = listWhere;
            else
                whereStr = listWhere + strings[19] + whereStr + "";
        }
        return whereStr;
    }

    public static ArrayList<DeviceMap> getDeviceMapList(ServletRequest request, String _processType, String whereStr, String orderby, String orderDir, String offset, String limit)
    {
        ActionMessages messages = new ActionMessages();
        try
        {
            DeviceMapDao devicemapdao = new DeviceMapDao();
            Connection conn = (Connection)request.getAttribute(strings[60]);
            if(conn == null)
            {
                logger.fatal(strings[40]);
                messages.add(strings[51], new ActionMessage(strings[72]));
                request.setAttribute(strings[8], messages);
                return null;
            }
            devicemapdao.setDataSourceConnection(conn);
            return devicemapdao.getDeviceMapList(_processType, whereStr, orderby, orderDir, Long.parseLong(offset), Long.parseLong(limit));
        }
        catch(DigitollException de)
        {
            logger.fatal(strings[54], de);
            messages.add(strings[49], new ActionMessage(strings[94]));
            request.setAttribute(strings[8], messages);
            return null;
        }
    }

    public static long getAllCount(ServletRequest request, String whereStr)
    {
        ActionMessages messages = new ActionMessages();
        long allRows = 0L;
        try
        {
            DeviceMapDao devicemapdao = new DeviceMapDao();
            Connection conn = (Connection)request.getAttribute(strings[60]);
            if(conn == null)
            {
                logger.fatal(strings[40]);
                messages.add(strings[51], new ActionMessage(strings[72]));
                request.setAttribute(strings[8], messages);
                return 0L;
            }
            devicemapdao.setDataSourceConnection(conn);
            allRows = devicemapdao.getAllCount(whereStr);
            return allRows;
        }
        catch(DigitollException de)
        {
            logger.fatal(strings[95], de);
            messages.add(strings[49], new ActionMessage(strings[94]));
            request.setAttribute(strings[8], messages);
            return 0L;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown)
        throws T
    {
        throw (T)thrown;
    }

    private static Logger logger;
    private static final String strings[];

    // Decodes the string table
    static 
    {
        String table[] = new String[112];
        int count = 0;
        String pool = "\u000b]u\u0007b*\u0003\u0001Hb\u000b\u001c]q\u0018d=\u001e(vb\u0006\u0018\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016c\u0014q14\u001dQw\r\u001c]q\u0018d=\b\u0011HX\u001fr5\u0003\u0019Kd\u0001I\u0011_\u0018F?Cx'\u001d]u.n(wE\u0018 \u0006\u0019[s\u0018h6\u001e\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_B\n\u00057j\u000b\bJh\u0012b+$>Tf\u0016\u0002_\u0011\u000e\u0019Tu\u0014f<.X]\u007f\u0018t,$\u0019\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016c\u0004w4>\u001bYs\u0014\u0006\u0017^a\u0002b,\r\u001c]q\u0018d=\u001a\u0019HK\u0018t,\r\u0015Yw\u0001b<\b\u0011HX\u001fr5\u0007\u0015Yw.l=.\n\u000b]u\u0007b*\u0003\u0001Hb\u0018\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016c\u0010s95\u0019Kb\u0004XwUQ\u0007\u0015Yw.l=.\t\u0015Yw:b!\u0019\u001dO\u000b\u0019\\c\u0014c\b2\u001dJN!\u0006\u0019[s\u0018h6\u0001H\u0007\u0017Jc\u0014u\u001a.\n\u001c]q\u0018d=\u001e(ww\n\u0015Yw:b!\u0011\nWj\u0005I\u0018:Q6\u0011_\u0018F?Cx'\u001d]u.n(wE\u0018 \u001e\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_B\n\u00057j\t\u0015Yw\u0001b<\b\u0011H\u001c>Yn\u001db<w\fW'\u0010c<w\fPbQc=!\u0011[bQj9'\u001d>Yn\u001db<w\fW'\u0003b93XLo\u0014'<2\u000eQd\u0014'56\b\u0007H\u00167_7vg'\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_@\u0014\u0018:yK.J\u001d\u0004+y@4\t\u001c]q\u0018d=\b\u0011H\u001b+]u\u0007b*w\fAw\u0014'1$XVh\u0005'9w\u0016Mj\u0013b*\u0019\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016j\u0010w32\u0001\u0016n\u0001\b\b]b\u0003N\b\u0018\b\u00166W'\u0015f,6\u001aYt\u0014';8\u0016Vb\u0012s18\u0016\u000b1vB%X\u0019\u00037v/V\n\u001bWi\u001fb;#\u0011Wi\t\b]b\u0003N\b\u0018\u0014\\\u0007\u0017Jc\u0014u\u001a.\u0010_\u0018F?Cx:\u0019HX\u001ab!wE\u0018\b\u0017Jc\u0014u\u001c>\n\u0007H\u00167_7vg\n\b]b\u0003N\b\u0011\nWj'\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_@\u0014\u0018:yK.J\u001d\u0004+y@4\u00166W'\u0015f,6\u001aYt\u0014';8\u0016Vb\u0012s18\u0016'\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_@\u0014\u0018:yK.J\u001d\u0004+y@4\u000b\u0015Yw\u0001b<\u001e(vb\u0006\u0005XyI5'\u001e>Yn\u001db<w\fW'\u001dn+#XLo\u0014'<2\u000eQd\u0014'56\bK\u0004\u0014Qt\u0005";
        int poolLength = "\u000b]u\u0007b*\u0003\u0001Hb\u000b\u001c]q\u0018d=\u001e(vb\u0006\u0018\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016c\u0014q14\u001dQw\r\u001c]q\u0018d=\b\u0011HX\u001fr5\u0003\u0019Kd\u0001I\u0011_\u0018F?Cx'\u001d]u.n(wE\u0018 \u0006\u0019[s\u0018h6\u001e\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_B\n\u00057j\u000b\bJh\u0012b+$>Tf\u0016\u0002_\u0011\u000e\u0019Tu\u0014f<.X]\u007f\u0018t,$\u0019\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016c\u0004w4>\u001bYs\u0014\u0006\u0017^a\u0002b,\r\u001c]q\u0018d=\u001a\u0019HK\u0018t,\r\u0015Yw\u0001b<\b\u0011HX\u001fr5\u0007\u0015Yw.l=.\n\u000b]u\u0007b*\u0003\u0001Hb\u0018\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016c\u0010s95\u0019Kb\u0004XwUQ\u0007\u0015Yw.l=.\t\u0015Yw:b!\u0019\u001dO\u000b\u0019\\c\u0014c\b2\u001dJN!\u0006\u0019[s\u0018h6\u0001H\u0007\u0017Jc\u0014u\u001a.\n\u001c]q\u0018d=\u001e(ww\n\u0015Yw:b!\u0011\nWj\u0005I\u0018:Q6\u0011_\u0018F?Cx'\u001d]u.n(wE\u0018 \u001e\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_B\n\u00057j\t\u0015Yw\u0001b<\b\u0011H\u001c>Yn\u001db<w\fW'\u0010c<w\fPbQc=!\u0011[bQj9'\u001d>Yn\u001db<w\fW'\u0003b93XLo\u0014'<2\u000eQd\u0014'56\b\u0007H\u00167_7vg'\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_@\u0014\u0018:yK.J\u001d\u0004+y@4\t\u001c]q\u0018d=\b\u0011H\u001b+]u\u0007b*w\fAw\u0014'1$XVh\u0005'9w\u0016Mj\u0013b*\u0019\u001dJu\u001euv3\u001dNn\u0012b56\b\u0016j\u0010w32\u0001\u0016n\u0001\b\b]b\u0003N\b\u0018\b\u00166W'\u0015f,6\u001aYt\u0014';8\u0016Vb\u0012s18\u0016\u000b1vB%X\u0019\u00037v/V\n\u001bWi\u001fb;#\u0011Wi\t\b]b\u0003N\b\u0018\u0014\\\u0007\u0017Jc\u0014u\u001a.\u0010_\u0018F?Cx:\u0019HX\u001ab!wE\u0018\b\u0017Jc\u0014u\u001c>\n\u0007H\u00167_7vg\n\b]b\u0003N\b\u0011\nWj'\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_@\u0014\u0018:yK.J\u001d\u0004+y@4\u00166W'\u0015f,6\u001aYt\u0014';8\u0016Vb\u0012s18\u0016'\u0017J`_f(6\u001bPb_t,%\rLt_f;#\u0011Wi_@\u0014\u0018:yK.J\u001d\u0004+y@4\u000b\u0015Yw\u0001b<\u001e(vb\u0006\u0005XyI5'\u001e>Yn\u001db<w\fW'\u001dn+#XLo\u0014'<2\u000eQd\u0014'56\bK\u0004\u0014Qt\u0005".length();
        char chunkLength = '\n';
        int position = -1;
label0:
        while(true)
        {
            int seed = 95;
            position++;
            String chunk = pool.substring(position, position + chunkLength);
            int mode = -1;
            while(true)
            {
                char chars[] = chunk.toCharArray();
                for(int j = 0; j < chars.length; j++)
                {
                    int key;
                    switch(j % 7)
                    {
                    case 0:
                        key = 39;
                        break;

                    case 1:
                        key = 103;
                        break;

                    case 2:
                        key = 88;
                        break;

                    case 3:
                        key = 46;
                        break;

                    case 4:
                        key = 88;
                        break;

                    case 5:
                        key = 7;
                        break;

                    default:
                        key = 8;
                        break;
                    }
                    chars[j] = (char)(chars[j] ^ (seed ^ key));
                }

                String value = (new String(chars)).intern();
                if(mode == 0)
                {
                    table[count++] = value;
                    if((position += chunkLength) >= poolLength)
                    {
                        strings = table;
                        logger = LogManager.getLogger(DeviceMapRequestHandler.class.getName());
                        break label0;
                    }
                    chunkLength = pool.charAt(position);
                } else
                {
                    table[count++] = value;
                    if((position += chunkLength) < poolLength)
                    {
                        chunkLength = pool.charAt(position);
                        continue label0;
                    }
                    pool = "\"n@6U\u000b)\u001fIB)]\u0005#f]/D\u000b.kT#T\"\u0001?DU?\n+jF/S\n)\u001f[_\n,`^(U\f\u0014&`^\u0004*kY2\b\"n@\rU\u00164 \n\"n@6U\u000b)\u001f@@\u0007\"n@\u0012I\u001f\u0005\u0007\u007f!\u0000h\u0000AP\u000b?jU4o\u0006\u0010\u0010aE+\u0005#f]/D\u0007\u007f!\u0000h\u0000AP\b?jU4y?4 \u001a*}B)BA\u0004*yY%U\u0002\u0001?!C#B\u0019\u0005={I6U\u0005oN~\u0002\u0010\u001a*}B)BA\u0004*yY%U\u0002\u0001?!S)^\u0001\u0005,{Y)^\u0006 iV5U\u001b\u000b?}_%U\u001c\u0013\tcQ!\r.kT#T+\u00059fS#y?\u0018*}B)BA\u0004*yY%U\u0002\u0001?!]'@\u001f\u0005+f@\u001f\tnY*U\u000b@;`\u00103@\u000b\u0001;j\u00102X\n@+jF/S\n@\"n@\t?jU4y?.*x\u001b\u001cjB0U\u001d@;v@#\u0010\u0006\u0013oa_2\u0010\u000e@!z]$U\u001d\b }T#B+\t=\r+jF/S\n?&\u007f\u0010{\u0010H\u0002h&\u001b\u001cjB0U\u001d@;v@#\u0010\u0006\u0013oa_2\u0010\u000e@!z]$U\u001d\u0016+jF/S\n?&\u007fo(E\u0002LobQ6o\u0004\u00056\u0015*}B)BA\u0004*yY%U\u0002\u0001?!\\/]\u0006\u0014\b\"n@\rU\u0016/?\u000b.kT#T\"\u0001?DU?\u0003.kT\b.c\\\u0005_\u001a\u000e;\u0002}?\u000b\u0006Au\u0012o.4\u0000A\u0018a\r.kT#T+\u00059fS#y?\u0005#f]/D\u0018*}B)BA\u0004*yY%U\u0002\u0001?!T'D\u000e\u0002.|U\u001f\tnY*U\u000b@;`\u0010%_\u001a\u000e;/D.UO\u0004*yY%UO\r.\u007fC\u0016*}B)BA\u0004*yY%U\u0002\u0001?!@#U\u001d\t?\u000b+jF/S\n)\u001f@\\\"\u0011o@bfT\n\u0016&lU\u0019Y\u001f@r/\u0017\u001f\tnY*U\u000b@;`\u0010\"U\u0003\u0005;j\u00102X\n@+jF/S\n@\"n@\u0006+j\\#D\n\u001a*}B)BA\u0004*yY%U\u0002\u0001?!S)^\u0001\u0005,{Y)^\u0007?jU4o\u0006\u0010\f+jF/S\n)\u001fIB)]\u001b*}B)BA\u0004*yY%U\u0002\u0001?!]'@\u0004\u00056!@)B\u001b\u001a*}B)BA\u0004*yY%U\u0002\u0001?!C#B\u0019\u0005={I6U\t\"n@\rU\u0016/#k\n\"n@6U\u000b)\u001f[_\u0010h/q\btO\r.\u007fo-U\u0016@r/\u0016*}B)BA\u0004*yY%U\u0002\u0001?!_ V\u001c\u0005;\u000b.kT#T?\u0005*}y\u0016' }WhQ\u001f\u0001,gUhC\u001b\u0012:{ChQ\f\u0014&`^hw#/\rN|\u0019}*3\u001cNw\u0003";
                    poolLength = "\"n@6U\u000b)\u001fIB)]\u0005#f]/D\u000b.kT#T\"\u0001?DU?\n+jF/S\n)\u001f[_\n,`^(U\f\u0014&`^\u0004*kY2\b\"n@\rU\u00164 \n\"n@6U\u000b)\u001f@@\u0007\"n@\u0012I\u001f\u0005\u0007\u007f!\u0000h\u0000AP\u000b?jU4o\u0006\u0010\u0010aE+\u0005#f]/D\u0007\u007f!\u0000h\u0000AP\b?jU4y?4 \u001a*}B)BA\u0004*yY%U\u0002\u0001?!C#B\u0019\u0005={I6U\u0005oN~\u0002\u0010\u001a*}B)BA\u0004*yY%U\u0002\u0001?!S)^\u0001\u0005,{Y)^\u0006 iV5U\u001b\u000b?}_%U\u001c\u0013\tcQ!\r.kT#T+\u00059fS#y?\u0018*}B)BA\u0004*yY%U\u0002\u0001?!]'@\u001f\u0005+f@\u001f\tnY*U\u000b@;`\u00103@\u000b\u0001;j\u00102X\n@+jF/S\n@\"n@\t?jU4y?.*x\u001b\u001cjB0U\u001d@;v@#\u0010\u0006\u0013oa_2\u0010\u000e@!z]$U\u001d\b }T#B+\t=\r+jF/S\n?&\u007f\u0010{\u0010H\u0002h&\u001b\u001cjB0U\u001d@;v@#\u0010\u0006\u0013oa_2\u0010\u000e@!z]$U\u001d\u0016+jF/S\n?&\u007fo(E\u0002LobQ6o\u0004\u00056\u0015*}B)BA\u0004*yY%U\u0002\u0001?!\\/]\u0006\u0014\b\"n@\rU\u0016/?\u000b.kT#T\"\u0001?DU?\u0003.kT\b.c\\\u0005_\u001a\u000e;\u0002}?\u000b\u0006Au\u0012o.4\u0000A\u0018a\r.kT#T+\u00059fS#y?\u0005#f]/D\u0018*}B)BA\u0004*yY%U\u0002\u0001?!T'D\u000e\u0002.|U\u001f\tnY*U\u000b@;`\u0010%_\u001a\u000e;/D.UO\u0004*yY%UO\r.\u007fC\u0016*}B)BA\u0004*yY%U\u0002\u0001?!@#U\u001d\t?\u000b+jF/S\n)\u001f@\\\"\u0011o@bfT\n\u0016&lU\u0019Y\u001f@r/\u0017\u001f\tnY*U\u000b@;`\u0010\"U\u0003\u0005;j\u00102X\n@+jF/S\n@\"n@\u0006+j\\#D\n\u001a*}B)BA\u0004*yY%U\u0002\u0001?!S)^\u0001\u0005,{Y)^\u0007?jU4o\u0006\u0010\f+jF/S\n)\u001fIB)]\u001b*}B)BA\u0004*yY%U\u0002\u0001?!]'@\u0004\u00056!@)B\u001b\u001a*}B)BA\u0004*yY%U\u0002\u0001?!C#B\u0019\u0005={I6U\t\"n@\rU\u0016/#k\n\"n@6U\u000b)\u001f[_\u0010h/q\btO\r.\u007fo-U\u0016@r/\u0016*}B)BA\u0004*yY%U\u0002\u0001?!_ V\u001c\u0005;\u000b.kT#T?\u0005*}y\u0016' }WhQ\u001f\u0001,gUhC\u001b\u0012:{ChQ\f\u0014&`^hw#/\rN|\u0019}*3\u001cNw\u0003".length();
                    chunkLength = '\f';
                    position = -1;
                }
                seed = 104;
                position++;
                chunk = pool.substring(position, position + chunkLength);
                mode = 0;
            }
        }
    }
}
