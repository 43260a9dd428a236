package com.quadetro.digitoll.user;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;
import com.quadetro.digitoll.routines.Routine;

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
            if (!orderby.equals("") && !Routine.isOrderBy(orderby, ""))
                throw new SQLException("Not a column list: " + orderby);
            query = stringTable[11] + Integer.parseInt(pageNo) + stringTable[12] + Integer.parseInt(offset) + " " + orderby;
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
        String encoded = "B\\u\b\u0004\u0000WpR<\u0011\u0011\u0000\u0016pX<\u0003\u0013\u000b\u0002t\u0007<\u001aB\\u\b\u0004\u0000WpR<\b\b\u0017\u0003$It\u0001A\u0003\u0005kHl\u0017O\t(\u001d{\u0016\u000e\u0011\u0007>\u001d\u0006COs\u0011\u0011D\u0010$Ys\u0001\u0012D\u0019kI<\u0001\u0019\r\u0004p\u0013EWxP!\"0WcOs\u0011\u0011\n\u0016iX<\"3+:$Ho\u0001\u0013;\u0010vRi\u0014A3?AoYD\u0006\u0016\u0018qMr\u0005\f\u0001W9\u001d#D *3$M}\u0017\u0012\u0013\u0018vY<YA[\u001fB\\u\b\u0004\u0000WpR<\u0007\r\u000b\u0004a\u001dh\f\u0004D\u0005aNi\b\u0015D\u0004aI26QmX%5!WqNy\u0016>\u0003\u0005kHlD2!#$M}\u0017\u0012\u0013\u0018vY<YA[WSuY6$D\u0010vRi\u0014\u000f\u0005\u001aa\u001d!D^\u0010$\\p\u0016\u0004\u0005\u0013}\u001dy\u001c\b\u0017\u0003w\u0013\u0015B\\u\b\u0004\u0000WpR<\u0005\u0005\u0000WcOs\u0011\u0011^W\u0000:WxP!\"0WcOs\u0011\u0011\n\u0016iX<\"3+:$Ho\u0001\u0013;\u0010vRi\u0014A+%@xND#=WcOs\u0011\u0011\n\u0016iX<(()>P\u001d\u0002(\u001d%B\\u\b\u0004\u0000WpR<\u0007\t\u0001\u0014o\u001dh\f\u0004D\u0010vRi\u0014F\u0017Wt\\o\u0017\u0016\u000b\u0005`\u0013-MsO!30WMsH+A\u0011\u0004aOC\u0003\u0013\u000b\u0002t\u001d4\u0003\u0013\u000b\u0002tS}\t\u0004MWR|P1$7W,\u00025\u001aB\\u\b\u0004\u0000WpR<\b\b\u0017\u0003$It\u0001A\u0003\u0005kHl\u0017O\u0006COs\u0011\u0011D";
        int encodedLength = "B\\u\b\u0004\u0000WpR<\u0011\u0011\u0000\u0016pX<\u0003\u0013\u000b\u0002t\u0007<\u001aB\\u\b\u0004\u0000WpR<\b\b\u0017\u0003$It\u0001A\u0003\u0005kHl\u0017O\t(\u001d{\u0016\u000e\u0011\u0007>\u001d\u0006COs\u0011\u0011D\u0010$Ys\u0001\u0012D\u0019kI<\u0001\u0019\r\u0004p\u0013EWxP!\"0WcOs\u0011\u0011\n\u0016iX<\"3+:$Ho\u0001\u0013;\u0010vRi\u0014A3?AoYD\u0006\u0016\u0018qMr\u0005\f\u0001W9\u001d#D *3$M}\u0017\u0012\u0013\u0018vY<YA[\u001fB\\u\b\u0004\u0000WpR<\u0007\r\u000b\u0004a\u001dh\f\u0004D\u0005aNi\b\u0015D\u0004aI26QmX%5!WqNy\u0016>\u0003\u0005kHlD2!#$M}\u0017\u0012\u0013\u0018vY<YA[WSuY6$D\u0010vRi\u0014\u000f\u0005\u001aa\u001d!D^\u0010$\\p\u0016\u0004\u0005\u0013}\u001dy\u001c\b\u0017\u0003w\u0013\u0015B\\u\b\u0004\u0000WpR<\u0005\u0005\u0000WcOs\u0011\u0011^W\u0000:WxP!\"0WcOs\u0011\u0011\n\u0016iX<\"3+:$Ho\u0001\u0013;\u0010vRi\u0014A+%@xND#=WcOs\u0011\u0011\n\u0016iX<(()>P\u001d\u0002(\u001d%B\\u\b\u0004\u0000WpR<\u0007\t\u0001\u0014o\u001dh\f\u0004D\u0010vRi\u0014F\u0017Wt\\o\u0017\u0016\u000b\u0005`\u0013-MsO!30WMsH+A\u0011\u0004aOC\u0003\u0013\u000b\u0002t\u001d4\u0003\u0013\u000b\u0002tS}\t\u0004MWR|P1$7W,\u00025\u001aB\\u\b\u0004\u0000WpR<\b\b\u0017\u0003$It\u0001A\u0003\u0005kHl\u0017O\u0006COs\u0011\u0011D"
                .length();
        char chunkLength = '\u0018';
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
            encoded = "\u001c0\fnnui\u0016'\u0018=#\nw{\u007f(\u000f-C\u007f{wm\u000f'C|lt}\u000bxC\tWb\u0004iqnxAb\u0006<0\fnn;4(\u0007/^]O(\u001c0\fnnui\u0016'C]LTE[7\u0010~lDo\t-\u0016k>L@>\u0010&;yig\u000e2\rzs~(Fb\\\u0017=#\nw{\u007f(\u000f-Cwwh|[%\u0011tkk{Ab\u0017=#\nw{\u007f(\u000f-Cwwh|[%\u0011tkk{Ab\u001e=#\nw{\u007f(\u000f-Cxrt{\u001eb\u0017s{;{\u000f#\u0017~s~f\u000fl\u001b=#\nw{\u007f(\u000f-Cnn\u007fi\u000f'Cov~(\u001c0\fnn5\u0016=#\nw{\u007f(\u000f-Ci{zl[%\u0011tkk2[\u0019=#\nw{\u007f(\u000f-Ci{zl[6\u000b~>|z\u00147\u00135\u0010[&\f~m;f\u00146C~fr{\u000fl =#\nw{\u007f(\u000f-Cxv~k\u0010b\u0004iqnx[2\u0002hmlg\t&Y;\t\u001c0\fnnui\u0016'\u001b=#\nw{\u007f(\u000f-C\u007f{wm\u000f'Cov~(\u001c0\fnn5*?\u0007/^J^(=\u0010,V>n{\u001e0<|lt}\u000bb4S[IM[%\u0011tkkf\u001a/\u0006;#;7\u0018=#\nw{\u007f(\u000f-Czz\u007f(\u000f*\u0006;yig\u000e2M3(\u0007/^]O(\u001c0\fnnui\u0016'C]LTE[7\u0010~lDo\t-\u0016k>TZ?\u00071;\\B(\u001c0\fnnui\u0016'";
            encodedLength = "\u001c0\fnnui\u0016'\u0018=#\nw{\u007f(\u000f-C\u007f{wm\u000f'C|lt}\u000bxC\tWb\u0004iqnxAb\u0006<0\fnn;4(\u0007/^]O(\u001c0\fnnui\u0016'C]LTE[7\u0010~lDo\t-\u0016k>L@>\u0010&;yig\u000e2\rzs~(Fb\\\u0017=#\nw{\u007f(\u000f-Cwwh|[%\u0011tkk{Ab\u0017=#\nw{\u007f(\u000f-Cwwh|[%\u0011tkk{Ab\u001e=#\nw{\u007f(\u000f-Cxrt{\u001eb\u0017s{;{\u000f#\u0017~s~f\u000fl\u001b=#\nw{\u007f(\u000f-Cnn\u007fi\u000f'Cov~(\u001c0\fnn5\u0016=#\nw{\u007f(\u000f-Ci{zl[%\u0011tkk2[\u0019=#\nw{\u007f(\u000f-Ci{zl[6\u000b~>|z\u00147\u00135\u0010[&\f~m;f\u00146C~fr{\u000fl =#\nw{\u007f(\u000f-Cxv~k\u0010b\u0004iqnx[2\u0002hmlg\t&Y;\t\u001c0\fnnui\u0016'\u001b=#\nw{\u007f(\u000f-C\u007f{wm\u000f'Cov~(\u001c0\fnn5*?\u0007/^J^(=\u0010,V>n{\u001e0<|lt}\u000bb4S[IM[%\u0011tkkf\u001a/\u0006;#;7\u0018=#\nw{\u007f(\u000f-Czz\u007f(\u000f*\u0006;yig\u000e2M3(\u0007/^]O(\u001c0\fnnui\u0016'C]LTE[7\u0010~lDo\t-\u0016k>TZ?\u00071;\\B(\u001c0\fnnui\u0016'"
                    .length();
            chunkLength = '\t';
            position = -1;
            key = 118;
            secondBlock = true;
        }
        stringTable = strings;
        logger = LogManager.getLogger(UserGroupDao.class.getName());
    }
    
}
