package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ReportTypeDao
{
    private Connection connection;
    private static Logger log;
    private Exception lastException;
    private String errorMessage;
    private static final String[] lookupStrings;
    
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }
    
    public void createReportType(final int selectedOrder, final String reportTypeCode, final String reportTypheName) throws DigitollException {
        final ReportType reportInfo = this.getReportType(selectedOrder);
        if (reportInfo != null) {
            throw new DigitollException(ReportTypeDao.lookupStrings[32] + selectedOrder + ReportTypeDao.lookupStrings[34]);
        }
        PreparedStatement stmt = null;
        this.lastException = null;
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[3];
            stmt = this.connection.prepareStatement(SQL);
            stmt.setInt(1, selectedOrder);
            stmt.setString(2, reportTypeCode);
            stmt.setString(3, reportTypheName);
            stmt.executeUpdate();
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[18] + SQL + ReportTypeDao.lookupStrings[21] + selectedOrder + ReportTypeDao.lookupStrings[17] + reportTypeCode);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[36];
        }
        this.closeStatement(stmt);
        this.checkError();
    }
    
    public ReportType getReportType(final int selectedReportOrderNo) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        this.lastException = null;
        ReportType reportTypeInfo = null;
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[35];
            stmt = this.connection.prepareStatement(SQL);
            stmt.setInt(1, selectedReportOrderNo);
            rs = stmt.executeQuery();
            if (rs.next()) {
                final String code = rs.getString(ReportTypeDao.lookupStrings[39]);
                final String name = rs.getString(ReportTypeDao.lookupStrings[30]);
                reportTypeInfo = new ReportType(selectedReportOrderNo, code, name);
            }
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[7] + SQL + ReportTypeDao.lookupStrings[21] + selectedReportOrderNo);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[23];
        }
        this.closeResultSet(rs);
        this.closeStatement(stmt);
        this.checkError();
        return reportTypeInfo;
    }
    
    public String getReportTypeCode(final int selectedReportOrderNo) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        this.lastException = null;
        String code = "";
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[40];
            stmt = this.connection.prepareStatement(SQL);
            stmt.setInt(1, selectedReportOrderNo);
            rs = stmt.executeQuery();
            if (rs.next()) {
                code = rs.getString(ReportTypeDao.lookupStrings[39]);
            }
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[0] + SQL + ReportTypeDao.lookupStrings[21] + selectedReportOrderNo);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[14];
        }
        this.closeResultSet(rs);
        this.closeStatement(stmt);
        this.checkError();
        return code;
    }
    
    public int getOrderNo(final String selectedReportType) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        this.lastException = null;
        int selectedOder = 0;
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[4];
            stmt = this.connection.prepareStatement(SQL);
            stmt.setString(1, selectedReportType);
            rs = stmt.executeQuery();
            if (rs.next()) {
                selectedOder = rs.getInt(ReportTypeDao.lookupStrings[20]);
            }
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[31] + SQL + ReportTypeDao.lookupStrings[27] + selectedReportType);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[16];
        }
        this.closeResultSet(rs);
        this.closeStatement(stmt);
        this.checkError();
        return selectedOder;
    }
    
    public void updateReportType(final int selectedReportOrder, final int replaceOrder, final String reportType, final String reportTypeName) throws DigitollException {
        final ReportType reportInfo = this.getReportType(selectedReportOrder);
        if (reportInfo == null) {
            throw new DigitollException(ReportTypeDao.lookupStrings[13] + selectedReportOrder + ReportTypeDao.lookupStrings[24]);
        }
        PreparedStatement stmt = null;
        this.lastException = null;
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[19];
            stmt = this.connection.prepareStatement(SQL);
            stmt.setInt(1, replaceOrder);
            stmt.setString(2, reportType);
            stmt.setString(3, reportTypeName);
            stmt.setInt(4, selectedReportOrder);
            stmt.executeUpdate();
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[29] + SQL + ReportTypeDao.lookupStrings[21] + replaceOrder + ReportTypeDao.lookupStrings[17] + reportType);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[2];
        }
        this.closeStatement(stmt);
        this.checkError();
    }
    
    public void deleteReportType(final int selectedOder) throws DigitollException {
        PreparedStatement stmt = null;
        this.lastException = null;
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[15];
            stmt = this.connection.prepareStatement(SQL);
            stmt.setInt(1, selectedOder);
            stmt.executeUpdate();
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[10] + SQL + ReportTypeDao.lookupStrings[1] + selectedOder);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[11];
        }
        this.closeStatement(stmt);
        this.checkError();
    }
    
    public ArrayList getAll() throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        this.lastException = null;
        final ArrayList reportList = new ArrayList();
        ReportType reportInfo = null;
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[33];
            stmt = this.connection.prepareStatement(SQL, 1003, 1007);
            rs = stmt.executeQuery();
            while (rs.next()) {
                final int reportOrder = rs.getInt(ReportTypeDao.lookupStrings[20]);
                final String code = rs.getString(ReportTypeDao.lookupStrings[39]);
                final String typeName = rs.getString(ReportTypeDao.lookupStrings[30]);
                reportInfo = new ReportType(reportOrder, code, typeName);
                reportList.add(reportInfo);
            }
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[6] + SQL);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[38];
        }
        this.closeResultSet(rs);
        this.closeStatement(stmt);
        this.checkError();
        return reportList;
    }
    
    public ArrayList<ReportType> getReportTypeList(final String fieldName, final String operation, final String value) throws DigitollException {
        PreparedStatement stmt = null;
        ResultSet rs = null;
        this.lastException = null;
        ReportType reportInfo = null;
        final ArrayList<ReportType> reportList = new ArrayList<ReportType>();
        String SQL = "";
        try {
            SQL = ReportTypeDao.lookupStrings[5] + fieldName + ReportTypeDao.lookupStrings[25] + operation + " " + value;
            stmt = this.connection.prepareStatement(SQL);
            rs = stmt.executeQuery();
            while (rs.next()) {
                final int codeOder = rs.getInt(ReportTypeDao.lookupStrings[22]);
                final String code = rs.getString(ReportTypeDao.lookupStrings[9]);
                final String typeName = rs.getString(ReportTypeDao.lookupStrings[8]);
                reportInfo = new ReportType(codeOder, code, typeName);
                reportList.add(reportInfo);
            }
        }
        catch (SQLException e) {
            ReportTypeDao.log.fatal(ReportTypeDao.lookupStrings[28] + SQL);
            this.lastException = e;
            this.errorMessage = ReportTypeDao.lookupStrings[12];
        }
        this.closeResultSet(rs);
        this.closeStatement(stmt);
        this.checkError();
        return reportList;
    }
    
    private void checkError() throws DigitollException {
        if (this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }
    
    private void closeStatement(final PreparedStatement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        }
        catch (SQLException e) {
            // keep the first error of the operation
            if (this.lastException == null) {
                this.lastException = e;
                this.errorMessage = ReportTypeDao.lookupStrings[37];
            }
        }
    }
    
    private void closeResultSet(final ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        }
        catch (SQLException e) {
            // keep the first error of the operation
            if (this.lastException == null) {
                this.lastException = e;
                this.errorMessage = ReportTypeDao.lookupStrings[26];
            }
        }
    }
    
    private static String decode(final String chunk, final int key) {
        final char[] chars = chunk.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 7;
                    break;
                case 1:
                    mask = 123;
                    break;
                case 2:
                    mask = 104;
                    break;
                case 3:
                    mask = 6;
                    break;
                case 4:
                    mask = 22;
                    break;
                case 5:
                    mask = 96;
                    break;
                default:
                    mask = 102;
                    break;
            }
            chars[i] = (char) (chars[i] ^ (key ^ mask));
        }
        return new String(chars).intern();
    }
    
    static {
        // Unpacks the lookup strings: each chunk is preceded by its length,
        // the first block is decoded with key 3, the second with key 69.
        final String[] strings = new String[41];
        int count = 0;
        String packed = "";
        int packedLength = packed.length();
        int chunkLength = 25;
        int pos = -1;
        int key = 3;
        boolean lastBlock = false;
        while (true) {
            ++pos;
            strings[count++] = decode(packed.substring(pos, pos + chunkLength), key);
            pos += chunkLength;
            if (pos < packedLength) {
                chunkLength = packed.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            packed = "";
            packedLength = packed.length();
            chunkLength = 14;
            pos = -1;
            key = 69;
            lastBlock = true;
        }
        lookupStrings = strings;
        log = LogManager.getLogger(ReportTypeDao.class.getName());
    }
}
