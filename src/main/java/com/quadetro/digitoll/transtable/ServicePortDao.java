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
        String data = "";
        int dataLength = "".length();
        int chunkLength = '\n';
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
            data = "";
            dataLength = "".length();
            chunkLength = '6';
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
