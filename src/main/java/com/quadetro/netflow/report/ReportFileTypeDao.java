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
 * This class contains DAO methods for reportFileType table.
 * 
 */
public class ReportFileTypeDao {
    private Connection connection;
    private static Logger logger = LogManager.getLogger(ReportFileTypeDao.class
            .getName());
    private Exception lastException;
    private String errorMessage;

    /**
     * The constructor method.
     * 
     */
    public ReportFileTypeDao() {}

    /**
     * Set the data source connection instance variable.
     * 
     * @param connection
     *            Connection object of the data source.
     */
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * This method is called to create reportFileType record.
     * 
     * @param orderNo
     *            The order number of this file type
     * @param fileTypeCode
     *            The code used to identify this file type
     * @param fileTypeName
     *            The name of this file type
     * @throws DigitollException
     */

    public void createReportFileType(int orderNo, String fileTypeCode,
            String fileTypeName)
                    throws DigitollException {
        if (getReportFileType(orderNo) != null) {
            throw new DigitollException(strings[31] + orderNo + strings[34]);
        }

        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";
        try {
            sql = strings[15];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, orderNo);
            stmt.setString(2, fileTypeCode);
            stmt.setString(3, fileTypeName);
            stmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(strings[6] + sql + strings[43] + orderNo + strings[40]
                    + fileTypeCode);
            lastException = ex;
            errorMessage = strings[28];
        }
        closeStatement(stmt);
        throwIfError();
    }

    /**
     * This method is called to get a report file type object.
     * 
     * @param orderNo
     *            order number of this file type
     * @return ReportFileType object or null if no record is found
     * @throws DigitollException
     */

    public ReportFileType getReportFileType(int orderNo)
            throws DigitollException {
        PreparedStatement stmt = null;
        ReportFileType reportFileType = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        try {
            sql = strings[0];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, orderNo);
            rs = stmt.executeQuery();
            if (rs.next()) {
                String fileTypeCode = rs.getString(strings[38]);
                String fileTypeName = rs.getString(strings[44]);
                reportFileType = new ReportFileType(orderNo, fileTypeCode,
                        fileTypeName);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[3] + sql + strings[43] + orderNo);
            lastException = ex;
            errorMessage = strings[22];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        throwIfError();
        return reportFileType;
    }

    /**
     * This method is called to get the file type code of a given file type.
     * 
     * @param orderNo
     *            order number of this file type
     * @return the file type code or the empty string if no record is found
     * @throws DigitollException
     */

    public String getFileTypeCode(int orderNo) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        String fileTypeCode = "";
        try {
            sql = strings[33];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, orderNo);
            rs = stmt.executeQuery();
            if (rs.next()) {
                fileTypeCode = rs.getString(strings[38]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[14] + sql + strings[32] + orderNo);
            lastException = ex;
            errorMessage = strings[10];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        throwIfError();
        return fileTypeCode;
    }

    /**
     * This method is called to get the name of a given file type code.
     * 
     * @param fileTypeCode
     *            The code used to identify this file type
     * @return the name of the file type or the empty string if no record is
     *         found
     * @throws DigitollException
     */
    public String getFileTypeName(String fileTypeCode)
            throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String fileTypeName = "";
        String sql = "";
        try {
            sql = strings[23];
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, fileTypeCode);
            rs = stmt.executeQuery();
            if (rs.next()) {
                fileTypeName = rs.getString(strings[44]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[27] + sql + strings[5] + fileTypeCode);
            lastException = ex;
            errorMessage = strings[39];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        throwIfError();
        return fileTypeName;
    }

    /**
     * This method is called to get the order number of a given file type by its
     * file type code.
     * 
     * @param fileTypeCode
     *            The code used to identify this file type
     * @return order number of the file type or 0 if no record is found
     * @throws DigitollException
     */
    public int getOrderNo(String fileTypeCode) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        String sql = "";
        int orderNo = 0;
        try {
            sql = strings[17];
            stmt = connection.prepareStatement(sql);
            stmt.setString(1, fileTypeCode);
            rs = stmt.executeQuery();
            if (rs.next()) {
                orderNo = rs.getInt(strings[13]);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[9] + sql + strings[12] + fileTypeCode);
            lastException = ex;
            errorMessage = strings[1];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        throwIfError();
        return orderNo;
    }

    /**
     * This method is called to update reportFileType record.
     * 
     * @param orderNo
     *            The original order number of this file type
     * @param newOrderNo
     *            The new order number of this file type
     * @param fileTypeCode
     *            The code used to identify this file type
     * @param fileTypeName
     *            The name of this file type
     * @throws DigitollException
     */

    public void updateReportFileType(int orderNo, int newOrderNo,
            String fileTypeCode, String fileTypeName)
                    throws DigitollException {
        if (getReportFileType(orderNo) == null) {
            throw new DigitollException(strings[24] + orderNo + strings[29]);
        }
        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";
        try {
            sql = strings[19];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, newOrderNo);
            stmt.setString(2, fileTypeCode);
            stmt.setString(3, fileTypeName);
            stmt.setInt(4, orderNo);
            stmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(strings[4] + sql + strings[43] + newOrderNo
                    + strings[40] + fileTypeCode);
            lastException = ex;
            errorMessage = strings[42];
        }
        closeStatement(stmt);
        throwIfError();
    }

    /**
     * This method is called to delete a reportFileType record.
     * 
     * @param orderNo
     *            The order number of this file type
     * @throws DigitollException
     */

    public void deleteReportFileType(int orderNo) throws DigitollException {
        PreparedStatement stmt = null;
        lastException = null;
        String sql = "";
        try {
            sql = strings[26];
            stmt = connection.prepareStatement(sql);
            stmt.setInt(1, orderNo);
            stmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(strings[20] + sql + strings[43] + orderNo);
            lastException = ex;
            errorMessage = strings[36];
        }
        closeStatement(stmt);
        throwIfError();
    }

    /**
     * This method is called to get all file types.
     * 
     * @return arraylist of report file types
     * @throws DigitollException
     */

    public ArrayList getAll() throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList list = new ArrayList();
        String sql = "";

        try {
            sql = strings[21];
            stmt = connection.prepareStatement(sql,
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int orderNo = rs.getInt(strings[11]);
                String fileTypeCode = rs.getString(strings[25]);
                String fileTypeName = rs.getString(strings[16]);
                ReportFileType reportFileType = new ReportFileType(orderNo,
                        fileTypeCode, fileTypeName);
                list.add(reportFileType);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[18] + sql);
            lastException = ex;
            errorMessage = strings[37];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        throwIfError();
        return list;
    }

    /**
     * This method is called to get a report file type list based on search
     * criterion.
     * 
     * @param searchColumn
     *            the column to be searched
     * @param relSign
     *            the relation sign for the search condition
     * @param value
     *            the condition value
     * @return arraylist of report file type list
     * @throws DigitollException
     */

    public ArrayList getReportFileTypeList(String searchColumn, String relSign,
            String value) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList list = new ArrayList();
        String sql = "";

        try {
            sql = strings[35] + searchColumn + strings[30] + relSign + " "
                    + value;
            stmt = connection.prepareStatement(sql,
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            rs = stmt.executeQuery();
            while (rs.next()) {
                int orderNo = rs.getInt(strings[13]);
                String fileTypeCode = rs.getString(strings[38]);
                String fileTypeName = rs.getString(strings[44]);
                ReportFileType reportFileType = new ReportFileType(orderNo,
                        fileTypeCode, fileTypeName);
                list.add(reportFileType);
            }
        } catch (SQLException ex) {
            logger.fatal(strings[41] + sql);
            lastException = ex;
            errorMessage = strings[8];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        throwIfError();
        return list;
    }

    private void throwIfError() throws DigitollException {
        if (lastException == null) {
            return;
        }
        throw new DigitollException(errorMessage, lastException);
    }

    private void closeStatement(PreparedStatement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException ex) {
            if (lastException == null) {
                lastException = ex;
                errorMessage = strings[7];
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
                errorMessage = strings[2];
            }
        }
    }

    private static final String[] strings;

    // Decodes the string table: each encoded chunk is a run of
    // length-prefixed parts, XOR-ed with a per-chunk key and a 7-value mask.
    static {
        String[] decoded = new String[45];
        int count = 0;
        String encoded = "";
        int encodedLength = encoded.length();
        int partLength = 69;
        int pos = -1;
        while (true) {
            pos++;
            decoded[count++] = decode(encoded.substring(pos, pos + partLength), 114);
            pos += partLength;
            if (pos >= encodedLength) {
                break;
            }
            partLength = encoded.charAt(pos);
        }
        encoded = "";
        encodedLength = encoded.length();
        partLength = 9;
        pos = -1;
        while (true) {
            pos++;
            decoded[count++] = decode(encoded.substring(pos, pos + partLength), 88);
            pos += partLength;
            if (pos >= encodedLength) {
                break;
            }
            partLength = encoded.charAt(pos);
        }
        strings = decoded;
    }

    private static String decode(String part, int key) {
        char[] chars = part.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 7) {
            case 0:
                mask = 97;
                break;
            case 1:
                mask = 15;
                break;
            case 2:
                mask = 120;
                break;
            case 3:
                mask = 73;
                break;
            case 4:
                mask = 23;
                break;
            case 5:
                mask = 89;
                break;
            default:
                mask = 2;
                break;
            }
            chars[index] = (char) (chars[index] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }
}
