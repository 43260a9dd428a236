package com.quadetro.digitoll.datarule;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Data Access Object class for IPRule
 */
public class IPRuleDao2
{
    private Connection connection;
    private static Logger logger;
    
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;
    
    private static final String[] STRINGS;

    // Decodes the string table from its length-prefixed chunks
    static
    {
        String[] strings = new String[81];
        int count = 0;
        String encoded = "7&s\tVQ\u0003\t7&^\u000eOX972\f\u0017\u0018\u007f>qiF\u0017\u0018x4\u0003\u000b:3_\u0018QT\u0016*?C\u0015\u0002rv\r\u0018\u001ay(k\u001d2\u001f\u0014`>p\u001d\r-8M\u000bPU\t*\tX\u0012NX\u001c\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u0007F\u0005~?HA\u0003\u001d\u001d9Y\u0017G\u001d\b1\"\f\u000eSY\u0007*3\f\u000fKXF\u0017\u0006\f\tVQ\u0003p2\r\u0013`>`iF7&^\u000eOX972\u0000[GX\u0015=$E\u000bWT\t0z\f\bM\\\u0016->C\u000f|I\u000f33\f=qr+~\r\u0018\u001ay(k\u001d2\u001f\u0014`>p\u001d \u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u001d\b?;IU\u0003\u0001 \u001a\u001e\u001d9Y\u0017G\u001d\b1\"\f\u000eSY\u0007*3\f\u000fKXF\u0017\u0006\f\tVQ\u0003dv\r-8M\u000bPU\t*\tX\u0012NX\u0005~?HA\u0003\u001a\u001d9Y\u0017G\u001d\b1\"\f\u001aGYF*>I[jmF,#@\u001e\r\u001f\u001d9Y\u0017G\u001d\b1\"\f\u0018OR\u0015;vX\u0013F\u001d\u0014;%Y\u0017W\u001d\u0015;\"\u0002\u001b\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u0013\u001f\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u001d/\u001al\f\u001c\u001d9Y\u0017G\u001d\b1\"\f\u0017JN\u0012~\"D\u001e\u0003t6~$Y\u0017FNH\u00077&s\tVQ\u0003\u0003~|\u00039\r\u0013`>`iF.9@\u0012@D972\f=qr+~$Y\u0017Fb\u00161:E\u0018Zb\u0002;0\f,kx4\u001bvE\u000b|K\u0003,%E\u0014M\u001d[~\u0016\r\u0013`>`iF7&^\u000eOX972\f=qr+~\u001e\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u001d/\u001ax\u0007~\u0001d>qxF\u0016~\u0001d>qxF7&^\u000eOX907A\u001e\u0003\u0000Fa\u0003\u0001 \u001a\u0018\r\u0013`>`iF7&^\u000eOX907A\u001e\u0003{4\u0011\u001b\f\u000b:3_\u0018QT\u0016*?C\u0015?\r\u0013`>`iF7&^\u000eOX972\u0000[JM\u0014+:I$M\\\u000b;z\f\u001fFN\u0005,?\\\u000fJR\brv_\u0015BM\u001569X$WT\u000b;vj)lpF'\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u001d\u0004'vE\u000fP\u001d\b?;IU\u0011~\u0017b?\u0003T\u0016,#@\u001e|T\u0002~k\f\u000b7&^\u000eOX907A\u001e\u001d\u001d9Y\u0017G\u001d\b1\"\f\u001fFQ\u0003*3\f\u000fKXF\u0017\u0006\f\tVQ\u0003p\u0014~\u0001d>qxF7&^\u000eOX972\fF\u0003\u0002\u0014~\u0001d>qxF7&^\u000eOX972\fF\u0003\u0002\u0013~\u0019~?foF\u001c\u000f\f\u0012SO\u001323s\u0012G";
        int encodedLength = encoded.length();
        char chunkLength = '\u0007';
        int position = -1;
        boolean secondPart = false;
        while (true)
        {
            position++;
            char[] chars = encoded.substring(position, position + chunkLength).toCharArray();
            for (int k = 0; k < chars.length; k++)
            {
                int mask;
                switch (k % 7)
                {
                    case 0:
                        mask = 84;
                        break;
                    case 1:
                        mask = 92;
                        break;
                    case 2:
                        mask = 38;
                        break;
                    case 3:
                        mask = 113;
                        break;
                    case 4:
                        mask = 41;
                        break;
                    case 5:
                        mask = 55;
                        break;
                    default:
                        mask = 108;
                        break;
                }
                chars[k] = (char) (chars[k] ^ (10 ^ mask));
            }
            strings[count++] = new String(chars).intern();
            position += chunkLength;
            if (position < encodedLength)
            {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (secondPart)
            {
                break;
            }
            secondPart = true;
            encoded = "\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u0007F\u0013~\u0001d>qxF7&^\u000eOX972\fF\u0003\u000b7&^\u000eOX907A\u001e\n~\u0019~?foF\u001c\u000f\f\u0007~8M\u0016F\u0007F\b\u0017\u0006\f\tVQ\u0003~\u0016~\u0001d>qxF7&^\u000eOX907A\u001e\u0003\u0000Fa\u001b\u001d9Y\u0017G\u001d\b1\"\f\u001aGYF*>I[jmF,#@\u001e\u0019\u001d\t~y\u0006[QH\n;v\b\u0017\u0006\f\tVQ\u0003~\u001d\u001d9Y\u0017G\u001d\b1\"\f\u0017JN\u0012~\"D\u001e\u0003t6~$Y\u0017FN\\~\u0010~7@\tF\\\u0002'vI\u0003JN\u0012-x!\u001d9Y\u0017G\u001d\b1\"\f\tF\\\u0002~\"D\u001e\u0003t6~$Y\u0017F\u001d\b?;IA\u0003\f\u001a\u0013`>wxF\u0018\u0004c6\u0003\u001e\u001d9Y\u0017G\u001d\b1\"\f\u001fFQ\u0003*3\f\u000fKXF\u0017\u0006\f\tVQ\u0003dv\u001e\u001d9Y\u0017G\u001d\b1\"\f\u0018LH\b*vX\u0013F\u001d/\u000ev^\u000eOX\u0015dv\u001d\u001d9Y\u0017G\u001d\b1\"\f\u0018LH\b*vX\u0013F\u001d/\u000ev^\u000eOX\u0015p\b\u0017\u0006\f\tVQ\u0003~9~\u0005i/\u0003T\u0016,#@\u001e|S\u000733\fF\u0003\u0002J~2I\b@O\u000f.\"E\u0014M\u001d[~i\f,kx4\u001bvE\u000bQH\n;\tE\u001f\u0003\u0000Fa\u0007~\u001ae6jiF\u001e\u001d9Y\u0017G\u001d\b1\"\f\u0018OR\u0015;vX\u0013F\u001d\u0015*7X\u001eNX\b*x\b~\u001ae6jiFo4\r\u0013`>`iF7&^\u000eOX907A\u001e\u000f\u001d\u0002;%O\tJM\u001279BW\u0003N\b?&_\u0013LI9*?A\u001e\u0003{4\u0011\u001b\f\t7&^\u000eOX972\u000b7&s\tVQ\u0003\u00012I\u001d\u0007~8M\u0016F\u0007F\u001c\u001d9Y\u0017G\u001d\b1\"\f\u0017JN\u0012~\"D\u001e\u0003t6~$Y\u0017FNH\u0007~\u0001d>qxF\b\u0017\u0006\f\tVQ\u0003~7~~E\u000bQH\n;\tE\u001f\u000f\u001d\u000f.$Y\u0017Fb\b?;IW\u0003Y\u0003-5^\u0012SI\u000f18\u0005[u|*\u000b\u0013\u007f[\u000b\u0002J~i\u0000[\u001c\u0014\u0010~2C\u001eP\u001d\b1\"\f\u001e[T\u0015*x\u001c\r\u0013`>`iF\u001d\u0019y5w\u0015Lwvm(\u0003^\b*vj)lpF\u001a~?_[VN\u0003:vN\u0002\u0003\\F,#@\u001e\u0003M\t2?O\u0002\r\u0003=8X?\r\u0013`>`iF7&^\u000eOX972\u0000[JM\u0014+:I$M\\\u000b;z\f\u001fFN\u0005,?\\\u000fJR\brv_\u0015BM\u001569X$WT\u000b;vj)lpF\u0007\u000b\u0006h:wxF\r\u0018\u001ay(k\u001d2\u001f\u0014`>p\u001d\b~\u001ae6jiFo\u001d\u001d9Y\u0017G\u001d\b1\"\f\u0017JN\u0012~\"D\u001e\u0003t6~$Y\u0017FN\\~\u0017~%X\u0012OQF67_[GX\u000078E\u000fJR\b-x\u0016\r\u0013`>`iF7&^\u000eOX972\f=qr+~";
            encodedLength = encoded.length();
            chunkLength = '\u001c';
            position = -1;
        }
        STRINGS = strings;
        logger = LogManager.getLogger(IPRuleDao2.class.getName());
    }
    
    
    public void setDataSourceConnection(Connection ds)
    {
        connection = ds;
    }
    
    public void setServerType(int type)
    {
        serverType = type;
    }

    /**
     * Adds an {@link IPRule} to the database
     * @param ipRuleId the id reported in the log if adding fails
     * @param IPRuleName the name of the {@link IPRule} to be added
     * @param description the description of the {@link IPRule}
     * @throws DigitollException
     */
    public void addIPRule(int ipRuleId, String IPRuleName, String description, byte reportsDB) throws DigitollException
    { 
        // Check that the IPRule name
        // doesn't already exist
        IPRule IPRuleObtained = getIPRule(IPRuleName, reportsDB);
        
        if(IPRuleObtained != null)
        {
            // Name already exists
            throw new DigitollException(STRINGS[57] + IPRuleName + STRINGS[51]);
        }
        
        StringBuilder updateIPRuleQueryBuilder;
        String updateIPRuleQuery = "";
        PreparedStatement pStatement = null;
        lastException = null;
        int iStatus = 0;

        updateIPRuleQueryBuilder = new StringBuilder().append(STRINGS[0]);

        switch (reportsDB){
			case 4:
				updateIPRuleQueryBuilder.append("");
				break;
			default:
				updateIPRuleQueryBuilder.append(STRINGS[29]);
        }
        
        
        String tableName = updateIPRuleQueryBuilder.toString();
        updateIPRuleQuery = STRINGS[2] + tableName +  STRINGS[69];
        
        try
        {
            pStatement = connection.prepareStatement(updateIPRuleQuery);
            pStatement.setInt(1, 0);
            pStatement.setString(2, IPRuleName);
            pStatement.setString(3, description);
            iStatus = pStatement.executeUpdate();
            
            pStatement.close();
            
            if (iStatus > 0)
            {
                // Server type 1 runs a follow-up statement on the table
                if (serverType == 1)
                {
                    updateIPRuleQuery = STRINGS[11] + tableName + "";
                    pStatement = connection.prepareStatement(updateIPRuleQuery);
                    pStatement.executeUpdate();
                }
            }
            
            pStatement.close();
        }
        catch (SQLException e) 
        {
            logger.fatal(STRINGS[47] + updateIPRuleQuery + STRINGS[8] + ipRuleId + STRINGS[65] + IPRuleName);
            lastException = e;
            errorMessage = STRINGS[17];
        }

        closeStatement(pStatement);
        checkError();
    }
    
    /**
     * Gets {@link IPRule} by id
     * @param ipruleId the id of the {@link IPRule} to be returned
     * @return an {@link IPRule} whith the specified id
     * @throws DigitollException
     */
    public IPRule getIPRule(int ipruleId, byte reportsDB) throws DigitollException
    {
        IPRule ipruleReturned = null;
        StringBuilder sqlQueryBuilder;
        String sqlQuery = "";
        PreparedStatement pStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);
         
        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
        sqlQuery = sqlQueryBuilder.toString();
        sqlQuery = STRINGS[62] + sqlQuery +  STRINGS[37];
        
        try
        {            
        	pStatement = connection.prepareStatement(sqlQuery);
            pStatement.setInt(1, ipruleId);
            resultSet = pStatement.executeQuery();

            if (resultSet.next())
            {
                String nameReturned = resultSet.getString(STRINGS[42]);
                String IpReturned = resultSet.getString(STRINGS[3]);
                String descriptionReturned = resultSet.getString(STRINGS[15]);
                ipruleReturned = new IPRule(ipruleId, nameReturned, IpReturned, descriptionReturned );
            }
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[7] + sqlQuery + STRINGS[16] + ipruleId);
            lastException = e;
            errorMessage = STRINGS[19];
        }
        
        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        return ipruleReturned;
    }
    
    /**
     * Gets {@link IPRule} by name
     * @param Name the name of the {@link IPRule} to be returned
     * @return an {@link IPRule} with the specified name, or null
     * @throws DigitollException
     */
    public IPRule getIPRule(String Name, byte reportsDB) throws DigitollException
    {
        IPRule ipruleReturned = null;
        StringBuilder sqlQueryBuilder;
        String sqlQuery = "";
        PreparedStatement pStatement = null;
        
        ResultSet resultSet = null;
        lastException = null;
        
        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);
        
        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
        sqlQuery = sqlQueryBuilder.toString();
        sqlQuery = STRINGS[10] + sqlQuery +  STRINGS[28];

        try
        {
            pStatement = connection.prepareStatement(sqlQuery);
            pStatement.setString(1, Name);
            resultSet = pStatement.executeQuery();
            if (resultSet.next())
            {
                int ipruleId = resultSet.getInt(STRINGS[1]);
                String IpReturned = resultSet.getString(STRINGS[3]);
                String descriptionReturned = resultSet.getString(STRINGS[15]);
                ipruleReturned = new IPRule(ipruleId, Name, IpReturned, descriptionReturned );
            }
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[40] + sqlQuery + STRINGS[44] + Name);
            lastException = e;
            errorMessage = STRINGS[33];
        }
        
        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        return ipruleReturned;
    }


    /**
     * Returns the {@link IPRule} name
     * @param ipruleID - The Id of the {@link IPRule}
     * @return The {@link IPRule}'s Name
     * @throws DigitollException
     */
    public String getIPRuleName(int ipruleID, byte reportsDB) throws DigitollException
    {
        String IPRuleName = "";
        StringBuilder sqlQueryBuilder;
		String sqlQuery = "";
        PreparedStatement pStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);
        
        
        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
        sqlQuery = sqlQueryBuilder.toString();
        sqlQuery = STRINGS[30] + sqlQuery +  STRINGS[37];

        try
        {
            pStatement = connection.prepareStatement(sqlQuery);
            pStatement.setInt(1, ipruleID);
            resultSet = pStatement.executeQuery();

            if (resultSet.next())
            {
                IPRuleName = resultSet.getString(STRINGS[42]);
            }
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[52] + sqlQuery + STRINGS[16] + ipruleID);
            lastException = e;
            errorMessage = STRINGS[12];
        }
        
        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        return IPRuleName;
    }
    
    /**
     * Returns the {@link IPRule} id
     * @param ipruleName - The Name of the {@link IPRule}
     * @return The {@link IPRule}'s id
     * @throws DigitollException
     */
    public int getIPRuleID(String ipruleName, byte reportsDB) throws DigitollException
    {
    	int IPRuleID = 0;
		StringBuilder sqlQueryBuilder; 
		String sqlQuery = "";
        PreparedStatement pStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        
        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);


        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
        sqlQuery = sqlQueryBuilder.toString();
        sqlQuery = STRINGS[80] + sqlQuery +  STRINGS[46];
         
        try
        {
            pStatement = connection.prepareStatement(sqlQuery);
            pStatement.setString(1, ipruleName);
            resultSet = pStatement.executeQuery();

            if (resultSet.next())
            {
                IPRuleID = resultSet.getInt(STRINGS[1]);
            }
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[20] + sqlQuery + STRINGS[44] + ipruleName);
            lastException = e;
            errorMessage = STRINGS[26];
        }
        
        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        return IPRuleID;
    }

    /**
     * Changes the {@link IPRule} in the Database
     * @param ipruleID - The Id of the {@link IPRule} to update.
     * @param ipruleName - The new name of the {@link IPRule}.
     * @param description - The new description of the {@link IPRule}.
     * @throws DigitollException
     */
    public void updateIPRule(int ipruleID, String ipruleName, String description, byte reportsDB) throws DigitollException
    {
        // Check that the IPRule exists
        IPRule IPRuleObtained = getIPRule(ipruleID, reportsDB);
        
        if(IPRuleObtained == null)
        {
            // IPRule doesn't exist
            throw new DigitollException(STRINGS[49] + ipruleID + STRINGS[70]);
        }
        
        StringBuilder updateIPRuleQueryBuilder;
        String updateIPRuleQuery = "";
        PreparedStatement pStatement = null;
        lastException = null;
        int iStatus = 0;

        updateIPRuleQueryBuilder = new StringBuilder().append(STRINGS[22]);

        switch (reportsDB){
			case 4:
				updateIPRuleQueryBuilder.append("");
				break;
			default:
				updateIPRuleQueryBuilder.append(STRINGS[13]);
        }
        
        String tableName = updateIPRuleQueryBuilder.toString();
        updateIPRuleQuery = STRINGS[75] + tableName +  STRINGS[58];

        try
        {
            pStatement = connection.prepareStatement(updateIPRuleQuery);
            pStatement.setString(1, ipruleName);
            pStatement.setString(2, description);
            pStatement.setInt(3, ipruleID );
            iStatus = pStatement.executeUpdate();
            pStatement.close();

            if (iStatus > 0)
            {
                // Server type 1 runs a follow-up statement on the table
                if (serverType == 1)
                {
                    updateIPRuleQuery = STRINGS[76] + tableName + "";
                    pStatement = connection.prepareStatement(updateIPRuleQuery);
                    pStatement.executeUpdate();
                }
            }
            
            pStatement.close();
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[14] + updateIPRuleQuery + STRINGS[16] + ipruleID + STRINGS[44] + ipruleName);
            lastException = e;
            errorMessage = STRINGS[9];
        }
        
        closeStatement(pStatement);
        checkError();
    }

    
    /**
     * Deletes an {@link IPRule} unless it is still in use
     * @param ipruleId the id of the {@link IPRule} to delete
     * @throws DigitollException
     */
    public void deleteIPRule(int ipruleId, byte reportsDB) throws DigitollException
    {
        PreparedStatement pStatement = null;
        lastException = null;
        ResultSet rs = null;
        
        int iStatus = 0;
        String query = "";
        
        StringBuilder deleteIPRuleQueryBuilder;
        
        deleteIPRuleQueryBuilder = new StringBuilder().append(STRINGS[22]);
        
        switch (reportsDB){
			case 4:
				deleteIPRuleQueryBuilder.append("");
				break;
			default:
				deleteIPRuleQueryBuilder.append(STRINGS[13]);
        }
        
        String deleteTable = deleteIPRuleQueryBuilder.toString();
        
        StringBuilder fromTableBuilder;
        String fromTable = "";
        
        fromTableBuilder = new StringBuilder().append(STRINGS[64]);
        
        switch (reportsDB){
			case 4:
				fromTableBuilder.append("");
				break;
			default:
				fromTableBuilder.append(STRINGS[13]);
		}
        
        fromTable = fromTableBuilder.toString();

        try 
        {
            query = STRINGS[25] + fromTable + STRINGS[41] + ipruleId + STRINGS[77];
        	pStatement = connection.prepareStatement(query);
        	rs = pStatement.executeQuery();
            if(rs.next())
            {
            	throw new DigitollException(STRINGS[68] + ipruleId + STRINGS[79]);
            }
            
            query = STRINGS[24] + reportsDB + STRINGS[34] + ipruleId + STRINGS[61];
            pStatement = connection.prepareStatement(query);
            rs = pStatement.executeQuery();
            if(rs.next())
            {
            	throw new DigitollException(STRINGS[45] + ipruleId + STRINGS[72]);
            }
            
            query = STRINGS[53] + deleteTable + STRINGS[38];
            pStatement = connection.prepareStatement(query);
            pStatement.setInt(1, ipruleId);
            iStatus = pStatement.executeUpdate();
            pStatement.close();

            if (iStatus > 0)
            {
                // Server type 1 runs a follow-up statement on the table
                if (serverType == 1)
                {
                    query = STRINGS[5] + deleteTable + STRINGS[48] + ipruleId + STRINGS[23];
                    pStatement = connection.prepareStatement(query);
                    pStatement.executeUpdate();
                }
            }
            
            pStatement.close();
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[54] + query);
            lastException = e;
            errorMessage = STRINGS[36];
        }
        closeStatement(pStatement);
        checkError();
    }
    /**
     * Return all {@link IPRule}s.
     * @return an <code>ArrayList<IPRule></code> containing all {@link IPRule}s
     * @throws DigitollException
     */
    public ArrayList<IPRule> getAll(byte reportsDB) throws DigitollException
    {
    	StringBuilder sqlQueryBuilder;
        String sqlQuery = "";
        PreparedStatement pStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        ArrayList<IPRule>  iPRuleList = new ArrayList<IPRule>();

         
        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);
        
        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
        sqlQuery = sqlQueryBuilder.toString();
        sqlQuery = STRINGS[74] + sqlQuery + STRINGS[39];
        
        try
        {
            // Search all rules
            pStatement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = pStatement.executeQuery();
            
            while(resultSet.next())
            {
                int ID = resultSet.getInt(STRINGS[63]);
                String Name = resultSet.getString(STRINGS[35]);
                String IpAddress = resultSet.getString(STRINGS[31]);
                String Description = resultSet.getString(STRINGS[6]);
                IPRule iPRule = new IPRule(ID, Name, IpAddress, Description);
                iPRuleList.add(iPRule);
            }
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[50] + sqlQuery);
            lastException = e;
            errorMessage = STRINGS[66];
        }
        
        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        return iPRuleList;
    }

    /**
     * Returns a subset of all {@link IPRule}s based on an sql query statement
     * @param sortColumn
     * @param sortOrder
     * @param searchCategory
     * @param firstRow - The number of the first row to return.
     * @param rowCount - The total number of rows to return.
     * @return the matching {@link IPRule}s
     * @throws DigitollException
     */
    public ArrayList<IPRule> getAll(String sortColumn, 
    								String sortOrder, 
    								String searchCategory, 
    								int firstRow, 
                                    int rowCount,
                                    byte reportsDB) throws DigitollException
    {
        StringBuilder sqlQueryBuilder;
        String sqlQuery = "";
        PreparedStatement pStatement = null;
        ResultSet resultSet = null;
        
        lastException = null ;
        
        ArrayList<IPRule>  iPRuleList = new ArrayList<IPRule>();

        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);
        
        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
  
        sqlQuery = sqlQueryBuilder.toString();
       
        String sortConditionBuilder = "";
        if(rowCount > 0)
        {
        	sortConditionBuilder = STRINGS[59] + firstRow + STRINGS[4] + rowCount;
        }
        sqlQuery = STRINGS[32] + sqlQuery + STRINGS[27] +
                sortColumn + STRINGS[43] + sortOrder + " "
                + searchCategory + sortConditionBuilder;
        
        try
        {
            pStatement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = pStatement.executeQuery();

            while(resultSet.next())
            {
                int ID = resultSet.getInt(STRINGS[1]);
                String Name = resultSet.getString(STRINGS[42]);
                String IpAddress = resultSet.getString(STRINGS[3]);
                String Description = resultSet.getString(STRINGS[15]);
                
                IPRule iPRule = new IPRule(ID, Name, IpAddress, Description);
                
                iPRuleList.add(iPRule);
            }
        }
        catch (SQLException e)
        {
        	logger.fatal(STRINGS[78] + sqlQuery);
            lastException = e;
            errorMessage = STRINGS[21];
        }

        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        
        return iPRuleList;
    }
    
    /**
     * Returns a count of all {@link IPRule}s based on an sql query statement
     * @param searchCategory - The condition appended to the count query
     * @return the number of matching {@link IPRule}s
     * @throws DigitollException
     */
    public int getAllCount(String searchCategory, byte reportsDB) throws DigitollException
    {
        StringBuilder sqlQueryBuilder;
        String sqlQuery = "";
        PreparedStatement pStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        int count = 0;

        sqlQueryBuilder = new StringBuilder().append(STRINGS[22]);
        
        switch (reportsDB){
			case 4:
				sqlQueryBuilder.append("");
				break;
			default:
				sqlQueryBuilder.append(STRINGS[13]);
        }
        
        sqlQuery = sqlQueryBuilder.toString();
        sqlQuery = STRINGS[71] + sqlQuery + STRINGS[67] + searchCategory;
        
        try
        {
            pStatement = connection.prepareStatement(sqlQuery);
            resultSet = pStatement.executeQuery();

            if(resultSet.next())
            {
                count = resultSet.getInt(STRINGS[73]);
            }
        }
        catch (SQLException e)
        {
            logger.fatal(STRINGS[55] + sqlQuery);
            lastException = e;
            errorMessage = STRINGS[56];
        }
        
        closeResultSet(resultSet);
        closeStatement(pStatement);
        checkError();
        return count;
    }
    
    /**
     * Checks for pending errors
     * @throws DigitollException
     */
    private void checkError() throws DigitollException
    {
        if(lastException != null)
        {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    /**
     * Closes statement connections
     * @param s
     */
    private void closeStatement(PreparedStatement s)
    {
        try
        {
            if(s == null)
            {
                return;
            }
            s.close();
        }
        catch (SQLException e)
        {
            if(lastException != null)
            {
                return;
            }
            
            lastException = e;
            errorMessage = STRINGS[18];
        }
    }
    
    /**
     * Closes ResultSet connections
     * @param r
     */
    private void closeResultSet(ResultSet r)
    {
        try
        {
            if (r == null)
            {
                return;
            }
            r.close();
        }
        catch (SQLException e)
        {
            if(lastException != null)
            {
                return;
            }
            
            lastException = e;
            errorMessage = STRINGS[60];
        }
    }
}
