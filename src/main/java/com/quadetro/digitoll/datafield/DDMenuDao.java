package com.quadetro.digitoll.datafield;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.transtable.TransStruct;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DDMenuDao {
    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    private static final String[] queryParts;

    public void setDataSourceConnection(Connection conn) {
        this.connection = conn;
    }

    public DDMenu getDDMenu(int dnum, String sjson, String stable)
            throws DigitollException {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        // negative numbers are queried as 0
        int safeDnum = dnum;
        if (flags == null) {
            safeDnum = safeDnum < 0 ? 0 : dnum;
        }
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        DDMenu menu = null;
        String sql = "";
        try {
            final byte ipVersion = TransStruct.getIPversion(dnum);
            sql = new StringBuilder()
                    .append(queryParts[8])
                    .append(ipVersion).append(queryParts[36]).append(safeDnum).append(queryParts[0]).append(sjson).append(queryParts[39]).append(stable).append("").toString();
            
            preparedStatement = this.connection.prepareStatement(sql);
            resultSet = preparedStatement.executeQuery();
            final boolean hasRow = resultSet.next();
            if (flags != null || hasRow) {
                final int next = flags != null ? (hasRow ? 1 : 0) : resultSet.getInt(queryParts[26]);
                final String string = resultSet.getString(queryParts[43]);
                final int int1 = resultSet.getInt(queryParts[23]);
                final String string2 = resultSet.getString(queryParts[6]);
                final String string3 = resultSet.getString(queryParts[12]);
                final String string4 = resultSet.getString(queryParts[32]);
                final short short1 = resultSet.getShort(queryParts[18]);
                final short short2 = resultSet.getShort(queryParts[22]);
                final byte byte1 = resultSet.getByte(queryParts[16]);
                final String string5 = resultSet.getString(queryParts[17]);
                final byte byte2 = resultSet.getByte(queryParts[29]);
                final byte byte3 = resultSet.getByte(queryParts[14]);
                final String string6 = resultSet.getString(queryParts[21]);
                final int int2 = resultSet.getInt(queryParts[45]);
                menu = new DDMenu(next, safeDnum, string, sjson, int1, stable, string2, string3, string4, short1, "", short2, byte1, string5, byte2, byte3, string6, int2);
            }
            
        } catch (SQLException ex) {
            DDMenuDao.logger.fatal(new StringBuilder().append(queryParts[5]).append(sql).toString());
            this.lastException = ex;
            this.errorMessage = queryParts[3];
        }
       this.closeResultSet(resultSet);
       this.closeStatement(preparedStatement);
       this.throwIfFailed();
        return menu;
    }

    public ArrayList getDDMenuList(int dnum, final String sjson, final long n, final String stable) throws DigitollException {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        // negative numbers are queried as 0
        int safeDnum = dnum;
        if (flags == null) {
            safeDnum = safeDnum < 0 ? 0 : dnum;
        }
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        final ArrayList<DDMenu> list = new ArrayList<DDMenu>();
        String sql = "";
        try {
            final byte ipVersion = TransStruct.getIPversion(dnum);
            sql = new StringBuilder().append(queryParts[19]).append(ipVersion).append(queryParts[40]).append(safeDnum).append(queryParts[42]).append(sjson).append(queryParts[30]).append(n).append(queryParts[25]).append(stable).append(queryParts[9]).toString();
            
            preparedStatement = this.connection.prepareStatement(sql, 1003, 1007);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                list.add(new DDMenu(resultSet.getInt(queryParts[37]), safeDnum, resultSet.getString(queryParts[44]), sjson, resultSet.getInt(queryParts[20]), resultSet.getString(queryParts[1]), resultSet.getString(queryParts[31]), resultSet.getString(queryParts[34]), resultSet.getString(queryParts[41]), resultSet.getShort(queryParts[10]), resultSet.getString(queryParts[4]), resultSet.getShort(queryParts[24]), resultSet.getByte(queryParts[7]), resultSet.getString(queryParts[28]), resultSet.getByte(queryParts[38]), resultSet.getByte(queryParts[27]), resultSet.getString(queryParts[15]), resultSet.getInt(queryParts[2]))
                );
                if (flags != null) {
                    return list;
                }
            }
        }
        catch (SQLException ex) {
            DDMenuDao.logger.fatal(new StringBuilder().append(queryParts[33]).append(sql).toString());
            this.lastException = ex;
            this.errorMessage = queryParts[35];
        }
        this.closeResultSet(resultSet);
        this.closeStatement(preparedStatement);
        this.throwIfFailed();
        return list;
    }

    private void throwIfFailed() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }

    private void closeStatement(final PreparedStatement statement) {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        try {
            if (flags == null && statement == null) {
                return;
            }
            statement.close();
        }
        catch (SQLException ex) {
            // an earlier failure is kept
            if (flags == null) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = ex;
            }
            this.errorMessage = queryParts[13];
        }
    }

    private void closeResultSet(final ResultSet set) {
        final DigitollException[] flags = AnalysisField.getCommonArray();
        try {
            if (flags == null && set == null) {
                return;
            }
            set.close();
        }
        catch (SQLException ex) {
            // an earlier failure is kept
            if (flags == null) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = ex;
            }
            this.errorMessage = queryParts[11];
        }
    }

    // decodes the SQL fragments and column names
    static {
        final String[] array = new String[46];
        int n = 0;
        String encoded = "";
        int encodedLength = "".length();
        char chunkLength = ')';
        int pos = -1;
        int key = 82;
        boolean secondPass = false;
        while (true) {
            pos++;
            final char[] chars = encoded.substring(pos, pos + chunkLength).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 24;
                        break;
                    case 1:
                        mask = 32;
                        break;
                    case 2:
                        mask = 78;
                        break;
                    case 3:
                        mask = 96;
                        break;
                    case 4:
                        mask = 36;
                        break;
                    case 5:
                        mask = 11;
                        break;
                    default:
                        mask = 2;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            array[n++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < encodedLength) {
                chunkLength = encoded.charAt(pos);
                continue;
            }
            if (secondPass) {
                break;
            }
            encoded = "";
            encodedLength = "".length();
            chunkLength = '\t';
            pos = -1;
            key = 9;
            secondPass = true;
        }
        queryParts = array;
        DDMenuDao.logger = LogManager.getLogger(DDMenuDao.class.getName());
    }
}
