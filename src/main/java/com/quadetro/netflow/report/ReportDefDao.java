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
                    + reportMetaModelID + sqlStrings[32] + paramName;
            pstmt = connection.prepareStatement(sActivitySQL);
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
                    + reportMetaModelID + sqlStrings[7] + paramName;
            pstmt = connection.prepareStatement(sActivitySQL);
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
        String blob = "";
        int blobLength = "".length();
        int chunkLength = 136;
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
            blob = "";
            blobLength = "".length();
            chunkLength = 183;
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
