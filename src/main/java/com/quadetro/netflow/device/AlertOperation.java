package com.quadetro.netflow.device;

import com.quadetro.digitoll.datarule.PolicyResolver;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportLogic;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertOperation
{
    private static Logger log = LogManager.getLogger(AlertOperation.class.getName());

    public static boolean Logic (ServletRequest request)
    {
        ActionMessages actionMessages = new ActionMessages();

        String whereStr = "";
        String ipaddress1 = "";
        String ipaddress2 = "";
        String ipaddress3 = "";
        String ipaddress4 = "";
        String ipchar4 = "";
        String ipchar5 = "";
        String ipchar6 = "";
        int orderType = 0;
        String cachedValueflag = Device.getCachedValue();
        String userType = stringTable[90];

        String curPage1 = request.getParameter(stringTable[62]);
        try
        {
            if (cachedValueflag == null && curPage1 != null && !curPage1.equals(""))
            {
                String[] ipStrs = curPage1.split(",", 4);

                if (ipStrs.length >= 4)
                {
                    whereStr = ipStrs[0].trim();
                    ipaddress1 = ipStrs[1].trim();
                    ipaddress2 = ipStrs[2].trim();
                    ipaddress3 = ipStrs[3].trim();
                }
            }
            ipaddress4 = request.getParameter(stringTable[4]);

            if (cachedValueflag != null|| ipaddress4 == null)
            {
                ipaddress4 = "";
            }
            ipchar4 = request.getParameter(stringTable[13]);

            if (cachedValueflag != null|| ipchar4 == null)
            {
                ipchar4 = "";
            }
            ipchar5 = request.getParameter(stringTable[60]);

            if (cachedValueflag != null|| ipchar5 == null)
            {
                ipchar5 = "";
            }

            String protocol = request.getParameter(stringTable[42]);

            if (cachedValueflag != null|| protocol == null)
            {
                protocol = "";
            }

            String protocolService = request.getParameter(stringTable[87]);

            if (cachedValueflag != null|| protocolService == null || protocolService.equals(""))
            {
                protocolService = stringTable[76];
            }

            String serviceNumber = request.getParameter(stringTable[71]);

            if (cachedValueflag != null|| serviceNumber == null || serviceNumber.equals(""))
            {
                serviceNumber = stringTable[41];
            }
            ipchar6 = request.getParameter(stringTable[36]);

            if (cachedValueflag != null|| ipchar6 == null || ipchar6.equals(""))
            {
                ipchar6 = "0";
            }
            userType = request.getParameter(stringTable[7]);

            if (cachedValueflag != null|| userType == null || userType.equals(""))
            {
                userType = stringTable[74];
            }

            String severity = request.getParameter(stringTable[63]);

            if (cachedValueflag != null|| severity == null || severity.equals(""))
            {
                severity = stringTable[66];
            }
            request.setAttribute(stringTable[34], severity);

            String orderCriteria = request.getParameter(stringTable[64]);

            if (cachedValueflag != null|| orderCriteria == null)
            {
                orderCriteria = stringTable[14];
            }
            if (cachedValueflag != null|| orderCriteria.equals(stringTable[30]))
            {
                boolean flag = IntValidator.intValidate(ipchar6, 0, 65535).equals("");
                if (cachedValueflag != null|| !flag)
                {
                    actionMessages.add(stringTable[103], new ActionMessage(stringTable[39]));

                    request.setAttribute(stringTable[47], actionMessages);
                    return false;
                }
                flag = IntValidator.intValidate(userType, 0, 9999).equals("");
                if (cachedValueflag != null|| !flag)
                {
                    actionMessages.add(stringTable[26], new ActionMessage(stringTable[53]));
                    request.setAttribute(stringTable[47], actionMessages);
                    return false;
                }
                flag = IntValidator.intValidate(ipaddress1, 0, 65535).equals("");
                if (cachedValueflag != null|| flag)
                {
                    flag = IntValidator.intValidate(ipaddress2, 0, 65535).equals("");
                    if (cachedValueflag != null|| flag)
                    {
                        flag = IntValidator.intValidate(ipaddress3, 0, 65535).equals("");
                        if (cachedValueflag != null|| flag)
                        {
                            orderType = Integer.parseInt(ipaddress3);

                            if (severity.equals(stringTable[15]) || severity.equals(stringTable[59]))
                            {
                                flag = ipchar5.equals("");
                                if (flag)
                                {
                                    actionMessages.add(stringTable[29], new ActionMessage(stringTable[27]));
                                    request.setAttribute(stringTable[47], actionMessages);
                                    return false;
                                }

                                flag = StringValidator.hasSpecialCharacter(ipchar5);
                                if (flag)
                                {
                                    actionMessages.add(stringTable[61], new ActionMessage(stringTable[24]));
                                    request.setAttribute(stringTable[47], actionMessages);
                                    return false;
                                }
                            }
                            flag = severity.equals(stringTable[54]);

                            if (cachedValueflag != null|| flag)
                            {
                                if (orderType == 1)
                                {
                                    actionMessages.add(stringTable[76], new ActionMessage(stringTable[82]));
                                    request.setAttribute(stringTable[47], actionMessages);
                                    return false;
                                }
                            }
                            flag = severity.equals(stringTable[25]) || severity.equals(stringTable[96]);

                            flag = severity.equals(stringTable[37]);
                            if (cachedValueflag != null|| flag)
                            {

                                flag = addDeviceZone(request, orderType, ipchar5);
                                if (cachedValueflag != null|| !flag)
                                {
                                    return false;
                                }
                                int deviceZoneID = 0;

                                DeviceZone deviceZone = getDeviceZoneByName(request, ipchar5);
                                if (cachedValueflag != null|| deviceZone != null)
                                    deviceZoneID = deviceZone.getDevZoneID();

                                if (cachedValueflag != null|| deviceZoneID > 0)
                                {
                                    if (protocol.equals(""))
                                    {
                                        protocol = deviceZoneID + "";
                                    }
                                    else
                                    {
                                        protocol = (protocol + "," + deviceZoneID);
                                    }
                                    ipaddress3 = ipchar5 = "";
                                }
                                else
                                {
                                    return false;
                                }
                            }
                            else
                            {
                                flag = severity.equals(stringTable[96]);
                                if (cachedValueflag != null|| flag)
                                {
                                    flag = updateDeviceZone(request, orderType, ipchar5);
                                    if (cachedValueflag != null|| !flag)
                                    {
                                        return false;
                                    }
                                }
                                else
                                {
                                    flag = severity.equals(stringTable[23]);
                                    if (cachedValueflag != null|| flag)
                                    {
                                        flag = deleteDeviceZone(request, orderType);
                                        if (cachedValueflag != null|| !flag)
                                        {
                                            return false;
                                        }
                                        ipaddress3 = ipchar5 = "";
                                    }
                                    else
                                    {
                                        flag = severity.equals(stringTable[94]);
                                        if (cachedValueflag != null|| flag)
                                        {
                                            flag = setAnomalyTAParamList(request, orderType, ipchar5);
                                            if (cachedValueflag != null|| flag)
                                            {
                                                return true;
                                            }
                                            return false;
                                        }
                                    }
                                }
                            }
                        }
                        else
                        {
                            actionMessages.add(stringTable[76], new ActionMessage(stringTable[73]));
                            request.setAttribute(stringTable[47], actionMessages);
                            return false;
                        }
                    }
                    else
                    {
                        actionMessages.add(stringTable[76], new ActionMessage(stringTable[73]));
                        request.setAttribute(stringTable[47], actionMessages);
                        return false;
                    }
                }
                else
                {
                    actionMessages.add(stringTable[76], new ActionMessage(stringTable[73]));
                    request.setAttribute(stringTable[47], actionMessages);
                    return false;
                }
            }
            String dbCriteria = getWhereStr(protocol, whereStr, ipaddress1, ipaddress2, ipaddress4, ipchar4, ipchar5);

            ArrayList<DeviceZone> deviceZoneList = getDeviceZoneList(request, new Hashtable<String, String>(), dbCriteria, protocolService, serviceNumber, ipchar6, userType);

            if (cachedValueflag != null|| deviceZoneList != null)
            {
                request.setAttribute(stringTable[5], deviceZoneList);
            }
            else
            {
                return false;
            }
            int maxCount = getAllCount(request, dbCriteria);
            request.setAttribute(stringTable[85], maxCount + "");

            ArrayList rulePolicyList = PolicyResolver.getRulePolicyList(request, stringTable[22], stringTable[1], stringTable[32], "", stringTable[97]);

            if (cachedValueflag != null|| rulePolicyList != null)
            {
                request.setAttribute(stringTable[57], rulePolicyList);
            }
            else
            {
                return false;
            }

            request.setAttribute(stringTable[49], whereStr);
            request.setAttribute(stringTable[80], ipaddress1);
            request.setAttribute(stringTable[43], ipaddress2);
            request.setAttribute(stringTable[21], ipaddress3);
            request.setAttribute(stringTable[48], ipaddress4);
            request.setAttribute(stringTable[104], ipchar4);
            request.setAttribute(stringTable[38], ipchar5);
            request.setAttribute(stringTable[103], ipchar6);
            request.setAttribute(stringTable[12], userType);
            request.setAttribute(stringTable[58], protocol);
            request.setAttribute(stringTable[100], protocolService);
            request.setAttribute(stringTable[91], serviceNumber);
            request.setAttribute(stringTable[84], orderCriteria);

            return true;
        }
        catch (Exception e1)
        {
            throw sneakyThrow(e1);
        }
    }

    public static DeviceZone getDeviceZoneByName (ServletRequest request, String name)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        DeviceZone deviceZone = null;
        try
        {
            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return null;
            }

            deviceZone = deviceZoneDao.getDeviceZone(name);
            if (cachedValueflag != null|| deviceZone != null)
            {
                return deviceZone;
            }
            else
            {
                actionMessages.add(stringTable[76], new ActionMessage(stringTable[51]));
                request.setAttribute(stringTable[47], actionMessages);
                return deviceZone;
            }
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[0], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[11]));
            request.setAttribute(stringTable[47], actionMessages);
            return null;
        }
    }

    public static DeviceZone getDeviceZone (ServletRequest request, String name)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        DeviceZone deviceZone = null;
        try
        {
            int deviceZoneID = Integer.parseInt(name);
            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return null;
            }

            deviceZone = deviceZoneDao.getDeviceZone(deviceZoneID);
            if (cachedValueflag != null|| deviceZone != null)
            {
                return deviceZone;
            }
            else
            {
                actionMessages.add(stringTable[76], new ActionMessage(stringTable[52]));
                request.setAttribute(stringTable[47], actionMessages);
                return deviceZone;
            }
        }
        catch (NumberFormatException e)
        {
            log.fatal(stringTable[8] + name, e);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[79]));
            request.setAttribute(stringTable[47], actionMessages);
            return null;
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[68], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[11]));
            request.setAttribute(stringTable[47], actionMessages);
            return null;
        }
    }

    public static boolean addDeviceZone (ServletRequest request, int dbCriteria, String name)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        String category = (String)request.getAttribute(stringTable[33]);
        try
        {
            int type = 0;
            if (cachedValueflag != null|| category == null || category.equals(""))
            {
                category = "0";
            }
            type = Integer.parseInt(category);

            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return false;
            }

            deviceZoneDao.setServerType(type);
            deviceZoneDao.addDeviceZone(dbCriteria, name);

            return true;
        }
        catch (NumberFormatException e)
        {
            log.fatal(stringTable[20], e);
            actionMessages.add(stringTable[33], new ActionMessage(stringTable[35]));
            request.setAttribute(stringTable[47], actionMessages);
            return false;
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[55], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[75]));
            request.setAttribute(stringTable[47], actionMessages);
            return false;
        }
    }

    public static boolean updateDeviceZone (ServletRequest request, int dbCriteria, String name)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        String category = (String)request.getAttribute(stringTable[33]);
        try
        {
            int type = 0;
            if (cachedValueflag != null|| category == null || category.equals(""))
            {
                category = "0";
            }
            type = Integer.parseInt(category);

            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return false;
            }

            deviceZoneDao.setServerType(type);
            deviceZoneDao.updateDeviceZone(dbCriteria, name);

            return true;
        }
        catch (NumberFormatException e)
        {
            log.fatal(stringTable[69], e);
            actionMessages.add(stringTable[33], new ActionMessage(stringTable[35]));
            request.setAttribute(stringTable[47], actionMessages);
            return false;
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[3], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[11]));
            request.setAttribute(stringTable[47], actionMessages);
            return false;
        }
    }

    public static boolean deleteDeviceZone (ServletRequest request, int dbCriteria)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        String category = (String)request.getAttribute(stringTable[31]);
        boolean hasReport = false;

        if (cachedValueflag != null|| category == null || category.equals(""))
        {
            category = "0";
        }

        hasReport = ReportLogic.removeReports(request, stringTable[19] + dbCriteria + "");
        if (cachedValueflag != null|| !hasReport)
        {
            return false;
        }

        try
        {
            int type = Integer.parseInt(category);

            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return false;
            }

            deviceZoneDao.setServerType(type);
            deviceZoneDao.deleteDeviceZone(dbCriteria, type);

            return true;
        }
        catch (NumberFormatException e)
        {
            log.fatal(stringTable[78], e);
            actionMessages.add(stringTable[33], new ActionMessage(stringTable[77]));
            request.setAttribute(stringTable[47], actionMessages);
            return false;
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[102], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[65]));
            request.setAttribute(stringTable[47], actionMessages);
            return false;
        }
    }

    public static String getWhereStr (String ipList, String ip1, String ip2, String ip3, String ip4, String ip5, String logLevel)
            throws Exception
    {
        String cachedValueflag = Device.getCachedValue();
        String whereStr = stringTable[56];

        // With no filter at all the default clause is returned as is
        if (cachedValueflag == null && ipList.equals("") && ip1.equals("") && ip4.equals(""))
        {
            return whereStr;
        }
        whereStr = "";

        String withParanStr = "";
        if (cachedValueflag != null|| (!ipList.equals("")))
        {
            String[] ipStr = ipList.split(",");

            String ipAddressRangeStr = "";
            for (int i = 0; i < ipStr.length; i++)
            {
                if (cachedValueflag != null|| ipAddressRangeStr.equals(""))
                {
                    ipAddressRangeStr = stringTable[50] + Integer.parseInt(ipStr[i].trim());
                }
                else
                {
                    ipAddressRangeStr = ipAddressRangeStr + stringTable[99] + Integer.parseInt(ipStr[i].trim());
                }
            }
            withParanStr = withParanStr + ipAddressRangeStr + ")";

        }
        if (cachedValueflag != null|| !ip1.equals(""))
        {
            String comStr = Routine.getOP(stringTable[46], ip1, ip2, ip3);

            comStr = comStr + "";

            if (cachedValueflag != null|| whereStr.equals(""))
            {
                whereStr = comStr;
            }
            else
            {
                whereStr = whereStr + stringTable[67] + comStr;
            }
        }
        if (cachedValueflag != null|| !ip4.equals(""))
        {
            String comStr = Routine.getOP(stringTable[44], ip4, ip5, logLevel);
            comStr = comStr + "";

            if (cachedValueflag != null|| whereStr.equals(""))
            {
                whereStr = comStr;
            }
            else
            {
                whereStr = whereStr + stringTable[89] + comStr;
            }
        }

        if (cachedValueflag != null|| !withParanStr.equals(""))
        {
            if (cachedValueflag != null|| whereStr.equals(""))
            {
                whereStr = withParanStr;
            }
            else
            {
                whereStr = withParanStr + stringTable[95] + whereStr + "";
            }
        }
        return whereStr;
    }

    public static ArrayList<DeviceZone> getDeviceZoneList (ServletRequest request, Hashtable<String, DeviceZone> criteria, String orderCriteria, String criterion, String ascOrDesc)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        try
        {
            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[40]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[70]);
                actionMessages.add(stringTable[72], new ActionMessage(stringTable[17]));
                request.setAttribute(stringTable[88], actionMessages);
                return null;
            }

            return deviceZoneDao.getDeviceZoneList(criteria, orderCriteria, criterion, ascOrDesc);
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[93], d);
            actionMessages.add(stringTable[9], new ActionMessage(stringTable[18]));
            request.setAttribute(stringTable[47], actionMessages);
        }
        return null;
    }

    public static ArrayList<DeviceZone> getDeviceZoneList (ServletRequest request, Hashtable<String, String> criteria, String orderCriteria, String criterion, String ascOrDesc, String start, String count)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        try
        {
            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return null;
            }

            return deviceZoneDao.getDeviceZoneList(criteria, orderCriteria, criterion, ascOrDesc, Integer.parseInt(start), Integer.parseInt(count));
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[81], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[11]));
            request.setAttribute(stringTable[47], actionMessages);
        }
        return null;
    }

    public static int getAllCount (ServletRequest request, String orderCriteria)
    {
        ActionMessages actionMessages = new ActionMessages();
        String cachedValueflag = Device.getCachedValue();
        int maxCount = 0;
        try
        {
            DeviceZoneDao deviceZoneDao = new DeviceZoneDao();
            Connection conn = (Connection)request.getAttribute(stringTable[101]);

            if (cachedValueflag != null|| conn != null)
            {
                deviceZoneDao.setDataSourceConnection(conn);
            }
            else
            {
                log.fatal(stringTable[16]);
                actionMessages.add(stringTable[83], new ActionMessage(stringTable[98]));
                request.setAttribute(stringTable[47], actionMessages);
                return 0;
            }

            maxCount = deviceZoneDao.getAllCount(orderCriteria);
        }
        catch (DigitollException d)
        {
            log.fatal(stringTable[2], d);
            actionMessages.add(stringTable[6], new ActionMessage(stringTable[11]));
            request.setAttribute(stringTable[47], actionMessages);
        }
        return maxCount;
    }

    public static boolean setAnomalyTAParamList (ServletRequest request, int deviceZoneID, String deviceZoneName)
    {
        ActionMessages actionMessages = new ActionMessages();
        ArrayList<ReportDef> paramList = new ArrayList<ReportDef>();

        paramList.add(new ReportDef(0, stringTable[105], stringTable[92] + deviceZoneName + stringTable[106]));
        paramList.add(new ReportDef(0, stringTable[45], stringTable[86] + deviceZoneID + stringTable[10]));

        DeviceGroupLogic.addAnomalyTAParamList(request, paramList);

        request.setAttribute(stringTable[28], paramList);

        return true;
    }

    // Rethrows any exception, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow (Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    private static final String[] stringTable;

    // Decodes the string table: the first part with key 73, then the second part with key 6
    static
    {
        String[] table = new String[107];
        int count = 0;
        String enc = "@}?iOz(rsvwO\u007fl&h>`\nzmpu5`\ndghyl%\u000bvs:lIgWh};`\"@}?iOz(rsvfEkfr<\"mO>lcj?fO>rir3v\u0010>\"@}?iOz(rsvpZziryvqB{(by lI{(|s8`\u0010>\u0006h};`en\u000eby lI{Rir3ICm|'in1+Kniet3+Yjzsh%+K}|os8+mRGD]\u001aZg[[U]\u0011@\u0005ju;l^\u0016Hs\"%K>lcj?fO>rir3%cZ2&'in1+Kniet3+Yjzsh%+K}|os8+mRGD]\u001aZg[[U]\u0011@\u0000\u0015cn$jX0rir3jZ0lgh7gKmm\u0005ju;l^\th};`|\u007fdsy\u0004ju%q\u0003gx2\u0016HsvaKjid}%`\n}ghr3f^wgh\u0019cn$jX0lgh7gKmm(\u007f9kD{kru9k\u0015cn$jX0rir3jZ0lgh7gKmm2gp3w^Aiuo9fC\u007f|cC\"|Z{(;<c%kPL&}:`XjWgo%jIwiry\tlN>5&\u0013Hs\"%K>{cn `X>|\u007fl3?\n\u0006|s8`cZ\u00057<k%\u001b\u0006by:`^{\u0014cn$jX0rir3jZ0{vy5lKr\u0003gx2\u0005ju;l^\u0015cn$jX0lcj?fOdghyxkKsm\nty&jXjDoo\"\u000bby _EpmH};`\u0004u} `\nuy$sOl\\\u007fl3\u0003GO\u0015\nuy$sOl\\\u007fl3\til3wKjair\u0011cn$jX0rir3jZ0|\u007fl3\u0006iz0vOj\u0003gx2\u000bby _EpmH};`\u0013cn$jX0rir3jZ0g`z%`^\nes8kO}|os8\u0003GO\u0015\u0007|s8`cz{\b`u:qOl\\i\rby ZPqfcC8dG{\u000fby lI{Kir2l^wgh\u000bby ZPqfcC?a\u001ein1+Kniet3+Yjzsh%+K}|os8+oLZIN\u0006h};`en\b`u:qOlGv\u000f.x3sudghy\tlN>5&\u0018cn$jX0lcj?fOdghyxhCm{or1\u0018cn$jX0lcj?fOdghyxhCm{or1\u0012cn$jX0rir3jZ0doq?q";
        int encLength = "@}?iOz(rsvwO\u007fl&h>`\nzmpu5`\ndghyl%\u000bvs:lIgWh};`\"@}?iOz(rsvfEkfr<\"mO>lcj?fO>rir3v\u0010>\"@}?iOz(rsvpZziryvqB{(by lI{(|s8`\u0010>\u0006h};`en\u000eby lI{Rir3ICm|'in1+Kniet3+Yjzsh%+K}|os8+mRGD]\u001aZg[[U]\u0011@\u0005ju;l^\u0016Hs\"%K>lcj?fO>rir3%cZ2&'in1+Kniet3+Yjzsh%+K}|os8+mRGD]\u001aZg[[U]\u0011@\u0000\u0015cn$jX0rir3jZ0lgh7gKmm\u0005ju;l^\th};`|\u007fdsy\u0004ju%q\u0003gx2\u0016HsvaKjid}%`\n}ghr3f^wgh\u0019cn$jX0lgh7gKmm(\u007f9kD{kru9k\u0015cn$jX0rir3jZ0lgh7gKmm2gp3w^Aiuo9fC\u007f|cC\"|Z{(;<c%kPL&}:`XjWgo%jIwiry\tlN>5&\u0013Hs\"%K>{cn `X>|\u007fl3?\n\u0006|s8`cZ\u00057<k%\u001b\u0006by:`^{\u0014cn$jX0rir3jZ0{vy5lKr\u0003gx2\u0005ju;l^\u0015cn$jX0lcj?fOdghyxkKsm\nty&jXjDoo\"\u000bby _EpmH};`\u0004u} `\nuy$sOl\\\u007fl3\u0003GO\u0015\nuy$sOl\\\u007fl3\til3wKjair\u0011cn$jX0rir3jZ0|\u007fl3\u0006iz0vOj\u0003gx2\u000bby _EpmH};`\u0013cn$jX0rir3jZ0g`z%`^\nes8kO}|os8\u0003GO\u0015\u0007|s8`cz{\b`u:qOl\\i\rby ZPqfcC8dG{\u000fby lI{Kir2l^wgh\u000bby ZPqfcC?a\u001ein1+Kniet3+Yjzsh%+K}|os8+oLZIN\u0006h};`en\b`u:qOlGv\u000f.x3sudghy\tlN>5&\u0018cn$jX0lcj?fOdghyxhCm{or1\u0018cn$jX0lcj?fOdghyxhCm{or1\u0012cn$jX0rir3jZ0doq?q".length();
        char chunkLength = '\u0020';
        int pos = -1;
        int key = 73;
        boolean lastPart = false;
        while (true)
        {
            pos++;
            char[] data = enc.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < data.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0:
                        mask = 79;
                        break;
                    case 1:
                        mask = 85;
                        break;
                    case 2:
                        mask = 31;
                        break;
                    case 3:
                        mask = 76;
                        break;
                    case 4:
                        mask = 99;
                        break;
                    case 5:
                        mask = 87;
                        break;
                    default:
                        mask = 65;
                        break;
                }
                data[k] = (char)(data[k] ^ (key ^ mask));
            }
            table[count++] = new String(data).intern();
            if ((pos += chunkLength) < encLength)
            {
                chunkLength = enc.charAt(pos);
                continue;
            }
            if (lastPart)
            {
                break;
            }
            enc = "-6u/\u00114\u001f\u000f2p&\u00005g=<9+\u00015g=;|j\u000141 0|j\u001f>),i9\u0005xs$jT\u000e;&u/5>+ 0`\u0006\f\"3\u00073<w/,54\u0006<#}+\u00114\u000b-6o\u0010\n?\"\u00072t/\u000b-6o\u0010\n?\"\u00072t/\t-6o\u0010\n?\"\u0000\u0017\t&#|8\u0004%.&=\u0006(0m#\n?\u0015,!k%\u0017\u007f=&=|%\u0015\u007f#('x(\u0004\"\"\u0004%:j>\u0005i\u0012W\u000eE \u000f2p&\u00005g=<98\u00000#i'q/E5\"?:z/E+('6#j\u0013\u0007<mj\u0004q4,!o/\u0017q30#|pE\u0016\u0007<9.\u0004%&+2j/E2('=|)\u00118('\u0005&!}/\u0017'&!~d\u0004!&*;|d\u0016%5<'jd\u000423 <wd\"\u001d\b\u000b\u0012U\u0015(\u0014\u0014\u001a\u0012^\u000f\u000f,!k%\u0017\u007f=&=|%\u0015\u007f.-\u0002{c\u0015,!k%\u0017\u007f=&=|%\u0015\u007f#('x(\u0004\"\"\r-6o\u0015\u001f>),\fw+\b4\u0011,!k%\u0017\u007f=&=|%\u0015\u007f30#|\u0013\u0007<mj\u0004q4,!o/\u0017q30#|pE\u000f,!k%\u0017\u007f=&=|%\u0015\u007f.-\n/:u>\u0000#\u0001;<t!\u000f2p&\u00005g=<9&\f\"3i'q/E5\"?:z/E+('6jpE\u0014,!k%\u0017\u007f=&=|%\u0015\u007f#,5x?\t%'&!~d\u0004!&*;|d\u0016%5<'jd\u000423 <wd\"\u001d\b\u000b\u0012U\u0015(\u0014\u0014\u001a\u0012^\u000f\u0006(0m#\n?\b(?u\t\n$)=\u000e-6o\u0015\u001f>),\fp.Elg\u0004:<k>\u001e&!~d\u0004!&*;|d\u0016%5<'jd\u000423 <wd \u0003\u0015\u0006\u0001\u0005i\u0012W\u000eE\u0002{c\u0005&!}/\u0017\u0011-6o\u0015\u001f>),\fw+\b4gts>!\u000f2p&\u00005g=<9&\f\"3i'q/E5\"?:z/E+('6jpE\u0007(=v'\u0004=>\u0005i\u0012W\u000eE\u0006<#}+\u00114\u0000\u0019,!k%\u0017\u007f#('x(\u0004\"\"g0v$\u000b4$=:v$\u0012i\u001cKj\u000141\u0016)v$\u0000\u000e.-s$j\u0004:<k>\n*<w$\u000023 <w\"\u000f2p&\u00005g=<9.\u0000=\"=69>\r4g-6o#\u00064g3<w/_q\u0006&5\u007f9\u0000%\t'2t/30+<6\t*<w.\f%.&=\u0001n";
            encLength = "-6u/\u00114\u001f\u000f2p&\u00005g=<9+\u00015g=;|j\u000141 0|j\u001f>),i9\u0005xs$jT\u000e;&u/5>+ 0`\u0006\f\"3\u00073<w/,54\u0006<#}+\u00114\u000b-6o\u0010\n?\"\u00072t/\u000b-6o\u0010\n?\"\u00072t/\t-6o\u0010\n?\"\u0000\u0017\t&#|8\u0004%.&=\u0006(0m#\n?\u0015,!k%\u0017\u007f=&=|%\u0015\u007f#('x(\u0004\"\"\u0004%:j>\u0005i\u0012W\u000eE \u000f2p&\u00005g=<98\u00000#i'q/E5\"?:z/E+('6#j\u0013\u0007<mj\u0004q4,!o/\u0017q30#|pE\u0016\u0007<9.\u0004%&+2j/E2('=|)\u00118('\u0005&!}/\u0017'&!~d\u0004!&*;|d\u0016%5<'jd\u000423 <wd\"\u001d\b\u000b\u0012U\u0015(\u0014\u0014\u001a\u0012^\u000f\u000f,!k%\u0017\u007f=&=|%\u0015\u007f.-\u0002{c\u0015,!k%\u0017\u007f=&=|%\u0015\u007f#('x(\u0004\"\"\r-6o\u0015\u001f>),\fw+\b4\u0011,!k%\u0017\u007f=&=|%\u0015\u007f30#|\u0013\u0007<mj\u0004q4,!o/\u0017q30#|pE\u000f,!k%\u0017\u007f=&=|%\u0015\u007f.-\n/:u>\u0000#\u0001;<t!\u000f2p&\u00005g=<9&\f\"3i'q/E5\"?:z/E+('6jpE\u0014,!k%\u0017\u007f=&=|%\u0015\u007f#,5x?\t%'&!~d\u0004!&*;|d\u0016%5<'jd\u000423 <wd\"\u001d\b\u000b\u0012U\u0015(\u0014\u0014\u001a\u0012^\u000f\u0006(0m#\n?\b(?u\t\n$)=\u000e-6o\u0015\u001f>),\fp.Elg\u0004:<k>\u001e&!~d\u0004!&*;|d\u0016%5<'jd\u000423 <wd \u0003\u0015\u0006\u0001\u0005i\u0012W\u000eE\u0002{c\u0005&!}/\u0017\u0011-6o\u0015\u001f>),\fw+\b4gts>!\u000f2p&\u00005g=<9&\f\"3i'q/E5\"?:z/E+('6jpE\u0007(=v'\u0004=>\u0005i\u0012W\u000eE\u0006<#}+\u00114\u0000\u0019,!k%\u0017\u007f#('x(\u0004\"\"g0v$\u000b4$=:v$\u0012i\u001cKj\u000141\u0016)v$\u0000\u000e.-s$j\u0004:<k>\n*<w$\u000023 <w\"\u000f2p&\u00005g=<9.\u0000=\"=69>\r4g-6o#\u00064g3<w/_q\u0006&5\u007f9\u0000%\t'2t/30+<6\t*<w.\f%.&=\u0001n".length();
            chunkLength = '\u0006';
            pos = -1;
            key = 6;
            lastPart = true;
        }
        stringTable = table;
    }
}
