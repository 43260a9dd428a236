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

                        sql = sqlStrings[97] + strTemplateFieldType + sqlStrings[20] + strTemplateFied + "'";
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

            String strFDperiod = fromDateTime.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12);
            String strTDperiod = generatedDateTime0.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12);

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
                    + meter.eventNum + ", "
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
                    + legacyTicketID + "'";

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
            ai_Ticket.uniTicketID = aiStructID + "" + deviceID + "" + bsStructID + "" + generatedDateTime0.replace("-", "").replace(":", "").replace(" ", "").substring(0, 8) + "" + ticketID;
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
        String strFDperiod = strToDateTime0.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12);
        String strTDperiod = strToDateTime.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12);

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
                ai_Ticket.uniTicketID = aiStructID + "" + deviceID + "" + bsStructID + "" + _generatedDateTime0.replace("-", "").replace(":", "").replace(" ", "").substring(0, 8) + "" + ticketID;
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
                ai_Ticket.ticketPD = _fromDateTime.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12) + "" + _toDateTime.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12);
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
                    + strFromDateTime0 + sqlStrings[187] + strToDateTime0 + "'";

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
                ai_Ticket.uniTicketID = aiStructID + "" + deviceID + "" + bsStructID + "" + _generatedDateTime0.replace("-", "").replace(":", "").replace(" ", "").substring(0, 8) + "" + _ticketID;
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
                ai_Ticket.ticketPD = _fromDateTime.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12) + "" + _toDateTime.replace("-", "").replace(" ", "").replace(":", "").substring(0, 12);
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
        String s = "\u001ak\u0005,Jt*1\u007f\b%[\t\u001ap\u0007!Ii\u0016\u0019x\u008c'W7\u000f~Ii'^*\u0005~Xi'W0\u0005\f| 1m\r)Gx=1m\u0005(@xiFx\r\u0015_i;\u001bz\u0010\u0015EyeN}\u0001<E~,1p\u0000f\f\u007f:1j\u00108Y~=1p\u0000f\fy,\u0018p\u0007/sv,\u00175D>M\u007f%\u000bF\u0000+XxeNx\b/^i\u0016\u0000x\t/st-B9\b/K|*\u0017F\u0010#Ov,\u001aF\r.\u0005=\u001f/U1\u000f\u007f=a\u0005\u001av;.X\t\u000bo\u0001$XB'\u001bt\u0007\u0007m\u0002\u0015Ey1\u0004I5Dm\b-V1\u0004x5cG\t\fu;/Bi \u001a`\u0003B9C\u0002N1\u0003B9C\u001d/PD>E~\"\u000bmD.E|.\u0000v\u0017>E~i\u001bi\u0000+XxsN&;I \u000bxXi\u000fp;>E~\"\u000bm;>M\u007f%\u000b97\u000fx=%\u000fj\u0010\u0015XriS9C\u0004I5Dm\u0014'W7\u000f~Ii'W0\u0005\f| \u001ar;.KB\u000eNJ!\u001e\fi&1}\u0010j\u0011=nx1i\u0000j\u0004m-NO%\u0018oU\b<1Wx\u0005=\u0007!MD\u0004yQ\u0005NI6\u0003a\\\u001b79/\u000fu1i\bk\u000b'sm-NO%\u0018oU\b<1U|\u0005=\u0007!MD\u0004yQ\u0005N]!\fmH\u0005:9Cm\u0000==\u0001F\u0014.\fK\b<Z,\u000b~5xX0D\u0004cIi L(\u0006\fY\f(X1\u0006x=nI@;I \u000bxXi\u000fp;>E~\"\u000bm;>M\u007f%\u000b97\u000fx==\u0001F\u0014.\f i\bk\u000b'sm-NN,\u000f~Xi\u001av;:H=uN\u007f\u0016%AB9\n -K!\u000bxXi:X&\u0006i=\u0000(9*\u0005x=\f6P7\u001e\u007f=(\u0007m\u000f\u0015MNX7jXp91m\u001d:I=\u000f<V)jMt\u0016\u001ap\u0007!Ii\u0016\bp\u0001&H=\u001e&\\6\u000f\fm-1\u007f\r/@yiR'Dm\u000b=\b ]D>Ip9\u0002x\u0010/s{ \u000bu\u0000j\u0011=n2NX \u000e\fT\u0007*\\<je[i V0jiE\u0000=M7jJt,\u0002};<Mq<\u000b9L,Ex%\nF\u0012+@h,G\u0002B9\u0001G$I5D>CB9\n0D\u001ddX\u001b+9\b/K|*\u0017F\u0010#Ov,\u001aF\r.\f iI\f1p\u0014j\u0004n;\rF\r:\f\u0007G9%\u0019\fi`\u000e(x\r&Iyi\u001fl\u00018U'i\f'W0jyS\u001a'^*\u000fh I5D>CB9\n0D\u001ddX\u001b+9\u0005&Io=1w\u0005'IB \n9Yj'G9!\u0004kT\u0007+$-$Br\r,9 \u000fj\\\u001c\"MD\td\\\u001b=\\0wYi/Vt\u0006~-NW+\u001e\fS\u001c\"UHj\\yi8X6\td\\\u001bF*Vc\fS\u0006:9*\u001f`Qi*\\\"\u000byQ\u001dN>C\u0002B9\u0004I5Dm6I5D&E{,1x\u0007>Er'B9\u0010#Ax\u0016\u000bw\u0000f\f|%\u000bk\u0010\u0015Ax=\u000bk;#H=\u000f<V)jMt=\u0005F\u0000-s\u0013I9%\u0004h==\u0007t\u0001\u0015Is-N%Yj\u000b\u0015\u001dl\u0006\u0015O|=\u000b~\u000b8Eg(\u001ap\u000b$st-C=\\(\u000foIi\u0002|\u0003+Od\u0016\u001ap\u0007!Ii\u0016\u0007}D\f~R\u0004Nx\r\u0015Xt*\u0005|\u0010\u0015X|+\u0002|D\u001ddX\u001b+9\u0005&Io=1w\u0005'IB \n9Yj -K!\u000bxXi:X&\u0006i=\u0000(9*\u0005x=\f6P7\u001e\u007f=(\u0007m\u000f\u0015\u0011NX*\u000e\fx?\u000bw\u0010\u0015Bh$N$D\u0014/U0\u000f~=\u001d/[(\u000f\f| \u001ar;>JB\tNX*\u000e\f-iR9\f\t|\n/^|=\u000b};.X\u000e(x\r&Iyi\u001fl\u00018U'i\u000e(x\r&Iyi\u001fl\u00018U'i\u0002B9\b\u001d|\u0012/^t=\u0017$(x\r&Iyi\u001avD)@r:\u000b9\u0010\"I=\b'9\u0010#Ov,\u001a9\u0016/_h%\u001a\u001e(x\r&Iyi\u001avD)^x(\u001a|D>Dxi/PD>E~\"\u000bm!I5D,^r$1i\u0000c\u0000==\u0001F\u0014.\f i'_L>CB9\n9Xj\u000b#-K!\u000bxXi:X&\u0006i=\u0000(9*\u0005x=\f6P7\u001e\u007f=(\u0007m\u000f\u0015X{\u0016\u0013NN,\u000f~Xi\u001ap\u0007!Ii\u0016\u0007}Dw\f\u0005^9\t#B\u0104\u001ap\u0007!Ii\u0016\u0007}HjMt\u0016\u001c|\u0014%^i\u0016\u0007}Hj_yeNp\u0010,st-\u00165D(@B,\u0000m\r>U1i\u001ak\u0005,Jt*1\u007f\b%[1i\u000bo\u0001$XB+\u001c|\u0005)D1i\u000fu\u00018XB/\u0007|\b.\u0000=(\u0002|\u0016>sp,\u001a|\u0016\u0015EyeNk\u0001&sr9B9\u0005&Io=1u\u0001<Iq\u0016\u0007}HjO|=\u000b~\u000b8Eg(\u001ap\u000b$st-B9\u0017?NB*\u000fm\u0001-Co \u0014x\u0010#Cs\u0016\u0007}HjKx'\u000bk\u0005>Iy\u0016\nmHjIs=\u0007m\u001d\u0015[|eNm\r)Gx=1n\u0005f\f{;\u0001t;.X1i\u001av;.X1i\rq\u0001)GB=\u0007t\u0001f\fx?\u000bw\u0010\u0015Bh$B9\u000f:E1i\u001d|\u0012/^t=\u0017\rB9\u0017/Zx;\u0007m\u001dj\u0011=\b\u001e};,Ex%\n\t\u000bw\u0010#Xd\u0016\u0019x\u001d*K+\u001a\fI\b,U!je[i+A-\u0019xNi\u000fp\u0010!sm-1\u0004I5Dm\f'W0jyS\u001a'^*\u000fh\rB9\u0000?^|=\u0007v\nj\u0011=\u0004I5Dm\u0003B9C\u0004I5Dm\t\u000bw\u0010#Xd\u0016\u0019x\u0004I5Dm\u0003\u0005i\r\u000bN_6\u0005a=(\u0007m\u000f\u0015\f\u000bo\u0001$XB+\u001c|\u0005)D\u0431N1\u0010#Ov,\u001aF\r.\fT\u0007:9*\u0005x=\u0007;U(jmH\u001d!F-\u0004oO\f#\\*\u001e\fM\u001b'T%\u0018u=\u0002+@HjMt\u0016\u001c|\u0014%^i\u0016\u0007}D\u0003bIi V0jbH\u0005\"9 \u000fj\\\u001c\"MDz\u0000=:\n92\u000b~^\u0001/KL|\u00184i V0jbH\u0005\"9 \u000fj\\\u001c\"MDm\u000b1i\u0007m\u0002\u0015Ey1N[-\reS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u0001,eN{\b\u0015Is=\u0007m\u001djz\\\u001b-Q%\u0018\u0004+}G9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f:nB9\u00108M{/\u0007z;,@r>NM-\u0004uT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eN|\u0012/Bi\u0016\fk\u0001+Oui:P*\u0013eS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u000fu\u00018XB/\u0007|\b.\fK\b<Z,\u000b~5\u007fZ0D\u0004cIi L(\u0006\fY\f(X1\u0006x=nI5D+@x;\u001aF\t/Xx;1p\u0000jeS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u001c|\b\u0015Cmi8X6\td\\\u001bF!MjbR\u001dNW1\u0006`=\r+_%\u001f`IiI>HjMq,\u001cm;&Ik,\u0002F\r.\fT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eNz\u0005>Iz&\u001cp\u001e+Xt&\u0000F\r.\fT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eNj\u0011(s~(\u001a|\u0003%^t3\u000fm\r%BB \n9-\u0004x=\u0007!MD\u0004yQ\u0005N]!\fmH\u0005:9Tf\fz,\u0000|\u0016+Xx-1}\u0010jh\\\u001d+M-\u0007i=\u0007!MD\u0004yQ\u0005B9\u0001$HB-\u001a9 \u000bxX\u001d'T!jbH\u0005\"5D/Bi \u001a`;=M=\u001f/K'\u0002mOa\\,Qc\fS\u0006:9*\u001f`Qi*\\\"\u000byQ\u001dN>Cf\fi \rr\u0001>sj(NO%\u0018oU\b<1V\u007f\u00194i V0jbH\u0005\"9 \u000fj\\\u001c\"MDm\u000b1i\u001dm\u0005>Yni8X6\td\\\u001bF(Rc\fS\u0006:9*\u001f`Qi*\\\"\u000byQ\u001dN>+:IsnB9\u00028Cp\u0016\nmD\u000emI\f:P)\u000f\fS\u0006:9*\u001f`QeNm\u000b\u0015Hii*X0\u000fxT\u0004+9*\u0005x=\u0007;U(f\f~!\u000bz\u000f\u0015Xt$\u000b9&\u0003kT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eNz\f/Ov\u0016\u0000l\t(Ioi'W0jbR\u001dNW1\u0006`=\r+_%\u001f`Ii_5D/Zx'\u001aF\n?A=\u0000 MD\u0004cIi L(\u0006\fY\f(X1\u0006x=yB9\u0000?^|=\u0007v\njeS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u0005i\rjeS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u001d|\u0012/^t=\u001790\u0003bD\u0000 MD\u0004cIi L(\u0006\fY\f(X1\u0006x=yB9\u0010#Ov,\u001aF\u0014.\fK\b<Z,\u000b~5z\\0D\u0004cIi L(\u0006\fY\f(X1\u0006x=nI5D.E|.\u0000v\u0017>E~\u0016\u001ex\u0010\"\fK\b<Z,\u000b~5{[,MjbR\u001dNW1\u0006`=\r+_%\u001f`IiI>\bB9\u0016%[nsN\u0007\bk\u000b'sy=\u0004I5Dm\f;I \u000bxXi\u000fp\u0010!s\u0017I9%\u0004h=(\u0002|\u0016>sp,\u001a|\u0016\u0015EyiS9\f\rq\u0001)GB'\u001bt\u0006/^\u0012NV6\u000eiOi,@D:HB/\u0007|\b.\u0006\u001c|\b\u0015Cm\u0016NN,\u000f~Xi\u0002p\u0002/s|*\u001ap\u000b$\f iI\u0002\u001ar\f;I \u000bxXi\u000fp\u0010!s\u0011\rx\u0010/Kr;\u0007c\u0005>Er'1p\u0000\f\u001ak\u0005,Jt*1\u007f\b%[\u0011I5D&Mn=1z\f/OviS9C+I5D,^r$1i\u0000j\u0011=\u0000(1\u00028Cp\u0016\u001e}Dw\f:nNV6jJo&\u0003F\u0014.\f#iI3(x\r&Iyi\u001avD9Mk,Nm\f/\fy \u000f~\n%_i \r9\u0000+X|i\u0001\u007fD>Dxi/PD>E~\"\u000bm\u000e\u000fu\u00018XB%\u000bo\u0001&st-;B9\u0007\"I~\"1w\u0011'Nx;N$D)Dx*\u0005F\n?A\u007f,\u001c9Oj\u001d1i\u000bo\u0001$XB'\u001btDw\fx?\u000bw\u0010\u0015Bh$N2D\u000bN_6\u0005a=(\u0007m\u000f\u0015J=\\(\u000foIi\u001e};,Ex%\n5D>Ip9\u0002x\u0010/s{ \u000bu\u0000jjO\u0006#9\u0005#si \rr\u0001>s{ \u000bu\u0000j{U\f<\\D+EB:\u001ak\u0011)XB \n9Yj\u0005^9\t#B\u001d*K+\u001a\fI\b,U!je[i+A-\u0019xNi\u000fp\u0010!si/1\u0011\rx\u0010/Kr;\u0007c\u0005>Er'1p\u0000&(x\r&Iyi\u001avD:^x9\u000fk\u0001jXu,NX-jXt*\u0005|\u0010jX|+\u0002|\u0017\u0004I5Dm";
        int length = "\u001ak\u0005,Jt*1\u007f\b%[\t\u001ap\u0007!Ii\u0016\u0019x\u008c'W7\u000f~Ii'^*\u0005~Xi'W0\u0005\f| 1m\r)Gx=1m\u0005(@xiFx\r\u0015_i;\u001bz\u0010\u0015EyeN}\u0001<E~,1p\u0000f\f\u007f:1j\u00108Y~=1p\u0000f\fy,\u0018p\u0007/sv,\u00175D>M\u007f%\u000bF\u0000+XxeNx\b/^i\u0016\u0000x\t/st-B9\b/K|*\u0017F\u0010#Ov,\u001aF\r.\u0005=\u001f/U1\u000f\u007f=a\u0005\u001av;.X\t\u000bo\u0001$XB'\u001bt\u0007\u0007m\u0002\u0015Ey1\u0004I5Dm\b-V1\u0004x5cG\t\fu;/Bi \u001a`\u0003B9C\u0002N1\u0003B9C\u001d/PD>E~\"\u000bmD.E|.\u0000v\u0017>E~i\u001bi\u0000+XxsN&;I \u000bxXi\u000fp;>E~\"\u000bm;>M\u007f%\u000b97\u000fx=%\u000fj\u0010\u0015XriS9C\u0004I5Dm\u0014'W7\u000f~Ii'W0\u0005\f| \u001ar;.KB\u000eNJ!\u001e\fi&1}\u0010j\u0011=nx1i\u0000j\u0004m-NO%\u0018oU\b<1Wx\u0005=\u0007!MD\u0004yQ\u0005NI6\u0003a\\\u001b79/\u000fu1i\bk\u000b'sm-NO%\u0018oU\b<1U|\u0005=\u0007!MD\u0004yQ\u0005N]!\fmH\u0005:9Cm\u0000==\u0001F\u0014.\fK\b<Z,\u000b~5xX0D\u0004cIi L(\u0006\fY\f(X1\u0006x=nI@;I \u000bxXi\u000fp;>E~\"\u000bm;>M\u007f%\u000b97\u000fx==\u0001F\u0014.\f i\bk\u000b'sm-NN,\u000f~Xi\u001av;:H=uN\u007f\u0016%AB9\n -K!\u000bxXi:X&\u0006i=\u0000(9*\u0005x=\f6P7\u001e\u007f=(\u0007m\u000f\u0015MNX7jXp91m\u001d:I=\u000f<V)jMt\u0016\u001ap\u0007!Ii\u0016\bp\u0001&H=\u001e&\\6\u000f\fm-1\u007f\r/@yiR'Dm\u000b=\b ]D>Ip9\u0002x\u0010/s{ \u000bu\u0000j\u0011=n2NX \u000e\fT\u0007*\\<je[i V0jiE\u0000=M7jJt,\u0002};<Mq<\u000b9L,Ex%\nF\u0012+@h,G\u0002B9\u0001G$I5D>CB9\n0D\u001ddX\u001b+9\b/K|*\u0017F\u0010#Ov,\u001aF\r.\f iI\f1p\u0014j\u0004n;\rF\r:\f\u0007G9%\u0019\fi`\u000e(x\r&Iyi\u001fl\u00018U'i\f'W0jyS\u001a'^*\u000fh I5D>CB9\n0D\u001ddX\u001b+9\u0005&Io=1w\u0005'IB \n9Yj'G9!\u0004kT\u0007+$-$Br\r,9 \u000fj\\\u001c\"MD\td\\\u001b=\\0wYi/Vt\u0006~-NW+\u001e\fS\u001c\"UHj\\yi8X6\td\\\u001bF*Vc\fS\u0006:9*\u001f`Qi*\\\"\u000byQ\u001dN>C\u0002B9\u0004I5Dm6I5D&E{,1x\u0007>Er'B9\u0010#Ax\u0016\u000bw\u0000f\f|%\u000bk\u0010\u0015Ax=\u000bk;#H=\u000f<V)jMt=\u0005F\u0000-s\u0013I9%\u0004h==\u0007t\u0001\u0015Is-N%Yj\u000b\u0015\u001dl\u0006\u0015O|=\u000b~\u000b8Eg(\u001ap\u000b$st-C=\\(\u000foIi\u0002|\u0003+Od\u0016\u001ap\u0007!Ii\u0016\u0007}D\f~R\u0004Nx\r\u0015Xt*\u0005|\u0010\u0015X|+\u0002|D\u001ddX\u001b+9\u0005&Io=1w\u0005'IB \n9Yj -K!\u000bxXi:X&\u0006i=\u0000(9*\u0005x=\f6P7\u001e\u007f=(\u0007m\u000f\u0015\u0011NX*\u000e\fx?\u000bw\u0010\u0015Bh$N$D\u0014/U0\u000f~=\u001d/[(\u000f\f| \u001ar;>JB\tNX*\u000e\f-iR9\f\t|\n/^|=\u000b};.X\u000e(x\r&Iyi\u001fl\u00018U'i\u000e(x\r&Iyi\u001fl\u00018U'i\u0002B9\b\u001d|\u0012/^t=\u0017$(x\r&Iyi\u001avD)@r:\u000b9\u0010\"I=\b'9\u0010#Ov,\u001a9\u0016/_h%\u001a\u001e(x\r&Iyi\u001avD)^x(\u001a|D>Dxi/PD>E~\"\u000bm!I5D,^r$1i\u0000c\u0000==\u0001F\u0014.\f i'_L>CB9\n9Xj\u000b#-K!\u000bxXi:X&\u0006i=\u0000(9*\u0005x=\f6P7\u001e\u007f=(\u0007m\u000f\u0015X{\u0016\u0013NN,\u000f~Xi\u001ap\u0007!Ii\u0016\u0007}Dw\f\u0005^9\t#B\u0104\u001ap\u0007!Ii\u0016\u0007}HjMt\u0016\u001c|\u0014%^i\u0016\u0007}Hj_yeNp\u0010,st-\u00165D(@B,\u0000m\r>U1i\u001ak\u0005,Jt*1\u007f\b%[1i\u000bo\u0001$XB+\u001c|\u0005)D1i\u000fu\u00018XB/\u0007|\b.\u0000=(\u0002|\u0016>sp,\u001a|\u0016\u0015EyeNk\u0001&sr9B9\u0005&Io=1u\u0001<Iq\u0016\u0007}HjO|=\u000b~\u000b8Eg(\u001ap\u000b$st-B9\u0017?NB*\u000fm\u0001-Co \u0014x\u0010#Cs\u0016\u0007}HjKx'\u000bk\u0005>Iy\u0016\nmHjIs=\u0007m\u001d\u0015[|eNm\r)Gx=1n\u0005f\f{;\u0001t;.X1i\u001av;.X1i\rq\u0001)GB=\u0007t\u0001f\fx?\u000bw\u0010\u0015Bh$B9\u000f:E1i\u001d|\u0012/^t=\u0017\rB9\u0017/Zx;\u0007m\u001dj\u0011=\b\u001e};,Ex%\n\t\u000bw\u0010#Xd\u0016\u0019x\u001d*K+\u001a\fI\b,U!je[i+A-\u0019xNi\u000fp\u0010!sm-1\u0004I5Dm\f'W0jyS\u001a'^*\u000fh\rB9\u0000?^|=\u0007v\nj\u0011=\u0004I5Dm\u0003B9C\u0004I5Dm\t\u000bw\u0010#Xd\u0016\u0019x\u0004I5Dm\u0003\u0005i\r\u000bN_6\u0005a=(\u0007m\u000f\u0015\f\u000bo\u0001$XB+\u001c|\u0005)D\u0431N1\u0010#Ov,\u001aF\r.\fT\u0007:9*\u0005x=\u0007;U(jmH\u001d!F-\u0004oO\f#\\*\u001e\fM\u001b'T%\u0018u=\u0002+@HjMt\u0016\u001c|\u0014%^i\u0016\u0007}D\u0003bIi V0jbH\u0005\"9 \u000fj\\\u001c\"MDz\u0000=:\n92\u000b~^\u0001/KL|\u00184i V0jbH\u0005\"9 \u000fj\\\u001c\"MDm\u000b1i\u0007m\u0002\u0015Ey1N[-\reS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u0001,eN{\b\u0015Is=\u0007m\u001djz\\\u001b-Q%\u0018\u0004+}G9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f:nB9\u00108M{/\u0007z;,@r>NM-\u0004uT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eN|\u0012/Bi\u0016\fk\u0001+Oui:P*\u0013eS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u000fu\u00018XB/\u0007|\b.\fK\b<Z,\u000b~5\u007fZ0D\u0004cIi L(\u0006\fY\f(X1\u0006x=nI5D+@x;\u001aF\t/Xx;1p\u0000jeS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u001c|\b\u0015Cmi8X6\td\\\u001bF!MjbR\u001dNW1\u0006`=\r+_%\u001f`IiI>HjMq,\u001cm;&Ik,\u0002F\r.\fT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eNz\u0005>Iz&\u001cp\u001e+Xt&\u0000F\r.\fT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eNj\u0011(s~(\u001a|\u0003%^t3\u000fm\r%BB \n9-\u0004x=\u0007!MD\u0004yQ\u0005N]!\fmH\u0005:9Tf\fz,\u0000|\u0016+Xx-1}\u0010jh\\\u001d+M-\u0007i=\u0007!MD\u0004yQ\u0005B9\u0001$HB-\u001a9 \u000bxX\u001d'T!jbH\u0005\"5D/Bi \u001a`;=M=\u001f/K'\u0002mOa\\,Qc\fS\u0006:9*\u001f`Qi*\\\"\u000byQ\u001dN>Cf\fi \rr\u0001>sj(NO%\u0018oU\b<1V\u007f\u00194i V0jbH\u0005\"9 \u000fj\\\u001c\"MDm\u000b1i\u001dm\u0005>Yni8X6\td\\\u001bF(Rc\fS\u0006:9*\u001f`Qi*\\\"\u000byQ\u001dN>+:IsnB9\u00028Cp\u0016\nmD\u000emI\f:P)\u000f\fS\u0006:9*\u001f`QeNm\u000b\u0015Hii*X0\u000fxT\u0004+9*\u0005x=\u0007;U(f\f~!\u000bz\u000f\u0015Xt$\u000b9&\u0003kT\u0007:9*\u0005x=\u0007;U(jhX\u000f/L(\u001e\f-eNz\f/Ov\u0016\u0000l\t(Ioi'W0jbR\u001dNW1\u0006`=\r+_%\u001f`Ii_5D/Zx'\u001aF\n?A=\u0000 MD\u0004cIi L(\u0006\fY\f(X1\u0006x=yB9\u0000?^|=\u0007v\njeS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u0005i\rjeS\u001dNW+\u001e\fS\u001c\"UD\u000ei[\b;U0j\u001c1i\u001d|\u0012/^t=\u001790\u0003bD\u0000 MD\u0004cIi L(\u0006\fY\f(X1\u0006x=yB9\u0010#Ov,\u001aF\u0014.\fK\b<Z,\u000b~5z\\0D\u0004cIi L(\u0006\fY\f(X1\u0006x=nI5D.E|.\u0000v\u0017>E~\u0016\u001ex\u0010\"\fK\b<Z,\u000b~5{[,MjbR\u001dNW1\u0006`=\r+_%\u001f`IiI>\bB9\u0016%[nsN\u0007\bk\u000b'sy=\u0004I5Dm\f;I \u000bxXi\u000fp\u0010!s\u0017I9%\u0004h=(\u0002|\u0016>sp,\u001a|\u0016\u0015EyiS9\f\rq\u0001)GB'\u001bt\u0006/^\u0012NV6\u000eiOi,@D:HB/\u0007|\b.\u0006\u001c|\b\u0015Cm\u0016NN,\u000f~Xi\u0002p\u0002/s|*\u001ap\u000b$\f iI\u0002\u001ar\f;I \u000bxXi\u000fp\u0010!s\u0011\rx\u0010/Kr;\u0007c\u0005>Er'1p\u0000\f\u001ak\u0005,Jt*1\u007f\b%[\u0011I5D&Mn=1z\f/OviS9C+I5D,^r$1i\u0000j\u0011=\u0000(1\u00028Cp\u0016\u001e}Dw\f:nNV6jJo&\u0003F\u0014.\f#iI3(x\r&Iyi\u001avD9Mk,Nm\f/\fy \u000f~\n%_i \r9\u0000+X|i\u0001\u007fD>Dxi/PD>E~\"\u000bm\u000e\u000fu\u00018XB%\u000bo\u0001&st-;B9\u0007\"I~\"1w\u0011'Nx;N$D)Dx*\u0005F\n?A\u007f,\u001c9Oj\u001d1i\u000bo\u0001$XB'\u001btDw\fx?\u000bw\u0010\u0015Bh$N2D\u000bN_6\u0005a=(\u0007m\u000f\u0015J=\\(\u000foIi\u001e};,Ex%\n5D>Ip9\u0002x\u0010/s{ \u000bu\u0000jjO\u0006#9\u0005#si \rr\u0001>s{ \u000bu\u0000j{U\f<\\D+EB:\u001ak\u0011)XB \n9Yj\u0005^9\t#B\u001d*K+\u001a\fI\b,U!je[i+A-\u0019xNi\u000fp\u0010!si/1\u0011\rx\u0010/Kr;\u0007c\u0005>Er'1p\u0000&(x\r&Iyi\u001avD:^x9\u000fk\u0001jXu,NX-jXt*\u0005|\u0010jX|+\u0002|\u0017\u0004I5Dm".length();
        int span = 12;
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
            s = "?N$7m^\u001f)\\)\u001agE\n8R)\u0006QV\u000f\t8R%\u0003kK4<_\u0007\u001f~\n-MkK\u0014lz\b,.]\u0018\u0013H2\u001a{\\\u001f\u0013R\"H3\u001f\u0011\b~\n-ZzK\ni\t%.^\u00028P\u0019\r\u001az\u0014*Gq*\u001ebnY8\u0016+ll\u000e-\\zK\u000ft\b>Km?\u0013o\u001c@iZ\u0005)I'\u001ck[4(OjH)\u0014[|\u0001vX)\u0013Kk\u000e-W#\u001az`\u0006)O#\u001aQV\u000f\u0002`\u001b\u0014lz\b,.\\\u0003)X-7`J\u0006.^4H3\u001f\u0003k\u0017f\u000e\nZ/\u0004k[K=N#\u001aw\u0005K\u0001e\u0002?_\u0004k\u0017fO\ne\u001b\u0010)Bj.\u001f\u001bn\t8R%\u0003kK4%_@\u0019k\u0002)ZzK-R\u0019\u001cg\\\u0000)O\u0019\u001co]\u0007)\u001b\u0015-Z\u001f\u001f#d6\f.\u0002K*I)\u0005QO\u000fll\u000e-\\zK8T\u0019\u0018j\u001fWl]4\u0007c`\u001b(A\u001f~\n-MkK)U\"7jKGlH2\tzJ\u0018`\u001b%\u0000k\\\u0000\u0013U3\u0005lZ\u0019`\u001b2\u0001mT\u000e8d6\f\"\u001f\u000f%Z!\u0006aL\u001f%X\u0019\u0018oK\u0003`\u001b\u0014\b~\n-ZzK\ni\t%.^\u00028P\u0019\fi`\u0002k\u0012\u0006)U\"7jK\f/S#\u000be`\u00059V$\r|\u0002`\u001bMl\u00136\f.i*\u001ex\u000e)\\\u0017X~\u0012f&AkK\u0002n\n$.o9\u0005v\u0007:W\u001f \tbjHhV\u000e _\u0019\u001eoS\u001e)\u001b\u0004!Iv%\u0018\u001b\b'Z\u001f%\u0019w\nHJz-\rn\n<.\u000fB\u001a\bi\t8.k*\u000ew\u0003HGyK\tc\u000f;ZlK-R2\u0003Q\u000e-W#\u001az`\u0006)O#\u001aQV\u000f\n/S#\u000be`\u001f%V#\f)M#\u0006z`\t>^'\u000bf\u000f(R'\u000f`P\u00188R%7~^\u001f$\u001d\nZ/\u0004k[K8Tf\u0004gL\u001flO.\r.~\"lO/\u000beZ\u001f?\u000b-W#\u001az`\r%^*\f\u0014k\u001b\u0011 Km.lO/\u000beZ\u001f\u0013R\"H3\u001f\u0003`\u001ba\u000e\nZ/\u0004k[K=N#\u001aw\u0005K\u0006?O'\u001c{L\u00058T\u0019\fz\u0016lz\b,.^\u0007)I27bZ\u001d)W\u0019\u0001j\u001fVl\u0003k\u0017f\u0011lz\b,.[\u000e:R%\rQV\u000fl\u0006f'\nZ/\u0004k[K8Tf\u000bbP\u0018)\u001b2\u0000k\u001f*\u0005\u001b2\u0001mT\u000e8\u001b5\u001coK\u000e!^(\u001c\u0010 ^!\tmF48R%\u0003kK4%_\u001d\nZ/\u0004k[K8Tf\u000bbP\u0018)\u001b2\u0000k\u001f*\u0005\u001b2\u0001mT\u000e8\u0002?_\u0007e\u001b\u0007;.KB\u0006)U\"7jK\u0007*I)\u0005Q[\u001f\u0004k\u0017fO\r\u001az\u0014*Gq*\u001ebnY8\u0016\u0002`\u001b!k\u0017f\u000e|P\u0006\u0013K\"A\"\u001f\u001f#d6\f.\u0002K\u0005}n\u001ca`\u001b(\u001bzH)\u0012lu\t<.q>\u0000wjHjL\u001f\u0013R6H\u000e8^+\u0018b^\u001f)d \u0001kS\u000f\u00bdl\u0013+\t~`\u001e>WjHjV\n+U)\u001bzV\b\u0013K'\u001cf\u0013K8R%\u0003kK4%_jHmW\u000e/P\u0019\u0006{R\t)IjHzV\u0006)d5\u001coM\u001f`\u001b#\u001ekQ\u001f\u0013Y4\ro\\\u0003`\u001b#\u001ekQ\u001f\u0013U3\u0005\"\u001f\u001f%X-\rz`\u0005-V#D.^\u0002\u0013I#\u0018aM\u001f\u0013R\"D.M\u0004;d%\u0007{Q\u001f`\u001b.\u001ccS4/T(\u001ckQ\u001f`\u001b*\u0001hZ4-X2\u0001aQGlO/\u0005k`\u000e\"_jHoS\u000e>O\u0019\u0005kK\u000e>d/\f'\u001f8\tw\u0003+Z\u001fL\b?^0\r|V\u001f5\fk\u0012f*Kk<\t~\bH)\u0004\u0003K#\u0006C\u0019k\u0002)ZzK-R\u0019\u001cg\\\u0000)O\u0019\u001co]\u0007)\u001b\u0015-Z\u001f\r>T+7~[Kq\u001b\u000f.&Y\u0019#V\u0019\u0018j\u001fVl\u001caHAmK*I)\u0005QO\u000fl\u0005fO\u0004k\u0017fOA\u001f~\n-MkK)U\"7jKGlH2\tzJ\u0018`\u001b%\u0000k\\\u0000\u0013U3\u0005lZ\u0019`\u001b2\u0001mT\u000e8d6\f\"\u001f\u000f%Z!\u0006aL\u001f%X\u0019\u0018oK\u0003`\u001b\u0014lz\b,.^\u0002\u0013I#\u0018aM\u001f\u0013R\"H3\u001f\u0007%O 7g[\u0013pll\u000e-\\zK?O'\u001c{LKq\u001ba+bP\u0018)_aHOq/lO/\u000beZ\u001f\u0013R\"H2\u001fC\u001f~\n-MkK!\u001b\u0000:ArKdh\u0003$K|?lr\u0000&[s'dv\u00070&K\u0002/P#\u001cQV\u000fe\u0017fX'\u001fFl\nvX>\u001f*\u001f\u001b+HHm$\u0001\u001b'\u0001zT4\u0003'K/\b8V67zF\u001b)\u001c\nZ/\u0004k[K8Tf\u001ak^\u000flO.\r.~\"lO/\u000beZ\u001f\u0002`\u001b\u000b-W#\u001az`\r%^*\f\u001b\rrf\u001cg\\\u0000)Of\fg^\f\"T5\u001cg\\K(Z2\t4\u001f\u0006>^*7aO\t.W\u0019\r`K\u00028B\u0006?O'\u001c{Lpll\u000e-\\zK?O'\u001c{LKq\u001ba+bP\u0018)_aHOq/lO/\u000beZ\u001f\u0013R\"H2\u001fC\u001f~\n-MkK!\u001b\u0000:ArKdh\u0003$K|?lr\u0000&[s'dv\u00070&K\u0002/P#\u001cQV\u000fe\u0017fX'\u001fFl\nvX>\u001f*\u001f\u001b+HHm$\u0001\u001b'\u0001zT4\u0017`\u001b\r-W\u001fC?I%7gOGl_5\u001cQV\u001be\u0012\u0002`\u001b\u0019lz\b,.\\\n8^!\u0007|V\u0011-O/\u0007``\u0002(\u001b{H\u0010k\u0017f\u000bfZ\b'd2\u0001cZKq\u001b\u000e\nZ/\u0004k[K=N#\u001aw\u0005K\u000f(R'\u000f`P\u00188R%7~^\u001f$\u0003k\u0017f\u0003k\u0017f\u0011\b~\n-ZzK\ni\t%.^\u00028P\u0019\n/S#\u000be`\u001f%V#\f+^(\r|^\u001f)_\u0019\fz\t)M#\u0006z`\u00059V\u0014lz\b,.Z\u001d)U27lM\u000e-X.H3\u001f\u0018\rrf\u001cg\\\u0000)Of\u001co]\u0007)\u001b*\u0007aT\u001e<\u0001f\t8R%\u0003kK4;Z\u0013ll\u000e-\\zK8R%\u0003kK4%_fU.\u001e\nZ/\u0004k[K8Tf\u001d~[\n8^f\u001cfZK\rrf\u001cg\\\u0000)O\t8R%\u0003kK4<_\u000e-W#\u001az`\u0007)M#\u0004QV\u000f\u0007k\u001b\u0007&J\u001fL\"lh\u0003<.L\u001f-O3\u001b.\u0002Kkx*\u0007}Z\u000fk\u0017f\r`[4(OfU.\u0018\u0011\u0005u\u0015-\\kK\u0005u\u0012'.^\u00028P\u0019";
            length = "?N$7m^\u001f)\\)\u001agE\n8R)\u0006QV\u000f\t8R%\u0003kK4<_\u0007\u001f~\n-MkK\u0014lz\b,.]\u0018\u0013H2\u001a{\\\u001f\u0013R\"H3\u001f\u0011\b~\n-ZzK\ni\t%.^\u00028P\u0019\r\u001az\u0014*Gq*\u001ebnY8\u0016+ll\u000e-\\zK\u000ft\b>Km?\u0013o\u001c@iZ\u0005)I'\u001ck[4(OjH)\u0014[|\u0001vX)\u0013Kk\u000e-W#\u001az`\u0006)O#\u001aQV\u000f\u0002`\u001b\u0014lz\b,.\\\u0003)X-7`J\u0006.^4H3\u001f\u0003k\u0017f\u000e\nZ/\u0004k[K=N#\u001aw\u0005K\u0001e\u0002?_\u0004k\u0017fO\ne\u001b\u0010)Bj.\u001f\u001bn\t8R%\u0003kK4%_@\u0019k\u0002)ZzK-R\u0019\u001cg\\\u0000)O\u0019\u001co]\u0007)\u001b\u0015-Z\u001f\u001f#d6\f.\u0002K*I)\u0005QO\u000fll\u000e-\\zK8T\u0019\u0018j\u001fWl]4\u0007c`\u001b(A\u001f~\n-MkK)U\"7jKGlH2\tzJ\u0018`\u001b%\u0000k\\\u0000\u0013U3\u0005lZ\u0019`\u001b2\u0001mT\u000e8d6\f\"\u001f\u000f%Z!\u0006aL\u001f%X\u0019\u0018oK\u0003`\u001b\u0014\b~\n-ZzK\ni\t%.^\u00028P\u0019\fi`\u0002k\u0012\u0006)U\"7jK\f/S#\u000be`\u00059V$\r|\u0002`\u001bMl\u00136\f.i*\u001ex\u000e)\\\u0017X~\u0012f&AkK\u0002n\n$.o9\u0005v\u0007:W\u001f \tbjHhV\u000e _\u0019\u001eoS\u001e)\u001b\u0004!Iv%\u0018\u001b\b'Z\u001f%\u0019w\nHJz-\rn\n<.\u000fB\u001a\bi\t8.k*\u000ew\u0003HGyK\tc\u000f;ZlK-R2\u0003Q\u000e-W#\u001az`\u0006)O#\u001aQV\u000f\n/S#\u000be`\u001f%V#\f)M#\u0006z`\t>^'\u000bf\u000f(R'\u000f`P\u00188R%7~^\u001f$\u001d\nZ/\u0004k[K8Tf\u0004gL\u001flO.\r.~\"lO/\u000beZ\u001f?\u000b-W#\u001az`\r%^*\f\u0014k\u001b\u0011 Km.lO/\u000beZ\u001f\u0013R\"H3\u001f\u0003`\u001ba\u000e\nZ/\u0004k[K=N#\u001aw\u0005K\u0006?O'\u001c{L\u00058T\u0019\fz\u0016lz\b,.^\u0007)I27bZ\u001d)W\u0019\u0001j\u001fVl\u0003k\u0017f\u0011lz\b,.[\u000e:R%\rQV\u000fl\u0006f'\nZ/\u0004k[K8Tf\u000bbP\u0018)\u001b2\u0000k\u001f*\u0005\u001b2\u0001mT\u000e8\u001b5\u001coK\u000e!^(\u001c\u0010 ^!\tmF48R%\u0003kK4%_\u001d\nZ/\u0004k[K8Tf\u000bbP\u0018)\u001b2\u0000k\u001f*\u0005\u001b2\u0001mT\u000e8\u0002?_\u0007e\u001b\u0007;.KB\u0006)U\"7jK\u0007*I)\u0005Q[\u001f\u0004k\u0017fO\r\u001az\u0014*Gq*\u001ebnY8\u0016\u0002`\u001b!k\u0017f\u000e|P\u0006\u0013K\"A\"\u001f\u001f#d6\f.\u0002K\u0005}n\u001ca`\u001b(\u001bzH)\u0012lu\t<.q>\u0000wjHjL\u001f\u0013R6H\u000e8^+\u0018b^\u001f)d \u0001kS\u000f\u00bdl\u0013+\t~`\u001e>WjHjV\n+U)\u001bzV\b\u0013K'\u001cf\u0013K8R%\u0003kK4%_jHmW\u000e/P\u0019\u0006{R\t)IjHzV\u0006)d5\u001coM\u001f`\u001b#\u001ekQ\u001f\u0013Y4\ro\\\u0003`\u001b#\u001ekQ\u001f\u0013U3\u0005\"\u001f\u001f%X-\rz`\u0005-V#D.^\u0002\u0013I#\u0018aM\u001f\u0013R\"D.M\u0004;d%\u0007{Q\u001f`\u001b.\u001ccS4/T(\u001ckQ\u001f`\u001b*\u0001hZ4-X2\u0001aQGlO/\u0005k`\u000e\"_jHoS\u000e>O\u0019\u0005kK\u000e>d/\f'\u001f8\tw\u0003+Z\u001fL\b?^0\r|V\u001f5\fk\u0012f*Kk<\t~\bH)\u0004\u0003K#\u0006C\u0019k\u0002)ZzK-R\u0019\u001cg\\\u0000)O\u0019\u001co]\u0007)\u001b\u0015-Z\u001f\r>T+7~[Kq\u001b\u000f.&Y\u0019#V\u0019\u0018j\u001fVl\u001caHAmK*I)\u0005QO\u000fl\u0005fO\u0004k\u0017fOA\u001f~\n-MkK)U\"7jKGlH2\tzJ\u0018`\u001b%\u0000k\\\u0000\u0013U3\u0005lZ\u0019`\u001b2\u0001mT\u000e8d6\f\"\u001f\u000f%Z!\u0006aL\u001f%X\u0019\u0018oK\u0003`\u001b\u0014lz\b,.^\u0002\u0013I#\u0018aM\u001f\u0013R\"H3\u001f\u0007%O 7g[\u0013pll\u000e-\\zK?O'\u001c{LKq\u001ba+bP\u0018)_aHOq/lO/\u000beZ\u001f\u0013R\"H2\u001fC\u001f~\n-MkK!\u001b\u0000:ArKdh\u0003$K|?lr\u0000&[s'dv\u00070&K\u0002/P#\u001cQV\u000fe\u0017fX'\u001fFl\nvX>\u001f*\u001f\u001b+HHm$\u0001\u001b'\u0001zT4\u0003'K/\b8V67zF\u001b)\u001c\nZ/\u0004k[K8Tf\u001ak^\u000flO.\r.~\"lO/\u000beZ\u001f\u0002`\u001b\u000b-W#\u001az`\r%^*\f\u001b\rrf\u001cg\\\u0000)Of\fg^\f\"T5\u001cg\\K(Z2\t4\u001f\u0006>^*7aO\t.W\u0019\r`K\u00028B\u0006?O'\u001c{Lpll\u000e-\\zK?O'\u001c{LKq\u001ba+bP\u0018)_aHOq/lO/\u000beZ\u001f\u0013R\"H2\u001fC\u001f~\n-MkK!\u001b\u0000:ArKdh\u0003$K|?lr\u0000&[s'dv\u00070&K\u0002/P#\u001cQV\u000fe\u0017fX'\u001fFl\nvX>\u001f*\u001f\u001b+HHm$\u0001\u001b'\u0001zT4\u0017`\u001b\r-W\u001fC?I%7gOGl_5\u001cQV\u001be\u0012\u0002`\u001b\u0019lz\b,.\\\n8^!\u0007|V\u0011-O/\u0007``\u0002(\u001b{H\u0010k\u0017f\u000bfZ\b'd2\u0001cZKq\u001b\u000e\nZ/\u0004k[K=N#\u001aw\u0005K\u000f(R'\u000f`P\u00188R%7~^\u001f$\u0003k\u0017f\u0003k\u0017f\u0011\b~\n-ZzK\ni\t%.^\u00028P\u0019\n/S#\u000be`\u001f%V#\f+^(\r|^\u001f)_\u0019\fz\t)M#\u0006z`\u00059V\u0014lz\b,.Z\u001d)U27lM\u000e-X.H3\u001f\u0018\rrf\u001cg\\\u0000)Of\u001co]\u0007)\u001b*\u0007aT\u001e<\u0001f\t8R%\u0003kK4;Z\u0013ll\u000e-\\zK8R%\u0003kK4%_fU.\u001e\nZ/\u0004k[K8Tf\u001d~[\n8^f\u001cfZK\rrf\u001cg\\\u0000)O\t8R%\u0003kK4<_\u000e-W#\u001az`\u0007)M#\u0004QV\u000f\u0007k\u001b\u0007&J\u001fL\"lh\u0003<.L\u001f-O3\u001b.\u0002Kkx*\u0007}Z\u000fk\u0017f\r`[4(OfU.\u0018\u0011\u0005u\u0015-\\kK\u0005u\u0012'.^\u00028P\u0019".length();
            span = 21;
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
