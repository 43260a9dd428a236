package com.quadetro.digitoll.ipallocation;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

public class AccountDao {

    private Connection connection;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;

    private static Logger logger;

    private static final String[] stringTable;

    // Decodes the string table (SQL text and messages) and sets up the logger.
    static {
        String[] table = new String[128];
        int n = 0;
        String value = "";
        int valueLength = value.length();
        char chunkLength = (char) 15;
        int pos = -1;
        outer:
        while (true) {
            int key = 56;
            pos++;
            String chunk = value.substring(pos, pos + chunkLength);
            int mode = -1;
            while (true) {
                char[] chars = chunk.toCharArray();
                for (int k = 0; k < chars.length; k++) {
                    int mask;
                    switch (k % 7) {
                        case 0:
                            mask = 85;
                            break;

                        case 1:
                            mask = 73;
                            break;

                        case 2:
                            mask = 99;
                            break;

                        case 3:
                            mask = 51;
                            break;

                        case 4:
                            mask = 102;
                            break;

                        case 5:
                            mask = 120;
                            break;

                        default:
                            mask = 15;
                            break;
                    }
                    chars[k] = (char) (chars[k] ^ (key ^ mask));
                }
                String decoded = new String(chars).intern();
                switch (mode) {
                    case 0:
                        table[n++] = decoded;
                        if ((pos += chunkLength) < valueLength) {
                            chunkLength = value.charAt(pos);
                            break;
                        }
                        stringTable = table;
                        logger = LogManager.getLogger(AccountDao.class.getName());
                        break outer;
                    default:
                        table[n++] = decoded;
                        if ((pos += chunkLength) < valueLength) {
                            chunkLength = value.charAt(pos);
                            continue outer;
                        }
                        value = "";
                        valueLength = value.length();
                        chunkLength = (char) 8;
                        pos = -1;
                        break;
                }
                key = 17;
                pos++;
                chunk = value.substring(pos, pos + chunkLength);
                mode = 0;
            }
        }
    }

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void setServerType(int anInt) {
        this.serverType = anInt;
    }

    public void addAccount(int aiGroupType, long aAccountID, String aAccountName, String aPassword) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;

        lastException = null;

        // Group type 1 uses its own set of tables.
        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[52] + tablePrefix + stringTable[33];
            stmt = connection.prepareStatement(sqlString);


            stmt.setString(1, aAccountName);
            stmt.setInt(2, 0);
            stmt.setInt(3, 1);
            stmt.setInt(4, 1);
            stmt.setString(5, "");
            stmt.setString(6, "");
            stmt.setString(7, "");
            stmt.setString(8, "");
            stmt.setString(9, "");
            stmt.setString(10, "");
            stmt.setString(11, "");
            stmt.setString(12, "");
            stmt.setString(13, aPassword);


            int iUpdate = stmt.executeUpdate();

            stmt.close();

            if (iUpdate > 0) {
                // Server type 1 needs a follow-up statement on the table.
                if (serverType == 1) {
                    sqlString = stringTable[123] + tablePrefix;
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }
        }
        catch (SQLException se) {
            logger.fatal(stringTable[22] + sqlString);
            lastException = se;
            errorMessage = stringTable[59] + se.getMessage();
        }
        closeStatement(stmt);
        checkError();
    }

    public Account getAccount(byte aiGroupType, long aAccountID) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        Account actObj = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[105] + tablePrefix + stringTable[124];

            stmt = connection.prepareStatement(sqlString);
            stmt.setLong(1, aAccountID);

            rs = stmt.executeQuery();

            if (rs.next()) {

                String actName = rs.getString(stringTable[3]);
                String actAlias = rs.getString(stringTable[108]);
                String phone = rs.getString(stringTable[13]);
                String email = rs.getString(stringTable[88]);
                String aaaAddr = rs.getString(stringTable[86]);
                actObj = new Account(aAccountID, actName, actAlias, phone, email, aiGroupType, aaaAddr);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[84] + sqlString);
            lastException = e;
            errorMessage = stringTable[94];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actObj;
    }

    public Account getAccount(byte aiGroupType, String aAccountName) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        Account actObj = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[120] + tablePrefix + stringTable[48];

            stmt = connection.prepareStatement(sqlString);


            stmt.setString(1, aAccountName);

            rs = stmt.executeQuery();

            if (rs.next()) {
                long actID = rs.getLong(stringTable[49]);
                String alias = rs.getString(stringTable[108]);
                String phone = rs.getString(stringTable[13]);
                String email = rs.getString(stringTable[88]);
                String aaaAddr = rs.getString(stringTable[86]);

                actObj = new Account(actID, aAccountName, alias, phone, email, aiGroupType, aaaAddr);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[90] + sqlString);
            lastException = e;
            errorMessage = stringTable[122];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actObj;
    }

    public String getAccountName(int iGroupType, int aAccountID) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        String actName = "";

        String tablePrefix = stringTable[2];
        if (iGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[75] + tablePrefix + stringTable[55];

            stmt = connection.prepareStatement(sqlString);

            stmt.setInt(1, aAccountID);

            rs = stmt.executeQuery();

            if (rs.next()) {
                actName = rs.getString(stringTable[3]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[15] + sqlString + stringTable[29] + aAccountID);
            lastException = e;
            errorMessage = stringTable[25];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actName;
    }

    /**
     * @return the account id, or 0 when no account matches
     */
    public int getAccountID(int aiGroupType, String aAccountName) throws DigitollException {
        String sqlString = "";

        int iResult = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[82] + tablePrefix + stringTable[34];

            stmt = connection.prepareStatement(sqlString);
            stmt.setString(1, aAccountName);

            rs = stmt.executeQuery();

            if (rs.next()) {
                iResult = rs.getInt(stringTable[49]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[98] + sqlString
                    + stringTable[12] + aAccountName);
            lastException = e;
            errorMessage = stringTable[38];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return iResult;
    }

    public int getMaxAccountID(int aiGroupType) throws DigitollException {

        String sqlString = "";
        int iResult = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;


        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[65] + tablePrefix;

            stmt = connection.prepareStatement(sqlString);

            rs = stmt.executeQuery();

            if (rs.next()) {
                int iCount = rs.getInt(stringTable[109]);
                // The maximum is only read when there is at least one row.
                if (iCount > 0) {
                    iResult = rs.getInt(stringTable[127]);
                }
            }

        }
        catch (SQLException se) {
            logger.fatal(stringTable[24] + sqlString);
            lastException = se;
            errorMessage = stringTable[80];
        }
        closeResultSet(rs);
        closeStatement(stmt);
        checkError();
        if (iResult < 1000) {
            iResult = 1000;
        }
        return iResult;
    }

    public void updateAccount(byte aiGroupType, int aAccountID, String userID, String passWord) throws DigitollException {


        String sqlString = "";

        // No account
        if (this.getAccount(aiGroupType, aAccountID) == null) {
            throw new DigitollException(stringTable[56] + aAccountID + stringTable[107]);
        }

        PreparedStatement stmt = null;

        lastException = null;

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }


        try {

            sqlString = stringTable[126] + tablePrefix + stringTable[30]
                    + (passWord != null ? stringTable[53] : "")
                    + stringTable[50];
            stmt = connection.prepareStatement(sqlString);

            int iParam = 1;

            stmt.setString(iParam++, userID);

            if (passWord != null) {
                stmt.setString(iParam++, passWord);
            }

            stmt.setInt(iParam++, aAccountID);

            int iUpdate = stmt.executeUpdate();

            stmt.close();
            if (iUpdate > 0) {
                if (serverType == 1) {
                    sqlString = stringTable[47] + tablePrefix;
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }
        }
        catch (SQLException se) {
            logger.fatal(stringTable[57] + sqlString);
            lastException = se;
            errorMessage = stringTable[71] + se.getMessage();
        }
        closeStatement(stmt);

        checkError();
    }

    public void deleteAccount(byte aiGroupType, int aAccountID) throws DigitollException {
        String sqlString = "";

        PreparedStatement stmt = null;

        lastException = null;

        // Prefix for table names.
        String tPrefix = aiGroupType == 1 ? stringTable[89] : stringTable[2];
        String poolPrefix = aiGroupType == 1 ? stringTable[81] : stringTable[14];
        String ipPrefix = aiGroupType == 1 ? stringTable[97] : stringTable[10];
        String ipv6Prefix = aiGroupType == 1 ? stringTable[45] : stringTable[36];

        try {
            int iUpdate;

            sqlString = stringTable[11] + tPrefix + stringTable[39] + poolPrefix + stringTable[67] + ipPrefix
                    + stringTable[67] + ipv6Prefix + stringTable[42]
                    + (aiGroupType == 0 ? stringTable[40] : "")
                    + (aiGroupType == 0 ? stringTable[18] : "")
                    + (serverType == 1 ? stringTable[61] : "");

            stmt = connection.prepareStatement(sqlString);


            stmt.executeUpdate();
            stmt.close();

            if (aiGroupType == 0) {
                sqlString = stringTable[8] + aAccountID;
                stmt = connection.prepareStatement(sqlString);
                iUpdate = stmt.executeUpdate();
                stmt.close();

                if (iUpdate > 0 && serverType == 1) {
                    sqlString = stringTable[101] + aAccountID + stringTable[17];
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }

            if (aiGroupType == 0) {
                sqlString = stringTable[95] + aAccountID;
                stmt = connection.prepareStatement(sqlString);
                iUpdate = stmt.executeUpdate();
                stmt.close();

                if (iUpdate > 0 && serverType == 1) {
                    sqlString = stringTable[113];
                    stmt = connection.prepareStatement(sqlString);
                    stmt.executeUpdate();
                    stmt.close();
                }
            }

            sqlString = stringTable[69] + ipPrefix + stringTable[74] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[5] + ipPrefix + stringTable[58] + aAccountID + stringTable[111];
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[46] + ipv6Prefix + stringTable[102] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[63] + ipv6Prefix + stringTable[21] + aAccountID + stringTable[111];
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[32] + poolPrefix + stringTable[87] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[123] + poolPrefix;
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[46] + tPrefix + stringTable[102] + aAccountID;
            stmt = connection.prepareStatement(sqlString);
            iUpdate = stmt.executeUpdate();
            closeStatement(stmt);

            if (iUpdate > 0 && serverType == 1) {
                sqlString = stringTable[63] + tPrefix + stringTable[21] + aAccountID + stringTable[111];
                stmt = connection.prepareStatement(sqlString);
                stmt.executeUpdate();
                stmt.close();
            }

            sqlString = stringTable[4];
            stmt = connection.prepareStatement(sqlString);
            stmt.executeUpdate();

            stmt.close();
        }

        catch (SQLException se) {
            logger.fatal(stringTable[96] + sqlString);
            lastException = se;
            errorMessage = stringTable[64];
        }

        closeStatement(stmt);
        checkError();
    }

    public ArrayList<Account> getAccountList(byte aiGroupType) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;


        ArrayList<Account> actList = new ArrayList<Account>();

        String tablePrefix = stringTable[117];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[116];
        }

        try {
            sqlString = stringTable[103] + tablePrefix + stringTable[91];

            stmt = connection.prepareStatement(sqlString, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);

            rs = stmt.executeQuery();


            while (rs.next()) {
                int actID = rs.getInt(stringTable[99]);
                String actName = rs.getString(stringTable[100]);
                String actAlias = rs.getString(stringTable[79]);
                String phone = rs.getString(stringTable[110]);
                String email = rs.getString(stringTable[28]);
                String aaaAddr = rs.getString(stringTable[83]);

                Account actObj = new Account(actID, actName, actAlias, phone, email, aiGroupType, aaaAddr);
                actList.add(actObj);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[26] + sqlString);
            lastException = e;
            errorMessage = stringTable[19];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actList;
    }

    public ArrayList<Account> getAccountList(byte aiGroupType, String aAccountName, String orderField, String orderDirection, Hashtable<Long, Account> allAccount) throws DigitollException {

        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        ArrayList<Account> actList = new ArrayList<Account>();

        String tablePrefix = stringTable[2];
        if (aiGroupType == 1) {
            tablePrefix = stringTable[89];
        }

        try {
            sqlString = stringTable[125] + tablePrefix + stringTable[118] + aAccountName
                    + stringTable[115] + orderField + " " + orderDirection;


            stmt = connection.prepareStatement(sqlString, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);


            rs = stmt.executeQuery();
            while (rs.next()) {
                long actID = rs.getLong(stringTable[49]);
                String actName = rs.getString(stringTable[3]);
                String actAlias = rs.getString(stringTable[108]);
                String phone = rs.getString(stringTable[13]);
                String email = rs.getString(stringTable[88]);
                String aaaAddr = rs.getString(stringTable[86]);

                Account actObj = new Account(actID, actName, actAlias, phone, email, aiGroupType, aaaAddr);
                actList.add(actObj);
                if (allAccount != null) {
                    allAccount.put(actID, actObj);
                }
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[92] + sqlString);
            lastException = e;
            errorMessage = stringTable[1];
        }

        closeResultSet(rs);
        closeStatement(stmt);
        checkError();

        return actList;
    }

    public ArrayList<AccountIPView> getAccountList(int aiGroupType, String aAccountName, String orderField, String orderDirection, int page, int numbers) throws DigitollException {
        String sqlString = "";

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        ArrayList<AccountIPView> resultList = new ArrayList<AccountIPView>();

        String actPrefixTmp = stringTable[2];
        if (aiGroupType == 1) {
            actPrefixTmp = stringTable[89];
        }

        String ipPoolPrefix = stringTable[20];
        if (aiGroupType == 1) {
            ipPoolPrefix = stringTable[44];
        }
        String ipvol1Prefix = stringTable[37];
        if (aiGroupType == 1) {
            ipvol1Prefix = stringTable[27];
        }

        try {
            String limitClause = "";
            if (numbers > 0) {
                limitClause = stringTable[62] + page + stringTable[114] + numbers;
            }

            sqlString = stringTable[68]
                    + (aiGroupType == 0 ? stringTable[112] : "")
                    + stringTable[93] + actPrefixTmp + stringTable[41] + ipPoolPrefix
                    + stringTable[51] + ipvol1Prefix + stringTable[7]
                    + (aiGroupType == 0 ? stringTable[72] : "")
                    + stringTable[118] + aAccountName + stringTable[70] + orderField + " " + orderDirection
                    + " " + limitClause;

            stmt = connection.prepareStatement(sqlString, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            stmt.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = stmt.executeQuery();


            while (rs.next()) {
                int apid = rs.getInt(stringTable[49]);
                String name = rs.getString(stringTable[3]);
                String alias = rs.getString(stringTable[108]);
                // Shorten long values to 19 characters.
                if (alias.length() > 19) {
                    alias = alias.substring(0, 19);
                }
                String phone = rs.getString(stringTable[13]);

                int iCount = rs.getInt(stringTable[106]);
                long totalIPNum = rs.getLong(stringTable[9]);
                long totalUsed = aiGroupType == 0 ? rs.getLong(stringTable[35]) : 0L;

                resultList.add(new AccountIPView(apid, name, alias, phone, iCount, totalIPNum, totalUsed));

            }

        } catch (SQLException e) {
            logger.fatal(stringTable[121] + sqlString);
            lastException = e;
            errorMessage = stringTable[31];
        }

        closeResultSet(rs);
        closeStatement(stmt);

        checkError();

        return resultList;
    }

    public int getAllCount(int aiGroupType, String className) throws DigitollException {
        String sqlString = "";
        int iResult = 0;

        PreparedStatement stmt = null;
        ResultSet rs = null;

        lastException = null;

        // Prefix for table names.

        String tPrefix = aiGroupType == 1 ? stringTable[89] : stringTable[2];
        String poolPrefix = aiGroupType == 1 ? stringTable[77] : stringTable[0];
        String joinPrefix = aiGroupType == 1 ? stringTable[60] : stringTable[73];

        try {
            sqlString = stringTable[78] + tPrefix + stringTable[43] + poolPrefix
                    + stringTable[104] + joinPrefix + stringTable[66]
                    + (aiGroupType == 0 ? stringTable[16] : "")
                    + stringTable[76] + className + " ";


            stmt = connection.prepareStatement(sqlString);
            rs = stmt.executeQuery();

            if (rs.next()) {
                iResult = rs.getInt(stringTable[6]);
            }
        } catch (SQLException e) {
            logger.fatal(stringTable[85] + sqlString);
            lastException = e;
            errorMessage = stringTable[54];
        }
        closeResultSet(rs);
        closeStatement(stmt);

        checkError();

        return iResult;
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement stmt) {
        try {
            if (stmt != null) {
                stmt.close();
            }
        } catch (SQLException e) {
            if (lastException == null) {
                lastException = e;
                errorMessage = stringTable[23];
            }
        }
    }

    private void closeResultSet(ResultSet rs) {
        try {
            if (rs != null) {
                rs.close();
            }
        } catch (SQLException e) {
            if (lastException == null) {
                lastException = e;
                errorMessage = stringTable[119];
            }
        }
    }
}
