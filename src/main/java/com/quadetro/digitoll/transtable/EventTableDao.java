package com.quadetro.digitoll.transtable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EventTableDao {
    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    private static final String[] sqlStrings;

    static {
        // Decodes the string table: two packed blocks of length-prefixed chunks, each XOR-masked.
        String[] localSqlStrings = new String[57];
        int index = 0;
        String sqlString = "";
        int SQLlen = sqlString.length();
        int sqlLength = 81;
        int sqlIndex = -1;
        int saltLength = 125;
        boolean secondBlock = false;
        while (true) {
            ++sqlIndex;
            char[] x = sqlString.substring(sqlIndex, sqlIndex + sqlLength).toCharArray();
            for (int i = 0; i < x.length; ++i) {
                int mask;
                switch (i % 7) {
                    case 0:
                        mask = 36;
                        break;
                    case 1:
                        mask = 55;
                        break;
                    case 2:
                        mask = 11;
                        break;
                    case 3:
                        mask = 50;
                        break;
                    case 4:
                        mask = 14;
                        break;
                    case 5:
                        mask = 4;
                        break;
                    default:
                        mask = 39;
                        break;
                }
                x[i] = (char) (x[i] ^ (saltLength ^ mask));
            }
            localSqlStrings[index++] = new String(x).intern();
            if ((sqlIndex += sqlLength) < SQLlen) {
                sqlLength = sqlString.charAt(sqlIndex);
                continue;
            }
            if (secondBlock) {
                break;
            }
            sqlString = "";
            SQLlen = sqlString.length();
            sqlLength = 12;
            sqlIndex = -1;
            saltLength = 120;
            secondBlock = true;
        }
        sqlStrings = localSqlStrings;
        logger = LogManager.getLogger(EventTableDao.class.getName());
    }


    public void setDataSourceConnection(Connection c) {
        connection = c;
    }

    public TransStructSummary getEventTable(String tableDate) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        TransStructSummary transSumStruct = null;
        try {
            sql = sqlStrings[17];
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, tableDate);
            rs = stmt.executeQuery();
            if (rs.next()) {
                int tTid = rs.getInt(sqlStrings[31]);
                long lFirst = rs.getLong(sqlStrings[5]);
                long lLast = rs.getLong(sqlStrings[22]);
                int tActive = rs.getInt(sqlStrings[43]);
                String sGpsLastTime = rs.getString(sqlStrings[30]);
                long lReceiveDT = rs.getLong(sqlStrings[55]);
                String sMinId = rs.getString(sqlStrings[48]);
                String sMaxId = rs.getString(sqlStrings[56]);

                transSumStruct = new TransStructSummary(tTid, lFirst, lLast, tActive, sGpsLastTime, tableDate, lReceiveDT, sMinId, sMaxId);
            }
        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[4] + sql + sqlStrings[27] + tableDate);
            lastException = sqlEx;
            errorMessage = sqlStrings[36];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        return transSumStruct;
    }

    public String getMaxInsertDT() throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        String result = null;

        try {
            sql = sqlStrings[12];
            stmt = connection.prepareStatement(sql);
            rs = stmt.executeQuery();

            if (rs.next()) {
                result = rs.getString(sqlStrings[1]);
            }

        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[26] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[10];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        return result;
    }

    public String getMaxInsertDT(String fromTableName, String toTableName) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        String result = null;

        try {
            sql = sqlStrings[0] + fromTableName + sqlStrings[45] + toTableName + "";
            stmt = connection.prepareStatement(sql);
            rs = stmt.executeQuery();

            if (rs.next()) {
                result = rs.getString(sqlStrings[48]);
            }

        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[16] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[35];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        return result;
    }


    public String getMinMaxLastInsertDT() throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        String result = null;
        try {
            sql =sqlStrings[41];
            stmt = connection.prepareStatement(sql);
            rs = stmt.executeQuery();

            if (rs.next()) {
                String firstdatetime = rs.getString(sqlStrings[25]);
                result = firstdatetime + "" + rs.getString(sqlStrings[42]);
            }

        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[11] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[13];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        return result;
    }


    public ArrayList<TransStructSummary> getEventTableList(String exclusiveStartTableDate, long[] pTableDate) throws DigitollException {
        ArrayList<TransStructSummary> summaryList = new ArrayList<TransStructSummary>();
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        try {
            sql = sqlStrings[20] + exclusiveStartTableDate + sqlStrings[24];
            stmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = stmt.executeQuery();
            TransStructSummary transStructSummary;
            while (rs.next()) {
                int TID = rs.getInt(sqlStrings[38]);
                long lFirst = rs.getLong(sqlStrings[19]);
                long lLastRecDT = rs.getLong(sqlStrings[50]);
                int nActRegs = rs.getInt(sqlStrings[33]);
                String sLastGPS=rs.getString(sqlStrings[47]);
                String sTableDate=rs.getString(sqlStrings[6]);
                long lReceiveDT = rs.getLong(sqlStrings[49]);
                String sMinId=rs.getString(sqlStrings[48]);
                long lMaxId=rs.getLong(sqlStrings[9]);
                String sMinLastCreateDT=rs.getString(sqlStrings[40]);

                transStructSummary = new TransStructSummary(TID, lFirst, lLastRecDT, nActRegs, sLastGPS,sTableDate,lReceiveDT,sMinId,sMinLastCreateDT);
                summaryList.add(transStructSummary);
                if (pTableDate[0] < 0) {
                    pTableDate[0] = lMaxId;
                } else {
                    pTableDate[0] = pTableDate[0] & lMaxId;
                }
            }
        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[53] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[2];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        return summaryList;
    }


    public String getFieldIDinStr(String eventTBLFrom, String eventTBLto, String sFieldName, String sFieldID) throws DigitollException {

        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        String fromTableName = eventTBLFrom;
        String toTableName = eventTBLto;
        String result = "";

        try {
            sql = sqlStrings[32]+ sFieldID + sqlStrings[7]+ sFieldID + sqlStrings[15]
                    + fromTableName.substring(0, 10) + sqlStrings[28] + toTableName.substring(0, 10) + sqlStrings[51]
                    + sFieldName + sqlStrings[3];
            stmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = stmt.executeQuery();

                while (rs.next()) {
                    long ID = rs.getLong(sFieldID);
                    result = result + (result.equals("") ? "" : "") + ID;
                }

        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[34] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[39];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return result;
    }

    public void deleteAlertEvents(String fromTableName, String tableSchema, int tid) throws DigitollException{
        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";
        try {
            sql = sqlStrings[29]+ fromTableName + "" + tableSchema + sqlStrings[21]+ tid;
            stmt = connection.prepareStatement(sql);
            stmt.executeUpdate();
            stmt.close();

        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[23] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[37];
        }
        closeStatement(stmt);
        checkError();
    }

    public void dropEventTable(String sTableName, String tableSchema) throws DigitollException {
        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";
        try {
            sql = sqlStrings[44]+ sTableName + "" + tableSchema ;
            stmt = connection.prepareStatement(sql);
            stmt.executeUpdate();
            stmt.close();
            sql = sqlStrings[54]+ sTableName + sqlStrings[14]
                    + tableSchema + "";
            stmt = connection.prepareStatement(sql);
            stmt.executeUpdate();
            stmt.close();
        } catch (SQLException sqlEx) {
            logger.fatal(sqlStrings[18] + sql);
            lastException = sqlEx;
            errorMessage = sqlStrings[8];
        }
        closeStatement(stmt);
        checkError();

    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    // Only records a close failure when no earlier error is pending.
    private void closeStatement(PreparedStatement ps) {
        try {
            if (ps != null) {
                ps.close();
            }
        } catch (SQLException e) {
            if (lastException == null) {
                lastException = e;
                errorMessage = sqlStrings[52];
            }
        }
    }

    // Only records a close failure when no earlier error is pending.
    private void closeResultSet(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
            if (lastException == null) {
                lastException = e;
                errorMessage = sqlStrings[46];
            }
        }
    }
}
