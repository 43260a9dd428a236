package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PluginConfigDao
{
    // Variables
    private Connection connection = null;
    // Logger
    private static Logger logger = LogManager.getLogger( PluginConfigDao.class.getName() );
    // SQL variables
    private Exception lastException = null;
    private String errorMessage = null;
    // Constants
    // This HashTable allows mapping between plugin name and unique ID associated with plugin name
    public static final Hashtable<String,Integer> PLUGIN_ID_MAP = new ErrorCodeTable();
    // Decoded text table
    private static final String[] STRINGS;

    static
    {
        // Each blob holds XOR-encoded chunks; every chunk after the first is preceded by its length
        String[] decoded = new String[118];
        String[] blobs = { "", "" };
        int[] firstLengths = { 23, 17 };
        int[] seeds = { 101, 10 };
        int[] keys = { 57, 43, 125, 108, 125, 4, 105 };
        int count = 0;
        for ( int blobIndex = 0; blobIndex < blobs.length; blobIndex++ )
        {
            String blob = blobs[blobIndex];
            int pos = 0;
            int chunkLength = firstLengths[blobIndex];
            while ( true )
            {
                char[] chars = blob.substring( pos, pos + chunkLength ).toCharArray();
                for ( int j = 0; j < chars.length; j++ )
                {
                    chars[j] = (char) ( chars[j] ^ ( seeds[blobIndex] ^ keys[j % 7] ) );
                }
                decoded[count++] = new String( chars ).intern();
                pos += chunkLength;
                if ( pos >= blob.length() )
                {
                    break;
                }
                chunkLength = blob.charAt( pos );
                pos++;
            }
        }
        STRINGS = decoded;
    }

    public PluginConfigDao()
    {
    }

    public void setDataSourceConnection( Connection connection )
    {
        this.connection = connection;
    }

    public String getConfigValue( int pluginID, String propertyName ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        String value = "";
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[104] + pluginID + STRINGS[64] + propertyName + "";
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            if ( rs.next() )
            {
                value = rs.getString( STRINGS[58] );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[37] + sql );
            lastException = sqle;
            errorMessage = STRINGS[60];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return value;
    }

    public void updateConfigValue( int pluginID, String propertyName, String value ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[112] + value + STRINGS[45] + pluginID + STRINGS[94] + propertyName + "";

            sqlStmt = connection.prepareStatement( sql );
            sqlStmt.executeUpdate();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[100] + sql );
            lastException = sqle;
            errorMessage = STRINGS[95];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    // Grab list of values of a particular property
    /**
     *
     * @param propertyNames Names of properties to include in search.
     * @param pluginName Name of plugin
     * @return Arraylist of property values matching query. An empty arraylist will be returned if no values are found
     * @throws DigitollException Any error from the DB causes a digitoll exception to occur to caller of this method.
     */
     public ArrayList getPluginProperyValueList( String[] propertyNames, String pluginName ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        ArrayList<String> valueList = new ArrayList<String>();
        lastException = null;
        String sql = "";
        try
        {
            String propertyStr = STRINGS[13];
            for ( int i = 0; i < propertyNames.length; i++ )
            {
                if ( i == 0 )
                    propertyStr = STRINGS[51] + propertyNames[i] + "";
                else
                    propertyStr += STRINGS[96] + propertyNames[i] + "";
            }
            sql = STRINGS[14] + propertyStr + STRINGS[97] + pluginName + STRINGS[116];
            sqlStmt = connection.prepareStatement( sql , ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                String value = rs.getString( STRINGS[58] );
                valueList.add( value );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[12] + sql );
            lastException = sqle;
            errorMessage = STRINGS[107];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return valueList;
    }

    public ArrayList getPluginIDList( String[] propertyNames ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        ArrayList<String> valueList = new ArrayList<String>();
        lastException = null;
        String sql = "";
        try
        {
            String propertyStr = STRINGS[34];
            for ( int i = 0; i < propertyNames.length; i++ )
            {
                if ( i == 0 )
                    propertyStr = STRINGS[27] + propertyNames[i] + "";
                else
                    propertyStr += STRINGS[40] + propertyNames[i] + "";
            }
            sql = STRINGS[92] + propertyStr + STRINGS[44];
            sqlStmt = connection.prepareStatement( sql, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                int plugID = rs.getInt( STRINGS[113] );
                valueList.add( plugID + "" );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[22] + sql );
            lastException = sqle;
            errorMessage = STRINGS[77];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return valueList;
    }


    //Use this method to obtain count of matching records
    /**
     *
     * @param desiredColumn Name of table column to count
     * @param table Name of table from which to count records
     * @param condition Condition against which to count records
     * @return Number of records counted
     * @throws DigitollException
     */
    public int getCountX( String desiredColumn, String table, String condition ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        int toReturn = 0;
        String sql = "";
        try
        {
            sql =   STRINGS[82] + desiredColumn + STRINGS[1] + table + STRINGS[111] + condition;
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            if ( rs.next() )
            {
                toReturn = rs.getInt( STRINGS[50] );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[46] + sql );
            lastException = sqle;
            errorMessage = STRINGS[38];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return toReturn;
    }

    /**
     *
     * @param pluginName Name of plugin - this will be matched via the plugin name to pluging-id hashtable.
     *                                      If  plugin name is  not found, its there is no corresponding unique
     *                                      ID for this plugin.
     * @return Unique ID to be used for this plugin
     * @throws DigitollException  Thrown if sql errors occurs or if the plugin name is not found in the hashtable.
     */
    public int getAvailablePluginID( String pluginName ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        int pluginID = -1;
        String sql = "";
        try
        {
            sql = STRINGS[102] + pluginName + "";
            sqlStmt = connection.prepareStatement( sql );
            int startID = PLUGIN_ID_MAP.get( pluginName );
            int endID = startID + 999;
            
            for ( int id = startID ; id <= endID ; id++ )
            {
                sqlStmt.setInt( 1, id );
                rs = sqlStmt.executeQuery();
                if ( ! rs.next() )
                {
                    pluginID = id;
                    break;
                }
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[6] + sql + STRINGS[9] + pluginName );
            lastException = sqle;
            errorMessage = STRINGS[114];
        }
        catch( Exception ex )
        {
            logger.fatal( STRINGS[110] + sql + STRINGS[73] + pluginName );
            lastException = ex;
            errorMessage = STRINGS[49];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return pluginID;
    }

    public PluginConfig getPluginConfig( int pluginID ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        Hashtable<String, String> props = new Hashtable<String, String>();     // New hash table to store new PluginConfig
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[62] + pluginID;
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                String property = rs.getString( STRINGS[24] );
                String value = rs.getString( STRINGS[86] );
                props.put( property, value );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[56] + sql );
            lastException = sqle;
            errorMessage = STRINGS[72];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        PluginConfig pluginConfig = null;
        if ( props.size() > 0 )
        {
            pluginConfig = new PluginConfig( pluginID, props );
        }
        return pluginConfig;
    }

    public ArrayList<PluginConfig> getPluginConfigList( String plugName, String category, String pluginStatus, String pluginType, int startingRecord, int numberRecords ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<PluginConfig> list = new ArrayList<PluginConfig>();
        String sql = "";
        try
        {
            String incidentLimitStr = "";
            if ( numberRecords > 0 )
            {
                incidentLimitStr = STRINGS[54] + startingRecord + STRINGS[15] + numberRecords;
            }

            sql = STRINGS[63] +
                  ( category.equals( "" ) ? "" : STRINGS[53] ) +
                  ( pluginType.equals( "" ) ? "" : STRINGS[65] ) +
                  STRINGS[16] + plugName + STRINGS[42] + pluginStatus +
                  ( category.equals( "" ) ? "" : STRINGS[48] + category + STRINGS[87] ) +
                  ( pluginType.equals( "" ) ? "" : STRINGS[106] + pluginType );
                  sql = sql + STRINGS[2] + incidentLimitStr;

            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                 int plugID = rs.getInt( STRINGS[30] );
                 PluginConfig pluginConfig = getPluginConfig( plugID );
                 list.add( pluginConfig );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[47] + sql );
            lastException = sqle;
            errorMessage = STRINGS[33];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return list;
    }

    public int getAllCount( String category, String plugName, String pluginStatus, String pluginType ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        int toReturn = 0;
        String sql = "";
        try
        {
            sql =   STRINGS[3] +
                    ( plugName.equals( "" ) ? "" : STRINGS[85] ) +
                    ( pluginType.equals( "" ) ? "" : STRINGS[20] ) +
                    STRINGS[5] + category + STRINGS[41] + pluginStatus +
                    ( plugName.equals( "" ) ? "" : STRINGS[69] + plugName + STRINGS[109] ) +
                    ( pluginType.equals( "" ) ? "" : STRINGS[7] + pluginType );

            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            if ( rs.next() )
            {
                toReturn = rs.getInt( STRINGS[90] );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[105] + sql );
            lastException = sqle;
            errorMessage = STRINGS[91];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return toReturn;
    }

    //Create a PluginProperty list for the two given keys
    public ArrayList<PluginProperty> getPluginPropertyList( String pluginId, String taskType ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<PluginProperty> pluginPropertieslist = new ArrayList<PluginProperty>();
        String sql = "";
        try
        {
            sql =  STRINGS[35] + pluginId + STRINGS[21] + taskType + STRINGS[75];

            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                int propertyId = rs.getInt( STRINGS[26] );
                String property = rs.getString( STRINGS[99] );
                String value = rs.getString( STRINGS[55] );
                String dataType = rs.getString( STRINGS[32] );
                String type = rs.getString( STRINGS[84] );
                String class_ID = rs.getString( STRINGS[80] );
                int    display = rs.getInt( STRINGS[76] );
                int    configCount = rs.getInt( STRINGS[79] );
                int    configIndx = rs.getInt( STRINGS[98] );
                int    valIsUrl = rs.getInt( STRINGS[89] );
                PluginProperty mStruct = new PluginProperty(  pluginId, taskType, propertyId, property, value, dataType, type, class_ID,
                                                                        display, configCount, configIndx, valIsUrl );

                pluginPropertieslist.add( mStruct );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[18] + sql );
            lastException = sqle;
            errorMessage = STRINGS[101];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return pluginPropertieslist;
    }

    public void deletePluginConfig( int pluginID ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[17] + pluginID;
            sqlStmt = connection.prepareStatement( sql );
            sqlStmt.executeUpdate();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[117] + sql );
            lastException = sqle;
            errorMessage = STRINGS[23];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    public void addPluginConfig( PluginConfig pluginConfig ) throws DigitollException
    {
        PluginConfig v_config = getPluginConfig( pluginConfig.pluginID );
        if ( v_config != null )
        {
            throw new DigitollException( STRINGS[78] + pluginConfig.pluginID + STRINGS[103] );
        }

        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[66];

            Iterator i = pluginConfig.propertyMap.entrySet().iterator();
            while ( i.hasNext() )
            {
                Map.Entry entry = (Map.Entry) i.next();
                String key = (String)entry.getKey();
                String value = pluginConfig.propertyMap.get( key );

                sqlStmt = connection.prepareStatement( sql );
                sqlStmt.setInt( 1,      pluginConfig.pluginID );
                sqlStmt.setString( 2, (String)key );
                sqlStmt.setString( 3, (String)value );
                sqlStmt.executeUpdate();
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[29] + sql );
            lastException = sqle;
            errorMessage = STRINGS[108];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    public void updatePluginConfig( PluginConfig pluginConfig ) throws DigitollException
    {
        PluginConfig v_config = getPluginConfig( pluginConfig.pluginID );
        if ( v_config == null )
        {
            // Refuse to update a plugin which is not in the DB
            throw new DigitollException( STRINGS[0] + pluginConfig.pluginID + STRINGS[70] );
        }

        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[19] + pluginConfig.pluginID + STRINGS[52];

            Iterator i = pluginConfig.propertyMap.entrySet().iterator();
            while ( i.hasNext() )
            {
                Map.Entry entry = (Map.Entry) i.next();
                String key = (String)entry.getKey();
                String value = pluginConfig.propertyMap.get( key );

                sqlStmt = connection.prepareStatement( sql );
                sqlStmt.setString( 1, (String)value );
                sqlStmt.setString( 2, (String)key );
                sqlStmt.executeUpdate();
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[10] + sql );
            lastException = sqle;
            errorMessage = STRINGS[68];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    public ArrayList<ValueReference> getValueReferenceList( String sql, Hashtable<String, String> valRefTable ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<ValueReference> valueRefList = new ArrayList<ValueReference>();
        try
        {
            sqlStmt = connection.prepareStatement( sql );
            rs = sqlStmt.executeQuery();
            while ( rs.next() )
            {
                String id = rs.getString( 1 );
                String value = rs.getString( 2 );
                ValueReference valRef = new ValueReference( id, value );
                valueRefList.add( valRef );
                valRefTable.put( id, value );
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[71] + sql );
            lastException = sqle;
            errorMessage = STRINGS[39];
        }
        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return valueRefList;
    }

    public String getDatabasesStr( String tableNameRegexStr, String dbUserName, String dbPW, String dbNameRegexStr, String newLineCharacter ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        String foundDBStr = "";
        lastException = null;
        String sql = "";
        try
        {
            sql = STRINGS[36] + dbUserName + STRINGS[88] + tableNameRegexStr + STRINGS[74] + dbPW + STRINGS[31] +
                  dbNameRegexStr + " " + newLineCharacter;

            Statement statement = connection.createStatement();
            rs = statement.executeQuery( sql );
            while ( rs.next() )
            {
                 String dbName = rs.getString( STRINGS[43] );
                 foundDBStr = foundDBStr + ( foundDBStr.equals( "" ) ? "" : "" ) + "" + dbName + "";
            }
            rs.close();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[93] + sql );
            lastException = sqle;
            errorMessage = STRINGS[11];
        }

        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return foundDBStr;
    }

     public ArrayList<String> getDatabaseList( String tableNameRegexStr, String databaseNameRegexStr, String newLineCharacter ) throws DigitollException
    {
        PreparedStatement sqlStmt = null;
        ResultSet rs = null;
        lastException = null;
        ArrayList<String> list = new ArrayList<String>();
        String sql = "";
        try
        {
            sql = STRINGS[61] + tableNameRegexStr + STRINGS[67] + databaseNameRegexStr + " " + newLineCharacter;

            Statement statement = connection.createStatement();
            rs = statement.executeQuery( sql );
            while ( rs.next() )
            {
                 String dbName = rs.getString( STRINGS[59] );
                 list.add( dbName );
            }
            rs.close();
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[25] + sql );
            lastException = sqle;
            errorMessage = STRINGS[4];
        }

        closeResultSet( rs );
        closeStatement( sqlStmt );
        throwIfError();
        return list;
    }

    /**
     * Drops each of the given top-level databases (schemas).
     * Nothing is done if the list is null or empty.
     * @param topLevelDBList Names of the databases to drop
     * @throws DigitollException
     */
    public void dropDatabases( ArrayList<String> topLevelDBList ) throws DigitollException
    {
        if ( topLevelDBList == null )
        {
            return;
        }
        if ( topLevelDBList.size() == 0 )
        {
            return;
        }
        PreparedStatement sqlStmt = null;
        lastException = null;
        String sql = "";
        try
        {
            int i = 0;
            while( i < topLevelDBList.size() )
            {
                String tildaName = topLevelDBList.get( i );

                sql = STRINGS[8] + tildaName;
                logger.info( STRINGS[57] + sql );
                sqlStmt = connection.prepareStatement( sql );
                sqlStmt.executeUpdate();
                sqlStmt.close();
                i++;
            }
        }
        catch( SQLException sqle )
        {
            logger.fatal( STRINGS[115] + sql );
            lastException = sqle;
            errorMessage = STRINGS[28];
        }
        closeStatement( sqlStmt );
        throwIfError();
    }

    private void throwIfError() throws DigitollException
    {
        if ( lastException != null )
        {
            throw new DigitollException( errorMessage, lastException );
        }
    }

    private void closeStatement( PreparedStatement sqlStmt )
    {
        try
        {
            if ( sqlStmt != null )
                sqlStmt.close();
        }
        catch( SQLException sqle )
        {
            if ( lastException == null )
            {
                lastException = sqle;
                errorMessage = STRINGS[83];
            }
        }
    }

    private void closeResultSet( ResultSet rs )
    {
        try
        {
            if ( rs != null )
                rs.close();
        }
        catch( SQLException sqle )
        {
            if ( lastException == null )
            {
                lastException = sqle;
                errorMessage = STRINGS[81];
            }
        }
    }
}
