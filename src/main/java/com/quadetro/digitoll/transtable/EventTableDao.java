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
        String sqlString = "\n\u000f:\n0-z\u0014\u000b.g\u001e\u00104\u0006#\u0012fS8\ty'\u001f!,\u0010>y\f$\u0000>Y?//\u0018;,\r;;&\u0013o$1\u001f\u000b\u000fV;\u0012\u001b6<\u0015\u0018.\u001e\u001czgwVh\r4+\u000e\u0010\u001a\u0017)<8\u0002\u0010\u0017\r \u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u001c,<$\u0002o\u0007\u001885/\u0005a\u0001~ \u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u001c,<$\u0002o\u0007\u001885/Lo\b?#\u0004<\u0007&3=\n-+\u0014#\u0016&>8>\u0013\u0018y\f$\u0000>Y?//\u0018;,\u001f3<&\u0012o$1\u001f\u000b\u000fV\u001f\u001f+\u001f#\u0016\u001dz-%V+\u0001\u0016*y>\u001e*S\u001c,<$\u0002o\u0007\u001885/X\u00064+\u000e\u0010\u001a\u001d8\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u0015;*>V&\u001d\n?+>V;\u001a\u0014?y%\u0010o\u0007\u0011?y/\u0000*\u001d\rz-+\u0014#\u0016\nt0\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u001f3+9\u0002o\u0012\u0017>y&\u0017<\u0007Y379\u0013=\u0007Y.0'\u0013<IY<\n\u000f:\n0-z\u0014\u000b.g\u001f\u0018)-\u0015\u001f!\u0000\u001c(-\u0015\u0012;ZY\u001b\nj\u001b.\u000b&379\u0013=\u0007&>-j0\u001d<4z<<\u0013!\u0007&.8(\u001a*C\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u001f3+9\u0002o\u0012\u0017>y&\u0017<\u0007Y379\u0013=\u0007Y.0'\u0013<S\u0016<y>\u001e*S\u001c,<$\u0002o\u0007\u001885/\u0005a\u0000\u0018ytV\u007fS8\u0014\u001dj\u0002.\u0011\u0015?\u0006.\u0017;\u0016YddjQ4\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u0015;*>V&\u001d\n?+>V;\u001a\u0014?y(\u0013;\u0004\u001c?7j\u0002.\u0011\u0015?*pVv\n\u000f:\n0-z-#\u0012cS\u001f3+9\u0002\u0010\u001a\u001dvy&\u0017<\u0007&3=fV.\u0010\r3//Zo\u0014\t)\u0006&\u0017<\u0007&.0'\u0013cS\u000b?:/\u001f9\u0016&>-fV\"\u001a\u0017\u00050.Zo\u001e\u0018\"\u0006#\u0012o5+\u0015\u0014j\u00139\u0016\u0017.\u0006>\u0017-\u001f\u001cz\u000e\u00023\u001d6Y.8(\u001a*,\u001d;-/VrSF \u001f+\u001f#\u0016\u001dz-%V+\u0001\u0016*y>\u001e*S\u001c,<$\u0002o\u0007\u001885/Lo\b?#\u0004<\u0007&3=\u0092\n\u000f:\n0-z-#\u0012cS\u001f3+9\u0002\u0010\u001a\u001dvy&\u0017<\u0007&3=fV.\u0010\r3//Zo\u0014\t)\u0006&\u0017<\u0007&.0'\u0013cS\r;;&\u0013\u0010\u0017\u0018.<fV=\u0016\u001a?0<\u0013\u0010\u0017\rvy'\u001f!,\u0010>uj\u001b.\u000b&3=fV#\u0012\n.\u0006)\u0004*\u0012\r?\u0006.\u0002o5+\u0015\u0014j\u00139\u0016\u0017.\u0006>\u0017-\u001f\u001cz\u000e\u00023\u001d6Y.8(\u001a*,\u001d;-/VqS^\ry\u001d>\n!<z-#\u0012oNY\u00075+\u0005;,\u0010>#\u001f+\u001f#\u0016\u001dz-%V+\u0016\u0015?-/V;\u001b\u001cz8&\u0013=\u0007Y?//\u0018;\u0000Cz\u0015~j9\u001d7<\by\b/o\u0007\u001885/)+\u0012\r?\u000f?#\u0004<\u0007&379\u0013=\u0007&>-%\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u0015;*>V&\u001d\n?+>V;\u001a\u0014?cj\u000euj\u0002.\u0011\u0015?y.\u0017;\u0016Cz\u0015~j7\u00017Y.8(\u001a*,\u001d;-/VsNY}\f\u001d\u000f:\n'<z\u001f\u00189\u0002S\r>:\u0005\u0010\u001f\u0018)-\u0015\u0002&\u001e\u001c\u0003-#\u0012\u0010\n\u000f:\n0-z\u001d\u0003%\u001b:7\u0019\rj\u00068)\u0002&\u0005\u001c\u001e\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u001f3<&\u0012o\u001a\u001d)cj=\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u0015;*>V&\u001d\n?+>V;\u001a\u0014?y(\u0013;\u0004\u001c?7j\u0002'\u0016Y?//\u0018;S\r;;&\u0013<]\u001f\u001f+\u001f#\u0016\u001dz-%V=\u0016\u0018>y>\u001e*S\u001c,<$\u0002o\u0007\u001885/X\"\u001f+\u001f#\u0016\u001dz-%V+\u0016\u0015?-/V;\u001b\u001cz8&\u0013=\u0007Y?//\u0018;\u0000W";
        int SQLlen = sqlString.length();
        int sqlLength = 67;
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
            sqlString = "(&\u00171\u001a.\u001a&\u0013\u0018\u007f( S8\u0013\u001d;|;\u001b/V\u001a69#\u0017j\u001f\u0018,| \u0015j\u0002\u0014:|*\u0005/\u0018\b\u007f(.\u0011&\u0013\u000fq\u000e0.\u0000>)\u001f-9.\u0007/)\u0018+e\u000f\n?\u000f5(\u007f\u0011\u0006=b\u001a\u001d,(\u0010\u001a$\u0005\u0019-(\u0010\u0017>_\\\u001e\u000fo\u0015#\u0004\u000f+\u0003&\u001d9\u0013\u000e+\u0003+\u0007fV1\u001e\u0004g\u001f+\u0005\b\u00005!\u0000/\u0004\b\u00008;Zj7/\u007f0.\u0000>)\u00151/*\u0001>)\u0018+|\t!\u0005;\\:**\u001d>)\b>>#\u0016\u000e0.\u0000>)\u00151/*\u0001>)\u0018+\u0006=,\u0007#\u0000\u0019\u0015\u0018\u001d<\u001aV(\u001e\u001e\u00036j?:\u007f\u0019\u0017:\u0019\"/\u007f\u0015{o2\u00042\\+=-\u001f/)\u0012>1*SvK\\x\u001f\u001a.\u001a&\u0013\u0018\u007f( S)\u001a\u0013,9o\u0007\"\u0013\\-9<\u0006&\u0002\\,9;]\r;?\u0000\u0015\u001a\u001d,(\u0010\u0007#\u001b\u0019\u00061&\u001d\u0015\u001f\u0018\n.*\u0010/\u001f\n:\u0003+\u0007\u00070.\u0000>)\u0015;\u0014{o2\u00042\\95*\u001f.)\u0012>1*SwV[\u001e\u001a.\u001a&\u0013\u0018\u007f( S)\u001a\u0013,9o\u0007\"\u0013\\,(.\u0007/\u001b\u00191(a!\u001a.\u001a&\u0013\u0018\u007f( S8\u0013\u001d;|;\u001b/V\u0019)9!\u0007j\u0002\u001d=0*\u0000pV,\u0018\n?\u000f\"9\u007f\u001a\u001d<\u0007V\u0019)9!\u0007\u0015\u0002\u001d=0*S\u001d>9\r\u0019o\u0007+\u0014\u0010:\u0003!\u0012'\u0013\\b|h\n.*\u0010/\u001f\n:\u0003+\u0007\u00061.\u000b\u0015\u001f\u0018";
            SQLlen = sqlString.length();
            sqlLength = 3;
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
            sql = sqlStrings[0] + fromTableName + sqlStrings[45] + toTableName + "'";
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
                result = firstdatetime + "," + rs.getString(sqlStrings[42]);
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
                    result = result + (result.equals("") ? "" : ",") + ID;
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
                    + tableSchema + "'";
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
