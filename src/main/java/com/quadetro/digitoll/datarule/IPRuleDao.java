package com.quadetro.digitoll.datarule;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.ipallocation.IPv4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/*
 * Database access object (DAO) class for IP based rule definitions. Works on
 * a connection that has to be handed in by the caller; the server type
 * controls whether follow-up statements run after a change.
 */
public class IPRuleDao {

    private Connection connection;
    private static Logger logger;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    private static final String[] STRINGS;

    static {
        String[] table = new String[186];
        int count = unpack(table, 0, "", 20, 75);
        unpack(table, count, "", 8, 22);
        STRINGS = table;
        logger = LogManager.getLogger(IPRuleDao.class.getName());
    }

    /**
     * Decodes one packed block of the string table. Each entry is preceded by
     * its length, except the first one whose length is given.
     */
    private static int unpack(String[] table, int count, String packed, int firstLength, int key) {
        int length = firstLength;
        int pos = -1;
        while (true) {
            pos++;
            char[] chars = packed.substring(pos, pos + length).toCharArray();
            for (int j = 0; j < chars.length; j++) {
                chars[j] = (char) (chars[j] ^ (key ^ mask(j % 7)));
            }
            table[count++] = new String(chars).intern();
            pos += length;
            if (pos >= packed.length()) {
                return count;
            }
            length = packed.charAt(pos);
        }
    }

    private static int mask(int position) {
        switch (position) {
            case 0:
                return 17;
            case 1:
                return 91;
            case 2:
                return 111;
            case 3:
                return 78;
            case 4:
                return 54;
            case 5:
                return 105;
            default:
                return 35;
        }
    }

    /**
     * Set data source connection.
     * @param connection a JDBC-compliant connection object.
     */
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    /**
     * Sets the server type; type 1 makes the DAO run follow-up statements
     * after successful changes.
     * @param serverType the server type.
     */
    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
    
    public void addIPRuleDef(int ipruleID, int orderNo, long startASNumber,
            long endASNumber, long startIP, long endIP, short startPort,
            short endPort, int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType) throws DigitollException {
        int orderNoUpdate = 0;
        if (getIPRuleDef(ipruleID, orderNo) != null) {
            orderNoUpdate = updateIPRuleDefOrderNo(ipruleID, orderNo, 1);
        }

        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[57];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, ipruleID);
            pstmt.setInt(2, orderNo);
            pstmt.setLong(3, startASNumber);
            pstmt.setLong(4, endASNumber);
            pstmt.setLong(5, startIP);
            pstmt.setLong(6, endIP);
            pstmt.setShort(7, startPort);
            pstmt.setShort(8, endPort);
            pstmt.setInt(9, srcDest);
            pstmt.setInt(10, opt);
            pstmt.setString(11, optVal);
            pstmt.setByte(12, optValOpp);
            pstmt.setLong(13, optOppVal);
            pstmt.setByte(14, combiFlag);
            pstmt.setLong(15, combiVal);
            pstmt.setInt(16, dest);
            pstmt.setByte(17, encoding);
            pstmt.setByte(18, protocolType);
            int ruleCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((ruleCnt > 0 || orderNoUpdate > 0) && serverType == 1) {
                if (orderNoUpdate > 0) {
                    queryString = STRINGS[82] + ipruleID + STRINGS[99] + orderNo;
                    pstmt = connection.prepareStatement(queryString);
                    int shiftedRows = pstmt.executeUpdate();
                    pstmt.close();
                    if (shiftedRows > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[159] + orderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[68] + queryString + STRINGS[83] + ipruleID + STRINGS[178] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[155];
        }
        closeStatement(pstmt);
        checkError();
    }
    
    public int addNetworkToIPRuleDef(int ipruleID, int orderNo, long startASNumber,
            long endASNumber, long startIP, long endIP, short startPort,
            short endPort, int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType, String itfOrProto) throws DigitollException {
        int newOrderNo = 1;
        PreparedStatement pstmt = null;

        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[122] + itfOrProto;
            pstmt = connection.prepareStatement(queryString);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                newOrderNo = rs.getInt(STRINGS[150]);
            }
            closeResultSet(rs);
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[85] + newOrderNo + STRINGS[28] + ipruleID + STRINGS[159] + orderNo
                    + STRINGS[166];
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[49] + (orderNo - 1);
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[81] + ipruleID + STRINGS[174]
                    + startASNumber + STRINGS[165] + endASNumber + STRINGS[52]
                    + startPort + STRINGS[165] + endPort + STRINGS[165] + srcDest
                    + STRINGS[165] + opt + STRINGS[15] + optVal + STRINGS[35]
                    + optValOpp + STRINGS[165] + optOppVal + STRINGS[165] + combiFlag
                    + STRINGS[165] + combiVal + STRINGS[165] + dest + STRINGS[165]
                    + encoding + STRINGS[165] + protocolType + STRINGS[163]
                    + itfOrProto;
            pstmt = connection.prepareStatement(queryString);
            int insRowCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((insRowCnt > 0 || newOrderNo > 0) && serverType == 1) {
                if (newOrderNo > 0) {
                    queryString = STRINGS[82] + ipruleID + STRINGS[106] + (orderNo + newOrderNo);
                    pstmt = connection.prepareStatement(queryString);
                    int shiftedRows = pstmt.executeUpdate();
                    pstmt.close();
                    if (shiftedRows > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[159] + orderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[167] + queryString);
            lastException = ex;
            errorMessage = STRINGS[73];
            newOrderNo = -1;
        }
        closeStatement(pstmt);
        checkError();
        return newOrderNo;
    }
    
    public int addPortToIPRuleDef(int ipruleID, int orderNo, long startASNumber,
            long endASNumber, long startIP, long endIP, short startPort,
            short endPort, int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType) throws DigitollException {
        int newOrderNo = 1;
        PreparedStatement pstmt = null;

        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[48];
            pstmt = connection.prepareStatement(queryString);
            ResultSet rs = pstmt.executeQuery();
            if (rs.next()) {
                newOrderNo = rs.getInt(STRINGS[29]);
            }
            closeResultSet(rs);
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[131] + newOrderNo + STRINGS[160] + ipruleID + STRINGS[159] + orderNo
                    + STRINGS[104];
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[143] + (orderNo - 1);
            pstmt = connection.prepareStatement(queryString);
            pstmt.executeUpdate();
            closeStatement(pstmt);
            if (lastException != null) {
                return -1;
            }

            queryString = STRINGS[7] + ipruleID + STRINGS[56]
                    + startASNumber + STRINGS[111] + endASNumber + STRINGS[165] + startIP
                    + STRINGS[165] + endIP + STRINGS[165] + startPort + STRINGS[165]
                    + endPort + STRINGS[113] + optVal + STRINGS[80] + optValOpp
                    + STRINGS[165] + optOppVal + STRINGS[165] + combiFlag
                    + STRINGS[165] + combiVal + STRINGS[165] + dest + STRINGS[165]
                    + encoding + STRINGS[165] + protocolType + STRINGS[53];
            pstmt = connection.prepareStatement(queryString);
            int insRowCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((insRowCnt > 0 || newOrderNo > 0) && serverType == 1) {
                if (newOrderNo > 0) {
                    queryString = STRINGS[82] + ipruleID + STRINGS[142] + (orderNo + newOrderNo);
                    pstmt = connection.prepareStatement(queryString);
                    int shiftedRows = pstmt.executeUpdate();
                    pstmt.close();
                    if (shiftedRows > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[159] + orderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[38] + queryString);
            lastException = ex;
            errorMessage = STRINGS[181];
            newOrderNo = -1;
        }
        closeStatement(pstmt);
        checkError();
        return newOrderNo;
    }

    public IPRuleDef getIPRuleDef(int ipruleID, int orderNo) throws DigitollException {
        IPRuleDef ipd = null;

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[60]
                    + ipruleID + STRINGS[170] + orderNo;
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                long startASNumber = rs.getLong(STRINGS[44]);
                long endASNumber = rs.getLong(STRINGS[1]);
                long startIP = rs.getLong(STRINGS[101]);
                long endIP = rs.getLong(STRINGS[169]);
                short startPort = rs.getShort(STRINGS[86]);
                short endPort = rs.getShort(STRINGS[22]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                long optOppVal = rs.getLong(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                long combiVal = rs.getLong(STRINGS[2]);
                int dest = rs.getInt(STRINGS[27]);
                byte encoding = rs.getByte(STRINGS[147]);
                byte protocolType = rs.getByte(STRINGS[9]);
                String itfOrProto = rs.getString(STRINGS[138]);
                ipd = new IPRuleDef(ipruleID, orderNo, startASNumber,
                    endASNumber, startIP, endIP, startPort, endPort,
                    srcDest, opt, optVal, optValOpp, optOppVal, combiFlag, combiVal,
                    dest, encoding, protocolType, itfOrProto);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[71] + queryString);
            lastException = ex;
            errorMessage = STRINGS[19];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ipd;
    }
    
  public void updateIPRuleDef(int ipruleID, int orderNo,
            int newOrderNo, long startASNumber, long endASNumber,
            long startIP, long endIP, short startPort, short endPort,
            int srcDest, int opt, String optVal, byte optValOpp,
            long optOppVal, byte combiFlag, long combiVal, int dest,
            byte encoding, byte protocolType) throws DigitollException {
        if (getIPRuleDef(ipruleID, orderNo) == null) {
            throw new DigitollException(STRINGS[66] + ipruleID + STRINGS[16] + orderNo + STRINGS[34]);
        }
        int updOrdNos = 0, allOrderNoReset = orderNo;
        if (orderNo != newOrderNo) {
            if (getIPRuleDef(ipruleID, newOrderNo) != null) {
                updOrdNos = updateIPRuleDefOrderNo(ipruleID, newOrderNo, 1);

                if (orderNo > newOrderNo) {
                    allOrderNoReset = allOrderNoReset + 1;
                }
            }
        }

        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[21];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, newOrderNo);
            pstmt.setLong(2, startASNumber);
            pstmt.setLong(3, endASNumber);
            pstmt.setLong(4, startIP);
            pstmt.setLong(5, endIP);
            pstmt.setShort(6, startPort);
            pstmt.setShort(7, endPort);
            pstmt.setInt(8, srcDest);
            pstmt.setInt(9, opt);
            pstmt.setString(10, optVal);
            pstmt.setByte(11, optValOpp);
            pstmt.setLong(12, optOppVal);
            pstmt.setByte(13, combiFlag);
            pstmt.setLong(14, combiVal);
            pstmt.setInt(15, dest);
            pstmt.setByte(16, encoding);
            pstmt.setByte(17, protocolType);
            pstmt.setInt(18, ipruleID);
            pstmt.setInt(19, allOrderNoReset);

            int nestedRuleCnt = pstmt.executeUpdate();
            pstmt.close();
            // follow-up statements only run on server type 1 once something changed
            if ((nestedRuleCnt > 0 || updOrdNos > 0) && serverType == 1)
            {
                if (newOrderNo != allOrderNoReset) {
                    queryString = STRINGS[17] + ipruleID + STRINGS[79] + allOrderNoReset + STRINGS[158];
                    pstmt = connection.prepareStatement(queryString);
                    pstmt.executeUpdate();
                    pstmt.close();
                }

                if (updOrdNos > 0) {
                    queryString = STRINGS[179] + ipruleID + STRINGS[91] + newOrderNo;
                    pstmt = connection.prepareStatement(queryString);
                    int ordNoResetRowCnt = pstmt.executeUpdate();
                    pstmt.close();
                    if (ordNoResetRowCnt > 0) {
                        queryString = STRINGS[114] + ipruleID + STRINGS[127] + newOrderNo + STRINGS[59];
                        pstmt = connection.prepareStatement(queryString);
                        pstmt.executeUpdate();
                        pstmt.close();
                    }
                }

                queryString = STRINGS[130];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
           }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[4] + queryString + STRINGS[175] + ipruleID + STRINGS[123] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[180];
        }
        closeStatement(pstmt);
        checkError();
    }

    public void updateIPRuleDef(int ipruleID, String itfOrProto, String optVal, byte optValOpp, long optOppVal,
            byte combiFlag, long combiVal, int dest, byte encoding, byte protocolType) throws DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[72] + optVal + STRINGS[74] + optValOpp + STRINGS[102] + optOppVal
                         + STRINGS[55] + combiFlag + STRINGS[176] + combiVal
                         + STRINGS[125] + dest + STRINGS[139] + encoding
                         + STRINGS[36] + protocolType + STRINGS[109] + ipruleID
                         + STRINGS[117] + itfOrProto + "";

            pstmt = connection.prepareStatement(queryString);
            int updRowCnt = pstmt.executeUpdate();
            pstmt.close();
            if ((updRowCnt > 0) && (serverType == 1))
            {
                queryString = STRINGS[126];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[112] + queryString);
            lastException = ex;
            errorMessage = STRINGS[78];
        }
        closeStatement(pstmt);
        checkError();
    }
    
    public int updateIPRuleDefOrderNo(int ipruleID,
            int orderNo, int updOrder) throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;
        String queryString = "";
        int updRows = 0;
        try {
            queryString = STRINGS[65] + updOrder + STRINGS[149];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, ipruleID);
            pstmt.setInt(2, orderNo);
            updRows = pstmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(STRINGS[112] + queryString + STRINGS[83] + ipruleID + STRINGS[178] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[78];
        }
        closeStatement(pstmt);
        checkError();
        return updRows;
    }
    
    public void deleteIPRuleDef(int ipruleID, int orderNo) throws DigitollException {
        PreparedStatement pstmt = null;
        int rowCount = 0;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[37];
            pstmt = connection.prepareStatement(queryString);
            pstmt.setInt(1, ipruleID);
            pstmt.setInt(2, orderNo);
            rowCount = pstmt.executeUpdate();
            pstmt.close();
            if ((rowCount > 0) && (serverType == 1))
            {
                queryString =
                    STRINGS[114] + ipruleID + STRINGS[170] + orderNo + STRINGS[59];
                pstmt = connection.prepareStatement(queryString);
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[97] + queryString + STRINGS[83] + ipruleID + STRINGS[178] + orderNo);
            lastException = ex;
            errorMessage = STRINGS[84];
        }
        closeStatement(pstmt);
        checkError();
    }

    public void deleteIPRuleDef(int ipruleID, String itfOrProto) throws DigitollException {

        PreparedStatement pstmt = null;
        int updRowCnt = 0;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[171] + ipruleID + STRINGS[146] + itfOrProto + "";

            pstmt = connection.prepareStatement(queryString);
            updRowCnt = pstmt.executeUpdate();
            pstmt.close();
            if ((updRowCnt > 0) && (serverType == 1))
            {
                queryString = STRINGS[132];
                pstmt = connection.prepareStatement(queryString);
                pstmt.setString(1, STRINGS[177] + ipruleID + STRINGS[146] + itfOrProto + "");
                pstmt.executeUpdate();
                pstmt.close();
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[96] + queryString);
            lastException = ex;
            errorMessage = STRINGS[144];
        }
        closeStatement(pstmt);
        checkError();
    }
  
    public ArrayList<IPRuleDef> getAll(
            int ipruleID) throws DigitollException {
        
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<IPRuleDef> ipruleDefList = new ArrayList<IPRuleDef>();
        String queryString = "";
        try {
            queryString =
                STRINGS[45]
                    + ipruleID + STRINGS[26];
            pstmt = connection.prepareStatement(
                queryString,
                ResultSet.TYPE_FORWARD_ONLY,
                ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int orderNo = rs.getInt(STRINGS[108]);
                long startASNumber = rs.getLong(STRINGS[44]);
                long endASNumber = rs.getLong(STRINGS[1]);
                long startIP = rs.getLong(STRINGS[101]);
                long endIP = rs.getLong(STRINGS[169]);
                short startPort = rs.getShort(STRINGS[86]);
                short endPort = rs.getShort(STRINGS[22]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                long optOppVal = rs.getLong(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                long combiVal = rs.getLong(STRINGS[2]);
                int dest = rs.getInt(STRINGS[27]);
                byte encoding = rs.getByte(STRINGS[147]);
                byte protocolType = rs.getByte(STRINGS[9]);
                String itfOrProto = rs.getString(STRINGS[64]);
                IPRuleDef ipruleDef = new IPRuleDef(
                    ipruleID, orderNo, startASNumber, endASNumber,
                    startIP, endIP, startPort, endPort, srcDest, opt, optVal,
                    optValOpp, optOppVal, combiFlag, combiVal, dest, encoding,
                    protocolType, itfOrProto);
                ipruleDefList.add(ipruleDef);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[3] + queryString);
            lastException = ex;
            errorMessage = STRINGS[98];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ipruleDefList;
    }
    
    public ArrayList<IPRuleDefN> getAll(
            String ipS, String ipE, String startPort, int portS, int portE)
            throws DigitollException {
        
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String queryString = "";
        ArrayList<IPRuleDefN> ipruleDefListN = new ArrayList<IPRuleDefN>();
        try {
            String portStr = "";
            if (portE > 0) {
                portStr = STRINGS[77] + portS + STRINGS[165] + portE;
            }
            queryString = STRINGS[40] + ipS + STRINGS[136] + ipE + " " + startPort + " " + portStr;
            pstmt = connection.prepareStatement(
            queryString,
            ResultSet.TYPE_FORWARD_ONLY,
            ResultSet.CONCUR_READ_ONLY);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                int ipR = rs.getInt(STRINGS[184]);
                int orderNo = rs.getInt(STRINGS[108]);
                long startASNumber = rs.getLong(STRINGS[44]);
                long endASNumber = rs.getLong(STRINGS[1]);
                String ipVS = rs.getString(STRINGS[41]);
                String ipVE = rs.getString(STRINGS[24]);
                short startPortI = rs.getShort(STRINGS[86]);
                String proto = rs.getString(STRINGS[10]);
                short endPortE = rs.getShort(STRINGS[22]);
                String itf = rs.getString(STRINGS[121]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                String oppval = rs.getString(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                String combA = rs.getString(STRINGS[2]);
                int dest = rs.getInt(STRINGS[27]);
                String destStr = rs.getString(STRINGS[156]);
                byte encoding = rs.getByte(STRINGS[147]);
                String encod = rs.getString(STRINGS[154]);
                byte protocolType = rs.getByte(STRINGS[9]);
                String protoT = rs.getString(STRINGS[94]);
                String itfOrProto = rs.getString(STRINGS[138]);
                IPRuleDefN ipruleDef = new IPRuleDefN(
                        ipR, orderNo, startASNumber, endASNumber,
                        ipVS, ipVE, startPortI, proto, endPortE, itf,
                        srcDest, opt, optVal, optValOpp, oppval,
                        combiFlag, combA, dest, destStr, encoding, encod,
                        protocolType, protoT, itfOrProto);
                ipruleDefListN.add(ipruleDef);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[47] + queryString);
            lastException = ex;
            errorMessage = STRINGS[115];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ipruleDefListN;
    }

    public int getAllCount(
            int ipruleID, String itfOrProto) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        int ruleCount = 0;
        lastException = null;
        String queryString = "";
        try {
            queryString = STRINGS[69] + ipruleID + STRINGS[151] + itfOrProto + "";
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                ruleCount = rs.getInt(STRINGS[75]);
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[148] + queryString);
            lastException = ex;
            errorMessage = STRINGS[87];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return ruleCount;
    }

    public int getMaxOrderNo(
            int ipruleID, String itfOrProto) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        int orderNo = 0, rowCount = 0;
        String queryString = "";
        try {
            queryString = STRINGS[168] + ipruleID + STRINGS[93] + itfOrProto + "";
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                rowCount = rs.getInt(STRINGS[13]);
                if (rowCount > 0)
                    orderNo = rs.getInt(STRINGS[105]);
            }

        } catch (SQLException ex) {
            logger.fatal(STRINGS[164] + queryString);
            lastException = ex;
            errorMessage = STRINGS[118];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        return orderNo;
    }
    
    public void changeIPRuleFile(String pathOfRuleFile, String fileName)
            throws DigitollException, IOException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        String queryString = "";
        String ruleFileName;
        if (fileName.equals("")) {
            ruleFileName = STRINGS[100];
        } else {
            ruleFileName = STRINGS[185];
        }
        String filePath = pathOfRuleFile +
        (pathOfRuleFile.endsWith(File.separator) ? "" : File.separator) + ruleFileName;
        File f = new File(filePath);
        FileOutputStream fos =
            new FileOutputStream(f);
        PrintStream ps = new PrintStream(fos);
        try {
            queryString = STRINGS[137] + fileName + STRINGS[182];
            pstmt = connection.prepareStatement(queryString);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                rs.getInt(STRINGS[108]);
                rs.getLong(STRINGS[44]);
                rs.getLong(STRINGS[1]);
                String startIPStr = rs.getString(STRINGS[25]);
                String endIPStr = rs.getString(STRINGS[50]);
                short startPort = rs.getShort(STRINGS[86]);
                short endPort = rs.getShort(STRINGS[22]);
                int srcDest = rs.getInt(STRINGS[5]);
                int opt = rs.getInt(STRINGS[135]);
                String optVal = rs.getString(STRINGS[141]);
                byte optValOpp = rs.getByte(STRINGS[67]);
                String optOppVal = rs.getString(STRINGS[161]);
                byte combiFlag = rs.getByte(STRINGS[32]);
                String combiVal = rs.getString(STRINGS[2]);

                ps.println(startIPStr + STRINGS[43] + endIPStr
                    + STRINGS[46] + startPort      + STRINGS[92]
                    +    endPort     + STRINGS[92]   + srcDest  + STRINGS[92]
                    +       opt      + STRINGS[92]   + optVal   + STRINGS[92]
                    + optValOpp + STRINGS[92]   + optOppVal     + STRINGS[92]
                    +      combiFlag      + STRINGS[92] + combiVal  );
            }
        } catch (SQLException ex) {
            logger.fatal(STRINGS[133] + queryString);
            lastException = ex;
            errorMessage = STRINGS[120];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        ps.close();

        checkError();
    }

    public String getTunedIPField(
            int ipruleID, int orderNo, String itfOrProto) throws DigitollException {
        PreparedStatement pstmt = null;
        ResultSet rs = null;
        String filt = "";
        lastException = null;
        String headField, ipField, protoType;
        String orVal = STRINGS[173];
        String setArray = STRINGS[153];
        if (itfOrProto.equals("")) {
            headField = STRINGS[8];
            ipField = STRINGS[110];
            protoType = STRINGS[30];
        } else {
            headField = STRINGS[33];
            ipField = STRINGS[95];
            protoType = STRINGS[23];
        }
        String queryString = "";
            try {
                queryString =
                    STRINGS[134] + ipruleID + STRINGS[18] + orderNo + STRINGS[157] + itfOrProto + STRINGS[0];
                pstmt = connection.prepareStatement(queryString);
                rs = pstmt.executeQuery();
                while (rs.next()) {
                    rs.getInt(STRINGS[39]);
                    long startASNumber = rs.getLong(STRINGS[107]);
                    long endASNumber = rs.getLong(STRINGS[128]);
                    long startIP = rs.getLong(STRINGS[172]);
                    long endIP = rs.getLong(STRINGS[51]);
                    short startPort = rs.getShort(STRINGS[103]);
                    short endPort = rs.getShort(STRINGS[145]);
                    int srcDest = rs.getInt(STRINGS[124]);
                    int optCod = rs.getInt(STRINGS[42]);
                    rs.getString(STRINGS[62]);
                    byte combiFlag = rs.getByte(STRINGS[140]);
                    long oppval = rs.getLong(STRINGS[88]);
                    rs.getByte(STRINGS[31]);
                    rs.getLong(STRINGS[116]);
                    rs.getInt(STRINGS[63]);
                    byte encoding = rs.getByte(STRINGS[183]);
                    byte protocolType = rs.getByte(STRINGS[76]);

                    String servPcy = "" + headField + STRINGS[152] + startASNumber
                        + STRINGS[11] + endASNumber + STRINGS[6]
                        + ipField + STRINGS[119] + startIP
                        + STRINGS[61] + endIP
                        + STRINGS[90] + orVal + STRINGS[119]
                        + startPort + STRINGS[61] + endPort
                        + STRINGS[90] + protoType + STRINGS[119]
                        + srcDest + STRINGS[61] + optCod
                        + STRINGS[90] + setArray + STRINGS[119]
                        + encoding + STRINGS[61] + protocolType + "";
                    String optCon;
                    if (combiFlag == 0) {
                        optCon = ipField;
                    } else {
                        if (combiFlag == 1) {
                        optCon = startIP + "";
                        } else {
                            if (combiFlag == 3) {
                                optCon = ipField + STRINGS[14] + IPv4.getIPv4CIDRToMaskLong((byte) oppval);
                            } else {
                                if (combiFlag == 6) {
                                    optCon = startIP + "";
                                } else {
                                    optCon = oppval + "";
                                }
                            }
                        }
                    }

                    String setEndArrOpt = STRINGS[70];
                    if (filt.equals(""))
                        filt = STRINGS[12] + servPcy + "" + optCon + "" + setEndArrOpt + "";
                    else {
                        filt = filt.replace(STRINGS[162], STRINGS[89] + servPcy + ""
                        + optCon + "" + setEndArrOpt + "");}
                }
            } catch (SQLException ex) {
                logger.fatal(STRINGS[54] + queryString);
                lastException = ex;
                errorMessage = STRINGS[58];
            }

        closeResultSet(rs);
        closeStatement(pstmt);
        checkError();
        if (filt.equals("")) {
            return ipField;
        } else {
        return filt.replace(STRINGS[162], ipField);
        }
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }
    
    private void closeStatement(PreparedStatement pstmt) {
        if (pstmt == null) {
            return;
        }
        try {
            pstmt.close();
        } catch (SQLException sqle) {
            // keep the first error only
            if (lastException == null) {
                lastException = sqle;
                errorMessage = STRINGS[20];
            }
        }
    }
    
    private void closeResultSet(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            rs.close();
        } catch (SQLException sqle) {
            // keep the first error only
            if (lastException == null) {
                lastException = sqle;
                errorMessage = STRINGS[129];
            }
        }
    }
}
