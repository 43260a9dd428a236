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
        int count = decodeStrings("5^g7c\"\u001d\u0007P.)c'YSKf>&4X\u0003P|/&5I\u0012K{(&2D\u0003Z.5g+X](5^g7c\"\u001d\u0007P.?c*X\u0007Z./n#\u001d\u0001Z~4t2\u001d\u0000Ko/s5\u001d\u0007F~>(\u0013!Z~4t2\u001d\u0000Ko/s5\u001d\u0007F~>&:5^g7c\"\u001d\u0007P.)c'YSKf>&)O\u0017Z|{h3P\u0011Z|{i \u001d\u0007Wk{t#M\u001cMz{u2\\\u0007J}{r?M\u0016\u0011\u0010S[a>ufS\u001cK.>~/N\u0007\u0011(5^g7c\"\u001d\u0007P.7o5ISKf>&4X\u0003P|/&5I\u0012K{(&2D\u0003Z}a&T zB\u001eE\u0012\u001d\u0000Ko/s5b\u0007F~>Y%R\u0017Z\"{u2\\\u0007J}\u0004r?M\u0016``:k#\u001d5mA\u0016&4X\u0003P|/Y5I\u0012K{(Y2D\u0003Z.\fN\u0003o6\u001fa)b#O,Qa{;f\u0002\u0013_\u001f}/g2H\u0000\u001fz\"v#\u001d\u0010Pj>&B zB\u001eE\u0012\u001d\u0000Ko/s5b\u0007F~>Y%R\u0017Z.\u001dT\tpSMk+i4I,Lz:r3N,Kw+cfj;z\\\u001e&)O\u0017Z|\u0004h)\u001dN\u001f1R zB\u001eE\u0012\u001d\u001cMj>t\u0019S\u001c\u0013.(r'I\u0006LQ/\u007f6X,\\a?cj\u001d\u0000Ko/s5b\u0007F~>Y(\\\u001eZ.\u001dT\tpSMk+i4I,Lz:r3N,Kw+cfj;z\\\u001e&\u0010S^b)c'Y\n\u001fk#o5I\u0000\u001117zB\u001eR\u0003\u001d5mA\u0016&4X\u0003P|/Y5I\u0012K{(Y2D\u0003Z.\fN\u0003o6\u001fa)b#O,Qa{;f\u0002\u0010\u0000Ko/s5b\u0007F~>Y%R\u0017Z&5^g7c\"\u001d\u0007P.:b\"\u001d\u0007Wk{t#M\u001cMz{u2\\\u0007J}{r?M\u0016\u0005.,5^g7c\"\u001d\u0007P.)c'YSKf>&4X\u0003P|/&5I\u0012K{(&2D\u0003Z.8i\"XI\u001f\u0013_\u001f}/g2H\u0000\u001fz\"v#\u001d\u0010Pj>&] zB\u001eE\u0012\u001d\u001cMj>t\u0019S\u001c\u0013.(r'I\u0006LQ/\u007f6X,\\a?cj\u001d\u0000Ko/s5b\u0007F~>Y(\\\u001eZ.\u001dT\tpSMk+i4I,Lz:r3N,Kw+cfr!{K\t&\u0004dSP|?c4b\u001dP'5^g7c\"\u001d\u0007P.)c'YSKf>&4X\u0003P|/&5I\u0012K{(&2D\u0003Z4{)5^g7c\"\u001d\u0007P.?c*X\u0007Z./n#\u001d\u0001Z~4t2\u001d\u0000Ko/s5\u001d\u0007F~><f\b\u001cMj>t\u0019S\u001c\b\u001cMj>t\u0019S\u001c\u0001S", '\u002b', 3, table, 0);
        decodeStrings("\\\u0006>b9na|7\u0013S\u000fI\u001e{:\u0002B%T b&Ra(u\f/1\u0017W\u0015H5P0\u0006F\u000eO2P7\u000bW\u001f\u001a\u0016G\u0006 bZI5n7\u0007T%N8\u007f&-D\u0015^$/~R\u0018^F\r!b(naF\r&hZH$\u007f,\u0000S%I5n7\u0007T%N8\u007f&R\u000f\u0015H%j1-I\u0015\u0016a|7\u0013S\u000fI\u001e{:\u0002B%Y.k&^\u0007\tN {6\u0001x\u000eC1j\u001c\u001cF\u0017_h/\u00153k/\u007f\u0012/kM\u000bZ\u0005m/|[(I\"\u001bK\u001f^a{,RR\n^ {&RS\u0012_a}&\u0002H\bNa|7\u0013S\u000fIa{:\u0002BT;I\"\u001bK\u001f^a{,RU\u001f[%/7\u001aBZU3k&\u0000\u0007\u0014O,m&\u0000\u0007\u0015\\a{+\u0017\u0007\b_1`1\u0006\u0007\tN {6\u0001\u0007\u000eC1jyR\u000f#c\u001dU\u001e_3/-\u0007J\u0018_3/\u0013]&\u0002H\bNa|7\u0013S\u000fIa{:\u0002BZ,I\"\u001bK\u001f^a{,RU\u001f[%/7\u001aBZH$\u007f,\u0000SZI5n7\u0007TZN8\u007f&RI\u001bW$5c%I\"\u001bK\u001f^a{,RF\u001e^a{+\u0017\u0007\b_1`1\u0006\u0007\tN {6\u0001\u0007\u000eC1jm&I\"\u001bK\u001f^a{,RU\u001f[%/7\u001aBZH$\u007f,\u0000SZI5n7\u0007TZN8\u007f&\\)I\"\u001bK\u001f^a{,RR\n^ {&RS\u0012_a}&\u0002H\bNa|7\u0013S\u000fIa{:\u0002B@\u001a+I\"\u001bK\u001f^a{,RU\u001f[%/7\u001aBZH$\u007f,\u0000SZI5n7\u0007TZN8\u007f&RD\u0015^$!(I\"\u001bK\u001f^a{,RK\u0013I5/7\u001aBZH$\u007f,\u0000SZI5n7\u0007TZN8\u007f&\u0001\u001dZ'I\"\u001bK\u001f^a{,RK\u0013I5/7\u001aBZH$\u007f,\u0000SZI5n7\u0007TZN8\u007f&\u0001\t\u0010|7\u0013S\u000fI\u001e{:\u0002B%Y.k&\u0010|7\u0013S\u000fI\u001e{:\u0002B%T b&\u0010|7\u0013S\u000fI\u001e{:\u0002B%T b&'I\"\u001bK\u001f^a{,RK\u0013I5/7\u001aBZH$\u007f,\u0000SZI5n7\u0007TZN8\u007f&\u0001\tB\\\u0006>b9na`1\u0016B\be/`c4u5wa}&\u0002H\bN\u001e|7\u0013S\u000fI\u001e{:\u0002BZm\tJ\u00117\u0007\tN {6\u0001x\u000eC1j\u001c\u0011H\u001e_a2cM\u001cI\"\u001bK\u001f^a{,RD\u0016U2jc\u0013\u0007\tN {&\u001fB\u0014NoiZ\u00136f.\u007fa}&\u0002H\bN\u001e|7\u0013S\u000fI\u001e{:\u0002BZi\u0004[c\u001dU\u001e_3P-\u001d\u0007G\u001a~#c\u0001S\u001bN4|\u001c\u0006^\n_\u001el,\u0016BZ\u0007a0oRT\u000e[5z0-S\u0003J$P-\u0013J\u001f\u001a|/|Rp2\u007f\u0013Jc\u001dU\u001e_3P-\u001d\u0007G\u001a~\u000f#c\u001dU\u001e_3/-\u0007J\u0018_3/\u001dI\"\u001bK\u001f^a{,RD\u0016U2jc\u0013\u0007\b_2z/\u0006\u0007\t_5!", '\u004a', 127, table, count);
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
            if (!field.matches("\\w+"))
                throw new SQLException("Not a column: " + field);
            StringBuilder sb = new StringBuilder();
            sql = sb.append(stringTable[9]).append(Routine.getOP(field, condition, value, "")).toString();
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
