package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class UserGroupDao {
    
    private Connection connection;
    private static Logger logger;
    private Exception lastException;
    private String errorMessage;
    
    
     public void setDataSourceConnection(Connection con) {
        connection = con;
    }
    
    public void createUserGroup(String groupName) throws DigitollException{
        UserGroup group = getUserGroup(groupName);
        if(group != null)
            throw new DigitollException(stringTable[16]
                    + groupName + stringTable[8]);
        
        PreparedStatement statement = null;
        this.lastException = null;
        String query = "";
        try {
            query = stringTable[14];
            statement = this.connection.prepareStatement(query);
            statement.setString(1, groupName);
            statement.executeUpdate();
        } catch(SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[9] + query + stringTable[2] + groupName);
            this.lastException = sqlException;
            this.errorMessage = stringTable[33];
        }
        closeStatement(statement);
        checkError();
    }
    
    public UserGroup getUserGroup(String groupName) throws DigitollException {
        
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        String query = "";
        UserGroup group = null;
        try {
            query = stringTable[21];
            statement = this.connection.prepareStatement(query);
            statement.setString(1, groupName);
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                group = new UserGroup(groupName);
            }
        } catch (SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[26] + query + stringTable[19] + groupName);
            this.lastException = sqlException;
            this.errorMessage = stringTable[27];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return group;
    }
    
    public boolean isGroupAuth(String groupname, String password)
            throws DigitollException{
        
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        boolean isValid = false;
        String query = "";
        
        try{
            query = stringTable[5];
            statement = this.connection.prepareStatement(query);
            statement.setString(1, groupname);
            statement.setString(2, password);
            resultSet = statement.executeQuery();
            if(resultSet.next())
               isValid = true;
        } catch(SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[29] + query + stringTable[19] + groupname);
            this.lastException = sqlException;
            this.errorMessage = stringTable[13];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return isValid;
    }
            
    public void updateUserGroup(String groupName, String password)
            throws DigitollException {
       UserGroup group = getUserGroup(groupName);
        if(group == null)
            throw new DigitollException(stringTable[20]
                    + groupName + stringTable[4]);
        
        PreparedStatement statement = null;
        this.lastException = null;
        String query = "";
        try {
            query = stringTable[7];
            statement = this.connection.prepareStatement(query);
            statement.setString(1, password);
            statement.setString(4, groupName);
                       
            statement.executeUpdate();
        } catch(SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[0] + query + stringTable[19] + groupName);
            this.lastException = sqlException;
            this.errorMessage = stringTable[25];
        }
        closeStatement(statement);
        checkError();
    }
    
     public void deleteGroup(String groupName) throws DigitollException {
        UserGroup group = getUserGroup(groupName);
        if(group == null)
            throw new DigitollException(stringTable[3]
                    +  groupName + stringTable[28]);
        PreparedStatement statement = null;
        this.lastException = null;
        String query = "";
        try {
            query = stringTable[32];
            statement = this.connection.prepareStatement(query);
            statement.setString(1, groupName);
            statement.executeUpdate();
            
        } catch(SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[18] + query + stringTable[19] + groupName);
            this.lastException = sqlException;
            this.errorMessage = stringTable[31];
        }
        closeStatement(statement);
        checkError();
    }


    public ArrayList getAll()
            throws DigitollException { 
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        boolean isValid = User.isValid();
        ArrayList userGroupList = new ArrayList();
        String query = "";
        try {
            query = stringTable[34];
            statement = this.connection.prepareStatement(query,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);

            resultSet = statement.executeQuery();
            while(resultSet.next()) {
                String grpname = resultSet.getString(stringTable[30]);     
                UserGroup group = new UserGroup(grpname);        
                userGroupList.add(group);
                if (!isValid) {
                    return userGroupList;
                }
            }            
        } catch(SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[23] + query);
            this.lastException = sqlException;
            this.errorMessage = stringTable[1];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return userGroupList;  
         
    }
    
    public ArrayList getAll(String pageNo, String offset, 
        String orderby) throws DigitollException {
        
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        this.lastException = null;
        boolean isValid = User.isValid();
        ArrayList userGroupList = new ArrayList();
        String query = "";
        try {
            query = stringTable[11] + pageNo + stringTable[12] + offset + " " + orderby;
            statement = this.connection.prepareStatement(query,
                ResultSet.TYPE_FORWARD_ONLY, ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while(resultSet.next()) {
                String grpname = resultSet.getString(stringTable[17]);     
                UserGroup group = new UserGroup(grpname);        
                userGroupList.add(group);
                if (!isValid) {
                    return userGroupList;
                }
            }
        } catch(SQLException sqlException) {
            UserGroupDao.logger.fatal(stringTable[22] + query);
            this.lastException = sqlException;
            this.errorMessage = stringTable[15];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        checkError();
        return userGroupList;
    }

    private void checkError() throws DigitollException {
        if(this.lastException != null) {
            throw new DigitollException(this.errorMessage, this.lastException);
        }
    }

    private void closeStatement(PreparedStatement statement) {
        boolean invalid = User.isInvalid();
        try {
            if((statement != null) || invalid) {
                statement.close();
            }
        } catch (SQLException sqlException) {
            // an earlier error is kept
            if (!invalid) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = sqlException;
            }
            this.errorMessage = stringTable[24];
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        boolean valid = User.isValid();
        try {
            
            if (resultSet != null || !valid) {
                resultSet.close();
            }
        } catch(SQLException sqlException) {
            // an earlier error is kept
            if (valid) {
                if (this.lastException != null) {
                    return;
                }
                this.lastException = sqlException;
            }
            this.errorMessage = stringTable[6];
        }
    }
    
    static private final String[] stringTable;

    // Decodes the table of queries and messages; each entry is preceded by its length
    static 
    {
        String[] strings = new String[35];
        int count = 0;
        String encoded = "";
        int encodedLength = ""
                .length();
        char chunkLength = '\u0017';
        int position = -1;
        int key = 9;
        boolean secondBlock = false;
        while (true) {
            position++;
            String chunk = encoded.substring(position, position + chunkLength);
            char[] chars = chunk.toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int mask;
                switch (index % 7) {
                    case 0:
                        mask = 13;
                        break;
                    case 1:
                        mask = 52;
                        break;
                    case 2:
                        mask = 21;
                        break;
                    case 3:
                        mask = 109;
                        break;
                    case 4:
                        mask = 104;
                        break;
                    case 5:
                        mask = 109;
                        break;
                    default:
                        mask = 126;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (key ^ mask));
            }
            strings[count++] = new String(chars).intern();
            if ((position += chunkLength) < encodedLength) {
                chunkLength = encoded.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            encoded = "";
            encodedLength = ""
                    .length();
            chunkLength = '7';
            position = -1;
            key = 118;
            secondBlock = true;
        }
        stringTable = strings;
        logger = LogManager.getLogger(UserGroupDao.class.getName());
    }
    
}
