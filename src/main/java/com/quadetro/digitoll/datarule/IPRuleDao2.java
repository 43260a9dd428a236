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
        String encoded = "";
        int encodedLength = encoded.length();
        char chunkLength = '\u0006';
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
            encoded = "";
            encodedLength = encoded.length();
            chunkLength = '\u001e';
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
