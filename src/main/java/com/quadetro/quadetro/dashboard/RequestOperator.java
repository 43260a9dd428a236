package com.quadetro.quadetro.dashboard;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.netflow.alertevent.AlertEvent;
import com.quadetro.netflow.alertevent.EventGroup;
import com.quadetro.netflow.report.AlertLevel;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Operate database.
 *
 */
public class RequestOperator {
    private Connection connection;
    private static Logger logger = LogManager.getLogger(RequestOperator.class.getName());
    private Exception lastError;
    private String errorMessage;
    private static final String[] STRINGS;

    // Decodes the string table.
    static {
        String[] decoded = new String[100];
        int count = 0;
        String data = "";
        int length = data.length();
        char chunkLength = '\b';
        int pos = -1;
        int key = 127;
        boolean lastPart = false;
        while (true) {
            pos++;
            char[] chars = data.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 89;
                        break;
                    case 1:
                        mask = 30;
                        break;
                    case 2:
                        mask = 95;
                        break;
                    case 3:
                        mask = 86;
                        break;
                    case 4:
                        mask = 109;
                        break;
                    case 5:
                        mask = 60;
                        break;
                    default:
                        mask = 49;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            if ((pos += chunkLength) < length) {
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastPart) {
                break;
            }
            lastPart = true;
            data = "";
            length = data.length();
            chunkLength = '\u00eb';
            pos = -1;
            key = 116;
        }
        STRINGS = decoded;
    }

    // Set the datasource from the calling method.
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    // Loads the event group with the given id.
    public EventGroup getEventGroup(int groupId) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        EventGroup eventGroup = null;
        lastError = null;
        try {
            sql = STRINGS[67] + groupId;
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            if (rst.next()) {
                int id = rst.getInt(STRINGS[17]);
                String name = rst.getString(STRINGS[97]);
                int srcId = rst.getInt(STRINGS[82]);
                byte srcType = rst.getByte(STRINGS[0]);
                String policy = rst.getString(STRINGS[99]);

                eventGroup = new EventGroup(id, name, srcId, policy, srcType);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[61] + sql);
            lastError = e;
            errorMessage = STRINGS[78];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return eventGroup;
    }

    // Loads the event groups selected by the given condition; name and policy only when requested.
    public HashMap<Integer, EventGroup> getEventGroupMap(String whereStr,
                                                         boolean getNameAndPolicy)
                                                         throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        EventGroup eventGroup;
        lastError = null;
        HashMap<Integer, EventGroup> result = new HashMap<>();
        try {
            sql = STRINGS[69] + whereStr + STRINGS[45];
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            while (rst.next()) {
                int id = rst.getInt(STRINGS[51]);
                String name = null;
                if (getNameAndPolicy) {
                    name = rst.getString(STRINGS[47]);
                }
                int srcId = rst.getInt(STRINGS[95]);
                byte srcType = rst.getByte(STRINGS[55]);
                String policy = null;
                if (getNameAndPolicy) {
                    policy = rst.getString(STRINGS[34]);
                }
                eventGroup = new EventGroup(id, name, srcId, policy, srcType);
                result.put(new Integer(id), eventGroup);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[80] + sql);
            lastError = e;
            errorMessage = STRINGS[48];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return result;
    }

    // Drops the given temporary table.
    public void dropTempEventTable(String tabName) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[39] + tabName;
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[26] + sql);
            lastError = e;
            errorMessage = STRINGS[85];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Creates the temporary event table.
    public void createTempEventTable(String tabName) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[60] +
                    AlertEvent.getCommonFieldsDef() +
                    tabName +
                    STRINGS[12];

            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(STRINGS[63] + sql);
            lastError = e;
            errorMessage = STRINGS[20];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Adds an alert event record to the temporary table.
    public int addTempAlertEventTable (String tableName,
                                       int groupId,
                                       long alertTime,
                                       int ruleId,
                                       String requestStr,
                                       String alertStr,
                                       String responseStr,
                                       String fieldValueStr) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;

        try {
            sql = STRINGS[40] + AlertEvent.getCommonFieldsStr() + fieldValueStr
                    + STRINGS[66] + tableName + STRINGS[59] + groupId + STRINGS[92] + alertTime + STRINGS[25] + ruleId
                    + STRINGS[29] + AlertEvent.getCommonFieldsStr() + fieldValueStr + STRINGS[84]
                    + (alertStr.equals("") ? "" : (alertStr + ""))
                    + requestStr + STRINGS[86] + responseStr;
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[37] + sql);
            lastError = e;
            errorMessage = STRINGS[74];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Creates the temporary blacklist entity table.
    public void createTempBL_EntityTable() throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[5];
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(STRINGS[62] + sql);
            lastError = e;
            errorMessage = STRINGS[13];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Runs the fixed sequence of statements on the temporary blacklist entity table;
    // returns the update count of the last one.
    public int addTempBL_EntityTable () throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;
        try {
            sql = STRINGS[22];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[46];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[35];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[89];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[42];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[10];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[70];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[54];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[88];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[73];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[93];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[1];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[33];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[50];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[98];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[31];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[49];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[94];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();

            sql = STRINGS[72];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[30] + sql);
            lastError = e;
            errorMessage = STRINGS[2];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Reads the blacklist entities, skipping missing or empty ones and type 11 entities
    // whose number is zero or beyond the int range.
    public ArrayList<StructBL_Entity> getStructBL_EntityList() throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        StructBL_Entity structBL_Entity;
        lastError = null;
        ArrayList<StructBL_Entity> result = new ArrayList<>();
        try {
            sql = STRINGS[6];
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            while (rst.next()) {
                structBL_Entity = new StructBL_Entity();
                structBL_Entity.siteServerIP = rst.getLong(STRINGS[58]);
                structBL_Entity.siteServerIPaddr = rst.getString(STRINGS[57]);
                structBL_Entity.entityTypeID = rst.getByte(STRINGS[23]);
                structBL_Entity.entityTypeName = StructBL_Entity.EntityTypeMap.get(structBL_Entity.entityTypeID);
                structBL_Entity.ipVer = rst.getByte(STRINGS[64]);
                structBL_Entity.blEntity = rst.getString(STRINGS[9]);
                // Do not use a missing or empty string as the entityString.
                if (structBL_Entity.blEntity == null || structBL_Entity.blEntity.equals("")) {
                    continue;
                }
                if (structBL_Entity.entityTypeID == 11) {
                    // The entity holds a number that must fit into a positive int.
                    long ipInt = Long.parseLong(structBL_Entity.blEntity);
                    if (!(ipInt == 0 || ipInt > Integer.MAX_VALUE)) {
                        result.add(structBL_Entity);
                    }
                }
                else {
                    result.add(structBL_Entity);
                }
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[3] + sql);
            lastError = e;
            errorMessage = STRINGS[19];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return result;
    }

    // Builds the interface key string from the query result.
    public String getEvent_ItfKeyInStr() throws DigitollException {
        String sql = "", itfKeyInStr = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        try {
            sql = STRINGS[27];
            pst = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rst = pst.executeQuery();
            while (rst.next()) {
                String itfKey = rst.getString(STRINGS[4]);
                itfKeyInStr = (itfKeyInStr.equals("") ? "" : "") + "" + itfKey + "";
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[91] + sql);
            lastError = e;
            errorMessage = STRINGS[77];
        }

        // Must call the following two method at each method when an error may occur.
        closeResultSet(rst);
        closeStatement(pst);

        throwIfError();

        return itfKeyInStr;
    }

    // Runs the two statements that set up the temporary alert info table.
    public void createTempAlertInfo() throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        try {
            sql = STRINGS[81];
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
            pst.close();

            sql = STRINGS[28];
            pst = connection.prepareStatement(sql);
            pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[7] + sql);
            lastError = e;
            errorMessage = STRINGS[68];
        }
        closeStatement(pst);

        throwIfError();
    }

    // Adds an alert info record.
    public int addTempAlertInfo (long timeMilli,
                                 int alertTotalNum,
                                 int alertHighNum,
                                 String alertMediumNum,
                                 String alertLowNum,
                                 String alertNoPolicyNum) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;

        try {
            sql = STRINGS[21] + alertTotalNum + STRINGS[25] + alertHighNum + STRINGS[18]
                    + (alertLowNum.equals("") ? "" : (alertLowNum + ""))
                    + alertMediumNum + STRINGS[8] + alertNoPolicyNum + STRINGS[24];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[32] + sql);
            lastError = e;
            errorMessage = STRINGS[41];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Runs the follow-up statement on the temporary alert info table.
    public int addTempAlertInfo2 () throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        lastError = null;
        int affectedRowsNum = -1;

        try {
            sql = STRINGS[96];
            pst = connection.prepareStatement(sql);
            affectedRowsNum = pst.executeUpdate();
            pst.close();
        } catch (SQLException e) {
            logger.fatal(STRINGS[76] + sql);
            lastError = e;
            errorMessage = STRINGS[14];
        }
        closeStatement(pst);

        throwIfError();

        return affectedRowsNum;
    }

    // Adds the queried counts per severity to the items:
    // alertInfoItem[3] - high
    // alertInfoItem[2] - medium
    // alertInfoItem[1] - low
    public void setMyAlertInfoItem(String[] alertInfoItem) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        new ArrayList<String[]>();
        try {
            sql = STRINGS[75];

            pst = connection.prepareStatement(sql);
            rst = pst.executeQuery();
            while (rst.next()) {
                int severity = rst.getInt(STRINGS[87]);
                int counts = rst.getInt(STRINGS[53]);
                if (severity >= AlertLevel.Alert_High) {
                    alertInfoItem[3] = Integer.parseInt(alertInfoItem[3]) + counts + "";
                } else if (severity >= AlertLevel.Alert_Medium) {
                    alertInfoItem[2] = Integer.parseInt(alertInfoItem[2]) + counts + "";
                } else if (severity >= AlertLevel.Alert_Low) {
                    alertInfoItem[1] = Integer.parseInt(alertInfoItem[1]) + counts + "";
                }
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[43] + sql);
            lastError = e;
            errorMessage = STRINGS[56];
        }
        closeResultSet(rst);
        closeStatement(pst);
        throwIfError();
    }

    // Adds the queried counts to alertInfoItem[4].
    public void XsetMyAlertInfoItem(String[] alertInfoItem,
                                    int alertInfoItemIndex,
                                    String orderString,
                                    String joinString,
                                    String filterString)
                                    throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        new ArrayList<String[]>();
        try {
            sql = STRINGS[16] + orderString + "" + joinString + STRINGS[83] + filterString;

            pst = connection.prepareStatement(sql);
            rst = pst.executeQuery();
            while (rst.next()) {
                int counts = rst.getInt(STRINGS[38]);
                alertInfoItem[4] = Integer.parseInt(alertInfoItem[4]) + counts + "";
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[15] + sql);
            lastError = e;
            errorMessage = STRINGS[65];
        }
        closeResultSet(rst);
        closeStatement(pst);
        throwIfError();
    }

    // Counts the events; needQuery selects which of the two queries is used.
    public long getAllEventCount(boolean needQuery) throws DigitollException {
        String sql = "";
        PreparedStatement pst = null;
        ResultSet rst = null;
        lastError = null;
        long eventTotleNum = 0;
        try {
            if (needQuery) {
                sql = STRINGS[90];
            } else {
                sql = STRINGS[71];
            }
            pst = connection.prepareStatement(sql);
            rst = pst.executeQuery();
            if (rst.next()) {
                eventTotleNum = rst.getLong(STRINGS[36]);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[52] + sql);
            lastError = e;
            errorMessage = STRINGS[44];
        }
        closeResultSet(rst);
        closeStatement(pst);
        throwIfError();
        return eventTotleNum;
    }



    // Following methods is utility function
    private void throwIfError() throws DigitollException {
        if (lastError != null) {
            throw new DigitollException(errorMessage, lastError);
        }
    }

    private void closeStatement(PreparedStatement stm) {
        try {
            if (stm == null) {
                return;
            }
            stm.close();
        } catch(SQLException e) {
            if (lastError != null) {
                return;
            }
            lastError = e;
            errorMessage = STRINGS[79];
        }
    }

    private void closeResultSet(ResultSet set) {
        try {
            if (set == null) {
                return;
            }
            set.close();
        } catch (SQLException e) {
            if (lastError != null) {
                return;
            }
            lastError = e;
            errorMessage = STRINGS[11];
        }
    }
}
