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
            sqlStmt = (messages[16]);
            preparedStatement = connection.prepareStatement(sqlStmt);
            preparedStatement.setString(1, SystemName);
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
        String string = "\u0003\u0016\u0019G\u007f1\u00061\u0018PJ~1\u00061\u001f\u0015\u000bs;R \u0010\u0002Jn<I+W\u0000Jh!H \u0005J\u000b&\u0003\u0016\u0019G\u007f1\u00061\u0018P^j1G1\u0012PBt!C\"\u0005\u0011_s:He\u0007\u0011Yn;C7MPE\u0010'4jN\u0010\u0006,\u0019\u0004N}'G1\u0012/Jj<\u0006\u00162$\u000bi;G5\u0004\u0018Dn\nR,\u001a\u0015\u000b'uh\n X\u0002:\u0002n\u0000%5\u000bj4T1\u0019\u0015YE;G(\u0012P\u0016:j\r6\u0019\u0011[i=I1(\u0004Bw0\u0013iW\u0013Dt!G&\u0003/Nw4O)WM\u000b%\u001e\u0003\u0016\u0019G\u007f1\u00061\u0018PHv:U W\u0004C\u007fuU1\u0016\u0004Nw0H1Y\u0013iW\u0013Dt!G&\u0003/[r:H WM\u000b%\u0014\f\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNhu\u0005+\u0018\u0004Ni\n5\u0005\u0019F{'_\u001a\u001e\u0000\r&\u0018\u001e_{6R\u001a\u0007\u0018Dt0\t1\u0012\u001eJt!y,\u0013\u000fiW\u0004Nt4H1(\u0019O:h\u0006z\u0005+\u0018\u0004Ni\f&\u0018\u001e_{6R\u001a\u0019\u0011F\u007f$\u0003\u0016\u0019G\u007f1\u00061\u0018PY\u007f4Be\u001e\u001e_\u007f2T$\u0003\u0019DtuV$\u0005\u0004E\u007f'\u001ce3\u00012<nN\u0010\u0006\u0003%?f:<H1\u0012\u0017Y{!C\u001a\u0007\u0011Yn;C7W'c_\u0007ce\u0004\tXn0K\u001a\u0019\u0011F\u007fu\u001beH\u000fiW\u0003Ri!C(W\u001eJw0\u001ce\r&\u0018\u001e_{6R\u001a\u0012\u001dJs9\u0014\f\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNhu=\u0010'4jN\u0010\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bI\u0010re\u0007\u0002Bw4T<(\u0019[:h\u0006z[PHu;R$\u0014\u0004tt4K WM\u000b%\r6\u0019\u0011[i=I1(\u0004Bw0\u0010e\u0013\u001fNiuH*\u0003PNb<U1Y*\u0003\u0016\u0019G\u007f1\u00061\u0018P^j1G1\u0012P_r0\u0006,\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNho\u00065\u00162<nY\u0001\u0006oW6yU\u0018\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bM\u001dc\u00172PXc&R \u001a/E{8CeJP\u0014\u0092\f9#nH\u0001\u0006\f9$d:<H1\u0012\u0017Y{!C\u001a\u0007\u0011Yn;C7WXXc&R \u001a/E{8CiW\u0000Ys8G7\u000e/Bjy\u0006&\u0018\u001e_{6R\u001a\u0019\u0011F\u007fy\u0006&\u0018\u001e_{6R\u001a\u0012\u001dJs9\ne\u0014\u001fEn4E1(\u0000Cu;CiW\u0004Nt4H1(\u0019O6uH*\u0003\u0015X3up\u0004;%nIu\u000ez[P\u00146u\u0019iWO\u0007:j\neH\\\u000b%|)\u0003\u0016\u0019G\u007f1\u00061\u0018PO\u007f9C1\u0012P_r0\u0006,\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNh{\u000b6\u000e\u0003_\u007f8y+\u0016\u001dN)\u00162<nY\u0001\u0006oW6yU\u0018\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bU\u0007b\u0000%PiCu\n5\u0005\u0019F{'_\u001a\u001e\u00002\u0010'4jN\u0010\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bI\u0010re\u0004\u001eJj&N*\u0003/_s8CeJPeU\u0002\u000el\r&\u0018\u001e_{6R\u001a\u0012\u001dJs9\u0016e 8nH\u0010\u00066\u000e\u0003_\u007f8y+\u0016\u001dN:h\u0006z\u0000'\u0003\u0016\u0019G\u007f1\u00061\u0018PY\u007f4Be\u0003\u0018N:<H1\u0012\u0017Y{!O*\u0019P[{'R+\u0012\u0002\u0005&\u0003\u0016\u0019G\u007f1\u00061\u0018PO\u007f9C1\u0012PBt!C\"\u0005\u0011_s:He\u0007\u0011Yn;C7MP\f&\u0018\u001e_{6R\u001a\u0019\u0011F\u007f\u0010e\u0016\u001cY\u007f4B<W\u0015Ss&R6Y\u001f\u0003\u0016\u0019G\u007f1\u00061\u0018PHv:U W\u0004C\u007fuE*\u0019\u001eNy!O*\u0019^(\u0003\u0016\u0019G\u007f1\u00061\u0018PGs&Re\u0003\u0018N:<H1\u0012\u0017Y{!O*\u0019P[{'R+\u0012\u0002X4\u001f\u0003\u0016\u0019G\u007f1\u00061\u0018PHv:U W\u0004C\u007fuT \u0004\u0005GnuU \u0003^\u0001e#\u0003\u0016\u0019G\u007f1\u00061\u0018PJ~1\u0006,\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNho\u0006\t1\u0012\u001eJt!y,\u0013\r&\u0018\u001e_{6R\u001a\u0007\u0018Dt0\u000biW\u001eDn0UeJP\u0014%\u0003\u0016\u0019G\u007f1\u00061\u0018PGs&Re\u001e\u001e_\u007f2T$\u0003\u0019DtuV$\u0005\u0004E\u007f'U\u007fW\u000fiW\u0003Ri!C(W\u001eJw0\u001ce";
        int n = "\u0003\u0016\u0019G\u007f1\u00061\u0018PJ~1\u00061\u001f\u0015\u000bs;R \u0010\u0002Jn<I+W\u0000Jh!H \u0005J\u000b&\u0003\u0016\u0019G\u007f1\u00061\u0018P^j1G1\u0012PBt!C\"\u0005\u0011_s:He\u0007\u0011Yn;C7MPE\u0010'4jN\u0010\u0006,\u0019\u0004N}'G1\u0012/Jj<\u0006\u00162$\u000bi;G5\u0004\u0018Dn\nR,\u001a\u0015\u000b'uh\n X\u0002:\u0002n\u0000%5\u000bj4T1\u0019\u0015YE;G(\u0012P\u0016:j\r6\u0019\u0011[i=I1(\u0004Bw0\u0013iW\u0013Dt!G&\u0003/Nw4O)WM\u000b%\u001e\u0003\u0016\u0019G\u007f1\u00061\u0018PHv:U W\u0004C\u007fuU1\u0016\u0004Nw0H1Y\u0013iW\u0013Dt!G&\u0003/[r:H WM\u000b%\u0014\f\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNhu\u0005+\u0018\u0004Ni\n5\u0005\u0019F{'_\u001a\u001e\u0000\r&\u0018\u001e_{6R\u001a\u0007\u0018Dt0\t1\u0012\u001eJt!y,\u0013\u000fiW\u0004Nt4H1(\u0019O:h\u0006z\u0005+\u0018\u0004Ni\f&\u0018\u001e_{6R\u001a\u0019\u0011F\u007f$\u0003\u0016\u0019G\u007f1\u00061\u0018PY\u007f4Be\u001e\u001e_\u007f2T$\u0003\u0019DtuV$\u0005\u0004E\u007f'\u001ce3\u00012<nN\u0010\u0006\u0003%?f:<H1\u0012\u0017Y{!C\u001a\u0007\u0011Yn;C7W'c_\u0007ce\u0004\tXn0K\u001a\u0019\u0011F\u007fu\u001beH\u000fiW\u0003Ri!C(W\u001eJw0\u001ce\r&\u0018\u001e_{6R\u001a\u0012\u001dJs9\u0014\f\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNhu=\u0010'4jN\u0010\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bI\u0010re\u0007\u0002Bw4T<(\u0019[:h\u0006z[PHu;R$\u0014\u0004tt4K WM\u000b%\r6\u0019\u0011[i=I1(\u0004Bw0\u0010e\u0013\u001fNiuH*\u0003PNb<U1Y*\u0003\u0016\u0019G\u007f1\u00061\u0018P^j1G1\u0012P_r0\u0006,\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNho\u00065\u00162<nY\u0001\u0006oW6yU\u0018\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bM\u001dc\u00172PXc&R \u001a/E{8CeJP\u0014\u0092\f9#nH\u0001\u0006\f9$d:<H1\u0012\u0017Y{!C\u001a\u0007\u0011Yn;C7WXXc&R \u001a/E{8CiW\u0000Ys8G7\u000e/Bjy\u0006&\u0018\u001e_{6R\u001a\u0019\u0011F\u007fy\u0006&\u0018\u001e_{6R\u001a\u0012\u001dJs9\ne\u0014\u001fEn4E1(\u0000Cu;CiW\u0004Nt4H1(\u0019O6uH*\u0003\u0015X3up\u0004;%nIu\u000ez[P\u00146u\u0019iWO\u0007:j\neH\\\u000b%|)\u0003\u0016\u0019G\u007f1\u00061\u0018PO\u007f9C1\u0012P_r0\u0006,\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNh{\u000b6\u000e\u0003_\u007f8y+\u0016\u001dN)\u00162<nY\u0001\u0006oW6yU\u0018\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bU\u0007b\u0000%PiCu\n5\u0005\u0019F{'_\u001a\u001e\u00002\u0010'4jN\u0010\u0006,\u0019\u0004N}'G1\u0012/[{'R+\u0012\u0002\u000bI\u0010re\u0004\u001eJj&N*\u0003/_s8CeJPeU\u0002\u000el\r&\u0018\u001e_{6R\u001a\u0012\u001dJs9\u0016e 8nH\u0010\u00066\u000e\u0003_\u007f8y+\u0016\u001dN:h\u0006z\u0000'\u0003\u0016\u0019G\u007f1\u00061\u0018PY\u007f4Be\u0003\u0018N:<H1\u0012\u0017Y{!O*\u0019P[{'R+\u0012\u0002\u0005&\u0003\u0016\u0019G\u007f1\u00061\u0018PO\u007f9C1\u0012PBt!C\"\u0005\u0011_s:He\u0007\u0011Yn;C7MP\f&\u0018\u001e_{6R\u001a\u0019\u0011F\u007f\u0010e\u0016\u001cY\u007f4B<W\u0015Ss&R6Y\u001f\u0003\u0016\u0019G\u007f1\u00061\u0018PHv:U W\u0004C\u007fuE*\u0019\u001eNy!O*\u0019^(\u0003\u0016\u0019G\u007f1\u00061\u0018PGs&Re\u0003\u0018N:<H1\u0012\u0017Y{!O*\u0019P[{'R+\u0012\u0002X4\u001f\u0003\u0016\u0019G\u007f1\u00061\u0018PHv:U W\u0004C\u007fuT \u0004\u0005GnuU \u0003^\u0001e#\u0003\u0016\u0019G\u007f1\u00061\u0018PJ~1\u0006,\u0019\u0004N}'G1\u001e\u001fE:%G7\u0003\u001eNho\u0006\t1\u0012\u001eJt!y,\u0013\r&\u0018\u001e_{6R\u001a\u0007\u0018Dt0\u000biW\u001eDn0UeJP\u0014%\u0003\u0016\u0019G\u007f1\u00061\u0018PGs&Re\u001e\u001e_\u007f2T$\u0003\u0019DtuV$\u0005\u0004E\u007f'U\u007fW\u000fiW\u0003Ri!C(W\u001eJw0\u001ce"
                .length();
        char c = '\'';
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
                    string = "&\u0011\u0002\\x&0\u001a/2xK\u0011q\u0007$\u0019mM\u0011d\u001d$4=\u007f&DS2(|\\\u0010x\u001c5\u0019iE\u000euS|fSc48Z";
                    n = "&\u0011\u0002\\x&0\u001a/2xK\u0011q\u0007$\u0019mM\u0011d\u001d$4=\u007f&DS2(|\\\u0010x\u001c5\u0019iE\u000euS|fSc48Z"
                            .length();
                    c = '\u0032';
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
