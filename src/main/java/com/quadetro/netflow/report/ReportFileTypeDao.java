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
            if (!searchColumn.matches("\\w+"))
                throw new SQLException("Not a column: " + searchColumn);
            sql = strings[35] + Routine.getOP(searchColumn, relSign, value, "");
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
        String encoded = "@8F~&\u007fPu\u0014f^:_\tc\u0018UX\nO\u0015?]lR\tN/g\u0004z^:E\u0011~\u0018*}7d=3\u000foK\nY\u0004L\u001bcW\u0000t\u0004j\ro\u001b2c5A8*T\u0017O\u0015a\"dTE\u0016P,8U\u001ccW\u0000OPg\u0012*I\u0000J\u00143\tb^ED\u0002w\u0018x\u001b\u000b^\u001dq\u0018x\u001b\nMPg\u0015o\u001b\u0017N\u0000|\u000f~\u001b\u0003B\u001cv]~B\u0015N^\u001dU\u001ccW\u0000OPg\u0012*X\tD\u0003v]k\u001b\u0017N\u0003f\u0011~\u001b\u0016N\u0004=%U\u001ccW\u0000OPg\u0012*I\u0000J\u00143\tb^EY\u0015c\u0012xOEM\u0019\u007f\u0018*O\u001c[\u0015)]'U\u001ccW\u0000OPg\u0012*N\u0015O\u0011g\u0018*O\rNPa\u0018zT\u0017_Pu\u0014f^E_\tc\u00180\u001b\u0011?]lR\tNPg\u0004z^EH\u001fw\u0018*$U\u001ccW\u0000OPg\u0012*Z\u0001OPg\u0015o\u001b\u0017N\u0000|\u000f~\u001b\u0003B\u001cv]~B\u0015NJ3\u001cU\u001ccW\u0000OPg\u0012*X\tD\u0003v]k\u001b\u0016_\u0011g\u0018g^\u000b_^%U\u001ccW\u0000OPg\u0012*W\fX\u00043\tb^EY\u0015c\u0012xOEM\u0019\u007f\u0018*O\u001c[\u0015`S9U\u001ccW\u0000OPg\u0012*I\u0000J\u00143\tb^ED\u0002w\u0018x\u001b\u000b^\u001dq\u0018x\u001b\nMPg\u0015o\u001b\u0017N\u0000|\u000f~\u001b\u0003B\u001cv]~B\u0015NJ3)U\u001ccW\u0000OPg\u0012*I\u0000J\u00143\tb^EY\u0015c\u0012xOEM\u0019\u007f\u0018*O\u001c[\u00153\u001ee_\u0000\u0005\b|\u000fn^\u0017t\u001e|\u0011?]lR\tNPg\u0004z^EH\u001fw\u0018*\b|\u000fn^\u0017t\u001e|*U\u001ccW\u0000OPg\u0012*I\u0000J\u00143\tb^EY\u0015c\u0012xOEM\u0019\u007f\u0018*O\u001c[\u00153\u001ee_\u0000\u0011PXZ3Y~7\u007fPZ3^tEY\u0015c\u0012xO:M\u0019\u007f\u0018UO\u001c[\u00153UeI\u0001N\u0002L\u0013e\u0017EM\u0019\u007f\u0018UO\u001c[\u0015L\u001ee_\u0000\u0007Pu\u0014f^:_\tc\u0018UU\u0004F\u0015:]\\z)~5@]\"\u0004I\u000bO?]5\u0012\u000eu\u0014f^:_\tc\u0018UU\u0004F\u0015>@8F~&\u007fP|\u000fn^\u0017t\u001e|]Li*fPa\u0018zT\u0017_/u\u0014f^:_\tc\u0018*l-n\"V]lR\tN/g\u0004z^:H\u001fw\u0018*\u0006E\u0014&U\u001ccW\u0000OPg\u0012*W\fX\u00043\tb^EY\u0015c\u0012xOEM\u0019\u007f\u0018*O\u001c[\u0015`G*cF-Nz1nPa\u0018zT\u0017_/u\u0014f^:_\tc\u0018*h \u007fP|\u000fn^\u0017t\u001e|]7\u001bZ\u0007Pu\u0014f^:_\tc\u0018UX\nO\u00153@*\u0004I\u000b\u0016z\u0011od\u0011R\u0000v\"dZ\bNP.]5\u001b2c5A8*T\u0017O\u0015a\"dTE\u0016P,'U\u001ccW\u0000OPg\u0012*_\u0000G\u0015g\u0018*O\rNPa\u0018zT\u0017_Pu\u0014f^E_\tc\u00180\u001bW@8F~&\u007fP|\u000fn^\u0017t\u001e|Q*]\fG\u0015L\tsK\u0000t\u0013|\u0019o\u0017EM\u0019\u007f\u0018UO\u001c[\u0015L\u0013kV\u0000\u000b6A2G\u001b\u0017N\u0000|\u000f~d\u0003B\u001cv\"~B\u0015NP\\/N~7\u000b2J]eI\u0001N\u0002L\u0013e";
        int encodedLength = encoded.length();
        int partLength = 78;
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
        encoded = "\u007f6I}*ezM8\u0000c*`>\u0019#Htos?I8Reog3U2\u0000e6q?\u0017Dj\u0012lT\fUz_>Lt\u0010u#I2\u007f\u007f.l?\u0019\u0011r^\u0002!(\\'Oc;^<P;EN;x*\\wwY\nS\u001f\u00191I}*^.@'EN,n>\\w\u001d1p\u0011k2P~=uz_>Ltou#I2\u0000\u000e_>Lt\u0010u#I2\u007fr e?/}\u0012lT\u001bDz\u007f\u0005o\\os?I8Re\u0010g3U2\u007fe6q?\u0019\u0000hT\u001dDzV%Dt=^4Vw\u001d1p*\u007f6I}*ezM8\u0000c*`>\u0019#Htos?I8Reog3U2\u0000e6q?\u00199A|*;z#\u007f6I}*ezM8\u0000p+ezM?E1=d*V%T1)h6\\wTh?dt\u0010\u00193Ot<!4V#\u0000t7h)My\u0001\u0019\u0011k2P~=uz_>Ltou#I2\u0000\u000f\u0015wOc+d(\u00199U|-d(\u0019>j\u0012lT\fUz_>Lt\u0010u#I2\u007fr e?\u0019\u0011r^\u0002!(\\'Oc;^<P;EN;x*\\wwY\nS\u001f\u00198Ru*s\u0005W8\u0000,o>\u0010\u00196Lc*`>@wEi&r.JyLj\u0012lT\fUzV%Dt=^4V{\u0000w&m?f#Ya*^9V3E=og3U2\u007fe6q?f9A|*!\u001ck\u0018m1=d*V%TN)h6\\\bTh?dzn\u001feC\n!&\u007f6I}*ezM8\u0000u*m?M2\u0000e'dzK2P~=uz_>Ltou#I2\u000e%\u007f6I}*ezM8\u0000}&r.\u0019#Htos?I8Reog3U2\u0000e6q?Jy\u000e_>Lt\u0010u#I2\u007fr e?)\u007f6I}*ezM8\u0000c*`>\u0019#Htos?I8Reog3U2\u0000e6q?\u00199A|*/\u0011\u0015wFx#dzM.Ptob5]2\u0000&\u007f6I}*ezM8\u0000}&r.\u0019#Htos?I8Reog3U2\u0000e6q?Jm\u0000&\u007f6I}*ezM8\u0000d?e;M2\u0000e'dzK2P~=uz_>Ltou#I2\u000e\u000f\u0015wOc+d(\u00199U|-d(\u0019\u000e_>Lt\u0010u#I2\u007f\u007f.l?";
        encodedLength = encoded.length();
        partLength = 36;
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
