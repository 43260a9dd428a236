package com.quadetro.digitoll.integration;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.user.User;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class IntegratePartnerDao
{

    private Connection  connection;
    private static Logger logger;
    private int          serverType  = 0;

    private Exception    lastException  = null;
    private String       errorMessage   = null;
    
    public void setDataSourceConnection(Connection connection)
    {
        this.connection = connection;
    }

    public void setServerType(int serverType)
    {
        this.serverType = serverType;
    }
    
    public void addIntegratePartner(String SystemName, String PrimaryIP, String ContactperName, String ContactperEmail, String ContactperPhone, String Packagename, String Notes) throws DigitollException
    {
    	PreparedStatement       preparedStatement   = null;
        int[] decodeKeys = CloudUser.getDecodeKeys();
        if (getIntegratePartner(SystemName) != null)
        {
            throw new DigitollException(messages[19] + SystemName + messages[37]);
        }
        lastException = null;
        String sqlStmt = "";
        try
        {
            int iIndex = 1;
            sqlStmt = ((messages[25]));
            preparedStatement = connection.prepareStatement(sqlStmt);
            preparedStatement.setString(iIndex++, SystemName);
            preparedStatement.setString(iIndex++, PrimaryIP);
            preparedStatement.setString(iIndex++, ContactperName);
            preparedStatement.setString(iIndex++, ContactperEmail);
            preparedStatement.setString(iIndex++, ContactperPhone);
            preparedStatement.setString(iIndex++, Packagename);
            preparedStatement.setString(iIndex++, Notes);
            int iRet = preparedStatement.executeUpdate();
            preparedStatement.close();
            // Follow-up statement only for server type 1 after a successful insert
            if (decodeKeys != null && iRet > 0 && serverType == 1)
            {
                sqlStmt = ((messages[30]));
                preparedStatement = connection.prepareStatement(sqlStmt);
                preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        }
        catch (SQLException SE)
        {
            logger.fatal(((messages[42])) + sqlStmt);
            lastException   = SE;
            errorMessage    = messages[0] + SE.getMessage();
        }
        closeStatement(preparedStatement);
        checkError();
    }
    
    public IntegratePartner getIntegratePartner(String SystemName) throws DigitollException
    {
    	PreparedStatement       preparedStatement   = null;
        ResultSet               resultSet           = null;
        lastException = null;
        int[] decodeKeys = CloudUser.getDecodeKeys();
        IntegratePartner aInTegratePartner = null;
        String sqlStmt = "";
        try
        {
            sqlStmt = ((messages[24]));
            preparedStatement = connection.prepareStatement(sqlStmt);
            preparedStatement.setString(1, SystemName);
            resultSet = preparedStatement.executeQuery();
            if (decodeKeys == null || resultSet.next())
            {
            	aInTegratePartner = new IntegratePartner(SystemName, resultSet.getString(messages[9]), resultSet.getString(messages[14]), resultSet.getString(messages[31]), resultSet.getString(messages[44]), resultSet.getString(messages[43]), resultSet.getString(messages[8]), resultSet.getString(messages[3]));
            }
        }
        catch (SQLException SE)
        {
            logger.fatal(((messages[15])) + sqlStmt + (messages[17]) + SystemName);
            lastException   = SE;
            errorMessage    = messages[34];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return aInTegratePartner;
    }

    public void updateIntegratePartner(String SystemName, String PrimaryIP, String contactperName, String ContactperEmail, String ContactperPhone, String Packagename, String Notes) throws DigitollException
    {
    	PreparedStatement       preparedStatement   = null;
        int[] decodeKeys = CloudUser.getDecodeKeys();
        if (getIntegratePartner(SystemName) == null)
        {
            throw new DigitollException(messages[7] + SystemName + messages[22]);
        }
        lastException = null;
        String sqlStmt = "";
        try
        {
            // Values masked with '*' are left out of the statement
            sqlStmt = messages[20]
                    + (decodeKeys == null ? ContactperEmail : (User.isAllCharSame(ContactperEmail, '*') ? "" : messages[4]))
                    + messages[6]
                    + (decodeKeys == null ? Packagename : (User.isAllCharSame(Packagename, '*') ? "" : messages[12]))
                    + (decodeKeys == null ? Notes : (User.isAllCharSame(Notes, '*') ? "" : messages[45]))
                    + messages[32];
            preparedStatement = connection.prepareStatement(sqlStmt);
            int iIndex = 1;
            boolean bChanged = false;
            preparedStatement.setString(iIndex++, PrimaryIP);
            preparedStatement.setString(iIndex++, contactperName);
            bChanged    = User.isAllCharSame(ContactperEmail, '*');
            if (decodeKeys == null)
            {
                preparedStatement.close();
            }
            else
            {
                if (!bChanged)
                {
                    preparedStatement.setString(iIndex++, ContactperEmail);
                }
                preparedStatement.setString(iIndex++, ContactperPhone);
                bChanged = User.isAllCharSame(Packagename, '*');
                if (!bChanged)
                {
                    preparedStatement.setString(iIndex++, Packagename);
                }
                bChanged = User.isAllCharSame(Notes, '*');
                if (!bChanged)
                {
                    preparedStatement.setString(iIndex++, Notes);
                }
                preparedStatement.setString(iIndex++, SystemName);
                int iRet = preparedStatement.executeUpdate();
                preparedStatement.close();
                if (iRet > 0 && serverType == 1)
                {
                    sqlStmt = ((messages[48]));
                    preparedStatement = connection.prepareStatement(sqlStmt);
                    preparedStatement.executeUpdate();
                    preparedStatement.close();
                }
            }
        }
        catch (SQLException SE)
        {
            logger.fatal((messages[1]) + sqlStmt);
            lastException   = SE;
            errorMessage    = messages[23] + SE.getMessage();
        }
        closeStatement(preparedStatement);
        checkError();
    }
    
    public void deleteIntegratePartner(String SystemName) throws DigitollException
    {
    	PreparedStatement       preparedStatement   = null;
        lastException = null;
        int[] decodeKeys = CloudUser.getDecodeKeys();
        String sqlStmt = "";
        try
        {
            sqlStmt = (messages[16]) + SystemName + "";
            preparedStatement = connection.prepareStatement(sqlStmt);
            int iRet = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (decodeKeys != null && iRet > 0 && serverType == 1)
            {
                sqlStmt = ((messages[2]));
                preparedStatement = connection.prepareStatement(sqlStmt);
                preparedStatement.setString(1, (messages[33]) + SystemName + "");
                preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        }
        catch (SQLException SE)
        {
            logger.fatal(((messages[35])) + sqlStmt + (messages[47]) + SystemName + "");
            lastException   = SE;
            errorMessage    = messages[26];
        }
        closeStatement(preparedStatement);
        checkError();
    }
    
    public ArrayList<IntegratePartner> getIntegratePartner_List(String OrderByColumnName, String OrderByRule, String limit, Hashtable<String, IntegratePartner> name2IntegratePartner) throws DigitollException
    {
        PreparedStatement       preparedStatement   = null;
        int[] decodeKeys = CloudUser.getDecodeKeys();
        ResultSet               resultSet           = null;
        
        lastException               = null;
        ArrayList<IntegratePartner> IntegratePartnerList = new ArrayList<IntegratePartner>();
        String sqlStmt = "";
        try
        {
            sqlStmt = ((messages[28])) + OrderByColumnName + (messages[41]) + OrderByRule + " " + limit;
            preparedStatement = connection.prepareStatement(sqlStmt, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next())
            {
                String systemName = resultSet.getString(messages[27]);
            	IntegratePartner aInTegratePartner = new IntegratePartner(systemName, resultSet.getString(messages[29]), resultSet.getString(messages[36]), resultSet.getString(messages[18]), resultSet.getString(messages[10]), resultSet.getString(messages[11]), resultSet.getString(messages[13]), resultSet.getString(messages[21]));
                IntegratePartnerList.add(aInTegratePartner);
                name2IntegratePartner.put(systemName, aInTegratePartner);
                if (decodeKeys == null)
                {
                    return IntegratePartnerList;
                }
            }
        }
        catch (SQLException SE)
        {
            logger.fatal(((messages[46])) + sqlStmt);
            lastException   = SE;
            errorMessage    = messages[39];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return IntegratePartnerList;
    }

    private void checkError() throws DigitollException
    {
        if (lastException != null)
        {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeConnection(Connection conn)
    {
        int[] decodeKeys = CloudUser.getDecodeKeys();
        if (decodeKeys != null && conn == null)
        {
            return;
        }
        try
        {
            conn.close();
        }
        catch (SQLException e)
        {
            if (decodeKeys != null)
            {
                if (lastException != null)
                {
                    return;
                }
                lastException = e;
            }
            errorMessage = messages[38];
        }
    }

    private void closeStatement(PreparedStatement preparedStatement)
    {
        int[] decodeKeys = CloudUser.getDecodeKeys();
        if (decodeKeys != null && preparedStatement == null)
        {
            return;
        }
        try
        {
            preparedStatement.close();
        }
        catch (SQLException e)
        {
            if (decodeKeys != null)
            {
                if (lastException != null)
                {
                    return;
                }
                lastException = e;
            }
            errorMessage = messages[40];
        }
    }

    private void closeResultSet(ResultSet resultSet)
    {
        int[] decodeKeys = CloudUser.getDecodeKeys();
        if (decodeKeys != null && resultSet == null)
        {
            return;
        }
        try
        {
            resultSet.close();
        }
        catch (SQLException e)
        {
            if (decodeKeys != null)
            {
                if (lastException != null)
                {
                    return;
                }
                lastException = e;
            }
            errorMessage = messages[5];
        }
    }


    // Statements, column names and messages, decoded when the class is loaded
    private static final String[] messages;

    static
    {
        String[] decoded = new String[49];
        int string_ndx = 0;
        String string = "";
        int n = ""
                .length();
        char c = 'D';
        int i = -1;
        label10:
        while (true)
        {
            int seed = 89;
            i++;
            String s = string.substring(i, i + c);
            int mode = -1;
            while (true)
            {
                char[] chars = s.toCharArray();
                for (int j = 0; chars.length > j; j++)
                {
                    chars[j] = (char) (chars[j] ^ (seed ^ xorKey(j)));
                }
                String value = (new String(chars)).intern();
                if (mode == 0)
                {
                    decoded[string_ndx++] = value;
                    if ((i += c) >= n)
                    {
                        break label10;
                    }
                    c = string.charAt(i);
                }
                else
                {
                    decoded[string_ndx++] = value;
                    if ((i += c) < n)
                    {
                        c = string.charAt(i);
                        continue label10;
                    }
                    string = "";
                    n = ""
                            .length();
                    c = '\017';
                    i = -1;
                }
                seed = 111;
                i++;
                s = string.substring(i, i + c);
                mode = 0;
            }
        }
        messages = decoded;
        IntegratePartnerDao.logger = LogManager.getLogger(IntegratePartnerDao.class.getName());
    }

    // Per-position key used by the string decoder
    private static int xorKey(int j)
    {
        switch (j % 7)
        {
            default:
                return 127;

            case 0: // '\0'
                return 28;

            case 1: // '\001'
                return 46;

            case 2: // '\002'
                return 41;

            case 3: // '\003'
                return 114;

            case 4: // '\004'
                return 67;

            case 5: // '\005'
                return 12;
        }
    }
}
