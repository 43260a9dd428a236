package com.quadetro.digitoll.nbar;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import com.quadetro.digitoll.common.DigitollException;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@SuppressWarnings("Duplicates")
public class AppGroupDao {
    private Connection connection;
    private int serverType = 0;
    private Exception lastException;
    private String errorMessage;

    private static Logger logger;


    public AppGroupDao() {
    }

    public void setDataSourceConnection(Connection connection) {
        this.connection = connection;
    }

    public void setServerType(int serverType) {
        this.serverType = serverType;
    }

    public void addAppGroup(int groupId, String name) throws DigitollException {
        AppGroup appGroup;
        int result;
        PreparedStatement preparedStatement = null;
        lastException = null;
        String query = "";
        if ((appGroup = getAppGroup(name)) != null) {
            throw new DigitollException(strings[2] + name + strings[26]);
        }
        try {
            query = strings[30];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, groupId);
            preparedStatement.setString(2, name);
            result = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (result > 0 && serverType == 1) {
                query = strings[25];
                preparedStatement = connection.prepareStatement(query);
                preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        } catch (SQLException e) {
            logger.fatal(strings[34] + query + strings[0] +
                    groupId + strings[46] + name);
            lastException = e;
            errorMessage = strings[5] + e.getMessage();
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public AppGroup getAppGroup(int id) throws DigitollException {
        AppGroup appGroup = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        String query = "";
        try {
            query = strings[36];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, id);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                String name = resultSet.getString(strings[20]);
                String description = resultSet.getString(strings[33]);
                appGroup = new AppGroup(id, name, description);
            }
        } catch (SQLException e) {
            logger.fatal(strings[14] + query + strings[16] + id);
            lastException = e;
            errorMessage = strings[21];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return appGroup;
    }

    public AppGroup getAppGroup(String name) throws DigitollException {
        AppGroup appGroup = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;
        String query = "";
        try {
            query = strings[28];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, name);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                int id = resultSet.getInt(strings[41]);
                String description = resultSet.getString(strings[33]);
                appGroup = new AppGroup(id, name, description);
            }
        } catch (SQLException e) {
            logger.fatal(strings[18] + query + strings[9] + name);
            lastException = e;
            errorMessage = strings[11];
        }
        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return appGroup;
    }

    public void updateAppGroup(int id, String description) throws DigitollException {
        AppGroup appGroup;
        int result;
        PreparedStatement preparedStatement = null;
        lastException = null;
        String query = "";
        if ((appGroup = getAppGroup(id)) == null) {
            throw new DigitollException(strings[39] + id + strings[45]);
        }

        try {
            query = strings[29];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setString(1, description);
            preparedStatement.setInt(2, id);
            result = preparedStatement.executeUpdate();
            preparedStatement.close();
            if (result > 0 && serverType == 1) {
                query = strings[32];
                preparedStatement = connection.prepareStatement(query);
                preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        } catch (SQLException e) {
            logger.fatal(strings[31] + query + strings[16] + id +
                    strings[8] + description);
            lastException = e;
            errorMessage = strings[48] + e.getMessage();
        }
        closeStatement(preparedStatement);
        checkError();
    }

    public void deleteAppGroup(int groupId) throws DigitollException {
        PreparedStatement preparedStatement = null;
        lastException = null;
        String query = "";
        int result;
        try {
            query = strings[44] + groupId;
            preparedStatement = connection.prepareStatement(query);
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                throw new DigitollException(strings[1] + groupId + strings[4]);
            }
            query = strings[23];
            preparedStatement = connection.prepareStatement(query);
            preparedStatement.setInt(1, groupId);
            result = preparedStatement.executeUpdate();
            preparedStatement.close();

            if (result > 0 && serverType == 1) {
                query = strings[10] + groupId + strings[19];
                preparedStatement = connection.prepareStatement(query);
                result = preparedStatement.executeUpdate();
                preparedStatement.close();
            }
        } catch (SQLException e) {
            logger.fatal(strings[7] + query);
            lastException = e;
            errorMessage = strings[15];
        }
        closeStatement(preparedStatement);
        checkError();
    }

    //limit = -1 means no offset and limit
    public ArrayList<AppGroup> getAppGroupList(String nameFilter, String sortBy
            , String order, long offset, long limit) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        String query = "";
        String offsetAndLimit = "";
        ArrayList<AppGroup> nbarAppGroupArrayList = new ArrayList<>();

        try {
            if (limit > 0) {
                offsetAndLimit = strings[42] + offset + strings[13] +
                        limit;
            }
            query = strings[6] + nameFilter + strings[37] +
                    sortBy + " " + order + offsetAndLimit;
            preparedStatement = connection.prepareStatement(query,
                    ResultSet.TYPE_FORWARD_ONLY,
                    ResultSet.CONCUR_READ_ONLY);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) {
                int id = resultSet.getInt(strings[3]);
                String name = resultSet.getString(strings[24]);
                String description = resultSet.getString(strings[40]);
                AppGroup appGroup = new AppGroup(id, name, description);
                nbarAppGroupArrayList.add(appGroup);
            }
        } catch (SQLException e) {
            logger.fatal(strings[35] + query);
            lastException = e;
            errorMessage = strings[38];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return nbarAppGroupArrayList;
    }

    public long getAllCount(String whereClause) throws DigitollException {
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        lastException = null;

        long allCount = 0;
        String query = "";

        try {
            query = strings[12] + whereClause;
            preparedStatement = connection.prepareStatement(query);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
                allCount = resultSet.getLong(strings[17]);
            }
        } catch (SQLException e) {
            logger.fatal(strings[43] + query);
            lastException = e;
            errorMessage = strings[27];
        }

        closeResultSet(resultSet);
        closeStatement(preparedStatement);
        checkError();
        return allCount;
    }

    private void checkError() throws DigitollException {
        if (lastException != null) {
            throw new DigitollException(errorMessage, lastException);
        }
    }

    private void closeStatement(PreparedStatement preparedStatement) {
        try {
            if (preparedStatement == null) return;
            preparedStatement.close();
        } catch (SQLException e) {
            if (lastException != null) return;
            lastException = e;
            errorMessage = strings[22];
        }
    }

    private void closeResultSet(ResultSet resultSet) {
        try {
            if (resultSet == null) return;
            resultSet.close();
        } catch (SQLException e) {
            if (lastException != null) return;
            lastException = e;
            errorMessage = strings[47];
        }
    }

    private static final String[] strings;

    // Decodes the packed string table used for queries, column names and messages.
    static {
        String[] decoded = new String[49];
        int count = 0;
        String packed = "";
        int packedLength = "".length();
        int chunkLength = '\t';
        int position = -1;
        int seed = 85;
        boolean secondBlock = false;
        while (true) {
            position++;
            char[] chars = packed.substring(position, position + chunkLength).toCharArray();
            for (int index = 0; index < chars.length; index++) {
                int key;
                switch (index % 7) {
                    case 0:
                        key = 88;
                        break;
                    case 1:
                        key = 12;
                        break;
                    case 2:
                        key = 32;
                        break;
                    case 3:
                        key = 16;
                        break;
                    case 4:
                        key = 14;
                        break;
                    case 5:
                        key = 74;
                        break;
                    default:
                        key = 19;
                        break;
                }
                chars[index] = (char) (chars[index] ^ (seed ^ key));
            }
            decoded[count++] = new String(chars).intern();
            if ((position += chunkLength) < packedLength) {
                chunkLength = packed.charAt(position);
                continue;
            }
            if (secondBlock) {
                break;
            }
            secondBlock = true;
            packed = "";
            packedLength = "".length();
            chunkLength = '2';
            position = -1;
            seed = 16;
        }
        strings = decoded;
        logger = LogManager.getLogger(AppGroupDao.class.getName());
    }
}
