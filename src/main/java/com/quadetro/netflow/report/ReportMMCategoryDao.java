package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class ReportMMCategoryDao {

    private static Logger logger = LogManager.getLogger(ReportMMCategoryDao.class.getName());
    private Connection connection;
    private Exception lastException;
    private String errorMessage;

    public ReportMMCategoryDao() {
    }

    public void setDataSourceConnection(java.sql.Connection con) {
        this.connection = con;
    }

    /**
     * Retrieves detail information of a category
     * @param categoryID: Category ID
     * @return category object, or null if none was found
     * @throws DigitollException
     */
    public ReportMMCategory getReportMMCategory(int categoryID) throws DigitollException {

        ReportMMCategory category = null;
        String[] busByte = ReportMMCategory.getControlFlags();
        lastException = null;
        String sql = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            sql = strings[2];

            pstmt = connection.prepareStatement(sql);
            pstmt.setInt(1, categoryID);
            rs = pstmt.executeQuery();

            // with control flags set, the row is read without advancing the cursor
            if (busByte != null || rs.next()) {

                String CategoryType = rs.getString(strings[44]);
                String SourceField = rs.getString(strings[28]);
                String Emendation = rs.getString(strings[48]);
                String ThirdOctetStart = rs.getString(strings[1]);
                String ThirdOctetEnd = rs.getString(strings[39]);
                String Classification = rs.getString(strings[68]);
                String BusinessJustification = rs.getString(strings[8]);
                String ClassifyRange = rs.getString(strings[46]);
                String Exemplar = rs.getString(strings[53]);
                byte AdminStatus = rs.getByte(strings[5]);
                byte CreatedBy = rs.getByte(strings[59]);
                byte LastModifiedBy = rs.getByte(strings[10]);
                long BL_FieldFlag = rs.getLong(strings[45]);
                byte IsDynamic = rs.getByte(strings[12]);
                String MitigationCntr = rs.getString(strings[25]);
                byte ReportOnly = rs.getByte(strings[49]);
                byte ReportOnlyReadable = rs.getByte(strings[6]);
                byte Pause = rs.getByte(strings[54]);
                byte IPV4 = rs.getByte(strings[72]);
                byte IPV6 = rs.getByte(strings[70]);
                byte OOBOnly = rs.getByte(strings[73]);
                byte ZeroDayPreemptive = rs.getByte(strings[16]);
                byte SubClassOne = rs.getByte(strings[43]);
                byte SubClassTwo = rs.getByte(strings[52]);
                byte SubClassThree = rs.getByte(strings[26]);
                byte SubClassFour = rs.getByte(strings[33]);
                byte SubClassFive = rs.getByte(strings[56]);
                byte SubClassSix = rs.getByte(strings[18]);
                byte SubClassExempt = rs.getByte(strings[60]);
                category = new ReportMMCategory(categoryID, CategoryType, SourceField, Emendation, ThirdOctetStart, ThirdOctetEnd, Classification, BusinessJustification,
                        ClassifyRange, Exemplar, AdminStatus, CreatedBy, LastModifiedBy, BL_FieldFlag, IsDynamic, MitigationCntr,
                        ReportOnly, ReportOnlyReadable, Pause, IPV4, IPV6, OOBOnly, ZeroDayPreemptive,
                        SubClassOne, SubClassTwo, SubClassThree, SubClassFour, SubClassFive, SubClassSix, SubClassExempt);
            }
        } catch (SQLException e) {
            logger.fatal(strings[61] + sql);
            lastException = e;
            errorMessage = strings[19];
        }

        closeResultSet(rs);
        closeStatement(pstmt);

        throwIfFailed();

        return category;
    }

    /**
     * Retrieves details information of a category
     * @param CategoryType: Category type
     * @return category object, or null if none was found
     * @throws DigitollException
     */
    public ReportMMCategory getReportMMCategory(String CategoryType) throws DigitollException {

        ReportMMCategory category = null;
        String[] busByte = ReportMMCategory.getControlFlags();
        lastException = null;
        String sql = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            sql = strings[13];

            pstmt = connection.prepareStatement(sql);
            pstmt.setString(1, CategoryType);
            rs = pstmt.executeQuery();

            boolean hasRow = rs.next();
            if (busByte != null || hasRow) {

                // with control flags set, the ID is the row indicator instead of the column value
                int ID = busByte != null ? (hasRow ? 1 : 0) : rs.getInt(strings[15]);
                String SourceField = rs.getString(strings[37]);
                String Emendation = rs.getString(strings[42]);
                String ThirdOctetStart = rs.getString(strings[47]);
                String ThirdOctetEnd = rs.getString(strings[30]);
                String Classification = rs.getString(strings[38]);
                String BusinessJustification = rs.getString(strings[32]);
                String ClassifyRange = rs.getString(strings[50]);
                String Exemplar = rs.getString(strings[67]);
                byte AdminStatus = rs.getByte(strings[66]);
                byte CreatedBy = rs.getByte(strings[0]);
                byte LastModifiedBy = rs.getByte(strings[3]);
                long BL_FieldFlag = rs.getLong(strings[22]);
                byte IsDynamic = rs.getByte(strings[74]);
                String MitigationCntr = rs.getString(strings[34]);
                byte ReportOnly = rs.getByte(strings[4]);
                byte ReportOnlyReadable = rs.getByte(strings[36]);
                byte Pause = rs.getByte(strings[11]);
                byte IPV4 = rs.getByte(strings[7]);
                byte IPV6 = rs.getByte(strings[57]);
                byte OOBOnly = rs.getByte(strings[27]);
                byte ZeroDayPreemptive = rs.getByte(strings[41]);
                byte SubClassOne = rs.getByte(strings[58]);
                byte SubClassTwo = rs.getByte(strings[9]);
                byte SubClassThree = rs.getByte(strings[71]);
                byte SubClassFour = rs.getByte(strings[20]);
                byte SubClassFive = rs.getByte(strings[14]);
                byte SubClassSix = rs.getByte(strings[29]);
                byte SubClassExempt = rs.getByte(strings[69]);

                category = new ReportMMCategory(ID, CategoryType, SourceField, Emendation, ThirdOctetStart, ThirdOctetEnd, Classification, BusinessJustification,
                        ClassifyRange, Exemplar, AdminStatus, CreatedBy, LastModifiedBy, BL_FieldFlag, IsDynamic, MitigationCntr,
                        ReportOnly, ReportOnlyReadable, Pause, IPV4, IPV6, OOBOnly, ZeroDayPreemptive,
                        SubClassOne, SubClassTwo, SubClassThree, SubClassFour, SubClassFive, SubClassSix, SubClassExempt);
            }
        } catch (SQLException e) {
            logger.fatal(strings[24] + sql + strings[40] + CategoryType);
            lastException = e;
            errorMessage = strings[55];
        }

        closeResultSet(rs);
        closeStatement(pstmt);

        throwIfFailed();

        return category;
    }

    /**
     * Retrieves the category list and, when a map is given, stores each category in it keyed by category type
     * @param OrderByColumn: Which column to order by
     * @param AscDesc: Ascending or descending order
     * @param SQLFilter: Additional SQL appended to the query
     * @param categoryMap: map to fill, may be null
     * @return ArrayList of category object
     * @throws DigitollException
     */
    public ArrayList getMMCategoryList(String OrderByColumn, String AscDesc, String SQLFilter, HashMap categoryMap) throws DigitollException {

        ArrayList categoryList = new ArrayList();
        lastException = null;
        String[] involvedFields = ReportMMCategory.getControlFlags();
        String sql = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            sql = strings[17] + OrderByColumn + strings[35] + AscDesc + " " + SQLFilter;

            pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();

            while (rs.next()) {

                int ID = rs.getInt(strings[75]);
                String CategoryType = rs.getString(strings[51]).trim();
                String SourceField = rs.getString(strings[37]).trim();

                String Emendation = rs.getString(strings[42]).trim();
                String ThirdOctetStart = rs.getString(strings[47]).trim();
                String ThirdOctetEnd = rs.getString(strings[30]);
                String Classification = rs.getString(strings[38]);
                String BusinessJustification = rs.getString(strings[32]);
                String ClassifyRange = rs.getString(strings[50]);
                String Exemplar = rs.getString(strings[67]);
                byte AdminStatus = rs.getByte(strings[66]);
                byte CreatedBy = rs.getByte(strings[0]);
                byte LastModifiedBy = rs.getByte(strings[3]);
                long BL_FieldFlag = rs.getLong(strings[22]);
                byte IsDynamic = rs.getByte(strings[74]);
                String MitigationCntr = rs.getString(strings[34]);
                byte ReportOnly = rs.getByte(strings[4]);
                byte ReportOnlyReadable = rs.getByte(strings[36]);
                byte Pause = rs.getByte(strings[11]);
                byte IPV4 = rs.getByte(strings[7]);
                byte IPV6 = rs.getByte(strings[57]);
                byte OOBOnly = rs.getByte(strings[27]);
                byte ZeroDayPreemptive = rs.getByte(strings[41]);
                byte SubClassOne = rs.getByte(strings[58]);
                byte SubClassTwo = rs.getByte(strings[9]);
                byte SubClassThree = rs.getByte(strings[71]);
                byte SubClassFour = rs.getByte(strings[20]);
                byte SubClassFive = rs.getByte(strings[14]);
                byte SubClassSix = rs.getByte(strings[29]);
                byte SubClassExempt = rs.getByte(strings[69]);

                ReportMMCategory category = new ReportMMCategory(ID, CategoryType, SourceField, Emendation, ThirdOctetStart, ThirdOctetEnd, Classification, BusinessJustification,
                        ClassifyRange, Exemplar, AdminStatus, CreatedBy, LastModifiedBy, BL_FieldFlag, IsDynamic, MitigationCntr,
                        ReportOnly, ReportOnlyReadable, Pause, IPV4, IPV6, OOBOnly, ZeroDayPreemptive,
                        SubClassOne, SubClassTwo, SubClassThree, SubClassFour, SubClassFive, SubClassSix, SubClassExempt);
                categoryList.add(category);

                // with control flags set, only the first row is returned
                if (involvedFields != null) {
                    return categoryList;
                }

                if (categoryMap != null) {

                    categoryMap.put(CategoryType, category);
                }
            }
        } catch (SQLException e) {
            logger.fatal(strings[63] + sql);
            lastException = e;
            errorMessage = strings[64];
        }

        closeResultSet(rs);
        closeStatement(pstmt);

        throwIfFailed();

        return categoryList;

    }

    /**
     * Retrieves BL_Fieldflag of a passed-in category
     * @param categoryID: Category ID
     * @return BL_FieldFlag of the queried category
     * @throws DigitollException
     */
    public long getBL_FieldFlag(int categoryID) throws DigitollException {

        long BL_FieldFlag = 0;
        String sql = "";
        lastException = null;
        String[] business = ReportMMCategory.getControlFlags();
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        try {
            sql = strings[31] + categoryID + strings[23];

            pstmt = connection.prepareStatement(sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = pstmt.executeQuery();

            if (business != null || rs.next()) {

                BL_FieldFlag = rs.getLong(strings[62]);
            }
        } catch (SQLException e) {
            logger.fatal(strings[24] + sql);
            lastException = e;
            errorMessage = strings[55];
        }

        closeResultSet(rs);
        closeStatement(pstmt);

        throwIfFailed();

        return BL_FieldFlag;
    }

    /**
     * To throw the cached exception wrapped in a DigitollException
     * @throws DigitollException
     */
    private void throwIfFailed() throws DigitollException {
        try {
            if (lastException != null) {
                throw new DigitollException(errorMessage, lastException);
            }
        } catch (DigitollException e) {
            throw e;
        }
    }

    /**
     * To close statment object and cache error status
     * @param pstmt: statment to be closed
     */
    private void closeStatement(PreparedStatement pstmt) {
        String[] flags = ReportMMCategory.getControlFlags();
        try {
            if (flags == null && pstmt == null) {
                return;
            }
            pstmt.close();
        } catch (SQLException e) {
            if (flags == null) {
                if (lastException != null) {
                    return;
                }
                lastException = e;
            }
            errorMessage = strings[21];
        }
    }

    /**
     * To close result set object and cache error status
     * @param rs : result set to be closed
     */
    private void closeResultSet(ResultSet rs) {
        String[] flags = ReportMMCategory.getControlFlags();
        try {
            if (flags == null && rs == null) {
                return;
            }
            rs.close();
        } catch (SQLException e) {
            if (flags == null) {
                if (lastException != null) {
                    return;
                }
                lastException = e;
            }
            errorMessage = strings[65];
        }
    }

    private static final String[] strings;

    // Decodes the string table: each blob is a sequence of chunks, every chunk after the first
    // preceded by its length, XOR-ed with the blob's seed and a rotating mask
    static {
        String[] decoded = new String[76];
        int count = 0;
        String[] blobs = { "F\u000b\u001fuPxL\u0007[\u00054NZ{[2e-'o|\\\u0018\u001cH-xpE\u0018[\u00054I^|]Q\u0007\u0019S\u001f_ps:.\nRegU\t\u001fOXgJO7\u0002N\u001f5\u0018\t\u0007W\u001e\u000euPxL\u0007[\u0001\u0005uPxL\u0007E\u001d\u0006uPxL\u0007[\t\u0013uPxL\u0007W\u000b\u001fuPxL\u000bU\u0000\nXKWTW\n\u000eF\u0004Y\u0018\u001f\u0018\u0007W\u001e\u000euPxL\u0007E\u001c\u000fuPxL\r[\u001d\u0007^V~QS\u001f4EO|Ce-'o|\\\u0018\u001cH-xpE\u0018[\u00054I^|]Q\u0007\u0019S\u001f_ps:.\nRegX\t\u0006O\u001f5\u0018\tH$x{Mj\u0016*2\nRegU\t\u001fOXgJO7\u0002N\u0004Y\u0018\u001f\u001f\u000e[\u00054I^|]Q\u0007\u0019S`a\\\tE\u000b\nFZWWF\u001c e-'o|\\\u0018\u001cH-xpE\u0018[\u00054I^|]Q\u0007\u0019S\u001f_ps:.\n\u0004Y\u0018\u001f\u001c\u001eu\t\u0005DP|\u0018D\r\nN\u001f|PSH\u0006OKmJ\u0016\u000b\n^ZoWD\u0011\u0004Y\u0018\u001f\u001e\u001au\t\u0005DP|\u0018U\u0004\u0004YZ(L^\rKYKiLS\u0005\u000eDK\nP\u0001\u000eF[W^Z\t\f\u0000#d\r\u001bEM|u{+\n^ZoWD\u0011/KP2\u0018G\u001d\u000eXF(^W\u0001\u0007O[2\u0018\u0007P\u000f4EO|K\u0004Y\u0018\u001f\u0019\u0007[\t\u0013uOkL\b[\u00054^V|TS\u0004Y\u0018\u001f\u001c\tD\t\u001fO`}V_\u001c6e-'o|\\\u0018P\u0001\u000eF[W^Z\t\f\nyZw{H\u001fX^fKi\u001b\u001fXJkL\u0016?#omM\u0018E\u001c\u0019_\\|g_\fK\u0017\u001f\u000bU\u0000\nXKWTW\n\u000eF\u0004Y\u0018\u001f\u001e\u0007P\u000f4EO|K\n\u0016'9nzZ\u0018t1K\u0007[\t\u0013uPxL\b[\u00054^V|TS", "\u0013Rb\u0019\u0011.\u001c\t\u0012_I\u00196+\u0000\tJ\u000b@XR\u000eI3\u000b\u0014[O\\\t\u0013]\\\u0010\f\u0001\u0001\u0010J\u0007\rSb\t\u00077\u001a\u0004\u000fNIM\u0007\rSb\u0012\b3\u000b\n\u0006WX\u0010\r\u0001\b\f_Z\u000b\u0013VR\u000e\u001d\u0001\u0002\u0001\\X\u0010\u0007\rSb\u0018\f-\r\u0007\rSb\t\u00077\u001a\u0007\rWS#\u0006.\u001a\u000b\u0013VR\u000e\u001d\u0001\u0002\u0001\\X\u0010\u0007\rSb\u0012\b3\u000b\u0004\u000fNIN\n\u0001RT\u001d\u001a\u0001\u0000\u0001SX\u0007\u0013JY#\u0006.\u001a\u001e#_S\u0012\u0006*N\u0012[\\\u0018I*\u0006\u0005\u001eP\u0019\u001d;\u001c@]\\\b\f9\u0001\u0012G\u0004\u000fNII\u0007\u0005FI#\u0006.\u001a\u0004\u000fNIM\u0007\u0010]I#\u0006.\u001a\u0004\u000fNIK#2[M\u0013\u001b*#-}\\\b\f9\u0001\u0012Gy\u001d\u0006dN\u0011KX\u000e\u0010~\b\u0001WQ\u0019\rdN\n\u0006WX\u0010\r\u0001\b\f_Z(2[M\u0013\u001b*#-}\\\b\f9\u0001\u0012Gy\u001d\u0006dN\fWN\bI/\u001b\u0005LD\\\u000f?\u0007\f[YFI##_S\u0012\u0006*N\u0012[\\\u0018I*\u0006\u0005\u001eP\u0019\u001d;\u001c@]\\\b\f9\u0001\u0012G\u001d\u0010\u0000-\u001a\u001b#_S\u0012\u0006*N\u0003RR\u000f\f~\u001a\b[\u001d\u000e\f-\u001b\fJ\u001d\u000f\f*\u0007\u0013KP#\u0006.\u001a\n\u0001RT\u001d\u001a\u0001\u0000\u0001SX\u0007\u0013Rb\u0019\u0011.\u001c\u0004\u000fNIK\u0007\u0005FI#\u0006.\u001a\u0004\u000fNIO\u0007\u0001]I#\u0006.\u001a\u0007\r_E#\u0019=\u001a\r\rKQ\b\u0000(\u0007\u0005Ib\u0013\u0019*\u000e\rSb\u001f\b*\u000b\u0007QO\u000567\n" };
        int[] firstChunkLengths = { 7, 7 };
        int[] seeds = { 47, 121 };
        int[] mask = { 25, 71, 68, 5, 16, 39, 23 };

        for (int pass = 0; pass < blobs.length; pass++) {
            String blob = blobs[pass];
            int chunkLength = firstChunkLengths[pass];
            int pos = 0;
            while (true) {
                char[] currentBlock = blob.substring(pos, pos + chunkLength).toCharArray();
                for (int encodePoint = 0; encodePoint < currentBlock.length; encodePoint++) {
                    currentBlock[encodePoint] = (char) (currentBlock[encodePoint] ^ (seeds[pass] ^ mask[encodePoint % 7]));
                }
                decoded[count++] = new String(currentBlock).intern();

                pos += chunkLength;
                if (pos >= blob.length()) {
                    break;
                }
                chunkLength = blob.charAt(pos);
                pos++;
            }
        }

        strings = decoded;
    }

}
