package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;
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
            if (!fieldName.matches("\\w+"))
                throw new SQLException("Not a column: " + fieldName);
            SQL = ReportTypeDao.lookupStrings[5] + Routine.getOP(fieldName, operation, value, "");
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
        String packed = "B\u0019\u0002ip\u0007Ep\u0017Kwp\u0002\u0001$\f\u0003`5\u0011\u0000t\u0017\u0019q5\u0017\u001ct\u001dKfz\u0007\u0000>X\u000f(X\u0004wq\u0006\u0017$\u0016\u001ehw\u0006\u0017$!B\u0019\u0002ip\u0007Ep\u0017Kpe\u0007\u0004p\u001dKq}\u0006Ev\u001d\u001bjg\u0017Ep\u0001\u001b`;WM68@G7EM6?J5\u0011\u0000t\u0017\u0019qJ\u0017\u001ct\u001dK-z\u0011\u0001a\n4kzOEv\u001d\u001bjg\u0017:p\u0001\u001b`J\u0000\n`\u001dG%g\u0006\u0015k\n\u001fZa\u001a\u0015a'\u0005dx\u0006L$.*I@&6$PT)5\\I$GB;W='@V7Ek\n\u000f`g<\u000bkX-WZ.Ev\u001d\u001bjg\u0017:p\u0001\u001b`54-A*.%g\u0006\u0015k\n\u001fZa\u001a\u0015a'\bjq\u0006E9XTKW='@V7Ek\n\u000f`g<\u000bkTKwp\u0013\nv\f4ql\u0013\u0000[\u001b\u0004apOEv\u001d\u001bjg\u0017:p\u0001\u001b`J\r\u0004i\u001dKCG,($\n\u000euz\u0011\u0011[\f\u0012upC2L=9@5!B\u0019\u0002ip\u0007Ep\u0017Ki|\u0010\u0011$\f\u0003`5\u0011\u0000t\u0017\u0019q5\u0017\u001ct\u001d\u0018?5 B\u0019\u0002ip\u0007Ep\u0017Kwp\u0002\u0001$\f\u0003`5\u0011\u0000t\u0017\u0019q5\u0017\u001ct\u001dQ%\u0010v\u001d\u001bjg\u0017:p\u0001\u001b`J\r\u0004i\u001d\u0010v\u001d\u001bjg\u0017:p\u0001\u001b`J\u0000\n`\u001d\"B\u0019\u0002ip\u0007Ep\u0017Kap\u000f\u0000p\u001dKq}\u0006Ev\u001d\u001bjg\u0017Ep\u0001\u001b`/C!B\u0019\u0002ip\u0007Ep\u0017Kap\u000f\u0000p\u001dKq}\u0006Ev\u001d\u001bjg\u0017Ep\u0001\u001b`; B\u0019\u0002ip\u0007Ep\u0017Ki|\u0010\u0011$\f\u0003`5\u0011\u0000t\u0017\u0019q5\u0017\u001ct\u001d\u0018+\fV\u001d\u001bjg\u0017Ep\u0001\u001b`5$B\u0019\u0002ip\u0007Ep\u0017Kwp\u0002\u0001$\f\u0003`5\u0011\u0000t\u0017\u0019q5\u0017\u001ct\u001dKfz\u0007\u0000**@='@A&EB*$H5\u0011\u0000t\u0017\u0019qJ\u0017\u001ct\u001dKR]&7AX\u0004wq\u0006\u0017[\u0016\u0004%(CZ3B\u0019\u0002ip\u0007Ep\u0017Kwp\u0002\u0001$\f\u0003`5\f\u0017`\u001d\u0019%{\u0016\bf\u001d\u0019%z\u0005Ep\u0010\u000e%g\u0006\u0015k\n\u001f%a\u001a\u0015aV\u0013(X\u0019`e\f\u0017pX\u001f|e\u0006Eg\u0017\u000f`5\u001fB\u0019\u0002ip\u0007Ep\u0017Kdq\u0007Ep\u0010\u000e%g\u0006\u0015k\n\u001f%a\u001a\u0015aBKbQ(/DA&Ev\u001d\u001bjg\u0017:p\u0001\u001b`50 PX\u0004wq\u0006\u0017[\u0016\u0004%(CZ(X\u0019`e\f\u0017p'\u001f|e\u0006:g\u0017\u000f`5^E;TKwp\u0013\nv\f4ql\u0013\u0000[\u0016\nhpCX$GKR]&7AX\u0004wq\u0006\u0017[\u0016\u0004%(CZ";
        int packedLength = packed.length();
        int chunkLength = 37;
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
            packed = "-LI&!zM-\u000fn\u001eB17@QbPX.1@Qb\b-LI&!zM-\u001f\u0004_D/6A\u00036Q\r16DGbJE&sWF2Q_7sQZ2[\u0003\u0010bZB& \u0005M-J\r&+LP6\u0010\u0001b\u001d\u0004_D/6A\u00036Q\r ?JP'\u001eLc!@P7RYc @Wl\u0013n\u001e_&#JQ6\u001eY:#@\u0003!QI&s!\u0004_D/6A\u00036Q\r/:VWbJE&sWF2Q_7sQZ2[^ys\"\u0004_D/6A\u00036Q\r6#AB6[\r7;@\u00030[],!Q\u00036G]&i\u0005\u00100[],!Q|6G]&\fKB/[4\u0004_D/6A\u00036Q\r16DGbJE&sJQ&[_c=PN [_c<C\u00036VHc!@S-LYc'\\S'\u0004\r\f\u0010[],!Q\u00036G]&sV\u0011{a\u0006\u0010q\u0003-LI&!zM-\u0012\r16UL0Jr7*UF\u001d]B'6\t\u00030[],!Q|6G]&\fKB/[\r\u0005\u0001jnbLH3<WW\u001dJT36\u0005l\u0010zh\u0011sgzbQ_'6W|,Q\u0010b_A16DG;\u001eH;:VW1\u0010M\u0011{a\u0006\u0010q\u00030[],!Q|6G]&\fFL&[\u0001c!@S-LY\u001c'\\S'aC\">@\u0003\u0004lb\u000esWF2Q_7\fQZ2[\r\u0014\u001b`q\u0007\u001eB17@Q\u001dPBcn\u0005\u001c\u001e\u0004_D/6A\u00036Q\r\"7A\u00036VHc!@S-LYc'\\S'\u0010\u001c\u0004_D/6A\u00036Q\r ?JP'\u001eLc QB6[@&=Q\r \u0004_D/6A\u00036Q\r/:VWbJE&sWF2Q_7sQZ2[^m\u00100[],!Q|6G]&\fFL&[;\u0011{a\u0006\u0010q\u00030[],!Q|6G]&\fFL&[\r\u0005\u0001jnbLH3<WW\u001dJT36\u0005t\n{\u007f\u0006sJQ&[_\u001c=J\u0003\u007f\u001e\u0012";
            packedLength = packed.length();
            chunkLength = 8;
            pos = -1;
            key = 69;
            lastBlock = true;
        }
        lookupStrings = strings;
        log = LogManager.getLogger(ReportTypeDao.class.getName());
    }
}
