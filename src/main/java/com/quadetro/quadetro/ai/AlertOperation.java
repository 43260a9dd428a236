package com.quadetro.quadetro.ai;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;
import com.quadetro.netflow.alertevent.TicketMeter;
import com.quadetro.netflow.report.ReportMMCategory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * AI Alert Operation by Alert Ticket Table
 */
public class AlertOperation {

    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Looks up or prepares the alert ticket tables and returns the legacy ticket ID.
     */
    public String getAI_TicketDB(int aiStructID, long deviceID, int bsStructID, String deviceId, String AlertNameID, ArrayList<ReportMMCategory> listReportMMCategory,
                                 int aiReportID) throws DigitollException {

        PreparedStatement pstmt = null;
        PreparedStatement ptStatement = null;
        ResultSet rs = null;

        String legacyTicketID = "";
        String sql = "";

        try {

            sql = sqlStrings[37] + AlertNameID + "";

            logger.fatal(sqlStrings[181] + sql);
            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();

            if (rs.next()) {
                //Step 1: an existing legacy ticket ID is returned as is
                legacyTicketID = rs.getString(sqlStrings[136]);
            } else {
                rs.close();
                pstmt.close();

                //Step 2: derive a new legacy ticket ID from the device id
                legacyTicketID = sqlStrings[79] + deviceId.substring(0, deviceId.length() - 2);

                sql = sqlStrings[120] + legacyTicketID;

                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
                pstmt.close();

                sql = sqlStrings[19] + (legacyTicketID.equals("") ? "" : legacyTicketID + "") + AlertNameID + AITK_SQLDef + sqlStrings[30];
                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
                pstmt.close();

                //Step 3: collect temp_field and temp_field_def of every category
                String strTmpField = "";
                for (int i = 0; i < listReportMMCategory.size(); i++) {
                    ReportMMCategory reportMMCategory = listReportMMCategory.get(i);
                    String strField = reportMMCategory.getTempField().trim();
                    String strFieldDef = reportMMCategory.getTempFieldDef();
                    if (!strField.equals("") && !strFieldDef.equals("")) {
                        strTmpField += sqlStrings[32] + strField + " " + strFieldDef;
                    }
                }

                sql = sqlStrings[38] + (legacyTicketID.equals("") ? "" : legacyTicketID + "") + AlertNameID + sqlStrings[17] + strTmpField + sqlStrings[107];
                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
                pstmt.close();

                sql = sqlStrings[38] + (legacyTicketID.equals("") ? "" : legacyTicketID + "") + AlertNameID + sqlStrings[25];
                if (TransStruct.getIPversion(aiStructID) == 4) {
                    sql += sqlStrings[59];
                } else {
                    sql += sqlStrings[100];
                }
                sql += sqlStrings[146];
                if (TransStruct.getIPversion(aiStructID) == 4) {
                    sql += sqlStrings[28];
                } else {
                    sql += sqlStrings[143];
                }
                sql += sqlStrings[31] + strTmpField + sqlStrings[168];
                pstmt = connection.prepareStatement(sql);
                pstmt.executeUpdate();
                pstmt.close();

                //Step 4: insert ticket info into ai table
                sql = sqlStrings[2] + aiStructID + sqlStrings[32]
                        + deviceID + sqlStrings[32]
                        + bsStructID + sqlStrings[11]
                        + deviceId + sqlStrings[94]
                        + deviceId.substring(0, 4) + ""
                        + deviceId.substring(4, 6) + ""
                        + deviceId.substring(6, 8) + sqlStrings[14]
                        + AlertNameID + sqlStrings[6]
                        + legacyTicketID + sqlStrings[115];

                pstmt = connection.prepareStatement(sql);
                int intInsertCount = pstmt.executeUpdate();
                pstmt.close();

                if (intInsertCount > 0) {
                    sql = sqlStrings[89] + aiStructID + sqlStrings[134] + deviceID + sqlStrings[98] + bsStructID
                            + sqlStrings[155] + aiReportID + sqlStrings[76];
                    pstmt = connection.prepareStatement(sql);
                    rs = pstmt.executeQuery();

                    ArrayList<String> _ticketItem = new ArrayList<String>();
                    ArrayList<String> _templateFieldItem = new ArrayList<String>();

                    while (rs.next()) {
                        String strPDField = rs.getString(sqlStrings[55]);
                        _ticketItem.add(strPDField);
                        String strTemplateField = rs.getString(sqlStrings[147]);
                        _templateFieldItem.add(strTemplateField);
                    }
                    rs.close();
                    pstmt.close();
                    Hashtable htDataField = new Hashtable();

                    for (int i = 0; i < _ticketItem.size() && i < _templateFieldItem.size(); i++) {
                        String strPDField = _ticketItem.get(i);
                        String strTemplateField = _templateFieldItem.get(i);
                        sql = sqlStrings[57] + strPDField + "";
                        pstmt = connection.prepareStatement(sql);
                        pstmt.executeUpdate();
                        pstmt.close();
                        sql = sqlStrings[50] + strTemplateField + "" + strPDField + sqlStrings[119];
                        pstmt = connection.prepareStatement(sql);
                        pstmt.executeUpdate();
                        pstmt.close();
                        sql = sqlStrings[40] + strTemplateField + "" + strPDField + sqlStrings[21];
                        pstmt = connection.prepareStatement(sql);
                        pstmt.executeUpdate();
                        pstmt.close();
                        sql = sqlStrings[40] + strTemplateField + "" + strPDField;
                        pstmt = connection.prepareStatement(sql);
                        pstmt.executeUpdate();
                        pstmt.close();
                        if (strTemplateField != null && !strTemplateField.equals("")) {
                            htDataField.put(strTemplateField, sqlStrings[7]);
                        }
                    }
                    Enumeration<?> htEnum = htDataField.keys();
                    while (htEnum.hasMoreElements()) {
                        String strTemplateFied = (String) htEnum.nextElement();
                        String strTemplateFieldType = null;
                        if (strTemplateFied != null && !strTemplateFied.equals("")) {
                            strTemplateFieldType = (String) htDataField.get(strTemplateFied);
                        } else {
                            continue;
                        }

                        sql = sqlStrings[97] + strTemplateFieldType + sqlStrings[20] + strTemplateFied + "";
                        pstmt = connection.prepareStatement(sql);
                        rs = pstmt.executeQuery();
                        if (rs.next()) {
                            int tmpType = rs.getInt(sqlStrings[159]);
                            if (tmpType == 0) {
                                sql = sqlStrings[91] + strTemplateFied;
                                ptStatement = connection.prepareStatement(sql);
                                ptStatement.executeUpdate();
                                ptStatement.close();
                            }
                        }
                        rs.close();
                        pstmt.close();
                    }
                }
            }
        } catch (SQLException se) {
            logger.fatal(sqlStrings[106] + sql);
            lastException = se;
            errorMessage = sqlStrings[93];
        }

        closeResultSet(rs);
        closeStatement(pstmt);

        throwIfError();

        return legacyTicketID;
    }

    /**
     * Create alert ticket record
     */
    public AiAlertRecord generateAI_Ticket(int aiStructID, long deviceID, int bsStructID, int aiReportID, String AlertNameID, String legacyTicketID,
                                           TicketMeter meter, int categorizationID, int subCategorizationID, String entityWA, String ticketWA,
                                           int kpi, byte severity, String fromDateTime, String generatedDateTime0, String strToDateTime, long checkTime) throws DigitollException {

        int ticketID = 0;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        AiAlertRecord ai_Ticket = null;

        try {

            String strFDperiod = fromDateTime.replace("", "").replace(" ", "").replace("", "").substring(0, 12);
            String strTDperiod = generatedDateTime0.replace("", "").replace(" ", "").replace("", "").substring(0, 12);

            sql = sqlStrings[176] + AlertNameID + "" + legacyTicketID + sqlStrings[167] + AlertNameID + "" + legacyTicketID + sqlStrings[26];
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();

            sql = sqlStrings[189] + AlertNameID + "" + legacyTicketID + sqlStrings[10] + AITK_SQLSel + sqlStrings[110] + ticketID
                    + sqlStrings[103] + aiReportID + sqlStrings[62]
                    + meter.sd + sqlStrings[105]
                    + meter.itfIdx + sqlStrings[11]
                    + meter.bl_Entity + sqlStrings[133]
                    + meter.trafficFlow + sqlStrings[32]
                    + meter.eventBreach + sqlStrings[11]
                    + meter.alertField + sqlStrings[133]
                    + meter.alertMeterID + sqlStrings[11]
                    + meter.relOP + sqlStrings[133]
                    + meter.alertLevelID + sqlStrings[32]
                    + categorizationID + sqlStrings[32]
                    + subCategorizationID + sqlStrings[11]
                    + generatedDateTime0 + sqlStrings[72]
                    + entityWA + sqlStrings[33]
                    + ticketWA + sqlStrings[142]
                    + fromDateTime + sqlStrings[61]
                    + generatedDateTime0 + sqlStrings[133]
                    + checkTime + sqlStrings[118]
                    + meter.eventNum + ""
                    + kpi + sqlStrings[32]
                    + severity + sqlStrings[23];
            pstmt = connection.prepareStatement(sql, Statement.RETURN_GENERATED_KEYS);
            pstmt.executeUpdate();

            rs = pstmt.getGeneratedKeys();
            if (rs.next()) {
                ticketID = rs.getInt(1);
            }
            rs.close();
            pstmt.close();

            sql = sqlStrings[13] + strToDateTime + sqlStrings[83]
                    + strToDateTime.substring(0, 4) + ""
                    + strToDateTime.substring(4, 6) + ""
                    + strToDateTime.substring(6, 8) + " "
                    + strToDateTime.substring(8, 10) + ""
                    + strToDateTime.substring(10, 12) + sqlStrings[84]
                    + strFDperiod + sqlStrings[63] + strFDperiod + sqlStrings[49]
                    + strTDperiod + sqlStrings[109] + strTDperiod + sqlStrings[24]
                    + legacyTicketID + "";

            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();

            sql = sqlStrings[18];
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();

            pstmt.close();

            ai_Ticket = new AiAlertRecord();
            ai_Ticket.aiStructID = aiStructID;
            ai_Ticket.deviceID = 0;
            ai_Ticket.bsStructID = 0;
            ai_Ticket.aiReportID = aiReportID;
            ai_Ticket.ticketID = ticketID;
            ai_Ticket.uniTicketID = aiStructID + "" + deviceID + "" + bsStructID + "" + generatedDateTime0.replace("", "").replace("", "").replace(" ", "").substring(0, 8) + "" + ticketID;
            ai_Ticket.sd = meter.sd;
            ai_Ticket.itfIdx = meter.itfIdx;
            ai_Ticket.bl_Entity = meter.bl_Entity;
            ai_Ticket.trafficFlow = meter.trafficFlow;
            ai_Ticket.eventBreach = meter.eventBreach;
            ai_Ticket.alertField = meter.alertField;
            ai_Ticket.alertMeterID = meter.alertMeterID;
            ai_Ticket.relOP = meter.relOP;
            ai_Ticket.alertLevelID = meter.alertLevelID;
            ai_Ticket.categorizationID = categorizationID;
            ai_Ticket.subCategorizationID = subCategorizationID;
            ai_Ticket.generatedDateTime0 = generatedDateTime0;
            ai_Ticket.generatedDateTime = generatedDateTime0;
            ai_Ticket.entityWA = entityWA;
            ai_Ticket.ticketWA = ticketWA;
            ai_Ticket.status = sqlStrings[151];
            ai_Ticket.fromDateTime = fromDateTime;
            ai_Ticket.toDateTime = generatedDateTime0;
            ai_Ticket.ticketPD = strFDperiod + "" + strTDperiod;
            ai_Ticket.checkTime = checkTime;
            ai_Ticket.checkNumber = 1;
            ai_Ticket.eventNum = meter.eventNum;
            ai_Ticket.duration = 0;
            ai_Ticket.durationName = sqlStrings[52];
            ai_Ticket.durationTip = "";
            ai_Ticket.minuteAge = 0;
            ai_Ticket.kpi = kpi;
            ai_Ticket.severity = severity;
            ai_Ticket.severityName = "";
            ai_Ticket.imageName = "";
        } catch (SQLException se) {
            logger.fatal(sqlStrings[129] + sql);
            lastException = se;
            errorMessage = sqlStrings[48];
        }

        closeStatement(pstmt);
        throwIfError();

        return ai_Ticket;
    }

    /**
     * update alert ticket record
     */
    public void refreshAI_Ticket(String legacyTicketID, String AlertNameID, AiAlertRecord ai_Ticket,
                                 TicketMeter meter, int duration, byte severityLevel, String strToDateTime0, String strToDateTime, long checkTime) throws DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;
        String sql = "";
        //Periods
        String strFDperiod = strToDateTime0.replace("", "").replace(" ", "").replace("", "").substring(0, 12);
        String strTDperiod = strToDateTime.replace("", "").replace(" ", "").replace("", "").substring(0, 12);

        try {
            sql = sqlStrings[99] + legacyTicketID + "" + AlertNameID + sqlStrings[157] + legacyTicketID + "" + AlertNameID + sqlStrings[139];
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();

            sql = sqlStrings[80] + legacyTicketID + "" + AlertNameID + sqlStrings[16] + strToDateTime + sqlStrings[171]
                    + checkTime + sqlStrings[87]
                    + meter.eventNum + sqlStrings[60] + duration
                    + sqlStrings[54] + severityLevel
                    + sqlStrings[183] + ai_Ticket.ticketID;
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();

            ai_Ticket.checkNumber = ai_Ticket.checkNumber + 1;
            ai_Ticket.checkTime = checkTime;
            sql = sqlStrings[152] + strFDperiod
                    + sqlStrings[65] + strFDperiod
                    + sqlStrings[145] + strTDperiod
                    + sqlStrings[153] + strTDperiod
                    + sqlStrings[29] + AlertNameID + "";

            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();

            sql = sqlStrings[112];
            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();
        } catch (SQLException se) {
            logger.fatal(sqlStrings[27] + sql);
            lastException = se;
            errorMessage = sqlStrings[184];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    /**
     * Check and close ticket
     */
    public void closeAI_Ticket(String AlertNameID, String legacyTicketID,
                               int ticketID, String strToDateTime) throws DigitollException {
        PreparedStatement pstmt = null;

        String sql = "";
        lastException = null;

        try {

            sql = sqlStrings[73] + AlertNameID + "" + legacyTicketID + sqlStrings[188] + strToDateTime + sqlStrings[127] + ticketID;

            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
        } catch (SQLException se) {
            logger.fatal(sqlStrings[172] + sql);
            lastException = se;
            errorMessage = sqlStrings[137];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    /**
     * select an Alert ticket info
     */
    public AiAlertRecord getAI_Ticket(String deviceId, String legacyTicketID, int aiStructID, long deviceID, int bsStructID, int ticketID) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        lastException = null;
        AiAlertRecord ai_Ticket = null;
        String sql = "";

        try {

            String strLegacyTable = deviceId + "" + legacyTicketID;
            sql = sqlStrings[113] + AITK_SQLSel + sqlStrings[67] + strLegacyTable + sqlStrings[51] + ticketID;

            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();

            if (rs.next()) {
                String _sd = rs.getString(sqlStrings[138]).trim();
                rs.getLong(sqlStrings[156]);
                String _bl_Entity = rs.getString(sqlStrings[165]).trim();
                byte _trafficFlow = rs.getByte(sqlStrings[82]);
                byte _eventBreach = rs.getByte(sqlStrings[68]);
                String _alertField = rs.getString(sqlStrings[126]).trim();
                int _alertMeterID = rs.getInt(sqlStrings[102]);
                String _relOP = rs.getString(sqlStrings[164]).trim();
                int _alertLevelID = rs.getInt(sqlStrings[186]);
                int _categorizationID = rs.getInt(sqlStrings[92]);
                int _subCategorizationID = rs.getInt(sqlStrings[95]);
                String _generatedDateTime0 = rs.getString(sqlStrings[42]);
                String _endDateTime = rs.getString(sqlStrings[140]);
                String _entityWA = rs.getString(sqlStrings[64]);
                String _ticketWA = rs.getString(sqlStrings[182]);
                String _status = rs.getString(sqlStrings[130]);
                String _fromDateTime = rs.getString(sqlStrings[141]);
                _fromDateTime = (_fromDateTime.length() > 19 ? _fromDateTime.substring(0, 19) : _fromDateTime);
                String _toDateTime = rs.getString(sqlStrings[131]);
                _toDateTime = (_toDateTime.length() > 19 ? _toDateTime.substring(0, 19) : _toDateTime);

                long _checkTime = rs.getLong(sqlStrings[122]);
                int _checkNumber = rs.getInt(sqlStrings[75]);
                int _eventNum = rs.getInt(sqlStrings[4]);
                int _kpi = rs.getInt(sqlStrings[66]);
                byte _severity = rs.getByte(sqlStrings[149]);
                rs.getString(sqlStrings[185]);
                rs.getString(sqlStrings[173]);

                ai_Ticket = new AiAlertRecord();
                ai_Ticket.aiStructID = aiStructID;
                ai_Ticket.deviceID = deviceID;
                ai_Ticket.bsStructID = bsStructID;
                ai_Ticket.ticketID = ticketID;
                ai_Ticket.uniTicketID = aiStructID + "" + deviceID + "" + bsStructID + "" + _generatedDateTime0.replace("", "").replace("", "").replace(" ", "").substring(0, 8) + "" + ticketID;
                ai_Ticket.sd = _sd;
                ai_Ticket.bl_Entity = _bl_Entity;
                ai_Ticket.trafficFlow = _trafficFlow;
                ai_Ticket.eventBreach = _eventBreach;
                ai_Ticket.alertField = _alertField;
                ai_Ticket.alertMeterID = _alertMeterID;
                ai_Ticket.relOP = _relOP;
                ai_Ticket.alertLevelID = _alertLevelID;
                ai_Ticket.categorizationID = _categorizationID;
                ai_Ticket.subCategorizationID = _subCategorizationID;
                ai_Ticket.generatedDateTime0 = _generatedDateTime0;
                ai_Ticket.generatedDateTime = _generatedDateTime0;
                ai_Ticket.endDateTime = _endDateTime;
                ai_Ticket.entityWA = _entityWA;
                ai_Ticket.ticketWA = _ticketWA;
                ai_Ticket.status = _status;
                ai_Ticket.fromDateTime = _fromDateTime;
                ai_Ticket.toDateTime = _toDateTime;
                ai_Ticket.ticketPD = _fromDateTime.replace("", "").replace(" ", "").replace("", "").substring(0, 12) + "" + _toDateTime.replace("", "").replace(" ", "").replace("", "").substring(0, 12);
                ai_Ticket.checkTime = _checkTime;
                ai_Ticket.checkNumber = _checkNumber;
                ai_Ticket.eventNum = _eventNum;
                ai_Ticket.duration = 0;
                ai_Ticket.durationName = sqlStrings[90];
                ai_Ticket.durationTip = "";
                ai_Ticket.minuteAge = 0;
                ai_Ticket.kpi = _kpi;
                ai_Ticket.severity = _severity;
                ai_Ticket.severityName = "";
                ai_Ticket.imageName = "";
            }
        } catch (SQLException se) {
            logger.fatal(sqlStrings[43] + sql);
            lastException = se;
            errorMessage = sqlStrings[160];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return ai_Ticket;
    }

    /**
     * generate and save the diagnostic data
     */
    public void buildDiagnosticData(AiAlertRecord ai_Ticket, TicketMeter meter, String strTicketName, String _aiReportID,
                                    long timeStart, String strDigsDate, String strHeaderFooter, String strLifeAction,
                                    String timeEnd, String alertMeterID, String eventBreachID, String eventNum,
                                    String alertLevelID, String category, boolean digestJson, long rowCount,
                                    String timezone, String mapURL, String diagnosticPath, String htmlContent, String meterName) throws DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;
        String sql = "";

        try {

            sql = sqlStrings[114] + strDigsDate + "" + strHeaderFooter + sqlStrings[78] + strLifeAction
                    + sqlStrings[35] + timeEnd + sqlStrings[74] + alertMeterID;

            // optional parts are only appended when present
            if (eventBreachID != null && !eventBreachID.equals(""))
                sql += sqlStrings[180] + eventBreachID;
            if (eventNum != null && !eventNum.equals(""))
                sql += sqlStrings[39] + eventNum;
            if (alertLevelID != null && !alertLevelID.equals(""))
                sql += sqlStrings[132] + alertLevelID;
            if (category != null && !category.equals(""))
                sql += sqlStrings[170] + category;
            logger.fatal(sqlStrings[163] + sql);

            pstmt = connection.prepareStatement(sql);
            pstmt.executeUpdate();
            pstmt.close();
            boolean exist = digestJson;
            if (exist) {
                sql = sqlStrings[15] + strDigsDate + "" + timezone + sqlStrings[148] + mapURL
                        + sqlStrings[58] + diagnosticPath + sqlStrings[174] + ai_Ticket.ticketID + sqlStrings[169]
                        + ai_Ticket.checkNumber + sqlStrings[144] + timeStart + sqlStrings[45]
                        + ai_Ticket.eventBreach + sqlStrings[22] + meter.eventNum + sqlStrings[128]
                        + strTicketName + sqlStrings[175] + _aiReportID + sqlStrings[161]
                        + rowCount + sqlStrings[9] + htmlContent + sqlStrings[34]
                        + strDigsDate + "" + strHeaderFooter + sqlStrings[183] + ai_Ticket.ticketID
                        + sqlStrings[104] + ai_Ticket.checkNumber + sqlStrings[41] + meterName;

                pstmt = connection.prepareStatement(sql);
                int intUpdateCount = pstmt.executeUpdate();
                pstmt.close();
                logger.fatal(sqlStrings[12] + sql + sqlStrings[70] + intUpdateCount);
            }
        } catch (SQLException se) {
            logger.fatal(sqlStrings[12] + sql);
            lastException = se;
            errorMessage = sqlStrings[85];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    /**
     * Select alerted ticket list
     */
    public ArrayList<AiAlertRecord> getAI_TicketList(int aiStructID, long deviceID, int bsStructID, int _categorizationID, String _deviceId, String _alertTableName, String strFromDateTime0, String strToDateTime0, String _offset) throws DigitollException {
        AiAlertRecord ai_Ticket;
        PreparedStatement pstmt = null;
        ResultSet rs = null;

        lastException = null;
        String sql = "";
        ArrayList<AiAlertRecord> arrayListAiTicket = new ArrayList<AiAlertRecord>();

        try {

            String strDevIF = _deviceId + "" + _alertTableName;

            sql = sqlStrings[154] + AITK_SQLSel + sqlStrings[88] + strDevIF + sqlStrings[101] + _offset + sqlStrings[150]
                    + strFromDateTime0 + sqlStrings[187] + strToDateTime0 + "";

            pstmt = connection.prepareStatement(sql);
            rs = pstmt.executeQuery();

            while (rs.next()) {

                int _ticketID = rs.getInt(sqlStrings[111]);
                rs.getLong(sqlStrings[5]);
                String _sd = rs.getString(sqlStrings[108]).trim();
                String _bl_Entity = rs.getString(sqlStrings[8]).trim();
                byte _trafficFlow = rs.getByte(sqlStrings[0]);
                byte _eventBreach = rs.getByte(sqlStrings[123]);
                String _alertField = rs.getString(sqlStrings[162]).trim();
                int _alertMeterID = rs.getInt(sqlStrings[121]);
                String _relOP = rs.getString(sqlStrings[77]).trim();
                int _alertLevelID = rs.getInt(sqlStrings[86]);
                int _categorizationID1 = rs.getInt(sqlStrings[81]);
                int _subCategorizationID1 = rs.getInt(sqlStrings[36]);
                String _generatedDateTime0 = rs.getString(sqlStrings[178]);
                String _endDateTime = rs.getString(sqlStrings[116]);
                String _entityWA = rs.getString(sqlStrings[56]);
                String _ticketWA = rs.getString(sqlStrings[1]);
                String _status = rs.getString(sqlStrings[166]);
                String _fromDateTime = rs.getString(sqlStrings[71]);
                _fromDateTime = (_fromDateTime.length() > 19 ? _fromDateTime.substring(0, 19) : _fromDateTime);
                String _toDateTime = rs.getString(sqlStrings[3]);
                _toDateTime = (_toDateTime.length() > 19 ? _toDateTime.substring(0, 19) : _toDateTime);

                long _checkTime = rs.getLong(sqlStrings[177]);
                int _checkNumber = rs.getInt(sqlStrings[117]);
                int _eventNum = rs.getInt(sqlStrings[179]);
                int _kpi = rs.getInt(sqlStrings[158]);
                byte _severity = rs.getByte(sqlStrings[46]);
                rs.getString(sqlStrings[96]);
                rs.getString(sqlStrings[124]);

                ai_Ticket = new AiAlertRecord();
                ai_Ticket.aiStructID = aiStructID;
                ai_Ticket.bsStructID = bsStructID;
                ai_Ticket.ticketID = _ticketID;
                ai_Ticket.uniTicketID = aiStructID + "" + deviceID + "" + bsStructID + "" + _generatedDateTime0.replace("", "").replace("", "").replace(" ", "").substring(0, 8) + "" + _ticketID;
                ai_Ticket.sd = _sd;
                ai_Ticket.bl_Entity = _bl_Entity;
                ai_Ticket.trafficFlow = _trafficFlow;
                ai_Ticket.eventBreach = _eventBreach;
                ai_Ticket.alertField = _alertField;
                ai_Ticket.alertMeterID = _alertMeterID;
                ai_Ticket.relOP = _relOP;
                ai_Ticket.alertLevelID = _alertLevelID;
                ai_Ticket.categorizationID = _categorizationID1;
                ai_Ticket.subCategorizationID = _subCategorizationID1;
                ai_Ticket.generatedDateTime0 = _generatedDateTime0;
                ai_Ticket.generatedDateTime = _generatedDateTime0;
                ai_Ticket.endDateTime = _endDateTime;
                ai_Ticket.entityWA = _entityWA;
                ai_Ticket.ticketWA = _ticketWA;
                ai_Ticket.status = _status;
                ai_Ticket.fromDateTime = _fromDateTime;
                ai_Ticket.toDateTime = _toDateTime;
                ai_Ticket.ticketPD = _fromDateTime.replace("", "").replace(" ", "").replace("", "").substring(0, 12) + "" + _toDateTime.replace("", "").replace(" ", "").replace("", "").substring(0, 12);
                ai_Ticket.checkTime = _checkTime;
                ai_Ticket.checkNumber = _checkNumber;
                ai_Ticket.eventNum = _eventNum;
                ai_Ticket.duration = 0;
                ai_Ticket.durationName = sqlStrings[52];
                ai_Ticket.durationTip = "";
                ai_Ticket.minuteAge = 0;
                ai_Ticket.kpi = _kpi;
                ai_Ticket.severity = _severity;
                ai_Ticket.severityName = "";
                ai_Ticket.imageName = "";
                arrayListAiTicket.add(ai_Ticket);


            }
        } catch (SQLException se) {
            logger.fatal(sqlStrings[44] + sql);
            lastException = se;
            errorMessage = sqlStrings[125];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return arrayListAiTicket;
    }

    private void throwIfError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement pstmt) {
        try {
            if (pstmt != null) {
                pstmt.close();
            }
        } catch (SQLException ex) {
            if (lastException == null) {
                lastException = ex;
                errorMessage = sqlStrings[135];
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException ex) {
            if (lastException == null) {
                lastException = ex;
                errorMessage = sqlStrings[47];
            }
        }
    }

    /**
     * SQL string package
     */
    static private final String[] sqlStrings = new String[190];

    // A string decoder
    static {
        int index = 0;
        String s = "";
        int length = "".length();
        int span = 11;
        int start = -1;
        int decodeMethod = 71;
        while (true) {
            start++;
            String info = s.substring(start, start + span);
            char[] chrs = info.toCharArray();
            for (int i = 0; i < chrs.length; i++) {
                int step = i % 7;
                chrs[i] ^= (decodeMethod ^ (
                        step == 0 ? 41 :
                                step == 1 ? 94 :
                                        step == 2 ? 35 :
                                                step == 3 ? 13 :
                                                        step == 4 ? 107 :
                                                                step == 5 ? 90 :
                                                                        14
                ));
            }
            sqlStrings[index++] = new String(chrs).intern();
            if ((start += span) < length) {
                span = s.charAt(start);
                continue;
            }
            if (decodeMethod == 101) {
                break;
            }
            // switch over to the second packed block
            s = "";
            length = "".length();
            span = 13;
            start = -1;
            decodeMethod = 101;
        }
        AITK_SQLDef = sqlStrings[69];
        AITK_SQLSel = sqlStrings[53];
        logger = LogManager.getLogger(AlertOperation.class.getName());
    }

    public static String AITK_SQLDef;
    public static String AITK_SQLSel;
}
