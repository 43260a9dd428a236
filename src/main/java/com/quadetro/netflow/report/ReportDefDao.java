package com.quadetro.netflow.report;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class ReportDefDao {
    private Connection connection;

    private Exception lastException;

    private String errorMessage;

    private static Logger logger;

    public void setDataSourceConnection(Connection con) {
        connection = con;
    }

    public void addReportDef(int reportMetaModelID, String paramName,
            String paramVal) throws DigitollException {
        if (getReportDef(reportMetaModelID, paramName) != null) {
            throw new DigitollException(sqlStrings[54] + reportMetaModelID + sqlStrings[11]
                    + paramName + sqlStrings[24]);
        } else {
            PreparedStatement pstmt = null;
            lastException = null;
            String sActivitySQL = "";
            try {
                sActivitySQL = sqlStrings[58];
                pstmt = connection.prepareStatement(sActivitySQL);
                pstmt.setInt(1, reportMetaModelID);
                pstmt.setString(2, paramName);
                pstmt.setString(3, paramVal);
                pstmt.executeUpdate();
            } catch (SQLException e) {
                logger.fatal(sqlStrings[37] + sActivitySQL + sqlStrings[55]
                        + reportMetaModelID + sqlStrings[4] + paramName);
                lastException = e;
                errorMessage = sqlStrings[1];
            }
            closeStatement(pstmt);
            throwIfError();
        }
    }

    public ReportDef getReportDef(int reportMetaModelID, String paramName) throws DigitollException {
        ReportDef reportDef = null;
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[50]
                    + reportMetaModelID + sqlStrings[32];
            pstmt = connection.prepareStatement(sActivitySQL);
            pstmt.setString(1, paramName);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String paramKind = rs.getString(sqlStrings[36]);
                reportDef = new ReportDef(reportMetaModelID, paramName,
                        paramKind);
            }
        } catch (SQLException e) {
            logger.fatal(sqlStrings[2]
                + sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[27];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return reportDef;
    }
    
    public String getParamVal(int reportMetaModelID, String paramName) throws DigitollException {
        String paramVal = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[10]
                    + reportMetaModelID + sqlStrings[7];
            pstmt = connection.prepareStatement(sActivitySQL);
            pstmt.setString(1, paramName);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                paramVal = rs.getString(sqlStrings[36]);
            }
        } catch (SQLException e) {
            logger.fatal(sqlStrings[70]
            		+ sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[66];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return paramVal;
    }
    
    public void updateReportDef(int reportMetaModelID, String paramName,
            String paramVal, String paramKind) throws DigitollException {
        if (getReportDef(reportMetaModelID, paramName) == null) {
            throw new DigitollException(sqlStrings[20] + paramName + sqlStrings[63]);
        } else {
            PreparedStatement pstmt = null;
            lastException = null;
            String sActivitySQL = "";

            try {
                sActivitySQL = sqlStrings[38];
                pstmt = connection.prepareStatement(sActivitySQL);
                pstmt.setString(1, paramVal);
                pstmt.setString(2, paramKind);
                pstmt.setInt(3, reportMetaModelID);
                pstmt.setString(4, paramName);
                pstmt.executeUpdate();
            } catch (SQLException e) {
                logger.fatal(sqlStrings[65]
                        + sActivitySQL + sqlStrings[59] + reportMetaModelID + sqlStrings[62] + paramVal);
                lastException = e;
                errorMessage = sqlStrings[61];
            }
            closeStatement(pstmt);
            throwIfError();
        }
    }

    public void updateUserXXXInStr(String newParamKindInStr,
            String userOrGroupXXXInStr, String paramKindInStr) throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[69];
            pstmt = connection.prepareStatement(sActivitySQL);
            pstmt.setString(1, paramKindInStr);
            pstmt.setString(2, newParamKindInStr);
            pstmt.setString(3, userOrGroupXXXInStr);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(sqlStrings[19]
            		+ sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[43];
        }
        closeStatement(pstmt);
        throwIfError();
    }

    public void deleteReportDef(int reportMetaModelID, String paramName) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[34];
            pstmt = connection.prepareStatement(sActivitySQL);
            pstmt.setInt(1, reportMetaModelID);
            pstmt.setString(2, paramName);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(sqlStrings[16]
                + sActivitySQL + sqlStrings[59] + reportMetaModelID);
            lastException = e;
            errorMessage = sqlStrings[68];
        }
        closeStatement(pstmt);
        throwIfError();
    }

    public void deleteReportDef(int reportMetaModelID) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[33];
            pstmt = connection.prepareStatement(sActivitySQL);
            pstmt.setInt(1, reportMetaModelID);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(sqlStrings[31]
                + sActivitySQL + sqlStrings[59] + reportMetaModelID);
            lastException = e;
            errorMessage = sqlStrings[14];
        }
        closeStatement(pstmt);
        throwIfError();
    }

    /**
     * 获得某个定制指标的定制指标参数及其类型：参数名，类型名
     */
    public ArrayList getReportDefList(int reportMetaModelID) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList reportDefList = new ArrayList();
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[17]
                    + reportMetaModelID + sqlStrings[49];
            pstmt = connection.prepareStatement(sActivitySQL);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                String paramName = rs.getString(sqlStrings[35]);
                String paramKind = rs.getString(sqlStrings[36]);
                ReportDef reportDef = new ReportDef(reportMetaModelID, paramName, paramKind);
                reportDefList.add(reportDef);
            }
        } catch (SQLException e) {
            logger.fatal(sqlStrings[3]
                    + sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[23];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return reportDefList;
    }

    public ArrayList getReportDefList(int reportMetaModelID, String paramName) throws DigitollException {
        String paramKind = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList reportDefList = new ArrayList();
        String sActivitySQL = "";
        try {
            sActivitySQL = sqlStrings[57]
                + reportMetaModelID
                + sqlStrings[5]
                + paramName
                + sqlStrings[48];
            pstmt = connection.prepareStatement(sActivitySQL);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                paramName = rs.getString(sqlStrings[22]);
                paramKind = rs.getString(sqlStrings[25]);
                ReportDef reportDef = new ReportDef(reportMetaModelID, paramName, paramKind);
                reportDefList.add(reportDef);
            }
        } catch (SQLException e) {
            logger.fatal(sqlStrings[60]
            		+ sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[28];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return reportDefList;
    }

    public ArrayList getPeriodTAParamList(int reportMetaModelID, String valFrom) throws DigitollException {
        String paramName = "";
        String paramKind = "";
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList reportDefList = new ArrayList();
        String sActivitySQL = "";
        boolean meetPeriodParamRow = false;
        try {
            sActivitySQL = sqlStrings[9] + reportMetaModelID + sqlStrings[0];
            pstmt = connection.prepareStatement(sActivitySQL);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                paramName = rs.getString(sqlStrings[35]);
                paramKind = rs.getString(sqlStrings[36]);
                // with a given valFrom, the period rows get their values replaced
                if (valFrom.equals("") == false) {
                    if (paramName.equals(sqlStrings[15])) {
                        paramKind = valFrom;
                        meetPeriodParamRow = true;
                    } else if (paramName.equals(sqlStrings[46])) {
                        paramKind = sqlStrings[56];
                    }
                }

                reportDefList.add(new ReportDef(reportMetaModelID, paramName, paramKind));
            }
        } catch (SQLException e) {
            logger.fatal(sqlStrings[67]
                 + sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[26];
        }
        if (valFrom.equals("")==false && meetPeriodParamRow == false) {
            // add a period para def when report def object not have one
            reportDefList.add(new ReportDef(reportMetaModelID, sqlStrings[30], valFrom));
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return reportDefList;
    }

    static public String tempReportDef_SQLSel;

    static public String tempReportDef_SQLDef;

    public void addTempReportDef(long tablePartitionNo, int reportMetaModelID, String valFromStr) throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;
        String sActivitySQL = "";

        try {
            sActivitySQL = sqlStrings[18]
                    + (tempReportDef_SQLSel.replace(sqlStrings[29], tablePartitionNo + ""))
                    + sqlStrings[42]
                    + reportMetaModelID
                    + sqlStrings[12]
                    + valFromStr;
            pstmt = connection.prepareStatement(sActivitySQL);
            pstmt.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(sqlStrings[13]
            		+ sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[21];
        }
        closeStatement(pstmt);
        throwIfError();
    }

    public Hashtable<String, ArrayList<ReportDef>> getReportDefMap(String userORGroupXXXInStr,
			String assetListUUIDInStr, String tableUUIDInStr,
			String indexUUIDInStr) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        Hashtable<String, ArrayList<ReportDef>> reportDefMap = new Hashtable<String, ArrayList<ReportDef>>();
        String sActivitySQL = "";

        try {
            sActivitySQL = sqlStrings[40]
                + userORGroupXXXInStr + sqlStrings[47]
                + assetListUUIDInStr + sqlStrings[44]
                + tableUUIDInStr + sqlStrings[6]
                + indexUUIDInStr;
            pstmt = connection.prepareStatement(sActivitySQL);
            rs = pstmt.executeQuery();
            long oldAssetListUUID = -1L;
            int oldReportMetaModelID = -1;
            ArrayList<ReportDef> reportDefList = null;
            while (rs.next()) {
            	long assetListUUID = rs.getLong(sqlStrings[53]);
                int reportMetaModelID = rs.getInt(sqlStrings[51]);
                String paramName = rs.getString(sqlStrings[35]);
                String paramKind = rs.getString(sqlStrings[36]);
                if (assetListUUID != oldAssetListUUID || (reportMetaModelID != oldReportMetaModelID) ) { // new
                    // define
                    reportDefList = new ArrayList<ReportDef>();
                    oldAssetListUUID = assetListUUID;
                    oldReportMetaModelID = reportMetaModelID;
                    reportDefMap.put(assetListUUID + "" + reportMetaModelID, reportDefList);
                }
                reportDefList.add(new ReportDef(reportMetaModelID, paramName, paramKind));
            }
        } catch (SQLException e) {
            logger.fatal(sqlStrings[41]
                + sActivitySQL);
            lastException = e;
            errorMessage = sqlStrings[8];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();
        return reportDefMap;
    }

    private void throwIfError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement pstmt) {
        try {
            if (pstmt == null)
                return;
            pstmt.close();
        } catch (SQLException e) {
            if (null == lastException) {
                lastException = e;
                errorMessage = sqlStrings[64];
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        try {
            if (rs == null)
                return;
            rs.close();
        } catch (SQLException e) {
            if (null == lastException) {
                lastException = e;
                errorMessage = sqlStrings[45];
            }
        }
    }
    private static final String[] sqlStrings;

    // decodes the string table from two blobs of length-prefixed chunks, each blob with its own key
    static {
        String[] decoded = new String[71];
        int count = 0;
        String blob = "4\u0014\u0004\u0005bu\u001fV\u0002v1FU^y\u00048 JB#R:?-BC\u001f`4v CC\u001f`33aUBO{)\"aWFMu635BU\u0011%R:?-BC\u001f`4v3BF[4/>$\u0007UZd4$5\u0007W^f:;$SBM.{&R:?-BC\u001f`4v-NTK4/>$\u0007UZd4$5\u0007W^f:;$SBMgav\f8{& UFRq/33\u0007\u00164\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{\u001a\blb\u001f3\n4\u0014\u0004\u0005bu\u001fV\u0002v\u00134\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{ka\u00182R:?-BC\u001f`4v3BF[4/>$\u0007UZd4$5\u0007W^f:;$SBMg{9'\u0007SWq{%(SBL:?G\u001e\u001a\u0004ds\u001fd:$ JxQu63m\u0007W^f:;\u001eQFS4\u001d\u0004\u000ej\u0007Mq+93Sx[q=v\u0016obmQ{$$WHM`\u0004?%\u0007\u001a\u001f3G\u001e\u001a\u0004ds\u001fd:$ JxIu7v\u0007uhr4)31HUKK?3'\u0007pwQ\t\u0013aUBO{)\"\u001eNC\u001f){\u001b4::3BF[m{> T\u0007K|>v1FU^y>\"$U\u0007\u00054\u001a\u0018\u0005\u0007&R:?-BC\u001f`4v\"HWF4/>$\u0007UZd4$5\u0007W^f:;$SBMgav'R:?-BC\u001f`4v%BKZ`>v5OB\u001ff>&.US\u001fd:$ JBKq)%o\f@\u001a\u0006$UNPp\u001d$.J'R:?-BC\u001f`4v%BKZ`>v5OB\u001ff>&.US\u001fd:$ JBKq)la?G\u001e\u001a\u0004ds\u001fd:$ JxQu63m\u0007W^f:;\u001eQFS4\u001d\u0004\u000ej\u0007Mq+93Sx[q=v\u0016obmQ{$$WHM`\u0004?%\u0007\u001a\u001f\u001c]\u0015\u0005\u0004us\u001f]\u0015\u0002\u000e\u0007SZy+\t3BWPf/\t%BA\u001f&R:?-BC\u001f`4v4WC^`>v5OB\u001fa(33\u0007W^f:;$SBMgav\u0015@33aUBO{)\"aWFMu635BU\u001f%R:?-BC\u001f`4v\"HWF4/>$\u0007UZd4$5\u0007W^f:;$SBMgu\nd:$ JxQu63%R:?-BC\u001f`4v-NTK4/>$\u0007UZd4$5\u0007W^f:;$SBMgu\u0001:\td:$ JxIu7%R:?-BC\u001f`4v-NTK4/>$\u0007WZf29%\u0007W^f:;$SBMgu$R:?-BC\u001f`4v3BF[4/>$\u0007UZd4$5\u0007W^f:;$SBM:%R:?-BC\u001f`4v-NTK4/>$\u0007UZd4$5\u0007W^f:;$SBMgu>g2\"$xNO8{$$WHM`\u0004?%\u000b\u0007Ou)7,xI^y>zaWFMu6\t7FK\u001fR\t\u0019\f\u0007SZy+\t3BWPf/\t%BA\f@\u001a\u0006$UNPp\u001d$.J(R:?-BC\u001f`4v%BKZ`>v5OB\u001ff>&.US\u001fd:$ JBKq)%{\u0007\u00134\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{ka\u0018*P\u001e\u001a\u0004sb\u001fR\t\u0019\f\u0007UZd4$5xCZr{\u0001\tbuz4)31HUKK22a\u001a\u0007\u0000=P\u001e\u001a\u0004sb\u001fR\t\u0019\f\u0007UZd4$5xCZr{\u0001\tbuz4)31HUKK22a\u001a\u0007\u00004\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{ka\u0018";
        int blobLength = "4\u0014\u0004\u0005bu\u001fV\u0002v1FU^y\u00048 JB#R:?-BC\u001f`4v CC\u001f`33aUBO{)\"aWFMu635BU\u0011%R:?-BC\u001f`4v3BF[4/>$\u0007UZd4$5\u0007W^f:;$SBM.{&R:?-BC\u001f`4v-NTK4/>$\u0007UZd4$5\u0007W^f:;$SBMgav\f8{& UFRq/33\u0007\u00164\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{\u001a\blb\u001f3\n4\u0014\u0004\u0005bu\u001fV\u0002v\u00134\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{ka\u00182R:?-BC\u001f`4v3BF[4/>$\u0007UZd4$5\u0007W^f:;$SBMg{9'\u0007SWq{%(SBL:?G\u001e\u001a\u0004ds\u001fd:$ JxQu63m\u0007W^f:;\u001eQFS4\u001d\u0004\u000ej\u0007Mq+93Sx[q=v\u0016obmQ{$$WHM`\u0004?%\u0007\u001a\u001f3G\u001e\u001a\u0004ds\u001fd:$ JxIu7v\u0007uhr4)31HUKK?3'\u0007pwQ\t\u0013aUBO{)\"\u001eNC\u001f){\u001b4::3BF[m{> T\u0007K|>v1FU^y>\"$U\u0007\u00054\u001a\u0018\u0005\u0007&R:?-BC\u001f`4v\"HWF4/>$\u0007UZd4$5\u0007W^f:;$SBMgav'R:?-BC\u001f`4v%BKZ`>v5OB\u001ff>&.US\u001fd:$ JBKq)%o\f@\u001a\u0006$UNPp\u001d$.J'R:?-BC\u001f`4v%BKZ`>v5OB\u001ff>&.US\u001fd:$ JBKq)la?G\u001e\u001a\u0004ds\u001fd:$ JxQu63m\u0007W^f:;\u001eQFS4\u001d\u0004\u000ej\u0007Mq+93Sx[q=v\u0016obmQ{$$WHM`\u0004?%\u0007\u001a\u001f\u001c]\u0015\u0005\u0004us\u001f]\u0015\u0002\u000e\u0007SZy+\t3BWPf/\t%BA\u001f&R:?-BC\u001f`4v4WC^`>v5OB\u001fa(33\u0007W^f:;$SBMgav\u0015@33aUBO{)\"aWFMu635BU\u001f%R:?-BC\u001f`4v\"HWF4/>$\u0007UZd4$5\u0007W^f:;$SBMgu\nd:$ JxQu63%R:?-BC\u001f`4v-NTK4/>$\u0007UZd4$5\u0007W^f:;$SBMgu\u0001:\td:$ JxIu7%R:?-BC\u001f`4v-NTK4/>$\u0007WZf29%\u0007W^f:;$SBMgu$R:?-BC\u001f`4v3BF[4/>$\u0007UZd4$5\u0007W^f:;$SBM:%R:?-BC\u001f`4v-NTK4/>$\u0007UZd4$5\u0007W^f:;$SBMgu>g2\"$xNO8{$$WHM`\u0004?%\u000b\u0007Ou)7,xI^y>zaWFMu6\t7FK\u001fR\t\u0019\f\u0007SZy+\t3BWPf/\t%BA\f@\u001a\u0006$UNPp\u001d$.J(R:?-BC\u001f`4v%BKZ`>v5OB\u001ff>&.US\u001fd:$ JBKq)%{\u0007\u00134\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{ka\u0018*P\u001e\u001a\u0004sb\u001fR\t\u0019\f\u0007UZd4$5xCZr{\u0001\tbuz4)31HUKK22a\u001a\u0007\u0000=P\u001e\u001a\u0004sb\u001fR\t\u0019\f\u0007UZd4$5xCZr{\u0001\tbuz4)31HUKK22a\u001a\u0007\u00004\u001a\u0018\u0005\u0007W^f:;\u001eIFRq{ka\u0018".length();
        int chunkLength = 20;
        int key = 59;
        boolean lastBlob = false;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = blob.substring(pos, pos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                case 0:
                    mask = 47;
                    break;
                case 1:
                    mask = 96;
                    break;
                case 2:
                    mask = 109;
                    break;
                case 3:
                    mask = 122;
                    break;
                case 4:
                    mask = 28;
                    break;
                case 5:
                    mask = 28;
                    break;
                default:
                    mask = 4;
                    break;
                }
                chars[k] = (char) (chars[k] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < blobLength) {
                chunkLength = blob.charAt(pos);
                continue;
            }
            if (lastBlob) {
                break;
            }
            blob = "'ygc\t;\u00126up\t'ygc\t;\n6t$\u0011y|n\u0001\u0000\\#w5c\u0000\u0000\\#pp\"\u0016\u0001\f8ja\"\u0014\u0005\u000e6upv\u0001\u0016FwZ\u0002HQC0!\\%}em\u0016\u0010#3}s\"7!(whtp\u0005\t#!yy\"YDC{8ec\u0016\u0005\u0011\bs|l\u0000DAw'5U,!.\u00128gg\u0014\u000b\u000e#G|fDY\\h8TL D\f6jto;\n\u001d:}5?D[E\u0004]YG'0\\$qag;\r\f{8gg\u0014\u000b\u000e#G|fHD\f6jto;\n\u001d:}9\"\u0014\u0005\u000e6uJt\u0005\b\\\u0011JZOD\u0010\u0019:hJp\u0001\u0014\u0013%lJf\u0001\u0002R\u0004]YG'0\\#6fk\u0010\u0001#>h5C7D\u001d$kpv;\b\u0015$lJw\u0011\r\u0018{8a,\u0016\u0001\f8ja]\r\u0000Pwl;r\u0005\u0016\u001d:G{c\t\u0001Pwl;r\u0005\u0016\u001d:Gcc\bD:\u0005WX\"L3\u0011y|n\u0001\u0000\\#w5p\u0001\u0005\u0018wl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000e$8zdD\u0010\u001428fk\u0010\u0001\u000fm8E{8gg\u0014\u000b\u000e#G|fHD\f6jto;\n\u001d:}9\"\u0014\u0005\u000e6uJt\u0005\b\\\u0011JZOD\u0016\u0019'wgv;\u0000\u001918BJ!69wjpr\u000b\u0016\b\bqq\"YD%\u0011y|n\u0001\u0000\\#w5w\u0014\u0000\u001d#}5v\f\u0001\\\"kppD\u0014\u001d%yxg\u0010\u0001\u000e$6\u001a~8a\"3,9\u0005]5vJ\u0016\u0019'wgv;\r\u0018wQ[\"L\u001d\u0011y|n\u0001\u0000\\#w5a\b\u000b\u000f28t\"\u0016\u0001\u000f\"ta\"\u0017\u0001\by\n\u0003YEg\u0016\r\u00133Lz\u001e~8a0D12\u001eW[\"%(0wKPN!'(w25D6+1w0\u0016r?5M6 9\u00058W[D\u0014\u001d%yx]\n\u0005\u00112\u0014wWGF!6\\\u0015A5r\u0005\u0016\u001d:G{c\t\u00013\u0004]YG'0\\'ygc\t;\n6t5D6+1wjpr\u000b\u0016\b\b|pdD34\u0012JP\"\u0016\u0001\f8ja]\r\u0000\\j8\t%}em\u0016\u0010#>|r$qag;\r\fwZ\\E-*(wVZVD*)\u001bT9\"\u0016\u0001\f8ja]\r\u0000\\\u001eVA\"*+(wV@N(H\\'ygc\t;\u00126up\"2%.\u0014PTPLRH~8[M0D2\u0002TY.D\u0014\u001d%yx]\u0012\u0005\u0010wNTP',=\u00050$2VPUwVZVD*)\u001bT\u000f6kfg\u0010;\u0010>ka]\u0011\u0011\u00153\u0007\u0005}em\u0016\u0010\\\fw~zpD\u0016\u0019'wgvD\u0000?\u0004]YG'0\\'ygc\t;\u00126up.D\u0014\u001d%yx]\u0012\u0005\u0010w^GM)D\u000e2hzp\u0010;\u00182~5U,!.\u00128gg\u0014\u000b\u000e#G|fDY\\J\u001eVFG60\\\u001eVAMD\u0016\u0019'wgv;\u0000\u001918=p\u0001\u0014\u0013%lJk\u0000H\\'ygc\t;\u00126up.D\u0014\u001d%yx]\u0012\u0005\u0010~8CC(19\u00048==HDC{8*+\fw~zpD\u0016\u0019'wgvD&\u0011y|n\u0001\u0000\\#w5n\r\u0017\bwl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000e$\"5&\u0011y|n\u0001\u0000\\#w5w\u0014\u0000\u001d#}5v\f\u0001\\%}em\u0016\u0010\\'ygc\t\u0001\b2j;\b{8cc\b\u0011\u0019w\u0010w|zg\u0017D\u00128l5g\u001c\r\u000f#6\u001c\u0011y|n\u0001\u0000\\#w5a\b\u000b\u000f28t\"\u0017\u0010\u001d#}xg\n\u0010R'\u0011y|n\u0001\u0000\\#w5w\u0014\u0000\u001d#}5v\f\u0001\\%}em\u0016\u0010\\'ygc\t\u0001\b2j/\"$\u0011y|n\u0001\u0000\\#w5p\u0001\u0005\u0018wl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000ey&\u0011y|n\u0001\u0000\\#w5n\r\u0017\bwl}gD\u0014\u0019%qzfD\u0014\u001d%yxg\u0010\u0001\u000e$\"5&\u0011y|n\u0001\u0000\\#w5f\u0001\b\u0019#}5v\f\u0001\\%}em\u0016\u0010\\'ygc\t\u0001\b2j;O\u0002HQC0!\\%}em\u0016\u0010#3}s\"7!(whtp\u0005\t#!yy\"YD.\u0012HYC'!T'ygc\t;\n6t9\"[H\\h15U,!.\u00128ec\u0016\u0005\u0011\bvto\u0001DAw'%\u0011y|n\u0001\u0000\\#w5p\u0001\u0005\u0018wl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000em8";
            blobLength = "'ygc\t;\u00126up\t'ygc\t;\n6t$\u0011y|n\u0001\u0000\\#w5c\u0000\u0000\\#pp\"\u0016\u0001\f8ja\"\u0014\u0005\u000e6upv\u0001\u0016FwZ\u0002HQC0!\\%}em\u0016\u0010#3}s\"7!(whtp\u0005\t#!yy\"YDC{8ec\u0016\u0005\u0011\bs|l\u0000DAw'5U,!.\u00128gg\u0014\u000b\u000e#G|fDY\\h8TL D\f6jto;\n\u001d:}5?D[E\u0004]YG'0\\$qag;\r\f{8gg\u0014\u000b\u000e#G|fHD\f6jto;\n\u001d:}9\"\u0014\u0005\u000e6uJt\u0005\b\\\u0011JZOD\u0010\u0019:hJp\u0001\u0014\u0013%lJf\u0001\u0002R\u0004]YG'0\\#6fk\u0010\u0001#>h5C7D\u001d$kpv;\b\u0015$lJw\u0011\r\u0018{8a,\u0016\u0001\f8ja]\r\u0000Pwl;r\u0005\u0016\u001d:G{c\t\u0001Pwl;r\u0005\u0016\u001d:Gcc\bD:\u0005WX\"L3\u0011y|n\u0001\u0000\\#w5p\u0001\u0005\u0018wl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000e$8zdD\u0010\u001428fk\u0010\u0001\u000fm8E{8gg\u0014\u000b\u000e#G|fHD\f6jto;\n\u001d:}9\"\u0014\u0005\u000e6uJt\u0005\b\\\u0011JZOD\u0016\u0019'wgv;\u0000\u001918BJ!69wjpr\u000b\u0016\b\bqq\"YD%\u0011y|n\u0001\u0000\\#w5w\u0014\u0000\u001d#}5v\f\u0001\\\"kppD\u0014\u001d%yxg\u0010\u0001\u000e$6\u001a~8a\"3,9\u0005]5vJ\u0016\u0019'wgv;\r\u0018wQ[\"L\u001d\u0011y|n\u0001\u0000\\#w5a\b\u000b\u000f28t\"\u0016\u0001\u000f\"ta\"\u0017\u0001\by\n\u0003YEg\u0016\r\u00133Lz\u001e~8a0D12\u001eW[\"%(0wKPN!'(w25D6+1w0\u0016r?5M6 9\u00058W[D\u0014\u001d%yx]\n\u0005\u00112\u0014wWGF!6\\\u0015A5r\u0005\u0016\u001d:G{c\t\u00013\u0004]YG'0\\'ygc\t;\n6t5D6+1wjpr\u000b\u0016\b\b|pdD34\u0012JP\"\u0016\u0001\f8ja]\r\u0000\\j8\t%}em\u0016\u0010#>|r$qag;\r\fwZ\\E-*(wVZVD*)\u001bT9\"\u0016\u0001\f8ja]\r\u0000\\\u001eVA\"*+(wV@N(H\\'ygc\t;\u00126up\"2%.\u0014PTPLRH~8[M0D2\u0002TY.D\u0014\u001d%yx]\u0012\u0005\u0010wNTP',=\u00050$2VPUwVZVD*)\u001bT\u000f6kfg\u0010;\u0010>ka]\u0011\u0011\u00153\u0007\u0005}em\u0016\u0010\\\fw~zpD\u0016\u0019'wgvD\u0000?\u0004]YG'0\\'ygc\t;\u00126up.D\u0014\u001d%yx]\u0012\u0005\u0010w^GM)D\u000e2hzp\u0010;\u00182~5U,!.\u00128gg\u0014\u000b\u000e#G|fDY\\J\u001eVFG60\\\u001eVAMD\u0016\u0019'wgv;\u0000\u001918=p\u0001\u0014\u0013%lJk\u0000H\\'ygc\t;\u00126up.D\u0014\u001d%yx]\u0012\u0005\u0010~8CC(19\u00048==HDC{8*+\fw~zpD\u0016\u0019'wgvD&\u0011y|n\u0001\u0000\\#w5n\r\u0017\bwl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000e$\"5&\u0011y|n\u0001\u0000\\#w5w\u0014\u0000\u001d#}5v\f\u0001\\%}em\u0016\u0010\\'ygc\t\u0001\b2j;\b{8cc\b\u0011\u0019w\u0010w|zg\u0017D\u00128l5g\u001c\r\u000f#6\u001c\u0011y|n\u0001\u0000\\#w5a\b\u000b\u000f28t\"\u0017\u0010\u001d#}xg\n\u0010R'\u0011y|n\u0001\u0000\\#w5w\u0014\u0000\u001d#}5v\f\u0001\\%}em\u0016\u0010\\'ygc\t\u0001\b2j/\"$\u0011y|n\u0001\u0000\\#w5p\u0001\u0005\u0018wl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000ey&\u0011y|n\u0001\u0000\\#w5n\r\u0017\bwl}gD\u0014\u0019%qzfD\u0014\u001d%yxg\u0010\u0001\u000e$\"5&\u0011y|n\u0001\u0000\\#w5f\u0001\b\u0019#}5v\f\u0001\\%}em\u0016\u0010\\'ygc\t\u0001\b2j;O\u0002HQC0!\\%}em\u0016\u0010#3}s\"7!(whtp\u0005\t#!yy\"YD.\u0012HYC'!T'ygc\t;\n6t9\"[H\\h15U,!.\u00128ec\u0016\u0005\u0011\bvto\u0001DAw'%\u0011y|n\u0001\u0000\\#w5p\u0001\u0005\u0018wl}gD\u0016\u0019'wgvD\u0014\u001d%yxg\u0010\u0001\u000em8".length();
            chunkLength = 10;
            key = 120;
            pos = -1;
            lastBlob = true;
        }
        sqlStrings = decoded;
        tempReportDef_SQLDef = sqlStrings[52];
        tempReportDef_SQLSel = sqlStrings[39];
        logger = LogManager.getLogger(ReportDefDao.class.getName());
    }
}
