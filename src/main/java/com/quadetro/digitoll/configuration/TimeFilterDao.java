package com.quadetro.digitoll.configuration;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import com.quadetro.digitoll.common.DigitollException;

public class TimeFilterDao {
    private Connection connection;
    private int serverType = 0;
    private String errorMessage;
    private Exception lastException;
    private static Logger logger;
    
    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void addTimeFilter(String timeFilterName, String days, byte hourFrom,
            byte hourTo) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        lastException = null;
        TimeFilter filter = getTimeFilter(timeFilterName);
        try {
            int filterID;
            if (filter == null){
                sqlQuery = texts[30] + timeFilterName + texts[18];
                statement = connection.prepareStatement(sqlQuery);
                int updated = statement.executeUpdate();
                statement.close();
                if ((updated > 0) && (serverType == 1)){
                    sqlQuery = texts[34];
                    statement = connection.prepareStatement(sqlQuery);
                    statement.executeUpdate();
                    statement.close();
                }
                filterID = getID(timeFilterName);
            } else {
                filterID = filter.getId();
            }
            if (filterID > 0){
                sqlQuery = texts[19];
                statement = connection.prepareStatement(sqlQuery);
                statement.setInt(1, filterID);
                statement.setString(2, days);
                statement.setByte(3, hourFrom);
                statement.setByte(4, hourTo);
                int k = statement.executeUpdate();
                statement.close();
                if ((k > 0) && (serverType == 1)){
                    sqlQuery = texts[15];
                    statement = connection.prepareStatement(sqlQuery);
                    statement.executeUpdate();
                    statement.close();
                }
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[23] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[56];
        }
        closeStatement(statement);
        throwIfFailed();
    } // / end of addTimeFilter()

    public TimeFilter getTimeFilter(int timeFilterID) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        TimeFilter timeFilter = null;
        try {
            sqlQuery = texts[42];
            statement = connection.prepareStatement(sqlQuery);
            statement.setInt(1, timeFilterID);
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                timeFilter = new TimeFilter(timeFilterID, resultSet
                        .getString(texts[35]), texts[6], (byte) 0, (byte) 0, (resultSet.getString(texts[5])));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[26] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[25];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return timeFilter;
    }

    public TimeFilter getTimeFilter(String timeFilterName)  throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        TimeFilter timeFilter=null;
        try {
            sqlQuery = texts[1];
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, timeFilterName);
            resultSet = statement.executeQuery();
            boolean r = resultSet.next();
            if (r){
                int id = resultSet.getInt(texts[31]);
                timeFilter= new TimeFilter(id, timeFilterName,
                        texts[47], (byte) 0, (byte) 0, (resultSet.getString(texts[46])));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[38] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[4];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return timeFilter;
    } // / end of getTimeFilter()
    
    public int getID(String timeFilterName) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        int id=0;
        try {
            sqlQuery = texts[32];
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, timeFilterName);
            resultSet = statement.executeQuery();
            boolean r = resultSet.next();
            if (r){
                id= resultSet.getInt(texts[36]);
            }
        } catch (SQLException sqlException) {
            logger.fatal( texts[22] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[51];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return id;
    } // / end of getID()

    public void updateTimeFilter(int id, String filterName,
            String originalDays, String days, byte originalHourFrom,
            byte hourFrom, byte originalHourTo, byte hourTo) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        lastException = null;
        try {
            sqlQuery = texts[7] + filterName + texts[59] + id;
            statement = connection.prepareStatement(sqlQuery);
            int updated = statement.executeUpdate();
            statement.close();
            if ((updated > 0) && (serverType == 1)){
                sqlQuery = texts[14];
                statement = connection.prepareStatement(sqlQuery);
                statement.executeUpdate();
                statement.close();
            }
            sqlQuery = texts[8];
            statement = connection.prepareStatement(sqlQuery);
            statement.setString(1, days);
            statement.setByte(2, hourFrom);
            statement.setByte(3, hourTo);
            statement.setInt(4, id);
            statement.setString(5, originalDays);
            statement.setByte(6, originalHourFrom);
            statement.setByte(7, originalHourTo);
            int k = statement.executeUpdate();
            statement.close();
            if ((k > 0) && (serverType == 1)){
                // the change is only recorded when days or hours actually differ
                if (!(days.equals(originalDays) && hourFrom == originalHourFrom && hourTo == originalHourTo)) {
                    sqlQuery = texts[29];
                    statement = connection.prepareStatement(sqlQuery);
                    statement.setString(1, texts[49] + id + texts[12] + originalDays + texts[43]
                            + originalHourFrom + texts[61] + originalHourTo);
                    statement.executeUpdate();
                    statement.close();
                }
                sqlQuery = texts[54];
                statement = connection.prepareStatement(sqlQuery);
                statement.executeUpdate();
                statement.close();
            }
            
        } catch (SQLException sqlException) {
            logger.fatal(texts[11] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[24];
        }
        closeStatement(statement);
        throwIfFailed();

    }

    public void deleteTimeFilter(int id, String days, byte hourFrom, byte hourTo) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        lastException = null;
        try {
            sqlQuery = texts[52];
            statement = connection.prepareStatement(sqlQuery);
            statement.setInt(1, id);
            statement.setString(2, days);
            statement.setByte(3, hourFrom);
            statement.setByte(4, hourTo);
            int deleted = statement.executeUpdate();
            statement.close();
            if ((deleted > 0) && (serverType == 1)){
                sqlQuery = texts[33];
                statement = connection.prepareStatement(sqlQuery);
                statement.setString(1, texts[13] + id + texts[10] + days + texts[0] + hourFrom + texts[60] + hourTo);
                statement.executeUpdate();
                statement.close();
            }
            sqlQuery = texts[40] + id + texts[2];
            statement = connection.prepareStatement(sqlQuery);
            int k = statement.executeUpdate();
            statement.close();
            if ((k > 0) && (serverType == 1)){
                sqlQuery = texts[50];
                statement = connection.prepareStatement(sqlQuery);
                statement.setString(1, texts[13] + id);
                statement.executeUpdate();
                statement.close();
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[45] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[37];
        }
        closeStatement(statement);
        throwIfFailed();
    } // / end of deleteTimeFilter()

    public ArrayList getAll(String condition) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<TimeFilter> list = new ArrayList<>();
        try {
            sqlQuery = texts[58] + condition + texts[64];
            statement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(texts[36]);
                String name = resultSet.getString(texts[16]);
                String extra = resultSet.getString(texts[5]);
                list.add(new TimeFilter(id, name, texts[6], (byte) 0, (byte) 0, extra));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[63] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[53];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return list;
    }

    public ArrayList getAll(String condition, String orderColumn, String orderDirection, int offset, int limit)
            throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        ArrayList<TimeFilter> list = new ArrayList<>();
        try {
            String paging = "";
            if (limit > 0) {
                paging = texts[9] + offset + texts[3] + limit;
            }
            sqlQuery = texts[39] + condition + texts[57] + orderColumn + " " + orderDirection + " " + paging;
            statement = connection.prepareStatement(sqlQuery, ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = statement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(texts[36]);
                String name = resultSet.getString(texts[35]);
                String days = resultSet.getString(texts[41]);
                byte hourFrom = resultSet.getByte(texts[17]);
                byte hourTo = resultSet.getByte(texts[65]);
                String extra = resultSet.getString(texts[5]);
                list.add(new TimeFilter(id, name, days, hourFrom, hourTo, extra));
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[21] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[55];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return list;
    }

    public int getAllCount(String condition) throws DigitollException {
        String sqlQuery = "";
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        lastException = null;
        int count = 0;
        try {
            sqlQuery = texts[27] + condition;
            statement = connection.prepareStatement(sqlQuery);
            resultSet = statement.executeQuery();
            if (resultSet.next()) {
                count = resultSet.getInt(texts[20]);
            }
        } catch (SQLException sqlException) {
            logger.fatal(texts[62] + sqlQuery);
            lastException = sqlException;
            errorMessage = texts[48];
        }
        closeResultSet(resultSet);
        closeStatement(statement);
        throwIfFailed();
        return count;
    }

    private void throwIfFailed() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement statement) {
        if (statement == null) {
            return;
        }
        try {
            statement.close();
        } catch (SQLException sqlException) {
            // an earlier failure keeps precedence
            if (lastException == null) {
                lastException = sqlException;
                errorMessage = texts[44];
            }
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        if (resultSet == null) {
            return;
        }
        try {
            resultSet.close();
        } catch (SQLException sqlException) {
            // an earlier failure keeps precedence
            if (lastException == null) {
                lastException = sqlException;
                errorMessage = texts[28];
            }
        }
    }
    
    private static final String[] texts;
    
    // Decodes the packed string table: length-prefixed chunks, XOR-ed per position.
    static {
        String[] result = new String[66];
        int i = 0;
        String tmp = "";
        int length = tmp.length();
        int end = 15;
        int start = -1;
        int key = 4;
        boolean secondPart = false;
        while (true) {
            start++;
            char[] trackChars = tmp.substring(start, start + end).toCharArray();
            for (int m = 0; m < trackChars.length; m++) {
                int k;
                switch (m % 7) {
                case 0:
                    k = 74;
                    break;
                case 1:
                    k = 63;
                    break;
                case 2:
                    k = 79;
                    break;
                case 3:
                    k = 116;
                    break;
                case 4:
                    k = 101;
                    break;
                case 5:
                    k = 90;
                    break;
                default:
                    k = 84;
                }
                trackChars[m] = (char) (trackChars[m] ^ (key ^ k));
            }
            result[i++] = new String(trackChars).intern();
            start += end;
            if (start < length) {
                end = tmp.charAt(start);
            } else if (!secondPart) {
                tmp = "";
                length = tmp.length();
                end = 12;
                start = -1;
                key = 6;
                secondPart = true;
            } else {
                break;
            }
        }
        texts = result;
        logger = LogManager.getLogger(TimeFilterDao.class.getName());
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }
}// / end of class
