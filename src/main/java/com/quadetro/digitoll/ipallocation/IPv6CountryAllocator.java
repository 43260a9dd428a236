package com.quadetro.digitoll.ipallocation;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ReportDef;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class IPv6CountryAllocator {
    private static Logger logger;
    private static final String[] stringSection;

    // 暗号化された文字列表を復号する
    static {
        String[] table = new String[170];
        int count = 0;
        String data = "";
        int dataLength = "".length();
        int chunkLength = 4;
        int pos = -1;
        int key = 74;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 102;
                        break;
                    case 1:
                        mask = 53;
                        break;
                    case 2:
                        mask = 117;
                        break;
                    case 3:
                        mask = 122;
                        break;
                    case 4:
                        mask = 94;
                        break;
                    case 5:
                        mask = 95;
                        break;
                    default:
                        mask = 22;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            table[count++] = new String(chars).intern();
            if ((pos += chunkLength) < dataLength) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            data = "";
            dataLength = "".length();
            chunkLength = 11;
            pos = -1;
            key = 115;
        }
        stringSection = table;
        logger = LogManager.getLogger(IPv6CountryAllocator.class.getName());
    }

    public static boolean operateLogic(ServletRequest request) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        request.setAttribute(stringSection[50], "");
        Date date = new Date();
        String nowDayStr = new SimpleDateFormat(stringSection[165]).format(date).substring(0, 10);

        String startOp = "";
        String startFrom = stringSection[33];
        String startTo = stringSection[133];
        String startAddr = stringSection[133];
        String orgStartAddr = stringSection[133];
        String endOp = "";
        String endFrom = stringSection[133];
        String endTo = stringSection[133];
        String endAddr = stringSection[133];
        String orgEndAddr = stringSection[133];
        String prefixOp = "";
        String prefixFrom = "";
        String prefixTo = "";
        String regionOp = "";
        String regionFrom = "";
        String regionTo = "";
        String countryOp = "";
        String countryFrom = "";
        String countryTo = "";
        String dateOp = "";
        String dateFrom = nowDayStr;
        String dateTo = nowDayStr;
        String nowDate = nowDayStr;

        // 送信画面から
        String startParam = request.getParameter(stringSection[14]);
        if (startParam == null) {
            startParam = "";
        }
        if (!startParam.equals("")) {
            String[] parts = startParam.split("", 5);
            if (parts.length >= 5) {
                startOp = parts[0].trim();
                startFrom = parts[1].trim();
                startTo = parts[2].trim();
                startAddr = parts[3].trim();
                orgStartAddr = parts[4].trim();
            }
        }
        String startFromAddr = IPv6.getValidatedIPv6Addr(startFrom, true);
        String startToAddr = IPv6.getValidatedIPv6Addr(startTo, true);
        String startIp = IPv6.getValidatedIPv6Addr(startAddr, true);
        String orgStartIp = IPv6.getValidatedIPv6Addr(orgStartAddr, true);

        String endParam = request.getParameter(stringSection[129]);
        if (endParam == null) {
            endParam = "";
        }
        if (!endParam.equals("")) {
            String[] parts = endParam.split("", 5);
            if (parts.length >= 5) {
                endOp = parts[0].trim();
                endFrom = parts[1].trim();
                endTo = parts[2].trim();
                endAddr = parts[3].trim();
                orgEndAddr = parts[4].trim();
            }
        }
        String endFromAddr = IPv6.getValidatedIPv6Addr(endFrom, true);
        String endToAddr = IPv6.getValidatedIPv6Addr(endTo, true);
        String endIp = IPv6.getValidatedIPv6Addr(endAddr, true);
        String orgEndIp = IPv6.getValidatedIPv6Addr(orgEndAddr, true);

        String prefixParam = request.getParameter(stringSection[63]);
        if (prefixParam == null) {
            prefixParam = "";
        }
        if (!prefixParam.equals("")) {
            String[] parts = prefixParam.split("", 3);
            if (parts.length >= 3) {
                prefixOp = parts[0].trim();
                prefixFrom = parts[1].trim();
                prefixTo = parts[2].trim();
            }
        }

        String regionParam = request.getParameter(stringSection[59]);
        if (regionParam == null) {
            regionParam = "";
        }
        if (!regionParam.equals("")) {
            String[] parts = regionParam.split("", 3);
            if (parts.length >= 3) {
                regionOp = parts[0].trim();
                regionFrom = parts[1].trim();
                regionTo = parts[2].trim();
            }
        }

        String countryParam = request.getParameter(stringSection[168]);
        if (countryParam == null) {
            countryParam = "";
        }
        if (!countryParam.equals("")) {
            String[] parts = countryParam.split("", 3);
            if (parts.length >= 3) {
                countryOp = parts[0].trim();
                countryFrom = parts[1].trim();
                countryTo = parts[2].trim();
            }
        }

        String dateParam = request.getParameter(stringSection[93]);
        if (dateParam == null) {
            dateParam = "";
        }
        if (!dateParam.equals("")) {
            String[] parts = dateParam.split("", 4);
            if (parts.length >= 4) {
                dateOp = parts[0].trim();
                dateFrom = parts[1].trim();
                dateTo = parts[2].trim();
                nowDate = parts[3].trim();
            }
        }

        String offsetStr = request.getParameter(stringSection[96]);
        if (offsetStr == null) {
            offsetStr = "";
        }
        String limitStr = request.getParameter(stringSection[148]);
        if (limitStr == null) {
            limitStr = stringSection[60];
        }
        String startList = request.getParameter(stringSection[78]);
        if (startList == null) {
            startList = "";
        }
        String endList = request.getParameter(stringSection[32]);
        if (endList == null) {
            endList = "";
        }
        String orderBy = request.getParameter(stringSection[122]);
        if (orderBy == null) {
            orderBy = stringSection[142];
        }
        if (orderBy.equals("")) {
            orderBy = stringSection[95];
        }
        String sortOrder = request.getParameter(stringSection[147]);
        if (sortOrder == null) {
            sortOrder = stringSection[131];
        }
        if (sortOrder.equals("")) {
            sortOrder = stringSection[57];
        }
        String operation = request.getParameter(stringSection[91]);
        if (operation == null) {
            operation = stringSection[143];
        }
        request.setAttribute(stringSection[24], operation);
        String execFlag = request.getParameter(stringSection[89]);
        if (execFlag == null) {
            execFlag = stringSection[4];
        }

        if (execFlag.equals(stringSection[56])) {
            if (startFromAddr == null) {
                logger.fatal(stringSection[80] + startFrom);
                errors.add(stringSection[95], new ActionMessage(stringSection[79], startFrom));
                request.setAttribute(stringSection[69], errors);
                return false;
            }
            if (startToAddr == null) {
                logger.fatal(stringSection[163] + startTo);
                errors.add(stringSection[95], new ActionMessage(stringSection[107], startTo));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (startIp == null) {
                logger.fatal(stringSection[53] + startAddr);
                errors.add(stringSection[95], new ActionMessage(stringSection[107], startAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (orgStartIp == null) {
                logger.fatal(stringSection[109] + orgStartAddr);
                errors.add(stringSection[95], new ActionMessage(stringSection[107], orgStartAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (endFromAddr == null) {
                logger.fatal(stringSection[160] + endFrom);
                errors.add(stringSection[40], new ActionMessage(stringSection[68], endFrom));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (endToAddr == null) {
                logger.fatal(stringSection[74] + endTo);
                errors.add(stringSection[15], new ActionMessage(stringSection[92], endTo));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (endIp == null) {
                logger.fatal(stringSection[28] + endAddr);
                errors.add(stringSection[15], new ActionMessage(stringSection[92], endAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (orgEndIp == null) {
                logger.fatal(stringSection[61] + orgEndAddr);
                errors.add(stringSection[15], new ActionMessage(stringSection[92], orgEndAddr));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (!IntValidator.intValidate(prefixFrom, 0, 128).equals("")) {
                logger.fatal(stringSection[6] + prefixFrom);
                errors.add(stringSection[114], new ActionMessage(stringSection[42], prefixFrom));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (!IntValidator.intValidate(prefixTo, 0, 128).equals("")) {
                logger.fatal(stringSection[145] + prefixTo);
                errors.add(stringSection[110], new ActionMessage(stringSection[125], prefixTo));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            int prefixLength = Integer.parseInt(prefixTo);
            if (!IntValidator.intValidate(offsetStr, 0, Integer.MAX_VALUE).equals("")) {
                msgs.add(stringSection[104], new ActionMessage(stringSection[47]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            if (!IntValidator.intValidate(limitStr, 0, 9999).equals("")) {
                msgs.add(stringSection[48], new ActionMessage(stringSection[62]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            if ((operation.equals(stringSection[161]) || operation.equals(stringSection[101])) && prefixLength > 0) {
                // プレフィックス長からネットワークの先頭と末尾のアドレスを求める
                long[] ipv6Array = IPv6.getIPv6Array(startIp, prefixLength, 0);
                if (ipv6Array == null) {
                    logger.fatal(stringSection[121] + startAddr);
                    errors.add(stringSection[95], new ActionMessage(stringSection[107], startAddr));
                    request.setAttribute(stringSection[64], errors);
                    return false;
                }
                startIp = IPv6.getValidatedIPv6Addr(ipv6Array, true);
                ipv6Array = IPv6.getIPv6Array(startIp, prefixLength, 1);
                if (ipv6Array == null) {
                    logger.fatal(stringSection[121] + startAddr);
                    errors.add(stringSection[95], new ActionMessage(stringSection[107], startAddr));
                    request.setAttribute(stringSection[64], errors);
                    return false;
                }
                endIp = IPv6.getValidatedIPv6Addr(ipv6Array, true);
                if (startIp.compareTo(endIp) > 0) {
                    errors.add(stringSection[39], new ActionMessage(stringSection[152], startAddr, endAddr));
                    request.setAttribute(stringSection[64], errors);
                    return false;
                }
            }
            if (operation.equals(stringSection[141])) {
                if (!addIPv6Country(request, startAddr, endAddr, startIp, endIp, prefixTo, regionTo, countryTo)) {
                    return false;
                }
                if (startList.equals("")) {
                    startList = startIp;
                } else {
                    startList = startList + "" + startIp;
                }
                if (endList.equals("")) {
                    endList = endIp;
                } else {
                    endList = endList + "" + endIp;
                }
            } else if (operation.equals(stringSection[154])) {
                if (!updateIPv6Country(request, orgStartAddr, orgEndAddr, orgStartIp, orgEndIp, startAddr, endAddr,
                        startIp, endIp, prefixTo, regionTo, countryTo)) {
                    return false;
                }
            } else if (operation.equals(stringSection[126])) {
                if (!deleteIPv6Country(request, startIp, endIp)) {
                    return false;
                }
                startAddr = stringSection[133];
                endAddr = stringSection[133];
            } else if (operation.equals(stringSection[139])) {
                return setAnomalyTAParamList(request, countryTo);
            } else if (operation.equals(stringSection[146])) {
                if (!rebuildIPv6Country_Memo(request)) {
                    return false;
                }
                operation = stringSection[86];
            }
        }

        String whereStr = getWhereStr(startList, endList, startOp, startFromAddr, startToAddr, endOp, endFromAddr,
                endToAddr, prefixOp, prefixFrom, prefixTo, countryOp, countryFrom, countryTo, regionOp, regionFrom,
                regionTo, dateOp, dateFrom, dateTo);

        if (operation.equals(stringSection[115])) {
            if (!updateAllIPv6Country(request, whereStr, regionTo, countryTo)) {
                return false;
            }
            operation = stringSection[86];
        } else if (operation.equals(stringSection[5])) {
            if (!deleteAllIPv6Country(request, whereStr)) {
                return false;
            }
            operation = stringSection[86];
        }

        ArrayList<IPv6Country> ipv6CountryList = getIPv6CountryList(request, whereStr, orderBy, sortOrder, offsetStr,
                limitStr);
        if (ipv6CountryList == null) {
            return false;
        }
        request.setAttribute(stringSection[140], ipv6CountryList);

        int allCount = getAllCount(request, whereStr);
        request.setAttribute(stringSection[87], allCount + "");
        ArrayList countryList = IPv4CountryService.getCountryList(request, stringSection[72]);
        request.setAttribute(stringSection[120], countryList);

        request.setAttribute(stringSection[84], startOp);
        request.setAttribute(stringSection[100], startFrom);
        request.setAttribute(stringSection[102], startTo);
        request.setAttribute(stringSection[116], startAddr);
        request.setAttribute(stringSection[21], orgStartAddr);
        request.setAttribute(stringSection[27], endOp);
        request.setAttribute(stringSection[105], endFrom);
        request.setAttribute(stringSection[12], endTo);
        request.setAttribute(stringSection[16], endAddr);
        request.setAttribute(stringSection[17], orgEndAddr);
        request.setAttribute(stringSection[76], prefixOp);
        request.setAttribute(stringSection[35], prefixFrom);
        request.setAttribute(stringSection[52], prefixTo);
        request.setAttribute(stringSection[26], countryOp);
        request.setAttribute(stringSection[29], countryFrom);
        request.setAttribute(stringSection[30], countryTo);
        request.setAttribute(stringSection[134], regionOp);
        request.setAttribute(stringSection[83], regionFrom);
        request.setAttribute(stringSection[36], regionTo);
        request.setAttribute(stringSection[117], dateOp);
        request.setAttribute(stringSection[81], dateFrom);
        request.setAttribute(stringSection[127], dateTo);
        request.setAttribute(stringSection[88], nowDate);
        request.setAttribute(stringSection[104], offsetStr);
        request.setAttribute(stringSection[37], limitStr);
        request.setAttribute(stringSection[119], startList);
        request.setAttribute(stringSection[19], endList);
        request.setAttribute(stringSection[70], orderBy);
        request.setAttribute(stringSection[90], sortOrder);
        request.setAttribute(stringSection[24], operation);
        request.setAttribute(stringSection[103], execFlag);

        if (DigitollException.getGuard() != null) {
            IPv4.setGuards(new DigitollException[3]);
        }
        return true;
    }

    public static IPv6Country getIPv6Country(ServletRequest request, String ipv6addr) {
        ActionMessages errors = new ActionMessages();
        String rangeStart = ipv6addr.substring(0, 4).toUpperCase();
        if (rangeStart.compareTo(stringSection[132]) >= 0 && rangeStart.compareTo(stringSection[43]) <= 0) {
            long[] ipv6array = IPv6.getIPv6Array(ipv6addr);
            return new IPv6Country(ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    (short) 32, stringSection[135], stringSection[54], stringSection[151], stringSection[1]);
        }
        if (rangeStart.startsWith(stringSection[8])) {
            long[] ipv6array = IPv6.getIPv6Array(ipv6addr);
            return new IPv6Country(ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    ipv6addr, ipv6array[3], ipv6array[2], ipv6array[1], ipv6array[0],
                    (short) 32, stringSection[166], stringSection[136], stringSection[167], stringSection[162]);
        }
        try {
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[66]);
            if (cn == null) {
                logger.fatal(stringSection[46]);
                errors.add(stringSection[149], new ActionMessage(stringSection[44]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            return ipv6CountryDao.getIPv6Country(stringSection[106] + ipv6addr + stringSection[94]
                    + stringSection[73] + stringSection[118] + ipv6addr + "");
        } catch (DigitollException ex) {
            logger.fatal(stringSection[150], ex);
            errors.add(stringSection[99], new ActionMessage(stringSection[3]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

    public static boolean addIPv6Country(ServletRequest request, String entryip, String range,
            String iana_campus, String analysis_reg, String reg_level,
            String info_source, String entry_user) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        String addResult = "";
        short lRegLevel = 0;
        try {
            lRegLevel = Short.parseShort(reg_level);
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                msgs.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            addResult = ipv6CountryDao.addIPv6Country(iana_campus, analysis_reg, lRegLevel, info_source, entry_user);
        } catch (DigitollException ex) {
            if (ex.getMessage().indexOf(stringSection[108]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[23], entryip, range));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            logger.fatal(stringSection[34], ex);
            msgs.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], msgs);
            return false;
        } catch (NumberFormatException ex) {
            errors.add(stringSection[110], new ActionMessage(stringSection[125], Short.valueOf(lRegLevel)));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
        if (addResult.equals("")) {
            return true;
        }
        errors.add(stringSection[71], new ActionMessage(stringSection[7], entryip + "" + range, addResult));
        request.setAttribute(stringSection[64], errors);
        return false;
    }

    public static boolean mergeIPv6Country(ServletRequest request, String entryip, String range,
            String iana_campus, String analysis_reg, String reg_level,
            String info_source, String entry_user) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        String mergeResult = "";
        short lRegLevel = 0;
        try {
            lRegLevel = Short.parseShort(reg_level);
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                msgs.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            mergeResult = ipv6CountryDao.mergeIPv6Country(iana_campus, analysis_reg, lRegLevel, info_source,
                    entry_user);
        } catch (DigitollException ex) {
            if (ex.getMessage().indexOf(stringSection[156]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[45], entryip, range));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            logger.fatal(stringSection[11], ex);
            msgs.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], msgs);
            return false;
        } catch (NumberFormatException ex) {
            errors.add(stringSection[110], new ActionMessage(stringSection[125], Short.valueOf(lRegLevel)));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
        if (mergeResult.equals("")) {
            return true;
        }
        errors.add(stringSection[71], new ActionMessage(stringSection[169], entryip + "" + range, mergeResult));
        request.setAttribute(stringSection[64], errors);
        return false;
    }

    public static boolean updateIPv6Country(ServletRequest request, String ipv6RangeStart, String ipv6RangeEnd,
            String ipv6ExclusionRangeStart, String ipv6ExclusionRangeEnd,
            String org_iprange_end,
            String ipv6Country, String ipv6Campus, String ipv6Region,
            String level, String ipv6UpdateUser,
            String ipv6UpdateCountry) {
        ActionMessages msgs = new ActionMessages();
        ActionErrors errors = new ActionErrors();
        String updateResult = "";
        short lRegLevel = 0;
        try {
            lRegLevel = Short.parseShort(level);
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                msgs.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], msgs);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            updateResult = ipv6CountryDao.updateIPv6Country(ipv6ExclusionRangeStart, ipv6ExclusionRangeEnd,
                    ipv6Campus, ipv6Region, lRegLevel, ipv6UpdateUser, ipv6UpdateCountry);
        } catch (DigitollException ex) {
            if (ex.getMessage().indexOf(stringSection[108]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[23], org_iprange_end, ipv6Country));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            if (ex.getMessage().indexOf(stringSection[75]) >= 0) {
                errors.add(stringSection[71], new ActionMessage(stringSection[10], ipv6RangeStart, ipv6RangeEnd));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            logger.fatal(stringSection[49], ex);
            msgs.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], msgs);
            return false;
        } catch (NumberFormatException ex) {
            errors.add(stringSection[110], new ActionMessage(stringSection[125], Short.valueOf(lRegLevel)));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
        if (updateResult.equals("")) {
            return true;
        }
        errors.add(stringSection[71], new ActionMessage(stringSection[7], org_iprange_end + "" + ipv6Country,
                updateResult));
        request.setAttribute(stringSection[64], errors);
        return false;
    }

    public static boolean updateAllIPv6Country(ServletRequest request, String ipv6Country, String ipv6Campus,
            String ipv6Region) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            ipv6CountryDao.updateAllIPv6Country(ipv6Country, ipv6Campus, ipv6Region);
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[67], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static boolean deleteIPv6Country(ServletRequest request, String ipv6RangeStart, String ipv6RangeEnd) {
        ActionMessages errors = new ActionMessages();
        try {
            // 削除
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            ipv6CountryDao.deleteIPv6Country(ipv6RangeStart, ipv6RangeEnd);
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[9], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static boolean deleteAllIPv6Country(ServletRequest request, String whereStr) {
        ActionMessages errors = new ActionMessages();
        try {
            // 削除
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            ipv6CountryDao.deleteAllIPv6Country(whereStr);
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[85], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static String getWhereStr(String ipv6CountryCount, String ipv6CountryCount_1,
            String ipv6Region, String ipv6Region_1, String ipv6Region_2,
            String ipv6SubRegion, String ipv6SubRegion_1, String ipv6SubRegion_2,
            String ipv6PrivateSegment, String ipv6PrivateSegment_1, String ipv6PrivateSegment_2,
            String ipv6CountryCd, String ipv6CountryCd_1, String ipv6CountryCd_2,
            String ipv6CampusCd, String ipv6CampusCd_1, String ipv6CampusCd_2,
            String ipv6CountryName, String ipv6CountryName_1, String ipv6CountryName_2) {
        new ActionMessages();
        String whereStr = stringSection[55];
        // 検索条件が一つもなければ既定の条件を返す
        if (ipv6CountryCount.equals("") && ipv6CountryCount_1.equals("") && ipv6Region.equals("")
                && ipv6SubRegion.equals("") && ipv6PrivateSegment.equals("") && ipv6CountryCd.equals("")
                && ipv6CampusCd.equals("") && ipv6CountryName.equals("")) {
            return whereStr;
        }
        whereStr = "";
        String op2 = "";
        String op3 = "";
        String op4 = "";
        String op5 = "";
        String op6 = "";
        String op7 = "";
        String op8 = "";

        if (!ipv6CountryCount.equals("")) {
            String[] ipv6ParamArr = ipv6CountryCount.split("");
            String[] ipv6ParamArr_1 = ipv6CountryCount_1.split("");
            int ipv6ArrLen = ipv6ParamArr.length;
            if (ipv6ArrLen > ipv6ParamArr_1.length) {
                ipv6ArrLen = ipv6ParamArr_1.length;
            }
            for (int p = 0; p < ipv6ArrLen; p++) {
                String tmpWhereStr = stringSection[58] + ipv6ParamArr[p] + stringSection[112] + ipv6ParamArr_1[p]
                        + stringSection[98];
                if (op2.equals("")) {
                    op2 = tmpWhereStr;
                } else {
                    op2 = op2 + stringSection[0] + tmpWhereStr;
                }
            }
            op2 = "" + op2 + "";
        }
        if (!ipv6Region.equals("")) {
            op3 = "" + Routine.getOP(stringSection[97], ipv6Region, ipv6Region_1, ipv6Region_2) + "";
        }
        if (!op3.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op3;
            } else {
                whereStr = whereStr + stringSection[138] + op3;
            }
        }
        if (!ipv6SubRegion.equals("")) {
            op4 = "" + Routine.getOP(stringSection[158], ipv6SubRegion, ipv6SubRegion_1, ipv6SubRegion_2) + "";
        }
        if (!op4.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op4;
            } else {
                whereStr = whereStr + stringSection[38] + op4;
            }
        }
        if (!ipv6PrivateSegment.equals("")) {
            op5 = "" + Routine.getOP(stringSection[123], ipv6PrivateSegment, ipv6PrivateSegment_1,
                    ipv6PrivateSegment_2) + "";
        }
        if (!op5.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op5;
            } else {
                whereStr = whereStr + stringSection[38] + op5;
            }
        }
        if (!ipv6CountryCd.equals("")) {
            op6 = "" + Routine.getOP(stringSection[155], ipv6CountryCd, ipv6CountryCd_1, ipv6CountryCd_2) + "";
        }
        if (!op6.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op6;
            } else {
                whereStr = whereStr + stringSection[38] + op6;
            }
        }
        if (!ipv6CampusCd.equals("")) {
            op7 = "" + Routine.getOP(stringSection[159], ipv6CampusCd, ipv6CampusCd_1, ipv6CampusCd_2) + "";
        }
        if (!op7.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op7;
            } else {
                whereStr = whereStr + stringSection[38] + op7;
            }
        }
        if (!ipv6CountryName.equals("")) {
            op8 = "" + Routine.getOP(stringSection[22], ipv6CountryName, ipv6CountryName_1, ipv6CountryName_2) + "";
        }
        if (!op8.equals("")) {
            if (whereStr.equals("")) {
                whereStr = op8;
            } else {
                whereStr = whereStr + stringSection[38] + op8;
            }
        }

        if (op2.equals("")) {
            return whereStr;
        }
        if (whereStr.equals("")) {
            return op2;
        }
        return op2 + stringSection[13] + whereStr + "";
    }

    public static ArrayList<IPv6Country> getIPv6CountryList(ServletRequest request, String whereStr,
            String orderByStr, String limitStr) {
        return getIPv6CountryList(request, stringSection[51], whereStr, orderByStr, limitStr);
    }

    public static ArrayList<IPv6Country> getIPv6CountryList(ServletRequest request, String selectStr,
            String whereStr, String orderByStr, String limitStr) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6countryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6countryDao.setDataSourceConnection(cn);
            return ipv6countryDao.getIPv6CountryList(selectStr, whereStr, orderByStr, limitStr);
        } catch (DigitollException ex) {
            logger.fatal(stringSection[2], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

    public static ArrayList<IPv6Country> getIPv6CountryList(ServletRequest request, String selectStr,
            String whereStr, String orderByStr, String offsetStr, String limitStr) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6countryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6countryDao.setDataSourceConnection(cn);
            return ipv6countryDao.getIPv6CountryList(selectStr, whereStr, orderByStr, Integer.parseInt(offsetStr),
                    Integer.parseInt(limitStr));
        } catch (DigitollException ex) {
            logger.fatal(stringSection[128], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

    public static int getAllCount(ServletRequest request, String whereStr) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6CountryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return 0;
            }
            ipv6CountryDao.setDataSourceConnection(cn);
            return ipv6CountryDao.getAllCount(whereStr);
        } catch (DigitollException ex) {
            logger.fatal(stringSection[20], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return 0;
        }
    }

    public static boolean setAnomalyTAParamList(ServletRequest request, String align) {
        new ActionMessages();
        ArrayList<ReportDef> TAParamList = new ArrayList<ReportDef>();
        String rccd = IPv4CountryService.getCountryName(request, align);
        TAParamList.add(new ReportDef(0, stringSection[31], stringSection[18] + rccd + stringSection[157]));
        TAParamList.add(new ReportDef(0, stringSection[164], stringSection[144] + align + stringSection[65]));
        DeviceGroupLogic.addAnomalyTAParamList(request, TAParamList);
        request.setAttribute(stringSection[113], TAParamList);
        return true;
    }

    public static boolean rebuildIPv6Country_Memo(ServletRequest request) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao countryDeviceDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return false;
            }
            countryDeviceDao.setDataSourceConnection(cn);
            countryDeviceDao.rebuildIPv6Country_Memo();
            return true;
        } catch (DigitollException ex) {
            logger.fatal(stringSection[82], ex);
            errors.add(stringSection[51], new ActionMessage(stringSection[153]));
            request.setAttribute(stringSection[64], errors);
            return false;
        }
    }

    public static ArrayList<IpRangeDetail> getIPv6RegionList(ServletRequest request, String startip, String endip,
            String limit, String category_code, boolean opt_specific) {
        ActionMessages errors = new ActionMessages();
        try {
            IPv6CountryDao ipv6countryDao = new IPv6CountryDao();
            Connection cn = (Connection) request.getAttribute(stringSection[77]);
            if (cn == null) {
                logger.fatal(stringSection[41]);
                errors.add(stringSection[111], new ActionMessage(stringSection[124]));
                request.setAttribute(stringSection[64], errors);
                return null;
            }
            ipv6countryDao.setDataSourceConnection(cn);
            return ipv6countryDao.getIPv6RegionList(startip, endip, limit, category_code, opt_specific);
        } catch (DigitollException ex) {
            logger.fatal(stringSection[25], ex);
            errors.add(stringSection[137], new ActionMessage(stringSection[130]));
            request.setAttribute(stringSection[64], errors);
            return null;
        }
    }

}
