package com.quadetro.netflow.alertapply;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;
import com.quadetro.digitoll.routines.Routine;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.digitoll.transtable.TransStructLogic;
import com.quadetro.digitoll.validation.IntValidator;
import com.quadetro.netflow.device.Device;
import com.quadetro.netflow.device.DeviceGroupLogic;
import com.quadetro.netflow.device.AccessCheck;
import com.quadetro.netflow.device.DeviceLogic;
import com.quadetro.netflow.device.AlertOperation;
import com.quadetro.netflow.report.AlertLogic;
import com.quadetro.netflow.report.BaselineLogic;
import com.quadetro.netflow.report.ReportDef;
import com.quadetro.netflow.report.ReportLogic;
import com.quadetro.netflow.report.ReportMMCategoryFacade;
import com.quadetro.netflow.report.ReportMaster;
import com.quadetro.netflow.report.ReportParams;
import com.quadetro.netflow.report.ReportRequestHandler;

import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.apache.struts.action.ActionMessage;
import org.apache.struts.action.ActionMessages;

public class AlertApplyAction
{
    private static Logger logger;

    public static boolean operate( ServletRequest request )
    {
        ActionMessages arrActionMessages = new ActionMessages();

        String[] arrString	= AlertDao.getGuard();

        String strAction = request.getParameter( strings[125] );
        if( arrString != null ) 
        {
            if (strAction == null)
                strAction	= strings[117];
            else if (arrString != null) 
            {
                if (strAction.equals(""))
                    strAction	= strings[117];
            }
        }
        request.setAttribute( strings[100], strAction );

        String strTemplateID	= request.getParameter( strings[57] );
        if( arrString != null ) 
        {
            if (strTemplateID == null)
                strTemplateID	= strings[101];
            else if (arrString != null) 
            {
                if (strTemplateID.equals(""))
                    strTemplateID	= strings[101];
            }
        }
        request.setAttribute( strings[64], strTemplateID );
        String strReportID = request.getParameter( strings[43] );
        if( arrString != null ) 
        {
            if( (strReportID == null) || strReportID.equals("") ) {
                strReportID = AlertDao.DefaultAlertTemplateID + "";
            }
        }
        boolean bolValid = IntValidator.intValidate( strReportID, 0, Integer.MAX_VALUE ).equals("");
        int intReportID = bolValid ? 1 : 0;
        if( arrString != null )
        {
            if( !bolValid ) 
            {
                arrActionMessages.add( strings[96], new ActionMessage( strings[126] ) );
                request.setAttribute( strings[110], arrActionMessages );
                return false;
            }
            intReportID = Integer.parseInt( strReportID );
        }
        ReportMaster alertMaster = ReportLogic.getReportMaster( request, intReportID );
        if( arrString != null ) 
        {
            if (alertMaster == null) 
            {
                arrActionMessages.add( strings[54], new ActionMessage( strings[119] ) );
                request.setAttribute( strings[13], arrActionMessages );
                return false;
            }
            request.setAttribute( strings[135], strReportID );

            request.setAttribute( strings[37], alertMaster.getChartType() + "" );
        }

        String strIPFilter = request.getParameter( strings[115] );
        String strWhereStr1 = "";
        String strWhereStr2 = strings[118];
        String strWhereStr3 = strings[34];
        String strWhereStr4 = strings[34];
        String strName = strIPFilter;
        if( arrString != null ) 
        {
            if( (strIPFilter != null) && !strIPFilter.equals("") )
            {
                String strTemp[] = strIPFilter.split(",", 4);
                if( strTemp.length >= 4 )
                {
                    strWhereStr1 = strTemp[0].trim();
                    strWhereStr2 = strTemp[1].trim();
                    strWhereStr3 = strTemp[2].trim();
                    strWhereStr4 = strTemp[3].trim();
                }
            }
            strName = request.getParameter( strings[48] );
        }
        String strValue1 = strName;
        if( arrString != null )
        {
            if (strName == null) {
                strName = "";
            }
            strValue1 = request.getParameter( strings[136] );
        }
        String strReportName = strValue1;
        if( arrString != null )
        {
            if (strValue1 == null) {
                strValue1 = "";
            }
            strReportName = request.getParameter( strings[58] );
        }
        String strValue2 = strReportName;
        if( arrString != null )
        {
            if (strReportName == null) {
                strReportName = "";
            }
            strValue2 = request.getParameter( strings[107] );
        }
        String strWhereStr5 = "";
        String strWhereStr6 = "";
        String strWhereStr7 = "";
        if( arrString != null )
        {
            if( (strValue2 != null) && !strValue2.equals("") ) 
            {
                String[] arrValue2	= strValue2.split(",", 3);
                if( arrValue2.length >= 3 )
                {
                    strWhereStr5 = arrValue2[0].trim();
                    strWhereStr6 = arrValue2[1].trim();
                    strWhereStr7 = arrValue2[2].trim();
                }
                if( (strWhereStr6 == null) || strWhereStr6.equals("") )
                    strWhereStr6	= "";
                if( (strWhereStr7 == null) || strWhereStr7.equals("") )
                    strWhereStr7	= "";
            }
            strValue2 = request.getParameter( strings[128] );
        }
        String strValue3 = strValue2;
        String strWhereStr8 = "";
        String strWhereStr9 = "";
        String strWhereStr10 = "";
        if( arrString != null )
        {
            if( (strValue3 != null) && !strValue3.equals("") ) 
            {
                String[] arrValue3	= strValue3.split(",", 3);
                if( arrValue3.length >= 3 )
                {
                    strWhereStr8 = arrValue3[0].trim();
                    strWhereStr9 = arrValue3[1].trim();
                    strWhereStr10 = arrValue3[2].trim();
                }
                if( (strWhereStr9 == null) || strWhereStr9.equals("") )
                    strWhereStr9	= "";
                if( (strWhereStr10 == null) || strWhereStr10.equals("") )
                    strWhereStr10	= "";
            }
            strValue3 = request.getParameter( strings[82] );
        }
        String strValue4 = strValue3;
        String strWhereStr11 = "";
        String strWhereStr12 = "0";
        String strWhereStr13 = "0";
        if( arrString != null )
        {
            if( (strValue4 != null) && !strValue4.equals("") ) 
            {
                String arrValue4[]	= strValue4.split(",", 3);
                if( arrValue4.length >= 3 )
                {
                    strWhereStr11 = arrValue4[0].trim();
                    strWhereStr12 = arrValue4[1].trim();
                    strWhereStr13 = arrValue4[2].trim();
                }
                if( (strWhereStr12 == null) || strWhereStr12.equals("") )
                    strWhereStr12	= "";
                if( (strWhereStr13 == null) || strWhereStr13.equals("") )
                    strWhereStr13	= "";
            }
            strValue4	= "";
        }
        String strWhereStr14 = strValue4;
        String strWhereStr15 = "";
        String strWhereStr16 = "";
        String strValue6 = request.getParameter( strings[109] );
        int intType;
        if( arrString != null )
        {
            if( (strValue6 != null) && !strValue6.equals("") )
            {
                String arrValue5[]	= strValue6.split(",", 3);
                if( arrValue5.length >= 3 )
                {
                    strWhereStr14 = arrValue5[0].trim();
                    strWhereStr15 = arrValue5[1].trim();
                    strWhereStr16 = arrValue5[2].trim();
                    if( (strWhereStr15 == null) || strWhereStr15.equals("") )
                        strWhereStr15	= "";
                    if( (strWhereStr16 == null) || strWhereStr16.equals("") )
                        strWhereStr16	= "";
                }
            }
            intType = alertMaster.getChartType();
        }
        else
            intType = strValue6.equals("") ? 1 : 0;
        if( intType > 0 )
        {
            strWhereStr14	= strings[78];
            strWhereStr15	= alertMaster.getChartType() + "";
            strWhereStr16	= alertMaster.getChartType() + "";
        }
        String strWhereStr17	= "";
        String strWhereStr18	= "";
        String strWhereStr19	= "";
        String strValue8	= request.getParameter( strings[5] );
        String strOrderField	= strValue8;
        if ( arrString != null ) 
        {
            if( (strValue8 != null) && !strValue8.equals("") )
            {
                String arrValue7[]	= strValue8.split(",", 3);
                if( arrValue7.length >= 3 )
                {
                    strWhereStr17	= arrValue7[0].trim();
                    strWhereStr18	= arrValue7[1].trim();
                    strWhereStr19	= arrValue7[2].trim();
                }
            }
            if( !strWhereStr17.equals("") ) {
                strOrderField	= strWhereStr18;
            } else {
                strOrderField	= "";
            }
        }
        String strOrderType	= request.getParameter( strings[122] );
        if( arrString != null )
        {
            if (strOrderType == null)
                strOrderType	= strings[98];
            else if (arrString != null) 
            {
                if (strOrderType.equals(""))
                    strOrderType	= strings[98];
            }
        }
        String strGroupBy	= request.getParameter( strings[22] );
        if( arrString != null )
        {
            if (strGroupBy == null)
                strGroupBy	= strings[32];
            else if (arrString != null) 
            {
                if (strGroupBy.equals(""))
                    strGroupBy	= strings[32];
            }
        }
        String strProtocol	= request.getParameter( strings[11] );
        if( arrString != null )
        {
            if (strProtocol == null)
                strProtocol	= "";
            else if (arrString != null) 
            {
                if (strProtocol.equals(""))
                    strProtocol	= "";
            }
        }
        String strStart	= request.getParameter( strings[47] );
        if( arrString != null )
        {
            if (strStart == null)
                strStart	= "0";
            else if (arrString != null) 
            {
                if (strStart.equals(""))
                    strStart	= "0";
            }
        }
        String strMax	= request.getParameter( strings[60] );
        if( arrString != null )
        {
            if (strMax == null)
                strMax	= strings[99];
            else if (arrString != null) 
            {
                if (strMax.equals(""))
                    strMax	= strings[99];
            }
        }
        HashMap hashMap = AlertApplyService.getCheckedItemMap( request );
        request.setAttribute( strings[9], hashMap );
        String strIPFilterOp	= strTemplateID;
        String strIPFilterStart	= strings[112];
        if( arrString != null )
        {
            if( strTemplateID.equals( strings[112] ) )
            {
                String strTemp	= IntValidator.intValidate(strStart, 0, 65535);
                if( !strTemp.equals("") )
                {
                    arrActionMessages.add( strings[67], new ActionMessage( strings[30] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                strTemp	= IntValidator.intValidate(strMax, 0, 9999);
                if( !strTemp.equals("") )
                {
                    arrActionMessages.add( strings[51], new ActionMessage( strings[74] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                if( !IPv4.IPv4Validate(strWhereStr2).equals("") || !IPv4.IPv4Validate(strWhereStr3).equals("") || !IPv4.IPv4Validate(strWhereStr4).equals("") )
                {
                    arrActionMessages.add( strings[84], new ActionMessage( strings[79] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                if( !IntValidator.intValidate(strWhereStr12, 0, 2).equals("") || !IntValidator.intValidate(strWhereStr13, 0, 2).equals("") )
                {
                    arrActionMessages.add( strings[7], new ActionMessage( strings[36] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                if( strAction.equals(strings[120]) || strAction.equals(strings[52]) )
                {
                    ArrayList timeFilterList = ReportParams.getReportDefList( request, strProtocol, strings[138] );
                    if( timeFilterList == null ) {
                        return false;
                    }
                    int intReportID1	= Integer.parseInt( strProtocol );
                    timeFilterList.add( new ReportDef( intReportID1, strings[83], strings[35] ) );
                    String strValue9	= (String) request.getAttribute( strings[66] );
                    if( (strValue9 == null) || strValue9.equals("") )
                        strValue9	= TimeZone.getDefault().getID();
                    int intReportID2	= Integer.parseInt( strProtocol );
                    timeFilterList.add( new ReportDef( intReportID2, strings[27], strValue9 ) );
                    request.setAttribute( strings[1], timeFilterList );
                    request.setAttribute( strings[97], strProtocol );
                    return true;
                }
                if( strAction.startsWith(strings[46]) )
                {
                    if( (hashMap == null) || (hashMap.size() <= 0) )
                    {
                        arrActionMessages.add( strings[108], new ActionMessage( strings[33] ) );
                        request.setAttribute( strings[13], arrActionMessages );
                        return false;
                    }
                    boolean bolApply	= applyAlert( request, hashMap, intReportID );
                    if( !bolApply )
                        return false;
                    request.setAttribute( strings[21], null );
                }
                else if( strAction.equals( strings[25] ) )
                {
                    boolean bolDeleted	= ReportLogic.deleteReport(request, strProtocol);
                    if( !bolDeleted )
                        return false;
                    request.setAttribute( strings[21], null );
                }
            }
            strIPFilterOp	= strWhereStr1;
            strIPFilterStart	= strWhereStr2;
        }
        String strWhereStr	= "";
        strWhereStr	= getWhereStr( strIPFilterOp, strIPFilterStart, strWhereStr3, strName, strValue1, strReportName, strWhereStr11, strWhereStr12, strWhereStr13, strWhereStr5, strWhereStr6, strWhereStr7, strWhereStr8, strWhereStr9, strWhereStr10, strWhereStr14, strWhereStr15, strWhereStr16 );
        ArrayList deviceAlertList = getDeviceAlertList( request, strWhereStr, strOrderField, strOrderType, strGroupBy, strStart, strMax );
        if( arrString != null )
        {
            if ( deviceAlertList == null ) {
                return false;
            }
            request.setAttribute( strings[86], deviceAlertList );
        }
        int intRecords	= deviceAlertList.size();
        request.setAttribute( strings[92], intRecords + "" );

        ArrayList reportTemplateList = ReportRequestHandler.getTemplateList( request, strings[59], strings[14], strings[41] );
        if( arrString != null )
        {
            if( reportTemplateList == null ) {
                return false;
            }
            request.setAttribute( strings[17], reportTemplateList );
        }

        Hashtable deviceGroupFilter = new Hashtable();
        ArrayList deviceGroupList = DeviceGroupLogic.getDeviceGroupList( request, deviceGroupFilter, strings[113], strings[19], strings[41] );
        if( arrString != null )
        {
            if( deviceGroupList == null ) {
                return false;
            }
            request.setAttribute( strings[80], deviceGroupList );
        }

        Hashtable deviceZoneFilter = new Hashtable();
        ArrayList deviceZoneList = AlertOperation.getDeviceZoneList( request, deviceZoneFilter, strings[113], strings[16], strings[41] );
        if( arrString != null )
        {
            if( deviceZoneList == null ) {
                return false;
            }
            request.setAttribute( strings[85], deviceZoneList );
            request.setAttribute( strings[116], strWhereStr1 );
            request.setAttribute( strings[129], strWhereStr2 );
            request.setAttribute( strings[91], strWhereStr3 );
            request.setAttribute( strings[8], strWhereStr4 );
            request.setAttribute( strings[42], strName );
            request.setAttribute( strings[89], strValue1 );
            request.setAttribute( strings[2], strReportName );
            request.setAttribute( strings[139], strWhereStr11 );
            request.setAttribute( strings[56], strWhereStr12 );
            request.setAttribute( strings[106], strWhereStr13 );
            request.setAttribute( strings[3], strWhereStr5 );
            request.setAttribute( strings[111], strWhereStr6 );
            request.setAttribute( strings[104], strWhereStr7 );
            request.setAttribute( strings[50], strWhereStr8 );
            request.setAttribute( strings[88], strWhereStr9 );
            request.setAttribute( strings[68], strWhereStr10 );
            request.setAttribute( strings[75], strWhereStr14 );
            request.setAttribute( strings[61], strWhereStr15 );
            request.setAttribute( strings[38], strWhereStr16 );
            request.setAttribute( strings[93], strWhereStr17 );
            request.setAttribute( strings[105], strWhereStr18 );
            request.setAttribute( strings[20], strWhereStr19 );
            request.setAttribute( strings[67], strStart );
            request.setAttribute( strings[24], strMax );
            request.setAttribute( strings[65], strOrderType );
            request.setAttribute( strings[62], strGroupBy );
            request.setAttribute( strings[64], strTemplateID );
        }
        int intKeyNum = AccessCheck.getLicenseKeyNum( request, strings[102] );
        request.setAttribute(strings[69], intKeyNum + "");
        return true;
    }

    public static String getWhereStr( String strWhereStr1, String strWhereStr2, String strWhereStr3, String strWhereStr4, String strWhereStr5, String strWhereStr6, String strWhereStr7, String strWhereStr8, String strWhereStr9, String strWhereStr10, String strWhereStr11, String strWhereStr12, String strWhereStr13, String strWhereStr14, String strWhereStr15, String strWhereStr16, String strWhereStr17, String strWhereStr18 )
    {
        String[] arrString	= AlertDao.getGuard();
        String strWhereStr	= strings[0];
        if( arrString == null )
        {
            if( !strWhereStr1.equals("") )
                Routine.getOP( strings[87], strWhereStr16, strWhereStr17, strWhereStr18 );
            return strWhereStr;
        }
        if( strWhereStr1.equals("") && strWhereStr4.equals("") && strWhereStr7.equals("") && strWhereStr10.equals("") && strWhereStr13.equals("") && strWhereStr16.equals("") )
            return strWhereStr;
        String strOP;
        if( !strWhereStr1.equals("") ) {
            strOP	= "" + Routine.getOP( strings[131], strWhereStr1, strings[6] + strWhereStr2 + strings[31], strings[73] + strWhereStr3 + strings[132] ) + "";
            if( strWhereStr.equals("") )
                strWhereStr	= strOP;
            else
                strWhereStr	+= strings[44] + strOP;
        }
        if( !strWhereStr4.equals("") ) {
            strOP	= "" + Routine.getOP(strings[141], strWhereStr4, strWhereStr5, strWhereStr6) + "";
            if( strWhereStr.equals("") )
                strWhereStr	= strOP;
            else
                strWhereStr	+= strings[123] + strOP;
        }
        if( !strWhereStr7.equals("") ) {
            strOP	= "" + Routine.getOP(strings[95], strWhereStr7, strWhereStr8, strWhereStr9) + "";
            if( strWhereStr.equals("") )
                strWhereStr	= strOP;
            else
                strWhereStr	+= strings[123] + strOP;
        }
        if( !strWhereStr10.equals("") ) {
            strOP	= "" + Routine.getOP(strings[76], strWhereStr10, strWhereStr11, strWhereStr12) + "";
            if( strWhereStr.equals("") )
                strWhereStr	= strOP;
            else
                strWhereStr	+= strings[123] + strOP;
        }
        if( !strWhereStr13.equals("") ) {
            strOP	= "" + Routine.getOP(strings[29], strWhereStr13, strWhereStr14, strWhereStr15) + "";
            if( strWhereStr.equals("") )
                strWhereStr	= strOP;
            else
                strWhereStr	+= strings[123] + strOP;
        }
        if( !strWhereStr16.equals("") ) {
            strOP	= "" + Routine.getOP(strings[87], strWhereStr16, strWhereStr17, strWhereStr18) + "";
            if( strWhereStr.equals("") )
                strWhereStr	= strOP;
            else
                strWhereStr	+= strings[123] + strOP;
        }
        return strWhereStr;
    }

    public static ArrayList getDeviceAlertList( ServletRequest request, String strWhereStr, String strOrderField, String strOrderType, String strGroupBy, String strStart, String strMax )
    {
        ActionMessages arrActionMessages = new ActionMessages();
        int arrIntRecords[]	= new int[1];
        String[] arrString	= AlertDao.getGuard();
        arrIntRecords[0] = 0;
        ArrayList deviceAlertList = null;
        try
        {
            Connection connection	= null;
            AlertDao alertDao = new AlertDao();
            connection	= (Connection) request.getAttribute( strings[26] );
            if( arrString != null )
            {
                if( connection == null )
                {
                    logger.fatal( strings[55] );
                    arrActionMessages.add( strings[53], new ActionMessage( strings[4] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return null;
                }
                alertDao.setDataSourceConnection( connection );
            }
            deviceAlertList	= alertDao.getDeviceAlertList( strWhereStr, strOrderField, strOrderType, strGroupBy, Integer.parseInt( strStart ), Integer.parseInt( strMax ), arrIntRecords );
        }
        catch( DigitollException de )
        {
            logger.fatal( strings[137], de );
            arrActionMessages.add( strings[23], new ActionMessage( strings[124] ) );
            request.setAttribute( strings[13], arrActionMessages );
            return null;
        }
        catch( NumberFormatException nfe )
        {
            logger.fatal( strings[137], nfe );
            arrActionMessages.add( strings[23], new ActionMessage( strings[36] ) );
            request.setAttribute( strings[13], arrActionMessages );
            return null;
        }
        request.setAttribute( strings[81], arrIntRecords[0] + "" );

        return deviceAlertList;
    }

    public static boolean applyAlert( ServletRequest request, HashMap<String, Integer> hashMap, int intReportID )
    {
        ActionMessages arrActionMessages	= new ActionMessages();
        TransStruct transTable	= null;
        String arrString[]	= AlertDao.getGuard();
        int intStructID	= -1;
        String zoneName	= null;
        Device device	= null;
        int intTarget	= AlertDao.Device;
        try
        {
            Date curTime	= new Date();
            String strTime	= new SimpleDateFormat( strings[72] ).format( curTime );
            Connection connection	= null;
            AlertDao alertDao	= new AlertDao();
            connection	= (Connection) request.getAttribute( strings[140] );
            if( arrString != null )
            {
                if( connection == null )
                {
                    logger.fatal( strings[90] );
                    arrActionMessages.add( strings[10], new ActionMessage( strings[134] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                alertDao.setDataSourceConnection( connection );
            }
            for( String strKey : hashMap.keySet() )
            {
                String arrStrDeviceTransIDValue[]	= strKey.split(",");
                if( (arrString != null) && (arrStrDeviceTransIDValue.length < 2) )
                    continue;
                String strDeviceAlertID	= arrStrDeviceTransIDValue[0].trim();
                intStructID	= Integer.parseInt( arrStrDeviceTransIDValue[1].trim() );
                transTable	= TransStructLogic.getTransStruct( request, intStructID + "" );
                transTable.getIPVersion();
                ArrayList arrMMCategory	= ReportMMCategoryFacade.getMMCategoryList( request, intStructID, strings[113], strings[15], strings[41] );
                if( arrString != null )
                {
                    if( arrMMCategory == null )
                    {
                        logger.fatal( strings[39] );
                        return false;
                    }
                    request.setAttribute( strings[127], arrMMCategory );
                }
                long lngBL_FieldFlag	= ReportMMCategoryFacade.getBL_FieldFlag( request, intStructID );
                ReportMaster reportMaster	= ReportLogic.getReportMaster( request, intReportID );
                if( (arrString != null) && (reportMaster == null) )
                {
                    logger.fatal( strings[40] + intReportID + strings[28] );
                    arrActionMessages.add( strings[54], new ActionMessage( strings[103] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                reportMaster.getCategoryID();
                device	= DeviceLogic.getDevice( request, strDeviceAlertID );
                if( arrString == null )
                    return false;
                if( device == null )
                {
                    logger.fatal( strings[63] + strDeviceAlertID + strings[121] );
                    return false;
                }
                zoneName	= transTable.getStructName() + strings[94] + strDeviceAlertID + " " + device.getDeviceName() + "";
                int intAlertID	= alertDao.addAlertMaster( reportMaster, intStructID, intTarget, device.getDeviceID() + "", zoneName, lngBL_FieldFlag );
                reportMaster	= ReportLogic.getReportMaster( request, intAlertID );
                if( reportMaster == null )
                {
                    logger.fatal( strings[77] + strDeviceAlertID + " " + device.getDeviceName() );
                    arrActionMessages.add( strings[54], new ActionMessage( strings[103] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                if( reportMaster.getReportType().equals( "" ) )
                {
                    int intBaselineID	= reportMaster.getReportID();
                    String strAlertProto	= reportMaster.getWADUAL();
                    strAlertProto	= strAlertProto.equals("") ? "" : "";
                    boolean bolResult	= BaselineLogic.addBaseline( request, intBaselineID, strAlertProto );
                    if( !bolResult )
                        return false;
                    bolResult	= BaselineLogic.addBaselineAlertRel( request, reportMaster.getReportID(), arrMMCategory, 2 );
                    if( !bolResult )
                        return false;
                    ArrayList arrBaselineBuildRel	= AlertLogic.getBaselineBuildRelList( request, intReportID + "" );
                    if( (arrBaselineBuildRel != null) && (arrBaselineBuildRel.size() > 0) )
                    {
                        boolean bolBaselineBuildRel	= BaselineLogic.addBaselineBuildRel( request, reportMaster.getReportID(), arrBaselineBuildRel );
                        if( !bolBaselineBuildRel )
                            return false;
                    }
                }
                alertDao.addAlertDefs( reportMaster, strTime );
            }
        }
        catch( DigitollException de )
        {
            logger.fatal( strings[130], de );
            if( arrString != null )
            {
                if( de.getMessage().toLowerCase().indexOf( strings[12] ) >= 0 )
                {
                    arrActionMessages.add( strings[71], new ActionMessage( strings[114] ) );
                    request.setAttribute( strings[13], arrActionMessages );
                    return false;
                }
                arrActionMessages.add( strings[49], new ActionMessage( strings[70] ) );
            }
            request.setAttribute( strings[13], arrActionMessages );
            return false;
        }
        catch( Exception e )
        {
            logger.fatal( strings[18], e );
            arrActionMessages.add( strings[133], new ActionMessage( strings[45] ) );
            request.setAttribute( strings[13], arrActionMessages );
            return false;
        }
        return true;
    }

    private static final String[] strings;
    static
    {
        String[] decoded	= new String[142];
        int count	= 0;
        // the table is packed into two blocks, each decoded with its own key
        String[] packedBlocks	= { "';GL\r\u0001\fbf\u0012F}\u0016\u000f^`\u0013F\n\u0001\fbf\u0012Fw\u0012\u0004w\n\u0014\u001b}|\u0010tP\u0016\u0005v\u0019\u0016\u001b`f\u0012\u001c]\u0012\u001dsk\u0001A\\]\n}g\u000eWZ\u0007\u0000}g\u0007\u001c\u001bvl\u0012p@\u0000\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\r\u001a\u0019T`\fF\\\u0001,j}\u0012S\u000e\u0010\u0001wj\u000bW]:\u001dwd-SI\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0007\u0012\u0005w{\u0014{}\t\u0017\u001cbe\tQX\u0007\f\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0007\u0007Gf`\u0014^\\\u000b\u0010\bfl\u0007]K\n6{m\r\u0017\fdV\u001a]W\u00166|h\rW\u0012\u0001\fbf\u0012Fm\u0016\u0004be\u0001F\\?\u0000a};2\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<h\u0010BU\n(~l\u0012F\u0003S\u001dzl@SU\u0016\u001bf)\u0003]L\u001f\r2g\u000fF\u0019\u0011\f2h\u0010BU\u001a\fv\u000e\u0017\fdV\u0007@V\u0006\u0019Mg\u0001_\\\n\u001c\u001bvl\u0012dX\u001f\u001cw\u000b\u0010\u0001wj\u000bW]:\u001dwd\u0007\u0014\u001b}|\u0010p@\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0003\u001e\bj\u0006\u0001\f\u007ff\u0016W\n\u0010\u0006|g\u0005QM\u001a\u0006|\b'\u0000\u007fl:]W\u0016\nS\u0007}}@TV\u0006\u0007v\r\tGvl\u0016mC\u001c\u0007wV\tV\u0016\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<f\u0012V\\\u0001\u0000\u0000\u001a\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<g\u000fQQ\u0016\nyl\u0004\u000fA\\''R\u0007\f]['<N\u0000\fF\u0001C\u0017\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<g\u0015_[\u0016\u001b\t\u0010\u0001s{\u0014f@\u0003\f\n\u0010\u0001s{\u0014dX\u001f\u001cwL2\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<h\u0010BU\n(~l\u0012F\u0003S\u001dzl@_\\\u0007\f`z@]_S\u001dzl@FK\u0012\u0007a)\u0014S[\u001f\f2j\u000fGU\u0017I|f\u0014\u0012[\u0016I`l\u0001V,2\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<h\u0010BU\n(~l\u0012F\u0003S\b~l\u0012F\u0019\u0007\f\u007fy\fSM\u0016I\u00032:Q\u0004\u001d\b\u007fl\b\u0001\fbf\u0012Fp7\u0005S(\\M@\u0016\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<h\u0010BU\n\u0005\u0012\u0019be\u0019\u0005\u0000\u001ds{\u0014\u0004\u001d\b\u007fl\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\t\t\u0006|l&[\\\u001f\r\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0004\u0010\u0006bp\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;;2\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<n\u0005F}\u0016\u001f{j\u0005sU\u0016\u001bfE\tAMII|f@VX\u0007\bph\u0013W\u0019\u0010\u0006|g\u0005QM\u001a\u0006|\n\u0010\bfl\u0007]K\n&b\n\u0007\f\u007fy\fSM\u0016 V\n\u0001\fbf\u0012Fw\u0012\u0004w\u0000\u0003\u001e\bj\u0007\u0010\u0001s{\u0014}I\u0007\u0014\u001b}|\u0010p@$2\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<h\u0010BU\n(~l\u0012F\u0003S\rw\u007f\tQ\\S\n\u0007\f\u007fy\fSM\u0016 V\t\u001c\u001bvl\u0012f@\u0003\f\n'\u0000\u007fl:]W\u0016 V\u0007\u0000\u001bqY\u000f@M\t\t\u0006|l6SU\u0006\f\u0006\u0018\fkG\u0015_\u0019\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<m\u0001FX\u0011\bal\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0013\n\u0010kpM\u007ft^\rv)(z\u0003\u001e\u0004(z\u0013\u0000\u0018\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<m\tAI\u001d\u001c\u007f\n\u0010\u0001s{\u0014tP\u0016\u0005v\u000e\u0014Gvl\u0016m^\u0001\u0006gy?[]Z2\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<h\u0010BU\n(~l\u0012F\u0003S\u001dzl@SU\u0016\u001bf)\rSJ\u0007\f`)\u0017SJS\u0007}}@TV\u0006\u0007v)\u0001TM\u0016\u001b2`\u0014\u0012N\u0012\u001a2h\u0004V\\\u0017Itf\u0012\u0012]\u0016\u001f{j\u0005\u0012\r\u0001Gqh\u0014W^\u001c\u001bkV\tV\u0013\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<`\u0010\u000f\u0017\fd`\u0003W~\u0001\u0006gy,[J\u0007\b\u0007\u0006fh\f|L\u001e\u000e\u0010\bfl\u0007]K\n/{e\u0014WK\n'\f\u007fy\fSM\u0016 V\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u000e\u0017\fd`\u0003Wc\u001c\u0007wE\tAM\u000f\u0017\fd`\u0003Wx\u001f\f`},[J\u0007\r\u0001Gqh\u0014W^\u001c\u001bkV\tV\u0006\t\u0006|l/B\u0006\u0005\b~|\u0005\u000332\u0005w{\u0014sI\u0003\u0005kH\u0003FP\u001c\u0007<h\u0010BU\n(~l\u0012F\u0003S\u0007})\u0004SM\u0012\u000bsz\u0005\u0012Z\u001c\u0007|l\u0003FP\u001c\u0007\u000b\u001a\u0019T`\fF\\\u0001,|m\t\u0001\fqf\u0012Vw\u0006\u0004\n\u001c\u001bvl\u0012tP\u0016\u0005v\u0001S\u0007\u0001Gf`\u0014^\\\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0007\u0012\u0005w{\u0014{}\u00032:Q\u0002AY\u0006\u0012\nf`\u000f\\\u0001C\u0005T'THG\u0019\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<}\u0005_I\u001f\bfl\n\u0014\u001b}|\u0010dX\u001f\u001cw\u0007\u001c\u001bvl\u0012}I\r\u0010\bfl\u0007]K\n?se\u0015W\u000b\u0014\u001b}|\u0010tP\u001f\u001dw{\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u000b\u0010\u0001s{\u0014tP\u001f\u001dw{\u001e\u001c\u001bu'\u0001BX\u0010\u0001w'\u0013FK\u0006\u001da'\u0001QM\u001a\u0006|'%`k<;\u0007\u0014\u001b}|\u0010}I\u0001C\u0005BI/)Q\u001a\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<m\u0015BU\u001a\ns}\u0005\b\u001a\u0019T`\fF\\\u0001\n\u001a\u0019T`\fF\\\u0001&b\u0004\u001f\u0000a}\u0007CG\"'P\u001c\t\u0019\u0016\u001b`f\u0012\u001cX\u001f\f`}\u0001BI\u001f\u0010<}\u0005_I\u001f\bfl", "KP& \n\u000eZ  \u001d\t\u000b[Z+\tAF+1O;\u001d^Q\u0005\u000eu\u0001\u0010\u001d\u0019KF=;OA\u0005BQ= \\\u001f\u0014BMa0\\\u001b\u0005LU<1\u0006OW;=R\u0001\u0019KF=;OA\u0005BQ= \\\u001f\u0014BMa&X\u001f\u000b\\@&0\u0006CY\u0003=N\u001b\nT[!1{\u0006\bZQ=\rGD\t=Q\u001b\u0001\\g;5O\u001b+oX*&I.\u0014^X6\u0015^\u001b\rAZa5M\u001f\bWu#1O\u001b^\u000eP. \\\r\u0005]Qo1O\u001d\u000b\\\u000bJ\u001a+1K\u0006\u0007Kk&$\u0000\u001eAF(z\\\u001f\u0005M\\*zN\u001b\u0016[@<z\\\f\u0010G[!zx=6af\u0019KF=;OA\u0000O@.6\\\u001c\u0001\u0000W :S\n\u0007Z] :\b\\Q?;O\u001b-j\u0006XU#!X^PoX*&I.\u0014^X6\u0015^\u001b\rAZa3X\u001b KB&7X.\bKF;\u0018T\u001c\u0010\u0014\u0014;<XO\u0005BQ= NO\u000bH\u0014;<XO\u0000KB&7X\u001cDM[:8YO\nA@o6XO\u0016KU+\nz]\"1{\u0006\bZQ=\rMU;1Z\u0000\u0016Wr&1Q\u000b\nM[!:X\f\u0010G[!\rJ\u001a+1K\u0006\u0007Kk!5P\n" };
        int[] blockKeys	= { 119, 42 };
        for( int block = 0; block < packedBlocks.length; block++ )
        {
            String packed	= packedBlocks[block];
            int packedLength	= packed.length();
            int chunkLength	= 4;
            int pos	= -1;
            while( true )
            {
                pos++;
                char[] chars	= packed.substring( pos, pos + chunkLength ).toCharArray();
                for( int j = 0; j < chars.length; j++ )
                {
                    int mask;
                    switch( j % 7 )
                    {
                    case 0:
                        mask	= 4;
                        break;

                    case 1:
                        mask	= 30;
                        break;

                    case 2:
                        mask	= 101;
                        break;

                    case 3:
                        mask	= 126;
                        break;

                    case 4:
                        mask	= 23;
                        break;

                    case 5:
                        mask	= 69;
                        break;

                    default:
                        mask	= 78;
                        break;
                    }
                    chars[j]	= (char) (chars[j] ^ (blockKeys[block] ^ mask));
                }
                decoded[count++]	= new String( chars ).intern();
                pos	+= chunkLength;
                if( pos >= packedLength )
                    break;
                // the character after each chunk gives the length of the next one
                chunkLength	= packed.charAt( pos );
            }
        }
        strings	= decoded;
        logger	= LogManager.getLogger( AlertApplyAction.class.getName() );
    }
}
