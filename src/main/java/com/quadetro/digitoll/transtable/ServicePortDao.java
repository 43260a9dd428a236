package com.quadetro.digitoll.transtable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DatabaseSettings;
import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ServicePortDao {
    
    private Connection connection;
    
    private static Logger logger;
    
    private Exception lastError;
    private String errorMessage;
    
    // SQL statements, column names and messages, stored encoded
    private static final String[] STRINGS;
    
    static {
        String[] decoded = new String[44];
        int count = 0;
        String data = "Ph\u001d\u001dXdr\u0012)\u0005\u000b\u00076\u0004\f'\u001a\u001a\u000ePh\u0001\u001e\u001dw6\u0018:\r\u001dN,r\n\u001587\u000fYr \u0019;\u001b\u0012Ph\f\u000fIwr\u000f'\u001d\u001c^sr\u0015,RN\n\u001587\u000fYr \u0019;\u001bu5\u0006;+oBr5\u0006<!\u001db \u001d&\u001b1Iw0\u0010-7\nN6z\u0018)\u001c\u000fbe=\t:\u000b\u000bb\u007f6Ph\u0001\u001ebw6\u0018:\r\u001dN:r\f'\u001a\u001a\u001166\u001e\u0017\u0006\u000fPs~\\=\u001b\u000bOI<\u001d%\rB\u001df3\u000f;\u001f\u0001Or{\\\u001e)\"hS\u0001\\`WB\u001d)~\\wDN\u0002:rCdHQ\u0014\u000bPh\f\f\u001dx3\u0011-RN\rPh\u001d\u001dXdr\u0012)\u0005\u000b\u00076\u000e\u0018)\u001c\u000fbe=\t:\u000b\u000bb\u007f638\r$+iSr:\u001a'#\u001db \u001d&\u001b1Iw0\u0010-7\nN6\u00054\r:+\u001dr3\b)7\u001dRc \u001f-7\u0007Y6o\\w\bPh\u0018\u0001Obh\\\":)\u0001\u0002Xrr\b'H\nXz7\b-H\u001aUsr\u0018)\u001c\u000f\u001de=\t:\u000b\u000b\u00076\u001f:)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-F>:)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-H\u0001[6&\u0014-H\u0007M63\u0018,\u001a\u000bNer\u001d&\fNYw&\u001d*\t\u001dX8 :)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-RN\u000bPh\f\f\u001dx3\u0011-RN!:)\u0001\u0002Xrr\b'H\rOs3\b-H\u001aUsr\u0018)\u001c\u000f\u001de=\t:\u000b\u000b\u0013\u0010( \rNYw&\u001dh\u001b\u0001Hd1\u0019h\t\t;\r\u001cbx3\u0011-\u0004\f'\u001a\u001a :)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-\u001b@";
        int dataLength = "Ph\u001d\u001dXdr\u0012)\u0005\u000b\u00076\u0004\f'\u001a\u001a\u000ePh\u0001\u001e\u001dw6\u0018:\r\u001dN,r\n\u001587\u000fYr \u0019;\u001b\u0012Ph\f\u000fIwr\u000f'\u001d\u001c^sr\u0015,RN\n\u001587\u000fYr \u0019;\u001bu5\u0006;+oBr5\u0006<!\u001db \u001d&\u001b1Iw0\u0010-7\nN6z\u0018)\u001c\u000fbe=\t:\u000b\u000bb\u007f6Ph\u0001\u001ebw6\u0018:\r\u001dN:r\f'\u001a\u001a\u001166\u001e\u0017\u0006\u000fPs~\\=\u001b\u000bOI<\u001d%\rB\u001df3\u000f;\u001f\u0001Or{\\\u001e)\"hS\u0001\\`WB\u001d)~\\wDN\u0002:rCdHQ\u0014\u000bPh\f\f\u001dx3\u0011-RN\rPh\u001d\u001dXdr\u0012)\u0005\u000b\u00076\u000e\u0018)\u001c\u000fbe=\t:\u000b\u000bb\u007f638\r$+iSr:\u001a'#\u001db \u001d&\u001b1Iw0\u0010-7\nN6\u00054\r:+\u001dr3\b)7\u001dRc \u001f-7\u0007Y6o\\w\bPh\u0018\u0001Obh\\\":)\u0001\u0002Xrr\b'H\nXz7\b-H\u001aUsr\u0018)\u001c\u000f\u001de=\t:\u000b\u000b\u00076\u001f:)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-F>:)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-H\u0001[6&\u0014-H\u0007M63\u0018,\u001a\u000bNer\u001d&\fNYw&\u001d*\t\u001dX8 :)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-RN\u000bPh\f\f\u001dx3\u0011-RN!:)\u0001\u0002Xrr\b'H\rOs3\b-H\u001aUsr\u0018)\u001c\u000f\u001de=\t:\u000b\u000b\u0013\u0010( \rNYw&\u001dh\u001b\u0001Hd1\u0019h\t\t;\r\u001cbx3\u0011-\u0004\f'\u001a\u001a :)\u0001\u0002Xrr\b'H\u001cXw6\\<\u0000\u000b\u001dr3\b)H\u001dRc \u001f-\u001b@".length();
        int chunkLength = '\r';
        int pos = -1;
        int key = 88;
        boolean lastBlock = false;
        while (true) {
            pos++;
            String chunk = data.substring(pos, pos + chunkLength);
            char[] chars = chunk.toCharArray();
            for (int j = 0; j < chars.length; j++) {
                int mask;
                switch (j % 7) {
                    case 0:
                        mask = 36;
                        break;
                    case 1:
                        mask = 16;
                        break;
                    case 2:
                        mask = 48;
                        break;
                    case 3:
                        mask = 54;
                        break;
                    case 4:
                        mask = 101;
                        break;
                    case 5:
                        mask = 78;
                        break;
                    default:
                        mask = 10;
                        break;
                }
                chars[j] = (char) (chars[j] ^ (key ^ mask));
            }
            decoded[count++] = new String(chars).intern();
            pos += chunkLength;
            if (pos < dataLength) {
                // each following chunk is prefixed by its length
                chunkLength = data.charAt(pos);
                continue;
            }
            if (lastBlock) {
                break;
            }
            data = "\\d\r\u0012\u0011{:\u00146\u0001\u0011B ~z#\u0001('rN~\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:\\d\u0014\rCnrP \u0006=_{3\u0015hD\u0017B\u007f,/*\u0005\u000fT6~\u0000%\u0017\u0011Fu,\u0014d\"0~W~\u00046\u0005\fBE*\u0011&\b\u0007n~-P\u0013,'c_~\u00194;\u0003U~,\u00157\u0017B\f:aP\u000b6&tH~2\u001dD\u0006Pn?/7\u000b\u0017Cy;/-\u0000!6%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!\u0017X\u0011\u0012\\d\u0000\u0003E{~\u0003+\u0011\u0010R\u007f~\u0019 ^B\u00104%\u0010\u0003\u0011i1\u00056\u0007\u0007\u0011s:Jd\t\u00057\u0001\u0010nt?\u001d!26%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!\u0017B^|~\u0004,\u0001BXj~\u0011 \u0000\u0010Ti-^b#\u0001('rN~\u00194;\u0003U~,\u00157\u0017N\u0011j1\u00020HBUx\u0001\u001e%\t\u0007\u001d:+\u0003!\u0016=_{3\u0015hD\u0012Pi-\u0007+\u0016\u0006\u0011\\\f?\tD\u0016C{0\u0003\u001b\u0010\u0003Sv;/ \u0017BfR\u001b\"\u0001D\u0006Pn?/7\u000b\u0017Cy;/-\u0000B\f:a\b\u0000%\u0017\u0011Fu,\u001436%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!\u0017B^|~\u0004,\u0001BXj~\u0011 \u0000\u0010Ti-Jd\u000e\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:!6%\r\u000eT~~\u0004+D\u0006Tv;\u0004!D\u0016Y\u007f~\u0014%\u0010\u0003\u0011i1\u00056\u0007\u0007\u001f\u0010P!\u001c\u000bBn-P%\b\u0010T{:\tj\b\u0000%\u0017\u0011Fu,\u0014q#\u0001('rN~\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:\\d\r\u0012n{:\u00146\u0001\u0011B6~\u0000+\u0016\u0016\u001d::\u0012\u001b\n\u0003\\\u007frP1\u0017\u0007CE0\u0011)\u0001N\u0011j?\u00037\u0013\rC~~6\u0016+/\u0011n,\u0011*\u0017=E{<\u001c!;\u0006B:\u0011\"\u0000!0\u0011X\u0007P \u0005\u0016PE-\u001f1\u0016\u0001TE7\u0014?6%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!D\rW:*\u0018!D\u000bA:?\u0014 \u0016\u0007Bi~\u0011*\u0000BU{*\u0011&\u0005\u0011T ~\"6%\r\u000eT~~\u0004+D\u0001C\u007f?\u0004!D\u0016Y\u007f~\u0014%\u0010\u0003\u0011i1\u00056\u0007\u0007\u000b:\u0007\u0014&;\fPw;\u001e6%\r\u000eT~~\u0004+D\u0001]u-\u0015d\u0010\nT:-\u0004%\u0010\u0007\\\u007f0\u0004j\u0007\u0014&;\fPw;\u001f6%\r\u000eT~~\u0004+D\u0001]u-\u0015d\u0010\nT:,\u00157\u0011\u000eE:-\u00150Ji#\u0001('rN~\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:\\d\u0014\rCnrP1\u0017\u0007CE0\u0011)\u0001N\u0011j?\u00037\u0013\rC~~6\u0016+/\u0011n,\u0011*\u0017=E{<\u001c!;\u0006B:\t8\u00016'\u0011s./%\u0000\u0006C\u007f-\u0003dYB\u000e:\u001f>\u0000D\u0006SE0\u0011)\u0001B\f:a";
            dataLength = "\\d\r\u0012\u0011{:\u00146\u0001\u0011B ~z#\u0001('rN~\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:\\d\u0014\rCnrP \u0006=_{3\u0015hD\u0017B\u007f,/*\u0005\u000fT6~\u0000%\u0017\u0011Fu,\u0014d\"0~W~\u00046\u0005\fBE*\u0011&\b\u0007n~-P\u0013,'c_~\u00194;\u0003U~,\u00157\u0017B\f:aP\u000b6&tH~2\u001dD\u0006Pn?/7\u000b\u0017Cy;/-\u0000!6%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!\u0017X\u0011\u0012\\d\u0000\u0003E{~\u0003+\u0011\u0010R\u007f~\u0019 ^B\u00104%\u0010\u0003\u0011i1\u00056\u0007\u0007\u0011s:Jd\t\u00057\u0001\u0010nt?\u001d!26%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!\u0017B^|~\u0004,\u0001BXj~\u0011 \u0000\u0010Ti-^b#\u0001('rN~\u00194;\u0003U~,\u00157\u0017N\u0011j1\u00020HBUx\u0001\u001e%\t\u0007\u001d:+\u0003!\u0016=_{3\u0015hD\u0012Pi-\u0007+\u0016\u0006\u0011\\\f?\tD\u0016C{0\u0003\u001b\u0010\u0003Sv;/ \u0017BfR\u001b\"\u0001D\u0006Pn?/7\u000b\u0017Cy;/-\u0000B\f:a\b\u0000%\u0017\u0011Fu,\u001436%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!\u0017B^|~\u0004,\u0001BXj~\u0011 \u0000\u0010Ti-Jd\u000e\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:!6%\r\u000eT~~\u0004+D\u0006Tv;\u0004!D\u0016Y\u007f~\u0014%\u0010\u0003\u0011i1\u00056\u0007\u0007\u001f\u0010P!\u001c\u000bBn-P%\b\u0010T{:\tj\b\u0000%\u0017\u0011Fu,\u0014q#\u0001('rN~\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:\\d\r\u0012n{:\u00146\u0001\u0011B6~\u0000+\u0016\u0016\u001d::\u0012\u001b\n\u0003\\\u007frP1\u0017\u0007CE0\u0011)\u0001N\u0011j?\u00037\u0013\rC~~6\u0016+/\u0011n,\u0011*\u0017=E{<\u001c!;\u0006B:\u0011\"\u0000!0\u0011X\u0007P \u0005\u0016PE-\u001f1\u0016\u0001TE7\u0014?6%\r\u000eT~~\u0004+D\u0010T{:P0\f\u0007\u0011~?\u0004%D\u0011^o,\u0013!D\rW:*\u0018!D\u000bA:?\u0014 \u0016\u0007Bi~\u0011*\u0000BU{*\u0011&\u0005\u0011T ~\"6%\r\u000eT~~\u0004+D\u0001C\u007f?\u0004!D\u0016Y\u007f~\u0014%\u0010\u0003\u0011i1\u00056\u0007\u0007\u000b:\u0007\u0014&;\fPw;\u001e6%\r\u000eT~~\u0004+D\u0001]u-\u0015d\u0010\nT:-\u0004%\u0010\u0007\\\u007f0\u0004j\u0007\u0014&;\fPw;\u001f6%\r\u000eT~~\u0004+D\u0001]u-\u0015d\u0010\nT:,\u00157\u0011\u000eE:-\u00150Ji#\u0001('rN~\u0014%\u0010\u0003ni1\u00056\u0007\u0007ns:\\d\u0014\rCnrP1\u0017\u0007CE0\u0011)\u0001N\u0011j?\u00037\u0013\rC~~6\u0016+/\u0011n,\u0011*\u0017=E{<\u001c!;\u0006B:\t8\u00016'\u0011s./%\u0000\u0006C\u007f-\u0003dYB\u000e:\u001f>\u0000D\u0006SE0\u0011)\u0001B\f:a".length();
            chunkLength = '\u000e';
            pos = -1;
            key = 84;
            lastBlock = true;
        }
        STRINGS = decoded;
        logger = LogManager.getLogger(ServicePortDao.class.getName());
    }
    
    public void setDataSourceConnection(Connection conn)
    {
        connection = conn;
    }
    
    
    /**
     * create a data source record in the TransTable database
     * 
     * @param dataSourceID
     * @param ipAddress
     * @param port
     * @param dbName
     * @param userName
     * @param password
     * @throws DigitollException
     */
    public void createTransTableDS(long dataSourceID, String ipAddress, int port, String dbName, String userName, String password)
            throws DigitollException {
        // check if the dataSource exists
        DataSourceConfig dsConfig = getTransTableDS(dataSourceID);
        if (dsConfig != null)
        {
            String errorMsg = STRINGS[18] + dataSourceID + STRINGS[34];
            throw new DigitollException(errorMsg);
        }
        
        PreparedStatement pst = null;
        lastError = null;
        
        String sqlCreateStr =  "";
        
        try {
            sqlCreateStr = STRINGS[6];
            pst = connection.prepareStatement(sqlCreateStr);
            pst.setLong(1, dataSourceID);
            pst.setString(2, ipAddress);
            pst.setInt(3, port);
            pst.setString(4, dbName);
            pst.setString(5, userName);
            pst.setString(6, password);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(STRINGS[38] + sqlCreateStr);
            logger.fatal(STRINGS[26] + dataSourceID + STRINGS[22] + ipAddress + STRINGS[11] + port + STRINGS[7] + dbName + STRINGS[8] + userName + STRINGS[0] + "****");
            lastError = e;
            errorMessage = STRINGS[17];
        }

        closeStatement(pst);
        throwIfError();
    }
    
    
    /**
     * Get ip, port, db and userinfo by the datasourceID
     *
     * @param dataSourceID
     * @return the data source config, or null if none is found
     * @throws DigitollException
     */
    public DataSourceConfig getTransTableDS(long dataSourceID) throws DigitollException {
        PreparedStatement pst = null;
        ResultSet rs = null;

        lastError = null;
        
        DataSourceConfig dsConfig = null;
        String sqlStr = "";
        
        try {
            sqlStr = STRINGS[29];
            pst = connection.prepareStatement(sqlStr);
            pst.setLong(1, dataSourceID);

            rs = pst.executeQuery();
            //only the first row
            if (rs.next()) {
                String ip = rs.getString(STRINGS[3]);
                int port = rs.getInt(STRINGS[1]);
                String dbName = rs.getString(STRINGS[39]);
                String userName = rs.getString(STRINGS[27]);
                String password = rs.getString(STRINGS[35]);

                dsConfig = new DataSourceConfig(dataSourceID, ip, port, dbName, userName, password);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[15] + sqlStr + STRINGS[25] + dataSourceID);
            lastError = e;
            errorMessage = STRINGS[13];
        }

        closeResultSet(rs);
        closeStatement(pst);
        throwIfError();
        
        return dsConfig;
    }
    
    
    /**
     * Get ip, port, db and userinfo by the ip and dbName
     *
     * @param ipAddress
     * @param dbName
     * @return the data source config, or null if none is found
     * @throws DigitollException
     */
    public DataSourceConfig getTransTableDS(String ipAddress, String dbName) throws DigitollException {
        PreparedStatement pst = null;
        ResultSet rs = null;
        
        lastError = null;
        
        DataSourceConfig dsConfig = null;
        String sqlStr = "";
        
        try {
            sqlStr = STRINGS[43];
            pst = connection.prepareStatement(sqlStr);
            pst.setString(1, ipAddress);
            pst.setString(2, dbName);

            rs = pst.executeQuery();
            //only the first row
            if (rs.next()) {
                long dataSourceID = rs.getLong(STRINGS[32]);
                int port = rs.getInt(STRINGS[20]);
                String userName = rs.getString(STRINGS[19]);
                String password = rs.getString(STRINGS[30]);

                dsConfig = new DataSourceConfig(dataSourceID, ipAddress, port, dbName, userName, password);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[37] + sqlStr + STRINGS[2] + ipAddress + STRINGS[16] + dbName);
            lastError = e;
            errorMessage = STRINGS[14];
        }

        closeResultSet(rs);
        closeStatement(pst);
        throwIfError();

        return dsConfig;
    }
    
    
    /**
     * delete an ip and port record by the datasourceID
     *
     * @param dataSourceID
     * @throws DigitollException
     */
    public void deleteTransTableDS(long dataSourceID) throws DigitollException {
        PreparedStatement pst = null;
        lastError = null;

        String sqlStr = "";
        
        try {
            sqlStr = STRINGS[10];
            pst = connection.prepareStatement(sqlStr);
            pst.setLong(1, dataSourceID);
            pst.executeUpdate();
        } catch (SQLException e) {
            logger.fatal(STRINGS[12] + sqlStr + STRINGS[4] + dataSourceID);
            lastError = e;
            errorMessage = STRINGS[33];
        }
        
        closeStatement(pst);
        throwIfError();
    }
    
    
    /**
     * get all of data source records
     *
     * @return ArrayList
     * @throws DigitollException
     */
    public ArrayList getAll() throws DigitollException
    {
        PreparedStatement pst = null;
        ResultSet rs = null;
        lastError = null;

        ArrayList<DataSourceConfig> dsConfigList = new ArrayList<>();
        String sqlStr = "";
        
        try {

            sqlStr = STRINGS[36];

            pst = connection.prepareStatement(sqlStr, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pst.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            rs = pst.executeQuery();

            while(rs.next())
            {
                long dataSourceID = rs.getLong(STRINGS[9]);
                String ip = rs.getString(STRINGS[5]);
                int port = rs.getInt(STRINGS[20]);
                String dbName = rs.getString(STRINGS[41]);
                String userName = rs.getString(STRINGS[19]);
                String password = rs.getString(STRINGS[30]);                
                DataSourceConfig dsConfig = new DataSourceConfig(dataSourceID, ip, port, dbName, userName, password);
                dsConfigList.add(dsConfig);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[24] + sqlStr);
            lastError = e;
            errorMessage = STRINGS[21];
        }

        closeResultSet(rs);
        closeStatement(pst);
        throwIfError();

        return dsConfigList;
    }
    
    
    /**
     * get the data source records for the given ip address
     *
     * @return ArrayList
     * @throws DigitollException
     */
    public ArrayList getAll(String ipAddress) throws DigitollException
    {
        PreparedStatement pst = null;
        ResultSet rs = null;
        lastError = null;

        ArrayList<DataSourceConfig> dsConfigList = new ArrayList<>();
        String sqlStr = "";
        
        try {

            sqlStr = STRINGS[23];

            pst = connection.prepareStatement(sqlStr, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            pst.setFetchSize(DatabaseSettings.MySQL_Fetch_Size);
            pst.setString(1, ipAddress);
            
            rs = pst.executeQuery();

            while(rs.next())
            {
                long dataSourceID = rs.getLong(STRINGS[9]);
                int port = rs.getInt(STRINGS[20]);
                String dbName = rs.getString(STRINGS[41]);
                String userName = rs.getString(STRINGS[19]);
                String password = rs.getString(STRINGS[30]);                
                DataSourceConfig dsConfig = new DataSourceConfig(dataSourceID, ipAddress, port, dbName, userName, password);
                dsConfigList.add(dsConfig);
            }
        } catch (SQLException e) {
            logger.fatal(STRINGS[31] + sqlStr);
            lastError = e;
            errorMessage = STRINGS[28];
        }

        closeResultSet(rs);
        closeStatement(pst);
        throwIfError();
        
        return dsConfigList;
    }
    
    
    private void throwIfError() throws DigitollException
    {
        if (lastError != null)
        {
            throw new DigitollException (errorMessage, lastError);
        } 
    }
    
    private void closeStatement(PreparedStatement pst)
    {
        if (pst != null)
        {
            try {
                pst.close();
            } catch (SQLException e) {
                if (lastError == null)
                {
                    lastError = e;
                    errorMessage = STRINGS[40];
                }
            }
        }
    }
    
    private void closeResultSet(ResultSet rs)
    {
        if (rs != null)
        {
            try {
                rs.close();
            } catch (SQLException e) {
                if (lastError == null)
                {
                    lastError = e;
                    errorMessage = STRINGS[42];
                }
            }
        }
    }
    

}
