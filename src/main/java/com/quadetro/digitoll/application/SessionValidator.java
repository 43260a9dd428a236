package com.quadetro.digitoll.application;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.configuration.DigiToll_INILogic;
import com.quadetro.digitoll.routines.CommandRoutines;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.datarule.PortRuleData;
import com.quadetro.digitoll.datarule.PortRuleV6Data;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.digitoll.validation.StringValidator;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.report.ReportDef;

import java.io.File;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Hashtable;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class SessionValidator {

    private static Logger logger;
    private static final String[] STRINGS;

    static {
        String[] table = new String[111];
        int index = decodeStrings(table, 0, "R\nZ}=,\t`\u0004\u0013c=)M4\u001f[tx;Lf\u001dZr=hY{\u0019G15)Y\fd\u0004Ae\n=Eq;Re0\u000bp\u000e@r*!Y`\u0002\\\u007f\u0004b\u0002Vf!R\nZ}=,\t`\u0004\u0013r7=G`KGy=hZq\u0019Ex;-\td\u0004Ae+\bp\nGp:)Zq\u0005{\u0019Wt*\r2\u000fVb;:@d\u001fZ~6u\u001aq\u0019A~*fZq\u0019Ex;-Y{\u0019G?('[`\u0002]w7\u0005d\u0004Aee\bp\nGp:)Zq*@\u0003V1+-[b\u0002Ptx8Ff\u001f\u0013e7hMq\u0007Ve=h@gK]~,hH4\u0005F|:-[\fg\u000eAg1+LF\n]v=\u001aq\u0019A~*fZq\u0019Ex;-Y{\u0019G?<)]u\tRb=\u0004x\u0002@e\u000bd\u0004Ae\u0007&\\y\tVc\u0016q\u0019A~*fZq\u0019Ex;-Y{\u0019G?+)_q#R\nZ}=,\t`\u0004\u0013c=)M4\u001f[tx8Ff\u001f\u0013x6.Ff\u0006Re1'G\nw\u0004]\u007f=+]}\u0004]\u000e}\u000f`t9:J|=R}--\u001b\u000bf\u000eBd=;]@\u0012Ct\u0016Z\u0004\u0013u9<Hv\n@tx+Fz\u0005Vr,!Fz\u000bf\u000eBd=;]@\u0012Ct\u001aq\u0019A~*fZq\u0019Ex;-Y{\u0019G?<)]u\tRb=\u0003u\u000fW R\nZ}=,\t`\u0004\u0013c=)M4\u001f[tx;Lf\u001dZr=hY{\u0019Gb\u0003%V\u0002\n}\u000f`t9:J|$C\u0003U8p\t{\u001bVc9<@{\u0005\ng\u000eAg=:}m\u001bV\u0019q\u0019A~*fMu\u001fRs9;L:\b\\\u007f6-J`\u0002\\\u007f\u000bp\u000e@r*!Y`\u0002\\\u007f\u00054*}Ux\u000bp\u000e@r*!Y`\u0002\\\u007f\u001eR\nZ}=,\t`\u0004\u0013p<,\t`\u0003V1+-[b\u0002Ptx8Ff\u001f\u000b{\u0019Wt*\u000bFx\u001e^\u007f\u000ed\u0004Ae\u0007&\\y\tVcxu\t\u0003%[\u0003)R\nZ}=,\t`\u0004\u0013c=)M4\u001f[tx;Lf\u001dZr=hY{\u0019G1(:F`\u0004P~4;\u0003U8p\bp\nGp:)Zq\u0005f\n]v=\u001e{\u0019T?98Hw\u0003V?+<[a\u001f@?9+]}\u0004]?\u001d\u001a{[9\u00054*}Ux\u0003u\u000fW\u000fp\u000e@r\u000b-Hf\b[G9$\\q\bd\nTt\u000b!Sq\u0019q\u0019A~*fMu\u001fRs9;L:\b\\\u007f6-J`\u0002\\\u007f\u000b@\u0004C1+-[b\u000eAb\u00044$a1\fd\u0004Ae\n=Eq;Re0\nd\nTt\u0016=Dv\u000eA\t{\u001bVc9<@{\u0005\ng\u000eAg=:}m\u001bV\nd\nTt\u0016=Dv\u000eA\nd\u0004Ae\u0011,e}\u0018G R\nZ}=,\t`\u0004\u0013}1;]4\u001f[tx;Lf\u001dZr=hY{\u0019Gb\bd\nTt\u000b!Sq\bu\u0007_R7=G`\bd\nTt\u000b!Sq\u001e{\u0019T?98Hw\u0003V?+<[a\u001f@?9+]}\u0004]?\u001d\u001a{[9\u0006{\tYt;<%q\u0019A~*fZq\u0019Ex;-Y{\u0019G?<-Zw\u0019Za,!FzE@a=+@u\u0007\u0012u\u0005\\|9$P@*cp*)DX\u0002@e\u0018q\u0019A~*fZq\u0019Ex;-Y{\u0019G?6=Dv\u000eA\u001aq\u0019A~*fZq\u0019Ex;-Y{\u0019G?<)]u\tRb=\u0000\u001aq\u0019A~*fZq\u0019Ex;-Y{\u0019G?()Nq\u0018Zk=\u00054*}Ux\u001cq\u0019A~*fZq\u0019Ex;-Y{\u0019G?()Nq\u0005F|:-[!R\nZ}=,\t`\u0004\u0013u=$L`\u000e\u0013e0-\tg\u000eAg1+L4\u001b\\c,*@\u0003V1+-[b\u0002Ptx8Ff\u001f\u0013e7h\\d\u000fRe=h@gK]~,hH4\u0005F|:-[#R\nZ}=,\t`\u0004\u0013c=)M4\u001f[tx8Ff\u001f\u0013x6.Ff\u0006Re1'G\u0002.Q\u0000\nd\u0004Ae\u0011,e}\u0018G\u0005{\u0019Wt*\u0004q\u000fZe\u0007{\u001bVc9<L\u0004q\u000fZe\u0014q\u0019A~*fZq\u0019Ex;-Y{\u0019G?1,\u000bp\u000e@r*!Y`\u0002\\\u007f\u0010d\u0004Ae\n=Eq-Z}=\u0018H`\u0003\u0006p\u000e_t,-\u000bd\u0004Ae\u0007&\\y\tVc\u0002.Q\fp\u000e@r\u000b-Hf\b[^(\u0004x\u0002@e\u000bp\u000e@r*!Y`\u0002\\\u007f\rg\u000eAg1+L4\u0019R\u007f?-\u0007u\u0005\\|9$P\u001aq\u0019A~*fZq\u0019Ex;-Y{\u0019G?('[`\u0002]w7\bp\nGp:)Zq\u0005d\u0004Aee\u000e}\u000f`t9:J|=R}--\u0018\u0000#q\u0019A~*fZq\u0019Ex;-Y{\u0019G?<-Zw\u0019Za,!FzEV|(<P\u0016q\u0019A~*fZq\u0019Ex;-Y{\u0019G?()]|!R\nZ}=,\t`\u0004\u0013d(,H`\u000e\u0013e0-\tg\u000eAg1+L4\u001b\\c,\u000bd\u0004Ae\u0007&\\y\tVc\nw\u0004]\u007f=+]}\u0004]\u000fp\u000e@r\u000b-Hf\b[G9$\\q\nd\u0004Ae\u0016=Dv\u000eA'r\rUwb.Or\r\tw>.O.\rUw>rOr\rU+>.OrQUw>.\u0013r\rUw\u000fg\u000eAg1+LD\u0004Ae\u0014!Z`\u000b{\u0019Wt*\u000bFx\u001e^\u007f\fp\u000e@r\u000b-Hf\b[^(\u0016Z\u0004\u0013u9<Hv\n@tx+Fz\u0005Vr,!Fz'r\rUwb.Or\r\tw>.O.\rUw>rOr\rU+>.OrQUw>.\u0013r\rUw", '\u0023', 79);
        decodeStrings(table, index, "}-tT\u0011\fx\u001c7sK\u0015\u0013iS/\u007f", '\u0011', 103);
        STRINGS = table;
        logger = LogManager.getLogger(SessionValidator.class.getName());
    }

    /* Decodes length-prefixed, XOR-masked chunks of a blob into the string table. */
    private static int decodeStrings(String[] table, int index, String blob, int firstLength, int key) {
        int length = firstLength;
        int pos = 0;
        while (true) {
            char[] chars = blob.substring(pos, pos + length).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 91;
                        break;
                    case 1:
                        mask = 36;
                        break;
                    case 2:
                        mask = 124;
                        break;
                    case 3:
                        mask = 94;
                        break;
                    case 4:
                        mask = 23;
                        break;
                    case 5:
                        mask = 7;
                        break;
                    default:
                        mask = 102;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            table[index++] = new String(chars).intern();
            pos += length;
            if (pos >= blob.length()) {
                return index;
            }
            length = blob.charAt(pos);
            pos++;
        }
    }

    public static boolean operateLogic(ServletRequest request) {
        try {
            ActionMessages messages = new ActionMessages();

            String f_ip1 = "";
            String f_ip2 = "";
            String f_ip3 = "";
            String f_ip4 = "";

            String s_servicePortPageTemp = request.getParameter(STRINGS[100]);
            if ( s_servicePortPageTemp == null ) s_servicePortPageTemp = "";
            if ( !s_servicePortPageTemp.equals("") ) {
                String[] s_servicePortPage = s_servicePortPageTemp.split(",", 4);
                if ( s_servicePortPage.length >= 4 ) {
                    f_ip1 = s_servicePortPage[0].trim();
                    f_ip2 = s_servicePortPage[1].trim();
                    f_ip3 = s_servicePortPage[2].trim();
                    f_ip4 = s_servicePortPage[3].trim();
                }
            }

            String f_netmask = request.getParameter(STRINGS[87]);
            if ( f_netmask == null ) f_netmask = "";

            String f_protocol = request.getParameter(STRINGS[46]);
            if ( f_protocol == null ) f_protocol = "";

            String f_servicePortDesc = request.getParameter(STRINGS[89]);
            if ( f_servicePortDesc == null ) f_servicePortDesc = "";

            String pageNumber = request.getParameter(STRINGS[52]);
            if ( pageNumber == null ) pageNumber = "0";

            String pageSize = request.getParameter(STRINGS[47]);
            if ( pageSize == null ) pageSize = STRINGS[38];

            String sAddress = request.getParameter(STRINGS[76]);
            if ( sAddress == null ) sAddress = "";

            String sortOrderColumn = request.getParameter(STRINGS[36]);
            if ( sortOrderColumn == null ) sortOrderColumn = STRINGS[100];
            if ( sortOrderColumn.equals("") ) sortOrderColumn = STRINGS[100];

            String sortOrderDirection = request.getParameter(STRINGS[77]);
            if ( sortOrderDirection == null ) sortOrderDirection = STRINGS[28];
            if ( sortOrderDirection.equals("") ) sortOrderDirection = STRINGS[40];

            String sAction = request.getParameter(STRINGS[29]);
            if ( sAction == null ) sAction = STRINGS[88];
            request.setAttribute(STRINGS[53], sAction);

            String sMode = request.getParameter(STRINGS[22]);
            if ( sMode == null ) sMode = STRINGS[3];

            if ( sMode.equals(STRINGS[79]) ) {
                if ( !IntValidator.intValidate(f_ip2, 0, 80000).equals("")
                        ||
                        !IntValidator.intValidate(f_ip3, 0, 80000).equals("")
                        ||
                        !IntValidator.intValidate(f_ip4, 0, 80000).equals("")
                        ) {
                    messages.add(STRINGS[100], new ActionMessage(STRINGS[81]));
                    request.setAttribute(STRINGS[43], messages);
                    return false;
                }

                if ( !IntValidator.intValidate(pageNumber, 0, 80000).equals("") ) {
                    messages.add(STRINGS[55], new ActionMessage(STRINGS[70]));
                    request.setAttribute(STRINGS[43], messages);
                    return false;
                }

                if ( !IntValidator.intValidate(pageSize, 0, 9999).equals("") ) {
                    messages.add(STRINGS[60], new ActionMessage(STRINGS[68]));
                    request.setAttribute(STRINGS[43], messages);
                    return false;
                }

                if ( sAction.equals(STRINGS[24]) || sAction.equals(STRINGS[78]) ) {
                    if ( f_servicePortDesc.equals("") ) {
                        messages.add(STRINGS[82], new ActionMessage(STRINGS[97]));
                        request.setAttribute(STRINGS[43], messages);
                        return false;
                    }
                    if ( StringValidator.hasSpecialCharacter(f_servicePortDesc) ) {
                        messages.add(STRINGS[34], new ActionMessage(STRINGS[63]));
                        request.setAttribute(STRINGS[43], messages);
                        return false;
                    }
                }

                if ( sAction.equals(STRINGS[45]) ) {
                    /* 등록 */
                    boolean addServicePort = addServicePort(request, f_ip4, f_servicePortDesc);
                    if ( !addServicePort )
                        return false;

                    if ( sAddress.equals("") )
                        sAddress = "" + f_ip4;
                    else
                        sAddress = sAddress + "," + f_ip4;
                    f_ip4 = "";
                    f_servicePortDesc = "";
                    /* 등록 끝 */
                } else if ( sAction.equals(STRINGS[80]) ) {
                    /* 수정 */
                    if ( !updateServicePort(request, f_ip4, f_servicePortDesc) )
                        return false;
                    /* 수정 끝 */
                } else if ( sAction.equals(STRINGS[84]) ) {
                    /* 삭제 */
                    boolean deleteServicePort = deleteServicePort(request, f_ip4);
                    if ( !deleteServicePort )
                        return false;
                    f_ip4 = "";
                    f_servicePortDesc = "";
                    /* 삭제 끝 */
                } else if ( sAction.equals(STRINGS[42]) ) {
                    /* 단일 포트 대역 교체 */
                    String sServiceRange = (String) request.getAttribute(STRINGS[12]);
                    if ( sServiceRange == null )
                        sServiceRange = "";
                    if ( !changePortRuleTable(request, sServiceRange) )
                        return false;
                    /* IPv6 교체 */
                    if ( !changePortRuleV6Table(request, sServiceRange) )
                        return false;

                    String sPortRuleFilePath = (String) request.getAttribute(STRINGS[83]);
                    if ( sPortRuleFilePath == null || sPortRuleFilePath.equals("") ) {
                        sPortRuleFilePath = DigiToll_INILogic.getAttrValue(request, STRINGS[1]);
                        if ( sPortRuleFilePath == null || sPortRuleFilePath.equals("") ) {
                            messages.add(STRINGS[51], new ActionMessage(STRINGS[98]));
                            request.setAttribute(STRINGS[43], messages);
                            return false;
                        }
                        if ( !sPortRuleFilePath.endsWith(File.separator) )
                            sPortRuleFilePath += File.separator;
                        /* 파일로 등록한다. */
                        if ( !PortRuleData.changePortRuleFile(request, sPortRuleFilePath, sServiceRange) )
                            return false;
                    }
                    /* 단일 포트 대역 적용요청 */
                    if ( !CommandRoutines.sendUdpCommand(request, (byte) 32, (byte) 0, (byte) 0,
                            (byte) ((1 << CommandRoutines.CACHE_RealTimeRule) | (1 << CommandRoutines.CACHE_TrendRule)), 5, 300L) ) {
                        return false;
                    }
                    sAction = STRINGS[14];
                } else if ( sAction.equals(STRINGS[91]) ) {
                    /* anomaly traffic analyzer 파라미터 목록 설정 */
                    return setAnomalyTAParamList(request, Integer.parseInt(f_ip4), f_servicePortDesc);
                }
            }

            /* 조회 */
            String whereQuery = getWhereStr(sAddress, f_ip1, f_ip2, f_ip3, f_netmask, f_protocol, f_servicePortDesc);

            ArrayList servicePortList = getServicePortList(request, whereQuery, sortOrderColumn, sortOrderDirection, pageNumber, pageSize);
            if ( servicePortList == null )
                return false;
            request.setAttribute(STRINGS[105], servicePortList);

            int allCount = getAllCount(request, whereQuery);
            request.setAttribute(STRINGS[59], Integer.toString(allCount));

            /* return */
            request.setAttribute(STRINGS[27], f_ip1);
            request.setAttribute(STRINGS[95], f_ip2);
            request.setAttribute(STRINGS[19], f_ip3);
            request.setAttribute(STRINGS[103], f_ip4);
            request.setAttribute(STRINGS[107], f_netmask);
            request.setAttribute(STRINGS[102], f_protocol);
            request.setAttribute(STRINGS[32], f_servicePortDesc);
            request.setAttribute(STRINGS[55], pageNumber);
            request.setAttribute(STRINGS[58], pageSize);
            request.setAttribute(STRINGS[56], sAddress);
            request.setAttribute(STRINGS[106], sortOrderColumn);
            request.setAttribute(STRINGS[6], sortOrderDirection);
            request.setAttribute(STRINGS[53], sAction);
            request.setAttribute(STRINGS[20], sMode);
            return true;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /* 서비스 포트 정보 조회 */
    public static String getServicePorts(ServletRequest request, String sWhere) {
        String serviceList = "";
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return "";
            }
            servicePortDao.setDataSourceConnection(connection);

            serviceList = servicePortDao.getServicePorts(sWhere);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[25], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[23]));
            request.setAttribute(STRINGS[43], messages);
            return "";
        }

        return serviceList;
    }

    /* 서비스 포트 정보 추가 */
    public static boolean addServicePort(ServletRequest request, String sPortValue, String sPortDesc) {
        ActionMessages messages = new ActionMessages();
        try {
            String sServerType = (String) request.getAttribute(STRINGS[30]);
            if ( sServerType == null || sServerType.equals("") )
                sServerType = "0";
            int serverType = Integer.parseInt(sServerType);
            int port = Integer.parseInt(sPortValue);

            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return false;
            }
            servicePortDao.setDataSourceConnection(connection);
            servicePortDao.setServerType(serverType);

            servicePortDao.addServicePort(port, sPortDesc);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[35], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[16]));
            request.setAttribute(STRINGS[43], messages);
            return false;
        }

        return true;
    }

    /* 서비스 포트 정보 수정 */
    public static boolean updateServicePort(ServletRequest request, String sPortValue, String sPortDesc) {
        ActionMessages messages = new ActionMessages();
        try {
            String sServerType = (String) request.getAttribute(STRINGS[30]);
            if ( sServerType == null || sServerType.equals("") )
                sServerType = "0";
            int serverType = Integer.parseInt(sServerType);
            int port = Integer.parseInt(sPortValue);

            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return false;
            }
            servicePortDao.setDataSourceConnection(connection);
            servicePortDao.setServerType(serverType);

            servicePortDao.updateServicePort(port, sPortDesc);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[99], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[16]));
            request.setAttribute(STRINGS[43], messages);
            return false;
        } catch (NumberFormatException e) {
            logger.fatal(STRINGS[72], e);
            messages.add(STRINGS[100], new ActionMessage(STRINGS[81]));
            request.setAttribute(STRINGS[43], messages);
            return false;
        }

        return true;
    }

    /* 서비스 포트 정보 삭제 */
    public static boolean deleteServicePort(ServletRequest request, String sPortValue) {
        ActionMessages messages = new ActionMessages();
        try {
            String sServerType = (String) request.getAttribute(STRINGS[54]);
            if ( sServerType == null || sServerType.equals("") )
                sServerType = "0";
            int serverType = Integer.parseInt(sServerType);
            int port = Integer.parseInt(sPortValue.trim());

            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return false;
            }
            servicePortDao.setDataSourceConnection(connection);
            servicePortDao.setServerType(serverType);

            servicePortDao.deleteServicePort(port);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[71], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[66]));
            request.setAttribute(STRINGS[43], messages);
            return false;
        } catch (NumberFormatException e) {
            logger.fatal(STRINGS[11], e);
            messages.add(STRINGS[15], new ActionMessage(STRINGS[65]));
            request.setAttribute(STRINGS[43], messages);
            return false;
        }

        return true;
    }

    public static String getWhereStr(String sAddress, String protIP, String protVALUE, String portVALUE, String operDESC, String amPROT, String servicePortVALUE) throws Exception {
        String sWhere = STRINGS[26];
        if ( sAddress.equals("") && protIP.equals("") && operDESC.equals("") )
            return sWhere;

        sWhere = "";
        String sWhere_Add = "";

        if ( !sAddress.equals("") ) {
            String[] sWhere_Add_arr = sAddress.split(",");
            for (int i = 0; i < sWhere_Add_arr.length; i++) {
                if ( sWhere_Add.equals("") ) sWhere_Add = STRINGS[37] + Integer.parseInt(sWhere_Add_arr[i].trim());
                else sWhere_Add += STRINGS[50] + Integer.parseInt(sWhere_Add_arr[i].trim());
            }
            sWhere_Add = "(" + sWhere_Add + ")";
        }
        if ( !protIP.equals("") ) {
            String rangeResult = Routine.getOP(STRINGS[85], protIP, protVALUE, portVALUE);
            rangeResult = "" + rangeResult + "";
            if ( sWhere.equals("") ) sWhere = rangeResult;
            else sWhere += STRINGS[44] + rangeResult;
        }
        if ( !operDESC.equals("") ) {
            String portResult = Routine.getOP(STRINGS[2], operDESC, amPROT, servicePortVALUE);
            portResult = "" + portResult + "";
            if ( sWhere.equals("") ) sWhere = portResult;
            else sWhere += STRINGS[69] + portResult;
        }

        if ( !sWhere_Add.equals("") ) {
            if ( sWhere.equals("") ) sWhere = sWhere_Add;
            else sWhere = sWhere_Add + STRINGS[33] + sWhere + "";
        }
        return sWhere;
    }

    public static ArrayList<ServicePort> getServicePortList(ServletRequest request, String sWhere, String sSortColumn, String sSortType, String sSelPage, String sRowPerPage) {
        ArrayList<ServicePort> arrayList = null;
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return null;
            }
            servicePortDao.setDataSourceConnection(connection);

            arrayList = servicePortDao.getAll(sWhere, sSortColumn, sSortType, Integer.parseInt(sSelPage), Integer.parseInt(sRowPerPage));
        } catch (DigitollException e) {
            logger.fatal(STRINGS[57], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[66]));
            request.setAttribute(STRINGS[43], messages);
            return null;
        }

        return arrayList;
    }

    public static int getAllCount(ServletRequest request, String sWhere) {
        int allCount = 0;
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return 0;
            }
            servicePortDao.setDataSourceConnection(connection);

            allCount = servicePortDao.getAllCount(sWhere);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[4], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[66]));
            request.setAttribute(STRINGS[43], messages);
            return 0;
        }

        return allCount;
    }

    /* 서비스 포트 정보 조회 */
    public static Hashtable<Integer, Object> getSerivcePort_Map(ServletRequest request, String sCaseSensitive) {
        Hashtable<Integer, Object> sPortDescList = null;
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[101]);
            if (connection == null) {
                logger.fatal(STRINGS[108]);
                messages.add(STRINGS[10], new ActionMessage(STRINGS[48]));
                request.setAttribute(STRINGS[61], messages);
                return null;
            }
            servicePortDao.setDataSourceConnection(connection);

            sPortDescList = servicePortDao.getSerivcePort_Map(sCaseSensitive, STRINGS[62]);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[0], e);
            messages.add(STRINGS[41], new ActionMessage(STRINGS[13]));
            request.setAttribute(STRINGS[43], messages);
            return null;
        }

        return sPortDescList;
    }

    /* 포트 정보 조회(단일 포트) */
    public static PortInfo getPortInfo(ServletRequest request, int sPortValue, int sProtoValue) {
        PortInfo portInfo = null;
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return null;
            }
            servicePortDao.setDataSourceConnection(connection);

            portInfo = servicePortDao.getPortInfo(sPortValue, sProtoValue);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[73], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[92]));
            request.setAttribute(STRINGS[43], messages);
            return null;
        }

        return portInfo;
    }

    /* 포트 정보 조회 */
    public static Hashtable<Integer, PortInfo> getPortInfo_Map(ServletRequest request, String sPortValue) {
        Hashtable<Integer, PortInfo> portInfoList = null;
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return null;
            }
            servicePortDao.setDataSourceConnection(connection);

            portInfoList = servicePortDao.getPortInfo_Map(sPortValue);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[17], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[8]));
            request.setAttribute(STRINGS[43], messages);
            return null;
        }

        return portInfoList;
    }

    /* 서비스 포트 정보(Port, Protocol) 조회 */
    public static Hashtable<Integer, Byte> getProtoPort_Map(ServletRequest request, String sCaseSensitive) {
        Hashtable<Integer, Byte> sSerivcePortProtoList = null;
        ActionMessages messages = new ActionMessages();
        try {
            ServicePortDao servicePortDao = new ServicePortDao();
            Connection connection = (Connection)request.getAttribute(STRINGS[18]);
            if (connection == null) {
                logger.fatal(STRINGS[21]);
                messages.add(STRINGS[5], new ActionMessage(STRINGS[31]));
                request.setAttribute(STRINGS[43], messages);
                return null;
            }
            servicePortDao.setDataSourceConnection(connection);

            sSerivcePortProtoList = servicePortDao.getProtoPort_Map(sCaseSensitive);
        } catch (DigitollException e) {
            logger.fatal(STRINGS[39], e);
            messages.add(STRINGS[93], new ActionMessage(STRINGS[8]));
            request.setAttribute(STRINGS[43], messages);
            return null;
        }

        return sSerivcePortProtoList;
    }

    public static boolean changePortRuleTable(ServletRequest request, String sRange) throws Exception {
        /* 이전에 등록된 Range 조건 삭제 */
        if ( !PortRuleData.deleteAllPortRuleDef(request, 2, STRINGS[90]) ) {
            return false;
        }

        int priority = 1;
        int prorityTemp = PortRuleData.addPortToPortRuleDef(request,
                2, priority, 0L, 4294967295L, 0L, 4294967295L, (short) 0, (short) 255, 0, 80000, "", (byte) 0, 0, (byte) 2, 70000, 1, (byte) 0, (byte) 7);

        if (prorityTemp < 0)
            return false;

        priority += prorityTemp;

        if ( !PortRuleData.addPortRuleDef(request,
                2, priority, 0L, 4294967295L, 0L, 4294967295L, (short) 0, (short) 255, 0, 80000, "", (byte) 0, 0, (byte) 0, 0, 1, (byte) 0, (byte) 7) ) {
            return false;
        }

        /* 이전에 등록된 Range 조건 삭제 */
        if ( !PortRuleData.deleteAllPortRuleDef(request, 3, STRINGS[90]) ) {
            return false;
        }

        priority = 1;
        prorityTemp = PortRuleData.addPortToPortRuleDef(request,
                3, priority, 0L, 4294967295L, 0L, 4294967295L, (short) 0, (short) 255, 0, 80000, "", (byte) 0, 0, (byte) 2, 70000, 1, (byte) 0, (byte) 7);

        if (prorityTemp < 0)
            return false;

        priority += prorityTemp;

        if ( !PortRuleData.addPortRuleDef(request,
                3, priority, 0L, 4294967295L, 0L, 4294967295L, (short) 0, (short) 255, 0, 80000, "", (byte) 2, 80000, (byte) 0, 0, 1, (byte) 0, (byte) 7) ) {
            return false;
        }

        /* return */
        return true;
    }

    public static boolean changePortRuleV6Table(ServletRequest request, String sRange) throws Exception {
        /* 이전에 등록된 Range 조건 삭제 */
        if ( !PortRuleV6Data.deleteAllPortRuleDefV6(request, 2, STRINGS[90]) ) {
            return false;
        }

        int priority = 1;
        int prorityTemp = PortRuleV6Data.addPortToPortRuleDefV6(request,
                2, priority, 0L, 4294967295L, STRINGS[74], STRINGS[104], (short) 0, (short) 255, 0, 80000, "", (byte) 0, 0, (byte) 2, 70000, 1, (byte) 0, (byte) 7);

        if (prorityTemp < 0)
            return false;

        priority += prorityTemp;

        if ( !PortRuleV6Data.addPortRuleDefV6(request,
                2, priority, 0L, 4294967295L, STRINGS[86], STRINGS[109], (short) 0, (short) 255, 0, 80000, "", (byte) 0, 0, (byte) 0, 0, 1, (byte) 0, (byte) 7) ) {
            return false;
        }

        /* 이전에 등록된 Range 조건 삭제 */
        if ( !PortRuleV6Data.deleteAllPortRuleDefV6(request, 3, STRINGS[90]) ) {
            return false;
        }

        priority = 1;
        prorityTemp = PortRuleV6Data.addPortToPortRuleDefV6(request,
                3, priority, 0L, 4294967295L, STRINGS[86], STRINGS[109], (short) 0, (short) 255, 0, 80000, "", (byte) 0, 0, (byte) 2, 70000, 1, (byte) 0, (byte) 7);

        if (prorityTemp < 0)
            return false;

        priority += prorityTemp;

        if ( !PortRuleV6Data.addPortRuleDefV6(request,
                3, priority, 0L, 4294967295L, STRINGS[86], STRINGS[109], (short) 0, (short) 255, 0, 80000, "", (byte) 2, 80000, (byte) 0, 0, 1, (byte) 0, (byte) 7) ) {
            return false;
        }

        /* return */
        return true;
    }

    /* anomaly traffic analyzer 파라미터 목록 설정 */
    public static boolean setAnomalyTAParamList(ServletRequest request, int sPortValue, String sPortDesc) {
        ActionMessages messages = new ActionMessages();
        ArrayList< ReportDef > al_rdl = new ArrayList< ReportDef >();
        al_rdl.add(new ReportDef(0, STRINGS[110], STRINGS[9] + sPortValue + STRINGS[7] + sPortDesc + STRINGS[67]));
        al_rdl.add(new ReportDef(0, STRINGS[49], STRINGS[94] + sPortValue + STRINGS[96]));
        DeviceGroupLogic.addAnomalyTAParamList(request, al_rdl);
        request.setAttribute(STRINGS[64], al_rdl);
        return true;
    }

    /* Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
