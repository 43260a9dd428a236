package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class DNSResolvedDao {

    private Connection connection;
    private static Logger logger;

    private Exception lastException;
    private String errorMessage;

    private static final String[] strings;
    static {
        // Decodes the string table from two pools of length-prefixed, XOR-masked chunks
        String[] decoded = new String[115];
        int decodedIdx = 0;
        String stringsPool = "";
        int poolLength = "".length();
        char chunkLength = '\u001d';
        int poolKey = 9;
        boolean secondPool = false;
        int poolPos = -1;
        while (true) {
            poolPos++;
            char[] chars = stringsPool.substring(poolPos,
                    poolPos + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++) {
                int mask;
                switch (k % 7) {
                    case 0:
                        mask = 64;
                        break;
                    case 1:
                        mask = 101;
                        break;
                    case 2:
                        mask = 117;
                        break;
                    case 3:
                        mask = 53;
                        break;
                    case 4:
                        mask = 114;
                        break;
                    case 5:
                        mask = 64;
                        break;
                    default:
                        mask = 24;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (poolKey ^ mask));
            }
            decoded[decodedIdx++] = new String(chars).intern();
            if ((poolPos += chunkLength) < poolLength) {
                chunkLength = stringsPool.charAt(poolPos);
                continue;
            }
            if (secondPool) {
                break;
            }
            secondPool = true;
            stringsPool = "";
            poolLength = "".length();
            chunkLength = '\u0005';
            poolKey = 110;
            poolPos = -1;
        }
        strings = decoded;
        logger = LogManager.getLogger(DNSResolvedDao.class.getName());
    }

    /**
     * Sets the DataSource Connection used by this class.
     * @param conn Connection
     */
    public void setDataSourceConnection(Connection conn) {
        connection = conn;
    }

    public void addDNSResolved(String startIP, String endIP, String messageName,
                               String responseFlags, byte responseFlagsEditable,
                               boolean excludeConflicts)
                               throws DigitollException {

        if (!excludeConflicts) {
            String dnsResolved = getDNSResolvedOverlap(startIP, endIP,
                    strings[35],
                    strings[111]);
            if (!dnsResolved.equals("")) {
                throw new DigitollException( strings[51] +
                                                       startIP +
                                                       strings[17] +
                                                       endIP +
                                                       strings[72] +
                                                       dnsResolved);
            }
        }

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            //Inserts the given range into the database.
            String string;
            if (excludeConflicts) {
                string = strings[104];
            } else {
                string = "";
            }
            query = new StringBuilder().append(strings[94]).append(string).append(strings[68]).append(startIP).append(strings[33]).append(endIP).append(strings[66]).append(messageName).append(strings[18]).append(responseFlags).append(strings[97]).append(responseFlagsEditable).append("").toString();
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
        } catch (SQLException ex) {
            logger.fatal(
                    new StringBuilder().append(strings[59]).append(
                            query).toString());
            lastException = ex; errorMessage = strings[92];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    public DNSResolved getDNSResolved(String ipAddress, boolean advancedIPSearch)
            throws DigitollException {
        return getDNSResolved(IPv4.getIPv4Long(ipAddress), advancedIPSearch);
    }

    public DNSResolved getDNSResolved(long ipAddress, boolean advancedIPSearch)
            throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;
        DNSResolved dnsResolved = null;
        String query = "";
        try {
            String string = new StringBuilder().append(strings[80]).append(advancedIPSearch
                                                           ? new StringBuilder().append(strings[31]).append(ipAddress).toString()
                                                           : new StringBuilder().append(strings[39]).append(ipAddress).append(strings[36]).append(ipAddress).toString()).toString();
            query = new StringBuilder().append(string).toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                long startAddress = rs.getLong(strings[60]);
                String endAddress = rs.getString(strings[69]);
                long responseDateTime = rs.getLong(strings[99]);
                String updatedUser = rs.getString(strings[81]);
                String comments = rs.getString(strings[28]);
                String order_number = rs.getString(strings[74]);
                byte editable = rs.getByte(strings[114]);
                dnsResolved = new DNSResolved(endAddress, updatedUser,
                                          comments, order_number, editable,
                                          startAddress, responseDateTime);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[45]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[102];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolved;
    }

    public DNSResolved getDNSResolved(String startAddress, String endAddress)
            throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        DNSResolved dnsResolved = null;
        String query = "";
        try {
            query = new StringBuilder().append(strings[86]).append(startAddress).append(strings[38]).append(endAddress).append("").toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                long rsStartAddress = rs.getLong(strings[60]);
                long responseDateTime = rs.getLong(strings[99]);
                String comments = rs.getString(strings[28]);
                String order_number = rs.getString(strings[74]);
                byte editable = rs.getByte(strings[114]);
                dnsResolved = new DNSResolved(startAddress, endAddress,
                                          comments, order_number,
                                          editable, rsStartAddress, responseDateTime);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[30]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[5];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolved;
    }

    public String getDNSResolvedOverlap(String startAddress, String endAddress,
                                       String messageName,
                                       String responseFlags)
                                       throws DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        String dnsResolvedRange = "";
        String query = "";

        try {
            query = new StringBuilder().append(strings[9]).append(messageName).append(strings[85]).append(startAddress).append(strings[107]).append(startAddress).append(strings[54]).append(endAddress).append(strings[62]).append(endAddress).append(strings[16]).append(startAddress).append(strings[8]).append(endAddress).append(strings[7]).append(responseFlags).toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String rsAddress = rs.getString(strings[60]);
                String reEndAddress = rs.getString(strings[99]);
                String messageNameDb = rs.getString(strings[28]);
                dnsResolvedRange = rsAddress + "" +
                                      reEndAddress + " " +
                                      messageNameDb;
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[50]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[43];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolvedRange;
    }

    public String getDNSResolvedOverlap(long startAddress, long endAddress,
                                                  String messageName,
                                                  String responseFlags) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        String dnsResolvedRange = "";
        String query = "";
        try {
            query = new StringBuilder().append(strings[95]).append(messageName).append(strings[96]).append(startAddress).append(strings[55]).append(startAddress).append(strings[101]).append(endAddress).append(strings[83]).append(endAddress).append(strings[71]).append(startAddress).append(strings[21]).append(endAddress).append(strings[10]).append(responseFlags).toString();
            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                String rsAddress = rs.getString(strings[12]);
                String reEndAddress = rs.getString(strings[108]);
                String messageNameDb = rs.getString(strings[78]);
                dnsResolvedRange = rsAddress + "" +
                                      reEndAddress + " " +
                                      messageNameDb;
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[0]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[63];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return dnsResolvedRange;
    }

    public boolean updateDNSResolved(String oldStartAddress,
                                                    String oldEndAddress,
                                                    String newStartAddress,
                                                    String newEndAddress,
                                                    String messageName,
                                                    String responseFlags,
                                                    byte responseFlagsEditable) throws
            DigitollException {

        DNSResolved dnsResolved = getDNSResolved(oldStartAddress,
                                              oldEndAddress);
        if (dnsResolved == null) {
            throw new DigitollException( strings[100] + oldStartAddress +
                                                   strings[70] +
                                                   oldEndAddress + strings[109]);
        }

        String filter = new StringBuilder().append(strings[13]).append(oldStartAddress).append(strings[23]).append(oldEndAddress).append(strings[37]).toString();
        String dnsResolvedOverlap = getDNSResolvedOverlap(newStartAddress,
                newEndAddress,
                strings[40],
                filter);
        if (!dnsResolvedOverlap.equals(""))
            throw new DigitollException( strings[100] + newStartAddress +
                                                strings[70] +
                                                newEndAddress + strings[22] +
                                                dnsResolvedOverlap);

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            //Updates the entry identified by the old start and end address
            query = new StringBuilder().append(strings[93]).append(newStartAddress).append(strings[56]).append(newEndAddress).append(strings[61]).append(messageName).append(strings[64]).append(responseFlags).append(strings[82]).append(responseFlagsEditable).append(strings[98]).append(oldStartAddress).append(strings[65]).append(oldEndAddress).append(strings[77]).toString();
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[48]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[3];
        }

        closeStatement(pstmt);
        throwIfError();

        return true;
    }

    public void deleteDNSResolved(String startAddress, String endAddress) throws
            DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = new StringBuilder().append(strings[4]).append(startAddress).append(strings[2]).append(endAddress).append("").toString();
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[103]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[90];
        }

        closeStatement(pstmt);
        throwIfError();
    }

    public ArrayList getAll(
                                                            ) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        ArrayList list = new ArrayList();
        String query = "";
        try {
            query = strings[44];
            pstmt = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                long startAddress = rs.getLong(strings[60]);
                String endAddress = rs.getString(strings[89]);
                long responseDateTime = rs.getLong(strings[99]);
                String updatedUser = rs.getString(strings[53]);
                String comments = rs.getString(strings[28]);
                String order_number = rs.getString(strings[74]);
                byte editable = rs.getByte(strings[114]);
                DNSResolved dnsResolved = new DNSResolved(endAddress,
                        updatedUser,
                        comments,
                        order_number,
                        editable,
                        startAddress,
                        responseDateTime);
                list.add(dnsResolved);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[41]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[11];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return list;
    }

    public ArrayList getDNSResolvedList(String startAddress, String endAddress,
                                                      String filterValue,
                                                      int pageNumber,
                                                      int itemsPerPage) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        ArrayList list = new ArrayList();
        String query = "";
        try {
            String limitStr = "";
            if (itemsPerPage > 0) {
            	limitStr = new StringBuilder().append(strings[91]).append(pageNumber).append(strings[6]).append(itemsPerPage).toString();
            }

            query = new StringBuilder().append(strings[26]).append(startAddress).append(strings[76]).append(endAddress).append(" ").append(filterValue).append(" ").append(limitStr).toString();
            pstmt = connection.prepareStatement(query, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pstmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = pstmt.executeQuery();
            while (rs.next()) {
                long rsFirstOctet = rs.getLong(strings[112]);
                String rsSecondOctet = rs.getString(strings[105]);
                long thirdOctet = rs.getLong(strings[113]);
                String fourthOctet = rs.getString(strings[84]);
                String messageName = rs.getString(strings[28]);
                String responseFlags = rs.getString(strings[27]);
                byte responseFlagsEditable = rs.getByte(strings[57]);

                DNSResolved dnsResolved = new DNSResolved(rsSecondOctet,
                        fourthOctet,
                        messageName,
                        responseFlags,
                        responseFlagsEditable,
                        rsFirstOctet,
                        thirdOctet);
                list.add(dnsResolved);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[29]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[49];
        }

        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return list;
    }

    public int getAllCount(String filterValue) throws
            DigitollException {

        PreparedStatement pstmt = null;
        ResultSet rs = null;
        lastException = null;

        int count = 0;

        String query = "";
        try {
            query = new StringBuilder().append(strings[106]).append(filterValue).toString();

            pstmt = connection.prepareStatement(query);
            rs = pstmt.executeQuery();
            if (rs.next()) {
                count = rs.getInt(strings[20]);
            }
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[32]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[19];
        }
        closeResultSet(rs);
        closeStatement(pstmt);
        throwIfError();

        return count;
    }

    public void createTempDNSResolved() throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = strings[1];

            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            pstmt.close();
            query = strings[88];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            closeStatement(pstmt);
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[34]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[42];
        }

        throwIfError();
    }

    public void dropTempDNSResolved(
                                                                           ) throws
            DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = strings[110];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            pstmt.close();
            query = strings[79];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            closeStatement(pstmt);
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[24]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[87];
        }

        throwIfError();
    }

    public String insertTempDNSResolved(long startAddress, long endAddress,
                                             String messageName) throws
            DigitollException {

        PreparedStatement pstmt = null;
        lastException = null;

        String dnsResolvedRange = getDNSResolvedOverlap(startAddress,
                endAddress, strings[67],
                strings[47]);
        if (dnsResolvedRange != null && !dnsResolvedRange.equals("")) {
            return dnsResolvedRange;
        }
        dnsResolvedRange = getDNSResolvedOverlap(startAddress, endAddress,
                strings[40],
                strings[47]);
        if (dnsResolvedRange != null && !dnsResolvedRange.equals("")) {
            return dnsResolvedRange;
        }

        String query = "";
        try {
            query = strings[15];
            pstmt = connection.prepareStatement(query);
            pstmt.setLong(1, startAddress);
            pstmt.setLong(2, endAddress);
            pstmt.setString(3, messageName);
            pstmt.executeUpdate();
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[52]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[73];
        }

        closeStatement(pstmt);
        throwIfError();

        return dnsResolvedRange;
    }

    public void rebuildDNSResolved() throws DigitollException {
        PreparedStatement pstmt = null;
        lastException = null;

        String query = "";
        try {
            query = strings[58];
            pstmt = connection.prepareStatement(query);
            pstmt.executeUpdate();
            closeStatement(pstmt);
        } catch (SQLException sqle) {
            logger.fatal(new
                         StringBuilder().append(strings[14]).
                         append(query).toString());
            lastException = sqle; errorMessage = strings[75];
        }

        throwIfError();
    }

    /**
     * Throws the recorded error, if any, together with its message.
     *
     * @throws DigitollException
     */
    private void throwIfError() throws DigitollException{
        if (lastException != null){
            throw new DigitollException(errorMessage, lastException);
        }
    }

    // Closes the statement; a close failure is recorded only if no earlier error exists
    private void closeStatement(PreparedStatement pstmt) {
        if (pstmt == null) {
            return;
        }
        try {
            pstmt.close();
        } catch (SQLException sqle) {
            if (lastException == null) {
                lastException = sqle; errorMessage = strings[25];
            }
        }
    }

    // Closes the result set; a close failure is recorded only if no earlier error exists
    private void closeResultSet(ResultSet rs) {
        if (rs == null) {
            return;
        }
        try {
            rs.close();
        } catch (SQLException sqle) {
            if (lastException == null) {
                lastException = sqle; errorMessage = strings[46];
            }
        }
    }
}
