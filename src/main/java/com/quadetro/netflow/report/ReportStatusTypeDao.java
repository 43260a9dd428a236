package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Data access for report status types.
 */
public class ReportStatusTypeDao {
    private Connection connection;
    private static Logger logger = LogManager.getLogger(ReportStatusTypeDao.class.getName());
    private Exception lastException;
    private String errorMessage;
    /** Encoded text resources, decoded once when the class loads. */
    private static final String[] stringTable;

    static {
        String[] table = new String[44];
        int count = decodeStrings("", '@', 3, table, 0);
        decodeStrings("", '\t', 127, table, count);
        stringTable = table;
    }

    /**
     * Decodes length-prefixed chunks of the encoded text into the table, starting at the given index.
     * Returns the index after the last decoded entry.
     */
    private static int decodeStrings(String encoded, int firstLength, int key, String[] table, int index) {
        int position = 0;
        int length = firstLength;
        while (true) {
            char[] chars = encoded.substring(position, position + length).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ (key ^ mask(j % 7)));
            }
            table[index++] = new String(chars).intern();
            position += length;
            if (position >= encoded.length()) {
                return index;
            }
            length = encoded.charAt(position);
            position++;
        }
    }

    private static int mask(int slot) {
        switch (slot) {
            case 0:
                return 112;
            case 1:
                return 60;
            case 2:
                return 13;
            case 3:
                return 88;
            case 4:
                return 5;
            case 5:
                return 69;
            default:
                return 62;
        }
    }

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void createReportStatusType(int orderNo, String statusTypeCode, String statusTypeName) throws DigitollException {
        if (getReportStatusType(orderNo) != null) {
            throw new DigitollException(((stringTable[27]+orderNo)+stringTable[10]));
        }
        PreparedStatement preparedStatement = null;
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[23];
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setInt(1, orderNo);
            preparedStatement.setString(2, statusTypeCode);
            preparedStatement.setString(3, statusTypeName);
            preparedStatement.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(stringTable[13]+sql+stringTable[42]+orderNo+stringTable[7]+statusTypeCode);
            lastException = e;
            errorMessage = stringTable[29];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public ReportStatusType getReportStatusType(int orderNo) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        ReportStatusType reportStatusType = null;
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[6];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, orderNo);
            rst = stmt.executeQuery();
            if (rst.next()) {
                String statusTypeCode = rst.getString(stringTable[35]);
                String statusTypeName = rst.getString(stringTable[36]);
                reportStatusType = new ReportStatusType(orderNo, statusTypeCode, statusTypeName);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[17]+sql+stringTable[42]+orderNo);
            lastException = e;
            errorMessage = stringTable[30];
        }
        closeResultSet(rst);
        closeStatement(stmt);
        checkError();
        return reportStatusType;
    }

    public String getStatusTypeCode(int orderNo) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        String statusTypeCode = "";
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[8];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, orderNo);
            rst = stmt.executeQuery();
            if (rst.next()) {
                statusTypeCode = rst.getString(stringTable[12]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[14]+sql+stringTable[42]+orderNo);
            lastException = e;
            errorMessage = stringTable[32];
        }
        closeResultSet(rst);
        closeStatement(stmt);
        checkError();
        return statusTypeCode;
    }

    public String getStatusTypeName(String statusTypeCode) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        String statusTypeName = "";
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[22];
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, statusTypeCode);
            rst = stmt.executeQuery();
            if (rst.next()) {
                statusTypeName = rst.getString(stringTable[37]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[28]+sql+stringTable[7]+statusTypeCode);
            lastException = e;
            errorMessage = stringTable[0];
        }
        closeResultSet(rst);
        closeStatement(stmt);
        checkError();
        return statusTypeName;
    }

    public int getOrderNo(String statusTypeCode) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rst = null;
        int orderNo = 0;
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[39];
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, statusTypeCode);
            rst = stmt.executeQuery();
            if (rst.next()) {
                orderNo = rst.getInt(stringTable[20]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[25]+sql+stringTable[7]+statusTypeCode);
            lastException = e;
            errorMessage = stringTable[3];
        }
        closeResultSet(rst);
        closeStatement(stmt);
        checkError();
        return orderNo;
    }

    public void updateReportStatusType(int existingOrderNo, int orderNo, String statusTypeCode, String statusTypeName)
            throws DigitollException {
        if (getReportStatusType(existingOrderNo) == null) {
            throw new DigitollException(((stringTable[2]+existingOrderNo)+stringTable[4]));
        }
        PreparedStatement preparedStatement = null;
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[41];
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setInt(1, orderNo);
            preparedStatement.setString(2, statusTypeCode);
            preparedStatement.setString(3, statusTypeName);
            preparedStatement.setInt(4, existingOrderNo);
            preparedStatement.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(stringTable[31]+sql+stringTable[42]+orderNo+stringTable[15]+statusTypeCode);
            lastException = e;
            errorMessage = stringTable[24];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public void deleteReportStatusType(int orderNo) throws DigitollException {
        PreparedStatement preparedStatement = null;
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[11];
            preparedStatement = connection.prepareStatement(sql);
            preparedStatement.setInt(1, orderNo);
            preparedStatement.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(stringTable[18]+sql+stringTable[26]+orderNo);
            lastException = e;
            errorMessage = stringTable[1];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public ArrayList getAll() throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet rst = null;
        ArrayList reportStatusTypeList = new ArrayList();
        lastException = null;
        String sql = "";
        try {
            sql = stringTable[16];
            preparedStatement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            rst = preparedStatement.executeQuery();
            while (rst.next()) {
                int orderNo = rst.getInt(stringTable[19]);
                String statusTypeCode = rst.getString(stringTable[12]);
                String statusTypeName = rst.getString(stringTable[37]);
                ReportStatusType reportStatusType = new ReportStatusType(orderNo, statusTypeCode, statusTypeName);
                reportStatusTypeList.add(reportStatusType);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[33]+sql);
            lastException = e;
            errorMessage = stringTable[38];
        }
        closeResultSet(rst);
        closeStatement(preparedStatement);
        checkError();

        return reportStatusTypeList;
    }

    public ArrayList getAll(String field, String condition, String value) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet reportStatusTypeSet = null;
        lastException = null;
        ArrayList reportStatusTypeList = new ArrayList();
        String sql = "";
        try {
            StringBuilder sb = new StringBuilder();
            sql = sb.append(stringTable[9]).append(field).append(stringTable[21]).append(condition)
                    .append(" ").append(value).toString();
            preparedStatement = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            reportStatusTypeSet = preparedStatement.executeQuery();
            while (reportStatusTypeSet.next()) {
                int orderNo = reportStatusTypeSet.getInt(stringTable[20]);
                String statusTypeCode = reportStatusTypeSet.getString(stringTable[12]);
                String statusTypeName = reportStatusTypeSet.getString(stringTable[37]);
                ReportStatusType reportStatusType = new ReportStatusType(orderNo, statusTypeCode, statusTypeName);
                reportStatusTypeList.add(reportStatusType);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[5]+sql);
            lastException = e;
            errorMessage = stringTable[34];
        }
        closeResultSet(reportStatusTypeSet);
        closeStatement(preparedStatement);
        checkError();

        // never hand back an empty list
        if (reportStatusTypeList.size() < 1) {
            reportStatusTypeList.add(new ReportStatusType(0, "", ""));
        }

        return reportStatusTypeList;
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement preparedStatement) {
        try {
            if (preparedStatement != null) {
                preparedStatement.close();
            }
        } catch (SQLException e) {
            // an earlier error takes precedence
            if (lastException == null) {
                lastException = e;
                errorMessage = stringTable[40];
            }
        }
    }

    private void closeResultSet(ResultSet rst) {
        try {
            if (rst != null) {
                rst.close();
            }
        } catch (SQLException e) {
            // an earlier error takes precedence
            if (lastException == null) {
                lastException = e;
                errorMessage = stringTable[43];
            }
        }
    }

}
